/*
 * Two constants: PRIMARY with ordinal 0, then SECONDARY with ordinal 1.
 */
package kotlin.io;

public enum Mode {
  PRIMARY,
  SECONDARY
}
