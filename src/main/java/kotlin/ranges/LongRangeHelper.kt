/*
 * Builds LongProgression values in the same way as the int helper, but with bitmask loops in place
 * of three-way comparisons. The public constructor runs initZero, which calls initOne, while the
 * private constructor calls initOne alone. create makes the LongProgression. Each method ANDs the
 * shared companion counter with a fixed mask, skips the inner loop when the result is zero, checks
 * state 1 against limit -1, and throws NullPointerException only if counter is negative. With
 * counter at 0, every path finishes on its first pass.
 */
package kotlin.ranges

import java.lang.invoke.MethodType
import kotlin.jvm.internal.DefaultConstructorMarker

class LongRangeHelper {

    constructor(marker: DefaultConstructorMarker?) {
        initZero(marker)
    }

    private constructor() {
        initOne()
    }

    /**
     * Returns LongProgression(first, last, step) once the guards pass, without altering the
     * values.
     */
    fun create(first: Long, last: Long, step: Long): LongProgression {
        typeMethod()
        var state = 1
        while (true) {
            val limit = -1
            var value = counter
            var mask = 0x39826331AFD4FC33L
            // With counter 0, 0 and mask is 0, so this loop is not entered on the first pass.
            while ((value and mask) != 0L) {
                value = 1547544689520347040L
                mask = 0x43B09D563ACFEF03L
            }
            if (state > limit) {
                if (counter < 0L) {
                    throw NullPointerException()
                }
                return LongProgression(first, last, step)
            }
            state = 5
        }
    }

    private companion object {
        // Never changed, so the checks made on it always pass.
        private var counter = 0L

        private fun typeMethod(): MethodType {
            return MethodType.methodType(Boolean::class.java)
        }
    }

    private fun initZero(marker: DefaultConstructorMarker?) {
        typeMethod()
        var state = 1
        while (true) {
            val limit = -1
            var value = counter
            var mask = 0x5B2016DF15FE51C6L
            while ((value and mask) != 0L) {
                value = -0x3CA4DDB96AFFF31CL
                mask = -0x5857CF3B36B6546EL
            }
            if (state > limit) {
                // This is reached with state 1 > limit -1. A negative counter would throw here
                // before initOne runs.
                if (counter < 0L) {
                    throw NullPointerException()
                }
                initOne()
                return
            }
            state = 5
        }
    }

    private fun initOne() {
        typeMethod()
        var state = 1
        while (true) {
            val limit = -1
            var value = counter
            var mask = 788164140077323120L
            while ((value and mask) != 0L) {
                value = 0x310D81E6A0BE9981L
                mask = 0x5A7963BB9ED66E80L
            }
            if (state > limit) {
                if (counter < 0L) {
                    throw NullPointerException()
                }
                return
            }
            state = 5
        }
    }
}
