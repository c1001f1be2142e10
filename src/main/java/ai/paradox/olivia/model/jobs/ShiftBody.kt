/*
 * Nullable Int flags for five numbered shifts and posting state, plus an ATS feed location id and
 * an untyped job id.
 */
package ai.paradox.olivia.model.jobs

class ShiftBody(
    var shift_1_enabled: Int? = null,
    var shift_2_enabled: Int? = null,
    var shift_3_enabled: Int? = null,
    var shift_4_enabled: Int? = null,
    var shift_5_enabled: Int? = null,
    var is_posted: Int? = null,
    var ats_feed_job_loc_id: Long? = null,
    var job_id: Any? = null
)
