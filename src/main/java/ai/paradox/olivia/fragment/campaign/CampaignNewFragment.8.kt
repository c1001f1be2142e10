package ai.paradox.olivia.fragment.campaign

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.FlowLayout
import ai.paradox.olivia.custom.TextViewCustomView
import ai.paradox.olivia.fragment.base.BaseFragment
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.model.KeyValueObject
import ai.paradox.olivia.model.campains.init.AudienceFilter
import ai.paradox.olivia.model.campains.init.Campaign
import ai.paradox.olivia.model.campains.init.Content
import ai.paradox.olivia.model.campains.init.Filter
import ai.paradox.olivia.model.campains.init.Init
import ai.paradox.olivia.model.campains.init.IntroMessages
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DefaultList
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.LanguageUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.SpinnerListener
import ai.paradox.olivia.utils.TimeZoneUtils
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.viewmodel.CampaignViewModel

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

class CampaignNewFragment : BaseFragment(), SpinnerListener {
    private var campaignViewModel: CampaignViewModel? = null
    private var mCampaignId: Long = 0
    private var mIsAddAudience: Boolean = false
    private var mIsAddCandidate: Boolean = false
    private var mCampaign: Campaign = Campaign()
    private var mChanelTypes: MutableList<CommonObject> = mutableListOf()


    enum class ChanelType(val value: Int){
        SMS(1),
        EMAIL(2)
    }

    private fun setDataForSpinnerCondition(spinnerCondition: Spinner) {

        val mListCondition = DefaultList.listConditions(context)

        val position = Util.indexByKeyHashMap(
            mCampaign.filter?.returnAudienceFilter()?.logical, mListCondition)

        Util.setDataFoSpinner(context, spinnerCondition, mListCondition,
            position, AppParams.SpinnerType.SPINNER_CONDITION.ordinal, object : SpinnerListener {
                override fun selectedSpinner(keyValueObject: KeyValueObject) {
                    // Creates any missing filter objects and writes them back, so the chosen
                    // logical value is kept when mCampaign.filter was null.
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
        val llViewCampaignChanelType = requireView()?.findViewById<LinearLayout>(R.id.llCampaignNewChanelType)
        llViewCampaignChanelType?.removeAllViews()

        // True when any channel is selected, not only SMS; the intro section shows as soon as one
        // channel is on.
        val isHaveSMS = mChanelTypes.any {
            it.selected
        }

        // cadidate intro
        val llIntro = requireView()?.findViewById<LinearLayout>(R.id.llCampaignNewIntro)
        llIntro?.visibility = if (isHaveSMS) View.VISIBLE else View.GONE

        val llSMSEmail = requireView()?.findViewById<LinearLayout>(R.id.llCampaignNewSMSEmail)
        // The combined SMS/Email block shows only when every channel is selected; with an empty
        // channel list it also shows.
        llSMSEmail?.visibility = if (mChanelTypes.any {
                !it.selected
            }) View.GONE else View.VISIBLE

        val content = mCampaign.content ?: Content()
        val channels = content.channels ?: mutableListOf()
        // Channels are rebuilt from the selections on every call, so content.channels always
        // matches mChanelTypes without duplicates.
        channels.clear()

        mChanelTypes.forEach {
            if (it.selected) {
                channels.add(it.type)
                // When both channels are selected, the tab for the later one in mChanelTypes ends
                // up selected.
                typeTabSelect(
                    if (it.type == ChanelType.SMS.value)
                        R.id.tv1MessageTabSMS
                    else
                        R.id.tv1TabEmail
                )
            }
        }
        content.channels = channels
        // Stores the content back because it may have been created fresh above.
        mCampaign.content = content

        // Safe to call repeatedly because the container was emptied before rows are added again.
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

            // The checkbox only mirrors state; taps reach the row's click listener, which does the
            // toggling.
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
                val currentObject = mChanelTypes[index]
                // Flips the stored flag for this row, then rebuilds every row so checkboxes,
                // backgrounds, the channel list and the section visibility all follow the new
                // state.
                currentObject.selected = !commonObject.selected
                addChanelTypeView()

                // Runs after the rebuild; with no channel left, the label turns red and the error
                // message shows.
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

            // Rows are disabled once the campaign is scheduled or while adding audience, so the
            // channel selection cannot change then.
            view?.isEnabled = !Util.isTrue(mCampaign.isScheduled?.toString()) && !mIsAddAudience
            val llViewCampaignCEMFilter = requireView()?.findViewById<LinearLayout>(R.id.llCampaignNewChanelType)
            ViewUtil.addView(llViewCampaignCEMFilter, view)
        }
    }

    private fun showHideAudienceSelect(isShow: Boolean) {
        // true shows the audience spinner and hides the candidate list and filters; false shows
        // the filters and redraws them.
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

        // Without a connection, a toast is shown and no loading indicator is started.
        if (!Util.isConnected(context)) {
            Util.showToast(activity, null, ActivityUtil.getString(activity, R.string.you_dont_have_internet_connection),
                R.color.colorErrortext, R.color.colorWhite, 0, 0)
            return
        }

        mainActivity()?.showLoading()
        val mCompanyId = preferences()?.currentCompany?.id ?: 0L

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

        // Created once and reused on later calls.
        if (campaignViewModel == null)
            campaignViewModel = ViewModelProvider(this).get(CampaignViewModel::class.java)

        // observeForever ignores the lifecycle, so the response can arrive after the fragment is
        // detached; it is dropped then.
        val observer = Observer<Init> { response ->
            if (!isAdded) return@Observer

            mainActivity()?.hideLoading()

            if (response != null) {
                updateInitCampaign(response, language)

            }
        }

        // The request is sent only when headers exist.
        headers?.let {
            campaignViewModel!!.getInitCampaign(it, paramsInit).observeForever(observer)
        }
    }

    /**
     * Replaces the first intro message for the language (default "en") with one built from the
     * current content fields and appends it at the end. Example: for [en, fr] and "fr" the result
     * is [en, fr(new)]; for "de" it is [en, fr, de].
     */
    internal fun setIntroMessage(language: String?, content: Content) {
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
        introMessagesTemp.introMessageEmail = mCampaign.content?.introMessageEmail
        introMessagesTemp.introMessageEmailTitle = mCampaign.content?.introMessageEmailTitle
        introMessagesTemp.introMessageSms = mCampaign.content?.introMessageSms
        introMessagesTemp.languageCode = language ?: "en"

        // remove item
        if (position >= 0 && Util.checkPositionInList(position, introMessages))
            introMessages.removeAt(position)

        introMessages.add(introMessagesTemp)
        // Nothing is stored when mCampaign.content is null.
        mCampaign.content?.introMessages = introMessages
    }

    //endregion
}
