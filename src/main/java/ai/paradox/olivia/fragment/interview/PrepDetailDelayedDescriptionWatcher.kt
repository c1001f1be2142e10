/*
 * Debounces edits to one content description. Each change cancels the pending refresh and raises
 * the shared alreadyQueried flag. After the change, the new text is written into the fragment's
 * section model, the flag is cleared, the edit time is stamped and the refresh is posted again.
 */
package ai.paradox.olivia.fragment.interview

import ai.paradox.olivia.custom.DragLinearLayout
import ai.paradox.olivia.model.interviewnew.prepinterview.Section
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import kotlin.jvm.internal.Ref

class PrepDetailDelayedDescriptionWatcher(
    private val handler: Handler,
    private val refreshRunnable: (() -> Unit)?,
    private val alreadyQueried: Ref.BooleanRef,
    private val indexContent: Int,
    private val lastTextEdit: Ref.LongRef,
    private val idleMin: Long,
    private val llPrepDetailContent: DragLinearLayout,
    private val section: Section,
    private val index: Int,
    private val fragment: SchedulePrepDetailFragment, private val validate: Boolean
) : TextWatcher {
    /**
     * The lambda is wrapped only once, so the same Runnable instance is both posted and removed;
     * removeCallbacks only matches the exact object that was posted.
     */
    private val refreshCallback: Runnable? = refreshRunnable?.let { refresh -> Runnable { refresh() } }

    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        handler.removeCallbacks(
            refreshCallback)
        alreadyQueried.element = true
    }

    override fun afterTextChanged(editable: Editable?) {

                    fragment.sectionPres[index].contents?.get(indexContent)?.description=editable?.toString()

        alreadyQueried.element = false
        lastTextEdit.element = System.currentTimeMillis()
        // With idleMin 1000, edits at 0 and 400 ms cancel the first post, so the refresh runs
        // once, at about 1400 ms.
        handler.postDelayed(refreshCallback, idleMin)
    }
}
