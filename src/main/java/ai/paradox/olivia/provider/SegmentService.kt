/*
 * Declares the segment endpoints: list, detail, validate, create, reorder, update, delete and
 * rename. The reads and delete send extra values as query parameters. Create, reorder, update and
 * rename send them as form fields through @FieldMap, which Retrofit accepts only on methods also
 * marked @FormUrlEncoded. The interface-level @JvmSuppressWildcards covers every Map parameter.
 */
package ai.paradox.olivia.provider

import com.google.gson.JsonObject

import java.util.HashMap

import retrofit2.Call
import retrofit2.http.DELETE
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.QueryMap

@JvmSuppressWildcards
interface SegmentService {
    @GET("segments")
    fun getSegments(@HeaderMap headers: Map<String, Any>, @QueryMap params: HashMap<String, Any>): Call<JsonObject>

    /**
     * segmentID is written into the {id} placeholder, so 42 requests segments/42.
     */
    @GET("segments/{id}")
    fun getSegmentDetail(@HeaderMap headers: Map<String, Any>, @Path(value = "id") segmentID: Long, @QueryMap params: HashMap<String, Any>): Call<JsonObject>

    @GET("segments/validate_segment")
    fun validateSegment(@HeaderMap headers: Map<String, Any>, @QueryMap queries: HashMap<String, Any>): Call<JsonObject>

    @FormUrlEncoded
    @POST("segments")
    fun createSegment(@HeaderMap headers: Map<String, Any>, @FieldMap params: HashMap<String, Any>): Call<JsonObject>

    @FormUrlEncoded
    @POST("segments/reorder")
    fun reorderSegment(@HeaderMap headers: Map<String, Any>, @FieldMap params: HashMap<String, Any>): Call<JsonObject>

    @FormUrlEncoded
    @PUT("segments/{id}")
    fun updateSegment(@HeaderMap headers: Map<String, Any>, @Path(value = "id") segmentID: Long, @FieldMap params: HashMap<String, Any>): Call<JsonObject>

    @DELETE("segments/{id}")
    fun deleteSegment(@HeaderMap headers: Map<String, Any>, @Path(value = "id") segmentID: Long, @QueryMap queries: HashMap<String, Any>): Call<JsonObject>

    @FormUrlEncoded
    @POST("segments/{id}/rename")
    fun renameSegment(@HeaderMap headers: Map<String, Any>, @Path(value = "id") segmentID: Long, @FieldMap queries: HashMap<String, Any>): Call<JsonObject>
}
