/*
 * Inline-only helpers that build long arrays: one returns its varargs array as is, the other fills
 * each index from an initializer.
 */
package kotlin;

import kotlin.internal.InlineOnly;
import kotlin.jvm.functions.Function1;

public final class LongSequence {
    @ExperimentalUnsignedTypes
    @InlineOnly
    private static final long[] validate(long... ls) {
        return ls;
    }

    @ExperimentalUnsignedTypes
    @InlineOnly
    private static final long[] produce(int size, Function1<? super Integer, ULong> init) {
        long[] ls = new long[size];
        int index = 0;
        int length = ls.length;
        while (true) {
            int i = index;
            if (i < length) {
                // The ULong is printed as unsigned text and parsed back, so values above
                // Long.MAX_VALUE are stored as negative longs.
                ls[index] = Long.parseUnsignedLong(init.invoke(index).toString());
                index++;
            } else {
                return ls;
            }
        }
    }
}
