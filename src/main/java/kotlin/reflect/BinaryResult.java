package kotlin.reflect;

import kotlin.jvm.functions.Function2;

/**
 * Both a Function2 over D and E and the type holdResult returns.
 */
public interface BinaryResult<D, E, R> extends u31f8u4e40u31f8u4e40u31f8u31f8u4e40u4e40u3078u3078u4e40u31f8u4e40u3078u4e40u3078u4e40u3078u4e40u4e40u31f8u4e40u31f8u3078u3078u3078u3078u31f8u4e40<R>, Function2<D, E, R> {
}
