/*
 * Hands out the SharedRangeThree singleton and runs a two-step initialization on construction. The
 * public constructor calls initStep0, which calls initStep1 and returns, while the private
 * constructor calls initStep1 alone. Each method first builds a boolean MethodType and then walks
 * guard loops keyed on counter, which stays 0. With state 1 and bound -1 throughout, every method
 * returns on its first or second pass without touching other state.
 */
package kotlin.ranges

import java.lang.invoke.MethodType
import kotlin.jvm.internal.DefaultConstructorMarker

class SharedRangeThreeProvider {

    companion object {
        // Never assigned, so every guard loop below always takes the same path
        private var counter: Long = 0L

        /**
         * Boolean::class.java is the primitive boolean class, so this describes a method that
         * takes nothing and returns boolean.
         */
        private fun booleanMethodType(): MethodType {
            val parameters = arrayOf<Class<*>>()
            return MethodType.methodType(Boolean::class.java, parameters)
        }
    }

    /**
     * type starts non-null; the first inner pass clears it and the second returns the singleton.
     */
    fun sharedRange(): SharedRangeThree {
        var type: MethodType? = booleanMethodType()
        // 0x2808 xor 0x2809 is 1.
        var state = 0x2808 xor 0x2809
        while (true) {
            // 0x6958 xor 0xffff96a7 is -1.
            val bound = 0x6958 xor 0xffff96a7.toInt()
            while (true) {
                var probe = counter
                // mask starts at 0x2c9519eaae0b352e, so probe xor mask misses the bound
                // 0x2701500503859134 and the loop steps once.
                var mask = 0xc5cL xor 0x2c9519eaae0b3972L
                while ((probe xor mask) != (0x5c21L xor 0x270150050385cd15L)) {
                    probe = 0x22e1L xor 0x2aa6ed3bc7065f91L
                    // After this pair, probe xor mask equals the bound, which ends the loop.
                    mask = 3935852483545379088L ushr "\u0000\u0000".length
                }
                if (type == null) {
                    if (state > bound) {
                        return SharedRangeThree.sharedInstance()
                    }
                    // 0x18ea xor 0x18ef is 5; not reached from state 1.
                    state = 0x18ea xor 0x18ef
                    break
                }
                type = null
            }
        }
    }

    /**
     * source is not read. initStep0 finishes by calling initStep1.
     */
    constructor(source: DefaultConstructorMarker?) {
        initStep0(source)
    }

    private constructor() {
        initStep1()
    }

    /**
     * Only the public constructor calls this.
     */
    private fun initStep0(source: DefaultConstructorMarker?) {
        booleanMethodType()
        // 4 ushr 2 is 1.
        var state = "\u0000\u0000\u0000\u0000".length ushr "\u0000\u0000".length
        outer@ while (true) {
            val bound = 0x1d35 xor 0xffffe2ca.toInt()
            while (true) {
                var probe = counter
                // ushr 2 clears the sign bit, so mask is positive and the first comparison with
                // probe 0 gives -1.
                var mask = -4337930456402912572L ushr "\u0000\u0000".length
                while (true) {
                    val order = if (probe < mask) -1 else if (probe == mask) 0 else 1
                    if (order == 0) {
                        break
                    }
                    // 0x3e5f xor 0xffffc1a0 is -1. With state 1 above bound -1, this runs initStep1
                    // and returns on the first pass.
                    if (order == (0x3e5f xor 0xffffc1a0.toInt())) {
                        if (state > bound) {
                            initStep1()
                            return
                        }
                        // 0x57eb xor 0x57ee is 5.
                        state = 0x57eb xor 0x57ee
                        continue@outer
                    }
                    // Reached only if probe exceeds mask, which cannot happen from probe 0.
                    probe = 0x7d6cL xor 0xc0de29190b8e91eauL.toLong()
                    mask = 0x392bL xor 0xc7d43b33acd229eeuL.toLong()
                }
            }
        }
    }

    private fun initStep1() {
        var type: MethodType? = booleanMethodType()
        // 4 ushr 2 = 1.
        var state = "\u0000\u0000\u0000\u0000".length ushr "\u0000\u0000".length
        while (true) {
            // 0x73da xor 0xffff8c25 is -1.
            val bound = 0x73da xor 0xffff8c25.toInt()
            while (true) {
                var probe = counter
                // ushr 2 clears the sign bit, while the target below has its top bit set, so the
                // first test fails.
                var mask = -2257498371108444336L ushr "\u0000\u0000".length
                // After one reassignment, probe xor mask equals 0xa3dc44767dacfc90, so the loop
                // body runs exactly once.
                while ((probe xor mask) != (0x4b16L xor 0xa3dc44767dacb786uL.toLong())) {
                    probe = 0x29f7L xor 0xc85e928b288e2265uL.toLong()
                    mask = 0x2ef0L xor 0x6b82d6fd5522d9f2L
                }
                // Reached on the second pass, after type was cleared. State 1 exceeds bound -1, so
                // the method returns.
                if (type == null) {
                    if (state > bound) {
                        return
                    }
                    // 0x7d94 xor 0x7d91 is 5.
                    state = 0x7d94 xor 0x7d91
                    break
                }
                // Clearing type lets the next pass return.
                type = null
            }
        }
    }
}
