/*
 * Empty generic interface parameterized by R, with no members.
 */
package kotlin.reflect;

public interface OutcomeBase<R> {
}
