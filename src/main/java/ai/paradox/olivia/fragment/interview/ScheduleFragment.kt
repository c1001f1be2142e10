/*
 * Runs the interview-scheduling flow for one candidate inside a dialog. Once the view exists it
 * fetches an interview review, then the interview settings, and uses both to choose which child
 * fragment to show in containerSchedule: the section chooser, the preview, the schedule modal, the
 * event modal or the cancel modal. It works in one of two modes. In assist mode (isInAssist) it
 * forwards loading, scrolling and modal calls to scheduleActionListener; otherwise it forwards
 * them to a parent AssistFragment. Child modals report completion through scheduleListener, which
 * reloads the review in the background and lists the returned messages. The interviewReview and
 * interviewSetting fields are shared by every step, so the call* methods depend on both requests
 * having already filled them.
 */
package ai.paradox.olivia.fragment.interview

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.comons.BottomSheetFragment
import ai.paradox.olivia.fragment.assist.AssistFragment
import ai.paradox.olivia.fragment.base.BaseDialogFragment
import ai.paradox.olivia.fragment.dialog.ConfirmDialogNotSaveFragment
import ai.paradox.olivia.interfaces.ScheduleAssistListener
import ai.paradox.olivia.interfaces.ScheduleListener
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.interviewer.InterviewType
import ai.paradox.olivia.model.interviewnew.AiInfo
import ai.paradox.olivia.model.interviewnew.InterviewReview
import ai.paradox.olivia.model.interviewnew.InterviewSetting
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.viewmodel.InterviewViewModel

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import butterknife.ButterKnife

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject

import java.util.Timer
import java.util.TimerTask

import org.apache.commons.lang.StringUtils

/**
 * Every argument comes from newInstance; onCreate reads them back into the fields below.
 */
class ScheduleFragment : BaseDialogFragment() {

    /**
     * Read only in assist mode; while it is null, every call forwarded to it does nothing.
     */
    var scheduleActionListener: ScheduleAssistListener? = null
    /**
     * Receives the AI info from each review that updateInterviewReview applies.
     */
    interface AssistScheduleListener {
        fun updateAIInfo(aiInfo: AiInfo?)
    }

    // important
    private var interviewViewModel: InterviewViewModel? = null
    /**
     * Set through setAssistScheduleListener; while it is unset, AI info updates are not delivered.
     */
    private var assistScheduleListener: AssistScheduleListener? = null
    /**
     * Both network requests need its id; with a null lead or an empty id, neither request is sent.
     */
    private var leadDetail: CandidateDetail? = null
    /**
     * Assigned in onViewCreated from the current company or the company super settings, falling
     * back to "Olivia".
     */
    private var nameAI: String = ""
    /**
     * Logo shown in the loading greeting row; it must be resolved before the first greeting is
     * drawn.
     */
    private var urlAI: String = ""

    // interview
    private var actionType = 0
    /**
     * Filled by getSettingInterviewNew and replaced by any non-null setting passed to the call*
     * methods.
     */
    private var interviewSetting: InterviewSetting? = null
    /**
     * Stored only when the response parses and the candidate is not flagged unableToContact.
     */
    private var interviewReview: InterviewReview? = null
    /**
     * Set in onPause while the main activity is loading; onResume then clears it and refetches the
     * settings.
     */
    private var isReload: Boolean = false

    // cancel
    private var isCancelSeqMultiDays: Boolean = false

    // AIA
    private var jsonScheduleError: String? = null
    /**
     * Chooses the forwarding target: scheduleActionListener when true, the parent AssistFragment
     * when false.
     */
    private var isInAssist = false
    /**
     * One-shot flag; callSectionModal clears it after opening the schedule modal directly.
     */
    private var autoCLickInterview = false

    /**
     * Created in onViewCreated; modal fragments built before then receive a null listener.
     */
    private var scheduleListener: ScheduleListener? = null

    /**
     * Each argument key is optional; a missing key leaves the field at its default.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // get extras
        if (arguments != null) {
            if (arguments?.containsKey(LEAD_SELECT)!!) {
                // Any value that is not a CandidateDetail is ignored, and leadDetail stays null.
                val `object` = arguments?.getSerializable(LEAD_SELECT)
                if (`object` is CandidateDetail) {
                    leadDetail = `object`
                }
            }
            if (arguments?.containsKey(ACTION_TYPE)!!) {
                actionType = arguments?.getInt(ACTION_TYPE)!!
            }
            if (arguments?.containsKey(JSON_SCHEDULE_ERROR)!!) {
                jsonScheduleError = arguments?.getString(JSON_SCHEDULE_ERROR)
            }
            if (arguments?.containsKey(IS_VIEW_IN_ASSIST)!!) {
                isInAssist = arguments?.getBoolean(IS_VIEW_IN_ASSIST)!!
            }
            if (arguments?.containsKey(AUTO_CLICK_INTERVIEW)!!) {
                autoCLickInterview = arguments?.getBoolean(AUTO_CLICK_INTERVIEW)!!
            }
        }
    }

    /**
     * The listener and the AI logo must be set before the first fetch, because that fetch draws
     * the loading row with urlAI.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        scheduleListener = object : ScheduleListener {
            override fun onCompleted(jsonArray: JsonArray) {
                // A completion from a child modal reloads the review in the background and passes
                // the returned messages on to addViewCompleted.
                getInitInterviewReview(true, jsonArray)
            }
        }

        // The current company's logo wins when both the company and its logo are non-null;
        // otherwise the company super settings are used, and an empty string is used if neither
        // has one.
        urlAI = if (preferences()?.getCurrentCompany() != null && preferences()?.getCurrentCompany()?.aiLogoUri != null) {
            preferences()?.getCurrentCompany()?.aiLogoUri ?: ""
        } else {
            preferences()?.getCompanySuper()?.companySettings?.aiLogoUri ?: ""
        }

        // Same precedence as the logo, with "Olivia" when no name is found.
        nameAI = if (preferences()?.getCurrentCompany() != null && preferences()?.getCurrentCompany()?.aiName != null) {
            preferences()?.getCurrentCompany()?.aiName ?: "Olivia"
        } else {
            preferences()?.getCompanySuper()?.companySettings?.aiName ?: "Olivia"
        }

        // get init interview review
        getInitInterviewReview(false, null)

        resetMarginLayout()
    }

    /**
     * The slide animation and the ButterKnife binding are applied before the view is returned to
     * the framework.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val layoutView: View = inflater.inflate(R.layout.fragment_schedule, container, false)

        // set animation right to left
        ViewUtil.slideFromRightDialog(activity, this)

        // init bind view
        ButterKnife.bind(this, layoutView)
        return layoutView
    }

    override fun onStart() {
        super.onStart()

        // on tablet show the dialog as a side panel
        if (isTablet) {
            // On tablets the window is 450 dp wide at full height, anchored to the end and bottom
            // edges.
            dialog?.window?.setLayout(NumberUtil.dp(context, 450f), WindowManager.LayoutParams.MATCH_PARENT)
            dialog?.window?.setGravity(Gravity.END or Gravity.BOTTOM)
            dialog?.window?.setWindowAnimations(R.style.AppThemeDialog_Slide)
        }
    }

    override fun onResume() {
        super.onResume()

        // report screen view
        TrackingUtil.setCurrentScreen(activity, javaClass.simpleName)

        // set status bar
        ActivityUtil.setAppStatusColor(activity, R.color.colorWhite, false)
        // Refetches only the settings, with isCompleted false and isCallFragment true, so
        // updateInterviewReview runs again on the stored review.
        if (isReload) {
            isReload = false
            getSettingInterviewNew(false, true)
        }
    }

    override fun onPause() {
        super.onPause()
        // The reload is flagged only when the main activity reports that it is loading at pause
        // time.
        if (mainActivity()?.isLoading() == true) {
            isReload = true
        }
    }

    /**
     * In assist mode this replaces the container's layout params, placing it below
     * containerAnything with no margins; outside assist mode the layout is left as inflated.
     */
    private fun resetMarginLayout() {
        if (isInAssist) {
            val params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            params.addRule(RelativeLayout.BELOW, R.id.containerAnything)
            params.setMargins(0, 0, 0, 0)
            val containerSchedule = view?.findViewById<FrameLayout>(R.id.containerSchedule)
            containerSchedule?.layoutParams = params
        }
    }

    /**
     * Enables or disables the whole view tree in one call.
     */
    fun enableView(isEnable: Boolean) {
        if (isEnable) {
            ViewUtil.enableAllView(view)
        } else {
            ViewUtil.disableAllView(view)
        }
    }

    /**
     * Forwarded only in assist mode; otherwise the request is dropped.
     */
    fun requestDisallowInterceptTouchEventParent(isDisable: Boolean) {
        if (isInAssist) {
            scheduleActionListener?.requestDisallowInterceptTouchEventParent(isDisable)
        }
    }

    /**
     * Forwarded only in assist mode; outside it the click is ignored.
     */
    fun neverMindAssistScheduleClick(messageEdit: String, messageNevermind: String, timeSlot: String, isCancel: Boolean) {
        if (isInAssist) {
            scheduleActionListener?.neverMindAssistScheduleClick(messageEdit, messageNevermind, timeSlot, isCancel)
        }
    }

    /**
     * Unlike the neighbouring forwarders, this acts only outside assist mode, through the parent
     * AssistFragment; it does nothing if the parent is some other type.
     */
    fun showHideAnythingElse(isShow: Boolean) {
        if (!isInAssist) {
            (parentFragment as? AssistFragment)?.showHideAnythingElse(isShow)
        }
    }

    /**
     * In assist mode a null fragment is dropped; otherwise it is passed to the parent unchanged.
     */
    fun showInterviewTypeView(fragment: BottomSheetFragment?) {
        if (isInAssist) {
            if (fragment != null) {
                scheduleActionListener?.interviewTypeClick(fragment)
            }
        } else {
            (parentFragment as? AssistFragment)?.showInterviewTypeView(fragment)
        }
    }

    fun showModal(fragment: DialogFragment) {
        if (isInAssist) {
            scheduleActionListener?.showModalFragment(fragment)
        } else {
            (parentFragment as? AssistFragment)?.showModal(fragment)
        }
    }

    /**
     * Has an effect only while the fragment in containerSchedule is a SchedulePreviewFragment.
     */
    fun setActionEnable(enable: Boolean) {
        (childFragmentManager.findFragmentById(R.id.containerSchedule) as? SchedulePreviewFragment)?.setActionEnable(enable)
    }

    /**
     * Loading state goes to the listener in assist mode and to the parent AssistFragment
     * otherwise.
     */
    fun showLoading() {
        if (isInAssist) {
            scheduleActionListener?.showHideLoading(true)
        } else {
            (parentFragment as? AssistFragment)?.showLoading()
        }
    }

    fun hideLoading() {
        if (isInAssist) {
            scheduleActionListener?.showHideLoading(false)
        } else {
            (parentFragment as? AssistFragment)?.hideLoading()
        }
    }

    /**
     * Always asks the parent AssistFragment, whatever the mode; it returns null when the parent is
     * not one.
     */
    fun scrollView(): NestedScrollView? {
        val assistFragment = parentFragment as? AssistFragment
        return assistFragment?.scrollView()
    }

    /**
     * Redraws llScheduleGreeting only when isShowInAssist is true or the fragment is outside
     * assist mode. Both calls in this class pass false for isShowInAssist, so in assist mode they
     * leave the greeting untouched. Existing rows are cleared first. isLoading draws one row with
     * the loader and urlAI. Otherwise there is one message row per string, so a list of two
     * strings gives two rows. A null list with isLoading false just leaves the area empty.
     */
    fun addViewGreeting(list: List<String>?, aiInfo: AiInfo?, isLoading: Boolean, isShowInAssist: Boolean) {
        val params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val size10: Int = NumberUtil.dp(context, 10f)
        // isShowInAssist gives a 10 dp top margin only; otherwise there are 10 dp margins on the
        // left, top and right.
        if (isShowInAssist || !isInAssist) {
            if (isShowInAssist) {
                params.setMargins(0, size10, 0, 0)
            } else {
                params.setMargins(size10, size10, size10, 0)
            }

            val llScheduleGreeting = view?.findViewById<LinearLayout>(R.id.llScheduleGreeting)
            llScheduleGreeting?.layoutParams = params

            view?.findViewById<LinearLayout>(R.id.llScheduleGreeting)?.removeAllViews()
            if (context != null) {
                // The loading row hides the message text and shows the animated loader beside the
                // AI logo.
                if (isLoading) {
                    val inflater1 = ViewUtil.getLayoutInflaterFragment(this@ScheduleFragment)
                    val view1 = inflater1?.inflate(R.layout.item_schedule_greeting, null)

                    val imgItemScheduleAILogo = view1?.findViewById<ImageView>(R.id.imgItemScheduleAILogo)
                    val tvItemScheduleMessage = view1?.findViewById<TextView>(R.id.tvItemScheduleMessage)
                    val imgItemScheduleAILoader = view1?.findViewById<ImageView>(R.id.imgItemScheduleAILoader)
                    ImageUtil.setImageViewGlide(imgItemScheduleAILoader, R.mipmap.chat_loading)
                    ImageUtil.setImageView(imgItemScheduleAILogo, urlAI)
                    tvItemScheduleMessage?.visibility = View.GONE
                    imgItemScheduleAILoader?.visibility = View.VISIBLE
                    ViewUtil.addView(view?.findViewById(R.id.llScheduleGreeting), view1)
                } else if (list != null) {
                    for (item in list) {
                        val inflater1 = ViewUtil.getLayoutInflaterFragment(this@ScheduleFragment)
                        val view1 = inflater1?.inflate(R.layout.item_schedule_greeting, null)

                        val imgItemScheduleAILogo = view1?.findViewById<ImageView>(R.id.imgItemScheduleAILogo)
                        val tvNameAI = view1?.findViewById<TextView>(R.id.tvItemScheduleMessage)
                        val imgItemScheduleAILoader = view1?.findViewById<ImageView>(R.id.imgItemScheduleAILoader)
                        imgItemScheduleAILoader?.visibility = View.GONE
                        // Message rows take the logo from the aiInfo argument, not urlAI, with an
                        // empty string when aiInfo is null.
                        ImageUtil.setImageView(imgItemScheduleAILogo, aiInfo?.aiLogoUri ?: "")
                        tvNameAI?.text = item

                        ViewUtil.addView(view?.findViewById(R.id.llScheduleGreeting), view1)
                    }
                }
            }
        }
    }

    /**
     * When isAddClass is false, the completed list is cleared and the settings refetch uses
     * isCompleted true, so the preview opens with waitSchedule set. When isAddClass is true, old
     * rows are kept and isCompleted is false. The refetch is asynchronous, so the rows below are
     * added before it answers.
     */
    private fun addViewCompleted(jsonArray: JsonArray?, isAddClass: Boolean, isCallFragment: Boolean) {
        // On tablets the main activity's detail panel is reloaded as well.
        if (isTablet) {
            mainActivity()?.reloadDetail()
        }
        if (!isAddClass) {
            view?.findViewById<LinearLayout>(R.id.llScheduleCompleted)?.removeAllViews()
            getSettingInterviewNew(true, isCallFragment)
        } else {
            getSettingInterviewNew(false, isCallFragment)
        }

        // In assist mode the completed list is placed 10 dp below containerSchedule, and the
        // listener is told that the action has finished.
        if (isInAssist) {
            // set margin top
            val params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            params.addRule(RelativeLayout.BELOW, R.id.containerSchedule)
            params.setMargins(0, NumberUtil.dp(context, 10f), 0, 0)

            val llScheduleCompleted = view?.findViewById<LinearLayout>(R.id.llScheduleCompleted)
            llScheduleCompleted?.layoutParams = params

            scheduleActionListener?.finishAction()
        }

        if (context != null && jsonArray != null) {
            // Adds one row per JSON element; if asString throws, the error is logged and the row
            // shows empty text.
            for (element in jsonArray) {
                val inflater1 = ViewUtil.getLayoutInflaterFragment(this@ScheduleFragment)
                val llScheduleCompleted = inflater1?.inflate(R.layout.item_schedule_greeting, null)

                val imgItemScheduleAILogo = llScheduleCompleted?.findViewById<ImageView>(R.id.imgItemScheduleAILogo)
                val tvNameAI = llScheduleCompleted?.findViewById<TextView>(R.id.tvItemScheduleMessage)
                val imgItemScheduleAILoader = llScheduleCompleted?.findViewById<ImageView>(R.id.imgItemScheduleAILoader)
                imgItemScheduleAILoader?.visibility = View.GONE
                // Uses the stored review's AI logo, or an empty string when no review or logo is
                // stored.
                ImageUtil.setImageView(imgItemScheduleAILogo, interviewReview?.aiInfo?.aiLogoUri ?: "")
                var stringMsg = ""
                try {
                    stringMsg = element.asString
                } catch (error: Exception) {
                    DebugLog.d(TAG, error.message ?: "")
                }
                tvNameAI?.text = stringMsg

                ViewUtil.addView(view?.findViewById(R.id.llScheduleCompleted), llScheduleCompleted)
            }
        }

        scrollToBottom()
    }

    /**
     * In assist mode the scroll runs 50 ms later on a Timer thread, which cancels its own timer
     * and hands the scroll to the UI thread. If the activity is gone by then, nothing happens.
     */
    fun scrollToBottom() {
        if (isInAssist) {
            val timer = Timer()
            timer.schedule(object : TimerTask() {
                override fun run() {
                    timer.cancel()
                    activity?.runOnUiThread {
                        scheduleActionListener?.scrollToBottomView()
                    }
                }
            }, 50)
        } else {
            (parentFragment as? AssistFragment)?.scrollToBottom()
        }
    }

    /**
     * isBackround false shows the loading greeting first and later opens the settings-driven
     * child. isBackround true skips the placeholder and ends in addViewCompleted with jsonArray.
     * company_id may be sent as an empty string; the request is sent only when the lead id is
     * non-empty.
     */
    private fun getInitInterviewReview(isBackround: Boolean, jsonArray: JsonArray?) {
        if (!isAdded) {
            return
        }
        if (!isBackround) {
            addViewGreeting(null, null, true, false)
        }

        // show loading
        showLoading()

        val leadId = leadDetail?.id ?: ""
        val companyId = preferences()?.getCurrentCompany()?.id ?: ""
        if (StringUtils.isNotEmpty(leadId)) {
            // request params
            val map: HashMap<String, Any> = HashMap()
            map["candidate_id"] = leadId
            map["company_id"] = companyId
            // The is_olivia_assist flag is added only in assist mode.
            if (isInAssist) {
                map["is_olivia_assist"] = 1
            }

            // get header
            val header = preferences()?.getHeaders()

            // The ViewModel is created lazily on first use and then reused by both requests.
            if (interviewViewModel == null) {
                interviewViewModel = ViewModelProvider(this).get(InterviewViewModel::class.java)
            }
            if (header != null) {
                // observeForever is not tied to this fragment's lifecycle, so a result can arrive
                // after the fragment is detached; the isAdded check drops such results.
                interviewViewModel?.getInitInterviewReview(header, map)?.observeForever(object : Observer<JsonObject> {
                    override fun onChanged(jsonObject: JsonObject?) {
                        if (!isAdded) {
                            return
                        }
                        var interviewReview: InterviewReview? = null
                        if (jsonObject != null) {
                            try {
                                // A parse failure leaves interviewReview null, so apart from
                                // hiding the loader nothing follows.
                                interviewReview = Gson().fromJson(jsonObject, InterviewReview::class.java)
                            } catch (error: Exception) {
                                DebugLog.d("ERROR", error.message ?: "")
                            }
                        }

                        // hide loading
                        hideLoading()

                        // For a candidate flagged unableToContact, the notice dialog is shown, the
                        // parent AssistFragment is closed, and the review is not stored.
                        if (Util.isTrue(interviewReview?.unableToContact?.toString())) {
                            showConfirmUnableInterview()

                            // close assist
                            val assistFragment = parentFragment as? AssistFragment
                            assistFragment?.close()
                        } else if (interviewReview != null) {
                            // The field must be set before either branch, because both read
                            // interviewReview afterwards.
                            this@ScheduleFragment.interviewReview = interviewReview

                            // get setting interview
                            if (!isBackround) {
                                getSettingInterviewNew(false, true)
                            } else {
                                addViewCompleted(jsonArray, false, true)
                            }
                        }
                    }
                })
            }
        }
    }

    /**
     * Both buttons only dismiss the dialog. It is shown through the activity's fragment manager
     * rather than this fragment's.
     */
    private fun showConfirmUnableInterview() {
        val confirmDialogNotSaveFragment = ConfirmDialogNotSaveFragment.newInstance(
                ActivityUtil.getString(activity, R.string.candidate_has_unsubscribed), ActivityUtil.getString(activity, R.string.This_candidate_has_unsubscribed_from_all_interview_communication_channels_and_will_not_receive_any_interview_message_from_the_system), "", ActivityUtil.getString(activity, R.string.close))
        confirmDialogNotSaveFragment.setOnListenerActionDialog(object : ConfirmDialogNotSaveFragment.OnListenerActionDialog {
            override fun actionYes() {
                FragmentUtil.dismiss(confirmDialogNotSaveFragment)
            }

            override fun actionNo() {
                FragmentUtil.dismiss(confirmDialogNotSaveFragment)
            }
        })
        activity?.supportFragmentManager?.let {
            confirmDialogNotSaveFragment.show(it, "")
        }
    }

    /**
     * With isCallFragment false the settings are only refreshed. With both flags true, the
     * candidate gets waitSchedule "1" and the preview opens. With isCompleted false and
     * isCallFragment true, updateInterviewReview chooses the child. A null response leaves
     * interviewSetting unchanged, but a parse failure sets it to null.
     */
    private fun getSettingInterviewNew(isCompleted: Boolean, isCallFragment: Boolean) {
        if (!isAdded) {
            return
        }
        val leadId = leadDetail?.id ?: ""
        val companyId = preferences()?.getCurrentCompany()?.id ?: ""
        if (StringUtils.isNotEmpty(leadId)) {
            // request params
            val map: HashMap<String, Any> = HashMap()
            map["candidate_id"] = leadId
            map["company_id"] = companyId

            // show loading
            showLoading()

            // get headers
            val header = preferences()?.getHeaders()

            if (interviewViewModel == null) {
                interviewViewModel = ViewModelProvider(this).get(InterviewViewModel::class.java)
            }
            if (header != null) {
                interviewViewModel?.getSettingInterviewNew(header, map)?.observeForever(object : Observer<JsonObject> {
                    override fun onChanged(jsonObject: JsonObject?) {
                        if (!isAdded) {
                            return
                        }

                        // hide loading
                        hideLoading()
                        if (jsonObject != null) {
                            interviewSetting = try {
                                Gson().fromJson(jsonObject, InterviewSetting::class.java)
                            } catch (error: Exception) {
                                DebugLog.d("ERROR", error.message ?: "")
                                null
                            }
                            // A non-empty custom type list from customInterviewTypeModify replaces
                            // interviewTypesCustom; a null or empty one leaves it as parsed.
                            if (interviewSetting != null && interviewSetting?.customInterviewTypeModify() != null
                                    && interviewSetting?.customInterviewTypeModify()?.isNotEmpty() == true) {
                                interviewSetting?.interviewTypesCustom = interviewSetting?.customInterviewTypeModify()
                            }
                            if (isCallFragment) {
                                if (isCompleted) {
                                    val candidate = interviewReview?.candidate
                                    // The flag changes only the in-memory candidate that is passed
                                    // to the preview; with no stored candidate, nothing is set.
                                    candidate?.waitSchedule = "1"
                                    interviewReview?.candidate = candidate
                                    callScheduleDetail()
                                } else {
                                    updateInterviewReview(interviewReview)
                                }
                            }
                        }
                    }
                })
            }
        }
    }

    /**
     * Root view for overlays: the listener's root in assist mode, the parent AssistFragment's
     * otherwise.
     */
    fun viewParent(): ViewGroup? {
        return if (isInAssist) {
            scheduleActionListener?.getAssistRootView()
        } else {
            val assistFragment = parentFragment as? AssistFragment
            assistFragment?.viewParent()
        }
    }

    /**
     * Precedence: the section chooser (outside assist mode only), then the preview when the review
     * asks for detail or event detail, then the schedule modal if settings exist. With a null
     * review, nothing is shown.
     */
    private fun updateInterviewReview(interviewReview: InterviewReview?) {
        if (interviewReview != null) {
            // update AI Info
            assistScheduleListener?.updateAIInfo(interviewReview.aiInfo)

            // get view greeting
            addViewGreeting(interviewReview.messages, interviewReview.aiInfo, false, false)

            if (interviewReview.isShowSelection && !isInAssist) {
                callSectionModal(interviewSetting)
            } else if (interviewReview.isShowDetail || interviewReview.isShowEventDetail) {
                // call fragment candidate detail
                callScheduleDetail()
            } else {
                // call fragment candidate modal
                interviewSetting?.let { callScheduleModal(null, it, false) }
            }
        }
    }

    /**
     * Without settings the preview cannot be built, so the parent AssistFragment is closed
     * instead.
     */
    fun callScheduleDetail() {
        if (interviewSetting == null) {
            val assistFragment = parentFragment as? AssistFragment
            assistFragment?.close()
            return
        }

        interviewSetting?.let {
            callFragment(SchedulePreviewFragment.newInstance(interviewReview, it))
        }
    }

    /**
     * A non-null argument becomes the stored setting, but the modals opened below receive the
     * argument itself.
     */
    fun callSectionModal(interviewSetting: InterviewSetting?) {
        if (interviewSetting != null) {
            this.interviewSetting = interviewSetting
        }
        // The direct path needs a stored review that returns false from hasEventInterview; a null
        // review falls to the chooser. Clearing the flag keeps later calls on the chooser.
        if (autoCLickInterview && interviewReview?.hasEventInterview(preferences()?.companySuper?.companySettings?.isEventOrientation == true) == false) {
            callScheduleModal(null, interviewSetting, false)
            autoCLickInterview = false
        } else {
            val scheduleActionFragment = ScheduleActionFragment.newInstance(interviewReview)
            scheduleActionFragment.setScheduleSectionListener(object : ScheduleActionFragment.ScheduleSectionListener {

                override fun sectionClick(type: Int) {
                    // The INTERVIEW ordinal opens the schedule modal; any other section type is
                    // stored on the setting and opens the event modal.
                    if (type == InterviewReview.SectionType.INTERVIEW.ordinal) {
                        callScheduleModal(null, interviewSetting, false)
                    } else {
                        interviewSetting?.sectionType = type
                        callScheduleEventModal(null, interviewSetting)
                    }
                }

            })

            callFragment(scheduleActionFragment)
        }

    }

    /**
     * The cancel modal gets the stored review and setting; its result decides between a partial
     * reload and the completed view.
     */
    fun callScheduleEventCancelModal() {
        val scheduleCancelFragment = ScheduleCancelFragment.newInstance(interviewReview, interviewSetting)
        scheduleCancelFragment.setScheduleCancelListener(object : ScheduleCancelFragment.ScheduleCancelListener {
            override fun cancelSendRequest(isCancelReminder: Boolean, isCancelInterview: Boolean, jsonArray: JsonArray) {
                // When neither a reminder nor an interview was cancelled, the result is ignored.
                if (isCancelReminder || isCancelInterview) {
                    val multidaysList = interviewSetting?.itvSequentialList?.filter { it.isSelectedMultiDays }
                    // In sequential multi-day mode, full completion needs every item but one
                    // selected. With 4 items, 3 selected passes, while 2 selected keeps the modal
                    // flow and, for an interview cancel, reloads the review.
                    if (isCancelSeqMultiDays && multidaysList?.size != (interviewSetting?.itvSequentialList?.size ?: 0) - 1) {
                        if (isCancelInterview) {
                            // reload interview review
                            getInitInterviewReview(true, jsonArray)
                        }
                        return
                    }
                    // The child views are removed first, then the messages are appended, and the
                    // settings are refreshed without opening a new child.
                    view?.findViewById<FrameLayout>(R.id.containerSchedule)?.removeAllViews()
                    addViewCompleted(jsonArray, true, isCallFragment = false)
                }
            }
        })
        callFragment(scheduleCancelFragment)
    }

    /**
     * A null actionViewType falls back to the INTERVIEW ordinal, written onto the setting object
     * itself. With a null setting, no modal opens.
     */
    fun callScheduleEventModal(actionViewType: Int?, interviewSetting: InterviewSetting?) {
        if (interviewSetting != null) {
            this.interviewSetting = interviewSetting
        }
        interviewSetting?.actionViewType = actionViewType ?: InterviewSetting.InterviewTypeAction.INTERVIEW.ordinal

        val scheduleEventModalFragment = interviewSetting?.let { ScheduleEventModalFragment.newInstance(interviewReview, it) }
        scheduleEventModalFragment?.setScheduleToEventListener(scheduleListener)

        scheduleEventModalFragment?.let { callFragment(it) }
    }

    /**
     * The multi-day flag is stored before anything else so the cancel listener reads the mode of
     * the latest modal. The modal gets an empty type list plus the actionType and error JSON taken
     * from the arguments.
     */
    fun callScheduleModal(actionViewType: Int?, interviewSetting: InterviewSetting?, isCancelSeqMultiDays: Boolean) {
        this.isCancelSeqMultiDays = isCancelSeqMultiDays
        if (interviewSetting != null) {
            this.interviewSetting = interviewSetting
        }
        interviewSetting?.actionViewType = actionViewType ?: InterviewSetting.InterviewTypeAction.INTERVIEW.ordinal

        val scheduleModalFragment = interviewSetting?.let {
            ScheduleModalFragment.newInstance(interviewReview,
                    it, ArrayList<InterviewType>(), actionType, jsonScheduleError, isCancelSeqMultiDays)
        }
        scheduleModalFragment?.setScheduleListener(scheduleListener)

        scheduleModalFragment?.let { callFragment(it) }
    }

    /**
     * The container's existing views are removed before the fragment is placed with the zoom
     * transition; the view then scrolls to the bottom.
     */
    fun callFragment(fragment: Fragment) {
        view?.findViewById<FrameLayout>(R.id.containerSchedule)?.removeAllViews()
        FragmentUtil.callZoomInOutFragmentInsideDialog(this@ScheduleFragment, fragment, R.id.containerSchedule)

        scrollToBottom()
    }

    /**
     * Must be called before the review loads for the AI info update to reach the caller.
     */
    fun setAssistScheduleListener(assistScheduleListener: AssistScheduleListener?) {
        this.assistScheduleListener = assistScheduleListener
    }

    companion object {
        private val TAG: String = ScheduleFragment::class.java.simpleName

        // bundle
        private const val LEAD_SELECT = "LEAD_SELECT_EXTRA"            // lead detail
        private const val JSON_SCHEDULE_ERROR = "JSON_SCHEDULE_ERROR"  // string json schedule error message
        private const val ACTION_TYPE = "ACTION_TYPE_EXTRA"            // int action type assist
        private const val AUTO_CLICK_INTERVIEW = "AUTO_CLICK_INTERVIEW"    // auto interview fragment
        private const val IS_VIEW_IN_ASSIST = "IS_VIEW_IN_ASSIST"          // is view in assist fragment

        /**
         * Every key is always written, so onCreate finds them all; a null lead or null JSON is
         * stored as null.
         */
        fun newInstance(leadSelected: CandidateDetail?, actionType: Int, jsonObject: String?, isInAssist: Boolean, autoCLickInterview: Boolean): ScheduleFragment {
            val fragment = ScheduleFragment()
            val bundle = Bundle()
            bundle.putSerializable(LEAD_SELECT, leadSelected)
            bundle.putInt(ACTION_TYPE, actionType)
            bundle.putString(JSON_SCHEDULE_ERROR, jsonObject)
            bundle.putBoolean(IS_VIEW_IN_ASSIST, isInAssist)
            bundle.putBoolean(AUTO_CLICK_INTERVIEW, autoCLickInterview)
            fragment.arguments = bundle
            return fragment
        }
    }
}
