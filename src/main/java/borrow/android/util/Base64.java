/*
 * Converts bytes to Base64 text and back through one driver, code, which sizes an output buffer
 * from the codec's codeAt estimate, passes the whole input to readInto once with more set to
 * false, and trims the buffer to the bytes written. Encoder gathers input into three-byte groups
 * and writes each group as four alphabet characters. A short final group is padded with '=', and a
 * '\n' follows every 76 characters and ends any non-empty output. Decoder maps each byte through
 * VALUES, skips bytes that are neither in the alphabet nor '=', and turns every four characters
 * into three bytes.
 */
package borrow.android.util;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Base64 of RFC 4648 with its standard alphabet, as the DEFAULT flag of the borrowed API codes it:
 * '=' padding, and output in lines of at most 76 characters, each line ending in '\n'.
 */
public final class Base64 {
    /**
     * Standard alphabet, '=' padding, 76-character lines each ending in '\n'.
     */
    public static final int DEFAULT = 0;

    /**
     * Indexed by a 6-bit value, so value 0 is 'A', 26 is 'a' and 63 is '/'.
     */
    private static final byte[] ALPHABET =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".getBytes(StandardCharsets.US_ASCII);

    /**
     * Each byte's value in the alphabet, or -1 for a byte outside it.
     */
    private static final int[] VALUES = new int[256];

    static {
        // Every slot starts at -1 so that any byte the loop below does not set reads as outside
        // the alphabet, which the decoder tests with value >= 0.
        Arrays.fill(VALUES, -1);
        for (int i = 0; i < ALPHABET.length; i++) {
            // All alphabet bytes are ASCII and so positive, which makes them valid indexes; for
            // example '+' maps to 62.
            VALUES[ALPHABET[i]] = i;
        }
    }

    private Base64() {}

    public static byte[] encode(byte[] input, int flags) {
        return code(new Encoder(), input);
    }

    public static String encodeToString(byte[] input, int flags) {
        return new String(encode(input, flags), StandardCharsets.US_ASCII);
    }

    /**
     * Characters outside the alphabet, such as line breaks, are skipped.
     *
     * @throws IllegalArgumentException when the input is not valid Base64
     */
    public static byte[] decode(String str, int flags) {
        // US-ASCII encoding replaces any non-ASCII character with '?', which is outside the
        // alphabet and so is skipped like a line break.
        return decode(str.getBytes(StandardCharsets.US_ASCII), flags);
    }

    /**
     * @throws IllegalArgumentException when the input is not valid Base64
     */
    public static byte[] decode(byte[] input, int flags) {
        return code(new Decoder(), input);
    }

    private static byte[] code(BufferCodec codec, byte[] input) {
        // The codec is new, so codeAt sees zero pending state and sizes the buffer for this input
        // alone.
        codec.buffer = new byte[codec.codeAt(input.length)];
        if (!codec.readInto(input, 0, input.length, false)) {
            throw new IllegalArgumentException("bad base-64");
        }
        // Decoder's estimate counts line breaks and padding as data, so its buffer is usually too
        // long and is trimmed; for example "TQ==\n" sizes 3 bytes but writes 1.
        return codec.offset == codec.buffer.length ? codec.buffer : Arrays.copyOf(codec.buffer, codec.offset);
    }

    private static final class Encoder extends BufferCodec {
        private static final int LINE_LENGTH = 76;

        /**
         * Input bytes not yet coded: fewer than the three that make a group.
         */
        private final byte[] pending = new byte[3];
        private int pendingCount;
        private int lineLength;

        @Override
        public boolean readInto(byte[] bytes, int start, int end, boolean more) {
            for (int i = start; i < end; i++) {
                pending[pendingCount++] = bytes[i];
                if (pendingCount == 3) {
                    writeGroup(3);
                }
            }
            if (!more) {
                if (pendingCount > 0) {
                    writeGroup(pendingCount);
                }
                // A line that reached 76 characters already got its '\n' in writeGroup, so only a
                // partly filled line gets one here; empty input writes nothing.
                if (lineLength > 0) {
                    buffer[offset++] = '\n';
                    lineLength = 0;
                }
            }
            return true;
        }

        /**
         * Codes the first count pending bytes as four characters, padding the group with '='.
         */
        private void writeGroup(int count) {
            int bits = (pending[0] & 0xff) << 16;
            if (count > 1) {
                bits |= (pending[1] & 0xff) << 8;
            }
            if (count > 2) {
                bits |= pending[2] & 0xff;
            }
            for (int i = 0; i < 4; i++) {
                // A group of count bytes gives count + 1 characters, followed by '=' padding. For
                // example, the single byte 0x4d gives bits 0x4d0000, the values 19 and 16, and the
                // output "TQ==".
                buffer[offset++] = i <= count ? ALPHABET[(bits >> (18 - 6 * i)) & 0x3f] : (byte) '=';
            }
            pendingCount = 0;
            lineLength += 4;
            // Equality is enough because lineLength grows in steps of 4 and 76 is a multiple of 4.
            if (lineLength == LINE_LENGTH) {
                buffer[offset++] = '\n';
                lineLength = 0;
            }
        }

        @Override
        public int codeAt(int inputLength) {
            int characters = (pendingCount + inputLength + 2) / 3 * 4;
            // Rounds the characters up to whole groups, then adds one newline per started
            // 76-character line. For example, 58 bytes give 80 characters plus 2 newlines, which
            // is 82, exactly what readInto writes.
            return characters + (lineLength + characters + LINE_LENGTH - 1) / LINE_LENGTH;
        }
    }

    private static final class Decoder extends BufferCodec {
        /**
         * Bits of the characters read since the last whole group, and how many characters they are.
         */
        private int bits;
        private int count;
        /**
         * padding marks a first '=' after two characters that still waits for its pair, and
         * finished marks a group closed by '='. No alphabet character may follow either.
         */
        private boolean padding;
        private boolean finished;

        @Override
        public boolean readInto(byte[] bytes, int start, int end, boolean more) {
            for (int i = start; i < end; i++) {
                int value = VALUES[bytes[i] & 0xff];
                if (value >= 0) {
                    if (padding || finished) {
                        return false;
                    }
                    bits = bits << 6 | value;
                    if (++count == 4) {
                        writeBytes(3);
                    }
                } else if (bytes[i] == '=') {
                    if (finished || count < 2) {
                        return false;
                    }
                    // With two characters, the first '=' only sets padding, and the second '='
                    // finishes with 1 byte. After three characters, a single '=' finishes with 2
                    // bytes.
                    if (count == 2 && !padding) {
                        padding = true;
                    } else {
                        finished = true;
                        writeBytes(count - 1);
                    }
                }
            }
            // An unpadded tail of 2 or 3 characters still yields 1 or 2 bytes, but a lone
            // character holds under 8 bits and is rejected.
            if (!more && !finished) {
                if (count == 1) {
                    return false;
                }
                if (count > 1) {
                    writeBytes(count - 1);
                }
            }
            return true;
        }

        /**
         * Writes the n bytes that the pending characters hold, dropping the bits left over.
         */
        private void writeBytes(int n) {
            // Shifts the pending characters up to the 24-bit group layout. For example, "TQ" gives
            // bits 19 << 6 | 16 = 0x4d0, which is shifted by 12 to 0x4d0000, whose top byte is
            // 0x4d.
            int aligned = bits << (6 * (4 - count));
            for (int i = 0; i < n; i++) {
                buffer[offset++] = (byte) (aligned >> (16 - 8 * i));
            }
            bits = 0;
            count = 0;
        }

        @Override
        public int codeAt(int inputLength) {
            int characters = count + inputLength;
            // Treats every input byte as a character, so the result is an upper bound. For
            // example, 6 bytes give 3 + 1 = 4.
            return characters / 4 * 3 + characters % 4 * 3 / 4;
        }
    }
}
