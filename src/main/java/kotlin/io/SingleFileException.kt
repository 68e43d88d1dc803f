/*
 * Exception visible only in this file, built from one file; the second file and reason keep
 * FileSystemException's defaults.
 */
package kotlin.io

import java.io.File

private class SingleFileException(file: File) : FileSystemException(file)
