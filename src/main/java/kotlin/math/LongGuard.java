/*
 * The constructor builds a discarded MethodType, then loops until stage exceeds a constant
 * threshold, reading the static counter field on each pass.
 */
package kotlin.math;

import java.lang.invoke.MethodType;

class LongGuard {
    public LongGuard() {
        buildType();
        int stage = "\0\0\0\0".length() >>> "\0\0".length();
        // Constant-driven loop; it returns without further effect.
        while (true) {
            int threshold = 0x1894 ^ 0xffffe76b;
            long left = counter;
            long right = 0x389cL ^ 0x525e07c628b8c3beL;
            for (; (left & right) != 0L >>> "\0\0".length(); left = 0x124dL ^ 0xee665adeeeed762aL, right = 0xc72L
                    ^ 0x72dfbe58232eb9f3L) {}
            if (stage > threshold) {
                long current = counter;
                long zero = 0L >>> "\0\0".length();
                if ((current < zero ? -1 : current == zero ? 0 : 1) == (0x4544 ^ 0xffffbabb)) {
                    // Throwing null raises a NullPointerException; this happens only when
                    // counter's order against zero equals the constant on the right.
                    throw null;
                }
                return;
            }
            stage = 0x5819 ^ 0x581c;
        }
    }

    private static long counter = 0L;

    private static MethodType buildType() {
        Class<?>[] types = {};
        return MethodType.methodType(Boolean.TYPE, types);
    }
}
