/*
 * Abstract base that exposes a shared byte buffer and offset, leaving readInto and codeAt to
 * subclasses.
 */
package borrow.android.util;

abstract class BufferCodec {
    public byte[] buffer;
    public int offset;

    abstract public boolean readInto(byte[] bytes, int start, int end, boolean more);

    abstract public int codeAt(int offset);
}
