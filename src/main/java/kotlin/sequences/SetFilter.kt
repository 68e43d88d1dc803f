package kotlin.sequences

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

internal class SetFilter(
    val guard: RemoveFirstSequence,
    val removed: Ref.BooleanRef
) : Lambda<Boolean>(1), (Any?) -> Boolean {

    override fun invoke(t: Any?): Boolean =
        test(t)

    fun test(t: Any?): Boolean {
        // Rejects only the first value equal to the sequence's element; all later ones pass
        if (!removed.element) {
            val matches = t == guard.element
            if (matches) {
                // The shared Ref keeps this flag across calls, so every later equal value passes.
                removed.element = true
                return false
            }
        }
        return true
    }
}
