/*
 * Shows a bottom sheet of actions for one segment and routes the chosen action to a listener.
 * newInstance(child) stores the SegmentDetail in the arguments, and onCreate reads it back.
 * onViewCreated then builds one row per entry from DefaultList.listSegmentsImprove, using the
 * segment's flags. Tapping a row closes the action banner and dismisses the sheet. A delete entry
 * then goes through a confirmation dialog, and any other entry goes straight to
 * SegmentActionListener. The listener has to be set through setSegmentActionListener before a tap,
 * or taps only close the sheet.
 */
package ai.paradox.olivia.fragment.segementimprove

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.comons.BottomSheetFragment
import ai.paradox.olivia.fragment.dialog.ConfirmDialogNotSaveFragment
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.model.segment.SegmentDetail
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DefaultList
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat

class SegmentActionFragment : BottomSheetFragment() {

    /**
     * Null until setSegmentActionListener is called; while null, row taps and a confirmed delete
     * still dismiss but report nothing.
     */
    private var segmentActionListener: SegmentActionListener? = null
    /**
     * Stays null when the sheet is made without arguments; init then passes false for the
     * isSegment_2 flag.
     */
    private var segmentMenu: SegmentDetail? = null

    interface SegmentActionListener {
        fun onSegmentActionClick(commonObject: CommonObject)
        fun closeActionBanner()
    }

    enum class SegmentActionType {
        RENAME,
        SET_AS_HOME,
        DELETE,
        REORDER
    }

    companion object {
        private const val SEGMENT_MENU = "SEGMENT_MENU"
        private val TAG = SegmentActionFragment::class.java.simpleName

        /**
         * Leaves the arguments unset, so segmentMenu stays null and the action list is built
         * without a segment.
         */
        fun newInstance(): SegmentActionFragment {
            return SegmentActionFragment()
        }

        /**
         * The detail is put in the arguments rather than a field so onCreate can read it back when
         * the system recreates the fragment.
         */
        fun newInstance(
            child: SegmentDetail?
        ): SegmentActionFragment {
            val seatChartFragment = SegmentActionFragment()
            val bundle = Bundle()
            bundle.putSerializable(SEGMENT_MENU, child)
            seatChartFragment.arguments = bundle
            return seatChartFragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null && arguments?.containsKey(SEGMENT_MENU) == true) {
            // The safe cast leaves segmentMenu null if the stored value is not a SegmentDetail.
            segmentMenu = arguments?.getSerializable(SEGMENT_MENU) as? SegmentDetail
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Both init and onclickListener look up their containers, llTabList and llAction, inside
        // this layout.
        return inflater.inflate(R.layout.fragment_tab, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init needs the view to exist because it calls requireView, so it cannot move into
        // onCreate.
        init()
        onclickListener()
    }

    private fun onclickListener() {
        // Tapping llAction only dismisses the sheet and never calls the listener.
        requireView().findViewById<LinearLayout>(R.id.llAction)?.setOnClickListener {
            dismiss()
        }
    }

    @SuppressLint("CutPasteId", "InflateParams")
    private fun init() {
        val listSegmentsImprove =
            DefaultList.listSegmentsImprove(
                context,
                Util.isTrue(segmentMenu?.visibleCreatorOnly),
                segmentMenu?.isSegment_2==true
            )
        val llTabList = requireView().findViewById<LinearLayout>(R.id.llTabList)
        // Clearing first keeps a repeated init from appending a second copy of every row.
        llTabList?.removeAllViews()
        for (i in listSegmentsImprove.indices) {
            val commonObject = listSegmentsImprove[i]
            val inflater = ViewUtil.getLayoutInflaterFragment(this)
            val view = inflater?.inflate(R.layout.item_segment_action, null)
            val itemSegmentActionIcon: ImageView? = view?.findViewById(R.id.imgItemSegmentActionIcon)
            val itemSegmentActionName: TextView? = view?.findViewById(R.id.tvItemSegmentActionName)
            val itemSegmentActionLine: View? = view?.findViewById(R.id.viewItemSegmentActionLine)
            val rlItemSegmentAction: RelativeLayout? = view?.findViewById(R.id.rlItemSegmentAction)

            itemSegmentActionIcon?.setImageResource(commonObject.icon)
            ActivityUtil.fillColorImageView(context, itemSegmentActionIcon, R.color.colorText)
            if (commonObject.type != AppParams.TypeTab.RESUME.ordinal && commonObject.type != AppParams.TypeTab.NOTE.ordinal) {
                ActivityUtil.fillColorImageView(context, itemSegmentActionIcon, R.color.colorText)
            }
            context?.let {
                // Only the first row gets the top-radius drawable, and every other row gets plain
                // white; with three actions, row 0 gets the drawable and rows 1 and 2 get
                // colorWhite.
                if (i == 0) {
                    rlItemSegmentAction?.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_top_radius_white_no_padding)
                } else {
                    rlItemSegmentAction?.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))

                }
            }
            itemSegmentActionName?.text = commonObject.name
            // The divider is hidden only under the last row; with four actions, index 3 hides it
            // and indices 0 to 2 show it.
            if (i == listSegmentsImprove.size - 1) {
                itemSegmentActionLine?.visibility = View.GONE
            } else {
                itemSegmentActionLine?.visibility = View.VISIBLE
            }
            // The banner is closed and the sheet dismissed before the action runs. An entry whose
            // type equals the ordinal of DefaultList.SegmentActionType.DELETE is held back for
            // confirmation, and every other entry is forwarded at once.
            view?.setOnClickListener {
                segmentActionListener?.closeActionBanner()
                dismiss()
                if (commonObject.type == DefaultList.SegmentActionType.DELETE.ordinal) {
                    showConfirmDelete(commonObject)
                } else {
                    segmentActionListener?.onSegmentActionClick(commonObject)
                }
            }
            ViewUtil.addView(requireView().findViewById<LinearLayout>(R.id.llTabList), view)
        }
    }

    /**
     * Builds a confirmation dialog with delete-specific texts. The "do nothing" button maps to
     * actionNo, which only dismisses the dialog. The "delete" button maps to actionYes, which
     * forwards the same delete entry, so the listener sees a delete only after confirmation.
     */
    private fun showConfirmDelete(commonObject: CommonObject) {
        val deleteConfirmDialogFragment =
            ConfirmDialogNotSaveFragment.newInstance(
                ActivityUtil.getString(activity, R.string.delete_segment),
                ActivityUtil.getString(activity, R.string.are_you_sure_you_want_to_delete_this_segment),
                ActivityUtil.getString(activity, R.string.do_nothing),
                ActivityUtil.getString(activity, R.string.delete)
            )
        deleteConfirmDialogFragment.setOnListenerActionDialog(object :
            ConfirmDialogNotSaveFragment.OnListenerActionDialog {
            override fun actionNo() {
                deleteConfirmDialogFragment.dismiss()
            }

            override fun actionYes() {
                segmentActionListener?.onSegmentActionClick(commonObject)
            }
        })
        // By now the sheet has already been dismissed by the row tap, so the dialog is hosted on
        // the activity's fragment manager. With no activity the dialog is not shown and the delete
        // is never reported.
        activity?.supportFragmentManager?.let {
            deleteConfirmDialogFragment.show(
                it,
                ""
            )
        }
    }

    fun setSegmentActionListener(segmentActionListener: SegmentActionListener?) {
        this.segmentActionListener = segmentActionListener
    }
}
