/*
 * Shows schedule locations as expandable sections in a RecyclerView. The row at index 0 hosts an
 * embedded LocationFragment for the own locations, and each later row inflates its ListArea
 * entries as tappable rows inside a LinearLayout. Each ListAreaObject's expand flag drives both
 * the section's visibility and the arrow's rotation, and tapping a header flips that flag and
 * redraws the whole list. Picks from either kind of row go to the same ScheduleLocationListener,
 * and taps made before it is set are dropped.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R
import ai.paradox.olivia.fragment.view.LocationFragment
import ai.paradox.olivia.model.ListAreaObject
import ai.paradox.olivia.model.companysuper.ListArea
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.FragmentUtil
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import org.apache.commons.lang.StringUtils

/**
 * The child fragment manager of the parent fragment hosts the embedded list, so a null parent
 * leaves the our-locations section empty; locID and isPartialLoad are passed unchanged to each new
 * LocationFragment.
 */
class ScheduleLocationAdapter(listCompany: List<ListAreaObject>, private val mContext: Context, parent: Fragment?, locID: String, keySearch: String, private val isPartialLoad: Boolean) : RecyclerView.Adapter<ScheduleLocationAdapter.ScheduleAssistHolder>() {

    private var mList: List<ListAreaObject> = listCompany
    private var mParentFragment: Fragment? = parent
    private var mScheduleLocationListener: ScheduleLocationListener? = null
    private var mKeySearch: String = keySearch
    private var mLocID: String = locID


    /**
     * Replaces the list and the search key together and rebinds every row; row 0 hands the key to
     * LocationFragment, so a new list given with the old key keeps the old search.
     */
    fun setDataChange(list: List<ListAreaObject>, key: String) {
        this.mList = list
        this.mKeySearch = key
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScheduleAssistHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_schedule_location, parent, false)
        return ScheduleAssistHolder(itemView)
    }

    override fun onBindViewHolder(holder: ScheduleAssistHolder, position: Int) {
        val boundPosition = holder.layoutPosition
        if (mList.isNotEmpty()) {

            if (position >= 0 && position < mList.size) {
                val listAreaObject = mList[boundPosition]

                // Index 0 is always the our-locations section and any other index is an
                // other-locations section, so with three entries, rows 1 and 2 both list other
                // locations.
                if (boundPosition == 0) {
                    callLocationOur(mKeySearch, holder, mLocID, listAreaObject.listArea)
                    if (listAreaObject.expand) {
                        holder.rlScheduleLocationOur?.visibility = View.VISIBLE
                    } else {
                        holder.rlScheduleLocationOur?.visibility = View.GONE
                    }
                } else {
                    addViewOtherLoc(listAreaObject.listArea, holder)

                    if (listAreaObject.expand) {
                        holder.llScheduleLocationOther?.visibility = View.VISIBLE
                    } else {
                        holder.llScheduleLocationOther?.visibility = View.GONE
                    }
                }

                if (listAreaObject.expand) {
                    holder.imgScheduleLocExpand?.rotation = 90f
                } else {
                    holder.imgScheduleLocExpand?.rotation = 0f
                }

                ActivityUtil.fillColorImageView(mContext, holder.imgScheduleLocExpand, R.color.colorNoChat)

                // Flips expand on the item at the position captured at bind time and redraws every
                // row, which rebuilds other-location rows and reruns the row-0 fragment logic; the
                // range check ignores taps after the list has shrunk below that index.
                holder.llScheduleLocOur?.setOnClickListener {
                    if (boundPosition in 0 until mList.size && mList.isNotEmpty()) {
                        mList[boundPosition].expand = !mList[boundPosition].expand
                        notifyDataSetChanged()
                    }
                }
            }
        }
    }

    /**
     * Rebuilds one other-locations section with one inflated row per ListArea, and each row's
     * click forwards that ListArea to the listener. A null list hides the container and the
     * header; an empty non-null list leaves the container visible with no rows and the header as
     * it was.
     */
    private fun addViewOtherLoc(list: ArrayList<ListArea>?, holder: ScheduleLocationAdapter.ScheduleAssistHolder) {
        holder.rlScheduleLocationOur?.visibility = View.GONE
        holder.llScheduleLocationOther?.visibility = View.VISIBLE
        holder.tvScheduleLocationTitle?.text = mContext.getString(R.string.other_locations)
        // Without clearing first, each rebind of a recycled holder would add the same rows again,
        // or keep the previous rows when the new list is null or empty.
        holder.llScheduleLocationOther?.removeAllViews()

        if (list != null) {
            if (list.size > 0) {
                holder.llScheduleLocOur?.visibility = View.VISIBLE

                for (item in list) {
                    val inflater = LayoutInflater.from(mContext)
                    // Inflated with no parent, so the root layout attributes in the row XML are
                    // not applied; addView below gives the row the container's default layout
                    // params.
                    val viewOtherLocation = inflater.inflate(R.layout.item_other_location, null)

                    val tvItemOtherLocName = viewOtherLocation.findViewById<View>(R.id.tvItemOtherLocName) as? TextView

                    val tvItemOtherLocAddress = viewOtherLocation.findViewById<View>(R.id.tvItemOtherLocAddress) as? TextView

                    // A title of <em>Main</em> St becomes <strong>Main</strong> St, so the marked
                    // part renders bold.
                    val location = item.title.replace("<em>", "<strong>").replace("</em>", "</strong>") ?: ""

                    tvItemOtherLocName?.text = ActivityUtil.fromHtml(location)
                    tvItemOtherLocAddress?.text = item.description

                    viewOtherLocation.setOnClickListener {
                        mScheduleLocationListener?.scheduleLocationClick(item)
                    }

                    holder.llScheduleLocationOther?.addView(viewOtherLocation)
                }
            }
        } else {
            holder.llScheduleLocationOther?.visibility = View.GONE
            holder.llScheduleLocOur?.visibility = View.GONE
        }
    }

    /**
     * Fills the row-0 section. It either asks the LocationFragment already in the frame to search
     * for key, or clears the frame and attaches a new LocationFragment built from locID, the row's
     * list (empty when null), key and isPartialLoad. With an empty key, every rebind replaces the
     * existing fragment, and nothing is attached when the parent fragment or the frame is missing.
     */
    private fun callLocationOur(key: String, holder: ScheduleLocationAdapter.ScheduleAssistHolder, locID: String, list: ArrayList<ListArea>?) {
        holder.rlScheduleLocationOur?.visibility = View.VISIBLE
        holder.llScheduleLocationOther?.visibility = View.GONE
        holder.tvScheduleLocationTitle?.text = mContext.getString(R.string.our_locations)

        val parentFragment = mParentFragment
        if (holder.rlScheduleLocationOur?.id != null && parentFragment != null) {
            val fragment = parentFragment.childFragmentManager.findFragmentById(holder.rlScheduleLocationOur?.id!!)
            // Reuse the embedded location list when it already exists and a search key is given
            if (fragment is LocationFragment && StringUtils.isNotEmpty(key)) {
                fragment.locationWithSearch(key)
            } else {
                holder.rlScheduleLocationOur?.removeAllViews()
                // The listener is set on LocationFragment itself before the instance is created;
                // it relays each picked ListArea to this adapter's listener and ignores listCheck.
                LocationFragment.setLocationListener(object : LocationFragment.LocationListener {
                    override fun itemLocationClick(listArea: ListArea, listCheck: ArrayList<ListArea>?) {
                        mScheduleLocationListener?.scheduleLocationClick(listArea)
                    }
                })
                val fragmentLocation = LocationFragment.newInstance(2, locID, list ?: ArrayList(), key, false, isPartialLoad)
                FragmentUtil.callFragmentInsideDialog(parentFragment, fragmentLocation, holder.rlScheduleLocationOur?.id!!)
            }
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    inner class ScheduleAssistHolder(v: View) : RecyclerView.ViewHolder(v) {
        @JvmField
        @BindView(R.id.rlScheduleLocationOur)
        var rlScheduleLocationOur: FrameLayout? = null
        @JvmField
        @BindView(R.id.llScheduleLocationOther)
        var llScheduleLocationOther: LinearLayout? = null
        @JvmField
        @BindView(R.id.tvScheduleLocationTitle)
        var tvScheduleLocationTitle: TextView? = null
        @JvmField
        @BindView(R.id.llScheduleLocOur)
        var llScheduleLocOur: LinearLayout? = null
        @JvmField
        @BindView(R.id.imgScheduleLocExpand)
        var imgScheduleLocExpand: ImageView? = null
        init {
            ButterKnife.bind(this, itemView)
        }
    }

    fun setScheduleLocationListener(scheduleLocationListener: ScheduleLocationListener) {
        this.mScheduleLocationListener = scheduleLocationListener
    }

    interface ScheduleLocationListener {
        fun scheduleLocationClick(listArea: ListArea)
    }

    /**
     * Ids are the raw positions, so an item's id changes whenever rows are inserted or removed
     * before it.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
