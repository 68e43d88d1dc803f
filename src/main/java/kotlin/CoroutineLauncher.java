/*
 * Holds one inline-only helper that retypes a block as a continuation-taking function.
 */
package kotlin;

import kotlin.coroutines.Continuation;
import kotlin.internal.InlineOnly;
import kotlin.jvm.functions.Function1;

public final class CoroutineLauncher {
    @InlineOnly
    private static final <R> Function1<Continuation<? super R>, Object> launchBlock(Function1<? super Continuation<? super R>, ? extends Object> block) {
        // Unchecked cast through raw Function1: the same block object is returned, not wrapped.
        return (Function1<Continuation<? super R>, Object>) (Function1) block;
    }
}
