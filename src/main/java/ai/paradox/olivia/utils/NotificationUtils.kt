/*
 * Posts tray notifications and plays the default notification sound, with both posting paths going
 * through the private notify. showNotificationMessage and showDownloadFileSuccessMessage each wrap
 * an Intent in an immutable activity PendingIntent and pass it to notify. notify creates the
 * channel when needed, then builds and posts the notification. Only showNotificationMessage also
 * plays the sound. The companion reports whether any process of this app is in the foreground.
 */
package ai.paradox.olivia.utils

import ai.paradox.olivia.R
import android.app.ActivityManager
import android.app.DownloadManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat

/**
 * Tray notifications and the notification sound.
 */
class NotificationUtils(private val context: Context) {

    /** Posts a notification that opens intent when tapped. */
    fun showNotificationMessage(context: Context, title: String, message: String, timeStamp: String, intent: Intent) {
        // The clock in milliseconds, cut to Int, serves as both the notification id and the
        // PendingIntent request code, so posts made in different milliseconds do not replace one
        // another.
        val id = System.currentTimeMillis().toInt()
        // FLAG_UPDATE_CURRENT swaps in this intent's extras when a PendingIntent with the same
        // request code exists; FLAG_IMMUTABLE is required for apps targeting Android 12 and later.
        val pendingIntent = PendingIntent.getActivity(
            context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        notify(title, message, pendingIntent, id)
        playNotificationSound()
    }

    /** Tells that fileName was saved; a tap opens the downloads list. */
    fun showDownloadFileSuccessMessage(fileName: String) {
        val intent = Intent(DownloadManager.ACTION_VIEW_DOWNLOADS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val pendingIntent = PendingIntent.getActivity(
            context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // Using fileName's hash as the id means a second save of the same name replaces its
        // earlier notification instead of adding another.
        notify(fileName, context.getString(R.string.your_file_was_successfully_downloaded), pendingIntent, fileName.hashCode())
    }

    fun playNotificationSound() {
        try {
            val sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            // getRingtone can return null, hence the safe call; any failure is only logged, and
            // only in debug builds.
            RingtoneManager.getRingtone(context, sound)?.play()
        } catch (e: Exception) {
            DebugLog.d(TAG, e.message ?: "")
        }
    }

    private fun notify(title: String, message: String, pendingIntent: PendingIntent, id: Int) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager ?: return
        // Channels exist only from Android 8; creating one that already exists keeps its
        // importance, so repeating this on every post is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        // BigTextStyle shows the whole message when the notification is expanded, and
        // setAutoCancel clears it once it is tapped.
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.mipmap.logo)
            .setContentTitle(title)
            .setContentText(message)
            .setStyle(NotificationCompat.BigTextStyle().bigText(message))
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .build()
        manager.notify(id, notification)
    }

    companion object {
        private const val TAG = "NotificationUtils"
        private const val CHANNEL_ID = "default"

        /** true unless one of the app's processes is in the foreground. */
        fun isAppIsInBackground(context: Context): Boolean {
            // This returns true when the service is missing or the process list is null, and
            // otherwise when no foreground process lists this package.
            val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return true
            return manager.runningAppProcesses?.none {
                it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
                    it.pkgList.contains(context.packageName)
            } ?: true
        }
    }
}
