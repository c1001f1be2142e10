/*
 * Shows chat roles as rows with a name, a phone text, a selection tick, and either an avatar image
 * or the name's first letter. The list comes from the constructor or setDataChange, which keeps
 * the caller's list reference rather than a copy and redraws every row. Taps go to the
 * ItemClickListener with the tapped view, its position and the whole current list, and the caller
 * handles any selection change.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R
import ai.paradox.olivia.model.RoleChatObject
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.WordUtils

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import org.apache.commons.lang.StringUtils

class RoleChatAdapter(list: List<RoleChatObject>) : RecyclerView.Adapter<RoleChatAdapter.RoleChatViewHolder>() {
    private var mList: List<RoleChatObject> = ArrayList()
    /**
     * Public and also set through setClickListener. Either route replaces the previous listener.
     */
    var mClickListener: ItemClickListener? = null
    fun setDataChange(list: List<RoleChatObject>) {
        mList = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoleChatViewHolder {
        return RoleChatViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_role_chat, parent, false))
    }

    override fun onBindViewHolder(holder: RoleChatViewHolder, positionSelect: Int) {
        val position = holder.layoutPosition
        // Uses the holder's layout position. With a list of 3, position 3 fails position <
        // mList.size, and the row keeps whatever it showed before.
        if (mList.isNotEmpty() && position >= 0 && position < mList.size) {
            val roleChat = mList[position]
            holder.tvRoleChatRoleChat?.text = roleChat.name
            if (roleChat.isClick) {
                holder.imgRoleChatSelected?.visibility = View.VISIBLE
            } else {
                // INVISIBLE rather than GONE keeps the tick's space reserved in the row.
                holder.imgRoleChatSelected?.visibility = View.INVISIBLE
            }
            // Without an avatar the first letter of the name is shown instead
            if (StringUtils.isEmpty(roleChat.avatarUrl)) {
                // A null avatarUrl and an empty one both land here, since StringUtils.isEmpty
                // accepts null.
                holder.llRoleChatNamePhoto?.visibility = View.VISIBLE
                holder.cImgRoleChatPhoto?.visibility = View.GONE
                holder.tvRoleChatNamePhoto?.text = WordUtils.getFirstCharString(roleChat.name)
            } else {
                holder.llRoleChatNamePhoto?.visibility = View.GONE
                holder.cImgRoleChatPhoto?.visibility = View.VISIBLE
                ImageUtil.setImageView(holder.cImgRoleChatPhoto, roleChat.avatarUrl)
            }
            Util.checkNullSetText(holder.tvRoleChatPhone, roleChat.phone)
            // position is fixed at bind time while mList is read on tap, so after setDataChange
            // the listener receives the new list.
            holder.itemView.setOnClickListener { view ->
                if (Util.checkPositionInList(position, mList)) {
                    if (mClickListener != null) {
                        mClickListener!!.onItemRoleClick(view, position, mList)
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    fun setClickListener(itemClickListener: ItemClickListener) {
        mClickListener = itemClickListener
    }

    interface ItemClickListener {
        fun onItemRoleClick(view: View, position: Int, list: List<RoleChatObject>)
    }

    inner class RoleChatViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        @BindView(R.id.tvRoleChatRoleChat)
        var tvRoleChatRoleChat: TextView? = null

        @BindView(R.id.llRoleChatNamePhoto)
        var llRoleChatNamePhoto: LinearLayout? = null

        @BindView(R.id.tvRoleChatNamePhoto)
        var tvRoleChatNamePhoto: TextView? = null

        @BindView(R.id.cImgRoleChatPhoto)
        var cImgRoleChatPhoto: ImageView? = null

        @BindView(R.id.tvRoleChatPhone)
        var tvRoleChatPhone: TextView? = null

        @BindView(R.id.imgRoleChatSelected)
        var imgRoleChatSelected: ImageView? = null

        init {
            ButterKnife.bind(this, itemView)
        }
    }

    /**
     * Property initializers and init blocks run in declaration order, so this runs after the empty
     * ArrayList assignment above and replaces it with the constructor's list.
     */
    init {
        mList = list
    }
}
