/*
 * Shows a bottom sheet of conversation actions, built row by row from
 * DefaultList.listConversationActions, and marks the row whose type matches the type given to
 * newInstance. That type travels in the fragment arguments and is read in onCreate, before
 * onViewCreated builds the rows in init. Tapping a row dismisses the sheet and then passes that
 * row's CommonObject to the listener set through setConversationActionListener. With no listener
 * set, a tap only closes the sheet.
 */
package ai.paradox.olivia.fragment.lead

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.comons.BottomSheetFragment
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DefaultList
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

class ConversationActionFragment(): BottomSheetFragment() {

    private var conversationActionListener: ConversationActionListener? = null

    companion object{

        private val TAG = ConversationActionFragment::class.java.simpleName
        private const val TYPE: String = "TYPE"

        fun newInstance(): ConversationActionFragment {
            return ConversationActionFragment()
        }
        /**
         * Puts the type in the arguments bundle so that onCreate can read it back, including when
         * the system recreates the fragment.
         */
        fun newInstance(type: Int): ConversationActionFragment {
            val fragment = ConversationActionFragment()
            val bundle = Bundle()
            bundle.putInt(TYPE, type)
            fragment.arguments = bundle
            return fragment
        }

    }

    interface ConversationActionListener {
        fun conversationClick(commonObject: CommonObject)
    }

    /**
     * Stays -1 when no type was given, so no row is marked unless an action's own type is -1.
     */
    private var type: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            arguments?.let {
                if (it.containsKey(TYPE)) {
                    type = it.getInt(TYPE)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view: View = inflater.inflate(R.layout.fragment_tab, container, false)
        ButterKnife.bind(this, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Rows are built only on first creation; init is not called when saved state is being
        // restored.
        if (savedInstanceState == null) {
            init()
        }
    }

    @Optional
    @OnClick(R.id.ib_close_slide_banner)
    fun closeSlideBanner() {
        dismiss()
    }

    /**
     * Clears llTabList before inflating one row per action in list order, so calling it again
     * replaces the rows instead of adding more.
     */
    private fun init() {
        val listTab = DefaultList.listConversationActions(context)
        requireView().findViewById<LinearLayout>(R.id.llTabList)?.removeAllViews()

        for (i in listTab.indices) {
            val item = listTab[i]
            val inflater = ViewUtil.getLayoutInflaterFragment(this)
            val convertView = inflater?.inflate(R.layout.item_segment_action, null)
            val imgItemSegmentSelect = convertView?.findViewById<ImageView>(R.id.imgItemSegmentSelect)
            val imgItemSegmentActionIcon = convertView?.findViewById<ImageView>(R.id.imgItemSegmentActionIcon)
            val tvItemSegmentActionName = convertView?.findViewById<TextView>(R.id.tvItemSegmentActionName)
            val viewItemSegmentActionLine = convertView?.findViewById<View>(R.id.viewItemSegmentActionLine)
            val rlItemSegmentAction = convertView?.findViewById<RelativeLayout>(R.id.rlItemSegmentAction)
            // Example: with type 2, only rows whose item.type is 2 show the selection image; every
            // other row hides it.
            imgItemSegmentSelect?.visibility = if (item.type == type) View.VISIBLE else View.GONE
            imgItemSegmentActionIcon?.setImageResource(item.icon)
            // Resume and note icons keep their own colours; every other icon is tinted with
            // colorText.
            if (item.type != AppParams.TypeTab.RESUME.ordinal && item.type != AppParams.TypeTab.NOTE.ordinal) {
                ActivityUtil.fillColorImageView(getContext(), imgItemSegmentActionIcon, R.color.colorText)
            }

            context?.also {
                when {
                    (i == 0) -> {
                        rlItemSegmentAction?.background = ContextCompat.getDrawable(requireContext(),R.drawable.bg_top_radius_white_no_padding)
                    }
                    else -> rlItemSegmentAction?.setBackgroundColor(ContextCompat.getColor(requireContext(),R.color.colorWhite))
                }
            }
            tvItemSegmentActionName?.text = item.name

            // The divider is hidden only on the last row; with three actions, indices 0 and 1 show
            // it and index 2 does not.
            when (i) {
                listTab.size - 1 -> {
                    viewItemSegmentActionLine?.visibility = View.GONE
                }
                else -> viewItemSegmentActionLine?.visibility = View.VISIBLE
            }
            convertView?.setOnClickListener {
                // The sheet is dismissed before the listener runs, so the callback always sees it
                // already closing.
                dismiss()
                conversationActionListener?.conversationClick(item)
            }
            ViewUtil.addView(requireView().findViewById<LinearLayout>(R.id.llTabList), convertView)
        }
    }

    /**
     * The listener is kept only in this field and not in the arguments, so it must be set again on
     * every new instance.
     */
    fun setConversationActionListener(conversationActionListener: ConversationActionListener?) {
        this.conversationActionListener = conversationActionListener
    }
}
