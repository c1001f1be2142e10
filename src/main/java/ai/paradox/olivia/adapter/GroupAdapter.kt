/*
 * Shows a list of Group entries in a RecyclerView, with each row inflated from item_group_edit and
 * filled in onBindViewHolder. Lists given to the constructor or to setDataChange first go through
 * cloneList and then the overridden submitList, so ListAdapter diffs them with Group.DIFF_CALLBACK
 * against a new list instance. The constructor flag isShowShortName chooses, for every row,
 * between a photo-or-initial badge and a plain tinted icon. Row taps are caught by the view
 * holder, which reports the tapped group's id to the ItemClickListener set with setClickListener.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R
import ai.paradox.olivia.model.dropdow.Group
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.WordUtils
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import org.apache.commons.lang.StringUtils

class GroupAdapter(list: ArrayList<Group>, private val mContext: Context, private val isShowShortName: Boolean) : ListAdapter<Group, GroupAdapter.RoleChatViewHolder>(Group.DIFF_CALLBACK) {
    /**
     * Null until setClickListener is called; taps are ignored while it is null.
     */
    var mClickListener: ItemClickListener? = null

    init {
        submitList(cloneList(list))
    }

    fun setDataChange(list: ArrayList<Group>) {
        submitList(cloneList(list))
    }

    /**
     * Builds the list to submit from each group's clone() result. An entry whose clone is not a
     * Group is left out, so the result can be shorter than the input.
     */
    private fun cloneList(list: List<Group>): List<Group> {
        val clonedList: MutableList<Group> = ArrayList(list.size)
        for (group: Group in list) {
            if ((group.clone() as? Group) != null) {
                clonedList.add(element = group.clone() as Group)
            }
        }
        return clonedList
    }

    override fun submitList(list: List<Group>?) {
        // Wrapping the list in a new ArrayList gives ListAdapter a fresh instance each time,
        // because it skips a submission that is the same list object it already holds. Passing
        // null clears the list.
        super.submitList(if (list != null) ArrayList<Group>(list) else null)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoleChatViewHolder {
        val v: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_group_edit, parent, false)
        return RoleChatViewHolder(v)
    }

    override fun onBindViewHolder(holder: RoleChatViewHolder, positionSelect: Int) {
        // Reads the holder's layout position instead of the passed index, and returns early when
        // that position is outside currentList, so a stale position binds nothing.
        var position = holder.layoutPosition
        if (currentList.isEmpty() || position < 0 || position >= currentList.size) {
            return
        }
        val item = currentList[position]
        holder.tvGroupName?.text = item.name
        if (item.isClick) {
            holder.imgGroupSelected?.visibility = View.VISIBLE
        } else holder.imgGroupSelected?.visibility = View.INVISIBLE
        // Example: with isShowShortName true and an empty uri, the photo is hidden and the
        // short-name view shows WordUtils.getFirstCharString of the name. With a non-empty uri,
        // the photo is loaded instead. With the flag false, the llGroup block is gone and only the
        // icon shows.
        if (isShowShortName) {
            holder.llGroup?.visibility = View.VISIBLE
            holder.imgGroupIcon?.visibility = View.GONE
            if (StringUtils.isNotEmpty(item.uri)) {
                holder.tvGroupShortName?.visibility = View.GONE
                holder.imgGroupPhoto?.visibility = View.VISIBLE
                ImageUtil.setImageView(holder.imgGroupPhoto, item.uri)
            } else {
                holder.tvGroupShortName?.visibility = View.VISIBLE
                holder.imgGroupPhoto?.visibility = View.GONE
                holder.tvGroupShortName?.text = WordUtils.getFirstCharString(item.name)
            }
        } else {
            holder.llGroup?.visibility = View.GONE
            holder.imgGroupIcon?.visibility = View.VISIBLE
        }
        // The description row is shown only when the string form of locationString is non-empty.
        if (StringUtils.isNotEmpty(item.locationString.toString())) {
            holder.tvGroupDes?.visibility = View.VISIBLE
            holder.tvGroupDes?.text = item.locationString
        } else holder.tvGroupDes?.visibility = View.GONE
        // The icon is tinted with colorGroup on every bind, whichever branch ran above.
        ActivityUtil.fillColorImageView(mContext, holder.imgGroupIcon, R.color.colorGroup)
    }

    override fun getItemCount(): Int = currentList.size

    fun setClickListener(itemClickListener: ItemClickListener) {
        this.mClickListener = itemClickListener
    }

    /**
     * Ids equal the row position, so an item's id changes when rows move.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    inner class RoleChatViewHolder(v: View) : RecyclerView.ViewHolder(v), View.OnClickListener {
        /**
         * These view fields stay null until ButterKnife.bind in init assigns them from itemView.
         */
        @BindView(R.id.tvGroupName)
        @JvmField
        var tvGroupName: TextView? = null

        @BindView(R.id.imgGroupSelected)
        @JvmField
        var imgGroupSelected: ImageView? = null

        @BindView(R.id.imgGroupIcon)
        @JvmField
        var imgGroupIcon: ImageView? = null

        @BindView(R.id.llGroup)
        @JvmField
        var llGroup: LinearLayout? = null

        @BindView(R.id.tvGroupShortName)
        @JvmField
        var tvGroupShortName: TextView? = null

        @BindView(R.id.imgGroupPhoto)
        @JvmField
        var imgGroupPhoto: ImageView? = null

        @BindView(R.id.tvGroupDes)
        @JvmField
        var tvGroupDes: TextView? = null

        init {
            ButterKnife.bind(this, itemView)
            v.setOnClickListener(this)
        }

        override fun onClick(view: View) {
            var currentPosition = layoutPosition
            // The position is checked against currentList before indexing, and a group with a null
            // id is reported as "0".
            if (Util.checkPositionInList(currentPosition, currentList)) {
                if (mClickListener != null) {
                    mClickListener!!.onItemGroupClick(currentList[currentPosition].id ?: "0")
                }
            }
        }
    }

    interface ItemClickListener {
        fun onItemGroupClick(id: String)
    }
}
