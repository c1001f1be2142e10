package ai.paradox.olivia.fragment.campaign

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.TextViewCustomView
import ai.paradox.olivia.fragment.base.BaseFragment
import ai.paradox.olivia.fragment.calendar.DatePickerFragment
import ai.paradox.olivia.fragment.dialog.ConfirmDialogNotSaveFragment
import ai.paradox.olivia.fragment.view.TimeZoneFragment
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.model.campains.init.Campaign
import ai.paradox.olivia.model.campains.init.Filter
import ai.paradox.olivia.model.campains.init.Init
import ai.paradox.olivia.model.campains.init.ToAudience
import ai.paradox.olivia.model.companysuper.CandidateLanguage
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.SpinnerListener
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.WordUtils
import android.view.View
import androidx.fragment.app.Fragment
import butterknife.OnClick
import butterknife.Optional
import java.lang.ref.WeakReference
import java.util.Calendar
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import org.apache.commons.lang.StringUtils

class CampaignNewFragment : BaseFragment()
, SpinnerListener {
    /**
     * value is the int stored in Filter.audienceType.
     */
    enum class AudienceType(val value: Int) {
        CANDIDATES(1),
        USERS(2)
    }

    var mCampaignId = 0L
    var mInitCampaign: Init? = null
    private var mIsAddAudience = false
    /**
     * Both audience types are always offered to the picker.
     */
    private val mAudienceType = arrayListOf(AudienceType.CANDIDATES.value, AudienceType.USERS.value)
    private var mHour = ""
    private var mAMPM = ""
    var mCampaign = Campaign()
    var mAudiences: MutableList<ToAudience> = ArrayList()
    private var mRoles = ArrayList<CommonObject>()

    @Optional
    @OnClick(R.id.layoutCampaignNewAudience)
    fun audienceSelect() {
        Util.hideKeyboard(activity)
        val listSelected = ArrayList<Int>()
        for (role in mRoles) {
            if (role.selected)
                // Role ids are read from des through convertIntSafe.
                listSelected.add(NumberUtil.convertIntSafe(role.des))
        }

        val dialog = CampaignAudienceActionFragment.newInstance(mAudienceType, mInitCampaign?.userRoles, listSelected)
        dialog.setAudienceActionListener(object : CampaignAudienceActionFragment.AudienceActionListener {
            override fun onAudienceClick(audienceTypeChange: Int, usersChange: ArrayList<CommonObject>?) {
                // A new Filter only reaches the campaign once it is assigned back below.
                var filter = mCampaign.filter
                if (filter == null)
                    filter = Filter()
                filter.audienceType = audienceTypeChange
                // A null result keeps the previous roles and leaves audienceRoles on the filter
                // unchanged.
                if (usersChange != null) {
                    mRoles = usersChange
                    val listRole = ArrayList<Int>()
                    for (role in usersChange) {
                        listRole.add(NumberUtil.convertIntSafe(role.des))
                    }

                    filter.audienceRoles = listRole
                }
                // listSelected was captured when the picker opened, so the list fields are
                // reinitialised only if no role was selected at that time.
                if (listSelected.size <= 0) {
                    initListField()
                }

                mCampaign.filter = filter
                showHideAudienceSelect(false)
                requireView().findViewById<TextViewCustomView>(R.id.tvCampaignNewAudienceTitle)?.setTextColor(ImageUtil.getColor(context, R.color.colorText))
                requireView().findViewById<TextViewCustomView>(R.id.tvCampaignNewAudienceError)?.visibility = View.GONE
                setDataForSpinnerCampaignType()
                updateCampaign(false, true, false)
            }
        })
        // The audience picker is shown after a short delay
        Timer().schedule(AudienceSelectTask(this, dialog), 500)
    }

    @Optional
    @OnClick(R.id.spinnerCampaignScheduleDatetime)
    fun dateTimeSelect() {
        // The picker starts from the displayed date, or an empty string when there is none.
        val date = requireView().findViewById<TextViewCustomView>(R.id.spinnerCampaignScheduleDatetime)?.text?.toString() ?: ""
        val timeZone = mCampaign.getTimeStr() ?: ""
        val fragment = DatePickerFragment.newInstance(date, timeZone)
        fragment.setDateTimeListener(object : DatePickerFragment.DateTimeListener {
            override fun onDateSet(cal: Calendar) {
                // The date is stored as yyyy-MM-dd and displayed as MM/dd/yyyy, for example
                // 2020-03-07 is shown as 03/07/2020.
                mCampaign.setDateStr(DateParser.format(cal.time, "yyyy-MM-dd", false, null))

                requireView().findViewById<TextViewCustomView>(R.id.spinnerCampaignScheduleDatetime)?.setText(DateParser.format(cal.time, "MM/dd/yyyy", false, null))

                // The schedule error is recomputed after every date or time zone change, so an
                // earlier error clears once both values are valid.
                val valid = validDateTimeZone()
                isErrorSchedule(!valid)
            }
        })

        activity?.supportFragmentManager?.let { fragment.show(it, "") }
    }

    @Optional
    @OnClick(R.id.spinnerCampaignScheduleTimeZone)
    fun timeZoneSelect() {
        val mTimeZoneStr = mCampaign.getTzStr() ?: ""
        val fragment = TimeZoneFragment.newInstance(mTimeZoneStr)
        fragment.setTimeZoneListener(object: TimeZoneFragment.TimeZoneListener{
            override fun timeZoneSelect(key: String, value: String, shortName: String) {
                mCampaign.setTzStr(key)

                requireView().findViewById<TextViewCustomView>(R.id.spinnerCampaignScheduleTimeZone)?.setText(value)
                val valid = validDateTimeZone()
                isErrorSchedule(!valid)
            }
        })

        activity?.supportFragmentManager?.let { fragment.show(it, "") }
    }

    private fun validDateScheduleTime(): Boolean {
        // Adding an audience skips the date and time zone check entirely. Otherwise the time zone
        // must be set and the date, hour and AM/PM, joined by spaces, must validate against it.
        var result = mIsAddAudience || (!StringUtils.isEmpty(mCampaign.getTzStr()) && DateParser.validDateCampaignTimeZone(context, mCampaign.getDateStr() + " " + mHour + " " + mAMPM, mCampaign.getTzStr() ?: "", true))
        isErrorSchedule(!result)
        if (result) {
            // A count of 0 or 1 takes the singular label. For example, 3 audiences of type
            // CANDIDATES gives "3 candidates" in strong text.
            var type = mAudiences.size
            var users = ActivityUtil.getString(activity, if (type <= 1) R.string.user else R.string.users)
            var cans =  ActivityUtil.getString(activity, if (type <= 1) R.string.candidate else R.string.candidates)
            // Any audience type other than CANDIDATES, including a missing filter, is labelled as
            // users.
            var num = WordUtils.addStrongText("${mAudiences.size} ${if (mCampaign.filter?.audienceType == AudienceType.CANDIDATES.value) cans else WordUtils.capitalize(users)}")
            var title = ActivityUtil.getString(activity, R.string.confirm_campaign)
            var content = String.format(ActivityUtil.getString(activity, R.string.you_are_about_to_send_this_campaign_to_b_s_b_campaigns_within_15_minutes_of_the_scheduled_time_cannot_be_edited_rescheduled_or_deleted_br_br_by_clicking_confirm_schedule_you_confirm_that_for_each_contact_included_in_this_campaign_list_all_appropriate_consents_have_been_obtained_from_the_message_recipient_as_required_by_applicable_law_if_you_cannot_provide_such_confirmation_you_must_not_move_forward_with_this_campaign), num)
            val fragment = ConfirmDialogNotSaveFragment.newInstance(title,
                content,
                ActivityUtil.getString(activity, R.string.cancel),
                ActivityUtil.getString(activity, R.string.confirm))
            fragment.setOnListenerActionDialog(object : ConfirmDialogNotSaveFragment.OnListenerActionDialog {
                // Confirming leaves draft mode and marks the schedule as clicked before the update
                // is sent.
                override fun actionYes() {
                    mCampaign.setMIsScheduleClick(true)
                    mCampaign.setDraft(false)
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
        val fragment = CampaignLanguagesFragment.newInstance(mInitCampaign?.languages)
        fragment.setLanguageListener(CallLanguageFragmentListener(this))
        mainActivity()?.showBottomSheet(fragment)
    }

    fun showConfirmLanguageSelect(numberLanguage: Int) {
        var type = numberLanguage
        var languages = ActivityUtil.getString(activity, if (type <= 1) R.string.language else R.string.languages)
        var title = ActivityUtil.getString(activity, R.string.please_note)
        var content = String.format(ActivityUtil.getString(activity, R.string.please_note_that_translations_will_be_automatically_made_to_the_b_number_of_languages_b_language_plural_you_have_selected_you_will_be_able_to_edit_them_in_draft_mode_before_you_publish_your_content), WordUtils.addStrongText(numberLanguage.toString()),languages.toLowerCase(Locale.ROOT))
        val fragment = ConfirmDialogNotSaveFragment.newInstance(title,
                content,
                "",
                ActivityUtil.getString(activity, R.string.got_it))

        fragment.setOnListenerActionDialog(ShowConfirmLanguageSelectListener())
        activity?.supportFragmentManager?.let { fragment.show(it, "") }
    }

    fun showConfirmLanguageConversation(conversationName: String?, languagesConversation: ArrayList<CandidateLanguage>) {
        // An empty conversation name shows no dialog, and the languages are not applied.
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
     * Holds the fragment weakly so the bottom sheet's listener does not keep it alive. Clicks are
     * ignored once it is gone or detached.
     */
    private class CallLanguageFragmentListener: CampaignLanguagesFragment.LanguageListener {
        var mWefrence: WeakReference<CampaignNewFragment>? = null
        constructor(f: CampaignNewFragment): super() {
            mWefrence = WeakReference<CampaignNewFragment>(f)
        }

        override fun onLanguageClick(title: String, list: ArrayList<CandidateLanguage>) {
            val f = mWefrence?.get()
            if (f == null || f.activity == null)
                return
            var listBE = ArrayList<LanguageItem>()
            for (item in list) {
                listBE.add(LanguageItem(item))
                // Each language is tagged with this campaign's id before it is saved.
                item.campaignId = f.mCampaignId
            }

            var listSaved = f.mInitCampaign?.languagesConversation
            // With no saved conversation languages yet, the first non-empty pick is only applied
            // and saved after the user confirms; cancelling leaves nothing stored.
            if (Util.isEmptyCollection(listSaved) && listBE.size > 0) {
                f.showConfirmLanguageConversation(title, list)
                return
            }

            // num counts the picked languages plus each saved one no longer in the pick, as
            // matched by equals. For example, saved {A, B} and picked {A} gives 1 + 1 = 2.
            var num = listBE.size
            if (listSaved == null)
                listSaved = ArrayList()
            for (saved in listSaved) {
                if (!list.contains(saved) && !listBE.contains(LanguageItem(saved)))
                    num += 1
            }
            f.mInitCampaign?.languagesConversation = list
            f.addLanguagesView()
            f.saveCampaignLanguage(f.mCampaignId, list)
            // The translation notice is shown only when num is 0 or 1.
            if (num <= 1) {
                f.showConfirmLanguageSelect(num)
            }
        }
    }

    /**
     * Both actions do nothing; the dialog only informs.
     */
    private class ShowConfirmLanguageSelectListener: ConfirmDialogNotSaveFragment.OnListenerActionDialog {
        override fun actionNo() {}

        override fun actionYes() {}
    }

    /**
     * Also holds the fragment weakly, so a pending timer does not keep it alive until it fires.
     */
    private inner class AudienceSelectTask : TimerTask {
        private var mRef: WeakReference<CampaignNewFragment>
        private var mFragment: Fragment
        constructor(f: CampaignNewFragment, fr: Fragment) : super() {
            mRef = WeakReference(f)
            mFragment = fr
        }
        /**
         * Any exception while showing the sheet, for example after the screen is gone, is
         * swallowed and nothing is shown.
         */
        override fun run() {
            try {
                ActivityUtil.showBottomSheetNoAnimation(mRef.get()?.activity, mFragment)
            } catch (e: Exception) {}
        }
    }


}
