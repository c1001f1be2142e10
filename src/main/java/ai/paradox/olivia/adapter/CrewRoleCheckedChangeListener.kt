/*
 * Reacts to a job's open/closed switch. It copies the new state into the Job's status, isEnabled
 * and isPosted fields, expands or collapses the job's shift panel, and decides whether the
 * llAction bar is shown. The bar's visibility is set by several rules in sequence, and the last
 * one that applies wins: first a comparison with the job's state before the change, then a forced
 * show for the open and close intents, then a comparison with the job held in preferences. Last,
 * it asks the listener to scroll the assist to the bottom.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.ExpandCollapseExtention
import ai.paradox.olivia.interfaces.AssistListener
import ai.paradox.olivia.model.assist.Assist
import ai.paradox.olivia.model.assist.Job
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.AppPreferences
import ai.paradox.olivia.utils.Util

import android.content.Context
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout

class CrewRoleCheckedChangeListener(
    private val item: Job, private val itemView: View,
    private val context: Context?, private val assist: Assist?, private val preferences: AppPreferences?,
    private val assistListener: AssistListener?
) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // This runs before the fields are overwritten, so it compares against the previous state.
        // For example, a job with status "open" and an isEnabled that Util.isTrue accepts,
        // switched on, matches on both tests and the bar is hidden; switched off, the bar is
        // shown. A null status always shows the bar.
        if (item.status != null && item.status!!.equals("open", true) == isChecked && Util.isTrue(
                item.isEnabled
            ) == isChecked
        ) {
            itemView.findViewById<LinearLayout>(R.id.llAction)?.visibility = View.GONE
        } else {
            itemView.findViewById<LinearLayout>(R.id.llAction)?.visibility = View.VISIBLE
        }
        if (isChecked) {
            // The panel expands only when the job has at least one shift.
            if (item.shifts != null && item.shifts!!.size > 0) {
                val llJItemJob = itemView.findViewById<LinearLayout>(R.id.llJItemJob)
                ExpandCollapseExtention.expand(
                    llJItemJob,
                    context,
                    context?.resources?.getDimensionPixelSize(R.dimen.dp60) ?: 0
                )
            }
            item.status = "open"
            item.isEnabled = "1"
            item.isPosted = "true"

        } else {
            ExpandCollapseExtention.collapse(itemView.findViewById<LinearLayout>(R.id.llJItemJob))
            item.status = "close"
            item.isEnabled = "0"
            item.isPosted = "false"

        }
        // Both job-management intents force the bar to show, whatever the earlier comparison
        // decided.
        if (assist?.intentAction == AppParams.AssistantSuggestionAction.JOBS_MANAGEMENT_CLOSE.value || assist?.intentAction == AppParams.AssistantSuggestionAction.JOBS_MANAGEMENT_OPEN.value)
            itemView.findViewById<LinearLayout>(R.id.llAction)?.visibility = View.VISIBLE

        val job = preferences?.job
        // When preferences hold a job, this comparison overrides both earlier rules: a job that
        // differs from the stored one shows the bar, and an equal job hides it.
        if (job != null) {
            if (!item.equalValue(job)) {
                itemView.findViewById<LinearLayout>(R.id.llAction)?.visibility = View.VISIBLE
            } else {
                itemView.findViewById<LinearLayout>(R.id.llAction)?.visibility = View.GONE
            }
        }
        assistListener?.onScrollAssistToBottom()
        // An empty but non-null shift list hides the panel outright after the expand or collapse;
        // a null list leaves it as it is.
        if (item.shifts != null && item.shifts!!.size <= 0) {
            itemView.findViewById<LinearLayout>(R.id.llJItemJob)?.visibility = View.GONE
        }
    }
}
