/*
 * Joins elements into one string, one per call: each call appends an element's text to the
 * accumulated string, with a byte-built separator between, and INSTANCE is a shared stateless
 * instance.
 */
package kotlin.coroutines

import kotlin.jvm.internal.Lambda

internal class Combiner : Lambda<String>(2), Function2<String, Element, String> {
    companion object {
        @JvmField
        val INSTANCE: Combiner = Combiner()
    }

    fun combine(s: String, element: Element): String {
        // An empty accumulator means no element yet, so the first one gets no leading separator.
        return if (s.isEmpty()) {
            element.toString()
        } else {
            val middle = byteArrayOf((176 ushr 2).toByte(), (0x51de xor 0x51fe).toByte())
            StringBuilder().append(s).append(String(middle)).append(element).toString()
        }
    }

    /**
     * Function2 entry point, letting the instance serve as a fold operation; it delegates to
     * combine.
     */
    override fun invoke(s: String, element: Element): String {
        return combine(s, element)
    }
}
