/*
 * Shows one campaign's detail screen. A row of metric tabs is built from the campaign's metrics,
 * with a leading message entry. Below it sits either a paged audience list the user can select
 * from, or an embedded intro fragment with the email and SMS content. The Campaign arrives
 * serialized in the arguments; getMetricCampaigns requests a page through CampaignViewModel, the
 * response replaces mCampaign, and updateMetrics rebuilds the tabs, appends the audiences to
 * mAudiences and wires the RecyclerView on its first run. Selection lives in each audience's
 * isSelected flag, the select-all checkbox and mCountCandidate, which selectAll, the adapter item
 * listener and setTextCountSelected keep in step. The paging fields are internal so that
 * CampaignsDetailScrollListener can advance them and request the next page.
 */
package ai.paradox.olivia.fragment.campaign

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.CampaignDetailAdapter
import ai.paradox.olivia.custom.CheckBoxCustomView
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView
import ai.paradox.olivia.custom.WrapContentLinearLayoutManager
import ai.paradox.olivia.fragment.base.BaseFragment
import ai.paradox.olivia.model.campains.init.Campaign
import ai.paradox.olivia.model.campains.init.Init
import ai.paradox.olivia.model.campains.init.Metric
import ai.paradox.olivia.model.campains.init.ToAudience
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DefaultList
import ai.paradox.olivia.utils.EffectUtil
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.viewmodel.CampaignViewModel

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional

class CampaignsDetailFragment : BaseFragment() {

    /**
     * Replaced in three places: by the arguments in onCreate, by every non-null metric response,
     * and by the intro fragment's saveCampaign callback. After each response its toAudiences
     * points at mAudiences, so the object handed to other screens carries every loaded page.
     */
    private var mCampaign: Campaign? = null
    private var mCampaignDetailAdapter: CampaignDetailAdapter? = null
    /**
     * Number of selected audiences shown in the counter and passed to the send-message screen.
     * Item clicks move it by one. A checked select-all sets it to totalAudiences, and resetPaging
     * sets it to zero.
     */
    private var mCountCandidate = 0
    /**
     * Scroll step for the next and previous arrows: one third of the screen width, for example
     * 1080 px gives 360 px per tap.
     */
    private var mWidthItemStatus: Int = 0
    /**
     * Tab entries for the status row. After updateMetrics, the first entry is the synthetic
     * message entry with key -1, followed by the campaign's own metrics in their original order.
     */
    private var mListMetrics: MutableList<Metric> = ArrayList()
    private var campaignViewModel: CampaignViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            if (it.containsKey(CAMPAIGN_TYPE_OBJECT))
                // The safe cast leaves mCampaign null when the argument is not a Campaign. The
                // screen then shows an empty name, and getMetricCampaigns sends no request.
                mCampaign = it.getSerializable(CAMPAIGN_TYPE_OBJECT) as? Campaign
        }

    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        val view = inflater.inflate(R.layout.fragment_campaign_detail, container, false)
        // ButterKnife wires the @OnClick methods to views in this layout. Methods marked @Optional
        // tolerate a view that is absent from the inflated layout variant.
        ButterKnife.bind(this, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setup, listeners and the first load run each time the view is created.
        run {
            if (view?.findViewById<ImageView>(R.id.imgCampaignDetailSetting) != null)
                // The settings icon appears only for a campaign that is loaded and is not a drip
                // campaign.
                view?.findViewById<ImageView>(R.id.imgCampaignDetailSetting)?.visibility = if (mCampaign != null && !mCampaign!!.isDrip()) View.VISIBLE else View.GONE

            if (isTablet) {
                // On tablets the send button gets the email icon on the left side of its text.
                Util.setVectorForPreLollipopTextView(
                        view?.findViewById<TextViewSemiBoldCustomView>(R.id.tvCampaignDetailSendMessage)
                        , R.drawable.ic_email_blue, context, AppParams.Direction.LEFT.ordinal, 10,
                        true)
            }

            if (view?.findViewById<TextViewSemiBoldCustomView>(R.id.tvCampaignBack) != null)
                view?.findViewById<TextViewSemiBoldCustomView>(R.id.tvCampaignBack)?.text = ActivityUtil.getString(
                        activity, R.string.campaigns)

            mCampaign?.setIconCampaign(context, view?.findViewById<ImageView>(R.id.imgCampaignDetailName))
            view?.findViewById<TextViewSemiBoldCustomView>(R.id.tvCampaignDetailName)?.text = mCampaign?.name
                    ?: ""

            ActivityUtil.fillColorImageView(
                    context,
                    view?.findViewById<ImageView>(R.id.imgCampaignDetailSetting),
                    R.color.colorNoChat)


            if (view?.findViewById<ImageView>(R.id.imgInboxAddCandidate) != null)
                view?.findViewById<ImageView>(R.id.imgInboxAddCandidate)?.visibility = View.GONE

            if (view?.findViewById<ImageView>(R.id.imgInboxSearch) != null)
                view?.findViewById<ImageView>(R.id.imgInboxSearch)?.visibility = View.GONE

            val screenWidth = ViewUtil.getScreenWidth(activity)

            // Integer division, so any remainder pixels are dropped from the step.
            mWidthItemStatus = screenWidth / 3

            val hSCV = view?.findViewById<HorizontalScrollView>(R.id.hSCVCampaignDetailStatus)
            if (hSCV != null) {
                // Each scroll first shows both arrows, then hides any arrow whose direction cannot
                // scroll further. For example, at scrollX 0, canScrollHorizontally(-1) is false,
                // so the previous arrow is hidden. The isAdded check stops view work once the
                // fragment is detached.
                hSCV.viewTreeObserver?.addOnScrollChangedListener {

                    if (isAdded) {
                        view?.findViewById<ImageView>(R.id.imgCampaignDetailStatusNext)?.visibility = View.VISIBLE

                        view?.findViewById<ImageView>(R.id.imgCampaignDetailStatusPre)?.visibility = View.VISIBLE
                        val canHScroll = view?.findViewById<HorizontalScrollView>(R.id.hSCVCampaignDetailStatus)?.canScrollHorizontally(1)
                                ?: false
                        if (!canHScroll) {
                            view?.findViewById<ImageView>(R.id.imgCampaignDetailStatusNext)?.visibility = View.GONE
                        }

                        if (!(view?.findViewById<HorizontalScrollView>(R.id.hSCVCampaignDetailStatus)?.canScrollHorizontally(-1)
                                        ?: false))
                            view?.findViewById<ImageView>(R.id.imgCampaignDetailStatusPre)?.visibility = View.GONE
                    }
                }

            }

            // First load from offset 0 with the current metric. mCurrentMetric is a field, so a
            // recreated view reloads the last chosen metric rather than SENT.
            getMetricCampaigns(0, mCurrentMetric)

            // A pull to refresh reloads from offset 0 and stops the swipe spinner at once instead
            // of waiting for the response. The activity's loading indicator, shown by
            // getMetricCampaigns, covers the request.
            view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.setOnRefreshListener {
                getMetricCampaigns(0, mCurrentMetric)

                if (view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout) != null) {
                    if (view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)!!.isRefreshing) {
                        view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.isRefreshing = false
                    }
                }

            }
        }
    }

    override fun onResume() {
        super.onResume()
        // On tablets the toolbar is pointed at the campaigns menu item. When a campaign is
        // present, the title combines the campaigns label and the campaign name through the
        // value_value format string.
        if (isTablet) {
            val preferences = preferences()
            val defaultMenu = preferences?.defaultMenuItem
            if (defaultMenu != null)
                defaultMenu.position = AppParams.MenuItem.MENU_CAMPAIGNS.value

            if (mCampaign != null && defaultMenu != null)
                defaultMenu.name = String.format(ActivityUtil.getString(activity, R.string.value_value),
                        ActivityUtil.getString(activity, R.string.campaigns), mCampaign?.name)

            mainActivity()?.setToolBarShow(defaultMenu, AppParams.MenuItem.MENU_CAMPAIGNS.value)
        }

        TrackingUtil.setCurrentScreen(activity, TAG)
    }

    @Optional
    @OnClick(
            R.id.tvCampaignDetailSendMessage
    )
    fun sendClick() {

        // True only when the checkbox exists and is checked. Together with mCountCandidate, it
        // tells the send screen whether the whole audience or a counted selection is meant.
        val candidateAll = view?.findViewById<CheckBoxCustomView>(R.id.cbCampaignDetailSelectAll) != null && view?.findViewById<CheckBoxCustomView>(R.id.cbCampaignDetailSelectAll)!!.isChecked

        val campaignSendMessageFragment = CampaignSendMessageFragment
                .newInstance(mCampaign, candidateAll, mCountCandidate)
        // Tablets show the send screen as a dialog; phones slide it up into containerNoFooter.
        if (isTablet)
            activity?.supportFragmentManager?.let {
                campaignSendMessageFragment.show(it, campaignSendMessageFragment.tag)
            }
        else
            FragmentUtil.callSlideUpFragmentByResId(context, campaignSendMessageFragment,
                    R.id.containerNoFooter)
    }

    @Optional
    @OnClick(R.id.imgCampaignDetailSetting)
    fun settingClick() {
        // Opens the campaign-level action sheet with the current mCampaign, which includes any
        // edits saved by the intro fragment.
        val campaignDetailSettingActionFragment = CampaignDetailSettingActionFragment.newInstance(mCampaign)
        mainActivity()?.showBottomSheet(campaignDetailSettingActionFragment)
    }

    @Optional
    @OnClick(
            R.id.imgCampaignBack, R.id.tvCampaignBack
    )
    fun backClick() {
        back()
    }

    @OnClick(
            R.id.imgCampaignDetailStatusNext
    )
    /**
     * Posted 100 ms later on the main looper, then smooth-scrolls right by one step from the
     * current scrollX. For example, scrollX 360 with a 360 px step targets 720.
     */
    fun next() {
        Handler(Looper.getMainLooper()).postDelayed({
            if (view?.findViewById<HorizontalScrollView>(R.id.hSCVCampaignDetailStatus) != null)
                view?.findViewById<HorizontalScrollView>(R.id.hSCVCampaignDetailStatus)?.smoothScrollTo(view?.findViewById<HorizontalScrollView>(R.id.hSCVCampaignDetailStatus)?.scrollX!! + mWidthItemStatus, view?.findViewById<HorizontalScrollView>(R.id.hSCVCampaignDetailStatus)?.scrollY!!)
        }, 100)

    }

    @OnClick(
            R.id.imgCampaignDetailStatusPre
    )
    /**
     * Same as next, but moves left by one step from the current scrollX.
     */
    fun pre() {
        Handler(Looper.getMainLooper()).postDelayed({
            if (view?.findViewById<HorizontalScrollView>(R.id.hSCVCampaignDetailStatus) != null)
                view?.findViewById<HorizontalScrollView>(R.id.hSCVCampaignDetailStatus)?.smoothScrollTo(view?.findViewById<HorizontalScrollView>(R.id.hSCVCampaignDetailStatus)?.scrollX!! - mWidthItemStatus, view?.findViewById<HorizontalScrollView>(R.id.hSCVCampaignDetailStatus)?.scrollY!!)
        }, 100)
    }

    @OnClick(
            R.id.cbCampaignDetailSelectAll
    )
    /**
     * Reads the checkbox state, sets the opposite state and applies that same value to every
     * loaded audience. setTextCountSelected(true) then sets the counter to totalAudiences when
     * checked, or to zero otherwise. With 45 total and 20 loaded, checking it shows 45 even though
     * only 20 rows exist.
     */
    fun selectAll() {

        val select = view?.findViewById<CheckBoxCustomView>(R.id.cbCampaignDetailSelectAll) != null && view?.findViewById<CheckBoxCustomView>(R.id.cbCampaignDetailSelectAll)!!.isChecked

        if (view?.findViewById<CheckBoxCustomView>(R.id.cbCampaignDetailSelectAll) != null)
            view?.findViewById<CheckBoxCustomView>(R.id.cbCampaignDetailSelectAll)!!.isChecked = !select

        for (audience in mAudiences)
            audience.isSelected = !select

        mCampaignDetailAdapter?.setDataChange(
                mAudiences,
                view?.findViewById<CheckBoxCustomView>(R.id.cbCampaignDetailSelectAll) != null && view?.findViewById<CheckBoxCustomView>(R.id.cbCampaignDetailSelectAll)!!.isChecked
        )

        setTextCountSelected(true)
    }

    @Optional
    @OnClick(R.id.tvCampaignNewEmailTab)
    fun emailTabClick() {
        typeTabSelect(R.id.tvCampaignNewEmailTab)
    }

    @Optional
    @OnClick(R.id.tvCampaignNewSMSTab)
    fun smsTabClick() {
        typeTabSelect(R.id.tvCampaignNewSMSTab)
    }

    /**
     * Looks up whatever the activity's fragment manager holds in containerDetailIntro. It returns
     * null when nothing is there or the fragment is not a CampaignIntroFragment, so the callers'
     * selectSMSEmail calls are skipped.
     */
    private fun getCampaignIntroView(): CampaignIntroFragment? {
        if (activity != null && activity?.supportFragmentManager != null && activity?.supportFragmentManager?.findFragmentById(
                        R.id.containerDetailIntro
                ) != null
        )
            return activity?.supportFragmentManager?.findFragmentById(R.id.containerDetailIntro) as? CampaignIntroFragment

        return null
    }

    /**
     * Places a new intro fragment built from mCampaign into containerDetailIntro on every call.
     * Its listener marks the email or SMS tab with a warning icon when that channel reports an
     * error, stops the scroll view from intercepting touches, and stores edited campaigns back
     * into mCampaign.
     */
    private fun addCampaignIntroView() {
        val init = Init()
        init.campaign = mCampaign

        val campaignIntroFragment = CampaignIntroFragment.newInstance(init, false)

        campaignIntroFragment.setIntroListener(object : CampaignIntroFragment.IntroListener {
            override fun isErrorEmail(isError: Boolean) {
                Util.setVectorForPreLollipopTextView(
                        view?.findViewById<TextViewSemiBoldCustomView>(R.id.tvCampaignNewEmailTab), R.drawable.ic_warning,
                        context, AppParams.Direction.LEFT.ordinal, 10, isError
                )
            }

            override fun isErrorSMS(isError: Boolean) {
                Util.setVectorForPreLollipopTextView(
                        view?.findViewById<TextViewSemiBoldCustomView>(R.id.tvCampaignNewSMSTab), R.drawable.ic_warning,
                        context, AppParams.Direction.LEFT.ordinal, 10, isError
                )
            }

            override fun onFocus(isFocus: Boolean) {

            }

            override fun requestDisallowInterceptTouchEvent() {
                view?.findViewById<NestedScrollView>(R.id.sCVSendMessage)?.requestDisallowInterceptTouchEvent(
                        true
                )
            }

            override fun saveCampaign(campaign: Campaign) {
                mCampaign = campaign
            }

        })
        FragmentUtil.callFragmentNoBackByResID(context, campaignIntroFragment, R.id.containerDetailIntro)

        // A missing content or channel list counts as no channels. In that case the tab row stays
        // hidden and no tab is selected.
        val channels = mCampaign?.content?.channels ?: ArrayList()

        view?.findViewById<LinearLayout>(R.id.llSendMessageSMSEmail)?.visibility =
                View.GONE
        if (channels.size > 0) {

            // With two or more channels the tab row is shown and email is chosen first. With
            // exactly one channel, SMS picks the SMS tab and any other value picks the email tab.
            if (channels.size > 1) {
                view?.findViewById<LinearLayout>(R.id.llSendMessageSMSEmail)?.visibility =
                        View.VISIBLE

                typeTabSelect(R.id.tvCampaignNewEmailTab)
            } else
                typeTabSelect(if (channels[0] == CampaignNewFragment.ChanelType.SMS.value) R.id.tvCampaignNewSMSTab else R.id.tvCampaignNewEmailTab)

        }
    }

    /**
     * The isSelectAll flag only matters when the checkbox is unchecked. From selectAll it zeroes
     * the count; from item clicks and reloads it keeps the running count. A checked box always
     * forces the count to totalAudiences, or to 0 if that is null.
     */
    private fun setTextCountSelected(isSelectAll: Boolean) {

        if (view?.findViewById<CheckBoxCustomView>(R.id.cbCampaignDetailSelectAll) != null && view?.findViewById<CheckBoxCustomView>(R.id.cbCampaignDetailSelectAll)!!.isChecked) {
            mCountCandidate = mCampaign?.totalAudiences ?: 0
            view?.findViewById<TextViewSemiBoldCustomView>(R.id.tvCampaignDetailCandidateSelected)?.text =
                    mCountCandidate.toString() + " " + ActivityUtil.getString(activity, R.string.selected_of)
        } else {
            if (isSelectAll)
                mCountCandidate = 0

            view?.findViewById<TextViewSemiBoldCustomView>(R.id.tvCampaignDetailCandidateSelected)?.text =
                    mCountCandidate.toString() + " " + ActivityUtil.getString(activity, R.string.selected_of)
        }

        // On phones the send button slides in only when it goes from hidden to visible, so
        // repeated calls do not replay the animation. With a zero count it is hidden. Tablets keep
        // the button on screen and only enable or disable it.
        if (mCountCandidate > 0) {
            if (!isTablet) {
                if (view?.findViewById<TextViewSemiBoldCustomView>(R.id.tvCampaignDetailSendMessage)?.visibility != View.VISIBLE) {
                    EffectUtil.slideFromBottom(
                            view?.findViewById<TextViewSemiBoldCustomView>(R.id.tvCampaignDetailSendMessage), context
                    )

                    view?.findViewById<TextViewSemiBoldCustomView>(R.id.tvCampaignDetailSendMessage)?.visibility =
                            View.VISIBLE
                }
            } else
                ViewUtil.enDisable(view?.findViewById(R.id.tvCampaignDetailSendMessage), true)

        } else {
            if (!isTablet)
                view?.findViewById<TextViewSemiBoldCustomView>(R.id.tvCampaignDetailSendMessage)?.visibility =
                        View.GONE
            else
                ViewUtil.enDisable(view?.findViewById(R.id.tvCampaignDetailSendMessage), false)
        }
    }

    private fun back() {
        activity?.onBackPressed()
    }

    internal var mCurrentPage = 1
    /**
     * Accumulates audiences across pages and is cleared only for an offset-0 load. The same list
     * object is handed to the adapter and assigned to mCampaign.toAudiences.
     */
    private var mAudiences: MutableList<ToAudience> = ArrayList()

    /**
     * Set to true by the scroll listener before a page request and to false at the end of
     * updateMetrics. While true, the pagination listener does not ask for more.
     */
    internal var mIsLoadingMore = false
    /**
     * True once a response carried fewer than PER_PAGE audiences.
     */
    internal var mIsLastPage = false
    /**
     * Adapter item count at the scroll listener's previous loadMoreItems call. The listener uses
     * it to skip a second request for the same count.
     */
    internal var mCountEnd: Int = 0

    /**
     * Sent as metric_type and compared with each metric key to mark the selected tab. The MESSAGE
     * value switches the screen from the audience list to the content view.
     */
    internal var mCurrentMetric: Int = DefaultList.CampaignDetailStatus.SENT.value


    private fun resetPaging() {
        mOffSet = 1
        mIsLastPage = false
        mCountEnd = 0
        mIsLoadingMore = false
        mCountCandidate = 0
        // Unchecking select-all means a fresh list starts with nothing selected and a zero count.
        view?.findViewById<CheckBoxCustomView>(R.id.cbCampaignDetailSelectAll)?.isChecked = false
    }

    /**
     * Offset of the last requested page. The scroll listener increments it by one per page, so
     * requests go 0, 1, 2, not 0, 20, 40.
     */
    internal var mOffSet: Int = 0

    /**
     * An offset of 0 means a fresh load, so the list and paging state are reset first. The request
     * is sent only when headers exist and the campaign id is non-zero. A zero id hides the loading
     * indicator without a request. A non-null response replaces mCampaign and runs updateMetrics.
     */
    internal fun getMetricCampaigns(offSet: Int, metric_type: Int) {
        if (offSet == 0) {
            mAudiences.clear()
            resetPaging()
        }
        mOffSet = offSet

        mainActivity()?.showLoading()

        val curCompany = preferences()?.currentCompany
        // A missing current company is sent as company id 0.
        val companyId = curCompany?.id ?: 0L

        val params = HashMap<String, Any>()
        params["limit"] = PER_PAGE
        params["offset"] = offSet
        params["company_id"] = companyId
        params["is_mobile"] = "1"
        params["metric_type"] = metric_type
        params["only_audiences"] = false

        val headers: HashMap<String, Any>? = preferences()?.headers

        if (campaignViewModel == null)
            // Created on first use and scoped to this fragment, so later loads reuse the same view
            // model.
            campaignViewModel = ViewModelProvider(this).get(CampaignViewModel::class.java)

        var metricInfo: LiveData<Campaign>? = null
        // lateinit lets the observer's own lambda refer to the observer so that it can remove
        // itself.
        lateinit var observer: Observer<Campaign>
        observer = Observer<Campaign> {
            // The observer is registered with observeForever, so it is not tied to the view
            // lifecycle. It removes itself on its first result. Results arriving after the
            // fragment is detached are ignored here.
            metricInfo?.removeObserver(observer)
            if (isAdded) {
                mainActivity()?.hideLoading()
                if (Util.isNotNull(it)) {
                    mCampaign = it
                    updateMetrics()
                }

            }
        }

        if (headers != null) {
            val campaignId = mCampaign?.id ?: 0L
            if (campaignId != 0L) {
                metricInfo = campaignViewModel!!.getMetricInfo(
                        headers,
                        campaignId, params
                )
                metricInfo?.observeForever(observer)
            } else
                mainActivity()?.hideLoading()
        }
    }

    /**
     * Rebuilds the tab list, then the tab row, then appends the returned page of audiences. The
     * campaign's Metric objects are mutated in place: each is selected only if its non-null key
     * equals mCurrentMetric.
     */
    private fun updateMetrics() {
        val metric = Metric()
        metric.key = -1
        metric.text = ActivityUtil.getString(activity, R.string.message)
        metric.isSelected = false

        mListMetrics.clear()
        mListMetrics.add(metric)

        if (mCampaign != null && mCampaign?.metric != null) {
            for (i in 0 until mCampaign?.metric!!.size) {
                val metric = mCampaign?.metric!![i]
                val metricType = metric.key
                metric.isSelected = metricType != null && metricType == mCurrentMetric

                mListMetrics.add(metric)
            }
        }
        addCampaignDetailMetricView()

        // A short page ends paging. For example, 13 audiences mark the last page, while exactly 20
        // allow one more request, which may return none.
        mIsLastPage = (mCampaign?.toAudiences?.size ?: 0) < PER_PAGE
        mAudiences.addAll(mCampaign?.toAudiences ?: ArrayList())
        mCampaign?.toAudiences = mAudiences

        view?.findViewById<LinearLayout>(R.id.llCampaignDetailLabel)?.visibility =
                if (mAudiences.size <= 0) View.GONE else View.VISIBLE

        val isCheckAll = view?.findViewById<CheckBoxCustomView>(R.id.cbCampaignDetailSelectAll) != null && view?.findViewById<CheckBoxCustomView>(R.id.cbCampaignDetailSelectAll)!!.isChecked
        // While select-all is checked, audiences from a newly appended page start out selected as
        // well.
        if (isCheckAll) {
            for (audience in mAudiences)
                audience.isSelected = true
        }
        // Reuses the adapter while the RecyclerView still holds one; otherwise a new adapter is
        // built below.
        if (mCampaignDetailAdapter != null && view?.findViewById<RecyclerView>(R.id.rCVCampaignDetail)?.adapter != null) {
            mCampaignDetailAdapter?.setDataChange(mAudiences, isCheckAll)
        } else {
            if (context != null) {
                // The adapter, layout manager and paging listener are set up on the first
                // response for each created view that arrives while a context exists. Later
                // responses only refresh the data.
                mCampaignDetailAdapter = CampaignDetailAdapter(mAudiences, requireContext(), isTablet)
                mCampaignDetailAdapter!!.setCampaignItemListener(object : CampaignDetailAdapter.CampaignItemListener {
                    override fun campaignItemClick(pos: Int, isCheck: Boolean) {
                        // Ignores positions outside the list. The checkbox is re-derived as
                        // checked only when every loaded audience is selected. If that happens,
                        // setTextCountSelected(false) replaces the ±1 running count with
                        // totalAudiences.
                        if (Util.checkPositionInList(pos, mAudiences)) {
                            mCountCandidate += if (isCheck) 1 else -1

                            mAudiences[pos].isSelected = isCheck

                            if (view?.findViewById<CheckBoxCustomView>(R.id.cbCampaignDetailSelectAll) != null)
                                view?.findViewById<CheckBoxCustomView>(R.id.cbCampaignDetailSelectAll)!!.isChecked =
                                        !mAudiences.any { !it.isSelected }

                            mCampaignDetailAdapter?.setDataChange(
                                    mAudiences,
                                    view?.findViewById<CheckBoxCustomView>(R.id.cbCampaignDetailSelectAll) != null && view?.findViewById<CheckBoxCustomView>(R.id.cbCampaignDetailSelectAll)!!.isChecked
                            )

                            setTextCountSelected(false)
                        }
                    }

                    // Opens the per-audience action sheet, using audience id 0 when the id is
                    // null.
                    override fun actionMoreClick(toAudience: ToAudience) {
                        val campaignDetailActionFragment = CampaignDetailActionFragment.newInstance(
                                mCampaign,
                                toAudience.id ?: 0L
                        )
                        mainActivity()?.showBottomSheet(campaignDetailActionFragment)
                    }
                })

                val linearLayoutManager = WrapContentLinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

                view?.findViewById<RecyclerView>(R.id.rCVCampaignDetail)?.layoutManager = linearLayoutManager
                view?.findViewById<RecyclerView>(R.id.rCVCampaignDetail)?.adapter = mCampaignDetailAdapter

                // The same manager is passed twice: once as the typed
                // WrapContentLinearLayoutManager the listener reads item counts from, and once as
                // the base LinearLayoutManager for PaginationScrollListener.
                view?.findViewById<RecyclerView>(R.id.rCVCampaignDetail)?.addOnScrollListener(
                        CampaignsDetailScrollListener(
                                linearLayoutManager, linearLayoutManager, this
                        )
                )
            }
        }

        // Clearing the flag lets the scroll listener request the following page.
        mIsLoadingMore = false

        setTextCountSelected(false)

        // Uses the plural label only when the total is above 1. A total of 0 or 1 uses the
        // singular.
        view?.findViewById<TextViewSemiBoldCustomView>(R.id.tvCampaignDetailCandidateTotal)?.text =
                " " + mCampaign?.totalAudiences + " " + ActivityUtil.getString(
                        activity,
                        if ((mCampaign?.totalAudiences ?: 0) > 1) R.string.candidates else R.string.candidate
                )
    }

    /**
     * Styles the chosen tab as pressed with white text and the other as bordered, then tells the
     * intro fragment, if present, which channel to show. Nothing happens without a context, or for
     * an id that is neither tab.
     */
    private fun typeTabSelect(resId: Int) {
        val context = this.context
        if (context != null) {
            if (resId == R.id.tvCampaignNewEmailTab) {

                view?.findViewById<TextViewSemiBoldCustomView>(R.id.tvCampaignNewEmailTab)?.background =
                        ContextCompat.getDrawable(
                                context,
                                R.drawable.bg_click_interview_button_press
                        )
                view?.findViewById<TextViewSemiBoldCustomView>(R.id.tvCampaignNewEmailTab)?.setTextColor(
                        ContextCompat.getColor(
                                context,
                                R.color.colorWhite
                        )
                )
                view?.findViewById<TextViewSemiBoldCustomView>(R.id.tvCampaignNewSMSTab)?.background =
                        ContextCompat.getDrawable(
                                context,
                                R.drawable.bg_border
                        )
                view?.findViewById<TextViewSemiBoldCustomView>(R.id.tvCampaignNewSMSTab)?.setTextColor(
                        ContextCompat.getColor(
                                context,
                                R.color.colorText
                        )
                )

                val campaignIntroFragment = getCampaignIntroView()
                campaignIntroFragment?.selectSMSEmail(CampaignNewFragment.ChanelType.EMAIL.value)
            } else if (resId == R.id.tvCampaignNewSMSTab) {

                view?.findViewById<TextViewSemiBoldCustomView>(R.id.tvCampaignNewSMSTab)?.background =
                        ContextCompat.getDrawable(
                                context,
                                R.drawable.bg_click_interview_button_press
                        )
                view?.findViewById<TextViewSemiBoldCustomView>(R.id.tvCampaignNewSMSTab)?.setTextColor(
                        ContextCompat.getColor(
                                context,
                                R.color.colorWhite
                        )
                )
                view?.findViewById<TextViewSemiBoldCustomView>(R.id.tvCampaignNewEmailTab)?.background =
                        ContextCompat.getDrawable(
                                context,
                                R.drawable.bg_border
                        )
                view?.findViewById<TextViewSemiBoldCustomView>(R.id.tvCampaignNewEmailTab)?.setTextColor(
                        ContextCompat.getColor(
                                context,
                                R.color.colorText
                        )
                )

                val campaignIntroFragment = getCampaignIntroView()
                campaignIntroFragment?.selectSMSEmail(CampaignNewFragment.ChanelType.SMS.value)
            }
        }
    }

    private fun addCampaignDetailMetricView() {
        // The message metric shows the content scroll view and adds a fresh intro fragment each
        // time. Any other metric shows the audience list instead.
        if (mCurrentMetric == DefaultList.CampaignDetailStatus.MESSAGE.value) {
            view?.findViewById<NestedScrollView>(R.id.sCVCampaignDetailSMSEmail)?.visibility = View.VISIBLE

            addCampaignIntroView()

            view?.findViewById<RelativeLayout>(R.id.rlCampaignDetailAudiences)?.visibility = View.GONE
        } else {
            view?.findViewById<NestedScrollView>(R.id.sCVCampaignDetailSMSEmail)?.visibility = View.GONE

            view?.findViewById<RelativeLayout>(R.id.rlCampaignDetailAudiences)?.visibility = View.VISIBLE
        }

        setTextCountSelected(false)

        // The row is cleared and re-inflated from mListMetrics on every call, so the highlight
        // colours always follow the current isSelected flags.
        view?.findViewById<LinearLayout>(R.id.llCampaignDetailStatus)?.removeAllViews()

        for (i in 0 until mListMetrics.size) {
            val metric = mListMetrics[i]
            val campaignStatusView = layoutInflater
                    .inflate(R.layout.item_campaign_detail_status, null)

            val imgCampaignDetailIconV = campaignStatusView.findViewById(
                    R.id.imgCampaignDetailIcon
            ) as? ImageView

            val tvCampaignDetailPercentV = campaignStatusView.findViewById(
                    R.id.tvCampaignDetailPercent
            ) as? TextView

            val tvCampaignDetailNameV = campaignStatusView.findViewById(
                    R.id.tvCampaignDetailName
            ) as? TextView

            val viewCampaignDetailSelectV: View? = campaignStatusView.findViewById(
                    R.id.viewCampaignDetailSelect
            )

            if (context != null) {
                if (metric.isSelected) {

                    viewCampaignDetailSelectV?.visibility = View.VISIBLE
                    ActivityUtil.fillColorImageView(
                            context!!,
                            imgCampaignDetailIconV, R.color.colorMenuInbox
                    )

                    tvCampaignDetailPercentV?.setTextColor(
                            ContextCompat.getColor(
                                    context!!, R.color.colorMenuInbox
                            )
                    )
                    tvCampaignDetailNameV?.setTextColor(
                            ContextCompat.getColor(
                                    context!!, R.color.colorMenuInbox
                            )
                    )
                } else {

                    viewCampaignDetailSelectV?.visibility = View.INVISIBLE
                    ActivityUtil.fillColorImageView(
                            context!!,
                            imgCampaignDetailIconV, R.color.colorText
                    )

                    tvCampaignDetailPercentV?.setTextColor(
                            ContextCompat.getColor(
                                    context!!, R.color.colorText
                            )
                    )
                    tvCampaignDetailNameV?.setTextColor(
                            ContextCompat.getColor(
                                    context!!, R.color.colorText
                            )
                    )
                }
            }

            tvCampaignDetailNameV?.text = metric.text ?: ""

            imgCampaignDetailIconV?.visibility =
                    if (metric.key != null && metric.key == DefaultList.CampaignDetailStatus.MESSAGE.value) View.VISIBLE else View.INVISIBLE

            // The SENT metric shows its raw number; every other metric gets a percent sign. For
            // example, a statistical value of 12 shows as 12% on any metric other than SENT.
            tvCampaignDetailPercentV?.text =
                    if (metric.key != null && metric.key == DefaultList.CampaignDetailStatus.SENT.value) metric.statistical?.toString()
                    else metric.statistical?.toString() + "%"

            tvCampaignDetailPercentV?.visibility =
                    if (metric.key != null && metric.key == DefaultList.CampaignDetailStatus.MESSAGE.value) View.INVISIBLE else View.VISIBLE

            campaignStatusView.setOnClickListener {
                // A null key selects metric 0. The row is rebuilt before anything else, which for
                // the message entry also re-adds the intro fragment.
                mCurrentMetric = metric.key ?: 0
                for (met in mListMetrics)
                    met.isSelected = met.key != null && met.key == mCurrentMetric

                addCampaignDetailMetricView()
                // Other metrics reload the list from offset 0. For the message entry, one channel
                // selects the matching tab and exactly two channels select SMS. Because this runs
                // after addCampaignIntroView, it overrides the email default chosen there.
                if (mCurrentMetric != DefaultList.CampaignDetailStatus.MESSAGE.value) {
                    view?.findViewById<LinearLayout>(R.id.llCampaignDetailSMSEmail)?.visibility = View.GONE

                    getMetricCampaigns(0, mCurrentMetric)
                } else {
                    view?.findViewById<LinearLayout>(R.id.llCampaignDetailSMSEmail)?.visibility = View.VISIBLE

                    val channels = mCampaign?.content?.channels
                    val size = channels?.size ?: 0
                    when (size) {
                        1 -> typeTabSelect(
                                if (channels!![0] != CampaignNewFragment.ChanelType.SMS.value) R.id.tvCampaignNewEmailTab else R.id.tvCampaignNewSMSTab
                        )
                        2 -> typeTabSelect(R.id.tvCampaignNewSMSTab)
                    }
                    view?.findViewById<LinearLayout>(R.id.llCampaignNewSMSEmail)?.visibility = if (size > 1) View.VISIBLE else View.GONE
                }
            }

            view?.findViewById<LinearLayout>(R.id.llCampaignDetailStatus)?.addView(campaignStatusView)
        }

    }

    companion object {
        /**
         * Argument key that newInstance writes and onCreate reads.
         */
        private const val CAMPAIGN_TYPE_OBJECT = "CAMPAIGN_TYPE_OBJECT_EXTRA"
        private val TAG = CampaignsDetailFragment::class.java.simpleName

        /**
         * Used as both the request limit and the short-page threshold for mIsLastPage.
         */
        private const val PER_PAGE = 20


        fun newInstance(campaign: Campaign?): CampaignsDetailFragment {

            val campaignsDetailFragment = CampaignsDetailFragment()
            val args = Bundle()
            args.putSerializable(
                    CAMPAIGN_TYPE_OBJECT, campaign
            )
            campaignsDetailFragment.arguments = args

            return campaignsDetailFragment
        }

        /**
         * Creates the fragment without arguments, so mCampaign stays null and no metric request is
         * sent.
         */
        fun newInstance(): CampaignsDetailFragment = CampaignsDetailFragment()
    }
}
