package ai.paradox.olivia.repository

import ai.paradox.olivia.model.segment.SegmentDetail
import ai.paradox.olivia.model.segment.Segments
import ai.paradox.olivia.model.talentcommunity.CandidatesTalent
import ai.paradox.olivia.repository.SignInTest.Companion.await
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.AppPreferences
import ai.paradox.olivia.utils.Environment
import ai.paradox.olivia.viewmodel.AuthViewModel
import ai.paradox.olivia.viewmodel.SegmentViewModel
import ai.paradox.olivia.viewmodel.TalentCommunityViewModel
import com.google.gson.Gson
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

/** J93-J96: save, reorder, rename and delete segments; the talent-community menu and list, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class SegmentsTest {
    private val server = StandInServer()
    private val vm = SegmentViewModel()
    private val events: MutableList<String> = Collections.synchronizedList(mutableListOf())
    private lateinit var headers: HashMap<String, Any>

    @Before
    fun setUp() {
        server.start()
        System.setProperty("app.local.port", server.port.toString())
        AppPreferences.getInstance(RuntimeEnvironment.getApplication())!!.setEnvironmentObject(Environment.get(AppParams.Environment.LOCAL))
        RepositoryImplement.setResponseListener(SignInTest.Recorder(events))
        val session = await(AuthViewModel().login(hashMapOf(), hashMapOf("email" to "sam@company.example", "password" to "sample-pass")), events)!!
        headers = hashMapOf("Authorization" to "Bearer " + session["token"].asString)
    }

    @After
    fun tearDown() = server.stop()

    private fun params(vararg kv: Pair<String, Any>) = hashMapOf<String, Any>("company_id" to 1, *kv)

    private fun create(name: String, type: Int = 0) = Gson().fromJson(await(vm.createSegment(headers,
        params("name" to name, "filter_data" to "{}", "type" to type)), events), SegmentDetail::class.java)

    private fun names() = Gson().fromJson(await(vm.getSegments(headers, params("with_total" to 1)), events), Segments::class.java).data!!.map { it.name }

    @Test
    fun saveReorderRenameDelete() {
        val a = create("Hot leads")
        val b = create("Nurses")
        assertEquals(listOf("Hot leads", "Nurses"), names())
        await(vm.reorderSegment(headers, params("ids" to "[${b.id},${a.id}]")), events)
        assertEquals(listOf("Nurses", "Hot leads"), names())
        await(vm.renameSegment(headers, a.id!!, params("name" to "Warm leads")), events)
        assertEquals("Warm leads", await(vm.getSegmentDetail(headers, a.id!!, params()), events)!!["name"].asString)
        await(vm.deleteSegment(headers, b.id!!, params()), events)
        assertEquals(listOf("Warm leads"), names())
        assertEquals(false, await(vm.validateSegment(headers, params("segment_id" to b.id!!)), events)!!["is_valid"].asBoolean)
    }

    @Test
    fun nameIsRequiredAndMissingSegmentsFail() {
        create(" ")
        assertEquals("code 400", events.last())
        await(vm.renameSegment(headers, 999, params("name" to "X")), events)
        assertEquals("code 404", events.last())
    }

    @Test
    fun talentCommunityMenuAndCandidates() {
        create("Talent pool", AppParams.SegmentType.TALENT_COMMUNITY.ordinal)
        server.add("leads", obj("company_id", 1, "name", "Ann Lee", "lead_type", "talent-community"))
        server.add("leads", obj("company_id", 1, "name", "Bo Kim", "lead_type", ""))
        val tc = TalentCommunityViewModel()
        val menu = await(tc.getTalentCommunityMenu(headers, params()), events)!!
        assertEquals(listOf("Talent pool"), menu[1].children!!.map { it.name })
        val page = await(tc.getCandidates(headers, params("offset" to 0, "limit" to 20)), events)!!
        assertEquals(listOf("Ann Lee"), Gson().fromJson(page, CandidatesTalent::class.java).candidates!!.map { it.name })
    }
}
