/*
 * Shows, in a bottom sheet, the events of the campaign passed in its arguments, loaded page by
 * page through CampaignViewModel and narrowed by a search box. The first view creation and each
 * search callback call getEvents(0), which clears the list, resets paging and bumps a search
 * generation counter; scrolling near the end calls getEvents with the offset advanced by PER_PAGE.
 * A response is appended only if its generation still matches, then updateEvents shows the list,
 * creating the adapter, layout manager and pagination listener on first use. Tapping an event
 * passes it to the registered listener and dismisses the sheet.
 */
package ai.paradox.olivia.fragment.campaign

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.CampaignEventAdapter
import ai.paradox.olivia.custom.AutoCallAPITextWatcher
import ai.paradox.olivia.custom.WrapContentLinearLayoutManager
import ai.paradox.olivia.custom.comons.BottomSheetFragment
import ai.paradox.olivia.model.campains.init.Event
import ai.paradox.olivia.model.campains.init.Init
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.PaginationScrollListener
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.viewmodel.CampaignViewModel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional

import java.util.HashMap

import kotlinx.android.synthetic.main.fragment_campaign_event.*

class CampaignEventFragment : BottomSheetFragment() {
    var mCurrentPage = 1
    private var mEvents = arrayListOf<Event>()
    private var mInitCampaign: Init? = null
    private var campaignViewModel: CampaignViewModel? = null
    private var mAutoCallAPITextWatcher: AutoCallAPITextWatcher? = null
    private var mCampaignEventAdapter: CampaignEventAdapter? = null
    private var mCampaignEventListener: CampaignEventListener? = null

    var mIsLoadingMore = false
    var mIsLastPage = false
    var mOffSet = 0
    var mCountEnd = 0
    // Incremented on every fresh search; each response carries the value from its request and is
    // dropped if they differ, so a slow reply to an older search cannot append to the newer
    // results.
    private var mSearchGeneration = 0

    companion object {
        private const val INIT_CAMPAIGN = "INIT_CAMPAIGN"
        /**
         * Sent as the limit; a reply with fewer events than this marks the last page.
         */
        private const val PER_PAGE = 10

        fun newInstance(initCampaign: Init?): CampaignEventFragment {
            val args = Bundle()
            args.putSerializable(INIT_CAMPAIGN, initCampaign)
            val fragment = CampaignEventFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The safe cast leaves mInitCampaign null if the argument is not an Init, and getEvents
        // then returns early because the campaign id falls back to 0.
        if (arguments != null && requireArguments().containsKey(INIT_CAMPAIGN)) {
            mInitCampaign = requireArguments().getSerializable(INIT_CAMPAIGN) as? Init
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(R.layout.fragment_campaign_event, container, false)
        ButterKnife.bind(this, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The watcher gets the input and its clear icon; its callback ignores the reset flag and
        // always restarts from offset 0.
        mAutoCallAPITextWatcher = AutoCallAPITextWatcher(edtSearchInput, imgSearchClear)
        mAutoCallAPITextWatcher?.setAutoCallAPIListener(object : AutoCallAPITextWatcher.AutoCallAPIListener {
            override fun callAPI(reset: Boolean) {
                if (isAdded) {
                    getEvents(0)
                }
            }
        })
        edtSearchInput?.addTextChangedListener(mAutoCallAPITextWatcher)
        edtSearchInput?.hint = ActivityUtil.getString(activity, R.string.search_events)
        getEvents(0)
    }

    @Optional
    @OnClick(R.id.ib_back)
    fun backClick() {
        dismiss()
    }

    @Optional
    @OnClick(R.id.tvAddNewCampaign)
    fun addNewCampaign() {
        edtSearchInput?.text?.clear()
    }

    private fun resetPaging() {
        mOffSet = 0
        mIsLastPage = false
        mCountEnd = 0
        mIsLoadingMore = false
    }

    fun getEvents(offSet: Int) {
        val campaignId = mInitCampaign?.campaign?.id ?: 0
        // Without a campaign id nothing is requested, so the sheet shows no list or empty state.
        if (campaignId == 0L) return
        Util.hideKeyboard(activity)
        if (!Util.isConnected(context)) {
            Util.showToast(
                activity,
                null,
                ActivityUtil.getString(activity, R.string.you_dont_have_internet_connection),
                R.color.colorErrortext,
                R.color.colorWhite,
                0,
                0
            )
            // Clearing the flag lets the pagination listener trigger another load once the user
            // scrolls again.
            mIsLoadingMore = false
            return
        }
        mOffSet = offSet
        // Offset 0 means a new search: the list is cleared, paging counters reset and the
        // generation advanced before the request is built.
        if (offSet == 0) {
            mEvents.clear()
            resetPaging()
            mSearchGeneration++
        }
        mainActivity()?.showLoading()
        val companyId = preferences()?.currentCompany?.id ?: 0
        val params: HashMap<String, Any> = hashMapOf()
        params["company_id"] = companyId
        params["campaign_id"] = campaignId
        params["is_mobile"] = "1"
        params["limit"] = PER_PAGE
        params["offset"] = offSet
        params["event_search_keyword"] = edtSearchInput?.text?.toString() ?: ""
        // Past events are included only for rating campaigns.
        params["include_past"] = mInitCampaign?.campaign?.isRating() ?: false
        params["with_campaign_selected_event"] = false
        val headers = preferences()?.headers
        if (campaignViewModel == null) campaignViewModel = ViewModelProvider(this).get(
            CampaignViewModel::class.java
        )
        if (headers != null) {
            val generation = mSearchGeneration
            // The isAdded check skips all UI work when a reply arrives after the fragment is
            // detached.
            campaignViewModel?.getAssociationEvents(headers, params)?.observeForever { response ->
                if (isAdded) {
                    mainActivity()?.hideLoading()
                    response?.let {
                        if (generation != mSearchGeneration) return@let
                        // Measured on the raw reply before any filtering: 10 events keeps paging
                        // open, 7 marks the last page.
                        mIsLastPage = (it.events?.size ?: 0) < PER_PAGE
                        mEvents.addAll(it.events ?: arrayListOf())
                        // Scheduling campaigns list only non-virtual events
                        if (mInitCampaign?.campaign?.isScheduling() == true) {
                            // Replaces mEvents with a new list of events whose isVirtual is not
                            // true; the filter runs over the whole accumulated list on every page.
                            mEvents = mEvents.filter { event -> !Util.isTrue(event.isVirtual) } as ArrayList<Event>
                        }
                        updateEvents(mEvents)
                    }
                }
            }
        }
    }

    private fun updateEvents(events: ArrayList<Event>) {
        // An empty list hides the RecyclerView and shows the no-data text instead.
        tvCampaignEventNoData?.visibility = if (events.size > 0) View.GONE else View.VISIBLE
        rCVCampaignEvents?.visibility = if (events.size > 0) View.VISIBLE else View.GONE
        // The adapter is built once; later pages hand it the full accumulated list together with
        // the campaign's eventId, or 0 if there is none.
        if (mCampaignEventAdapter != null) {
            mCampaignEventAdapter?.setDataChange(events, mInitCampaign?.campaign?.eventId ?: 0)
        } else {
            context?.let { ctx ->
                mCampaignEventAdapter =
                    CampaignEventAdapter(events, ctx, mInitCampaign?.campaign?.eventId ?: 0)
                mCampaignEventAdapter?.setEventListener(object : CampaignEventAdapter.EventListener {
                    override fun onEventClick(event: Event) {
                        mCampaignEventListener?.onEventClick(event)
                        // Dismisses the sheet right after the listener has been told which event
                        // was chosen.
                        backClick()
                    }

                })
                val layoutManager = WrapContentLinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                rCVCampaignEvents?.layoutManager = layoutManager
                rCVCampaignEvents?.adapter = mCampaignEventAdapter
                rCVCampaignEvents?.addOnScrollListener(object: PaginationScrollListener(layoutManager) {
                    override fun onScroll() {
                        mainActivity()?.showLoadingSetValue()
                    }

                    override fun endScroll() {
                        mainActivity()?.hideLoadingSetValue()
                    }

                    override fun loadMoreItems() {
                        val itemCount = layoutManager.itemCount
                        // mCountEnd holds the item count at the last triggered load, so repeated
                        // triggers at the same count do nothing: with 10 items the first trigger
                        // requests offset 10 and sets mCountEnd to 10, and only after the list
                        // grows to 20 can the next load request offset 20.
                        if(mCountEnd != itemCount){
                            mIsLoadingMore = true
                            mCurrentPage++
                            val offset = mOffSet + PER_PAGE
                            getEvents(offset)
                        }

                        // The count is recorded only while a load is in flight.
                        if (mIsLoadingMore) mCountEnd = itemCount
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
            }
        }

        // Runs after every display, including appended pages, so the listener's isLoading turns
        // false and the next scroll can load more.
        mIsLoadingMore = false
    }

    fun setCampaignEventListener(campaignEventListener: CampaignEventListener) {
        mCampaignEventListener = campaignEventListener
    }

    // Implemented by the caller to receive the event picked in the list.
    interface CampaignEventListener {
        fun onEventClick(event: Event?)
    }
}
