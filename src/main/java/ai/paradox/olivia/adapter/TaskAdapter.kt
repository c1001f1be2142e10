/*
 * Shows a list of tasks, each row holding a title and a nested list of that task's items.
 * updateData keeps one ItemAdapter per task index. Each TaskHolder reuses the adapter at its
 * position, so the nested adapters outlive row recycling. updateItem passes a changed item on to
 * those nested adapters.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView
import ai.paradox.olivia.model.form.Item
import ai.paradox.olivia.model.form.Task
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class TaskAdapter : BaseAdapter<Task>() {
    /**
     * Entry i serves task i, and every updateData call rebuilds the whole list.
     */
    private var itemAdapters: ArrayList<ItemAdapter> = ArrayList()

    override fun updateData(list: List<Task>?) {
        // The adapters are replaced before the base call, so there is one entry per task index by
        // the time rows bind; a null list yields none.
        itemAdapters.clear()
        itemAdapters.addAll(Array(list?.size ?: 0) { ItemAdapter() })
        super.updateData(list)
    }

    fun updateItem(item: Item) {
        for (itemAdapter: ItemAdapter in itemAdapters) {
            // Stops at the first nested adapter whose updateItem returns true, so later adapters
            // never see the item.
            if (itemAdapter.updateItem(item)) {
                break
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val v: View = LayoutInflater.from(parent.context).inflate(R.layout.item_form, parent, false)
        // Forces each row to the parent's current width.
        v.layoutParams.width = parent.width
        return TaskHolder(v)
    }

    inner class TaskHolder constructor(itemView: View) :
        BaseViewHolder(itemView) {

        override fun bind() {
            val task = dataList[layoutPosition]
            itemView.findViewById<TextViewSemiBoldCustomView>(R.id.tvItemFormTitle).text =
                task.taskTitle
            itemAdapters[layoutPosition].apply {
                updateData(task.items)
                itemListener = this@TaskAdapter.itemListener
            }.also {
                with(itemView.findViewById<RecyclerView>(R.id.llItemForm)) {
                    // Each bind attaches a fresh layout manager, replacing any earlier one.
                    layoutManager = LinearLayoutManager(null)
                    adapter = it
                }
            }
        }
    }
}
