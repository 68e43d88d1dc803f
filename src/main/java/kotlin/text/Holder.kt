package kotlin.text

// Looks up the next match of the regex in the sequence, starting at the given index.
internal class Holder(private val regex: Regex, private val sequence: CharSequence, private val index: Int) : () -> MatchResult? {
    /**
     * Returns null when nothing matches; find throws if index is outside 0..length.
     */
    override fun invoke(): MatchResult? {
        return regex.find(sequence, index);
    };
}
