/*
 * Runs the Assist chat, or with a lead only hosts ScheduleFragment. mListAssist holds the rows,
 * and each change is followed by setDataChange on the adapter. Each request goes through
 * AssistViewModel and is observed on the view lifecycle. A loading row stands in until the answer
 * replaces it. mActionIntent carries an answer's pending action into the next typed message.
 * finishActionEnd closes the action and offers "anything else".
 */
package ai.paradox.olivia.fragment.assist

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.comons.BottomSheetFragment
import ai.paradox.olivia.fragment.base.BaseDialogFragment
import ai.paradox.olivia.fragment.interview.ScheduleFragment
import ai.paradox.olivia.model.assist.Assist
import ai.paradox.olivia.model.assist.AssistObject
import ai.paradox.olivia.model.assist.CalendarAssist
import ai.paradox.olivia.model.assist.CalendarBody
import ai.paradox.olivia.model.assist.Job
import ai.paradox.olivia.model.assist.JobsBody
import ai.paradox.olivia.model.assist.Upcoming
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.adapter.AssistChatAdapter
import ai.paradox.olivia.databinding.FragmentAssistBinding
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.InternalStorage
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.viewmodel.AssistViewModel

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import butterknife.ButterKnife

import com.google.gson.Gson

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Timer

/**
 * The Assist chat: the user's messages (typed or spoken) and suggestion taps go to olivia_assist,
 * each answer is added as an assistant row whose sections (candidates, stores, jobs, upcoming,
 * calendar, the schedule view) the chat adapter shows. Opened with a lead, it hosts the interview
 * ScheduleFragment instead of the chat.
 */
class AssistFragment : BaseDialogFragment() {

    /**
     * Rows in order; type 1 is an assistant row and type 2 a user message.
     */
    var mListAssist: MutableList<AssistObject> = ArrayList()
    var mAssistChatAdapter: AssistChatAdapter? = null
    var imageURL = ""
    var aiName = ""
    /**
     * Pending action of the last answer, 0 when none; sendMessage sends it as intent_action.
     */
    var mActionIntent = 0
    /**
     * Time zone from the last answer that had one.
     */
    var mUserTz = ""
    private var mLead: CandidateDetail? = null
    private var mActionType = 0
    private var mJson: String? = null
    private var mAutoClickInterview = false
    private var binding: FragmentAssistBinding? = null
    private var mAssistViewModel: AssistViewModel? = null
    /**
     * Daemon timer for the delayed scrolls, cancelled in onDestroy.
     */
    private val mTimer = Timer(true)

    /** In a container (the Assist tab) rather than shown as a dialog. */
    val mIsAssistTab: Boolean
        get() = !showsDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the five-argument newInstance sets arguments; otherwise there is no lead and chat
        // mode is used.
        arguments?.let {
            mLead = it.getSerializable(LEAD) as? CandidateDetail
            mActionType = it.getInt(ACTION_TYPE)
            mJson = it.getString(JSON)
            mAutoClickInterview = it.getBoolean(AUTO_CLICK)
        }
        val company = preferences()?.currentCompany
        // Current company first, then the company settings, else empty.
        imageURL = company?.aiLogoUri ?: preferences()?.companySuper?.companySettings?.aiLogoUri ?: ""
        aiName = company?.aiName ?: preferences()?.companySuper?.companySettings?.aiName ?: ""
        mAssistViewModel = ViewModelProvider(this).get(AssistViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val b = FragmentAssistBinding.inflate(inflater, container, false)
        binding = b
        ButterKnife.bind(this, b.root)
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding ?: return
        if (mLead != null) {
            b.rlAssistContent.visibility = View.GONE
            b.rlAssistSchedule.visibility = View.VISIBLE
            // After recreation the child manager restores the ScheduleFragment, so a second one
            // isn't added.
            if (childFragmentManager.findFragmentById(R.id.containerAssistSchedule) == null) {
                FragmentUtil.callFragmentInsideDialog(this,
                    ScheduleFragment.newInstance(mLead, mActionType, mJson, false, mAutoClickInterview), R.id.containerAssistSchedule)
            }
            // In lead mode the chat is never set up, and the adapter stays null.
            return
        }
        b.rlAssistSchedule.visibility = View.GONE
        mAssistChatAdapter = AssistChatAdapter(requireContext(), mListAssist, this)
        mAssistChatAdapter?.setAssistListener(AssistAdapterListener(this))
        b.rCVAssistChat.layoutManager = LinearLayoutManager(context)
        // The list scrolls with the surrounding svAssist (see scrollView).
        b.rCVAssistChat.isNestedScrollingEnabled = false
        b.rCVAssistChat.adapter = mAssistChatAdapter
        b.llAssistSend.setOnClickListener { sendMessage() }
        b.layoutElse.tvSuggestionName.text = ActivityUtil.getString(context, R.string.i_need_help_with_something_else)
        showChatMessageClick()
        getInitAssist()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        mTimer.cancel()
    }

    /** Welcome message and suggestion buttons. */
    fun getInitAssist() {
        // viewLifecycleOwner throws without a view.
        if (view == null) return
        val headers = preferences()?.headers ?: return
        showLoading()
        mAssistViewModel?.initAssist(headers, hashMapOf("user_tz" to userTz()))?.observe(viewLifecycleOwner) { init ->
            hideLoading()
            if (init == null || binding == null) return@observe
            // The welcome is added only to an empty chat, so a reload after clearGreeting doesn't
            // repeat it.
            if (mListAssist.isEmpty() && !init.welcome.isNullOrEmpty()) {
                mListAssist.add(AssistObject(1, init.welcome ?: "", imageURL, aiName))
                mAssistChatAdapter?.setDataChange(mListAssist)
            }
            val layout = binding!!.sCVSuggestion
            layout.removeAllViews()
            for (suggestion in init.suggestions ?: listOf()) {
                val item = layoutInflater.inflate(R.layout.item_suggestion_assit, layout, false)
                item.findViewById<TextView>(R.id.tvSuggestionName)?.text = suggestion.suggestion
                item.setOnClickListener {
                    // A suggestion sends its action as intent_action and its text as the message,
                    // which also appears as a user row.
                    callAssist(suggestion.action, null, null, null, null, null, null, suggestion.suggestion ?: "")
                }
                layout.addView(item)
            }
            binding!!.llAssistSuggestion.visibility = if (layout.childCount > 0) View.VISIBLE else View.GONE
        }
    }

    /**
     * Empties the chat and the suggestion buttons; a later getInitAssist then adds the welcome
     * again.
     */
    fun clearGreeting() {
        mListAssist.clear()
        mAssistChatAdapter?.setDataChange(mListAssist)
        binding?.sCVSuggestion?.removeAllViews()
    }

    /**
     * Shows the user's message (when there is one) and a loading row, sends the request, and
     * replaces the loading row with the answer.
     */
    fun callAssist(intentAction: Int?, userAction: Int?, storeSelectedId: Long?, jobSelectedId: String?,
                   candidateId: String?, job: Job?, jobName: String?, message: String) {
        val headers = preferences()?.headers ?: return
        val params = HashMap<String, Any>()
        params["message"] = message
        params["user_tz"] = userTz()
        // Optional values are sent only when given.
        intentAction?.let { params["intent_action"] = it }
        userAction?.let { params["user_action"] = it }
        storeSelectedId?.let { params["store_selected_id"] = it }
        jobSelectedId?.let { params["job_selected_id"] = it }
        candidateId?.let { params["candidate_id"] = it }
        jobName?.let { params["job_name"] = it }
        // The job goes as a JSON string inside the parameters.
        job?.let { params["job"] = Gson().toJson(JobsBody(it.name, it.id, it.status, it.isPosted, it.shifts)) }
        // An empty message (as from anythingHelp) adds no user row, only the loading row.
        if (message.isNotEmpty()) mListAssist.add(AssistObject(2, message, imageURL, aiName))
        val loading = AssistObject(1, "", imageURL, aiName, null, true)
        mListAssist.add(loading)
        mAssistChatAdapter?.setDataChange(mListAssist)
        // "Anything else" stays hidden until an answer finishes the action.
        showHideAnythingElse(false)
        scrollToBottom()
        mAssistViewModel?.callAssist(headers, params)?.observe(viewLifecycleOwner) { assist ->
            mListAssist.remove(loading)
            if (assist != null) addAnswer(assist)
            mAssistChatAdapter?.setDataChange(mListAssist)
            scrollToBottom()
        }
    }

    private fun addAnswer(assist: Assist) {
        // A list message is joined by line breaks: ["a", "b"] becomes "a\nb".
        val item = AssistObject(1, messageOf(assist.responseMessage), imageURL, aiName, assist, false)
        if (assist.intentAction == AppParams.AssistantSuggestionAction.SCHEDULING_REQUEST_SELECT_CANDIDATE.value
            || assist.intentAction == AppParams.AssistantSuggestionAction.SCHEDULING_REQUEST_ADD_CANDIDATE_CONTACT.value) {
            item.resID = View.generateViewId()
        }
        // The help answer ends the action: the next message is read from its own words.
        mActionIntent = assist.intentAction?.takeIf { it != AppParams.AssistantSuggestionAction.HELP_ANYTHING_ELSE.value } ?: 0
        mUserTz = assist.userTz ?: mUserTz
        mListAssist.add(item)
        // A finished answer resets mActionIntent to 0 right after it was set.
        if (assist.isFinished == true) finishActionEnd(false)
    }

    /** Next page of the candidates matching the last answer's name, phone or email. */
    fun searchCandidate(page: Int) {
        val headers = preferences()?.headers ?: return
        // Works on the last row's answer; if that row has none, nothing is sent.
        val last = mListAssist.lastOrNull()?.assist ?: return
        val params = HashMap<String, Any>()
        params["page"] = page
        last.name?.let { params["name"] = it }
        last.phoneNumber?.let { params["phone_number"] = it }
        last.email?.let { params["email"] = it }
        last.jobName?.let { params["job_name"] = it }
        mAssistViewModel?.searchCandidate(headers, params)?.observe(viewLifecycleOwner) { result ->
            val list = result?.candidateList ?: return@observe
            val old = last.candidateList?.items ?: listOf()
            // Pages accumulate: 10 items shown plus a page of 10 gives 20, and the other fields of
            // the new page replace the old ones.
            list.items = (old + (list.items ?: listOf())).toMutableList()
            last.candidateList = list
            mAssistChatAdapter?.setDataChange(mListAssist)
        }
    }

    /** Cancels or reschedules the chosen upcoming interviews. */
    fun schedulingAction(actionIntent: Int, list: List<Upcoming>?) {
        val headers = preferences()?.headers ?: return
        val params = HashMap<String, Any>()
        params["intent_action"] = actionIntent
        // Ids are joined with commas, null ids are skipped, and a null list gives "".
        params["lead_ids"] = (list ?: listOf()).mapNotNull { it.leadId }.joinToString(",")
        params["user_tz"] = userTz()
        showLoading()
        mAssistViewModel?.schedulingAction(headers, params)?.observe(viewLifecycleOwner) { json ->
            hideLoading()
            // Only a string message is shown.
            val message = json?.get("message")?.takeIf { it.isJsonPrimitive }?.asString
            if (!message.isNullOrEmpty()) mListAssist.add(AssistObject(1, message, imageURL, aiName))
            mAssistChatAdapter?.setDataChange(mListAssist)
            // The action ends whatever the result.
            finishActionEnd(false)
        }
    }

    /** Saves the availability edited in the calendar view. */
    fun saveCalendar(list: ArrayList<CalendarAssist>) {
        val headers = preferences()?.headers ?: return
        // Locale.US keeps the digits and format unlocalized.
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        // The week's editor puts each block on today's date; its day is its weekday ("sun" to
        // "sat"), so the block is sent on that weekday of the week of its date, at its own time.
        val days = listOf("sun", "mon", "tue", "wed", "thu", "fri", "sat")
        fun onWeekday(date: Date?, weekday: String?) = date?.let { d ->
            val day = Calendar.getInstance().apply { time = d }
            // Calendar.SUNDAY is 1, so "wed" (index 3) is day 4. A Friday (6) block moves by -2 to
            // that week's Wednesday and keeps its time. An unknown weekday leaves the date as it
            // is, and a null date stays null.
            if (weekday in days) day.add(Calendar.DATE, days.indexOf(weekday) + 1 - day.get(Calendar.DAY_OF_WEEK))
            format.format(day.time)
        }
        val body = list.map {
            CalendarBody(onWeekday(it.start, it.weekday), onWeekday(it.end, it.weekday),
                it.oitNumber, it.oitTypes, it.groupIds)
        }
        val params = hashMapOf<String, Any>("calendar" to Gson().toJson(body), "user_tz" to userTz())
        showLoading()
        mAssistViewModel?.saveCalendar(headers, params)?.observe(viewLifecycleOwner) { json ->
            hideLoading()
            // The calendar is stored locally only after a result; the action ends either way.
            if (json != null) preferences()?.setEventsCalendar(list)
            finishActionEnd(false)
        }
    }

    /** The current action is over: the stored candidate is dropped and "anything else" is offered. */
    fun finishActionEnd(isCancel: Boolean) {
        InternalStorage.deleteCandidateDetailStore(context)
        // A cancel keeps mActionIntent, so the next message continues the action.
        if (!isCancel) mActionIntent = 0
        showHideAnythingElse(true)
        scrollToBottom()
    }

    fun showHideAnythingElse(isShow: Boolean) {
        binding?.llScheduleAnythingElse?.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    fun anythingHelp() {
        showHideAnythingElse(false)
        // The empty message adds no user row; the answer to this intent sets mActionIntent back to
        // 0.
        callAssist(AppParams.AssistantSuggestionAction.HELP_ANYTHING_ELSE.value, null, null, null, null, null, null, "")
    }

    fun sendMessage() {
        val edt = binding?.edtAssistMessageChat ?: return
        val message = edt.text?.toString()?.trim() ?: ""
        // A blank or whitespace-only message is dropped.
        if (message.isEmpty()) return
        edt.setText("")
        callAssist(if (mActionIntent != 0) mActionIntent else null, null, null, null, null, null, null, message)
    }

    fun showChatMessageClick() {
        binding?.rlAssistChatKeyboard?.visibility = View.VISIBLE
        binding?.rlAssistShowVoiceKeyboard?.visibility = View.GONE
    }

    fun showVoiceChatClick() {
        Util.hideKeyboard(activity)
        binding?.rlAssistChatKeyboard?.visibility = View.GONE
        binding?.rlAssistShowVoiceKeyboard?.visibility = View.VISIBLE
    }

    fun startVoiceInputClick() {
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault())
        try {
            binding?.tvAssistListening?.visibility = View.VISIBLE
            // Without a speech recognizer to start, the exception hides the listening label again.
            startActivityForResult(intent, REQ_SPEECH)
        } catch (e: Exception) {
            binding?.tvAssistListening?.visibility = View.GONE
        }
    }

    @Deprecated("")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes are left to super.
        if (requestCode != REQ_SPEECH) return
        binding?.tvAssistListening?.visibility = View.GONE
        val text = data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.firstOrNull()
        if (resultCode == Activity.RESULT_OK && !text.isNullOrEmpty()) {
            // The first result goes through sendMessage, the same path as typed text.
            binding?.edtAssistMessageChat?.setText(text)
            sendMessage()
        }
    }

    fun closeClick() = close()

    fun closeDialog() = close()

    fun close() {
        Util.hideKeyboard(activity)
        // Shown as a dialog, it dismisses itself; in the tab, the activity's back handling closes
        // it.
        if (showsDialog) FragmentUtil.dismiss(this) else mainActivity()?.onBackPressed()
    }

    fun showLoading() {
        binding?.llAssistLoadingView?.visibility = View.VISIBLE
    }

    fun hideLoading() {
        binding?.llAssistLoadingView?.visibility = View.GONE
    }

    fun scrollToBottom() {
        // ScrollToBottomTask runs 100 ms later on the timer; nothing is scheduled without a view.
        if (view != null) mTimer.schedule(ScrollToBottomTask(this), 100)
    }

    fun scrollView(): NestedScrollView? = binding?.svAssist

    /**
     * Throws when there is no view.
     */
    fun viewParent(): ViewGroup = requireView() as ViewGroup

    fun showInterviewTypeView(fragment: BottomSheetFragment?) {
        mainActivity()?.showBottomSheet(fragment)
    }

    /** A set-up screen of the scheduling (phones only): over the screen in the activity, closed by Back. */
    fun showModal(fragment: DialogFragment) {
        FragmentUtil.callFragmentByResId(context, fragment, R.id.containerMain)
    }

    fun showModalAssist(fragment: Fragment) {
        // DialogFragments open over the activity's containerMain; other fragments slide up inside
        // this one.
        if (fragment is DialogFragment) showModal(fragment) else callDetail(fragment)
    }

    /** A screen opened from a chat row: over the chat inside this fragment. */
    fun callDetail(fragment: Fragment) {
        FragmentUtil.callSlideUpFragmentInsideDialog(this, fragment, R.id.containerOliviaAssist)
    }

    /**
     * The company's time zone, else the device's default id.
     */
    private fun userTz(): String = preferences()?.currentCompany?.tzStr ?: java.util.TimeZone.getDefault().id

    private fun messageOf(message: Any?): String = when (message) {
        null -> ""
        is String -> message
        is List<*> -> message.joinToString("\n")
        else -> message.toString()
    }

    companion object {
        private const val LEAD = "LEAD"
        private const val ACTION_TYPE = "ACTION_TYPE"
        private const val JSON = "JSON"
        private const val AUTO_CLICK = "AUTO_CLICK"
        /**
         * Matched in onActivityResult.
         */
        private const val REQ_SPEECH = 1203

        fun newInstance(): AssistFragment = AssistFragment()

        /**
         * A non-null lead makes the fragment open ScheduleFragment instead of the chat.
         */
        fun newInstance(isAssistTab: Boolean, lead: CandidateDetail?, actionType: Int, json: String?, autoClickInterview: Boolean): AssistFragment {
            val fragment = AssistFragment()
            val bundle = Bundle()
            bundle.putSerializable(LEAD, lead)
            bundle.putInt(ACTION_TYPE, actionType)
            bundle.putString(JSON, json)
            bundle.putBoolean(AUTO_CLICK, autoClickInterview)
            fragment.arguments = bundle
            return fragment
        }
    }
}
