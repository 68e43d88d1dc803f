/*
 * Pairs a held result with a two-argument function of matching types.
 */
package kotlin.reflect;

import kotlin.jvm.functions.Function2;

public interface BinaryResult<D, E, R> extends HeldResult<R>, Function2<D, E, R> {
}
