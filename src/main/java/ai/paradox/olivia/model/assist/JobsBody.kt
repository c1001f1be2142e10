/*
 * Plain holder of a job's name, id, status, posting flag and shifts.
 */
package ai.paradox.olivia.model.assist

class JobsBody(
    var name: String? = null,

    var id: String? = null,

    var status: String? = null,

    var is_posted: String? = null,

    var shifts: List<Shifts>? = null
)
