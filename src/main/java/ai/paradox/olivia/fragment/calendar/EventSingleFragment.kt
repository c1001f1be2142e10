/*
 * Shows a dialog where the user picks a single or group interview and, for a group, types how many
 * candidates to schedule. The count travels as text: newInstance puts it into the arguments,
 * onCreateView copies it into mIotNumber, and onViewCreated sets up the radios and the field from
 * it. The watcher and the radio listener then keep it current, and close() passes it to the
 * listener. The listener must be registered through setSingleGroupListener before the close button
 * is pressed, or the choice is not delivered.
 */
package ai.paradox.olivia.fragment.calendar

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.EditTextWhiteCustomView
import ai.paradox.olivia.custom.RadioButtonCustomView
import ai.paradox.olivia.custom.TextViewBoldCustomView
import ai.paradox.olivia.custom.TextViewCustomView
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView
import ai.paradox.olivia.fragment.base.BaseDialogFragment
import ai.paradox.olivia.model.calendar.Init
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.Util

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.RelativeLayout

import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional

import com.google.gson.Gson

import org.apache.commons.lang.StringUtils

class EventSingleFragment : BaseDialogFragment() {

    private var mInitCalendar: Init? = null

    /**
     * Chosen count as text. "1" means single; any other value, including empty, shows the group
     * form, and an empty value becomes "10" when that form is first set up.
     */
    private var mIotNumber = ""

    private var mSingleGroupListener: SingleGroupListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        view.findViewById<TextViewBoldCustomView?>(R.id.tvActionBarTitle)?.text = ActivityUtil.getString(activity, R.string.single_or_group)
        view.findViewById<TextViewSemiBoldCustomView?>(R.id.tvActionBarAction)?.visibility = View.INVISIBLE
        view.findViewById<ImageView?>(R.id.imgActionBarClose)?.setImageResource(R.drawable.ic_eft_black)
        ActivityUtil.fillColorImageView(context, view.findViewById(R.id.imgActionBarClose), R.color.colorWhite)

        view.findViewById<TextViewCustomView?>(R.id.tvSingleTitle)?.text = ActivityUtil.getString(activity, R.string.how_many_candidates_per_interview_ai_names_should_schedule_during_this_time).format(preferences()?.companySuper?.companySettings?.aiName ?: "")

        // Keeps mIotNumber equal to the field after every edit, including the setText calls below.
        // Clearing the field therefore leaves mIotNumber empty, and close() reports an empty
        // string.
        view.findViewById<EditTextWhiteCustomView?>(R.id.edtNumberGroup)?.addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                mIotNumber = s?.toString() ?: ""
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int){

            }

        })

        // Decides the initial mode from the passed value. For example, "1" checks single and hides
        // the field, "5" checks group and shows 5, and "" checks group and shows 10.
        if (mIotNumber.equals("1", true)){
            view.findViewById<RadioButtonCustomView?>(R.id.rBOitNumberSingle)?.isChecked = true
            view.findViewById<RadioButtonCustomView?>(R.id.rBOitNumberGroup)?.isChecked = false
            view.findViewById<RelativeLayout?>(R.id.rlGroupInterview)?.visibility = View.GONE
        }else{
            view.findViewById<RadioButtonCustomView?>(R.id.rBOitNumberSingle)?.isChecked = false
            view.findViewById<RadioButtonCustomView?>(R.id.rBOitNumberGroup)?.isChecked = true
            view.findViewById<RelativeLayout?>(R.id.rlGroupInterview)?.visibility = View.VISIBLE

            if (StringUtils.isEmpty(mIotNumber)) {
                mIotNumber = "10"
            }
            view.findViewById<EditTextWhiteCustomView?>(R.id.edtNumberGroup)?.setText(mIotNumber)
            // Moves the cursor to the end of the text, so for "10" it lands at position 2.
            view.findViewById<EditTextWhiteCustomView?>(R.id.edtNumberGroup)?.setSelection(view.findViewById<EditTextWhiteCustomView?>(R.id.edtNumberGroup)?.length() ?: 0)
        }

        // This listener is registered after the initial checks above, so it reacts only to the
        // user's later changes, not to the initial state.
        view.findViewById<RadioGroup?>(R.id.rBGroup)?.setOnCheckedChangeListener(object :
            RadioGroup.OnCheckedChangeListener{
            override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                when(checkedId){
                    // The field keeps its old text while hidden, but mIotNumber is set to "1".
                    R.id.rBOitNumberSingle -> {
                        mIotNumber = "1"
                        view.findViewById<RelativeLayout?>(R.id.rlGroupInterview)?.visibility = View.GONE
                    }

                    else -> {
                        view.findViewById<RelativeLayout?>(R.id.rlGroupInterview)?.visibility = View.VISIBLE

                        // Because of this check, a count the user typed is lost after switching to
                        // single and back. For example, typing 7, picking single and then picking
                        // group again shows 10.
                        if (StringUtils.isEmpty(mIotNumber) || "1".equals(mIotNumber, true)) {
                            mIotNumber = "10"
                        }
                        view.findViewById<EditTextWhiteCustomView?>(R.id.edtNumberGroup)?.setText(mIotNumber)
                        view.findViewById<EditTextWhiteCustomView?>(R.id.edtNumberGroup)?.setSelection(view.findViewById<EditTextWhiteCustomView?>(R.id.edtNumberGroup)?.length() ?: 0)
                    }
                }
            }

        })

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the arguments again when the view is torn down, so the bundle holds no stale
        // values afterwards.
        arguments?.clear()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView =
            inflater.inflate(R.layout.fragment_event_single, container, false)
        ButterKnife.bind(this, rootView)

        // Runs before onViewCreated, so mIotNumber already holds the passed value when the initial
        // radio state is chosen.
        arguments?.let { args ->
            if (args.containsKey(IOT_NUMBER)) {
                mIotNumber = args.getString(IOT_NUMBER) ?: ""
            }
            if (args.containsKey(INIT_CALENDAR)) {
                val initCalendar = args.getString(INIT_CALENDAR)
                var parsed: Init? = null
                if (initCalendar != null) {
                    try {
                        // If parsing fails, the error is only logged and mInitCalendar is set to
                        // null.
                        parsed = Gson().fromJson(initCalendar, Init::class.java)
                    } catch (e: Exception) {
                        DebugLog.d("ERROR", e.message ?: "")
                    }
                }
                mInitCalendar = parsed
            }
        }

        // After this, a later onCreateView on the same instance finds no keys and leaves both
        // fields unchanged.
        arguments?.clear()

        return rootView
    }

    override fun onResume() {
        if (isAdded) {
            TrackingUtil.setCurrentScreen(activity, TAG)
            // The status bar colour is changed only when isTablet is false.
            if (!isTablet){
                ActivityUtil.setAppStatusColor(activity, R.color.colorIconCalendar, true)
            }
        }

        super.onResume()
    }

    @OnClick(R.id.imgActionBarClose)
    @Optional
    fun closeClick() {
        close()
    }

    /**
     * The listener receives the value before the keyboard is hidden and the dialog dismissed. If
     * no listener is set, the value is dropped.
     */
    private fun close() {
        mSingleGroupListener?.singleGroupSelect(mIotNumber)
        Util.hideKeyboard(activity)
        FragmentUtil.dismiss(this)
    }

    fun setSingleGroupListener(singleGroupListener: SingleGroupListener) {
        mSingleGroupListener = singleGroupListener
    }

    companion object {
        private val TAG = EventSingleFragment::class.java.simpleName
        private const val INIT_CALENDAR = "INIT_CALENDAR"
        private const val IOT_NUMBER = "IOT_NUMBER"

        /**
         * Both values are stored as strings. A null initCalendar is stored as well, and
         * onCreateView then leaves mInitCalendar null.
         */
        fun newInstance(initCalendar: String?, iotNumber: String): EventSingleFragment {
            val arguments = Bundle()
            arguments.putString(INIT_CALENDAR, initCalendar)
            arguments.putString(IOT_NUMBER, iotNumber)
            val fragment =
                EventSingleFragment()
            fragment.arguments = arguments
            return fragment
        }
    }

    /**
     * Callback that receives the chosen count as text, with "1" meaning a single interview.
     */
    interface SingleGroupListener{
        fun singleGroupSelect(iotNumber: String)
    }

}
