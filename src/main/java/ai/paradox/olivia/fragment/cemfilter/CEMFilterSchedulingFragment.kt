/*
 * Shows a tappable checklist for one filter category, chosen by the type passed to newInstance:
 * scheduling status, resume, or source. The arguments are read in onCreate, and initData then
 * builds the rows from DefaultList using the current selections in mFilterData. Each tap flips a
 * row, redraws the whole list, edits the matching list inside mFilterData and reports the updated
 * filter to the listener. Rows are built with requireView, so initData and reset must run only
 * while the view exists.
 */
package ai.paradox.olivia.fragment.cemfilter

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView
import ai.paradox.olivia.fragment.base.BaseFragment
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.model.cemfilter.FilterData
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.DefaultList
import ai.paradox.olivia.utils.ViewUtil

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import butterknife.ButterKnife

class CEMFilterSchedulingFragment : BaseFragment() {

    private var mCEMFilterSchedulingListener: CEMFilterSchedulingListener? = null

    /**
     * Holds an ordinal of CEMFilterFragment.FilterType; initData and the click handler compare it
     * against those ordinals.
     */
    private var mType: Int = 0
    private var mFilterData = FilterData()
    /**
     * Rows currently on screen; each click handler indexes into this list by position, and
     * initData replaces it.
     */
    private var mCEMFilterSchedulings: List<CommonObject> = mutableListOf()

    companion object {

        private const val FILTER_DATA = "FILTER_DATA"
        private const val TYPE = "TYPE"

        fun newInstance(filterData: FilterData, type: Int): CEMFilterSchedulingFragment {
            val fragment = CEMFilterSchedulingFragment()
            val args = Bundle()

            args.putSerializable(FILTER_DATA, filterData)
            args.putInt(TYPE, type)

            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set data
        arguments?.let {
            if (it.containsKey(FILTER_DATA)) {
                // A value of the wrong type falls back to an empty FilterData instead of failing
                // the cast.
                mFilterData = it.getSerializable(FILTER_DATA) as? FilterData ?: FilterData()
            }

            if (it.containsKey(TYPE)) {
                mType = it.getInt(TYPE)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_cem_filter_scheduling, container, false)
        ButterKnife.bind(this, view)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initData()

        // Only the resume category shows this title view.
        if (mType == CEMFilterFragment.FilterType.RESUME.ordinal) {
            val resumeTitle = view.findViewById<TextViewSemiBoldCustomView>(R.id.tvCemFilterSchedulingTitle)
            resumeTitle?.apply {
                visibility = View.VISIBLE
                text = ActivityUtil.getString(context, R.string.includes_resume)
            }
        }
    }

    /**
     * Rebuilds the rows from whatever mFilterData currently holds; reset does not clear the
     * selections itself.
     */
    fun reset() {
        initData()
    }

    private fun addSchedulingView() {
        val ll = requireView().findViewById<LinearLayout>(R.id.llCEMFilterScheduling)
        // The container is emptied first so each rebuild replaces the rows rather than appending
        // duplicates.
        ll?.removeAllViews()

        for (i in 0 until mCEMFilterSchedulings.size) {
            val item = mCEMFilterSchedulings[i]
            val layoutInflater = ViewUtil.getLayoutInflaterFragment(this)
            val view = layoutInflater?.inflate(R.layout.item_cem_filter, null)

            val checkBox = view?.findViewById<View>(R.id.cbCEMFilter) as? CheckBox
            val icon = view?.findViewById<View>(R.id.imgCEMFilter) as? ImageView
            val tvTitle = view?.findViewById<View>(R.id.tvCEMFilterName) as? TextView
            val tvSubTitle = view?.findViewById<View>(R.id.tvCEMFilterDes) as? TextView

            icon?.setImageResource(item.icon)

            ActivityUtil.fillColorImageView(context, icon, R.color.colorText)

            tvTitle?.text = item.name
            tvTitle?.typeface = Typeface.createFromAsset(context?.assets, "fonts/OpenSans-Regular.ttf")

            tvSubTitle?.visibility = View.GONE

            // The checkbox only displays state; the row's click listener performs the toggle.
            checkBox?.isClickable = false
            checkBox?.isChecked = item.selected

            view?.setOnClickListener {

                // item and mCEMFilterSchedulings[i] are the same object, so after this line
                // item.selected already holds the new value. Redrawing recreates every row,
                // including this one's checkbox.
                mCEMFilterSchedulings[i].selected = !item.selected
                addSchedulingView()

                // An alias, not a copy: edits through filterData change mFilterData.
                val filterData = mFilterData

                if (mType == CEMFilterFragment.FilterType.SCHEDULING_STATUS.ordinal) {
                    // A null list is replaced with a new one and assigned back below, so the first
                    // selection creates it.
                    val schedulingStatus = filterData.schedulingStatus ?: mutableListOf()

                    if (mCEMFilterSchedulings[i].selected) {
                        // The contains check keeps the list free of duplicates when the same
                        // status is selected again.
                        if (!schedulingStatus.contains(item.des ?: "")) {
                            schedulingStatus.add(item.des ?: "")
                        }
                    } else {
                        schedulingStatus.remove(item.des ?: "")
                    }

                    filterData.schedulingStatus = schedulingStatus

                } else if (mType == CEMFilterFragment.FilterType.RESUME.ordinal) {

                    // resumes is non-null and is edited in place, keyed by item.type as a Long.
                    if (mCEMFilterSchedulings[i].selected && !mFilterData.resumes.contains(item.type.toLong())) {
                        mFilterData.resumes.add(item.type.toLong())
                    } else {
                        mFilterData.resumes.remove(item.type.toLong())
                    }

                } else if (mType == CEMFilterFragment.FilterType.SOURCE.ordinal) {
                    // Sources are handled like statuses but keyed by item.type as a Long; a null
                    // list is created and stored back.
                    val sources = filterData.sources ?: mutableListOf()

                    if (mCEMFilterSchedulings[i].selected) {
                        if (!sources.contains(item.type.toLong())) {
                            sources.add(item.type.toLong())
                        }
                    } else {
                        sources.remove(item.type.toLong())
                    }

                    filterData.sources = sources
                }

                // The listener receives the same FilterData instance and this fragment's type;
                // without a listener the change stays local.
                mCEMFilterSchedulingListener?.onCEMFilterSchedulingClick(filterData, mType)
            }

            ViewUtil.addView(requireView().findViewById(R.id.llCEMFilterScheduling), view)
        }
    }

    /*
     Action - Event
     */
    fun setCEMFilterSchedulingListener(cemFilterSchedulingListener: CEMFilterSchedulingListener?) {
        mCEMFilterSchedulingListener = cemFilterSchedulingListener
    }

    /*
     Logic
     */
    private fun initData() {
        // Any type other than scheduling status or resume falls through to the source list.
        mCEMFilterSchedulings = if (mType == CEMFilterFragment.FilterType.SCHEDULING_STATUS.ordinal) {
            DefaultList.listCEMFilterScheduling(context, mFilterData.schedulingStatus ?: mutableListOf())
        } else if (mType == CEMFilterFragment.FilterType.RESUME.ordinal) {
            DefaultList.listFilterTalentCommunityResume(context, mFilterData.resumes)
        } else {
            DefaultList.listCEMFilterSource(context, preferences(), mFilterData.sources ?: mutableListOf())
        }

        addSchedulingView()
    }

    interface CEMFilterSchedulingListener {

        fun onCEMFilterSchedulingClick(filterData: FilterData, type: Int)
    }
}
