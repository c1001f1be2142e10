/*
 * Stores a single CandidateDetail in candidateDetail.txt under the app's files directory, written
 * with Java serialization and encrypted by Jetpack Security EncryptedFile under an AES256-GCM
 * MasterKey. The save and read methods build the EncryptedFile with the same name, key scheme and
 * encryption scheme, and they must keep matching for a saved object to be read back. The delete
 * method removes that file and, when it existed, also a PDFTronFile path in the external files
 * directory. I/O failures are logged and swallowed, so callers see nothing or get null.
 */
package ai.paradox.olivia.utils

import ai.paradox.olivia.model.candidatedetail.CandidateDetail

import android.content.Context

import androidx.security.crypto.EncryptedFile
import androidx.security.crypto.MasterKey

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

object InternalStorage {
    private fun deleteAppData() {
        try {
            val packageName = "ai.paradox.olivia"
            val runtime = Runtime.getRuntime()
            runtime.exec("pm clear $packageName")
        } catch (e: Exception) {
            DebugLog.d("ERROR", e.message ?: "")
        }
    }

    /**
     * A null candidate still creates an encrypted file that holds only the stream header, and
     * reading it back then fails with an EOFException, giving null. Key-building errors that are
     * not IOException are not caught and reach the caller.
     */
    fun saveCandidateDetail(context: Context?, any: CandidateDetail?) {
        try {
            if (context != null) {
                val file = File(context.filesDir, "candidateDetail.txt")
                // The old file is deleted first because EncryptedFile.openFileOutput refuses to
                // write over an existing file.
                if (file.exists()) file.delete()
                val key = MasterKey.Builder(context)
                    .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                    .build()


                val encryptedCandidateDetail = EncryptedFile.Builder(
                    context,
                    File(context.filesDir, "candidateDetail.txt"),
                    key,
                    EncryptedFile.FileEncryptionScheme.AES256_GCM_HKDF_4KB
                ).build()


                val fileOutputStream = encryptedCandidateDetail.openFileOutput()
                // Closing both streams flushes the final encrypted block, and closing the
                // ObjectOutputStream also closes the underlying stream.
                fileOutputStream.use {
                    val outputStream = ObjectOutputStream(fileOutputStream)
                    outputStream.use {
                        if (any != null) {
                            outputStream.writeObject(any)
                        }
                    }
                }

            }

        } catch (e: FileNotFoundException) {
            DebugLog.d("Exception", e.message ?: "")
        } catch (e: IOException) {
            DebugLog.d("Exception", e.message ?: "")
        }
    }

    /**
     * Returns null when the context is null, the file is absent, reading throws IOException or
     * ClassNotFoundException, or the stored object is not a CandidateDetail, because of the as?
     * cast.
     */
    fun getCandidateDetail(context: Context?): CandidateDetail? {
        try {
            if (context != null) {
                val file = File(context.filesDir, "candidateDetail.txt")
                if (file.exists()) {
                    val key = MasterKey.Builder(context)
                        .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                        .build()

                    val encryptedCandidateDetail = EncryptedFile.Builder(
                        context,
                        File(context.filesDir, "candidateDetail.txt"),
                        key,
                        EncryptedFile.FileEncryptionScheme.AES256_GCM_HKDF_4KB
                    ).build()


                    val fileInputStream = encryptedCandidateDetail.openFileInput()
                    fileInputStream.use {
                        val inputStream = ObjectInputStream(fileInputStream)
                        inputStream.use {
                            // Returning from inside use still closes both streams.
                            return inputStream.readObject() as? CandidateDetail
                        }
                    }

                }
            }

        } catch (e: IOException) {
            DebugLog.d("Exception", e.message ?: "")
        } catch (e: ClassNotFoundException) {
            DebugLog.d("Exception", e.message ?: "")
        }
        return null
    }

    /**
     * The PDFTronFile path is deleted only when the candidate file existed, and it is deleted even
     * if deleting the candidate file failed.
     */
    fun deleteCandidateDetailStore(context: Context?) {
        try {
            val file = File(context?.filesDir, "candidateDetail.txt")
            if (file.exists()) {
                if (!file.delete()) {
                    DebugLog.d("Exception", "No deleted")
                }
                deleteFileStore(context?.getExternalFilesDir(null)?.path + "/" + "PDFTronFile")
            }
        } catch (e: Exception) {
            DebugLog.d("Exception", e.message ?: "")
        }
    }

    /**
     * File.delete removes only files and empty directories, so a non-empty directory is left in
     * place and logged as "No deleted".
     */
    fun deleteFileStore(path: String) {
        try {
            if (!File(path).delete()) {
                DebugLog.d("Exception", "No deleted")
            }
        } catch (e: Exception) {
            DebugLog.d("Exception", e.message ?: "")
        }
    }
}
