/*
 * Lets the user pick a screening conversation for one lead and send it to that lead as an outbound
 * message. The creation arguments give the lead, an action type and whether the screen was opened
 * from the add-candidate flow. When the view is created, the screen loads the lead's detail and
 * fills a spinner with its conversations. Each spinner choice loads that conversation's outbound
 * message and tag variables into the token view. The chosen id in idConversation controls the send
 * button and the send request, and after the server answers the screen either opens the lead
 * detail, reloads it, or goes back, depending on layout and the add-candidate flag.
 */
package ai.paradox.olivia.fragment.lead

import ai.paradox.olivia.R
import ai.paradox.olivia.databinding.FragmentOutBoundBinding
import ai.paradox.olivia.fragment.base.BaseDialogFragment
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.model.KeyValueObject
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.utils.ActionLeadListener
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.InternalStorage
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.SpinnerListener
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.utils.viewBinding
import ai.paradox.olivia.viewmodel.CandidateViewModel
import ai.paradox.olivia.viewmodel.ConversationViewModel

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject

/**
 * Implements SpinnerListener so the conversation spinner filled in updateSpinner reports choices
 * back through selectedSpinner.
 */
class OutBoundFragment: BaseDialogFragment(), SpinnerListener {
    /**
     * Bound to the view inflated in onCreateView, so it is only usable from onViewCreated onward.
     */
    private val binding by viewBinding(FragmentOutBoundBinding::bind)
    private var mActionOutBoundListener: ActionLeadListener? = null
    private var mLeadSelected: CandidateDetail? = null
    private var mActionType: Int = 0
    private var mIsAddCandidate: Boolean = false
    /**
     * Maps conversation id, as text, to its label; insertion order is kept, so the spinner shows
     * sorted labels first and the "0" placeholder last.
     */
    private val mListSpinner: LinkedHashMap<String, String> = LinkedHashMap()
    private var candidateViewModel: CandidateViewModel? = null
    private var conversationViewModel: ConversationViewModel? = null
    /**
     * 0 means no conversation is chosen; disableSendButton and sendScreen both test for it.
     */
    private var idConversation: Long = 0L

    companion object {
        private val TAG = OutBoundFragment::class.java.simpleName
        private const val LEAD_SELECT = "LEAD_SELECT_EXTRA"
        private const val ACTION_TYPE = "ACTION_TYPE_EXTRA"
        private const val ADD_CANDIDATE = "ADD_CANDIDATE_EXTRA"
        /**
         * Packs the values into the arguments Bundle so they survive fragment recreation; onCreate
         * reads them back under the same keys.
         */
        fun newInstance(leadSelected: CandidateDetail,
                        actionType: Int,
                        fromAddCandidate: Boolean): OutBoundFragment {
            val fragment = OutBoundFragment()
            val args = Bundle()
            args.putSerializable(LEAD_SELECT, leadSelected)
            args.putInt(ACTION_TYPE, actionType)
            args.putBoolean(ADD_CANDIDATE, fromAddCandidate)
            fragment.arguments = args
            return fragment
        }
    }


    /**
     * The spinner item's tag holds the conversation id; choosing the placeholder keyed "0" gives
     * 0, so getConversationById returns at once and the token view is hidden.
     */
    override fun selectedSpinner(keyValueObject: KeyValueObject) {
        idConversation = NumberUtil.convertLongSafe(keyValueObject.tag.toString())
        getConversationById(idConversation)
        // Runs right after the asynchronous fetch starts, so the button state follows the new id
        // without waiting for the response.
        disableSendButton()
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_out_bound, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each key is checked on its own, so a missing argument leaves its default of null, 0 or
        // false.
        arguments?.let {
            if (it.containsKey(LEAD_SELECT)) {
                // The safe cast leaves the lead null instead of throwing if the stored value has
                // another type.
                mLeadSelected = it.getSerializable(LEAD_SELECT) as? CandidateDetail
            }
            if (it.containsKey(ACTION_TYPE)) {
                mActionType = it.getInt(ACTION_TYPE)
            }
            if (it.containsKey(ADD_CANDIDATE)) {
                mIsAddCandidate = it.getBoolean(ADD_CANDIDATE)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init reads binding, so it must run here and not in onCreate.
        init()
    }

    override fun onResume() {
        super.onResume()
        if (isAdded) {
            TrackingUtil.setCurrentScreen(activity, javaClass.simpleName)
            ActivityUtil.setAppStatusColor(activity, R.color.colorWhite, isWhite = false)
            // The root view must be focusable and focused, or the key listener never gets the back
            // key.
            view?.isFocusableInTouchMode = true
            view?.requestFocus()
            view?.setOnKeyListener(object : View.OnKeyListener {
                override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                    // Leaving the add-candidate flow with back opens the lead detail screen
                    if (keyCode == KeyEvent.KEYCODE_BACK && mIsAddCandidate && mLeadSelected != null) {
                        // Clears the stored candidate detail before leaving the flow.
                        InternalStorage.deleteCandidateDetailStore(context)
                        val inboxByStatus = FragmentUtil.inboxType(mLeadSelected?.status ?: 0,
                                Util.isTrue(mLeadSelected?.unsubscribed))
                        val leadId = mLeadSelected?.id ?: 0
                        // Navigation happens only when an inbox menu item is stored; otherwise
                        // back falls through with no extra step.
                        if (preferences()?.inboxMenuItem != null) {
                            FragmentUtil.callFragmentBackByResID(context,
                                    LeadDetailFragment.newInstance(preferences()?.inboxMenuItem,
                                            inboxByStatus,
                                            NumberUtil.convertLongSafe(leadId.toString()),
                                            3,
                                            mLeadSelected!!),
                                    R.id.cl_tablet_container)
                        }
                    }
                    // Returning false lets the default back handling run too, even after the
                    // detail screen was opened.
                    return false
                }
            })
        }
    }

    /**
     * Both ViewModels are scoped to this fragment. Phone and tablet layouts hold different views,
     * which is why binding members are reached with safe calls and the absent layout's calls do
     * nothing.
     */
    private fun init() {
        candidateViewModel = ViewModelProvider(this).get(CandidateViewModel::class.java)
        conversationViewModel = ViewModelProvider(this).get(ConversationViewModel::class.java)
        // idConversation is still 0 here, so this starts with the token view hidden and sending
        // disabled.
        disableSendButton()
        if (!isTablet) {
            binding.rlActionOutBoundBanner?.tvActionBarTitle?.text =
                    ActivityUtil.getString(activity, R.string.screen_candidate)
            binding.rlActionOutBoundBanner?.tvActionBarAction?.text = getText(R.string.send)
        } else {
            binding.layoutOutboundAction?.tvFooterCEMFilterApply?.text =
                    ActivityUtil.getString(context, R.string.send)
            binding.viewOutBoundBanner?.tvActionBarViewAsTitle?.text =
                    String.format(ActivityUtil.getString(activity,
                            R.string._screening),
                            mLeadSelected?.name ?: "")
        }
        // A missing lead id converts to 0, and getListConversation then skips the request.
        getListConversation(NumberUtil.convertLongSafe(mLeadSelected?.id))
        val onClickSend = View.OnClickListener {
            sendScreen()
        }
        // One handler serves both the phone action-bar button and the tablet footer button.
        binding.rlActionOutBoundBanner?.tvActionBarAction?.setOnClickListener(onClickSend)
        binding.layoutOutboundAction?.tvFooterCEMFilterApply?.setOnClickListener(onClickSend)

        val onClickCancel = View.OnClickListener {
            back()
        }
        binding.rlActionOutBoundBanner?.imgActionBarClose?.setOnClickListener(onClickCancel)
        binding.layoutOutboundAction?.tvFooterCEMFilterCancel?.setOnClickListener(onClickCancel)
        binding.viewOutBoundBanner?.imgActionBarViewAsClose?.setOnClickListener(onClickCancel)
    }

    /**
     * Switches both ways despite the name: id 0 hides the token view and disables sending, while a
     * nonzero id shows and enables it; on phone the label color also changes.
     */
    private fun disableSendButton(){
        if(idConversation == 0L) {
            binding.tokenViewActionOutbound.visibility = View.GONE
            if(!isTablet) {
                binding.rlActionOutBoundBanner?.tvActionBarAction?.setTextColor(ImageUtil.getColor(context, R.color.colorNoChat))
                ViewUtil.enDisable(binding.rlActionOutBoundBanner?.tvActionBarAction, false)
            }else{
                ViewUtil.enDisable(binding.layoutOutboundAction?.tvFooterCEMFilterApply, false)
            }
        }else{
            binding.tokenViewActionOutbound.visibility = View.VISIBLE
            if(!isTablet) {
                binding.rlActionOutBoundBanner?.tvActionBarAction?.setTextColor(ImageUtil.getColor(context, R.color.colorMenuInbox))
                ViewUtil.enDisable(binding.rlActionOutBoundBanner?.tvActionBarAction, true)
            }else{
                ViewUtil.enDisable(binding.layoutOutboundAction?.tvFooterCEMFilterApply, true)
            }
        }
    }

    /**
     * Tablet shows this as a dismissible dialog; phone pops the screen and clears the reload-menu
     * flag.
     */
    private fun back() {
        if (isTablet) {
            FragmentUtil.dismiss(this)
        } else {
            activity?.onBackPressed()
            preferences()?.setIsReloadMenu(false)
        }
    }

    /**
     * Observed with observeForever, so the observer is not tied to the view lifecycle; the isAdded
     * check stops UI work once the fragment is detached.
     */
    private fun getListConversation(idLead: Long) {
        if (idLead == 0L) {
            return
        }
        showLoading()
        val headers = preferences()?.getHeaders()
        val param: HashMap<String, Any> = HashMap()
        // With no current company the id is sent as an empty string.
        param["company_id"] = preferences()?.currentCompany?.id ?: ""
        param["with_details"] = 1
        param["get_jobloc"] = 0
        param["get_conversations"] = 1
        param["get_itv_setting"] = 1
        param["is_mobile"] = 1
        val data =
                headers?.let { candidateViewModel?.getCandidateDetail(headers = it, idLead = idLead, params = param) }
        data?.observeForever(object : Observer<JsonObject> {
            override fun onChanged(t: JsonObject?) {
                if (isAdded) {
                    if (Util.isNotNull(t)) {
                        var leadDetail: CandidateDetail? = null
                        try {
                            // A JsonObject is a JsonElement, so any non-null response goes to
                            // Gson; the else branch only covers other values.
                            leadDetail = when (t) {
                                is JsonElement -> Gson().fromJson(t, CandidateDetail::class.java)
                                else -> null
                            }
                        } catch (e: Exception) {
                            // On a parse failure leadDetail stays null, the spinner is left
                            // unchanged, and loading is still hidden below.
                            DebugLog.d("ERROR", e.message ?: "")
                        }
                        if (leadDetail != null) {
                            updateSpinner(leadDetail)
                        }
                    }
                    hideLoading()
                }
            }

        })
    }

    /**
     * Rebuilds the map from the lead's conversations, dropping job-search ones and sorting by
     * lowercase label; null labels sort first. For example "beta" and "Alpha" come out as Alpha,
     * beta. Conversations sharing an id keep only the last label. With no conversations left, the
     * map stays empty and the spinner is not set.
     */
    private fun updateSpinner(leadDetail: CandidateDetail) {
        mListSpinner.clear()
        val list = leadDetail.conversations?.filter { conversation ->
            !Util.isTrue(conversation.isJobsearch?.toString())
        }
        if (list?.isNotEmpty() == true) {
            list.sortedBy {
                it.label?.lowercase()
            }.forEach { conversation ->
                mListSpinner[(conversation.id ?: 0).toString()] = conversation.label ?: ""
            }
            // The placeholder is keyed "0" so that choosing it maps back to idConversation 0.
            mListSpinner["0"] = ActivityUtil.getString(activity, R.string.select)
            Util.setDataFoSpinner(context,
                    binding.spinnerActionOutBound,
                    mListSpinner,
                    -1,
                    AppParams.SpinnerType.SPINNER_CONVERSATION.ordinal,
                    this,
                    isFromArrayMap = true)
        }
    }

    /**
     * Fills the token view from the response: outbound_message becomes the intro text, and each
     * ques_vars entry keeps its raw text as the tag and drops every '#' for the value, so "#name#"
     * gives tag "#name#" and value "name". If parsing fails partway, whatever was read is still
     * shown; a null response shows an empty message and no tags.
     */
    private fun getConversationById(idConversation: Long) {
        if (idConversation == 0L) {
            return
        }
        showLoading()
        val headers = preferences()?.getHeaders()
        val param: HashMap<String, Any> = HashMap()
        param["company_id"] = preferences()?.currentCompany?.id ?: ""
        param["is_mobile"] = 1
        val data =
                headers?.let { conversationViewModel?.getConversationById(headers = it, id = idConversation, params = param) }
        data?.observeForever(object : Observer<JsonObject> {
            override fun onChanged(t: JsonObject?) {
                if (isAdded) {
                    hideLoading()
                    var messageIntroduction = ""
                    val listTagComponents: MutableList<CommonObject> = mutableListOf()
                    t?.let {
                        try {
                            if (t.has("outbound_message")) {
                                messageIntroduction = t["outbound_message"].asString
                            }
                            if (t.has("ques_vars")) {
                                t["ques_vars"].asJsonArray.forEach { jsonValue ->
                                    val tag = jsonValue.asString
                                    val value = jsonValue.asString.replace("#", "")
                                    listTagComponents.add(CommonObject(0, tag, value, 0, false))
                                }
                            }
                        } catch (e: Exception) {
                            DebugLog.d(TAG, e.message ?: "")
                        }
                    }

                    binding.tokenViewActionOutbound.setComponentValue(ActivityUtil.getString(context,
                            R.string.create_your_introduction),
                            mLeadSelected?.aiAvatarUrl ?: "", messageIntroduction, listTagComponents)
                }
            }

        })
    }

    /**
     * Phone uses the activity's loader; tablet uses the loading view inside this layout.
     */
    private fun showLoading() {
        if (!isTablet) {
            mainActivity()?.showLoading()
        } else {
            Util.showLoading(binding.layoutOutboundLoading?.llLoadingView, binding.layoutOutboundLoading?.loadingView)
        }
    }

    private fun hideLoading() {
        if (!isTablet) {
            mainActivity()?.hideLoading()
        } else {
            Util.hideLoading(binding.layoutOutboundLoading?.llLoadingView, binding.layoutOutboundLoading?.loadingView)
        }
    }

    /**
     * A null lead id becomes "", which converts to 0, so the request goes out only when both a
     * conversation and a lead id are set; otherwise the click does nothing.
     */
    private fun sendScreen() {
        val leadId = mLeadSelected?.id ?: ""
        if (idConversation != 0L && NumberUtil.convertLongSafe(leadId) != 0L) {
            showLoading()
            val param: HashMap<String, Any> = HashMap()
            param["company_id"] = preferences()?.currentCompany?.id ?: ""
            param["action"] = AppParams.ActionStatus.ACTION_SEND_SCREEN.value
            param["conversation_id"] = idConversation
            param["is_mobile"] = 1
            // The text sent is the message as edited in the token view, not the one loaded from
            // the server.
            param["outbound_message"] = requireView().findViewById<TokenView>(R.id.tokenViewActionOutbound)?.getOutboundMessage() ?:""
            val headers = preferences()?.getHeaders()
            val data =
                    headers?.let { candidateViewModel?.updateLeadName(headers = it, leadID = leadId.toString(), params = param) }
            // Any emission, null included, hides loading and runs updateUI; the response content
            // is not checked.
            data?.observeForever(object : Observer<JsonObject> {
                override fun onChanged(t: JsonObject?) {
                    if (isAdded) {
                        hideLoading()
                        updateUI()
                    }
                }

            })
        }
    }

    /**
     * In the add-candidate flow on phone, the back stack is cleared and the lead detail screen
     * opened with the lead; on tablet, the detail is reloaded and the dialog dismissed. Outside
     * that flow, phone goes back and tablet reloads and dismisses.
     */
    private fun updateUI(){
        if (mIsAddCandidate) {
            if(!isTablet) {
                mainActivity()?.removeAllFragmentOnBackStack()
                val inboxType = FragmentUtil.inboxType(mLeadSelected?.status ?: 0,
                        Util.isTrue(mLeadSelected?.unsubscribed))
                val leadId = NumberUtil.convertLongSafe(mLeadSelected?.id)
                mLeadSelected?.let {
                    InternalStorage.deleteCandidateDetailStore(context)
                    FragmentUtil.callFragmentByResId(context,
                            LeadDetailFragment.newInstance(preferences()?.inboxMenuItem,
                                    inboxType,
                                    leadId,
                                    3,
                                    it),
                            R.id.cl_tablet_container)
                }
            }else{
                mainActivity()?.reloadDetail()
                FragmentUtil.dismiss(this)
            }
        }else {
            if(!isTablet){
                back()
            }else{
                mainActivity()?.reloadDetail()
                FragmentUtil.dismiss(this)
            }
        }
    }

    /**
     * Stores the listener passed in by the caller that opens this dialog.
     */
    internal fun setListenerOutBound(actionLeadListener: ActionLeadListener) {
        mActionOutBoundListener = actionLeadListener
    }
}
