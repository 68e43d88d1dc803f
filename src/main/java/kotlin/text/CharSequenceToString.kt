/*
 * A private singleton function that turns any CharSequence into its String form.
 */
package kotlin.text

private object CharSequenceToString : (CharSequence) -> String {
    override fun invoke(sequence: CharSequence): String {
        return sequence.toString()
    }
}
