package ai.paradox.olivia.fragment.campaign

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.CheckBoxCustomView
import ai.paradox.olivia.custom.TextViewCustomView
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView
import ai.paradox.olivia.fragment.base.BaseFragment
import ai.paradox.olivia.model.campains.init.Campaign
import ai.paradox.olivia.model.campains.init.Filters
import ai.paradox.olivia.model.campains.init.Init
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.DefaultList
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.SpinnerListener
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Calendar

import org.apache.commons.lang.StringUtils

class CampaignNewFragment : BaseFragment(), SpinnerListener{

    companion object {
        private val TAG = CampaignNewFragment::class.java.simpleName
    }

    /**
     * The int values, not the ordinals, identify the audience type in filters.
     */
    enum class AudienceType(val value: Int) {
        CANDIDATES(1),
        USERS(2)
    }

    enum class ChanelType(val value:Int){
        SMS(1),
        EMAIL(2)
    }


    var mCampaignId: Long = 0
    private var mCurrentStatus: Int = 0
    var mInitCampaign: Init? = null
    private var mIsAddAudience: Boolean = false


    /**
     * Captured when the fragment is created, so the hour and AM/PM defaults reflect that moment.
     */
    private var mCurrentCal = Calendar.getInstance()
    /**
     * mHour and mAMPM stay empty until the spinners set them.
     */
    private var mHour = ""
    private var mAMPM = ""

    var mCampaign: Campaign = Campaign()
    var mFilters: ArrayList<Filters> = ArrayList()
    var mFiltersJson: String = ""

    private fun initCampaignType(campaignType: Int?) {
        // With a null type nothing runs, so the languages are not reset either.
        campaignType ?: return
        // show and hide language button
        val v =
            requireView().findViewById<ImageView>(R.id.imgCampaignNewLanguage)
        // The language button shows only in compose status with candidate language turned on. The
        // conversation branch below hides it again.
        v?.visibility =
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
                // A message campaign drops the rating, conversation and interview data left from a
                // type chosen earlier.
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
                mCampaign.interviewParams = null
                //hide spinner interview
                requireView().findViewById<LinearLayout>(R.id.llCampaignNewInterview)?.visibility =
                    View.GONE
                requireView().findViewById<AppCompatSpinner>(R.id.spinnerCampaignNewConversation)?.visibility =
                    View.VISIBLE
                setDataForSpinnerRating()
            }
            // Checking the event box hides the interview row and switches to the event wording of
            // the intro text.
            AppParams.CampaignType.SCHEDULING.value -> {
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
                    activity as Activity?,
                    R.string.candidate_firstname_i_have_great_news_you_meet_our_minimum_qualifications_and_i_would_like_to_set_up_a_interview_details_for_you_at_company_name
                )

                if (requireView().findViewById<CheckBoxCustomView>(R.id.cBCampaignNewEvent)?.isChecked == true) {
                    introTextId = ActivityUtil.getString(
                        activity as Activity?,
                        R.string.candidate_firstname_i_have_great_news_you_meet_our_minimum_qualifications_and_i_would_like_to_set_up_a_interview_duration_interview_type_for_you_during_the_event_name_which_will_be_held_at_event_interview_location
                    )
                }

                getCampaignIntroView()?.setIntroText(introTextId)
            }
        }

        // Every language whose code is not "en" is switched off, so each type change starts from
        // English only. A language with a null code is left as it is, because the safe call yields
        // null rather than false.
        mInitCampaign?.languages?.forEach {
            if (it.code?.equals("en", true) == false) {
                it.active = 0
            }
        }

        // The reset list is saved before the language views are rebuilt, so the rebuilt views show
        // English only.
        saveCampaignLanguage(mCampaignId, mInitCampaign?.languages ?: ArrayList())

        addLanguagesView()
    }

    private fun initSpinner() {
        setDataForSpinnerCampaignType()
        setDataForSpinnerAttendees()
        setDataForSpinnerInterview()
        setDataForSpinnerHours()
        setDataForSpinnerMinutes()
        setDataForSpinnerEvent()
        setDataForHour()
        setDataForAmPm()
        // The type is applied last, so its show/hide choices follow the spinner setup above.
        initCampaignType(mCampaign.campaignType)
    }

    private fun disableView() {
        // A scheduled campaign, or one reopened to add audience, is read-only. Only the send
        // button and the SMS/Email tabs stay usable.
        if (Util.isTrue(mCampaign.isScheduled?.toString()) || mIsAddAudience) {
            ViewUtil.disableAllView(requireView().findViewById(R.id.llCampaignNewCompose))

            // These are re-enabled after the blanket disable. Doing it before would be undone if
            // they sit inside the compose layout.
            requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvCampaignNewSendMessage)?.isEnabled =
                true
            requireView().findViewById<LinearLayout>(R.id.llCampaignNewSMSTab)?.isEnabled =
                true
            requireView().findViewById<LinearLayout>(R.id.llCampaignNewEmailTab)?.isEnabled =
                true

            ViewUtil.enableAllView(requireView().findViewById<LinearLayout>(R.id.llCampaignNewSMSTab))
            ViewUtil.enableAllView(requireView().findViewById<LinearLayout>(R.id.llCampaignNewEmailTab))
        }

        // When adding audience, the schedule section and the intro view are also locked.
        if (mIsAddAudience) {
            //disable
            ViewUtil.disableAllView(requireView().findViewById<LinearLayout>(R.id.llCampaignNewSchedule))
            getCampaignIntroView()?.disableAllView()
        }
    }

    private fun initListField() {
        mFilters.clear()


        // The first row holds the audience label. The second is an empty filter for the user to
        // fill in.
        mFilters.add(Filters().apply {
            field =
                if (mCampaign.filter?.audienceType ?: 0 == AudienceType.CANDIDATES.value) {
                    ActivityUtil.getString(activity as Activity?, R.string.candidates)
                } else {
                    ActivityUtil.getString(activity as Activity?, R.string.user)
                }
        })

        mFilters.add(Filters())
    }

    // parses mFiltersJson and numbers the filters that have an operator
    fun getFilter(): ArrayList<Filters> {
        // Any exception while parsing, including a null result, leaves this list empty.
        var list: ArrayList<Filters> = ArrayList()
        try {
            val typeParam = object : TypeToken<ArrayList<Filters>?>() {}.type
            list = Gson().fromJson(mFiltersJson, typeParam)
        } catch (e: Exception) {
            DebugLog.d(TAG, e.message ?: "")
        }

        var id = 1L
        // Only filters with a non-empty operator are numbered, in order. For operators ["a", "",
        // "b"], the ids are 1, unchanged, 2.
        for (i in list.indices) {
            if (StringUtils.isNotEmpty(list[i].operator)) {
                list[i].id = id
                id++
            }
        }
        return list
    }

    fun setFilterJson(filters: ArrayList<Filters>): String {
        return JsonUtil.toJson(filters)
    }

    private fun validDateTimeZone(): Boolean {
        // The check is skipped (true) until both hour and AM/PM are set. The tested string looks
        // like "<dateStr> 09:05 PM", and a null zone is passed as "".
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
        // Date, hour, AM/PM and time zone fields switch between the error and normal backgrounds
        // together. Nothing happens once the fragment has no context.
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

    /**
     * Exactly one tab is highlighted, and the intro view is told the channel. Ids other than the
     * two tabs are ignored.
     */
    private fun typeTabSelect(it: Int) {
        context?.let { context ->
            when (it) {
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

            }
        }
    }

    private fun setDataForHour() {
        val hours = DefaultList.listTimeSpinnerNoAMPM
        // "hh:mm aa" gives, for example, "09:05 PM", which splits to ["09:05", "PM"]. If the split
        // gives one piece, mHour stays unset and position stays 0.
        val defaultTime = DateParser.format(mCurrentCal.time, "hh:mm aa").split(" ")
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
        val aAMPM = DefaultList.listAMPM(context)
        val defaultAM = DateParser.format(mCurrentCal.time, "hh:mm aa").split(" ")
        var position = 0
        if (defaultAM.size > 1) {
            // With the example above, mAMPM becomes "PM" and the spinner starts on the matching
            // entry.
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
        // The intro fragment is removed first on both layouts.
        FragmentUtil.removeFragment(
            mainActivity(), getCampaignIntroView() as Fragment?
        )

        if (isTablet()) {
            // On tablets the campaigns list is put back only if a default menu item exists.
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

            // The list is reloaded only after a schedule click, and it is looked up after the back
            // press. When adding audience it reloads ACTIVE, otherwise SCHEDULED.
            if (mCampaign.mIsScheduleClick) {
                (activity?.supportFragmentManager?.findFragmentById(R.id.mainRelativeAI) as? CampaignsFragment)?.reloadCampaigns(
                    if (mIsAddAudience) DefaultList.CampaignTypeSegment.ACTIVE.ordinal else DefaultList.CampaignTypeSegment.SCHEDULED.ordinal
                )
            }
        }
    }

}
