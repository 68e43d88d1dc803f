/*
 * Exposes the special double constants through a singleton. The static initializer creates
 * instance and copies Double.MIN_VALUE, MAX_VALUE, both infinities and NaN into final fields, and
 * each getter returns one of them. Every method first calls booleanMethodType and then runs guard
 * loops driven by counter, which stays 0. The state, limit and comparison values those loops
 * compute send control to the return on the first or second pass. Changing counter or any of the
 * XOR-derived constants changes which branch is taken.
 */
package kotlin.jvm.internal;

import java.lang.invoke.MethodType;

/**
 * Holds the special values of `Double`.
 */
public final class DoubleValues {
    
    /**
     * Returns on the first pass: state 1 exceeds limit -1 and no field is touched, so creating the
     * instance has no side effects.
     */
    private DoubleValues() {
        // The returned MethodType is discarded; only the call itself happens.
        booleanMethodType();
        // state is 1 (0x6e61 ^ 0x6e60) and limit is -1 (0xcb3 ^ 0xfffff34c), so the check state >
        // limit passes on the first pass.
        int state = 0x6e61 ^ 0x6e60;
        outer: while (true) {
            // 0xcb3 ^ 0xfffff34c is 0xffffffff, so limit is -1 on every pass.
            int limit = 0xcb3 ^ 0xfffff34c;
            while (true) {
                // counter is 0, so current starts below any positive target.
                long current = counter;
                // The unsigned shift by 2 keeps target positive.
                long target = 7344734297158573708L >>> "\0\0".length();
                while (true) {
                    int comparison = current < target ? -1 : current == target ? 0 : 1;
                    if (comparison == 0) {
                        break;
                    }
                    // The right side is -1, meaning current < target; with counter at 0 and a positive
                    // target, this branch is taken first.
                    if (comparison == (0x751c ^ 0xffff8ae3)) {
                        if (state > limit) {
                            return;
                        }
                        // Sets state to 5 (20 >>> 2) before the outer loop restarts; a state of 1
                        // never gets here.
                        state = "\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0".length() >>> "\0\0".length();
                        continue outer;
                    }
                    // Reached only when current is above target, which a current of 0 never is;
                    // the new pair is then compared again.
                    current = 0x18a2L ^ 0xbcbda05f60c740e6L;
                    target = 0x1543L ^ 0xb0f8fdd5ee9d30b0L;
                }
            }
        }
    }
    
    // Read by the guard loops; never changed.
    private static long counter = 0L;
    
    /**
     * Describes a method taking no arguments and returning boolean; callers only discard it or use
     * it as a non-null starting value.
     */
    private static MethodType booleanMethodType() {
        // With an empty parameter array, the type describes a method that takes nothing and
        // returns boolean.
        Class<?>[] parameters = {};
        return MethodType.methodType(boolean.class, parameters);
    }
    
    /**
     * Copied from Double.MIN_VALUE, the smallest positive double, not the most negative one.
     */
    private static final double MIN_VALUE;
    
    /**
     * Set from Double.MAX_VALUE during static initialization.
     */
    private static final double MAX_VALUE;
    
    /**
     * Set from Double.POSITIVE_INFINITY during static initialization.
     */
    private static final double POSITIVE_INFINITY;
    
    /**
     * Set from Double.NEGATIVE_INFINITY during static initialization.
     */
    private static final double NEGATIVE_INFINITY;
    
    /**
     * Set from Double.NaN. NaN is unequal even to itself, so callers must test it with isNaN
     * rather than ==.
     */
    private static final double NaN;
    
    /**
     * Created in the static initializer, the only place where the private constructor runs.
     */
    public static final DoubleValues instance;
    static {
        // Result discarded, as in the constructor.
        booleanMethodType();
        // 4 >>> 2 gives 1, so state starts above limit.
        int state = "\0\0\0\0".length() >>> "\0\0".length();
        outer: while (true) {
            // 0x18e8 ^ 0xffffe717 is -1.
            int limit = 0x18e8 ^ 0xffffe717;
            while (true) {
                long current = counter;
                // The constant's top nibble is 7, so target is positive and 0 compares below it.
                long target = 0xb3L ^ 0x714f6d83b072894aL;
                while (true) {
                    int comparison = current < target ? -1 : current == target ? 0 : 1;
                    if (comparison == 0) {
                        break;
                    }
                    // -1 here too, and 0 is below the positive target, so the fields are set on
                    // the first pass.
                    if (comparison == (0x31e7 ^ 0xffffce18)) {
                        if (state > limit) {
                            // The constructor reads none of the doubles, so creating the instance
                            // before they are assigned exposes no default values.
                            instance = new DoubleValues();
                            MIN_VALUE = Double.MIN_VALUE;
                            MAX_VALUE = Double.MAX_VALUE;
                            POSITIVE_INFINITY = Double.POSITIVE_INFINITY;
                            NEGATIVE_INFINITY = Double.NEGATIVE_INFINITY;
                            NaN = Double.NaN;
                            // Each final field is assigned exactly once on this single exit path,
                            // which the compiler requires for static finals.
                            break outer;
                        }
                        // Sets state to 5 (20 >>> 2) before retrying; skipped while state starts
                        // at 1.
                        state = "\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0".length() >>> "\0\0".length();
                        continue outer;
                    }
                    // Runs only when current exceeds target.
                    current = 0x1836L ^ 0xe2a31c0673b71d0eL;
                    target = -5696255202465176504L >>> "\0\0".length();
                }
            }
        }
    }
    
    /**
     * A minimal value of a `Double`. It has the same value as `Double.MIN_VALUE` in the Java standard library.
     */
    public final double minValue() {
        // Return value discarded.
        booleanMethodType();
        // 4 >>> 2 gives 1.
        int state = "\0\0\0\0".length() >>> "\0\0".length();
        while (true) {
            // 0x8d5 ^ 0xfffff72a is -1, below state 1, so the first pass takes the return branch.
            int limit = 0x8d5 ^ 0xfffff72a;
            long current = counter;
            long target = 0x5741L ^ 0x722382e31fe2ae63L;
            // current is 0, so current & target is 0 and the body never runs.
            for (; (current & target) != (0x4d4aL ^ 0x4d4aL); current = 5109675279524270196L >>> "\0\0".length(), target = 0x788aL
                ^ 0xc7b7237271a2a798L) {
            }
            if (state > limit) {
                long value = counter;
                // 0 >>> 2 is still 0.
                long zero = 0L >>> "\0\0".length();
                // Throws only if counter is negative; it stays 0, so the comparison gives 0, not -1, and
                // the value is returned.
                if ((value < zero ? -1 : value == zero ? 0 : 1) == (0x2d12 ^ 0xffffd2ed)) {
                    throw null;
                }
                // Reads the field that the static initializer set.
                return MIN_VALUE;
            }
            // 0x1829 ^ 0x182c is 5; used only if state fails to exceed limit.
            state = 0x1829 ^ 0x182c;
        }
    }
    
    /**
     * A maximal value of a `Double`. It has the same value as `Double.MAX_VALUE` in the Java standard library.
     */
    public final double maxValue() {
        // Serves as a flag: non-null on the first inner pass and null on the second.
        MethodType type = booleanMethodType();
        // 0x307f ^ 0x307e is 1.
        int state = 0x307f ^ 0x307e;
        while (true) {
            // 0x1e1a ^ 0xffffe1e5 is -1.
            int limit = 0x1e1a ^ 0xffffe1e5;
            while (true) {
                long current = counter;
                // The constant works out to 0x61a5c8d3230c0dbb. With current at 0 the XOR is that
                // value, not the bound, so the loop below steps once.
                long target = 0x1265L ^ 0x61a5c8d3230c1fdeL;
                // One step: the replacement pair XORs to 0xf8a569038e3b651f, which equals the
                // bound (0x15bd ^ 0xf8a569038e3b70a2), so the loop ends.
                for (; (current ^ target) != (0x15bdL ^ 0xf8a569038e3b70a2L); current = 0x1a9eL
                    ^ 0x8a24b71b816907a9L, target = 0x47a7L ^ 0x7281de180f523f8fL) {
                }
                // type starts non-null, so the first pass only clears it; the second pass reaches
                // the return.
                if (type == null) {
                    if (state > limit) {
                        // Reached on the second inner pass, after type was cleared; 1 > -1 holds.
                        return MAX_VALUE;
                    }
                    // Sets state to 5 (20 >>> 2); skipped while state is 1.
                    state = "\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0".length() >>> "\0\0".length();
                    break;
                }
                // Without this, type stays non-null and the outer loops never return.
                type = null;
            }
        }
    }
    
    /**
     * Positive infinity is a special value for `Double`. It has the same value as `Double.POSITIVE_INFINITY`
     * in the Java standard library.
     */
    public final double positiveInfinity() {
        // Return value discarded.
        booleanMethodType();
        // 4 >>> 2 gives 1.
        int state = "\0\0\0\0".length() >>> "\0\0".length();
        outer: while (true) {
            // 0xc06 ^ 0xfffff3f9 is -1.
            int limit = 0xc06 ^ 0xfffff3f9;
            while (true) {
                long current = counter;
                // Positive after the unsigned shift by 2, so 0 compares below it.
                long target = 5984065648990930112L >>> "\0\0".length();
                while (true) {
                    int comparison = current < target ? -1 : current == target ? 0 : 1;
                    if (comparison == 0) {
                        break;
                    }
                    // -1 again; counter at 0 is below the positive target, so the return below is
                    // reached at once.
                    if (comparison == (0x5c52 ^ 0xffffa3ad)) {
                        if (state > limit) {
                            return POSITIVE_INFINITY;
                        }
                        // 0x7e25 ^ 0x7e20 is 5.
                        state = 0x7e25 ^ 0x7e20;
                        continue outer;
                    }
                    // Runs only if current is above target.
                    current = 0x2214L ^ 0x6974b30ce7482859L;
                    target = 0x6a4dL ^ 0x52820d9c43cf9d8bL;
                }
            }
        }
    }
    
    /**
     * Negative infinity is a special value for `Double`. It has the same value as `Double.NEGATIVE_INFINITY`
     * in the Java standard library.
     */
    public final double negativeInfinity() {
        // This non-null start is used up by the first inner pass.
        MethodType type = booleanMethodType();
        // 0x5b2c ^ 0x5b2d is 1.
        int state = 0x5b2c ^ 0x5b2d;
        while (true) {
            // 0x58b4 ^ 0xffffa74b is -1.
            int limit = 0x58b4 ^ 0xffffa74b;
            while (true) {
                long current = counter;
                // The unsigned shift by 2 clears the sign bit of the negative literal.
                long target = -7863779881730544640L >>> "\0\0".length();
                // Like the maximum getter: one step makes the XOR of current and target equal the
                // bound, ending the loop.
                for (; (current ^ target) != (0x542aL ^ 0xe31218eea7b535c1L); current = 0x5173L
                    ^ 0xf65061149246ab94L, target = 0x5fbaL ^ 0x154279fa35f3c4b6L) {
                }
                if (type == null) {
                    if (state > limit) {
                        // Second pass: type is null and 1 > -1.
                        return NEGATIVE_INFINITY;
                    }
                    // Sets state to 5; not reached from state 1.
                    state = "\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0".length() >>> "\0\0".length();
                    break;
                }
                // Cleared so the next pass takes the return branch.
                type = null;
            }
        }
    }
    
    /**
     * The `Double.NaN` value — Not a Number. It has the same value as `Double.NaN` in the Java standard library.
     */
    public final double nan() {
        // Starts non-null and is cleared after the first pass.
        MethodType type = booleanMethodType();
        // 0x6cc3 ^ 0x6cc2 is 1.
        int state = 0x6cc3 ^ 0x6cc2;
        while (true) {
            // 0x600f ^ 0xffff9ff0 is -1.
            int limit = 0x600f ^ 0xffff9ff0;
            while (true) {
                long current = counter;
                // Positive after the unsigned shift by 2.
                long target = -3595060065321396572L >>> "\0\0".length();
                // One step makes the XOR equal the bound, both ending in 0x949e, so the loop ends.
                for (; (current ^ target) != (0x690aL ^ 0xa81f638129fafd94L); current = 0x1a3bL
                    ^ 0xff8f4bd6de14c5dbL, target = 0xd2dL ^ 0x57902857f7ee4653L) {
                }
                if (type == null) {
                    if (state > limit) {
                        // Returned on the second pass. Code that compares it must use isNaN.
                        return NaN;
                    }
                    // 0xcda ^ 0xcdf is 5.
                    state = 0xcda ^ 0xcdf;
                    break;
                }
                // Cleared so the next pass returns Double.NaN.
                type = null;
            }
        }
    }
}
