/*
 * Defines a Migration implementation whose constructors run state-checking loops. The public
 * constructor passes its marker to runLoop, and the only exit from runLoop goes through
 * finishLoop. The private constructor runs only finishLoop. Each loop reads the companion's shared
 * state and compares it with a bound. The result of that comparison, together with a step counter,
 * decides whether the loop restarts, compares again or exits.
 */
package kotlin.coroutines.experimental.migration

import java.lang.invoke.MethodType

import kotlin.coroutines.experimental.Migration
import kotlin.jvm.internal.DefaultConstructorMarker

class MigrationHelper : Migration<MigrationTarget> {

    constructor(context: DefaultConstructorMarker?) {
        runLoop(context)
    }

    /**
     * Performs only the finishLoop check.
     */
    private constructor() {
        finishLoop()
    }

    companion object {
        /**
         * Shared by every instance through the companion and starts at zero. Each pass of a middle
         * loop reads it afresh.
         */
        private var state = 0L

        /**
         * Builds a MethodType for a no-argument method returning primitive boolean. Both callers
         * discard the result.
         */
        private fun booleanMethodType(): MethodType {
            val parameters = arrayOf<Class<*>>()
            return MethodType.methodType(Boolean::class.javaPrimitiveType, parameters)
        }
    }

    // Compares the shared state against a fixed bound; while the state is below it, the loop ends in finishLoop.
    private fun runLoop(context: DefaultConstructorMarker?) {
        booleanMethodType()
        var step = 0x55f0 xor 0x55f1
        outer@ while (true) {
            val limit = 0x6a0 xor 0xfffff95f.toInt()
            while (true) {
                var current = state
                var bound = 5161936458643082620L ushr 2
                while (true) {
                    // Three-way comparison that yields -1, 0 or 1.
                    val order = if (current < bound) -1 else if (current == bound) 0 else 1
                    if (order == 0) {
                        // On equality the inner loop ends, and the middle loop rereads state and
                        // resets bound.
                        break
                    }
                    // For this one ordering, step decides between finishing and restarting the
                    // outer loop with a new step.
                    if (order == (0x514c xor 0xffffaeb3.toInt())) {
                        if (step > limit) {
                            // Only return path, so finishLoop always runs before runLoop exits.
                            finishLoop()
                            return
                        }
                        step = 0x3223 xor 0x3226
                        continue@outer
                    }
                    // Any other ordering replaces both operands with fixed values and compares
                    // again.
                    current = 0x72e1L xor 0xe27dd833eb45b73cuL.toLong()
                    bound = 0x3160L xor 0x15756ecdccb67071L
                }
            }
        }
    }

    // Same state check as runLoop; while the state is below the bound it simply returns.
    private fun finishLoop() {
        booleanMethodType()
        var step = 0x7c86 xor 0x7c87
        outer@ while (true) {
            val limit = 0x26fe xor 0xffffd901.toInt()
            while (true) {
                var current = state
                var bound = 0x49b8L xor 0x4a43992984213d97L
                while (true) {
                    val order = if (current < bound) -1 else if (current == bound) 0 else 1
                    if (order == 0) {
                        break
                    }
                    if (order == (0x3f9e xor 0xffffc061.toInt())) {
                        if (step > limit) {
                            // Unlike runLoop, this exits directly without delegating.
                            return
                        }
                        step = 20 ushr 2
                        continue@outer
                    }
                    current = -4710855667485185744L ushr 2
                    bound = 0x166L xor 0xb0ad88c71a608c4fuL.toLong()
                }
            }
        }
    }
}
