/*
 * Runs a single candidate's detail screen. It reads the candidate id and options from the
 * arguments, draws any CandidateDetail it already has, then reloads the full detail from
 * CandidateViewModel and redraws. The conversation lives in listChat; it is rebuilt from
 * candidateDetail's messages and extended both by a five-second poll, which runs only between
 * onResume and onPause, and by the server's reply to send. The detail, poll and scheduled-message
 * answers check that leadID still matches, so stepping to another candidate drops their late
 * replies. Menus and pickers open in the in-screen bottom sheet, tabs open in a child fragment
 * slot, and changes to the candidate go through updateLead.
 */
package ai.paradox.olivia.fragment.lead

import ai.paradox.olivia.R
import ai.paradox.olivia.activity.MediaActivity
import ai.paradox.olivia.adapter.ChatAdapter
import ai.paradox.olivia.adapter.RoleChatAdapter
import ai.paradox.olivia.custom.TextViewCustomView
import ai.paradox.olivia.databinding.FragmentLeadDetailBinding
import ai.paradox.olivia.databinding.ItemInboxDetailBinding
import ai.paradox.olivia.fragment.base.BaseDialogFragment
import ai.paradox.olivia.fragment.interview.MessageScheduleDetailFragment
import ai.paradox.olivia.fragment.lead.tabs.AboutFragment
import ai.paradox.olivia.fragment.lead.tabs.AssessmentTabFragment
import ai.paradox.olivia.fragment.lead.tabs.OrientationTabFragment
import ai.paradox.olivia.fragment.lead.tabs.ResumeTabFragment
import ai.paradox.olivia.fragment.notes.NoteTabFragment
import ai.paradox.olivia.fragment.offer.OfferFragment
import ai.paradox.olivia.fragment.view.RoleChatFragment
import ai.paradox.olivia.fragment.view.SuggestionFragment
import ai.paradox.olivia.fragment.view.ViewDocFragment
import ai.paradox.olivia.interfaces.ReloadCandidateListener
import ai.paradox.olivia.interfaces.SuggestionListener
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.model.MenuObject
import ai.paradox.olivia.model.RoleChatObject
import ai.paradox.olivia.model.TabObject
import ai.paradox.olivia.model.candidatedetail.Applicant
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.candidatedetail.StatusJourney
import ai.paradox.olivia.model.chat.ChatModelObject
import ai.paradox.olivia.model.chat.ListObject
import ai.paradox.olivia.model.messageschedule.LeadScheduleMessage
import ai.paradox.olivia.model.pay.Pay
import ai.paradox.olivia.provider.RequestProvider
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.Base64Util
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.DefaultList
import ai.paradox.olivia.utils.FileUtil
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.InternalStorage
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.viewmodel.CandidateViewModel
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.cardview.widget.CardView
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.ButterKnife
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.File
import java.util.Timer
import java.util.TimerTask

/**
 * One candidate's screen: the header card, the conversation with its message box, and the
 * candidate actions (menu, status, like / archive, interview, video, tabs).
 */
class LeadDetailFragment : BaseDialogFragment() {

    /**
     * Stored by ordinal in callFrom and passed to the note and about tabs.
     */
    enum class DetailCallFrom { LEAD, TALENT }

    /**
     * Reached through the companion's resumeListener; uploadImage reports to it for uploads that
     * are not conversation messages.
     */
    interface ResumeListener {
        fun uploadResumeFromLeadDetail(url: String)
        fun showErrorFromLeadDetail(error: Boolean)
        fun showErrorFromLeadDetailInvalid(error: Boolean, invalid: Boolean, errorString: String)
        fun showHideLoading(isShow: Boolean)
    }

    /**
     * Set in onCreateView and cleared in onDestroyView; every later use goes through a null check.
     */
    private var binding: FragmentLeadDetailBinding? = null
    /**
     * Header card inflated into rlTop in onViewCreated.
     */
    private var card: ItemInboxDetailBinding? = null
    /** The list the candidate was opened from, stepped through with the header's arrows. */
    private var candidates: ArrayList<CandidateDetail>? = null
    /**
     * Scoped to this fragment by ViewModelProvider(this) and created once in onCreate.
     */
    private var candidateViewModel: CandidateViewModel? = null
    private var menuObject: MenuObject? = null
    /**
     * Id of the candidate shown; 0 means none, which stops loading, polling and sending.
     * refreshData and stepCandidate change it, and request answers compare against it to drop
     * replies meant for another candidate.
     */
    private var leadID: Long = 0
    private var inboxType: Int = 0
    private var isCalendarFragment = false
    /**
     * When set, refreshData shows the activity's loading indicator for the detail load.
     */
    private var shouldBlockUI = false
    /**
     * Passed through to the reload listener after updates.
     */
    private var isSearch = false
    /**
     * Message rows with their time headers, as built by buildChat. The whole list is replaced on
     * each rebuild and handed to the adapter again.
     */
    private var listChat: MutableList<ListObject> = ArrayList()
    /**
     * Timer of the new-message poll; null while polling is stopped.
     */
    private var timerNewMessage: Timer? = null
    /**
     * Pending task that finishes hiding the bottom sheet; showBottomSheet cancels it.
     */
    private var hideSheet: Timer? = null

    var candidateDetail: CandidateDetail? = null
    var pay: Pay = Pay()
    var mTabSeleted: TabObject = TabObject()
    var listRoleChat: ArrayList<RoleChatObject> = ArrayList()
    var disableScroll = false
    var statusJourney: StatusJourney = StatusJourney()
    /**
     * getInt gives 0 when the argument is missing, which is LEAD's ordinal.
     */
    var callFrom: Int = DetailCallFrom.LEAD.ordinal
    var offerListener: OfferFragment.OfferListener? = null
    /**
     * True shows the conversation without history; tabConversationHistorySelected sets it to
     * false.
     */
    var noHistory = true
    var chatAdapter: ChatAdapter? = null
    var roleChatAdapter: RoleChatAdapter? = null
    /**
     * Messages waiting to be sent, filled by loadScheduleMessages or by the schedule detail
     * screen.
     */
    var msgSchedules: ArrayList<LeadScheduleMessage> = ArrayList()
    /**
     * Last file passed to uploadImage.
     */
    var file: File? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Missing arguments leave the defaults, and the as? casts turn a missing or
            // differently typed value into null.
            menuObject = it.getSerializable(MENU) as? MenuObject
            leadID = it.getLong(LEAD_ID)
            inboxType = it.getInt(INBOX_TYPE)
            callFrom = it.getInt(CALL_FROM)
            isCalendarFragment = it.getBoolean(IS_CALENDAR)
            shouldBlockUI = it.getBoolean(BLOCK_UI)
            isSearch = it.getBoolean(IS_SEARCH)
            candidateDetail = it.getSerializable(CANDIDATE) as? CandidateDetail
            @Suppress("UNCHECKED_CAST")
            candidates = it.getSerializable(CANDIDATES) as? ArrayList<CandidateDetail>
            // Only tab id 1 preselects the conversation; any other value keeps the default tab
            // object.
            if (it.getInt(TAB_ID) == 1) mTabSeleted.type = AppParams.TypeTab.CONVERSATION.ordinal
        }
        candidateViewModel = ViewModelProvider(this).get(CandidateViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentLeadDetailBinding.inflate(inflater, container, false)
        this.binding = binding
        ButterKnife.bind(this, binding.root)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Nothing is wired if the view was not bound.
        val binding = binding ?: return
        val send = binding.layoutSendMessage
        send.btnSendMessage.setOnClickListener { send() }
        send.btnSendWhatsApp.setOnClickListener { sendWhatsApp() }
        send.btnSuggestion.setOnClickListener { suggestion() }
        send.llInboxDetailAvatar.setOnClickListener { roleChat() }
        send.imgSelectMedia.setOnClickListener { browserGallery() }
        // Each edit redraws the token row and enables the send button only when there is text.
        send.edtInputMessageChat.doAfterTextChanged {
            showTokens(!it.isNullOrBlank())
            showSendButton(it?.toString() ?: "", false)
        }
        // The token row starts in its empty-text form.
        showTokens(false)
        binding.imgMenuDotInboxCandidate.setOnClickListener { menuAction() }
        binding.rlCurrentStatus.setOnClickListener { showStatus() }
        binding.layoutBack?.llBackNormal?.setOnClickListener { backClick() }
        binding.tvLikeInboxCandidate.setOnClickListener { likeInboxCandicate() }
        binding.tvArchiveInboxCandidate.setOnClickListener { archiveCandidate() }
        binding.rlDetailTab?.setOnClickListener { tabClick() }
        binding.imgTabPre?.setOnClickListener { tabPre() }
        binding.imgTabNext?.setOnClickListener { tabNext() }
        binding.layoutMessageSchedule.tvScheduleMessageView.setOnClickListener { viewScheduleMessage() }
        binding.layoutRequestVideo.tvRequestVideo.setOnClickListener { requestVideoAction() }
        binding.layoutRequestVideo.imgRequestVideoCancel.setOnClickListener { cancelRequestVideoAction() }
        binding.viewInboxDetailInterviewBanner.tvInboxDetailReschedule.setOnClickListener { reschedule() }
        binding.viewInboxDetailInterviewBanner.tvInboxDetailCancelInterview.setOnClickListener { cancelWaitingInterview() }
        binding.viewInboxDetailInterviewBanner.tvScheduleActionJoin.setOnClickListener { joinMeeting() }
        binding.tvClearFilter?.setOnClickListener { clearFilterClick() }
        binding.layoutDetailHeader.imgHeaderPre.setOnClickListener { stepCandidate(-1) }
        binding.layoutDetailHeader.imgHeaderNext.setOnClickListener { stepCandidate(1) }
        // Attached to rlTop, so the card sits in the header area that resetHeaderWhenShowKeyBoard
        // hides.
        card = ItemInboxDetailBinding.inflate(layoutInflater, binding.rlTop, true)
        // The card's edit action uses the same listener type as the menu, called with item 4.
        card?.llActionEditCandidate?.setOnClickListener { ActionCandidateListener(this, candidateDetail, preferences()?.viewAdmin ?: 0).onItemClick(4) }
        val recycler = binding.layoutTemp.layoutInboxDetail.rCVMenuInboxCandidate
        recycler.layoutManager = LinearLayoutManager(context)
        // The adapter gets the current listChat object. Later rebuilds replace listChat, so the
        // new list is passed again through setDataChange.
        chatAdapter = ChatAdapter(requireContext(), listChat, candidateDetail ?: CandidateDetail(), noHistory)
        recycler.adapter = chatAdapter
        chatAdapter?.setOnclickItemChat(chatClicks)
        roleChatAdapter = RoleChatAdapter(listRoleChat)
        binding.layoutTemp.rVInboxDetailRoleChatPhone.layoutManager = LinearLayoutManager(context)
        binding.layoutTemp.rVInboxDetailRoleChatPhone.adapter = roleChatAdapter
        // A candidate from the arguments is drawn at once, before refreshData's network load
        // replaces it.
        candidateDetail?.let { showCandidate(it) }
        // refreshData returns at once when leadID is 0.
        refreshData(leadID)
    }

    override fun onResume() {
        super.onResume()
        // Polling runs only while the screen is resumed.
        startGetNewMessage()
    }

    override fun onPause() {
        // Stops the poll timer while the screen is paused.
        stopGetNewMessage()
        super.onPause()
    }

    override fun onDestroyView() {
        // Also stopped here, because the poll reaches the binding that is cleared next.
        stopGetNewMessage()
        binding = null
        card = null
        super.onDestroyView()
    }

    /** Taps inside the conversation: media plays in MediaActivity, documents open in ViewDocFragment. */
    private val chatClicks = object : ChatAdapter.OnClickItemChat {
        // MediaActivity gets the URL and media type as extras.
        override fun clickMedia(mediaType: String, url: String) {
            startActivity(Intent(context, MediaActivity::class.java).putExtra(MediaActivity.URL, url).putExtra(MediaActivity.TYPE, mediaType))
        }

        override fun clickViewDoc(url: String, isDoc: Boolean) {
            activity?.supportFragmentManager?.let { ViewDocFragment.newInstance(url).show(it, "") }
        }

        /** Shows the time and delivery row of the message tapped. */
        override fun clickMessageChat(view: View, position: Int, isAdmin: Boolean, isShow: Boolean) {
            (listChat.getOrNull(position) as? ChatModelObject)?.showTimeStamp = isShow
            // A position outside the list, or one on a header row, sets no flag, but the row is
            // still asked to redraw.
            chatAdapter?.notifyItemChanged(position)
        }

        /** Shows or hides the referral's details. */
        override fun clickDetailRefer(position: Int, isView: Boolean) {
            (listChat.getOrNull(position) as? ChatModelObject)?.showRefer = isView
            chatAdapter?.notifyItemChanged(position)
        }

        override fun clickNote(id: Long, position: Int) = tabNoteSelected(id)

        override fun requestVideo() = requestVideoAction()

        // Job searches started from the chat are ignored here.
        override fun clickJobSearch(data: String) {}
    }

    /** Loads the candidate with its conversation and scheduled messages. */
    fun refreshData(leadID: Long) {
        // 0 means no candidate, and the stored id is then left unchanged.
        if (leadID == 0L) return
        // Stored before the request so the answer check below compares against the newest request.
        this.leadID = leadID
        val headers = preferences()?.headers ?: return
        // Asks for the details and the conversation in one call.
        val param = hashMapOf<String, Any>("company_id" to (preferences()?.currentCompany?.id ?: ""),
                "with_details" to 1, "get_conversations" to 1, "is_mobile" to 1)
        if (shouldBlockUI) mainActivity()?.showLoading()
        candidateViewModel?.getCandidateDetail(headers, leadID, param)?.observe(viewLifecycleOwner, Observer { json ->
            hideLoading()
            // A later refreshData or stepCandidate for another candidate makes this answer stale,
            // so it is dropped.
            if (leadID != this.leadID) return@Observer
            // Parsed as RetrofitClient parses it, so the fields only its deserializer fills (WhatsApp templates) are kept.
            val detail = try {
                GsonBuilder().registerTypeAdapter(CandidateDetail::class.java, CandidateDetail.CandidateDetailStateDeserializer()).create()
                        .fromJson(json, CandidateDetail::class.java)
            } catch (e: Exception) {
                // Unparseable JSON is treated like a missing answer and leaves the screen as it
                // was.
                null
            } ?: return@Observer
            candidateDetail = detail
            // Stored as the current lead and saved to internal storage before drawing.
            preferences()?.currentLeadID = leadID
            InternalStorage.saveCandidateDetail(context, detail)
            showCandidate(detail)
            // Scheduled messages load after the detail, once per refresh.
            loadScheduleMessages()
        })
    }

    private fun showCandidate(detail: CandidateDetail) {
        // Redraws everything from detail; it is called both with the argument copy and with each
        // loaded detail.
        val binding = binding ?: return
        binding.layoutBack?.tvBackName?.text = detail.name ?: ""
        binding.tvDetailConversation?.text = detail.name ?: ""
        binding.tvCurrentStatus.text = detail.candidateJourneyStatus?.statusName ?: ""
        card?.tvInboxDetailName?.text = detail.name ?: ""
        // Falls back from the formatted number to the raw one, then to empty.
        card?.tvInboxDetailPhone?.text = detail.formattedNumber ?: detail.phoneNumber ?: ""
        card?.tvInboxDetailMail?.text = detail.email ?: ""
        card?.tvInboxDetailJobApplied?.text = detail.getJobName(requireContext(), preferences()?.companySuper?.companySettings?.isMyJobOn == true)
        card?.tvInboxDetailJobloc?.text = detail.jobloc?.name ?: detail.jobLocName ?: ""
        // Who a message can be sent as: the company's assistant (OLIVIA_ID, as TokenClickListener reads it) or the user.
        val user = preferences()?.currentUser?.user
        // Rebuilt on every redraw so the two roles follow the current candidate and user: index 0
        // is the assistant and index 1 is the user.
        listRoleChat.clear()
        listRoleChat.add(RoleChatObject(detail.aiName ?: preferences()?.companySuper?.companySettings?.aiName ?: "", AppParams.OLIVIA_ID,
                detail.aiAvatarUrl, false, false, detail.formattedAiPhoneNumber))
        // A missing user gives id 0; the Long id is cut to Int.
        listRoleChat.add(RoleChatObject(user?.name ?: "", (user?.id ?: 0L).toInt(), user?.avatarUri, false, false, user?.profile?.phoneFormatted))
        // Marks the role saved in preferences as chosen; positionRoleChatByID decides its index.
        setHighlight(FragmentUtil.positionRoleChatByID(listRoleChat, preferences()?.roleChat))
        // The step header shows only when the screen was opened with a candidate list.
        binding.layoutDetailHeader.root.visibility = if (candidates.isNullOrEmpty()) View.GONE else View.VISIBLE
        // With leadID at index 2 of five candidates this reads 3/5; a candidate not in the list
        // gives index -1 and reads 0/5.
        binding.layoutDetailHeader.tvHeaderOrder.text = "${(candidates?.indexOfFirst { NumberUtil.convertLongSafe(it.id) == leadID } ?: 0) + 1}/${candidates?.size ?: 0}"
        binding.viewInboxDetailInterviewBanner.root.visibility =
                if (detail.schedulingMeetingDetail?.displayText.isNullOrEmpty()) View.GONE else View.VISIBLE
        // Runs through updateCard, which schedules its task with no delay.
        updateCard(false)
        // A missing message list gives an empty chat and shows the no-message view.
        listChat = buildChat(detail.applicant ?: ArrayList())
        chatAdapter?.setDataChange(listChat, detail)
        binding.layoutTemp.layoutInboxDetail.llInboxDetailNoMessageChat.visibility = if (listChat.isEmpty()) View.VISIBLE else View.GONE
        // Scrolls to the newest message after each redraw.
        scrollToBottom()
        setTextInputChat(detail)
    }

    /** Opens the next (1) or previous (-1) candidate of the list this one was opened from. */
    fun stepCandidate(step: Int) {
        val list = candidates ?: return
        // indexOfFirst gives -1 when leadID is not in the list, so step 1 opens the first entry
        // and step -1 finds nothing. Past either end getOrNull returns null and nothing changes.
        val next = list.getOrNull(list.indexOfFirst { NumberUtil.convertLongSafe(it.id) == leadID } + step) ?: return
        leadID = NumberUtil.convertLongSafe(next.id)
        candidateDetail = next
        // The list entry is drawn at once, then replaced by the full detail when refreshData
        // answers.
        showCandidate(next)
        refreshData(leadID)
    }

    /** Messages in order, grouped under their time headers. */
    private fun buildChat(messages: List<Applicant>): MutableList<ListObject> =
            DateParser.groupDataIntoHashMap(messages.sortedBy { it.id ?: 0 }).toMutableList()

    /**
     * Merges messages from the poll or from send into the conversation without repeating ones
     * already shown.
     */
    private fun appendMessages(messages: List<Applicant>) {
        // Ids of the messages already shown; header rows have no chat model and are skipped.
        val known = listChat.mapNotNull { (it as? ChatModelObject)?.chatModel?.id }.toSet()
        // A message with a null id cannot be matched, so it is always added.
        val added = messages.filter { it.id == null || it.id !in known }
        // Nothing is redrawn when every message is already shown.
        if (added.isEmpty()) return
        // Everything is grouped again through buildChat, so a new message lands under the right
        // time header. With ids 1 and 2 shown and 2 and 3 arriving, only 3 is added.
        val all = listChat.mapNotNull { (it as? ChatModelObject)?.chatModel } + added
        // Kept in candidateDetail so a later redraw from it includes the new messages.
        candidateDetail?.applicant = all
        listChat = buildChat(all)
        chatAdapter?.setDataChange(listChat)
        binding?.layoutTemp?.layoutInboxDetail?.llInboxDetailNoMessageChat?.visibility = View.GONE
        scrollToBottom()
    }

    private fun scrollToBottom() {
        if (listChat.isNotEmpty()) binding?.layoutTemp?.layoutInboxDetail?.rCVMenuInboxCandidate?.scrollToPosition(listChat.size - 1)
    }

    /**
     * Largest shown message id, or 0 when the conversation is empty; the poll asks for messages
     * after it.
     */
    private fun lastMessageId(): Long = listChat.mapNotNull { (it as? ChatModelObject)?.chatModel?.id }.maxOrNull() ?: 0L

    /** Polls for messages newer than the last one shown, every five seconds while the screen is on. */
    fun startGetNewMessage() {
        // Stopping first keeps a single timer when start is called twice.
        stopGetNewMessage()
        timerNewMessage = Timer().apply {
            // Timer ticks run on the timer's own thread, so the request is moved to the UI thread.
            schedule(object : TimerTask() {
                override fun run() {
                    activity?.runOnUiThread { newMessage() }
                }
            }, POLL_MS, POLL_MS)
        }
    }

    fun stopGetNewMessage() {
        // cancel stops future ticks. A tick already posted to the UI thread still runs newMessage,
        // which checks isAdded and leadID first.
        timerNewMessage?.cancel()
        timerNewMessage = null
    }

    fun newMessage() {
        // Skips ticks after the fragment is detached or when no candidate is shown.
        if (!isAdded || leadID == 0L) return
        val headers = preferences()?.headers ?: return
        // Captured so an answer that arrives after stepping to another candidate is dropped.
        val id = leadID
        // Only messages after the newest one shown are asked for.
        val param = hashMapOf<String, Any>("lead_id" to id, "last_message_id" to lastMessageId(), "is_mobile" to 1)
        candidateViewModel?.getNewMessage(headers, param)?.observe(viewLifecycleOwner, Observer { json ->
            if (id != leadID) return@Observer
            val messages = json?.getAsJsonArray("messages") ?: return@Observer
            // Each element is parsed on its own, and null results are dropped.
            appendMessages(messages.mapNotNull { Gson().fromJson(it, Applicant::class.java) })
        })
    }

    /** Sends the typed text (with an uploaded file's link) as the chosen role; the conversation shows what the server answers. */
    @JvmOverloads
    fun send(mediaUrl: String? = null) {
        // A media URL from uploadImage arrives as mediaUrl, and the text may then be empty.
        val edt = binding?.layoutSendMessage?.edtInputMessageChat ?: return
        val text = edt.text?.toString()?.trim() ?: ""
        // Nothing is sent when there is neither text nor media, or when no candidate is shown.
        if ((text.isEmpty() && mediaUrl == null) || leadID == 0L) return
        val headers = preferences()?.headers ?: return
        val param = hashMapOf<String, Any>("lead_id" to leadID, "company_id" to (preferences()?.currentCompany?.id ?: ""),
                "text" to text, "is_mobile" to 1)
        // Sent as the role chosen in preferences; without one, the user_id key is left out.
        preferences()?.roleChat?.let { param["user_id"] = it.userID }
        mediaUrl?.let { param["media_url"] = it }
        // The box is cleared and the send button disabled as soon as the request starts.
        edt.text?.clear()
        showSendButton("", false)
        // The answer's messages are merged through appendMessages, which skips ids the poll has
        // already added.
        candidateViewModel?.chatMessage(headers, param)?.observe(viewLifecycleOwner, Observer { messages ->
            appendMessages(messages ?: return@Observer)
        })
    }

    /**
     * Opens the same suggestion sheet as suggestion.
     */
    fun sendWhatsApp() {
        suggestion()
    }

    fun suggestion() {
        suggestionClick()
    }

    /** Opens canned answers; the one picked goes into the message box. */
    fun suggestionClick() {
        val text = binding?.layoutSendMessage?.edtInputMessageChat?.text?.toString() ?: ""
        val fragment = SuggestionFragment.newInstance(candidateDetail, text)
        fragment.setSuggestionListener(object : SuggestionListener {
            override fun onItemClick(text: String) {
                binding?.layoutSendMessage?.edtInputMessageChat?.setText(text)
                showSendButton(text, true)
                hideBottomSheet()
                // The sheet starts hiding first, and the follow-up task is scheduled 300 ms later.
                ViewUtil.scheduleOnce(HideShowSuggestionTask(this@LeadDetailFragment), 300)
            }

            override fun dismiss() {
                hideBottomSheet()
            }
        })
        showBottomSheet(fragment)
    }

    fun hiddenSuggestion() {
        // Runs through ViewUtil.scheduleOnce with no delay.
        ViewUtil.scheduleOnce(HideSuggestionViewTask(this), 0)
    }

    /** Who the message is sent as. */
    fun roleChat() {
        val fragment = RoleChatFragment.newInstance(listRoleChat)
        // The listener gets the same listRoleChat object this screen draws from.
        fragment.setRoleChatListener(RoleChatCandidateListener(fragment, this, listRoleChat))
        showBottomSheet(fragment)
    }

    fun setHighlight(position: Int) {
        // Only the role at position is marked; a position outside the list clears every mark.
        listRoleChat.forEachIndexed { index, role -> role.isClick = index == position }
    }

    fun setTextInputChat(detail: CandidateDetail?) {
        val role = preferences()?.roleChat
        // First letter of the chosen role's name, or empty when no role is chosen.
        binding?.layoutSendMessage?.tvImageAdmin?.text = role?.name?.take(1) ?: ""
        binding?.layoutSendMessage?.edtInputMessageChat?.hint = detail?.name ?: ""
    }

    /** The tokens under the message box: Send later once there is text, else Suggestions and Image. */
    private fun showTokens(hasText: Boolean) {
        val row = binding?.llTokens ?: return
        // After a message is scheduled the row is hidden (TokenClickListener) until the next text.
        binding?.hSCVTokens?.visibility = View.VISIBLE
        // The row is rebuilt from DefaultList.tokensMessage on each call, so every text edit
        // recreates its views.
        row.removeAllViews()
        for (item in DefaultList.tokensMessage(context, hasText))
            row.addView(TextViewCustomView(requireContext()).apply {
                text = item.name
                setCompoundDrawablesWithIntrinsicBounds(item.icon, 0, 0, 0)
                // Each token's click goes to TokenClickListener with its item and this screen.
                setOnClickListener(TokenClickListener(item, this@LeadDetailFragment))
            })
    }

    fun showSendButton(text: String, isShow: Boolean) {
        // isShow forces the button on, as when a suggestion is placed; otherwise the button
        // follows whether the text is non-empty.
        binding?.layoutSendMessage?.btnSendMessage?.isEnabled = isShow || text.isNotEmpty()
    }

    fun showHeader() {
        binding?.rlTop?.visibility = View.VISIBLE
    }

    fun resetHeaderWhenShowKeyBoard(isShow: Boolean, isScroll: Boolean) {
        // Hides the header while the keyboard shows, and scrolls the chat to its end when asked.
        binding?.rlTop?.visibility = if (isShow) View.GONE else View.VISIBLE
        if (isScroll) scrollToBottom()
    }

    fun rlViewList(): RelativeLayout? = binding?.rlViewList

    fun rCVUsers(): RecyclerView? = binding?.rCVUsers

    fun cVUsers(): CardView? = binding?.cVUsers

    /**
     * 0 before the view is bound or laid out.
     */
    fun noteMarginTop(): Int = binding?.rlTop?.height ?: 0

    fun widthNote(): Int = binding?.root?.width ?: 0

    fun updateCard(isChat: Boolean) {
        // Scheduled through ViewUtil.scheduleOnce with no delay rather than run inline.
        ViewUtil.scheduleOnce(UpdateCardTimerTask(requireContext(), this, isChat), 0)
    }

    fun loadDetailTablet(detail: CandidateDetail?) {
        detail?.let { showCandidate(it) }
    }

    fun setDataRefresh(mode: Int, detail: CandidateDetail?, isShowButton: Boolean) {
        // A given detail is drawn and reported to the reload listener at once; refreshData then
        // reloads from the server in every case.
        if (detail != null) {
            candidateDetail = detail
            showCandidate(detail)
            reloadCandidateListener?.reload(detail, false, isSearch, false)
        }
        refreshData(leadID)
    }

    fun setNoDataFilterTablet(isNoData: Boolean, isFilter: Boolean) {
        binding?.llInboxDetailBannerNoData?.visibility = if (isNoData) View.VISIBLE else View.GONE
        // The clear-filter link shows only when there is no data and a filter is set.
        binding?.tvClearFilter?.visibility = if (isNoData && isFilter) View.VISIBLE else View.GONE
        binding?.rlDetails?.visibility = if (isNoData) View.GONE else View.VISIBLE
    }

    fun reloadJob(jobID: String) {
        refreshData(leadID)
    }

    fun hideLoading() {
        mainActivity()?.hideLoading()
    }

    fun showBottomSheet(fragment: Fragment) {
        // A sheet shown while the last one is still hiding stays shown.
        hideSheet?.cancel()
        // The sheet view is made visible before the fragment is put in it.
        binding?.bottomSheetDetail?.visibility = View.VISIBLE
        binding?.bottomSheetDetail?.showBottomSheet(this, fragment)
    }

    fun hideBottomSheet() {
        binding?.bottomSheetDetail?.hideBottomSheet()
        // The hide starts now, and HideBottomSheetTask runs 400 ms later unless showBottomSheet
        // cancels it first.
        hideSheet = ViewUtil.scheduleOnce(HideBottomSheetTask(this), 400)
    }

    fun addFragmentToView(resId: Int?, fragment: Fragment) {
        // A null id uses the tab slot. commitAllowingStateLoss lets the swap happen even after
        // state has been saved, but such a swap is not restored.
        childFragmentManager.beginTransaction().replace(resId ?: R.id.layoutHireNoteResumeTab, fragment).commitAllowingStateLoss()
    }

    /** Changes the candidate (status, like, archive, spam, subscription, interview); a removed candidate leaves the list. */
    fun updateLead(action: String, optionId: Int, stageId: String, statusId: String) {
        // Needs a loaded candidate and login headers; otherwise nothing is sent.
        val detail = candidateDetail ?: return
        val headers = preferences()?.headers ?: return
        val param = hashMapOf<String, Any>("company_id" to (preferences()?.currentCompany?.id ?: ""), "action" to action, "is_mobile" to 1)
        // Unsubscribe (12) and resubscribe (13) send action=unsubscribe with value 1 or 0.
        if (optionId == 12 || optionId == 13) param.putAll(mapOf("action" to AppParams.ActionStatus.ACTION_UNSUBSCRIBE.value,
                AppParams.ActionStatus.ACTION_STATUS_SUBSCRIBED.value to action))
        // Stage and status ids are sent only when given.
        if (stageId.isNotEmpty()) param["stage_id"] = stageId
        if (statusId.isNotEmpty()) param["status_id"] = statusId
        mainActivity()?.showLoading()
        candidateViewModel?.updateLeadName(headers, detail.id ?: "", param)?.observe(viewLifecycleOwner, Observer {
            // The loading indicator is hidden whenever the observer gets an answer.
            hideLoading()
            // Options 8, 23, 9 and 16 remove the candidate from the list, so archive (8) removes
            // it and like (7) does not.
            val isRemove = optionId == 8 || optionId == 23 || optionId == 9 || optionId == 16
            // The list host is told first, with optionId 21 passed as the last flag.
            reloadCandidateListener?.reload(detail, isRemove, isSearch, optionId == 21)
            // A removed candidate closes the screen on phones; on tablets, and for every other
            // option, the candidate is reloaded.
            if (isRemove && !isTablet) backClick() else refreshData(leadID)
        })
    }

    /** Records that the user called or e-mailed the candidate. */
    fun actionView(action: String, type: Int) {
        val headers = preferences()?.headers ?: return
        val param = hashMapOf<String, Any>("lead_id" to leadID, "action" to action, "type" to type, "is_mobile" to 1)
        // Both callbacks ignore the answer and any failure, so nothing on screen changes.
        RequestProvider.getCandidateService().getLeadDataViewById(headers, param).enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {}
            override fun onFailure(call: Call<JsonObject>, t: Throwable) {}
        })
    }

    fun reschedule(detail: CandidateDetail?, type: Int) {
        mainActivity()?.showActionInterview(detail, type, null)
    }

    fun reschedule() {
        // Passes type 15 to showActionInterview, whereas actionInterview passes 14.
        reschedule(candidateDetail, 15)
    }

    fun actionInterview() {
        mainActivity()?.showActionInterview(candidateDetail, 14, null)
    }

    fun cancelWaitingInterview() {
        // Option 17 is not a removing option, so the candidate reloads after the answer.
        updateLead(AppParams.ActionStatus.ACTION_CANCEL_INTERVIEW_PENDING.value, 17, "", "")
    }

    fun requestVideoAction() {
        // Option 18 keeps the candidate in the list and reloads it after the answer.
        updateLead(AppParams.ActionStatus.ACTION_REQUEST_VIDEO.value, 18, "", "")
    }

    fun cancelRequestVideoAction() {
        // Only hides the request banner; nothing is sent.
        binding?.layoutRequestVideo?.root?.visibility = View.GONE
    }

    fun joinMeeting() {
        val fragment = StartVideoFragment.newInstance(candidateDetail)
        // Tablets show it as a dialog, and phones slide it into main_container.
        if (isTablet) activity?.supportFragmentManager?.let { fragment.show(it, "") }
        else FragmentUtil.callSlideUpFragmentByResId(context, fragment, R.id.main_container)
    }

    fun likeInboxCandicate() {
        // Option 7 is not a removing option, so the candidate stays and reloads.
        updateLead(AppParams.ActionStatus.ACTION_STATUS_LIKE.value, 7, "", "")
    }

    fun archiveCandidate() {
        // Option 8 is a removing option, so on phones the screen closes after the answer.
        updateLead(AppParams.ActionStatus.ACTION_STATUS_ARCHIVE.value, 8, "", "")
    }

    /** The candidate action menu. */
    fun menuAction() {
        val fragment = CandidateProfileFragment.newInstance(candidateDetail, true)
        // Same listener type as the header card's edit action, built with the current candidate.
        fragment.setMenuActionListener(ActionCandidateListener(this, candidateDetail, preferences()?.viewAdmin ?: 0))
        showBottomSheet(fragment)
    }

    fun candidateDetail() {
        menuAction()
    }

    /** Next journey steps of the candidate. */
    fun showStatus() {
        val headers = preferences()?.headers ?: return
        mainActivity()?.showLoading()
        // The answer goes to CandidateJourneyObserver together with this screen.
        candidateViewModel?.getCandidateJourneyNextSteps(headers, leadID, hashMapOf("is_mobile" to 1))
                ?.observe(viewLifecycleOwner, CandidateJourneyObserver(this))
    }

    fun offerSendAction(formID: Long) {
        // A null candidate id is sent as an empty string.
        getHireDetail(candidateDetail?.id ?: "", true, formID, R.id.layoutHireNoteResumeTab)
    }

    fun getHireDetail(leadID: String, isSetView: Boolean, formId: Long, resId: Int?) {
        val headers = preferences()?.headers ?: return
        val param = hashMapOf<String, Any>("lead_id" to leadID, "is_mobile" to 1)
        // form_id is sent only when it is not 0.
        if (formId != 0L) param["form_id"] = formId
        // HireDetailObserver gets where to place the result (isSetView, resId) and the form id.
        candidateViewModel?.getHireDetail(headers, param)?.observe(viewLifecycleOwner, HireDetailObserver(this, isSetView, formId, resId))
    }

    /** Uploads a picked photo or file; the conversation (type MESSAGE) sends its link, an upload tab (resume, form) gets the URL. */
    fun uploadImage(bitmap: Bitmap?, file: File?, type: Int) {
        // Kept in the file field even when the upload stops early.
        this.file = file
        // MESSAGE uploads report through toasts and the activity's loading indicator; any other
        // type reports through resumeListener.
        val isMessage = type == ResumeTabFragment.Type.MESSAGE.ordinal
        // A bitmap takes precedence over the file; with neither, the method returns.
        val content = if (bitmap != null) ImageUtil.encodeToBase64(bitmap, Bitmap.CompressFormat.PNG, 90)
                else Base64Util.convertFileToByteArray(context, file ?: return)
        // Empty content, or content that starts with BIG_SIZE, is an error, and the text after the
        // prefix is the message shown.
        if (content.isEmpty() || content.startsWith("BIG_SIZE")) {
            // Message uploads show the error as a toast; other uploads pass it to resumeListener
            // with invalid set to false.
            if (isMessage) Util.showToast(activity, null, content.removePrefix("BIG_SIZE"), R.color.colorErrortext, R.color.colorWhite, 0, 0)
            else resumeListener?.showErrorFromLeadDetailInvalid(true, false, content.removePrefix("BIG_SIZE"))
            return
        }
        val headers = preferences()?.headers ?: return
        // Bitmaps are named fileName().png, and files are named fileName()_ followed by their own
        // name.
        val name = ImageUtil.fileName() + if (bitmap != null) ".png" else "_" + file?.name
        val params = hashMapOf<String, Any>("company_id" to (preferences()?.currentCompany?.id ?: ""), "file_name" to name,
                "file_content" to content, "mime_type" to "." + ImageUtil.getContentType(name))
        if (isMessage) mainActivity()?.showLoading() else resumeListener?.showHideLoading(true)
        candidateViewModel?.uploadImages(headers, params)?.observe(viewLifecycleOwner, Observer { json ->
            if (isMessage) hideLoading() else resumeListener?.showHideLoading(false)
            // Without uploaded_url nothing more happens; the loading indicator has already been
            // hidden.
            val url = json?.get("uploaded_url")?.asString ?: return@Observer
            // For the conversation the link goes through send, which also sends any text still in
            // the box.
            if (isMessage) send(url) else resumeListener?.uploadResumeFromLeadDetail(url)
        })
    }

    /** A picked photo is shown to crop before it is uploaded. */
    fun previewPhotoFragment(uri: Uri?, file: File?, type: Int) {
        // With no uri the file's uri is used; with neither, nothing opens.
        val fragment = PreviewPhotoFragment.newInstance((uri ?: Uri.fromFile(file ?: return)).toString())
        fragment.setPreviewListener(object : PreviewPhotoFragment.PreviewListener {
            // The cropped bitmap and file go to uploadImage with the type given here.
            override fun uploadImageFile(imageBitmap: Bitmap, file: File) = uploadImage(imageBitmap, file, type)
        })
        activity?.supportFragmentManager?.let { fragment.show(it, "") }
    }

    fun viewScheduleMessage() {
        // The schedule list is passed twice, once as objects and once as JSON.
        val fragment = MessageScheduleDetailFragment.newInstance(msgSchedules, Gson().toJson(msgSchedules),
                candidateDetail?.name ?: "", leadID)
        fragment.setMessageScheduleDetailListener(object : MessageScheduleDetailFragment.MessageScheduleDetailListener {
            override fun updateList(list: List<LeadScheduleMessage>) {
                // A copy of the edited list replaces msgSchedules, and the banner is redrawn.
                msgSchedules = ArrayList(list)
                updateSendMessage(list)
            }
        })
        // Its Save and close go back on a phone (MessageScheduleDetailFragment.back), so there it slides in.
        if (isTablet) activity?.supportFragmentManager?.let { fragment.show(it, "") }
        else FragmentUtil.callSlideUpFragmentByResId(context, fragment, R.id.main_container)
    }

    private fun loadScheduleMessages() {
        val headers = preferences()?.headers ?: return
        // Captured so an answer for a candidate already stepped away from is dropped.
        val id = leadID
        candidateViewModel?.getLeadScheduleMessage(headers, hashMapOf("lead_id" to id, "is_mobile" to 1))
                ?.observe(viewLifecycleOwner, Observer {
                    if (id != leadID) return@Observer
                    // A missing list counts as empty and hides the banner.
                    msgSchedules = ArrayList(it?.leadScheduleMessages ?: ArrayList())
                    updateSendMessage(msgSchedules)
                })
    }

    /** Shows how many messages wait to be sent. */
    fun updateSendMessage(list: List<LeadScheduleMessage>) {
        val layout = binding?.layoutMessageSchedule ?: return
        layout.root.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
        // With three waiting messages the title ends in (3).
        layout.tvScheduleMessageTitle.text = "${getString(R.string.schedule_message)} (${list.size})"
    }

    fun attachmentClick() {
        browserGallery()
    }

    fun browserGallery() {
        // Accepts any file type; the result returns to onActivityResult with REQUEST_FILE.
        startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("*/*"), REQUEST_FILE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_FILE && resultCode == Activity.RESULT_OK) {
            val uri = data?.data ?: return
            // The picked content is first copied to a local file, and a failed copy stops here.
            val file = FileUtil.saveFileIntoExternalStorageByUri(context, uri) ?: return
            // Images go through the crop preview before upload, and other files upload at once;
            // both are sent as conversation messages.
            if (ImageUtil.isImage(file)) previewPhotoFragment(uri, file, ResumeTabFragment.Type.MESSAGE.ordinal)
            else uploadImage(null, file, ResumeTabFragment.Type.MESSAGE.ordinal)
        }
    }

    /** The conversation title's menu: Conversation shows the conversation, All details opens the tab picker. */
    fun conversationClick() {
        // The current mode is CONVERSATION while the conversation panel is visible, and ALL_DETAIL
        // otherwise.
        val fragment = ConversationActionFragment.newInstance((if (binding?.rlDetailConversation?.visibility == View.VISIBLE)
            DefaultList.ConversationAction.CONVERSATION else DefaultList.ConversationAction.ALL_DETAIL).ordinal)
        fragment.setConversationActionListener(object : ConversationActionFragment.ConversationActionListener {
            override fun conversationClick(commonObject: CommonObject) {
                // ALL_DETAIL opens the tab picker, and any other choice shows the conversation.
                if (commonObject.type == DefaultList.ConversationAction.ALL_DETAIL.ordinal) tabClick() else conversationSelected()
            }
        })
        showBottomSheet(fragment)
    }

    fun conversationSelected() {
        // Replaces the selected tab object, so later tab steps start from the conversation.
        mTabSeleted = TabObject(R.drawable.ic_history, getString(R.string.conversation), AppParams.TypeTab.CONVERSATION.ordinal, true)
        noHistory = true
        showTab(null)
        // The adapter redraws the same rows with the history setting.
        chatAdapter?.setDataChangeHasToggleHistory(listChat, noHistory)
    }

    fun showConversationNoHistory() {
        conversationSelected()
    }

    fun tabConversationHistorySelected() {
        noHistory = false
        showTab(null)
        chatAdapter?.setDataChangeHasToggleHistory(listChat, noHistory)
    }

    fun scrollToAttachment() {
        // Last row whose message has a media URL; headers and text-only messages are skipped, and
        // nothing scrolls when no such row exists.
        val position = listChat.indexOfLast { !(it as? ChatModelObject)?.chatModel?.mediaUrl.isNullOrEmpty() }
        if (position >= 0) binding?.layoutTemp?.layoutInboxDetail?.rCVMenuInboxCandidate?.scrollToPosition(position)
    }

    fun tabNoteSelected(noteID: Long?) {
        // Also reached from a note tap in the chat, where only the type is switched.
        mTabSeleted.type = AppParams.TypeTab.NOTE.ordinal
        showTab(NoteTabFragment.newInstance(candidateDetail, callFrom))
    }

    fun tabAssessmentSelected(stageID: Long?, formID: Long?) {
        mTabSeleted.type = AppParams.TypeTab.ASSESSMENTS.ordinal
        showTab(AssessmentTabFragment.newInstance(candidateDetail, stageID))
    }

    /** The conversation, or one tab fragment in its place. */
    private fun showTab(fragment: Fragment?, isTab: Boolean = fragment != null) {
        val binding = binding ?: return
        binding.tvTabName?.text = mTabSeleted.name
        // isTab defaults to whether a fragment is given; HIRE passes true without a fragment, so
        // the slot shows while its data loads.
        binding.rlDetailConversation?.visibility = if (isTab) View.GONE else View.VISIBLE
        binding.layoutHireNoteResumeTab?.visibility = if (isTab) View.VISIBLE else View.GONE
        // A null fragment leaves whatever the slot already held.
        fragment?.let { addFragmentToView(R.id.layoutHireNoteResumeTab, it) }
    }

    /** The tabs this company and candidate have. */
    private fun tabs(): List<TabObject> {
        val settings = preferences()?.companySuper?.companySettings
        // Which tabs exist depends on the company settings and on tablet or phone; the current tab
        // type is passed in too.
        return DefaultList.tabList(context, mTabSeleted.type, Util.isTrue(settings?.notesOn), candidateDetail?.notesCount ?: 0,
                Util.isTrue(settings?.assessmentOn), Util.isTrue(settings?.oliviaHireOn), settings?.isEventOrientation == true, isTablet, false)
    }

    /** The tab picker. */
    fun tabClick() {
        // The picker learns which optional tabs exist from the same list that tabPre and tabNext
        // use.
        val tabTypes = tabs().map { it.type }
        val fragment = TabFragment.newInstance(mTabSeleted.type, candidateDetail?.notesCount ?: 0, AppParams.TypeTab.NOTE.ordinal in tabTypes,
                AppParams.TypeTab.ASSESSMENTS.ordinal in tabTypes, AppParams.TypeTab.HIRE.ordinal in tabTypes, AppParams.TypeTab.ORIENTATION.ordinal in tabTypes, false)
        fragment.setOnTabListener(object : TabFragment.OnTabListener {
            override fun onTabClick(tabSelect: TabObject) {
                hideBottomSheet()
                // The sheet starts hiding before the tab loads.
                selectTab(tabSelect)
            }
        })
        showBottomSheet(fragment)
    }

    /** Loads the chosen tab under the candidate header. */
    fun selectTab(tab: TabObject) {
        // Stored first so showTab shows this tab's name.
        mTabSeleted = tab
        when (tab.type) {
            AppParams.TypeTab.CONVERSATION.ordinal -> conversationSelected()
            AppParams.TypeTab.CONVERSATION_HISTORY.ordinal -> tabConversationHistorySelected()
            AppParams.TypeTab.ABOUT.ordinal -> showTab(AboutFragment.newInstance(candidateDetail, callFrom))
            AppParams.TypeTab.HIRE.ordinal -> {
                // The slot is shown empty while HireDetailObserver fills it.
                showTab(null, true)
                getHireDetail(candidateDetail?.id ?: "", true, 0L, R.id.layoutHireNoteResumeTab)
            }
            AppParams.TypeTab.NOTE.ordinal -> tabNoteSelected(null)
            // The resume tab's uploads go through previewPhotoFragment and uploadImage with the
            // tab's type, so their URL comes back through resumeListener, and its errors show as
            // toasts; its other callbacks do nothing here.
            AppParams.TypeTab.RESUME.ordinal -> showTab(ResumeTabFragment.newInstance(null, candidateDetail, ResumeTabFragment.Type.RESUME.ordinal)
                    .apply { setResumeListener(object : ResumeTabFragment.ResumeListener {
                        override fun previewPhoto(uri: Uri?, file: File?, type: Int) = previewPhotoFragment(uri, file, type)
                        override fun uploadFile(bitmap: Bitmap?, file: File?, type: Int) = uploadImage(bitmap, file, type)
                        override fun showErrorFromLeadDetailInvalid(error: Boolean, invalid: Boolean, errorString: String) =
                                Util.showToast(activity, null, errorString, R.color.colorErrortext, R.color.colorWhite, 0, 0)
                        override fun startGetMessage(isStart: Boolean) {}
                        override fun reload(url: String?) {}
                        override fun reloadDetail(url: String?, candidateDetail: CandidateDetail?) {}
                        override fun showUploadLoading(isShort: Boolean) {}
                    }) })
            AppParams.TypeTab.ASSESSMENTS.ordinal -> tabAssessmentSelected(null, null)
            AppParams.TypeTab.ORIENTATION.ordinal -> showTab(OrientationTabFragment.newInstance(candidateDetail)
                    .apply { setOfferListener(TabOrientationListener(this@LeadDetailFragment)) })
        }
    }

    fun tabPre() {
        val list = tabs()
        // Wraps around, since adding list.size keeps the index non-negative. From the first of
        // five tabs it goes to index 4; a current type not in the list (-1) gives index 3.
        selectTab(list[(list.indexOfFirst { it.type == mTabSeleted.type } - 1 + list.size) % list.size])
    }

    fun tabNext() {
        val list = tabs()
        // From the last of five tabs (index 4) it wraps to 0; a current type not in the list (-1)
        // gives 0.
        selectTab(list[(list.indexOfFirst { it.type == mTabSeleted.type } + 1) % list.size])
    }

    fun clearFilterClick() {
        // Asks the main activity to reload the detail pane.
        mainActivity()?.reloadDetail()
    }

    fun closeList() {
        binding?.rlViewList?.visibility = View.GONE
    }

    fun backClick() {
        // Polling stops even on a tablet outside the calendar, where the screen stays open and
        // nothing else happens.
        stopGetNewMessage()
        if (isCalendarFragment || !isTablet) activity?.onBackPressed()
    }

    companion object {
        private const val MENU = "MENU"
        private const val LEAD_ID = "LEAD_ID"
        private const val INBOX_TYPE = "INBOX_TYPE"
        private const val CALL_FROM = "CALL_FROM"
        private const val TAB_ID = "TAB_ID"
        private const val IS_CALENDAR = "IS_CALENDAR"
        private const val BLOCK_UI = "BLOCK_UI"
        private const val CANDIDATE = "CANDIDATE"
        private const val CANDIDATES = "CANDIDATES"
        private const val ACTION_TYPE = "ACTION_TYPE"
        private const val IS_SEARCH = "IS_SEARCH"
        /**
         * Request code matched in onActivityResult.
         */
        private const val REQUEST_FILE = 4101
        /**
         * Delay and period of the new-message poll.
         */
        private const val POLL_MS = 5000L
        /**
         * Held in the companion, so every instance shares it and it outlives any one fragment; set
         * through setReloadCandidateListener.
         */
        private var reloadCandidateListener: ReloadCandidateListener? = null
        /**
         * Shared in the same way; uploadImage reports uploads that are not messages to it.
         */
        internal var resumeListener: ResumeListener? = null

        fun setReloadCandidateListener(listener: ReloadCandidateListener?) {
            reloadCandidateListener = listener
        }

        fun setResumeListener(listener: ResumeListener?) {
            resumeListener = listener
        }

        /**
         * Shared builder. A leadID of 0 takes the candidate's id instead, converted by NumberUtil,
         * and build adds each overload's extra keys.
         */
        private fun create(leadID: Long, candidate: CandidateDetail?, build: Bundle.() -> Unit = {}): LeadDetailFragment {
            val fragment = LeadDetailFragment()
            fragment.arguments = Bundle().apply {
                putLong(LEAD_ID, if (leadID != 0L) leadID else NumberUtil.convertLongSafe(candidate?.id))
                putSerializable(CANDIDATE, candidate)
                build()
            }
            return fragment
        }

        fun newInstance(menu: MenuObject?, tabID: Int, userID: Long, mCadidateID: Long, isCalendarFragment: Boolean, shouldBlockUI: Boolean = false) =
                create(mCadidateID, null) {
                    putSerializable(MENU, menu)
                    putInt(TAB_ID, tabID)
                    putBoolean(IS_CALENDAR, isCalendarFragment)
                    putBoolean(BLOCK_UI, shouldBlockUI)
                }

        fun newInstance(menu: MenuObject?, inboxType: Int, leadID: Long, name: String, candidate: CandidateDetail?) =
                create(leadID, candidate ?: CandidateDetail().apply { this.name = name }) {
                    putSerializable(MENU, menu)
                    putInt(INBOX_TYPE, inboxType)
                }

        fun newInstance(menu: MenuObject?, inboxType: Int, leadID: Long, actionType: Int, candidate: CandidateDetail? = null) =
                create(leadID, candidate) {
                    putSerializable(MENU, menu)
                    putInt(INBOX_TYPE, inboxType)
                    putInt(ACTION_TYPE, actionType)
                }

        fun newInstance(menu: MenuObject?, leadID: Long, actionType: Int, candidate: CandidateDetail?) =
                newInstance(menu, 0, leadID, actionType, candidate)

        fun newInstance(leadID: Long, candidate: CandidateDetail?) = create(leadID, candidate)

        fun newInstance(menu: MenuObject?, leadID: Long, isSearch: Boolean) =
                create(leadID, null) {
                    putSerializable(MENU, menu)
                    putBoolean(IS_SEARCH, isSearch)
                }

        fun newInstance(leadID: Long, candidate: CandidateDetail?, callFrom: Int, candidates: ArrayList<CandidateDetail>?, actionType: Int) =
                create(leadID, candidate) {
                    putInt(CALL_FROM, callFrom)
                    // The candidate list turns on the step header and its arrows.
                    putSerializable(CANDIDATES, candidates)
                    putInt(ACTION_TYPE, actionType)
                }
    }
}
