/*
 * Wraps an array as a Grouping, so grouping operations can bucket its elements: sourceIterator
 * yields the array elements in index order and keyOf applies the supplied selector to each one.
 */
package kotlin.collections

import java.lang.invoke.MethodType

class KeyedSource(os: Array<Any?>, keySelector: (Any?) -> Any?) : Grouping<Any?, Any?> {

	internal val keySelector: (Any?) -> Any? = keySelector;

	internal val values: Array<Any?> = os;

	override fun keyOf(o: Any?): Any? {
		type();
		return keySelector(o);
	}

	override fun sourceIterator(): Iterator<Any?> {
		type();
		return values.iterator();
	}

	private fun type(): MethodType {
		return MethodType.methodType(
			Boolean::class.javaPrimitiveType!!,
			arrayOf<Class<*>>());
	}

	companion object {

		private var counter: Long = 0;
	}
}
