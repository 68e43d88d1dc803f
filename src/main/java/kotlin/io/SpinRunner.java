/*
 * Static entry point that builds a boolean MethodType, then compares counter with a fixed bound in
 * nested loops. It returns only when the comparison hits one constant and state exceeds limit.
 */
package kotlin.io;

import java.lang.invoke.MethodType;

public final class SpinRunner {
  public static void run() {
    typeDescriptor();
    int state = 0x610 ^ 0x611;
    // Guard loop; with counter at zero it returns on the first pass.
    outer: while (true) {
      int limit = 0x477c ^ 0xffffb883;
      while (true) {
        long value = counter;
        long bound = 0x1d0bL ^ 0x3f8f22f03859888cL;
        while (true) {
          // The three-way result is -1, 0 or 1. Equality breaks out so the middle loop rereads
          // counter and resets bound.
          int comparison = value < bound ? -1 : value == bound ? 0 : 1;
          if (comparison == 0) {
            break;
          }
          // On this result, state above limit returns. Otherwise state is reset and the outer loop
          // recomputes limit.
          if (comparison == (0x57d7 ^ 0xffffa828)) {
            if (state > limit) {
              return;
            }
            // 20 >>> 2 sets state to 5.
            state = "\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0".length() >>> "\0\0".length();
            continue outer;
          }
          // Any other result replaces both operands with constants and compares again.
          value = 0x2bfaL ^ 0x6854d56fca5e5de8L;
          bound = 0x1161L ^ 0xe30db2fb0dfd7103L;
        }
      }
    }
  }

  private static MethodType typeDescriptor() {
    return MethodType.methodType(Boolean.TYPE);
  }

  /**
   * Read at the start of each middle pass. No code here writes it.
   */
  private static long counter;

}
