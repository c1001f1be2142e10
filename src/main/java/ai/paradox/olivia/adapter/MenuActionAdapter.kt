/*
 * Shows menu actions, each with a tinted icon, a name and a description, and passes a tap to an
 * ItemClickListener as the tapped position. The adapter keeps the list it is given rather than a
 * copy. setDataChange refills that same list and then redraws every row.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R
import ai.paradox.olivia.model.MenuActionObject
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.Util

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

class MenuActionAdapter(private val mContext: Context, data: ArrayList<MenuActionObject>) :
    RecyclerView.Adapter<MenuActionAdapter.ViewHolder>() {
    private var mData: ArrayList<MenuActionObject> = ArrayList()

    private val mInflater: LayoutInflater = LayoutInflater.from(mContext)
    private var mClickListener: ItemClickListener? = null

    init {
        // Stores the caller's list itself, not a copy, so setDataChange later clears and refills
        // that caller-owned list too.
        this.mData = data
    }

    fun setDataChange(data: List<MenuActionObject>) {
        // Copies first because data may be mData itself. Clearing before copying would then empty
        // both lists and leave no rows.
        val items = ArrayList(data)
        this.mData.clear()
        this.mData.addAll(items)
        notifyDataSetChanged()
    }

    // inflates the cell layout from xml when needed
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = mInflater.inflate(R.layout.item_menu_action, parent, false)
        return ViewHolder(view)
    }

    // binds the data to the view
    override fun onBindViewHolder(holder: ViewHolder, positionSelect: Int) {
        val position = holder.layoutPosition

        // Binds only when Util.checkPositionInList accepts the holder's layout position, and
        // otherwise leaves the row as it was.
        if (Util.checkPositionInList(position, mData)) {
            val text = mData[position].text
            val image = mData[position].image
            val des = mData[position].des
            holder.mTVMenuActionName?.text = text
            holder.mImgMenuActionName?.setImageResource(image)
            Util.checkNullSetText(holder.tvMenuActionDes, des)
            // Tints the icon with colorNoChat after its resource is set, so every row's icon ends
            // up the same colour.
            ActivityUtil.fillColorImageView(mContext, holder.mImgMenuActionName, R.color.colorNoChat)
        }
    }

    // total number of cells
    override fun getItemCount(): Int {
        return mData.size
    }


    // stores and recycles views as they are scrolled off screen
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        @BindView(R.id.imgMenuActionName)
        @JvmField
        var mImgMenuActionName: ImageView? = null

        @BindView(R.id.tvMenuActionName)
        @JvmField
        var mTVMenuActionName: TextView? = null

        @BindView(R.id.tvMenuActionDes)
        @JvmField
        var tvMenuActionDes: TextView? = null

        init {
            ButterKnife.bind(this, itemView)
            itemView.setOnClickListener(this)

        }

        override fun onClick(view: View) {
            // Reports the holder's current layout position, checked again against mData, rather
            // than a position fixed at bind time. Nothing happens when no listener is set.
            val position = layoutPosition
            if (Util.checkPositionInList(position, mData)) {
                if (mClickListener != null)
                    mClickListener!!.onItemMenuActionClick(view, position)

            }
        }
    }

    /**
     * Returns the text of the item at id. An id outside mData throws IndexOutOfBoundsException.
     */
    fun getItem(id: Int): String? {
        return mData[id].text
    }

    fun setClickListener(itemClickListener: ItemClickListener) {
        this.mClickListener = itemClickListener
    }

    interface ItemClickListener {
        fun onItemMenuActionClick(view: View?, position: Int)
    }
}
