/*
 * Declares one form-encoded POST that sets the user's home page. The map is sent as form fields,
 * and the reply is read as raw JSON.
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
interface UserHomePageService {

    @FormUrlEncoded
    @POST("user_home_page")
    fun setUserHomePage(@HeaderMap headers: Map<String, Any>, @FieldMap queries: HashMap<String, Any>): Call<JsonObject>
}
