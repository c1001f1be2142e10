/*
 * Shows a dialog that saves the current filter either into the existing segment or into a new one.
 * onCreate restores a FilterData and a SegmentDetail from the arguments, and init sets up the
 * header, the footer and a radio group that sets isNewSegment. applyFilter reads that flag. The
 * new path writes the filter JSON into the detail and opens SegmentSettingFragment. The update
 * path sends the filter through SegmentViewModel. Both paths report back through
 * SegmentEditListener.save, so the caller sets the listener before showing the dialog.
 */
package ai.paradox.olivia.fragment.segment

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.RadioButtonCustomView
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView
import ai.paradox.olivia.fragment.base.BaseDialogFragment
import ai.paradox.olivia.fragment.segementimprove.SegmentSettingFragment
import ai.paradox.olivia.model.cemfilter.FilterData
import ai.paradox.olivia.model.segment.SegmentDetail
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.WordUtils
import ai.paradox.olivia.viewmodel.SegmentViewModel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional

import com.google.gson.JsonObject

class SegmentEditFragment : BaseDialogFragment() {

    /**
     * Stays null without a SEGMENT_DETAIL argument; then updateSegment returns early and the
     * new-segment path passes null to SegmentSettingFragment.
     */
    private var mSegmentDetail: SegmentDetail? = null
    /**
     * Starts as an empty FilterData, so both save paths always have an object to convert to JSON.
     */
    private var mFilterData: FilterData = FilterData()
    private var mSegmentViewModel: SegmentViewModel? = null
    private var mSegmentEditListener: SegmentEditListener? = null

    /**
     * Only the radio group listener changes this flag; false matches the update radio that init
     * checks by default.
     */
    private var isNewSegment = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            if (it.containsKey(FILTER_DATA)) {
                // newInstance may store null under this key, so containsKey is true but the cast
                // gives null; the fallback then keeps a fresh FilterData.
                mFilterData = it.getSerializable(FILTER_DATA) as? FilterData ?: FilterData()
            }
            if (it.containsKey(SEGMENT_DETAIL)) {
                mSegmentDetail = it.getSerializable(SEGMENT_DETAIL) as? SegmentDetail
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_segment_edit, container, false)
        // Binding after inflation connects the @OnClick methods to this layout; @Optional lets
        // binding go on when a clicked id is missing.
        ButterKnife.bind(this, view)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init calls requireView, so it can only run after onCreateView has returned the view.
        init()
    }

    override fun onResume() {
        super.onResume()
        TrackingUtil.setCurrentScreen(activity, javaClass.simpleName)
        // The width wraps on tablets and fills the screen on phones, and the height always wraps;
        // this is set in onResume, when the dialog window exists.
        dialog?.window?.setLayout(
            if (isTablet) ViewGroup.LayoutParams.WRAP_CONTENT else ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    @Optional
    @OnClick(R.id.tvFooterCEMFilterApply)
    fun applyFilter() {
        if (isNewSegment) {
            // The new segment takes the edited filter, as the update path sends it.
            mSegmentDetail?.filterData = JsonUtil.toJson(mFilterData)
            val fragment = SegmentSettingFragment.newInstance(mSegmentDetail, true)
            fragment.setSegmentEditListener(object : SegmentSettingFragment.SegmentEditListener {
                // Only a non-null saved detail closes this dialog and is passed on; the null
                // filter and empty name mark the call as a new segment.
                override fun save(segmentDetail: SegmentDetail?) {
                    segmentDetail?.let {
                        FragmentUtil.dismiss(this@SegmentEditFragment)
                        mSegmentEditListener?.save(null, "", segmentDetail)
                    }
                }

                override fun delete(segmentDetail: SegmentDetail?, isOpenManagementSegment: Boolean) {

                }
            })
            // On phones this dialog is dismissed before the settings screen slides into R.id.contentMain;
            // on tablets it stays open behind the settings dialog until save dismisses it.
            if (!isTablet) {
                backClick()
                FragmentUtil.callSlideUpFragmentByResId(context, fragment, R.id.contentMain)
            } else {
                activity?.supportFragmentManager?.let {
                    fragment.show(it, fragment.tag ?: "")
                }
            }
        } else {
            updateSegment()
        }
    }

    @Optional
    @OnClick(R.id.imgHeaderCEMFilterBack, R.id.tvFooterCEMFilterCancel)
    fun backClick() {
        FragmentUtil.dismiss(this)
    }

    private fun updateSegment() {
        // An id of 0 means there is no stored segment to update, so the method returns before the
        // loading indicator is shown.
        val id = mSegmentDetail?.id ?: 0L
        if (id == 0L) {
            return
        }
        // The loading indicator is hidden in the observer once the response arrives.
        mainActivity()?.showLoading()
        val data = HashMap<String, Any>()
        // Missing company or user ids are sent as empty strings.
        data["company_id"] = preferences()?.currentCompany?.id ?: ""
        data["user_id"] = preferences()?.currentUser?.user?.id ?: ""
        // Keeps the segment's current home-default value, with 0 when there is no detail, so an
        // update sends the same flag back.
        data["is_home_default"] = mSegmentDetail?.isHomeDefault ?: 0
        data["filter_data"] = JsonUtil.toJson(mFilterData)
        data["folder_type"] = mSegmentDetail?.leadType() ?: ""
        val header = preferences()?.headers

        if (mSegmentViewModel == null) {
            // Created once and scoped to this fragment, so later saves reuse the same ViewModel.
            mSegmentViewModel = ViewModelProvider(this)[SegmentViewModel::class.java]
        }

        // The isAdded check skips toast, dismiss and callback once the fragment is detached; the
        // listener gets the filter and a null detail only for a non-null response.
        val observer = Observer<JsonObject> { response ->
            if (isAdded) {
                Util.showToast(activity, null, ActivityUtil.getString(activity, R.string.your_segment_was_saved), R.color.colorIconCalendar, R.color.colorWhite, AppParams.Direction.BOTTOM.ordinal, 0)
                FragmentUtil.dismiss(this@SegmentEditFragment)
                mainActivity()?.hideLoading()
                response?.let {
                    mSegmentEditListener?.save(mFilterData, "", null)
                }
            }
        }

        // The request is sent only when headers exist; observing with viewLifecycleOwner ties the
        // subscription to this view's lifetime.
        header?.let { headerData ->
            mSegmentViewModel!!.updateSegment(headerData, id, data).observe(viewLifecycleOwner, observer)
        }
    }

    private fun init() {
        requireView().findViewById<LinearLayout>(R.id.llSegmentEditRoot)?.apply {
            // Tablets get a rounded bordered background to suit the floating dialog; phones get a
            // plain white one.
            background = ImageUtil.getDrawable(this@SegmentEditFragment.context, if (isTablet) R.drawable.bg_border_white_radius_8_normal else R.drawable.bg_white_no_border)
        }

        requireView().findViewById<ImageView>(R.id.imgHeaderCEMFilter)?.run {
            setImageResource(R.drawable.ic_segment)
        }

        requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvHeaderCEMFilterTitle)?.run {
            text = ActivityUtil.getString(activity, R.string.save_segment)
        }

        requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvFooterCEMFilterCancel)?.run {
            visibility = View.VISIBLE
        }

        requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvFooterCEMFilterApply)?.run {
            text = ActivityUtil.getString(activity, R.string.save)
        }

        // This is registered before the update radio is checked below, so the flag and the radios
        // agree from the start.
        requireView().findViewById<RadioGroup>(R.id.rGSegmentEditChoice)?.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rBSegmentEditAddNew -> isNewSegment = true
                R.id.rBSegmentEditUpdate -> isNewSegment = false
            }
        }

        requireView().findViewById<LinearLayout>(R.id.llSegmentEditChoice)?.run {
            visibility = View.VISIBLE
        }

        requireView().findViewById<RadioButtonCustomView>(R.id.rBSegmentEditUpdate)?.run {
            isChecked = true
        }
        requireView().findViewById<RadioButtonCustomView>(R.id.rBSegmentEditUpdate)?.run {
            // The format string gets the segment name wrapped by addStrongText and is shown as
            // HTML; with no detail the name is empty.
            text = WordUtils.fromHtml(
                String.format(
                    ActivityUtil.getString(activity, R.string.save_changes_to_segment),
                    WordUtils.addStrongText(mSegmentDetail?.name ?: "")
                )
            )
        }
    }

    /**
     * This setter is the only way the listener is set; it is not kept in the arguments.
     */
    fun setSegmentEditListener(segmentEditListener: SegmentEditListener) {
        this.mSegmentEditListener = segmentEditListener
    }

    companion object {
        private const val FILTER_DATA = "FILTER_DATA"
        private const val SEGMENT_DETAIL = "SEGMENT_DETAIL"

        /**
         * Without arguments, onCreate keeps the empty FilterData and the null detail.
         */
        fun newInstance(): SegmentEditFragment {
            return SegmentEditFragment()
        }

        fun newInstance(filterData: FilterData?, segmentDetail: SegmentDetail?): SegmentEditFragment {
            val fragment = SegmentEditFragment()
            val args = Bundle()
            // Null values are still stored under their keys; onCreate handles them with its
            // fallbacks.
            args.putSerializable(FILTER_DATA, filterData)
            args.putSerializable(SEGMENT_DETAIL, segmentDetail)
            fragment.arguments = args
            return fragment
        }
    }

    interface SegmentEditListener {
        /**
         * Updates pass filterData with a null segmentDetail; new segments pass null filterData
         * with the saved segmentDetail; nameSegment is always empty here.
         */
        fun save(filterData: FilterData?, nameSegment: String, segmentDetail: SegmentDetail?)
    }
}
