/*
 * Holds a LongArray and acts as a zero-argument function. Each invoke goes through longIterator
 * and returns a new LongIterator over the held array, so every call iterates it again from the
 * start.
 */
package kotlin.collections

import java.lang.invoke.MethodType
import kotlin.jvm.internal.Lambda

internal class LongArrayHolder(ls: LongArray) : Lambda<LongIterator>(0), () -> LongIterator {

	init {
		type();
	}

	internal val data: LongArray = ls;

	fun longIterator(): LongIterator {
		type();
		return data.iterator();
	}

	override fun invoke(): LongIterator {
		type();
		return longIterator();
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
