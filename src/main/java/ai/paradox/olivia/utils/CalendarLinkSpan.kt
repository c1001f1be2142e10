package ai.paradox.olivia.utils

import android.content.ActivityNotFoundException
import android.content.Intent
import android.provider.CalendarContract
import android.text.style.ClickableSpan
import android.view.View

/**
 * The "calendar-link" words of a chat message: a tap opens the device calendar at today.
 */
class CalendarLinkSpan : ClickableSpan() {
    override fun onClick(widget: View) {
        val uri = CalendarContract.CONTENT_URI.buildUpon().appendPath("time")
            .appendPath(System.currentTimeMillis().toString()).build()
        try {
            widget.context.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            DebugLog.d("CalendarLinkSpan", e.message ?: "")
        }
    }
}
