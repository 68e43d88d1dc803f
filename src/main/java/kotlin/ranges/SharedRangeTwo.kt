/*
 * Singleton object; the JvmStatic accessor lets Java code fetch it statically.
 */
package kotlin.ranges

object SharedRangeTwo {
    /**
     * The one shared instance.
     */
    @JvmStatic
    fun sharedInstance(): SharedRangeTwo = this
}
