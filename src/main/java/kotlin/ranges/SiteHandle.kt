/*
 * Internal singleton whose create method returns the object itself, never a new instance.
 */
package kotlin.ranges

internal object SiteHandle {
    /**
     * The one shared handle.
     */
    fun create(): SiteHandle = this
}
