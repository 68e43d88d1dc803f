/*
 * Hands out SiteHandle instances from createSite after loops driven by step counters and constant
 * masks that read the companion's counter. The private constructor runs initType. The public one
 * runs clearType, which calls initType just before returning, so both paths finish in initType.
 * bootstrapType only builds a ()boolean MethodType whose value is discarded or used as the
 * non-null starting type.
 */
package kotlin.ranges

import java.lang.invoke.MethodType
import kotlin.jvm.internal.DefaultConstructorMarker

internal class CallSiteHelper {
    private constructor() {
        initType()
    }

    constructor(seed: DefaultConstructorMarker?) {
        clearType(seed)
    }

    fun createSite(): SiteHandle {
        bootstrapType()
        var step = "\u0000\u0000\u0000\u0000".length ushr "\u0000\u0000".length
        while (true) {
            val limit = 0x547c xor (0xffff_ab83).toInt()
            var seedValue = counter
            var mask = (0x3454L xor 0x21587456b0382e49L)
            // Because counter is zero, the and is zero, and shifting zero gives zero, so this body
            // is skipped.
            while ((seedValue and mask) != 0L ushr "\u0000\u0000".length) {
                seedValue = (0x4e23L xor 0x5c8a0c8739a3c9ddL)
                mask = (0x3f2aL xor 0x9fd45bed9d986668uL.toLong())
            }
            if (step > limit) {
                // compareTo against zero yields 0, so the NullPointerException is thrown only if
                // the constant it is compared with is zero.
                if (counter.compareTo(0L ushr "\u0000\u0000".length) == (0x5f40 xor (0xffff_a0bf).toInt())) {
                    throw NullPointerException()
                }
                return SiteHandle.create()
            }
            step = 0x3f34 xor 0x3f31
        }
    }

    private fun initType() {
        var step = "\u0000\u0000\u0000\u0000".length ushr "\u0000\u0000".length
        var type: MethodType? = bootstrapType()
        while (true) {
            val limit = 0x24d6 xor (0xffff_db29).toInt()
            while (true) {
                var seedValue = counter
                var mask = (0x1f91L xor 0x61b794ccb11ece52L)
                while ((seedValue xor mask) != (0x4316L xor 0x8dc16878de697bfbuL.toLong())) {
                    seedValue = (0x2144L xor 0x551bcabb38027958L)
                    mask = (0x6c1cL xor 0xd8daa2c3e66b0ceduL.toLong())
                }
                // The first pass nulls type. After that, each pass returns when step exceeds
                // limit, or assigns step and breaks to the outer loop so limit is recomputed.
                if (type == null) {
                    if (step > limit) {
                        return
                    }
                    step = 0x5c53 xor 0x5c56
                    break
                }
                type = null
            }
        }
    }

    private fun clearType(seed: DefaultConstructorMarker?) {
        bootstrapType()
        var step = 0x62a6 xor 0x62a7
        loop@ while (true) {
            val limit = 0x41df xor (0xffff_be20).toInt()
            while (true) {
                var seedValue = counter
                var mask = (0x3d19L xor 0x708db4d5e8f33387L)
                while (true) {
                    // The only return sits in the branch where this comparison result equals the
                    // constant below and step is above limit, and that branch calls initType
                    // first.
                    val order = seedValue.compareTo(mask)
                    if (order == 0) {
                        break
                    }
                    if (order == (0x5677 xor (0xffff_a988).toInt())) {
                        if (step > limit) {
                            initType()
                            return
                        }
                        step = 0x4e89 xor 0x4e8c
                        continue@loop
                    }
                    seedValue = (0x1e4dL xor 0xfa86f128a3fba2cfuL.toLong())
                    mask = (0x10b0L xor 0xa84e58053a9c4940uL.toLong())
                }
            }
        }
    }

    companion object {
        // Never reassigned, so it stays zero.
        private var counter = 0L

        private fun bootstrapType(): MethodType {
            return MethodType.methodType(Boolean::class.javaPrimitiveType, arrayOfNulls<Class<*>>(0))
        }
    }
}
