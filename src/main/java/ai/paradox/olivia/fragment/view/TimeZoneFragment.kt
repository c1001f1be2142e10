/*
 * Shows a dialog that lists time zones and filters them as the user types. The current zone comes
 * in through the arguments and goes to TimeZoneAdapter with every list the adapter gets.
 * initAdapter loads the zones from TimeZoneUtils, sorts them by name and attaches them to the
 * RecyclerView. The search box filters the full list on each text change. Tapping a zone with a
 * non-empty des sends its des, name and des1 to the listener and closes the dialog.
 */
package ai.paradox.olivia.fragment.view

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.TimeZoneAdapter
import ai.paradox.olivia.custom.WrapContentLinearLayoutManager
import ai.paradox.olivia.fragment.base.BaseDialogFragment
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.TimeZoneUtils
import ai.paradox.olivia.utils.TrackingUtil

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.recyclerview.widget.LinearLayoutManager

import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional

import kotlinx.android.synthetic.main.fragment_timezone.*

import org.apache.commons.lang.StringUtils

class TimeZoneFragment : BaseDialogFragment() {

    /**
     * If no listener is set, a valid tap only closes the dialog.
     */
    private var mTimeZoneListener: TimeZoneListener? = null
    private var mTimeZoneAdapter: TimeZoneAdapter? = null
    /**
     * Stays empty when the argument is missing or null.
     */
    private var mCurrentTimeZone = ""
    /**
     * The full sorted list; each search builds a new filtered list from it, so it is never
     * narrowed.
     */
    private var mList: MutableList<CommonObject> = arrayListOf()


    companion object {
        private const val CURRENT_TIME_ZONE = "CURRENT_TIME_ZONE"
        fun newInstance(currentTimeZone: String): TimeZoneFragment {
            val args = Bundle()
            args.putString(CURRENT_TIME_ZONE, currentTimeZone)
            val fragment = TimeZoneFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null && arguments!!.containsKey(CURRENT_TIME_ZONE)) {
            mCurrentTimeZone = arguments?.getString(CURRENT_TIME_ZONE) ?: ""
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_timezone, container, false)
        ButterKnife.bind(this, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = true

        initAdapter()
        edtSearchInput?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // Case-insensitive filter on the time zone name
                val keySearch = editable?.toString() ?: ""
                // An empty query matches every name, because contains("") is true, so clearing the
                // box shows the full list again; items with a null name never match.
                val map = mList.filter {
                    it.name?.contains(keySearch, true) == true
                }.toMutableList()
                mTimeZoneAdapter?.setDataChange(map,mCurrentTimeZone)
                // The clear icon is shown only while there is text to clear.
                if (StringUtils.isEmpty(keySearch)) {
                    imgSearchClear?.visibility = View.GONE
                } else {
                    imgSearchClear?.visibility = View.VISIBLE
                }
            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

            }
        })
        edtSearchInput?.hint = ActivityUtil.getString(activity, R.string.search_timezone)
    }

    override fun onResume() {
        super.onResume()
        TrackingUtil.setCurrentScreen(activity, javaClass.simpleName)
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            // Tablets get a dialog 600dp wide and phones fill the width; the height wraps the
            // content in both cases.
            window?.setLayout(if (isTablet) NumberUtil.dp(context, 600f) else RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        }

    }

    @Optional
    @OnClick(R.id.imgSearchClear)
    fun addNewCampaign() {
        // Clearing the text runs the watcher, which restores the full list and hides this icon.
        edtSearchInput?.text?.clear()
    }

    private fun initAdapter() {
        mList = TimeZoneUtils.getTimeZoneMoment().toMutableList()
        if (mList.size > 1) {
            // Sorted ascending by name; Kotlin's sortBy places items with a null name first.
            mList.sortBy { it.name }
        }
        mTimeZoneAdapter = TimeZoneAdapter(mList,context,mCurrentTimeZone)
        mTimeZoneAdapter?.setTimeZoneListener(object : TimeZoneAdapter.TimeZoneListener {
            override fun onItemTimeZoneClick(commonObject: CommonObject?) {
                // Items with a null or empty des are ignored and the dialog stays open.
                if (commonObject != null && StringUtils.isNotEmpty(commonObject.des)) {
                    // des is sent as the key, name as the value and des1 as the short name; null
                    // fields are sent as empty strings.
                    mTimeZoneListener?.timeZoneSelect(commonObject.des ?: "",commonObject.name ?: "",commonObject.des1 ?: "")
                    FragmentUtil.dismiss(this@TimeZoneFragment)
                }
            }
        })
        val context = context
        // Without a context, no layout manager or adapter is attached and the list stays empty.
        if (context != null) {
            val mLayoutManager = WrapContentLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            rCVTimeZones?.layoutManager = mLayoutManager
            rCVTimeZones?.adapter = mTimeZoneAdapter
        }
    }

    interface TimeZoneListener {
        fun timeZoneSelect(key : String , value: String,shortName : String)
    }


    fun setTimeZoneListener(timeZoneListener: TimeZoneListener) {
        this.mTimeZoneListener = timeZoneListener
    }
}
