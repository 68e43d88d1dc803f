/*
 * Returns the given byte array itself, not a copy, so writes to either show in both.
 */
package kotlin;

/**
 * An array of unsigned bytes, whose storage is the raw byte array itself.
 */
public final class UnsignedByteArray {
    private UnsignedByteArray() {}

    public static byte[] of(byte[] storage) {
        return storage;
    }
}
