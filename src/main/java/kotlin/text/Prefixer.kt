/*
 * Wraps a fixed prefix as a function that prepends it to each string; invoke and prefixed give the
 * same result.
 */
package kotlin.text

internal class Prefixer(private val prefix: String) : (String) -> String {
    override fun invoke(s: String): String {
        return prefixed(s);
    };

    fun prefixed(string: String): String =
            prefix + string;
}
