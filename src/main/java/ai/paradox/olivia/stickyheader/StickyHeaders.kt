/*
 * Lets a list report which positions are sticky headers, with optional hooks to prepare and
 * restore the header view.
 */
package ai.paradox.olivia.stickyheader

import android.view.View

interface StickyHeaders {

    fun isStickyHeader(position: Int): Boolean

    interface ViewSetup {

        fun setupStickyHeaderView(stickyHeader: View?)

        fun teardownStickyHeaderView(stickyHeader: View?)

    }

}
