/*
 * A singleton object whose static accessor hands Java callers the same instance.
 */
package kotlin.ranges

object DefaultRange {
    /**
     * The one shared instance.
     */
    @JvmStatic
    fun defaultInstance(): DefaultRange = this
}
