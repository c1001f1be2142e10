/*
 * Sequence interview callbacks: update with new settings, delete or go back.
 */
package ai.paradox.olivia.interfaces

import ai.paradox.olivia.model.interviewnew.InterviewSetting

interface ScheduleSeqListener {
    fun updateSeqInterview(interviewSetting: InterviewSetting)
    fun deleteSeqInterview()
    fun backSeqInterview()
}
