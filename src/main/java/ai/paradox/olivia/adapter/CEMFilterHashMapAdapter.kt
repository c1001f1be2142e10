/*
 * Shows each entry of a key-ordered map as a checkable row in a RecyclerView. Row order follows
 * the map's key order, copied into mKeys, and setDataChange replaces the map and that copy
 * together so positions keep matching. At bind time an entry's value, if it is a HashMap, is read
 * into a ReferredBy, and the checkbox starts checked when the group_id is found in the filter
 * data's referredByGroup. Tapping the checkbox passes that ReferredBy and the new state to the
 * listener. The adapter keeps no per-row selection of its own, so the checked state on a rebind
 * comes only from mFilterData.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R
import ai.paradox.olivia.model.cemfilter.FilterData
import ai.paradox.olivia.model.cemfilter.referredby.ReferredBy
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.WordUtils
import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife

/**
 * mIcon is the drawable resource shown on every row, and mHighLight is the text highlighted in
 * both the name and the key.
 */
class CEMFilterHashMapAdapter(private var list: LinkedHashMap<String, Any?>,
                              private val mContext: Context,
                              private val mIcon: Int,
                              private val mType: Int,
                              private var mHighLight: String,
                              private var mFilterData: FilterData?,
                              private val mCEMFilterHashMapListener: CEMFilterHashMapListener?) : RecyclerView.Adapter<CEMFilterHashMapAdapter.CEMFilterViewHolder>() {

    /**
     * Keys copied in the map's insertion order, so position n maps to the nth key. Only
     * setDataChange rebuilds this copy, so a map changed in any other way would no longer match
     * it.
     */
    private var mKeys: MutableList<String> = list.keys.toMutableList()

    /**
     * Swaps in the new map, key list, filter data and highlight text, then redraws every row. This
     * keeps mKeys and getItemCount in step.
     */
    fun setDataChange(list: LinkedHashMap<String, Any?>, highLight: String, filterData: FilterData?) {
        this.list = list
        this.mKeys = list.keys.toMutableList()
        this.mFilterData = filterData
        this.mHighLight = highLight
        notifyDataSetChanged()
    }

    /**
     * Finds the value by position through mKeys. A position outside 0 until mKeys.size throws, so
     * callers check the bounds first.
     */
    private fun getItem(position: Int): Any? {
        val key = mKeys[position]
        return list.get(key)
    }

    private fun convertHashMap() {
        for ((k, v) in list) {
            val referredBy = ReferredBy()
            val value = v as? HashMap<*, *>
            value?.let {
                for ((key, v) in it) {
                    when {
                        (key as String).equals("name", ignoreCase = true) -> referredBy.name = v.toString()
                        key.equals("group_id", ignoreCase = true) -> referredBy.groupId = v.toString()
                        key.equals("ids", ignoreCase = true) -> referredBy.ids = v as? MutableList<*>
                        key.equals("update_at", ignoreCase = true) -> referredBy.updatedAt = v.toString()
                    }
                }
            }
            val referredByGroup = mFilterData?.referredByGroup
            referredBy.check = referredByGroup?.contains(NumberUtil.convertLongSafe(referredBy.groupId?.toString())) == true
            list[k] = v
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CEMFilterViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_cem_filter, parent, false)
        return CEMFilterViewHolder(view)
    }

    override fun onBindViewHolder(holder: CEMFilterViewHolder, positionSelect: Int) {
        // Uses the holder's layout position instead of the passed one, and returns without binding
        // when it falls outside 0 until list.size, for example -1.
        val position = holder.layoutPosition
        if (list.isEmpty() || position < 0 || position >= list.size) {
            return
        }
        val key = mKeys[position]
        val referredBy = ReferredBy()
        // A value that is not a HashMap copies nothing into referredBy, so the row shows an empty
        // name.
        val value = getItem(position) as? HashMap<*, *>
        value?.let {
            for ((key, v) in it) {
                when {
                    (key as String).equals("name", ignoreCase = true) -> referredBy.name = v.toString()
                    key.equals("group_id", ignoreCase = true) -> referredBy.groupId = v.toString()
                    key.equals("ids", ignoreCase = true) -> referredBy.ids = v as? MutableList<*>
                    key.equals("update_at", ignoreCase = true) -> referredBy.updatedAt = v.toString()
                }
            }
        }
        val displayName = referredBy.name ?: ""
        val referredByGroup = mFilterData?.referredByGroup
        // The string form of groupId goes through NumberUtil.convertLongSafe, and the result is
        // looked up in referredByGroup. The == true makes a null filter or a null group list count
        // as unchecked.
        val isChecked = referredByGroup?.contains(NumberUtil.convertLongSafe(referredBy.groupId?.toString())) == true
        // Both views are set on every bind because holders are reused: the initials text is shown
        // and the photo view is hidden.
        holder.tvCEMFilterShortName?.visibility = View.VISIBLE
        holder.cImgCEMFilterPhoto?.visibility = View.GONE
        holder.tvCEMFilterShortName?.text = WordUtils.getFirstCharString(displayName)
        holder.imgCEMFilter?.setImageResource(mIcon)
        // Tints the row icon with colorTimeStamp.
        ActivityUtil.fillColorImageView(mContext, holder.imgCEMFilter, R.color.colorTimeStamp)
        // The font is loaded from assets again on each bind.
        holder.tvCEMFilterName?.typeface = Typeface.createFromAsset(mContext.assets, "fonts/OpenSans-Regular.ttf")
        val highlightedName = WordUtils.highlightText(mContext, mHighLight, displayName)
        holder.tvCEMFilterName?.setText(highlightedName, TextView.BufferType.SPANNABLE)
        // The map key becomes the description line, highlighted the same way as the name.
        val highlightedKey = WordUtils.highlightText(mContext, mHighLight, key)
        holder.tvCEMFilterDes?.setText(highlightedKey, TextView.BufferType.SPANNABLE)
        holder.cbCEMFilter?.isChecked = isChecked
        // The listener is replaced on each bind so a reused holder reports the entry it now shows.
        // The captured referredBy takes the checkbox state after the click, and that same object
        // is passed to the listener.
        holder.cbCEMFilter?.setOnClickListener {
            referredBy.check = holder.cbCEMFilter?.isChecked == true
            mCEMFilterHashMapListener?.onCEMFilterHashMapClick(referredBy, holder.cbCEMFilter?.isChecked == true)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Ids are just positions, so an id does not follow its entry when the map changes.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Receives the ReferredBy built for the tapped row and whether its box is now checked.
     */
    interface CEMFilterHashMapListener {
        fun onCEMFilterHashMapClick(item: Any?, isCheck: Boolean)
    }

    /**
     * Binds its views in init. Every field is nullable, which is why the binding code uses safe
     * calls.
     */
    inner class CEMFilterViewHolder internal constructor(v: View) : RecyclerView.ViewHolder(v) {

        @BindView(R.id.cbCEMFilter)
        @JvmField var cbCEMFilter: CheckBox? = null
        @BindView(R.id.llCEMFilterAvatar)
        @JvmField var llCEMFilterAvatar: LinearLayout? = null
        @BindView(R.id.tvCEMFilterShortName)
        @JvmField var tvCEMFilterShortName: TextView? = null
        @BindView(R.id.cImgCEMFilterPhoto)
        @JvmField var cImgCEMFilterPhoto: ImageView? = null
        @BindView(R.id.imgCEMFilter)
        @JvmField var imgCEMFilter: ImageView? = null
        @BindView(R.id.tvCEMFilterName)
        @JvmField var tvCEMFilterName: TextView? = null
        @BindView(R.id.tvCEMFilterDes)
        @JvmField var tvCEMFilterDes: TextView? = null

        init {
            ButterKnife.bind(this, v)
        }
    }
}
