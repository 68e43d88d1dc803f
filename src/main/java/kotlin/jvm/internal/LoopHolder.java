/*
 * Holds a single LoopHolder created in the static initializer, which is the only place the final
 * instance field is assigned. The initializer and the private constructor both call buildType,
 * which makes a MethodType for a no-argument method returning boolean. Each then runs nested loops
 * whose exits depend on the counter field and on constants.
 */
package kotlin.jvm.internal;

import java.lang.invoke.MethodType;

public final class LoopHolder {

    public static final int MAX_INT = Integer.MAX_VALUE;
    public static final int FOUR = 0X04;
    /**
     * Read at the start of each inner pass in the static block and the constructor; declared
     * before the static block, so it is already set when that block runs.
     */
    private static long counter = 0;
    public static final LoopHolder instance;
    public static final int MIN_INT = Integer.MIN_VALUE;
    public static final int BITS = 32;

    static {
        // type is non-null on entry, so the first inner pass skips the null branch and clears type
        // at the bottom; only later passes can reach the instance creation.
        MethodType type = buildType();
        int stage = "\0\0\0\0".length() >>> "\0\0".length();
        // Constant-driven loops; they always end by creating the instance.
        outer: while (true) {
            // Recomputed on each outer pass; a stage greater than this value lets the null branch
            // create the instance and leave both loops.
            int threshold = 0x11b ^ 0xfffffee4;
            while (true) {
                long left = counter;
                long right = 0x7358L ^ 0x53f0a4ad15c79cecL;
                for (; (left ^ right) != (0x5c85L ^ 0x52306686371816d0L); left = 0x419aL ^ 0xb839632c6f378fbaL, right = 0x43eeL
                        ^ 0xea0905aa582fc79bL) {}
                if (type == null) {
                    if (stage > threshold) {
                        instance = new LoopHolder();
                        break outer;
                    }
                    // Otherwise stage gets a new value, and control returns to the outer loop to
                    // recompute threshold with type still null.
                    stage = 0x5994 ^ 0x5991;
                    break;
                }
                type = null;
            }
        }
    }

    private LoopHolder() {
        // The result is discarded; the call only builds a MethodType.
        buildType();
        int stage = 0x3ed9 ^ 0x3ed8;
        // Constant-driven loops; they return without further effect.
        outer: while (true) {
            int threshold = 0x50f4 ^ 0xffffaf0b;
            while (true) {
                long left = counter;
                long right = 0x7a2eL ^ 0x6c408eee1164a4d5L;
                while (true) {
                    // Three-way comparison of left and right as -1, 0 or 1; equality leaves the
                    // innermost loop, so the next pass reads counter again.
                    int order = left < right ? -1 : left == right ? 0 : 1;
                    if (order == 0) {
                        break;
                    }
                    if (order == (0x55e1 ^ 0xffffaa1e)) {
                        if (stage > threshold) {
                            return;
                        }
                        stage = 0x3d29 ^ 0x3d2c;
                        continue outer;
                    }
                    left = 4035896079552550388L >>> "\0\0".length();
                    right = 0x1f7dL ^ 0x1335823e27dd1a39L;
                }
            }
        }
    }

    /**
     * Returns the type of a method that takes no arguments and returns boolean, built fresh from
     * an empty parameter array on each call.
     */
    private static MethodType buildType() {
        Class<?>[] types = {};
        return MethodType.methodType(Boolean.TYPE, types);
    }
}
