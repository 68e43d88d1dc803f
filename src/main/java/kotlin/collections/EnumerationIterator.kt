package kotlin.collections

import java.util.Enumeration

/**
 * Returns an [Iterator] over the elements of this [Enumeration].
 */
public operator fun <T> Enumeration<T>.iterator(): Iterator<T> {
	// Enumeration offers no reset, so its elements can be walked only once.
	return EnumerationIterator(this)
}

private class EnumerationIterator<T>(private val enumeration: Enumeration<T>) : Iterator<T> {
	override fun hasNext(): Boolean = enumeration.hasMoreElements()

	override fun next(): T = enumeration.nextElement()
}
