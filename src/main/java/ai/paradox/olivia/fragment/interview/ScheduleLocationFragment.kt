/*
 * Shows the interview modal's location list in two rows held by mListLocation: row 0 holds the
 * company locations from the arguments, and row 1 holds the places found for the typed search.
 * Each text change goes through search, which clears row 1 and refilters the adapter with the key;
 * for a non-empty key it also asks InterviewViewModel for matching places and fills row 1 if the
 * answer still matches the current key. A picked row goes to the OnLocationListener; on phones the
 * fragment then leaves through the activity's back, and on tablets the listener closes it.
 */
package ai.paradox.olivia.fragment.interview

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.ScheduleLocationAdapter
import ai.paradox.olivia.custom.EditTextNormalView
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView
import ai.paradox.olivia.fragment.base.BaseFragment
import ai.paradox.olivia.model.ListAreaObject
import ai.paradox.olivia.model.companysuper.ListArea
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.viewmodel.InterviewViewModel

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.ButterKnife

/**
 * Location picker of the interview modal: the company's locations (an embedded LocationFragment)
 * and, for a typed search, matching places as "other locations".
 */
class ScheduleLocationFragment : BaseFragment() {
    /**
     * Location to preselect, passed to the adapter; empty when the argument is missing.
     */
    private var mLocID = ""
    private var mListArea: ArrayList<ListArea> = ArrayList()
    private var mIsPartialLoad = false
    /**
     * Last key given to search; an answer for any other key is ignored. It starts empty, so the
     * adapter first shows the full list.
     */
    private var mKeySearch = ""
    private var mOnLocationListener: OnLocationListener? = null
    private var mAdapter: ScheduleLocationAdapter? = null
    /**
     * Always two rows: index 0 holds our locations and index 1 holds other locations. search
     * writes index 1 in place, so the same list object stays shared with the adapter.
     */
    private var mListLocation: List<ListAreaObject> = ArrayList()
    /**
     * Created on the first non-empty search, not in onCreate.
     */
    private var interviewViewModel: InterviewViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments the fields keep their defaults: no preselection and an empty location
        // list.
        arguments?.let {
            mLocID = it.getString(LOC_ID) ?: ""
            mListArea = it.getParcelableArrayList(LOCATIONS) ?: ArrayList()
            mIsPartialLoad = it.getBoolean(IS_PARTIAL_LOAD)
        }
        // Row 0: our locations, row 1: other locations (none until a search)
        mListLocation = listOf(ListAreaObject(true, mListArea), ListAreaObject(true, null))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_schedule_location, container, false)
        ButterKnife.bind(this, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextViewSemiBoldCustomView>(R.id.tvAppBarTitleName)?.text = ActivityUtil.getString(activity, R.string.location)
        view.findViewById<ImageView>(R.id.imgBack)?.setOnClickListener { close() }

        val adapter = ScheduleLocationAdapter(mListLocation, context, this, mLocID, mKeySearch, mIsPartialLoad)
        adapter.setScheduleLocationListener(object : ScheduleLocationAdapter.ScheduleLocationListener {
            override fun scheduleLocationClick(listArea: ListArea) {
                // The keyboard is hidden before the host handles the pick, because on phones the
                // screen closes right after.
                Util.hideKeyboard(activity)
                mOnLocationListener?.itemLocationClick(listArea)
                // Tablets hide the inline picker in itemLocationClick.
                if (!isTablet) {
                    activity?.onBackPressed()
                }
            }
        })
        mAdapter = adapter
        view.findViewById<RecyclerView>(R.id.rCVScheduleLocation)?.let {
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = adapter
            // While a finger is down on the list, the host is asked to stop its parent from taking
            // the gesture; up or cancel releases it. Returning false leaves the touch to the list
            // itself.
            it.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
                override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                    when (e.action) {
                        MotionEvent.ACTION_DOWN -> mOnLocationListener?.requestDisallowInterceptTouchEventParent(true)
                        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> mOnLocationListener?.requestDisallowInterceptTouchEventParent(false)
                    }
                    return false
                }
            })
        }

        view.findViewById<EditTextNormalView>(R.id.edtSearchInput)?.let {
            it.setHint(R.string.find_a_location_name_or_address)
            // Lets the host react when the keyboard opens or closes with the search box's focus.
            it.setOnFocusChangeListener { _, hasFocus -> mOnLocationListener?.keyboardShow(hasFocus) }
            it.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable) {
                    // Runs on every edit, so each keystroke starts a new lookup; trimming makes a
                    // key of only spaces count as empty.
                    search(s.toString().trim())
                }
            })
        }
    }

    /**
     * Filters our locations by the key and looks up places matching it; an empty key drops the places.
     */
    private fun search(key: String) {
        // The key is stored before the request so the check in the observer compares against it.
        // Row 1 is cleared and redrawn at once, so places from an older key never stay visible.
        mKeySearch = key
        mListLocation[1].listArea = null
        mAdapter?.setDataChange(mListLocation, key)
        val headers = preferences()?.headers
        // Without login headers only the local filter runs.
        if (key.isEmpty() || headers == null) return
        if (interviewViewModel == null) {
            interviewViewModel = ViewModelProvider(this).get(InterviewViewModel::class.java)
        }
        val params = HashMap<String, Any>()
        params["query"] = key
        // An empty string is sent when no company is current.
        params["company_id"] = preferences()?.currentCompany?.id ?: ""
        // Observed with the view's lifecycle, so an answer that arrives after the view is gone is
        // not delivered.
        interviewViewModel?.getGooglePlaces(headers, params)?.observe(viewLifecycleOwner) { result ->
            // An answer for an older key is dropped.
            if (!isAdded || key != mKeySearch) return@observe
            // A missing places list leaves row 1 null, the same as no results.
            mListLocation[1].listArea = result?.places?.mapTo(ArrayList()) { place ->
                ListArea().apply {
                    title = place.title ?: ""
                    description = place.description ?: ""
                    // name is the title without tags. For title <b>Cafe</b> and description 12 Oak
                    // Rd, jobLocId becomes Cafe, 12 Oak Rd; with an empty description it is just
                    // Cafe.
                    name = Util.removeTagHtml(place.title)
                    // A place has no job location id: its address is kept as the interview location.
                    jobLocId = if (description.isEmpty()) name else "$name, $description"
                }
            }
            // Redrawn with the same key, so the filter on row 0 stays.
            mAdapter?.setDataChange(mListLocation, key)
        }
    }

    /**
     * Public counterpart of close for callers outside the fragment.
     */
    fun doneAction() {
        close()
    }

    fun clearText() {
        // Setting empty text fires afterTextChanged, so search runs with an empty key and clears
        // the found places.
        view?.findViewById<EditTextNormalView>(R.id.edtSearchInput)?.setText("")
    }

    /**
     * On a tablet the listener's back handles closing; on a phone the activity's back is used.
     */
    private fun close() {
        Util.hideKeyboard(activity)
        if (isTablet) {
            mOnLocationListener?.back()
        } else {
            activity?.onBackPressed()
        }
    }

    fun setOnLocationListener(onLocationListener: OnLocationListener?) {
        mOnLocationListener = onLocationListener
    }

    /**
     * Implemented by the host that embeds this picker; while none is set, every call from the
     * fragment is skipped.
     */
    interface OnLocationListener {
        fun requestDisallowInterceptTouchEventParent(isDisable: Boolean)
        fun keyboardShow(isShow: Boolean)
        fun back()
        fun itemLocationClick(listArea: ListArea)
    }

    companion object {
        private const val LOC_ID = "LOC_ID"
        private const val LOCATIONS = "LOCATIONS"
        private const val IS_PARTIAL_LOAD = "IS_PARTIAL_LOAD"

        /**
         * locID is the current location (job location id or typed location) to preselect.
         */
        fun newInstance(locID: String, locations: ArrayList<ListArea>, isPartialLoad: Boolean): ScheduleLocationFragment {
            // The values go into the arguments so they come back with the fragment and are read in
            // onCreate.
            val fragment = ScheduleLocationFragment()
            val args = Bundle()
            args.putString(LOC_ID, locID)
            args.putParcelableArrayList(LOCATIONS, locations)
            args.putBoolean(IS_PARTIAL_LOAD, isPartialLoad)
            fragment.arguments = args
            return fragment
        }
    }
}
