/*
 * Declares a two-argument function that also reports an outcome, offering raw-object and typed
 * invocation plus a BinaryResult view.
 */
package kotlin.reflect;

import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface BinaryInvoker<D, E, R>
        extends Function2<D, E, R>, Outcome<R> {
    @Nullable
    Object invokeObject(D first, E other);
    R invokeResult(D first, E other);
    @NotNull
    BinaryResult<D, E, R> binaryResult();
}
