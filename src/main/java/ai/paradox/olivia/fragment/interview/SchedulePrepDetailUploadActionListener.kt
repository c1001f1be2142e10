/*
 * Handles upload actions on the prep detail screen. selectFile launches the fragment's image
 * chooser through the main activity's launcher. On a successful pick it copies the file to
 * external storage, then previews it if it is an image or uploads it otherwise. A camera action
 * goes straight to the photo preview; close and other actions do nothing.
 */
package ai.paradox.olivia.fragment.interview

import ai.paradox.olivia.R
import ai.paradox.olivia.activity.CustomActivityResult
import ai.paradox.olivia.interfaces.UploadActionListener
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.FileUtil
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.PermissionUtil
import ai.paradox.olivia.utils.Util
import android.Manifest
import android.app.Activity
import android.net.Uri
import java.io.File

class SchedulePrepDetailUploadActionListener(private val fragment: SchedulePrepDetailFragment) :
    UploadActionListener {
    override fun close() {}
    override fun selectFile() {
        // Nothing is launched when the fragment gives no chooser intent or the activity or its
        // launcher is missing.
        fragment.getPickImageChooserIntent()?.let { intent ->
            fragment.mainActivity()?.activityLauncher()?.launch(intent,
                CustomActivityResult.OnActivityResult { result ->
                    if (result.resultCode == Activity.RESULT_OK) {
                        val data = result.data
                        try {
                            // Only a result that carries a content uri is handled; a result
                            // without one does nothing.
                            if (data != null && data.data != null) {
                                val file =
                                    FileUtil.saveFileIntoExternalStorageByUri(fragment.context,
                                        data.data)
                                val tempUri: Uri? = fragment.getPickImageResultUri(data)
                                // check permissions are required
                                if (!PermissionUtil.isRequirePermission(fragment.activity,
                                        arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE,
                                            Manifest.permission.WRITE_EXTERNAL_STORAGE),
                                        0)
                                    && fragment.isUriRequiresPermissions(
                                        tempUri)
                                ) {
                                    // Stops before any preview or upload when PermissionUtil's
                                    // check returns false and the fragment reports that the picked
                                    // uri requires permissions.
                                    return@OnActivityResult
                                }
                                if (ImageUtil.isImage(file)) {
                                    // For images the copy is deleted and the preview works from
                                    // the uri; other files upload the copied file itself.
                                    FileUtil.deleteFilesSave(file)
                                    fragment.previewPhotoFragment(tempUri)
                                } else {
                                    fragment.uploadImage(null, file)
                                }
                            }
                        } catch (e: Exception) {
                            // A failure while copying or inspecting the pick is logged and reported
                            // to the user. Nothing is previewed or uploaded.
                            DebugLog.d(SchedulePrepDetailFragment.TAG, e.message ?: "")
                            Util.showToast(fragment.activity, null, ActivityUtil.getString(fragment.activity,
                                R.string.an_error_has_occurred_please_try_again_later),
                                R.color.colorErrortext, R.color.colorWhite, 0, 0)
                        }
                    }
                })
        }
    }

    override fun onUploadActionClick(action: Int, uri: Uri?, file: File?) {
        // The action is compared with the enum ordinal, so callers pass AppParams.UploadType
        // ordinals; only CAMERA is acted on.
        if (action == AppParams.UploadType.CAMERA.ordinal) {
            fragment.previewPhotoFragment(uri)
        }
    }


}
