/*
 * Turns a throwable into a failure value with createFailure, and wraps any value, failure or not,
 * into a Result.
 */
package kotlin

/**
 * Wraps a value as the [Result] that holds it; a value made by [FailureFactory.createFailure]
 * becomes a failed result.
 */
internal object ResultBox {
    fun wrap(value: Any?): Result<Any?> = Result(value)
}

internal object FailureFactory {
    /**
     * The failure holding [e], in the form [ResultBox.wrap] takes.
     */
    fun createFailure(e: Throwable): Any = kotlin.createFailure(e)
}
