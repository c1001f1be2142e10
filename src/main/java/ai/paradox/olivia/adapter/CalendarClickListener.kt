/*
 * Hands the assist's calendar entries to the assist listener when tapped, but only while the
 * assist's isNewAction flag is true.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.interfaces.AssistListener
import ai.paradox.olivia.model.assist.Assist
import ai.paradox.olivia.model.assist.CalendarAssist

import android.view.View

import java.util.ArrayList

class CalendarClickListener(private val assist: Assist, private val assistListener: AssistListener?, private val calendar: ArrayList<CalendarAssist>) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // A false or null isNewAction ignores the tap.
        if (assist.isNewAction == true) {
            assistListener?.onCalendarClick(calendar)
        }
    }
}
