/*
 * Runs the codec round trip on the space-joined arguments: the encoded text and its decoding print
 * on one line, with nothing between them.
 */
package example;

import cc.garsalio.util.digest.Base64Codec;

/**
 * The library's example: prints the Base64 of its arguments' text, then that Base64 decoded.
 */
public final class Base64Example {
    public static void main(String[] args) {
        String encoded = Base64Codec.encodeToString(String.join(" ", args));
        System.out.print(encoded);
        System.out.println(Base64Codec.decodeToString(encoded));
    }
}
