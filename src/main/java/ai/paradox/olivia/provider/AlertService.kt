/*
 * Declares the Retrofit calls for the "cem/alert" resource. One GET reads alerts with query
 * parameters the caller supplies. Three form-encoded PUTs send their fields in the request body to
 * change read state or silent mode. No request is sent until the returned Call is executed or
 * enqueued.
 */
package ai.paradox.olivia.provider

import com.google.gson.JsonObject

import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.PUT
import retrofit2.http.QueryMap

interface AlertService {
    @GET("cem/alert")
    fun getAlert(
            @HeaderMap headers: Map<String, @JvmSuppressWildcards Any>,
            @QueryMap queries: Map<String, @JvmSuppressWildcards Any>): Call<JsonObject>

    /**
     * The map named queries is written as form fields in the PUT body, not into the URL.
     */
    @FormUrlEncoded
    @PUT("cem/alert")
    fun markAsRead(
            @HeaderMap headers: Map<String, @JvmSuppressWildcards Any>,
            @FieldMap queries: Map<String, @JvmSuppressWildcards Any>): Call<JsonObject>

    @FormUrlEncoded
    @PUT("cem/alert/mask_all_read")
    fun markAsReadAll(
            @HeaderMap headers: Map<String, @JvmSuppressWildcards Any>,
            @FieldMap queries: Map<String, @JvmSuppressWildcards Any>): Call<JsonObject>

    @FormUrlEncoded
    @PUT("cem/alert/update_silent_mode")
    fun updateSilentMode(
            @HeaderMap headers: Map<String, @JvmSuppressWildcards Any>,
            @FieldMap queries: Map<String, @JvmSuppressWildcards Any>): Call<JsonObject>
}
