/*
 * The public constructor runs initStep0, whose first comparison of guardState against a positive
 * bound calls initStep1 and returns. The private constructor calls initStep1 directly. initStep1
 * builds a no-argument boolean MethodType, clears it on the first pass of its inner loop and
 * returns on the second. Neither step assigns guardState, so every path is fixed by its starting
 * value of 0.
 */
package kotlin

import java.lang.invoke.MethodType

import kotlin.jvm.internal.DefaultConstructorMarker

class MarkerProbeTwo {
    /**
     * The public constructor runs initStep0, which hands off to initStep1 on its first pass.
     */
    constructor(marker: DefaultConstructorMarker?) {
        initStep0(marker)
    }

    private constructor() {
        initStep1()
    }

    private fun initStep0(marker: DefaultConstructorMarker?) {
        // The built type is dropped; only initStep1 keeps one as a marker.
        booleanMethodType()
        var step = 1
        outer@ while (true) {
            val limit = -1
            while (true) {
                var current = guardState
                // ushr 2 of a negative long clears the top two bits, giving at least 2^61, so
                // bound is always positive.
                var bound = -8928316252423760068L ushr 2
                // Opaque guard loop comparing the state value against a bound
                while (true) {
                    // With guardState 0, current is below bound, so order is -1 on the first pass.
                    val order = if (current < bound) -1 else if (current == bound) 0 else 1
                    if (order == 0) {
                        break
                    }
                    if (order == -1) {
                        // step 1 exceeds limit -1, so initStep1 runs and the method returns
                        // without reaching the break or the reassignments.
                        if (step > limit) {
                            initStep1()
                            return
                        }
                        step = 5
                        continue@outer
                    }
                    // Reached only when current exceeds bound, which a guardState of 0 never does.
                    current = -0x0a70e85bf4093391L
                    bound = -578726971302828048L ushr 2
                }
            }
        }
    }

    private fun initStep1() {
        var type: MethodType? = booleanMethodType()
        var step = 1
        while (true) {
            val limit = -1
            while (true) {
                var current = guardState
                var mask = 0x58cbe227574a33beL
                // Opaque guard loop over the state value
                while ((current xor mask) != (-3712085179517729460L ushr 2)) {
                    current = 0x36154e1c60a5ee9aL
                    mask = 0x50a4f90f6134fc9L
                }
                // The first pass only clears type; the second pass returns.
                if (type == null) {
                    if (step > limit) {
                        return
                    }
                    // Reached only if step were not above limit, which 1 > -1 rules out.
                    step = 5
                    break
                }
                type = null
            }
        }
    }

    companion object {
        // Guard state read by the opaque loops; never changed
        private var guardState = 0L

        private fun booleanMethodType(): MethodType {
            // An empty parameter array gives the type ()Z: no arguments, boolean result.
            val parameters = arrayOf<Class<*>>()
            return MethodType.methodType(Boolean::class.javaPrimitiveType, parameters)
        }
    }
}
