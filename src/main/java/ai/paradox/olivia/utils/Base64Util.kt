/*
 * Reads a whole file into memory and returns it as one Base64 string. Files over 5 MB instead
 * return a localized message prefixed with BIG_SIZE, in the same return value. An IOException
 * gives an empty string.
 */
package ai.paradox.olivia.utils

import ai.paradox.olivia.R
import android.content.Context
import android.util.Base64
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream

object Base64Util {
    fun convertFileToByteArray(context: Context?, f: File): String {
        val byteArray: ByteArray?
        val byteBase64: String
        try {
            if (isFileMoreThan5MB(f)) {
                val errorMessage = String.format(ActivityUtil.getString(context, R.string.file_is_too_big_filesize_mb_max_filesize_maxfilesize_mb), ImageUtil.getFileSizeMB(f), 5)
                byteBase64 = "BIG_SIZE" + errorMessage
            } else {
                val inputStream: InputStream = FileInputStream(f)
                val bos = ByteArrayOutputStream()
                // The buffer holds 11 KB, or 11,264 bytes per read; bytes collect in memory and
                // are encoded once with NO_WRAP, so the result has no line breaks.
                val b = ByteArray(1024 * 11)
                var bytesRead: Int
                inputStream.use {
                    while (inputStream.read(b).also { bytesRead = it } != -1) {
                        bos.write(b, 0, bytesRead)
                    }
                }
                byteArray = bos.toByteArray()
                byteBase64 = Base64.encodeToString(byteArray, Base64.NO_WRAP)
            }
        } catch (e: IOException) {
            DebugLog.d("ERROR", "" + e.message)
            return ""
        }
        return byteBase64
    }

    private fun isFileMoreThan5MB(file: File): Boolean {
        val fileSize = file.length().toString()
        // The limit is 5 × 1024 × 1024 = 5,242,880 bytes; a 6,000,000-byte file is rejected, while
        // one of exactly 5,242,880 bytes is accepted.
        return NumberUtil.convertIntSafe(fileSize) > 5 * 1024 * 1024
    }
}
