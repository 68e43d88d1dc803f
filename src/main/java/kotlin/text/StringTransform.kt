/*
 * A string-to-string function whose invoke delegates to transform, which returns its input
 * unchanged.
 */
package kotlin.text

internal class StringTransform : (String) -> String {
    
    override fun invoke(o: String): String {
        return transform(o)
    }
    
    fun transform(s: String): String {
        return s
    }
    
    companion object {
        /**
         * Shared instance, exposed to Java as a static field without a getter.
         */
        @JvmField
        val instance = StringTransform()
    }
}
