package ai.paradox.olivia.repository

import ai.paradox.olivia.model.candidatenew.CandidateNew
import ai.paradox.olivia.provider.RequestProvider
import ai.paradox.olivia.repository.SignInTest.Companion.await
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.AppPreferences
import ai.paradox.olivia.utils.Environment
import ai.paradox.olivia.viewmodel.AuthViewModel
import ai.paradox.olivia.viewmodel.JoblocViewModel
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.server.StandInServer
import standin.server.StandInServer.obj
import java.util.Collections

/** J72-J74 through JoblocViewModel, J76-J78 through CandidateService, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class JobsCandidateTest {
    private val server = StandInServer()
    private val vm = JoblocViewModel()
    private val events: MutableList<String> = Collections.synchronizedList(mutableListOf())
    private lateinit var headers: HashMap<String, Any>

    @Before
    fun setUp() {
        server.start()
        System.setProperty("app.local.port", server.port.toString())
        AppPreferences.getInstance(RuntimeEnvironment.getApplication())!!.setEnvironmentObject(Environment.get(AppParams.Environment.LOCAL))
        RepositoryImplement.setResponseListener(SignInTest.Recorder(events))
        server.add("areas", obj("id", 10, "company_id", 1, "parent_id", 0, "name", "Sample Company", "type", 0))
        server.add("areas", obj("id", 11, "company_id", 1, "parent_id", 10, "job_loc_id", "501", "name", "Main Street", "type", 1))
        server.add("jobs", obj("id", 20, "company_id", 1, "area_id", 11, "name", "Cashier", "is_posted", "true", "requisition_id", "R-7",
                "shifts", listOf(obj("name", "Morning", "order", 1, "is_enabled", 1))))
        server.add("jobs", obj("id", 21, "company_id", 1, "area_id", 11, "name", "Cook", "is_posted", "true"))
        val session = await(AuthViewModel().login(hashMapOf(), hashMapOf("email" to "sam@company.example", "password" to "sample-pass")), events)!!
        headers = hashMapOf("Authorization" to "Bearer " + session["token"].asString)
    }

    @After
    fun tearDown() = server.stop()

    private fun add(vararg fields: Pair<String, Any>) =
        RequestProvider.getCandidateService().addCandidate(headers, hashMapOf("company_id" to 1, "is_mobile" to "1", *fields)).execute()

    @Test
    fun locationsAndJobsToggleAndSave() {
        assertEquals(listOf(10L, 11L), await(vm.getListArea(headers, hashMapOf("company_id" to 1, "parent_id" to 10)), events)!!.areas!!.map { it.id })
        assertEquals(listOf("Main Street"), await(vm.searchLocation(headers, hashMapOf("company_id" to 1, "keyword" to "main")), events)!!.areas!!.map { it.name })
        assertEquals(2, await(vm.getListStore(headers, hashMapOf("company_id" to 1, "published_only" to 1)), events)!!["stores"].asJsonArray.size())
        val page = hashMapOf<String, Any>("company_id" to 1, "area_id" to "11", "keyword" to "cook", "page" to 1)
        assertEquals(listOf("Cook"), await(vm.getListJobs(headers, page), events)!!.myJobs!!.map { it.name })
        assertTrue(await(vm.validateToggleLiveJob(headers, hashMapOf("company_id" to 1, "company_area_id" to 11, "job_id" to "20")), events)!!["can_go_live"].asBoolean)
        val jobsData = """{"shifts":[{"job_id":"20","is_posted":"0","shift_1_enabled":0}],"area_id":11}"""
        await(vm.updateJobs(headers, "1", hashMapOf("company_id" to 1, "jobs_data" to jobsData)), events)
        assertEquals(listOf("Cook"), await(vm.getOpenJobs(headers, hashMapOf("company_id" to 1, "area_id" to 11, "only_open_jobs" to 1)), events)!!.myJobs!!.map { it.name })
        assertEquals(0, server.table("jobs")[20L]!!["shifts"].asJsonArray[0].asJsonObject["is_enabled"].asInt)
    }

    @Test
    fun addEditAndDuplicateCandidate() {
        val lead = Gson().fromJson(add("name" to "Ann Lee", "contact_information_email" to "ann@x.example", "job_loc_id" to "501").body(), CandidateNew::class.java).lead!!
        assertEquals("Ann Lee", lead.name)
        assertTrue(server.table("leads").containsKey(lead.id!!.toLong()))
        val duplicate = add("name" to "Ann B Lee", "contact_information_email" to "ann@x.example")
        assertEquals(400, duplicate.code())
        assertTrue(duplicate.errorBody()!!.string().contains("existing_application"))
        assertEquals(lead.id, Gson().fromJson(add("name" to "Ann B Lee", "contact_information_email" to "ann@x.example", "merge_profile" to true).body(), CandidateNew::class.java).lead!!.id)
        assertEquals(400, add("contact_information_phone" to "4805550111").code())
        val edit = RequestProvider.getCandidateService().updateLeadName(headers, lead.id!!, hashMapOf("action" to "edit_info", "name" to "Ann Park", "email" to "ann@x.example")).execute()
        assertTrue(edit.body()!!["success"].asBoolean)
        assertEquals("Ann Park", server.table("leads")[lead.id!!.toLong()]!!["name"].asString)
    }

    @Test
    fun externalJobByReqId() {
        assertEquals("Cashier", await(vm.findExternalJobByJobReqId(headers, hashMapOf("company_id" to 1, "external_job_req_id" to "r-7")), events)!!["job_title"].asString)
        assertFalse(await(vm.findExternalJobByJobReqId(headers, hashMapOf("company_id" to 1, "external_job_req_id" to "X")), events)!!.has("job_title"))
    }
}
