package kotlin.math;

import kotlin.jvm.JvmField;

final class MathConstants {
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
        logTwo = Math.log(2.0);

        // For doubles ulp(1.0) is 2^-52, so the lines below give 2^-26, 2^-13, 2^26 and 2^13.
        ulpOne = Math.ulp(1.0);
        // Each value uses one set above it, so keep this order.
        sqrtOfUlp = Math.sqrt(ulpOne);
        sqrtOfSqrt = Math.sqrt(sqrtOfUlp);
        inverseSqrt = 1 / sqrtOfUlp;
        ratio = 1 / sqrtOfSqrt;
    }

    private MathConstants() {}
}
