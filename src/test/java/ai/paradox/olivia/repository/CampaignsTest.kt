package ai.paradox.olivia.repository

import ai.paradox.olivia.model.campains.audience.DataValue
import ai.paradox.olivia.repository.SignInTest.Companion.await
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.AppPreferences
import ai.paradox.olivia.utils.DefaultList.CampaignTypeSegment
import ai.paradox.olivia.utils.Environment
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.viewmodel.AuthViewModel
import ai.paradox.olivia.viewmodel.CampaignViewModel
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

/** J79-J85: campaign list and counts, delete, duplicate, metrics, follow-up message, inbox view and filter values, through CampaignViewModel against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class CampaignsTest {
    private val server = StandInServer()
    private val vm = CampaignViewModel()
    private val events: MutableList<String> = Collections.synchronizedList(mutableListOf())
    private lateinit var headers: HashMap<String, Any>
    private var spring = 0L

    @Before
    fun setUp() {
        server.start()
        System.setProperty("app.local.port", server.port.toString())
        AppPreferences.getInstance(RuntimeEnvironment.getApplication())!!.setEnvironmentObject(Environment.get(AppParams.Environment.LOCAL))
        RepositoryImplement.setResponseListener(SignInTest.Recorder(events))
        server.add("candidates", obj("company_id", 1, "name", "Ann Lee", "location", "Austin"))
        server.add("candidates", obj("company_id", 1, "name", "Bo Kim", "location", "Boston"))
        val audience = obj("logical", "and", "filters", listOf(mapOf("field" to "location", "operator" to "is", "value" to listOf("Austin"))))
        spring = server.add("campaigns", obj("company_id", 1, "name", "Spring hiring", "is_draft", false,
            "filter", obj("audience_type", 1, "audience_filter", audience.toString())))["id"].asLong
        server.add("campaigns", obj("company_id", 1, "name", "Fall draft", "is_draft", true))
        val session = await(AuthViewModel().login(hashMapOf(), hashMapOf("email" to "sam@company.example", "password" to "sample-pass")), events)!!
        headers = hashMapOf("Authorization" to "Bearer " + session["token"].asString)
    }

    @After
    fun tearDown() = server.stop()

    private fun params(vararg kv: Pair<String, Any>) = hashMapOf<String, Any>("company_id" to 1, "is_mobile" to "1", *kv)

    private fun names(segment: CampaignTypeSegment, keyword: String = "") = await(vm.getCampaigns(headers,
        params("limit" to 10, "offset" to 0, "keyword" to keyword, "status" to segment.ordinal)), events)!!.campaigns!!.map { it.name }

    private fun count(key: String) = await(vm.getCountSegmentCampaign(headers, params("active" to 1, "scheduled" to 1, "draft" to 1)), events)!![key].asInt

    @Test
    fun listDuplicateAndDelete() {
        assertEquals(listOf("Spring hiring"), names(CampaignTypeSegment.ACTIVE, "spring"))
        assertEquals(1, count("draft"))
        val copy = await(vm.duplicateCampaign(headers, params("campaign_id" to spring)), events)!!["new_campaign_id"].asLong
        assertEquals(listOf("Spring hiring", "Fall draft"), names(CampaignTypeSegment.DRAFT))
        assertEquals(true, await(vm.deleteCampaign(headers, copy, params()), events)!!["success"].asBoolean)
        assertEquals(1, count("draft"))
        await(vm.deleteCampaign(headers, copy, params()), events)
        assertEquals("code 404", events.last())
    }

    @Test
    fun metricsMessageInboxAndFilterValues() {
        val campaign = await(vm.getMetricInfo(headers, spring, params("limit" to 20, "offset" to 0, "metric_type" to 1)), events)!!
        assertEquals(listOf("Ann Lee"), campaign.toAudiences!!.map { it.name })
        assertEquals("Sent", campaign.metric!![0].text)
        await(vm.sendMessageAudiences(headers, spring, params("is_send_all" to 1, "exclude_audience_ids" to "[]", "message_data" to "Hi")), events)
        assertEquals("Hi", server.table("campaign_messages").values.single()["message_data"].asString)
        assertEquals(1L, await(vm.getDetailCampaigns(headers, spring, params("limit" to 30, "offset" to 0)), events)!!.countPending)
        val values = await(vm.searchFilterData(headers, params("filter_field" to "location", "keyword" to "bo", "limit" to 10, "offset" to 0)), events)!!
        assertEquals("Boston", Gson().fromJson(JsonUtil.toJson(values[0]), DataValue::class.java).name)
    }
}
