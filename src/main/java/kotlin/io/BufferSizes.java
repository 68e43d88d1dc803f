/*
 * Buffer-size constants shared by callers.
 */
package kotlin.io;

public final class BufferSizes {
  public static final int SMALL_BUFFER_SIZE = 512;

  public static final int MEDIUM_BUFFER_SIZE = 4096;

  /**
   * Each size is a power of two: 512, 4096 and 8192.
   */
  public static final int LARGE_BUFFER_SIZE = 8192;

  private static long sentinelValue = 0L;

}
