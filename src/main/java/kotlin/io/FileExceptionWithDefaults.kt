/*
 * Exception for a file failure whose second file and reason default to null unless given.
 */
package kotlin.io

import java.io.File

class FileExceptionWithDefaults(
    file: File,
    other: File? = null,
    reason: String? = null
) : FileSystemException(file, other, reason)
