/*
 * Adapts a Sequence and a key function to Kotlin's Grouping interface: sourceIterator yields the
 * elements and keyOf maps each one to its group key.
 */
package kotlin.sequences;

import java.util.Iterator;

import kotlin.collections.Grouping;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class KeyedSequence implements Grouping {
    final Function1 keySelector;
    final Sequence source;

    public KeyedSequence(Sequence sequence, Function1 function1) {
        this.source = sequence;
        this.keySelector = function1;
    }

    @NotNull
    @Override
    public Iterator sourceIterator() {
        return this.source.iterator();
    }

    @Override
    public Object keyOf(Object object) {
        // Nothing is cached, so the selector runs again for each element on every traversal.
        return this.keySelector.invoke(object);
    }
}
