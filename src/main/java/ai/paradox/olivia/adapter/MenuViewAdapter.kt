/*
 * Shows a RecyclerView menu from a list of SegmentDetail items, where each item's type picks one
 * of three row layouts: a separator line, a section label or a content row. getItemViewType
 * reports the item's type, onCreateViewHolder inflates the matching layout, and onBindViewHolder
 * fills label and content rows from the same list. setDataChange swaps the list and the home-page
 * value together and redraws every row. Taps on a content row, or on its more icon, go to the
 * MenuListener with a flag that tells them apart.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R
import ai.paradox.olivia.model.companysuper.UserHomePage
import ai.paradox.olivia.model.segment.SegmentDetail
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.Util
import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.synthetic.main.item_menu_content.view.*
import kotlinx.android.synthetic.main.item_menu_section.view.*

class MenuViewAdapter(private val context: Context?, private var list: List<SegmentDetail>, private var userHomePage: UserHomePage?, val listener: MenuListener?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Both fields are replaced before the redraw because content rows read userHomePage while
    // binding; notifyDataSetChanged rebinds every row rather than diffing the old and new lists.
    fun setDataChange(list: List<SegmentDetail>, userHomePage: UserHomePage?){
        this.list = list
        this.userHomePage = userHomePage
        this.notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any type other than LINE or LABEL, including the 0 that getItemViewType returns for a
        // null type, gets a content row.
        return if (viewType == SegmentDetail.MenuType.LINE.value) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_menu_line, parent, false)
            LineViewHolder(view)
        }else if (viewType == SegmentDetail.MenuType.LABEL.value) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_menu_section, parent, false)
            SectionViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_menu_content, parent, false)
            ContentViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, positionSelect: Int) {
        // The holder's layoutPosition is used instead of the passed position, and nothing is bound
        // when it falls outside the list.
        val position = holder.layoutPosition
        if (Util.checkPositionInList(position, list)){
            val data = list[position]
            when (data.type) {
                // Separator lines have nothing to bind
                (SegmentDetail.MenuType.LINE.value) -> {
                }
                (SegmentDetail.MenuType.LABEL.value) -> {
                    (holder as? SectionViewHolder)?.apply {
                        bind(data)
                    }
                }
                else -> {
                    (holder as? ContentViewHolder)?.apply {
                        bind(context ,data)
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItemViewType(position: Int): Int {
        // Both a null type and an out-of-range position give 0.
        return if(Util.checkPositionInList(position, list)) list[position].type ?: 0 else 0
    }

    inner class SectionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: SegmentDetail) {
            itemView.tvMenuSection?.text = item.name
        }
    }

    inner class LineViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    inner class ContentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(context: Context?, item: SegmentDetail) {
            // The active marker shows only for a selected item that is not isSegment_2.
            itemView.view_menu_active?.visibility = if (item.isSelected && !item.isSegment_2) View.VISIBLE else View.GONE
            itemView.tvMenuName?.text = item.name

            val icon = item.iconMenu()

            val numberCount = item.count ?: 0

            // iconMenu() returning 0 means the row has no icon, so the image is hidden.
            if (icon == 0) {
                itemView.imgIconMenu?.visibility = View.GONE
            } else {
                itemView.imgIconMenu?.visibility = View.VISIBLE
                itemView.imgIconMenu?.setImageResource(icon)
            }

            // The count badge shows only for a positive count: a null count becomes 0 and hides
            // it, while 3 shows "3" in bold.
            itemView.llNumberCount?.background = null
            if(numberCount <= 0) {
                itemView.llNumberCount?.visibility = View.GONE
            }
            else {
                itemView.llNumberCount?.visibility = View.VISIBLE
                itemView.tvMenuNumber?.text = numberCount.toString()
                itemView.tvMenuNumber?.setTextColor(ImageUtil.getColor(context, R.color.colorNoChat))
                if (context != null) {
                    // The font is loaded from assets on each bind of a row that has a count.
                    val tf = Typeface.createFromAsset(context.assets, "fonts/OpenSans-Regular.ttf")
                    itemView.tvMenuNumber?.setTypeface(tf, Typeface.BOLD)
                }
            }

            // isSegment_2, all-candidate and action-needed rows get the more icon, plus the home
            // marker when the item matches userHomePage, and isSegment_2 rows also tint their icon
            // by selection. Other rows hide both icons, which matters because holders are reused
            // between rows.
            if(item.isSegment_2 || item.isAllCandidate() || item.isActionNeeded()){
                if(item.isSegment_2){
                    ActivityUtil.fillColorImageView(context, itemView?.imgIconMenu, if (item.isSelected) R.color.colorMenuInbox else R.color.colorNoChat)
                }
                itemView.imgRemove?.apply {
                    visibility = View.VISIBLE
                    setImageResource(R.drawable.ic_dot_more)
                }
                itemView.imgSetAsHome?.visibility = if(item.isHomePage(userHomePage)) View.VISIBLE else View.GONE
                // The more icon reports true as the action flag, while a tap on the whole row
                // reports false.
                itemView.imgRemove?.setOnClickListener {
                    listener?.onItemClick(item, true)
                }
            }
            else{
                itemView.imgRemove?.visibility = View.GONE
                itemView.imgSetAsHome?.visibility = View.GONE
            }

            itemView.setOnClickListener {
                listener?.onItemClick(item, false)
            }
        }
    }

    // Ids equal positions, so an item keeps no fixed id when it moves in the list.
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    interface MenuListener {
        fun onItemClick(menuObject: SegmentDetail, action: Boolean)
    }
}
