/*
 * Two static entry points, each of which only builds a no-argument boolean MethodType and discards
 * it.
 */
package kotlin.text;

import java.lang.invoke.MethodType;

public final class CounterLoopOne {
    private static long counter;

    public static void runLoop() {
        resolveMethodType();
    }

    public static void runLoopAlt() {
        resolveMethodType();
    }

    /**
     * The empty parameter array gives the type ()boolean.
     */
    private static MethodType resolveMethodType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(boolean.class, parameters);
    }
}
