/*
 * Each public method builds a no-argument boolean MethodType, then runs nested loops whose exit
 * depends only on literal arithmetic and counter. Three shapes recur. An XOR loop is followed by a
 * two-pass null check on mt. An AND loop is followed by a sign test that throws
 * NullPointerException only for a negative counter. A three-way comparison returns on "less than".
 * In every method state starts at 1 and limit is -1, so the first exit check that is reached
 * succeeds and the state updates never run.
 */
package kotlin;

import java.lang.invoke.MethodType;

// Constant-driven loops over a zero-valued field; the methods take no input and produce no result.
public final class Probes {
    /**
     * Never assigned in this class, so every read sees 0. Each method's exit path depends on that
     * value.
     */
    private static long counter = 0L;

    /**
     * Returns on the second pass of the inner loop. The first pass clears mt, and the second finds
     * it null with state above limit.
     */
    public static void probeOne() {
        // Used only as a non-null marker. Setting it to null is what lets the inner loop reach the
        // exit check.
        MethodType mt = booleanMethodType();
        // 0x4771 ^ 0x4770 = 1.
        int state = 0x4771 ^ 0x4770;
        // This loop runs again only after the inner loop's break, which follows the state update;
        // with state 1 that break is never reached.
        while (true) {
            // 0x3c86 ^ 0xffffc379 = 0xffffffff, i.e. -1, so any state of 0 or more passes the exit
            // test.
            int limit = 0x3c86 ^ 0xffffc379;
            while (true) {
                long value = counter;
                long mask = 0x35a7L ^ 0x4fee8bb16f809ca7L;
                // Ends only when value ^ mask equals the right-hand constant. If the reassigned
                // pair misses it, the update repeats the same values forever. From 0 it takes one
                // update: 0xe70e0b26a57bd48a ^ 0x1609c00bcb0e8935 = 0xf107cb2d6e755dbf.
                for (; (value ^ mask) != (0x179L ^ 0xf107cb2d6e755cc6L); value = 0x12feL ^ 0xe70e0b26a57bc674L, mask = 0x3488L
                        ^ 0x1609c00bcb0ebdbdL) {}
                if (mt == null) {
                    if (state > limit) {
                        return;
                    }
                    // 0x7579 ^ 0x757c = 5. Reached only if state were not above limit, which 1 >
                    // -1 rules out.
                    state = 0x7579 ^ 0x757c;
                    break;
                }
                // The inner loop reloads value and mask from counter before the null check, so the
                // second pass repeats the XOR loop and then returns.
                mt = null;
            }
        }
    }

    public static void probeTwo() {
        // The built type is discarded.
        booleanMethodType();
        // 4 >>> 2 = 1.
        int state = "\0\0\0\0".length() >>> "\0\0".length();
        while (true) {
            // Also -1, so state 1 exits on the first pass.
            int limit = 0x338b ^ 0xffffcc74;
            // counter is read again on each outer pass.
            long value = counter;
            long mask = 0x1433L ^ 0x6072f1f7b773fbc6L;
            // With value 0 the AND is already 0, so the body never runs. A nonzero field would
            // make termination depend on the replacement constants.
            for (; (value & mask) != (0x47bdL ^ 0x47bdL); value = 0x2755L ^ 0x1e0265e750185e5fL, mask = -2814794142846850804L
                    >>> "\0\0".length()) {}
            if (state > limit) {
                long current = counter;
                long zero = 0x5ff8L ^ 0x5ff8L;
                // 0x12f3 ^ 0xffffed0c = -1, so this throws only for a negative field. throw null
                // raises NullPointerException.
                if ((current < zero ? -1 : current == zero ? 0 : 1) == (0x12f3 ^ 0xffffed0c)) {
                    throw null;
                }
                return;
            }
            // 20 >>> 2 = 5. Not reached while state starts at 1.
            state = "\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0".length() >>> "\0\0".length();
        }
    }

    /**
     * Returns on the first comparison. The field's 0 is below the positive mask, giving -1, and
     * state 1 exceeds limit -1.
     */
    public static void probeThree() {
        booleanMethodType();
        int state = 0x1d9c ^ 0x1d9d;
        outer: while (true) {
            // 0x737a ^ 0xffff8c85 = -1.
            int limit = 0x737a ^ 0xffff8c85;
            while (true) {
                long value = counter;
                // The top hex digit is 7, so mask is positive and a counter of 0 compares below
                // it.
                long mask = 0x10ebL ^ 0x7211104bbc823738L;
                while (true) {
                    // Three-way compare yielding -1, 0 or 1.
                    int comparison = value < mask ? -1 : value == mask ? 0 : 1;
                    // Equal values fall back to the enclosing loop, which reloads the same pair,
                    // so a field equal to mask would loop forever.
                    if (comparison == 0) {
                        break;
                    }
                    // 0x3f19 ^ 0xffffc0e6 = -1, the "less than" result.
                    if (comparison == (0x3f19 ^ 0xffffc0e6)) {
                        if (state > limit) {
                            return;
                        }
                        // 0x2ede ^ 0x2edb = 5. Any positive state still exits on the next pass
                        // against limit -1.
                        state = 0x2ede ^ 0x2edb;
                        continue outer;
                    }
                    // Reached only when value exceeds mask. The replacement pair is then compared
                    // again.
                    value = 0x3d4fL ^ 0x3cbc776520adddeL;
                    mask = 0x529L ^ 0x1d1b1e5630b0ac6aL;
                }
            }
        }
    }

    /**
     * Exits on the first pass: the AND loop is skipped for a zero field, and state 1 exceeds limit
     * -1.
     */
    public static void probeFour() {
        booleanMethodType();
        // "\0\0\0\0" has length 4, and 4 >>> 2 = 1. Every >>> "\0\0".length() in this class is a
        // shift by 2.
        int state = "\0\0\0\0".length() >>> "\0\0".length();
        while (true) {
            // 0x10ca ^ 0xffffef35 = -1.
            int limit = 0x10ca ^ 0xffffef35;
            long value = counter;
            long mask = 0x2452L ^ 0x3aa0c1aeadcc5ed9L;
            for (; (value & mask) != (0x4b72L ^ 0x4b72L); value = 0x2d0fL ^ 0x656e54a217a5ba43L, mask = 0x5654L
                    ^ 0xf91f307c7b79de91L) {}
            if (state > limit) {
                long current = counter;
                // 0 >>> 2 is still 0, so this is a sign test against zero.
                long zero = 0L >>> "\0\0".length();
                // 0x36de ^ 0xffffc921 = -1, so only a negative field throws.
                if ((current < zero ? -1 : current == zero ? 0 : 1) == (0x36de ^ 0xffffc921)) {
                    throw null;
                }
                return;
            }
            // 20 >>> 2 = 5. Not reached, because 1 > -1.
            state = "\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0".length() >>> "\0\0".length();
        }
    }

    /**
     * Exits on the first pass like the method above. The state update below is reached only if
     * state were not above limit.
     */
    public static void probeFive() {
        booleanMethodType();
        int state = "\0\0\0\0".length() >>> "\0\0".length();
        while (true) {
            // 0x47d0 ^ 0xffffb82f = -1.
            int limit = 0x47d0 ^ 0xffffb82f;
            long value = counter;
            long mask = 0x35e4L ^ 0x5e1f7ac53e4abecaL;
            for (; (value & mask) != (0xaacL ^ 0xaacL); value = 0x312eL ^ 0xffbb7b8163186509L, mask = 0x5f8aL ^ 0x5fca271a88cbf29cL) {}
            if (state > limit) {
                long current = counter;
                long zero = 0L >>> "\0\0".length();
                // 0x139a ^ 0xffffec65 = -1, so only a negative counter throws.
                if ((current < zero ? -1 : current == zero ? 0 : 1) == (0x139a ^ 0xffffec65)) {
                    throw null;
                }
                return;
            }
            // 0x15b0 ^ 0x15b5 = 5.
            state = 0x15b0 ^ 0x15b5;
        }
    }

    /**
     * Same two-pass exit as the first method. mt is cleared once, then the null check returns.
     */
    public static void probeSix() {
        MethodType mt = booleanMethodType();
        int state = "\0\0\0\0".length() >>> "\0\0".length();
        while (true) {
            int limit = 0x493e ^ 0xffffb6c1;
            while (true) {
                // With counter 0, the first XOR misses the target, so the update runs once. The
                // replacement pair XORs to 0x12f999afdd648e22, which equals the right-hand
                // constant, so the loop ends.
                long value = counter;
                long mask = 0x129L ^ 0x126197830094178L;
                // Ends only when value ^ mask equals the right-hand constant. Otherwise the same
                // replacement pair repeats without end.
                for (; (value ^ mask) != (0x3f6eL ^ 0x12f999afdd64b14cL); value = 0x44a8L ^ 0x870d8055eb386a24L, mask = 0x893L
                        ^ 0x95f419fa365ca83dL) {}
                if (mt == null) {
                    if (state > limit) {
                        return;
                    }
                    state = "\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0".length() >>> "\0\0".length();
                    break;
                }
                // After this, the next pass takes the null branch, where 1 > -1 returns.
                mt = null;
            }
        }
    }

    /**
     * Exits on the first pass. 0 & mask is 0, so the loop body is skipped.
     */
    public static void probeSeven() {
        booleanMethodType();
        int state = 0x1dde ^ 0x1ddf;
        while (true) {
            // 0x146d ^ 0xffffeb92 = -1.
            int limit = 0x146d ^ 0xffffeb92;
            long value = counter;
            // >>> 2 turns the negative literal into a non-negative mask. Only its use in the AND
            // matters, which yields 0 for a zero field.
            long mask = -5266731567513068244L >>> "\0\0".length();
            for (; (value & mask) != 0L >>> "\0\0".length(); value = 0x178eL ^ 0xc800e7ec842f383aL, mask = 0x101dL
                    ^ 0x410c88dc739635fbL) {}
            if (state > limit) {
                long current = counter;
                long zero = 0x7cb5L ^ 0x7cb5L;
                // 0x33f2 ^ 0xffffcc0d = -1, so only a negative counter throws.
                if ((current < zero ? -1 : current == zero ? 0 : 1) == (0x33f2 ^ 0xffffcc0d)) {
                    throw null;
                }
                return;
            }
            state = "\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0".length() >>> "\0\0".length();
        }
    }

    /**
     * Exits on the first pass: a counter of 0 skips the AND loop, and state 1 exceeds limit -1. It
     * throws NullPointerException only if counter were negative.
     */
    public static void probeEight() {
        booleanMethodType();
        int state = 0x40c5 ^ 0x40c4;
        while (true) {
            // 0x665 ^ 0xfffff99a = -1.
            int limit = 0x665 ^ 0xfffff99a;
            long value = counter;
            long mask = 0x2daL ^ 0x4ac109d81e77b5b5L;
            for (; (value & mask) != 0L >>> "\0\0".length(); value = 0x3093L ^ 0x5e9a2a66587c50e9L, mask = 0x12L
                    ^ 0x670120fe1fb452d7L) {}
            if (state > limit) {
                long current = counter;
                long zero = 0x4053L ^ 0x4053L;
                // 0x7aa6 ^ 0xffff8559 = -1.
                if ((current < zero ? -1 : current == zero ? 0 : 1) == (0x7aa6 ^ 0xffff8559)) {
                    throw null;
                }
                return;
            }
            // 0x4523 ^ 0x4526 = 5. Not reached while state is 1.
            state = 0x4523 ^ 0x4526;
        }
    }

    /**
     * Two-pass exit: the first pass nulls mt, the second returns because state 1 exceeds limit -1.
     */
    public static void probeNine() {
        MethodType mt = booleanMethodType();
        int state = "\0\0\0\0".length() >>> "\0\0".length();
        while (true) {
            // 0x4b11 ^ 0xffffb4ee = -1.
            int limit = 0x4b11 ^ 0xffffb4ee;
            while (true) {
                long value = counter;
                long mask = 0x1792L ^ 0x624179aea149ecfcL;
                // With counter 0, value ^ mask differs from the target, so the loop ends only if
                // the replacement pair XORs to it. Otherwise that pair repeats forever.
                for (; (value ^ mask) != (0x383L ^ 0x477fa0ed02a696dbL); value = -7613889496496671964L >>> "\0\0".length(), mask = 0x847L
                        ^ 0x62ea2118f629a1d6L) {}
                if (mt == null) {
                    if (state > limit) {
                        return;
                    }
                    // 0x6185 ^ 0x6180 = 5. Unreachable, because 1 > -1.
                    state = 0x6185 ^ 0x6180;
                    break;
                }
                mt = null;
            }
        }
    }

    /**
     * Returns on the first comparison, since 0 is below the positive mask.
     */
    public static void probeTen() {
        booleanMethodType();
        int state = 0x200a ^ 0x200b;
        outer: while (true) {
            // 0x2fee ^ 0xffffd011 = -1.
            int limit = 0x2fee ^ 0xffffd011;
            while (true) {
                long value = counter;
                long mask = 0xbebL ^ 0x40d57c77a224fcbdL;
                while (true) {
                    int comparison = value < mask ? -1 : value == mask ? 0 : 1;
                    if (comparison == 0) {
                        break;
                    }
                    // 0x65c8 ^ 0xffff9a37 = -1, the "less than" result.
                    if (comparison == (0x65c8 ^ 0xffff9a37)) {
                        if (state > limit) {
                            return;
                        }
                        // 0x2d0b ^ 0x2d0e = 5. The next outer pass would still exit, because 5 >
                        // -1.
                        state = 0x2d0b ^ 0x2d0e;
                        continue outer;
                    }
                    // >>> 2 on a positive literal keeps it positive.
                    value = 4932919337294099296L >>> "\0\0".length();
                    mask = 0x2babL ^ 0x1695391517b4e4b4L;
                }
            }
        }
    }

    /**
     * Same first-pass exit as the AND-loop methods above: the zero counter skips the loop, and
     * state 1 exceeds limit -1.
     */
    public static void probeEleven() {
        booleanMethodType();
        int state = 0x737d ^ 0x737c;
        while (true) {
            // 0x4988 ^ 0xffffb677 = -1.
            int limit = 0x4988 ^ 0xffffb677;
            long value = counter;
            long mask = 0x6e7eL ^ 0x1cade879c235813aL;
            for (; (value & mask) != 0L >>> "\0\0".length(); value = 0x2174L ^ 0x3b372cfae1923afL, mask = 0x683dL
                    ^ 0xe2b64ca7ab33e3a1L) {}
            if (state > limit) {
                long current = counter;
                long zero = 0L >>> "\0\0".length();
                // 0x4c72 ^ 0xffffb38d = -1, so only a negative counter throws.
                if ((current < zero ? -1 : current == zero ? 0 : 1) == (0x4c72 ^ 0xffffb38d)) {
                    throw null;
                }
                return;
            }
            state = "\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0".length() >>> "\0\0".length();
        }
    }

    /**
     * state 4 >>> 2 = 1 and limit -1, so the first "less than" result returns.
     */
    public static void probeTwelve() {
        booleanMethodType();
        int state = "\0\0\0\0".length() >>> "\0\0".length();
        outer: while (true) {
            // 0x2b17 ^ 0xffffd4e8 = -1.
            int limit = 0x2b17 ^ 0xffffd4e8;
            while (true) {
                long value = counter;
                // Positive after the shift, so the zero field always compares as less.
                long mask = 4816501514175635912L >>> "\0\0".length();
                while (true) {
                    int comparison = value < mask ? -1 : value == mask ? 0 : 1;
                    if (comparison == 0) {
                        break;
                    }
                    // 0x47ca ^ 0xffffb835 = -1.
                    if (comparison == (0x47ca ^ 0xffffb835)) {
                        if (state > limit) {
                            return;
                        }
                        state = "\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0".length() >>> "\0\0".length();
                        continue outer;
                    }
                    // Reached only when value exceeds mask, which a zero counter never does.
                    value = 0x329eL ^ 0xd535654e3c19aa5aL;
                    mask = 0x28caL ^ 0xda906d9e19b56e09L;
                }
            }
        }
    }

    /**
     * Two-pass exit, as in the first method.
     */
    public static void probeThirteen() {
        MethodType mt = booleanMethodType();
        int state = 0x4a1f ^ 0x4a1e;
        while (true) {
            // 0x47bc ^ 0xffffb843 = -1, and state is 0x4a1f ^ 0x4a1e = 1.
            int limit = 0x47bc ^ 0xffffb843;
            while (true) {
                long value = counter;
                long mask = 0x186dL ^ 0x767e7d188a48ab3eL;
                // The loop ends only when value ^ mask equals the right-hand constant. Otherwise
                // the replacement pair repeats forever.
                for (; (value ^ mask) != (0x5408L ^ 0xf94bf1b1063dbb32L); value = 7213718277358557544L >>> "\0\0".length(), mask = 0x3aa1L
                        ^ 0xe04ce0126fd113c1L) {}
                if (mt == null) {
                    if (state > limit) {
                        return;
                    }
                    state = "\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0".length() >>> "\0\0".length();
                    break;
                }
                mt = null;
            }
        }
    }

    /**
     * First-pass exit: the AND loop is skipped and 1 > -1.
     */
    public static void probeFourteen() {
        booleanMethodType();
        int state = "\0\0\0\0".length() >>> "\0\0".length();
        while (true) {
            // 0x56c5 ^ 0xffffa93a = -1.
            int limit = 0x56c5 ^ 0xffffa93a;
            long value = counter;
            long mask = 0x27eeL ^ 0x11908939a6e1c07L;
            for (; (value & mask) != 0L >>> "\0\0".length(); value = 0x2203L ^ 0xc8214ee06033a8a6L, mask = 0x6a7bL
                    ^ 0x5eb2ddd081cf69acL) {}
            if (state > limit) {
                long current = counter;
                long zero = 0x43d3L ^ 0x43d3L;
                // 0x531c ^ 0xfffface3 = -1, so only a negative counter throws.
                if ((current < zero ? -1 : current == zero ? 0 : 1) == (0x531c ^ 0xfffface3)) {
                    throw null;
                }
                return;
            }
            // 0x7770 ^ 0x7775 = 5. Not reached while state is 1.
            state = 0x7770 ^ 0x7775;
        }
    }

    /**
     * Two-pass exit, as in the first method.
     */
    public static void probeFifteen() {
        MethodType mt = booleanMethodType();
        int state = 0x41d4 ^ 0x41d5;
        while (true) {
            // 0x2d3a ^ 0xffffd2c5 = -1, and state is 0x41d4 ^ 0x41d5 = 1.
            int limit = 0x2d3a ^ 0xffffd2c5;
            while (true) {
                long value = counter;
                long mask = 0x6ebeL ^ 0x1b810774d6ce0f68L;
                // As in the other XOR loops, this ends only once the values reach the right-hand
                // constant. A replacement pair that misses it loops forever.
                for (; (value ^ mask) != (0x10a0L ^ 0x79b866ac1374eba5L); value = 0x589cL ^ 0xf8f831c022676c77L, mask = 0x6bbL
                        ^ 0x8140576c3113c955L) {}
                if (mt == null) {
                    if (state > limit) {
                        return;
                    }
                    state = "\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0".length() >>> "\0\0".length();
                    break;
                }
                mt = null;
            }
        }
    }

    /**
     * Builds a new MethodType on each call. Callers use it only as a non-null value or discard it.
     */
    private static MethodType booleanMethodType() {
        // An empty array means the method type has no parameters, so the result describes
        // ()boolean.
        Class<?>[] empty = {};
        return MethodType.methodType(boolean.class, empty);
    }
}
