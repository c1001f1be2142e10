/*
 * Shows a bottom sheet of actions for one segment and sends each tap either to a follow-up screen
 * or to a registered listener. The factory stores a Segments list and a SegmentDetail in the
 * arguments, onCreate reads them back, and onViewCreated builds one row per entry from
 * DefaultList.listSegments. A tap first asks the listener to close the action banner and dismisses
 * this sheet, then branches on the row type: reorder and rename open their own fragments, delete
 * asks for confirmation first, and set-as-home goes straight to the listener. The listener must be
 * registered through setSegmentActionListener before any tap, or those calls are skipped.
 */
package ai.paradox.olivia.fragment.segment

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.comons.BottomSheetFragment
import ai.paradox.olivia.fragment.dialog.ConfirmDialogNotSaveFragment
import ai.paradox.olivia.fragment.segementimprove.SegmentLayoutSettingFragment
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.model.segment.SegmentDetail
import ai.paradox.olivia.model.segment.Segments
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DefaultList
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.ViewUtil

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional

class SegmentActionFragment : BottomSheetFragment() {

    /**
     * Segment list handed on to the reorder screen; it stays null when the arguments do not carry
     * it.
     */
    private var mSegments: Segments? = null
    /**
     * Segment the actions apply to; whether it is null also selects which action list DefaultList
     * returns.
     */
    private var mSegmentDetail: SegmentDetail? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            if (bundle.containsKey(SEGMENTS)) {
                // The as? cast leaves the field null instead of throwing when the stored value is
                // null or of another type.
                mSegments = bundle.getSerializable(SEGMENTS) as? Segments
            }
            if (bundle.containsKey(SEGMENT_DETAIL)) {
                mSegmentDetail = bundle.getSerializable(SEGMENT_DETAIL) as? SegmentDetail
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val root = inflater.inflate(R.layout.fragment_tab, container, false)
        ButterKnife.bind(this, root)

        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Rows are built only on first creation, so a fragment restored from saved state does not
        // rebuild them here.
        if (savedInstanceState == null) {
            init()
        }
    }

    @OnClick(R.id.ivCloseSlideBanner)
    @Optional
    fun closeSlideBanner() {
        // @Optional lets ButterKnife bind layouts without this view, and the close button
        // dismisses the sheet only on tablets.
        if (isTablet) {
            dismiss()
        }
    }

    private fun init() {
        // The second argument is true only when a segment detail was supplied, for example through
        // the two-argument newInstance.
        val commonObjects = DefaultList.listSegments(context, mSegmentDetail != null)

        val llList = requireView().findViewById<LinearLayout>(R.id.llTabList)
        // Clearing first keeps a repeated init from adding a second copy of every row.
        llList?.removeAllViews()
        for ((index, item) in commonObjects.withIndex()) {

            val view = ViewUtil.getLayoutInflaterFragment(this@SegmentActionFragment)?.inflate(R.layout.item_segment_action, null)
            val ivIcon = view?.findViewById<ImageView>(R.id.imgItemSegmentActionIcon)
            val tvName = view?.findViewById<TextView>(R.id.tvItemSegmentActionName)
            val viewLine = view?.findViewById<View>(R.id.viewItemSegmentActionLine)
            val rlItem = view?.findViewById<RelativeLayout>(R.id.rlItemSegmentAction)

            ivIcon?.setImageResource(item.icon)
            ActivityUtil.fillColorImageView(context, ivIcon, R.color.colorText)

            if (item.type == AppParams.TypeTab.RESUME.ordinal ||
                item.type == AppParams.TypeTab.NOTE.ordinal
            ) {
            } else {
                ActivityUtil.fillColorImageView(context, ivIcon, R.color.colorText)
            }

            // Only the first row gets the top-rounded background, so with four actions index 0 is
            // rounded and indexes 1 to 3 are plain white.
            if (index == 0) {
                rlItem?.background = ImageUtil.getDrawable(
                    context,
                    R.drawable.bg_top_radius_white_no_padding
                )
            } else {
                rlItem?.setBackgroundColor(ImageUtil.getColor(context, R.color.colorWhite))
            }

            tvName?.text = item.name

            // The divider is hidden under the last row only, which is index 3 when there are four
            // actions.
            if (index == commonObjects.size - 1) {
                viewLine?.visibility = View.GONE
            } else {
                viewLine?.visibility = View.VISIBLE
            }

            // The banner is closed and the sheet dismissed before any branch runs, so every action
            // starts from a closed sheet.
            view?.setOnClickListener {
                // Hide action banner
                mSegmentActionListener?.closeActionBanner()
                dismiss()

                // Types are compared with enum ordinals, so the values that DefaultList assigns
                // must line up with the positions in SegmentActionType.
                if (item.type == SegmentActionType.REORDER.ordinal) {
                    val preferences = preferences()
                    val urlHomePage = preferences?.companySuper?.userHomePage

                    // If the list's data is not an ArrayList, the safe cast passes null instead of
                    // the segments.
                    val segmentLayoutSettingFragment = SegmentLayoutSettingFragment
                        .newInstance(
                            urlHomePage,
                            mSegments?.data as? ArrayList<SegmentDetail>,
                            mSegmentDetail,
                            AppParams.MenuPage.CEM.ordinal
                        )

                    // The reorder screen is opened only on phones, sliding into
                    // fragmentLayoutRight.
                    if (!isTablet) {
                        FragmentUtil.callSlideUpFragmentByResId(
                            context,
                            segmentLayoutSettingFragment,
                            R.id.fragmentLayoutRight
                        )
                    }
                } else if (item.type == SegmentActionType.DELETE.ordinal) {
                    showConfirmDelete(item)
                } else if (item.type == SegmentActionType.RENAME.ordinal) {
                    val segmentRenameFragment = SegmentRenameFragment.newInstance(mSegmentDetail)
                    if (!isTablet) {
                        FragmentUtil.callSlideUpFragmentByResId(
                            context,
                            segmentRenameFragment,
                            R.id.fragmentLayoutRight
                        )
                    } else {
                        // On tablets the rename screen is shown as a dialog through the host
                        // activity's fragment manager, and nothing happens if the fragment is
                        // detached.
                        activity?.run {
                            this.supportFragmentManager?.let { fm ->
                                segmentRenameFragment.show(fm, segmentRenameFragment.tag ?: "")
                            }
                        }
                    }
                } else if (item.type == SegmentActionType.SET_AS_HOME.ordinal) {
                    mSegmentActionListener?.onSegmentActionClick(item)
                }
            }

            // Each row is appended to llTabList in list order, so the on-screen order matches
            // commonObjects.
            ViewUtil.addView(requireView().findViewById(R.id.llTabList), view)
        }
    }

    /**
     * The delete item reaches the listener only after the user confirms, and Do nothing just
     * closes the dialog.
     */
    private fun showConfirmDelete(commonObject: CommonObject) {
        val confirmDialog = ConfirmDialogNotSaveFragment.newInstance(
            ActivityUtil.getString(activity, R.string.delete_segment),
            ActivityUtil.getString(activity, R.string.are_you_sure_you_want_to_delete_this_segment),
            ActivityUtil.getString(activity, R.string.do_nothing),
            ActivityUtil.getString(activity, R.string.delete)
        )

        confirmDialog.setOnListenerActionDialog(object : ConfirmDialogNotSaveFragment.OnListenerActionDialog {
            override fun actionNo() {
                confirmDialog.dismiss()
            }

            override fun actionYes() {
                // The same item the row carried is forwarded, so the listener tells delete apart
                // from set-as-home by its type.
                mSegmentActionListener?.onSegmentActionClick(commonObject)
            }

        })
        activity?.run {
            this.supportFragmentManager?.let { fm ->
                confirmDialog.show(fm, "")
            }
        }
    }

    // region SegmentActionListener
    private var mSegmentActionListener: SegmentActionListener? = null
    /**
     * The host implements this to carry out set-as-home and confirmed deletes and to hide its
     * action banner.
     */
    interface SegmentActionListener {
        fun onSegmentActionClick(commonObject: CommonObject)
        fun closeActionBanner()
    }

    /**
     * Passing null clears the listener, and later taps then only dismiss or navigate.
     */
    fun setSegmentActionListener(segmentActionListener: SegmentActionListener?) {
        this.mSegmentActionListener = segmentActionListener
    }
    // endregion

    enum class SegmentActionType {
        /**
         * Ordinals here are RENAME 0, SET_AS_HOME 1, DELETE 2 and REORDER 3, and reordering these
         * entries changes which branch a row triggers.
         */
        RENAME, SET_AS_HOME, DELETE, REORDER
    }

    companion object {
        private val TAG = SegmentActionFragment::class.java.simpleName

        private const val SEGMENTS = "SEGMENTS"
        private const val SEGMENT_DETAIL = "SEGMENT_DETAIL"

        /**
         * Without arguments, both fields stay null and the action list is requested with false.
         */
        fun newInstance(): SegmentActionFragment {
            return SegmentActionFragment()
        }

        fun newInstance(
            segments: Segments?,
            segmentDetail: SegmentDetail?
        ): SegmentActionFragment {

            val args = Bundle().apply {
                // Null values are stored too, so containsKey is true while the cast in onCreate
                // still yields null.
                putSerializable(SEGMENTS, segments)
                putSerializable(SEGMENT_DETAIL, segmentDetail)
            }

            val fragment = SegmentActionFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
