/*
 * Shows a company's areas and locations as an expandable tree and reports what the user picks. The
 * tree is built from a flat ListArea list in which each item points to its parent through
 * parentId. onCreate reads the arguments into fields. onViewCreated styles the screen, then after
 * a 500 ms delay calls init, which filters and marks the list and asks setTreeView to rebuild the
 * whole AndroidTreeView for the current search key. Search typing is debounced through mHandler,
 * and each debounced search either rebuilds the tree from the local list or asks JoblocViewModel
 * for matches. Row taps fetch a folder's children, report one location through the shared static
 * mLocationListener, or, in checkbox mode, report every checked value.
 */
package ai.paradox.olivia.fragment.view

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.EditTextNormalView
import ai.paradox.olivia.custom.TextViewBoldCustomView
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView
import ai.paradox.olivia.custom.treeview.AndroidTreeView
import ai.paradox.olivia.custom.treeview.TreeNode
import ai.paradox.olivia.fragment.base.BaseFragment
import ai.paradox.olivia.holder.IconTreeItemHolder
import ai.paradox.olivia.model.companysuper.ListArea
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams.LocationNode
import ai.paradox.olivia.utils.AppParams.UserRole
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.viewmodel.JoblocViewModel

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional

import java.util.Timer
import java.util.TimerTask

import org.apache.commons.lang.StringUtils

class LocationFragment : BaseFragment() {
    /**
     * Debounce callback, created in onViewCreated. afterTextChanged posts it with mDelay, and
     * onTextChanged cancels the pending post, so only the last edit in a burst leads to a search.
     */
    private var mInputFinishChecker: Runnable? = null
    /**
     * Set to true on each text change and back to false after the debounced search has run.
     */
    private var mIsCall = false //set wait input user

    /**
     * Mode number taken from the arguments. Types 0 and 2 drop remote and unassigned items. Type 3
     * keeps them, lets unassigned rows be picked and, unless mFromAdd, lists the company's
     * children at the top level. Type 2 without checkboxes hides the title row and does not go
     * back after a pick.
     */
    var mType = 0
    /**
     * Set by addNode when the preselected location is met before any folder was tapped. The next
     * folder tap then fetches children even if that folder already has some, and clears the flag.
     */
    var mForceExpand = false
    var mFromAdd = false
    /**
     * Id of the folder whose children were last fetched, or 0 if none. isExpand keeps this folder
     * open across rebuilds, and addNode only forces expansion toward mLocID while this is 0.
     */
    var mNodeSelected = 0L
    /**
     * Told to show a loading state during the 800 ms wait that follows a checkbox toggle.
     */
    var mLoadingLocationListener: LoadingLocationListener? = null
    /**
     * True whenever a selection list was passed in, even an empty one. It turns on selection mode
     * in the tree and checkboxes in every row holder.
     */
    private var mIsShowCheckbox: Boolean = false
    private var mIsViewAmdmin: Boolean = false
    /**
     * Replaced by a new instance on every rebuild that has at least one top-level node. Saved
     * state, restored state and the checked values are all read through whichever instance is
     * current.
     */
    private var mTreeView: AndroidTreeView? = null
    private var mNodeClickListener: TreeNode.TreeNodeClickListener? = null
    private var mJoblocViewModel: JoblocViewModel? = null
    /**
     * Flat list in which order matters: setTreeView assigns each item to the most recent company
     * root (parentId null or 0) seen before it. getListArea inserts fetched children into this
     * list.
     */
    private var mListArea: MutableList<ListArea>? = null
    /**
     * Items to show as checked, matched by id or by jobLocId ignoring case. getListArea refreshes
     * it from the tree before each rebuild so that checks survive the rebuild.
     */
    private var mListAreaSelected: List<ListArea>? = null
    private var mIsShowSearch = true
    /**
     * True when folders may not have their children loaded yet. It sends non-empty searches to the
     * server, turns off tree animation, keeps nodes expanded while the search field has text, and
     * attaches every child when the key is non-empty.
     */
    private var mIsPartialLoad = false
    private var mFromCampaignFilter = false
    /**
     * A value of 1 hides the title row and flattens the card.
     */
    private var mShowHeader = 0
    private var mIdStores = ArrayList<String>()
    private var mIsStatusInterview = true
    private var mSearchKey = ""
    /**
     * Items already placed during the current build. setTreeView clears it first, setSelectedNode
     * adds to it, and setTreeView and addNode skip any item already in it, so no area is placed
     * twice.
     */
    private var mListChecked = ArrayList<ListArea>()
    /**
     * jobLocId of the current location. A node with an equal jobLocId is selected, and its parent
     * folder is expanded.
     */
    private var mLocID = ""
    private var mLastTextEdit = 0L
    /**
     * Debounce period in milliseconds. The checker proceeds only when more than mDelay - 500 =
     * 1500 ms have passed since mLastTextEdit.
     */
    private var mDelay = 2000L
    /**
     * Bound to the main looper, so the debounced search runs on the UI thread.
     */
    private var mHandler = Handler(Looper.getMainLooper())
    /**
     * Kept so that setListenerEditText can remove the previous watcher before adding a new one.
     */
    private var mTextWatcher: TextWatcher? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each field is overwritten only when its key is present, so the defaults declared above
        // apply to any argument that was not passed. Null strings fall back to "".
        val bundle = arguments
        if (bundle != null) {

            if (bundle.containsKey(TYPE)) {
                mType = bundle.getInt(TYPE)
            }

            if (bundle.containsKey(LOC_ID)) {
                mLocID = bundle.getString(LOC_ID) ?: ""
            }
            if (bundle.containsKey(LIST_LOCATION)) {
                // May stay null. init then falls back to the area list held in preferences.
                mListArea = bundle.getParcelableArrayList(LIST_LOCATION)
            }
            if (bundle.containsKey(ID_STORES)) {
                mIdStores = bundle.getStringArrayList(ID_STORES) ?: ArrayList()
            }
            if (bundle.containsKey(FROM_ADD)) {
                mFromAdd = bundle.getBoolean(FROM_ADD)
            }
            if (bundle.containsKey(STATUS_INTERVIEW)) {
                mIsStatusInterview = bundle.getBoolean(STATUS_INTERVIEW)
            }
            if (bundle.containsKey(SEARCH_KEY)) {
                mSearchKey = bundle.getString(SEARCH_KEY) ?: ""
            }
            if (bundle.containsKey(SELECTED_LOCATION)) {
                mListAreaSelected = bundle.getParcelableArrayList(SELECTED_LOCATION)
            }
            if (bundle.containsKey(SHOW_SEARCH)) {
                mIsShowSearch = bundle.getBoolean(SHOW_SEARCH)
            }

            if (bundle.containsKey(SHOW_HEADER)) {
                mShowHeader = bundle.getInt(SHOW_HEADER)
            }

            if (bundle.containsKey(IS_PARTIAL_LOAD)) {
                mIsPartialLoad = bundle.getBoolean(IS_PARTIAL_LOAD)
            }
            if (bundle.containsKey(FROM_CAMPAIGN_FILTER)) {
                mFromCampaignFilter = bundle.getBoolean(FROM_CAMPAIGN_FILTER)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view: View = inflater.inflate(R.layout.fragment_location, container, false)
        ButterKnife.bind(this, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The runnable is posted 2000 ms after an edit but still checks the clock, with 500 ms of
        // slack. Example: last edit at t=10000, run at t=12000, and 12000 > 11500, so the search
        // proceeds.
        mInputFinishChecker = Runnable {
            if (System.currentTimeMillis() > mLastTextEdit + mDelay - 500) {
                // Skips the search once the fragment is no longer attached.
                if (isAdded) {
                    val edtSearchInput = requireView().findViewById<EditTextNormalView>(R.id.edtSearchInput)
                    val searchCity = edtSearchInput?.text?.toString() ?: ""
                    // With partial loading, unfetched children are missing from the local list, so
                    // non-empty text goes to the server. Otherwise the local list is filtered, and
                    // empty text rebuilds the full tree.
                    if (mIsPartialLoad && StringUtils.isNotEmpty(searchCity)) {
                        searchLocation(searchCity)
                    } else {
                        locationWithSearch(searchCity)
                    }
                    mIsCall = false
                }

            }
        }

        // A null isCheck means the row was tapped. A non-null isCheck together with
        // enableSelection == true means a checkbox was toggled.
        mNodeClickListener = TreeNode.TreeNodeClickListener { treeNode, value, isCheck, enableSelection ->
            val item = value as? IconTreeItemHolder.IconTreeItem
            // isActive stays null when the value is not an IconTreeItem, has no area, or has no
            // flag. In that case the tap goes ahead; otherwise it goes ahead only when Util.isTrue
            // accepts the flag.
            var isActive: Any? = null
            item?.let {
                isActive = it.listArea?.isActiveJobloc
            }
            if (isActive == null || Util.isTrue((value as IconTreeItemHolder.IconTreeItem).listArea.isActiveJobloc)) {
                // A folder tap fetches children when the node has none and isFetched is not true,
                // or when mForceExpand is set. It returns early, so a folder tap never reports a
                // pick.
                if (isCheck == null) {
                    /*parent click*/
                    if (item != null && item.type == LocationNode.FOLDER_NODE.ordinal && (mForceExpand || ((treeNode?.children?.size ?: 0) == 0 && !Util.isTrue(
                            item.listArea.isFetched?.toString()
                        )))
                    ) {
                        // Remembered so that isExpand keeps this folder open once the fetched
                        // children are merged in.
                        mNodeSelected = item.listArea.id ?: 0L
                        getListArea(item.listArea.id)
                        mForceExpand = false
                        return@TreeNodeClickListener
                    }
                    // Row picks are reported only when the tree is not in selection mode. The node
                    // types that count depend on the mode: mFromAdd accepts location and remote,
                    // type 3 also accepts unassigned, and every other mode accepts location only.
                    // On phones the screen goes back before the pick is reported.
                    if (enableSelection == false) {
                        if (mFromAdd) {
                            if (item != null && (item.type == LocationNode.LOCATION_NODE.ordinal || item.type == LocationNode.REMOTE_NODE.ordinal)) {
                                if (!isTablet) {
                                    back()
                                }
                                // A single pick passes the area and a null checked list through
                                // the companion listener.
                                mLocationListener?.itemLocationClick(item.listArea, null)
                            }
                        } else if (mType == 3) {
                            if (item != null && (item.type == LocationNode.LOCATION_NODE.ordinal || item.type == LocationNode.REMOTE_NODE.ordinal || item.type == LocationNode.UNASSIGNED_NODE.ordinal)) {
                                if (!isTablet) {
                                    back()
                                }
                                mLocationListener?.itemLocationClick(item.listArea, null)
                            }
                        } else {
                            if (item != null && item.type == LocationNode.LOCATION_NODE.ordinal) {
                                if (mType != 2 && !isTablet) {
                                    back()
                                }
                                mLocationListener?.itemLocationClick(item.listArea, null)
                            }
                        }
                    }
                } else if (enableSelection == true) {
                    /*check click*/
                    mLoadingLocationListener?.showLoading(true)
                    // Each toggle schedules its own report. After 800 ms on the UI thread, it
                    // hides loading and passes an empty ListArea plus the full checked list from
                    // locationsChecked.
                    val timer = Timer()
                    timer.schedule(object : TimerTask() {
                        override fun run() {
                            activity?.runOnUiThread {
                                run {
                                    mLoadingLocationListener?.showLoading(false)
                                    mLocationListener?.itemLocationClick(
                                        ListArea(),
                                        locationsChecked
                                    )
                                }
                            }
                        }
                    }, 800)
                }
            }
        }
        // Checkbox mode depends only on whether a selection list was supplied.
        mIsShowCheckbox = mListAreaSelected != null
        // True for type 3 when the viewAdmin preference is 1 or the current user's role equals the
        // COMPANY_ADMIN ordinal.
        mIsViewAmdmin = mType == 3 && (preferences()?.viewAdmin == 1
                || preferences()?.currentUser?.user?.role == UserRole.COMPANY_ADMIN.ordinal
                )

        // On recreation the setup branch and the delayed init are skipped; the tree is built at
        // once so restoreState has a tree to apply to.
        if (savedInstanceState != null) {
            init()
            val treeState = savedInstanceState.getString("tState")
            if (!TextUtils.isEmpty(treeState)) {
                mTreeView?.restoreState(treeState ?: "")
            }
        } else {
            // On phones, types 0 and 3 and checkbox mode get the select title; other modes get the
            // edit title.
            if (!isTablet) {
                if (mType == 0 || mType == 3 || (mIsShowCheckbox && !isTablet)) {
                    requireView().findViewById<TextViewBoldCustomView>(R.id.tvActionBarTitle)
                        ?.setText(
                            ActivityUtil.getString(
                                activity,
                                R.string.select_location
                            )
                        )
                } else {
                    requireView().findViewById<TextViewBoldCustomView>(R.id.tvActionBarTitle)
                        ?.setText(
                            ActivityUtil.getString(
                                activity,
                                R.string.edit_location
                            )
                        )
                }
                Util.setTextBackButton(
                    requireView().findViewById(R.id.tvBack), ActivityUtil.getString(
                        activity,
                        R.string.interview
                    )
                )
            } else {
                // Tablet type 3 gets a white search bar and an address-search hint.
                if (mType == 3) {
                    val con = context
                    if (con != null) {
                        val llLocationSearch = requireView().findViewById<RelativeLayout?>(R.id.llLocationSearch)
                        llLocationSearch?.setBackgroundColor(
                            ContextCompat.getColor(
                                con, R.color.colorWhite
                            )
                        )
                    }
                    requireView().findViewById<EditTextNormalView?>(R.id.edtSearchInput)?.setHint(
                        ActivityUtil.getString(
                            activity,
                            R.string.find_a_location_name_or_address
                        )
                    )
                    val layoutParams = RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }
            }

            // Runs after the tablet branch, so in from-add mode its hint replaces the one set
            // there.
            if (mFromAdd) {
                requireView().findViewById<EditTextNormalView?>(R.id.edtSearchInput)?.setHint(
                    ActivityUtil.getString(
                        activity,
                        R.string.find_a_location
                    )
                )
            }
            // On a fresh start, the tree is first built here, by the init call that runs 500 ms
            // later on the UI thread.
            showHideLoading(true)
            // Reads as (type 2 without checkboxes) or tablet: either one hides the title row.
            // Otherwise the search bar, the divider and the title row are shown.
            if (mType == 2 && !mIsShowCheckbox || isTablet) {
                requireView().findViewById<RelativeLayout?>(R.id.rlLocationTitle)?.visibility =
                    View.GONE
            } else {
                requireView().findViewById<View?>(R.id.layoutSearch)?.visibility =
                    View.VISIBLE
                requireView().findViewById<View?>(R.id.layoutLocationLine)?.visibility =
                    View.VISIBLE
                requireView().findViewById<RelativeLayout?>(R.id.rlLocationTitle)?.visibility =
                    View.VISIBLE
            }
            // Without search, the card loses its elevation and rounded corners so it sits flat.
            if(!mIsShowSearch) {
                requireView().findViewById<View?>(R.id.layoutSearch)?.visibility =
                    View.GONE
                requireView().findViewById<View?>(R.id.layoutLocationLine)?.visibility =
                    View.GONE
                requireView().findViewById<CardView?>(R.id.cVLocation)?.cardElevation=0f
                requireView().findViewById<CardView?>(R.id.cVLocation)?.radius=0f
            }

            // A header value of 1 hides the title row and flattens the card, even when search is
            // shown.
            if(mShowHeader==1) {
                requireView().findViewById<RelativeLayout?>(R.id.rlLocationTitle)?.visibility =
                    View.GONE
                requireView().findViewById<CardView?>(R.id.cVLocation)?.cardElevation=0f
                requireView().findViewById<CardView?>(R.id.cVLocation)?.radius=0f
            }
        }

        // Turns partial loading on when any folder in the list has isFetched null or false. On a
        // fresh start this runs before the delayed init, so the first build already sees the
        // value. On recreation, init has already run above with the argument value.
        if(!mIsPartialLoad) {
            mIsPartialLoad = mListArea?.any { area ->
                area.type == LocationNode.FOLDER_NODE.ordinal && (area.isFetched == null || area.isFetched == false)
            } ?: false
        }
        // The campaign filter hint takes precedence. Otherwise checkbox mode gets a bordered
        // search box, no divider and an area-or-location hint.
        if (mFromCampaignFilter) {
            requireView().findViewById<EditTextNormalView?>(R.id.edtSearchInput)?.setHint(
                ActivityUtil.getString(
                    activity,
                    R.string.search
                )
            )
        } else if (mIsShowCheckbox) {
            ImageUtil.setDrawable(context, R.drawable.bg_border_normal, requireView().findViewById<View?>(R.id.layoutSearch))
            requireView().findViewById<EditTextNormalView?>(R.id.edtSearchInput)?.setBackgroundColor(ImageUtil.getColor(context,R.color.colorEditText))
            requireView().findViewById<View?>(R.id.layoutLocationLine)?.visibility = View.GONE
            requireView().findViewById<EditTextNormalView?>(R.id.edtSearchInput)?.setHint(
                ActivityUtil.getString(activity, R.string.search_for_an_area_or_location)
            )
        }
    }

    override fun onResume() {
        super.onResume()
        //set track screen
        val screenName = LocationFragment::class.java.simpleName
        TrackingUtil.setCurrentScreen(activity, screenName)

        // The white status bar is applied on phones only, and not from the campaign filter.
        if (!isTablet && !mFromCampaignFilter) {
            ActivityUtil.setAppStatusColor(activity, R.color.colorWhite, false)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stored under "tState", which onViewCreated reads back after rebuilding the tree.
        outState.putString("tState", mTreeView?.saveState)
    }

    @OnClick(R.id.llBack)
    @Optional
    fun backClick() { //show screen previous
        back()
    }

    @OnClick(R.id.imgSearchClear)
    @Optional
    fun clearText() { //clear text input
        requireView().findViewById<EditTextNormalView?>(R.id.edtSearchInput)?.text?.clear()
    }

    /**
     * Returns a new empty list when there is no tree or when its result is not an ArrayList.
     */
    val locationsChecked: java.util.ArrayList<ListArea>
        get() {
            val listSelect = mTreeView?.getSelectedValues(mIsShowCheckbox)
            return listSelect as? java.util.ArrayList<ListArea> ?: ArrayList()
        }

    /**
     * Does nothing while the fragment is detached. Otherwise it loads and prepares mListArea,
     * rebuilds the tree with mSearchKey, wires the search watcher and hides the global loading.
     */
    fun init() {
        if (isAdded) {
            if (mListArea == null) {
                mListArea = preferences()?.companySuper?.listAreas?.toMutableList()
            }

            if (mListArea != null && mListArea?.isNotEmpty() == true) {
                // Type 3, and any type other than 0 or 2, keeps every node kind.
                if(mType != 3) {
                    if(mType == 0 || mType == 2) {
                        //drop remote and unassigned nodes
                        mListArea = mListArea?.filter { area ->
                            area.type != LocationNode.REMOTE_NODE.ordinal && area.type != LocationNode.UNASSIGNED_NODE.ordinal
                        }?.toMutableList()
                    }
                }

                // indexValue records each item's position after filtering. When the selection list
                // is non-empty, isChecked is set for every item, true only on an id or jobLocId
                // match. With a null or empty selection list, isChecked is left as it was.
                mListArea?.let {
                    val sizeListArea = it.size
                    for (i in 0 until sizeListArea) {
                        mListArea?.get(i)?.indexValue = i
                        mListAreaSelected?.let { list ->
                            if (list.size > 0) {
                                val area = mListArea?.get(i)
                                area?.isChecked = list.any { selected ->
                                    selected.id == area?.id || selected.jobLocId?.equals(
                                        area?.jobLocId,
                                        ignoreCase = true
                                    ) == true
                                }
                            }
                        }
                    }
                }
            }
            // Uses the stored mSearchKey, not the text currently in the search field.
            locationWithSearch(mSearchKey)
            // Each init call, including those from reload and reloadWithID, replaces the
            // watcher on the search field.
            setListenerEditText()
            // Posted to the UI thread because init can also be reached from a Timer callback.
            activity?.runOnUiThread { run { mainActivity()?.hideLoading() } }
        }
    }

    /**
     * The old watcher is removed first; without that, each reload would add another watcher, and
     * each one would post its own search.
     */
    private fun setListenerEditText() {
        val edtSearchInput = requireView().findViewById<EditTextNormalView?>(R.id.edtSearchInput)
        mTextWatcher?.let { edtSearchInput?.removeTextChangedListener(it) }
        mTextWatcher =
            object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                }

                // Shows the clear icon only when the trimmed text is non-empty, and cancels any
                // pending search so that the next post restarts the 2000 ms wait.
                override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                    val text = charSequence.toString()
                    if (StringUtils.isEmpty(text.trim())) {
                        requireView().findViewById<ImageView?>(R.id.imgSearchClear)?.visibility =
                            View.INVISIBLE
                    } else {
                        requireView().findViewById<ImageView?>(R.id.imgSearchClear)?.visibility =
                            View.VISIBLE
                    }
                    val runnable = mInputFinishChecker
                    runnable?.let { mHandler.removeCallbacks(it) }
                    mIsCall = true
                }

                // Records the edit time that the checker compares against, then posts the checker.
                override fun afterTextChanged(editable: android.text.Editable) {
                    mLastTextEdit = System.currentTimeMillis()
                    mInputFinishChecker?.let { mHandler.postDelayed(it, mDelay) }
                }
            }
        mTextWatcher?.let { edtSearchInput?.addTextChangedListener(it) }
    }

    /**
     * Replaces the list and the current location, keeps the selection list, and rebuilds with the
     * stored search key.
     */
    fun reloadWithID(idSelected: String, locations: MutableList<ListArea>) {
        mListArea = locations
        mLocID = idSelected
        init()
    }

    /**
     * Replaces the list, the key and the selection list, then runs the full init, which re-marks
     * isChecked from the new selection.
     */
    fun reload(key: String, locations: MutableList<ListArea>, locationSelected: MutableList<ListArea>) {
        mListArea = locations
        mSearchKey = key
        mListAreaSelected = locationSelected
        init()
    }

    /**
     * Filters the whole current list; animation is requested, but setTreeView turns it off under
     * partial loading.
     */
    fun locationWithSearch(key: String) {
        setTreeView(mListArea, key, true)
    }

    /**
     * Builds the tree from the given list, which holds server search results, and leaves mListArea
     * unchanged.
     */
    private fun locationWithSearch(list: List<ListArea>?, key: String) {
        setTreeView(list, key, true)
    }

    /**
     * Clears isChecked on every item and rebuilds with no key. mListAreaSelected and mLocID are
     * kept, so setSelectedNode still selects nodes that match them.
     */
    fun reset() {
        mListArea?.let {
            for (area in it) {
                area.isChecked = false
            }
            setTreeView(it, "", true)
        }
    }

    /**
     * Walks depth-first and selects each child whose parent is selected or which is already
     * selected. It never deselects. Example: with the folder selected and its child not, the child
     * becomes selected.
     */
    private fun selectChildren(treeNode: TreeNode?) {
        if (treeNode?.children != null) {
            for (t in treeNode.children) {
                mTreeView?.selectNode(t, treeNode.isSelected || t.isSelected)
                selectChildren(t)
            }
        }
    }

    /**
     * Marks each ancestor selected only when all of that ancestor's children are selected, and
     * repeats this up to the root. Example: with 2 of 3 children selected, the parent is
     * deselected, and so is every ancestor above it.
     */
    private fun selectParent(treeNode: TreeNode?) {
        if (treeNode?.parent != null) {
            var isSelectParent = true
            val listChild = treeNode.parent.children
            for (i in listChild.indices) {
                if (!listChild[i].isSelected) {
                    isSelectParent = false
                    break
                }
            }
            treeNode.parent.isSelected = isSelectParent
            mTreeView?.selectNode(treeNode.parent, isSelectParent)
            selectParent(treeNode.parent)
        }
    }

    /**
     * Pushes each top-level child's selection down to its descendants, then up through its
     * parents.
     */
    private fun setSelectedNodeAll(nodeParent: TreeNode?) {
        if (nodeParent?.children != null) {
            for (t in nodeParent.children) {
                selectChildren(t)
                selectParent(t)
            }
        }
    }

    /**
     * A node is selected when its jobLocId equals mLocID or when it matches the selection list by
     * id or by jobLocId ignoring case. The area is recorded as placed, and expansion is decided by
     * isExpand.
     */
    private fun setSelectedNode(treeNode: TreeNode?, keySearch: String) {
        val item = treeNode?.value as? IconTreeItemHolder.IconTreeItem
        val area: ListArea? = item?.listArea
        var selectedNode = mListAreaSelected?.any { it.id == area?.id || it.jobLocId?.equals(area?.jobLocId, true) == true } ?: false
        treeNode?.isSelected = if ((area?.jobLocId == mLocID) || selectedNode) true else false
        area?.let { mListChecked.add(it) }

        treeNode?.isExpanded = isExpand(area, keySearch)
    }

    /**
     * Builds the subtree of listArea. setTreeView calls it with isAddChild false; for folder
     * children it recurses with isAddChild true and passes the child node as companyRoot.
     * listChild holds the unplaced items whose parentId equals areaID.
     */
    private fun addNode(listAreaes: List<ListArea>, rootID: Long?, areaID: Long?, companyRoot: TreeNode?, listArea: ListArea, isAddChild: Boolean, keySearch: String) {
        val listChild = listAreaes.filter { listAreaes -> !mListChecked.contains(listAreaes) && listAreaes.parentId == areaID }

        var node: TreeNode? = null
        // A node is created only when listArea sits directly under rootID, and that always holds
        // in a recursive call. Otherwise node stays null, so children are still built and marked
        // placed but are attached nowhere.
        if (listArea.parentId == rootID) {
            node = TreeNode(IconTreeItemHolder.IconTreeItem(listArea, keySearch))
                .setViewHolder(IconTreeItemHolder(activity, mIsShowCheckbox, null))
            setSelectedNode(node, keySearch)
        }

        if (listChild.isNotEmpty()) {
            for (itemChild in listChild) {
                val nodeChild = TreeNode(IconTreeItemHolder.IconTreeItem(itemChild, keySearch))
                    .setViewHolder(IconTreeItemHolder(activity, mIsShowCheckbox, null))
                setSelectedNode(nodeChild, keySearch)

                // contains("") is always true, so an empty key keeps every child. Under partial
                // loading with a non-empty key, every child is kept.
                if ((itemChild.name?.contains(keySearch, true) == true || mIsPartialLoad && StringUtils.isNotEmpty(keySearch)) && node != null) {
                    node.addChild(nodeChild)
                }
                // The preselected location expands its parent folder, but only until some folder
                // has been tapped.
                if (mLocID == itemChild.jobLocId && mNodeSelected == 0L) {
                    node?.isExpanded = true
                    mForceExpand = true
                }
                // In the recursion, a new node for this folder collects its children, and those
                // children are then moved onto nodeChild.
                if (itemChild.type == LocationNode.FOLDER_NODE.ordinal) {
                    addNode(
                        listAreaes,
                        itemChild.parentId,
                        itemChild.id,
                        nodeChild,
                        itemChild,
                        true,
                        keySearch
                    )
                }
            }
        }

        // With isAddChild true, the node's children are moved onto the caller's node. With it
        // false, the node is dropped when its name does not match the key and it has no children.
        // Example: key "abc", folder "Main" with no matching child, and nothing is added.
        if (listArea.parentId == rootID) {
            if (isAddChild) {
                if (node != null && node.children.size > 0 && companyRoot != null) {
                    companyRoot.addChildren(node.children)
                }
            } else {
                if (listArea.name?.contains(
                        keySearch,
                        true
                    ) != true && node?.children?.size ?: 0 <= 0
                ) {
                    //not add node
                    return
                }
                if (node != null && companyRoot != null) {
                    companyRoot.addChild(node)
                }
            }
        }
    }

    /**
     * Shows the loading label, then after 500 ms on the UI thread runs init (only when
     * isNextScreen) and hides the label. It does nothing if the view has been destroyed by then.
     * The company root's node listener calls it with false.
     */
    private fun showHideLoading(isNextScreen: Boolean) {
        requireView().findViewById<TextViewSemiBoldCustomView?>(R.id.tvLocationLoading)?.visibility =
            View.VISIBLE
        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                activity?.runOnUiThread {
                    if (view == null) return@runOnUiThread
                    run {
                        if (isNextScreen) {
                            init()
                        }
                        requireView().findViewById<TextViewSemiBoldCustomView?>(R.id.tvLocationLoading)?.visibility =
                            View.GONE
                    }
                }
            }
        }, 500)
    }

    /**
     * Rebuilds from nothing on every call: placed items and the old tree view are cleared first,
     * so nodes are never updated in place.
     */
    private fun setTreeView(list: List<ListArea>?, key: String, animation: Boolean) {
        mListChecked.clear()
        requireView().findViewById<RelativeLayout?>(R.id.rlViewTreeLocation)?.removeAllViews()

        if (list != null) {
            var companyRoot: TreeNode? = null
            var companyID = 0L
            for (area in list) {
                if (!mListChecked.contains(area)) {
                    // Any item with a null or 0 parentId starts a new company root, and the items
                    // that follow belong to it through companyID.
                    if (area.parentId == null || area.parentId == 0L) {
                        companyID = area.id ?: 0L
                        companyRoot =
                            TreeNode(IconTreeItemHolder.IconTreeItem(area, key)).setViewHolder(
                                IconTreeItemHolder(activity, mIsShowCheckbox,
                                    object : IconTreeItemHolder.NodeListener {
                                        override fun clickNode(treeNode: TreeNode?) {
                                            showHideLoading(false)
                                        }
                                    })
                            )
                        setSelectedNode(companyRoot, key)
                        // The company root is always expanded, whatever isExpand decided.
                        companyRoot?.isExpanded = true
                        continue
                    }
                    addNode(list, companyID, area.id, companyRoot, area, false, key)
                }
            }

            var nodeRoot = TreeNode.root()
            // Selection propagation runs only when a non-empty selection list exists.
            if ((mListAreaSelected?.size ?: 0) > 0) {
                setSelectedNodeAll(companyRoot)
            }
            if (companyRoot != null) {
                // Type 3 outside from-add shows the company's children as top-level nodes; every
                // other mode shows the company node itself.
                if (mType == 3 && !mFromAdd) {
                    nodeRoot.addChildren(companyRoot.children)
                } else {
                    nodeRoot.addChildren(companyRoot)
                }
                // With no top-level nodes or no activity, the container stays empty and mTreeView
                // keeps its previous instance.
                if (nodeRoot.children.isNotEmpty() && activity != null) {
                    mTreeView = AndroidTreeView(requireActivity(), nodeRoot)
                    mTreeView?.setSelectionModeEnabled(mIsShowCheckbox)
                    mTreeView?.setDefaultAnimation(if (mIsPartialLoad) false else animation)
                    mTreeView?.setDefaultContainerStyle(R.style.TreeNodeStyleCustom)
                    mNodeClickListener?.let {
                        mTreeView?.setDefaultNodeClickListener(it)
                    }
                    val view = mTreeView?.view
                    if (view != null) {
                        requireView().findViewById<RelativeLayout?>(R.id.rlViewTreeLocation)
                            ?.addView(view)
                    }
                    //show empty view
                    val value = companyRoot.value
                    val itemICR =
                        if (value is IconTreeItemHolder.IconTreeItem) value else null
                    val nameRoot = itemICR?.name
                    // A company with no matching children and a name that does not contain the key
                    // leaves the container empty, for example key "zz" on a company named "Head
                    // office".
                    if ((companyRoot.children.size <= 0) && nameRoot != null && !nameRoot.contains(key, true)) {
                        requireView().findViewById<RelativeLayout?>(R.id.rlViewTreeLocation)
                            ?.removeAllViews()
                    }
                }
            }
        }
    }

    /**
     * Expands when the key has at least 3 characters (so "ab" does not count but "abc" opens every
     * node), when the area is the last fetched folder, when partial loading is on with text in the
     * search field, or when the area is marked fetched.
     */
    private fun isExpand(area: ListArea?, key: String): Boolean {
        return !(!StringUtils.isNotEmpty(key) || key.length < 3) || (mNodeSelected == area?.id || (mIsPartialLoad && StringUtils.isNotEmpty(requireView().findViewById<EditTextNormalView?>(R.id.edtSearchInput)?.text?.toString())) || Util.isTrue(area?.isFetched?.toString()))
    }

    /**
     * Clears the reload-menu flag after popping, and restores the colored status bar for type 0 in
     * interview status or in checkbox mode.
     */
    fun back() {
        Util.hideKeyboard(activity)
        activity?.onBackPressed()
        val preference = preferences()
        preference?.setIsReloadMenu(false)
        if ((mType == 0 && mIsStatusInterview) || mIsShowCheckbox) {
            ActivityUtil.setAppStatusColor(activity, R.color.colorIconCalendar, true)
        }
    }

    //find out location don't upload all node location on init screen
    private fun searchLocation(searchStr: String) {
        // Keys shorter than 2 characters send no request and leave the tree as it is.
        if(searchStr.length < 2) return;
        mainActivity()?.showLoading()
        // The company id falls back to "" when no current company is stored.
        val companyId = preferences()?.currentCompany?.id ?: ""
        val map = HashMap<String, Any>()
        map["keyword"] = searchStr
        map["company_id"] = companyId
        val headers = preferences()?.headers

        // Created lazily and scoped to this fragment, and shared with getListArea.
        mJoblocViewModel ?: let {
            mJoblocViewModel = ViewModelProvider(this).get(JoblocViewModel::class.java)
        }
        mJoblocViewModel?.let {
            if (headers != null) {
                // The result rebuilds the tree from the server areas with searchStr as the key.
                // The observer stops acting once the fragment is detached.
                it.searchLocation(headers, map)
                    .observeForever { locationResponse ->
                        if (!isAdded) return@observeForever
                        mainActivity()?.hideLoading()
                        locationResponse?.areas?.let { list ->
                            locationWithSearch(list, searchStr)
                        }
                    }
            }
        }
    }

    //request child location from  node location
    fun getListArea(parentID: Long?) {
            // A null parent id does nothing, so no loading is shown.
            if (parentID != null) {
                parentID.toLong()
                mainActivity()?.showLoading()
                val companyId = preferences()?.currentCompany?.id ?: ""
                val map = HashMap<String, Any>()
                map["parent_id"] = parentID
                map["company_id"] = companyId
                val headers = preferences()?.headers
                mJoblocViewModel ?: let {
                    mJoblocViewModel = ViewModelProvider(this).get(JoblocViewModel::class.java)
                }
                mJoblocViewModel?.let {
                    if (headers != null) {
                        it.getListArea(headers, map)
                            .observeForever { locationResponse ->
                                if (!isAdded) return@observeForever
                                mainActivity()?.hideLoading()
                                locationResponse?.areas?.let { list ->
                                    val indexLocation = getIndexFromId(mListArea, parentID)
                                    if (indexLocation >= 0) {
                                        try {
                                            mListArea?.addAll(indexLocation + 1, list)
                                        } catch (ex: Exception) {
                                        }
                                    } else {
                                        mListArea?.addAll(list)
                                    }

                                    //keep the first area of each id
                                    mListArea = mListArea?.distinctBy { area -> area.id }?.toMutableList()
                                    // Captures the current checks before the rebuild so they are
                                    // reapplied; the rebuild uses an empty key.
                                    mListAreaSelected = mTreeView?.getSelectedValues(mIsShowCheckbox)
                                    locationWithSearch("")
                                }
                            }
                    }
                }
            }
    }

    /**
     * Linear scan for the first item whose non-null id equals id. Returns -1 for a null list or no
     * match.
     */
    private fun getIndexFromId(listArea: MutableList<ListArea>?, id: Long): Int {
        if (listArea != null) {
            for (i in listArea.indices) {
                val area = listArea[i]
                if (area.id != null && area.id == id) {
                    return i
                }
            }
        }
        return -1
    }

    fun setLoadingLocationListener(loadingLocationListener: LoadingLocationListener?) {
        mLoadingLocationListener = loadingLocationListener
    }

    /**
     * A single pick passes the area and null. A checkbox report passes an empty ListArea and the
     * checked list.
     */
    interface LocationListener {
        fun itemLocationClick(listArea: ListArea, listCheck: ArrayList<ListArea>?)
    }

    interface LoadingLocationListener {
        fun showLoading(show: Boolean)
    }

    companion object {
        /**
         * Static, so it is shared by every instance, and the last one set receives all picks.
         */
        var mLocationListener: LocationListener? = null
        private const val STATUS_INTERVIEW = "STATUS_INTERVIEW"
        private const val TYPE = "TYPE"
        private const val LOC_ID = "LOC_ID"
        private const val LIST_LOCATION = "LIST_LOCATION"
        private const val ID_STORES = "ID_STORES"
        private const val FROM_ADD = "FROM_ADD"
        private const val SEARCH_KEY = "SEARCH_KEY"
        private const val SELECTED_LOCATION = "SELECTED_LOCATION"
        private const val SHOW_SEARCH = "SHOW_SEARCH"
        private const val IS_PARTIAL_LOAD = "IS_PARTIAL_LOAD"
        private const val SHOW_HEADER = "SHOW_HEADER"
        private const val FROM_CAMPAIGN_FILTER = "FROM_CAMPAIGN_FILTER"

        fun setLocationListener(locationListener: LocationListener) {
            mLocationListener = locationListener
        }

        /**
         * Each overload stores only its own keys, and onCreate leaves the default of every key
         * that was not stored.
         */
        @JvmStatic
        fun newInstance(): LocationFragment {
            return LocationFragment()
        }

        @JvmStatic
        fun newInstance(statusInterview: Boolean): LocationFragment {

            val args = Bundle()
            args.putBoolean(STATUS_INTERVIEW, statusInterview)
            val fragment = LocationFragment()
            fragment.arguments = args
            return fragment
        }

        @JvmStatic
        fun newInstance(type: Int, locID: String): LocationFragment {

            val args = Bundle()
            args.putInt(TYPE, type)
            args.putString(LOC_ID, locID)
            val fragment = LocationFragment()
            fragment.arguments = args
            return fragment
        }

        @JvmStatic
        fun newInstance(
            type: Int,
            locID: String,
            listArea: ArrayList<ListArea>
        ): LocationFragment {

            val args = Bundle()
            args.putInt(TYPE, type)
            args.putString(LOC_ID, locID)
            args.putParcelableArrayList(LIST_LOCATION, listArea)
            val fragment = LocationFragment()
            fragment.arguments = args
            return fragment
        }

        @JvmStatic
        fun newInstance(
            type: Int,
            locID: String,
            listArea: ArrayList<ListArea>,
            idStores: ArrayList<String>
        ): LocationFragment {

            val args = Bundle()
            args.putInt(TYPE, type)
            args.putString(LOC_ID, locID)
            args.putParcelableArrayList(LIST_LOCATION, listArea)
            args.putStringArrayList(ID_STORES, idStores)
            val fragment = LocationFragment()
            fragment.arguments = args
            return fragment
        }

        @JvmStatic
        fun newInstance(
            type: Int,
            locID: String,
            listArea: ArrayList<ListArea>,
            fromAdd: Boolean
        ): LocationFragment {

            val args = Bundle()
            args.putInt(TYPE, type)
            args.putBoolean(FROM_ADD, fromAdd)
            args.putString(LOC_ID, locID)
            args.putParcelableArrayList(LIST_LOCATION, listArea)
            val fragment = LocationFragment()
            fragment.arguments = args
            return fragment
        }

        @JvmStatic
        fun newInstance(
            type: Int,
            locID: String,
            listArea: ArrayList<ListArea>,
            searchKey: String
        ): LocationFragment {

            val args = Bundle()
            args.putInt(TYPE, type)
            args.putString(LOC_ID, locID)
            args.putParcelableArrayList(LIST_LOCATION, listArea)
            args.putString(SEARCH_KEY, searchKey)
            val fragment = LocationFragment()
            fragment.arguments = args
            return fragment
        }

        //set location selected
        @JvmStatic
        fun newInstance(
            type: Int,
            listArea: ArrayList<ListArea>?,
            locationSelected: ArrayList<ListArea>?
        ): LocationFragment {

            val args = Bundle()
            // A non-null selection list, even an empty one, turns on checkbox mode. A null list
            // stores a null value, which leaves checkbox mode off, and a null area list makes init
            // use the stored areas.
            args.putInt(TYPE, type)
            args.putParcelableArrayList(LIST_LOCATION, listArea)
            args.putParcelableArrayList(SELECTED_LOCATION, locationSelected)
            val fragment = LocationFragment()
            fragment.arguments = args
            return fragment
        }

        //set location selected
        @JvmStatic
        fun newInstance(
            type: Int,
            listArea: ArrayList<ListArea>?,
            locationSelected: ArrayList<ListArea>?,
            isShowSearch: Boolean,
        ): LocationFragment {

            val args = Bundle()
            args.putInt(TYPE, type)
            args.putParcelableArrayList(LIST_LOCATION, listArea)
            args.putParcelableArrayList(SELECTED_LOCATION, locationSelected)
            args.putBoolean(SHOW_SEARCH, isShowSearch)
            val fragment = LocationFragment()
            fragment.arguments = args
            return fragment
        }

        @JvmStatic
        fun newInstance(
            type: Int,
            locID: String,
            listArea: ArrayList<ListArea>,
            searchKey: String,
            isShowSearch: Boolean,
            isPartialLoad: Boolean,
        ): LocationFragment {

            // The only overload that passes a search key, hidden search and partial loading
            // together.
            val args: Bundle? = Bundle()
            args?.putInt(TYPE, type)
            args?.putString(LOC_ID, locID)
            args?.putParcelableArrayList(LIST_LOCATION, listArea)
            args?.putString(SEARCH_KEY, searchKey)
            args?.putBoolean(SHOW_SEARCH, isShowSearch)
            args?.putBoolean(IS_PARTIAL_LOAD, isPartialLoad)
            val fragment = LocationFragment()
            fragment.arguments = args
            return fragment
        }

        /**
         * An isHeader value of 1 hides the title row.
         */
        @JvmStatic
        fun newInstance(type: Int, listArea: ArrayList<ListArea>?, locationSelected: ArrayList<ListArea>?, isHeader: Int, isPartialLoad: Boolean): LocationFragment {

            val args: Bundle? = Bundle()
            args?.putInt(TYPE, type)
            args?.putParcelableArrayList(LIST_LOCATION, listArea)
            args?.putParcelableArrayList(SELECTED_LOCATION, locationSelected)
            args?.putInt(SHOW_HEADER, isHeader)
            args?.putBoolean(IS_PARTIAL_LOAD, isPartialLoad)
            val fragment = LocationFragment()
            fragment.arguments = args
            return fragment
        }
        /**
         * Also stores the campaign filter flag, which selects the plain search hint and keeps the
         * white status bar from being applied.
         */
        @JvmStatic
        fun newInstance(type: Int, listArea: ArrayList<ListArea>?, locationSelected: ArrayList<ListArea>?, isHeader: Int, isPartialLoad: Boolean, isFromCampaignFilter: Boolean): LocationFragment {

            val args: Bundle? = Bundle()
            args?.putInt(TYPE, type)
            args?.putParcelableArrayList(LIST_LOCATION, listArea)
            args?.putParcelableArrayList(SELECTED_LOCATION, locationSelected)
            args?.putInt(SHOW_HEADER, isHeader)
            args?.putBoolean(IS_PARTIAL_LOAD, isPartialLoad)
            args?.putBoolean(FROM_CAMPAIGN_FILTER, isFromCampaignFilter)
            val fragment = LocationFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
