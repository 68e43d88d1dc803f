/*
 * Static helper that returns a byte unchanged as an unsigned byte's bits.
 */
package kotlin;

public final class UnsignedByte {
    private UnsignedByte() {}

    /**
     * The unsigned byte's raw value: the same eight bits.
     */
    public static byte of(byte b) {
        return b;
    }
}
