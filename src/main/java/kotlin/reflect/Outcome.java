/*
 * Extends the base outcome with two boolean flags and a held result.
 */
package kotlin.reflect;

import org.jetbrains.annotations.NotNull;

public interface Outcome<R> extends OutcomeBase<R> {
  boolean flagOne();
  @NotNull
  HeldResult<R> holdResult();
  boolean flagTwo();
}
