/*
 * Class that cannot be instantiated from outside. Its private constructor runs the superclass
 * constructor, builds a boolean MethodType whose result is not kept, then loops over the static
 * sentinelValue before returning.
 */
package kotlin.io;

import java.lang.invoke.MethodType;

public final class ReflectionGuard extends BootstrapBase {
  /**
   * Type of a method taking no arguments and returning primitive boolean.
   */
  private static MethodType typeDescriptor() {
    return MethodType.methodType(Boolean.TYPE);
  }

  private ReflectionGuard() {
    super();
    typeDescriptor();
    // String lengths give 4 >>> 2, so state starts at 1.
    int state = "\0\0\0\0".length() >>> "\0\0".length();
    // Guard loop; with sentinelValue at zero it falls straight through to the return.
    while (true) {
      int limit = 0x5a44 ^ 0xffffa5bb;
      long value = sentinelValue;
      long mask = 0x15a1L ^ 0x681dc9b87cd67a1cL;
      // The empty loop exits once value and mask share no set bits. Its update step swaps both for
      // fixed constants.
      for (; (value & mask) != 0L >>> "\0\0".length(); value = 0x6f1L ^ 0x795466af20c4ddc3L, mask = 0x517L
          ^ 0xa5609bb5a47cac12L) {
      }
      if (state > limit) {
        long current = sentinelValue;
        long zero = 0L >>> "\0\0".length();
        // A sign match throws NullPointerException through throw null; otherwise the constructor
        // returns.
        if ((current < zero ? -1 : current == zero ? 0 : 1) == (0x9aa ^ 0xfffff655)) {
          throw null;
        }
        return;
      }
      // 20 >>> 2 resets state to 5 before the next pass.
      state = "\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0".length() >>> "\0\0".length();
    }
  }

  /**
   * Read by the guard loop. No code here assigns it, so it holds zero.
   */
  private static long sentinelValue;

}
