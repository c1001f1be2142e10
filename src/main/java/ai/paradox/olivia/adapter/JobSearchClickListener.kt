/*
 * Sends the stored job-search payload string to the adapter's shared click callback when tapped.
 */
package ai.paradox.olivia.adapter

import android.view.View

internal class JobSearchClickListener(
    private val dataJobs: String
) : View.OnClickListener {
    override fun onClick(v: View?) {
        ChatAdapter.mOnClickItemChat?.clickJobSearch(dataJobs)
    }
}
