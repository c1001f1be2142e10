/*
 * Turns a candidate's personal information into three form sections and merges lead data into a
 * candidate record. personalInfoListRetrieve reads its input as a JSON object when it can,
 * otherwise as a full name. It then builds name, SSN and address sections in that order, each
 * pairing a list of questions with a list of prefilled answers that carry the same ids. Labels and
 * question text come from string resources through ActivityUtil, and validation patterns come from
 * FormSymmetryFragment.Regex. setCandidateDataNew does not depend on it: it copies fields from one
 * CandidateDetail onto another in place and returns the target.
 */
package ai.paradox.olivia.utils

import ai.paradox.olivia.R
import ai.paradox.olivia.fragment.form.FormSymmetryFragment
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.formllx.symmetry.Answer
import ai.paradox.olivia.model.formllx.symmetry.CandidateAnswer
import ai.paradox.olivia.model.formllx.symmetry.Question
import ai.paradox.olivia.model.formllx.symmetry.QuestionOption
import ai.paradox.olivia.model.formllx.symmetry.Required
import ai.paradox.olivia.model.formllx.symmetry.Symmetry

import android.content.Context

import org.apache.commons.lang.StringUtils
import org.json.JSONObject

object CandidateUtil {

    /**
     * Returns the name, SSN and address sections in that order. All building runs inside one try
     * block, so an exception partway through is only logged, and the list holds just the sections
     * added before it. For example, a failure while building the address section returns only the
     * two earlier sections.
     */
    fun personalInfoListRetrieve(context: Context?, personalInfo: String): List<Symmetry> {
        val symmetryList = ArrayList<Symmetry>()
        // One Required instance is shared by every mandatory question below, so changing it later
        // would change all of them at once; optional questions get null instead.
        val required = Required()
        required.whenRequired = "ALWAYS"

        try {
            //initialize parameter
            var firstName = ""
            // Only firstName and lastName can be changed, by the name split below. These stay
            // empty strings and become the answer values whenever the input is not JSON or the
            // JSON lacks the matching key.
            var middleName = ""
            var lastName = ""
            var streetAddress1 = ""
            var streetAddress2 = ""
            var city = ""
            var state = ""
            var zipCode = ""


            // jsonObject decides where every answer comes from: when it is non-null, each answer
            // is read from the key equal to its question id, and the local strings above serve
            // only as fallbacks.
            var jsonObject: JSONObject? = JsonUtil.convertStringToJSONObject(personalInfo)

            // Not JSON: treat the text as a full name and split it at the last space
            if (jsonObject == null) {
                val fullName = personalInfo
                firstName = fullName

                // Example: input "A B C" has its last space at index 3, giving firstName "A B" and
                // lastName "C". Input with no space gives -1, and a space only at index 0 gives 0;
                // both fail the check, so the whole text stays in firstName and lastName stays
                // empty. A trailing space gives an empty lastName.
                val lastSpaceIndex = fullName.lastIndexOf(' ')

                if (lastSpaceIndex > 0) {
                    firstName = personalInfo.substring(0, lastSpaceIndex)
                    lastName = personalInfo.substring(lastSpaceIndex + 1)
                }
            }

            //--------personal information list -----------
            val ptInfoQuestions = ArrayList<Question>()

            val employeeInformationPDetails = Question()
            // A header entry with no id, required rule or answer; it only carries the section's
            // title text, and each of the three sections starts with one.
            employeeInformationPDetails.htmlType = "PHARAGRAPH"
            employeeInformationPDetails.questionText = ActivityUtil.getString(context, R.string.employee_information)
            ptInfoQuestions.add(employeeInformationPDetails)

            val firstNameQuestion = Question()
            firstNameQuestion.required = required
            firstNameQuestion.validationRegex = FormSymmetryFragment.Regex.NAME.value
            // The same string is used as the answer's questionId and as the JSON key read for its
            // prefilled value.
            firstNameQuestion.id = "first_name"
            firstNameQuestion.validationErrorMessage = ActivityUtil.getString(context, R.string.the_value_is_invalid)
            firstNameQuestion.hint = ActivityUtil.getString(context, R.string.first_name)
            firstNameQuestion.htmlType = "INPUT"
            firstNameQuestion.questionText = ActivityUtil.getString(context, R.string.first_name)
            ptInfoQuestions.add(firstNameQuestion)

            val ptInfoAnswers = ArrayList<CandidateAnswer>()
            val firstNameAnswerData = CandidateAnswer()

            val firstNameAnswer = Answer()
            firstNameAnswer.label = ActivityUtil.getString(context, R.string.first_name)
            // has() only checks that the key exists. In the JSON case a missing key falls back to
            // firstName, which is still empty there, so only non-JSON input reaches the split
            // name. Any JSON value type is turned into text with toString().
            firstNameAnswer.value = if (jsonObject != null && jsonObject.has("first_name")) jsonObject.get("first_name").toString() else firstName
            firstNameAnswerData.questionId = "first_name"
            firstNameAnswerData.answer = firstNameAnswer
            ptInfoAnswers.add(firstNameAnswerData)

            val middleNameQuestion = Question()
            // Null required leaves the middle initial optional, unlike first and last name, which
            // share the ALWAYS rule.
            middleNameQuestion.required = null
            middleNameQuestion.validationRegex = FormSymmetryFragment.Regex.MIDDLE.value
            middleNameQuestion.id = "middle_name"
            middleNameQuestion.htmlType = "INPUT"
            middleNameQuestion.validationErrorMessage = ActivityUtil.getString(context, R.string.the_value_is_invalid)
            middleNameQuestion.hint = ActivityUtil.getString(context, R.string.middle_initial)
            middleNameQuestion.questionText = ActivityUtil.getString(context, R.string.middle_initial)
            ptInfoQuestions.add(middleNameQuestion)

            val mdName = Answer()
            mdName.label = ActivityUtil.getString(context, R.string.middle_initial)
            val mdNameAnswer = CandidateAnswer()
            // isNull is true both for a missing key and for a key holding JSON null, so either
            // case falls back to the empty middleName; the has() checks used for the other fields
            // test presence only.
            mdName.value = if (jsonObject != null && !jsonObject.isNull("middle_name")) jsonObject.get("middle_name").toString() else middleName
            mdNameAnswer.questionId = "middle_name"
            mdNameAnswer.answer = mdName
            ptInfoAnswers.add(mdNameAnswer)

            val lastNameQuestion = Question()
            lastNameQuestion.required = required
            lastNameQuestion.id = "last_name"
            lastNameQuestion.htmlType = "INPUT"
            lastNameQuestion.validationErrorMessage = ActivityUtil.getString(context, R.string.the_value_is_invalid)
            lastNameQuestion.hint = ActivityUtil.getString(context, R.string.last_name)
            lastNameQuestion.validationRegex = FormSymmetryFragment.Regex.NAME.value
            lastNameQuestion.questionText = ActivityUtil.getString(context, R.string.last_name)
            ptInfoQuestions.add(lastNameQuestion)

            val lastNameAnswer = Answer()
            lastNameAnswer.label = ActivityUtil.getString(context, R.string.last_name)
            val lastNameAnswerData = CandidateAnswer()
            // For non-JSON input this is the text after the last space, or empty when there was no
            // usable space.
            lastNameAnswer.value = if (jsonObject != null && jsonObject.has("last_name")) jsonObject.get("last_name").toString() else lastName
            lastNameAnswerData.answer = lastNameAnswer
            lastNameAnswerData.questionId = "last_name"
            ptInfoAnswers.add(lastNameAnswerData)

            val ptInfoSection = Symmetry()
            // Each section's id repeats the id of its last input question: last_name here, and
            // social_security_number and zip_code below.
            ptInfoSection.id = "last_name"
            ptInfoSection.questions = ptInfoQuestions
            ptInfoSection.candidateAnswer = ptInfoAnswers
            symmetryList.add(ptInfoSection)

            //--------SSN Number -----------
            val ssnQuestions = ArrayList<Question>()
            val ssnInformation = Question()
            ssnInformation.htmlType = "PHARAGRAPH"
            ssnInformation.questionText = ActivityUtil.getString(context, R.string.what_is_your_social_security_number)
            ssnQuestions.add(ssnInformation)

            val ssnQuestion = Question()
            ssnQuestion.required = required
            ssnQuestion.validationRegex = FormSymmetryFragment.Regex.SSN.value
            ssnQuestion.validationErrorMessage = ActivityUtil.getString(context, R.string.enter_a_valid_ssn)
            ssnQuestion.id = "social_security_number"
            ssnQuestion.htmlType = "INPUT"
            ssnQuestion.isMask = true
            // The hint groups the nine digits as 3-2-4, separated by dashes, as the placeholder
            // for the masked input.
            ssnQuestion.hint = "___-__-____"
            ssnQuestion.questionText = ActivityUtil.getString(context, R.string.social_security_number)
            ssnQuestions.add(ssnQuestion)

            val ssnSection = Symmetry()
            ssnSection.id = "social_security_number"
            ssnSection.questions = ssnQuestions
            val ssnAnswers = ArrayList<CandidateAnswer>()

            val ssnAnswerData = CandidateAnswer()
            val ssnAnswer = Answer()
            ssnAnswer.label = ActivityUtil.getString(context, R.string.social_security_number)
            // SSN has no local fallback: non-JSON input, or JSON without this key, always gives an
            // empty answer.
            ssnAnswer.value = if (jsonObject != null && jsonObject.has("social_security_number")) jsonObject.get("social_security_number").toString() else ""
            ssnAnswerData.answer = ssnAnswer
            ssnAnswerData.questionId = "social_security_number"
            ssnAnswers.add(ssnAnswerData)
            ssnSection.candidateAnswer = ssnAnswers
            symmetryList.add(ssnSection)

            //--------Address------------

            val ptInfoAddressQuestions = ArrayList<Question>()

            val ptInfoAddressPDetails = Question()
            ptInfoAddressPDetails.htmlType = "PHARAGRAPH"
            ptInfoAddressPDetails.questionText = ActivityUtil.getString(context, R.string.what_is_your_current_address)
            ptInfoAddressQuestions.add(ptInfoAddressPDetails)

            val streetAddress1Question = Question()
            streetAddress1Question.required = required
            streetAddress1Question.validationRegex = FormSymmetryFragment.Regex.ADDRESS.value
            streetAddress1Question.id = "street_address1"
            streetAddress1Question.htmlType = "INPUT"
            streetAddress1Question.validationErrorMessage = ActivityUtil.getString(context, R.string.the_value_is_invalid)
            streetAddress1Question.hint = ActivityUtil.getString(context, R.string.enter_your_answer)
            streetAddress1Question.questionText = ActivityUtil.getString(context, R.string.address)
            ptInfoAddressQuestions.add(streetAddress1Question)

            val ptInfoAddressAnswers = ArrayList<CandidateAnswer>()

            val streetAddress1AnswerData = CandidateAnswer()
            val streetAddress1Answer = Answer()
            streetAddress1Answer.label =  ActivityUtil.getString(context, R.string.address)
            streetAddress1Answer.value =  if (jsonObject != null && jsonObject.has("street_address1")) jsonObject.get("street_address1").toString() else streetAddress1
            streetAddress1AnswerData.questionId = "street_address1"
            streetAddress1AnswerData.answer = streetAddress1Answer
            ptInfoAddressAnswers.add(streetAddress1AnswerData)

            val streetAddress2Question = Question()
            // Both address lines use the same address regex, but the second line has no Required
            // instance, so it is optional.
            streetAddress2Question.required = null
            streetAddress2Question.validationRegex = FormSymmetryFragment.Regex.ADDRESS.value
            streetAddress2Question.id = "street_address2"
            streetAddress2Question.htmlType = "INPUT"
            streetAddress2Question.validationErrorMessage = ActivityUtil.getString(context, R.string.the_value_is_invalid)
            streetAddress2Question.hint = ActivityUtil.getString(context, R.string.enter_your_answer)
            streetAddress2Question.questionText = ActivityUtil.getString(context, R.string.apt_suite_floor)
            ptInfoAddressQuestions.add(streetAddress2Question)

            val streetAddress2AnswerData = CandidateAnswer()
            val streetAddress2Answer = Answer()
            streetAddress2Answer.label =  ActivityUtil.getString(context, R.string.apt_suite_floor)
            // Same isNull rule as the middle name: a missing or JSON-null second address line
            // becomes empty text.
            streetAddress2Answer.value =  if (jsonObject != null && !jsonObject.isNull("street_address2")) jsonObject.get("street_address2").toString() else streetAddress2
            streetAddress2AnswerData.questionId = "street_address2"
            streetAddress2AnswerData.answer = streetAddress2Answer
            ptInfoAddressAnswers.add(streetAddress2AnswerData)

            val cityQuestion = Question()
            cityQuestion.required = required
            cityQuestion.validationRegex = FormSymmetryFragment.Regex.CITY.value
            cityQuestion.id = "city"
            cityQuestion.htmlType = "INPUT"
            cityQuestion.validationErrorMessage = ActivityUtil.getString(context, R.string.the_value_is_invalid)
            cityQuestion.hint = ActivityUtil.getString(context, R.string.enter_your_answer)
            cityQuestion.questionText = ActivityUtil.getString(context, R.string.city)
            ptInfoAddressQuestions.add(cityQuestion)

            val cityAnswerData = CandidateAnswer()
            val cityAnswer = Answer()
            cityAnswer.label =  ActivityUtil.getString(context, R.string.city)
            cityAnswer.value =  if (jsonObject != null && jsonObject.has("city")) jsonObject.get("city").toString() else city
            cityAnswerData.questionId = "city"
            cityAnswerData.answer = cityAnswer
            ptInfoAddressAnswers.add(cityAnswerData)

            val stateQuestion = Question()
            stateQuestion.required = required
            stateQuestion.validationRegex = FormSymmetryFragment.Regex.STATE.value
            stateQuestion.id = "state"
            stateQuestion.hint = ActivityUtil.getString(context, R.string.enter_your_answer)
            // The only SELECT question in the method; its choices come from the questionOptions
            // built below, and its regex is still set.
            stateQuestion.htmlType = "SELECT"
            stateQuestion.validationErrorMessage = ActivityUtil.getString(context, R.string.the_value_is_invalid)
            stateQuestion.questionText = ActivityUtil.getString(context, R.string.state)

            val states = DefaultList.stateList()
            val questionOptions = ArrayList<QuestionOption>()

            // Each entry of the state list becomes one option, in iteration order, with the key as
            // the option value and the paired text as its label. Entries whose key is null or
            // empty are skipped.
            states.forEach { (key, value) ->
                if (StringUtils.isNotEmpty(key)) {
                    val option = QuestionOption()
                    option.label = value
                    option.value = key
                    questionOptions.add(option)
                }
            }

            stateQuestion.questionOptions = questionOptions
            ptInfoAddressQuestions.add(stateQuestion)

            val stateAnswerData = CandidateAnswer()
            val stateAnswer = Answer()
            stateAnswer.label =  ActivityUtil.getString(context, R.string.state)
            // The JSON state text is stored as given and is not checked against the option values
            // built above.
            stateAnswer.value =  if (jsonObject != null && jsonObject.has("state")) jsonObject.get("state").toString() else state
            stateAnswerData.questionId = "state"
            stateAnswerData.answer = stateAnswer
            ptInfoAddressAnswers.add(stateAnswerData)

            val zipCodeQuestion = Question()
            zipCodeQuestion.required = required
            zipCodeQuestion.validationRegex = FormSymmetryFragment.Regex.ZIPCODE.value
            zipCodeQuestion.id = "zip_code"
            zipCodeQuestion.htmlType = "INPUT"
            zipCodeQuestion.validationErrorMessage = ActivityUtil.getString(context, R.string.the_value_is_invalid)
            zipCodeQuestion.hint = ActivityUtil.getString(context, R.string.enter_your_answer)
            zipCodeQuestion.questionText = ActivityUtil.getString(context, R.string.zip_code)
            ptInfoAddressQuestions.add(zipCodeQuestion)

            val zipCodeAnswerData = CandidateAnswer()
            val zipCodeAnswer = Answer()
            zipCodeAnswer.label =  ActivityUtil.getString(context, R.string.zip_code)
            zipCodeAnswer.value =  if (jsonObject != null && jsonObject.has("zip_code")) jsonObject.get("zip_code").toString() else zipCode
            zipCodeAnswerData.answer = zipCodeAnswer
            zipCodeAnswerData.questionId = "zip_code"
            ptInfoAddressAnswers.add(zipCodeAnswerData)

            val addressSection = Symmetry()
            addressSection.id = "zip_code"
            addressSection.questions = ptInfoAddressQuestions
            addressSection.candidateAnswer = ptInfoAddressAnswers
            symmetryList.add(addressSection)

        }
        catch (ex: Exception){
            // Only the message is logged, with an empty string when it is null. The exception is
            // not rethrown, so callers can tell a partial list from a complete one only by its
            // size.
            DebugLog.d("ERROR", ex.message?: "")
        }

        return symmetryList
    }

    /**
     * Copies fields from leadInfo onto candidateDetail in place and returns that same object, so
     * the caller's reference sees the changes. A null leadInfo returns candidateDetail untouched.
     * A null candidateDetail makes every safe call a no-op, and the method returns null.
     */
    fun setCandidateDataNew(leadInfo: CandidateDetail?, candidateDetail: CandidateDetail?): CandidateDetail? {
        var candidateInfo = candidateDetail

        if (leadInfo != null) {
            // The assignments from here through status, unsubscribed and name overwrite the target
            // unconditionally, so a null in leadInfo clears the target's value. companyGroupId and
            // the jobloc id are the exceptions and are set only when non-null.
            candidateInfo?.interviewerIds = leadInfo.interviewerIds
            candidateInfo?.interviewInstructions = leadInfo.interviewInstructions
            candidateInfo?.preAttendees = leadInfo.preAttendees
            candidateInfo?.isLive = leadInfo.isLive
            candidateInfo?.groupName = leadInfo.groupName
            leadInfo.companyGroupId?.let { candidateInfo?.companyGroupId = it }
            candidateInfo?.displaySourceName = leadInfo.displaySourceName
            candidateInfo?.name = leadInfo.name
            candidateInfo?.email = leadInfo.email
            candidateInfo?.formattedNumber = leadInfo.formattedNumber
            // Nothing is created when the target's jobloc is null, so both the id and name writes
            // are skipped. When it exists, the id is kept unless leadInfo has one, but the name is
            // always replaced by leadInfo.location, even with null.
            if (leadInfo.jobloc?.id != null) {
                candidateInfo?.jobloc?.id = leadInfo.jobloc?.id
            }
            candidateInfo?.jobloc?.name =  leadInfo.location
            candidateInfo?.status = leadInfo.status
            candidateInfo?.unsubscribed = leadInfo.unsubscribed
            candidateInfo?.name = leadInfo.name
            // From here on, each field is copied only when leadInfo's value is non-null, so
            // missing lead data keeps the target's existing value. For example, a null scheduledAt
            // in leadInfo leaves the candidate's current scheduledAt as it was.
            leadInfo.allowRecruiterContactCandidate?.let { candidateInfo?.allowRecruiterContactCandidate = it}
            leadInfo.anonymizeRating?.let { candidateInfo?.anonymizeRating = it}
            leadInfo.jobLocId?.let { candidateInfo?.jobLocId = it}
            leadInfo.optInPendingInviteDisplay?.let { candidateInfo?.optInPendingInviteDisplay = it}
            leadInfo.attachments?.let { candidateInfo?.attachments = it}
            // This field, pendingInterviewStatus, totalSubItvs, applicationCounter and source are
            // converted with toInt() before assignment, and candidateProfileId with toLong().
            leadInfo.primaryContactMethod?.toInt()?.let { candidateInfo?.primaryContactMethod = it}
            leadInfo.isInWhatsappSession?.let { candidateInfo?.isInWhatsappSession = it}
            leadInfo.showWhatsappTemplates?.let { candidateInfo?.showWhatsappTemplates = it}
            leadInfo.jobId?.let { candidateInfo?.jobId = it}
            leadInfo.noteMentions?.let { candidateInfo?.noteMentions = it}
            leadInfo.company?.let { candidateInfo?.company = it}
            leadInfo.candidateJobApplied?.let { candidateInfo?.candidateJobApplied = it}
            leadInfo.candidateStatus?.let { candidateInfo?.candidateStatus = it}
            leadInfo.candidateJourneyStatus?.let { candidateInfo?.candidateJourneyStatus = it}
            leadInfo.currentStatus?.let { candidateInfo?.currentStatus = it}
            leadInfo.waitSchedule?.let { candidateInfo?.waitSchedule = it}
            leadInfo.pendingInterviewStatus?.let { candidateInfo?.pendingInterviewStatus = it.toInt()}
            leadInfo.cancelledByRecruiter?.let { candidateInfo?.cancelledByRecruiter = it}
            leadInfo.pendingInviteDisplay?.let { candidateInfo?.pendingInviteDisplay = it}
            leadInfo.scheduledAt?.let { candidateInfo?.scheduledAt = it}
            leadInfo.interviewers?.let { candidateInfo?.interviewers = it}
            leadInfo.recordedItvInProgress?.let { candidateInfo?.recordedItvInProgress = it}
            leadInfo.aiAvatarUrl?.let { candidateInfo?.aiAvatarUrl = it}
            leadInfo.aiName?.let { candidateInfo?.aiName = it}
            leadInfo.resAsAi?.let { candidateInfo?.resAsAi = it}
            leadInfo.videoMeetingDetail?.let { candidateInfo?.videoMeetingDetail = it}
            leadInfo.schedulingMeetingDetail?.let { candidateInfo?.schedulingMeetingDetail = it}
            leadInfo.itvSequentInMultipleDays?.let { candidateInfo?.itvSequentInMultipleDays = it}
            leadInfo.totalSubItvs?.toInt()?.let { candidateInfo?.totalSubItvs = it}
            leadInfo.candidateProfileId?.toLong()?.let { candidateInfo?.candidateProfileId = it}
            leadInfo.applicationIds?.let { candidateInfo?.applicationIds = it}
            leadInfo.applicationCounter?.toInt()?.let { candidateInfo?.applicationCounter = it}
            leadInfo.externalJobTitle?.let { candidateInfo?.externalJobTitle = it}
            leadInfo.externalJobReqId?.let { candidateInfo?.externalJobReqId = it}
            leadInfo.event?.let { candidateInfo?.event = it}
            leadInfo.fromCampaign?.let { candidateInfo?.fromCampaign = it}
            leadInfo.source?.toInt()?.let { candidateInfo?.source = it}
            leadInfo.itvDetails?.let { candidateInfo?.itvDetails = it}
            leadInfo.hasVideoReminder?.let { candidateInfo?.hasVideoReminder = it}
            leadInfo.showVideoMeettingButton?.let { candidateInfo?.showVideoMeettingButton = it}
            leadInfo.hasEventRegistration?.let { candidateInfo?.hasEventRegistration = it}
        }

        // Returns the same reference that was passed as candidateDetail, never a copy or a new
        // object.
        return candidateInfo
    }

}
