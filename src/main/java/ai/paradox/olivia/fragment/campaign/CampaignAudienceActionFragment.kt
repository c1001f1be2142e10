/*
 * Shows a bottom sheet that first lists the audience types passed in and, for the user type,
 * switches to a second panel of selectable user roles. newInstance stores the arguments, and
 * onCreate reads them into the audience list, the id-to-name role map and the pre-selected role
 * ids. onViewCreated turns the map into mRoles, and addUserRoleView redraws the whole role list
 * from mRoles after every change. Choosing a non-user audience, or pressing Save on the role
 * panel, dismisses the sheet and reports the choice through the listener set with
 * setAudienceActionListener.
 */
package ai.paradox.olivia.fragment.campaign

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.CheckBoxScaleCustomView
import ai.paradox.olivia.custom.TextViewCustomView
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView
import ai.paradox.olivia.custom.comons.BottomSheetFragment
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.utils.WordUtils

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional

class CampaignAudienceActionFragment : BottomSheetFragment() {

    private var mListener: AudienceActionListener? = null
    /**
     * Audience type values compared against CampaignNewFragment.AudienceType; one row is drawn per
     * entry in list order, so duplicates give duplicate rows.
     */
    private var mAudienceType: ArrayList<Int> = arrayListOf()

    private var mUserRoles: LinkedHashMap<Int, String> = linkedMapOf()
    /**
     * Working selection state for the role panel: every tap changes the selected flag here, and
     * Save reports only the entries whose flag is set.
     */
    private var mRoles: ArrayList<CommonObject> = arrayListOf()
    /**
     * Role ids chosen earlier; besides pre-checking matching roles, a non-empty list makes the
     * sheet open straight on the role panel.
     */
    private var mRoleSelected: ArrayList<Int> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            if (containsKey(AUDIENCES)) {
                mAudienceType = getIntegerArrayList(AUDIENCES) ?: arrayListOf()
            }
            if (containsKey(USER_ROLES)) {
                // A null map passed to newInstance is still stored under this key, so the key is
                // present but the cast fails and an empty map is used.
                mUserRoles = getSerializable(USER_ROLES) as? LinkedHashMap<Int, String> ?: linkedMapOf()
            }
            if (containsKey(USER_ROLES_SELECTED)) {
                mRoleSelected = getIntegerArrayList(USER_ROLES_SELECTED) ?: arrayListOf()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_campaign_audience_action, container, false)
        ButterKnife.bind(this, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addAudienceView()
        // Roles are added in the order Util.sortByKey returns, and rows are drawn in that same
        // order.
        val map = Util.sortByKey(mUserRoles as HashMap<Int, String>)
        for ((key, roleName) in map) {
            // The last argument marks a role as selected when its key, converted with
            // NumberUtil.convertIntSafe, is among the pre-selected ids.
            mRoles.add(CommonObject(0, roleName, key as String, 0, mRoleSelected.contains(NumberUtil.convertIntSafe(key))))
        }
        addUserRoleView()
        // The header checkbox only displays state; taps on its row are handled by
        // selectAllUserClick.
        view.findViewById<CheckBoxScaleCustomView>(R.id.cbCEMFilter)?.isClickable = false
    }

    @Optional
    @OnClick(R.id.btnXBottomSheet)
    fun closeBottomSheet() {
        // The X button closes the sheet only when isTablet is true; otherwise this click does
        // nothing.
        if (isTablet) {
            dismiss()
        }
    }

    @Optional
    @OnClick(R.id.tvActionButtonSave)
    fun saveClick() {
        dismiss()
        // Reports the USERS audience with a new list holding only the selected roles; with no
        // listener set, the selection is dropped after dismiss.
        mListener?.onAudienceClick(CampaignNewFragment.AudienceType.USERS.value, mRoles.filter { it.selected }.toCollection(arrayListOf()))
    }

    @Optional
    @OnClick(R.id.tvActionButtonCancel)
    fun cancelClick() {
        dismiss()
    }

    @Optional
    @OnClick(R.id.llCEMFilterSelectAl)
    fun selectAllUserClick() {
        view?.findViewById<CheckBoxScaleCustomView>(R.id.cbCEMFilter)?.run {
            // Flips the header and then copies its new state to every role. For example, with 2 of
            // 3 roles selected the header is unchecked, so one tap selects all 3; the next tap
            // clears all 3 and disables Save.
            isChecked = !(view?.findViewById<CheckBoxScaleCustomView>(R.id.cbCEMFilter)?.isChecked ?: true)
        }
        mRoles.forEach {
            it.selected = view?.findViewById<CheckBoxScaleCustomView>(R.id.cbCEMFilter)?.isChecked ?: false
        }
        // Rebuilding recomputes the header and Save state from the updated roles.
        addUserRoleView()
    }


    /**
     * Redraws the role panel from mRoles. The header row is relabelled as select all, Save is
     * enabled only while at least one role is selected, and the header is checked only when no
     * role is unselected, so an empty role list shows it checked with Save disabled. All role rows
     * are then removed and inflated again, which is how each tap's change becomes visible.
     */
    private fun addUserRoleView() {
        view?.findViewById<CheckBoxScaleCustomView>(R.id.cbCEMFilter)?.isChecked = false
        view?.findViewById<TextViewSemiBoldCustomView>(R.id.tvCEMFilterName)?.text = ActivityUtil.getString(activity, R.string.select_all)
        view?.findViewById<TextViewSemiBoldCustomView>(R.id.tvCEMFilterName)?.typeface = Typeface.createFromAsset(context?.assets, "fonts/OpenSans-Regular.ttf")
        view?.findViewById<TextViewCustomView>(R.id.tvCEMFilterDes)?.visibility = View.GONE
        view?.findViewById<LinearLayout>(R.id.llCEMFilterAvatar)?.visibility = View.GONE

        ViewUtil.enDisable(view?.findViewById<TextViewSemiBoldCustomView>(R.id.tvActionButtonSave), (mRoles.find { it.selected } != null))

        view?.findViewById<CheckBoxScaleCustomView>(R.id.cbCEMFilter)?.isChecked = !(mRoles.any { !it.selected })

        view?.findViewById<LinearLayout>(R.id.llCampaignFilterUsers)?.removeAllViews()
        for (i in 0 until mRoles.size) {
            val commonObject = mRoles[i]
            // This local view shadows the fragment's view, which is why the container lookup below
            // uses this.view.
            val view = ViewUtil.getLayoutInflaterFragment(this)?.inflate(R.layout.item_cem_filter, null)
            val cbCEMFilter = view?.findViewById<View>(R.id.cbCEMFilter) as? CheckBox
            val llCEMFilterAvatar = view?.findViewById<View>(R.id.llCEMFilterAvatar) as? LinearLayout
            val tvCEMFilterName = view?.findViewById<View>(R.id.tvCEMFilterName) as? TextView
            val tvCEMFilterDes = view?.findViewById<View>(R.id.tvCEMFilterDes) as? TextView
            val llCEMFilterItem = view?.findViewById<View>(R.id.llItemCemFilter) as? RelativeLayout

            cbCEMFilter?.isChecked = commonObject.selected
            // The row checkbox only reflects state; the whole row handles taps.
            cbCEMFilter?.isClickable = false
            tvCEMFilterName?.typeface = Typeface.createFromAsset(context?.assets, "fonts/OpenSans-Regular.ttf")
            tvCEMFilterDes?.visibility = View.GONE
            llCEMFilterAvatar?.visibility = View.GONE

            tvCEMFilterName?.text = commonObject.name

            llCEMFilterItem?.setOnClickListener {
                // Sets the role to the opposite of what its checkbox shows, using the captured
                // loop index i, then redraws every row.
                mRoles[i].selected = !(cbCEMFilter?.isChecked ?: true)
                addUserRoleView()
            }

            ViewUtil.addView(this.view?.findViewById<LinearLayout>(R.id.llCampaignFilterUsers), view)
        }
    }

    /**
     * Builds one row per audience type: the CANDIDATES value gets the candidates icon and title
     * without a next arrow, and every other value is shown as the user option with an arrow.
     */
    private fun addAudienceView() {
        view?.findViewById<LinearLayout>(R.id.llCampaignAudienceAction)?.removeAllViews()
        for (i in 0 until mAudienceType.size) {
            val item = mAudienceType[i]
            val view = ViewUtil.getLayoutInflaterFragment(this)?.inflate(R.layout.item_add_event, null)
            val imgAddEventIcon = view?.findViewById<View>(R.id.imgAddEventIcon) as? ImageView
            val tvAddEventTitle = view?.findViewById<View>(R.id.tvAddEventTitle) as? TextView
            val imgAddEventNext = view?.findViewById<View>(R.id.imgAddEventNext) as? ImageView

            if (item == CampaignNewFragment.AudienceType.CANDIDATES.value) {
                imgAddEventIcon?.setImageResource(R.drawable.tab_menu)
                tvAddEventTitle?.text = ActivityUtil.getString(activity, R.string.candidates)
                imgAddEventNext?.visibility = View.GONE
            } else {
                imgAddEventIcon?.setImageResource(R.drawable.ic_in_person_type)
                tvAddEventTitle?.text = WordUtils.capitalize(ActivityUtil.getString(activity, R.string.user))
                imgAddEventNext?.visibility = View.VISIBLE
            }


            view?.setOnClickListener {
                // USERS switches the sheet to the role panel without closing it; any other value
                // closes the sheet and reports that value with no roles.
                if (item == CampaignNewFragment.AudienceType.USERS.value) {
                    this.view?.findViewById<RelativeLayout>(R.id.rlCampaignAudienceAction)?.visibility = View.GONE
                    this.view?.findViewById<RelativeLayout>(R.id.rlCampaignAudienceUser)?.visibility = View.VISIBLE
                } else {
                    dismiss()
                    mListener?.onAudienceClick(item, null)
                }
            }

            // This runs inside the loop, so pre-selected roles open the role panel directly only
            // when at least one audience type was passed.
            if (mRoleSelected.size > 0) {
                this.view?.findViewById<RelativeLayout>(R.id.rlCampaignAudienceAction)?.visibility = View.GONE
                this.view?.findViewById<RelativeLayout>(R.id.rlCampaignAudienceUser)?.visibility = View.VISIBLE
            }

            ViewUtil.setMargins(view, 0, 0, 0, 0)
            ViewUtil.addView(this.view?.findViewById<LinearLayout>(R.id.llCampaignAudienceAction), view)
        }
    }

    fun setAudienceActionListener(audienceActionListener: AudienceActionListener?) {
        mListener = audienceActionListener
    }

    interface AudienceActionListener {
        fun onAudienceClick(type: Int, userRoles: ArrayList<CommonObject>?)
    }

    companion object {
        private val TAG = CampaignAudienceActionFragment::class.java.simpleName
        private const val AUDIENCES = "AUDIENCES"
        private const val USER_ROLES = "USER_ROLES"
        private const val USER_ROLES_SELECTED = "USER_ROLES_SELECTED"
        /**
         * Packs the three inputs into arguments; the listener is not part of them and must be set
         * separately with setAudienceActionListener.
         */
        fun newInstance(audiences: ArrayList<Int>, list: LinkedHashMap<Int, String>?, roles: ArrayList<Int>): CampaignAudienceActionFragment {
            val fragment = CampaignAudienceActionFragment()
            val args = Bundle()
            args.putIntegerArrayList(AUDIENCES, audiences)
            args.putSerializable(USER_ROLES, list)
            args.putIntegerArrayList(USER_ROLES_SELECTED, roles)
            fragment.arguments = args
            return fragment
        }
    }
}
