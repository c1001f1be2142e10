/*
 * Shows and edits a campaign's intro messages for SMS and email, plus an email subject, and sends
 * every edit back to the host. onCreate builds mInit either from a serialized Init or from a
 * campaign JSON string, and init() binds the views, attaches the text watchers and fills the
 * fields. Each edit is written into mInit's campaign content and passed to
 * IntroListener.saveCampaign. Typing a word with "#" opens a filtered list of question variables
 * at the cursor; picking one splices it in around the cursor, and colorText redraws known
 * variables in bold color. validateIntro, disableAllView, setIntroText and selectSMSEmail call
 * requireView(), so they need the view to exist.
 */
package ai.paradox.olivia.fragment.campaign

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.QuestVarAdapter
import ai.paradox.olivia.custom.EditTextChatCustomView
import ai.paradox.olivia.custom.TextViewCustomView
import ai.paradox.olivia.custom.WrapContentLinearLayoutManager
import ai.paradox.olivia.custom.bubblechat.BubbleLayout
import ai.paradox.olivia.fragment.base.BaseFragment
import ai.paradox.olivia.model.campains.init.Campaign
import ai.paradox.olivia.model.campains.init.Content
import ai.paradox.olivia.model.campains.init.Init
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.utils.WordUtils
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import butterknife.ButterKnife
import com.google.gson.Gson
import com.google.gson.JsonElement
import java.util.Date
import org.apache.commons.lang.StringUtils

class CampaignIntroFragment : BaseFragment() {

    /**
     * Campaign data being edited. It stays null when the arguments carry neither key, and the
     * watchers then build a throwaway Campaign for each save.
     */
    private var mInit: Init? = null
    private var mIntroListener: IntroListener? = null
    /**
     * Question variables used both to filter suggestions and to color text. Null until init()
     * finds qVars.
     */
    private var mQuesVars: List<String>? = null
    private var mQuesVarsFirst: List<String>? = null
    private var mQuestVarAdapter: QuestVarAdapter? = null
    private var textChange: TextWatcher? = null
    private var textChangeEmailTitle: TextWatcher? = null
    /**
     * Text on each side of the cursor, captured by the body watcher on its last change. The
     * suggestion click reuses both values to rebuild the field.
     */
    private var mTextBeforeCursor: String = ""
    private var mTextAfterCursor: String = ""
    /**
     * Text up to the cursor with newlines turned into spaces. Its last space-separated word
     * decides whether suggestions show.
     */
    private var mText: String = ""
    private var mIsFirst: Boolean = true
    /**
     * Defaults to true. When false, init() disables all three text fields.
     */
    private var mIsEditIntro: Boolean = true
    /**
     * Raw campaign JSON. When it is non-empty, the bubbles use the read-only colors and the text
     * fields are filled with empty text.
     */
    private var mCampaignString = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // INIT_CAMPAIGN is read first. If INIT_CAMPAIGN_STRING is also present, it replaces mInit
        // with a fresh Init.
        arguments?.let {
            if (it.containsKey(INIT_CAMPAIGN)) {
                // A value that is not an Init falls back to an empty Init rather than leaving
                // mInit null.
                mInit = (it.getSerializable(INIT_CAMPAIGN) as? Init) ?: Init()
            }

            if (it.containsKey(IS_EDIT_INTRO)) {
                mIsEditIntro = it.getBoolean(IS_EDIT_INTRO)
            }

            if (it.containsKey(INIT_CAMPAIGN_STRING)) {
                mCampaignString = it.getString(INIT_CAMPAIGN_STRING) ?: ""
                mInit = Init()

                // A parse failure is logged and leaves the campaign null, so later reads fall back
                // to their defaults.
                mInit?.campaign = try {
                    if ((mCampaignString as Any) is JsonElement) {
                        Gson().fromJson(
                                mCampaignString as Any as JsonElement,
                                Campaign::class.java
                        )
                    } else {
                        Gson().fromJson(mCampaignString, Campaign::class.java)
                    }
                } catch (e: Exception) {
                    DebugLog.d("ERROR", e.message ?: "")
                    null
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_campaign_intro, container, false)
        // Binds this fragment's annotated views to the inflated layout before it is returned.
        ButterKnife.bind(this, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init() reads views through requireView(), so it runs here, after the view has been
        // attached to the fragment.
        init()
    }

    /**
     * Clearing mIsEditIntro keeps the fields disabled if init() runs again for a recreated view.
     * ViewUtil disables the email and SMS containers in place.
     */
    fun disableAllView() {
        mIsEditIntro = false
        ViewUtil.disableAllView(requireView().findViewById(R.id.rlCampaignNewIntroAIEmail))
        ViewUtil.disableAllView(requireView().findViewById(R.id.layoutCampaignNewIntroSMS))
    }

    /**
     * Checks three content rules: SMS body, email body and email subject. A failing bubble gets a
     * red stroke, and a passing one gets the normal stroke and fill. Each result is reported to
     * the listener. It returns true when no rule failed, and also when mInit, its campaign or its
     * content is null, because then nothing is checked.
     */
    fun validateIntro(): Boolean {
        var isError = false
        // These are the same stroke and fill choices init() uses, so a passing field looks exactly
        // as it did on first display.
        val stroke = if (StringUtils.isNotEmpty(mCampaignString)) R.color.colorLightTurquoise else R.color.colore1e1e1
        val bg = if (StringUtils.isNotEmpty(mCampaignString)) R.color.colorReadBackground else R.color.colorEditText
        mInit?.campaign?.content?.let {
            if (!it.validationIntroSMS()) {
                context?.let { context ->
                    requireView().findViewById<BubbleLayout>(
                            R.id.layoutCampaignNewIntroSMS)?.setStrokeColor(ContextCompat.getColor(context, R.color.colorRed))
                }
                mIntroListener?.isErrorSMS(true)
                isError = true
            } else {
                context?.let { context ->
                    requireView().findViewById<BubbleLayout>(
                            R.id.layoutCampaignNewIntroSMS)?.setStrokeColor(ContextCompat.getColor(context, stroke))
                    requireView().findViewById<BubbleLayout>(
                            R.id.layoutCampaignNewIntroSMS)?.setBubbleColor(ContextCompat.getColor(context, bg))
                }
                mIntroListener?.isErrorSMS(false)
                isError = false
            }

            if (!it.validationIntroEmail()) {
                context?.let { context ->
                    requireView().findViewById<BubbleLayout>(R.id.layoutCampaignNewIntroEmail)?.setStrokeColor(ContextCompat.getColor(context, R.color.colorRed))
                }
                mIntroListener?.isErrorEmail(true)
                isError = true
            } else {
                context?.let { context ->
                    requireView().findViewById<BubbleLayout>(
                            R.id.layoutCampaignNewIntroEmail)?.setStrokeColor(ContextCompat.getColor(context, stroke))
                    requireView().findViewById<BubbleLayout>(
                            R.id.layoutCampaignNewIntroEmail)?.setBubbleColor(ContextCompat.getColor(context, bg))
                }
                mIntroListener?.isErrorEmail(false)
            }

            // The email error is reported once for the body and again after the subject check. For
            // example, a valid body with an invalid subject first sends false and then true.
            if (!it.validationIntroEmailTitle()) {
                ImageUtil.setDrawable(
                        context,
                        R.drawable.bg_editext_error,
                        requireView().findViewById(R.id.edtCampaignNewIntroEmailSubject)
                )
                mIntroListener?.isErrorEmail(true)
                isError = true
            } else {
                requireView().findViewById<EditTextChatCustomView>(R.id.edtCampaignNewIntroEmailSubject)?.setBackgroundColor(
                        ImageUtil.getColor(context, R.color.colorTransparent)
                )
                // When the subject passes, the email error that is sent is the body's result
                // again, so a valid subject never clears an invalid body's error.
                mIntroListener?.isErrorEmail(!it.validationIntroEmail())
            }
        }

        return !isError
    }

    private fun init() {
        // One watcher serves both the SMS and the email body. It compares the text with the SMS
        // field's text to tell which one fired; anything else counts as the email body.
        textChange = object : TextWatcher {
            // Example: the text is "Hi #na" with the cursor at 6. Then mTextBeforeCursor is "Hi
            // #na", mTextAfterCursor is "", and the last word is "#na". If a variable contains
            // "#na", the card opens, showing the variables that contain it. The text is then saved
            // in either case.
            override fun afterTextChanged(text: Editable?) {
                if (StringUtils.isNotEmpty(text?.toString())) {
                    // Editable identity (===) tells which field fired. The cursor position is
                    // taken from that field.
                    val startPosition = if (requireView().findViewById<EditTextChatCustomView>(R.id.edtCampaignNewIntroSMS)?.text === text) {
                        requireView().findViewById<EditTextChatCustomView>(R.id.edtCampaignNewIntroSMS)?.selectionStart ?: 0
                    } else {
                        requireView().findViewById<EditTextChatCustomView>(R.id.edtCampaignNewIntroEmail)?.selectionStart ?: 0
                    }
                    val string = text.toString()
                    val strTemp = string.length
                    mTextBeforeCursor = string.substring(0, startPosition)
                    mTextAfterCursor = string.substring(startPosition, strTemp)
                    val str = string
                            .replace("\\s{2,}", " ")
                            .replace("\n", " ")
                    // Newlines become spaces so that a word typed at the start of a new line is
                    // still split out as the last word.
                    mText = str.substring(0, startPosition)

                    val splitWithSpaces = mText.split(" ")
                    val countSplitWithSpaces = splitWithSpaces.size
                    if (countSplitWithSpaces > 0) {
                        val lastSplite = splitWithSpaces[countSplitWithSpaces - 1]
                        // A lone "#" matches case-insensitively. Otherwise, hasItem must find the
                        // word inside a variable.
                        if (lastSplite.equals("#", true) || hasItem(lastSplite)) {
                            requireView().findViewById<CardView>(R.id.cVCampaignIntros)?.visibility = View.VISIBLE
                            // The filter ignores case. When mQuesVars is null, the list shown is
                            // empty.
                            val result = mQuesVars?.filter { it.contains(lastSplite, true) }?.toMutableList() ?: mutableListOf()
                            mQuestVarAdapter?.setDataChange(result, lastSplite)
                            changeSizeQuestVar(result.size)
                            // Moves the suggestion card to the cursor of whichever field fired.
                            setLayout(if (text === requireView().findViewById<EditTextChatCustomView>(R.id.edtCampaignNewIntroSMS)?.text) {
                                requireView().findViewById(R.id.edtCampaignNewIntroSMS)
                            } else {
                                requireView().findViewById(R.id.edtCampaignNewIntroEmail)
                            })
                        } else {
                            requireView().findViewById<CardView>(R.id.cVCampaignIntros)?.visibility = View.GONE
                        }

                    }

                } else {
                    requireView().findViewById<CardView>(R.id.cVCampaignIntros)?.visibility = View.GONE
                }

                // A missing campaign or content is created here, so the listener always receives a
                // campaign holding the new text.
                val campaign = mInit?.campaign ?: Campaign()
                val content = campaign.content ?: Content()

                // A null Editable falls through to the email branch and stores a null email intro.
                if (text != null && text === requireView().findViewById<EditTextChatCustomView>(R.id.edtCampaignNewIntroSMS)?.text) {
                    content.introMessageSms = text.toString().trim()
                } else {
                    content.introMessageEmail = text?.toString()?.trim()
                }
                campaign.content = content
                mInit?.campaign = campaign

                mIntroListener?.saveCampaign(campaign)
            }

            override fun beforeTextChanged(text: CharSequence?, position: Int, length: Int, newLength: Int) {}
            override fun onTextChanged(text: CharSequence?, position: Int, length: Int, newLength: Int) {}
        }

        // The subject has its own watcher. It only stores and saves the trimmed subject and never
        // shows suggestions.
        textChangeEmailTitle = object : TextWatcher {
            override fun afterTextChanged(text: Editable?) {
                val campaign = mInit?.campaign ?: Campaign()
                val content = campaign.content ?: Content()

                content.introMessageEmailTitle = text?.toString()?.trim()
                campaign.content = content
                mInit?.campaign = campaign

                mIntroListener?.saveCampaign(campaign)
            }

            override fun beforeTextChanged(text: CharSequence?, position: Int, length: Int, newLength: Int) {}
            override fun onTextChanged(text: CharSequence?, position: Int, length: Int, newLength: Int) {}
        }

        // Converts scheduledAt in the campaign's time zone. When the conversion returns null, the
        // current date is shown instead.
        requireView().findViewById<TextViewCustomView>(R.id.tvCampaignIntroDate)?.let {
            it.text = DateParser.format(
                    DateParser.convertDateToStringNoTimezone(mInit?.campaign?.scheduledAt
                            ?: "", mInit?.campaign?.tzStr
                            ?: ""
                    ) ?: Date(),
                    ActivityUtil.getString(activity, R.string.date_format),
                    false,
                    null
            )
        }

        ActivityUtil.fillColorImageView(
                context,
                requireView().findViewById(R.id.imgCampaignIntroBack),
                R.color.colorNoChat
        )
        ImageUtil.setImageView(
                requireView().findViewById(R.id.imgItvCampaignDetailAvatar),
                preferences()?.companySuper?.companySettings?.aiLogoUri
        )
        ImageUtil.setImageView(
                requireView().findViewById(R.id.imgCampaignNewBackGroundEmail),
                R.mipmap.web_view
        )

        ImageUtil.setImageView(
                requireView().findViewById(R.id.imgCampaignNewBackGroundSMS),
                R.mipmap.phone_view
        )

        // The current company's logo is preferred, with the super company's logo as the fallback.
        ImageUtil.setImageView(
                requireView().findViewById(R.id.imgCampaignNewIntroAISMS),
                WordUtils.urlMedia(preferences()?.currentCompany?.aiLogoUri ?: preferences()?.companySuper?.companySettings?.aiLogoUri ?: "")
        )
        requireView().findViewById<TextViewCustomView>(R.id.tvCampaignNewIntroAINameSMS)?.text =
                preferences()?.companySuper?.companySettings?.aiName ?: ""
        // Both body fields share one watcher; the identity checks inside it tell them apart.
        textChange?.let {
            requireView().findViewById<EditTextChatCustomView>(R.id.edtCampaignNewIntroSMS)?.addTextChangedListener(it)
            requireView().findViewById<EditTextChatCustomView>(R.id.edtCampaignNewIntroEmail)?.addTextChangedListener(it)
        }

        textChangeEmailTitle?.let {
            requireView().findViewById<EditTextChatCustomView>(R.id.edtCampaignNewIntroEmailSubject)?.addTextChangedListener(it)
        }

        // Losing focus on any of the three fields hides the suggestion card and the keyboard.
        // Gaining focus shows the keyboard. The focus state is always passed on to the host.
        val onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                requireView().findViewById<CardView>(R.id.cVCampaignIntros)?.visibility = View.GONE
                Util.hideKeyboard(activity)
            } else {
                Util.showKeyboard(activity)
            }
            mIntroListener?.onFocus(hasFocus)
        }

        requireView().findViewById<EditTextChatCustomView>(R.id.edtCampaignNewIntroSMS)?.onFocusChangeListener = onFocusChangeListener
        requireView().findViewById<EditTextChatCustomView>(R.id.edtCampaignNewIntroEmail)?.onFocusChangeListener = onFocusChangeListener
        requireView().findViewById<EditTextChatCustomView>(R.id.edtCampaignNewIntroEmailSubject)?.onFocusChangeListener = onFocusChangeListener
        // The host is notified on every touch. Returning false leaves the event to the field
        // itself.
        val onTouchListener = View.OnTouchListener { _, _ ->
            mIntroListener?.requestDisallowInterceptTouchEvent()
            false
        }
        requireView().findViewById<EditTextChatCustomView>(R.id.edtCampaignNewIntroSMS)?.setOnTouchListener(onTouchListener)
        requireView().findViewById<EditTextChatCustomView>(R.id.edtCampaignNewIntroEmail)?.setOnTouchListener(onTouchListener)

        // Init.qVars is preferred over the campaign's own qVars. When both are null, no adapter is
        // set up and no suggestions ever show.
        val listVar =
                mInit?.qVars ?: mInit?.campaign?.qVars
        listVar?.also {
            mQuesVars = it
            mQuesVarsFirst = it
            // The adapter outlives the view, so when the view is recreated it is attached to the
            // new list and gets its full list back with an empty filter.
            if (Util.isNotNull(mQuestVarAdapter)) {
                requireView().findViewById<RecyclerView>(R.id.rCVQuesVars)?.layoutManager =
                        WrapContentLinearLayoutManager(activity, RecyclerView.VERTICAL, false)
                requireView().findViewById<RecyclerView>(R.id.rCVQuesVars)?.adapter = mQuestVarAdapter
                if (mQuesVars != null) {
                    mQuestVarAdapter?.setDataChange(mQuesVars!!, "")
                }
            } else {
                val llm = WrapContentLinearLayoutManager(activity, RecyclerView.VERTICAL, false)
                requireView().findViewById<RecyclerView>(R.id.rCVQuesVars)?.layoutManager = llm
                requireView().findViewById<RecyclerView>(R.id.rCVQuesVars)?.addItemDecoration(DividerItemDecoration(context, RecyclerView.VERTICAL))
                requireView().findViewById<RecyclerView>(R.id.rCVQuesVars)?.itemAnimator = null
                // Example: mTextBeforeCursor is "Hi #na" and the picked variable is V. The last
                // word "#na" is cut off, leaving "Hi ", and the field becomes "Hi " + " " + V + "
                // " + mTextAfterCursor. The cursor is then moved to the end.
                val listener = object : QuestVarAdapter.OnItemClickListener {
                    override fun onItemQuestVarClick(text: String) {
                        requireView().findViewById<CardView>(R.id.cVCampaignIntros)?.visibility =
                                View.GONE
                        val quesStringSplitWithSpaces = mTextBeforeCursor
                                .replace("\\s{2,}", " ")
                                .replace("\n", " ")
                                .split(" ")
                        val lastSplite = quesStringSplitWithSpaces[quesStringSplitWithSpaces.size - 1]
                        mTextBeforeCursor = mTextBeforeCursor.substring(0, mTextBeforeCursor.length - lastSplite.length)
                        // The target field is chosen by whether the SMS container is visible, not
                        // by which field last fired.
                        if (requireView().findViewById<LinearLayout>(
                                        R.id.llCampaignNewAISMS
                                )?.visibility == View.VISIBLE) {
                            // The watcher is detached around setText so the inserted text does not
                            // reopen the card or trigger a save.
                            if (textChange != null) {
                                requireView().findViewById<EditTextChatCustomView>(R.id.edtCampaignNewIntroSMS)?.removeTextChangedListener(textChange)
                            }
                            requireView().findViewById<EditTextChatCustomView>(R.id.edtCampaignNewIntroSMS)?.setText(mTextBeforeCursor + " " + text + " " + mTextAfterCursor)
                            requireView().findViewById<EditTextChatCustomView>(R.id.edtCampaignNewIntroSMS)?.setSelection(
                                    requireView().findViewById<EditTextChatCustomView>(R.id.edtCampaignNewIntroSMS)?.length()
                                            ?: 0)
                            if (textChange != null) {
                                requireView().findViewById<EditTextChatCustomView>(R.id.edtCampaignNewIntroSMS)?.addTextChangedListener(textChange)
                            }
                            colorText(requireView().findViewById(R.id.edtCampaignNewIntroSMS), true)
                        } else {
                            if (textChange != null) {
                                requireView().findViewById<EditTextChatCustomView>(R.id.edtCampaignNewIntroEmail)?.removeTextChangedListener(textChange)
                            }
                            requireView().findViewById<EditTextChatCustomView>(R.id.edtCampaignNewIntroEmail)?.setText(mTextBeforeCursor + " " + text + " " + mTextAfterCursor)
                            requireView().findViewById<EditTextChatCustomView>(R.id.edtCampaignNewIntroEmail)?.setSelection(
                                    requireView().findViewById<EditTextChatCustomView>(R.id.edtCampaignNewIntroEmail)?.length()
                                            ?: 0)
                            if (textChange != null) {
                                requireView().findViewById<EditTextChatCustomView>(R.id.edtCampaignNewIntroEmail)?.addTextChangedListener(textChange)
                            }
                            colorText(requireView().findViewById(R.id.edtCampaignNewIntroEmail), true)
                        }
                    }
                }
                // The adapter is created only when there is both a context and a variable list.
                // Otherwise the click listener is attached to nothing.
                if (context != null && mQuesVars != null) {
                    mQuestVarAdapter = QuestVarAdapter(requireContext(), mQuesVars!!)
                }
                mQuestVarAdapter?.setOnItemClick(listener)
                requireView().findViewById<RecyclerView>(R.id.rCVQuesVars)?.adapter = mQuestVarAdapter
                requireView().findViewById<RecyclerView>(R.id.rCVQuesVars)?.scrollToPosition(0)
            }
        }

        // The watchers are already attached, so each of these setText calls runs afterTextChanged
        // and reports the campaign through saveCampaign.
        requireView().findViewById<EditTextChatCustomView>(R.id.edtCampaignNewIntroSMS)?.setText(
                if (StringUtils.isEmpty(mCampaignString)) (mInit?.campaign?.content?.introMessageSms
                        ?: "") else ""
        )
        requireView().findViewById<EditTextChatCustomView>(R.id.edtCampaignNewIntroEmail)?.setText(
                if (StringUtils.isEmpty(mCampaignString)) (mInit?.campaign?.content?.introMessageEmail
                        ?: "") else ""
        )
        requireView().findViewById<EditTextChatCustomView>(R.id.edtCampaignNewIntroEmailSubject)?.setText(
                if (StringUtils.isEmpty(mCampaignString)) (mInit?.campaign?.content?.introMessageEmailTitle
                        ?: "") else ""
        )

        // A JSON-string campaign gets turquoise strokes and the read background; an Init campaign
        // gets the edit colors.
        val stroke = if (StringUtils.isNotEmpty(mCampaignString)) R.color.colorLightTurquoise else R.color.colore1e1e1
        val bg = if (StringUtils.isNotEmpty(mCampaignString)) R.color.colorReadBackground else R.color.colorEditText
        context?.let { context ->
            requireView().findViewById<BubbleLayout>(R.id.layoutCampaignNewIntroSMS)?.setStrokeColor(ContextCompat.getColor(context, stroke))
            requireView().findViewById<BubbleLayout>(R.id.layoutCampaignNewIntroEmail)?.setStrokeColor(ContextCompat.getColor(context, stroke))

            requireView().findViewById<BubbleLayout>(R.id.layoutCampaignNewIntroSMS)?.setBubbleColor(ContextCompat.getColor(context, bg))
            requireView().findViewById<BubbleLayout>(R.id.layoutCampaignNewIntroEmail)?.setBubbleColor(ContextCompat.getColor(context, bg))
        }

        requireView().findViewById<TextViewCustomView>(R.id.tvCampaignNewIntroEmailAI)?.text = "${ActivityUtil.getString(activity, R.string.from)}: ${preferences()?.companySuper?.companySettings?.aiName}"

        // The first channel picks the visible form. With more than one channel, SMS is forced. No
        // channels also means SMS.
        val chanels: MutableList<Int> = mInit?.campaign?.content?.channels ?: mutableListOf()
        if (chanels.isNotEmpty()) {
            selectSMSEmail(chanels[0])
            if (chanels.size > 1) {
                selectSMSEmail(CampaignNewFragment.ChanelType.SMS.value)
            }
        } else {
            selectSMSEmail(CampaignNewFragment.ChanelType.SMS.value)
        }

        requireView().findViewById<EditTextChatCustomView>(R.id.edtCampaignNewIntroEmail)?.isEnabled = mIsEditIntro
        requireView().findViewById<EditTextChatCustomView>(R.id.edtCampaignNewIntroEmailSubject)?.isEnabled = mIsEditIntro
        requireView().findViewById<EditTextChatCustomView>(R.id.edtCampaignNewIntroSMS)?.isEnabled = mIsEditIntro
        // Colors the initial text and leaves the cursor at the start.
        colorText(requireView().findViewById(R.id.edtCampaignNewIntroSMS), false)
        colorText(requireView().findViewById(R.id.edtCampaignNewIntroEmail), false)
    }

    /**
     * Writes the same text to both the SMS and email intros, then refills both fields. When mInit
     * or its campaign is null, the assignment is skipped and the fields get empty text. In string
     * mode they always get empty text.
     */
    fun setIntroText(introText: String) {
        val content = mInit?.campaign?.content ?: Content()
        content.introMessageEmail = introText
        content.introMessageSms = introText
        mInit?.campaign?.content = content

        requireView().findViewById<EditTextChatCustomView>(R.id.edtCampaignNewIntroSMS)?.setText(
                if (StringUtils.isEmpty(mCampaignString)) (mInit?.campaign?.content?.introMessageSms
                        ?: "") else ""
        )
        requireView().findViewById<EditTextChatCustomView>(R.id.edtCampaignNewIntroEmail)?.setText(
                if (StringUtils.isEmpty(mCampaignString)) (mInit?.campaign?.content?.introMessageEmail
                        ?: "") else ""
        )

        // colorText detaches the watcher during its own setText, but the setText calls just above
        // still reach it.
        colorText(requireView().findViewById(R.id.edtCampaignNewIntroSMS), false)
        colorText(requireView().findViewById(R.id.edtCampaignNewIntroEmail), false)
    }

    /**
     * The SMS value shows only the SMS form. Any other value shows only the email form.
     */
    fun selectSMSEmail(type: Int) {
        if (type == CampaignNewFragment.ChanelType.SMS.value) {
            requireView().findViewById<RelativeLayout>(R.id.rlCampaignNewIntroEmail)?.visibility = View.GONE
            requireView().findViewById<RelativeLayout>(R.id.rlCampaignNewIntroSMS)?.visibility = View.VISIBLE
        } else {
            requireView().findViewById<RelativeLayout>(R.id.rlCampaignNewIntroEmail)?.visibility = View.VISIBLE
            requireView().findViewById<RelativeLayout>(R.id.rlCampaignNewIntroSMS)?.visibility = View.GONE
        }
    }

    /**
     * Rebuilds the field as HTML, wrapping each variable in bold colored font, and replaces
     * newlines with <br/> inside the same loop. With a null or empty variable list, the text is
     * passed through unchanged. The watcher is detached so the rewrite is not treated as user
     * input. The cursor goes to the end or the start, depending on isShowLastPos.
     */
    private fun colorText(edtText: EditText?, isShowLastPos: Boolean) {
        edtText?.removeTextChangedListener(textChange)
        edtText?.setText(
                WordUtils.fromHtml(
                        edtText.text.toString().let {
                            var temp = it
                            mQuesVars?.let { quesVars ->
                                (quesVars).forEach { quesVar ->
                                    temp = temp.replace(
                                            quesVar,
                                            "<font color=\"#25C9D0\"><b>$quesVar</b></font>"
                                    )
                                            .replace("\n", "<br/>")
                                }
                            }
                            (temp)
                        }
                ),
                TextView.BufferType.SPANNABLE
        )
        edtText?.setSelection(
                if (isShowLastPos) edtText.length() else 0
        )
        if (textChange != null) {
            edtText?.addTextChangedListener(textChange)
        }
    }

    /**
     * Places the suggestion card at the cursor. x is the cursor's horizontal offset, and y is the
     * baseline plus the (negative) ascent, which gives the top of that line. It returns early when
     * the field has no layout yet.
     */
    private fun setLayout(edt: EditText?) {
        edt?.let {
            val startPosition = it.selectionStart
            if (it.layout == null) return
            val line = edt.layout.getLineForOffset(startPosition)
            val baseline = edt.layout.getLineBaseline(line)
            val ascent = edt.layout.getLineAscent(line)
            val x = edt.layout.getPrimaryHorizontal(startPosition)
            val y = baseline + ascent
            requireView().findViewById<CardView>(R.id.cVCampaignIntros)?.x = x
            requireView().findViewById<CardView>(R.id.cVCampaignIntros)?.y = y.toFloat()
            mIsFirst = false
        }
    }

    /**
     * Three or more matches get a fixed 150dp height; fewer matches use wrap content.
     */
    private fun changeSizeQuestVar(size: Int) {
        val paramsQuestVar = requireView().findViewById<RecyclerView>(R.id.rCVQuesVars)?.layoutParams
        if (size >= 3)
            paramsQuestVar?.height = NumberUtil.dp(context, 150f)
        else
            paramsQuestVar?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        requireView().findViewById<RecyclerView>(R.id.rCVQuesVars)?.layoutParams = paramsQuestVar
    }

    /**
     * Returns true only when the word contains "#" and some variable contains the word, matching
     * case-sensitively. For example, "#na" matches a variable containing "#na", while "na" never
     * matches.
     */
    private fun hasItem(string: String): Boolean {
        mQuesVars?.let {
            (it).forEach { ques ->
                if (string.contains("#")) {
                    if (ques.contains(string)) return true
                }
            }
        }
        return false
    }

    fun setIntroListener(introListener: IntroListener?) {
        mIntroListener = introListener
    }

    /**
     * Callbacks to the host: focus and touch events, per-channel validation errors, and every
     * saved campaign.
     */
    interface IntroListener {
        fun onFocus(isFocus: Boolean)
        fun requestDisallowInterceptTouchEvent()
        fun isErrorEmail(isError: Boolean)
        fun isErrorSMS(isError: Boolean)
        fun saveCampaign(campaign: Campaign)
    }

    companion object {
        private val TAG = CampaignIntroFragment::class.java.simpleName
        private const val INIT_CAMPAIGN = "INIT_CAMPAIGN"
        private const val INIT_CAMPAIGN_STRING = "INIT_CAMPAIGN_STRING"
        private const val IS_EDIT_INTRO = "IS_EDIT_INTRO"

        /**
         * Editable mode. The Init is passed whole as a Serializable, together with the edit flag.
         */
        fun newInstance(initCampaign: Init?, isEditIntro: Boolean) =
                CampaignIntroFragment().apply {
                    arguments = Bundle().apply {
                        putSerializable(INIT_CAMPAIGN, initCampaign)
                        putBoolean(IS_EDIT_INTRO, isEditIntro)
                    }
                }

        /**
         * String mode sets no edit flag, so mIsEditIntro keeps its default of true.
         */
        fun newInstance(initCampaign: String?) =
                CampaignIntroFragment().apply {
                    arguments = Bundle().apply {
                        putString(INIT_CAMPAIGN_STRING, initCampaign)
                    }
                }

    }

}
