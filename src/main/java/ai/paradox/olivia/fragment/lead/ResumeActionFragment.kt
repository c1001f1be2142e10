/*
 * Shows a bottom sheet of resume actions and runs the chosen one. The rows come from
 * DefaultList.listResumeActions, and one row layout is inflated per entry. A row click closes the
 * sheet, then acts on the entry's type: delete and download go to the ResumeActionListener, and
 * fullscreen opens ViewDocFragment on the url. The url is read from the arguments in onCreate. The
 * listener is kept only in a field, so it has to be set through setResumeActionListener before a
 * click, or delete and download do nothing.
 */
package ai.paradox.olivia.fragment.lead

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.comons.BottomSheetFragment
import ai.paradox.olivia.fragment.view.ViewDocFragment
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DefaultList
import ai.paradox.olivia.utils.ViewUtil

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

class ResumeActionFragment : BottomSheetFragment() {

    /**
     * Stays empty when the fragment was made with the no-argument newInstance.
     */
    private var url: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing key leaves the url empty, and a stored null string also becomes empty through
        // orEmpty.
        if (arguments != null && arguments!!.containsKey(URL)) url = arguments!!.getString(URL).orEmpty()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_tab, container, false)
        ButterKnife.bind(this, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Rows are built each time the view is created, including after recreation.
        init()
    }

    @Optional
    @OnClick(R.id.imgFragmentResumeDeleteClose)
    fun closeSlideBanner() { dismiss() }

    private fun init() {
        val list: List<CommonObject> = DefaultList.listResumeActions(context)
        val llTabList = requireView().findViewById<LinearLayout>(R.id.llTabList)
        // Clearing the container first keeps a second init from adding a second copy of every row.
        if (llTabList != null) llTabList.removeAllViews()
        for (i in list.indices) {
            val item = list[i]
            // If no inflater is available, the row view and all the lookups below are null, and
            // each setter is skipped.
            val view: View? = ViewUtil.getLayoutInflaterFragment(this)?.inflate(R.layout.item_segment_action, null)
            val imgItemSegmentActionIcon = view?.findViewById<ImageView>(R.id.imgItemSegmentActionIcon)
            val tvItemSegmentActionName = view?.findViewById<TextView>(R.id.tvItemSegmentActionName)
            val viewItemSegmentActionLine = view?.findViewById<View>(R.id.viewItemSegmentActionLine)
            val rlItemSegmentAction = view?.findViewById<RelativeLayout>(R.id.rlItemSegmentAction)
            if (imgItemSegmentActionIcon != null && imgItemSegmentActionIcon is ImageView) imgItemSegmentActionIcon.setImageResource(item.icon)
            ActivityUtil.fillColorImageView(context, imgItemSegmentActionIcon, R.color.colorText)
            if (item.type != AppParams.TypeTab.RESUME.ordinal && item.type != AppParams.TypeTab.NOTE.ordinal) ActivityUtil.fillColorImageView(context, imgItemSegmentActionIcon, R.color.colorText)
            // The first row gets rounded top corners, the others a plain white background
            if (context != null) when (i) { 0 -> if (rlItemSegmentAction != null && rlItemSegmentAction is RelativeLayout) rlItemSegmentAction.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_top_radius_white_no_padding) ; else -> if (rlItemSegmentAction != null && rlItemSegmentAction is RelativeLayout) rlItemSegmentAction.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorWhite)) }
            if (tvItemSegmentActionName != null && tvItemSegmentActionName is TextView) tvItemSegmentActionName.text = item.name
            // Only the last row hides its divider, so three entries give lines under rows 0 and 1
            // but not under row 2.
            if (i == list.size - 1) { if (viewItemSegmentActionLine != null && viewItemSegmentActionLine is View) viewItemSegmentActionLine.visibility = View.GONE } else if (viewItemSegmentActionLine != null && viewItemSegmentActionLine is View) viewItemSegmentActionLine.visibility = View.VISIBLE
            view?.setOnClickListener {
                // The sheet is dismissed before the action runs, so fullscreen opens its dialog
                // after this sheet is gone.
                dismiss()
                // The type is matched against ResumeAction ordinals, so an entry whose type
                // matches none of the three only closes the sheet.
                when (item.type) {
                    DefaultList.ResumeAction.DELETE.ordinal -> { if (resumeActionListener != null) resumeActionListener!!.deleteResume() }
                    DefaultList.ResumeAction.FULLSCREEN.ordinal -> {
                        val fragmentManager = activity?.supportFragmentManager
                        // Without an activity there is no fragment manager, and the fullscreen
                        // view is not shown.
                        if (fragmentManager != null) ViewDocFragment.newInstance(url).show(fragmentManager, "")
                    }
                    DefaultList.ResumeAction.DOWNLOAD.ordinal -> { if (resumeActionListener != null) resumeActionListener!!.downloadFile(url) }
                }
            }
            ViewUtil.addView(requireView().findViewById(R.id.llTabList), view)
        }
    }

    private var resumeActionListener: ResumeActionListener? = null

    fun setResumeActionListener(resumeActionListener: ResumeActionListener?) {
        this.resumeActionListener = resumeActionListener
    }

    interface ResumeActionListener {
        fun deleteResume()
        fun downloadFile(url: String?)
    }

    companion object {
        private val TAG = ResumeActionFragment::class.java.simpleName
        private const val URL = "URL"
        fun newInstance(): ResumeActionFragment = ResumeActionFragment()
        /**
         * A null url is stored as given, and onCreate turns it into an empty string.
         */
        fun newInstance(url: String?): ResumeActionFragment {
            val fragment = ResumeActionFragment()
            val bundle = Bundle()
            bundle.putString(URL, url)
            fragment.arguments = bundle
            return fragment
        }
    }
}
