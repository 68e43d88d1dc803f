/*
 * Builds IntProgression values through a class whose public constructor and create method each run
 * a guarded loop before doing their work. The public constructor runs initZero, which in turn
 * calls initOne, while the private constructor calls initOne directly. Every loop compares a value
 * read from the shared companion counter against fixed numbers. With counter at zero, each loop
 * exits on its first pass, so create returns IntProgression(first, last, step) with its arguments
 * unchanged.
 */
package kotlin.ranges

import java.lang.invoke.MethodType
import kotlin.jvm.internal.DefaultConstructorMarker

class IntRangeHelper {

    /**
     * Takes a nullable marker that initZero receives but never reads.
     */
    constructor(marker: DefaultConstructorMarker?) {
        initZero(marker)
    }

    private constructor() {
        initOne()
    }

    /**
     * The arguments pass straight to IntProgression, so any rule on them, such as a zero step, is
     * left to that constructor.
     */
    fun create(first: Int, last: Int, step: Int): IntProgression {
        typeMethod()
        var state = 1
        outer@ while (true) {
            val limit = -1
            while (true) {
                var value = counter
                var bound = 2985308719196151490L
                while (true) {
                    // This is a three-way comparison. With counter 0 and the first bound positive,
                    // order is -1 on the first pass.
                    val order = if (value < bound) -1 else if (value == bound) 0 else 1
                    if (order == 0) {
                        break
                    }
                    if (order == -1) {
                        // state starts at 1 and limit is -1, so 1 > -1 holds the first time this
                        // is reached and the progression is returned.
                        if (state > limit) {
                            return IntProgression(first, last, step)
                        }
                        state = 5
                        continue@outer
                    }
                    value = 0x3DAEDE1E6CC5DE1DL
                    bound = 0x77BCD10A312192C9L
                }
            }
        }
    }


    private fun initZero(marker: DefaultConstructorMarker?) {
        typeMethod()
        var state = 1
        outer@ while (true) {
            val limit = -1
            while (true) {
                var value = counter
                var bound = 0x4D27C247C052306DL
                while (true) {
                    // As in create, counter 0 against this positive bound gives -1, so initOne
                    // runs and the method returns.
                    val order = if (value < bound) -1 else if (value == bound) 0 else 1
                    if (order == 0) {
                        break
                    }
                    if (order == -1) {
                        if (state > limit) {
                            initOne()
                            return
                        }
                        state = 5
                        continue@outer
                    }
                    value = 0x5D08CA34F1DF013FL
                    bound = -0x376192FA4B1F26F7L
                }
            }
        }
    }

    private fun initOne() {
        typeMethod()
        var state = 1
        while (true) {
            val limit = -1
            var value = counter
            var mask = 1305326834001163695L
            // With counter 0, 0 and mask is 0, so the loop body is skipped.
            while ((value and mask) != 0L) {
                value = -0x6FE1DBD42CFF45A1L
                mask = -0x07749B37560DD3B0L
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

    private companion object {
        // Never changed, so the checks made on it always pass.
        private var counter = 0L

        /**
         * Builds a MethodType for a method that takes no parameters and returns boolean. Each
         * caller discards the result.
         */
        private fun typeMethod(): MethodType {
            return MethodType.methodType(Boolean::class.java)
        }
    }
}
