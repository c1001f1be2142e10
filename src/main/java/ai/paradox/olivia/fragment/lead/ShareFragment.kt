/*
 * Lets the user pick recipients and share a candidate with them, with an option to also post the
 * share message as a note on a lead. Typing in an input that addChipView builds inside the chip
 * row updates keySearch, and the text watcher triggers getUserShare. Its results pass through
 * setShareUsers into ShareAdapter, and tapping a result appends it to mListTagSelect and rebuilds
 * the chips. mListTagSelect is the shared state behind the chips, the note section, the
 * private-option label and whether Send is enabled. Send calls shareCandidates, which may chain
 * into createNote before back() closes the screen.
 */
package ai.paradox.olivia.fragment.lead

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.ShareAdapter
import ai.paradox.olivia.custom.AutoCallAPITextWatcher
import ai.paradox.olivia.custom.EditTextCustomView
import ai.paradox.olivia.custom.FlowLayout
import ai.paradox.olivia.custom.RadioButtonCustomView
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView
import ai.paradox.olivia.custom.WrapContentLinearLayoutManager
import ai.paradox.olivia.fragment.base.BaseDialogFragment
import ai.paradox.olivia.model.SearchObject
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.interviewer.InterviewUser
import ai.paradox.olivia.model.interviewnew.Interviewer
import ai.paradox.olivia.model.notes.Result
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.utils.WordUtils
import ai.paradox.olivia.viewmodel.CandidateViewModel
import ai.paradox.olivia.viewmodel.InterviewViewModel
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional
import com.google.gson.JsonObject
import java.util.Timer
import java.util.TimerTask
import org.apache.commons.lang.StringUtils
import org.json.JSONArray

class ShareFragment : BaseDialogFragment() {

    private var interviewViewModel: InterviewViewModel? = null
    private var candidateViewModel: CandidateViewModel? = null
    /**
     * Recipients in the order they were picked: backspace removes the last one, and
     * setPrivateString names the first ones. Each entry's value is parsed to a Long for
     * shared_to_user_ids and mentioned_ids, and its type is what selected() compares against.
     */
    var mListTagSelect = ArrayList<SearchObject>()
    private var mAutoCallAPITextWatcher: AutoCallAPITextWatcher? = null
    /**
     * Mirrors the current input text and is set in afterTextChanged. getUserShare sends it as the
     * query and skips the request when it is empty, and addChipView puts it back into the new
     * input when isClearText is false.
     */
    private var keySearch = ""
    private var shareListener: ShareListener? = null
    /**
     * 0 when the private radio button is checked and 1 for include-note. It is sent as
     * share_msg_option, and only 1 allows createNote to run after a share.
     */
    private var mShareMsgOption = 0
    private var mCandidateDetail: CandidateDetail? = null
    private var mShareAdapter: ShareAdapter? = null
    /**
     * Holds the pending delayed-focus task, so a new tap can cancel the previous one before
     * scheduling again.
     */
    private var mKeyboardTimer: Timer? = null

    companion object {
        private val TAG = ShareFragment::class.java.simpleName
        private const val CANDIDATE_DETAIL = "CANDIDATE_DETAIL"

        /**
         * The detail is stored as a Serializable; onCreate reads it back with a safe cast, so a
         * value of another type leaves mCandidateDetail null.
         */
        fun newInstance(candidateDetail: CandidateDetail?): ShareFragment {
            val fragment = ShareFragment()
            val args = Bundle()
            args.putSerializable(CANDIDATE_DETAIL, candidateDetail)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.arguments?.let {
            if (it.containsKey(CANDIDATE_DETAIL)) {
                mCandidateDetail = it.getSerializable(CANDIDATE_DETAIL) as? CandidateDetail
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_share, container, false)
        // Binding wires the @OnClick methods below; @Optional lets a binding be skipped when its
        // id is not in this layout.
        ButterKnife.bind(this, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }


    override fun onDestroyView() {
        // Cancelled here so a scheduled focus task is dropped along with the view.
        mKeyboardTimer?.cancel()
        mKeyboardTimer = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        TrackingUtil.setCurrentScreen(activity, javaClass.simpleName)
        ActivityUtil.setAppStatusColor(activity, R.color.colorWhite, false)
        // On tablets outside taps and back presses do not close the dialog, so the only way out is
        // back(), which calls FragmentUtil.dismiss there.
        if (isTablet) {
            isCancelable = false
        }
    }

    @Optional
    @OnClick(R.id.llMainEmpty)
    fun clickShowKeyboard() {
        // Each tap restarts a 500 ms timer. TimerTask runs on the timer's own thread, so the view
        // work is posted with runOnUiThread and returns early if the view is already gone.
        mKeyboardTimer?.cancel()
        mKeyboardTimer = Timer()
        mKeyboardTimer?.schedule(object : TimerTask() {
            override fun run() {
                activity?.runOnUiThread {
                    val root = view ?: return@runOnUiThread
                    // Focuses the first empty EditText in the chip row. If the input already has
                    // text, nothing matches and viewById is null.
                    val viewById: EditText? = traverseEditTexts(root.findViewById(R.id.chipLayoutShare))
                    viewById?.requestFocus()
                    if (!ViewUtil.isKeyBoardShow(view)) {
                        Util.showSoftKeyboard(activity, viewById)
                    }
                }
            }
        }, 500)
    }

    @Optional
    @OnClick(R.id.tvActionCancel)
    fun cancel() {
        back()
    }

    @Optional
    @OnClick(R.id.tvFooterLeftRightSave)
    fun done() {
        shareCandidates()
    }

    @Optional
    @OnClick(R.id.llRoot, R.id.rlShare)
    fun clickRootContent() {
        // Tapping the background hides the suggestions card.
        requireView().findViewById<CardView>(R.id.cvShareUsers)?.visibility = View.GONE
    }

    /**
     * Depth-first search in child order that returns the first EditText whose text is empty. An
     * EditText with text is skipped, and a nested ViewGroup is searched before its later siblings.
     * For example, with children [chip(group), input("")] the input is returned only if the chip
     * holds no empty EditText.
     */
    fun traverseEditTexts(v: ViewGroup): EditText? {
        var matchedFirst: EditText? = null
        val count: Int = v.childCount

        for (i in 0 until count) {
            val child: View = v.getChildAt(i)
            if (child is EditText) {
                if ((child as EditText).text.isEmpty()) {
                    matchedFirst = child
                    break
                }
            } else if (child is ViewGroup) {
                // Recursive call.
                val foundInChild: EditText? = traverseEditTexts(child)
                if (foundInChild != null) {
                    matchedFirst = foundInChild
                    break
                }
            }
        }
        return matchedFirst
    }

    /**
     * Rebuilds the whole chip row from mListTagSelect and then appends a new input with new
     * listeners; it is called after every change to the list. isClearText picks between an empty
     * input and restoring keySearch. When chips exist, clearFocus picks between hiding and showing
     * the keyboard.
     */
    fun addChipView(isClearText: Boolean, clearFocus: Boolean) {
        // Removing all children also drops the previous input with its watchers, so
        // mAutoCallAPITextWatcher is replaced further down.
        requireView().findViewById<FlowLayout>(R.id.chipLayoutShare)?.removeAllViews()
        requireView().findViewById<FlowLayout>(R.id.chipLayoutShare)?.gravity = Gravity.CENTER_VERTICAL
        mListTagSelect.forEachIndexed { index, searchObject ->
            val chipView: View? = ViewUtil.getLayoutInflaterFragment(this)?.inflate(R.layout.item_chip_view_campaign_large, null)
            chipView?.let {
                val tvChipCampaignName = it.findViewById<View>(R.id.tvChipCampaignName) as? TextView
                val imgChipCampaignName = it.findViewById<View>(R.id.imgChipCampaignName) as? ImageView
                val tvSearchChipName = it.findViewById<View>(R.id.tvSearchChipName) as? TextView
                val llSearchChipDelete = it.findViewById<View>(R.id.llSearchChipDelete) as? LinearLayout
                val linearLayout = it.findViewById<View>(R.id.linearLayout) as? LinearLayout
                val llChipViewCampaign = it.findViewById<View>(R.id.llChipViewCampaign) as? LinearLayout
                val rlChip = it.findViewById<View>(R.id.rlChipView) as? RelativeLayout
                rlChip?.background = ImageUtil.getDrawable(context, R.drawable.bg_menu_others_chip_campaign_large)
                llSearchChipDelete?.setOnClickListener { v ->
                    if (Util.checkPositionInList(index, mListTagSelect)) {
                        mListTagSelect.removeAt(index)
                    }
                    addChipView(true, false)
                    showHideNote()
                }
                it.setOnClickListener { _ ->

                }
                //content
                tvChipCampaignName?.text = WordUtils.getFirstCharString(searchObject.name)
                tvSearchChipName?.text = searchObject.name

                linearLayout?.background = ImageUtil.getDrawable(context, R.drawable.bg_circle_view_as_user)
                // 37 dp, the same height given to the input below, so chips and input line up in
                // the FlowLayout.
                llChipViewCampaign?.layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, NumberUtil.dp(context, 37f))


                ViewUtil.setMargins(it, 0, NumberUtil.dp(context, 5f), 0, 0)

                requireView().findViewById<FlowLayout>(R.id.chipLayoutShare)?.addView(it)
            }
        }
        context?.let { context ->
            val editText = EditTextCustomView(context).apply {
                layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, NumberUtil.dp(context, 37f))
                minWidth = NumberUtil.dp(context, 30f)
                ViewUtil.setMargins(this, NumberUtil.dp(context, 5f), NumberUtil.dp(context, 5f), 0, 0)
                setHintTextColor(ImageUtil.getColor(context, R.color.colorNoChat))
                setTextColor(ContextCompat.getColor(context, R.color.colorMenuSpam))
                setBackgroundColor(ContextCompat.getColor(context, R.color.colorTransparent))
                inputType = InputType.TYPE_CLASS_TEXT
                maxLines = 1
                minLines = 1
                setSingleLine()
                gravity = Gravity.START
                textSize = 13f

                // The prompt hint appears only while nothing is selected. The keyboard is shown or
                // hidden here only when chips exist.
                if (mListTagSelect.isEmpty()) {
                    hint = ActivityUtil.getString(context, R.string.enter_a_name_phone_number_or_email_address)
                } else {
                    hint = ""
                    if (clearFocus) {
                        Util.hideSoftKeyboard(activity, this)
                    } else {
                        if (!ViewUtil.isKeyBoardShow(this@ShareFragment.view)) {
                            Util.showSoftKeyboard(activity, this)
                        }
                    }
                }
                // The watchers are attached after this point, so restoring keySearch neither
                // starts a search nor changes the suggestions card.
                if (isClearText) {
                    this.text?.clear()
                } else {
                    this.setText(keySearch)
                }

                // Moves the caret to the end of the restored text.
                if ((this.text?.length ?: 0) > 0) {
                    this.setSelection(this.text?.length ?: 0)
                }
                val finalEditText: EditText = this
                // Backspace on an empty input removes the last selected chip
                setOnKeyListener { v, keyCode, event ->
                    if (event.action == KeyEvent.ACTION_DOWN) {
                        when (keyCode) {
                            KeyEvent.KEYCODE_DEL -> {
                                // Acts only when the input is empty and at least one chip exists,
                                // and returning true consumes the key. For example, with chips [A,
                                // B] and an empty input, one backspace leaves [A].
                                if (StringUtils.isEmpty(finalEditText.text?.toString())) {
                                    if (mListTagSelect.isNotEmpty()) {
                                        if (Util.checkPositionInList(mListTagSelect.size - 1, mListTagSelect)) {
                                            mListTagSelect.removeAt(mListTagSelect.size - 1)
                                        }
                                        addChipView(true, false)
                                        showHideNote()
                                        return@setOnKeyListener true
                                    }
                                }
                            }
                        }
                    }
                    false
                }

                // Every callAPI from this watcher leads to getUserShare. isAdded is checked
                // because the fragment may already be detached when it fires.
                mAutoCallAPITextWatcher = AutoCallAPITextWatcher(this, null)
                mAutoCallAPITextWatcher?.setAutoCallAPIListener(object : AutoCallAPITextWatcher.AutoCallAPIListener {
                    override fun callAPI(isReset: Boolean) {

                        if (isAdded) {
                            getUserShare()
                        }

                    }
                })
                mAutoCallAPITextWatcher?.let {
                    this.addTextChangedListener(it)
                    this.addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                        }

                        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                        }

                        // Keeps keySearch in sync with the input. When the text is non-empty, it
                        // clears the previous results (an empty list takes the wrap-content branch
                        // of resetHeightUsers), shows the card and scrolls toward the chip row.
                        // When the text is empty, it hides the card.
                        override fun afterTextChanged(s: Editable?) {
                            this@ShareFragment.keySearch = s?.toString() ?: ""
                            if (StringUtils.isNotEmpty(keySearch)) {
                                resetHeightUsers(arrayListOf())
                                mShareAdapter?.setDataChange(arrayListOf(), "")
                                requireView().findViewById<CardView>(R.id.cvShareUsers)?.visibility = View.VISIBLE
                                // The target x is the scroll view's own x, and the target y is the
                                // y of rlShareChip.
                                requireView().findViewById<NestedScrollView>(R.id.sCVShare)?.smoothScrollTo(requireView().findViewById<NestedScrollView>(R.id.sCVShare)?.x?.toInt()
                                        ?: 0, requireView().findViewById<RelativeLayout>(R.id.rlShareChip)?.y?.toInt() ?: 0)
                            } else {
                                requireView().findViewById<CardView>(R.id.cvShareUsers)?.visibility = View.GONE
                            }
                        }
                    })
                }
            }
            requireView().findViewById<FlowLayout>(R.id.chipLayoutShare)?.addView(editText)
        }

    }

    private fun back() {
        // Rebuilds with cleared text and the keyboard hidden, and also hides the keyboard for the
        // note field. Phones then go back through the activity, while tablets dismiss the dialog.
        addChipView(true, true)
        Util.hideSoftKeyboard(activity, requireView().findViewById<EditTextCustomView>(R.id.edtShareNote))
        Util.hideKeyboard(activity)
        if (!isTablet) {
            activity?.onBackPressed()
        } else {
            FragmentUtil.dismiss(this)
        }
    }

    fun showHideNote() {
        // The note section is visible only while at least one recipient is selected.
        requireView().findViewById<LinearLayout>(R.id.llShareNote)?.visibility = if (mListTagSelect.size > 0) View.VISIBLE else View.GONE
        setPrivateString()
    }

    fun resetHeightUsers(list: List<Interviewer>?) {
        // Five or more results cap the card at 200 dp. Fewer results get wrap-content height below
        // edtShareUsers with 15 dp side margins, and on tablets a -25 dp top margin pulls the card
        // up.
        if ((list?.size ?: 0) >= 5) {
            context?.let { context ->
                requireView().findViewById<CardView>(R.id.cvShareUsers)?.layoutParams?.apply {
                    height = NumberUtil.dp(context, 200f)
                }
                requireView().findViewById<CardView>(R.id.cvShareUsers)?.requestLayout()
            }
        } else {
            val params = RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            params.setMargins(NumberUtil.dp(context, 15f), NumberUtil.dp(context, if (isTablet) -25f else 0f), NumberUtil.dp(context, 15f), 0)
            params.addRule(RelativeLayout.BELOW, R.id.edtShareUsers)

            requireView().findViewById<CardView>(R.id.cvShareUsers)?.layoutParams = params
        }
    }

    private fun setListenerEditText() {
        // Private is checked first to match the initial mShareMsgOption of 0.
        requireView().findViewById<RadioButtonCustomView>(R.id.rGSharePrivate)?.isChecked = true
        requireView().findViewById<RadioGroup>(R.id.rGShareOption)?.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rGSharePrivate -> {
                    mShareMsgOption = 0
                }
                R.id.rGShareIncludeNote -> {
                    mShareMsgOption = 1
                }
            }
            // The click on rlShare runs clickRootContent, which hides the suggestions card after
            // each option change.
            requireView().findViewById<RelativeLayout>(R.id.rlShare)?.performClick()
        }
    }


    /**
     * Builds search params with fixed flags plus the current company. The request is made only
     * when keySearch is non-empty, and the results go to setShareUsers. With an empty keySearch,
     * the loading indicator is hidden right away.
     */
    fun getUserShare() {
        if (isAdded) {
            mainActivity()?.showLoading()

            val params = HashMap<String, Any>()

            val companyId = preferences()?.currentCompany?.id

            params["company_id"] = companyId ?: ""
            params["is_mobile"] = 1
            params["is_share_candidate"] = 1
            params["check_franchise_location"] = 1
            params["search_kind"] = 5

            if (StringUtils.isNotEmpty(keySearch)) {
                params["query"] = keySearch

                val headers = preferences()?.getHeaders()

                if (interviewViewModel == null) {
                    // Created on first use and kept for later searches.
                    interviewViewModel = ViewModelProvider(this).get(InterviewViewModel::class.java)
                }

                if (headers != null) {
                    // observeForever is not tied to a lifecycle, so the callback checks isAdded
                    // before touching the UI; each call registers a new observer.
                    interviewViewModel?.getInterviewUser(headers, params)?.observeForever(object : Observer<InterviewUser> {
                        override fun onChanged(t: InterviewUser?) {
                            if (isAdded) {
                                mainActivity()?.hideLoading()
                                t?.let { interviewUser ->
                                    setShareUsers(interviewUser.search)
                                }
                            }
                        }
                    })
                }
            } else {
                mainActivity()?.hideLoading()
            }
        }
    }


    /**
     * Sends the candidate id, the note text, the chosen option, the comma-joined recipient ids and
     * the sharer's user id.
     */
    private fun shareCandidates() {
        mainActivity()?.showLoading()

        val params = HashMap<String, Any>()

        val companyId = preferences()?.currentCompany?.id

        params["company_id"] = companyId ?: ""
        params["is_mobile"] = 1

        params["candidate_id"] = mCandidateDetail?.id ?: ""
        params["message"] = requireView().findViewById<EditTextCustomView>(R.id.edtShareNote)?.text?.toString() ?: ""
        params["share_msg_option"] = mShareMsgOption
        // For entry values "12" and "34", this sends "12,34".
        params["shared_to_user_ids"] = WordUtils.joinLong(mListTagSelect.map { NumberUtil.convertLongSafe(it.value) }, ",")
        // A view-as user takes priority over the current user, and an empty string is sent when
        // neither is available.
        params["shared_by_user_id"] = preferences()?.getViewAsUser()?.user?.userID ?: preferences()?.getCurrentUser()?.user?.userID ?: ""


        val headers = preferences()?.getHeaders()
        if (candidateViewModel == null) {
            candidateViewModel = ViewModelProvider(this).get(CandidateViewModel::class.java)
        }

        if (headers != null) {
            candidateViewModel?.shareCandidates(headers, params)?.observeForever(object : Observer<JsonObject?> {
                override fun onChanged(t: JsonObject?) {
                    if (isAdded) {
                        mainActivity()?.hideLoading()
                        t?.let {
                            // Missing keys stay as empty strings. Any exception while reading the
                            // response is logged and the screen stays open.
                            try {
                                var message = "";
                                if (it.has("message")) {
                                    message = it.get("message").asString
                                }

                                var shareMessage = "";
                                if (it.has("share_message")) {
                                    shareMessage = it.get("share_message").asString
                                }

                                var leadId = "";
                                if (it.has("lead_id")) {
                                    leadId = it.get("lead_id").asString
                                }
                                Util.showToast(activity, null, message, R.color.colorIconCalendar, R.color.colorWhite, AppParams.Direction.BOTTOM.ordinal, 0)

                                // Posts a note only when include-note was chosen and the server
                                // returned a share_message. For example, option 1 with an empty
                                // share_message just closes the screen.
                                if (mShareMsgOption == 1 && StringUtils.isNotEmpty(shareMessage)) {
                                    createNote(NumberUtil.convertLongSafe(leadId), shareMessage)
                                } else {
                                    back()
                                }
                            } catch (e: Exception) {
                                DebugLog.d("$TAG", e?.message ?: "")
                            }
                        }

                    }
                }
            })
        }

    }


    /**
     * Posts the share message as a note on the returned lead and mentions the same recipients as a
     * JSON array. Any response, including null, notifies shareListener, hides loading and closes
     * the screen.
     */
    private fun createNote(idLead: Long, note: String) {
        mainActivity()?.showLoading()

        val params = HashMap<String, Any>()

        val companyId = preferences()?.currentCompany?.id

        params["company_id"] = companyId ?: ""
        params["note"] = note
        params["lead_id"] = idLead
        params["user_id"] = preferences()?.getCurrentUser()?.user?.userID ?: 0L
        // Sent as the string "1" here, while the other requests send the integer 1.
        params["is_mobile"] = "1"
        params["mentioned_ids"] = JSONArray(mListTagSelect.map { NumberUtil.convertLongSafe(it.value) })


        val headers = preferences()?.getHeaders()
        if (candidateViewModel == null) {
            candidateViewModel = ViewModelProvider(this).get(CandidateViewModel::class.java)
        }

        if (headers != null) {
            candidateViewModel?.createNote(headers, params)?.observeForever(object : Observer<Result?> {
                override fun onChanged(t: Result?) {
                    if (isAdded) {
                        shareListener?.onSaveNote()
                        mainActivity()?.hideLoading()
                        back()
                    }
                }
            })
        }

    }

    /**
     * True when any selected entry's type, parsed as a Long, equals l. An empty list returns false
     * without parsing.
     */
    private fun selected(l: Long): Boolean {
        if (mListTagSelect.isEmpty()) {
            return false
        }
        return mListTagSelect.any { NumberUtil.convertLongSafe(it.type) == l }
    }


    /**
     * Drops results that selected() matches and the current user's own account, then sizes the
     * card and updates the list. The adapter is created on the first non-null result; later calls
     * only replace its data and search text. A null list changes nothing.
     */
    private fun setShareUsers(list: List<Interviewer>?) {
        if (list == null) {
            return
        }
        var dataChange: MutableList<Interviewer>? = arrayListOf()
        list.forEach { interviewer ->
            if (!selected(interviewer.id ?: 0L) && interviewer.userId != preferences()?.getCurrentUser()?.user?.userID) {
                dataChange?.add(interviewer)
            }
        }
        dataChange?.run {
            resetHeightUsers(this)
            if (mShareAdapter != null) {
                mShareAdapter?.setDataChange(this, keySearch)
            } else {
                context?.let { context ->
                    mShareAdapter = ShareAdapter(this, context, keySearch)
                    mShareAdapter?.let { adapter ->
                        adapter.setShareListener(object : ShareAdapter.ShareListener {

                            // Picking a user appends a chip, then rebuilds with the input cleared
                            // and the keyboard hidden, refreshes the label and note section, and
                            // hides the card.
                            override fun onItemUserClick(interviewer: Interviewer) {
                                mListTagSelect.add(SearchObject(interviewer?.id?.toString() ?: "", interviewer?.userId?.toString()
                                        ?: "", Util.removeTagHtml(interviewer?.contact?.name ?: ""), interviewer?.userId?.toString() ?: ""
                                        , ""))

                                addChipView(true, true)
                                setPrivateString()
                                showHideNote()
                                requireView().findViewById<CardView>(R.id.cvShareUsers)?.visibility = View.GONE

                            }

                        })

                        // The layout manager and adapter are attached only when the adapter is
                        // first created.
                        val manager: WrapContentLinearLayoutManager = WrapContentLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                        requireView().findViewById<RecyclerView>(R.id.rCVShareUsers)?.layoutManager = manager
                        requireView().findViewById<RecyclerView>(R.id.rCVShareUsers)?.adapter = mShareAdapter

                    }
                }
            }
        }
    }


    /**
     * setPrivateString runs first so Send starts disabled with no recipients. addChipView(false,
     * false) then builds the first input, restoring keySearch.
     */
    private fun init() {
        setPrivateString()

        requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvShareTitle)?.text = "${ActivityUtil.getString(context, R.string.share)} ${mCandidateDetail?.name}"
        requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvActionCancel)?.visibility = View.GONE
        requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvFooterLeftRightSave)?.text = ActivityUtil.getString(context, R.string.send)

        setListenerEditText()

        addChipView(false, false)
        // Lets the note field scroll its own text instead of the surrounding scroll view taking
        // the gesture.
        requireView().findViewById<EditTextCustomView>(R.id.edtShareNote)?.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent): Boolean {
                // Disallow the touch request for parent scroll on touch of child view
                v?.parent?.requestDisallowInterceptTouchEvent(true);
                when (event.action) {
                    MotionEvent.ACTION_SCROLL -> {
                        // Allow ScrollView to intercept touch events once again.
                        v?.parent?.requestDisallowInterceptTouchEvent(false);
                        return true
                    }
                }

                // Handle editText's touch events.
                return false;
            }
        })
    }

    /**
     * Enables Send only when there is at least one recipient, and builds the private-option label
     * from first names. One name gives "… and A", two give "…, A and B", and three or more give
     * "…, A, B and +N more", where N is the count minus 2.
     */
    public fun setPrivateString() {
        val list = mListTagSelect.map { WordUtils.getFirstName(it.name) }.toMutableList()

        ViewUtil.enDisable(requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvFooterLeftRightSave), list.isNotEmpty())

        if (list.isNotEmpty()) {
            requireView().findViewById<RadioButtonCustomView>(R.id.rGSharePrivate)?.apply {

                text = if (list.size == 1) {
                    "${ActivityUtil.getString(context, R.string.keep_message_private_between_you)} ${ActivityUtil.getString(context, R.string.and)} ${list[0]}"
                } else if (list.size == 2) {
                    // For two names, the last is kept aside and removed, so join outputs only the
                    // first name before "and".
                    val last = list[list.size - 1]
                    if (Util.checkPositionInList(list.size - 1, list)) {
                        list.removeAt(list.size - 1)
                    }
                    "${ActivityUtil.getString(context, R.string.keep_message_private_between_you)}, ${WordUtils.join(list, ", ")} ${ActivityUtil.getString(context, R.string.and)} ${last}"

                } else {
                    "${ActivityUtil.getString(context, R.string.keep_message_private_between_you)}, ${list[0]}, ${list[1]} ${ActivityUtil.getString(context, R.string.and)} +${list.size - 2} ${ActivityUtil.getString(context, R.string.more).lowercase()}"
                }
            }
        }
    }

    /**
     * onSaveNote is called only after the createNote response arrives.
     */
    interface ShareListener {
        fun onSaveNote()
    }

    fun setShareListener(shareListener: ShareListener?) {
        this.shareListener = shareListener
    }
}
