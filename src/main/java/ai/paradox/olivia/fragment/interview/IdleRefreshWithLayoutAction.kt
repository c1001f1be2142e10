/*
 * Runs as a delayed debounce check. It refreshes the prep detail only when no edit is recent and
 * no refresh has yet been made for the latest edit.
 */
package ai.paradox.olivia.fragment.interview

import ai.paradox.olivia.custom.DragLinearLayout
import ai.paradox.olivia.model.interviewnew.prepinterview.Section
import kotlin.jvm.internal.Ref

/**
 * Refreshes the prep detail once the content text has been left untouched for about [idleMin] milliseconds.
 */
internal class IdleRefreshWithLayoutAction(
	private val lastTextEdit: Ref.LongRef,
	private val idleMin: Long,
	private val alreadyQueried: Ref.BooleanRef,
	private val llPrepDetailContent: DragLinearLayout,
	private val section: Section,
	private val index: Int,
	private val fragment: SchedulePrepDetailFragment,
	private val validate: Boolean
) : Function0<Unit> {
	override fun invoke() {
		// The 500 ms margin lets a slightly early callback still fire. With idleMin 1000 and the
		// last edit at t, any time after t+500 passes. Setting alreadyQueried stops a second
		// refresh for the same edit.
		if (System.currentTimeMillis() > lastTextEdit.element + idleMin - 500L && !this.alreadyQueried.element) {
			fragment.updatePrepDetail(true)
			this.alreadyQueried.element = true
		}
	}
}
