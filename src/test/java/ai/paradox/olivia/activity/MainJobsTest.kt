package ai.paradox.olivia.activity

import ai.paradox.olivia.AppRun
import ai.paradox.olivia.R
import ai.paradox.olivia.fragment.calendar.CalendarFragment
import ai.paradox.olivia.fragment.dialog.ConfirmErrorFragment
import ai.paradox.olivia.fragment.lead.LeadFragment
import ai.paradox.olivia.fragment.lead.ProfileDialogFragment
import ai.paradox.olivia.fragment.menu.MenuFragment
import ai.paradox.olivia.fragment.myjob.MyJobFragment
import ai.paradox.olivia.fragment.view.CheckConnectionFragment
import ai.paradox.olivia.fragment.view.CompanyListFragment
import ai.paradox.olivia.fragment.view.ViewAsUserFragment
import ai.paradox.olivia.model.user.User
import ai.paradox.olivia.notification.MyFirebaseMessagingService
import ai.paradox.olivia.utils.OAuth2Util
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.biometric.BiometricPrompt
import androidx.core.graphics.ColorUtils
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer.obj

/** P02, the main shell (J13-J23): workspace, footer tabs, Candidates menu, errors, offline, profile, company, view-as, fingerprint. */
class MainJobsTest : AppRun() {
    private val sam get() = server.table("users")[2L]!!

    /** Signs in and waits past the app's 1 s double-tap guard, as a user does before the first tap. */
    private fun open(): MainActivity = signIn().also { settle(1000) }

    /** Scrolls the Candidates menu to the row named [name] and taps it (or its action icon). */
    private fun tapMenuRow(name: String, action: Boolean = false) {
        val menu = fragment<MenuFragment>()
        until(name) { menu.mListMenu.any { it.name == name } }
        val i = menu.mListMenu.indexOfFirst { it.name == name }
        val list = menu.requireView().findViewById<RecyclerView>(R.id.rCVMenuList)
        list.scrollToPosition(i)
        settle()
        val row = list.findViewHolderForAdapterPosition(i)!!.itemView
        (if (action) row.findViewById<View>(R.id.llActionView) else row).touch()
        settle()
    }

    /** Signs in with the user's segment "Night shift" and opens its action sheet from the menu. */
    private fun nightShiftActions() {
        server.add("segments", obj("id", 30, "company_id", 1, "user_id", 2, "name", "Night shift", "type", 0, "position", 0,
            "visible_creator_only", false, "is_segment", true, "status", 1))
        open()
        tapMenuRow("Night shift", action = true)
    }

    /** Scrolls the list [listId] until a row shows [text], then taps that row. */
    private fun tapRow(listId: Int, text: String) {
        val list = view<RecyclerView>(listId)
        var row: View? = null
        until(text) {
            row = (0 until list.adapter!!.itemCount).firstNotNullOfOrNull { i ->
                list.scrollToPosition(i)
                list.measure(0, 0)
                list.layout(0, 0, list.width, list.height)
                list.findViewHolderForAdapterPosition(i)?.itemView?.takeIf { find(it) { v -> v is TextView && v.text.toString() == text } != null }
            }
            row != null
        }
        row!!.touch()
        settle()
    }

    /** The push token as Firebase hands it to the app. */
    private fun pushToken(token: String) = Robolectric.setupService(MyFirebaseMessagingService::class.java).onNewToken(token)

    private fun settings(vararg kv: Pair<String, Any>) =
        kv.forEach { (k, v) -> server.table("companies")[1L]!!.getAsJsonObject("company_settings").add(k, Gson().toJsonTree(v)) }

    private fun shown(id: Int) = top.findViewById<View>(id).visibility == View.VISIBLE

    private fun setOnline(on: Boolean) {
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(cm.activeNetworkInfo).setConnectionStatus(if (on) NetworkInfo.State.CONNECTED else NetworkInfo.State.DISCONNECTED)
    }

    /** J13: the workspace loads: push registration for the company, footer tabs from its settings, Candidates menu first. */
    @Test
    fun loadWorkspace() {
        pushToken("fcm-1")
        settings("jobs_on" to 0, "cal_access_level" to 1)
        open()
        until("push registration") { sam.has("registration_id") }
        assertEquals("fcm-1", sam["registration_id"].asString)
        assertEquals(1L, sam["current_company_id"].asLong)
        assertEquals(1L, preferences.currentCompany!!.id)
        fragment<MenuFragment>()
        assertFalse(shown(R.id.llFooterAssist))
        assertFalse(shown(R.id.tvFooterMyJob))
        assertFalse(shown(R.id.tvFooterMyCalendar))
    }

    /** J13 check: a user left with no companies has the stored session wiped and is sent back to sign in. */
    @Test
    fun userWithoutCompaniesGoesToLogin() {
        sam.add("company_ids", JsonArray())
        val answer = call("POST", "auth", """{"email":"sam@company.example","password":"sample-pass","code":""}""")
        OAuth2Util.setUserLogin(null, preferences, Gson().fromJson(answer, User::class.java))
        start(Intent(app, MainActivity::class.java))
        until("login screen") { top is LoginActivity }
        assertEquals("", preferences.loginToken ?: "")
    }

    /** J14: footer tabs open their screens; re-tapping the active tab keeps the screen as it is. */
    @Test
    fun footerTabs() {
        open()
        tap(R.id.tvFooterMyCalendar)
        val calendar = fragment<CalendarFragment>()
        tap(R.id.tvFooterMyCalendar)
        assertTrue(fragment<CalendarFragment>() === calendar)
        tap(R.id.tvFooterMyJob)
        fragment<MyJobFragment>()
        tap(R.id.tvFooterCandidates)
        fragment<MenuFragment>()
    }

    /** J14: Back from an inbox opened from the menu returns to the menu. */
    @Test
    fun backFromInboxToMenu() {
        open()
        tapMenuRow("All candidates")
        fragment<LeadFragment>()
        top.onBackPressed()
        settle()
        until("menu") { fragments().none { it is LeadFragment } }
        fragment<MenuFragment>()
    }

    /** J15: a status row of the Candidates menu opens that inbox with the server's candidates; a segment without a saved filter counts them. */
    @Test
    fun menuRowOpensInbox() {
        server.add("leads", obj("id", 40, "company_id", 1, "name", "Ann Lee", "status", 2, "read", "0"))
        server.add("segments", obj("id", 30, "company_id", 1, "user_id", 2, "name", "Night shift", "type", 0, "position", 0,
            "visible_creator_only", false, "is_segment", true, "status", 1))
        open()
        until("segment count") { fragment<MenuFragment>().mListMenu.any { it.name == "Night shift" && it.count == 1 } }
        tapMenuRow("All candidates")
        fragment<LeadFragment>()
        until("Ann Lee") { texts().contains("Ann Lee") }
    }

    /** J15 check: a second tap on a menu row within a second opens nothing more. */
    @Test
    fun menuDoubleTapOpensOneInbox() {
        open()
        tapMenuRow("All candidates")
        tapMenuRow("All candidates")
        fragment<LeadFragment>()
        assertEquals(1, fragments().count { it is LeadFragment })
    }

    /** J16: a segment's action sheet sets it as the home page. */
    @Test
    fun segmentSetAsHome() {
        nightShiftActions()
        tapText("Set as home")
        until("toast") { texts().contains("Night shift set as home") }
        assertEquals(30L, server.table("user_home_pages").values.single()["home_page_id"].asLong)
    }

    /** J16: Delete from a segment's action sheet removes it from the server and the menu. */
    @Test
    fun segmentDelete() {
        nightShiftActions()
        tapText("Delete segment")
        tapText("Delete")
        until("segment gone") { server.table("segments").isEmpty() && fragment<MenuFragment>().mListMenu.none { it.name == "Night shift" } }
    }

    /** J17: an expired session sends the user back to sign in and clears the stored session. */
    @Test
    fun expiredSessionGoesToLogin() {
        open()
        server.sessions.clear()
        tap(R.id.tvFooterMyCalendar)
        until("login screen") { top is LoginActivity }
        assertEquals("", preferences.loginToken ?: "")
    }

    /** J17: a server failure while the menu is on top shows Retry / Logout; Retry reloads the menu. */
    @Test
    fun serverErrorOnMenuOffersRetry() {
        // A segment row the stand-in cannot read makes its segment list answer 500.
        val broken = server.add("segments", obj("id", 30, "company_id", 1, "user_id", 2, "name", "Night shift", "position", 0,
            "visible_creator_only", false, "is_segment", true, "status", 1))
        open()
        fragment<ConfirmErrorFragment>()
        assertTrue(texts().contains(app.getString(R.string.an_error_has_occurred_please_try_again_later)))
        broken.addProperty("type", 0)
        tap(R.id.tvConfirmRetry)
        tapMenuRow("Night shift")
    }

    /** J18: a request made offline shows the offline screen with its two steps; Reload once online reloads the screen. */
    @Test
    fun offlineReload() {
        open()
        setOnline(false)
        tap(R.id.tvFooterMyCalendar)
        fragment<CheckConnectionFragment>()
        assertTrue(texts().containsAll(listOf("Turn on Wi-Fi or mobile data", "Turn off airplane mode")))
        setOnline(true)
        tap(R.id.tvCheckConnectionReload)
        until("offline screen closed") { fragments().none { it is CheckConnectionFragment } }
        fragment<CalendarFragment>()
    }

    /** J19: the avatar opens the profile menu; Log out returns to sign in. */
    @Test
    fun profileLogout() {
        open()
        tap(R.id.llHeaderViewAsUser)
        fragment<ProfileDialogFragment>()
        tap(R.id.tvProfileLogout)
        until("login screen") { top is LoginActivity }
    }

    /** J19: Help opens the user's help page in the browser. */
    @Test
    fun profileHelp() {
        open()
        tap(R.id.llHeaderViewAsUser)
        tap(R.id.tvProfileHelp)
        val web = outside.last()
        assertEquals(Intent.ACTION_VIEW, web.action)
        assertEquals(preferences.currentUser!!.helpUrl, web.dataString)
    }

    /** J21: Change company lists the user's companies; tapping one switches the workspace and the push registration. */
    @Test
    fun switchCompany() {
        pushToken("fcm-1")
        server.add("companies", obj("id", 3, "name", "Second Co", "account_name", "Second Co", "has_permission", true, "status", 1,
            "company_settings", server.table("companies")[1L]!!["company_settings"]))
        sam.add("company_ids", Gson().toJsonTree(listOf(1, 3)))
        open()
        tap(R.id.llHeaderViewAsUser)
        tap(R.id.tvProfileChangeCompany)
        fragment<CompanyListFragment>()
        type(R.id.edtInputMessageSearch, "co")
        tapRow(R.id.rCVMenuOptionCompany, "Second Co")
        until("switched") { sam["current_company_id"].asLong == 3L }
        assertEquals(3L, preferences.currentCompany!!.id)
    }

    /** J21 checks: the clear X brings back every company; one without permission cannot be chosen; close leaves the list. */
    @Test
    fun companyListChecks() {
        server.add("companies", obj("id", 4, "name", "Locked Co", "account_name", "Locked Co", "has_permission", false, "status", 1))
        sam.add("company_ids", Gson().toJsonTree(listOf(1, 4)))
        open()
        tap(R.id.llHeaderViewAsUser)
        tap(R.id.tvProfileChangeCompany)
        type(R.id.edtInputMessageSearch, "nothing like it")
        tap(R.id.imgCompanyClear)
        tapRow(R.id.rCVMenuOptionCompany, "Locked Co")
        fragment<CompanyListFragment>()
        assertEquals(1L, preferences.currentCompany!!.id)
        tap(R.id.img_actionBar_viewAs_close)
        until("list closed") { fragments().none { it is CompanyListFragment } }
    }

    /** J22: an admin views as another user: the session becomes theirs and the header shows their initials. */
    @Test
    fun viewAsUser() {
        sam.addProperty("is_superuser", true)
        server.add("users", obj("id", 5, "name", "Lee Park", "shortname", "LP", "email", "lee@company.example", "company_ids", listOf(1), "role", 7))
        open()
        tap(R.id.llHeaderViewAsUser)
        tap(R.id.rlItemProfile)
        fragment<ViewAsUserFragment>()
        tapRow(R.id.rCVViewAsUser, "Lee Park")
        until("viewing as") { preferences.viewAsUser != null }
        assertEquals(5L, preferences.viewAsUser!!.user!!.userID)
        assertEquals("LP", view<TextView>(R.id.tvHeaderViewAsUserPhoto).text.toString())
        tap(R.id.llHeaderViewAsUser)
        tap(R.id.rlItemProfile)
        tap(R.id.rlViewAsUserAdmin)
        until("own account") { preferences.viewAsUser == null && preferences.currentUser!!.user!!.id == 2L }
    }

    /** J23: with fingerprint sign-in on, opening the workspace hands off to the biometric prompt. */
    @Test
    fun fingerprintPrompt() {
        sam.getAsJsonObject("profile").addProperty("finger_recognize_on", true)
        val main = open()
        until("biometric prompt") { main.supportFragmentManager.findFragmentByTag("androidx.biometric.BiometricFragment") != null }
        assertEquals("Confirm fingerprint to continue", prompt(main, "getTitle"))
        assertEquals(app.getString(R.string.logout), prompt(main, "getNegativeButtonText"))
    }

    /** J23 checks: too many attempts shows a countdown before the next prompt; the Logout button returns to sign in. */
    @Test
    fun fingerprintLockoutAndLogout() {
        sam.getAsJsonObject("profile").addProperty("finger_recognize_on", true)
        val main = open()
        val callback = prompt(main, "getClientCallback") as BiometricPrompt.AuthenticationCallback
        callback.onAuthenticationError(BiometricPrompt.ERROR_LOCKOUT, "Too many attempts")
        until("countdown") { texts().any { it.startsWith("You have exceeded") } }
        callback.onAuthenticationError(BiometricPrompt.ERROR_NEGATIVE_BUTTON, "Logout")
        until("login screen") { top is LoginActivity }
    }

    /** What the app handed to the biometric prompt, read from the prompt's own state. */
    private fun prompt(main: MainActivity, getter: String): Any? {
        val type = Class.forName("androidx.biometric.BiometricViewModel")
        @Suppress("UNCHECKED_CAST")
        val vm = ViewModelProvider(main)[type as Class<ViewModel>]
        return type.getDeclaredMethod(getter).apply { isAccessible = true }.invoke(vm)
    }

    /** J20: the menu's setting icon opens the setting screen; its Dark mode switch turns night mode on and stores it: the screen turns dark, its words still readable. */
    @Test
    fun darkModeSetting() {
        open()
        tap(R.id.imgMenuSetting)
        shownText("Dark mode")
        tap(R.id.swMenuSettingDarkMode)
        val night = AppCompatDelegate.getDefaultNightMode()
        val screen = (top.window.decorView.background as ColorDrawable).color
        val words = (shownText("All candidates") as TextView).currentTextColor
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, night)
        assertTrue(ColorUtils.calculateLuminance(screen) < 0.05 && ColorUtils.calculateContrast(words, screen) > 4.5)
        assertTrue(preferences.getBoolean("dark_mode", false))
    }
}
