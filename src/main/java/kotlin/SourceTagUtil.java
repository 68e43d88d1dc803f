/*
 * Converts int, short, byte and long values to a byte by narrowing each input with a cast and
 * passing the result to UnsignedByte.of. Each of the four conversions first calls booleanType and
 * then runs nested loops that read the shared static counter and compare it with constants. Only
 * fromShort keeps the MethodType, and it uses it as a flag between loop passes. Every exit from a
 * method either returns the converted byte or, in fromInt, throws.
 */
package kotlin;

import java.lang.invoke.MethodType;

import kotlin.internal.InlineOnly;

public final class SourceTagUtil {

    /**
     * All four conversions read this field in their loop guards, and the shown code never assigns
     * it.
     */
    private static long counter;

    // Each conversion first runs guard loops over counter before returning the value.
    @InlineOnly
    @Intrinsic
    private static final byte fromInt(int i) {
        // The MethodType result is discarded here.
        booleanType();
        int i1 = 0x7ef3 ^ 0x7ef2;
        while (true) {
            int i2 = 0x5e85 ^ 0xffffa17a;
            long l = counter;
            long l1 = 0x74b4L ^ 0x5ff16678537bd0ffL;
            // This loop has an empty body. It only reassigns l and l1 until their bitwise AND is
            // zero.
            for (; (l & l1) != 0L >>> "\0\0".length(); l = -8515773168421791128L >>> "\0\0".length(), l1 = 0x31d3L
                    ^ 0xa2b8a3adfca782fdL) {}
            if (i1 > i2) {
                long l2 = counter;
                long l3 = 0x2734L ^ 0x2734L;
                // The nested ternary gives -1, 0 or 1, as Long.compare does. When the result
                // matches the constant, throw null raises a NullPointerException.
                if ((l2 < l3 ? -1 : l2 == l3 ? 0 : 1) == (0x6c9c ^ 0xffff9363)) {
                    throw null;
                }
                // The cast keeps only the low 8 bits, so 300 becomes 44.
                return UnsignedByte.of((byte) i);
            }
            i1 = 0x6728 ^ 0x672d;
        }
    }

    @InlineOnly
    @Intrinsic
    private static final byte fromShort(short s) {
        // The type is kept here as a one-shot flag. The first pass sets it to null, and a later
        // pass reaches the return-or-retry branch.
        MethodType type = booleanType();
        int i = 0x63e8 ^ 0x63e9;
        while (true) {
            int i1 = 0x499 ^ 0xfffffb66;
            while (true) {
                long l = counter;
                long l1 = 0x50e5L ^ 0x236bcd89b2ae228bL;
                for (; (l ^ l1) != (0x4cfcL ^ 0x4315fb0f8ae36199L); l = 0x6992L ^ 0xd3e56c257cfdc3caL, l1 = 0xb8cL
                        ^ 0x90f0972af61e8cb1L) {}
                if (type == null) {
                    if (i > i1) {
                        // Narrowing a short keeps its low 8 bits, so (short) 0x1FF becomes -1.
                        return UnsignedByte.of((byte) s);
                    }
                    i = 0x6225 ^ 0x6220;
                    break;
                }
                type = null;
            }
        }
    }

    @InlineOnly
    @Intrinsic
    private static final byte fromByte(byte b) {
        booleanType();
        int i = 0x5073 ^ 0x5072;
        outer: while (true) {
            int i1 = 0x64e4 ^ 0xffff9b1b;
            while (true) {
                long l = counter;
                long l1 = 7361749061352555372L >>> "\0\0".length();
                while (true) {
                    // A result of 0 breaks out to re-read counter. A match with the constant
                    // returns or restarts the outer loop. Any other result reassigns l and l1.
                    int i2 = l < l1 ? -1 : l == l1 ? 0 : 1;
                    if (i2 == 0) {
                        break;
                    }
                    if (i2 == (0x6199 ^ 0xffff9e66)) {
                        if (i > i1) {
                            // A byte needs no narrowing and is passed through unchanged.
                            return UnsignedByte.of(b);
                        }
                        // This resets i before the outer loop restarts and recomputes i1.
                        i = "\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0".length() >>> "\0\0".length();
                        continue outer;
                    }
                    l = 0x5dd0L ^ 0xcfc7a800e6c7b091L;
                    l1 = 0x5ae2L ^ 0x2912651a366eaa1dL;
                }
            }
        }
    }

    @InlineOnly
    @Intrinsic
    private static final byte fromLong(long l) {
        booleanType();
        int i = "\0\0\0\0".length() >>> "\0\0".length();
        outer: while (true) {
            int i1 = 0x1b34 ^ 0xffffe4cb;
            while (true) {
                long l1 = counter;
                long l2 = 0x6fb8L ^ 0x4d77d20ef15c99eeL;
                while (true) {
                    int i2 = l1 < l2 ? -1 : l1 == l2 ? 0 : 1;
                    if (i2 == 0) {
                        break;
                    }
                    if (i2 == (0x3774 ^ 0xffffc88b)) {
                        if (i > i1) {
                            // The cast keeps just the low 8 bits of the long.
                            return UnsignedByte.of((byte) l);
                        }
                        i = "\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0".length() >>> "\0\0".length();
                        continue outer;
                    }
                    l1 = 0x6a38L ^ 0x476e613079e6004bL;
                    l2 = 0x445fL ^ 0xfee007ad0ad9c977L;
                }
            }
        }
    }

    /**
     * The empty array gives zero parameter types, which yields the type of a no-argument method
     * returning boolean.
     */
    private static MethodType booleanType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(boolean.class, parameters);
    }
}
