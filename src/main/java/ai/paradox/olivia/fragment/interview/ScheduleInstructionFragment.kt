/*
 * Dialog for editing interview instructions. newInstance stores the starting text in arguments,
 * onCreate reads it back, and onViewCreated puts it in the edit field and wires a live
 * remaining-character counter. ButterKnife binding in onCreateView attaches done and back to their
 * buttons. done hands the typed text to the registered InstructionListener before closing. Closing
 * dismisses the dialog on tablets and goes back through the activity on phones.
 */
package ai.paradox.olivia.fragment.interview

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.EditTextNormalView
import ai.paradox.olivia.custom.TextViewCustomView
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView
import ai.paradox.olivia.fragment.base.BaseDialogFragment
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.utils.WordUtils

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional

class ScheduleInstructionFragment : BaseDialogFragment() {
    /**
     * Character limit read from resources; it stays 0 if there is no context when the view is
     * created.
     */
    private var mMaxCount = 0
    private var mInstruction = ""
    private var mInstructionListener: InstructionListener? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mInstruction = it.getString(INSTRUCTIONS) ?: ""
            // Text equal to the add-instructions placeholder, ignoring case, counts as no
            // instruction, so the field starts empty.
            if (mInstruction.equals(ActivityUtil.getString(activity, R.string.add_interview_instructions), true)) {
                mInstruction = ""
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mMaxCount = context?.resources?.getInteger(R.integer.max_value_320) ?: 0
        // Add Text Change Listener
        val edtInstruction = requireView().findViewById<EditTextNormalView>(R.id.edtScheduleInstruction)
        edtInstruction?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            // Remaining count is the limit minus the length. With a limit of 320 and 25 characters
            // typed, the counter shows 295; past the limit the counter goes negative.
            override fun afterTextChanged(s: Editable) {
                val current = s.toString().length
                val maxLength: Int = mMaxCount - current
                setAvailableSpace(maxLength)
            }
        })

        // Set instruction
        WordUtils.setSelected(
            requireView().findViewById<EditTextNormalView>(R.id.edtScheduleInstruction), mInstruction
        )
        // Phones show a title in the app bar; tablets leave it unset.
        if (!isTablet) {
            val tvAppBarTitleName = requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvAppBarTitleName)
            tvAppBarTitleName?.text = ActivityUtil.getString(activity, R.string.interview_instructions)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view: View = inflater.inflate(R.layout.fragment_schedule_instruction, container, false)
        // Binding here attaches the @OnClick handlers below, and @Optional lets a layout lack some
        // of those ids.
        ButterKnife.bind(this, view)

        // Dialog Transaction
        ViewUtil.slideFromRightDialog(activity, this)
        return view
    }

    override fun onResume() {
        super.onResume()
        // Setup Tracking
        TrackingUtil.setCurrentScreen(
                activity,
                javaClass.simpleName
        )

        // Status bar
        ActivityUtil.setAppStatusColor(activity, R.color.colorWhite, false)
    }

    override fun onStart() {
        super.onStart()
        // On tablets the dialog is placed at the bottom of the screen once it exists in onStart.
        if (isTablet) {
            ViewUtil.setPositionDialogTablet(
                activity,
                dialog,
                Gravity.BOTTOM
            )
        }
    }

    @Optional
    @OnClick(R.id.imgAppBarRight, R.id.imgApplyFilter)
    fun done() {
        // Without a listener the text is dropped and the screen only closes.
        if (mInstructionListener != null) {
            val edtInstruction = requireView().findViewById<EditTextNormalView>(R.id.edtScheduleInstruction)
            var instruction = edtInstruction?.text?.toString() ?: ""
            mInstructionListener?.done(instruction)
        }
        close()
    }

    @Optional
    @OnClick(R.id.imgLeftBack)
    fun back() {
        close()
    }

    /**
     * The counter view is looked up on each call, and requireView throws if the view has been
     * destroyed.
     */
    private fun setAvailableSpace(availableSpace: Int) {
        val tvScheduleInstructionCounter =
            requireView().findViewById<TextViewCustomView>(R.id.tvScheduleInstructionCounter)
        tvScheduleInstructionCounter?.text = availableSpace.toString()
    }

    /**
     * is7Inch
     *
     * @return Boolean
     */
    private fun is7Inch(): Boolean {
        // True only when the tablet_type resource is 7; false without a context.
        val isTablet = context?.resources?.getInteger(R.integer.tablet_type)
        return isTablet != null && isTablet == 7
    }

    /**
     * close
     */
    private fun close() {
        if (isTablet) {
            FragmentUtil.dismiss(this)
        } else {
            activity?.onBackPressed()
        }
    }

    /**
     * Instruction Listener
     *
     */
    interface InstructionListener {
        fun done(s: String)
    }

    /**
     * The listener must be set before done is clicked for the text to reach the caller.
     */
    fun setInstructionListener(instructionListener: InstructionListener?) {
        mInstructionListener = instructionListener
    }

    companion object {
        private val TAG = ScheduleInstructionFragment::class.java.simpleName

        private const val INSTRUCTIONS = "INSTRUCTIONS"

        /**
         * Static
         */
        fun newInstance(instructions: String): ScheduleInstructionFragment {
            // The text is stored under INSTRUCTIONS so that onCreate can restore it, including
            // after the fragment is recreated.
            val fragment = ScheduleInstructionFragment()
            val bundle = Bundle()
            bundle.putString(INSTRUCTIONS, instructions)
            fragment.arguments = bundle
            return fragment
        }
    }
}
