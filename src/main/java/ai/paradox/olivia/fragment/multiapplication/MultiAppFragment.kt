/*
 * Shows one candidate's applications as a paged list that can be selected and opened. onCreate
 * reads the factory arguments, and init asks for page 1 through CandidateViewModel. The response
 * is parsed with Gson, appended to candidateProfiles, given header rows (entries with no id and
 * only an applyType), and handed to addMultiAppView. addMultiAppView binds the list on the UI
 * thread after a short delay, and its scroll listener requests further pages while currentPage,
 * isLoadingMore, isLastPage and countEnd record the paging state. Edits made in LeadDetailFragment
 * come back through reload, which patches or removes an entry and passes the change on to
 * MultiAppListener.
 */
package ai.paradox.olivia.fragment.multiapplication

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.MultiAppAdapter
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView
import ai.paradox.olivia.custom.WrapContentLinearLayoutManager
import ai.paradox.olivia.custom.comons.BottomSheetBackupFragment
import ai.paradox.olivia.fragment.lead.LeadDetailFragment
import ai.paradox.olivia.interfaces.ReloadCandidateListener
import ai.paradox.olivia.model.MenuObject
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.multiapplication.ApplicationsInfo
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.InternalStorage
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.PaginationScrollListener
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.WordUtils
import ai.paradox.olivia.viewmodel.CandidateViewModel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject

import java.util.Timer
import java.util.TimerTask

import org.apache.commons.lang.StringUtils

/**
 * Registers itself in init as LeadDetailFragment's ReloadCandidateListener, so changes made on the
 * detail screen reach reload here.
 */
class MultiAppFragment : BottomSheetBackupFragment(), ReloadCandidateListener {

    private var menuObject: MenuObject? = null
    /**
     * These defaults stay in place when the arguments lack the matching key, as with the single-id
     * factory.
     */
    private var inboxType: Int = 1
    /**
     * Id of the application shown as selected; addMultiAppView compares each row's numeric id
     * against it, and a row click changes it.
     */
    private var candidateID: Long = 0

    private var candidateViewModel: CandidateViewModel? = null
    /**
     * Adapter item count seen by the last loadMoreItems call; a page is requested only when the
     * count has changed since then.
     */
    var countEnd: Int = 0

    private var multiAppAdapter: MultiAppAdapter? = null
    /**
     * Holds real applications and the header rows inserted by getCandidatesByProfile, so its size
     * counts headers too.
     */
    private var candidateProfiles: MutableList<CandidateDetail> = mutableListOf()

    /**
     * Paging state; page 1 in getCandidatesByProfile resets all of it, and the scroll listener
     * reads isLastPage and isLoadingMore through its overrides.
     */
    var currentPage = 1
    var isLoadingMore: Boolean = false
    var isLastPage: Boolean = false

    private var candidate: CandidateDetail? = null
    private var multiAppListener: MultiAppListener? = null
    private var callFrom: Int = 0

    /**
     * Implemented by the host: reload receives changes forwarded from reload here, and
     * applicationSelect is called instead of navigating when a row is tapped on a tablet.
     */
    interface MultiAppListener {
        fun reload(candidateDetail: CandidateDetail?, isRemove: Boolean, isSearch: Boolean, reload: Boolean)
        fun applicationSelect(candidateId: Long)
    }

    companion object {
        private val TAG = MultiAppFragment::class.java.simpleName
        private const val MENU_OBJECT = "MENU_OBJECT"
        private const val INBOX_TYPE = "INBOX_TYPE"
        private const val CANDIDATE_ID = "CANDIDATE_ID"
        /**
         * Sent as per_page, and any page returning fewer rows than this is treated as the last
         * page.
         */
        private const val PAGE_LOAD_NUMBER = 30
        private const val CANDIDATE = "CANDIDATE"
        private const val CALL_FROM = "CALL_FROM"

        /**
         * Only the id is stored, so candidate stays null and the request sends 0 as
         * candidate_profile_id and an empty application id list.
         */
        fun newInstance(candidateId: Long): MultiAppFragment {
            val fragment = MultiAppFragment()
            val bundle = Bundle()
            bundle.putLong(CANDIDATE_ID, candidateId)
            fragment.arguments = bundle
            return fragment
        }

        fun newInstance(
            menuObject: MenuObject?,
            inboxType: Int,
            candidateId: Long,
            candidate: CandidateDetail?,
            callFrom: Int
        ): MultiAppFragment {
            val fragment = MultiAppFragment()
            val bundle = Bundle()
            bundle.putSerializable(MENU_OBJECT, menuObject)
            bundle.putInt(INBOX_TYPE, inboxType)
            bundle.putLong(CANDIDATE_ID, candidateId)
            bundle.putSerializable(CANDIDATE, candidate)
            bundle.putInt(CALL_FROM, callFrom)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Each key is read only when present, and the safe casts leave a field null if a stored value
     * has another type.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        if (bundle != null) {
            if (bundle.containsKey(MENU_OBJECT)) {
                this.menuObject = bundle.getSerializable(MENU_OBJECT) as? MenuObject
            }
            if (bundle.containsKey(INBOX_TYPE)) {
                this.inboxType = bundle.getInt(INBOX_TYPE)
            }
            if (bundle.containsKey(CANDIDATE_ID)) {
                this.candidateID = bundle.getLong(CANDIDATE_ID)
            }
            if (bundle.containsKey(CANDIDATE)) {
                this.candidate = bundle.getSerializable(CANDIDATE) as? CandidateDetail
            }
            if (bundle.containsKey(CALL_FROM)) {
                this.callFrom = bundle.getInt(CALL_FROM)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_multi_app, container, false)
    }

    override fun onResume() {
        super.onResume()
        TrackingUtil.setCurrentScreen(activity, javaClass.simpleName)
    }

    /**
     * Uses requireView, so it must run after the layout from onCreateView exists.
     */
    override fun init() {

        val tvAppBarMultiAppCandidateName =
            requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvAppBarMultiAppCandidateName)
        tvAppBarMultiAppCandidateName?.text = ActivityUtil.getString(context, R.string.list)

        // Loads the first page; the list view is set up only once this response arrives.
        getCandidatesByProfile(1)

        //for reLoad LeadProfile
        LeadDetailFragment.setReloadCandidateListener(this)

        val swipeRefreshLayout = requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        swipeRefreshLayout?.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            // The spinner is stopped at once, before the response; progress is then shown by the
            // activity's own loading indicator.
            override fun onRefresh() {
                getCandidatesByProfile(1)

                val swipeRefreshLayout =
                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
                if (swipeRefreshLayout?.isRefreshing == true) {
                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.isRefreshing =
                        false
                }
            }
        })
    }

    override fun onclickListener() {
        requireView().findViewById<ImageView>(R.id.imgAppBarTitleMultiAppBack)?.setOnClickListener {
            back()
        }
        // A tap on the root layout closes the sheet only on tablets; on phones it does nothing.
        requireView().findViewById<LinearLayout>(R.id.llRoot)?.setOnClickListener {
            if (isTablet) {
                dismiss()
            }
        }
    }

    /**
     * Acts only on phones. When the activity's temporary edit action equals 1, it is reset to -1,
     * the stored candidate detail is deleted and the inbox tab is opened instead of going back.
     */
    private fun back() {
        if (!isTablet) {
            if (mainActivity()?.getTempActionEditCandidate() == 1) {
                mainActivity()?.setTempActionEditCandidate(-1)
                InternalStorage.deleteCandidateDetailStore(context)
                mainActivity()?.inboxTabPerformClick()
            } else {
                activity?.onBackPressed()
            }
        }
    }

    /**
     * Requests one page of applications for the current candidate; page 1 also clears earlier
     * results, so it serves both the first load and refresh.
     */
    internal fun getCandidatesByProfile(page: Int) {
        if (!isAdded) {
            return
        }

        // Missing company or candidate values are sent as 0 and an empty id list.
        val companyId = preferences()?.currentCompany?.id ?: 0L
        val candidateProfileId = candidate?.candidateProfileId ?: 0L
        val applicationIds = candidate?.applicationIds ?: arrayListOf<String>()

        mainActivity()?.showLoading()
        var parameters = HashMap<String, Any>()
        parameters["company_id"] = companyId
        parameters["is_mobile"] = 1
        // The id list is sent as a JSON string, not as separate values.
        parameters["application_ids"] = JsonUtil.toJson(applicationIds)
        parameters["candidate_profile_id"] = candidateProfileId
        parameters["page"] = page
        parameters["per_page"] = PAGE_LOAD_NUMBER

        if (page == 1) {
            isLoadingMore = false
            isLastPage = false
            currentPage = 1
            countEnd = 0
            candidateProfiles.clear()
        }

        // The ViewModel is created lazily on the first request and reused for later pages.
        if (this.candidateViewModel == null) {
            this.candidateViewModel = ViewModelProvider(this).get(CandidateViewModel::class.java)
        }

        val headers = preferences()?.headers
        if (headers != null) {
            this.candidateViewModel!!.getCandidatesByProfile(headers, parameters)
                .observeForever(object : Observer<JsonObject?> {
                    override fun onChanged(t: JsonObject?) {
                        if (!isAdded) {
                            return
                        }

                        mainActivity()?.hideLoading()
                        if (t != null) {
                            val candidateDetails =
                                parseApplicationsInfo(t)?.candidates?.toMutableList() ?: mutableListOf()
                            // Example: 30 rows returned means more may exist; 12 rows marks the
                            // last page and stops the scroll listener.
                            isLastPage = candidateDetails.size < PAGE_LOAD_NUMBER

                            // merge list
                            this@MultiAppFragment.candidateProfiles.addAll(
                                parseApplicationsInfo(t)?.candidates?.toMutableList() ?: mutableListOf()
                            )

                            // Rebuilt list: a NORMAL header first if none exists yet, then every
                            // entry in order, with one TALENT_COMMUNITY header before the first
                            // talent-type entry.
                            var tempCandidateProfiles = mutableListOf<CandidateDetail>()

                            // check normal title
                            if (!hasTitle(CandidateDetail.ApplyType.NORMAL.value)) {
                                tempCandidateProfiles.add(newCandidateDetail(CandidateDetail.ApplyType.NORMAL.value))
                            }

                            // check talent community / applied title
                            var isAdded = false
                            // Example: [N1, T1, T2] becomes [NORMAL header, N1, TALENT header, T1,
                            // T2]. On later pages hasTitle finds the existing headers, because
                            // they have no id, so none are added again.
                            candidateProfiles.forEach { candidateProfile ->
                                if (candidateProfile.isTalentType() && !isAdded && !hasTitle(CandidateDetail.ApplyType.TALENT_COMMUNITY.value)) {
                                    tempCandidateProfiles.add(newCandidateDetail(CandidateDetail.ApplyType.TALENT_COMMUNITY.value))
                                    isAdded = true
                                    tempCandidateProfiles.add(candidateProfile)
                                } else {
                                    tempCandidateProfiles.add(candidateProfile)
                                }
                            }

                            candidateProfiles = tempCandidateProfiles
                            addMultiAppView(this@MultiAppFragment.candidateProfiles)
                        }
                    }
                })
        }
    }

    // Parses the response into ApplicationsInfo; returns null when it cannot be read
    private fun parseApplicationsInfo(json: Any?): ApplicationsInfo? {
        if (json == null) {
            return null
        }
        return try {
            // Accepts either a parsed JsonElement or raw JSON text; any other type yields null,
            // and Gson errors are logged and also yield null.
            when (json) {
                is JsonElement -> Gson().fromJson(json, ApplicationsInfo::class.java)
                is String -> Gson().fromJson(json, ApplicationsInfo::class.java)
                else -> null
            }
        } catch (e: Exception) {
            DebugLog.d("ERROR", e.message ?: "")
            null
        }
    }

    /**
     * Finds entries whose numeric id matches candidateDetail, replaces them, and marks a match for
     * removal when isRemove is set.
     */
    override fun reload(
        candidateDetail: CandidateDetail,
        isRemove: Boolean,
        isSearch: Boolean,
        reload: Boolean
    ) {

        var removeIndex = -1
        candidateProfiles.forEachIndexed { index, candidateProfile ->
            if (NumberUtil.convertLongSafe(candidateProfile.id) == NumberUtil.convertLongSafe(
                    candidateDetail?.id
                )
            ) {
                candidateDetail?.let { candidateProfiles[index] = candidateDetail }
                if (isRemove) {
                    removeIndex = index
                }
                // Because the entry was just replaced, this copies the journey status name onto
                // the same object that was passed in.
                candidateProfiles[index].journeyStatusName = candidateDetail?.candidateJourneyStatus?.statusName
            }
        }

        // Removal is done after the loop so indices do not shift while iterating. If several
        // entries match, only the last matched index is removed.
        if (Util.checkPositionInList(removeIndex, candidateProfiles)) {
            candidateProfiles.removeAt(removeIndex)
        }
        // The counter is set to the full list size, which includes header rows.
        candidate?.applicationCounter = candidateProfiles.size

        // On phones, one row or fewer left clears the stored candidate detail and returns to the
        // inbox tab. Otherwise the list is rebound and the change is forwarded to
        // MultiAppListener.
        if (candidateProfiles.size <= 1 && !isTablet) {
            InternalStorage.deleteCandidateDetailStore(context)
            mainActivity()?.inboxTabPerformClick()
        } else {
            addMultiAppView(candidateProfiles)
            multiAppListener?.reload(candidateDetail, isRemove, isSearch, reload)
        }
    }

    /**
     * Builds a header row: only applyType is set and id is left unset, which is how hasTitle and
     * the application count tell headers apart.
     */
    private fun newCandidateDetail(applyType: Int): CandidateDetail {
        var candidateDetail = CandidateDetail()
        candidateDetail.applyType = applyType
        return candidateDetail
    }

    /**
     * True when the list already holds a header for this applyType, meaning an entry of that type
     * with an empty or null id.
     */
    private fun hasTitle(applyType: Int): Boolean {
        return candidateProfiles.find {
            it.applyType == applyType && StringUtils.isEmpty(it.id)
        } != null
    }

    /**
     * Binds the list after a delay of 500 ms on tablets and 0 on phones. The Timer cancels itself
     * inside its one run, and the work is then posted to the UI thread, so it is skipped if the
     * fragment has no activity by then.
     */
    private fun addMultiAppView(list: MutableList<CandidateDetail>) {
        val timerTask = Timer()
        timerTask.schedule(object : TimerTask() {
            override fun run() {
                timerTask.cancel()
                activity?.runOnUiThread(object : Runnable {
                    override fun run() {

                        // Marks as selected only the row whose id equals candidateID; header rows
                        // convert to 0 and stay unselected unless candidateID is 0.
                        list.forEach {
                            it.isSelected = NumberUtil.convertLongSafe(it.id) == candidateID
                        }

                        val isJobs = Util.isTrue(
                            preferences()?.companySuper?.companySettings?.jobsOn
                        )
                        // Later calls only push new data into the existing adapter, so the
                        // RecyclerView setup and scroll listener below are attached once.
                        if (multiAppAdapter != null) {
                            multiAppAdapter?.setDataChange(list, isJobs)
                        } else {
                            context?.let { appContext ->
                                multiAppAdapter = MultiAppAdapter(appContext, list, isTablet, isJobs, object : MultiAppAdapter.MultiAppListener {
                                    // Stores the tapped application as the current selection. On
                                    // tablets the host is told which one was picked; on phones the
                                    // detail screen is opened, but only when both menuObject and
                                    // candidate are present.
                                    override fun onCandidateProfileClick(candidateProfile: CandidateDetail) {
                                        candidate?.candidateProfileId = candidateProfile.candidateProfileId
                                        candidateID = NumberUtil.convertLongSafe(candidateProfile.id)
                                        val fragment = LeadDetailFragment.newInstance(
                                            menuObject,
                                            inboxType,
                                            candidateID,
                                            candidateProfile.name ?: "",
                                            candidate
                                        )
                                        if (isTablet) {
                                            multiAppListener?.applicationSelect(candidateID)
                                        } else {
                                            if (menuObject != null && candidate != null) {
                                                FragmentUtil.callFragmentByResId(context, fragment, R.id.main_content_frame_no_bottom)
                                            }
                                        }
                                    }
                                })
                                // Stable ids together with disabled change animations keep rows
                                // from flickering when setDataChange rebinds the list.
                                multiAppAdapter?.setHasStableIds(true)

                                var layoutManager = WrapContentLinearLayoutManager(appContext, LinearLayoutManager.VERTICAL, false)
                                val multiAppRecycleView = requireView().findViewById<RecyclerView>(R.id.rCVMultiApps)
                                multiAppRecycleView?.layoutManager = layoutManager
                                multiAppRecycleView?.setHasFixedSize(true)
                                (multiAppRecycleView?.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
                                (multiAppRecycleView?.itemAnimator as? SimpleItemAnimator)?.addDuration = 0
                                multiAppRecycleView?.adapter = multiAppAdapter

                                var onMultiAppScrollListener = object : PaginationScrollListener(layoutManager) {
                                    override fun onScroll() {
                                        mainActivity()?.showLoadingSetValue()
                                    }

                                    override fun endScroll() {
                                        mainActivity()?.hideLoadingSetValue()
                                    }

                                    // Example: itemCount 30 and countEnd 0 requests page 2 and
                                    // stores 30; a repeated call while the count is still 30
                                    // requests nothing.
                                    override fun loadMoreItems() {
                                        val itemCounter = layoutManager.itemCount
                                        if ((countEnd != itemCounter)) {
                                            DebugLog.d(TAG, "Load more")
                                            // Set before the request so isLoading blocks further
                                            // calls until addMultiAppView clears it after binding.
                                            this@MultiAppFragment.isLoadingMore = true
                                            currentPage += 1
                                            getCandidatesByProfile(currentPage)
                                        }
                                        countEnd = itemCounter
                                    }

                                    override fun isLastPage(): Boolean {
                                        return this@MultiAppFragment.isLastPage
                                    }

                                    override fun isLoading(): Boolean {
                                        return this@MultiAppFragment.isLoadingMore
                                    }

                                    override fun getTotalPageCount(): Int {
                                        return PAGE_LOAD_NUMBER
                                    }
                                }
                                multiAppRecycleView?.addOnScrollListener(onMultiAppScrollListener)
                            }
                        }
                        // Cleared after every bind, whether from a new page, a refresh or reload,
                        // so the next scroll can load more.
                        isLoadingMore = false

                        // The count leaves out header rows, whose id converts to 0. Example: 5
                        // rows including 2 headers gives 3, which selects the plural string.
                        view?.findViewById<TextViewSemiBoldCustomView>(R.id.tvAppBarMultiApp)?.text =
                            WordUtils.showStringOrStrings(
                                list.filter { NumberUtil.convertLongSafe(it.id) != 0.toLong() }.size,
                                ActivityUtil.getString(context, R.string.application),
                                ActivityUtil.getString(context, R.string.applications)
                            )
                    }
                })
            }
        }, if (isTablet) 500 else 0)
    }

    fun setMultiAppListener(multiAppListener: MultiAppListener?) {
        this.multiAppListener = multiAppListener
    }
}
