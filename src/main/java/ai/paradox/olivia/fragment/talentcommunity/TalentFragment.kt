/*
 * Shows a paged list of candidates for the segment passed in the arguments, loading 50 at a time
 * through TalentCommunityViewModel and drawing them with TalentAdapter in a RecyclerView that has
 * a sticky header. Every reload goes through getCandidates. A call with offset 0 resets paging
 * state, clears the list and bumps loadGeneration so that late responses from earlier loads are
 * dropped. Each accepted response is appended to candidates and handed to updateTalentView, which
 * shows the empty state, builds the adapter and scroll listener on first use, or pushes the new
 * list to the existing adapter. The search watcher, the header or sort tap, the filter sheet,
 * adding a candidate and reloadTalents all restart from offset 0 with the current orderType, while
 * the scroll listener asks for the next page at offSet + LIMIT_PAGE. Tapping a row either expands
 * that candidate's other applications, fetching them first if needed, or opens LeadDetailFragment.
 */
package ai.paradox.olivia.fragment.talentcommunity

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.TalentAdapter
import ai.paradox.olivia.custom.AutoCallAPITextWatcher
import ai.paradox.olivia.custom.EditTextNormalView
import ai.paradox.olivia.custom.TextViewBoldCustomView
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView
import ai.paradox.olivia.custom.WrapContentLinearLayoutManager
import ai.paradox.olivia.fragment.base.BaseBackupFragment
import ai.paradox.olivia.fragment.cemfilter.CEMFilterFragment
import ai.paradox.olivia.fragment.lead.CandidateUpdateFragment
import ai.paradox.olivia.fragment.lead.LeadDetailFragment
import ai.paradox.olivia.interfaces.ReloadCandidateListener
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.cemfilter.FilterData
import ai.paradox.olivia.model.multiapplication.ApplicationsInfo
import ai.paradox.olivia.model.segment.SegmentDetail
import ai.paradox.olivia.model.talentcommunity.CandidatesTalent
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.PaginationScrollListener
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.WordUtils
import ai.paradox.olivia.viewmodel.CandidateViewModel
import ai.paradox.olivia.viewmodel.TalentCommunityViewModel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.JsonElement

import java.util.ArrayList
import java.util.HashMap

/**
 * [TalentFragment]
 * Display list of candidate
 */
class TalentFragment : BaseBackupFragment(), ReloadCandidateListener {

    companion object {
        private val TAG = TalentFragment::class.java.simpleName
        /**
         * Used both as the "limit" sent with each request and as the threshold for detecting the
         * last page, so changing it changes both the page size and the stop condition.
         */
        private const val LIMIT_PAGE = 50
        private const val CHILD_MENU = "CHILD_MENU"
        private const val CANDIDATE_ID = "CANDIDATE_ID"
        private const val ACTION_TYPE = "ACTION_TYPE"

        /**
         * Packs the segment as a Serializable, the candidate id and the action type into the
         * arguments. onCreate reads each one only if its key is present, so any missing value
         * keeps its field default.
         */
        fun newInstance(
            child: SegmentDetail?,
            idLead: Long,
            actionType: Int
        ): TalentFragment {
            val talentFragment = TalentFragment()
            val args = Bundle()
            args.putSerializable(CHILD_MENU, child)
            args.putLong(CANDIDATE_ID, idLead)
            args.putInt(ACTION_TYPE, actionType)
            talentFragment.arguments = args
            return talentFragment
        }
    }

    /**
     * Order Type
     */
    enum class OrderType(val value: Int) {
        /**
         * These values are sent as "order_type". orderType starts at 0, meaning no order has been
         * chosen yet, and each toggle moves it 0 → 5 → 6 → 5.
         */
        ASCENDING(5),
        DESCENDING(6)
    }

    /**
     * Implemented by the host; reloadMenu is called each time a filter is applied from the CEM
     * filter sheet.
     */
    interface TalentListener {
        fun reloadMenu()
    }

    /**
     * The segment being shown. It supplies the title, group_by, statuses and filter data for each
     * request, and it is replaced by applyFilter and reloadTalents.
     */
    private var child: SegmentDetail? = null
    /**
     * Passed through to LeadDetailFragment when a row is opened; successAdd overwrites it with the
     * action reported by the add screen.
     */
    private var actionType: Int = 0

    /**
     * When non-zero, updateTalentView clicks the row whose id matches once the list is laid out,
     * then sets this back to 0 so the row opens only once.
     */
    private var candidateID: Long = 0L

    private var talentCommunityViewModel: TalentCommunityViewModel? = null

    private var candidateViewModel: CandidateViewModel? = null

    private var autoCallAPITextWatcher: AutoCallAPITextWatcher? = null

    private var talentAdapter: TalentAdapter? = null

    /**
     * All pages loaded so far, appended in order. The same list is handed to the adapter and to
     * LeadDetailFragment, and an offset-0 load clears it.
     */
    internal var candidates: MutableList<CandidateDetail> = ArrayList()


    /**
     * Read by the pagination listener to decide whether another page may be requested. isLastPage
     * becomes true when a response holds fewer than LIMIT_PAGE candidates.
     */
    var isLoadingMore = false
    var isLastPage = false
    internal var currentPage = 1
    /**
     * Offset of the page requested most recently; loadMoreItems asks for offSet + LIMIT_PAGE, e.g.
     * 0 → 50 → 100.
     */
    internal var offSet = 0
    /**
     * Toggled by the name-header tap and by the sticky header's sorting callback, both with the
     * same rule: from 0 or 6 it becomes 5, from 5 it becomes 6.
     */
    var orderType: Int = 0

    /**
     * Item count seen at the last loadMoreItems call. A repeat call with the same count sends no
     * new request. It is reset to 0 on each fresh load.
     */
    var countEnd = 0

    /**
     * Bumped on every offset-0 load. Each response observer compares the value it captured with
     * the current one and ignores its data if they differ, e.g. a page-2 reply from an old search
     * that arrives after the user has typed a new keyword.
     */
    private var loadGeneration = 0

    /**
     * Recreated on each non-empty updateTalentView and attached as the RecyclerView's only
     * decoration.
     */
    private var sectionItemDecoration: StickyHeaderDecoration? = null

    private var talentListener: TalentListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments

        if (bundle != null) {
            if (bundle.containsKey(CHILD_MENU)) {
                val argParam = bundle.getSerializable(CHILD_MENU)
                // Cast with as?, so a stored value of another type leaves child null instead of
                // throwing.
                child = argParam as? SegmentDetail
            }
            if (bundle.containsKey(CANDIDATE_ID)) {
                candidateID = bundle.getLong(CANDIDATE_ID)
            }

            if (bundle.containsKey(ACTION_TYPE)) {
                actionType = bundle.getInt(ACTION_TYPE)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_talent_community, container, false)
    }

    override fun init() {
        if (!isTablet) {
            // On phones the badge count comes from the segment. showCountFilter hides the badge
            // unless the count is at least 1 and isSegment_2 is true.
            showCountFilter(child?.countFilter ?: 0, child?.isSegment_2 ?: false)
            requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvAppBarTitleName)
                .apply {
                    this?.text = child?.name ?: ""
                }

            requireView().findViewById<ImageView>(R.id.imgAppBarTitleSearch)
                .apply {
                    this?.visibility = View.GONE
                }
        } else {
            // Tablets hide the host's add button and use this layout's own title, search
            // background and add text button with an icon instead.
            mainActivity()?.hideAddCandidate()
            requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvTalentTitle)
                .apply {
                    this?.text = child?.name ?: ""
                }

            requireView().findViewById<View>(R.id.layoutTalentSearch)
                .apply {
                    this?.background = ImageUtil.getDrawable(context, R.drawable.bg_border_white)
                }

            Util.setVectorForPreLollipopTextView(
                requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvTalentCandidateAdd),
                R.drawable.ic_add_small,
                context,
                AppParams.Direction.LEFT.ordinal,
                10,
                true,
                R.color.colorffffff
            )
        }
        requireView().findViewById<EditTextNormalView>(R.id.edtSearchInput)
            .apply {
                this?.hint = ActivityUtil.getString(context, R.string.search)
            }

        // First load of the list, starting from offset 0 with the current orderType.
        getCandidates(0, orderType)
    }

    override fun onclickListener() {

        requireView().findViewById<View>(R.id.layoutMenuFilterCount)
            .apply {
                this?.setOnClickListener {
                    callFilter()
                }
            }

        // Registers this fragment with LeadDetailFragment through a static setter on that class.
        LeadDetailFragment.setReloadCandidateListener(this)

        requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvTalentCandidateAdd)
            .apply {
                this?.setOnClickListener(addCandidateListener)
            }

        requireView().findViewById<ImageView>(R.id.imgAppBarTitleAddCandidate)
            .apply {
                this?.setOnClickListener(addCandidateListener)
            }

        requireView().findViewById<ImageView>(R.id.imgAppBarTitleBack)
            .apply {
                this?.setOnClickListener {
                    back()
                }
            }

        requireView().findViewById<ImageView>(R.id.imgSearchClear)
            .apply {
                this?.setOnClickListener {
                    requireView().findViewById<EditTextNormalView>(R.id.edtSearchInput)?.text?.clear()
                }
            }

        // The watcher gets the search field and its clear icon. Its callback always restarts from
        // offset 0, ignoring the reset flag, and only while the fragment is attached.
        autoCallAPITextWatcher = AutoCallAPITextWatcher(
            requireView().findViewById<EditTextNormalView>(R.id.edtSearchInput),
            requireView().findViewById<ImageView>(R.id.imgSearchClear)
        )

        autoCallAPITextWatcher?.setAutoCallAPIListener(object :
            AutoCallAPITextWatcher.AutoCallAPIListener {
            override fun callAPI(reset: Boolean) {
                if (isAdded) {
                    getCandidates(0, orderType)
                }
            }
        })

        autoCallAPITextWatcher?.let {
            requireView().findViewById<EditTextNormalView>(R.id.edtSearchInput)
                ?.addTextChangedListener(
                    it
                )
        }

        requireView().findViewById<View>(R.id.viewTempClickNameHeader)
            .apply {
                this?.setOnClickListener {
                    // The sort toggle runs only when the horizontal scroller cannot scroll further
                    // left, that is, when it sits at its left edge. If the scroller is missing,
                    // the safe call yields null, the comparison with false fails, and nothing
                    // happens.
                    if (requireView().findViewById<HorizontalScrollView>(R.id.hSVTalents)?.canScrollHorizontally(
                            -1
                        ) == false
                    ) {
                        orderType =
                            if (orderType != 0 && orderType != OrderType.DESCENDING.value) OrderType.DESCENDING.value else OrderType.ASCENDING.value
                        getCandidates(0, orderType)
                    }
                }
            }
    }

    /**
     * One shared click listener for both the tablet text button and the phone app-bar icon.
     */
    private val addCandidateListener = View.OnClickListener {
        addCandidate()
    }

    /**
     * Parse a JSON element or string into the given class, null on failure
     */
    private fun <T> parseJson(source: Any?, clazz: Class<T>): T? {
        // Accepts a JsonElement or a String and returns null for null or any other type. Gson
        // parse exceptions are logged and also turned into null, so callers treat a bad payload
        // the same as a missing one.
        if (source == null) {
            return null
        }
        return try {
            when (source) {
                is JsonElement -> Gson().fromJson(source, clazz)
                is String -> Gson().fromJson(source, clazz)
                else -> null
            }
        } catch (e: Exception) {
            DebugLog.d("ERROR", e.message ?: "")
            null
        }
    }

    /**
     * open filter cem
     */
    private fun callFilter() {
        // Pass filter data [child] to CEM Filter UI
        child?.menuPage = AppParams.MenuPage.TALENT_COMMUNITY.ordinal

        // The sheet receives the stored filter both parsed into FilterData and as the raw JSON
        // string, along with the segment itself, whose menuPage has just been set to
        // TALENT_COMMUNITY.
        val cemFilterFragment =
            CEMFilterFragment.newInstance(
                parseJson(
                    child?.filterData, FilterData::class.java
                ),
                child?.filterData,
                child
            )

        // resetOriginFilter only stores the serialized filter back into child without reloading.
        // applyFilter refreshes the host menu, then either switches to the segment it returns and
        // reloads, or stores the new filter and reloads through reloadTalents with hasFilter true.
        cemFilterFragment.setCEMFilterListener(object : CEMFilterFragment.CEMFilterListener {

            override fun resetOriginFilter(filterData: FilterData?) {
                child?.filterData = JsonUtil.toJson(filterData)
            }

            override fun applyFilter(
                filterData: FilterData?,
                nameSegment: String?,
                countFilter: Int,
                segmentDetail: SegmentDetail?
            ) {
                talentListener?.reloadMenu()
                if (segmentDetail != null) {
                    child = segmentDetail
                    getCandidates(0, orderType)
                } else {
                    child?.filterData = JsonUtil.toJson(filterData)
                    reloadTalents(child, true)
                }

                // Passes true for the segment flag, so after a filter is applied only the count
                // decides whether the badge shows.
                showCountFilter(child?.countFilter ?: 0, true)
            }
        })

        // The filter sheet slides up into containerNoFooter on phones and tablets alike.
        FragmentUtil.callSlideUpFragmentByResId(
            context,
            cemFilterFragment,
            R.id.containerNoFooter
        )
    }

    private fun back() {
        // Back navigation only applies on phones; on tablets this does nothing.
        if (!isTablet) {
            activity?.onBackPressed()
        }
    }

    /**
     * Show badge count filter
     */
    private fun showCountFilter(count: Int, segment: Boolean) {
        // Hidden when count < 1 or segment is false; otherwise shown with the number, e.g. count 3
        // with segment true shows "3".
        if (count < 1 || !segment) {
            requireView().findViewById<TextViewBoldCustomView>(R.id.tvAppBarBadgeTablet)
                .apply {
                    this?.visibility = View.GONE
                }
        } else {
            requireView().findViewById<TextViewBoldCustomView>(R.id.tvAppBarBadgeTablet)
                .apply {
                    this?.visibility = View.VISIBLE
                }

            requireView().findViewById<TextViewBoldCustomView>(R.id.tvAppBarBadgeTablet)
                .apply {
                    this?.text = count.toString()
                }
        }
    }

    private fun addCandidate() {
        val addCandidateFragment =
            CandidateUpdateFragment.newInstance(
                CandidateUpdateFragment.CallAddFrom.TALENT.ordinal
            )

        addCandidateFragment.setOnClickAddCandidate(object :
            CandidateUpdateFragment.OnClickAddCandidate {
            // Stores the action and the new lead's id and reloads from offset 0. The non-zero
            // candidateID then makes updateTalentView open that row automatically if it is in the
            // loaded page.
            override fun successAdd(action: Int, lead: CandidateDetail?, isRemove: Boolean) {
                actionType = action
                candidateID = NumberUtil.convertLongSafe(lead?.id)
                getCandidates(0, orderType)
            }
        })
        // Phones slide the add screen up into containerNoFooter; tablets show it as a dialog, and
        // return without showing it when there is no activity.
        if (!isTablet) {
            FragmentUtil.callSlideUpFragmentByResId(
                context,
                addCandidateFragment,
                R.id.containerNoFooter
            )
        } else {
            addCandidateFragment.show(
                activity?.supportFragmentManager ?: return, addCandidateFragment.tag ?: ""
            )
        }
    }


    /**
     * Call api get candidates
     */
    internal fun getCandidates(offset: Int, orderType: Int) {
        // Offset 0 means a fresh load: clear paging flags and the list, and bump loadGeneration so
        // replies to requests already in flight are ignored.
        if (offset == 0) {
            isLoadingMore = false
            isLastPage = false
            currentPage = 1
            countEnd = 0
            candidates.clear()
            loadGeneration++
        }

        offSet = offset

        val param = HashMap<String, Any>()
        // Empty string when no current company is set.
        param["company_id"] = preferences()?.currentCompany?.id ?: ""
        param["is_mobile"] = 1

        // Falls back to 40 when there is no segment or it has no groupBy.
        param["group_by"] = child?.groupBy ?: 40

        param["order_type"] = orderType

        param["search_keyword"] =
            requireView().findViewById<EditTextNormalView>(R.id.edtSearchInput)?.text?.toString()
                ?: ""

        param["statuses"] = child?.status ?: 0

        param["limit"] = LIMIT_PAGE
        param["offset"] = offset

        // Only when appending pages: sends the first application id of the last loaded candidate
        // and the profile ids of every loaded candidate. After a first page of 50,
        // exclude_profile_ids holds 50 ids, with null profile ids sent as 0. Fresh loads omit both
        // because the list was just cleared.
        if (candidates.isNotEmpty()) {
            val applicationIds = candidates[candidates.size - 1].applicationIds ?: ArrayList()
            if (applicationIds.isNotEmpty()) {
                param["last_application_id"] = applicationIds[0]
            }

            candidates.map { it.candidateProfileId ?: 0L }.let {
                param["exclude_profile_ids"] = it
            }
        }

        // Segments flagged isSegment_2 also send their filter JSON and segment id, with
        // include_ui_filter set to 1.
        if (child?.isSegment_2 == true) {
            param["filter_data"] = child?.filterData ?: ""
            param["segment_id"] = child?.id ?: ""
            param["include_ui_filter"] = 1
        }

        val headers = preferences()?.getHeaders()

        // Captured now so the observer can tell whether a newer fresh load has started since this
        // request was sent.
        val generation = loadGeneration

        // Created lazily on the first load and scoped to this fragment.
        if (talentCommunityViewModel == null) {
            talentCommunityViewModel = ViewModelProvider(this).get(
                TalentCommunityViewModel::class.java
            )
        }

        // Without headers no request is made and the screen is left as it is.
        if (headers != null) {
            talentCommunityViewModel?.getCandidates(headers, param)
                ?.observeForever { jsonObject ->
                    if (isAdded && jsonObject != null && generation == loadGeneration) {
                        val info = parseJson(
                            jsonObject,
                            CandidatesTalent::class.java
                        )

                        if (info != null) {
                            // For example, 37 returned → last page; exactly 50 → another page may
                            // be requested. A null list counts as 0.
                            isLastPage = (info.candidates?.size ?: 0) < LIMIT_PAGE

                            candidates.addAll(info.candidates ?: ArrayList())

                            // The label uses the server's total rather than the number loaded,
                            // choosing the singular or plural string for that total.
                            requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvTalentCount)
                                .apply {
                                    this?.text = WordUtils.showStringOrStrings(
                                        info.total ?: 0,
                                        ActivityUtil.getString(context, R.string.candidate),
                                        ActivityUtil.getString(context, R.string.candidates)
                                    )
                                }

                            updateTalentView()
                            // Only fresh loads jump back to the top. The scroll is posted so it
                            // runs after the adapter update has been laid out.
                            if (offset == 0) {
                                requireView().findViewById<RecyclerView>(
                                    R.id.rCVTalents
                                )?.post {
                                    requireView().findViewById<RecyclerView>(
                                        R.id.rCVTalents
                                    )?.scrollToPosition(0)
                                }
                            }

                        }
                    }
                }
        }
    }


    /**
     * View layout when have list candidates
     */
    internal fun updateTalentView() {
        // Resets both views to the list state first, then switches to the empty layout if nothing
        // is loaded.
        requireView().findViewById<LinearLayout>(R.id.llTalentEmptyList).apply {
            this?.visibility = View.GONE
        }

        requireView().findViewById<HorizontalScrollView>(R.id.hSVTalents).apply {
            this?.visibility = View.VISIBLE
        }

        if (candidates.isEmpty()) {

            requireView().findViewById<HorizontalScrollView>(R.id.hSVTalents).apply {
                this?.visibility = View.GONE
            }

            requireView().findViewById<LinearLayout>(R.id.llTalentEmptyList).apply {
                this?.visibility = View.VISIBLE
            }
        } else {
            if (talentAdapter != null) {
                talentAdapter?.setDataChange(candidates)
            } else {
                talentAdapter = TalentAdapter(
                    context, candidates, false,
                    object : TalentAdapter.TalentListener {
                        // The position is checked against the list first. With showMultiApp, the
                        // row's expansion is toggled when its other applications are already
                        // loaded, or they are fetched first; otherwise the candidate's detail
                        // screen is opened.
                        override fun candidateClick(pos: Int, showMultiApp: Boolean) {
                            if (Util.checkPositionInList(
                                    pos,
                                    candidates
                                )
                            ) {
                                val item = candidates[pos]
                                // Click item
                                if (showMultiApp) {
                                    if (Util.checkPositionInList(
                                            pos,
                                            candidates
                                        )
                                    ) {
                                        if (item.candidateMultiApps?.isNotEmpty() == true) {
                                            // Applications are already loaded, so only the
                                            // expanded flag flips and the adapter is refreshed.
                                            candidates[pos].isExpand = !item.isExpand
                                            talentAdapter?.setDataChange(candidates)
                                        } else {
                                            getCandidatesByProfile(pos, item)
                                        }
                                    }
                                } else {
                                    // The whole loaded list is passed along; the as? cast gives
                                    // null if the list is not an ArrayList.
                                    val fragment =
                                        LeadDetailFragment.newInstance(
                                            NumberUtil.convertLongSafe(item.id),
                                            item,
                                            LeadDetailFragment.DetailCallFrom.TALENT.ordinal,
                                            candidates as? ArrayList<CandidateDetail>,
                                            actionType
                                        )
                                    // Phones replace the content in containerNoFooter; tablets
                                    // show a dialog, and return without opening it when there is
                                    // no activity.
                                    if (!isTablet) {
                                        FragmentUtil.callFragmentByResId(
                                            context,
                                            fragment,
                                            R.id.containerNoFooter
                                        )
                                    } else {
                                        fragment.show(
                                            activity?.supportFragmentManager ?: return,
                                            fragment.tag ?: ""
                                        )
                                    }
                                }
                            }

                        }
                    }
                )

                // Set before the adapter is attached to the RecyclerView, since the library
                // rejects changing stable ids once observers are registered.
                talentAdapter?.setHasStableIds(true)

                val layoutManager = WrapContentLinearLayoutManager(
                    context,
                    RecyclerView.VERTICAL,
                    false
                )

                // onScroll and endScroll show and hide the host's loading indicator. loadMoreItems
                // requests the next page unless the item count has not changed since its last
                // call. Example: after the first page, count is 50 and countEnd is 0, so offset 50
                // is requested and countEnd becomes 50.
                val scrollListener: PaginationScrollListener =
                    object : PaginationScrollListener(layoutManager) {

                        override fun onScroll() {
                            mainActivity()?.showLoadingSetValue()
                        }

                        override fun endScroll() {
                            mainActivity()?.hideLoadingSetValue()
                        }

                        override fun loadMoreItems() {
                            val count = layoutManager.itemCount

                            if (countEnd != count) {
                                isLoadingMore = true
                                getCandidates(
                                    offSet + LIMIT_PAGE,
                                    orderType
                                )
                            }

                            countEnd = count
                        }

                        // These tell the base listener when to stop requesting pages, both fed
                        // from this fragment's flags.
                        override fun isLastPage(): Boolean {
                            return isLastPage
                        }

                        override fun isLoading(): Boolean {
                            return isLoadingMore
                        }

                        // Returns the page size, not a page count.
                        override fun getTotalPageCount(): Int {
                            return LIMIT_PAGE
                        }
                    }

                requireView().findViewById<RecyclerView>(R.id.rCVTalents).apply {
                    this?.layoutManager = layoutManager
                    // A null item animator means list updates appear without change animations.
                    this?.itemAnimator = null
                    this?.adapter = talentAdapter
                    this?.addOnScrollListener(scrollListener)
                }

            }

            // Cleared after each page is shown so the scroll listener may request the next one.
            isLoadingMore = false

            // A new decoration with a 40dp header is built every time. The loop below removes all
            // existing decorations first, so only one header is ever drawn.
            sectionItemDecoration =
                StickyHeaderDecoration(
                    context, NumberUtil.dp(context, 40f),
                    true,
                    getSectionCallback()
                )
            while ((requireView().findViewById<RecyclerView>(R.id.rCVTalents)?.itemDecorationCount ?: 0) > 0) {
                requireView().findViewById<RecyclerView>(
                    R.id.rCVTalents
                )?.removeItemDecorationAt(0)
            }
            sectionItemDecoration?.let {
                requireView().findViewById<RecyclerView>(R.id.rCVTalents)
                    ?.addItemDecoration(
                        it
                    )
            }
            // Runs after layout so the view holders exist. The row is clicked only if its holder
            // is bound. candidateID is cleared only on a match, so an id not found in this page is
            // tried again on the next update.
            if (candidateID != 0L) {
                requireView().findViewById<RecyclerView>(R.id.rCVTalents)?.post {
                    candidates.forEachIndexed { index, candidate ->
                        if (NumberUtil.convertLongSafe(candidate.id) == candidateID) {
                            candidateID = 0L
                            requireView().findViewById<RecyclerView>(R.id.rCVTalents)
                                ?.findViewHolderForAdapterPosition(index)?.itemView?.performClick()
                        }
                    }
                }
            }
        }

    }

    /**
     * Call api get candidates by profile
     */
    private fun getCandidatesByProfile(pos: Int, item: CandidateDetail?) {
        // Shows the host's loading indicator, then asks for all applications of this candidate
        // profile. application_ids is sent as a JSON string.
        if (isAdded) {
            val candidateProfileId = item?.candidateProfileId ?: 0L
            val companyId: Long = preferences()?.currentCompany?.id ?: 0

            val applicationIds = item?.applicationIds ?: ArrayList()

            mainActivity()?.showLoading()

            val param = HashMap<String, Any>()
            param["company_id"] = companyId
            param["is_mobile"] = 1
            param["application_ids"] = JsonUtil.toJson(applicationIds)
            param["candidate_profile_id"] = candidateProfileId

            val headers = preferences()?.getHeaders()

            // Created lazily and scoped to this fragment, like the talent view model.
            if (candidateViewModel == null) {
                candidateViewModel = ViewModelProvider(this).get(
                    CandidateViewModel::class.java
                )
            }

            if (headers != null) {
                candidateViewModel?.getCandidatesByProfile(headers, param)
                    ?.observeForever { jsonObject ->
                        if (isAdded) {
                            mainActivity()?.hideLoading()
                            if (jsonObject != null) {
                                val info = parseJson(
                                    jsonObject,
                                    ApplicationsInfo::class.java
                                )

                                val list = info?.candidates?.toMutableList() ?: ArrayList()

                                // The position is checked again against the current list before
                                // the row is updated.
                                if (Util.checkPositionInList(pos, candidates)) {
                                    candidates[pos].isExpand = !candidates[pos].isExpand

                                    candidates[pos].candidateMultiApps = list

                                    talentAdapter?.setDataChange(candidates)
                                }
                            }
                        }
                    }
            }
        }
    }

    private fun getSectionCallback(): StickyHeaderDecoration.SectionCallback {
        return object : StickyHeaderDecoration.SectionCallback {
            /**
             * Uses the same toggle as the name-header tap (0 or 6 → 5, 5 → 6) and reloads from
             * offset 0.
             */
            override fun sorting() {
                orderType =
                    if (orderType != 0 && orderType != OrderType.DESCENDING.value) OrderType.DESCENDING.value else OrderType.ASCENDING.value
                getCandidates(0, orderType)
            }

            override fun orderType(): Int {
                return orderType
            }

            override fun isSection(position: Int): Boolean {
                // Only the first adapter position is treated as a section, and its header text is
                // always "Header".
                return position == 0
            }

            override fun getSectionHeader(position: Int): CharSequence {
                return "Header"
            }

        }
    }

    /**
     * Replaces the shown segment, sets its segment flag from hasFilter, and reloads from offset 0
     * with the current order.
     */
    fun reloadTalents(segmentDetail: SegmentDetail?, hasFilter: Boolean) {
        this.child = segmentDetail
        this.child?.segment = hasFilter
        getCandidates(0, orderType)
    }

    override fun reload(
        candidateDetail: CandidateDetail,
        isRemove: Boolean,
        isSearch: Boolean,
        reload: Boolean
    ) {
    }

    /**
     * Called by the host to receive reloadMenu callbacks; passing null clears the listener.
     */
    fun setTalentListener(talentListener: TalentListener?) {
        this.talentListener = talentListener
    }
}
