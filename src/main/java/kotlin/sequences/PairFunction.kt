/*
 * Stateless singleton two-argument function that packs its arguments into a Pair, keeping the
 * first argument first.
 */
package kotlin.sequences

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

private object PairFunction : Lambda<Pair<Any?, Any?>>(2), Function2<Any?, Any?, Pair<Any?, Any?>> {
    override fun invoke(v1: Any?, v2: Any?): Pair<Any?, Any?> {
        return v1 to v2
    }
}
