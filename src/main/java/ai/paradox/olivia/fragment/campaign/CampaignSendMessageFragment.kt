/*
 * Shows a dialog that sends an existing campaign's intro message to a chosen audience. The
 * campaign, a select-all flag and an audience total arrive as arguments. init turns the campaign's
 * selected audiences into read-only chips, embeds a CampaignIntroFragment child that edits the SMS
 * and email text, and wires the SMS/email tabs and a scrollable language bar. mListTagSelect
 * mirrors the chips and, together with the intro validations, decides whether the send button is
 * enabled. On send, request parameters are built from the chips and the intro text, handed to
 * CampaignViewModel, and the screen is left once a response is emitted.
 */
package ai.paradox.olivia.fragment.campaign

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.chipcampaign.ChipsCampaignView
import ai.paradox.olivia.fragment.base.BaseDialogFragment
import ai.paradox.olivia.model.SearchObject
import ai.paradox.olivia.model.campains.init.Campaign
import ai.paradox.olivia.model.campains.init.Content
import ai.paradox.olivia.model.campains.init.IntroMessages
import ai.paradox.olivia.model.campains.init.ToAudience
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.viewmodel.CampaignViewModel

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

import kotlinx.android.synthetic.main.fragment_campaign_send_message.view.*

import org.apache.commons.lang.StringUtils

/**
 * Instances are set up through newInstance; onCreate reads the campaign, select-all flag and total
 * only from arguments, so a bare instance keeps null, false and 0.
 */
class CampaignSendMessageFragment : BaseDialogFragment() {

    companion object {
        private const val IS_SELECT_ALL = "IS_SELECT_ALL"
        private const val CAMPAIGN = "CAMPAIGN"
        private const val TOTAL_AUDIENCE = "TOTAL_AUDIENCE"

        /**
         * Packs the three values into arguments under the companion keys; a null campaign is
         * stored as null and later leaves mCampaign null.
         */
        fun newInstance(
            campagin: Campaign?,
            selectAll: Boolean,
            totalAudience: Int
        ): CampaignSendMessageFragment {
            val fragment = CampaignSendMessageFragment()
            val bundle = Bundle()
            bundle.putSerializable(CAMPAIGN, campagin)
            bundle.putBoolean(IS_SELECT_ALL, selectAll)
            bundle.putInt(TOTAL_AUDIENCE, totalAudience)
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var rootView: View
    /**
     * Mirrors the chips on screen; its size gates the send button, and its keys become
     * audience_ids or decide which audiences are excluded in the request.
     */
    private val mListTagSelect: ArrayList<SearchObject> = arrayListOf()
    private var mSelectAll = false
    /**
     * True until detectNoChip first runs with a count of two or more; after that the chip count is
     * no longer subtracted from mTotalAudience.
     */
    private var mFirstSetup = true
    private var chipViewSendMessage: ChipsCampaignView? = null
    private var campaignViewModel: CampaignViewModel? = null
    /**
     * Starts as the TOTAL_AUDIENCE argument and only feeds the underlined "n more" label; because
     * it is decremented there, sendMessageAudiences reads the original value from arguments
     * instead.
     */
    private var mTotalAudience = 0
    var mCampaign: Campaign? = null
    /**
     * Horizontal step for the language bar arrows, one third of the screen width, set in init.
     */
    private var mWidthItemStatus = 0
    /**
     * Code of the language whose intro is being edited; falls back to en when a tapped language
     * has no code.
     */
    var mCurrentLanguages: String = "en"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Each key is read only when present, so missing arguments leave the defaults: null
        // campaign, select-all off, total 0.
        arguments.let {
            if (it != null) {
                if (it.containsKey(CAMPAIGN)) {
                    mCampaign = it.getSerializable(CAMPAIGN) as? Campaign
                }

                if (it.containsKey(IS_SELECT_ALL)) {
                    mSelectAll = it.getBoolean(IS_SELECT_ALL)
                }

                if (it.containsKey(TOTAL_AUDIENCE)) {
                    mTotalAudience = it.getInt(TOTAL_AUDIENCE)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.fragment_campaign_send_message, container, false)
        // Binds the @OnClick handlers below to views inside rootView; rootView must be assigned
        // first, because init and every handler reach views through it.
        ButterKnife.bind(this, rootView)
        // set background and gravity of dialog
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setGravity(Gravity.CENTER_HORIZONTAL)

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setup waits until the view exists, since init reads rootView and adds a child fragment
        // into its container.
        init()
    }

    /**
     * Looks the intro child up in its container on every call instead of holding a reference;
     * returns null whenever the container does not hold a CampaignIntroFragment, and the calls
     * made through it are then skipped.
     */
    private fun getCampaignIntroView(): CampaignIntroFragment? {
        return childFragmentManager.findFragmentById(R.id.containerSendMessageIntro) as? CampaignIntroFragment
    }

    private fun addCampaignIntroView() {
        // The child receives the campaign as JSON and reports edits back through saveCampaign,
        // which replaces mCampaign and re-evaluates the send button.
        val fragment = CampaignIntroFragment.newInstance(JsonUtil.toJson(mCampaign))
        fragment.setIntroListener(object : CampaignIntroFragment.IntroListener {
            override fun saveCampaign(campaign: Campaign) {
                this@CampaignSendMessageFragment.mCampaign = campaign
                disableSend()
            }

            override fun requestDisallowInterceptTouchEvent() {
                // Keeps the outer scroll view from taking over the touch gesture when the child
                // asks, so scrolling inside the intro editor stays with the child.
                rootView.sCVSendMessage?.requestDisallowInterceptTouchEvent(true)
            }

            override fun onFocus(isFocus: Boolean) {
            }

            override fun isErrorEmail(isError: Boolean) {
                // Shows or hides a warning icon to the left of the email tab label according to
                // the flag; isErrorSMS does the same for the SMS tab.
                Util.setVectorForPreLollipopTextView(
                    rootView.tvSendMessageEmailTab,
                    R.drawable.ic_warning,
                    context,
                    AppParams.Direction.LEFT.ordinal,
                    10,
                    isError
                )
            }

            override fun isErrorSMS(isError: Boolean) {
                Util.setVectorForPreLollipopTextView(
                    rootView.tvSendMessageSMSTab,
                    R.drawable.ic_warning,
                    context,
                    AppParams.Direction.LEFT.ordinal,
                    10,
                    isError
                )
            }
        })

        FragmentUtil.callFragmentInsideDialog(
            this,
            fragment,
            R.id.containerSendMessageIntro
        )

        // A campaign or content without channels gives an empty list, which leaves the tab row
        // hidden and no tab selected.
        val channelList = (mCampaign?.content?.channels ?: arrayListOf())

        rootView.llSendMessageSMSEmail?.visibility = View.GONE
        // Two or more channels show both tabs with SMS chosen first; a single channel keeps the
        // row hidden and selects email unless that channel is the SMS value. Example: channels
        // [email] selects emailTab with the row still hidden.
        if (channelList.size > 0) {
            if (channelList.size > 1) {
                rootView.llSendMessageSMSEmail?.visibility = View.VISIBLE

                // select sms
                typeTabSelect(R.id.smsTab)
            } else {
                if (channelList[0] != CampaignNewFragment.ChanelType.SMS.value) {
                    // select email
                    typeTabSelect(R.id.emailTab)
                } else {
                    // select sms
                    typeTabSelect(R.id.smsTab)
                }
            }
        }
    }

    /**
     * The enable flag is true only when at least one chip is selected and the content passes all
     * three intro validations; a null campaign or content counts as false. Tablets use the action
     * bar's save button, phones tvSendMessageSend.
     */
    private fun disableSend() {
        ViewUtil.enDisable(
            rootView.findViewById(
                if (isTablet) {
                    R.id.tvActionButtonSave
                } else {
                    R.id.tvSendMessageSend
                }
            ),
            (mListTagSelect.size > 0 &&
                    ((mCampaign?.content)?.let { content ->
                        content.validationIntroSMS() &&
                                content.validationIntroEmail() &&
                                content.validationIntroEmailTitle()
                    } == true))
        )
    }

    /**
     * Validates the intro first, then styles the chosen tab as pressed and the other as bordered,
     * and finally tells the intro child which channel to edit. An id other than the two tabs only
     * runs the validation; without a context nothing else happens.
     */
    private fun typeTabSelect(resId: Int) {
        getCampaignIntroView()?.validateIntro()
        context?.apply {
            when (resId) {
                R.id.emailTab -> {
                    rootView.llSendMessageEmailTab?.background =
                        ContextCompat.getDrawable(this, R.drawable.bg_click_interview_button_press)
                    rootView.tvSendMessageEmailTab?.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.colorWhite
                        )
                    )

                    rootView.llSendMessageSMSTab?.background =
                        ContextCompat.getDrawable(this, R.drawable.bg_border)
                    rootView.tvSendMessageSMSTab?.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.colorText
                        )
                    )

                    getCampaignIntroView()?.selectSMSEmail(CampaignNewFragment.ChanelType.EMAIL.value)
                }
                R.id.smsTab -> {
                    rootView.llSendMessageSMSTab?.background =
                        ContextCompat.getDrawable(this, R.drawable.bg_click_interview_button_press)
                    rootView.tvSendMessageSMSTab?.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.colorWhite
                        )
                    )

                    rootView.llSendMessageEmailTab?.background =
                        ContextCompat.getDrawable(this, R.drawable.bg_border)
                    rootView.tvSendMessageEmailTab?.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.colorText
                        )
                    )

                    getCampaignIntroView()?.selectSMSEmail(CampaignNewFragment.ChanelType.SMS.value)
                }
            }
        }
    }

    private fun init() {
        // The chip field is display only: its edit text is disabled, shows no cursor and has no
        // hint, so chips come from the campaign audiences added below.
        chipViewSendMessage = ChipsCampaignView(context, !mSelectAll)
        chipViewSendMessage?.editText?.hint = ""
        chipViewSendMessage?.isVerticalScrollBarEnabled = false
        chipViewSendMessage?.editText?.maxLines = 2
        chipViewSendMessage?.editText?.isEnabled = false
        chipViewSendMessage?.editText?.isCursorVisible = false
        chipViewSendMessage?.setChipsListener(object : ChipsCampaignView.ChipsListener {
            override fun onChipAdded(chip: ChipsCampaignView.Chip) {
                // Rebuilds the whole selection from the chips instead of appending the new one,
                // skipping chips without a search object, so the list stays in step with the view.
                mListTagSelect.clear()
                for (countryChip in chipViewSendMessage?.getChips() ?: arrayListOf()) {
                    if (countryChip.getSearchObject() != null) {
                        mListTagSelect.add(countryChip.getSearchObject())
                    }
                }

                disableSend()
            }

            override fun onChipDeleted(chip: ChipsCampaignView.Chip) {
                // Removes the first selected entry whose name contains the deleted chip's name;
                // for example, deleting Sales removes an earlier Sales Team entry if that comes
                // first. The loop stops after one removal, so indexes never shift mid-iteration.
                for (i in 0 until mListTagSelect.size) {
                    if (mListTagSelect[i].name?.contains(
                            chip.getSearchObject().name ?: ""
                        ) == true && Util.checkPositionInList(i, mListTagSelect)
                    ) {
                        mListTagSelect.removeAt(i)
                        break
                    }
                }

                // The remaining count drops by one per deletion and is shown underlined as "n
                // more", with the localized word lowercased.
                mTotalAudience -= 1
                val more =
                    mTotalAudience.toString() + " " + ActivityUtil.getString(
                        activity,
                        R.string.more
                    ).lowercase()
                val commentUnderline = SpannableString(more)
                commentUnderline.setSpan(UnderlineSpan(), 0, commentUnderline.length, 0)
                rootView.tvCampaignSendMessageMore?.text = commentUnderline

                disableSend()
            }

            override fun detectNoChip(count: Int, countChips: Int) {
                // From a count of two upward the chip area is fixed at 55dp and the "n more" label
                // appears. Only on the first such call is countChips subtracted; for example,
                // total 10 with 3 chips shows "7 more". Below two the label hides and the height
                // wraps its content again.
                if (count >= 2) {
                    chipViewSendMessage?.layoutParams?.height = NumberUtil.dp(context, 55f)
                    rootView.tvCampaignSendMessageMore?.visibility = View.VISIBLE

                    if (mFirstSetup) {
                        mTotalAudience -= countChips
                        val more =
                            mTotalAudience.toString() + " " + ActivityUtil.getString(
                                activity,
                                R.string.more
                            ).lowercase()
                        val commentUnderline = SpannableString(more)
                        commentUnderline.setSpan(UnderlineSpan(), 0, commentUnderline.length, 0)
                        rootView.tvCampaignSendMessageMore?.text = commentUnderline

                        mFirstSetup = false
                    }
                } else {
                    rootView.tvCampaignSendMessageMore?.visibility = View.GONE
                    chipViewSendMessage?.layoutParams?.height = LinearLayout.LayoutParams.WRAP_CONTENT
                }
            }

            override fun onTextChanged(text: CharSequence) {}
            override fun beforeTextChanged(text: CharSequence) {}
            override fun onClickFileImport() {}
            override fun onFocusEditText(hasFocus: Boolean) {}
            override fun afterTextChanged(text: CharSequence) {}

            override fun search(key: String) {
                //do nothing
            }
        })

        chipViewSendMessage?.let {
            // Removing before adding guards against the chip view already being a child here,
            // since addView throws for a view that already has a parent.
            rootView.rlSearchInput?.removeViewInLayout(it)
            rootView.rlSearchInput?.addView(it)
        }

        // set chip
        val toAudiences = mCampaign?.toAudiences?.filter { audience ->
            audience.isSelected
        }?.toMutableList() ?: mutableListOf()
        val listSkills: MutableList<ToAudience> = arrayListOf()
        // Selected audiences are deduplicated on id and name together; HashSet.add returns false
        // for a repeat, so the first occurrence wins, while two entries with the same id but
        // different names both become chips.
        val listCheck = hashSetOf<Pair<Long?, String?>>()
        toAudiences.forEach { audience ->
            val key = Pair(audience.id, audience.name)
            if (listCheck.add(key)) {
                listSkills.add(audience)
            }
        }

        for (audience in listSkills.toMutableList()) {
            // Strips bold markup from names so chips show plain text; a null name becomes an empty
            // label.
            val name = audience.name?.replace("<strong>", "")?.replace("</strong>", "")
            val searchObject =
                SearchObject(
                    audience.type ?: "",
                    audience.id?.toString() ?: "",
                    name ?: "",
                    audience.id?.toString() ?: "",
                    audience.id.toString()
                )
            // The selection list is filled here alongside each chip, so it matches the chips
            // before any listener callback runs.
            mListTagSelect.add(searchObject)

            chipViewSendMessage?.addChip(searchObject, false)
        }

        rootView.tvSendMessageTo?.text =
            ActivityUtil.getString(activity, R.string.to) + ":"
        rootView.tvSendMessageFrom?.text =
            ActivityUtil.getString(activity, R.string.from) + ":"

        // Sender logo and name come from the stored company settings; a missing name shows as
        // empty.
        ImageUtil.setImageView(
            rootView.imgSendMessageAI,
            preferences()?.companySuper?.companySettings?.aiLogoUri
        )

        rootView.tvCampaignFromAI?.text = preferences()?.companySuper?.companySettings?.aiName.orEmpty()
        // add intro
        addCampaignIntroView()

        // Tablets show the action row, relabelled as close and send, in place of the phone
        // controls.
        if (isTablet) {
            rootView.layoutAction?.visibility = View.VISIBLE
            rootView.tvActionButtonCancel?.text = getText(R.string.close)
            rootView.tvActionButtonSave?.text = getText(R.string.send)
        }

        mWidthItemStatus = ViewUtil.getScreenWidth(activity) / 3

        // Any scroll first shows both arrows, then detectShowNextPreLanguage hides the one whose
        // direction is exhausted; isAdded skips the work once the fragment is detached.
        rootView.hSCVCampaignSegment?.viewTreeObserver?.addOnScrollChangedListener(object: ViewTreeObserver.OnScrollChangedListener {
            override fun onScrollChanged() {
                if(isAdded) {
                    rootView.imgCampaignSegmentNext?.visibility = View.VISIBLE
                    rootView.imgCampaignSegmentPre?.visibility = View.VISIBLE

                    detectShowNextPreLanguage()
                }
            }
        })

        // With existing content its languageCode is set in place; without content a fresh Content
        // is used, and since setIntroMessage writes back only into mCampaign's content, that
        // update is not stored.
        val content = mCampaign?.content ?: Content()
        content.languageCode = mCurrentLanguages
        setIntroMessage(mCurrentLanguages, content)
    }

    /**
     * Clears and rebuilds the language bar on every call, including after a tap, so the highlight
     * follows mCurrentLanguages.
     */
    fun addLanguagesView() {
        rootView.llCampaignSegment?.removeAllViews()
        mCampaign?.languages?.let { languageList ->
            // the language bar is shown only when some language is active and not locked
            val languageAvailable = languageList.any {
                Util.isTrue(it.active?.toString()) && !Util.isTrue(it.lock?.toString())
            }
            rootView.rl_campaign_send_message_language?.visibility =
                if (languageAvailable) View.VISIBLE else View.GONE

            // Items are added for languages that are active or locked, a wider rule than the one
            // that shows the bar, so locked languages get an item too.
            languageList.forEach { language ->
                if (Util.isTrue(language.active?.toString()) || Util.isTrue(language.lock?.toString())) {
                    val languages = layoutInflater.inflate(R.layout.item_language, null)
                    val layout = languages.findViewById<View>(R.id.llLanguage) as? LinearLayout
                    val tvName = languages.findViewById<View>(R.id.tvLanguageTile) as? TextView

                    tvName?.setPadding(0, 0, 0, 0)

                    tvName?.text = language.name ?: ""
                    if (context != null) {
                        // The current language is matched ignoring case and drawn highlighted; the
                        // others get the muted colour and no background.
                        if (mCurrentLanguages.equals(
                                language.code,
                                true
                            )
                        ) {
                            tvName?.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.colorText
                                )
                            )
                            layout?.background = ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.bg_no_border
                            )
                        } else {
                            tvName?.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.colorNoChat
                                )
                            )

                            layout?.background = null
                        }
                    }

                    languages.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(view: View) {
                            // A tap switches the editing language, rebuilds the bar to move the
                            // highlight, then stores the intro under the new code.
                            mCurrentLanguages = language.code ?: "en"
                            val content = mCampaign?.content ?: Content()
                            content.languageCode = mCurrentLanguages
                            addLanguagesView()
                            setIntroMessage(mCurrentLanguages, content)
                        }
                    })
                    rootView.llCampaignSegment?.addView(languages)
                }
            }
        }
    }

    /**
     * Replaces the intro entry for the given language (case-insensitive, en when null) with one
     * built from the campaign's current top-level SMS, email and subject texts, appended at the
     * end. Example: entries [en, fr] with language en end as [fr, en(new)]. No match just appends.
     */
    fun setIntroMessage(languages: String?, content: Content) {
        val introMessage = content.introMessages ?: arrayListOf()

        var position = -1
        for (index in 0 until introMessage.size) {
            if (introMessage[index].languageCode?.equals(languages ?: "en", true) == true) {
                position = index
                break
            }
        }

        val introMessaged = IntroMessages()
        introMessaged.introMessageEmail = mCampaign?.content?.introMessageEmail
        introMessaged.introMessageEmailTitle =
            mCampaign?.content?.introMessageEmailTitle
        introMessaged.introMessageSms = mCampaign?.content?.introMessageSms
        introMessaged.languageCode = languages ?: "en"

        // Only the first matching entry is removed; later duplicates of the same code stay in the
        // list.
        if (position >= 0 && Util.checkPositionInList(position, introMessage)) {
            introMessage.removeAt(position)
        }

        introMessage.add(introMessaged)

        // The list is written back only when the campaign has content; otherwise the result is
        // dropped.
        mCampaign?.content?.introMessages = introMessage
    }

    /**
     * Hides an arrow when the bar cannot scroll further that way; both arrows are shown again by
     * the scroll listener before this runs.
     */
    private fun detectShowNextPreLanguage() {
        if (!rootView.hSCVCampaignSegment.canScrollHorizontally(1)) {
            rootView.imgCampaignSegmentNext?.visibility = View.GONE
        }

        if (!rootView.hSCVCampaignSegment.canScrollHorizontally(-1)) {
            rootView.imgCampaignSegmentPre?.visibility = View.GONE
        }

        val params = FrameLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT)

        // The language row is start-aligned while either arrow is visible and centred when the
        // whole row fits.
        params.gravity =  if(rootView.imgCampaignSegmentNext?.visibility == View.VISIBLE) {
            Gravity.START
        } else  if(rootView.imgCampaignSegmentPre?.visibility == View.VISIBLE) {
            Gravity.START
        } else {
            Gravity.CENTER
        }

        rootView.llCampaignSegment?.layoutParams = params
    }

    /**
     * Phones leave via the activity's back handling; tablets dismiss this dialog.
     */
    private fun back() {
        Util.hideKeyboard(activity)
        if (!isTablet) {
            activity?.onBackPressed()
        } else {
            FragmentUtil.dismiss(this)
        }
    }

    /**
     * Offline, an error toast is shown and nothing is sent; otherwise the loading indicator is
     * shown before the request is built.
     */
    private fun sendMessageAudiences() {
        Util.hideKeyboard(activity)
        if (!Util.isConnected(context)) {
            Util.showToast(
                activity,
                null,
                ActivityUtil.getString(activity, R.string.you_dont_have_internet_connection),
                R.color.colorErrortext,
                R.color.colorWhite,
                0,
                0
            )
            return
        }

        mainActivity()?.showLoading()

        // A missing current company sends company_id 0.
        val accountId: Long = preferences()?.currentCompany?.id ?: 0L
        val params = hashMapOf<String, Any>()
        params["company_id"] = accountId
        params["is_mobile"] = "1"

        // Fewer chips than the original TOTAL_AUDIENCE argument, or select-all, switches to
        // send-all with exclusions; for example, total 5 with 3 chips sends is_send_all 1.
        // Otherwise the chip keys are sent directly.
        if (mListTagSelect.size < (arguments?.getInt(TOTAL_AUDIENCE) ?: 0) || mSelectAll) {
            // Exclusions are taken from all campaign audiences, selected or not, whose id matches
            // no chip key; a null id is sent as an empty string.
            val listSkillsOutSite = mCampaign?.toAudiences?.filter { audience ->
                !hasAudienceInChip(audience)
            }?.toMutableList() ?: mutableListOf()
            params["exclude_audience_ids"] =
                JsonUtil.toJson(listSkillsOutSite.map { audience -> audience.id?.toString() ?: "" })
            params["is_send_all"] = 1
        } else {
            params["audience_ids"] =
                JsonUtil.toJson(mListTagSelect.map { searchObject -> searchObject.key })
            params["is_send_all"] = 0
        }

        params["message_data"] = messageData()

        val apiKey = preferences()?.headers
        // The ViewModel is created on first send and reused for later sends.
        if (campaignViewModel == null) {
            campaignViewModel = ViewModelProvider(this)[CampaignViewModel::class.java]
        }

        // The response body is not examined: any emitted value, null included, hides loading,
        // shows the success toast and leaves the screen, but only while the fragment is still
        // added.
        val observer: Observer<JsonObject?> = object : Observer<JsonObject?> {
            override fun onChanged(jsonObject: JsonObject?) {
                if (isAdded) {
                    mainActivity()?.hideLoading()

                    Util.showToast(
                        activity,
                        null,
                        ActivityUtil.getString(activity, R.string.send_successful),
                        R.color.colorIconCalendar,
                        R.color.colorWhite,
                        AppParams.Direction.BOTTOM.ordinal,
                        0
                    )

                    back()
                }
            }
        }

        // A campaign id of 0 sends nothing and hides the loading indicator.
        if (apiKey != null) {
            val campaignId = mCampaign?.id ?: 0L
            if (campaignId != 0L) {
                campaignViewModel!!.sendMessageAudiences(apiKey, campaignId, params)
                    .observeForever(observer)
            } else {
                mainActivity()?.hideLoading()
            }
        }
    }

    /**
     * True when any selected tag's key, parsed to a Long, equals the audience id; a key that does
     * not parse cannot match a non-null id.
     */
    private fun hasAudienceInChip(audience: ToAudience): Boolean {
        return mListTagSelect.filter {
            NumberUtil.convertLongSafe(it.key) == audience.id
        }.toMutableList().isNotEmpty()
    }

    /**
     * Builds the message payload as JSON. With exactly one channel, an empty intro for that
     * channel becomes an empty object instead of a string. For example, channels ["sms"] with no
     * SMS text gives {"sms":{},"email":{"en":{...}}}. With zero or two channels the full form below
     * is always returned. Email is always keyed under "en", whatever language is selected.
     */
    private fun messageData(): String {
        // SMS defaults to a string value, empty when no SMS text is set.
        var sms: JsonElement = JsonPrimitive(mCampaign?.content?.introMessageSms ?: "")
        var short: JsonElement = JsonObject().apply {
            add("en", JsonObject().apply {
                // Gson's addProperty stores a null string as JSON null, so a missing message or
                // subject appears as null rather than being omitted.
                addProperty("message", mCampaign?.content?.introMessageEmail)
                addProperty("subject", mCampaign?.content?.introMessageEmailTitle)
            })
        }

        if ((mCampaign?.content?.channels ?: arrayListOf()).size == 1) {
            if (mCampaign?.content?.channels?.get(0) == CampaignNewFragment.ChanelType.SMS.value) {
                if (StringUtils.isEmpty(mCampaign?.content?.introMessageSms)) {
                    sms = JsonObject()
                }
            } else {
                if (StringUtils.isEmpty(mCampaign?.content?.introMessageEmail)) {
                    short = JsonObject()
                }
            }
        }

        return JsonObject().apply {
            add("sms", sms)
            add("email", short)
        }.toString()
    }

    // EVENT
    @Optional
    @OnClick(
        R.id.tvSendMessageSend,
        R.id.tvActionButtonSave
    )
    fun sendClick() {
        sendMessageAudiences()
    }

    @Optional
    @OnClick(R.id.tvActionButtonCancel)
    fun cancelClick() {
        FragmentUtil.dismiss(this)
    }

    @Optional
    @OnClick(R.id.smsTab)
    fun smsTabClick() {
        typeTabSelect(R.id.smsTab)
    }

    @Optional
    @OnClick(R.id.emailTab)
    fun emailTabClick() {
        typeTabSelect(R.id.emailTab)
    }

    @OnClick(R.id.nextButton)
    fun next() {
        Handler(Looper.getMainLooper()).postDelayed({
            rootView.hSCVCampaignSegment?.smoothScrollTo(
                rootView.hSCVCampaignSegment.scrollX + mWidthItemStatus,
                rootView.hSCVCampaignSegment.scrollY
            )
        }, 100)
    }

    @OnClick(R.id.preButton)
    fun pre() {
        // Same as next but scrolls left; preButton must also be present in the layout.
        Handler(Looper.getMainLooper()).postDelayed({
            rootView.hSCVCampaignSegment?.smoothScrollTo(
                rootView.hSCVCampaignSegment.scrollX - mWidthItemStatus,
                rootView.hSCVCampaignSegment.scrollY
            )
        }, 100)
    }

    @Optional
    @OnClick(R.id.rlToolbar)
    fun backClick() {
        back()
    }
}
