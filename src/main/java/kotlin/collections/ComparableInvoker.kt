package kotlin.collections

import kotlin.comparisons.compareValues
import kotlin.jvm.internal.Lambda

class ComparableInvoker(private val handler: (Any?) -> Any?, private val key: Comparable<*>?)
: Lambda<Any?>(1), (Any?) -> Any? {

	override fun invoke(o: Any?): Any? = rank(o)

	// Compares the value the handler selects from [o] with [key].
	fun rank(o: Any?): Int {
		// A selected value that is not Comparable throws ClassCastException; null orders before
		// any non-null value.
		return compareValues(handler(o) as Comparable<*>?, key)
	}
}
