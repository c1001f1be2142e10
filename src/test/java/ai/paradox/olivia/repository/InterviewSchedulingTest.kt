package ai.paradox.olivia.repository

import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.AppPreferences
import ai.paradox.olivia.utils.Environment
import ai.paradox.olivia.viewmodel.AuthViewModel
import ai.paradox.olivia.viewmodel.InterviewViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.server.StandInServer
import java.util.Collections

/** J66-J68: interviewer search, slots, sending and editing an interview, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class InterviewSchedulingTest {
    private val server = StandInServer()
    private val vm = InterviewViewModel()
    private val events: MutableList<String> = Collections.synchronizedList(mutableListOf())
    private lateinit var headers: HashMap<String, Any>

    @Before
    fun setUp() {
        server.start()
        System.setProperty("app.local.port", server.port.toString())
        AppPreferences.getInstance(RuntimeEnvironment.getApplication())!!.setEnvironmentObject(Environment.get(AppParams.Environment.LOCAL))
        RepositoryImplement.setResponseListener(Recorder(events))
        val session = await(AuthViewModel().login(hashMapOf(), hashMapOf("email" to "sam@company.example", "password" to "sample-pass")), events)!!
        headers = hashMapOf("Authorization" to "Bearer " + session["token"].asString)
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun setUpAndSendInterview() {
        val found = await(vm.getInterviewUser(headers, hashMapOf("company_id" to 1, "query" to "sam", "addedIds" to "[]")), events)!!
        assertEquals("Sam Rivera", found.search!!.single().contact!!.name)
        val slots = await(vm.getSlots(headers, hashMapOf("company_id" to 1, "candidate_id" to 9, "interview_duration" to 30)), events)!!
        assertTrue(slots["slots"].asJsonArray.size() > 0)
        val sent = await(vm.scheduleNew(headers, hashMapOf("company_id" to 1, "candidate_id" to 9, "interview_type" to 2,
            "interview_duration" to 30, "interviewers" to "[\"u_2\"]")), events)!!
        assertTrue(sent["success"].asBoolean)
        val stored = server.table("interviews").values.single()
        assertEquals("30", stored["interview_duration"].asString)
        await(vm.editItvDetail(headers, hashMapOf("company_id" to 1, "candidate_id" to 9, "interview_name" to "Final round")), events)
        assertEquals("Final round", stored["interview_name"].asString)
    }

    @Test
    fun editWithoutInterviewIsRefused() {
        await(vm.editItvDetail(headers, hashMapOf("company_id" to 1, "candidate_id" to 10)), events)
        assertEquals("code 400", events.last())
        assertTrue(server.table("interviews").isEmpty())
    }
}
