/*
 * When run, hides an item's llAction bar, doing nothing if the view is null or lacks that child.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R

import android.view.View
import android.widget.LinearLayout

class HideActionRunnable(private val itemView: View?) : Runnable {
    override fun run() {
        itemView?.findViewById<LinearLayout>(R.id.llAction)?.visibility = View.GONE
    }
}
