/*
 * Shows a company's jobs for one chosen location and lets the user switch each job's posted state
 * and its shifts, then saves all edits in one request. Loading runs as a chain: getListStore
 * fetches location data, picks the current area and calls getListJobs, whose pages are appended to
 * listJob, the list the JobAdapter displays. Taps from the adapter go through hasManageJobPerm and
 * sometimes validateToggleLiveJob, which edit listJob in place; disableApplyButton then compares
 * its JSON with the originJobs snapshot to show or hide the confirm/cancel bar. Saving posts
 * listJob through updateJobs and refreshes the snapshot, while cancel or a location change reloads
 * page one and drops local edits. The stores' ATS feed flag picks one of two modes: feed locations
 * with scroll paging, or store areas with per-shift switches.
 */
package ai.paradox.olivia.fragment.myjob

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.JobAdapter
import ai.paradox.olivia.custom.AutoCallAPITextWatcher
import ai.paradox.olivia.custom.EditTextWhiteCustomView
import ai.paradox.olivia.custom.WrapContentLinearLayoutManager
import ai.paradox.olivia.databinding.FragmentMyJobBinding
import ai.paradox.olivia.fragment.base.BaseFragment
import ai.paradox.olivia.fragment.dialog.ConfirmDialogFragment
import ai.paradox.olivia.fragment.dialog.ConfirmDialogNotSaveFragment
import ai.paradox.olivia.fragment.locationtree.Node
import ai.paradox.olivia.fragment.view.LocationFragment
import ai.paradox.olivia.model.assist.Job
import ai.paradox.olivia.model.assist.Shifts
import ai.paradox.olivia.model.companysuper.ListArea
import ai.paradox.olivia.model.jobs.JobBody
import ai.paradox.olivia.model.jobs.ShiftBody
import ai.paradox.olivia.model.stores.SelectedAtsJobLoc
import ai.paradox.olivia.model.stores.Stores
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.KeyboardUtils
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.viewBinding
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.utils.WordUtils
import ai.paradox.olivia.viewmodel.JoblocViewModel
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.gson.Gson
import com.google.gson.JsonElement
import org.apache.commons.lang.StringUtils

/**
 * Serves as LocationFragment's listener through itemLocationClick and as ConfirmDialogFragment's
 * listener, whose two callbacks do nothing here.
 */
class MyJobFragment : BaseFragment(), LocationFragment.LocationListener, ConfirmDialogFragment.OnListenerActionDialog {
    internal val binding: FragmentMyJobBinding by viewBinding(FragmentMyJobBinding::bind)
    /**
     * Created on first use by whichever request method runs first, scoped to this fragment through
     * ViewModelProvider(this).
     */
    private var joblocViewModel: JoblocViewModel? = null
    private var jobAdapter: JobAdapter? = null
    /**
     * Working copy of the jobs on screen; the adapter is built on this same list, so in-place
     * edits to isPosted or shift flags show after setDataChange, and loading page one clears it.
     */
    private var listJob: MutableList<Job> = ArrayList()
    /**
     * Selected area id, sent as area_id; empty means none chosen yet, and getListStore treats
     * empty or "0" as unset.
     */
    var currentLocID = ""
    /**
     * Job location id of the selected area, sent as job_loc_id when saving store-mode jobs.
     */
    var locID = ""
    /**
     * Set by showSelectLocation to the number of selectable locations, or to 1 when the location
     * label ends up empty.
     */
    var count = 0
    var listArea: ArrayList<ListArea> = ArrayList()
    private var autoCallAPITextWatcher: AutoCallAPITextWatcher? = null
    /**
     * Refilled from the stores' userStores list on each store-mode load.
     */
    var storesID: ArrayList<String> = ArrayList()
    /**
     * Last parsed store response; its isAtsFeedJob flag picks feed or store-area mode when
     * loading, toggling and saving.
     */
    var stores: Stores? = null
    /**
     * JSON of listJob as last loaded or saved; any difference from it counts as an unsaved change.
     */
    private var originJobs = ""
    /**
     * True once a page came back empty, which stops scroll paging until a non-empty page arrives.
     */
    private var lastPage = false
    /**
     * Current page number, advanced by one on each scroll-to-bottom load.
     */
    private var page = 1
    /**
     * Set from the tapped location's type: false for remote and unassigned nodes, true for the
     * rest.
     */
    private var isEnableShiftClick = true
    /**
     * True only while handling a shift tap; passed to the adapter in refreshJobs.
     */
    private var shiftClick = false
    /**
     * Reads the optional arguments written by newInstance: a preset job list, an area id and a job
     * location id; absent keys leave the defaults.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        currentLocID = ""

        arguments?.let {
            if (it.containsKey(LIST_JOBS)) {
                listJob = it.getParcelableArrayList(LIST_JOBS) ?: ArrayList()
            }
            if (it.containsKey(AREA_ID_SELETED)) {
                currentLocID = it.getString(AREA_ID_SELETED) ?: ""
            }
            if (it.containsKey(JOB_LOC_ID)) {
                locID = it.getString(JOB_LOC_ID) ?: ""
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_my_job, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On tablets the activity's filter title and add-candidate button are hidden and the
        // no-data image is set here.
        if (isTablet) {
            mainActivity()?.hidenFilterTitle()
            mainActivity()?.hideAddCandidate()

            binding.imgJobNoData?.setImageDrawable(Util.setVectorForPreLollipop(context, R.drawable.tab_jobs))
        }
        val edtSearchInput = binding.layoutJobSearch.edtSearchInput
        edtSearchInput.hint = ActivityUtil.getString(context, R.string.search_for_job_title)
        // Listeners are registered before the first load so search, paging, save and cancel work
        // as soon as jobs arrive.
        setListenerEditText()
        binding.layoutJobSearch.root.background =
            ImageUtil.getDrawable(context, R.drawable.bg_border_white_mc)
        // Pull to refresh reloads page one for the current area and feed location; the spinner is
        // stopped at once and the loading indicator from getListJobs covers the wait.
        binding.swipeRefreshJobs.setOnRefreshListener {
            getListJobs(
                1,
                currentLocID,
                JsonUtil.toJson(stores?.selectedAtsJobLoc)
            )
            if (binding.swipeRefreshJobs.isRefreshing) {
                binding.swipeRefreshJobs.isRefreshing = false
            }
        }
        // Starts the load chain: store data first, then page one of jobs for the area it picks;
        // false keeps any area id passed in the arguments.
        getListStore(false)
    }


    override fun onResume() {
        super.onResume()
        TrackingUtil.setCurrentScreen(activity, javaClass.simpleName)
        // Registered here and removed in onPause, so the keyboard listener only runs while the
        // fragment is resumed.
        KeyboardUtils.addKeyboardToggleListener(activity, keyboardToggleListener, true)
    }

    override fun onPause() {
        super.onPause()
        KeyboardUtils.removeKeyboardToggleListener(keyboardToggleListener)
    }

    /**
     * Called by LocationFragment when a store area is picked: stores the area and job location
     * ids, reloads page one with a null feed location so no ats_feed_location is sent, relabels
     * the location, hides the tablet list and the confirm bar, and empties the search box.
     * Reloading page one clears listJob, so unconfirmed toggles are dropped.
     */
    override fun itemLocationClick(listArea: ListArea, listCheck: ArrayList<ListArea>?) {
        currentLocID = (listArea.id ?: "").toString()
        locID = listArea.jobLocId ?: ""
        getListJobs(
            1,
            currentLocID,
            null
        )
        setLocationName(listArea.name ?: "")
        if (isTablet) {
            binding.llJobsListLoc?.visibility = View.GONE
        }
        binding.llJobAction.visibility = View.GONE
        isEnableShiftClick = isClickShift(listArea)
        view?.findViewById<EditTextWhiteCustomView>(R.id.edtSearchInput)?.text?.clear()
    }

    companion object {
        private val TAG: String = javaClass.simpleName

        /**
         * Argument keys shared by newInstance and onCreate.
         */
        private const val LIST_JOBS = "LIST_JOBS"
        private const val AREA_ID_SELETED = "ID_SELETED"
        private const val JOB_LOC_ID = "JOB_LOC_ID"
        private const val LIMIT = 20

        /**
         * Builds a fragment preloaded with jobs under LIST_JOBS; the area id stays empty until
         * getListStore picks one.
         */
        fun newInstance(jobs: ArrayList<Job>) =
            MyJobFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(LIST_JOBS, jobs)
                }
            }

        /**
         * Builds a fragment that opens on the given area and job location; getListStore keeps this
         * area because currentLocID is then non-empty.
         */
        fun newInstance(id: String, jobLocID: String) =
            MyJobFragment().apply {
                arguments = Bundle().apply {
                    putString(AREA_ID_SELETED, id)
                    putString(JOB_LOC_ID, jobLocID)
                }
            }

        /**
         * Builds a fragment with no arguments, so getListStore chooses the first eligible area.
         */
        fun newInstance() =
            MyJobFragment().apply {
            }
    }

    /**
     * Matches a feed location selection against a tree node at the most specific level it names.
     * With a city, the node's name must equal the city, its parent's code the admin1Code and its
     * grandparent's name the country; with only admin1Code, the node's code and its parent's name
     * are compared; otherwise only the country against the node's name. Any needed field that is
     * null gives false. Example: city Springfield, admin1Code IL, country United States matches a
     * Springfield node under a node coded IL under a node named United States.
     */
    fun isSelectNode(selectedAtsJobLoc: SelectedAtsJobLoc?, node: Node?): Boolean {
        // A city counts as set only when non-null and non-empty; an empty city falls through to
        // the admin1Code check.
        if (StringUtils.isNotEmpty(selectedAtsJobLoc?.city)) {
            if (selectedAtsJobLoc?.city == null) {
                return false
            }
            if (selectedAtsJobLoc.city != node?.name) {
                return false
            }
            if (selectedAtsJobLoc.admin1Code == null) {
                return false
            }
            if (selectedAtsJobLoc.admin1Code != node?.parent?.code){
                return false
            }
            return if (selectedAtsJobLoc.countryName == null) {
                false
            } else selectedAtsJobLoc.countryName == node?.parent?.parent?.name

        } else if (StringUtils.isNotEmpty(selectedAtsJobLoc?.admin1Code)) {
            if (selectedAtsJobLoc?.admin1Code == null) {
                return false
            }
            if (selectedAtsJobLoc.admin1Code != node?.code) {
                return false
            }
            return if (selectedAtsJobLoc.countryName == null) {
                false
            } else selectedAtsJobLoc.countryName == node?.parent?.name

        } else {
            // Country-only selection: a null country matches no node.
            if (selectedAtsJobLoc?.countryName == null) {
                return false
            }
            if (selectedAtsJobLoc.countryName != node?.name) {
                return false
            }
        }
        return true
    }

    /**
     * Shift taps are allowed for every node type except remote and unassigned, compared by enum
     * ordinal.
     */
    private fun isClickShift(listArea: ListArea): Boolean {
        val isClickShift =
            !(listArea.type == AppParams.LocationNode.REMOTE_NODE.ordinal || listArea.type == AppParams.LocationNode.UNASSIGNED_NODE.ordinal)
        return isClickShift
    }


    /**
     * Registers this fragment as ConfirmDialogFragment's listener before showing; the dialog is
     * shown only while an activity is attached.
     */
    private fun showConfirmNotSave() {
        val confirmNotSaveFragment = ConfirmDialogFragment.newInstance()
        ConfirmDialogFragment.setOnListenerActionDialog(this)
        getActivity()?.let {
            confirmNotSaveFragment.show(it.supportFragmentManager, "")
        }
    }

    /**
     * Refreshes the static labels; runs at the start of each store load.
     */
    private fun setTextForComponent() {
        binding.tvMyJobTitle?.text = ActivityUtil.getString(activity, R.string.my_jobs)
        binding.tvMyJobNoData?.text =
            ActivityUtil.getString(activity, R.string.there_are_no_jobs_for_this_location_yet)
        binding.tvJobCancel.text = getText(R.string.cancel)
        binding.tvJobSave.text = getText(R.string.confirm_changes)
    }

    /**
     * Fetches the company's published locations and, once they arrive, chooses the current area
     * and loads page one of its jobs. With true, the current area, the confirm bar and the listed
     * rows are reset first so a new area gets chosen.
     */
    fun getListStore(isRestCurrentLoc: Boolean) {
        if (isRestCurrentLoc) {
            currentLocID = ""
            binding.llJobAction.visibility = View.GONE
            binding.rCVJobs.removeAllViews()
        }
        setTextForComponent()
        mainActivity()?.showLoading()
        // Only published locations are requested for the current company; with no company, an
        // empty id is sent.
        val data: HashMap<String, Any> = HashMap<String, Any>()
        data["company_id"] = preferences()?.currentCompany?.id ?: ""
        data["published_only"] = 1
        val headers = preferences()?.headers
        if (joblocViewModel == null) {
            joblocViewModel = ViewModelProvider(this).get(JoblocViewModel::class.java)
        }
        // Nothing is requested when no headers are stored.
        if (headers != null) {
            joblocViewModel?.getListStore(headers, data)?.observeForever({ mJsonObject ->
                if (this.isAdded) {
                    // Results arriving after the fragment is detached are ignored.
                    val json: Any? = mJsonObject
                    // The response may be a JsonElement or a raw String; any other type or a parse
                    // error leaves stores null, which reaches the store-area branch and stops
                    // there because stores?.stores is null.
                    this.stores = try {
                        when (json) {
                            is JsonElement -> {
                                Gson().fromJson(json, Stores::class.java)
                            }
                            is String -> {
                                Gson().fromJson(json, Stores::class.java)
                            }
                            else -> {
                                null
                            }
                        }
                    } catch (e: Exception) {
                        DebugLog.d("ERROR", e.message ?: "")
                        null
                    }

                    mainActivity()?.hideLoading()
                    // Feed mode: the label comes from the selected feed location, the picker is
                    // offered when there is at least one feed location, and jobs load with that
                    // location's JSON as ats_feed_location.
                    if (Util.isTrue(stores?.isAtsFeedJob)) {

                        setLocationName(stores?.selectedAtsJobLoc?.toString() ?: "")

                        val countLocation = stores?.listAtsFeedLocs?.size ?: 0
                        // Runs after setLocationName, so with zero feed locations the label just
                        // set is cleared again.
                        showSelectLocation(countLocation, true)

                        getListJobs(
                            1,
                            this.currentLocID,
                            JsonUtil.toJson(stores?.selectedAtsJobLoc)
                        )
                        binding.tvJobsLocationName?.visibility = if (stores?.listAtsFeedLocs.isNullOrEmpty()) View.GONE else View.VISIBLE
                    } else {
                        // Store-area mode: runs only when the response carries a stores list.
                        stores?.stores?.let { list ->
                            storesID = stores?.userStores as? ArrayList<String> ?: ArrayList()
                            listArea.clear()
                            val userStoreIds = stores?.userStores as? ArrayList<Any?>
                            // Only filter by the user's stores when neither the admin view nor any company admin applies
                            val isFilterByUserStores =
                                preferences()?.viewAdmin != 1 &&
                                        (preferences()?.viewAsUser?.user?.isCompanyAdmin() == false ||
                                        preferences()?.viewAsUser == null &&
                                        preferences()?.currentUser?.user?.isCompanyAdmin() == false)
                            // When filtering, root nodes (no parentId) are kept and others only if
                            // their id, as a Double, is in the user's store ids; for example id 12
                            // matches an entry 12.0 but not an Int 12.
                            if (isFilterByUserStores && userStoreIds != null && userStoreIds.size > 0) {
                                for (listArea in list) {
                                    if (listArea.parentId == null || userStoreIds.contains(listArea.id?.toDouble())
                                    ) {
                                        this.listArea.add(listArea)
                                    }
                                }
                            } else {
                                // Without filtering, every area is kept.
                                for (listArea in list) {
                                    this.listArea.add(listArea)
                                }
                            }
                            var countNodeFolder = 0
                            // The range is evaluated before the loop variable exists, so this
                            // walks the filtered field list; it relabels the location and sets
                            // locID for the area whose id matches currentLocID as a string
                            // ignoring case, and counts location and folder nodes for the picker.
                            for (listArea in listArea) {
                                val currentGroup = listArea.id ?: ""
                                if ("$currentGroup".equals(currentLocID, ignoreCase = true)) {
                                    setLocationName(listArea.name ?: "")
                                    locID = listArea.jobLocId ?: ""
                                }
                                val isShowCount =
                                    listArea.type == AppParams.LocationNode.LOCATION_NODE.ordinal || listArea.type == AppParams.LocationNode.FOLDER_NODE.ordinal
                                if (isShowCount) {
                                    countNodeFolder++
                                }
                            }
                            if (this.listArea.isNotEmpty()) {
                                // Picks a default area only when none is set: the first area whose
                                // jobLocId is non-empty and not "0" and whose type is 2; other
                                // types are skipped, and the search stops at the first such area
                                // even when currentLocID was already set.
                                for (listArea in this.listArea) {
                                    if (StringUtils.isNotEmpty(listArea.jobLocId) && "0" != listArea.jobLocId) {
                                        if (listArea.type != 2) {
                                            continue
                                        }
                                        val currentGroup = listArea.id ?: ""
                                        val jobLocId = listArea.jobLocId ?: ""
                                        if (StringUtils.isEmpty(currentLocID) || "0".equals(
                                                currentLocID,
                                                ignoreCase = true
                                            )
                                        ) {
                                            currentLocID = currentGroup.toString()
                                            setLocationName(listArea.name ?: "")
                                            locID = jobLocId
                                        }
                                        break
                                    }
                                }
                                binding.tvJobsLocationName?.visibility = View.VISIBLE
                            } else {
                                // With no areas the label is hidden and area_id is sent empty.
                                binding.tvJobsLocationName?.visibility = View.GONE
                                currentLocID = ""
                            }
                            // One or fewer location and folder nodes leaves nothing to pick, so
                            // showSelectLocation clears the label.
                            showSelectLocation(countNodeFolder, false)

                            getListJobs(
                                1,
                                this.currentLocID,
                                null
                            )
                        }
                    }
                }
            })
        }
    }

    /**
     * Labels the selected location, cut by concatString to fit.
     */
    fun setLocationName(name: String) {
        binding.tvJobsLocationName.text = concatString(name)
    }

    /**
     * Records in count how many locations can be chosen and updates the label's drop-down icon. At
     * or below the threshold, 0 in feed mode and 1 otherwise, the icon is set with the final flag
     * false and the label is cleared; above it the flag is true. An empty label afterwards forces
     * count to 1 and the false flag. Example: store mode with one folder node clears the label;
     * feed mode with three feed locations keeps it.
     */
    private fun showSelectLocation(countLoc: Int, isAstFeedJob: Boolean) {
        count = countLoc

        val dp5 = NumberUtil.dp(context, 5F)
        if (countLoc <= if (isAstFeedJob) 0 else 1) {
            Util.setVectorForPreLollipopTextView(
                binding.tvJobsLocationName,
                R.drawable.ic_drop_down_black,
                context,
                AppParams.Direction.RIGHT.ordinal,
                dp5,
                false
            )
            binding.tvJobsLocationName.text = ""
        } else {
            Util.setVectorForPreLollipopTextView(
                binding.tvJobsLocationName,
                R.drawable.ic_drop_down_black,
                context,
                AppParams.Direction.RIGHT.ordinal,
                dp5,
                true
            )
        }
        if (StringUtils.isEmpty(binding.tvJobsLocationName.text?.toString())) {
            count = 1
            Util.setVectorForPreLollipopTextView(
                binding.tvJobsLocationName,
                R.drawable.ic_drop_down_black,
                context,
                AppParams.Direction.RIGHT.ordinal,
                dp5,
                false
            )
        }
    }

    private fun concatString(text: String): String {
        // Shortens long names to the limit minus one characters plus "...", where the limit is 40
        // on tablets and 30 on phones. Example: a 35-character name on a phone becomes its first
        // 29 characters and "...", 32 in all; a 29-character name is kept.
        return if (text.length >= (if (isTablet) 40 else 30)) {
            text.substring(0, ((if (isTablet) 40 else 30) - 1)) + "..."
        } else {
            text
        }
    }

    /**
     * Requests one page of jobs for area s, with an optional feed location JSON and the search box
     * text as keyword, and appends it to listJob. Page one resets the page counter and clears
     * listJob first, which discards local edits. The response decides the confirm bar: an empty
     * page marks lastPage and re-evaluates the bar, a non-empty page on top of an unchanged list
     * refreshes the snapshot, and otherwise pending edits keep the bar visible.
     */
    fun getListJobs(page: Int, s: String?, atsFeedLocation: String?) {
        if (page == 1) {
            this.page = 1
            listJob.clear()
        }
        this.page = page
        mainActivity()?.showLoading()
        // The no-data view is hidden while loading and set again by addJobs.
        binding.llJobsNoData.visibility = View.GONE
        val data: HashMap<String, Any> = HashMap<String, Any>()
        data["company_id"] = preferences()?.currentCompany?.id ?: ""
        data["area_id"] = s ?: ""
        data["is_new_response"] = 1
        // ats_feed_location is sent only when non-empty, so store-mode callers pass null.
        if (StringUtils.isNotEmpty(atsFeedLocation)) {
            data["ats_feed_location"] = atsFeedLocation ?: ""
        }
        data["keyword"] =
            binding.layoutJobSearch.edtSearchInput.text?.toString() ?: ""
        data["page"] = page
        val headers = preferences()?.headers
        if (joblocViewModel == null) {
            joblocViewModel = ViewModelProvider(this).get(JoblocViewModel::class.java)
        }
        if (headers != null) {
            joblocViewModel?.getListJobs(headers, data)?.observeForever({ mJson ->
                if (this.isAdded) {
                    mainActivity()?.hideLoading()
                    val myJobs: List<Job> = mJson?.myJobs ?: ArrayList()
                    // An empty page marks the end; a later non-empty page clears the mark again.
                    lastPage = myJobs.isEmpty()
                    // Checked before appending: page one, or a list still equal to the snapshot,
                    // means no pending edits. Example: toggling a job on page one and then
                    // scrolling to page two leaves this false, so the bar stays.
                    val isUnchanged = page == 1 || JsonUtil.toJson(listJob).equals(originJobs, ignoreCase = true)
                    listJob.addAll(myJobs)
                    // A null isValidEmployerJobLoc is passed as null, which addJobs treats as
                    // valid.
                    addJobs(listJob, mJson?.isValidEmployerJobLoc?.let { Util.isTrue(it) })
                    if (lastPage) {
                        disableApplyButton()
                    } else if (isUnchanged) {
                        // The snapshot is taken only after a non-empty page with nothing unsaved,
                        // so jobs just loaded never count as unsaved changes.
                        originJobs = JsonUtil.toJson(listJob)
                    } else {
                        disableApplyButton()
                    }
                }
            })
        }
    }

    /**
     * Posts every job in listJob as one jobs_data JSON for the current company. Feed mode sends,
     * per job, its posted state and its id as ats_feed_job_loc_id; store mode sends the posted
     * state, job_id and shift flags, plus the area and job location ids. A company id of 0 or none
     * stops before any request.
     */
    private fun updateJobs() {
        mainActivity()?.showLoading()
        val companyId = preferences()?.currentCompany?.id ?: 0L
        if (companyId == 0L) {
            mainActivity()?.hideLoading()
            return
        }
        val data: HashMap<String, Any> = HashMap<String, Any>()
        data["company_id"] = companyId
        val jobBodies = JobBody()
        val items: ArrayList<ShiftBody> = ArrayList<ShiftBody>()
        for (job in listJob) {
            if (Util.isTrue(stores?.isAtsFeedJob)) {
                val item = ShiftBody()
                item.is_posted = Util.isTrueNumberInt(job.isPosted)
                item.ats_feed_job_loc_id = NumberUtil.convertLongSafe(job.id ?: "")
                items.add(item)
            } else {
                val item = ShiftBody()
                if ((job.shifts?.size ?: 0) > 0) {
                    for (shift in job.shifts ?: ArrayList()) {
                        // Shift order 1 to 5 picks the matching field; other orders and a null
                        // order (taken as 0) are skipped, and fields for absent shifts are left as
                        // ShiftBody has them.
                        when (shift.order ?: 0) {
                            1 -> {
                                item.shift_1_enabled = shift.isEnabled
                            }
                            2 -> {
                                item.shift_2_enabled = shift.isEnabled
                            }
                            3 -> {
                                item.shift_3_enabled = shift.isEnabled
                            }
                            4 -> {
                                item.shift_4_enabled = shift.isEnabled
                            }
                            5 -> {
                                item.shift_5_enabled = shift.isEnabled
                            }
                        }
                    }
                }
                item.is_posted = Util.isTrueNumberInt(job.isPosted)
                item.job_id = job.id ?: ""
                items.add(item)
            }
        }
        if (Util.isTrue(stores?.isAtsFeedJob)) {
            jobBodies.is_ats_feed_job = 1
            jobBodies.ats_feed_job_list = items
        } else {
            jobBodies.shifts = items
            jobBodies.area_id = NumberUtil.convertIntSafe(currentLocID)
            jobBodies.job_loc_id = NumberUtil.convertIntSafe(locID)
        }
        data["jobs_data"] = JsonUtil.toJson(jobBodies)
        val headers = preferences()?.headers
        if (joblocViewModel == null) {
            joblocViewModel = ViewModelProvider(this).get(JoblocViewModel::class.java)
        }
        if (headers != null) {
            joblocViewModel?.updateJobs(
                headers,
                companyId.toString(),
                data
            )?.observeForever({ mJson ->
                if (this.isAdded) {
                    mainActivity()?.hideLoading()
                    // The confirm bar is hidden whether the save worked or not.
                    binding.llJobAction?.visibility = View.GONE
                    var mError = ""
                    // If reading errors as a string throws, the exception is only logged and
                    // mError stays empty, which takes the success branch.
                    try {
                        if (mJson?.has("errors") == true) {
                            mError = mJson["errors"].asString
                        }
                    } catch (e: Exception) {
                        DebugLog.d("Error", e.message ?: "")
                    }
                    if (StringUtils.isEmpty(mError)) {
                        // The snapshot now holds the JSON of the saved job list.
                        originJobs = JsonUtil.toJson(listJob)
                        Util.showToast(
                            activity,
                            null,
                            ActivityUtil.getString(activity, R.string.your_changes_were_confirmed),
                            R.color.colorIconCalendar,
                            R.color.colorffffff,
                            AppParams.Direction.BOTTOM.ordinal,
                            0
                        )
                    } else {
                        Util.showToast(
                            activity,
                            null,
                            ActivityUtil.getString(
                                activity,
                                R.string.your_changes_were_failed_please_try_again_later
                            ),
                            R.color.colorErrortext,
                            R.color.colorffffff,
                            AppParams.Direction.BOTTOM.ordinal,
                            0
                        )
                    }
                }
            })
        }
    }

    /**
     * Tells the adapter the list changed at position; shiftClick tells it whether the change came
     * from a shift tap.
     */
    private fun refreshJobs(position: Int) {
        if (jobAdapter != null) {
            jobAdapter?.setDataChange(listJob, position, shiftClick)
        }
    }

    /**
     * Asks the server whether the job can go live at the area. An absent can_go_live key or a read
     * error counts as allowed, and the job takes isChecked as its posted state; an explicit false
     * keeps it unposted, re-evaluates the confirm bar and opens the job-data dialog. A null
     * response leaves the job unchanged, and a job with an empty id is skipped.
     */
    private fun validateToggleLiveJob(
        job: Job?,
        areaId: String,
        index: Int,
        isChecked: Boolean
    ) {
        if (StringUtils.isEmpty(job?.id)) {
            return
        }
        mainActivity()?.showLoading()
        val data: HashMap<String, Any> = HashMap<String, Any>()
        data["company_id"] = preferences()?.currentCompany?.id ?: ""
        data["company_area_id"] = areaId
        data["job_id"] = job?.id ?: ""
        val headers = preferences()?.headers
        if (joblocViewModel == null) {
            joblocViewModel = ViewModelProvider(this).get(JoblocViewModel::class.java)
        }
        if (headers != null) {
            joblocViewModel?.validateToggleLiveJob(headers, data)?.observeForever({ mJson ->
                if (this.isAdded) {
                    mainActivity()?.hideLoading()
                    if (mJson != null) {
                        var mCanGoLive = true
                        try {
                            if (mJson.has("can_go_live")) {
                                mCanGoLive = mJson["can_go_live"].asBoolean
                            }
                        } catch (e: Exception) {
                            DebugLog.d(TAG, e.message ?: "")
                        }
                        if (!mCanGoLive) {
                            listJob[index].isPosted = "false"
                            disableApplyButton()
                            showConfirmValidateToggleLiveJob(job)
                        } else {
                            listJob[index].isPosted = isChecked.toString()
                        }
                        refreshJobs(index)
                    }
                }
            })
        }
    }

    /**
     * Handles a tap on a job's posted switch (indexShift -1) or on one of its shifts. In feed mode
     * the change is applied locally; in store mode the server's permission check comes first, and
     * an error string or has_perm false sets isPosted back to the opposite of isChecked. A shift
     * that is off is turned on; one that is on is turned off only while more than one shift is on,
     * so the last enabled shift stays on.
     */
    private fun hasManageJobPerm(
        job: Job?,
        index: Int,
        isChecked: Boolean,
        indexShift: Int
    ) {
        if (Util.isTrue(stores?.isAtsFeedJob)) {
            if (-1 == indexShift) {
                val isLiveJob = preferences()?.companySuper?.companySettings?.jobDataPackagesOn
                // Turning a job on goes through the server check only when job data packages are
                // on; turning off, or any toggle with packages off, is applied directly.
                if (Util.isTrue(isLiveJob) && isChecked) {
                    validateToggleLiveJob(job, currentLocID, index, isChecked)
                } else {
                    listJob[index].isPosted = isChecked.toString()
                }
            } else {
                // Example: shifts enabled as 1,0,0; tapping the first leaves it on because only
                // one shift is on, tapping the second turns it on.
                if (listJob[index].shifts!![indexShift].isEnabled == 0) {
                    listJob[index].shifts!![indexShift].isEnabled =
                        oppositionValue(listJob[index].shifts!![indexShift].isEnabled)
                } else {
                    if (isClickShift(listJob[index].shifts ?: ArrayList())) {
                        listJob[index].shifts!![indexShift].isEnabled =
                            oppositionValue(listJob[index].shifts!![indexShift].isEnabled)
                    }
                }
            }
            // When validateToggleLiveJob was called, these run before its answer, and its callback
            // refreshes the row again.
            disableApplyButton()
            refreshJobs(index)
        } else {
            if (StringUtils.isEmpty(job?.id)) {
                return
            }
            mainActivity()?.showLoading()
            val data: HashMap<String, Any> = HashMap<String, Any>()
            data["company_id"] = preferences()?.currentCompany?.id ?: ""
            data["job_id"] = job?.id ?: ""
            val headers = preferences()?.headers
            if (joblocViewModel == null) {
                joblocViewModel = ViewModelProvider(this).get(JoblocViewModel::class.java)
            }
            if (headers != null) {
                joblocViewModel?.hasManageJobPerm(headers, data)?.observeForever({ mJson ->
                    if (this.isAdded) {
                        mainActivity()?.hideLoading()
                        if (mJson != null) {
                            // An exception anywhere in this block is logged and skips the bar and
                            // row refresh below.
                            try {
                                var mError = ""
                                if (mJson.has("error")) {
                                    mError = mJson["error"].asString
                                }
                                if (StringUtils.isNotEmpty(mError)) {
                                    // Setting isPosted to !isChecked undoes the switch the user
                                    // just flipped.
                                    listJob[index].isPosted = (!isChecked).toString()
                                    // Show the server error
                                    Util.showToast(
                                        null,
                                        this@MyJobFragment,
                                        mError,
                                        R.color.colorErrortext,
                                        R.color.colorWhite,
                                        AppParams.Direction.BOTTOM.ordinal,
                                        R.drawable.ic_warning
                                    )
                                } else {
                                    val mHasPerm = mJson["has_perm"].asBoolean
                                    if (mHasPerm) {
                                        // With permission: validate the live toggle or flip the shift
                                        if (-1 == indexShift) {
                                            val isLiveJob = preferences()?.companySuper?.companySettings?.jobDataPackagesOn
                                            if (Util.isTrue(isLiveJob) && isChecked) {
                                                validateToggleLiveJob(job, currentLocID, index, isChecked)
                                            } else {
                                                listJob[index].isPosted = isChecked.toString()
                                            }
                                        } else {
                                            if (listJob[index].shifts!![indexShift].isEnabled == 0) {
                                                listJob[index].shifts!![indexShift].isEnabled =
                                                    oppositionValue(listJob[index].shifts!![indexShift].isEnabled)
                                            } else {
                                                if (isClickShift(listJob[index].shifts ?: ArrayList())) {
                                                    listJob[index].shifts!![indexShift].isEnabled =
                                                        oppositionValue(listJob[index].shifts!![indexShift].isEnabled)
                                                }
                                            }
                                            disableApplyButton()
                                        }
                                    } else {
                                        listJob[index].isPosted = (!isChecked).toString()
                                    }
                                }
                                // Re-evaluated on every outcome, including reverts, so the bar
                                // follows the snapshot comparison.
                                disableApplyButton()
                                refreshJobs(index)
                            } catch (e: Exception) {
                                DebugLog.d(TAG, e.message ?: "")
                            }
                        }
                    }
                })
            }
        }
    }

    /**
     * Explains why a job cannot go live: the formatted message wraps the job name and the current
     * location label with WordUtils.addStrongText, followed by a line break and the
     * you_can_assign_this_on_the_jobs_page text. Yes only dismisses; No does nothing.
     */
    private fun showConfirmValidateToggleLiveJob(job: Job?) {
        val dialog = ConfirmDialogNotSaveFragment.newInstance(
            ActivityUtil.getString(
                activity,
                R.string.missing_job_data
            ),
            StringBuilder().append(
                String.format(
                    ActivityUtil.getString(
                        activity,
                        R.string.the_b_s_b_job_must_have_a_job_data_package_assigned_to_the_b_s_b_location_before_it_can_be_turned_on
                    ), WordUtils.addStrongText(job?.name), WordUtils.addStrongText(
                        binding.tvJobsLocationName?.text?.toString()
                    )
                )
            )
                .append("<br/>") // Next line
                .append(
                    ActivityUtil.getString(
                        context,
                        R.string.you_can_assign_this_on_the_jobs_page
                    )
                ).toString(), "", ""
        )

        dialog.setOnListenerActionDialog(object :
            ConfirmDialogNotSaveFragment.OnListenerActionDialog {
            override fun actionNo() {}
            override fun actionYes() {
                dialog.dismiss()
            }
        })
        getActivity()?.let {
            dialog.show(it.supportFragmentManager, "")
        }
    }

    /**
     * Sets the reload-menu preference, then triggers the activity's back handling.
     */
    private fun back() {
        preferences()?.setIsReloadMenu(true)
        getActivity()?.onBackPressed()
    }

    /**
     * Shows the no-data view when the list is empty or the server flagged the employer job
     * location as invalid (false, not null), except on tablets while the keyboard is up. The
     * adapter is created on the first call and only refreshed later; it receives listJob itself,
     * so later edits and appends reach it.
     */
    private fun addJobs(list: List<Job>, isValidEmployerJobLoc: Boolean?) {
        if (list.size > 0 && isValidEmployerJobLoc != false) {
            binding.llJobsNoData.visibility = View.GONE
        } else {
            binding.llJobsNoData.visibility =
                if (!(ViewUtil.isKeyBoardShow(view) && isTablet)) View.VISIBLE else View.GONE
        }
        if (jobAdapter != null) {
            jobAdapter?.setDataChange(listJob)
        } else {
            val context: Context? = getContext()
            if (context != null) {
                // The adapter's feed flag comes from the company settings, not from stores.
                jobAdapter = JobAdapter(
                    listJob, context, Util.isTrue(
                        preferences()?.companySuper?.companySettings?.isAtsFeedJob
                    ), object : JobAdapter.JobListener {
                        override fun jobClick(
                            position: Int,
                            indexShift: Int,
                            switchOn: Boolean?,
                            type: Int
                        ) {
                            // Reset on every tap so only shift taps refresh rows with the shift
                            // flag set.
                            shiftClick = false
                            // Positions outside listJob are ignored.
                            val mItem: Job? = if (Util.checkPositionInList(
                                    position,
                                    listJob
                                )
                            ) listJob[position] else null
                            if (mItem != null) {
                                if (type == JobAdapter.ActionType.JOB_ACTION.ordinal) {
                                    mainActivity()?.showBottomSheet(
                                        MyJobActionFragment.newInstance(
                                            mItem
                                        )
                                    )
                                } else if (type == JobAdapter.ActionType.ON_OFF.ordinal) {
                                    hasManageJobPerm(mItem, position, switchOn ?: false, -1)
                                } else if (type == JobAdapter.ActionType.SHIFT.ordinal) {
                                    shiftClick = true
                                    hasManageJobPerm(mItem, position, switchOn ?: false, indexShift)
                                }
                            }

                        }
                    })
                jobAdapter?.setHasStableIds(true)
                val mLayoutManager = WrapContentLinearLayoutManager(context, RecyclerView.VERTICAL, false)
                binding.rCVJobs?.layoutManager = mLayoutManager
                // Item animations are turned off, so row updates from setDataChange appear without
                // animation.
                binding.rCVJobs?.itemAnimator = null
                (binding.rCVJobs?.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations =
                    false
                (binding.rCVJobs?.itemAnimator as? SimpleItemAnimator)?.addDuration = 0L
                binding.rCVJobs?.adapter = jobAdapter
                // Nested scrolling is off, so the outer NestedScrollView scrolls the list and its
                // scroll listener drives paging.
                binding.rCVJobs?.isNestedScrollingEnabled = false
            }
        }
    }

    /**
     * Shows the confirm/cancel bar when listJob's JSON differs from originJobs, compared ignoring
     * case, and the list is not empty; otherwise hides it. Example: unposting one job shows the
     * bar, and posting it again hides it.
     */
    private fun disableApplyButton() {
        binding.llJobAction.visibility =
            if (!JsonUtil.toJson(listJob).equals(
                    originJobs,
                    ignoreCase = true
                ) && listJob.size > 0
            ) View.VISIBLE else View.GONE
    }

    /**
     * True when more than one shift has isEnabled equal to 1; null or other values do not count.
     */
    private fun isClickShift(jobShift: List<Shifts>): Boolean {
        var countShift = 0
        for (shiftBody in jobShift) {
            if (shiftBody.isEnabled == 1) {
                countShift++
            }
        }
        return countShift > 1
    }

    /**
     * Flips a shift flag: 1 or null gives 0, anything else gives 1, so 0 becomes 1 and 2 also
     * becomes 1.
     */
    private fun oppositionValue(value: Int?): Int {
        return if (value == null || 1 == value) {
            0
        } else {
            1
        }
    }

    /**
     * Wires the search, paging, confirm, cancel, location picker and outside-tap handlers; called
     * once from onViewCreated.
     */
    private fun setListenerEditText() {
        autoCallAPITextWatcher = AutoCallAPITextWatcher(binding.layoutJobSearch.edtSearchInput, binding.layoutJobSearch.imgSearchClear)
        autoCallAPITextWatcher?.setAutoCallAPIListener(object : AutoCallAPITextWatcher.AutoCallAPIListener {
            // Each search callback reloads page one for the current area and feed location;
            // getListJobs reads the keyword from the box itself.
            override fun callAPI(isReset: Boolean) {
                if (isAdded) {
                    getListJobs(1, currentLocID, JsonUtil.toJson(stores?.selectedAtsJobLoc))
                }
            }

         })
        autoCallAPITextWatcher?.let { binding.layoutJobSearch.edtSearchInput.addTextChangedListener(it) }
        // Loads the next page when the last child's bottom meets the viewport's bottom, e.g. child
        // bottom 2400 with height 1800 and scrollY 600 gives 0. Paging happens only in feed mode,
        // read from the company settings, and not while lastPage is set.
        binding.sCVJobs.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, _, _, _ ->
                    val view = v!!.getChildAt(v.childCount - 1)
                    val diff: Int = (view?.bottom ?: 0) - (v.height + v.scrollY)
                    if (diff == 0) {
                        if (!lastPage
                            && Util.isTrue(
                                preferences()?.companySuper?.companySettings?.isAtsFeedJob
                            )
                        ) {
                            getListJobs(
                                page + 1,
                                currentLocID,
                                JsonUtil.toJson(stores?.selectedAtsJobLoc)
                            )
                        }
                    }
                })
        // Cancel discards edits by hiding the bar and reloading page one, which clears listJob;
        // hideLoading runs right after the request starts, before its response.
        binding.tvJobCancel.setOnClickListener {
            binding.llJobAction.visibility = View.GONE
            getListJobs(
                1,
                currentLocID,
                JsonUtil.toJson(stores?.selectedAtsJobLoc)
            )
            mainActivity()?.hideLoading()
        }
        // Save sends listJob through updateJobs; its response hides the bar and, on success,
        // refreshes the snapshot.
        binding.tvJobSave.setOnClickListener {
            updateJobs()
        }
        // Opens the location picker (the ATS feed's tree, else the locations when more than one can be chosen)
        binding.tvJobsLocationName.setOnClickListener(JobLocationPickerClickListener(this))
        // Tapping the location list or the root layout hides the tablet location list and the
        // keyboard.
        val onClickListener = View.OnClickListener {
            binding.llJobsListLoc?.visibility = View.GONE
            Util.hideKeyboard(activity)
        }
        binding.llJobsListLoc?.setOnClickListener(onClickListener)
        binding.rlJobRoot?.setOnClickListener(onClickListener)
        binding.layoutJobSearch.imgSearchClear.setOnClickListener {
            binding.layoutJobSearch.edtSearchInput.text?.clear()
        }
    }

    /**
     * ConfirmDialogFragment's buttons have no effect on this screen.
     */
    override fun actionNo() {

    }

    override fun actionYes() {

    }

    /**
     * Reacts only while the search box has focus: on phones the activity footer is hidden while
     * the keyboard is up, and on tablets with no jobs the no-data view is hidden while typing and
     * shown again when the keyboard closes.
     */
    private val keyboardToggleListener: KeyboardUtils.SoftKeyboardToggleListener =
        object : KeyboardUtils.SoftKeyboardToggleListener {
            override fun onToggleSoftKeyboard(isVisible: Boolean) {
                if (isAdded) {
                    if (binding.layoutJobSearch.edtSearchInput.isFocused) {
                        if (!isTablet) {
                            mainActivity()?.showLayoutFooter(!isVisible)
                        } else {
                            if (listJob.isEmpty()) {
                                binding.llJobsNoData.visibility = if (isVisible) View.GONE else View.VISIBLE
                            }
                        }
                    }
                }
            }
        }
}
