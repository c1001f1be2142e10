/*
 * Clears the attached file from a content item and redraws the prep detail so the row no longer
 * shows it.
 */
package ai.paradox.olivia.fragment.interview

import ai.paradox.olivia.custom.DragLinearLayout
import ai.paradox.olivia.model.interviewnew.prepinterview.Content
import ai.paradox.olivia.model.interviewnew.prepinterview.Section
import android.view.View

/**
 * Removes the attached file from a content item.
 */
internal class ClearContentFileClickListener(
	private val content: Content,
	private val llPrepDetailContent: DragLinearLayout,
	private val section: Section,
	private val index: Int,
	private val fragment: SchedulePrepDetailFragment,
	private val validate: Boolean
) : View.OnClickListener {
	override fun onClick(v: View?) {
		// Both fields become empty strings rather than null. An empty fileUrl is what the upload
		// listener checks, so the item can take a new upload.
		content.fileUrl = ""
		content.fileName = ""
		fragment.updatePrepDetail(false)
	}
}
