/*
 * Starts an upload only for a content item with no file URL. It first stores the item in the
 * fragment's currentContentDoc, then opens the upload action if no storage permission is still
 * required.
 */
package ai.paradox.olivia.fragment.interview

import ai.paradox.olivia.custom.DragLinearLayout
import ai.paradox.olivia.model.interviewnew.prepinterview.Content
import ai.paradox.olivia.model.interviewnew.prepinterview.Section
import ai.paradox.olivia.utils.PermissionUtil
import android.view.View
import org.apache.commons.lang.StringUtils

/**
 * Starts a file upload for a content item that has no file yet, once storage permissions are granted.
 */
internal class UploadContentClickListener(
	private val content: Content,
	private val llPrepDetailContent: DragLinearLayout,
	private val section: Section,
	private val index: Int,
	private val fragment: SchedulePrepDetailFragment,
	private val validate: Boolean
) : View.OnClickListener {
	override fun onClick(v: View?) {
		// Items that already have a file are ignored. Clearing the file makes them eligible again.
		if (StringUtils.isEmpty(content.fileUrl)) {
			fragment.currentContentDoc = content
			// The upload action opens only when isRequirePermission returns false for both storage
			// permissions with request code 0. Otherwise this click shows nothing.
			if (!PermissionUtil.isRequirePermission(
					fragment.activity,
					arrayOf("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"),
					0
				)
			) {
				fragment.showActionUpload()
			}
		}
	}
}
