/*
 * Shows a searchable list of groups, or of attendees when the attendee flag is set, and reports
 * the one the user taps. Groups, the preselected id and the flag arrive as fragment arguments;
 * with no groups passed, the list falls back to the groups stored in preferences. Each group's
 * isClick flag marks the selection, and GroupAdapter renders it. A search field swaps filtered
 * copies of the list into that adapter. Taps come back through onItemGroupClick and go to a single
 * listener held in the companion object, which every instance shares.
 */
package ai.paradox.olivia.fragment.view

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.GroupAdapter
import ai.paradox.olivia.custom.EditTextNormalView
import ai.paradox.olivia.custom.TextViewBoldCustomView
import ai.paradox.olivia.custom.WrapContentLinearLayoutManager
import ai.paradox.olivia.fragment.base.BaseFragment
import ai.paradox.olivia.interfaces.GroupListener
import ai.paradox.olivia.model.dropdow.Group
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.TrackingUtil

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional

import org.apache.commons.lang.StringUtils

class GroupFragment : BaseFragment(), GroupAdapter.ItemClickListener {

    private var groupAdapter: GroupAdapter? = null
    private var listGroup: ArrayList<Group> = ArrayList()
    private var currentID: String = ""

    private var isHaveAttendee: Boolean = false

    /**
     * Marks every group whose id equals the tapped id and clears all the others. The listener
     * receives the last match. If nothing matches, it receives a new empty Group().
     */
    override fun onItemGroupClick(id: String) {
        var group = Group()

        val size = listGroup.size
        for (i in 0 until size) {
            if (listGroup[i].id.equals(id)) {
                listGroup[i].isClick = true
                group = listGroup[i]
            } else {
                listGroup[i].isClick = false
            }
        }

        if (mGroupListener != null) {
            mGroupListener?.onItemGroupClick(group)
        }
        // On tablets the screen stays open after a pick; on phones it is popped via the back
        // press.
        if (!isTablet) {
            activity?.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each argument is read only if present, so newInstance() with no arguments leaves an
        // empty list, an empty current id and the flag false.
        if (arguments != null) {

            if (requireArguments().containsKey(GROUP)) {
                listGroup = requireArguments().getParcelableArrayList(GROUP) ?: ArrayList()
            }
            if (requireArguments().containsKey(CURRENT_ID)) {
                currentID = requireArguments().getString(CURRENT_ID) ?: ""
            }
            if (requireArguments().containsKey(HAVE_ATTENDEE)) {
                isHaveAttendee = requireArguments().getBoolean(HAVE_ATTENDEE)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_group, container, false)
        ButterKnife.bind(this, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This setup runs on every view creation, including recreation from saved state, so the
        // adapter and the search listener are always attached to the current view.
        run {
            // A list that is still empty after the arguments are read is replaced by the groups
            // saved in preferences, or by an empty list.
            if (listGroup.size <= 0) {
                listGroup = preferences()?.group?.groups ?: ArrayList()
            }
            val size = listGroup.size
            for (i in 0 until size) {
                // Preselects the group whose id equals currentID; with an empty currentID,
                // normally nothing is marked.
                listGroup[i].isClick = listGroup[i].id.equals(currentID)
            }

            getDataGroup(listGroup)

            addEditTextSearchListener()

            if (isHaveAttendee) {
                requireView().findViewById<EditTextNormalView>(R.id.edtSearchInput)?.hint = activity?.let { ActivityUtil.getString(it, R.string.search_attendees) }
                requireView().findViewById<TextViewBoldCustomView>(R.id.tvActionBarTitle)?.text = ActivityUtil.getString(context, R.string.attendees)
            } else {
                requireView().findViewById<EditTextNormalView>(R.id.edtSearchInput)?.hint = activity?.let { ActivityUtil.getString(it, R.string.find_a_group) }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (isAdded) {
            // Reports the screen to tracking under this class's simple name, but only while the
            // fragment is attached.
            TrackingUtil.setCurrentScreen(activity as Activity, javaClass.simpleName)
        }
    }

    @Optional
    @OnClick(R.id.imgActionBack)
    fun backClick() {
        activity?.onBackPressed()
    }

    @Optional
    @OnClick(R.id.imgSearchClear)
    fun clearText() {
        // Clearing the text triggers onTextChanged with an empty query, which restores the full
        // list and hides this button.
        requireView().findViewById<EditTextNormalView>(R.id.edtSearchInput)?.text?.clear()
    }

    /**
     * The first call creates the adapter and sets up the RecyclerView's layout manager and
     * adapter. Later calls only replace the adapter's data and leave the RecyclerView untouched.
     * If no context is attached when no adapter exists yet, nothing happens.
     */
    private fun getDataGroup(listGroup: ArrayList<Group>) {
        if (groupAdapter != null) {
            groupAdapter?.setDataChange(listGroup)
        } else if (context != null) {
            groupAdapter = GroupAdapter(listGroup, requireContext(), isHaveAttendee)
            groupAdapter?.setClickListener(this)
            val layoutManager: LinearLayoutManager =
                WrapContentLinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            requireView().findViewById<RecyclerView>(R.id.rCVGroups)?.layoutManager = layoutManager
            requireView().findViewById<RecyclerView>(R.id.rCVGroups)?.adapter = groupAdapter
        }
    }

    private fun addEditTextSearchListener() {
        requireView().findViewById<EditTextNormalView>(R.id.edtSearchInput)?.clearFocus()
        requireView().findViewById<EditTextNormalView>(R.id.edtSearchInput)?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(
                s: CharSequence, start: Int,
                count: Int, after: Int
            ) {
            }

            override fun onTextChanged(query: CharSequence?, start: Int, before: Int, count: Int) {
                val queryNew = query?.toString() ?: ""
                // Matching is a case-insensitive substring match on the name, and groups with a
                // null name never match. Example: "sal" keeps "Sales" and "Wholesale". The query
                // is not trimmed here, so " sal" needs the space as well.
                val filteredModelList: ArrayList<Group> = listGroup.filterTo(ArrayList()) { it.name?.contains(queryNew, true) == true }
                // A query that is empty or only spaces shows the whole list and hides the clear
                // button. Anything else shows only the filtered copy, while listGroup keeps every
                // item and its isClick flags.
                if (StringUtils.isEmpty(queryNew.trim())) {
                    requireView().findViewById<ImageView>(R.id.imgSearchClear)?.visibility = View.GONE

                    groupAdapter?.setDataChange(listGroup)
                } else {
                    requireView().findViewById<ImageView>(R.id.imgSearchClear)?.visibility = View.VISIBLE

                    groupAdapter?.setDataChange(filteredModelList)
                }
            }
        })
    }

    companion object {
        private val TAG = GroupFragment::class.java.simpleName
        private const val GROUP = "GROUP"
        private const val CURRENT_ID = "CURRENT_ID"
        private const val HAVE_ATTENDEE = "HAVE_ATTENDEE"

        /**
         * Stored in the companion object, so one listener serves all instances and stays set until
         * it is replaced.
         */
        private var mGroupListener: GroupListener? = null

        fun newInstance(): GroupFragment {
            return GroupFragment()
        }

        /**
         * Omits HAVE_ATTENDEE, so the fragment opens in group mode.
         */
        fun newInstance(list: ArrayList<Group>,
                        groupID: String): GroupFragment {
            val args = Bundle()
            args.putParcelableArrayList(GROUP, list)
            args.putString(CURRENT_ID, groupID)
            val fragment = GroupFragment()
            fragment.arguments = args
            return fragment

        }
        /**
         * With isHaveAttendee true, the adapter is built in attendee mode and the search hint and
         * title switch to the attendee texts.
         */
        fun newInstance(list: ArrayList<Group>,
                        groupID: String,
                        isHaveAttendee: Boolean): GroupFragment {
            val args = Bundle()
            args.putParcelableArrayList(GROUP, list)
            args.putString(CURRENT_ID, groupID)
            args.putBoolean(HAVE_ATTENDEE, isHaveAttendee)
            val fragment = GroupFragment()
            fragment.arguments = args
            return fragment
        }

        fun setGroupListener(groupListener: GroupListener) {
            mGroupListener = groupListener
        }
    }
}
