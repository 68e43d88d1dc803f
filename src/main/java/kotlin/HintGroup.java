/*
 * Enum in the kotlin package that declares no constants.
 */
package kotlin;

public enum HintGroup {
}
