package ai.paradox.olivia.fragment.lead

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.EditTextCustomView
import ai.paradox.olivia.custom.EditTextNormalView
import ai.paradox.olivia.fragment.base.BaseDialogFragment
import ai.paradox.olivia.fragment.multiapplication.MultiAppDuplicateFragment
import ai.paradox.olivia.fragment.multiapplication.MultiAppDuplicateFragment.ActionType
import ai.paradox.olivia.fragment.view.LocationFragment
import ai.paradox.olivia.interfaces.GroupListener
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.candidatedetail.Jobloc
import ai.paradox.olivia.model.candidatedetail.Recruiter
import ai.paradox.olivia.model.multiapplication.CandidateProfile
import ai.paradox.olivia.provider.CandidateService
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.Util
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.google.gson.JsonObject
import org.apache.commons.lang.StringUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CandidateUpdateFragment : BaseDialogFragment(), GroupListener, LocationFragment.LocationListener {
	private var isAdd: Boolean = false
	private var leadChange: CandidateDetail? = null
	private var candidateService: CandidateService? = null
	private var leadSelected: CandidateDetail? = null
	private var onClickAddCandidate: OnClickAddCandidate? = null
	private var addFrom = -1
	private var groupID = "0"
	private var jobID = "0"
	private var locationID = ""
	private var currentLanguage: String = "en"
	private var hasLanguageSetting = false
	private var mergeAction: Int = -1

	private fun editCandidate() {
		if (!isError()) {
			val newEmail = (requireView().findViewById<EditTextNormalView?>(R.id.edtActionEditEmail)?.text?.toString() ?: "").trim()
			val newPhone = (requireView().findViewById<EditTextNormalView?>(R.id.edtActionEditPhone)?.text?.toString() ?: "").trim()
			// Email is compared when present, otherwise the phone number
			val emailChanged = if (StringUtils.isNotEmpty(newEmail)) {
				!newEmail.equals(leadSelected?.email, true)
			} else {
				!newPhone.equals(leadSelected?.phoneNumber, true)
			}
			// Changing the contact of a candidate with applications asks how to handle the duplicate first
			if (mergeAction != ActionType.MERGE.ordinal && (leadSelected?.isHasApplicationIds == true) && emailChanged) {
				val jobSeekerProfile = CandidateProfile().apply {
					email = leadSelected?.email
					phoneNumber = leadSelected?.phoneNumber
					phoneFormat = leadSelected?.formattedNumber ?: ""
				}
				val multiAppDialog = MultiAppDuplicateFragment.newInstance(isCustomCandidate = false, candidateProfile = jobSeekerProfile)
				multiAppDialog.setMultiAppDuplicateListener(object : MultiAppDuplicateFragment.MultiAppDuplicateListener {
					override fun actionApply(action: Int) {
						// Stored before branching so the save request built further down knows
						// which override or merge flags to send.
						mergeAction = action
						when (action) {
							ActionType.SEPERATE.ordinal -> {
								// This dialog is closed and a new one is opened in mode 1 with
								// isMultiAppCreate set, keeping the same listener and addFrom, so
								// the contact is created separately.
								back()
								val candidateDialog = newInstance(
										leadChange,
										1,
										isMultiAppCreate = true,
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
								// Override applies only when editing; in add mode nothing further
								// happens here.
								if (!isAdd) {
									leadChange?.email = requireView().findViewById<EditTextNormalView?>(R.id.edtActionEditEmail)?.text?.toString() ?: ""
									leadSelected?.email = requireView().findViewById<EditTextNormalView?>(R.id.edtActionEditEmail)?.text?.toString()
											?: ""
									leadChange?.phoneNumber = requireView().findViewById<EditTextNormalView?>(R.id.edtActionEditPhone)?.text?.toString()
											?: ""
									leadSelected?.phoneNumber = requireView().findViewById<EditTextNormalView?>(R.id.edtActionEditPhone)?.text?.toString()
											?: ""
									// Now that leadSelected holds the field values, the re-run
									// compares equal contacts and goes on to the save request.
									editCandidate()
								}
							}
						}
					}

					// Only logs; nothing is saved and mergeAction keeps its previous value.
					override fun dontMerge() {
						DebugLog.d(TAG, "Nothing")
					}
				})
				if (!isTablet) {
					FragmentUtil.callSlideUpFragmentByResId(context, multiAppDialog, R.id.fragmentDialog)
				} else {
					activity?.supportFragmentManager?.let { fm ->
						multiAppDialog.show(fm, multiAppDialog.tag ?: "")
					}
				}
			} else {
				showLoading()
				val convId = leadSelected?.id.toString()
				val params = HashMap<String, Any?>()
				params["name"] = requireView().findViewById<EditTextNormalView?>(R.id.edtActionEditName)?.text?.toString() ?: ""
				// Sent in lowercase, while the change check above ignores case, so a case-only
				// edit counts as unchanged.
				params["email"] = requireView().findViewById<EditTextNormalView?>(R.id.edtActionEditEmail)?.text?.toString()?.lowercase() ?: ""
				params["phone_number"] = requireView().findViewById<EditTextNormalView?>(R.id.edtActionEditPhone)?.text?.toString() ?: ""
				params["is_mobile"] = "1"
				params["action"] = "edit_info"
				// The same locationID is sent under both keys.
				params["location_id"] = locationID
				params["job_loc_id"] = locationID
				// With jobs on, job_id is sent only when no external req ID was typed. Otherwise
				// the group id goes under both group keys.
				if (Util.isTrue(preferences()?.companySuper?.companySettings?.jobsOn?.toString())) {
					if (StringUtils.isEmpty(requireView().findViewById<EditTextCustomView?>(R.id.edtActionEditJobReqID)?.text?.toString())) {
						params["job_id"] = NumberUtil.convertLongSafe(jobID)
					}
				} else {
					params["company_group_id"] = groupID
					params["group_id"] = groupID
				}
				// The language is sent only when a language setting exists, so the server value
				// stays untouched otherwise.
				if(hasLanguageSetting){
					params["language_code"] = currentLanguage
				}
				params["external_job_title"] = requireView().findViewById<EditTextCustomView?>(R.id.edtActionEditJobTitle)?.text?.toString() ?: ""
				params["external_job_req_id"] = requireView().findViewById<EditTextCustomView?>(R.id.edtActionEditJobReqID)?.text?.toString() ?: ""
				// OVERRIDE sends only the override flag. MERGE also asks for the profile and
				// applications to be merged.
				if (mergeAction == ActionType.OVERRIDE.ordinal) {
					params["should_override_application"] = true
				} else if (mergeAction == ActionType.MERGE.ordinal) {
					params["should_override_application"] = true
					params["merge_profile"] = true
					params["should_merge_application"] = true
				}
				val headers = preferences()?.headers
				// Without headers no request is sent.
				if (headers != null) {
					candidateService?.updateLeadName(headers, convId, params)?.enqueue(object : Callback<JsonObject> {
						override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
							if (response.isSuccessful) {
								val body = response.body()
								if (body != null) {
									if (body.get("success").asBoolean) {
										dismiss()
									} else if (body.has("title")) {
										// This is the only title that is shown to the user.
										if (body.get("title").asString == "candidate_duplicate_job_req_id") {
											showAlert(R.drawable.ic_warning, getString(R.string.message_duplicate_job_req_id_title), body["message"].asString, ContextCompat.getColor(requireContext(), R.color.colorBB0000), getString(R.string.txt_ok))
										}
									} else if (body.has("full_error_messages")) {
										var fullErrorMessages = body.get("full_error_messages").asJsonArray

										if (fullErrorMessages.size() > 0) {
											// Only the last entry of the error list is shown.
											showToast(fullErrorMessages[fullErrorMessages.size() - 1].asString)
										}

									} else {
										showToast(body.get("message").asString)
									}
								}
							}
						}

						override fun onFailure(call: Call<JsonObject>, t: Throwable) {
							DebugLog.d(TAG, "onFailure ${t.message}")
						}
					})
				}
			}
		}
	}

	/**
	 * Builds a new CandidateDetail from the listed fields of lead. The jobloc is a fresh copy
	 * holding only id, name and companyId, and a null lead gives an empty detail. The recruiter is
	 * set only when one is given.
	 */
	private fun setDataForCandidate(lead: CandidateDetail?, recruiter: Recruiter?): CandidateDetail {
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

	private fun addAndScheduleClick() {
		// Checked first because requireContext throws when the fragment is detached.
		context?.let {
			requireView().findViewById<LinearLayout?>(R.id.llCandidateShowSchedule)?.run {
				background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_click_candidate_interview_button_normal)
			}
		}
		// Resets the schedule button to its normal background and hides the action row.
		requireView().findViewById<RelativeLayout?>(R.id.rlCadidateShowActionSchedule)?.run {
			visibility = View.GONE
		}
	}

}
