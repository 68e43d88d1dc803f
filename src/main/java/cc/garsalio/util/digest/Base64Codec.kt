/*
 * Static Base64 helpers that convert between byte arrays, strings and files, each passing the
 * DEFAULT flag so encoded output decodes back through this object; string forms go through a
 * charset, UTF-8 unless one is given.
 */
package cc.garsalio.util.digest

import borrow.android.util.Base64

import java.io.File
import java.io.IOException
import java.nio.charset.Charset

/**
 * Base64编码解码工具类
 */
object Base64Codec {

    @JvmStatic
    fun encode(src: ByteArray): ByteArray = Base64.encode(src, Base64.DEFAULT)

    @JvmStatic
    @Throws(IOException::class)
    fun encodeToFile(src: ByteArray, file: File) {
        val data = Base64.encode(src, Base64.DEFAULT)
        // writeBytes replaces any existing file content rather than appending to it.
        file.writeBytes(data)
    }

    @JvmStatic
    fun encodeToString(src: File): String = encodeToString(src.readBytes())

    @JvmStatic
    fun encodeToString(src: ByteArray): String = Base64.encodeToString(src, Base64.DEFAULT)

    @JvmStatic
    @JvmOverloads
    fun encodeToString(src: String, charset: Charset = Charsets.UTF_8): String =
        encodeToString(src.toByteArray(charset))

    @JvmStatic
    @JvmOverloads
    fun decodeToString(src: String, charset: Charset = Charsets.UTF_8): String =
        String(decode(src), charset)

    @JvmStatic
    @Throws(IOException::class)
    fun decodeToFile(src: String, file: File) {
        val data = Base64.decode(src, Base64.DEFAULT)
        file.writeBytes(data)
    }

    @JvmStatic
    fun decode(src: String): ByteArray = Base64.decode(src, Base64.DEFAULT)

    @JvmStatic
    fun decode(src: ByteArray): ByteArray = Base64.decode(src, Base64.DEFAULT)
}
