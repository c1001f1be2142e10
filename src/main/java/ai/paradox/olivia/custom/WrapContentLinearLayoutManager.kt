package ai.paradox.olivia.custom

import ai.paradox.olivia.utils.DebugLog
import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * LinearLayoutManager that survives an adapter changed without a matching notify: the
 * IndexOutOfBoundsException RecyclerView throws during layout is logged instead of crashing, and
 * the next layout pass catches up.
 */
class WrapContentLinearLayoutManager(context: Context?, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(context, orientation, reverseLayout) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            DebugLog.e(TAG, e.message ?: "")
        }
    }

    companion object {
        private const val TAG = "WrapContentLinearLayoutManager"
    }
}
