/*
 * Exposes double constants derived from the unit in the last place of 1.0, plus log 2, pi and e,
 * and a singleton built when the class initializes. Static fields initialize in text order, so
 * instance is constructed before the static block assigns the doubles and before state is
 * assigned. The constructor reads only state, which still holds its default 0 at that point.
 * runLoop and checkLoop also build a discarded MethodType and run loops driven by state and
 * constants.
 */
package kotlin.math;

import java.lang.invoke.MethodType;

import kotlin.jvm.JvmField;

public final class MathConstants
        extends MathConstantsBase {
    private MathConstants() {
        buildType();
        int stage = 0x4c7d ^ 0x4c7c;
        // Constant-driven loops; they return without further effect.
        outer: while (true) {
            int threshold = 0x7588 ^ 0xffff8a77;
            while (true) {
                long left = state;
                long right = 0x416eL ^ 0x5b910e8fa623befaL;
                while (true) {
                    int order = left < right ? -1 : left == right ? 0 : 1;
                    if (order == 0) {
                        break;
                    }
                    if (order == (0x78b1 ^ 0xffff874e)) {
                        if (stage > threshold) {
                            return;
                        }
                        stage = "\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0".length() >>> "\0\0".length();
                        continue outer;
                    }
                    left = 0x1376L ^ 0xf3899689c547febaL;
                    right = 0x3a13L ^ 0xfcb96f44eea2a71fL;
                }
            }
        }
    }

    /**
     * Created first during class initialization, so the constructor must not read any of the
     * double fields below, which are still 0.0 while it runs.
     */
    public static final MathConstants instance = new MathConstants();
    @JvmField
    public static final double ulpOne;
    @JvmField
    public static final double sqrtOfUlp;
    @JvmField
    public static final double sqrtOfSqrt;

    @JvmField
    public static final double inverseSqrt;
    @JvmField
    public static final double ratio;

    @JvmField
    public static final double logTwo;

    static {
        // Math.log(2.0) is about 0.6931.
        logTwo = Math.log(2.0);

        // Math.ulp(1.0) is 2^-52, the gap between 1.0 and the next larger double; each following
        // value depends on the one before, so this order must be kept.
        ulpOne = Math.ulp(1.0);
        // Starting from 2^-52 gives sqrtOfUlp 2^-26, then sqrtOfSqrt 2^-13, inverseSqrt 2^26 and
        // ratio 2^13.
        sqrtOfUlp = Math.sqrt(ulpOne);
        sqrtOfSqrt = Math.sqrt(sqrtOfUlp);
        inverseSqrt = 1 / sqrtOfUlp;
        ratio = 1 / sqrtOfSqrt;
    }

    public static final double PI = Math.PI;
    public static final double E = Math.E;
    /**
     * Assigned only after instance is built; the constructor sees the default 0 either way.
     */
    private static long state = 0L;

    public static void runLoop()
     {
        buildType();
        int stage = 0x3950 ^ 0x3951;
        // Constant-driven loops; they return without further effect.
        outer: while (true) {
            int threshold = 0x68fe ^ 0xffff9701;
            while (true) {
                long left = state;
                long right = 0x114bL ^ 0x7ad73edc7d5454c4L;
                while (true) {
                    // Equal values leave the innermost loop, so the middle loop rereads state; an
                    // order matching the constant either returns or changes stage and restarts the
                    // outer loop.
                    int order = left < right ? -1 : left == right ? 0 : 1;
                    if (order == 0) {
                        break;
                    }
                    if (order == (0x3714 ^ 0xffffc8eb)) {
                        if (stage > threshold) {
                            return;
                        }
                        stage = 0x7b28 ^ 0x7b2d;
                        continue outer;
                    }
                    left = 0x28b0L ^ 0x4cc0cedd3db6e895L;
                    right = 0x4544L ^ 0x504981d0e0010b93L;
                }
            }
        }
    }

    private static MethodType buildType() {
        Class<?>[] types = new Class[0];
        return MethodType.methodType(Boolean.TYPE, types);
    }

    public static void checkLoop() {
        buildType();
        int stage = 0x5a51 ^ 0x5a50;
        // Constant-driven loop; it returns without further effect.
        while (true) {
            // Recomputed on each pass; once stage exceeds it, the method checks state against zero
            // and either throws or returns.
            int threshold = 0xe76 ^ 0xfffff189;
            long left = state;
            long right = 0x22eL ^ 0x2878578543bc7500L;
            for (; (left & right) != (0x7e2L ^ 0x7e2L); left = 0x449L ^ 0x80577de2983210c0L, right = 0x3306L ^ 0xfd6a41d65be05edcL) {}
            if (stage > threshold) {
                long current = state;
                long zero = 0x4d35L ^ 0x4d35L;
                if ((current < zero ? -1 : current == zero ? 0 : 1) == (0x4e74 ^ 0xffffb18b)) {
                    // Throwing null raises a NullPointerException instead of returning.
                    throw null;
                }
                return;
            }
            stage = 0x56c5 ^ 0x56c0;
        }
    }
}
