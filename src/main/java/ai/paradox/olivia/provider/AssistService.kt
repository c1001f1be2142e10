/*
 * Wraps the assistant endpoints. Three GETs put their params into the query string: two replies
 * are mapped into Assist and one into InitAssist. Two form-encoded PUTs send params as body fields
 * and keep the reply as a raw JsonObject tree. The caller supplies the headers for every call.
 */
package ai.paradox.olivia.provider

import ai.paradox.olivia.model.assist.Assist
import ai.paradox.olivia.model.assist.InitAssist

import com.google.gson.JsonObject

import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.PUT
import retrofit2.http.QueryMap

interface AssistService {
    @GET("olivia_assist")
    fun callAssist(
            @HeaderMap headers: Map<String, @JvmSuppressWildcards Any>,
            @QueryMap params: HashMap<String, Any>
    ): Call<Assist>

    @GET("olivia_assist/init_data")
    fun initAssist(
            @HeaderMap headers: Map<String, @JvmSuppressWildcards Any>,
            @QueryMap params: HashMap<String, Any>
    ): Call<InitAssist>

    @GET("olivia_assist/search_candidate")
    fun searchCandidate(
            @HeaderMap headers: Map<String, @JvmSuppressWildcards Any>,
            @QueryMap params: HashMap<String, Any>
    ): Call<Assist>

    /**
     * This path is separate from CalendarService's "user/calendar" PUT, though both are named
     * saveCalendar.
     */
    @FormUrlEncoded
    @PUT("olivia_assist/save_calendar")
    fun saveCalendar(
            @HeaderMap headers: Map<String, @JvmSuppressWildcards Any>,
            @FieldMap params: HashMap<String, Any>
    ): Call<JsonObject>

    @FormUrlEncoded
    @PUT("olivia_assist/scheduling_action")
    fun schedulingAction(
            @HeaderMap headers: Map<String, @JvmSuppressWildcards Any>,
            @FieldMap params: HashMap<String, Any>
    ): Call<JsonObject>
}
