/*
 * Shows a dialog for sending a test of a campaign to a phone number, an email address or both.
 * newInstance stores the campaign in the arguments and onCreate reads it back. Once the view
 * exists, init shows only the input rows for channels the campaign uses and makes edits clear
 * their error marks. Pressing the apply button validates the visible fields through errorInput;
 * when they pass, sendMessage posts them through CampaignViewModel, and its reply dismisses the
 * dialog and shows a success toast.
 */
package ai.paradox.olivia.fragment.campaign

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.EditTextCustomView
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView
import ai.paradox.olivia.fragment.base.BaseDialogFragment
import ai.paradox.olivia.model.campains.init.Campaign
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.viewmodel.CampaignViewModel
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional
import com.google.gson.JsonObject

class CampaignSendATestFragment : BaseDialogFragment() {

    companion object {
        private val TAG = CampaignSendATestFragment::class.java.simpleName
        private const val CAMPAIGN = "CAMPAIGN"

        /**
         * Stores the campaign, which may be null, as a Serializable under the CAMPAIGN key, so
         * onCreate can read it back even after the fragment is recreated.
         */
        fun newInstance(campagin: Campaign?): CampaignSendATestFragment {
            val campaignSendATestFragment = CampaignSendATestFragment()
            val bundle = Bundle()
            bundle.putSerializable(CAMPAIGN, campagin)
            campaignSendATestFragment.arguments = bundle
            return campaignSendATestFragment
        }
    }
    /**
     * Created on the first send and then reused for any later send from this dialog.
     */
    private var campaignViewModel: CampaignViewModel? = null

    /**
     * Stays null when no campaign argument was given; init then hides both channel rows, and
     * sendMessage makes no request because the campaign id falls back to 0.
     */
    private var mCampaign: Campaign? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        if (args?.containsKey(CAMPAIGN) == true) {
            // The as? cast leaves mCampaign null instead of throwing if the stored value is not a
            // Campaign.
            mCampaign = args.getSerializable(CAMPAIGN) as? Campaign
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_campaign_send_a_test, container, false)
        // Binding here connects the OnClick handlers below to this layout's views; Optional lets
        // binding go ahead when one of those views is absent.
        ButterKnife.bind(this, rootView)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init runs here rather than in onCreate because each of its lookups goes through
        // requireView.
        init()
    }

    override fun onResume() {
        super.onResume()
        TrackingUtil.setCurrentScreen(activity, TAG)
        dialog?.let {
            // On a 1000 px wide screen this gives 450 px on a tablet and 900 px on a phone; the
            // height wraps the content and is set again on every resume.
            val widthFilter = if (isTablet) 0.45 else 0.9
            it.window?.setLayout((ViewUtil.getScreenWidth(activity) * widthFilter).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    @Optional
    @OnClick(R.id.btnHeaderCEMFilterApplyFilter)
    fun applyFilter() {
        // True when a visible field blocks sending; sendMessage runs only if this ends false.
        var fieldsNotInputted: Boolean
        val hasSMS = requireView().findViewById<EditTextCustomView>(R.id.edtSendMessagePhone)?.text?.toString() ?: ""
        val isVerificatedPhoneNo = NumberUtil.isValidPhoneLogin(hasSMS)
        val hasEmail = requireView().findViewById<EditTextCustomView>(R.id.edtSendMessageEmail)?.text?.toString() ?: ""
        val isVerificatedEmail = NumberUtil.isValidMail(hasEmail)
        // Only the phone row is visible, so only the phone number is validated and its error shown
        // or cleared.
        if (requireView().findViewById<LinearLayout>(R.id.llSendMessagePhone)?.visibility == View.VISIBLE && requireView().findViewById<LinearLayout>(R.id.llSendMessageEmail)?.visibility != View.VISIBLE) {
            fieldsNotInputted = errorInput(!isVerificatedPhoneNo, requireView().findViewById(R.id.edtSendMessagePhone), requireView().findViewById(R.id.tvSendMessagePhoneError))
        } else if (requireView().findViewById<LinearLayout>(R.id.llSendMessageEmail)?.visibility == View.VISIBLE && requireView().findViewById<LinearLayout>(R.id.llSendMessagePhone)?.visibility != View.VISIBLE) {
            // Only the email row is visible, so only the email address is checked.
            fieldsNotInputted = errorInput(!isVerificatedEmail, requireView().findViewById(R.id.edtSendMessageEmail), requireView().findViewById(R.id.tvSendMessageEmailError))
        } else {
            // Both channels shown: one valid field is enough
            var isError = false
            // This branch also runs when both rows are hidden. A valid phone clears the email
            // error and leaves isError false, so sending proceeds.
            if (isVerificatedPhoneNo) {
                isError = errorInput(false, requireView().findViewById(R.id.edtSendMessageEmail), requireView().findViewById(R.id.tvSendMessageEmailError))
            } else if (isVerificatedEmail) {
                isError = errorInput(false, requireView().findViewById(R.id.edtSendMessagePhone), requireView().findViewById(R.id.tvSendMessagePhoneError))
            } else {
                // Neither field is valid. errorInput returns true here, so the phone error is
                // shown and then the email error as well.
                if (errorInput(!isVerificatedPhoneNo, requireView().findViewById(R.id.edtSendMessagePhone), requireView().findViewById(R.id.tvSendMessagePhoneError))) {
                    errorInput(!isVerificatedEmail, requireView().findViewById(R.id.edtSendMessageEmail), requireView().findViewById(R.id.tvSendMessageEmailError))
                }
                isError = true
            }
            fieldsNotInputted = isError
        }
        if (!fieldsNotInputted) {
            sendMessage()
        }
    }

    /**
     * Both the close button and the layout around it dismiss the dialog.
     */
    @Optional
    @OnClick(R.id.btnHeaderCEMFilterClose, R.id.rlHeaderCEMFilterClose)
    fun backClick() {
        back()
    }

    private fun init() {
        // A row is shown only if the campaign's content channels contain that channel's value; a
        // null campaign, content or channel list hides it.
        requireView().findViewById<LinearLayout>(R.id.llSendMessagePhone)?.visibility = if (mCampaign?.content?.channels?.contains(CampaignNewFragment.ChanelType.SMS.value) == true) {
            View.VISIBLE
        } else {
            View.GONE
        }

        requireView().findViewById<LinearLayout>(R.id.llSendMessageEmail)?.visibility = if (mCampaign?.content?.channels?.contains(CampaignNewFragment.ChanelType.EMAIL.value) == true) {
            View.VISIBLE
        } else {
            View.GONE
        }

        requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvActionButtonSave)?.text = ActivityUtil.getString(activity, R.string.send)
        requireView().findViewById<ImageView>(R.id.imgHeaderCEMFilter)?.visibility = View.GONE
        requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvHeaderCEMFilterTitle)?.text = ActivityUtil.getString(activity, R.string.send_message)
        // Each edit to the email clears its error mark at once, so a stale error does not stay up
        // while the user types; the phone field below works the same way.
        requireView().findViewById<EditTextCustomView>(R.id.edtSendMessageEmail)?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                errorInput(false, requireView().findViewById(R.id.edtSendMessageEmail), requireView().findViewById(R.id.tvSendMessageEmailError))
            }
        })
        requireView().findViewById<EditTextCustomView>(R.id.edtSendMessagePhone)?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                errorInput(false, requireView().findViewById(R.id.edtSendMessagePhone), requireView().findViewById(R.id.tvSendMessagePhoneError))
            }
        })
    }

    /**
     * Shows or hides the error label, swaps the field background between the error and normal
     * drawables, and returns isError unchanged so callers can use it as the validation result.
     */
    private fun errorInput(isError: Boolean, editText: EditText?, textView: TextView?): Boolean {
        textView?.visibility = if (isError) View.VISIBLE else View.GONE
        ImageUtil.setDrawable(context, if (isError) R.drawable.bg_editext_error else R.drawable.bg_border_normal, editText)
        return isError
    }

    private fun sendMessage() {
        Util.hideKeyboard(activity)
        mainActivity()?.showLoading()
        // Falls back to 0 when preferences or the current company is missing, and the request is
        // still built with that id.
        val companyId = preferences()?.currentCompany?.id ?: 0L
        val params = HashMap<String, Any?>()
        params["company_id"] = companyId
        params["is_mobile"] = "1"
        // Only visible channels are added, so text in a hidden field never reaches the request.
        if (requireView().findViewById<LinearLayout>(R.id.llSendMessagePhone)?.visibility == View.VISIBLE) {
            params["phone_number"] = requireView().findViewById<EditTextCustomView>(R.id.edtSendMessagePhone)?.text?.toString() ?: ""
        }
        if (requireView().findViewById<LinearLayout>(R.id.llSendMessageEmail)?.visibility == View.VISIBLE) {
            params["email"] = requireView().findViewById<EditTextCustomView>(R.id.edtSendMessageEmail)?.text?.toString() ?: ""
        }
        // If there are no headers, no request is made and only the loading indicator is hidden.
        val headers = preferences()?.headers
        if (campaignViewModel == null) {
            campaignViewModel = ViewModelProvider(this)[CampaignViewModel::class.java]
        }

        // Runs for each value the returned LiveData emits; the isAdded check keeps it from hiding
        // loading, dismissing or toasting once the fragment is detached.
        val observer = Observer<JsonObject> {
            if (isAdded) {
                mainActivity()?.hideLoading()
                FragmentUtil.dismiss(this)
                Util.showToast(activity, null, ActivityUtil.getString(activity, R.string.send_successful), R.color.colorIconCalendar, R.color.colorWhite, AppParams.Direction.BOTTOM.ordinal, 0)
            }
        }

        if (headers != null) {
            val campaignId = mCampaign?.id ?: 0L
            // A missing campaign or an id of 0 skips the request and only hides the loading
            // indicator.
            if (campaignId != 0L) {
                // The cast only drops nullability, and every value put in params is non-null. This
                // code never removes the observer, and observeForever ties it to no lifecycle, so
                // only its isAdded check stops it from acting after the dialog is gone.
                campaignViewModel!!.sendTestMessage(headers, campaignId, params as HashMap<String, Any>).observeForever(observer)
            } else {
                mainActivity()?.hideLoading()
            }
        } else {
            mainActivity()?.hideLoading()
        }
    }

    private fun back() {
        // Hides the keyboard before dismissing, so it does not stay open once the dialog closes.
        Util.hideKeyboard(activity)
        FragmentUtil.dismiss(this)
    }
}
