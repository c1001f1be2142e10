/*
 * Shows a candidate filter screen: a list of filter categories, each opening a detail fragment
 * that edits a shared working FilterData. On a tablet the fragment is a dialog and each detail
 * goes into a child container; on a phone each detail goes into the activity's container and the
 * header text marks which screen is shown. Every edit flows back through a listener that replaces
 * mFilterData and calls reloadFilterView, which rebuilds the category rows, asks the server for a
 * matching candidate count, and updates the Apply and Save Segment buttons. Apply, Save Segment
 * and Cancel close the screen and report to CEMFilterListener. Cancel passes back the origin
 * filter.
 */
package ai.paradox.olivia.fragment.cemfilter

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.TextViewCustomView
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView
import ai.paradox.olivia.fragment.base.BaseDialogFragment
import ai.paradox.olivia.fragment.segementimprove.SegmentSettingFragment
import ai.paradox.olivia.fragment.segment.SegmentEditFragment
import ai.paradox.olivia.fragment.view.LocationFragment
import ai.paradox.olivia.fragment.view.MonthViewFragment
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.model.cemfilter.ContactDate
import ai.paradox.olivia.model.cemfilter.FilterData
import ai.paradox.olivia.model.cemfilter.Locations
import ai.paradox.olivia.model.companysuper.ListArea
import ai.paradox.olivia.model.location.ListAreaInfo
import ai.paradox.olivia.model.segment.SegmentDetail
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.DefaultList
import ai.paradox.olivia.utils.EffectUtil
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.TimeZoneUtils
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.viewmodel.CandidateViewModel

import android.graphics.Typeface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject

import org.apache.commons.lang.StringUtils

/**
 * Also acts as the LocationFragment listener, so location choices made in the location detail come
 * back through itemLocationClick.
 */
class CEMFilterFragment : BaseDialogFragment(), LocationFragment.LocationListener {

    /**
     * Receives the result on apply and the origin filter on cancel; stays null until
     * setCEMFilterListener is called.
     */
    private var mCEMFilterListener: CEMFilterListener? = null
    /**
     * Last candidate count returned by countCandidateWithFilter and passed to applyFilter; it
     * stays 0 if no count has been fetched yet.
     */
    private var countFilter = 0

    /**
     * Segment being filtered, or null for a plain filter; saveSegment tells an existing segment
     * from a new one by its id.
     */
    @JvmField
    var mSegmentDetail: SegmentDetail? = null
    /**
     * Sum of the per-category counts parsed from each row's des, recomputed from 0 on every
     * addCEMFilterView.
     */
    private var mTotalFilter = 0
    /**
     * Category type (a FilterType ordinal) whose detail is open; -1 means the top-level category
     * list.
     */
    var mCurrentFilter = -1

    /**
     * Category rows built by DefaultList.listCEMFilters for the current filter data and selection.
     */
    var mCEMFilters: List<CommonObject>? = ArrayList()
    /**
     * Working filter that every detail screen edits; it is replaced, not merged, when a detail
     * reports back.
     */
    var mFilterData = FilterData()
    /**
     * Baseline filter used to enable Apply and Save Segment when it differs from the working
     * filter, and handed back on cancel.
     */
    private var mFilterDataOrigin: FilterData = FilterData()
    /**
     * Location areas from the last location fetch; itemLocationClick reads their fetched flag.
     */
    var mLocations = java.util.ArrayList<ListArea>()
    /**
     * Stays true until a category row is tapped; while true no row is highlighted and the
     * no-filter placeholder is shown.
     */
    var mIsFirstLoad = true
    /**
     * Quick-suggestion entries, filled only on tablet by init and clearFilter.
     */
    private var mCEMFilterNeedIdeas: List<CommonObject>? = ArrayList()

    /**
     * Rebuilds the location filter from scratch out of the checked areas, so areas that are
     * unchecked drop out. Each id is added once. Folder nodes are also listed in folderLocations.
     * Only if the new Locations starts with non-null lists do the "== false" checks pass and
     * anything get added.
     */
    override fun itemLocationClick(listArea: ListArea, listCheck: ArrayList<ListArea>?) {
        val locations = Locations()

        listCheck?.forEach {
            if (locations.ids?.contains(it.id) == false) {
                it.id?.let { id -> locations.ids?.add(id) }

                if (it.type == AppParams.LocationNode.FOLDER_NODE.ordinal) {
                    it.id?.let { id -> locations.folderLocations?.add(id) }
                }
            }
        }

        // Every folder node already marked fetched in mLocations goes into fetchedAreas, whether
        // or not it is checked.
        mLocations.forEach {
            if (it.type == AppParams.LocationNode.FOLDER_NODE.ordinal && Util.isTrue(it.isFetched?.toString())) {
                if (locations.fetchedAreas?.contains(it.id) == false) {
                    it.id?.let { id -> locations.fetchedAreas?.add(id) }
                }
            }
        }

        // Replacing locations and reloading with LOCATION keeps that row selected and refreshes
        // its count badge.
        mFilterData.locations = locations
        reloadFilterView(FilterType.LOCATION.ordinal)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each argument is optional; with the no-argument newInstance all three fields keep their
        // defaults (empty filters, no segment).
        if (arguments != null) {
            if (arguments?.containsKey(FILTER_DATA) == true) {
                val filterData = arguments?.getSerializable(FILTER_DATA)
                mFilterData = filterData as? FilterData ?: FilterData()
            }
            if (arguments?.containsKey(FILTER_DATA_ORIGIN) == true) {
                // The origin filter arrives as a JSON string, not a Serializable. A parse
                // exception is logged, and it or a null result falls back to an empty FilterData.
                val filterDataOrigin = arguments?.getString(FILTER_DATA_ORIGIN).orEmpty()

                mFilterDataOrigin = try {
                    val jsonObject: Any? = filterDataOrigin
                    val gson = Gson()
                    when (jsonObject) {
                        is JsonElement -> gson.fromJson(jsonObject, FilterData::class.java)
                        is String -> gson.fromJson(jsonObject, FilterData::class.java)
                        else -> null
                    }
                } catch (e: Exception) {
                    DebugLog.d("ERROR", e.message.orEmpty())
                    null
                } ?: FilterData()
            }
            if (arguments?.containsKey(SEGMENT_DETAIL) == true) {
                mSegmentDetail = arguments?.getSerializable(SEGMENT_DETAIL) as? SegmentDetail
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_cem_filter, container, false)
        ButterKnife.bind(this, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    override fun onResume() {
        super.onResume()
        TrackingUtil.setCurrentScreen(activity, this.javaClass.simpleName)
        // Tablet dialog takes 90% of each screen dimension, e.g. a 1200 by 800 px screen gives a
        // 1080 by 720 px window. Tapping outside may cancel it.
        if (isTablet) {
            isCancelable = true
            val width = ViewUtil.getScreenWidth(activity) * 0.9
            val height = ViewUtil.getScreenHeight(activity) * 0.9
            dialog?.window?.setLayout(width.toInt(), height.toInt())
        } else {
            // Phone: the view must hold focus to receive the back key. On a detail screen the key
            // is consumed and backOnKey runs once on key up; on the top-level screen it is left
            // unconsumed so normal back handling runs.
            view?.isFocusableInTouchMode = true
            view?.requestFocus()
            view?.setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && !isCemFilterMain) {
                    if (event.action == KeyEvent.ACTION_UP) backOnKey()
                    true
                } else {
                    false
                }
            }
        }
    }

    @OnClick(R.id.tvFooterCEMFilterSaveSegment)
    @Optional
    fun saveSegment() {
        // The elvis binds tighter than !=, so a missing segment or id counts as 0. A non-zero id
        // edits the existing segment; anything else creates a new one.
        if (mSegmentDetail?.id ?: 0L != 0L) {
            val fragment = SegmentEditFragment.newInstance(mFilterData, mSegmentDetail)
            fragment.setSegmentEditListener(object : SegmentEditFragment.SegmentEditListener {
                override fun save(
                    filterData: FilterData?,
                    nameSegment: String,
                    segmentDetail: SegmentDetail?
                ) {
                    // The name entered in the edit dialog is forwarded with the segment through
                    // apply, which closes this screen and calls applyFilter.
                    apply(nameSegment, segmentDetail)
                }
            })
            activity?.supportFragmentManager?.let {
                fragment.show(it, fragment.tag.orEmpty())
            }
        } else {
            // A new segment carries the current working filter as JSON into the settings screen.
            if (mSegmentDetail == null) mSegmentDetail = SegmentDetail()
            mSegmentDetail?.filterData = JsonUtil.toJson(mFilterData)
            val fragment = SegmentSettingFragment.newInstance(mSegmentDetail, true)
            fragment.segmentEditListener =
                object : SegmentSettingFragment.SegmentEditListener {
                    override fun save(segment: SegmentDetail?) {
                        segment?.let {
                            // The settings path passes an empty name, unlike plain Apply, which
                            // passes null.
                            apply(nameSegment = "", segmentDetail =  segment)
                        }
                    }

                    override fun delete(segment: SegmentDetail?, isAll: Boolean) {

                    }
                }
            showFragment(fragment)
        }
    }

    @OnClick(R.id.tvFooterCEMFilterApply)
    @Optional
    fun applyFilter() {
        apply()
    }

    @OnClick(R.id.tvFooterCEMFilterClear)
    @Optional
    fun clearFilter() {
        // Resets only the working filter; mFilterDataOrigin is kept, so Apply becomes enabled
        // again if the origin had filters.
        mFilterData = FilterData()
        if (isTablet) {
            // Tablet rebuilds the suggestions from the empty filter and stays on the open
            // category. Phone goes back to the top-level list with -1.
            mCEMFilterNeedIdeas = DefaultList.listCEMFilterNeedIdea(context, mFilterData)
            addNeedIdeaView()
            reloadFilterView(mCurrentFilter)
        } else {
            reloadFilterView(-1)
        }

        // The open detail is looked up in the same fragment manager that callFilterFragment used
        // for this device type, so the lookup can find it.
        var fragment: Fragment? = if (!isTablet) {
            activity?.supportFragmentManager?.findFragmentById(R.id.containerCEMFilter)

        } else {
            childFragmentManager.findFragmentById(R.id.containerCEMFilter)
        }

        // Resets the visible detail so its checked items match the cleared filter; any other
        // fragment type is left alone.
        when (fragment) {
            is CEMFilterJobsFragment -> {
                fragment.reset()
            }
            is CEMFilterLastContactedFragment -> {
                fragment.reset()
            }

            is CEMFilterSchedulingFragment -> {
                fragment.reset()
            }

            is LocationFragment -> {
                fragment?.reset()
            }
        }
    }

    @Optional
    @OnClick(R.id.imgCEMFilterBack)
    fun backDetail() {
        // Same path as the hardware back key on a detail screen.
        backOnKey()
    }

    @Optional
    @OnClick(R.id.imgHeaderCEMFilter, R.id.btnCEMFilterCancel)
    fun backClick() {
        // The origin is reported before closing, so the caller can restore what it had before
        // edits were made here.
        mCEMFilterListener?.resetOriginFilter(mFilterDataOrigin)
        // On a phone detail screen, any MonthViewFragment opened from a date picker is removed and
        // the detail is popped before the filter screen itself is closed.
        if (!isTablet && !isCemFilterMain) {
            activity?.supportFragmentManager?.fragments?.let { fragments ->
                for (f in fragments) {
                    if (f is MonthViewFragment) {
                        FragmentUtil.removeFragment(mainActivity(), f)
                    }
                }
            }

            FragmentUtil.popBackStack(activity?.supportFragmentManager)
        }
        back()
    }

    @OnClick(R.id.llFooterCEMFilterInfo)
    @Optional
    fun needIdeaClick() {
        // Toggles the suggestions panel by its current visibility and flips the arrow icon to
        // match.
        if (requireView().findViewById<LinearLayout?>(R.id.llCEMFilterNeedIdeaDetail)?.visibility == View.VISIBLE) {
            requireView().findViewById<ImageView>(R.id.imgCEMFilterNeedIdeaExpand)?.setImageResource(R.drawable.ic_menu_more_down)
            EffectUtil.collapse(requireView().findViewById<LinearLayout>(R.id.llCEMFilterNeedIdeaDetail))
        } else {
            requireView().findViewById<ImageView>(R.id.imgCEMFilterNeedIdeaExpand)?.setImageResource(R.drawable.ic_menu_more_up)
            EffectUtil.expand(requireView().findViewById<LinearLayout>(R.id.llCEMFilterNeedIdeaDetail))
        }
    }

    /**
     * Phone slides the dialog into the main content area; tablet shows it as a separate dialog
     * over this one.
     */
    private fun showFragment(dialogFragment: DialogFragment) {
        if (!isTablet) {
            FragmentUtil.callSlideUpFragmentByResId(context, dialogFragment, R.id.contentMain)
        } else {
            activity?.supportFragmentManager?.let {
                dialogFragment.show(it, dialogFragment.tag.orEmpty())
            }
        }
    }

    /**
     * Decides and applies Save Segment visibility. The button is hidden when the default menu item
     * is the segments page and the filter is either empty or equal to the origin. For example,
     * totalFilter 2 with a filter that differs from the origin gives true.
     */
    private fun isShowSaveSegment(): Boolean {
        var isVisible =
            (mFilterData.totalFilter <= 0 || mFilterData.isEqual(mFilterDataOrigin)) && preferences()?.defaultMenuItem?.position == AppParams.MenuItem.MENU_SEGMENTS.value
        if (!isVisible) {
            isVisible = true
        } else {
            isVisible = false
        }

        // Only a non-talent segment reaches this block, and only a false result is reconsidered,
        // using the default menu position again.
        if (mSegmentDetail != null && !mSegmentDetail!!.isTalentSegment()) {
            mSegmentDetail?.let {
                if (isVisible) {
                    isVisible = true
                } else {
                    isVisible =
                        preferences()?.defaultMenuItem?.position != AppParams.MenuItem.MENU_SEGMENTS.value
                }
            }
        }
        requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvFooterCEMFilterSaveSegment)?.visibility =
            if (isVisible) View.VISIBLE else View.GONE
        return isVisible
    }

    /**
     * Closes first (popping the phone detail if one is open), then reports the working filter, the
     * given name, the last count and the segment. Both parameters default to null for plain Apply.
     */
    private fun apply(nameSegment: String? = null, segmentDetail: SegmentDetail? = null) {
        if (!isTablet && !isCemFilterMain) {
            FragmentUtil.popBackStack(activity?.supportFragmentManager)
        }
        back()
        mCEMFilterListener?.applyFilter(mFilterData, nameSegment, countFilter, segmentDetail)
    }

    /**
     * Tablet shows the longer "clear all" label, fills the suggestions and shows the segment
     * title. Phone uses the short label. Both then build the top-level list.
     */
    private fun init() {
        if (isTablet) {
            requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvFooterCEMFilterClear)?.text =
                ActivityUtil.getString(activity, R.string.clear_all_filters)

            mCEMFilterNeedIdeas = DefaultList.listCEMFilterNeedIdea(context, mFilterData)
            addNeedIdeaView()


            (requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvHeaderCEMFilterTitle))?.text =
                mSegmentDetail?.titleFilter(context, isTablet)
        } else {
            requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvFooterCEMFilterClear)?.text =
                ActivityUtil.getString(activity, R.string.clear)
        }

        // Adds left-side icons to the Save Segment and Clear footer buttons, with the same
        // direction and spacing value for both.
        Util.setVectorForPreLollipopTextView(
            requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvFooterCEMFilterSaveSegment),
            R.drawable.ic_add_blue_small,
            context,
            AppParams.Direction.LEFT.ordinal,
            5,
            true
        )
        Util.setVectorForPreLollipopTextView(
            requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvFooterCEMFilterClear),
            R.drawable.ic_spam,
            context,
            AppParams.Direction.LEFT.ordinal,
            5,
            true
        )

        // -1 builds the list with no category open.
        reloadFilterView(-1)
    }

    /**
     * Central refresh after any change: records which category is open, regenerates the rows from
     * the working filter, rebuilds their views (which also starts the count request), and
     * recalculates Apply.
     */
    internal fun reloadFilterView(type: Int) {
        mCurrentFilter = type
        mCEMFilters = DefaultList.listCEMFilters(
            context,
            preferences(),
            mFilterData,
            type,
            mSegmentDetail?.menuPage ?: 0
        )
        addCEMFilterView()

        // && binds tighter than ||. Apply is enabled when the filter differs from the origin, or,
        // with the filter unchanged, for a non-talent segment while the default menu is not the
        // segments page. A null segment fails the second part.
        val isEnable =
            !mFilterData.isEqual(mFilterDataOrigin) || mSegmentDetail?.isTalentSegment() == false && preferences()?.defaultMenuItem?.position != AppParams.MenuItem.MENU_SEGMENTS.value
        ViewUtil.enDisable(
            requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvFooterCEMFilterApply),
            isEnable
        )
    }

    /**
     * Phone only: the "Filter by" title is what isCemFilterMain later reads to know a detail
     * screen is open, and the icon becomes a back arrow.
     */
    internal fun setDetailHeader(selectedObject: CommonObject?) {
        if (!isTablet) {
            (requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvHeaderCEMFilterTitle))?.text =
                String.format(
                    "%s %s",
                    ActivityUtil.getString(activity, R.string.filter_by),
                    selectedObject?.name
                )
            (requireView().findViewById<ImageView>(R.id.imgHeaderCEMFilter))?.setImageResource(R.drawable.ic_back)
        }
    }

    /**
     * On a phone detail this leaves the detail and puts back the main title and filter icon, which
     * makes isCemFilterMain true again. On a tablet or the main screen it only hides the keyboard.
     */
    private fun backOnKey() {
        Util.hideKeyboard(activity)
        if (!isCemFilterMain && !isTablet) {
            back()

            (requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvHeaderCEMFilterTitle))?.text =
                mSegmentDetail?.titleFilter(context, isTablet) ?: ActivityUtil.getString(activity, R.string.filter)

            (requireView().findViewById<ImageView>(R.id.imgHeaderCEMFilter))?.setImageResource(R.drawable.ic_filter)
        }
    }

    /**
     * Main-screen state is taken from the header text alone: it counts as main only when the text
     * equals the "filter" or "filter your talent community" string. Any other title, including one
     * set by setDetailHeader, counts as a detail screen.
     */
    private val isCemFilterMain: Boolean
        get() {
            if (requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvHeaderCEMFilterTitle) != null && requireView().findViewById<TextViewSemiBoldCustomView>(
                    R.id.tvHeaderCEMFilterTitle
                )?.text == ActivityUtil.getString(activity, R.string.filter)
            ) {
                return true
            }
            if (requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvHeaderCEMFilterTitle) != null && requireView().findViewById<TextViewSemiBoldCustomView>(
                    R.id.tvHeaderCEMFilterTitle
                )?.text == ActivityUtil.getString(
                    activity,
                    R.string.filter_your_talent_community
                )
            ) {
                return true
            }
            return false
        }

    /**
     * Rebuilds every suggestion card from mCEMFilterNeedIdeas. Clicks call it again, so removing
     * the old views first prevents duplicate cards.
     */
    private fun addNeedIdeaView() {
        requireView().findViewById<LinearLayout?>(R.id.llCEMFilterNeedIdeaDetail)?.removeAllViews()
        val sizeNeedIdeas = mCEMFilterNeedIdeas?.size ?: 0
        for (i in 0 until sizeNeedIdeas) {
            // Null entries are skipped, but their index still counts for the spacing below.
            val cemFilterNeedIdea = mCEMFilterNeedIdeas?.get(i) ?: continue

            val itemNeedIdeaView =
                ViewUtil.getLayoutInflaterFragment(this)?.inflate(R.layout.item_cem_filter_need_idea, null)
            val imgCEMFilterNeedIdeaIcon =
                itemNeedIdeaView?.findViewById<ImageView?>(R.id.imgCEMFilterNeedIdeaIcon)
            val imgCEMFilterNeedIdeaSelected =
                itemNeedIdeaView?.findViewById<ImageView?>(R.id.imgCEMFilterNeedIdeaSelected)
            val tvCEMFilterNeedIdeaDes =
                itemNeedIdeaView?.findViewById<TextView?>(R.id.tvCEMFilterNeedIdeaDes)

            imgCEMFilterNeedIdeaIcon?.setImageResource(cemFilterNeedIdea.icon)
            ActivityUtil.fillColorImageView(context, imgCEMFilterNeedIdeaIcon, R.color.colorNoChat)
            imgCEMFilterNeedIdeaSelected?.visibility =
                if (cemFilterNeedIdea.selected == true) View.VISIBLE else View.GONE
            tvCEMFilterNeedIdeaDes?.text = cemFilterNeedIdea.name

            // Selected cards get the blue border and tick; others get the normal border with the
            // tick hidden.
            if (cemFilterNeedIdea.selected == true) {
                imgCEMFilterNeedIdeaSelected?.visibility = View.VISIBLE
                itemNeedIdeaView?.setBackgroundResource(R.drawable.bg_border_white_radius_8_blue)
            } else {
                imgCEMFilterNeedIdeaSelected?.visibility = View.GONE
                itemNeedIdeaView?.setBackgroundResource(R.drawable.bg_border_white_radius_8_normal)
            }

            NumberUtil.dp(context, 10f).let {
                itemNeedIdeaView?.setPadding(it, it, it, it)
            }

            itemNeedIdeaView?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    // The click reads the list by index i, not the captured object, so it toggles
                    // the entry in the current list.
                    val isSelected = mCEMFilterNeedIdeas?.get(i)?.selected != true

                    mCEMFilterNeedIdeas?.get(i)?.selected = isSelected

                    // Redrawn before the filter is changed, so the tick and border update even if
                    // the branch below does nothing for this type.
                    addNeedIdeaView()

                    when (cemFilterNeedIdea.type) {
                        // Selecting adds the current user's id (0 if unknown). Deselecting empties
                        // the whole contactBy list, including ids chosen on the detail screen.
                        FilterType.CONTACTED_BY.ordinal -> {
                            val contactBies = mFilterData.contactBy ?: arrayListOf()
                            if (isSelected) {
                                val userID = preferences()?.currentUser?.user?.userID ?: 0L
                                contactBies.add(userID)
                            } else {
                                contactBies.clear()
                            }
                            mFilterData.contactBy = contactBies
                        }

                        FilterType.SCHEDULING_STATUS.ordinal -> {
                            // Selecting adds this suggestion's des as a status value. Deselecting
                            // empties all scheduling statuses.
                            val schedulingStatus = mFilterData.schedulingStatus ?: arrayListOf()
                            if (isSelected) {
                                schedulingStatus.add(cemFilterNeedIdea.des.orEmpty())
                            } else {
                                schedulingStatus.clear()
                            }
                            mFilterData.schedulingStatus = schedulingStatus
                        }

                        FilterType.LAST_CONTACTED_DATE.ordinal -> {
                            // Selecting sets the operator from des with a compare value of "7".
                            // Deselecting blanks both fields rather than removing the ContactDate.
                            val contactDate = mFilterData.contactDate ?: ContactDate()
                            if (isSelected) {
                                contactDate.operater = cemFilterNeedIdea.des
                                contactDate.compareDate = "7"
                            } else {
                                contactDate.operater = ""
                                contactDate.compareDate = ""
                            }
                            mFilterData.contactDate = contactDate
                        }
                    }
                    // Reloads with the suggestion's type, so that category becomes the current
                    // one.
                    reloadFilterView(cemFilterNeedIdea.type)
                }
            })

            // The first card gets no top spacing; each later card gets 10.
            val paddingTopWeight = if (i == 0) 0 else 10
            ViewUtil.setWeightForView(itemNeedIdeaView, paddingTopWeight)
            ViewUtil.addView(requireView().findViewById<LinearLayout?>(R.id.llCEMFilterNeedIdeaDetail), itemNeedIdeaView)
        }
    }

    /**
     * Rebuilds one row per category: icon, name, count badge and highlight. On a tablet a delete
     * icon is also added. After the loop it starts or skips the candidate count, shows the
     * placeholder on first load, and sets Save Segment.
     */
    internal fun addCEMFilterView() {
        mTotalFilter = 0
        requireView().findViewById<LinearLayout?>(R.id.llCEMFilters)?.removeAllViews()
        val sizeMenu = mCEMFilters?.size ?: 0
        for (i in 0 until sizeMenu) {
            val menuDrawer = mCEMFilters?.get(i) ?: continue
            // des carries the category's selected-value count as text; convertIntSafe turns it
            // into an int, e.g. rows with "2", "", "1" add to 3 here.
            mTotalFilter += NumberUtil.convertIntSafe(menuDrawer.des)
            val ctx = context
            val menuDrawerView =
                ViewUtil.getLayoutInflaterFragment(this)?.inflate(R.layout.item_menu_content, null)
            val rlMenuLayoutContent: RelativeLayout? =
                menuDrawerView?.findViewById(R.id.rlMenuLayoutContent)
            rlMenuLayoutContent?.background = ImageUtil.getDrawable(ctx, R.drawable.bg_border_inbox)
            val imgMenuContent: ImageView? =
                menuDrawerView?.findViewById(R.id.imgMenuContent)
            val tvMenuContent: TextView? =
                menuDrawerView?.findViewById(R.id.tvMenuContent)
            val llMenuContent: LinearLayout? =
                menuDrawerView?.findViewById(R.id.llMenuContent)
            val tvMenuContentTotal: TextView? =
                menuDrawerView?.findViewById(R.id.tvMenuContentTotal)
            val imgFilterDeleteContent: ImageView? =
                menuDrawerView?.findViewById(R.id.imgFilterDeleteContent)
            imgMenuContent?.setImageResource(menuDrawer.icon)
            tvMenuContent?.text = menuDrawer.name

            tvMenuContent?.typeface = Typeface.createFromAsset(
                ctx?.assets,
                "fonts/OpenSans-Semibold.ttf"
            )
            // The badge and tablet delete icon appear only for a positive count; otherwise both
            // are hidden.
            if (StringUtils.isNotEmpty(menuDrawer.des) && NumberUtil.convertIntSafe(menuDrawer.des) > 0) {
                tvMenuContentTotal?.text = String.format(
                    ActivityUtil.getString(activity, R.string.space_value_space),
                    menuDrawer.des
                )
                llMenuContent?.visibility = View.VISIBLE

                if (isTablet) {
                    imgFilterDeleteContent?.visibility = View.VISIBLE
                    imgFilterDeleteContent?.setOnClickListener {
                        // Clearing a category also resets the open detail fragment, but only when
                        // it is of the type that edits that category. Otherwise the cast yields
                        // null and nothing is reset.
                        val contentFilterFragment =
                            childFragmentManager.findFragmentById(R.id.containerCEMFilter)
                        when (menuDrawer.type) {
                            FilterType.RECRUITER_PHONE_NUMBER.ordinal -> {
                                mFilterData.recruiterPhoneNumber?.clear()
                                (contentFilterFragment as? CEMFilterJobsFragment)?.reset()
                            }

                            FilterType.EVENT.ordinal -> {
                                mFilterData.events?.clear()
                                (contentFilterFragment as? CEMFilterJobsFragment)?.reset()
                            }

                            FilterType.SCHEDULED_BY.ordinal -> {
                                mFilterData.scheduledBy?.clear()
                                (contentFilterFragment as? CEMFilterJobsFragment)?.reset()
                            }

                            FilterType.ATTENDEE_NAME.ordinal -> {
                                mFilterData.attendeeName?.clear()
                                (contentFilterFragment as? CEMFilterJobsFragment)?.reset()
                            }
                            FilterType.NOTE_ADDED_BY.ordinal -> {
                                mFilterData.noteAddedBy?.clear()
                                (contentFilterFragment as? CEMFilterJobsFragment)?.reset()
                            }

                            FilterType.JOB.ordinal -> {
                                mFilterData.jobs?.clear()
                                (contentFilterFragment as? CEMFilterJobsFragment)?.reset()
                            }

                            FilterType.GROUP.ordinal -> {
                                mFilterData.groups?.clear()
                                (contentFilterFragment as? CEMFilterJobsFragment)?.reset()
                            }

                            FilterType.STATUS.ordinal -> {
                                mFilterData.status?.clear()
                                (contentFilterFragment as? CEMFilterJobsFragment)?.reset()
                            }

                            FilterType.LOCATION.ordinal -> {
                                // Location and last-contacted filters are set to null, not emptied
                                // like the list filters.
                                mFilterData.locations = null
                                (contentFilterFragment as? LocationFragment)?.reset()
                            }

                            FilterType.SCHEDULING_STATUS.ordinal -> {
                                mFilterData.schedulingStatus?.clear()
                                (contentFilterFragment as? CEMFilterSchedulingFragment)?.reset()
                            }

                            FilterType.LAST_CONTACTED_DATE.ordinal -> {
                                mFilterData.contactDate = null
                                (contentFilterFragment as? CEMFilterLastContactedFragment)?.reset()
                            }

                            FilterType.CONTACTED_BY.ordinal -> {
                                mFilterData.contactBy?.clear()
                                (contentFilterFragment as? CEMFilterJobsFragment)?.reset()
                            }

                            FilterType.REFERRED_BY.ordinal -> {
                                mFilterData.referredBy?.clear()
                                mFilterData.referredByGroup?.clear()
                                (contentFilterFragment as? CEMFilterJobsFragment)?.reset()
                            }

                            FilterType.CAMPAIGN.ordinal -> {
                                mFilterData.campaigns?.clear()
                                (contentFilterFragment as? CEMFilterJobsFragment)?.reset()
                            }

                            FilterType.SOURCE.ordinal -> {
                                mFilterData.sources?.clear()
                                (contentFilterFragment as? CEMFilterSchedulingFragment)?.reset()
                            }

                            FilterType.START_KEYWORD.ordinal -> {
                                mFilterData.startKeywords?.clear()
                                (contentFilterFragment as? CEMFilterJobsFragment)?.reset()
                            }

                            FilterType.TALENT_COMMUNITY_STAGE.ordinal -> {
                                // Talent community stage shares the status list with STATUS, so
                                // removing either clears both.
                                mFilterData.status?.clear()
                                (contentFilterFragment as? CEMFilterJobsFragment)?.reset()
                            }

                            FilterType.RESUME.ordinal -> {
                                mFilterData.resumes.clear()
                                (contentFilterFragment as? CEMFilterSchedulingFragment)?.reset()
                            }
                        }

                        // Reloads with the open category, not the deleted one, so the detail pane
                        // stays where it was.
                        reloadFilterView(mCurrentFilter)
                    }
                }
            } else {
                llMenuContent?.visibility = View.GONE
                imgFilterDeleteContent?.visibility = View.GONE
            }

            if (ctx != null) {
                llMenuContent?.background =
                    ContextCompat.getDrawable(ctx, R.drawable.bg_menu_inboxs)
                // A row is highlighted only once the user has tapped a row and it is marked
                // selected, so nothing is highlighted on first load.
                menuDrawerView?.background = ContextCompat.getDrawable(
                    ctx,
                    if (menuDrawer.selected == true && !mIsFirstLoad)
                        R.drawable.bg_border_inbox_press
                    else
                        R.drawable.bg_border_inbox_normal
                )
            }

            if (menuDrawer.selected == true && !mIsFirstLoad) {
                ActivityUtil.fillColorImageView(context, imgMenuContent, R.color.colorMenuInbox)
            } else {
                ActivityUtil.fillColorImageView(context, imgMenuContent, R.color.colorText)
            }
            menuDrawerView?.setOnClickListener {
                // On a tablet, tapping the category already open does nothing. On a phone the
                // detail is always pushed.
                if (!(isTablet && mCurrentFilter == menuDrawer.type)) {
                    mIsFirstLoad = false
                    mCurrentFilter = menuDrawer.type
                    // Marks only the tapped type as selected, then rebuilds the rows so the
                    // highlight moves before the detail opens.
                    for (object1 in mCEMFilters.orEmpty()) {
                        object1.selected = mCurrentFilter == object1.type
                    }
                    addCEMFilterView()

                    when (menuDrawer.type) {

                        FilterType.JOB.ordinal, FilterType.GROUP.ordinal, FilterType.CONTACTED_BY.ordinal, FilterType.REFERRED_BY.ordinal,
                        FilterType.CAMPAIGN.ordinal, FilterType.START_KEYWORD.ordinal, FilterType.STATUS.ordinal,
                        FilterType.NOTE_ADDED_BY.ordinal, FilterType.ATTENDEE_NAME.ordinal, FilterType.RECRUITER_PHONE_NUMBER.ordinal,
                        FilterType.EVENT.ordinal, FilterType.SCHEDULED_BY.ordinal, FilterType.TALENT_COMMUNITY_STAGE.ordinal -> {

                            // Each list-style category shares the jobs detail screen, which picks
                            // its content by type. Its result replaces the working filter and
                            // reloads with the type it reports.
                            val fragment = CEMFilterJobsFragment.newInstance(
                                menuDrawer.icon,
                                menuDrawer.type,
                                "",
                                mFilterData,
                                mSegmentDetail?.leadType().orEmpty()
                            )
                            fragment.setCEMFilterDetailListener(object :
                                CEMFilterJobsFragment.CEMFilterDetailListener {
                                override fun onItemFilterSelect(filterData: FilterData?, type: Int) {
                                    mFilterData = filterData ?: FilterData()
                                    reloadFilterView(type)
                                }
                            })
                            callFilterFragment(fragment)
                        }

                        // Scheduling status, source and resume share the scheduling detail, with
                        // the same replace-and-reload callback.
                        FilterType.SCHEDULING_STATUS.ordinal, FilterType.SOURCE.ordinal, FilterType.RESUME.ordinal -> {
                            val fragment =
                                CEMFilterSchedulingFragment.newInstance(
                                    mFilterData,
                                    menuDrawer.type
                                )
                            fragment.setCEMFilterSchedulingListener(object :
                                CEMFilterSchedulingFragment.CEMFilterSchedulingListener {
                                override fun onCEMFilterSchedulingClick(
                                    filterData: FilterData,
                                    type: Int
                                ) {
                                    mFilterData = filterData
                                    reloadFilterView(type)
                                }
                            })
                            callFilterFragment(fragment)

                        }

                        FilterType.LOCATION.ordinal -> {
                            // The location detail needs area data from the server first; the
                            // fragment is opened in that request's callback.
                            getAttributeJobData()
                        }

                        FilterType.LAST_CONTACTED_DATE.ordinal -> {
                            val fragment =
                                CEMFilterLastContactedFragment.newInstance(
                                    mFilterData,
                                    menuDrawer.type
                                )
                            fragment.setCEMFilterLastContactedListener(object :
                                CEMFilterLastContactedFragment.CEMFilterLastContactedListener {
                                override fun onItemFilterSelect(filterData: FilterData, type: Int) {
                                    mFilterData = filterData
                                    reloadFilterView(type)
                                }

                                // The last-contacted detail can switch Apply directly, e.g. while
                                // its input is incomplete. The next reloadFilterView recalculates
                                // it.
                                override fun enableApply(isEnable: Boolean) {
                                    ViewUtil.enDisable(
                                        requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvFooterCEMFilterApply),
                                        isEnable
                                    )
                                }
                            })
                            callFilterFragment(fragment)
                        }
                    }
                    setDetailHeader(menuDrawer)
                }
            }
            ViewUtil.addView(requireView().findViewById<LinearLayout?>(R.id.llCEMFilters), menuDrawerView)
        }

        // The placeholder is hidden here and shown again below only on first load.
        requireView().findViewById<RelativeLayout?>(R.id.rlCEMFilterNoFilter)?.visibility = View.GONE

        // Count is requested only when the filter has something set; otherwise the footer info
        // (count and Clear) is hidden.
        if (mFilterData.totalFilter > 0) {
            countCandidateWithFilter()
        } else {
            requireView().findViewById<RelativeLayout?>(R.id.llFooterCEMFilterInfo)?.visibility = View.GONE
        }

        if (mIsFirstLoad) {
            requireView().findViewById<RelativeLayout?>(R.id.rlCEMFilterNoFilter)?.visibility = View.VISIBLE
            ActivityUtil.fillColorImageView(
                context,
                requireView().findViewById<ImageView>(R.id.imgCEMFilterNoFilter),
                R.color.colorMenuInbox
            )
        }

        isShowSaveSegment()
    }

    /**
     * Phone puts the detail into the activity's container. Tablet first removes the current child
     * so only one detail sits in the dialog's container.
     */
    internal fun callFilterFragment(fragment: Fragment) {
        if (!isTablet) {
            FragmentUtil.callFragmentByResId(context, fragment, R.id.containerCEMFilter)
        } else {
            removeFragmentOnView()
            FragmentUtil.callFragmentInsideDialog(this, fragment, R.id.containerCEMFilter)
        }
    }

    /**
     * Fetches company location areas for the current user and opens the location detail with the
     * areas already in the filter pre-checked. Missing company or user ids are sent as empty
     * strings.
     */
    internal fun getAttributeJobData() {
        mainActivity()?.showLoading()
        val currentUserId = preferences()?.currentUser?.user?.id
        val companyId = preferences()?.currentCompany?.id

        val params = HashMap<String, Any>()
        params["company_id"] = companyId ?: ""
        params["user_id"] = currentUserId ?: ""

        val headers = preferences()?.headers

        // The view model is created once and reused by both server calls.
        if (candidateViewModel == null) {
            candidateViewModel = ViewModelProvider(this)[CandidateViewModel::class.java]
        }

        val observer = object : Observer<JsonObject?> {
            override fun onChanged(response: JsonObject?) {
                // A response that arrives after the fragment was removed is ignored, so
                // requireView below is not reached while detached.
                if (isAdded) {
                    mainActivity()?.hideLoading()
                    response?.let { json ->
                        val candidateDataResponse: ListAreaInfo? = try {
                            val jsonObject: Any? = json
                            val gson = Gson()
                            when (jsonObject) {
                                is JsonElement -> gson.fromJson(jsonObject, ListAreaInfo::class.java)
                                is String -> gson.fromJson(jsonObject, ListAreaInfo::class.java)
                                else -> null
                            }
                        } catch (e: Exception) {
                            DebugLog.d("ERROR", e.message.orEmpty())
                            null
                        }

                        // A response that fails to parse leaves an empty area list, and the
                        // location detail still opens.
                        mLocations = candidateDataResponse?.areas as? ArrayList<ListArea> ?: ArrayList()
                        val isPartialLoad = Util.isTrue(candidateDataResponse?.isPartialLoad?.toString())

                        mLocations.forEach {
                            // After a partial load, areas are marked not fetched;
                            // itemLocationClick records only fetched folder nodes in fetchedAreas.
                            it.isFetched = !isPartialLoad
                        }

                        val listCheck = candidateDataResponse?.areas?.filter {
                            mFilterData.locations?.ids?.contains(it.id) == true
                        }

                        // Registered right before creating the detail, so its choices come back to
                        // this instance through itemLocationClick.
                        LocationFragment.setLocationListener(this@CEMFilterFragment)

                        val fragment = LocationFragment.newInstance(
                            3,
                            mLocations,
                            listCheck as? ArrayList<ListArea>
                                ?: ArrayList(),
                            1,
                            isPartialLoad
                        )

                        fragment.setLoadingLocationListener(object :
                            LocationFragment.LoadingLocationListener {
                            // Loading inside the location detail uses this screen's footer
                            // progress bar, not the activity loader.
                            override fun showLoading(isShow: Boolean) {
                                if (isShow) {
                                    this@CEMFilterFragment.showLoading()
                                } else {
                                    this@CEMFilterFragment.hideLoading()
                                }
                            }
                        })

                        if (!isTablet) {
                            FragmentUtil.callFragmentByResId(context, fragment, R.id.containerCEMFilter)
                        } else {
                            removeFragmentOnView()
                            FragmentUtil.callFragmentInsideDialog(this@CEMFilterFragment, fragment, R.id.containerCEMFilter)
                        }
                    }
                }
            }
        }

        // Without headers no request is made.
        headers?.let {
            candidateViewModel?.getAttributeLocationData(it, params)?.observeForever(observer)
        }
    }

    /**
     * Clears the child container's views and removes whatever child fragment was there, so the
     * next detail starts in an empty container.
     */
    internal fun removeFragmentOnView() {
        val currentFragment = childFragmentManager.findFragmentById(R.id.containerCEMFilter)
        requireView().findViewById<FrameLayout>(R.id.containerCEMFilter)?.removeAllViews()

        FragmentUtil.removeFragment(mainActivity(), currentFragment)
    }

    /**
     * The footer progress bar takes the place of the count and Clear row while a request runs;
     * hideLoading swaps them back.
     */
    fun showLoading() {
        requireView().findViewById<RelativeLayout?>(R.id.llFooterCEMFilterInfo)?.visibility =
            View.GONE

        requireView().findViewById<ProgressBar>(R.id.pBCEMFilter)?.visibility = View.VISIBLE
    }

    fun hideLoading() {
        requireView().findViewById<RelativeLayout>(R.id.llFooterCEMFilterInfo)?.visibility =
            View.VISIBLE
        requireView().findViewById<ProgressBar>(R.id.pBCEMFilter)?.visibility = View.GONE
    }

    /**
     * Asks the server how many candidates match the working filter, sending it as JSON with the
     * segment's grouping, lead type and the device time zone, then shows the result in the footer
     * and stores it in countFilter.
     */
    private fun countCandidateWithFilter() {
        showLoading()
        val currentUserId = preferences()?.currentUser?.user?.id
        val companyId = preferences()?.currentCompany?.id
        val params = HashMap<String, Any>()
        params["company_id"] = companyId ?: ""
        params["user_id"] = currentUserId ?: ""
        params["group_by"] = mSegmentDetail?.groupByValue() ?: ""
        params["with_candidate_total"] = 1
        params["lead_type"] = mSegmentDetail?.folderType.orEmpty()
        params["filter_data"] = JsonUtil.toJson(mFilterData)
        params["include_ui_filter"] = 1
        params["tz_zone"] = TimeZoneUtils.getDefaultTimezone()

        val headers = preferences()?.headers

        if (candidateViewModel == null) {
            candidateViewModel = ViewModelProvider(this)[CandidateViewModel::class.java]
        }

        val observer = object : Observer<JsonObject?> {
            override fun onChanged(response: JsonObject?) {
                if (isAdded) {
                    hideLoading()
                    response?.let { json ->
                        val countCandidate = if (json.has("count")) json["count"].asInt else 0

                        countFilter = countCandidate
                        if (countCandidate > 0) {
                            // Picks the singular string for exactly 1 and the plural one for any
                            // larger count. 0 shows the no-match text.
                            val textCountCandidate = if (countCandidate == 1) {
                                String.format(
                                    ActivityUtil.getString(activity, R.string._candidate_match),
                                    countCandidate
                                )
                            } else {
                                String.format(
                                    ActivityUtil.getString(activity, R.string._candidates_match),
                                    countCandidate
                                )
                            }
                            requireView().findViewById<TextViewCustomView?>(R.id.tvFooterCEMFilterCandidates)?.text =
                                textCountCandidate
                        } else {
                            requireView().findViewById<TextViewCustomView?>(R.id.tvFooterCEMFilterCandidates)?.text =
                                ActivityUtil.getString(activity, R.string.no_candidates_match)
                        }

                        // The filter is checked again on response; if it has nothing set, the
                        // footer info is hidden.
                        if (mFilterData.totalFilter > 0) {
                            requireView().findViewById<TextViewSemiBoldCustomView?>(R.id.tvFooterCEMFilterClear)?.visibility =
                                View.VISIBLE
                        } else {
                            requireView().findViewById<RelativeLayout?>(R.id.llFooterCEMFilterInfo)?.visibility = View.GONE
                        }
                    }
                }
            }
        }

        // Closes the activity-wide loader before this request; progress for the count shows in the
        // footer instead.
        mainActivity()?.hideLoading()

        headers?.let {
            candidateViewModel?.countCandidateWithFilter(it, params)?.observeForever(observer)
        }
    }

    /**
     * Tablet dismisses the dialog; phone goes through the activity's back handling, which pops
     * this screen or its open detail.
     */
    private fun back() {
        Util.hideKeyboard(activity)
        if (isTablet) {
            FragmentUtil.dismiss(this)
        } else {
            activity?.onBackPressed()
        }
    }

    /**
     * Must be called before any Apply, Save Segment or Cancel, or the result is dropped.
     */
    fun setCEMFilterListener(cemFilterListener: CEMFilterListener) {
        mCEMFilterListener = cemFilterListener
    }


    /**
     * applyFilter receives the working filter, the segment name (null from Apply, empty from
     * new-segment save, typed name from edit), the last count and the segment. resetOriginFilter
     * receives the origin filter on cancel.
     */
    interface CEMFilterListener {
        fun applyFilter(
            filterData: FilterData?,
            nameSegment: String?,
            countFilter: Int,
            segmentDetail: SegmentDetail?
        )

        fun resetOriginFilter(filterData: FilterData?)
    }

    /**
     * The ordinals are the integer types stored in CommonObject.type and passed to every detail
     * fragment, so reordering or inserting values changes those numbers everywhere.
     */
    enum class FilterType {
        JOB,
        GROUP,
        STATUS,
        LOCATION,
        SCHEDULING_STATUS,
        LAST_CONTACTED_DATE,
        CONTACTED_BY,
        REFERRED_BY,
        CAMPAIGN,
        SOURCE,
        START_KEYWORD,
        NOTE_ADDED_BY,
        ATTENDEE_NAME,
        SCHEDULED_BY,
        EVENT,
        RECRUITER_PHONE_NUMBER,
        RESUME,
        TALENT_COMMUNITY_STAGE
    }

    companion object {
        /**
         * Argument keys read back in onCreate.
         */
        private const val FILTER_DATA = "FILTER_DATA"
        private const val FILTER_DATA_ORIGIN = "FILTER_DATA_ORIGIN"
        private const val SEGMENT_DETAIL = "SEGMENT_DETAIL"

        /**
         * Gives a screen with an empty filter, an empty origin and no segment.
         */
        fun newInstance(): CEMFilterFragment {
            return CEMFilterFragment()
        }

        fun newInstance(
            filterData: FilterData?,
            filterDataOrigin: String?,
            segmentDetail: SegmentDetail?
        ): CEMFilterFragment {
            val args = Bundle()
            val fragment = CEMFilterFragment()
            // Working filter and segment go in as Serializables, but the origin must already be a
            // JSON string of FilterData.
            args.putSerializable(FILTER_DATA, filterData)
            args.putString(FILTER_DATA_ORIGIN, filterDataOrigin)
            args.putSerializable(SEGMENT_DETAIL, segmentDetail)

            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Scoped to this fragment through ViewModelProvider(this) and created on first use by either
     * server call.
     */
    private var candidateViewModel: CandidateViewModel? = null
}
