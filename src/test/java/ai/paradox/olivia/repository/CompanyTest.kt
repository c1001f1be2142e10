package ai.paradox.olivia.repository

import ai.paradox.olivia.model.companysuper.InitCompany
import ai.paradox.olivia.model.companysuper.Users
import ai.paradox.olivia.repository.SignInTest.Companion.await
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.AppPreferences
import ai.paradox.olivia.utils.Environment
import ai.paradox.olivia.viewmodel.AuthViewModel
import ai.paradox.olivia.viewmodel.CompanyViewModel
import ai.paradox.olivia.viewmodel.UserHomePageViewModel
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.server.StandInServer
import standin.server.StandInServer.obj
import java.util.Collections

/** J13, J16, J21-J23: workspace data, company list and switch, view-as, home page, through P02's ViewModels. */
@RunWith(RobolectricTestRunner::class)
class CompanyTest {
    private val server = StandInServer()
    private val vm = CompanyViewModel()
    private val events: MutableList<String> = Collections.synchronizedList(mutableListOf())
    private lateinit var headers: HashMap<String, Any>

    @Before
    fun setUp() {
        server.start()
        System.setProperty("app.local.port", server.port.toString())
        AppPreferences.getInstance(RuntimeEnvironment.getApplication())!!.setEnvironmentObject(Environment.get(AppParams.Environment.LOCAL))
        RepositoryImplement.setResponseListener(SignInTest.Recorder(events))
        server.add("users", obj("id", 5, "name", "Lee Park", "email", "lee@company.example", "company_ids", listOf(1), "role", 7))
        val session = await(AuthViewModel().login(hashMapOf(), hashMapOf("email" to "sam@company.example", "password" to "sample-pass")), events)!!
        headers = hashMapOf("Authorization" to "Bearer " + session["token"].asString)
    }

    @After
    fun tearDown() = server.stop()

    private fun init(clearListener: Boolean = false) =
        Gson().fromJson(await(vm.getInitData(headers, hashMapOf("company_id" to 1, "is_mobile" to 1), clearListener), events), InitCompany::class.java)

    @Test
    fun workspaceCompaniesAndSwitch() {
        assertEquals("Sample Company", init().companies!!.companies!!.single().accountName)
        assertEquals(1, await(vm.getCompanies(headers, hashMapOf("page" to 1, "limit" to 20, "keyword" to "sample", "is_mobile" to 1)), events)!!.size)
        assertTrue(await(vm.getCompanies(headers, hashMapOf("page" to 1, "limit" to 20, "keyword" to "other", "is_mobile" to 1)), events)!!.isEmpty())
        await(vm.switchCurrentCompany(headers, hashMapOf("company_id" to 1, "user_id" to 2, "registration_id" to "r", "mobile_type" to 0)), events)
        assertEquals(1L, server.table("users")[2L]!!["current_company_id"].asLong)
    }

    @Test
    fun viewAsAnotherUser() {
        val users = Gson().fromJson(await(vm.getUserList(headers, hashMapOf("company_id" to 1, "page" to 1, "limit" to 20, "keyword" to "lee", "is_mobile" to 1)), events), Users::class.java)
        assertEquals(listOf(5L), users.list!!.map { it.userId })
        assertEquals(2L, users.selected!!.userID)
        assertEquals(2, await(vm.getCountUser(headers, hashMapOf("company_id" to 1, "user_segment_count" to 1)), events)!!.asInt)
        val asUser = await(AuthViewModel().viewAsUser(headers, 5, hashMapOf("registration_id" to "", "mobile_type" to 0, "is_mobile" to 1)), events)!!
        assertEquals(5L, asUser.user!!.userID)
        val detail = await(AuthViewModel().getDetailUser(hashMapOf("Authorization" to "Bearer " + asUser.token), 5), events)!!
        assertEquals("Lee Park", detail["name"].asString)
    }

    @Test
    fun setSegmentAsHome() {
        await(UserHomePageViewModel().setUserHomePage(headers, hashMapOf("company_id" to 1, "action" to "set_as_home", "home_page_type" to 2, "home_page_id" to 7)), events)
        val home = init().userHomePage!!
        assertTrue(home.isSegment)
        assertEquals(7L, home.homePageId)
    }

    @Test
    fun expiredSessionReachesListenerUnlessCleared() {
        headers["Authorization"] = "Bearer expired"
        assertNull(init(clearListener = true))
        assertTrue(events.none { it.startsWith("code") })
        assertNull(init())
        assertEquals("code 432", events.last())
    }
}
