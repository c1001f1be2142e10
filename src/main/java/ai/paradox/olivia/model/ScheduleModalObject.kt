package ai.paradox.olivia.model

import java.io.Serializable

/**
 * A Serializable item with an icon, a position and a nullable name; isError starts as false but
 * can also hold null.
 */
class ScheduleModalObject(var icon:Int, name:String, var postion:Int): Serializable {
    var isError:Boolean? = false
    var name:String? = name

    enum class ScheduleModalType{INTERVIEW_TYPE, DURATION, LOCATION, ATTENDEES, INSTRUCTIONS}
}
