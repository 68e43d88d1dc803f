/*
 * Wraps a first, last and step triple in a RangeBounds through create, passing the three values on
 * unchanged. Each method runs loops gated by comparisons of the private companion counter against
 * fixed constants, after calling booleanMethodType and discarding its result. The marker
 * constructor reaches initInstance through initWithMarker, and the private constructor calls it
 * directly. counter starts at 0 and nothing in the class assigns it.
 */
package kotlin.ranges

import java.lang.invoke.MethodType
import kotlin.jvm.internal.DefaultConstructorMarker

class RangeFactory {
    constructor(marker: DefaultConstructorMarker?) {
        initWithMarker(marker)
    }

    private constructor() {
        initInstance()
    }

    // counter is always 0, so the checks below fall straight through to the return.
    fun create(first: Long, last: Long, step: Long): RangeBounds {
        booleanMethodType()
        var i = "\u0000\u0000\u0000\u0000".length ushr "\u0000\u0000".length
        while (true) {
            val i1 = 0x25fc xor 0xffffda03.toInt()
            var l3 = counter
            var l4 = 0x4467L xor 0x5e7a88f820995514L
            // Spins while l3 and l4 share a set bit, reassigning both on each pass, and exits only
            // once their AND is zero.
            while ((l3 and l4) != (0x6423L xor 0x6423L)) {
                l3 = 0x6caaL xor 0x5881cdfea3ab6398L
                l4 = 0x5fa4L xor 0x5a6f82a97413bee7L
            }
            if (i > i1) {
                val l5 = counter
                val l6 = 0L ushr "\u0000\u0000".length
                // 0L shifted right stays 0, so this compares counter with zero. The matching case
                // throws NullPointerException instead of building the bounds.
                if ((if (l5 < l6) -1 else if (l5 == l6) 0 else 1) == (0x23be xor 0xffffdc41.toInt())) {
                    throw NullPointerException()
                }
                // first, last and step reach RangeBounds unchecked, because this method adds no
                // ordering or zero-step test.
                return RangeBounds(first, last, step)
            }
            // While i does not exceed i1, i is reassigned and the loop repeats, which recomputes
            // i1 and rereads counter.
            i = 0x7ad4 xor 0x7ad1
        }
    }

    private fun initWithMarker(marker: DefaultConstructorMarker?) {
        booleanMethodType()
        var i = "\u0000\u0000\u0000\u0000".length ushr "\u0000\u0000".length
        outer@ while (true) {
            val i1 = 0x5538 xor 0xffffaac7.toInt()
            while (true) {
                var l = counter
                var l1 = 0x11fL xor 0x554fee1fd0031d30L
                // This is a three-way comparison gate like checkRange's, and its one exit runs
                // initInstance before returning.
                while (true) {
                    // A result of 0 breaks out so that the middle loop rereads counter and resets
                    // l1.
                    val i2 = if (l < l1) -1 else if (l == l1) 0 else 1
                    if (i2 == 0) {
                        break
                    }
                    if (i2 == (0x6553 xor 0xffff9aac.toInt())) {
                        if (i > i1) {
                            initInstance()
                            return
                        }
                        i = 0x770a xor 0x770f
                        continue@outer
                    }
                    // Any other comparison result replaces both operands with new fixed values and
                    // compares again.
                    l = 0xd2dL xor 0x9c6fc0d71e3c1ea5uL.toLong()
                    l1 = 0x7074L xor 0x81fccaf52bcd24efuL.toLong()
                }
            }
        }
    }

    private fun initInstance() {
        booleanMethodType()
        var i = "\u0000\u0000\u0000\u0000".length ushr "\u0000\u0000".length
        while (true) {
            val i1 = 0x5c63 xor 0xffffa39c.toInt()
            var l = counter
            var l1 = 0x4f89L xor 0x7f0cd9928c77fc4fL
            // Uses the same bitwise-AND gate as create, followed by the zero comparison. It
            // returns without side effects unless the NullPointerException branch is taken.
            while ((l and l1) != 0L ushr "\u0000\u0000".length) {
                l = 0x5c20L xor 0x45ad1dba77156fe0L
                l1 = 0x2e9L xor 0x8ff837f51ce072f4uL.toLong()
            }
            if (i > i1) {
                val l2 = counter
                val l3 = 0x56adL xor 0x56adL
                if ((if (l2 < l3) -1 else if (l2 == l3) 0 else 1) == (0xc8 xor 0xffffff37.toInt())) {
                    throw NullPointerException()
                }
                return
            }
            i = "\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000".length ushr "\u0000\u0000".length
        }
    }

    companion object {
        /**
         * Every gate reads this on each pass, so changing it alters which branches run.
         */
        private var counter: Long = 0L

        @JvmStatic
        private fun booleanMethodType(): MethodType {
            // Builds a no-argument, boolean-returning method type that every caller discards.
            return MethodType.methodType(Boolean::class.javaPrimitiveType, arrayOf<Class<*>>())
        }
    }
}
