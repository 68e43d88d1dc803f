/*
 * Checks lazy sequence helpers by draining their iterators into lists: grouping by key, leaving
 * out the elements of a second source, dropping a first match, a block-driven sequence and a
 * membership predicate. Several sequences are iterated twice to show that each pass starts afresh.
 */
package kotlin.sequences

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class SequencesTest {
    /**
     * Collects whatever the iterator has not yet returned.
     */
    private fun Iterator<*>.rest() = asSequence().toList()

    @Test
    fun keyedSequenceCountsByKey() {
        // Keys are first chars: 'a' from apple and avocado, 'b' from banana and blueberry.
        val grouping = KeyedSequence(sequenceOf("apple", "banana", "avocado", "cherry", "blueberry")) { (it as String)[0] }
        assertEquals(mapOf('a' to 2, 'b' to 2, 'c' to 1), grouping.eachCount())
    }

    @Test
    fun iterableSequenceLeavesOutTheIterablesElements() {
        val source = IteratorSource { listOf(1, 2, 3, 2, 4).iterator() }
        // Every occurrence of an excluded value goes, so both 2s are dropped from 1, 2, 3, 2, 4.
        assertEquals(listOf(1, 3), IterableSequence(source, listOf(2, 4)).iterator().rest())
        // An iterable that is not a Collection is copied first.
        assertEquals(listOf(1, 2, 2), IterableSequence(source, Iterable { listOf(3, 4).iterator() }).iterator().rest())
        val fixed = listOf(5).iterator()
        // With nothing to exclude, the source's own iterator is handed back rather than a wrapper.
        assertSame(fixed, IterableSequence(IteratorSource { fixed }, emptyList<Int>()).iterator())
    }

    @Test
    fun counterIterableLeavesOutTheOtherSequence() {
        val source = sequenceOf(1, 2, 3, 4, 3)
        // Both 3s are removed, leaving 1 and 4; an empty second sequence leaves the source
        // unchanged.
        assertEquals(listOf(1, 4), CounterIterable(source, sequenceOf(2, 3)).iterator().rest())
        assertEquals(listOf(1, 2, 3, 4, 3), CounterIterable(source, emptySequence<Int>()).iterator().rest())
    }

    @Test
    fun removeFirstSequenceDropsOnlyTheFirstEqualElement() {
        // Only the first 1 goes, and a second pass gives the same list. A value that never occurs
        // leaves everything in place.
        val sequence = RemoveFirstSequence(sequenceOf(1, 2, 1, 2), 1)
        assertEquals(listOf(2, 1, 2), sequence.toList())
        assertEquals(listOf(2, 1, 2), sequence.toList())
        assertEquals(listOf(1, 2), RemoveFirstSequence(sequenceOf(1, 2), 3).toList())
    }

    @Test
    fun countingSequenceYieldsWhatTheBlockYields() {
        val block: suspend SequenceScope<Int>.() -> Unit = { yield(1); yieldAll(listOf(2, 3)) }
        @Suppress("UNCHECKED_CAST")
        val sequence = CountingSequence(block as (Any?, Any?) -> Any?)
        assertEquals(listOf(1, 2, 3), sequence.iterator().rest())
        assertEquals(listOf(1, 2, 3), sequence.iterator().rest())
    }

    @Test
    fun containsSetTestsMembership() {
        // A HashSet accepts null, so null is a member.
        val contains = ContainsSet(hashSetOf(1, "a", null))
        assertTrue(contains("a"))
        assertTrue(contains(null))
        assertFalse(contains(2))
    }
}
