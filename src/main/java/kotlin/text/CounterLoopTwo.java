/*
 * Subclass of CounterLoopThree whose private constructor builds a no-argument boolean MethodType
 * after super() runs.
 */
package kotlin.text;

import java.lang.invoke.MethodType;

public final class CounterLoopTwo extends CounterLoopThree {
    private static long counter;

    private CounterLoopTwo() {
        super();
        resolveMethodType();
        if (counter < 0L) {
            throw null;
        }
    }

    /**
     * Separate from the private helper of the same name in CounterLoopThree.
     */
    private static MethodType resolveMethodType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(boolean.class, parameters);
    }
}
