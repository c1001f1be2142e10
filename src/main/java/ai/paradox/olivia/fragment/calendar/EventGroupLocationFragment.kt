/*
 * Lets the user pick groups or locations for a calendar event, depending on the type int passed to
 * newInstance, and reports the result to a GroupLocationListener when closed. onCreateView reads
 * the arguments: the calendar Init as JSON, plus the groups and locations already chosen. getInit
 * then works out which groups are still available and keeps the full location list. The add
 * methods redraw two areas: the selected chips at the top and the checkable list below. A group
 * moves from mGroups to mGroupChecked when ticked, into mGroupSelected on Apply, and back to
 * mGroups when its chip is deleted. Locations are picked in a LocationFragment, which is embedded
 * here on tablets and opened in the main container on phones, and which reports checks back
 * through itemLocationClick.
 */
package ai.paradox.olivia.fragment.calendar

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.EditTextNormalView
import ai.paradox.olivia.custom.TextViewBoldCustomView
import ai.paradox.olivia.custom.TextViewCustomView
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView
import ai.paradox.olivia.fragment.base.BaseDialogFragment
import ai.paradox.olivia.fragment.view.LocationFragment
import ai.paradox.olivia.model.calendar.Group
import ai.paradox.olivia.model.calendar.Init
import ai.paradox.olivia.model.companysuper.ListArea
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.utils.WordUtils

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.widget.NestedScrollView

import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional

import com.google.gson.Gson

import org.apache.commons.lang.StringUtils

/**
 * Acts as the LocationListener so a location picker can push its checked entries back through
 * itemLocationClick.
 */
class EventGroupLocationFragment : BaseDialogFragment(), LocationFragment.LocationListener {

    /**
     * Holds an AddEventType ordinal; nearly every method branches on it to choose between the
     * group and location paths.
     */
    private var mCurrentType = AddEventType.GROUP.ordinal
    private var mInitCalendar: Init? = null
    private var mGroupLocationListener: GroupLocationListener? = null
    /**
     * Groups confirmed by Apply; shown as chips and returned by close.
     */
    private var mGroupSelected =
        mutableListOf<Group>() // Danh sách GROUP đã được Select bên trên
    /**
     * Groups still available to tick: the Init groups minus those already selected. Deleted chips
     * return here.
     */
    private var mGroups = mutableListOf<Group>() // Danh sách GROUP từ INIT
    /**
     * Every Init location, selected or not; addGroupLocation rewrites their isChecked flags from
     * mLocationSelected.
     */
    private var mLocations = listOf<ListArea>()// Danh sách LOCATION từ INIT

    /**
     * Locations chosen so far; replaced by setSelectedLocation and itemLocationClick, shown as
     * chips and returned by close.
     */
    private var mLocationSelected = ArrayList<ListArea>() // Danh sách LOCATION Đang được Check bên dưới của phần Location
    /**
     * Pending ticks in the list; moved into mGroupSelected on Apply and dropped on Cancel.
     */
    private val mGroupChecked = mutableListOf<Group>() // Danh sách GROUP Đang được Check bên dưới của phần Group

    override fun itemLocationClick(
        listArea: ListArea,
        listCheck: ArrayList<ListArea>?
    ) {
        // Folder entries are dropped and a null listCheck gives an empty selection. On tablets
        // setSelectedLocation then overrides this with the embedded picker's checks; on phones no
        // child picker exists, so this filtered list is kept. The top chips are redrawn from the
        // result.
        mLocationSelected = ArrayList(listCheck?.filter { it.type != AppParams.LocationNode.FOLDER_NODE.ordinal } ?: listOf())
        setSelectedLocation()
        addGroupSelected(null, mLocationSelected)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The type decides the search hint, the title and the empty-state text, which fills in the
        // company's AI name and falls back to an empty name when preferences lack it.
        if (mCurrentType == EventNewFragment.AddEventType.GROUP.ordinal) { // Click vào Group -> Set Hint & Title
            requireView().findViewById<EditTextNormalView>(R.id.edtSearchAddEventInput)?.isFocusable = true
            requireView().findViewById<EditTextNormalView>(R.id.edtSearchAddEventInput)?.hint = String.format(
                ActivityUtil.getString(activity, R.string.find_a_s_to_add),
                ActivityUtil.getString(activity, R.string.job))
            requireView().findViewById<TextViewBoldCustomView>(R.id.tvActionBarTitle)?.text = ActivityUtil.getString(activity, R.string.groups)
            requireView().findViewById<TextViewCustomView>(R.id.tvNoData)?.text = String.format(
                ActivityUtil.getString(activity, R.string.ai_names_can_schedule_candidates_from_any_jobgrouptexts_during_this_time),
                preferences()?.companySuper?.companySettings?.aiName ?: "",
                ActivityUtil.getString(activity, R.string.job))
        } else {// Click vào Location -> Set Hint & Title
            // Registered before any picker is shown, so the picker's itemLocationClick calls reach
            // this dialog.
            LocationFragment.setLocationListener(this)
            // On phones the field is not focusable in location mode, so a tap goes to callLocation
            // and opens the full-screen picker instead of the inline list.
            requireView().findViewById<EditTextNormalView>(R.id.edtSearchAddEventInput)?.isFocusable = isTablet
            requireView().findViewById<EditTextNormalView>(R.id.edtSearchAddEventInput)?.hint = String.format(
                ActivityUtil.getString(activity, R.string.find_a_s_to_add),
                ActivityUtil.getString(activity, R.string.location))
            requireView().findViewById<TextViewBoldCustomView>(R.id.tvActionBarTitle)?.text =
                ActivityUtil.getString(activity, R.string.locations)
            requireView().findViewById<TextViewCustomView>(R.id.tvNoData)?.text = String.format(
                ActivityUtil.getString(activity, R.string.ai_names_can_schedule_candidates_from_any_location_during_this_time),
                preferences()?.companySuper?.companySettings?.aiName ?: "",
                ActivityUtil.getString(activity, R.string.location))
        }

        // The close icon is set and tinted with colorWhite, and the action-bar action is hidden,
        // leaving Apply and Cancel as the only buttons.
        requireView().findViewById<ImageView>(R.id.imgActionBarClose)?.setImageResource(ai.paradox.olivia.R.drawable.ic_eft_black)
        requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvActionBarAction)?.visibility = View.INVISIBLE

        ActivityUtil.fillColorImageView(
            context,
            requireView().findViewById<ImageView>(R.id.imgActionBarClose),
            ai.paradox.olivia.R.color.colorWhite
        )
        // Both calls need the inflated view: the text watcher and focus listener are attached
        // first, then getInit draws the selected chips.
        addEditTextSearchListener()
        getInit() // Load Group từ Init
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The arguments were already consumed in onCreateView; clearing them again keeps a
        // recreated view from reading them over the state held in fields.
        arguments?.clear()
    }

    /**
     * Reads the arguments into fields and then clears them. A second onCreateView on the same
     * instance therefore keeps the current selections in memory instead of resetting them. Absent
     * keys leave the defaults: group type and empty lists.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(ai.paradox.olivia.R.layout.fragment_event_group_location, container, false)
        ButterKnife.bind(this, view)
        arguments?.let {
            if (it.containsKey(INIT_CALENDAR)) {
                val json = it.getString(INIT_CALENDAR) ?: ""
                var init: Init? = null
                // Malformed JSON is only logged. mInitCalendar then stays null, getInit skips
                // loading, and only the passed-in selections show, with empty available lists.
                try {
                    init = Gson().fromJson(json, Init::class.java)
                } catch (e: Exception) {
                    DebugLog.d("ERROR", e.message ?: "")
                }
                mInitCalendar = init
            }
            if (it.containsKey(TYPE)) {
                mCurrentType = it.getInt(TYPE)
            }
            if (it.containsKey(LOCATION_SELECTED)) {
                mLocationSelected = it.getParcelableArrayList(LOCATION_SELECTED) ?: arrayListOf()
            }
            if (it.containsKey(GROUP_SELECTED)) {
                mGroupSelected = it.getParcelableArrayList(GROUP_SELECTED) ?: mutableListOf()
            }
        }

        arguments?.clear()
        return view
    }

    override fun onResume() {
        // Runs only when attached, since both calls need the activity. Phones also get the
        // calendar status bar colour.
        if (isAdded) {
            if (!isTablet) {
                ActivityUtil.setAppStatusColor(
                    activity,
                    ai.paradox.olivia.R.color.colorIconCalendar,
                    true
                )
            }
            TrackingUtil.setCurrentScreen(activity, TAG)
        }

        super.onResume()
    }

    @OnClick(ai.paradox.olivia.R.id.edtSearchAddEventInput)
    @Optional
    fun callLocation() {
        // Only phones in location mode react. Any LocationFragment already in the main container
        // is removed first, so pickers do not stack. The new picker gets every location and the
        // current selection.
        if (!isTablet && mCurrentType == EventNewFragment.AddEventType.LOCATION.ordinal) {
            val fragment = mainActivity()?.getCurrentFragment(
                ai.paradox.olivia.R.id.containerMenuMainActivity
            ) as? LocationFragment
            if (fragment != null) {
                FragmentUtil.removeFragment(mainActivity(), fragment)
            }

            val newFragment = LocationFragment.newInstance(
                2,
                ArrayList(mLocations),
                mLocationSelected
            )
            FragmentUtil.callFragmentByResId(
                context,
                newFragment,
                ai.paradox.olivia.R.id.containerMenuMainActivity,
            )
        }
    }

    @OnClick(ai.paradox.olivia.R.id.imgActionBarClose)
    @Optional
    fun closeClick() {
        // The close icon reports the current selection before dismissing.
        close()
    }

    @OnClick(ai.paradox.olivia.R.id.tvEventGroupLocationCancel)
    @Optional
    fun cancelGroup() {
        // Cancel drops only the pending ticks; mGroupSelected and mGroups are left as they are.
        mGroupChecked.clear()
        requireView().findViewById<EditTextNormalView>(R.id.edtSearchAddEventInput)?.text?.clear()
        requireView().findViewById<EditTextNormalView>(R.id.edtSearchAddEventInput)?.clearFocus()

        // Hides the list for the current type; the clearFocus above also hides the search card
        // through the focus listener.
        if (mCurrentType == AddEventType.GROUP.ordinal) {
            requireView().findViewById<LinearLayout>(R.id.llGroupList)?.visibility = View.GONE
        } else {
            requireView().findViewById<FrameLayout>(R.id.containerEventNewLocation)?.visibility = View.GONE
        }
    }

    @OnClick(ai.paradox.olivia.R.id.tvEventGroupLocationApply)
    @Optional
    fun applyGroup() {
        requireView().findViewById<EditTextNormalView>(R.id.edtSearchAddEventInput)?.clearFocus()
        requireView().findViewById<EditTextNormalView>(R.id.edtSearchAddEventInput)?.text?.clear()

        if (mCurrentType == AddEventType.GROUP.ordinal) {
            // Người dùng đã bấm Apply trong khi đang ở tap Group
            mGroups.removeAll(mGroupChecked)
            // Order matters: ticked groups leave the available list and join the selection before
            // mGroupChecked is cleared, since clearing first would lose them. Example: mGroups ids
            // [1,2,3] with 2 ticked gives mGroups [1,3] and adds 2 to mGroupSelected.
            mGroupSelected.addAll(mGroupChecked)
            mGroupChecked.clear()
            addGroupSelected(mGroupSelected, null) // Chỉ Load lại data Selected bên trên
            addGroupLocation(mGroups, null) // Chỉ Load lại data phần Checked bên dưới
            requireView().findViewById<LinearLayout>(R.id.llGroupList)?.visibility = View.GONE
        } else {
            // Người dùng đã bấm Apply trong khi đang ở tap Location
            setSelectedLocation()
            // After setSelectedLocation has taken the picker's checks, both the chips and the
            // isChecked marks on mLocations are redrawn, so the list and the chips agree.
            addGroupSelected(null, mLocationSelected) // Chỉ Load lại data Selected bên trên
            addGroupLocation(null, mLocations) // Chỉ Load lại data phần Checked bên dưới
            requireView().findViewById<FrameLayout>(R.id.containerEventNewLocation)?.visibility = View.GONE
        }
    }

    @OnClick(ai.paradox.olivia.R.id.imgSearchAddEventClear)
    @Optional
    fun clearSearchGroup() {
        requireView().findViewById<EditTextNormalView>(R.id.edtSearchAddEventInput)?.text?.clear()
        // Shows the unfiltered list for the current type again after the query is cleared.
        showGroupLocation()
    }

    // Load Group, Location nếu đang ở tap nào
    private fun showGroupLocation() {
        // Only the container for the current type is made visible; the other is hidden.
        if (mCurrentType == AddEventType.GROUP.ordinal) {
            requireView().findViewById<LinearLayout>(R.id.llGroupList)?.visibility = View.VISIBLE
            requireView().findViewById<FrameLayout>(R.id.containerEventNewLocation)?.visibility = View.GONE
            addGroupLocation(mGroups, null)
        } else if (mCurrentType == AddEventType.LOCATION.ordinal) {
            requireView().findViewById<LinearLayout>(R.id.llGroupList)?.visibility = View.GONE
            requireView().findViewById<FrameLayout>(R.id.containerEventNewLocation)?.visibility = View.VISIBLE
            addGroupLocation(null, mLocations)
        }
    }

    private fun close() {
        // Both lists are sent whatever the type, and the receiver picks by type. If mGroupSelected
        // is not an ArrayList, an empty list is sent in its place. With no listener set through
        // setAddEventListener, nothing is reported.
        mGroupLocationListener?.saveSelected(mCurrentType, (mGroupSelected as? ArrayList<Group>) ?: arrayListOf(), mLocationSelected)
        Util.hideKeyboard(activity)
        FragmentUtil.dismiss(this@EventGroupLocationFragment)
    }

    private fun getInit() { // Lấy ra Danh sách Group sẵn có để show lên List còn chọn
        // mGroups is rebuilt only when Init parsed, leaving out groups whose id is already
        // selected. Example: Init groups ids [1,2,3] with selected [2] gives mGroups [1,3].
        if (mInitCalendar != null) {
            mGroups = mutableListOf()
            mInitCalendar?.initData?.groups?.filter { group -> mGroupSelected.find { it.id == group.id } == null }?.toMutableList()?.let {
                mGroups.addAll(it)
            }
            // Selected locations are not removed here; addGroupLocation marks them checked
            // instead.
            mLocations =
                (mInitCalendar?.initData?.locations ?: listOf()) // Danh sách toàn bộ Location có được từ Init
        }

        // Lần đầu mở dialog
        if (mCurrentType == AddEventType.GROUP.ordinal) {
            // Only the chips are drawn at start; the checkable list appears once the search field
            // gains focus and showGroupLocation runs.
            addGroupSelected(mGroupSelected, null) // Add Phần Selected bên trên
        } else {
            addGroupSelected(null, mLocationSelected) // Add Phần Selected bên trên
        }
    }

    // Load dữ liệu Phần Selected bên trên và Checked bên dưới
    private fun addGroupLocation(listGroup: List<Group>?, listLocation: List<ListArea>?) {
        /*
        *   Phần distinctBy {  } -> Distinct Dữ Liệu, Chỉ Lấy 1 mục có ID đó, tránh TRÙNG dữ liệu
        * */
        if (listGroup != null) { // Add phần Checked bên dưới
            var groups: List<Group> = listGroup
            try {
                // distinctBy keeps the first item for each id, so ids [4,7,4] become [4,7]. On any
                // exception the list is used as given.
                groups = listGroup.distinctBy { it.id }.toMutableList()
            } catch (e: Exception) {
                // Do nothing
            }

            // The rows are rebuilt from scratch on every call, so rows and their listeners always
            // match the list passed in.
            requireView().findViewById<LinearLayout>(R.id.llGroupList)?.removeAllViews()
            for (group in groups) {
                val inflater = ViewUtil.getLayoutInflaterFragment(this@EventGroupLocationFragment)
                val itemGroupView = inflater?.inflate(ai.paradox.olivia.R.layout.item_group_type, null)
                val cbInterviewType = itemGroupView?.findViewById<CheckBox>(ai.paradox.olivia.R.id.cbInterviewType)
                // Groups with an empty name get no row and cannot be ticked. The typed query is
                // highlighted inside the name.
                if (StringUtils.isNotEmpty(group.name)) {
                    cbInterviewType?.setText(
                        WordUtils.highlightText(
                            context,
                            requireView().findViewById<EditTextNormalView>(R.id.edtSearchAddEventInput)?.text?.toString() ?: "",
                            group.name,
                            R.color.colorText
                        ),
                        TextView.BufferType.SPANNABLE
                    )
                    // The checked state is set before the listener is attached, so restoring a
                    // tick does not add the group to mGroupChecked a second time. Ticks survive
                    // filtering because every redraw reads from mGroupChecked.
                    cbInterviewType?.isChecked = mGroupChecked.contains(group)
                    cbInterviewType?.setOnCheckedChangeListener { _, isChecked ->
                        if (isChecked) {
                            mGroupChecked.add(group)
                        } else {
                            mGroupChecked.remove(group)
                        }
                    }
                    ViewUtil.addView(requireView().findViewById<LinearLayout>(R.id.llGroupList), itemGroupView)
                }
            }
        } else if (listLocation != null) { // Set phần của Location qua childFragmentManager
            // An empty selection is first refilled from the embedded picker, if there is one.
            if (mLocationSelected.size <= 0) {
                setSelectedLocation()
            }
            // Marks each location checked when any selected entry shares its id. Example:
            // mLocations ids [1,2,3] with selected [2] leave only the second entry checked. These
            // flags live on the shared mLocations objects that the picker receives.
            for (i in mLocations.indices) {
                mLocations[i].isChecked = false
                for (j in mLocationSelected.indices) {
                    if (mLocationSelected[j].id == mLocations[i].id) {
                        mLocations[i].isChecked = true
                    }
                }
            }

            // Only tablets host the picker inside this dialog: an existing one is reloaded with
            // the current query and marks, otherwise a new one is added as a child fragment.
            // Phones go through callLocation instead.
            if (isTablet) {
                val fragment = childFragmentManager.findFragmentById(R.id.containerEventNewLocation)
                if (fragment != null && fragment is LocationFragment) {
                    fragment.reload(requireView().findViewById<EditTextNormalView>(R.id.edtSearchAddEventInput)?.text?.toString() ?: "",
                        ArrayList(mLocations),
                        mLocationSelected)
                } else {
                    FragmentUtil.callFragmentInsideDialog(
                        this@EventGroupLocationFragment, // Gọi từ fragmentA -> fragmentB (bản thân) rồi chèn vào 1 Fragment CON của fragmentB
                        LocationFragment.newInstance(2, ArrayList(mLocations), ArrayList(mLocationSelected), false),
                        R.id.containerEventNewLocation // là id của thẻ FrameLayout dùng để chứa Fragment Con
                    )
                }
            }
        }
    }

    // Save lại list location checked
    private fun setSelectedLocation() {
        // Without an embedded LocationFragment, mLocationSelected keeps its current contents.
        // Folder nodes checked in the picker are dropped, as in itemLocationClick.
        val fragment = childFragmentManager.findFragmentById(R.id.containerEventNewLocation) as? LocationFragment
        if (fragment != null) {
            // clear empties the old list object in place before the field points to a new filtered
            // list, so any other reference to that old object sees it empty.
            mLocationSelected.clear()
            mLocationSelected = ArrayList(fragment.locationsChecked.filter { it.type != AppParams.LocationNode.FOLDER_NODE.ordinal })
        }
    }

    // Load dữ liệu ĐƯỢC SELECTED BÊN TRÊN ĐỂ USER CÓ THỂ NHÌN THẤY
    private fun addGroupSelected(listGroupSelected: List<Group>?, listLocSelected: List<ListArea>?) {
        if (listGroupSelected != null) {
            var groupSelected: List<Group> = listGroupSelected
            try {
                // Deduplicated by id as in addGroupLocation, so a group passed in twice shows a
                // single chip.
                groupSelected = listGroupSelected.distinctBy { it.id }.toMutableList()
            } catch (e: Exception) {
                // Do nothing
            }
            // The chips are rebuilt from scratch so that deleted entries disappear.
            requireView().findViewById<LinearLayout>(R.id.llGroupSelected)?.removeAllViews()

            for (group in groupSelected) {
                val inflater =
                    ViewUtil.getLayoutInflaterFragment(this@EventGroupLocationFragment)
                val itemGroupView =
                    inflater?.inflate(ai.paradox.olivia.R.layout.item_group_interview, null)
                val imgGroupIcon = itemGroupView?.findViewById<ImageView>(ai.paradox.olivia.R.id.imgGroupIcon)
                val tvGroupName = itemGroupView?.findViewById<TextView>(ai.paradox.olivia.R.id.tvGroupName)
                val imgGroupDelete = itemGroupView?.findViewById<ImageView>(ai.paradox.olivia.R.id.imgGroupDelete)
                ActivityUtil.fillColorImageView(
                    context,
                    imgGroupIcon,
                    ai.paradox.olivia.R.color.colorNoChat
                )
                tvGroupName?.text = group.name
                imgGroupDelete?.visibility = View.VISIBLE
                imgGroupDelete?.setOnClickListener(object :
                    View.OnClickListener {
                    override fun onClick(v: View) {
                        // Deleting a chip moves the group back to the available list and redraws
                        // both areas, so the group can be ticked again.
                        mGroupSelected.remove(group) // Hủy select phần trên
                        mGroups.add(group) // Cho lại phần checked bên dưới
                        addGroupSelected(mGroupSelected, null)
                        addGroupLocation(mGroups, null)
                    }
                })
                ViewUtil.addView(requireView().findViewById<LinearLayout>(R.id.llGroupSelected), itemGroupView)
            }

            // The empty-state block shows only when no chips remain after deduplication.
            if (groupSelected.size <= 0) {
                requireView().findViewById<LinearLayout>(R.id.llNoData)?.visibility = View.VISIBLE
            } else {
                requireView().findViewById<LinearLayout>(R.id.llNoData)?.visibility = View.GONE
            }
        } else if (listLocSelected != null) {
            // Only LOCATION_NODE entries become chips, then duplicates by id are dropped. Entries
            // of other types stay in mLocationSelected but are not displayed.
            var locationSelected = listLocSelected.filter {
                it.type == AppParams.LocationNode.LOCATION_NODE.ordinal
            }.toMutableList()
            try {
                locationSelected = locationSelected.distinctBy { it.id }.toMutableList()
            } catch (e: Exception) {
                // Do nothing
            }
            requireView().findViewById<LinearLayout>(R.id.llGroupSelected)?.removeAllViews()

            for (location in locationSelected) {
                val inflater =
                    ViewUtil.getLayoutInflaterFragment(this@EventGroupLocationFragment)
                val itemGroupView =
                    inflater?.inflate(ai.paradox.olivia.R.layout.item_group_interview, null)
                val imgGroupIcon = itemGroupView?.findViewById<ImageView>(ai.paradox.olivia.R.id.imgGroupIcon)
                val tvGroupName = itemGroupView?.findViewById<TextView>(ai.paradox.olivia.R.id.tvGroupName)
                val imgGroupDelete = itemGroupView?.findViewById<ImageView>(ai.paradox.olivia.R.id.imgGroupDelete)

                // Location chips swap in the tree icon; group chips keep the layout's own icon.
                imgGroupIcon?.setImageResource(ai.paradox.olivia.R.drawable.location_tree_view)
                ActivityUtil.fillColorImageView(
                    context,
                    imgGroupIcon,
                    ai.paradox.olivia.R.color.colorNoChat
                )
                tvGroupName?.text = location.name
                imgGroupDelete?.visibility = View.VISIBLE
                imgGroupDelete?.setOnClickListener(object :
                    View.OnClickListener {
                    override fun onClick(v: View) {
                        // Removes this entry from the selection list itself; the chips are then
                        // rebuilt from what remains.
                        mLocationSelected.remove(location) // Hủy select phần trên
                        addGroupSelected(null, mLocationSelected)
                        // On phones the picker is not embedded here, so only the selected area is
                        // redrawn. On tablets the embedded picker is first reloaded with the
                        // remaining selection, so an emptied selection does not read the deleted
                        // location back from its old checks.
                        if (isTablet)
                        {
                            (childFragmentManager.findFragmentById(R.id.containerEventNewLocation) as? LocationFragment)
                                ?.reload("", ArrayList(mLocations), mLocationSelected)
                            addGroupLocation(null, mLocations)
                        }
                    }
                })
                ViewUtil.addView(requireView().findViewById<LinearLayout>(R.id.llGroupSelected), itemGroupView)
            }

            if (locationSelected.size <= 0) {
                requireView().findViewById<LinearLayout>(R.id.llNoData)?.visibility = View.VISIBLE
            } else {
                requireView().findViewById<LinearLayout>(R.id.llNoData)?.visibility = View.GONE
            }
        }
    }

    private fun addEditTextSearchListener() {
        // Tints the empty-state image once the view exists.
        ActivityUtil.fillColorImageView(context, requireView().findViewById<ImageView>(R.id.imgNoData), ai.paradox.olivia.R.color.colored7d7d7)
        requireView().findViewById<LinearLayout>(R.id.llGroupList)?.bringToFront()//khiến view gọi phương thức này -> tự động đẩy lên trên tất cả các thành phần
        requireView().findViewById<EditTextNormalView>(R.id.edtSearchAddEventInput)?.clearFocus()
        // The watcher redraws on every change, so filtering is live while pending ticks from
        // mGroupChecked are kept.
        requireView().findViewById<EditTextNormalView>(R.id.edtSearchAddEventInput)?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(cs: CharSequence, start: Int, count: Int, after: Int) {
                // do nothing
            }

            // Any change, including one made while the field is unfocused, shows the container for
            // the current type.
            override fun onTextChanged(cs: CharSequence, start: Int, before: Int, count: Int) {
                if (mCurrentType == AddEventType.GROUP.ordinal) {
                    requireView().findViewById<LinearLayout>(R.id.llGroupList)?.visibility = View.VISIBLE
                    requireView().findViewById<FrameLayout>(R.id.containerEventNewLocation)?.visibility = View.GONE
                } else if (mCurrentType == AddEventType.LOCATION.ordinal) {
                    requireView().findViewById<LinearLayout>(R.id.llGroupList)?.visibility = View.GONE
                    requireView().findViewById<FrameLayout>(R.id.containerEventNewLocation)?.visibility = View.VISIBLE
                }
                // add row group
                if (StringUtils.isNotEmpty(cs.toString())) {
                    requireView().findViewById<ImageView>(R.id.imgSearchAddEventClear)?.visibility = View.VISIBLE
                    val searchText = cs.toString()

                    if (mCurrentType == AddEventType.GROUP.ordinal) {
                        // tìm kiếm trong danh sach checked
                        val itemsFilter = ArrayList<Group>()
                        // Case-insensitive substring search over the available groups only;
                        // already selected groups are never searched. Example: the query "sal"
                        // keeps "Sales Lead" and drops "Cashier". Names failing Util.isNotNull are
                        // skipped.
                        for (item in mGroups) {
                            val data = item.name
                            if (Util.isNotNull(data)) {
                                if (data!!.contains(searchText, true)) {
                                    itemsFilter.add(item)
                                }
                            }
                        }
                        addGroupLocation(itemsFilter, null)
                    } else if (mCurrentType == AddEventType.LOCATION.ordinal) {
                        // Location filtering is left to the picker: on tablets addGroupLocation
                        // reloads the embedded one with the query.
                        addGroupLocation(null, mLocations)
                    }

                } else {
                    // An empty query hides the clear button and restores the full list for the
                    // current type.
                    requireView().findViewById<ImageView>(R.id.imgSearchAddEventClear)?.visibility = View.GONE
                    if (mCurrentType == AddEventType.GROUP.ordinal) {
                        addGroupLocation(mGroups, null)
                    } else {
                        addGroupLocation(null, mLocations)
                    }
                }
            }

            override fun afterTextChanged(cs: Editable) {
                // do nothing
            }
        })

        requireView().findViewById<EditTextNormalView>(R.id.edtSearchAddEventInput)?.onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View, hasFocus: Boolean) {
                // Focus switches between two modes. Searching shows the card with the checkable
                // list and hides the chips; losing focus reverses this and hides the keyboard. The
                // clearFocus calls in Apply, Cancel and setup all end search mode this way.
                if (hasFocus) {
                    requireView().findViewById<CardView>(R.id.cvGroupLocation)?.visibility = View.VISIBLE
                    requireView().findViewById<NestedScrollView>(R.id.sCRGroupSelected)?.visibility = View.GONE
                    showGroupLocation()
                } else {
                    requireView().findViewById<CardView>(R.id.cvGroupLocation)?.visibility = View.GONE
                    requireView().findViewById<NestedScrollView>(R.id.sCRGroupSelected)?.visibility = View.VISIBLE
                    Util.hideKeyboard(activity)
                }
            }
        }
    }

    // Interface set listener Add Group and Location
    fun setAddEventListener(groupLocationListener: GroupLocationListener) {
        // Must be set before the dialog closes for close to report the selection.
        this.mGroupLocationListener = groupLocationListener
    }

    interface GroupLocationListener {
        /**
         * type is the AddEventType ordinal the dialog was opened with; both lists are passed
         * whatever the type.
         */
        fun saveSelected(type: Int, groups: ArrayList<Group>, locations: ArrayList<ListArea>)
    }

    companion object {

        @Suppress("PrivatePropertyName")
        private val TAG = EventGroupLocationFragment::class.java.simpleName
        /**
         * Argument bundle keys written by newInstance and read once in onCreateView.
         */
        private const val INIT_CALENDAR = "INIT_CALENDAR"
        private const val TYPE = "TYPE"
        private const val GROUP_SELECTED = "GROUP_SELECTED"
        private const val LOCATION_SELECTED = "LOCATION_SELECTED"

        /**
         * initCalendar is the Init as JSON, parsed with Gson in onCreateView. type is an
         * AddEventType ordinal, and the lists are the selections to start from.
         */
        fun newInstance(
            initCalendar: String,
            type: Int,
            groups: ArrayList<Group>,
            locations: ArrayList<ListArea>
        ): EventGroupLocationFragment {
            val args = Bundle()
            args.putString(INIT_CALENDAR, initCalendar)
            args.putInt(TYPE, type)
            args.putParcelableArrayList(GROUP_SELECTED, groups)
            args.putParcelableArrayList(LOCATION_SELECTED, locations)
            val fragment = EventGroupLocationFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The ordinals serve as the type int: GROUP is 0 and LOCATION is 1. mCurrentType defaults to
     * GROUP.
     */
    enum class AddEventType {
        GROUP, LOCATION
    }
}
