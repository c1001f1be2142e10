/*
 * Shows a list of interview scheduling choices built from an InterviewReview held in the fragment
 * arguments, and reports the user's pick. newInstance stores the review in a Bundle, onCreate
 * reads it back, and onViewCreated shows or hides the event-detail header before building the rows
 * with addViewScheduleAction(false). Each row's list index is compared with
 * InterviewReview.SectionType ordinals, so the order in which labels are added decides each row's
 * title, icon and click behaviour. In event-detail mode, tapping the event row rebuilds the list
 * with that row highlighted instead of notifying the listener.
 */
package ai.paradox.olivia.fragment.interview

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView
import ai.paradox.olivia.fragment.base.BaseFragment
import ai.paradox.olivia.model.interviewnew.InterviewReview
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.Util

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional

import org.apache.commons.lang.StringUtils

class ScheduleActionFragment : BaseFragment() {
    /**
     * Null when the arguments lack the key or hold another type; every read goes through safe
     * calls, so a null review leaves the first two labels empty and those rows are not drawn.
     */
    internal var mInterviewReview: InterviewReview? = null
    /**
     * Set through setScheduleSectionListener; taps that would notify it do nothing while it is
     * null.
     */
    internal var mScheduleSectionListener: ScheduleSectionListener? = null

    /**
     * Receives a section ordinal: the row index from the list, or the EVENT ordinal from the
     * reschedule link.
     */
    interface ScheduleSectionListener {
        fun sectionClick(type: Int)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            if (bundle.containsKey(INTERVIEW_REVIEW)) {
                // The safe cast yields null instead of throwing when the stored value is not an
                // InterviewReview.
                mInterviewReview = bundle.getSerializable(INTERVIEW_REVIEW) as? InterviewReview
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only an explicit true shows both header blocks; a null flag or null review hides them.
        if (mInterviewReview?.isShowEventDetail == true) {
            requireView().findViewById<LinearLayout>(R.id.llScheduleActionTitle)?.visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.llScheduleActionHasEvent)?.visibility = View.VISIBLE
        } else {
            requireView().findViewById<LinearLayout>(R.id.llScheduleActionTitle)?.visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.llScheduleActionHasEvent)?.visibility = View.GONE
        }
        // The first build highlights no row.
        addViewScheduleAction(false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_schedule_action, container, false)
        // Binding wires the @OnClick methods below; @Optional lets binding succeed when a clicked
        // view id is absent from this layout.
        ButterKnife.bind(this, view)
        return view
    }

    @Optional
    @OnClick(R.id.tvScheduleActionReschedule)
    fun rescheduleScheduleToEvent() {
        // Sends the same value a tap on the event row sends outside event-detail mode.
        mScheduleSectionListener?.sectionClick(InterviewReview.SectionType.EVENT.ordinal)
    }

    /**
     * Does nothing unless the parent fragment is a ScheduleFragment.
     */
    @Optional
    @OnClick(R.id.btnScheduleActivityCancel)
    fun cancel() {
        (parentFragment as? ScheduleFragment)?.callScheduleDetail()
    }

    /**
     * Rebuilds every row from scratch; isSelected true paints the event and orientation rows with
     * the dark background and keeps the reschedule link enabled.
     */
    internal fun addViewScheduleAction(isSelected: Boolean) {
        val scheduleAction = ArrayList<String>()
        // Indexes 0 and 1 always hold the standard and event labels, using the reschedule wording
        // when the standard flag is not true.
        if (mInterviewReview?.isShowScheduleStandard == true) {
            scheduleAction.add(mInterviewReview?.msgs?.INTERVIEW_KIND_SELECTION_STANDARD ?: StringUtils.EMPTY)
            scheduleAction.add(mInterviewReview?.msgs?.INTERVIEW_KIND_SELECTION_EVENT ?: StringUtils.EMPTY)
        } else {
            scheduleAction.add(mInterviewReview?.msgs?.INTERVIEW_KIND_SELECTION_STANDARD_RESCHEDULE ?: StringUtils.EMPTY)
            scheduleAction.add(mInterviewReview?.msgs?.INTERVIEW_KIND_SELECTION_EVENT_RESCHEDULE ?: StringUtils.EMPTY)
        }
        // With orientation off and recorded interviews on, the list becomes [standard, event, "",
        // recorded], so the recorded label lands at index 3 and the blank at index 2 draws
        // nothing.
        if (Util.isTrue(preferences()?.companySuper?.companySettings?.eventOrientationOn)) {
            scheduleAction.add(mInterviewReview?.msgs?.REGISTRATION_EVENT_ORIETATION ?: StringUtils.EMPTY)
        } else if (Util.isTrue(mInterviewReview?.recordedItvEnabled?.toString())) {
            // An empty entry keeps the recorded interview row at its own section index.
            scheduleAction.add(StringUtils.EMPTY)
        }
        if (Util.isTrue(mInterviewReview?.recordedItvEnabled?.toString())) {
            scheduleAction.add(mInterviewReview?.msgs?.INTERVIEW_KIND_SELECTION_RECORDED_ITV ?: StringUtils.EMPTY)
        }

        // Clearing first stops a rebuild, such as the one after an event tap, from stacking a
        // second copy of the rows.
        requireView().findViewById<LinearLayout>(R.id.llScheduleAction)?.removeAllViews()
        context?.let {
            for (i in 0 until scheduleAction.size) {
                val imageRow = LayoutInflater.from(it).inflate(R.layout.item_schedule_action, null)
                val imgIcon = imageRow.findViewById<View>(R.id.imgItemSchedule) as? ImageView
                val tvIconName = imageRow.findViewById<View>(R.id.tvItemScheduleName) as? TextView
                val tvIconSub = imageRow.findViewById<View>(R.id.tvItemScheduleDes) as? TextView
                val lineImage = imageRow.findViewById<View>(R.id.viewItemScheduleLine)
                val rlSchedule = imageRow.findViewById<View>(R.id.rlScheduleActionBg) as? RelativeLayout

                // The divider is hidden on the final list entry, judged by list index.
                lineImage?.visibility = if (i == scheduleAction.size - 1) View.GONE else View.VISIBLE
                tvIconSub?.text = scheduleAction[i]

                // An empty label draws no row, but the loop index still advances, so later entries
                // keep the index that matches their section ordinal.
                if (StringUtils.isNotEmpty(scheduleAction[i])) {

                    // The row position is matched against the section ordinals
                    when (i) {
                        // While event detail is shown, the interview row is drawn at half opacity
                        // and disabled.
                        InterviewReview.SectionType.INTERVIEW.ordinal -> {
                            tvIconName?.text = ActivityUtil.getString(activity, R.string.interview)
                            imgIcon?.setImageResource(R.drawable.interview_ic_neutral)
                            if (mInterviewReview?.isShowEventDetail == true) {
                                imageRow.alpha = 0.5f
                                imageRow.isEnabled = false
                            }
                        }

                        InterviewReview.SectionType.EVENT.ordinal -> {
                            if (isSelected) {
                                rlSchedule?.setBackgroundColor(
                                    ContextCompat.getColor(
                                        it,
                                        R.color.colorReadDarkBackground
                                    )
                                )
                            }
                            tvIconName?.text = ActivityUtil.getString(activity, R.string.event)
                            imgIcon?.setImageResource(R.drawable.ic_event)

                            // The reschedule link stays dimmed and disabled until the event row is
                            // tapped in event-detail mode; the rebuild with isSelected true then
                            // restores it to full opacity. This block runs only when the event
                            // label is non-empty.
                            if (mInterviewReview?.isShowEventDetail == true && !isSelected) {
                                requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionReschedule).alpha =
                                    0.5f
                                requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionReschedule).isEnabled =
                                    false
                            } else {
                                requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionReschedule)?.isEnabled =
                                    true
                                requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionReschedule)?.alpha =
                                    1f
                            }
                        }

                        InterviewReview.SectionType.ORIENTATION_EVENT.ordinal -> {
                            if (isSelected) {
                                rlSchedule?.setBackgroundColor(
                                    ContextCompat.getColor(
                                        it,
                                        R.color.colorReadDarkBackground
                                    )
                                )
                            }
                            tvIconName?.text = ActivityUtil.getString(activity, R.string.orientation_event)
                            imgIcon?.setImageResource(R.drawable.ic_event)
                        }

                        else -> {
                            // Any index not matched above, such as the recorded interview at index
                            // 3, gets the recorded-interview title formatted with the AI name.
                            tvIconName?.text =
                                String.format(
                                    ActivityUtil.getString(
                                        activity,
                                        R.string.ai_name_s_recorded_interview
                                    ), mInterviewReview?.aiInfo?.aiName
                                )
                            imgIcon?.setImageResource(R.drawable.ic_video)
                        }
                    }

                    // The listener captures the loop index i. In event-detail mode only the event
                    // row reacts, by rebuilding the list selected; otherwise the index is passed
                    // to the listener as the section type.
                    imageRow.setOnClickListener {
                        if (mInterviewReview?.isShowEventDetail == true) {
                            if (i == InterviewReview.SectionType.EVENT.ordinal) {
                                addViewScheduleAction(true)
                            }
                        } else {
                            mScheduleSectionListener?.sectionClick(i)
                        }
                    }
                    requireView().findViewById<LinearLayout>(R.id.llScheduleAction)?.addView(imageRow)
                }
            }
        }
    }

    fun setScheduleSectionListener(scheduleSectionListener: ScheduleSectionListener?) {
        mScheduleSectionListener = scheduleSectionListener
    }

    companion object {
        private val TAG = ScheduleActionFragment::class.java.simpleName
        private const val INTERVIEW_REVIEW = "INTERVIEW_REVIEW"
        /**
         * A null review is stored as well; onCreate then leaves mInterviewReview null.
         */
        fun newInstance(interviewReview: InterviewReview?): ScheduleActionFragment {
            val fragment = ScheduleActionFragment()
            val bundle = Bundle()
            bundle.putSerializable(
                INTERVIEW_REVIEW,
                interviewReview
            )
            fragment.arguments = bundle
            return fragment
        }
    }
}
