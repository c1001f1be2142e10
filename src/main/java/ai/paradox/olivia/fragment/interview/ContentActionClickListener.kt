/*
 * Builds an action fragment for one content item and registers a callback on it. On phones it
 * shows as a bottom sheet; on tablets it is placed in a panel inside the fragment's own layout.
 * The callback hides the tablet panel. It then removes the received content item from the received
 * section's list, but only if the item is found there, and redraws the prep detail. The action
 * value is not inspected, so any callback with non-null content that is found in the list removes
 * it.
 */
package ai.paradox.olivia.fragment.interview

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.DragLinearLayout
import ai.paradox.olivia.model.interviewnew.prepinterview.Content
import ai.paradox.olivia.model.interviewnew.prepinterview.Section
import ai.paradox.olivia.utils.EffectUtil
import ai.paradox.olivia.utils.FragmentUtil
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout

/**
 * Opens the action sheet for a content item: a bottom sheet on phones, an inline panel on tablets.
 */
internal class ContentActionClickListener(
	private val content: Content,
	private val llPrepDetailContent: DragLinearLayout,
	private val section: Section,
	private val index: Int,
	private val fragment: SchedulePrepDetailFragment,
	private val validate: Boolean
) : View.OnClickListener {
	override fun onClick(view: View?) {
		val prepDetailActionFragment = SchedulePrepDetailActionFragment.newInstance(
			section,
			content,
			SchedulePrepDetailActionFragment.ActionType.CONTENT.ordinal,
			section.order == fragment.sectionPres.size - 1
		)
		prepDetailActionFragment.setPrepDetailActionListener(object :
			SchedulePrepDetailActionFragment.PrepDetailActionListener {
			override fun actionClick(section: Section?, content: Content?, action: Int) {
				if (fragment.isTablet) {
					// The inline panel is hidden before the list is edited. On phones the bottom
					// sheet is not touched here.
					fragment.view!!.findViewById<RelativeLayout>(R.id.rlInterviewPrepDetailAction)?.visibility = View.GONE
				}
				if (content != null) {
					// This uses the section given to the callback, not the listener's own. The
					// position is -1 when the item is absent or the section or its list is null,
					// and then nothing changes.
					val contentPos = section?.contents?.indexOf(content) ?: -1
					if (contentPos >= 0) {
						section?.contents?.removeAt(contentPos)
						fragment.updatePrepDetail(false)
					}
				}
			}

		})
		if (!fragment.isTablet) {
			fragment.mainActivity()?.showBottomSheet(prepDetailActionFragment)
		} else {
			// The container is cleared before the new fragment is placed, so only one action panel
			// shows at a time.
			fragment.view!!.findViewById<FrameLayout>(R.id.containerInterviewPrepDetailAction)?.removeAllViews()
			FragmentUtil.callFragmentInsideDialog(fragment, prepDetailActionFragment, R.id.containerInterviewPrepDetailAction)
			// The wrapper is made visible before the container slides up from the bottom.
			fragment.view!!.findViewById<RelativeLayout>(R.id.rlInterviewPrepDetailAction)?.visibility = View.VISIBLE
			EffectUtil.slideFromBottom(
				fragment.view!!.findViewById<FrameLayout>(R.id.containerInterviewPrepDetailAction), fragment.context
			)
		}
	}
}
