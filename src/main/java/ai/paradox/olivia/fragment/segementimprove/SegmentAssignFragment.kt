/*
 * Shows a dialog listing assignment options as radio buttons and returns the chosen one to a
 * listener. The options come from DefaultList.assignSegmentList, built from the current user's
 * name, the passed SegmentDetail and whether the segment already exists (the inverse of
 * newSegment). The selection lives only in the selected flags of assignSegmentList. Each tap
 * rewrites those flags and rebuilds every row through updateView. Apply dismisses the dialog and
 * hands the selected option, or null, to SegmentAssignListener, while Cancel only dismisses.
 */
package ai.paradox.olivia.fragment.segementimprove

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.RadioButtonCustomView
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView
import ai.paradox.olivia.fragment.base.BaseDialogBackupFragment
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.model.segment.SegmentDetail
import ai.paradox.olivia.utils.DefaultList
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.ViewUtil
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

class SegmentAssignFragment : BaseDialogBackupFragment() {

    private var segmentAssignListener: SegmentAssignListener? = null
    private var segmentDetail: SegmentDetail? = null
    /**
     * Public and mutable, but init replaces it entirely, so changes made before init are lost.
     */
    var assignSegmentList: MutableList<CommonObject> = ArrayList()
    /**
     * Stays false unless the arguments carry NEW_SEGMENT, and is passed to assignSegmentList
     * inverted, so false means an existing segment.
     */
    private var newSegment: Boolean = false

    interface SegmentAssignListener {
        fun onSegmentAssignClick(commonObject: CommonObject?)
    }

    companion object {
        private const val SEGMENT_DETAIL = "SEGMENT_DETAIL"
        private const val NEW_SEGMENT = "NEW_SEGMENT"
        private val TAG = SegmentAssignFragment::class.java.simpleName

        fun newInstance(): SegmentAssignFragment {
            return SegmentAssignFragment()
        }

        fun newInstance(
            child: SegmentDetail?,
            newSegment: Boolean
        ): SegmentAssignFragment {
            val seatChartFragment = SegmentAssignFragment()
            val bundle = Bundle()
            bundle.putSerializable(SEGMENT_DETAIL, child)
            bundle.putBoolean(NEW_SEGMENT, newSegment)
            seatChartFragment.arguments = bundle
            return seatChartFragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            if (arguments?.containsKey(SEGMENT_DETAIL) == true) {
                segmentDetail = arguments?.getSerializable(SEGMENT_DETAIL) as? SegmentDetail
            }
            if (arguments?.containsKey(NEW_SEGMENT) == true) {
                // The elvis fallback keeps the value false if the arguments become null between
                // the checks.
                newSegment = arguments?.getBoolean(NEW_SEGMENT) ?: false
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_segment_assign, container, false)
    }

    override fun init() {
        // With no current user the name falls back to an empty string rather than failing.
        assignSegmentList = DefaultList.assignSegmentList(
            context,
            preferences()?.currentUser?.user?.name ?: "",
            segmentDetail,
            !newSegment
        )
        updateView()
    }

    override fun onclickListener() {
        requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvFooterCEMFilterApply)?.setOnClickListener {
            FragmentUtil.dismiss(this)
            if (segmentAssignListener != null) {
                // find returns the first item flagged selected, or null when none is, and null is
                // passed on as is. The listener runs after the dismiss call.
                val selectedItem = assignSegmentList.find { it.selected }
                segmentAssignListener?.onSegmentAssignClick(selectedItem)
            }
        }
        requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvFooterCEMFilterCancel)?.setOnClickListener { FragmentUtil.dismiss(this) }
    }

    fun updateView() {
        val llSegmentAssigns = requireView().findViewById<LinearLayout>(R.id.llSegmentAssigns)
        // Clearing first lets every updateView call rebuild all rows instead of appending
        // duplicates after each tap.
        llSegmentAssigns?.removeAllViews()
        // Without an attached context no rows are added, so the container stays empty.
        if (context != null) {
            for (i in this.assignSegmentList.indices) {
                val commonObject = assignSegmentList[i]
                val assignSegmentItem = RadioButtonCustomView(requireContext())
                assignSegmentItem.text = commonObject.name ?: ""
                assignSegmentItem.setTextColor(
                    ImageUtil.getColor(
                        context,
                        R.color.colorText
                    )
                )
                assignSegmentItem.textSize = 15f
                // The checked state comes from the model flag, not from the RadioButton's own
                // toggling, so the next rebuild decides what appears checked.
                assignSegmentItem.isChecked = commonObject.selected
                assignSegmentItem.setOnClickListener {
                    // Matching is by type, so every item sharing the tapped item's type becomes
                    // selected. With types 0, 1 and 2, tapping type 1 leaves only that item
                    // selected; two items of the same type would both be selected.
                    for (assignSegment in assignSegmentList) {
                        if (assignSegment.type == commonObject.type) {
                            assignSegment.selected = true
                        } else {
                            assignSegment.selected = false
                        }
                    }
                    updateView()
                }
                ViewUtil.addView(requireView().findViewById<LinearLayout>(R.id.llSegmentAssigns), assignSegmentItem)
            }
        }
    }

    /**
     * With a null listener, Apply still dismisses the dialog but reports no choice.
     */
    fun setSegmentActionListener(segmentAssignListener: SegmentAssignListener?) {
        this.segmentAssignListener = segmentAssignListener
    }
}
