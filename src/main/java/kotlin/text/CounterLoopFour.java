/*
 * Subclass of CounterLoopFourBase whose private constructor builds a no-argument boolean
 * MethodType after the superclass constructor runs.
 */
package kotlin.text;

import java.lang.invoke.MethodType;

public final class CounterLoopFour extends CounterLoopFourBase {
    private static long counter;

    private CounterLoopFour() {
        super();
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
