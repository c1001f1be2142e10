/*
 * Holds the interview settings being edited and decides, through isChange, whether they differ
 * from a saved InterviewSetting and its interviewers. isChange compares scalar fields directly,
 * compares the sequential list as an unordered multiset through cmp, and compares the scheduling
 * setting and the interviewers by their JSON text from JsonUtil.
 */
package ai.paradox.olivia.model.interviewnew

import ai.paradox.olivia.utils.JsonUtil

class InterviewSettingValue {
    var interviewType: Int? = null
    var interviewDuration: Long? = null
    var interviewJoblocRoomId: Long? = null
    var interviewers: java.util.ArrayList<Interviewer> = arrayListOf()

    var interviewJoblocId: Long? = null
    var itvSequentialList: ArrayList<ItvSequentialList> = arrayListOf()

    var instructions: String? = null
    var interviewInstructions: String? = null
    var itvLocationStr: String? = null
    var instructionsVirtual: String? = null
    var instructionsPhone: String? = null
    var schedulingSetting: SchedulingSetting? = null

    /**
     * Returns true when these values differ from the given setting or the given interviewers
     * differ from the setting's interviewers.
     */
    fun isChange(interviewSetting: InterviewSetting?, interviewers: ArrayList<Interviewer>): Boolean {
        // Sections flagged isAddSection are dropped before comparing. If the setting or its list
        // is null, or the result is not an ArrayList, newSeq is empty, so any non-empty local list
        // then counts as a change.
        val itvSeq: List<ItvSequentialList>? = interviewSetting?.itvSequentialList?.filter { !it.isAddSection }
        val newSeq: ArrayList<ItvSequentialList> = itvSeq as? ArrayList<ItvSequentialList> ?: arrayListOf()
        // Interviewers are compared as case-insensitive JSON text. The check is skipped when the
        // setting runs sequentially over multiple days.
        val isNewInterViewers: Int = if (interviewSetting?.isItvSequentInMultipleDays == true
            || JsonUtil.toJson(interviewers).equals(JsonUtil.toJson(interviewSetting?.interviewers), true))
            0
        else
            1

        // Type, duration, room and job location are compared only for non-sequential interviews,
        // and null ids are treated as 0. The text fields count only when they are set locally, and
        // isEditPrep always forces a change.
        return !(
                (interviewSetting != null && !interviewSetting.isSeqInterview && interviewType != interviewSetting.interviewType)
                        || (interviewSetting != null && !interviewSetting.isSeqInterview && interviewDuration != interviewSetting.interviewDuration)
                        || (interviewSetting != null && !interviewSetting.isSeqInterview && (interviewJoblocRoomId ?: 0) != (interviewSetting.interviewJoblocRoomId ?: 0))
                        || (interviewSetting != null && !interviewSetting.isSeqInterview && (interviewJoblocId ?: 0) != (interviewSetting.interviewJoblocId ?: 0))
                        || !cmp(itvSequentialList, newSeq)
                        || ((instructions != null) && (instructions != interviewSetting?.instructions))
                        || ((interviewInstructions != null) && (interviewInstructions != interviewSetting?.interviewInstructions))
                        || ((interviewSetting != null) && !interviewSetting.isSeqInterview && (itvLocationStr != null && itvLocationStr != interviewSetting.itvLocationStr))
                        || ((instructionsVirtual != null) && (instructionsVirtual != interviewSetting?.instructionsVirtual))
                        || ((instructionsPhone != null) && (instructionsPhone != interviewSetting?.instructionsPhone))
                        || !JsonUtil.toJson(schedulingSetting).equals(JsonUtil.toJson(interviewSetting?.schedulingSetting), true)
                        || isNewInterViewers != 0
                        || (interviewSetting != null && interviewSetting.isEditPrep)
                )
    }

    /**
     * This comparison ignores order but counts duplicates, using the elements' equals, and a null
     * on either side makes the lists unequal. Example: checking [a, a, b] against [a, b, b]
     * removes a and b, then fails to remove the second b, giving false.
     */
    private fun cmp(l1: List<Any?>?, l2: List<Any?>?): Boolean {
        if (l1 == null || l2 == null) {
            return false
        } else {
            val copy = ArrayList(l1)
            for (e in l2) {
                if (copy.remove(e).not())
                    return false
            }
            return copy.isEmpty()
        }
    }

}
