package ai.paradox.olivia.notification

import ai.paradox.olivia.activity.SplashActivity
import android.app.ActivityManager
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J08: a push for a candidate becomes a tray notification opening the splash, or a local broadcast in the foreground. */
@RunWith(RobolectricTestRunner::class)
class PushTest {
    private val app = RuntimeEnvironment.getApplication()
    private val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)
    private val message = RemoteMessage.Builder("sender@fcm.googleapis.com").setMessageId("1")
        .addData("candidate", "{\"id\":5,\"status\":1}").build()

    private fun processes(vararg list: ActivityManager.RunningAppProcessInfo) =
        shadowOf(app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).setProcesses(list.toList())

    @Test
    fun inTheBackgroundTheTrayOpensTheCandidate() {
        processes()
        service.onMessageReceived(message)
        val notification = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single()
        val intent = shadowOf(notification.contentIntent).savedIntent
        assertEquals(SplashActivity::class.java.name, intent.component!!.className)
        assertEquals(5L, intent.getLongExtra("CANDIDATE_ID_EXTRA", 0))
        assertEquals(1, intent.getIntExtra("STATUS_EXTRA", 0))
    }

    @Test
    fun inTheForegroundItIsBroadcastAndTheTokenIsKept() {
        processes(ActivityManager.RunningAppProcessInfo().apply {
            importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
            pkgList = arrayOf(app.packageName)
        })
        val received = mutableListOf<Long>()
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                received.add(intent.getLongExtra("CANDIDATE_ID_EXTRA", 0))
            }
        }, IntentFilter("pushNotification_ai.paradox.olivia"))
        service.onMessageReceived(message)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(5L), received)
        service.onNewToken("token-1")
        assertEquals("token-1", app.getSharedPreferences("ah_firebase_ai.paradox.olivia", Context.MODE_PRIVATE).getString("regId", ""))
    }
}
