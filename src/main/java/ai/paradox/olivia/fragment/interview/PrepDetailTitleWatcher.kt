/*
 * Writes each edit of a section title into the fragment's section list and debounces the refresh.
 * Each change cancels the pending task. The finished edit records its time and posts the task
 * again after idleMin.
 */
package ai.paradox.olivia.fragment.interview

import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import kotlin.jvm.internal.Ref

/**
 * Stores the typed section name and schedules an idle refresh of the prep detail.
 */
class PrepDetailTitleWatcher internal constructor(
	private val handler: Handler,
	private val refreshRunnable: (() -> Unit)?,
	private val alreadyQueried: Ref.BooleanRef,
	private val index: Int,
	private val lastTextEdit: Ref.LongRef,
	private val idleMin: Long,
	private val fragment: SchedulePrepDetailFragment,
	private val validate: Boolean
) : TextWatcher {
	/**
	 * The callback is wrapped once, so removeCallbacks gets the same Runnable instance that
	 * postDelayed queued.
	 */
	private val refreshTask: Runnable? = refreshRunnable?.let { Runnable(it) }

	override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
		handler.removeCallbacks(refreshTask)
		// This stops an already-posted check from refreshing mid-edit until afterTextChanged
		// clears the flag.
		alreadyQueried.element = true
	}

	override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
		/* Empty body */
	}

	override fun afterTextChanged(text: Editable?) {
		// index must be a valid position in sectionPres. A null Editable stores an empty name.
		fragment.sectionPres[index].name = text?.toString() ?: ""
		alreadyQueried.element = false
		lastTextEdit.element = System.currentTimeMillis()
		handler.postDelayed(refreshTask, idleMin)
	}
}
