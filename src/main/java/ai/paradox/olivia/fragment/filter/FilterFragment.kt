/*
 * Lists candidate groupings for one filter category (location, group, start keyword, source,
 * referrer, job or stage) and opens the matching lead inbox when the user picks an entry or a map
 * marker. The inbox type argument selects the category. getDataFilter sends a request through
 * CandidateGroupViewModel with a group_by code for that type, and the LiveData reply goes to
 * updateUI, which parses it with Gson into the matching filter model, stores the total count in
 * preferences and binds a FilterAdapter. For locations the fragment also drives a clustered Google
 * map, a debounced search box and page-by-page loading on scroll, with listDataLocation collecting
 * the pages. Clicks write the chosen menu object, count and key into preferences before
 * navigating, and onResume reads them back for the toolbar.
 */
package ai.paradox.olivia.fragment.filter

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.FilterAdapter
import ai.paradox.olivia.adapter.FilterAdapter.ItemClickListener
import ai.paradox.olivia.custom.EditTextWhiteCustomView
import ai.paradox.olivia.custom.MapCustomView
import ai.paradox.olivia.custom.MyClusterRenderer
import ai.paradox.olivia.custom.TextViewBoldCustomView
import ai.paradox.olivia.custom.TextViewCustomView
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView
import ai.paradox.olivia.custom.WrapContentLinearLayoutManager
import ai.paradox.olivia.fragment.base.BaseFragment
import ai.paradox.olivia.fragment.lead.LeadFragment
import ai.paradox.olivia.fragment.view.SearchFragment
import ai.paradox.olivia.model.MenuObject
import ai.paradox.olivia.model.filter.DataGroup
import ai.paradox.olivia.model.filter.DataLocation
import ai.paradox.olivia.model.filter.DataReferred
import ai.paradox.olivia.model.filter.DataSource
import ai.paradox.olivia.model.filter.DataStage
import ai.paradox.olivia.model.filter.DataStartKw
import ai.paradox.olivia.model.filter.DataViewByJob
import ai.paradox.olivia.model.filter.GroupFilter
import ai.paradox.olivia.model.filter.LocationFilter
import ai.paradox.olivia.model.filter.ReferredByFilter
import ai.paradox.olivia.model.filter.SourceFilter
import ai.paradox.olivia.model.filter.StageFilter
import ai.paradox.olivia.model.filter.StartKeywordFilter
import ai.paradox.olivia.model.filter.ViewByJobFilter
import ai.paradox.olivia.model.map.MyItem
import ai.paradox.olivia.provider.AlertService
import ai.paradox.olivia.provider.RequestProvider
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.AppParams.MenuItem
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.EnvironmentUtil
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.viewmodel.CandidateGroupViewModel

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMap.OnMarkerClickListener
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.maps.android.clustering.ClusterManager

import java.util.HashMap
import java.util.Locale

import org.apache.commons.lang.StringUtils

/**
 * The fragment is its own map-ready callback, adapter item-click listener and marker-click
 * listener, so map, list and marker events all come back into this one instance and share its
 * fields.
 */
class FilterFragment : BaseFragment(), OnMapReadyCallback, ItemClickListener, OnMarkerClickListener {

    // region Variable
    private var mViewByJobFilter: ViewByJobFilter? = null
    /**
     * Each parsed response model is replaced by updateUI when a reply arrives, and only the model
     * that matches mInboxType is ever assigned.
     */
    private var mStageFilter: StageFilter? = null
    private var mReferredByFilter: ReferredByFilter? = null
    private var mStartKeywordFilter: StartKeywordFilter? = null
    private var mGroupFilter: GroupFilter? = null
    private var mSourceFilter: SourceFilter? = null
    /**
     * Besides feeding the list, this model is handed to readItems so its coordinates can become
     * map markers.
     */
    private var mLocationFilter: LocationFilter? = null
    /**
     * Created only in onMapReady for the location type, so for other types it stays null and
     * readItems skips clustering.
     */
    private var mClusterManager: ClusterManager<MyItem>? = null
    /**
     * Assigned only when the map becomes ready for the location type. readItems and drawMarker do
     * nothing with the map while it is null.
     */
    private var mGoogleMap: GoogleMap? = null
    /**
     * Gate for loading more pages. Each location reply sets it to true, and the scroll listener
     * sets it to false just before asking for the next page, so reaching the bottom again cannot
     * start a second request before the reply arrives.
     */
    private var mIsLoadingMore: Boolean = false
    private var mIsLastPage: Boolean = false
    /**
     * Item count recorded the last time the list was scrolled to its end. If the count has not
     * grown since then, no further page is requested.
     */
    private var mCountEnd: Int = 0
    /**
     * One-based page number sent with location requests. getDataFilter resets it to 1 whenever it
     * is called with a page of 1 or less.
     */
    private var mCurrentPage:Int = 1
    /**
     * Sent as the limit parameter for location requests, so each page asks for up to 50 rows.
     */
    private val PER_PAGE:Int = 50
    /**
     * Snapshot of the layout manager taken when the scroll view reaches its bottom, used to decide
     * whether the last row is on screen.
     */
    private var visibleItemCount: Int = 0
    private var totalItemCount: Int = 0
    private var pastVisiblesItems: Int = 0
    /**
     * For locations the same adapter is reused across pages through setDataChange. For every other
     * type a fresh adapter is built from each reply.
     */
    private var mAdapter: FilterAdapter? = null
    /**
     * Compared against MenuItem values in nearly every method. It picks the request code, the
     * response model, the click handling and the empty-state message.
     */
    private var mInboxType: Int = 0
    /**
     * Mutated in place (name, count and, for jobs, typeID) just before it is saved to preferences
     * and passed to the lead inbox.
     */
    private var mMenuObject: MenuObject? = null
    private var mAlertSercive: AlertService? = null
    private var linearLayoutManager: WrapContentLinearLayoutManager?=null
    /**
     * Collects location rows across pages. getDataFilter clears it on a first-page request, and
     * updateUI appends to it, keeping the entry without a location id at the end of each page.
     */
    private var listDataLocation: MutableList<DataLocation> = mutableListOf()
    /**
     * These typed lists are rebuilt from the adapter's items on every click, so they only hold
     * data for the click currently being handled.
     */
    private var listDateGroup: MutableList<DataGroup> = mutableListOf()
    private var listStartKeyword: MutableList<DataStartKw> = mutableListOf()
    private var listSource: MutableList<DataSource> = mutableListOf()
    private var listReferred: MutableList<DataReferred> = mutableListOf()
    private var listStage: MutableList<DataStage> = mutableListOf()
    private var listViewByJob: MutableList<DataViewByJob> = mutableListOf()
    /**
     * Wall-clock time of the last non-empty search edit, checked by inputFinishChecker to tell
     * whether typing has paused.
     */
    private var lmLastTextEdit: Long = 0
    /**
     * Set on every keystroke and cleared once a search request has been sent, so the delayed
     * runnable only fires a request when the text actually changed.
     */
    private var mIsCall: Boolean = false
    /**
     * Delay before the search runnable runs. Together with the 500 ms margin in the runnable, a
     * search starts roughly one second after typing stops.
     */
    private var mDelay:Long = 1000 // 1 seconds after user stops typing
    /**
     * Main-looper handler, so the delayed search and its UI work run on the main thread.
     */
    private var mHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Built in onViewCreated only when there is no saved state. If it is null, the text watcher
     * posts nothing and only an empty field triggers a reload.
     */
    private var inputFinishChecker: Runnable ? = null
    /**
     * Elapsed-realtime stamp of the last accepted item click, used to drop clicks that come within
     * one second.
     */
    private var mLastClickTime: Long = 0

    /**
     * Created lazily in getDataFilter and scoped to this fragment, so later requests reuse the
     * same view model.
     */
    private lateinit var candidateGroupViewModel: CandidateGroupViewModel
    // endregion

    // region onCreate(), onCreateView()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Reads the menu object and inbox type passed in the arguments. If either key is missing,
        // the field keeps its default (null or 0).
        val bundle = this.arguments
        if (bundle != null) {
            if (bundle.containsKey(LeadFragment.MENU_OBJECT)) {
                mMenuObject = bundle.getSerializable(LeadFragment.MENU_OBJECT) as? MenuObject
            }

            if (bundle.containsKey(INBOX_TYPE)) {
                mInboxType = bundle.getInt(INBOX_TYPE)
            }
        }
        // Saves the incoming menu object as the filter object. On phones onResume shows its name
        // and count in the app bar, and updateUI later overwrites its count with the server total.
        preferences()?.setFilterObject(mMenuObject)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // ButterKnife.bind attaches the @OnClick handlers below to this view. Handlers marked
        // @Optional do not fail when their view is missing from the layout.
        val view = inflater.inflate(R.layout.fragment_filter, container, false)
        ButterKnife.bind(this, view)
        return view
    }
    // endregion

    // region onLoadView
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The alert service is fetched here and held in mAlertSercive.
        mAlertSercive = RequestProvider.getAlertSercive()
        // Picks the app-bar logo from the current company id. An id of 0 is used when no company
        // is stored.
        whiteLabelLogo(preferences()?.currentCompany?.id ?: 0)

        // The add-candidate icons belong to the shared app bar and are hidden on this screen.
        requireView().findViewById<ImageView>(R.id.imgInboxAddCandidate)?.visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.imgAppBarTitleAddCandidate)?.visibility = View.GONE

        //first load
        if (null == savedInstanceState) {

            // Debounced search action. It is posted after each non-empty edit and cancelled on the
            // next keystroke, so only the last pending post survives long enough to run.
            inputFinishChecker = Runnable {
                // Posts are delayed by mDelay and removed on each keystroke, so this usually runs
                // about 1000 ms after the last edit, and the check only requires 500 ms to have
                // passed. Example: a last edit at t=20000 gives a threshold of 20500, and a run
                // near t=21000 passes.
                if (System.currentTimeMillis() > lmLastTextEdit + mDelay - 500) {
                    // isAdded keeps a late post from calling requireView after the fragment is
                    // detached. mIsCall stops a repeat request when no key was pressed since the
                    // last search.
                    if (isAdded && mIsCall) {
                        //call api filter location
                        getDataFilter(1)
                        mIsCall = false
                    }
                }
            }

            // Only the location screen has a search box wired up. The map and its divider start
            // hidden and are shown by updateUI once an unfiltered reply arrives.
            if (mInboxType == MenuItem.MENU_LOCATION.value) {
                //edit text search
                requireView().findViewById<EditTextWhiteCustomView>(R.id.edtSearchInput)?.run {
                    this.hint = ActivityUtil.getString(activity,R.string.search)
                }
                requireView().findViewById<MapCustomView>(R.id.mapPhone)?.visibility = View.GONE
                requireView().findViewById<View>(R.id.viewLineMap)?.visibility = View.GONE
                setListenerEditText()
            }
            
            // Back label text comes from the menu string resource.
            Util.setTextBackButton(requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvBack), ActivityUtil.getString(activity,R.string.menu))
            // On phones the title is centred, the sort area gets a right margin, the notification
            // icon is shown and the assist button is hidden.
            if (!isTablet) {
                //IsTablet = false
                ViewUtil.setLayoutGravity(requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvAppBarTitleName), Gravity.CENTER)
                ViewUtil.setLayoutMargins(requireView().findViewById<LinearLayout>(R.id.llAppBarSort), 0, 0, 15, 0, true)
                requireView().findViewById<ImageView>(R.id.imgInboxNotification)?.visibility = View.VISIBLE
                requireView().findViewById<TextViewSemiBoldCustomView>(R.id.imgInboxAssist)?.visibility = View.GONE
            } else {
                // On tablets the assist button is shown unless the stored viewAdmin flag equals 1.
                if (preferences()?.viewAdmin == 1) {
                    requireView().findViewById<TextViewSemiBoldCustomView>(R.id.imgInboxAssist)?.visibility = View.GONE
                } else {
                    requireView().findViewById<TextViewSemiBoldCustomView>(R.id.imgInboxAssist)?.visibility = View.VISIBLE
                }
            }
        }

        //config map
        requireView().findViewById<MapCustomView>(R.id.mapPhone)?.onCreate(savedInstanceState)
        // Lifecycle forwarding starts with onCreate on the map view. getMapAsync then calls
        // onMapReady, which loads location data once the map exists.
        requireView().findViewById<MapCustomView>(R.id.mapPhone)?.getMapAsync(this)

        // without Google Play services the map never becomes ready, so load the data directly
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        if (googleApiAvailability.isGooglePlayServicesAvailable(context) != ConnectionResult.SUCCESS) {
            getDataFilter(1)
        }
    }
    // endregion

    // region onItemClick()
    override fun onItemFilterClick(view: View, dataPass: List<*>, position: Int) {
        // Turns a tapped row into the lead inbox it stands for. The row list is converted to the
        // typed model for the current inbox type, and the tapped item gives the inbox key, the
        // title and the count. These are saved to preferences and the inbox is opened in the
        // layout suited to the device.
        var inbox: String = ""

        // Prevent multiple clicks.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            // Example: a tap at 5000 ms after an accepted tap at 4300 ms is 700 ms later and is
            // ignored. A tap at 5400 ms would be accepted and would reset the stamp.
            return
        }
        mLastClickTime = SystemClock.elapsedRealtime()

        // Stores the tapped position, which updateUI uses to scroll back to the same row when the
        // list is rebuilt.
        preferences()?.setPostionFilter(position)

        // Each branch converts the adapter's items to JSON and back through Gson into the typed
        // model, because dataPass arrives as a list of unknown type. A conversion error is logged
        // and ends that loop early.
        if (mInboxType == MenuItem.MENU_VIEW_BY_JOB.value) {
            listViewByJob = mutableListOf()

            try {
                for (result in dataPass) {
                    val jsonData = JsonUtil.toJson(result)
                    val _dataFilter = Gson().fromJson(jsonData,DataViewByJob::class.java)
                    listViewByJob.add(_dataFilter)
                }
            } catch (e: Exception) {
                DebugLog.d("Error",e.message?:"")
            }

            // The job name becomes the inbox key passed to the lead screen. A missing name gives
            // an empty key.
            inbox = listViewByJob[position].jobName ?: ""

            var nameCandidateGroup = ""
            nameCandidateGroup = ActivityUtil.getString(activity,R.string.jobs)
            // Tablets prefix the category label, as in "Jobs - Cashier". Phones show only the item
            // name, because the category is shown elsewhere in their toolbar.
            if (isTablet) {
                mMenuObject?.name = "$nameCandidateGroup - ${listViewByJob[position].jobName}"
            } else {
                mMenuObject?.name = listViewByJob[position].jobName
            }
            mMenuObject?.count = listViewByJob[position].leadsCnt ?: 0
            // Only the job branch stores an id on the menu object, using the job requisition id,
            // or an empty string when it is missing.
            mMenuObject?.typeID = listViewByJob[position].jobReqId ?: ""
        } else if (mInboxType == MenuItem.MENU_STAGE.value) {
            listStage = mutableListOf()

            try {
                for (result in dataPass) {
                    val jsonData = JsonUtil.toJson(result)
                    val _dataFilter = Gson().fromJson(jsonData,DataStage::class.java)
                    listStage.add(_dataFilter)
                }
            } catch (e: Exception) {
                DebugLog.d("Error",e.message?:"")
            }

            inbox = listStage[position].stageName ?: ""

            var nameCandidateGroup = ""
            nameCandidateGroup = ActivityUtil.getString(activity,R.string.stage)
            if (isTablet) {
                mMenuObject?.name = "$nameCandidateGroup - ${listStage[position].stageName}"
            } else {
                mMenuObject?.name = listStage[position].stageName
            }
            mMenuObject?.count = listStage[position].leadsCnt ?: 0
        }
        else if (mInboxType == MenuItem.MENU_LOCATION.value) {
            listDataLocation = mutableListOf()
            try {
                for (result in dataPass) {
                    val jsonData = JsonUtil.toJson(result)
                    val _dataFilter = Gson().fromJson(jsonData,DataLocation::class.java)
                    listDataLocation.add(_dataFilter)
                }
            } catch (e: Exception) {
                DebugLog.d("Error",e.message?:"")
            }

            var nameCandidateGroup = ""
            nameCandidateGroup = ActivityUtil.getString(activity,R.string.locations)
            // For locations the key is the location id as text. A missing location object gives an
            // empty key.
            inbox = listDataLocation[position].jobloc?.id?.toString() ?: ""
            if ((listDataLocation[position].jobloc?.id ?: 0) == 0) {
                // An id of 0 or a missing id marks candidates without a location, so the row's
                // name is replaced with the localized "unassigned" label before it becomes the
                // title.
                listDataLocation[position].jobloc?.name = ActivityUtil.getString(activity,R.string.unassigned)
            }
            if (isTablet) {
                mMenuObject?.name = "$nameCandidateGroup - ${listDataLocation[position].jobloc?.name}"
            } else {
                mMenuObject?.name = listDataLocation[position].jobloc?.name
            }
            mMenuObject?.count = listDataLocation[position].leadsCnt ?: 0
        } else if (mInboxType == MenuItem.MENU_GROUP.value) {
            listDateGroup = mutableListOf()

            try {
                for (result in dataPass) {
                    val jsonData = JsonUtil.toJson(result)
                    val _dataFilter = Gson().fromJson(jsonData,DataGroup::class.java)
                    listDateGroup.add(_dataFilter)
                }
            } catch (e: Exception) {
                DebugLog.d("Error",e.message?:"")
            }

            inbox = listDateGroup[position].groupName ?: ""
            var nameCandidateGroup = ""
            nameCandidateGroup = ActivityUtil.getString(activity,R.string.groups)
            if (isTablet) {
                mMenuObject?.name = "$nameCandidateGroup - ${listDateGroup[position].groupName}"
            } else {
                mMenuObject?.name = listDateGroup[position].groupName
            }
            mMenuObject?.count = listDateGroup[position].leadsCnt ?: 0
        } else if (mInboxType == MenuItem.MENU_START_KEY.value) {
            listStartKeyword = mutableListOf()

            try {
                for (result in dataPass) {
                    val jsonData = JsonUtil.toJson(result)
                    val _dataFilter = Gson().fromJson(jsonData,DataStartKw::class.java)
                    listStartKeyword.add(_dataFilter)
                }
            } catch (e: Exception) {
                DebugLog.d("Error",e.message?:"")
            }

            inbox = listStartKeyword[position].keyword ?: ""
            var nameCandidateGroup = ""
            nameCandidateGroup = ActivityUtil.getString(activity,R.string.start_keywords)
            if (isTablet) {
                mMenuObject?.name = "$nameCandidateGroup - ${listStartKeyword[position].keyword}"
            } else {
                mMenuObject?.name = listStartKeyword[position].keyword
            }
            mMenuObject?.count = listStartKeyword[position].leadsCnt ?: 0
        } else if (mInboxType == MenuItem.MENU_SOURCE.value) {
            listSource = mutableListOf()

            try {
                for (result in dataPass) {
                    val jsonData = JsonUtil.toJson(result)
                    val _dataFilter = Gson().fromJson(jsonData,DataSource::class.java)
                    listSource.add(_dataFilter)
                }
            } catch (e: Exception) {
                DebugLog.d("Error",e.message?:"")
            }

            // The source type code is the key. The title comes from FragmentUtil.sourceNameByType,
            // which looks the code up after NumberUtil.convertIntSafe converts it to an integer.
            inbox = listSource[position].sourceType ?: ""
            var nameCandidateGroup = ""
            nameCandidateGroup = ActivityUtil.getString(activity,R.string.view_by_source)
            if (isTablet) {
                mMenuObject?.name = "$nameCandidateGroup - ${FragmentUtil.sourceNameByType(context, NumberUtil.convertIntSafe(inbox))}"
            } else {
                mMenuObject?.name = FragmentUtil.sourceNameByType(context, NumberUtil.convertIntSafe(inbox))
            }
            if (listSource[position].leadsCnt != null) {
                mMenuObject?.count = listSource[position].leadsCnt ?: 0
            } else {
                mMenuObject?.count = 0
            }
        } else if (mInboxType == MenuItem.MENU_REFERREDBY.value) {
            listReferred = mutableListOf()

            try {
                for (result in dataPass) {
                    val jsonData = JsonUtil.toJson(result)
                    val _dataFilter = Gson().fromJson(jsonData,DataReferred::class.java)
                    listReferred.add(_dataFilter)
                }
            } catch (e: Exception) {
                DebugLog.d("Error",e.message?:"")
            }

            // Referrers are keyed by email address but titled by display name.
            inbox = listReferred[position].email ?: ""
            var nameCandidateGroup = ""
            nameCandidateGroup = ActivityUtil.getString(activity,R.string.referred_by)
            if (isTablet) {
                mMenuObject?.name = "$nameCandidateGroup - ${listReferred[position].name}"
            } else {
                mMenuObject?.name = listReferred[position].name
            }
            mMenuObject?.count = listReferred[position].leadsCnt ?: 0
        }

        // The default menu item and its count are saved before navigation so that the inbox screen
        // and a later onResume read the same selection.
        preferences()?.setDefaultMenuItem(mMenuObject)
        preferences()?.setCountMenu(mMenuObject?.count ?: 0)

        // Tablets save the key as the active filter and swap the inbox pane in the main activity.
        // Phones push a new LeadFragment into containerNoHeader. Either path is skipped when there
        // is no menu object.
        if (isTablet) {
            preferences()?.setKeyFilter(inbox)
            if (mMenuObject != null) {
                mainActivity()?.replaceViewInbox(mMenuObject!!,mInboxType,inbox,null)
            }
        } else {
            if (mMenuObject != null) {
                FragmentUtil.callFragmentByResId(context, LeadFragment.newInstance(mMenuObject!!,mInboxType,inbox,null), R.id.containerNoHeader)
            }
        }
    }
    // endregion

    // region setListenerEditText()
    private fun setListenerEditText() {
        // Drives location search. Every keystroke cancels the pending search and flags that a call
        // is due. Non-empty text stamps the time and reposts the debounced runnable, while
        // clearing the field reloads the first page at once.
        requireView().findViewById<EditTextWhiteCustomView>(R.id.edtSearchInput)?.run {
            this.addTextChangedListener(object:TextWatcher {
                override fun afterTextChanged(key: Editable) {
                    // The lowercased text is only tested for emptiness. The request itself reads
                    // the raw field content in getDataFilter.
                    val text = key.toString().lowercase(Locale.ROOT)
                    if (text.isNotEmpty()) {
                        lmLastTextEdit = System.currentTimeMillis()
                        inputFinishChecker?.let {
                            // Runs after removeCallbacks in onTextChanged, so at most one search
                            // runnable is pending at a time.
                            mHandler.postDelayed(it, mDelay)
                        }
                    } else {
                        // An empty field reloads page 1 straight away without the delay and clears
                        // the pending-call flag, so a queued runnable does not send a second
                        // request.
                        getDataFilter(1)
                        mIsCall = false
                    }
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    inputFinishChecker?.let {
                        // Removing the pending post is what makes the debounce work. Without it
                        // every keystroke would end in its own request.
                        mHandler.removeCallbacks(it)
                    }
                    mIsCall = true
                }
            })
        }
    }
    // endregion

    // region onResume(), onDestroy()
    override fun onResume() {
        // The map view needs onResume forwarded to keep drawing.
        requireView().findViewById<MapCustomView>(R.id.mapPhone)?.onResume(); super.onResume()
        // Logs the screen view under a category chosen from the inbox type.
        trackingScreenView(mInboxType)

        // Location data is loaded by onMapReady or by search, so only the other types reload page
        // 1 on every resume.
        if (mInboxType == MenuItem.MENU_LOCATION.value) {
            requireView().findViewById<MapCustomView>(R.id.mapPhone)?.run {
                visibility = requireView().findViewById<MapCustomView>(R.id.mapPhone)?.visibility ?: View.VISIBLE
            }
            requireView().findViewById<View>(R.id.viewLineMap)?.run {
                visibility = requireView().findViewById<View>(R.id.viewLineMap)?.visibility ?: View.VISIBLE
            }
        } else {
            getDataFilter(1)
        }

        if (!isTablet) {
            // On phones the app-bar title and count come from the filter object saved in onCreate,
            // whose count updateUI may have updated with the server total.
            val objectFilter = preferences()?.filterObject
            requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvAppBarTitleName)?.setText(objectFilter?.name ?: "")
            requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvAppBarSort)?.visibility = View.GONE
            if (objectFilter != null || !"".equals(objectFilter as String?, ignoreCase = true)) {
                setToolBarShowInbox(objectFilter, objectFilter?.count ?:0)
            }
            // The root view takes focus so it receives key events. The back key sets the
            // reload-menu flag, and returning false lets normal back handling continue.
            requireView().isFocusableInTouchMode = true
            requireView().requestFocus()
            requireView().setOnKeyListener{ _, keyCode, _ ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    preferences()?.setIsReloadMenu(true)
                }

                false
            }
        } else {
            // On tablets the menu object is replaced with the default item saved by the last click
            // or marker tap, and the main activity toolbar is redrawn from it.
            mMenuObject = preferences()?.defaultMenuItem ?: null
            mainActivity()?.setToolBarShow(mMenuObject, mInboxType)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Uses view?. because the fragment's view may already be gone by this point, in which case
        // the call does nothing.
        view?.findViewById<MapCustomView>(R.id.mapPhone)?.onDestroy()
    }

    override fun onDestroyView() {
        // Forwards destruction to the map while the view is still attached.
        view?.findViewById<MapCustomView>(R.id.mapPhone)?.onDestroy()
        super.onDestroyView()
    }
    // endregion

    // region backClick(),searchClick() assitOlivia
    @Optional
    @OnClick(R.id.tvBack, R.id.ivBack)
    fun backClick() {
        // Delegates to back(), which differs between phone and tablet.
        back()
    }

    @Optional
    @OnClick(R.id.ivSearch, R.id.imgInboxSearch)
    fun searchClick() {
        // Phones slide a SearchFragment up into layoutSubApp with the current menu object. Tablets
        // ask the main activity to show its search menu.
        if (!isTablet) {
            FragmentUtil.callSlideUpFragmentByResId(context, SearchFragment.newInstance(mMenuObject), R.id.layoutSubApp)
        } else {
            mainActivity()?.showSearchMenu()
        }
    }
    @Optional
    @OnClick(R.id.imgInboxAssist)
    fun assistOlivia() {
        // Asks the main activity to show its assist menu.
        mainActivity()?.showAssistMenu()
    }
    // endregion

    // region onLowMemory()
    override fun onLowMemory() {
        super.onLowMemory()
        // Passes the low-memory signal to the map view so it can release cached tiles.
        view?.findViewById<MapCustomView>(R.id.mapPhone)?.onLowMemory()
    }
    // endregion

    override fun onMapReady(googleMap: GoogleMap) {
        // Only the location screen uses the map. For other types the callback still arrives but is
        // ignored, and their data loads from onResume.
        if (mInboxType == MenuItem.MENU_LOCATION.value) {
            mGoogleMap = googleMap
            mGoogleMap?.mapType = GoogleMap.MAP_TYPE_NORMAL
            mGoogleMap?.isTrafficEnabled = true
            mGoogleMap?.isIndoorEnabled = true
            mGoogleMap?.isBuildingsEnabled = true
            mGoogleMap?.uiSettings?.isZoomControlsEnabled = true
            mGoogleMap?.setOnMarkerClickListener(this)

            // The cluster manager is set as the camera-idle listener so clusters are recomputed
            // after each pan or zoom.
            mClusterManager = ClusterManager(context, mGoogleMap)
            mGoogleMap?.setOnCameraIdleListener(mClusterManager)

            if (context != null) {
                // The renderer needs a context, and the non-null assertions rely on the map and
                // manager assigned just above.
                mClusterManager?.renderer = MyClusterRenderer(requireContext(), mGoogleMap!!, mClusterManager!!)
            }

            // The first location page is requested only now, so readItems always finds mGoogleMap
            // set when the reply arrives.
            getDataFilter(1)
        }
    }

    // region OnMarkerClickListener
    override fun onMarkerClick(marker: Marker): Boolean {
        // Marker title holds the location id and snippet holds "name::count", both written by
        // readItems. The id becomes the inbox key.
        val idLoc = marker.title
        val snippet = marker.snippet

        // Returning true means the click is consumed, so the map does not run its default marker
        // behaviour of opening an info window and centring the camera.
        if (idLoc == null || snippet == null) {
            return true
        }

        // snippet holds "name::count"
        val datas : Array<String> = snippet.split("::").dropLastWhile { it.isEmpty() }.toTypedArray()
        // Trailing empty pieces are dropped first. For example "Main::" becomes ["Main"], and that
        // marker is ignored.
        if (datas.size > 1) {
            val name : String = datas[0]
            // A second piece that is not integer text counts as 0.
            val count : Int = datas[1].toIntOrNull() ?: 0

            // The marker's count replaces the menu count so the inbox header matches the tapped
            // location.
            mMenuObject?.count = count

            if (mMenuObject != null) {
                if (isTablet) {
                    // On tablets the title is the category followed by the location name, for
                    // example "Locations - Main". The location id becomes the key filter.
                    mMenuObject?.name = "${ActivityUtil.getString(activity,R.string.locations)} - $name"
                    preferences()?.setDefaultMenuItem(mMenuObject)
                    preferences()?.setCountMenu(mMenuObject?.count ?: 0)
                    preferences()?.setKeyFilter(idLoc)
                    // The tablet path matches onItemFilterClick: save the selection and key, then
                    // swap the inbox pane with the location id as filter.
                    mainActivity()?.replaceViewInbox(mMenuObject!!, mInboxType, idLoc, null)
                } else {
                    mMenuObject?.name = name
                    preferences()?.setDefaultMenuItem(mMenuObject)
                    preferences()?.setCountMenu(mMenuObject?.count ?: 0)
                    // The phone path pushes a LeadFragment filtered by the location id into
                    // containerNoHeader.
                    FragmentUtil.callFragmentByResId(context, LeadFragment.newInstance(mMenuObject!!, mInboxType, idLoc, null), R.id.containerNoHeader)
                }
            }
        }

        return true
    }
    // endregion

    // region Private func
    // region back()
    private fun back() {
        // Phones flag the menu for reload and pop back through the activity. Tablets reveal the
        // slide menu instead of leaving the screen.
        if (!isTablet) {
            preferences()?.setIsReloadMenu(true)
            activity?.onBackPressed()
        } else {
            mainActivity()?.showSlideMenu()
        }
    }
    // endregion

    // region setToolBarShowInbox()
    private fun setToolBarShowInbox(menuObject: MenuObject?,numberCount: Int) {
        // Stays 0 when the label has no text, which skips the truncation below.
        var length: Int = 0

        requireView().findViewById<LinearLayout>(R.id.llRightBarInbox)?.visibility = View.VISIBLE
        requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvShowNameMenuInbox)?.visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.llNumberCountBarInbox)?.visibility = View.VISIBLE

        if (menuObject != null) {
            // typeMenu on the menu object is used as the background resource of the count badge.
            requireView().findViewById<LinearLayout>(R.id.llNumberCountBarInbox)?.setBackgroundResource(menuObject.typeMenu)
            requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvShowNameMenuInbox)?.text = menuObject.name

            if (Util.isNotNull(requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvShowNameMenuInbox)?.text)) {
                // Measures the label after it is set, so the length is that of the displayed text.
                length = requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvShowNameMenuInbox)?.text.toString().length
            }

            if (length > 0) {
                // Names of 11 or more characters are cut to 10 plus an ellipsis and shown over up
                // to two lines. Example: "Warehouse Staff" (15 characters) shows as "Warehouse
                // ...".
                if (length >= 11) {
                    var firstTextGroup: String? = ""
                    if (requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvShowNameMenuInbox) != null) {
                        firstTextGroup = requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvShowNameMenuInbox)?.text.toString()
                        firstTextGroup = firstTextGroup.substring(0, 10) + "..."

                        var lastTextGroup = requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvShowNameMenuInbox)?.text.toString()
                        lastTextGroup = lastTextGroup.substring(10, length)
                        if (lastTextGroup.length >= 11) {
                            lastTextGroup = lastTextGroup.substring(0, 10) + "..."
                        }

                        requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvShowNameMenuInbox)?.run {
                            this.text = firstTextGroup
                            this.maxLines = 2
                        }
                    }
                } else {
                    requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvShowNameMenuInbox)?.text = menuObject.name
                }
            }

            // Counts below 10 are padded with a space on each side so a single digit fills the
            // badge. Example: 7 shows as " 7 " and 42 as "42". A count of 0 or less hides the
            // badge.
            if (menuObject.count > 0) {
                if (menuObject.count < 10) {
                    requireView().findViewById<TextViewBoldCustomView>(R.id.tvMenuNumberBarInbox)?.text = " ${menuObject.count} "
                } else {
                    requireView().findViewById<TextViewBoldCustomView>(R.id.tvMenuNumberBarInbox)?.text = menuObject.count.toString()
                }
            } else {
                requireView().findViewById<LinearLayout>(R.id.llNumberCountBarInbox)?.visibility = View.GONE
            }
        }

        //IsTablet = false
        if (!isTablet) {
            // On phones the badge is set again from numberCount, so this value wins over the menu
            // object's own count when both are given.
            if (numberCount > 0) {
                requireView().findViewById<LinearLayout>(R.id.llNumberCountBarInbox)?.visibility = View.VISIBLE
                if (numberCount < 10) {
                    requireView().findViewById<TextViewBoldCustomView>(R.id.tvMenuNumberBarInbox)?.text = " $numberCount "
                } else {
                    requireView().findViewById<TextViewBoldCustomView>(R.id.tvMenuNumberBarInbox)?.text = numberCount.toString()
                }
            } else {
                requireView().findViewById<LinearLayout>(R.id.llNumberCountBarInbox)?.visibility = View.GONE
            }
        }
    }
    // endregion

    // region drawMarker()
    private fun drawMarker(markers: MutableList<MyItem>) {
        // An empty list leaves the map and camera untouched.
        if (markers.isNotEmpty()) {
            // Removes every shape and marker drawn on the map before the camera moves.
            mGoogleMap?.clear()

            val zoom: Float
            val startLatlong: LatLng
            // A single location is centred at street zoom 18.
            if (markers.size == 1) {
                zoom = 18.0f
                startLatlong = LatLng(markers[0].getPosition().latitude, markers[0].getPosition().longitude)
            } else {
                // With several locations the camera moves to a fixed coordinate at zoom 3, and
                // clustering then groups the markers.
                zoom = 3.0f
                startLatlong = LatLng(39.738559, -101.753091)
            }

            mGoogleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(startLatlong, zoom))
        }
    }
    // endregion

    // region showMessageNodata()
    private fun showMessageNodata() {
        // Defaults to the generic no-candidates text with the location icon. Each branch below
        // overrides the icon, the message or both for its inbox type.
        var messageReturn: String = ActivityUtil.getString(activity,R.string.you_havent_received_any_candidates_yet)
        var drawable = R.mipmap.location_gray

        requireView().findViewById<ImageView>(R.id.imgFilterEmptyData)?.visibility = View.VISIBLE
        requireView().findViewById<ImageView>(R.id.imgFilterEmptyDataGroup)?.visibility = View.GONE

        // Referrer lists get their own icon and message.
        if (mInboxType == MenuItem.MENU_REFERREDBY.value) {
            drawable = R.mipmap.referredby_gray
            messageReturn = ActivityUtil.getString(activity,R.string.you_dont_have_any_referred_candidates_yet)
        } else if (mInboxType == MenuItem.MENU_LOCATION.value) {
            val _name: String = ActivityUtil.getString(activity,R.string.location)
            _name.lowercase(Locale.ROOT)
            messageReturn = ActivityUtil.getString(activity,R.string.none_of_your_candidates_are_assigned_to_a_location_yet)

            // An empty location list also hides the map and its divider.
            requireView().findViewById<MapCustomView>(R.id.mapPhone)?.visibility = View.GONE
            requireView().findViewById<View>(R.id.viewLineMap)?.visibility = View.GONE
        } else if (mInboxType == MenuItem.MENU_GROUP.value
                || mInboxType == MenuItem.MENU_VIEW_BY_JOB.value) {
            // Groups and jobs use the second image view for their artwork and keep the default
            // message.
            requireView().findViewById<ImageView>(R.id.imgFilterEmptyData)?.visibility = View.GONE
            drawable = R.mipmap.no_data_search
            requireView().findViewById<ImageView>(R.id.imgFilterEmptyDataGroup)?.visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.imgFilterEmptyDataGroup)?.setImageResource(R.mipmap.no_data_search)
        } else if (mInboxType == MenuItem.MENU_START_KEY.value) {
            requireView().findViewById<ImageView>(R.id.imgFilterEmptyData)?.visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.imgFilterEmptyDataGroup)?.visibility = View.VISIBLE
            drawable = R.mipmap.startkeyword_gray
            requireView().findViewById<ImageView>(R.id.imgFilterEmptyDataGroup)?.setImageResource(R.mipmap.startkeyword_gray)
            // Start keywords, sources and stages share one format string, filled with the category
            // label.
            messageReturn = String.format(ActivityUtil.getString(activity,R.string.your_candidates_havent_used_any_start_keywords_yet), ActivityUtil.getString(activity,R.string.start_keywords))
        } else if (mInboxType == MenuItem.MENU_SOURCE.value) {
            drawable = R.mipmap.source_gray
            messageReturn = String.format(ActivityUtil.getString(activity,R.string.your_candidates_havent_used_any_start_keywords_yet), ActivityUtil.getString(activity,R.string.source))
        } else if (mInboxType == MenuItem.MENU_STAGE.value) {
            drawable = R.drawable.ic_move_status
            messageReturn = String.format(ActivityUtil.getString(activity,R.string.your_candidates_havent_used_any_start_keywords_yet), ActivityUtil.getString(activity,R.string.stage))
        } else if (mInboxType == MenuItem.MENU_SOURCE.value) {
            drawable = R.drawable.tab_jobs
            messageReturn = String.format(ActivityUtil.getString(activity,R.string.your_candidates_havent_used_any_start_keywords_yet), ActivityUtil.getString(activity,R.string.view_by_job))
        }

        // Shows the banner that updateUI hides at the start of each reply.
        requireView().findViewById<LinearLayout>(R.id.llFilterBannerEmptyList)?.visibility = View.VISIBLE
        requireView().findViewById<TextViewCustomView>(R.id.tvFilterEmptyString)?.text = messageReturn
        requireView().findViewById<ImageView>(R.id.imgFilterEmptyData)?.setImageResource(drawable)
        // Tints the main empty-state icon with colorNoChat.
        ActivityUtil.fillColorImageView(context, requireView().findViewById<ImageView>(R.id.imgFilterEmptyData), R.color.colorNoChat)
    }
    // endregion

    // region readItems()
    private fun readItems(locationFilter: LocationFilter?) {
        // Turns each located row into a clustered marker item whose title is the location id and
        // whose snippet is "name::count", the format onMarkerClick parses.
        var latitude = 0.0
        var longtitude = 0.0
        val items = ArrayList<MyItem>()

        // A null filter or empty data list adds no markers and leaves the map as it is.
        if (!locationFilter?.data.isNullOrEmpty()) {
            for (dataFilter in locationFilter?.data!!) {
                try {
                    // skip locations without coordinates
                    latitude = if ((dataFilter.jobloc?.latitude ?: "0").toDouble() == 0.0) {
                        continue
                    } else {
                        (dataFilter.jobloc?.latitude ?: "0").toDouble()
                    }

                    longtitude = if ((dataFilter.jobloc?.longitude ?: "0").toDouble() == 0.0) {
                        continue
                    } else {
                        (dataFilter.jobloc?.longitude ?: "0").toDouble()
                    }

                    // Example: id 12, name "Main" and 30 leads give title "12" and snippet
                    // "Main::30". A missing field shows as the text "null".
                    items.add(MyItem(latitude, longtitude, "${dataFilter.jobloc?.id}" + "", "${dataFilter.jobloc?.name}::${dataFilter.leadsCnt}"))
                } catch (e: Exception) {
                    // Text that cannot be parsed as a number throws, and that row is skipped
                    // instead of aborting the whole list.
                    continue
                }
            }

            // Moves the camera even when every row was skipped, as long as the response had data,
            // because drawMarker receives the list built so far.
            drawMarker(items)

            // Markers are added only once the map and cluster manager exist, which happens for the
            // location type after onMapReady.
            if (Util.isNotNull(mClusterManager) && Util.isNotNull(mGoogleMap)) {
                mClusterManager?.addItems(items)
                mGoogleMap?.setOnCameraIdleListener(mClusterManager)

                if (context != null) {
                    // The renderer is set again after new items are added, using the same setup as
                    // onMapReady.
                    mClusterManager?.renderer = MyClusterRenderer(requireContext(), mGoogleMap!!, mClusterManager!!)
                }
            }
        }
    }
    // endregion

    private fun trackingScreenView(inboxType: Int) {
        var cat: String

        // Maps the inbox type to an analytics screen name. Types without a branch of their own get
        // the else label.
        when (inboxType) {
            MenuItem.MENU_LOCATION.value -> {
                cat = "Location"
            }
            MenuItem.MENU_GROUP.value -> {
                cat = "Groups"
            }
            MenuItem.MENU_START_KEY.value -> {
                cat = "Start_Keywords"
            }
            MenuItem.MENU_SOURCE.value -> {
                cat = "Sources"
            }
            else -> {
                cat = "Referred_By"
            }
        }

        // Reports the chosen label as the current screen through TrackingUtil.
        TrackingUtil.setCurrentScreen(activity, cat)
    }
    // endregion

    // region updateUI()
    private  fun updateUI(res: JsonObject?) {
        // Ends the loading indicator that getDataFilter started.
        mainActivity()?.hideLoading()

        // The reply is turned back into text so Gson can parse it into the typed filter model for
        // this inbox type.
        var jsonObject = res?.toString()

        val dataViewByJob: MutableList<Any> = mutableListOf()
        val dataStage: MutableList<Any> = mutableListOf()
        val dataSource: ArrayList<DataSource> = ArrayList()
        val dataPostDate: MutableList<Any> = mutableListOf()
        val dataJubTitle: MutableList<Any> = mutableListOf()
        val dataReferredBy: MutableList<Any> = mutableListOf()

        // Hides any earlier empty-state banner before the new reply is shown.
        requireView().findViewById<LinearLayout>(R.id.llFilterBannerEmptyList)?.visibility = View.GONE

        // Most branches follow one pattern: parse, copy the total count into the saved filter
        // object, show the empty state and return on no rows, otherwise build a FilterAdapter. A
        // parse failure leaves the model null and skips to the binding code.
        if (mInboxType == MenuItem.MENU_VIEW_BY_JOB.value) {
            // Parse errors are logged and turned into null instead of being thrown.
            mViewByJobFilter = try {
                if (jsonObject != null) Gson().fromJson(jsonObject, ViewByJobFilter::class.java) else null
            } catch (ex: Exception) {
                DebugLog.d("ERROR", ex.message ?: "")
                null
            }

            if (mViewByJobFilter != null) {
                //region set totalCandidate
                if(mViewByJobFilter!!.count != null) {
                    // The server total is written into the saved filter object, which onResume on
                    // phones uses for the app-bar badge.
                    val _datafilter = preferences()?.filterObject
                    _datafilter?.count = mViewByJobFilter?.count ?: 0
                    preferences()?.setFilterObject(_datafilter)
                }
                //endregion

                val viewByJobData = mViewByJobFilter!!.data ?: mutableListOf()
                // An empty list shows the empty state and returns before any adapter is bound.
                if (viewByJobData.isEmpty()) {
                    showMessageNodata()
                    return
                }

                // The adapter is only built while the fragment has a context.
                if (context != null) {
                    mAdapter = FilterAdapter(requireContext(), viewByJobData, mInboxType)
                }
            }
        } else if (mInboxType == MenuItem.MENU_STAGE.value) {
            mStageFilter = try {
                if (jsonObject != null) Gson().fromJson(jsonObject, StageFilter::class.java) else null
            } catch (ex: Exception) {
                DebugLog.d("ERROR", ex.message ?: "")
                null
            }

            if (mStageFilter != null) {
                //region set totalCandidate
                if (mStageFilter!!.count != null) {
                    val _datafilter = preferences()?.filterObject
                    _datafilter?.count = mStageFilter?.count ?: 0
                    preferences()?.setFilterObject(_datafilter)
                }
                //endregion

                val stageData = mStageFilter!!.data ?: mutableListOf()
                if (stageData.isEmpty()) {
                    showMessageNodata()
                    return
                }

                if (context != null) {
                    mAdapter = FilterAdapter(requireContext(), stageData, mInboxType)
                }
            }
        } else if (mInboxType == MenuItem.MENU_LOCATION.value) {
            // Location replies add to listDataLocation instead of replacing it, because pages
            // arrive one by one.
            mLocationFilter = try {
                if (jsonObject != null) Gson().fromJson(jsonObject, LocationFilter::class.java) else null
            } catch (ex: Exception) {
                DebugLog.d("ERROR", ex.message ?: "")
                null
            }

            if (mLocationFilter != null) {
                if (mLocationFilter!!.count != null) {
                    val _datafilter = preferences()?.filterObject
                    _datafilter?.count = mLocationFilter?.count ?: 0
                    preferences()?.setFilterObject(_datafilter)
                }

                // the unassigned location goes last
                var dataObject: DataLocation? = null
                for (dataFilter in mLocationFilter!!.data!!) {

                    if (dataFilter.jobloc?.id != null && dataFilter.jobloc?.id != 0) {
                        // Rows with a real id are appended in server order. The row without an id
                        // is held back and added after them.
                        listDataLocation.add(dataFilter)
                    } else {
                        dataObject = dataFilter
                    }
                }

                if (dataObject != null) {
                    listDataLocation.add(dataObject)
                }

                // Map and empty-state handling apply only when the search box is empty. A filtered
                // result hides the map and shows only the list.
                val searchRetunr = requireView().findViewById<EditTextWhiteCustomView>(R.id.edtSearchInput)?.text?.toString() ?: ""
                if (StringUtils.isEmpty(searchRetunr)) {
                    requireView().findViewById<MapCustomView>(R.id.mapPhone)?.visibility = View.VISIBLE
                    requireView().findViewById<View>(R.id.viewLineMap)?.visibility = View.VISIBLE
                    requireView().findViewById<View>(R.id.layoutFilterSearch)?.visibility = View.VISIBLE

                    // An empty combined list shows the empty state and returns before the list is
                    // bound.
                    if (listDataLocation.size <= 0) {
                        showMessageNodata()
                        return
                    }

                    // Markers are drawn only once the map exists.
                    if (mGoogleMap != null) {
                        readItems(mLocationFilter)
                    }
                } else {
                    requireView().findViewById<MapCustomView>(R.id.mapPhone)?.visibility = View.GONE
                }

                mIsLastPage = mCurrentPage >= PER_PAGE
            }
        } else if (mInboxType == MenuItem.MENU_GROUP.value) {
            mGroupFilter = try {
                if (jsonObject != null) Gson().fromJson(jsonObject, GroupFilter::class.java) else null
            } catch (ex: Exception) {
                DebugLog.d("ERROR", ex.message ?: "")
                null
            }

            if (mGroupFilter != null) {
                if (mGroupFilter!!.count != null) {
                    val _datafilter = preferences()?.filterObject
                    _datafilter?.count = mGroupFilter?.count ?: 0
                    preferences()?.setFilterObject(_datafilter)
                }

                val groupData = mGroupFilter!!.data ?: mutableListOf()

                if (groupData.isEmpty()) {
                    showMessageNodata()
                    return
                }
                if (context != null) {
                    mAdapter = FilterAdapter(requireContext(), groupData, mInboxType)
                }
            }
        } else if (mInboxType == MenuItem.MENU_START_KEY.value) {
            mStartKeywordFilter = try {
                if (jsonObject != null) Gson().fromJson(jsonObject, StartKeywordFilter::class.java) else null
            } catch (ex: Exception) {
                DebugLog.d("ERROR", ex.message ?: "")
                null
            }

            if (mStartKeywordFilter != null) {
                if (mStartKeywordFilter!!.count != null) {
                    val _datafilter = preferences()?.filterObject
                    _datafilter?.count = mStartKeywordFilter?.count ?: 0
                    preferences()?.setFilterObject(_datafilter)
                }

                val startKeyword = mStartKeywordFilter!!.data ?: mutableListOf()

                if (startKeyword.isEmpty()) {
                    showMessageNodata()
                    return
                }
                if (context != null) {
                    mAdapter = FilterAdapter(requireContext(), startKeyword, mInboxType)
                }
            }
        } else if (mInboxType == MenuItem.MENU_SOURCE.value) {
            // Sources are filtered to known type codes and then padded, so every expected source
            // appears even with no candidates.
            mSourceFilter = try {
                if (jsonObject != null) Gson().fromJson(jsonObject, SourceFilter::class.java) else null
            } catch (ex: Exception) {
                DebugLog.d("ERROR", ex.message ?: "")
                null
            }

            // Rows are kept only when the reply parsed and has data. Otherwise dataSource stays
            // empty and only the default types below are listed.
            if (mSourceFilter != null && mSourceFilter!!.data!!.isNotEmpty()) {
                if (mSourceFilter?.count != null) {
                    val _datafilter = preferences()?.filterObject
                    _datafilter?.count = mSourceFilter?.count ?: 0
                    preferences()?.setFilterObject(_datafilter)
                }

                val _sourceData = mSourceFilter?.data ?: mutableListOf()
                for (dataSourceObj in _sourceData) {
                    if (!StringUtils.isEmpty(dataSourceObj.sourceType)) {
                        // Only codes 1 to 5, 7 to 10, 13 and 14 are kept. Type 9 is moved to the
                        // front. Example: codes "3", "9" and "12" give [9, 3], and 12 is dropped.
                        if ((dataSourceObj.sourceType ?: "0").toInt() in 1..5
                                || (dataSourceObj.sourceType ?: "0").toInt() in 7..10
                                || (dataSourceObj.sourceType ?: "0").toInt() in 13..14) {
                            if ((dataSourceObj.sourceType ?: "0").toInt() == 9) {
                                dataSource.add(0, dataSourceObj)
                            } else {
                                dataSource.add(dataSourceObj)
                            }
                        }
                    }
                }
            }

            // Force add the default source types.
            if (!hasType("1",dataSource)) {
                // hasType compares the code text, so a type already kept from the reply is not
                // added twice. Added entries are built with only a type code.
                dataSource.add(DataSource("1"))
            }

            if (!hasType("2",dataSource)) {
                dataSource.add(DataSource("2"))
            }
            if (!hasType("3",dataSource)) {
                dataSource.add(DataSource("3"))
            }
            if (!hasType("4",dataSource)) {
                dataSource.add(DataSource("4"))
            }
            if (!hasType("5",dataSource)) {
                dataSource.add(DataSource("5"))
            }
            if (!hasType("7",dataSource)) {
                dataSource.add(DataSource("7"))
            }
            // Type 8 is added only when the company settings flag erpOn is true.
            if (Util.isTrue(preferences()?.companySuper?.companySettings?.erpOn?.toString())) {
                if (!hasType("8", dataSource)) {
                    dataSource.add(DataSource("8"))
                }
            }
            if (!hasType("9",dataSource)) {
                dataSource.add(DataSource("9"))
            }
            if (!hasType("10",dataSource)) {
                dataSource.add(DataSource("10"))
            }
            if (!hasType("13",dataSource)) {
                dataSource.add(DataSource("13"))
            }
            if (!hasType("14",dataSource)) {
                dataSource.add(DataSource("14"))
            }

            // The source list is always bound, even when it holds only the default types.
            if (context != null) {
                mAdapter = FilterAdapter(requireContext(), dataSource, mInboxType)
            }
        } else if (mInboxType == MenuItem.MENU_REFERREDBY.value) {
            mReferredByFilter = try {
                if (jsonObject != null) Gson().fromJson(jsonObject, ReferredByFilter::class.java) else null
            } catch (ex: Exception) {
                DebugLog.d("ERROR", ex.message ?: "")
                null
            }

            if (mReferredByFilter != null) {
                //region set totalCandidate
                if (mReferredByFilter!!.count != null) {
                    val _datafilter = preferences()?.filterObject
                    _datafilter?.count = mReferredByFilter?.count ?: 0
                    preferences()?.setFilterObject(_datafilter)
                }
                //endregion

                val referredByData = mReferredByFilter!!.data ?: mutableListOf()
                if (referredByData.isEmpty()) {
                    showMessageNodata()
                    return
                }

                if (context != null) {
                    mAdapter = FilterAdapter(requireContext(), referredByData, mInboxType)
                }
            }
        }

        // Location binding sets up the list on the first reply only. Later pages reach the
        // existing adapter through setDataChange.
        if (mInboxType == MenuItem.MENU_LOCATION.value) {
            if (mAdapter != null) {
                mAdapter?.setDataChange(listDataLocation)
            }
            else {
                if (context != null) {
                    // The layout manager is kept in a field so the scroll listener can read the
                    // child count and first visible position.
                    linearLayoutManager = WrapContentLinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                    mAdapter = FilterAdapter(requireContext(), listDataLocation, mInboxType)
                }

                // Stable ids let the adapter keep row identity when the data changes.
                mAdapter?.setHasStableIds(true)
                requireView().findViewById<RecyclerView>(R.id.rCVFilter)?.layoutManager = linearLayoutManager

                // disable animation
                requireView().findViewById<RecyclerView>(R.id.rCVFilter)?.itemAnimator = null
                requireView().findViewById<RecyclerView>(R.id.rCVFilter)?.adapter = mAdapter
                requireView().findViewById<RecyclerView>(R.id.rCVFilter)?.setHasFixedSize(true)
                // Nested scrolling is turned off so the outer NestedScrollView does the scrolling,
                // which is why paging listens to it instead of the RecyclerView.
                requireView().findViewById<RecyclerView>(R.id.rCVFilter)?.isNestedScrollingEnabled = false
                mAdapter?.setClickListener(this)

                requireView().findViewById<RecyclerView>(R.id.rCVFilter)?.run {
                    requireView().findViewById<RecyclerView>(R.id.rCVFilter)?.isNestedScrollingEnabled = false
                }
            }

            // The listener is set again on every location reply and replaces the previous one.
            requireView().findViewById<NestedScrollView>(R.id.sCVFilter)?.run {
                setOnScrollChangeListener(object: NestedScrollView.OnScrollChangeListener {
                    override fun onScrollChange(view: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                        // when scrolled to the bottom, increment the page number and load the next page
                        val childAt = view.getChildAt(view.childCount - 1)
                        // diff is the gap between the last child's bottom and the visible bottom
                        // edge. It is 0 only at the exact end. Example: a child bottom of 3000, a
                        // height of 800 and scrollY of 2200 give 0.
                        val diff = (childAt?.bottom ?: 0) - (view.height + view.scrollY)

                        if (diff == 0)  {
                            visibleItemCount = linearLayoutManager?.childCount ?: 0
                            totalItemCount = linearLayoutManager?.itemCount ?: 0
                            pastVisiblesItems = linearLayoutManager?.findFirstVisibleItemPosition() ?: 0

                            // Example: the first page fills 50 rows, mCountEnd is 0 and loading is
                            // allowed. At the end, with first visible 40 and 10 visible, 40 + 10
                            // >= 50, so page 2 is requested. If that reply adds no rows, the count
                            // stays equal to mCountEnd and paging stops.
                            if (mCountEnd != totalItemCount && mIsLoadingMore) {
                                if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                                    mIsLoadingMore = false
                                    DebugLog.d(TAG,"IS LOADING")
                                    mCurrentPage += 1 // load next page
                                    getDataFilter(mCurrentPage)
                                }
                            }

                            // Recorded on every bottom hit, so repeated scroll events at the end
                            // do not request the same page twice.
                            mCountEnd = totalItemCount
                        }
                    }
                })
            }

            // Allows the next bottom hit to request another page now that this reply is shown.
            mIsLoadingMore = true
        } else {
            if (context != null) {
                // Non-location lists are rebuilt in full each time, with a new layout manager and
                // the adapter built above.
                linearLayoutManager = WrapContentLinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                requireView().findViewById<RecyclerView>(R.id.rCVFilter)?.layoutManager = linearLayoutManager
                requireView().findViewById<RecyclerView>(R.id.rCVFilter)?.itemAnimator = null
                requireView().findViewById<RecyclerView>(R.id.rCVFilter)?.adapter = mAdapter
                mAdapter?.setClickListener(this)

                requireView().findViewById<RecyclerView>(R.id.rCVFilter)?.run {
                    // Restores the row saved by the last click, so coming back lands on the same
                    // entry.
                    scrollToPosition(preferences()?.postionFilter ?: 0)
                }
            }
        }

    }
    // endregion

    // region hasType()
    private fun hasType(type: String, list: ArrayList<DataSource>?): Boolean {
        // Null-type entries are skipped and a null list gives false. The match is exact string
        // equality, so "01" does not match "1".
        if (list != null) {
            for (obj in list) {
                if (obj.sourceType == null) {
                    continue
                }

                if (obj.sourceType == type) {
                    return true
                }
            }

        }
        return false
    }
    // endregion

    // region getData() API
    private fun getDataFilter(page: Int) {
        // Shows the loading indicator, which updateUI hides when a reply is delivered.
        mainActivity()?.showLoading()
        // Company id 0 is sent when no company is stored.
        val company_id: Long = preferences()?.currentCompany?.id ?: 0

        var isMobile: String? = "1"
        val params = HashMap<String,Any>()

        // Every request is marked with is_mobile "1".
        params["is_mobile"] = isMobile!!

        // group_by tells the server how to group candidates. The codes are: location 3, group 2,
        // start keyword 4, source 5, referrer 8, job 15, stage 16. Any other type keeps the
        // default of 2.
        var typeGroupBy = 2

        if (mInboxType == MenuItem.MENU_LOCATION.value) {
            typeGroupBy = 3
            // Location requests first close the keyboard, because they are usually triggered from
            // the search box.
            Util.hideKeyboard(activity)
            // Location requests are paged with limit PER_PAGE and the given page number.
            params["limit"] = PER_PAGE
            params["page"] = page
            val searchRetunr =
                requireView().findViewById<EditTextWhiteCustomView>(R.id.edtSearchInput)?.text?.toString()
                    ?: ""

            // The current search text goes out as the keyword, so an empty box asks for every
            // location.
            params["keyword"] = searchRetunr
            // A first-page request resets paging and clears the collected rows, so a new search or
            // reload does not mix with earlier pages.
            if (page <= 1) {
                mCurrentPage = 1
                listDataLocation.clear()
            }
        } else {
            if (mInboxType == MenuItem.MENU_GROUP.value) {
                typeGroupBy = 2
            } else if (mInboxType == MenuItem.MENU_START_KEY.value) {
                typeGroupBy = 4
            } else if (mInboxType == MenuItem.MENU_SOURCE.value) {
                typeGroupBy = 5
            } else if (mInboxType == MenuItem.MENU_REFERREDBY.value) {
                typeGroupBy = 8
            } else if (mInboxType == MenuItem.MENU_VIEW_BY_JOB.value) {
                typeGroupBy = 15
            } else if (mInboxType == MenuItem.MENU_STAGE.value) {
                typeGroupBy = 16
            }
        }

        params["company_id"] = company_id
        params["group_by"] = typeGroupBy

        // Request headers come from preferences. Without them no request is sent.
        val headers = preferences()?.headers

        // The view model is created once, on the first request, and scoped to this fragment.
        if (!::candidateGroupViewModel.isInitialized) {
            candidateGroupViewModel = ViewModelProvider(this)[CandidateGroupViewModel::class.java]
        }

        // An observer tied to the view lifecycle is registered for each request. Replies are
        // ignored when they are null or the fragment is no longer added.
        val callBack = Observer<JsonObject> { t ->
            if (Util.isNotNull(t) && isAdded) {
                updateUI(t)
            }
        }

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed. A new
        // observer is attached for each request.
        if (headers != null) {
            candidateGroupViewModel.getGroupDataByCompanyId(headers, params)
                .observe(viewLifecycleOwner, callBack)
        }
    }
    // endregion

    // region whiteLabelLogo()
    private fun whiteLabelLogo(companyID: Long) {
        // Chooses the logo by checking the company id against three id sets in AppParams. A match
        // loads a fixed file name from the environment's storage URL, and no match keeps the
        // built-in logo.
        var titleLogo: String = ""
        if (AppParams.PEOPLE_SCOUT.contains(companyID)) {
            titleLogo = "${preferences()?.environmentObject?.amazonUrl}client_one_logo.png"
        } else if (AppParams.AMERICA_EXPRESS.contains(companyID)) {
            titleLogo = "${preferences()?.environmentObject?.amazonUrl}client_two_logo_2018.jpg"
        } else if (AppParams.SMASH_FLY.contains(companyID)) {
            titleLogo = "${preferences()?.environmentObject?.amazonUrl}client_three_logo.png"
        }

        // A non-empty URL is loaded through ImageUtil. Otherwise the bundled logo resource is
        // shown.
        if (!titleLogo.equals("", ignoreCase = true)) {
            ImageUtil.setImageView(requireView().findViewById<ImageView>(R.id.imgLogoInbox), titleLogo)
        } else {
            requireView().findViewById<ImageView>(R.id.imgLogoInbox)?.setImageResource(R.mipmap.logo)
        }

        // When EnvironmentUtil.isMcHire is true, its own logo resource replaces whichever logo was
        // set above.
        if (EnvironmentUtil.isMcHire()) {
            requireView().findViewById<ImageView>(R.id.imgLogoInbox)?.setImageResource(R.drawable.ic_mchire_logo)
        }
    }
    // endregion Private func

    companion object {
        /**
         * Tag used when logging paging events.
         */
        private val TAG = FilterFragment::class.java.simpleName

        //region ARGs
        private const val MENU_OBJECT = "MENU_OBJECT_EXTRA"
        /**
         * Argument key that onCreate reads back into mInboxType.
         */
        private const val INBOX_TYPE = "INBOX_TYPE_BUNDLE"
        //endregion ARGs

        //region newInstance
        fun newInstance(menuObject: MenuObject, inboxType: Int) =
            FilterFragment().apply {
                // Packs the menu object and inbox type into the arguments bundle, so they are
                // restored when the system recreates the fragment.
                arguments = Bundle().apply {
                    putSerializable(MENU_OBJECT, menuObject)
                    putInt(INBOX_TYPE, inboxType)
                }
            }

        /**
         * A fragment built without arguments keeps a null menu object and inbox type 0.
         */
        fun newInstance() = FilterFragment()
        //endregion
    }

}
