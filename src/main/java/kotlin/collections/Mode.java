/*
 * Two constants: FIRST with ordinal 0, then SECOND with ordinal 1.
 */
package kotlin.collections;

public enum Mode {
    FIRST,
    SECOND
}
