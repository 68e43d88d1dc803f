/*
 * Empty generic interface over a result type R, declaring no members.
 */
package kotlin.reflect;

public interface HeldResult<R> {
}
