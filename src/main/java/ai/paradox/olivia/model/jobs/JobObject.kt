/*
 * Describes a job by type code, name, a switch flag and a shift list. equal() matches the type,
 * the name ignoring case and the switch, then compares the shift lists ignoring order.
 */
package ai.paradox.olivia.model.jobs

import ai.paradox.olivia.model.assist.Shifts
import java.io.Serializable

class JobObject : Serializable {

    var name: String = ""
    var type: Int = 0
    var switch: Boolean = false
    var shifts: List<Shifts>? = null

    constructor(type: Int, name: String, switch: Boolean, shifts: List<Shifts>?)  {
        this.type = type
        this.name = name
        this.switch = switch
        this.shifts = shifts
    }

    companion object {
        val CREW_TYPE = 0
        val MAINTENANCE_TYPE = 1
        val SHIFT_LEAD_TYPE = 2
        val MANAGER_TYPE = 3
    }

    fun equal(jobObject: JobObject?): Boolean {
        if (jobObject == null || type != jobObject.type) return false
        return if (type == jobObject.type && name.equals(jobObject.name, ignoreCase = true) && switch == jobObject.switch) {
            var isTheSame = false
            val thisArray = shifts
            val thatArray = jobObject.shifts
            // If either shift list is null the result is false, even when both are null.
            if (thisArray != null && thatArray != null) isTheSame = cmp(thisArray, thatArray)
            isTheSame
        } else {
            false
        }
    }

    /**
     * Multiset check: each l2 item removes one equal item from a copy of l1, so [a,a,b] against
     * [a,b,b] fails on the second b.
     */
    private fun cmp(l1: List<Any>, l2: List<Any>): Boolean {
        val l1copy = ArrayList(l1)
        for (i in l2) {
            if (!l1copy.remove(i)) {
                return false
            }
        }
        return l1copy.isEmpty()
    }

}
