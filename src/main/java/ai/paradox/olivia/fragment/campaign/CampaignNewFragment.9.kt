package ai.paradox.olivia.fragment.campaign

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.EditTextSemiBoldView
import ai.paradox.olivia.custom.FlowLayout
import ai.paradox.olivia.custom.TextViewCustomView
import ai.paradox.olivia.fragment.base.BaseFragment
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.model.campains.init.Campaign
import ai.paradox.olivia.model.campains.init.Content
import ai.paradox.olivia.model.campains.init.Filters
import ai.paradox.olivia.model.campains.init.Init
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.DefaultList
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.SpinnerListener
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import java.util.Calendar
import java.util.Timer
import kotlin.concurrent.schedule
import org.apache.commons.lang.StringUtils

class CampaignNewFragment : BaseFragment(), SpinnerListener {
    private var mRoles = ArrayList<CommonObject>()

    internal var mCampaignId: Long = 0L
    private var mCurrentCal: Calendar = Calendar.getInstance()
    private var mCampaignOrigin: String? = null
    internal var mInitCampaign: Init? = null

    internal var mCurrentLanguages: String = "en"
    internal var mFilters = ArrayList<Filters>()
    private var mChanelTypes: List<CommonObject> = ArrayList()
    internal var mCampaign = Campaign()

    private fun updateInitCampaign(init: Init, languages: String?) {
        // An empty language means a full first-time setup. Otherwise only the intro message texts
        // are refreshed for that language.
        if (StringUtils.isNotEmpty(languages).not()) {
            init.userRoles = Util.oliviaHireFormModify(context, init.userRoles, preferences(), true)
            mInitCampaign = init
            mCampaign = init.campaign ?: Campaign()
            mCampaign.id = mCampaignId
            setIntroMessage(
                null, (mCampaign.content ?: Content())
            )
            // This snapshot is taken before the views fill the campaign. The timed one below
            // replaces it.
            mCampaignOrigin = JsonUtil.toJson(mCampaign)
            init.userRoles?.forEach {
                val id = it.key
                val commonObject = CommonObject(0, it.value, id.toString(), 0, false)
                // A role starts selected when its key is among the campaign filter's ids.
                commonObject.isSelected =
                    (mCampaign.filter?.convertIntType() as? MutableList<Int>)?.any { item ->
                        id == item.toInt()
                    } ?: false
                mRoles.add(
                    commonObject
                )
            }
            mChanelTypes = DefaultList.listChanelType(context, mCampaign.content?.channels)
            val initMassImport = init.campaign?.massImport
            // A missing audience type counts as 0, which shows the audience picker.
            val audienceType = mCampaign.filter?.audienceType ?: 0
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
                    // Filters are rebuilt when any exist or an audience type is set, even with an
                    // empty list.
                    if (it.isNotEmpty() || init.campaign?.filter?.audienceType != null) {
                        initListField()
                        mFilters.addAll(ArrayList(it))
                        var filter = Filters()
                        // The field-less filter is moved to the end of the list. The list then
                        // ends with the first filter whose field is empty, or with a new Filters()
                        // when none is found or there is at most one filter.
                        if (mFilters.size > 1)
                            for (i in 0 until mFilters.size) {
                                val item = mFilters[i]
                                if (StringUtils.isEmpty(item.field)) {
                                    filter = item
                                    // Removing inside the index loop is safe only because the loop
                                    // breaks right after.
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
            // The id was just set from mCampaignId, so this branch restores the saved schedule for
            // a nonzero id that has a stored date. Otherwise a default time is computed.
            if ((mCampaign.id == null || mCampaign.id != 0L) && StringUtils.isNotEmpty(mCampaign.dateStr)) {
                DateParser.convertStringToDateCampaignWithTimeZone(
                    mCampaign.tzStr ?: "",
                    "${mCampaign.dateStr} ${mCampaign.timeStr}"
                )?.also {
                    mCurrentCal.time = it
                }
            } else {
                // Schedule a new campaign at least 16 minutes ahead, rounded up to a quarter hour.
                // For example, 10:07 + 16 = 10:23, 23 % 15 = 8, so 7 more gives 10:30. At 10:14,
                // +16 = 10:30 and the remainder is 0, so a full 15 is added, giving 10:45.
                // Milliseconds are not cleared.
                mCurrentCal.add(Calendar.MINUTE, 16)
                val remindMinute = mCurrentCal.get(Calendar.MINUTE) % 15
                mCurrentCal.add(Calendar.MINUTE, 15 - remindMinute)
                mCurrentCal.set(Calendar.SECOND, 0)
            }
            // An existing time is kept, but dateStr is always rewritten from mCurrentCal. This
            // keeps the yyyy-MM-dd form the parser reads.
            if (StringUtils.isEmpty(mCampaign.timeStr)) {
                mCampaign.timeStr =
                    DateParser.format(mCurrentCal.time, "HH:mm", false, null)
            }
            mCampaign.dateStr =
                DateParser.format(mCurrentCal.time, "yyyy-MM-dd", false, null)

            view?.findViewById<TextViewCustomView>(R.id.spinnerCampaignScheduleDatetime)?.text =
                DateParser.format(mCurrentCal.time, "MM/dd/yyyy", false, null)
            mCampaign.tzStr = if (StringUtils.isNotEmpty(mCampaign.tzStr)) {
                mCampaign.tzStr
            } else {
                mCurrentCal.timeZone.id
            }
            // Matching ignores case. On a hit, tzStr takes the list's own spelling of the key and
            // the spinner shows its label. any stops at the first match.
            val contain = DefaultList.listTimeZone.any { entry ->
                val isEquit = entry.key.equals(mCampaign.tzStr, true)
                if (isEquit){
                    mCampaign.tzStr = entry.key
                    view?.findViewById<TextViewCustomView>(R.id.spinnerCampaignScheduleTimeZone)?.text = entry.value
                }
                isEquit
            }
            // An unknown zone, including the device zone, falls back to the first listed entry.
            if (!contain && DefaultList.listTimeZone.isNotEmpty()){
                mCampaign.tzStr = DefaultList.listTimeZone.entries.first().key
                view?.findViewById<TextViewCustomView>(R.id.spinnerCampaignScheduleTimeZone)?.text = DefaultList.listTimeZone.entries.first().value

            }

            initSpinner()
            view?.findViewById<EditTextSemiBoldView>(
                R.id.edtCampaignNewTitle
            )?.setText(mCampaign.name ?: "")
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
            // Only the intro fields are copied, so other edits made to mCampaign are kept.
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
        addCampaignIntroView()
        // Take a fresh snapshot once the views have finished filling the campaign
        Timer().schedule(1000L) {
            mCampaignOrigin = JsonUtil.toJson(mCampaign)
        }
        disableView()
    }

    internal fun addLanguagesView() {
        view?.findViewById<LinearLayout>(R.id.llCampaignNewLanguages)?.removeAllViews()
        // A conversation campaign with a nonzero conversationId uses the conversation language
        // list.
        val languages = if (mCampaign.campaignType == AppParams.CampaignType.CONVERSATION.value && mCampaign.conversationId != 0) {
           mInitCampaign?.languagesConversation
        } else{
            mInitCampaign?.languages
        }
        languages?.also { js ->
            var haveEnableLanguage = false
            // The header row shows only if some language is active and not locked. Entries below
            // are still added when either flag is set.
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

                    view?.setOnClickListener { _ ->
                        mCurrentLanguages = it.code ?: ""
                        // The whole row is rebuilt so the highlight moves to the tapped language.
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
        // The scroll is delayed so the new children are laid out before scrolling to the end.
        view?.findViewById<HorizontalScrollView>(R.id.hSCVCampaignNewLanguages)?.postDelayed({
            view?.findViewById<HorizontalScrollView>(R.id.hSCVCampaignNewLanguages)
                ?.fullScroll(HorizontalScrollView.FOCUS_RIGHT)

        }, 500L)
        view?.findViewById<ImageView>(R.id.imgCampaignNewNext)?.visibility =
            if (view?.findViewById<HorizontalScrollView>(R.id.hSCVCampaignNewLanguages)
                    ?.canScrollVertically(1) == true
            ) {
                View.VISIBLE
            } else {
                View.GONE
            }
        view?.findViewById<LinearLayout>(R.id.llCampaignNewLanguages)?.also {
            it.gravity =
                when {
                    // Content is start-aligned whenever either scroll arrow is showing, and
                    // centred otherwise.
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

}
