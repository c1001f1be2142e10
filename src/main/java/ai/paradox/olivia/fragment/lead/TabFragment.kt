/*
 * Shows a sheet of lead tabs and reports the tapped one to a listener. Optional Bundle arguments
 * set the selected tab, note count and feature flags; onCreate reads them, and onViewCreated
 * builds one inflated row per TabObject returned by DefaultList.tabList. Tapping a row calls
 * OnTabListener.onTabClick and then dismisses the sheet. The listener lives only in a plain field,
 * so it must be set again through setOnTabListener after the fragment is recreated, while the
 * Bundle values are restored.
 */
package ai.paradox.olivia.fragment.lead

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.comons.BottomSheetFragment
import ai.paradox.olivia.model.TabObject
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DefaultList
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil

import android.app.Activity
import android.content.Context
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

class TabFragment : BottomSheetFragment() {
    /**
     * Defaults used when an argument is absent: tab 0, zero notes, notes shown, and every other
     * flag off.
     */
    private var tabSelected = 0
    private var noteCount: Long = 0
    private var noteOn = true
    private var assessmentOn: Boolean = false
    private var hireOn: Boolean = false
    private var orientationOn: Boolean = false
    private var unknownCandidate: Boolean = false
    private var onTabListener: OnTabListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Each key is read only if present, so the no-argument newInstance() keeps all the
        // defaults above.
        val arguments = this.arguments
        if (arguments != null) {
            if (arguments.containsKey(TAB_SELETED)) {
                this.tabSelected = arguments.getInt(TAB_SELETED)
            }
            if (arguments.containsKey(NOTE_COUNT)) {
                this.noteCount = arguments.getLong(NOTE_COUNT)
            }
            if (arguments.containsKey(NOTE_ON)) {
                this.noteOn = arguments.getBoolean(NOTE_ON)
            }
            if (arguments.containsKey(ASSESSMENT_ON)) {
                this.assessmentOn = arguments.getBoolean(ASSESSMENT_ON)
            }
            if (arguments.containsKey(HIRE_ON)) {
                this.hireOn = arguments.getBoolean(HIRE_ON)
            }
            if (arguments.containsKey(ORIENTATION_ON)) {
                this.orientationOn = arguments.getBoolean(ORIENTATION_ON)
            }
            if (arguments.containsKey(UNKNOWN_CANDIDATE)) {
                this.unknownCandidate = arguments.getBoolean(UNKNOWN_CANDIDATE)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_tab, container, false)
        ButterKnife.bind(this, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Rows are built only on a fresh start; when the fragment is restored from saved state,
        // init is skipped here.
        if (savedInstanceState == null) {
            init()
        }
    }

    override fun onResume() {
        super.onResume()
        if (isAdded) {
            TrackingUtil.setCurrentScreen(activity as Activity?, TabFragment::class.java.simpleName)
        }
    }

    @Optional
    @OnClick(R.id.imgTabClose)
    fun closeSlideBanner() {
        if (isTablet) {
            this.dismiss()
        }

    }

    private fun init() {
        // The row data comes entirely from DefaultList.tabList, given the selected index, the
        // flags and the note count.
        val listTab: List<TabObject> = DefaultList.tabList(context, tabSelected, Util.isTrue(noteOn), noteCount, assessmentOn, hireOn, orientationOn, isTablet, unknownCandidate)
        val llTabList = requireView().findViewById<LinearLayout>(R.id.llTabList)
        // Clearing the container first means a second call replaces the rows instead of adding
        // duplicates.
        llTabList?.removeAllViews()
        for (i in listTab.indices) {
            val item = listTab[i]
            // Inflating with a null parent drops the layout_* attributes of item_tab's root view.
            val view = ViewUtil.getLayoutInflaterFragment(this)?.inflate(R.layout.item_tab, null)

            val imgTabIcon = view?.findViewById<View>(R.id.imgTabIcon) as? ImageView
            val tvTabConversationName = view?.findViewById<View>(R.id.tvTabConversationName) as? TextView
            val imgTabSelected = view?.findViewById<View>(R.id.imgTabSelected) as? ImageView
            val viewTabLine = view?.findViewById<View>(R.id.viewTabLine) as? View
            val rlTab = view?.findViewById<View>(R.id.rlTab) as? RelativeLayout

            imgTabIcon?.setImageResource(item.icon)
            // RESUME and NOTE icons keep their own colours; every other icon is tinted with
            // colorText.
            if (item.type != AppParams.TypeTab.RESUME.ordinal && item.type != AppParams.TypeTab.NOTE.ordinal) {
                ActivityUtil.fillColorImageView(context, imgTabIcon, R.color.colorText)
            }
            val context: Context?
            if (i == 0) {
                context = this.context
                context?.let {
                    rlTab?.background = ContextCompat.getDrawable(it, R.drawable.bg_top_radius_white_no_padding)
                }
            } else {
                context = this.context
                context?.let {
                    rlTab?.background = ContextCompat.getDrawable(it, R.drawable.bg_border_inbox)
                }
            }

            tvTabConversationName?.text = item.name
            if (item.selected) {
                imgTabSelected?.visibility = View.VISIBLE
            } else {
                imgTabSelected?.visibility = View.GONE
            }

            // The divider is hidden only on the last row. With three tabs, the lines show under
            // rows 0 and 1 and are hidden under row 2.
            if (i == listTab.size - 1) {
                viewTabLine?.visibility = View.GONE
            } else {
                viewTabLine?.visibility = View.VISIBLE
            }

            // The listener is optional, but the sheet is dismissed after every tap either way.
            view?.setOnClickListener {
                if (onTabListener != null) {
                    onTabListener!!.onTabClick(item)
                }
                this@TabFragment.dismiss()
            }

            ViewUtil.addView(requireView().findViewById(R.id.llTabList), view)
        }
    }

    interface OnTabListener {
        fun onTabClick(tabSelect: TabObject)
    }

    fun setOnTabListener(onTabListener: OnTabListener?) {
        this.onTabListener = onTabListener
    }

    companion object {
        private val TAG = TabFragment::class.java.simpleName
        /**
         * Argument keys. The stored spelling must match between newInstance and onCreate.
         */
        private const val TAB_SELETED = "TAB_SELETED"
        private const val NOTE_COUNT = "NOTE_COUNT"
        private const val NOTE_ON = "NOTE_ON"
        private const val ASSESSMENT_ON = "ASSESSMENT_ON"
        private const val HIRE_ON = "HIRE_ON"
        private const val ORIENTATION_ON = "ORIENTATION_ON"
        private const val UNKNOWN_CANDIDATE = "UNKNOWN_CANDIDATE"

        fun newInstance(): TabFragment {
            return TabFragment()
        }

        /**
         * The orientationEventOn parameter is stored under ORIENTATION_ON and read back into
         * orientationOn.
         */
        fun newInstance(tabSelect: Int, noteCount: Long, noteOn: Boolean, assessmentOn: Boolean, hireOn: Boolean, orientationEventOn: Boolean, unknownCandidate: Boolean): TabFragment {
            val tabFragment = TabFragment()

            val bundle = Bundle()
            bundle.putInt(TAB_SELETED, tabSelect)
            bundle.putLong(NOTE_COUNT, noteCount)
            bundle.putBoolean(NOTE_ON, noteOn)
            bundle.putBoolean(ASSESSMENT_ON, assessmentOn)
            bundle.putBoolean(HIRE_ON, hireOn)
            bundle.putBoolean(ORIENTATION_ON, orientationEventOn)
            bundle.putBoolean(UNKNOWN_CANDIDATE, unknownCandidate)
            tabFragment.arguments = bundle
            return tabFragment
        }
    }
}
