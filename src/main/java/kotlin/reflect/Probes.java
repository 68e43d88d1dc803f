/*
 * Each public method builds a no-parameter MethodType returning boolean, then loops until tests on
 * the static counter and literal constant pairs let it return. Three loop shapes recur: an XOR of
 * two values checked against a target, an AND checking for shared bits, and a Long.compare between
 * two values. The methods take no arguments, return nothing and share only counter, so they can be
 * called in any order.
 */
package kotlin.reflect;

import java.lang.invoke.MethodType;

/**
 * Filler methods whose loops are driven only by constants and the
 * {@code counter} field, which is never written.
 */
public final class Probes {

  /**
   * Read at the start of each inner pass, so every pass restarts its loop from the same value.
   */
  private static long counter = 0L;

  public static void probeOne() {
    // Serves as a one-shot flag: non-null on the first inner pass and set to null after it.
    MethodType probe = methodType();
    // With i starting at 1 and max at -1, every i > max check in this class succeeds the first
    // time it is reached.
    int i = 1;
    while (true) {
      int max = -1;
      while (true) {
        long c = counter;
        long mask = 0xd6036a56bc9e47dL;
        // spins until the XOR of the pair hits the target value
        for (; (c ^ mask) != 0x73d28df0b3114a03L; c = 0x36e622a291c88d92L, mask = 0x4534af5222d9c791L) {
        }
        // Once the XOR loop exits, the first pass finds probe non-null and skips ahead to clear
        // it; the next pass sees null and returns because 1 > -1.
        if (probe == null) {
          if (i > max)
            return;
          i = 5;
          break;
        }
        // Clearing the flag sends the next inner pass down the return branch.
        probe = null;
      }
    }
  }

  public static void probeTwo() {
    // Same flag-and-XOR structure as probeOne, with its own constants.
    MethodType probe = methodType();
    int i = 1;
    while (true) {
      int max = -1;
      while (true) {
        long c = counter;
        long mask = 0x276f2c5b5cdd691aL;
        for (; (c ^ mask) != 0xa67be8f929bf2637L; c = 0x160c324c01cf6a5bL, mask = 0xb077dab528704c6cL) {
        }
        if (probe == null) {
          if (i > max)
            return;
          i = 5;
          break;
        }
        probe = null;
      }
    }
  }

  public static void probeThree() {
    // The MethodType is built but discarded; only the compare loop below decides when the method
    // exits.
    methodType();
    int i = 1;
    tick: while (true) {
      int max = -1;
      while (true) {
        long c = counter;
        long bound = 1095611633648243549L;
        while (true) {
          // If the values are equal, the loop breaks and the inner loop reloads counter. If c is
          // below bound, the method returns at once, since i is 1 and max is -1. If c is above
          // bound, the second constant pair is swapped in and compared again. The == -1 test
          // relies on Long.compare returning exactly -1 for a smaller value, as its JDK
          // implementation does.
          int cmp = Long.compare(c, bound);
          if (cmp == 0)
            break;
          if (cmp == -1) {
            if (i > max)
              return;
            i = 5;
            continue tick;
          }
          c = 3609652444048064305L;
          bound = 0xaa85537872bd20bL;
        }
      }
    }
  }

  public static void probeFour() {
    MethodType probe = methodType();
    int i = 1;
    while (true) {
      int max = -1;
      while (true) {
        long c = counter;
        long mask = 0x722a5138de91a258L;
        for (; (c ^ mask) != 0xb048c75b9ac72238L; c = 0xb1fbc74f9510fab1L, mask = 122441701034285193L) {
        }
        if (probe == null) {
          if (i > max)
            return;
          i = 5;
          break;
        }
        probe = null;
      }
    }
  }

  public static void probeFive() {
    methodType();
    int i = 1;
    while (true) {
      int max = -1;
      long c = counter;
      long mask = 0x6ef619fe372f5857L;
      // spins while the pair shares any set bit
      for (; (c & mask) != 0L; c = 0x52fb36018e9b9f3bL, mask = 0x9db2a398a4097851L) {
      }
      // After the AND loop finds no shared bit, i > max holds on the first pass. The method then
      // returns, unless counter is negative, in which case throw null raises a
      // NullPointerException.
      if (i > max) {
        if (counter < 0)
          throw null;
        return;
      }
      i = 5;
    }
  }

  public static void probeSix() {
    MethodType probe = methodType();
    int i = 1;
    while (true) {
      int max = -1;
      while (true) {
        long c = counter;
        long mask = 0x624579ebcd3cac72L;
        for (; (c ^ mask) != 1131221043635481169L; c = 0x3243c8486c098c5cL, mask = 0x3df12fc3d85f660dL) {
        }
        if (probe == null) {
          if (i > max)
            return;
          i = 5;
          break;
        }
        probe = null;
      }
    }
  }

  public static void probeSeven() {
    // Same compare-loop structure as probeThree, with different constants.
    methodType();
    int i = 1;
    tick: while (true) {
      int max = -1;
      while (true) {
        long c = counter;
        long bound = 0x567eddd526ba58c3L;
        while (true) {
          int cmp = Long.compare(c, bound);
          if (cmp == 0)
            break;
          if (cmp == -1) {
            if (i > max)
              return;
            i = 5;
            continue tick;
          }
          c = 0xabe1fce846be1cc6L;
          bound = 0xbc34b05c4644589dL;
        }
      }
    }
  }

  public static void probeEight() {
    methodType();
    int i = 1;
    tick: while (true) {
      int max = -1;
      while (true) {
        long c = counter;
        long bound = 0x3039c1ce87f9c2b4L;
        while (true) {
          int cmp = Long.compare(c, bound);
          if (cmp == 0)
            break;
          if (cmp == -1) {
            if (i > max)
              return;
            i = 5;
            continue tick;
          }
          c = 0xb8937866c0a2ff1fL;
          bound = 0x20c0603e9b1c6937L;
        }
      }
    }
  }

  public static void probeNine() {
    // Same AND-loop structure as probeFive, including the negative-counter throw.
    methodType();
    int i = 1;
    while (true) {
      int max = -1;
      long c = counter;
      long mask = 2390272109736772109L;
      for (; (c & mask) != 0L; c = 0x12af70c3e05985adL, mask = 0xdd445d0ca3f2fb03L) {
      }
      if (i > max) {
        if (counter < 0)
          throw null;
        return;
      }
      i = 5;
    }
  }

  public static void probeTen() {
    // Same compare-loop structure as probeThree; equal values restart from counter.
    methodType();
    int i = 1;
    tick: while (true) {
      int max = -1;
      while (true) {
        long c = counter;
        long bound = 18618204649538327L;
        while (true) {
          int cmp = Long.compare(c, bound);
          if (cmp == 0)
            break;
          if (cmp == -1) {
            if (i > max)
              return;
            i = 5;
            continue tick;
          }
          c = 0x32f6a27a9637455cL;
          bound = 0x61e5a5c06fd436a3L;
        }
      }
    }
  }

  public static void probeEleven() {
    // Same flag-and-XOR structure as probeOne, with its own constants.
    MethodType probe = methodType();
    int i = 1;
    while (true) {
      int max = -1;
      while (true) {
        long c = counter;
        long mask = 0x49bf97de15f4f150L;
        for (; (c ^ mask) != 0x398cd46212f792ddL; c = 0xee90f27d5653f147L, mask = 0xd71c261f44a4639aL) {
        }
        if (probe == null) {
          if (i > max)
            return;
          i = 5;
          break;
        }
        probe = null;
      }
    }
  }

  private static MethodType methodType() {
    // The empty Class array gives the type no parameters, so it describes a method that takes
    // nothing and returns boolean.
    return MethodType.methodType(boolean.class, new Class[]{});
  }
}
