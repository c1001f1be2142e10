package ai.paradox.olivia.fragment.notify

import ai.paradox.olivia.AppRun
import ai.paradox.olivia.R
import ai.paradox.olivia.activity.MainActivity
import ai.paradox.olivia.activity.SplashActivity
import ai.paradox.olivia.fragment.lead.LeadDetailFragment
import ai.paradox.olivia.notification.MyFirebaseMessagingService
import ai.paradox.olivia.fragment.dialog.AgreementModalFragment
import ai.paradox.olivia.model.companysuper.InitCompany
import ai.paradox.olivia.model.user.User
import ai.paradox.olivia.utils.OAuth2Util
import ai.paradox.olivia.utils.ViewUtil
import android.app.ActivityManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.server.StandInServer.obj
import java.time.Duration
import java.time.Instant

/** Push, connectivity and the in-app alerts (J08-J11), signed in on MainActivity. */
class AlertJobsTest : AppRun() {
    private val push = RemoteMessage.Builder("sender@fcm.googleapis.com").setMessageId("1").addData("candidate", """{"id":5,"status":1}""").build()

    private fun foreground(on: Boolean) = shadowOf(app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).setProcesses(
        if (!on) emptyList() else listOf(ActivityManager.RunningAppProcessInfo().apply {
            importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
            pkgList = arrayOf(app.packageName)
        }))

    private fun alert(type: Int, vararg meta: Any) =
        server.add("alerts", obj("company_id", 1, "user_id", 2, "type", type, "created_at", Instant.now().toString(), "read_at", "", "meta", obj(*meta)))

    /** The bell. The app drops taps less than a second after its last one; its clock restarts with each test. */
    private fun openAlerts() {
        ViewUtil::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0)
        settle(1000)
        tap(R.id.llInboxNotification)
        fragment<NotifyFragment>()
    }

    private fun shown(id: Int) = roots().any { it.findViewById<android.view.View>(id)?.isShown == true }

    /** Scrolls the list to the row showing [text] and taps it. */
    private fun tapRow(list: Int, text: String) {
        val rv = view<RecyclerView>(list)
        val label = (0 until rv.adapter!!.itemCount).firstNotNullOf {
            rv.scrollToPosition(it)
            settle(100)
            find(rv) { v -> v is TextView && v.text.contains(text) }
        }
        touch(label)
    }

    /**
     * J08/J01: in the background a push becomes a tray notification whose tap opens the splash, which hands MainActivity the
     * candidate; MainActivity opens that candidate's detail once, and Back leaves it.
     */
    @Test
    fun pushInTheBackground() {
        server.add("leads", obj("id", 5, "company_id", 1, "name", "Alex Doe", "status", 1))
        OAuth2Util.setUserLogin(null, preferences, Gson().fromJson(call("POST", "auth", """{"email":"sam@company.example","password":"sample-pass"}"""), User::class.java))
        foreground(false)
        Robolectric.setupService(MyFirebaseMessagingService::class.java).onMessageReceived(push)
        val notification = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single()
        assertEquals(app.getString(R.string.app_name), shadowOf(notification).contentTitle)
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(SplashActivity::class.java.name, tap.component!!.className)
        Robolectric.buildActivity(SplashActivity::class.java, tap).setup()
        var next: Intent? = null
        val end = System.nanoTime() + Duration.ofSeconds(90).toNanos()
        while (next == null && System.nanoTime() < end) {
            Thread.sleep(30)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            next = shadowOf(app).nextStartedActivity
        }
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
        assertEquals(5L, next!!.getLongExtra("CANDIDATE_ID_EXTRA", 0))
        assertEquals(1, next!!.getIntExtra("STATUS_EXTRA", 0))
        start(next!!)
        until("detail") { fragments().any { it is LeadDetailFragment } }
        settle(2000)
        assertEquals(1, fragments().count { it is LeadDetailFragment })
        top.onBackPressed()
        settle()
        until("detail closed") { fragments().none { it is LeadDetailFragment } }
    }

    /** J08: a push whose other data field holds spaces (message="Alex Doe applied") still lands in the tray and opens its candidate. */
    @Test
    fun pushWithSpacedDataField() {
        server.add("leads", obj("id", 5, "company_id", 1, "name", "Alex Doe", "status", 1))
        OAuth2Util.setUserLogin(null, preferences, Gson().fromJson(call("POST", "auth", """{"email":"sam@company.example","password":"sample-pass"}"""), User::class.java))
        foreground(false)
        Robolectric.setupService(MyFirebaseMessagingService::class.java).onMessageReceived(RemoteMessage.Builder("sender@fcm.googleapis.com")
            .setMessageId("2").addData("candidate", """{"id":5,"status":1}""").addData("message", "Alex Doe applied").build())
        val notification = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single()
        start(shadowOf(notification.contentIntent).savedIntent)
        until("detail") { fragments().any { it is LeadDetailFragment } }
    }

    /**
     * J08: in the foreground the push reaches MainActivity, which turns the bell active and refreshes the candidate's open
     * detail; a new token is kept for registration.
     */
    @Test
    fun pushInTheForeground() {
        val lead = server.add("leads", obj("id", 5, "company_id", 1, "name", "Alex Doe", "status", 2))
        val main = signIn()
        openLead("Alex Doe")
        lead.addProperty("name", "Alex Ray")
        foreground(true)
        val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)
        service.onMessageReceived(push)
        settle()
        assertEquals(5L, preferences.candidateIDPush)
        assertEquals(R.drawable.ic_notify_active, shadowOf(main.findViewById<ImageView>(R.id.imgHeaderNotification).drawable).createdFromResId)
        until("refreshed") { "Alex Ray" in texts() }
        service.onNewToken("token-1")
        assertEquals("token-1", app.getSharedPreferences("ah_firebase_ai.paradox.olivia", Context.MODE_PRIVATE).getString("regId", ""))
    }

    /** J09: a connectivity broadcast shows whether the device is online. */
    @Test
    fun connectivityToast() {
        signIn()
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        settle()
        assertEquals("Online Connect Internet", ShadowToast.getTextOfLatestToast())
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        settle()
        assertEquals("Connectivity Failure!!!", ShadowToast.getTextOfLatestToast())
    }

    /**
     * J10: the bell opens the alerts: a message alert opens its panel and is read; a stack of new candidates expands to its
     * alerts, and one of them opens that candidate over the alerts, where its Like is touched.
     */
    @Test
    fun alertsList() {
        server.add("leads", obj("id", 9, "company_id", 1, "name", "Ann", "status", 2))
        alert(5, "lead_id", 9, "name", "Ann")
        alert(5, "lead_id", 10, "name", "Bo")
        val message = alert(11, "notification_title", "Welcome pack", "notification_content", "Sent to Ann")
        signIn()
        openAlerts()
        // The list opens with its close icon and without the send-communication panel.
        assertNotNull(view<ImageView>(R.id.imgNotifyClose).drawable)
        assertFalse(shown(R.id.layoutNotifySendCommunication))
        tapRow(R.id.rCVNotify, "Welcome pack")
        assertEquals("Sent to Ann", view<TextView>(R.id.tvNotifySendCommunicationContent).text.toString())
        until("read") { message["read_at"].asString.isNotEmpty() }
        assertFalse(message.has("time_type") || message.has("read"))
        tap(R.id.imgNotifyClose)
        tapRow(R.id.rCVNotify, "2 new candidates")
        until("stack detail") { view<RecyclerView>(R.id.rCVNotifyDetail).adapter?.itemCount == 2 }
        assertTrue(texts().toString(), texts().any { it.contains("Ann") || it.contains("Bo") })
        tapRow(R.id.rCVNotifyDetail, "Ann")
        fragment<LeadDetailFragment>()
        tap(R.id.tvLikeInboxCandidate)
        until("liked") { server.table("leads")[9L]!!["status"].asInt == 1 }
    }

    /** J11: the action sheet marks all alerts read and turns silent mode on. */
    @Test
    fun markAllReadAndSilentMode() {
        val a = alert(5, "lead_id", 9, "name", "Ann")
        signIn()
        openAlerts()
        tap(R.id.imgNotifyMore)
        shownText("Looking for something else?")
        tapText("Mark all read")
        until("read") { a["read_at"].asString.isNotEmpty() }
        tap(R.id.imgNotifyMore)
        tap(R.id.llNotifyDeliver)
        until("silent") { server.table("companies")[1L]!!["company_settings"].asJsonObject["alert_silent_mode"]?.asInt == 1 }
        tap(R.id.imgNotifyClose)
        until("alerts closed") { fragments().none { it is NotifyFragment } }
    }

    /**
     * J12: the statement modal. Only an isMcHire build shows it after loading the workspace (a build-flavour check), so it
     * is opened here the way MainActivity opens it there; it cannot be cancelled, and Agree sends the acknowledgement.
     */
    @Test
    fun acceptStatement() {
        val statement = obj("app_statement_on", 1, "app_statement_text", "<p>Use the app well</p>", "acknowledged", 0, "company_id", 1)
        server.table("companies")[1L]!!["company_settings"].asJsonObject.add("mobile_app_statement", statement)
        val main = signIn()
        MainActivity::class.java.getDeclaredMethod("showAgreementModal", InitCompany::class.java).apply { isAccessible = true }
            .invoke(main, preferences.companySuper)
        assertFalse(fragment<AgreementModalFragment>().isCancelable)
        tap(R.id.tvAgreementModalRead)
        until("acknowledged") { statement["acknowledged"].asInt == 1 }
    }
}
