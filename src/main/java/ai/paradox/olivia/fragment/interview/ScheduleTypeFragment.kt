/*
 * Lists interview types in a bottom sheet with a single selection, starting at the first type
 * whose selected flag is set. A tap marks only the tapped type as selected, redraws the list and
 * hands that type to the InterviewTypeListener; on phones the sheet then dismisses itself. The
 * selected flags are changed on the list read from the arguments.
 */
package ai.paradox.olivia.fragment.interview

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.ScheduleTypeAdapter
import ai.paradox.olivia.custom.comons.BottomSheetFragment
import ai.paradox.olivia.model.interviewer.InterviewType

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Picker of the interview type ("More..."): a bottom sheet on phones, inline in the modal on tablets.
 */
class ScheduleTypeFragment : BottomSheetFragment() {
    /**
     * Empty when no list was passed, and then nothing is shown.
     */
    private var mListInterviewType: ArrayList<InterviewType> = ArrayList()
    private var mInterviewTypeListener: InterviewTypeListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mListInterviewType = arguments?.getParcelableArrayList(INTERVIEW_TYPE_LIST) ?: ArrayList()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_schedule_type, container, false)
        // indexOfFirst gives -1 when no type is selected, so the adapter starts with no selection.
        val adapter = ScheduleTypeAdapter(mListInterviewType, context, mListInterviewType.indexOfFirst { it.selected })
        adapter.setScheduleTypeListener(object : ScheduleTypeAdapter.ScheduleTypeListener {
            override fun scheduleTypeClick(position: Int) {
                // Every other flag is cleared, so exactly one type is selected after a tap;
                // tapping position 2 of four leaves the flags false, false, true, false.
                mListInterviewType.forEachIndexed { index, type -> type.selected = index == position }
                adapter.notifyDataSetChanged()
                // The listener gets the type after its flag is set, so it sees selected as true.
                mInterviewTypeListener?.typeClick(mListInterviewType[position])
                // Tablets close the inline picker from the modal itself.
                if (!isTablet) {
                    dismiss()
                }
            }
        })
        view.findViewById<RecyclerView>(R.id.rCVScheduleInterviewTypeList)?.let {
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = adapter
            // Keeps the scrolling parent from taking the list's gestures
            it.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
                override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                    when (e.action) {
                        MotionEvent.ACTION_DOWN -> mInterviewTypeListener?.requestDisallowInterceptTouchEventParent(true)
                        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> mInterviewTypeListener?.requestDisallowInterceptTouchEventParent(false)
                    }
                    return false
                }
            })
        }
        return view
    }

    /**
     * Implemented by the host. The touch callback lets it stop a scrolling parent while the list
     * is touched.
     */
    interface InterviewTypeListener {
        fun requestDisallowInterceptTouchEventParent(isDisable: Boolean)
        fun typeClick(interviewType: InterviewType)
    }

    fun setInterviewTypeListener(interviewTypeListener: InterviewTypeListener?) {
        mInterviewTypeListener = interviewTypeListener
    }

    companion object {
        private const val INTERVIEW_TYPE_LIST = "INTERVIEW_TYPE_LIST"

        /**
         * The list goes into the arguments so it is still there when the sheet is recreated.
         */
        fun newInstance(list: ArrayList<InterviewType>): ScheduleTypeFragment {
            val fragment = ScheduleTypeFragment()
            val args = Bundle()
            args.putParcelableArrayList(INTERVIEW_TYPE_LIST, list)
            fragment.arguments = args
            return fragment
        }
    }
}
