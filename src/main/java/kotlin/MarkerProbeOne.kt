/*
 * Both constructors end in initStep0. The public one runs initStep1, which calls initStep0 on its
 * second inner pass, and the private one calls initStep0 directly. Each step builds a MethodType
 * for a no-argument boolean method and loops on constants and the companion's guardState, which
 * nothing assigns. No step changes any state. initStep0 throws NullPointerException only if
 * guardState were negative, so with its 0 both constructors return normally.
 */
package kotlin

import java.lang.invoke.MethodType

import kotlin.jvm.internal.DefaultConstructorMarker

class MarkerProbeOne {
    /**
     * Skips initStep1 and its two-pass loop and goes straight to initStep0.
     */
    private constructor() {
        initStep0()
    }

    /**
     * The public constructor runs initStep1, which ends by running initStep0.
     */
    constructor(marker: DefaultConstructorMarker?) {
        initStep1(marker)
    }

    private fun initStep0() {
        // The boolean method type is built and dropped here.
        booleanMethodType()
        var step = 1
        while (true) {
            val limit = -1
            var current = guardState
            // With guardState 0, current and mask is 0, so the loop below never runs.
            var mask = 0x61e3b17592bd8137L
            // Opaque guard loop over the state value
            while ((current and mask) != 0L) {
                current = -7564555763849743680L ushr 2
                mask = 0x229b580e222e1c23L
            }
            // step starts at 1 and limit is -1, so the first pass always returns and step = 5 is
            // never reached.
            if (step > limit) {
                val state = guardState
                val zero = 0L
                // Throws only for a negative guardState; at 0 the sign test gives 0 and the method
                // returns.
                if ((if (state < zero) -1 else if (state == zero) 0 else 1) == -1) {
                    throw NullPointerException()
                }
                return
            }
            step = 5
        }
    }

    private fun initStep1(marker: DefaultConstructorMarker?) {
        var type: MethodType? = booleanMethodType()
        var step = 1
        while (true) {
            val limit = -1
            while (true) {
                var current = guardState
                // The loop below ends only when current xor mask equals the right-hand constant.
                // Otherwise it assigns the same replacement pair on every pass.
                var mask = 0x76d678aff9e2df84L
                // Opaque guard loop over the state value
                while ((current xor mask) != (624598071097791400L ushr 2)) {
                    current = -8303739482681120692L ushr 2
                    mask = -8905810756058317852L ushr 2
                }
                // The first pass only clears type; the second pass calls initStep0 and returns.
                if (type == null) {
                    if (step > limit) {
                        initStep0()
                        return
                    }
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

        /**
         * Returns a new MethodType on each call. The steps either drop it or use it only as a
         * non-null value.
         */
        private fun booleanMethodType(): MethodType {
            // An empty parameter array gives the type ()Z: no arguments, boolean result.
            val parameters = arrayOf<Class<*>>()
            return MethodType.methodType(Boolean::class.javaPrimitiveType, parameters)
        }
    }
}
