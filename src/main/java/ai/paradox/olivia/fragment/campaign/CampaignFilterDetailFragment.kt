/*
 * Shows the selectable values of one campaign audience filter field and reports the user's choice
 * through FilterDetailListener. Status fields are fetched from the server with a limit of 100 and
 * shown grouped by journey in a StatusAdapter. The chosen ids and names are written straight into
 * mCurrentFilters and mFilterData. Other fields use the values carried in the field itself, or
 * server pages of 10 when searchApi is set, shown in a CampaignFilterDetailAdapter backed by
 * mDataValue. The search box filters locally or debounces a server search through
 * inputFinishChecker. The paging flags are public so CampaignFilterDetailScrollListener can read
 * and set them while it asks searchFilterData for further pages.
 */
package ai.paradox.olivia.fragment.campaign

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.CampaignFilterDetailAdapter
import ai.paradox.olivia.adapter.StatusAdapter
import ai.paradox.olivia.custom.CheckBoxScaleCustomView
import ai.paradox.olivia.custom.EditTextNormalView
import ai.paradox.olivia.custom.TextViewCustomView
import ai.paradox.olivia.custom.WrapContentLinearLayoutManager
import ai.paradox.olivia.fragment.base.BaseFragment
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.model.campains.audience.DataValue
import ai.paradox.olivia.model.campains.audience.Field
import ai.paradox.olivia.model.campains.init.Filters
import ai.paradox.olivia.model.candidatedetail.CandidateJourneyStatus
import ai.paradox.olivia.model.candidatedetail.StatusJourney
import ai.paradox.olivia.model.cemfilter.FilterData
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.viewmodel.CampaignViewModel
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional
import com.google.gson.Gson
import com.google.gson.JsonElement

class CampaignFilterDetailFragment : BaseFragment() {
    /**
     * Field being shown. For status fields its data is replaced by the server response, so the
     * search box and select-all work on the fetched journeys.
     */
    private var mField: Field? = null
    private var mCommonObject: CommonObject? = null
    /**
     * Filter being edited. Its value holds the selected ids or values, and for status fields
     * mapValue holds the names paired index by index with value; both are rewritten here as the
     * user picks.
     */
    private var mCurrentFilters: Filters? = null
    private var campaignViewModel: CampaignViewModel? = null
    /**
     * Set on every keystroke in onTextChanged and cleared once a search runs, so a pending
     * inputFinishChecker only searches if typing happened since the last search.
     */
    private var mIsCall: Boolean = false
    private var inputFinishChecker: Runnable? = null
    /**
     * Time of the last afterTextChanged for a server-searched field; inputFinishChecker measures
     * the pause from it.
     */
    private var lmLastTextEdit: Long = 0
    /**
     * Values of a non-status field in list order, with isCheck marking selection. For status
     * fields it is rebuilt from the chosen ids and names. This is the list handed to
     * filterDetailClick.
     */
    private var mDataValue: MutableList<DataValue> = mutableListOf()
    var mCurrentPage = 1
    private var mCurrentAudience: Int = CampaignNewFragment.AudienceType.CANDIDATES.value
    private var mCampaignFilterDetailAdapter: CampaignFilterDetailAdapter? = null
    private var mStatusAdapter: StatusAdapter? = null
    private var mFilterDetailListener: FilterDetailListener? = null
    /**
     * Debounce wait in ms before a server search; inputFinishChecker also requires at least mDelay
     * - 500 = 500 ms since the last edit.
     */
    private var mDelay: Long = 1000
    private var mHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Holds the selected status ids the StatusAdapter draws check marks from. After select-all or
     * a status click, its status list is the same object as mCurrentFilters.value.
     */
    private var mFilterData: FilterData = FilterData()

    /**
     * Paging state shared with CampaignFilterDetailScrollListener. mIsLastPage and mIsLoadingMore
     * gate further loads. mCountEnd records the adapter item count at the last page request so the
     * same end is not requested twice. mOffSet is the offset of the latest request.
     */
    var mIsLastPage: Boolean = false
    var mIsLoadingMore: Boolean = false
    var mCountEnd: Int = 0
    var mOffSet: Int = 0

    /**
     * Each argument is read only when present, so a fragment built with the no-argument
     * newInstance keeps a null field and filter and the CANDIDATES audience.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            if (requireArguments().containsKey(FIELD)) {
                mField = requireArguments().getSerializable(FIELD) as? Field
            }
            if (requireArguments().containsKey(COMMON_OBJECT)) {
                mCommonObject = requireArguments().getSerializable(COMMON_OBJECT) as? CommonObject
            }
            if (requireArguments().containsKey(AUDIENCE_TYPE)) {
                mCurrentAudience = requireArguments().getInt(AUDIENCE_TYPE)
            }
            if (requireArguments().containsKey(CURRENT_FILTER)) {
                mCurrentFilters = requireArguments().getSerializable(CURRENT_FILTER) as? Filters
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view =  inflater.inflate(R.layout.fragment_campaign_filter_detail, container, false)
        // Binds the @OnClick handlers clearText and selectAll; @Optional lets binding go ahead
        // when the layout lacks those views.
        ButterKnife.bind(this, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners and the first load are set up each time the view is created, including when
        // state is restored.
        run {

            // Posted mDelay after each afterTextChanged of a server-searched field. It searches
            // from offset 0 only if at least 500 ms passed since the last edit, the fragment is
            // still added and typing happened since the last search. Example: an edit at t=0 posts
            // it for t=1000; 1000 > 0 + 1000 - 500, so it searches.
            inputFinishChecker = Runnable {
                if (System.currentTimeMillis() > lmLastTextEdit + mDelay - 500 && isAdded && mIsCall) {
                    searchFilterData(mField, 0)
                    mIsCall = false
                }
            }
            requireView().findViewById<TextViewCustomView>(R.id.tvCampaignFilterDetailName)?.text = ActivityUtil.getString(activity, R.string.select_all)
            // Loads the list before the listeners are attached. Status fields start a server
            // request; other fields fill mDataValue from the field data.
            addCampaignFilterDetail(mField)

            // isCheck is the state before the tap, so !isCheck becomes the new state of the
            // select-all box and of the values it covers.
            requireView().findViewById<View>(R.id.layoutCampaignDetailSelectAll)?.setOnClickListener {
                var isCheck = requireView().findViewById<CheckBoxScaleCustomView>(R.id.cbCampaignFilterDetail)?.isChecked ?: false
                requireView().findViewById<CheckBoxScaleCustomView>(R.id.cbCampaignFilterDetail)?.setChecked(!isCheck)

                // For status fields, selecting all collects every status id and name from
                // mField.data. Deselecting leaves both lists empty, which clears the selection.
                // Example: journeys with statuses {1, 2} and {3} give ids [1, 2, 3] and their
                // names in the same order.
                if(mField != null && mField?.isStatus() == true){
                    mFilterDetailListener?.enableApplyButton(!isCheck)
                    var listData = mutableListOf<CandidateJourneyStatus>()
                    try {
                        var valueIds =  mutableListOf<Long>()
                        var valueNames =  mutableListOf<String>()
                        var dataJson: List<Any>? = mField?.data
                        dataJson?.let {
                            for (item in it) {
                                var dataItem: CandidateJourneyStatus? = null
                                val json = JsonUtil.toJson(item)
                                json?.let {
                                    try {
                                        // JsonUtil.toJson's result is parsed with whichever
                                        // Gson.fromJson overload matches its runtime type; an item
                                        // that fails to parse is logged and skipped.
                                        dataItem = if ((json as Any) is JsonElement) {
                                            Gson().fromJson<CandidateJourneyStatus>(json as Any as JsonElement, CandidateJourneyStatus::class.java)
                                        } else {
                                            Gson().fromJson(json, CandidateJourneyStatus::class.java)
                                        }
                                    } catch (e: Exception) {
                                        DebugLog.d("ERROR", e.message ?: "")
                                    }
                                }
                                if(!isCheck) {
                                    dataItem?.statuses?.forEach {
                                        // A missing id or name becomes 0 or an empty string, so
                                        // ids and names stay aligned one to one.
                                        valueIds.add(it.statusId?:0)
                                        valueNames.add(it.statusName?:"")
                                    }
                                }
                                dataItem?.let { journeyStatus ->
                                    listData.add(journeyStatus)
                                }
                            }
                        }

                        // The same valueIds list becomes both the filter value and
                        // mFilterData.status, so later in-place edits through either one show in
                        // the other.
                        mCurrentFilters?.mapValue = valueNames as MutableList<Any?>?
                        mCurrentFilters?.value = valueIds
                        mFilterData.status = valueIds

                        // Redraws the journeys with the current search text, so rows hidden by the
                        // search stay filtered.
                        mStatusAdapter?.notifyDataChanged(listData,requireView().findViewById<EditTextNormalView>(R.id.edtSearchInput)?.text?.toString() ?: "", mFilterData)

                        var newListData = mutableListOf<DataValue>()

                        // The lists are filled in pairs, so their sizes match and each pair
                        // becomes a checked DataValue for the listener.
                        if(valueIds.size == valueNames.size){
                            for(i in valueIds.indices){
                                var item = DataValue()
                                item.isCheck = true
                                item.name = valueNames[i]
                                item.value = valueIds[i]
                                newListData.add(item)
                            }
                        }

                        mDataValue = newListData
                        mFilterDetailListener?.filterDetailClick(mDataValue)
                    } catch (e: Exception) {
                        DebugLog.d(TAG, e.message ?: "")
                    }

                }else if(mField != null && mField?.isMultiSelect() == true){
                    // Multi-select fields flip every value in mDataValue, including values hidden
                    // by a local search filter.
                    mDataValue.forEach {
                        it.isCheck = !isCheck
                    }

                    mCampaignFilterDetailAdapter?.setDataChange(mDataValue)
                    mFilterDetailListener?.enableApplyButton(mDataValue.any { it.isCheck })
                    mFilterDetailListener?.filterDetailClick(mDataValue)
                }
            }
            // The box only mirrors state; taps reach the row's listener above.
            requireView().findViewById<CheckBoxScaleCustomView>(R.id.cbCampaignFilterDetail)?.isClickable = false
            requireView().findViewById<EditTextNormalView>(R.id.edtSearchInput)?.addTextChangedListener(object :
                TextWatcher {
                // For non-status fields, a non-empty query either schedules a debounced server
                // search (searchApi) or filters mDataValue by name, ignoring case. An empty query
                // searches the server at once or restores the full list. Status fields are always
                // filtered locally below.
                override fun afterTextChanged(s: Editable?) {
                    var dataField: List<Any>? = null
                    if (!s.isNullOrEmpty()) {

                        if (mField != null && mField?.isStatus() == false) {
                            if(Util.isTrue(mField?.searchApi?.toString())){
                                lmLastTextEdit = System.currentTimeMillis()
                                // onTextChanged has already removed any pending run, so only the
                                // run posted after the last keystroke survives.
                                inputFinishChecker?.let { mHandler.postDelayed(it, mDelay) }
                            }
                            else{
                                // The subset is shown without replacing mDataValue, so clearing
                                // the text restores every value.
                                var newData = mDataValue.filter {
                                    it.name?.contains(s.toString(), true) == true
                                }
                                mCampaignFilterDetailAdapter?.setDataChange(newData.toMutableList())
                            }
                        }
                        requireView().findViewById<ImageView>(R.id.imgSearchClear)?.visibility = View.VISIBLE


                    } else {
                        if (mField != null && mField?.isStatus() == false) {
                            if(Util.isTrue(mField?.searchApi?.toString())){
                                // Clearing the box reloads from offset 0 at once instead of
                                // waiting for the debounce.
                                searchFilterData(mField, 0)
                                mIsCall = false
                            }
                            else
                                mCampaignFilterDetailAdapter?.setDataChange(mDataValue)
                        }
                        requireView().findViewById<ImageView>(R.id.imgSearchClear)?.visibility = View.GONE
                    }

                    // Keeps journeys whose stage name, journey name or any status name contains
                    // the text, ignoring case, and sets isShow only on statuses whose own name
                    // matches. An empty query matches every name, so all statuses are shown again.
                    if(mField != null && mField?.isStatus() == true) {
                        dataField = mField?.data

                        var listData = arrayListOf<CandidateJourneyStatus>()
                        dataField?.let { list ->
                            try {
                                // The try is outside the loop, so a parse failure stops at that
                                // item and keeps the journeys parsed before it.
                                for (item in list) {
                                    listData.add((Gson().fromJson(JsonUtil.toJson(item), CandidateJourneyStatus::class.java)))
                                }
                            } catch (e: Exception) {
                                DebugLog.d("Error", e.message ?: "")
                            }
                        }
                        val data = arrayListOf<CandidateJourneyStatus>()
                        for (statusFilter in listData) {
                            if ((statusFilter.stageName?.contains(s?.toString() ?: "", true)) == true ||
                                (statusFilter.journeyName?.toString()?.contains(s?.toString() ?: "", true)) == true ||
                                (statusFilter.statuses?.any {
                                    it.statusName?.contains(s?.toString() ?: "", true) == true
                                }) == true
                            ) {
                                statusFilter.statuses?.forEach {
                                    it.isShow =
                                        it.statusName?.contains(s?.toString() ?: "", true) == true
                                }

                                data.add(statusFilter)
                            }
                        }
                        mStatusAdapter?.notifyDataChanged(
                            data,
                            s?.toString() ?: "",
                            mFilterData
                        )
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    inputFinishChecker?.let { mHandler.removeCallbacks(it) }
                    mIsCall = true
                }
            })
        }
    }


    /**
     * Emptying the field fires afterTextChanged with empty text, which reloads or restores the
     * full list and hides this icon.
     */
    @OnClick(R.id.imgSearchClear)
    @Optional
    fun clearText() {
        requireView().findViewById<EditTextNormalView>(R.id.edtSearchInput)?.text?.clear()
    }

    /**
     * Delegates to the select-all row's click listener, so both share one toggle.
     */
    @OnClick(R.id.tvCampaignFilterDetailSelectAll)
    @Optional
    fun selectAll() {
        requireView().findViewById<View>(R.id.layoutCampaignDetailSelectAll)?.performClick()
    }

    /**
     * Offset 0 starts a new search: mDataValue is emptied and the paging flags are reset before
     * the request, while larger offsets append. When offline, a toast is shown and no state
     * changes. The request asks for 100 entries for status fields and 10 otherwise, with the
     * current search text as keyword.
     */
    fun searchFilterData(field: Field?, offset : Int) {
        Util.hideKeyboard(activity)
        if (!Util.isConnected(context)) {
            Util.showToast(activity, null, ActivityUtil.getString(activity, R.string.you_dont_have_internet_connection), R.color.colorErrortext, R.color.colorWhite, 0, 0)
            return
        }

        // updateCampaignFilterDetail compares the list size against this offset to decide whether
        // this was the last page.
        mOffSet = offset
        if(offset == 0) {
            mDataValue.clear()
            resetPaging()
        }

        mainActivity()?.showLoading()

        // With no current company, the id sent is 0.
        val companyId = preferences()?.getCurrentCompany()?.id ?: 0
        val body: MutableMap<String, Any?> = HashMap()
        body["company_id"] = companyId
        body["is_mobile"] = "1"
        val limit = if(field != null && field.isStatus()) 100 else 10
        body["limit"] = limit
        body["offset"] = offset
        body["keyword"] = requireView().findViewById<EditTextNormalView>(R.id.edtSearchInput)?.text?.toString() ?: ""
        body["filter_field"] = field?.key ?: ""
        body["audience_type"] = mCurrentAudience
        val headers: HashMap<String, Any>? = preferences()?.getHeaders()

        // The view model is created on first use and kept for later searches.
        if(campaignViewModel == null)
            campaignViewModel = ViewModelProvider(this).get(CampaignViewModel::class.java)

        // Attached with observeForever, so it is called whatever the lifecycle state. The isAdded
        // check drops results that arrive after the fragment is detached.
        val observer: Observer<List<Any>> = object : Observer<List<Any>> {
            override fun onChanged(value: List<Any>?) {
                if (!isAdded)
                    return

                mainActivity()?.hideLoading()
                if(value != null) {

                    if(field != null && field.isStatus()) {
                        // Storing the response in mField.data lets the search box and select-all
                        // work on the fetched journeys.
                        mField?.data = value?.toMutableList()

                        requireView().findViewById<View>(R.id.layoutCampaignDetailSelectAll)?.setPadding(NumberUtil.dp(context, 15f),NumberUtil.dp(context, 10f), NumberUtil.dp(context, 10f), NumberUtil.dp(context, 10f))
                        val dataField: List<Any>? = mField?.data

                        var listData = arrayListOf<CandidateJourneyStatus>()
                        dataField?.let {
                            try {
                                for (item in it) {
                                    listData.add(Gson().fromJson(JsonUtil.toJson(item), CandidateJourneyStatus::class.java))
                                }
                            } catch (e: Exception) {
                                DebugLog.d("Error", e.message ?: "")
                            }
                        }

                        // count is the number of statuses across all journeys and countSelect the
                        // number of entries in the current filter value; select-all is checked
                        // when they are equal. Example: journeys with 3 and 2 statuses give 5, and
                        // a filter value of five ids checks it.
                        var count = 0
                        listData.forEach {
                            it.statuses?.forEach {
                                count += 1
                            }
                        }

                        val listSelect = mCurrentFilters?.value as? List<*> ?: arrayListOf<Any>()
                        var countSelect = 0

                        listSelect.forEach {
                            countSelect += 1
                        }

                        requireView().findViewById<CheckBoxScaleCustomView>(R.id.cbCampaignFilterDetail)?.setChecked(count == countSelect)
                        setCampaignStatusData(field, value)
                    } else {
                        var listData = arrayListOf<DataValue>()
                        try {
                            // A parse failure stops the loop at that item; the values parsed
                            // before it are kept.
                            for (item in value) {
                                listData.add(Gson().fromJson(JsonUtil.toJson(item), DataValue::class.java))
                            }
                        } catch (e: Exception) {
                            DebugLog.d("Error", e.message ?: "")
                        }

                        // Pages are appended, since a search from offset 0 already emptied the
                        // list.
                        mDataValue.addAll(listData)
                        updateCampaignFilterDetail(field)
                    }
                }
            }
        }

        // No request is sent when there are no stored headers.
        headers?.let {
            campaignViewModel!!.searchFilterData(it, body as HashMap<String, Any>)
                .observeForever(observer)
        }
    }

    /**
     * Called only for a fresh search from offset 0.
     */
    private fun resetPaging() {
        mOffSet = 0
        mIsLastPage = false
        mCountEnd = 0
        mIsLoadingMore = false

    }

    /**
     * For non-status fields, parses field.data into mDataValue and checks each value the current
     * filter selects, then builds or refreshes the list. Status fields are fetched from the server
     * instead.
     */
    private fun addCampaignFilterDetail(field: Field?) {
        requireView().findViewById<EditTextNormalView>(R.id.edtSearchInput)?.hint = ActivityUtil.getString(activity, R.string.search)
        if(field != null && field.isStatus()){
            searchFilterData(field, 0)
        } else {
            val dataField: List<Any>? = field?.data


            var listData = arrayListOf<DataValue>()
            dataField?.let { it ->
                try {
                    for (item in it) {
                        listData.add(Gson().fromJson(JsonUtil.toJson(item), DataValue::class.java))
                    }
                } catch (e: Exception) {
                    DebugLog.d("Error", e.message ?: "")
                }
            }
            mDataValue = listData

            // A non-empty list value is matched numerically or as text depending on its first
            // element. Its string form is stripped of brackets and split at commas, and if the
            // first piece converts to a nonzero Long, all entries are compared as Longs. Example:
            // a first element [3, 4] gives the piece 3, so numeric matching is used.
            var listSelect = (mCurrentFilters?.value as? List<Any>) ?: arrayListOf<Any>()
            if(listSelect.isNotEmpty()) {
                val listFirstValue = listSelect[0].toString().replace("[","").replace("]", "").split(",")
                if(listFirstValue.isNotEmpty() && NumberUtil.convertLongSafe(listFirstValue[0]) != 0L){
                    var tempListSelect = NumberUtil.convertListObjectToListLong(listSelect).toMutableList()
                    // For referred-by fields, each value is itself a list of ids. removeAll
                    // returns true when any of its ids are still in the selection and also removes
                    // them, so an id checks only the first value that contains it.
                    if(field != null && field.isReferredBy()){
                        mDataValue.forEach {
                            var tempList = NumberUtil.convertListObjectToListLong(it.value as? List<Any>)
                            it.isCheck = tempListSelect.removeAll(tempList)
                        }
                    } else {
                        // Otherwise a value is checked when its own id is in the selection.
                        mDataValue.forEach {
                            it.isCheck = tempListSelect.contains(NumberUtil.convertLongSafe(it.value.toString()))
                        }
                    }

                } else {
                    var tempListSelect = NumberUtil.convertListObjectToListString(listSelect).toMutableList()
                    if(field != null && field.isReferredBy()){
                        mDataValue.forEach {
                            var tempList = NumberUtil.convertListObjectToListString(it.value as? List<Any>)
                            it.isCheck = tempListSelect.removeAll(tempList)
                        }
                    } else {
                        mDataValue.forEach {
                            it.isCheck = tempListSelect.contains(it.value.toString())
                        }
                    }
                }
            } else {
                // An empty or non-list filter value is treated as a single selection: non-String
                // values compare as Longs and strings compare ignoring case. A null value leaves
                // everything unchecked.
                mDataValue.forEach {
                    it.isCheck = when {
                        mCurrentFilters?.value != null -> {
                            if (it.value !is String) {
                                NumberUtil.convertLongSafe(it.value?.toString()) == NumberUtil.convertLongSafe(mCurrentFilters?.value?.toString())
                            } else {
                                it.value?.toString()?.equals(mCurrentFilters?.value?.toString() ?: "", true) ?: false
                            }
                        }
                        else -> {
                            false
                        }
                    }
                }
            }

            updateCampaignFilterDetail(field)
        }
    }
    /**
     * Syncs the select-all box, the apply button and the last-page flag with mDataValue, then
     * refreshes the adapter or builds it on the first call. Here multi-select means criteriaType
     * contains "multi", and select-all is checked only for a non-empty list whose values are all
     * checked.
     */
    private fun updateCampaignFilterDetail(field: Field?) {
        val isMultiSelect = field?.criteriaType?.contains("multi") ?: false
        if (isMultiSelect) {
            requireView().findViewById<CheckBoxScaleCustomView>(R.id.cbCampaignFilterDetail)?.let {
                it.isChecked = when {
                    mDataValue.size > 0 -> {
                        mDataValue.all { item -> item.isCheck == true }
                    }

                    else -> {
                        false
                    }
                }
            }
        }
        mFilterDetailListener?.enableApplyButton(mDataValue.any { it.isCheck })
        // The page requested at mOffSet is the last one when it brought fewer than PER_PAGE (10)
        // values, so the list holds fewer than mOffSet + PER_PAGE.
        mIsLastPage = (mDataValue.size < mOffSet + PER_PAGE)
        // The adapter is built once and later calls only swap its data, so the click and scroll
        // listeners below are attached a single time.
        if (mCampaignFilterDetailAdapter != null) {
            mCampaignFilterDetailAdapter?.setDataChange(mDataValue)
        } else if (context != null) {
            mCampaignFilterDetailAdapter = CampaignFilterDetailAdapter(mDataValue, requireContext(), isMultiSelect)
            mCampaignFilterDetailAdapter?.setClickListener(object : CampaignFilterDetailAdapter.ItemClickListener {
                override fun onFilterDetailClick(position: Int, dataValue: DataValue?, isCheckBox: Boolean?) {
                    // Finds the tapped value in mDataValue by equality, since the adapter may be
                    // showing a filtered subset whose positions differ; it falls back to the
                    // adapter position when the value is not found.
                    val index = mDataValue.indexOfFirst { it == dataValue }.let { if (it >= 0) it else position }
                    if (Util.checkPositionInList(index, mDataValue)) {
                        // A null isCheckBox means single selection: every value is cleared and the
                        // tapped one is checked. Otherwise the value takes the checkbox state and
                        // the select-all box is recomputed.
                        if(isCheckBox == null) {
                            mDataValue.forEach {
                                it.isCheck = false
                            }
                        }
                        mDataValue[index].isCheck = (isCheckBox ?: true)
                        mCampaignFilterDetailAdapter?.setDataChange(mDataValue)
                        mFilterDetailListener?.filterDetailClick(mDataValue)
                        isCheckBox?.let {
                            requireView().findViewById<CheckBoxScaleCustomView>(R.id.cbCampaignFilterDetail)?.let {
                                it.isChecked = !mDataValue.any { item -> item.isCheck != true }
                            }
                        }
                        mFilterDetailListener?.enableApplyButton(mDataValue.any { it.isCheck })
                    }
                }
            })
            var linearLayoutManager = WrapContentLinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            requireView().findViewById<RecyclerView>(R.id.rCVCampaignFilterDetails)?.layoutManager = linearLayoutManager
            requireView().findViewById<RecyclerView>(R.id.rCVCampaignFilterDetails)?.adapter = mCampaignFilterDetailAdapter


            // Server-searched fields page through the scroll listener and hide select-all; other
            // multi-select fields show it.
            if(Util.isTrue(field?.searchApi?.toString())) {
                requireView().findViewById<View>(R.id.layoutCampaignDetailSelectAll)?.visibility = View.GONE
                var campaignDetailScrollHandle =  CampaignFilterDetailScrollListener(
                    linearLayoutManager,
                    linearLayoutManager,
                    this,
                    isMultiSelect,
                    field
                )
                requireView().findViewById<RecyclerView>(R.id.rCVCampaignFilterDetails)?.addOnScrollListener(campaignDetailScrollHandle)
            } else if(field != null && field.isMultiSelect()) {
                requireView().findViewById<View>(R.id.layoutCampaignDetailSelectAll)?.visibility = View.VISIBLE
            } else {
                requireView().findViewById<View>(R.id.layoutCampaignDetailSelectAll)?.visibility = View.GONE
            }

        }

        // Clearing the flag lets the scroll listener request the next page.
        mIsLoadingMore = false
    }

    /**
     * Merges the ids in the current filter value into mFilterData.status, parses the journeys and
     * shows them in the StatusAdapter, creating it on the first call.
     */
    private fun setCampaignStatusData(field: Field?, listStatus: List<Any>?){
        if(field != null && field.isMultiSelect()) {
            requireView().findViewById<View>(R.id.layoutCampaignDetailSelectAll)?.visibility = View.VISIBLE
        }

        // Adds to any ids mFilterData already holds rather than replacing them.
        val statusIds: MutableList<Long> = mFilterData.status ?: mutableListOf<Long>()
        var listStatusFilter = mutableListOf<CandidateJourneyStatus>()
        try {
            val listSelect = mCurrentFilters?.value as? List<*> ?: arrayListOf<Any>()
            listSelect.forEach {
                statusIds.add(NumberUtil.convertLongSafe(it.toString()))
            }
            mFilterData.status = statusIds

            listStatus?.forEach {
                var dataItem: CandidateJourneyStatus? = null
                val json = JsonUtil.toJson(it)
                json?.let {
                    try {
                        dataItem = if ((json as Any) is JsonElement) {
                            Gson().fromJson<CandidateJourneyStatus>(json as Any as JsonElement, CandidateJourneyStatus::class.java)
                        } else {
                            Gson().fromJson(json, CandidateJourneyStatus::class.java)
                        }
                    } catch (e: Exception) {
                        DebugLog.d("ERROR", e.message ?: "")
                    }
                }

                dataItem?.let { journeyStatus ->
                    listStatusFilter.add(journeyStatus)
                }
            }
        } catch (e: Exception) {
            DebugLog.d(TAG, e.message ?: "")
        }

        if (mStatusAdapter != null) {
            mStatusAdapter?.notifyDataChanged(
                listStatusFilter,
                requireView().findViewById<EditTextNormalView>(R.id.edtSearchInput)?.text?.toString() ?: "",
                mFilterData
            )
        } else if (context != null) {
            mStatusAdapter = StatusAdapter(
                context,
                listStatusFilter,
                0,
                true,
                false
            )
            // The adapter is given mFilterData, and the same object is passed on each later
            // refresh.
            mStatusAdapter?.setHasCheckBox(true, mFilterData)
            mStatusAdapter?.setHasStableIds(true)
            mStatusAdapter?.setOnStatusClick(object : StatusAdapter.OnItemClick {
                override fun onStatusSelectClick(child: StatusJourney, isCheck: Boolean) {

                    // newStatusIds is mFilterData's own list, so ids are added and removed in
                    // place. listValue is the filter's name list when it is a mutable list,
                    // otherwise a new one.
                    val data = mFilterData
                    var newStatusIds: MutableList<Long> = data.status ?: mutableListOf()
                    var listValue: MutableList<Any?> = (mCurrentFilters?.mapValue as? MutableList<Any?>) ?: arrayListOf()
                    // A header row toggles every status of its journey. The contains check keeps
                    // an id from being added twice, and each name is added and removed with its
                    // id so the two lists stay paired.
                    if(child.isHeader){
                        child.candidateJourneyStatus?.statuses?.forEach {
                            it.statusId?.also { statusId ->
                                if(isCheck){
                                    if(newStatusIds.contains(statusId) == false){
                                        newStatusIds.add(statusId)
                                        it.statusName?.let { statusName -> listValue.add(statusName) }
                                    }
                                } else {
                                    removeSelectedStatus(newStatusIds, listValue, statusId)
                                }
                            }
                        }
                    } else {
                        child.statusId?.also { statusId ->
                            if(isCheck){
                                if(newStatusIds.contains(statusId) == false){
                                    newStatusIds.add(statusId)
                                    child.statusName?.let { statusName -> listValue.add(statusName) }
                                }
                            } else {
                                removeSelectedStatus(newStatusIds, listValue, statusId)
                            }
                        }
                    }


                    mCurrentFilters?.mapValue = listValue
                    mCurrentFilters?.value = newStatusIds

                    mFilterData = data
                    // Select-all is checked only when no status of any journey is missing from the
                    // selected ids.
                    requireView().findViewById<CheckBoxScaleCustomView>(R.id.cbCampaignFilterDetail)?.let {
                        it.isChecked = !listStatusFilter.any { item ->
                            item.statuses?.any { child -> !newStatusIds.contains(child.statusId) } ?: false
                        }
                    }

                    // notify status adapter
                    mStatusAdapter?.notifyDataChanged(
                        listStatusFilter,
                        requireView().findViewById<EditTextNormalView>(R.id.edtSearchInput)?.text?.toString() ?: "",
                        data
                    )

                    // create data DataValue to notify apply
                    var newListData = mutableListOf<DataValue>()

                    // Each id and name pair becomes a checked DataValue. If the lengths differ,
                    // the listener gets an empty list and apply is disabled. Example: ids [5, 9]
                    // with names [A, B] give two checked values.
                    if(newStatusIds.size == listValue.size){
                        for(i in newStatusIds.indices){
                            var item = DataValue()
                            item.isCheck = true
                            item.name = listValue[i] as String
                            item.value = newStatusIds[i]
                            newListData.add(item)
                        }
                    }

                    mDataValue = newListData
                    mFilterDetailListener?.enableApplyButton(mDataValue.any { it.isCheck })
                    mFilterDetailListener?.filterDetailClick(mDataValue)
                }

                override fun onScrollToSeleted(index: Int) {

                }
            })
            val manager = WrapContentLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            requireView().findViewById<RecyclerView>(R.id.rCVCampaignFilterDetails)?.layoutManager = manager
            requireView().findViewById<RecyclerView>(R.id.rCVCampaignFilterDetails)?.animation = null
            requireView().findViewById<RecyclerView>(R.id.rCVCampaignFilterDetails)?.adapter = mStatusAdapter

        }
    }

    /**
     * Removes an id and the name at the same index. Example: with ids [5, 9, 12] and names [A, B,
     * C], removing 9 finds index 1 and leaves [5, 12] and [A, C]. An absent id changes nothing,
     * and a name is removed only when that index exists in names.
     */
    private fun removeSelectedStatus(statusIds: MutableList<Long>, names: MutableList<Any?>, statusId: Long) {
        val index = statusIds.indexOf(statusId)
        if (index < 0) return
        statusIds.removeAt(index)
        if (index < names.size) names.removeAt(index)
    }

    /**
     * Host callbacks: filterDetailClick receives mDataValue itself, not a copy, after each
     * selection change, and enableApplyButton switches the host's apply action.
     */
    interface FilterDetailListener {
        fun filterDetailClick(mDataValue: List<DataValue>)
        fun enableApplyButton(isEnable : Boolean)
    }
    fun setFilterDetailListener(filterDetailListener: FilterDetailListener) {
        mFilterDetailListener = filterDetailListener
    }


    companion object {
        private val TAG: String = CampaignFilterDetailFragment::class.java.simpleName
        private const val FIELD = "FIELD"
        private const val COMMON_OBJECT = "COMMON_OBJECT"
        private const val AUDIENCE_TYPE = "AUDIENCE_TYPE"
        private const val CURRENT_FILTER = "CURRENT_FILTER"

        /**
         * Page size for non-status searches; it matches the limit of 10 sent by searchFilterData
         * and the step the scroll listener adds to the offset.
         */
        private const val PER_PAGE = 10

        /**
         * Without arguments the fragment keeps its defaults: no field, no filter and the
         * CANDIDATES audience.
         */
        fun newInstance(): CampaignFilterDetailFragment {
            return CampaignFilterDetailFragment()
        }

        /**
         * Stores the field, common object, audience and current filter under the keys that
         * onCreate reads back.
         */
        fun newInstance(field: Field?, commonObject: CommonObject?, audienceType: Int, currentFilters: Filters?): CampaignFilterDetailFragment {
            val fragment = CampaignFilterDetailFragment()
            val args = Bundle()
            args.putSerializable(FIELD, field)
            args.putSerializable(COMMON_OBJECT, commonObject)
            args.putInt(AUDIENCE_TYPE, audienceType)
            args.putSerializable(CURRENT_FILTER, currentFilters)
            fragment.arguments = args
            return fragment
        }
    }
}
