/*
 * Produces the shared default range through checkRange, with every path gated by loops that
 * compare the private companion counter against fixed constants. Both constructors lead to
 * initInstance: the private one calls it directly, and the marker one reaches it through
 * initWithMarker, which calls it just before returning. Each method first calls booleanMethodType
 * and discards the MethodType it builds, so that call never affects a result. counter starts at 0
 * and nothing in this class assigns it, so each gate sees the same value on every pass.
 */
package kotlin.ranges

import java.lang.invoke.MethodType
import kotlin.jvm.internal.DefaultConstructorMarker

class RangeChecker {
    private constructor() {
        initInstance()
    }

    /**
     * Public entry point taking a DefaultConstructorMarker, which may be null. Construction
     * completes through initWithMarker.
     */
    constructor(marker: DefaultConstructorMarker?) {
        initWithMarker(marker)
    }

    // counter is always 0, so the checks below fall straight through to the return.
    fun checkRange(): DefaultRange {
        booleanMethodType()
        var i = 0x772d xor 0x772c
        outer@ while (true) {
            val i1 = 0x783e xor 0xffff87c1.toInt()
            while (true) {
                // counter is reread on each pass of the middle loop, so a break from the innermost
                // loop restarts the comparison from counter's current value.
                var l = counter
                var l1 = 0x275L xor 0x559add75785abcb8L
                while (true) {
                    // This is a three-way comparison of l with l1 that yields -1, 0 or 1, the same
                    // encoding Long.compareTo uses.
                    val i2 = if (l < l1) -1 else if (l == l1) 0 else 1
                    if (i2 == 0) {
                        break
                    }
                    // This branch is the only way out of the method. It returns the default
                    // instance once i exceeds i1; otherwise it reassigns i and restarts the outer
                    // loop, which also recomputes i1.
                    if (i2 == (0x795d xor 0xffff86a2.toInt())) {
                        if (i > i1) {
                            return DefaultRange.defaultInstance()
                        }
                        i = "\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000".length ushr "\u0000\u0000".length
                        continue@outer
                    }
                    // Any other comparison result replaces both operands with new fixed values and
                    // compares again.
                    l = 0x55fcL xor 0x9780c12a6f0a249buL.toLong()
                    l1 = 6474552448610697264L ushr "\u0000\u0000".length
                }
            }
        }
    }

    /**
     * Uses the same gated loop shape as checkRange but produces nothing, and its only exit is a
     * plain return.
     */
    private fun initInstance() {
        booleanMethodType()
        var i = "\u0000\u0000\u0000\u0000".length ushr "\u0000\u0000".length
        outer@ while (true) {
            val i1 = 0x5d3 xor 0xfffffa2c.toInt()
            while (true) {
                var l = counter
                var l1 = 0x4481L xor 0x2811c09016222982L
                while (true) {
                    val i2 = if (l < l1) -1 else if (l == l1) 0 else 1
                    if (i2 == 0) {
                        break
                    }
                    if (i2 == (0x570a xor 0xffffa8f5.toInt())) {
                        if (i > i1) {
                            return
                        }
                        i = 0x1a31 xor 0x1a34
                        continue@outer
                    }
                    l = 0x32f7L xor 0x6afd40df39d4e7e3L
                    l1 = -6446906046362622496L ushr "\u0000\u0000".length
                }
            }
        }
    }

    private fun initWithMarker(marker: DefaultConstructorMarker?) {
        booleanMethodType()
        var i = 0x5450 xor 0x5451
        while (true) {
            val i1 = 0x500e xor 0xffffaff1.toInt()
            var l = counter
            var l1 = 0x23e7L xor 0x5066ef4de354b258L
            // Spins while l and l1 share any set bit, reassigning both on each pass, and exits
            // only once their AND is zero.
            while ((l and l1) != (0x2c04L xor 0x2c04L)) {
                l = 0x6d8eL xor 0x9049b97b31a43f02uL.toLong()
                l1 = 0x1f85L xor 0xf8e148d00c376debuL.toLong()
            }
            if (i > i1) {
                val l2 = counter
                val l3 = 0L ushr "\u0000\u0000".length
                // 0L shifted right stays 0, so this is a three-way comparison of counter with
                // zero. A matching result throws NullPointerException before initInstance is
                // reached.
                if ((if (l2 < l3) -1 else if (l2 == l3) 0 else 1) == (0x4d16 xor 0xffffb2e9.toInt())) {
                    throw NullPointerException()
                }
                // Running initInstance here sends marker-built objects through the same
                // initialisation as the private constructor.
                initInstance()
                return
            }
            i = 0x2dac xor 0x2da9
        }
    }

    companion object {
        /**
         * This is the only shared state, and every gate in the class reads it, so changing its
         * value changes which branches run.
         */
        private var counter: Long = 0L

        @JvmStatic
        private fun booleanMethodType(): MethodType {
            // Builds a method type that takes no arguments and returns a primitive boolean.
            return MethodType.methodType(Boolean::class.javaPrimitiveType, arrayOf<Class<*>>())
        }
    }
}
