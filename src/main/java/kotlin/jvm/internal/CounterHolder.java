/*
 * Wraps one public char in a serializable object whose toString returns that char as a
 * one-character string. The constructor and toString share one loop shape. The MethodType from
 * booleanMethodType marks the first pass, and that pass clears it. The second pass compares step
 * against bound and leaves.
 */
package kotlin.jvm.internal;

import java.io.Serializable;
import java.lang.invoke.MethodType;

public final class CounterHolder implements Serializable {
    public char value;
    // Never reassigned, so the loop checks below always settle the same way.
    private static long seed = 0L;

    @Override
    public String toString() {
        // step is 1 and bound is 0x25e ^ 0xfffffda1 = 0xffffffff, i.e. -1, so the second pass
        // finds step > bound and returns String.valueOf(value).
        MethodType type = booleanMethodType();
        int step = 0x59a0 ^ 0x59a1;
        while (true) {
            int bound = 0x25e ^ 0xfffffda1;
            while (true) {
                long left = seed;
                long right = 0x6462L ^ 0x744a74960d2efb0aL;
                // Starting from seed, 0 ^ right differs from the target, but the first
                // reassignment makes left ^ right equal it, so the body runs exactly once before
                // the loop exits.
                for (; (left ^ right) != (0x680bL ^ 0x81a0038fc2bbb492L); left = 0x211L ^ 0xf8232310a17be9d1L, right = 0x639eL
                        ^ 0x7983209f63c054c7L) {}
                if (type == null) {
                    if (step > bound) {
                        return String.valueOf(this.value);
                    }
                    step = 0x7e02 ^ 0x7e07;
                    break;
                }
                type = null;
            }
        }
    }

    public CounterHolder(){
        // Same two-pass route as toString with step 1 and bound 0x7834 ^ 0xffff87cb = -1. This for
        // loop also matches the target after one reassignment.
        MethodType type = booleanMethodType();
        int step = 0x3bc6 ^ 0x3bc7;
        while (true) {
            int bound = 0x7834 ^ 0xffff87cb;
            while (true) {
                long left = seed;
                long right = 0x5106L ^ 0x468c7e6fa68849ffL;
                for (; (left ^ right) != (0x4943L ^ 0x89354432d5847d46L); left = 0xca7L ^ 0x9b1f9d7635aaacd4L, right = 0x3e1eL
                        ^ 0x122ad944e02eaa68L) {}
                if (type == null) {
                    if (step > bound) {
                        return;
                    }
                    step = "\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0".length() >>> "\0\0".length();
                    break;
                }
                type = null;
            }
        }
    }

    private static MethodType booleanMethodType() {
        return MethodType.methodType(boolean.class, new Class[0]);
    }
}
