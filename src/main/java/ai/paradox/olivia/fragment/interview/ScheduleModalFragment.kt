package ai.paradox.olivia.fragment.interview

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.EditTextNormalView
import ai.paradox.olivia.custom.EditTextWhiteCustomView
import ai.paradox.olivia.custom.TextViewBoldCustomView
import ai.paradox.olivia.custom.TextViewCustomView
import ai.paradox.olivia.custom.TextViewOneLine
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView
import ai.paradox.olivia.custom.comons.BottomSheetFragment
import ai.paradox.olivia.fragment.base.BaseDialogBackupFragment
import ai.paradox.olivia.interfaces.BottomLayoutScrollListener
import ai.paradox.olivia.interfaces.ScheduleListener
import ai.paradox.olivia.interfaces.ScheduleSeqListener
import ai.paradox.olivia.model.KeyValueObject
import ai.paradox.olivia.model.assist.CalendarAssist
import ai.paradox.olivia.model.companysuper.ListArea
import ai.paradox.olivia.model.interviewer.InterviewType
import ai.paradox.olivia.model.interviewnew.InterviewReview
import ai.paradox.olivia.model.interviewnew.InterviewSetting
import ai.paradox.olivia.model.interviewnew.InterviewSettingValue
import ai.paradox.olivia.model.interviewnew.Interviewer
import ai.paradox.olivia.model.interviewnew.ItvSequentialList
import ai.paradox.olivia.model.interviewnew.PrepInterview
import ai.paradox.olivia.model.interviewnew.Room
import ai.paradox.olivia.model.interviewnew.RoomInfo
import ai.paradox.olivia.model.interviewnew.SchedulingSetting
import ai.paradox.olivia.model.interviewnew.Slot
import ai.paradox.olivia.model.interviewnew.SlotInfo
import ai.paradox.olivia.model.interviewnew.prepinterview.PrepInfo
import ai.paradox.olivia.model.user.User
import ai.paradox.olivia.model.user.UserDetail
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.EffectUtil
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.InterviewUtil
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.SpinnerListener
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.utils.WordUtils
import ai.paradox.olivia.viewmodel.InterviewViewModel
import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.SwitchCompat
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional
import com.fenchtose.tooltip.Tooltip
import com.fenchtose.tooltip.TooltipAnimation
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.util.ArrayList
import java.util.Locale
import java.util.Timer
import kotlin.concurrent.schedule
import kotlinx.android.synthetic.main.fragment_schedule_modal.*
import org.apache.commons.lang.StringUtils
import org.json.JSONArray

/**
 * Registered as the SpinnerListener for the hour, minute and room spinners built by the
 * setDataForSpinner methods, so every pick in those spinners arrives in selectedSpinner. It is
 * also the receiver for ButterKnife click bindings and for the listeners of the child pickers it
 * opens.
 */
class ScheduleModalFragment : BaseDialogBackupFragment(), SpinnerListener {

    /**
     * Bundle keys read by onCreate. The newInstance builders write the same keys as string
     * literals, not through these constants, so renaming one side without the other makes onCreate
     * silently find no value and keep the field default.
     */
    companion object {
        private val TAG = ScheduleModalFragment::class.java.simpleName
        private val ACTION_TYPE = "ACTION_TYPE_EXTRA"
        private val INTERVIEW_REVIEW = "INTERVIEW_REVIEW"
        private val INTERVIEW_TYPE_LIST = "INTERVIEW_TYPE_LIST"
        private val JSON_SCHEDULE_ERROR = "JSON_SCHEDULE_ERROR"
        private val IS_MODAL = "IS_MODAL"
        private val INTERVIEW_SETTING = "INTERVIEW_SETTING"
        private val INDEX_SEQ = "INDEX_SEQ"
        private val CANCEL_SEQ_MULTIDAYS = "CANCEL_SEQ_MULTIDAYS"

        /**
         * Builds the main form without the modal flag. onCreate then leaves isModal false,
         * indexSeq at -1 and isCancelSeqMultiDays false, so every branch that tests those fields
         * takes its main-form path.
         */
        fun newInstance(
            interviewReview: InterviewReview?,
            interviewSetting: InterviewSetting?,
            list: ArrayList<InterviewType>,
            actionType: Int,
            jsonObject: String?
        ): ScheduleModalFragment {
            val fragment = ScheduleModalFragment()
            val arguments = Bundle()
            // The review and setting are stored as Serializable values and the type list as a
            // parcelable list. The literal keys must stay equal to the companion constants because
            // onCreate looks them up through the constants.
            arguments.putSerializable("INTERVIEW_REVIEW", interviewReview)
            arguments.putSerializable("INTERVIEW_SETTING", interviewSetting)
            arguments.putParcelableArrayList("INTERVIEW_TYPE_LIST", list)
            arguments.putInt("ACTION_TYPE_EXTRA", actionType)
            arguments.putString("JSON_SCHEDULE_ERROR", jsonObject)
            fragment.arguments = arguments
            return fragment
        }

        /**
         * Same as the five-argument builder, but it also sets the flag that turns the main form
         * into the cancel screen for a sequential interview spread over several days (see
         * showHideForCancelSeqMultiDays).
         */
        fun newInstance(
            interviewReview: InterviewReview?,
            interviewSetting: InterviewSetting?,
            list: ArrayList<InterviewType>,
            actionType: Int,
            jsonObject: String?,
            isCancelSeqMultiDays: Boolean
        ): ScheduleModalFragment {
            val fragment = ScheduleModalFragment()
            val arguments = Bundle()
            arguments.putSerializable("INTERVIEW_REVIEW", interviewReview)
            arguments.putSerializable("INTERVIEW_SETTING", interviewSetting)
            arguments.putParcelableArrayList("INTERVIEW_TYPE_LIST", list)
            arguments.putInt("ACTION_TYPE_EXTRA", actionType)
            arguments.putString("JSON_SCHEDULE_ERROR", jsonObject)
            arguments.putBoolean("CANCEL_SEQ_MULTIDAYS", isCancelSeqMultiDays)
            fragment.arguments = arguments
            return fragment
        }

        /**
         * Full builder used by callInterviewModal to open the section editor. isModal true
         * switches every layout branch to its modal variant, indexSeq tells the child which entry
         * of itvSequentialList it edits, and the cancel flag is passed through so the child can
         * apply the same delete thresholds.
         */
        fun newInstance(
            interviewReview: InterviewReview?,
            interviewSetting: InterviewSetting?,
            list: ArrayList<InterviewType>,
            actionType: Int,
            jsonObject: String?,
            isModal: Boolean,
            indexSeq: Int,
            isCancelSeqMultiDays: Boolean
        ): ScheduleModalFragment {
            val fragment = ScheduleModalFragment()
            val arguments = Bundle()
            arguments.putSerializable("INTERVIEW_REVIEW", interviewReview)
            arguments.putSerializable("INTERVIEW_SETTING", interviewSetting)
            arguments.putParcelableArrayList("INTERVIEW_TYPE_LIST", list)
            arguments.putInt("ACTION_TYPE_EXTRA", actionType)
            arguments.putString("JSON_SCHEDULE_ERROR", jsonObject)
            arguments.putBoolean("IS_MODAL", isModal)
            arguments.putInt("INDEX_SEQ", indexSeq)
            arguments.putBoolean("CANCEL_SEQ_MULTIDAYS", isCancelSeqMultiDays)
            fragment.arguments = arguments
            return fragment
        }
    }

    /**
     * Character limit for the instruction field, read from an integer resource in initView. The
     * text watcher shows maxCount minus the typed length in tvCounter, and the value stays 0 when
     * the fragment has no context.
     */
    private var maxCount = 0
    /**
     * Raw JSON of the last failed server reply, or the error passed in the arguments. It is handed
     * to the attendee picker so that picker can mark the offending attendees. A success,
     * resetError or attendeesClick (when the attendee row is not flagged) sets it back to null.
     */
    private var jsonScheduleError: String? = null
    /**
     * The setting object that every control writes into directly. It is replaced as a whole only
     * by the prep reset callback, by cancelRequest restoring the opening JSON, and by
     * updateInterviewSetting.
     */
    internal var interviewSetting: InterviewSetting? = null
    /**
     * Sections of a sequential interview in display order. The last entry may be a placeholder
     * with isAddSection set, which draws the add row and is never sent to the server.
     */
    internal var itvSequentialList: ArrayList<ItvSequentialList>

    /**
     * True when this instance edits one section inside the sequential editor. It is read from the
     * arguments and decides nearly every layout and button branch in the class.
     */
    private var isModal = false

    private var interviewReview: InterviewReview? = null
    /**
     * The selected interview type. Its key is the text form of interviewSetting.interviewType and
     * is what isSeqInterviewView parses to decide whether the form is in sequential view.
     */
    private var currentInterviewType: InterviewType
    /**
     * Working attendee list of the form. It is copied into interviewSetting.interviewers only when
     * a request is about to be sent or the attendee picker opens, and setLabelAttendee and
     * getInterviewUser may replace it with another list.
     */
    private var interviewers: ArrayList<Interviewer>
    /**
     * Interview type options shown by the type picker. setDataForSpinnerType rebuilds it from the
     * setting's raw type table, with built-in types first.
     */
    private var listInterviewType: ArrayList<InterviewType>
    /**
     * Action code from the arguments. The value 15 makes type and attendee changes refresh the
     * instruction text, and 17 sets is_resend in the request.
     */
    private var actionType = 0
    /**
     * The section whose modal is currently open. Its order, not its object identity, is used to
     * find the section again when the child modal reports an update or a delete.
     */
    private var currentItvSetting: ItvSequentialList = ItvSequentialList()
    /**
     * Snapshot of the editable fields taken by setFirstValue(true) in onCreate.
     * disEnableUpdateButton and settingButtonText pass the live setting and attendees to its
     * isChange to decide whether anything was edited.
     */
    private var interviewSettingValue: InterviewSettingValue = InterviewSettingValue()
    /**
     * Whether multi-day sequential scheduling was forced when the fragment opened.
     * resetAdHocSetting uses it to turn the forcing back on when the user returns to a sequential
     * type.
     */
    private var forMultiDaysAdHocSetting = false

    /**
     * Hour and minute parts of the duration chosen in the spinners. Duration in minutes is hours *
     * 60 + minutes, so 2 and 15 give 135, and both parts at 0 count as a missing duration.
     */
    private var interViewHours = 0L
    private var interViewMinute = 0L
    /**
     * Room id chosen in the room spinner. 0 is the select placeholder, and editItvDetail sends a
     * room only when the id is not 0 and the room row is visible.
     */
    private var interViewRoom = 0L

    /**
     * When true, the main form becomes a read-only cancel screen for a multi-day sequential
     * interview, and the modal keeps the delete threshold at 3.
     */
    internal var isCancelSeqMultiDays = false

    /**
     * Receives the server messages after a schedule, reschedule or edit succeeds.
     */
    private var scheduleListener: ScheduleListener? = null
    /**
     * Type chosen inside a section modal while in sequential view. When it is not 0, editItvDetail
     * sends it as interview_type instead of the setting's type, and showInterviewTypeView writes
     * it back before opening the list.
     */
    private var interviewSeqTypeBackup = 0

    /**
     * Visibility values used throughout. 0 and 8 are the values of View.VISIBLE and View.GONE, so
     * they behave exactly like those platform constants.
     */
    private var visible: Int = 0
    private val gone: Int = 8
    /**
     * JSON of the interviewers as they arrived in the arguments. callInterviewModal parses it to
     * turn a section's comma-separated interviewer ids back into Interviewer objects.
     */
    private var interviewersOrigin = ""
    /**
     * Position of the edited section in itvSequentialList inside a modal, and -1 in the main form.
     * Every access is guarded by Util.checkPositionInList.
     */
    private var indexSeq = -1
    /**
     * Created lazily by whichever request runs first. Every method that sends a request creates it
     * when it is still null.
     */
    private var interviewViewModel: InterviewViewModel? = null
    /**
     * Company setting that lets the user pick times. It switches buttonForSchedule,
     * settingButtonText, disEnableUpdateButton and disableButtonForSeq to their pick-time layouts
     * and is sent as user_can_pick_time.
     */
    private var isPickTime = false
    /**
     * Prep lists returned by the prep picker. They are kept so the next visit to the picker can be
     * handed the same lists again.
     */
    private var prepInfoCandidates: List<PrepInfo> = ArrayList()
    private var prepInfoInterviewers: List<PrepInfo> = ArrayList()
    /**
     * JSON of the setting at creation. The modal's done button is enabled only while the current
     * JSON differs from it, and the main form's nevermind path rebuilds the setting from it,
     * discarding every edit.
     */
    private var interviewSettingOrigin = ""
    /**
     * Id of the signed-in user. listStringInterview shows the attendee with this user id as the
     * you text.
     */
    private var userID = 0L
    /**
     * Set only on a child modal by callInterviewModal. Through it the child reports section
     * updates, deletes and its own closing to the main form.
     */
    private var scheduleSeqListener: ScheduleSeqListener? = null

    /**
     * Runs before any lifecycle method, so the lists and the current type are never null when
     * onCreate or the views read them.
     */
    init {
        currentInterviewType = InterviewType()
        interviewers = arrayListOf()
        listInterviewType = arrayListOf()
        itvSequentialList = arrayListOf()
    }

    /**
     * Last flag passed to attendeesError. attendeesClick passes the stored server error to the
     * picker only while this flag is true.
     */
    private var attendeesError = false

    /**
     * Set when a slot request fails. After a later successful action, the slot screen left on the
     * back stack is popped once and the flag is cleared.
     */
    private var mHasErrorChooseTime = false


    /**
     * Receives every spinner pick. The tag may already be a Long or may be text, so other types
     * are converted with NumberUtil.convertLongSafe. The duration and the room id are both
     * rewritten on every call from the three cached values, so a minute pick also writes the
     * cached room id again.
     */
    override fun selectedSpinner(keyValueObject: KeyValueObject) {
        keyValueObject.run {
            if (typeSpinner == AppParams.SpinnerType.SPINNER_MINUTES.ordinal) {
                interViewMinute = if (tag is Long) tag as Long else NumberUtil.convertLongSafe(tag.toString())
            } else if (typeSpinner == AppParams.SpinnerType.SPINNER_HOURS.ordinal) {
                interViewHours = if (tag is Long) tag as Long else NumberUtil.convertLongSafe(tag.toString())
            } else if (typeSpinner == AppParams.SpinnerType.SPINNER_ROOM.ordinal) {
                interViewRoom = if (tag is Long) tag as Long else NumberUtil.convertLongSafe(tag.toString())
            }

            // Duration is kept in minutes: 1 hour and 30 minutes is stored as 1 * 60 + 30 = 90.
            interviewSetting?.interviewDuration = interViewHours * 60 + interViewMinute
            interviewSetting?.interviewJoblocRoomId = interViewRoom

            // Any pick may enable the action buttons. It also clears the duration error even when
            // both parts are still 0, which is why actionSchedule and updateSeq check the duration
            // again before sending.
            disEnableUpdateButton(false)
            durationError(false)
        }
    }

    /**
     * Copies the arguments into fields and takes the opening snapshots. The order of the checks
     * matters because the setting block uses the modal flag.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.run {
            // Every key is optional. A missing key leaves the field default, for example an empty
            // type list or isModal false.
            if (containsKey(INTERVIEW_REVIEW)) {
                interviewReview = getSerializable(INTERVIEW_REVIEW) as? InterviewReview
            }

            if (containsKey(INTERVIEW_TYPE_LIST)) {
                listInterviewType = getParcelableArrayList(INTERVIEW_TYPE_LIST) ?: arrayListOf()
            }

            if (containsKey(ACTION_TYPE)) {
                actionType = getInt(ACTION_TYPE)
            }

            if (containsKey(JSON_SCHEDULE_ERROR)) {
                jsonScheduleError = getString(JSON_SCHEDULE_ERROR)
            }

            // IS_MODAL must be read before INTERVIEW_SETTING below, because that block calls
            // isModal(). Reading the flag later would send every modal through the main-form
            // branch.
            if (containsKey(IS_MODAL)) {
                isModal = getBoolean(IS_MODAL)
            }

            if (containsKey(INTERVIEW_SETTING)) {
                interviewSetting = getSerializable(INTERVIEW_SETTING) as? InterviewSetting
                // Both JSON snapshots are taken before any control has touched the setting.
                // interviewSettingOrigin later drives the modal's done button and the nevermind
                // restore, and interviewersOrigin feeds the interviewer lookup in
                // callInterviewModal.
                interviewSettingOrigin = JsonUtil.toJson(interviewSetting)
                forMultiDaysAdHocSetting = Util.isTrue(interviewSetting?.schedulingSetting?.forceSequentMultiDays)
                interviewersOrigin = JsonUtil.toJson(interviewSetting?.interviewers)
                // Only the main form hands the interviewers to the view model and fills the field
                // snapshot. A modal keeps an empty interviewSettingValue, so change detection in
                // the modal relies on interviewSettingOrigin instead.
                if (!isModal()) {
                    if (interviewViewModel == null) {
                        interviewViewModel =
                            ViewModelProvider(this@ScheduleModalFragment).get(InterviewViewModel::class.java)
                    }
                    interviewViewModel!!.interviewers = interviewSetting?.interviewers
                    setFirstValue(true)
                }
            }

            if (containsKey(INDEX_SEQ)) {
                indexSeq = getInt(INDEX_SEQ)
            }

            if (containsKey(CANCEL_SEQ_MULTIDAYS)) {
                isCancelSeqMultiDays = getBoolean(CANCEL_SEQ_MULTIDAYS)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_schedule_modal, container, false)
        // ButterKnife binds the @OnClick methods to this view. Because they are marked @Optional,
        // ids missing from a layout variant are skipped instead of failing the binding.
        ButterKnife.bind(this@ScheduleModalFragment, view)

        // ViewUtil.slideFromRightDialog is applied with the activity and this dialog before the
        // view is returned.
        ViewUtil.slideFromRightDialog(activity, this)
        return view
    }

    override fun onStart() {
        super.onStart()

        // Window layout is changed on tablets only. The modal is centred, while the main form
        // fills the height at the bottom end with a slide animation.
        if (isTablet) {
            if (isModal()) {
                ViewUtil.setPositionDialogTablet(activity, dialog, Gravity.CENTER)
            } else {
                dialog?.window?.setLayout(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                dialog?.window?.setGravity(Gravity.BOTTOM or Gravity.END)
                dialog?.window?.setWindowAnimations(R.style.AppThemeDialog_Slide)
            }

        }
    }

    override fun onResume() {
        super.onResume()
        val screenName = javaClass.simpleName
        // Tracks the screen under the class's simple name and keeps the status bar white.
        TrackingUtil.setCurrentScreen(activity, screenName)

        ActivityUtil.setAppStatusColor(activity, R.color.colorWhite, false)

        val vto = view?.viewTreeObserver
        // Added on every resume and removed in onPause, so the global layout listener is never
        // registered twice.
        vto?.addOnGlobalLayoutListener(listener)

        view?.isFocusableInTouchMode = true
        view?.requestFocus()
        // The root view takes focus so it receives the back key. Both key down and key up are
        // consumed, but back() runs only on ACTION_UP, so one press causes exactly one navigation.
        view?.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (event?.action == KeyEvent.ACTION_UP) {
                        back()
                    }
                    return true
                }
                return false
            }
        })
    }

    /**
     * Fires on every layout pass. Only the modal reacts, resizing the inline container when the
     * soft keyboard appears or disappears.
     */
    private val listener = ViewTreeObserver.OnGlobalLayoutListener {
        if (isModal()) {
            keyboardShowListenerModal()
        }
    }

    /**
     * Wires the listeners that the ButterKnife annotations do not cover: backdrop taps, bottom
     * sheet scrolling and the two text fields.
     */
    override fun onclickListener() {


        // A tap on the backdrop closes the dialog only for the tablet modal. The main form and
        // phone layouts ignore it.
        rlScheduleModal?.setOnClickListener {
            if (isTablet && isModal()) {
                FragmentUtil.dismiss(this@ScheduleModalFragment)
            }
        }

        bottomSheetSchedule?.setBottomLayoutScrollListener(object : BottomLayoutScrollListener {
            override fun onDismiss() {
            }

            // On phones the status bar tint follows the sheet drag: a positive offset becomes the
            // alpha, while zero or less restores the white bar.
            override fun onScroll(value: Float) {
                if (!isTablet) {
                    if (value > 0) {
                        ActivityUtil.setAppStatusColorAlpha(activity, value)
                    } else
                        ActivityUtil.setAppStatusColor(activity, R.color.colorWhite, false)
                }

            }
        })
        edtScheduleInstruction?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            // Shows the remaining characters. With a limit of 320 and 20 typed characters the
            // counter shows 300. Every edit is written into interviewInstructions at once, and the
            // update button state is recomputed.
            override fun afterTextChanged(s: Editable) {
                val countChar = s.toString().count()
                val remainingSpace = maxCount - countChar
                setAvailableSpace(remainingSpace)
                interviewSetting?.interviewInstructions = s.toString()
                disEnableUpdateButton(false)
            }
        })

        // Lets the instruction field scroll itself instead of its scrolling parent
        edtScheduleInstruction?.setOnTouchListener { v, event ->
            v.parent.requestDisallowInterceptTouchEvent(true)
            // ACTION_MASK strips the pointer index bits, so a multi-touch release still matches
            // ACTION_UP and hands scrolling back to the parent. Returning false lets the EditText
            // handle the touch normally.
            if (event.action and MotionEvent.ACTION_MASK == MotionEvent.ACTION_UP) {
                v.parent.requestDisallowInterceptTouchEvent(false)
            }
            false
        }

        edtScheduleInterviewName?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            // An emptied field is ignored, so the previous name stays in interviewSetting. The
            // modal's updateSeq checks the trimmed field text itself before saving.
            override fun afterTextChanged(s: Editable) {
                if (StringUtils.isNotEmpty(s.toString())) {
                    interviewSetting?.interviewName = s.toString()
                    nameError(false)
                    disEnableUpdateButton(false)
                }
            }
        })



    }


  /**
   * Chooses between the two start-up paths, then reads the company settings and loads the room
   * list for the current location.
   */
  override fun init() {
    // The modal builds its UI at once, with the name field shown and the instruction block hidden.
    if (this.isModal()) {
      showHeaderMobile(isTablet)
      showHideInterviewName(true)
      showHideInstruction(false)
      startUI()
    } else {
      if (isTablet) {
        showHideInterviewName(false)
      }
      (this.parentFragment as? ScheduleFragment)?.showLoading()
      // The main form hides the content card while the parent shows its loading state, and startUI
      // makes the card visible again.
      this.requireView().findViewById<CardView>(R.id.cvScheduleContent)?.visibility = gone
      // startUI runs about one second later on a Timer thread and is posted back to the UI thread.
      // If the activity is gone by then, nothing runs. Cancelling inside the task ends the timer
      // thread after its single run.
      val scheduler = Timer()
      // Content is shown again after a short delay
      scheduler.schedule(1000) {
        activity?.runOnUiThread { startUI() }
        scheduler.cancel()
      }
    }
      // The delayed startUI of the main form runs after this assignment, so its button labels
      // already follow the pick-time setting.
      isPickTime =
          Util.isTrue(preferences()?.companySuper?.companySettings?.userCanPickTime?.toString() ?: "")
    ActivityUtil.fillColorImageView(
      this.context,
      this.requireView().findViewById(R.id.imgScheduleInstructionAdd),
      R.color.colorNoChat
    )
    ActivityUtil.fillColorImageView(
      this.context,
      this.requireView().findViewById(R.id.imgScheduleInstructionPrepAdd),
      R.color.colorNoChat
    )

    // The cancel screen is applied here and again at the end of startUI, because startUI rewrites
    // labels and visibility.
    if (isCancelSeqMultiDays) {
      showHideForCancelSeqMultiDays()
    }

    // Uses the job location id when it is set, otherwise tries the free-text location as a number.
    // A result of 0 makes getJobLocRooms fill the room spinner with only its placeholder.
    getJobLocRooms(
        NumberUtil.convertLongSafe(
            interviewSetting?.interviewJoblocId?.toString()
                ?: interviewSetting?.itvLocationStr
        )
    )

  }

  /**
   * Fills the static labels and sections once per start. startUI calls it before
   * updateInterviewSetting fills the data-driven parts.
   */
  private fun initView() {
    interviewSetting?.let {
      // A multi-day sequential reschedule shows the text that counts how many sections are
      // selected.
      if (it.isItvSequentInMultipleDays && interviewSetting?.actionViewType == InterviewSetting.InterviewTypeAction.RESCHEDULE.ordinal) {
        requireView().findViewById<TextViewCustomView>(R.id.tvScheduleSeqWarningText)?.visibility =
          View.VISIBLE
        setTextWarningSeqMultiDays()
      }
    }
    initAdHocSetting()
    // With the company prep feature on, the instruction header becomes the interview prep header
    // and the prep list is loaded from the server. Otherwise the prep row is removed.
    if (Util.isTrue(preferences()?.companySuper?.companySettings?.interviewPrepOn?.toString())) {
      requireView().findViewById<ImageView>(R.id.imgScheduleInstructionIcon)
        ?.setImageResource(R.drawable.ic_planning)
      requireView().findViewById<TextViewBoldCustomView>(R.id.tvScheduleInstructionTitle)?.text =
        ActivityUtil.getString(
          activity,
          R.string.interview_prep
        )
      requireView().findViewById<RelativeLayout>(R.id.rlScheduleInstructionPrep)?.visibility =
        View.VISIBLE
      getInterviewPrep()
    } else {
      requireView().findViewById<ImageView>(R.id.imgScheduleInstructionIcon)
        ?.setImageResource(R.drawable.message_intruc)
      requireView().findViewById<TextViewBoldCustomView>(R.id.tvScheduleInstructionTitle)?.text =
        ActivityUtil.getString(
          activity,
          R.string.instructions
        )
      requireView().findViewById<RelativeLayout>(R.id.rlScheduleInstructionPrep)?.visibility =
        View.GONE
    }

    // A server warning is shown only in the main form. The non-null assertion below is reached
    // only after the non-empty check.
    if (StringUtils.isNotEmpty(interviewSetting?.interviewWarningMsg) && !isModal()) {
      requireView().findViewById<TextViewCustomView>(R.id.tvScheduleModalWarning)?.visibility =
        android.view.View.VISIBLE
      requireView().findViewById<TextViewCustomView>(R.id.tvScheduleModalWarning)?.text =
        interviewSetting?.interviewWarningMsg!!
    } else {
      requireView().findViewById<TextViewCustomView>(R.id.tvScheduleModalWarning)?.visibility =
        android.view.View.GONE
    }


    // Each required-field message is the field label followed by the shared required suffix
    // string.
    requireView().findViewById<TextViewCustomView>(R.id.tvScheduleInterviewNameError)?.text =
      ActivityUtil.getString(activity, R.string.interview_name) + ActivityUtil.getString(
        activity,
        R.string._is_required
      )
    requireView().findViewById<TextViewCustomView>(R.id.tvScheduleDurationError)?.text =
      ActivityUtil.getString(activity, R.string.duration) + ActivityUtil.getString(
        activity,
        R.string._is_required
      )
    requireView().findViewById<TextViewCustomView>(R.id.tvScheduleLocationError)?.text =
      ActivityUtil.getString(activity, R.string.location) + ActivityUtil.getString(
        activity,
        R.string._is_required
      )
    requireView().findViewById<TextViewCustomView>(R.id.tvScheduleAttendeeError)?.text =
      ActivityUtil.getString(activity, R.string.interviewer) + ActivityUtil.getString(
        activity,
        R.string._is_required
      )
    ActivityUtil.fillColorImageView(
      this.context,
      this.requireView().findViewById(R.id.imgScheduleRoomIcon),
      R.color.colorNoChat
    )
    ActivityUtil.fillColorImageView(
      this.context,
      this.requireView().findViewById(R.id.imgScheduleAdHocSettingIcon),
      R.color.colorNoChat
    )
    // The travel switch starts from the setting's travel flag, and editItvDetail reads the switch
    // back as itv_travel_required.
    requireView().findViewById<SwitchCompat>(R.id.swInterviewTravel)?.isChecked =
      Util.isTrue(interviewSetting?.itvTravelRequired?.toString())


    ActivityUtil.fillColorImageView(
      this.context,
      this.requireView().findViewById(R.id.imgSuggestion),
      R.color.colorNoChat
    )
    requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvSuggestionName)?.text =
      ActivityUtil.getString(activity, R.string.i_need_help_with_something_else)

    //setData spinner location
    if (!StringUtils.isEmpty(interviewReview?.candidate?.jobloc?.id) && interviewReview?.candidate?.jobloc?.id != "0") {
      // A candidate job location counts only when its id is non-empty and not "0". Otherwise the
      // free-text location or the select prompt is shown. updateInterviewSetting later overwrites
      // this label from the setting.
      requireView().findViewById<TextViewCustomView>(R.id.spinnerScheduleLocation)?.text =
        interviewReview?.candidate?.jobloc?.name ?: ""
    } else {
      if (StringUtils.isEmpty(interviewSetting?.itvLocationStr)) {
        requireView().findViewById<TextViewCustomView>(R.id.spinnerScheduleLocation)?.text =
          ActivityUtil.getString(activity, R.string.select_location)
      } else {
        requireView().findViewById<TextViewCustomView>(R.id.spinnerScheduleLocation)?.text =
          interviewSetting?.itvLocationStr ?: ""
      }
    }

    userID = preferences()?.currentUser?.user?.userID ?: 0
    showHideLoc(true)
    // The limit defaults to 0 without a context, in which case the counter shows the negative of
    // the typed length.
    maxCount = context?.resources?.getInteger(R.integer.max_value_320) ?: 0

    // The travel row and the modal labels are settled last, after every row above has its final
    // visibility.
    showTravel()
    setValueForModal()
  }

  /**
   * Passing no fragment makes addViewFragment always fade out and hide the inline container, so
   * this acts as closing whatever panel the container holds.
   */
  @OnClick(R.id.tvScheduleModalCancelPost)
  @Optional
  fun clickBanner() {
    addViewFragment(
      this.requireView().findViewById<FrameLayout>(R.id.containerView),
      null,
      R.id.containerView
    )
  }

  @OnClick(R.id.clScheduleAdHocSetting)
  @Optional
  fun advanceSetting() {
    // Opens the ad hoc scheduling settings with only the attendees for which isBasicUser is true.
    val interviewAdHocSettingFragment = ScheduleAdHocSettingFragment.newInstance(
      interviewReview,
      interviewSetting,
      interviewers.filter { it.isBasicUser() } as ArrayList<Interviewer>
    )
    interviewAdHocSettingFragment.setScheduleAdHocSettingListener(object :
      ScheduleAdHocSettingFragment.ScheduleAdHocSettingListener {
      override fun applyAdvanceSetting(schedulingSetting: SchedulingSetting?) {
        // The returned value replaces the whole schedulingSetting. The badge, the update button
        // and the labels are then refreshed, because forcing multi-day or attendee scheduling
        // changes the button text.
        interviewSetting?.schedulingSetting = schedulingSetting
        initAdHocSetting()
        disEnableUpdateButton(false)
        settingButtonText()
      }

      // Restores the action row and the parent's extra option, which were hidden while the tablet
      // dialog was open.
      override fun back() {
        showHideActionButton(true)
        (this@ScheduleModalFragment.parentFragment as? ScheduleFragment)?.showHideAnythingElse(true)
      }
    })
    // Tablets show a dialog over this one and hide the action buttons until back is called. Phones
    // replace the main container.
    if (isTablet) {
      activity?.supportFragmentManager?.let {
        interviewAdHocSettingFragment.show(it, "")
      }
      showHideActionButton(false)
        (this@ScheduleModalFragment.parentFragment as? ScheduleFragment)?.showHideAnythingElse(false)
    } else {
      FragmentUtil.callFragmentByResId(context, interviewAdHocSettingFragment, R.id.containerMain)
    }

  }

    /**
     * I. Click method part
     */
    @OnClick(R.id.llScheduleInstructionPrepAdd, R.id.llScheduleInstructionPrepData, R.id.spinnerScheduleInstructionPrepCandidate, R.id.spinnerScheduleInstructionPrepInterviewer)
    @Optional
    fun interviewPrepClick() {

        // get location on screen
        var location = IntArray(2)
        view?.getLocationOnScreen(location)

        // The prep lists cached from an earlier visit are passed back so the picker need not
        // reload them. A list that is not an ArrayList arrives as null.
        val fragment = SchedulePrepInterviewFragment.newInstance(interviewSetting, prepInfoCandidates as? ArrayList<PrepInfo?>, prepInfoInterviewers as? ArrayList<PrepInfo?>)

        fragment.setPrepInterviewListener(object : SchedulePrepInterviewFragment.PrepInterviewListener {
            override fun resetInterviewSetting(interviewSettingReset: InterviewSetting?) {
               // A null reset is ignored, so the form never loses its setting.
               if (interviewSettingReset != null) {
                   interviewSetting = interviewSettingReset
               }
            }

            override fun saveListInterviewPrep(candidatesInfo: MutableList<PrepInfo>, usersInfo: MutableList<PrepInfo>) {
                candidatesInfo?.let {
                    prepInfoCandidates = candidatesInfo
                }

                usersInfo?.let {
                    prepInfoInterviewers = usersInfo
                }
            }

            // itvPrepData holds the interviewer prep id at the USER ordinal and the candidate prep
            // id at the CANDIDATE ordinal. add at an index needs that index to be no larger than
            // the current size, so the two adds after clear must stay in this order.
            override fun done(idPrepCandidate: Long, idPrepInterviewer: Long, prepInfoCandidate: (PrepInfo?), prepInfoInterviewer: (PrepInfo?)) {
                interviewSetting?.itvPrepData?.clear()
                interviewSetting?.itvPrepData?.add(PrepInterview.PrepType.USER.ordinal, idPrepInterviewer)
                interviewSetting?.itvPrepData?.add(PrepInterview.PrepType.CANDIDATE.ordinal, idPrepCandidate)

                requireView().findViewById<LinearLayout>(R.id.llScheduleInstructionPrepData)?.visibility = View.VISIBLE
                getViewPrepInterview(idPrepInterviewer, idPrepCandidate, prepInfoCandidate, prepInfoInterviewer)
                requireView().findViewById<LinearLayout>(R.id.llScheduleInstructionPrepAdd)?.visibility = View.GONE
                // Each picked prep is stored on the setting and then saved to the server.
                // saveInterviewPrep chooses between create and update and may rewrite itvPrepData
                // once the server answers.
                prepInfoCandidate?.let {
                    interviewSetting?.prepInfoCandidate = prepInfoCandidate
                    saveInterviewPrep(it, false)
                }
                prepInfoInterviewer?.let {
                    interviewSetting?.prepInfoInterviewer = prepInfoInterviewer
                    saveInterviewPrep(it, true)
                }

                // true forces the main action enabled, because a prep choice counts as a change
                // even though the snapshot comparison may not see it.
                disEnableUpdateButton(true)
            }
        })

        // Tablets show the picker as a dialog, while phones ask the ScheduleFragment parent to
        // show it. With any other parent nothing opens on a phone.
        if (isTablet) {
            activity?.supportFragmentManager?.run {
                fragment.show(this, "")
            }
        } else {
            (parentFragment as? ScheduleFragment)?.apply {
                showModal(fragment)
            }
        }
    }

    @OnClick(R.id.tvScheduleInstructionEdit)
    @Optional
    fun callInstructions() {
        // The editor starts from the displayed text, which may still be the add-instructions
        // prompt set by updateInterviewSetting.
        val chooserCustomView = requireView().findViewById<TextViewCustomView>(R.id.spinnerScheduleInstruction)
        val message = chooserCustomView?.text?.toString() ?: ""
        val fragment = ScheduleInstructionFragment.newInstance(message)
        fragment.setInstructionListener(object : ScheduleInstructionFragment.InstructionListener {
            override fun done(message: String) {
                // An empty result leaves the displayed text unchanged but still clears
                // interviewInstructions in the setting.
                if (message.isNotEmpty()) {
                    val chooserCustomView = requireView().findViewById<TextViewCustomView>(R.id.spinnerScheduleInstruction)
                    chooserCustomView?.text = message
                }

                interviewSetting?.interviewInstructions = message

                disEnableUpdateButton(false)
            }
        })

        if (isTablet) {
            activity?.supportFragmentManager?.run {
                fragment.show(this, "")
            }
        } else {
            (parentFragment as? ScheduleFragment)?.apply {
                showModal(fragment)
            }
        }
    }

    @OnClick(R.id.imgInterviewTravel)
    @Optional
    fun switchTravel() {
        // Shows the travel explanation as a tooltip anchored on the icon. The numeric arguments
        // pass straight through to the Tooltip builder.
        val anchor = requireView().findViewById<ImageView>(R.id.imgInterviewTravel)
        showTooltip(anchor, 3, true, 1, false)
    }

    @OnClick(R.id.tvScheduleActionSendAllTime)
    @Optional
    fun sendAllTime() {

        // The button's current label decides the request. When settingButtonText or
        // buttonForSchedule set it to the have-attendee-schedule text, actionSchedule sends an
        // attendee scheduling task instead of a schedule.
        var isHave = false
        requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionSendAllTime)?.text?.toString()?.run {
            if (this == ActivityUtil.getString(context, R.string.have_attendee_schedule)) {
                isHave = true
            }
        }

        actionSchedule(false, isHave)
    }

    @OnClick(R.id.tvScheduleActionNerverMind)
    @Optional
    fun cancelRequest() {
        // In the modal this button is the delete button set up by setValueForModal, so it deletes
        // the section.
        if (isModal()) {
            deleteSeq()
            return
        }
        var isAssistDirectMessage = interviewReview?.hasAssistDirectMessages() ?: false
        // When buttonForSchedule relabelled this button as choose a time, it requests time slots
        // instead of cancelling. The comparison ignores case.
        if ((requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionNerverMind)?.text?.toString() ?: "").equals(ActivityUtil.getString(activity, R.string.choose_a_time), true)) {
            actionSchedule(true, false)
        } else {
            // Otherwise the setting is rebuilt from the JSON taken in onCreate, which drops every
            // edit. If parsing fails, the setting becomes null and the calls below receive null.
            try {
                interviewSetting = interviewSettingOrigin?.let {
                    if ((it as Any) is JsonElement) {
                        Gson().fromJson(it as Any as JsonElement, InterviewSetting::class.java)
                    } else {
                        return@let Gson().fromJson(it, InterviewSetting::class.java)
                    }
                }

            } catch (e: Exception) {
                DebugLog.d("ERROR", e.message ?: "")
                interviewSetting = null
            }
            // The parent screen is chosen from the candidate state: waiting to be scheduled,
            // already scheduled, opened from a detail view, or carrying assist messages.
            if (Util.isTrue(interviewReview?.candidate?.waitSchedule) || StringUtils.isNotEmpty(interviewReview?.candidate?.scheduledAt?.toString()) || interviewReview?.isShowDetail == true || isAssistDirectMessage) {
                if (!isAssistDirectMessage) {
                    // A non-schedule type with a setting goes to the preview, and a schedule type
                    // returns to the section modal.
                    if (interviewSetting?.isScheduleType == false) {
                        if (interviewSetting != null) {
                            (parentFragment as? ScheduleFragment)?.apply {
                                callFragment(SchedulePreviewFragment.newInstance(interviewReview, interviewSetting))
                            }
                        }
                    } else {
                        (parentFragment as? ScheduleFragment)?.apply {
                            callSectionModal(interviewSetting)
                        }
                    }
                } else {
                    // The assist messages are looked up under the keys 21 and 20. The parent is
                    // called only when the message for 20 exists, with the 21 message defaulting
                    // to empty text.
                    val viewMoreTimes = interviewReview?.getAssistRedirectMessage(interviewReview?.assistDirectMessages, "21") ?: ""
                    val confirmYesNo = interviewReview?.getAssistRedirectMessage(interviewReview?.assistDirectMessages, "20")
                    if (confirmYesNo != null) {
                        (parentFragment as? ScheduleFragment)?.apply {
                            neverMindAssistScheduleClick(viewMoreTimes, confirmYesNo,  interviewSetting?.formatedScheduledAt ?: "", interviewSetting?.isScheduleType == true)
                        }
                    }

                }
            } else {
                // Without the conditions above, the parent reopens the section modal unless assist
                // messages are present.
                if (!isAssistDirectMessage) {
                    (parentFragment as? ScheduleFragment)?.apply {
                        callSectionModal(interviewSetting)
                    }
                }
            }
        }
    }

    @OnClick(R.id.tvScheduleActionMain)
    @Optional
    fun mainActionClick() {
        // In the modal the main button is done, and it validates and saves the section.
        if (isModal()) {
            updateSeq()
            return
        }
        // The cancel screen hands the current sections to the setting and lets the parent open the
        // cancel confirmation. No request is made here.
        if (isCancelSeqMultiDays) {
            interviewSetting?.itvSequentialList = itvSequentialList
            (parentFragment as? ScheduleFragment)?.apply {
                callScheduleEventCancelModal()
            }
            return
        }
        // As with sendAllTime, the label text decides the mode. Choose a time requests slots, the
        // have-attendee-schedule text requests an attendee task, and anything else schedules,
        // reschedules or edits according to actionViewType.
        var isChooseTime = false
        requireView().findViewById<TextViewSemiBoldCustomView?>(R.id.tvScheduleActionMain)?.text?.toString()?.run {
            if (this == ActivityUtil.getString(activity, R.string.choose_a_time)) {
                isChooseTime = true
            }
        }

        var isHave = false
        requireView().findViewById<TextViewSemiBoldCustomView?>(R.id.tvScheduleActionMain)?.text?.toString()?.run {
            if (this == ActivityUtil.getString(context, R.string.have_attendee_schedule)) {
                isHave = true
            }
        }
        actionSchedule(isChooseTime, isHave)
    }

    @OnClick(R.id.tvScheduleInstructionAdd)
    @Optional
    fun addInstructions() {
        // Swaps the add link for the instruction editor. editItvDetail sends empty instructions
        // for as long as the add link is still visible.
        requireView().findViewById<RelativeLayout>(R.id.rlScheduleInstruction)?.visibility = visible
        requireView().findViewById<LinearLayout>(R.id.llScheduleInstructionAdd)?.visibility = gone
    }

    @OnClick(R.id.imgInterviewPhone)
    @Optional
    fun phoneTypeClick() {
        // The three type buttons share typeSelected, keyed by the layout id of the tapped button.
        typeSelected(R.id.llScheduleInterviewTypePhone)
    }

    @OnClick(R.id.imgInterviewVirtual)
    @Optional
    fun virtualTypeClick() {
        typeSelected(R.id.llScheduleInterviewTypeVirtual)
    }

    @OnClick(R.id.imgInterviewInPerson)
    @Optional
    fun inPersonTypeClick() {
        typeSelected(R.id.llScheduleInterviewTypeInPerson)
    }

    @OnClick(R.id.tvScheduleTypeMore)
    @Optional
    fun interviewTypeMore() {
        // The keyboard is closed first so the type list is not covered.
        Util.hideKeyboard(activity)
        showInterviewTypeView()
    }

    @OnClick(R.id.tvSchedulePersonLocationText)
    @Optional
    fun locationClick() {
        // The location picker is keyed by the free-text location when one exists, otherwise by the
        // job location id, or by empty text when neither is set.
        val key: String = if (interviewSetting?.itvLocationStr.isNullOrEmpty()) {
            interviewSetting?.interviewJoblocId?.let {
                it.toString()
            } ?: ""
        } else {
            interviewSetting?.itvLocationStr ?: ""
        }
        val fragment = ScheduleLocationFragment.newInstance(key, interviewSetting?.locations
                ?: arrayListOf(), Util.isTrue(interviewSetting?.isAreasPartialLoad))
        fragment.setOnLocationListener(LocationListener(this))

        if (isTablet) {
            // On tablets the picker opens inline below the location row. Its top margin starts at
            // 195dp adjusted by addMoreHeight and grows 15dp for each visible error line above it.
            // With the name row shown and a duration error, that is 195 + 70 + 15 = 280dp.
            var paddingHeight = addMoreHeight(NumberUtil.dp(context, 195f))
            if ((requireView().findViewById<TextViewCustomView>(R.id.tvScheduleDurationError)?.visibility
                            ?: View.GONE) == View.VISIBLE) {
                paddingHeight += NumberUtil.dp(context, 15f)
            }
            if ((requireView().findViewById<TextViewCustomView>(R.id.tvScheduleInterviewNameError)?.visibility
                            ?: View.GONE) == View.VISIBLE) {
                paddingHeight += NumberUtil.dp(context, 15f)
            }

            ViewUtil.setMargins(requireView().findViewById<FrameLayout>(R.id.containerView),
                    NumberUtil.dp(context, 40f), paddingHeight, NumberUtil.dp(context, 13f), 0)

            // addViewFragment toggles, so tapping again while the panel is showing closes it.
            addViewFragment(requireView().findViewById<FrameLayout>(R.id.containerView), fragment, R.id.containerView)
        } else {
            // Phones open the picker in the fragment container instead of inline.
            FragmentUtil.callFragmentByResId(context, fragment, R.id.containerFragment)
        }
    }

    @Optional
    @OnClick(R.id.bt_update_seq_schedule_interview)
    fun updateSeqInterview() {
        updateSeq()
    }

    @Optional
    @OnClick(R.id.bt_delete_seq_interview)
    fun deleteSeqInterview() {
        deleteSeq()
    }

    @Optional
    @OnClick(R.id.bt_cancel_sequential, R.id.img_close_show_settings_sequential_schedule)
    fun closeModal() {
        // Both the cancel button and the close icon go through back(), which restores the type
        // saved by callInterviewModal before closing.
        back()
    }

    @Optional
    @OnClick(R.id.ll_attendees_detail)
    fun attendeesClick() {
        // A stored server error reaches the picker only while the attendee row is flagged.
        // Otherwise the error is dropped first. The name field loses focus before the picker
        // opens.
        if (!attendeesError) jsonScheduleError = null
        view!!.findViewById<EditTextNormalView>(R.id.edtScheduleInterviewName)?.clearFocus()
        callAttendees(jsonScheduleError)
    }

    /**
     * Returns the first id in itvPrepData that matches a prep of the requested kind: interviewer
     * preps for USER and the others for CANDIDATE. It returns 0 when there is no prep data, no
     * prep list or no match, and a matched prep with a null id also gives 0.
     */
    private fun getIDPrepInterview(type: Int): Long {
        if (interviewSetting?.itvPrepData == null) return 0
        for (id in interviewSetting!!.itvPrepData!!) {
            var prepInfo = interviewSetting?.prepInterviews?.filter { it.isPrepInterviewer() && it.id == id }
            if (prepInfo != null && prepInfo.isNotEmpty() && type == PrepInterview.PrepType.USER.ordinal) {
                return prepInfo[0].id?:0
            }
            prepInfo = interviewSetting?.prepInterviews?.filter { !it.isPrepInterviewer() && it.id == id }
            if (prepInfo != null && prepInfo.isNotEmpty() && type == PrepInterview.PrepType.CANDIDATE.ordinal) {
                return prepInfo[0].id?:0
            }
        }
        return 0
    }
    /**
     * Keeps forced multi-day scheduling in line with the chosen type. Only the main form does
     * this.
     */
    private fun resetAdHocSetting()
    {
        if (!isModal()) {
            // Multi-day forcing applies only to sequential types. Leaving one turns the forcing
            // off together with the attendee schedule and its ids, then refreshes the badge and
            // the labels.
            if (Util.isTrue(interviewSetting?.schedulingSetting?.forceSequentMultiDays) && interviewSetting != null && !interviewSetting!!.isSeqInterview) {
                interviewSetting?.schedulingSetting?.forceSequentMultiDays = false
                interviewSetting?.schedulingSetting?.haveAttendeeSchedule = false
                interviewSetting?.schedulingSetting?.attendeeScheduleIds?.clear()
                initAdHocSetting()
                settingButtonText()
            }
            else if (forMultiDaysAdHocSetting && interviewSetting != null && interviewSetting!!.isSeqInterview) {
                interviewSetting?.schedulingSetting?.forceSequentMultiDays = true
                interviewSetting?.schedulingSetting?.haveAttendeeSchedule = false
                interviewSetting?.schedulingSetting?.attendeeScheduleIds?.clear()
                initAdHocSetting()
            }
        }
    }

    private fun reseAtttendees()  {
        interviewers.clear()
    }

    /**
     * Creates or updates a prep on the server, then stores the returned prep on interviewSetting.
     */
    private fun saveInterviewPrep(prepInfo: PrepInfo?, isInterviewer: Boolean) {
        // Without a prep there is nothing to save, and no loading overlay is shown.
        if (prepInfo?.interviewPrep == null) return

        // A prep with a non-zero base id is updated, otherwise it is saved as new
        var isUpdate = prepInfo.interviewPrep?.baseId != 0L
        // A base id of 0 marks a new prep, which takes its own id as its base before saving. A
        // null base id is not equal to 0L, so it is handled as an update.
        if (!isUpdate && prepInfo.interviewPrep != null)
        {
            prepInfo.interviewPrep?.baseId = prepInfo.interviewPrep?.id
        }

        val companyID = preferences()?.currentCompany?.id ?: ""
        val interviewPrepID = prepInfo.interviewPrep?.id ?: 0
        val bodyJSON = HashMap<String, Any>()
        bodyJSON["company_id"] = companyID
        bodyJSON["with_languages"] = false


        // Sections without a name are dropped before sending. A prep with no section list returns
        // here, before the loading overlay is shown.
        prepInfo.interviewPrep?.sections = prepInfo.interviewPrep?.sections?.filter { x -> StringUtils.isNotEmpty(x.name)}?.toMutableList() ?: return

        mainActivity()?.showLoading()
        val headers = preferences()?.headers
        if (interviewViewModel == null)
            interviewViewModel =  ViewModelProvider(this).get(InterviewViewModel::class.java)
        // observeForever is not tied to this fragment's lifecycle, so the callback checks isAdded
        // before touching any view.
        val viewModelObserver: Observer<JsonObject> = object : Observer<JsonObject> {
            override fun onChanged(`object`: JsonObject?) {
                if (isAdded) {
                    mainActivity()?.hideLoading()

                    if (`object` != null) {
                        // A reply that Gson cannot map to PrepInfo is stored as null on the
                        // setting.
                        val savedPrepInfo: PrepInfo? = try {
                            Gson().fromJson(`object`, PrepInfo::class.java)
                        } catch (e: Exception) {
                            DebugLog.d("ERROR", e.message ?: "")
                            null
                        }
                        val prepInterview = if (isInterviewer) {
                            interviewSetting?.prepInfoInterviewer = savedPrepInfo
                            interviewSetting?.prepInfoInterviewer?.interviewPrep
                        } else {
                            interviewSetting?.prepInfoCandidate = savedPrepInfo
                            interviewSetting?.prepInfoCandidate?.interviewPrep
                        }
                        // After a create, the new ids replace the entries at the USER and
                        // CANDIDATE positions of itvPrepData. Each replacement happens only if
                        // that position exists, so the request built later refers to the saved
                        // preps.
                        if (!isUpdate)
                        {
                            val interviewerPrepId = interviewSetting?.prepInfoInterviewer?.interviewPrep?.id?.toLong()
                            interviewerPrepId?.let{
                                val prepDataSize = interviewSetting?.itvPrepData?.size ?: 0
                                if (prepDataSize > 0) {
                                    interviewSetting?.itvPrepData?.removeAt(PrepInterview.PrepType.USER.ordinal)
                                    interviewSetting?.itvPrepData?.add(PrepInterview.PrepType.USER.ordinal,  interviewSetting?.prepInfoInterviewer?.interviewPrep?.id?: 0)
                                }
                            }

                            val candidatePrepId = interviewSetting?.prepInfoCandidate?.interviewPrep?.id?.toLong()
                            candidatePrepId?.let{
                                val prepDataSize = interviewSetting?.itvPrepData?.size ?: 0
                                if (prepDataSize > 1) {
                                    interviewSetting?.itvPrepData?.removeAt(PrepInterview.PrepType.CANDIDATE.ordinal)
                                    interviewSetting?.itvPrepData?.add(PrepInterview.PrepType.CANDIDATE.ordinal, interviewSetting?.prepInfoCandidate?.interviewPrep?.id?: 0)
                                }
                            }

                            // A newly created prep that is missing from prepInterviews is marked
                            // as manually added and appended, so that getNamePrepInterview and
                            // getIDPrepInterview can find it later.
                            if ((interviewSetting?.prepInterviews?.any{   x -> x.id == prepInterview?.id } == false) && (prepInterview != null)) {
                                prepInterview.isManualAdded = true
                                (interviewSetting?.prepInterviews as? MutableList<PrepInterview>)?.add(prepInterview)
                            }

                        }
                    }
                }
            }
        }
        headers?.let { mHeaders ->
            if (isUpdate) {
                // An update needs a non-zero prep id. Without one, only the loading overlay is
                // hidden.
                if (interviewPrepID != 0L)
                    interviewViewModel!!.updateInterviewPrep(mHeaders, interviewPrepID, prepInfo.interviewPrep!!).observeForever(viewModelObserver)
                else
                    mainActivity()?.hideLoading()
            } else
                interviewViewModel!!.saveInterviewPrep(mHeaders, prepInfo.interviewPrep!!).observeForever(viewModelObserver)
        }

    }

    /**
     * Validates the main form and then sends the request. Each check shows or hides an error line,
     * and isError reads those lines back, so the result of the validation lives in view
     * visibility.
     */
    private fun actionSchedule(isChooseTime: Boolean, haveAttendees: Boolean) {
        // Both duration parts at 0 count as a missing duration.
        durationError(this.interViewMinute == 0L && this.interViewHours == 0L)

        // Location is checked only for types that have one. It counts as missing when there is
        // neither a job location id other than 0 nor free-text location.
        if (interviewSetting != null && interviewSetting!!.hasLocation()) {

            val locError =
                (interviewSetting?.interviewJoblocId ?: 0L) == 0L && StringUtils.isEmpty(
                    interviewSetting?.itvLocationStr
                )

            locError(locError)
        }
        // Sequential interviews keep their attendees per section, so the attendee check is skipped
        // while the sequence layout is visible.
        if (requireView().findViewById<View>(R.id.layoutInterviewSeq).visibility != View.VISIBLE) {
            attendeesError(interviewers.size <= 0)
        }

        // nameError acts only in the modal, but a name error that is already visible still blocks
        // sending here.
        if (!isError()) {
            // The working attendees are copied into the setting only once the form passes.
            interviewSetting?.interviewers = interviewers

            editItvDetail(isChooseTime, null, false, haveAttendees)
        }

    }

    private fun showTravel() {
        // Travel is offered only in the main form. It is hidden for phone, virtual and group
        // types, or when the company timeline feature is off.
        if (!isModal()) {
            if (interviewSetting != null && (interviewSetting!!.isPhoneVirtualType || interviewSetting!!.isGroup()) || !Util.isTrue(
                    preferences()?.companySuper?.companySettings?.schedTimeLineOn?.toString()
                )
            ) {
                val llInterviewTravel: LinearLayout? =
                    requireView().findViewById(R.id.llInterviewTravel)
                llInterviewTravel?.visibility = gone
            } else {
                val llInterviewTravel: LinearLayout? =
                    requireView().findViewById(R.id.llInterviewTravel)
                llInterviewTravel?.visibility = visible
            }

            // The labels are recomputed because the type may have changed the layout.
            settingButtonText()
        }
    }

    /**
     * Opens the full list of interview types: a bottom sheet on phones, an inline panel on
     * tablets.
     */
    private fun showInterviewTypeView() {
        // In sequential view the type saved from a section modal is written back first, so the
        // list and the type checks start from it.
        if (isSeqInterviewView()) {
            interviewSetting?.interviewType = interviewSeqTypeBackup
        }
        // Rebuilds listInterviewType from the setting's raw type table before handing it to the
        // picker.
        setDataForSpinnerType(interviewSetting?.interviewTypes)
        val scheduleType = ScheduleTypeFragment.newInstance(listInterviewType)
        scheduleType.setInterviewTypeListener(object : ScheduleTypeFragment.InterviewTypeListener {
            override fun requestDisallowInterceptTouchEventParent(isDisable: Boolean) {
                (parentFragment as? ScheduleFragment)?.requestDisallowInterceptTouchEventParent(
                    isDisable
                )
            }

            // All three action buttons are enabled again, then the new type is applied and every
            // dependent part of the form is refreshed.
            override fun typeClick(interviewType: InterviewType) {
                ViewUtil.enDisable(
                    requireView().findViewById(
                        R.id.tvScheduleActionMain
                    ), true
                )
                ViewUtil.enDisable(
                    requireView().findViewById(
                        R.id.tvScheduleActionNerverMind
                    ), true
                )
                ViewUtil.enDisable(
                    requireView().findViewById(
                        R.id.tvScheduleActionSendAllTime
                    ), true
                )
                val newType = NumberUtil.convertIntSafe(interviewType.key)
                // A choice made while in sequential view restores the job location id from the
                // opening snapshot. Inside a modal the choice is also kept in
                // interviewSeqTypeBackup for the request.
                if (isSeqInterviewView()) {
                    if (isModal()) {
                        interviewSeqTypeBackup = newType
                    }
                    interviewSetting?.interviewJoblocId = interviewSettingValue.interviewJoblocId
                }
                currentInterviewType = interviewType
                interviewSetting?.interviewType = newType
                resetAdHocSetting()
                showTravel()
                disEnableUpdateButton(false)

                settingButtonText()
                // Group types hide the sequence and the location. Other types show the sequence
                // only when the setting reports a sequential type.
                if (interviewSetting != null && interviewSetting!!.isGroup()) {
                    showInterviewSeq(false)
                    showHideGroupInterview(true)
                } else {
                    if (interviewSetting != null && interviewSetting!!.isSeqInterview) {
                        showInterviewSeq(true)
                    } else {
                        showInterviewSeq(false)
                    }
                }
                // On tablets the inline panel closes after a choice.
                if (isTablet) {
                    val containerView = requireView().findViewById<FrameLayout>(R.id.containerView)
                    containerView?.visibility = View.GONE
                    hideInterviewType()
                }

                highLightInterviewType()

                // With actionType 15, the instruction text becomes the first attendee's
                // instruction for the new type.
                if (actionType == 15) {
                    initInstruction(
                        getInstructionUser(
                            interviewSetting?.interviewers ?: ArrayList()
                        )
                    )
                }
                // Tablets reload the attendee picker for non-sequential types so it matches the
                // new type.
                reloadAttendees()
            }
        })

        if (!isTablet) {
            if (isModal()) {
                mainActivity()?.showBottomSheet(scheduleType)
            } else {
                (parentFragment as? ScheduleFragment)?.showInterviewTypeView(scheduleType as BottomSheetFragment)
            }
        } else {
            // Tablet panel top margin is 122dp adjusted by addMoreHeight, plus 15dp when the name
            // error shows. With the name row shown and no error, that is 122 + 70 = 192dp.
            var margins = addMoreHeight(NumberUtil.dp(context, 122f))
            requireView().findViewById<TextViewCustomView>(R.id.tvScheduleInterviewNameError)?.let {
                if (it.visibility == View.VISIBLE) {
                    margins += NumberUtil.dp(context, 15f)
                }
            }

            ViewUtil.setMargins(
                requireView().findViewById<FrameLayout>(R.id.containerView),
                NumberUtil.dp(context, 40f),
                margins,
                NumberUtil.dp(context, 13f),
                0
            )
            addViewFragment(
                requireView().findViewById(R.id.containerView),
                scheduleType,
                R.id.containerView
            )
        }
    }

    /**
     * true copies the editable fields into interviewSettingValue, and false writes them back into
     * the setting. The copy is what isChange later compares against to enable the update button.
     */
    private fun setFirstValue(isSet: Boolean) {
        if (isSet) {
            interviewSettingValue.interviewJoblocId = interviewSetting?.interviewJoblocId
            interviewSettingValue.interviewType = interviewSetting?.interviewType
            interviewSettingValue.interviewDuration = interviewSetting?.interviewDuration
            interviewSettingValue.instructions = interviewSetting?.instructions
            interviewSettingValue.instructionsVirtual = interviewSetting?.instructionsVirtual
            interviewSettingValue.instructionsPhone = interviewSetting?.instructionsPhone
            interviewSettingValue.itvLocationStr = interviewSetting?.itvLocationStr
            interviewSettingValue.interviewInstructions = interviewSetting?.interviewInstructions
            // Sections and interviewers are appended to the snapshot lists item by item, not
            // assigned as whole lists.
            for (item in interviewSetting?.itvSequentialList ?: ArrayList()) {
                interviewSettingValue.itvSequentialList.add(item)
            }
            for (item in interviewSetting?.interviewers ?: ArrayList()) {
                interviewSettingValue.interviewers.add(item)
            }
            interviewSettingValue.schedulingSetting = interviewSetting?.schedulingSetting
        } else {
            interviewSetting?.interviewJoblocId = interviewSettingValue.interviewJoblocId
            interviewSetting?.interviewType = interviewSettingValue.interviewType
            interviewSetting?.interviewDuration = interviewSettingValue.interviewDuration
            interviewSetting?.instructions = interviewSettingValue.instructions
            interviewSetting?.instructionsVirtual = interviewSettingValue.instructionsVirtual
            interviewSetting?.instructionsPhone = interviewSettingValue.instructionsPhone
            interviewSetting?.interviewers = interviewSettingValue.interviewers
            interviewSetting?.itvLocationStr = interviewSettingValue.itvLocationStr
            interviewSetting?.interviewInstructions = interviewSettingValue.interviewInstructions
            // Section errors are cleared on the snapshot list before it becomes the setting's list
            // again, so restored sections show no error marks.
            for (i in 0 until interviewSettingValue.itvSequentialList.size) {
                interviewSettingValue.itvSequentialList[i].jsonError = null
            }
            interviewSetting?.itvSequentialList = interviewSettingValue.itvSequentialList
        }
    }

    /**
     * Enable or disable update button
     */
    fun disEnableUpdateButton(isForce: Boolean) {
        // disEnable is true when something changed since the snapshot, when the review has no
        // slots interview yet, or when the action is a reschedule. Only the non-forced pick-time
        // path uses it.
        var disEnable =
            (interviewSettingValue.isChange(interviewSetting, interviewers)
                    || (interviewReview != null && ! interviewReview?.hasSlotsInterview()!!) || (interviewSetting?.actionViewType != null
                    && interviewSetting?.actionViewType == InterviewSetting.InterviewTypeAction.RESCHEDULE.ordinal))
        if (isPickTime) {
            if (!isModal()) {
                if (interviewSetting?.actionViewType != null) {
                    // Forcing enables the main button and whichever secondary button is showing:
                    // send-all-times if it is visible, otherwise nevermind.
                    if (isForce) {
                        ViewUtil.enDisable(
                            requireView().findViewById(
                                R.id.tvScheduleActionMain
                            ), isForce
                        )
                        if (requireView().findViewById<TextViewSemiBoldCustomView>(
                                R.id.tvScheduleActionSendAllTime
                            )?.visibility == View.VISIBLE
                        ) {
                            ViewUtil.enDisable(
                                requireView().findViewById(
                                    R.id.tvScheduleActionSendAllTime
                                ), isForce
                            )
                        } else {
                            ViewUtil.enDisable(
                                requireView().findViewById(
                                    R.id.tvScheduleActionNerverMind
                                ), isForce
                            )
                        }
                    } else {
                        // Without forcing, a visible send-all-times means only nevermind is
                        // enabled. Otherwise the change flag enables the main button for edit
                        // details, or send-all-times for other actions.
                        if (requireView().findViewById<TextViewSemiBoldCustomView>(
                                R.id.tvScheduleActionSendAllTime
                            )?.visibility == View.VISIBLE
                        ) {
                            ViewUtil.enDisable(
                                requireView().findViewById(
                                    R.id.tvScheduleActionNerverMind
                                ), true
                            )
                        } else {
                            val id: Int =
                                if (interviewSetting?.actionViewType == InterviewSetting.InterviewTypeAction.EDIT_DETAIL.ordinal)
                                    R.id.tvScheduleActionMain else R.id.tvScheduleActionSendAllTime
                            ViewUtil.enDisable(requireView().findViewById(id), disEnable)
                        }
                    }
                }
            } else {
                // The modal's done button is the main button on tablets and tvScheduleSeqDone on
                // phones. It is enabled only while the setting's JSON differs from the opening
                // snapshot, ignoring case.
                ViewUtil.enDisable(
                    requireView().findViewById(if (isTablet) R.id.tvScheduleActionMain else R.id.tvScheduleSeqDone),
                    !interviewSettingOrigin.equals(
                        JsonUtil.toJson(interviewSetting),
                        true
                    )
                )
            }
        } else {
            // Without pick time, nevermind is always enabled, and the main button is only ever
            // turned on here: when forced and the action is set and is not a reschedule. Passing
            // false leaves it as it is.
            if (!isModal()) {
                ViewUtil.enDisable(
                    requireView().findViewById(
                        R.id.tvScheduleActionNerverMind
                    ), true
                )
                if (interviewSetting?.actionViewType != null && (interviewSetting?.actionViewType != InterviewSetting.InterviewTypeAction.RESCHEDULE.ordinal)) {
                    if (isForce) {
                        ViewUtil.enDisable(
                            requireView().findViewById(
                                R.id.tvScheduleActionMain
                            ), isForce
                        )
                    }
                }
            } else {
                ViewUtil.enDisable(
                    requireView().findViewById(if (isTablet) R.id.tvScheduleActionMain else R.id.tvScheduleSeqDone),
                    !interviewSettingOrigin.equals(
                        JsonUtil.toJson(interviewSetting),
                        true
                    )
                )
            }
        }

        // The sequential completeness rules then override the main form's buttons.
        if (!isModal()) {
            disableButtonForSeq()
        }
    }

    /**
     * Builds the UI in a fixed order: static parts, cleared errors, collapsed sequence and
     * location, then updateInterviewSetting reopens whatever the current type needs.
     */
    internal fun startUI() {
        initView()

        durationError(false)
        locError(false)
        attendeesError(false)
        showInterviewSeq(false)
        showHideLoc(false)

        // This call fills the spinners, labels, attendees and instructions from the setting, and
        // settles the sequence layout.
        updateInterviewSetting(interviewSetting)
        // The card hidden by init in the main form is shown again only once everything is filled.
        view?.findViewById<CardView?>(R.id.cvScheduleContent)?.visibility = visible

        // A schedule error passed in the arguments marks the section header red in the modal. In
        // the main form the header is reset to normal colours.
        if (StringUtils.isNotEmpty(jsonScheduleError)) {
            /*
        Error handling for the interview sequence labels when a schedule error is present.
         */
            context?.let {
                if (isModal()) {
                    if (!isTablet) {
                        view?.findViewById<TextViewBoldCustomView?>(R.id.tvInterviewSeqOrder)
                            ?.setTextColor(
                                ContextCompat.getColor(
                                    it,
                                    R.color.colorWhite
                                )
                            )
                        view?.findViewById<TextViewSemiBoldCustomView?>(R.id.tvScheduleSeqTitle)
                            ?.setTextColor(
                                ContextCompat.getColor(
                                    it,
                                    R.color.colorRed
                                )
                            )
                        view?.findViewById<TextViewBoldCustomView>(R.id.tvInterviewSeqOrder)?.background =
                            ContextCompat.getDrawable(it, R.drawable.bg_circle_red)
                    } else {
                        view?.findViewById<TextViewBoldCustomView?>(R.id.tvInterviewSeqNumber)
                            ?.setTextColor(
                                ContextCompat.getColor(
                                    it,
                                    R.color.colorWhite
                                )
                            )
                        view?.findViewById<TextViewSemiBoldCustomView?>(R.id.tvInterviewTitle)
                            ?.setTextColor(ContextCompat.getColor(it, R.color.colorRed))
                        view?.findViewById<TextViewBoldCustomView>(R.id.tvInterviewSeqNumber)?.background =
                            ContextCompat.getDrawable(it, R.drawable.bg_circle_red)
                    }
                } else {
                    if (!isTablet) {
                        view?.findViewById<TextViewBoldCustomView>(R.id.tvInterviewSeqOrder)
                            ?.setTextColor(ContextCompat.getColor(it, R.color.colorText))
                        view?.findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleSeqTitle)
                            ?.setTextColor(ContextCompat.getColor(it, R.color.colorText))
                        view?.findViewById<TextViewBoldCustomView>(R.id.tvInterviewSeqOrder)?.background =
                            ContextCompat.getDrawable(it, R.drawable.bg_circle_white)
                    } else {
                        view?.findViewById<TextViewBoldCustomView>(R.id.tvInterviewSeqNumber)
                            ?.setTextColor(ContextCompat.getColor(it, R.color.colorText))
                        view?.findViewById<TextViewSemiBoldCustomView>(R.id.tvInterviewTitle)
                            ?.setTextColor(ContextCompat.getColor(it, R.color.colorText))
                        view?.findViewById<TextViewBoldCustomView>(R.id.tvInterviewSeqNumber)?.background =
                            ContextCompat.getDrawable(it, R.drawable.bg_circle_white)
                    }
                }
            }

            // Flags the attendee row red while hiding its message. INVISIBLE keeps the row's
            // space, and isError ignores it, so the form can still be sent.
            attendeesError(true)
            invisibleAttendeesError()
            // On tablets the attendee picker opens by itself. The click is posted so that it runs
            // after the current layout.
            if (isTablet) {
                view?.findViewById<TextViewCustomView?>(R.id.spinnerScheduleAttendee)?.post(object :
                    Runnable {
                    override fun run() {
                        view?.findViewById<TextViewCustomView?>(R.id.spinnerScheduleAttendee)
                            ?.performClick()
                    }
                })
            }
        }

        // Applied last because the steps above rewrite the labels and rows that the cancel screen
        // hides.
        if (isCancelSeqMultiDays) {
            showHideForCancelSeqMultiDays()
        }
    }

    /**
     * Only VISIBLE error lines count. An INVISIBLE line or a missing view is not an error.
     */
    private fun isError(): Boolean {
        return (view?.findViewById<TextViewCustomView?>(R.id.tvScheduleDurationError)?.visibility == View.VISIBLE)
                || (view?.findViewById<TextViewCustomView?>(R.id.tvScheduleLocationError)?.visibility == View.VISIBLE)
                || (view?.findViewById<TextViewCustomView?>(R.id.tvScheduleAttendeeError)?.visibility == View.VISIBLE)
                || (view?.findViewById<TextViewCustomView?>(R.id.tvScheduleInterviewNameError)?.visibility == View.VISIBLE)
    }

    /*
    Reloads the attendees of a non-sequential interview on tablets.
     */
    internal fun reloadAttendees() {
        // Only non-sequential interviews on tablets reload. callAttendees loads the picker, and
        // the container is then set to gone.
        if (interviewSetting?.isSeqInterview == false && isTablet
        ) {
            callAttendees(null)
            view?.findViewById<FrameLayout?>(R.id.containerView)?.visibility = View.GONE
        }
    }

    /*
    Adjusts the given height depending on whether the interview name is shown.
     */
    private fun addMoreHeight(height: Int): Int {
        // Panel offsets account for the name row. With it shown, 340dp becomes 410dp; without it,
        // 330dp.
        return when {
            isHasInterviewName -> {
                height + NumberUtil.dp(context, 70f)
            }
            else -> {
                height - NumberUtil.dp(context, 10f)
            }
        }
    }

    /**
     * View get prep interview with custom style
     *
     * @param idUser User id
     * @param idCandidate Candidate id
     * @param prepInfoCandidate Prep info of candidate
     * @param prepInfoInterviewer Prep info of interviewer
     */
    private fun getViewPrepInterview(
        idUser: Long, idCandidate: Long, prepInfoCandidate: PrepInfo?,
        prepInfoInterviewer: PrepInfo?
    ): Spanned? {
        // The prep summary is drawn only when itvPrepData has entries. Otherwise the add link
        // replaces it.
        if ((interviewSetting?.itvPrepData?.size ?: 0) > 0) {
            view?.findViewById<LinearLayout?>(R.id.llScheduleInstructionPrepData)?.visibility =
                View.VISIBLE
            view?.findViewById<LinearLayout?>(R.id.llScheduleInstructionPrepAdd)?.visibility =
                View.GONE

            // A customized prep gets the edited suffix after its name.
            var edit = if (Util.isTrue(prepInfoCandidate?.interviewPrep?.isCustomized)) {
                ActivityUtil.getString(context, R.string.edited)
            } else {
                ""
            }

            var editInterviewer = if (Util.isTrue(prepInfoInterviewer?.interviewPrep?.isCustomized)) {
                ActivityUtil.getString(context, R.string.edited)
            } else {
                ""
            }

            val nameCandidate =
                interviewSetting?.getNamePrepInterview(idCandidate) ?: ""
            val nameUser =
                interviewSetting?.getNamePrepInterview(idUser) ?: ""

            // A zero id shows the none text, so with idCandidate 0 the label reads the candidate
            // title, a colon and none.
            val titleForCandidate = "${
                ActivityUtil.getString(
                    activity,
                    R.string.candidate
                )
            }: ${if (idCandidate != 0L) "$nameCandidate $edit" else ActivityUtil.getString(activity, R.string.none)}"

            val titleForInterviewer = "${
                ActivityUtil.getString(
                    activity,
                    R.string.interviewers
                )
            }: ${if (idUser != 0L) "$nameUser $editInterviewer" else ActivityUtil.getString(activity, R.string.none)}"

            // The labels go through fromHtml and are cut to one line, with the edited suffix as
            // the show-more text in the menu colour.
            view?.findViewById<TextViewOneLine?>(R.id.spinnerScheduleInstructionPrepCandidate)?.text =
                ActivityUtil.fromHtml(titleForCandidate)

            view?.findViewById<TextViewOneLine?>(R.id.spinnerScheduleInstructionPrepCandidate)?.setShowingLine(
                1
            )

            view?.findViewById<TextViewOneLine?>(R.id.spinnerScheduleInstructionPrepCandidate)
                ?.setShowMoreTextColor(
                    ImageUtil.getColor(
                        context,
                        R.color.colorMenuInbox
                    )
                )

            view?.findViewById<TextViewOneLine?>(R.id.spinnerScheduleInstructionPrepCandidate)
                ?.addShowMoreText(
                    edit
                )

            view?.findViewById<TextViewOneLine?>(R.id.spinnerScheduleInstructionPrepInterviewer)?.text =
                ActivityUtil.fromHtml(titleForInterviewer)

            view?.findViewById<TextViewOneLine?>(R.id.spinnerScheduleInstructionPrepInterviewer)
                ?.setShowingLine(1)

            view?.findViewById<TextViewOneLine?>(R.id.spinnerScheduleInstructionPrepInterviewer)
                ?.setShowMoreTextColor(
                    ImageUtil.getColor(
                        context,
                        R.color.colorMenuInbox
                    )
                )

            view?.findViewById<TextViewOneLine?>(R.id.spinnerScheduleInstructionPrepInterviewer)
                ?.addShowMoreText(
                    editInterviewer
                )
            // PrepInterviewTimerTask runs once on the timer thread after one second, and the timer
            // is then cancelled.
            val prepTimer = Timer()
            prepTimer.schedule(1000) {
                PrepInterviewTimerTask(this@ScheduleModalFragment).run()
                prepTimer.cancel()
            }
        } else {
            view?.findViewById<LinearLayout?>(R.id.llScheduleInstructionPrepData)?.visibility =
                View.GONE
            view?.findViewById<LinearLayout?>(R.id.llScheduleInstructionPrepAdd)?.visibility =
                View.VISIBLE
        }
        // Always returns null. Callers use the method only for its effect on the views.
        return null
    }

    /**
     * Use this function get data from ad hoc setting and push to this modal.
     */
    private fun initAdHocSetting() {
        // The ad hoc settings row exists only in the main form, and only when advanced settings
        // are on.
        showHideAdvancedSetting(!isModal())
        // The badge shows countSetting. Any count above 0 reads applied in the normal text colour,
        // while 0 reads none applied in the muted colour.
        if ((interviewSetting?.schedulingSetting?.countSetting() ?: 0) > 0) {
            view?.findViewById<TextViewSemiBoldCustomView?>(R.id.tvScheduleAdHocSettingCount)?.visibility =
                View.VISIBLE

            view?.findViewById<TextViewSemiBoldCustomView?>(R.id.tvScheduleAdHocSettingCount)?.text =
                (interviewSetting?.schedulingSetting?.countSetting() ?: 0).toString()

            view?.findViewById<TextViewCustomView?>(R.id.spinnerScheduleAdHocSetting)?.text =
                ActivityUtil.getString(activity, R.string.applied)

            view?.findViewById<TextViewCustomView?>(R.id.spinnerScheduleAdHocSetting)?.setTextColor(
                ImageUtil.getColor(
                    context,
                    R.color.colorText
                )
            )
        } else {
            view?.findViewById<TextViewSemiBoldCustomView?>(R.id.tvScheduleAdHocSettingCount)?.visibility =
                View.GONE

            view?.findViewById<TextViewCustomView?>(R.id.spinnerScheduleAdHocSetting)?.text =
                ActivityUtil.getString(activity, R.string.none_applied)

            view?.findViewById<TextViewCustomView?>(R.id.spinnerScheduleAdHocSetting)?.setTextColor(
                ImageUtil.getColor(
                    context,
                    R.color.colorNoChat
                )
            )
        }
    }

    /**
     * Use this to notify warning text - select the interviews you want to modify.
     */
    internal fun setTextWarningSeqMultiDays() {
        // With at least one section selected, the text states how many real sections are selected,
        // leaving out the add placeholder. Two selected out of three sections plus a placeholder
        // is formatted with 2 and 3.
        if (itvSequentialList.filter { it.isSelectedMultiDays }.isNotEmpty()) {
            val listWithoutAddSection = itvSequentialList.filter { !it.isAddSection }
            val numChangeAttendees = listWithoutAddSection.filter { it.isSelectedMultiDays }.size
            // The assistant name comes from the current company, then from the company settings,
            // then from a built-in default. The verb is cancel or reschedule in lower case.
            view?.findViewById<TextViewCustomView?>(R.id.tvScheduleSeqWarningText)?.text =
                String.format(
                    ActivityUtil.getString(context, R.string.ainame_will_action_br_selected_of_the_total_interviews),
                    preferences()?.currentCompany?.aiName ?: preferences()?.companySuper?.companySettings?.aiName
                    ?: "Olivia",
                    ActivityUtil.getString(
                        context,
                        if (isCancelSeqMultiDays) R.string.cancel else R.string.reschedule
                    ).lowercase(Locale.getDefault()),
                    numChangeAttendees,
                    listWithoutAddSection.size
                )
        } else {
            // With nothing selected, the text only asks the user to select the sections to cancel
            // or reschedule.
            view?.findViewById<TextViewCustomView?>(R.id.tvScheduleSeqWarningText)?.text =
                ActivityUtil.getString(
                    context,
                    if (isCancelSeqMultiDays) R.string.select_the_interviews_you_want_to_cancel else R.string.select_the_interviews_you_want_to_reschedule
                )
        }
    }

    /**
     * Label and state rules for a new interview. The labels matter beyond display:
     * mainActionClick, sendAllTime and cancelRequest compare them with the string resources to
     * choose the request.
     */
    private fun buttonForSchedule() {
        // Attendee scheduling and forced multi-day scheduling both call for the attendee schedule
        // variants of the labels.
        val isNeedHaveAttendeeSchedule =
            interviewSetting?.haveAttendeeSchedule() == true || interviewSetting?.isForceSequentMultiDays == true
        if (isPickTime) {
            // Pick time on a sequential main form. The main button reads find times; with an
            // attendee schedule it is disabled and the secondary button offers sending over
            // multiple days.
            if (interviewSetting?.isSeqInterview == true && !isModal()) {
                requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionMain)
                    ?.text = ActivityUtil.getString(activity, R.string.find_times)
                disEnableUpdateButton(isForce = false)
                if (isNeedHaveAttendeeSchedule) {
                    ViewUtil.enDisable(
                        requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionMain),
                        false
                    )
                    requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionSendAllTime)
                        ?.text = ActivityUtil.getString(
                        context,
                        R.string.send_times_over_multiple_days
                    )
                } else {
                    requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionSendAllTime)
                        ?.background = ImageUtil.getDrawable(context, R.drawable.bg_click_interview_button)
                    requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionSendAllTime)
                        ?.setTextColor(
                            ImageUtil.getColor(
                                context,
                                R.color.colorWhite
                            )
                        )
                    ViewUtil.enDisable(requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionMain), true)
                }
            } else {
                // The other pick-time cases start with an enabled schedule button.
                ViewUtil.enDisable(
                    requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionMain),
                    true
                )
                requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionMain)
                    ?.text = ActivityUtil.getString(activity, R.string.schedule)
                if (isNeedHaveAttendeeSchedule) {
                    requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionSendAllTime)
                        ?.text = ActivityUtil.getString(
                        context,
                        R.string.have_attendee_schedule
                    )
                } else {
                    requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionSendAllTime)
                        ?.background = ImageUtil.getDrawable(
                        context, R.drawable.bg_click_interview_button
                    )
                    requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionSendAllTime)
                        ?.setTextColor(
                            ImageUtil.getColor(
                                context,
                                R.color.colorWhite
                            )
                        )
                }
            }
            // Without the cancel option, nevermind becomes choose a time, send-all is hidden, and
            // the main button sends all times, in order for sequential types.
            if (hideActionCancel()) {
                requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionNerverMind)
                    ?.text = ActivityUtil.getString(activity, R.string.choose_a_time)
                requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionSendAllTime)
                    ?.setVisibility(this.gone)
                requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionMain)
                    ?.text = ActivityUtil.getString(activity, R.string.send_all_times)
                if (isSeqInterviewView()) {
                    requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionMain)
                        ?.text = ActivityUtil.getString(
                        activity,
                        R.string.send_all_inorder_times
                    )
                    if (isNeedHaveAttendeeSchedule) {
                        requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionMain)
                            ?.text = ActivityUtil.getString(context, R.string.send_times_over_multiple_days)
                    } else {
                        requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionSendAllTime)
                            ?.background = ImageUtil.getDrawable(
                            context,
                            R.drawable.bg_click_interview_button
                        )
                        requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionSendAllTime)
                            ?.setTextColor(
                                ImageUtil.getColor(context, R.color.colorWhite)
                            )
                    }
                } else {
                    if (isNeedHaveAttendeeSchedule) {
                        requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionMain)
                            ?.text = ActivityUtil.getString(context, R.string.have_attendee_schedule)
                    }
                }
            } else {
                // With the cancel option, the secondary button carries the send label and the main
                // button becomes choose a time on a white background.
                requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionNerverMind)
                    ?.text = ActivityUtil.getString(activity, R.string.cancel)
                requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionSendAllTime)
                    ?.setVisibility(this.visible)
                requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionMain)
                    ?.text = ActivityUtil.getString(activity, R.string.send_all_times)
                if (isSeqInterviewView()) {
                    requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionSendAllTime)
                        ?.text = ActivityUtil.getString(
                        activity,
                        R.string.send_all_inorder_times
                    )
                    if (isNeedHaveAttendeeSchedule) {
                        ViewUtil.enDisable(
                            requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionMain),
                            false
                        )
                        requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionSendAllTime)
                            ?.text = ActivityUtil.getString(
                            context,
                            R.string.send_times_over_multiple_days
                        )
                    } else {
                        requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionSendAllTime)
                            ?.background = ImageUtil.getDrawable(
                            context,
                            R.drawable.bg_click_interview_button
                        )
                        requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionSendAllTime)
                            ?.setTextColor(
                                ImageUtil.getColor(context, R.color.colorWhite)
                            )
                        ViewUtil.enDisable(
                            requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionMain),
                            true
                        )
                    }
                } else {
                    requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionSendAllTime)
                        ?.text = ActivityUtil.getString(
                        activity,
                        R.string.send_all_times
                    )
                    if (isNeedHaveAttendeeSchedule) {
                        requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionSendAllTime)
                            ?.text = ActivityUtil.getString(context, R.string.have_attendee_schedule)
                    } else {
                        requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionSendAllTime)
                            ?.background = ImageUtil.getDrawable(
                            context,
                            R.drawable.bg_click_interview_button
                        )
                        requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionSendAllTime)
                            ?.setTextColor(
                                ImageUtil.getColor(context, R.color.colorWhite)
                            )
                    }
                }
                requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionMain)?.text =
                    ActivityUtil.getString(activity, R.string.choose_a_time)
                interviewBackgroundButton(false)
            }
        } else {
            // Without pick time only the main form changes: find times for sequential types,
            // schedule otherwise, each with its attendee schedule variant.
            if (!isModal()) {
                if (isSeqInterviewView()) {
                    requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionMain)?.text =
                        ActivityUtil.getString(
                            activity, R.string.find_times
                        )
                    if (isNeedHaveAttendeeSchedule) {
                        requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionMain)
                            ?.text = ActivityUtil.getString(
                            context,
                            R.string.send_times_over_multiple_days
                        )
                    } else {
                        requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionSendAllTime)
                            ?.background = ImageUtil.getDrawable(
                            context,
                            R.drawable.bg_click_interview_button
                        )
                        requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionSendAllTime)
                            ?.setTextColor(ImageUtil.getColor(context, R.color.colorWhite))
                    }
                } else {
                    ViewUtil.enDisable(
                        requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionMain),
                        true
                    )
                    requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionMain)?.text =
                        ActivityUtil.getString(activity, R.string.schedule)
                    if (isNeedHaveAttendeeSchedule) {
                        requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionMain)
                            ?.text = ActivityUtil.getString(context, R.string.have_attendee_schedule)
                    }
                }
                requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionNerverMind)?.text =
                    ActivityUtil.getString(activity, R.string.cancel)
                // Nevermind is hidden under the same rule that hideActionCancel applies in the
                // pick-time branch.
                if (hideActionCancel()) {
                    requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionNerverMind)
                        ?.setVisibility(
                            this.gone
                        )
                }
            }
        }
    }

    // Cancel is hidden only for a loaded, non-modal review without selection and without assist direct messages
    private fun hideActionCancel(): Boolean {
        return interviewReview?.isShowSelection == false && !isModal() &&
            interviewReview?.hasAssistDirectMessages() == false
    }

    /**
     * true paints the main button filled. false paints it white only in the main form, so a
     * modal's button stays filled.
     */
    private fun interviewBackgroundButton(isSet: Boolean) {
        if (context != null) {
            if (isSet) {
                requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionMain)?.background =
                    ContextCompat.getDrawable(context as Context, R.drawable.bg_click_interview_button)
                requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionMain)
                    ?.setTextColor(ContextCompat.getColor(context as Context, R.color.colorWhite))
            } else {
                if (!isModal()) {
                    requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionMain)?.background =
                        ContextCompat.getDrawable(context as Context, R.drawable.bg_click_white_button)
                    requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionMain)
                        ?.setTextColor(ContextCompat.getColor(context as Context, R.color.colorText))
                }
            }
        }
    }

    /**
     * Sets the title, labels and enabled states for the current action. The main button is painted
     * filled first, and later branches may switch it to white.
     */
    private fun settingButtonText() {
        interviewBackgroundButton(true)
        // Counts of sections with a scheduled time and with a formatted time. Both must be above 0
        // for the send reschedule label.
        val checkSequentialItvScheduled = checkSequentialItvScheduled() > 0
        val checkSequentialItvFormatedScheduled = checkSequentialItvFormatedScheduled() > 0
        var itAttendeeScheduleReschedule  = interviewSetting?.haveAttendeeSchedule() == true
                                            || interviewSetting?.isForceSequentMultiDays ==  true
        // A missing action counts as a new interview, which buttonForSchedule handles.
        when(interviewSetting?.actionViewType ?:  InterviewSetting.InterviewTypeAction.INTERVIEW.ordinal){
            InterviewSetting.InterviewTypeAction.EDIT_DETAIL.ordinal ->{
                // Ad hoc settings stay editable only for a review that exists and has no slots
                // interview.
                ViewUtil.enDisable(
                    requireView().findViewById<TextViewCustomView>(R.id.spinnerScheduleAdHocSetting),
                    interviewReview != null && !interviewReview!!.hasSlotsInterview()
                )
                val tvInterviewTitle = requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvInterviewTitle)
                // The title reads cancel interview only in the main form of the cancel screen.
                tvInterviewTitle?.text = ActivityUtil.getString(activity,if(isCancelSeqMultiDays && !isModal()) R.string.cancel_interview else R.string.edit_details)
                if (isPickTime) {

                    // With slots already set, a sequential main form locks the type row. The main
                    // button becomes update and is enabled only while a field differs from the
                    // snapshot.
                    if(interviewReview?.hasSlotsInterview() == true){
                        disEnableUpdateButton(false)
                        if(interviewSetting?.isSeqInterview == true && !isModal()){
                            requireView().findViewById<ImageView>(R.id.imgScheduleInterviewTypeMore)?.visibility = View.GONE
                            ViewUtil.disableAllView(requireView().findViewById(R.id.layoutInterviewType))
                        }else{
                            requireView().findViewById<RelativeLayout>(R.id.rlScheduleInterviewType)?.visibility = View.VISIBLE
                        }
                        ViewUtil.enDisable(requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionMain)
                        ,interviewSettingValue.isChange(interviewSetting,interviewers))
                        requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionNerverMind)?.text = ActivityUtil.getString(activity,R.string.nevermind)
                        requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionMain)?.text = ActivityUtil.getString(activity,R.string.update)
                    }else{
                        // Without slots, editing behaves like choosing a new time: nevermind,
                        // choose a time on white, and a visible send button whose label follows
                        // the sequential and attendee schedule rules.
                        requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionNerverMind)?.text = ActivityUtil.getString(activity,R.string.nevermind)
                        requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionMain)?.text = ActivityUtil.getString(activity,R.string.choose_a_time)

                        interviewBackgroundButton(false)
                        requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionSendAllTime)?.visibility = visible
                        if (!isSeqInterviewView()) {
                            requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionSendAllTime)?.text = ActivityUtil.getString(activity,R.string.send_all_times)
                            if (itAttendeeScheduleReschedule) {
                                ViewUtil.enDisable(
                                    requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionMain),
                                    false
                                )
                                requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionSendAllTime)?.text = ActivityUtil.getString(context,R.string.have_attendee_schedule)

                            } else {
                                ViewUtil.enDisable(
                                    requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionMain),
                                    true
                                )
                                requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionSendAllTime)?.background = ImageUtil.getDrawable(context,R.drawable.bg_click_interview_button)
                                requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionSendAllTime)?.setTextColor(ImageUtil.getColor(context,R.color.colorWhite))

                            }
                        } else {
                            requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionSendAllTime)?.text = ActivityUtil.getString(activity,R.string.send_all_inorder_times)
                            if (itAttendeeScheduleReschedule) {
                                ViewUtil.enDisable(
                                    requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionMain),
                                    false
                                )

                                requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionSendAllTime)?.text = ActivityUtil.getString(context,R.string.update)
                            } else {
                                requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionSendAllTime)?.background = ImageUtil.getDrawable(context,R.drawable.bg_click_interview_button)
                                requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionSendAllTime)?.setTextColor(ImageUtil.getColor(context,R.color.colorWhite))
                                ViewUtil.enDisable(
                                    requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionMain),
                                    true
                                )
                            }

                        }
                    }
                }else {
                    // Without pick time, sequential main forms read find times or update, and
                    // others read update or the attendee schedule text.
                    disEnableUpdateButton(false)
                    if(!isModal()){
                        if (interviewSetting?.isSeqInterview == true) {
                            if(interviewReview?.hasSlotsInterview() == true){
                                requireView().findViewById<ImageView>(R.id.imgScheduleInterviewTypeMore)?.visibility = View.GONE
                                ViewUtil.disableAllView(requireView().findViewById(R.id.layoutInterviewType))
                            }else{
                                requireView().findViewById<RelativeLayout>(R.id.rlScheduleInterviewType)?.visibility = View.VISIBLE
                            }
                            requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionNerverMind)?.text = ActivityUtil.getString(activity,R.string.nevermind)
                            requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionMain)?.text = ActivityUtil.getString(activity,R.string.find_times)
                            if(itAttendeeScheduleReschedule){
                                requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionMain)?.text = ActivityUtil.getString(context,R.string.update)
                            }else{
                                requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionSendAllTime)?.background = ImageUtil.getDrawable(context,R.drawable.bg_click_interview_button)
                                requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionSendAllTime)?.setTextColor(ImageUtil.getColor(context,R.color.colorWhite))
                            }
                        }else{
                            requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionNerverMind)?.text = ActivityUtil.getString(activity,R.string.nevermind)
                            requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionMain)?.text = ActivityUtil.getString(activity,R.string.update)
                            if(itAttendeeScheduleReschedule){
                                requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionMain)?.text = ActivityUtil.getString(context,R.string.have_attendee_schedule)
                            }
                        }
                    }
                }
            }
            // Reschedule mirrors the edit branch, using reschedule in the title and the labels.
            InterviewSetting.InterviewTypeAction.RESCHEDULE.ordinal ->{
                val tvInterviewTitle = requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvInterviewTitle)
                tvInterviewTitle?.text = ActivityUtil.getString(activity,if(isCancelSeqMultiDays && !isModal()) R.string.cancel_interview else R.string.reschedule)
                if (isPickTime) {
                    requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionNerverMind)?.text = ActivityUtil.getString(activity,R.string.nevermind)
                    requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionMain)?.text = ActivityUtil.getString(activity,R.string.choose_a_time)
                    interviewBackgroundButton(false)
                    requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionSendAllTime)?.visibility = visible

                    if (!isSeqInterviewView()) {
                        requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionSendAllTime)?.text = ActivityUtil.getString(activity,R.string.send_all_times)
                        if (itAttendeeScheduleReschedule) {
                            ViewUtil.enDisable(
                                requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionMain),
                                false
                            )
                            requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionSendAllTime)?.text = ActivityUtil.getString(context,R.string.have_attendee_schedule)

                        } else {
                            ViewUtil.enDisable(
                                requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionMain),
                                true
                            )
                            requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionSendAllTime)?.background = ImageUtil.getDrawable(context,R.drawable.bg_click_interview_button)
                            requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionSendAllTime)?.setTextColor(ImageUtil.getColor(context,R.color.colorWhite))

                        }
                    } else {
                        requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionSendAllTime)?.text = ActivityUtil.getString(activity,R.string.send_all_inorder_times)
                        if (itAttendeeScheduleReschedule) {
                            ViewUtil.enDisable(
                                requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionMain),
                                false
                            )
                            requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionSendAllTime)?.text = ActivityUtil.getString(context,R.string.send_times_over_multiple_days)
                        } else {
                            requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionSendAllTime)?.background = ImageUtil.getDrawable(context,R.drawable.bg_click_interview_button)
                            requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionSendAllTime)?.setTextColor(ImageUtil.getColor(context,R.color.colorWhite))
                            ViewUtil.enDisable(
                                requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionMain),
                                true
                            )
                        }
                        // A multi-day sequential reschedule in which some sections have both a
                        // scheduled and a formatted time offers send reschedule instead.
                        if (Util.isTrue(interviewSetting?.itvSequentInMultipleDays) && checkSequentialItvScheduled && checkSequentialItvFormatedScheduled) {
                            requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionSendAllTime)?.text = ActivityUtil.getString(activity,R.string.send_reschedule)
                            requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionSendAllTime)?.background = ImageUtil.getDrawable(context,R.drawable.bg_click_interview_button)
                            requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionSendAllTime)?.setTextColor(ImageUtil.getColor(context,R.color.colorWhite))
                        }
                    }

                }else{
                    if (interviewSetting?.isSeqInterview == true && !isModal()) {
                        requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionMain)?.text = ActivityUtil.getString(activity,R.string.find_times)
                        if(itAttendeeScheduleReschedule){
                            requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionMain)?.text = ActivityUtil.getString(context,R.string.send_times_over_multiple_days)
                        }else{
                            requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionSendAllTime)?.background = ImageUtil.getDrawable(context,R.drawable.bg_click_interview_button)
                            requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionSendAllTime)?.setTextColor(ImageUtil.getColor(context,R.color.colorWhite))
                        }
                        if (Util.isTrue(interviewSetting?.itvSequentInMultipleDays) && checkSequentialItvScheduled && checkSequentialItvFormatedScheduled) {
                            requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionMain)?.text = ActivityUtil.getString(activity,R.string.send_reschedule)
                            requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionSendAllTime)?.background = ImageUtil.getDrawable(context,R.drawable.bg_click_interview_button)
                            requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionSendAllTime)?.setTextColor(ImageUtil.getColor(context,R.color.colorWhite))
                        }
                    }else{
                        requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionMain)?.text = ActivityUtil.getString(activity,R.string.reschedule)
                        if(itAttendeeScheduleReschedule){
                            requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionMain)?.text = ActivityUtil.getString(context,R.string.have_attendee_schedule)
                        }
                    }
                    requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionNerverMind)?.text = ActivityUtil.getString(activity,R.string.nevermind)
                    requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvInterviewTitle)?.text = ActivityUtil.getString(activity,if(isCancelSeqMultiDays && !isModal()) R.string.cancel_interview else R.string.reschedule)
                }
            }
            else -> buttonForSchedule()
        }
        // The send-all-times button is only shown while picking a time outside the modal
        if (isModal() || !isPickTime)
            requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionSendAllTime)?.visibility = gone
        // setValueForModal applies the modal labels again, since the branches above may have
        // overwritten them.
        setValueForModal()
    }

  private fun setAvailableSpace(availableSpace: Int) {
    view!!.findViewById<TextViewCustomView>(R.id.tvCounter)?.text =
      availableSpace.toString()
  }

  private fun showHideActionButton(isShow: Boolean) {
    if (isShow) {
      view!!.findViewById<LinearLayout>(R.id.llScheduleActionShow)?.visibility =
        visible
    } else {
      view!!.findViewById<LinearLayout>(R.id.llScheduleActionShow)?.visibility =
        gone
    }
  }

  /**
   * Applies the modal-only labels and delete rules. In the main form it does nothing.
   */
  private fun setValueForModal() {
    if (isModal()) {
      view!!.findViewById<ImageView>(R.id.imgInterviewClose)?.visibility =
        visible
      view!!.findViewById<View>(R.id.viewScheduleAttendees)?.visibility =
        gone

      view!!.findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionSendAllTime)?.visibility =
        gone

      // The title reads interview followed by the section order.
      val title =
        String.format(ActivityUtil.getString(context, R.string.value_space_value),
                      ActivityUtil.getString(activity, R.string.interview),
                      interviewSetting?.order?.toString())

      // The number badge falls back to 1 when the order is missing.
      val value = interviewSetting?.order?.toString() ?: "1"

      // Minimum number of sequential interviews that must remain before one can be deleted
      var three = 3
      // A multi-day reschedule outside the cancel screen lowers the threshold from 3 to 2.
      if (!isCancelSeqMultiDays && interviewSetting != null && interviewSetting!!.isItvSequentInMultipleDays) {
        if (interviewSetting != null && interviewSetting!!.actionViewType == InterviewSetting.InterviewTypeAction.RESCHEDULE.ordinal) {
          three = 2
        }
      }

      var hasSlot = false
      // A section that already has a slot in a multi-day sequence cannot be deleted.
      if (Util.checkPositionInList(indexSeq, itvSequentialList)) {
        hasSlot = itvSequentialList[indexSeq].isHasSlotSeqMultiDays
      }

      // Phones show their own header with a delete link, and tablets reuse nevermind as delete and
      // the main button as done. Delete is enabled when the list, placeholder included, is longer
      // than the threshold, so three sections plus a placeholder gives 4 > 3.
      if (!isTablet) {
        ActivityUtil.fillColorImageView(context, view!!.findViewById<ImageView>(R.id.imgScheduleSeqClose), R.color.colorNoChat)
        view!!.findViewById<View>(R.id.layoutScheduleSeqHeader)?.visibility = visible
        view!!.findViewById<RelativeLayout>(R.id.rlScheduleHeaderBanner)?.visibility = gone
        view!!.findViewById<LinearLayout>(R.id.llScheduleAction)?.visibility = gone
        view!!.findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleSeqDelete)?.visibility = visible
        view!!.findViewById<TextViewBoldCustomView>(R.id.tvInterviewSeqOrder)?.text = value
        view!!.findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleSeqTitle)?.text = title
        ViewUtil.enDisable(view!!.findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleSeqDelete), itvSequentialList.size > three && !hasSlot)
      } else {
        ViewUtil.enDisable(view!!.findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionNerverMind), itvSequentialList.size > three && !hasSlot)
        view!!.findViewById<TextViewBoldCustomView>(R.id.tvInterviewSeqNumber)?.visibility = visible
        view!!.findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionNerverMind)?.text = ActivityUtil.getString(activity, R.string.delete)
        view!!.findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionMain)?.text = ActivityUtil.getString(activity, R.string.done)
        view!!.findViewById<TextViewBoldCustomView>(R.id.tvInterviewSeqNumber)?.text = value
        view!!.findViewById<TextViewSemiBoldCustomView>(R.id.tvInterviewTitle)?.text = title
      }
      // The current name is put into the name field through WordUtils.setSelected.
      WordUtils.setSelected(view!!.findViewById<EditTextNormalView>(R.id.edtScheduleInterviewName), interviewSetting?.interviewName)
    }
  }

  /**
   * In single-button mode the button shows the current type and nothing is highlighted. Otherwise
   * the button matching the type is selected, or none when the type is not phone, virtual or in
   * person.
   */
  private fun highLightInterviewType() {
    val isTwo = interviewSetting?.showOneInterviewTypeView() ?: false
    onInterviewShow(isTwo, currentInterviewType)
    if (isTwo) {
      deSelect()
    } else {
      when {
        currentInterview().equals(AppParams.InterviewType.PHONE_INTERVIEW.value.toString(), true) -> {
          typeSelected(R.id.llScheduleInterviewTypePhone)
        }
        currentInterview().equals(AppParams.InterviewType.VIRTUAL_INTERVIEW.value.toString(), true) -> {
          typeSelected(R.id.llScheduleInterviewTypeVirtual)
        }
        currentInterview().equals(AppParams.InterviewType.IN_PERSON_INTERVIEW.value.toString(), true) -> {
          typeSelected(R.id.llScheduleInterviewTypeInPerson)
        }
        else -> deSelect()

      }
    }
  }

  /**
   * The message is hidden but keeps its space, and isError no longer counts it.
   */
  fun invisibleAttendeesError() {
    view!!.findViewById<TextViewCustomView>(R.id.tvScheduleAttendeeError)?.visibility =
      View.INVISIBLE
  }

  /**
   * Only the modal has a name row; elsewhere this does nothing.
   */
  fun nameError(isError: Boolean) {
    if (isModal() && context != null) {
      if (isError) {
        view!!.findViewById<TextViewCustomView>(R.id.tvScheduleInterviewNameError)?.visibility =
          visible

        view!!.findViewById<TextViewBoldCustomView>(R.id.tvScheduleNameTitle)
          ?.setTextColor(ContextCompat.getColor(context!!, R.color.colorRed))

        ActivityUtil.fillColorImageView(context, view!!.findViewById<ImageView>(R.id.imgScheduleNameIcon), R.color.colorRed)

        view!!.findViewById<View>(R.id.viewScheduleName)
          ?.setBackgroundColor(ContextCompat.getColor(context!!,
                                                      R.color.colorRed))

        view!!.findViewById<EditTextNormalView>(R.id.edtScheduleInterviewName)?.background =
          ContextCompat.getDrawable(context!!, R.drawable.bg_editext_error)

      } else {
        view!!.findViewById<TextViewCustomView>(R.id.tvScheduleInterviewNameError)?.visibility =
          gone

        view!!.findViewById<TextViewBoldCustomView>(R.id.tvScheduleNameTitle)
          ?.setTextColor(ContextCompat.getColor(context!!,
                                                R.color.colorNoChat))

        ActivityUtil.fillColorImageView(context, view!!.findViewById<ImageView>(R.id.imgScheduleNameIcon), R.color.colorNoChat)

        view!!.findViewById<View>(R.id.viewScheduleName)
          ?.setBackgroundColor(ContextCompat.getColor(context!!,
                                                      R.color.colorLineBorderInbox))

        view!!.findViewById<EditTextNormalView>(R.id.edtScheduleInterviewName)?.background =
          ContextCompat.getDrawable(context!!, R.drawable.bg_border_normal)
      }
    }
  }

  fun attendeesError(isError: Boolean) {
    // The attendee label is refreshed first. For sequential types setLabelAttendee also empties
    // the passed list and the setting's list.
    setLabelAttendee(interviewers)
    // The flag survives for attendeesClick, which keeps the server error only while it is set.
    attendeesError = isError
    if (context != null) {
      // The row is painted red whenever the flag is set, but the message stays only while the list
      // is empty.
      if (isError) {
        view!!.findViewById<TextViewCustomView>(R.id.tvScheduleAttendeeError)?.visibility =
          visible

        if (interviewers.size > 0) {
          view!!.findViewById<TextViewCustomView>(R.id.tvScheduleAttendeeError)?.visibility =
            gone
        }

        view!!.findViewById<TextViewBoldCustomView>(R.id.tvScheduleAttendeeTitle)
          ?.setTextColor(ContextCompat.getColor(context!!, R.color.colorRed))

        ActivityUtil.fillColorImageView(context, view!!.findViewById<ImageView>(R.id.imgScheduleAttendeesIcon), R.color.colorRed)

        view!!.findViewById<View>(R.id.viewScheduleAttendees)
          ?.setBackgroundColor(ContextCompat.getColor(context!!,
                                                      R.color.colorRed))

        // Tablets and phones use different error backgrounds for the attendee row.
        if (isTablet) {
          view!!.findViewById<TextViewCustomView>(R.id.spinnerScheduleAttendee)?.background =
            ContextCompat.getDrawable(context!!,
                                      R.drawable.bg_spinner_error)
        } else {
          view!!.findViewById<TextViewCustomView>(R.id.spinnerScheduleAttendee)?.background =
            ContextCompat.getDrawable(context!!,
                                      R.drawable.bg_next_error)

        }

      } else {
        view!!.findViewById<TextViewCustomView>(R.id.tvScheduleAttendeeError)?.visibility =
          gone

        view!!.findViewById<TextViewBoldCustomView>(R.id.tvScheduleAttendeeTitle)
          ?.setTextColor(ContextCompat.getColor(context!!,
                                                R.color.colorNoChat))

        ActivityUtil.fillColorImageView(context, view!!.findViewById<ImageView>(R.id.imgScheduleAttendeesIcon), R.color.colorNoChat)

        view!!.findViewById<View>(R.id.viewScheduleAttendees)
          ?.setBackgroundColor(ContextCompat.getColor(context!!,
                                                      R.color.colorLineBorderInbox))

        if (isTablet) {
          view!!.findViewById<TextViewCustomView>(R.id.spinnerScheduleAttendee)?.background =
            ContextCompat.getDrawable(context!!,
                                      R.drawable.bg_spinner)
        } else {
          view!!.findViewById<TextViewCustomView>(R.id.spinnerScheduleAttendee)?.background =
            ContextCompat.getDrawable(context!!,
                                      R.drawable.bg_next)
        }
      }
    }
  }

  /**
   * Same pattern as the attendee error, applied to the location row and its error line.
   */
  internal fun locError(isError: Boolean) {
    if (context != null) {
      if (isError) {
        view!!.findViewById<TextViewCustomView>(R.id.tvScheduleLocationError)?.visibility =
          visible

        view!!.findViewById<TextViewBoldCustomView>(R.id.tvScheduleLocationTitle)
          ?.setTextColor(ContextCompat.getColor(context!!, R.color.colorRed))

        ActivityUtil.fillColorImageView(context, view!!.findViewById<ImageView>(R.id.imgScheduleLocIcon), R.color.colorRed)

        view!!.findViewById<View>(R.id.viewScheduleLoc)
          ?.setBackgroundColor(ContextCompat.getColor(context!!,
                                                      R.color.colorRed))

        if (isTablet) {
          view!!.findViewById<TextViewCustomView>(R.id.spinnerScheduleLocation)?.background =
            ContextCompat.getDrawable(context!!,
                                      R.drawable.bg_spinner_error)

        } else {
          view!!.findViewById<TextViewCustomView>(R.id.spinnerScheduleLocation)?.background =
            ContextCompat.getDrawable(context!!,
                                      R.drawable.bg_next_error)

        }

      } else {
        view!!.findViewById<TextViewCustomView>(R.id.tvScheduleLocationError)?.visibility =
          gone

        view!!.findViewById<TextViewBoldCustomView>(R.id.tvScheduleLocationTitle)
          ?.setTextColor(ContextCompat.getColor(context!!,
                                                R.color.colorNoChat))

        ActivityUtil.fillColorImageView(context, view!!.findViewById<ImageView>(R.id.imgScheduleLocIcon), R.color.colorNoChat)

        view!!.findViewById<View>(R.id.viewScheduleLoc)
          ?.setBackgroundColor(ContextCompat.getColor(context!!,
                                                      R.color.colorLineBorderInbox))

        if (isTablet) {
          view!!.findViewById<TextViewCustomView>(R.id.spinnerScheduleLocation)?.background =
            ContextCompat.getDrawable(context!!,
                                      R.drawable.bg_spinner)
        } else {
          view!!.findViewById<TextViewCustomView>(R.id.spinnerScheduleLocation)?.background =
            ContextCompat.getDrawable(context!!,
                                      R.drawable.bg_next)
        }
      }
    }
  }

  /**
   * Marks both spinners, the title and the icon. actionSchedule and updateSeq set it when hours
   * and minutes are both 0.
   */
  private fun durationError(isError: Boolean) {
    if (context != null) {
      if (isError) {
        view!!.findViewById<TextViewCustomView>(R.id.tvScheduleDurationError)?.visibility =
          visible
        view!!.findViewById<TextViewBoldCustomView>(R.id.tvScheduleDurationTitle)
          ?.setTextColor(ContextCompat.getColor(context!!, R.color.colorRed))

        ActivityUtil.fillColorImageView(context, view!!.findViewById<ImageView>(R.id.imgScheduleTimeIcon), R.color.colorRed)

        view!!.findViewById<View>(R.id.viewScheduleTime)
          ?.setBackgroundColor(ContextCompat.getColor(context!!,
                                                      R.color.colorRed))

        view!!.findViewById<AppCompatSpinner>(R.id.spinnerActionInterviewHour)?.background =
          ContextCompat.getDrawable(context!!, R.drawable.bg_spinner_error)

        view!!.findViewById<AppCompatSpinner>(R.id.spinnerActionInterviewMinute)?.background =
          ContextCompat.getDrawable(context!!, R.drawable.bg_spinner_error)

      } else {
        view!!.findViewById<TextViewCustomView>(R.id.tvScheduleDurationError)?.visibility =
          gone
        view!!.findViewById<TextViewBoldCustomView>(R.id.tvScheduleDurationTitle)
          ?.setTextColor(ContextCompat.getColor(context!!,
                                                R.color.colorNoChat))

        ActivityUtil.fillColorImageView(context, view!!.findViewById<ImageView>(R.id.imgScheduleTimeIcon), R.color.colorNoChat)


        view!!.findViewById<View>(R.id.viewScheduleTime)
          ?.setBackgroundColor(ContextCompat.getColor(context!!,
                                                      R.color.colorLineBorderInbox))

        view!!.findViewById<AppCompatSpinner>(R.id.spinnerActionInterviewHour)?.background =
          ContextCompat.getDrawable(context!!, R.drawable.bg_spinner)

        view!!.findViewById<AppCompatSpinner>(R.id.spinnerActionInterviewMinute)?.background =
          ContextCompat.getDrawable(context!!, R.drawable.bg_spinner)
      }
    }
  }

    /**
     * A non-empty message is shown with a warning icon and turns the row red, while null or empty
     * text clears it. Tablets and phones use the same backgrounds.
     */
    private fun adHocSettingError(errorString: String?) {
        val context = context
        if (context != null) {
            if (StringUtils.isNotEmpty(errorString)) {
                requireView().findViewById<TextViewCustomView>(R.id.tvScheduleAdHocSettingError)?.visibility = visible
                WordUtils.setErrorTextView(context, requireView().findViewById(R.id.tvScheduleAdHocSettingError), errorString ?: "", R.drawable.ic_warning_circle)
                requireView().findViewById<TextViewBoldCustomView>(R.id.tvScheduleAdHocSettingTitle)?.setTextColor(ContextCompat.getColor(context,
                    R.color.colorRed))
                ActivityUtil.fillColorImageView(context, requireView().findViewById(R.id.imgScheduleAdHocSettingIcon),
                    R.color.colorRed)
                requireView().findViewById<View>(R.id.viewScheduleAdHocSetting)?.setBackgroundColor(ContextCompat.getColor(context, R.color.colorRed))

                if (isTablet) {
                    requireView().findViewById<RelativeLayout>(R.id.rlScheduleAdHocSetting)?.setBackground(ContextCompat.getDrawable(context,
                        R.drawable.bg_next_error))
                } else {
                    requireView().findViewById<RelativeLayout>(R.id.rlScheduleAdHocSetting)?.setBackground(ContextCompat.getDrawable(context,
                        R.drawable.bg_next_error))
                }

            } else {
                requireView().findViewById<TextViewCustomView>(R.id.tvScheduleAdHocSettingError)?.visibility = gone
                requireView().findViewById<TextViewBoldCustomView>(R.id.tvScheduleAdHocSettingTitle)?.setTextColor(ContextCompat.getColor(context,
                    R.color.colorNoChat))
                ActivityUtil.fillColorImageView(context, requireView().findViewById(R.id.imgScheduleAdHocSettingIcon),
                    R.color.colorNoChat)
                requireView().findViewById<View>(R.id.viewScheduleAdHocSetting)?.setBackgroundColor(ContextCompat.getColor(context, R.color.colorLineBorderInbox))

                if (isTablet) {
                    requireView().findViewById<RelativeLayout>(R.id.rlScheduleAdHocSetting)?.setBackground(ContextCompat.getDrawable(context,
                        R.drawable.bg_next))
                } else {
                    requireView().findViewById<RelativeLayout>(R.id.rlScheduleAdHocSetting)?.setBackground(ContextCompat.getDrawable(context,
                        R.drawable.bg_next))
                }
            }
        }
    }

    /**
     * true reuses the first button to show only the current type at 13sp: its icon, and its label
     * or, if that is empty, the name looked up by id. false restores the three fixed buttons at
     * 10sp.
     */
    private fun onInterviewShow(isShow: Boolean, interviewType: InterviewType) {
        if (isShow) {
            requireView().findViewById<LinearLayout>(R.id.llScheduleInterviewTypePhone)?.visibility = visible
            requireView().findViewById<LinearLayout>(R.id.llScheduleInterviewTypeVirtual)?.visibility = gone
            requireView().findViewById<LinearLayout>(R.id.llScheduleInterviewTypeInPerson)?.visibility = gone
            requireView().findViewById<ImageView>(R.id.imgSchedulePhone)?.setImageResource(interviewSetting?.getIconInterviewType() ?: 0)
            requireView().findViewById<TextViewCustomView>(R.id.tvSchedulePhone)?.text = if (StringUtils.isNotEmpty(interviewType.value)) interviewType.value else WordUtils.capitalize(getInterviewNameById())
            requireView().findViewById<LinearLayout>(R.id.llScheduleInterviewTypePhone)?.setBackground(ContextCompat.getDrawable(requireContext(),
                R.drawable.bg_border_normal))
            requireView().findViewById<TextViewCustomView>(R.id.tvSchedulePhone)?.setTextSize(13f)
        } else {
            requireView().findViewById<LinearLayout>(R.id.llScheduleInterviewTypePhone)?.setBackground(ContextCompat.getDrawable(requireContext(),
                R.drawable.bg_interview_type_radius_left))
            requireView().findViewById<LinearLayout>(R.id.llScheduleInterviewTypePhone)?.visibility = visible
            requireView().findViewById<LinearLayout>(R.id.llScheduleInterviewTypeVirtual)?.visibility = visible
            requireView().findViewById<LinearLayout>(R.id.llScheduleInterviewTypeInPerson)?.visibility = visible
            requireView().findViewById<ImageView>(R.id.imgSchedulePhone)?.setImageResource(R.drawable.ic_phone_type)
            requireView().findViewById<TextViewCustomView>(R.id.tvSchedulePhone)?.text = ActivityUtil.getString(activity, R.string.phone)
            requireView().findViewById<TextViewCustomView>(R.id.tvSchedulePhone)?.setTextSize(10f)
        }
    }

    /**
     * Custom types are looked up by id in interviewTypesCustom, and built-in types in
     * interviewTypes rows of id and name, where the id is parsed from text. Rows with fewer than
     * two values are skipped, and no match returns empty text.
     */
    private fun getInterviewNameById(): String {
        val id = interviewSetting?.interviewType ?: 0
        if (interviewSetting?.isCustomInterview() == true) {
            interviewSetting?.interviewTypesCustom?.let { items ->
                items.forEach { item ->
                    if (item.id == id) {
                        return item.name ?: ""
                    }
                }
            }
        } else {
            interviewSetting?.interviewTypes?.let { items ->
                items.forEach { item ->
                    if (item.size > 1) {
                        if (NumberUtil.convertIntSafe(item[0]) == id) {
                            return item[1]
                        }
                    }
                }
            }
        }
        return ""
    }

    internal fun isModal(): Boolean {
        return isModal
    }

    /**
     * true switches to the sequence layout. The sections are redrawn; duration, location and
     * attendees are hidden because each section carries its own; and instructions show as
     * read-only text.
     */
    private fun showInterviewSeq(isShow: Boolean) {
        if (isShow) {
            addViewInterviewTypeSeq(false)
            requireView().findViewById<View>(R.id.layoutInterviewSeq)?.visibility = visible
            // The argument of showHideDuration forces hiding, so passing true hides the duration
            // here.
            showHideDuration(true)
            requireView().findViewById<View>(R.id.layoutInterviewLocation)?.visibility = gone
            requireView().findViewById<View>(R.id.layoutInterviewAttendees)?.visibility = gone
            requireView().findViewById<View>(R.id.layoutInterviewInstruction)?.visibility = visible
            requireView().findViewById<TextViewCustomView>(R.id.tvScheduleAttendeeDes)?.visibility = visible
            requireView().findViewById<TextViewCustomView>(R.id.spinnerScheduleInstruction)?.visibility = visible
            requireView().findViewById<LinearLayout>(R.id.llScheduleInstructionAdd)?.visibility = gone
            requireView().findViewById<RelativeLayout>(R.id.rlScheduleInstruction)?.visibility = gone
        } else {
            // false restores the single interview layout.
            requireView().findViewById<View>(R.id.layoutInterviewSeq)?.visibility = gone
            showHideDuration(false)
            requireView().findViewById<View>(R.id.layoutInterviewLocation)?.visibility = visible
            requireView().findViewById<View>(R.id.layoutInterviewAttendees)?.visibility = visible
            requireView().findViewById<TextViewCustomView>(R.id.tvScheduleAttendeeDes)?.visibility = gone
            requireView().findViewById<TextViewBoldCustomView>(R.id.tvScheduleDurationTitle)?.text = ActivityUtil.getString(activity, R.string.duration)
            requireView().findViewById<LinearLayout>(R.id.llScheduleAction)?.visibility = visible
            requireView().findViewById<TextViewCustomView>(R.id.spinnerScheduleInstruction)?.visibility = gone

            // Instructions fall back from interviewInstructions to instructions. The editor
            // replaces the add link only when one of them is present.
            var instruction = interviewSetting?.interviewInstructions
            if (StringUtils.isEmpty(instruction)) {
                instruction = interviewSetting?.instructions
            }

            if (StringUtils.isNotEmpty(instruction)) {
                requireView().findViewById<LinearLayout>(R.id.llScheduleInstructionAdd)?.visibility = gone
                requireView().findViewById<RelativeLayout>(R.id.rlScheduleInstruction)?.visibility = visible
            } else {
                requireView().findViewById<LinearLayout>(R.id.llScheduleInstructionAdd)?.visibility = visible
                requireView().findViewById<RelativeLayout>(R.id.rlScheduleInstruction)?.visibility = gone
            }
        }
        // Modal labels are applied again after the rows change.
        setValueForModal()
    }

    private fun showHideInterviewName(isShow: Boolean) {
        if (isShow) {
            requireView().findViewById<View>(R.id.layoutInterviewName)?.visibility = visible
        } else {
            requireView().findViewById<View>(R.id.layoutInterviewName)?.visibility = gone
        }
    }

    /**
     * Group interviews need no location, so the location row follows the inverse of the flag.
     */
    private fun showHideGroupInterview(isShow: Boolean) {
        if (isShow) {
            showHideLoc(false)
        } else {
            showHideLoc(true)
        }
    }

    private fun showHideInstruction(isShow: Boolean) {
        // The cancel screen keeps the instructions hidden even when asked to show them.
        if (isShow && !isCancelSeqMultiDays) {
            requireView().findViewById<View>(R.id.layoutInterviewInstruction)?.visibility = visible
        } else {
            requireView().findViewById<View>(R.id.layoutInterviewInstruction)?.visibility = gone
        }
    }

    private fun showHideAdvancedSetting(isShow: Boolean) {
        if (isShow) {
            // Shown only when asked and when the setting's advanced settings flag is true.
            requireView().findViewById<View>(R.id.layoutInterviewAdHocSetting)?.visibility = if (Util.isTrue((interviewSetting?.advancedItvSettingsOn))) {
                View.VISIBLE
            } else {
                View.GONE
            }
        } else {
            requireView().findViewById<View>(R.id.layoutInterviewAdHocSetting)?.visibility = gone
        }
    }

    // Duration stays hidden when editing the details of an interview that already has slots.
    private fun showHideDuration(isForceHide: Boolean) {
        val show = !(
                (interviewSetting?.actionViewType ?: 0) == InterviewSetting.InterviewTypeAction.EDIT_DETAIL.ordinal &&
                        interviewReview?.hasSlotsInterview() == true
                )
        // The argument forces hiding regardless of the edit-with-slots rule above.
        if (show && !isForceHide) {
            requireView().findViewById<View>(R.id.layoutInterviewDuration)?.visibility = visible
        } else {
            requireView().findViewById<View>(R.id.layoutInterviewDuration)?.visibility = gone
        }
    }

    private fun showHideRoom(isShow: Boolean) {
        val roomBookingOn = preferences()?.companySuper?.companySettings?.roomBookingOn ?: ""
        // Rooms appear only when asked and when the company room booking flag is true.
        if (isShow && Util.isTrue(roomBookingOn.toString())) {
            requireView().findViewById<View>(R.id.layoutInterviewRoom)?.visibility = visible
        } else {
            requireView().findViewById<View>(R.id.layoutInterviewRoom)?.visibility = gone
        }
    }

    private fun showHideLoc(isShow: Boolean) {
        if (isShow) {
            requireView().findViewById<View>(R.id.layoutInterviewLocation)?.visibility = visible
        } else {
            requireView().findViewById<View>(R.id.layoutInterviewLocation)?.visibility = gone
        }
    }

    /**
     * Turns the main form into a read-only cancel screen. Location, room, duration, attendees and
     * instructions are hidden, type and ad hoc settings are disabled, and the main button reads
     * cancel interview.
     */
    private fun showHideForCancelSeqMultiDays() {
        if (!isModal()) {
            showHideLoc(false)
            showHideRoom(false)
            showHideDuration(true)
            requireView().findViewById<View>(R.id.layoutInterviewAttendees)?.visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.imgScheduleInterviewTypeMore)?.visibility = View.GONE
            showHideInstruction(false)
            ViewUtil.disableAllView(requireView().findViewById(R.id.layoutInterviewType))
            ViewUtil.disableAllView(requireView().findViewById(R.id.layoutInterviewAdHocSetting))
            showHideInstruction(false)
            requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionSendAllTime)?.visibility = View.GONE
            requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionMain)?.visibility = View.VISIBLE
            // The main button is enabled and filled, then disabled again at the end. The last call
            // wins, so the button starts disabled until a later state update enables it.
            ViewUtil.enDisable(requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionMain), true)
            interviewBackgroundButton(true)
            requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionMain)?.text = ActivityUtil.getString(context, R.string.cancel_interview)
            requireView().findViewById<View>(R.id.viewScheduleAdHocSetting)?.visibility = View.GONE
            ViewUtil.enDisable(requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionMain), false)
            requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvInterviewTitle)?.text = ActivityUtil.getString(activity, R.string.cancel_interview)
        }
    }

    /**
     * Toggles an inline panel. The container is always emptied; it is then closed with a fade when
     * it was showing or no fragment was given, and otherwise filled with the fragment inside this
     * dialog and faded in. isShown is false when the container or any ancestor is hidden.
     */
    private fun addViewFragment(container: FrameLayout?, fragment: Fragment?, resID: Int) {
        container?.removeAllViews()
        if ((container?.isShown == true) || fragment == null) {
            EffectUtil.fadeOut(container, context)
            container?.visibility = gone
        } else {
            FragmentUtil.callFragmentInsideDialog(this, fragment, resID)
            EffectUtil.fadeIn(container, context)
            container?.visibility = visible
        }
    }

    internal fun hideInterviewType() {
        EffectUtil.fadeOut(requireView().findViewById<FrameLayout>(R.id.containerView), context)
        requireView().findViewById<FrameLayout>(R.id.containerView)?.visibility = gone
    }

    /**
     * Sections are matched by order, not by object, and the first match wins. Returns -1 when none
     * matches.
     */
    private fun getPositionSeqInterviewList(order: Long?): Int {
        itvSequentialList.forEachIndexed { index, c ->
            if (c.order == order) {
                return index
            }
        }
        return -1
    }

    /**
     * Leaves the modal or the form. A type saved in interviewTypeModal is restored and then reset
     * to 0, and with a null setting the safe calls do nothing. The sequence listener is told
     * before the dialog closes.
     */
    private fun back() {
        if (interviewSetting == null || interviewSetting?.interviewTypeModal != 0) {
            interviewSetting?.interviewType = interviewSetting?.interviewTypeModal
        }
        interviewSetting?.interviewTypeModal = 0
        scheduleSeqListener?.backSeqInterview()
        if (isTablet) {
            FragmentUtil.dismiss(this)
        } else {
            activity?.onBackPressed()
        }
    }

    private fun updateSeq() {
        // The name is trimmed, so a name made only of spaces counts as missing.
        val scheduleName = requireView().findViewById<EditTextNormalView?>(R.id.edtScheduleInterviewName)?.text?.toString()?.trim() ?: ""
        nameError(scheduleName.isEmpty())
        durationError(interViewMinute == 0L && interViewHours == 0L)

        // Location rules match actionSchedule: for types with a location, a job location id of 0
        // together with empty free text is an error.
        if (interviewSetting != null && interviewSetting!!.hasLocation()) {
            val isLoc = interviewSetting!!.interviewJoblocId ?: 0L
            locError(isLoc == 0L && interviewSetting!!.itvLocationStr.isNullOrEmpty())
        }

        // Unlike the main form, the modal always checks attendees, because a section must have its
        // own.
        attendeesError(interviewers.isEmpty())

        // On success the section's name, duration and attendees are written into the setting and
        // passed to the listener, and the modal closes.
        if (!isError()) {
            interviewSetting?.interviewName = requireView().findViewById<EditTextNormalView?>(R.id.edtScheduleInterviewName)?.text?.toString()
            interviewSetting?.interviewDuration = interViewHours * 60 + interViewMinute
            interviewSetting?.interviewers = interviewers

            interviewSetting?.let { scheduleSeqListener?.updateSeqInterview(it) }
            back()
        }
    }

    /**
     * Deletes only when enough sections remain and the section has no slot yet; otherwise nothing
     * happens. The thresholds match the ones setValueForModal uses to enable the delete button.
     */
    private fun deleteSeq() {
        val hasSlotSeqMultiDays = if (Util.checkPositionInList(indexSeq, itvSequentialList)) {
            itvSequentialList[indexSeq].isHasSlotSeqMultiDays
        } else {
            false
        }
        // Minimum number of sequential interviews that must remain before one can be deleted
        var minSize = 3
        if (!isCancelSeqMultiDays && interviewSetting?.isItvSequentInMultipleDays == true
            && interviewSetting?.actionViewType == InterviewSetting.InterviewTypeAction.RESCHEDULE.ordinal) {
            minSize = 2
        }
        if (itvSequentialList.size > minSize && !hasSlotSeqMultiDays) {
            scheduleSeqListener?.deleteSeqInterview()
            back()
        }
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the registration in onResume.
        view?.viewTreeObserver?.removeOnGlobalLayoutListener(listener)
    }
    internal fun keyboardShowListenerModal() {
        // With the keyboard up, the inline container loses its margins and grows to 500dp. When it
        // goes down, the name row is shown again, the duration follows its usual rule, and the
        // container drops to 250dp.
        if (Util.isKeyboardVisible(activity)) {
            ViewUtil.setMargins(view?.findViewById<FrameLayout>(R.id.containerView),
                0, 0, 0, 0)
            view?.findViewById<FrameLayout>(R.id.containerView)?.layoutParams?.height = NumberUtil.dp(context, 500f)
        } else {
            view?.findViewById<View>(R.id.layoutInterviewName)?.visibility = visible
            showHideDuration(false)
            view?.findViewById<FrameLayout>(R.id.containerView)?.layoutParams?.height = NumberUtil.dp(context, 250f)
        }
    }

    /**
     * Keeps inline panels clear of the keyboard. It acts only under a ScheduleFragment parent.
     */
    internal fun keyboardShowListener(isShow: Boolean, isAttendees: Boolean) {
        (parentFragment as? ScheduleFragment)?.also { vm ->
            if (isShow) {
                if(isAttendees) {
                    // Attendee panel top margin with the keyboard open: with the name row shown,
                    // 410dp - 280dp = 130dp.
                    val attendeesChange = addMoreHeight(NumberUtil.dp(context, 340f)) - NumberUtil.dp(context, 280f)
                    ViewUtil.setMargins(view?.findViewById<FrameLayout>(R.id.containerView),
                        NumberUtil.dp(context, 40f), attendeesChange, NumberUtil.dp(context, 13f), 0)
                } else {
                    // Otherwise a scroll-detection view is shown and the parent's scroll view
                    // moves to y 380 pixels, keeping its x position.
                    view?.findViewById<View>(R.id.viewDetectScroll)?.visibility = visible
                    val scrollX = (vm.scrollView()?.scrollX ?: 0)
                    vm.scrollView()?.scrollTo(scrollX, 380)
                }
            } else {
                // When the keyboard closes, the attendee panel returns to the full margin from
                // setMarginView.
                if(isAttendees) {
                    setMarginView()
                } else {
                    view?.findViewById<View>(R.id.viewDetectScroll)?.visibility = gone
                }
            }
        }
    }

    /**
     * Opens the attendee picker for the main form or for the edited section.
     */
    private fun callAttendees(jsonError: String? = null) {
        // The local name refers to the same setting object, so the assignments below change the
        // shared setting.
        var interviewSetting = interviewSetting

        if (!isModal()) {
            interviewSetting?.interviewers = interviewers
        } else if (Util.checkPositionInList(indexSeq, itvSequentialList)) {
            val listInterviewer = itvSequentialList[indexSeq].interviewersList ?: ArrayList()
            if (listInterviewer.isEmpty()) {
                if (!StringUtils.isEmpty(itvSequentialList[indexSeq].interviewersString?.toString())) {
                    itvSequentialList[indexSeq].convertStringToListInterviewer().forEach { strInterviewer ->
                        val userId = NumberUtil.convertLongSafe(WordUtils.removePrefixUser(strInterviewer))
                        val matched = interviewers.filter { interviewer ->
                            interviewer.userId == userId
                        }
                        if (matched.isNotEmpty()) {
                            listInterviewer.add(matched[0])
                        }
                    }
                }
            }
            interviewSetting?.interviewers = listInterviewer
        }

        val fragment = ScheduleAttendeesFragment.newInstance(interviewReview, interviewSetting, actionType, jsonError)
        fragment.setAttendeesListener(object : ScheduleAttendeesFragment.AttendeesListener{
            override fun requestDisallowInterceptTouchEventParent(isDisable: Boolean) {
                (parentFragment as? ScheduleFragment)?.also {
                    it.requestDisallowInterceptTouchEventParent(isDisable)
                }
            }

            // When the keyboard hides, the modal clicks its content layout.
            override fun keyboardHide() {
                if(isModal()) {
                    view?.findViewById<LinearLayout>(R.id.llScheduleContent)?.performClick()
                }
            }

            // Clearing the error also clears the section's error mark and redraws the sequence.
            override fun resetError() {
                jsonScheduleError = null
                if(Util.checkPositionInList(indexSeq, itvSequentialList)) {
                    itvSequentialList[indexSeq].jsonError = null
                    addViewInterviewTypeSeq(false)
                }
            }

            override fun keyboardShow(isShow: Boolean) {
                keyboardShowListener(isShow, true)
            }

            override fun updateInstruction() {
                initInstruction(getInstructionUser(interviewSetting?.interviewers?: ArrayList()))
            }

            override fun attendeeSelected(
                listAttendees: List<Interviewer>,
                isRemove: Boolean,
                isCheck: Boolean,
                isResetAttendee: Boolean
            ) {
                // Duplicates are removed by the pair of user id and group id, so the same user
                // listed twice without a group keeps one entry. If that step throws, the list
                // without duplicates removed stays.
                interviewers = listAttendees as? ArrayList<Interviewer>?: ArrayList()
                try {
                    interviewers = interviewers.distinctBy { Pair(it.userId, it.group?.id) }.toMutableList() as? ArrayList<Interviewer>?: ArrayList()
                } catch (e: Exception) {
                    DebugLog.d(TAG, e.message ?: "")
                }
                setLabelAttendee(interviewers)
                initInstruction(getInstructionUser(interviewers))
                // Any attendee carrying error text keeps the row flagged.
                attendeesError(isErrorAttendees(interviewers))
                disEnableUpdateButton(false)
                // Checking a box on an interview that already has slots sends a silent attendee
                // check. editItvDetail ignores it unless the action is edit details.
                if(isCheck && interviewReview?.hasSlotsInterview() == true) {
                    editItvDetail(false, null, true, false)
                }

                // In a modal the picked attendees also become the edited section's list.
                if(isModal() && Util.checkPositionInList(indexSeq, itvSequentialList)) {
                    itvSequentialList[indexSeq].interviewersList = interviewers
                }

                // Resetting attendees turns off forced multi-day scheduling and the attendee
                // schedule, then refreshes the badge and the labels.
                if (isResetAttendee) {
                    interviewSetting?.schedulingSetting?.forceSequentMultiDays = false
                    interviewSetting?.schedulingSetting?.haveAttendeeSchedule = false
                    interviewSetting?.schedulingSetting?.attendeeScheduleIds?.clear()
                    initAdHocSetting()
                    settingButtonText()
                }
            }
        })
        // On phones, an attendee picker already in the bottom container only receives the current
        // error text; otherwise a new picker is loaded there. Tablets set the margins and toggle
        // the inline panel.
        if(!isTablet) {
            var frag: Fragment? = null
            activity?.let {
                frag = it.supportFragmentManager?.findFragmentById(R.id.flBottomContent)
            }
            if(frag is ScheduleAttendeesFragment) {
                (frag as? ScheduleAttendeesFragment)?.setErrorAttendees(jsonScheduleError.toString())
            } else {
                FragmentUtil.callFragmentByResId(context, fragment, R.id.flBottomContent)
            }
        } else {
            setMarginView()
            addViewFragment(view?.findViewById<FrameLayout>(R.id.containerView)!!, fragment, R.id.containerView)
        }
    }

    /**
     * Top margin for the inline attendee panel, stacking the rows above it. With the name row
     * shown it starts at 410dp; a location without error keeps it, a visible room adds 70 for
     * 480dp, and a visible duration leaves 480dp.
     */
    private fun setMarginView() {
        var topAdjust = addMoreHeight(NumberUtil.dp(context, 340f))
        if(!isHasLocation()) {
            topAdjust -= NumberUtil.dp(context, 70f)
        } else {
            val locError = view?.findViewById<TextViewCustomView>(R.id.tvScheduleLocationError)
            if(locError != null && locError.visibility == View.VISIBLE) {
                topAdjust += NumberUtil.dp(context, 15f)
            }
        }
        val errorName = view?.findViewById<TextViewCustomView>(R.id.tvScheduleInterviewNameError)
        if(errorName != null && errorName.visibility == View.VISIBLE) {
            topAdjust += NumberUtil.dp(context, 15f)
        }

        if(isHasRoom) { topAdjust += NumberUtil.dp(context, 70f) }

        if(!isHasDuration) { topAdjust -= NumberUtil.dp(context, 70f) }


        ViewUtil.setMargins(view?.findViewById<FrameLayout>(R.id.containerView),
            NumberUtil.dp(context, 40f),
            topAdjust,
            NumberUtil.dp(context, 13f),
            0)
    }

    /**
     * True as soon as one attendee has non-empty error text; an empty list gives false.
     */
    private fun isErrorAttendees(list: ArrayList<Interviewer>): Boolean {
        list.forEach {
            if(it.error?.isNotEmpty() == true) {
                return true
            }
        }
        return false
    }

    /**
     * Applies a tap on one of the three type buttons.
     */
    private fun typeSelected(resID: Int) {
        resetAdHocSetting()
        Util.hideKeyboard(activity)
        // Direct selection works only when three buttons are shown and the form is not in
        // sequential view. Otherwise the full type list opens.
        if (interviewSetting?.showOneInterviewTypeView() != true && !isSeqInterviewView()) {
            deSelect()
            context?.let {
                // An id that matches none of the three leaves the type unchanged after all buttons
                // are cleared.
                when (resID) {
                    R.id.llScheduleInterviewTypePhone -> {
                        ActivityUtil.fillColorImageView(it, requireView().findViewById(R.id.imgSchedulePhone), R.color.colorffffff)
                        requireView().findViewById<TextViewCustomView>(R.id.tvSchedulePhone)?.setTextColor(ContextCompat.getColor(it, R.color.colorffffff))
                        requireView().findViewById<LinearLayout>(R.id.llScheduleInterviewTypePhone)?.background = ContextCompat.getDrawable(it, R.drawable.bg_interview_type_radius_left_select)
                        interviewSetting?.interviewType = AppParams.InterviewType.PHONE_INTERVIEW.value
                    }
                    R.id.llScheduleInterviewTypeVirtual -> {
                        ActivityUtil.fillColorImageView(it, requireView().findViewById(R.id.imgScheduleVirtual), R.color.colorffffff)
                        requireView().findViewById<TextViewCustomView>(R.id.tvScheduleVirtual)?.setTextColor(ContextCompat.getColor(it, R.color.colorffffff))
                        requireView().findViewById<LinearLayout>(R.id.llScheduleInterviewTypeVirtual)?.background = ContextCompat.getDrawable(it, R.drawable.bg_interview_type_center_select)
                        interviewSetting?.interviewType = AppParams.InterviewType.VIRTUAL_INTERVIEW.value
                    }
                    R.id.llScheduleInterviewTypeInPerson -> {
                        ActivityUtil.fillColorImageView(it, requireView().findViewById(R.id.imgScheduleInPerson), R.color.colorffffff)
                        requireView().findViewById<TextViewCustomView>(R.id.tvScheduleInPerson)?.setTextColor(ContextCompat.getColor(it, R.color.colorffffff))
                        requireView().findViewById<LinearLayout>(R.id.llScheduleInterviewTypeInPerson)?.background = ContextCompat.getDrawable(it, R.drawable.bg_interview_type_radius_right_select)
                        interviewSetting?.interviewType = AppParams.InterviewType.IN_PERSON_INTERVIEW.value
                    }
                }
            }

            // The chosen type is copied into the current type key, or "0" when the setting has
            // none.
            currentInterviewType!!.key = (if (interviewSetting?.interviewType == null) "0" else interviewSetting?.interviewType.toString())
            settingViewWithInterviewType()
            if (actionType == 15) {
                val listInterviewer = interviewSetting?.interviewers ?: ArrayList()
                var strUserInstruction = getInstructionUser(listInterviewer)
                initInstruction(strUserInstruction)
            }
            showTravel()
            disEnableUpdateButton(false)
            settingButtonText()
            reloadAttendees()
        } else {
            showInterviewTypeView()
        }
        // The attendee details are refreshed from the server in both cases.
        getInterviewUser()
    }

    private fun setIconInterviewType() {
        requireView().findViewById<ImageView>(R.id.imgScheduleTypeIcon)?.setImageResource(interviewSetting?.getIconInterviewType() ?: 0)
    }

    /**
     * Location and room rows follow whether the current type has a location.
     */
    private fun settingViewWithInterviewType() {
        setIconInterviewType()
        showHideLoc(isHasLocation())
        showHideRoom(isHasLocation())
    }

    /**
     * Resets all three buttons to their unselected colours and backgrounds, then applies the
     * location and room visibility again.
     */
    private fun deSelect() {
        context?.let {
            ActivityUtil.fillColorImageView(it, requireView().findViewById(R.id.imgSchedulePhone), R.color.colorNoChat)
            requireView().findViewById<TextViewCustomView>(R.id.tvSchedulePhone)?.setTextColor(ContextCompat.getColor(it, R.color.colorText))
            requireView().findViewById<LinearLayout>(R.id.llScheduleInterviewTypePhone)?.background = ContextCompat.getDrawable(it, R.drawable.bg_interview_type_radius_left)

            ActivityUtil.fillColorImageView(it, requireView().findViewById(R.id.imgScheduleVirtual), R.color.colorNoChat)
            requireView().findViewById<TextViewCustomView>(R.id.tvScheduleVirtual)?.setTextColor(ContextCompat.getColor(it, R.color.colorText))
            requireView().findViewById<LinearLayout>(R.id.llScheduleInterviewTypeVirtual)?.background = ContextCompat.getDrawable(it, R.drawable.bg_interview_type_center)

            ActivityUtil.fillColorImageView(it, requireView().findViewById(R.id.imgScheduleInPerson), R.color.colorNoChat)
            requireView().findViewById<TextViewCustomView>(R.id.tvScheduleInPerson)?.setTextColor(ContextCompat.getColor(it, R.color.colorText))
            requireView().findViewById<LinearLayout>(R.id.llScheduleInterviewTypeInPerson)?.background = ContextCompat.getDrawable(it, R.drawable.bg_interview_type_radius_right)
        }
        settingViewWithInterviewType()
    }

    /**
     * Visibility checks that feed the panel margin calculations. A missing view counts as hidden.
     */
    private val isHasInterviewName: Boolean
        get() = if (requireView().findViewById<View>(R.id.layoutInterviewName) == null) {
            false
        } else requireView().findViewById<View>(R.id.layoutInterviewName).visibility == View.VISIBLE

    private fun isHasLocation(): Boolean {
        return interviewSetting?.hasLocation() ?: false
    }

    private val isHasRoom: Boolean
        get() = if (requireView().findViewById<View>(R.id.layoutInterviewRoom) == null) {
            false
        } else requireView().findViewById<View>(R.id.layoutInterviewRoom).visibility == visible

    private val isHasDuration: Boolean
        get() = if (requireView().findViewById<View>(R.id.layoutInterviewDuration) == null) {
            false
        } else requireView().findViewById<View>(R.id.layoutInterviewDuration).visibility == visible

    /**
     * Starting sequence: orders 1 to 3, each 30 minutes and phone, with the third entry as the add
     * placeholder, which leaves two real sections.
     */
    private fun defaultSeq(): ArrayList<ItvSequentialList> {
        val defaultSeq = ArrayList<ItvSequentialList>()
        for (i in 0..2) {
            val itvSequentialList = ItvSequentialList()
            itvSequentialList.order = (i + 1).toLong()
            itvSequentialList.interviewDuration = 30L
            itvSequentialList.interviewType = AppParams.InterviewType.PHONE_INTERVIEW.value
            if (i == 2) {
                itvSequentialList.isAddSection = true
            }
            defaultSeq.add(itvSequentialList)
        }
        return defaultSeq
    }

    /**
     * Rebinds the setting and fills every data-driven view from it.
     */
    private fun updateInterviewSetting(interviewSetting: InterviewSetting?) {
        interviewSetting?.let {
            this.interviewSetting = it
            // The sections come from the setting's list when it has one, and every selection flag
            // is cleared.
            itvSequentialList = it.itvSequentialList ?: ArrayList()

            for (itvSequentialItem: ItvSequentialList in itvSequentialList) {
                itvSequentialItem.selected = false
            }

            val  listInterviewers = it.interviewers
            // The working attendee list is refilled only when the setting carries interviewers.
            listInterviewers?.let { list ->
                interviewers.clear()
                for (itvItem: Interviewer in list) {
                    interviewers.add(itvItem)
                }
            }

            // The spinners are filled from the setting's tables, and each reports later picks back
            // through selectedSpinner.
            setDataForSpinnerType(it.interviewTypes)
            showInterviewSeq(interviewSetting?.isSeqInterview == true)
            settingButtonText()
            setDataForSpinnerMinutes(it.durationMinutes ?: ArrayList())
            setDataForSpinnerHours(it.durationHours ?: ArrayList())
            highLightInterviewType()

            // A job location id of null or 0 shows the free-text location or the prompt. Otherwise
            // the matching location name is shown, or the prompt when the id is not in the list.
            if (it.interviewJoblocId == null || it.interviewJoblocId == 0L) {
                if (StringUtils.isEmpty(this.interviewSetting?.itvLocationStr)) {
                    requireView().findViewById<TextViewCustomView>(R.id.spinnerScheduleLocation)?.text = ActivityUtil.getString(activity!!, R.string.select_location)
                } else {
                    requireView().findViewById<TextViewCustomView>(R.id.spinnerScheduleLocation)?.text = (this.interviewSetting?.itvLocationStr ?: "")
                }
            } else {
                val objLocation = getCurrentLocation(interviewSetting?.interviewJoblocId.toString())
                requireView().findViewById<TextViewCustomView>(R.id.spinnerScheduleLocation)?.text = objLocation?.name
                        ?: ActivityUtil.getString(activity!!,
                                R.string.select_location)
            }

            setLabelAttendee(interviewSetting?.interviewers)
            // Instructions fall back from interviewInstructions to instructions. With neither, the
            // editor is cleared and the add link and prompt come back.
            var strInstruction: String = this.interviewSetting?.interviewInstructions ?: ""
            if (StringUtils.isEmpty(strInstruction)) {
                strInstruction = this.interviewSetting?.instructions ?: ""
            }
            if (StringUtils.isNotEmpty(strInstruction)) {
                initInstruction(strInstruction)
                requireView().findViewById<TextViewCustomView>(R.id.spinnerScheduleInstruction)?.text = strInstruction
            } else {
                requireView().findViewById<EditTextNormalView>(R.id.edtScheduleInstruction)?.text?.clear()
                requireView().findViewById<LinearLayout>(R.id.llScheduleInstructionAdd)?.visibility = visible
                requireView().findViewById<RelativeLayout>(R.id.rlScheduleInstruction)?.visibility = gone
                requireView().findViewById<TextViewCustomView>(R.id.spinnerScheduleInstruction)?.text = ActivityUtil.getString(activity!!, R.string.add_interview_instructions)

            }
        }
    }

    fun setLabelAttendee(listInterviewerTemp: ArrayList<Interviewer>?) {
        // Sequential types keep attendees per section, so both the setting's list and the passed
        // list are emptied.
        if (interviewSetting != null && interviewSetting!!.isSeqInterview) {
            interviewSetting?.interviewers?.clear()
            listInterviewerTemp?.clear()
        }

        context?.let {
            if (listInterviewerTemp != null) {
                // The passed list becomes the working interviewers list.
                interviewers = listInterviewerTemp
                val listNames = listStringInterview(listInterviewerTemp)
                val count = listNames.size
                var attendees = ActivityUtil.getString(activity!!, R.string.attendees)
                // With two attendees the title reads the attendees label followed by (2), and the
                // row joins the names with commas. With none it shows the add prompt.
                if (count >= 1) {
                    attendees = "$attendees ($count)"
                }
                requireView().findViewById<TextViewBoldCustomView>(R.id.tvScheduleAttendeeTitle)?.text = attendees
                if (count <= 0) {
                    requireView().findViewById<TextViewCustomView>(R.id.spinnerScheduleAttendee)?.text = (ActivityUtil.getString(it,
                            R.string.add_attendees))
                } else {
                    val str = StringUtils.join(this.listStringInterview(listInterviewerTemp), ", ")
                    requireView().findViewById<TextViewCustomView>(R.id.spinnerScheduleAttendee)?.text = str
                }
            }
        }
    }

    /**
     * Fills the instruction editor. Non-empty text has its variables replaced through
     * InterviewUtil.valueHashInterview, using the type and the location label; empty text falls
     * back to the setting's default instructions.
     */
    private fun initInstruction(strInstruction: String?) {
        var strInstruction: String? = strInstruction
        if (StringUtils.isNotEmpty(strInstruction)) {
            val interviewTypeString = if (interviewSetting?.interviewType == null) "" else interviewSetting?.interviewType.toString()
            val interviewType = InterviewUtil.getInterviewType(interviewTypeString, listInterviewType)
            if (interviewSetting?.variablesMap != null) {
                var location: String = requireView().findViewById<TextViewCustomView>(R.id.spinnerScheduleLocation)?.text?.toString()
                        ?: ActivityUtil.getString(activity!!, R.string.select)
                // A label that still contains the select text means no location was chosen, so the
                // unassigned location text is used instead.
                if (location.contains(ActivityUtil.getString(activity!!, R.string.select))) {
                    location = ActivityUtil.getString(activity!!, R.string.unassigned_location)
                }
                strInstruction = InterviewUtil.valueHashInterview(this.interviewSetting!!.variablesMap, strInstruction ?: "", interviewType, location)
                requireView().findViewById<EditTextNormalView>(R.id.edtScheduleInstruction)?.setText(strInstruction)
            } else {
                requireView().findViewById<EditTextNormalView>(R.id.edtScheduleInstruction)?.setText(strInstruction)
            }
        } else {
            requireView().findViewById<EditTextNormalView>(R.id.edtScheduleInstruction)?.setText(interviewSetting?.instructions
                    ?: "")
        }
        // The cursor is placed at the end of the text.
        requireView().findViewById<EditTextNormalView>(R.id.edtScheduleInstruction)?.setSelection(requireView().findViewById<EditTextNormalView>(R.id.edtScheduleInstruction)?.length() ?: 0)
    }

    /**
     * Uses only the first attendee's instruction for the current type. An empty list gives empty
     * text.
     */
    private fun getInstructionUser(listInterviewSelected: ArrayList<Interviewer>): String {
        var userInstruction = ""
        for (interviewer: Interviewer? in listInterviewSelected) {
            userInstruction = interviewer?.getInstructionByTypeUser(interviewSetting?.interviewType
                    ?: 0) ?: ""
            break
        }
        return userInstruction
    }

    /**
     * Display names: a group's name, the you text for the current user, otherwise the contact
     * name, otherwise the role name.
     */
    private fun listStringInterview(listInterview: ArrayList<Interviewer>): ArrayList<String> {
        val listTempInterview = ArrayList<String>()

        for (interviewItem: Interviewer in listInterview) {
            if (interviewItem.group != null) {
                listTempInterview.add(interviewItem.group?.name ?: "")
            } else if (interviewItem.userId != null && interviewItem.userId == userID) {
                listTempInterview.add(ActivityUtil.getString(activity!!, R.string.you))
            } else {
                var strInform = ""
                if (StringUtils.isNotEmpty(interviewItem.contact?.name)) {
                    strInform = interviewItem.contact?.name ?: ""
                } else {
                    strInform = interviewItem.userRole?.name ?: ""
                }
                listTempInterview.add(strInform)
            }

        }
        return listTempInterview
    }

    /**
     * Totals the duration of complete sections: not the placeholder, named, and with attendees
     * either as a list or as id text.
     */
    private fun setCounterInterview() {
        context?.let {
            requireView().findViewById<TextViewCustomView>(
                    R.id.tvScheduleSeqCount
            )?.setTextColor(ContextCompat.getColor(it, R.color.colorNoChat))
        }
        var duration = 0L
        itvSequentialList.forEach { itvLevel1 ->
            if (!itvLevel1.isAddSection) {
                if (StringUtils.isNotEmpty(itvLevel1.interviewName)) {
                    val interviewers = itvLevel1.interviewersList
                    if (!interviewers.isNullOrEmpty() || StringUtils.isNotEmpty(itvLevel1.interviewersString?.toString())) {
                        duration += itvLevel1.interviewDuration ?: 0L
                    }
                }
            }
        }
        if (duration == 0L) {
            requireView().findViewById<TextViewCustomView>(
                    R.id.tvScheduleSeqCount
            )?.text = ActivityUtil.getString(activity as Activity, R.string.no_interview_time_added_yet)
            return
        }
        // 45 + 60 + 30 = 135 minutes reads as 2 hours and 15 minutes. 120 drops the minute part
        // and the joining word, and 60 uses the singular hour.
        val hours = duration / 60
        val minutes = duration % 60
        if (hours > 0 || minutes > 0) {
            var strMinutes = if (minutes <= 1) {
                "$minutes ${ActivityUtil.getString(activity as Activity, R.string.minute)}"
            } else "$minutes ${ActivityUtil.getString(activity as Activity, R.string.minutes)}"
            var strCommaSpace = " ${ActivityUtil.getString(activity as Activity, R.string.and)} "
            if (minutes <= 0) {
                strCommaSpace = ""
                strMinutes = ""
            }
            var strHours = if (hours <= 1) {
                "$hours ${ActivityUtil.getString(activity as Activity, R.string.hour)}$strCommaSpace"
            } else "$hours ${ActivityUtil.getString(activity as Activity, R.string.hours)}$strCommaSpace"
            if (hours <= 0) {
                strHours = ""
            }
            val strTotal = String.format(ActivityUtil.getString(activity as Activity, R.string.durations_total_time), strHours, strMinutes)
            requireView().findViewById<TextViewCustomView>(
                    R.id.tvScheduleSeqCount
            )?.text = strTotal
        } else {
            requireView().findViewById<TextViewCustomView>(
                    R.id.tvScheduleSeqCount
            )?.text = ActivityUtil.getString(activity as Activity, R.string.no_interview_time_added_yet)
        }
    }

    //region ====== SPINNER ======

    private fun setDataForSpinnerType(items: List<List<String>>?) {
        // Each row is a key, a label and optionally a base type, and a third value different from
        // the key marks a custom type. Malformed rows are logged and skipped.
        listInterviewType.clear()

        if (items != null) {
            val listInterviewResult = ArrayList<InterviewType>()
            val listInterviewTypeTemp = ArrayList<InterviewType>()
            for (item in items) {
                if (item.size > 1) {
                    try {
                        val key = item[0]
                        // in-person is recapitalised before the first letter is capitalised.
                        val value = item[1].replace("in-person", "In-Person")
                        val itv = InterviewType()
                        itv.key = key
                        itv.value = WordUtils.wordFirstCap(value)
                        if (item.size > 2) {
                            itv.interviewType = NumberUtil.convertIntSafe(item[2])
                            itv.isCustomInterview = NumberUtil.convertIntSafe(item[2]) != NumberUtil.convertIntSafe(key)
                        }
                        // The row matching the setting's type becomes the current type.
                        if (currentInterview().equals(key, true)) {
                            itv.selected = true
                            currentInterviewType = itv
                        }

                        // checking that interviewType belong to modal or system
                        if (key.equals(AppParams.InterviewType.PHONE_INTERVIEW.value.toString(), true) || key.equals(AppParams.InterviewType.VIRTUAL_INTERVIEW.value.toString(), true) || key.equals(AppParams.InterviewType.IN_PERSON_INTERVIEW.value.toString(), true)) {
                            listInterviewResult.add(itv)
                        } else {
                            // Types other than the built-in three are filtered. Modals drop
                            // sequential, group and custom sequential types; edits with existing
                            // slots drop sequential types; coordinated reviews drop sequential and
                            // group types.
                            if (isModal()) {
                                if (!key.equals(AppParams.InterviewType.SEQ_INTERVIEW.value.toString(), true) &&
                                        !key.equals(AppParams.InterviewType.SEQ_MEETING.value.toString(), true) &&
                                        !key.equals(AppParams.InterviewType.SEQUENTIAL_SESSION.value.toString(), true) &&
                                        !key.equals(AppParams.InterviewType.GROUP_SESSION.value.toString(), true) &&
                                        !key.equals(AppParams.InterviewType.GROUP_INTERVIEW.value.toString(), true) &&
                                        itv.isSeqCustomInterview().not()) {
                                    listInterviewTypeTemp.add(itv)
                                }
                            } else {
                                if (null != interviewReview && interviewReview!!.hasSlotsInterview() &&
                                        null != interviewSetting && interviewSetting!!.actionViewType == InterviewSetting.InterviewTypeAction.EDIT_DETAIL.ordinal) {
                                    // Filter out sequential types when editing the details
                                    if (!key.equals(AppParams.InterviewType.SEQ_INTERVIEW.value.toString(), true) &&
                                            !key.equals(AppParams.InterviewType.SEQ_MEETING.value.toString(), true) &&
                                            !key.equals(AppParams.InterviewType.SEQUENTIAL_SESSION.value.toString(), true)) {
                                        listInterviewTypeTemp.add(itv)
                                    }
                                } else {
                                    // Interview coordinated by Olivia: no sequential or group types
                                    if (interviewReview != null && interviewReview!!.oliviaCoordinateInterview()) {
                                        if (!key.equals(AppParams.InterviewType.SEQ_INTERVIEW.value.toString(), true) &&
                                                !key.equals(AppParams.InterviewType.SEQ_MEETING.value.toString(), true) &&
                                                !key.equals(AppParams.InterviewType.SEQUENTIAL_SESSION.value.toString(), true) &&
                                                !key.equals(AppParams.InterviewType.GROUP_SESSION.value.toString(), true) &&
                                                !key.equals(AppParams.InterviewType.GROUP_INTERVIEW.value.toString(), true) &&
                                                itv.isSeqCustomInterview().not()) {
                                            listInterviewTypeTemp.add(itv)
                                        }
                                    } else {
                                        listInterviewTypeTemp.add(itv)
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {
                        DebugLog.d(TAG, e.message ?: "")
                    }
                }
            }
            // Built-in types are sorted by label; with all three present the list is reversed and
            // the second is moved to the front. In-Person, Phone, Virtual reverses to Virtual,
            // Phone, In-Person and ends as Phone, Virtual, In-Person.
            listInterviewResult.sortBy { it.value }
            if (listInterviewResult.size > 2) {
                listInterviewResult.reverse()
                val removeItem = listInterviewResult[1]
                listInterviewResult.removeAt(1)
                listInterviewResult.add(0, removeItem)
            }
            // Other types follow the built-in ones in label order.
            listInterviewTypeTemp.sortBy { it.value }
            listInterviewType.addAll(listInterviewResult)
            listInterviewType.addAll(listInterviewTypeTemp)
        }
    }

    private fun setDataForSpinnerMinutes(items: List<List<String>>) {
        // Rows keep server order, and a later duplicate key overwrites the earlier label.
        val listValue = LinkedHashMap<String, String>()
        for (item in items) {
            if (item.size > 1) {
                try {
                    val key = item[0]
                    val value = item[1]
                    listValue[key] = value
                } catch (e: Exception) {
                    DebugLog.d(TAG, e.message ?: "")
                }
            }
        }

        val interviewDuration = interviewSetting?.interviewDuration ?: 0L
        // Minutes are the remainder of the duration, so 90 minutes selects 30.
        interViewMinute = interviewDuration % 60
        if (Util.isNotNull(interviewReview?.candidate) && Util.isNotNull(interviewDuration)) {
            if (interViewMinute == 0L) {
                interViewMinute = interviewDuration % 60
            }
        }
        // The spinner starts at the entry whose key matches.
        val position = Util.indexByKeyHashMap(interViewMinute.toString(), listValue)
        context?.let {
            Util.setDataFoSpinner(it, requireView().findViewById(R.id.spinnerActionInterviewMinute), listValue,
                    position, AppParams.SpinnerType.SPINNER_MINUTES.ordinal, this, false)
        }
    }

    private fun setDataForSpinnerHours(items: List<List<String>>) {
        val listValue = LinkedHashMap<String, String>()
        for (item in items) {
            if (item.size > 1) {
                try {
                    val key = item[0]
                    val value = item[1]
                    listValue[key] = value
                } catch (e: Exception) {
                    DebugLog.d(TAG, e.message ?: "")
                }
            }
        }
        val interviewDuration = interviewSetting?.interviewDuration ?: 0L
        // Hours are the whole part, so 90 minutes selects the hour key 1.
        interViewHours = interviewDuration / 60
        val position = Util.indexByKeyHashMap(interViewHours.toString(), listValue)
        context?.let {
            Util.setDataFoSpinner(it, requireView().findViewById(R.id.spinnerActionInterviewHour), listValue,
                    position, AppParams.SpinnerType.SPINNER_HOURS.ordinal, this, false)
        }
    }

    private fun setDataForSpinnerRoom(rooms: List<Room>) {
        val listValue = LinkedHashMap<String, String>()
        // Key 0 is the select placeholder and is listed first.
        listValue["0"] = ActivityUtil.getString(activity as Activity, R.string.select)
        for (room in rooms) {
            try {
                if (StringUtils.isNotEmpty(room.id?.toString()) && StringUtils.isNotEmpty(room.name)) {
                    //──── Add seat─────────
                    val seats = room.seats ?: 0
                    var strSeats = ""
                    // Seat suffix: 1 gives (1 seat), 4 gives (4 seats), and 0 or none adds
                    // nothing. Rooms without an id or a name are skipped.
                    if (seats > 0) {
                        strSeats = if (seats == 1) " ($seats seat)" else " ($seats seats)"
                    }
                    listValue[room.id.toString()] = room.name + strSeats
                }
            } catch (e: Exception) {
                DebugLog.d(TAG, e.message ?: "")
            }
        }
        // A room id of 0 selects the placeholder.
        interViewRoom = interviewSetting?.interviewJoblocRoomId ?: 0L
        val position = Util.indexByKeyHashMap(interViewRoom.toString(), listValue)
        context?.let {
            Util.setDataFoSpinner(it, requireView().findViewById(R.id.spinnerScheduleRoom), listValue,
                    position, AppParams.SpinnerType.SPINNER_ROOM.ordinal, this, false)
        }
    }
    //endregion ====== SPINNER ======

    // Parseing location selected
    private fun getCurrentLocation(jobLocId: String): ListArea? {

        // Case-insensitive match on the job location id. Returns null when there is none.
        this.interviewSetting?.locations?.forEach {
            if (it.jobLocId.equals(jobLocId, true)) {
                return it
            }
        }
        return null
    }

    /**
     * Loads the rooms for a job location while the fragment is attached. Id 0 skips the request
     * and leaves only the placeholder.
     */
    internal fun getJobLocRooms(jobLocId: Long) {
        if (isAdded) {
            val companyId = if (null != preferences()?.currentCompany?.id) preferences()?.currentCompany?.id else ""
            if (jobLocId != 0L) {
                val map = HashMap<String, Any>()
                map["jobloc_id"] = jobLocId
                // companyId cannot be null here because of the empty-text fallback.
                map["company_id"] = companyId!!
                (parentFragment as? ScheduleFragment)?.showLoading()
                val headers = preferences()?.headers
                if (null == interviewViewModel) {
                    interviewViewModel = ViewModelProvider(this).get(InterviewViewModel::class.java)
                }
                headers?.let {
                    interviewViewModel?.getJobLocRooms(it, map)?.observeForever(
                            object: Observer<RoomInfo> {
                                override fun onChanged(response: RoomInfo?) {
                                    // The reply fills the room spinner only while the fragment is
                                    // attached, and the parent's loading state ends.
                                    if (this@ScheduleModalFragment.isAdded) {
                                        (this@ScheduleModalFragment.parentFragment as? ScheduleFragment)?.hideLoading()
                                        response?.rooms?.let {
                                            setDataForSpinnerRoom(it)
                                        }
                                    }
                                }
                            }
                    )
                }
            } else {
                setDataForSpinnerRoom(ArrayList())
            }
        }
    }

    private fun currentInterview(): String {
        return this.interviewSetting?.interviewType?.toString() ?: ""
    }

    /**
     * True when any section is the add placeholder.
     */
    private fun hasAddSection(): Boolean {
        var hasSection = false
        itvSequentialList.forEach {
            if (it.isAddSection) {
                hasSection = true
            }
        }
        return hasSection
    }

    // Clear the add-section flags and renumber the sequential list from 1
    private fun resetSeqSection() {
        for (i in itvSequentialList.indices) {
            itvSequentialList[i].isAddSection = false
            itvSequentialList[i].order = (i + 1).toLong()
        }
    }

    // Rebuilds the sequence column and the numbered column beside it.
    fun addViewInterviewTypeSeq(isEnd: Boolean) {
        // Both columns are cleared and rebuilt from itvSequentialList on every call.
        requireView().findViewById<LinearLayout>(R.id.llScheduleSeq)?.removeAllViews()
        requireView().findViewById<LinearLayout>(R.id.llScheduleSeqNumber)?.removeAllViews()
        // An empty list is replaced by the default two sections plus a placeholder.
        if (itvSequentialList.size <= 0) {
            itvSequentialList = defaultSeq()
        }
        // A placeholder is appended unless one exists or isEnd is set, which marks a full list.
        if (!hasAddSection() && !isEnd) {
            val itvSeq = ItvSequentialList()
            itvSeq.order = (itvSequentialList.size + 1).toLong()
            itvSeq.isAddSection = true
            itvSeq.interviewDuration = 30
            itvSeq.interviewType = AppParams.InterviewType.PHONE_INTERVIEW.value
            itvSequentialList.add(itvSeq)
        }
        // The warning line is hidden only when no section has an error. updateItvDetail is what
        // shows it.
        val checkErr = itvSequentialList.any { StringUtils.isNotEmpty(it.jsonError) }
        if (!checkErr) {
            requireView().findViewById<TextViewCustomView>(R.id.tvScheduleSeqWarning)?.visibility = View.GONE
        }
        for (index in 0 until itvSequentialList.size) {
            context?.let {
                val itvSeq = itvSequentialList[index]
                val isReschedule = interviewSetting != null
                        && interviewSetting!!.isItvSequentInMultipleDays
                        && interviewSetting!!.actionViewType == InterviewSetting.InterviewTypeAction.RESCHEDULE.ordinal

                val viewSeq = ViewUtil.getLayoutInflaterFragment(this)?.inflate(R.layout.item_interview_seq, null)
                val tvInterviewName = viewSeq?.findViewById<View>(R.id.tvInterviewSeqName) as? TextView
                val imgNext = viewSeq?.findViewById<View>(R.id.imgInterviewSeqNext) as? ImageView
                val imgError = viewSeq?.findViewById<View>(R.id.imgInterviewSeqError) as? ImageView
                viewSeq?.layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, NumberUtil.dp(it, 40f)
                )
                // The last row is the add row. It collapses to zero size when editing an interview
                // that has slots, or on the cancel screen.
                if (index == itvSequentialList.size - 1 && !isEnd) {
                    val isCancel = (interviewReview != null &&
                            interviewReview!!.hasSlotsInterview() &&
                            interviewSetting != null &&
                            interviewSetting!!.actionViewType == InterviewSetting.InterviewTypeAction.EDIT_DETAIL.ordinal)
                    if (isCancel || isCancelSeqMultiDays) {
                        ViewUtil.setWidthHeight(viewSeq, 0, 0)
                    } else {
                        val seqPhoneInterview = itvSequentialList.filter { !it.isAddSection }
                        // While fewer than six real sections exist, the row reads add an
                        // interview; at six it collapses.
                        if (seqPhoneInterview.size < 6) {
                            imgNext?.visibility = View.GONE
                            tvInterviewName?.text = ActivityUtil.getString(activity, R.string.add_an_interview)
                            tvInterviewName?.typeface = Typeface.createFromAsset(it.assets, "fonts/OpenSans-Bold.ttf")
                            viewSeq?.setOnClickListener {
                                // A tap renumbers the list, turning the old placeholder into a
                                // real section, then appends a new placeholder while the list has
                                // at most 5 entries. With 5 real sections plus the placeholder,
                                // the list becomes 6 real sections and is redrawn with isEnd, so
                                // no add row remains.
                                resetSeqSection()
                                if (itvSequentialList.size <= 5) {
                                    val itvSeq = ItvSequentialList()
                                    itvSeq.order = (itvSequentialList.size + 1).toLong()
                                    itvSeq.interviewDuration = 30
                                    itvSeq.isAddSection = true
                                    itvSeq.interviewType = AppParams.InterviewType.PHONE_INTERVIEW.value
                                    itvSequentialList.add(itvSeq)
                                    setTextWarningSeqMultiDays()
                                    addViewInterviewTypeSeq(false)
                                } else {
                                    addViewInterviewTypeSeq(true)
                                }
                                disEnableUpdateButton(true)
                            }
                        } else {
                            ViewUtil.setWidthHeight(viewSeq, 0, 0)
                        }
                    }
                } else {
                    // Real sections show their name or the add-details prompt, with an error icon
                    // and red text when the server rejected them.
                    tvInterviewName?.let {
                        it.text = itvSeq.interviewName
                                ?: ActivityUtil.getString(activity, R.string.add_interview_details)
                    }
                    imgNext?.visibility = View.VISIBLE
                    if (StringUtils.isNotEmpty(itvSeq.jsonError)) {
                        imgError?.visibility = View.VISIBLE
                        context?.let { tvInterviewName?.setTextColor(ContextCompat.getColor(it, R.color.colorRed)) }
                    } else {
                        imgError?.visibility = View.GONE
                        context?.let { tvInterviewName?.setTextColor(ContextCompat.getColor(it, R.color.colorText)) }
                    }
                    // ItvSequenceClickListener is given the section, this fragment, the position
                    // and the isEnd flag.
                    viewSeq?.setOnClickListener(
                            ItvSequenceClickListener(
                                    itvSequentialList = itvSeq,
                                    seqListener = this,
                                    index = index,
                                    isEnd = isEnd
                            )
                    )
                }
                ViewUtil.addView(requireView().findViewById(R.id.llScheduleSeq), viewSeq)

                val viewSeqNumber = ViewUtil.getLayoutInflaterFragment(this)?.inflate(R.layout.item_interview_seq_number, null)
                val tvIndexSeqNumber = viewSeqNumber?.findViewById<View>(R.id.tvInterviewSeqNumber) as? TextView
                val viewLineSeqNumber = viewSeqNumber?.findViewById<View>(R.id.viewLineSeqNumber)
                val imgIndexSeqNumber = viewSeqNumber?.findViewById<View>(R.id.imgInterviewSeqNumber) as? ImageView
                // The number column mirrors the rows: a plus badge for the add row, or hidden
                // together with the add row.
                if (index == itvSequentialList.size - 1 && !isEnd) {
                    val isCancel = (interviewReview != null
                            && interviewReview!!.hasSlotsInterview()
                            && interviewSetting != null
                            && interviewSetting!!.actionViewType == InterviewSetting.InterviewTypeAction.EDIT_DETAIL.ordinal)
                    if (isCancel || isCancelSeqMultiDays) {
                        tvIndexSeqNumber?.visibility = View.GONE
                        ViewUtil.setMargins(viewLineSeqNumber, 0, 0, 0, 0)
                    } else {
                        val itvSequentialListFilter = itvSequentialList.filter { !it.isAddSection }
                        if (itvSequentialListFilter.size < 6) {
                            tvIndexSeqNumber?.text = "+"
                            context?.let { tvIndexSeqNumber?.setTextColor(ContextCompat.getColor(it, R.color.colorWhite)) }
                            tvIndexSeqNumber?.textSize = 15f
                            context?.let { tvIndexSeqNumber?.typeface = Typeface.createFromAsset(it.assets, "fonts/OpenSans-Semibold.ttf") }
                            context?.let { tvIndexSeqNumber?.background = ContextCompat.getDrawable(it, R.drawable.bg_circle_unread) }
                        } else {
                            tvIndexSeqNumber?.visibility = View.GONE
                            ViewUtil.setMargins(viewLineSeqNumber, 0, 0, 0, 0)
                        }
                    }
                } else {
                    // Real sections get their 1-based position, in red when they are in error.
                    tvIndexSeqNumber?.textSize = 10f
                    tvIndexSeqNumber?.text = "${index + 1}"
                    if (StringUtils.isNotEmpty(itvSeq.jsonError)) {
                        context?.let { tvIndexSeqNumber?.background = ContextCompat.getDrawable(it, R.drawable.bg_circle_red) }
                        context?.let { tvIndexSeqNumber?.setTextColor(ContextCompat.getColor(it, R.color.colorWhite)) }
                    } else {
                        context?.let { tvIndexSeqNumber?.background = ContextCompat.getDrawable(it, R.drawable.bg_circle_e7ebeb) }
                        context?.let { tvIndexSeqNumber?.setTextColor(ContextCompat.getColor(it, R.color.colorText)) }
                    }
                    // On a multi-day reschedule, named sections become checkboxes: a white check
                    // image when selected, otherwise an empty outlined circle.
                    if (isReschedule && StringUtils.isNotEmpty(itvSeq.interviewName)) {
                        if (itvSeq.isSelectedMultiDays) {
                            tvIndexSeqNumber?.visibility = View.GONE
                            imgIndexSeqNumber?.visibility = View.VISIBLE
                            ActivityUtil.fillColorImageView(getContext(), imgIndexSeqNumber, R.color.colorWhite)
                        } else {
                            tvIndexSeqNumber?.visibility = View.VISIBLE
                            imgIndexSeqNumber?.visibility = View.GONE
                        }

                        tvIndexSeqNumber?.background = ImageUtil.getDrawable(context,
                                R.drawable.bg_circle_e7ebeb_radius_stoke)

                        tvIndexSeqNumber?.text = ""
                    }
                }

                // The last number cell is 80dp, or 40dp when editing with slots outside the cancel
                // screen. It grows by 60dp when the warning line is visible and by 60dp, or 20dp
                // on the cancel screen, when the selection text is visible.
                if (index == itvSequentialList.size - 1) {
                    val tvWarningSeqMultiDays = requireView().findViewById<TextViewCustomView>(R.id.tvScheduleSeqWarning)
                    val marginWarning = if (tvWarningSeqMultiDays != null && tvWarningSeqMultiDays.visibility == View.VISIBLE) {
                        NumberUtil.dp(it, 60f)
                    } else {
                        0
                    }
                    val tvScheduleSeqWarningText = requireView().findViewById<TextViewCustomView>(R.id.tvScheduleSeqWarningText)
                    val marginWarningAssign = if (tvScheduleSeqWarningText != null && tvScheduleSeqWarningText.visibility == View.VISIBLE) {
                        NumberUtil.dp(it, if (isCancelSeqMultiDays) 20f else 60f)
                    } else {
                        0
                    }
                    viewSeqNumber?.layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, NumberUtil.dp(it,
                            if (interviewReview != null &&
                                    interviewReview!!.hasSlotsInterview() &&
                                    interviewSetting != null &&
                                    interviewSetting!!.actionViewType == InterviewSetting.InterviewTypeAction.EDIT_DETAIL.ordinal &&
                                    !isCancelSeqMultiDays) 40f else 80f)
                            + marginWarning + marginWarningAssign
                    )

                } else {
                    // Other cells are 40dp and take ItvNumberClickListener.
                    viewSeqNumber?.layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, NumberUtil.dp(it, 40f)
                    )
                    viewSeqNumber?.setOnClickListener(
                            ItvNumberClickListener(
                                    isReschedule = isReschedule,
                                    seqListener = this,
                                    index = index,
                                    isEnd = isEnd
                            )
                    )
                }
                ViewUtil.addView(requireView().findViewById(R.id.llScheduleSeqNumber), viewSeqNumber)
            }
        }
        // The button states and the total duration are updated after every redraw.
        disableButtonForSeq()
        setCounterInterview()
    }

    /**
     * Opens the section modal for the tapped section, reusing the shared setting as its input.
     */
    internal fun callInterviewModal(item: ItvSequentialList, index: Int) {
        currentItvSetting = item
        val interviewSettingOrig = this.interviewSetting
        // The main type is saved in interviewTypeModal only once, while it is still 0, so back()
        // in either fragment can restore it.
        if (interviewSettingOrig != null
            && interviewSettingOrig.interviewTypeModal == 0
            && interviewSettingOrig.isSeqInterview
        ) {
            interviewSettingOrig.interviewTypeModal = interviewSettingOrig.interviewType ?: 0
        }
        // Section fields overwrite the shared setting. A missing type defaults to phone, and the
        // order is set to the 1-based position.
        interviewSettingOrig?.interviewType = item.interviewType ?: AppParams.InterviewType.PHONE_INTERVIEW.value
        interviewSettingOrig?.itvLocationStr = item.itvLocationStr
        interviewSettingOrig?.interviewJoblocId = item.interviewJoblocId
        interviewSettingOrig?.interviewJoblocRoomId = item.interviewJoblocRoomId
        interviewSettingOrig?.interviewDuration = item.interviewDuration
        interviewSettingOrig?.interviewName = item.interviewName
        interviewSettingOrig?.order = index + 1L
        interviewSettingOrig?.interviewerIDs = item.interviewersString?.toString()
        interviewSettingOrig?.itvSequentialList = this.itvSequentialList
        var interviewers: ArrayList<Interviewer> = ArrayList()
        // The section's own attendee list is used unless it is empty while id text exists. In that
        // case the id text is resolved against the original interviewer JSON.
        if (itvSequentialList[index].interviewersList != null && !(itvSequentialList[index].interviewersList?.isEmpty() ?: false && StringUtils.isNotEmpty(item.interviewersString?.toString()))) {
            itvSequentialList[index].interviewersList?.let {
                interviewers = it
            }
        } else if (StringUtils.isNotEmpty(item.interviewersString?.toString())) {
            // Resolve the comma-separated interviewer ids against the original interviewer JSON
            val users = item.interviewersString?.toString()?.split(",")?.map { it.trim() }
            // Id text such as 12, 34 is split at commas and trimmed. Each id goes through
            // WordUtils.removePrefixUser before parsing and is compared with every interviewer in
            // the original JSON.
            users?.let {
                for (jobUserId in it) {
                    val userId = NumberUtil.convertLongSafe(WordUtils.removePrefixUser(jobUserId))
                    val jsonArray = JsonUtil.convertStringToJsonArray(interviewersOrigin)
                    jsonArray?.forEachIndexed { _, je ->
                        val interviewer =
                            JsonUtil.convertJsonObjectToString(je.asJsonObject)?.let { json ->
                                try {
                                    Gson().fromJson(
                                        json,
                                        Interviewer::class.java
                                    )
                                } catch (e: Exception) {
                                    DebugLog.d("ERROR", e.message ?: "")
                                    null
                                }

                            } as? Interviewer
                        // A group id or user id, when present, decides the match over the role id
                        var isFlag = interviewer?.userRole?.id == userId
                        // The role id match is only the fallback: a group id replaces it when a
                        // group is present, otherwise a user id does.
                        if (interviewer?.group != null) {
                            isFlag = NumberUtil.convertLongSafe(interviewer.group?.id?.toString()) == userId
                        } else if (interviewer?.userId != null) {
                            isFlag = interviewer.userId == userId
                        }
                        if (isFlag && interviewer != null) {
                            interviewers.add(interviewer)
                        }


                    }
                }
            }
        }
        interviewSettingOrig?.interviewers = interviewers

        // The child is a modal carrying the section's server error and its position.
        val fragment = newInstance(
            interviewReview,
            interviewSettingOrig,
            listInterviewType,
            actionType,
            item.jsonError,
            true,
            index,
            isCancelSeqMultiDays
        )
        fragment.setScheduleSeqListener(object : ScheduleSeqListener {
            override fun updateSeqInterview(interviewSetting: InterviewSetting) {
                // The section is found again by order, so the update lands on the right entry even
                // if the list changed while the modal was open.
                val index = getPositionSeqInterviewList(currentItvSetting.order)
                // Copy the settings edited in the modal back into the section
                if (index >= 0 && itvSequentialList.size > 0) {
                    itvSequentialList[index].interviewDuration = interviewSetting?.interviewDuration
                    itvSequentialList[index].interviewType = interviewSetting?.interviewType
                    itvSequentialList[index].itvLocationStr = interviewSetting?.itvLocationStr
                    itvSequentialList[index].interviewJoblocId = interviewSetting?.interviewJoblocId
                    itvSequentialList[index].interviewJoblocRoomId = interviewSetting?.interviewJoblocRoomId
                    itvSequentialList[index].interviewDuration = interviewSetting?.interviewDuration
                    itvSequentialList[index].interviewName = interviewSetting?.interviewName ?: ""
                    itvSequentialList[index].interviewersString = interviewSetting?.convertListToStringInterviewer()
                    itvSequentialList[index].interviewersList = interviewSetting?.interviewers
                    itvSequentialList[index].jsonError = null
                }

                // The sequence is redrawn with a placeholder while one exists or fewer than six
                // sections remain, and otherwise as a full list.
                if (hasAddSection() || itvSequentialList.size < 6) {
                    addViewInterviewTypeSeq(false)
                } else {
                    addViewInterviewTypeSeq(true)
                }
                // The type that the child saved is written back onto the setting the child
                // returned.
                if (interviewSetting?.interviewTypeModal != 0) {
                    interviewSetting?.interviewType = interviewSetting?.interviewTypeModal!!
                }
                disEnableUpdateButton(false)
            }

            override fun deleteSeqInterview() {
                // Deletes by order. Lists of 4 or fewer are renumbered from 1, and their last
                // entry becomes the placeholder.
                val index = getPositionSeqInterviewList(currentItvSetting.order)
                if (index >= 0 && itvSequentialList.size > 0) {
                    itvSequentialList.removeAt(index)
                }

                // Renumber the remaining sections and mark the last one as the add section
                if (itvSequentialList.size <= 4) {
                    for (ittt in itvSequentialList.indices) {
                        itvSequentialList[ittt].order = ittt + 1L
                        itvSequentialList[ittt].isAddSection = false
                        if (ittt == itvSequentialList.size - 1) {
                            itvSequentialList[ittt].isAddSection = true
                        }
                    }
                }
                addViewInterviewTypeSeq(false)
                disEnableUpdateButton(false)
            }

            override fun backSeqInterview() {
            }
        })
        // Tablets show the child as a dialog, while phones need a ScheduleFragment parent to host
        // it.
        if (isTablet) {
            activity?.supportFragmentManager?.let {
                fragment.show(it, "")
            }
        } else {
            val parentFragment = parentFragment
            parentFragment.let {
                val parent = if (it is ScheduleFragment) it else null
                parent?.showModal(fragment)
            }
        }
    }

    /**
     * Enables the main and send buttons of a sequential form based on how many sections are
     * complete.
     */
    private fun disableButtonForSeq() {
        if (isSeqInterviewView()) {
            val isItvSequentInMultiDays = this.interviewSetting?.isItvSequentInMultipleDays ?: false
            val isRescheduleItvMultipleDays =
                isItvSequentInMultiDays && this.interviewSetting != null && this.interviewSetting?.actionViewType == InterviewSetting.InterviewTypeAction.RESCHEDULE.ordinal

            var isMultipleDays = true
            var countMultiple = 0
            itvSequentialList.forEach {
                if (!it.isAddSection) {
                    // A section has attendees when its list is non-empty, or, when there is no
                    // list, when its id text is non-empty.
                    val hasData =  if (it.interviewersList != null) {
                        it.interviewersList?.let { interviewers ->
                            interviewers.isNotEmpty()
                        }
                    } else {
                        StringUtils.isNotEmpty(it.interviewersString?.toString())
                    }


                    // A section counts only when it is complete and, on a multi-day reschedule, selected
                    if (!StringUtils.isEmpty(it.interviewName) && hasData != false
                        && (!isRescheduleItvMultipleDays || it.isSelectedMultiDays)
                    ) {
                        countMultiple++
                    } else {
                        isMultipleDays = false
                    }
                }
            }
            // Enough complete sections means 1 on a multi-day reschedule and 2 otherwise. A form
            // whose real sections are all complete also passes, even with none. Three sections
            // with two complete counts 2 and enables.
            val isEnable = if (isRescheduleItvMultipleDays) {
                countMultiple >= 1
            } else {
                countMultiple >= 2
            }

            val isCeckedEnable = isMultipleDays || isEnable

            ViewUtil.enDisable(
                view!!.findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionMain),
                isCeckedEnable
            )

            // The main button is always disabled on a multi-day reschedule. With pick time, the
            // send button follows the completeness check.
            if (isPickTime) {
                ViewUtil.enDisable(
                    view!!.findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionMain),
                    isCeckedEnable && !isRescheduleItvMultipleDays
                )
                ViewUtil.enDisable(
                    view!!.findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionSendAllTime),
                    isCeckedEnable
                )
            } else {
                ViewUtil.enDisable(
                    view!!.findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionMain),
                    isCeckedEnable && !isRescheduleItvMultipleDays
                )
            }
        }
    }

    /**
     * Phone modals drop the card title, lines, corners, elevation and padding so the content fills
     * the screen.
     */
    private fun showHeaderMobile(isTablet: Boolean) {
        if (!isTablet) {
            view!!.findViewById<TextViewSemiBoldCustomView?>(R.id.tvInterviewTitle)?.visibility =
                gone

            view!!.findViewById<View?>(R.id.viewLineHeader)?.visibility =
                gone

            view!!.findViewById<CardView?>(R.id.cvScheduleContent)?.radius = 0f
            view!!.findViewById<CardView?>(R.id.cvScheduleContent)?.cardElevation = 0f
            view!!.findViewById<CardView?>(R.id.cvScheduleContent)
                ?.setContentPadding(0, 0, 0, 0)
            view!!.findViewById<View?>(R.id.viewLineFooter)?.visibility =
                gone
        } else {
            view!!.findViewById<TextViewSemiBoldCustomView?>(R.id.tvInterviewTitle)?.visibility =
                visible

            view!!.findViewById<View?>(R.id.viewLineHeader)?.visibility =
                visible
        }
    }

    /**
     * The loading state belongs to a ScheduleFragment parent; with any other parent nothing shows.
     */
    fun showLoading() {
        val parent = parentFragment
        if (parent is ScheduleFragment) {
            parent.showLoading()
        }
    }

    fun hideLoading() {
        val parent = parentFragment
        if (parent is ScheduleFragment) {
            parent.hideLoading()
        }
    }

    /**
     * Sequential view means the current type is a sequential interview, sequential meeting or
     * sequential session. For a custom sequential setting, the base type of the current type is
     * checked instead of its key.
     */
    private fun isSeqInterviewView(): Boolean {
        var currentItvType =
            NumberUtil.convertIntSafe(this@ScheduleModalFragment.currentInterviewType.key)

        interviewSetting?.let {
            if (it.isSeqCustomInterview()) {
                currentItvType = this@ScheduleModalFragment.currentInterviewType.interviewType ?: 0
            }
        }

        return currentItvType == AppParams.InterviewType.SEQ_MEETING.value || currentItvType == AppParams.InterviewType.SEQ_INTERVIEW.value || currentItvType == AppParams.InterviewType.SEQUENTIAL_SESSION.value
    }

    // Builds the scheduling request from the form and the interview settings, then sends it through the view model.
    private fun editItvDetail(isChooseTime : Boolean, slotInfo: SlotInfo?, isCheckAttendees : Boolean,
                              haveAttendees : Boolean = false){
        // Quits when detached, since the method reads views and preferences.
        if (!isAdded) return

        val action = interviewSetting?.actionViewType ?: InterviewSetting.InterviewTypeAction.INTERVIEW.ordinal

        Util.hideKeyboard(activity)

        // Check mode serves only edit details and runs without the loading overlay.
        if (isCheckAttendees) {
            if (action != InterviewSetting.InterviewTypeAction.EDIT_DETAIL.ordinal) return
        } else {
            showLoading()
        }

        this.invisibleAttendeesError()

        val itvLocId = interviewSetting?.interviewJoblocId ?: 0L
        var itvType : Any = interviewSetting?.interviewType ?: ""
        // Attendees are sent as a JSON array of prefixed ids.
        val interviewersId = interviewers.map {
            (it.prefixUser())
        }
        val usersJson = JSONArray(interviewersId)

        val candidateId = interviewReview?.candidate?.id ?: ""
        val companyId = preferences()?.currentCompany?.id ?: ""

        // Nothing is sent without a candidate id.
        if (StringUtils.isNotEmpty(candidateId)) {
            val llScheduleInstructionAdd : LinearLayout? = view?.findViewById(R.id.llScheduleInstructionAdd)
            // Instructions are sent empty while the add link is showing.
            var instructions = if (llScheduleInstructionAdd != null && llScheduleInstructionAdd.visibility == View.VISIBLE) ""
                else view?.findViewById<EditTextNormalView>(R.id.edtScheduleInstruction)?.text?.toString() ?: ""

            val duration: Long = interViewHours * 60 + interViewMinute
            val params = HashMap<String, Any>()

            params["company_id"] = companyId
            params["candidate_id"] = candidateId
            params["is_mobile"] = "1"
            if (interviewReview?.hasAssistDirectMessages() == true) {
                params["is_olivia_assist"] = 1
            }
            params["current_itv_stage"] = interviewReview?.itvStage ?: ""

            // Reschedule and edit details map to their own action status, and everything else
            // schedules.
            var actionStatus = AppParams.ActionStatus.ACTION_INTERVIEW.value
            if (action == InterviewSetting.InterviewTypeAction.RESCHEDULE.ordinal) {
                actionStatus = AppParams.ActionStatus.ACTION_RESCHEDULE.value
            } else if (action == InterviewSetting.InterviewTypeAction.EDIT_DETAIL.ordinal) {
                actionStatus = AppParams.ActionStatus.ACTION_EDIT.value
            }
            // actionType 17 marks the request as a resend.
            params["is_resend"] = if(actionType == 17) 1 else 0

            params["action"] = actionStatus
            val schedulingSetting = interviewSetting?.schedulingSetting
            // Only named, real sections are sent.
            var itvSequential : List<ItvSequentialList> = itvSequentialList.filter{
                StringUtils.isNotEmpty(it.interviewName) && !it.isAddSection
            }

            // Sequential requests send the sections instead of a duration, location and attendees.
            // The instruction text comes from the read-only label, and the prompt counts as empty.
            if (isSeqInterviewView()) {
                instructions = view?.findViewById<TextViewCustomView>(R.id.spinnerScheduleInstruction)?.text?.toString() ?: ""
                if (instructions.equals(
                        ActivityUtil.getString(activity, R.string.add_interview_instructions), true
                    )) {
                    instructions = ""
                }

                if(interviewSeqTypeBackup != 0) {
                    itvType = interviewSeqTypeBackup
                }
                // These writes change the section objects held in itvSequentialList. Attendee
                // lists become id text with brackets removed, and interviewerIds, selected and
                // interviewersList are set to null before serialising.
                itvSequential.forEach {
                    if (it.interviewersList != null){
                        val interviewersIds = it.interviewersList!!.map { interviewer ->
                            interviewer.prefixUser().replace("[", "").replace("]","")
                        }
                        it.interviewersString = interviewersIds
                    }else{
                        it.interviewersString = it.convertStringToListInterviewer()
                    }
                    // Forced multi-day scheduling selects every section, except on a multi-day
                    // reschedule, where the user's selection stands.
                    if (interviewSetting != null && interviewSetting!!.isItvSequentInMultipleDays == true &&
                        action == InterviewSetting.InterviewTypeAction.RESCHEDULE.ordinal){
                    }else {
                        if (Util.isTrue(schedulingSetting?.forceSequentMultiDays)) {
                            it.selected = true
                        }
                    }
                    // Selected sections of a reschedule lose their formatted time. In edit
                    // details, every section loses it when some section lacks one.
                    if (action == InterviewSetting.InterviewTypeAction.RESCHEDULE.ordinal && Util.isTrue(it.selected)){
                        it.formatedScheduledAt = ""
                    }else if(action == InterviewSetting.InterviewTypeAction.EDIT_DETAIL.ordinal){
                        if (checkMixSequentialItv()){
                            it.formatedScheduledAt = ""
                        }
                    }

                    it.interviewerIds = null
                    it.selected = null
                    it.interviewersList = null
                }
                params["itv_sequential_list"] = JsonUtil.toJson(itvSequential)
                if (Util.isTrue(schedulingSetting?.forceSequentMultiDays)) {
                    params["itv_sequent_in_multiple_days"] = true
                }
            } else {
                params["interview_duration"] = duration

                // A job location id of 0 sends the free-text location instead.
                if (itvLocId == 0L) {
                    params["itv_location_str"] = if (interviewSetting?.itvLocationStr != null) interviewSetting?.itvLocationStr!! else ""
                } else params["interview_jobloc_id"] = itvLocId

                params["interviewers"] = usersJson.toString()
                val interviewRoomId = interviewSetting?.interviewJoblocRoomId?:0
                // A room is sent only when it is set and its row is visible.
                if (interviewRoomId != 0L && isHasRoom){
                    params["interview_jobloc_room_id"] = interviewSetting?.interviewJoblocRoomId!!
                }
            }
            params["interview_type"] = itvType
            params["interview_instructions"] = instructions

            val swInterviewTravel : SwitchCompat? = view?.findViewById(R.id.swInterviewTravel)
            params["itv_travel_required"] = if (swInterviewTravel?.isChecked == true) 1 else 0

            // Acting as another user adds triggered_by_user_id, except when requesting slots.
            if (!isChooseTime) {
                val viewAsUser: User? = preferences()?.getViewAsUser()
                if (viewAsUser != null) {
                    if (viewAsUser.user?.id ?: 0 != 0L) {
                        val user: UserDetail? = viewAsUser.user
                        params["triggered_by_user_id"] = user?.id!!
                    }
                }
            }

            // Slots are attached only when the chooser returned some.
            val slots = slotInfo?.slots?: arrayListOf()
            if (slots.size > 0){
                params["slot_data"] = JsonUtil.toJson(slotInfo)
            }

            params["user_can_pick_time"] = if (this.isPickTime) 1 else 0

            val itvPrepData = interviewSetting?.itvPrepData
            // A single prep entry is resolved by scanning; two or more are read by position, with
            // 0 for a missing position. Candidate 5 and interviewer 7 are sent as
            // {"candidate":5,"interviewer":7}.
            if (!itvPrepData.isNullOrEmpty()){
                if (itvPrepData.size == 1) {
                    params["itv_prep_data"] = "{\"candidate\":${getIDPrepInterview(PrepInterview.PrepType.CANDIDATE.ordinal)}," +
                            "\"interviewer\":${getIDPrepInterview(PrepInterview.PrepType.USER.ordinal)}}"
                }
                else {
                    var candidate : Long = 0;
                    var interviewer : Long = 0;
                    if (Util.checkPositionInList(PrepInterview.PrepType.CANDIDATE.ordinal, itvPrepData)) candidate = itvPrepData[PrepInterview.PrepType.CANDIDATE.ordinal].toLong()
                    if (Util.checkPositionInList(PrepInterview.PrepType.USER.ordinal, itvPrepData)) interviewer = itvPrepData[PrepInterview.PrepType.USER.ordinal].toLong()
                    params["itv_prep_data"] = "{\"candidate\":${candidate}," +
                            "\"interviewer\":${interviewer}}"
                }
            }
            // With advanced settings on, forcing multi-day clears the attendee schedule; otherwise
            // the forcing flag is written as false before sending.
            if (Util.isTrue(interviewSetting?.advancedItvSettingsOn)) {
                if(schedulingSetting != null){
                    if (Util.isTrue(schedulingSetting.forceSequentMultiDays)){
                        schedulingSetting.haveAttendeeSchedule = false
                        schedulingSetting.attendeeScheduleIds.clear()
                    }else{
                        schedulingSetting.forceSequentMultiDays = false
                    }
                    params["scheduling_setting"] = JsonUtil.toJson(schedulingSetting)
                }
            }
            val headers: HashMap<String, Any>? = preferences()?.getHeaders()

            if (interviewViewModel == null) {
                interviewViewModel = ViewModelProvider(this).get(InterviewViewModel::class.java)
            }
            // updateItvDetail handles every outcome, and it runs only while the fragment is
            // attached.
            val observer = Observer<JsonObject> {
                if (isAdded){
                    hideLoading()
                    if (it != null) updateItvDetail(it, isChooseTime, isCheckAttendees)
                }
            }

            if (headers != null) {
                // The first true case picks the endpoint: attendee check, slots, attendee
                // scheduling task, then the action. An action outside the three sends nothing.
                when {
                    isCheckAttendees -> interviewViewModel!!.checkAttendees(headers, params).observeForever(observer)
                    isChooseTime -> interviewViewModel!!.getSlots(headers, params).observeForever(observer)
                    haveAttendees -> interviewViewModel!!.assignSchedulingTask(headers, params).observeForever(observer)
                    action == InterviewSetting.InterviewTypeAction.EDIT_DETAIL.ordinal -> interviewViewModel!!.editItvDetail(headers, params).observeForever(observer)
                    action == InterviewSetting.InterviewTypeAction.RESCHEDULE.ordinal -> interviewViewModel!!.reschedule(headers, params).observeForever(observer)
                    action == InterviewSetting.InterviewTypeAction.INTERVIEW.ordinal -> interviewViewModel!!.scheduleNew(headers, params).observeForever(observer)
                }
            }
        }
    }
    /**
     * Counts the sections with a scheduled time; settingButtonText compares the result with 0.
     */
    private fun checkSequentialItvScheduled(): Int{
        var count = 0
        itvSequentialList.forEach {
            if (StringUtils.isNotEmpty(it.scheduledAt)){
                count++
            }
        }
        return count
    }
    private fun checkSequentialItvFormatedScheduled(): Int{
        var count = 0
        itvSequentialList.forEach {
            if (StringUtils.isNotEmpty(it.formatedScheduledAt)){
                count++
            }
        }
        return count
    }
    /**
     * True when some section lacks a formatted time, for example 3 sections with 2 formatted.
     */
    private fun checkMixSequentialItv(): Boolean{
        return itvSequentialList.size > checkSequentialItvFormatedScheduled()
    }


    /**
     * Reads the server reply and routes it: errors marked on the form, slots handed to the
     * chooser, or completion reported.
     */
    private fun updateItvDetail(objectJson: JsonObject, isChooseTime: Boolean, isCheckAttendees: Boolean) {
        DebugLog.d(TAG, "" + objectJson.toString())
        val tvScheduleSeqWarning = requireView().findViewById<TextViewCustomView>(R.id.tvScheduleSeqWarning)
        tvScheduleSeqWarning?.visibility = gone
        try {
            var success: JsonPrimitive? = null
            var processed: JsonPrimitive? = null
            // Only one flag is read: success when present, otherwise processed.
            if (objectJson.has("success")) success = objectJson.get("success").asJsonPrimitive
            else if (objectJson.has("processed")) processed = objectJson.get("processed").asJsonPrimitive

            // Failure means neither flag is true, except that a slots reply with neither flag
            // counts as success. A reply with success false fails, while a choose-time reply with
            // only slots goes to the success branch.
            if (!(Util.isTrue(success?.toString())
                            || Util.isTrue(processed?.toString())) && !(success == null && processed == null && isChooseTime)) {
                // The raw reply is kept for the attendee picker.
                jsonScheduleError = objectJson.toString()
                if (isSeqInterviewView()) {
                    if (objectJson.has("error")) {
                        if (StringUtils.isNotEmpty(objectJson.get("error").asString)) {
                            requireView().findViewById<TextViewCustomView>(R.id.tvScheduleSeqWarning)?.visibility = visible
                            val builder = SpannableStringBuilder()
                            builder.append(context?.let {
                                Util.getFilterWithIcon(it, objectJson.get("error").asString, R.drawable.ic_warning_circle)
                            })
                            requireView().findViewById<TextViewCustomView>(R.id.tvScheduleSeqWarning)?.text = builder
                            requireView().findViewById<TextViewCustomView>(R.id.tvScheduleSeqWarning)?.setTextColor(ImageUtil.getColor(context, R.color.colorRed))
                        }
                        // Outside a slot request, a reply that allows finding times in any order
                        // relabels the main button on white, unless pick time is on.
                        if (!isChooseTime) {
                            context?.also { ctx ->
                                if (!isPickTime
                                        && objectJson.has("find_sequential_in_any_order")
                                        && objectJson.get("find_sequential_in_any_order").asBoolean) {
                                    requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionMain)?.text = ActivityUtil.getString(activity, R.string.find_times_in_any_order)
                                    requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionMain)?.setTextColor(ContextCompat.getColor(ctx, R.color.colorText))
                                    requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionMain)?.background = ContextCompat.getDrawable(ctx, R.drawable.bg_click_white_button)
                                }
                            }
                        }
                    }
                    // sub_itv_errors is keyed by 1-based section positions. Every position is
                    // checked, then the sequence is redrawn.
                    if (objectJson.has("sub_itv_errors")) {
                        val jsonObject: JsonObject = objectJson.get("sub_itv_errors").asJsonObject
                        val listSize: Int = itvSequentialList.size
                        for (i in 1..listSize) {
                            addErrorSeqList(i, jsonObject)
                        }
                        addViewInterviewTypeSeq(false)
                    }
                } else {
                    // A non-sequential failure carrying a flag reopens the attendee picker with
                    // the reply.
                    if (success != null || processed != null) {
                        callAttendees(objectJson.toString())
                        if (isCheckAttendees) {
                            attendeesError(true)
                            invisibleAttendeesError()
                            if (isTablet){
                                requireView().findViewById<TextViewCustomView>(R.id.spinnerScheduleAttendee)?.post {
                                    requireView().findViewById<TextViewCustomView>(R.id.spinnerScheduleAttendee)?.performClick()
                                }
                            }
                        }
                    }
                }
                val fragment = if (parentFragment is ScheduleFragment) parentFragment as ScheduleFragment else null
                fragment?.scrollToBottom()

                // A failed slot request is remembered, and any slots in the reply are still shown.
                if (isChooseTime) {
                    mHasErrorChooseTime = true
                    updateChooseTime(objectJson)
                }
            } else {
                if (!isCheckAttendees) {
                    // Slot replies join each message in errors with a leading space, and with no
                    // errors the slots are shown. adHocSettingError then shows the text, or clears
                    // the row when the text is empty.
                    if (isChooseTime) {
                        var message = ""
                        var errors = JsonArray()
                        if (objectJson.has("errors"))
                            errors = objectJson.get("errors").asJsonArray

                        if (errors.size() > 0) {
                            for (obj in errors) {
                                val error = obj.asJsonObject
                                if (error.has("message")) {
                                    message = message + " " + error.get("message").asString
                                }
                            }
                        } else {
                            updateChooseTime(objectJson)
                        }
                        adHocSettingError(message)
                    } else {
                        var messages = JsonArray()
                        if (objectJson.has("messages"))
                            messages = objectJson.get("messages").asJsonArray

                        // A completed action reports the server messages, or an empty array when
                        // they are absent.
                        scheduleListener?.onCompleted(messages)

                        // If an earlier slot request failed, one back stack entry is popped.
                        if (mHasErrorChooseTime) {
                            FragmentUtil.popBackStack(activity?.supportFragmentManager)
                            mHasErrorChooseTime = false
                        }
                    }
                }
                jsonScheduleError = null
            }
        } catch (e: Exception) {
            // A reply of unexpected shape, such as a non-string error, ends here and is only
            // logged.
            DebugLog.d(TAG, e.message ?: "")
        }
    }

    /**
     * Opens the slot chooser when the reply holds any slots, busy times or scheduled times;
     * otherwise nothing happens.
     */
    private fun updateChooseTime(objectJson: JsonObject) {
        DebugLog.d(TAG, "" + objectJson.toString())
        try {
            val json = objectJson.toString()
            val slotInfo: SlotInfo? = try {
                Gson().fromJson(json, SlotInfo::class.java)
            } catch (e: Exception) {
                DebugLog.d("ERROR", e.message ?: "")
                null
            }
            if (slotInfo != null) {
                if ((slotInfo.slots?.size ?: 0 > 0) || (slotInfo.busyTimes?.size ?: 0 > 0) || (slotInfo.scheduledTimes?.size
                                ?: 0 > 0)) {

                    requireView().findViewById<TextViewCustomView>(R.id.tvScheduleModalWarning)?.visibility = View.GONE
                    if (isSeqInterviewView())
                        requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionSendAllTime)?.text = ActivityUtil.getString(activity, R.string.send_all_inorder_times)
                    // Multi-day replies relabel the send button for sequential views. With pick
                    // time, the label follows whether times may come in any order.
                    if (Util.isTrue(slotInfo.findSequentialInMultipleDays)) {
                        if (isSeqInterviewView())
                            requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionSendAllTime)?.text = ActivityUtil.getString(activity, R.string.send_times_over_multiple_days)
                        if (isPickTime) {
                            if (Util.isTrue(slotInfo.findSequentialInAnyOrder)) {
                                requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionSendAllTime)?.text = ActivityUtil.getString(activity, R.string.send_any_available_times)
                            } else {
                                requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionSendAllTime)?.text = ActivityUtil.getString(activity, R.string.send_times_over_multiple_days)
                            }
                        }
                    }

                    // The reply's timezone becomes the current time zone in preferences.
                    preferences()?.currentTimeZone = slotInfo.timezone

                    val scheduleChooseTimeFragment = ScheduleChooseTimeFragment
                            .newInstance(this.interviewReview?.candidate, JsonUtil.toJson(slotInfo), isSeqInterviewView())
                    scheduleChooseTimeFragment.setScheduleChooseTimeListener(object : ScheduleChooseTimeFragment.ScheduleChooseTimeListener {
                        override fun back() {
                            showHideActionButton(true)
                            val scheduleFragment = (if (parentFragment is ScheduleFragment) parentFragment as ScheduleFragment else null)
                            scheduleFragment?.showHideAnythingElse(true)
                        }

                        // The chosen slots replace those in the same SlotInfo, skipping assists
                        // without a slot. The request is then sent again as a normal action
                        // carrying slot_data.
                        override fun schedule(calendarAssist: List<CalendarAssist>, isOverrideTime: Boolean) {
                            val slots = ArrayList<Slot>()
                            if (calendarAssist != null) {
                                for (assist in calendarAssist) {
                                    if (assist.slots != null)
                                        slots.add(assist.slots!!)
                                }
                            }
                            slotInfo.slots = slots
                            slotInfo.overrideTimeToggle = isOverrideTime
                            editItvDetail(false, slotInfo, false, false)
                        }
                    })
                    // Tablets show the chooser as a dialog and hide the action row until its back
                    // callback; phones slide it up.
                    if (isTablet) {
                        activity?.also {
                            scheduleChooseTimeFragment.show(it.supportFragmentManager, scheduleChooseTimeFragment.tag ?: "")
                        }
                        showHideActionButton(false)
                        val fragment = if (parentFragment is ScheduleFragment) parentFragment as ScheduleFragment else null
                        fragment?.showHideAnythingElse(false)
                    } else {
                        FragmentUtil.callSlideUpFragmentByResId(context, scheduleChooseTimeFragment, R.id.layoutCustomAction)
                    }
                } else {
                    return
                }
            }
        } catch (e: Exception) {
            DebugLog.d(TAG, e.message ?: "")
        }
    }

    /**
     * Key "2" maps to itvSequentialList[1]. An entry without a boolean success counts as failed,
     * and its JSON becomes that section's error; keys beyond the list are ignored.
     */
    private fun addErrorSeqList(index: Int, jsonObject: JsonObject) {
        if (jsonObject.has(index.toString())) {
            var success = false
            val itemJsonObject = jsonObject.get(index.toString()).asJsonObject
            try {
                if (itemJsonObject.has("success")) {
                    success = itemJsonObject.get("success").asBoolean
                }
            } catch (e: Exception) {
                DebugLog.d(TAG, e.message ?: "")
            }
            if (!success) {
                if (index - 1 in 0 until itvSequentialList.size) {
                    itvSequentialList[index - 1].apply {
                        jsonError = itemJsonObject?.toString()
                    }
                }
            }
        }
    }

    /**
     * Inflates the travel tip and shows it with a white tip colour, provided the fragment has a
     * context.
     */
    private fun showTooltip(anchorView: View, position: Int, autoAdjust: Boolean, animation: Int, hideWhenAnimating: Boolean) {
        val inflaterFragment: LayoutInflater? = ViewUtil.getLayoutInflaterFragment(this)
        val contentView = inflaterFragment?.inflate(R.layout.layout_travel_tip, null) as? TextView
        context?.also {
            if (contentView != null) {
                showTooltip(anchorView, contentView, position, autoAdjust, animation, hideWhenAnimating, ContextCompat.getColor(it, R.color.colorWhite))
            }
        }
    }

    /**
     * The tooltip is drawn inside the parent's view and needs a ScheduleFragment parent. It
     * animates for 400 ms and closes when tapped.
     */
    private fun showTooltip(anchorView: View, content: View, position: Int, autoAdjust: Boolean, animation: Int, hideWhenAnimating: Boolean, backgroundColor: Int) {
        (if (parentFragment is ScheduleFragment) parentFragment as ScheduleFragment else null)?.also { fragment ->
            fragment.viewParent()?.also { viewParent ->
                context?.also { context ->
                    Tooltip.Builder(context)
                            .anchor(anchorView, position)
                            .animate(TooltipAnimation(animation, 400, hideWhenAnimating))
                            .autoAdjust(autoAdjust)
                            .content(content)
                            .cancelable(true)
                            .withTip(Tooltip.Tip(context.resources?.getDimensionPixelSize(R.dimen.tip_dimen_small)
                                    ?: 0, context.resources?.getDimensionPixelSize(R.dimen.tip_dimen_small)
                                    ?: 0, backgroundColor))
                            .into(viewParent)
                            .debug(true)
                            .show()
                }
            }
        }
    }

    /**
     * Loads the candidate's preps, then finds which of the selected prep ids are the interviewer
     * prep and the candidate prep.
     */
    private fun getInterviewPrep() {
        mainActivity()?.showLoading()
        val resources = HashMap<String, Any>()
        resources["company_id"] = preferences()?.currentCompany?.id ?: ""
        resources["candidate_id"] = interviewReview?.candidate?.id ?: ""

        val headers = preferences()?.headers
        if (interviewViewModel == null)
            interviewViewModel = ViewModelProvider(this).get(InterviewViewModel::class.java)
        if (headers != null) {
            interviewViewModel?.getPrepInterview(headers, resources)
                ?.observeForever { result ->
                    if (isAdded) {
                        mainActivity()?.hideLoading()
                        if (result != null) {
                            interviewSetting?.prepInterviews = result
                            var idUser = 0L
                            var idCandidate = 0L
                            // Pick the interviewer prep and the candidate prep among the selected prep ids
                            interviewSetting?.itvPrepData?.forEachIndexed { _, element ->
                                val valueParse = element.toLong()
                                // Every id is checked for both kinds, and a later match replaces
                                // an earlier one.
                                val prepInterviewer = result.filter {
                                    it.isPrepInterviewer()
                                }.filter {
                                    it.id == valueParse
                                }
                                if (prepInterviewer.isNotEmpty()) {
                                    idUser = prepInterviewer[0].id ?: 0L
                                }

                                val interviewPrep = result.filter {
                                    !it.isPrepInterviewer()
                                }.filter {
                                    it.id == valueParse
                                }
                                if (interviewPrep.isNotEmpty()) {
                                    idCandidate = interviewPrep[0].id ?: 0L
                                }
                            }

                            // Wrappers are built even for id 0, whose prep is null unless some
                            // prep has id 0.
                            val prepInfoCandidate = PrepInfo()
                            prepInfoCandidate.interviewPrep = getPrepInterviewById(idCandidate, result)
                            val prepInfoInterviewer = PrepInfo()
                            prepInfoInterviewer.interviewPrep = getPrepInterviewById(idUser, result)
                            requireView().findViewById<LinearLayout>(R.id.llScheduleInstructionPrepData)
                                ?.visibility = View.VISIBLE
                            getViewPrepInterview(
                                idUser,
                                idCandidate,
                                prepInfoCandidate,
                                prepInfoInterviewer
                            )
                            // Both wrappers are kept on the setting for the prep picker.
                            interviewSetting?.prepInfoCandidate = prepInfoCandidate
                            interviewSetting?.prepInfoInterviewer = prepInfoInterviewer
                        }
                    }
                }
        }
    }

    /**
     * First prep with the id, or null.
     */
    private fun getPrepInterviewById(id: Long, list: List<PrepInterview>): PrepInterview? {
        val prepInterviews = list.filter { it.id == id }
        if (prepInterviews.isNotEmpty()) {
            return prepInterviews[0]
        }
        return null
    }

    /**
     * Refreshes the attendee details from the server.
     */
    fun getInterviewUser() {
        if (isAdded) {
            val adapter = ArrayList<String>()
            interviewers?.forEach {
                adapter.add(it.prefixUser())
            }
            // When the setting has no interviewer list, its id text replaces the ids built from
            // the working list.
            if (interviewSetting?.interviewers == null) {
                val list = interviewSetting?.convertStringToListInterviewer()
                if (list != null && list.size > 0) {
                    adapter.clear()
                    adapter.addAll(list)
                }

            }

            // With no ids, nothing is requested.
            if (adapter.isEmpty()) {
                return
            }

            // A candidate id is required. The job location is sent only for types with a location.
            if (StringUtils.isNotEmpty(interviewReview?.candidate?.id)) {
                val jobLoc = interviewSetting?.takeIf { it.hasLocation() }?.interviewJoblocId?.toString() ?: ""
                val addedIds = JSONArray(adapter)

                val resources = HashMap<String, Any>()
                resources["lead_id"] = interviewReview?.candidate?.id ?: ""
                resources["job_loc_id"] = jobLoc
                resources["is_mobile"] = 1
                resources["query"] =
                    requireView().findViewById<EditTextWhiteCustomView>(R.id.edtActionInterviewAddLocation)?.text
                        ?: ""

                resources["include_rr_group"] = 1
                resources["search_kind"] = 4
                resources["addedIds"] = addedIds.toString()
                resources["company_id"] = preferences()?.currentCompany?.id ?: 0L
                resources["interview_type"] = interviewSetting?.interviewType ?: ""
                resources["is_verify_added"] = 1
                resources["any_roles"] = 1
                resources["page"] = 0

                val headers = preferences()?.headers
                if (interviewViewModel == null)
                    interviewViewModel =
                        ViewModelProvider(this).get(InterviewViewModel::class.java)
                if (headers != null) {
                    interviewViewModel?.getInterviewUser(headers, resources)
                        ?.observeForever { result ->
                            if (Util.isNotNull(result) && isAdded) {
                                // The search result replaces the working list, and in a modal also
                                // the edited section's list.
                                val data = result.search as? ArrayList<Interviewer>
                                if (data != null) {
                                    interviewers = data
                                    if (isModal() && Util.checkPositionInList(
                                            indexSeq,
                                            itvSequentialList
                                        )
                                    ) {
                                        itvSequentialList?.get(indexSeq)?.interviewersList = data
                                    }
                                    setLabelAttendee(data)
                                }
                            }
                        }
                }
            }
        }
    }

    /**
     * Receives the server messages after a successful action.
     */
    fun setScheduleListener(scheduleListener: ScheduleListener?) {
        this.scheduleListener = scheduleListener
    }

    /**
     * Set only by callInterviewModal, on the child modal.
     */
    private fun setScheduleSeqListener(scheduleSeqListener: ScheduleSeqListener?) {
        this.scheduleSeqListener = scheduleSeqListener
    }

}
