/*
 * Holds a pay rate and period, an orientation rate and period, start and orientation date strings,
 * and location, job and document details. It formats those dates and periods for display and
 * compares two instances. Dates go through DateParser both for display and for comparison, so
 * equality is judged by calendar day rather than by the raw string.
 */
package ai.paradox.olivia.model

import ai.paradox.olivia.utils.DateParser

import android.content.Context

class RateObject {
    var payRate: String = ""
    var payPeriod: Long = 0
    var payOrientRate: String = ""
    var payOrientPeriod: Long = 0
    var locID: String = ""
    var nameLoc: String = ""
    var jobName: String = ""
    var jobID: Any? = null
    var startDate: String? = null
    var orientDate: String? = null
    var honorific: String? = null
    var orientationDetailUrl: String? = null
    var docs: MutableList<CommonObject>? = null
    var payRateFormat: String = ""
    var orientRateFormat: String = ""

    /**
     * A null orientDate is passed to the formatter as an empty string rather than skipped.
     */
    fun getStringOrientDate(context: Context): String {
        return DateParser.convertDateToStringTabHire(context, orientDate ?:"")
    }

    /**
     * A payOrientPeriod of 1 gives " / hour"; any other value, including the default 0, gives " /
     * year".
     */
    fun getPerOrientHour(): String {
        return if (payOrientPeriod == 1L) {
            " / hour"
        } else
            " / year"
    }

    fun getStringDate(context: Context):String {
        return DateParser.convertDateToStringTabHire(context, startDate ?:"")
    }

    fun getPerRateHour(): String {
        return if (payPeriod == 1L) {
            " / hour"
        } else
            " / year"
    }

    /**
     * True only when rates and locID match ignoring case, periods are equal, and start dates fall
     * on the same day. Orientation dates must fall on the same day or both convert to null. A null
     * honorific, orientationDetailUrl or jobID counts as an empty string. Docs are checked one way
     * only, since this list must contain all of the other's docs, so a.equal(b) can be true while
     * b.equal(a) is false.
     */
    fun equal(rateObject: RateObject): Boolean {
        val d = DateParser.convertStringToDateTabHire(startDate)
        val dd = DateParser.convertStringToDateTabHire(rateObject.startDate)
        val dOr = DateParser.convertStringToDateTabHire(orientDate)
        val ddOr = DateParser.convertStringToDateTabHire(rateObject.orientDate)
        if (payRate.equals(rateObject.payRate, true) && payPeriod == rateObject.payPeriod &&
                payOrientRate.equals(rateObject.payOrientRate, true) && payOrientPeriod == rateObject.payOrientPeriod&&
                DateParser.isSameDay(d, dd) && (DateParser.isSameDay(dOr, ddOr)||(dOr==null&&ddOr==null)) &&
                locID.equals(rateObject.locID, true) && (jobID?:"") == (rateObject.jobID?:"")&&
                (honorific?:"").equals(rateObject.honorific?:"",true)&&
                (orientationDetailUrl?:"").equals(rateObject.orientationDetailUrl?:"",true)&&
                (docs?: mutableListOf()).containsAll(rateObject.docs?: mutableListOf())){
            return true
        }
        return false
    }

    /**
     * False whenever startDate converts to null, even when dateObject does too. Otherwise the two
     * converted dates must be exactly equal, which is stricter than the same-day test in equal.
     */
    fun equalDate(dateObject:String?): Boolean {
        val d = DateParser.convertStringToDateTabHire(startDate)
        val dd = DateParser.convertStringToDateTabHire(dateObject)
        return d != null && d == dd
    }
}
