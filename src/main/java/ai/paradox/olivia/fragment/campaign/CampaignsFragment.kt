/*
 * Shows the signed-in company's campaigns in three segments (active, scheduled, draft), loaded ten
 * at a time from CampaignViewModel, with a search box, pull-to-refresh, per-row actions and a
 * progress tooltip. Choosing a segment goes through segmentSelected, which clears the search and
 * calls getDataCampaigns(0); its observer updates the counts, rebuilds the segment bar and hands
 * the result to updateUI. updateUI appends the page to mList and creates the adapter and
 * end-of-list scroll listener once, or refreshes the existing adapter. mList, mCurrentSegment, the
 * paging flags and the three counters are shared by every callback, and each callback returns
 * early unless the fragment is still added. On tablets, detail and editor screens go into
 * R.id.container next to the list; on phones they go into R.id.containerNoFooter.
 */
package ai.paradox.olivia.fragment.campaign

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.CampaignsAdapter
import ai.paradox.olivia.custom.AutoCallAPITextWatcher
import ai.paradox.olivia.custom.EditTextWhiteCustomView
import ai.paradox.olivia.custom.TextViewBoldCustomView
import ai.paradox.olivia.custom.TextViewCustomView
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView
import ai.paradox.olivia.custom.WrapContentLinearLayoutManager
import ai.paradox.olivia.fragment.base.BaseFragment
import ai.paradox.olivia.fragment.lead.LeadFragment
import ai.paradox.olivia.fragment.view.SearchFragment
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.model.MenuObject
import ai.paradox.olivia.model.campains.Campaigns
import ai.paradox.olivia.model.campains.init.Campaign
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.DefaultList
import ai.paradox.olivia.utils.EnvironmentUtil
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.viewmodel.CampaignViewModel

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional

import com.fenchtose.tooltip.Tooltip
import com.fenchtose.tooltip.TooltipAnimation
import com.google.gson.JsonObject

import java.util.ArrayList
import java.util.HashMap

import org.apache.commons.lang.StringUtils

/**
 * Handles row taps, the more button and the progress button through CampaignsAdapter.OnItemClick.
 * Most setup happens only on a first creation, because onViewCreated skips everything when a saved
 * state is present.
 */
class CampaignsFragment : BaseFragment(), CampaignsAdapter.OnItemClick {

    /**
     * Distance moved by one press of the segment bar arrows, set to one third of the screen width
     * in onViewCreated; for example, a 1080 px screen gives 360 px per press.
     */
    private var mWidthItemStatus = 0
    /**
     * True while a next-page request started by the scroll listener is pending, so that further
     * scroll events do not send the same offset again.
     */
    var mIsLoadingMore: Boolean = false
    /**
     * Set by updateUI when a page comes back with fewer than PER_PAGE items, which stops the
     * scroll listener from asking for more.
     */
    var mIsLastPage: Boolean = false
    /**
     * Offset of the most recent request; the scroll listener asks for this value plus PER_PAGE.
     */
    var mOffSet: Int = 0
    var mCountEnd: Int = 0
    /**
     * Ordinal of DefaultList.CampaignTypeSegment for the segment on screen; it is sent as the
     * status parameter and decides what a row tap opens.
     */
    private var mCurrentSegment = DefaultList.CampaignTypeSegment.ACTIVE.ordinal
    /**
     * One chip model per segment, filled from DefaultList.listCampaignSegment; des holds the count
     * text shown in brackets and selected marks the highlighted chip.
     */
    private var mSegments: MutableList<CommonObject> = ArrayList()
    /**
     * Per-segment totals that resetCount copies into the chips; they come from the count request,
     * from each page response and from local decrements after a delete.
     */
    private var mCountActive: Long = 0
    private var mCountScheduled: Long = 0
    private var mCountDraft: Long = 0
    /**
     * All pages loaded so far for the current segment and search, in request order; it is cleared
     * when page 0 is requested and passed to the adapter on each refresh.
     */
    private var mList: MutableList<Campaign> = ArrayList()
    private var mAdapter: CampaignsAdapter? = null
    var linearLayoutManager: WrapContentLinearLayoutManager? = null
    private var mAutoCallAPITextWatcher: AutoCallAPITextWatcher? = null
    var mCurrentPage = 1
    /**
     * Created lazily by the first request method that needs it, scoped to this fragment through
     * ViewModelProvider.
     */
    private var campaignViewModel: CampaignViewModel? = null

    private var mMenuObject: MenuObject? = null
    private var mInboxType: Int = 0

    /**
     * Checks the index against mList first, so a tap that arrives after the list was cleared for a
     * reload does nothing. What opens depends on the segment: active rows open the detail screen,
     * scheduled and draft rows open the editor with the campaign id, and drip campaigns in those
     * two segments open nothing.
     */
    override fun onItemSelectClick(position: Int) {
        if (mList.isNotEmpty()) {
            if (position in 0 until mList.size) {
                val campaign = mList[position]
                when (mCurrentSegment) {
                    // On a tablet the list panel is hidden, the detail fragment replaces
                    // R.id.container without a back entry and the filter panel is shown; on a
                    // phone the no-footer container is brought to the front and the fragment is
                    // pushed into it.
                    DefaultList.CampaignTypeSegment.ACTIVE.ordinal -> if (isTablet) {
                        mainActivity()?.showCampaigns(false)
                        mainActivity()?.callFragmentOnActivityNoBackByResId(
                            CampaignsDetailFragment.newInstance(campaign),
                            false,
                            R.id.container
                        )
                        mainActivity()?.showFilter(true)
                    }else {
                        mainActivity()?.bringToFrontNoFooter()
                        FragmentUtil.callFragmentByResId(
                            context,
                            CampaignsDetailFragment.newInstance(campaign),
                            R.id.containerNoFooter
                        )
                    }

                    // A scheduled campaign opens in the editor only when it is not a drip, has a
                    // scheduled time, and DateParser.validDateCampaignTimeZone accepts that time
                    // in the campaign's zone; a missing zone is passed as an empty string.
                    // Otherwise the tap is ignored.
                    DefaultList.CampaignTypeSegment.SCHEDULED.ordinal -> if (!campaign.isDrip() && StringUtils.isNotEmpty(campaign.scheduledAt)
                            && DateParser.validDateCampaignTimeZone(context, campaign.scheduledAt, campaign.tzStr ?: "", false)
                    ) {
                        if (isTablet) {
                            mainActivity()?.showCampaigns(false)
                            mainActivity()?.callFragmentOnActivityNoBackByResId(
                                CampaignNewFragment.newInstance(campaign.id ?: 0, false),
                                false,
                                R.id.container
                            )
                            mainActivity()?.showFilter(true)
                        } else {
                            mainActivity()?.bringToFrontNoFooter()
                            FragmentUtil.callFragmentByResId(
                                context,
                                CampaignNewFragment.newInstance(campaign.id ?: 0, false),
                                R.id.containerNoFooter
                            )
                        }
                    }

                    // Drafts skip the date check and open in the editor whenever they are not
                    // drips; a null id is sent as 0.
                    DefaultList.CampaignTypeSegment.DRAFT.ordinal -> if (!campaign.isDrip()) {
                        if (isTablet) {
                            mainActivity()?.showCampaigns(false)
                            mainActivity()?.callFragmentOnActivityNoBackByResId(
                                CampaignNewFragment.newInstance(campaign.id ?: 0, false),
                                false,
                                R.id.container
                            )
                            mainActivity()?.showFilter(true)
                        } else {
                            mainActivity()?.bringToFrontNoFooter()
                            FragmentUtil.callFragmentByResId(
                                context,
                                CampaignNewFragment.newInstance(campaign.id ?: 0, false),
                                R.id.containerNoFooter
                            )
                        }
                    }
                }
            }
        }
    }

    override fun moreAction(campaign: Campaign?) {
        showCampaignAction(campaign)
    }

    override fun progressAction(view: View, campaign: Campaign?) {
        // Opens the stats tooltip anchored to the tapped view with auto-adjust on and
        // hide-while-animating off.
        showTooltip(view, 3, true, 1, false, campaign)
    }

    /**
     * Keeps the menu object only if the argument is a MenuObject. It then writes mMenuObject to
     * preferences even when it is null, so onResume reads this screen's object and not an older
     * one.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Looks the menu object up under LeadFragment's key, while the INBOX_TYPE key belongs
            // to this class.
            if (it.containsKey(LeadFragment.MENU_OBJECT)) {
                val extra = it.getSerializable(LeadFragment.MENU_OBJECT)
                mMenuObject = if (extra is MenuObject) extra else null
            }

            if (it.containsKey(INBOX_TYPE)) {
                mInboxType = it.getInt(INBOX_TYPE)
            }
        }
        preferences()?.filterObject = mMenuObject
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_campaigns, container, false)
        // Binds the @OnClick methods below to the inflated view; ids marked @Optional may be
        // missing from the layout.
        ButterKnife.bind(this, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All listeners, the segment bar and the first load are set up only when there is no saved
        // state, so a recreated fragment keeps its view without requesting data again here.
        if (savedInstanceState == null) {
            ActivityUtil.fillColorImageView(context, requireView().findViewById(R.id.imgCampaignSegmentNext), R.color.colorMenuSpam)
            ActivityUtil.fillColorImageView(context, requireView().findViewById(R.id.imgCampaignSegmentPre), R.color.colorMenuSpam)
            // Sends the count request before mSegments is filled; its observer calls resetCount,
            // which rebuilds the chips from whatever mSegments holds when the response arrives.
            getCountSegmentCampaigns()
            whiteLabelLogo(preferences()?.currentCompany?.id ?: 0L)
            // The tablet shows the campaign panel and type selector in the activity; the phone
            // hides the search icon and labels the back control as the menu.
            if (isTablet) {
                mainActivity()?.showCampaigns(true)
                mainActivity()?.visibleCampaignType(true)
            } else {
                requireView().findViewById<ImageView>(R.id.imgInboxSearch)?.visibility = View.GONE
                requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvCampaignBack)?.text = ActivityUtil.getString(activity, R.string.menu)
            }

            requireView().findViewById<LinearLayout>(R.id.llNewCampaign)?.visibility = View.VISIBLE
            requireView().findViewById<TextViewSemiBoldCustomView>(R.id.imgInboxAssist)?.visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.imgInboxAddCandidate)?.visibility = View.GONE

            //RefreshLayout
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.setOnRefreshListener {
                // Pull-to-refresh reloads page 0 of the current segment and search, then stops the
                // spinner at once; the activity's loading indicator covers the wait instead.
                getDataCampaigns(0)
                if (requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.isRefreshing == true) {
                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.isRefreshing = false
                }
            }

            // Connects the search watcher before the first segmentSelected call, which clears the
            // search text.
            setListenerEditText()
            mSegments = DefaultList.listCampaignSegment(context)
            mWidthItemStatus = ViewUtil.getScreenWidth(activity) / 3
            // On every scroll of the segment bar, each arrow is shown only while the bar can still
            // scroll that way. The chip row is pinned to the start when either arrow is visible
            // and centred when the chips fit without scrolling.
            requireView().findViewById<HorizontalScrollView>(R.id.hSCVCampaignSegment)?.viewTreeObserver?.addOnScrollChangedListener {
                val params: FrameLayout.LayoutParams
                if (isAdded) {
                    requireView().findViewById<ImageView>(R.id.imgCampaignSegmentNext)?.visibility = View.VISIBLE
                    requireView().findViewById<ImageView>(R.id.imgCampaignSegmentPre)?.visibility = View.VISIBLE
                    if (!requireView().findViewById<HorizontalScrollView>(R.id.hSCVCampaignSegment).canScrollHorizontally(1)) {
                        requireView().findViewById<ImageView>(R.id.imgCampaignSegmentNext)?.visibility = View.GONE
                    }
                    if (!requireView().findViewById<HorizontalScrollView>(R.id.hSCVCampaignSegment).canScrollHorizontally(-1)) {
                        requireView().findViewById<ImageView>(R.id.imgCampaignSegmentPre)?.visibility = View.GONE
                    }
                    params = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT
                    )
                    params.gravity =
                            if (requireView().findViewById<ImageView>(R.id.imgCampaignSegmentNext)?.isVisible == true) Gravity.START
                            else if (requireView().findViewById<ImageView>(R.id.imgCampaignSegmentPre)?.isVisible == true) Gravity.START
                            else Gravity.CENTER
                    requireView().findViewById<LinearLayout>(R.id.llCampaignSegment)?.layoutParams = params
                }
            }

            // Runs the same arrow and gravity check once now, because the scroll listener above
            // only fires after the first scroll.
            requireView().findViewById<ImageView>(R.id.imgCampaignSegmentNext)?.visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.imgCampaignSegmentPre)?.visibility = View.VISIBLE
            if (!requireView().findViewById<HorizontalScrollView>(R.id.hSCVCampaignSegment).canScrollHorizontally(1)) {
                requireView().findViewById<ImageView>(R.id.imgCampaignSegmentNext)?.visibility = View.GONE
            }
            if (!requireView().findViewById<HorizontalScrollView>(R.id.hSCVCampaignSegment).canScrollHorizontally(-1)) {
                requireView().findViewById<ImageView>(R.id.imgCampaignSegmentPre)?.visibility = View.GONE
            }
            val params = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            params.gravity =
                    if (requireView().findViewById<ImageView>(R.id.imgCampaignSegmentNext)?.isVisible == true) Gravity.START
                    else if (requireView().findViewById<ImageView>(R.id.imgCampaignSegmentPre)?.isVisible == true) Gravity.START
                    else Gravity.CENTER
            requireView().findViewById<LinearLayout>(R.id.llCampaignSegment)?.layoutParams = params
            // Starts on the active segment, which clears the search, loads page 0 and draws the
            // chips.
            segmentSelected(DefaultList.CampaignTypeSegment.ACTIVE.ordinal)
        }
    }

    override fun onPause() {
        super.onPause()
        // Turns the activity's no-header frame back to not clickable while this screen is paused;
        // onResume turns it on again.
        mainActivity()?.setFrameNoHeaderClickAble(false)
    }

    override fun onResume() {
        super.onResume()
        TrackingUtil.setCurrentScreen(activity, TAG)
        mainActivity()?.setFrameNoHeaderClickAble(true)
        val imgInboxNotification = requireView().findViewById<ImageView>(R.id.imgInboxNotification)
        imgInboxNotification?.visibility = View.GONE
        var count = 0
        val isRefresh = preferences()?.refreshCampaign ?: false
        val condition = preferences()?.filterObject
        // When another screen has set refreshCampaign, the badge count in the saved menu object
        // goes up by one and is saved back; for example, a stored count of 4 becomes 5. Without
        // the flag the stored count is shown unchanged, and with no stored object the count is 0.
        if (isRefresh) {
            count = condition?.count ?: count
            count += 1
            condition?.count = count
            preferences()?.filterObject = condition
            setToolBarShowInbox(condition, count)
        } else {
            count = condition?.count ?: count
            setToolBarShowInbox(condition, count)
        }
        // Clears the flag so the count goes up once for each time the flag is set, not on every
        // resume.
        preferences()?.refreshCampaign = false

        // Takes focus so the key listener receives the back key. The listener only marks the menu
        // for reload and returns false, so normal back handling still runs.
        view?.isFocusableInTouchMode = true
        view?.requestFocus()
        view?.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    preferences()?.isReloadMenu = true
                }
                return false
            }
        })
    }

    @OnClick(R.id.next)
    fun next() {
        // Scrolls the segment bar right by one third of the screen after a 100 ms delay on the
        // main thread, reading scrollX when the runnable runs rather than when the arrow was
        // pressed.
        val handler = Handler(Looper.getMainLooper())
        val runnable = Runnable {
            requireView().findViewById<HorizontalScrollView>(R.id.hSCVCampaignSegment)?.smoothScrollTo(requireView().findViewById<HorizontalScrollView>(R.id.hSCVCampaignSegment).scrollX + mWidthItemStatus, requireView().findViewById<HorizontalScrollView>(R.id.hSCVCampaignSegment).scrollY)
        }
        handler.postDelayed(runnable, 100)
    }

    @OnClick(R.id.pre)
    fun pre() {
        // Mirror of next(): the bar moves left by the same width after the same delay, and
        // smoothScrollTo keeps it within its range.
        val handler = Handler(Looper.getMainLooper())
        val runnable = Runnable {
            requireView().findViewById<HorizontalScrollView>(R.id.hSCVCampaignSegment)?.smoothScrollTo(requireView().findViewById<HorizontalScrollView>(R.id.hSCVCampaignSegment).scrollX - mWidthItemStatus, requireView().findViewById<HorizontalScrollView>(R.id.hSCVCampaignSegment).scrollY)
        }
        handler.postDelayed(runnable, 100)
    }

    @Optional
    @OnClick(R.id.addNewCampaign, R.id.llNewCampaign)
    fun addNewCampaign() {
        // Opens the editor with id 0 and the flag set to true. The tablet replaces R.id.container
        // directly and the phone pushes into the no-footer container.
        if (isTablet) {
            mainActivity()?.replaceFragment(
                R.id.container,
                CampaignNewFragment.newInstance(0, true),
                false
            )
        } else {
            mainActivity()?.bringToFrontNoFooter()
            FragmentUtil.callFragmentByResId(
                context,
                CampaignNewFragment.newInstance(0, true),
                R.id.containerNoFooter
            )
        }
    }

    @Optional
    @OnClick(R.id.imgInboxSearch)
    fun searchClick() {
        // Search opens as a slide-up screen on phones only; on tablets the tap does nothing, and
        // onViewCreated hides this icon only on phones.
        if (!isTablet)
            FragmentUtil.callSlideUpFragmentByResId(
            context,
            SearchFragment.newInstance(mMenuObject),
            R.id.containerNoFooter
        )
    }
    @Optional
    @OnClick(R.id.imgInboxBack, R.id.imgCampaignBack)
    fun backClick() {
        back()
    }

    @Optional
    @OnClick(R.id.imgSearchClear)
    fun clearText() {
        // Clearing the text fires the search TextWatcher, so AutoCallAPITextWatcher decides
        // whether a reload follows.
        requireView().findViewById<EditTextWhiteCustomView>(R.id.edtCampaignSearch)?.text?.clear()
    }

    /**
     * Removes and inflates every chip again on each call instead of updating them in place, so
     * callers only need to change mSegments and call this.
     */
    private fun addSegmentsView() {
        requireView().findViewById<LinearLayout>(R.id.llCampaignSegment)?.removeAllViews()
        for (item in mSegments) {
            val view = layoutInflater.inflate(R.layout.item_campaign_segment, null)
            val tvCampaignSegment = view.findViewById<View>(R.id.tvCampaignSegment) as? TextView
            // Label is the segment name followed by its count in brackets; a des of "12" shows as
            // the name plus " (12)".
            tvCampaignSegment?.text = "${item.name} (${item.des})"
            context?.run {
                if (item.selected) {
                    tvCampaignSegment?.setTextColor(ContextCompat.getColor(this, R.color.colorMenuInbox))
                    tvCampaignSegment?.background = ContextCompat.getDrawable(this, R.drawable.bg_campaign_active)
                } else {
                    tvCampaignSegment?.background = null
                    tvCampaignSegment?.setTextColor(ContextCompat.getColor(this, R.color.colorMenuSpam))
                }
            }
            // Weight 1 with wrap_content lets the chips share any spare width in the row.
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                1f
            )
            view.layoutParams = params
            // A tap marks only the tapped segment as selected, redraws the bar and then loads that
            // segment; tapping the current segment loads it again.
            view.setOnClickListener {
                for (obj in mSegments) {
                    obj.selected = obj.type == item.type
                }
                addSegmentsView()
                segmentSelected(item.type)
            }
            requireView().findViewById<LinearLayout>(R.id.llCampaignSegment)?.addView(view)
        }
    }

    /**
     * Lets outside code switch segments: selection flags are set first so that the redraw inside
     * segmentSelected highlights the right chip.
     */
    fun reloadCampaigns(typeSegment: Int) {
        for (obj in mSegments) {
            obj.selected = obj.type == typeSegment
        }
        segmentSelected(typeSegment)
    }

    /**
     * With null, reloads from page 0. Otherwise replaces the matching entry in place using
     * indexOf, which depends on Campaign's equality, and redraws with the current search text; if
     * no entry matches, nothing changes.
     */
    fun reloadCampaigns(itemUpdated: Campaign?) {
        if (itemUpdated == null) {
            getDataCampaigns(0)
        } else {
            val locationCampaign = mList.indexOf(itemUpdated)
            if (locationCampaign >= 0 && mList.size > 0) {
                mList[locationCampaign] = itemUpdated
                mAdapter?.setDataChange(mList, requireView().findViewById<EditTextWhiteCustomView>(R.id.edtCampaignSearch)?.text?.toString() ?: "", mCurrentSegment)
            }
        }
    }

    /**
     * Fills the toolbar label and two count badges. The inbox badge takes the menu object's
     * background and count; the second badge is updated on phones only and uses the number passed
     * in.
     */
    private fun setToolBarShowInbox(menuObject: MenuObject?, number: Int) {
        requireView().findViewById<LinearLayout>(R.id.llRightBarInbox)?.visibility = View.VISIBLE
        requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvShowNameMenuInbox)?.visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.llNumberCountBarInbox)?.visibility = View.VISIBLE

        if (menuObject != null) {
            requireView().findViewById<LinearLayout>(R.id.llNumberCountBarInbox)?.setBackgroundResource(menuObject.typeMenu)
            requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvShowNameMenuInbox)?.text = menuObject.name
            if (Util.isNotNull(requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvShowNameMenuInbox)?.text)) {
                val length = requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvShowNameMenuInbox)?.text.toString().length
                if (length > 0) {
                    // Names of 11 or more characters are cut to their first 10 plus "..."; for
                    // example, a 19-character name becomes 10 characters and an ellipsis. Shorter
                    // names are shown in full.
                    if (length >= 11) {
                        if (requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvShowNameMenuInbox) != null) {
                            var zoneString1 = requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvShowNameMenuInbox)?.text.toString().substring(0,10)+"..."
                            var zoneString2 = requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvShowNameMenuInbox)?.text.toString().substring(10,length)
                            if (zoneString2.length >= 11) {
                                zoneString2 = zoneString2.substring(0,10)+"..."
                            }
                            requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvShowNameMenuInbox)?.text = zoneString1
                            requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvShowNameMenuInbox)?.maxLines = 2
                        }
                    }else{
                        requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvShowNameMenuInbox)?.text = menuObject.name
                    }
                }
            }
            // Counts from 1 to 9 are padded with a space on each side (" 7 ") and larger counts
            // are shown as they are ("12"); a count of 0 or less hides the badge.
            if (menuObject.count > 0) {
                if (menuObject.count < 10) {
                    requireView().findViewById<TextViewBoldCustomView>(R.id.tvMenuNumberBarInbox)?.text = " ${menuObject.count} "
                } else {
                    requireView().findViewById<TextViewBoldCustomView>(R.id.tvMenuNumberBarInbox)?.text = "${menuObject.count}"
                }
            } else {
                requireView().findViewById<LinearLayout>(R.id.llNumberCountBarInbox)?.visibility = View.GONE
            }
        }

        if (!isTablet) {
            // The second badge follows the same rules with the number from onResume.
            if (number > 0) {
                requireView().findViewById<LinearLayout>(R.id.llNumberCountBar)?.visibility = View.VISIBLE
                if (number < 10) {
                    requireView().findViewById<TextViewCustomView>(R.id.tvMenuNumberBar)?.text = " $number "
                } else {
                    requireView().findViewById<TextViewCustomView>(R.id.tvMenuNumberBar)?.text = "$number"
                }
            } else {
                requireView().findViewById<LinearLayout>(R.id.llNumberCountBar)?.visibility = View.GONE
            }
        }
    }

    /**
     * Sets the segment before anything else, because getDataCampaigns and resetCount both read
     * mCurrentSegment. Scheduled has its own empty-list message; active, draft and any other value
     * share one.
     */
    private fun segmentSelected(type: Int) {
        mCurrentSegment = type
        if (type == DefaultList.CampaignTypeSegment.ACTIVE.ordinal) {
            requireView().findViewById<TextViewCustomView>(R.id.tvCampaignNodata)?.text =
                    ActivityUtil.getString(activity, R.string.you_havent_sent_any_campaigns_yet)
        } else if (type == DefaultList.CampaignTypeSegment.SCHEDULED.ordinal) {
            requireView().findViewById<TextViewCustomView>(R.id.tvCampaignNodata)?.text =
                    ActivityUtil.getString(activity, R.string.there_are_no_scheduled_campaigns)
        } else {
            requireView().findViewById<TextViewCustomView>(R.id.tvCampaignNodata)?.text =
                    ActivityUtil.getString(activity, R.string.you_havent_sent_any_campaigns_yet)
        }
        // Each segment switch starts with no search, so the page 0 request goes out without a
        // keyword.
        requireView().findViewById<EditTextWhiteCustomView>(R.id.edtCampaignSearch)?.text?.clear()
        getDataCampaigns(0)
        resetCount()
    }

    /**
     * Copies the three counters into the chips by segment type and redraws the bar; a type outside
     * the three keeps its old text.
     */
    private fun resetCount() {
        for (obj in mSegments) {
            when (obj.type) {
                DefaultList.CampaignTypeSegment.ACTIVE.ordinal -> obj.des = mCountActive.toString()
                DefaultList.CampaignTypeSegment.SCHEDULED.ordinal -> obj.des = mCountScheduled.toString()
                DefaultList.CampaignTypeSegment.DRAFT.ordinal -> obj.des = mCountDraft.toString()
            }
        }
        addSegmentsView()
    }

    /**
     * The tablet opens the slide menu instead of leaving the screen; the phone marks the menu for
     * reload and then goes back.
     */
    private fun back() {
        if (isTablet) {
            mainActivity()?.showSlideMenu()
        } else {
            preferences()?.isReloadMenu = true
            activity?.onBackPressed()
        }
    }

    /**
     * Opens a bottom sheet of actions for one campaign in the current segment. A null campaign
     * passed back by the sheet is ignored.
     */
    private fun showCampaignAction(campaign: Campaign?) {
        val navigationFragment = CampaignActionFragment.newInstance(campaign, mCurrentSegment)
        navigationFragment.setNotifyActionListener(object : CampaignActionFragment.CampaignActionListener {
            override fun actionClick(action: Int, campaign: Campaign?) {
                if (campaign != null) {
                    when (action) {
                        // Action 0 opens the detail screen, in the same way as a tap on an active
                        // row.
                        0 -> {
                            if (isTablet) {
                                mainActivity()?.showCampaigns(false)
                                mainActivity()?.callFragmentOnActivityNoBackByResId(
                                    CampaignsDetailFragment.newInstance(campaign),
                                    false,
                                    R.id.container
                                )
                                mainActivity()?.showFilter(true)
                            } else {
                                mainActivity()?.bringToFrontNoFooter()
                                FragmentUtil.callFragmentByResId(
                                    context,
                                    CampaignsDetailFragment.newInstance(campaign),
                                    R.id.containerNoFooter
                                )
                            }
                        }

                        // Action 1 closes the sheet first and then sends the delete request.
                        1 -> {
                            navigationFragment.dismiss()
                            deleteCampaignAPI(campaign)
                        }

                        // Action 2 opens the editor only for a non-null, non-zero id. The
                        // no-footer container is brought to the front before that check on both
                        // tablet and phone.
                        2 -> {
                            mainActivity()?.bringToFrontNoFooter()
                            if (campaign.id != null && campaign.id != 0L) {
                                if (!isTablet)
                                    FragmentUtil.callFragmentByResId(
                                        context,
                                        CampaignNewFragment.newInstance(campaign.id ?: 0, false),
                                        R.id.containerNoFooter
                                    )
                                else {
                                    mainActivity()?.showCampaigns(false)
                                    mainActivity()?.callFragmentOnActivityNoBackByResId(
                                        CampaignNewFragment.newInstance(campaign.id ?: 0, false),
                                        false,
                                        R.id.container
                                    )
                                    mainActivity()?.showFilter(true)
                                }
                            }
                        }
                    }
                }
            }
        })
        mainActivity()?.showBottomSheet(navigationFragment)
    }

    private fun deleteCampaignAPI(campaign: Campaign) {
        // Without a connection, shows a toast and returns before the loading indicator appears.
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
            return
        }
        mainActivity()?.showLoading()

        // A missing company gives id 0, and is_mobile is sent as the string "1".
        val companyId = preferences()?.currentCompany?.id ?: 0L
        val params = HashMap<String, Any>()
        params["company_id"] = companyId
        params["is_mobile"] = "1"

        val auth = preferences()?.getHeaders()
        if (campaignViewModel == null) {
            campaignViewModel = ViewModelProvider(this).get(CampaignViewModel::class.java)
        }
        // observeForever is not bound to the lifecycle, so the callback checks isAdded before it
        // touches the view. Only a response that has a success key is handled.
        val observer = Observer<JsonObject> { jsonObject ->
            if (isAdded) {
                mainActivity()?.hideLoading()
                if (jsonObject?.has("success") == true) {
                    // On success the campaign is removed from mList and the list is redrawn with
                    // the current search. The scheduled or draft counter drops by one and is
                    // clamped at 0; the active counter is not changed here.
                    if (Util.isTrue(jsonObject["success"].asString)) {
                        mList.remove(campaign)
                        mAdapter?.setDataChange(mList, requireView().findViewById<EditTextWhiteCustomView>(R.id.edtCampaignSearch)?.text?.toString() ?: "", mCurrentSegment)
                        if (mCurrentSegment == DefaultList.CampaignTypeSegment.SCHEDULED.ordinal) {
                            mCountScheduled--
                            if (mCountScheduled < 0) mCountScheduled = 0
                        } else if (mCurrentSegment == DefaultList.CampaignTypeSegment.DRAFT.ordinal) {
                            mCountDraft--
                            if (mCountDraft < 0) mCountDraft = 0
                        }
                        resetCount()
                    } else if (jsonObject.has("errors")) {
                        var message = ""
                        for (item in jsonObject.getAsJsonArray("errors")) {
                            val itemObject = item.asJsonObject
                            if (itemObject.has("message")) {
                                message += ("\n" + itemObject["message"].asString)
                            }
                        }
                        Util.showToast(
                            activity,
                            null,
                            message,
                            R.color.colorErrortext,
                            R.color.colorWhite,
                            0,
                            0
                        )
                    }
                }
            }
        }
        // The request is sent only with auth headers and a non-zero id; an id of 0 just hides the
        // loading indicator.
        if (auth != null) {
            val campaignId = campaign.id
            if (campaignId != null) {
                if (campaignId != 0L) {
                    campaignViewModel!!.deleteCampaign(auth, campaignId, params).observeForever(observer)
                } else {
                    mainActivity()?.hideLoading()
                }
            }
        }
    }

    /**
     * Asks for all three segment totals in one request. Keys missing from the response keep their
     * old counter values, and the chips are redrawn even when the response is null.
     */
    private fun getCountSegmentCampaigns() {
        // Params
        val companyId = preferences()?.currentCompany?.id ?: 0L
        val params = HashMap<String, Any>()
        params["active"] = 1
        params["scheduled"] = 1
        params["draft"] = 1
        params["company_id"] = companyId
        params["is_mobile"] = 1
        val auth = preferences()?.getHeaders()

        if (campaignViewModel == null) {
            campaignViewModel = ViewModelProvider(this).get(CampaignViewModel::class.java)
        }
        // Runs only while the fragment is added, because observeForever delivers even after the
        // view is gone.
        val observer = Observer<JsonObject> { jsonObject ->
            if (isAdded) {
                if (jsonObject != null) {
                    if (jsonObject.has("active")) {
                        mCountActive = jsonObject["active"].asLong
                    }
                    if (jsonObject.has("scheduled")) {
                        mCountScheduled = jsonObject["scheduled"].asLong
                    }
                    if (jsonObject.has("draft")) {
                        mCountDraft = jsonObject["draft"].asLong
                    }
                }
                resetCount()
            }
        }
        if (auth != null) {
            campaignViewModel!!.getCountSegmentCampaign(auth, params).observeForever(observer)
        }
    }

    /**
     * The page argument is an item offset, not a page number: 0, 10, 20 and so on. Offset 0 clears
     * the list, resets the paging flags and scrolls to the top before the request goes out.
     */
    internal fun getDataCampaigns(page: Int) {
        if (page == 0) {
            mList.clear()
            resetPaging()
            requireView().findViewById<RecyclerView>(R.id.rCVCampaigns)?.scrollToPosition(0)
        }
        mOffSet = page

        mainActivity()?.showLoading()

        // Params
        val companyId = preferences()?.currentCompany?.id ?: 0L
        val params = HashMap<String, Any>()
        params["limit"] = PER_PAGE
        params["offset"] = page
        params["company_id"] = companyId
        params["is_mobile"] = "1"
        // The keyword comes from the search box at the time of the request, and status is the
        // current segment ordinal.
        params["keyword"] = requireView().findViewById<EditTextWhiteCustomView>(R.id.edtCampaignSearch)?.text?.toString() ?: ""
        params["status"] = mCurrentSegment
        val auth = preferences()?.getHeaders()

        if (campaignViewModel == null) {
            campaignViewModel = ViewModelProvider(this).get(CampaignViewModel::class.java)
        }

        // For a non-null response, the current segment's chip and counter take the server's count
        // before updateUI appends the items. This makes the chip show the filtered total while a
        // search is active.
        val observer = Observer<Campaigns> { campaigns ->
            if (isAdded) {
                mainActivity()?.hideLoading()
                if (Util.isNotNull(campaigns)) {
                    for (obj in mSegments) {
                        if (obj.type == mCurrentSegment) obj.des = campaigns!!.count.toString()
                    }
                    if (mCurrentSegment == DefaultList.CampaignTypeSegment.ACTIVE.ordinal) {
                        mCountActive = campaigns!!.count
                    } else if (mCurrentSegment == DefaultList.CampaignTypeSegment.SCHEDULED.ordinal) {
                        mCountScheduled = campaigns!!.count
                    } else if (mCurrentSegment == DefaultList.CampaignTypeSegment.DRAFT.ordinal) {
                        mCountDraft = campaigns!!.count
                    }
                    addSegmentsView()
                    updateUI(campaigns!!, page)
                }
            }
        }
        // Without auth headers no request is made, and the loading indicator shown above stays up.
        if (auth != null) {
            campaignViewModel!!.getCampaigns(auth, params).observeForever(observer)
        }
    }

    /**
     * Called only for page 0, so the flags always describe the list that mList is rebuilding.
     */
    private fun resetPaging() {
        mOffSet = 0
        mIsLastPage = false
        mCountEnd = 0
        mIsLoadingMore = false
    }

    /**
     * A page shorter than PER_PAGE marks the end; for example, 7 items with a page size of 10 sets
     * mIsLastPage. The items are appended to mList and the whole accumulated list is saved to
     * preferences as a Campaigns holder.
     */
    private fun updateUI(campaigns: Campaigns, page: Int) {
        mIsLastPage = (campaigns.campaigns?.size ?: 0) < PER_PAGE
        mList.addAll(campaigns.campaigns!!)
        val campaignsHolder = Campaigns()
        campaignsHolder.campaigns = mList
        preferences()?.setListCampaigns(campaignsHolder)
        requireView().findViewById<LinearLayout>(R.id.llCampaignsBannerEmptyList)?.visibility = View.GONE
        // The empty banner shows only when the list is empty and there is no search, so an empty
        // search result shows an empty list without the banner. In that banner case the adapter is
        // not touched and mIsLoadingMore is not reset here.
        if (mList.size <= 0 && StringUtils.isEmpty(requireView().findViewById<EditTextWhiteCustomView>(R.id.edtCampaignSearch)?.text?.toString())) {
            // Empty layout
            requireView().findViewById<LinearLayout>(R.id.llCampaignsBannerEmptyList)?.visibility = View.VISIBLE
        } else {
            // After the first load the existing adapter is refreshed on the UI thread with the
            // list, the search text and the segment. The setup below runs once per view.
            if (mAdapter != null) {
                activity?.runOnUiThread { mAdapter!!.setDataChange(mList, requireView().findViewById<EditTextWhiteCustomView>(R.id.edtCampaignSearch)?.text?.toString() ?: "", mCurrentSegment) }
            } else {
                if (context != null) {
                    // Setup recycler view
                    mAdapter = CampaignsAdapter(requireContext(), mList, mCurrentSegment)
                    mAdapter?.setHasStableIds(true)
                    mAdapter?.setOnItemClick(this)
                    requireView().findViewById<RecyclerView>(R.id.rCVCampaigns)?.setHasFixedSize(true)
                    (requireView().findViewById<RecyclerView>(R.id.rCVCampaigns)?.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
                    (requireView().findViewById<RecyclerView>(R.id.rCVCampaigns)?.itemAnimator as? SimpleItemAnimator)?.addDuration = 0
                    linearLayoutManager = WrapContentLinearLayoutManager(
                        requireContext(),
                        LinearLayoutManager.VERTICAL,
                        false
                    )
                    requireView().findViewById<RecyclerView>(R.id.rCVCampaigns)?.layoutManager = linearLayoutManager
                    requireView().findViewById<RecyclerView>(R.id.rCVCampaigns)?.adapter = mAdapter
                    requireView().findViewById<RecyclerView>(R.id.rCVCampaigns)?.isNestedScrollingEnabled = false
                    // Casts to LinearLayoutManager for findLastVisibleItemPosition; the cast is
                    // done once, outside the listener.
                    val manager = linearLayoutManager as LinearLayoutManager
                    val scrollListener = object : RecyclerView.OnScrollListener() {
                        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                            super.onScrolled(recyclerView, dx, dy)
                            // Load the next page once the end of the list is reached
                            if (!mIsLoadingMore && !mIsLastPage && manager.findLastVisibleItemPosition() >= manager.itemCount - 1) {
                                mIsLoadingMore = true
                                getDataCampaigns(mOffSet + PER_PAGE)
                            }
                        }
                    }
                    requireView().findViewById<RecyclerView>(R.id.rCVCampaigns)?.addOnScrollListener(scrollListener)
                }
            }
            // Clears the in-flight flag once a page has been applied, which lets the listener ask
            // for the next one.
            mIsLoadingMore = false
            // For a page 0 result while a search is active, the current segment's counter is set
            // to the filtered count. The observer in getDataCampaigns has already set the same
            // value.
            if (mCurrentSegment == DefaultList.CampaignTypeSegment.ACTIVE.ordinal) {
                if (page == 0) {
                    if (StringUtils.isNotEmpty(requireView().findViewById<EditTextWhiteCustomView>(R.id.edtCampaignSearch)?.text?.toString())) {
                        mCountActive = campaigns.count
                    }
                }
            } else if (mCurrentSegment == DefaultList.CampaignTypeSegment.SCHEDULED.ordinal) {
                if (page == 0) {
                    if (StringUtils.isNotEmpty(requireView().findViewById<EditTextWhiteCustomView>(R.id.edtCampaignSearch)?.text?.toString())) {
                        mCountScheduled = campaigns.count
                    }
                }
            } else {
                if (page == 0) {
                    if (StringUtils.isNotEmpty(requireView().findViewById<EditTextWhiteCustomView>(R.id.edtCampaignSearch)?.text?.toString())) {
                        mCountDraft = campaigns.count
                    }
                }
            }

            // Redraws the chips so the counts match the counters.
            resetCount()
        }
    }

    /**
     * The watcher is built with the search input and clear views, but it is attached to
     * edtCampaignSearch.
     */
    private fun setListenerEditText() {
        // Listen
        mAutoCallAPITextWatcher = AutoCallAPITextWatcher(
            requireView().findViewById(R.id.edtSearchInput),
            requireView().findViewById(R.id.imgSearchClear)
        )
        if (mAutoCallAPITextWatcher != null) {
            mAutoCallAPITextWatcher?.setAutoCallAPIListener(object : AutoCallAPITextWatcher.AutoCallAPIListener {
                // Each callback from the watcher reloads page 0. When isReset is true the segment
                // totals are requested again as well, and both calls are skipped if the fragment
                // is detached.
                override fun callAPI(isReset: Boolean) {
                    if (isAdded) {
                        if (isReset) getCountSegmentCampaigns()
                        getDataCampaigns(0)
                    }
                }
            })
        }
        if (mAutoCallAPITextWatcher != null) {
            requireView().findViewById<EditTextWhiteCustomView>(R.id.edtCampaignSearch)?.addTextChangedListener(mAutoCallAPITextWatcher)
        }
    }

    /**
     * Uses a company-specific logo from the environment's base URL when the id is in one of three
     * AppParams lists. Otherwise it shows the app's default logo, and the McHire environment
     * always gets its own logo, overriding both.
     */
    private fun whiteLabelLogo(companyID: Long) {
        var companyLogo = "".toString()
        if (AppParams.PEOPLE_SCOUT.toList().contains(companyID)) {
            companyLogo = "${preferences()?.environmentObject?.amazonUrl}PeopleScout_logo.png"
        } else if (AppParams.AMERICA_EXPRESS.toList().contains(companyID)) {
            companyLogo = "${preferences()?.environmentObject?.amazonUrl}ags_logo_2018.jpg"
        } else if (AppParams.SMASH_FLY.toList().contains(companyID)) {
            companyLogo = "${preferences()?.environmentObject?.amazonUrl}smashfly_logo.png"
        }
        // An empty logo path means the id matched no list.
        if (!"".equals(companyLogo, ignoreCase = true)) {
            ImageUtil.setImageView(requireView().findViewById(R.id.imgLogoInbox), companyLogo)
        } else {
            requireView().findViewById<ImageView>(R.id.imgLogoInbox)?.setImageResource(R.mipmap.logo)
        }
        if (EnvironmentUtil.isMcHire()) {
            requireView().findViewById<ImageView>(R.id.imgLogoInbox)?.setImageResource(R.drawable.ic_mchire_logo)
        }
    }

    /**
     * Applies the localized search hint, header labels and the assist label to the views.
     */
    fun setTextComponent() {
        requireView().findViewById<EditTextWhiteCustomView>(R.id.edtCampaignSearch)?.hint = ActivityUtil.getString(activity, R.string.search_for_campaigns)
        requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvCampaignHeaderName)?.text = ActivityUtil.getString(activity, R.string.campaigns)
        requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvCampaignHeaderLastUpdate)?.text = ActivityUtil.getString(activity, R.string.last_updated)
        requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvCampaignHeaderPerformance)?.text = ActivityUtil.getString(activity, R.string.performance)
        requireView().findViewById<TextViewSemiBoldCustomView>(R.id.imgInboxAssist)?.text = ActivityUtil.getString(activity, R.string.assist)
    }

    /**
     * Builds the progress tooltip for one campaign. The content is as wide as the anchor view, and
     * each percentage is shown with "%" added, so a value of 40 shows as "40%" over the total
     * sent.
     */
    private fun showTooltip(anchor: View, position: Int, autoAdjust: Boolean, type: Int, hideWhenAnimating: Boolean, campaign: Campaign?) {
        // set Data
        val content = layoutInflater.inflate(R.layout.layout_campaign_tip, null) as? ViewGroup
        val layoutParam = LinearLayout.LayoutParams(anchor.width, LinearLayout.LayoutParams.WRAP_CONTENT)
        content?.layoutParams = layoutParam
        val llCampaignTipSchedule = content?.findViewById<View>(R.id.llCampaignTipSchedule) as? LinearLayout
        val tvItemCampaignStatusSchedule = content?.findViewById<View>(R.id.tvItemCampaignStatusSchedule) as? TextView
        val tvItemCampaignDesSchedule = content?.findViewById<View>(R.id.tvItemCampaignDesSchedule) as? TextView
        val tvItemCampaignStatusQualified = content?.findViewById<View>(R.id.tvItemCampaignStatusQualified) as? TextView
        val tvItemCampaignDesQualified = content?.findViewById<View>(R.id.tvItemCampaignDesQualified) as? TextView
        val tvCampaignTipScheduleStatus = content?.findViewById<View>(R.id.tvCampaignTipScheduleStatus) as? TextView
        Util.setVectorForPreLollipopTextView(tvCampaignTipScheduleStatus, R.drawable.ic_warning, context, AppParams.Direction.LEFT.ordinal, 10, true)
        // Auto-scheduled campaigns show scheduled and qualified rows plus a warning icon. Other
        // campaigns hide those rows and show only one row.
        if (Util.isTrue(campaign?.isAutoSchedule?.toString())) {
            tvItemCampaignStatusSchedule?.text =
                    "${campaign?.totalScheduled}${ActivityUtil.getString(activity, R.string.scheduled)}"
            tvItemCampaignDesSchedule?.text = String.format(
                ActivityUtil.getString(activity, R.string.percents_of_totals_total_sent),
                "${campaign?.percentCampaignSchedule}%",
                campaign?.totalSent
            )
            tvItemCampaignStatusQualified?.text =
                    "${campaign?.totalQualified} ${ActivityUtil.getString(activity, R.string.qualified)}"
            tvItemCampaignDesQualified?.text = String.format(
                ActivityUtil.getString(activity, R.string.percents_of_totals_total_sent),
                "${campaign?.percentCampaignQualified}%",
                campaign?.totalSent
            )

            llCampaignTipSchedule?.visibility = View.VISIBLE
            tvCampaignTipScheduleStatus?.visibility = View.VISIBLE
        } else {
            // For other campaigns the single row counts engaged candidates for conversation and
            // rating types, and delivered messages for all other types.
            val secondColumn = if (campaign?.campaignType == AppParams.CampaignType.CONVERSATION.value || campaign?.campaignType == AppParams.CampaignType.RATING.value)
                "${campaign?.totalEngaged}${ActivityUtil.getString(activity, R.string.engaged)}"
            else "${campaign?.totalDelivered}${ActivityUtil.getString(activity, R.string.delivered)}"
            tvItemCampaignStatusQualified?.text = secondColumn
            tvItemCampaignDesQualified?.text = String.format(
                ActivityUtil.getString(activity, R.string.percents_of_totals_total_sent),
                "${campaign?.percentCampaign}%",
                campaign?.totalSent
            )

            llCampaignTipSchedule?.visibility = View.GONE
            tvCampaignTipScheduleStatus?.visibility = View.GONE
        }

        // The tooltip is shown only while a context exists and the layout inflated as a ViewGroup.
        if (context != null && content != null) {
            showTooltip(
                anchor,
                content,
                position,
                autoAdjust,
                type,
                hideWhenAnimating,
                ContextCompat.getColor(requireContext(), R.color.colorWhite)
            )
        }
    }

    /**
     * Attaches the tooltip inside rlCampaignRoot, so it lies over this fragment's layout. It can
     * be dismissed by tapping and has a white tip.
     */
    private fun showTooltip(anchor: View, content: View, position: Int, autoAdjust: Boolean, type: Int, hideWhenAnimating: Boolean, tipColor: Int) {
        val debug = true
        context?.run {
            Tooltip.Builder(this)
                .anchor(anchor, position)
                .animate(TooltipAnimation(type, 0, hideWhenAnimating))
                .autoAdjust(autoAdjust)
                .content(content)
                .cancelable(true)
                .withTip(Tooltip.Tip(0, 0, tipColor))
                .into(requireView().findViewById(R.id.rlCampaignRoot))
                .debug(debug).show()
        }
    }

    /**
     * Argument keys, the screen name used for tracking, and the page size, which is also the step
     * between offsets.
     */
    companion object {

        private val INBOX_TYPE = "INBOX_TYPE_BUNDLE"
        private val MENU_OBJECT: String? = "MENU_OBJECT_EXTRA"
        val TAG = CampaignsFragment::class.java.simpleName
        /**
         * Sent as the request limit and used in updateUI to find the last page, so changing it
         * changes both.
         */
        private val PER_PAGE = 10

        fun newInstance(): CampaignsFragment {
            return CampaignsFragment()
        }

        /**
         * Stores the menu object and inbox type in the arguments that onCreate reads.
         */
        fun newInstance(menuObject: MenuObject, inboxType: Int): CampaignsFragment {
            val fragment = CampaignsFragment()
            val args = Bundle()
            args.putSerializable(MENU_OBJECT, menuObject)
            args.putInt(INBOX_TYPE, inboxType)
            fragment.arguments = args
            return fragment
        }
    }
}
