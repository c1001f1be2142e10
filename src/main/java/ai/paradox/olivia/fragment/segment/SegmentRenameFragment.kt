/*
 * Shows a dialog with the segment's current name in an edit box. Save validates the trimmed text
 * and sends it with the company id. Only a successful response shows a toast, refreshes the main
 * menu and closes the dialog. Close and Cancel dismiss without sending anything. The segment
 * arrives through the arguments bundle that newInstance fills, so the fragment must be created
 * through newInstance.
 */
package ai.paradox.olivia.fragment.segment

import ai.paradox.olivia.R
import ai.paradox.olivia.fragment.base.BaseDialogFragment
import ai.paradox.olivia.model.segment.SegmentDetail
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.viewmodel.SegmentViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.gson.JsonObject

/** Renames a segment (POST segments/{id}/rename), then reloads the menu. */
class SegmentRenameFragment : BaseDialogFragment() {

    /**
     * Null when the argument is missing or is not a SegmentDetail. The title and edit box then
     * start empty, and Save stops after validation.
     */
    private var mSegmentDetail: SegmentDetail? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mSegmentDetail = arguments?.getSerializable(SEGMENT_DETAIL) as? SegmentDetail
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_segment_rename, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ImageView>(R.id.imgHeaderCEMFilter)?.setImageResource(R.drawable.ic_segment)
        view.findViewById<TextView>(R.id.tvHeaderCEMFilterTitle)?.text = mSegmentDetail?.name
        view.findViewById<View>(R.id.imgHeaderCEMFilterClose)?.setOnClickListener { backClick() }
        view.findViewById<View>(R.id.tvActionButtonCancel)?.setOnClickListener { backClick() }
        view.findViewById<View>(R.id.tvActionButtonSave)?.setOnClickListener { applyFilter() }
        view.findViewById<EditText>(R.id.edtSegmentRename)?.setText(mSegmentDetail?.name)
    }

    fun applyFilter() {
        // Whitespace-only input trims to empty and counts as no name. A missing view also gives an
        // empty string.
        val name = view?.findViewById<EditText>(R.id.edtSegmentRename)?.text?.toString()?.trim() ?: ""
        val tvError = view?.findViewById<TextView>(R.id.tvSegmentRenameError)
        if (name.isEmpty()) {
            tvError?.text = ActivityUtil.getString(activity, R.string.please_input_the_segment_name)
            tvError?.visibility = View.VISIBLE
            return
        }
        tvError?.visibility = View.GONE
        // Without an id nothing is sent, and the dialog stays open with no message.
        val id = mSegmentDetail?.id ?: return
        val data = HashMap<String, Any>()
        // A missing company gives an empty string, which is still sent as company_id.
        data["company_id"] = preferences()?.currentCompany?.id ?: ""
        data["name"] = name
        preferences()?.headers?.let { headers ->
            ViewModelProvider(this)[SegmentViewModel::class.java].renameSegment(headers, id, data)
                .observeForever(Observer<JsonObject> {
                    // isAdded keeps a late response from acting on a dismissed dialog. A failed
                    // response leaves the dialog open with no message.
                    if (isAdded && JsonUtil.successJson(it)) {
                        Util.showToast(activity, null, ActivityUtil.getString(activity, R.string.your_segment_was_saved), R.color.colorIconCalendar, R.color.colorWhite, AppParams.Direction.BOTTOM.ordinal, 0)
                        mainActivity()?.getDataMenu(false, false, false)
                        backClick()
                    }
                })
        }
    }

    fun backClick() {
        FragmentUtil.dismiss(this)
    }

    companion object {
        private const val SEGMENT_DETAIL = "SEGMENT_DETAIL"

        /**
         * Passing null stores null, which onCreate reads back as no segment.
         */
        fun newInstance(segmentDetail: SegmentDetail?): SegmentRenameFragment {
            val fragment = SegmentRenameFragment()
            fragment.arguments = Bundle().apply { putSerializable(SEGMENT_DETAIL, segmentDetail) }
            return fragment
        }
    }
}
