/*
 * An enum with no constants, so values() is empty and no instance exists.
 */
package kotlin.internal;

public enum HintKind {
}
