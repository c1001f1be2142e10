/*
 * Two tests exercise RetrofitClient. The first starts a loopback JDK HttpServer, records the
 * headers of one real call, and checks which values reach the server and when getClient returns
 * the same object. The second never touches the network: it feeds JSON strings straight into the
 * client's response converter to check that loosely typed fields keep either a model object or the
 * raw value sent. RetrofitClient's cached instance carries over between calls, so each base URL
 * asked for decides the client that later calls get.
 */
package ai.paradox.olivia.provider

import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.candidatedetail.IntroAlert
import ai.paradox.olivia.model.candidatedetail.NewMessage
import ai.paradox.olivia.model.candidatedetail.ReferredBy
import ai.paradox.olivia.model.candidatedetail.WhatsappTemplate
import ai.paradox.olivia.model.formllx.symmetry.Answer
import ai.paradox.olivia.model.formllx.symmetry.CandidateAnswer
import ai.paradox.olivia.model.notify.Meta
import ai.paradox.olivia.model.notify.NotifyData
import ai.paradox.olivia.model.user.UserDetail
import com.sun.net.httpserver.Headers
import com.sun.net.httpserver.HttpServer
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetAddress
import java.net.InetSocketAddress

/** The app's Retrofit: its fixed headers, one instance per base URL, and the custom Gson deserializers. */
@RunWith(RobolectricTestRunner::class)
class RetrofitClientTest {
    @Test
    fun fixedHeadersOverrideTheCallersAndTheClientIsRebuiltOnlyForANewBaseUrl() {
        // The handler sets this before it replies, so it is filled by the time execute() returns.
        var received: Headers? = null
        // Port 0 lets the system pick a free port; a backlog of 0 takes the system default.
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/") { exchange ->
            received = exchange.requestHeaders
            // The length 2 matches the two bytes of "{}" written below.
            exchange.sendResponseHeaders(200, 2)
            exchange.responseBody.use { it.write("{}".toByteArray()) }
        }
        server.start()
        try {
            // Built from the port actually bound, since it differs on each run.
            val base = "http://127.0.0.1:${server.address.port}/api/v1/"
            val retrofit = RetrofitClient.getClient(base)!!
            assertSame(retrofit, RetrofitClient.getClient(base))
            // APPID and mobileapp clash with the client's fixed values; Authorization does not.
            val callerHeaders = mapOf<String, Any>("APPID" to "ai.paradox.olivia", "mobileapp" to "5", "Authorization" to "Bearer abc")
            retrofit.create(CandidateService::class.java).getNewMessage(callerHeaders, hashMapOf()).execute()
            val expected = mapOf(
                "Content-Type" to "application/json", "APPID" to "1", "type" to "2", "AGENT" to "agent",
                "public" to "1", "mobileapp" to "2", "Authorization" to "Bearer abc"
            )
            // Fixed values win: APPID arrives as "1" and mobileapp as "2", while the caller's
            // Authorization passes through unchanged.
            assertEquals(expected, expected.keys.associateWith { received!!.getFirst(it) })

            // Nothing is called on port 1; only this client's base URL is compared.
            val other = RetrofitClient.getClient("http://127.0.0.1:1/api/v1/")!!
            assertNotSame(retrofit, other)
            assertEquals("http://127.0.0.1:1/api/v1/", other.baseUrl().toString())
            // Asking for the first base again yields a client for that base URL.
            assertEquals(base, RetrofitClient.getClient(base)!!.baseUrl().toString())
        } finally {
            server.stop(0)
        }
    }

    @Test
    fun customDeserializersKeepTheLooselyTypedFields() {
        val retrofit = RetrofitClient.getClient("http://127.0.0.1:1/api/v1/")!!
        // With no annotations Retrofit picks the client's own converter, so its custom
        // deserializers apply.
        fun <T> parse(type: Class<T>, json: String): T =
            retrofit.responseBodyConverter<T>(type, arrayOf()).convert(json.toResponseBody())!!

        assertEquals(true, parse(UserDetail::class.java, """{"id":5,"is_verified":true}""").isVerified)
        // The same field holds Boolean true or Int 1, as sent.
        assertEquals(1, parse(UserDetail::class.java, """{"is_verified":1}""").isVerified)

        val candidate = parse(
            CandidateDetail::class.java,
            """{"id":"7","referred_by":{"name":"Ann"},"note_mentions":true,"intro_alert":{"ai":true},
               "whatsapp_templates":[{"name":"Hi","message_template":"Hello #name#"}]}"""
        )
        assertTrue(candidate.referredBy is ReferredBy)
        assertEquals(true, candidate.noteMentions)
        assertEquals(true, (candidate.introAlert as IntroAlert).ai)
        assertEquals("Hello #name#", (candidate.whatsappTemplates as List<*>).filterIsInstance<WhatsappTemplate>().single().messageTemplate)
        // A number here stays an Int instead of a ReferredBy.
        assertEquals(42, parse(CandidateDetail::class.java, """{"referred_by":42}""").referredBy)

        assertEquals(true, (parse(NewMessage::class.java, """{"intro_alert":{"recruiter":true}}""").introAlert as IntroAlert).recruiter)
        // A plain false stays a Boolean.
        assertEquals(false, parse(NewMessage::class.java, """{"intro_alert":false}""").introAlert)

        assertEquals("Ann", (parse(NotifyData::class.java, """{"id":1,"meta":{"name":"Ann"}}""").meta as Meta).name)
        // A string meta stays a String rather than a Meta.
        assertEquals("plain", parse(NotifyData::class.java, """{"meta":"plain"}""").meta)

        assertEquals("v", (parse(CandidateAnswer::class.java, """{"question_id":"q","answer":{"label":"L","value":"v"}}""").answer as Answer).value)
        // An array answer becomes a list of strings rather than an Answer.
        assertEquals(listOf("a", "b"), parse(CandidateAnswer::class.java, """{"answer":["a","b"]}""").answer)
    }
}
