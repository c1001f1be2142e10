/*
 * Shows one category of a CEM lead filter as a searchable list with checkboxes and records which
 * items the user checks. The category is a CEMFilterFragment.FilterType ordinal, such as jobs,
 * users, groups, stages, campaigns, events, start keywords or referrers. Arguments from
 * newInstance set the type, icon, lead type and starting FilterData, and init requests offset 0
 * from a "cem/lead/get_attribute_" endpoint through CandidateViewModel. Each JsonArray reply goes
 * through updateUI, which parses it into the type's model class, appends it to list and passes it
 * to StatusAdapter for stage types, CEMFilterHashMapAdapter for REFERRED_BY, or CEMFilterAdapter
 * for the rest. Clicks change the shared filterData in place and hand it to
 * CEMFilterDetailListener. Types other than STATUS, TALENT_COMMUNITY_STAGE and LOCATION search on
 * the server and reload from offset 0 when the text changes; those three get a plain TextWatcher
 * instead.
 */
package ai.paradox.olivia.fragment.cemfilter

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.CEMFilterAdapter
import ai.paradox.olivia.adapter.CEMFilterHashMapAdapter
import ai.paradox.olivia.adapter.StatusAdapter
import ai.paradox.olivia.custom.AutoCallAPITextWatcher
import ai.paradox.olivia.custom.WrapContentLinearLayoutManager
import ai.paradox.olivia.fragment.base.BaseFragment
import ai.paradox.olivia.model.campains.init.Campaign
import ai.paradox.olivia.model.candidatedetail.CandidateJourneyStatus
import ai.paradox.olivia.model.candidatedetail.StatusJourney
import ai.paradox.olivia.model.cemfilter.FilterData
import ai.paradox.olivia.model.cemfilter.contactby.ContactBy
import ai.paradox.olivia.model.cemfilter.jobby.JobBy
import ai.paradox.olivia.model.cemfilter.referredby.ReferredBy
import ai.paradox.olivia.model.dropdow.Group
import ai.paradox.olivia.model.notify.Meta
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.viewmodel.CandidateViewModel

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonObject

import kotlinx.android.synthetic.main.fragment_cem_filter_jobs.*
import kotlinx.android.synthetic.main.fragment_cem_filter_jobs.view.*

import org.apache.commons.lang.StringUtils

/**
 * Holds one filter category; the host reads selections through setCEMFilterDetailListener and
 * calls reset after it changes CEMFilterFragment.mFilterData.
 */
class CEMFilterJobsFragment : BaseFragment() {
    /**
     * Drawable resource used for the empty-state picture and passed to CEMFilterAdapter and
     * CEMFilterHashMapAdapter; it stays 0 when the argument is absent.
     */
    private var filterIcon: Int = 0
    /**
     * Compared case-insensitively with the talent community type string; a match adds group_by 40
     * and candidate_journey_type 2 to every request.
     */
    private var leadType: String = ""
    private var currentID: String = ""
    /**
     * FilterType ordinal that selects the endpoint suffix, request flags, model class, adapter and
     * click branch; the default -1 matches none of them.
     */
    private var type: Int = -1
    /**
     * Only one of these three adapters is built, chosen by type in updateUI; it is created on the
     * first delivered page and reused for later pages, searches and reset.
     */
    private var cemFilterAdapter: CEMFilterAdapter? = null
    private var cemFilterHashMapAdapter: CEMFilterHashMapAdapter? = null
    private var statusAdapter : StatusAdapter ? =null
    /**
     * Selection state read by the adapters and changed by every click handler; it starts from the
     * FILTER_DATA argument, is created empty on the first click if absent, and is then changed in
     * place.
     */
    private var filterData: FilterData? = null
    /**
     * String-keyed entries shown by CEMFilterHashMapAdapter; the LinkedHashMap keeps insertion
     * order, so rows appear in the order the map was filled.
     */
    private var listHasMap = LinkedHashMap<String, Any?>()
    /**
     * Every item loaded since the last offset-0 request, in arrival order; later pages are
     * appended, and the adapters receive this whole list rather than the latest page alone.
     */
    private var list = mutableListOf<Any>()
    private var candidateViewModel: CandidateViewModel? = null
    /**
     * Set when a reply holds fewer than LIMIT_PER_PAGE items; the scroll listeners then stop
     * asking for more.
     */
    var isLastPage: Boolean = false
    /**
     * Guard set by a scroll listener before it requests a page and cleared after the reply is
     * rendered or fails, so one burst of scroll events yields a single request.
     */
    var isLoadingMore: Boolean = false
    /**
     * Item offset of the most recent request (0, 100, 200, and so on), not a page index; the
     * scroll listeners request offSet + LIMIT_PER_PAGE.
     */
    var offSet: Int = 0
    var countEnd: Int = 0
    private var cemFilterDetailListener: CEMFilterDetailListener? = null
    private var autoCallAPITextWatcher: AutoCallAPITextWatcher? = null
    var currentPage = 1
    /**
     * Each argument is read only when its key is present, so a fragment from the no-argument
     * newInstance keeps the field defaults; FILTER_DATA is cast with as?, so a value that is not a
     * FilterData leaves filterData null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            if (it.containsKey(CURRENT_ID)) {
                currentID = it.getString(CURRENT_ID) ?: ""
            }
            if (it.containsKey(TYPE)) {
                type = it.getInt(TYPE)
            }
            if (it.containsKey(FILTER_ICON)) {
                filterIcon = it.getInt(FILTER_ICON)
            }
            if (it.containsKey(FILTER_DATA)) {
                filterData = it.getSerializable(FILTER_DATA) as? FilterData
            }
            if (it.containsKey(LEAD_TYPE)) {
                leadType = it.getString(LEAD_TYPE) ?: ""
            }
        }

    }

    /**
     * Binding here connects backClick and clearText to their views. The synthetic views used by
     * init only exist once this view is returned, which is why init waits for onViewCreated.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_cem_filter_jobs, container, false)
        ButterKnife.bind(this, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the view exists because init reads view?.edtSearchInput and the synthetic
        // layout views directly.
        init()
    }

    @Optional
    @OnClick(R.id.ivBackButtonTitleTopBar)
    fun backClick() {
        activity?.onBackPressed()
    }

    /**
     * Clearing the text fires whichever TextWatcher addEditTextSearchListener attached, so the
     * list reacts the same way as to any other edit.
     */
    @Optional
    @OnClick(R.id.imgSearchClear)
    fun clearText() {
        val edtSearch = view?.edtSearchInput
        edtSearch?.text?.clear()
    }

    /**
     * Tablets draw the spinner in this fragment's own loading views, and phones use the host's
     * through mainActivity(); hideLoading must take the same branch so the right indicator is
     * removed.
     */
    private fun showLoading() {
        if (isTablet) {
            Util.showLoading(llLoadingView, loadingView)
        } else {
            mainActivity()?.showLoading()
        }
    }

    /**
     * Mirrors showLoading. It is called from the observer once a reply is accepted, so a reply
     * dropped as stale does not reach this call.
     */
    private fun hideLoading() {
        if (isTablet) {
            Util.hideLoading(llLoadingView, loadingView)
        } else {
            mainActivity()?.hideLoading()
        }
    }

    /**
     * Maps the filter type to the endpoint suffix. The four user-based types share contacted_data,
     * and getAttributeFilterData tells them apart with flags; STATUS and TALENT_COMMUNITY_STAGE
     * share status_data. Example: JOB gives "get_attribute_job_data", and the default type -1
     * matches no branch, so it returns the bare prefix "get_attribute_".
     */
    fun getActionFilter(): String {
        var action = "get_attribute_"
        if (type == CEMFilterFragment.FilterType.JOB.ordinal) {
            action += "job_data"
        } else if (type == CEMFilterFragment.FilterType.CONTACTED_BY.ordinal || type == CEMFilterFragment.FilterType.ATTENDEE_NAME.ordinal || type == CEMFilterFragment.FilterType.RECRUITER_PHONE_NUMBER.ordinal || type == CEMFilterFragment.FilterType.SCHEDULED_BY.ordinal) {
            action += "contacted_data"
        } else if (type == CEMFilterFragment.FilterType.REFERRED_BY.ordinal) {
            action += "referred_by_data"
        } else if (type == CEMFilterFragment.FilterType.START_KEYWORD.ordinal) {
            action += "keyword_data"
        } else if (type == CEMFilterFragment.FilterType.LOCATION.ordinal) {
            action += "location_data"
        } else if (type == CEMFilterFragment.FilterType.GROUP.ordinal) {
            action += "group_data"
        } else if (type == CEMFilterFragment.FilterType.STATUS.ordinal || type == CEMFilterFragment.FilterType.TALENT_COMMUNITY_STAGE.ordinal) {
            action += "status_data"
        } else if (type == CEMFilterFragment.FilterType.CAMPAIGN.ordinal) {
            action += "campaign_data"
        } else if (type == CEMFilterFragment.FilterType.NOTE_ADDED_BY.ordinal) {
            action += "note_added_by"
        } else if (type == CEMFilterFragment.FilterType.EVENT.ordinal) {
            action += "event_data"
        }
        return action
    }

    /**
     * Styles the search box and empty-state icon, sets a hint for the type, attaches the search
     * watcher and then requests offset 0.
     */
    private fun init() {
        ImageUtil.setDrawable(
            context,
            R.drawable.bg_border_normal,
            layoutCEMFilterJobsSearch
        )
        val edtSearch = view?.edtSearchInput
        edtSearch?.setBackgroundColor(
            ImageUtil.getColor(
                context,
                R.color.colorEditText
            )
        )
        // The category icon doubles as the empty-state picture and is tinted with the timestamp
        // color.
        imgCEMFilterJobsNoData?.setImageResource(filterIcon)
        ActivityUtil.fillColorImageView(
            context,
            imgCEMFilterJobsNoData,
            R.color.colorTimeStamp
        )
        // Hints follow the same grouping as getActionFilter: all four user-based types share the
        // user hint, and a type with no branch, such as LOCATION, gets an empty hint.
        val hintSearch = when {
            type == CEMFilterFragment.FilterType.EVENT.ordinal -> {
                ActivityUtil.getString(activity, R.string.search_for_an_event)
            }
            type == CEMFilterFragment.FilterType.NOTE_ADDED_BY.ordinal -> {
                ActivityUtil.getString(activity, R.string.search_for_note_added_by_user)
            }
            type == CEMFilterFragment.FilterType.JOB.ordinal -> {
                ActivityUtil.getString(activity, R.string.search_for_a_job)
            }
            type == CEMFilterFragment.FilterType.GROUP.ordinal -> {
                ActivityUtil.getString(activity, R.string.search_for_a_group)
            }
            type == CEMFilterFragment.FilterType.CONTACTED_BY.ordinal || type == CEMFilterFragment.FilterType.ATTENDEE_NAME.ordinal || type == CEMFilterFragment.FilterType.SCHEDULED_BY.ordinal || type == CEMFilterFragment.FilterType.RECRUITER_PHONE_NUMBER.ordinal -> {
                ActivityUtil.getString(activity, R.string.search_for_a_user)
            }
            type == CEMFilterFragment.FilterType.REFERRED_BY.ordinal -> {
                ActivityUtil.getString(activity, R.string.search_for_a_referrer)
            }
            type == CEMFilterFragment.FilterType.START_KEYWORD.ordinal -> {
                ActivityUtil.getString(activity, R.string.search_for_a_start_keyword)
            }
            type == CEMFilterFragment.FilterType.CAMPAIGN.ordinal -> {
                ActivityUtil.getString(activity, R.string.search_for_a_campaign)
            }
            type == CEMFilterFragment.FilterType.STATUS.ordinal || type == CEMFilterFragment.FilterType.TALENT_COMMUNITY_STAGE.ordinal -> {
                ActivityUtil.getString(activity, R.string.search_for_a_stage_or_status)
            }
            else -> {
                ""
            }
        }
        val _edtSearch = view?.edtSearchInput
        _edtSearch?.hint = hintSearch
        // For server-search types the watcher's callback calls getAttributeFilterData(0), so each
        // search restarts the list from the first item.
        addEditTextSearchListener()
        // Offset 0 empties list and resets the paging fields before the first request goes out.
        getAttributeFilterData(0)
    }

    /**
     * Puts the paging fields back to their state before any load; getAttributeFilterData calls it
     * only for an offset-0 request.
     */
    private fun resetPaging() {
        countEnd = 0
        isLoadingMore = false
        isLastPage = false
        currentPage = 1
        offSet = 0
    }

    /**
     * Requests up to LIMIT_PER_PAGE items starting at item offset page and renders the reply
     * through updateUI. Offset 0 means a fresh list, while larger offsets append to what is
     * loaded. Example: after the first 100 items the scroll listener calls this with 100; a reply
     * of 37 items is appended, giving 137, and marks the last page.
     */
    fun getAttributeFilterData(page: Int) {
        offSet = page
        if (page == 0) {
            list.clear()
            resetPaging()
        }
        showLoading()
        // A missing user or company falls back to an empty string and the request still goes out.
        val currentUserID = preferences()?.currentUser?.user?.id ?: ""
        val currentCompanyID = preferences()?.currentCompany?.id ?: ""
        val parameters = hashMapOf<String, Any>()
        // The literal 100 equals LIMIT_PER_PAGE; the last-page test in updateUI and the scroll
        // step both assume the two match.
        parameters["limit"] = 100
        // The offset counts items, so the second page is sent as 100, not 1.
        parameters["offset"] = page
        parameters["company_id"] = currentCompanyID
        parameters["user_id"] = currentUserID
        // The search text is captured when the request is made, and the observer compares against
        // it to drop replies that no longer match the box.
        var query = view?.edtSearchInput?.text?.toString() ?: ""
        if (StringUtils.isNotEmpty(query)) {
            query = view?.edtSearchInput?.text?.toString() ?: ""
            parameters["keyword"] = query
            // Keyword searches on events add group_by 99; the talent community block below runs
            // later and replaces it with 40 for those leads.
            if (type == CEMFilterFragment.FilterType.EVENT.ordinal) {
                parameters["group_by"] = 99
            }
        }
        val action = getActionFilter()
        // Applies to every filter type whenever the lead type is talent community.
        if (leadType.equals(AppParams.StringType.TYPE_TALENT_COMMUNITY.value, true)) {
            parameters["group_by"] = 40
            parameters["candidate_journey_type"] = 2
        }
        val endPointLink = "cem/lead/" + action
        // The user-based types share one endpoint, and at most one of these flags tells the server
        // which user list to return; CONTACTED_BY sends none of them.
        if (type == CEMFilterFragment.FilterType.ATTENDEE_NAME.ordinal) {
            parameters["attendee_name_user"] = 1
        } else if (type == CEMFilterFragment.FilterType.RECRUITER_PHONE_NUMBER.ordinal) {
            parameters["get_recruiter_number"] = 1
        } else if (type == CEMFilterFragment.FilterType.SCHEDULED_BY.ordinal) {
            parameters["schedule_by_user"] = 1
        } else if (type == CEMFilterFragment.FilterType.NOTE_ADDED_BY.ordinal) {
            parameters["note_added_by"] = 1
        }
        // Every request asks for results sorted by name, whatever the type.
        parameters["sort_by_name"] = true
        // No request is made when there are no stored headers.
        val headers = preferences()?.headers
        // The view model is created on the first call and reused for later pages and searches.
        if (candidateViewModel == null) {
            candidateViewModel = ViewModelProvider(this).get(CandidateViewModel::class.java)
        }
        headers?.let {
            // Each call registers a new observer with observeForever, which is not tied to the
            // view lifecycle; the isAdded check inside is what keeps a late reply from touching a
            // detached fragment.
            candidateViewModel?.getAttributeFilterData(endPointLink, it, parameters)
                ?.observeForever(object :
                        Observer<JsonArray> {
                        override fun onChanged(jsonArray: JsonArray?) {
                            if (!isAdded)
                                return
                            // For server-search types a reply is dropped when the box text changed
                            // after the request was sent. Example: a request goes out for "ma",
                            // the user types "mar", and the "ma" reply is ignored because the
                            // "mar" request started a fresh list.
                            if (isLoadMore() && query != (view?.edtSearchInput?.text?.toString() ?: ""))
                                return
                            hideLoading()
                            // This path always passes a null jsonObject, so updateUI renders only
                            // what it parsed from the array.
                            updateUI(jsonArray, null, page)
                        }
                    })
        }
    }

    /**
     * A null array shows the empty state on the first page and leaves the loaded list as it was. The results are
     * parsed into the model class for the current type; REFERRED_BY builds its map from jsonObject
     * instead.
     */
    private fun updateUI(jsonArray: JsonArray?, jsonObject: JsonObject?, page: Int) {
        if (jsonArray == null) {
            // Released so a scroll listener can try again after a failed request.
            isLoadingMore = false
            // On the first page a failure shows the empty state. On a later page the rewind turns
            // a failed offset 200 into offSet 100, and the next scroll trigger asks for 100 + 100
            // = 200 again.
            if (page == 0) {
                llCEMFilterJobsNoData?.visibility = View.VISIBLE
                rCVCEMFilterJobs?.visibility = View.GONE
            } else {
                // The next scroll asks for the failed page again.
                offSet = page - LIMIT_PER_PAGE
            }
            return
        } else {
            // Starts empty, so a type with no parse branch, or a reply that fails to parse, adds
            // nothing.
            var listBeans: List<Any> = mutableListOf()
            // Each branch turns the whole array into the model class its adapter and click handler
            // expect; LOCATION and REFERRED_BY have no branch here.
            try {
                val gson = GsonBuilder().create()
                if (type == CEMFilterFragment.FilterType.EVENT.ordinal) {
                    val jobByArray = gson.fromJson(jsonArray, Array<Meta>::class.java)
                    listBeans = jobByArray.toMutableList()
                } else if (type == CEMFilterFragment.FilterType.JOB.ordinal) {
                    val jobByArray = gson.fromJson(jsonArray, Array<JobBy>::class.java)
                    listBeans = jobByArray.toMutableList()
                } else if (type == CEMFilterFragment.FilterType.GROUP.ordinal) {
                    val jobByArray = gson.fromJson(jsonArray, Array<Group>::class.java)
                    listBeans = jobByArray.toMutableList()
                } else if (type == CEMFilterFragment.FilterType.STATUS.ordinal || type == CEMFilterFragment.FilterType.TALENT_COMMUNITY_STAGE.ordinal) {
                    val jobByArray =
                        gson.fromJson(jsonArray, Array<CandidateJourneyStatus>::class.java)
                    listBeans = jobByArray.toMutableList()
                } else if (type == CEMFilterFragment.FilterType.CONTACTED_BY.ordinal || type == CEMFilterFragment.FilterType.NOTE_ADDED_BY.ordinal || type == CEMFilterFragment.FilterType.ATTENDEE_NAME.ordinal || type == CEMFilterFragment.FilterType.SCHEDULED_BY.ordinal || type == CEMFilterFragment.FilterType.RECRUITER_PHONE_NUMBER.ordinal) {
                    val jobByArray = gson.fromJson(jsonArray, Array<ContactBy>::class.java)
                    listBeans = jobByArray.toMutableList()
                } else if (type == CEMFilterFragment.FilterType.CAMPAIGN.ordinal) {
                    val jobByArray = gson.fromJson(jsonArray, Array<Campaign>::class.java)
                    listBeans = jobByArray.toMutableList()
                } else if (type == CEMFilterFragment.FilterType.START_KEYWORD.ordinal) {
                    // Start keywords arrive as bare strings, so for this type list holds plain
                    // String values.
                    val jobByArray = gson.fromJson(jsonArray, Array<String>::class.java)
                    listBeans = jobByArray.toMutableList()
                }
            } catch (e: Exception) {
                DebugLog.d(TAG, e.message ?: "")
            }

            // A short reply ends paging. Exactly 100 items leave isLastPage false and allow one
            // more request, which may come back with 0 items and then ends it.
            isLastPage = listBeans.size < LIMIT_PER_PAGE
            // Appending keeps earlier pages; only an offset-0 request empties list.
            list.addAll(listBeans)
            // The referrer map is rebuilt only when a JSON object is supplied; JsonUtil turns it
            // into a map that replaces listHasMap as a whole.
            if (jsonObject != null && type == CEMFilterFragment.FilterType.REFERRED_BY.ordinal) {
                try {
                    val jsonSplittersObject =
                        JsonUtil.convertStringToJSONObject(JsonUtil.convertJsonObjectToString(jsonObject))
                    if (jsonSplittersObject != null) {
                        JsonUtil.jsonToMap(jsonSplittersObject)?.let { hashMap ->
                            listHasMap = LinkedHashMap(hashMap)
                        }
                        DebugLog.d(TAG, "")
                    }
                } catch (e: Exception) {
                    DebugLog.d(TAG, e.message ?: "")
                }
            }
            // The render path depends on type: stage types go to the grouped StatusAdapter,
            // REFERRED_BY to the map adapter, and all others to CEMFilterAdapter with the
            // accumulated list.
            if (type == CEMFilterFragment.FilterType.STATUS.ordinal || type == CEMFilterFragment.FilterType.TALENT_COMMUNITY_STAGE.ordinal) {
                setStatusData(list, page)

            }else if (type == CEMFilterFragment.FilterType.REFERRED_BY.ordinal) {
                setDataHashMap(listHasMap, page)
            }else
            {
                setData(list, page)
            }
        }
    }

    /**
     * Takes the filter screen's current FilterData (an empty one when the panel is not its child),
     * in which the caller has just cleared a category or everything, and re-renders the loaded
     * items with the current search text. The listener is not told.
     */
    fun reset(){
        filterData = (parentFragment as? CEMFilterFragment)?.mFilterData ?: FilterData()
        if (type == CEMFilterFragment.FilterType.STATUS.ordinal || type == CEMFilterFragment.FilterType.TALENT_COMMUNITY_STAGE.ordinal) {
            // Items are converted through JSON into CandidateJourneyStatus; if one fails, the
            // forEach stops there and only the items before it are shown.
            var statusJourney = list
            var statusJourneyJourney: MutableList<CandidateJourneyStatus> = arrayListOf()
            statusJourney?.let { list ->
                try {
                    list.forEach {
                        statusJourneyJourney.add(
                            Gson().fromJson(
                                JsonUtil.toJson(it),
                                CandidateJourneyStatus::class.java
                            )
                        )
                    }
                } catch (ex: Exception) {
                    DebugLog.d("Error", ex.message ?: "")
                }
            }

            // Redrawing with the new filterData updates the checkboxes without fetching again.
            statusAdapter?.notifyDataChanged(statusJourneyJourney,view?.edtSearchInput?.text?.toString()?:"",filterData)

        }else if (type == CEMFilterFragment.FilterType.REFERRED_BY.ordinal) {
            cemFilterHashMapAdapter?.setDataChange(listHasMap,view?.edtSearchInput?.text?.toString()?:"",filterData)

        }else
        {
            cemFilterAdapter?.setDataChange(list,view?.edtSearchInput?.text?.toString()?:"",filterData)

        }
    }

    /**
     * Converts list to CandidateJourneyStatus, builds StatusAdapter on the first call and
     * refreshes it afterwards, then clears isLoadingMore. The empty state shows only when the
     * first page is empty, and this method does not change the RecyclerView's visibility.
     */
    private fun setStatusData(list: MutableList<Any>, page: Int) {
        if (list.size <= 0 && page == 0) {
            llCEMFilterJobsNoData?.visibility = View.VISIBLE
        } else {
            llCEMFilterJobsNoData?.visibility = View.GONE
        }
        var statusJourney = list
        var statusJourneysList : MutableList<CandidateJourneyStatus> = arrayListOf()
        // The same conversion as in reset; a failing item stops it and leaves the earlier items
        // converted.
        statusJourney?.let { list ->
            try {
                list.forEach {
                    statusJourneysList.add(
                        Gson().fromJson(
                            JsonUtil.toJson(it),
                            CandidateJourneyStatus::class.java
                        )
                    )
                }
            } catch (ex: Exception) {
                DebugLog.d("Error", ex.message ?: "")
            }
        }
        // Later deliveries reuse the existing adapter and the click handler registered when it was
        // built.
        if(statusAdapter!=null){
            statusAdapter?.notifyDataChanged(statusJourneysList,view?.edtSearchInput?.text?.toString()?:"",filterData)

        }else{
            context?.let { ctx ->
                statusAdapter = StatusAdapter(context,statusJourneysList,0.toLong(), true,false)
                statusAdapter!!.setHasCheckBox(true,filterData)
                statusAdapter!!.setHasStableIds(true)
                statusAdapter!!.setOnStatusClick(object : StatusAdapter.OnItemClick{
                    override fun onStatusSelectClick(
                        statusJourney: StatusJourney,
                        isCheck: Boolean
                    ) {

                        // filterData is created and kept when absent, and this same object is
                        // changed in place, so selections build up across clicks. The listener
                        // receives that object each time.
                        var filter = filterData ?: FilterData().also { filterData = it }
                        // status holds the selected status IDs as Long values; a new list is used
                        // when none exists yet.
                        var status = filter.status?: mutableListOf()
                       // A header row stands for a whole stage. Checking it adds each status ID
                       // under it that is not already selected, and unchecking removes each one,
                       // so a stage with statuses 3 and 7 toggles both together.
                       if( statusJourney.isHeader){

                                statusJourney.candidateJourneyStatus?.statuses?.forEach {
                                    // Statuses without an ID are skipped rather than stored.
                                    if(it.statusId !=null){
                                        val longID = it.statusId!!.toLong()
                                        if (isCheck) {
                                            if (!status.contains(longID)) {
                                                status.add(longID)
                                            }
                                        } else {
                                            status.remove(longID)
                                        }
                                    }
                                }


                        }else{
                            // A single status row toggles only its own ID; the contains check
                            // keeps duplicates out, so checking 7 twice leaves one 7.
                            if(statusJourney.statusId!=null){
                                val longID = statusJourney.statusId!!.toLong()
                                if (isCheck) {
                                    if (!status.contains(longID)) {
                                        status.add(longID)
                                    }
                                } else {
                                    status.remove(longID)
                                }
                            }
                        }
                        // Written back because status may be a new list when filter.status was
                        // null.
                        filter.status = status
                        // The adapter redraws with the current search text and the updated
                        // selection before the listener is told.
                        statusAdapter?.notifyDataChanged(statusJourneysList,view?.edtSearchInput?.text?.toString()?:"",filter)
                        cemFilterDetailListener?.onItemFilterSelect(filter, type)

                    }

                    override fun onScrollToSeleted(position: Int) {

                    }
                })

                // context!! cannot fail here because this block runs inside context?.let.
                val linearLayoutManager =
                    WrapContentLinearLayoutManager(context!!, LinearLayoutManager.VERTICAL, false)
                rCVCEMFilterJobs?.layoutManager = linearLayoutManager
                rCVCEMFilterJobs?.animation = null
                rCVCEMFilterJobs?.adapter = statusAdapter
                val scrollListener = object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        // Request the next page once the last loaded item becomes visible
                        if (!isLoadingMore && !isLastPage
                            && linearLayoutManager.findLastVisibleItemPosition() >= linearLayoutManager.itemCount - 1) {
                            isLoadingMore = true
                            getAttributeFilterData(offSet + LIMIT_PER_PAGE)
                        }
                    }
                }
            }
        }
        // Cleared after every delivery, including those that only refresh an existing adapter, so
        // the next scroll trigger can fire.
        isLoadingMore = false
    }

    /**
     * Renders list through CEMFilterAdapter. The first call creates the adapter, its click handler
     * and its scroll listener; later pages and searches only refresh it.
     */
    private fun setData(list: MutableList<Any>, page: Int) {
        // The empty state needs an empty first page and an empty search box. A search with no
        // matches, such as "zzz", keeps the RecyclerView visible with no rows instead of the icon.
        if (list.size <= 0 && page == 0 && StringUtils.isEmpty(edtSearchInput?.text?.toString())) {
            llCEMFilterJobsNoData?.visibility = View.VISIBLE
            rCVCEMFilterJobs?.visibility = View.GONE
        } else {
            llCEMFilterJobsNoData?.visibility = View.GONE
            rCVCEMFilterJobs?.visibility = View.VISIBLE
        }
        if (cemFilterAdapter != null) {
            cemFilterAdapter?.setDataChange(list, view?.edtSearchInput?.text?.toString() ?: "",filterData)
        } else {
            // Without a context nothing is created and cemFilterAdapter stays null, so the next
            // delivery tries again.
            context?.let { ctx ->

                val icIcon = filterIcon
                // The adapter gets the icon, type and search text as they are when it is created;
                // later text reaches it through setDataChange.
                val typeCheck = type
                val querySearch = view?.edtSearchInput?.text?.toString() ?: ""
                cemFilterAdapter = CEMFilterAdapter(list, ctx, icIcon, typeCheck, querySearch,filterData,
                    object : CEMFilterAdapter.CEMFilterListener {
                        // Each branch takes the current selection for one category (creating it if
                        // null), toggles the clicked item's key, writes the list back to
                        // filterData and notifies the listener. An item of an unexpected class
                        // leaves the selection unchanged, but the listener is still called.
                        override fun onCEMFilterClick(item: Any?, isCheck: Boolean) {
                            var filter = filterData ?: FilterData().also { filterData = it }
                            // Recruiter phone number, scheduled by, note added by and attendee
                            // name selections all store the ContactBy userId; a missing userId
                            // becomes 0.
                            if(type == CEMFilterFragment.FilterType.RECRUITER_PHONE_NUMBER.ordinal){
                                val recruiterPhoneNumber =  filter.recruiterPhoneNumber ?: mutableListOf()
                                val selectedId :Long = (item as? ContactBy)?.userId ?: 0
                                if (item is ContactBy) {
                                    if (isCheck) {
                                        if (!recruiterPhoneNumber.contains(selectedId)) {
                                            recruiterPhoneNumber.add(selectedId)
                                        }
                                    } else {
                                        recruiterPhoneNumber.remove(selectedId)
                                    }
                                }
                                filter.recruiterPhoneNumber = recruiterPhoneNumber
                                cemFilterDetailListener?.onItemFilterSelect(filter, type)
                            }
                            else if(type == CEMFilterFragment.FilterType.EVENT.ordinal){
                                // Events are keyed by Meta.id, 0 when missing.
                                val events =  filter.events ?: mutableListOf()
                                val selectedId :Long = (item as? Meta)?.id ?: 0
                                if (item is Meta) {
                                    if (isCheck) {
                                        if (!events.contains(selectedId)) {
                                            events.add(selectedId)
                                        }
                                    } else {
                                        events.remove(selectedId)
                                    }
                                }
                                filter.events = events
                                cemFilterDetailListener?.onItemFilterSelect(filter, type)
                            }
                            else if(type == CEMFilterFragment.FilterType.SCHEDULED_BY.ordinal){
                                val scheduledBy =  filter.scheduledBy ?: mutableListOf()
                                val selectedId :Long = (item as? ContactBy)?.userId ?: 0
                                if (item is ContactBy) {
                                    if (isCheck) {
                                        if (!scheduledBy.contains(selectedId)) {
                                            scheduledBy.add(selectedId)
                                        }
                                    } else {
                                        scheduledBy.remove(selectedId)
                                    }
                                }
                                filter.scheduledBy = scheduledBy
                                cemFilterDetailListener?.onItemFilterSelect(filter, type)
                            }
                            else if(type == CEMFilterFragment.FilterType.NOTE_ADDED_BY.ordinal){
                                val noteAddedBy =  filter.noteAddedBy ?: mutableListOf()
                                val selectedId :Long = (item as? ContactBy)?.userId ?: 0
                                if (item is ContactBy) {
                                    if (isCheck) {
                                        if (!noteAddedBy.contains(selectedId)) {
                                            noteAddedBy.add(selectedId)
                                        }
                                    } else {
                                        noteAddedBy.remove(selectedId)
                                    }
                                }
                                filter.noteAddedBy = noteAddedBy
                                cemFilterDetailListener?.onItemFilterSelect(filter, type)
                            }
                            else if(type == CEMFilterFragment.FilterType.ATTENDEE_NAME.ordinal){
                                val attendeeName =  filter.attendeeName ?: mutableListOf()
                                val selectedId :Long = (item as? ContactBy)?.userId ?: 0
                                if (item is ContactBy) {
                                    if (isCheck) {
                                        if (!attendeeName.contains(selectedId)) {
                                            attendeeName.add(selectedId)
                                        }
                                    } else {
                                        attendeeName.remove(selectedId)
                                    }
                                }
                                filter.attendeeName = attendeeName
                                cemFilterDetailListener?.onItemFilterSelect(filter, type)
                            }
                            else if(type == CEMFilterFragment.FilterType.SCHEDULED_BY.ordinal){
                                val scheduledBy =  filter.scheduledBy ?: mutableListOf()
                                val selectedId :Long = (item as? ContactBy)?.userId ?: 0
                                if (item is ContactBy) {
                                    if (isCheck) {
                                        if (!scheduledBy.contains(selectedId)) {
                                            scheduledBy.add(selectedId)
                                        }
                                    } else {
                                        scheduledBy.remove(selectedId)
                                    }
                                }
                                filter.scheduledBy = scheduledBy
                                cemFilterDetailListener?.onItemFilterSelect(filter, type)
                            }
                            else if(type == CEMFilterFragment.FilterType.EVENT.ordinal){
                                val events =  filter.events ?: mutableListOf()
                                val selectedId :Long = (item as? ContactBy)?.userId ?: 0
                                if (item is ContactBy) {
                                    if (isCheck) {
                                        if (!events.contains(selectedId)) {
                                            events.add(selectedId)
                                        }
                                    } else {
                                        events.remove(selectedId)
                                    }
                                }
                                filter.events = events
                                cemFilterDetailListener?.onItemFilterSelect(filter, type)
                            }
                            else if(type == CEMFilterFragment.FilterType.RECRUITER_PHONE_NUMBER.ordinal){
                                val recruiterPhoneNumber =  filter.recruiterPhoneNumber ?: mutableListOf()
                                val selectedId :Long = (item as? ContactBy)?.userId ?: 0
                                if (item is ContactBy) {
                                    if (isCheck) {
                                        if (!recruiterPhoneNumber.contains(selectedId)) {
                                            recruiterPhoneNumber.add(selectedId)
                                        }
                                    } else {
                                        recruiterPhoneNumber.remove(selectedId)
                                    }
                                }
                                filter.scheduledBy = recruiterPhoneNumber
                                cemFilterDetailListener?.onItemFilterSelect(filter, type)
                            }
                            else if(type == CEMFilterFragment.FilterType.JOB.ordinal){

                                // Jobs are keyed by jobReqId as text; a missing jobReqId is stored
                                // as an empty string.
                                val jobs =  filter.jobs ?: mutableListOf()
                                val selectedId :String? = (item as? JobBy)?.jobReqId
                                if (item is JobBy) {
                                    if (isCheck) {
                                        if (!jobs.contains(selectedId)) {
                                            jobs.add(selectedId ?: "")
                                        }
                                    } else {
                                        jobs.remove((item as? JobBy)?.jobReqId ?:"")
                                    }
                                }
                                filter.jobs = jobs
                                cemFilterDetailListener?.onItemFilterSelect(filter, type)

                            }
                            else if(type == CEMFilterFragment.FilterType.GROUP.ordinal){
                                // Groups are keyed by their string id; unchecking removes the
                                // first matching entry.
                                val groups =  filter.groups ?: mutableListOf()

                                val selectedId :String = (item as? Group)?.id ?: ""
                                if (item is Group) {
                                    if (isCheck) {
                                        if (!groups.contains(selectedId)) {
                                            groups.add(selectedId)
                                        }
                                    } else {
                                        groups.remove((item as? Group)?.id ?: "")
                                    }
                                }
                                filter.groups = groups
                                cemFilterDetailListener?.onItemFilterSelect(filter, type)
                            }
                            else if(type == CEMFilterFragment.FilterType.CONTACTED_BY.ordinal){
                                // Contacted-by uses ContactBy userId like the other user-based
                                // categories, with the same contains check against duplicates.
                                val contactBy =  filter.contactBy ?: mutableListOf()
                                val selectedId :Long = (item as? ContactBy)?.userId ?: 0
                                if (item is ContactBy) {
                                    if (isCheck) {
                                        if (!contactBy.contains(selectedId)) {
                                            contactBy.add(selectedId)
                                        }
                                    } else {
                                        contactBy.remove(selectedId)
                                    }
                                }
                                filter.contactBy = contactBy
                                cemFilterDetailListener?.onItemFilterSelect(filter, type)
                            }else if(type == CEMFilterFragment.FilterType.CAMPAIGN.ordinal){

                                // Campaigns are keyed by Campaign.id, 0 when missing.
                                val campaigns =  filter.campaigns ?: mutableListOf()
                                val selectedId :Long = (item as? Campaign)?.id ?: 0
                                if (item is Campaign) {
                                    if (isCheck) {
                                        if (!campaigns.contains(selectedId)) {
                                            campaigns.add(selectedId)
                                        }
                                    } else {
                                        campaigns.remove(selectedId)
                                    }
                                }
                                filter.campaigns = campaigns
                                cemFilterDetailListener?.onItemFilterSelect(filter, type)

                            }else if(type == CEMFilterFragment.FilterType.START_KEYWORD.ordinal){
                                // Start keywords are plain strings, so the item's text is the key
                                // and is toggled without a type check.
                                val startKeywords =  filter.startKeywords ?: mutableListOf()
                                val selectedKeyword :String = item.toString() ?: ""
                                if (isCheck) {
                                    if (!startKeywords.contains(selectedKeyword)) {
                                        startKeywords.add(selectedKeyword)
                                    }
                                } else {
                                    startKeywords.remove(selectedKeyword)
                                }
                                filter.startKeywords = startKeywords
                                cemFilterDetailListener?.onItemFilterSelect(filter, type)
                            }
                            // After any branch the adapter redraws the accumulated list with the
                            // updated selection, so the checkboxes match filterData.
                            cemFilterAdapter?.setDataChange(list,view?.edtSearchInput?.text?.toString()?:"",filter)

                        }
                    })


                // context!! cannot fail inside this context?.let block.
                val linearLayoutManager =
                    WrapContentLinearLayoutManager(context!!, LinearLayoutManager.VERTICAL, false)
                rCVCEMFilterJobs?.layoutManager = linearLayoutManager
                rCVCEMFilterJobs?.adapter = cemFilterAdapter
                // Example: with 200 items loaded and offSet 100, showing index 199 sets the guard
                // and requests offset 200; once a short reply sets isLastPage, the listener stops
                // asking.
                val scrollListener = object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        // Request the next page once the last loaded item becomes visible
                        if (!isLoadingMore && !isLastPage
                            && linearLayoutManager.findLastVisibleItemPosition() >= linearLayoutManager.itemCount - 1) {
                            isLoadingMore = true
                            getAttributeFilterData(offSet + LIMIT_PER_PAGE)
                        }
                    }
                }
                // Added once, when the adapter is created, because this block runs only on the
                // first delivery; addOnScrollListener would stack a copy on every call otherwise.
                rCVCEMFilterJobs?.addOnScrollListener(scrollListener)
            }
        }
        // Releases the load guard set by the scroll listener now that the page is rendered.
        isLoadingMore = false
    }

    /**
     * Same flow as setData, but for the referrer map and CEMFilterHashMapAdapter. The empty state
     * depends only on the map size and the page, not on the search text, and the RecyclerView's
     * visibility is left as it is.
     */
    private fun setDataHashMap(list: LinkedHashMap<String,Any?>, page: Int) {
        if (list.size <= 0 && page == 0) {
            llCEMFilterJobsNoData?.visibility = View.VISIBLE
        } else {
            llCEMFilterJobsNoData?.visibility = View.GONE
        }
        if (cemFilterHashMapAdapter != null) {
            cemFilterHashMapAdapter?.setDataChange(list, view?.edtSearchInput?.text?.toString() ?: "",filterData)
        } else {
            context?.let { ctx ->
                val icIcon = filterIcon
                val typeCheck = type
                val querySearch = view?.edtSearchInput?.text?.toString() ?: ""
                cemFilterHashMapAdapter = CEMFilterHashMapAdapter(list, ctx, icIcon, typeCheck, querySearch,filterData,
                    object : CEMFilterHashMapAdapter.CEMFilterHashMapListener {
                        override fun onCEMFilterHashMapClick(
                            item: Any?,
                            isCheck: Boolean
                        ) {
                            // A referrer entry carries a group ID and member IDs, and one click
                            // updates both lists.
                            var filter = filterData ?: FilterData().also { filterData = it }
                            val referredGroupIds      =  filter.referredByGroup  ?: mutableListOf()
                            val referredIds     =  filter.referredBy  ?: mutableListOf()
                            (item as? ReferredBy)?.let {
                                if(it.ids != null) {
                                    // Each raw id is turned into a Long through its string form,
                                    // so it can be compared with the Long values already stored.
                                    val ids = it.ids!!.map { id -> NumberUtil.convertLongSafe(id?.toString()) }
                                    if (isCheck) {
                                        // Checking adds only IDs not yet selected, and unchecking
                                        // removes every listed ID. Example: with ids [4, 9] and 9
                                        // already selected, checking adds just 4, and unchecking
                                        // drops both.
                                        referredIds.addAll(ids.filter { id -> !referredIds.contains(id) })
                                    } else {
                                        referredIds.removeAll(ids)
                                    }
                                }
                            }
                            // The group ID goes through the same string-to-Long conversion as the
                            // member IDs.
                            val groupId = NumberUtil.convertLongSafe((item as? ReferredBy)?.groupId?.toString())
                            if (item is ReferredBy) {
                                if (isCheck) {
                                    if (!referredGroupIds.contains(groupId)) {
                                        referredGroupIds.add(groupId)
                                    }
                                } else {
                                    referredGroupIds.remove(groupId)
                                }
                            }

                            // Both lists are written back because either may have been newly
                            // created above.
                            filter.referredByGroup =referredGroupIds
                            filter.referredBy =referredIds
                            cemFilterDetailListener?.onItemFilterSelect(filter, type)

                        }
                    })
                val linearLayoutManager =
                    WrapContentLinearLayoutManager(context!!, LinearLayoutManager.VERTICAL, false)
                rCVCEMFilterJobs?.layoutManager = linearLayoutManager
                rCVCEMFilterJobs?.adapter = cemFilterHashMapAdapter
                val scrollListener = object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        // Request the next page once the last loaded item becomes visible
                        if (!isLoadingMore && !isLastPage
                            && linearLayoutManager.findLastVisibleItemPosition() >= linearLayoutManager.itemCount - 1) {
                            isLoadingMore = true
                            getAttributeFilterData(offSet + LIMIT_PER_PAGE)
                        }
                    }
                }
                // Only REFERRED_BY reaches this method, and isLoadMore is true for it, so the
                // scroll listener is attached.
                if(isLoadMore()) {
                    rCVCEMFilterJobs?.addOnScrollListener(scrollListener)
                }
            }
        }
        // Releases the load guard for the next scroll trigger.
        isLoadingMore = false
    }

    /**
     * True for types that search and page on the server. STATUS, TALENT_COMMUNITY_STAGE and
     * LOCATION return false, which gives the search box a plain TextWatcher and makes the observer
     * skip its stale-query check.
     */
    private fun isLoadMore() : Boolean{
        var isLoad = type != CEMFilterFragment.FilterType.STATUS.ordinal && type != CEMFilterFragment.FilterType.TALENT_COMMUNITY_STAGE.ordinal && type != CEMFilterFragment.FilterType.LOCATION.ordinal
        return isLoad
    }
    /**
     * Chooses the search mechanism from isLoadMore. Server-search types get AutoCallAPITextWatcher
     * bound to the field and clear icon, with a callback that reloads from offset 0. The others
     * get a TextWatcher that filters a converted copy of list.
     */
    private fun addEditTextSearchListener() {
        // The search box starts without focus.
        view?.edtSearchInput?.clearFocus()
        if(isLoadMore()) {
            autoCallAPITextWatcher = AutoCallAPITextWatcher(
                view?.edtSearchInput,
                view?.imgSearchClear
            )

            autoCallAPITextWatcher?.setAutoCallAPIListener(object :
                AutoCallAPITextWatcher.AutoCallAPIListener {
                override fun callAPI(isReset: Boolean) {
                    // A callback that arrives after the fragment is detached is ignored, because
                    // getAttributeFilterData reads the view and preferences.
                    if (!isAdded)
                        return
                    getAttributeFilterData(0)
                }
            })
            view?.edtSearchInput?.addTextChangedListener(autoCallAPITextWatcher)
        }else
        {
            view?.edtSearchInput?.addTextChangedListener(object : TextWatcher {
                // Runs after each edit on the trimmed text. It builds a filtered copy and hands it
                // to the adapter, leaving list itself untouched, so deleting the text brings back
                // every loaded stage.
                override fun afterTextChanged(s: Editable) {
                    val strSearchValue: String = s.toString().trim()
                    // Stays null when the type has no branch below, such as LOCATION; then no
                    // adapter is updated and only the clear icon reacts.
                    var list: List<Any>? = null
                    try {
                        when (type) {
                            CEMFilterFragment.FilterType.EVENT.ordinal -> {
                                val listSearchHistoryBean = arrayListOf<Meta>()
                                try {
                                    this@CEMFilterJobsFragment.list.forEach {
                                        listSearchHistoryBean.add(
                                            Gson().fromJson(
                                                JsonUtil.toJson(it),
                                                Meta::class.java
                                            )
                                        )
                                    }
                                } catch (ex: Exception) {
                                    DebugLog.d("Error", ex.message ?: "")
                                }
                                var listData =
                                    listSearchHistoryBean.filter { (it.name?.contains(strSearchValue,true) == true) }.toMutableList()
                                list=listData
                            }
                            CEMFilterFragment.FilterType.JOB.ordinal -> {
                                val listSearchHistoryBean = arrayListOf<JobBy>()
                                try {
                                    this@CEMFilterJobsFragment.list.forEach {
                                        listSearchHistoryBean.add(
                                            Gson().fromJson(
                                                JsonUtil.toJson(it),
                                                JobBy::class.java
                                            )
                                        )
                                    }
                                } catch (ex: Exception) {
                                    DebugLog.d("Error", ex.message ?: "")
                                }
                                var listData =
                                    listSearchHistoryBean.filter { (it.name?.contains(strSearchValue,true) == true) || (it.displayLocations?.find { it.contains(strSearchValue,true) } !=null) }.toMutableList()
                                list=listData
                            }
                            CEMFilterFragment.FilterType.GROUP.ordinal -> {
                                val listSearchHistoryBean = arrayListOf<Group>()
                                try {
                                    this@CEMFilterJobsFragment.list.forEach {
                                        listSearchHistoryBean.add(
                                            Gson().fromJson(
                                                JsonUtil.toJson(it),
                                                Group::class.java
                                            )
                                        )
                                    }
                                } catch (ex: Exception) {
                                    DebugLog.d("Error", ex.message ?: "")
                                }
                                var listData =
                                    listSearchHistoryBean.filter { (it.name?.contains(strSearchValue,true) == true) || (it.displayLocations?.find { it.contains(strSearchValue,true) } !=null) }.toMutableList()
                                list=listData
                            }
                            CEMFilterFragment.FilterType.STATUS.ordinal, CEMFilterFragment.FilterType.TALENT_COMMUNITY_STAGE.ordinal -> {
                                val listSearchHistoryBeanJourey = arrayListOf<CandidateJourneyStatus>()
                                try {
                                    this@CEMFilterJobsFragment.list.forEach {
                                        listSearchHistoryBeanJourey.add(
                                            Gson().fromJson(
                                                JsonUtil.toJson(it),
                                                CandidateJourneyStatus::class.java
                                            )
                                        )
                                    }
                                } catch (ex: Exception) {
                                    DebugLog.d("Error", ex.message ?: "")
                                }

                                // A stage is kept when its stage name, journey name or any status
                                // name contains the text, ignoring case. Inside a kept stage each
                                // status's isShow follows its own name. Example: with "sched", a
                                // stage holding "Scheduled" and "Hired" is kept, Scheduled is
                                // shown and Hired is hidden.
                                var matchingStages : MutableList<CandidateJourneyStatus> = arrayListOf()
                                listSearchHistoryBeanJourey.forEach {
                                    var isContain = false
                                    if ((it.stageName?.contains(strSearchValue,true) == true) || (it.journeyName?.toString()?.contains(strSearchValue,true) == true)) {
                                        isContain = true
                                    }else if ((it.statuses?.find { it.statusName?.contains(strSearchValue,true) == true } !=null)) {
                                        isContain = true
                                    }
                                    if(isContain){
                                        it.statuses?.forEach {
                                            it.isShow = (it.statusName?.contains(strSearchValue,true) == true)

                                        }
                                        matchingStages.add(it)

                                    }
                                }
                                list=matchingStages
                            }
                            CEMFilterFragment.FilterType.CONTACTED_BY.ordinal, CEMFilterFragment.FilterType.NOTE_ADDED_BY.ordinal, CEMFilterFragment.FilterType.ATTENDEE_NAME.ordinal, CEMFilterFragment.FilterType.SCHEDULED_BY.ordinal, CEMFilterFragment.FilterType.RECRUITER_PHONE_NUMBER.ordinal -> {
                                val listSearchHistoryBean = arrayListOf<ContactBy>()
                                try {
                                    this@CEMFilterJobsFragment.list.forEach {
                                        listSearchHistoryBean.add(
                                            Gson().fromJson(
                                                JsonUtil.toJson(it),
                                                ContactBy::class.java
                                            )
                                        )
                                    }
                                } catch (ex: Exception) {
                                    DebugLog.d("Error", ex.message ?: "")
                                }
                                val parsedContacts = this@CEMFilterJobsFragment.list.mapNotNull {
                                    try {
                                        Gson().fromJson(
                                            JsonUtil.toJson(it),
                                            ContactBy::class.java
                                        )
                                    } catch (e: Exception) {
                                        DebugLog.d("ERROR",e.message ?:"")
                                        null
                                    }
                                }
                                parsedContacts.forEach {
                                    listSearchHistoryBean.add(it)
                                }

                                var listData = listSearchHistoryBean.filter {
                                    (it.contact?.name?.contains(strSearchValue,true) == true) || (it.formattedNumber?.contains(strSearchValue,true) == true) || (it.jobEmail?.contains(strSearchValue,true) == true)
                                }.toMutableList()
                                list=listData

                            }
                            CEMFilterFragment.FilterType.REFERRED_BY.ordinal -> {
                                val newMap = listHasMap.filter { (key,_) -> key.contains(strSearchValue,true)  }
                                var mutableMap: MutableMap<String, Any?> = mutableMapOf()
                                for ((key, value) in newMap) {
                                    mutableMap.put(key,value)
                                }
                                val map = LinkedHashMap<String, Any?>(mutableMap)
                                cemFilterHashMapAdapter?.setDataChange(map, strSearchValue,filterData)
                            }
                            CEMFilterFragment.FilterType.CAMPAIGN.ordinal -> {
                                val listSearchHistoryBean = arrayListOf<Campaign>()
                                try {
                                    this@CEMFilterJobsFragment.list.forEach {
                                        listSearchHistoryBean.add(
                                            Gson().fromJson(
                                                JsonUtil.toJson(it),
                                                Campaign::class.java
                                            )
                                        )
                                    }
                                } catch (ex: Exception) {
                                    DebugLog.d("Error", ex.message ?: "")
                                }
                                val parsedCampaigns = this@CEMFilterJobsFragment.list.mapNotNull {
                                    try {
                                        Gson().fromJson(
                                            JsonUtil.toJson(it),
                                            Campaign::class.java
                                        )
                                    } catch (e: Exception) {
                                        DebugLog.d("ERROR",e.message ?:"")
                                        null
                                    }
                                }
                                parsedCampaigns.forEach {
                                    listSearchHistoryBean.add(it)
                                }
                                var listData =
                                    listSearchHistoryBean.filter { (it.name?.contains(strSearchValue,true) == true) }.toMutableList()
                                list=listData
                            }
                            CEMFilterFragment.FilterType.START_KEYWORD.ordinal -> {
                                val listSearchHistoryBean = arrayListOf<String>()
                                try {
                                    this@CEMFilterJobsFragment.list.forEach {
                                        listSearchHistoryBean.add(
                                            Gson().fromJson(
                                                JsonUtil.toJson(it),
                                                String::class.java
                                            )
                                        )
                                    }
                                } catch (ex: Exception) {
                                    DebugLog.d("Error", ex.message ?: "")
                                }
                                this@CEMFilterJobsFragment.list.forEach {
                                    listSearchHistoryBean.add(it.toString())
                                }

                                var listData =
                                    listSearchHistoryBean.filter { (it.contains(strSearchValue,true) == true) }.toMutableList()
                                list=listData
                            }
                        }
                    } catch (e: Exception) {
                        // An exception outside the inner catches is only logged; list then keeps
                        // whatever it held before the failing branch assigned it.
                        DebugLog.d(TAG, e.message ?: "")
                    }
                    // The clear icon follows the trimmed text, so a box holding only spaces hides
                    // it.
                    if (StringUtils.isEmpty(strSearchValue)) {
                        view?.imgSearchClear?.visibility = View.GONE
                    } else {
                        view?.imgSearchClear?.visibility = View.VISIBLE
                    }
                    if (type == CEMFilterFragment.FilterType.STATUS.ordinal || type == CEMFilterFragment.FilterType.TALENT_COMMUNITY_STAGE.ordinal) {
                        // The filtered stages go through the same JSON conversion to
                        // CandidateJourneyStatus before the adapter sees them.
                        var statusJourney = list
                        var statusJourneyJourney: MutableList<CandidateJourneyStatus> = arrayListOf()
                        statusJourney?.let { list ->
                            try {
                                list.forEach {
                                    statusJourneyJourney.add(
                                        Gson().fromJson(
                                            JsonUtil.toJson(it),
                                            CandidateJourneyStatus::class.java
                                        )
                                    )
                                }
                            } catch (ex: Exception) {
                                DebugLog.d("Error", ex.message ?: "")
                            }
                        }

                            // The status adapter is refreshed only when it already exists and a
                            // filtered list was produced, so typing before the first reply changes
                            // nothing.
                            statusAdapter?.let {
                                if (list != null) {
                                    it.notifyDataChanged(statusJourneyJourney, strSearchValue, filterData)
                                }
                            }
                    }else if(type != CEMFilterFragment.FilterType.REFERRED_BY.ordinal){
                        list?.let {
                            cemFilterAdapter?.setDataChange(it, strSearchValue,filterData)
                        }
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    query: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }
            })
        }
    }




    /**
     * Without a listener, clicks still change filterData and redraw the list, but the host learns
     * nothing.
     */
    fun setCEMFilterDetailListener(cemFilterDetailListener: CEMFilterDetailListener?) {
        this.cemFilterDetailListener = cemFilterDetailListener
    }

    /**
     * Receives the whole FilterData after each toggle, together with the type ordinal, so the host
     * can tell which category changed.
     */
    interface CEMFilterDetailListener {
        fun onItemFilterSelect(filterData: FilterData?, type: Int)
    }


    companion object {
        private val TAG = CEMFilterJobsFragment::class.java.simpleName
        /**
         * Serves as the page size in the limit check, as the step the scroll listeners add to
         * offSet, and as the threshold for isLastPage.
         */
        private const val LIMIT_PER_PAGE = 100
        /**
         * These Bundle keys are written by newInstance and read back in onCreate.
         */
        private const val CURRENT_ID = "CURRENT_ID"
        private const val TYPE = "TYPE"
        private const val FILTER_ICON = "FILTER_ICON"
        private const val FILTER_DATA = "FILTER_DATA"
        private const val LEAD_TYPE = "LEAD_TYPE"
        /**
         * Creates the fragment with no arguments, so every field keeps its default and type stays
         * -1.
         */
        fun newInstance() = CEMFilterJobsFragment()
        /**
         * filter is the icon resource, type is the FilterType ordinal, and groupID is stored under
         * CURRENT_ID; filterData goes into the Bundle as a Serializable.
         */
        fun newInstance(filter: Int, type: Int, groupID: String, filterData: FilterData?,leadType: String) =
            CEMFilterJobsFragment().apply {
                this.arguments = Bundle().apply {
                    putInt(FILTER_ICON, filter)
                    putInt(TYPE, type)
                    putString(CURRENT_ID, groupID)
                    putSerializable(FILTER_DATA, filterData)
                    putString(LEAD_TYPE, leadType)
                }
            }
    }
}
