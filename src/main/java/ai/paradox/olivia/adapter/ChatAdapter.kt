/*
 * Feeds a RecyclerView with a chat timeline in which each ListObject's type picks one of several
 * row layouts: chat bubbles, action log lines, date headers, media/link cards, file-upload cards,
 * drag-file prompts and video-request prompts. The adapter keeps a list snapshot, the candidate
 * (lead), the AI avatar and a no-history flag, and passes these into each view holder's bind.
 * MessageChatViewHolder can also nest file, job-search, drag-file and video-request cards inside a
 * bubble. All clicks go through the companion's single OnClickItemChat, which setOnclickItemChat
 * must set before any row is tapped.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.MyApplication
import ai.paradox.olivia.R
import ai.paradox.olivia.databinding.ItemChatActionBinding
import ai.paradox.olivia.databinding.ItemChatAdminUserBinding
import ai.paradox.olivia.databinding.ItemChatDragFileBinding
import ai.paradox.olivia.databinding.ItemChatFileUploadBinding
import ai.paradox.olivia.databinding.ItemChatJobSearchBinding
import ai.paradox.olivia.databinding.ItemChatPlayVideoBinding
import ai.paradox.olivia.databinding.ItemChatVideoBinding
import ai.paradox.olivia.databinding.ItemShowTimeChatBinding
import ai.paradox.olivia.emoji.EmojiParser
import ai.paradox.olivia.model.candidatedetail.Applicant
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.candidatedetail.DeliveryType
import ai.paradox.olivia.model.chat.ChatModelObject
import ai.paradox.olivia.model.chat.DateObject
import ai.paradox.olivia.model.chat.ListObject
import ai.paradox.olivia.model.chat.ListObject.TypeChat
import ai.paradox.olivia.model.companysuper.CompanySettings
import ai.paradox.olivia.model.companysuper.InitCompany
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.AppPreferences
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.EffectUtil
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.utils.WordUtils

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.request.RequestOptions

import org.apache.commons.lang.StringUtils

import kotlin.jvm.internal.Ref

/**
 * The lead is read during binding for the anonymized-rating rule and the video-reminder flag.
 * noHistory changes how date headers and message bubbles are drawn.
 */
class ChatAdapter constructor(context: Context, listChat: List<ListObject>, leadItem: CandidateDetail, noHistory: Boolean): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * Static, so it is shared by every adapter instance and every view holder, and the last
         * call to setOnclickItemChat wins. It is lateinit, so a click that arrives before it is
         * set throws UninitializedPropertyAccessException.
         */
        lateinit var mOnClickItemChat: OnClickItemChat
        /**
         * Static and read only by showDeliveredMessage: the message whose id equals this value
         * shows its delivery label. No code in this class writes it.
         */
        var mLastIDAIMessage: Long = 0
        /**
         * Message types whose answers are replaced by a hidden-answer text when the lead has
         * anonymizeRating on. They are compared as strings against msgType.toString(), so a
         * msgType of 21 becomes "21" and matches.
         */
        val mRatingMessageType = arrayOf("12", "21", "22")
    }

    /**
     * Replaced by the setDataChange variants. Most of them store a copy, but the position variant
     * stores the caller's list directly.
     */
    private var listChat: List<ListObject> = emptyList()
    /**
     * Default avatar for AI bubbles. It is the company's AI logo URI from preferences, or empty
     * when there is none. A per-message aiAvatarUrl takes precedence over it.
     */
    private var avatar = ""
    /**
     * When true, date headers read "conversation started • date" and drop the divider line. It is
     * passed unchanged to message and date holders.
     */
    private var noHistory:Boolean = true
    private var preferences: AppPreferences? = null
    private lateinit var context: Context
    private var lead: CandidateDetail
    private var isShowRefer = false

    /**
     * Resolves the AI avatar once, from company settings cached in AppPreferences. If the settings
     * change later, rows keep using this value until the adapter is rebuilt.
     */
    init {
        this.noHistory = noHistory
        this.listChat = listChat
        this.context = context
        this.lead = leadItem
        preferences = AppPreferences.getInstance(context)
        val companySuper: InitCompany? = preferences?.companySuper
        val companySettings: CompanySettings? = companySuper?.companySettings
        companySettings?.aiLogoUri?.let {
            avatar = it
        }
    }

    /**
     * Each overload updates one piece of adapter state and then redraws the whole list through
     * notifyDataChanged.
     */
    fun setDataChange(asList: List<ListObject>, lead: CandidateDetail) {
        this.lead = lead
        this.notifyDataChanged(asList)
    }
    fun setDataChange(asList: List<ListObject>, isShowRefer: Boolean) {
        this.isShowRefer = isShowRefer
        this.notifyDataChanged(asList)
    }
    fun setDataChange(asList: List<ListObject>) {
        this.notifyDataChanged(asList)
    }
    /**
     * Redraws only one row. It assumes asList has the same length and order as the current list,
     * because no other row is refreshed.
     */
    fun setDataChange(asList: List<ListObject>, position: Int) {
        this.listChat = asList
        this.notifyItemChanged(position)
    }
    /**
     * Toggling history changes every date header and message row, so the whole list is redrawn.
     */
    fun setDataChangeHasToggleHistory(asList: List<ListObject>, noHistory: Boolean) {
        this.noHistory = noHistory
        this.notifyDataChanged(asList)
    }

    /**
     * Copies the items into a new MutableList, so later changes the caller makes to its own list
     * do not alter what the adapter displays. The items themselves are shared, not copied.
     * notifyDataSetChanged then rebinds every visible row.
     */
    private fun notifyDataChanged(list: List<ListObject>) {
        val list: MutableList<ListObject> = mutableListOf<ListObject>().apply { addAll(list) }
        this.listChat = list
        notifyDataSetChanged()
    }

    /**
     * Implemented by the screen that hosts the list. The view holders call it through the static
     * mOnClickItemChat rather than holding a reference to the adapter.
     */
    interface OnClickItemChat {
        fun clickMedia(mediaType:String, url:String)
        fun clickViewDoc(url:String, isDoc:Boolean)
        /**
         * Both bubble text views in MessageChatViewHolder pass isAdmin = true and isShow = false.
         */
        fun clickMessageChat(view:View,position: Int, isAdmin: Boolean, isShow: Boolean)
        fun clickDetailRefer(position: Int, isView: Boolean)
        fun clickNote(id: Long, position: Int)
        fun requestVideo()
        fun clickJobSearch(data: String)
    }

    /**
     * Calls WebView.onPause on the embedded YouTube player when its row scrolls off screen, and
     * onResume when the row comes back. Rows of other types are ignored by the safe cast.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        (holder as? PlayVideoChatViewHolder)?.binding?.wvVideoYoutube?.onPause()
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        (holder as? PlayVideoChatViewHolder)?.binding?.wvVideoYoutube?.onResume()
    }

    override fun getItemCount(): Int {
        return listChat.size
    }

    /**
     * The stored ListObject.type is compared against TypeChat ordinals in onCreateViewHolder. A
     * position that fails Util.checkPositionInList yields 0.
     */
    override fun getItemViewType(position: Int): Int {
        return if (Util.checkPositionInList(position, listChat)) {
            listChat[position].type
        } else 0
    }

    /**
     * Each TypeChat ordinal maps to one binding and holder. Any type not listed here falls through
     * to the date-row layout, but onBindViewHolder binds nothing for it, so such an item appears
     * as an unfilled date row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == TypeChat.TYPE_CHAT_PLAY_VIDEO.ordinal) {
            val binding = ItemChatPlayVideoBinding.inflate(LayoutInflater.from(context), parent, false)
            return PlayVideoChatViewHolder(binding)
        } else if (viewType == TypeChat.TYPE_CHAT_DRAG_FILE.ordinal) {
            val binding = ItemChatDragFileBinding.inflate(LayoutInflater.from(context), parent, false)
            return DragFileChatViewHolder(binding)
        }
        else if (viewType == TypeChat.TYPE_CHAT_FILE_UPLOAD.ordinal) {
            val binding = ItemChatFileUploadBinding.inflate(LayoutInflater.from(context), parent, false)
            return FileUploadChatViewHolder(binding)
        }
        else if (viewType == TypeChat.TYPE_CHAT_VIDEO.ordinal) {
            val binding = ItemChatVideoBinding.inflate(LayoutInflater.from(context), parent, false)
            return VideoChatViewHolder(binding)
        }
        else if (viewType == TypeChat.TYPE_CHAT_ACTION.ordinal) {
            val binding = ItemChatActionBinding.inflate(LayoutInflater.from(context), parent, false)
            return ActionChatViewHolder(binding)
        } else if (viewType == TypeChat.TYPE_CHAT_MESSAGE.ordinal) {
            val binding = ItemChatAdminUserBinding.inflate(LayoutInflater.from(context), parent, false)
            return MessageChatViewHolder(binding)
        } else if (viewType == TypeChat.TYPE_DATE.ordinal) {
            val binding = ItemShowTimeChatBinding.inflate(LayoutInflater.from(context), parent, false)
            return ShowDateViewHolder(binding)
        }
        else {
            val binding = ItemShowTimeChatBinding.inflate(LayoutInflater.from(context), parent, false)
            return ShowDateViewHolder(binding)
        }
    }

    /**
     * Dispatches on the holder's itemViewType. Each branch casts both the holder and the item
     * safely, so an item that is not a ChatModelObject or DateObject reaches bind as null or "",
     * and the holder shows nothing for it.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, positionSelect: Int) {
        // The index comes from the holder's layoutPosition, not from the positionSelect parameter.
        // The listChat lookups and click callbacks below use this value.
        val position = viewHolder.layoutPosition
        when {
            // Play-video rows receive the raw JSON string from chatModel.data, which
            // PlayVideoChatViewHolder parses itself.
            viewHolder.itemViewType == TypeChat.TYPE_CHAT_PLAY_VIDEO.ordinal -> {
                (viewHolder as? PlayVideoChatViewHolder)?.bind(context, (listChat[position] as? ChatModelObject)?.chatModel?.data ?: "")
            }
            viewHolder.itemViewType == TypeChat.TYPE_CHAT_DRAG_FILE.ordinal -> {
                // Drag-file items have no data to bind
            }
            viewHolder.itemViewType == TypeChat.TYPE_CHAT_FILE_UPLOAD.ordinal -> {
                (viewHolder as? FileUploadChatViewHolder)?.bind((listChat[position] as? ChatModelObject)?.chatModel)
            }
            viewHolder.itemViewType == TypeChat.TYPE_CHAT_VIDEO.ordinal -> {
                (viewHolder as? VideoChatViewHolder)?.bind(lead?.hasVideoReminder() ?: false)
            }
            viewHolder.itemViewType == TypeChat.TYPE_CHAT_ACTION.ordinal -> {
                (viewHolder as? ActionChatViewHolder)?.bind(context, (listChat[position] as? ChatModelObject)?.chatModel, position)
            }
            viewHolder.itemViewType == TypeChat.TYPE_CHAT_MESSAGE.ordinal -> {
                (viewHolder as? MessageChatViewHolder)?.bind(context, lead, listChat, position, avatar, noHistory)
            }
            viewHolder.itemViewType == TypeChat.TYPE_DATE.ordinal -> {
                (viewHolder as? ShowDateViewHolder)?.bind(context, (listChat[position] as? DateObject)?.date, noHistory)
            }
        }
    }

    /**
     * Must run before the first click on any row, because every holder reads the static listener
     * without a null check.
     */
    fun setOnclickItemChat(onclickItemChat: OnClickItemChat) {
        Companion.mOnClickItemChat = onclickItemChat
    }

    /**
     * Draws one chat message. Layout: rlRightChat holds tvMessageAdminChat and rlLeftChat holds
     * tvMessageCustomerChat; llChatView holds nested cards; llAvatarRecruiter and
     * llAvatarRecruiterCustomer are recruiter badges. The steps in bind run in a fixed order and
     * later steps override the visibility set by earlier ones, so reordering them changes which
     * bubble ends up visible.
     */
    class MessageChatViewHolder constructor(val binding: ItemChatAdminUserBinding): RecyclerView.ViewHolder(binding.root) {
        /**
         * Tag strings that are removed from qtext and answerText before they are parsed as HTML.
         */
        private val arrayTagHtmlRemove = arrayListOf("<ignore_trans>", "</ignore_trans>", "<p>","</p>")
        private val arrayBreakLine = arrayListOf("\r", "\n")
        /**
         * Reads the item at position from list and draws it. Nothing happens when that item is not
         * a ChatModelObject.
         */
        fun bind(context: Context?, lead: CandidateDetail?, list: List<ListObject>?, position: Int, avatarString: String, noHistory: Boolean) {
            val chatModel: Applicant? = (list?.get(position) as? ChatModelObject)?.chatModel
            chatModel?.let {
                binding.tvMessageDelivered.visibility = GONE
                // Converts emoji aliases to unicode, strips the tags listed above, and then passes
                // any '#'-prefixed run of non-space characters through
                // WordUtils.replaceWithPattern. The results are written back onto the Applicant,
                // so the list item itself is changed by binding.
                if (!Util.isEmpty(it.qtext)) {
                    it.qtext = WordUtils.removeTags(EmojiParser.parseToUnicode(it.qtext),arrayTagHtmlRemove,"")
                    it.qtext = WordUtils.replaceWithPattern("#[^\\s]+",it.qtext?:"")
                }
                if (!Util.isEmpty(it.answerText)) {
                    it.answerText = WordUtils.removeTags(EmojiParser.parseToUnicode(it.answerText), arrayTagHtmlRemove, "")
                    it.answerText = WordUtils.replaceWithPattern("#[^\\s]+",it.answerText?:"")
                }

                // From here on every nullable field is flattened to a default ("" or 0 or false),
                // so the branches below test for emptiness only.
                val qtext = it.qtext ?: ""
                val answerText = it.answerText ?: ""
                val aiAvatarUrl = it.aiAvatarUrl ?: ""
                val isNoteAutoReply = it.useAi ?: false
                val recrName = it.recrName ?: ""
                val toUserId = it.toUserId ?: 0
                val recrAvatarUrl = it.recrAvatarUrl ?: ""
                val mediaUrl = it.mediaUrl ?: ""
                val mediaType = it.mediaType ?: ""
                val fromWho: Int = it.fromWho ?: 0
                val isShowTime = it.isShowTime
                val isAdmin = it.isAdmin
                val createdAt = it.createdAt ?: ""
                val mimeType = it.mimeType ?: ""
                val msgType = it.msgType ?: ""
                val dataText = it.data ?: ""
                val deliveryTypes: List<DeliveryType> = it.deliveryTypes ?: mutableListOf()
                // True only when both of these hold: the lead's anonymizeRating passes
                // Util.isTrue, and msgType is one of mRatingMessageType. For example,
                // anonymizeRating true with msgType 12 hides the answer, while msgType 5 leaves it
                // visible.
                var isAnonymizeRating = Util.isTrue(lead?.anonymizeRating?.toString()) && mRatingMessageType.contains(msgType.toString())
                // The per-message AI avatar wins. avatarString is used only when aiAvatarUrl is
                // empty.
                val ava = if (Util.isEmpty(aiAvatarUrl)) avatarString else aiAvatarUrl

                var options: RequestOptions= RequestOptions().error(R.drawable.ic_error_image)
                // Holders are recycled, so every bubble, avatar, media view and nested card is
                // reset to its default before this message decides what to show. llChatView is
                // also emptied so that cards from an earlier message are not carried over.
                binding.rlRightChat.visibility = GONE
                binding.rlLeftChat.visibility = GONE
                binding.llAvatarRecruiterCustomer.visibility = GONE
                binding.llAvatarRecruiter.visibility = GONE
                binding.imgImageAdmin.visibility = VISIBLE
                binding.tvImageAdmin.visibility = GONE

                binding.imgVideoAdminChat.visibility = GONE
                binding.imgPhotoAdminChat.visibility = GONE
                binding.imgVideoCustomerMediaChat.visibility = GONE
                binding.tvMessageAdminChat.visibility = VISIBLE
                binding.tvMessageCustomerChat.visibility = VISIBLE
                binding.imgPhotoCustomerMediaChat.visibility = GONE
                binding.llChatView.visibility = GONE
                binding.llChatView.removeAllViews()
                ImageUtil.setImageView(binding.imgImageAdmin, ava)
                // The question text (qtext) appears in the right-hand bubble. Only in this case
                // can the drag-file and job-search cards be nested under it.
                if (StringUtils.isNotEmpty(qtext)) {
                    showDeliveredMessage(it)
                    binding.tvMessageAdminChat.text = WordUtils.fromHtml(qtext)
                    WordUtils.showLinkWebOnText(MyApplication.context, binding.tvMessageAdminChat)
                    binding.rlRightChat.visibility = VISIBLE
                    // The nested cards are inflated without being attached to rlLeftChat, and are
                    // then added to llChatView. The drag-file card needs no binding; the
                    // job-search card receives the raw data string for its click.
                    if (it.showDragFile()) {
                        binding.llChatView.visibility = VISIBLE
                        val dragFileBinding = ItemChatDragFileBinding.inflate(LayoutInflater.from(context), binding.rlLeftChat, false)
                        val holder = DragFileChatViewHolder(dragFileBinding)
                        binding.llChatView.addView(holder.itemView)
                    }

                    if (it.showJobSearch()) {
                        binding.llChatView.visibility = VISIBLE
                        val jobSearchBinding = ItemChatJobSearchBinding.inflate(LayoutInflater.from(context), binding.rlLeftChat, false)
                        val holder = JobSearchChatViewHolder(jobSearchBinding)
                        holder.bind(dataText)
                        binding.llChatView.addView(holder.itemView)
                    }
                }
                else binding.rlRightChat.visibility = GONE

                // Runs on both bubbles after the question text is set and before the answer text
                // is set, using the message's data and qtext.
                ViewUtil.setMessageWithClickableLink(context, binding.tvMessageAdminChat, dataText, R.color.colorMenuInbox, qtext)
                ViewUtil.setMessageWithClickableLink(context, binding.tvMessageCustomerChat, dataText, R.color.colorMenuInbox, qtext)
                // An answer goes to the left bubble. The exception is an AI-flagged (useAi)
                // message with no question, which is drawn in the right bubble with the delivery
                // label. The rating rule runs in both cases.
                if (StringUtils.isNotEmpty(answerText)) {
                    if (isNoteAutoReply && StringUtils.isEmpty(qtext)) {
                        binding.tvMessageAdminChat.text = WordUtils.fromHtml(answerText)
                        WordUtils.showLinkWebOnText(MyApplication.context, binding.tvMessageAdminChat)
                        binding.rlRightChat.visibility = VISIBLE
                        binding.rlLeftChat.visibility = GONE
                        showDeliveredMessage(it)
                    }
                    else {
                        binding.tvMessageCustomerChat.text = WordUtils.fromHtml(answerText)
                        WordUtils.showLinkWebOnText(MyApplication.context, binding.tvMessageCustomerChat)
                        binding.rlLeftChat.visibility = VISIBLE
                    }
                    setTextRating(context, isAnonymizeRating, binding.tvMessageCustomerChat)
                }
                // A recruiter-authored message shows the answer if there is one, otherwise the
                // question. It overrides the bubble placement chosen above.
                if (StringUtils.isNotEmpty(recrName)) {
                    showDeliveredMessage(it)
                    // Prefer the answer text, fall back to the question text
                    val shownText = if (StringUtils.isNotEmpty(answerText)) answerText else qtext
                    if (StringUtils.isNotEmpty(shownText)) {
                        binding.rlRightChat.visibility = VISIBLE
                        binding.rlLeftChat.visibility = GONE
                        binding.tvMessageAdminChat.text = WordUtils.fromHtml(shownText)
                        // For a message that is not AI-flagged, toUserId decides the side.
                        // Non-zero moves the text to the left bubble with the recruiter-customer
                        // badge. Zero keeps the right bubble and swaps the AI avatar for the
                        // recruiter's own.
                        if (!isNoteAutoReply){
                            if (toUserId != 0) {
                                binding.llAvatarRecruiterCustomer.visibility = VISIBLE
                                binding.rlRightChat.visibility = GONE
                                binding.rlLeftChat.visibility =  VISIBLE
                                binding.tvMessageCustomerChat.text = WordUtils.fromHtml(shownText)
                                setTextRating(context, isAnonymizeRating, binding.tvMessageCustomerChat)
                                // With no recruiter avatar URL, a text badge from
                                // WordUtils.getFirstCharString(recrName) takes the image's place.
                                // The same fallback is used for all three recruiter badges.
                                if (StringUtils.isEmpty(recrAvatarUrl)) {
                                    binding.imgImageAdminRecruiterCustomer.visibility = GONE
                                    binding.tvImageAdminRecruiterCustomer.visibility = VISIBLE
                                    binding.tvImageAdminRecruiterCustomer.text = WordUtils.getFirstCharString(recrName)
                                } else {
                                    binding.imgImageAdminRecruiterCustomer.visibility = VISIBLE
                                    binding.tvImageAdminRecruiterCustomer.visibility = GONE
                                    ImageUtil.setImageView(binding.imgImageAdminRecruiterCustomer, recrAvatarUrl)
                                }
                            } else {
                                if (StringUtils.isEmpty(recrAvatarUrl)) {
                                    binding.imgImageAdmin.visibility = GONE
                                    binding.tvImageAdmin.visibility = VISIBLE
                                    binding.tvImageAdmin.text = WordUtils.getFirstCharString(recrName)
                                } else {
                                    binding.imgImageAdmin.visibility = VISIBLE
                                    binding.tvImageAdmin.visibility = GONE
                                    ImageUtil.setImageView(binding.imgImageAdmin, recrAvatarUrl)
                                }
                            }
                        } else {
                            // AI-flagged recruiter messages keep the right bubble and add the
                            // separate llAvatarRecruiter badge.
                            binding.llAvatarRecruiter.visibility = VISIBLE
                            if (StringUtils.isEmpty(recrAvatarUrl)) {
                                binding.imgImageAdminRecruiter.visibility = GONE
                                binding.tvImageAdminRecruiter.visibility = VISIBLE
                                binding.tvImageAdminRecruiter.text = WordUtils.getFirstCharString(recrName)
                            } else {
                                binding.imgImageAdminRecruiter.visibility = VISIBLE
                                binding.tvImageAdminRecruiter.visibility = GONE
                                ImageUtil.setImageView(binding.imgImageAdminRecruiter, recrAvatarUrl)
                            }
                        }
                    }
                }

                // The media step runs after the text steps, so a thumbnail can hide bubble text
                // that was set above.
                if (StringUtils.isNotEmpty(mediaUrl)) {
                    // Message type 9 is a file attachment
                    if (msgType == 9){
                        binding.rlLeftChat.visibility = GONE
                        binding.llChatView.visibility = VISIBLE
                        val fileUploadBinding = ItemChatFileUploadBinding.inflate(LayoutInflater.from(context), binding.rlLeftChat, false)
                        val holder = FileUploadChatViewHolder(fileUploadBinding)
                        holder.bind(it)
                        binding.llChatView.addView(holder.itemView)
                    } else if (!AppParams.MIME_DOC.toList().contains(mimeType)) {
                        // A non-zero fromWho puts the thumbnail on the right side and hides the
                        // right-hand text. The left bubble stays visible only if there is answer
                        // text to show.
                        if (fromWho != 0) {
                            if (Util.isNotNull(mediaType) && mediaType.contains("video", true))
                                binding.imgVideoAdminChat.visibility = VISIBLE
                            else
                                binding.imgVideoAdminChat.visibility = GONE
                            binding.imgPhotoAdminChat.visibility = VISIBLE
                            ImageUtil.setImageThumbnailView(binding.imgPhotoAdminChat, mediaUrl)
                            binding.tvMessageAdminChat.visibility = GONE
                            binding.rlRightChat.visibility = VISIBLE
                            if (StringUtils.isEmpty(answerText)) binding.rlLeftChat.visibility = GONE
                        } else {
                            if (Util.isNotNull(mediaType) && mediaType.contains("video", true))
                                binding.imgVideoCustomerMediaChat.visibility = VISIBLE
                            else
                                binding.imgVideoCustomerMediaChat.visibility = GONE
                            binding.imgPhotoCustomerMediaChat.visibility = VISIBLE
                            ImageUtil.setImageThumbnailView(binding.imgPhotoCustomerMediaChat, mediaUrl)
                            binding.tvMessageCustomerChat.visibility = GONE
                            // fromWho 0 puts the thumbnail on the left. The right bubble stays
                            // only when a question is also present.
                            if (StringUtils.isEmpty(qtext)) binding.rlRightChat.visibility = GONE
                            binding.rlLeftChat.visibility = VISIBLE
                        }
                    }
                }

                // Time and delivery icons go under whichever side isAdmin names. The hidden side's
                // row is turned off, so each message shows at most one time row.
                if (isShowTime) {
                    if (isAdmin){
                        binding.tvInboxDetailAdminTimeChat.text = DateParser.convertFormatTime(context, createdAt, true)
                        addDeliveryView(context, deliveryTypes, binding.llDeliveryAdminList)
                        binding.llTimeDeliveryTypeAdmin.visibility = VISIBLE
                        binding.llTimeDeliveryTypeCustom.visibility = GONE
                    }
                    else {
                        binding.llTimeDeliveryTypeAdmin.visibility = GONE
                        binding.llTimeDeliveryTypeCustom.visibility = VISIBLE
                        addDeliveryView(context, deliveryTypes, binding.llDeliveryCustomList)
                        binding.tvInboxDetailCustomTimeChat.text = DateParser.convertFormatTime(context, createdAt, true)
                    }
                } else {
                    binding.llTimeDeliveryTypeAdmin.visibility = GONE
                    binding.llTimeDeliveryTypeCustom.visibility = GONE
                }
                // Runs last, so the video-request card and the hidden left bubble override every
                // earlier step.
                if (it.showVideoRequest()) {
                    binding.rlLeftChat.visibility = GONE
                    binding.llChatView.visibility = VISIBLE
                    val videoBinding = ItemChatVideoBinding.inflate(LayoutInflater.from(context), binding.rlLeftChat, false)
                    val holder = VideoChatViewHolder(videoBinding)
                    holder.bind(lead?.hasVideoReminder() ?: false)
                    binding.llChatView.addView(holder.itemView)
                }

                // Both text views report isAdmin = true and isShow = false, whichever side they
                // are on.
                binding.tvMessageAdminChat.setOnClickListener {
                    mOnClickItemChat.clickMessageChat(it, position, true,false)
                }

                binding.tvMessageCustomerChat.setOnClickListener {
                    mOnClickItemChat.clickMessageChat(it, position,true, false)
                }

                // Each media view receives its own listener with this message's mediaType and
                // mediaUrl. The listeners are attached even while the views are hidden.
                binding.imgVideoCustomerMediaChat.setOnClickListener(CustomerVideoMediaClickListener(mediaType, mediaUrl))

                binding.imgPhotoCustomerMediaChat.setOnClickListener(CustomerPhotoMediaClickListener(mediaType, mediaUrl))

                binding.imgVideoAdminChat.setOnClickListener(AdminVideoMediaClickListener(mediaType, mediaUrl))

                binding.imgPhotoAdminChat.setOnClickListener(AdminPhotoMediaClickListener(mediaType, mediaUrl))
            }
        }

        /**
         * Hides the delivery label unless one of these holds: the message id equals
         * mLastIDAIMessage, or status is 3 or 4. For example, with last id 10, a message with id
         * 10 and status 0 shows the label, and a message with id 7 and status 3 also shows it.
         */
        private fun showDeliveredMessage(chatModel:Applicant) {
            val id: Long? = chatModel.id
            val statusText = chatModel.statusText
            val status = chatModel.status ?: 0
            if ((id == null || id != mLastIDAIMessage) && status != 3 && status != 4) {
                binding.tvMessageDelivered.visibility = GONE
                return
            }
            // The label text is replaced only when statusText is non-empty.
            if (!Util.isEmpty(statusText)) {
                binding.tvMessageDelivered.text = statusText
            }
            binding.tvMessageDelivered.visibility = VISIBLE
        }

        /**
         * Rebuilds the delivery-icon row: one small icon per DeliveryType, tinted by whether that
         * channel was undelivered.
         */
        private fun addDeliveryView(context: Context?, list: List<DeliveryType>, layoutAdd: LinearLayout?) {
            layoutAdd?.removeAllViews()
            list.forEach {
                val inflater = LayoutInflater.from(context)
                // A fresh item_delivery view is inflated for each entry with no parent, and gets
                // its layout params below.
                val v = inflater?.inflate(R.layout.item_delivery, null)
                val imgDevice: ImageView? = v?.findViewById<View>(R.id.imgDeliveryType) as? ImageView
                // deliveryType is compared with MessageDeliveryType ordinals. An unknown value
                // maps to 0, and that entry is skipped rather than added.
                val imgType: Int = when (it.deliveryType) {
                    AppParams.MessageDeliveryType.SMS.ordinal -> R.drawable.ic_device_type_mobile
                    AppParams.MessageDeliveryType.EMAIL.ordinal -> R.drawable.ic_device_type_email
                    AppParams.MessageDeliveryType.WHATSAPP.ordinal -> R.drawable.ic_whatsapp
                    AppParams.MessageDeliveryType.FACEBOOK.ordinal -> R.drawable.ic_device_type_fb
                    AppParams.MessageDeliveryType.WECHAT.ordinal -> R.drawable.ic_we_chat
                    AppParams.MessageDeliveryType.WEB.ordinal -> R.drawable.ic_device_type_web
                    else -> 0
                }
                if (imgType!=0) {
                    // Icons are 12dp wide with a 3dp left margin, and their height follows the
                    // image.
                    val params = LinearLayout.LayoutParams( NumberUtil.dp(context, 12f), ViewGroup.LayoutParams.WRAP_CONTENT)
                    params.setMargins(NumberUtil.dp(context,3f), 0 , 0, 0)
                    imgDevice?.layoutParams = params
                    imgDevice?.setImageResource(imgType)
                    if (it.isUndelivered) ActivityUtil.fillColorImageView(context, imgDevice, R.color.colorError)
                    else ActivityUtil.fillColorImageView(context, imgDevice, R.color.colorNoChat)
                    layoutAdd?.addView(v)
                }
            }
            // The time row stacks vertically whenever the list has entries, and lies horizontally
            // when it is empty. The layout's id tells which side's row to change. The count
            // includes entries that were skipped for an unknown type.
            if (list.size > 0) {
                if (layoutAdd?.id == R.id.llDeliveryAdminList) binding.llTimeDeliveryTypeAdmin.orientation = LinearLayout.VERTICAL
                else binding.llTimeDeliveryTypeCustom.orientation = LinearLayout.VERTICAL
            } else {
                if (layoutAdd?.id == R.id.llDeliveryAdminList) binding.llTimeDeliveryTypeAdmin.orientation = LinearLayout.HORIZONTAL
                else binding.llTimeDeliveryTypeCustom.orientation = LinearLayout.HORIZONTAL
            }
        }

        /**
         * With the rule on, the hidden-answer string goes into tv and the left bubble text turns
         * grey. Otherwise the left bubble gets the normal text color. The color is always applied
         * to tvMessageCustomerChat, whichever view is passed as tv.
         */
        private fun setTextRating(context: Context?, isAnonymizeRating: Boolean, tv: TextView?) {
            if (context == null) return
            if (isAnonymizeRating) {
                tv?.text = context.getString(R.string.answer_hidden)
                binding.tvMessageCustomerChat.setTextColor(ContextCompat.getColor(context, R.color.colorNoChat))
            } else binding.tvMessageCustomerChat.setTextColor(ContextCompat.getColor(context, R.color.colorText))
        }

    }

    /**
     * Draws a media/link card from a JSON string carrying media, media_thumb, title, type and url.
     * An empty string leaves the card as it is.
     */
    inner class PlayVideoChatViewHolder constructor(val binding: ItemChatPlayVideoBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(context: Context?, dataJobs: String?) {
            if (StringUtils.isNotEmpty(dataJobs)) {
                // Any exception while reading the JSON fields is logged, and the card's title,
                // media and click handlers are cleared.
                val dataJson = JsonUtil.convertStringToJson(dataJobs)
                // Keys that are missing stay "". If type is empty, no view is changed at all.
                try {
                    var media = ""
                    var mediaThumb = ""
                    var title = ""
                    var type = ""
                    var url = ""
                    if (dataJson != null) {
                        if (dataJson.has("media")) media = dataJson.get("media").asString
                        if (dataJson.has("media_thumb")) mediaThumb = dataJson.get("media_thumb").asString
                        if (dataJson.has("title")) title = dataJson.get("title").asString
                        if (dataJson.has("type")) type = dataJson.get("type").asString
                        if (dataJson.has("url")) url = dataJson.get("url").asString
                        // The play overlay shows only for "video" (ignoring case). Any link icons
                        // on the title are cleared first, because a recycled card may have held a
                        // link-type card.
                        if (StringUtils.isNotEmpty(type)) {
                            binding.imgVideoPlay.visibility = if (type.equals("video", true)) VISIBLE else GONE
                            binding.imgVideo.visibility = VISIBLE
                            binding.tvVideoTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                            if (type.equals("video", true)) {
                                // A media URL that contains the YouTube host is embedded in the
                                // WebView instead of showing a thumbnail. Other videos show
                                // media_thumb sized 300 by 100.
                                if (media.contains("https://www.youtube.com", false)) {
                                    val sArray = media.split("=")
                                    val htmlExample = "<iframe width=\"100%\" height=\"200\" src=\"https://www.youtube.com/embed/" + TextUtils.htmlEncode(if (sArray.isNotEmpty()) sArray[sArray.size - 1] else "") + "\" frameborder=\"0\" allow=\"autoplay; encrypted-media\" allowfullscreen></iframe>"
                                    binding.imgVideo.visibility = GONE
                                    binding.wvVideoYoutube.visibility = VISIBLE
                                    // JavaScript is needed for the embedded player. Playback still
                                    // waits for the user to tap.
                                    binding.wvVideoYoutube.settings.javaScriptEnabled = true
                                    binding.wvVideoYoutube.settings.mediaPlaybackRequiresUserGesture = true
                                    binding.wvVideoYoutube.webChromeClient = WebChromeClient()
                                    binding.wvVideoYoutube.loadData(htmlExample, "text/html", "utf-8")
                                    binding.imgVideoPlay.visibility = GONE
                                } else {
                                    binding.imgVideo.visibility = VISIBLE
                                    binding.wvVideoYoutube.visibility = GONE
                                    ImageUtil.setImageView(binding.imgVideo, mediaThumb, 300, 100)
                                }
                            } else if (type.equals("image", true)) {
                                // Image cards show only the thumbnail, with no play overlay.
                                ImageUtil.setImageView(binding.imgVideo, mediaThumb, 300, 100)
                            } else {
                                // Any other type is treated as a link: the title gets a link icon
                                // and an arrow, and the image is hidden.
                                Util.setLRVectorForPreLollipopTextView(binding.tvVideoTitle, R.drawable.ic_baseline_link, R.drawable.ic_arrow_forward, context, 10, true)
                                binding.imgVideo.visibility = GONE
                            }
                            binding.tvVideoTitle.text = title
                            // The play button and the picture play the media; the title opens the card's link.
                            val refs = listOf(media, mediaThumb, title, type, url).map { Ref.ObjectRef<String>().apply { element = it } }
                            // The five fields are wrapped in Ref.ObjectRef holders in the order
                            // media, thumb, title, type, url, so refs[0] through refs[4] follow
                            // that order. Each listener receives the binding, the parsed JSON,
                            // those refs, the raw string and the item's context.
                            binding.imgVideoPlay.setOnClickListener(PlayVideoButtonClickListener(binding, dataJson, refs[0], refs[1], refs[2], refs[3], refs[4], dataJobs ?: "", itemView.context))
                            binding.imgVideo.setOnClickListener(PlayVideoImageClickListener(binding, dataJson, refs[0], refs[1], refs[2], refs[3], refs[4], dataJobs ?: "", itemView.context))
                            binding.tvVideoTitle.setOnClickListener(PlayVideoOpenUrlClickListener(binding, dataJson, refs[0], refs[1], refs[2], refs[3], refs[4], dataJobs ?: "", itemView.context))
                        }
                    }
                } catch (ex: Exception) {
                    // A failed read of a field resets the card to an empty title with no media and
                    // no click handlers.
                    DebugLog.d("ERROR", ex.message?:"")
                    binding.tvVideoTitle.text = ""
                    binding.imgVideo.visibility = GONE
                    binding.imgVideoPlay.visibility = GONE
                    binding.wvVideoYoutube.visibility = GONE
                    binding.imgVideoPlay.setOnClickListener(null)
                    binding.imgVideo.setOnClickListener(null)
                    binding.tvVideoTitle.setOnClickListener(null)
                }
            }
        }
    }

    /**
     * The request-video link shows only when the lead has a video reminder, and it reports its tap
     * through requestVideo.
     */
    class VideoChatViewHolder constructor(val binding: ItemChatVideoBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(hasVideoReminder: Boolean) {
            binding.tvRequestVideo.visibility = if (hasVideoReminder) VISIBLE else GONE
            binding.tvRequestVideo.setOnClickListener {
                mOnClickItemChat.requestVideo()
            }
        }
    }

    /**
     * Only holds the inflated layout. Both onBindViewHolder and MessageChatViewHolder show it
     * without binding any data.
     */
    class DragFileChatViewHolder constructor(val binding: ItemChatDragFileBinding): RecyclerView.ViewHolder(binding.root) {

    }

    /**
     * Shown only as a nested card inside a message bubble.
     */
    class JobSearchChatViewHolder constructor(val binding : ItemChatJobSearchBinding): RecyclerView.ViewHolder(binding.root) {

        fun bind(dataJobs: String) {
            binding.llJobSearch.visibility = VISIBLE
            // The raw data string of the message is passed back unchanged for the caller to use.
            binding.tvJobSearchView.setOnClickListener {
                mOnClickItemChat.clickJobSearch(dataJobs)
            }
        }
    }

    /**
     * Used both as its own row and nested inside message bubbles of type 9.
     */
    class FileUploadChatViewHolder constructor(val binding: ItemChatFileUploadBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(chatModel: Applicant?) {
            binding.llFileUpload.visibility = VISIBLE
            // answerText is shown as the file name and is also passed to clickViewDoc as the URL,
            // with isDoc = true.
            binding.tvFileUploadName.text = WordUtils.fromHtml(chatModel?.answerText ?:"")
            ActivityUtil.fillColorImageView(MyApplication.context,binding.imgAttachment, R.color.colorText)
            binding.tvAttachmentView.setOnClickListener {
                mOnClickItemChat.clickViewDoc(chatModel?.answerText?:"",true )
            }
        }
    }

    /**
     * Draws a one-line action log entry: an icon picked from msgType or from phrases in the text,
     * plus HTML text with the recruiter's name in bold. Referral entries have an expandable detail
     * panel instead.
     */
    class ActionChatViewHolder constructor(val binding: ItemChatActionBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(context: Context?, chatModel: Applicant?, position: Int) {
            chatModel?.let {
                // The detail link and the referral panel start hidden on every bind, so recycled
                // rows do not keep them.
                binding.tvShowDetail.visibility = GONE
                binding.rlActionChat.visibility = GONE
                val recrName = it.recrName ?: ""
                var answerText = it.answerText ?: ""
                // Puts the recruiter's name in bold inside the display text. If recrName already
                // contains a <strong> tag, the name is only capitalized; otherwise the capitalized
                // name is wrapped with WordUtils.addStrongText.
                if (StringUtils.isNotEmpty(recrName)) {
                    val tagName = recrName
                    answerText = if (recrName.contains("<strong>", false) && !StringUtils.isEmpty(recrName))
                        it.answerText?.replace(tagName,WordUtils.wordFirstCap(tagName)?:"")?:""
                    else
                        it.answerText?.replace(tagName,WordUtils.addStrongText(WordUtils.wordFirstCap(tagName)?:""))?:""
                }
                // Raw action text with non-breaking spaces normalized, used to pick the icon
                val actionText = (it.answerText?:"").replace('\u00a0',' ')

                // isShowRefer on the model decides whether this referral row is expanded. Its
                // value comes from whatever set the model, not from this holder.
                val isReferType = it.isShowRefer
                val msgType = it.msgType
                val noteId = it.noteId ?: 0L
                val qText = it.qtext
                binding.imgChatAction.visibility = VISIBLE
                binding.imgChatActionInterviewPending.visibility = GONE
                binding.imgChatActionInterviewCancel.visibility = GONE
                // The first matching branch wins. msgType checks run first, then phrase checks on
                // actionText ignoring case. Order therefore matters: "added a note" must come
                // before "added", and "updated status" before "updated". For example, "Jane
                // updated the interview" matches "updated" and gets the edit icon, not the
                // interview icon.
                val actionDrawble: Int = when {
                    msgType == 58 -> R.drawable.ic_list_view
                    msgType == 38 -> R.drawable.ic_video
                    msgType == 34 || msgType == 49 -> R.drawable.ic_virtual
                    msgType == 36 -> R.drawable.ic_sequential_type
                    // Substring tests also match longer words, so "shared" gets the share icon.
                    actionText.contains("share",true) -> R.drawable.ic_share
                    (actionText.contains("updated status",true)) or (actionText.contains("updatedstatus",true)) -> R.drawable.ic_move_status
                    actionText.contains("rating",true) -> R.drawable.ic_rating
                    actionText.contains("accepted",true) -> R.drawable.action_accept
                    actionText.contains("screening",true) -> R.drawable.ic_filter
                    actionText.contains("deleted a note",true) -> R.drawable.ic_note_normal
                    actionText.contains("added a note",true) -> {
                        // When the raw text has no bold tag, the phrase is removed and the rest is
                        // bolded as the author name. For example, "Sam added a note" becomes
                        // "<strong>Sam</strong> added a note". The View link appears only for a
                        // non-zero noteId and reports the noteId and row position.
                        if (!actionText.contains("<strong>",false)) answerText = "<strong>"+answerText.replace("added a note", "").trim()+"</strong> added a note"
                        binding.tvShowDetail.visibility = if (noteId != 0L) VISIBLE else GONE
                        binding.tvShowDetail.text = context?.getString(R.string.view) ?: ""
                        binding.tvShowDetail.setOnClickListener {
                            mOnClickItemChat.clickNote(noteId,position)
                        }
                        R.drawable.ic_note_normal
                    }
                    // Reached only by text that has no "added a note", because that branch sits
                    // above.
                    actionText.contains("added",true) -> R.drawable.action_add
                    actionText.contains("viewed",true) -> R.mipmap.action_view
                    // Matched case-insensitively, so "edited" alone already covers the longer
                    // "edited ..." phrases listed with it.
                    actionText.contains("updated", true) or actionText.contains("edited location", true) or actionText.contains("changed", true) or actionText.contains("edited group", true) or actionText.contains("edited the candidate's name", true) or actionText.contains("edited", true) or actionText.contains("changed the candidate", true)-> R.mipmap.action_edit
                    actionText.contains("emailed",true) -> R.mipmap.action_email
                    actionText.contains("called",true) -> R.mipmap.action_phone
                    actionText.contains("texted",true) -> R.mipmap.action_chat
                    (actionText.contains("liked",true) or actionText.contains("like",true) or actionText.contains("unlike",false)) -> R.mipmap.action_like
                    (actionText.contains("archived",true) or actionText.contains("archive",true) or actionText.contains("unarchive",false) ) -> R.mipmap.action_archive

                    // Placed after the like and archive checks, so text that also contains "like"
                    // or "archive" never reaches it.
                    actionText.contains("as spam",true) -> R.drawable.ic_spam

                    actionText.contains("unsubscribed",true) -> R.mipmap.action_unsubscribe
                    actionText.contains("resubscribed",true) -> R.mipmap.action_resubscribe

                    (actionText.contains("interview",true) or actionText.contains("meeting",true) or actionText.contains("canceled",true) or actionText.contains("requested",true) or actionText.contains("proposed",true) or actionText.contains("rescheduled",true) ) -> {
                        // Interview-like entries use one of two dedicated icons: the cancel icon
                        // when "canceled" appears, otherwise the pending icon tinted with the text
                        // color. The branch yields 0, which clears the generic icon that is hidden
                        // here anyway.
                        binding.imgChatAction.visibility = GONE
                        if (actionText.contains("canceled",true)) {
                            binding.imgChatActionInterviewCancel.visibility = VISIBLE
                            binding.imgChatActionInterviewPending.visibility = GONE
                        } else {
                            binding.imgChatActionInterviewCancel.visibility = GONE
                            binding.imgChatActionInterviewPending.visibility = VISIBLE
                            ActivityUtil.fillColorImageView(MyApplication.context, binding.imgChatActionInterviewPending, R.color.colorText)
                        }
                        0
                    }
                    // Referral entries draw their own layout and return early, so the generic icon
                    // tint and the tvChatAction HTML set at the end of bind are skipped.
                    actionText.contains("refer",true) -> {
                        // Expanded rows fade the panel in and offer "see less". Collapsed rows
                        // fade it out and offer "details".
                        if (isReferType) {
                            EffectUtil.fadeIn(binding.rlActionChat, MyApplication.context)
                            binding.rlActionChat.visibility = VISIBLE
                            binding.tvShowDetail.text = context?.getString(R.string.see_less) ?: ""
                        }
                        else {
                            EffectUtil.fadeOut(binding.rlActionChat, MyApplication.context)
                            binding.rlActionChat.visibility = GONE
                            binding.tvShowDetail.text = context?.getString(R.string.details) ?: ""
                        }
                        binding.imgChatAction.setImageResource(R.drawable.referred_by)
                        binding.tvShowDetail.visibility = VISIBLE
                        // The header reads "referred by" and the recruiter name, joined by the
                        // value_space_value format.
                        binding.tvChatAction.text = String.format(context?.getString(R.string.value_space_value) ?: "", context?.getString(R.string.referred_by_) ?:"", recrName)
                        // A qtext equal to the string "null" (ignoring case) shows the dot string
                        // instead.
                        binding.tvActionMessageChat.text = if (!"null".equals(qText,true)) EmojiParser.parseToUnicode(qText) else context?.getString(R.string.dot) ?: ""
                        WordUtils.showLinkWebOnText(MyApplication.context, binding.tvActionMessageChat)
                        binding.tvActionImageChat.text = WordUtils.getFirstCharString(recrName)
                        // Sends the inverse of the current expanded state, so the caller can flip
                        // it and rebind this position.
                        binding.tvShowDetail.setOnClickListener {
                            mOnClickItemChat.clickDetailRefer(position, !isReferType)
                        }
                        return
                    }
                    else -> 0
                }
                // Unmatched text reaches here with drawable 0, which clears the icon. The icon is
                // then tinted, and the display text, not the raw actionText, is set as HTML.
                binding.imgChatAction.setImageResource(actionDrawble)
                ActivityUtil.fillColorImageView(MyApplication.context, binding.imgChatAction, R.color.colorMenuSpam)
                binding.tvChatAction.text = WordUtils.fromHtml(answerText)
                WordUtils.showLinkWebOnText(MyApplication.context, binding.tvChatAction)
            }
        }

    }

    /**
     * Draws a date header from the DateObject's date string, and does nothing when that string is
     * null.
     */
    class ShowDateViewHolder constructor(val binding: ItemShowTimeChatBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(context: Context?, date: String?, noHistory: Boolean) {
            date?.let {
                val timeConvert = DateParser.convertFormatTime(context, it, true)
                val dateConvert = DateParser.convertDateToStringNotify(context, it)
                // With no history, only the part of the formatted date before the first comma is
                // shown after the "conversation started •" label. For example, "A, B" shows "A".
                if (noHistory) {
                    binding.viewLineTime.visibility = GONE
                    val dateParts: List<String> = dateConvert.split(",")
                    if (dateParts.isNotEmpty()) {
                        binding.tvShowDateChat.text = ActivityUtil.getString(context, R.string.conversation_started) + " \u2022 " + dateParts[0]
                    } else binding.tvShowDateChat.text = ActivityUtil.getString(context, R.string.conversation_started) + " \u2022 " + dateConvert
                } else {
                    // With history, the divider line is shown and the header reads the formatted
                    // date and time joined by the _at_ format string.
                    binding.viewLineTime.visibility = VISIBLE
                    binding.tvShowDateChat.text = String.format(context?.getString(R.string._at_) ?: "", dateConvert, timeConvert)
                }
            }
        }
    }

    /**
     * Ids follow the position, so an item's id changes whenever items before it are added or
     * removed.
     */
    override fun getItemId(position: Int) = position.toLong()

}
