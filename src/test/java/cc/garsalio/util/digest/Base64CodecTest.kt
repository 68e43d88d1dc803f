/*
 * Checks Base64Codec against known vectors, the JDK MIME encoder, another charset, line wrapping,
 * lenient decoding, rejection of malformed input and file round trips. Non-empty encoded output is
 * expected to end in a newline and wrap at 76 characters. Every decode failure must be an
 * IllegalArgumentException with the message "bad base-64".
 */
package cc.garsalio.util.digest

import java.io.File
import java.nio.charset.Charset
import org.junit.jupiter.api.Assertions.assertArrayEquals
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import org.junit.jupiter.api.io.TempDir

class Base64CodecTest {
    /**
     * Each non-empty encoding ends in a newline, and empty input encodes to the empty string.
     */
    private val vectors = listOf(
        "" to "", "f" to "Zg==\n", "fo" to "Zm8=\n", "foo" to "Zm9v\n",
        "foob" to "Zm9vYg==\n", "fooba" to "Zm9vYmE=\n", "foobar" to "Zm9vYmFy\n"
    )

    @Test
    fun encodesTheRfc4648Vectors() {
        for ((text, encoded) in vectors) {
            assertEquals(encoded, Base64Codec.encodeToString(text))
            assertArrayEquals(encoded.toByteArray(), Base64Codec.encode(text.toByteArray()))
        }
    }

    @Test
    fun decodesTheRfc4648Vectors() {
        for ((text, encoded) in vectors) {
            assertEquals(text, Base64Codec.decodeToString(encoded))
            assertArrayEquals(text.toByteArray(), Base64Codec.decode(encoded.toByteArray()))
        }
    }

    @Test
    fun matchesTheJdkMimeCodingWithNewlinesAtEveryLength() {
        val mime = java.util.Base64.getMimeEncoder(76, "\n".toByteArray())
        for (n in 0..200) {
            // Byte values depend on n as well as the index, so each length gets different content.
            val data = ByteArray(n) { (it * 31 + n).toByte() }
            // The JDK MIME encoder adds no trailing newline, so one is appended for non-empty
            // data.
            val expected = mime.encodeToString(data).let { if (n == 0) it else it + "\n" }
            assertEquals(expected, Base64Codec.encodeToString(data), "length $n")
            assertArrayEquals(data, Base64Codec.decode(expected), "length $n")
        }
    }

    @Test
    fun codesTextInAnotherCharset() {
        val latin1 = Charset.forName("ISO-8859-1")
        val encoded = Base64Codec.encodeToString("déjà vu", latin1)
        // Seven Latin-1 bytes give two full groups plus one byte, hence the double padding.
        assertEquals("ZOlq4CB2dQ==\n", encoded)
        assertEquals("déjà vu", Base64Codec.decodeToString(encoded, latin1))
    }

    @Test
    fun wrapsLinesAt76Characters() {
        // 57 bytes encode to exactly 76 characters, one full line, and the final newline makes 77.
        val one = Base64Codec.encodeToString(ByteArray(57) { it.toByte() })
        assertEquals(77, one.length)
        assertEquals(listOf(76), one.split('\n').dropLast(1).map { it.length })
        // One more byte adds a padded 4-character group on a second line.
        val two = Base64Codec.encodeToString(ByteArray(58) { it.toByte() })
        assertEquals(listOf(76, 4), two.split('\n').dropLast(1).map { it.length })
        assertEquals('\n', two.last())
        assertArrayEquals(ByteArray(58) { it.toByte() }, Base64Codec.decode(two))
    }

    @Test
    fun decodesWithoutPaddingAndAcrossLineBreaks() {
        assertEquals("f", Base64Codec.decodeToString("Zg"))
        assertEquals("fo", Base64Codec.decodeToString("Zm8"))
        // A single padding character is also accepted.
        assertEquals("f", Base64Codec.decodeToString("Zg="))
        // CR, LF and spaces inside the input are expected to be skipped.
        assertEquals("foobar", Base64Codec.decodeToString("Zm9v\r\nYm Fy"))
    }

    @Test
    fun rejectsBadInput() {
        // Expected failures: a lone trailing character, data after padding, padding inside a
        // group, padding alone, and three padding characters.
        for (bad in listOf("Zm9vY", "Zg==Zm9v", "Zm=9v", "=", "Zg===")) {
            val e = assertThrows<IllegalArgumentException>(bad) { Base64Codec.decode(bad) }
            assertEquals("bad base-64", e.message)
        }
    }

    @Test
    fun roundTripsThroughFiles(@TempDir dir: File) {
        val data = ByteArray(300) { (it * 7).toByte() }
        val encodedFile = File(dir, "data.b64")
        // The stale text checks that encodeToFile replaces the file's content rather than
        // appending to it.
        encodedFile.writeText("old content that must go")
        Base64Codec.encodeToFile(data, encodedFile)
        val encoded = encodedFile.readText()
        assertEquals(Base64Codec.encodeToString(data), encoded)

        val dataFile = File(dir, "data.bin")
        Base64Codec.decodeToFile(encoded, dataFile)
        assertArrayEquals(data, dataFile.readBytes())
        // Encoding the decoded file must reproduce the original encoded text.
        assertEquals(encoded, Base64Codec.encodeToString(dataFile))
    }
}
