/*
 * Shows a dialog for writing a video meeting invitation to a candidate and sends it. The
 * CandidateDetail comes from the arguments, and init fills in the message, avatar and title, then
 * attaches '#' autocomplete to the message field. Picking a suggestion puts the token's
 * description in place of the query and redraws the whole message with every known token
 * highlighted. Send and join posts the company id, candidate id and message through
 * CandidateViewModel. A response that holds organizer_url opens that link in the browser and
 * closes the dialog. The dialog cannot be cancelled with back or an outside tap, so it closes only
 * through the close buttons or after a successful send.
 */
package ai.paradox.olivia.fragment.lead

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.EditTextWhiteCustomView
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView
import ai.paradox.olivia.fragment.base.BaseDialogFragment
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.companysuper.Company
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.DefaultList
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.utils.WordUtils
import ai.paradox.olivia.viewmodel.CandidateViewModel

import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextUtils
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional

import com.google.gson.JsonObject
import com.otaliastudios.autocomplete.Autocomplete
import com.otaliastudios.autocomplete.AutocompleteCallback
import com.otaliastudios.autocomplete.AutocompletePolicy
import com.otaliastudios.autocomplete.AutocompletePresenter
import com.otaliastudios.autocomplete.CharPolicy

import java.util.HashMap

import org.apache.commons.lang.StringUtils

class StartVideoFragment : BaseDialogFragment() {

    /**
     * Null when the argument is missing or is not a CandidateDetail, since the safe cast gives
     * null.
     */
    private var candidateDetail: CandidateDetail? = null
    private var candidateViewModel: CandidateViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null && arguments!!.containsKey(CANDIDATE_DETAIL)) candidateDetail = arguments!!.getSerializable(CANDIDATE_DETAIL) as? CandidateDetail?
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_start_video, container, false)
        ButterKnife.bind(this, view)
        isCancelable = false
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    override fun onResume() {
        super.onResume()
        if (!isAdded) return
        // On a phone the dialog is 95% of the screen width, so a 1080 px screen gives 1026 px;
        // tablets keep the default size.
        if (!isTablet) {
            val width: Double = ViewUtil.getScreenWidth(activity) * 0.95
            if (getDialog() != null && getDialog()!!.window != null) getDialog()!!.window!!.setLayout(width.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        TrackingUtil.setCurrentScreen(activity, javaClass.simpleName)
    }

    @Optional
    @OnClick(R.id.tvFragmentStartVideoSendAndJoin)
    fun sendAndJoin() { createMeeting() }

    /**
     * Both the close icon and the cancel button end up in back, which hides the keyboard before
     * dismissing.
     */
    @Optional
    @OnClick(R.id.imgDialogCEMFilterClose, R.id.tvFooterCEMFilterCancel)
    fun close() { back() }

    private fun setupMentionsAutocomplete() {
        if (context == null) return
        val backgroundMentions: Drawable? = ImageUtil.getDrawable(context, R.drawable.bg_border_white)
        val elevation = 6f
        // The suggestion popup opens when '#' is typed in the message field.
        val mentionPolicy: AutocompletePolicy = CharPolicy('#')
        val mentionCallback: AutocompleteCallback<CommonObject> = object : AutocompleteCallback<CommonObject> {
            override fun onPopupItemClicked(editable: Editable, item: CommonObject): Boolean {
                // The range covers the query typed after '#'. Without one, nothing is replaced and
                // false is returned.
                val range = CharPolicy.getQueryRange(editable)
                if (range != null) {
                    val start = range[0]
                    val end = range[1]
                    editable.replace(start, end, item.des.orEmpty())
                    // The text is HTML-encoded, and newlines become br tags, so typed characters
                    // are not read as markup by fromHtml. Every token is then highlighted again,
                    // because setText replaces the whole content.
                    if (requireView().findViewById<EditTextWhiteCustomView>(R.id.edtStartVideoContent) != null) requireView().findViewById<EditTextWhiteCustomView>(R.id.edtStartVideoContent).setText(WordUtils.fromHtml(getTextBold(TextUtils.htmlEncode(editable.toString().orEmpty()).replace("\n", "<br>"))))
                    // The cursor is moved to the end, since setText would otherwise leave it at
                    // the start.
                    if (requireView().findViewById<EditTextWhiteCustomView>(R.id.edtStartVideoContent) != null) requireView().findViewById<EditTextWhiteCustomView>(R.id.edtStartVideoContent).setSelection(requireView().findViewById<EditTextWhiteCustomView>(R.id.edtStartVideoContent).length())
                    return true
                }
                return false
            }

            override fun onPopupVisibilityChanged(y: Boolean) {}
        }
        // Without the background drawable no autocomplete is built, and the field works as plain
        // text.
        if (backgroundMentions != null) {
            val mentionPresenter: AutocompletePresenter<CommonObject> = TokenPresenter(requireContext(), DefaultList.listStartVideoTokens(), false)
            mentionsAutocomplete = Autocomplete.on<CommonObject>(requireView().findViewById(R.id.edtStartVideoContent)).with(elevation).with(backgroundMentions).with(mentionPolicy).with(mentionPresenter).with(mentionCallback).build()
        }
    }

    // Wraps every known token in the message with strong and highlight markup
    private fun getTextBold(message: String): String {
        // Empty input is returned as is.
        if (StringUtils.isEmpty(message)) return message
        var contentBody = message
        // Each token name is replaced case-sensitively wherever it occurs. For a token named X,
        // every X becomes the strong, highlighted form of X.
        for (model in DefaultList.listStartVideoTokens()) if (model.name != null) contentBody = contentBody.replace(model.name!!, WordUtils.addHighLightText(WordUtils.addStrongText(model.name)), false)
        return contentBody
    }

    /**
     * Stays null when there was no context or no background drawable at setup.
     */
    private var mentionsAutocomplete: Autocomplete<*>? = null

    private fun back() {
        Util.hideSoftKeyboard(activity, requireView().findViewById(R.id.edtStartVideoContent))
        FragmentUtil.dismiss(this)
    }

    private fun createMeeting() {
        if (!isAdded) return
        val dataObj = HashMap<String, Any>()
        // A candidate id that converts to 0 stops the send before the loading view is shown.
        val candidateID = NumberUtil.convertLongSafe(candidateDetail?.id)
        if (candidateID == 0L) return
        Util.showLoading(requireView().findViewById(R.id.llLoadingView), requireView().findViewById(R.id.loadingView))
        val currentCompany: Company? = preferences()?.currentCompany
        // An empty string is sent when there are no preferences, no current company or no company
        // id.
        dataObj["company_id"] = if (preferences() == null || currentCompany == null || currentCompany.id == null) "" else currentCompany.id!!
        dataObj["is_mobile"] = "1"
        dataObj["lead_id"] = candidateID
        // The field's text is sent as a plain string, so the bold and highlight spans are not
        // included.
        dataObj["invite_msg"] = requireView().findViewById<EditTextWhiteCustomView>(R.id.edtStartVideoContent)?.text?.toString().orEmpty()
        val headers: HashMap<String, Any>? = preferences()?.headers
        // The view model is created on the first send and scoped to this fragment.
        if (candidateViewModel == null) candidateViewModel = ViewModelProvider(this).get(CandidateViewModel::class.java)
        // The request is sent only when headers are available.
        if (headers != null) candidateViewModel!!.createMeeting(headers, dataObj).observeForever(object : Observer<JsonObject?> {
            override fun onChanged(response: JsonObject?) {
                // The response can arrive after the dialog is gone, and this check comes before
                // requireView.
                if (!isAdded) return
                Util.hideLoading(requireView().findViewById(R.id.llLoadingView), requireView().findViewById(R.id.loadingView))
                // The dialog closes only when organizer_url is present. Any exception while
                // reading the response, such as a value that is not a string, is logged, and the
                // dialog stays open.
                try { if (response != null && response.has("organizer_url")) { ActivityUtil.callWebBrowser(context, response["organizer_url"].asString); back() } }
                catch (ex: Exception) { DebugLog.d(TAG, ex.message.orEmpty()) }
            }
        })
    }

    private fun init() {
        // The saved meeting message goes through the same token highlighting that suggestion picks
        // use.
        if (requireView().findViewById<EditTextWhiteCustomView>(R.id.edtStartVideoContent) != null) requireView().findViewById<EditTextWhiteCustomView>(R.id.edtStartVideoContent).setText(WordUtils.fromHtml(getTextBold(candidateDetail?.videoMeetingMessage.orEmpty())))
        ImageUtil.setImageView(requireView().findViewById(R.id.imgStartVideoAI), candidateDetail?.aiAvatarUrl.orEmpty())
        // The candidate name is put into the localized title pattern with String.format.
        if (requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvActionBarViewAsTitle) != null) requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvActionBarViewAsTitle).text = java.lang.String.format(ActivityUtil.getString(context, R.string.start_your_video_meeting_with_name), candidateDetail?.name)
        if (requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvFooterCEMFilterApply) != null) requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvFooterCEMFilterApply).text = ActivityUtil.getString(context, R.string.send_and_join)
        // Autocomplete is attached after the field has its starting text.
        setupMentionsAutocomplete()
    }

    companion object {
        private const val CANDIDATE_DETAIL = "CANDIDATE_DETAIL"
        private val TAG = StartVideoFragment::class.java.simpleName
        /**
         * The candidate detail is stored as Serializable, so its fields survive recreation through
         * the arguments.
         */
        fun newInstance(candidateDetail: CandidateDetail?): StartVideoFragment {
            val fragment = StartVideoFragment()
            val bundle = Bundle()
            bundle.putSerializable(CANDIDATE_DETAIL, candidateDetail)
            fragment.arguments = bundle
            return fragment
        }
    }
}
