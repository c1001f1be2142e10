/*
 * Each broadcast this receiver gets triggers a connectivity check through Util.isConnected, and
 * the result is reported both as a debug log entry and as a long toast.
 */
package ai.paradox.olivia.receivers

import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.Util
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.widget.Toast

class NetworkChangeReceiver : BroadcastReceiver() {
    private val TAG = NetworkChangeReceiver::class.java.simpleName

    override fun onReceive(context: Context, intent: Intent) {
        try {
            // The intent's action and extras are ignored, so only the current connection state
            // picks the message.
            if (Util.isConnected(context)) {
                DebugLog.d(TAG, "Online Connect Internet")
                Toast.makeText(context, "Online Connect Internet", Toast.LENGTH_LONG)
                    .show()
            } else {
                DebugLog.d(TAG, "Connectivity Failure!!!")
                Toast.makeText(context, "Connectivity Failure!!!", Toast.LENGTH_LONG)
                    .show()
            }
        } catch (e: NullPointerException) {
            // Only a NullPointerException is caught, and when it happens no toast appears.
            e.printStackTrace()
        }
    }
}
