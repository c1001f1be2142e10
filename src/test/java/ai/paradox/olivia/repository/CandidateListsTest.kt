package ai.paradox.olivia.repository

import ai.paradox.olivia.model.candidate.Candidate
import ai.paradox.olivia.model.filter.LocationFilter
import ai.paradox.olivia.model.filter.ReferredByFilter
import ai.paradox.olivia.model.multiapplication.ApplicationsInfo
import ai.paradox.olivia.repository.SignInTest.Companion.await
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.AppPreferences
import ai.paradox.olivia.utils.Environment
import ai.paradox.olivia.viewmodel.AuthViewModel
import ai.paradox.olivia.viewmodel.CandidateGroupViewModel
import ai.paradox.olivia.viewmodel.CandidateViewModel
import ai.paradox.olivia.viewmodel.SearchViewModel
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
import java.util.Collections

/** J24-J28 through CandidateViewModel, CandidateGroupViewModel and SearchViewModel against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class CandidateListsTest {
    private val server = StandInServer()
    private val vm = CandidateViewModel()
    private val events: MutableList<String> = Collections.synchronizedList(mutableListOf())
    private lateinit var headers: HashMap<String, Any>

    @Before
    fun setUp() {
        server.start()
        System.setProperty("app.local.port", server.port.toString())
        AppPreferences.getInstance(RuntimeEnvironment.getApplication())!!.setEnvironmentObject(Environment.get(AppParams.Environment.LOCAL))
        RepositoryImplement.setResponseListener(SignInTest.Recorder(events))
        server.add("areas", obj("id", 11, "company_id", 1, "job_loc_id", "501", "name", "Main Street", "latitude", "33.4", "longitude", "-112.0"))
        server.add("leads", obj("id", 40, "company_id", 1, "name", "Ann Lee", "status", 2, "read", "0", "job_loc_id", "501",
                "referred_by", "sam@company.example", "candidate_profile_id", 7))
        server.add("leads", obj("id", 41, "company_id", 1, "name", "Bob Ray", "status", 2, "read", "1", "candidate_profile_id", 7))
        server.add("leads", obj("id", 42, "company_id", 1, "name", "Cy Doe", "status", 3, "read", "0"))
        val session = await(AuthViewModel().login(hashMapOf(), hashMapOf("email" to "sam@company.example", "password" to "sample-pass")), events)!!
        headers = hashMapOf("Authorization" to "Bearer " + session["token"].asString)
    }

    @After
    fun tearDown() = server.stop()

    private fun inbox(vararg more: Pair<String, Any>) = Gson().fromJson(await(vm.getCandidates(headers,
            hashMapOf("company_id" to 1, "statuses" to 2, "limit" to 30, "offset" to 0, *more)), events), Candidate::class.java).leads!!.map { it.name }

    @Test
    fun inboxCountsSortAndApplications() {
        assertEquals(listOf("Bob Ray", "Ann Lee"), inbox("order_type" to 2))
        assertEquals(listOf("Ann Lee", "Bob Ray"), inbox("order_type" to 1))
        val counts = await(vm.getCountNewCandidate(headers, hashMapOf("company_id" to 1, "statuses" to 2)), events)!!
        assertEquals(1, counts["count"].asInt)
        assertEquals(2, counts["all_candidate_count"].asInt)
        await(vm.updateOrderSetting(headers, hashMapOf("company_id" to 1, "order_type" to 3)), events)
        assertEquals(listOf("Ann Lee", "Bob Ray"), inbox())
        assertEquals(listOf("Ann Lee"), inbox("job_loc_id" to "501"))
        val apps = Gson().fromJson(await(vm.getCandidatesByProfile(headers, hashMapOf("company_id" to 1, "candidate_profile_id" to 7, "page" to 1, "per_page" to 30)), events), ApplicationsInfo::class.java)
        assertEquals(2, apps.candidates!!.size)
        assertTrue(apps.candidates!![0].isHasApplicationIds())
    }

    @Test
    fun viewByLists() {
        val groups = CandidateGroupViewModel()
        val locations = Gson().fromJson(await(groups.getGroupDataByCompanyId(headers, hashMapOf("company_id" to 1, "group_by" to 3, "page" to 1, "limit" to 20)), events), LocationFilter::class.java)
        assertEquals("Main Street", locations.data!!.single().jobloc!!.name)
        assertEquals(501, locations.data!!.single().jobloc!!.id)
        val referred = Gson().fromJson(await(groups.getGroupDataByCompanyId(headers, hashMapOf("company_id" to 1, "group_by" to 8)), events), ReferredByFilter::class.java)
        assertEquals("sam@company.example", referred.data!!.single().email)
        assertEquals(1, referred.data!!.single().leadsCnt)
    }

    @Test
    fun searchWithTextAndChips() {
        val search = SearchViewModel()
        val filters = await(search.getFilterList(headers, hashMapOf<String, Any?>("company_id" to 1, "limit" to 20)), events)!!
        assertEquals("Main Street", filters["filters"].asJsonObject["job:501"].asString)
        val found = await(search.getSearchList(headers, hashMapOf<String, Any?>("company_id" to 1, "q" to "ann", "page" to 1, "per_page" to 20)), events)!!
        assertEquals(listOf("Ann Lee"), found.candidates!!.items!!.map { it.name })
        assertEquals("501", found.sections!!.single().items!!.single().value)
        assertEquals(1, await(search.getSearchList(headers, hashMapOf<String, Any?>("company_id" to 1, "q" to "", "job" to "501")), events)!!.candidates!!.totalItem)
    }
}
