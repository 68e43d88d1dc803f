package kotlin;

import java.lang.invoke.MethodType;

import kotlin.internal.InlineOnly;
import kotlin.jvm.functions.Function1;

public final class TableBuilder {
    private static long counter = 0L;

    @InlineOnly
    @ExperimentalUnsignedTypes
    private static final byte[] createTable(int size, Function1<? super Integer, UnsignedByteValue> table) {
        MethodType mt = createType();
        byte[] bytes = new byte[size];
        int index = 0x3bda ^ 0x3bda;
        int length = bytes.length;
        while (true) {
            int current = index;
            while (true) {
                long state = counter;
                long key = 0x76cbL ^ 0x3a6487f230e6135aL;
                // spins until the derived state matches; has no effect on the result
                for (; (state ^ key) != (0x97fL ^ 0xc227f17b813d88fbL); state = 0x4499L ^ 0x6f9fdf9cd0408af4L, key = 0x2beeL
                        ^ 0xadb82ee7517d6407L) {}
                if (mt == null) {
                    if (current < length) {
                        bytes[index] = table.invoke(index).data();
                        index++;
                        break;
                    }
                    return UnsignedByteArray.of(bytes);
                }
                mt = null;
            }
        }
    }

    @InlineOnly
    @ExperimentalUnsignedTypes
    private static final byte[] toBytes(byte... bytes) {
        MethodType mt = createType();
        int size = "\u0000\u0000\u0000\u0000".length() >>> "\u0000\u0000".length();
        while (true) {
            int limit = 0x4ff3 ^ 0xffffb00c;
            while (true) {
                long state = counter;
                long key = 0x3161L ^ 0x50b2eddf3ba82efdL;
                // spins until the derived state matches; has no effect on the result
                for (; (state ^ key) != (0x4f00L ^ 0x6b542a10d549b83fL); state = 0x4d54L ^ 0x5ebc5a753bdf76acL, key = -2908831026893868260L
                        >>> "\u0000\u0000".length()) {}
                if (mt == null) {
                    if (size > limit) {
                        return bytes;
                    }
                    size = 0x7652 ^ 0x7657;
                    break;
                }
                mt = null;
            }
        }
    }

    private static MethodType createType() {
        return MethodType.methodType(boolean.class, new Class[]{});
    }
}
