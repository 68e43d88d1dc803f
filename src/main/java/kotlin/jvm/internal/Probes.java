/*
 * Each public entry point, the static methods and the constructor alike, ignores any argument and
 * only calls the private helper, whose result is dropped.
 */
package kotlin.jvm.internal;

import java.lang.invoke.MethodType;

/**
 * Entry points that do no work beyond building an unused method type.
 */
public class Probes {

    public static void probeOne(int p) {
        Probes.booleanMethodType();
    }

    public static void probeTwo() {
        Probes.booleanMethodType();
    }

    public Probes() {
        Probes.booleanMethodType();
    }

    public static void probeFour(int p) {
        Probes.booleanMethodType();
    }

    public static void probeFive(int p) {
        Probes.booleanMethodType();
    }

    public static void probeSix() {
        Probes.booleanMethodType();
    }

    public static void probeSeven(String p) {
        Probes.booleanMethodType();
    }

    /**
     * Passing an empty parameter array yields a type for a method that takes nothing and returns
     * boolean; no caller keeps it.
     */
    private static MethodType booleanMethodType() {
        Class<?>[] params = {};
        return MethodType.methodType(boolean.class, params);
    }
}
