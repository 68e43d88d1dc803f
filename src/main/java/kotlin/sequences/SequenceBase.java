/*
 * Bridges an IteratorSource into Kotlin sequences: the source's iterator becomes a sequence, the
 * standard filterNot drops the matches, and the filtered iterator is handed back.
 */
package kotlin.sequences;

import kotlin.jvm.functions.Function1;

public class SequenceBase {
    /**
     * The elements of source for which predicate is false, in order; each iterator reads source
     * afresh and lazily.
     */
    public static <T> IteratorSource<T> filterNot(IteratorSource<T> source, Function1<? super T, Boolean> predicate) {
        return () -> SequencesKt.filterNot(SequencesKt.asSequence(source.iterator()), predicate).iterator();
    }
}
