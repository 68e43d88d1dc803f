/*
 * Wraps plain values, or failures built from a Throwable, in ResultBox through private inline
 * helpers.
 */
package kotlin

import kotlin.internal.InlineOnly
import kotlin.jvm.internal.DefaultConstructorMarker

class Holder2 private constructor() {
    init {
        if (counter < 0L) throw NullPointerException()
    }

    /**
     * Delegating to the private constructor runs the init check first and then the same check
     * again; the marker argument is not used.
     */
    constructor(marker: DefaultConstructorMarker?) : this() {
        if (counter < 0L) throw NullPointerException()
    }

    @InlineOnly
    private inline fun <T> process(o: T): Any? {
        return ResultBox.wrap(o)
    }

    @InlineOnly
    private inline fun <T> checkCounter(e: Throwable): Any? {
        if (counter < 0L) throw NullPointerException()

        return ResultBox.wrap(FailureFactory.createFailure(e))
    }

    companion object {
        // Never changed, so the negative checks above never throw.
        private var counter: Long = 0
    }
}
