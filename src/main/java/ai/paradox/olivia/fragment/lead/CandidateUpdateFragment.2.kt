package ai.paradox.olivia.fragment.lead

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.EditTextCustomView
import ai.paradox.olivia.custom.TextViewCustomView
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView
import ai.paradox.olivia.fragment.base.BaseDialogFragment
import ai.paradox.olivia.fragment.view.JobFragment
import ai.paradox.olivia.fragment.view.LanguagesFragment
import ai.paradox.olivia.fragment.view.LocationFragment
import ai.paradox.olivia.interfaces.GroupListener
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.model.assist.Job
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.companysuper.CandidateLanguage
import ai.paradox.olivia.model.companysuper.ListArea
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil

import android.os.SystemClock
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import butterknife.OnClick
import butterknife.Optional

import org.apache.commons.lang.StringUtils

/**
 * Edit/add form for a candidate. It compares leadChange against leadSelected to decide whether the
 * save controls are enabled. Phones open job, location and language pickers as separate fragments;
 * tablets show them in panels inside this view.
 */
class CandidateUpdateFragment : BaseDialogFragment(), GroupListener, LocationFragment.LocationListener {

    internal var forceShowSave: Boolean = false
    private var hasReqJobId: Boolean = false
    internal var isAdd: Boolean = false
    private var lastClickTime: Long = 0L
    internal var leadChange: CandidateDetail? = null
    private var leadSelected: CandidateDetail? = null
    /**
     * Defaults to 1. The tablet add buttons set 1, 2 or 3, and a tapped next-step row sets its own
     * type.
     */
    internal var actionType: Int = 1
    internal var unselectedJob: String = ""
    private var listArea: ArrayList<ListArea> = ArrayList()
    internal var listJob: List<Job> = ArrayList()
    /**
     * "0" stands for no job. saveJob writes it back when the picked job or its id is null.
     */
    internal var jobID: String = "0"
    private var locationID: String = ""
    private var currentLanguage: String = "en"
    private var nextSteps: List<CommonObject> = ArrayList()

    @OnClick(R.id.spinnerActionEditJob)
    @Optional
    fun gotoJob() {
        Util.hideKeyboard(activity)
        // Tablets reveal the rlEditLocation panel with only containerJob visible among the four
        // containers. Phones push JobFragment into container_main.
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
            // The safe cast passes null when listJob is not an ArrayList.
            val jobFragment: JobFragment = JobFragment.newInstance(jobID, listJob as? ArrayList<Job>)
            jobFragment.setJobListener(object : JobFragment.JobListener {
                override fun onItemJobClick(job: Job?) {
                    saveJob(job)
                }
            })
            FragmentUtil.callFragmentByResId(context, jobFragment, R.id.container_main)
        }
    }

    @OnClick(R.id.spinnerActionEditLocation)
    @Optional
    fun location() {
        Util.hideKeyboard(activity)
        // Set on LocationFragment itself rather than on an instance, so the tablet panel and the
        // phone fragment both report back here.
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
            FragmentUtil.callFragmentByResId(context, locationFragment, R.id.container_main)
        }
    }

    @OnClick(2131298194, 2131298412)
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

    @OnClick(2131298202)
    @Optional
    fun addTablet() {
        // The three tablet add buttons share lastClickTime with editName, so a tap on any of them
        // blocks the others for 1000 ms.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return
        }
        lastClickTime = SystemClock.elapsedRealtime()
        // Outside add mode the tap does nothing except restart the debounce window.
        if (isAdd) {
            actionType = 1
            addCandidate()
        }
    }

    @OnClick(2131298365)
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

    @OnClick(2131298374)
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

    @OnClick(2131296696, 2131296770)
    @Optional
    fun backClick() {
        back()
    }

    @OnClick(2131297272)
    @Optional
    fun callCandidateAdd() {
        val rlCadidateShowActionSchedule: RelativeLayout? =
            requireView().findViewById(R.id.rlCadidateShowActionSchedule)
        // If the view is not found, control falls to the else branch, which applies the pressed
        // background.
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

            val rlCadidateShowActionSchedule1: RelativeLayout? =
                requireView().findViewById(R.id.rlCadidateShowActionSchedule)
            rlCadidateShowActionSchedule1?.visibility = View.GONE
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
            val rlCadidateShowActionSchedule1: RelativeLayout? =
                requireView().findViewById(R.id.rlCadidateShowActionSchedule)
            rlCadidateShowActionSchedule1?.visibility = View.VISIBLE
        }
    }

    /**
     * Rebuilds every row from nextSteps on each call, so selection changes redraw the whole list.
     */
    private fun addNextStepView() {

        val llCandidateNewNextStep: LinearLayout? = requireView().findViewById(R.id.llCandidateNewNextStep)
        llCandidateNewNextStep?.removeAllViews()
        for (i in nextSteps.indices) {
            val item: CommonObject = nextSteps[i]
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
            // The divider is hidden only on the last row. With 3 steps, rows 0 and 1 show it.
            viewCandidateNewLine?.visibility = if (i == nextSteps.size - 1) View.GONE else View.VISIBLE

            view?.setOnClickListener {
                actionType = item.type
                for (obj in nextSteps) {
                    // Every entry sharing the tapped type becomes selected, so duplicate types all
                    // show the detail icon.
                    obj.selected = (obj.type == item.type)
                }
                addNextStepView()
            }
            ViewUtil.addView(requireView().findViewById(R.id.llCandidateNewNextStep), view)
        }

    }

    private fun callLanguageFragment(): LanguagesFragment {
        val languagesFragment: LanguagesFragment = LanguagesFragment.newInstance(currentLanguage)
        languagesFragment.setLanguageListener(object : LanguagesFragment.LanguageListener {
            override fun languageSelect(lang: CandidateLanguage) {
                // A null language code falls back to "en", and a null name shows as empty text.
                currentLanguage = lang.code ?: "en"
                if (leadChange != null)
                    leadChange!!.languageCode = currentLanguage
                showSaveButton()
                val spinnerActionEditLanguage: TextViewCustomView? =
                    requireView().findViewById(R.id.spinnerActionEditLanguage)
                spinnerActionEditLanguage?.text = lang.name ?: ""

                // Only tablets fire rlEditLocation's click listener here. saveJob fires it on
                // every device.
                if (isTablet) {
                    val rlEditLocation: RelativeLayout? = requireView().findViewById(R.id.rlEditLocation)
                    rlEditLocation?.performClick()
                }
            }
        })
        return languagesFragment
    }

    private fun disableExternalJob(isDisable: Boolean) {
        ViewUtil.enDisable(requireView().findViewById<EditTextCustomView>(R.id.edtActionEditJobTitle), !isDisable)
        ViewUtil.enDisable(requireView().findViewById<EditTextCustomView>(R.id.edtActionEditJobReqID), !isDisable)
    }

    internal fun saveJob(job: Job?) {
        val spinnerActionEditJob: TextViewCustomView? = requireView().findViewById(R.id.spinnerActionEditJob)
        spinnerActionEditJob?.text = job?.name ?: unselectedJob
        // A null job or null id becomes "0", which is non-empty, so leadChange.jobId is still
        // updated. Only an empty id string skips the update.
        jobID = job?.id ?: "0"
        if (StringUtils.isNotEmpty(jobID)) {
            if (leadChange != null)
                leadChange!!.jobId = NumberUtil.convertLongSafe(jobID)
        }
        showSaveButton()
        val rlEditLocation: RelativeLayout? = requireView().findViewById(R.id.rlEditLocation)
        rlEditLocation?.performClick()
    }

    private fun showSaveButton() {
        // Despite the name, this is true when the edit differs from the original or forceShowSave
        // is set. It goes in the same enDisable argument that disableExternalJob fills with
        // !isDisable.
        var isDisable = false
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
            ViewUtil.enDisable(requireView().findViewById<TextViewCustomView>(R.id.tvEditSave), isDisable)
            ViewUtil.enDisable(requireView().findViewById<TextViewCustomView>(R.id.tvActionCandidateAdd), isDisable)
            ViewUtil.enDisable(requireView().findViewById<LinearLayout>(R.id.llCandidateShowSchedule), isDisable)
        }

        val tvActionBarAction: TextViewSemiBoldCustomView? =
            requireView().findViewById(R.id.tvActionBarAction)
        // Shown on tablets as well, even though only phones recolor and toggle it above.
        tvActionBarAction?.visibility = View.VISIBLE
        if (Util.isTrue(preferences()?.companySuper?.companySettings?.jobsOn)) {
            // Job and location stay editable unless both external job fields are filled
            val isEnable = StringUtils.isEmpty(
                leadChange?.externalJobReqId?.toString()
            ) || StringUtils.isEmpty(
                if (leadChange == null) null else leadChange!!.externalJobTitle
            )

            // Job and location pickers are enabled only when isEnable holds and hasReqJobId is
            // false. For example, reqId 42 with title "Nurse" disables both.
            ViewUtil.enDisable(
                requireView().findViewById<TextViewCustomView>(R.id.spinnerActionEditLocation),
                isEnable && !hasReqJobId
            )

            ViewUtil.enDisable(
                requireView().findViewById<TextViewCustomView>(R.id.spinnerActionEditJob),
                isEnable && !hasReqJobId
            )

            // The external job fields are editable only while jobLocId converts to 0.
            if (NumberUtil.convertLongSafe(leadChange?.jobLocId) == 0L) {
                disableExternalJob(false)
            } else {
                disableExternalJob(true)
            }
        }
    }

    /**
     * Returns true only if every compared field matches. A null leadFirst is replaced by an empty
     * CandidateDetail, so a new candidate is compared against blank fields. A null leadChange
     * always counts as changed.
     */
    private fun isEqual(leadFirst: CandidateDetail?, leadChange: CandidateDetail?): Boolean {
        var leadFirst1 = leadFirst
        if (leadFirst1 == null) {
            leadFirst1 = CandidateDetail()
        }
        if (leadChange == null) return false
        val jobIdFirst: Long = NumberUtil.convertLongSafe(leadFirst1.jobId?.toString())
        val jobIdChange: Long = NumberUtil.convertLongSafe(leadChange.jobId?.toString())
        // Strings compare case-insensitively, with null equal to "". "Ann" matches "ANN", and a
        // null email matches "".
        var isEqual = (leadFirst1.name ?: "").equals(leadChange.name ?: "", true)
        isEqual =
            isEqual && (leadFirst1.formattedNumber ?: "").equals(leadChange.formattedNumber ?: "", true)
        isEqual = isEqual && (leadFirst1.email ?: "").equals(leadChange.email ?: "", true)
        isEqual = isEqual && (leadFirst1.groupName ?: "").equals(leadChange.groupName ?: "", true)
        isEqual = isEqual && (leadFirst1.jobLocId ?: "").equals(leadChange.jobLocId ?: "", true)
        // jobId is compared as a number after string conversion, not by its raw value.
        isEqual = isEqual && (jobIdFirst == jobIdChange)
        isEqual = isEqual && (leadFirst1.languageCode?.toString() ?: "").equals(leadChange.languageCode?.toString() ?: "", true)
        isEqual = isEqual && (leadFirst1.externalJobReqId?.toString() ?: "").equals(leadChange.externalJobReqId?.toString() ?: "", true)
        isEqual = isEqual && (leadFirst1.externalJobTitle ?: "").equals(leadChange.externalJobTitle ?: "", true)
        return isEqual
    }

}
