package kotlin.text

import kotlin.jvm.internal.Lambda

// Maps a range of indices to the matching substring of the wrapped sequence.
internal class Transform(private val sequence: CharSequence) : Lambda<String>(1), (IntRange) -> String {

    override fun invoke(it: IntRange): String {
        // Range end is inclusive: 2..4 of "abcdef" yields "cde".
        return sequence.substring(it)
    }
}
