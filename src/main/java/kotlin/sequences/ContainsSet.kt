/*
 * Wraps a HashSet as a one-argument predicate that is true for values the set contains.
 */
package kotlin.sequences

import java.util.HashSet

import kotlin.jvm.internal.Lambda

internal class ContainsSet(
    val items: HashSet<Any?>
) : Lambda<Boolean>(1), (Any?) -> Boolean {

    override fun invoke(t: Any?): Boolean =
        test(t)

    fun test(t: Any?): Boolean {
        // Lookup uses the elements' hashCode and equals.
        return items.contains(t)
    }
}
