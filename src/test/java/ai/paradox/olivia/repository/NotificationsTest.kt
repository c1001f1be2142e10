package ai.paradox.olivia.repository

import ai.paradox.olivia.model.notify.NotifyObject
import ai.paradox.olivia.repository.SignInTest.Companion.await
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.AppPreferences
import ai.paradox.olivia.utils.Environment
import ai.paradox.olivia.viewmodel.AlertViewModel
import ai.paradox.olivia.viewmodel.AuthViewModel
import ai.paradox.olivia.viewmodel.StatementViewModel
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.server.StandInServer
import standin.server.StandInServer.obj
import java.time.Instant
import java.util.Collections

/** J10-J12: the alert list with its stacks, read state, silent mode and the statement, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class NotificationsTest {
    private val server = StandInServer()
    private val vm = AlertViewModel()
    private val events: MutableList<String> = Collections.synchronizedList(mutableListOf())
    private lateinit var headers: HashMap<String, Any>

    @Before
    fun setUp() {
        server.start()
        System.setProperty("app.local.port", server.port.toString())
        AppPreferences.getInstance(RuntimeEnvironment.getApplication())!!.setEnvironmentObject(Environment.get(AppParams.Environment.LOCAL))
        RepositoryImplement.setResponseListener(SignInTest.Recorder(events))
        val now = Instant.now().toString()
        for (type in listOf(5, 5, 7)) server.add("alerts", obj("company_id", 1, "user_id", 2, "type", type, "created_at", now, "read_at", "", "meta", obj("lead_id", 9, "name", "Ann")))
        val session = await(AuthViewModel().login(hashMapOf(), hashMapOf("email" to "sam@company.example", "password" to "sample-pass")), events)!!
        headers = hashMapOf("Authorization" to "Bearer " + session["token"].asString)
    }

    @After
    fun tearDown() = server.stop()

    private fun list(stacked: Int, type: Int = 0) = Gson().fromJson(await(vm.getAlert(headers, hashMapOf("company_id" to 1, "offset" to 0, "limit" to 20,
        "with_stack_data" to stacked, "alert_type" to type, "time_type" to 1)), events), NotifyObject::class.java)

    @Test
    fun listReadAndSilentMode() {
        val first = list(1)
        assertEquals(listOf(7), first.data!!.map { it.type })
        val stack = first.stackData!!.today!!.newCandidate!!
        assertEquals(2L, stack.count)
        assertEquals(2L, stack.totalUnreadItems)
        val detail = list(0, 5).data!!
        assertEquals(2, detail.size)
        await(vm.markAsRead(headers, hashMapOf("company_id" to 1, "id" to detail[0].id!!)), events)
        assertEquals(1L, list(1).stackData!!.today!!.newCandidate!!.totalUnreadItems)
        await(vm.markAsReadAll(headers, hashMapOf("company_id" to 1)), events)
        assertTrue(list(0, 5).data!!.all { it.readAt.toString().isNotEmpty() })
        await(vm.updateSilentMode(headers, hashMapOf("company_id" to 1, "value" to 1)), events)
        assertEquals(1, server.table("companies")[1L]!!["company_settings"].asJsonObject["alert_silent_mode"].asInt)
    }

    @Test
    fun statementIsAcknowledged() {
        await(StatementViewModel().agreeAcknowledgement(headers, hashMapOf("company_id" to 1)), events)
        val statement = server.table("companies")[1L]!!["company_settings"].asJsonObject["mobile_app_statement"].asJsonObject
        assertEquals(1, statement["acknowledged"].asInt)
    }
}
