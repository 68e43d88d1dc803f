package kotlin.collections

// Exposes the backing list through translated indices; element indices and insert positions are mapped separately.
private class CountedList<T>(
    private val list: MutableList<T>
) : AbstractMutableList<T>() {

    override val size: Int
        get() = list.size

    override fun get(index: Int): T {
        return list[toDelegateIndex(index)]
    }

    override fun removeAt(index: Int): T {
        return list.removeAt(toDelegateIndex(index))
    }

    override fun clear() {
        // Clearing removes every element, so no index translation is needed.
        list.clear()
    }

    override fun add(index: Int, element: T) {
        // Insert positions run from 0 to size inclusive, unlike element indices, so they use their
        // own mapping.
        list.add(toDelegatePosition(index), element)
    }

    override fun set(index: Int, element: T): T {
        return list.set(toDelegateIndex(index), element)
    }
}

// Element indices run from 0 to lastIndex and count from the end of the backing list.
private fun List<*>.toDelegateIndex(index: Int): Int {
    if (index !in 0..lastIndex) throw IndexOutOfBoundsException("Element index $index must be in range [${0..lastIndex}].")
    return lastIndex - index
}

// Insert positions run from 0 to size inclusive and count from the end of the backing list.
private fun List<*>.toDelegatePosition(index: Int): Int {
    if (index !in 0..size) throw IndexOutOfBoundsException("Position index $index must be in range [${0..size}].")
    return size - index
}
