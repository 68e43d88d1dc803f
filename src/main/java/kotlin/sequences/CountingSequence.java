package kotlin.sequences;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class CountingSequence implements Sequence {
    final Function0 source;

    public CountingSequence(Function0 function0) {
        this.source = function0;
    }

    @NotNull
    @Override
    public Iterator iterator() {
        // Every traversal hands the same source function to SequencesKt.iterator.
        return SequencesKt.iterator(this.source);
    }
}
