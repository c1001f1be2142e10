package ai.paradox.olivia.fragment.campaign

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.CheckBoxCustomView
import ai.paradox.olivia.custom.EditTextSemiBoldView
import ai.paradox.olivia.custom.TextViewCustomView
import ai.paradox.olivia.fragment.base.BaseFragment
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.model.MenuObject
import ai.paradox.olivia.model.campains.init.Campaign
import ai.paradox.olivia.model.campains.init.Event
import ai.paradox.olivia.model.campains.init.Init
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DefaultList
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.SpinnerListener
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.utils.WordUtils
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import butterknife.OnClick
import butterknife.Optional
import org.apache.commons.lang.StringUtils

/**
 * Campaign editor walked through in steps (title/audience, compose, schedule). It saves on Next,
 * on pause, and through auto-save while resumed.
 */
class CampaignNewFragment : BaseFragment(), SpinnerListener {
    private val TAG = CampaignNewFragment::class.java.simpleName

    private var mCurrentStatus = 0
    private var mWidthItemStatus = 0
    /**
     * Replaced with the real status list in onViewCreated. Indexed by DefaultList.StatusType
     * ordinals.
     */
    private var mStatusCampaign: List<CommonObject> = ArrayList<CommonObject>()
    var mInitCampaign: Init? = null
    /**
     * 0 means no existing campaign. onResume uses it to choose between the new and edit titles.
     */
    var mCampaignId: Long = 0
    var mCampaign = Campaign()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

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

        // The flow opens on the title/audience step, to match the visibility set below.
        addStatusCampaignView(DefaultList.StatusType.TITLE_AUDIENCE.ordinal)

        // The AI logo comes from the current company, then the super company's settings, then an
        // empty string.
        ImageUtil.setImageView(view.findViewById(R.id.imgCampaignNewComposeAI), WordUtils.urlMedia(preferences()?.currentCompany?.aiLogoUri
            ?: preferences()?.companySuper?.companySettings?.aiLogoUri ?: ""))

        view.findViewById<TextViewCustomView>(R.id.tvCampaignNewComposeAI)?.let {
            it.text = preferences()?.companySuper?.companySettings?.aiName ?: ""
        }

        view.findViewById<CheckBoxCustomView>(R.id.cBCampaignNewEvent)?.let {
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
            // The event checkbox shows only when Util.isTrue accepts the company's eventOn
            // setting.
            it.visibility = if (!Util.isTrue(preferences()?.companySuper?.companySettings?.eventOn?.toString())) View.GONE else View.VISIBLE
        }

        // Each arrow tap scrolls one third of the screen width, e.g. 360 px on a 1080 px wide
        // screen.
        mWidthItemStatus = ViewUtil.getScreenWidth(activity) / 3

        view.findViewById<HorizontalScrollView>(R.id.hSCVCampaignNewLanguages)?.let {
            // Every scroll first shows both arrows, then detectShowNextPreLanguage hides the one
            // at an edge it has reached.
            it.viewTreeObserver?.addOnScrollChangedListener(object : ViewTreeObserver.OnScrollChangedListener {
                override fun onScrollChanged() {
                    // The listener can still fire after the fragment is detached, and
                    // requireView() in detectShowNextPreLanguage would throw then.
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
        // A direction of 1 checks for room to the right; -1 below checks for room to the left.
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
        // START whenever either arrow is showing, so the row lines up under the arrows. CENTER
        // only when neither shows, meaning the languages fit without scrolling.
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
        // Auto-save stops before the final save so it does not keep running while paused. onResume
        // starts it again.
        stopAutoSave()
        // When the campaign has no name (null or empty) and the audience spinner is visible,
        // nothing is saved on pause.
        if (!StringUtils.isNotEmpty(mCampaign.name)) {
            requireView().findViewById<TextViewCustomView>(R.id.spinnerCampaignNewAudience)?.let {
                if (it.visibility == View.VISIBLE) return
            }
        }
        updateCampaign(false, false, false)
    }

    override fun onResume() {
        super.onResume()
        startAutoSave()
        // Tablets show a toolbar title. Phones handle the hardware back key instead.
        if (isTablet()) {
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
            // The view must be focusable and focused to receive the back key. Returning true
            // consumes the key so back() alone handles it.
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
        // The view is looked up when the 100 ms delay ends. If it is gone by then, the scroll is
        // skipped.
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
        Handler(Looper.getMainLooper()).postDelayed(object : Runnable {
            override fun run() {
                view?.findViewById<HorizontalScrollView>(R.id.hSCVCampaignNewLanguages)
                    ?.let {
                        // A negative target near the left edge is clamped to 0 by
                        // HorizontalScrollView.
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
        val campaignEventFragment = CampaignEventFragment.newInstance(mInitCampaign)
        campaignEventFragment.setCampaignEventListener(object :
            CampaignEventFragment.CampaignEventListener {
            override fun onEventClick(event: Event?) {
                view?.findViewById<TextViewCustomView>(R.id.spinnerCampaignNewEvent)?.let {
                    it.text = event?.name ?: ""
                }
                // A null event clears eventId.
                mCampaign.eventId = event?.id
                // Picking an event clears the error colour, message and spinner background left by
                // a failed validation.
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
        // The test dialog opens only when the current step validates, and the campaign is saved
        // before mCampaign is passed in.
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
        callLanguageFragment()
    }

    @Optional
    @OnClick(R.id.llCampaignFooterNext)
    fun nextClick() {
        // The schedule step checks the date and time instead of calling validateCampaign.
        if (mCurrentStatus == DefaultList.StatusType.SCHEDULE.ordinal) {
            validDateScheduleTime()
        } else {
            val isValid = validateCampaign(mCurrentStatus, null)
            if (isTablet()) {
                // If the next step is already marked done, only the current step is redrawn.
                // Otherwise the step advances only when valid; if invalid, it is flagged "Error"
                // and redrawn.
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
                // Tablets save on every Next tap. Phones save only after a valid move to the next
                // step.
                updateCampaign(false, false, false)
            } else {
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
        typeTabSelect(R.id.tvCampaignNewEmailComposeTabTitle)
    }

    @Optional
    @OnClick(R.id.tvCampaignNewSMSComposeTabTitle)
    fun smsTabClick() {
        typeTabSelect(R.id.tvCampaignNewSMSComposeTabTitle)
    }

    @Optional
    @OnClick(R.id.imgCampaignNewBack, R.id.llCampaignNewBack)
    fun backClick() {
        back()
    }
}
