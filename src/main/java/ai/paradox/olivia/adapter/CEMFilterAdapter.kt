/*
 * Shows one kind of CEM filter option per adapter instance in a RecyclerView. The kind is chosen
 * by mType, which is compared with FilterType ordinals. convert casts the raw list into the
 * matching typed list, both at construction and on every setDataChange. For events, jobs and
 * groups, convert also sets each item's isChecked from the matching FilterData list.
 * onBindViewHolder then reads the typed list, works out the name, description and checked state,
 * highlights mHighLight in the texts, and wires a row click that reports the item and its toggled
 * state to CEMFilterListener. The adapter never changes FilterData itself, so a new checked state
 * appears only after fresh data comes back through setDataChange.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R
import ai.paradox.olivia.fragment.cemfilter.CEMFilterFragment.FilterType
import ai.paradox.olivia.model.campains.init.Campaign
import ai.paradox.olivia.model.candidatedetail.CandidateJourneyStatus
import ai.paradox.olivia.model.cemfilter.FilterData
import ai.paradox.olivia.model.cemfilter.contactby.ContactBy
import ai.paradox.olivia.model.cemfilter.jobby.JobBy
import ai.paradox.olivia.model.dropdow.Group
import ai.paradox.olivia.model.notify.Meta
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.Util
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

import org.apache.commons.lang.StringUtils

/**
 * Adapter of CEM filter items: events, jobs, groups, contacts, campaigns and start keywords
 */
class CEMFilterAdapter(list: List<*>, private val mContext: Context, private val mIcon: Int, private val mType: Int, private var mHighLight: String,
                       mFilterData: FilterData?, private val mCEMFilterListener: CEMFilterListener?) : RecyclerView.Adapter<CEMFilterAdapter.CEMFilterViewHolder>() {
    // var to save data
    private var list: List<*> = list
    /**
     * Current selections. convert reads them for events, jobs and groups, and onBindViewHolder
     * reads them for the other types, so they must be set before convert runs.
     */
    private var mFilterData: FilterData? = mFilterData
    /**
     * Typed views of list, one per filter kind. convert fills only the one matching mType; the
     * rest stay empty.
     */
    private var mEvents: List<Meta> = ArrayList()
    private var mJobBys: List<JobBy> = ArrayList()
    private var mGroups: List<Group> = ArrayList()
    private var mStatus: List<CandidateJourneyStatus> = ArrayList()
    private var mContactBys: List<ContactBy> = ArrayList()
    private var mCampaigns: List<Campaign> = ArrayList()
    private var mStartKeywords: List<String> = ArrayList()

    /**
     * Runs after the property initializers, so mFilterData and the empty typed lists exist before
     * convert reads or replaces them.
     */
    init {
        convert(this.list)
    }

    /**
     * Method to call from caller to update adapter
     */
    fun setDataChange(list: List<*>, highLight: String, filterData: FilterData?) {
        // Highlight, selections and list are replaced before convert because convert reads
        // mFilterData to set checked flags. notifyDataSetChanged comes last so that rebinding sees
        // the new state.
        mHighLight = highLight
        mFilterData = filterData
        this.list = list
        convert(this.list)
        notifyDataSetChanged()
    }

    /**
     * Convert list data
     */
    private fun convert(list: List<*>?) {
        // Only one branch runs, picked by mType. A type with no branch here leaves every typed
        // list as it was.
        if (mType == FilterType.EVENT.ordinal) { // Event
            // Element types are not checked by this cast, so for EVENT the caller must pass Meta
            // items. A null list gives an empty typed list.
            mEvents = list as? MutableList<Meta> ?: ArrayList()
            var events = mFilterData?.events ?: ArrayList()
            for (meta in mEvents) {
                // A null event id is looked up as an empty string.
                meta.isChecked = events.contains(meta.id ?: "")
            }
        } else if (mType == FilterType.JOB.ordinal) { // Jobs
            mJobBys = list as? MutableList<JobBy> ?: ArrayList()
            var jobs = mFilterData?.jobs ?: ArrayList()
            for (jobBy in mJobBys) {
                jobBy.isChecked = jobs.contains(jobBy.jobReqId ?: "")
            }
        } else if (mType == FilterType.GROUP.ordinal) { // Groups
            mGroups = list as? MutableList<Group> ?: ArrayList()
            var groups = mFilterData?.groups ?: ArrayList()
            for (group in mGroups) {
                group.isChecked = groups.contains(group.id ?: "")
            }
        } else if (mType == FilterType.STATUS.ordinal) { // Status
            mStatus = list as? MutableList<CandidateJourneyStatus> ?: ArrayList()
        } else if (mType == FilterType.CONTACTED_BY.ordinal || mType == FilterType.NOTE_ADDED_BY.ordinal
                || mType == FilterType.SCHEDULED_BY.ordinal || mType == FilterType.RECRUITER_PHONE_NUMBER.ordinal
                || mType == FilterType.ATTENDEE_NAME.ordinal) { // Contact
            // All five contact-style types share ContactBy items. Their checked state is not
            // stored on the item but is looked up by userId in onBindViewHolder.
            mContactBys = list as? MutableList<ContactBy> ?: ArrayList()
        } else if (mType == FilterType.CAMPAIGN.ordinal) { // Campaign
            mCampaigns = list as? MutableList<Campaign> ?: ArrayList()
        } else if (mType == FilterType.START_KEYWORD.ordinal) { // StartKeyword
            mStartKeywords = list as? MutableList<String> ?: ArrayList()
        }
    }

    /**
     * Counts the raw list. The typed lists are indexed only after Util.checkPositionInList accepts
     * a position.
     */
    override
    fun getItemCount(): Int {
        return list.size
    }

    /**
     * Ids equal positions, so an id names a slot, not an item.
     */
    override
    fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Every row uses the same layout, and ButterKnife finds its views in the holder's init.
     */
    override
    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CEMFilterViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_cem_filter, parent, false)
        return CEMFilterViewHolder(view)
    }

    override
    fun onBindViewHolder(viewHolder: CEMFilterViewHolder, positionSelect: Int) {
        // The holder's layoutPosition is used instead of the passed positionSelect. An empty list
        // or an out-of-range position returns without touching the reused views.
        val position = viewHolder.layoutPosition
        if (list.isEmpty() || position < 0 || position >= list.size) {
            return
        }
        var itemName = ""
        var itemDes = ""
        var isCheck = false
        // Reset before the branches because the event branch hides this block and holders are
        // reused.
        viewHolder.llCEMFilterAvatar?.visibility = View.VISIBLE
        if (mType == FilterType.EVENT.ordinal) {
            if (Util.checkPositionInList(position, mEvents)) {
                val item = mEvents[position]
                itemName = item.name ?: ""
                // The description is the start and end dates, each formatted with the event's
                // tzStr and joined by " - ". A null date or zone is passed on as an empty string.
                itemDes = StringBuilder()
                        .append(DateParser.convertDateToStringEventFilterNoTimezone(mContext, item.startDt ?: "", item.tzStr
                                ?: "")).append(" - ").append(DateParser.convertDateToStringEventFilterNoTimezone(mContext, item.endDt ?: "", item.tzStr ?: "")).toString()
                isCheck = item.isChecked
                // The listener gets the item and the opposite of its bound state; for example, a
                // checked row reports false.
                viewHolder.itemView?.setOnClickListener({
                    mCEMFilterListener?.onCEMFilterClick(item, !isCheck)
                })
                viewHolder.llCEMFilterAvatar?.visibility = View.GONE
            }
        } else if (mType == FilterType.JOB.ordinal) {
            if (Util.checkPositionInList(position, mJobBys)) {
                val item = mJobBys[position]
                itemName = item.name ?: ""
                // Jobs and groups use the location summary from getStringLocation as their
                // description.
                itemDes = getStringLocation(item.displayLocations)
                isCheck = item.isChecked
                viewHolder.itemView?.setOnClickListener({
                    mCEMFilterListener?.onCEMFilterClick(item, !isCheck)
                })
            }
        } else if (mType == FilterType.GROUP.ordinal) {
            if (Util.checkPositionInList(position, mGroups)) {
                val item = mGroups[position]
                itemName = item.name ?: ""
                isCheck = item.isChecked
                itemDes = getStringLocation(item.displayLocations)
                viewHolder.itemView?.setOnClickListener({
                    mCEMFilterListener?.onCEMFilterClick(item, !isCheck)
                })
            }
        } else if (mType == FilterType.CONTACTED_BY.ordinal || mType == FilterType.NOTE_ADDED_BY.ordinal
                || mType == FilterType.SCHEDULED_BY.ordinal || mType == FilterType.RECRUITER_PHONE_NUMBER.ordinal
                || mType == FilterType.ATTENDEE_NAME.ordinal) {
            if (Util.checkPositionInList(position, mContactBys)) {
                val item = mContactBys[position]
                val id: Long? = item.userId
                if (id != null) {
                    // Each contact-style type checks userId against its own FilterData list, and
                    // CONTACTED_BY falls through to the final else and uses contactBy. A null
                    // userId leaves the row unchecked.
                    isCheck = if (mType == FilterType.NOTE_ADDED_BY.ordinal) {
                        mFilterData?.noteAddedBy?.contains(id) ?: false
                    } else if (mType == FilterType.ATTENDEE_NAME.ordinal) {
                        mFilterData?.attendeeName?.contains(id) ?: false
                    } else if (mType == FilterType.SCHEDULED_BY.ordinal) {
                        mFilterData?.scheduledBy?.contains(id) ?: false
                    } else if (mType == FilterType.EVENT.ordinal) {
                        mFilterData?.events?.contains(id) ?: false
                    } else if (mType == FilterType.RECRUITER_PHONE_NUMBER.ordinal) {
                        mFilterData?.recruiterPhoneNumber?.contains(id) ?: false
                    } else {
                        mFilterData?.contactBy?.contains(id) ?: false
                    }
                }
                itemName = item.contact?.name ?: ""
                itemDes = item.jobEmail ?: ""
                // Falls back to the formatted phone number when the job email is null or empty.
                if (StringUtils.isEmpty(itemDes)) {
                    itemDes = item.formattedNumber ?: ""
                }
                val avatar = item.avatarUri ?: ""
                // With an avatar URI the photo is shown; otherwise the short-name text built from
                // the contact name replaces it. Both views are set in each case, so a reused
                // holder keeps no stale visibility.
                if (StringUtils.isNotEmpty(avatar)) {
                    viewHolder.tvCEMFilterShortName?.visibility = View.GONE
                    viewHolder.cImgCEMFilterPhoto?.visibility = View.VISIBLE
                    ImageUtil.setImageView(viewHolder.cImgCEMFilterPhoto, avatar)
                } else {
                    viewHolder.tvCEMFilterShortName?.visibility = View.VISIBLE
                    viewHolder.cImgCEMFilterPhoto?.visibility = View.GONE
                    viewHolder.tvCEMFilterShortName?.text = WordUtils.getFirstCharString(item.contact?.name)
                }
                viewHolder.itemView.setOnClickListener({
                    mCEMFilterListener?.onCEMFilterClick(item, !isCheck)
                })
                // Contact rows hide the generic icon and show the avatar block instead.
                viewHolder.imgCEMFilter?.visibility = View.GONE
            }
        } else if (mType == FilterType.CAMPAIGN.ordinal) {
            if (Util.checkPositionInList(position, mCampaigns)) {
                val item = mCampaigns[position]
                // A null campaign id leaves the row unchecked.
                var isChecked: Long? = item.id
                if (isChecked != null) {
                    isCheck = mFilterData?.campaigns?.contains(isChecked) ?: false
                }
                itemName = item.name ?: ""
                // Fills the sent_age_s_by_ownernames format with the created-at age text and the
                // owner name, in that order.
                itemDes = String.format(ActivityUtil.getString(mContext, R.string.sent_age_s_by_ownernames), DateParser.convertDateToStringNotify(mContext, item.createdAt
                        ?: ""), item.ownerName)
                viewHolder.itemView?.setOnClickListener({
                    mCEMFilterListener?.onCEMFilterClick(item, !isCheck)
                })
            }
        } else if (mType == FilterType.START_KEYWORD.ordinal) {
            if (Util.checkPositionInList(position, mStartKeywords)) {
                val item = mStartKeywords[position]
                itemName = item
                // Keywords are matched by their text, so equal strings share one checked state.
                isCheck = mFilterData?.startKeywords?.contains(itemName) ?: false
                viewHolder.itemView?.setOnClickListener({
                    mCEMFilterListener?.onCEMFilterClick(item, !isCheck)
                })
            }
        }
        // Icon and tint are applied for every type, including contact rows whose icon view was
        // hidden above.
        viewHolder.imgCEMFilter?.setImageResource(mIcon)
        ActivityUtil.fillColorImageView(mContext, viewHolder.imgCEMFilter, R.color.colorText)
        // The typeface is loaded from assets on each bind.
        viewHolder.tvCEMFilterName?.typeface = Typeface.createFromAsset(mContext.assets, "fonts/OpenSans-Regular.ttf")
        // Both name and description pass through highlightText with the current search text.
        val nameSB = WordUtils.highlightText(mContext, mHighLight, itemName)
        viewHolder.tvCEMFilterName?.setText(nameSB, TextView.BufferType.SPANNABLE)
        val desSB = WordUtils.highlightText(mContext, mHighLight, itemDes)
        // An empty description hides its view.
        if (StringUtils.isNotEmpty(itemDes)) {
            viewHolder.tvCEMFilterDes?.visibility = View.VISIBLE
            viewHolder.tvCEMFilterDes?.setText(desSB, TextView.BufferType.SPANNABLE)
        } else {
            viewHolder.tvCEMFilterDes?.visibility = View.GONE
        }
        // The checkbox ignores taps and only mirrors isCheck, so toggling goes through the row
        // click listener.
        viewHolder.cbCEMFilter?.isClickable = false
        viewHolder.cbCEMFilter?.isChecked = isCheck
    }

    /**
     * Method get list Locations display
     */
    private fun getStringLocation(list: List<String>?): String {
        // Sorting happens before trimming, so the two names shown are the first in natural String
        // order, not in source order.
        val listLocationSort = list?.sorted()
        val size = listLocationSort?.size ?: 0
        // A null or empty list gives the no_locations text.
        if (size <= 0) {
            return ActivityUtil.getString(mContext, R.string.no_locations)
        } else {
            // A single location goes through join alone, with no count suffix.
            if (size < 2) {
                return WordUtils.join(listLocationSort, " ,")
            } else {
                // From two locations on, the first two sorted ones are kept and the rest are
                // counted. For example, 5 locations give the two names plus "...+3". Exactly 2
                // gives sizeExist 0, so only a trailing space follows the names.
                val sizeCanDisplay = 2
                val listLocationSub = listLocationSort?.subList(0, sizeCanDisplay)
                val sizeExist = size - (listLocationSub?.size ?: 0)
                return StringBuilder().append(WordUtils.join(listLocationSub, " ,")).append(' ').append(if (sizeExist > 0) {
                    StringBuilder().append("...+").append(size - (listLocationSub?.size ?: 0)).toString()
                } else {
                    ""
                }).toString()
            }
        }
    }

    /**
     * Interface listener to listen CEMFilter have been click
     */
    interface CEMFilterListener {
        /**
         * item is the bound model object (Meta, JobBy, Group, ContactBy, Campaign or String), and
         * isCheck is the state the row should switch to.
         */
        fun onCEMFilterClick(item: Any?, isCheck: Boolean)
    }

    /**
     * Class view holder of [CEMFilterAdapter]
     */
    inner class CEMFilterViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        @JvmField
        @BindView(R.id.cbCEMFilter)
        var cbCEMFilter: CheckBox? = null

        @JvmField
        @BindView(R.id.llCEMFilterAvatar)
        var llCEMFilterAvatar: LinearLayout? = null

        @JvmField
        @BindView(R.id.tvCEMFilterShortName)
        var tvCEMFilterShortName: TextView? = null

        @JvmField
        @BindView(R.id.cImgCEMFilterPhoto)
        var cImgCEMFilterPhoto: ImageView? = null

        @JvmField
        @BindView(R.id.imgCEMFilter)
        var imgCEMFilter: ImageView? = null

        @JvmField
        @BindView(R.id.tvCEMFilterName)
        var tvCEMFilterName: TextView? = null

        @JvmField
        @BindView(R.id.tvCEMFilterDes)
        var tvCEMFilterDes: TextView? = null

        /**
         * Binding in init means each holder's views are looked up once, when onCreateViewHolder
         * builds it.
         */
        init {
            ButterKnife.bind(this, v)
        }
    }
}
