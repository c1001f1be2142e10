/*
 * Handles the resume tab's upload actions for a ResumeTabFragment, reading that fragment's
 * resumeType, resumeListener and views. selectFile launches the fragment's chooser through the
 * main activity's launcher and copies the picked content to a file. It then hands that file to
 * resumeListener as a photo preview or as an upload. close only hides the action panel, and
 * onUploadActionClick passes camera results straight to a preview.
 */
package ai.paradox.olivia.fragment.lead.tabs

import ai.paradox.olivia.R
import ai.paradox.olivia.activity.CustomActivityResult
import ai.paradox.olivia.interfaces.UploadActionListener
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.FileUtil
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.PermissionUtil

import android.Manifest
import android.app.Activity
import android.net.Uri
import android.view.View
import android.widget.RelativeLayout

import androidx.activity.result.ActivityResult

import java.io.File

class ResumeUploadActionListener(
    private val fragment: ResumeTabFragment
): UploadActionListener {
    override fun selectFile() {
        // On tablets the action panel is hidden before picking, but only for the FORM and OFFER
        // types; other types leave it as it is.
        if (fragment.isTablet() && (fragment.resumeType == ResumeTabFragment.Type.FORM.ordinal || fragment.resumeType == ResumeTabFragment.Type.OFFER.ordinal)) {
            fragment.requireView().findViewById<RelativeLayout>(R.id.rlResumeAction)?.visibility = View.GONE
        }
        // A null chooser intent means nothing is launched and no callback runs.
        val intent = fragment.getPickImageChooserIntent()
        intent?.let {
            fragment.mainActivity()?.activityLauncher()?.launch(it, object: CustomActivityResult.OnActivityResult<ActivityResult> {
                override fun onActivityResult(result: ActivityResult) {
                    // Cancelled picks and results without data are dropped silently.
                    if (result.resultCode == Activity.RESULT_OK) {
                        result.data?.let { intent ->
                            try {
                                if (intent.data != null) {
                                    val file = FileUtil.saveFileIntoExternalStorageByUri(fragment.context, intent.data)
                                    val resultUri = fragment.getPickImageResultUri(intent)
                                    // The URI is only checked when the storage permissions are not pending
                                    val isRequiredPermission = !PermissionUtil.isRequirePermission(fragment.activity, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE), 0) && fragment.isUriRequiresPermissions(resultUri!!)
                                    // Both listener calls happen only when isRequiredPermission is
                                    // false; while storage permissions are pending, the &&
                                    // short-circuits and resultUri is never dereferenced.
                                    if (!isRequiredPermission) {
                                        if (ImageUtil.isImage(file)) {
                                            fragment.resumeListener?.previewPhoto(resultUri, file, fragment.resumeType)
                                            // The saved copy is deleted as soon as previewPhoto
                                            // returns; the non-image branch keeps it.
                                            FileUtil.deleteFilesSave(file)
                                        } else {
                                            // Non-images are uploaded with a null URI, so only the
                                            // saved file is passed.
                                            fragment.resumeListener?.uploadFile(null, file, fragment.resumeType)
                                        }
                                    }
                                }
                            } catch (ex: Exception) {
                                // Any failure in copying or dispatch, including a null resultUri
                                // reaching !!, is logged at debug level and dropped.
                                DebugLog.d(ResumeTabFragment.TAG, ex.message ?: "")
                            }
                        }
                    }
                }
            })
        }
    }

    override fun close() {
        if (fragment.isTablet() && (fragment.resumeType == ResumeTabFragment.Type.FORM.ordinal || fragment.resumeType == ResumeTabFragment.Type.OFFER.ordinal)) {
            val rlResumeAction = fragment.requireView().findViewById<RelativeLayout>(R.id.rlResumeAction)
            rlResumeAction?.visibility = View.GONE
        }
    }

    override fun onUploadActionClick(action: Int, uri: Uri?, file: File?) {
        // Only the CAMERA action is handled; every other action value is ignored.
        if (action == AppParams.UploadType.CAMERA.ordinal) {
            fragment.resumeListener?.previewPhoto(uri, file, fragment.resumeType)
        }
    }
}
