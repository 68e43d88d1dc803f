/*
 * Offers static methods of assorted parameter shapes that never read their arguments and end by
 * returning 0, null or nothing. Three loop shapes recur: a MethodType marker cleared on the first
 * pass, a three-way comparison of seed with a positive constant, and a bitwise-and loop followed
 * by a sign test guarding a throw. In every method step starts at 1 and bound works out to -1,
 * since low halves such as 0x148c ^ 0xeb73 give 0xffff and the high halves are all ones. That
 * makes step > bound true at the first check reached. seed is only read, never written.
 */
package kotlin.jvm.internal;

import java.lang.invoke.MethodType;

// Every method walks a fixed sequence of branches and ends with a default value.
public class CounterProbe {
    // Never reassigned, so every comparison against it reads zero.
    private static long seed = 0L;

    public static int probeIntA(int code, Object first, Object second, Object third, Object fourth) {
        // The returned MethodType acts only as a first-pass flag. When the for loop exits with
        // type non-null, type is set to null and the inner loop repeats, so the step test runs on
        // the second pass.
        MethodType type = booleanMethodType();
        int step = 0x6e02 ^ 0x6e03;
        while (true) {
            // 0x148c ^ 0xffffeb73 is 0xffffffff, i.e. -1. With step at 1 the second pass returns
            // at once, and the step = 5 path is not reached.
            int bound = 0x148c ^ 0xffffeb73;
            while (true) {
                long left = seed;
                // The shift count is the length of a two-character string, so this is an unsigned
                // shift right by 2, which clears the top two bits and leaves right non-negative.
                long right = -901317477302399888L >>> "\0\0".length();
                // The loop reassigns left and right to a fixed pair whenever their XOR misses the
                // target. It can exit only when the starting pair or that fixed pair matches.
                for (; (left ^ right) != (0x61d9L ^ 0x5b2377c021718cc1L); left = 0x79a8L ^ 0xdf8bd468ebb7ae8fL, right = 0x127cL
                        ^ 0x84a8a3a8cac62843L) {}
                if (type == null) {
                    if (step > bound) {
                        return 0x2fc6 ^ 0x2fc6;
                    }
                    step = 0x36a7 ^ 0x36a2;
                    break;
                }
                type = null;
            }
        }
    }

    public static void probeVoidA(Object target) {
        // The MethodType result is discarded in this shape. Only the step and order checks decide
        // the exit.
        booleanMethodType();
        int step = 0x705d ^ 0x705c;
        outer: while (true) {
            int bound = 0x7a85 ^ 0xffff857a;
            while (true) {
                long left = seed;
                long right = 0x3224L ^ 0x50cc3e15df0d67fcL;
                while (true) {
                    // seed is 0 and right is positive because its high hex digit is 5, so order is
                    // -1 on the first comparison.
                    int order = left < right ? -1 : left == right ? 0 : 1;
                    if (order == 0) {
                        break;
                    }
                    // 0x222c ^ 0xffffddd3 is -1, equal to order. With step 1 and bound -1 the
                    // method returns here. The reassignments below run only when order is 1, and
                    // order 0 breaks to the middle loop, which reloads left from seed.
                    if (order == (0x222c ^ 0xffffddd3)) {
                        if (step > bound) {
                            return;
                        }
                        step = 0x153c ^ 0x1539;
                        continue outer;
                    }
                    left = 0x385aL ^ 0x76d6c7e3553ad5c5L;
                    right = 0x6ab4L ^ 0xfe7838050b570625L;
                }
            }
        }
    }

    public static int probeIntB(Object target) {
        booleanMethodType();
        // A four-character length shifted right by 2 gives step 1, and 0x76d3 ^ 0xffff892c gives
        // bound -1.
        int step = "\0\0\0\0".length() >>> "\0\0".length();
        outer: while (true) {
            int bound = 0x76d3 ^ 0xffff892c;
            while (true) {
                long left = seed;
                long right = 0x5e26L ^ 0x7a33291c6d7e2767L;
                while (true) {
                    int order = left < right ? -1 : left == right ? 0 : 1;
                    if (order == 0) {
                        break;
                    }
                    // The left operand of the order test again works out to -1. seed 0 is below
                    // the positive right, so this branch returns 0, as any int XORed with itself
                    // is zero.
                    if (order == (0x5a6a ^ 0xffffa595)) {
                        if (step > bound) {
                            return 0x2634 ^ 0x2634;
                        }
                        step = "\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0".length() >>> "\0\0".length();
                        continue outer;
                    }
                    left = 1659976589544833096L >>> "\0\0".length();
                    right = 0x1bd4L ^ 0xc35d6fd298fb656dL;
                }
            }
        }
    }

    public CounterProbe(){
        // Takes the same flag-then-check route as probeIntA. Because nothing is assigned,
        // constructing an instance changes no state.
        MethodType type = booleanMethodType();
        int step = "\0\0\0\0".length() >>> "\0\0".length();
        while (true) {
            int bound = 0x4ab8 ^ 0xffffb547;
            while (true) {
                long left = seed;
                long right = 0x7ea9L ^ 0xebf7d18a995b1ceL;
                for (; (left ^ right) != (0x490cL ^ 0x2fffc796573cac60L); left = 0x1181L ^ 0xef879ff8e370898L, right = -8926422914066026028L
                        >>> "\0\0".length()) {}
                if (type == null) {
                    if (step > bound) {
                        return;
                    }
                    step = 0x6460 ^ 0x6465;
                    break;
                }
                type = null;
            }
        }
    }

    public static <T> T probeObjA(int code, long value, Object target) {
        booleanMethodType();
        int step = 0x20d5 ^ 0x20d4;
        outer: while (true) {
            int bound = 0x5357 ^ 0xffffaca8;
            while (true) {
                long left = seed;
                // right has the high digit 5 and is positive, so order is -1, which matches 0x73fb
                // ^ 0xffff8c04. With step 1 and bound -1, null is returned for whatever T the
                // caller infers.
                long right = 0x4523L ^ 0x54639d04291579dcL;
                while (true) {
                    int order = left < right ? -1 : left == right ? 0 : 1;
                    if (order == 0) {
                        break;
                    }
                    if (order == (0x73fb ^ 0xffff8c04)) {
                        if (step > bound) {
                            return null;
                        }
                        step = "\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0".length() >>> "\0\0".length();
                        continue outer;
                    }
                    left = 0x3c5fL ^ 0x73539736bef0f49bL;
                    right = -5080848208671908704L >>> "\0\0".length();
                }
            }
        }
    }

    public static int probeIntC(int code, long value, Object target) {
        booleanMethodType();
        int step = 0x8db ^ 0x8da;
        while (true) {
            int bound = 0x5ec6 ^ 0xffffa139;
            long left = seed;
            long right = 0x6e42L ^ 0x5d182d4ab6bcff6fL;
            // left starts at seed 0, so left & right is 0 on the first test and the loop body
            // never runs. The reassignment constants here do not affect the result.
            for (; (left & right) != (0x1b31L ^ 0x1b31L); left = 0x78fL ^ 0x1da4cc3c2c1c892L, right = 0x40a8L
                    ^ 0x5a8bf4c272d8bc18L) {}
            if (step > bound) {
                long current = seed;
                long floor = 0x6cf2L ^ 0x6cf2L;
                // current and floor are both 0, so the three-way comparison yields 0. That differs
                // from 0x49a7 ^ 0xffffb658 = -1, so the throw is skipped and 0 is returned.
                if ((current < floor ? -1 : current == floor ? 0 : 1) == (0x49a7 ^ 0xffffb658)) {
                    // Throwing a null reference makes the JVM raise NullPointerException in its
                    // place.
                    throw null;
                }
                return 0x73ef ^ 0x73ef;
            }
            step = 0x122a ^ 0x122f;
        }
    }

    public static <T> T probeObjB(int code, Object first, Object second, Object third, Object fourth) {
        booleanMethodType();
        int step = "\0\0\0\0".length() >>> "\0\0".length();
        outer: while (true) {
            int bound = 0x3ac7 ^ 0xffffc538;
            while (true) {
                long left = seed;
                long right = 0x5b26L ^ 0x5adb5ae2ee030e9L;
                while (true) {
                    int order = left < right ? -1 : left == right ? 0 : 1;
                    if (order == 0) {
                        break;
                    }
                    // As in probeObjA, seed 0 against the positive right gives -1, which matches
                    // 0x1799 ^ 0xffffe866. The method returns null on the first comparison.
                    if (order == (0x1799 ^ 0xffffe866)) {
                        if (step > bound) {
                            return null;
                        }
                        step = "\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0".length() >>> "\0\0".length();
                        continue outer;
                    }
                    left = 0x7331L ^ 0xae84fe4f69ca2bdeL;
                    right = 0x53c7L ^ 0xf10833b7135a06d5L;
                }
            }
        }
    }

    public static <T> T probeObjC(int code, long value, long other, Object target) {
        booleanMethodType();
        int step = "\0\0\0\0".length() >>> "\0\0".length();
        while (true) {
            int bound = 0x4598 ^ 0xffffba67;
            long left = seed;
            long right = 0x7ebaL ^ 0x23bba2d992b0c410L;
            // The and-loop is skipped because left is 0. The later sign test compares 0 with a
            // floor of 0 >>> 2 = 0, giving 0 rather than -1, so null is returned without throwing.
            for (; (left & right) != (0x1cc8L ^ 0x1cc8L); left = 0x1282L ^ 0xc583cb0162920a99L, right = 0x28f5L
                    ^ 0x417247720398e8deL) {}
            if (step > bound) {
                long current = seed;
                long floor = 0L >>> "\0\0".length();
                if ((current < floor ? -1 : current == floor ? 0 : 1) == (0x5868 ^ 0xffffa797)) {
                    throw null;
                }
                return null;
            }
            step = "\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0".length() >>> "\0\0".length();
        }
    }

    public static <T> T probeObjD(int code, Object first, Object second) {
        MethodType type = booleanMethodType();
        int step = 0x998 ^ 0x999;
        while (true) {
            int bound = 0x3dc1 ^ 0xffffc23e;
            while (true) {
                long left = seed;
                long right = 0x1c2eL ^ 0x62cffa60b1ed6bc4L;
                // Trace: 0 ^ right is 0x62cffa60b1ed77ea, not the target 0x6211066765561779. After
                // one reassignment, 0x6786e39d684728b7 ^ 0x0597e5fa0d113fce equals the target, so
                // the loop exits after one body run.
                for (; (left ^ right) != (0x5560L ^ 0x6211066765564219L); left = 0x2d56L ^ 0x6786e39d684705e1L, right = 0x5d82L
                        ^ 0x597e5fa0d11624cL) {}
                if (type == null) {
                    if (step > bound) {
                        return null;
                    }
                    step = 0x829 ^ 0x82c;
                    break;
                }
                type = null;
            }
        }
    }

    public static int probeIntD(int code, long value, long other, Object target) {
        booleanMethodType();
        int step = "\0\0\0\0".length() >>> "\0\0".length();
        while (true) {
            int bound = 0x4209 ^ 0xffffbdf6;
            long left = seed;
            long right = 0x6457L ^ 0x735e6407a632b159L;
            for (; (left & right) != (0x7e1aL ^ 0x7e1aL); left = 0x4988L ^ 0x9ebc3449640b6651L, right = 0x18a1L
                    ^ 0xb6df99697d98eaccL) {}
            // bound is 0x4209 ^ 0xffffbdf6 = -1, and the and-loop was skipped, so this branch is
            // taken on the first outer pass.
            if (step > bound) {
                long current = seed;
                long floor = 0x1ccbL ^ 0x1ccbL;
                if ((current < floor ? -1 : current == floor ? 0 : 1) == (0x64a9 ^ 0xffff9b56)) {
                    throw null;
                }
                // "".length() >>> 2 is 0 >>> 2, so the method returns 0.
                return "".length() >>> "\0\0".length();
            }
            step = 0x5fec ^ 0x5fe9;
        }
    }

    public static int probeIntE(int code) {
        booleanMethodType();
        int step = 0xcef ^ 0xcee;
        outer: while (true) {
            int bound = 0x1615 ^ 0xffffe9ea;
            while (true) {
                long left = seed;
                long right = 0x344aL ^ 0x41a1a8cf6ffdc22bL;
                while (true) {
                    int order = left < right ? -1 : left == right ? 0 : 1;
                    if (order == 0) {
                        break;
                    }
                    // 0x39e3 ^ 0xffffc61c is -1 and matches the order of seed 0 against the
                    // positive right. With step 1 above bound -1, the method returns 0 here.
                    if (order == (0x39e3 ^ 0xffffc61c)) {
                        if (step > bound) {
                            return 0x72c2 ^ 0x72c2;
                        }
                        step = 0x1d01 ^ 0x1d04;
                        continue outer;
                    }
                    left = 0x2d88L ^ 0x2366a0f83eb35357L;
                    right = -2717269073392836300L >>> "\0\0".length();
                }
            }
        }
    }

    public static int probeIntF(int code, Object first, Object second) {
        booleanMethodType();
        int step = 0x4082 ^ 0x4083;
        while (true) {
            int bound = 0x241 ^ 0xfffffdbe;
            long left = seed;
            long right = 0x851L ^ 0x54a47dd72fd1f233L;
            // The comparison operand 0L >>> 2 is 0 and left starts at 0, so the condition is false
            // at once and neither reassignment is evaluated.
            for (; (left & right) != 0L >>> "\0\0".length(); left = -5055920610443005328L >>> "\0\0".length(), right = -7538531839815524892L
                    >>> "\0\0".length()) {}
            if (step > bound) {
                long current = seed;
                long floor = 0x4104L ^ 0x4104L;
                // Comparing current 0 with floor 0 gives 0, while 0x741b ^ 0xffff8be4 is -1, so
                // control falls through to return 0.
                if ((current < floor ? -1 : current == floor ? 0 : 1) == (0x741b ^ 0xffff8be4)) {
                    throw null;
                }
                return 0x651e ^ 0x651e;
            }
            step = 0x8f9 ^ 0x8fc;
        }
    }

    public static <T> T probeObjE(int code) {
        // The marker is cleared on the first pass. On the second pass step 1 exceeds bound 0x556d
        // ^ 0xffffaa92 = -1, so null is returned.
        MethodType type = booleanMethodType();
        int step = "\0\0\0\0".length() >>> "\0\0".length();
        while (true) {
            int bound = 0x556d ^ 0xffffaa92;
            while (true) {
                long left = seed;
                long right = 0x4966L ^ 0x2458f63b6402dbdeL;
                for (; (left ^ right) != (0x3cd3L ^ 0x8e12fd1dbc3afb85L); left = 0x5edfL ^ 0x155d50f8dc649a0cL, right = 0x1444L
                        ^ 0x9b4fade5605e17c1L) {}
                if (type == null) {
                    if (step > bound) {
                        return null;
                    }
                    step = "\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0".length() >>> "\0\0".length();
                    break;
                }
                type = null;
            }
        }
    }

    public static <T> T probeObjF(Object target) {
        booleanMethodType();
        int step = "\0\0\0\0".length() >>> "\0\0".length();
        outer: while (true) {
            int bound = 0x509d ^ 0xffffaf62;
            while (true) {
                long left = seed;
                long right = 0x1412L ^ 0x18dc1f86aff24759L;
                while (true) {
                    int order = left < right ? -1 : left == right ? 0 : 1;
                    if (order == 0) {
                        break;
                    }
                    // 0x4420 ^ 0xffffbbdf is -1. seed 0 is below the positive right, so this
                    // branch returns null before left and right are ever reassigned.
                    if (order == (0x4420 ^ 0xffffbbdf)) {
                        if (step > bound) {
                            return null;
                        }
                        step = 0x1a1e ^ 0x1a1b;
                        continue outer;
                    }
                    left = 0x168aL ^ 0xa92809b693bfe554L;
                    right = 0xbdaL ^ 0xcf1fc00896d10d96L;
                }
            }
        }
    }

    public static void probeVoidB(int code) {
        // Follows the marker route with step 1 and bound 0x2a54 ^ 0xffffd5ab = -1. It returns on
        // the second pass once the for loop exits.
        MethodType type = booleanMethodType();
        int step = "\0\0\0\0".length() >>> "\0\0".length();
        while (true) {
            int bound = 0x2a54 ^ 0xffffd5ab;
            while (true) {
                long left = seed;
                long right = 0x3df3L ^ 0xf19f218c37f6418L;
                for (; (left ^ right) != (0x3713L ^ 0x8630a2ba2b8349bbL); left = 5906174073445733816L >>> "\0\0".length(), right = 0x7473L
                        ^ 0x924d1e3be8d5bfb5L) {}
                if (type == null) {
                    if (step > bound) {
                        return;
                    }
                    step = 0x5198 ^ 0x519d;
                    break;
                }
                type = null;
            }
        }
    }

    /**
     * Builds the MethodType of a no-argument method returning boolean. Callers either discard it
     * or use it only as a non-null first-pass flag.
     */
    private static MethodType booleanMethodType() {
        return MethodType.methodType(boolean.class, new Class[0]);
    }
}
