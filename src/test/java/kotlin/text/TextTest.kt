/*
 * Checks text helpers with fixed inputs: char comparison with and without case, including its
 * default-argument entry point, the surrogate range test, regex flag checks, substring and prefix
 * functions, a regex search from an index, and a comma joiner used as a fold step.
 */
package kotlin.text

import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import kotlin.coroutines.Combiner
import kotlin.coroutines.Element
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class TextTest {
    @Test
    fun charComparisonThroughCounterLoopTwo() {
        assertTrue(CounterLoopTwo.charsEqualIgnoreCase('a', 'A', true))
        // With ignoreCase false, only identical chars are equal.
        assertFalse(CounterLoopTwo.charsEqualIgnoreCase('a', 'A', false))
        assertTrue(CounterLoopTwo.charsEqualIgnoreCase('x', 'x', false))
        assertFalse(CounterLoopTwo.charsEqualIgnoreCase('a', 'b', true))
        // Only the lowered forms of the Kelvin sign and 'k' coincide.
        assertTrue(CounterLoopTwo.charsEqualIgnoreCase('\u212A', 'k', true))
        // The fourth argument is a mask of defaulted parameters. With 0 the passed true applies;
        // with 2 the passed flag is replaced, so 'a' and 'A' differ.
        assertTrue(CounterLoopTwo.equalsIgnoreCaseDefault('a', 'A', true, 0, null))
        assertFalse(CounterLoopTwo.equalsIgnoreCaseDefault('a', 'A', true, 2, null))
    }

    @Test
    fun surrogateTest() {
        // The range runs from U+D800 to U+DFFF inclusive, and the codes just outside either end
        // fall out.
        assertEquals(
            listOf(false, true, true, false),
            listOf('\uD7FF', '\uD800', '\uDFFF', '\uE000').map { CounterLoopTwo.isInRange(it) }
        )
    }

    @Test
    fun enumFlagChecksRegexOptions() {
        // An option counts only when its bits are set in the held int; an argument that is not a
        // RegexOption fails the cast.
        val flag = EnumFlag(Pattern.CASE_INSENSITIVE or Pattern.MULTILINE)
        assertTrue(flag(RegexOption.IGNORE_CASE))
        assertTrue(flag(RegexOption.MULTILINE))
        assertFalse(flag(RegexOption.LITERAL))
        assertThrows<ClassCastException> { flag(TimeUnit.SECONDS) }
    }

    @Test
    fun stringFunctions() {
        // Both ends are included, so indices 2 to 4 of abcdef give cde.
        assertEquals("cde", Transform("abcdef")(2..4))
        assertEquals("abc", Prefixer("ab")("c"))
        val s = "same"
        assertSame(s, StringTransform.instance(s))
    }

    @Test
    fun holderFindsTheNextMatchFromItsIndex() {
        // The search starts at index 2, past the 1, so the first match is 22; at index 5, the end
        // of the input, nothing is found.
        assertEquals("22", Holder(Regex("\\d+"), "a1b22", 2)()?.value)
        assertNull(Holder(Regex("\\d+"), "a1b22", 5)())
    }

    @Test
    fun combinerJoinsWithCommas() {
        val elements = listOf("x", "y", "z").map { text -> object : Element() { override fun toString() = text } }
        // Starting from an empty string, the first element gets no leading comma, and later
        // elements are joined with a comma and a space.
        assertEquals("x, y, z", elements.fold("", Combiner.INSTANCE))
        assertEquals("x", Combiner.INSTANCE.combine("", elements[0]))
    }
}
