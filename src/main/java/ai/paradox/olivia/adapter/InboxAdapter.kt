/*
 * Renders a list of candidate rows as a RecyclerView ListAdapter over CandidateDetail items. Each
 * setDataChange overload first updates the adapter's mode state: inboxType, currentPosition,
 * textSearch or the five-row cap. It then passes the list through cloneList and submitList, so the
 * DIFF_CALLBACK diff runs against a fresh ArrayList of cloned items. onBindViewHolder passes the
 * item at the holder's layout position to ContentViewHolder.bind. bind turns item fields, plus
 * company settings read once from AppPreferences at construction, into icon resources, tints and
 * visibilities. Row clicks go to mOnItemClick, which a caller installs through setOnItemClick.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.TextViewBoldCustomView
import ai.paradox.olivia.custom.TextViewCustomView
import ai.paradox.olivia.model.candidatedetail.Attachment
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.candidatedetail.NoteMentions
import ai.paradox.olivia.model.candidatedetail.ReferredBy
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams.MenuItem.MENU_ASK_CONVENTION
import ai.paradox.olivia.utils.AppParams.MenuItem.MENU_EMPLOYEE_CARE
import ai.paradox.olivia.utils.AppParams.MenuItem.MENU_GROUP
import ai.paradox.olivia.utils.AppParams.MenuItem.MENU_LOCATION
import ai.paradox.olivia.utils.AppParams.MenuItem.MENU_REFERREDBY
import ai.paradox.olivia.utils.AppParams.MenuItem.MENU_SCHEDULE
import ai.paradox.olivia.utils.AppParams.MenuItem.MENU_SOURCE
import ai.paradox.olivia.utils.AppParams.MenuItem.MENU_SPAM
import ai.paradox.olivia.utils.AppParams.MenuItem.MENU_START_KEY
import ai.paradox.olivia.utils.AppParams.MenuItem.MENU_UNSUBSCRIBED
import ai.paradox.olivia.utils.AppParams.MenuStatus.MENU_ARCHIVE_STATUS
import ai.paradox.olivia.utils.AppParams.MenuStatus.MENU_INBOX_STATUS
import ai.paradox.olivia.utils.AppParams.MenuStatus.MENU_INCOMPLETE_STATUS
import ai.paradox.olivia.utils.AppParams.MenuStatus.MENU_LIKE_STATUS
import ai.paradox.olivia.utils.AppParams.MenuStatus.MENU_SPAM_STATUS
import ai.paradox.olivia.utils.AppPreferences
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.utils.WordUtils

import android.content.Context
import android.text.TextUtils
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.google.gson.internal.LinkedTreeMap

import java.util.Locale
import java.util.regex.Pattern

import org.apache.commons.lang.StringUtils

/**
 * context may be null, and bind copes by skipping the detail rows. On tablets currentPosition is
 * compared with both lead ids and row indexes to mark the selected row. isShowFiveItem caps the
 * visible row count at five.
 */
class InboxAdapter(
    private var context: Context?,
    list: List<CandidateDetail>,
    private var inboxType: Int,
    private var currentPosition: Long,
    private var isTablet: Boolean,
    private var isShowFiveItem: Boolean,
    private var textSearch: String,
) : ListAdapter<CandidateDetail, InboxAdapter.ContentViewHolder>(CandidateDetail.DIFF_CALLBACK) {

    /**
     * Preferences are read once here, so hireOn, jobsON and the other values derived below keep
     * their construction-time values for the adapter's lifetime.
     */
    private val preferences: AppPreferences? = AppPreferences.getInstance(context)
    //Hire switch
    private val hireOn: Boolean = Util.isTrue(preferences?.companySuper?.companySettings?.candidateJourneyOn)
    /**
     * Inbox types that set listExist, which decides whether the incomplete-status icon can appear
     * in bind.
     */
    private val menus = arrayOf(
        MENU_SCHEDULE.value, MENU_LOCATION.value,
        MENU_GROUP.value, MENU_SOURCE.value, MENU_REFERREDBY.value, MENU_START_KEY.value
    )
    /**
     * Recomputed in each setDataChange overload that changes inboxType, so it always matches the
     * current inbox type.
     */
    private var listExist = menus.contains(inboxType)
    private val position = preferences?.defaultMenuItem?.position ?: 0
    /**
     * Passed to getExternalNameGroup and getDetails so that the row text depends on whether jobs
     * are on.
     */
    private val jobsON = Util.isTrue(preferences?.companySuper?.companySettings?.jobsOn?.toString())
    private val companyID = preferences?.currentCompany?.id ?: 0L

    /**
     * The initial list goes through the same clone-and-submit path as later updates.
     */
    init {
        submitList(cloneList(list))
    }

    /**
     * Changes only the five-row cap; the selection, inbox type and search text stay as they were.
     */
    fun setDataChange(list: List<CandidateDetail>, isShowFiveItem: Boolean) {
        this.isShowFiveItem = isShowFiveItem
        notifyDataChanged(list)
    }

    /**
     * Updates the selection and the inbox type but keeps the previous textSearch.
     */
    fun setDataChange(list: List<CandidateDetail>, position: Long, inboxType: Int) {
        this.currentPosition = position
        this.inboxType = inboxType
        listExist = menus.contains(inboxType)
        notifyDataChanged(list)
    }

    fun setDataChange(list: List<CandidateDetail>, position: Long, inboxType: Int, textSearch: String) {
        this.currentPosition = position
        this.inboxType = inboxType
        this.textSearch = textSearch
        listExist = menus.contains(inboxType)
        notifyDataChanged(list)
    }

    fun setDataChange(list: List<CandidateDetail>) {
        notifyDataChanged(list)
    }

    /**
     * The id equals the row index, so a row's id changes whenever items shift position.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each item is cloned before submission, so the diff works on the clones rather than on the
     * caller's instances.
     */
    private fun notifyDataChanged(list: List<CandidateDetail>) {
        submitList(cloneList(list))
    }

    /**
     * Returning the position makes every index its own view type. RecyclerView only recycles
     * holders within a view type, so each index gets its own inflated item_inbox view.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ContentViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_inbox, parent, false)
        return ContentViewHolder(view)
    }

    /**
     * Uses holder.layoutPosition rather than the position argument, and skips binding when
     * Util.checkPositionInList rejects that index for currentList.
     */
    override fun onBindViewHolder(holder: ContentViewHolder, position: Int) {
        val layoutPosition = holder.layoutPosition
        if (Util.checkPositionInList(layoutPosition, currentList)) {
            holder.bind(context, currentList[layoutPosition], isTablet, currentPosition)
        }
    }

    /**
     * currentList still holds every item; only the displayed count is capped. For example, 12
     * items with isShowFiveItem shows 5 rows, while 3 items shows 3.
     */
    override fun getItemCount(): Int {
        return when {
            isShowFiveItem -> {
                when {
                    currentList.size < 5 -> currentList.size
                    else -> 5
                }
            }

            else -> currentList.size
        }
    }

    /**
     * Holds the optional tvLoadMore TextView, which ButterKnife fills through the generated
     * InboxAdapter$LoadMoreViewHolder_ViewBinding.
     */
    inner class LoadMoreViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        @BindView(R.id.tvLoadMore)
        @JvmField
        var mTvLoadMore: TextView? = null

        init {
            ButterKnife.bind(this, itemView)
        }
    }

    inner class ContentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Non-greedy match, so each <strong>…</strong> pair is captured separately.
         */
        private val TAG_REGEX = Pattern.compile("<strong>(.+?)</strong>")

        init {
            ButterKnife.bind(this, itemView)
        }

        /**
         * Collects the lower-cased text inside each strong tag. For example, "<strong>Ann</strong>
         * Lee <strong>BO</strong>" gives ["ann", "bo"], and a string with no tags gives an empty
         * list.
         */
        private fun getTagValues(str: String): List<String> {
            val tagValues: MutableList<String> = ArrayList()
            val matcher = TAG_REGEX.matcher(str)
            while (matcher.find()) {
                tagValues.add(matcher.group(1)?.lowercase(Locale.ROOT) ?: "")
            }
            return tagValues
        }

        /**
         * Holders are reused, so every view touched here is set in both branches or reset on each
         * call. visibilityStatus is overwritten step by step, and later steps win: menu status,
         * unsubscribe, campaign response, AI activity, live, then campaign source or event.
         */
        fun bind(context: Context?, lead: CandidateDetail, isTablet: Boolean, currentPosition: Long) {
            val layoutPosition = this.layoutPosition
            // A negative layout position means the holder is not currently attached to a position,
            // so nothing is bound.
            if (layoutPosition < 0) {
                return
            }
            val referredBy = lead.referredBy
            // referredBy is either a ReferredBy object, which always shows the icon, or another
            // value that shows it only when it converts to a non-zero long. For example, "42"
            // shows the icon.
            val checkReferredBy: Boolean = when (referredBy) {
                is ReferredBy -> true
                else -> NumberUtil.convertLongSafe(referredBy?.toString()) != 0L
            }

            val responded = lead.responsed
            val isLive = lead.isLive
            val hours = lead.age ?: ""
            val name = lead.name
            // nameSpecial is used twice: stripped of HTML for display, and scanned for <strong>
            // terms that drive the highlighting.
            val nameSpecial =
                WordUtils.getStringResourceByNameKey(context, name ?: "")
            val time = lead.scheduledAt?.toString() ?: ""
            val timePast = lead.pastInterviewAt ?: ""
            val source = lead.groupName
            val sourceValue = lead.displaySourceName
            val isHighLight = lead.highlight
            val locationId = lead.jobloc?.id
            val locationName = lead.jobloc?.name
            val isRead = lead.read
            val menuId = (lead.status ?: 0)
            val isUnSubscribed = lead.unsubscribed
            // A value of 1 selects the AI-activity icon later and blocks the listExist path to the
            // incomplete icon.
            val candidateId = (lead.isKb ?: 0)
            val leadId = lead.id
            val attachments = lead.attachments as? MutableList<Attachment>
            // Defaults to -1 so that a missing status matches neither 3 (colorNoChat tint) nor 2
            // (cancelled icon).
            val interviewStatus = (lead.pendingInterviewStatus ?: -1)
            val cancelledByRecruiter = lead.cancelledByRecruiter
            val campaignResponded = lead.isCampaignResponded
            val candidateJourneyStatus = lead.candidateJourneyStatus
            val candidateJourneyName = candidateJourneyStatus?.statusName ?: ""
            // noteMentions arrives either as a NoteMentions object or as a Gson LinkedTreeMap.
            // From a map only the "read" key is copied, matched case-insensitively, and other keys
            // are ignored. Any other type yields null, which hides the mention icon.
            val noteMentions: NoteMentions? = when {
                lead.noteMentions is NoteMentions -> {
                    lead.noteMentions as NoteMentions
                }

                lead.noteMentions != null -> {
                    val mentions = lead.noteMentions as? LinkedTreeMap<*, *>
                    var result: NoteMentions? = null
                    mentions?.entries?.let {
                        result = NoteMentions()
                        it.forEach { k ->
                            val key = k.key?.toString() ?: ""
                            when {
                                key.equals("read", ignoreCase = true) -> {
                                    result?.read = k.value?.toString()
                                }

                                else -> {

                                }
                            }
                        }
                    }
                    result
                }

                else -> {
                    null
                }
            }

            val desc0 = lead.desc0
            val desc1 = lead.desc1
            val desc2 = lead.desc2
            val desc0Title = lead.desc0Title
            val desc1Title = lead.desc1Title
            val desc2Title = lead.desc2Title
            val itvInProgress = lead.recordedItvInProgress
            val checkItvInProgress = Util.isTrue(itvInProgress?.toString())
            val isNoAvailability = Util.isTrue(lead.isNoAvailability)
            val applicationCounter = (lead.applicationCounter ?: 0)
            val textNote = lead.getExternalNameGroup(itemView.context, jobsON)

            //Check Item Content on Tablet
            val isSelect = when {
                isTablet -> {
                    NumberUtil.convertLongSafe(leadId) == currentPosition || layoutPosition.toLong() == currentPosition
                }
                else -> {
                    false
                }
            }
            // The selection bar is 7dp wide on tablets and 4dp on phones.
            itemView.findViewById<View>(R.id.viewInboxBackgroundSelect)?.layoutParams?.width = when {
                isTablet -> NumberUtil.dp(context, 7f)
                else -> NumberUtil.dp(context, 4f)
            }
            itemView.findViewById<View>(R.id.viewInboxBackgroundSelect)?.visibility =
                when {
                    isSelect -> View.VISIBLE
                    else -> View.GONE
                }

            itemView.findViewById<ImageView>(R.id.imgInboxReply)?.visibility =
                when {
                    Util.isTrue(responded) -> {
                        View.VISIBLE
                    }

                    else -> {
                        View.GONE
                    }
                }

            itemView.findViewById<ImageView>(R.id.imgInboxReferBy)?.visibility =
                when {
                    checkReferredBy -> {
                        View.VISIBLE
                    }

                    else -> {
                        View.GONE
                    }
                }

            itemView.findViewById<TextViewCustomView>(R.id.tvHours)?.text =
                when {
                    Util.isTrue(isLive) -> {
                        ActivityUtil.getString(context, R.string.live)
                    }

                    else -> {
                        hours
                    }
                }

            // Names over 30 characters are cut to 30 plus "...". For example, a 40-character name
            // becomes 33 characters. Highlight terms still come from the untruncated nameSpecial.
            val shrtTitle = Util.removeTagHtml(nameSpecial).let { nameText ->
                when {
                    nameText.length > 30 -> {
                        nameText.substring(0, 30) + "..."
                    }
                    else -> {
                        nameText
                    }
                }
            }

            val spannableText = WordUtils.highlightText(
                context,
                getTagValues(nameSpecial).toMutableList<String?>(),
                shrtTitle
            )
            itemView.findViewById<TextViewBoldCustomView>(R.id.tvNameCandidate)?.setText(
                    spannableText,
                    TextView.BufferType.SPANNABLE
                )

            // Reset on every bind because reused holders may carry a scale type from an earlier
            // row.
            itemView.findViewById<ImageView>(R.id.imgInboxSchedule)?.scaleType =
                ImageView.ScaleType.FIT_CENTER
            var backgroundResID = R.drawable.interview_ic_pending
            var visibilityCalendar: Int
            var backgroundColorResID: Int
            val interviewResID: Int
            // With no scheduled or past date, the calendar shows the pending icon and stays
            // hidden. Otherwise the scheduled date wins, and the past date is used, with the
            // past-interview tint, only when nothing is scheduled.
            if (Util.isEmpty(time) && Util.isEmpty(timePast)) {
                interviewResID = R.drawable.interview_ic_pending
                backgroundColorResID = R.color.colorIconCalendar
                visibilityCalendar = View.GONE
            } else {
                // Past interview date is shown only when nothing is scheduled
                val date = if (!Util.isEmpty(timePast) && Util.isEmpty(time)) timePast else time.toString()
                // The day of the month, such as "9", selects the numbered drawable through
                // resIdInterview. If the formatted value is not a String, the pending icon is
                // used.
                val day = DateFormat.format("d", DateParser.convertStringToDateInterView(date)) as? String
                interviewResID = if (day != null) {
                    ActivityUtil.resIdInterview(context, day)
                } else
                    R.drawable.interview_ic_pending
                backgroundColorResID = if (!Util.isEmpty(timePast) && Util.isEmpty(time))
                    R.color.colorPastInterview
                else
                    R.color.colorIconCalendar
                visibilityCalendar = View.VISIBLE
            }
            //Active interview
            if (lead.isPendingInterview()) {
                itemView.findViewById<ImageView>(R.id.imgInboxSchedule)?.scaleType =
                    ImageView.ScaleType.FIT_XY
                itemView.findViewById<ImageView>(R.id.imgInboxSchedule)?.scaleType =
                    ImageView.ScaleType.FIT_CENTER
                backgroundColorResID = when (interviewStatus) {
                    3 -> R.color.colorNoChat
                    else -> R.color.colorIconCalendar
                }
                visibilityCalendar = View.VISIBLE
            } else if (!Util.isTrue(cancelledByRecruiter) && interviewStatus != 2) {
                backgroundResID = interviewResID
            } else {
                backgroundResID = R.drawable.interview_ic_cancelled
                backgroundColorResID = R.color.colorPastInterview
                visibilityCalendar = View.VISIBLE
            }
            //No availability
            if (Util.isTrue(isNoAvailability)) {
                backgroundResID = R.drawable.ic_upcoming
                backgroundColorResID = R.color.colorIconCalendar
            }

            // The unread dot shows for unread leads. On tablets it is also hidden for the selected
            // row, using the same id-or-index match as isSelect.
            val visibilityView = when {
                !Util.isTrue(isRead) -> {
                    when {
                        isTablet -> {
                            when {
                                leadId != null && currentPosition == leadId.toLong() -> View.INVISIBLE
                                layoutPosition.toLong() == currentPosition -> View.INVISIBLE
                                else -> View.VISIBLE
                            }
                        }
                        else -> View.VISIBLE
                    }
                }
                else -> View.INVISIBLE
            }

            // Starts visible. Each status branch and each later override may change it before it
            // is applied to imgInboxType.
            var visibilityStatus = View.VISIBLE
            val status = when (menuId) {
                // Both branches give GONE, so the inbox icon stays hidden unless a later step
                // shows it.
                MENU_INBOX_STATUS.value -> {
                    visibilityStatus = when {
                        listExist || hireOn -> {
                            View.GONE
                        }
                        else -> {
                            View.GONE
                        }
                    }
                    R.mipmap.inbox_blue
                }
                MENU_LIKE_STATUS.value -> {
                    visibilityStatus = View.VISIBLE
                    R.drawable.like
                }
                MENU_ARCHIVE_STATUS.value -> {
                    visibilityStatus = View.VISIBLE
                    R.drawable.archive
                }
                MENU_INCOMPLETE_STATUS.value -> {
                    // The incomplete icon shows when hire is on, or when the inbox type is in
                    // menus and isKb is not 1. Otherwise the icon falls back to the hidden inbox
                    // icon.
                    when {
                        (listExist && candidateId != 1) || (hireOn) -> {
                            visibilityStatus = View.VISIBLE
                            R.drawable.incomplete
                        }
                        else -> {
                            visibilityStatus = View.GONE
                            R.mipmap.inbox_blue
                        }
                    }
                }
                MENU_SPAM_STATUS.value -> {
                    visibilityStatus = View.VISIBLE
                    R.drawable.ic_spam
                }
                else -> {
                    R.mipmap.inbox_blue
                }
            }
            // In the schedule inbox the calendar is always visible, showing the pending icon when
            // the lead has no dates.
            if (inboxType == MENU_SCHEDULE.value) {
                visibilityCalendar = View.VISIBLE
            }
            //Unsubscribed status icon
            val unSubscribeResID = when {
                Util.isTrue(isUnSubscribed) -> {
                    when {
                        inboxType == MENU_UNSUBSCRIBED.value || inboxType != MENU_SPAM.value -> {
                            visibilityStatus = View.VISIBLE
                            R.mipmap.action_unsubscribe
                        }
                        else -> status
                    }
                }
                else -> {
                    status
                }
            }
            // A campaign response overrides both the status icon and the unsubscribe icon.
            val statusInboxResID = when {
                Util.isTrue(campaignResponded) -> {
                    visibilityStatus = View.VISIBLE
                    R.drawable.menu_campaign
                }
                else -> unSubscribeResID
            }

            when {
                // attachments is null when the field is not a MutableList, which hides the
                // attachment icon.
                attachments != null && attachments.size > 0 -> {
                    itemView.findViewById<ImageView>(R.id.imgInboxAttachment)?.visibility =
                        View.VISIBLE
                    ActivityUtil.fillColorImageView(
                        context,
                        itemView.findViewById<ImageView>(R.id.imgInboxAttachment),
                        R.color.colorNoChat
                    )
                }
                else -> {
                    itemView.findViewById<ImageView>(R.id.imgInboxAttachment)?.visibility =
                        View.GONE
                }
            }
            //Status Ai Activity
            val statusInboxAiResID = when {
                candidateId == 1 || inboxType == MENU_ASK_CONVENTION.value || inboxType == MENU_EMPLOYEE_CARE.value -> {
                    visibilityStatus = View.VISIBLE
                    R.mipmap.combined_shape
                }
                else -> {
                    statusInboxResID
                }
            }
            // Live leads never show the status icon, whatever was chosen above.
            if (Util.isTrue(isLive)) {
                visibilityStatus = View.GONE
            }

            // The mention icon appears whenever a read value exists. It is tinted colorNoChat when
            // that value is true and colorMenuInbox otherwise.
            if (noteMentions?.read != null) {
                itemView.findViewById<ImageView>(R.id.imgInboxNoteMention)?.visibility = View.VISIBLE
                if (Util.isTrue(noteMentions.read)) {
                    ActivityUtil.fillColorImageView(
                        context,
                        itemView.findViewById<ImageView>(R.id.imgInboxNoteMention),
                        R.color.colorNoChat
                    )
                } else {
                    ActivityUtil.fillColorImageView(
                        context,
                        itemView.findViewById<ImageView>(R.id.imgInboxNoteMention),
                        R.color.colorMenuInbox
                    )
                }
            } else {
                itemView.findViewById<ImageView>(R.id.imgInboxNoteMention)?.visibility = View.GONE
            }

            // The badge appears only for two or more applications and shows the count.
            if (applicationCounter > 1) {
                itemView.findViewById<RelativeLayout>(R.id.rlInboxMultiApp)?.visibility =
                    View.VISIBLE
                ActivityUtil.fillColorImageView(
                    context,
                    itemView.findViewById<ImageView>(R.id.imgInboxMultiApp),
                    R.color.colorMenuInbox
                )
                itemView.findViewById<TextViewCustomView>(R.id.tvInboxMultiApp)?.text =
                    applicationCounter.toString()
            } else {
                itemView.findViewById<RelativeLayout>(R.id.rlInboxMultiApp)?.visibility =
                    View.GONE
            }

            // The listener is re-set on each bind. It reads layoutPosition at click time, so it
            // reports the row's current index. It does nothing while mOnItemClick is null.
            itemView.findViewById<LinearLayout>(R.id.cllInboxItem)
                ?.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        // Reports the row's current index at click time.
                        mOnItemClick?.onItemSelectClick(this@ContentViewHolder.layoutPosition)
                    }
                })

            // Source 15 takes precedence over an event. Both hide the status icon, and the
            // visibility block below uses the same two conditions.
            when {
                (lead.source == 15) -> {
                    itemView.findViewById<ImageView>(R.id.imgCampaignEvent)
                        ?.setImageResource(R.drawable.ic_no_campaign_2)
                    ActivityUtil.fillColorImageView(
                        context,
                        itemView.findViewById<ImageView>(R.id.imgCampaignEvent),
                        R.color.colorAskConvention
                    )
                    visibilityStatus = View.GONE
                }
                (lead.event != null) -> {
                    itemView.findViewById<ImageView>(R.id.imgCampaignEvent)
                        ?.setImageResource(R.drawable.ic_event)
                    ActivityUtil.fillColorImageView(
                        context,
                        itemView.findViewById<ImageView>(R.id.imgCampaignEvent),
                        R.color.colorIconCalendar
                    )
                    visibilityStatus = View.GONE
                }
            }
            itemView.findViewById<ImageView>(R.id.imgCampaignEvent)?.visibility = when {
                (lead.source == 15) -> {
                    View.VISIBLE
                }
                lead.event != null -> {
                    View.VISIBLE
                }
                else -> {
                    View.GONE
                }
            }

            itemView.findViewById<ImageView>(R.id.imgInboxType)
                ?.visibility = visibilityStatus
            itemView.findViewById<ImageView>(R.id.imgInboxType)
                ?.setImageResource(statusInboxAiResID)
            //Set Visibility
            itemView.findViewById<ImageView>(R.id.imgInboxSchedule)?.visibility =
                visibilityCalendar
            itemView.findViewById<View>(R.id.viewUnread)?.visibility = visibilityView

            //Schedule
            itemView.findViewById<ImageView>(R.id.imgInboxSchedule)?.setImageResource(backgroundResID)
            //Set Color Calendar
            ActivityUtil.fillColorImageView(
                context,
                itemView.findViewById<ImageView>(R.id.imgInboxSchedule),
                backgroundColorResID
            )
            // Create new TextView refer
            itemView.findViewById<LinearLayout>(R.id.llDetailInfo)?.removeAllViews()
            // The llDetailInfo container is emptied just before this loop so that a reused holder
            // does not keep the previous lead's rows. Each non-empty detail becomes a single-line,
            // end-ellipsized 14sp TextView with a 5dp top margin. Rows are skipped when context is
            // null.
            lead.getDetails(itemView.context, jobsON, hireOn).forEach {
                if (StringUtils.isNotEmpty(it) && context != null) {
                    val textViewResult = TextViewCustomView(context)
                    textViewResult.setTextColor(ImageUtil.getColor(context, R.color.colorNoChat))
                    textViewResult.setTextSize(14f)
                    textViewResult.ellipsize = TextUtils.TruncateAt.END
                    textViewResult.isSingleLine = true
                    val layoutParams = textViewResult
                    ViewUtil.setMargins(layoutParams, 0, NumberUtil.dp(context, 5f), 0, 0)
                    when {
                        // When highLightText(context) is non-null, its spannable text is shown in
                        // place of the row's own detail string.
                        lead.highLightText(context) != null -> {
                            textViewResult.setText(
                                lead.highLightText(context),
                                TextView.BufferType.SPANNABLE
                            )
                        }
                        else -> {
                            textViewResult.text = it
                        }
                    }
                    itemView.findViewById<LinearLayout>(R.id.llDetailInfo)
                        ?.addView(layoutParams)
                }
            }
        }
    }

    /**
     * The listener is read at click time, so setting it after rows are bound still takes effect.
     */
    fun setOnItemClick(onItemClick: InboxAdapter.OnItemClick) {
        mOnItemClick = onItemClick
    }

    interface OnItemClick {
        fun onItemSelectClick(position: Int)
    }

    var mOnItemClick: OnItemClick? = null

    /**
     * Items whose clone() does not return a CandidateDetail are dropped, so the result can be
     * shorter than the input.
     */
    private fun cloneList(list: List<CandidateDetail>): List<CandidateDetail> {
        val modules: MutableList<CandidateDetail> = mutableListOf()
        list.forEach {
            (it.clone() as? CandidateDetail)?.let { module ->
                modules.add(module)
            }
        }
        return modules
    }

    /**
     * Wrapping in a new ArrayList means ListAdapter never receives the same list instance twice
     * and always runs its diff. Passing null clears the list.
     */
    override fun submitList(list: List<CandidateDetail>?) {
        super.submitList(list?.let { ArrayList(it) })
    }
}
