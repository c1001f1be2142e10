/*
 * Shows a bottom sheet of prep actions built from DefaultList.listPrepAction, with one inflated
 * row per entry. A tap either opens a delete confirmation or opens SchedulePrepDetailFragment.
 * Arguments from newInstance are read in onCreate, and the rows are built after the view is
 * created, but only on first creation. Results go back to the host through PrepActionListener. On
 * phones the detail screen is placed into containerSimple, while on tablets it is shown as a
 * dialog. The PrepInfo held here is replaced when the detail screen saves, and its fields are
 * reset when deletion is confirmed.
 */
package ai.paradox.olivia.fragment.interview

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.comons.BottomSheetFragment
import ai.paradox.olivia.fragment.dialog.ConfirmDialogNotSaveFragment
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.model.interviewnew.prepinterview.PrepInfo
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.DefaultList
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.ViewUtil
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional

class SchedulePrepActionFragment : BottomSheetFragment() {

    /**
     * Stays 0 when the arguments carry no PREP_ID, and is passed unchanged to the detail screen.
     */
    private var prepId: Long = 0L
    private var prepType: Int = 0
    private var prepInfo: PrepInfo? = null
    /**
     * Chooses which actions DefaultList builds, and is forwarded to the detail screen.
     */
    private var isEdited: Boolean = false
    /**
     * When null, taps still dismiss the sheet but nothing is reported to the host.
     */
    private var prepActionListener: PrepActionListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        if (bundle != null) {
            // Each key is read only if present, so a missing argument keeps its field default.
            if (bundle.containsKey(PREP_ID)) {
                prepId = bundle.getLong(PREP_ID)
            }
            if (bundle.containsKey(PREP_TYPE)) {
                prepType = bundle.getInt(PREP_TYPE)
            }
            // PrepInfo
            if (bundle.containsKey(PREP_INFO)) {
                // The safe cast gives null instead of throwing when the stored value is not a
                // PrepInfo.
                prepInfo = bundle.getSerializable(PREP_INFO) as? PrepInfo
            }
            // is Edited
            if (bundle.containsKey(IS_EDITED)) {
                isEdited = bundle.getBoolean(IS_EDITED)
            }
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.fragment_tab, container, false)
        // Binding lets the @OnClick handler below attach to closeSlideBanner in this layout.
        ButterKnife.bind(this, rootView)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After a restore from saved state, init is not called here, so the rows are not rebuilt.
        if (savedInstanceState == null) {
            init()
        }
    }

    @Optional
    @OnClick(R.id.closeSlideBanner)
    fun closeSlideBanner() {
        if (isTablet) {
            dismiss()
        }
    }

    private fun init() {
        val menuList = DefaultList.listPrepAction(context, isEdited)
        val llTabList = requireView().findViewById<LinearLayout>(R.id.llTabList)
        // Clears earlier rows so that calling init again does not duplicate them.
        llTabList?.removeAllViews()
        for ((index, commonObject) in menuList.withIndex()) {
            val layoutInflater = ViewUtil.getLayoutInflaterFragment(this)
            val view = layoutInflater?.inflate(R.layout.item_segment_action, null)
            val imgIcon = view?.findViewById<ImageView>(R.id.imgItemSegmentActionIcon)
            val tvName = view?.findViewById<TextView>(R.id.tvItemSegmentActionName)
            val viewLine = view?.findViewById<View>(R.id.viewItemSegmentActionLine)
            val rlItem = view?.findViewById<RelativeLayout>(R.id.rlItemSegmentAction)
            imgIcon?.setImageResource(commonObject.icon)
            ActivityUtil.fillColorImageView(context, imgIcon, R.color.colorNoChat)
            context?.run {
                // Only the first row gets the rounded-top background; every later row is plain
                // white.
                if (index == 0) {
                    rlItem?.background = ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.bg_top_radius_white_no_padding
                    )
                } else {
                    rlItem?.setBackgroundColor(
                            ContextCompat.getColor(requireContext(), R.color.colorWhite)
                    )
                }
            }

            tvName?.text = commonObject.name
            // Hides the divider under the last row only. For example, with two entries, index 0
            // shows its line and index 1 hides it.
            if (index == menuList.size - 1) {
                viewLine?.visibility = View.GONE
            } else {
                viewLine?.visibility = View.VISIBLE
            }
            view?.setOnClickListener {
                // The sheet is dismissed before the chosen action runs, so the following dialogs
                // are shown through the activity rather than this fragment.
                dismiss()
                if (isTablet) {
                    prepActionListener?.closeDialogForTablet()
                }
                // The entry's type is matched against enum ordinals, so DELETE stands for 1 here.
                if (commonObject.type == PrepActionType.DELETE.ordinal) {
                    showConfirmDelete(commonObject)
                } else {
                    val frag = SchedulePrepDetailFragment.newInstance(
                            prepId,
                            prepInfo, isEdited
                    )
                    frag.setSchedulePrepDetailListener(object : SchedulePrepDetailFragment.SchedulePrepDetailListener {
                        override fun onSave(prepInfo: PrepInfo?) {
                            // Keeps the saved PrepInfo so that a later delete from this instance
                            // acts on the new data.
                            this@SchedulePrepActionFragment.prepInfo = prepInfo
                            prepActionListener?.onPrepActionClick(
                                    commonObject,
                                    prepInfo,
                                    prepInfo?.interviewPrep?.baseId ?: 0
                            )
                        }

                    })
                    if (!isTablet) {
                        FragmentUtil.callFragmentByResId(context, frag, R.id.containerSimple)
                    } else {
                        activity?.supportFragmentManager?.run {
                            // A null tag is replaced with an empty string.
                            frag.show(this, frag.tag ?: "")
                        }
                    }
                }
            }

            ViewUtil.addView(llTabList, view)
        }
    }

    fun showConfirmDelete(commonObject: CommonObject) {
        val confirmDelete = ConfirmDialogNotSaveFragment.newInstance(
                ActivityUtil.getString(activity, R.string.delete_all_edits),
                ActivityUtil.getString(activity, R.string.this_action_cannot_be_undone_are_you_sure_you_want_to_delete_all_edits_made_to_this_interview_prep),
                ActivityUtil.getString(activity, R.string.cancel),
                ActivityUtil.getString(activity, R.string.delete)
        )
        confirmDelete.setOnListenerActionDialog(object : ConfirmDialogNotSaveFragment.OnListenerActionDialog {
            override fun actionYes() {
                dismiss()
                // Confirming clears the customized flag and the sections before the host is told,
                // so the host receives the reset PrepInfo.
                prepInfo?.interviewPrep?.isCustomized = false
                prepInfo?.interviewPrep?.sections = null
                prepActionListener?.onPrepActionClick(
                        commonObject,
                        prepInfo,
                        prepInfo?.interviewPrep?.baseId ?: 0
                )
            }

            // Cancelling leaves prepInfo unchanged and reports nothing.
            override fun actionNo() {

            }
        })
        // Nothing is shown when the fragment is no longer attached to an activity.
        activity?.supportFragmentManager?.run {
            confirmDelete.show(this, "")
        }
    }

    fun setPrepActionListener(prepActionListener: PrepActionListener?) {
        this.prepActionListener = prepActionListener
    }

    /**
     * Ordinals are compared with CommonObject.type (EDIT is 0 and DELETE is 1), so reordering
     * these constants changes which row counts as delete.
     */
    enum class PrepActionType {
        EDIT,
        DELETE
    }

    interface PrepActionListener {
        /**
         * baseID is 0 when the PrepInfo has no interviewPrep.
         */
        fun onPrepActionClick(commonObject: CommonObject, prepInfo: PrepInfo?, baseID: Long)
        /**
         * Called on tablets before either action runs.
         */
        fun closeDialogForTablet()
    }

    companion object {
        private val TAG = SchedulePrepActionFragment::class.java.simpleName

        private const val PREP_ID = "PREP_ID"
        private const val PREP_TYPE = "PREP_TYPE"
        private const val PREP_INFO = "PREP_INFO"
        private const val IS_EDITED = "IS_EDITED"


        /**
         * Creates the sheet with no arguments, so every field keeps its default.
         */
        fun newInstance(): SchedulePrepActionFragment {
            return SchedulePrepActionFragment()
        }

        fun newInstance(prepId: Long, prepType: Int, prepInfo: PrepInfo?, isEdited: Boolean): SchedulePrepActionFragment {
            val fragment = SchedulePrepActionFragment()
            val bundle = Bundle()
            bundle.putLong(PREP_ID, prepId)
            bundle.putInt(PREP_TYPE, prepType)
            // PrepInfo is stored as Serializable and read back with a safe cast in onCreate.
            bundle.putSerializable(PREP_INFO, prepInfo)
            bundle.putBoolean(IS_EDITED, isEdited)
            fragment.arguments = bundle
            return fragment
        }

    }


}
