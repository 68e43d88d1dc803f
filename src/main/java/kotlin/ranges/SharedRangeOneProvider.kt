/*
 * Supplies the SharedRangeOne singleton and runs a fixed initialization chain on construction. The
 * public constructor calls initStep0, which calls initStep1 and returns; the private constructor
 * calls initStep1 alone. sharedRange and both steps each call booleanMethodType first and then
 * walk guard loops over counter, which stays 0. Because the states work out to 1 and the bounds to
 * -1, they always reach a return without changing any field.
 */
package kotlin.ranges

import java.lang.invoke.MethodType
import kotlin.jvm.internal.DefaultConstructorMarker

class SharedRangeOneProvider {

    /**
     * Shared by all instances: every method uses counter and booleanMethodType.
     */
    companion object {
        // Never assigned, so every guard loop below always takes the same path
        private var counter: Long = 0L

        /**
         * Builds the type of a no-argument function returning boolean. Most callers discard it;
         * some use it only as a non-null starting value.
         */
        private fun booleanMethodType(): MethodType {
            val parameters = arrayOf<Class<*>>()
            // Boolean::class.java is the primitive boolean class, so the type describes a method
            // that takes nothing and returns boolean.
            return MethodType.methodType(Boolean::class.java, parameters)
        }
    }

    /**
     * source is never read. initStep0 always ends by calling initStep1 once.
     */
    constructor(source: DefaultConstructorMarker?) {
        initStep0(source)
    }

    /**
     * Runs only initStep1, without the initStep0 pass.
     */
    private constructor() {
        initStep1()
    }

    /**
     * Returns the shared object on the first pass; the loops create nothing.
     */
    fun sharedRange(): SharedRangeOne {
        booleanMethodType()
        // 4 ushr 2 = 1, so state starts above every bound in this class.
        var state = "\u0000\u0000\u0000\u0000".length ushr "\u0000\u0000".length
        outer@ while (true) {
            // 0x75f xor 0xfffff8a0 is 0xffffffff, that is -1.
            val bound = 0x75f xor 0xfffff8a0.toInt()
            while (true) {
                // counter is always 0, so probe starts at 0.
                var probe = counter
                // The result keeps the top nibble 2, so mask is positive.
                var mask = 0x14ebL xor 0x2737116467693c68L
                while (true) {
                    // With probe at 0 and mask a positive constant, order is -1 on the first
                    // check.
                    val order = if (probe < mask) -1 else if (probe == mask) 0 else 1
                    if (order == 0) {
                        break
                    }
                    // The right side is also -1, so this branch is taken at once. Since state 1
                    // exceeds bound -1, the method returns without looping.
                    if (order == (0xf4d xor 0xfffff0b2.toInt())) {
                        if (state > bound) {
                            return SharedRangeOne.sharedInstance()
                        }
                        // 0x17df xor 0x17da is 5; not reached while state 1 is above -1.
                        state = 0x17df xor 0x17da
                        continue@outer
                    }
                    // Used only when probe exceeds mask, which a probe of 0 never does.
                    probe = 1081898572100880792L ushr "\u0000\u0000".length
                    mask = 0x2a28L xor 0xaf6b2ade2c73105buL.toLong()
                }
            }
        }
    }

    /**
     * Called only from the public constructor; apart from its loops, it just calls initStep1.
     */
    private fun initStep0(source: DefaultConstructorMarker?) {
        // Non-null at first, so one pass clears it and the next pass exits.
        var type: MethodType? = booleanMethodType()
        // 4 ushr 2 is 1.
        var state = "\u0000\u0000\u0000\u0000".length ushr "\u0000\u0000".length
        while (true) {
            // Works out to -1.
            val bound = 0x4c03 xor 0xffffb3fc.toInt()
            while (true) {
                var probe = counter
                // mask starts at 0x4c59dc8d9281706a. XORed with probe 0 it misses the target, so
                // the loop below steps once.
                var mask = 0x5c3eL xor 0x4c59dc8d92812c54L
                // Starting from 0 this test fails once. After one reassignment, probe xor mask
                // equals the target 0xc6aa912b57f175be exactly, so the loop body runs a single
                // time.
                while ((probe xor mask) != (0x1977L xor 0xc6aa912b57f16cc9uL.toLong())) {
                    probe = 0x424dL xor 0xbc8abc6a86111feauL.toLong()
                    mask = 0x21baL xor 0x7a202d41d1e009a3L
                }
                // Reached on the second pass. With state 1 above bound -1, this hands over to
                // initStep1 and returns.
                if (type == null) {
                    if (state > bound) {
                        initStep1()
                        return
                    }
                    // 20 ushr 2 is 5; used only if state fails the bound.
                    state = "\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000".length ushr "\u0000\u0000".length
                    break
                }
                // Clearing type is what lets the next inner pass reach the exit.
                type = null
            }
        }
    }

    /**
     * Runs on both construction paths, directly or through initStep0, and returns without changing
     * any field.
     */
    private fun initStep1() {
        booleanMethodType()
        // 0x6f6a xor 0x6f6b = 1.
        var state = 0x6f6a xor 0x6f6b
        while (true) {
            // 0x79b5 xor 0xffff864a is -1.
            val bound = 0x79b5 xor 0xffff864a.toInt()
            var probe = counter
            var mask = 0x36a7L xor 0x59deaa40314b5e03L
            // counter is 0, so probe and mask is already 0 and the loop body never runs.
            while ((probe and mask) != (0x14ddL xor 0x14ddL)) {
                probe = 0x1530L xor 0x1553cff69e50b877L
                mask = 0x61f3L xor 0x5b854961a316caf6L
            }
            if (state > bound) {
                // Reads counter again, which is 0 here.
                val current = counter
                // 0x6af4 xor 0x6af4 is 0.
                val zero = 0x6af4L xor 0x6af4L
                // The right side is -1, so the NullPointerException is thrown only if counter is
                // negative. At 0 the method just returns.
                if ((if (current < zero) -1 else if (current == zero) 0 else 1) == (0xb79 xor 0xfffff486.toInt())) {
                    throw NullPointerException()
                }
                return
            }
            // 0x3388 xor 0x338d is 5.
            state = 0x3388 xor 0x338d
        }
    }
}
