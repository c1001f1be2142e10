/*
 * Lists time zone entries as rows showing each entry's name, and colours the one whose des equals
 * currentTime. setDataChange swaps the list and the highlighted value together and redraws every
 * row. A row click passes that row's entry to the registered TimeZoneListener.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.utils.ImageUtil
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

class TimeZoneAdapter(list: List<CommonObject?>, private val context: Context?, private var currentTime: String) : RecyclerView.Adapter<TimeZoneAdapter.ViewHolder>() {
    var mTimeZoneListener: TimeZoneListener? = null
    private var mList : List<CommonObject?> = ArrayList()

    init {
        mList = list
    }

    fun setDataChange(list: List<CommonObject?>, currentTime: String) {
        mList = list
        this.currentTime = currentTime
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView: View = LayoutInflater.from(parent.context).inflate(R.layout.item_company, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, positionSelect: Int) {
        val position: Int = holder.layoutPosition
        // Reads the holder's layoutPosition rather than the passed index, and leaves the row
        // untouched when that position falls outside mList.
        if (mList.isEmpty() || position < 0 || position >= mList.size) return
        val commonObject: CommonObject? = mList[position]
        if (holder.imgCompanyPermission != null) {
            // The permission icon of the item_company layout is hidden in every row.
            holder.imgCompanyPermission!!.visibility = View.GONE
        }
        if (holder.tvCompanyName != null) {
            holder.tvCompanyName!!.text = commonObject!!.name
            // The match ignores case: with currentTime "utc", an entry whose des is "UTC" gets
            // colorMenuInbox and every other entry gets colorMenuSpam.
            holder.tvCompanyName!!.setTextColor(ImageUtil.getColor(context, if (currentTime.equals(commonObject.des, ignoreCase = true)) R.color.colorMenuInbox else R.color.colorMenuSpam))
        }
        holder.itemView.setOnClickListener {
            // position is fixed at bind time, so it is rechecked in case setDataChange has since
            // installed a shorter list.
            if (Util.checkPositionInList(position, mList)) {
                if (mTimeZoneListener != null) {
                    mTimeZoneListener!!.onItemTimeZoneClick(mList[position])
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * Sets the same field as the public mTimeZoneListener property; passing null turns clicks off.
     */
    fun setTimeZoneListener(timeZoneListener: TimeZoneListener?) {
        mTimeZoneListener = timeZoneListener
    }

    override fun getItemId(position: Int): Long {
        // Ids equal positions, so an id stays with the slot, not with the entry, across
        // setDataChange.
        return position.toLong()
    }

    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        @BindView(R.id.tvCompanyName)
        @JvmField
        var tvCompanyName: TextView? = null

        @BindView(R.id.imgCompanyPermission)
        @JvmField
        var imgCompanyPermission: ImageView? = null

        init {
            ButterKnife.bind(this, itemView)
        }
    }

    interface TimeZoneListener {
        fun onItemTimeZoneClick(des: CommonObject?)
    }
}
