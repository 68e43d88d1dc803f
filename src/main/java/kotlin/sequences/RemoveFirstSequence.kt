/*
 * Each iterator call builds a fresh filter with a new BooleanRef, so separate iterations share no
 * state.
 */
package kotlin.sequences

import kotlin.jvm.internal.Ref

/**
 * The elements of [source] without the first one equal to [element].
 */
internal class RemoveFirstSequence(private val source: Sequence<Any?>, val element: Any?) : Sequence<Any?> {
    override fun iterator(): Iterator<Any?> = source.filter(SetFilter(this, Ref.BooleanRef())).iterator()
}
