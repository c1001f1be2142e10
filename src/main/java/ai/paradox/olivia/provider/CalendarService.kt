/*
 * Makes two calendar requests: a GET whose reply is mapped into Init, and a form-encoded PUT that
 * sends params as body fields and returns raw JSON.
 */
package ai.paradox.olivia.provider

import ai.paradox.olivia.model.calendar.Init

import com.google.gson.JsonObject

import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.PUT
import retrofit2.http.QueryMap

interface CalendarService {
    /**
     * A GET has no body, so every entry of params is written into the query string through its
     * string form.
     */
    @GET("user/calendar_init_data")
    fun getInit(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any>,
        @QueryMap params: HashMap<String, @JvmSuppressWildcards Any>): Call<Init>
    
    @FormUrlEncoded
    @PUT("user/calendar")
    fun saveCalendar(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any>,
        @FieldMap params: HashMap<String, Any>): Call<JsonObject>
}
