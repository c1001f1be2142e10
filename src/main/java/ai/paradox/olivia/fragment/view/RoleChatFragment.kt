/*
 * Shows a bottom sheet that lists role chat objects in a RecyclerView. The list comes from the
 * arguments, or stays empty when the no-argument newInstance is used. The first view creation
 * builds a RoleChatAdapter with this fragment as its click listener. A tap passes the position and
 * a copy of the list to the RoleChatListener and closes the sheet. Each resume while attached
 * reports the screen name for tracking.
 */
package ai.paradox.olivia.fragment.view

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.RoleChatAdapter
import ai.paradox.olivia.custom.comons.BottomSheetFragment
import ai.paradox.olivia.interfaces.RoleChatListener
import ai.paradox.olivia.model.RoleChatObject
import ai.paradox.olivia.utils.AppPreferences
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.TrackingUtil

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional

class RoleChatFragment : BottomSheetFragment(), RoleChatAdapter.ItemClickListener {

    companion object {
        private val TAG = RoleChatFragment::class.java.simpleName

        private const val LIST = "LIST"

        fun newInstance(): RoleChatFragment {
            return RoleChatFragment()
        }

        fun newInstance(list: ArrayList<RoleChatObject>): RoleChatFragment {
            val fragment =
                RoleChatFragment()
            val args = Bundle()
            args.putParcelableArrayList(LIST, list)
            fragment.arguments = args
            return fragment
        }
    }

    private var mListRoleChat: ArrayList<RoleChatObject> = ArrayList()
    private var mIsTablet: Boolean = false

    private var mRoleChatListener: RoleChatListener? = null

    private var mPreferences: AppPreferences? = null
    private var roleChatAdapter: RoleChatAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without the LIST key the list stays empty, and a null stored list also gives an empty
        // one.
        if (arguments != null && requireArguments().containsKey(LIST)) {
            mListRoleChat =
                requireArguments().getParcelableArrayList<RoleChatObject>(LIST) ?: ArrayList()
        }

        // Falls back to false when the fragment has no context or resources.
        mIsTablet = context?.resources?.getBoolean(R.bool.is_tablet) ?: false

        mPreferences = AppPreferences.getInstance(activity)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_role_chat, container, false)
        ButterKnife.bind(this, view)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs only on a fresh creation; after a restore from saved state the adapter is not built
        // here.
        if (savedInstanceState == null) {
            getDataRoleChat(mListRoleChat)
        }


    }

    override fun onResume() {
        super.onResume()
        // Reports the screen only while the fragment is attached to an activity.
        if (isAdded) {
            /**
             * Track App
             */
            TrackingUtil.setCurrentScreen(
                activity,
                this.javaClass.simpleName
            )
        }
    }

    @OnClick(R.id.rlCloseSlideBanner)
    @Optional
    fun closeSlideBanner() {
        dismiss()
    }

    override fun onItemRoleClick(view: View, position: Int, list: List<RoleChatObject>) {
        // toMutableList hands the listener its own copy, so changes there do not reach the
        // adapter's list; the sheet is dismissed after the listener returns.
        mRoleChatListener?.onItemRoleClick(position, list.toMutableList())
        dismiss()
    }

    fun setRoleChatListener(roleChatListener: RoleChatListener) {
        this.mRoleChatListener = roleChatListener
    }

    /**
     * Reuses the adapter if it exists and pushes new data to it; otherwise it creates one, sets
     * the click listener and attaches it to the RecyclerView. This needs the view to exist, since
     * requireView throws before it is created.
     */
    private fun getDataRoleChat(list: ArrayList<RoleChatObject>) {
        if (roleChatAdapter != null) {
            roleChatAdapter?.setDataChange(list)
        } else {
            roleChatAdapter = RoleChatAdapter(list)
            roleChatAdapter?.let {
                it.setClickListener(this)
                FragmentUtil.loadRoleChat(requireContext(), requireView().findViewById<RecyclerView>(R.id.rCVRoleChat), it)

            }
        }
    }
}
