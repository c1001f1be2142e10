/*
 * Shows a bottom sheet for one candidate: a list of menu actions plus optional video and schedule
 * buttons, each reporting an action id to a MenuActionListener. onCreate reads the candidate and
 * the action-candidate flag from the arguments. onViewCreated then builds the menu list from
 * FragmentUtil.getDataMenuAction and sets which buttons show, based on tablet mode, the flag,
 * hasInterview and showVideoBtn. Most clicks dismiss the sheet and pass an id to the listener, but
 * id 9 first goes through a spam confirmation dialog. The listener must be set with
 * setMenuActionListener, or chosen ids are dropped.
 */
package ai.paradox.olivia.fragment.lead

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.MenuActionAdapter
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView
import ai.paradox.olivia.custom.WrapContentLinearLayoutManager
import ai.paradox.olivia.custom.comons.BottomSheetFragment
import ai.paradox.olivia.fragment.dialog.ConfirmDialogNotSaveFragment
import ai.paradox.olivia.interfaces.MenuActionListener
import ai.paradox.olivia.model.MenuActionObject
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.Util

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional

import org.apache.commons.lang.StringUtils

class CandidateProfileFragment : BottomSheetFragment(), MenuActionAdapter.ItemClickListener {
    /**
     * When null, every forwarded id is silently dropped, though the sheet still dismisses.
     */
    private var menuActionListener: MenuActionListener? = null

    private var candidateDetail: CandidateDetail? = null
    private var menuActionAdapter: MenuActionAdapter? = null

    /**
     * Starts empty and is replaced by loadActionCandidate; while it is empty,
     * onItemMenuActionClick returns at its bounds check.
     */
    private var listMenuAction: ArrayList<MenuActionObject> = ArrayList()
    /**
     * Read only on tablets: when false and the candidate has application ids, the whole menu and
     * action row are hidden.
     */
    private var isActionCandidate: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing key keeps the default, which is a null candidate or false; the as? cast also
        // yields null when the stored value is not a CandidateDetail.
        if (arguments != null) {
            if (arguments!!.containsKey(CANDIDATE_DETAIL)) candidateDetail =
                arguments!!.getSerializable(CANDIDATE_DETAIL) as? CandidateDetail
            if (arguments!!.containsKey(ACTION_CANDIDATE)) isActionCandidate =
                arguments!!.getBoolean(ACTION_CANDIDATE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_candidate_profile, container, false)
        ButterKnife.bind(this, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The menu list and adapter are built only on first creation, not when state is being
        // restored.
        if (savedInstanceState == null) {
            loadActionCandidate(candidateDetail)
        }
        // An empty title means no interview scheduling label; when preferences() is null,
        // viewAdmin falls back to 0.
        val titleActionSchedule: String =
            if (candidateDetail != null) candidateDetail!!.hasInterview(
                context,
                preferences()?.viewAdmin ?: 0
            ) else ""
        // Scheduling needs both a non-empty title and manual scheduling not disabled for the
        // company, so a title with disableManualScheduling set still hides the button.
        val isShowAction =
            StringUtils.isNotEmpty(titleActionSchedule) && !Util.isTrue(preferences()?.companySuper?.companySettings?.disableManualScheduling)
        // showVideoBtn receives true only when viewAdmin is exactly 1; null preferences give
        // false.
        val isShowVideo = candidateDetail != null && candidateDetail!!.showVideoBtn(
            preferences()?.viewAdmin == 1
        )
        if (isTablet) {
            val activityProfile = candidateDetail
            // On tablets, a candidate with application ids shown without the action flag hides the
            // menu, the divider and the action row, skipping the button logic below.
            if (!isActionCandidate && activityProfile?.isHasApplicationIds() == true) {
                requireView().findViewById<RecyclerView>(R.id.rCVMenuActionItem)?.visibility =
                    View.GONE
                requireView().findViewById<View>(R.id.viewLineAction)?.visibility =
                    View.GONE
                requireView().findViewById<View>(R.id.layoutProfileAction)?.visibility =
                    View.GONE
            } else {
                requireView().findViewById<RecyclerView>(R.id.rCVMenuActionItem)?.visibility =
                    View.VISIBLE
                // With neither button to show, the container and its divider are hidden instead of
                // leaving an empty row.
                if (!isShowVideo && !isShowAction) {
                    requireView().findViewById<View>(R.id.layoutProfileAction)?.visibility =
                        View.GONE
                    requireView().findViewById<View>(R.id.viewLineAction)?.visibility =
                        View.GONE
                } else {
                    requireView().findViewById<RelativeLayout>(R.id.rlActionVideo)?.visibility =
                        if (isShowVideo) View.VISIBLE else View.GONE
                    requireView().findViewById<RelativeLayout>(R.id.rlActionSchedule)?.visibility =
                        if (isShowAction) View.VISIBLE else View.GONE
                    requireView().findViewById<View>(R.id.layoutProfileAction)?.visibility =
                        View.VISIBLE
                    requireView().findViewById<View>(R.id.viewLineAction)?.visibility =
                        View.VISIBLE
                    requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvActionSchedule)
                        ?.text = titleActionSchedule
                }
            }
        } else {
            // Phones always show the menu list and then apply the same button rules as the tablet
            // else-branch.
            requireView().findViewById<RecyclerView>(R.id.rCVMenuActionItem)?.visibility =
                View.VISIBLE
            if (!isShowVideo && !isShowAction) {
                requireView().findViewById<View>(R.id.layoutProfileAction)?.visibility =
                    View.GONE
                requireView().findViewById<View>(R.id.viewLineAction)?.visibility =
                    View.GONE
            } else {
                requireView().findViewById<RelativeLayout>(R.id.rlActionVideo)?.visibility =
                    if (isShowVideo) View.VISIBLE else View.GONE
                requireView().findViewById<RelativeLayout>(R.id.rlActionSchedule)?.visibility =
                    if (isShowAction) View.VISIBLE else View.GONE
                requireView().findViewById<View>(R.id.layoutProfileAction)?.visibility =
                    View.VISIBLE
                requireView().findViewById<View>(R.id.viewLineAction)?.visibility =
                    View.VISIBLE
                requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvActionSchedule)?.text =
                    titleActionSchedule
            }
        }
        // Reads back the visibilities set above, so it must run after them: viewImageText shows
        // only when both video and schedule are visible, e.g. video alone leaves it GONE.
        requireView().findViewById<View>(R.id.viewImageText)?.visibility =
            if (requireView().findViewById<RelativeLayout>(R.id.rlActionSchedule)?.visibility == View.VISIBLE
                && requireView().findViewById<RelativeLayout>(R.id.rlActionVideo)?.visibility == View.VISIBLE
            ) View.VISIBLE else View.GONE
    }

    /**
     * The id reaches the listener only on the confirm button; cancel just closes the dialog.
     */
    private fun showConfirmMarkSpam(idAction: Int) {
        val title = ActivityUtil.getString(activity, R.string.mark_as_spam)
        // The message template is filled with the current company's aiName.
        val message = String.format(
            ActivityUtil.getString(
                activity,
                R.string.are_you_sure_you_want_to_mark_this_candidate_as_spam_they_will_no_longer_be_able_to_receive_messages_from_you_or_s
            ), preferences()?.currentCompany?.aiName
        )
        val btnCancel = ActivityUtil.getString(activity, R.string.cancel)
        val btnOK = ActivityUtil.getString(activity, R.string.mark_as_spam)
        val dialogConfirm = ConfirmDialogNotSaveFragment.newInstance(title, message, btnCancel, btnOK)
        dialogConfirm.setOnListenerActionDialog(object : ConfirmDialogNotSaveFragment.OnListenerActionDialog {
            override fun actionNo() {
                FragmentUtil.dismiss(dialogConfirm)
            }

            override fun actionYes() {
                FragmentUtil.dismiss(dialogConfirm)
                menuActionListener?.onItemClick(idAction)
            }
        })
        // The dialog uses the activity's fragment manager, so it can still show after this sheet
        // has dismissed itself; with no activity nothing is shown.
        if (null != activity?.supportFragmentManager) {
            dialogConfirm.show(activity?.supportFragmentManager!!, "")
        }
    }

    /**
     * A null candidate leaves the list and adapter as they were; otherwise the list is rebuilt,
     * with a null result becoming an empty list.
     */
    private fun loadActionCandidate(candidateDetail: CandidateDetail?) {
        val viewAdmin = preferences()?.viewAdmin ?: 0
        if (candidateDetail != null) {
            listMenuAction =
                FragmentUtil.getDataMenuAction(
                    activity,
                    viewAdmin,
                    candidateDetail,
                    preferences()
                ) ?: ArrayList()
            // An existing adapter just receives the new list, so the RecyclerView setup below runs
            // once.
            if (Util.isNotNull(menuActionAdapter)) {
                menuActionAdapter?.setDataChange(listMenuAction)
            } else {
                // Creating the adapter needs a context, and requireView() needs the view to exist,
                // so this is only valid after onCreateView.
                if (null != context) {
                    val linearLayoutManager: LinearLayoutManager =
                        WrapContentLinearLayoutManager(
                            requireContext(),
                            LinearLayoutManager.VERTICAL, false
                        )
                    requireView().findViewById<RecyclerView>(R.id.rCVMenuActionItem)?.layoutManager = linearLayoutManager
                    requireView().findViewById<RecyclerView>(R.id.rCVMenuActionItem)?.setHasFixedSize(true)
                    menuActionAdapter = MenuActionAdapter(requireContext(), listMenuAction)
                    menuActionAdapter?.setClickListener(this)
                    requireView().findViewById<RecyclerView>(R.id.rCVMenuActionItem)?.adapter = menuActionAdapter
                }
            }
        }
    }

    /**
     * Out-of-range positions and an empty list return without dismissing.
     */
    override fun onItemMenuActionClick(view: View?, position: Int) {
        if (listMenuAction.size <= 0 || position < 0 || position >= listMenuAction.size) return
        val viewAdmin = preferences()?.viewAdmin ?: 0
        val idAction = listMenuAction[position].idAction
        // In admin view, actions 0 and 2 are ignored
        if (viewAdmin == 1 && (idAction == 0 || idAction == 2)) return
        // Spam marking dismisses the sheet first and forwards id 9 only after confirmation.
        if (idAction == 9) {
            dismiss()
            showConfirmMarkSpam(idAction)
        } else {
            // Other ids go to the listener before the sheet is dismissed.
            menuActionListener?.onItemClick(listMenuAction[position].idAction)
            dismiss()
        }
    }

    @OnClick(R.id.closeSlideBanner)
    @Optional
    fun closeSlideBanner() {
        if (isTablet) dismiss()
    }

    @OnClick(R.id.editCandidate)
    @Optional
    fun editCandidate() {
        dismiss()
        menuActionListener?.onItemClick(4)
    }

    @OnClick(R.id.rlActionVideo)
    @Optional
    fun startVideo() {
        // Opens StartVideoFragment with the current candidate, which may be null, after dismissing
        // the sheet.
        dismiss()
        if (null != activity?.supportFragmentManager) {
            StartVideoFragment.newInstance(candidateDetail).show(activity?.supportFragmentManager!!, "")
        }
    }

    @OnClick(R.id.rlActionSchedule)
    @Optional
    fun schedule() {
        // The schedule button forwards the fixed id 15.
        dismiss()
        menuActionListener?.onItemClick(15)
    }

    fun setMenuActionListener(menuActionListener: MenuActionListener) {
        this.menuActionListener = menuActionListener
    }

    companion object {
        private val TAG = CandidateProfileFragment::class.java.simpleName
        private const val CANDIDATE_DETAIL = "CANDIDATE_DETAIL"
        private const val ACTION_CANDIDATE = "ACTION_CANDIDATE"

        /**
         * With no arguments the candidate is null, so the menu stays empty and the video and
         * schedule buttons stay hidden.
         */
        fun newInstance(): CandidateProfileFragment {
            return CandidateProfileFragment()
        }

        /**
         * Leaves ACTION_CANDIDATE unset, so isActionCandidate stays false and tablets hide the
         * menu for candidates with application ids.
         */
        fun newInstance(candidateDetail: CandidateDetail?): CandidateProfileFragment {
            val candidateProfileFragment = CandidateProfileFragment()
            val bundle = Bundle()
            bundle.putSerializable(CANDIDATE_DETAIL, candidateDetail)
            candidateProfileFragment.arguments = bundle
            return candidateProfileFragment
        }

        /**
         * Passing true keeps the menu visible on tablets even when the candidate has application
         * ids.
         */
        fun newInstance(candidateDetail: CandidateDetail?, isActionCandidate: Boolean): CandidateProfileFragment {
            val candidateProfileFragment = CandidateProfileFragment()
            val bundle = Bundle()
            bundle.putSerializable(CANDIDATE_DETAIL, candidateDetail)
            bundle.putBoolean(ACTION_CANDIDATE, isActionCandidate)
            candidateProfileFragment.arguments = bundle
            return candidateProfileFragment
        }
    }
}
