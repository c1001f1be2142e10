/*
 * Shows interview attendees in a RecyclerView as sections of full users, basic users and
 * round-robin groups or roles, each led by a header row. getInterviewItems sorts the Interviewer
 * list into header and person items for the expandable base adapter, and each holder reads those
 * items from visibleItems when bound; view type 1000 selects the header row. mIsSelected switches
 * between browse mode, where taps open an interviewer or load a further page, and edit mode, where
 * only the remove control reacts. Every click goes to one listener kept in the companion object,
 * and getPage reads the paging strings in mPages.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R
import ai.paradox.olivia.model.interviewer.Highlight
import ai.paradox.olivia.model.interviewer.Jobloc
import ai.paradox.olivia.model.interviewer.Pages
import ai.paradox.olivia.model.interviewer.User
import ai.paradox.olivia.model.interviewnew.Interviewer
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.utils.WordUtils

import android.content.Context
import android.text.SpannableStringBuilder
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import butterknife.internal.Utils

import com.google.gson.Gson

import org.apache.commons.lang.StringUtils

/**
 * setDataChange replaces mIDLocationSelect and mPages. coordinateInterview and attendeeScheduleIds
 * only decide whether the remove control on role and group rows is enabled. The adapter registers
 * itself as its own header-click handler.
 */
class InterviewInfoUserAdapter(
    private val mContext: Context,
    listJobInterview: List<Interviewer>,
    private var mIDLocationSelect: Highlight?,
    userOwner: Long,
    isSelected: Boolean,
    private var mPages: Pages?,
    private val coordinateInterview: Boolean,
    private val attendeeScheduleIds: List<String>
) : ExpandableRecyclerUserAdapter<InterviewInfoUserAdapter.InterviewListItem>(mContext),
    ExpandableRecyclerUserAdapter.OnClickHeader {

    /**
     * Holds the location text built for the most recently bound individual-user row that has a
     * location. All rows share this one field, so it only reflects the last such bind.
     */
    private var strJobLocs: CharSequence = ""
    private var mLocSelect: String = ""

    /**
     * True puts the list in edit mode: row and view-more taps are ignored, remove taps are
     * forwarded, and bind shows the remove icon. It is read on every click and bind, so a change
     * takes effect at the next rebind.
     */
    internal var mIsSelected: Boolean = false

    /**
     * mIsSelected is set before setItems so that the first bind already sees the right mode.
     */
    init {
        this.mIsSelected = isSelected
        setOnClickHeader(this)
        setItems(getInterviewItems(listJobInterview, userOwner))
    }

    /**
     * The cast depends on onCreateViewHolder creating a PersonViewHolder for every view type other
     * than 1000, so the two methods must change together. Uses holder.layoutPosition rather than
     * the position argument.
     */
    override fun onBindViewHolder(holder: ExpandableRecyclerUserAdapter<InterviewListItem>.ViewHolder, position: Int) {
        val pos = holder.layoutPosition
        // 1000 marks a section header row
        if (getItemViewType(pos) != 1000) {
            (holder as PersonViewHolder).bind(pos, coordinateInterview, attendeeScheduleIds)
        } else {
            (holder as HeaderViewHolder).bind(pos)
        }
    }

    /**
     * Assigns each view field of a PersonViewHolder from its row view by id. Each lookup is
     * optional, so a missing id leaves that field null. It follows the Unbinder contract so the
     * fields can be cleared later.
     */
    class PersonViewHolder_ViewBinding(
        target: PersonViewHolder,
        view: View
    ) : Unbinder {

        private var target: PersonViewHolder? = null
        init {
            this.target = target
            target.mLlInterViewerNamePhoto =
                Utils.findOptionalViewAsType(view, R.id.llInterViewerNamePhoto, "field 'mLlInterViewerNamePhoto'", LinearLayout::class.java)
            target.mTvInterViewerNamePhoto =
                Utils.findOptionalViewAsType(view, R.id.tvInterViewerNamePhoto, "field 'mTvInterViewerNamePhoto'", TextView::class.java)
            target.mImgInterViewerPhoto =
                Utils.findOptionalViewAsType(view, R.id.cImgInterViewerPhoto, "field 'mImgInterViewerPhoto'", ImageView::class.java)
            target.mTvInterviewerName =
                Utils.findOptionalViewAsType(view, R.id.tvInterviewerName, "field 'mTvInterviewerName'", TextView::class.java)
            target.mTvInterviewerGroup =
                Utils.findOptionalViewAsType(view, R.id.tvInterviewerGroup, "field 'mTvInterviewerGroup'", TextView::class.java)
            target.mImgRemoveInterviewer =
                Utils.findOptionalViewAsType(view, R.id.imgRemoveInterviewer, "field 'mImgRemoveInterviewer'", ImageView::class.java)
            target.mLlInterviewBanner =
                Utils.findOptionalViewAsType(view, R.id.llInterviewBanner, "field 'mLlInterviewBanner'", LinearLayout::class.java)
            target.mImgRobinPhoto =
                Utils.findOptionalViewAsType(view, R.id.imgRobinPhoto, "field 'mImgRobinPhoto'", ImageView::class.java)
            target.mLlRemoveInterviewer =
                Utils.findOptionalViewAsType(view, R.id.llRemoveInterviewer, "field 'mLlRemoveInterviewer'", LinearLayout::class.java)
            target.mLlViewMore =
                Utils.findOptionalViewAsType(view, R.id.llViewMore, "field 'mLlViewMore'", LinearLayout::class.java)
        }

        /**
         * Clears the target link first and then nulls every view field. A second call finds target
         * already null and throws IllegalStateException.
         */
        override fun unbind() {
            val target = this.target
                ?: throw IllegalStateException("Bindings already cleared.")
            this.target = null
            target.mLlInterViewerNamePhoto = null
            target.mTvInterViewerNamePhoto = null
            target.mImgInterViewerPhoto = null
            target.mTvInterviewerName = null
            target.mTvInterviewerGroup = null
            target.mImgRemoveInterviewer = null
            target.mLlInterviewBanner = null
            target.mImgRobinPhoto = null
            target.mLlRemoveInterviewer = null
            target.mLlViewMore = null
        }
    }

    /**
     * Replaces the highlight and paging state before rebuilding the items, because bind and
     * getPage read mIDLocationSelect and mPages. notifyDataSetChanged then redraws every row.
     * mIsSelected is left unchanged here.
     */
    fun setDataChange(
        listJobInterview: List<Interviewer>,
        idLocation: Highlight?,
        userOwner: Long,
        pages: Pages?
    ) {
        this.mIDLocationSelect = idLocation
        this.mPages = pages
        setItems(getInterviewItems(listJobInterview, userOwner))
        notifyDataSetChanged()
    }

    /**
     * Passes the row's open and close arrow images to the base header holder. Either one is null
     * if the layout lacks that id.
     */
    inner class HeaderViewHolder(view: View) : ExpandableRecyclerUserAdapter<InterviewListItem>.HeaderViewHolder(
        view,
        view.findViewById<View>(R.id.item_arrow_open) as? ImageView,
        view.findViewById<View>(R.id.item_arrow_close) as? ImageView
    ) {
        private var name: TextView? = null

        init {
            name = view.findViewById<View>(R.id.item_header_name) as? TextView
        }

        /**
         * super.bind runs first. The title is then the item's text, or empty when visibleItems or
         * the entry is null.
         */
        override fun bind(position: Int) {
            super.bind(position)
            if (name != null) {
                name!!.text = visibleItems?.get(position)?.text ?: ""
            }
        }
    }

    /**
     * One row for an individual interviewer, a role or a group. Every view access uses ?., so a
     * layout without one of these views still binds.
     */
    inner class PersonViewHolder(view: View) : ExpandableRecyclerUserAdapter<InterviewListItem>.ViewHolder(view) {

        @JvmField
        @BindView(R.id.llInterViewerNamePhoto)
        var mLlInterViewerNamePhoto: LinearLayout? = null

        @JvmField
        @BindView(R.id.tvInterViewerNamePhoto)
        var mTvInterViewerNamePhoto: TextView? = null

        @JvmField
        @BindView(R.id.cImgInterViewerPhoto)
        var mImgInterViewerPhoto: ImageView? = null

        @JvmField
        @BindView(R.id.tvInterviewerName)
        var mTvInterviewerName: TextView? = null

        @JvmField
        @BindView(R.id.tvInterviewerGroup)
        var mTvInterviewerGroup: TextView? = null

        @JvmField
        @BindView(R.id.imgRemoveInterviewer)
        var mImgRemoveInterviewer: ImageView? = null

        @JvmField
        @BindView(R.id.llInterviewBanner)
        var mLlInterviewBanner: LinearLayout? = null

        @JvmField
        @BindView(R.id.imgRobinPhoto)
        var mImgRobinPhoto: ImageView? = null

        @JvmField
        @BindView(R.id.llRemoveInterviewer)
        var mLlRemoveInterviewer: LinearLayout? = null

        @JvmField
        @BindView(R.id.llViewMore)
        var mLlViewMore: LinearLayout? = null

        init {
            // ButterKnife.bind must run before the listeners below are attached. Until then
            // mLlRemoveInterviewer and mLlViewMore are null, and a null view would get no
            // listener.
            ButterKnife.bind(this, view)

            itemView.setOnClickListener { v ->
                if (!mIsSelected) {
                    // layoutPosition can be -1 (RecyclerView.NO_POSITION) while the row is being
                    // laid out or removed, which is why the range check against visibleItems comes
                    // before indexing. Any exception is logged and the tap is dropped.
                    val pos = layoutPosition
                    try {
                        if (visibleItems != null && visibleItems!!.size > 0 && pos >= 0 && pos < visibleItems!!.size) {
                            if (mOnItemClickListener != null) mOnItemClickListener!!.onItemInterviewClick(
                                v, visibleItems!![pos].mInterviewer)
                        }
                    } catch (e: Exception) {
                        DebugLog.d("TAG", e.message ?: "")
                    }

                }
            }

            // Reacts only in edit mode and forwards the row's Interviewer to onRemoveClick. In
            // that mode the row itself ignores taps.
            mLlRemoveInterviewer?.setOnClickListener { v ->
                if (mIsSelected) {
                    val pos = layoutPosition
                    try {
                        if (visibleItems != null && visibleItems!!.size > 0 && pos >= 0 && pos < visibleItems!!.size) {
                            if (mOnItemClickListener != null) mOnItemClickListener!!.onRemoveClick(
                                v, visibleItems!![pos].mInterviewer)
                        }
                    } catch (e: Exception) {
                        DebugLog.d("TAG", e.message ?: "")
                    }

                }
            }

            // In browse mode, asks for the next page of this row's section. type is the section
            // tag set by getInterviewItems, and getPage turns it into a page number; for example,
            // "full-user" with fullUser "1/3" gives 2.
            mLlViewMore?.setOnClickListener { v ->
                if (!mIsSelected) {
                    val pos = layoutPosition
                    try {
                        if (visibleItems != null && visibleItems!!.size > 0 && pos >= 0 && pos < visibleItems!!.size) {
                            val type = visibleItems!![pos].mInterviewer.type
                            if (mOnItemClickListener != null) mOnItemClickListener!!.onViewMoreClick(type, getPage(type))
                        }
                    } catch (e: Exception) {
                        DebugLog.d("TAG", e.message ?: "")
                    }

                }
            }
        }

        /**
         * Chooses one of three layouts. Neither group nor userRole means an individual user, a
         * userRole means a role row, and anything else is a group row. Views are set explicitly in
         * each branch because a recycled holder keeps the previous row's settings.
         */
        fun bind(position: Int, coordinateInterview: Boolean, attendeeScheduleIds: List<String>) {
            if (visibleItems != null) {
                val mInterviewer = visibleItems!![position].mInterviewer
                if (Util.isNotNull(mInterviewer)) {
                    if (!Util.isNotNull(mInterviewer.group) && !Util.isNotNull(mInterviewer.userRole)) {
                        mTvInterviewerName?.text = if (mInterviewer.contact?.name != null) mInterviewer.contact?.name else ""
                        // Any avatarUri other than the empty string is loaded as a photo.
                        // Otherwise a circle shows WordUtils.getFirstCharString of the contact
                        // name, and that text is left as it was when the name is null.
                        if ("" != mInterviewer.avatarUri) {
                            ImageUtil.setImageView(mImgInterViewerPhoto, mInterviewer.avatarUri)
                            mLlInterViewerNamePhoto?.visibility = View.GONE
                            mImgInterViewerPhoto?.visibility = View.VISIBLE
                        } else {
                            mImgRobinPhoto?.visibility = View.GONE
                            mTvInterViewerNamePhoto?.visibility = View.VISIBLE
                            mLlInterViewerNamePhoto?.setBackgroundResource(R.drawable.bg_circle_interview)
                            mLlInterViewerNamePhoto?.visibility = View.VISIBLE
                            mImgInterViewerPhoto?.visibility = View.GONE
                            if (mInterviewer.contact?.name != null) {
                                mTvInterViewerNamePhoto?.text = mInterviewer.contact?.name?.let { WordUtils.getFirstCharString(it) }
                            }
                        }
                        val listJobLocs = ArrayList<Jobloc>()
                        if (mInterviewer.joblocs != null) {
                            for (loc in mInterviewer.joblocs!!) {
                                val json = JsonUtil.toJson(loc)
                                var jobLoc: Jobloc? = null
                                if (json != null) {
                                    try {
                                        jobLoc = Gson().fromJson(json, Jobloc::class.java)
                                    } catch (e: Exception) {
                                        DebugLog.d("ERROR", e.message ?: "")
                                    }
                                }
                                if (jobLoc != null) listJobLocs.add(jobLoc)
                            }
                        }
                        val builder = SpannableStringBuilder()
                        // An error replaces the location line with a red warning message and hides
                        // view-more.
                        if (Util.isNotNull(mInterviewer.error)) {
                            mLlViewMore?.visibility = View.GONE
                            // Even in the error state, the remove icon follows edit mode, so an
                            // attendee with an error can still be removed.
                            mImgRemoveInterviewer?.visibility = if (mIsSelected) View.VISIBLE else View.GONE
                            mLlInterviewBanner?.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorErrorBg))
                            mTvInterviewerName?.setTextColor(ContextCompat.getColor(mContext, R.color.colorRed))
                            mTvInterviewerGroup?.visibility = View.VISIBLE
                            mTvInterviewerGroup?.setTextColor(ContextCompat.getColor(mContext, R.color.colorRed))
                            // The error text gets the warning icon through getFilterWithIcon and
                            // replaces whatever the group line held.
                            builder.append(Util.getFilterWithIcon(mContext, mInterviewer.error, R.drawable.ic_warning_circle))
                            mTvInterviewerGroup?.text = builder
                        } else {
                            // Without an error, the group line is first rebuilt from its own
                            // current text with icon 0. It is overwritten below when a location
                            // exists and hidden otherwise.
                            builder.append(
                                Util.getFilterWithIcon(mContext, mTvInterviewerGroup?.text?.toString() ?: "", 0)
                            )
                            mTvInterviewerGroup?.setText(builder)
                            // && binds tighter than ||, so the location line shows when the
                            // selected Highlight has a non-empty name or when the interviewer has
                            // at least one jobloc; either one alone is enough.
                            val isLocation = mIDLocationSelect != null && !StringUtils.isEmpty(mIDLocationSelect?.name) ||
                                    mInterviewer.joblocs != null && mInterviewer.joblocs!!.size != 0
                            if (isLocation) {
                                mTvInterviewerGroup?.visibility = View.VISIBLE
                                // getStringJobLoc builds the text from the interviewer and the
                                // selected Highlight. The result is stored in the adapter-wide
                                // strJobLocs before being shown.
                                this@InterviewInfoUserAdapter.strJobLocs = mInterviewer.getStringJobLoc(
                                    mContext, mIDLocationSelect, false, mInterviewer)
                                mTvInterviewerGroup?.text = strJobLocs
                            } else {
                                mTvInterviewerGroup?.visibility = View.GONE
                            }
                            mLlInterviewBanner?.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorWhite))
                            mTvInterviewerName?.setTextColor(ContextCompat.getColor(mContext, R.color.colorMenuSpam))
                            mTvInterviewerGroup?.setTextColor(ContextCompat.getColor(mContext, R.color.colorNoChat))
                            // View-more is hidden first. It is shown again below only for the last
                            // browse-mode row of a section whose paging says another page exists.
                            mLlViewMore?.visibility = View.GONE
                            // Toggle remove interviewer
                            if (mIsSelected) {
                                mImgRemoveInterviewer?.visibility = View.VISIBLE
                            } else {
                                // getInterviewItems sets last on the final item of each section.
                                // For example, with mPages.basicUser "2/2" getPage returns 0 and
                                // the button stays hidden, while "1/2" returns 2 and the button
                                // shows.
                                if (mInterviewer.last && getPage(mInterviewer.type) > 0) {
                                    mLlViewMore?.visibility = View.VISIBLE
                                }
                                mImgRemoveInterviewer?.visibility = View.GONE
                            }
                        }
                    } else if (Util.isNotNull(mInterviewer.userRole)) {
                        mLlInterviewBanner?.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorWhite))
                        mTvInterviewerName?.setTextColor(ContextCompat.getColor(mContext, R.color.colorMenuSpam))
                        mTvInterviewerGroup?.setTextColor(ContextCompat.getColor(mContext, R.color.colorNoChat))
                        mTvInterViewerNamePhoto?.visibility = View.GONE
                        mImgInterViewerPhoto?.visibility = View.GONE
                        mLlInterViewerNamePhoto?.visibility = View.VISIBLE
                        mLlInterViewerNamePhoto?.setBackgroundResource(R.drawable.bg_circle)
                        mImgRobinPhoto?.visibility = View.VISIBLE
                        // The role row's title is the role_ string followed by the role name. A
                        // null name leaves the title the holder already had.
                        if (mInterviewer.userRole?.name != null) {
                            if (mTvInterviewerName != null) mTvInterviewerName?.text =
                                ActivityUtil.getString(mContext, R.string.role_) + mInterviewer.userRole!!.name
                        }
                        // The label is singular unless usersCount exceeds 1. A count of 3 gives
                        // "3" plus the users string, 1 or 0 gives the user string, and a null
                        // count gives an empty line.
                        var userTxt = " " + ActivityUtil.getString(mContext, R.string.user)
                        if (mInterviewer.usersCount != null && mInterviewer.usersCount!! > 1) {
                            userTxt = " " + ActivityUtil.getString(mContext, R.string.users)
                        }
                        mTvInterviewerGroup?.visibility = View.VISIBLE
                        if (mTvInterviewerGroup != null) mTvInterviewerGroup?.text = mInterviewer.usersCount?.let { it.toString() + userTxt } ?: ""
                        mLlViewMore?.visibility = View.GONE
                        // Toggle remove interviewer
                        if (mIsSelected) {
                            mImgRemoveInterviewer?.visibility = View.VISIBLE
                            // Remove is shown but disabled when coordinating an interview and any
                            // attendee schedule id contains the user id as text. A null userId is
                            // matched as "0".
                            ViewUtil.enDisable(
                                mImgRemoveInterviewer,
                                !(coordinateInterview && attendeeScheduleIds.any { it.contains(mInterviewer.userId?.toString() ?: "0") })
                            )
                        } else {
                            mImgRemoveInterviewer?.visibility = View.GONE
                        }
                    } else {
                        mLlInterviewBanner?.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorWhite))
                        mTvInterviewerName?.setTextColor(ContextCompat.getColor(mContext, R.color.colorMenuSpam))
                        mTvInterviewerGroup?.setTextColor(ContextCompat.getColor(mContext, R.color.colorNoChat))
                        mTvInterViewerNamePhoto?.visibility = View.GONE
                        mImgInterViewerPhoto?.visibility = View.GONE
                        mLlInterViewerNamePhoto?.visibility = View.VISIBLE
                        mLlInterViewerNamePhoto?.setBackgroundResource(R.drawable.bg_circle)
                        mImgRobinPhoto?.visibility = View.VISIBLE
                        // The group row's title is the group name. Members are listed through
                        // concatStringsWSep, which shows at most two names before a count of the
                        // rest.
                        mTvInterviewerName?.text = mInterviewer.group?.name ?: ""
                        val oneOf = concatStringsWSep(mInterviewer.users, false)
                        if (!Util.isEmpty(oneOf)) {
                            mTvInterviewerGroup?.visibility = View.VISIBLE
                            mTvInterviewerGroup?.text = ActivityUtil.getString(mContext, R.string.one_of_) + oneOf
                        } else {
                            mTvInterviewerGroup?.visibility = View.GONE
                        }
                        mLlViewMore?.visibility = View.GONE
                        // Toggle remove interviewer
                        if (mIsSelected) {
                            mImgRemoveInterviewer?.visibility = View.VISIBLE
                            // Uses the same enable rule as the role row, keyed on the group item's
                            // userId.
                            ViewUtil.enDisable(
                                mImgRemoveInterviewer,
                                !(coordinateInterview && attendeeScheduleIds.any { it.contains(mInterviewer.userId?.toString() ?: "0") })
                            )
                        } else {
                            mImgRemoveInterviewer?.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    /**
     * The click handlers check mIsSelected before calling these callbacks. The view-more callback
     * receives the section tag and the page number from getPage.
     */
    interface OnItemClickListener {
        fun onHeaderClick()
        fun onItemInterviewClick(view: View?, interviewer: Interviewer?)
        fun onRemoveClick(view: View?, interviewer: Interviewer?)
        fun onViewMoreClick(type: String?, page: Int)
    }

    /**
     * Any view type other than 1000 gets the interviewer row layout, which matches the cast in
     * onBindViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExpandableRecyclerUserAdapter<InterviewListItem>.ViewHolder {
        return when (viewType) {
            1000 -> HeaderViewHolder(inflate(R.layout.item_header, parent))
            else -> PersonViewHolder(inflate(R.layout.item_interview, parent))
        }
    }

    /**
     * The listener is stored in the companion object, so setting it on one adapter replaces it for
     * every instance of this class.
     */
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        mOnItemClickListener = onItemClickListener
    }

    /**
     * The base adapter calls this through setOnClickHeader when a header row is tapped. It is
     * forwarded only when a listener is set.
     */
    override fun onClickHeader() {
        if (Util.isNotNull(mOnItemClickListener)) mOnItemClickListener?.onHeaderClick()
    }

    /**
     * One list entry. The Interviewer constructor makes a person item of type TYPE_PERSON with
     * empty text. The String constructor makes a header item of type 1000 whose mInterviewer is a
     * fresh default Interviewer.
     */
    class InterviewListItem : ExpandableRecyclerUserAdapter.ListItem {
        var text: String = ""
        var mInterviewer: Interviewer = Interviewer()

        constructor(interviewer: Interviewer) : super(TYPE_PERSON) {
            this.mInterviewer = interviewer
        }

        constructor(group: String) : super(1000) {
            this.text = group
        }
    }

    /**
     * Sorts interviewers into three sections and returns them as one list: full users, then basic
     * users, then groups. A section's header is created the first time that section receives an
     * item, so an empty section has no header. An item with a userRole, or else with a group,
     * counts as a group; otherwise userType 1 is a basic user and any other value, with null
     * counted as 0, is a full user. Each Interviewer's type is overwritten with its section tag,
     * which changes the caller's objects.
     */
    private fun getInterviewItems(list: List<Interviewer>, userOwner: Long): MutableList<InterviewListItem> {
        val listPersonalBasicUser = ArrayList<InterviewListItem>()
        val listBasicUser = ArrayList<InterviewListItem>()
        val listPersonalFullUser = ArrayList<InterviewListItem>()
        val listFullUser = ArrayList<InterviewListItem>()
        val listPersonalGroup = ArrayList<InterviewListItem>()
        val listGroups = ArrayList<InterviewListItem>()

        // These counters only serve as first-time flags: each header is added once, while its
        // count is still 0.
        var isCheckGroup = 0
        var isCheckFullUser = 0
        var isCheckBasicUser = 0
        for (interview in list) {
            if (Util.isNotNull(interview.userRole)) {
                if (isCheckGroup == 0) {
                    listPersonalGroup.add(InterviewListItem(ActivityUtil.getString(mContext, R.string.round_robin_groups)))
                    isCheckGroup++
                }
                interview.type = "group"
                listGroups.add(InterviewListItem(interview))
            } else if (!Util.isNotNull(interview.group)) {
                val userType = if (interview.userType != null) interview.userType else 0
                if (userType != null && userType == 1) {
                    if (isCheckBasicUser == 0) {
                        listPersonalBasicUser.add(InterviewListItem(ActivityUtil.getString(mContext, R.string.basic_users)))
                        isCheckBasicUser++
                    }
                    interview.type = "basic-user"
                    listBasicUser.add(InterviewListItem(interview))
                } else {
                    if (isCheckFullUser == 0) {
                        listPersonalFullUser.add(InterviewListItem(ActivityUtil.getString(mContext, R.string.full_users)))
                        isCheckFullUser++
                    }
                    interview.type = "full-user"
                    listFullUser.add(InterviewListItem(interview))
                }
            } else {
                if (isCheckGroup == 0) {
                    listPersonalGroup.add(InterviewListItem(ActivityUtil.getString(mContext, R.string.round_robin_groups)))
                    isCheckGroup++
                }
                interview.type = "group"
                listGroups.add(InterviewListItem(interview))
            }
        }
        // set mark to last item
        if (listFullUser.size > 0) listFullUser[listFullUser.size - 1].mInterviewer.last = true
        // The last flag lets bind offer view-more only on a section's final row. Each section is
        // checked separately, so an empty one marks nothing.
        if (listBasicUser.size > 0) listBasicUser[listBasicUser.size - 1].mInterviewer.last = true
        if (listGroups.size > 0) listGroups[listGroups.size - 1].mInterviewer.last = true
        // merge list
        listPersonalGroup.addAll(listGroups)
        // Each header list first receives its own items. The full-user list then appends the basic
        // and group lists, giving full, basic, group order. For example, two full users and one
        // group produce header, user, user, header, group.
        listPersonalBasicUser.addAll(listBasicUser)
        listPersonalFullUser.addAll(listFullUser)
        listPersonalFullUser.addAll(listPersonalBasicUser)
        listPersonalFullUser.addAll(listPersonalGroup)
        return listPersonalFullUser
    }

    /**
     * Move the owner's item to the top
     */
    private fun moveOwnerToTop(listItems: MutableList<InterviewListItem>, userOwner: Int): MutableList<InterviewListItem> {
        // Scans the whole list and keeps the last index whose userId equals the owner id, which is
        // converted from Int to Long through its string form.
        if (listItems.size > 0) {
            // if find user
            var userIndex = -1
            listItems.forEachIndexed { index, item ->
                if (Util.isNotNull(item.mInterviewer)) {
                    val userID = item.mInterviewer.userId
                    if (userID == NumberUtil.convertLongSafe(userOwner.toString())) {
                        userIndex = index
                    }
                }
            }
            // The matched item is removed and reinserted at index 0, and the others keep their
            // order. With no match or an empty list, the list is returned unchanged.
            if (userIndex >= 0) {
                val pickUser = listItems[userIndex]
                listItems.removeAt(userIndex)
                listItems.add(0, pickUser)
            }
        }
        return listItems
    }

    //Get list name users group
    private fun concatStringsWSep(userRRSList: List<*>?, reset: Boolean): String {
        // Returns the member names joined by ", ". Each element is round-tripped through JSON into
        // a User, and elements that fail to convert are skipped.
        var userNames = ""
        if (userRRSList != null) {
            val listUsers = ArrayList<User>()
            for (user in userRRSList) {
                val json = JsonUtil.toJson(user)
                var convertedUser: User? = null
                if (json != null) {
                    try {
                        convertedUser = Gson().fromJson(json, User::class.java)
                    } catch (e: Exception) {
                        DebugLog.d("ERROR", e.message ?: "")
                    }
                }
                if (convertedUser != null) listUsers.add(convertedUser)
            }
            try {
                // With reset false the cut-off index is 1: names A, B, C, D give "A, B, ..., +2",
                // while A and B alone give "A, B" once the trailing separator is trimmed. With
                // reset true the list stops after the first name, e.g. "A, ..., +3".
                val indexList = if (reset) 0 else 1
                for (i in listUsers.indices) {
                    if (listUsers[i].name != null) {
                        userNames += "${listUsers[i].name}, "
                        if (i == indexList) {
                            val moreUsers = listUsers.size - (indexList + 1)
                            if (moreUsers > 0) return "$userNames..., +$moreUsers"
                        }
                    }
                }
            } catch (e: Exception) {
            }
            // Removes the final ", " left by the loop. An empty result stays empty.
            if (userNames.isNotEmpty() && userNames.length > 1) {
                userNames = userNames.substring(0, userNames.length - 2)
            }
        }
        return userNames
    }

    /**
     * get next page
     */
    internal fun getPage(type: String): Int {
        // The section tags from getInterviewItems choose the paging string: "full-user" reads
        // fullUser, "basic-user" reads basicUser, and "group" gets an empty string.
        val lastPage: String? = if (type.contains("full")) {
            mPages!!.fullUser
        } else if (type.contains("basic")) {
            mPages!!.basicUser
        } else {
            ""
        }
        try {
            // Strings are read as "current/last": "2/5" gives 3, "5/5" gives 0, and "" splits to
            // nothing, so it also gives 0. A null string, one without a second part, or
            // non-numbers throw; the exception is caught and 0 is returned.
            val page = lastPage?.split("/".toRegex())!!.dropLastWhile { it.isEmpty() }.toTypedArray()
            if (page.isNotEmpty()) {
                val prev = Integer.parseInt(page[0])
                val last = Integer.parseInt(page[1])
                if (prev < last) return prev + 1
            }
        } catch (ex: Exception) {
            // index string 0/0
        }
        return 0
    }

    companion object {

        /**
         * Type of person items, distinct from the header type 1000 that the code uses as a
         * literal.
         */
        private const val TYPE_PERSON = 1001

        /**
         * Shared by every adapter instance. The click handlers and onClickHeader read it at click
         * time, so a listener set after binding still receives clicks.
         */
        internal var mOnItemClickListener: OnItemClickListener? = null
    }
}
