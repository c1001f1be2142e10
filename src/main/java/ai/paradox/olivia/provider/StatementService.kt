/*
 * Declares one form-encoded POST that records the user's acknowledgement of the mobile app
 * statement. The params map becomes form fields, and the reply is read as raw JSON.
 */
package ai.paradox.olivia.provider

import com.google.gson.JsonObject

import java.util.HashMap

import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.HeaderMap
import retrofit2.http.POST

@JvmSuppressWildcards
interface StatementService {
    @FormUrlEncoded
    @POST("user/acknowledge_mobile_app_statement")
    fun agreeAcknowledgement(@HeaderMap headers: Map<String, Any>, @FieldMap params: HashMap<String, Any>): Call<JsonObject>
}
