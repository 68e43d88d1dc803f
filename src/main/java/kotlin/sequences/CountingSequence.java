/*
 * Each call to iterator() passes the stored block to SequencesKt.iterator, which builds a new
 * iterator, so every traversal runs the block again from its start.
 */
package kotlin.sequences;

import java.util.Iterator;

import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class CountingSequence implements Sequence {
    final Function2 source;

    public CountingSequence(Function2 function2) {
        this.source = function2;
    }

    @NotNull
    @Override
    public Iterator iterator() {
        return SequencesKt.iterator(this.source);
    }
}
