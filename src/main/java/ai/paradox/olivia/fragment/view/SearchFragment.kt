/*
 * Runs a candidate search screen shown as a dialog. Chips and free text are typed into a
 * ChipsView, filter groups are offered in a list beside it, and results are shown either grouped
 * in sections or as one paged list. At view creation getFilterSearch asks SearchViewModel for the
 * filter list; updateUIFilter flattens that JSON into mMapListFilter, and getListSearchMore turns
 * the map into header, content, "more" and line rows for SearchAdapter. Picking a row or typing
 * adds to the query, either at once or after a delayed auto search. getCandidateSearch then sends
 * the request, and updateUISearch fills mListCandidate, the section views and two InboxAdapters
 * that share that list. mListTagSelect, mListLoadMore, mPage and mSearchGeneration hold the state
 * these steps share.
 */
package ai.paradox.olivia.fragment.view

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.InboxAdapter
import ai.paradox.olivia.adapter.SearchAdapter
import ai.paradox.olivia.custom.ChipsView
import ai.paradox.olivia.custom.WrapContentLinearLayoutManager
import ai.paradox.olivia.fragment.base.BaseDialogFragment
import ai.paradox.olivia.fragment.lead.LeadDetailFragment
import ai.paradox.olivia.interfaces.SearchListener
import ai.paradox.olivia.model.KeyValueObject
import ai.paradox.olivia.model.MenuObject
import ai.paradox.olivia.model.SearchObject
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.companysuper.MenuData
import ai.paradox.olivia.model.search.Search
import ai.paradox.olivia.model.search.Section
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.PaginationScrollListener
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.utils.WordUtils
import ai.paradox.olivia.viewmodel.SearchViewModel

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional

import com.google.gson.JsonElement
import com.google.gson.JsonObject

import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.LinkedList
import java.util.Locale
import java.util.TreeMap

import kotlinx.android.synthetic.main.fragment_search.*

import org.apache.commons.lang.StringUtils
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class SearchFragment : BaseDialogFragment(), SearchAdapter.ItemClickListener {

    /**
     * Read from the arguments in onCreate. callDetailInbox overwrites its position, name, count,
     * typeMenu and status before passing it to LeadDetailFragment, so each opened detail reuses
     * this one object.
     */
    private var mMenuObject: MenuObject? = null

    /**
     * Assigned in onViewCreated, added to the root view's tree observer in onResume and removed in
     * onPause. The lifecycle order of these calls guarantees it is set before it is first used.
     */
    private lateinit var listener : ViewTreeObserver.OnGlobalLayoutListener

    /**
     * Main-thread handler that runs mInputFinishChecker after typing pauses; onTextChanged and
     * stopAutoSearch remove the pending runnable from it.
     */
    private var mHandler: Handler? = Handler(Looper.getMainLooper())
    private var mInputFinishChecker: Runnable? = null

    /**
     * Set by updateUISearch when a page comes back with fewer than PER_PAGE items; the pagination
     * listener reads it to stop asking for pages.
     */
    private var mIsLastPage = false
    /**
     * Set by an explicit search so that an auto search which still fires does nothing. onResume
     * and each search result clear it again.
     */
    private var mIsClick = false
    /**
     * Reported to PaginationScrollListener through isLoading; resetPaging and updateUISearch set
     * it to false.
     */
    private var mIsLoadingMore: Boolean = false

    /**
     * Page number of the candidate request. A value of 1 makes getCandidateSearch clear
     * mListCandidate before the response arrives.
     */
    private var mCurrentPage: Int = 1
    /**
     * Raised on every first-page search; responses captured under an older value are ignored in
     * getCandidateSearch.
     */
    private var mSearchGeneration = 0
    /**
     * Inflater kept from onCreateView and used by addViewSection for the section and child row
     * layouts.
     */
    private var mInflate: LayoutInflater? = null
    private var mSearchAdapter: SearchAdapter? = null
    /**
     * Both inbox adapters are built over the same mListCandidate: this one for the sectioned
     * layout, mInboxAdapterNoSection for the flat, paged list.
     */
    private var mInboxAdapter: InboxAdapter? = null
    private var mInboxAdapterNoSection: InboxAdapter? = null

    /**
     * Last visible row when the flat list asked for another page; updateUISearch scrolls back to
     * it after rebuilding the adapter.
     */
    private var mLastPosition: Int = 0
    private var searchViewModel: SearchViewModel? = null
    private var observerSeacrh: Observer<Search>? = null
    private var observerJson: Observer<JsonObject>? = null
    /**
     * Filter group name (with its sort prefix) mapped to that group's values. A TreeMap is created
     * for each non-location load, so groups keep the order set by returnTempStr.
     */
    private var mMapListFilter: MutableMap<String, MutableList<KeyValueObject>>? = null

    /**
     * mCountLocation comes from the "location" entry of the response counters; mCountLocationItem
     * is how many location values the group holds now. Their difference is the "+N more" count for
     * the location group.
     */
    private var mCountLocation: Int = 0
    private var mCountLocationItem: Int = 0

    /**
     * Kind of the last filter request, read by the shared observer when the response arrives so
     * that it knows whether to append location values or rebuild.
     */
    private var mIsLoaction = false
    /**
     * True while the location group is expanded ("see less" shown) or a location chip was chosen;
     * in that state getListSearchMore stops adding "more" rows and stops raising mPage.
     */
    private var mIsLoadMoreLocation = false
    /**
     * Location values collected during one updateUIFilter pass, sorted, and then appended to their
     * group in mMapListFilter.
     */
    private val mListFilterLocation: MutableList<KeyValueObject> = ArrayList()
    private val mListCandidate: MutableList<CandidateDetail> = ArrayList()

    /**
     * Item count seen at the last loadMoreItems call; an unchanged count means no new rows
     * arrived, so no further page is requested.
     */
    private var mCountEnd: Int = 0
    /**
     * Filter row of the tapped location "more" row; refreshDataMore scrolls back to it after the
     * next location page is merged.
     */
    private var mCurrentPostion: Int = 0

    /**
     * Query text of the last candidate search, used to highlight matches in section rows and inbox
     * rows.
     */
    private var mKeyMessage: String = ""
    /**
     * Page of location filter values to request next. It starts at 1 and grows by one each time
     * getListSearchMore builds the collapsed location group in location mode.
     */
    private var mPage: Int = 1
    /**
     * "More" and "see less" rows the user tapped, at most one kept per group type by
     * onLoadMoreClick; their isLoadMore flags tell getListSearchMore which groups are expanded.
     */
    private val mListLoadMore: MutableList<SearchObject> = ArrayList()

    /**
     * Rows currently shown by SearchAdapter; positions from adapter clicks index into this list.
     */
    private var mListSearch: ArrayList<SearchObject> = ArrayList()

    /**
     * Search objects of the chips now in chipView; they become the tag parameters of the candidate
     * request and hide their groups from the filter list.
     */
    private val mListTagSelect: ArrayList<SearchObject> = ArrayList()
    /**
     * Reported by ChipsView.detectNoChip; when it is 0 and the text is empty, getCandidateSearch
     * hides the edit text.
     */
    private var mCountChipOnLine: Int = 1

    /**
     * Time of the last accepted tap in callDetailInbox, used for a one-second debounce.
     */
    private var mLastClickTime: Long = 0

    companion object {
        private val TAG: String = SearchFragment::class.java.simpleName
        private const val MENU_OBJECT: String = "MENU_OBJECT"
        /**
         * Kept in the companion object, so it is shared by every instance; tablet item taps are
         * forwarded to it.
         */
        var mOnSearchListener: SearchListener? = null

        /**
         * Page size of the candidate request; a page shorter than this marks the last page.
         */
        private const val PER_PAGE: Int = 20
        /**
         * Sent as "limit" on every filter request, including location pages.
         */
        private const val LIMIT_PAGE: Int = 50
        /**
         * Milliseconds of typing pause before the auto search runs.
         */
        private const val DELAY_AUTO_SEARCH: Long = 1800
        /**
         * Width of chipView in pixels, written once after the first layout; it sits in the
         * companion object, so the last shown instance sets it.
         */
        var widthCHip: Int = 0

        /**
         * Puts the menu object in the arguments bundle under MENU_OBJECT, where onCreate reads it
         * back.
         */
        fun newInstance(menuObject: MenuObject?): SearchFragment {
            val fragment = SearchFragment()
            val bundle = Bundle()
            bundle.putSerializable(MENU_OBJECT, menuObject)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Returns an empty TreeMap when given JSONObject.NULL; otherwise the result of toMap.
         */
        @Throws(JSONException::class)
        fun jsonToMap(json: JSONObject): MutableMap<String, Any>? {
            var retMap: MutableMap<String, Any> = TreeMap()

            if (json !== JSONObject.NULL) {
                retMap = toMap(json)
            }
            return retMap
        }

        /**
         * Converts a JSONObject into a TreeMap, converting nested arrays and objects recursively.
         * Each key is stored with the one-letter prefix from returnTempStr, so sorting by key
         * groups the filters. For example "source:4" becomes "gsource:4" and "stage_name:2"
         * becomes "bstage_name:2", which places stage entries before source entries. Keys that
         * match no rule get "a". Nested objects are prefixed the same way.
         */
        @Throws(JSONException::class)
        fun toMap(`object`: JSONObject): MutableMap<String, Any> {
            val map: MutableMap<String, Any> = TreeMap()
            val keysItr = `object`.keys()
            while (keysItr.hasNext()) {
                val key = keysItr.next()
                val tempStr = returnTempStr(key)
                var value = `object`[key]
                value = if (value is JSONArray) {
                    toList(value)
                } else if (value is JSONObject) {
                    toMap(value)
                } else {
                    value
                }
                map[tempStr + key] = value
            }
            return map
        }

        @Throws(JSONException::class)
        fun toList(array: JSONArray): List<Any> {
            val list: MutableList<Any> = ArrayList()
            for (i in 0 until array.length()) {
                var value = array[i]
                value = if (value is JSONArray) {
                    toList(value)
                } else if (value is JSONObject) {
                    toMap(value)
                } else {
                    value
                }
                list.add(value)
            }
            return list
        }

        // Prefix that decides the order of the filter groups in the sorted map
        private fun returnTempStr(key: String?): String {
            // The first matching check decides the prefix, so a key containing both "group" and
            // "source" gets "d". No match, or a null key, gives "a".
            var tempStr = "a"
            if (key != null) {
                if (key.contains("stage_name")) {
                    tempStr = "b"
                } else if (key.contains("job_name")) {
                    tempStr = "c"
                } else if (key.contains("group")) {
                    tempStr = "d"
                } else if (key.contains("keyword")) {
                    tempStr = "e"
                } else if (key.contains("job_loc_id")) {
                    tempStr = "f"
                } else if (key.contains("source")) {
                    tempStr = "g"
                } else if (key.contains("referred")) {
                    tempStr = "h"
                }
            }
            return tempStr
        }

        /**
         * Sets the shared listener that receives candidate taps in tablet layout.
         */
        fun setSearchListener(onSearchListener: SearchListener?) {
            mOnSearchListener = onSearchListener
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null && arguments!!.containsKey(MENU_OBJECT)) {
            // The safe cast leaves mMenuObject null when the argument is missing or of another
            // type; callDetailInbox then opens nothing.
            mMenuObject = arguments!!.getSerializable(MENU_OBJECT) as? MenuObject
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(R.layout.fragment_search, container, false)
        // Binding here wires the @OnClick methods below to their views.
        ButterKnife.bind(this, rootView)
        ViewUtil.slideFromRightDialog(activity, this)
        // Saved for addViewSection, which inflates rows after this method returns.
        mInflate = inflater
        return rootView
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // While the chip edit text has focus and the keyboard is visible, any layout change swaps
        // the results for the filter list, so the list stays on screen as the keyboard opens.
        listener = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val chipView = requireView().findViewById<ChipsView>(R.id.chipView)
                chipView?.apply {
                    if(editText?.isFocused == true){
                        if(Util.isKeyboardVisible(activity)){
                            llSearchEmptyList?.apply {
                                visibility = View.GONE
                            }
                            rlSearchResultNoSection?.apply {
                                visibility = View.GONE
                            }
                            sVSearchResult?.apply {
                                visibility = View.GONE
                            }
                            rCVSearchResultFilter?.apply {
                                visibility = View.VISIBLE
                            }
                        }
                    }
                }
            }
        }

        // Auto search fired after the typing pause. It does nothing if an explicit search already
        // started, and it always restarts at page 1.
        mInputFinishChecker = Runnable {
            if (!mIsClick) {
                mCurrentPage = 1
                getCandidateSearch(mCurrentPage)
                DebugLog.d(TAG, "Auto UserInterview")
            }
        }

        // The first filter load is a non-location load, so mPage starts at 1 and mMapListFilter is
        // built fresh.
        mPage = 1
        getFilterSearch(false)

        chipView?.editText?.isCursorVisible = true
        // One-shot listener: it removes itself on the first layout, records the chip view width
        // and sets the clear icon for any chips that are already present.
        chipView?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener{
            override fun onGlobalLayout() {
                if (isAdded) {
                    chipView?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                    widthCHip = chipView?.width ?: 0

                    if(mListTagSelect.size > 0) {
                        imgSearchClear?.apply {
                            visibility = View.VISIBLE
                        }
                    }else{
                        imgSearchClear?.apply {
                            visibility = View.GONE
                        }
                    }

                }
            }
        })

        chipView?.setChipsListener(object : ChipsView.ChipsListener {
            override fun onChipAdded(chip: ChipsView.Chip) {
                // Rebuilds mListTagSelect from every chip in the view rather than appending, so
                // its order follows the chips.
                mListTagSelect.clear()
                chipView?.apply {
                    chips?.apply {
                        for(chip in this) {
                            chip?.searchObject?.apply {
                                mListTagSelect.add(this)
                            }
                        }
                    }
                }

            }

            override fun onChipDeleted(chip: ChipsView.Chip) {
                DebugLog.d(TAG, "Chip: ${chip}")

                // Removes the first selected object whose name contains the deleted chip's name.
                // The loop stops right after removeAt, so it never indexes past the shortened
                // list.
                for (i in 0 until mListTagSelect.size) {
                    val searchObject = mListTagSelect[i]
                    if (searchObject.name.contains(
                            (chip?.searchObject?.name?:"")
                        ) && Util.checkPositionInList(i, mListTagSelect.toMutableList())
                    ) {
                        mListTagSelect.removeAt(i)
                        break
                    }
                }

                // Rebuilding the rows brings back the group of the deleted chip, since
                // getListSearchMore leaves out only groups whose key equals a selected object's
                // type.
                refreshDataMore(
                    mListLoadMore, false
                )

                // With no chips and no text left, the search hint is shown again.
                if (mListTagSelect.size <= 0
                    && StringUtils.isEmpty(chipView?.editText?.text?.toString())) {
                    chipView?.apply {
                        editText?.apply {
                            hint = ActivityUtil.getString(activity, R.string.search)
                        }
                    }
                }

            }

            override fun beforeTextChanged(text: CharSequence) {
                // Any edit switches from results back to the filter list.
                llSearchEmptyList?.apply {
                    visibility = View.GONE
                }
                rlSearchResultNoSection?.apply {
                    visibility = View.GONE
                }
                sVSearchResult?.apply {
                    visibility = View.GONE
                }
                rCVSearchResultFilter?.apply {
                    visibility = View.VISIBLE
                }
            }

            override fun onTextChanged(text: CharSequence) {
                // Cancelling here and posting again in afterTextChanged means the search runs
                // DELAY_AUTO_SEARCH after the last keystroke, not the first.
                mInputFinishChecker?.apply {
                    mHandler?.removeCallbacks(this)
                }

                // The clear icon shows while there is text or at least one chip.
                if(StringUtils.isEmpty(text?.toString())
                    && mListTagSelect.size <= 0){
                    imgSearchClear?.apply {
                        visibility = View.GONE
                    }
                }else{
                    imgSearchClear?.apply {
                        visibility = View.VISIBLE
                    }
                }
            }

            override fun afterTextChanged(text: CharSequence) {
                llSearchEmptyList?.apply {
                    visibility = View.GONE
                }
                rlSearchResultNoSection?.apply {
                    visibility = View.GONE
                }
                sVSearchResult?.apply {
                    visibility = View.GONE
                }

                rCVSearchResultFilter?.apply {
                    visibility = View.VISIBLE
                }
                // An auto search is scheduled only for text of two or more characters: "a"
                // schedules nothing, while "ab" searches 1800 ms after the last change.
                if (StringUtils.isNotEmpty(text?.toString())
                    && (text?.length ?: 0) > 1
                ) {
                    mInputFinishChecker?.apply {
                        mHandler?.postDelayed(
                            this,
                            DELAY_AUTO_SEARCH
                        )
                    }
                }
            }

            override fun onFocusEditText(hasFocus: Boolean) {
                if (hasFocus) {
                    Util.showKeyboard(activity)
                } else {
                    Util.hideKeyboard(activity)
                }
            }

            // Explicit search, for example from the keyboard action. It cancels the pending auto
            // search and marks mIsClick, then searches page 1 only when there is text or at least
            // one chip.
            override fun search(key: String) {
                mIsClick = true
                mCurrentPage = 1

                stopAutoSearch()
                mKeyMessage = key ?: ""
                if (StringUtils.isNotEmpty(key)
                    || (chipView?.chips?.size ?: 0) > 0
                ) {
                    getCandidateSearch(mCurrentPage)
                }
            }

            // A count of 0 lets getCandidateSearch hide an empty edit text.
            override fun detectNoChip(count: Int) {
                mCountChipOnLine = count
            }
        })
    }

    override fun onResume() {
        super.onResume()

        TrackingUtil.setCurrentScreen(
            activity,
            "UserInterview"
        )

        // Clears the explicit-search mark so that auto search works again after returning to this
        // screen.
        mIsClick = false

        // Position stored by callDetailInbox when a candidate was opened, read back so that
        // candidate can be removed from the results.
        var currentPostionSearch = -1
        preferences()?.apply {
            currentPostionSearch = getPostionSearch()
        }

        // When the remove-search flag is set and the stored position still fits mListCandidate,
        // that candidate is dropped and whichever list is visible is refreshed. The stored
        // position and flag are then reset, so the removal happens only once.
        if ((preferences()?.isRemoveSearch ?: false)
            && Util.checkPositionInList(currentPostionSearch, mListCandidate)) {
            mListCandidate.removeAt(currentPostionSearch)

            if (rlSearchResultNoSection?.visibility == View.VISIBLE) {
                mInboxAdapterNoSection?.setDataChange(mListCandidate)
            } else {
                rCVSearchResult?.apply {
                    // Recycled views are cleared before the sectioned adapter gets the shortened
                    // list.
                    recycledViewPool?.clear()
                }
                mInboxAdapter?.setDataChange(mListCandidate, true)
            }

            preferences()?.setPostionSearch(0)

            preferences()?.setIsRemoveSearch(false)
        }

        // Paired with the removal in onPause, so the keyboard listener is attached only while the
        // screen is resumed.
        view?.viewTreeObserver?.addOnGlobalLayoutListener(listener)

        if (!isTablet) {
            mainActivity()?.bringToFrontNoFooter()
        }
    }

    override fun onPause() {
        super.onPause()
        // A pending auto search must not fire while paused.
        stopAutoSearch()
        view?.viewTreeObserver?.removeOnGlobalLayoutListener(listener)
    }

    override fun onStart() {
        super.onStart()
        // On tablets the dialog takes 30% of the screen width at full height; a 1200 px wide
        // screen gives a 360 px dialog.
        if (isTablet) {
            val width = ViewUtil.getScreenWidth(activity) * 0.3
            dialog?.window?.setLayout(width.toInt(), WindowManager.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onDestroyView() {
        // Runs before super so the chip edit text still exists when the keyboard is hidden.
        Util.hideSoftKeyboard(activity, chipView?.editText)
        super.onDestroyView()
    }

    /**
     * Tapping "+N more" switches from the sectioned view to the flat list, which pages as it
     * scrolls. resetPaging keeps the loaded rows but sets the counters so that the next scroll
     * asks for page 2.
     */
    @Optional
    @OnClick(R.id.tvLoadMore)
    fun loadMore() {
        resetPaging()
        sVSearchResult?.apply {
            visibility = View.GONE
        }

        rlSearchResultNoSection?.apply {
            visibility = View.VISIBLE
        }

        rCVSearchResultFilter?.apply {
            visibility = View.GONE
        }

        tvLoadMore?.apply {
            visibility = View.GONE
        }

    }

    /**
     * Clears the typed text, removes every selected chip from the view, empties mListTagSelect and
     * rebuilds the filter rows so all groups reappear.
     */
    @Optional
    @OnClick(R.id.imgSearchClear)
    fun clearText() {
        chipView?.clearText()
        for (searchObject in mListTagSelect) {
            requireView().findViewById<ChipsView>(R.id.chipView)?.removeChipBy(
                searchObject
            )
        }
        mListTagSelect.clear()
        refreshDataMore(
            mListLoadMore, false
        )
        chipView?.editText?.requestFocus()

        imgSearchClear?.visibility = View.GONE
    }

    @Optional
    @OnClick(R.id.tvCancel)
    fun cancel() {
        back()
    }

    /**
     * Removes the pending auto-search runnable from mHandler, if any.
     */
    private fun stopAutoSearch(): Unit {
        mInputFinishChecker?.apply {
            mHandler?.removeCallbacks(this)
            DebugLog.d(TAG, "Remove Auto UserInterview")
        }
    }

    /**
     * Closes the screen through the activity's back handling after hiding the keyboard and
     * cancelling auto search, then clears the reload-menu flag in preferences.
     */
    private fun back(): Unit {
        Util.hideKeyboard(activity)
        stopAutoSearch()
        activity?.onBackPressed()
        preferences()?.apply {
            setIsReloadMenu(false)
        }
    }

    /**
     * Attaches mSearchAdapter to the filter list with a new layout manager and makes this fragment
     * its click listener. updateUIFilter calls it after each filter load, so a newly created
     * adapter is attached too.
     */
    private fun setListenerEditText() {
        val linearLayoutManager =
            WrapContentLinearLayoutManager(
                activity,
                LinearLayoutManager.VERTICAL, false
            )
        rCVSearchResultFilter?.apply {
            layoutManager = linearLayoutManager
            adapter = mSearchAdapter
        }
        mSearchAdapter?.setClickListener(this)

    }

    /**
     * Rebuilds the filter rows from mMapListFilter, leaving out selected groups and applying the
     * expand state in searchObjects. In location mode with mPage above 2 (a further location page
     * has been merged), it scrolls back to the tapped row after the list lays out.
     */
    private fun refreshDataMore(
        searchObjects: MutableList<SearchObject>?,
        isLocation: Boolean
    ) {
        mListSearch = getListSearchMore(
            mMapListFilter, mListTagSelect, searchObjects , isLocation
        )

        mSearchAdapter?.setDataChange(mListSearch)
        if (isLocation
            && mPage > 2) {
            rCVSearchResultFilter?.apply {
                post {
                    rCVSearchResultFilter?.apply {
                        scrollToPosition(mCurrentPostion)
                    }
                }
            }

        }
    }

    /**
     * Opens the detail of the tapped candidate in the detail container, unless a
     * LeadDetailFragment is already shown there. The position is saved to preferences before the
     * one-second debounce check, so a debounced tap still stores it. onResume later uses it to
     * remove the candidate.
     */
    private fun callDetailInbox(position: Int) {
        val fragment: Fragment? =
            activity?.supportFragmentManager?.findFragmentById(R.id.layout_detail)

        if (fragment == null || fragment !is LeadDetailFragment) {
            if (position >= 0
                && position < mListCandidate.size
            ) {

                preferences()?.apply {
                    this.setPostionSearch(position)
                }

                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) return
                mLastClickTime = SystemClock.elapsedRealtime()

                val item = mListCandidate[position]
                val candidateID = NumberUtil.convertLongSafe(item.id)
                val menuData: MenuData? = preferences()?.menuData
                menuData?.apply {
                    // An unsubscribed candidate goes to the unsubscribed menu with its count and
                    // status. Otherwise the menu position comes from the candidate's status, and
                    // the when below picks the count and background for that menu; other positions
                    // keep count 0 and the default background.
                    var status = NumberUtil.intValueNull(mListCandidate[position].status)
                    val isUnsubscribed = Util.isTrue(item.unsubscribed)
                    var countCandidate = 0
                    var typeMenu = R.drawable.bg_menu_others
                    if (isUnsubscribed) {
                        mMenuObject?.position = AppParams.MenuItem.MENU_UNSUBSCRIBED.value
                        mMenuObject?.name = ActivityUtil.getString(
                            context,
                            R.string.unsubscribed
                        )
                        countCandidate = NumberUtil.intValueNull(menuData.unsubscribedCount)
                        status = AppParams.MenuStatus.MENU_UNSUBSCRIBED_STATUS.value
                    } else {
                        mMenuObject?.position =
                            FragmentUtil.inboxType(status, isUnsubscribed)
                        mMenuObject?.name = FragmentUtil.inboxTypeName(context, status)

                        when (mMenuObject?.position) {
                            AppParams.MenuItem.MENU_SCHEDULE.value -> {
                                countCandidate =
                                    NumberUtil.convertIntSafe(menuData.interview?.toString())
                                typeMenu = R.drawable.bg_menu_interview
                            }
                            AppParams.MenuItem.MENU_INBOX.value -> {
                                menuData.status?.inbox?.let { countCandidate = it }
                                typeMenu = R.drawable.bg_menu_inboxs
                            }
                            AppParams.MenuItem.MENU_LIKE.value -> {
                                menuData.status?.liked?.let { countCandidate = it }
                                typeMenu = R.drawable.bg_menu_like
                            }
                            AppParams.MenuItem.MENU_ARCHIVE.value -> {
                                menuData.status?.archived?.let { countCandidate = it }
                                typeMenu = R.drawable.bg_menu_archive
                            }
                            AppParams.MenuItem.MENU_INCOMPLETE.value -> {
                                menuData.status?.incomplete?.let { countCandidate = it }
                                typeMenu = R.drawable.bg_menu_incomplete
                            }
                            AppParams.MenuItem.MENU_SPAM.value -> {
                                menuData.status?.spam?.let { countCandidate = it }
                                typeMenu = R.drawable.bg_menu_spam
                            }
                        }
                    }

                    mMenuObject?.count = countCandidate
                    mMenuObject?.typeMenu = typeMenu
                    mMenuObject?.status = status

                    mMenuObject?.let {
                        val mFragmentDetail =
                            LeadDetailFragment.newInstance(
                                it,
                                candidateID,
                                true
                            )

                        mainActivity()?.callFragmentOnActivityByResId(
                            mFragmentDetail,
                            true, R.id.layout_detail
                        )
                    }
                }
            }
        }
    }

    /**
     * Flattens the filter map into adapter rows: a HEADER row, CONTENT rows, an optional MORE row
     * and a LINE row per group. Groups with an empty key, or whose key equals a selected object's
     * type, are skipped. Non-location groups show three values plus "+N more", where N is the size
     * minus 3 (5 values give "+2 more"). An expanded group shows every value followed by a "see
     * less." row. Location groups (key has "job" but not "job_name") count the rest against
     * mCountLocation.
     */
    private fun getListSearchMore(
        listMap: Map<String, List<KeyValueObject>>?,
        searchObject: List<SearchObject>?,
        searchObjectLoadMores: List<SearchObject>?,
        isLocation: Boolean
    ): ArrayList<SearchObject> {
        val listSearchObject = ArrayList<SearchObject>()
        val iterator = listMap?.entries?.iterator()
        while (iterator != null && iterator.hasNext()) {
            val entry = iterator.next() as? Map.Entry<*, *>
            val key: String = entry?.key?.toString() ?: ""
            // Location group test: a key that contains "job" but not "job_name", such as
            // "fjob_loc_id".
            val isHasJob = key.contains("job") && !key.contains("job_name")

            var isLoadSearch = false

            searchObject?.let { it ->
                for (item in it) {
                    if (item?.type == key) {
                        isLoadSearch = true
                    }
                }
            }

            // isLoadSearch is true when a selected chip belongs to this group, which hides the
            // whole group.
            if (StringUtils.isNotEmpty(key) && !isLoadSearch) {
                @Suppress("UNCHECKED_CAST")
                var value = entry?.value as? List<KeyValueObject?>
                if (value != null) {
                    // Non-location values are sorted by key. For status and unsubscribed groups
                    // with two or more values, the first two are then swapped, so the
                    // second-smallest key is listed first.
                    if (!isHasJob) {
                        value = value.sortedBy { it?.key }

                        if ((key.contains("unsubscribed") || key.contains("status"))
                            && value.size > 1) {
                            value.sortedBy { it?.key }
                            Collections.swap(value, 1, 0)
                        }
                    }

                    listSearchObject.add(
                        SearchObject(
                            key, "", key,
                            "", SearchObject.HEADER.toString()
                        )
                    )

                    var isHasLoadMore = false

                    for (i in 0 until value.size) {
                        val keyValue = value[i]

                        // The expand state comes from the last entry in searchObjectLoadMores with
                        // this group's type; with no entry the group is collapsed.
                        searchObjectLoadMores?.let { it ->
                            for (item in it) {
                                if (item != null && key == item.type) {
                                    isHasLoadMore = item.isLoadMore
                                }
                            }
                        }

                        listSearchObject.add(
                            SearchObject(
                                key, "$key:${keyValue?.key}",
                                keyValue?.key ?: "",
                                keyValue?.value ?: "",
                                SearchObject.CONTENT.toString()
                            )
                        )
                        if (isHasJob) {
                            // Records how many location values are loaded, used for the remaining
                            // count below and by onLoadMoreClick.
                            mCountLocationItem = value.size

                            // Location mode, not expanded: every loaded value is shown, and after
                            // the last one either "+N more" appears, with N the server count minus
                            // the loaded count (120 and 50 give "+70 more"), or a "see less." row
                            // when nothing remains.
                            if (isLocation
                                && !mIsLoadMoreLocation) {
                                val remaining = mCountLocation - mCountLocationItem

                                if (!isHasLoadMore
                                    && i == value.size - 1) {
                                    if (remaining > 0) {
                                        val result = String.format(
                                            ActivityUtil.getString(context, R.string.s_more),
                                            remaining
                                        )

                                        listSearchObject.add(
                                            SearchObject(
                                                key, "$key:${keyValue?.key}",
                                                keyValue?.key ?: "", "+$result",
                                                SearchObject.MORE.toString()
                                            )
                                        )
                                    } else {
                                        val name =
                                            ActivityUtil.getString(context, R.string.see_less) + ActivityUtil.getString(context, R.string.dot)
                                        listSearchObject.add(
                                            SearchObject(
                                                key, "", "",
                                                name, SearchObject.MORE.toString(), isHasLoadMore
                                            )
                                        )
                                    }
                                }

                            } else if (mPage >= 2 && !mIsLoadMoreLocation) {
                                val remaining = mCountLocation - mCountLocationItem
                                if (!isHasLoadMore
                                    && i == value.size - 1) {
                                    if (remaining > 0) {
                                        listSearchObject.add(
                                            SearchObject(
                                                key, "$key:${keyValue?.key}",
                                                keyValue?.key ?: "",
                                                "+" + String.format(
                                                    ActivityUtil.getString(context, R.string.s_more),
                                                    remaining
                                                ), SearchObject.MORE.toString()
                                            )
                                        )
                                    } else {
                                        val name =
                                            ActivityUtil.getString(context, R.string.see_less) + ActivityUtil.getString(context, R.string.dot)
                                        listSearchObject.add(
                                            SearchObject(
                                                key, "", "",
                                                name, SearchObject.MORE.toString(), isHasLoadMore
                                            )
                                        )
                                    }
                                }

                            } else {
                                // Collapsed location group: three values, then "+N more" with N
                                // taken from the server counter minus 3, so a count of 40 shows
                                // "+37 more" whatever the loaded size.
                                if (i == 2) {
                                    val remaining = mCountLocation - 3
                                    if (remaining > 0) {
                                        listSearchObject.add(
                                            SearchObject(
                                                key, "$key:${keyValue?.key}",
                                                keyValue?.key ?: "",
                                                "+" + String.format(
                                                    ActivityUtil.getString(context, R.string.s_more),
                                                    remaining
                                                ), SearchObject.MORE.toString()
                                            )
                                        )
                                    }
                                    break
                                }

                            }
                        } else if (!isHasLoadMore
                            && i == 2) {
                            val remaining = value.size - 3

                            if (remaining > 0) {
                                listSearchObject.add(
                                    SearchObject(
                                        key, "$key:${keyValue?.key}",
                                        keyValue?.key ?: "",
                                        "+" + String.format(
                                            ActivityUtil.getString(context, R.string.s_more),
                                            remaining
                                        ), SearchObject.MORE.toString()
                                    )
                                )
                            }
                            break
                        }
                    }

                    // An expanded location group gets a "see less." row unless its last row
                    // already holds the last space-separated word of the s_more text, meaning a
                    // "more" row ended the list.
                    if (isHasJob) {
                        var size = listSearchObject.size
                        val result =
                            ActivityUtil.getString(context, R.string.s_more)
                                .split(" ")
                                .toTypedArray()
                        val stringResult =
                            if (result.isNotEmpty()) {
                                result[result.size - 1]
                            } else {
                                ""
                            }

                        if (isHasLoadMore
                            && size > 0
                        ) {
                            size--
                            if (!listSearchObject[size].value.contains(stringResult)) {
                                val name =
                                    ActivityUtil.getString(context, R.string.see_less) + ActivityUtil.getString(
                                        context,
                                        R.string.dot
                                    )

                                listSearchObject.add(
                                    SearchObject(
                                        key, "", "",
                                        name, SearchObject.MORE.toString(), isHasLoadMore
                                    )
                                )
                            }
                        }
                    } else if (isHasLoadMore
                        && value.size > 3
                    ) {
                        listSearchObject.add(
                            SearchObject(
                                key, "", "",
                                ActivityUtil.getString(context, R.string.see_less) + ActivityUtil.getString(
                                    context,
                                    R.string.dot
                                ), SearchObject.MORE.toString(), isHasLoadMore
                            )
                        )
                    }

                    // Each collapsed location build in location mode advances mPage, so the next
                    // "more" tap asks the server for the following page.
                    if (!mIsLoadMoreLocation
                        && isLocation
                        && isHasJob) {
                        if (mPage > 0) {
                            mPage++
                        }
                    }

                    listSearchObject.add(
                        SearchObject(
                            key, "", key,
                            "", SearchObject.LINE.toString()
                        )
                    )
                }
            }
        }
        return listSearchObject
    }

    /**
     * Parses the filter response: counters.location sets mCountLocation, and the filters object
     * goes through jsonToMap into prefixed keys. A non-location load starts mMapListFilter over. A
     * location load appends its values to the existing location group and refreshes with the
     * current expand state. Any missing field or cast failure is caught by the outer catch and
     * logged, leaving the screen unchanged.
     */
    private fun updateUIFilter(res: JsonObject?, isLocation: Boolean) {
        try {
            if (res != null) {
                val counterEl: JsonElement = res.get("counters")
                val jsonObjectCounter: JsonObject = counterEl.asJsonObject
                val listFIlterEl: JsonElement = res.get("filters")
                val jsonObjectFilter: JsonObject = listFIlterEl.asJsonObject
                if (jsonObjectCounter != null) {
                    mCountLocation = jsonObjectCounter["location"].asInt
                }
                if (!isLocation) mMapListFilter = TreeMap()
                var map: MutableMap<String, Any>? = null
                try {
                    val jsonObject = JSONObject(jsonObjectFilter.toString())
                    map = jsonToMap(jsonObject)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                if (map == null) return
                mListFilterLocation.clear()
                var tempStr = ""

                val iterator: MutableIterator<MutableMap.MutableEntry<String, Any>> =
                    map.entries.iterator()
                while (iterator.hasNext()) {
                    val entry: MutableMap.MutableEntry<String, Any> = iterator.next()
                    // The group is the text before ":" in the prefixed key, for example
                    // "bstage_name" from "bstage_name:3". Keys without ":" fall into the "" group,
                    // which getListSearchMore skips.
                    val arr = entry.key?.toString()?.split(":")?.toTypedArray()
                    val value = entry.value?.toString() ?: ""
                    var key = ""
                    if (arr != null && arr.size > 1) {
                        key = entry.key?.toString()?.split(":")?.toTypedArray()!![0]
                    }

                    // Unsubscribed values are merged into the status group. Both keys get the "a"
                    // prefix, so "aunsubscribed" becomes "astatus".
                    if (key.contains("unsub")) {
                        key = "astatus"
                    }
                    mMapListFilter?.apply {
                        if (!containsKey(key)) {
                            put(key, LinkedList<KeyValueObject>())
                        }

                        // Location values are held back and added after the loop in sorted order.
                        // tempStr records the last location group key seen, which receives them.
                        if (key.contains("job")
                            && !key.contains("job_name")
                        ) {
                            mListFilterLocation.add(
                                KeyValueObject(
                                    value,
                                    entry?.key?.toString() ?: ""
                                )
                            )
                            tempStr = key
                        } else if (this.containsKey(key)) {
                            this[key]!!.add(
                                KeyValueObject(
                                    value,
                                    entry?.key?.toString() ?: ""
                                )
                            )
                        }
                    }
                    iterator.remove()
                }

                // Sorted by their value field when there are at least two, then appended, so later
                // pages add to the values already in the group.
                if (mListFilterLocation.size > 0) {
                    if (mListFilterLocation.size > 1) mListFilterLocation.sortBy { it.value }
                    mMapListFilter?.apply {
                        if (this.containsKey(tempStr)) {
                            this[tempStr]!!.addAll(
                                mListFilterLocation
                            )
                        }
                    }
                }

                if (isLocation) {
                    refreshDataMore(
                        mListLoadMore, true
                    )

                } else {
                    // A fresh load shows every group collapsed, with nothing selected, in a new
                    // SearchAdapter.
                    mListSearch = getListSearchMore(
                        mMapListFilter, null, null, false
                    )

                    mSearchAdapter = SearchAdapter(context, mListSearch)
                }
                setListenerEditText()
                if (isTablet) Util.hideKeyboard(activity)

                // Scrolling the filter list hides the keyboard.
                requireView().findViewById<RecyclerView>(R.id.rCVSearchResultFilter)?.addOnScrollListener(
                    object : RecyclerView.OnScrollListener() {
                        override fun onScrollStateChanged(
                            recyclerView: RecyclerView,
                            newState: Int
                        ) {
                            super.onScrollStateChanged(
                                recyclerView,
                                newState
                            )
                            Util.hideKeyboard(activity)
                        }

                    })

                DebugLog.d(
                    TAG,
                    res.toString()
                )
            }

        } catch (e: java.lang.Exception) {
            DebugLog.d(
                TAG,
                e.message ?: ""
            )
        }
    }

    /**
     * Shows one page of results: it hides the loading views, sets the count labels, rebuilds the
     * section views and appends the page to mListCandidate. It then picks the sectioned or the
     * flat layout, and rebuilds both inbox adapters and the pagination listener over the shared
     * list.
     */
    private fun updateUISearch(res: Search) {
        mainActivity()?.removeSetLoading()
        Util.hideLoading(llLoading, loadingView)
        mIsClick = false
        tvMenuSectionCount?.visibility = View.GONE
        tvLoadMore?.visibility = View.GONE
        tvMenuNoSectionCount?.visibility = View.GONE

        // The labels read "N results" only above 10 results, and the load-more label shows the
        // total minus 5. For 23 results that is "23 results" and "+18 more"; for 5 or fewer no
        // load-more label appears.
        val totalCandidate: Int = res.candidates?.totalItem ?: 0
        val currentItemCount = totalCandidate - 5

        if (totalCandidate > 10) {
            tvMenuSectionCount?.apply {
                visibility = View.VISIBLE
                text =
                    "$totalCandidate " + ActivityUtil.getString(this@SearchFragment.context, R.string.results)
            }
            tvMenuNoSectionCount?.apply {
                visibility = View.VISIBLE;
                text =
                    "$totalCandidate " + ActivityUtil.getString(this@SearchFragment.context, R.string.results)
            }
        }

        if (currentItemCount > 0) {
            tvLoadMore?.apply {
                visibility = View.VISIBLE
                this.text = "+" + String.format(
                    ActivityUtil.getString(this@SearchFragment.context, R.string.s_more),
                    currentItemCount
                )
            }
        }

        llSearchSections?.apply {
            this.removeAllViews()
        }

        if (res.sections != null
            && res.sections?.size!! > 0
        ) {
            addViewSection(res.sections, mKeyMessage)
        }

        // A page with fewer than PER_PAGE items, for example 12, marks the last page; the items
        // are appended because page 1 already cleared the list.
        res.candidates?.items?.apply {
            mIsLastPage = size < PER_PAGE
            mListCandidate.addAll(this)
        }

        llSearchEmptyList?.apply {
            visibility = View.GONE
        }
        rCVSearchResultFilter?.apply {
            visibility = View.GONE
        }
        // Section views, when any exist, select the scrollable sectioned layout; otherwise the
        // flat paged list is shown.
        if ((llSearchSections?.childCount ?: 0) > 0) {
            sVSearchResult?.apply {
                visibility = View.VISIBLE
            }

            rCVSearchResult?.apply {
                visibility = View.VISIBLE
            }

            rlSearchResultNoSection?.apply {
                visibility = View.GONE
            }
        } else {
            sVSearchResult?.apply {
                visibility = View.GONE
            }

            rCVSearchResult?.apply {
                visibility = View.GONE
            }

            rlSearchResultNoSection?.apply {
                visibility = View.VISIBLE
            }
        }

        if (mListCandidate.size > 0) {
            llSearchSectionName?.apply {
                visibility = View.VISIBLE
            }

            viewSectionLine?.apply {
                visibility = View.VISIBLE
            }
        } else {
            llSearchSectionName?.apply {
                visibility = View.GONE
            }

            viewSectionLine?.apply {
                visibility = View.GONE
            }
            // With no candidates and no sections, the empty state is shown and the method returns
            // before any adapter is built.
            if ((llSearchSections?.childCount ?: 0) <= 0) {
                llSearchEmptyList?.apply {
                    visibility = View.VISIBLE
                }
                return
            }
        }


        mInboxAdapter = InboxAdapter(
            context,
            mListCandidate,
            AppParams.MenuItem.MENU_REFERREDBY.value,
            preferences()?.currentLeadID ?: 0L,
            isTablet, true, mKeyMessage
        )

        rCVSearchResult?.apply {
            layoutManager = WrapContentLinearLayoutManager(
                activity,
                LinearLayoutManager.VERTICAL, false
            )
            adapter = mInboxAdapter
            isNestedScrollingEnabled = false
            setHasFixedSize(true)
            setAnimation(null)
        }

        // Sectioned taps: on tablet the candidate goes to the shared listener and the dialog stays
        // open; on phone the detail opens through callDetailInbox.
        mInboxAdapter?.setOnItemClick(object : InboxAdapter.OnItemClick {
            override fun onItemSelectClick(position: Int) {
                if (isTablet) {
                    if (mOnSearchListener != null
                        && position >= 0
                        && position < mListCandidate.size
                    ) {
                        val item = mListCandidate[position]
                        item?.apply {
                            mOnSearchListener?.onItemSearchTabletClick(item)
                        }
                    }
                } else {
                    callDetailInbox(position)
                }
            }

        })

        mInboxAdapterNoSection = InboxAdapter(
            context,
            mListCandidate,
            AppParams.MenuItem.MENU_REFERREDBY.value,
            preferences()?.currentLeadID ?: 0L,
            isTablet,
            false, mKeyMessage
        )

        val linearLayoutManager = WrapContentLinearLayoutManager(
            activity, LinearLayoutManager.VERTICAL, false
        )

        rCVSearchResultNoSection?.apply {
            layoutManager = linearLayoutManager
            adapter = mInboxAdapterNoSection
            setHasFixedSize(true)
            setAnimation(null)
        }

        // Restores the scroll position recorded before the last page request, because a new
        // adapter starts at the top.
        try {
            rCVSearchResultNoSection?.apply {
                scrollToPosition(mLastPosition)
            }
        } catch (e: Exception) {

        }

        mInboxAdapterNoSection?.setOnItemClick(object : InboxAdapter.OnItemClick {
            override fun onItemSelectClick(position: Int) {
                // Flat-list taps on tablet dismiss the dialog first and then pass the candidate to
                // the shared listener.
                if (isTablet) {
                    FragmentUtil.dismiss(this@SearchFragment)

                    if (mOnSearchListener != null
                        && position >= 0
                        && position < mListCandidate.size
                    ) {
                        val item = mListCandidate[position]
                        item?.apply {
                            mOnSearchListener?.onItemSearchTabletClick(
                                item
                            )
                        }
                    }
                } else {
                    callDetailInbox(position)
                }
            }

        })

        // Clearing first keeps the listeners from adding up, since this runs on every result page.
        rCVSearchResultNoSection?.clearOnScrollListeners()
        rCVSearchResultNoSection?.addOnScrollListener(object :
            PaginationScrollListener(linearLayoutManager) {
            override fun onScroll() {
                mainActivity()?.showLoadingSetValue()
            }

            override fun endScroll() {
                mainActivity()?.hideLoadingSetValue()
            }

            // Asks for the next page only when the row count changed since the last call. With 20
            // rows and mCountEnd at 0, page 2 is requested and mCountEnd becomes 20; a second
            // trigger before new rows arrive sees 20 again and does nothing.
            override fun loadMoreItems() {
                val itemCount = linearLayoutManager.itemCount
                if (mCountEnd != itemCount) {
                    mLastPosition =
                        linearLayoutManager.findLastVisibleItemPosition()
                    mCurrentPage++
                    getCandidateSearch(mCurrentPage)
                }
                mCountEnd = itemCount
            }

            override fun isLastPage(): Boolean {
                return mIsLastPage
            }

            override fun isLoading(): Boolean {
                return mIsLoadingMore
            }

            override fun getTotalPageCount(): Int {
                return PER_PAGE
            }

        })

        rCVSearchResultNoSection?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(
                    recyclerView,
                    newState
                )
                Util.hideKeyboard(activity)
            }

        })

        sVSearchResult?.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
            Util.hideKeyboard(activity)
        })

        mIsLoadingMore = false
        DebugLog.d(TAG, res.toString())
    }

    /**
     * Returns the paging counters to their start without touching mListCandidate.
     */
    private fun resetPaging() {
        mIsLoadingMore = false
        mIsLastPage = false
        mCurrentPage = 1
        mCountEnd = 0
    }

    /**
     * Requests the filter list, or with isLocation true one more page of location values at mPage,
     * and shows loading meanwhile. The observer is created once and reused. The request is sent
     * only when headers exist.
     */
    private fun getFilterSearch(isLocation: Boolean) {
        mIsLoaction = isLocation
        mainActivity()?.setLoading()
        Util.showLoading(llLoadingView, loadingView)
        sVSearchResult?.visibility = View.GONE
        rlSearchResultNoSection?.visibility = View.GONE
        rCVSearchResult?.visibility = View.GONE
        rCVSearchResultFilter?.visibility = View.VISIBLE


        // The ids are sent as strings; a missing id or preference becomes the text "null".
        val companyId = preferences()?.currentCompany?.id?.toString() + ""
        val userId: String =
            preferences()?.currentUser?.user?.userID?.toString() + ""

        val params = HashMap<String, Any?>().apply {
            this["user_id"] = userId
            this["company_id"] = companyId
            this["is_mobile"] = 1
            this["limit"] = LIMIT_PAGE
            if(isLocation){
                this["kind"] = "location"
                this["page"] = "" + mPage.toString()
            }

        }
        val headers = preferences()?.headers
        if (searchViewModel == null) {
            searchViewModel =
                ViewModelProvider(this).get(SearchViewModel::class.java)
        }
        if (observerJson == null) {
            observerJson = object : Observer<JsonObject> {
                override fun onChanged(res: JsonObject?) {
                    if (Util.isNotNull(res)) {
                        if (isAdded) {
                            Util.hideLoading(llLoadingView, loadingView)
                            mainActivity()?.removeSetLoading()
                            updateUIFilter(res, mIsLoaction)
                        }
                    }
                }
            }
        }
        if (headers != null) {
            searchViewModel!!.getFilterList(headers, params).observeForever(observerJson!!)
        }
    }

    /**
     * Builds and sends the candidate search for page offSet. Page 1 or lower clears mListCandidate
     * and starts a new generation. Each chip's value is split on ":" with its one-letter sort
     * prefix dropped, so "bstage_name:7" sends stage_name=7, and the first chip's group also goes
     * out as first_prefix. Two chips of the same group share one parameter name, so the later
     * one's value is sent.
     */
    private fun getCandidateSearch(offSet: Int) {
        Util.hideKeyboard(activity)
        mainActivity()?.setLoading()
        Util.showLoading(llLoadingView, loadingView)
        val handler = Handler(Looper.getMainLooper())
        // Focus is cleared 100 ms later on a new main-thread handler, after this call has hidden
        // the keyboard.
        handler.postDelayed(Runnable {
            chipView?.editText?.clearFocus()
        }, 100)

        if (mCountChipOnLine == 0) {
            if (StringUtils.isEmpty(chipView?.editText?.text?.toString())) {
                chipView?.editText?.visibility = View.GONE
            }
        }
        rCVSearchResultFilter?.visibility = View.GONE
        if (offSet <= 1) {
            mListCandidate.clear()
            mSearchGeneration++
        }
        val companyId: String =
            preferences()?.currentCompany?.id.toString() + ""
        val listTag: MutableList<KeyValueObject> = ArrayList()

        for (searchObject in mListTagSelect) {
            val parts =
                searchObject.value.split(":")
                    .toTypedArray()
            if (parts.size > 1) {
                listTag.add(
                    KeyValueObject(
                        parts[0].substring(1),
                        parts[1]
                    )
                )
            }
        }
        val params = HashMap<String, Any?>().apply {
            this["company_id"] = companyId
            this["per_page"] = "" + PER_PAGE.toString()
            this["page"] = "" + offSet.toString()
            if (Util.isTrue(preferences()?.companySuper?.companySettings?.oliviaHireOn)) {
                this["lead_type"] = "all-candidates"
            }
            // The typed text is sent as q and kept in mKeyMessage for highlighting the results.
            this["q"] = (chipView?.editText?.text?.toString()
                ?: "")
                    .also { mKeyMessage = it }
            if (listTag.size > 0) {
                this["first_prefix"] = listTag[0].key
            }
            listTag.forEach {
                this[it.key] = it.value
            }
        }
        val headers = preferences()?.headers
        if (searchViewModel == null) {
            searchViewModel =
                ViewModelProvider(this).get(SearchViewModel::class.java)
        }
        if (observerSeacrh == null) {
            observerSeacrh = object : Observer<Search> {
                override fun onChanged(search: Search) {
                    if (Util.isNotNull(search) && isAdded) {
                        Util.hideLoading(llLoadingView, loadingView)
                        mainActivity()?.removeSetLoading()
                        updateUISearch(search)
                    }
                }
            }
        }
        // Snapshot for the check below: a page-2 request made in generation 3 is dropped when a
        // new search has moved the counter to 4.
        val generation = mSearchGeneration
        if (headers != null) {
            // A page asked before a newer first page is dropped, as that search cleared the list.
            searchViewModel!!.getSearchList(headers, params).observeForever { if (generation == mSearchGeneration) observerSeacrh!!.onChanged(it) }
        }
    }

    /**
     * Rebuilds the section views sorted by name. Each section lists its items with the match
     * highlighted and a candidate count, which reads "candidates" in lower case above 1 and
     * "candidate" otherwise, so 0 also shows "0 candidate".
     */
    private fun addViewSection(list: List<Section?>?, keySearch: String?) {
        val list = list?.sortedBy { it?.name }
        llSearchSections?.removeAllViews()
        if (list != null
            && list.isNotEmpty()
        ) {
            for (i in list.indices) {
                val section = list[i]
                val vSection: View? =
                    mInflate?.inflate(R.layout.item_search_sections, null)
                val tvSearchResultSection: TextView? =
                    vSection?.findViewById<View>(R.id.tvSearchResultSection) as? TextView
                val llSearchSectionChild: LinearLayout? =
                    vSection?.findViewById<View>(R.id.llSearchSectionChild) as? LinearLayout

                tvSearchResultSection?.text = section?.name

                llSearchSectionChild?.removeAllViews()

                if (section?.items != null
                    && section.items?.isNotEmpty()!!
                ) {
                    section.items?.let {
                        for (j in it.indices) {
                            val item = it[j]
                            val vSearchSectionChild: View? =
                                mInflate?.inflate(
                                    R.layout.item_search_section_child,
                                    null
                                )
                            val tvSearchSectionName: TextView? =
                                vSearchSectionChild?.findViewById<View>(R.id.tvSearchSectionName) as? TextView
                            val tvSearchCandidate: TextView? =
                                vSearchSectionChild?.findViewById<View>(R.id.tvSearchSetionCandidate) as? TextView

                            tvSearchSectionName?.setText(
                                WordUtils.highlightText(
                                    context,
                                    keySearch,
                                    Util.removeTagHtml(item?.name)
                                )
                                , TextView.BufferType.SPANNABLE
                            )

                            tvSearchCandidate?.text =
                                if ((item?.candidateCount ?: 0) > 1)
                                    item?.candidateCount.toString() + " " +
                                    ActivityUtil.getString(context, R.string.candidates).lowercase(
                                        Locale.ROOT
                                    )
                                else item?.candidateCount.toString() + " " +
                                        ActivityUtil.getString(context, R.string.candidate)

                            // Tapping a section item replaces the whole selection with one chip
                            // for it. Section key "stage_name" and value 7 give type "bstage_name"
                            // and value "bstage_name:7", which getCandidateSearch sends as
                            // stage_name=7.
                            vSearchSectionChild?.setOnClickListener { _ ->
                                for (searchObject in mListTagSelect) {
                                    requireView().findViewById<ChipsView>(R.id.chipView)
                                        ?.removeChipBy(searchObject)
                                }
                                requireView().findViewById<ChipsView>(R.id.chipView)
                                    ?.clearText()
                                mKeyMessage = ""
                                mListTagSelect.clear()

                                val key = Util.removeTagHtml(item?.name)
                                val tempStr = returnTempStr(section.key) + section.key

                                val searchObject = SearchObject(tempStr,
                                    "$tempStr:$key", key,
                                    "$tempStr:" + item?.value,"0"
                                )
                                DebugLog.d(TAG, searchObject.name)

                                chipView?.addChip(searchObject,false)
                                refreshSelectChip(searchObject)

                                refreshDataMore(
                                    mListLoadMore, false
                                )
                            }

                            llSearchSectionChild?.addView(vSearchSectionChild)
                        }
                    }

                }
                val layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                layoutParams.weight = 1.0f

                llSearchSections?.addView(vSection)
            }
        }
    }

    /**
     * Drops the saved expand state of every group whose type contains the chosen chip's type, and
     * marks location mode as expanded when the chip is a location value.
     */
    private fun refreshSelectChip(
        searchObject: SearchObject
    ) {
        val listPositionRemove = ArrayList<Int>()
        val isCheckLocation = false

        try {
            if (mListLoadMore.size > 0) {
                for (i in 0 until mListLoadMore.size) {
                    if (mListLoadMore[i].type.contains(searchObject.type)) {
                        listPositionRemove.add(i)
                    }
                }
                for (i in listPositionRemove.indices) {
                    // Subtracting i accounts for the rows already removed: indices [1, 3] remove
                    // row 1 and then row 2, which was row 3.
                    mListLoadMore.removeAt(listPositionRemove[i] - i)
                }
            }

        }catch (e : Exception){

        }

        mIsLoadMoreLocation =
            (searchObject.type.contains("job")
                    && !searchObject.type.contains("job_name")) || isCheckLocation
    }

    /**
     * Adds the tapped filter row as a chip, drops its group's expand state and rebuilds the rows.
     * An out-of-range position is ignored.
     */
    override fun onItemSearchClick(position: Int) {
        if (Util.checkPositionInList(position, mListSearch)) {
            mCurrentPage = 1
            val searchObject = mListSearch[position]

            DebugLog.d("", searchObject.name)

            chipView?.addChip(searchObject,false)
            refreshSelectChip(searchObject)

            refreshDataMore(
                mListLoadMore, false
            )
        }
    }

    /**
     * Handles a "more" or "see less" tap. For the location group, once mPage is past 1 and fewer
     * values are loaded than the server counts, it fetches the next location page and remembers
     * the row to scroll back to. Otherwise it stores the tapped row as its group's expand state,
     * replacing the previous one, and rebuilds. The first location tap takes this path, raising
     * mPage to 2 so that the next tap fetches page 2.
     */
    override fun onLoadMoreClick(postion: Int, searchObject: SearchObject) {
        val isHasLocative =
            (searchObject.type.contains("job")
                    && !searchObject.type.contains("job_name"))

        if (!mIsLoadMoreLocation
            && isHasLocative
            && mPage > 1
            && mCountLocationItem < mCountLocation
        ) {
            mCurrentPostion = postion
            getFilterSearch(isHasLocative)
        } else {
            if (isHasLocative) {
                if (mCountLocationItem < mCountLocation) searchObject.isLoadMore =
                    false
                // Tapping "see less" sets expanded location mode; tapping "+N more" clears it.
                mIsLoadMoreLocation = searchObject.value.contains(
                    ActivityUtil.getString(context, R.string.see_less)
                )
            }

            try {
                if (mListLoadMore.size > 0) {
                    for (i in mListLoadMore.indices) {
                        if (mListLoadMore[i].type == searchObject.type) {
                            mListLoadMore.removeAt(i)
                        }
                    }
                }
            } catch (e: Exception) {
                DebugLog.d(TAG, e.message ?: "")
            }

            mListLoadMore.add(searchObject)
            refreshDataMore(
                mListLoadMore,
                isHasLocative
            )
        }
    }

}
