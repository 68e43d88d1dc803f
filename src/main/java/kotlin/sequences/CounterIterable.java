/*
 * Lazily filters one sequence against a hash set of another's items, rebuilt each time iteration
 * starts.
 */
package kotlin.sequences;

import java.util.HashSet;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class CounterIterable implements Sequence {
    final Sequence source;
    final Sequence elements;

    CounterIterable(Sequence source, Sequence elements) {
        this.source = source;
        this.elements = elements;
    }

    // Yields the items of source that do not occur in elements.
    @NotNull
    public Iterator iterator() {
        // Consumes elements fully on every iterator() call, so later changes to it are seen.
        HashSet set = SequencesKt.toHashSet(elements);
        boolean empty = set.isEmpty();
        // With nothing to exclude, skip the filter wrapper.
        if (empty) {
            return source.iterator();
        }
        // Membership is judged by equals and hashCode.
        return SequencesKt.filterNot(source, (Function1) element -> set.contains(element)).iterator();
    }
}
