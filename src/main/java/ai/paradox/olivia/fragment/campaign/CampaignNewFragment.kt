package ai.paradox.olivia.fragment.campaign

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.CampaignAudienceAdapter
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView
import ai.paradox.olivia.fragment.base.BaseFragment
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.model.KeyValueObject
import ai.paradox.olivia.model.campains.audience.InitAudience
import ai.paradox.olivia.model.campains.filterdata.FilterDataCampaign
import ai.paradox.olivia.model.campains.init.Campaign
import ai.paradox.olivia.model.campains.init.Content
import ai.paradox.olivia.model.campains.init.Filters
import ai.paradox.olivia.model.campains.init.Init
import ai.paradox.olivia.model.campains.init.InterviewParams
import ai.paradox.olivia.model.campains.init.ToAudience
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.DefaultList
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.SpinnerListener
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.viewmodel.CampaignViewModel
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import butterknife.ButterKnife
import java.util.Calendar
import org.apache.commons.lang.StringUtils

class CampaignNewFragment : BaseFragment(), SpinnerListener {

    private lateinit var campaignViewModel: CampaignViewModel

    private var mIsAddAudience: Boolean = false
    private var mIsAddCandidate: Boolean = false
    private var mIsDuplication: Boolean = false
    private var mIsLastPage: Boolean = false
    internal var mIsLoadingMore: Boolean = false

    private var mRunnableAutoSave: Runnable? = null
    private var mHandlerAutoSave: Handler? = null

    private var mStatusCampaign = mutableListOf<CommonObject>()
    private val mAudienceType = arrayListOf(
        AudienceType.CANDIDATES.value,
        AudienceType.USERS.value)
    private var mCurrentCal = Calendar.getInstance()
    private var mHour: String = ""
    private var mAMPM: String = ""
    internal var mCampaign: Campaign = Campaign()
    internal var mCurrentPage: Int = 1
    internal var mCampaignId: Long = 0
    internal var mCountEnd: Int = 0
    internal var mOffSet: Int = 0
    internal var pastVisiblesItems: Int = 0
    internal var totalItemCount: Int = 0
    internal var visibleItemCount: Int = 0
    private var mFilterDataCampaign = FilterDataCampaign()
    internal var mAudiences = mutableListOf<ToAudience>()
    internal var mFilters = arrayListOf<Filters>()
    internal var mFiltersJson: String = ""

    private var mCampaignOrigin: String? = null

    private var mChanelTypes = mutableListOf<CommonObject>()

    private var mRoles = arrayListOf<CommonObject>()
    private var mCurrentStatus: Int = 0
    private var mMessageCampaign = ""

    /**
     * Init Object
     */
    internal var mInitCampaign: Init? = null
    internal var mInitAudience: InitAudience? = null
    private var mCampaignUserRoleAdapter: CampaignAudienceAdapter? = null

    internal var mCurrentLanguages: String = "en"
    private var mWidthItemStatus = 0

    internal fun getCampaignIntroView(): CampaignIntroFragment? {
        return activity?.supportFragmentManager?.findFragmentById(R.id.containerCampaignIntro) as? CampaignIntroFragment
    }

    private fun addCampaignIntroView() {
        // Any intro fragment already in the container is removed first, so only one is attached at
        // a time.
        FragmentUtil.removeFragment(mainActivity(), getCampaignIntroView())
        // The intro fragment reads the campaign through mInitCampaign. When mInitCampaign is null,
        // the assignment is skipped and null is passed on.
        mInitCampaign?.campaign = mCampaign
        val messageFragment = CampaignIntroFragment.newInstance(mInitCampaign, !mIsAddAudience)
        messageFragment.setIntroListener(object : CampaignIntroFragment.IntroListener {
            override fun requestDisallowInterceptTouchEvent() {
                // This stops the outer scroll view from taking touch events away from the intro
                // view.
                val nestedScrollView = requireView().findViewById<NestedScrollView>(R.id.sCVCampaign)
                nestedScrollView?.requestDisallowInterceptTouchEvent(true)
            }

            override fun saveCampaign(campaign: Campaign) {
                mCampaign = campaign
            }

            override fun isErrorEmail(isError: Boolean) {
                Util.setVectorForPreLollipopTextView(requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvCampaignNewEmailTab),
                    R.drawable.ic_warning, context,
                    AppParams.Direction.LEFT.ordinal, 10, isError)
            }

            override fun onFocus(isFocus: Boolean) {
                if (!isFocus) {
                    // When focus is lost, the intro message is refreshed from the current content,
                    // or from an empty Content when there is none.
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

    private fun startAutoSave() {
        // Any running chain is cleared first, so calling this twice never leaves two runnables
        // posting saves on the main looper.
        stopAutoSave()
        // Auto-save runs only for a campaign that already has a non-zero id, and never in
        // add-audience mode.
        if (mCampaignId != 0L && !mIsAddAudience) {
            mHandlerAutoSave = Handler(Looper.getMainLooper())
            mRunnableAutoSave = object : Runnable {
                override fun run() {
                    if (isAdded) {
                        DebugLog.d(TAG, "Auto Save start")
                        updateCampaign(false, false, false)
                        // Reposting from inside run() repeats the save every DELAY_TIME (15 s).
                        // Once the fragment is no longer added, the runnable stops reposting and
                        // the chain ends.
                        mRunnableAutoSave?.let { mHandlerAutoSave?.postDelayed(it, DELAY_TIME) }
                    }
                }
            }
            mRunnableAutoSave?.let { mHandlerAutoSave?.postDelayed(it, DELAY_TIME) }
        }
    }

    private fun stopAutoSave() {
        if (mHandlerAutoSave != null) {
            if (mRunnableAutoSave != null && mHandlerAutoSave != null) {
                mHandlerAutoSave?.removeCallbacks(mRunnableAutoSave!!)
            }
            DebugLog.d(TAG, "Auto Save Stop")
            // Both fields are nulled so the next startAutoSave builds a fresh handler and
            // runnable. A second stopAutoSave call then does nothing.
            mRunnableAutoSave = null
            mHandlerAutoSave = null
        }
    }

    override fun selectedSpinner(keyValueObject: KeyValueObject) {

        // This uses the campaign's existing params, or a new instance when there are none. Each
        // interview branch assigns it back, so the new instance is kept on mCampaign.
        val interviewParams = mCampaign.interviewParams ?: InterviewParams()

        val address = keyValueObject.tag.toString()
        when (keyValueObject.typeSpinner) {
            AppParams.SpinnerType.SPINNER_HOURS.ordinal -> {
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
                mCampaign.campaignType = NumberUtil.convertIntSafe(address)
                initCampaignType(NumberUtil.convertIntSafe(address))
            }

            /**
             * For Intro message conversation
             */
            AppParams.SpinnerType.SPINNER_CONVERSATION.ordinal -> {
                // A conversation and a rating are mutually exclusive, so choosing a conversation
                // zeroes ratingId, and the rating branch zeroes conversationId.
                mCampaign.ratingId = 0
                mCampaign.conversationId = NumberUtil.convertIntSafe(address)
                getCampaignIntroView()?.introText = getMessageFromConversation(mCampaign.conversationId
                        ?: 0)

                getConversationLanguages(NumberUtil.convertIntSafe(address), keyValueObject.string, false)
            }

            /**
             * For Intro message Ratings
             */
            AppParams.SpinnerType.SPINNER_RATING.ordinal -> {
                mCampaign.conversationId = 0
                mCampaign.ratingId = NumberUtil.convertIntSafe(address)
                var story = getMessageFromRating(NumberUtil.convertIntSafe(address))
                // A rating with no stored message falls back to a default greeting string.
                if (StringUtils.isEmpty(story)) {
                    story = if (mCampaign.filter?.audienceType
                            ?: 0 != AudienceType.CANDIDATES.value) {
                        ActivityUtil.getString(activity, R.string.hi_user_firstname_we_d_to_learn_more_about_your_experience_you_can_share_your_feedback_with_us_here)
                    } else {
                        ActivityUtil.getString(activity, R.string.hi_user_firstname_we_d_to_learn_more_about_your_experience_you_can_share_your_feedback_with_us_here)
                    }
                }
                getCampaignIntroView()?.introText = story
            }

            AppParams.SpinnerType.SPINNER_INTERVIEW_TYPE.ordinal -> {
                interviewParams.interviewType = NumberUtil.convertIntSafe(address)
                mCampaign.interviewParams = interviewParams
            }

            AppParams.SpinnerType.SPINNER_ATTENDEES.ordinal -> {
                // The attendee list only ever holds the latest selection. The existing list is
                // cleared and reused rather than appended to.
                val listAttendees = interviewParams.attendingIds ?: mutableListOf()
                listAttendees.clear()
                listAttendees.add(NumberUtil.convertLongSafe(address).toString())
                interviewParams.attendingIds = listAttendees
                mCampaign.interviewParams = interviewParams
            }

            AppParams.SpinnerType.SPINNER_INTERVIEW_HOURS.ordinal -> {
                // Duration is built up from both spinners. The hours value is multiplied by 60 to
                // match the minutes spinner, so picking 1 hour and then 30 minutes from an empty
                // duration gives 60 + 30 = 90.
                interviewParams.interviewDuration = (interviewParams.interviewDuration ?: 0L) + NumberUtil.convertLongSafe(address) * 60
                mCampaign.interviewParams = interviewParams
            }

            AppParams.SpinnerType.SPINNER_MINUTES.ordinal -> {
                interviewParams.interviewDuration = (interviewParams.interviewDuration ?: 0L) + NumberUtil.convertLongSafe(address)
                mCampaign.interviewParams = interviewParams
            }

            AppParams.SpinnerType.SPINNER_EVENT.ordinal -> {
                mCampaign.eventId = NumberUtil.convertLongSafe(address)
            }
        }

        // Validation and the language views are refreshed only while the campaign is in COMPOSE
        // status.
        if (mCurrentStatus == DefaultList.StatusType.COMPOSE.ordinal) {
            validateCampaign(mCurrentStatus, keyValueObject.typeSpinner)
            addLanguagesView()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            if (containsKey(CAMPAIGN_ID)) {
                mCampaignId = getLong(CAMPAIGN_ID)
                // The message is chosen by whether the passed id is non-zero.
                mMessageCampaign = ActivityUtil.getString(activity, if (mCampaignId != 0L) R.string.send_successful else R.string.campaign_is_created)
                mCampaign.id = mCampaignId
            }
            containsKey(NEW_CANDIDATE)
            if (containsKey(ADD_AUDIENCE)) {
                mIsAddAudience = getBoolean(ADD_AUDIENCE)
            }
            if (containsKey(DUPLICATION)) {
                mIsDuplication = getBoolean(DUPLICATION)
            }
        }
    }


    /**
     * These values are compared with the campaign filter's audienceType. A missing filter counts
     * as 0, which is not CANDIDATES.
     */
    enum class AudienceType(val value: Int) {
        CANDIDATES(1),
        USERS(2)
    }

    companion object {

        private const val CAMPAIGN_ID: String = "CAMPAIGN_ID"
        private const val ADD_AUDIENCE: String = "ADD_AUDIENCE"

        private const val DUPLICATION: String = "DUPLICATION"
        private const val NEW_CANDIDATE: String = "NEW_CANDIDATE"

        private val TAG: String = CampaignNewFragment::class.java.simpleName
        /**
         * 15000 ms, i.e. 15 seconds between auto-saves.
         */
        private const val DELAY_TIME: Long = 15000
        private const val PER_PAGE = 10
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view: View = inflater.inflate(R.layout.fragment_campaign_new, container, false)
        ButterKnife.bind(this, view)
        return view
    }
}
