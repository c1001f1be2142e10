/*
 * Wraps job, store, area and location endpoints as Retrofit calls that share caller-supplied
 * headers. Most reads take a free-form query map, and the responses are typed models or raw
 * JsonObject values. The single write is a form-encoded PUT keyed by company in the path.
 */
package ai.paradox.olivia.provider

import ai.paradox.olivia.model.assist.MyJobs
import ai.paradox.olivia.model.jobloc.JoblocModel
import ai.paradox.olivia.model.location.ListAreaInfo
import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

@JvmSuppressWildcards
interface JoblocService {

    @GET("settings/jobloc/search_locations")
    fun searchLocation(@HeaderMap headers: Map<String, Any>, @QueryMap params: Map<String, Any>): Call<ListAreaInfo>

    @GET("settings/jobloc/list_area")
    fun getListArea(@HeaderMap headers: Map<String, Any>, @QueryMap params: Map<String, Any>): Call<ListAreaInfo>

    @GET("my-jobs/list_stores")
    fun getListStore(@HeaderMap headers: Map<String, Any>, @QueryMap params: Map<String, Any>): Call<JsonObject>

    /**
     * Takes one typed company_id value instead of a map, so 7 gives settings/jobloc?company_id=7.
     * The response must be a JSON array so it can be mapped to a List of JoblocModel.
     */
    @GET("settings/jobloc")
    fun getListJobloc(@HeaderMap headers: Map<String, Any>, @Query(value = "company_id") companyId: Int): Call<List<JoblocModel>>

    @GET("my-jobs")
    fun getListJobs(@HeaderMap headers: Map<String, Any>, @QueryMap params: Map<String, Any>): Call<MyJobs>

    @GET("my-jobs/list_open_jobs")
    fun getOpenJobs(@HeaderMap headers: Map<String, Any>, @QueryMap params: Map<String, Any>): Call<MyJobs>

    @GET("my-jobs/has_manage_job_perm")
    fun hasManageJobPerm(@HeaderMap headers: Map<String, Any>, @QueryMap params: Map<String, Any>): Call<JsonObject>

    @GET("my-jobs/find_external_job_by_job_req_id")
    fun findExternalJobByJobReqId(@HeaderMap headers: Map<String, Any>, @QueryMap params: Map<String, Any>): Call<JsonObject>

    @GET("my-jobs/validate_toggle_live_job")
    fun validateToggleLiveJob(@HeaderMap headers: Map<String, Any>, @QueryMap params: Map<String, Any>): Call<JsonObject>

    /**
     * companyID replaces {company_id} after URL encoding, so "12" gives my-jobs/12. The map
     * entries are sent as form fields in the body, and a null key or value fails when the request
     * is built.
     */
    @FormUrlEncoded
    @PUT("my-jobs/{company_id}")
    fun updateJobs(@HeaderMap headers: Map<String, Any>, @Path("company_id") companyID : String, @FieldMap params: Map<String, Any>): Call<JsonObject>
}
