/*
 * Hands the assist's upcoming entries to the assist listener when tapped, but only while the
 * assist's isNewAction flag is true; a false or null flag ignores the tap.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.interfaces.AssistListener
import ai.paradox.olivia.model.assist.Assist
import ai.paradox.olivia.model.assist.Upcoming

import android.view.View

import java.util.ArrayList

class UpcomingClickListener(private val assist: Assist, private val assistListener: AssistListener?, private val upComing: ArrayList<Upcoming>) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        if (assist.isNewAction == true) {
            assistListener?.onUpcomingClick(upComing)
        }
    }
}
