/*
 * Adds a new candidate or edits an existing one in a dialog fragment that has separate phone and
 * tablet layouts. onCreate reads the arguments into leadSelected, actionType, forceShowSave and
 * addFrom. onViewCreated then decides isAdd and runs init once, which fills the fields, copies
 * leadSelected into the working copy leadChange, and starts the group, store and open-job requests
 * through the view models. Text watchers and the group, location, job and language pickers write
 * into leadChange and call showSaveButton, which compares it with leadSelected through isEqual.
 * Saving goes through addCandidate or editCandidate, which validate with isError and send a
 * Retrofit request; results are handed on through updateUI and the callbacks.
 */
package ai.paradox.olivia.fragment.lead

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.AutoCallAPITextWatcher
import ai.paradox.olivia.custom.EditTextCustomView
import ai.paradox.olivia.custom.EditTextNormalView
import ai.paradox.olivia.custom.TextViewCustomView
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView
import ai.paradox.olivia.fragment.base.BaseDialogFragment
import ai.paradox.olivia.fragment.dialog.ConfirmDialogNotSaveFragment
import ai.paradox.olivia.fragment.multiapplication.MultiAppDuplicateFragment
import ai.paradox.olivia.fragment.multiapplication.MultiAppDuplicateFragment.ActionType
import ai.paradox.olivia.fragment.view.GroupFragment
import ai.paradox.olivia.fragment.view.JobFragment
import ai.paradox.olivia.fragment.view.LanguagesFragment
import ai.paradox.olivia.fragment.view.LocationFragment
import ai.paradox.olivia.interfaces.GroupListener
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.model.assist.Job
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.candidatedetail.Jobloc
import ai.paradox.olivia.model.candidatedetail.Recruiter
import ai.paradox.olivia.model.companysuper.CandidateLanguage
import ai.paradox.olivia.model.companysuper.ListArea
import ai.paradox.olivia.model.dropdow.Group
import ai.paradox.olivia.model.dropdow.GroupList
import ai.paradox.olivia.model.dropdow.LocationList
import ai.paradox.olivia.model.multiapplication.CandidateProfile
import ai.paradox.olivia.model.stores.Stores
import ai.paradox.olivia.provider.CandidateService
import ai.paradox.olivia.provider.RequestProvider
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.DefaultList
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.InternalStorage
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.utils.WordUtils
import ai.paradox.olivia.viewmodel.CompanyViewModel
import ai.paradox.olivia.viewmodel.JoblocViewModel

import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.SystemClock
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional
import kotlinx.android.synthetic.main.fragment_candidate_update.*
import kotlinx.android.synthetic.main.fragment_candidate_update.view.*

import com.google.gson.Gson
import com.google.gson.JsonObject

import java.io.IOException
import java.util.HashMap
import java.util.Locale
import org.apache.commons.lang.StringUtils
import org.json.JSONException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implements GroupListener and LocationListener so that the group and location pickers report the
 * user's choice back into this fragment. Those pickers are opened either inside the dialog on
 * tablets or as separate fragments on phones.
 */
class CandidateUpdateFragment : BaseDialogFragment(), GroupListener,
        LocationFragment.LocationListener {
    /**
     * Id of the chosen group; "0" means no group. It is sent as company_group_id only when the
     * company's jobsOn setting is off.
     */
    private var groupID = "0"
    /**
     * Maps group id to group name, and is rebuilt by updateSpinner on each group response. The key
     * "0" always maps to the unassigned-group label.
     */
    private val listSpinner = HashMap<String, String>()
    /**
     * Working copy of the candidate, created in init from leadSelected. Watchers and pickers write
     * into it, and isEqual compares it with leadSelected to detect unsaved changes. Until init
     * runs it is null, so the ?. writes do nothing.
     */
    var leadChange: CandidateDetail? = null
    /**
     * Job location id of the current selection; an empty string means none. It is sent as
     * job_loc_id, and on edit also as location_id.
     */
    private var locationID = ""
    /**
     * Job id kept as a string; "0" means no job. init normalises it through convertLongSafe, and
     * saveJob replaces it with the picked job's id.
     */
    var jobID = "0"
    /**
     * Candidate passed in the arguments; it is null for a plain add. It is the baseline that
     * isEqual compares against, and its id decides between add and edit.
     */
    private var leadSelected: CandidateDetail? = null
    /**
     * Last group list received from the server. On phones the group picker opens only once this
     * and its groups are non-null.
     */
    private var mGroupList: GroupList? = null
    /**
     * Chosen follow-up action: 1, 2 and 3 match ADD_CANDIDATE, ADD_AND_SCHEDULE and ADD_AND_SEND.
     * Tablet buttons and phone next-step rows set it, and updateUI passes it to successAdd outside
     * the talent flow.
     */
    internal var actionType: Int = 1

    /**
     * Stays -1 when the arguments carry no ADD_FROM. It is compared with
     * CallAddFrom.TALENT.ordinal, which is 0, to select talent-community behaviour.
     */
    private var addFrom = -1
    /**
     * Receiver of the result once a save succeeds; it may stay null.
     */
    internal var onClickAddCandidate: OnClickAddCandidate? = null
    /**
     * Set in onViewCreated. It decides the header texts, whether the save tap adds or edits, and
     * whether back asks for confirmation.
     */
    var isAdd = false


    /**
     * Runs when a location is picked. The state changes only if the id differs, ignoring case,
     * from locationID; re-picking the same location just ends with the click on rlEditLocation.
     */
    override fun itemLocationClick(listArea: ListArea, listCheck: ArrayList<ListArea>?) {
        if (!locationID.equals(listArea.jobLocId ?: "", ignoreCase = true)) {
            locationID = listArea.jobLocId ?: ""
            leadChange?.jobLocId = locationID
            spinnerActionEditLocation?.text = listArea.name ?: unassignedLocation

            // Reloads the open jobs for the picked area; an area without an id requests area 0.
            getListJobs(listArea.id ?: 0L)
            // With jobsOn, both external job fields are emptied. Each clear fires its watcher from
            // addListenerForEditText, which blanks the matching leadChange field and calls
            // showSaveButton again.
            if (Util.isTrue(preferences()?.companySuper?.companySettings?.jobsOn)) {
                edtActionEditJobTitle?.text?.clear()
                edtActionEditJobReqID?.text?.clear()
            }
            showSaveButton()
        }

        // This click runs even when the location did not change.
        rlEditLocation?.performClick()
    }

    /**
     * Marks only the group whose id equals the picked id, ignoring case, as clicked, so the picker
     * shows a single selection.
     */
    override fun onItemGroupClick(group: Group) {
        mGroupList?.let {
            it.groups?.let { groups ->
                for (index in groups.indices) {
                    groups[index].isClick = groups[index].id.equals(group.id, ignoreCase = true)
                }
            }
        }
        groupID = group.id ?: "0"
        // isEqual compares group names rather than ids, so the change becomes visible to
        // showSaveButton through groupName.
        leadChange?.groupName = group.name ?: ""
        spinnerActionEditGroup?.text = group.name ?: unassignedGroup

        showSaveButton()
        rlEditLocation?.performClick()
    }

    /**
     * Colours and backgrounds for the normal and error field states. init fills them, so they are
     * 0 before it runs.
     */
    private var colorNormal: Int = 0
    var colorError = 0
    var bgNormal = 0
    var bgError = 0
    /**
     * Time of the last accepted save tap, on the elapsedRealtime clock, used by the one-second tap
     * guard.
     */
    private var lastClickTime: Long = 0
    /**
     * Id of the area whose jobLocId matches locationID, found in getListStore and used to load its
     * jobs. It keeps its last value when no area matches.
     */
    private var areaID: Long = 0
    /**
     * Created on first use by any of the three loaders, which then share it.
     */
    private var jobLocViewModel: JoblocViewModel? = null
    private var isObserver = false
    var unselectedJob = ""
    var isRemoveCandidate = false
    /**
     * True when the original candidate already had an external requisition id. It locks the
     * location and job pickers in showSaveButton and makes the req ID required while editing.
     */
    private var hasReqJobId = false
    private var companyViewModel: CompanyViewModel? = null
    private var autoCallAPITextWatcher: AutoCallAPITextWatcher? = null
    private var candidateService: CandidateService? = null
    private var firstLoadCount: Int = 0
    /**
     * When true, showSaveButton keeps the save control active even when nothing changed. The
     * dialog reopened after a SEPERATE decision sets it.
     */
    var forceShowSave = false
    /**
     * True only when multilingual and candidate-language settings are on and at least one language
     * exists. It decides whether language_code is sent.
     */
    private var hasLanguageSetting = false
    private var listArea: ArrayList<ListArea> = ArrayList()
    /**
     * Open jobs of the current area. getListJobs clears it before each request, and the phone job
     * picker receives this list.
     */
    internal var listJob: MutableList<Job> = ArrayList()
    /**
     * Language code of the candidate; it falls back to "en" when none is set or a picked language
     * has no code.
     */
    private var currentLanguage = "en"
    private var languages: List<CandidateLanguage> = ArrayList()
    private var nextSteps: List<CommonObject> = ArrayList()
    /**
     * -1 until a choice is made in the duplicate dialog, then the ordinal of the chosen
     * MultiAppDuplicateFragment.ActionType. It changes isAdd, the back flow and the merge
     * parameters.
     */
    var mergeAction = -1


    /**
     * Called from updateUI with the action, the saved candidate parsed from the response, and a
     * removal flag.
     */
    interface OnClickAddCandidate {
        fun successAdd(action: Int, lead: CandidateDetail?, isRemove: Boolean)
    }

    /**
     * The argument keys are read in onCreate. ADD_CANDIDATE, ADD_AND_SCHEDULE and ADD_AND_SEND
     * share the numbering of actionType.
     */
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
        /**
         * The bundle uses string literals equal to the private key constants, so onCreate's
         * containsKey checks find these values.
         */
        fun newInstance(leadSelected: CandidateDetail?, actionType: Int, addFrom: Int): CandidateUpdateFragment {
            val fragment = CandidateUpdateFragment()
            val args = Bundle()
            args.putSerializable("LEAD_SELECT_EXTRA", leadSelected)
            args.putInt("ACTION_TYPE_EXTRA", actionType)
            args.putInt("ADD_FROM", addFrom)
            fragment.arguments = args
            return fragment
        }

        /**
         * Same as the three-argument form, but also stores forceShowSave, which editCandidate uses
         * when it reopens the dialog.
         */
        fun newInstance(leadSelected: CandidateDetail?, actionType: Int, forceShowSave: Boolean, addFrom: Int): CandidateUpdateFragment {
            val fragment = CandidateUpdateFragment()
            val args = Bundle()
            args.putSerializable("LEAD_SELECT_EXTRA", leadSelected)
            args.putInt("ACTION_TYPE_EXTRA", actionType)
            args.putBoolean("FORCE_SHOW_SAVE", forceShowSave)
            args.putInt("ADD_FROM", addFrom)
            fragment.arguments = args
            return fragment
        }

        /**
         * Without a candidate, leadSelected stays null, so onViewCreated sets isAdd and the dialog
         * opens in add mode.
         */
        fun newInstance(addFrom: Int): CandidateUpdateFragment {
            val fragment = CandidateUpdateFragment()
            val args = Bundle()
            args.putInt("ADD_FROM", addFrom)
            fragment.arguments = args
            return fragment
        }

        /**
         * With no arguments, addFrom stays -1 and actionType stays 1.
         */
        fun newInstance(): CandidateUpdateFragment {
            return CandidateUpdateFragment()
        }
    }

    // Resizes the side containers on tablets when the keyboard shows or hides
    private val listener = object : ViewTreeObserver.OnGlobalLayoutListener {
        // While registered, which is from onResume to onPause on tablets only, this runs on every
        // layout pass. It checks the keyboard separately for each of the four containers.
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

    /**
     * A new CandidateService is fetched each time the view is created.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        candidateService = RequestProvider.getCandidateService()
        firstLoadCount = 0
        // isAdd is true when there is no candidate id, a duplicate decision exists, or actionType
        // is ADD_CANDIDATE. For example, a lead with id "42", actionType 0 and mergeAction -1 is
        // edited.
        isAdd = StringUtils.isEmpty(leadSelected?.id) || mergeAction != -1 || actionType == ADD_CANDIDATE

        // init runs only on first creation, so after a state restore the fields are not refilled
        // and no request is sent again.
        if (savedInstanceState == null) {
            init()
        }
    }

    /**
     * Localised labels for "no group" and "no location". init assigns them, so
     * nameLocationSelected and nameGroupSelected return empty text if called earlier.
     */
    private var unassignedGroup = ""
    private var unassignedLocation = ""


    /**
     * Each argument is optional; a missing key leaves the field's default. A serialized lead of
     * another type becomes null through the safe cast.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        bundle?.let {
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

    /**
     * isAdded guards the work because the tracking and status-bar calls need the activity.
     */
    override fun onResume() {
        super.onResume()
        if (isAdded) {
            TrackingUtil.setCurrentScreen(activity, this::class.java.simpleName)
            ActivityUtil.setAppStatusColor(activity, R.color.colorWhite, false)

            if (isTablet) {
                // It is registered here and removed in onPause, so each resume adds the listener
                // exactly once.
                view?.viewTreeObserver?.addOnGlobalLayoutListener(listener)
            }
        }
    }

    /**
     * On tablets, the LocationFragment and GroupFragment held in the activity's fragment manager
     * under these container ids are removed together with this view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (isTablet && isAdded) {
            FragmentUtil.removeFragment(mainActivity(), activity?.supportFragmentManager?.findFragmentById(R.id.containerLocation) as? LocationFragment)
            FragmentUtil.removeFragment(mainActivity(), activity?.supportFragmentManager?.findFragmentById(R.id.containerGroup) as? GroupFragment)
        }
    }

    override fun onPause() {
        super.onPause()
        if (isTablet)
            view?.viewTreeObserver?.removeOnGlobalLayoutListener(listener)
    }

    /**
     * On tablets the dialog takes half the screen width with wrap-content height; for example, a
     * 1600 px screen gives 800 px.
     */
    override fun onStart() {
        super.onStart()
        if (isTablet) {
            dialog?.window?.setLayout((ViewUtil.getScreenWidth(activity) * 0.5).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    /**
     * Hides the location, group and job containers and their host rlEditLocation;
     * containerLanguage keeps its visibility.
     */
    @OnClick(R.id.tvTextSave)
    @Optional
    fun removeLocationView() {
        containerLocation?.visibility = View.GONE
        containerGroup?.visibility = View.GONE
        rlEditLocation?.visibility = View.GONE
        containerJob?.visibility = View.GONE
    }

    /**
     * Dismisses without the unsaved-changes check that back performs.
     */
    @OnClick(R.id.cancel)
    @Optional
    fun cancel() {
        FragmentUtil.dismiss(this)
    }

    /**
     * On tablets, only the containers switch. The location container becomes INVISIBLE, so it
     * keeps its space while the group list shows.
     */
    @OnClick(R.id.inputLotGroup)
    @Optional
    fun group() {
        Util.hideKeyboard(activity)
        if (isTablet) {
            GroupFragment.setGroupListener(this)
            rlEditLocation?.visibility = View.VISIBLE
            containerLocation?.visibility = View.INVISIBLE
            containerGroup?.visibility = View.VISIBLE
            containerJob?.visibility = View.GONE
            containerLanguage?.visibility = View.GONE
            return
        }

        // On phones nothing opens until the group response has set mGroupList. The current groupID
        // is passed so that the picker can mark it.
        if (mGroupList != null && mGroupList?.groups != null) {
            GroupFragment.setGroupListener(this)
            FragmentUtil.callFragmentByResId(context, GroupFragment.newInstance(mGroupList?.groups
                    ?: ArrayList(), groupID), R.id.app_root_layout)
        }

    }

    /**
     * On tablets the embedded language list is rebuilt on each tap; on phones a new
     * LanguagesFragment is pushed each time.
     */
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

    /**
     * On tablets, only the side containers switch visibility. On phones a JobFragment is pushed
     * with the current jobID and listJob, and its choice is handled by saveJob.
     */
    @OnClick(R.id.spinnerActionEditJob)
    @Optional
    fun gotoJob() {
        Util.hideKeyboard(activity)
        if (isTablet) {
            val rlEditLocation: RelativeLayout? = requireView().findViewById(R.id.rlEditLocation)
            rlEditLocation?.visibility = View.VISIBLE
            val containerLocation: FrameLayout? = requireView().findViewById(R.id.containerLocation)
            containerLocation?.visibility = View.GONE
            val containerGroup: FrameLayout? = requireView().findViewById(R.id.containerGroup)
            containerGroup?.visibility = View.GONE
            val containerJob: FrameLayout? = requireView().findViewById(R.id.containerJob)
            containerJob?.visibility = View.VISIBLE
            val containerLanguage: FrameLayout? = requireView().findViewById(R.id.containerLanguage)
            containerLanguage?.visibility = View.GONE
        } else {
            // listJob starts as an ArrayList, so this cast passes the same list object to the
            // picker.
            val jobFragment: JobFragment = JobFragment.newInstance(jobID, listJob as? ArrayList<Job>)
            jobFragment.setJobListener(object : JobFragment.JobListener {
                override fun onItemJobClick(job: Job?) {
                    saveJob(job)
                }
            })
            FragmentUtil.callFragmentByResId(context, jobFragment, R.id.main_container)
        }
    }

    /**
     * The listener is registered before both branches, so either picker reports to
     * itemLocationClick.
     */
    @OnClick(R.id.spinnerActionEditLocation)
    @Optional
    fun location() {
        Util.hideKeyboard(activity)
        LocationFragment.setLocationListener(this)
        if (isTablet) {
            val rlEditLocation: RelativeLayout? = requireView().findViewById(R.id.rlEditLocation)
            rlEditLocation?.visibility = View.VISIBLE
            val containerLocation: FrameLayout? = requireView().findViewById(R.id.containerLocation)
            containerLocation?.visibility = View.VISIBLE
            val containerGroup: FrameLayout? = requireView().findViewById(R.id.containerGroup)
            containerGroup?.visibility = View.GONE
            val containerJob: FrameLayout? = requireView().findViewById(R.id.containerJob)
            containerJob?.visibility = View.GONE
            val containerLanguage: FrameLayout? = requireView().findViewById(R.id.containerLanguage)
            containerLanguage?.visibility = View.GONE

        } else {
            val locationFragment: LocationFragment = LocationFragment.newInstance(3, locationID, listArea, true)
            FragmentUtil.callFragmentByResId(context, locationFragment, R.id.main_container)
        }
    }

    /**
     * Routes the action-bar and tablet save taps to add or edit according to isAdd. For example,
     * taps at 5000 ms and 5600 ms leave the second one ignored, while a tap at 6100 ms is
     * accepted.
     */
    @OnClick(R.id.tvActionBarAction, R.id.tvEditSave)
    @Optional
    fun editName() {
        // Ignore repeated taps within one second
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return
        }
        lastClickTime = SystemClock.elapsedRealtime()
        Util.hideKeyboard(activity)
        if (isAdd) {
            addCandidate()
        } else {
            editCandidate()
        }
    }

    /**
     * The three tablet add buttons share the tap guard and pick actionType 1, 2 or 3 before
     * adding. In edit mode they do nothing.
     */
    @OnClick(R.id.tvActionCandidateAdd)
    @Optional
    fun addTablet() {
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return
        }
        lastClickTime = SystemClock.elapsedRealtime()
        if (isAdd) {
            actionType = 1
            addCandidate()
        }
    }

    /**
     * Uses actionType 2, the value of ADD_AND_SCHEDULE.
     */
    @OnClick(R.id.tvCandidateAddAndSchedule)
    @Optional
    fun addAndScheduleTablet() {
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return
        }
        lastClickTime = SystemClock.elapsedRealtime()
        if (isAdd) {
            actionType = 2
            addCandidate()
        }
    }

    /**
     * Uses actionType 3, the value of ADD_AND_SEND.
     */
    @OnClick(R.id.tvCandidateOutbound)
    @Optional
    fun addAndSendTablet() {
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return
        }
        lastClickTime = SystemClock.elapsedRealtime()
        if (isAdd) {
            actionType = 3
            addCandidate()
        }
    }

    /**
     * Both close icons go through back, so unsaved edits can trigger the confirmation dialog.
     */
    @OnClick(R.id.imgActionBarClose, R.id.imgCandidateClose)
    @Optional
    fun backClick() {
        back()
    }

    /**
     * Toggles the schedule options panel: an open panel is hidden and the button gets the normal
     * background; a closed panel is shown with the pressed background.
     */
    @OnClick(R.id.llCandidateShowSchedule)
    @Optional
    fun callCandidateAdd() {
        val rlCadidateShowActionSchedule: RelativeLayout? =
            requireView().findViewById(R.id.rlCadidateShowActionSchedule)
        if (rlCadidateShowActionSchedule != null && rlCadidateShowActionSchedule!!.getVisibility() == View.VISIBLE) {
            if (context != null) {
                val llCandidateShowSchedule: LinearLayout? =
                    requireView().findViewById(R.id.llCandidateShowSchedule)
                if (llCandidateShowSchedule != null) {
                    llCandidateShowSchedule.background = ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.bg_click_candidate_interview_button_normal
                    )
                }
            }

            requireView().findViewById<RelativeLayout>(R.id.rlCadidateShowActionSchedule)?.visibility = View.GONE
        } else {
            if (context != null) {
                val llCandidateShowSchedule: LinearLayout? =
                    requireView().findViewById(R.id.llCandidateShowSchedule)
                if (llCandidateShowSchedule != null) {
                    llCandidateShowSchedule.background = ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.bg_click_candidate_interview_button_press
                    )
                }
            }

            if (context != null) {
                val llCandidateShowSchedule: LinearLayout? =
                    requireView().findViewById(R.id.llCandidateShowSchedule)
                if (llCandidateShowSchedule != null) {
                    llCandidateShowSchedule.background = ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.bg_click_candidate_interview_button_press
                    )
                }
            }
            requireView().findViewById<RelativeLayout>(R.id.rlCadidateShowActionSchedule)?.visibility = View.VISIBLE
        }
    }

    /**
     * Rebuilds all next-step rows from nextSteps. Tapping a row sets actionType to its type, marks
     * only the steps of that type as selected, and redraws the list so the check icon moves.
     */
    private fun addNextStepView() {

        val llCandidateNewNextStep: LinearLayout? = requireView().findViewById(R.id.llCandidateNewNextStep)
        llCandidateNewNextStep?.removeAllViews()
        for (i in nextSteps.indices) {
            val item: CommonObject = nextSteps[i]
            // Each row is inflated without a parent and then appended to llCandidateNewNextStep.
            val view: View? = ViewUtil.getLayoutInflaterFragment(this)?.inflate(R.layout.item_candidate_new_next_step, null)

            val imgItemNextStep: ImageView? = view?.findViewById<View>(R.id.imgItemNextStep) as? ImageView
            val tvItemNextStepName: TextView? = view?.findViewById<View>(R.id.tvItemNextStepName) as? TextView
            val tvItemNextStepDes: TextView? = view?.findViewById<View>(R.id.tvItemNextStepDes) as? TextView
            val imgItemNextStepDetail: ImageView? = view?.findViewById<View>(R.id.imgItemNextStepDetail) as? ImageView
            val viewCandidateNewLine: View? = view?.findViewById(R.id.viewCandidateNewLine)
            imgItemNextStep?.setImageResource(item.icon)
            tvItemNextStepName?.text = item.name
            tvItemNextStepDes?.text = item.des
            imgItemNextStepDetail?.visibility = if (item.selected) View.VISIBLE else View.GONE
            // The divider is hidden on the last row only; with three steps, only index 2 loses it.
            viewCandidateNewLine?.visibility = if (i == nextSteps.size - 1) View.GONE else View.VISIBLE

            view?.setOnClickListener {
                actionType = item.type
                for (obj in nextSteps) {
                    obj.selected = (obj.type == item.type)
                }
                addNextStepView()
            }
            ViewUtil.addView(requireView().findViewById(R.id.llCandidateNewNextStep), view)
        }

    }

    /**
     * Builds a LanguagesFragment preselected with currentLanguage. The pick sets currentLanguage
     * and leadChange.languageCode, refreshes the save state and the label, and on tablets also
     * clicks rlEditLocation.
     */
    private fun callLanguageFragment(): LanguagesFragment {
        val languagesFragment: LanguagesFragment = LanguagesFragment.newInstance(currentLanguage)
        languagesFragment.setLanguageListener(object : LanguagesFragment.LanguageListener {
            override fun languageSelect(lang: CandidateLanguage) {
                currentLanguage = lang.code ?: "en"
                if (leadChange != null)
                    leadChange!!.languageCode = currentLanguage
                showSaveButton()
                val spinnerActionEditLanguage: TextViewCustomView? =
                    requireView().findViewById(R.id.spinnerActionEditLanguage)
                spinnerActionEditLanguage?.text = lang.name ?: ""

                if (isTablet) {
                    val rlEditLocation: RelativeLayout? = requireView().findViewById(R.id.rlEditLocation)
                    rlEditLocation?.performClick()
                }
            }
        })
        return languagesFragment
    }

    /**
     * Passing true disables both external job fields, because the flag is inverted before it
     * reaches enDisable.
     */
    private fun disableExternalJob(isDisable: Boolean) {
        ViewUtil.enDisable(requireView().findViewById<EditTextCustomView>(R.id.edtActionEditJobTitle), !isDisable)
        ViewUtil.enDisable(requireView().findViewById<EditTextCustomView>(R.id.edtActionEditJobReqID), !isDisable)
    }

    /**
     * A null job resets the label to unselectedJob and jobID to "0". The id is written into
     * leadChange as a Long, so isEqual sees the change numerically.
     */
    internal fun saveJob(job: Job?) {
        val spinnerActionEditJob: TextViewCustomView? = requireView().findViewById(R.id.spinnerActionEditJob)
        spinnerActionEditJob?.text = job?.name ?: unselectedJob
        jobID = job?.id ?: "0"
        if (StringUtils.isNotEmpty(jobID)) {
            if (leadChange != null)
                leadChange!!.jobId = NumberUtil.convertLongSafe(jobID)
        }
        showSaveButton()
        val rlEditLocation: RelativeLayout? = requireView().findViewById(R.id.rlEditLocation)
        rlEditLocation?.performClick()
    }

    /**
     * Recomputes the save controls and the pickers' enabled state; every watcher and picker calls
     * it after changing leadChange.
     */
    private fun showSaveButton() {
        var isDisable = false
        // isDisable becomes true when leadChange differs from leadSelected or forceShowSave is
        // set. It is passed unchanged as enDisable's second argument and selects the
        // colorMenuInbox text colour.
        if (!isEqual(leadSelected, leadChange) || forceShowSave) {
            isDisable = true
        } else if (isAdd) {
            isDisable = 0L == NumberUtil.convertLongSafe(
                if (leadSelected == null) null else leadSelected!!.id
            )
        }
        if (!isTablet) {
            if (isDisable) {
                if (context != null) {
                    val tvActionBarAction: TextViewSemiBoldCustomView? =
                        requireView().findViewById(R.id.tvActionBarAction)
                    tvActionBarAction?.setTextColor(
                        ContextCompat
                            .getColor(
                                requireContext(),
                                R.color.colorMenuInbox
                            )
                    )
                }
            } else {
                if (context != null) {
                    val tvActionBarAction: TextViewSemiBoldCustomView? =
                        requireView().findViewById(R.id.tvActionBarAction)
                    tvActionBarAction?.setTextColor(
                        ContextCompat
                            .getColor(
                                requireContext(),
                                R.color.colorNoChat
                            )
                    )
                }
            }
            ViewUtil.enDisable(
                requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvActionBarAction),
                isDisable
            )
        } else {
            // On tablets the flag is applied to the save, add and schedule controls together.
            ViewUtil.enDisable(requireView().findViewById<TextViewCustomView>(R.id.tvEditSave), isDisable)
            ViewUtil.enDisable(requireView().findViewById<TextViewCustomView>(R.id.tvActionCandidateAdd), isDisable)
            ViewUtil.enDisable(requireView().findViewById<LinearLayout>(R.id.llCandidateShowSchedule), isDisable)
        }

        val tvActionBarAction: TextViewSemiBoldCustomView? =
            requireView().findViewById(R.id.tvActionBarAction)
        // The action bar button is made visible on every call, in both layouts.
        tvActionBarAction?.visibility = View.VISIBLE
        if (Util.isTrue(preferences()?.companySuper?.companySettings?.jobsOn)) {
            // Job and location stay editable unless both external job fields are filled
            val isEnable = StringUtils.isEmpty(
                leadChange?.externalJobReqId?.toString()
            ) || StringUtils.isEmpty(
                if (leadChange == null) null else leadChange!!.externalJobTitle
            )

            // A candidate that came with a req id keeps location and job locked regardless of
            // isEnable.
            ViewUtil.enDisable(
                requireView().findViewById<TextViewCustomView>(R.id.spinnerActionEditLocation),
                isEnable && !hasReqJobId
            )

            ViewUtil.enDisable(
                requireView().findViewById<TextViewCustomView>(R.id.spinnerActionEditJob),
                isEnable && !hasReqJobId
            )

            // A jobLocId that converts to 0 leaves the external job fields editable; a real
            // location id such as "15" disables them.
            if (NumberUtil.convertLongSafe(leadChange?.jobLocId) == 0L) {
                disableExternalJob(false)
            } else {
                disableExternalJob(true)
            }
        }
    }

    /**
     * A null leadChange counts as a change. A null baseline is replaced by an empty
     * CandidateDetail, so each field compares against "". Text compares ignoring case, so editing
     * "ann lee" to "Ann Lee" alone leaves save unchanged. Job ids compare as Longs.
     */
    private fun isEqual(leadFirst: CandidateDetail?, leadChange: CandidateDetail?): Boolean {
        var firstLead = leadFirst
        if (firstLead == null) {
            firstLead = CandidateDetail()
        }
        if (leadChange == null) return false
        val jobIdFirst: Long = NumberUtil.convertLongSafe(firstLead.jobId?.toString())
        val jobIdChange: Long = NumberUtil.convertLongSafe(leadChange.jobId?.toString())
        var isEqual = (firstLead.name ?: "").equals(leadChange.name ?: "", true)
        isEqual =
            isEqual && (firstLead.formattedNumber ?: "").equals(leadChange.formattedNumber ?: "", true)
        isEqual = isEqual && (firstLead.email ?: "").equals(leadChange.email ?: "", true)
        isEqual = isEqual && (firstLead.groupName ?: "").equals(leadChange.groupName ?: "", true)
        isEqual = isEqual && (firstLead.jobLocId ?: "").equals(leadChange.jobLocId ?: "", true)
        isEqual = isEqual && (jobIdFirst == jobIdChange)
        isEqual = isEqual && (firstLead.languageCode?.toString() ?: "").equals(leadChange.languageCode?.toString() ?: "", true)
        isEqual = isEqual && (firstLead.externalJobReqId?.toString() ?: "").equals(leadChange.externalJobReqId?.toString() ?: "", true)
        isEqual = isEqual && (firstLead.externalJobTitle ?: "").equals(leadChange.externalJobTitle ?: "", true)
        return isEqual
    }

    /**
     * Asks for confirmation only when editing, something differs, and the user did not choose
     * SEPERATE. Otherwise it closes directly: by dismissing on tablets, or by back navigation plus
     * setIsReloadMenu(false) on phones.
     */
    internal fun back() {
        Util.hideKeyboard(activity)
        val isEqual = isEqual(leadSelected, leadChange)
        val isBack = mergeAction == MultiAppDuplicateFragment.ActionType.SEPERATE.ordinal
        if (!isEqual && !isAdd && !isBack) {
            showConfirmNotSave()
        } else {
            if (isTablet) {
                FragmentUtil.dismiss(this)
            } else {
                activity?.onBackPressed()
                preferences()?.setIsReloadMenu(false)
            }
        }
    }

    /**
     * Returns the name of the first job in listJob whose id equals jobID numerically, or null when
     * none matches or the list is empty.
     */
    internal fun hasJobInLoc(): String? {
        var jobName: String? = null
        for (item in listJob) {
            if (NumberUtil.convertLongSafe(item.id) == NumberUtil.convertLongSafe(jobID)) {
                jobName = item.name
                break
            }
        }

        return jobName
    }

    /**
     * Looks up the job title for the typed requisition id. An empty field sends nothing and shows
     * no loading. The request carries the current company id and the raw field text.
     */
    private fun findExternalJobByJobReqId() {
        val externalJobId =
            view!!.findViewById<EditTextCustomView>(R.id.edtActionEditJobReqID)?.text?.toString() ?: ""
        if (StringUtils.isEmpty(externalJobId)) {
            return
        }
        showLoading()
        val params = HashMap<String, Any>()
        params["company_id"] = preferences()?.currentCompany?.id ?: ""
        params["external_job_req_id"] = externalJobId

        val headerMap = preferences()?.headers
        if (jobLocViewModel == null) {
            jobLocViewModel = ViewModelProvider(this).get(JoblocViewModel::class.java)
        }
        // The response is handled only while the fragment is added. With several errors, the last
        // message shown wins. A response with neither errors nor job_title changes no field.
        val observer = Observer<JsonObject> { jsonObject ->
            if (isAdded) {
                hideLoading()
                try {
                    var error = ""
                    if (jsonObject.has("errors")) {
                        val errors = jsonObject["errors"].asJsonArray
                        errors?.forEach {
                            val errorObj = it.asJsonObject
                            if (errorObj != null && errorObj.has("message")) {
                                error = errorObj["message"].asString
                            }
                        }
                    }
                    if (StringUtils.isNotEmpty(error)) {
                        view!!.findViewById<TextViewCustomView>(R.id.tvCandidateJobReqIDError)?.visibility = View.VISIBLE
                        view!!.findViewById<TextViewCustomView>(R.id.tvActionEditJobReqID)?.setTextColor(colorError)
                        view!!.findViewById<TextViewCustomView>(R.id.tvCandidateJobReqIDError)?.text = error
                        view!!.findViewById<EditTextCustomView>(R.id.edtActionEditJobReqID)?.setBackgroundResource(bgError)
                    } else if (jsonObject.has("job_title")) {
                        val edtActionEditJobTitle =
                            view!!.findViewById<EditTextCustomView>(R.id.edtActionEditJobTitle)
                        // Setting the title fires the title watcher, which copies it into
                        // leadChange.externalJobTitle and refreshes the save state.
                        edtActionEditJobTitle?.setText(jsonObject["job_title"].asString)
                        view!!.findViewById<TextViewCustomView>(R.id.tvCandidateJobReqIDError)?.visibility = View.GONE
                        view!!.findViewById<TextViewCustomView>(R.id.tvActionEditJobReqID)?.setTextColor(colorNormal)
                        view!!.findViewById<EditTextCustomView>(R.id.edtActionEditJobReqID)?.setBackgroundResource(bgNormal)
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }
        if (headerMap != null) {
            jobLocViewModel!!.findExternalJobByJobReqId(headerMap, params).observeForever(observer)
        }
    }

    /**
     * Loads the stores for the location picker. selected_jobloc_id falls back to
     * leadSelected.jobLocId when locationID is still empty.
     */
    private fun getListStore() {
        showLoading()
        val params = HashMap<String, Any>()
        params["company_id"] = preferences()?.currentCompany?.id ?: ""
        params["published_only"] = "1"
        params["selected_jobloc_id"] = if (StringUtils.isNotEmpty(locationID)) {
            locationID
        } else {
            leadSelected?.jobLocId ?: ""
        }

        val headerMap = preferences()?.headers
        if (jobLocViewModel == null) {
            jobLocViewModel = ViewModelProvider(this).get(JoblocViewModel::class.java)
        }

        val observer = Observer<JsonObject> { jsonObject ->
            if (isAdded) {
                hideLoading()
                // A null or unparsable body gives a null store, which falls back to the company's
                // listAreas below.
                val store: Stores? = if (jsonObject != null) {
                    try {
                        Gson().fromJson(jsonObject, Stores::class.java)
                    } catch (e: Exception) {
                        DebugLog.d("ERROR", e.message ?: "")
                        null
                    }
                } else {
                    null
                }
                if (store?.stores == null) {
                    listArea = (preferences()?.companySuper?.listAreas as? ArrayList<ListArea>) ?: ArrayList()
                } else {
                    // userStores is read as an untyped list, so its entries are compared without a
                    // declared number type.
                    val userStores = store.userStores as? ArrayList<*>
                    // Only non-admin users are limited to the stores assigned to them
                    if (preferences()?.viewAdmin != 1 && (preferences()?.viewAsUser?.user?.isCompanyAdmin() == false || preferences()?.viewAsUser == null
                        && preferences()?.currentUser?.user?.isCompanyAdmin() == false) && userStores != null && userStores.size > 0) {

                        for (item in store.stores!!) {
                            var check = false
                            for (userStore in userStores) {
                                // An item is kept when it has no parentId, or when its id as a
                                // Double equals a userStores entry. For example, id 12 matches an
                                // entry held as 12.0.
                                if (item.parentId == null || item.id?.toDouble() == userStore) {
                                    check = true
                                    break
                                }
                            }
                            if (check) {
                                listArea.add(item)
                            }
                        }
                    } else {
                        for (item in store.stores!!) {
                            listArea.add(item)
                        }
                    }
                }
                // The first area whose jobLocId equals locationID, ignoring case, sets areaID and
                // the location label.
                for (item in listArea) {
                    if (item.jobLocId != null && item.jobLocId.equals(locationID, ignoreCase = true)) {
                        areaID = item.id ?: 0
                        view!!.findViewById<TextViewCustomView>(R.id.spinnerActionEditLocation)?.text = item.name
                        break
                    }
                }

                // Jobs are loaded only after the stores arrive, using the matched areaID, or its
                // previous value when nothing matched.
                getListJobs(areaID)

                // On tablets the location list is embedded in containerJobLoc with no preselected
                // id.
                if (isTablet) {
                    FragmentUtil.callFragmentInsideDialog(
                        this,
                        LocationFragment.newInstance(3, "", listArea, true),
                        R.id.containerJobLoc
                    )
                }
            }
        }
        if (headerMap != null) {
            jobLocViewModel!!.getListStore(headerMap, params).observeForever(observer)
        }
    }

    /**
     * Empties listJob before the request, so the job picker shows nothing until the response
     * arrives. The request asks only for open jobs of the given area, in the newer response
     * format.
     */
    private fun getListJobs(id: Long) {
        showLoading()
        listJob.clear()
        val params = HashMap<String, Any>()
        params["company_id"] = preferences()?.currentCompany?.id ?: ""
        params["area_id"] = id
        params["only_open_jobs"] = 1
        params["is_new_response"] = 1

        val headerMap = preferences()?.headers
        if (jobLocViewModel == null) {
            jobLocViewModel = ViewModelProvider(this).get(JoblocViewModel::class.java)
        }
        val observer = object : Observer<JsonObject> {
            override fun onChanged(jsonObject: JsonObject) {
                if (isAdded) {
                    hideLoading()
                    try {
                        val gson = Gson()
                        val listJobTemp = gson.fromJson(jsonObject, Array<Job>::class.java)
                        listJob.addAll(listJobTemp)

                        var jobTitle = ""
                        for (item in listJob) {
                            if (StringUtils.isNotEmpty(jobID)) {
                                if (jobID.toDouble().toString().equals(item.id, ignoreCase = true)) {
                                    jobTitle = item.name ?: ""
                                }
                            }
                        }
                        val edtActionEditJobTitle = view?.findViewById<EditTextCustomView>(R.id.edtActionEditJobTitle)
                        edtActionEditJobTitle?.setText(jobTitle)
                    } catch (error: Exception) {
                        DebugLog.d("ERROR", error.message ?: "")
                    }
                }
            }
        }
        if (headerMap != null) {
            jobLocViewModel!!.getOpenJobs(headerMap, params).observeForever(CandidateUpdateObserver(this))
        }
    }

    /**
     * actionNo closes the edit screen without saving, through dismiss on tablets and back
     * navigation on phones. actionYes only closes the confirmation, so editing continues.
     */
    private fun showConfirmNotSave() {
        val dialogConfirm = ConfirmDialogNotSaveFragment.newInstance(
            ActivityUtil.getString(activity, R.string.unsaved_changes),
            ActivityUtil.getString(activity, R.string.you_have_unsaved_changes_would_you_like_to_save_them_now),
            ActivityUtil.getString(activity, R.string.discard),
            ActivityUtil.getString(activity, R.string.keep_editing)
        )
        dialogConfirm.setOnListenerActionDialog(object : ConfirmDialogNotSaveFragment.OnListenerActionDialog {
            override fun actionNo() {
                if (isTablet) {
                    FragmentUtil.dismiss(this@CandidateUpdateFragment)
                } else {
                    activity?.onBackPressed()
                }
            }

            override fun actionYes() {
                FragmentUtil.dismiss(dialogConfirm)
            }
        })
        activity?.supportFragmentManager?.let {
            dialogConfirm.show(it, "")
        }
    }

    /**
     * Caches the group list and rebuilds listSpinner. locationList is not read.
     */
    private fun updateSpinner(groupList: GroupList?, locationList: LocationList?) {
        listSpinner.clear()
        groupList?.let { group ->
            mGroupList = group
            group.groups?.forEach {
                if (org.apache.commons.lang.StringUtils.isNotEmpty(it.id)) {
                    listSpinner[it.id!!] = it.name ?: ""
                }
            }

            // Default for all case
            listSpinner["0"] = unassignedGroup
            // An empty group name is shown as the unassigned label, which the "0" entry already
            // holds, so it is always found.
            val nameGroupSelected = if (org.apache.commons.lang.StringUtils.isEmpty(leadSelected?.groupName))
                unassignedGroup else leadSelected?.groupName ?: ""
            // When the candidate's group name is not among the known names and it has a
            // companyGroupId, a clicked entry for that group is appended so the picker can show
            // it.
            if (Util.indexByNameHashMap(nameGroupSelected, Util.sortByValues(listSpinner) as HashMap<String?, String?>) < 0
                && leadSelected?.companyGroupId != null) {
                // Add group has not in list
                mGroupList?.groups?.let { it ->
                    val newEntry = Group()
                    newEntry.isClick = true
                    newEntry.name = leadSelected?.groupName ?: ""
                    newEntry.id = leadSelected?.groupId ?: ""
                    mGroupList?.groups?.add(newEntry)
                }
            }
            // update for caller
            groupID = leadSelected?.companyGroupId ?: "0"
            requireView().findViewById<TextViewCustomView>(R.id.spinnerActionEditGroup)?.setText(
                nameGroupSelected(
                    nameGroupSelected
                )
            )
            // On tablets the group picker is embedded in R.id.container, ready for group() to
            // reveal.
            if (isTablet) {
                FragmentUtil.callFragmentInsideDialog(
                    this,
                    GroupFragment.newInstance(
                        mGroupList?.groups ?: ArrayList(),
                        groupID,
                    ),
                    R.id.container
                )
            }
        }
    }

    /**
     * Returns the jobloc name when jobLocId converts to a non-zero id, with "" if jobloc has no
     * name; otherwise it returns the unassigned label.
     */
    private fun nameLocationSelected(candidateDetail: CandidateDetail?): String {
        return if (NumberUtil.convertLongSafe(candidateDetail?.jobLocId) != 0L)
            candidateDetail?.jobloc?.name ?: ""
        else
            unassignedLocation
    }

    /**
     * Maps the literal "No Group Assigned", ignoring case, to the localised label; null becomes
     * "".
     */
    private fun nameGroupSelected(group: String?): String {
        return if (group.equals("No Group Assigned", ignoreCase = true)) {
            unassignedGroup
        } else {
            group ?: ""
        }
    }

    /**
     * locationID has to be set before getListStore, which sends it as selected_jobloc_id. It comes
     * from jobLocId, or otherwise from jobloc.id.
     */
    private fun setDataForSpinnerLocation() {
        val nameLocationSelected = nameLocationSelected(leadSelected)

        requireView().findViewById<TextViewCustomView>(R.id.spinnerActionEditLocation)
            ?.setText(nameLocationSelected)
        // Location selected
        locationID = if (org.apache.commons.lang.StringUtils.isNotEmpty(leadSelected?.jobLocId))
             leadSelected?.jobLocId ?: ""
        else
            leadSelected?.jobloc?.id ?: ""
        getListStore()
    }

    /**
     * The loading indicator is shown only on phones. Without an account id the request is skipped
     * and the loading is hidden.
     */
    private fun setDataForSpinnerGroup() {
        if (!isTablet) {
            showLoading()
        }

        val accountId = preferences()?.currentCompany?.id?.toString()
        val headers: HashMap<String, Any>? = preferences()?.headers
        if (companyViewModel == null) {
            companyViewModel = ViewModelProvider(this)[CompanyViewModel::class.java]
        }
        // A null group list or a detached fragment leaves the spinner untouched.
        val response: Observer<GroupList> = Observer {
            if (isAdded && Util.isNotNull(it)) {
                updateSpinner(it, null)
            }
        }
        headers?.let { header ->
            if (org.apache.commons.lang.StringUtils.isNotEmpty(accountId)) {
                companyViewModel!!.getGroups(header, accountId ?: "").observeForever(response)
            } else {
                hideLoading()
            }
        }
    }

    /**
     * Tablets only; the phone flow opens its own fragment through callLanguageFragment. For
     * example, with 8 languages the container height is capped at 300 dp.
     */
    private fun showLanguageFragment() {
        if (isTablet) {
            // Limit the language container height when there are many languages
            if (languages.size > 6 && context != null) {
                requireView().findViewById<FrameLayout>(R.id.containerLanguage)?.layoutParams?.height = NumberUtil.dp(context, 300f)
                requireView().findViewById<FrameLayout>(R.id.containerLanguage)?.requestLayout()
            }

            // Add language fragment
            requireView().findViewById<FrameLayout>(R.id.containerLanguage)?.removeAllViews()
            // Existing views are cleared first, so repeated calls show one language list.
            FragmentUtil.callFragmentInsideDialog(
                parentFrag = this,
                frg = callLanguageFragment(),
                resID = R.id.containerLanguage
            )
        }
    }

    /**
     * Fills the screen once per creation. The localised labels are set before the label helpers
     * are used. leadChange is copied before the field texts, and the field listeners are added
     * last; showSaveButton then sets the initial save state.
     */
    private fun init() {
        // Read from the original candidate, so the lock it drives stays fixed while the field is
        // edited.
        hasReqJobId = StringUtils.isNotEmpty(leadSelected?.externalJobReqId?.toString())
        // Each hint is the localised "add" word, a space, and the field's label in lower case.
        if (requireView().edtActionEditName != null) requireView().edtActionEditName.hint = ActivityUtil.getString(activity, R.string.add) + " " + ActivityUtil.getString(activity, R.string.first_and_last_name).lowercase(Locale.ROOT)
        if (requireView().edtActionEditPhone != null) requireView().edtActionEditPhone.hint = ActivityUtil.getString(activity, R.string.add) + " " + ActivityUtil.getString(activity, R.string.phone_number).lowercase(Locale.ROOT)
        if (requireView().edtActionEditEmail != null) requireView().edtActionEditEmail.hint = ActivityUtil.getString(activity, R.string.add) + " " + ActivityUtil.getString(activity, R.string.email_address).lowercase(Locale.ROOT)

        // Thêm
        if (isAdd) {
            // In add mode the watchers from setListenerEditText are attached before the fields get
            // their text below, so filling them already runs those watchers.
            imgCandidateHeaderTitle?.text = ActivityUtil.getString(context, R.string.add_new_candidate)
            tvActionEditTitle?.text = ActivityUtil.getString(context, R.string.add_a_new_contact_to_your_candidate_experience_manager)
            setListenerEditText()
            if (isTablet) {
                rlActionEditActionUpdate?.visibility = View.GONE
                rlActionEditActionAdd?.visibility = View.VISIBLE
                ActivityUtil.fillColorImageView(context, requireView().imgCandidateSchedule, R.color.colorText)

                // A view-admin session with no view-as user hides the schedule options and gives
                // the add button its standalone background. Otherwise the schedule options show,
                // and the outbound button shows only when showScreenBtn equals 1, with null
                // treated as 0.
                if (preferences()?.viewAdmin == 1 && preferences()?.viewAsUser == null) {
                    llCandidateShowSchedule?.visibility = View.GONE
                    context?.let { tvActionCandidateAdd?.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_click_interview_button) }
                } else {
                    llCandidateShowSchedule?.visibility = View.VISIBLE
                    if (preferences()?.companySuper?.companySettings?.showScreenBtn
                                    ?: 0 == 1) llCandidateOutbound?.visibility = View.VISIBLE
                    else llCandidateOutbound?.visibility = View.GONE
                    context?.let { tvActionCandidateAdd?.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_click_add_candidate_button_radius) }
                }
            } else {
                rlActionEditActionAdd?.visibility = View.VISIBLE
                tvActionBarAction?.text = ActivityUtil.getString(context, R.string.add)
                tvActionBarTitle?.text = ActivityUtil.getString(context, R.string.add_candidate)
                // On phones the follow-up choices come from DefaultList and are drawn as tappable
                // rows.
                nextSteps = DefaultList.listNextStepAddCandidate(context, preferences())
                addNextStepView()
                // Xét sự kiện cho edit text
                setListenerEditText()

                requireView().tvActionBarTitle?.text = ActivityUtil.getString(activity, R.string.add_candidate)
                requireView().tvActionBarAction?.text = ActivityUtil.getString(activity, R.string.add)
                context?.let { requireView().tvActionBarAction?.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorNoChat)) }
                ActivityUtil.fillColorImageView(context, requireView().imgCandidateSchedule, R.color.colorMenuInbox)
            }
        }
        // Sửa
        else {
            // Edit mode hides the subtitle. The tablet save button starts disabled until
            // showSaveButton decides.
            tvActionEditName.text = ActivityUtil.getString(context, R.string.name)
            tvActionEditTitle?.visibility = View.GONE
            imgCandidateHeaderTitle?.text = ActivityUtil.getString(context, R.string.edit_candidate_information)

            if (!isTablet) {
                rlActionEditActionAdd?.visibility = View.GONE
                tvActionBarAction?.text = ActivityUtil.getString(context, R.string.save)
                tvActionBarTitle?.text = ActivityUtil.getString(context, R.string.edit_candidate)
            } else {
                rlActionEditActionUpdate?.visibility = View.VISIBLE
                rlActionEditActionAdd?.visibility = View.GONE
                ViewUtil.enDisable(tvEditSave, false)
            }
        }

        // Languages and switches prefer the candidate's own company settings and fall back to the
        // cached company settings.
        val languageList: ArrayList<CandidateLanguage>? = leadSelected?.company?.candidateLanguages
                ?: preferences()?.companySuper?.companySettings?.candidateLanguages
        languages = languageList ?: ArrayList()
        var languageSetting = false
        if (Util.isTrue(leadSelected?.company?.multilingualOn ?: preferences()?.companySuper?.companySettings?.multilingualOn)) {
            val candidateLanguageOn = Util.isTrue(leadSelected?.company?.candidateLanguageOn ?: preferences()?.companySuper?.companySettings?.candidateLanguageOn)
            if (languages.size > 0 && candidateLanguageOn) languageSetting = true
        }
        hasLanguageSetting = languageSetting

        if (hasLanguageSetting) {
            // An empty language code falls back to "en". The label is set only when a language
            // with that code, ignoring case, exists.
            currentLanguage = if (StringUtils.isNotEmpty(leadSelected?.languageCode?.toString()))
                leadSelected?.languageCode.toString()
            else "en"
            llCandidateLanguage?.visibility = View.VISIBLE
            showLanguageFragment()
            val current = languages.filter { language -> language.code.equals(currentLanguage, ignoreCase = true) }
            if (current.isNotEmpty()) {
                spinnerActionEditLanguage?.text = current[0].name ?: ""
            }
        } else llCandidateLanguage?.visibility = if (isTablet) View.INVISIBLE else View.GONE

        unassignedGroup = ActivityUtil.getString(activity, R.string.unassigned_group)
        unassignedLocation = ActivityUtil.getString(activity, R.string.unassigned_location)
        unselectedJob = ActivityUtil.getString(activity, R.string.unselected_job)

        // With jobsOn the job picker replaces the group picker; otherwise all job and requisition
        // rows are hidden.
        if (Util.isTrue(preferences()?.companySuper?.companySettings?.jobsOn)) {
            llActionEditGroup?.visibility = View.GONE
            llActionEditJob?.visibility = View.VISIBLE
        } else {
            llActionEditGroup?.visibility = View.VISIBLE
            llActionEditJob?.visibility = View.GONE
            llActionEditJobTitle?.visibility = View.GONE
            llCandidateJobReqID?.visibility = View.GONE
            llCandidateJobTitle?.visibility = View.GONE
        }

        // The requisition rows show only when the display option is on, a jobSearchId exists, and
        // the add does not come from the talent flow. This decision overrides the visibility set
        // just above.
        if (Util.isTrue(preferences()?.companySuper?.companySettings?.displayRequisitionOptionOn)
                && StringUtils.isNotEmpty(preferences()?.companySuper?.companySettings?.jobSearchId?.toString())
                && addFrom != CallAddFrom.TALENT.ordinal) {
            llActionEditJobTitle?.visibility = View.VISIBLE
            llCandidateJobReqID?.visibility = View.VISIBLE
            llCandidateJobTitle?.visibility = View.VISIBLE
        } else {
            llActionEditJobTitle?.visibility = View.GONE
            llCandidateJobReqID?.visibility = View.GONE
            llCandidateJobTitle?.visibility = View.GONE
        }

        // Only the fields that isEqual compares, plus the id, are copied, so leadChange starts
        // equal to leadSelected and the save control starts inactive.
        leadChange = CandidateDetail().apply {
            this.id = leadSelected?.id
            this.name = leadSelected?.name
            this.formattedNumber = leadSelected?.formattedNumber
            this.email = leadSelected?.email
            this.groupName = leadSelected?.groupName
            this.jobLocId = leadSelected?.jobLocId
            this.jobId = leadSelected?.jobId
            this.languageCode = leadSelected?.languageCode
            this.externalJobTitle = leadSelected?.externalJobTitle
            this.externalJobReqId = leadSelected?.externalJobReqId
        }

        colorError = ContextCompat.getColor(requireContext(), R.color.colorRed)
        colorNormal = ContextCompat.getColor(requireContext(), R.color.colorText)
        bgError = R.drawable.bg_editext_error
        bgNormal = R.drawable.bg_border_normal

        tvActionEditNameError?.visibility = View.GONE
        tvActionEditName?.setTextColor(colorNormal)
        edtActionEditName?.setBackgroundResource(bgNormal)

        // In edit mode these texts are set before any field watcher is attached, so they do not
        // mark the form as changed.
        edtActionEditName?.setText(leadSelected?.name ?: "")
        edtActionEditPhone?.setText(leadSelected?.formattedNumber ?: "")
        edtActionEditEmail?.setText(leadSelected?.email ?: "")
        edtActionEditJobReqID?.setText(leadSelected?.externalJobReqId?.toString() ?: "")
        edtActionEditJobTitle?.setText(leadSelected?.externalJobTitle ?: "")

        spinnerActionEditLocation?.text = nameLocationSelected(leadSelected)
        spinnerActionEditGroup?.text = nameGroupSelected(leadSelected?.groupName ?: "")
        // Both loaders start network requests; the job list follows once the store list returns.
        setDataForSpinnerGroup()
        setDataForSpinnerLocation()
        spinnerActionEditJob?.text = WordUtils.getStringResourceByNameKey(context,
                leadSelected?.candidateJobApplied ?: "")
        // The job id is normalised through Long, so a jobId of 12 becomes "12".
        this.jobID = NumberUtil.convertLongSafe(leadSelected?.jobId?.toString()).toString()

        // AUTO UPPER CASE
        if (requireView().edtActionEditName != null) {
            WordUtils.setCapitalizeTextWatcher(requireView().edtActionEditName)
        }

        // Next on the name field moves focus to the phone field with the cursor at the end; Next
        // on the phone field does the same for email.
        requireView().edtActionEditName?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                requireView().edtActionEditPhone?.requestFocus()
                requireView().edtActionEditPhone?.setSelection(requireView().edtActionEditPhone?.length()
                        ?: 0)
                true
            } else false
        }

        requireView().edtActionEditPhone?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                requireView().edtActionEditEmail?.requestFocus()
                requireView().edtActionEditEmail?.setSelection(requireView().edtActionEditEmail?.length()
                        ?: 0)
                true
            } else false
        }

        // The email field consumes only the Go action and leaves every other action to default
        // handling.
        requireView().edtActionEditEmail?.setOnEditorActionListener { _, actionId, _ ->
            actionId == EditorInfo.IME_ACTION_GO
        }

        addListenerForEditText()

        showSaveButton()
    }

    /**
     * Only TALENT exists; its ordinal, 0, is what addFrom is compared against.
     */
    enum class CallAddFrom {
        TALENT
    }

    /**
     * With the keyboard shown, the container fills its parent with no margin and no side padding.
     * Otherwise it gets a top margin of 220 dp for llEditHeader or 300 dp for other views, plus 40
     * dp in add mode, a 300 dp height, and 24 dp side padding on rlEditLocation. For example, an
     * add-mode container gets 340 dp.
     */
    private fun resetParamsView(viewAnchor: View?, isKeyBoardShow: Boolean) {
        ViewUtil.setMargins(viewAnchor, 0, 0, 0, 0)
        viewAnchor?.layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        viewAnchor?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
        val padding: Float
        if (!isKeyBoardShow) {
            val additionalHeight = if (isAdd) 40f else 0f
            ViewUtil.setMargins(
                viewAnchor,
                0,
                NumberUtil.dp(
                    context, additionalHeight + (if (viewAnchor?.id == R.id.llEditHeader) 220f else 300f)
                ),
                0,
                0
            )
            padding = 24f
            viewAnchor?.layoutParams?.height = NumberUtil.dp(context, 300f)
        } else {
            padding = 0f
        }
        val px = NumberUtil.dp(context, padding)
        view!!.findViewById<RelativeLayout>(R.id.rlEditLocation)?.setPadding(px, 0, px, 0)
    }

    /**
     * Called only in add mode, from init, and attaches one shared watcher to the name, phone and
     * email fields.
     */
    private fun setListenerEditText() {
        isObserver = true
        //capitalised the first letter every word
        WordUtils.setCapitalizeTextWatcher(view!!.findViewById(R.id.edtActionEditName))
        // Save is enabled once a name and a phone or an e-mail are filled in;
        // the field whose text changed loses its error state.
        val textWatcher = object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                val textTyped = editable.toString()

                val nameCurrent = view!!.findViewById<EditTextNormalView>(
                    R.id.edtActionEditName
                )?.text?.toString()?.trim() ?: ""

                val phoneCurrent = view!!.findViewById<EditTextNormalView>(
                    R.id.edtActionEditPhone
                )?.text?.toString()?.trim() ?: ""

                val emailCurrent = view!!.findViewById<EditTextNormalView>(
                    R.id.edtActionEditEmail
                )?.text?.toString()?.trim() ?: ""



                if (StringUtils.isNotEmpty(nameCurrent) && (StringUtils.isNotEmpty(phoneCurrent) || StringUtils.isNotEmpty(
                        emailCurrent
                    ))
                ) {
                    context?.let {
                        view!!.findViewById<TextViewSemiBoldCustomView>(R.id.tvActionBarAction)?.setTextColor(
                            ContextCompat.getColor(
                                requireContext(), R.color.colorMenuInbox
                            )
                        )
                    }

                    if (!isTablet) {
                        ViewUtil.enDisable(
                            view!!.findViewById(R.id.tvActionBarAction), true
                        )
                    } else {
                        ViewUtil.enDisable(
                            view!!.findViewById(R.id.tvEditSave), true
                        )
                        ViewUtil.enDisable(
                            view!!.findViewById(R.id.tvActionCandidateAdd), true
                        )
                        ViewUtil.enDisable(
                            view!!.findViewById(R.id.llCandidateShowSchedule), true
                        )
                    }
                } else {
                    context?.let {
                        view!!.findViewById<TextViewSemiBoldCustomView>(R.id.tvActionBarAction)?.setTextColor(
                            ContextCompat.getColor(
                                requireContext(), R.color.colorNoChat
                            )
                        )
                    }

                    if (!isTablet) {
                        ViewUtil.enDisable(
                            view!!.findViewById(R.id.tvActionBarAction), false
                        )
                    } else {
                        ViewUtil.enDisable(
                            view!!.findViewById(R.id.tvEditSave), false
                        )
                        ViewUtil.enDisable(
                            view!!.findViewById(R.id.tvActionCandidateAdd), false
                        )
                        ViewUtil.enDisable(
                            view!!.findViewById(R.id.llCandidateShowSchedule), false
                        )
                    }
                }



                // Only the field whose text equals the typed text gets its error style cleared. If
                // name and phone hold the same text, the name branch wins, and any text that
                // matches neither falls to the email branch. Empty text clears nothing.
                if (StringUtils.isNotEmpty(textTyped) && context != null) {


                    when {
                        nameCurrent.equals(textTyped, true) -> {
                            view!!.findViewById<EditTextNormalView>(
                                R.id.edtActionEditName
                            )?.setBackgroundResource(R.drawable.bg_border_normal)
                            view!!.findViewById<TextViewCustomView>(
                                R.id.tvActionEditName
                            )?.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(), R.color.colorText
                                )
                            )
                            view!!.findViewById<TextViewCustomView>(R.id.tvActionEditNameError)?.visibility =
                                View.GONE
                        }
                        phoneCurrent.equals(textTyped, true) -> {
                            view!!.findViewById<EditTextNormalView>(
                                R.id.edtActionEditPhone
                            )?.setBackgroundResource(R.drawable.bg_border_normal)
                            view!!.findViewById<TextViewCustomView>(
                                R.id.tvActionEditPhone
                            )?.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(), R.color.colorText
                                )
                            )
                            view!!.findViewById<TextViewCustomView>(R.id.tvActionEditPhoneError)?.visibility =
                                View.GONE
                        }
                        else -> {
                            view!!.findViewById<EditTextNormalView>(
                                R.id.edtActionEditEmail
                            )?.setBackgroundResource(R.drawable.bg_border_normal)
                            view!!.findViewById<TextViewCustomView>(
                                R.id.tvActionEditEmail
                            )?.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(), R.color.colorText
                                )
                            )
                            view!!.findViewById<TextViewCustomView>(R.id.tvActionEditEmailError)?.visibility =
                                View.GONE
                        }
                    }
                }
            }


            override fun beforeTextChanged(
                charSequence: CharSequence, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence, start: Int, before: Int, count: Int
            ) {
            }
        }
        view!!.findViewById<EditTextNormalView>(R.id.edtActionEditName)
            ?.addTextChangedListener(textWatcher)
        view!!.findViewById<EditTextNormalView>(R.id.edtActionEditPhone)
            ?.addTextChangedListener(textWatcher)
        view!!.findViewById<EditTextNormalView>(R.id.edtActionEditEmail)
            ?.addTextChangedListener(textWatcher)
    }

    /**
     * Android calls text watchers in the order they were added, so in add mode the
     * setListenerEditText watcher runs first. The showSaveButton call here then sets the save
     * controls last.
     */
    private fun addListenerForEditText() {
        val len = requireView().findViewById<EditTextNormalView>(R.id.edtActionEditName)?.length() ?: 0
        requireView().findViewById<EditTextNormalView>(R.id.edtActionEditName)?.setSelection(len)

        requireView().findViewById<EditTextNormalView>(R.id.edtActionEditName)?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // A null editable is treated as empty text.
                val mEdtName = editable ?: ""
                requireView().findViewById<TextViewCustomView>(R.id.tvActionEditNameError)?.visibility = View.GONE
                requireView().findViewById<TextViewCustomView>(R.id.tvActionEditName)?.setTextColor(colorNormal)
                requireView().findViewById<EditTextNormalView>(R.id.edtActionEditName)?.setBackgroundResource(bgNormal)

                leadChange?.name = mEdtName.toString()
                showSaveButton()
            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            }
        })

        // Phone and email are alternative contacts, so editing one clears the errors of both
        requireView().findViewById<EditTextNormalView>(R.id.edtActionEditPhone)?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                requireView().findViewById<TextViewCustomView>(R.id.tvActionEditEmailError)?.visibility = View.GONE
                requireView().findViewById<TextViewCustomView>(R.id.tvActionEditEmail)?.setTextColor(colorNormal)
                requireView().findViewById<EditTextNormalView>(R.id.edtActionEditEmail)?.setBackgroundResource(bgNormal)

                requireView().findViewById<TextViewCustomView>(R.id.tvActionEditPhoneError)?.visibility = View.GONE
                requireView().findViewById<TextViewCustomView>(R.id.tvActionEditPhone)?.setTextColor(colorNormal)
                requireView().findViewById<EditTextNormalView>(R.id.edtActionEditPhone)?.setBackgroundResource(bgNormal)

                leadChange?.formattedNumber = editable.toString()
                showSaveButton()
            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            }
        })

        requireView().findViewById<EditTextNormalView>(R.id.edtActionEditEmail)?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                requireView().findViewById<TextViewCustomView>(R.id.tvActionEditPhoneError)?.visibility = View.GONE
                requireView().findViewById<TextViewCustomView>(R.id.tvActionEditPhone)?.setTextColor(colorNormal)
                requireView().findViewById<EditTextNormalView>(R.id.edtActionEditPhone)?.setBackgroundResource(bgNormal)

                requireView().findViewById<TextViewCustomView>(R.id.tvActionEditEmailError)?.visibility = View.GONE
                requireView().findViewById<TextViewCustomView>(R.id.tvActionEditEmail)?.setTextColor(colorNormal)
                requireView().findViewById<EditTextNormalView>(R.id.edtActionEditEmail)?.setBackgroundResource(bgNormal)

                leadChange?.email = editable.toString()
                showSaveButton()
            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            }
        })

        // Clears the req ID error and stores the text. When editing a candidate that came with a
        // req id, an empty field shows the required error again; isError later reads that error's
        // visibility.
        requireView().findViewById<EditTextCustomView>(R.id.edtActionEditJobReqID)?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                requireView().findViewById<TextViewCustomView>(R.id.tvCandidateJobReqIDError)?.visibility = View.GONE
                requireView().findViewById<TextViewCustomView>(R.id.tvActionEditJobReqID)?.setTextColor(colorNormal)
                requireView().findViewById<EditTextCustomView>(R.id.edtActionEditJobReqID)?.setBackgroundResource(bgNormal)

                leadChange?.externalJobReqId = editable.toString()
                // When editing, the req ID is mandatory if the company requires it
                if (!isAdd && hasReqJobId) {
                    if (StringUtils.isEmpty(editable.toString())) {
                        requireView().findViewById<TextViewCustomView>(R.id.tvCandidateJobReqIDError)?.visibility = View.VISIBLE
                        requireView().findViewById<TextViewCustomView>(R.id.tvActionEditJobReqID)?.setTextColor(colorError)
                        requireView().findViewById<TextViewCustomView>(R.id.tvCandidateJobReqIDError)?.text = ActivityUtil.getString(context, R.string.the_req_id_is_required)
                        requireView().findViewById<EditTextCustomView>(R.id.edtActionEditJobReqID)?.setBackgroundResource(bgError)
                    } else {
                        requireView().findViewById<TextViewCustomView>(R.id.tvCandidateJobReqIDError)?.visibility = View.GONE
                        requireView().findViewById<TextViewCustomView>(R.id.tvActionEditJobReqID)?.setTextColor(colorNormal)
                        requireView().findViewById<EditTextCustomView>(R.id.edtActionEditJobReqID)?.setBackgroundResource(bgNormal)
                    }
                }
                showSaveButton()
            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            }

        })
        // A second watcher on the req ID field triggers findExternalJobByJobReqId, but only while
        // the fragment is added and the field is non-empty.
        autoCallAPITextWatcher = AutoCallAPITextWatcher(requireView().findViewById<EditTextCustomView>(R.id.edtActionEditJobReqID), null)
        autoCallAPITextWatcher?.setAutoCallAPIListener(object : AutoCallAPITextWatcher.AutoCallAPIListener {
            override fun callAPI(isReset: Boolean) {
                if (isAdded) {
                    val query = requireView().findViewById<EditTextCustomView>(R.id.edtActionEditJobReqID)?.text?.toString()
                    if (StringUtils.isNotEmpty(query)) {
                        findExternalJobByJobReqId()
                    }
                }
            }
        })
        autoCallAPITextWatcher?.let { requireView().findViewById<EditTextCustomView>(R.id.edtActionEditJobReqID)?.addTextChangedListener(it) }

        requireView().findViewById<EditTextCustomView>(R.id.edtActionEditJobTitle)?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                leadChange?.externalJobTitle = editable.toString()
                showSaveButton()
            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            }
        })
    }

    /**
     * Tablets show both the activity's loading state and the in-dialog overlay; each call should
     * be paired with hideLoading.
     */
    fun showLoading() {
        if (isTablet) {
            mainActivity()?.setLoading()
            Util.showLoading(requireView().findViewById(R.id.llLoadingView), requireView().findViewById(R.id.loadingView))
        } else {
            mainActivity()?.showLoading()
        }
    }

    fun hideLoading() {
        if (isTablet) {
            mainActivity()?.removeSetLoading()
            Util.hideLoading(requireView().findViewById(R.id.llLoadingView), requireView().findViewById(R.id.loadingView))
        } else {
            mainActivity()?.hideLoading()
        }
    }

    /**
     * On phones the schedule panel is reset before validation. isError styles the invalid fields,
     * and no request is sent while any rule fails.
     */
    fun addCandidate() {
        // A candidate that already has an ID is updated instead of added
        if (NumberUtil.convertLongSafe(leadSelected?.id) != 0L) {
            editCandidate()
        } else {
            if (!isTablet) {
                addAndScheduleClick()
            }
            Util.hideKeyboard(activity)
            if (context != null && !isError) {
                showLoading()
                // A missing company id falls back to 0, and then no request is built.
                val companyId = preferences()?.currentCompany?.id ?: 0L
                if (companyId != 0L) {
                    val params = HashMap<String, Any>()
                    // The talent flow adds lead_type so the candidate is created as a
                    // talent-community lead.
                    if (addFrom == CallAddFrom.TALENT.ordinal) {
                        params["lead_type"] = "talent-community"
                    }

                    params["name"] = requireView().findViewById<EditTextNormalView>(R.id.edtActionEditName)?.text?.toString() ?: ""
                    params["contact_information_phone"] = requireView().findViewById<EditTextNormalView>(R.id.edtActionEditPhone)?.text?.toString() ?: ""
                    // The email is lowercased with the root locale before sending, while the name
                    // and phone are sent as typed.
                    params["contact_information_email"] = requireView().findViewById<EditTextNormalView>(R.id.edtActionEditEmail)?.text?.toString()?.toLowerCase(Locale.ROOT) ?: ""
                    params["company_id"] = companyId
                    params["is_mobile"] = "1"
                    params["job_loc_id"] = locationID
                    // With jobsOn, job_id is sent only when no req id was typed; without jobsOn,
                    // the group is sent instead.
                    if (Util.isTrue(preferences()?.companySuper?.companySettings?.jobsOn?.toString())) {
                        val jobReqId = requireView().findViewById<EditTextCustomView>(R.id.edtActionEditJobReqID)?.text?.toString()
                        if (StringUtils.isEmpty(jobReqId)) {
                            params["job_id"] = NumberUtil.convertLongSafe(jobID)
                        }
                    } else {
                        params["company_group_id"] = groupID
                    }

                    if (hasLanguageSetting) {
                        params["language_code"] = currentLanguage
                    }

                    // After a MERGE decision in the duplicate dialog, the add also asks the server
                    // to merge the profile and the application.
                    if (mergeAction == MultiAppDuplicateFragment.ActionType.MERGE.ordinal) {
                        params["merge_profile"] = true
                        params["should_merge_application"] = true
                    }

                    params["external_job_title"] = requireView().findViewById<EditTextCustomView>(R.id.edtActionEditJobTitle)?.text?.toString() ?: ""
                    params["external_job_req_id"] = requireView().findViewById<EditTextCustomView>(R.id.edtActionEditJobReqID)?.text?.toString() ?: ""

                    preferences()?.headers?.let { headerMap ->
                        candidateService?.addCandidate(headerMap, params)
                            ?.enqueue(CandidateAddCallback(headerMap, params, this))
                    }
                }
            }
        }
    }

	/**
	 * Sends nothing while isError reports a problem. A changed contact on a candidate with
	 * applications first opens the duplicate dialog instead of saving.
	 */
	private fun editCandidate() {
		if (!isError) {
			val newEmail = (requireView().findViewById<EditTextNormalView?>(R.id.edtActionEditEmail)?.text?.toString() ?: "").trim()
			val newPhone = (requireView().findViewById<EditTextNormalView?>(R.id.edtActionEditPhone)?.text?.toString() ?: "").trim()
			// Email is compared when present, otherwise the phone number
			val emailChanged = if (StringUtils.isNotEmpty(newEmail)) {
				!newEmail.equals(leadSelected?.email, true)
			} else {
				// With the email left blank, the contact counts as unchanged when the phone equals
				// either stored phoneNumber or formattedNumber. For example, "(555) 010-2000"
				// equal to formattedNumber counts as unchanged.
				!newPhone.equals(leadSelected?.phoneNumber, true) && !newPhone.equals(leadSelected?.formattedNumber, true)
			}
			// Changing the contact of a candidate with applications asks how to handle the duplicate first
			if (mergeAction != ActionType.MERGE.ordinal && (leadSelected?.isHasApplicationIds() == true) && emailChanged) {
				val jobSeekerProfile = CandidateProfile().apply {
					email = leadSelected?.email
					phoneNumber = leadSelected?.phoneNumber
					phoneFormat = leadSelected?.formattedNumber ?: ""
				}
				val multiAppDialog = MultiAppDuplicateFragment.newInstance(addManual = false, candidateProfile = jobSeekerProfile)
				multiAppDialog.setMultiAppDuplicateListener(object : MultiAppDuplicateFragment.MultiAppDuplicateListener {
					override fun actionApply(action: Int) {
						// The choice is stored before branching, so later saves skip this dialog
						// for MERGE and add the matching parameters. An action other than the two
						// handled here is only stored.
						mergeAction = action
						when (action) {
							ActionType.SEPERATE.ordinal -> {
								// mergeAction is already SEPERATE here, so back closes without the
								// confirmation. The new dialog gets leadChange, which still
								// carries the id, so its save goes through editCandidate again.
								back()
								val candidateDialog = newInstance(
										leadChange,
										1,
										forceShowSave = true,
										addFrom = addFrom
								)
								candidateDialog.setOnClickAddCandidate(onClickAddCandidate)
								if (isTablet) {
									activity?.supportFragmentManager?.let { fm ->
										candidateDialog.show(fm, "")
									}
								} else {
									FragmentUtil.callSlideUpFragmentByResId(context, candidateDialog, R.id.fragmentDialog)
								}
							}
							ActionType.OVERRIDE.ordinal -> {
								// Copying the current email and phone into both leadSelected and
								// leadChange makes the next editCandidate see no contact change.
								// That call therefore sends the update with
								// should_override_application.
								if (!isAdd) {
									leadChange?.email = requireView().findViewById<EditTextNormalView?>(R.id.edtActionEditEmail)?.text?.toString() ?: ""
									leadSelected?.email = requireView().findViewById<EditTextNormalView?>(R.id.edtActionEditEmail)?.text?.toString()
											?: ""
									leadChange?.phoneNumber = requireView().findViewById<EditTextNormalView?>(R.id.edtActionEditPhone)?.text?.toString()
											?: ""
									leadSelected?.phoneNumber = requireView().findViewById<EditTextNormalView?>(R.id.edtActionEditPhone)?.text?.toString()
											?: ""
									editCandidate()
								}
							}
						}
					}

					override fun dontMerge() {
						DebugLog.d(TAG, "Nothing")
					}
				})
				// Phones slide the duplicate dialog up inside fragmentDialog; tablets show it as a
				// separate dialog.
				if (!isTablet) {
					FragmentUtil.callSlideUpFragmentByResId(context, multiAppDialog, R.id.fragmentDialog)
				} else {
					activity?.supportFragmentManager?.let { fm ->
						multiAppDialog.show(fm, multiAppDialog.tag ?: "")
					}
				}
			} else {
				showLoading()
				// The update goes to the candidate's own id.
				val convId = leadSelected?.id.toString()
				val params = HashMap<String, Any>()
				params["name"] = requireView().findViewById<EditTextNormalView?>(R.id.edtActionEditName)?.text?.toString() ?: ""
				params["email"] = requireView().findViewById<EditTextNormalView?>(R.id.edtActionEditEmail)?.text?.toString()?.lowercase() ?: ""
				params["phone_number"] = requireView().findViewById<EditTextNormalView?>(R.id.edtActionEditPhone)?.text?.toString() ?: ""
				params["is_mobile"] = "1"
				params["action"] = "edit_info"
				// The same locationID is sent under both location keys, and without jobsOn the
				// group id is sent under both group keys.
				params["location_id"] = locationID
				params["job_loc_id"] = locationID
				if (Util.isTrue(preferences()?.companySuper?.companySettings?.jobsOn?.toString())) {
					if (StringUtils.isEmpty(requireView().findViewById<EditTextCustomView?>(R.id.edtActionEditJobReqID)?.text?.toString())) {
						params["job_id"] = NumberUtil.convertLongSafe(jobID)
					}
				} else {
					params["company_group_id"] = groupID
					params["group_id"] = groupID
				}
				if(hasLanguageSetting){
					params["language_code"] = currentLanguage
				}
				params["external_job_title"] = requireView().findViewById<EditTextCustomView?>(R.id.edtActionEditJobTitle)?.text?.toString() ?: ""
				params["external_job_req_id"] = requireView().findViewById<EditTextCustomView?>(R.id.edtActionEditJobReqID)?.text?.toString() ?: ""
				// OVERRIDE sets only the override flag. MERGE also sets the merge flags, matching
				// the flags the add path sends.
				if (mergeAction == ActionType.OVERRIDE.ordinal) {
					params["should_override_application"] = true
				} else if (mergeAction == ActionType.MERGE.ordinal) {
					params["should_override_application"] = true
					params["merge_profile"] = true
					params["should_merge_application"] = true
				}
				val headers = preferences()?.headers
				if (headers != null) {
					candidateService?.updateLeadName(headers, convId, params)?.enqueue(object : Callback<JsonObject> {
						override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
							if (response.isSuccessful) {
								val body = response.body()
								if (body != null) {
									if (body.get("success").asBoolean) {
										// The saved candidate is read as an edit's answer: the loading ends and the detail shows it.
										EditCandidateCallback(this@CandidateUpdateFragment, HashMap(headers.mapValues { "${it.value}" }), convId, HashMap(params.mapValues { "${it.value}" })).onResponse(call, response)
									} else if (body.has("title")) {
										// A duplicate requisition id is reported in an alert with
										// a red title; other titles show nothing.
										if (body.get("title").asString == "candidate_duplicate_job_req_id") {
											showAlert(R.drawable.ic_warning, getString(R.string.message_duplicate_job_req_id_title), body["message"].asString, ContextCompat.getColor(requireContext(), R.color.colorBB0000), getString(R.string.txt_ok))
										}
									} else if (body.has("full_error_messages")) {
										// Only the last entry of full_error_messages is shown; an
										// empty array shows no message.
										var fullErrorMessages = body.get("full_error_messages").asJsonArray

										if (fullErrorMessages.size() > 0) {
											showToast(fullErrorMessages[fullErrorMessages.size() - 1].asString)
										}

									} else {
										showToast(body.get("message").asString)
									}
								}
							} else {
								// A refusal (the duplicate sheet, field errors, an expired sign-in) is read as an edit's answer.
								EditCandidateCallback(this@CandidateUpdateFragment, HashMap(headers.mapValues { "${it.value}" }), convId, HashMap(params.mapValues { "${it.value}" })).onResponse(call, response)
							}
						}

						// A network failure ends the loading and shows the error text, or "Error"
						// when there is none, but only while the fragment is added.
						override fun onFailure(call: Call<JsonObject>, t: Throwable) {
							DebugLog.d(TAG, "onFailure ${t.message}")
							if (isAdded) {
								hideLoading()
								showToast(t.message ?: "Error")
							}
						}
					})
				}
			}
		}
	}

	/**
	 * Returns a new CandidateDetail holding a chosen subset of the lead's fields. jobloc is
	 * rebuilt with only id, name and companyId. The recruiter is set only when one is given. A
	 * null lead gives an empty detail.
	 */
	fun setDataForCandidate(lead: CandidateDetail?, recruiter: Recruiter?): CandidateDetail {
		val data = CandidateDetail()
		lead?.run {
			val newJobloc = Jobloc()
			if (jobloc != null) {
				newJobloc.id = jobloc?.id
				newJobloc.name = jobloc?.name
				newJobloc.companyId = jobloc?.companyId
				data.jobloc = newJobloc
			}
			data.name = name
			data.groupName = groupName
			data.id = id
			data.read = read
			data.age = age
			data.slots = slots
			data.formattedNumber = formattedNumber
			data.email = email
			data.scheduledAt = scheduledAt
			data.responsed = responsed
			data.isLive = isLive
			data.status = status
			data.unsubscribed = unsubscribed

			data.referredBy = referredBy
			data.interviewType = interviewType
			data.slots = slots
			data.interviewDuration = interviewDuration
			data.interviewerIds = interviewerIds
			data.jobLocRoomId = jobLocRoomId
			data.interviewInstructions = interviewInstructions
			data.interviewJoblocId = interviewJoblocId
			data.conversationId = conversationId
			data.showScreenBtn = showScreenBtn
			recruiter?.let {
				data.recruiter = it
			}
		}
		return data
	}

	/**
	 * Puts the schedule button back to its normal background and hides the options panel, so the
	 * panel is closed before an add request.
	 */
	private fun addAndScheduleClick() {
		context?.let {
			requireView().findViewById<LinearLayout?>(R.id.llCandidateShowSchedule)?.run {
				background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_click_candidate_interview_button_normal)
			}
		}
		requireView().findViewById<RelativeLayout?>(R.id.rlCadidateShowActionSchedule)?.run {
			visibility = View.GONE
		}
	}

    /**
     * Each read validates the form and restyles every field, so reading it has visible effects.
     * Without a context it returns false and checks nothing. Runs of whitespace in the name
     * collapse first, so "  Ann   Lee " becomes "Ann Lee" and passes, while "Ann" fails.
     */
    private val isError: Boolean
        get() {
            var isError = false

            val edtName = view!!.findViewById<EditTextNormalView>(R.id.edtActionEditName)?.text?.toString()
                ?.replace("\\s+".toRegex(), " ")?.trim() ?: ""
            val edtPhone = view!!.findViewById<EditTextNormalView>(R.id.edtActionEditPhone)?.text?.toString()
                ?.trim() ?: ""
            val edtEmail = view!!.findViewById<EditTextNormalView>(R.id.edtActionEditEmail)?.text?.toString()
                ?.trim() ?: ""

            if (context != null) {
                val colorErrortext = ContextCompat.getColor(requireContext(), R.color.colorErrortext)
                val colorText = ContextCompat.getColor(requireContext(), R.color.colorText)

                if (StringUtils.isEmpty(edtName)) {
                    view!!.findViewById<TextViewCustomView>(R.id.tvActionEditName)?.setTextColor(colorErrortext)
                    view!!.findViewById<TextViewCustomView>(R.id.tvActionEditNameError)?.visibility = View.VISIBLE
                    view!!.findViewById<TextViewCustomView>(R.id.tvActionEditNameError)?.text =
                        ActivityUtil.getString(activity, R.string.candidate_name) + ActivityUtil.getString(activity, R.string._is_required)
                    view!!.findViewById<EditTextNormalView>(R.id.edtActionEditName)
                        ?.setBackgroundResource(R.drawable.bg_editext_error)
                    isError = true
                } else {
                    // The name must contain at least a first and a last name
                    val checkNameStartAndEndSpace = edtName.split(" ".toRegex())
                        .dropLastWhile { it.isEmpty() }.toTypedArray()
                    if (checkNameStartAndEndSpace.size < 2) {
                        view!!.findViewById<TextViewCustomView>(R.id.tvActionEditName)?.setTextColor(colorErrortext)
                        view!!.findViewById<TextViewCustomView>(R.id.tvActionEditNameError)?.visibility = View.VISIBLE
                        view!!.findViewById<TextViewCustomView>(R.id.tvActionEditNameError)?.text =
                            ActivityUtil.getString(activity, R.string.candidate_name_should_contain_first_name_and_last_name)
                        view!!.findViewById<EditTextNormalView>(R.id.edtActionEditName)
                            ?.setBackgroundResource(R.drawable.bg_editext_error)
                        isError = true
                    } else {
                        view!!.findViewById<EditTextNormalView>(R.id.edtActionEditName)
                            ?.setBackgroundResource(R.drawable.bg_border_normal)
                        view!!.findViewById<TextViewCustomView>(R.id.tvActionEditName)
                            ?.setTextColor(ImageUtil.getColor(context, R.color.colorText))
                        view!!.findViewById<TextViewCustomView>(R.id.tvActionEditNameError)?.visibility = View.GONE
                    }
                }

                // Phone and email together count as one required contact, and a missing contact is
                // flagged on the email field. Each contact that is present is then checked
                // separately.
                if (StringUtils.isEmpty(edtPhone) && StringUtils.isEmpty(edtEmail)) {
                    view!!.findViewById<EditTextNormalView>(R.id.edtActionEditEmail)
                        ?.setBackgroundResource(R.drawable.bg_editext_error)
                    view!!.findViewById<TextViewCustomView>(R.id.tvActionEditEmail)?.setTextColor(colorErrortext)
                    view!!.findViewById<TextViewCustomView>(R.id.tvActionEditEmailError)?.text =
                        ActivityUtil.getString(activity, R.string.phone_or_email_is_required)
                    view!!.findViewById<TextViewCustomView>(R.id.tvActionEditEmailError)?.visibility = View.VISIBLE
                    isError = true
                } else {
                    view!!.findViewById<EditTextNormalView>(R.id.edtActionEditEmail)
                        ?.setBackgroundResource(R.drawable.bg_border_normal)
                    view!!.findViewById<TextViewCustomView>(R.id.tvActionEditEmail)?.setTextColor(colorText)
                    view!!.findViewById<TextViewCustomView>(R.id.tvActionEditEmailError)?.visibility = View.GONE

                    if (StringUtils.isNotEmpty(edtPhone)) {
                        if (NumberUtil.isValidPhone(edtPhone)) {
                            view!!.findViewById<EditTextNormalView>(R.id.edtActionEditPhone)
                                ?.setBackgroundResource(R.drawable.bg_border_normal)
                            view!!.findViewById<TextViewCustomView>(R.id.tvActionEditPhone)
                                ?.setTextColor(ImageUtil.getColor(context, R.color.colorText))
                            view!!.findViewById<TextViewCustomView>(R.id.tvActionEditPhoneError)?.visibility = View.GONE
                        } else {
                            view!!.findViewById<EditTextNormalView>(R.id.edtActionEditPhone)
                                ?.setBackgroundResource(R.drawable.bg_editext_error)
                            view!!.findViewById<TextViewCustomView>(R.id.tvActionEditPhone)?.setTextColor(colorErrortext)
                            view!!.findViewById<TextViewCustomView>(R.id.tvActionEditPhoneError)?.visibility = View.VISIBLE
                            view!!.findViewById<TextViewCustomView>(R.id.tvActionEditPhoneError)?.text =
                                ActivityUtil.getString(activity, R.string.phone_number_is_invalid)
                            isError = true
                        }
                    }

                    if (StringUtils.isNotEmpty(edtEmail)) {
                        if (NumberUtil.isValidMail(edtEmail)) {
                            view!!.findViewById<EditTextNormalView>(R.id.edtActionEditEmail)
                                ?.setBackgroundResource(R.drawable.bg_border_normal)
                            view!!.findViewById<TextViewCustomView>(R.id.tvActionEditEmail)
                                ?.setTextColor(ImageUtil.getColor(context, R.color.colorText))
                            view!!.findViewById<TextViewCustomView>(R.id.tvActionEditEmailError)?.visibility = View.GONE
                        } else {
                            view!!.findViewById<EditTextNormalView>(R.id.edtActionEditEmail)
                                ?.setBackgroundResource(R.drawable.bg_editext_error)
                            view!!.findViewById<TextViewCustomView>(R.id.tvActionEditEmail)?.setTextColor(colorErrortext)
                            view!!.findViewById<TextViewCustomView>(R.id.tvActionEditEmailError)?.visibility = View.VISIBLE
                            view!!.findViewById<TextViewCustomView>(R.id.tvActionEditEmailError)?.text =
                                ActivityUtil.getString(activity, R.string.email_is_invalid)
                            isError = true
                        }
                    }
                }

                // A req ID error left by the watchers or by the lookup also blocks saving.
                if (view!!.findViewById<TextViewCustomView>(R.id.tvCandidateJobReqIDError)?.visibility == View.VISIBLE) {
                    isError = true
                }

                // In a plain add with no duplicate decision, a visible phone or email error also
                // blocks saving.
                if (isAdd && mergeAction == -1) {
                    if (view!!.findViewById<TextViewCustomView>(R.id.tvActionEditEmailError)!!.visibility == View.VISIBLE) {
                        isError = true
                    } else if (view!!.findViewById<TextViewCustomView>(R.id.tvActionEditPhoneError)!!.visibility == View.VISIBLE) {
                        isError = true
                    }
                }
            }
            return isError
        }

    /**
     * Parses the saved candidate from the response's "lead" object; any parse failure leaves it
     * null. Talent adds refresh the detail view or callback, then close or reload. Every other
     * flow just forwards actionType and the parsed lead to the callback, with false as the removal
     * flag.
     */
    fun updateUI(jsonObject: JsonObject?, hasMultiApp: Boolean) {
        var leadID : CandidateDetail? = null
        try {
            if(jsonObject != null)
            {
                if (jsonObject.has("lead")) {
                    val lead = jsonObject["lead"].asJsonObject
                    leadID = try {
                        if (lead != null) Gson().fromJson(lead, CandidateDetail::class.java) else null
                    } catch (e: Exception) {
                        DebugLog.d("ERROR", e.message ?: "")
                        null
                    }
                }
            }
        } catch (e: Exception) {
            DebugLog.d(TAG, e.message ?: "")
        }

        if(addFrom == CallAddFrom.TALENT.ordinal) {
            if (leadID != null) {
                // Action 1 is reported only when the candidate is being removed and the result has
                // no multiple applications; otherwise 0.
                val action = if (isRemoveCandidate && !hasMultiApp) 1 else 0

                if (onClickAddCandidate == null) {
                    val detailFragment =
                        activity?.supportFragmentManager?.findFragmentById(R.id.container) as? LeadDetailFragment
                    detailFragment?.setDataRefresh(action, leadID, (forceShowSave || isRemoveCandidate))
                } else {
                    onClickAddCandidate?.successAdd(
                        action,
                        leadID,
                        (forceShowSave || isRemoveCandidate)
                    )
                }
            }

            // On phones the screen closes and a saved toast shows at the top. After a merge
            // decision or an add, setTempActionEditCandidate(1) is called on the main activity.
            if (!isTablet) {
                activity?.onBackPressed()
                if (mergeAction != -1 || isAdd)
                    mainActivity()?.setTempActionEditCandidate(1)
                Util.showToast(
                    activity,
                    null,
                    ActivityUtil.getString(activity, R.string.your_changes_have_been_saved),
                    R.color.colorYellowBg,
                    R.color.colorYellowText,
                    AppParams.Direction.TOP.ordinal,
                    0
                )
            } else {
                // On tablets, after a merge decision or a forced save, the stored candidate detail
                // is deleted and the inbox is replaced with a LeadFragment opened on leadChange's
                // id and its status-derived inbox type.
                FragmentUtil.dismiss(this)
                mainActivity()?.reloadJob(jobID)
                if (mergeAction != -1 || forceShowSave) {
                    InternalStorage.deleteCandidateDetailStore(context)
                    val inboxType = FragmentUtil.inboxType(
                        leadChange?.status ?: 0,
                        Util.isTrue(leadChange?.unsubscribed)
                    )
                    mainActivity()?.replaceFragment(
                        R.id.containerInbox,
                        LeadFragment.newInstance(
                            preferences()?.defaultMenuItem,
                            inboxType,
                            true,
                            NumberUtil.convertLongSafe(leadChange?.id)
                        ),
                        false
                    )
                }
            }
        } else {
            onClickAddCandidate?.successAdd(actionType, leadID, false)
        }
    }

    fun setOnClickAddCandidate(onClickAddCandidate: OnClickAddCandidate?) {
        this.onClickAddCandidate = onClickAddCandidate
    }

    /**
     * Shows messages with the error text colour on white.
     */
    private fun showToast(message: String) {
        Util.showToast(activity, this, message, R.color.colorErrortext, R.color.colorWhite, 0, 0)
    }

    /**
     * The colour span covers the whole title. The single button has no listener, so it only closes
     * the alert.
     */
    private fun showAlert(icon: Int, title: String, message: String, titleColor: Int, button: String) {
        val coloredTitle = SpannableString(title)
        coloredTitle.setSpan(ForegroundColorSpan(titleColor), 0, title.length, 0)
        AlertDialog.Builder(requireActivity()).setIcon(icon).setTitle(coloredTitle).setMessage(message)
            .setPositiveButton(button, null).show()
    }
}
