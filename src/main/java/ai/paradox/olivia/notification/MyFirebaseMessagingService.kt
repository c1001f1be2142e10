/*
 * Receives Firebase Cloud Messaging traffic for the app. A new token is saved to private
 * SharedPreferences under "regId". For each incoming message, the notification body, if present,
 * is kept in mMessageAlert. A "candidate" JSON object is then read from the data payload or, when
 * there is none, from the message's intent extras. handleDataMessage sets the launcher badge and
 * reads the candidate id and status. In the foreground it sends a local broadcast and plays a
 * sound; in the background it posts a tray notification that opens SplashActivity with those
 * values.
 */
package ai.paradox.olivia.notification

import ai.paradox.olivia.R
import ai.paradox.olivia.activity.SplashActivity
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.NotificationUtils
import ai.paradox.olivia.utils.Util
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import me.leolin.shortcutbadger.ShortcutBadger
import org.apache.commons.lang.StringUtils
import org.json.JSONException
import org.json.JSONObject

@SuppressLint("MissingFirebaseInstanceTokenRefresh")
class MyFirebaseMessagingService : FirebaseMessagingService() {
  private var notificationUtils: NotificationUtils? = null

  private var mMessageAlert: String? = ""
  /**
   * Null or empty tokens are ignored, so the previously stored regId stays in place.
   */
  private fun storeRegIdInPref(refreshedToken: String?) {
    if (StringUtils.isNotEmpty(refreshedToken)) {
      val pref = applicationContext.getSharedPreferences("ah_firebase_ai.paradox.olivia", Context.MODE_PRIVATE)
      val editor = pref.edit()
      editor.putString("regId", refreshedToken)
      editor.apply()
    }
  }

  override fun onNewToken(token: String) {
    DebugLog.d(TAG, "regId Auto: $token")
    storeRegIdInPref(token)
  }

  override fun onMessageReceived(message: RemoteMessage) {
    // The field keeps its value between messages, so a message without a notification part reuses
    // the body of an earlier one.
    if (Util.isNotNull(message.notification)) {
      DebugLog.d(TAG, "Notification Body: " + message.notification?.body)
      mMessageAlert = message.notification?.body ?: ""
    }
    if (message.data != null && !message.data.isEmpty()) {
      try {
        DebugLog.d(TAG, "DataLocation Payload: " + message.data.toString())
        // The data map is wrapped as JSON. The "candidate" value is itself a JSON string, so it is
        // parsed a second time.
        val json = JSONObject(message.data)
        if (json.has("candidate")) {
          handleDataMessage(JSONObject(json.getString("candidate")))
        }
      } catch (ex: Exception) {
        DebugLog.e(TAG, "Exception: " + ex.message)
      }
    } else {
      val intent = message.toIntent()
      val bundle = intent.extras
      try {
        // A missing key yields an empty string, which JSONObject rejects with a JSONException.
        // That exception is caught and logged below.
        if (bundle != null) handleDataMessage(JSONObject(bundle.getString("gcm.notification.candidate", "")))
      } catch (ex: Exception) {
        DebugLog.e(TAG, "Exception: " + ex.message)
      }
    }
  }

  @SuppressLint("Assert")
  private fun handleDataMessage(json: JSONObject?) {
    if (json != null) {
      DebugLog.d(TAG, "Push json: $json")
      try {
        // The badge is set to 1 on every handled message rather than incremented.
        ShortcutBadger.applyCount(applicationContext, 1)
        // Both the id and the status default to 0 when their keys are absent.
        var id: Long = 0
        var status = 0
        if (json.has("id")) {
          id = json.getLong("id")
        }
        if (json.has("status")) {
          status = json.getInt("status")
        }
        if (!NotificationUtils.isAppIsInBackground(applicationContext)) {
          DebugLog.d(TAG, "App is in foreground")
          // Only the candidate id is broadcast here; the status is sent only with the background
          // notification.
          val broadcastIntent = Intent("pushNotification_ai.paradox.olivia")
          broadcastIntent.putExtra("CANDIDATE_ID_EXTRA", id)
          LocalBroadcastManager.getInstance(this).sendBroadcast(broadcastIntent)

          // play notification sound
          val notificationUtils = NotificationUtils(applicationContext)
          notificationUtils.playNotificationSound()
        } else {
          DebugLog.d(TAG, "App is in background")
          // app is in background, show the notification in notification tray
          val resultIntent = Intent(this, SplashActivity::class.java)
          // These extra keys equal the companion constants CANDIDATE_ID and STATUS.
          resultIntent.putExtra("CANDIDATE_ID_EXTRA", id)
          resultIntent.putExtra("STATUS_EXTRA", status)

          val title = getString(R.string.app_name)
          showNotificationMessage(applicationContext, title, mMessageAlert, "", resultIntent)
        }
      } catch (ex: JSONException) {
        DebugLog.e(TAG, "Json Exception: " + ex.message)
      } catch (ex: Exception) {
        DebugLog.e(TAG, "Exception: " + ex.message)
      }
    }
  }

  /**
   * Showing notification with text only
   */
  private fun showNotificationMessage(context: Context, title: String, message: String?, timeStamp: String, intent: Intent) {
    notificationUtils = NotificationUtils(context)
    // NEW_TASK is needed to start an activity from a non-activity context. CLEAR_TASK makes the
    // tap replace any existing task.
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    if (notificationUtils != null)
      // mMessageAlert starts empty and every assignment falls back to an empty string, so the !!
      // holds.
      notificationUtils!!.showNotificationMessage(applicationContext, title, message!!, timeStamp, intent)
  }

  companion object {
    private val TAG = MyFirebaseMessagingService::class.java.simpleName
    const val CANDIDATE_ID = "CANDIDATE_ID_EXTRA"
    const val STATUS = "STATUS_EXTRA"
  }
}
