/*
 * Stateless singleton predicate that returns true exactly when its single argument is null.
 */
package kotlin.sequences

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

private object IsNullPredicate : Lambda<Boolean>(1), Function1<Any?, Boolean> {
    override fun invoke(o: Any?): Boolean = o == null
}
