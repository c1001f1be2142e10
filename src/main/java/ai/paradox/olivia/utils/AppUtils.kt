/*
 * File and unit helpers for saving exported documents. createFilePath builds a Downloads path to
 * write to directly. copyFileToExternalStorage copies an existing file into the shared Downloads
 * collection through MediaStore, then deletes the source. Both paths build names with
 * getFullFileName.
 */
package ai.paradox.olivia.utils

import ai.paradox.olivia.utils.WordUtils.FileExtension
import android.content.ContentValues
import android.content.Context
import android.os.Build
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.util.TypedValue
import android.webkit.MimeTypeMap
import androidx.annotation.RequiresApi
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

object AppUtils {

    /**
     * Converts dp to pixels using the display density and truncates the fraction; at density 2.75,
     * 10 dp gives 27.5, which returns 27.
     */
    fun getHeightFromDp(context: Context?, height: Float) : Int {
        return (TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                height,
                context?.resources?.displayMetrics
        )).toInt()
    }

    fun createFilePath(context: Context?, fileName: String, fileExtension: FileExtension, isLeastThanAndroid10: Boolean = false): String {
        // True selects the shared public Downloads folder; false selects the app-specific
        // Downloads folder on external storage.
        val directory = if (isLeastThanAndroid10) {
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath
        } else {
            context?.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()
        }
        val docsFolder = File(directory)
        // mkdir creates only the last folder level, so any parent folders must already exist.
        if (!docsFolder.exists()) {
            docsFolder.mkdir()
        }
        return docsFolder.toString() + File.separator + getFullFileName(fileName, fileExtension)
    }

    fun getFullFileName(fileName: String?, fileExtension: FileExtension): String {
        // For example, "report" with an extension whose value is "pdf" gives "report.pdf".
        return "$fileName.${fileExtension.value}"
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    private fun createFileInAndroid10AndAbove(context: Context?, inputStream: InputStream?, fileName: String?, fileExtension: FileExtension, mimeType: String): String {
        val datePath: String = Environment.DIRECTORY_DOWNLOADS
        var oos: OutputStream? = null
        var fos: FileOutputStream? = null
        var fileOutputStream: ParcelFileDescriptor? = null
        // Inserts a MediaStore row under Downloads, streams the bytes into it, clears the pending
        // flag and returns the content URI as a string. The input stream is closed in finally, so
        // the caller cannot reuse it.
        return try {
            val contentValues = ContentValues().also { values ->
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, getFullFileName(fileName, fileExtension))
                values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
                values.put(MediaStore.Files.FileColumns.TITLE, fileName)
                values.put(MediaStore.Files.FileColumns.RELATIVE_PATH, datePath)
                // DATE_ADDED is in seconds, while DATE_TAKEN on the next line is in milliseconds,
                // matching MediaStore's column units.
                values.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000)
                values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis())
            }
            val external = MediaStore.Files.getContentUri("external")
            val uri = context?.contentResolver?.insert(external, contentValues)!!
            fileOutputStream = context.contentResolver?.openFileDescriptor(uri, "w")
            fos = FileOutputStream(fileOutputStream?.fileDescriptor)
            val buf = ByteArray(4096)
            var len: Int
            // Copies in 4096-byte chunks; a null input stream reads as 0 and ends the loop at
            // once, leaving an empty entry.
            while ((inputStream?.read(buf) ?: 0).also { len = it } > 0) {
                fos?.write(buf, 0, len)
            }
            contentValues.clear()
            contentValues.put(MediaStore.Images.Media.IS_PENDING, 0)
            context.contentResolver?.update(uri, contentValues, null, null)
            // This stream only checks that the URI opens for writing; null raises IOException, and
            // the catch rethrows it as an Exception.
            oos = context.contentResolver?.openOutputStream(uri)
            oos?.let {
                return uri.toString()
            } ?: run {
                throw IOException()
            }
        } catch (e: Exception) {
            throw Exception()
        } finally {
            inputStream?.close()
            fos?.close()
            fileOutputStream?.close()
            oos?.close()
        }
    }

    fun copyFileToExternalStorage(context: Context?, oldFilePath: String, fileName: String?, fileExtension: FileExtension): String {
        val file = File(oldFilePath)
        // The MIME type comes from the extension, with application/octet-stream for unknown ones.
        val pdfUri = createFileInAndroid10AndAbove(context,
                FileInputStream(file),
                fileName,
                fileExtension,
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension.value) ?: "application/octet-stream")
        // Reached only after the copy has returned, because any failure above throws before the
        // source is deleted.
        FileUtil.deleteFilesSave(file)
        return pdfUri
    }
}
