/*
 * Hosts a dialog where the user picks one candidate prep and one interviewer prep for an interview
 * setting, edits or deletes either through a child action fragment, and then saves or cancels.
 * onCreate reads the setting and two cached PrepInfo lists from the arguments and keeps a JSON
 * snapshot of the setting. onViewCreated resolves the starting selections, records them as origins
 * and fills both spinners; later picks arrive in selectedSpinner and edits arrive in the
 * callPrepAction callback. All of these paths write the shared selected IDs and PrepInfo fields,
 * and disableButton compares them with the origins to enable Save. Done reports the selections and
 * caches to PrepInterviewListener, while cancel reports the setting rebuilt from the snapshot.
 */
package ai.paradox.olivia.fragment.interview

import ai.paradox.olivia.R
import ai.paradox.olivia.fragment.base.BaseDialogFragment
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.model.KeyValueObject
import ai.paradox.olivia.model.interviewnew.InterviewSetting
import ai.paradox.olivia.model.interviewnew.PrepInterview
import ai.paradox.olivia.model.interviewnew.PrepInterview.PrepType
import ai.paradox.olivia.model.interviewnew.prepinterview.PrepInfo
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams.SpinnerType
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.EffectUtil
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.SpinnerListener
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional

import com.google.gson.Gson

import kotlinx.android.synthetic.main.fragment_schedule_interview_prep.*

import org.apache.commons.lang.StringUtils

class SchedulePrepInterviewFragment : BaseDialogFragment(), SpinnerListener {
    /**
     * Setting taken from the arguments; spinner picks, edits and deletes change it in place (its
     * PrepInfo fields, isEditPrep, and id/baseId of prepInterviews entries).
     */
    private var interviewSetting: InterviewSetting? = null
    /**
     * Cached candidate PrepInfo entries, matched by interviewPrep.id; a delete clears the list, an
     * edit puts the new entry first and drops later entries with the same id, and the list is
     * returned through saveListInterviewPrep.
     */
    private var prepInfoCandidates: MutableList<PrepInfo> = mutableListOf()
    private var prepInfoInterviewers: MutableList<PrepInfo> = mutableListOf()
    private var prepInterviewListener: PrepInterviewListener? = null
    /**
     * Filled in onCreate; cancelAction parses it back so the listener gets the setting as it was
     * before this dialog changed it.
     */
    private var interviewSettingOrigin = ""
    private var prepInfoInterviewer: PrepInfo? = null
    private var prepInfoCandidate: PrepInfo? = null
    /**
     * Selected interviewer prep id; 0 or below means the placeholder row, whose spinner key is
     * "0".
     */
    private var prepInterviewerID: Long = 0
    /**
     * Captured once, at the end of onViewCreated; disableButton treats any difference from these
     * values as an unsaved change.
     */
    private var prepInterviewerIDOrigin: Long = 0
    private var prepCandidateID: Long = 0
    private var prepCandidateIDOrigin: Long = 0


    /**
     * Spinner callback for both spinners, told apart by typeSpinner. The tag is parsed to a Long
     * and looked up in the matching cache; a hit becomes the selection and is marked customized, a
     * miss gives a fresh PrepInfo that is not customized.
     */
    override fun selectedSpinner(keyValueObject: KeyValueObject) {
        if (keyValueObject.typeSpinner == SpinnerType.SPINNER_PREP_CANDIDATE.ordinal) {
            prepCandidateID = NumberUtil.convertLongSafe(keyValueObject.tag.toString())
            val candidateInfo = prepInfoCandidates.filter { it.interviewPrep?.id == prepCandidateID }
            if (candidateInfo.isNotEmpty()) {
                interviewSetting?.prepInfoCandidate = candidateInfo[0]
                prepInfoCandidate = candidateInfo[0]
                prepInfoCandidate?.interviewPrep?.isCustomized = true
            } else {
                prepInfoCandidate = PrepInfo()
                prepInfoCandidate?.interviewPrep?.isCustomized = false
            }
            // The placeholder key "0" parses to 0, so choosing it hides the action icon and resets
            // the label to the optional text in grey.
            if (prepCandidateID <= 0) {
                prepInfoCandidate?.interviewPrep?.isCustomized = false
                imgSchedulePrepCandidateAction?.visibility = View.INVISIBLE
                tvSchedulePrepCandidateOptional?.text = ActivityUtil.getString(context, R.string.optional)
                tvSchedulePrepCandidateOptional?.setTextColor(ImageUtil.getColor(context, R.color.colorNoChat))
            } else {
                imgSchedulePrepCandidateAction?.visibility = View.VISIBLE
                // The label reads "edited" only when the lookup above found a cached entry,
                // because only that branch sets isCustomized to true.
                tvSchedulePrepCandidateOptional?.text = ActivityUtil.getString(context, if (prepInfoCandidate?.interviewPrep?.isCustomized == true) R.string.edited else R.string.optional)
                tvSchedulePrepCandidateOptional?.setTextColor(ImageUtil.getColor(context, if (prepInfoCandidate?.interviewPrep?.isCustomized == true) R.color.colorMenuInbox else R.color.colorNoChat))
            }
        } else if (keyValueObject.typeSpinner == SpinnerType.SPINNER_PREP_INTERVIEWER.ordinal) {
            prepInterviewerID = NumberUtil.convertLongSafe(keyValueObject.tag.toString())
            val interviewerInfo = prepInfoInterviewers.filter { it.interviewPrep?.id == prepInterviewerID }
            if (interviewerInfo.isNotEmpty()) {
                interviewSetting?.prepInfoInterviewer = interviewerInfo[0]
                prepInfoInterviewer = interviewerInfo[0]
                prepInfoInterviewer?.interviewPrep?.isCustomized = true
            } else {
                prepInfoInterviewer = PrepInfo()
                prepInfoInterviewer?.interviewPrep?.isCustomized = false
            }
            if (prepInterviewerID <= 0) {
                prepInfoInterviewer?.interviewPrep?.isCustomized = false
                imgSchedulePrepInterviewAction?.visibility = View.INVISIBLE
                tvSchedulePrepInterviewerOptional?.text = ActivityUtil.getString(context, R.string.optional)
                tvSchedulePrepInterviewerOptional?.setTextColor(ImageUtil.getColor(context, R.color.colorNoChat))
            } else {
                imgSchedulePrepInterviewAction?.visibility = View.VISIBLE
                tvSchedulePrepInterviewerOptional?.text = ActivityUtil.getString(context, if (prepInfoInterviewer?.interviewPrep?.isCustomized == true) R.string.edited else R.string.optional)
                tvSchedulePrepInterviewerOptional?.setTextColor(ImageUtil.getColor(context, if (prepInfoInterviewer?.interviewPrep?.isCustomized == true) R.color.colorMenuInbox else R.color.colorNoChat))
            }
        }
        // Runs after every pick so that Save follows the new selection.
        disableButton()
    }

    /**
     * Only reads arguments; a missing key leaves the field at its default (null setting, empty
     * list).
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        if (bundle != null) {
            if (bundle.containsKey(INTERVIEW_SETTING)) {
                val objectInterviewSetting = bundle.getSerializable(INTERVIEW_SETTING)
                // A serializable value of any other type is treated as no setting.
                interviewSetting = if (objectInterviewSetting is InterviewSetting) objectInterviewSetting else null

                // for cancel back
                interviewSettingOrigin = JsonUtil.toJson(interviewSetting)
            }
            if (bundle.containsKey(CANDIDATES_INFO)) {
                // A null list in the arguments becomes an empty list, so later filter, add and
                // clear calls always have a list to work on.
                prepInfoCandidates = bundle.getParcelableArrayList<PrepInfo>(CANDIDATES_INFO)?.toMutableList() ?: mutableListOf()
            }

            if (bundle.containsKey(USERS_INFO)) {
                prepInfoInterviewers = bundle.getParcelableArrayList<PrepInfo>(USERS_INFO)?.toMutableList() ?: mutableListOf()
            }
        }
    }

    /**
     * Labels the phone layout, then works out the starting selection for each side before any
     * spinner exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!isTablet) {
            tvAppBarTitleName?.text = ActivityUtil.getString(activity, R.string.interview_prep)
            tvActionInterviewSchedule?.text = ActivityUtil.getString(context, R.string.save)
            imgBack?.visibility = View.VISIBLE
        }
        // The candidate id comes from the setting's current PrepInfo; if that is 0, it falls back
        // to getIDPrepInterview. Example: itvPrepData [5, 9], where 5 is an interviewer prep and 9
        // a candidate prep, gives 9. If the cache holds an entry with id 9, that entry replaces
        // the selection and is marked customized.
        prepInfoCandidate = interviewSetting?.prepInfoCandidate
        prepCandidateID = prepInfoCandidate?.interviewPrep?.id ?: 0
        if (prepCandidateID == 0L) {
            prepCandidateID = getIDPrepInterview(PrepType.CANDIDATE.ordinal)
        }
        val hasPrepCandidate = hasValueCacheInfo(prepCandidateID, prepInfoCandidates)
        if (hasPrepCandidate != null) {
            prepInfoCandidate = hasPrepCandidate
            prepCandidateID = prepInfoCandidate?.interviewPrep?.id ?: 0
            prepInfoCandidate?.interviewPrep?.isCustomized = true
        }
        // Same resolution for the interviewer side, using the USER type and the interviewer cache.
        prepInfoInterviewer = interviewSetting?.prepInfoInterviewer
        prepInterviewerID = prepInfoInterviewer?.interviewPrep?.id ?: 0
        if (prepInterviewerID == 0L) {
            prepInterviewerID = getIDPrepInterview(PrepType.USER.ordinal)
        }
        val hasPrepInterviewer = hasValueCacheInfo(prepInterviewerID, prepInfoInterviewers)
        if (hasPrepInterviewer != null) {
            prepInfoInterviewer = hasPrepInterviewer
            prepInterviewerID = prepInfoInterviewer?.interviewPrep?.id ?: 0
            prepInfoInterviewer?.interviewPrep?.isCustomized = true
        }
        // Origins are recorded after resolution, so the first disableButton call sees no change
        // and enables Save only if isEditPrep is already true.
        prepCandidateIDOrigin = prepCandidateID
        prepInterviewerIDOrigin = prepInterviewerID
        disableButton()
        // Spinners are filled only after both IDs are final, because setDataSpinner uses them to
        // pick the selected row and to hide base preps.
        interviewSetting?.prepInterviews?.let { setDataSpinner(it) }
        // The resolved selections are appended to the caches, so they are part of the lists handed
        // back through saveListInterviewPrep.
        prepInfoCandidate?.let { prepInfoCandidates.add(it) }
        prepInfoInterviewer?.let { prepInfoInterviewers.add(it) }
        ActivityUtil.fillColorImageView(context, imgSchedulePrepInterviewAction, R.color.colorNoChat)
        ActivityUtil.fillColorImageView(context, imgSchedulePrepCandidateAction, R.color.colorNoChat)
        // The edit icon is shown only when a real prep (id above 0) is selected.
        imgSchedulePrepCandidateAction?.visibility = if (prepCandidateID > 0) View.VISIBLE else View.INVISIBLE
        imgSchedulePrepInterviewAction?.visibility = if (prepInterviewerID > 0) View.VISIBLE else View.INVISIBLE
        // The label and its colour show "edited" when the PrepInfo reports isCustomize(), and
        // otherwise the optional text in grey.
        tvSchedulePrepInterviewerOptional?.text = ActivityUtil.getString(context, if (prepInfoInterviewer?.isCustomize() == true) R.string.edited else R.string.optional)
        tvSchedulePrepInterviewerOptional?.setTextColor(ImageUtil.getColor(context, if (prepInfoInterviewer?.isCustomize() == true) R.color.colorMenuInbox else R.color.colorNoChat))
        tvSchedulePrepCandidateOptional?.text = ActivityUtil.getString(context, if (prepInfoCandidate?.isCustomize() == true) R.string.edited else R.string.optional)
        tvSchedulePrepCandidateOptional?.setTextColor(ImageUtil.getColor(context, if (prepInfoCandidate?.isCustomize() == true) R.color.colorMenuInbox else R.color.colorNoChat))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_schedule_interview_prep, container, false)
        ViewUtil.slideFromRightDialog(activity, this)
        ButterKnife.bind(this, view)
        return view
    }

    /**
     * Reports the screen to tracking by class name and sets a white status bar each time the
     * dialog resumes.
     */
    override fun onResume() {
        super.onResume()
        val classNameScreen = javaClass.simpleName
        TrackingUtil.setCurrentScreen(activity, classNameScreen)
        ActivityUtil.setAppStatusColor(activity, R.color.colorWhite, false)
    }

    /**
     * On tablets the dialog is centred once its window exists, which is why this runs in onStart.
     */
    override fun onStart() {
        super.onStart()
        if (isTablet) {
            ViewUtil.setPositionDialogTablet(activity, dialog, Gravity.CENTER)
        }
    }

    /**
     * Both rows open the same action sheet and differ only in the PrepType passed.
     */
    @Optional
    @OnClick(R.id.rlSchedulePrepCandidate)
    fun prepCandidateAction() {
        callPrepAction(PrepType.CANDIDATE.ordinal)
    }

    @Optional
    @OnClick(R.id.rlSchedulePrepInterviewer)
    fun prepInterviewAction() {
        callPrepAction(PrepType.USER.ordinal)
    }

    /**
     * Restores the selected IDs to their origins. A snapshot that fails to parse is logged and
     * becomes null, and that null is still passed to resetInterviewSetting.
     */
    @Optional
    @OnClick(R.id.imgBack, R.id.tvActionInterviewScheduleCancel)
    fun cancelAction() {
        prepInterviewerID = prepInterviewerIDOrigin
        prepCandidateID = prepCandidateIDOrigin
        // Gson builds a new object here, so the listener gets the parsed setting and not the
        // instance this dialog changed.
        interviewSetting = try {
            Gson().fromJson(interviewSettingOrigin, InterviewSetting::class.java)
        } catch (e: Exception) {
            DebugLog.d("ERROR", e.message ?: "")
            null
        }
        prepInterviewListener?.resetInterviewSetting(interviewSetting)
        back()
    }

    /**
     * Clears isEditPrep, closes the dialog, and then hands the final IDs, PrepInfos and both
     * caches to the listener; the listener is called after back() has run.
     */
    @Optional
    @OnClick(R.id.imgDone, R.id.tvActionInterviewSchedule)
    fun doneAction() {
        interviewSetting?.isEditPrep = false
        back()
        prepInterviewListener?.done(prepCandidateID, prepInterviewerID, prepInfoCandidate, prepInfoInterviewer)
        prepInterviewListener?.saveListInterviewPrep(prepInfoCandidates, prepInfoInterviewers)
    }

    /**
     * Closes the tablet overlay that holds the embedded action fragment.
     */
    @Optional
    @OnClick(R.id.imgExit_InterviewAction)
    fun closePrepInterview() {
        rlInterviewPrepAction?.visibility = View.GONE
    }

    /**
     * Returns the first cached entry whose interviewPrep.id equals prepID, or null when the list
     * is null or nothing matches.
     */
    private fun hasValueCacheInfo(prepID: Long?, prepInfos: List<PrepInfo>?): PrepInfo? {
        val cacheInfos = prepInfos?.filter { it.interviewPrep?.id == prepID }
        if (cacheInfos != null && cacheInfos.isNotEmpty()) {
            return cacheInfos[0]
        }
        return null
    }

    /**
     * Example: origins candidate 9 and interviewer 0; picking candidate 12 enables Save, and
     * picking 9 again disables it, unless an edit or delete has set isEditPrep. Phone and tablet
     * layouts use different Save views.
     */
    private fun disableButton() {
        // Save is enabled once a selection changed or a prep was edited
        val enable = !(prepCandidateID == prepCandidateIDOrigin && prepInterviewerID == prepInterviewerIDOrigin) || interviewSetting?.isEditPrep == true
        if (!isTablet) {
            ViewUtil.enDisable(tvActionInterviewSchedule, enable)
        } else {
            ViewUtil.enDisable(tvActionButtonSave, enable)
        }
    }

    /**
     * Chooses the id, PrepInfo and label view for the given side. isCacheData depends on the label
     * text currently equalling the "edited" string, so that text also carries the edited state.
     */
    private fun callPrepAction(type: Int) {
        val prepID: Long = if (type == PrepType.USER.ordinal) prepInterviewerID else prepCandidateID
        val prepInfo = if (type == PrepType.USER.ordinal) prepInfoInterviewer else prepInfoCandidate
        val optionalView = if (type == PrepType.USER.ordinal) tvSchedulePrepInterviewerOptional else tvSchedulePrepCandidateOptional
        val isCacheData = optionalView?.text?.toString()?.equals(ActivityUtil.getString(context, R.string.edited)) ?: false
        val schedulePrepActionFragment = SchedulePrepActionFragment.newInstance(prepID, type, prepInfo, isCacheData)
        schedulePrepActionFragment.setPrepActionListener(object : SchedulePrepActionFragment.PrepActionListener {
            // DELETE gives the optional text and grey colour; any other action gives the edited
            // text and highlight colour. Both paths set isEditPrep so that Save becomes enabled.
            override fun onPrepActionClick(commonObject: CommonObject, prepData: PrepInfo?, baseID: Long) {
                val tvColor = ActivityUtil.getString(context, if (commonObject.type == SchedulePrepActionFragment.PrepActionType.DELETE.ordinal) R.string.optional else R.string.edited)
                val imgColor = ImageUtil.getColor(context, if (commonObject.type == SchedulePrepActionFragment.PrepActionType.DELETE.ordinal) R.color.colorNoChat else R.color.colorMenuInbox)
                if (commonObject.type == SchedulePrepActionFragment.PrepActionType.DELETE.ordinal) {
                    interviewSetting?.isEditPrep = true
                    // Delete drops the whole cache for this side and takes prepData as the
                    // selection. A nonzero baseID returns the selection to the base prep. Example:
                    // an entry with id 40 and baseId 12, deleted with baseID 12, sets the selected
                    // id to 12 and turns that entry into id 12 with baseId 0.
                    if (type == PrepType.USER.ordinal) {
                        prepInfoInterviewers.clear()
                        prepInfoInterviewer = prepData
                        tvSchedulePrepInterviewerOptional?.text = tvColor
                        tvSchedulePrepInterviewerOptional?.setTextColor(imgColor)
                        if (baseID != 0L) {
                            prepInterviewerID = baseID
                            prepInfoInterviewer?.interviewPrep?.id = baseID
                            interviewSetting?.prepInterviews?.forEach {
                                if (it.baseId == baseID) {
                                    it.id = baseID
                                    it.baseId = 0
                                }
                            }
                        }
                        prepInfoInterviewer?.interviewPrep?.baseId = 0
                    } else {
                        prepInfoCandidate = prepData
                        prepInfoCandidate?.interviewPrep?.baseId = 0
                        prepInfoCandidates.clear()
                        tvSchedulePrepCandidateOptional?.text = tvColor
                        tvSchedulePrepCandidateOptional?.setTextColor(imgColor)
                        if (baseID != 0L) {
                            prepCandidateID = baseID
                            prepInfoCandidate?.interviewPrep?.id = baseID
                            interviewSetting?.prepInterviews?.forEach {
                                if (it.baseId == baseID) {
                                    it.id = baseID
                                    it.baseId = 0
                                }
                            }
                        }
                    }
                    // The spinners are rebuilt so they show the rewritten ids and the reverted
                    // selection.
                    interviewSetting?.prepInterviews?.let { setDataSpinner(it) }
                } else {
                    interviewSetting?.isEditPrep = true
                    if (type == PrepType.USER.ordinal) {
                        prepInfoInterviewer = prepData
                        tvSchedulePrepInterviewerOptional?.text = tvColor
                        tvSchedulePrepInterviewerOptional?.setTextColor(imgColor)
                        // An edit puts prepData first, then keeps only the first entry for each
                        // id. Example: [A(7), B(3)] edited to A'(7) gives [A'(7), A(7), B(3)] and
                        // then [A'(7), B(3)].
                        if (prepData != null) {
                            prepInfoInterviewers.add(0, prepData)
                            val processed: MutableSet<Long?> = HashSet()
                            prepInfoInterviewers = prepInfoInterviewers.filter { processed.add(it.interviewPrep?.id) }.toMutableList()
                        }
                        prepInfoInterviewer?.interviewPrep?.isCustomized = true
                    } else {
                        prepInfoCandidate = prepData
                        tvSchedulePrepCandidateOptional?.text = tvColor
                        tvSchedulePrepCandidateOptional?.setTextColor(imgColor)
                        // Same put-first-and-keep-first-per-id step for the candidate cache.
                        if (prepData != null) {
                            prepInfoCandidates.add(0, prepData)
                            val processed: MutableSet<Long?> = HashSet()
                            prepInfoCandidates = prepInfoCandidates.filter { processed.add(it.interviewPrep?.id) }.toMutableList()
                        }
                        prepInfoCandidate?.interviewPrep?.isCustomized = true
                    }
                }
                disableButton()
            }

            override fun closeDialogForTablet() {
                rlInterviewPrepAction?.visibility = View.GONE
            }
        })
        // Phones show the action fragment as a bottom sheet in the main activity. Tablets embed it
        // in containerInterviewPrepAction after removing earlier views, then show the overlay and
        // slide it in.
        if (!isTablet) {
            mainActivity()?.showBottomSheet(schedulePrepActionFragment)
        } else {
            containerInterviewPrepAction?.removeAllViews()
            FragmentUtil.callFragmentInsideDialog(this, schedulePrepActionFragment, R.id.containerInterviewPrepAction)
            rlInterviewPrepAction?.visibility = View.VISIBLE
            EffectUtil.slideFromBottom(containerInterviewPrepAction, context)
        }
    }

    /**
     * Tablets dismiss the dialog directly, while phones go through the activity's back handling.
     */
    private fun back() {
        if (isTablet) {
            FragmentUtil.dismiss(this)
        } else {
            activity?.onBackPressed()
        }
    }

    /**
     * Walks itvPrepData in order and returns the id of the first entry that matches a
     * prepInterviews item of the requested kind (interviewer items for USER, the rest for
     * CANDIDATE). Returns 0 when the setting, the list or a match is missing.
     */
    private fun getIDPrepInterview(type: Int): Long {
        var prepID: Long = 0
        val itvPrepData = interviewSetting?.itvPrepData
        if (itvPrepData != null) {
            for (prepId in itvPrepData) {
                var prepFilterFirst = interviewSetting?.prepInterviews?.filter { it.isPrepInterviewer() && it.id == prepId }
                if (prepFilterFirst != null && prepFilterFirst.isNotEmpty() && type == PrepType.USER.ordinal) {
                    prepID = prepFilterFirst[0].id ?: 0
                    break
                }
                prepFilterFirst = interviewSetting?.prepInterviews?.filter { !it.isPrepInterviewer() && it.id == prepId }
                if (prepFilterFirst != null && prepFilterFirst.isNotEmpty() && type == PrepType.CANDIDATE.ordinal) {
                    prepID = prepFilterFirst[0].id ?: 0
                    break
                }
            }
        }
        return prepID
    }

    /**
     * The listener calls elsewhere are null-safe, so without this setter done and cancel report
     * nothing.
     */
    fun setPrepInterviewListener(prepInterviewerListener: PrepInterviewListener?) {
        prepInterviewListener = prepInterviewerListener
    }

    /**
     * An entry with a null or nonzero baseId counts as a copy. When the selected interviewer or
     * candidate prep is such a copy, the prep its baseId points to is removed. Example: {id 12,
     * baseId 0} and {id 40, baseId 12} with interviewer 40 selected leaves only 40.
     */
    private fun setDataSpinner(preps: List<PrepInterview>) {
        var prepList: List<PrepInterview> = preps
        // when the selected prep is a customized copy, leave its base prep out of the list
        var selectObjIDIterator = prepList.lastOrNull { (it.id == prepInterviewerID) && (it.baseId == null || it.baseId != 0L) }
        if (selectObjIDIterator != null) {
            prepList = prepList.filter { it.id != selectObjIDIterator!!.baseId }.toMutableList()
        }
        selectObjIDIterator = prepList.lastOrNull { (it.id == prepCandidateID) && (it.baseId == null || it.baseId != 0L) }
        if (selectObjIDIterator != null) {
            prepList = prepList.filter { it.id != selectObjIDIterator!!.baseId }.toMutableList()
        }
        // LinkedHashMap keeps insertion order, so the placeholder under key "0" comes first and
        // preps follow in list order; entries with id 0 or an empty name are skipped.
        val prepCandidate: HashMap<String, String> = LinkedHashMap()
        val prepInterviews: HashMap<String, String> = LinkedHashMap()
        prepCandidate["0"] = ActivityUtil.getString(activity, R.string.select_interview_prep)
        prepInterviews["0"] = ActivityUtil.getString(activity, R.string.select_interview_prep)
        for (prepInterview in prepList) {
            if (prepInterview.id != 0L && StringUtils.isNotEmpty(prepInterview.name)) {
                if (prepInterview.isPrepInterviewer()) prepInterviews[prepInterview.id.toString()] = prepInterview.name.orEmpty() else prepCandidate[prepInterview.id.toString()] = prepInterview.name.orEmpty()
            }
        }
        // Without a context the spinners are left as they are; otherwise the selected row is the
        // index of the current id's key in each map.
        if (context != null) {
            var select = Util.indexByKeyHashMap(prepInterviewerID.toString(), prepInterviews)
            Util.setDataFoSpinner(context, spinnerSchedulePrepInterviewer, prepInterviews, select, SpinnerType.SPINNER_PREP_INTERVIEWER.ordinal, this, false)
            select = Util.indexByKeyHashMap(prepCandidateID.toString(), prepCandidate)
            Util.setDataFoSpinner(context, spinnerSchedulePrepCandidate, prepCandidate, select, SpinnerType.SPINNER_PREP_CANDIDATE.ordinal, this, false)
        }
    }

    /**
     * done receives the final selections, resetInterviewSetting receives the parsed snapshot on
     * cancel, and saveListInterviewPrep receives both caches after done.
     */
    interface PrepInterviewListener {
        fun done(idPrepCandidate: Long, idPrepInterviewer: Long, prepInfoCandidate: PrepInfo?, prepInfoInterviewer: PrepInfo?)

        fun resetInterviewSetting(interviewSetting: InterviewSetting?)
        fun saveListInterviewPrep(candidatesInfo: MutableList<PrepInfo>, usersInfo: MutableList<PrepInfo>)
    }

    /**
     * newInstance stores its arguments under the same keys that onCreate reads; the setting goes
     * in as Serializable and both lists as parcelable array lists.
     */
    companion object {
        private val TAG = SchedulePrepInterviewFragment::class.java.simpleName
        private const val INTERVIEW_SETTING = "INTERVIEW_SETTING"
        private const val CANDIDATES_INFO = "CANDIDATES_INFO"
        private const val USERS_INFO = "USERS_INFO"
        fun newInstance(interviewSetting: InterviewSetting?, prepInfoCandidates: ArrayList<PrepInfo?>?, prepInfoInterviewers: ArrayList<PrepInfo?>?): SchedulePrepInterviewFragment {
            val schedulePrepFragment = SchedulePrepInterviewFragment()
            val bundle = Bundle()
            bundle.putSerializable(INTERVIEW_SETTING, interviewSetting)
            bundle.putParcelableArrayList(CANDIDATES_INFO, prepInfoCandidates)
            bundle.putParcelableArrayList(USERS_INFO, prepInfoInterviewers)
            schedulePrepFragment.arguments = bundle
            return schedulePrepFragment
        }
    }
}
