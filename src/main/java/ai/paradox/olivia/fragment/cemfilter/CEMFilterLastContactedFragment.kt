/*
 * Shows the "last contacted" filter as a list of option rows and writes the user's choice into a
 * shared FilterData. onCreate reads the FilterData and a type code from the arguments.
 * onViewCreated calls init, which loads the rows from DefaultList.listCEMFilterContacted and
 * builds them with addContactView. Radio taps, number edits and date picks all pass through
 * addDateParams, which updates mFilterData.contactDate and reports it through the listener;
 * enableApply tells the host whether Apply is allowed. The listener is called with safe calls, so
 * events that happen before setCEMFilterLastContactedListener are dropped without error.
 */
package ai.paradox.olivia.fragment.cemfilter

import ai.paradox.olivia.R
import ai.paradox.olivia.fragment.base.BaseFragment
import ai.paradox.olivia.model.cemfilter.ContactDate
import ai.paradox.olivia.model.cemfilter.FilterData
import ai.paradox.olivia.model.cemfilter.LastContactedObject
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.DefaultList
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.ViewUtil

import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView

import butterknife.ButterKnife

import com.google.gson.Gson

import java.util.ArrayList
import java.util.Calendar
import java.util.Date

import org.apache.commons.lang.StringUtils

class CEMFilterLastContactedFragment : BaseFragment() {


    /**
     *   Variable
     */

    private var mCEMFilterLastContactedListener: CEMFilterLastContactedListener? = null
    /**
     * Never read here except to pass back unchanged in onItemFilterSelect, so the receiver can
     * tell which filter produced the event.
     */
    private var mType: Int = 0
    /**
     * This same object is mutated by reset, addDateParams and the radio click, and the same
     * reference is handed to the listener.
     */
    private var mFilterData = FilterData()
    /**
     * Replaced on init and on each radio click; the click then sets each row's isSelect flag to
     * match the tapped type.
     */
    private var mContacts: List<LastContactedObject> = ArrayList()

    companion object {

        private const val FILTER_DATA = "FILTER_DATA"
        private const val TYPE = "TYPE"

        // Storing both values in the arguments lets them survive fragment recreation; onCreate
        // reads them back.
        fun newInstance(filterData: FilterData, type: Int): CEMFilterLastContactedFragment {
            val cemFilterLastContactedFragment = CEMFilterLastContactedFragment()
            val bundle = Bundle()
            bundle.putInt(TYPE, type)
            bundle.putSerializable(FILTER_DATA, filterData)
            cemFilterLastContactedFragment.arguments = bundle
            return cemFilterLastContactedFragment
        }
    }


    /**
     *   Life cycle
     */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            if (containsKey(FILTER_DATA))
                // A missing value or a value of another type falls back to an empty FilterData
                // instead of failing.
                mFilterData = getSerializable(FILTER_DATA) as? FilterData ?: FilterData()
            if (containsKey(TYPE))
                mType = getInt(TYPE)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_cem_filter_last_contacted, container, false)
        ButterKnife.bind(this, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.init()
    }

    /**
     * Must run only after the view exists, because addContactView uses requireView and throws
     * otherwise.
     */
    private fun init(){
        mContacts = DefaultList.listCEMFilterContacted(context, mFilterData)
        addContactView()
    }


    /**
     *   Function
     */

    fun reset(){
        // Clears only the contact date, then rebuilds the rows from the rest of the filter data;
        // the listener is not notified here.
        mFilterData.contactDate = null
        init()
    }

    /**
     * With clear set, this stores a blank ContactDate. Otherwise it edits the existing one in
     * place: the operator is set, a given date fills its end, and outside a range the plain value
     * fills both ends. For example, "within" with value "7" gives compareDate "7" and
     * compareDateAdditional "7". Then it notifies the listener.
     */
    fun addDateParams(operator: String?, dateStart: Date?, dateEnd: Date?, value: String?, clear: Boolean, dateBetween: Boolean) {
        var contactDate = ContactDate()
        // A snapshot is taken before any change because the branch below mutates the stored object
        // in place, and an incomplete range must be able to roll back to this earlier state.
        val contactDateString = JsonUtil.toJson(mFilterData.contactDate)
        if (!clear) {
            contactDate = mFilterData.contactDate ?: ContactDate()
            contactDate.operater = operator

            if(dateStart != null){
                contactDate.compareDate = DateParser.convertDateToStringMyCalendarNoTimeZone(dateStart)
            }else if(!dateBetween){
                contactDate.compareDate = value
            }

            if(dateEnd != null){
                contactDate.compareDateAdditional = DateParser.convertDateToStringMyCalendarNoTimeZone(dateEnd)
            }else if(!dateBetween){
                contactDate.compareDateAdditional = value
            }

            // A range needs both ends: restore the previous range and keep only the new start date
            if(dateBetween && (StringUtils.isEmpty(contactDate.compareDate) || StringUtils.isEmpty(contactDate.compareDateAdditional))){
                var savedContactDate: ContactDate? = null
                if (contactDateString != null) {
                    try {
                        savedContactDate = Gson().fromJson(contactDateString, ContactDate::class.java)
                    }catch (e:Exception){
                        DebugLog.d("ERROR" , e.message ?: "")
                    }
                }
                // When there was no snapshot, or it fails to parse, the previous range is lost and
                // an empty ContactDate is used.
                mFilterData.contactDate = savedContactDate ?: ContactDate()
                if(StringUtils.isNotEmpty(contactDate.compareDate)) {
                    mFilterData.contactDate?.compareDate = contactDate.compareDate
                }
                // The early return skips the listener, so a range with only one end is never
                // reported.
                return
            }
        }
        // A clear stores an empty ContactDate, not null, before notifying.
        mFilterData.contactDate = contactDate
        mCEMFilterLastContactedListener?.onItemFilterSelect(mFilterData, mType)
    }

    fun addContactView() {
        val llCEMFilterContacted = requireView().findViewById<LinearLayout>(R.id.llCEMFilterContacted)
        // Every call rebuilds all rows from scratch. Stored dates are replayed while the rows are
        // rebuilt, so the listener can fire during a rebuild.
        llCEMFilterContacted?.removeAllViews()
        for (position in mContacts.indices) {
            val item = mContacts[position]
            val inflater = ViewUtil.getLayoutInflaterFragment(this)
            val itemView = inflater?.inflate(R.layout.item_cem_filter_contacted, null)
            val rBItemFilterContacted = itemView?.findViewById<View>(R.id.rBItemFilterContacted) as? RadioButton
            val tvItemFilterContacted = itemView?.findViewById<View>(R.id.tvItemFilterContacted) as? TextView
            val tvItemFilterContactedDays = itemView?.findViewById<View>(R.id.tvItemFilterContactedDays) as? TextView
            val rlItemFilterContactedDays = itemView?.findViewById<View>(R.id.rlItemFilterContactedDays) as? RelativeLayout
            val edtItemFilterContacted = itemView?.findViewById<View>(R.id.edtItemFilterContacted) as? EditText
            val dateViewFilter = itemView?.findViewById<View>(R.id.dateViewFilter) as? DateView
            val llFilterDate = itemView?.findViewById<View>(R.id.llFilterDate) as? LinearLayout
            val tvFilterLine = itemView?.findViewById<View>(R.id.tvFilterLine) as? TextView
            val dateViewFilterEnd = itemView?.findViewById<View>(R.id.dateViewFilterEnd) as? DateView

            // The start picker opens on the stored compareDate, parsed with the "yyyy-MM-dd
            // HH:mm:ss" pattern.
            dateViewFilter?.setComponentValue(this.activity?.supportFragmentManager, DateParser.parse(mFilterData.contactDate?.compareDate, "yyyy-MM-dd HH:mm:ss", false, null), object : DateView.DateViewListener{
                override fun dateSelect(date: Date?) {
                    dateViewFilter.setCurrentDateValue(date)
                    addDateParams(item.type, date, null, "", false, item.isDateBetween)
                    if(item.isDateBetween) {
                        // After a start is picked in a range, the day after the stored start goes
                        // to the end picker's setDateValue. A start on the 10th gives the 11th.
                        val startDate = DateParser.convertStringToDateFilterNoTimeZone(mFilterData.contactDate?.compareDate)
                        if (startDate != null) {
                            val calendar = Calendar.getInstance()
                            calendar.time = startDate
                            calendar.add(Calendar.DATE, 1)
                            dateViewFilterEnd?.setDateValue(calendar.time, null)
                        }
                    }
                }
            })
            dateViewFilterEnd?.setComponentValue(this.activity?.supportFragmentManager, DateParser.parse(mFilterData.contactDate?.compareDateAdditional, "yyyy-MM-dd HH:mm:ss", false, null), object : DateView.DateViewListener{
                override fun dateSelect(date: Date?) {
                    dateViewFilterEnd.setCurrentDateValue(date)
                    addDateParams(item.type, null, date, "", false, item.isDateBetween)
                    if(item.isDateBetween) {
                        // This mirrors the start picker: the day before the stored end goes to the
                        // start picker. An end on the 20th gives the 19th.
                        val endDate = DateParser.convertStringToDateFilterNoTimeZone(mFilterData.contactDate?.compareDateAdditional)
                        if (endDate != null) {
                            val calendar = Calendar.getInstance()
                            calendar.time = endDate
                            calendar.add(Calendar.DATE, -1)
                            dateViewFilter?.setDateValue(null, calendar.time)
                        }
                    }
                }
            })

            if ((item.type.equals("within", ignoreCase = true) || item.type.equals("more_than", ignoreCase = true)) && edtItemFilterContacted != null) {
                // The text is set before the TextWatcher is added below, so prefilling does not
                // fire afterTextChanged.
                edtItemFilterContacted.setText(item.value)
            }
            // For a selected date row, the divider and end picker are hidden first and shown again
            // only for a range. Any stored dates are sent back through addDateParams to refresh
            // contactDate.
            if (item.isDateValue && item.isSelect) {
                if (tvFilterLine != null) {
                    tvFilterLine.visibility = View.GONE
                }
                if (dateViewFilterEnd != null) {
                    dateViewFilterEnd.visibility = View.GONE
                }
                val dateStartFilter: Date? = DateParser.convertStringToDateFilterNoTimeZone(mFilterData.contactDate?.compareDate ?: "")
                if (dateStartFilter != null) {
                    addDateParams(item.type, dateStartFilter, null, "", false, item.isDateBetween)
                }
                if (item.isDateBetween) {
                    if(tvFilterLine != null) {
                        tvFilterLine.visibility = View.VISIBLE
                    }
                    if(dateViewFilterEnd != null) {
                        dateViewFilterEnd.visibility = View.VISIBLE
                    }
                    val dateEndFilter: Date? = DateParser.convertStringToDateFilterNoTimeZone(mFilterData.contactDate?.compareDateAdditional ?: "")
                    if (dateEndFilter != null) {
                        addDateParams(item.type, null, dateEndFilter, "", false, item.isDateBetween)
                    }
                }
            }
            edtItemFilterContacted?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    val value = s?.toString() ?: ""
                    // An empty value clears, and so does zero for "within". So "0" clears a
                    // "within" row, while "0" on "more_than" is stored.
                    var isClear = StringUtils.isEmpty(value) || (NumberUtil.convertLongSafe(value) == 0L && item.type.equals("within", ignoreCase = true))
                    addDateParams(item.type, null, null, value, isClear, item.isDateBetween)
                    // The flag is reused to mean "enable Apply": Apply is enabled when other
                    // filters are counted in totalFilter or the field still holds a value.
                    isClear = mFilterData.totalFilter > 0 || !isClear
                    mCEMFilterLastContactedListener?.enableApply(isClear)
                }
            })
            if (rBItemFilterContacted != null) {
                rBItemFilterContacted.setOnClickListener{
                    // Choosing a row drops any stored date, stores the tapped row's value, and
                    // rebuilds the list so that only the tapped type is selected. Then all rows
                    // are drawn again.
                    mFilterData.contactDate = null
                    var isClear = true
                    // The "select none" row stores a blank ContactDate and enables Apply.
                    if (item.type.equals(ActivityUtil.getString(activity, R.string.select_none), ignoreCase = true)) {
                        addDateParams(item.type, null, null, "", true, item.isDateBetween)
                        isClear = true
                    } else if (item.type.equals("within", ignoreCase = true) || item.type.equals("more_than", ignoreCase = true)) {
                        val value = edtItemFilterContacted?.text?.toString() ?: ""
                        var isClearFilter = StringUtils.isEmpty(value) || (NumberUtil.convertLongSafe(value) == 0L && item.type.equals("within", ignoreCase = true))
                        // From here isClearFilter means "enable Apply", and its inverse is passed
                        // as clear. For "within" with "5" and totalFilter 0: true, false, then
                        // true, so 5 is stored. With "" and totalFilter 0 the result is false, so
                        // the date is cleared. With "" and totalFilter 2 the result is true, so
                        // clear is false and "" is stored as both ends.
                        isClearFilter = mFilterData.totalFilter > 0 || !isClearFilter
                        addDateParams(item.type, null, null, value, !isClearFilter, item.isDateBetween)
                        isClear = isClearFilter
                    }
                    // The rows are rebuilt after contactDate has changed, so DefaultList sees the
                    // new state. The loop then forces the selection to the tapped type.
                    mContacts = DefaultList.listCEMFilterContacted(this.context, mFilterData)
                    for (contact in mContacts) {
                        contact.isSelect = item.type.equals(contact.type, ignoreCase = true)
                    }
                    addContactView()
                    mCEMFilterLastContactedListener?.enableApply(isClear)

                    val sVCEMFilterContacted = requireView().findViewById<NestedScrollView>(R.id.sVCEMFilterContacted)
                    // Scrolling is posted so that it runs after the rebuilt rows are laid out. The
                    // view is looked up again inside the posted block.
                    sVCEMFilterContacted?.post {
                        val scrollView = requireView().findViewById<NestedScrollView>(R.id.sVCEMFilterContacted)
                        scrollView?.fullScroll(View.FOCUS_DOWN)
                    }
                }
            }
            if (tvItemFilterContacted != null) {
                tvItemFilterContacted.setOnClickListener{
                    // Rows of the relative and absolute types act as headings: tapping their text
                    // never selects them, and their radio button is made invisible below.
                    if(!(item.type.equals(ActivityUtil.getString(activity, R.string.relative), ignoreCase = true) || item.type.equals(ActivityUtil.getString(activity, R.string.absolute), ignoreCase = true))) {
                        rBItemFilterContacted?.performClick()
                    }
                }
            }
            if (rBItemFilterContacted != null) {
                // The listener is attached before isChecked is set below, so a selected "never"
                // row fires it during the rebuild when its checked state changes, and stores the
                // "never" operator.
                rBItemFilterContacted.setOnCheckedChangeListener { _: CompoundButton?, _: Boolean ->
                    if (item.type.equals("never", ignoreCase = true)) {
                        addDateParams(item.type, null, null, "", false, item.isDateBetween)
                    }
                }
            }
            rBItemFilterContacted?.isChecked = item.isSelect
            tvItemFilterContacted?.text = item.name
            // Inputs by selected type: date rows show the pickers; "select none" and "never" show
            // no input; any other type shows the number field and its days label. Unselected rows
            // hide the whole input area.
            if (item.isSelect) {
                if (rlItemFilterContactedDays != null) {
                    rlItemFilterContactedDays.visibility = View.VISIBLE
                }
                if (item.isDateValue) {
                    if (llFilterDate != null) {
                        llFilterDate.visibility = View.VISIBLE
                    }
                    if (edtItemFilterContacted != null) {
                        edtItemFilterContacted.visibility = View.GONE
                    }
                    if (tvItemFilterContactedDays != null) {
                        tvItemFilterContactedDays.visibility = View.GONE
                    }
                } else {
                    if (item.type.equals(ActivityUtil.getString(activity, R.string.select_none), ignoreCase = true) || item.type.equals("never", ignoreCase = true)) {
                        if (llFilterDate != null) {
                            llFilterDate.visibility = View.GONE
                        }
                        if (edtItemFilterContacted != null) {
                            edtItemFilterContacted.visibility = View.GONE
                        }
                        if (tvItemFilterContactedDays != null) {
                            tvItemFilterContactedDays.visibility = View.GONE
                        }
                    } else {
                        if (llFilterDate != null) {
                            llFilterDate.visibility = View.GONE
                        }
                        if (edtItemFilterContacted != null) {
                            edtItemFilterContacted.visibility = View.VISIBLE
                        }
                        if (tvItemFilterContactedDays != null) {
                            tvItemFilterContactedDays.visibility = View.VISIBLE
                        }
                    }
                }
            } else {
                if (rlItemFilterContactedDays != null) {
                    rlItemFilterContactedDays.visibility = View.GONE
                }
            }
            if(item.type.equals(ActivityUtil.getString(activity, R.string.relative), ignoreCase = true) || item.type.equals(ActivityUtil.getString(activity, R.string.absolute), ignoreCase = true)) {
                tvItemFilterContacted?.setTypeface(tvItemFilterContacted.typeface, Typeface.BOLD)
                rBItemFilterContacted?.visibility = View.INVISIBLE
            }else{
                tvItemFilterContacted?.setTypeface(tvItemFilterContacted.typeface, Typeface.NORMAL)
                rBItemFilterContacted?.visibility = View.VISIBLE
            }

            // This looks up the same container that was cleared at the top, once for each row.
            val filter = requireView().findViewById<LinearLayout>(R.id.llCEMFilterContacted)
            ViewUtil.addView(filter, itemView)
        }
    }

    /**
     * Null is accepted; later events are then dropped.
     */
    fun setCEMFilterLastContactedListener(cemFilterLastContactedListener: CEMFilterLastContactedListener?) {
        mCEMFilterLastContactedListener = cemFilterLastContactedListener
    }

    /**
     * onItemFilterSelect receives the shared FilterData (not a copy) together with the type code
     * from the arguments. enableApply passes whether Apply should be enabled.
     */
    interface CEMFilterLastContactedListener {
        fun onItemFilterSelect(filterData: FilterData, type: Int)
        fun enableApply(isEnable: Boolean)
    }

}
