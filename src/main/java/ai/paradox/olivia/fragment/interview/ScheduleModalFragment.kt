package ai.paradox.olivia.fragment.interview

import ai.paradox.olivia.R
import ai.paradox.olivia.fragment.base.BaseDialogBackupFragment
import ai.paradox.olivia.interfaces.BottomLayoutScrollListener
import ai.paradox.olivia.interfaces.ScheduleListener
import ai.paradox.olivia.interfaces.ScheduleSeqListener
import ai.paradox.olivia.model.KeyValueObject
import ai.paradox.olivia.model.interviewer.InterviewType
import ai.paradox.olivia.model.interviewnew.InterviewReview
import ai.paradox.olivia.model.interviewnew.InterviewSetting
import ai.paradox.olivia.model.interviewnew.InterviewSettingValue
import ai.paradox.olivia.model.interviewnew.Interviewer
import ai.paradox.olivia.model.interviewnew.ItvSequentialList
import ai.paradox.olivia.model.interviewnew.prepinterview.PrepInfo
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.SpinnerListener
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.viewmodel.InterviewViewModel
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.lifecycle.ViewModelProvider
import butterknife.ButterKnife
import kotlinx.android.synthetic.main.fragment_schedule_modal.*
import org.apache.commons.lang.StringUtils

class ScheduleModalFragment : BaseDialogBackupFragment(), SpinnerListener {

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
    }

    private var maxCount = 0
    private var jsonScheduleError: String? = null
    private var interviewSetting: InterviewSetting? = null
    internal var itvSequentialList: ArrayList<ItvSequentialList>

    private var isModal = false

    private var interviewReview: InterviewReview? = null
    private var currentInterviewType: InterviewType
    private var interviewers: ArrayList<Interviewer>
    private var listInterviewType: ArrayList<InterviewType>
    private var actionType = 0
    private var currentItvSetting: ItvSequentialList = ItvSequentialList()
    private var interviewSettingValue: InterviewSettingValue = InterviewSettingValue()
    private var forMultiDaysAdHocSetting = false

    private var interViewHours = 0L
    private var interViewMinute = 0L
    private var interViewRoom = 0L

    private var isCancelSeqMultiDays = false

    private var scheduleListener: ScheduleListener? = null
    private var interviewSeqTypeBackup = 0

    /**
     * These values match View.VISIBLE (0) and View.GONE (8).
     */
    private var visible: Int = 0
    private val gone: Int = 8
    private var interviewersOrigin = ""
    /**
     * -1 means no INDEX_SEQ argument was passed.
     */
    private var indexSeq = -1
    private var interviewViewModel: InterviewViewModel? = null
    private var isPickTime = false
    private var prepInfoCandidates: List<PrepInfo> = ArrayList()
    private var prepInfoInterviewers: List<PrepInfo> = ArrayList()
    private var interviewSettingOrigin = ""
    private var userID = 0L
    private var scheduleSeqListener: ScheduleSeqListener? = null

    init {
        currentInterviewType = InterviewType()
        interviewers = arrayListOf()
        listInterviewType = arrayListOf()
        itvSequentialList = arrayListOf()
    }

    private var attendeesError = false

    private var mHasErrorChooseTime = false


    override fun selectedSpinner(keyValueObject: KeyValueObject) {
        keyValueObject.run {
            if (typeSpinner == AppParams.SpinnerType.SPINNER_MINUTES.ordinal) {
                // The tag may arrive as a Long or as another type, so anything else is parsed from
                // its string form.
                interViewMinute = if (tag is Long) tag as Long else NumberUtil.convertLongSafe(tag.toString())
            } else if (typeSpinner == AppParams.SpinnerType.SPINNER_HOURS.ordinal) {
                interViewHours = if (tag is Long) tag as Long else NumberUtil.convertLongSafe(tag.toString())
            } else if (typeSpinner == AppParams.SpinnerType.SPINNER_ROOM.ordinal) {
                interViewRoom = if (tag is Long) tag as Long else NumberUtil.convertLongSafe(tag.toString())
            }

            // Duration is kept in minutes, so 1 hour and 30 minutes gives 1 * 60 + 30 = 90. Both
            // duration and room are rewritten on every spinner pick, whichever spinner changed.
            interviewSetting?.interviewDuration = interViewHours * 60 + interViewMinute
            interviewSetting?.interviewJoblocRoomId = interViewRoom

            disEnableUpdateButton(false)
            durationError(false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Each value is read only when its key is present, so missing arguments leave the field
        // defaults in place.
        arguments?.run {
            if (containsKey(INTERVIEW_REVIEW)) {
                interviewReview = getSerializable(INTERVIEW_REVIEW) as? InterviewReview
            }

            if (containsKey(INTERVIEW_TYPE_LIST)) {
                // A null list becomes an empty list, so listInterviewType is never null.
                listInterviewType = getParcelableArrayList(INTERVIEW_TYPE_LIST) ?: arrayListOf()
            }

            if (containsKey(ACTION_TYPE)) {
                actionType = getInt(ACTION_TYPE)
            }

            if (containsKey(JSON_SCHEDULE_ERROR)) {
                jsonScheduleError = getString(JSON_SCHEDULE_ERROR)
            }

            if (containsKey(IS_MODAL)) {
                isModal = getBoolean(IS_MODAL)
            }

            if (containsKey(INTERVIEW_SETTING)) {
                interviewSetting = getSerializable(INTERVIEW_SETTING) as? InterviewSetting
                // JSON snapshots of the setting and its interviewers as passed in, taken before
                // any edit in this screen changes the object.
                interviewSettingOrigin = JsonUtil.toJson(interviewSetting)
                forMultiDaysAdHocSetting = Util.isTrue(interviewSetting?.schedulingSetting?.forceSequentMultiDays)
                interviewersOrigin = JsonUtil.toJson(interviewSetting?.interviewers)
                // Only the non-modal dialog gets the view model and its starting values. INDEX_SEQ
                // and CANCEL_SEQ_MULTIDAYS are read after this block, so at this point indexSeq is
                // still -1 and isCancelSeqMultiDays is still false.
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
        ButterKnife.bind(this@ScheduleModalFragment, view)

        ViewUtil.slideFromRightDialog(activity, this)
        return view
    }

    override fun onStart() {
        super.onStart()

        if (isTablet) {
            if (isModal()) {
                ViewUtil.setPositionDialogTablet(activity, dialog, Gravity.CENTER)
            } else {
                // On a tablet, a non-modal dialog is shown as a full-height panel pinned to the
                // bottom-end corner.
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
        TrackingUtil.setCurrentScreen(activity, screenName)

        ActivityUtil.setAppStatusColor(activity, R.color.colorWhite, false)

        val vto = view?.viewTreeObserver
        vto?.addOnGlobalLayoutListener(listener)

        // The view must be focusable and focused to receive key events, so the back key below
        // reaches it.
        view?.isFocusableInTouchMode = true
        view?.requestFocus()
        view?.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    back()
                    // Returning true consumes the back key, so back() replaces the dialog's
                    // default back handling.
                    return true
                }
                return false
            }
        })
    }

    private val listener: ViewTreeObserver.OnGlobalLayoutListener =
        ViewTreeObserver.OnGlobalLayoutListener {
            val r = Rect()
            val view = view ?: return@OnGlobalLayoutListener
            view.getWindowVisibleDisplayFrame(r)
            val screenHeight: Int = view.rootView.height

            // r.bottom is the position above soft keypad or device button.
            // if keypad is shown, the r.bottom is smaller than that before.
            val keypadHeight: Int = screenHeight - r.bottom

            // The keyboard counts as open when the hidden strip is more than 15% of the root
            // height. With a 2000px root, that means more than 300px, so a small gap such as a
            // navigation bar does not count.
            if (keypadHeight > screenHeight * 0.15) {
                // keyboard is opened

            } else {
                // keyboard is closed
                view.clearFocus()

                // Set Check Change of button on Keyboard
                view.postDelayed({
                    // Posted with a short delay so the button check runs after the closing layout
                    // pass.
                    setButtonActionNextScreen(edtScheduleInstruction, btnPublishSchedule)
                }, 10)

            }
        }

    override fun onclickListener() {


        rlScheduleModal?.setOnClickListener {
            // Tapping outside the content dismisses the dialog only on a tablet in modal mode.
            if (isTablet && isModal()) {
                FragmentUtil.dismiss(this@ScheduleModalFragment)
            }
        }

        bottomSheetSchedule?.setBottomLayoutScrollListener(object : BottomLayoutScrollListener {
            override fun onDismiss() {
            }

            override fun onScroll(value: Float) {
                // Status bar tinting follows the sheet scroll on phones only. A value of 0 or less
                // resets the bar to white.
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

            override fun afterTextChanged(s: Editable) {
                val countChar = s.toString().count()
                // This goes negative once the text is longer than maxCount.
                val remainingSpace = maxCount - countChar
                setAvailableSpace(remainingSpace)
                // Every edit is copied into the setting, including clearing the field to empty.
                interviewSetting?.interviewInstructions = s.toString()
                disEnableUpdateButton(false)
            }
        })

        // Lets the instruction field scroll itself instead of its scrolling parent
        edtScheduleInstruction?.setOnTouchListener { v, event ->
            v.parent.requestDisallowInterceptTouchEvent(true)
            // ACTION_MASK strips the pointer index bits, so a finger lift is matched whatever its
            // index.
            if (event.action and MotionEvent.ACTION_MASK == MotionEvent.ACTION_UP) {
                v.parent.requestDisallowInterceptTouchEvent(false)
            }
            // Returning false lets the EditText still handle the touch itself.
            false
        }

        edtScheduleInterviewName?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                // An emptied name field is not copied, so the setting keeps the last non-empty
                // name and the name error is not cleared.
                if (StringUtils.isNotEmpty(s.toString())) {
                    interviewSetting?.interviewName = s.toString()
                    nameError(false)
                    disEnableUpdateButton(false)
                }
            }
        })



    }


}
