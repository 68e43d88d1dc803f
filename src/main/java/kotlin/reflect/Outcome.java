package kotlin.reflect;

import org.jetbrains.annotations.NotNull;

/**
 * Outcome of type R: two flags plus holdResult, which returns the type this interface extends,
 * bound to the same R.
 */
public interface Outcome<R> extends u6d3cu8325u392cu6842u6842u772du8325u772du6842u6d3cu579au4f73u70d3u6842u6842u772du47a8u772d<R> {
  boolean flagOne();
  @NotNull
  u31f8u4e40u31f8u4e40u31f8u31f8u4e40u4e40u3078u3078u4e40u31f8u4e40u3078u4e40u3078u4e40u3078u4e40u4e40u31f8u4e40u31f8u3078u3078u3078u3078u31f8u4e40<R> holdResult();
  boolean flagTwo();
}
