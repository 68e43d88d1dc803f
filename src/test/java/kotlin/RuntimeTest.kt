/*
 * Exercises small runtime helpers directly and compares their results with values taken from the
 * platform, such as Math and Double constants. The subjects are a float spread builder, constant
 * holders, exception constructors and a vetoing property delegate. A set of probe classes also has
 * its public static methods called by reflection. The tests share no state and may run in any
 * order.
 */
package kotlin

import java.io.File
import java.lang.reflect.Modifier
import java.time.Duration
import kotlin.coroutines.experimental.migration.MigrationHelper
import kotlin.io.BufferSizes
import kotlin.io.FileExceptionWithDefaults
import kotlin.io.SpinRunner
import kotlin.jvm.internal.CounterHolder
import kotlin.jvm.internal.CounterProbe
import kotlin.jvm.internal.FloatArrayList
import kotlin.jvm.internal.LoopHolder
import kotlin.jvm.internal.DoubleValues
import kotlin.math.MathConstants
import kotlin.properties.VetoableValue
import kotlin.text.CounterLoopOne
import org.junit.jupiter.api.Assertions.assertArrayEquals
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotNull
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Assertions.assertTimeoutPreemptively
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class RuntimeTest {
    @Test
    fun floatSpreadBuilderKeepsOrder() {
        // Four calls that add five values fit a capacity of four, and toArray flattens the spreads
        // in call order.
        val builder = FloatArrayList(4)
        builder.put(1f)
        builder.addSpread(floatArrayOf(2f, 3f))
        builder.put(4f)
        builder.addSpread(floatArrayOf(5f))
        assertArrayEquals(floatArrayOf(1f, 2f, 3f, 4f, 5f), builder.toArray())
        // A full builder does not grow: a put past its capacity throws
        // ArrayIndexOutOfBoundsException.
        val full = FloatArrayList(1)
        full.put(1f)
        assertThrows<ArrayIndexOutOfBoundsException> { full.put(2f) }
    }

    @Test
    fun constants() {
        assertEquals(listOf(Math.PI, Math.E, Math.log(2.0)), listOf(MathConstants.PI, MathConstants.E, MathConstants.logTwo))
        // Each value is an exact power of two: 2^-52 is the gap above 1.0, 2^-26 its square root,
        // 2^-13 its fourth root, and 2^26 and 2^13 their reciprocals.
        assertEquals(
            listOf(-52, -26, -13, 26, 13).map { Math.scalb(1.0, it) },
            listOf(MathConstants.ulpOne, MathConstants.sqrtOfUlp, MathConstants.sqrtOfSqrt, MathConstants.inverseSqrt, MathConstants.ratio)
        )
        assertNotNull(MathConstants.instance)
        val doubles = DoubleValues.instance
        // NaN matches here because list equality uses Double.equals on the boxed values, not ==.
        assertEquals(
            listOf(Double.MIN_VALUE, Double.MAX_VALUE, Double.POSITIVE_INFINITY, Double.NEGATIVE_INFINITY, Double.NaN),
            listOf(doubles.minValue(), doubles.maxValue(), doubles.positiveInfinity(), doubles.negativeInfinity(), doubles.nan())
        )
        assertEquals(listOf(Int.MAX_VALUE, 4, Int.MIN_VALUE, 32), listOf(LoopHolder.MAX_INT, LoopHolder.FOUR, LoopHolder.MIN_INT, LoopHolder.BITS))
        assertNotNull(LoopHolder.instance)
        assertEquals(listOf(512, 4096, 8192), listOf(BufferSizes.SMALL_BUFFER_SIZE, BufferSizes.MEDIUM_BUFFER_SIZE, BufferSizes.LARGE_BUFFER_SIZE))
    }

    @Test
    fun exceptionsKeepWhatTheyAreGiven() {
        val cause = IllegalStateException("inner")
        // A constructor without a message leaves it null, not empty.
        assertNull(DecodeException().message)
        assertEquals("m", DecodeException("m").message)
        DecodeException("m", cause).let { assertEquals("m", it.message); assertSame(cause, it.cause) }
        assertSame(cause, DecodeException(cause).cause)

        val file = File("a.txt")
        val other = File("b.txt")
        FileExceptionWithDefaults(file, other, "gone").let {
            assertEquals(listOf(file, other, "gone"), listOf(it.file, it.other, it.reason))
        }
        // The single-argument form leaves the other file and the reason null.
        FileExceptionWithDefaults(file).let { assertEquals(listOf(file, null, null), listOf(it.file, it.other, it.reason)) }
    }

    @Test
    fun charHolderPrintsItsValue() {
        val holder = CounterHolder()
        holder.value = 'q'
        assertEquals("q", holder.toString())
    }

    @Test
    fun vetoableValueKeepsTheOldValueOnVeto() {
        // The check sees only the proposed value, and a false result keeps the stored one, so -3
        // is dropped and 5 stays.
        var positive: Int by VetoableValue({ _, _, new -> new > 0 }, null, 1)
        positive = 5
        assertEquals(5, positive)
        positive = -3
        assertEquals(5, positive)
    }

    @Test
    fun guardLoopsReturn() {
        // The preemptive timeout runs the block on another thread and abandons it after 20
        // seconds, so a method that never returns fails rather than hangs.
        assertTimeoutPreemptively(Duration.ofSeconds(20)) {
            val classes = listOf(
                kotlin.reflect.Probes::class.java, kotlin.jvm.internal.Probes::class.java, CounterProbe::class.java,
                SpinRunner::class.java, CounterLoopOne::class.java, MathConstants::class.java,
                Probes::class.java
            )
            for (type in classes) {
                // Every public static method declared on each class is called with a zero or null
                // argument; any exception it throws arrives wrapped in InvocationTargetException
                // and fails the test.
                for (method in type.declaredMethods.filter { Modifier.isPublic(it.modifiers) && Modifier.isStatic(it.modifiers) }) {
                    method.invoke(null, *method.parameterTypes.map { defaultOf(it) }.toTypedArray())
                }
            }
            kotlin.jvm.internal.Probes()
            CounterProbe()
            MarkerProbeOne(null)
            MarkerProbeTwo(null)
            MigrationHelper(null)
        }
    }

    /**
     * Only int and long get zero; any other primitive parameter would get null, which
     * Method.invoke rejects, so the listed methods may take only int, long or reference
     * parameters.
     */
    private fun defaultOf(type: Class<*>): Any? = when (type) {
        Int::class.javaPrimitiveType -> 0
        Long::class.javaPrimitiveType -> 0L
        else -> null
    }
}
