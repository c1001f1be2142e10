/*
 * Keeps the app's settings and cached model objects in Android SharedPreferences behind one
 * process-wide instance obtained from getInstance. Every accessor first takes
 * MyApplication.sharedPreferences and falls back to AppPreferenceManager.getAppPreferences with
 * the saved application context, so each call uses whichever store that resolution yields at that
 * moment. Simple values pass through the typed getInt, getLong, getString and getBoolean helpers
 * and their put counterparts. Model objects are turned into JSON by JsonUtil on write and parsed
 * back by Gson on read. Most writes commit synchronously and report success, but the job, event,
 * calendar and header savers and the remove methods apply asynchronously and report nothing; the
 * property block at the end re-exposes the same accessors, reading the store on every access.
 */
package ai.paradox.olivia.utils

import ai.paradox.olivia.MyApplication
import ai.paradox.olivia.model.EnvironmentObject
import ai.paradox.olivia.model.Event
import ai.paradox.olivia.model.LastItemObject
import ai.paradox.olivia.model.MenuObject
import ai.paradox.olivia.model.RoleChatObject
import ai.paradox.olivia.model.assist.CalendarAssist
import ai.paradox.olivia.model.assist.Job
import ai.paradox.olivia.model.campains.Campaigns
import ai.paradox.olivia.model.companysuper.Company
import ai.paradox.olivia.model.companysuper.InitCompany
import ai.paradox.olivia.model.companysuper.MenuData
import ai.paradox.olivia.model.dropdow.GroupList
import ai.paradox.olivia.model.user.User

import android.content.Context

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import org.apache.commons.lang.StringUtils

/**
 * The constructor is private, so instances come only from getInstance; init reduces the given
 * context to its application context.
 */
class AppPreferences private constructor(context: Context?) {
    /**
     * Used only as the argument to AppPreferenceManager.getAppPreferences when
     * MyApplication.sharedPreferences is null; stays null if getInstance first ran with a null
     * context.
     */
    private var mContext: Context?

    fun isMyCalendar(): Boolean {
        // Defaults to true when the key has never been written, but getBoolean yields false if no
        // store resolves.
        return getBoolean("is_my_calendar", true)
    }

    fun setIsMyCalendar(reset: Boolean): Boolean {
        return putBoolean("is_my_calendar", reset)
    }

    fun getCurrentTimeZone(): String? {
        // Falls back to the zone ID US/Arizona when unset, yet returns null rather than that
        // default if no store resolves, because getString passes the null store through.
        return getString("current_timezone", "US/Arizona")
    }

    fun setCurrentTimeZone(currentTimezone: String?): Boolean {
        return putString("current_timezone", currentTimezone)
    }

    fun saveJob(obj: Job?) {
        // The store is resolved afresh on every call, so once MyApplication.sharedPreferences
        // becomes non-null, later calls use it instead of the fallback.
        val sharedPreferences = MyApplication.sharedPreferences ?: AppPreferenceManager.getAppPreferences(mContext)
        val editor = sharedPreferences?.edit()
        val favorites = JsonUtil.toJson(obj)
        editor?.putString("job_save", favorites)
        // apply updates the in-memory values at once and writes to disk later without a success
        // flag, unlike setCurrentUser and the other commit-based setters.
        editor?.apply()
    }

    fun getJob(): Job {
        var jobs = Job()
        val sharedPreferences = MyApplication.sharedPreferences ?: AppPreferenceManager.getAppPreferences(mContext)
        val gson = Gson()
        val json = sharedPreferences?.getString("job_save", null)
        try {
            // A missing key gives a null json, for which Gson returns null, so the elvis keeps the
            // fresh Job(); malformed JSON throws and the empty catch gives the same result.
            // Callers never get null, but cannot tell an empty Job from a stored one.
            jobs = gson.fromJson<Job>(json, object : TypeToken<Job>() {}.type) ?: jobs
        } catch (e: Exception) {
        }
        return jobs
    }

    /**
     * Defaults to 0 when the key is unset, including after removeEventID.
     */
    fun getIdEvent(): Int {
        return getInt("event_id", 0)
    }

    fun setIdEvent(id: Int): Boolean {
        return putInt("event_id", id)
    }

    fun getEventsCalendar(): ArrayList<CalendarAssist> {
        var calendars: ArrayList<CalendarAssist> = ArrayList()
        val sharedPreferences = MyApplication.sharedPreferences ?: AppPreferenceManager.getAppPreferences(mContext)
        val gson = Gson()
        try {
            val json = sharedPreferences?.getString("list_event_calendar", null)
            // The token asks for List, which Gson builds as an ArrayList, so the result fits the
            // declared ArrayList; absent or unparsable data leaves the empty list from above.
            calendars = gson.fromJson<ArrayList<CalendarAssist>>(json, object : TypeToken<List<CalendarAssist>>() {}.type) ?: calendars
        } catch (e: Exception) {
        }
        return calendars
    }

    fun setEventsCalendar(list: ArrayList<CalendarAssist>?) {
        val sharedPreferences = MyApplication.sharedPreferences ?: AppPreferenceManager.getAppPreferences(mContext)
        val editor = sharedPreferences?.edit()
        val favorites = JsonUtil.toJson(list)
        editor?.putString("list_event_calendar", favorites)
        editor?.apply()
    }

    fun getGroup(): GroupList? {
        var groups: GroupList? = null
        val sharedPreferences = MyApplication.sharedPreferences ?: AppPreferenceManager.getAppPreferences(mContext)
        val gson = Gson()
        val json = sharedPreferences?.getString("group_list", null)
        try {
            // Unlike getJob there is no fallback object: missing or malformed data returns null.
            groups = gson.fromJson(json, GroupList::class.java)
        } catch (e: Exception) {
        }
        return groups
    }

    fun setGroup(groupList: GroupList?): Boolean {
        val sharedPreferences = MyApplication.sharedPreferences ?: AppPreferenceManager.getAppPreferences(mContext)
        val favorites = JsonUtil.toJson(groupList)
        // commit writes synchronously and returns its outcome; false also comes back when no store
        // resolves.
        return sharedPreferences?.edit()
                ?.putString("group_list", favorites)?.commit() ?: false
    }

    fun getEvents(): ArrayList<Event> {
        var users: ArrayList<Event> = ArrayList()
        val sharedPreferences = MyApplication.sharedPreferences ?: AppPreferenceManager.getAppPreferences(mContext)
        val gson = Gson()
        try {
            val json = sharedPreferences?.getString("list_event", null)
            // Same pattern as getEventsCalendar: an empty list, never null, when list_event is
            // absent or malformed.
            users = gson.fromJson<ArrayList<Event>>(json, object : TypeToken<List<Event>>() {}.type) ?: users
        } catch (e: Exception) {
        }
        return users
    }

    fun setEvents(list: ArrayList<Event>?) {
        val sharedPreferences = MyApplication.sharedPreferences ?: AppPreferenceManager.getAppPreferences(mContext)
        val editor = sharedPreferences?.edit()
        val favorites = JsonUtil.toJson(list)
        editor?.putString("list_event", favorites)
        editor?.apply()
    }

    fun getRefreshCampaign(): Boolean {
        return getBoolean("reset_campaign", false)
    }

    fun setRefreshCampaign(reset: Boolean): Boolean {
        return putBoolean("reset_campaign", reset)
    }

    /**
     * Takes any object, but getHeaders reads the value back only as a string-keyed map, so an
     * object that does not serialize to a JSON object makes getHeaders return null.
     */
    fun saveHeaders(obj: Any?) {
        val sharedPreferences = MyApplication.sharedPreferences ?: AppPreferenceManager.getAppPreferences(mContext)
        val editor = sharedPreferences?.edit()
        val favorites = JsonUtil.toJson(obj)
        editor?.putString("headers", favorites)
        editor?.apply()
    }

    fun getHeaders(): HashMap<String, Any>? {
        val sharedPreferences = MyApplication.sharedPreferences ?: AppPreferenceManager.getAppPreferences(mContext)
        return try {
            val json = sharedPreferences?.getString("headers", null)
            // Gson maps JSON numbers inside an Any-typed map to Double, so a header saved as 5
            // comes back as 5.0; a missing key yields null.
            Gson().fromJson<HashMap<String, Any>>(json, object : TypeToken<HashMap<String, Any>>() {}.type)
        } catch (e: Exception) {
            null
        }
    }

    fun isSkipUpdate(): Boolean {
        return getBoolean("skip_update", false)
    }

    fun setIsSkipUpdate(isSkip: Boolean): Boolean {
        return putBoolean("skip_update", isSkip)
    }

    fun getAdminId(): Long {
        return getLong("admin_id", 0L)
    }

    fun setAdminId(adminId: Long): Boolean {
        return putLong("admin_id", adminId)
    }

    fun getViewAdmin(): Int {
        // Defaults to 1 when unset, but getInt turns this into 0 if no store resolves.
        return getInt("view_admin", 1)
    }

    fun setViewAdmin(adminId: Int): Boolean {
        return putInt("view_admin", adminId)
    }

    fun isRemoveSearch(): Boolean {
        return getBoolean("remove_search", false)
    }

    fun setIsRemoveSearch(isRemove: Boolean): Boolean {
        return putBoolean("remove_search", isRemove)
    }

    fun getPostionSearch(): Int {
        return getInt("search_position", 0)
    }

    fun setPostionSearch(position: Int): Boolean {
        return putInt("search_position", position)
    }

    fun getEnvironmentObject(): EnvironmentObject? {
        val sharedPreferences = MyApplication.sharedPreferences ?: AppPreferenceManager.getAppPreferences(mContext)
        val valueString = sharedPreferences?.getString("environment_item", null)
        // parseJson returns null both when the key is missing and when its JSON cannot be parsed.
        return parseJson(valueString, EnvironmentObject::class.java)
    }

    fun setEnvironmentObject(environmentObject: EnvironmentObject?): Boolean {
        val sharedPreferences = MyApplication.sharedPreferences ?: AppPreferenceManager.getAppPreferences(mContext)
        val gson = Gson()
        val valueString = JsonUtil.toJson(environmentObject)
        return sharedPreferences?.edit()?.putString("environment_item", valueString)?.commit() ?: false
    }

    fun getMenuData(): MenuData? {
        val sharedPreferences = MyApplication.sharedPreferences ?: AppPreferenceManager.getAppPreferences(mContext)
        val valueString = sharedPreferences?.getString("menu_data", null)
        return parseJson(valueString, MenuData::class.java)
    }

    fun setMenuData(menuData: MenuData?): Boolean {
        val sharedPreferences = MyApplication.sharedPreferences ?: AppPreferenceManager.getAppPreferences(mContext)
        val valueString = JsonUtil.toJson(menuData)
        return sharedPreferences?.edit()?.putString("menu_data", valueString)?.commit() ?: false
    }

    fun getPostionFilter(): Int {
        return getInt("filter_position", 0)
    }

    fun setPostionFilter(position: Int): Boolean {
        return putInt("filter_position", position)
    }

    fun isReloadMenu(): Boolean {
        return getBoolean("reload_menu", false)
    }

    fun setIsReloadMenu(isReload: Boolean): Boolean {
        return putBoolean("reload_menu", isReload)
    }

    fun getFilterObject(): MenuObject? {
        val sharedPreferences = MyApplication.sharedPreferences ?: AppPreferenceManager.getAppPreferences(mContext)
        val valueString = sharedPreferences?.getString("filter_item", null)
        return parseJson(valueString, MenuObject::class.java)
    }

    fun setFilterObject(filterObject: MenuObject?): Boolean {
        val sharedPreferences = MyApplication.sharedPreferences ?: AppPreferenceManager.getAppPreferences(mContext)
        val valueString = JsonUtil.toJson(filterObject)
        return sharedPreferences?.edit()?.putString("filter_item", valueString)?.commit() ?: false
    }

    fun getKeyFilter(): String? {
        // Defaults to an empty string, but is null when no store resolves.
        return getString("key_filter", "")
    }

    fun setKeyFilter(key: String?): Boolean {
        return putString("key_filter", key)
    }

    fun getCandidateIDPush(): Long {
        return getLong("candidate_id_push", 0L)
    }

    fun setCandidateIDPush(candidateID: Long): Boolean {
        return putLong("candidate_id_push", candidateID)
    }

    fun getCandidateIDPushToken(): Long {
        return getLong("candidate_id_push_token", 0L)
    }

    fun setCandidateIDPushToken(candidateID: Long): Boolean {
        return putLong("candidate_id_push_token", candidateID)
    }

    /**
     * @return device id
     */
    fun getDeviceID(): String? {
        return getString("device_id", "")
    }

    /**
     * @param deviceID set and save
     * @return save
     */
    fun setDeviceID(deviceID: String?): Boolean {
        return putString("device_id", deviceID)
    }

    fun getRoleChat(): RoleChatObject? {
        val sharedPreferences = MyApplication.sharedPreferences ?: AppPreferenceManager.getAppPreferences(mContext)
        val valueString = sharedPreferences?.getString("role_chat_item", null)
        return parseJson(valueString, RoleChatObject::class.java)
    }

    fun setRoleChat(roleChatObject: RoleChatObject?): Boolean {
        val sharedPreferences = MyApplication.sharedPreferences ?: AppPreferenceManager.getAppPreferences(mContext)
        val gson = Gson()
        val valueString = JsonUtil.toJson(roleChatObject)
        return sharedPreferences?.edit()?.putString("role_chat_item", valueString)?.commit() ?: false
    }

    fun getCountMenu(): Int {
        // Uses the one-argument getInt, so an unset count reads as 0.
        return getInt("count_menu")
    }

    fun setCountMenu(countMenu: Int): Boolean {
        return putInt("count_menu", countMenu)
    }

    fun removeToken() {
        val sharedPreferences = MyApplication.sharedPreferences ?: AppPreferenceManager.getAppPreferences(mContext)
        // Only the token is removed; the saved headers and current user stay until removeHeader or
        // the matching setters change them.
        sharedPreferences?.edit()?.remove("login_token")?.apply()
        DebugLog.d("LOGIN", "NULL REMOVE")
    }

    fun removeKey(key: String?) {
        val sharedPreferences = MyApplication.sharedPreferences ?: AppPreferenceManager.getAppPreferences(mContext)
        // Removes any key by name, including those owned by the typed accessors above; a later
        // read through such an accessor returns its default.
        sharedPreferences?.edit()?.remove(key)?.apply()
    }

    fun removeCandidateAsk() {
        val sharedPreferences = MyApplication.sharedPreferences ?: AppPreferenceManager.getAppPreferences(mContext)
        // list_candidate_ask has no getter or setter here; this class only ever removes it.
        sharedPreferences?.edit()?.remove("list_candidate_ask")?.apply()
    }

    fun removeHeader() {
        val sharedPreferences = MyApplication.sharedPreferences ?: AppPreferenceManager.getAppPreferences(mContext)
        sharedPreferences?.edit()?.remove("headers")?.apply()
    }

    fun removeEventID() {
        val sharedPreferences = MyApplication.sharedPreferences ?: AppPreferenceManager.getAppPreferences(mContext)
        // After removal getIdEvent reads its default 0 again.
        sharedPreferences?.edit()?.remove("event_id")?.apply()
    }

    fun getListCampaigns(): Campaigns? {
        val sharedPreferences = MyApplication.sharedPreferences ?: AppPreferenceManager.getAppPreferences(mContext)
        val valueString = sharedPreferences?.getString("list_campaigns", null)
        return parseJson(valueString, Campaigns::class.java)
    }

    fun setListCampaigns(campaigns: Campaigns?): Boolean {
        val sharedPreferences = MyApplication.sharedPreferences ?: AppPreferenceManager.getAppPreferences(mContext)
        val valueString = JsonUtil.toJson(campaigns)
        return sharedPreferences?.edit()?.putString("list_campaigns", valueString)?.commit() ?: false
    }

    fun getLastItemObject(): LastItemObject? {
        val sharedPreferences = MyApplication.sharedPreferences ?: AppPreferenceManager.getAppPreferences(mContext)
        val valueString = sharedPreferences?.getString("last_object_item", null)
        return parseJson(valueString, LastItemObject::class.java)
    }

    fun setLastItemObject(lastItemObject: LastItemObject?): Boolean {
        val sharedPreferences = MyApplication.sharedPreferences ?: AppPreferenceManager.getAppPreferences(mContext)
        val valueString = JsonUtil.toJson(lastItemObject)
        return sharedPreferences?.edit()?.putString("last_object_item", valueString)?.commit() ?: false
    }

    fun getCurrentLeadID(): Long {
        return getLong("current_lead_id", 0L)
    }

    fun setCurrentLeadID(leadId: Long): Boolean {
        return putLong("current_lead_id", leadId)
    }

    fun getInboxMenuItem(): MenuObject? {
        val sharedPreferences = MyApplication.sharedPreferences ?: AppPreferenceManager.getAppPreferences(mContext)
        val valueString = sharedPreferences?.getString("inbox_menu_item", null)
        return parseJson(valueString, MenuObject::class.java)
    }

    fun setInboxMenuItem(menuObject: MenuObject?): Boolean {
        val sharedPreferences = MyApplication.sharedPreferences ?: AppPreferenceManager.getAppPreferences(mContext)
        val valueString = JsonUtil.toJson(menuObject)
        return sharedPreferences?.edit()?.putString("inbox_menu_item", valueString)?.commit() ?: false
    }

    fun getLikeMenuItem(): MenuObject? {
        val sharedPreferences = MyApplication.sharedPreferences ?: AppPreferenceManager.getAppPreferences(mContext)
        val valueString = sharedPreferences?.getString("like_menu_item", null)
        return parseJson(valueString, MenuObject::class.java)
    }

    fun setLikeMenuItem(menuObject: MenuObject?): Boolean {
        val sharedPreferences = MyApplication.sharedPreferences ?: AppPreferenceManager.getAppPreferences(mContext)
        val gson = Gson()
        val valueString = JsonUtil.toJson(menuObject)
        return sharedPreferences?.edit()?.putString("like_menu_item", valueString)?.commit() ?: false
    }

    fun getArchiveMenuItem(): MenuObject? {
        val sharedPreferences = MyApplication.sharedPreferences ?: AppPreferenceManager.getAppPreferences(mContext)
        val valueString = sharedPreferences?.getString("archive_menu_item", null)
        return parseJson(valueString, MenuObject::class.java)
    }

    fun setArchiveMenuItem(menuObject: MenuObject?): Boolean {
        val sharedPreferences = MyApplication.sharedPreferences ?: AppPreferenceManager.getAppPreferences(mContext)
        val valueString = JsonUtil.toJson(menuObject)
        return sharedPreferences?.edit()?.putString("archive_menu_item", valueString)?.commit() ?: false
    }

    fun getIncompleteMenuItem(): MenuObject? {
        val sharedPreferences = MyApplication.sharedPreferences ?: AppPreferenceManager.getAppPreferences(mContext)
        val valueString = sharedPreferences?.getString("incomplete_menu_item", null)
        return parseJson(valueString, MenuObject::class.java)
    }

    fun setIncompleteMenuItem(menuObject: MenuObject?): Boolean {
        val sharedPreferences = MyApplication.sharedPreferences ?: AppPreferenceManager.getAppPreferences(mContext)
        val valueString = JsonUtil.toJson(menuObject)
        return sharedPreferences?.edit()?.putString("incomplete_menu_item", valueString)?.commit() ?: false
    }

    fun getSpamMenuItem(): MenuObject? {
        val sharedPreferences = MyApplication.sharedPreferences ?: AppPreferenceManager.getAppPreferences(mContext)
        val valueString = sharedPreferences?.getString("spam_menu_item", null)
        return parseJson(valueString, MenuObject::class.java)
    }

    fun setSpamMenuItem(menuObject: MenuObject?): Boolean {
        val sharedPreferences = MyApplication.sharedPreferences ?: AppPreferenceManager.getAppPreferences(mContext)
        val valueString = JsonUtil.toJson(menuObject)
        return sharedPreferences?.edit()?.putString("spam_menu_item", valueString)?.commit() ?: false
    }

    fun getUnsubMenuItem(): MenuObject? {
        val sharedPreferences = MyApplication.sharedPreferences ?: AppPreferenceManager.getAppPreferences(mContext)
        val valueString = sharedPreferences?.getString("unsub_menu_item", null)
        return parseJson(valueString, MenuObject::class.java)
    }

    fun setUnsubMenuItem(menuObject: MenuObject?): Boolean {
        val sharedPreferences = MyApplication.sharedPreferences ?: AppPreferenceManager.getAppPreferences(mContext)
        val valueString = JsonUtil.toJson(menuObject)
        return sharedPreferences?.edit()?.putString("unsub_menu_item", valueString)?.commit() ?: false
    }

    fun getDefaultMenuItem(): MenuObject? {
        // parseJson already catches parse failures and returns null, so a missing or bad value
        // still gives null; the MenuObject() fallback applies only when an exception escapes
        // resolving or reading the store, such as a ClassCastException from getString when the key
        // holds a non-string value.
        return try {
            val sharedPreferences = MyApplication.sharedPreferences ?: AppPreferenceManager.getAppPreferences(mContext)
            val valueString = sharedPreferences?.getString("default_menu_item", null)
            parseJson(valueString, MenuObject::class.java)
        } catch (e: Exception) {
            MenuObject()
        }
    }

    fun setDefaultMenuItem(menuObject: MenuObject?): Boolean {
        val sharedPreferences = MyApplication.sharedPreferences ?: AppPreferenceManager.getAppPreferences(mContext)
        val valueString = JsonUtil.toJson(menuObject)
        return sharedPreferences?.edit()?.putString("default_menu_item", valueString)?.commit() ?: false
    }

    fun getCompanySuper(): InitCompany? {
        // Same structure as getDefaultMenuItem, but any escaping exception yields null instead of
        // an empty object.
        return try {
            val sharedPreferences = MyApplication.sharedPreferences ?: AppPreferenceManager.getAppPreferences(mContext)
            val valueString = sharedPreferences?.getString("company_super", null)
            parseJson(valueString, InitCompany::class.java)
        } catch (e: Exception) {
            null
        }
    }

    fun setCompanySuper(companyObject: InitCompany?): Boolean {
        val sharedPreferences = MyApplication.sharedPreferences ?: AppPreferenceManager.getAppPreferences(mContext)
        val valueString = JsonUtil.toJson(companyObject)
        return sharedPreferences?.edit()?.putString("company_super", valueString)?.commit() ?: false
    }

    fun getCurrentCompany(): Company? {
        val sharedPreferences = MyApplication.sharedPreferences ?: AppPreferenceManager.getAppPreferences(mContext)
        val valueString = sharedPreferences?.getString("current_company", null)
        return parseJson(valueString, Company::class.java)
    }

    fun setCurrentCompany(companyObject: Company?): Boolean {
        val sharedPreferences = MyApplication.sharedPreferences ?: AppPreferenceManager.getAppPreferences(mContext)
        val valueString = JsonUtil.toJson(companyObject)
        return sharedPreferences?.edit()?.putString("current_company", valueString)?.commit() ?: false
    }

    /**
     * current_view_as_user and current_user hold separate User objects; setting one leaves the
     * other unchanged.
     */
    fun getViewAsUser(): User? {
        val sharedPreferences = MyApplication.sharedPreferences ?: AppPreferenceManager.getAppPreferences(mContext)
        val valueString = sharedPreferences?.getString("current_view_as_user", null)
        return parseJson(valueString, User::class.java)
    }

    fun setViewAsUser(user: User?): Boolean {
        val sharedPreferences = MyApplication.sharedPreferences ?: AppPreferenceManager.getAppPreferences(mContext)
        val valueString = JsonUtil.toJson(user)
        return sharedPreferences?.edit()?.putString("current_view_as_user", valueString)?.commit() ?: false
    }

    fun getCurrentUser(): User? {
        val sharedPreferences = MyApplication.sharedPreferences ?: AppPreferenceManager.getAppPreferences(mContext)
        val valueString = sharedPreferences?.getString("current_user", null)
        return parseJson(valueString, User::class.java)
    }

    fun setCurrentUser(user: User?): Boolean {
        val sharedPreferences = MyApplication.sharedPreferences ?: AppPreferenceManager.getAppPreferences(mContext)
        val valueString = JsonUtil.toJson(user)
        return sharedPreferences?.edit()?.putString("current_user", valueString)?.commit() ?: false
    }

    fun getInboxType(): Int {
        return getInt("inbox_type")
    }

    fun setInboxType(typeInbox: Int): Boolean {
        return putInt("inbox_type", typeInbox)
    }

    fun getCurrentMenuPosition(): Int {
        return getInt("current_menu_position")
    }

    fun setCurentMenuPosition(currentPosition: Int): Boolean {
        return putInt("current_menu_position", currentPosition)
    }

    fun getLoginType(): Int {
        // The default is the ordinal of AppParams.LoginType.OAUTH2, so the stored int is read as
        // an enum position; reordering that enum changes what saved values mean.
        return getInt("login_type", AppParams.LoginType.OAUTH2.ordinal)
    }

    fun setLoginType(loginType: Int): Boolean {
        return putInt("login_type", loginType)
    }

    /**
     * The getter is renamed loginToken on the JVM so it does not clash with getLoginToken below,
     * which only forwards to it; an unset token reads as an empty string.
     */
    val loginToken: String?
        @JvmName("loginToken") get() = getString("login_token", "")

    fun getLoginToken(): String? = loginToken

    fun setLoginToken(user: User): Boolean {
        // Stores the token with its type as prefix: tokenType Bearer with token abc stores "Bearer
        // abc", while an empty or null tokenType stores "token abc".
        return putString("login_token", (if (StringUtils.isNotEmpty(user.tokenType)) user.tokenType + " " else "token ") + user.token)
    }

    fun getRememberLogin(): Boolean {
        return getBoolean("is_remember_login", true)
    }

    fun setRememberLogin(isRemember: Boolean): Boolean {
        return putBoolean("is_remember_login", isRemember)
    }

    fun isRefreshInboxList(): Boolean {
        return getBoolean("is_refresh_inbox_list", false)
    }

    fun setIsRefreshInboxList(isRefresh: Boolean): Boolean {
        return putBoolean("is_refresh_inbox_list", isRefresh)
    }

    /**
     * @param key key
     * @return string
     */
    fun getString(key: String?): String? {
        return getString(key, "")
    }

    /**
     * @return string, or null when no preferences are available
     */
    fun getString(key: String?, defValue: String?): String? {
        val sharedPreferences = MyApplication.sharedPreferences ?: AppPreferenceManager.getAppPreferences(mContext)
        // SharedPreferences returns defValue for a missing key; null comes back instead of
        // defValue only when neither store resolves.
        return sharedPreferences?.getString(key, defValue)
    }

    /**
     * @return whether the value was committed
     */
    fun putString(key: String?, value: String?): Boolean {
        val sharedPreferences = MyApplication.sharedPreferences ?: AppPreferenceManager.getAppPreferences(mContext)
        return sharedPreferences?.edit()?.putString(key, value)?.commit() ?: false
    }

    /**
     * @return long
     */
    fun getLong(key: String?): Long {
        return getLong(key, 0L)
    }

    /**
     * @return long, or 0 when no preferences are available
     */
    fun getLong(key: String?, defValue: Long): Long {
        val sharedPreferences = MyApplication.sharedPreferences ?: AppPreferenceManager.getAppPreferences(mContext)
        // In that no-store case a caller's non-zero default is not honoured, since the elvis
        // supplies 0 regardless of defValue.
        return sharedPreferences?.getLong(key, defValue) ?: 0L
    }

    /**
     * @return whether the value was committed
     */
    fun putLong(key: String?, value: Long): Boolean {
        val sharedPreferences = MyApplication.sharedPreferences ?: AppPreferenceManager.getAppPreferences(mContext)
        return sharedPreferences?.edit()?.putLong(key, value)?.commit() ?: false
    }

    /**
     * @return integer
     */
    fun getInt(key: String?): Int {
        return getInt(key, 0)
    }

    /**
     * @return integer, or 0 when no preferences are available
     */
    fun getInt(key: String?, defValue: Int): Int {
        val sharedPreferences = MyApplication.sharedPreferences ?: AppPreferenceManager.getAppPreferences(mContext)
        // For example getViewAdmin asks for 1 but receives 0 when no store resolves, because the
        // elvis ignores defValue.
        return sharedPreferences?.getInt(key, defValue) ?: 0
    }

    /**
     * @return whether the value was committed
     */
    fun putInt(key: String?, value: Int): Boolean {
        val sharedPreferences = MyApplication.sharedPreferences ?: AppPreferenceManager.getAppPreferences(mContext)
        return sharedPreferences?.edit()?.putInt(key, value)?.commit() ?: false
    }

    /**
     * @return boolean, or false when no preferences are available
     */
    fun getBoolean(key: String?, defValue: Boolean): Boolean {
        val sharedPreferences = MyApplication.sharedPreferences ?: AppPreferenceManager.getAppPreferences(mContext)
        // isMyCalendar and getRememberLogin default to true, yet read false when no store
        // resolves.
        return sharedPreferences?.getBoolean(key, defValue) ?: false
    }

    /**
     * @return whether the value was committed
     */
    fun putBoolean(key: String?, value: Boolean): Boolean {
        val sharedPreferences = MyApplication.sharedPreferences ?: AppPreferenceManager.getAppPreferences(mContext)
        return sharedPreferences?.edit()?.putBoolean(key, value)?.commit() ?: false
    }

    // Parses a stored JSON string; logs and returns null when parsing fails
    private fun <T> parseJson(valueString: String?, clazz: Class<T>): T? {
        // Checked first so a missing key returns null without logging an error.
        if (valueString == null) {
            return null
        }
        return try {
            // Any exception, typically a JsonSyntaxException from Gson, is logged under ERROR and
            // turned into null, so callers cannot tell bad data from an absent key.
            Gson().fromJson(valueString, clazz)
        } catch (e: Exception) {
            DebugLog.d("ERROR", e.message ?: "")
            null
        }
    }

    // Property access for callers that use it; the accessors are renamed on the JVM so that they
    // do not clash with the get/set functions above.
    var adminId: Long @JvmName("adminId") get() = getAdminId(); @JvmName("adminId") set(value) { setAdminId(value) }
    /**
     * Properties declared with val, such as archiveMenuItem, expose no setter; their values are
     * written only through the matching set function.
     */
    val archiveMenuItem: MenuObject? @JvmName("archiveMenuItem") get() = getArchiveMenuItem()
    var candidateIDPush: Long @JvmName("candidateIDPush") get() = getCandidateIDPush(); @JvmName("candidateIDPush") set(value) { setCandidateIDPush(value) }
    var candidateIDPushToken: Long @JvmName("candidateIDPushToken") get() = getCandidateIDPushToken(); @JvmName("candidateIDPushToken") set(value) { setCandidateIDPushToken(value) }
    var companySuper: InitCompany? @JvmName("companySuper") get() = getCompanySuper(); @JvmName("companySuper") set(value) { setCompanySuper(value) }
    var countMenu: Int @JvmName("countMenu") get() = getCountMenu(); @JvmName("countMenu") set(value) { setCountMenu(value) }
    /**
     * curentMenuPosition and currentMenuPosition both read current_menu_position, but only the
     * first can be assigned.
     */
    var curentMenuPosition: Int @JvmName("curentMenuPosition") get() = getCurrentMenuPosition(); @JvmName("curentMenuPosition") set(value) { setCurentMenuPosition(value) }
    var currentCompany: Company? @JvmName("currentCompany") get() = getCurrentCompany(); @JvmName("currentCompany") set(value) { setCurrentCompany(value) }
    var currentLeadID: Long @JvmName("currentLeadID") get() = getCurrentLeadID(); @JvmName("currentLeadID") set(value) { setCurrentLeadID(value) }
    val currentMenuPosition: Int @JvmName("currentMenuPosition") get() = getCurrentMenuPosition()
    var currentTimeZone: String? @JvmName("currentTimeZone") get() = getCurrentTimeZone(); @JvmName("currentTimeZone") set(value) { setCurrentTimeZone(value) }
    var currentUser: User? @JvmName("currentUser") get() = getCurrentUser(); @JvmName("currentUser") set(value) { setCurrentUser(value) }
    var defaultMenuItem: MenuObject? @JvmName("defaultMenuItem") get() = getDefaultMenuItem(); @JvmName("defaultMenuItem") set(value) { setDefaultMenuItem(value) }
    val deviceID: String? @JvmName("deviceID") get() = getDeviceID()
    var environmentObject: EnvironmentObject? @JvmName("environmentObject") get() = getEnvironmentObject(); @JvmName("environmentObject") set(value) { setEnvironmentObject(value) }
    val eventsCalendar: ArrayList<CalendarAssist> @JvmName("eventsCalendar") get() = getEventsCalendar()
    var filterObject: MenuObject? @JvmName("filterObject") get() = getFilterObject(); @JvmName("filterObject") set(value) { setFilterObject(value) }
    val group: GroupList? @JvmName("group") get() = getGroup()
    val headers: HashMap<String, Any>? @JvmName("headers") get() = getHeaders()
    var idEvent: Int @JvmName("idEvent") get() = getIdEvent(); @JvmName("idEvent") set(value) { setIdEvent(value) }
    val inboxMenuItem: MenuObject? @JvmName("inboxMenuItem") get() = getInboxMenuItem()
    var inboxType: Int @JvmName("inboxType") get() = getInboxType(); @JvmName("inboxType") set(value) { setInboxType(value) }
    val incompleteMenuItem: MenuObject? @JvmName("incompleteMenuItem") get() = getIncompleteMenuItem()
    /**
     * Renamed myCalendar on the JVM because the default getter name for a property called
     * isMyCalendar would be isMyCalendar(), clashing with the function above; the other
     * is-prefixed properties are renamed the same way.
     */
    var isMyCalendar: Boolean @JvmName("myCalendar") get() = isMyCalendar(); @JvmName("myCalendar") set(value) { setIsMyCalendar(value) }
    val isRefreshInboxList: Boolean @JvmName("refreshInboxList") get() = isRefreshInboxList()
    var isReloadMenu: Boolean @JvmName("reloadMenu") get() = isReloadMenu(); @JvmName("reloadMenu") set(value) { setIsReloadMenu(value) }
    val isRemoveSearch: Boolean @JvmName("removeSearch") get() = isRemoveSearch()
    /**
     * Never null, because getJob falls back to a new Job.
     */
    val job: Job @JvmName("job") get() = getJob()
    val keyFilter: String? @JvmName("keyFilter") get() = getKeyFilter()
    val lastItemObject: LastItemObject? @JvmName("lastItemObject") get() = getLastItemObject()
    val likeMenuItem: MenuObject? @JvmName("likeMenuItem") get() = getLikeMenuItem()
    var loginType: Int @JvmName("loginType") get() = getLoginType(); @JvmName("loginType") set(value) { setLoginType(value) }
    var menuData: MenuData? @JvmName("menuData") get() = getMenuData(); @JvmName("menuData") set(value) { setMenuData(value) }
    var postionFilter: Int @JvmName("postionFilter") get() = getPostionFilter(); @JvmName("postionFilter") set(value) { setPostionFilter(value) }
    var refreshCampaign: Boolean @JvmName("refreshCampaign") get() = getRefreshCampaign(); @JvmName("refreshCampaign") set(value) { setRefreshCampaign(value) }
    var rememberLogin: Boolean @JvmName("rememberLogin") get() = getRememberLogin(); @JvmName("rememberLogin") set(value) { setRememberLogin(value) }
    var roleChat: RoleChatObject? @JvmName("roleChat") get() = getRoleChat(); @JvmName("roleChat") set(value) { setRoleChat(value) }
    val spamMenuItem: MenuObject? @JvmName("spamMenuItem") get() = getSpamMenuItem()
    val unsubMenuItem: MenuObject? @JvmName("unsubMenuItem") get() = getUnsubMenuItem()
    var viewAdmin: Int @JvmName("viewAdmin") get() = getViewAdmin(); @JvmName("viewAdmin") set(value) { setViewAdmin(value) }
    var viewAsUser: User? @JvmName("viewAsUser") get() = getViewAsUser(); @JvmName("viewAsUser") set(value) { setViewAsUser(value) }

    companion object {
        private const val TAG = "AppPreferences"
        /**
         * Public and mutable; assigning null makes the next getInstance build a new instance from
         * the context passed then.
         */
        var sInstance: AppPreferences? = null

        /**
         * Synchronized so concurrent first calls cannot both see null and create two instances;
         * the context matters only on the creating call, and later contexts are ignored.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context?): AppPreferences? {
            if (sInstance == null) {
                sInstance = AppPreferences(context)
            }
            return sInstance
        }
    }

    init {
        // Keeps the application context instead of the given one, so the singleton holds no
        // reference to a shorter-lived context such as an Activity; a null context leaves mContext
        // null.
        mContext = context?.applicationContext
    }
}
