/*
 * Shows one offer for a candidate and sends it back to the server, in one of two modes picked by
 * isUploadOffer. In upload mode the stored file URL is decoded as an image with Glide; if that
 * fails, the file is shown in the web view or only its file name is shown. In letter mode the
 * offer letter becomes an HTML page, with each component's token replaced by a styled value, and
 * is loaded into the web view. Arguments written by newInstance are read in onCreate and drive
 * onViewCreated. The save button calls updateOffer, which posts through OfferViewModel and, on
 * success, notifies the OfferConfirmListener and navigates back.
 */
package ai.paradox.olivia.fragment.offer

import ai.paradox.olivia.MyApplication
import ai.paradox.olivia.R
import ai.paradox.olivia.activity.MediaActivity
import ai.paradox.olivia.fragment.base.BaseFragment
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.offer.CandidateOffer
import ai.paradox.olivia.model.offer.CandidateOfferData
import ai.paradox.olivia.model.offer.OfferComponent
import ai.paradox.olivia.model.offer.OfferDetail
import ai.paradox.olivia.model.offer.PayRate
import ai.paradox.olivia.model.pay.Pay
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.FileUtil
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.utils.WordUtils
import ai.paradox.olivia.viewmodel.OfferViewModel

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView

import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.JsonObject

import java.io.UnsupportedEncodingException
import java.util.Timer
import java.util.TimerTask

import kotlinx.android.synthetic.main.fragment_offer_confirm_detail.*

import org.apache.commons.lang.StringEscapeUtils
import org.apache.commons.lang.StringUtils

/**
 * Offer Detail Fragment
 */
class OfferDetailFragment : BaseFragment() {
    /**
     * Source of the stage and status IDs in updateOffer; each is sent only when it is nonzero.
     */
    private var pay: Pay? = null
    /**
     * Its id identifies the candidate in updateOffer; nothing is sent when that id is absent or
     * parses to 0.
     */
    private var leadSelected: CandidateDetail? = null
    /**
     * 0 means no offer ID, and offer_id is then left out of the request.
     */
    private var offerID: Long = 0
    private var offerDetail: OfferDetail? = null
    /**
     * Passed to changePreviewText as its flag; onViewCreated forces it to true on tablets.
     */
    private var isFirstLoad: Boolean = true
    /**
     * Compared with OfferFragment.OfferFrom ordinals: HIRE_TAB picks the "updated" toast, and
     * CANDIDATE_JOURNEY also sets the flag for strong-tag extraction.
     */
    private var from: Int = 0
    /**
     * URL of the uploaded offer file, reassigned by loadUploadOffer. It is shown as an image,
     * opened in MediaActivity or a browser, and sent as upload_offer_url.
     */
    var uploadOffer: String = ""
    private var isUploadOffer = false
    private var offerListener: OfferConfirmListener? = null
    private var offerViewModel: OfferViewModel? = null
    /**
     * Becomes the label of the save button in onViewCreated.
     */
    private var textSendButton: String = ""
    /**
     * Set only by clearWebView; it makes the delayed reveal in onLoadFailed wait 3000 ms instead
     * of 0.
     */
    var setTime: Boolean = false

    /*
     * Custom onCreate
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Each argument is read only when its key is present, so missing keys keep the field
        // defaults above; the serializable casts use as?, so a value of another type leaves the
        // field null.
        super.onCreate(savedInstanceState)
        val bundle = arguments
        if (bundle != null) {
            if (bundle.containsKey(LEAD_INFO)) {
                leadSelected = bundle.getSerializable(LEAD_INFO) as? CandidateDetail
            }
            if (bundle.containsKey(OFFER_DETAIL)) {
                offerDetail = bundle.getSerializable(OFFER_DETAIL) as? OfferDetail
            }
            if (bundle.containsKey(OFFER_ID)) {
                offerID = bundle.getLong(OFFER_ID)
            }
            if (bundle.containsKey(IS_FIRSTLOAD)) {
                isFirstLoad = bundle.getBoolean(IS_FIRSTLOAD)
            }
            if (bundle.containsKey(FROM)) {
                from = bundle.getInt(FROM)
            }
            if (bundle.containsKey(UPLOAD_OFFER)) {
                uploadOffer = bundle.getString(UPLOAD_OFFER,"")
            }
            if (bundle.containsKey(IS_UPLOAD_OFFER)) {
                isUploadOffer = bundle.getBoolean(IS_UPLOAD_OFFER)
            }
            if (bundle.containsKey(PAY)) {
                pay = bundle.getSerializable(PAY) as? Pay
            }
            if (bundle.containsKey(TEXT_SEND_BUTTON)) {
                textSendButton = bundle.getString(TEXT_SEND_BUTTON,"")
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.fragment_offer_confirm_detail, container, false)
        // Binds the @OnClick handlers below; those marked @Optional are skipped when their view is
        // not in the layout.
        ButterKnife.bind(this, rootView)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // download file icon
        ActivityUtil.fillColorImageView(context, imgOfferDetailDownload, R.color.colorMenuInbox)
        tvActionButtonCancel?.visibility = View.GONE
        tvActionButtonSave?.text = textSendButton
        imgHeaderCEMFilter?.setImageResource(R.drawable.ic_eft_black)
        tvHeaderCEMFilterTitle?.text = ActivityUtil.getString(activity, if (isUploadOffer) R.string.view_offer else R.string.view_offer_letter)
        // JavaScript is needed because the View buttons in the letter page call
        // android.performClick, the interface registered in changePreviewText.
        wvOfferPreviewContent?.settings?.javaScriptEnabled = true
        wvOfferPreviewContent?.settings?.domStorageEnabled = true
        wvOfferPreviewContent?.setBackgroundColor(ImageUtil.getColor(context, R.color.colorWhite))
        wvOfferPreviewContent?.webViewClient = object : WebViewClient() {
            // The loading indicator is shown for page loads only in upload mode; letter pages load
            // without it.
            override fun onPageStarted(view: WebView?, url: String?, facIcon: Bitmap?) {
                if (isUploadOffer) {
                    showLoading()
                }
                super.onPageStarted(view, url, facIcon)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                if (isUploadOffer) {
                    // In upload mode, a finished page with an empty title is reloaded with
                    // WordUtils.linkGenerator(uploadOffer); the indicator is hidden in both cases.
                    if (StringUtils.isEmpty(view?.title)) {
                        wvOfferPreviewContent?.let {
                            it.loadUrl(WordUtils.linkGenerator(uploadOffer))
                        }
                    }
                    hideLoading()
                }
                super.onPageFinished(view, url)
            }

            // Both overloads end in the private helper, which always returns true, so links
            // followed from inside the page never navigate the web view; document links open only
            // through the JavaScript interface.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest): Boolean {
                return shouldOverrideUrlLoading(request.url.toString())
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                return shouldOverrideUrlLoading(url)
            }

            private fun shouldOverrideUrlLoading(url: String?): Boolean {
                return true
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)

                // Load errors are only logged; the view keeps whatever it shows.
                DebugLog.d(TAG, "onReceivedError" + error?.toString())
            }
        }
        if (isUploadOffer) {
            loadUploadOffer(uploadOffer)
            // viewAdmin == 1 keeps save disabled; otherwise it depends on isChangeValueUpload, and
            // a null offerDetail also disables it.
            val isHideButtonActionSave = preferences()?.viewAdmin == 1
            ViewUtil.enDisable(tvActionButtonSave, !isHideButtonActionSave && offerDetail != null && offerDetail!!.isChangeValueUpload)
        } else {
            // Letter mode shows the title and web view panels and hides the no-preview panel that
            // the upload path may show.
            flOfferDetailTitle?.visibility = View.VISIBLE
            flOfferDetailWebView?.visibility = View.VISIBLE
            llOfferDetailNoPreview?.visibility = View.GONE
            imgOfferPreviewLogo?.visibility = View.VISIBLE
            val logoUrl = preferences()?.currentCompany?.logoUri
            // A company logo replaces the company name text; without a logo URL the name is shown,
            // or an empty string when there is no current company.
            if (StringUtils.isNotEmpty(logoUrl)) {
                ImageUtil.setImageView(imgOfferPreviewLogo, logoUrl)
                imgOfferPreviewLogo?.visibility = View.VISIBLE
                tvOfferPreviewCompanyName?.visibility = View.GONE
            } else {
                imgOfferPreviewLogo?.visibility = View.GONE
                tvOfferPreviewCompanyName?.visibility = View.VISIBLE
                tvOfferPreviewCompanyName?.text = preferences()?.currentCompany?.name
                        ?: ""
            }
            // On phones save is enabled here, but the enDisable call below can still disable it.
            // Tablets force the first-load flag before rendering.
            if (!isTablet()) {
                tvActionButtonSave?.isEnabled = true
            } else {
                isFirstLoad = true
            }
            changePreviewText(isFirstLoad)
            val isHideButtonActionSave = preferences()?.viewAdmin == 1
            // Same rule as in upload mode, but it checks offerDetail.isChange() instead of
            // isChangeValueUpload.
            ViewUtil.enDisable(tvActionButtonSave, !isHideButtonActionSave && offerDetail != null && offerDetail!!.isChange())
        }
    }


    @Optional
    @OnClick(R.id.wvOfferPreviewContent)
    fun showImage() {
        // A tap on the web view opens uploadOffer as an image in MediaActivity, in either mode.
        val intent = Intent(activity, MediaActivity::class.java)
        intent.putExtra("URL_EXTRA", uploadOffer)
        intent.putExtra("TYPE_EXTRA", "image")
        startActivity(intent)
    }

    /**
     * Offer Action
     */
    @Optional
    @OnClick(R.id.tvActionButtonSave)
    fun offerAction() {
        // The admin and change checks are made inside updateOffer, not here.
        updateOffer()
    }

    /**
     * Close
     */
    @Optional
    @OnClick(R.id.imgHeaderCEMFilter)
    fun close() {
        // back() does nothing on tablets, so there only the listener reacts to the close.
        back()
        offerListener?.close()
    }

    /**
     * Back
     */
    @Optional
    @OnClick(R.id.imgHeaderBack)
    fun backClick() {
        back()
    }

    /**
     * download file
     */
    @Optional
    @OnClick(R.id.imgOfferDetailDownload)
    fun downLoadFile() {
        // Opens the uploaded file URL in a browser through ActivityUtil.callWebBrowser.
        ActivityUtil.callWebBrowser(context, uploadOffer)
    }

    /*
     * Show loading
     */
    private fun showLoading() {
        // Tablets use this fragment's own overlay views; phones use the main activity's indicator.
        // hideLoading mirrors this split.
        if (isTablet()) {
            Util.showLoading(llLoadingView, loadingView)
        } else {
            mainActivity()?.showLoading()
        }
    }

    /*
     * Hide loading
     */
    fun hideLoading() {
        if (isTablet()) {

            Util.hideLoading(llLoadingView, loadingView)

        } else {
            mainActivity()?.hideLoading()
        }
    }

    /*
     * Update Offer
     */
    fun updateOffer() {
        // Nothing happens for viewAdmin == 1 users, or when the offer reports no change. These are
        // the same checks that set the save button's state in onViewCreated.
        val isHideToastViewAdmin = preferences()?.viewAdmin == 1
        if (!isHideToastViewAdmin) {
            var isNotChange = false
            if (isUploadOffer) {
                isNotChange = !(offerDetail != null && offerDetail!!.isChangeValueUpload)
            } else {
                isNotChange = !(offerDetail != null && offerDetail!!.isChange())
            }
            if (!isNotChange) {
                showLoading()
                val params = HashMap<String, Any>()
                // company_id falls back to an empty string when there is no current company.
                params["company_id"] = preferences()?.currentCompany?.id ?: ""
                if (offerID != 0L) {
                    params["offer_id"] = offerID
                }
                params["offer_type"] = if (isUploadOffer) OfferDetail.OfferType.UPLOAD_OFFER.value else OfferDetail.OfferType.EXTERNAL_OFFER.value

                // A null pay gives 0 for both IDs, so neither stage_id nor status_id is sent.
                val stageId = pay?.stageID?: 0L
                val statusId = pay?.statusID?: 0L
                if(stageId != 0L){
                    params["stage_id"] = stageId
                }
                if(statusId != 0L){
                    params["status_id"] = statusId
                }
                val companySetting = preferences()?.companySuper?.companySettings
                // Only when the company setting offerExternalUploadOn is true and this is upload
                // mode is the file URL sent alone; every other case sends the offer fields built
                // below.
                if(Util.isTrue(companySetting?.offerExternalUploadOn) && isUploadOffer){
                    params["upload_offer_url"] = uploadOffer
                }else{
                    val components = offerDetail?.offerComponents
                    // This local pay hides the pay field for the rest of this block, so pay here
                    // means the parsed pay rate.
                    var pay: PayRate? = null

                    // Without component offers, fields are read by position: index 1 holds the
                    // start date and index 0 holds the pay-rate JSON. With fewer than two
                    // components, no date or pay fields are sent at all.
                    if (offerDetail != null && !offerDetail!!.hasComponentOffer) {
                        // Offer Detail Default//
                        if (components != null && components.size > 1) {
                            params["start_date"] = components[1].value ?: ""
                            pay = components[0].run { JsonUtil.convertStringToJson(value).getPayRate() }
                            // pay_rate and currency fall back to an empty string when the parsed
                            // rate or its field is null; pay_period goes through
                            // NumberUtil.convertIntSafe.
                            params["pay_rate"] = if (pay?.payRate != null) pay.payRate ?: "" else ""
                            params["pay_period"] = NumberUtil.convertIntSafe(pay?.payPeriod)
                            params["currency"] = if (pay?.currency != null) pay.currency ?: "" else ""
                        }
                    } else {
                        // With component offers, start date and pay rate are found by attribute
                        // key name. The first match wins, and a missing component leaves its keys
                        // out.
                        val component = components?.firstOrNull { it.candidateAttributeKeyName == "start_date"}
                        if (component != null) {
                            params["start_date"] = component.value ?: ""
                        }
                        val componentPayRate = components?.firstOrNull { it.candidateAttributeKeyName == "pay_rate"}
                        if (componentPayRate != null) {
                            pay = componentPayRate.run { JsonUtil.convertStringToJson(value).getPayRate() }
                            params["pay_rate"] = if (pay?.payRate != null) pay.payRate ?: "" else ""
                            params["pay_period"] =  NumberUtil.convertIntSafe(pay?.payPeriod)
                            params["currency"] = if (pay?.currency != null) pay.currency ?: "" else ""
                        }

                        // Every component, including the start-date and pay-rate ones, is also
                        // sent in candidate_offer_data as its id, its type and its raw value.
                        val offerComponentList = ArrayList<CandidateOfferData>()
                        components?.forEach { offerComponent ->
                            val candidateOffer = CandidateOffer()
                            candidateOffer.type = offerComponent.componentType
                            candidateOffer.value = offerComponent.value

                            val candidateOfferData = CandidateOfferData()
                            candidateOfferData.offerComponentId = offerComponent.id
                            candidateOfferData.candidateOffer = candidateOffer

                            offerComponentList.add(candidateOfferData)
                        }
                        params["candidate_offer_data"] = offerComponentList
                    }
                }
                val headers = preferences()?.headers

                // The view model is created on the first send and reused on later presses; it is
                // scoped to this fragment.
                if (offerViewModel == null) {
                    offerViewModel = ViewModelProvider(this).get(OfferViewModel::class.java)
                }
                // The observer is registered with observeForever, without a lifecycle owner, so it
                // checks isAdded before touching views. A null reply only hides the loading
                // indicator.
                val updateOfferObserver = Observer<JsonObject> { jsonObject: JsonObject? ->
                    if (isAdded) {
                        var messageError = ""
                        hideLoading()

                        if (jsonObject != null) {
                            try {
                                // Each "message" in the "errors" array is joined with a newline:
                                // {"errors":[{"message":"A"},{"message":"B"}]} gives "A\nB\n". A
                                // reply without an errors array throws, is logged, and leaves the
                                // text empty, which counts as success.
                                val response = jsonObject.get("errors")
                                for (element in response.asJsonArray) {
                                    val obj = element.asJsonObject
                                    if (obj.has("message")) {
                                        messageError += obj.get("message").asString + "\n"
                                    }
                                }
                            } catch (e: Exception) {
                                DebugLog.d(TAG, e.message ?: "")
                            }

                            if (StringUtils.isEmpty(messageError)) {
                                hideLoading()
                                offerListener?.onOfferConfirmSend()
                                activity?.let {
                                    // Opened from the hire tab the toast says the offer was
                                    // updated; from anywhere else it says the offer was sent.
                                    val text = if (from == OfferFragment.OfferFrom.HIRE_TAB.ordinal)
                                        R.string.your_offer_has_been_updated
                                    else R.string.your_offer_has_been_sent
                                    val message = ActivityUtil.getString(activity, text)
                                    Util.showToast(activity, null, message, R.color.colorIconCalendar, R.color.colorWhite, AppParams.Direction.BOTTOM.ordinal, 0)
                                }
                                back()
                            } else {
                                hideLoading()
                                Util.showToast(null, this, messageError, R.color.colorErrortext, R.color.colorWhite, 0 ,0)
                            }
                        }
                    }
                }
                if (headers != null) {
                    // The request is made only when headers exist and the lead id parses to a
                    // nonzero number; a zero id just hides the loading indicator.
                    if (NumberUtil.convertLongSafe(leadSelected?.id) != 0L) {
                        offerViewModel!!.updateOffer(headers, leadSelected?.id ?: "", params).observeForever(updateOfferObserver)
                    } else {
                        hideLoading()
                    }

                }
            }
        }
    }

    /**
     * custom text preview of one offer component
     */
    private fun letterPreview(isFirst: Boolean, offerComponent: OfferComponent?): String {

        // Builds the HTML for one component's token. Ordinary values end up colored with
        // colorMenuComplete, because the second assignment replaces the first.
        var hexColor = ViewUtil.hexColor(ImageUtil.getColor(context, R.color.colorMenuInbox))
        val hexColorRed = ViewUtil.hexColor(ImageUtil.getColor(context, R.color.colorRed))
        hexColor = ViewUtil.hexColor(ImageUtil.getColor(context, R.color.colorMenuComplete))
        val hexColorText = ViewUtil.hexColor(ImageUtil.getColor(context, R.color.colorText))
        // An empty string when the component or its value is null.
        var value = if (offerComponent != null) if (offerComponent.value == null) "" else offerComponent.value!!.toString() else ""
        // Docs
        if (offerComponent != null && offerComponent.isDocs()) { // file upload

            // The document icon is turned into a bitmap once and embedded in each document card as
            // base64 PNG.
            val documentUpload = ImageView(context)
            documentUpload.setImageResource(R.drawable.ic_document_upload)
            val selectDocuments = offerComponent.getDocsSelected()

            val bitmap = documentUpload.drawable.toBitmap()

            // Each selected document becomes a card with its escaped name, a red asterisk and a
            // View button. The button's value holds the escaped URL and is passed to
            // android.performClick when clicked.
            if (selectDocuments.isNotEmpty()) {
                var textFile = ""
                selectDocuments.forEach { document ->
                    textFile += "<div class=\"item-document\">" +
                            "<div class=\"icon-document\">" +
                            "<img src='data:image/png;base64," + ImageUtil.encodeToBase64(bitmap, Bitmap.CompressFormat.PNG, 90) + "'>" +
                            "</div>" +
                            "<div class=\"desc-document\">" +
                            "<div class=\"text-overflow\">" + StringEscapeUtils.escapeHtml(document.name ?: "") + "<strong style=\"color: ${ViewUtil.hexColor(ImageUtil.getColor(context, R.color.colorRed))}\">*</strong>" + "</div>" +
                            "</div>" +
                            "<button class=\"view-button\" value=\"${StringEscapeUtils.escapeHtml(document.url ?: "")}\"" + " onclick=\"android.performClick(this.value)\">" +
                            " <span>View</span>" +
                            "</button>" +
                            "</div>"
                }

                value = textFile

                // Returned early so that the card markup is not HTML-escaped by the final return.
                return "<strong>$value</strong>"
            } else {
                // With no selected documents the token name is shown instead, and it is escaped at
                // the end.
                value = offerComponent.tokenName()
            }
        } else {
            if (offerComponent != null && (offerComponent.isPayRate() || offerComponent.isAdditionalPayRate())) {
                // payrate
                var payPeriod = ""
                // A null parse result leaves rate, period and currency empty, and the token name
                // is shown.
                val jsonObject = JsonUtil.convertStringToJson(value)
                var currency = ""
                var rate = ""
                if (jsonObject != null) {

                    // parsing stops at the first failing field
                    try {
                        if (jsonObject.has("payRate")) {
                            val element = jsonObject.get("payRate")
                            // Fields read before a failing one keep their values; the exception is
                            // dropped.
                            rate = element.asString
                        }
                        if (jsonObject.has("payPeriod")) {
                            val element = jsonObject.get("payPeriod")
                            payPeriod = element.asString
                        }
                        if (jsonObject.has("currency")) {
                            val element = jsonObject.get("currency")
                            currency = element.asString
                        }
                    } catch (e: Exception) {}
                }

                // Only a positive number from the digits of the rate shows a pay value; empty or
                // zero rates show the token name. A payPeriod of "2" gives the per-year label, and
                // any other value, empty included, gives per-hour. The currency symbol comes right
                // after the rate.
                val payValue = NumberUtil.convertLongSafe(NumberUtil.getOnlyDigits(rate))
                value = if (payValue <= 0) {
                    offerComponent.tokenName()
                } else {
                    rate + WordUtils.getSymbolCurrency(context, currency) + " / " + ActivityUtil.getString(context, if (NumberUtil.convertIntSafe(payPeriod) == 2) R.string.per_year else R.string.per_hour)
                }
            } else if (offerComponent != null) {
                // Other components show their token name when empty. Start and additional dates
                // are reformatted by DateParser, and a date that formats to empty falls back to
                // the token name.
                if (StringUtils.isEmpty(value)) {
                    value = offerComponent.tokenName()
                } else {
                    if (offerComponent.isStartDate() || offerComponent.isAdditionalDate()) {
                        value = DateParser.convertDateToStringTabHire(context, value)
                        if (StringUtils.isEmpty(value)) {
                            value = offerComponent.tokenName()
                        }
                    }
                }
            }
        }

        // The value is escaped before it is wrapped, so component text cannot add markup to the
        // page.
        return "<strong style=\"color: $hexColor; font-weight: 600;\">${StringEscapeUtils.escapeHtml(value)}</strong>"
    }

    /**
     * show offer detail
     */
    fun changePreviewText(firstPayRate: Boolean) {
        // Builds the letter page. The letter text comes from WordUtils.getTextFromStrongTag, with
        // its flag true on first load or when opened from the candidate journey.
        val offerLetter = offerDetail?.offerLetter ?: ""
        val hasOffer = offerDetail?.hasComponentOffer?:false
        var message = WordUtils.getTextFromStrongTag(offerLetter, firstPayRate || from == OfferFragment.OfferFrom.CANDIDATE_JOURNEY.ordinal)
        val offerComponents = offerDetail?.offerComponents
        offerComponents?.forEach { offerComponent ->
            val token = if (!hasOffer) "#" + offerComponent.candidateAttributeKeyName?.replace("_", "-") else offerComponent.token
            if(token!= null)
                message = message.replace(token, letterPreview(firstPayRate, offerComponent))
        }

        // Body and document-card styles; the class names match the markup built in letterPreview.
        var css = "body { background-color: "+ ViewUtil.hexColor(ImageUtil.getColor(context, R.color.colorWhite)) + "; font-family: \"Open Sans\",sans-serif; font-size: 15px; color: "+ViewUtil.hexColor(ImageUtil.getColor(context, R.color.colorText))+";}"
        css += ".item-document { margin-top: 15px; align-items: center; display: -webkit-flex; padding: 15px; border-radius: 8px; border: 1px solid #f0f0f0; position: relative;}" +
                ".icon-document { width: 30px; text-align: center;}" +
                ".item-document .icon-document img { width: 20px;}" +
                ".item-document .icon-document .icon:before { color: #25c9d0; color: #25c9d0;}" +
                ".item-document .desc-document { margin-left: 10px; overflow: hidden;}" +
                ".item-document .desc-document .text-overflow { color: ${ViewUtil.hexColor(ImageUtil.getColor(context, R.color.colorText))}; font-size: 14px; font-weight: 500;}" +
                ".item-document .view-button { background: none; border: none; outline:none;display: -webkit-flex; align-items: center; -webkit-box-align: center; align-items: center; margin-left: auto; color:#25c9d0; font-weight: 600;}"
        css += ".highlight { color: ${ViewUtil.hexColor(ImageUtil.getColor(context, R.color.colorMenuInbox))}; font-weight: 600;}"

        // The viewport meta fits the page to the device width.
        var htmlContent = "<html><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">" + "<head><style>$css</style></head>"
        htmlContent += "<body><div>$message</div></body></html>"

        wvOfferPreviewContent?.let {
            // Registers the "android" object used by the View buttons; its performClick opens the
            // given URL in a browser. It is added before the page load because an added interface
            // takes effect on the next page loaded.
            it.addJavascriptInterface((object : Any() {
                @JavascriptInterface
                fun performClick(url: String) {
                    ActivityUtil.callWebBrowser(context, url)
                }
            }), "android")
        }

        // load data html
        try {
            wvOfferPreviewContent?.let {
                // The page is loaded from a string, with no base URL and no history URL.
                it.loadDataWithBaseURL(null, htmlContent, "text/html", "utf-8", null)
            }
        } catch (e: UnsupportedEncodingException) {
            DebugLog.d(TAG, e.message ?:"")
        }

    }

    fun clearWebView() {

        // Hides the web view and sets setTime, so a later failed image decode in loadUploadOffer
        // waits 3 s before showing the web view again.
        setTime = true
        wvOfferPreviewContent?.let {
            it.visibility = View.GONE
        }
    }

    /**
     * upload Offer
     */
    fun loadUploadOffer(urlUpload: String) {
        // An empty URL changes nothing except hiding the logo. Otherwise the panels are shown, the
        // URL is stored, and Glide, using the application context, tries to decode it as a bitmap.
        if (StringUtils.isNotEmpty(urlUpload)) {
            flOfferDetailTitle?.visibility = View.VISIBLE
            flOfferDetailWebView?.visibility = View.VISIBLE
            llOfferDetailNoPreview?.visibility = View.GONE
            uploadOffer = urlUpload
            showLoading()

                        Glide.with(MyApplication.context!!).asBitmap().load(uploadOffer).into(object : CustomTarget<Bitmap>(){
                            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {

                                // A decodable image is shown in the image view and the web view is
                                // hidden.
                                hideLoading()
                                imgOfferPreviewContent?.visibility = View.VISIBLE
                                wvOfferPreviewContent?.visibility = View.GONE
                                imgOfferPreviewContent?.setImageBitmap(resource)
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {
                            }


                            // not an image: show the file in the web view or as a file name
                            override fun onLoadFailed(errorDrawable: Drawable?) {
                                super.onLoadFailed(errorDrawable)
                                hideLoading()
                                imgOfferPreviewContent?.setVisibility(View.GONE)
                                ViewUtil.setMargins(wvOfferPreviewContent, 0, 0, 0, 0)
                                val mimePages = FileUtil.getMimeFromPath(uploadOffer)
                                // A MIME type containing "pages", in any case, cannot be
                                // previewed, so only the no-preview panel with the file name is
                                // shown.
                                if (mimePages?.contains("pages", true)!!) {
                                    flOfferDetailTitle?.visibility = View.GONE
                                    flOfferDetailWebView?.visibility = View.GONE
                                    llOfferDetailNoPreview?.visibility = View.VISIBLE
                                    tvOfferDetailFileName?.text = FileUtil.getFileNameFromPath(uploadOffer)
                                } else {
                                    wvOfferPreviewContent?.visibility = View.GONE
                                    // File names containing ".htm", which includes ".html", load
                                    // directly; anything else loads through
                                    // WordUtils.linkGenerator.
                                    val isHtml = FileUtil.getFileNameFromPath(uploadOffer)?.contains(".htm")
                                    wvOfferPreviewContent?.loadUrl(if (isHtml!!) uploadOffer else WordUtils.linkGenerator(uploadOffer))
                                    // The web view stays hidden while loading and is shown on the
                                    // UI thread after 0 or 3000 ms, depending on setTime; the
                                    // timer cancels itself after its single run.
                                    val timer = Timer()
                                    val time = if (setTime) 3000L else 0L
                                    timer.schedule(object : TimerTask() {
                                        override fun run() {
                                            activity?.runOnUiThread(Runnable { wvOfferPreviewContent?.visibility = View.VISIBLE })
                                            timer.cancel()
                                        }
                                    }, time)
                                }
                            }

                        })
        }
        // The company logo is hidden in upload mode whether or not a URL was given.
        imgOfferPreviewLogo?.visibility = View.GONE
    }


    /*
    Back
     */
    private fun back() {
        // Only phones pop the screen; on tablets, closing is left to the listener.
        if (!isTablet()) {
            activity?.onBackPressed()
        }
    }

    /*
    * Set Offer Listener
     */
    fun setOfferConfirmListener(offerConfirmListener: OfferConfirmListener?) {
        // The listener lives only in this field and is not stored in the arguments.
        this.offerListener = offerConfirmListener
    }

    /**
     * close is called from the header close button, and onOfferConfirmSend after an update with no
     * error messages.
     */
    interface OfferConfirmListener {
        fun close()
        fun onOfferConfirmSend()
    }


    companion object {
        /**
         * Bundle keys shared by newInstance and onCreate; a key changed in one place must change
         * in the other.
         */
        private val TAG = OfferDetailFragment::class.java.simpleName
        private const val PAY = "PAY"
        private const val LEAD_INFO = "LEAD_INFO"
        private const val OFFER_DETAIL = "OFFER_DETAIL"
        private const val OFFER_ID = "OFFER_ID"
        private const val IS_FIRSTLOAD = "IS_FIRSTLOAD"
        private const val FROM = "FROM"
        private const val UPLOAD_OFFER = "UPLOAD_OFFER"
        private const val IS_UPLOAD_OFFER = "IS_UPLOAD_OFFER"
        private const val TEXT_SEND_BUTTON = "TEXT_SEND_BUTTON"

        /**
         * Gives a fragment with no arguments, so every field keeps its default: letter mode, offer
         * ID 0 and an empty button label.
         */
        fun newInstance(): OfferDetailFragment {
            return OfferDetailFragment()
        }

        /**
         * Since textSendButton follows the defaulted isUploadOffer, a positional call must pass
         * isUploadOffer too, or name textSendButton.
         */
        fun newInstance(pay: Pay?, leadSelected: CandidateDetail?, offerDetail: OfferDetail?, offerID: Long, isFirstLoad: Boolean, from: Int, urlUpload: String,
                        isUploadOffer: Boolean = false,textSendButton:String): OfferDetailFragment {
            val fragment = OfferDetailFragment()
            val args = Bundle()
            args.putSerializable(PAY, pay)
            args.putSerializable(LEAD_INFO, leadSelected)
            args.putSerializable(OFFER_DETAIL, offerDetail)
            args.putLong(OFFER_ID, offerID)
            args.putBoolean(IS_FIRSTLOAD, isFirstLoad)
            args.putInt(FROM, from)
            args.putString(UPLOAD_OFFER, urlUpload)
            args.putBoolean(IS_UPLOAD_OFFER, isUploadOffer)
            args.putString(TEXT_SEND_BUTTON, textSendButton)
            fragment.arguments = args
            return fragment
        }
    }


}
