/*
 * Shows a menu resource as an AndroidX PopupMenu on an anchor view, lets the caller adjust it, and
 * forwards picked items to a listener.
 */
package ai.paradox.olivia.utils

import android.content.Context
import android.view.MenuItem
import android.view.Menu
import android.view.View
import androidx.appcompat.widget.PopupMenu

object PopupMenuUtils {
    interface PopupMenuListener {
        fun itemClick(item: MenuItem)
    }

    /** Shows the menu menuRes anchored to anchor and passes the picked item to listener. */
    fun showPopupMenu(context: Context?, anchor: View?, menuRes: Int, listener: PopupMenuListener, prepare: (Menu) -> Unit = {}) {
        if (context == null || anchor == null) return
        val popup = PopupMenu(context, anchor)
        popup.inflate(menuRes)
        popup.setOnMenuItemClickListener {
            listener.itemClick(it)
            true
        }
        // prepare runs after inflation, so it can hide or change items before show.
        prepare(popup.menu)
        popup.show()
    }
}
