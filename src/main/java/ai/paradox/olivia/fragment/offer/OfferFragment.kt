/*
 * Shows and edits a job offer for a candidate, either as a list of editable offer components or as
 * one uploaded offer file, and hands the result to a preview fragment for sending. onCreate reads
 * the pay, origin screen, candidate and optional offer from the arguments. onViewCreated then
 * either renders the passed offer through updateUIOffer or fetches it in getOfferDetail, whose
 * observer also ends in updateUIOffer. updateUIOffer picks the active offer and calls init, which
 * draws the history, builds the component or upload views and refreshes the apply button. The
 * isChange getter compares the current selection, component flags and uploaded URL with their
 * starting values, and that drives both the button state and the discard prompt on close. On
 * tablets the fragment is a side dialog with an embedded preview; on phones save() opens the
 * preview full screen.
 */
package ai.paradox.olivia.fragment.offer

import ai.paradox.olivia.R
import ai.paradox.olivia.fragment.base.BaseDialogFragment
import ai.paradox.olivia.fragment.dialog.ConfirmDialogNotSaveFragment
import ai.paradox.olivia.fragment.lead.tabs.ResumeTabFragment
import ai.paradox.olivia.model.KeyValueObject
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.offer.History
import ai.paradox.olivia.model.offer.OfferComponent
import ai.paradox.olivia.model.offer.OfferDetail
import ai.paradox.olivia.model.pay.Pay
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.FileUtil
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.SpinnerListener
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.utils.WordUtils
import ai.paradox.olivia.viewmodel.OfferViewModel

import android.graphics.Bitmap
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject

import java.io.File
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Timer
import java.util.regex.Pattern

import kotlin.concurrent.schedule

import kotlinx.android.synthetic.main.fragment_offer.*

import org.apache.commons.lang.StringUtils

class OfferFragment : BaseDialogFragment() {
    /**
     * Candidate read from the arguments. Its name, location, job and id feed the title, the fetch
     * parameters and the history rows for accepted or declined offers.
     */
    private var leadSelected: CandidateDetail? = null
    /**
     * Pay read from the arguments. Its stageID and statusID are sent when no offer id is known,
     * and it is passed to PayRateView and to every preview fragment.
     */
    private var pay: Pay? = null

    /**
     * Holds an OfferFrom ordinal and is compared against ordinals everywhere. It stays
     * CANDIDATE_JOURNEY when the FROM_TO argument is absent.
     */
    private var fromTo = OfferFrom.CANDIDATE_JOURNEY.ordinal

    /**
     * Created lazily in getOfferDetail and scoped to this fragment.
     */
    private var offerViewModel: OfferViewModel? = null
    /**
     * The offer currently shown. It is replaced when updateUIOffer adopts an entry from listOffers
     * or when the spinner selects another offer.
     */
    internal var offerDetail: OfferDetail? = null

    private var offerListener: OfferListener? = null

    /**
     * Switches the screen between component editing and file upload. onViewCreated sets it from
     * the company setting plus the offer; updateUIOffer later overwrites it from the fetched or
     * passed offer alone.
     */
    private var isUploadOffer: Boolean = false

    /**
     * Passed to every component view and to each preview. init resets it to true each time
     * components are rebuilt.
     */
    internal var firstPayRate = true
    /**
     * Id of the offer selected now. 0 means no offer is chosen, which isErrorOfferData treats as
     * an error.
     */
    private var offerID: Long = 0
    /**
     * Snapshot of the argument offer's id. Only isChange reads it, to detect a different selection
     * on the hire tab.
     */
    private var offerIdOrigin: Long = 0

    /**
     * Backing list for the component views. addOfferComponentView sorts it in place, and init and
     * save assign this same list object to offerDetail.offerComponents.
     */
    internal var offerComponents: MutableList<OfferComponent> = ArrayList()
    private var fileName = ""
    private var urlFile = ""
    /**
     * Upload URL read from selectedUploadOffer in addUploadView. isChange compares urlFile against
     * it.
     */
    private var urlFileOrigin = ""

    /**
     * Label chosen by textUpdateButton. isErrorOfferData compares it with the send_offer string to
     * force validation when no offer has been sent yet.
     */
    private var textSendButton = ""

    /**
     * Reading this getter is not free of side effects, because it rewrites
     * offerDetail.isChangeValueUpload on every call. In component mode it returns true when any
     * component reports isChange, when the hire tab selection differs from offerIdOrigin, or when
     * offerID is 0. In upload mode it returns true when the URL differs from the original,
     * ignoring case, or is empty. Example: urlFileOrigin "a.pdf" and urlFile "A.PDF" gives false,
     * while urlFile "" gives true.
     */
    private val isChange: Boolean
        get() {
            var isChange = false
            val isNew = !isUploadOffer && offerID == 0.toLong()
            val isChangeHire =
                fromTo == OfferFrom.HIRE_TAB.ordinal && offerID != offerIdOrigin
            // Written even in component mode, so every call from controlButtonApply, close or
            // isErrorOfferData updates the offer's upload flag.
            offerDetail?.isChangeValueUpload =
                !urlFile.equals(urlFileOrigin, ignoreCase = true) || StringUtils.isEmpty(urlFile)

            if (!isUploadOffer) {
                for (component in offerComponents) {
                    if (component.isChange) {
                        isChange = true
                        break
                    }
                }
                if (isChange || isChangeHire || isNew) {
                    return true
                }
            } else if (offerDetail != null && offerDetail!!.isChangeValueUpload) {
                return true
            }
            return false
        }

    /**
     * The upload picker that addUploadView places in fragment_offer_upload. It is null before that
     * happens or when another fragment type sits there.
     */
    private val resumeFragment: ResumeTabFragment?
        get() = childFragmentManager.findFragmentById(R.id.fragment_offer_upload) as? ResumeTabFragment

    /**
     * Screen the offer flow was opened from.
     */
    enum class OfferFrom {
        CANDIDATE_JOURNEY,
        HIRE_TAB
    }

    /**
     * Every argument is optional, and a missing key leaves the field's default in place. On
     * tablets the full screen dialog style is set here because DialogFragment.setStyle only takes
     * effect before the dialog is created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            if (arguments!!.containsKey(PAY)) {
                pay = arguments!!.getSerializable(PAY) as? Pay
            }
            if (arguments!!.containsKey(FROM_TO)) {
                fromTo = arguments!!.getInt(FROM_TO)
            }
            if (arguments!!.containsKey(LEAD_SELECT)) {
                leadSelected = arguments!!.getSerializable(LEAD_SELECT) as? CandidateDetail
            }
            if (arguments!!.containsKey(OFFER)) {
                offerDetail = arguments!!.getSerializable(OFFER) as? OfferDetail
                // Passed offers supply offerId here, while updateUIOffer uses id for fetched
                // offers. offerIdOrigin records the same starting value.
                offerID = offerDetail?.offerId ?: 0L
                offerIdOrigin = offerID
            }
        }
        if (isTablet) {
            setStyle(
                DialogFragment.STYLE_NORMAL,
                R.style.AppThemeDialog_FullScreenDialog
            )
        }
    }

    /**
     * The window exists only after the dialog starts, so tablet sizing happens here. It uses 85%
     * of the screen width, for example 1280 px gives 1088 px, at full height, anchored to the end
     * and bottom edges.
     */
    override fun onStart() {
        super.onStart()
        if (isTablet) {
            val window = dialog?.window
            val width = ViewUtil.getScreenWidth(activity) * 0.85
            window?.setLayout(width.toInt(), ViewGroup.LayoutParams.MATCH_PARENT)
            window?.setWindowAnimations(R.style.AppThemeDialog_Slide)
            window?.setGravity(Gravity.END or Gravity.BOTTOM)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_offer, container, false)
        ButterKnife.bind(this, view)
        // The view must be focusable and hold focus, otherwise the key listener below never
        // receives the back key.
        view?.isFocusableInTouchMode = true
        view?.requestFocus()
        // swallow the back key while the offer view has focus
        view?.setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tablets keep the dialog close icon. Phones hide the cancel action and relabel the save
        // action as viewing the offer letter.
        if (isTablet) {
            ActivityUtil.fillColorImageView(context, imgOfferClose, R.color.colorNoChat)
        } else {
            tvActionButtonCancel?.visibility = View.GONE
            tvActionButtonSave?.text = ActivityUtil.getString(activity, R.string.view_offer_letter)
            tvActionBarViewAsTitle?.text =
                ActivityUtil.getString(activity, R.string.confirm_offer_details)
        }
        imgActionBarViewAsClose?.setImageResource(R.drawable.remove)
        ActivityUtil.fillColorImageView(context, imgActionBarViewAsClose, R.color.colorNoChat)

        // Fixed English fallbacks are used when the candidate has no location or no applied job.
        spinnerEmployeeLocation?.text = leadSelected?.jobloc?.name ?: UNASSIGNED_LOCATION
        spinnerEmployeeJob?.text =
            if (!StringUtils.isEmpty(leadSelected?.candidateJobApplied)) leadSelected?.candidateJobApplied else UNSELECTED_JOB

        // Upload mode needs both the company's external upload setting and an offer that reports
        // itself as an upload offer. Before any offer is loaded, this is false.
        isUploadOffer =
            Util.isTrue(preferences()?.companySuper?.companySettings?.offerExternalUploadOn) && offerDetail != null && offerDetail!!.isUploadOffer()
        // The title string takes three HTML-bold arguments: the candidate name, the current
        // journey status name and the send offer label. An empty name still yields "<b></b>".
        if (fromTo == OfferFrom.CANDIDATE_JOURNEY.ordinal) {
            tvEmployeeTitle?.text = WordUtils.fromHtml(
                String.format(
                    ActivityUtil.getString(
                        activity,
                        if (!isUploadOffer) R.string.to_move_stronglead_namesstrong_from_strongstatus_oldsstrong_to_strongstatus_newsstrong_please_confirm_the_details_below else R.string.to_move_stronglead_namesstrong_from_strongstatus_oldsstrong_to_strongstatus_newsstrong_please_upload_the_offer_bellow
                    ),
                    "<b>" + (leadSelected?.name ?: "") + "</b>",
                    "<b>" + (leadSelected?.candidateJourneyStatus?.statusName
                        ?: "") + "</b>",
                    "<b>" + ActivityUtil.getString(activity, R.string.send_offer) + "</b>"
                )
            )

            tvEmployeeTitle?.visibility = View.VISIBLE
            tvActionBarTabHireTitle?.text = ActivityUtil.getString(activity, R.string.confirm_offer_details)
        } else {
            // On the hire tab the component area stays hidden until an offer id is known.
            llOfferContent?.visibility =
                if (offerID != 0.toLong()) View.VISIBLE else View.GONE
            tvEmployeeTitle?.visibility = View.GONE
            tvActionBarTabHireTitle?.text = ActivityUtil.getString(activity, R.string.review_offer)
        }

        // Initial visibility only. init and updateUIOffer apply the same rules again once the
        // offer data is settled.
        if (!isUploadOffer) {
            rlOfferUpload?.visibility = View.GONE
            llOfferSelect?.visibility = View.VISIBLE
            if (offerID != 0.toLong()) {
                llOfferExternalNoData?.visibility = View.GONE
                containerConfirm?.visibility = View.VISIBLE
            } else {
                llOfferExternalNoData?.visibility = View.VISIBLE
                containerConfirm?.visibility = View.GONE
            }
        } else {
            rlOfferUpload?.visibility = View.VISIBLE
            llOfferSelect?.visibility = View.GONE
        }

        // An offer passed with data already present skips the network. isSetOffer true makes
        // updateUIOffer read offerId rather than id.
        if (offerDetail != null && offerDetail!!.hasValueOffer()) {
            offerDetail!!.histories = offerDetail!!.historySelected()
            updateUIOffer(offerDetail, true)
        } else {
            // With offerID 0 the request is built from the stage and status instead of an offer
            // id.
            getOfferDetail(offerID)
        }
    }

    override fun onResume() {
        super.onResume()
        // Tracking and status bar colour are applied only while attached to an activity.
        if (isAdded) {
            TrackingUtil.setCurrentScreen(activity, this.javaClass.simpleName)
            ActivityUtil.setAppStatusColor(activity, R.color.colorWhite, false)
        }
    }

    /**
     * Update offer.
     */
    @OnClick(R.id.tvOfferUpdate)
    @Optional
    fun updateOffer() {
        // Tablet update action. It only acts when the embedded preview fragment is present, and
        // then the preview performs the update.
        Util.hideKeyboard(activity)
        val frg = childFragmentManager.findFragmentById(R.id.fragment_dialog_employee_offer)
        if (frg is OfferDetailFragment) {
            // Validation runs after the preview check, so errors are painted only when an update
            // could actually proceed.
            if (isErrorData) return
            frg.updateOffer()
        }
    }

    /**
     * Save.
     */
    @OnClick(R.id.tvActionButtonSave)
    @Optional
    fun save() {
        // isErrorData paints its own error state before returning true, so an early return here
        // still shows the user what is missing.
        if (isErrorData) return
        // push data of component offer for preview
        offerDetail?.offerComponents = offerComponents
        Util.hideKeyboard(activity)
        val offerDetailFragment =
            OfferDetailFragment.newInstance(pay, leadSelected, offerDetail, offerID, firstPayRate, fromTo, urlFile, isUploadOffer, textSendButton)

        // On tablets the preview is already embedded by init or addUploadView, so the fragment
        // built above is only shown on phones.
        if (!isTablet) {
            offerDetailFragment.setOfferConfirmListener(object : OfferDetailFragment.OfferConfirmListener {
                // After a send, the host is told through offerListener before the screen is left.
                // A plain close only leaves.
                override fun onOfferConfirmSend() {
                    offerListener?.onOfferSend()
                    back()
                }

                override fun close() {
                    back()
                }
            })
            // full screen container for the offer preview on phones
            FragmentUtil.callFragmentByResId(context, offerDetailFragment, R.id.containerNoFooter)
        }
    }

    /**
     * Close.
     */
    @OnClick(R.id.tvOfferClose, R.id.tvActionBarTabHireClose, R.id.imgActionBarViewAsClose)
    @Optional
    fun close() {
        // Unsaved edits lead to the discard prompt; otherwise the screen closes directly.
        if (isChange) {
            showConfirmNotSave()
        } else {
            back()
        }
    }

    /**
     * Upload mode counts as an error while the upload picker is still visible, meaning no file is
     * attached, and flags the picker. Component mode defers to isErrorOfferData.
     */
    private val isErrorData: Boolean
        get() {
            return if (isUploadOffer) {
                if (containerOfferUpload?.visibility == View.VISIBLE) {
                    resumeFragment?.requireError(true)
                    true
                } else false
            } else {
                isErrorOfferData
            }
        }

    /**
     * Has three outcomes. With no offer chosen, it paints the spinner and title in error colours
     * and returns true. When something changed, or the label is still send_offer, it rebuilds the
     * component views from current values and returns true if offerDetail has no component list or
     * any component reports isError. Otherwise it returns false.
     */
    private val isErrorOfferData: Boolean
        get() {
            if (offerID == 0.toLong()) {
                llOfferContent?.visibility = View.GONE
                tvOfferError?.visibility = View.VISIBLE
                tvOfferSelectTitle?.setTextColor(
                    ImageUtil.getColor(context, R.color.colorError)
                )
                spinnerOfferSelect?.background = ImageUtil.getDrawable(
                    context, R.drawable.bg_spinner_error
                )
                return true
            } else if (isChange || textSendButton.equals(
                    ActivityUtil.getString(
                        context,
                        R.string.send_offer
                    ), ignoreCase = true
                )
            ) {
                // Rebuilding first lets addOfferComponentView fill missing values and reorder the
                // list before the error flags are read.
                addOfferComponentView()
                if (offerDetail?.offerComponents != null) {
                    // The list read here is the same object as offerComponents once init or save
                    // has assigned it.
                    for (component in offerDetail!!.offerComponents.orEmpty()) {
                        if (component.isError) {
                            return true
                        }
                    }
                } else {
                    return true
                }
            }
            return false
        }

    /**
     * Builds a spinner map of offer id to name in list order. Offers with a null or 0 id are
     * skipped, and a repeated id keeps one entry holding the last name. The "0" select entry goes
     * last.
     */
    private fun setSpinnerSelectOffer() {
        val listValueKeyString = LinkedHashMap<String, String>()
        if (offerDetail != null && offerDetail!!.listOffers != null) {
            for (offer in offerDetail!!.listOffers.orEmpty()) {
                val id = offer.id ?: 0L
                if (id != 0.toLong()) {
                    listValueKeyString[id.toString()] = offer.name ?: ""
                }
            }
        }

        listValueKeyString["0"] = ActivityUtil.getString(context, R.string.select)
        // Position of the current offerID in the map. The map keeps insertion order, e.g. offers
        // 12 and 15 give keys "12", "15", "0".
        val posOrdinal = Util.indexByKeyHashMap(offerID.toString(), listValueKeyString)
        if (context != null) {
            Util.setDataFoSpinner(
                context, spinnerOfferSelect,
                listValueKeyString, posOrdinal, AppParams.SpinnerType.SPINNER_OFFER.ordinal,
                object : SpinnerListener {
                    override fun selectedSpinner(keyValueObject: KeyValueObject) {
                        // The selected tag is parsed to a long. "0", the select entry, falls
                        // through to the error branch.
                        offerID = NumberUtil.convertLongSafe(keyValueObject.tag.toString())
                        if (offerID != 0.toLong()) {
                            val listOffer = offerDetail?.listOffers ?: ArrayList()
                            llOfferContent?.visibility = View.VISIBLE
                            tvOfferError?.visibility = View.GONE
                            spinnerOfferSelect?.background = ImageUtil.getDrawable(
                                context,
                                R.drawable.bg_spinner
                            )
                            tvOfferSelectTitle?.setTextColor(
                                ImageUtil.getColor(
                                    context,
                                    R.color.colorText
                                )
                            )

                            // Only offers from the current list can be adopted. An id missing from
                            // it changes offerID but keeps the old offerDetail.
                            val offer =
                                if (offerDetail != null && offerDetail!!.listOffers != null) offerDetail!!.listOffers!!.firstOrNull { it.id == offerID }
                                else null
                            if (offer != null) {
                                // The chosen entry receives the whole list, so later spinner
                                // rebuilds and selections still see every offer.
                                offer.listOffers = listOffer
                                offerDetail = offer
                                // init rebuilds history, preview and components for the newly
                                // adopted offer.
                                init(offerDetail)
                            }
                        } else {
                            llOfferContent?.visibility = View.GONE
                            tvOfferError?.visibility = View.VISIBLE
                            tvOfferSelectTitle?.setTextColor(
                                ImageUtil.getColor(
                                    context,
                                    R.color.colorError
                                )
                            )
                            spinnerOfferSelect?.background =
                                ImageUtil.getDrawable(
                                    context,
                                    R.drawable.bg_spinner_error
                                )
                        }
                        // Runs for both branches, so the update button tracks every selection.
                        controlButtonApply()
                    }
                }, true
            )
        }
    }

    /**
     * Status prompt from init, shown only on the candidate journey. It cannot be cancelled, so the
     * user must pick an action. Cancel always leaves the screen; the action button leaves only
     * when its label equals the OK string, and otherwise this callback does nothing.
     */
    private fun showConfirmStatusOffer(message: String?) {
        val strAction = offerDetail?.getStringButtonConfirmStatus(context) ?: ""
        val dialog = ConfirmDialogNotSaveFragment.newInstance(
            ActivityUtil.getString(activity, R.string.status_update),
            message.orEmpty(),
            ActivityUtil.getString(activity, R.string.cancel),
            strAction
        )
        dialog.isCancelable = false
        dialog.setOnListenerActionDialog(object :
            ConfirmDialogNotSaveFragment.OnListenerActionDialog {
            override fun actionNo() {
                back()
            }

            override fun actionYes() {
                if (strAction.equals(ActivityUtil.getString(context, R.string.ok), ignoreCase = true)) {
                    back()
                }
            }
        })
        if (activity?.supportFragmentManager != null) dialog.show(
            activity!!.supportFragmentManager,
            ""
        )
    }

    /**
     * Discard leaves the screen. Keep editing does nothing here, so the user stays with their
     * edits.
     */
    private fun showConfirmNotSave() {
        val dialog = ConfirmDialogNotSaveFragment.newInstance(
            ActivityUtil.getString(activity, R.string.unsaved_changes),
            ActivityUtil.getString(
                activity,
                R.string.are_you_sure_you_want_to_close_this_all_fields_will_be_lost
            ),
            ActivityUtil.getString(activity, R.string.keep_editing),
            ActivityUtil.getString(activity, R.string.discard)
        )
        dialog.setOnListenerActionDialog(object : ConfirmDialogNotSaveFragment.OnListenerActionDialog {
            override fun actionYes() {
                back()
            }

            override fun actionNo() {}
        })
        if (activity?.supportFragmentManager != null) dialog.show(
            activity!!.supportFragmentManager,
            ""
        )
    }

    /**
     * A null offer id means the offer was never sent, so the label reads send offer; any id gives
     * update offer. The label is stored for isErrorOfferData and the previews.
     */
    private fun textUpdateButton(id: Long?) {
        textSendButton = ActivityUtil.getString(
            activity,
            if (id == null) R.string.send_offer else R.string.update_offer
        )

        tvOfferUpdate?.text = textSendButton
    }


    /**
     * viewAdmin equal to 1 disables every view inside the offer scroll view. updateUIOffer may
     * then apply its own enable or disable through disableOffer.
     */
    private fun textForSendOffer() {
        if (isTablet) {
            tvOfferTitle?.text = ActivityUtil.getString(activity, R.string.confirm_offer_details)
        }
        if (preferences()?.viewAdmin == 1) {
            ViewUtil.disableAllView(sCVOffers)
        } else {
            ViewUtil.enableAllView(sCVOffers)
        }
    }

    /**
     * Called with the stored file from addUploadView and with each new upload from the picker
     * callback. An empty URL shows the picker and hides the confirm area; a URL shows the file row
     * instead.
     */
    fun setUploadFileOffer(url: String?, fileName: String?) {
        // Ends any loading indicator started by the upload callback.
        hideLoading(false)
        layoutUploading?.visibility = View.GONE
        urlFile = url ?: ""
        this.fileName = fileName ?: ""
        if (isTablet) llOfferExternalNoData?.visibility = View.GONE
        if (StringUtils.isNotEmpty(urlFile)) {
            containerOfferUpload?.visibility = View.GONE
            layoutOfferFile?.visibility = View.VISIBLE
            containerConfirm?.visibility = View.VISIBLE
        } else {
            containerOfferUpload?.visibility = View.VISIBLE
            containerConfirm?.visibility = View.GONE
            layoutOfferFile?.visibility = View.GONE
        }
        layoutOfferFile?.background =
            ImageUtil.getDrawable(context, R.drawable.bg_border_eef1f1_radius_8)
        imgHireTabIcon?.setImageResource(R.drawable.ic_upload)
        ActivityUtil.fillColorImageView(context, imgHireTabIcon, R.color.colorNoChat)
        llHireTabPhoto?.visibility = View.GONE
        tvItemHireTabDes?.visibility = View.GONE
        // Uses the parameter, not the field of the same name, so a null argument shows an empty
        // name.
        val strings: MutableList<String> = fileName?.split("_")?.toMutableList() ?: ArrayList()

        // drop a leading numeric prefix from the stored file name
        if (strings.size > 1 && NumberUtil.convertLongSafe(strings[0]) != 0.toLong()) {
            // Example: "1650_offer_letter.pdf" splits into "1650", "offer", "letter.pdf". The
            // first part parses to 1650, which is non-zero, so it is removed and
            // "offer_letter.pdf" is shown. "offer.pdf" or "0_offer.pdf" are shown unchanged.
            strings.removeAt(0)
            tvItemHireTabName?.text = WordUtils.join(strings, "_")
        } else {
            tvItemHireTabName?.text = fileName ?: ""
        }

        val layoutParams = llTagBanner?.layoutParams
        if (layoutParams != null) {
            // The file row banner gets a fixed 50 dp height.
            layoutParams.height = NumberUtil.dp(context, 50f)
        }
        imgItemHireNext?.setImageResource(R.drawable.remove)
        ActivityUtil.fillColorImageView(
            context,
            imgItemHireNext, R.color.colorNoChat
        )
        // The remove icon clears the preview and URL but keeps fileName, then re-evaluates the
        // button. Because the URL is now empty, isChange becomes true.
        imgItemHireNext?.setOnClickListener {
            val frg = childFragmentManager.findFragmentById(R.id.fragment_dialog_employee_offer)
            if (frg is OfferDetailFragment) frg.clearWebView()
            containerOfferUpload?.visibility = View.VISIBLE
            layoutOfferFile?.visibility = View.GONE
            urlFile = ""
            controlButtonApply()
        }
        // The offer selector never shows together with an uploaded file.
        llOfferSelect?.visibility = View.GONE

        // The preview refreshes before the button, so both reflect the new URL.
        setPreView()
        controlButtonApply()
    }

    /**
     * Sets offer listener.
     *
     * @param offerListener the offer listener
     */
    fun setOfferListener(offerListener: OfferListener?) {
        this.offerListener = offerListener
    }

    /**
     * Collects every "{OfferToken-" marker with exactly six word characters and its closing brace,
     * in the order they appear in the letter. Repeats are kept, and indexOf later uses the first.
     * Example: "Hi {OfferToken-abc123}, pay {OfferToken-XYZ789}" gives both tokens in that order.
     */
    private fun getIndexSortComponent(string: String): List<String> {
        val listToken: MutableList<String> = ArrayList()
        try {
            val tokenPattern = Pattern.compile("\\{OfferToken-[\\w\\d]{6}\\}")
            val matcher = tokenPattern.matcher(string)

            while (matcher.find()) {
                val group = matcher.group()
                listToken.add(group)
            }
        } catch (ex: Exception) {
            DebugLog.d(TAG, ex.message ?: "")
        }
        return listToken
    }

    /**
     * Orders the components by where their tokens appear in the offer letter, then rebuilds one
     * view per component into llOfferContent.
     */
    private fun addOfferComponentView() {
        val offerLetter = offerDetail?.offerLetter ?: ""
        val sortToken = getIndexSortComponent(offerLetter)
        //Init order component
        for (component in offerComponents) {
            // Only for offers without their own components, where init supplied defaults, a
            // hard-coded pay rate is pinned first with -2 and a start date second with -1.
            if (offerDetail != null && !offerDetail!!.hasComponentOffer && component.isPayRateHard()) {
                component.order = -2
            } else if (offerDetail != null && !offerDetail!!.hasComponentOffer && component.isStartDateHard()) {
                component.order = -1
            } else {
                // Tokens absent from the letter get -1 and tie with the pinned start date. A null
                // token keeps the order the component already had. Example: tokens [T2, T1] with a
                // hard pay rate give orders -2, 1, 0, so the result is pay rate, T2, T1.
                component.token?.let { component.order = sortToken.indexOf(it) }
            }
        }
        // sortBy is stable, so equal orders keep their previous relative positions.
        offerComponents.sortBy { it.order }

        // Every call discards all component views and builds fresh ones, all sharing one save
        // listener.
        llOfferContent?.removeAllViews()
        val listener = OfferComponentSaveListener(this)
        if (context != null) {
            var i = 0
            for (component in offerComponents) {
                // A missing value is filled from the offer's stored value for the same token, and
                // that value stays on the component.
                if (component.value == null) {
                    component.value = offerDetail?.getValueByComponentToken(component.token)?.value
                }
                if (component.isDropDown()) {
                    val dropDownView = DropDownView(requireContext())
                    dropDownView.setFirstLoad(firstPayRate)
                    dropDownView.setComponentValue(component)
                    dropDownView.setOfferComponentListener(listener)
                    llOfferContent?.addView(dropDownView)
                } else if (component.isOpenText()) {
                    // Components with a validation mask get the masked text view; others get the
                    // plain one.
                    if (component.validationMask()) {
                        val openTextView = OpenTextWithMaskView(requireContext())
                        openTextView.setFirstLoad(firstPayRate)
                        openTextView.setComponentValue(component)
                        openTextView.offerComponentListener = listener
                        llOfferContent?.addView(openTextView)
                    } else {
                        val openTextView = OpenTextView(requireContext())
                        openTextView.setFirstLoad(firstPayRate)
                        openTextView.setComponentValue(component)
                        openTextView.offerComponentListener = listener
                        llOfferContent?.addView(openTextView)
                    }
                } else if (component.isAdditionalDate() || component.isStartDate()) {
                    val dateView = DateView(requireContext())
                    dateView.setFirstLoad(firstPayRate)
                    dateView.setComponentValue(
                        component,
                        offerDetail?.employment,
                        offerDetail?.stageId ?: 0,
                        preferences(),
                        activity?.supportFragmentManager
                    )
                    dateView.setOfferComponentListener(listener)
                    llOfferContent?.addView(dateView)
                } else if (component.isPayRate() || component.isAdditionalPayRate()) {
                    val payRateView = PayRateView(requireContext())
                    payRateView.setFirstLoad(firstPayRate)
                    payRateView.setComponentValue(component, pay)
                    payRateView.setOfferComponentListener(listener)
                    llOfferContent?.addView(payRateView)
                } else if (component.isDocs()) {
                    // Two or more documents get a DocView. Exactly one is stored as the value with
                    // no view, and none adds nothing.
                    if (component.getDocs().size > 1) {
                        // The callback replaces the component at the position it had when the
                        // views were built.
                        val docView = DocView(requireContext())
                        docView.setDocViewListener(OfferDocViewListener(i, this, listener))
                        docView.setFirstLoad(firstPayRate)
                        docView.setComponentValue(component, activity)
                        docView.setOfferComponentListener(listener)
                        llOfferContent?.addView(docView)
                    } else if (component.getDocs().size == 1) {
                        component.value = component.getDocs()
                    }
                }
                // Counts every component, including those without a view, so i always equals the
                // component's index in the sorted list.
                i++
            }
        }
    }


    /**
     * Tablet only, and only when the embedded preview exists. Upload mode loads the file URL,
     * while component mode re-renders the text.
     */
    internal fun setPreView() {
        if (isTablet) {
            val frg = childFragmentManager.findFragmentById(R.id.fragment_dialog_employee_offer)
            if (frg is OfferDetailFragment) {
                if (isUploadOffer) {
                    frg.loadUploadOffer(urlFile)
                } else {
                    frg.changePreviewText(firstPayRate)
                }
            }
        }
    }

    /**
     * Any exception from the transaction, such as committing after the state is saved, is dropped,
     * leaving the previous child in place.
     */
    private fun callFragmentInsideDialog(frg: Fragment, resID: Int) {
        try {
            childFragmentManager
                .beginTransaction()
                .replace(resID, frg)
                .commit()
        } catch (ignored: Exception) {
        }
    }

    /**
     * Mutates the list it is given: a title entry is inserted at index 0 only when none is
     * present, so repeated calls add no second title. An empty list hides the section instead.
     */
    private fun addHistoryView(histories: MutableList<History>) {
        llEmployeeHistory?.removeAllViews()
        if (histories.size > 0) {
            if (histories.find { it.isTitle == true } == null) {
                val titleHistory = History()
                titleHistory.isTitle = true
                histories.add(0, titleHistory)
            }
            showHistory(true)
            for (history in histories) {
                val view = ViewUtil.getLayoutInflaterFragment(this)
                    ?.inflate(R.layout.item_employee_history, null)
                val cImgEmployeeHistoryPhoto = view?.findViewById<View>(
                    R.id.cImgEmployeeHistoryPhoto
                ) as? ImageView
                val tvEmployeeHistoryAction = view?.findViewById<View>(
                    R.id.tvEmployeeHistoryAction
                ) as? TextView
                val tvEmployeeHistoryTime = view?.findViewById<View>(
                    R.id.tvEmployeeHistoryTime
                ) as? TextView
                val llEmployeePhoto = view?.findViewById<View>(R.id.llEmployeePhoto) as? LinearLayout

                // Title rows use the full 23 dp icon. Entries use half of it, rounded down by
                // integer division.
                val dpSize = NumberUtil.dp(context, 23f)
                if (!history.isTitle) {
                    tvEmployeeHistoryAction?.setTypeface(
                        Typeface.createFromAsset(
                            context?.assets, "fonts/OpenSans-Semibold.ttf"
                        ), Typeface.BOLD
                    )
                    tvEmployeeHistoryAction?.setTextSize(
                        TypedValue.COMPLEX_UNIT_SP, 14f
                    )
                    cImgEmployeeHistoryPhoto?.layoutParams = LinearLayout.LayoutParams(
                        dpSize / 2,
                        dpSize / 2
                    )
                    // In-progress entries read "updated" when the list holds more than two items,
                    // the title plus at least two entries, and "sent" otherwise. Example: title
                    // plus one entry gives size 2 and "sent"; title plus two gives size 3 and
                    // "updated".
                    val nameStatus = when (history.offerStatus) {
                        AppParams.OfferStageStatus.OFFER_IN_PROGRESS.value -> if (histories.size > 2) ActivityUtil.getString(
                            activity, R.string.updated
                        ) else ActivityUtil.getString(
                            activity, R.string.sent
                        )
                        else -> history.getNameStatus()
                    }
                    val backgroundStatus = history.getBackgroundStatus()
                    val iconStatus = history.getIconStatus()
                    llEmployeePhoto?.setBackgroundResource(backgroundStatus)
                    var name = if (history.sendByUserName != null) history.sendByUserName else ""
                    // Accepted and declined entries are attributed to the candidate's name instead
                    // of the sender's.
                    if (history.offerStatus == AppParams.OfferStageStatus.OFFER_ACCEPTED.value
                        || history.offerStatus == AppParams.OfferStageStatus.OFFER_DECLINED.value
                    ) {
                        name = leadSelected?.name ?: ""
                    }
                    tvEmployeeHistoryAction?.text = "$name $nameStatus"
                    // The localized format joins the formatted date and time of sendAt. A missing
                    // sendAt is passed as "".
                    val time = String.format(
                        ActivityUtil.getString(
                            activity, R.string._at_
                        ),
                        DateParser.convertDateToStringTabOffer(
                            context, history.sendAt ?: ""
                        ),
                        DateParser.convertFormatTime(
                            context, history.sendAt ?: "", true
                        )
                    )
                    Util.checkNullSetText(tvEmployeeHistoryTime, time)
                    cImgEmployeeHistoryPhoto?.setImageResource(iconStatus)
                    ActivityUtil.fillColorImageView(context, cImgEmployeeHistoryPhoto, R.color.colorWhite)
                } else {
                    tvEmployeeHistoryAction?.setTextSize(
                        TypedValue.COMPLEX_UNIT_SP, 16f
                    )
                    tvEmployeeHistoryAction?.setTypeface(
                        Typeface.createFromAsset(
                            context?.assets, "fonts/OpenSans-Regular.ttf"
                        ), Typeface.NORMAL
                    )
                    cImgEmployeeHistoryPhoto?.layoutParams = LinearLayout.LayoutParams(dpSize, dpSize)
                    llEmployeePhoto?.setBackgroundResource(R.drawable.bg_circle_transparent)
                    tvEmployeeHistoryAction?.text = ActivityUtil.getString(
                        activity, R.string.offer_history
                    )
                    cImgEmployeeHistoryPhoto?.setImageResource(R.drawable.ic_history)
                    // Title rows pass null so their time text is handled by Util.checkNullSetText.
                    Util.checkNullSetText(tvEmployeeHistoryTime, null)
                }
                ViewUtil.addView(llEmployeeHistory, view)
            }
        } else {
            showHistory(false)
        }
    }

    private fun showHistory(isShow: Boolean) {
        if (isShow) {
            llEmployeeHistory?.visibility = View.VISIBLE
            viewHistory?.visibility = View.VISIBLE
        } else {
            llEmployeeHistory?.visibility = View.GONE
            viewHistory?.visibility = View.GONE
        }
    }

    /**
     * Builds upload mode: it reads the stored file, embeds the tablet preview, installs the upload
     * picker and renders the current file.
     */
    private fun addUploadView() {
        rlOfferUpload?.visibility = View.VISIBLE
        llOfferSelect?.visibility = View.GONE
        // selectedUploadOffer is a JSON string. Only "file_name" and "upload_offer_url" are read,
        // and a parse failure leaves both fields as they were.
        val fileObject = JsonUtil.convertStringToJson(offerDetail?.selectedUploadOffer)
        if (fileObject != null) {
            try {
                if (fileObject.has("file_name")) {
                    fileName = fileObject["file_name"].asString
                }
                if (fileObject.has("upload_offer_url")) {
                    urlFile = fileObject["upload_offer_url"].asString
                    // Setting the origin equal to the current URL makes isChange start false
                    // unless the URL is empty.
                    urlFileOrigin = urlFile
                }
            } catch (e: Exception) {
                DebugLog.d(TAG, e.message ?: "")
            }
        }

        if (isTablet) {
            val offerDetailFragment =
                OfferDetailFragment.newInstance(pay, leadSelected, offerDetail, offerID, firstPayRate, fromTo, urlFile, isUploadOffer, textSendButton)
            offerDetailFragment.setOfferConfirmListener(object : OfferDetailFragment.OfferConfirmListener {
                override fun onOfferConfirmSend() {
                    offerListener?.onOfferSend()
                    back()
                }

                override fun close() {
                    back()
                }
            })

            callFragmentInsideDialog(offerDetailFragment, R.id.fragment_dialog_employee_offer)
        }

        // The picker is created fresh on every call, with no candidate data, in its OFFER type.
        val resumeTabFragment =
            ResumeTabFragment.newInstance(null, null, ResumeTabFragment.Type.OFFER.ordinal)
        resumeTabFragment.setResumeListener(object : ResumeTabFragment.ResumeListener {
            override fun startGetMessage(isStart: Boolean) {}
            // A finished upload reports its URL; the display name is derived from that URL's path.
            override fun reloadDetail(url: String?, candidateDetail: CandidateDetail?) {
                setUploadFileOffer(url, FileUtil.getFileNameFromPath(url))
            }

            override fun uploadFile(bitmap: Bitmap?, file: File?, type: Int) {
                // File picking and photo preview requests are forwarded to offerListener, so the
                // host handles them.
                offerListener?.uploadFile(bitmap, file, type)
            }

            override fun previewPhoto(uri: Uri?, file: File?, type: Int) {
                offerListener?.previewPhoto(uri, file, type)
            }

            override fun showUploadLoading(isShow: Boolean) {
                if (isShow) {
                    showLoading(true)
                } else {
                    hideLoading(true)
                }
            }

            override fun reload(url: String?) {
            }

            // Errors appear as a warning toast. An invalid type shows the fixed file-type message;
            // otherwise errorString is shown.
            override fun showErrorFromLeadDetailInvalid(error: Boolean, invalid: Boolean, errorString: String) {
                if (error) {
                    Util.showToast(null, this@OfferFragment, if (invalid) ActivityUtil.getString(
                        context,
                        R.string.you_can_t_upload_files_of_this_type
                    ) else errorString, R.color.colorErrortext, R.color.colorWhite, 0, R.drawable.ic_warning)
                }
            }
        })
        FragmentUtil.callFragmentInsideDialog(this, resumeTabFragment, R.id.fragment_offer_upload)

        // Renders the stored file, or shows the picker when the URL is empty.
        setUploadFileOffer(urlFile, fileName)
    }

    /**
     * Hides the shared loading overlay, whatever mode is passed.
     */
    fun hideLoading(isUpload: Boolean) {
        Util.hideLoading(llLoadingView, loadingView)
    }

    /**
     * Shows the shared loading overlay, whatever mode is passed.
     */
    fun showLoading(isUpload: Boolean) {
        Util.showLoading(llLoadingView, loadingView)
    }

    /**
     * Applies an offer to the screen in a fixed order: history, status prompt, component flag,
     * tablet preview, then the upload or component views, and finally button and enable state.
     * Callers pass the current offerDetail, so the flag set here lands on the same object.
     */
    private fun init(employeeOfferDetail: OfferDetail?) {

        val histories = employeeOfferDetail?.histories ?: ArrayList()
        addHistoryView(histories)
        val messageStatus =
            employeeOfferDetail?.getMessageOfferStatus(
                context,
                leadSelected?.name ?: "",
                pay?.statusName ?: ""
            ) ?: ""
        // A non-empty status message from the offer triggers the blocking status dialog, and only
        // on the candidate journey.
        if (fromTo == OfferFrom.CANDIDATE_JOURNEY.ordinal && StringUtils.isNotEmpty(messageStatus)) {
            showConfirmStatusOffer(messageStatus)
        }

        // True only when the offer arrived with at least one component of its own.
        // addOfferComponentView relies on it to pin the default pay rate and start date.
        offerDetail?.hasComponentOffer =
            (employeeOfferDetail != null && employeeOfferDetail.offerComponents != null
                    && employeeOfferDetail.offerComponents!!.isNotEmpty())

        // Each call replaces the preview fragment in the tablet container.
        if (isTablet) {
            val offerDetailFragment =
                OfferDetailFragment.newInstance(pay, leadSelected, offerDetail, offerID, firstPayRate, fromTo, urlFile, isUploadOffer, textSendButton)
            offerDetailFragment.setOfferConfirmListener(object : OfferDetailFragment.OfferConfirmListener {
                override fun onOfferConfirmSend() {
                    offerListener?.onOfferSend()
                    back()
                }

                override fun close() {
                    back()
                }
            })

            callFragmentInsideDialog(offerDetailFragment, R.id.fragment_dialog_employee_offer)
        }

        // Upload mode makes sure an offer object exists before addUploadView reads its stored
        // file.
        if (isUploadOffer) {
            if (offerDetail == null) {
                offerDetail = OfferDetail()
            }
            if (offerDetail?.offerStatus == null) offerDetail?.offerStatus =
                offerDetail?.offerStatus
            addUploadView()
        } else {
            containerConfirm?.visibility = View.VISIBLE
            rlOfferUpload?.visibility = View.GONE
            llOfferSelect?.visibility = View.VISIBLE
            containerOfferUpload?.visibility = View.GONE
            // A known offer shows the confirm area; without one, the no-data message replaces it.
            if (offerID != 0.toLong()) {
                llOfferExternalNoData?.visibility = View.GONE
                containerConfirm?.visibility = View.VISIBLE
            } else {
                llOfferExternalNoData?.visibility = View.VISIBLE
                containerConfirm?.visibility = View.GONE
            }

            // Offers without their own components use getDefaultComponent; a null offer yields an
            // empty list.
            val components = employeeOfferDetail?.let {
                if (!it.hasComponentOffer) it.getDefaultComponent(
                    context
                ) else it.offerComponents
            }
                ?: ArrayList()
            // The same list object becomes offerDetail.offerComponents, so edits through the views
            // are visible on both.
            offerComponents = components as MutableList<OfferComponent>
            offerDetail?.offerComponents = offerComponents
            firstPayRate = true
            // The preview replace above is committed asynchronously, so the preview is refreshed
            // 500 ms later. The Timer fires on a background thread, hence runOnUiThread, and
            // nothing happens once the activity is gone.
            Timer().schedule(500) {
                activity?.runOnUiThread { setPreView() }
            }
            addOfferComponentView()
        }
        controlButtonApply()
        textForSendOffer()
    }

    /**
     * Fetches the offer and passes the result to updateUIOffer. The loading overlay stays up until
     * the observer fires.
     */
    private fun getOfferDetail(offer_id: Long) {
        showLoading(false)
        val params = HashMap<String, Any>()
        // Company flags and ids go in every request. company_id falls back to "" when no company
        // is set.
        params["candidate_language_on"] = if (Util.isTrue(preferences()?.companySuper?.companySettings?.candidateLanguageOn)) 1 else 0
        params["candidate_id"] = NumberUtil.convertLongSafe(leadSelected?.id)
        params["company_id"] = preferences()?.currentCompany?.id ?: ""
        if (offer_id != 0.toLong()) {
            params["offer_id"] = offer_id
        } else {
            // Without an offer id, the stage comes from pay and falls back to the offer's stageId.
            // It is sent only when non-zero.
            var stageID = pay?.stageID ?: 0L
            if (stageID == 0.toLong()) stageID =
                offerDetail?.stageId ?: 0L
            if (stageID != 0.toLong()) params["stage_id"] = stageID
            // status_id is sent when pay is null, as 0, or when its statusID is anything but 0.
            // Example: statusID null also counts as not 0, so 0 is sent; statusID 0 sends nothing.
            if (pay == null || pay?.statusID != 0.toLong()) params["status_id"] =
                pay?.statusID ?: 0L

        }
        val headers = preferences()?.headers
        if (offerViewModel == null) {
            offerViewModel = ViewModelProvider(this).get(
                OfferViewModel::class.java
            )
        }

        val observer: Observer<JsonObject?> =
            object : Observer<JsonObject?> {
                override fun onChanged(jsonObject: JsonObject?) {
                    // observeForever delivers whatever the lifecycle state, so results arriving
                    // after detach are ignored.
                    if (!isAdded) return
                    hideLoading(false)
                    // A null result closes the screen.
                    if (jsonObject == null) {
                        back()
                    } else {
                        var offer: OfferDetail? = null
                        try {
                            if (jsonObject is JsonElement) {
                                offer = Gson().fromJson(
                                    jsonObject,
                                    OfferDetail::class.java
                                )
                            } else if ((jsonObject as Any) is String) {
                                offer = Gson().fromJson(jsonObject as Any as String, OfferDetail::class.java)
                            }
                        } catch (ex: Exception) {
                            DebugLog.d("ERROR", ex.message ?: "")
                        }
                        if (offer != null && offer.hasValueOffer()) {
                            offer.histories = offer.historySelected()
                        }
                        // isSetOffer false makes updateUIOffer take the id from offer.id.
                        updateUIOffer(offer, false)
                    }
                }
            }
        if (headers != null) {
            offerViewModel!!.getDetailOffer(headers, params).observeForever(observer)
        }
    }

    /**
     * A null offer leaves the screen untouched. Otherwise the offer's mode, id and button label
     * are adopted, an entry from listOffers may replace it, and init renders the result.
     */
    private fun updateUIOffer(offer: OfferDetail?, isSetOffer: Boolean) {
        if (offer != null) {
            textUpdateButton(offer.id)
            isUploadOffer = offer.isUploadOffer()
            offerDetail = offer
            // Passed offers carry the id in offerId, fetched ones in id. A missing id becomes 0.
            offerID = (if (isSetOffer) offer.offerId else offer.id) ?: 0L
            val listOffer = offer.listOffers ?: ArrayList()
            // With a known id, components count as needing a reset when any has a null or empty
            // extraData string. If the offer has no component list, the result is false. With id 0
            // it is always true.
            val isResetComponent = if (offerID != 0.toLong()) {
                offerDetail?.offerComponents?.any { StringUtils.isEmpty(it.extraData?.toString()) } == true
            } else {
                true
            }

            if (!isUploadOffer) {

                // With more than one offer, the selector is shown.
                if (listOffer.size > 1) {
                    llOfferContentSelect?.visibility = View.VISIBLE

                    if (offerID != 0.toLong()) {
                        // An id not in the list appends the current offer so the spinner can show
                        // it. Example: list [10, 11] with offerID 12 becomes [10, 11, 12]. A
                        // listed entry replaces offerDetail and inherits the previous status when
                        // it has none.
                        val oldOffer = listOffer.firstOrNull { it.id == offerID }
                        if (oldOffer == null) {
                            listOffer.add(offer)
                        } else {
                            val oldStatus: Int? = offerDetail?.offerStatus
                            offerDetail = oldOffer
                            if (oldOffer.offerStatus == null) offerDetail?.offerStatus =
                                oldStatus

                        }
                        llOfferContent?.visibility = View.VISIBLE
                    } else {
                        llOfferContent?.visibility = View.GONE
                    }
                    // The list is stored on whichever offer is now current, which
                    // setSpinnerSelectOffer then reads.
                    offerDetail?.listOffers = listOffer
                    setSpinnerSelectOffer()
                } else {
                    // A single listed offer is adopted, with its id, only when a reset is needed.
                    // Otherwise the offer that was passed or fetched stays.
                    if (listOffer.size == 1 && isResetComponent) {
                        val oldStatus: Int? = offerDetail?.offerStatus
                        offerDetail = listOffer.get(0)
                        if (listOffer.get(0).offerStatus == null) offerDetail?.offerStatus =
                            oldStatus
                        offerID = listOffer.get(0).id ?: 0L
                    }
                    llOfferContentSelect?.visibility = View.GONE
                    llOfferContent?.visibility = View.VISIBLE
                }
            }
            // init runs in both modes and receives the possibly replaced offerDetail.
            init(offerDetail)
            // Rebuilt because isUploadOffer may have changed since onViewCreated, which switches
            // the confirm and upload wording.
            if (fromTo == OfferFrom.CANDIDATE_JOURNEY.ordinal) {
                tvEmployeeTitle?.text = WordUtils.fromHtml(
                    String.format(
                        ActivityUtil.getString(
                            activity,
                            if (!isUploadOffer) R.string.to_move_stronglead_namesstrong_from_strongstatus_oldsstrong_to_strongstatus_newsstrong_please_confirm_the_details_below else R.string.to_move_stronglead_namesstrong_from_strongstatus_oldsstrong_to_strongstatus_newsstrong_please_upload_the_offer_bellow
                        ),
                        "<b>" + (leadSelected?.name ?: "") + "</b>",
                        "<b>" + (leadSelected?.candidateJourneyStatus?.statusName ?: "") + "</b>",
                        "<b>" + ActivityUtil.getString(
                            activity,
                            R.string.send_offer
                        ) + "</b>"
                    )
                )
            }
            // The offer decides whether editing is locked, given whether the viewer is a view
            // admin.
            if (offerDetail != null && offerDetail!!.disableOffer(preferences()?.viewAdmin == 1)) {
                ViewUtil.disableAllView(sCVOffers)
            } else {
                ViewUtil.enableAllView(sCVOffers)
            }
        }
    }

    /**
     * Reads isChange once, since each read rewrites the offer's upload flag. Tablets show and
     * enable the update action only for users who are not view admins and only when something
     * changed; phones always enable the save action.
     */
    internal fun controlButtonApply() {
        val isChange = isChange
        if (isTablet) {
            ViewUtil.enDisable(tvOfferUpdate, preferences()?.viewAdmin != 1 && isChange)
            ActivityUtil.showHiddenView(
                preferences()?.viewAdmin != 1 && isChange,
                tvOfferUpdate
            )
        } else {
            ViewUtil.enDisable(tvActionButtonSave, true)
        }
    }

    /**
     * Phones leave through the activity's back handling; tablets dismiss this dialog.
     */
    private fun back() {
        if (!isTablet) {
            activity?.onBackPressed()
        } else {
            FragmentUtil.dismiss(this)
        }
    }

    /**
     * The interface Offer listener.
     */
    interface OfferListener {
        /**
         * On offer send.
         */
        fun onOfferSend()

        /**
         * Preview photo.
         *
         * @param uri  the uri
         * @param file the file
         * @param type the type
         */
        fun previewPhoto(uri: Uri?, file: File?, type: Int)

        /**
         * Upload file.
         *
         * @param bitmap the bitmap
         * @param file   the file
         * @param type   the type
         */
        fun uploadFile(bitmap: Bitmap?, file: File?, type: Int)
    }

    companion object {
        private val TAG = OfferFragment::class.java.simpleName
        /**
         * Argument keys read back in onCreate.
         */
        private const val PAY = "PAY"
        private const val FROM_TO = "FROM_TO"
        private const val LEAD_SELECT = "LEAD_SELECT_EXTRA"
        private const val OFFER = "OFFER"
        private const val TIME_COUNT = 3000L
        private const val UNASSIGNED_LOCATION =
            "Unassigned Location"
        private const val UNSELECTED_JOB = "Unselected Job"

        /**
         * New instance offer fragment.
         */
        fun newInstance(): OfferFragment {
            return OfferFragment()
        }

        /**
         * New instance offer fragment.
         */
        fun newInstance(pay: Pay?): OfferFragment {
            val fragment = OfferFragment()
            val bundle = Bundle()
            bundle.putSerializable(PAY, pay)
            fragment.arguments = bundle
            return fragment
        }


        /**
         * New instance offer fragment.
         *
         * @return the offer fragment
         */
        fun newInstance(
            pay: Pay?,
            fromTo: Int,
            leadSelected: CandidateDetail?
        ): OfferFragment {
            val fragment = OfferFragment()
            val bundle = Bundle()
            bundle.putInt(FROM_TO, fromTo)
            bundle.putSerializable(PAY, pay)
            bundle.putSerializable(LEAD_SELECT, leadSelected)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * New instance offer fragment.
         *
         * @param pay            the pay
         * @param fromTo         the from to
         * @param leadSelected   the lead selected
         * @param employeeOffer the employee offer
         * @return the offer fragment
         */
        fun newInstance(
            pay: Pay?,
            fromTo: Int,
            leadSelected: CandidateDetail?,
            employeeOffer: OfferDetail?
        ): OfferFragment {
            val fragment = OfferFragment()
            val bundle = Bundle()
            bundle.putInt(FROM_TO, fromTo)
            bundle.putSerializable(PAY, pay)
            bundle.putSerializable(LEAD_SELECT, leadSelected)
            bundle.putSerializable(OFFER, employeeOffer)
            fragment.arguments = bundle
            return fragment
        }
    }
}
