/*
 * Shows a bottom sheet of move-up, move-down and delete actions, either for a whole interview-prep
 * section or for one content item inside it, and reports the chosen action to a listener.
 * newInstance packs the section, content, action type and last-position flag into the arguments,
 * onCreate reads them back, and onViewCreated uses them to relabel, hide or disable the action
 * rows. Each click dismisses the sheet and calls PrepDetailActionListener.actionClick with an
 * ActionClick ordinal. Most deletes first pass through a confirmation dialog. The listener is not
 * part of the arguments, so it has to be set through setPrepDetailActionListener after creation.
 */
package ai.paradox.olivia.fragment.interview

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.TextViewCustomView
import ai.paradox.olivia.custom.comons.BottomSheetFragment
import ai.paradox.olivia.fragment.dialog.ConfirmDialogNotSaveFragment
import ai.paradox.olivia.model.interviewnew.prepinterview.Content
import ai.paradox.olivia.model.interviewnew.prepinterview.Section
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional

class SchedulePrepDetailActionFragment : BottomSheetFragment() {
    private var section: Section? = null
    private var content: Content? = null
    /**
     * Holds an ActionType ordinal; when the argument is missing, the default 0 selects SECTION
     * mode.
     */
    private var typeAction = 0
    /**
     * When true, Move Down is disabled in section mode, so the last section cannot move further
     * down.
     */
    private var isLast = false
    private var prepDetailActionListener: PrepDetailActionListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each key is read only if present, so absent arguments keep the field defaults. The as?
        // casts leave the field null instead of throwing when the stored value has another type.
        arguments?.apply {
            if (containsKey(SECTION)) {
                section = getSerializable(SECTION) as? Section
            }
            if (containsKey(TYPE_ACTION)) {
                typeAction = getInt(TYPE_ACTION)
            }
            if (containsKey(IS_LAST)) {
                isLast = getBoolean(IS_LAST)
            }
            if (containsKey(CONTENT)) {
                content = getSerializable(CONTENT) as? Content
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val mView = inflater.inflate(R.layout.fragment_prep_detail_action, container, false)
        ButterKnife.bind(this, mView)
        return mView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The same left-side icon at size 20 is applied to all three rows, including rows that the
        // branch below may hide.
        Util.setVectorForPreLollipopTextView(
            requireView().findViewById(R.id.tvPrepDetailActionMoveUp),
            R.drawable.ic_move_up,
            context,
            AppParams.Direction.LEFT.ordinal,
            20,
            true
        )
        Util.setVectorForPreLollipopTextView(
            requireView().findViewById(R.id.tvPrepDetailActionMoveDown),
            R.drawable.ic_move_down,
            context,
            AppParams.Direction.LEFT.ordinal,
            20,
            true
        )
        Util.setVectorForPreLollipopTextView(
            requireView().findViewById(R.id.tvPrepDetailActionDelete),
            R.drawable.ic_delete,
            context,
            AppParams.Direction.LEFT.ordinal,
            20,
            true
        )
        // In content mode only Delete remains visible. Its label depends on the section kind, and
        // any other kind keeps the layout's default text.
        if (typeAction == ActionType.CONTENT.ordinal) { //show action for content
            if (section != null && section!!.isDocumentReview()) {
                requireView().findViewById<TextViewCustomView>(R.id.tvPrepDetailActionDelete)
                    ?.text = ActivityUtil.getString(context, R.string.delete_document)
            } else if (section != null && section!!.isNotes()) {
                requireView().findViewById<TextViewCustomView>(R.id.tvPrepDetailActionDelete)
                    ?.text = ActivityUtil.getString(context, R.string.delete_this_note)
            }
            requireView().findViewById<TextViewCustomView>(R.id.tvPrepDetailActionMoveUp)?.visibility = View.GONE
            requireView().findViewById<TextViewCustomView>(R.id.tvPrepDetailActionMoveDown)?.visibility = View.GONE
            ViewUtil.setMargins(requireView().findViewById<View>(R.id.tvPrepDetailActionDelete),
                NumberUtil.dp(context, 5f), 0, 0, 0)
        } else { //show action for section

            if (section != null && section!!.isDocumentReview()) {
                requireView().findViewById<TextViewCustomView>(R.id.tvPrepDetailActionDelete)
                    ?.text = ActivityUtil.getString(context, R.string.delete_all_documents)
            } else if (section != null && section!!.isNotes()) {
                requireView().findViewById<TextViewCustomView>(R.id.tvPrepDetailActionDelete)
                    ?.text = ActivityUtil.getString(context, R.string.delete_this_note)
            }
            // Move Up is disabled only for the section whose order is 1. With a null section, null
            // != 1 is true, so the row stays enabled.
            ViewUtil.enDisable(requireView().findViewById(R.id.tvPrepDetailActionMoveUp),
                section?.order != 1)
            ViewUtil.enDisable(requireView().findViewById(R.id.tvPrepDetailActionMoveDown),
                !isLast)
        }
        // Hidden for resumes and for document reviews that have no contents
        requireView().findViewById<TextViewCustomView>(R.id.tvPrepDetailActionDelete)?.visibility =
            if (section != null && section!!.isResume() || (section?.contents?.size ?: 0) <= 0 && section != null && section!!.isDocumentReview()) View.GONE else View.VISIBLE
    }

    @Optional
    @OnClick(R.id.tvPrepDetailActionMoveUp)
    fun moveUp() {
        // The sheet is dismissed before the listener runs, so the listener acts after the sheet
        // has started closing.
        dismiss()
        prepDetailActionListener?.actionClick(section, content, ActionClick.MOVE_UP.ordinal)
    }

    @Optional
    @OnClick(R.id.tvPrepDetailActionMoveDown)
    fun moveDown() {
        dismiss()
        prepDetailActionListener?.actionClick(section, content, ActionClick.MOVE_DOWN.ordinal)
    }

    @Optional
    @OnClick(R.id.tvPrepDetailActionDelete)
    fun delete() {
        // Deleting a single document from a document-review section is reported at once without
        // confirmation. Every other delete, including deleting all documents of a section, goes
        // through showConfirmDelete.
        if ((section != null && section!!.isDocumentReview()) && typeAction == ActionType.CONTENT.ordinal) {
            dismiss()
            prepDetailActionListener?.actionClick(section, content, ActionClick.DELETE.ordinal)
        } else {
            showConfirmDelete()
        }
    }

    private fun showConfirmDelete() {
        // Title: any section whose type is not document review gets delete_this_note. Otherwise
        // the title is delete_document in content mode and delete_all_documents in section mode.
        // Because delete() bypasses this dialog for document-review content, a document-review
        // section reaching here is in section mode, for example a title of delete_all_documents
        // with the matching all-documents message.
        val dialog = ConfirmDialogNotSaveFragment.newInstance(ActivityUtil.getString(
            activity,
            if (section?.type != Section.SectionType.DOCUMENT_REVIEW.value) R.string.delete_this_note else if (typeAction == ActionType.CONTENT.ordinal) R.string.delete_document else R.string.delete_all_documents),
            ActivityUtil.getString(activity,
                if (section?.type != Section.SectionType.DOCUMENT_REVIEW.value) R.string.are_you_sure_you_want_to_delete_this_note_in_this_interview_prep else R.string.are_you_sure_you_want_to_delete_all_of_the_documents_in_this_interview_prep),
            ActivityUtil.getString(activity, R.string.cancel),
            ActivityUtil.getString(activity, R.string.delete))
        // Only actionYes closes the sheet and reports DELETE. actionNo leaves the sheet open, so
        // the user can pick another action.
        dialog.setOnListenerActionDialog(object : ConfirmDialogNotSaveFragment.OnListenerActionDialog {
            override fun actionYes() {
                dismiss()
                prepDetailActionListener?.actionClick(section,
                    content,
                    ActionClick.DELETE.ordinal)
            }

            override fun actionNo() {}
        })
        // The dialog is shown only while the fragment is attached to an activity; otherwise the
        // delete request is dropped silently.
        activity?.supportFragmentManager?.let {
            dialog.show(it, "")
        }
    }

    interface PrepDetailActionListener {
        /**
         * The section and content are passed back exactly as they were given to newInstance, so
         * content can be null in section mode. The action value is an ActionClick ordinal.
         */
        fun actionClick(section: Section?, content: Content?, action: Int)
    }

    enum class ActionClick {
        MOVE_UP, MOVE_DOWN, DELETE
    }

    enum class ActionType {
        /**
         * Callers pass these ordinals as the type argument of newInstance.
         */
        SECTION, CONTENT
    }

    fun setPrepDetailActionListener(prepDetailActionListener: PrepDetailActionListener?) {
        this.prepDetailActionListener = prepDetailActionListener
    }

    companion object {
        private val TAG = SchedulePrepDetailActionFragment::class.java.simpleName
        private const val SECTION = "SECTION"
        private const val CONTENT = "CONTENT"
        private const val TYPE_ACTION = "TYPE_ACTION"
        private const val IS_LAST = "IS_LAST"
        /**
         * Section and Content are stored with putSerializable, and type is expected to be an
         * ActionType ordinal.
         */
        fun newInstance(section: Section?, content: Content?, type: Int, isLast: Boolean): SchedulePrepDetailActionFragment {
            val fragment = SchedulePrepDetailActionFragment()
            val args = Bundle()
            args.putSerializable(SECTION, section)
            args.putSerializable(CONTENT, content)
            args.putInt(TYPE_ACTION, type)
            args.putBoolean(IS_LAST, isLast)
            fragment.arguments = args
            return fragment
        }
    }
}
