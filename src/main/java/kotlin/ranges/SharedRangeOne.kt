/*
 * Singleton object; the JvmStatic accessor lets Java code fetch it statically.
 */
package kotlin.ranges

object SharedRangeOne {
    /**
     * The one shared instance.
     */
    @JvmStatic
    fun sharedInstance(): SharedRangeOne = this
}
