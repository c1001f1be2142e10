/*
 * Declares a GET for the latest app version. The caller's string is sent as the version query
 * parameter.
 */
package ai.paradox.olivia.provider

import com.google.gson.JsonObject

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query

@JvmSuppressWildcards
interface VersionService {
    @GET("admin/versions/get_last_version")
    fun getVersionApp(@HeaderMap headers: Map<String, Any>, @Query("version") queries: String): Call<JsonObject>
}
