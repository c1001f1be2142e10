/*
 * Toggles one shift of a job when its label is tapped. It restyles the label's check icon and text
 * colour and stores the flipped enabled value, then sets the llAction bar's visibility from a
 * comparison with the job held in preferences and scrolls the assist to the bottom. The current
 * state is read from item.shifts but the new value is written to shiftList at the same index, so
 * the two lists must line up by index.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R
import ai.paradox.olivia.interfaces.AssistListener
import ai.paradox.olivia.model.assist.Assist
import ai.paradox.olivia.model.assist.Job
import ai.paradox.olivia.model.assist.Shifts
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.AppPreferences
import ai.paradox.olivia.utils.Util

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

class CrewRoleClickListener(
    private val indexShift: Int, private val tvItemJobMorning: TextView?,
    private val holder: AssistChatAdapter.MessageChatViewHolder, private val itemView: View?,
    private val item: Job, private val context: Context?, private val padding: Int,
    private val shiftList: MutableList<Shifts>, private val preferences: AppPreferences?,
    private val assistListener: AssistListener?, private val assist: Assist?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // item.shifts must be non-null and contain indexShift, or this throws. A null isEnabled
        // counts as enabled here, and only 0 takes the else branch.
        if (item.shifts!![indexShift].isEnabled == null || item.shifts!![indexShift].isEnabled!! != 0) {
            // When holder.isClickShift rejects the list, an enabled shift is left unchanged, but
            // the preference comparison and the scroll below still run.
            if (holder.isClickShift(
                    item.shifts ?: arrayListOf()
                )
            ) {

                Util.setVectorForPreLollipopTextView(
                    tvItemJobMorning,
                    R.drawable.ic_check_green,
                    context,
                    AppParams.Direction.TOP.ordinal,
                    padding,
                    false
                )

                // Both branches dereference context with !!, so a null context throws here.
                tvItemJobMorning?.setTextColor(ContextCompat.getColor(context!!, R.color.colorNoChat))
                // The new value is Util.isTrue of the current one (null read as 1), negated, and
                // turned back into an Int through its "true"/"false" text and Util.isTrueNumber.
                shiftList[indexShift].enabled =
                    Util.isTrueNumber((!Util.isTrue((item.shifts!![indexShift].isEnabled ?: 1).toString())).toString()).toInt()

            }
        } else {

            tvItemJobMorning?.setTextColor(ContextCompat.getColor(context!!, R.color.colorText))
            Util.setVectorForPreLollipopTextView(
                tvItemJobMorning,
                R.drawable.ic_check_green,
                context,
                AppParams.Direction.TOP.ordinal,
                padding,
                true
            )

            // isEnabled is known to be non-null in this branch, so the !! cannot fail.
            shiftList[indexShift].enabled =
                Util.isTrueNumber((!Util.isTrue(item.shifts!![indexShift].isEnabled!!.toString())).toString()).toInt()
        }
        val job = preferences?.job
        if (job != null) {
            if (!item.equalValue(job)) {
                itemView?.findViewById<LinearLayout>(R.id.llAction)?.visibility = View.VISIBLE
            } else {
                itemView?.findViewById<LinearLayout>(R.id.llAction)?.visibility = View.GONE
            }
        }
        assistListener?.onScrollAssistToBottom()
    }
}
