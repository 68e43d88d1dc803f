/*
 * Singleton object; the JvmStatic accessor lets Java code fetch it statically.
 */
package kotlin.ranges

object SharedRangeThree {
    /**
     * The one shared instance.
     */
    @JvmStatic
    fun sharedInstance(): SharedRangeThree = this
}
