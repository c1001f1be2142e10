package ai.paradox.olivia.fragment.lead

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.AutoCallAPITextWatcher
import ai.paradox.olivia.fragment.base.BaseDialogFragment
import ai.paradox.olivia.fragment.view.GroupFragment
import ai.paradox.olivia.fragment.view.LocationFragment
import ai.paradox.olivia.interfaces.GroupListener
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.model.assist.Job
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.companysuper.CandidateLanguage
import ai.paradox.olivia.model.companysuper.ListArea
import ai.paradox.olivia.model.dropdow.Group
import ai.paradox.olivia.model.dropdow.GroupList
import ai.paradox.olivia.provider.CandidateService
import ai.paradox.olivia.provider.RequestProvider
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.viewmodel.CompanyViewModel
import ai.paradox.olivia.viewmodel.JoblocViewModel

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.fragment.app.Fragment

import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional
import kotlinx.android.synthetic.main.fragment_candidate_update.*

import org.apache.commons.lang.StringUtils

class CandidateUpdateFragment : BaseDialogFragment(), GroupListener,
        LocationFragment.LocationListener {
    private var groupID = "0"
    private val listSpinner = HashMap<String, String>()
    private var leadChange: CandidateDetail? = null
    private var locationID = ""
    private var jobID = "0"
    private var leadSelected: CandidateDetail? = null
    private var mGroupList: GroupList? = null
    private var actionType = ADD_CANDIDATE

    private var addFrom = -1
    private var onClickAddCandidate: OnClickAddCandidate? = null
    private var isAdd: Boolean = false


    override fun itemLocationClick(listArea: ListArea, listCheck: ArrayList<ListArea>?) {
        // Runs only when a different location is picked, compared case-insensitively, with a null
        // location id read as "". Picking the same location again changes nothing here.
        if (!locationID.equals(listArea.jobLocId ?: "", ignoreCase = true)) {
            locationID = listArea.jobLocId ?: ""
            leadChange?.jobLocId = locationID
            spinnerActionEditLocation?.text = listArea.name ?: unassignedLocation

            // Jobs are reloaded for the new area, using 0 when the area has no id.
            getListJobs(listArea.id ?: 0L)
            // With the jobs setting on, the job title and req ID typed for the old location are
            // cleared.
            if (Util.isTrue(preferences()?.companySuper?.companySettings?.jobsOn)) {
                edtActionEditJobTitle?.text?.clear()
                edtActionEditJobReqID?.text?.clear()
            }
            showSaveButton()
        }

        // This click runs on every pick, even when the location did not change.
        rlEditLocation?.performClick()
    }

    override fun onItemGroupClick(group: Group) {
        mGroupList?.let {
            it.groups?.let { groups ->
                for (index in groups.indices) {
                    groups[index].isClick = groups[index].id.equals(group.id, ignoreCase = true)
                }
            }
        }
        // A group without an id falls back to "0", the same value groupID holds before any group
        // is chosen.
        groupID = group.id ?: "0"
        leadChange?.groupName = group.name ?: ""
        spinnerActionEditGroup?.text = group.name ?: unassignedGroup

        showSaveButton()
        rlEditLocation?.performClick()
    }

    private var colorNormal: Int = 0
    private var colorError: Int = 0
    private var bgNormal: Int = 0
    private var bgError: Int = 0
    private var lastClickTime: Long = 0
    private var areaID: Long = 0
    private var jobLocViewModel: JoblocViewModel? = null
    private var isObserver = false
    private var unselectedJob: String = ""
    private var isRemoveCandidate = false
    private var hasReqJobId = false
    private var companyViewModel: CompanyViewModel? = null
    private var autoCallAPITextWatcher: AutoCallAPITextWatcher? = null
    private var candidateService: CandidateService? = null
    private var firstLoadCount: Int = 0
    private var forceShowSave = false
    private var hasLanguageSetting = false
    private var listArea: ArrayList<ListArea> = ArrayList()
    private var listJob: List<Job> = ArrayList()
    private var currentLanguage = "en"
    private var languages: List<CandidateLanguage> = ArrayList()
    private var nextSteps: List<CommonObject> = ArrayList()
    private var mergeAction = -1


    interface OnClickAddCandidate {
        fun successAdd(action: Int, lead: CandidateDetail, isRemove: Boolean)
    }

    companion object {
        private const val ACTION_TYPE = "ACTION_TYPE_EXTRA"
        const val ADD_AND_SCHEDULE = 2
        const val ADD_AND_SEND = 3
        const val ADD_CANDIDATE = 1
        private const val ADD_FROM = "ADD_FROM"
        const val EDIT_CANDIDATE = 0
        private const val FORCE_SHOW_SAVE = "FORCE_SHOW_SAVE"
        private const val LEAD_SELECT = "LEAD_SELECT_EXTRA"
        val TAG: String = CandidateUpdateFragment::class.java.simpleName
    }


    // Resizes the side containers on tablets when the keyboard shows or hides
    private val listener = object : ViewTreeObserver.OnGlobalLayoutListener {
        // requireView() is safe here because the listener is attached only between onResume and
        // onPause.
        override fun onGlobalLayout() {
            if (isTablet) {
                resetParamsView(requireView().findViewById(R.id.containerJob), Util.isKeyboardVisible(activity))
                resetParamsView(requireView().findViewById(R.id.containerGroup), Util.isKeyboardVisible(activity))
                resetParamsView(requireView().findViewById(R.id.containerLanguage), Util.isKeyboardVisible(activity))
                resetParamsView(requireView().findViewById(R.id.containerLocation), Util.isKeyboardVisible(activity))
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_candidate_update, container, false)
        ButterKnife.bind(this, view)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        candidateService = RequestProvider.getCandidateService()
        firstLoadCount = 0
        // The form counts as an add when the lead has no id (null or empty), a merge action is
        // set, or the action type is ADD_CANDIDATE. Since actionType defaults to ADD_CANDIDATE, a
        // missing ACTION_TYPE argument also means add.
        isAdd = StringUtils.isEmpty(leadSelected?.id) || mergeAction != -1 || actionType == ADD_CANDIDATE

        // init() runs only on a fresh creation, not when the fragment is restored from saved
        // state.
        if (savedInstanceState == null) {
            init()
        }
    }

    private var unassignedGroup = ""
    private var unassignedLocation = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        bundle?.let {
            // Each value is read only when its key is present, so the field defaults stay
            // otherwise. The safe cast leaves leadSelected null if the stored object is not a
            // CandidateDetail.
            if (bundle.containsKey(LEAD_SELECT))
                leadSelected = bundle.getSerializable(LEAD_SELECT) as? CandidateDetail

            if (bundle.containsKey(ACTION_TYPE)) {
                actionType = bundle.getInt(ACTION_TYPE)
            }
            if (bundle.containsKey(FORCE_SHOW_SAVE)) {
                forceShowSave = bundle.getBoolean(FORCE_SHOW_SAVE)
            }
            if (bundle.containsKey(ADD_FROM))
                addFrom = bundle.getInt(ADD_FROM)
        }
    }

    override fun onResume() {
        super.onResume()
        if (isAdded) {
            TrackingUtil.setCurrentScreen(activity, this::class.java.simpleName)
            ActivityUtil.setAppStatusColor(activity, R.color.colorWhite, false)

            if (isTablet) {
                // Pairs with the removal in onPause, so the listener is registered only while the
                // fragment is resumed.
                view?.viewTreeObserver?.addOnGlobalLayoutListener(listener)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (isTablet && isAdded) {
            // On tablets, the side panels live in the activity's fragment manager and are removed
            // along with this view. The safe cast yields null when the container holds another
            // type.
            FragmentUtil.removeFragment(mainActivity, activity?.supportFragmentManager?.findFragmentById(R.id.containerLocation) as? LocationFragment)
            FragmentUtil.removeFragment(mainActivity, activity?.supportFragmentManager?.findFragmentById(R.id.containerGroup) as? GroupFragment)
        }
    }

    override fun onPause() {
        super.onPause()
        if (isTablet)
            view?.viewTreeObserver?.removeOnGlobalLayoutListener(listener)
    }

    override fun onStart() {
        super.onStart()
        if (isTablet) {
            // On tablets the dialog takes half the screen width and wraps its height, e.g. 1600 px
            // gives 800 px.
            dialog?.window?.setLayout((ViewUtil.getScreenWidth(activity) * 0.5).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    @OnClick(R.id.tvTextSave)
    @Optional
    fun removeLocationView() {
        containerLocation?.visibility = View.GONE
        containerGroup?.visibility = View.GONE
        rlEditLocation?.visibility = View.GONE
        containerJob?.visibility = View.GONE
    }

    @OnClick(R.id.cancel)
    @Optional
    fun cancel() {
        FragmentUtil.dismiss(this)
    }

    @OnClick(R.id.inputLotGroup)
    @Optional
    fun group() {
        Util.hideKeyboard(activity)
        if (isTablet) {
            GroupFragment.setGroupListener(this)
            rlEditLocation?.visibility = View.VISIBLE
            // INVISIBLE keeps the location container's space in the layout, while the other panels
            // are collapsed.
            containerLocation?.visibility = View.INVISIBLE
            containerGroup?.visibility = View.VISIBLE
            containerJob?.visibility = View.GONE
            containerLanguage?.visibility = View.GONE
            return
        }

        // On phones, the picker opens only after the group list has loaded; until then the tap
        // does nothing.
        if (mGroupList != null && mGroupList?.groups != null) {
            GroupFragment.setGroupListener(this)
            FragmentUtil.callFragmentByResId(context, GroupFragment.newInstance(mGroupList?.groups
                    ?: ArrayList(), groupID) as Fragment, R.id.app_root_layout)
        }

    }

    @OnClick(R.id.inputLanguaage)
    @Optional
    fun showLanguages() {
        if (isTablet) {
            rlEditLocation?.visibility = View.VISIBLE
            containerLocation?.visibility = View.GONE
            containerGroup?.visibility = View.GONE
            containerJob?.visibility = View.GONE
            containerLanguage?.visibility = View.VISIBLE

            showLanguageFragment()
        } else {
            FragmentUtil.callFragmentByResId(context, callLanguageFragment(), R.id.app_root_layout)
        }
    }



}
