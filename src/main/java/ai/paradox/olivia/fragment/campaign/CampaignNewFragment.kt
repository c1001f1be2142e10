/*
 * Runs a three-step form (title and audience, compose, schedule) that creates or edits a campaign
 * and keeps it saved on the server. onCreate reads the fragment arguments, onViewCreated draws the
 * first step and asks for the init data, and updateInitCampaign fills the working copy mCampaign,
 * the role, channel and filter-chip lists, the schedule calendar and every spinner from that
 * response. User picks arrive through selectedSpinner and the click handlers, which change
 * mCampaign in place and re-run validateCampaign for the step they touch. updateCampaign is the
 * single save path: it compares mCampaign with the JSON snapshot mCampaignOrigin and sends a
 * create or update only when the two differ or the caller forces it. Auto-save repeats that call
 * every 15 seconds while the fragment is resumed, and the audience preview is fetched in pages of
 * ten through getAudiences.
 */
package ai.paradox.olivia.fragment.campaign

import ai.paradox.olivia.MyApplication
import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.CampaignAudienceAdapter
import ai.paradox.olivia.custom.CheckBoxCustomView
import ai.paradox.olivia.custom.EditTextSemiBoldView
import ai.paradox.olivia.custom.FlowLayout
import ai.paradox.olivia.custom.TextViewBoldCustomView
import ai.paradox.olivia.custom.TextViewCustomView
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView
import ai.paradox.olivia.custom.WrapContentLinearLayoutManager
import ai.paradox.olivia.fragment.base.BaseFragment
import ai.paradox.olivia.fragment.calendar.DatePickerFragment
import ai.paradox.olivia.fragment.dialog.ConfirmDialogNotSaveFragment
import ai.paradox.olivia.fragment.view.TimeZoneFragment
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.model.KeyValueObject
import ai.paradox.olivia.model.MenuObject
import ai.paradox.olivia.model.campains.AudienceInfo
import ai.paradox.olivia.model.campains.audience.InitAudience
import ai.paradox.olivia.model.campains.filterdata.FilterDataCampaign
import ai.paradox.olivia.model.campains.filterdata.FilterJson
import ai.paradox.olivia.model.campains.init.AudienceFilter
import ai.paradox.olivia.model.campains.init.Campaign
import ai.paradox.olivia.model.campains.init.Content
import ai.paradox.olivia.model.campains.init.Conversation
import ai.paradox.olivia.model.campains.init.Event
import ai.paradox.olivia.model.campains.init.Filter
import ai.paradox.olivia.model.campains.init.Filters
import ai.paradox.olivia.model.campains.init.ImportedLead
import ai.paradox.olivia.model.campains.init.Init
import ai.paradox.olivia.model.campains.init.InterviewParams
import ai.paradox.olivia.model.campains.init.IntroMessages
import ai.paradox.olivia.model.campains.init.Rating
import ai.paradox.olivia.model.campains.init.ToAudience
import ai.paradox.olivia.model.companysuper.CandidateLanguage
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.DefaultList
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.LanguageUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.SpinnerListener
import ai.paradox.olivia.utils.TimeZoneUtils
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.utils.WordUtils
import ai.paradox.olivia.viewmodel.CampaignViewModel
import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import java.lang.ref.WeakReference
import java.util.Calendar
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import kotlin.concurrent.schedule
import org.apache.commons.lang.StringUtils

/**
 * Campaign editor walked through in steps (title/audience, compose, schedule). It saves on Next,
 * on pause, and through auto-save while resumed.
 * New campaign form. validateCampaign checks the step given by a StatusType ordinal, and
 * typeSpinner is either a SpinnerType ordinal that relaxes the matching field or null for a full
 * check.
 */
class CampaignNewFragment : BaseFragment(), SpinnerListener {

    /**
     * Created on first use by each network method, so the first request of any kind builds it and
     * later requests reuse the same instance.
     */
    private var campaignViewModel: CampaignViewModel? = null

    /**
     * Set from the ADD_AUDIENCE argument. When true, auto-save is never started, updateCampaign
     * sends only when forced, disableView locks the compose and schedule steps, and the schedule
     * step skips its date check and labels its button Send.
     */
    private var mIsAddAudience: Boolean = false
    private var mIsAddCandidate: Boolean = false
    private var mIsDuplication: Boolean = false
    /**
     * Set in updateAudiences to mCurrentPage >= 10. Once true, the scroll listener stops asking
     * for more audience pages.
     */
    private var mIsLastPage: Boolean = false
    /**
     * Acts as a gate for the scroll listener. updateAudiences opens it after every page it shows,
     * and the listener closes it before it asks for the next page, so only one page request can
     * start from scrolling at a time.
     */
    internal var mIsLoadingMore: Boolean = false

    /**
     * The auto-save runnable and its handler. Both are null whenever auto-save is stopped, and
     * startAutoSave creates a fresh pair each time it runs.
     */
    private var mRunnableAutoSave: Runnable? = null
    private var mHandlerAutoSave: Handler? = null

    /**
     * The step list drawn in the step bar. Code reads it by index with mCurrentStatus and compares
     * each item's type with the current step, so the list order has to follow the StatusType
     * ordinals.
     */
    private var mStatusCampaign: List<CommonObject> = ArrayList<CommonObject>()
    /**
     * The audience kinds offered in the audience picker dialog, passed to it as plain int values.
     */
    private val mAudienceType = arrayListOf(
        AudienceType.CANDIDATES.value,
        AudienceType.USERS.value)
    /**
     * Holds the schedule date and time. updateInitCampaign sets it from the saved campaign or from
     * the current time rounded forward, and the hour and AM/PM spinners take their preselection
     * from it.
     */
    private var mCurrentCal = Calendar.getInstance()
    /**
     * The 12-hour time part picked in the hour spinner, for example "09:30". It is joined with
     * mAMPM and converted to 24-hour form in mCampaign.timeStr. validDateTimeZone skips its check
     * while either part is empty.
     */
    private var mHour: String = ""
    private var mAMPM: String = ""
    /**
     * CAMPAIGN
     */
    internal var mCampaign: Campaign = Campaign()
    /**
     * Counts the audience pages asked for by scrolling, starting from 1. The scroll listener adds
     * one before each request, and mIsLastPage turns true once it reaches 10.
     */
    internal var mCurrentPage: Int = 1
    /**
     * Zero means the campaign does not exist on the server yet. It decides create versus update in
     * updateCampaign and whether auto-save may start, and the create response replaces it with the
     * new id.
     */
    internal var mCampaignId: Long = 0
    internal var mCountEnd: Int = 0
    /**
     * Offset of the last audience request. resetPaging sets it back to 0.
     */
    internal var mOffSet: Int = 0
    internal var pastVisiblesItems: Int = 0
    internal var totalItemCount: Int = 0
    internal var visibleItemCount: Int = 0
    /**
     * Reused on every getAudiences call. Its logical operator and filter list are overwritten each
     * time before it is serialized into filter_data.
     */
    private var mFilterDataCampaign = FilterDataCampaign()
    /**
     * The loaded audience preview rows. getAudiences clears it on offset 0, each result is
     * appended to it, and the list adapter is handed this same list.
     */
    internal var mAudiences = mutableListOf<ToAudience>()
    /**
     * Model of the audience chip row. Index 0 is the audience chip (candidates, users with roles,
     * or an import). The last entry is an empty placeholder drawn as the Add filter button when
     * there is no mass import. The entries in between are real filters.
     */
    internal var mFilters = arrayListOf<Filters>()
    /**
     * JSON copy of mFilters. addAudienceFilterView and the removal paths write it, and getFilter
     * parses it back when getAudiences builds filter_data.
     */
    internal var mFiltersJson: String = ""

    /**
     * JSON snapshot of mCampaign as last loaded or sent. updateCampaign saves only when mCampaign
     * no longer matches it, unless forced.
     */
    private var mCampaignOrigin: String? = null

    /**
     * Channel choices with their selected flags, built from the campaign's saved channels.
     * addChanelTypeView draws them and writes the selected types back into content.channels.
     */
    private var mChanelTypes: List<CommonObject> = ArrayList()

    /**
     * User roles as CommonObject entries whose des holds the role id as a string. The selected
     * flag marks roles that are part of the audience, and the audience chip label is built from
     * the selected names.
     */
    private var mRoles = arrayListOf<CommonObject>()
    /**
     * Ordinal of the step on screen. Only addStatusCampaignView sets it, and validation, Next and
     * spinner handling read it.
     */
    private var mCurrentStatus: Int = 0
    /**
     * Chosen in onCreate from whether a campaign id was passed.
     */
    private var mMessageCampaign = ""

    /**
     * Init Object
     */
    internal var mInitCampaign: Init? = null
    /**
     * Audience init data. The filter chips read their field display names from it, so the chip row
     * is redrawn after it arrives.
     */
    internal var mInitAudience: InitAudience? = null
    /**
     * Built the first time audiences arrive. Later results only call setDataChange on it.
     */
    private var mCampaignUserRoleAdapter: CampaignAudienceAdapter? = null

    /**
     * Code of the language whose intro message is being edited, "en" by default. Tapping a
     * language chip changes it, and a language-reload save passes it to getInitCampaign.
     */
    internal var mCurrentLanguages: String = "en"
    /**
     * A third of the screen width. The next and previous arrows scroll the language row by this
     * many pixels per tap.
     */
    private var mWidthItemStatus = 0

    /**
     * Looks the intro fragment up by container id in the activity's fragment manager. The result
     * is null until addCampaignIntroView has put one there, so every caller uses a safe call.
     */
    internal fun getCampaignIntroView(): CampaignIntroFragment? {
        return activity?.supportFragmentManager?.findFragmentById(R.id.containerCampaignIntro) as? CampaignIntroFragment
    }

    /**
     * Replaces any existing intro fragment with a new one. mCampaign is first copied into
     * mInitCampaign, so the new instance opens with the latest edits rather than the state from
     * the first load. The second argument is false in add-audience mode.
     */
    private fun addCampaignIntroView() {
        FragmentUtil.removeFragment(mainActivity(), getCampaignIntroView())
        mInitCampaign?.campaign = mCampaign
        val messageFragment = CampaignIntroFragment.newInstance(mInitCampaign, !mIsAddAudience)
        messageFragment.setIntroListener(object : CampaignIntroFragment.IntroListener {
            // Stops the outer scroll view from taking over touch events while the user interacts
            // inside the intro editor.
            override fun requestDisallowInterceptTouchEvent() {
                val nestedScrollView = requireView().findViewById<NestedScrollView>(R.id.sCVCampaign)
                nestedScrollView?.requestDisallowInterceptTouchEvent(true)
            }

            // The intro editor hands back its campaign object, and it becomes the working copy
            // that every later save and validation uses.
            override fun saveCampaign(campaign: Campaign) {
                mCampaign = campaign
            }

            override fun isErrorEmail(isError: Boolean) {
                // Toggles the warning icon on the Email tab so an error on the hidden tab is still
                // visible.
                Util.setVectorForPreLollipopTextView(requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvCampaignNewEmailTab),
                    R.drawable.ic_warning, context,
                    AppParams.Direction.LEFT.ordinal, 10, isError)
            }

            // When the intro editor loses focus, its text is filed under the current language and
            // a forced save follows. The save is skipped in add-audience mode, where that step is
            // read-only.
            override fun onFocus(isFocus: Boolean) {
                if (!isFocus) {
                    setIntroMessage(mCurrentLanguages, mCampaign.content ?: Content())
                    //Update when user focus NewContent, do not update AddAudience
                    if (!mIsAddAudience) updateCampaign(true, false, false)
                }
            }

            override fun isErrorSMS(isError: Boolean) {
                Util.setVectorForPreLollipopTextView(requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvCampaignNewSMSTab),
                    R.drawable.ic_warning, context,
                    AppParams.Direction.LEFT.ordinal, 10, isError)
            }
        })
        FragmentUtil.callFragmentNoBackByResID(context, messageFragment, R.id.containerCampaignIntro)
    }

    /**
     * Always stops any running chain first, so at most one runnable is posted. It starts only for
     * a campaign that already exists and only outside add-audience mode. Each run calls
     * updateCampaign, which sends only when something changed, and then posts itself again 15
     * seconds later.
     */
    private fun startAutoSave() {
        stopAutoSave()
        if (mCampaignId != 0L && !mIsAddAudience) {
            mHandlerAutoSave = Handler(Looper.getMainLooper())
            mRunnableAutoSave = object : Runnable {
                override fun run() {
                    // Once the fragment is detached the runnable neither saves nor re-posts
                    // itself, which ends the chain.
                    if (isAdded) {
                        DebugLog.d(TAG, "Auto Save start")
                        updateCampaign(false, false, false)
                        mRunnableAutoSave?.let { mHandlerAutoSave?.postDelayed(it, DELAY_TIME) }
                    }
                }
            }
            mRunnableAutoSave?.let { mHandlerAutoSave?.postDelayed(it, DELAY_TIME) }
        }
    }

    /**
     * Removes the pending runnable and drops both references, so a later startAutoSave begins from
     * a clean state. A second call does nothing.
     */
    private fun stopAutoSave() {
        if (mHandlerAutoSave != null) {
            if (mRunnableAutoSave != null && mHandlerAutoSave != null) {
                mHandlerAutoSave?.removeCallbacks(mRunnableAutoSave!!)
            }
            DebugLog.d(TAG, "Auto Save Stop")
            mRunnableAutoSave = null
            mHandlerAutoSave = null
        }
    }

    /**
     * Receives picks from every spinner that was set up with this fragment as listener. The picked
     * key arrives in keyValueObject.tag. interviewParams is either the campaign's own object or a
     * new one, and the branches that change it assign it back to the campaign.
     */
    override fun selectedSpinner(keyValueObject: KeyValueObject) {

        val interviewParams = mCampaign.interviewParams ?: InterviewParams()

        val address = keyValueObject.tag.toString()
        when (keyValueObject.typeSpinner) {
            AppParams.SpinnerType.SPINNER_HOURS.ordinal -> {
                // The stored time is rebuilt from both parts on every pick. With mHour "09:30" and
                // mAMPM "PM" it converts "09:30 PM", and the schedule fields are then marked red
                // if that moment fails the time-zone check.
                mHour = address
                mCampaign.timeStr =
                    DateParser.convert12hTo24h(mHour + " " + mAMPM)
                isErrorSchedule(validDateTimeZone().not())
            }
            AppParams.SpinnerType.SPINNER_AM_PM.ordinal -> {
                mAMPM = address
                mCampaign.timeStr =
                    DateParser.convert12hTo24h(mHour + " " + mAMPM)
                isErrorSchedule(validDateTimeZone().not())
            }
            AppParams.SpinnerType.SPINNER_TYPE_CAMPAIGN.ordinal -> {
                // The type is stored before initCampaignType runs, because that method and the
                // validation that follows read mCampaign.campaignType.
                mCampaign.campaignType = NumberUtil.convertIntSafe(address)
                initCampaignType(NumberUtil.convertIntSafe(address))
            }

            /**
             * For Intro message conversation
             */
            AppParams.SpinnerType.SPINNER_CONVERSATION.ordinal -> {
                // A conversation and a rating share one spinner, so picking a conversation clears
                // ratingId. The intro shows the conversation's message, and the conversation's
                // languages are fetched. That fetch ends in a save that reloads the init data in
                // the current language.
                mCampaign.ratingId = 0
                mCampaign.conversationId = NumberUtil.convertIntSafe(address)
                getCampaignIntroView()?.setIntroText(getMessageFromConversation(mCampaign.conversationId
                        ?: 0))

                // isForce is false here, so the save after the language fetch goes out only if the
                // campaign differs from the snapshot.
                getConversationLanguages(NumberUtil.convertIntSafe(address), keyValueObject.string, false)
            }

            /**
             * For Intro message Ratings
             */
            AppParams.SpinnerType.SPINNER_RATING.ordinal -> {
                // Clears conversationId for the same reason the conversation branch clears
                // ratingId. When the rating has no introduction message, a stock feedback greeting
                // is used instead.
                mCampaign.conversationId = 0
                mCampaign.ratingId = NumberUtil.convertIntSafe(address)
                var story = getMessageFromRating(NumberUtil.convertIntSafe(address))
                if (StringUtils.isEmpty(story)) {
                    story = if (mCampaign.filter?.audienceType
                            ?: 0 != AudienceType.CANDIDATES.value) {
                        ActivityUtil.getString(activity, R.string.hi_user_firstname_we_d_to_learn_more_about_your_experience_you_can_share_your_feedback_with_us_here)
                    } else {
                        ActivityUtil.getString(activity, R.string.hi_user_firstname_we_d_to_learn_more_about_your_experience_you_can_share_your_feedback_with_us_here)
                    }
                }
                getCampaignIntroView()?.setIntroText(story)
            }

            AppParams.SpinnerType.SPINNER_INTERVIEW_TYPE.ordinal -> {
                // Only the interview type changes. Attendees and duration in the same object are
                // kept.
                interviewParams.interviewType = NumberUtil.convertIntSafe(address)
                mCampaign.interviewParams = interviewParams
            }

            AppParams.SpinnerType.SPINNER_ATTENDEES.ordinal -> {
                // Reuses the existing list but empties it, so the campaign holds at most one
                // attendee id. The key is passed through convertLongSafe and back to text, which
                // normalizes its form.
                val listAttendees = interviewParams.attendingIds ?: mutableListOf()
                listAttendees.clear()
                listAttendees.add(NumberUtil.convertLongSafe(address).toString())
                interviewParams.attendingIds = listAttendees
                mCampaign.interviewParams = interviewParams
            }

            AppParams.SpinnerType.SPINNER_INTERVIEW_HOURS.ordinal -> {
                // Duration is built from both spinners, each pick replacing its own part and keeping
                // the other's, so picking 1 hour and then 30 minutes from an empty duration gives
                // 60 + 30 = 90, and picking 2 hours after that gives 150.
                interviewParams.interviewDuration = (interviewParams.interviewDuration ?: 0L) % 60 + NumberUtil.convertLongSafe(address) * 60
                mCampaign.interviewParams = interviewParams
            }

            AppParams.SpinnerType.SPINNER_MINUTES.ordinal -> {
                // Integer division keeps only the whole hours of the old duration before the new
                // minutes are added. From 150 minutes, picking 15 gives 150 / 60 * 60 + 15 = 120 +
                // 15 = 135.
                interviewParams.interviewDuration = (interviewParams.interviewDuration ?: 0L) / 60 * 60 + NumberUtil.convertLongSafe(address)
                mCampaign.interviewParams = interviewParams
            }

            AppParams.SpinnerType.SPINNER_EVENT.ordinal -> {
                // convertLongSafe turns the key into the numeric event id that the save sends as
                // event_id.
                mCampaign.eventId = NumberUtil.convertLongSafe(address)
            }
        }

        // Only on the compose step does a pick re-run validation. typeSpinner is passed so the
        // field just picked is not flagged, and the language chips are redrawn because a type or
        // conversation change can switch their source list.
        if (mCurrentStatus == DefaultList.StatusType.COMPOSE.ordinal) {
            validateCampaign(mCurrentStatus, keyValueObject.typeSpinner)
            addLanguagesView()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Reads the launch arguments. Each key is read only when present, so a bundle built by the
        // two-argument newInstance leaves add-audience and duplication false.
        super.onCreate(savedInstanceState)
        arguments?.apply {
            if (containsKey(CAMPAIGN_ID)) {
                mCampaignId = getLong(CAMPAIGN_ID)
                // A non-zero id means an existing campaign, which picks the send-successful text.
                // A new campaign picks the created text.
                mMessageCampaign = ActivityUtil.getString(activity, if (mCampaignId != 0L) R.string.send_successful else R.string.campaign_is_created)
                mCampaign.id = mCampaignId
            }
            if (containsKey(NEW_CANDIDATE)) mIsAddCandidate = getBoolean(NEW_CANDIDATE)
            if (containsKey(ADD_AUDIENCE)) {
                mIsAddAudience = getBoolean(ADD_AUDIENCE)
            }
            if (containsKey(DUPLICATION)) {
                mIsDuplication = getBoolean(DUPLICATION)
            }
        }
    }


    /**
     * Audience kinds as stored in filter.audienceType. Elsewhere 0 means no audience chosen yet,
     * and null is sent to the server when the audience is cleared.
     */
    enum class AudienceType(val value: Int) {
        CANDIDATES(1),
        USERS(2)
    }

    companion object {

        /**
         * Argument keys. The bundle written by newInstance and read by onCreate must use the same
         * strings.
         */
        private const val CAMPAIGN_ID: String = "CAMPAIGN_ID"
        private const val ADD_AUDIENCE: String = "ADD_AUDIENCE"

        private const val DUPLICATION: String = "DUPLICATION"
        private const val NEW_CANDIDATE: String = "NEW_CANDIDATE"

        private val TAG: String = CampaignNewFragment::class.java.simpleName
        /**
         * Auto-save interval in milliseconds, so 15000 is 15 seconds.
         */
        private const val DELAY_TIME: Long = 15000
        private const val PER_PAGE = 10
        /**
         * Builds a fragment for a new campaign (id 0) or an existing one. Add-audience and
         * duplication are not set here, so onCreate leaves both false.
         */
        fun newInstance(campaignID: Long, isAddCandidate: Boolean): CampaignNewFragment {
            val fragment = CampaignNewFragment()
            val args = Bundle()
            args.putLong(CAMPAIGN_ID, campaignID)
            args.putBoolean(NEW_CANDIDATE, isAddCandidate)
            fragment.arguments = args
            return fragment
        }

        /**
         * Full variant that also sets add-audience and duplication.
         */
        fun newInstance(
            campaignID: Long,
            isAddCandidate: Boolean,
            isAddAudience: Boolean,
            isDuplication: Boolean
        ): CampaignNewFragment {
            val fragment = CampaignNewFragment()
            val args = Bundle()
            args.putLong(CAMPAIGN_ID, campaignID)
            args.putBoolean(NEW_CANDIDATE, isAddCandidate)
            args.putBoolean(ADD_AUDIENCE, isAddAudience)
            args.putBoolean(DUPLICATION, isDuplication)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // ButterKnife.bind wires the @OnClick methods below. The ones marked @Optional are allowed
        // to have no matching view in the inflated layout.
        val view: View = inflater.inflate(R.layout.fragment_campaign_new, container, false)
        ButterKnife.bind(this, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The step list has to exist before addStatusCampaignView runs further down, because that
        // method loops over it.
        mStatusCampaign = DefaultList.listCampaignStatus(context)

        ActivityUtil.fillColorImageView(context, view.findViewById(R.id.imgAppBarTitleBack), R.color.color979797)

        Util.setVectorForPreLollipopTextView(
            view.findViewById<TextViewCustomView>(R.id.spinnerCampaignScheduleDatetime),
            R.drawable.ic_calendar_no_data,
            context,
            AppParams.Direction.RIGHT.ordinal,
            10,
            true
        )

        Util.setVectorForPreLollipopEditText(
            view.findViewById<EditTextSemiBoldView>(R.id.edtCampaignNewTitle),
            R.drawable.ic_edit_campaign,
            context,
            AppParams.Direction.RIGHT.ordinal,
            10,
            true
        )

        // Draws the step bar on the first step before any data arrives, so the user sees the form
        // frame while the init request is pending.
        addStatusCampaignView(DefaultList.StatusType.TITLE_AUDIENCE.ordinal)

        // Uses the current company's AI logo and falls back to the company-settings logo, then to
        // an empty path.
        ImageUtil.setImageView(view.findViewById(R.id.imgCampaignNewComposeAI), WordUtils.urlMedia(preferences()?.currentCompany?.aiLogoUri
            ?: preferences()?.companySuper?.companySettings?.aiLogoUri ?: ""))

        view.findViewById<TextViewCustomView>(R.id.tvCampaignNewComposeAI)?.let {
            it.text = preferences()?.companySuper?.companySettings?.aiName ?: ""
        }

        view.findViewById<CheckBoxCustomView>(R.id.cBCampaignNewEvent)?.let {
            // The event checkbox affects a scheduling campaign in two ways. The interview block is
            // shown only while the box is unchecked, and the intro text switches between the event
            // wording and the plain interview wording. Whatever the type, the event picker row
            // follows the checkbox.
            it.setOnCheckedChangeListener { _, isChecked ->
                if (mCampaign.campaignType != null && mCampaign.campaignType == AppParams.CampaignType.SCHEDULING.value) {
                    view.findViewById<LinearLayout>(R.id.llCampaignNewInterview)?.let { llc ->
                        llc.visibility = if (!isChecked) View.VISIBLE else View.GONE
                    }
                    getCampaignIntroView()?.setIntroText(
                        if (isChecked)
                            ActivityUtil.getString(activity, R.string.candidate_firstname_i_have_great_news_you_meet_our_minimum_qualifications_and_i_would_like_to_set_up_a_interview_duration_interview_type_for_you_during_the_event_name_which_will_be_held_at_event_interview_location)
                        else
                            ActivityUtil.getString(activity, R.string.candidate_firstname_i_have_great_news_you_meet_our_minimum_qualifications_and_i_would_like_to_set_up_a_interview_details_for_you_at_company_name)
                    )
                }

                view.findViewById<LinearLayout>(R.id.llCampaignNewEvent)?.let { lle ->
                    lle.visibility = if (isChecked) View.VISIBLE else View.GONE
                }
            }
        }

        // Starts the load with no language, which updateInitCampaign reads as a full load rather
        // than a translation refresh. The request itself still asks for "en".
        getInitCampaign(null)

        // show only the title/audience step
        view.findViewById<RelativeLayout>(R.id.rlCampaignNewTitleAudience)?.let {
            it.visibility = View.VISIBLE
        }
        view.findViewById<View>(R.id.llCampaignNewCompose)?.let {
            it.visibility = View.GONE
        }
        view.findViewById<LinearLayout>(R.id.llCampaignNewSchedule)?.let {
            it.visibility = View.GONE
        }

        view.findViewById<CheckBoxCustomView>(R.id.cBCampaignNewEvent)?.let {
            // The event option is hidden unless the company setting eventOn reads as true.
            it.visibility = if (!Util.isTrue(preferences()?.companySuper?.companySettings?.eventOn?.toString())) View.GONE else View.VISIBLE
        }

        mWidthItemStatus = ViewUtil.getScreenWidth(activity) / 3

        // Any scroll of the language row first shows both arrows, then detectShowNextPreLanguage
        // hides the arrow at whichever end has been reached.
        view.findViewById<HorizontalScrollView>(R.id.hSCVCampaignNewLanguages)?.let {
            it.viewTreeObserver?.addOnScrollChangedListener(object : ViewTreeObserver.OnScrollChangedListener {
                override fun onScrollChanged() {
                    if (isAdded) {
                        view.findViewById<ImageView>(R.id.imgCampaignNewNext)?.let { imgCampaignNewNext ->
                            imgCampaignNewNext.visibility = View.VISIBLE
                        }
                        view.findViewById<ImageView>(R.id.imgCampaignNewPre)?.let { imgCampaignNewPre ->
                            imgCampaignNewPre.visibility = View.VISIBLE
                        }
                        detectShowNextPreLanguage()
                    }
                }
            })
        }
    }

    private fun detectShowNextPreLanguage() {
        // canScrollHorizontally(1) is false at the right end, so the next arrow is hidden there.
        // The check with -1 does the same for the left end and the previous arrow.
        if (!requireView().findViewById<HorizontalScrollView>(R.id.hSCVCampaignNewLanguages).canScrollHorizontally(1)) {
            requireView().findViewById<ImageView>(R.id.imgCampaignNewNext)?.let {
                it.visibility = View.GONE
            }
        }
        if (!requireView().findViewById<HorizontalScrollView>(R.id.hSCVCampaignNewLanguages).canScrollHorizontally(-1)) {
            requireView().findViewById<ImageView>(R.id.imgCampaignNewPre)?.let {
                it.visibility = View.GONE
            }
        }
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT
        )
        // When either arrow is visible the row is long enough to scroll and is aligned to the
        // start. Otherwise it is centred.
        params.gravity = if (requireView().findViewById<ImageView>(R.id.imgCampaignNewNext)?.visibility == View.VISIBLE) Gravity.START else if (requireView().findViewById<ImageView>(
                R.id.imgCampaignNewPre
            )?.visibility == View.VISIBLE
        ) Gravity.START else Gravity.CENTER
        requireView().findViewById<LinearLayout>(R.id.llCampaignNewLanguages)?.let {
            it.layoutParams = params
        }
    }

    override fun onPause() {
        super.onPause()
        // Auto-save is stopped first so the timer cannot fire while paused. onResume restarts it.
        stopAutoSave()
        // With no name typed and the audience picker still on screen, nothing has been entered
        // yet, so onPause returns without saving. In every other case the normal change-checked
        // save runs.
        if (!StringUtils.isNotEmpty(mCampaign.name)) {
            requireView().findViewById<TextViewCustomView>(R.id.spinnerCampaignNewAudience)?.let {
                if (it.visibility == View.VISIBLE) return
            }
        }
        updateCampaign(false, false, false)
    }

    override fun onResume() {
        super.onResume()
        // Auto-save restarts whenever the fragment becomes visible again.
        startAutoSave()
        // On tablets the toolbar title is set to "Campaigns" joined with Edit or New through the
        // value_value format.
        if (isTablet) {
            val defaultMenuItem: MenuObject? = preferences()?.defaultMenuItem
            defaultMenuItem?.let {
                it.position = AppParams.MenuItem.MENU_CAMPAIGNS.value
                it.name = String.format(
                    ActivityUtil.getString(activity, R.string.value_value),
                    ActivityUtil.getString(activity, R.string.campaigns),
                    ActivityUtil.getString(
                        activity,
                        if (0L != mCampaignId) R.string.edit_campaign else R.string.new_campaign
                    )
                )
            }
            mainActivity()?.setToolBarShow(
                defaultMenuItem,
                AppParams.MenuItem.MENU_CAMPAIGNS.value
            )
        } else {
            // On phones the root view takes focus so its key listener receives the back key. The
            // listener runs back() and consumes the event.
            view?.isFocusableInTouchMode = true
            view?.requestFocus()
            view?.setOnKeyListener(object : View.OnKeyListener {
                override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        back()
                        return true
                    }
                    return false
                }
            })
        }

        TrackingUtil.setCurrentScreen(activity, TAG)
    }

    @OnClick(R.id.imgCampaignNewNext)
    fun next() {
        // Scrolls the language row right by one third of the screen width. The 100 ms post lets
        // the tap finish before the scroll starts.
        Handler(Looper.getMainLooper()).postDelayed(object : Runnable {
            override fun run() {
                view?.findViewById<HorizontalScrollView>(R.id.hSCVCampaignNewLanguages)
                    ?.let {
                        it.smoothScrollTo(
                            view?.findViewById<HorizontalScrollView>(R.id.hSCVCampaignNewLanguages)?.scrollX?.plus(
                                mWidthItemStatus
                            ) ?: 0,
                            view?.findViewById<HorizontalScrollView>(R.id.hSCVCampaignNewLanguages)?.scrollY
                                ?: 0
                        )
                    }
            }
        }, 100)
    }

    @OnClick(R.id.imgCampaignNewPre)
    fun pre() {
        // Same as next(), but moves the row left by one third of the screen width.
        Handler(Looper.getMainLooper()).postDelayed(object : Runnable {
            override fun run() {
                view?.findViewById<HorizontalScrollView>(R.id.hSCVCampaignNewLanguages)
                    ?.let {
                        it.smoothScrollTo(
                            view?.findViewById<HorizontalScrollView>(R.id.hSCVCampaignNewLanguages)?.scrollX?.minus(
                                mWidthItemStatus
                            ) ?: 0,
                            view?.findViewById<HorizontalScrollView>(R.id.hSCVCampaignNewLanguages)?.scrollY
                                ?: 0
                        )
                    }
            }
        }, 100)
    }

    @Optional
    @OnClick(R.id.spinnerCampaignNewEvent)
    fun eventCampaignClick() {
        // Opens the event picker as a bottom sheet. A pick stores the event id, shows its name,
        // and clears the event error styling at once, without waiting for a new validation.
        val campaignEventFragment = CampaignEventFragment.newInstance(mInitCampaign)
        campaignEventFragment.setCampaignEventListener(object :
            CampaignEventFragment.CampaignEventListener {
            override fun onEventClick(event: Event?) {
                view?.findViewById<TextViewCustomView>(R.id.spinnerCampaignNewEvent)?.let {
                    it.text = event?.name ?: ""
                }
                mCampaign.eventId = event?.id
                view?.findViewById<TextViewCustomView>(R.id.tvCampaignNewEventTitle)?.let {
                    it.setTextColor(
                        ImageUtil.getColor(
                            context,
                            R.color.colorText
                        )
                    )
                }
                view?.findViewById<TextViewCustomView>(R.id.tvCampaignNewEventError)?.let {
                    it.visibility = View.GONE
                }
                ImageUtil.setDrawable(
                    context,
                    R.drawable.bg_spinner,
                    view?.findViewById(R.id.spinnerCampaignNewEvent)
                )
            }
        })

        mainActivity()?.showBottomSheet(campaignEventFragment)
    }

    @Optional
    @OnClick(R.id.spinnerCampaignNewSendMessage)
    fun sendMessage() {
        // The current step must pass a full check first. updateCampaign then saves any change, and
        // the test-send dialog gets the current mCampaign.
        if (validateCampaign(mCurrentStatus, null)) {
            updateCampaign(false, false, false)
            val campaignSendATestFragment = CampaignSendATestFragment.newInstance(mCampaign)
            activity?.supportFragmentManager?.let {
                campaignSendATestFragment.show(
                    it,
                    campaignSendATestFragment.tag
                )
            }
        }
    }

    @Optional
    @OnClick(R.id.llCampaignNewLanguageView)
    fun languageClick() {
        // Opens the language picker bottom sheet with the init data's language list.
        callLanguageFragment()
    }

    @Optional
    @OnClick(R.id.llCampaignFooterNext)
    fun nextClick() {
        // On the schedule step Next means Schedule or Send. validDateScheduleTime checks the time
        // and opens the confirmation, and the return value is not used here.
        if (mCurrentStatus == DefaultList.StatusType.SCHEDULE.ordinal) {
            validDateScheduleTime()
        } else {
            val isValid = validateCampaign(mCurrentStatus, null)
            // On tablets the step bar remembers finished steps. If the next step is not finished
            // yet, the current step is either marked done and the form moves on, or it gets the
            // "Error" mark and stays put. If the next step is already finished, the current step
            // is simply redrawn. A save is attempted either way.
            if (isTablet) {
                if (!mStatusCampaign[mCurrentStatus + 1].selected) {
                    if (Util.checkPositionInList(mCurrentStatus, mStatusCampaign)) {
                        if (isValid) {
                            mStatusCampaign[mCurrentStatus].selected = true
                            mStatusCampaign[mCurrentStatus].des = ""

                            addStatusCampaignView(mCurrentStatus + 1)
                        } else {
                            mStatusCampaign[mCurrentStatus].des = "Error"
                            addStatusCampaignView(mCurrentStatus)
                        }
                    }
                } else {
                    addStatusCampaignView(mCurrentStatus)
                }
                updateCampaign(false, false, false)
            } else {
                // On phones the form moves forward and saves only when the current step is valid.
                // An invalid step stays on screen with its errors shown by validateCampaign.
                if (isValid) {
                    addStatusCampaignView(mCurrentStatus + 1)
                    updateCampaign(false, false, false)
                }
            }
        }
    }

    @Optional
    @OnClick(R.id.tvCampaignNewEmailComposeTabTitle)
    fun emailTabClick() {
        // Highlights the Email tab and tells the intro editor to show the email message.
        typeTabSelect(R.id.llCampaignNewEmailTab)
    }

    @Optional
    @OnClick(R.id.tvCampaignNewSMSComposeTabTitle)
    fun smsTabClick() {
        // Highlights the SMS tab and tells the intro editor to show the SMS message.
        typeTabSelect(R.id.llCampaignNewSMSTab)
    }

    @Optional
    @OnClick(R.id.imgCampaignNewBack, R.id.llCampaignNewBack)
    fun backClick() {
        // Runs the same exit path as the phone back key.
        back()
    }

    @Optional
    @OnClick(R.id.layoutCampaignNewAudience)
    fun audienceSelect() {
        Util.hideKeyboard(activity)
        // Collects the role ids (kept in des) that are selected now, so the picker opens with them
        // checked.
        val listSelected = ArrayList<Int>()
        for (role in mRoles) {
            if (role.selected)
                listSelected.add(NumberUtil.convertIntSafe(role.des))
        }

        val dialog = CampaignAudienceActionFragment.newInstance(mAudienceType, mInitCampaign?.userRoles, listSelected)
        dialog.setAudienceActionListener(object : CampaignAudienceActionFragment.AudienceActionListener {
            override fun onAudienceClick(audienceTypeChange: Int, usersChange: ArrayList<CommonObject>?) {
                // The callback sets the audience type on the campaign filter, or on a new filter
                // if there is none. When the picker returned roles, they replace mRoles and their
                // ids become the filter's audience roles.
                var filter = mCampaign.filter
                if (filter == null)
                    filter = Filter()
                filter.audienceType = audienceTypeChange
                if (usersChange != null) {
                    mRoles = usersChange
                    val listRole = ArrayList<Int>()
                    for (role in usersChange) {
                        listRole.add(NumberUtil.convertIntSafe(role.des))
                    }

                    filter.audienceRoles = listRole
                }
                // When no role was selected before this pick, the chip row is reset to an audience
                // chip plus the placeholder.
                if (listSelected.size <= 0) {
                    initListField()
                }

                mCampaign.filter = filter
                showHideAudienceSelect(false)
                requireView().findViewById<TextViewCustomView>(R.id.tvCampaignNewAudienceTitle)?.setTextColor(ImageUtil.getColor(context, R.color.colorText))
                requireView().findViewById<TextViewCustomView>(R.id.tvCampaignNewAudienceError)?.visibility = View.GONE
                setDataForSpinnerCampaignType()
                // updateChangeAudienceType is true, so getInitAudience reloads the audience data.
                // That reload happens only when the save actually goes out: a valid step, a
                // changed campaign and a connection.
                updateCampaign(false, true, false)
            }
        })
        // The audience picker is shown after a short delay
        Timer().schedule(AudienceSelectTask(this, dialog), 500)
    }

    @Optional
    @OnClick(R.id.spinnerCampaignScheduleDatetime)
    fun dateTimeSelect() {
        // The picker opens on the date shown in the field. The second argument is
        // mCampaign.timeStr, although the local variable is named timeZone.
        val date = requireView().findViewById<TextViewCustomView>(R.id.spinnerCampaignScheduleDatetime)?.text?.toString() ?: ""
        val timeZone = mCampaign.timeStr ?: ""
        val fragment = DatePickerFragment.newInstance(date, timeZone)
        fragment.setDateTimeListener(object : DatePickerFragment.DateTimeListener {
            override fun onDateSet(cal: Calendar) {
                // The campaign stores the date as yyyy-MM-dd while the field shows MM/dd/yyyy.
                // Both come from the same Calendar, so they always agree.
                mCampaign.dateStr = DateParser.format(cal.time, "yyyy-MM-dd", false, null)

                requireView().findViewById<TextViewCustomView>(R.id.spinnerCampaignScheduleDatetime)?.setText(DateParser.format(cal.time, "MM/dd/yyyy", false, null))

                val valid = validDateTimeZone()
                isErrorSchedule(!valid)
            }
        })

        activity?.supportFragmentManager?.let { fragment.show(it, "") }
    }

    @Optional
    @OnClick(R.id.spinnerCampaignScheduleTimeZone)
    fun timeZoneSelect() {
        // Opens the time-zone picker on the stored zone key, or on an empty key when none is set.
        val mTimeZoneStr = mCampaign.tzStr ?: ""
        val fragment = TimeZoneFragment.newInstance(mTimeZoneStr)
        fragment.setTimeZoneListener(object: TimeZoneFragment.TimeZoneListener{
            override fun timeZoneSelect(key: String, value: String, shortName: String) {
                // The key is stored for the save and the readable value is shown. The schedule is
                // re-checked right away, so a zone change can turn the error on or off.
                mCampaign.tzStr = key

                requireView().findViewById<TextViewCustomView>(R.id.spinnerCampaignScheduleTimeZone)?.setText(value)
                val valid = validDateTimeZone()
                isErrorSchedule(!valid)
            }
        })

        activity?.supportFragmentManager?.let { fragment.show(it, "") }
    }

    private fun validDateScheduleTime(): Boolean {
        // In add-audience mode the schedule always passes. Otherwise it needs a time zone and a
        // date and time that DateParser.validDateCampaignTimeZone accepts, built from dateStr,
        // mHour and mAMPM.
        var result = mIsAddAudience || (!StringUtils.isEmpty(mCampaign.tzStr) && DateParser.validDateCampaignTimeZone(context, mCampaign.dateStr + " " + mHour + " " + mAMPM, mCampaign.tzStr ?: "", true))
        isErrorSchedule(!result)
        if (result) {
            // The count in the confirmation is the size of mAudiences, the rows loaded so far. One
            // or zero takes the singular word and more takes the plural, so 12 candidates reads
            // "12 candidates" and 1 user reads "1 User" after capitalizing.
            var type = mAudiences.size
            var users = ActivityUtil.getString(activity, if (type <= 1) R.string.user else R.string.users)
            var cans =  ActivityUtil.getString(activity, if (type <= 1) R.string.candidate else R.string.candidates)
            var num = WordUtils.addStrongText("${mAudiences.size} ${if (mCampaign.filter?.audienceType == AudienceType.CANDIDATES.value) cans else WordUtils.capitalize(users)}")
            var title = ActivityUtil.getString(activity, R.string.confirm_campaign)
            var content = String.format(ActivityUtil.getString(activity, R.string.you_are_about_to_send_this_campaign_to_b_s_b_campaigns_within_15_minutes_of_the_scheduled_time_cannot_be_edited_rescheduled_or_deleted_br_br_by_clicking_confirm_schedule_you_confirm_that_for_each_contact_included_in_this_campaign_list_all_appropriate_consents_have_been_obtained_from_the_message_recipient_as_required_by_applicable_law_if_you_cannot_provide_such_confirmation_you_must_not_move_forward_with_this_campaign), num)
            val fragment = ConfirmDialogNotSaveFragment.newInstance(title,
                content,
                ActivityUtil.getString(activity, R.string.cancel),
                ActivityUtil.getString(activity, R.string.confirm))
            fragment.setOnListenerActionDialog(object : ConfirmDialogNotSaveFragment.OnListenerActionDialog {
                override fun actionYes() {
                    // Confirming marks the campaign as scheduled and no longer a draft and forces
                    // the save. When the save succeeds, its observer sees mIsScheduleClick and
                    // leaves the screen through back().
                    mCampaign.mIsScheduleClick = true
                    mCampaign.isDraft = false
                    updateCampaign(true, false, false)
                }

                override fun actionNo() {

                }
            })

            activity?.supportFragmentManager?.let { fragment.show(it, "") }
        }

        return result
    }

    private fun callLanguageFragment() {
        // Passes the init data's language list, or an empty list, to the picker bottom sheet.
        val fragment = CampaignLanguagesFragment.newInstance(mInitCampaign?.languages ?: ArrayList())
        fragment.setLanguageListener(LanguageSelectListener(this))
        mainActivity()?.showBottomSheet(fragment)
    }

    fun showConfirmLanguageSelect(numberLanguage: Int) {
        // One or fewer languages take the singular word. The count is wrapped by
        // WordUtils.addStrongText before it is placed into the message.
        var type = numberLanguage
        var languages = ActivityUtil.getString(activity, if (type <= 1) R.string.language else R.string.languages)
        var title = ActivityUtil.getString(activity, R.string.please_note)
        var content = String.format(ActivityUtil.getString(activity, R.string.please_note_that_translations_will_be_automatically_made_to_the_b_number_of_languages_b_language_plural_you_have_selected_you_will_be_able_to_edit_them_in_draft_mode_before_you_publish_your_content), WordUtils.addStrongText(numberLanguage.toString()),languages.toLowerCase(Locale.ROOT))
        val fragment = ConfirmDialogNotSaveFragment.newInstance(title,
                content,
                "",
                ActivityUtil.getString(activity, R.string.got_it))

        // Both buttons of this notice do nothing.
        fragment.setOnListenerActionDialog(ShowConfirmLanguageSelectListener())
        activity?.supportFragmentManager?.let { fragment.show(it, "") }
    }

    fun showConfirmLanguageConversation(conversationName: String?, languagesConversation: ArrayList<CandidateLanguage>) {
        // Nothing is shown without a conversation name. Confirming stores the conversation's
        // languages, redraws the language chips and sends those languages for the campaign.
        if (StringUtils.isNotEmpty(conversationName)) {
            val content = String.format(
                ActivityUtil.getString(activity, R.string.by_selecting_s_you_will_apply_the_languages_specified_for_this_conversation_only_please_confirm_below_to_continue),
                conversationName
            )
            val fragment = ConfirmDialogNotSaveFragment.newInstance(
                ActivityUtil.getString(activity, R.string.please_note),
                content,
                ActivityUtil.getString(activity, R.string.cancel),
                ActivityUtil.getString(activity, R.string.confirm)
            )
            fragment.setOnListenerActionDialog(object : ConfirmDialogNotSaveFragment.OnListenerActionDialog {
                override fun actionYes() {
                    mInitCampaign?.languagesConversation = languagesConversation
                    addLanguagesView()
                    saveCampaignLanguage(mCampaignId, languagesConversation)
                }

                override fun actionNo() {

                }
            })

            activity?.supportFragmentManager?.let { fragment.show(it, "") }
        }
    }

    /**
     * Holds the fragment through a WeakReference, so this listener cannot keep a destroyed
     * fragment alive, and it returns early once the fragment or its activity is gone.
     */
    private class CallLanguageFragmentListener {
        var mReference: WeakReference<CampaignNewFragment>? = null
        constructor(fragment: CampaignNewFragment): super() {
            mReference = WeakReference<CampaignNewFragment>(fragment)
        }

        fun onLanguageClick(title: String, list: ArrayList<CandidateLanguage>) {
            val fragment = mReference?.get()
            if (fragment == null || fragment.activity == null)
                return
            var listBE = ArrayList<LanguageItem>()
            for (item in list) {
                listBE.add(LanguageItem(item))
            }

            // With no conversation languages saved yet and a non-empty new list, the user is asked
            // to confirm first, and the list is applied from that dialog instead.
            var listSaved = fragment.mInitCampaign?.languagesConversation
            if (Util.isEmptyCollection(listSaved) && listBE.size > 0) {
                fragment.showConfirmLanguageConversation(title, list)
                return
            }

            // The count starts at the new list's size, and each saved language missing from the
            // new list adds one. Two new languages with one dropped saved language gives 3. The
            // language notice is shown only when the count is 1 or less.
            var num = listBE.size
            if (listSaved == null)
                listSaved = ArrayList()
            for (saved in listSaved) {
                if (!list.contains(saved) && !listBE.contains(LanguageItem(saved)))
                    num += 1
            }
            // The new list is stored, drawn and sent right away, before any notice appears.
            fragment.mInitCampaign?.languagesConversation = list
            fragment.addLanguagesView()
            fragment.saveCampaignLanguage(fragment.mCampaignId, list)
            if (num <= 1) {
                fragment.showConfirmLanguageSelect(num)
            }
        }
    }

    /**
     * Both actions are empty, so the dialog it serves only informs.
     */
    private class ShowConfirmLanguageSelectListener: ConfirmDialogNotSaveFragment.OnListenerActionDialog {
        override fun actionNo() {}

        override fun actionYes() {}
    }

    /**
     * Runs on the Timer's background thread, so showing the bottom sheet is handed to the UI
     * thread. A fragment that is gone is skipped through the weak reference, and any exception is
     * dropped.
     */
    private inner class AudienceSelectTask : TimerTask {
        private var mRef: WeakReference<CampaignNewFragment>
        private var mFragment: Fragment
        constructor(fragment: CampaignNewFragment, bottomSheet: Fragment) : super() {
            mRef = WeakReference(fragment)
            mFragment = bottomSheet
        }
        override fun run() {
            try {
                mRef.get()?.activity?.runOnUiThread { mRef.get()?.mainActivity()?.showBottomSheet(mFragment) }
            } catch (e: Exception) {}
        }
    }

    /**
     * Channel codes kept in content.channels and passed to the intro editor to pick the SMS or
     * email message.
     */
    enum class ChanelType(val value:Int){
        SMS(1),
        EMAIL(2)
    }

    private fun initCampaignType(campaignType: Int?) {
        // A null type changes nothing on screen or in the campaign.
        campaignType ?: return
        // show and hide language button
        val languageButton =
            requireView().findViewById<ImageView>(R.id.imgCampaignNewLanguage)
        // The language button shows only on the compose step and only when the company's
        // candidateLanguageOn setting is true. The conversation branch below hides it again.
        languageButton?.visibility =
            when {
                mCurrentStatus == DefaultList.StatusType.COMPOSE.ordinal -> when {
                    Util.isTrue(preferences()?.companySuper?.companySettings?.candidateLanguageOn) -> View.VISIBLE
                    else -> View.GONE
                }
                else -> {
                    View.GONE
                }
            }
        when (campaignType) {
            AppParams.CampaignType.MESSAGE.value -> {
                // A plain message uses neither conversation, rating nor interview, so all three
                // are cleared and both the interview block and the shared spinner are hidden.
                mCampaign.ratingId = 0
                mCampaign.conversationId = 0
                mCampaign.interviewParams = null
                //hide spinner interview
                requireView().findViewById<LinearLayout>(R.id.llCampaignNewInterview)?.visibility =
                    View.GONE

                requireView().findViewById<AppCompatSpinner>(R.id.spinnerCampaignNewConversation)?.visibility =
                    View.GONE
            }
            AppParams.CampaignType.CONVERSATION.value -> {
                requireView().findViewById<ImageView>(R.id.imgCampaignNewLanguage)?.visibility =
                    View.GONE
                // Conversation campaigns drop interview params and fill the shared spinner with
                // conversations. When one is already chosen, filling it also fetches that
                // conversation's languages.
                mCampaign.interviewParams = null
                //hide spinner interview
                requireView().findViewById<LinearLayout>(R.id.llCampaignNewInterview)?.visibility =
                    View.GONE
                //show spinner conversation
                requireView().findViewById<AppCompatSpinner>(R.id.spinnerCampaignNewConversation)?.visibility =
                    View.VISIBLE
                setDataForSpinnerConversation()
            }
            AppParams.CampaignType.RATING.value -> {
                // Rating campaigns drop interview params and reuse the same spinner for the
                // ratings that match the audience type.
                mCampaign.interviewParams = null
                //hide spinner interview
                requireView().findViewById<LinearLayout>(R.id.llCampaignNewInterview)?.visibility =
                    View.GONE
                requireView().findViewById<AppCompatSpinner>(R.id.spinnerCampaignNewConversation)?.visibility =
                    View.VISIBLE
                setDataForSpinnerRating()
            }
            AppParams.CampaignType.SCHEDULING.value -> {
                // Scheduling campaigns clear conversation and rating. The interview block is
                // visible only while the event box is unchecked, and the intro text follows the
                // checkbox the same way as its own listener does.
                mCampaign.ratingId = 0
                mCampaign.conversationId = 0
                //show spinner interview
                requireView().findViewById<LinearLayout>(R.id.llCampaignNewInterview)?.visibility =
                    if (requireView().findViewById<CheckBoxCustomView>(R.id.cBCampaignNewEvent)?.isChecked == true)
                        View.GONE
                    else
                        View.VISIBLE

                requireView().findViewById<AppCompatSpinner>(R.id.spinnerCampaignNewConversation)?.visibility =
                    View.GONE



                var introTextId = ActivityUtil.getString(
                    activity,
                    R.string.candidate_firstname_i_have_great_news_you_meet_our_minimum_qualifications_and_i_would_like_to_set_up_a_interview_details_for_you_at_company_name
                )

                if (requireView().findViewById<CheckBoxCustomView>(R.id.cBCampaignNewEvent)?.isChecked == true) {
                    introTextId = ActivityUtil.getString(
                        activity,
                        R.string.candidate_firstname_i_have_great_news_you_meet_our_minimum_qualifications_and_i_would_like_to_set_up_a_interview_duration_interview_type_for_you_during_the_event_name_which_will_be_held_at_event_interview_location
                    )
                }

                getCampaignIntroView()?.setIntroText(introTextId)
            }
        }

        // Every language whose code is not "en" is made inactive, so any type change leaves
        // English as the only active language. A language with a null code fails the equality test
        // and keeps its state.
        mInitCampaign?.languages?.forEach {
            if (it.code?.equals("en", true) == false) {
                it.active = 0
            }
        }

        // Sends the languages that are still active. saveCampaignLanguage sends nothing while the
        // campaign id is 0.
        saveCampaignLanguage(mCampaignId, mInitCampaign?.languages ?: ArrayList())

        addLanguagesView()
    }

    private fun initSpinner() {
        // initCampaignType runs last so that its type-specific spinners replace any default the
        // earlier setters drew. setDataForHour and setDataForAmPm read mCurrentCal, so this method
        // has to run after that calendar is set.
        setDataForSpinnerCampaignType()
        setDataForSpinnerAttendees()
        setDataForSpinnerInterview()
        setDataForSpinnerHours()
        setDataForSpinnerMinutes()
        setDataForSpinnerEvent()
        setDataForHour()
        setDataForAmPm()
        initCampaignType(mCampaign.campaignType)
    }

    private fun disableView() {
        // A campaign that is scheduled or opened to add audience gets its compose step locked. The
        // send-test button and both channel tabs are turned back on, so the messages can still be
        // previewed and tested.
        if (Util.isTrue(mCampaign.isScheduled?.toString()) || mIsAddAudience) {
            ViewUtil.disableAllView(requireView().findViewById(R.id.llCampaignNewCompose))

            requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvCampaignNewSendMessage)?.isEnabled =
                true
            requireView().findViewById<LinearLayout>(R.id.llCampaignNewSMSTab)?.isEnabled =
                true
            requireView().findViewById<LinearLayout>(R.id.llCampaignNewEmailTab)?.isEnabled =
                true

            ViewUtil.enableAllView(requireView().findViewById<LinearLayout>(R.id.llCampaignNewSMSTab))
            ViewUtil.enableAllView(requireView().findViewById<LinearLayout>(R.id.llCampaignNewEmailTab))
        }

        // Add-audience mode also locks the schedule step and the intro editor.
        if (mIsAddAudience) {
            //disable
            ViewUtil.disableAllView(requireView().findViewById<LinearLayout>(R.id.llCampaignNewSchedule))
            getCampaignIntroView()?.disableAllView()
        }
    }

    private fun initListField() {
        // Resets the chip row to exactly two entries. The first is the audience chip, whose field
        // is the Candidates or User label for the current type. The second is the empty
        // placeholder that is drawn as the Add filter button.
        mFilters.clear()


        mFilters.add(Filters().apply {
            field =
                if (mCampaign.filter?.audienceType ?: 0 == AudienceType.CANDIDATES.value) {
                    ActivityUtil.getString(activity, R.string.candidates)
                } else {
                    ActivityUtil.getString(activity, R.string.user)
                }
        })

        mFilters.add(Filters())
    }

    // parses mFiltersJson and numbers the filters that have an operator
    fun getFilter(): ArrayList<Filters> {
        // If parsing fails, the error is logged and the list stays empty. Numbering then skips
        // entries with no operator, so [audience, filter A, filter B, placeholder] gives A id 1
        // and B id 2 and leaves the others alone.
        var list: ArrayList<Filters> = ArrayList()
        try {
            val typeParam = object : TypeToken<ArrayList<Filters>?>() {}.type
            list = Gson().fromJson(mFiltersJson, typeParam)
        } catch (e: Exception) {
            DebugLog.d(TAG, e.message ?: "")
        }

        var id = 1L
        for (i in list.indices) {
            if (StringUtils.isNotEmpty(list[i].operator)) {
                list[i].id = id
                id++
            }
        }
        return list
    }

    fun setFilterJson(filters: ArrayList<Filters>): String {
        // Serializes the chip list with JsonUtil. Callers store the result in mFiltersJson.
        return JsonUtil.toJson(filters)
    }

    private fun validDateTimeZone(): Boolean {
        // Until both the hour and AM/PM have values, the schedule counts as valid so no early
        // error shows. After that, the "date hour AM/PM" string and the zone key go to DateParser.
        return if (mHour.isNotEmpty() && mAMPM.isNotEmpty()) {
            DateParser.validDateCampaignTimeZone(
                context,
                "${mCampaign.dateStr} $mHour $mAMPM",
                mCampaign.tzStr ?: "",
                true
            )
        } else {
            true
        }
    }

    private fun isErrorSchedule(isError: Boolean) {
        // Does nothing when the fragment has no context. Otherwise the date, hour, AM/PM and
        // time-zone controls get error or normal backgrounds together, and the error text shows or
        // hides to match.
        context?.let {
            val drawable =
                ContextCompat.getDrawable(
                    it,
                    when (isError) {
                        true -> R.drawable.bg_editext_error
                        else -> R.drawable.bg_border
                    }
                )
            val spinner = ContextCompat.getDrawable(
                it,
                when (isError) {
                    true -> R.drawable.bg_spinner_error
                    else -> R.drawable.bg_spinner
                }
            )

            requireView().findViewById<TextViewCustomView>(R.id.tvCampaignScheduleError)?.visibility =
                when (isError) {
                    true -> View.VISIBLE
                    else -> View.GONE
                }

            requireView().findViewById<TextViewCustomView>(R.id.spinnerCampaignScheduleDatetime)?.background =
                drawable

            requireView().findViewById<AppCompatSpinner>(R.id.spinnerCampaignScheduleHour)?.background =
                spinner

            requireView().findViewById<AppCompatSpinner>(R.id.spinnerCampaignScheduleAPM)?.background =
                spinner

            requireView().findViewById<TextViewCustomView>(R.id.spinnerCampaignScheduleTimeZone)?.background =
                drawable
        }
    }

    private fun typeTabSelect(resId: Int) {
        // The chosen tab gets the pressed background and white text, the other gets a border and
        // normal text, and the intro editor switches to the matching message. Any other id changes
        // nothing.
        context?.let { context ->
            when (resId) {
                R.id.llCampaignNewEmailTab -> {
                    requireView().findViewById<LinearLayout>(R.id.llCampaignNewEmailTab)?.background =
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.bg_click_interview_button_press
                        )
                    requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvCampaignNewEmailTab)?.setTextColor(
                        ContextCompat.getColor(context, R.color.colorWhite)
                    )
                    //message email
                    requireView().findViewById<LinearLayout>(R.id.llCampaignNewSMSTab)?.background =
                        ContextCompat.getDrawable(context, R.drawable.bg_border)
                    requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvCampaignNewSMSTab)?.setTextColor(
                        ContextCompat.getColor(context, R.color.colorText)
                    )

                    getCampaignIntroView()?.selectSMSEmail(ChanelType.EMAIL.value)
                }
                R.id.llCampaignNewSMSTab -> {
                    requireView().findViewById<LinearLayout>(R.id.llCampaignNewSMSTab)?.background =
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.bg_click_interview_button_press
                        )
                    requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvCampaignNewSMSTab)?.setTextColor(
                        ContextCompat.getColor(context, R.color.colorWhite)
                    )
                    //message email
                    requireView().findViewById<LinearLayout>(R.id.llCampaignNewEmailTab)?.background =
                        ContextCompat.getDrawable(context, R.drawable.bg_border)
                    requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvCampaignNewEmailTab)?.setTextColor(
                        ContextCompat.getColor(context, R.color.colorText)
                    )

                    getCampaignIntroView()?.selectSMSEmail(ChanelType.SMS.value)
                }
                else -> {}
            }
        }
    }

    private fun setDataForHour() {
        // Formats mCurrentCal as "hh:mm aa" and splits it at the space. "09:30 PM" gives mHour
        // "09:30", and that key is looked up in the hour list for the preselection. If the text
        // has no space, position 0 is used and mHour stays unchanged.
        val hours = DefaultList.getListTimeSpinnerNoAMPM()
        val defaultTime = DateParser.format(mCurrentCal.time, "hh:mm aa", false, null).split(" ")
        var position = 0
        if (defaultTime.size > 1) {
            mHour = defaultTime[0]
            position = Util.indexByKeyHashMap(mHour, hours)
        }
        Util.setDataFoSpinner(
            context,
            requireView().findViewById(R.id.spinnerCampaignScheduleHour),
            hours,
            position,
            AppParams.SpinnerType.SPINNER_HOURS.ordinal,
            this,
            false
        )
    }

    private fun setDataForAmPm() {
        // Takes the second half of the same "hh:mm aa" text, for example "PM", as mAMPM and
        // preselects it.
        val aAMPM = DefaultList.listAMPM(context)
        val defaultAM = DateParser.format(mCurrentCal.time, "hh:mm aa", false, null).split(" ")
        var position = 0
        if (defaultAM.size > 1) {
            mAMPM = defaultAM[1]
            position = Util.indexByKeyHashMap(mAMPM, aAMPM)
        }
        Util.setDataFoSpinner(
            context,
            requireView().findViewById(R.id.spinnerCampaignScheduleAPM),
            aAMPM,
            position,
            AppParams.SpinnerType.SPINNER_AM_PM.ordinal,
            this,
            false
        )
    }

    private fun back() {
        // The intro fragment lives in the activity's container, so it is removed before leaving.
        // Otherwise it would stay on screen.
        FragmentUtil.removeFragment(
            mainActivity(), getCampaignIntroView()
        )

        // Tablets rebuild the campaigns list in the main container with the stored menu item.
        // Phones pop the back stack, and after a confirmed schedule they reload the list segment:
        // Active for add-audience and Scheduled otherwise.
        if (isTablet) {
            preferences()?.defaultMenuItem?.let {
                mainActivity()?.showCampaigns(true)
                mainActivity()?.setToolBarShow(it, it.position)
                mainActivity()?.showFilter(true)
                mainActivity()?.callFragmentOnActivityNoBackByResId(
                    CampaignsFragment.newInstance(
                        it,
                        it.position
                    ),
                    false, R.id.container
                )
            }
        } else {
            activity?.onBackPressed()

            if (mCampaign.mIsScheduleClick) {
                (activity?.supportFragmentManager?.findFragmentById(R.id.containerNoHeader) as? CampaignsFragment)?.reloadCampaigns(
                    if (mIsAddAudience) DefaultList.CampaignTypeSegment.ACTIVE.ordinal else DefaultList.CampaignTypeSegment.SCHEDULED.ordinal
                )
            }
        }
    }

    @SuppressLint("InflateParams")
    private fun addStatusCampaignView(currentStatus: Int) {
        // Stores the new step first, because the rest of this method and the step views it shows
        // depend on mCurrentStatus.
        mCurrentStatus = currentStatus

        val addStatus: LinearLayout? = requireView().findViewById(R.id.llCampaignNewStatus)
        addStatus?.removeAllViews()

        // Rebuilds the whole step bar. Each row is inflated again and its click listener captures
        // this call's currentStatus.
        for ((i, item) in mStatusCampaign.withIndex()) {

            val getStatus = ViewUtil.getLayoutInflaterFragment(this)?.inflate(R.layout.item_campaign_status, null)

            var llCampaignStatus: LinearLayout?
            var imgCampaignStatusSelect: View?
            var tvCampaignStatusNoSelect: TextView?
            var tvCampaignStatus: TextView?
            var viewCampaignStatus: View?
            var imgCampaignStatusError: View?

            if (!isTablet) {
                // Phones show a progress line and dot per step, blue for steps up to and including
                // the current one and grey after it.
                viewCampaignStatus = getStatus?.findViewById(R.id.viewCampaignStatusLine)
                imgCampaignStatusError = getStatus?.findViewById(R.id.viewCampaignStatusCircle)

                context?.let {

                    viewCampaignStatus?.setBackgroundColor(ContextCompat.getColor(it,
                            if (item.type <= currentStatus) R.color.colorMenuInbox else R.color.colore2e2e2))
                    imgCampaignStatusError?.background = ContextCompat.getDrawable(it,
                            if (item.type <= currentStatus) R.drawable.bg_circle_color_blue else R.drawable.bg_circle_colore2e2e2)
                }
            } else {
                llCampaignStatus = getStatus?.findViewById<View>(R.id.llCampaignStatus) as? LinearLayout
                imgCampaignStatusSelect = getStatus?.findViewById(R.id.imgCampaignStatusSelect)
                tvCampaignStatusNoSelect = getStatus?.findViewById<View>(R.id.tvCampaignStatusNoSelect) as? TextView
                tvCampaignStatus = getStatus?.findViewById<View>(R.id.tvCampaignStatus) as? TextView
                viewCampaignStatus = getStatus?.findViewById(R.id.viewCampaignStatus)
                imgCampaignStatusError = getStatus?.findViewById(R.id.imgCampaignStatusError)

                // Tablets highlight the current step and show a check in place of the number once
                // a step is marked done. A non-empty des, set to "Error" by failed moves, turns
                // the label red and shows the error icon. Step numbers are shown from 1.
                if (mCurrentStatus == item.type) {
                    llCampaignStatus?.setBackgroundColor(ImageUtil.getColor(context, R.color.colorf3f3f3))
                    viewCampaignStatus?.visibility = View.VISIBLE
                    tvCampaignStatusNoSelect?.setTextColor(ImageUtil.getColor(context, R.color.colorWhite))
                    tvCampaignStatusNoSelect?.background = ImageUtil.getDrawable(context, R.drawable.bg_circle_color_blue)
                } else {
                    llCampaignStatus?.setBackgroundColor(ImageUtil.getColor(context, R.color.colorWhite))
                    viewCampaignStatus?.visibility = View.INVISIBLE
                    tvCampaignStatusNoSelect?.setTextColor(ImageUtil.getColor(context, R.color.colorNoChat))
                    tvCampaignStatusNoSelect?.background = ImageUtil.getDrawable(context, R.drawable.bg_border_circle)
                }

                if (mStatusCampaign[i].selected) {
                    imgCampaignStatusSelect?.visibility = View.VISIBLE
                    tvCampaignStatusNoSelect?.visibility = View.GONE
                } else {
                    imgCampaignStatusSelect?.visibility = View.GONE
                    tvCampaignStatusNoSelect?.visibility = View.VISIBLE
                }

                if (StringUtils.isNotEmpty(item.des)) {
                    imgCampaignStatusError?.visibility = View.VISIBLE
                    tvCampaignStatus?.setTextColor(ImageUtil.getColor(context, R.color.colorRed))
                } else {
                    imgCampaignStatusError?.visibility = View.GONE
                    tvCampaignStatus?.setTextColor(ImageUtil.getColor(context, R.color.colorText))
                }

                tvCampaignStatus?.text = item.name
                tvCampaignStatusNoSelect?.text = (item.type + 1).toString()
            }

            getStatus?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // Only the next step or an earlier one can be opened
                    if (item.type - currentStatus == 1 || item.type - currentStatus < 0) {

                        // Clicking validates the step being left (the captured currentStatus), not
                        // the target step.
                        val isValidCampaign = validateCampaign(currentStatus, null)

                        if (isTablet) {

                            // status change
                            if (!mStatusCampaign[i].selected) {
                                if (Util.checkPositionInList(i - 1, mStatusCampaign)) {
                                    if (isValidCampaign) {
                                        mStatusCampaign[i - 1].selected = true
                                        mStatusCampaign[i - 1].des = ""
                                        addStatusCampaignView(item.type)
                                    } else {
                                        mStatusCampaign[i - 1].des = "Error"
                                        addStatusCampaignView(i - 1)
                                    }
                                }
                            } else {
                                addStatusCampaignView(item.type)
                            }
                            updateCampaign(isForce = false, updateChangeAudienceType = false, changeLang = false)

                        } else if (isValidCampaign) {
                            addStatusCampaignView(item.type)

                            viewStatusCampaign(item.type)

                            updateCampaign(isForce = false, updateChangeAudienceType = false, changeLang = false)
                        }
                    }
                }
            })

            ViewUtil.addView(requireView().findViewById(R.id.llCampaignNewStatus), getStatus)

        }

        // Shows the content block of the step on screen and sets the header title for it.
        viewStatusCampaign(mCurrentStatus)

        // The language button follows the same rule as in initCampaignType: the compose step with
        // candidateLanguageOn. Conversation campaigns hide it.
        requireView().findViewById<ImageView>(R.id.imgCampaignNewLanguage)?.visibility =
                if ((currentStatus == DefaultList.StatusType.COMPOSE.ordinal && Util.isTrue(preferences()?.companySuper?.companySettings?.candidateLanguageOn)))
                    View.VISIBLE else View.GONE

        if (mCampaign.campaignType != null && mCampaign.campaignType == AppParams.CampaignType.CONVERSATION.value)
            requireView().findViewById<ImageView>(R.id.imgCampaignNewLanguage)?.visibility = View.GONE

        // The footer button reads Next before the last step. On the schedule step it reads Send in
        // add-audience mode and Schedule otherwise.
        requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvCampaignNewNext)?.text =
                if (currentStatus == DefaultList.StatusType.SCHEDULE.ordinal) {
                    if (mIsAddAudience)
                        ActivityUtil.getString(activity, R.string.send)
                    else
                        ActivityUtil.getString(activity, R.string.schedule)
                } else {
                    ActivityUtil.getString(activity, R.string.next)
                }
    }

    // Shows or hides the error state of each form field for the current step;
    // returns true when no error text is visible and the intro step is valid.
    private fun validateCampaign(currentStatus: Int, typeSpinner: Int?): Boolean {
        // typeSpinner is the ordinal of the spinner just picked. The field tied to that spinner is
        // not flagged even if its value is still empty. null means a full check, and only a full
        // check asks the intro editor to validate.
        var isScreenValidatorValid = true
        if (currentStatus == DefaultList.StatusType.TITLE_AUDIENCE.ordinal) {
            if (!mCampaign.validationName()) {
                view?.findViewById<TextViewCustomView>(R.id.tvCampaignNewTitleError)
                    ?.visibility = View.VISIBLE
            } else {
                view?.findViewById<TextViewCustomView>(R.id.tvCampaignNewTitleError)
                    ?.visibility = View.GONE
            }

            //audience details
            if (view?.findViewById<FlowLayout>(R.id.layoutAudienceFilter)?.isVisible == true) {
                if (mAudiences.isNotEmpty()) {
                    view?.findViewById<TextViewCustomView>(R.id.tvCampaignNewAudienceTitle)
                        ?.setTextColor(ImageUtil.getColor(context, R.color.colorText))
                    view?.findViewById<TextViewCustomView>(R.id.tvCampaignNewAudienceError)?.visibility = View.GONE
                } else {
                    view?.findViewById<TextViewCustomView>(R.id.tvCampaignNewAudienceTitle)
                        ?.setTextColor(ImageUtil.getColor(context, R.color.colora94442))
                    view?.findViewById<TextViewCustomView>(R.id.tvCampaignNewAudienceError)
                        ?.visibility = View.VISIBLE
                    view?.findViewById<TextViewCustomView>(R.id.tvCampaignNewAudienceError)
                        ?.text = ""
                }
            } else {
                view?.findViewById<TextViewCustomView>(R.id.tvCampaignNewAudienceTitle)
                    ?.setTextColor(ImageUtil.getColor(context, R.color.colora94442))
                view?.findViewById<TextViewCustomView>(R.id.tvCampaignNewAudienceError)?.visibility = View.VISIBLE
                view?.findViewById<TextViewCustomView>(R.id.tvCampaignNewAudienceError)
                    ?.text = ActivityUtil.getString(activity, R.string.this_field_is_required)
                ImageUtil.setDrawable(
                    context,
                    R.drawable.bg_spinner_error,
                    view?.findViewById(R.id.spinnerCampaignNewAudience)
                )
            }
        } else if (currentStatus == DefaultList.StatusType.COMPOSE.ordinal) {
            // The compose checks are skipped in add-audience mode, where that step cannot be
            // edited.
            if (!mIsAddAudience) {
                if (!mChanelTypes.any { it.selected }) {
                    view?.findViewById<TextViewCustomView>(R.id.tvCampaignNewSelectChanel)
                        ?.setTextColor(ImageUtil.getColor(context, R.color.colora94442))
                    view?.findViewById<TextViewCustomView>(R.id.tvCampaignNewChanelError)
                        ?.visibility = View.VISIBLE
                } else {
                    view?.findViewById<TextViewCustomView>(R.id.tvCampaignNewSelectChanel)
                        ?.setTextColor(ImageUtil.getColor(context, R.color.colorText))
                    view?.findViewById<TextViewCustomView>(R.id.tvCampaignNewChanelError)
                        ?.visibility = View.GONE
                }
                // The type error is cleared first, so only the 0 branch below can bring it back. A
                // null type matches no branch and shows no type error.
                view?.findViewById<TextViewCustomView>(R.id.tvCampaignNewTypeError)?.visibility = View.GONE

                //campaign details
                when (mCampaign.campaignType) {
                    AppParams.CampaignType.MESSAGE.value -> {
                        view?.findViewById<TextViewCustomView>(R.id.tvCampaignNewCampaignType)
                            ?.setTextColor(ImageUtil.getColor(context, R.color.colorText))
                        view?.findViewById<TextViewCustomView>(R.id.tvCampaignNewConversationError)
                            ?.visibility = View.GONE

                        ImageUtil.setDrawable(
                            context,
                            R.drawable.bg_spinner,
                            view?.findViewById(R.id.spinnerCampaignNewConversation)
                        )
                    }

                    AppParams.CampaignType.CONVERSATION.value -> {
                        // A conversation campaign needs a conversation id above 0, unless the
                        // conversation spinner is the one just picked.
                        if ((mCampaign.conversationId ?: 0) > 0 || typeSpinner == AppParams.SpinnerType.SPINNER_CONVERSATION.ordinal) {

                            view?.findViewById<TextViewCustomView>(R.id.tvCampaignNewCampaignType)
                                ?.setTextColor(ImageUtil.getColor(context, R.color.colorText))
                            view?.findViewById<TextViewCustomView>(R.id.tvCampaignNewConversationError)
                                ?.visibility = View.GONE
                            ImageUtil.setDrawable(
                                context,
                                R.drawable.bg_spinner,
                                view?.findViewById(R.id.spinnerCampaignNewConversation)
                            )
                        } else {
                            view?.findViewById<TextViewCustomView>(R.id.tvCampaignNewCampaignType)
                                ?.setTextColor(ImageUtil.getColor(context, R.color.colora94442))
                            view?.findViewById<TextViewCustomView>(R.id.tvCampaignNewConversationError)
                                ?.visibility = View.VISIBLE
                            ImageUtil.setDrawable(
                                context,
                                R.drawable.bg_spinner_error,
                                view?.findViewById(R.id.spinnerCampaignNewConversation)
                            )
                        }
                    }

                    AppParams.CampaignType.RATING.value -> {
                        // A rating campaign needs a rating id above 0, with the same exception for
                        // the rating spinner.
                        if ((mCampaign.ratingId ?: 0) > 0 || typeSpinner == AppParams.SpinnerType.SPINNER_RATING.ordinal) {

                            view?.findViewById<TextViewCustomView>(R.id.tvCampaignNewCampaignType)
                                ?.setTextColor(ImageUtil.getColor(context, R.color.colorText))
                            view?.findViewById<TextViewCustomView>(R.id.tvCampaignNewConversationError)
                                ?.visibility = View.GONE
                            ImageUtil.setDrawable(
                                context,
                                R.drawable.bg_spinner,
                                view?.findViewById(R.id.spinnerCampaignNewConversation)
                            )
                        } else {
                            view?.findViewById<TextViewCustomView>(R.id.tvCampaignNewCampaignType)
                                ?.setTextColor(ImageUtil.getColor(context, R.color.colora94442))
                            view?.findViewById<TextViewCustomView>(R.id.tvCampaignNewConversationError)
                                ?.visibility = View.VISIBLE
                            ImageUtil.setDrawable(
                                context,
                                R.drawable.bg_spinner_error,
                                view?.findViewById(R.id.spinnerCampaignNewConversation)
                            )
                        }
                    }

                    // Type 0 is the spinner's "select campaign type" entry.
                    0 -> {
                        view?.findViewById<TextViewCustomView>(R.id.tvCampaignNewCampaignType)
                            ?.setTextColor(ImageUtil.getColor(context, R.color.colora94442))
                        view?.findViewById<TextViewCustomView>(R.id.tvCampaignNewTypeError)
                            ?.visibility = View.VISIBLE
                    }
                }

                // event details
                if (view?.findViewById<CheckBoxCustomView>(R.id.cBCampaignNewEvent)?.isChecked == true) {
                    if ((mCampaign.eventId ?: 0L) > 0L) {
                        view?.findViewById<TextViewCustomView>(R.id.tvCampaignNewEventTitle)
                            ?.setTextColor(ImageUtil.getColor(context, R.color.colorText))
                        view?.findViewById<TextViewCustomView>(R.id.tvCampaignNewEventError)?.visibility = View.GONE
                        ImageUtil.setDrawable(
                            context,
                            R.drawable.bg_spinner,
                            view?.findViewById(R.id.spinnerCampaignNewEvent)
                        )
                    } else {
                        view?.findViewById<TextViewCustomView>(R.id.tvCampaignNewEventTitle)
                            ?.setTextColor(ImageUtil.getColor(context, R.color.colora94442))
                        view?.findViewById<TextViewCustomView>(R.id.tvCampaignNewEventError)
                            ?.visibility = View.VISIBLE
                        ImageUtil.setDrawable(
                            context,
                            R.drawable.bg_spinner_error,
                            view?.findViewById(R.id.spinnerCampaignNewEvent)
                        )
                    }
                }

                //interview details
                if (view?.findViewById<LinearLayout>(R.id.llCampaignNewInterview)?.isVisible == true) {
                    if (mCampaign.interviewParams?.interviewType ?: 0 <= 0 && typeSpinner != AppParams.SpinnerType.SPINNER_INTERVIEW_TYPE.ordinal) {
                        view?.findViewById<TextViewCustomView>(R.id.tvCampaignNewInterviewTypeTitle)
                            ?.setTextColor(ImageUtil.getColor(context, R.color.colora94442))
                        view?.findViewById<TextViewCustomView>(R.id.tvCampaignNewInterviewTypeError)
                            ?.visibility = View.VISIBLE
                        ImageUtil.setDrawable(
                            context,
                            R.drawable.bg_spinner_error,
                            view?.findViewById(R.id.spinnerCampaignNewInterviewType)
                        )
                    } else {
                        view?.findViewById<TextViewCustomView>(R.id.tvCampaignNewInterviewTypeTitle)
                            ?.setTextColor(ImageUtil.getColor(context, R.color.colorText))
                        view?.findViewById<TextViewCustomView>(R.id.tvCampaignNewInterviewTypeError)
                            ?.visibility = View.GONE
                        ImageUtil.setDrawable(
                            context,
                            R.drawable.bg_spinner,
                            view?.findViewById(R.id.spinnerCampaignNewInterviewType)
                        )
                    }

                    if (mCampaign.interviewParams?.attendingIds?.size ?: 0 <= 0 && typeSpinner != AppParams.SpinnerType.SPINNER_ATTENDEES.ordinal) {
                        view?.findViewById<TextViewCustomView>(R.id.tvCampaignNewAttendeesTitle)
                            ?.setTextColor(ImageUtil.getColor(context, R.color.colora94442))
                        view?.findViewById<TextViewCustomView>(R.id.tvCampaignNewAttendeesError)
                            ?.visibility = View.VISIBLE
                        ImageUtil.setDrawable(
                            context,
                            R.drawable.bg_spinner_error,
                            view?.findViewById(R.id.spinnerCampaignNewAttendee)
                        )
                    } else {
                        view?.findViewById<TextViewCustomView>(R.id.tvCampaignNewAttendeesTitle)
                            ?.setTextColor(ImageUtil.getColor(context, R.color.colorText))
                        view?.findViewById<TextViewCustomView>(R.id.tvCampaignNewAttendeesError)
                            ?.visibility = View.GONE
                        ImageUtil.setDrawable(
                            context,
                            R.drawable.bg_spinner,
                            view?.findViewById(R.id.spinnerCampaignNewAttendee)
                        )
                    }

                    // The duration error is skipped when either the hour or the minute spinner was
                    // just picked, since both parts change the same value.
                    if ((mCampaign.interviewParams?.interviewDuration
                            ?: 0L) <= 0 && typeSpinner != AppParams.SpinnerType.SPINNER_INTERVIEW_HOURS.ordinal && typeSpinner != AppParams.SpinnerType.SPINNER_MINUTES.ordinal
                    ) {
                        view?.findViewById<TextViewCustomView>(R.id.tvCampaignNewAttendeesDurationTitle)
                            ?.setTextColor(ImageUtil.getColor(context, R.color.colora94442))
                        view?.findViewById<TextViewCustomView>(R.id.tvCampaignNewDurationError)
                            ?.visibility = View.VISIBLE
                        ImageUtil.setDrawable(
                            context,
                            R.drawable.bg_spinner_error,
                            view?.findViewById(R.id.spinnerCampaignNewHour)
                        )
                        ImageUtil.setDrawable(
                            context,
                            R.drawable.bg_spinner_error,
                            view?.findViewById(R.id.spinnerCampaignNewMinute)
                        )
                    } else {
                        view?.findViewById<TextViewCustomView>(R.id.tvCampaignNewAttendeesDurationTitle)
                            ?.setTextColor(ImageUtil.getColor(context, R.color.colorText))
                        view?.findViewById<TextViewCustomView>(R.id.tvCampaignNewDurationError)
                            ?.visibility = View.GONE
                        ImageUtil.setDrawable(
                            context,
                            R.drawable.bg_spinner,
                            view?.findViewById(R.id.spinnerCampaignNewHour)
                        )
                        ImageUtil.setDrawable(
                            context,
                            R.drawable.bg_spinner,
                            view?.findViewById(R.id.spinnerCampaignNewMinute)
                        )
                    }
                }
                if (typeSpinner == null) {
                    isScreenValidatorValid = getCampaignIntroView()?.validateIntro() ?: true
                }
            }
        }

        // Each error view's own visibility is read. An error left visible by an earlier check on
        // another step still makes the result false, even on the schedule step, which sets no
        // errors here.
        val isError = listOf(
            view?.findViewById<TextViewCustomView>(R.id.tvCampaignNewTitleError),
            view?.findViewById<TextViewCustomView>(R.id.tvCampaignNewAudienceError),
            view?.findViewById<TextViewCustomView>(R.id.tvCampaignNewChanelError),
            view?.findViewById<TextViewCustomView>(R.id.tvCampaignNewConversationError),
            view?.findViewById<TextViewCustomView>(R.id.tvCampaignNewEventError),
            view?.findViewById<TextViewCustomView>(R.id.tvCampaignNewInterviewTypeError),
            view?.findViewById<TextViewCustomView>(R.id.tvCampaignNewAttendeesError),
            view?.findViewById<TextViewCustomView>(R.id.tvCampaignNewDurationError),
            view?.findViewById<TextViewCustomView>(R.id.tvCampaignNewTypeError)
        ).any { it != null && it.visibility == View.VISIBLE }

        return !isError && isScreenValidatorValid
    }

    private fun viewStatusCampaign(status: Int) {
        // Any status other than the first two shows the schedule block.
        when (status) {
            DefaultList.StatusType.TITLE_AUDIENCE.ordinal -> {
                requireView().findViewById<RelativeLayout>(R.id.rlCampaignNewTitleAudience)?.visibility = View.VISIBLE
                requireView().findViewById<View>(R.id.llCampaignNewCompose)?.visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.llCampaignNewSchedule)?.visibility = View.GONE

                requireView().findViewById<TextViewBoldCustomView>(R.id.tvCampaignNewTitle)?.text = ActivityUtil.getString(activity as Activity, R.string.title__audience)
                requireView().findViewById<TextViewCustomView>(R.id.tvCampaignNewTitleDes)?.text = ActivityUtil.getString(activity as Activity, R.string.determine_who_should_receive_the_drip_campaign)
                requireView().findViewById<TextViewCustomView>(R.id.tvCampaignNewTitleDes)?.visibility = View.VISIBLE
            }
            DefaultList.StatusType.COMPOSE.ordinal -> {
                requireView().findViewById<RelativeLayout>(R.id.rlCampaignNewTitleAudience)?.visibility = View.GONE
                requireView().findViewById<View>(R.id.llCampaignNewCompose)?.visibility = View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.llCampaignNewSchedule)?.visibility = View.GONE

                requireView().findViewById<TextViewBoldCustomView>(R.id.tvCampaignNewTitle)?.text = ActivityUtil.getString(activity as Activity, R.string.compose)
                requireView().findViewById<TextViewCustomView>(R.id.tvCampaignNewTitleDes)?.visibility = View.INVISIBLE
            }
            else -> {
                requireView().findViewById<RelativeLayout>(R.id.rlCampaignNewTitleAudience)?.visibility = View.GONE
                requireView().findViewById<View>(R.id.llCampaignNewCompose)?.visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.llCampaignNewSchedule)?.visibility = View.VISIBLE

                requireView().findViewById<TextViewBoldCustomView>(R.id.tvCampaignNewTitle)?.text = ActivityUtil.getString(activity as Activity, R.string.schedule)
                requireView().findViewById<TextViewCustomView>(R.id.tvCampaignNewTitleDes)?.visibility = View.INVISIBLE
            }
        }
    }

    fun addAudienceFilterView() {
        val view = requireView()
        // Rebuilds the chip row from mFilters. Operator filters are renumbered from 1 in order,
        // the same numbering getFilter applies.
        view.findViewById<FlowLayout>(R.id.layoutAudienceFilter)?.removeAllViews()
        mFiltersJson = JsonUtil.toJson(mFilters)

        val massImport = mCampaign.massImport
        context?.let {
            // Only filters with an operator get a sequential id
            var filterId = 1L
            for (i in mFilters.indices) {
                if (StringUtils.isNotEmpty(mFilters[i].operator)) {
                    mFilters[i].id = filterId
                    filterId += 1L
                }

                // Every chip has a 5 dp top and right margin, so chips wrap in the flow layout
                // with gaps.
                val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                params.topMargin = NumberUtil.dp(context, 5f)
                // Without a mass import, the last entry becomes the Add filter button. From the
                // third entry on, an and/or spinner comes before each chip, so [audience, A, B,
                // placeholder] draws audience, A, spinner, B, Add filter.
                if (i == mFilters.size - 1 && massImport == null) {
                    val addView = buildAddFilterView()
                    params.rightMargin = NumberUtil.dp(context, 5f)
                    addView.layoutParams = params
                    requireView().findViewById<FlowLayout>(R.id.layoutAudienceFilter).addView(addView)
                } else {
                    if (i >= 2) {
                        val tvView = buildSpinner()
                        params.rightMargin = NumberUtil.dp(context, 5f)
                        tvView.layoutParams = params
                        requireView().findViewById<FlowLayout>(R.id.layoutAudienceFilter).addView(tvView)
                    }

                    // Chips default to the candidates label when no audience type is set.
                    val audienceType =  mCampaign.filter?.audienceType ?: AudienceType.CANDIDATES.value
                    val textView = buildCandidatesView(i, audienceType, mFilters[i], i, mRoles)
                    params.rightMargin = NumberUtil.dp(context, 5f)
                    textView.layoutParams = params
                    requireView().findViewById<FlowLayout>(R.id.layoutAudienceFilter)?.addView(textView)
                }
            }
        }

        // A mass import fills the preview from its imported leads without a request. Otherwise the
        // first page is loaded only when the audience picker is hidden.
        if (massImport != null) {
            updateAudiences(null, mCampaign.massImport?.importedLeads)
        } else {
            if (requireView().findViewById<TextViewCustomView>(R.id.spinnerCampaignNewAudience)?.visibility != View.VISIBLE) {
                getAudiences(0)
            }
        }
    }

    fun showFilter(filtersParent: Filters?) {
        // The keyboard is hidden first, then ShowFilterTask is scheduled on a Timer 500 ms later
        // with the chip's filter, or null for a new one.
        Util.hideKeyboard(activity as Activity)
        Timer().schedule(ShowFilterTask(this, filtersParent), 500)
    }

    private fun buildAddFilterView(): TextView {
        // Built in code with the semibold font asset and a left plus icon. A tap opens the filter
        // editor with no parent filter.
        val textView = TextView(context)
        textView.text = ActivityUtil.getString(activity as Activity, R.string.add_filter)
        textView.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_border_normal)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        context?.let {
            textView.typeface = Typeface.createFromAsset(it.assets, "fonts/OpenSans-Semibold.ttf")
            textView.setTextColor(ContextCompat.getColor(it, R.color.colorText))
        }
        textView.setPadding(dpToPx(16f).toInt(), dpToPx(10f).toInt(), dpToPx(16f).toInt(), dpToPx(10f).toInt())
        Util.setVectorForPreLollipopTextView(textView, R.drawable.ic_add_blue_small, context, AppParams.Direction.LEFT.ordinal, 10, true)

        textView.setOnClickListener {
            showFilter(null)
        }
        return textView
    }

    private fun buildCandidatesView(idx: Int, audienceType: Int, filtersData: Filters, pos: Int, userRoles: ArrayList<CommonObject>?): TextView {
        // idx and pos get the same value from the caller. Both are the chip's position in
        // mFilters, and position 0 is the audience chip.
        val textView = TextView(context)
        textView.setSingleLine(true)
        textView.ellipsize = TextUtils.TruncateAt.END
        textView.gravity = Gravity.CENTER
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        if (isTablet) {
            textView.maxWidth = NumberUtil.dp(context, 250f)
        }
        textView.setPadding(dpToPx(16f).toInt(), dpToPx(8f).toInt(), dpToPx(16f).toInt(), dpToPx(8f).toInt())
        context?.let {
            textView.typeface = Typeface.createFromAsset(it.assets, "fonts/OpenSans-Regular.ttf")
        }
        textView.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_border_eef1f1)
        // The audience chip reads Import with the file name, Candidates, or Users followed by the
        // selected role names joined with " - ". It cannot be clicked while the campaign is
        // scheduled or in add-audience mode.
        if (pos == 0) {
            if (mCampaign.massImport != null) {
                textView.text = WordUtils.fromHtml(WordUtils.addStrongText(ActivityUtil.getString(activity as Activity, R.string.Import)) + " " + ActivityUtil.getString(activity as Activity, R.string.`is`) + " " + mCampaign.massImport?.fileName)
                Util.setLRVectorForPreLollipopTextView(textView, R.drawable.ic_upload, R.drawable.remove, context, 10, true)
            } else {
                if (audienceType == AudienceType.CANDIDATES.value) {
                    textView.text = WordUtils.fromHtml(WordUtils.addStrongText(ActivityUtil.getString(activity as Activity, R.string.candidates)))
                    Util.setLRVectorForPreLollipopTextView(textView, R.drawable.tab_menu, R.drawable.remove, context, 10, true)
                } else {
                    val roles = ArrayList<String>()
                    userRoles?.forEach { role ->
                        if (role.selected) roles.add(role.name.orEmpty())
                    }
                    textView.text = WordUtils.fromHtml(WordUtils.addStrongText(WordUtils.capitalize(ActivityUtil.getString(activity as Activity, R.string.users))) + ": " + WordUtils.join(roles, " - "))
                    Util.setLRVectorForPreLollipopTextView(textView, R.drawable.ic_person, R.drawable.remove, context, 10, true)
                }
            }
            textView.isClickable = !(Util.isTrue(mCampaign.isScheduled?.toString()) || mIsAddAudience)
            if (Util.isTrue(mCampaign.isScheduled?.toString()) || mIsAddAudience) {
                Util.setLRVectorForPreLollipopTextView(textView, R.drawable.ic_person, R.drawable.remove, context, 10, false)
            }
        } else {
            var value = "" as Any
            // Filter chips read field, operator and value. The field name comes from mInitAudience
            // and the operator is lower-cased. The value is left out when noDetailClick is true,
            // joined with ", " for list values, and otherwise shown as a long when it reads as a
            // number, else as stored.
            textView.text = WordUtils.fromHtml(WordUtils.addStrongText(mInitAudience?.getNameFilterByKey(WordUtils.getStringResourceByNameKey(context, filtersData.field ?: ""))) + " " + WordUtils.getStringResourceByNameKey(context, filtersData.operator ?: "").lowercase(Locale.ROOT) + " " + if (filtersData.noDetailClick()) value else if (filtersData.isListValue()) {
                if (filtersData.mapValue != null && filtersData.mapValue is List<*>) {
                    WordUtils.join(filtersData.mapValue as List<String>?, ", ")
                } else filtersData.mapValue?.toString() ?: value
            } else {
                value = filtersData.value?.toString() ?: ""
                if (NumberUtil.isNumber(value.toString())) {
                    NumberUtil.convertLongSafe(filtersData.value?.toString())
                } else {
                    filtersData.value
                }
            })

            Util.setLRVectorForPreLollipopTextView(textView, filtersData.iconField(), R.drawable.remove, context, 10, true, R.color.colorText)
        }

        // A tap opens the filter editor. Holding for one second removes the chip instead.
        textView.setOnTouchListener(object : View.OnTouchListener {
            var mHandler: Handler? = null
            var mCountTimeClick = 0

            override fun onTouch(v: View, event: MotionEvent): Boolean {
                // Touches are ignored while Util.isClickAble reports the chip as not clickable,
                // but they are still consumed.
                if (!Util.isClickAble(textView)) {
                    return true
                }

                when (event.action) {
                    // Each press resets the hold count and arms the one-second removal timer.
                    MotionEvent.ACTION_DOWN -> {
                        mHandler = Handler(Looper.getMainLooper())
                        mCountTimeClick = 0
                        mHandler?.postDelayed(mAction, 1000)
                    }
                    MotionEvent.ACTION_UP -> {
                        // Releasing before the timer fires cancels the removal and opens the
                        // editor. After a removal the count is 1, so the editor opens only for
                        // chips with noDetailClick.
                        mHandler?.removeCallbacks(mAction)
                        if (filtersData.noDetailClick()) {
                            showFilter(filtersData)
                        } else {
                            if (mCountTimeClick < 1) {
                                showFilter(filtersData)
                            }
                        }
                    }
                }
                return true
            }

            internal var mAction: Runnable = object : Runnable {
                override fun run() {
                    // The count is above 0 only if the runnable fires again during the same hold.
                    // In that case it opens the editor rather than removing again.
                    if (mCountTimeClick > 0) {
                        mHandler?.removeCallbacks(this)
                        showFilter(filtersData)
                        return
                    }
                    mCountTimeClick += 1

                    if (idx != -1 && filtersData.id != -1L) {
                        // Removes this chip's entry from mFilters by position.
                        mFilters.removeAt(idx)
                    }
                    // Removing the audience chip clears every filter and the import, empties the
                    // saved filter list, and leaves only a placeholder, so the row shows just the
                    // Add filter button. Audience data is then reloaded.
                    if (idx == 0) {
                        mFilters.clear()
                        mCampaign.massImport = null

                        mCampaign.filter = if (mCampaign.filter != null) {
                            mCampaign.filter
                        } else Filter()
                        mCampaign.filter!!.audienceFilter = mCampaign.filter!!.returnAudienceFilter() ?: AudienceFilter()
                        (mCampaign.filter!!.audienceFilter as AudienceFilter).filters = ArrayList()

                        val filter = Filters()

                        this@CampaignNewFragment.mFilters.add(filter)
                        getInitAudience()
                    }
                    // The row is redrawn and the JSON copy refreshed after every removal. Drawing
                    // can also start a new preview load.
                    addAudienceFilterView()
                    mFiltersJson = setFilterJson(mFilters)
                }
            }
        })

        return textView
    }

    private fun buildSpinner(): Spinner {
        // A condition spinner with padding and the normal spinner background, filled by
        // setDataForSpinnerCondition.
        val spinner = Spinner(context)
        spinner.setPadding(dpToPx(16f).toInt(), dpToPx(11f).toInt(), dpToPx(16f).toInt(), dpToPx(11f).toInt())
        spinner.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_spinner)
        setDataForSpinnerCondition(spinner)
        return spinner
    }

    fun setFilterData() {
        // Builds the saved filter from the chip list.
        val campaignFilter = mCampaign.filter ?: Filter()
        val audienceFilter = campaignFilter.returnAudienceFilter() ?: AudienceFilter()

        val filters = ArrayList<Filters>()
        // Only entries with a type are kept. The audience chip and the placeholder made by
        // initListField have no type, so only real filters reach the campaign.
        mFilters.forEach { filter ->
            if (StringUtils.isNotEmpty(filter.type)) {
                filters.add(filter)
            }
        }
        audienceFilter.filters = filters
        campaignFilter.audienceFilter = audienceFilter

        mCampaign.filter = campaignFilter
    }

    fun showConfirmDelete() {
        val confirmDialog = ConfirmDialogNotSaveFragment.newInstance(ActivityUtil.getString(activity as Activity, R.string.remove_audience),
                ActivityUtil.getString(activity as Activity, R.string.removing_your_audience_will_also_remove_your_filters_are_you_sure_you_want_to_remove_your_audience),
                ActivityUtil.getString(activity as Activity, R.string.cancel),
                ActivityUtil.getString(activity as Activity, R.string.remove))
        confirmDialog.setOnListenerActionDialog(object : ConfirmDialogNotSaveFragment.OnListenerActionDialog {
            override fun actionYes() {
                // Removing the audience sets the type to 0 and deselects every role. It clears the
                // chips, shows the picker again and hides the preview, reloads audience data, and
                // writes an empty filter list into the campaign.
                val campaignFilter = mCampaign.filter ?: Filter()
                campaignFilter.audienceType = 0
                mCampaign.filter = campaignFilter

                mRoles.forEach {
                    it.selected = false
                }
                mFilters.clear()
                mFiltersJson = setFilterJson(mFilters)
                requireView().findViewById<TextViewCustomView>(R.id.spinnerCampaignNewAudience)?.visibility = View.VISIBLE
                requireView().findViewById<FlowLayout>(R.id.layoutAudienceFilter)?.visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.llCampaignNewListCandidate)?.visibility = View.GONE
                getInitAudience()
                setFilterData()
            }

            override fun actionNo() {}
        })
        activity?.supportFragmentManager?.let {
            confirmDialog.show(it, "")
        }
    }

    /**
     * Uses the application context's display metrics. It returns 0 when that context is not
     * available, which gives the built views no padding.
     */
    private fun dpToPx(dp: Float): Float =
        MyApplication.context?.resources?.let {
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, it.displayMetrics)
        } ?: 0f

    private fun setDataForSpinnerCondition(spinnerCondition: Spinner) {

        // Preselects the campaign's saved and/or value. A pick writes it into the audience filter
        // and redraws the chips, which can also reload the preview with the new logic.
        val mListCondition = DefaultList.listConditions(context)

        val position = Util.indexByKeyHashMap(
            mCampaign.filter?.returnAudienceFilter()?.logical, mListCondition)

        Util.setDataFoSpinner(context, spinnerCondition, mListCondition,
            position, AppParams.SpinnerType.SPINNER_CONDITION.ordinal, object : SpinnerListener {
                override fun selectedSpinner(keyValueObject: KeyValueObject) {
                    val filter = mCampaign.filter ?: Filter()
                    val audienceFilter = filter.returnAudienceFilter() ?: AudienceFilter()
                    audienceFilter.logical = keyValueObject.tag.toString()
                    filter.audienceFilter = audienceFilter
                    mCampaign.filter = filter

                    addAudienceFilterView()
                }
            }, false)

    }

    //region chanel type
    internal fun addChanelTypeView() {
        // Rebuilds the channel cards from mChanelTypes each time a card is toggled.
        val llViewCampaignChanelType = requireView()?.findViewById<LinearLayout>(R.id.llCampaignNewChanelType)
        llViewCampaignChanelType?.removeAllViews()

        // Despite its name, isHaveSMS is true when any channel is selected. The intro editor shows
        // when at least one channel is chosen, while the SMS/Email tabs show only when no channel
        // is left unselected.
        val isHaveSMS = mChanelTypes.any {
            it.selected
        }

        // cadidate intro
        val llIntro = requireView()?.findViewById<LinearLayout>(R.id.llCampaignNewIntro)
        llIntro?.visibility = if (isHaveSMS) View.VISIBLE else View.GONE

        val llSMSEmail = requireView()?.findViewById<LinearLayout>(R.id.llCampaignNewSMSEmail)
        llSMSEmail?.visibility = if (mChanelTypes.any {
                !it.selected
            }) View.GONE else View.VISIBLE

        val content = mCampaign.content ?: Content()
        // Rebuilds content.channels from the current selection, so SMS alone gives [1] and both
        // give [1, 2].
        val channels = content.channels ?: mutableListOf()
        channels.clear()

        mChanelTypes.forEach {
            if (it.selected) {
                channels.add(it.type)
                // typeTabSelect runs for each selected channel in list order, so when both are
                // selected the later entry's tab ends up highlighted.
                typeTabSelect(
                    if (it.type == ChanelType.SMS.value)
                        R.id.llCampaignNewSMSTab
                    else
                        R.id.llCampaignNewEmailTab
                )
            }
        }
        content.channels = channels
        mCampaign.content = content

        mChanelTypes.forEachIndexed { index, commonObject ->
            val inflater = ViewUtil.getLayoutInflaterFragment(this)
            val view = inflater?.inflate(R.layout.item_cem_filter, null)
            val llItemCemFilter = view?.findViewById<View>(R.id.llItemCemFilter) as? RelativeLayout
            val checkBox = view?.findViewById<View>(R.id.checkBox) as? CheckBox
            val imgCEMFilter = view?.findViewById<View>(R.id.imgCEMFilter) as? ImageView
            val tvContent = view?.findViewById<View>(R.id.tvContent) as? TextView
            val tvTitle = view?.findViewById<View>(R.id.tvTitle) as? TextView

            checkBox?.scaleX = 0.8f
            checkBox?.scaleY = 0.8f
            tvTitle?.visibility = View.GONE
            tvContent?.text = commonObject.name ?: ""
            imgCEMFilter?.setImageResource(commonObject.icon)
            checkBox?.isChecked = commonObject.selected

            // The checkbox ignores taps. The whole card handles the click and flips the flag in
            // mChanelTypes.
            checkBox?.isClickable = false

            llItemCemFilter?.background =
                if (!commonObject.selected) ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.bg_border_white_radius_8
                ) else
                    ContextCompat.getDrawable(requireContext(), R.drawable.bg_border_white_radius_8_blue)

            val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            params.setMargins(0,
                NumberUtil.dp(context, 10.0f), 0, 0)

            view?.layoutParams = params

            view?.setOnClickListener {
                // The flag is flipped in the list and the cards redrawn, then the channel error
                // shows again if nothing remains selected.
                val currentObject = mChanelTypes[index]
                currentObject.selected = !commonObject.selected
                addChanelTypeView()

                if (mChanelTypes.none {
                        it.selected
                    }) {
                    requireView()?.findViewById<TextViewCustomView>(R.id.tvCampaignNewSelectChanel)
                        ?.setTextColor(
                            ImageUtil.getColor(context, R.color.colora94442)
                        )
                    requireView()?.findViewById<TextViewCustomView>(R.id.tvCampaignNewChanelError)?.visibility =
                        View.VISIBLE
                } else {
                    requireView()?.findViewById<TextViewCustomView>(R.id.tvCampaignNewSelectChanel)
                        ?.setTextColor(
                            ImageUtil.getColor(context, R.color.colorText)
                        )
                    requireView()?.findViewById<TextViewCustomView>(R.id.tvCampaignNewChanelError)?.visibility =
                        View.GONE
                }
            }

            // Cards cannot be clicked for a scheduled campaign or in add-audience mode.
            view?.isEnabled = !Util.isTrue(mCampaign.isScheduled?.toString()) && !mIsAddAudience
            val llViewCampaignCEMFilter = requireView()?.findViewById<LinearLayout>(R.id.llCampaignNewChanelType)
            ViewUtil.addView(llViewCampaignCEMFilter, view)
        }
    }

    private fun showHideAudienceSelect(isShow: Boolean) {
        // true shows the audience picker and hides the chips and the preview list. false shows the
        // chips and redraws them, which can start a preview load.
        if (isShow) {
            requireView()?.findViewById<LinearLayout>(R.id.llCampaignNewListCandidate)?.visibility = View.GONE
            requireView()?.findViewById<TextViewCustomView>(R.id.spinnerCampaignNewAudience)?.visibility = View.VISIBLE
            requireView()?.findViewById<FlowLayout>(R.id.layoutAudienceFilter)?.visibility = View.GONE

        } else {
            requireView()?.findViewById<TextViewCustomView>(R.id.spinnerCampaignNewAudience)?.visibility = View.GONE
            requireView()?.findViewById<FlowLayout>(R.id.layoutAudienceFilter)?.visibility = View.VISIBLE
            addAudienceFilterView()
        }
    }

    private fun getInitCampaign(language: String?) {
        Util.hideKeyboard(activity)

        // Offline, a toast is shown and nothing loads, so the form stays empty until the user
        // re-enters it.
        if (!Util.isConnected(context)) {
            Util.showToast(activity, null, ActivityUtil.getString(activity, R.string.you_dont_have_internet_connection),
                R.color.colorErrortext, R.color.colorWhite, 0, 0)
            return
        }

        mainActivity()?.showLoading()
        val mCompanyId = preferences()?.currentCompany?.id ?: 0L

        // The request names the campaign (0 for a new one), the sent_flag argument, the device
        // time zone and whether the company's hire setting is on.
        val paramsInit = HashMap<String, Any>()
        paramsInit["company_id"] = mCompanyId
        paramsInit["is_mobile"] = "1"
        paramsInit["campaign_id"] = mCampaignId
        paramsInit["sent_flag"] = mIsAddCandidate
        paramsInit["tz_zone"] = TimeZoneUtils.getDefaultTimezone()
        paramsInit["language_code"] = LanguageUtil.getLanguage(preferences())
        paramsInit["hire_on"] = if (Util.isTrue(preferences()?.companySuper?.companySettings?.oliviaHireOn)) 1 else 0

        // the selected language overrides the app language for the email/sms title translation
        paramsInit["language_code"] = language ?: "en"

        val headers = preferences()?.headers

        if (campaignViewModel == null)
            campaignViewModel = ViewModelProvider(this).get(CampaignViewModel::class.java)

        // Observed with observeForever, so the callback can arrive after the fragment is detached.
        // The isAdded check drops it then, and the language argument is passed on so
        // updateInitCampaign knows which kind of load this was.
        val observer = Observer<Init> { response ->
            if (!isAdded) return@Observer

            mainActivity()?.hideLoading()

            if (response != null) {
                updateInitCampaign(response, language)

            }
        }

        headers?.let {
            campaignViewModel!!.getInitCampaign(it, paramsInit).observeForever(observer)
        }
    }

    internal fun setIntroMessage(language: String?, content: Content) {
        // A content object with no intro list gets a new empty one here.
        val introMessages = content.introMessages ?: mutableListOf()
        var position = -1

        // first message whose language matches
        introMessages.let {
            it.forEachIndexed { index, introMessages ->
                if (position < 0 && introMessages.languageCode.equals(language ?: "en", true)) {
                    position = index
                }
            }
        }

        // add temp intro message
        val introMessagesTemp = IntroMessages()
        // The new entry takes the intro texts from mCampaign.content. The caller's content only
        // supplies the list that is searched.
        introMessagesTemp.introMessageEmail = mCampaign.content?.introMessageEmail
        introMessagesTemp.introMessageEmailTitle = mCampaign.content?.introMessageEmailTitle
        introMessagesTemp.introMessageSms = mCampaign.content?.introMessageSms
        introMessagesTemp.languageCode = language ?: "en"

        // remove item
        if (position >= 0 && Util.checkPositionInList(position, introMessages))
            introMessages.removeAt(position)

        // Removing the old entry and appending the new one moves the language to the end, so [en,
        // es] updated for "en" becomes [es, en]. When mCampaign.content is null the rebuilt list
        // is not stored.
        introMessages.add(introMessagesTemp)
        mCampaign.content?.introMessages = introMessages
    }

    //endregion

    private fun updateInitCampaign(init: Init, languages: String?) {
        // With no language this is a full load that replaces the whole form. With a language it
        // only copies the translated intro texts into the current content.
        if (StringUtils.isNotEmpty(languages).not()) {
            init.userRoles = Util.oliviaHireFormModify(context, init.userRoles, preferences(), true)
            mInitCampaign = init
            // The server copy replaces the working campaign, the id from the arguments is put back
            // on it, and the English intro entry is filled before the first snapshot is taken.
            mCampaign = init.campaign ?: Campaign()
            mCampaign.id = mCampaignId
            setIntroMessage(
                null, (mCampaign.content ?: Content())
            )
            mCampaignOrigin = JsonUtil.toJson(mCampaign)
            // Each role key becomes a CommonObject with its id as text in des, selected when the
            // filter's role list contains that id. New entries are added to mRoles.
            init.userRoles?.forEach {
                val id = it.key
                val commonObject = CommonObject(0, it.value, id.toString(), 0, false)
                commonObject.selected =
                    (mCampaign.filter?.convertIntType() as? MutableList<Int>)?.any { item ->
                        id == item.toInt()
                    } ?: false
                mRoles.add(
                    commonObject
                )
            }
            // Channel cards start from the campaign's saved channels, and the Timer task runs 300
            // ms later with a reference to this fragment.
            mChanelTypes = DefaultList.listChanelType(context, mCampaign.content?.channels)
            Timer().schedule(UpdateInitCampaignTimerTask(this), 300)
            val initMassImport = init.campaign?.massImport
            val audienceType = mCampaign.filter?.audienceType ?: 0
            // Type 0 shows the picker. A mass import gets a single entry that becomes the import
            // chip. Otherwise saved filters are rebuilt as [audience, filters, placeholder].
            if (
                audienceType == 0
            ) {
                showHideAudienceSelect(isShow = true)
            } else if (initMassImport != null) {
                mFilters.add(Filters())
                view?.findViewById<TextViewCustomView>(R.id.spinnerCampaignNewAudience)
                    ?.visibility = View.GONE
                view?.findViewById<FlowLayout>(R.id.layoutAudienceFilter)?.visibility =
                    View.VISIBLE
            } else {
                init.campaign?.filter?.returnAudienceFilter()?.let { it.filters ?: ArrayList() }?.also {
                    if (it.isNotEmpty() || init.campaign?.filter?.audienceType != null) {
                        initListField()
                        mFilters.addAll(ArrayList(it))
                        var filter = Filters()
                        // The first entry with an empty field is the placeholder from
                        // initListField. It is moved to the end so the Add filter button comes
                        // last, and a fresh one is added if none is found.
                        if (mFilters.size > 1)
                            for (i in 0 until mFilters.size) {
                                val item = mFilters[i]
                                if (StringUtils.isEmpty(item.field)) {
                                    filter = item
                                    mFilters.removeAt(i)
                                    break
                                }
                            }
                        mFilters.add(filter)
                        view?.findViewById<TextViewCustomView>(R.id.spinnerCampaignNewAudience)
                            ?.visibility =
                            View.GONE
                        view?.findViewById<FlowLayout>(R.id.layoutAudienceFilter)?.visibility =
                            View.VISIBLE
                    }
                }
            }

            getInitAudience()
            addLanguagesView()
            // An existing campaign with a saved date loads that moment in its own zone. Otherwise
            // the time is pushed at least 16 minutes ahead and up to the next quarter hour: 10:07
            // plus 16 is 10:23, and 23 % 15 = 8 adds 7 to give 10:30. 10:14 gives 10:30, and since
            // 30 % 15 = 0 it moves on to 10:45.
            if ((mCampaign.id == null || mCampaign.id != 0L) && StringUtils.isNotEmpty(mCampaign.dateStr)) {
                DateParser.convertStringToDateCampaignWithTimeZone(
                    mCampaign.tzStr ?: "",
                    "${mCampaign.dateStr} ${mCampaign.timeStr}"
                )?.also {
                    mCurrentCal.time = it
                }
            } else {
                mCurrentCal.add(Calendar.MINUTE, 16)
                val remindMinute = mCurrentCal.get(Calendar.MINUTE) % 15
                mCurrentCal.add(Calendar.MINUTE, 15 - remindMinute)
                mCurrentCal.set(Calendar.SECOND, 0)
            }
            // A saved time is kept. Only a missing one is taken from the calendar in 24-hour HH:mm
            // form.
            if (StringUtils.isEmpty(mCampaign.timeStr)) {
                mCampaign.timeStr =
                    DateParser.format(mCurrentCal.time, "HH:mm", false, null)
            }
            // The date is always rewritten from the calendar, and the field shows it in MM/dd/yyyy
            // form.
            mCampaign.dateStr =
                DateParser.format(mCurrentCal.time, "yyyy-MM-dd", false, null)

            view?.findViewById<TextViewCustomView>(R.id.spinnerCampaignScheduleDatetime)?.text =
                DateParser.format(mCurrentCal.time, "MM/dd/yyyy", false, null)
            // With no saved zone, the calendar's default zone id is used.
            mCampaign.tzStr = if (StringUtils.isNotEmpty(mCampaign.tzStr)) {
                mCampaign.tzStr
            } else {
                mCurrentCal.timeZone.id
            }
            // Matching ignores case. A match replaces the stored key with the list's spelling and
            // shows its label. With no match, the first zone in the list is used.
            val contain = DefaultList.getListTimeZone().any { entry ->
                val isEquit = entry.key.equals(mCampaign.tzStr, true)
                if (isEquit){
                    mCampaign.tzStr = entry.key
                    view?.findViewById<TextViewCustomView>(R.id.spinnerCampaignScheduleTimeZone)?.text = entry.value
                }
                isEquit
            }
            if (!contain && DefaultList.getListTimeZone().isNotEmpty()){
                mCampaign.tzStr = DefaultList.getListTimeZone().entries.first().key
                view?.findViewById<TextViewCustomView>(R.id.spinnerCampaignScheduleTimeZone)?.text = DefaultList.getListTimeZone().entries.first().value

            }

            // Spinners are filled after the calendar is set, because the hour and AM/PM spinners
            // read it.
            initSpinner()
            view?.findViewById<EditTextSemiBoldView>(
                R.id.edtCampaignNewTitle
            )?.setText(mCampaign.name ?: "")
            // Every edit stores the name and shows or hides the title error at once.
            view?.findViewById<EditTextSemiBoldView>(
                R.id.edtCampaignNewTitle
            )?.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    mCampaign.name = s?.toString() ?: ""
                    if (mCampaign.validationName().not()) {
                        view?.findViewById<TextViewCustomView>(R.id.tvCampaignNewTitleError)
                            ?.visibility = View.VISIBLE
                    } else {
                        view?.findViewById<TextViewCustomView>(R.id.tvCampaignNewTitleError)
                            ?.visibility = View.GONE
                    }

                }

                override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int, after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?, start: Int, before: Int, count: Int
                ) {
                }
            })
        } else {
            // A translation reload touches only the email title, email body and SMS text, and
            // files them under the current language.
            mCampaign.content?.introMessageEmail =
                init.campaign?.content?.introMessageEmail
            mCampaign.content?.introMessageEmailTitle =
                init.campaign?.content?.introMessageEmailTitle
            mCampaign.content?.introMessageSms =
                init.campaign?.content?.introMessageSms
            setIntroMessage(
                mCurrentLanguages, (mCampaign.content ?: Content())
            )
        }
        // The intro editor is rebuilt after both kinds of load, so it shows the new texts.
        addCampaignIntroView()
        // Take a fresh snapshot once the views have finished filling the campaign
        Timer().schedule(1000L) {
            // Runs on the Timer thread.
            mCampaignOrigin = JsonUtil.toJson(mCampaign)
        }
        // Locks fields for scheduled campaigns and add-audience mode after the views are filled.
        disableView()
    }

    internal fun addLanguagesView() {
        view?.findViewById<LinearLayout>(R.id.llCampaignNewLanguages)?.removeAllViews()
        // A conversation campaign with a chosen conversation uses that conversation's languages,
        // and every other case uses the company list. A null conversation id is not 0 and also
        // takes the conversation list.
        val languages = if (mCampaign.campaignType == AppParams.CampaignType.CONVERSATION.value && mCampaign.conversationId != 0) {
           mInitCampaign?.languagesConversation
        } else{
            mInitCampaign?.languages
        }
        // The language row shows only when at least one language is active and not locked. Chips
        // are drawn for languages that are active or locked.
        languages?.also { js ->
            var haveEnableLanguage = false
            js.forEach {
                if (
                    (Util.isTrue(it.active?.toString()) &&
                    Util.isTrue(it.lock?.toString()).not())
                ) {
                    haveEnableLanguage = true
                }
            }
            view?.findViewById<RelativeLayout>(R.id.rlCampaignNewLanguage)?.visibility = if (haveEnableLanguage) {
                View.VISIBLE
            } else {
                View.GONE
            }
            js.forEach {
                if (
                    Util.isTrue(it.active?.toString()) || Util.isTrue(it.lock?.toString())
                ) {
                    val view =
                        ViewUtil.getLayoutInflaterFragment(this)?.inflate(R.layout.item_language, null)
                    val llLanguage = view?.findViewById<View>(R.id.llLanguage) as? LinearLayout
                    val tvLanguageTile = view?.findViewById<View>(R.id.tvLanguageTile) as? TextView
                    tvLanguageTile?.setPadding(0, 0, 0, 0)
                    tvLanguageTile?.text = it.name ?: ""
                    context?.also { _ ->
                        if (mCurrentLanguages.equals(it.code, true)) {
                            tvLanguageTile?.setTextColor(
                                ContextCompat.getColor(requireContext(), R.color.colorText)
                            )
                            llLanguage?.background = ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.bg_no_border
                            )
                        } else {
                            tvLanguageTile?.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(), R.color.colorNoChat
                                )
                            )
                            llLanguage?.background = null
                        }

                    }

                    // Tapping a chip makes it the current language, redraws the row, and files the
                    // intro texts held now under that language's code.
                    view?.setOnClickListener { _ ->
                        mCurrentLanguages = it.code ?: ""
                        addLanguagesView()
                        setIntroMessage(it.code, mCampaign.content ?: Content())
                    }
                    ViewUtil.addView(
                        this@CampaignNewFragment.view?.findViewById<LinearLayout>(R.id.llCampaignNewLanguages),
                        view
                    )
                }
            }
        }
        // After 500 ms the row scrolls to its right end, which gives the layout time to measure
        // the new chips.
        view?.findViewById<HorizontalScrollView>(R.id.hSCVCampaignNewLanguages)?.postDelayed({
            view?.findViewById<HorizontalScrollView>(R.id.hSCVCampaignNewLanguages)
                ?.fullScroll(HorizontalScrollView.FOCUS_RIGHT)

        }, 500L)
        // The next arrow and alignment are set right away from the current scroll range, using the
        // same rule as detectShowNextPreLanguage.
        view?.findViewById<ImageView>(R.id.imgCampaignNewNext)?.visibility =
            if (view?.findViewById<HorizontalScrollView>(R.id.hSCVCampaignNewLanguages)
                    ?.canScrollHorizontally(1) == true
            ) {
                View.VISIBLE
            } else {
                View.GONE
            }
        view?.findViewById<LinearLayout>(R.id.llCampaignNewLanguages)?.also {
            it.gravity =
                when {
                    view?.findViewById<ImageView>(R.id.imgCampaignNewNext)?.visibility == View.VISIBLE -> {
                        Gravity.START
                    }
                    view?.findViewById<ImageView>(R.id.imgCampaignNewPre)?.visibility == View.VISIBLE -> {
                        Gravity.START
                    }
                    else -> {
                        Gravity.CENTER
                    }
                }

        }
    }

    internal fun saveCampaignLanguage(campaignID: Long, list: ArrayList<CandidateLanguage>?) {

        Util.hideKeyboard(activity)

        if (!Util.isConnected(context)) {
            Util.showToast(
                    activity,
                    null,
                    ActivityUtil.getString(
                            activity,
                            R.string.you_dont_have_internet_connection
                    ),
                    R.color.colorErrortext,
                    R.color.colorWhite,
                    0, 0
            )
            return
        }
        mainActivity()?.showLoading()

        val body = HashMap<String, Any?>()
        body["company_id"] = preferences()?.currentCompany?.id ?: 0L

        val newList = ArrayList<CandidateLanguage>()
        // Only active languages are sent, as a list of codes. A null code is sent as an empty
        // string.
        list?.forEach { item ->
            if (Util.isTrue(item.active?.toString())) {
                newList.add(item)
            }
        }
        val languagesStr = ArrayList<String>()
        newList.forEach { item ->
            languagesStr.add(item.code ?: "")
        }
        body["is_mobile"] = 1
        body["languages"] = languagesStr
        body["is_clear_translations"] = false

        val headers = preferences()?.headers

        if (campaignViewModel == null) campaignViewModel = ViewModelProvider(this).get(CampaignViewModel::class.java)
        val observer = Observer<Any> {
            if (isAdded) {
                mainActivity()?.hideLoading()
            }
        }
        if (headers != null) {
            // The campaignID argument only decides whether to send, and the request uses
            // mCampaignId. With no id the loading indicator is hidden and nothing is sent.
            if (campaignID != 0L) campaignViewModel?.saveCampaignLanguages(headers,mCampaignId,body as HashMap<String, Any>)?.observeForever(observer) else mainActivity()?.hideLoading()
        }
    }
    internal fun updateCampaign(isForce: Boolean, updateChangeAudienceType: Boolean, changeLang: Boolean) {
        // A campaign whose isDraft reads as true skips validation. Otherwise the current step must
        // pass a full check.
        val isCampaignValidate = if (!Util.isTrue(mCampaign?.isDraft)) validateCampaign(mCurrentStatus, null) else true
        // A save goes out when forced, or outside add-audience mode when mCampaign no longer
        // matches the snapshot.
        val updated = isForce || (!mIsAddAudience && mCampaign?.isEquals(mCampaignOrigin ?: "") == false) // true: create/update, false: equal

        if (updated && isCampaignValidate) {
            DebugLog.d(TAG, "Updated")
            preferences()?.refreshCampaign = true

            // Auto-save is stopped while a save is in flight. The success observer restarts it,
            // except after a confirmed schedule.
            stopAutoSave()

            Util.hideKeyboard(activity)

            if (!Util.isConnected(context)) {
                Util.showToast(
                        activity,
                        null,
                        ActivityUtil.getString(
                                activity,
                                R.string.you_dont_have_internet_connection
                        ),
                        R.color.colorErrortext,
                        R.color.colorWhite,
                        0, 0
                )
                return
            }
            mainActivity()?.showLoading()

            val body = HashMap<String, Any?>()
            body["company_id"] = preferences()?.currentCompany?.id ?: 0L
            body["content"] = mCampaign?.content ?: Content()
            val filter = mCampaign?.filter ?: Filter()
            val isNew = (mCampaignId == 0L)

            val audienceFilter = filter.returnAudienceFilter()
            // Every filter value is turned into its long form with convertLongType before it is
            // sent.
            audienceFilter?.filters?.forEach { item ->
                item.value = item.convertLongType()
            }
            // A null type is not 0 and goes through the first branch. Users send their role ids
            // joined with commas, candidates send an empty role string, and the audience filter is
            // sent as JSON text. Type 0 clears all three fields.
            if (filter.audienceType != 0) {
                if (filter.audienceType == AudienceType.USERS.value) {
                    val roleList = filter.convertIntType()
                    val roles = StringUtils.join(roleList as? MutableList<*>, ",")
                    // add request roles
                    if(StringUtils.isEmpty(roles)) {
                        filter.audienceRoles = ""
                    } else {
                        filter.audienceRoles = roles
                    }
                } else {
                    filter.audienceRoles = ""
                }
                filter.audienceFilter = if(audienceFilter != null) JsonUtil.toJson(audienceFilter) else ""
            } else {
                filter.audienceFilter = ""
                filter.audienceType = null
                filter.audienceRoles = null
            }
            // A new campaign is always created as a draft.
            if (isNew) {
                mCampaign?.isDraft = true
            }
            // The snapshot is taken before the request goes out, so later checks compare against
            // what was sent.
            mCampaignOrigin = JsonUtil.toJson(mCampaign)
            body["filter"] = filter

            body["name"] = mCampaign?.name ?: ""
            body["intro_message_sms"] = mCampaign?.content?.introMessageSms ?: ""
            body["intro_message_email"] = mCampaign?.content?.introMessageEmail ?: ""

            body["name"] = mCampaign?.name ?: ""
            body["intro_message"] = mCampaign?.introMessage ?: ""

            body["date_str"] = mCampaign?.dateStr ?: ""
            body["time_str"] = mCampaign?.timeStr ?: ""
            body["tz_str"] = mCampaign?.tzStr ?: ""

            body["conversation_id"] = mCampaign?.conversationId ?: ""
            body["rating_id"] = mCampaign?.ratingId ?: ""
            body["event_id"] = mCampaign?.eventId ?: ""
            body["is_active"] = Util.isTrue(mCampaign?.isActive?.toString())
            body["is_draft"] = Util.isTrue(mCampaign?.isDraft?.toString())
            body["is_scheduled"] = Util.isTrue(mCampaign?.isScheduled?.toString())

            body["file_uri"] = mCampaign?.massImport?.fileUri  ?: ""
            body["file_name"] =mCampaign?.massImport?.fileName  ?: ""
            body["campaign_type"] = mCampaign?.campaignType  ?: ""

            val campaignTypePost = mCampaign?.campaignType
            // A scheduling campaign without the event box sends interview params only when an
            // attendee is set. Without one the save stops here and nothing is sent.
            if (campaignTypePost == AppParams.CampaignType.SCHEDULING.value) {
                val eventCheckbox = requireView().findViewById(R.id.cBCampaignNewEvent) as CheckBoxCustomView?
                if (eventCheckbox != null) {
                    if (!eventCheckbox.isChecked) {
                        val interviewParams = mCampaign?.interviewParams ?: InterviewParams()
                        val attendingIds = interviewParams.attendingIds ?: ArrayList()
                        val hasValues = attendingIds.size > 0
                        if (hasValues) {
                            body["interview_params"] = mCampaign?.interviewParams  ?: ""

                        } else {
                            mainActivity()?.hideLoading()
                            return
                        }
                    }
                }

            }
            val headers = preferences()?.headers

            if (campaignViewModel == null) campaignViewModel = ViewModelProvider(this).get(CampaignViewModel::class.java)
            // Observed with observeForever and ignored once the fragment is detached. An "errors"
            // array is shown as one toast with each message on its own line.
            val observer = Observer<JsonObject> {

                if (isAdded) {
                    mainActivity()?.hideLoading()
                    try {
                        if (it != null) {
                            // add errors process
                            if (it.has("errors")) {
                                val jsonArray = it.getAsJsonArray("errors")
                                var errorMsg = ""
                                for (item in jsonArray) {
                                    val jsonObject = item.asJsonObject
                                    if (jsonObject.has("message")) {
                                        errorMsg += "\n" + jsonObject.get("message").asString
                                    }
                                }
                                Util.showToast(
                                        activity,
                                        null,
                                        errorMsg,
                                        R.color.colorErrortext,
                                        R.color.colorWhite,
                                        0, 0
                                )
                            } else {
                                // After a confirmed schedule the screen closes and the flag is
                                // cleared. Any other success restarts auto-save, and a new
                                // campaign takes its server id from campaign.id, so later saves
                                // become updates.
                                if ((mCampaign?.mIsScheduleClick == true)) {
                                    stopAutoSave()
                                    preferences()?.refreshCampaign = true
                                    back()
                                    mCampaign?.mIsScheduleClick = false
                                } else {
                                    startAutoSave()
                                    if (isNew) {
                                        if (it.has("campaign")) {
                                            val campaign = it.getAsJsonObject("campaign")
                                            if (campaign.has("id")) {
                                                val value = campaign.get("id").asLong
                                                mCampaignId = value
                                                mCampaign?.id = mCampaignId
                                            }
                                        }
                                    }
                                }
                            }
                        }

                    } catch (e: Exception) {
                        DebugLog.d(TAG, e.message ?: "")
                    }

                }
            }
            if (headers != null) {

                // An existing campaign is updated, and a new one is created.
                if (!isNew) {
                    if (mCampaignId != 0L) {
                        campaignViewModel?.updateCampaign(headers, mCampaignId, body as HashMap<String, Any>)?.observeForever(observer)
                    }
                } else {
                    campaignViewModel?.createCampaign(headers, body as HashMap<String, Any>)?.observeForever(observer)

                }

            }

            // These reloads start right after the request is sent, without waiting for its result.
            // Only one of them runs, and the audience reload comes first.
            if(updateChangeAudienceType){
                getInitAudience()
            }else if(changeLang){
                getInitCampaign(mCurrentLanguages)
            }
        }
    }

    private fun getInitAudience() {
        Util.hideKeyboard(activity)

        if (!Util.isConnected(context)) {
            Util.showToast(
                    activity,
                    null,
                    ActivityUtil.getString(
                            activity, R.string.you_dont_have_internet_connection
                    ),
                    R.color.colorErrortext,
                    R.color.colorWhite,
                    0,
                    0
            )
            return
        }
        mainActivity()?.showLoading()

        val companyId = preferences()?.currentCompany?.id ?: 0L
        val body = HashMap<String, Any?>()
        body["company_id"] = companyId
        body["is_mobile"] = "1"
        // The audience type defaults to candidates (1) when none is set. The result replaces
        // mInitAudience and redraws the chips.
        body["audience_type"] = mCampaign?.filter?.audienceType ?: AudienceType.CANDIDATES.value

        val headers = preferences()?.headers
        if (campaignViewModel == null) campaignViewModel = ViewModelProvider(this).get(CampaignViewModel::class.java)
        val observer = Observer<InitAudience> {

            if (isAdded) {
                mainActivity()?.hideLoading()

                if (it != null) {

                    updateInitAudience(it)

                }
            }
        }
        if (headers != null) {

            campaignViewModel?.getInitAudience(headers, body as HashMap<String, Any>)?.observeForever(observer)
        }
    }

    private fun updateInitAudience(initAudience: InitAudience) {
        mInitAudience = initAudience
        addAudienceFilterView()

    }

    fun getAudiences(offset: Int) {
        Util.hideKeyboard(activity)
        if (!Util.isConnected(context)) {
            Util.showToast(activity, null, ActivityUtil.getString(activity, R.string.you_dont_have_internet_connection), R.color.colorErrortext, R.color.colorWhite, 0, 0)
            return
        }
        // Offset 0 starts a fresh preview: the list is emptied and the paging state reset. Larger
        // offsets add to it.
        mOffSet = offset
        if (offset == 0) {
            mAudiences.clear()
            resetPaging()
        }
        mainActivity()?.showLoading()
        val bodyParams = hashMapOf<String, Any>()
        bodyParams["company_id"] = preferences()?.run {
            this.currentCompany?.id
        } ?: 0L
        bodyParams["is_mobile"] = "1"
        // A page size of 10, which the remaining-count rule in updateAudiences also uses.
        bodyParams["limit"] = 10
        bodyParams["offset"] = offset
        bodyParams["total"] = 1

        val audienceType = mCampaign.filter?.audienceType ?: 0
        bodyParams["audience_type"] = mCampaign.filter?.audienceType
                ?: AudienceType.CANDIDATES.value
        bodyParams["campaign_id"] = mCampaignId
        // Role ids are sent only for a user audience that has at least one role.
        if (audienceType == AudienceType.USERS.value) {
            var roles: MutableList<*> = ArrayList<Any>()
            mCampaign.filter?.run {
                (convertIntType() as? MutableList<*>)?.run {
                    roles = this
                }
            }
            if (roles.isNotEmpty()) {
                bodyParams["audience_roles"] = roles
            }
        }
        // Without a saved and/or value, filters are combined with "and".
        mFilterDataCampaign.logical = mCampaign.filter?.let {
            it.returnAudienceFilter()?.logical ?: "and"
        } ?: "and"
        val filter = ArrayList<FilterJson>()
        var index: Long = 1
        var isChange = false
        // Only filters with a type are sent, renumbered from 1, and an entry equal to one already
        // added is skipped.
        for (i in getFilter()) {
            if (StringUtils.isNotEmpty(i.type)) {
                val filterJson = FilterJson()
                filterJson.field = i.field
                filterJson.id = index++
                filterJson.operator = i.operator
                // A filter whose value cannot be converted stops the whole request, so a
                // half-filled filter leaves the old preview in place.
                if (i.convertLongType() == null) {
                    isChange = true
                } else {
                    filterJson.value = i.convertLongType()
                }
                filterJson.type = i.type
                if (!filter.contains(filterJson)) {
                    filter.add(filterJson)
                }
            }
        }
        if (isChange) {
            mainActivity()?.hideLoading()
            return
        }
        mFilterDataCampaign.filters = filter
        val filterData = JsonUtil.toJson(mFilterDataCampaign)
        bodyParams["filter_data"] = filterData
        DebugLog.d(TAG, "filter_data $filterData")
        val headers = preferences()?.headers
        if (campaignViewModel == null) {
            campaignViewModel = ViewModelProvider(this).get(CampaignViewModel::class.java)
        }
        val observer = Observer<AudienceInfo?> {
            if (!isAdded) {
                return@Observer
            }
            mainActivity()?.hideLoading()
            if (it != null) {
                updateAudiences(it, null)
            }
        }

        // The request is sent only when headers exist. Without them the loading indicator stays
        // on.
        headers?.let { campaignViewModel!!.getAudiences(it, bodyParams).observeForever(observer) }
    }

    private fun updateAudiences(it: AudienceInfo?, importLeads: List<ImportedLead>?) {
        // A campaign not yet created is saved the first time audiences arrive, if it has a name or
        // the audience has been chosen. That save creates it and turns on later auto-save.
        if (mCampaignId == 0.toLong()) {
            if (StringUtils.isNotEmpty(mCampaign.name)) {
                updateCampaign(false, updateChangeAudienceType = false, changeLang = false)
            } else {
                if (view?.findViewById<TextViewCustomView>(R.id.spinnerCampaignNewAudience)?.visibility != View.VISIBLE) {
                    updateCampaign(false, updateChangeAudienceType = false, changeLang = false)
                }
            }
        }
        var total = it?.total?.toString() ?: ""
        // Imported leads fill the preview by name only, the count becomes the number of leads, and
        // the remaining line is hidden.
        if (importLeads !== null) {
            mAudiences.clear()
            view?.findViewById<TextViewCustomView>(R.id.tvCampaignNewCountRemaining)?.visibility = View.GONE
            importLeads.forEach {
                val audiences = ToAudience()
                audiences.name = it.name
                mAudiences.add(audiences)
            }
            total = "${mAudiences.size}"
        } else {
            mAudiences.addAll(it?.audiences ?: listOf())
            // The remaining count is the total minus the rows loaded so far. It shows only when
            // positive and the total is above 10, so 25 matches after one page gives 15.
            val number = (it?.total ?: 0L) - mAudiences.size
            view?.findViewById<TextViewCustomView>(R.id.tvCampaignNewCountRemaining)?.run {
                visibility = if (number > 0) {
                    val total = it?.total ?: 0L
                    if (total > 10) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                } else {
                    View.GONE
                }
            }
            view?.findViewById<TextViewCustomView>(R.id.tvCampaignNewCountRemaining)?.run {
                this.text = String.format(ActivityUtil.getString(activity, R.string.and_s_like_this), "${NumberUtil.getFormatedNumber("$number")} " + ActivityUtil.getString(activity, if (number <= 1) R.string.candidate else R.string.candidates).lowercase())
            }
        }
        if (mAudiences.size > 0) {
            view?.findViewById<TextViewCustomView>(R.id.tvCampaignNewAudienceTitle)?.run {
                this.setTextColor(ImageUtil.getColor(this@CampaignNewFragment.context, R.color.colorText))
            }
            view?.findViewById<TextViewCustomView>(R.id.tvCampaignNewAudienceError)?.visibility = View.GONE
        }
        // The heading uses the users wording for any type other than candidates and shows the
        // formatted total.
        view?.findViewById<TextViewBoldCustomView>(R.id.tvCampaignNewCountCandidate)?.run {
            this.text = String.format(ActivityUtil.getString(activity, if (mCampaign.filter?.audienceType != AudienceType.CANDIDATES.value) R.string.s_users_match else R.string.s_candidates_match), NumberUtil.getFormatedNumber(total))
        }
        view?.findViewById<LinearLayout>(R.id.llCampaignNewListCandidate)?.run {
            visibility = if (view?.findViewById<TextViewCustomView>(R.id.spinnerCampaignNewAudience)?.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        // mCurrentPage reaching 10 ends scroll paging, so scrolling loads at most 10 pages, 100
        // rows at 10 per page.
        mIsLastPage = mCurrentPage >= 10
        // The adapter and scroll listener are set up once. Later results only pass the list to the
        // adapter.
        if (mCampaignUserRoleAdapter != null) {
            mCampaignUserRoleAdapter?.setDataChange(mAudiences)
        } else {
            context?.run {
                mCampaignUserRoleAdapter = CampaignAudienceAdapter(mAudiences, this, 0, isTablet)
                val linearLayoutManager = WrapContentLinearLayoutManager(this, RecyclerView.VERTICAL, false)
                view?.findViewById<RecyclerView>(R.id.rCVCampaignNewCandidates)?.run {
                    layoutManager = linearLayoutManager
                    adapter = mCampaignUserRoleAdapter
                    isNestedScrollingEnabled = false
                }
                view?.findViewById<NestedScrollView>(R.id.sCVCampaign)?.run {
                    setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, _ ->
                        // Load the next page once the list has been scrolled to its end
                        if (importLeads == null && !mIsLastPage && mIsLoadingMore
                                && scrollY >= v.getChildAt(0).measuredHeight - v.measuredHeight
                                && linearLayoutManager.findLastVisibleItemPosition() >= mAudiences.size - 1) {
                            mIsLoadingMore = false
                            mCurrentPage++
                            getAudiences(mAudiences.size)
                        }
                    })
                }
            }
        }
        // Reopens the paging gate after every result, including the first page.
        mIsLoadingMore = true
    }

    private fun getConversationLanguages(idConversation: Int, conversationName: String, isForce: Boolean) {
        Util.hideKeyboard(activity)
        if (!Util.isConnected(context)) {
            Util.showToast(activity, null, ActivityUtil.getString(activity, R.string.you_dont_have_internet_connection), R.color.colorErrortext, R.color.colorWhite, 0, 0)
            return
        }
        mainActivity()?.showLoading()
        val bodyParams = hashMapOf<String, Any>()
        bodyParams["company_id"] = preferences()?.run {
            this.currentCompany?.id
        } ?: 0L
        bodyParams["is_mobile"] = "1"
        bodyParams["candidate"] = 1

        val headers = preferences()?.headers
        if (campaignViewModel == null) {
            campaignViewModel = ViewModelProvider(this).get(CampaignViewModel::class.java)
        }
        // A non-null result triggers a save that also reloads the init data in the current
        // language, forced only when the caller asked.
        val observer = Observer<Any?> { result ->
            if (!isAdded) {
                return@Observer
            }
            mainActivity()?.hideLoading()
            if (result != null) {
                updateCampaign(isForce, updateChangeAudienceType = false, changeLang = true)
            }
        }

        // A conversation id of 0 sends nothing and only hides the loading indicator.
        headers?.let { if (idConversation != 0) campaignViewModel!!.getConversationLanguages(it, idConversation, bodyParams).observeForever(observer) else mainActivity()?.hideLoading() }
    }

    private fun resetPaging() {
        mOffSet = 0
        mIsLastPage = false
        mCountEnd = 0
        mIsLoadingMore = false
    }

    private fun setDataForSpinnerCampaignType() {
        // The campaign type choices depend on the audience type. A current type that is not among
        // them hides the conversation spinner and empties the intro text.
        val type = mCampaign.filter?.audienceType ?: 0
        var map = DefaultList.listCampaignType(context, type, preferences())
        val idConversationType = Util.indexByKeyHashMap(mCampaign.campaignType?.toString()
                ?: "", map)
        if (idConversationType < 0) {
            view?.findViewById<AppCompatSpinner>(R.id.spinnerCampaignNewConversation)?.visibility = View.GONE
            getCampaignIntroView()?.setIntroText("")
        } else {
            view?.findViewById<AppCompatSpinner>(R.id.spinnerCampaignNewConversation)?.visibility = View.VISIBLE
        }
        // The "0" prompt entry is added after the lookup, so a missing type gets index -1 rather
        // than the prompt's position.
        map["0"] = ActivityUtil.getString(activity, R.string.select_campaign_type)
        Util.setDataFoSpinner(context, view?.findViewById<AppCompatSpinner>(R.id.spinnerCampaignNewType), map as HashMap<String?, String>, idConversationType, AppParams.SpinnerType.SPINNER_TYPE_CAMPAIGN.ordinal, this, true)
    }

    fun setDataFoSpinner(indexSelected: Int, spinnerType: Int) {
        // Stores a selection by spinner type and redraws the matching spinner. The hour pick is
        // index times 60 plus the old minutes, so 2 with 45 gives 165. The minute pick is index
        // plus the old whole hours, so 15 with 130 gives 135.
        when (spinnerType) {
            AppParams.SpinnerType.SPINNER_CONVERSATION.ordinal -> {
                // An index of 0 stores null, and the language fetch that follows sends nothing for
                // 0.
                mCampaign.conversationId = if (indexSelected != 0)
                    indexSelected else null
                setDataFoSpinnerConversation(indexSelected)
            }
            AppParams.SpinnerType.SPINNER_RATING.ordinal -> {
                mCampaign.ratingId = indexSelected
            }
            AppParams.SpinnerType.SPINNER_INTERVIEW_TYPE.ordinal -> {
                mCampaign.interviewParams!!.interviewType = indexSelected
                setDataForSpinnerInterview()
            }
            AppParams.SpinnerType.SPINNER_ATTENDEES.ordinal -> setDataForSpinnerAttendees()
            AppParams.SpinnerType.SPINNER_EVENT.ordinal -> setDataForSpinnerEvent()
            AppParams.SpinnerType.SPINNER_INTERVIEW_HOURS.ordinal -> {
                mCampaign.interviewParams!!.interviewDuration =  (indexSelected * 60) + mCampaign.interviewParams!!.interviewDuration!!%60
                setDataForSpinnerHours()
            }
            AppParams.SpinnerType.SPINNER_MINUTES.ordinal -> {
                mCampaign.interviewParams!!.interviewDuration = (indexSelected ) + (mCampaign.interviewParams!!.interviewDuration!!/60)*60
                setDataForSpinnerMinutes()
            }
        }

    }
    private fun setDataForSpinnerConversation() {
        // Building the conversation list also hides the interview block, which a conversation
        // campaign does not use.
        requireView().findViewById<LinearLayout>(R.id.llCampaignNewInterview)?.visibility = View.GONE
        val noSelectionId = 0
        // A LinkedHashMap keeps the server's order, and the "0" prompt entry is added last.
        val conversationsList = LinkedHashMap<String, String>()
        var indexSelectedConversation = -1
        val id = mCampaign.conversationId ?: 0
        var nameConversation = ""
        mInitCampaign?.conversations?.let { conversations ->
            if (conversations.isNotEmpty()) {
                for (temp in conversations) {
                    val idTemp = temp.id ?: 0
                    val name = temp.label ?: ""
                    conversationsList[idTemp.toString()] = name
                    if (idTemp == id)
                        nameConversation = name
                }
            }
        }
        // A saved conversation also fetches its languages with a forced save. Without one the
        // language row is hidden and nothing is preselected.
        indexSelectedConversation = if (id != 0) {
            getConversationLanguages(id, nameConversation, true)
            Util.indexByKeyHashMap(id.toString(), conversationsList)
        } else {
            requireView().findViewById<RelativeLayout>(R.id.rlCampaignNewLanguage)?.visibility = View.GONE
            -1
        }
        conversationsList["$noSelectionId"] = ActivityUtil.getString(activity as Activity,R.string.select_a_conversation)
        Util.setDataFoSpinner(
            context,
            requireView().findViewById(R.id.spinnerCampaignNewConversation),
            conversationsList,
            indexSelectedConversation,
            AppParams.SpinnerType.SPINNER_CONVERSATION.ordinal,
            this,
            true

        )

    }
    private fun setDataFoSpinnerConversation(indexSelected: Int) {
        getConversationLanguages(indexSelected, "",false)
    }

    private fun setDataForSpinnerRating() {
        requireView().findViewById<LinearLayout>(R.id.llCampaignNewInterview)?.visibility = View.GONE

        val noSelectionId = 0
        val listRatingList = LinkedHashMap<String, String>()
        mInitCampaign?.ratings?.let { listRating ->
            if (listRating.isNotEmpty()) {
                for (temp in listRating) {
                    // Only ratings whose audience equals the campaign's audience type are listed.
                    // With no type set the comparison uses -1, so ratings whose audience is null
                    // or a real type are left out.
                    if ((temp.audience ?: 0) == mCampaign.filter?.audienceType ?: -1) {
                        val idTemp = temp.id ?: 0
                        val name = temp.name ?: ""
                        listRatingList[idTemp.toString()] = name
                    }
                }
            }
        }
        // A rating id of 0 or null preselects nothing.
        val selectedIndexRating = if ((mCampaign.ratingId ?: 0) != 0) Util.indexByKeyHashMap(
            (mCampaign.ratingId ?: 0).toString(),
            listRatingList
        ) else {
            -1
        }
        listRatingList["$noSelectionId"] = ActivityUtil.getString(activity as Activity,R.string.select_a_rating)
        Util.setDataFoSpinner(
            context,
            requireView().findViewById(R.id.spinnerCampaignNewConversation),
            listRatingList,
            selectedIndexRating,
            AppParams.SpinnerType.SPINNER_RATING.ordinal,
            this,
            true
        )

    }
    private fun setDataForSpinnerInterview() {

        val interviewTypeList = LinkedHashMap<String, String>()
        // Interview types are copied from the init map before the "0" prompt is added.
        mInitCampaign?.interviewTypes?.let {
            if (it.isNotEmpty())
                interviewTypeList.putAll(it)
        }
        val interviewType = mCampaign.interviewParams?.interviewType ?:0
        val selectedIndexInterviewType = if (interviewType != 0)
                                            Util.indexByKeyHashMap(
            interviewType.toString(),
            interviewTypeList
        )
                                        else -1

        interviewTypeList["${0}"] = ActivityUtil.getString(activity as Activity,R.string.select)+" "+
                                    ActivityUtil.getString(activity as Activity,R.string.interview_type)
        Util.setDataFoSpinner(
            context,
            requireView().findViewById(R.id.spinnerCampaignNewInterviewType),
            interviewTypeList,
            selectedIndexInterviewType,
            AppParams.SpinnerType.SPINNER_INTERVIEW_TYPE.ordinal,
            this,
            true
        )

    }
    private fun setDataForSpinnerAttendees() {
        val attendeesList = LinkedHashMap<String, String>()
        mInitCampaign?.recruiters?.let { recruiters ->
            if (recruiters.isNotEmpty())
                // Recruiters are keyed by user id. Round-robin groups are added after them with a
                // prefix, and a group with id 0 is skipped because key "0" is used for the prompt.
                // A null group id is stored under the key "null".
                for (recruiter in recruiters) {
                        val id = (recruiter.userId ?: 0L)
                        val name = recruiter.name ?: ""
                        attendeesList[id.toString()] = name
                }
        }
        mInitCampaign?.rrGroups?.let { rrGroup ->
            for (g in rrGroup) {
                if (g.id == null || g.id != 0L)//id ==  0 is for default select that we put later
                    attendeesList[g.id.toString()] =
                        ActivityUtil.getString(activity as Activity,R.string.round_robin) + ": " + g.name
            }
        }
        // The first attendee id, if there is one, chooses the preselected entry.
        val idAttendees = mCampaign.interviewParams?.attendingIds ?: ArrayList()
        val selectedIndexAttendees =
            if (idAttendees.size > 0) Util.indexByKeyHashMap(
                idAttendees[0],
                attendeesList
            ) else -1

        attendeesList["${0}"] = ActivityUtil.getString(activity as Activity,R.string.select)+" "+
                ActivityUtil.getString(activity as Activity,R.string.attendee)

        Util.setDataFoSpinner(
            context,
            requireView().findViewById(R.id.spinnerCampaignNewAttendee),
            attendeesList,
            selectedIndexAttendees,
            AppParams.SpinnerType.SPINNER_ATTENDEES.ordinal,
            this,
            true
        )
    }
    private fun setDataForSpinnerEvent(){
        requireView().findViewById<TextViewCustomView>(R.id.spinnerCampaignNewEvent)?.let { tv ->
            tv.text = if (mCampaign.eventId == null || mCampaign.eventId != 0L)
                mCampaign.event?.name
            else
                ActivityUtil.getString(activity as Activity,R.string.select_an_event)
        }
    }
    private fun setDataForSpinnerHours() {
        val hourList = DefaultList.getHours()
        var selectedItemValue = 0
        mCampaign.interviewParams?.interviewDuration?.let {
            // The hour spinner preselects the whole hours of the duration, so 135 minutes gives
            // "2". With no duration, index 0 is used.
            selectedItemValue = Util.indexByKeyHashMap(
                (it / 60).toString(), hourList)

        }

        Util.setDataFoSpinner(
            context,
            requireView().findViewById(R.id.spinnerCampaignNewHour),
            hourList,
            selectedItemValue,
            AppParams.SpinnerType.SPINNER_INTERVIEW_HOURS.ordinal,
            this,
            false
        )
    }
    private fun setDataForSpinnerMinutes() {
        val minuteList = DefaultList.getMinutes()
        var selectedItemValue = 0
        mCampaign.interviewParams?.interviewDuration?.let {
            // The minute spinner preselects the remainder, so 135 minutes gives "15".
            selectedItemValue = Util.indexByKeyHashMap(
                 (it % 60).toString(), minuteList)

        }

        Util.setDataFoSpinner(
            context,
            requireView().findViewById(R.id.spinnerCampaignNewMinute),
            minuteList,
            selectedItemValue,
            AppParams.SpinnerType.SPINNER_MINUTES.ordinal,
            this,
            false
        )
    }
    private fun getMessageFromConversation(idConversation: Int): String {
        val conversationsList: List<Conversation> = mInitCampaign?.conversations ?: ArrayList()
        // Returns the message of the first conversation with a matching id, or an empty string
        // when none matches.
        val conversations = conversationsList.filter { conversation -> (conversation.id ?: 0) == idConversation }
        return conversations.firstOrNull()?.message ?: ""
    }

    private fun getMessageFromRating(idRating: Int): String {
        val ratingsList: List<Rating> = mInitCampaign?.ratings ?: ArrayList()
        // Returns the first matching rating's introduction message, or an empty string, which the
        // rating branch of selectedSpinner replaces with its stock greeting.
        val ratings = ratingsList.filter { rating -> (rating.id ?: 0) == idRating }
        return ratings.firstOrNull()?.introductionMessage ?: ""
    }
}
