/*
 * Presents a talent-community menu built from a server response and opens a talent list for the
 * row the user picks. getTalentCommunityMenu fetches the menu groups and flattens them into
 * menuTalents, and updateMenuView pushes that list into MenuViewAdapter. updateMenuView also
 * starts one candidate-count request per segment row, and the adapter is refreshed once all of
 * those replies are counted. Row taps either open a segment action sheet (settings, delete, set as
 * home, layout) or open a TalentFragment for the row. Phones show the talent list in
 * R.id.containerNoFooter; tablets show it in R.id.containerDetail, mark the row selected and
 * auto-select a row through performClickMenu. currentMenu, userHomePage and menuTalents are shared
 * state that every network callback reads or rewrites.
 */
package ai.paradox.olivia.fragment.talentcommunity

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.MenuViewAdapter
import ai.paradox.olivia.custom.TextViewBoldCustomView
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView
import ai.paradox.olivia.custom.WrapContentLinearLayoutManager
import ai.paradox.olivia.fragment.base.BaseBackupFragment
import ai.paradox.olivia.fragment.cemfilter.CEMFilterFragment
import ai.paradox.olivia.fragment.segementimprove.SegmentActionFragment
import ai.paradox.olivia.fragment.segementimprove.SegmentLayoutSettingFragment
import ai.paradox.olivia.fragment.segementimprove.SegmentSettingFragment
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.model.cemfilter.FilterData
import ai.paradox.olivia.model.companysuper.UserHomePage
import ai.paradox.olivia.model.segment.SegmentDetail
import ai.paradox.olivia.model.talentcommunity.MenuTalent
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.DefaultList
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.TimeZoneUtils
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.viewmodel.CandidateViewModel
import ai.paradox.olivia.viewmodel.SegmentViewModel
import ai.paradox.olivia.viewmodel.TalentCommunityViewModel
import ai.paradox.olivia.viewmodel.UserHomePageViewModel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.gson.Gson
import com.google.gson.JsonObject

/**
 * Shows the talent-community menu as one flat list. On a phone, tapping a row opens its talent
 * list in R.id.containerNoFooter, over this menu; on a tablet it opens in R.id.containerDetail, the row is marked
 * selected, and the filter badge is updated.
 */
class MenuTalentFragment : BaseBackupFragment() {
    /**
     * Id passed in through newInstance and forwarded to each TalentFragment; it stays 0 when the
     * argument is absent, and performClickMenu only looks up the home page when it is 0.
     */
    private var candidateID: Long = 0
    private var menuViewAdapter: MenuViewAdapter? = null
    /**
     * Row last opened or chosen through the filter; the filter dialog reads and edits it, and on a
     * tablet its name decides which rows are marked selected.
     */
    var currentMenu: SegmentDetail? = null
    /**
     * Action code passed unchanged from the arguments to each TalentFragment; it defaults to 0.
     */
    private var actionType: Int = 0
    private var userHomePageViewModel: UserHomePageViewModel? = null
    private var userHomePage: UserHomePage? = null
    private var segmentViewModel: SegmentViewModel? = null

    private var talentCommunityViewModel: TalentCommunityViewModel? = null
    private var candidateViewModel: CandidateViewModel? = null
    /**
     * Flat list the adapter displays: LABEL rows, their child segments, and one LINE row, in the
     * order built by getTalentCommunityMenu.
     */
    private val menuTalents: MutableList<SegmentDetail> = mutableListOf()
    /**
     * Number of count replies received in the current round; countCandidateWithFilter compares it
     * with the number of segment rows and resets it to 0 once they match.
     */
    private var countCallSegmentCount = 0

    companion object {
        private val TAG = MenuTalentFragment::class.java.simpleName
        private const val CANDIDATE_ID = "CANDIDATE_ID"
        private const val ACTION_TYPE = "ACTION_TYPE"

        /**
         * Stores both values in the arguments bundle so that onCreate can restore them after the
         * fragment is recreated.
         */
        fun newInstance(idLead: Long, actionType: Int): MenuTalentFragment {
            val fragment = MenuTalentFragment()
            val args = Bundle()
            args.putLong(CANDIDATE_ID, idLead)
            args.putInt(ACTION_TYPE, actionType)
            fragment.arguments = args

            return fragment
        }

        /**
         * The no-argument variant leaves candidateID and actionType at 0.
         */
        fun newInstance(): MenuTalentFragment {
            return MenuTalentFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Each key is read only when present, so a missing key keeps the field's default of 0.
        val arguments = arguments
        if (arguments != null) {
            if (arguments.containsKey(CANDIDATE_ID)) {
                candidateID = arguments.getLong(CANDIDATE_ID)
            }

            if (arguments.containsKey(ACTION_TYPE)) {
                actionType = arguments.getInt(ACTION_TYPE)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_menu, container, false)
    }

    /**
     * Phones get the action-bar header with the close arrow, and the banner is hidden. Tablets get
     * the menu icon and the filter-count area instead, and only tablets can open the filter
     * dialog. The menu load then starts without an auto-click.
     */
    override fun init() {
        if (!isTablet) {
            val tvActionBarTitle =
                requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvActionBarTitle)
            tvActionBarTitle?.text = ActivityUtil.getString(context, R.string.talent_community)
            val rlMenuBanner = requireView().findViewById<RelativeLayout>(R.id.rlMenuBanner)
            rlMenuBanner?.visibility = View.GONE

            val llMenuHeader = requireView().findViewById<View>(R.id.llMenuHeader)
            llMenuHeader?.visibility = View.VISIBLE

            val imgActionBarClose = requireView().findViewById<ImageView>(R.id.imgActionBarClose)
            imgActionBarClose?.setImageResource(R.drawable.ic_eft_black)
        } else {
            val imgMenuIcon = requireView().findViewById<ImageView>(R.id.imgMenuIcon)
            imgMenuIcon?.visibility = View.VISIBLE

            val layoutMenuFilterCount =
                requireView().findViewById<View>(R.id.layoutMenuFilterCount)
            layoutMenuFilterCount?.visibility = View.VISIBLE

            val tvMenuTitle = requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvMenuTitle)
            tvMenuTitle?.text = ActivityUtil.getString(context, R.string.talent_community)
        }

        getTalentCommunityMenu(false)
    }

    override fun onclickListener() {
        val layoutMenuFilterCount = requireView().findViewById<View>(R.id.layoutMenuFilterCount)
        layoutMenuFilterCount?.setOnClickListener { callFilter() }

        val imgActionBarClose = requireView().findViewById<ImageView>(R.id.imgActionBarClose)
        imgActionBarClose?.setOnClickListener { back() }

        // Pull-to-refresh reloads the menu and stops the spinner straight away, without waiting
        // for the reply's onChanged.
        val swipeRefreshLayout = requireView().findViewById<SwipeRefreshLayout>(R.id.sRLMenu)
        swipeRefreshLayout?.setOnRefreshListener {
            getTalentCommunityMenu(false)

            val sRLMenu = requireView().findViewById<SwipeRefreshLayout>(R.id.sRLMenu)
            if (sRLMenu != null && sRLMenu.isRefreshing) {
                sRLMenu.isRefreshing = false
            }
        }
    }

    /**
     * On a tablet the close icon does nothing, because the menu stays on screen beside the detail
     * pane.
     */
    private fun back() {
        if (!isTablet) {
            val activity = activity
            activity?.onBackPressed()
        }
    }

    /**
     * Method: call Filter
     */
    private fun callFilter() {
        // Marks the current menu as a talent-community page before it goes to CEMFilterFragment.
        // Its stored filter JSON is parsed into FilterData, and a missing or unparsable string
        // yields null instead of an error.
        currentMenu?.menuPage = AppParams.MenuPage.TALENT_COMMUNITY.ordinal
        val filterJson = currentMenu?.filterData
        val currentFilter: FilterData? = if (filterJson != null) {
            try {
                Gson().fromJson(filterJson, FilterData::class.java)
            } catch (e: Exception) {
                DebugLog.d("ERROR", e.message.orEmpty())
                null
            }
        } else {
            null
        }
        val fragment = CEMFilterFragment.newInstance(
            currentFilter,
            currentMenu?.filterData,
            currentMenu
        )
        fragment.setCEMFilterListener(object : CEMFilterFragment.CEMFilterListener {
            override fun applyFilter(
                filterData: FilterData?,
                nameSegment: String?,
                countFilter: Int,
                segmentDetail: SegmentDetail?
            ) {
                // When the dialog returns a segment, that segment becomes currentMenu and the menu
                // is reloaded with isPerformClick true, so on a tablet the reloaded row is clicked
                // again.
                if (segmentDetail != null) {
                    currentMenu = segmentDetail
                    getTalentCommunityMenu(true)
                } else {
                    // Without a segment, only the filter JSON of the current menu changes. The
                    // badge is shown as if the row were a segment, and a TalentFragment in the
                    // detail pane reloads with the new filter.
                    currentMenu?.filterData = JsonUtil.toJson(filterData)
                    showCountFilter(currentMenu?.countFilter ?: 0, true)
                    val detailFragment =
                        FragmentUtil.getFragmentFromResID(mainActivity(), R.id.containerDetail)
                    if (detailFragment is TalentFragment) {
                        detailFragment.reloadTalents(currentMenu, true)
                    }
                }
            }

            // Keeps the original filter on currentMenu as JSON, so the next callFilter parses it
            // again.
            override fun resetOriginFilter(filterData: FilterData?) {
                currentMenu?.filterData = JsonUtil.toJson(filterData)
            }
        })

        // The dialog is shown only on a tablet; on a phone the fragment is built and then dropped.
        if (isTablet) {
            activity?.supportFragmentManager?.let {
                fragment.show(
                    it,
                    fragment.tag.orEmpty()
                )
            }
        }
    }

    /**
     * @param isPerformClick: To perform click the menu item.
     */
    fun getTalentCommunityMenu(isPerformClick: Boolean) {
        // company_id falls back to an empty string when no company is stored.
        val params = HashMap<String, Any>()
        params["company_id"] = preferences()?.currentCompany?.id ?: ""
        params["is_mobile"] = 1

        val headers = preferences()?.getHeaders()
        // The ViewModel is fetched lazily and reused on later calls. When headers are null, no
        // request is made and the menu stays as it was.
        if (talentCommunityViewModel == null) {
            talentCommunityViewModel = ViewModelProvider(this).get(
                TalentCommunityViewModel::class.java
            )
        }
        if (headers != null) {
            talentCommunityViewModel!!.getTalentCommunityMenu(headers, params)
                .observeForever(object : Observer<List<MenuTalent>?> {
                    override fun onChanged(menuTalents: List<MenuTalent>?) {
                        // Replies that arrive after the fragment is detached are ignored, so
                        // requireView and the adapter are not touched without a view.
                        if (isAdded) {
                            this@MenuTalentFragment.menuTalents.clear()
                            // Groups with children are flattened as a LABEL row, then the
                            // children. A LINE row follows only the group at index 0. For example,
                            // groups A with two children and B with one give [label A, a1, a2,
                            // line, label B, b1], six rows. Groups without children add nothing,
                            // and if the first group has none, no LINE row appears at all.
                            menuTalents?.forEachIndexed { i, talent ->
                                if (!talent.children.isNullOrEmpty()) {
                                    val group = SegmentDetail()
                                    group.name = talent.name
                                    group.type = SegmentDetail.MenuType.LABEL.value
                                    this@MenuTalentFragment.menuTalents.add(group)

                                    talent.children?.forEach {
                                        this@MenuTalentFragment.menuTalents.add(it)
                                    }

                                    if (i == 0) {
                                        val line = SegmentDetail()
                                        line.type = SegmentDetail.MenuType.LINE.value
                                        this@MenuTalentFragment.menuTalents.add(line)
                                    }
                                }
                                // Every group is checked for userHomePage, whether or not it has
                                // children, and the last non-null one wins.
                                talent.userHomePage?.let {
                                    userHomePage = it
                                }
                            }

                            // Selection is matched by name, ignoring case, so rows that share a
                            // name are all marked selected.
                            if (isTablet) {
                                currentMenu?.let { currentMenu ->
                                    this@MenuTalentFragment.menuTalents.forEach {
                                        it.isSelected = it.name.equals(currentMenu.name, true)
                                    }
                                }
                            }
                            updateMenuView()
                            // Clicking on the first load is handled by updateMenuView when it
                            // creates the adapter. This branch reselects currentMenu after a
                            // filter change.
                            if (isPerformClick && isTablet) {
                                performClickMenu(currentMenu)
                            }
                        }
                    }
                })
        }
    }

    /**
     * Counts are requested first. Their replies later update the rows in place and refresh the
     * adapter again.
     */
    fun updateMenuView() {
        setCountSegment()
        if (menuViewAdapter != null) {
            // Once the adapter exists, later calls only swap its data. The RecyclerView setup and
            // the tablet auto-click below happen only the first time.
            menuViewAdapter?.setDataChange(menuTalents, userHomePage)
        } else {
            menuViewAdapter = MenuViewAdapter(
                context,
                menuTalents,
                userHomePage,
                object : MenuViewAdapter.MenuListener {
                    override fun onItemClick(child: SegmentDetail, action: Boolean) {
                        // A true action flag opens the segment action sheet for the row; false
                        // opens the row's talent list.
                        if (action) {
                            val segmentActionFragment = SegmentActionFragment.newInstance(child)
                            segmentActionFragment.setSegmentActionListener(object :
                                SegmentActionFragment.SegmentActionListener {
                                override fun onSegmentActionClick(commonObject: CommonObject) {
                                    if (commonObject.type == DefaultList.SegmentActionType.SEGMENT_SETTING.ordinal) {
                                        val segmentSettingFragment =
                                            SegmentSettingFragment.newInstance(child, false)
                                        segmentSettingFragment.setSegmentEditListener(object :
                                            SegmentSettingFragment.SegmentEditListener {
                                            // The saved segment replaces the row that has the same
                                            // id as the edited row; if no row has that id, the
                                            // list is left alone.
                                            override fun save(segment: SegmentDetail?) {
                                                segment?.let {
                                                    val i = getPositionById(child)

                                                    if (Util.checkPositionInList(
                                                            i,
                                                            menuTalents
                                                        )
                                                    ) {
                                                        menuTalents[i] = it
                                                        updateMenuView()
                                                    }
                                                }
                                            }

                                            override fun delete(
                                                segment: SegmentDetail?,
                                                isAll: Boolean
                                            ) {
                                                deleteSegment(segment, isAll)
                                            }

                                        })

                                        if (!isTablet) {
                                            FragmentUtil.callSlideUpFragmentByResId(
                                                context,
                                                segmentSettingFragment,
                                                R.id.containerNoFooter
                                            )
                                        } else {
                                            activity?.supportFragmentManager?.let {
                                                segmentSettingFragment.show(
                                                    it,
                                                    segmentSettingFragment.tag.orEmpty()
                                                )
                                            }
                                        }
                                    } else if (commonObject.type == DefaultList.SegmentActionType.DELETE.ordinal) {
                                        deleteSegment(child, false)
                                    } else if (commonObject.type == DefaultList.SegmentActionType.SET_AS_HOME.ordinal) {
                                        setAtHome(child)
                                    } else if (commonObject.type == DefaultList.SegmentActionType.LAYOUT_SETTING.ordinal) {
                                        // The layout screen receives only the rows flagged
                                        // isSegment_2, plus the row that was acted on and the
                                        // user's home page.
                                        val segmentLayoutSettingFragment =
                                            SegmentLayoutSettingFragment.newInstance(
                                                userHomePage,
                                                ArrayList(menuTalents.filter { it.isSegment_2 }),
                                                child,
                                                AppParams.MenuPage.TALENT_COMMUNITY.ordinal
                                            )
                                        segmentLayoutSettingFragment.setLayoutSettingListener(
                                            object :
                                                SegmentLayoutSettingFragment.LayoutSettingListener {
                                                override fun onSave(segments: MutableList<SegmentDetail>) {
                                                    // Saved segments replace every isSegment_2 row and
                                                    // are appended at the end, so segments that sat
                                                    // between LABEL rows move below all the other rows.
                                                    val list =
                                                        menuTalents.filter { it.isSegment_2 }
                                                    menuTalents.removeAll(list)
                                                    menuTalents.addAll(segments)
                                                    updateMenuView()
                                                }
                                            })

                                        if (!isTablet) {
                                            FragmentUtil.callSlideUpFragmentByResId(
                                                context,
                                                segmentLayoutSettingFragment,
                                                R.id.containerNoFooter
                                            )
                                        } else {
                                            activity?.supportFragmentManager?.let {
                                                segmentLayoutSettingFragment.show(
                                                    it,
                                                    segmentLayoutSettingFragment.tag.orEmpty()
                                                )
                                            }
                                        }
                                    }
                                }

                                // Nothing is done when the action banner closes.
                                override fun closeActionBanner() {
                                }
                            })

                            mainActivity()?.showBottomSheet(
                                segmentActionFragment,
                                R.id.containerDetail
                            )
                        } else {
                            // A plain tap makes the row the current menu, so the filter dialog and
                            // later reloads work on it.
                            currentMenu = child
                            if (isTablet) {
                                // Selection is marked again by a case-insensitive name match, with
                                // a null name compared as an empty string, and then the adapter is
                                // refreshed.
                                this@MenuTalentFragment.menuTalents.forEach {
                                    it.isSelected = it.name.equals(child.name ?: "", true)
                                }
                                menuViewAdapter?.setDataChange(
                                    this@MenuTalentFragment.menuTalents,
                                    userHomePage
                                )
                            }

                            val fragment = TalentFragment.newInstance(
                                child,
                                candidateID,
                                actionType
                            )
                            // The talent list can ask for the menu to be rebuilt, for example
                            // after its data changes; the rebuild does not auto-click.
                            fragment.setTalentListener(object : TalentFragment.TalentListener {
                                override fun reloadMenu() {
                                    getTalentCommunityMenu(false)
                                }
                            })
                            if (!isTablet) {
                                FragmentUtil.callFragmentByResId(
                                    context,
                                    fragment,
                                    R.id.containerNoFooter
                                )
                            } else {
                                // On a tablet the detail pane is replaced. The badge shows the
                                // row's filter count only for segment rows that have at least one
                                // filter.
                                mainActivity()?.replaceFragment(
                                    R.id.containerDetail,
                                    fragment,
                                    false
                                )
                                showCountFilter(child.countFilter, child.isSegment_2)
                            }
                        }
                    }
                }
            )

            // Stable ids let the adapter keep row views across setDataChange calls, but this
            // relies on the ids the adapter reports.
            menuViewAdapter?.setHasStableIds(true)
            val mLayoutManager =
                WrapContentLinearLayoutManager(context, RecyclerView.VERTICAL, false)

            val rCVMenuList = requireView().findViewById<RecyclerView>(R.id.rCVMenuList)
            rCVMenuList?.layoutManager = mLayoutManager
            // Change animations are off and insertions take no time, so a data refresh redraws
            // rows without cross-fades or a delay.
            if (rCVMenuList?.itemAnimator is SimpleItemAnimator) {
                (rCVMenuList?.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            }
            if (rCVMenuList?.itemAnimator is SimpleItemAnimator) {
                (rCVMenuList.itemAnimator as SimpleItemAnimator).addDuration = 0
            }
            rCVMenuList?.adapter = menuViewAdapter

            // Only phones get 10dp horizontal padding around the list.
            if (!isTablet) {
                rCVMenuList?.setPadding(
                    NumberUtil.dp(rCVMenuList.context, 10f),
                    0,
                    NumberUtil.dp(rCVMenuList.context, 10f),
                    0
                )
            }

            // The first time the adapter is built on a tablet, a row is auto-selected: currentMenu
            // if one exists, otherwise the home-page or default row.
            if (isTablet) {
                performClickMenu(currentMenu)
            }
        }
    }

    /**
     * @param child: Perform click when update menu view
     */
    private fun performClickMenu(child: SegmentDetail?) {
        // The default is position 1, the first row after the leading LABEL row when the first
        // group has children.
        var pos = 1
        if (child != null) { //Check the position of the current menu
            pos = getPositionById(child)
        } else if (candidateID == 0L) {
            menuTalents.forEachIndexed { i, s ->
                //Perform click on talent if action type is action needed
                if (userHomePage != null && userHomePage?.isActionNeed == true && s.isActionNeeded()) {
                    pos = i
                } else if (userHomePage != null && userHomePage?.isSegment == true && s.isSegment_2 == true) {
                    //Perform click on talent if action type is segment
                    if (s.id == userHomePage?.homePageId) {
                        pos = i
                    }
                }
            }
        }

        // getPositionById returns -1 when the row is gone, and Util.checkPositionInList gates the
        // click on that position.
        if (Util.checkPositionInList(pos, menuTalents)) {
            val rCVMenuList = requireView().findViewById<RecyclerView>(R.id.rCVMenuList)
            // The click is posted so it runs after the RecyclerView lays out the new data.
            // findViewHolderForAdapterPosition returns null for a row that is not laid out, and
            // then nothing is clicked.
            rCVMenuList?.post {
                try {
                    val rCVMenuList = requireView().findViewById<RecyclerView>(R.id.rCVMenuList)
                    rCVMenuList?.findViewHolderForAdapterPosition(pos)?.itemView?.performClick()
                } catch (ex: Exception) {
                    DebugLog.d(TAG, ex.message.orEmpty())
                }
            }
        }
    }

    /**
     * The badge shows the count only for segment rows with at least one filter. For example, (3,
     * true) shows "3", while (0, true) or (5, false) hides it.
     */
    fun showCountFilter(count: Int, isSegment: Boolean) {
        if (count >= 1 && isSegment) {
            val tvAppBarBadgeTablet =
                requireView().findViewById<TextViewBoldCustomView>(R.id.tvAppBarBadgeTablet)
            tvAppBarBadgeTablet?.visibility = View.VISIBLE

            val tvAppBarBadgeTablet2 =
                requireView().findViewById<TextViewBoldCustomView>(R.id.tvAppBarBadgeTablet)
            tvAppBarBadgeTablet2?.text = count.toString()
        } else {
            val tvAppBarBadgeTablet =
                requireView().findViewById<TextViewBoldCustomView>(R.id.tvAppBarBadgeTablet)
            tvAppBarBadgeTablet?.visibility = View.GONE
        }
    }

    /**
     * Update count for each segment.
     */
    private fun setCountSegment() {
        // The number of segment rows is the total that countCandidateWithFilter waits for before
        // it refreshes the adapter.
        val sizeList = menuTalents.filter { it.isSegment_2 == true }
        menuTalents.forEachIndexed { index, segDetail ->
            if (segDetail.isSegment_2 == true) {
                // The row's index when the request starts is passed along, so the reply writes its
                // count back to that index.
                countCandidateWithFilter(index, segDetail, sizeList.count())
            }
        }
    }

    /**
     * Count Candidate With Filter.
     */
    private fun countCandidateWithFilter(
        index: Int,
        child: SegmentDetail,
        sizeList: Int
    ) {
        // Missing user or company ids are sent as empty strings. The group_by value 40 is sent and
        // written into each updated row's groupBy, so the two match.
        val userId = preferences()?.currentUser?.user?.id ?: ""
        val companyId = preferences()?.currentCompany?.id ?: ""

        val params = HashMap<String, Any>()
        params["company_id"] = companyId
        params["user_id"] = userId

        params["group_by"] = 40
        params["with_candidate_total"] = 1
        // Each segment's own filter JSON is sent, so every segment gets its own candidate count in
        // the default timezone.
        params["filter_data"] = child.filterData.orEmpty()
        params["include_ui_filter"] = 1
        params["tz_zone"] = TimeZoneUtils.getDefaultTimezone()

        val headers = preferences()?.getHeaders()
        if (candidateViewModel == null) {
            candidateViewModel = ViewModelProvider(this).get(
                CandidateViewModel::class.java
            )
        }
        if (headers != null) {
            candidateViewModel!!.countCandidateWithFilter(headers, params)
                .observeForever(object : Observer<JsonObject?> {
                    override fun onChanged(jsonObject: JsonObject?) {
                        if (isAdded) {
                            // Every reply counts toward the round, even a null or unparsable one,
                            // so one failed count does not stop the adapter refresh.
                            countCallSegmentCount++
                            if (jsonObject != null) {
                                try {
                                    // The count is written only if the key exists and the index is
                                    // still inside the list. A non-numeric value throws inside the
                                    // try and is only logged.
                                    if (jsonObject.has("count") && Util.checkPositionInList(
                                            index,
                                            menuTalents
                                        )
                                    ) {
                                        menuTalents[index].count = jsonObject["count"].asInt
                                        menuTalents[index].groupBy = 40
                                    }
                                } catch (ex: Exception) {
                                    DebugLog.d(TAG, ex.message.orEmpty())
                                }
                            }

                            // With three segment rows, for example, the third reply refreshes the
                            // adapter once and resets the counter for the next round.
                            if (countCallSegmentCount == sizeList) {
                                menuViewAdapter?.setDataChange(menuTalents, userHomePage)
                                countCallSegmentCount = 0
                            }
                        }
                    }
                })
        }
    }

    /**
     * Delete Segment.
     */
    fun deleteSegment(child: SegmentDetail?, forAll: Boolean) {
        // A null segment or an id of 0 returns early and sends no request.
        val id = child?.id ?: 0L
        if (id == 0L) return

        val companyId = preferences()?.currentCompany?.id ?: ""
        val params = HashMap<String, Any>()
        params["company_id"] = companyId
        // for_all is sent as given: the action sheet passes false, and the settings screen passes
        // its own isAll.
        params["for_all"] = forAll

        val headers = preferences()?.getHeaders()
        if (segmentViewModel == null) {
            segmentViewModel = ViewModelProvider(this).get(
                SegmentViewModel::class.java
            )
        }
        if (headers != null) {
            segmentViewModel!!.deleteSegment(headers, child?.id ?: 0L, params)
                .observeForever(object : Observer<JsonObject?> {
                    override fun onChanged(jsonObject: JsonObject?) {
                        // The row is removed whenever a reply arrives, whatever its content. It is
                        // found by id again, so its index is read from the list as it is at that
                        // moment.
                        if (isAdded) {
                            val pos = getPositionById(child)
                            if (Util.checkPositionInList(pos, menuTalents)) {
                                menuTalents.removeAt(pos)
                                updateMenuView()

                                // Only when the removed row was the last one on a tablet is
                                // another row selected. For example, deleting index 5 from six
                                // rows leaves a size of 5 equal to pos, so performClickMenu(null)
                                // picks the home or default row.
                                if (isTablet) {
                                    val countMenu = menuTalents.size
                                    if (pos == countMenu) {
                                        performClickMenu(null)
                                    }
                                }
                            }
                        }
                    }
                })
        }
    }

    /**
     * Set at home.
     */
    fun setAtHome(child: SegmentDetail?) {
        // Rows that are null or have id 0 are ignored.
        if (child != null && child.id != 0L) {
            val companyId = preferences()?.currentCompany?.id ?: ""
            val params = HashMap<String, Any>()
            params["company_id"] = companyId
            params["action"] = "set_as_home"

            // Segment rows become a SEGMENT home page and send their id as both home_page_id and
            // segment_id, plus their type. Action-needed rows become ACTION_NEEDED. Any other row
            // stays DEFAULT.
            var pageType = AppParams.UserHomePageType.DEFAULT.ordinal
            if (child.isSegment_2 == true) {
                pageType = AppParams.UserHomePageType.SEGMENT.ordinal
                params["home_page_id"] = child.id ?: ""
                params["segment_id"] = child.id ?: ""
                params["segment_type"] = child.type ?: ""
            } else if (child.isActionNeeded()) {
                pageType = AppParams.UserHomePageType.ACTION_NEEDED.ordinal
            }
            params["home_page_type"] = pageType
            params["home_page_group"] = userHomePage?.homePageGroup ?: ""

            val headers = preferences()?.getHeaders()
            if (userHomePageViewModel == null) {
                userHomePageViewModel = ViewModelProvider(this).get(
                    UserHomePageViewModel::class.java
                )
            }
            if (headers != null) {
                userHomePageViewModel!!.setUserHomePage(headers, params)
                    .observeForever(object : Observer<JsonObject?> {
                        override fun onChanged(jsonObject: JsonObject?) {
                            if (isAdded) {
                                // The reply replaces userHomePage. A null or unparsable reply sets
                                // it to null, and updateMenuView then passes that null to the
                                // adapter.
                                userHomePage = if (jsonObject != null) {
                                    try {
                                        Gson().fromJson(jsonObject, UserHomePage::class.java)
                                    } catch (e: Exception) {
                                        DebugLog.d("ERROR", e.message.orEmpty())
                                        null
                                    }
                                } else {
                                    null
                                }

                                updateMenuView()
                            }
                        }
                    })
            }
        }
    }

    /**
     * get position by id.
     */
    fun getPositionById(child: SegmentDetail?): Int {
        // Rows are matched by id only, and the first match is returned. A null child or no match
        // gives -1, which callers check with Util.checkPositionInList.
        child?.let {
            menuTalents.forEachIndexed { i, segmentDetail ->
                if (segmentDetail.id == child.id) {
                    return i
                }
            }
        }

        return -1
    }
}
