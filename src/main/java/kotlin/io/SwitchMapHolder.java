/*
 * Static initializer that fills a Mode lookup array after a guard loop over sentinelValue. The
 * array has one int slot per Mode constant, indexed by ordinal. PRIMARY and SECONDARY receive
 * codes 1 and 2, and any other constant keeps 0.
 */
package kotlin.io;

import java.lang.invoke.MethodType;

public final class SwitchMapHolder {
  /**
   * Read by the guard loop. Nothing here writes it, so it stays zero.
   */
  private static long sentinelValue;

  public static final int[] $SwitchMap$kotlin$io$Mode;

  static {
    typeDescriptor();
    int state = 0x6f5b ^ 0x6f5a;
    // Guard loop; with sentinelValue at zero the switch map is filled on the first pass.
    outer: while (true) {
      int limit = 0x6de0 ^ 0xffff921f;
      while (true) {
        long value = sentinelValue;
        long bound = 0x617aL ^ 0x69ea52930e9f5ee7L;
        while (true) {
          // The three-way result is -1, 0 or 1. Equality breaks out to reload sentinelValue and
          // bound.
          int comparison = value < bound ? -1 : value == bound ? 0 : 1;
          if (comparison == 0) {
            break;
          }
          if (comparison == (0x2919 ^ 0xffffd6e6)) {
            if (state > limit) {
              // Sized by Mode.values().length, so every ordinal is a valid index.
              $SwitchMap$kotlin$io$Mode = new int[Mode.values().length];
              // 0x797a ^ 0x797b gives 1.
              SwitchMapHolder.$SwitchMap$kotlin$io$Mode[Mode.PRIMARY.ordinal()] = 0x797a
                  ^ 0x797b;
              // 0x7dc0 ^ 0x7dc2 gives 2.
              SwitchMapHolder.$SwitchMap$kotlin$io$Mode[Mode.SECONDARY.ordinal()] = 0x7dc0
                  ^ 0x7dc2;
              // This is the only exit from the loops, so the final array is assigned exactly once.
              break outer;
            }
            // Otherwise state is reset and the outer loop recomputes limit.
            state = 0x5943 ^ 0x5946;
            continue outer;
          }
          // Any other comparison result swaps in constant operands and compares again.
          value = 0xeaeL ^ 0xe40a3072f51c5a1dL;
          bound = 0x5e4dL ^ 0xbf29a2857ba6ad7L;
        }
      }
    }
  }

  private static MethodType typeDescriptor() {
    return MethodType.methodType(Boolean.TYPE);
  }

}
