/*
 * Immutable holder of one byte, which data() returns unchanged.
 */
package kotlin;

/**
 * An unsigned byte, kept as its raw eight bits.
 */
public final class UnsignedByteValue {
    private final byte data;

    public UnsignedByteValue(byte data) {
        this.data = data;
    }

    public byte data() {
        return data;
    }
}
