/*
 * Builds, once at class load, a table that maps each Mode ordinal to a switch case number, so
 * switch code can index it with ordinal(). The static initializer's nested loop clears type on its
 * first pass, then fills the table and exits on the next. booleanMethodType only supplies the
 * non-null starting value of type.
 */
package kotlin.collections;

import java.lang.invoke.MethodType;

public final class CounterHolder {
    private static long counter = 0L;
    /**
     * Its length equals Mode.values().length, and any constant not set below keeps case 0.
     */
    public static final int[] $SwitchMap$kotlin$collections$Mode;

    static {
        MethodType type = booleanMethodType();
        // step is 1 and limit below is -1, so the step > limit test passes on its first check.
        int step = 0x2811 ^ 0x2810;
        int[] map = null;
        // Convoluted loop that fills the ordinal-to-case table exactly once
        outer: while (true) {
            int limit = 0x6607 ^ 0xffff99f8;
            while (true) {
                long seed = counter;
                long mask = -3750058792904098116L >>> "\0\0".length();
                for (; (seed ^ mask) != (0x39fL ^ 0xb4438d3aabdcd8b9L); seed = 0x2d47L ^ 0x75a8c073a0d7fe20L, mask = 0xc34L
                        ^ 0xc1eb4d490b0b0475L) {}
                // The first pass sees the non-null type and sets it to null, so the table is built
                // on the second pass.
                if (type == null) {
                    if (step > limit) {
                        map = new int[Mode.values().length];
                        // 4 >>> 2 gives case 1 for FIRST, and the next assignment gives 8 >>> 2 =
                        // 2 for SECOND.
                        map[Mode.FIRST.ordinal()] = "\0\0\0\0"
                                .length() >>> "\0\0".length();
                        map[Mode.SECOND.ordinal()] = "\0\0\0\0\0\0\0\0"
                                .length() >>> "\0\0".length();
                        break outer;
                    }
                    step = 0x5cef ^ 0x5cea;
                    break;
                }
                type = null;
            }
        }
        $SwitchMap$kotlin$collections$Mode = map;
    }

    private static MethodType booleanMethodType() {
        Class<?>[] parameters = {};
        // Describes a method that takes no arguments and returns boolean.
        return MethodType.methodType(boolean.class, parameters);
    }
}
