package ai.paradox.olivia.repository

import ai.paradox.olivia.repository.SignInTest.Companion.await
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.AppPreferences
import ai.paradox.olivia.utils.Environment
import ai.paradox.olivia.viewmodel.AuthViewModel
import ai.paradox.olivia.viewmodel.CalendarViewModel
import ai.paradox.olivia.viewmodel.InterviewViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.server.StandInServer
import standin.server.StandInServer.obj
import java.util.Collections

/** J69-J70: calendar init data, saving available time and reading it back with busy times, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class MyCalendarTest {
    private val server = StandInServer()
    private val events: MutableList<String> = Collections.synchronizedList(mutableListOf())
    private lateinit var headers: HashMap<String, Any>

    @Before
    fun setUp() {
        server.start()
        System.setProperty("app.local.port", server.port.toString())
        AppPreferences.getInstance(RuntimeEnvironment.getApplication())!!.setEnvironmentObject(Environment.get(AppParams.Environment.LOCAL))
        RepositoryImplement.setResponseListener(SignInTest.Recorder(events))
        server.add("busy_times", obj("user_id", 2, "start", "2027-01-11 13:00", "end", "2027-01-11 14:00"))
        val session = await(AuthViewModel().login(hashMapOf(), hashMapOf("email" to "sam@company.example", "password" to "sample-pass")), events)!!
        headers = hashMapOf("Authorization" to "Bearer " + session["token"].asString)
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun saveAvailabilityThenViewWeek() {
        val init = await(CalendarViewModel().getInit(headers, hashMapOf("company_id" to 1)), events)!!.initData!!
        assertEquals("US/Arizona", init.timezone)
        val oits = """[{"day":"2027-01-04","oits":[{"start":"2027-01-04 09:00:00","end":"2027-01-04 11:00:00","group_ids":"","jobloc_ids":"","oit_number":"2","oit_types":"1,2","priority":false}]}]"""
        await(CalendarViewModel().saveCalendar(headers, hashMapOf("company_id" to 1, "oits" to oits)), events)
        val week = await(InterviewViewModel().getCalendar(headers, hashMapOf("company_id" to 1, "start" to "2027-01-10", "end" to "2027-01-11")), events)!!
        val monday = week.byDateCalData!![1]
        assertEquals(0, week.byDateCalData!![0].oits!!.size)
        assertEquals("2027-01-11 09:00:00" to 2L, monday.oits!!.single().let { it.start to it.oitNumber })
        assertEquals("2027-01-11 13:00", monday.busyTimes!!.single().start)
        await(InterviewViewModel().getCalendar(headers, hashMapOf("company_id" to 1, "start" to "next week", "end" to "")), events)
        assertEquals("code 400", events.last())
    }
}
