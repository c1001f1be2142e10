/*
 * Turns content and document Uris into local File objects, either by reading the provider's _data
 * path or by copying the stream into the app's external files directory. It also writes Base64
 * data and bitmaps to files and reads asset text. getFileFromUri checks the Uri authority with the
 * is*Document helpers and then queries getDataColumn. Drive Uris instead go through
 * saveFileIntoExternalStorageByUri, which names the copy with getFileName and places it with
 * makeEmptyFileIntoExternalStorageWithTitle. The helpers share no mutable state, and every public
 * function sits in the companion object.
 */
package ai.paradox.olivia.utils

import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.util.Base64

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.Scanner

class FileUtil {

    /**
     * Non-document Uris return false before any query. The cursor is dereferenced with !!, so a
     * null cursor throws NullPointerException, while an empty cursor counts as flags 0.
     */
    private fun isVirtualFile(context: Context, uri: Uri): Boolean {
        if (!DocumentsContract.isDocumentUri(context, uri)) {
            return false
        }
        val cursor = context.contentResolver.query(uri, arrayOf("flags"), null, null, null)
        val flags = if (cursor!!.moveToFirst()) cursor.getInt(0) else 0
        cursor.close()
        // 0x200 marks a virtual document
        return (flags and 0x200) != 0
    }

    companion object {

        /**
         * Simple class name, passed as the tag to DebugLog.d when the Base64 and stream-copy
         * writers catch an exception.
         */
        private val TAG = FileUtil::class.java.simpleName

        // Reads a whole asset file as text
        fun readFile(context: Context?, fileName: String): String? {
            // A null context gives null through the safe calls without throwing; a missing asset
            // throws IOException, which the catch turns into null.
            return try {
                context?.assets?.open(fileName)?.use {
                    // The \\A delimiter matches only at the start of input, so next() returns the
                    // whole stream as one token. An empty asset makes next() throw
                    // NoSuchElementException, which also ends as null.
                    Scanner(it, "UTF-8").useDelimiter("\\A").next()
                }
            } catch (e: Exception) {
                null
            }
        }

        /**
         * Builds a File from ImageUtil.fileName() plus .png, decodes a bitmap by that name and
         * writes it back as PNG at quality 100. The first File is relative to the working
         * directory; only when it exists is it deleted and replaced by a File of the same name in
         * the cache directory. Decode or write errors are printed and swallowed, so the File is
         * returned either way; only a null context gives null.
         */
        fun saveBitmapToFile(context: Context?): File? {
            var file: File? = null

            if (context == null) {
                return null
            } else {
                val imgName: String = ImageUtil.fileName()
                val path: String = context.cacheDir.path
                file = File("$imgName.png")
                if (file.exists()) {
                    file.delete()
                    file = File(path, "$imgName.png")
                    DebugLog.d("file exist", "" + file + ",Bitmap= " + imgName)
                }
                try {
                    // decodeFile receives only file.name, not the cache path. If it returns null,
                    // compress throws and the catch below handles it.
                    val b = BitmapFactory.decodeFile(file?.name)
                    val out: FileOutputStream = FileOutputStream(file)
                    b.compress(Bitmap.CompressFormat.PNG, 100, out)
                    out.flush()
                    out.close()

                } catch (e: Exception) {
                    e.printStackTrace()
                }
                DebugLog.d("file", "" + file)
                return file
            }
        }

        /**
         * Overwrites pathFile (append false) with the decoded bytes. Malformed or null Base64 and
         * unwritable paths all land in the catch, are logged under TAG, and give null; on success
         * the same File comes back.
         */
        fun saveFileBase64(base64: String?, pathFile: String): File? {
            var file: File? = null
            try {
                file = File(pathFile)

                val data = Base64.decode(base64, Base64.DEFAULT)
                FileOutputStream(file, false).use { fos ->
                    fos.write(data)
                    fos.flush()
                }

            } catch (e: Exception) {
                DebugLog.d(TAG, e.message ?: "")
                return null
            }

            return file
        }

        /**
         * On KitKat and above it tries, in order, external-storage, downloads, media and Drive
         * documents, then plain content and file schemes. Drive copies the bytes and returns that
         * copy at once; the other branches only find a path. Below KitKat it reads the MediaStore
         * DATA column. A null context or uri gives null, and any branch that finds no path reaches
         * File(data!!) and throws NullPointerException to the caller.
         */
        @Throws(Exception::class)
        fun getFileFromUri(context: Context?, uri: Uri?): File? {
            var fileUri: File? = null
            var data: String? = null
            if (context != null && uri != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    if (DocumentsContract.isDocumentUri(context, uri)) {
                        if (isExternalStorageDocument(uri)) {
                            val docId = DocumentsContract.getDocumentId(uri)
                            // Document ids look like volume:relative/path, so
                            // primary:Download/a.pdf splits into [primary, Download/a.pdf];
                            // trailing empty parts are dropped.
                            val split = docId.split(":".toRegex())
                            val type = split.dropLastWhile { it.isEmpty() }.toTypedArray()

                            // Only the "primary" volume sets data, and the relative part is joined
                            // onto the external storage root. Any other volume leaves
                            // data null.
                            if ("primary".equals(type[0], ignoreCase = true)) {
                                data = Environment.getExternalStorageDirectory().absolutePath + "/" + type[1]
                            }
                        } else if (isDownloadsDocument(uri)) {
                            val id = DocumentsContract.getDocumentId(uri)
                            val contentUri = ContentUris.withAppendedId(
                                    Uri.parse("content://downloads/public_downloads"),
                                    java.lang.Long.valueOf(id)
                            )

                            data = getDataColumn(context, contentUri, null, null)
                        } else if (isMediaDocument(uri)) {
                            val docId = DocumentsContract.getDocumentId(uri)
                            val split = docId.split(":".toRegex())
                            val type = split.dropLastWhile { it.isEmpty() }.toTypedArray()
                            var contentUri: Uri? = null

                            // Ids have the form kind:rowId, so image:1234 selects the Images table
                            // with _id=1234. Any other kind leaves contentUri null, and
                            // getDataColumn then throws at uri!!.
                            when (type[0]) {
                                "image" -> contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                                "video" -> contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                                "audio" -> contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                            }

                            val selection = "_id=?"
                            val selectionArgs = arrayOf(type[1])

                            data = getDataColumn(context, contentUri, selection, selectionArgs)
                        } else if (isGoogleDrive(uri)) {
                            val wholeID = DocumentsContract.getDocumentId(uri)
                            // The id is split on ';' and indexed at 1 before the copy, so an id
                            // without ';' throws ArrayIndexOutOfBoundsException first.
                            val split = wholeID.split(";".toRegex())
                            val type = split.dropLastWhile { it.isEmpty() }.toTypedArray()
                            val drive = type[0]
                            val path = type[1]
                            // Skips File(data!!): the returned copy, or null if copying failed, is
                            // the result.
                            return saveFileIntoExternalStorageByUri(context, uri)
                        }
                    } else if ("content".equals(uri.scheme!!, ignoreCase = true)) {
                        data = getDataColumn(context, uri, null, null)
                    } else if ("file".equals(uri.scheme!!, ignoreCase = true)) {
                        data = uri.path
                    }

                    fileUri = File(data!!)
                } else {
                    val projection = context.contentResolver.query(uri, null, null, null, null)
                    projection!!.use {
                        // The result of moveToFirst is ignored, so an empty cursor or a missing
                        // DATA column (index -1) makes getString throw.
                        it.moveToFirst()
                        val column_index = it.getColumnIndex(MediaStore.Images.Media.DATA)
                        fileUri = File(it.getString(column_index))
                    }
                }
            }
            return fileUri
        }

        /**
         * @param uri The Uri to check.
         * @return Whether the Uri authority is Google Drive.
         */
        private fun isGoogleDrive(uri: Uri?): Boolean {
            // Substring match, so any authority containing this text counts.
            return uri != null && uri.authority != null && uri.authority!!.contains("com.google.android.apps.docs.storage")
        }

        /**
         * Get the value of the data column for this Uri. This is useful for
         * MediaStore Uris, and other file-based ContentProviders.
         *
         * @param context The context.
         * @param uri The Uri to query.
         * @param selection (Optional) Filter used in the query.
         * @param selectionArgs (Optional) Selection arguments used in the query.
         * @return The value of the _data column, which is typically a file path.
         */
        private fun getDataColumn(context: Context, uri: Uri?, selection: String?, selectionArgs: Array<String>?): String? {

            var cursor: Cursor? = null
            val column = "_data"
            val projection = arrayOf(column)

            try {
                // uri!! throws for a null Uri. getColumnIndexOrThrow throws
                // IllegalArgumentException when the provider has no _data column. Only the first
                // row is read, and finally closes the cursor on every path, including the early
                // return.
                cursor = context.contentResolver.query(uri!!, projection, selection, selectionArgs, null)
                if (cursor != null && cursor.moveToFirst()) {
                    val index = cursor.getColumnIndexOrThrow(column)
                    return cursor.getString(index)
                }
            } finally {
                cursor?.close()
            }
            return null
        }

        /**
         * @param uri The Uri to check.
         * @return Whether the Uri authority is ExternalStorageProvider.
         */
        private fun isExternalStorageDocument(uri: Uri?): Boolean {
            return uri != null && uri.authority != null && uri.authority!!.contains("com.android.externalstorage.documents")
        }

        /**
         * @param uri The Uri to check.
         * @return Whether the Uri authority is DownloadsProvider.
         */
        private fun isDownloadsDocument(uri: Uri?): Boolean {
            return uri != null && uri.authority != null && uri.authority!!.contains("com.android.providers.downloads.documents")
        }

        /**
         * @param uri The Uri to check.
         * @return Whether the Uri authority is MediaProvider.
         */
        private fun isMediaDocument(uri: Uri?): Boolean {
            return uri != null && uri.authority != null && uri.authority!!.contains("com.android.providers.media.documents")
        }

        private fun makeEmptyFileIntoExternalStorageWithTitle(context: Context?, title: String): File? {
            // Gives null for a null context or when external storage is unavailable.
            val path: String? = context?.getExternalFilesDir(null)?.absolutePath ?: return null

            val dir = File(path.toString())
            if (!dir.exists()) {
                dir.mkdirs()
            }
            // Only builds the path; the file itself is created later, when something writes to it.
            val file = File(path, title)
            // Returns null when title escapes the directory, e.g. ../x or a/../../x. The added
            // separator keeps a sibling directory such as files2 from passing as a prefix of
            // files.
            if (!file.canonicalPath.startsWith(dir.canonicalPath + File.separator)) {
                return null
            }
            return file
        }

        /**
         * Null or missing files do nothing; otherwise the delete result is passed to DebugLog.d.
         */
        fun deleteFilesSave(file: File?) {
            if (file != null && file.exists()) {
                val delete: Boolean = file.delete()
                DebugLog.d("", "" + delete)
            }
        }

        /**
         * For content Uris it uses DISPLAY_NAME from the first row. Otherwise, or when that is
         * null, it keeps the last segment of uri.path, so /storage/x/report.pdf gives report.pdf.
         * A Uri with no path makes result!! throw.
         */
        private fun getFileName(context: Context, uri: Uri): String? {
            var result: String? = null
            if (uri.scheme == "content") {
                val cursor = context.contentResolver.query(uri, null, null, null, null)
                try {
                    if (cursor?.moveToFirst() == true) {
                        result = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                    }
                } finally {
                    cursor?.close()
                }
            }
            if (result == null) {
                result = uri.path
                val cut: Int = result!!.lastIndexOf('/')
                if (cut != -1) {
                    result = result.substring(cut + 1)
                }
            }
            return result
        }

        @Throws(Exception::class)
        fun saveBitmapFileIntoExternalStorageWithTitle(context: Context?, bitmap: Bitmap, title: String) {
            val file = makeEmptyFileIntoExternalStorageWithTitle(context, "$title.png")
            val fos = FileOutputStream(file)
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
            fos.close()
        }

        /**
         * Copies the Uri's bytes over any existing file with the same display name in the app's
         * external files directory. Any failure, including a null stream or a rejected title, is
         * logged and gives null; a null context or uri also gives null.
         */
        fun saveFileIntoExternalStorageByUri(context: Context?, uri: Uri?): File? {
            var fileOut: File? = null
            if (context != null && uri != null) {
                try {
                    val streamIn = context.contentResolver?.openInputStream(uri)
                    streamIn!!.use {
                        val size = streamIn.available()
                        val title = getFileName(context, uri)
                        fileOut = makeEmptyFileIntoExternalStorageWithTitle(context, "$title")
                        val `in` = BufferedInputStream(streamIn)
                        BufferedOutputStream(FileOutputStream(fileOut, false)).use { out ->
                            val buffer = ByteArray(if (size > 0) size else DEFAULT_BUFFER_SIZE)

                            // Write only the bytes actually read in each pass
                            var count = `in`.read(buffer)
                            while (count != -1) {
                                out.write(buffer, 0, count)
                                count = `in`.read(buffer)
                            }
                            out.flush()
                        }
                    }
                } catch (e: Exception) {
                    DebugLog.d(TAG, e.message ?: "")
                    return null
                }

            }

            return fileOut
        }

        fun getFileNameFromPath(pathFile: String?): String {
            // Returns the text after the last '/', so a/b.txt gives b.txt. With no slash,
            // lastIndexOf is -1 and the whole string comes back; null gives an empty string.
            return if (pathFile != null) pathFile.substring(pathFile.lastIndexOf("/") + 1) else ""
        }

        fun getMimeFromPath(pathFile: String?): String {
            // Returns the text after the last '.', so photo.jpg gives jpg; with no dot the whole
            // string comes back.
            return if (pathFile != null) pathFile.substring(pathFile.lastIndexOf(".") + 1) else ""
        }
    }

}
