/*
 * Pairs an inline helper that runs a block while holding a lock's monitor with an open HolderBase
 * subclass that keeps a private counter.
 */
package kotlin

import kotlin.internal.InlineOnly

@InlineOnly
private inline fun <T> runSynchronized(lock: Any, block: () -> T): T =
        synchronized(lock, block)

open class Holder : HolderBase() {

    companion object {
        private var counter: Long = 0
    }

}
