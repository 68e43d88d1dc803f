/*
 * Wraps a cached source and an Iterable, and iterates the cached elements, filtered against the
 * Iterable's contents when those are non-empty. The source is converted to a collection on every
 * iterator() call, so each iteration reflects its contents at that moment.
 */
package kotlin.sequences;

import java.util.Collection;
import java.util.Iterator;

import kotlin.collections.CollectionConversions;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class IterableSequence implements IteratorSource {
    final IteratorSource cached;
    final Iterable source;

    IterableSequence(IteratorSource cached, Iterable source) {
        this.cached = cached;
        this.source = source;
    }

    @Override // kotlin.sequences.IteratorSource
    @NotNull
    public Iterator iterator() {
        Collection collection = CollectionConversions.asCollection(this.source);
        boolean empty = collection.isEmpty();
        // With an empty collection no predicate is built, and the cached source is iterated
        // directly.
        if (empty) {
            return this.cached.iterator();
        }
        // The CollectionIteratorWrapper, built over the collection, is passed to filterNot as the
        // predicate.
        return SequenceGuard.filterNot(this.cached, (Function1) new CollectionIteratorWrapper(collection)).iterator();
    }
}
