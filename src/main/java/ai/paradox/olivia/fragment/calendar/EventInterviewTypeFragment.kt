/*
 * Shows a dialog with one checkbox per interview type, built from a parcelable InterviewType list
 * and a Gson-encoded Init passed as arguments. onCreateView reads and then clears the arguments,
 * onViewCreated fills the action bar and title, and addInterviewType builds the rows. Each
 * checkbox writes straight into the shared mInterviewTypes list, and a box that would leave no
 * type checked is forced back on. Closing hands the whole list, hidden entries included, to the
 * InterviewTypeListener and dismisses the dialog.
 */
package ai.paradox.olivia.fragment.calendar

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.TextViewBoldCustomView
import ai.paradox.olivia.custom.TextViewCustomView
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView
import ai.paradox.olivia.fragment.base.BaseDialogFragment
import ai.paradox.olivia.model.calendar.Init
import ai.paradox.olivia.model.calendar.InterviewType
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.utils.WordUtils
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional
import com.google.gson.Gson

/**
 * description: interview type
 */
class EventInterviewTypeFragment : BaseDialogFragment() {

    /**
     * Stays null when the key is absent or the JSON fails to parse.
     */
    private var mInitCalendar: Init? = null
    /**
     * Holds string forms of interview type ids, each at most once, ordered by when they were last
     * checked.
     */
    private val mListType = ArrayList<String>()
    private var mInterviewTypeListener: InterviewTypeListener? = null
    /**
     * Shared by the row listeners, the at-least-one check and close, so all of them see the same
     * isChecked flags.
     */
    private var mInterviewTypes: ArrayList<InterviewType> = ArrayList()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextViewBoldCustomView>(R.id.tvActionBarTitle)?.text = ActivityUtil.getString(activity, R.string.interview_types)
        requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvActionBarAction)?.visibility = View.INVISIBLE
        // The AI name from preferences fills the format placeholder, or an empty string if any
        // link in that chain is null.
        requireView().findViewById<TextViewCustomView>(R.id.tvInterviewTypeTitle)?.text = String.format(ActivityUtil.getString(
                activity,
                R.string.ai_names_can_schedule_the_following_types_of_interviews_during_this_time), preferences()?.companySuper?.companySettings?.aiName
                ?: "")
        requireView().findViewById<ImageView>(R.id.imgActionBarClose)?.setImageResource(R.drawable.ic_eft_black)
        ActivityUtil.fillColorImageView(context, requireView().findViewById(R.id.imgActionBarClose), R.color.colorWhite)
        addInterviewType()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the arguments again, so values only survive in the fields read during
        // onCreateView.
        arguments?.clear()
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.fragment_event_interview, container, false)
        ButterKnife.bind(this, rootView)
        // Both reads happen before the arguments are cleared below, and nothing reads them
        // afterwards.
        val arg = arguments
        if (arg != null) {
            if (arg.containsKey(INIT_CALENDAR)) {
                val json = arg.getString(INIT_CALENDAR)
                var init: Init? = null
                if (json != null) {
                    try {
                        init = Gson().fromJson(json, Init::class.java)
                    } catch (e: Exception) {
                        DebugLog.d("ERROR", e.message ?: "")
                    }
                }
                mInitCalendar = init
            }
            if (arg.containsKey(INTERVIEW_TYPES)) {
                mInterviewTypes = arg.getParcelableArrayList(INTERVIEW_TYPES) ?: ArrayList()
            }
        }

        arguments?.clear()
        return rootView
    }

    override fun onResume() {
        if (isAdded) {
            // The status bar colour is set only when not on a tablet. The screen is tracked under
            // the class name.
            if (!isTablet) {
                ActivityUtil.setAppStatusColor(activity, R.color.colorIconCalendar, true)
            }
            TrackingUtil.setCurrentScreen(activity, TAG)
        }
        super.onResume()
    }

    /**
     * event when click close
     */
    @OnClick(R.id.fltActionBarBack)
    @Optional
    fun closeClick() {
        close()
    }

    /**
     * An existing entry is always removed first, and it is appended again only when add is true.
     * For example, ["1","3"] with "1" checked again becomes ["3","1"], and unchecking "3" then
     * gives ["1"].
     */
    private fun addRemoveType(type: String, add: Boolean) {
        try {
            val index = mListType.indexOf(type)
            if (mListType.size > 0 && index >= 0 && mListType.size > index) {
                mListType.removeAt(index)
            }
        } catch (e: Exception) {
        } finally {
            if (add) {
                mListType.add(type)
            }
        }
    }

    /**
     * The listener gets the list before the keyboard is hidden and the dialog is dismissed.
     */
    private fun close() {
        mInterviewTypeListener?.interviewTypeSelect(mInterviewTypes)
        Util.hideKeyboard(activity)
        FragmentUtil.dismiss(this)
    }

    private fun addInterviewType() {
        try {
            // Keeps the first item for each interviewType value. If anything throws, the list
            // stays as it was.
            mInterviewTypes = mInterviewTypes.distinctBy { it.interviewType } as ArrayList<InterviewType>
        } catch (ignored: Exception) {
        }

        // Rows are rebuilt from scratch, so calling this again does not duplicate them.
        requireView().findViewById<LinearLayout>(R.id.llInterviewTypeList)?.removeAllViews()
        var index = 0
        val size = mInterviewTypes.size
        while (index < size) {
            val item = mInterviewTypes[index]
            // The row index is captured per iteration so the listener edits the matching entry in
            // mInterviewTypes.
            val position = index
            val inflater = ViewUtil.getLayoutInflaterFragment(this)
            val rlItem = inflater?.inflate(R.layout.item_interview_type, null)
            // Type 9 rows are inflated but never added, yet they stay in mInterviewTypes and go
            // back to the listener unchanged.
            if (item.interviewType == 9L) {
                // interview type 9 is not listed
            } else {
                val cbInterviewType = rlItem?.findViewById<View>(R.id.cbInterviewType) as? CheckBox
                cbInterviewType?.isChecked = item.isChecked
                val nametype = item.text ?: ""
                cbInterviewType?.text = WordUtils.getStringResourceByNameInterview(context,
                        nametype)

                cbInterviewType?.let {
                    // The flag is stored first, and then isCheckInterviewType decides whether this
                    // uncheck would leave nothing checked. In that case both the flag and the box
                    // are set back to true.
                    it.setOnCheckedChangeListener { _, isChecked ->
                        mInterviewTypes[position].isChecked = isChecked
                        if (!isCheckInterviewType()) {
                            mInterviewTypes[position].isChecked = true
                            cbInterviewType.isChecked = true
                        }
                        item.interviewType?.let {
                            addRemoveType(it.toString(), isChecked)
                        }

                    }
                }

                ViewUtil.addView(requireView().findViewById(R.id.llInterviewTypeList), rlItem)
            }
            ++index
        }
    }

    /**
     * Scans every entry, hidden type 9 ones included, so a checked hidden entry lets all visible
     * boxes be unchecked.
     */
    private fun isCheckInterviewType(): Boolean {
        for (type in mInterviewTypes) {
            if (type.isChecked) {
                   return true
            }
        }
        return false
    }

    /**
     * interface response back to parent activity
     */
    interface InterviewTypeListener {
        fun interviewTypeSelect(interviewTypes: ArrayList<InterviewType>)
    }

    /**
     * set listener response
     */
    fun setInterviewTypeListener(interviewTypeListener: InterviewTypeListener) {
        this.mInterviewTypeListener = interviewTypeListener
    }

    companion object {
        private val TAG: String = EventInterviewTypeFragment::class.java.simpleName

        private const val INIT_CALENDAR = "INIT_CALENDAR"
        private const val INTERVIEW_TYPES = "INTERVIEW_TYPES"

        /**
         * initCalendar is the JSON form of Init, and an undecodable string is only logged.
         */
        fun newInstance(initCalendar: String, list: ArrayList<InterviewType>): EventInterviewTypeFragment {
            val args = Bundle()
            args.putString(INIT_CALENDAR, initCalendar)
            args.putParcelableArrayList(INTERVIEW_TYPES, list)
            val fragment = EventInterviewTypeFragment()
            fragment.arguments = args
            return fragment
        }
    }

}
