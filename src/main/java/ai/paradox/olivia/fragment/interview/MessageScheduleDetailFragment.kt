/*
 * Shows a slide-in dialog that lists a candidate's scheduled messages and lets the user edit each
 * message's text or remove it, then save or cancel. newInstance packs the list, a JSON string of
 * that list and the candidate data into arguments, which onCreate reads back. init records each
 * item's starting text in messageOrigin, and addView builds one row per item whose text watcher
 * and delete button change msgSchedule and msgScheduleDelete. enableButton turns Save on only
 * while an edit or a removal is pending. apply sends a delete request for each removed item and an
 * update for each changed item through CandidateViewModel, then passes msgSchedule to the
 * listener; cancel instead passes back the list parsed from the JSON string.
 */
package ai.paradox.olivia.fragment.interview

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView
import ai.paradox.olivia.fragment.dialog.SlideRightDialogFragment
import ai.paradox.olivia.model.messageschedule.LeadScheduleMessage
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.viewmodel.CandidateViewModel

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional

import com.google.gson.JsonObject

import org.apache.commons.lang.StringUtils

class MessageScheduleDetailFragment : SlideRightDialogFragment() {

    /**
     * JSON text of the list before editing; cancel parses it because the items in msgSchedule are
     * changed in place while the user types.
     */
    private var msgScheduleOrigin: String = ""
    private var candidateName: String = ""
    private var candidateID: Long = 0
    private var candidateViewModel: CandidateViewModel? = null
    /**
     * Working list that the rows edit: afterTextChanged writes into its items, and the delete
     * button moves items out of it.
     */
    internal var msgSchedule = ArrayList<LeadScheduleMessage>()
    /**
     * Items the user removed in this session; no delete request goes out until apply runs.
     */
    internal var msgScheduleDelete = ArrayList<LeadScheduleMessage>()
    private var messageScheduleDetailListener: MessageScheduleDetailListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        if (bundle != null) {
            if (bundle.containsKey(MSG_SCHEDULES)) {
                // A missing or null list becomes an empty list, so addView then builds no rows.
                msgSchedule = bundle.getParcelableArrayList(MSG_SCHEDULES)
                        ?: ArrayList()
            }
            if (bundle.containsKey(MSG_SCHEDULES_ORIGIN)) {
                msgScheduleOrigin = bundle.getString(MSG_SCHEDULES_ORIGIN) ?: ""
            }
            if (bundle.containsKey(CANDIDATE_NAME)) {
                candidateName = bundle.getString(CANDIDATE_NAME) ?: ""
            }
            if (bundle.containsKey(CANDIDATE_ID)) {
                candidateID = bundle.getLong(CANDIDATE_ID)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_schedule_message_detail, container, false)
        ButterKnife.bind(this, view)
        // With cancel disabled, back presses and outside touches don't close the dialog, so
        // closing goes through back() from cancel, apply or closeBack.
        isCancelable = false
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    override fun onStart() {
        super.onStart()
        // On tablets the dialog keeps its content width but fills the full screen height.
        if (isTablet) {
            val dialog = dialog
            dialog?.window?.setLayout(WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.MATCH_PARENT)
        }
    }

    @OnClick(R.id.imgBarClose)
    @Optional
    fun closeBack() {
        // On tablets the close slot shows a schedule icon (see init) and does nothing; the visible
        // remove icon runs cancel instead.
        if (!isTablet) {
            back()
        }
    }

    @OnClick(R.id.imgBarDownLoad, R.id.tvFooterCEMFilterVideo)
    @Optional
    fun cancel() {
        // If the string can't be parsed into a list, the listener receives an empty list.
        val msgScheduleOrigins = JsonUtil.getMsgScheduleFromString(msgScheduleOrigin)
                ?: ArrayList()
        messageScheduleDetailListener?.updateList(msgScheduleOrigins)
        back()
    }

    @OnClick(R.id.tvFooterCEMFilterApply)
    @Optional
    fun apply() {

        // Requests are only dispatched here and not awaited, so the listener gets the list and the
        // dialog closes before the server answers. A null id becomes 0, which
        // deleteScheduleMessage skips.
        for (i in 0 until msgScheduleDelete.size) {
            deleteScheduleMessage(candidateID, msgScheduleDelete[i].id ?: 0)
        }
        for (i in 0 until msgSchedule.size) {
            // Only items that report a changed value are sent; a null message becomes "", which
            // updateScheduleMessage skips.
            if (msgSchedule[i].isChangeValue()) {
                updateScheduleMessage(candidateID, msgSchedule[i].id
                        ?: 0, msgSchedule[i].message ?: "")
            }
        }
        // If the fragment has no activity, neither the listener call nor the close happens.
        activity?.runOnUiThread {
            messageScheduleDetailListener?.updateList(msgSchedule)
            back()
        }
    }

    internal fun enableButton() {
        val tvApply = requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvFooterCEMFilterApply)
        // Save is enabled by either an edited item or a pending removal, so removing a row alone
        // is enough to allow saving.
        val checkChangeValue = msgSchedule.any { it.isChangeValue() }
        ViewUtil.enDisable(tvApply, checkChangeValue || msgScheduleDelete.isNotEmpty())
    }

    private fun init() {
        for (msgScheduleItem in msgSchedule) {
            // Sets the baseline for each item once; later addView calls rebuild rows without
            // touching messageOrigin.
            msgScheduleItem.messageOrigin = msgScheduleItem.message
        }
        ViewUtil.enDisable(requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvFooterCEMFilterApply), false)
        requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvFooterCEMFilterApply)?.text = ActivityUtil.getString(context, R.string.save)
        requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvBarTitle)?.text = String.format(ActivityUtil.getString(context, R.string.schedule_message_with), candidateName)
        requireView().findViewById<ImageView>(R.id.imgBarClose)?.setImageResource(if (isTablet) R.drawable.ic_message_schedule else R.drawable.ic_eft_black)
        requireView().findViewById<ImageView>(R.id.imgBarDownLoad)?.setImageResource(R.drawable.remove)
        requireView().findViewById<ImageView>(R.id.imgBarDownLoad)?.visibility = if (isTablet) View.VISIBLE else View.GONE
        addView()
    }


    /**
     * Rebuilds every row from scratch. Each row's listeners capture their index, so after a
     * removal the old rows would point at shifted positions; rebuilding keeps indexes aligned with
     * msgSchedule.
     */
    internal fun addView() {
        enableButton()
        requireView().findViewById<LinearLayout>(R.id.llMessageScheduleDetailContent)?.removeAllViews()
        for ((index, messageSchedule) in msgSchedule.withIndex()) {
            val mInflater = ViewUtil.getLayoutInflaterFragment(this)
            val layout = mInflater?.inflate(R.layout.item_msg_schedule_detail, null)
            val rlMsgRoot = layout?.findViewById<View>(R.id.rlMsgRoot) as? RelativeLayout
            val edtMsgContent = layout?.findViewById<View>(R.id.edtMsgContent) as? EditText
            val tvMsgTitle = layout?.findViewById<View>(R.id.tvMsgTitle) as? TextView
            val imgMsgDelete = layout?.findViewById<View>(R.id.imgMsgDelete) as? ImageView
            val tvMsgContentCounter = layout?.findViewById<View>(R.id.tvMsgContentCounter) as? TextView
            val tvMsgTimeCreate = layout?.findViewById<View>(R.id.tvMsgTimeCreate) as? TextView

            val layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Every row gets a 10dp top margin, and only the last row also gets a 10dp bottom
            // margin. With three items, index 2 gets both and indexes 0 and 1 get only the top
            // margin.
            layoutParams.setMargins(0, NumberUtil.dp(context, 10f), 0, NumberUtil.dp(context, if (index == (msgSchedule.size - 1)) 10f else 0f))

            rlMsgRoot?.layoutParams = layoutParams
            // The watcher is attached before setText below, so setText triggers afterTextChanged
            // once. That fills the character counter and writes the same text back into the item.
            edtMsgContent?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    val msg = s?.toString() ?: ""
                    tvMsgContentCounter?.text = "${msg.length}"
                    // Edits go straight into the shared list item at the captured index, which is
                    // why cancel relies on the JSON copy rather than on msgSchedule.
                    msgSchedule[index].message = msg
                    enableButton()
                }
            })
            edtMsgContent?.setText(messageSchedule.message ?: "")
            tvMsgTitle?.text = messageSchedule.messageNote ?: ""
            tvMsgTimeCreate?.text = messageSchedule.messageCreatedBy ?: ""
            imgMsgDelete?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // The index is checked against the current list before removing; addView runs
                    // either way and redraws the rows.
                    if (Util.checkPositionInList(index, msgSchedule)) {
                        msgScheduleDelete.add(msgSchedule[index])
                        msgSchedule.removeAt(index)
                    }
                    addView()
                }

            })
            ViewUtil.addView(requireView().findViewById<LinearLayout>(R.id.llMessageScheduleDetailContent), layout)
        }
    }

    /**
     * Delete message schedule
     */
    private fun deleteScheduleMessage(idLead: Long, msgID: Long) {
        // Zero ids, which come from the null fallbacks in apply, send no request.
        if (idLead != 0L && msgID != 0L) {
            val map = HashMap<String, Any>()
            // With no current company, an empty string is sent as company_id.
            val id = preferences()?.getCurrentCompany()?.id ?: ""
            map["company_id"] = id
            // The same id is sent under both candidate_id and lead_id.
            map["candidate_id"] = idLead
            map["lead_id"] = idLead
            val headers = preferences()?.headers
            // The view model is created on first use and scoped to this fragment, and
            // updateScheduleMessage reuses it.
            if (candidateViewModel == null) {
                candidateViewModel = ViewModelProvider(this).get(CandidateViewModel::class.java)
            }
            // observeForever has no lifecycle owner, so the isAdded check stops work in callbacks
            // that arrive after the fragment is detached; any parsing failure is swallowed.
            val observer = Observer<JsonObject> {
                if (isAdded && it != null) {
                    try {
                        if (it.has("success")) {
                            it.get("success").asBoolean
                        }
                    } catch (e: Exception) {
                    }
                }
            }
            // Without stored headers no request is made, and nothing tells the user.
            headers?.let { candidateViewModel?.deleteScheduleMessage(it, msgID, map)?.observeForever(observer) }
        }
    }

    /**
     * Update message schedule
     */
    private fun updateScheduleMessage(idLead: Long, msgID: Long, message: String) {
        // StringUtils.isEmpty is true for an empty string, so a message cleared to nothing is
        // never sent as an update even though it counts as changed.
        if (idLead != 0L && msgID != 0L && !StringUtils.isEmpty(message)) {
            val map = HashMap<String, Any>()
            val id = preferences()?.getCurrentCompany()?.id ?: ""
            map["company_id"] = id
            map["candidate_id"] = idLead
            map["lead_id"] = idLead
            map["message"] = message
            val headers = preferences()?.headers
            if (candidateViewModel == null) {
                candidateViewModel = ViewModelProvider(this).get(CandidateViewModel::class.java)
            }
            val observer = Observer<JsonObject> {
                if (isAdded && it != null) {
                    try {
                        if (it.has("success")) {
                            it.get("success").asBoolean
                        }
                    } catch (e: Exception) {
                    }
                }
            }
            headers?.let { candidateViewModel?.updateScheduleMessage(it, msgID, map)?.observeForever(observer) }
        }
    }

    /**
     * On phones closing goes through the activity's back handling; on tablets the dialog fragment
     * is dismissed directly.
     */
    private fun back() {
        if (!isTablet) {
            activity?.onBackPressed()
        } else {
            FragmentUtil.dismiss(this)
        }
    }

    fun setMessageScheduleDetailListener(msgScheduleListener: MessageScheduleDetailListener?) {
        this.messageScheduleDetailListener = msgScheduleListener
    }

    /**
     * Receives the list to show after the dialog closes: the edited working list on save, or the
     * list parsed from the original JSON on cancel.
     */
    interface MessageScheduleDetailListener {
        fun updateList(list: List<LeadScheduleMessage>)
    }

    companion object {

        private val TAG = MessageScheduleDetailFragment::class.java.simpleName
        private val MSG_SCHEDULES = "MSG_SCHEDULES"
        private val MSG_SCHEDULES_ORIGIN = "MSG_SCHEDULES_ORIGIN"
        private val CANDIDATE_NAME = "CANDIDATE_NAME"
        private val CANDIDATE_ID = "CANDIDATE_ID"


        /**
         * The arguments written here are read back by key in onCreate. msgSchedulesOrigin must be
         * text that JsonUtil.getMsgScheduleFromString can parse for cancel to restore the list.
         */
        fun newInstance(msgSchedules: ArrayList<LeadScheduleMessage>, msgSchedulesOrigin: String, candidateName: String, candidateID: Long): MessageScheduleDetailFragment {
            val fragment = MessageScheduleDetailFragment()
            val bundle = Bundle()
            bundle.putParcelableArrayList(MSG_SCHEDULES, msgSchedules)
            bundle.putString(MSG_SCHEDULES_ORIGIN, msgSchedulesOrigin)
            bundle.putString(CANDIDATE_NAME, candidateName)
            bundle.putLong(CANDIDATE_ID, candidateID)
            fragment.arguments = bundle
            return fragment
        }
    }
}
