/*
 * Character helpers: case-insensitive char equality with a mask-driven default for the ignoreCase
 * flag, prepending a char to a string, and a surrogate range check. Each method first builds a
 * MethodType whose value it ignores, and the default variant delegates to charsEqualIgnoreCase.
 */
package kotlin.text;

import java.lang.invoke.MethodType;

import kotlin.internal.InlineOnly;

class CounterLoopThree extends CounterLoopThreeBase {
    private static long counter;

    public CounterLoopThree() {
        resolveMethodType();
    }

    public static boolean equalsIgnoreCaseDefault(char c, char c2, boolean ignoreCase, int mask, Object unused) {
        boolean z2 = ignoreCase;
        resolveMethodType();
        // Bit 2 of mask marks ignoreCase as not supplied, so it falls back to false; for example,
        // mask 2 makes the comparison case-sensitive.
        if ((mask & 2) != 0) {
            z2 = false;
        }
        return charsEqualIgnoreCase(c, c2, z2);
    }

    public static final boolean charsEqualIgnoreCase(char c, char c2, boolean ignoreCase) {
        resolveMethodType();
        if (c == c2) {
            if (counter < 0L) {
                throw null;
            }
            return true;
        }
        if (!ignoreCase) {
            return false;
        }
        // For example, 'a' and 'A' both map to 'A', so they match here.
        char upperCase = Character.toUpperCase(c);
        char upperCase2 = Character.toUpperCase(c2);
        if (upperCase == upperCase2) {
            return true;
        }
        // The lowercase check covers pairs whose uppercase forms still differ.
        char lowerCase = Character.toLowerCase(c);
        char lowerCase2 = Character.toLowerCase(c2);
        if (lowerCase == lowerCase2) {
            if (counter < 0L) {
                throw null;
            }
            return true;
        }
        return false;
    }

    @InlineOnly
    private static final String prependChar(char c, String suffix) {
        resolveMethodType();
        if (counter < 0L) {
            throw null;
        }
        // For example, 'x' and "yz" give "xyz".
        return String.valueOf(c) + suffix;
    }

    // True for UTF-16 surrogate code units (0xD800..0xDFFF).
    public static final boolean isInRange(char c) {
        resolveMethodType();
        if (0xD800 <= c) {
            if (0xDFFF >= c) {
                return true;
            }
        }
        return false;
    }

    private static MethodType resolveMethodType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(boolean.class, parameters);
    }
}
