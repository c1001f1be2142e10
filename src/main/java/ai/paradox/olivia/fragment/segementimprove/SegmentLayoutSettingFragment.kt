/*
 * Shows a dialog where the user drags segments into a new order and saves that order to the
 * server, either for themselves or, on the second tab, for all users. onCreate reads the segment
 * list, home page, parent segment and menu page from the arguments. init then builds the
 * RecyclerView, and the ItemTouchHelper swaps entries in `segments` as rows move. `segmentsOrigin`
 * keeps the names in their last saved order, so isChange can catch unsaved moves before a tab
 * switch. reorderSegment sends the order through MenuViewModel and, on success, resets
 * `segmentsOrigin` and hands the list to `layoutSettingListener`.
 */
package ai.paradox.olivia.fragment.segementimprove

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.SegmentLayoutSettingAdapter
import ai.paradox.olivia.custom.TextViewCustomView
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView
import ai.paradox.olivia.fragment.base.BaseDialogBackupFragment
import ai.paradox.olivia.fragment.dialog.ConfirmDialogNotSaveFragment
import ai.paradox.olivia.model.companysuper.UserHomePage
import ai.paradox.olivia.model.segment.SegmentDetail
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.utils.WordUtils
import ai.paradox.olivia.viewmodel.CompanyViewModel
import ai.paradox.olivia.viewmodel.MenuViewModel
import android.os.Bundle
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.util.Collections

class SegmentLayoutSettingFragment : BaseDialogBackupFragment() {
    private var companyViewModel: CompanyViewModel? = null
    private var layoutSettingListener: LayoutSettingListener? = null
    private var segment: SegmentDetail? = null
    private var userHomePage: UserHomePage? = null
    private var menuViewModel: MenuViewModel? = null
    /**
     * Holds a TabView.TabType ordinal; only TWO makes a save apply to all users (for_all true).
     */
    private var currentTab = TabView.TabType.ONE.ordinal
    private var menuPage = 0
    /**
     * Passed to the adapter in init; onMove swaps entries here, and isChange, reorderSegment and
     * customizeData all read it as the current order.
     */
    internal var segments = ArrayList<SegmentDetail>()
    /**
     * Names in the last saved order, compared by index in isChange; rebuilt only in onCreate and
     * after a successful save.
     */
    private var segmentsOrigin: MutableList<String> = ArrayList()

    // Drag-to-reorder support; dragging is started from the adapter's handle
    private val itemTouchHelper: ItemTouchHelper by lazy {
        // Drag directions are UP and DOWN only and the swipe directions are 0, so rows can be
        // reordered but never swiped away.
        ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                // A holder can report NO_POSITION while the adapter is updating; returning false
                // skips that move step and leaves the list unchanged.
                val from = viewHolder.adapterPosition
                val to = target.adapterPosition
                if (from == RecyclerView.NO_POSITION || to == RecyclerView.NO_POSITION) {
                    return false
                }
                // Each step swaps the dragged row with the target it is over, so dragging one row
                // down across three others is a chain of swaps that moves it to index 3 and shifts
                // the three up by one.
                Collections.swap(segments, from, to)
                recyclerView.adapter?.notifyItemMoved(from, to)
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            }

            // With long-press drag off, a drag starts only when the adapter calls startDragging,
            // which leads to startDraggingViewHolder.
            override fun isLongPressDragEnabled(): Boolean = false
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            if (bundle.containsKey(SEGMENT_DATA)) {
                // The baseline is taken from the incoming list, so a freshly opened dialog reports
                // no change; a null name is stored as "".
                segments = bundle.getParcelableArrayList(SEGMENT_DATA) ?: ArrayList()
                segmentsOrigin = segments.map { segment ->
                    segment.name ?: ""
                }.toMutableList()
            }
            if (bundle.containsKey(USER_HOME_PAGE)) {
                userHomePage = bundle.getSerializable(USER_HOME_PAGE) as? UserHomePage
            }
            if (bundle.containsKey(SEGMENT)) {
                segment = bundle.getSerializable(SEGMENT) as? SegmentDetail
            }
            if (bundle.containsKey(MENU_PAGE)) {
                menuPage = bundle.getInt(MENU_PAGE)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_segment_layout_setting, container, false)
    }

    override fun onResume() {
        super.onResume()
        TrackingUtil.setCurrentScreen(
            activity,
            this::class.java.simpleName
        )
        // On tablets the dialog takes half the screen width and 70% of the height, e.g. 1600 by
        // 2560 pixels gives 800 by 1792.
        if (isTablet) {
            dialog?.window?.setLayout((ViewUtil.getScreenWidth(activity)*0.5).toInt(), (ViewUtil.getScreenHeight(activity) *0.7).toInt())
        }
    }

    private fun startDraggingViewHolder(viewHolder: RecyclerView.ViewHolder) {
        itemTouchHelper.startDrag(viewHolder)
    }

    override fun init() {
        // Started first so the user count is more likely to be in `segment` by the time
        // showConfirmSaveForAll builds its message.
        getCountUserSegment()
        requireView().findViewById<TabView>(R.id.tVLayoutSettingTab)?.apply {
            // For creator-only segments the tabs are hidden, so `currentTab` stays ONE and every
            // save sends for_all false.
            visibility = if (Util.isTrue(segment?.visibleCreatorOnly)) View.GONE else View.VISIBLE
        }
        requireView().findViewById<TextViewCustomView>(R.id.tvLayoutSettingTitle1)?.text =
            textTile(currentTab == TabView.TabType.ONE.ordinal)

        requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvFooterCEMFilterApply)?.text =
            ActivityUtil.getString(context, R.string.save)

        requireView().findViewById<ImageView>(R.id.imgHeaderCEMFilter)?.setImageResource(
            R.drawable.ic_reorder_2
        )

        requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvHeaderCEMFilterTitle)?.text =
            ActivityUtil.getString(activity, R.string.layout_setting)
        requireView().findViewById<RecyclerView>(R.id.rCVLayoutSetting)?.layoutManager =
            LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.rCVLayoutSetting)?.adapter = SegmentLayoutSettingAdapter(
            activity, segments, userHomePage, object : SegmentLayoutSettingAdapter.LayoutSettingListener {
                override fun startDragging(viewHolder: SegmentLayoutSettingAdapter.MainRecyclerViewHolder) {
                    startDraggingViewHolder(viewHolder)
                }

            }
        )
        // Attached after the adapter is set so drags act on the list that adapter shows.
        itemTouchHelper.attachToRecyclerView(requireView().findViewById(R.id.rCVLayoutSetting))
    }

    override fun onclickListener() {
        requireView().findViewById<TabView>(R.id.tVLayoutSettingTab)?.apply {
            setTabListener(object : TabView.TabListener{
                override fun tabClick(tabType: Int) {
                    // With unsaved moves, the switch waits for the confirm dialog; otherwise the
                    // tab changes and the title is updated at once.
                    if (isChange()) {
                        showConfirmSave(tabType)
                    } else {
                        currentTab = tabType
                        requireView().findViewById<TextViewCustomView>(R.id.tvLayoutSettingTitle1)?.text =
                            textTile(currentTab == TabView.TabType.ONE.ordinal)
                    }
                }

            })
        }
        requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvFooterCEMFilterApply)?.setOnClickListener {
            // A save on tab TWO overrides every user's settings, so it asks first; tab ONE saves
            // at once. Both pass true, so the dialog closes after a successful save.
            if (currentTab == TabView.TabType.TWO.ordinal) {
                showConfirmSaveForAll()
            } else {
                reorderSegment(true)
            }
        }
        requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvFooterCEMFilterCancel)?.setOnClickListener {
            back()
        }
        requireView().findViewById<ImageView>(R.id.imgHeaderCEMFilterClose)?.setOnClickListener {
            back()
        }
    }

    /**
     * Compares names position by position. Example: baseline [A, B, C] and current [B, A, C]
     * differ at index 0, so this returns true.
     */
    private fun isChange() : Boolean {
        if (segments.size != segmentsOrigin.size) {
            return true
        } else {
            val listChange = ArrayList<SegmentDetail>()
            segments.forEachIndexed { index, segment ->
                segment.let {
                    // The comparison is case-sensitive because ignoreCase is false.
                    if (!(it.name ?: "").equals(segmentsOrigin[index],  false)) {
                        listChange.add(it)
                    }
                }
            }
            return listChange.isNotEmpty()
        }
    }

    /**
     * The message is HTML: two sentences joined by a line break, then the all-users count in bold.
     * The count is 0 when `segment` is null.
     */
    private fun showConfirmSaveForAll() {
        val dialogConfirm = ConfirmDialogNotSaveFragment.newInstance(
            ActivityUtil.getString(activity, R.string.confirm_changes),
            ActivityUtil.getString(activity, R.string.please_confirm_that_you_want_to_save_all_the_changes_made) + "<br/>" + ActivityUtil.getString(
                activity, R.string.this_will_override_segment_settings
            ) + ' ' + WordUtils.addStrongText(String.format(
                ActivityUtil.getString(context, R.string.all_users_count), segment?.countUserSegment ?: 0
            )),
            ActivityUtil.getString(activity, R.string.cancel),
            ActivityUtil.getString(activity, R.string.confirm)
        )
        dialogConfirm.setOnListenerActionDialog(object :
            ConfirmDialogNotSaveFragment.OnListenerActionDialog {
            override fun actionYes() {
                reorderSegment(true)
            }

            override fun actionNo() {

            }
        })
        activity?.let {
            // Shown only while an activity is attached; the dialog tag is empty.
            dialogConfirm.show(it.supportFragmentManager, "")
        }
    }

    private fun showConfirmSave(tabType: Int) {
        val dialogConfirm = ConfirmDialogNotSaveFragment.newInstance(
            ActivityUtil.getString(activity, R.string.confirm_changes),
            ActivityUtil.getString(activity, R.string.please_save_settings_before_the_change_to_another_tab),
            ActivityUtil.getString(activity, R.string.cancel),
            ActivityUtil.getString(activity, R.string.confirm)
        )
        dialogConfirm.setOnListenerActionDialog(object :ConfirmDialogNotSaveFragment.OnListenerActionDialog {
            // The pending order is saved with for_all taken from the tab the user was on, then
            // currentTab moves to the new tab.
            override fun actionYes() {
                // Saving with false keeps this dialog open and shows no toast; only the baseline
                // and listener are updated on success.
                reorderSegment(false)
                currentTab = tabType
                requireView().findViewById<TextViewCustomView>(R.id.tvLayoutSettingTitle1)?.text = textTile(tabType == TabView.TabType.ONE.ordinal)
            }

            override fun actionNo() {
                // Returns the tab selection to `currentTab` and keeps the unsaved order in
                // `segments`, so the next tab switch asks again.
                requireView().findViewById<TabView>(R.id.tVLayoutSettingTab)?.cancelClickTab(currentTab)
                requireView().findViewById<TextViewCustomView>(R.id.tvLayoutSettingTitle1)?.text = textTile(currentTab == TabView.TabType.ONE.ordinal)
                dialogConfirm.dismiss()
            }

        })
        activity?.let {
            dialogConfirm.show(it.supportFragmentManager, "")
        }
    }

    /**
     * Returns the adapter's own list, or an empty list if the RecyclerView has no
     * SegmentLayoutSettingAdapter. requireView throws if the view has not been created.
     */
    internal fun getListSort(): List<SegmentDetail> {
        val adapter = requireView().findViewById<RecyclerView>(R.id.rCVLayoutSetting)?.adapter
        return if (adapter is SegmentLayoutSettingAdapter) {
            adapter.getList()
        } else {
            arrayListOf()
        }
    }

    // Title text: creator-only segments get a plain title, otherwise it names the selected tab
    private fun textTile(tabOne: Boolean) : Spanned {
        return if (Util.isTrue(segment?.visibleCreatorOnly)) {
            WordUtils.fromHtml(ActivityUtil.getString(context, R.string.manage_your_segments))
        } else {
            WordUtils.fromHtml(String.format(
                ActivityUtil.getString(context, R.string.manage_segments_strong_action_strong),
                WordUtils.addStrongText(ActivityUtil.getString(context, if (tabOne) R.string.for_you else R.string.for_all).lowercase())
            ))
        }
    }

    private fun back() {
        // On tablets the dialog is dismissed directly; on phones the activity's back handling
        // closes the screen.
        Util.hideKeyboard(activity)
        if (isTablet) {
            FragmentUtil.dismiss(this)
        } else {
            activity?.onBackPressed()
        }
    }

    private fun getCountUserSegment() {
        val params = HashMap<String, Any>()
        // Falls back to an empty company id when there is no current company.
        params["company_id"] = preferences()?.currentCompany?.id ?: ""
        params["is_mobile"] = 1
        params["user_segment_count"] = 1
        if (companyViewModel == null) {
            companyViewModel = ViewModelProvider(this)[CompanyViewModel::class.java]
        }
        // A null emission is ignored; otherwise the count is read as an Int and stored on the
        // parent segment.
        val observer = Observer<JsonPrimitive> {
            it?.let { count ->
                segment?.countUserSegment = count.asInt
            }
        }
        // The request is sent only when headers exist; without them countUserSegment is never
        // updated here.
        preferences()?.headers?.let { header ->
            companyViewModel!!.getCountUser(header, params)
                .observeForever(observer)
        }
    }

    private fun reorderSegment(backPress: Boolean) {
        val listIdSegment = arrayListOf<Long>()
        segments.forEach {
            it.id?.let { id ->
                listIdSegment.add(id)
            }
        }
        // Uses the same company id fallback as getCountUserSegment.
        val companyId = preferences()?.currentCompany?.id ?: ""
        val data = HashMap<String, Any>()
        data["company_id"] = companyId
        // The order goes to the server as a JSON string built by customizeData, not as a list of
        // ids.
        data["customize_data"] = customizeData()
        // for_all is read from `currentTab` at call time, so it reflects the tab that was active
        // when the save started.
        data["for_all"] = currentTab == TabView.TabType.TWO.ordinal
        data["menu_page"] = menuPage
        val header = preferences()?.headers
        if (menuViewModel == null) {
            menuViewModel = ViewModelProvider(this)[MenuViewModel::class.java]
        }
        val observer = Observer<JsonObject> {
            // observeForever keeps this observer alive beyond the view, so isAdded stops a late
            // response from touching a detached fragment; a failed response changes nothing.
            if (isAdded && JsonUtil.successJson(it)) {
                if (backPress) {
                    Util.showToast(
                        activity,
                        null,
                        ActivityUtil.getString(activity, R.string.your_segments_were_reordered),
                        R.color.colorIconCalendar,
                        R.color.colorffffff,
                        AppParams.Direction.BOTTOM.ordinal, 0
                    )
                    back()
                }
                // Resets the baseline so isChange returns false until the next drag.
                segmentsOrigin = segments.map { segment ->
                    segment.name ?: ""
                }.toMutableList()
                // The listener gets a copy, so later drags in this dialog do not change the list
                // it received.
                layoutSettingListener?.onSave(segments.toMutableList())
            }
        }
        header?.let {
            menuViewModel!!.customizeMenu(it, data)
                .observeForever(observer)
        }
    }

    private fun customizeData(): String {
        // Example: ids 5 and 9 give ["segment_5", "segment_9"]; a null id is appended as
        // "segment_null".
        val listSegmentId = segments.map { segment ->
            StringBuilder().append("segment_").append(segment.id).toString()
        }
        // A single-entry map keyed by the MenuSection.SEGMENT value as a string, serialized as one
        // JSON object.
        val segment = linkedMapOf(
            AppParams.MenuSection.SEGMENT.value.toString() to listSegmentId
        )
        return JsonUtil.toJson(segment)
    }

    companion object {
        private const val USER_HOME_PAGE = "USER_HOME_PAGE"
        private const val SEGMENT_DATA = "SEGMENT_DATA"
        private const val SEGMENT = "SEGMENT"
        private const val MENU_PAGE = "MENU_PAGE"

        /**
         * Creates the fragment with no arguments, so onCreate leaves `segments` empty and
         * `menuPage` at 0.
         */
        fun newInstance(): SegmentLayoutSettingFragment {
            return SegmentLayoutSettingFragment()
        }
        fun newInstance(
            userHomePage: UserHomePage?,
            segments: ArrayList<SegmentDetail>?,
            child: SegmentDetail?,
            menuPage: Int
        ): SegmentLayoutSettingFragment {
            // The list is stored as parcelables and the home page and segment as serializables,
            // which is how onCreate reads each key back.
            val args = Bundle()
            val fragment = SegmentLayoutSettingFragment()
            args.putSerializable(USER_HOME_PAGE, userHomePage)
            args.putParcelableArrayList(SEGMENT_DATA, segments)
            args.putSerializable(SEGMENT, child)
            args.putInt(MENU_PAGE, menuPage)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Must be set before a save completes for onSave to be called; otherwise successful saves are
     * not reported.
     */
    fun setLayoutSettingListener(layoutSettingListener: LayoutSettingListener) {
        this.layoutSettingListener = layoutSettingListener
    }

    interface LayoutSettingListener {
        fun onSave(segments: MutableList<SegmentDetail>)
    }
}
