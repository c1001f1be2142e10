/*
 * Builds interview display text and flags from raw values. It looks up a type label by key,
 * formats a duration, tests type codes and slot state, and fills template placeholders. The
 * functions are independent and share no state.
 */
package ai.paradox.olivia.utils

import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.interviewer.InterviewType
import org.apache.commons.lang.StringUtils

object InterviewUtil {

    /**
     * Delegates the lookup to Util.getValueByKeyHashMap and maps a null result to "".
     */
    fun getInterviewType(interviewType: String, hashmap: HashMap<String, String>): String {
        return Util.getValueByKeyHashMap(interviewType, hashmap) ?: ""
    }

    /**
     * The first case-insensitive key match wins; no match or a null value gives "".
     */
    fun getInterviewType(interviewType: String, list: List<InterviewType>): String {
        for (type in list) {
            if (interviewType.equals(type.key, true)) {
                return type.value ?: ""
            }
        }
        return ""
    }

    /**
     * Splits minutes into hours and a remainder: 90 gives "1 hour and 30 minutes X", 120 gives "2
     * hours X", and 0 gives "0 minute X" because the hour check comes first.
     */
    fun getInterviewDetail(interviewDuration: Int?, interviewType: String): String {
        interviewDuration?.let {
            val hour = interviewDuration / 60
            val minute = interviewDuration % 60

            // The plural is used only for counts above 1.
            val hourString = if (hour > 1) "hours" else "hour"
            val minuteString = if (minute > 1) "minutes" else "minute"
            return if (hour <= 0) "$minute $minuteString $interviewType"
            else if (minute <= 0) "$hour $hourString $interviewType"
            else "$hour $hourString and $minute $minuteString $interviewType"
        }
        return ""
    }

    /**
     * Returns true only for codes 2, 4, 7 and 8; null gives false.
     */
    fun isPhoneVirtual(type: Int?): Boolean {
        type?.let {
            if (type == 2
                || type == 4
                || type == 7
                || type == 8
            ) {
                return true
            }
        }
        return false
    }

    /**
     * True when scheduledAt is non-null with non-empty text, Util.isTrue(cancelledByRecruiter) is
     * false, and pendingInterviewStatus is null or not 2.
     */
    fun isSlots(candidateDetail: CandidateDetail?): Boolean {
        return candidateDetail?.scheduledAt != null && !"".equals(
            candidateDetail.scheduledAt.toString(),
            true
        ) &&
                !Util.isTrue(candidateDetail.cancelledByRecruiter) &&
                (candidateDetail.pendingInterviewStatus == null || candidateDetail.pendingInterviewStatus != 2)
    }

    /**
     * Each map key found in the template is replaced in the map's iteration order, so text
     * inserted earlier can be matched by a later key. For example, with the template "Your
     * #interview-type at #location-name", interviewType "call" and locName "HQ", the result is
     * "Your call at HQ".
     */
    fun valueHashInterview(
        variablesMapMap: Map<String, String>?,
        objectSuggestion: String,
        interviewType: String,
        locName: String
    ): String {
        var result = objectSuggestion
        variablesMapMap?.forEach { (k, v) ->
            val codes = k?.toString() ?: ""
            val value = v?.toString() ?: ""
            // Entries with an empty key or value are skipped, even for the two special keys whose
            // value is never inserted.
            if (StringUtils.isNotEmpty(codes) && StringUtils.isNotEmpty(value)) {
                if (result.contains(codes)) {
                    if (codes.contains("#interview-type")) {
                        result = result.replace(codes, interviewType)
                    } else if (codes.contains("#location-name")) {
                        result = result.replace(codes, locName)
                    } else {
                        result = result.replace(codes, value)
                    }

                }
            }
        }
        return result
    }
}
