/*
 * Shows a bottom sheet where the user picks an audience field, then an operator row and a value
 * for it, and hands the result back as a Filters object. Arguments read in onCreate give the list
 * of fields and, when editing, the filter already in place. Tapping a field loads its operator
 * rows into mContacts and draws them with addFilterDetailView. List fields open
 * CampaignFilterDetailFragment or LocationFragment in containerFilterDetail, and those pickers
 * write their choices into mDataValue. saveFilter then builds a Filters from mCurrentField and
 * mDataValue, passes it to the CampaignFilterListener and dismisses the sheet. autoSetValue makes
 * the existing filter's operator replay only once while rows are redrawn.
 */
package ai.paradox.olivia.fragment.campaign

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.EditTextNormalView
import ai.paradox.olivia.custom.TextViewBoldCustomView
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView
import ai.paradox.olivia.custom.comons.BottomSheetFragment
import ai.paradox.olivia.fragment.view.LocationFragment
import ai.paradox.olivia.fragment.view.MonthViewFragment
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.model.campains.audience.DataValue
import ai.paradox.olivia.model.campains.audience.Field
import ai.paradox.olivia.model.campains.audience.InitAudience
import ai.paradox.olivia.model.campains.init.Filters
import ai.paradox.olivia.model.companysuper.ListArea
import ai.paradox.olivia.model.location.ListAreaInfo
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.DefaultList
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.utils.WordUtils
import ai.paradox.olivia.viewmodel.CandidateViewModel

import android.graphics.Typeface
import android.os.Bundle
import android.os.SystemClock
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional

import com.google.gson.Gson
import com.google.gson.JsonObject

import java.util.Date
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

import org.apache.commons.lang.StringUtils

/**
 * Implements LocationFragment.LocationListener so the location picker opened from
 * getAttributeJobData can report its checked areas back through itemLocationClick.
 */
class CampaignFilterFragment : BottomSheetFragment(), LocationFragment.LocationListener {
    /**
     * Field catalogue taken from the INIT_AUDIENCE argument; it drives both the field list and the
     * search filter.
     */
    private var mInitAudience: InitAudience? = null
    private var mCampaignFilterListener: CampaignFilterListener? = null
    /**
     * Field whose detail panel is open; saveFilter dereferences it with !!, so a field must have
     * been chosen before saving.
     */
    internal var mCurrentField: Field? = null
    /**
     * Filter being edited, used to preselect the matching operator row and prefill values;
     * detailFilterClick(true, ...) sets it to null, which stops further prefilling.
     */
    private var mCurrentFilters: Filters? = null
    /**
     * Starts as the same reference as mCurrentFilters and is handed to
     * CampaignFilterDetailFragment for prefill; detailFilterClick(false, ...) sets it to null, and
     * cancelClick uses null here to mean the sheet is not editing.
     */
    internal var mCurrentFiltersTemp: Filters? = null
    /**
     * Operator rows for the current field's criteria type, rebuilt from DefaultList; their
     * selected flags decide how each row is drawn.
     */
    internal var mContacts: MutableList<CommonObject> = ArrayList()
    /**
     * Values the user checked in a picker; filterDetailClick replaces the list, and
     * itemLocationClick clears and refills it.
     */
    internal var mDataValue: MutableList<DataValue> = ArrayList()
    internal var mCurrentAudience = CampaignNewFragment.AudienceType.CANDIDATES.value
    /**
     * Set the first time an operator row matches mCurrentFilters.operator, so the replay of an
     * existing filter happens once even though addFilterDetailView calls itself again.
     */
    private var autoSetValue: Boolean = false
    private var candidateViewModel: CandidateViewModel? = null
    private var mLocations: ArrayList<ListArea> = ArrayList()
    private val TAG = CampaignFilterFragment::class.java.simpleName
    private var saveTimer: Timer? = null
    /**
     * Calendars added through the activity's fragment manager; they are tracked so each redraw and
     * onDestroy can remove them.
     */
    private val mMonthViewFragments = ArrayList<MonthViewFragment>()

    /**
     * Receives the finished filter once for each completed save.
     */
    interface CampaignFilterListener {
        fun itemFilterSelect(filters: Filters)
    }

    /**
     * Rebuilds mDataValue from the location picker's checked list, skipping entries with id 0 and
     * folder nodes. For example, a check list holding a folder with id 5, a leaf with id 7 and an
     * entry with id 0 leaves only the leaf 7. Save is enabled only when at least one area remains.
     */
    override fun itemLocationClick(listArea: ListArea, listCheck: java.util.ArrayList<ListArea>?) {

        mDataValue.clear()
        if (listCheck != null) {
            for (item in listCheck) {
                if (item.id != 0L) {
                    val dataValue = DataValue()
                    dataValue.isCheck = true
                    dataValue.name = item.name
                    dataValue.value = item.id
                    // Only leaf locations become filter values; folders just group them in the
                    // picker.
                    if (item.type != AppParams.LocationNode.FOLDER_NODE.ordinal) {
                        mDataValue.add(dataValue)
                    }
                }
            }
        }
        ViewUtil.enDisable(
            requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvActionButtonSave),
            mDataValue.size > 0
        )
    }

    /**
     * Copies the arguments into fields; a missing key keeps the default, and the as? casts give
     * null when a stored value is not of the expected type.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            if (arguments!!.containsKey(INIT_AUDIENCE)) {
                mInitAudience =
                    arguments!!.getSerializable(INIT_AUDIENCE) as? InitAudience
            }
            if (arguments!!.containsKey(AUDIENCE_TYPE)) {
                mCurrentAudience = arguments!!.getInt(AUDIENCE_TYPE)
            }
            if (arguments!!.containsKey(CURRENT_FILTER)) {
                mCurrentFilters = arguments!!.getSerializable(CURRENT_FILTER) as? Filters
                // Both fields point to the same Filters object at first, so mutating one would
                // show through the other until either is reassigned.
                mCurrentFiltersTemp = mCurrentFilters
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_campaign_filter, container, false)
        ButterKnife.bind(this, view)
        // setOnClickListener replaces the listener ButterKnife set on the same view, so one tap
        // calls saveClick once.
        view.findViewById<View>(R.id.tvActionButtonSave)?.setOnClickListener { saveClick() }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The views are set up on every view creation, including after a state restore.
        run {
            // Save stays disabled until a row, a typed value or a picker selection enables it.
            ViewUtil.enDisable(
                requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvActionButtonSave),
                false
            )
            if (requireView().findViewById<EditTextNormalView>(R.id.edtSearchInput) != null) requireView().findViewById<EditTextNormalView>(
                R.id.edtSearchInput
            ).setHint(
                    ActivityUtil.getString(
                        activity,
                        R.string.search
                    )
                )
            addEditTextSearchListener()
            // Builds the field rows; when an existing filter names one of the fields, that row is
            // clicked during the build and the detail panel opens immediately.
            addFilterView(if (mInitAudience != null) mInitAudience!!.fields else null)
            Util.setVectorForPreLollipopTextView(
                requireView().findViewById<TextViewBoldCustomView>(R.id.tvCampaignFilterTitle),
                R.drawable.ic_add_small,
                context,
                AppParams.Direction.LEFT.ordinal,
                10,
                true
            )

            // Preloads operator rows from the first field in catalogue order, not the sorted
            // display order; this runs after addFilterView, so it replaces whatever a field
            // auto-click loaded into mContacts.
            val intSize = mInitAudience?.fields?.size ?: 0
            if (intSize > 0) mContacts =
                DefaultList.listCampaignFilterDetail(
                    context,
                    mInitAudience!!.fields!![0].criteriaType ?: ""
                )
        }
    }

    /**
     * Detail pickers and calendars are added to the activity's fragment manager, so they are
     * removed here along with the sheet.
     */
    override fun onDestroy() {
        super.onDestroy()
        for (fragment in mMonthViewFragments) FragmentUtil.removeFragment(mainActivity(), fragment)
        mMonthViewFragments.clear()
        val containerFilterDetail =
            activity?.supportFragmentManager?.findFragmentById(R.id.containerFilterDetail)
        FragmentUtil.removeFragment(mainActivity(), containerFilterDetail)
    }

    @OnClick(R.id.containerRootView)
    @Optional
    fun closeBottomSheet() {
        Util.hideKeyboard(activity)
        this.dismiss()
    }

    @OnClick(R.id.tvActionButtonSave)
    @Optional
    fun saveClick() {
        // With no field chosen yet, a save tap does nothing.
        mCurrentField?.let {
            if (it.isLocationValue()) {
                // For location fields the save is deferred by 800 ms and then posted to the UI
                // thread. If the activity is gone by then, the safe call skips runOnUiThread and
                // nothing is saved.
                // Taps made while a save is pending are ignored.
                if (saveTimer == null) {
                    // TimerTask runs on the Timer's own background thread, so the UI work has to
                    // go through runOnUiThread; cancel then ends that thread after its single run.
                    val timer = Timer()
                    saveTimer = timer
                    timer.schedule(object : TimerTask() {
                        override fun run() {
                            activity?.runOnUiThread {
                                saveFilter()
                            }
                            timer.cancel()
                        }
                    }, 800)
                }
            } else saveFilter()
        }

    }

    /**
     * Turns the current field and picked values into a Filters object. If mDataValue is empty, any
     * data already on the field is used instead.
     */
    internal fun saveFilter() {
        // Picker results overwrite the field's data only when there are some, so an empty pick
        // leaves earlier data in place.
        if (mDataValue.isNotEmpty()) mCurrentField!!.data = mDataValue as? MutableList<Any>

        val newFilter = Filters()
        // Carries the id of the filter being edited, or null when the filter is new.
        newFilter.id = mCurrentFilters?.id
        // The operator stored here is the lowercase des text set when an operator row was chosen.
        newFilter.operator = mCurrentField!!.supportOperators
        newFilter.field = mCurrentField!!.key
        newFilter.type = mCurrentField!!.criteriaType
        // Each element of data goes through a JSON round trip into DataValue, so elements of any
        // runtime shape become DataValue; elements that fail to convert are dropped silently.
        val listRealData = mCurrentField!!.data as List<Any>? ?: ArrayList()
        var listValue = ArrayList<String>()
        var listMap = ArrayList<String>()
        if (listRealData.isNotEmpty()) {
            val list = ArrayList<DataValue>()
            for (dataValue in listRealData) {
                val jsonRes = JsonUtil.toJson(dataValue)
                val cmResult = if (jsonRes != null) try {
                    Gson().fromJson(jsonRes, DataValue::class.java)
                } catch (ex: Exception) {
                    DebugLog.d("ERROR", ex.message ?: "")
                    null
                } else null
                if (cmResult != null) list.add(cmResult)
            }
            // Only checked records count. A value the long helper turns into 0 is kept as its own
            // text, and any other value is stored as the converted number. A name is added for
            // every kept value, so mapValue and value line up by index.
            for (record in list) {
                if (record.isCheck == true) {
                    val resValue =
                        NumberUtil.convertLongSafe(record.value?.toString())
                    if (resValue == 0L) listValue.add(record.value?.toString() ?: "")
                    else listValue.add(resValue.toString())
                    listMap.add(record.name ?: "")
                }
            }
            newFilter.mapValue = listMap
            newFilter.value = listValue
        } else {
            // With no list data the value is a single scalar: date fields (unless also numeric)
            // use the yyyy/MM/dd string from the calendar, and everything else uses the typed or
            // display text.
            if (newFilter.isDateValue() && !newFilter.isNumberValue()) {
                newFilter.value = mCurrentField!!.valueSupportOperatorsDate
            } else newFilter.value = mCurrentField!!.valueSupportOperators
        }
        // With no listener set, the filter is dropped but the sheet still closes.
        mCampaignFilterListener?.itemFilterSelect(newFilter)
        Util.hideKeyboard(activity)
        this.dismiss()
    }

    /**
     * Removes any hosted picker first. If the detail panel is showing and no existing filter is
     * being edited, it goes back to the field list; otherwise the sheet closes. Because
     * detailFilterClick(false, ...) sets mCurrentFiltersTemp to null, picking a different operator
     * while editing makes cancel return to the list instead of closing.
     */
    @OnClick(R.id.tvActionButtonCancel)
    @Optional
    fun cancelClick() {
        Util.hideKeyboard(activity)
        val containerFilterDetail =
            activity?.supportFragmentManager?.findFragmentById(R.id.containerFilterDetail)
        if (containerFilterDetail != null) FragmentUtil.removeFragment(
            mainActivity(),
            containerFilterDetail
        )
        if (requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvActionButtonSave) != null &&
            requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvActionButtonSave).visibility == View.VISIBLE &&
            mCurrentFiltersTemp == null
        ) {
            requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvActionButtonSave)
                ?.visibility = View.GONE
            requireView().findViewById<RelativeLayout>(R.id.rlCampaignFilter)
                ?.visibility =
                View.VISIBLE
            requireView().findViewById<NestedScrollView>(R.id.sCVCampaignFilterDetail)
                ?.visibility =
                View.GONE
        } else dismiss()
    }

    @OnClick(R.id.imgCampaignFilterBack)
    @Optional
    fun backClick() {
        this.dismiss()

    }

    @OnClick(R.id.imgSearchClear)
    @Optional
    fun clearText() {
        if (requireView().findViewById<EditTextNormalView>(R.id.edtSearchInput) != null) requireView().findViewById<EditTextNormalView>(
            R.id.edtSearchInput
        ).text?.clear()
    }

    /**
     * Hides only the detail header and the hosted picker; the operator rows stay in place.
     */
    @OnClick(R.id.imgCampaignFilterBackDetail)
    @Optional
    fun backDetailClick() {
        requireView().findViewById<LinearLayout>(R.id.llCampaignFilterDetail)
            ?.visibility = View.GONE
        val containerFilterDetail =
            activity?.supportFragmentManager?.findFragmentById(R.id.containerFilterDetail)
        FragmentUtil.removeFragment(mainActivity(), containerFilterDetail)
    }

    /**
     * Draws one row per field, sorted by display text. A null list leaves the current rows
     * untouched, while an empty list clears them.
     */
    private fun addFilterView(filters: List<Field>?) {
        val listSort = filters?.sortedBy { it.value }

        listSort?.let {
            requireView().findViewById<LinearLayout>(R.id.llCampaignFilters)?.removeAllViews()
            val size = it.size
            for (index in 0 until size) {
                val item = it[index]
                val rowInflater = ViewUtil.getLayoutInflaterFragment(this)
                // Inflated with no parent, so the row's layout params come from ViewUtil.addView
                // rather than from the list.
                val view = rowInflater?.inflate(R.layout.item_group_edit, null)
                val iconGroup = view?.findViewById<View>(R.id.imgGroupIcon) as? ImageView
                val nameGroup = view?.findViewById<View>(R.id.tvGroupName) as? TextView
                val iconRemove = view?.findViewById<View>(R.id.imgGroupSelected) as? ImageView
                iconRemove?.visibility = View.GONE
                nameGroup?.text = item.value ?: ""
                iconGroup?.setImageResource(item.iconField())
                ActivityUtil.fillColorImageView(context, iconGroup, R.color.colorNoChat)
                // Each row click reloads operator rows for that field's criteria type and redraws
                // the detail panel for it.
                view?.setOnClickListener {
                    mContacts = DefaultList.listCampaignFilterDetail(
                        context,
                        item.criteriaType ?: ""
                    )
                    item.supportOperators = item.supportOperators
                    mCurrentField = item
                    addFilterDetailView(item)
                }
                // The field named by the existing filter (compared ignoring case) is clicked
                // before its row is added. Because search also calls this method, every rebuild
                // that still contains that field clicks it again.
                if (mCurrentFilters?.field?.equals(item.key, true) == true && view != null)
                    view.performClick()
                ViewUtil.addView(
                    requireView().findViewById<LinearLayout>(R.id.llCampaignFilters),
                    view
                )
            }
        }
    }


    /**
     * Switches the sheet to the detail panel and redraws one row per mContacts entry. List fields
     * get rows that lead to a picker. Other fields get radio rows with a text input and, for
     * dates, a day count or a calendar. Selecting a row changes mContacts and calls this method
     * again, so it is re-entrant.
     */
    internal fun addFilterDetailView(item: Field) {
        requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvActionButtonSave)
            ?.visibility =
            View.VISIBLE
        requireView().findViewById<RelativeLayout>(R.id.rlCampaignFilter)?.visibility =
            View.GONE
        requireView().findViewById<NestedScrollView>(R.id.sCVCampaignFilterDetail)
            ?.visibility =
            View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.llCampaignFiltersDetail)?.removeAllViews()
        // Old calendars are removed before the rows are redrawn; otherwise they would stay in the
        // activity's fragment manager.
        for (fragment in mMonthViewFragments) FragmentUtil.removeFragment(mainActivity(), fragment)
        mMonthViewFragments.clear()

        requireView().findViewById<ImageView>(R.id.imgCampaignFilterDetail)
            ?.setImageResource(item.iconField())
        requireView().findViewById<TextViewBoldCustomView>(R.id.tvCampaignFilterDetailTitle)
            ?.text = item.value

        ActivityUtil.fillColorImageView(
            context,
            requireView().findViewById<ImageView>(R.id.imgCampaignFilterDetail),
            R.color.colorNoChat
        )

        // One watcher is shared by both inputs in every row. It writes the typed text into
        // valueSupportOperators and enables save only while that text is non-empty.
        val mTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                mCurrentField?.valueSupportOperators = s?.toString() ?: ""
                ViewUtil.enDisable(
                    requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvActionButtonSave),
                    StringUtils.isNotEmpty(s?.toString())
                )
            }
        }
        for (index in mContacts.indices) {
            val record = mContacts[index]
            val rowInflater = ViewUtil.getLayoutInflaterFragment(this)
            val view = rowInflater?.inflate(R.layout.item_cem_filter_contacted, null)
            val rBCandidateFilterContacted =
                view?.findViewById<View>(R.id.rBItemFilterContacted) as? RadioButton
            val tVCandidateFilterContacted =
                view?.findViewById<View>(R.id.tvItemFilterContacted) as? TextView
            val rlCandidateFilterContactedDays =
                view?.findViewById<View>(R.id.rlItemFilterContactedDays) as? RelativeLayout
            val edtCandidateFilterContacted =
                view?.findViewById<View>(R.id.edtItemFilterContacted) as? EditText

            val cvCandidateFilterContactedDateTime =
                view?.findViewById<View>(R.id.cvItemFilterContactedDateTime) as? CardView
            val spinnerCandidateFilterContacted =
                view?.findViewById<View>(R.id.spinnerItemFilterContacted) as? TextView
            val rlCandidateFilterContactedDaysContent =
                view?.findViewById<View>(R.id.rlItemFilterContactedDaysContent) as? RelativeLayout

            val edtCEMFilterDetail =
                view?.findViewById<View>(R.id.edtItemFilterDetail) as? EditText

            val imgFilterNext =
                view?.findViewById<View>(R.id.imgFilterNext) as? ImageView
            // A numeric field, or a row asking for a number of days, gets a number keyboard on
            // both inputs.
            if (item.isTextNumber() || record.numberChoose()) {
                edtCandidateFilterContacted?.inputType = InputType.TYPE_CLASS_NUMBER
                edtCEMFilterDetail?.inputType = InputType.TYPE_CLASS_NUMBER
            } else {
                edtCandidateFilterContacted?.inputType = InputType.TYPE_CLASS_TEXT
                edtCEMFilterDetail?.inputType = InputType.TYPE_CLASS_TEXT
            }
            edtCEMFilterDetail?.addTextChangedListener(mTextWatcher)
            edtCandidateFilterContacted?.addTextChangedListener(mTextWatcher)

            val hintText = item.hintText(context)
            edtCEMFilterDetail?.hint = hintText
            spinnerCandidateFilterContacted?.text = hintText


            if (item.isListValue()) {
                rBCandidateFilterContacted?.visibility = View.GONE
                // Rows needing no further input only show a check mark when selected; selecting
                // one is enough to enable save.
                if (record.noDetailClick()) {
                    imgFilterNext?.visibility = View.INVISIBLE
                    if (record.selected) {
                        imgFilterNext?.visibility = View.VISIBLE
                        imgFilterNext?.setImageResource(R.drawable.ic_check_location)
                        ViewUtil.enDisable(
                            requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvActionButtonSave),
                            true
                        )
                    }
                } else {
                    imgFilterNext?.visibility = View.VISIBLE
                    imgFilterNext?.setImageResource(R.drawable.ic_next)
                }
                edtCEMFilterDetail?.visibility = View.GONE
                spinnerCandidateFilterContacted?.visibility = View.GONE
                // detailFilterClick runs first and redraws the panel with this row selected. A row
                // needing no input is then marked and drawn again. Any other row shows the detail
                // header and opens the location or value picker.
                view?.setOnClickListener {
                    detailFilterClick(false, item, record)
                    if(record.noDetailClick()){
                        for(item in mContacts){
                            item.selected = false
                        }
                        mContacts[index].selected = true
                        addFilterDetailView(item)
                    }
                    else {
                        requireView().findViewById<LinearLayout>(R.id.llCampaignFilterDetail)
                            ?.visibility = View.VISIBLE
                        requireView().findViewById<TextViewBoldCustomView>(R.id.tvCampaignFilterDetail)
                            ?.text =
                            record.name ?: ""
                        val mTempListDetail = ArrayList<DataValue>()
                        if (item.data != null) {
                            for (dataValue in item.data!!) {
                                val jsonRes = JsonUtil.toJson(dataValue)
                                val cmResult = if (jsonRes != null) try {
                                    Gson().fromJson(jsonRes, DataValue::class.java)
                                } catch (ex: Exception) {
                                    DebugLog.d("ERROR", ex.message ?: "")
                                    null
                                } else null
                                if (cmResult != null) mTempListDetail.add(cmResult)
                            }
                        }
                        for (record in mTempListDetail) record.isCheck = false
                        // Location fields fetch the area tree from the network before the picker
                        // can open.
                        if (item.isLocationValue()) {
                            getAttributeJobData()
                        } else {
                            // By this point detailFilterClick(false, ...) has already set
                            // mCurrentFiltersTemp to null, so a manual tap opens the picker with
                            // nothing prechecked.
                            val filterDetailFragment =
                                CampaignFilterDetailFragment.newInstance(
                                    item,
                                    record,
                                    mCurrentAudience,
                                    mCurrentFiltersTemp
                                )
                            filterDetailFragment.setFilterDetailListener(object :
                                CampaignFilterDetailFragment.FilterDetailListener {
                                override fun filterDetailClick(dataValue: List<DataValue>) {
                                    // The picker reports its current selection here; the cast
                                    // requires the picker to pass a mutable list.
                                    mDataValue = dataValue as MutableList<DataValue>

                                }


                                override fun enableApplyButton(isEnable: Boolean) {
                                    ViewUtil.enDisable(
                                        requireView().findViewById<TextViewSemiBoldCustomView>(
                                            R.id.tvActionButtonSave
                                        ),
                                        isEnable
                                    )
                                }
                            })
                            FragmentUtil.callFragmentByResIdNoBack(
                                context,
                                filterDetailFragment,
                                R.id.containerFilterDetail
                            )
                        }
                    }
                }
                // Replays the existing filter once: the row whose des matches its operator
                // (ignoring case) becomes the chosen operator, and its picker opens with
                // mCurrentFiltersTemp still set so existing values are prechecked.
                if (!autoSetValue && mCurrentFilters?.operator?.equals(record.des, true) == true) {
                    autoSetValue = true
                    mCurrentField?.supportOperators = record.des?.lowercase(Locale.ROOT) ?: ""
                    if (record.noDetailClick()){
                        for(item in mContacts){
                            item.selected = false
                        }
                        mContacts[index].selected = true
                        addFilterDetailView(item)
                        // The nested call has already drawn every row, so returning stops this
                        // loop from appending a second set into the same container.
                        return
                    }else {
                        requireView().findViewById<LinearLayout>(R.id.llCampaignFilterDetail)
                            ?.visibility = View.VISIBLE
                        requireView().findViewById<TextViewBoldCustomView>(R.id.tvCampaignFilterDetail)
                            ?.text =
                            record.name ?: ""
                        val mTempListDetail = ArrayList<DataValue>()
                        if (item.data != null) {
                            for (dataValue in item.data!!) {
                                val jsonRes = JsonUtil.toJson(dataValue)
                                val cmResult = if (jsonRes != null) try {
                                    Gson().fromJson(jsonRes, DataValue::class.java)
                                } catch (ex: Exception) {
                                    DebugLog.d("ERROR", ex.message ?: "")
                                    null
                                } else null
                                if (cmResult != null) mTempListDetail.add(cmResult)
                            }
                        }
                        for (record in mTempListDetail) record.isCheck = false
                        if (item.isLocationValue()) {
                            getAttributeJobData()
                        } else {
                            val filterDetailFragment =
                                CampaignFilterDetailFragment.newInstance(
                                    item,
                                    record,
                                    mCurrentAudience,
                                    mCurrentFiltersTemp
                                )
                            filterDetailFragment.setFilterDetailListener(object :
                                CampaignFilterDetailFragment.FilterDetailListener {
                                override fun filterDetailClick(dataValue: List<DataValue>) {
                                    mDataValue = dataValue as MutableList<DataValue>

                                }

                                override fun enableApplyButton(isEnable: Boolean) {
                                    ViewUtil.enDisable(
                                        requireView().findViewById<TextViewSemiBoldCustomView>(
                                            R.id.tvActionButtonSave
                                        ),
                                        isEnable
                                    )
                                }
                            })
                            FragmentUtil.callFragmentByResIdNoBack(
                                context,
                                filterDetailFragment,
                                R.id.containerFilterDetail
                            )
                        }
                    }
                }
            } else {
                // Non-list fields use a radio row plus a free-text input.
                rBCandidateFilterContacted?.visibility = View.VISIBLE
                imgFilterNext?.visibility = View.GONE
                edtCEMFilterDetail?.visibility = View.VISIBLE
                spinnerCandidateFilterContacted?.visibility = View.GONE
                // The row matching the existing filter's operator is prefilled. List filters show
                // their names joined by ", ", so a mapValue of A and B shows as "A, B"; other
                // filters show their value text. Numeric text is rewritten through the long
                // helper.
                if (mCurrentFilters?.operator?.equals(record.des, true) == true) {
                    var resultValue: String =
                        if (mCurrentFilters?.isListValue() == true) WordUtils.join(mCurrentFilters?.mapValue as? List<String>, ", ") else mCurrentFilters?.value?.toString() ?: ""

                    if (NumberUtil.isNumber(resultValue)) {
                        resultValue = NumberUtil.convertLongSafe(resultValue).toString()
                    }
                    spinnerCandidateFilterContacted?.text = resultValue
                    edtCandidateFilterContacted?.setText(resultValue)
                    edtCEMFilterDetail?.setText(resultValue)
                }
                // The first draw replays the matching row with isClear true, which sets
                // mCurrentFilters to null, so later redraws no longer prefill. The return avoids
                // adding rows twice after the nested redraw.
                if (!autoSetValue && mCurrentFilters?.operator?.equals(record.des, true) == true) {
                    autoSetValue = true
                    detailFilterClick(true, item, record)
                    return
                }
            }

            val containerMonthView =
                view?.findViewById<View>(R.id.containerMonthView) as? FrameLayout
            // Each row needs its own container id to host a month view fragment
            containerMonthView?.id = View.generateViewId()

            // Picking a radio keeps mCurrentFilters but drops mCurrentFiltersTemp, then redraws
            // with this row selected.
            rBCandidateFilterContacted?.setOnClickListener {
                detailFilterClick(false, item, record)
            }
            tVCandidateFilterContacted?.setOnClickListener {
                rBCandidateFilterContacted?.performClick()
            }
            rBCandidateFilterContacted?.isChecked = record.selected
            // A selected row enables save only if it needs no further input; other rows wait for
            // the text watcher or the calendar.
            if (record.selected)
                ViewUtil.enDisable(
                    requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvActionButtonSave),
                    record.noDetailClick()
                )
            tVCandidateFilterContacted?.text = record.name
            // The extra input area opens only under the selected row, and only when that row asks
            // for more input.
            if (record.selected && !record.noDetailClick()) rlCandidateFilterContactedDays?.visibility =
                View.VISIBLE else rlCandidateFilterContactedDays?.visibility =
                View.GONE
            cvCandidateFilterContactedDateTime?.visibility = View.GONE
            rlCandidateFilterContactedDaysContent?.visibility = View.GONE
            // For date fields a selected row shows either a day-count input (number choice) or a
            // calendar (date choice); the calendar starts from the existing filter's value text,
            // or an empty string.
            if (item.isDateValue()) {
                if (record.selected) {
                    if (record.numberChoose()) {
                        cvCandidateFilterContactedDateTime?.visibility = View.GONE
                        edtCEMFilterDetail?.visibility = View.GONE
                        spinnerCandidateFilterContacted?.visibility = View.GONE
                        rlCandidateFilterContactedDaysContent?.visibility = View.VISIBLE
                    } else if (record.dateChoose()) {
                        cvCandidateFilterContactedDateTime?.visibility = View.VISIBLE
                        edtCEMFilterDetail?.visibility = View.GONE
                        spinnerCandidateFilterContacted?.visibility = View.GONE
                        rlCandidateFilterContactedDaysContent?.visibility = View.GONE
                        if (containerMonthView != null) {
                            val monthViewFragment = MonthViewFragment.newInstance(
                                mCurrentFilters?.value?.toString() ?: "",
                                false
                            )
                            monthViewFragment.setMonthViewListener(object :
                                MonthViewFragment.MonthViewListener {
                                // A picked date is stored twice: as yyyy/MM/dd in
                                // valueSupportOperatorsDate, which saveFilter uses for date
                                // fields, and in the app's date_format string in
                                // valueSupportOperators.
                                override fun dateSelect(date: Date) {
                                    mCurrentField?.valueSupportOperatorsDate = (
                                        DateParser.format(
                                            date,
                                            "yyyy/MM/dd",
                                            false,
                                            null
                                        )
                                    )
                                    mCurrentField?.valueSupportOperators = (
                                        DateParser.format(
                                            date,
                                            ActivityUtil.getString(
                                                activity,
                                                R.string.date_format
                                            ),
                                            false,
                                            null
                                        )
                                    )
                                    ViewUtil.enDisable(
                                        requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvActionButtonSave),
                                        true
                                    )
                                }
                            })
                            // On phones the calendar goes into the activity's fragment manager and
                            // is tracked for removal. On tablets it is hosted through this
                            // fragment and is not added to mMonthViewFragments.
                            if (!isTablet) {
                                mMonthViewFragments.add(monthViewFragment)
                                FragmentUtil.callFragmentByResIdNoBack(
                                    context,
                                    monthViewFragment,
                                    containerMonthView.id
                                )
                            } else FragmentUtil.callFragmentInsideDialog(
                                this,
                                monthViewFragment,
                                containerMonthView.id
                            )
                        }
                    }
                }
                // Label rows act as bold headings with no radio button.
                if (record.labelChoose()) {
                    tVCandidateFilterContacted?.setTypeface(
                        tVCandidateFilterContacted.typeface,
                        Typeface.BOLD
                    )
                    rBCandidateFilterContacted?.visibility = View.GONE
                } else {
                    tVCandidateFilterContacted?.setTypeface(
                        tVCandidateFilterContacted.typeface,
                        Typeface.NORMAL
                    )
                    rBCandidateFilterContacted?.visibility = View.VISIBLE
                }
            }
            ViewUtil.addView(
                requireView().findViewById<LinearLayout>(R.id.llCampaignFiltersDetail),
                view
            )
        }
    }

    /**
     * Resets typed and date values and reloads fresh operator rows, which drops earlier selected
     * flags. It then marks every row whose type equals record.type, redraws, and records the row's
     * des in lowercase as the operator. For example, des "Is" becomes "is", with Locale.ROOT so
     * device language cannot change the letters. isClear true drops mCurrentFilters; false drops
     * mCurrentFiltersTemp.
     */
    internal fun detailFilterClick(isClear: Boolean, item: Field, record: CommonObject) {
        record.noDetailClick()
        mCurrentField?.valueSupportOperators = ""
        mCurrentField?.valueSupportOperatorsDate = ""
        mContacts = DefaultList.listCampaignFilterDetail(
            context,
            item.criteriaType ?: ""
        )
        for (obj in mContacts) {
            obj.selected = record.type == obj.type
        }
        addFilterDetailView(item)
        // The scroll is posted so it runs after the redrawn rows have been laid out.
        requireView().findViewById<NestedScrollView>(R.id.sVCEMFilterContacted)?.post {
            requireView().findViewById<NestedScrollView>(R.id.sVCEMFilterContacted)
                ?.fullScroll(View.FOCUS_DOWN)
        }
        mCurrentField?.supportOperators = record.des?.lowercase(Locale.ROOT) ?: ""
        if (isClear) mCurrentFilters = null else mCurrentFiltersTemp = null
    }

    /**
     * On each keystroke, keeps the fields whose display text contains the input, ignoring case,
     * and redraws the list. Blank input matches every field, since every string contains the empty
     * string. No match draws an empty list, and the clear icon shows only for non-blank input.
     */
    private fun addEditTextSearchListener() {
        requireView().findViewById<EditTextNormalView>(R.id.edtSearchInput)?.clearFocus()
        requireView().findViewById<EditTextNormalView>(R.id.edtSearchInput)?.addTextChangedListener(
            object : TextWatcher {
                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    val searchText = s?.toString() ?: ""
                    val newList = mInitAudience?.fields?.filter {
                        it.value?.contains(
                            searchText,
                            true
                        ) == true
                    }
                    val newListSorted =
                        if (newList?.isNotEmpty() == true) newList as ArrayList<Field>? else null
                    val search = if (newListSorted?.isNotEmpty() == true) newListSorted else null

                    if (StringUtils.isEmpty(searchText.trim())) requireView().findViewById<ImageView>(
                        R.id.imgSearchClear
                    )?.visibility =
                        View.GONE
                    else requireView().findViewById<ImageView>(R.id.imgSearchClear)?.visibility =
                        View.VISIBLE
                    addFilterView(search ?: ArrayList())

                }

                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun afterTextChanged(s: Editable) {}
            })

    }

    /**
     * Loads the area tree for the location picker. When offline it only shows a toast. Otherwise
     * it sends company and user ids with the stored headers, and the ViewModel is created on first
     * use.
     */
    internal fun getAttributeJobData() {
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
        val params = HashMap<String, Any>()
        val userId = preferences()?.currentUser?.user?.id ?: ""
        val companyId = preferences()?.currentCompany?.id ?: ""
        params["company_id"] = companyId
        params["user_id"] = userId
        val headers = preferences()?.headers
        if (candidateViewModel == null) {
            candidateViewModel =
                ViewModelProvider(this).get(CandidateViewModel::class.java)
        }
        headers?.let {
            candidateViewModel!!.getAttributeLocationData(
                it, params
            ).observeForever(
                object : Observer<JsonObject?> {

                    override fun onChanged(jsonObject: JsonObject?) {
                        // The response can arrive after the sheet is closed, so it is handled only
                        // while the fragment is still added.
                        if (isAdded) {
                            mainActivity()?.hideLoading()
                            jsonObject ?: return
                            var cmResult: ListAreaInfo? = null
                            try {
                                cmResult = Gson().fromJson(jsonObject, ListAreaInfo::class.java)
                            } catch (ex: Exception) {
                                DebugLog.d("ERROR", ex.message ?: "")
                            }
                            mLocations = cmResult?.areas as? ArrayList<ListArea> ?: ArrayList()
                            // With a partial load, each area is marked as not fetched, so its
                            // children still have to be loaded later.
                            val isPartialLoad = Util.isTrue(cmResult?.isPartialLoad?.toString())
                            for (location in mLocations) {
                                location.isFetched = !isPartialLoad
                            }
                            // The existing filter's values become prechecked areas carrying only
                            // ids. For example, the value "42" gives id 42, jobLocId "42" and an
                            // empty name.
                            val checkedValue = mCurrentFilters?.value as? List<Any> ?: ArrayList()
                            val checkedList = ArrayList<ListArea>()
                            if (checkedValue.isNotEmpty()) {
                                for (value in checkedValue) {
                                    val area = ListArea()
                                    area.jobLocId = (
                                        NumberUtil.convertLongSafe(value.toString()).toString()
                                    )
                                    area.name = ""
                                    area.id = NumberUtil.convertLongSafe(value.toString())
                                    checkedList.add(area)
                                }
                            }

                            // Registers this sheet so checked areas come back through
                            // itemLocationClick.
                            LocationFragment.setLocationListener(this@CampaignFilterFragment)
                            val locationListProfile =
                                activity?.supportFragmentManager?.findFragmentById(R.id.containerFilterDetail) as? LocationFragment
                            // Any picker already in the container is removed before the new one is
                            // added.
                            FragmentUtil.removeFragment(
                                mainActivity(),
                                locationListProfile
                            )
                            val newLocationListProfile =
                                LocationFragment.newInstance(
                                    3,
                                    mLocations,
                                    checkedList,
                                    1,
                                    isPartialLoad,
                                    true
                                )
                            FragmentUtil.callFragmentNoBackByResID(
                                context,
                                newLocationListProfile,
                                R.id.containerFilterDetail
                            )
                        }
                    }
                }
            )
        }
    }

    fun setCampaignFilterListener(campaignFilterListener: CampaignFilterListener?) {
        mCampaignFilterListener = campaignFilterListener
    }

    companion object {
        private const val INIT_AUDIENCE = "INIT_AUDIENCE"
        private const val FILTERS = "FILTERS"
        private const val CURRENT_FILTER = "CURRENT_FILTER"
        private const val AUDIENCE_TYPE = "AUDIENCE_TYPE"
        /**
         * Without arguments the sheet keeps its defaults: no fields, candidate audience and no
         * filter to prefill.
         */
        fun newInstance(): CampaignFilterFragment {
            return CampaignFilterFragment()
        }

        /**
         * Opens the sheet for a new filter; with no CURRENT_FILTER, nothing is prefilled and
         * cancel leaves the detail panel for the list.
         */
        fun newInstance(
            initAudience: InitAudience?,
            filters: ArrayList<Field>?,
            audienceType: Int
        ): CampaignFilterFragment {
            val fragment =
                CampaignFilterFragment()
            val args = Bundle()
            args.putSerializable(INIT_AUDIENCE, initAudience)
            args.putParcelableArrayList(FILTERS, filters)
            args.putInt(AUDIENCE_TYPE, audienceType)
            fragment.arguments = args
            return fragment
        }

        /**
         * Opens the sheet to edit currentFilters; its field row is clicked automatically and its
         * operator and values are replayed once.
         */
        fun newInstance(
            initAudience: InitAudience?,
            audienceType: Int,
            currentFilters: Filters?
        ): CampaignFilterFragment {
            val fragment =
                CampaignFilterFragment()
            val args = Bundle()
            args.putSerializable(INIT_AUDIENCE, initAudience)
            args.putInt(AUDIENCE_TYPE, audienceType)
            args.putSerializable(CURRENT_FILTER, currentFilters)
            fragment.arguments = args
            return fragment
        }
    }
}
