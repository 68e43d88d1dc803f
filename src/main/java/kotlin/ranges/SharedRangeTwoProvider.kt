/*
 * Provides the SharedRangeTwo singleton and runs a fixed chain on construction. The public
 * constructor calls initStep0, which calls initStep1 and returns, while the private constructor
 * runs initStep1 alone. Every method first builds a boolean MethodType and then walks guard loops
 * over counter, which stays 0. Since state starts at 1 and each bound is -1, each method reaches
 * its return on the first or second pass.
 */
package kotlin.ranges

import java.lang.invoke.MethodType
import kotlin.jvm.internal.DefaultConstructorMarker

class SharedRangeTwoProvider {

    companion object {
        // Never assigned, so every guard loop below always takes the same path
        private var counter: Long = 0L

        private fun booleanMethodType(): MethodType {
            val parameters = arrayOf<Class<*>>()
            return MethodType.methodType(Boolean::class.java, parameters)
        }
    }

    /**
     * Finishes in one pass: the and-loop is skipped and state 1 beats bound -1.
     */
    fun sharedRange(): SharedRangeTwo {
        booleanMethodType()
        // 4 ushr 2 is 1.
        var state = "\u0000\u0000\u0000\u0000".length ushr "\u0000\u0000".length
        while (true) {
            // Works out to -1, below the starting state of 1.
            val bound = 0x2b74 xor 0xffffd48b.toInt()
            var probe = counter
            // The unsigned shift clears the sign bit, though with probe 0 the and-test gives 0
            // anyway.
            var mask = -8405739472368667120L ushr "\u0000\u0000".length
            // With probe 0 the and-result is already 0, so this loop is skipped.
            while ((probe and mask) != (0x54bcL xor 0x54bcL)) {
                probe = 0x7ba6L xor 0xf6f33b66e36979f0uL.toLong()
                mask = 0x7350L xor 0x5621737fdc56ae8eL
            }
            if (state > bound) {
                val current = counter
                // 0 ushr 2 is 0.
                val zero = 0L ushr "\u0000\u0000".length
                // Throws only when counter is negative, since the right side is -1. With counter at 0, control
                // reaches the return.
                if ((if (current < zero) -1 else if (current == zero) 0 else 1) == (0xe80 xor 0xfffff17f.toInt())) {
                    throw NullPointerException()
                }
                return SharedRangeTwo.sharedInstance()
            }
            // 0x890 xor 0x895 is 5.
            state = 0x890 xor 0x895
        }
    }

    /**
     * source is not read. initStep0 always ends by calling initStep1.
     */
    constructor(source: DefaultConstructorMarker?) {
        initStep0(source)
    }

    private constructor() {
        initStep1()
    }

    /**
     * Called only by the public constructor.
     */
    private fun initStep0(source: DefaultConstructorMarker?) {
        booleanMethodType()
        // 4 ushr 2 is 1.
        var state = "\u0000\u0000\u0000\u0000".length ushr "\u0000\u0000".length
        outer@ while (true) {
            // Works out to -1, so the branch below returns on the first pass.
            val bound = 0x2934 xor 0xffffd6cb.toInt()
            while (true) {
                var probe = counter
                // The top nibble is 1, so mask is positive and probe 0 compares below it.
                var mask = 0x1fe9L xor 0x1b092e8da08a9493L
                while (true) {
                    val order = if (probe < mask) -1 else if (probe == mask) 0 else 1
                    if (order == 0) {
                        break
                    }
                    // probe 0 is below the positive mask, making order -1, which matches this
                    // constant. initStep1 then runs once and the method returns.
                    if (order == (0x7590 xor 0xffff8a6f.toInt())) {
                        if (state > bound) {
                            initStep1()
                            return
                        }
                        // 0xd6e xor 0xd6b is 5.
                        state = 0xd6e xor 0xd6b
                        continue@outer
                    }
                    // Used only when probe exceeds mask.
                    probe = 0x236eL xor 0x55c460ff96685faaL
                    mask = 0x4792L xor 0x4b6ac6c64d79f55bL
                }
            }
        }
    }

    private fun initStep1() {
        // The non-null start forces one pass that nulls it. The following pass returns.
        var type: MethodType? = booleanMethodType()
        // 0xf25 xor 0xf24 is 1.
        var state = 0xf25 xor 0xf24
        while (true) {
            // 0x7d4f xor 0xffff82b0 is -1.
            val bound = 0x7d4f xor 0xffff82b0.toInt()
            while (true) {
                var probe = counter
                var mask = 0x1a0cL xor 0x7e7102872465ce44L
                // Fails once from 0. After reassignment, probe xor mask equals 0x7fa034721b18207e
                // and the loop stops.
                while ((probe xor mask) != (0x17b9L xor 0x7fa034721b1837c7L)) {
                    probe = 0x4a43L xor 0xe2aa2541e19a095L
                    mask = 0x586dL xor 0x718a9626050192c5L
                }
                if (type == null) {
                    if (state > bound) {
                        return
                    }
                    // 20 ushr 2 is 5; not reached from state 1.
                    state = "\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000".length ushr "\u0000\u0000".length
                    break
                }
                type = null
            }
        }
    }
}
