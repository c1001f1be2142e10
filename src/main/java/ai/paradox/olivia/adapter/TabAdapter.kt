/*
 * Shows a row of tabs from TabObject items in a RecyclerView, highlights the one whose name
 * matches the current tab, and reports taps to a TabListener. Lists arrive through the constructor
 * or setDataChange and are cloned item by item. They then pass through submitList, which wraps
 * them in a new ArrayList before ListAdapter diffs them with TabObject.DIFF_CALLBACK.
 * onBindViewHolder chooses the icon, colors and underline from the current tab. Its click handler
 * reads the current tab at tap time, so setDataChange changes both the highlighting and which taps
 * are reported.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R
import ai.paradox.olivia.model.TabObject
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.ImageUtil

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

class TabAdapter(list: List<TabObject>, private val context: Context?, private var current: TabObject, private val clickNote: Boolean, private val listener: TabListener?) : ListAdapter<TabObject, TabAdapter.RoleChatViewHolder>(TabObject.DIFF_CALLBACK) {

    init {
        val dataSetClone = cloneList(list)
        submitList(dataSetClone)
    }

    /**
     * The current tab is replaced before submitting, because rows bound after the diff compare
     * against it for highlighting and click filtering.
     */
    fun setDataChange(list: List<TabObject>, current: TabObject) {
        this.current = current
        val dataSetClone = cloneList(list)
        submitList(dataSetClone)
    }

    /**
     * Items whose clone() does not yield a TabObject are skipped, so the result can be shorter
     * than the input. An empty input gives an empty list.
     */
    private fun cloneList(dataSet: List<TabObject>): List<TabObject> {
        val cloneList = ArrayList<TabObject>(dataSet.size)
        for (tabObject in dataSet) {
            if (tabObject.clone() as? TabObject != null)
                cloneList.add(tabObject.clone() as TabObject)
        }
        return cloneList
    }

    interface TabListener {
        fun tabClick(tabObject: TabObject)
    }

    /**
     * ListAdapter ignores a submitted list that is the same instance as its current one, so a
     * fresh ArrayList copy makes every call start a diff. Null is passed through and clears the
     * list.
     */
    override fun submitList(list: List<TabObject>?) {
        super.submitList(if (list != null) ArrayList(list) else null) // handle same object was passed to adapter
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoleChatViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_tab, parent, false)
        return RoleChatViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: RoleChatViewHolder, positionSelect: Int) {
        // The position is read from the holder and checked against currentList, so an index
        // outside the list binds nothing instead of throwing.
        val position = holder.layoutPosition
        if (currentList.isNotEmpty() && position >= 0 && position < currentList.size) {
            val tab = currentList[position]
            // With clickNote set, NOTE tabs always show the plain note icon instead of their own.
            if (clickNote && tab.type == AppParams.TypeTab.NOTE.ordinal) {
                holder.imgTabIcon?.setImageResource(R.drawable.ic_note_normal)
            } else {
                holder.imgTabIcon?.setImageResource(tab.icon)
            }
            // Selection is matched by name, so two tabs sharing a name would both be highlighted.
            if (current.name == tab.name) {
                ActivityUtil.fillColorImageView(context, holder.imgTabIcon, R.color.colorMenuInbox)
                holder.viewLineTab?.visibility = View.VISIBLE
                holder.tvTabConversationName?.setTextColor(ImageUtil.getColor(context, R.color.colorMenuInbox))
            } else {
                holder.viewLineTab?.visibility = View.GONE
                // When unselected, RESUME and NOTE icons are not tinted with the text color.
                if (tab.type != AppParams.TypeTab.RESUME.ordinal && tab.type != AppParams.TypeTab.NOTE.ordinal) {
                    ActivityUtil.fillColorImageView(context, holder.imgTabIcon, R.color.colorText)
                }
                holder.tvTabConversationName?.setTextColor(ImageUtil.getColor(context, R.color.colorText))
            }
            holder.tvTabConversationName?.text = tab.name
            holder.itemView?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // NOTE and HIRE taps always reach the listener, even when that tab is already
                    // current. Other tabs are reported only when their type differs from the
                    // current tab's, so tapping the selected tab again does nothing.
                    if (tab.type == AppParams.TypeTab.NOTE.ordinal || tab.type == AppParams.TypeTab.HIRE.ordinal) {
                        listener?.tabClick(tab)
                    } else if (tab.type != current.type) {
                        listener?.tabClick(tab)
                    }
                }
            })
        }
    }

    override fun getItemCount(): Int {
        return currentList.size
    }

    /**
     * The id equals the position, so an item that moves to a new position gets a new id.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    inner class RoleChatViewHolder(v: View) : RecyclerView.ViewHolder(v) {

        @BindView(R.id.imgTabIcon)
        @JvmField
        var imgTabIcon: ImageView? = null
        @BindView(R.id.tvTabConversationName)
        @JvmField
        var tvTabConversationName: TextView? = null
        @BindView(R.id.viewLineTab)
        @JvmField
        var viewLineTab: View? = null

        init {
            ButterKnife.bind(this, itemView)
        }
    }

}
