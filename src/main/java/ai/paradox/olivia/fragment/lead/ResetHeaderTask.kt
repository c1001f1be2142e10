/*
 * Timer task that, on the UI thread, loads the list held in a shared reference into the chat
 * adapter and scrolls to the last item. When the fragment has no history, the list is cut down to
 * chat messages, with the first date header put back at the top.
 */
package ai.paradox.olivia.fragment.lead

import ai.paradox.olivia.R
import ai.paradox.olivia.model.chat.ListObject
import androidx.recyclerview.widget.RecyclerView
import java.util.TimerTask
import kotlin.jvm.internal.Ref

class ResetHeaderTask(private val leadFragment: LeadDetailFragment, private val listRef: Ref.ObjectRef<List<ListObject>?>) : TimerTask() {
    override fun run() {
        leadFragment.activity?.runOnUiThread {
            // Reading element when the task runs picks up whatever list was last assigned to the
            // reference.
            listRef.element?.let { listSource ->
                var list = listSource.toMutableList()
                if (leadFragment.noHistory) {
                    val itemHeader = listSource.firstOrNull { it.type == ListObject.TypeChat.TYPE_DATE.ordinal }
                    // For example, [date A, msg 1, date B, msg 2] becomes [date A, msg 1, msg 2].
                    list = listSource.filter { it.type == ListObject.TypeChat.TYPE_CHAT_MESSAGE.ordinal }.toMutableList()
                    itemHeader?.let { list.add(0, it) }
                }
                leadFragment.chatAdapter?.setDataChange(list)
                leadFragment.requireView().findViewById<RecyclerView>(R.id.rCVMenuInboxCandidate)?.let {
                    it.scrollToPosition(list.size - 1)
                }
            }
        }
    }
}
