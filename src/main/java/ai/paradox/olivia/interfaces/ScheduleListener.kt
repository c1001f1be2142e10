/*
 * A single callback that delivers the finished schedule result as a JSON array.
 */
package ai.paradox.olivia.interfaces

import com.google.gson.JsonArray

interface ScheduleListener {
    fun onCompleted(output: JsonArray)
}
