package ai.paradox.olivia.fragment.interview

import kotlin.jvm.internal.Ref

/**
 * Refreshes the prep detail once the text has been left untouched for about [idleMin] milliseconds.
 */
internal class IdleRefreshAction(
	private val lastTextEdit: Ref.LongRef,
	private val idleMin: Long,
	private val alreadyQueried: Ref.BooleanRef,
	private val fragment: SchedulePrepDetailFragment,
	private val validate: Boolean
) : Function0<Unit> {
	override fun invoke() {
		// Fires only after the text has been idle for at least idleMin minus 500 ms. For example,
		// with idleMin 1000 and an edit at t=0, any run after t=500 refreshes.
		if (System.currentTimeMillis() > lastTextEdit.element + idleMin - 500L && !this.alreadyQueried.element) {
			fragment.updatePrepDetail(true)
			// Marking the query as done makes any other posted run skip until the next edit resets
			// it.
			this.alreadyQueried.element = true
		}
	}
}
