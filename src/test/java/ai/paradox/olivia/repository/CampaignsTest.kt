package ai.paradox.olivia.repository

import ai.paradox.olivia.model.campains.audience.DataValue
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.AppPreferences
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

/** J84, J85 (not yet driven through the screens): a campaign's inbox view and audience filter values, through CampaignViewModel. */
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
        RepositoryImplement.setResponseListener(Recorder(events))
        server.add("candidates", obj("company_id", 1, "name", "Ann Lee", "location", "Austin"))
        server.add("candidates", obj("company_id", 1, "name", "Bo Kim", "location", "Boston"))
        val audience = obj("logical", "and", "filters", listOf(mapOf("field" to "location", "operator" to "is", "value" to listOf("Austin"))))
        spring = server.add("campaigns", obj("company_id", 1, "name", "Spring hiring", "is_draft", false,
            "filter", obj("audience_type", 1, "audience_filter", audience.toString())))["id"].asLong
        val session = await(AuthViewModel().login(hashMapOf(), hashMapOf("email" to "sam@company.example", "password" to "sample-pass")), events)!!
        headers = hashMapOf("Authorization" to "Bearer " + session["token"].asString)
    }

    @After
    fun tearDown() = server.stop()

    private fun params(vararg kv: Pair<String, Any>) = hashMapOf<String, Any>("company_id" to 1, "is_mobile" to "1", *kv)

    @Test
    fun inboxAndFilterValues() {
        assertEquals(1L, await(vm.getDetailCampaigns(headers, spring, params("limit" to 30, "offset" to 0)), events)!!.countPending)
        val values = await(vm.searchFilterData(headers, params("filter_field" to "location", "keyword" to "bo", "limit" to 10, "offset" to 0)), events)!!
        assertEquals("Boston", Gson().fromJson(JsonUtil.toJson(values[0]), DataValue::class.java).name)
    }
}
