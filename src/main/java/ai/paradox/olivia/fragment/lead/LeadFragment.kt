/*
 * Shows a paged list of candidate leads, either for a menu inbox or for one campaign, on phone and
 * tablet layouts, and opens a lead's detail when a row is tapped. Arguments read in onCreate pick
 * the mode. onViewCreated and onResume start loading through getCandidates or getCampaigns, and
 * their LiveData observers pass each page to updateUI. updateUI appends rows to mListCandidate,
 * builds the InboxAdapter once, and wires the click and load-more scroll listeners. Paging state
 * (mOffSet, mIsLastPage, mIsLoadingMore, mLoadGeneration) is shared by the loaders, updateUI and
 * the scroll listener, and a reset with offset 0 clears it before any later response is used. Sort
 * type, current lead, menu item and counts are kept in preferences() and read back on each load.
 */
package ai.paradox.olivia.fragment.lead

import ai.paradox.olivia.R
import ai.paradox.olivia.activity.MainActivity
import ai.paradox.olivia.adapter.InboxAdapter
import ai.paradox.olivia.custom.TextViewBoldCustomView
import ai.paradox.olivia.custom.TextViewCustomView
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView
import ai.paradox.olivia.custom.WrapContentLinearLayoutManager
import ai.paradox.olivia.fragment.base.BaseFragment
import ai.paradox.olivia.fragment.campaign.CampaignsTypeFragment
import ai.paradox.olivia.fragment.cemfilter.CEMFilterFragment
import ai.paradox.olivia.fragment.multiapplication.MultiAppFragment
import ai.paradox.olivia.fragment.view.SearchFragment
import ai.paradox.olivia.fragment.view.SortFragment
import ai.paradox.olivia.interfaces.ReloadCandidateListener
import ai.paradox.olivia.model.CampaignTypeObject
import ai.paradox.olivia.model.MenuObject
import ai.paradox.olivia.model.SortObject
import ai.paradox.olivia.model.campaigndetail.CampaignDetail
import ai.paradox.olivia.model.campains.init.Campaign
import ai.paradox.olivia.model.candidate.Candidate
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.cemfilter.FilterData
import ai.paradox.olivia.model.segment.SegmentDetail
import ai.paradox.olivia.provider.CandidateService
import ai.paradox.olivia.provider.InterviewService
import ai.paradox.olivia.provider.RequestProvider
import ai.paradox.olivia.utils.ActionLeadListener
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.DefaultList
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.InternalStorage
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.LanguageUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.viewmodel.CampaignViewModel
import ai.paradox.olivia.viewmodel.CandidateViewModel

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.cardview.widget.CardView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional

import com.google.gson.Gson
import com.google.gson.JsonObject

import java.util.Locale
import kotlin.jvm.internal.Ref

import org.apache.commons.lang.StringUtils

/**
 * Serves as ActionLeadListener, which gets onSuccess and onFail for lead actions, and as
 * ReloadCandidateListener. onViewCreated registers it statically with LeadDetailFragment, so
 * detail screens can update or remove rows here through reload.
 */
class LeadFragment : BaseFragment(), ActionLeadListener, ReloadCandidateListener {
    // region
    private var mMenuObject: MenuObject? = null
    /**
     * Time of the last accepted row tap, taken from SystemClock.elapsedRealtime, which keeps
     * counting through sleep and ignores wall-clock changes. callDetailInbox compares new taps
     * against it.
     */
    private var mLastClickTime: Long = 0
    private var mCampaign: Campaign? = null
    /**
     * Last campaign detail passed to updateUI. It stays null until the first campaign response
     * arrives, and initCampaign reads it whenever a campaign status view is tapped.
     */
    private var mCampaignDetails: CampaignDetail? = null
    private var mCandidateService: CandidateService? = null
    /**
     * True only when containerNoHeader holds a LeadFragment and main_content_frame_no_bottom does
     * not hold a LeadDetailFragment. Search, add and phone filter screens open only while this
     * holds; for example, with a lead detail already open, a search tap does nothing.
     */
    private val isClickAble: Boolean
        get() {
            val fragment = activity?.supportFragmentManager?.findFragmentById(R.id.containerNoHeader)
            val fMainFragment = activity?.supportFragmentManager?.findFragmentById(R.id.main_content_frame_no_bottom)
            return fragment != null && fragment is LeadFragment &&
                    (fMainFragment == null || fMainFragment !is LeadDetailFragment)
        }

    /**
     * Created once in updateUI on the first non-empty page. Later pages and reloads only call
     * setDataChange on it, and the click and scroll listeners are attached only when it is
     * created.
     */
    internal var mInboxAdapter: InboxAdapter? = null

    /**
     * Lead id passed under CANDIDATE_ID. On tablet, updateUI opens its detail when the adapter is
     * first built and then sets it back to 0, so it is used once.
     */
    private var mCurrentLeadIDFromPush: Long = 0
    /**
     * Profile id of the last row when the previous follow-up page was requested. getCandidates
     * compares the current last row against it, and an offset-0 reset sets it back to 0.
     */
    private var lastProfileID: Long = 0

    /**
     * Lead id to open automatically once it appears in the loaded rows. It comes from AUTO_CLICK
     * and is set to 0 after the detail opens.
     */
    internal var mIDLeadAutoClick: Long = 0

    private var mIsAlertID: Boolean = false

    /**
     * Filter as the JSON string it arrived in or was last saved as, while mFilterData is the
     * parsed object sent with requests. Both are handed to CEMFilterFragment.
     */
    private var mFilterDataOrigin: String? = null
    private var mFilterData: FilterData? = null

    /**
     * Comes from the IS_SHOW argument. back() uses it once to return to the menu tab instead of
     * doing a normal back press, then clears it.
     */
    private var mIsShow: Boolean = false

    /**
     * Menu type of this list, compared with AppParams.MenuItem values. It picks the group_by and
     * key parameters in getCandidates, the empty-list message and the tracked screen name, and
     * stays 1 when INBOX_TYPE is not passed.
     */
    internal var mInboxType = 1

    /**
     * True only while the loaded page belongs to a fresh offset-0 list request. Only then does
     * updateUI on tablet open a lead's detail, so loading more pages keeps the detail already
     * open.
     */
    internal var mIsLoadChatTablet: Boolean = false

    /**
     * Offset of the most recent request. The scroll listener asks for mOffSet + 30, matching the
     * limit of 30; after offsets 0 and 30, the next request uses 60.
     */
    internal var mOffSet = 0

    /**
     * Set when a candidate page returns fewer than 15 leads. While it holds, the scroll listener
     * asks for no more pages; offset-0 resets clear it.
     */
    internal var mIsLastPage: Boolean = false

    internal var mCurrentPage = 1

    /**
     * Keeps repeated scroll events from sending several load-more requests. The scroll listener
     * sets it, and updateUI or a reset clears it.
     */
    internal var mIsLoadingMore: Boolean = false

    /**
     * Rows shown by the adapter, passed to it by setDataChange. Pages are appended here, and it is
     * cleared only by an offset-0 reset that also bumps mLoadGeneration.
     */
    internal var mListCandidate: MutableList<CandidateDetail> = ArrayList()
    /**
     * True until the first onResume after the view is made. That resume skips redrawing because
     * onViewCreated has already started loading.
     */
    private var mIsFirstLoad = true

    internal var mCountEnd: Int = 0

    /**
     * Bumped on each list reset. Each request captures the value, and its observer ignores a
     * response whose captured value no longer matches. Example: a page requested at generation 3
     * that arrives after a pull-to-refresh moved it to 4 is dropped, so old rows are not appended
     * to the new list.
     */
    private var mLoadGeneration = 0

    /**
     * Lead id from SEARCH_ID. On tablet, the first page opens this lead's detail and scrolls to
     * its row, then the id is set back to 0.
     */
    private var mLeadIDSearch: Long = 0

    /**
     * Key for grouped menus, sent by getCandidates as a location id, group name, stage name, start
     * keyword, source or referrer depending on mInboxType. On tablet it is read again from
     * preferences before each list request.
     */
    private var mKeyForFilter: String? = ""
    private var mLeadItemSearch: CandidateDetail? = null
    /**
     * Runs on the main looper. On tablet, mRunnableSlideViewTimeout only removes its own pending
     * posts from this handler, and onPause removes the runnable and drops it.
     */
    private var mHandlerHideView = Handler(Looper.getMainLooper())
    private var mRunnableSlideViewTimeout: Runnable? = null
    private var mIsInActive = true

    private var campaignViewModel: CampaignViewModel? = null
    private var candidateViewModel: CandidateViewModel? = null
    private var interviewService: InterviewService? = null
    /**
     * Total from the last count response. The candidate observer shows it through
     * setCounterAllCandidates, so it holds whatever count finished before that list response.
     */
    private var countAll: Int = 0

    /**
     * Campaign type entries filled by initCampaign, through MainActivity or FragmentUtil, and
     * handed to CampaignsTypeFragment. Every initCampaign call clears it first.
     */
    private var mCampaignObject: MutableList<CampaignTypeObject> = ArrayList()
    /**
     * Selected campaign status view, an AppParams.CampaignTypeView ordinal. initCampaign sets it,
     * and getCampaigns turns it into a query flag.
     */
    private var mCurrentCampaignType = AppParams.CampaignTypeView.ALL.ordinal
    /**
     * Stays true until some load yields a non-empty list. Until then, the phone empty view hides
     * the clear-filter button.
     */
    private var mIsFirstLoadSegment = true
    /**
     * With one or more active filters, switches the phone or tablet filter icon to its active
     * drawable and shows the count badge; three filters show "3". With a null filter or zero
     * filters, it restores the round icon and hides the badge. Each lookup is null-safe, so a view
     * missing from the current layout is skipped.
     */
    private fun addFilterView(filterData: FilterData?) {
        val count = filterData?.getTotalFilter() ?: 0
        if (count > 0) {
            if (!isTablet) {
                requireView().findViewById<ImageView>(R.id.imgAppBarTitleCEMFilter)?.setImageResource(R.drawable.ic_filter_active)
                requireView().findViewById<LinearLayout>(R.id.llAppBarBadgeFilter)?.visibility = View.VISIBLE
                requireView().findViewById<TextViewBoldCustomView>(R.id.tvAppBarBadgeFilter)?.text = count.toString()
            } else {
                requireView().findViewById<ImageView>(R.id.imgAppBarTitleCEMFilterTablet)?.setImageResource(R.drawable.ic_filter_active)
                requireView().findViewById<LinearLayout>(R.id.llAppBarBadgeNewTablet)?.visibility = View.VISIBLE
                requireView().findViewById<TextViewBoldCustomView>(R.id.tvAppBarBadgeTablet)?.text = count.toString()
            }
        } else {
            if (!isTablet) {
                requireView().findViewById<ImageView>(R.id.imgAppBarTitleCEMFilter)?.setImageResource(R.drawable.ic_filter_round)
                requireView().findViewById<LinearLayout>(R.id.llAppBarBadgeFilter)?.visibility = View.GONE
            } else {
                requireView().findViewById<ImageView>(R.id.imgAppBarTitleCEMFilterTablet)?.setImageResource(R.drawable.ic_filter_round)
                requireView().findViewById<LinearLayout>(R.id.llAppBarBadgeNewTablet)?.visibility = View.GONE
            }
        }
    }

    /**
     * Sets the sort label from the stored sort type, falling back to the recent-activity text when
     * getCurrentSortByType finds no single match. With rows loaded, it also redraws the sort icon,
     * and on tablet it tells the open LeadDetailFragment there is data, passing whether a filter
     * or a later page is involved. With no rows, the label is reset only when no filter is set,
     * which leaves the no-match text from showMessageNodata in place.
     */
    fun setTextSort() {
        val sortType = preferences()?.companySuper?.sortOrderType ?: 0
        val sortObject = getCurrentSortByType(sortType)
        if (mListCandidate.size > 0) {
            if (!isTablet) {
                requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvAppBarSort)?.text =
                        sortObject?.showString
                                ?: ActivityUtil.getString(activity, R.string.recent_activity)
                Util.setVectorForPreLollipopTextView(requireView().findViewById(R.id.tvAppBarSort),
                        R.drawable.ic_sort, context, AppParams.Direction.RIGHT.ordinal, 0, true)

            } else {
                requireView().findViewById<TextViewCustomView>(R.id.tvLeadSort)?.text =
                        sortObject?.showString
                                ?: ActivityUtil.getString(activity, R.string.recent_activity)
                Util.setVectorForPreLollipopTextView(requireView().findViewById(R.id.tvLeadSort),
                        R.drawable.ic_sort, context, AppParams.Direction.RIGHT.ordinal, 0, true)
                val leadDetailFragment = activity?.supportFragmentManager?.findFragmentById(R.id.containerDetail) as? LeadDetailFragment
                leadDetailFragment?.setNoDataFilterTablet(false, mFilterData != null || mOffSet > 0)
            }
        } else {
            if (mFilterData == null) {
                if (!isTablet) {
                    requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvAppBarSort)?.text =
                            sortObject?.showString
                                    ?: ActivityUtil.getString(activity, R.string.recent_activity)
                } else {
                    requireView().findViewById<TextViewCustomView>(R.id.tvLeadSort)?.text =
                            sortObject?.showString
                                    ?: ActivityUtil.getString(activity, R.string.recent_activity)
                }
            }
        }
    }

    /**
     * Tablet only: writes the candidate total to tvLeadCounter and pushes it into the default menu
     * item's toolbar entry. When the total is 0 or above the row count while fewer than 30 rows
     * are loaded, the row count is used instead. For example, total 50 with 12 rows shows 12,
     * total 50 with 30 rows shows 50, and an empty list shows 0. Only a value above 1 gets the
     * plural word.
     */
    private fun setCounterAllCandidates(numberCounter: Int) {
        var numberCounter = numberCounter
        if (isTablet) {
            if ((numberCounter > mListCandidate.size || numberCounter == 0) && mListCandidate.isNotEmpty() && mListCandidate.size < 30)
                numberCounter = mListCandidate.size
            else if (mListCandidate.isEmpty()) numberCounter = 0
            val strCounter = if (numberCounter > 1)
                ActivityUtil.getString(activity, R.string.candidates)
            else
                ActivityUtil.getString(activity, R.string.candidate)
            val strCount = String.format(ActivityUtil.getString(activity, R.string.value_space_value), NumberUtil.getFormatedNumber(numberCounter.toString()), strCounter)
            requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvLeadCounter)?.text = strCount
            val menuItem = preferences()?.defaultMenuItem
            if (menuItem != null) {
                menuItem.count = numberCounter
                mainActivity()?.setToolBarShow(menuItem, menuItem.position)
            }
        }
    }

    private fun getCurrentSortByType(type: Int): SortObject? {
        // singleOrNull returns null both when no sort has the type and when several do, and
        // callers then show the recent-activity label.
        return DefaultList.listSort(context, type).singleOrNull { it.type == type }
    }

    /**
     * Drops the parsed filter and resets the icon, then reloads the list from offset 0. On tablet
     * it then also requests a fresh count.
     */
    fun clearFilter() {
        mFilterData = null
        addFilterView(null)
        if (isTablet) {
            getCandidates(0, false)
            getCandidates(0, true)
        } else {
            getCandidates(0, false)
        }
    }

    /**
     * Updates the candidate's row in place; it never removes the row.
     */
    fun reloadInbox(candidate: CandidateDetail?) {
        reloadLeads(candidate, false)
    }

    fun refreshListCampaign() {
        getCampaigns(0)
    }

    /**
     * With isReload, the whole list reloads from offset 0. Otherwise the single row is updated or
     * removed in place by reloadLeads.
     */
    override fun reload(candidate: CandidateDetail, isRemove: Boolean, isSearch: Boolean, isReload: Boolean) {
        if (isReload) loadData(0)
        else reloadLeads(candidate, isRemove)
    }

    /**
     * Shows a toast for a finished lead action. Action 19 shows none, actions 4 to 6 show the
     * fixed saved-changes text, and any other action shows valueChange as given.
     */
    override fun onSuccess(isReset: Boolean, action: Int, valueChange: String?) {
        DebugLog.d(TAG, valueChange)
        if (action != 19)
            if (4 <= action && action <= 6)
                Util.showToast(activity, null, ActivityUtil.getString(activity, R.string.your_changes_have_been_saved), R.color.colorYellowBg, R.color.colorYellowText, AppParams.Direction.TOP.ordinal, 0)
            else
                Util.showToast(activity, null, valueChange, R.color.colorYellowBg, R.color.colorYellowText, AppParams.Direction.TOP.ordinal, 0)
    }

    /**
     * Only hides the loading indicator; the list stays as it was.
     */
    override fun onFail() {
        mainActivity()?.hideLoading()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each argument is read only when its key is present, so an absent key keeps the field
        // default; mInboxType, for example, stays 1. A serialized value that is not of the
        // expected class becomes null through as?.
        if (arguments != null) {
            if (arguments!!.containsKey(MENU_OBJECT))
                mMenuObject = arguments!!.getSerializable(MENU_OBJECT) as? MenuObject
            if (arguments!!.containsKey(INBOX_TYPE))
                mInboxType = arguments!!.getInt(INBOX_TYPE)
            if (arguments!!.containsKey(CANDIDATE_ID))
                mCurrentLeadIDFromPush = arguments!!.getLong(CANDIDATE_ID)
            if (arguments!!.containsKey(IS_SHOW))
                mIsShow = arguments!!.getBoolean(IS_SHOW)
            if (arguments!!.containsKey(KEY))
                mKeyForFilter = arguments!!.getString(KEY)
            if (arguments!!.containsKey(AUTO_CLICK))
                mIDLeadAutoClick = arguments!!.getLong(AUTO_CLICK)
            if (arguments!!.containsKey(LEAD_ITEM))
                mLeadItemSearch = arguments!!.getSerializable(LEAD_ITEM) as? CandidateDetail
            if (arguments!!.containsKey(IS_ALERT))
                mIsAlertID = arguments!!.getBoolean(IS_ALERT)
            if (arguments!!.containsKey(CAMPAIGN_OBJECT))
                mCampaign = arguments!!.getSerializable(CAMPAIGN_OBJECT) as? Campaign
            if (arguments!!.containsKey(FILTER_DATA))
                mFilterDataOrigin = arguments!!.getString(FILTER_DATA)
            if (arguments!!.containsKey(SEARCH_ID)) {
                mLeadIDSearch = arguments!!.getLong(SEARCH_ID)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_lead, container, false)
        // ButterKnife.bind connects the @OnClick methods below. @Optional lets a binding be
        // skipped when its view id is absent, since phone and tablet layouts hold different ids.
        ButterKnife.bind(this, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The services are assigned here, before any load starts in this method.
        mCandidateService = RequestProvider.candidateService
        interviewService = RequestProvider.interviewService
        val companyID = preferences()?.currentCompany?.id ?: 0L

        whiteLabelLogo(companyID)
        // The filter icon shows only for inbox and segment menus, and never for a campaign list.
        var isSearch = mInboxType == AppParams.MenuItem.MENU_INBOX.value || mInboxType == AppParams.MenuItem.MENU_SEGMENTS.value
        if (mCampaign != null) isSearch = false
        /** fill filter data for inbox */
        var filterData: FilterData? = null
        // A filter string that fails to parse is logged and leaves mFilterData null, so the list
        // loads unfiltered.
        if (mFilterDataOrigin != null) {
            try {
                filterData = Gson().fromJson(mFilterDataOrigin, FilterData::class.java)
            } catch (ex: Exception) {
                DebugLog.d("ERROR", if (ex.message == null) "" else ex.message!!)
            }

        }
        mFilterData = filterData
        /** set toolBar */
        addFilterView(mFilterData)
        // Toolbar setup, the first load and the pull-to-refresh listener run only on a fresh
        // creation. After a state restore, none of this block runs.
        if (savedInstanceState == null) {
            if (!isTablet) {
                if (requireView().findViewById<ImageView>(R.id.imgAppBarTitleCEMFilter) != null)
                    requireView().findViewById<ImageView>(R.id.imgAppBarTitleCEMFilter).visibility = if (isSearch) View.VISIBLE else View.GONE
                if (requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvAppBarTitleName) != null)
                    requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvAppBarTitleName).text = if (mCampaign == null) {
                        if (preferences() == null || preferences()!!.defaultMenuItem == null) {
                            ""
                        } else {
                            if (preferences()!!.defaultMenuItem?.name == null) "" else preferences()!!.defaultMenuItem?.name
                        }
                    } else {
                        if (mCampaign!!.name == null) "" else mCampaign!!.name
                    }
                if (requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvAppBarSort) != null)
                    requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvAppBarSort).visibility = View.VISIBLE
                Util.setVectorForPreLollipopTextView(requireView().findViewById(R.id.tvAppBarSort),
                        R.drawable.ic_sort, context, AppParams.Direction.RIGHT.ordinal, 0, true)
                if (requireView().findViewById<ImageView>(R.id.imgInboxNotification) != null)
                    requireView().findViewById<ImageView>(R.id.imgInboxNotification).visibility = View.VISIBLE
                if (requireView().findViewById<TextViewSemiBoldCustomView>(R.id.imgInboxAssist) != null)
                    requireView().findViewById<TextViewSemiBoldCustomView>(R.id.imgInboxAssist).visibility = View.GONE
                mIsFirstLoad = true
                if (mCampaign != null) {
                    if (requireView().findViewById<ImageView>(R.id.imgAppBarTitleAddCandidate) != null)
                        requireView().findViewById<ImageView>(R.id.imgAppBarTitleAddCandidate).visibility = View.GONE
                    // Phone campaign lists draw the status banner with the ALL view first.
                    // mCampaignDetails is still null here, so initCampaign sets the campaign name
                    // to empty until a response arrives.
                    initCampaign(AppParams.CampaignTypeView.ALL.ordinal, mCampaignDetails)
                    getCampaigns(0)
                    Util.setTextBackButton(requireView().findViewById(R.id.tvBack), ActivityUtil.getString(activity, R.string.campaigns))
                    if (context != null) {
                        val padding = NumberUtil.dp(context, 10f)
                        Util.setVectorForPreLollipopTextView(requireView().findViewById(
                                R.id.tvCampaignDetailResponse),
                                R.drawable.ic_sent_green, context, AppParams.Direction.LEFT.ordinal, padding, true)
                        Util.setVectorForPreLollipopTextView(requireView().findViewById(
                                R.id.tvCampaignDetailPending),
                                R.drawable.ic_pending, context, AppParams.Direction.LEFT.ordinal, padding, true)
                        Util.setVectorForPreLollipopTextView(requireView().findViewById(
                                R.id.tvCampaignDetailDeclined),
                                R.drawable.ic_declined, context, AppParams.Direction.LEFT.ordinal, padding, true)
                        Util.setVectorForPreLollipopTextView(requireView().findViewById(
                                R.id.tvCampaignDetailEngaged),
                                R.drawable.ic_engaged, context, AppParams.Direction.LEFT.ordinal, padding, true)
                    }
                } else {
                    if (requireView().findViewById<ImageView>(R.id.imgAppBarTitleAddCandidate) != null)
                        // The add button shows unless the company setting disableAddCandidateOn is
                        // true.
                        requireView().findViewById<ImageView>(R.id.imgAppBarTitleAddCandidate).visibility = if (!Util.isTrue(preferences()?.getCompanySuper()?.companySettings?.disableAddCandidateOn)) View.VISIBLE else View.GONE
                    getCandidates(0, false)
                    Util.setTextBackButton(requireView().findViewById(R.id.tvBack), ActivityUtil.getString(activity, R.string.menu))
                }
            } else  /** tablet ui  */ {
                if (requireView().findViewById<ImageView>(R.id.imgAppBarTitleCEMFilterTablet) != null)
                    requireView().findViewById<ImageView>(R.id.imgAppBarTitleCEMFilterTablet).visibility = if (isSearch) View.VISIBLE else View.GONE
                Util.setVectorForPreLollipopTextView(requireView().findViewById(R.id.tvLeadSort),
                        R.drawable.ic_sort, context, AppParams.Direction.RIGHT.ordinal, 0, true)
                // A viewAdmin value of 1 hides the assist button; any other value shows it.
                if (preferences()?.viewAdmin == 1) requireView().findViewById<TextViewSemiBoldCustomView>(R.id.imgInboxAssist)?.visibility = View.GONE
                else requireView().findViewById<TextViewSemiBoldCustomView>(R.id.imgInboxAssist)?.visibility = View.VISIBLE
                if (mCampaign != null) {
                    getCampaigns(0)
                    mainActivity()?.visibleCampaignFragment(true)
                } else {
                    // The count request is sent before the list request. The list observer shows
                    // whatever countAll holds when it runs.
                    getCandidates(0, true)
                    getCandidates(0, false)
                    mainActivity()?.visibleCampaignFragment(false)
                }
            }
            // Pull-to-refresh reloads from offset 0 and stops the spinner at once, leaving
            // MainActivity's loading indicator to cover the request.
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
                override fun onRefresh() {
                    loadData(0)
                    if (requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.isRefreshing == true)
                        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.setRefreshing(false)
                }
            })
        }
        /** clean video cache  */
        if (context != null) Util.cleanVideoCacheDir(context)
        // Registers this fragment statically with LeadDetailFragment. The latest LeadFragment to
        // reach this line replaces any earlier one as the receiver of row updates.
        LeadDetailFragment.setReloadCandidateListener(this)
    }

    override fun onResume() {
        super.onResume()
        if (isAdded) {
            mainActivity()?.setFrameNoHeaderClickAble(true)
            ActivityUtil.setAppStatusColor(activity, R.color.colorWhite, false)
            mIsInActive = true

            // The screen name is tracked on every resume, not only the first.
            trackingScreenView(mInboxType)
            preferences()?.removeCandidateAsk()
            if (isTablet) {
                // The runnable only removes its own pending posts from mHandlerHideView. Nothing
                // here posts it, and onPause removes it.
                mRunnableSlideViewTimeout = object : Runnable {
                    override fun run() {
                        val runnable = mRunnableSlideViewTimeout
                        if (runnable != null) {
                            mHandlerHideView.removeCallbacks(runnable)
                        }
                    }
                }
                // The tablet unread badge reads the menu count stored by the count observer in
                // getCandidates.
                val numberUnread = preferences()?.countMenu ?: 0
                setNumberUnread(numberUnread)
                if (mCampaign != null) {
                    val menuObject = preferences()?.defaultMenuItem
                    if (menuObject != null) menuObject.name = ActivityUtil.getString(activity, R.string.campaigns) + " - " + (mCampaign?.name ?: "")
                    if (menuObject != null) menuObject.position = AppParams.MenuItem.MENU_CAMPAIGNS.value
                    mainActivity()?.setToolBarShow(menuObject, AppParams.MenuItem.MENU_CAMPAIGNS.value)
                }
            } else {
                // On phone, a pending refresh flag (set, for example, after an auto-opened lead)
                // forces a reload from offset 0 and is then cleared. Otherwise, a non-admin view
                // redraws the kept rows on every resume but the first, or shows the empty view,
                // and reloads only when no adapter exists yet.
                if (preferences()?.isRefreshInboxList == true) {
                    loadData(0)
                    preferences()?.setIsRefreshInboxList(false)
                } else if (preferences()?.viewAdmin != 1) {
                    if (!mIsFirstLoad) {
                        DebugLog.d(TAG, "Refresh Inbox List")
                        if (mListCandidate.size <= 0) {
                            showMessageNodata()
                        } else {
                            if (mInboxAdapter != null) {
                                requireView().findViewById<RecyclerView>(R.id.rCVInbox)?.recycledViewPool?.clear()
                                mInboxAdapter!!.setDataChange(mListCandidate)
                            } else {
                                loadData(0)
                            }
                        }
                    }
                }
                mIsFirstLoad = false
                // The menu item is refreshed from preferences. For a campaign, it then takes the
                // campaign name and the others drawable, and the campaign type panel is rebuilt.
                mMenuObject = preferences()?.defaultMenuItem
                if (mCampaign != null) {
                    if (mMenuObject != null)
                        mMenuObject?.name = if (mCampaign!!.name == null) "" else mCampaign!!.name
                    if (mMenuObject != null)
                        mMenuObject?.typeMenu = R.drawable.bg_menu_others
                    /** call campaign details */
                    callCampaignDetail()
                }
                /** set focus  */
                view?.isFocusableInTouchMode = true
                view?.requestFocus()
                // The key listener flags the menu for reload on back. It returns false, so the
                // back press is still handled normally.
                view?.setOnKeyListener(object : View.OnKeyListener {
                    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            preferences()?.setIsReloadMenu(true)
                        }
                        return false
                    }
                })
            }
            // The campaign banner stays hidden for non-campaign lists on every resume.
            if (mCampaign == null) requireView().findViewById<CardView>(R.id.cVCampaignBanner)?.visibility = View.GONE
        }
    }

    /**
     * Makes the no-header frame unclickable again and drops the tablet runnable, so nothing stays
     * queued on the main looper while paused.
     */
    override fun onPause() {
        super.onPause()
        mainActivity()?.setFrameNoHeaderClickAble(false)
        val runnable = mRunnableSlideViewTimeout
        if (runnable != null) {
            mHandlerHideView.removeCallbacks(runnable)
            mRunnableSlideViewTimeout = null
        }
        mIsInActive = false
    }

    override fun onDestroy() {
        super.onDestroy()
        mIsInActive = false
    }

    override fun onStop() {
        super.onStop()
        mIsInActive = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // On phone, the stored current lead id is reset to 0, so the next list built does not
        // highlight the lead opened from this one.
        if (!isTablet) preferences()?.setCurrentLeadID(0)
    }

    // endregion

    // region Method(Click)
    @Optional
    @OnClick(R.id.tvFilterClear)
    fun clearFilterClick() {
        clearFilter()
    }

    @Optional
    @OnClick(R.id.tvAppBarSort)
    fun sort() {
        // Opens the sort sheet only when rows exist. The picked type is saved into the company
        // settings object in preferences, which both loaders read as order_type. The label updates
        // at once, and the list reloads from offset 0.
        if (mListCandidate.size > 0) {
            val sort = SortFragment.newInstance(preferences()?.companySuper?.sortOrderType ?: 0)
            sort.setSortListener(object : SortFragment.SortListener {
                override fun onItemSortClick(sortObject: SortObject) {
                    val companySuper = preferences()?.companySuper
                    companySuper?.sortOrderType = sortObject.type
                    preferences()?.setCompanySuper(companySuper)
                    if (isTablet)
                        requireView().findViewById<TextViewCustomView>(R.id.tvLeadSort)?.text =
                                sortObject.showString
                    else
                        requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvAppBarSort)?.text =
                                sortObject.showString
                    loadData(0)
                }
            })
            mainActivity()?.showBottomSheet(sort)
        }
    }

    @Optional
    @OnClick(R.id.tvCampaignDetailResponse)
    fun response() {
        // Each campaign status tap rebuilds the banner for that view type through initCampaign,
        // then reloads from page 0; getCampaigns turns the type into a query flag.
        initCampaign(AppParams.CampaignTypeView.RESPONSE.ordinal, mCampaignDetails)
        getCampaigns(0)
    }

    @Optional
    @OnClick(R.id.tvCampaignDetailEngaged)
    fun engaged() {
        initCampaign(AppParams.CampaignTypeView.ENGAGED.ordinal, mCampaignDetails)
        getCampaigns(0)
    }

    @Optional
    @OnClick(R.id.tvCampaignDetailPending)
    fun pending() {
        initCampaign(AppParams.CampaignTypeView.PENDING.ordinal, mCampaignDetails)
        getCampaigns(0)
    }

    @Optional
    @OnClick(R.id.tvCampaignDetailDeclined)
    fun declined() {
        initCampaign(AppParams.CampaignTypeView.DECLINED.ordinal, mCampaignDetails)
        getCampaigns(0)
    }

    @Optional
    @OnClick(R.id.tvCampaignDetailAll)
    fun all() {
        initCampaign(AppParams.CampaignTypeView.ALL.ordinal, mCampaignDetails)
        getCampaigns(0)
    }

    @Optional
    @OnClick(R.id.imgAppBarTitleCEMFilter, R.id.imgAppBarTitleCEMFilterTablet)
    fun callCEMFilter() {
        // Opens the filter screen when rows exist or a filter is active, so a filter that matched
        // nothing can still be changed. The screen gets the parsed filter, its source string and
        // the menu's segment detail. applyFilter writes results back here, while resetOriginFilter
        // only swaps mFilterData without redrawing the badge.
        if (mListCandidate.size > 0 || (mFilterData?.getTotalFilter() ?: 0) > 0) {
            val filterData = mFilterData
            val cemFilterFragment = CEMFilterFragment.newInstance(filterData, mFilterDataOrigin, mMenuObject?.segmentDetail)
            cemFilterFragment.setCEMFilterListener(object : CEMFilterFragment.CEMFilterListener {
                override fun applyFilter(data: FilterData?, name: String?, count: Int, segmentDetail: SegmentDetail?) {
                    var name = name
                    addFilterView(data)
                    mFilterData = data
                    val menuObject = preferences()?.defaultMenuItem
                    /** not save to search with segment  */
                    if (menuObject == null || menuObject.position != AppParams.MenuItem.MENU_SEGMENTS.value) {
                        mFilterDataOrigin = JsonUtil.toJson(data ?: "")
                    }
                    // The list reloads with the new filter before names and counts change. On
                    // phone, the new name goes to the toolbar title, falling back to the segment's
                    // name when none is given.
                    getCandidates(0, false)
                    if (!StringUtils.isNotEmpty(name)) name = segmentDetail?.name
                    if (StringUtils.isNotEmpty(name)) {
                        if (isTablet) {
                            menuObject?.name = name
                            preferences()?.setDefaultMenuItem(menuObject)
                        } else {
                            requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvAppBarTitleName)?.text = name
                        }
                    }
                    // On tablet, a positive count from the filter screen is shown directly and
                    // saved with the menu item. A count of 0 or less triggers a count request
                    // instead.
                    if (isTablet) {
                        if (count > 0) {
                            menuObject?.count = count
                            if (StringUtils.isNotEmpty(name)) {
                                menuObject?.name = name ?: ""
                                menuObject?.keyString = ""
                            }
                            preferences()?.setDefaultMenuItem(menuObject)
                            setCounterAllCandidates(count)
                            mainActivity()?.setCountNumber(count)
                            mainActivity()?.setToolBarShow(menuObject, menuObject?.position ?: 0)
                        } else {
                            getCandidates(0, true)
                        }
                    }
                }

                override fun resetOriginFilter(filterData: FilterData?) {
                    mFilterData = filterData
                }
            })
            // Phone slides the screen up over main_content_frame_no_bottom only while isClickAble
            // holds; tablet shows it as a dialog.
            if (!isTablet) {
                if (isClickAble) {
                    mainActivity()?.bringToFrontNoFooter()
                    FragmentUtil.callSlideUpFragmentByResId(context, cemFilterFragment, R.id.main_content_frame_no_bottom)
                }
            } else {
                activity?.supportFragmentManager?.let { cemFilterFragment.show(it, cemFilterFragment.tag ?: "") }
            }
        }
    }

    @Optional
    @OnClick(R.id.imgInboxAddCandidate, R.id.imgAppBarTitleAddCandidate)
    fun callCandidateAdd() {
        // Opens the add-candidate screen only on phone and only while isClickAble holds; on tablet
        // this tap does nothing.
        if (isClickAble) {
            if (!isTablet) {
                mainActivity()?.bringToFrontNoFooter()
                FragmentUtil.callSlideUpFragmentByResId(
                        context, CandidateUpdateFragment.newInstance(), R.id.main_content_frame_no_bottom)
            }
        }
    }

    @Optional
    @OnClick(R.id.imgInboxAssist)
    fun assistOlivia() {
        mainActivity()?.showAssistMenu()
    }

    @Optional
    @OnClick(R.id.imgAppBarTitleSearch, R.id.imgLeadSearchTablet)
    fun searchClick() {
        // Phone slides up SearchFragment with the current menu item, and tablet asks MainActivity
        // for its search menu. Both need isClickAble.
        if (isClickAble) {
            if (!isTablet)
                FragmentUtil.callSlideUpFragmentByResId(context,
                        (SearchFragment.newInstance(mMenuObject)), R.id.main_content_frame_no_bottom)
            else {
                mainActivity()?.showSearchMenu()
            }
        }
    }

    @Optional
    @OnClick( R.id.tvBack, R.id.tvAppBarTitleBack)
    fun backClick() {
        back()
    }
    // endregion

    // region

    private fun setToolBarShowInbox(menuObject: MenuObject?, number: Int) {
        // Fills the phone inbox toolbar with the menu's name, badge background and count. Names of
        // 20 or more characters show their first 19 characters followed by "...", so a
        // 25-character name shows 19 characters plus the dots. Counts under 10 get a space on each
        // side, as " 7 ", and 0 hides the badge. On phone, the number argument then replaces the
        // menu count in the badge.
        requireView().findViewById<LinearLayout>(R.id.llRightBarInbox)?.visibility = View.VISIBLE
        requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvShowNameMenuInbox)?.visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.llNumberCountBarInbox)?.visibility = View.VISIBLE
        if (menuObject != null) {
            requireView().findViewById<LinearLayout>(R.id.llNumberCountBarInbox)?.setBackgroundResource(menuObject.typeMenu)
            val name = menuObject.name
            if (name != null) {
                val length = if (Util.isNotNull(name)) name.length else 0
                if (length >= 20) {
                    // long names are cut after 19 characters and shown on two lines
                    val firstLine = name.substring(0, 19) + "..."
                    val secondLine = name.substring(19, length)
                    if (secondLine.length >= 20) secondLine.substring(0, 19)
                    requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvShowNameMenuInbox)?.text = firstLine
                    requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvShowNameMenuInbox)?.setMaxLines(2)
                } else {
                    requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvShowNameMenuInbox)?.text = name
                }
            }
            if (menuObject.count > 0) {
                if (menuObject.count < 10)
                    requireView().findViewById<TextViewBoldCustomView>(R.id.tvMenuNumberBarInbox)?.text = " " + menuObject.count + " "
                else
                    requireView().findViewById<TextViewBoldCustomView>(R.id.tvMenuNumberBarInbox)?.text = menuObject.count.toString()
            } else {
                requireView().findViewById<LinearLayout>(R.id.llNumberCountBarInbox)?.visibility = View.GONE
            }
        }
        if (!isTablet) {
            if (number > 0) {
                requireView().findViewById<LinearLayout>(R.id.llNumberCountBarInbox)?.visibility = View.VISIBLE
                if (number < 10)
                    requireView().findViewById<TextViewBoldCustomView>(R.id.tvMenuNumberBarInbox)?.text = " $number "
                else
                    requireView().findViewById<TextViewBoldCustomView>(R.id.tvMenuNumberBarInbox)?.text = "" + number.toString()
            } else {
                requireView().findViewById<LinearLayout>(R.id.llNumberCountBarInbox)?.visibility = View.GONE
            }
        }
    }

    private fun back() {
        // Tablet opens the slide menu. On phone, a list opened with IS_SHOW goes to the menu tab
        // once and clears the flag, so the next back leaves; otherwise it flags the menu for
        // reload and does a normal back press.
        if (isTablet) {
            mainActivity()?.showSlideMenu()
        } else {
            if (mIsShow) {
                mainActivity()?.menuTabFromLeft()
                mIsShow = false
            } else {
                preferences()?.setIsReloadMenu(true)
                activity?.onBackPressed()
            }
        }
    }

    private fun initCampaign(typeView: Int, campaignDetail: CampaignDetail?) {
        // Clears and refills mCampaignObject for the given view type, through MainActivity on
        // tablet or through FragmentUtil with the banner views on phone. The campaign's name is
        // then taken from the detail and becomes empty when the detail is null. The type panel is
        // then rebuilt, so each call replaces the CampaignsTypeFragment.
        mCampaignObject.clear()
        mCurrentCampaignType = typeView
        if (isTablet) {
            mainActivity()?.initCampaign(
                    mCurrentCampaignType, mCampaignDetails, mCampaignObject, mCampaign)
        } else {
            FragmentUtil.initCampaign(context, isTablet, requireView().findViewById(R.id.cVCampaignBanner), typeView, campaignDetail,
                    mCampaignObject, mCampaign, requireView().findViewById(R.id.tvCampaignDetailResponse),
                    requireView().findViewById(R.id.tvCampaignDetailPending),
                    requireView().findViewById(R.id.tvCampaignDetailDeclined),
                    requireView().findViewById(R.id.tvCampaignDetailEngaged),
                    requireView().findViewById(R.id.tvCampaignDetailAll),
                    requireView().findViewById(R.id.imgInboxAddCandidate))
        }
        if (mCampaign != null) {
            mCampaign!!.name = campaignDetail?.name ?: ""
        }
        /** call campaign types  */
        callCampaignDetail()
    }

    private fun callCampaignDetail() {
        // Builds a CampaignsTypeFragment over the shared mCampaignObject list and places it in
        // campaign_content on tablet or containerCampaignsType on phone; without a campaign,
        // nothing happens. Its campaignTypeSelect toggles the phone banner or hides the tablet
        // type panel. Its resetMenuObject reloads the menu item from preferences and renames it.
        if (mCampaign != null) {
            val campaignsTypeFragment = CampaignsTypeFragment.newInstance(mCampaignObject, mCampaign!!)
            campaignsTypeFragment.setListenerActionLead(object : CampaignsTypeFragment.CampaignsOnClick {
                override fun campaignTypeSelect() {
                    if (!isTablet) {
                        if (requireView().findViewById<CardView>(R.id.cVCampaignBanner) != null && requireView().findViewById<CardView>(R.id.cVCampaignBanner).visibility == View.VISIBLE) {
                            requireView().findViewById<CardView>(R.id.cVCampaignBanner)?.visibility = View.GONE
                        } else {
                            requireView().findViewById<CardView>(R.id.cVCampaignBanner)?.visibility = View.VISIBLE
                        }
                    } else {
                        mainActivity()?.visibleCampaignType(false)
                    }
                }

                override fun resetMenuObject(name: String?, id: Long) {
                    mMenuObject = preferences()?.defaultMenuItem
                    if (mCampaign != null) {
                        if (mMenuObject != null)
                            mMenuObject?.name = if (name == null) "" else name
                        if (mMenuObject != null)
                            mMenuObject?.typeMenu = R.drawable.bg_menu_others
                    }
                }
            })
            campaignsTypeFragment.setListenerActionUpdateName(object : CampaignsTypeFragment.CampaignsUpdateNameOnClick {
                override fun updateName(name: String?, idCampaign: Long) {
                }
            })
            if (isTablet) {
                mainActivity()?.replaceFragment(R.id.campaign_content,
                        campaignsTypeFragment, false, AppParams.FragmentTagName.TAG_FRAGMENT_CAMPAIGN_TYPE.value)
                mainActivity()?.visibleCampaignType(true)
            } else {
                // Phone hides the banner before showing the type list; campaignTypeSelect toggles
                // the banner back.
                requireView().findViewById<CardView>(R.id.cVCampaignBanner)?.visibility = View.GONE
                mainActivity()?.replaceFragment(R.id.containerCampaignsType,
                        campaignsTypeFragment, false, AppParams.FragmentTagName.TAG_FRAGMENT_CAMPAIGN_TYPE.value)
            }
        }
    }

    private fun reloadLeads(candidate: CandidateDetail?, isRemove: Boolean) {
        // Finds the row by lead id, then by profile id when the lead id is not found, and either
        // removes it or replaces it with the new candidate. A replacement whose noteMentions is
        // null keeps the old row's mentions. When no row matches or the candidate is null, the
        // list is unchanged, but the adapter is still refreshed with that id as the selection.
        if (candidate != null) {
            var pos = FragmentUtil.positionByLeadID(mListCandidate, NumberUtil.convertLongSafe(candidate.id))
            if (pos < 0) {
                pos = FragmentUtil.positionByCandidateProfileID(mListCandidate, candidate.candidateProfileId)
            }
            if (Util.checkPositionInList(pos, mListCandidate)) {
                if (isRemove) {
                    mListCandidate.removeAt(pos)
                } else {
                    if (candidate.noteMentions == null) candidate.noteMentions = mListCandidate[pos].noteMentions
                    mListCandidate[pos] = candidate
                }
            }
        }
        // The recycled view pool is cleared before setDataChange here and elsewhere, so rows are
        // bound to new holders instead of pooled ones. The list may be gone: a candidate opened
        // from the alerts reloads the inbox last registered, even one left since.
        view?.findViewById<RecyclerView>(R.id.rCVInbox)?.recycledViewPool?.clear()
        mInboxAdapter?.setDataChange(mListCandidate,
                NumberUtil.convertLongSafe(candidate?.id), mInboxType)
    }

    internal fun callDetailInbox(position: Int, value: Candidate?, isReload: Boolean) {
        preferences()?.setRoleChat(null)
        //preventing double, using threshold of 1000 ms
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) return
        // The tap time is recorded only for a valid position, so a tap on a stale position does
        // not block the next one.
        if (Util.checkPositionInList(position, mListCandidate)) {
            mLastClickTime = SystemClock.elapsedRealtime()
            // The row is marked read with "1" unless the view is the admin view (viewAdmin 1).
            if (preferences()?.viewAdmin != 1 && !Util.isTrue(mListCandidate[position].read))
                mListCandidate[position].read = "1"

            // The whole current list is handed to the Candidate passed in.
            value?.setLeads(mListCandidate)

            val leadSelected = mListCandidate[position].id
            // The opened lead is saved as the current lead, which updateUI on phone later uses to
            // pick the highlighted row.
            preferences()?.setCurrentLeadID(NumberUtil.convertLongSafe(leadSelected))
            /** update item selected  */
            val leadIDSelected = NumberUtil.convertLongSafe(leadSelected)
            mInboxAdapter?.setDataChange(mListCandidate, NumberUtil.convertLongSafe(leadSelected), mInboxType)
            // Tablet shows the detail beside the list in containerDetail, replacing the detail
            // shown before.
            if (isTablet) {
                mainActivity()?.replaceFragment(R.id.containerDetail,
                        LeadDetailFragment.newInstance(leadIDSelected, mListCandidate[position]), false)
            } else {
                // On phone, a lead with several applications opens MultiAppFragment over this list
                // in containerNoHeader, below main_content_frame_no_bottom where the chosen
                // application's detail opens. Otherwise LeadDetailFragment opens, but only when
                // a menu item is set.
                if (mListCandidate[position].isHasApplicationIds()) {
                    val multiAppFragment = MultiAppFragment.newInstance(mMenuObject, mInboxType, leadIDSelected, mListCandidate[position], 0)
                    // MultiAppFragment reports changes through its own reload, handled like this
                    // fragment's reload: a full reload, or an in-place row update or removal.
                    multiAppFragment.setMultiAppListener(object : MultiAppFragment.MultiAppListener {
                        override fun applicationSelect(candidateID: Long) {

                        }

                        override fun reload(candidate: CandidateDetail?, isRemove: Boolean, isSearch: Boolean, isReload: Boolean) {
                            if (isReload) loadData(0)
                            else reloadLeads(candidate, isRemove)
                        }
                    })
                    FragmentUtil.callFragmentByResId(context, multiAppFragment, R.id.containerNoHeader)
                } else {
                    if (mMenuObject != null)
                        FragmentUtil.callFragmentByResId(context, LeadDetailFragment.newInstance(
                                mMenuObject!!, mInboxType, leadIDSelected,
                                0, mListCandidate[position]), R.id.main_content_frame_no_bottom)
                }
            }
        }
    }

    private fun trackingScreenView(menuType: Int) {
        // Maps the menu type to a tracking screen name. Any type not listed, such as segments, is
        // tracked as "Inbox".
        var menu = ""
        if (menuType == AppParams.MenuItem.MENU_SCHEDULE.value)
            menu = "Schedule"
        else if (menuType == AppParams.MenuItem.MENU_ASK_CONVENTION.value)
            menu = "Candidate_Care"
        else if (menuType == AppParams.MenuItem.MENU_EMPLOYEE_CARE.value)
            menu = "Employee_Care"
        else if (menuType == AppParams.MenuItem.MENU_LIKE.value)
            menu = "Liked"
        else if (menuType == AppParams.MenuItem.MENU_ARCHIVE.value)
            menu = "Archived"
        else if (menuType == AppParams.MenuItem.MENU_INCOMPLETE.value)
            menu = "Incomplete"
        else if (menuType == AppParams.MenuItem.MENU_UNSUBSCRIBED.value)
            menu = "Unsubscribed"
        else if (menuType == AppParams.MenuItem.MENU_SPAM.value)
            menu = "Spam"
        else if (menuType == AppParams.MenuItem.MENU_LOCATION.value)
            menu = "Location_Candidates"
        else if (menuType == AppParams.MenuItem.MENU_GROUP.value)
            menu = "Groups_Candidates"
        else if (menuType == AppParams.MenuItem.MENU_START_KEY.value)
            menu = "Start_Keywords_Candidates"
        else if (menuType == AppParams.MenuItem.MENU_SOURCE.value)
            menu = "Sources_Candidates"
        else if (menuType == AppParams.MenuItem.MENU_REFERREDBY.value)
            menu = "Referred_By_Candidates"
        else
            menu = "Inbox"
        TrackingUtil.setCurrentScreen(activity, menu)
    }

    private fun showMessageNodata() {
        // Shows the empty view with a message picked by menu type; the action-needed type also
        // swaps the image for a tinted reminder icon. On tablet, segments show a generic message
        // through MainActivity, and other menus keep the type message while the sort label says
        // nothing matches and the open detail is told there is no data. On phone, both branches
        // replace the type message: segments get a generic one and others the no-match-filter
        // text, and the sort and filter controls are shown or hidden to match.
        var strMessage = ""
        // image no data here
        requireView().findViewById<ImageView>(R.id.imgLeadNodata)?.setImageResource(R.mipmap.no_data)
        if (mInboxType == AppParams.MenuItem.MENU_SCHEDULE.value) {
            strMessage = ActivityUtil.getString(activity, R.string.you_dont_have_any_candidates_with_upcoming_interviews)
        } else if (mInboxType == AppParams.MenuItem.MENU_UNSUBSCRIBED.value) {
            strMessage = ActivityUtil.getString(activity, R.string.you_dont_have_any_candidates_here_yet)
        } else if (mInboxType == AppParams.MenuItem.MENU_INBOX.value) {
            strMessage = ActivityUtil.getString(activity, R.string.you_havent_received_any_candidates_yet)
        } else if (mInboxType == AppParams.MenuItem.MENU_LIKE.value) {
            strMessage = ActivityUtil.getString(activity, R.string.you_havent_liked_any_candidates_yet)
        } else if (mInboxType == AppParams.MenuItem.MENU_ARCHIVE.value) {
            strMessage = ActivityUtil.getString(activity, R.string.you_havent_archived_any_candidates_yet)
        } else if (mInboxType == AppParams.MenuItem.MENU_INCOMPLETE.value) {
            strMessage = ActivityUtil.getString(activity, R.string.you_dont_have_any_incomplete_candidates_yet)
        } else if (mInboxType == AppParams.MenuItem.MENU_SPAM.value) {
            strMessage = ActivityUtil.getString(activity, R.string.you_havent_marked_any_candidates_as_spam_yet)
        } else if (mInboxType == AppParams.MenuItem.MENU_REFERREDBY.value || mInboxType == AppParams.MenuItem.MENU_LOCATION.value
                || mInboxType == AppParams.MenuItem.MENU_GROUP.value || mInboxType == AppParams.MenuItem.MENU_START_KEY.value || mInboxType == AppParams.MenuItem.MENU_SOURCE.value) {
            strMessage = errorString(mMenuObject?.name ?: "")
        } else if (mInboxType == AppParams.MenuItem.MENU_ACTION_NEEDED.value) {
            // image no data action need
            requireView().findViewById<ImageView>(R.id.imgLeadNodata)?.setImageResource(R.drawable.ic_reminder)

            ActivityUtil.fillColorImageView(context, requireView().findViewById(R.id.imgLeadNodata), R.color.colorNoChat)
            strMessage = ActivityUtil.getString(activity, R.string.youre_all_caught_up_there_are_no_actions_that_need_your_attention)
        } else {
            strMessage = ActivityUtil.getString(activity, R.string.you_havent_received_any_candidates_yet)
        }
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.visibility = View.GONE
        if (isTablet) {
            requireView().findViewById<LinearLayout>(R.id.llInboxBannerEmptyList)?.visibility = View.GONE
            if (mMenuObject != null && mMenuObject!!.position == AppParams.MenuItem.MENU_SEGMENTS.value) {
                strMessage = ActivityUtil.getString(activity, R.string.you_dont_have_any_candidates_here_yet)
                mainActivity()?.noDataLead(true, strMessage, mMenuObject?.position ?: 0)
            } else {
                addFilterView(mFilterData)
                requireView().findViewById<TextViewCustomView>(R.id.tvLeadSort)?.text = ActivityUtil.getString(activity, R.string.none_match_your_filter)
                Util.setVectorForPreLollipopTextView(requireView().findViewById(R.id.tvLeadSort),
                        R.drawable.ic_sort, context, AppParams.Direction.RIGHT.ordinal, 0, false)
                val fLeadDetail = activity?.supportFragmentManager?.findFragmentById(R.id.containerDetail) as? LeadDetailFragment
                fLeadDetail?.setNoDataFilterTablet(true, !(mMenuObject != null && mMenuObject!!.position == AppParams.MenuItem.MENU_SEGMENTS.value))
            }
        } else {
            requireView().findViewById<LinearLayout>(R.id.llInboxBannerEmptyList)?.visibility = View.VISIBLE
            if (mMenuObject != null && mMenuObject!!.position == AppParams.MenuItem.MENU_SEGMENTS.value) {
                strMessage = ActivityUtil.getString(activity, R.string.you_dont_have_any_candidates_here_yet)
                requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvAppBarSort)?.visibility = View.GONE
                requireView().findViewById<ImageView>(R.id.imgAppBarTitleCEMFilter)?.visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.llAppBarBadgeFilter)?.visibility = View.GONE
            } else {
                requireView().findViewById<LinearLayout>(R.id.llAppBarSort)?.visibility = View.VISIBLE

                requireView().findViewById<ImageView>(R.id.imgAppBarTitleCEMFilter)?.visibility = View.VISIBLE
                if (mIsFirstLoadSegment) {
                    requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvFilterClear)?.visibility = View.GONE
                } else {
                    requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvFilterClear)?.visibility = View.VISIBLE
                }
                addFilterView(mFilterData)
                requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvAppBarSort)?.text = ActivityUtil.getString(activity, R.string.none_match_your_filter)
                Util.setVectorForPreLollipopTextView(requireView().findViewById(R.id.tvAppBarSort),
                        R.drawable.ic_sort, context, AppParams.Direction.RIGHT.ordinal, 0, false)
                strMessage = ActivityUtil.getString(activity, R.string.no_candidates_match_your_filters)
            }
        }
        requireView().findViewById<TextViewCustomView>(R.id.tvInboxEmptyString)?.text = strMessage
    }

    private fun errorString(name: String): String {
        // Puts the menu name into the no-candidates-through-source template. On phone, only a name
        // that contains the employee referral program text changes the result, to the
        // referred-candidates message. On tablet, the generic message is returned.
        var strErrorNoData = String.format(ActivityUtil.getString(activity,
                R.string.you_dont_have_any_candidates_through_source_empty_statuss_yet), name)
        if (!isTablet) {
            if (context != null) {
                if (name.contains(ActivityUtil.getString(activity, R.string.text_messaging))) {
                    strErrorNoData = String.format(ActivityUtil.getString(activity,
                            R.string.you_dont_have_any_candidates_through_source_empty_statuss_yet), name)
                } else if (name.contains(ActivityUtil.getString(activity, R.string.personal_site))) {
                    strErrorNoData = String.format(ActivityUtil.getString(activity,
                            R.string.you_dont_have_any_candidates_through_source_empty_statuss_yet), name)
                } else if (name.contains(ActivityUtil.getString(activity, R.string.employee_referral_program))) {
                    strErrorNoData = ActivityUtil.getString(activity, R.string.you_dont_have_any_referred_candidates_yet)
                }
            }
        } else {
            strErrorNoData = ActivityUtil.getString(activity, R.string.you_dont_have_any_candidates_here_yet)
        }
        return strErrorNoData
    }

    private fun setNumberUnread(numberCounter: Int) {
        // Shows the tablet unread badge. Values under 10 get a space on each side, as " 4 ", and 0
        // or less hides the badge.
        if (numberCounter > 0) {
            requireView().findViewById<LinearLayout>(R.id.llNumberCountBar)?.visibility = View.VISIBLE
            if (numberCounter < 10)
                requireView().findViewById<TextViewCustomView>(R.id.tvMenuNumberBar)?.text = " " + NumberUtil.getFormatedNumber(numberCounter.toString()) + " "
            else
                requireView().findViewById<TextViewCustomView>(R.id.tvMenuNumberBar)?.text = NumberUtil.getFormatedNumber(numberCounter.toString())
        } else {
            requireView().findViewById<LinearLayout>(R.id.llNumberCountBar)?.visibility = View.GONE
        }
    }

    fun setCurrentTypeCampaign(type: Int) {
        // Only stores the type; getCampaigns reads it on its next call, so a reload is needed to
        // see the change.
        mCurrentCampaignType = type
    }

    // endregion

    internal inner class AutoClickRunnable(private val candidate: Candidate?) : Runnable {
        /**
         * Posted to the RecyclerView, so it runs after the rows are laid out. If mIDLeadAutoClick
         * is among the loaded rows, it opens that lead and clears the id, so it fires once. If the
         * lead is not loaded yet, the id stays for a later page.
         */
        override fun run() {
            val pos = FragmentUtil.positionByLeadID(mListCandidate, mIDLeadAutoClick)
            if (Util.checkPositionInList(pos, mListCandidate)) {
                callDetailInbox(pos, candidate, true)
                mIDLeadAutoClick = 0L
            }
        }
    }

    fun loadData(offset: Int) {
        // Deletes the stored candidate detail card first, so updateUI does not replace a fresh row
        // with that stored copy. It then reloads the campaign list or candidate list from the
        // given offset.
        InternalStorage.deleteCandidateDetailStore(context)
        if (mCampaign != null) {
            getCampaigns(offset)
        } else {
            getCandidates(offset, false)
        }
    }

    private fun getCandidates(offset: Int, isForCount: Boolean) {
        // Sends one list request or one count request. A list request records the offset and shows
        // loading; for offset 0 it also clears the rows and paging state and bumps
        // mLoadGeneration, and it stops early when no company is set. A count request leaves the
        // list and paging state alone. The list response goes to updateUI, while the count
        // response updates countAll and the stored menu count.
        if (!isAdded) return
        val mapParams = HashMap<String, Any>()
        if (!isForCount) {
            if (isTablet) {
                // set current keywordFilter
                mKeyForFilter = preferences()?.keyFilter
            }

            mOffSet = offset
            mainActivity()?.showLoading()

            if (offset == 0) {
                mIsLoadChatTablet = true
                mListCandidate.clear()
                mIsLoadingMore = false
                mIsLastPage = false

                mCurrentPage = 1
                mCountEnd = 0
                lastProfileID = 0
                mLoadGeneration++
            } else {
                mIsLoadChatTablet = false
            }

            if (preferences()?.currentCompany == null) {
                mainActivity()?.hideLoading()
                return
            }
        }
        val companyID = preferences()?.currentCompany?.id ?: 0L
        // Tablet always takes the default menu item from preferences. Phone keeps its own item and
        // falls back to preferences only when it has none.
        mMenuObject = if (isTablet && preferences()?.defaultMenuItem != null) {
            preferences()?.defaultMenuItem
        } else
            if (mMenuObject != null) mMenuObject else preferences()?.defaultMenuItem
        // By default the menu status is sent as statuses with group_by 1. Unsubscribed and
        // schedule menus instead send their status as group_by with an empty status.
        var status_update = mMenuObject?.status.toString()
        var groupBy = 1
        if (mMenuObject != null && mMenuObject?.position == AppParams.MenuItem.MENU_UNSUBSCRIBED.value) {
            groupBy = mMenuObject?.status ?: 0
            status_update = ""
        } else if (mMenuObject != null && mMenuObject?.position == AppParams.MenuItem.MENU_SCHEDULE.value) {
            groupBy = mMenuObject?.status ?: 0
            status_update = ""
        }
        var typeID = ""
        var locate_id = ""
        var group_name = ""
        var keyWordFilter = ""
        var sourceName = ""
        var keyReferredBy = ""
        // Each grouped menu type sets its own group_by and clears the status. Location, group,
        // start keyword, source and referrer types also pass mKeyForFilter under their own
        // parameter, and stages send it as stage_name on list requests only.
        if (mInboxType == AppParams.MenuItem.MENU_SEGMENTS.value) {
            groupBy = 99
            status_update = ""
        } else if (mInboxType == AppParams.MenuItem.MENU_JOB_SEARCH.value) {
            groupBy = AppParams.GroupMenuType.JobSearch.value
            status_update = ""
        } else if (mInboxType == AppParams.MenuItem.MENU_LOCATION.value) {
            locate_id = mKeyForFilter ?: ""
            groupBy = AppParams.GroupMenuType.Location.value
            status_update = ""
        } else if (mInboxType == AppParams.MenuItem.MENU_GROUP.value) {
            groupBy = AppParams.GroupMenuType.Group.value
            group_name = mKeyForFilter ?: ""
            status_update = ""
        } else if (mInboxType == AppParams.MenuItem.MENU_STAGE.value) {
            groupBy = AppParams.GroupMenuType.Stages.value
            status_update = ""
            if (!isForCount) {
                mapParams["stage_name"] = if (mKeyForFilter == null) "" else mKeyForFilter!!
            }
        } else if (mInboxType == AppParams.MenuItem.MENU_VIEW_BY_JOB.value) {
            groupBy = AppParams.GroupMenuType.ViewByJob.value
            status_update = ""
            typeID = if (mMenuObject?.typeID == null) "" else mMenuObject?.typeID!!
        } else if (mInboxType == AppParams.MenuItem.MENU_START_KEY.value) {
            groupBy = AppParams.GroupMenuType.StartKey.value
            keyWordFilter = mKeyForFilter ?: ""
            status_update = ""
        } else if (mInboxType == AppParams.MenuItem.MENU_SOURCE.value) {
            groupBy = AppParams.GroupMenuType.Source.value
            sourceName = mKeyForFilter ?: ""
            status_update = ""
        } else if (mInboxType == AppParams.MenuItem.MENU_REFERREDBY.value) {
            groupBy = AppParams.GroupMenuType.Referredby.value
            keyReferredBy = mKeyForFilter ?: ""
            status_update = ""
        } else if (mInboxType == AppParams.MenuItem.MENU_ASK_CONVENTION.value) {
            groupBy = AppParams.GroupMenuType.CandidateCare.value
            status_update = ""
        } else if (mInboxType == AppParams.MenuItem.MENU_EMPLOYEE_CARE.value) {
            groupBy = AppParams.GroupMenuType.EmployeeCare.value
            status_update = ""
        } else if (mInboxType == AppParams.MenuItem.MENU_ACTION_NEEDED.value) {
            groupBy = AppParams.GroupMenuType.ActionNeeded.value
            status_update = ""
        }
        // On tablet, the menu item's position can also select the care groups, overriding what
        // mInboxType chose.
        if (isTablet) {
            if (mMenuObject != null && mMenuObject?.position == AppParams.MenuItem.MENU_ASK_CONVENTION.value) {
                groupBy = AppParams.GroupMenuType.CandidateCare.value
                status_update = ""
            } else if (mMenuObject != null && mMenuObject?.position == AppParams.MenuItem.MENU_EMPLOYEE_CARE.value) {
                groupBy = AppParams.GroupMenuType.EmployeeCare.value
                status_update = ""
            }
        }
        if (mMenuObject != null && mMenuObject?.position == AppParams.MenuItem.MENU_INBOX.value || mInboxType == AppParams.MenuItem.MENU_INBOX.value)
            if (Util.isTrue(preferences()?.companySuper?.companySettings?.oliviaHireOn)) groupBy = 99
        // Sort falls back to the RECENT ordinal when no company settings are stored.
        val sortType = preferences()?.companySuper?.sortOrderType ?: SortObject.SortType.RECENT.ordinal
        mapParams["company_id"] = companyID
        mapParams["is_mobile"] = 1
        // lead_type is the menu name in lower case with spaces turned into hyphens, so "Action
        // Needed" becomes "action-needed".
        mapParams["lead_type"] = mMenuObject?.name?.toLowerCase(Locale.ROOT)?.replace(" ", "-") ?: ""
        // List requests send paging with limit 30 and the sort order; count requests send the
        // totals flags instead and no offset.
        if (!isForCount) {
            mapParams["statuses"] = NumberUtil.convertIntSafe(status_update)
            mapParams["exclude_applicant"] = true
            mapParams["exclude_company"] = true
            mapParams["limit"] = 30
            mapParams["offset"] = offset
            mapParams["keyword"] = keyWordFilter
            mapParams["order_type"] = sortType
        } else {
            mapParams["with_candidate_total"] = 1
            mapParams["count_new"] = 1
        }
        /** get for group  */
        mapParams["group_by"] = groupBy
        // Key parameters are added only when non-empty, while type_id is always sent.
        if (StringUtils.isNotEmpty(locate_id)) mapParams["job_loc_id"] = locate_id
        if (StringUtils.isNotEmpty(group_name)) mapParams["group_name"] = group_name
        if (StringUtils.isNotEmpty(sourceName)) mapParams["source"] = sourceName
        if (StringUtils.isNotEmpty(keyReferredBy)) mapParams["referred_by"] = keyReferredBy
        mapParams["type_id"] = typeID
        preferences()?.defaultMenuItem?.segmentDetail?.id?.let { mapParams["segment_id"] = it }
        // An active filter is sent as JSON together with include_ui_filter.
        if (mFilterData != null) {
            mapParams["include_ui_filter"] = 1
            mapParams["filter_data"] = JsonUtil.toJson(mFilterData!!)
        }
        // Follow-up pages send every loaded profile id to exclude, plus the last row's first
        // application id, and go through getLeads. A request with no loaded rows goes through
        // getCandidates.
        var isHasProfileID = false
        if (mListCandidate.isNotEmpty()) {
            val cProfileID = mListCandidate[mListCandidate.size - 1].candidateProfileId ?: 0L
            val applications = mListCandidate[mListCandidate.size - 1].applicationIds ?: ArrayList()
            if (cProfileID != 0L) {
                isHasProfileID = true
                // When the last row's profile id equals lastProfileID, the previous follow-up page
                // added no rows, so a list request stops here. Example: rows end with profile 42
                // and a request records 42; if that returns nothing, the next scroll finds 42
                // again and returns.
                if (cProfileID == lastProfileID && !isForCount) {// base on last item ID
                    mainActivity()?.hideLoading()
                    return
                }
                lastProfileID = cProfileID
                val listExcludeProfileID = ArrayList<Long>()
                for (candidateDetail in mListCandidate) {
                    listExcludeProfileID.add(candidateDetail.candidateProfileId ?: 0L)
                }
                mapParams["exclude_profile_ids"] = listExcludeProfileID
                if (applications.isNotEmpty())
                    mapParams["last_application_id"] = applications[0]
            }

        }
        // The ViewModel is created once and scoped to this fragment.
        if (candidateViewModel == null) candidateViewModel = ViewModelProvider(this).get(CandidateViewModel::class.java)
        // Captured so the observer can tell whether a reset happened after this request was sent.
        val generation = mLoadGeneration
        // Tied to the view lifecycle, so it stops when the view is destroyed. It hides loading
        // even for a dropped stale response.
        val candidateObserver = Observer<JsonObject> { jsonObject ->
            if (!isForCount) mainActivity()?.hideLoading()
            if (jsonObject != null && generation == mLoadGeneration) {
                var candidate: Candidate? = null
                try {
                    candidate = Gson().fromJson(jsonObject, Candidate::class.java)
                } catch (ex: Exception) {
                    DebugLog.d("ERROR", if (ex.message == null) "" else ex.message!!)
                }

                // Fewer than 15 leads mark the last page; 12 leads stop paging while 20 do not. A
                // failed parse counts as 0.
                mIsLastPage = (candidate?.leads?.size ?: 0) < 15

                if (Util.isNotNull(candidate)) {
                    updateUI(candidate, mLeadIDSearch, null)
                    setCounterAllCandidates(countAll)
                }
            }
        }
        // Registered with observeForever, so it can still run after the view is gone, and the
        // isAdded check stops it then. With a filter, the filtered count replaces the
        // all-candidates total: count 8 and all_candidate_count 120 give countAll 8. The shown
        // count is stored on the default menu item and as the menu count.
        val countCandidateObserver = Observer<JsonObject> { jsonObject ->
            if (!isAdded || jsonObject == null) return@Observer

            var countShow = 0
            var countAll = 0
            try {
                if (jsonObject.has("count")) countShow = jsonObject["count"].asInt
                if (jsonObject.has("all_candidate_count")) countAll = jsonObject["all_candidate_count"].asInt
                if (mFilterData != null && jsonObject.has("count"))
                    countAll = jsonObject["count"].asInt
            } catch (ex: Exception) {
                DebugLog.d(TAG, if (ex.message == null) "" else ex.message!!)
            }

            mMenuObject = preferences()?.defaultMenuItem
            if (mMenuObject != null) mMenuObject?.count = countShow
            preferences()?.setCountMenu(countShow)
            preferences()?.setDefaultMenuItem(mMenuObject)
            this.countAll = countAll
        }
        //force get header again
        if (preferences()?.headers == null) {
            // Missing headers are rebuilt from the login token, device id and company id and saved
            // before sending. If there are still no headers, no request is sent.
            val token = preferences()?.loginToken ?: ""
            val strCompanyID = preferences()?.currentCompany?.id?.toString() ?: ""
            val iUID = Util.deviceID(context)
            preferences()?.removeHeader()
            val newHeaders = LanguageUtil.setHeader(activity, token, iUID, strCompanyID, preferences(), isTablet)
            preferences()?.saveHeaders(newHeaders)
        }
        val headers = preferences()?.headers
        if (headers != null) {
            // Count requests pick the filtered or plain count endpoint, and list requests pick
            // getLeads for follow-up pages.
            if (isForCount) {
                if (mFilterData != null) {
                    candidateViewModel!!.countCandidateWithFilter(headers, mapParams).observeForever(countCandidateObserver)
                } else {
                    candidateViewModel!!.getCountNewCandidate(headers, mapParams).observeForever(countCandidateObserver)
                }
            } else {
                if (isHasProfileID) {
                    candidateViewModel!!.getLeads(headers, mapParams).observe(viewLifecycleOwner, candidateObserver)
                } else {
                    candidateViewModel!!.getCandidates(headers, mapParams).observe(viewLifecycleOwner, candidateObserver)
                }
            }
        }
    }

    fun getCampaigns(page: Int) {
        // Loads one page of the campaign's audience, and the tablet counter takes the campaign's
        // totalAudiences. Page 0 clears the rows and paging state and bumps mLoadGeneration before
        // the campaign id is checked, so even with no campaign id the list is emptied. The
        // selected status view adds one flag for pending, declined or engaged; RESPONSE and ALL
        // add none. The response goes to updateUI as a CampaignDetail, after the current lead id
        // is cleared.
        val countNumber = mCampaign?.totalAudiences ?: 0
        setCounterAllCandidates(countNumber)
        if (page == 0) {
            mListCandidate.clear()
            mIsLoadingMore = false
            mIsLastPage = false

            mCurrentPage = 1
            mCountEnd = 0
            mLoadGeneration++
        }
        mOffSet = page
        val campaignID = mCampaign?.id ?: 0L
        if (campaignID == 0L) return
        mainActivity()?.showLoading()
        // company_id falls back to an empty string, hence the Any type.
        val companyID: Any = preferences()?.currentCompany?.id ?: ""
        val mapParams = HashMap<String, Any>()
        mapParams["limit"] = 30
        mapParams["offset"] = page
        mapParams["company_id"] = companyID
        mapParams["is_mobile"] = "1"
        val sortType = preferences()?.companySuper?.sortOrderType ?: SortObject.SortType.RECENT.ordinal
        mapParams["order_type"] = sortType
        when (mCurrentCampaignType) {
            AppParams.CampaignTypeView.RESPONSE.ordinal -> {
            }
            AppParams.CampaignTypeView.PENDING.ordinal -> mapParams["only_not_responsed"] = "1"
            AppParams.CampaignTypeView.DECLINED.ordinal -> mapParams["only_declined"] = "1"
            AppParams.CampaignTypeView.ENGAGED.ordinal -> mapParams["only_responsed"] = "1"
        }
        val header = preferences()?.headers
        if (campaignViewModel == null) campaignViewModel = ViewModelProvider(this).get(CampaignViewModel::class.java)
        val generation = mLoadGeneration
        // Registered with observeForever. The isAdded and generation checks drop responses that
        // arrive after the fragment is removed or the list is reset.
        val campaignObserver = Observer<CampaignDetail> { value ->
            if (isAdded && generation == mLoadGeneration) {
                mainActivity()?.hideLoading()
                if (Util.isNotNull(value)) {
                    preferences()?.setCurrentLeadID(0)
                    updateUI(null, 0L, value)
                }
            }
        }
        if (header != null) {
            campaignViewModel!!.getDetailCampaigns(header, campaignID, mapParams).observeForever(campaignObserver)
        }
    }

    private fun updateUI(candidate: Candidate?, leadID: Long, campaignDetail: CampaignDetail?) {
        // Appends a page and redraws, after first clearing any no-data panel in MainActivity. A
        // campaign detail is turned into a Candidate holding its leads and runs initCampaign
        // again, while a null candidate shows the empty view. The selected lead is the first row
        // on tablet, or the stored current lead on phone. The adapter, layout manager and click
        // and scroll listeners are created on the first non-empty page; later pages only refresh
        // the adapter.
        mainActivity()?.noDataLead(false, "", mMenuObject?.position ?: 0)
        var candidate = candidate
        var leadID = leadID
        mCampaignDetails = campaignDetail
        if (campaignDetail != null) {
            candidate = Candidate()
            candidate.setLeads(campaignDetail.leads)
            initCampaign(mCurrentCampaignType, mCampaignDetails)
        }
        if (candidate == null) {
            showMessageNodata()
        } else {
            if (candidate.leads != null) mListCandidate.addAll(candidate.leads!!)
            // Rows whose profile id matches the stored detail card are replaced by it, and every
            // row gets setDetails with the company's jobs setting.
            val candidateCard = InternalStorage.getCandidateDetail(context)
            for (i in mListCandidate.indices) {
                val candidateDetail = mListCandidate[i]
                if (candidateCard != null) if (candidateDetail.candidateProfileId == candidateCard.candidateProfileId) {
                    mListCandidate[i] = candidateCard
                }
                candidateDetail.setDetails(Util.isTrue(preferences()?.companySuper?.companySettings?.jobsOn), context)
            }
            requireView().findViewById<LinearLayout>(R.id.llInboxBannerEmptyList)?.visibility = View.GONE
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.visibility = View.VISIBLE
            if (!isTablet) {
                setToolBarShowInbox(mMenuObject, preferences()?.countMenu ?: 0)
            } else {
                mainActivity()?.setToolBarShow(mMenuObject, mInboxType)
                callCampaignDetail()
            }

            // With a filter set, the clear button is hidden while rows are shown.
            if (mFilterData != null) requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvFilterClear)?.visibility = View.GONE
            setTextSort()
            if (mListCandidate.size <= 0) {
                showMessageNodata()
            } else {
                if (isTablet)
                    leadID = NumberUtil.convertLongSafe(mListCandidate[0].id)
                else
                    leadID = preferences()?.currentLeadID ?: 0
                mIsFirstLoadSegment = false
                // For a campaign, the menu item takes the campaign name, and the stored menu count
                // becomes the number of rows whose read flag is true.
                if (mCampaign != null) {
                    if (mMenuObject != null)
                        mMenuObject?.typeMenu = R.drawable.bg_menu_others
                    if (mMenuObject != null)
                        mMenuObject?.name = if (mCampaign!!.name == null) "" else mCampaign!!.name
                    var count = 0
                    for (candidateDetail in mListCandidate) {
                        if (Util.isTrue(candidateDetail.read)) count++
                    }
                    preferences()?.setCountMenu(count)
                }
                requireView().findViewById<RecyclerView>(R.id.rCVInbox)?.recycledViewPool?.clear()
                var leadSelect: CandidateDetail? = null
                for (candidateDetail in mListCandidate) {
                    val leadIDCon = NumberUtil.convertLongSafe(candidateDetail.id)
                    if (leadIDCon == leadID) {
                        leadSelect = candidateDetail
                        break
                    }
                }
                // With an adapter already present, only the data changes; on tablet, a first page
                // also replaces the detail with the selected lead.
                if (mInboxAdapter != null) {
                    mInboxAdapter!!.setDataChange(mListCandidate, leadID, mInboxType)
                    if (isTablet) {
                        if (mOffSet == 0) mainActivity()?.replaceFragment(R.id.containerDetail, LeadDetailFragment.newInstance(leadID, leadSelect), false)
                    }
                } else {
                    /** add data first item to container detail with tablet view  */
                    if (isTablet)
                        // A lead from a push (CANDIDATE_ID) takes over the selection when the
                        // adapter is first built on tablet, and is saved as the current lead.
                        if (mCurrentLeadIDFromPush != 0L) {
                            leadID = mCurrentLeadIDFromPush
                            mCurrentLeadIDFromPush = 0
                            preferences()?.setCurrentLeadID(leadID)
                            mainActivity()?.replaceFragment(R.id.containerDetail, LeadDetailFragment.newInstance(leadID, leadSelect), false)
                        }
                    val context = context
                    if (context != null) {
                        // setHasStableIds means the adapter's item ids must stay fixed per row.
                        // Change animations are off and the add duration is 0, so setDataChange
                        // refreshes redraw rows without animation.
                        mInboxAdapter = InboxAdapter(context, mListCandidate, mInboxType, leadID, isTablet, false, "")
                        mInboxAdapter!!.setHasStableIds(true)
                        val linearLayoutManager = WrapContentLinearLayoutManager(context, RecyclerView.VERTICAL, false)
                        requireView().findViewById<RecyclerView>(R.id.rCVInbox)?.itemAnimator = DefaultItemAnimator()
                        requireView().findViewById<RecyclerView>(R.id.rCVInbox)?.layoutManager = linearLayoutManager
                        requireView().findViewById<RecyclerView>(R.id.rCVInbox)?.setHasFixedSize(true)
                        (requireView().findViewById<RecyclerView>(R.id.rCVInbox)?.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
                        (requireView().findViewById<RecyclerView>(R.id.rCVInbox)?.itemAnimator as? SimpleItemAnimator)?.addDuration = 0
                        requireView().findViewById<RecyclerView>(R.id.rCVInbox)?.adapter = mInboxAdapter

                        // On phone, an auto-click lead opens after the first layout and sets the
                        // refresh flag, so the next onResume reloads the list from offset 0.
                        if (!isTablet && 0L != mIDLeadAutoClick) {
                            requireView().findViewById<RecyclerView>(R.id.rCVInbox)?.post {
                                val posTemp = FragmentUtil.positionByLeadID(mListCandidate, mIDLeadAutoClick)
                                if (Util.checkPositionInList(posTemp, mListCandidate)) {
                                    callDetailInbox(posTemp, candidate, true)
                                    preferences()?.setIsRefreshInboxList(true)
                                    mIDLeadAutoClick = 0
                                }
                            }
                        }

                        // region: ClickItem List
                        mInboxAdapter?.setOnItemClick(InboxItemClickListener(this, Ref.LongRef().apply { element = leadID }, Ref.ObjectRef<Candidate?>().apply { element = candidate }))
                        // endregion

                        // region: Load more onScroll
                        val scrollListener = object : RecyclerView.OnScrollListener() {
                            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                                super.onScrolled(recyclerView, dx, dy)
                                val totalItemsCount = linearLayoutManager.itemCount
                                val lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition()
                                // load the next page once the last item is visible
                                if (dy > 0 && lastVisibleItem >= totalItemsCount - 1 && !mIsLastPage && !mIsLoadingMore) {
                                    // mIsLoadingMore blocks further scroll events until updateUI
                                    // clears it. The next offset is mOffSet + 30, matching the
                                    // limit of 30 sent with each request.
                                    mIsLoadingMore = true
                                    if (mCampaign != null) {
                                        getCampaigns(mOffSet + 30)
                                    } else {
                                        getCandidates(mOffSet + 30, false)
                                    }
                                }
                            }
                        }
                        // The listener is added only when the adapter is first built, so one
                        // listener is attached per adapter.
                        requireView().findViewById<RecyclerView>(R.id.rCVInbox)?.addOnScrollListener(scrollListener)

                        // endregion
                    }
                }

                if (isTablet) {
                    if (mOffSet == 0 && mIsLoadChatTablet) { /** only load chat detail first leadDetailFragment  */
                        // A search lead takes priority over the first row. The list scrolls to it
                        // when it is loaded, and the search id is then cleared.
                        leadID = mLeadIDSearch
                        if (leadID == 0L && !mListCandidate.isEmpty()) {
                            leadID = NumberUtil.convertLongSafe(mListCandidate[0].id)
                        }
                        if (leadID != 0L) mainActivity()?.replaceFragment(R.id.containerDetail, LeadDetailFragment.newInstance(
                                leadID, if (mListCandidate.isEmpty()) null else mListCandidate[0]), false)
                        val position = FragmentUtil.positionByLeadID(mListCandidate, mLeadIDSearch)
                        if (position >= 0)
                            requireView().findViewById<RecyclerView>(R.id.rCVInbox)?.scrollToPosition(position)
                        mLeadIDSearch = 0
                    } else
                        activity?.runOnUiThread {
                            requireView().findViewById<RecyclerView>(R.id.rCVInbox)?.recycledViewPool?.clear()
                            mInboxAdapter?.setDataChange(mListCandidate, preferences()?.currentLeadID
                                    ?: 0L, mInboxType)
                        }
                    // The tablet auto-click waits for layout through AutoClickRunnable.
                    if (mIDLeadAutoClick != 0L) {
                        requireView().findViewById<RecyclerView>(R.id.rCVInbox)?.post(AutoClickRunnable(candidate))
                    }
                    // For a campaign on tablet, the toolbar shows "Campaigns - name" under the
                    // campaigns menu position.
                    if (mCampaign != null) {
                        if (mMenuObject != null)
                            mMenuObject?.name = ActivityUtil.getString(activity, R.string.campaigns) + " - " + (if (mCampaign!!.name == null) "" else mCampaign!!.name)
                        if (mMenuObject != null)
                            mMenuObject?.position = AppParams.MenuItem.MENU_CAMPAIGNS.value
                        mainActivity()?.setToolBarShow(mMenuObject, AppParams.MenuItem.MENU_CAMPAIGNS.value)
                    }
                }
                // Cleared after a non-empty page, so the scroll listener can request the next one.
                mIsLoadingMore = false
            }
        }
    }

    private fun whiteLabelLogo(companyID: Long) {
        // region white label logo
        val url = "" + when {
            AppParams.PEOPLE_SCOUT.contains(companyID) -> preferences()?.getEnvironmentObject()?.amazonUrl + "PeopleScout_logo.png"
            AppParams.AMERICA_EXPRESS.contains(companyID) -> preferences()?.getEnvironmentObject()?.amazonUrl + "ags_logo_2018.jpg"
            AppParams.SMASH_FLY.contains(companyID) -> preferences()?.getEnvironmentObject()?.amazonUrl + "smashfly_logo.png"
            else -> ""
        }

        if ("" != url) {
            ImageUtil.setImageView(requireView().findViewById(R.id.imgLogoInbox), url)
        } else {
            requireView().findViewById<ImageView>(R.id.imgLogoInbox)?.setImageResource(R.mipmap.logo)
        }
        // endregion
    }

    companion object {
        // region DEFINE
        internal val TAG: String = LeadFragment::class.java.simpleName

        const val PAGE_START = 0

        val MENU_OBJECT = "MENU_OBJECT_EXTRA"
        private const val FILTER_DATA = "FILTER_DATA"

        const val INBOX_TYPE = "INBOX_TYPE_BUNDLE"
        const val IS_CAMPAIGN = "IS_CAMPAIGN_EXTRA"
        const val CAMPAIGN_OBJECT = "CAMPAIGN_OBJECT_EXTRA"
        const val NUMBER_UNREAD = "NUMBER_UNREAD_EXTRA"

        const val CANDIDATE_ID = "CANDIDATE_ID_EXTRA"
        const val CANDIDATE_OBJECT = "CANDIDATE_OBJECT_EXTRA"
        const val CURRENT_LEAD_ID = "CURRENT_LEAD_ID_EXTRA"
        const val KEY = "KEY_EXTRA"
        const val AUTO_CLICK = "AUTO_CLICK"
        const val LEAD_ITEM = "LEAD_ITEM"
        const val IS_ALERT = "IS_ALERT_EXTRA"

        const val IS_SHOW = "IS_SHOW_EXTRA"

        const val SEARCH_ID = "SEARCH_ID"
        // endregion

        fun newInstance(): LeadFragment {
            return LeadFragment()
        }

        fun newInstance(candidateID: Long): LeadFragment {
            // The id is stored with putSerializable and read back in onCreate with getLong, which
            // accepts the boxed Long kept in the bundle.
            val fragment = LeadFragment()
            val bundle = Bundle()
            bundle.putSerializable(CANDIDATE_ID, candidateID)
            fragment.arguments = bundle
            return fragment
        }

        fun newInstance(candidateID: Long, isAlert: Boolean): LeadFragment {
            // Same as the single-id factory, plus IS_ALERT, which onCreate stores in mIsAlertID.
            val fragment = LeadFragment()
            val bundle = Bundle()
            bundle.putSerializable(CANDIDATE_ID, candidateID)
            bundle.putBoolean(IS_ALERT, isAlert)
            fragment.arguments = bundle
            return fragment
        }

        fun newInstance(menuObject: MenuObject?, inboxType: Int, filterData: String?): LeadFragment {
            // The filter JSON passed here is parsed in onViewCreated.
            val fragment = LeadFragment()
            val args = Bundle()
            args.putString(FILTER_DATA, filterData)
            args.putSerializable(MENU_OBJECT, menuObject)
            args.putInt(INBOX_TYPE, inboxType)
            fragment.arguments = args
            return fragment
        }

        fun newInstance(menuObject: MenuObject?, inboxType: Int, key: String, filterData: String?): LeadFragment {
            // key becomes mKeyForFilter, sent as the grouped-menu parameter in getCandidates.
            val fragment = LeadFragment()
            val args = Bundle()
            args.putSerializable(MENU_OBJECT, menuObject)
            args.putString(FILTER_DATA, filterData)
            args.putInt(INBOX_TYPE, inboxType)
            args.putString(KEY, key)
            fragment.arguments = args
            return fragment
        }

        fun newInstance(menuObject: MenuObject?, inboxType: Int, isShow: Boolean): LeadFragment {
            val fragment = LeadFragment()
            val args = Bundle()
            args.putSerializable(MENU_OBJECT, menuObject)
            args.putInt(INBOX_TYPE, inboxType)
            args.putBoolean(IS_SHOW, isShow)
            fragment.arguments = args
            return fragment
        }

        fun newInstance(menuObject: MenuObject?, inboxType: Int, isShow: Boolean, leadID: Long): LeadFragment {
            // leadID becomes mIDLeadAutoClick, and that lead opens once it is loaded.
            val fragment = LeadFragment()
            val args = Bundle()
            args.putSerializable(MENU_OBJECT, menuObject)
            args.putInt(INBOX_TYPE, inboxType)
            args.putBoolean(IS_SHOW, isShow)
            args.putLong(AUTO_CLICK, leadID)
            fragment.arguments = args
            return fragment
        }

        fun newInstance(menuObject: MenuObject?, inboxType: Int, isShow: Boolean, leadID: Long, isSearch: Boolean): LeadFragment {
            // leadID is stored as SEARCH_ID. On its first page, the tablet list opens that lead
            // and scrolls to it.
            val fragment = LeadFragment()
            val args = Bundle()
            args.putSerializable(MENU_OBJECT, menuObject)
            args.putInt(INBOX_TYPE, inboxType)
            args.putBoolean(IS_SHOW, isShow)
            args.putLong(SEARCH_ID, leadID)
            fragment.arguments = args
            return fragment
        }

        fun newInstance(menuObject: MenuObject?, inboxType: Int, isShow: Boolean, lead: CandidateDetail): LeadFragment {
            // The lead goes into mLeadItemSearch.
            val fragment = LeadFragment()
            val args = Bundle()
            args.putSerializable(MENU_OBJECT, menuObject)
            args.putInt(INBOX_TYPE, inboxType)
            args.putBoolean(IS_SHOW, isShow)
            args.putSerializable(LEAD_ITEM, lead)
            fragment.arguments = args
            return fragment
        }

        fun newInstance(campaigns: Campaign?): LeadFragment {
            // Campaign mode: with a non-null campaign, loadData, refresh and paging all go through
            // getCampaigns.
            val fragment = LeadFragment()
            val args = Bundle()
            args.putSerializable(CAMPAIGN_OBJECT, campaigns)
            fragment.arguments = args
            return fragment
        }

        fun newInstance(campaigns: Campaign?, leadID: Long): LeadFragment {
            // Campaign mode with an auto-click lead, which opens once it appears in the loaded
            // rows.
            val fragment = LeadFragment()
            val args = Bundle()
            args.putSerializable(CAMPAIGN_OBJECT, campaigns)
            args.putLong(AUTO_CLICK, leadID)
            fragment.arguments = args
            return fragment
        }
    }
}
