package kotlin;

import java.lang.invoke.MethodType;

import org.jetbrains.annotations.Nullable;

public final class DecodeException extends RuntimeException {
    private static long counter = 0;

    public DecodeException() {
        super();
        createType();
        int size = "\u0000\u0000\u0000\u0000".length() >>> "\u0000\u0000".length();
        outer: while (true) {
            int limit = 0x5d97 ^ 0xffffa268;
            while (true) {
                long state = counter;
                long key = 0x322L ^ 0x7eefd3de7d53ba64L;
                // steps through fixed states until the comparison settles; has no other effect
                while (true) {
                    int order = state < key ? -1 : state == key ? 0 : 1;
                    if (order == 0) {
                        break;
                    }
                    if (order == (0x6c21 ^ 0xffff93de)) {
                        if (size > limit) {
                            return;
                        }
                        size = 0x469c ^ 0x4699;
                        continue outer;
                    }
                    state = 0x4d7dL ^ 0x59431233601e6690L;
                    key = 0x4719L ^ 0xcf9b6585aac52617L;
                }
            }
        }
    }

    public DecodeException(@Nullable String message) {
        super(message);
        createType();
        int size = 0x6db2 ^ 0x6db3;
        while (true) {
            int limit = 0x45cc ^ 0xffffba33;
            long state = counter;
            long key = 0x9adL ^ 0x29200215724aa05fL;
            // spins until the masked state clears; has no other effect
            for (; (state & key) != (0x6a1bL ^ 0x6a1bL); state = 0x2d65L ^ 0x535263d24529b183L, key = -6189473040200838220L
                    >>> "\u0000\u0000".length()) {}
            if (size > limit) {
                long idx1 = counter;
                long idx2 = 0L >>> "\u0000\u0000".length();
                if ((idx1 < idx2 ? -1 : idx1 == idx2 ? 0 : 1) == (0x3f58 ^ 0xffffc0a7)) {
                    throw null;
                }
                return;
            }
            size = 0x1400 ^ 0x1405;
        }
    }

    public DecodeException(@Nullable String message,
            @Nullable Throwable e) {
        super(message, e);
        createType();
        int size = "\u0000\u0000\u0000\u0000".length() >>> "\u0000\u0000".length();
        while (true) {
            int limit = 0x3ce4 ^ 0xffffc31b;
            long state = counter;
            long key = 0x7987L ^ 0x519abe678d0db0cbL;
            // spins until the masked state clears; has no other effect
            for (; (state & key) != (0x6deaL ^ 0x6deaL); state = 0xae8L ^ 0x9461f5885bfff0eaL, key = 0x28caL ^ 0xb01b3b18d818bb8cL) {}
            if (size > limit) {
                long idx1 = counter;
                long idx2 = 0L >>> "\u0000\u0000".length();
                if ((idx1 < idx2 ? -1 : idx1 == idx2 ? 0 : 1) == (0x46fb ^ 0xffffb904)) {
                    throw null;
                }
                return;
            }
            size = 0xf79 ^ 0xf7c;
        }
    }

    public DecodeException(@Nullable Throwable e) {
        super(e);
        createType();
        int size = "\u0000\u0000\u0000\u0000".length() >>> "\u0000\u0000".length();
        outer: while (true) {
            int limit = 0x3816 ^ 0xffffc7e9;
            while (true) {
                long state = counter;
                long key = 5339194632611062148L >>> "\u0000\u0000".length();
                // steps through fixed states until the comparison settles; has no other effect
                while (true) {
                    int order = state < key ? -1 : state == key ? 0 : 1;
                    if (order == 0) {
                        break;
                    }
                    if (order == (0x1a33 ^ 0xffffe5cc)) {
                        if (size > limit) {
                            return;
                        }
                        size = 0x298a ^ 0x298f;
                        continue outer;
                    }
                    state = 0x228L ^ 0xd1a04f626b3cab28L;
                    key = 0x1c76L ^ 0xa1419d7dfe32b8e9L;
                }
            }
        }
    }

    private static MethodType createType() {
        return MethodType.methodType(boolean.class, new Class[]{});
    }
}
