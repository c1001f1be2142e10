/*
 * Upload callbacks: an action click with an optional Uri and File, file selection, and close.
 */
package ai.paradox.olivia.interfaces

import android.net.Uri

import java.io.File

interface UploadActionListener {
    fun onUploadActionClick(viewId: Int, data: Uri?, fileData: File?)
    fun selectFile()
    fun close()
}
