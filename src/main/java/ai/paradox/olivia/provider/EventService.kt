/*
 * Declares the Retrofit calls that fetch candidate event check-in data and submit a check-in.
 */
package ai.paradox.olivia.provider

import com.google.gson.JsonObject

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.PUT
import retrofit2.http.QueryMap

interface EventService {
    @GET("settings/event/candidate_events_check_in")
    fun candidateEventCheckIn(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any>, @QueryMap params: HashMap<String, @JvmSuppressWildcards Any>): Call<JsonObject>

    /**
     * Unlike the fetch, which uses query parameters, this sends params as a serialised PUT body.
     */
    @PUT("settings/event/check_in_candidate")
    fun eventCheckIn(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any>, @Body params: HashMap<String, @JvmSuppressWildcards Any>): Call<JsonObject>
}
