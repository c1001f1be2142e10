/*
 * Groups ShiftBody lists with area and job-location ids; every field defaults to null.
 */
package ai.paradox.olivia.model.jobs

class JobBody(
    var area_id: Int? = null,
    var job_loc_id: Int? = null,
    var shifts: List<ShiftBody>? = null,
    var is_ats_feed_job: Int? = null,
    var ats_feed_job_list: List<ShiftBody>? = null
)
