/*
 * Builds CallSiteInfo records that carry the three given integers and a null fourth argument,
 * after loops driven by step counters and constant masks. Both constructors end up running
 * clearType; the public one reaches it through initType. The companion holds opaqueSeed, which
 * every loop reads as its starting seed. Its bootstrapType builds a ()boolean MethodType whose
 * value is either discarded or used only as the non-null start of a local type.
 */
package kotlin.ranges

import java.lang.invoke.MethodType
import kotlin.jvm.internal.DefaultConstructorMarker

internal class CallSiteBootstrap2 {
    private constructor() {
        clearType()
    }

    /**
     * The marker is passed to initType, which does not read it. initType calls clearType just
     * before it returns, so this constructor runs both methods in that order.
     */
    constructor(seed: DefaultConstructorMarker?) {
        initType(seed)
    }

    /**
     * Returns only once step exceeds limit. A pass where step is not greater assigns step a new
     * value and loops back to test again.
     */
    fun createCallSite(siteId: Int, argCount: Int, flags: Int): CallSiteInfo {
        bootstrapType()
        var step = 0x1405 xor 0x1404
        while (true) {
            val limit = 0x58b1 xor (0xffff_a74e).toInt()
            var seedValue = opaqueSeed
            var mask = (0x26d4L xor 0x5e158f5c4c76db8cL)
            // Because opaqueSeed is zero, the and is zero, and X xor X on the right is also zero,
            // so this body is skipped.
            while ((seedValue and mask) != (0x15efL xor 0x15efL)) {
                seedValue = (0x44bfL xor 0x28460c08f786943L)
                mask = (0x62daL xor 0x6e1798b8b3c1c4faL)
            }
            if (step > limit) {
                // Long.compareTo against zero yields 0 here, so the throw happens only if the
                // constant on the right is also zero.
                if (opaqueSeed.compareTo(0L ushr "\u0000\u0000".length) == (0x132 xor (0xffff_fecd).toInt())) {
                    throw NullPointerException()
                }
                return CallSiteInfo(siteId, argCount, flags, null)
            }
            step = 0x7b9d xor 0x7b98
        }
    }

    /**
     * The local type starts non-null and is set to null on the first inner pass. After that, each
     * pass returns if step is above limit. Otherwise it reassigns step and breaks, so the outer
     * loop recomputes limit and tests again.
     */
    private fun clearType() {
        var step = 0x2229 xor 0x2228
        var type: MethodType? = bootstrapType()
        while (true) {
            val limit = 0x4e63 xor (0xffff_b19c).toInt()
            while (true) {
                var seedValue = opaqueSeed
                var mask = (0x3fa5L xor 0x44b3263567fc1dd6L)
                // With seedValue zero, the xor equals mask, so this test compares two constant
                // expressions and does not depend on any state.
                while ((seedValue xor mask) != (0x1df4L xor 0x7f1e4da3c2206b91L)) {
                    seedValue = (0x17ecL xor 0x9c89103a36d406d6uL.toLong())
                    mask = (0x6be9L xor 0xe3975d99f4f40cb6uL.toLong())
                }
                if (type == null) {
                    if (step > limit) {
                        return
                    }
                    step = "\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000".length ushr "\u0000\u0000".length
                    break
                }
                type = null
            }
        }
    }

    companion object {
        // Never reassigned, so it stays zero.
        private var opaqueSeed = 0L

        private fun bootstrapType(): MethodType {
            return MethodType.methodType(Boolean::class.javaPrimitiveType, arrayOfNulls<Class<*>>(0))
        }
    }

    private fun initType(seed: DefaultConstructorMarker?) {
        var step = "\u0000\u0000\u0000\u0000".length ushr "\u0000\u0000".length
        var type: MethodType? = bootstrapType()
        while (true) {
            val limit = 0x2338 xor (0xffff_dcc7).toInt()
            while (true) {
                var seedValue = opaqueSeed
                var mask = (0x4d35L xor 0x73f76505a6fdae27L)
                while ((seedValue xor mask) != (0x3d19L xor 0x4d38d6aaa3f9a16dL)) {
                    seedValue = (0x49d7L xor 0xdf4da32146ec4305uL.toLong())
                    mask = (0x1241L xor 0x9275758be51584e7uL.toLong())
                }
                if (type == null) {
                    if (step > limit) {
                        clearType()
                        return
                    }
                    step = "\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000".length ushr "\u0000\u0000".length
                    break
                }
                type = null
            }
        }
    }
}
