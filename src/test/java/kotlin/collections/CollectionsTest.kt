/*
 * Checks collection helpers by feeding each a small fixed input and comparing what comes back:
 * grouping counts, an Enumeration walked by a for loop, a null-aware comparison against a key,
 * array iterators and ordinal switch tables. No state is shared between tests.
 */
package kotlin.collections

import java.util.Collections
import kotlin.io.SwitchMapHolder
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotSame
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class CollectionsTest {
    @Test
    fun keyedSourceCountsByKey() {
        // The key is the first char, so apple and avocado both count under 'a'.
        val grouping = KeyedSource(arrayOf("apple", "banana", "avocado", "cherry")) { (it as String)[0] }
        assertEquals(mapOf('a' to 2, 'b' to 1, 'c' to 1), grouping.eachCount())
    }

    @Test
    fun forLoopWalksAnEnumeration() {
        val seen = mutableListOf<String>()
        // The for loop needs an iterator() operator on Enumeration; calling next() on an empty one
        // throws NoSuchElementException.
        for (x in Collections.enumeration(listOf("a", "b", "c"))) {
            seen += x
        }
        assertEquals(listOf("a", "b", "c"), seen)
        assertThrows<NoSuchElementException> { Collections.enumeration(listOf<String>()).iterator().next() }
    }

    @Test
    fun comparableInvokerComparesTheSelectedValueWithTheKey() {
        // The selected length is compared with the key 3, so 3 gives 0, 2 gives -1 and 4 gives 1.
        // A null selected value orders before the key, and a non-null one orders after a null key.
        // A value that is not Comparable fails with ClassCastException.
        val byLength = ComparableInvoker({ (it as String?)?.length }, 3)
        assertEquals(0, byLength("abc"))
        assertEquals(-1, byLength("ab"))
        assertEquals(1, byLength("abcd"))
        assertEquals(-1, byLength(null))
        assertEquals(1, ComparableInvoker({ it }, null)("a"))
        assertThrows<ClassCastException> { ComparableInvoker({ Any() }, 3)("x") }
    }

    @Test
    fun arrayLambdasHandOutFreshIterators() {
        // Each call returns a new iterator from index 0, so advancing one leaves the next
        // untouched.
        val longs = LongArrayHolder(longArrayOf(1L, 2L))
        val first = longs()
        first.nextLong()
        assertNotSame(first, longs())
        assertEquals(listOf(1L, 2L), longs().asSequence().toList())
        val floats = FloatArrayIteratorLambda(floatArrayOf(1f, 2f))
        floats().nextFloat()
        assertEquals(listOf(1f, 2f), floats().asSequence().toList())
        val doubles = DoubleArrayIteratorLambda(doubleArrayOf(1.0, 2.0))
        doubles().nextDouble()
        assertEquals(listOf(1.0, 2.0), doubles().asSequence().toList())
    }

    @Test
    fun switchMapsNumberTheModes() {
        // The table is indexed by ordinal and numbers the cases from 1.
        val modes = CounterHolder.`$SwitchMap$kotlin$collections$Mode`
        assertEquals(listOf(1, 2), listOf(modes[Mode.FIRST.ordinal], modes[Mode.SECOND.ordinal]))
        val ioModes = SwitchMapHolder.`$SwitchMap$kotlin$io$Mode`
        assertEquals(listOf(1, 2), listOf(ioModes[kotlin.io.Mode.PRIMARY.ordinal], ioModes[kotlin.io.Mode.SECONDARY.ordinal]))
    }
}
