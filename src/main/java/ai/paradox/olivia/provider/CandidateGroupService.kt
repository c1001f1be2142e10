/*
 * Reads lead groups from one endpoint in two ways: with a free-form query map, or with nine fixed
 * named query parameters. Both return raw JSON.
 */
package ai.paradox.olivia.provider

import com.google.gson.JsonObject

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface CandidateGroupService {
    @GET("cem/lead_group")
    fun getGroupDataByCompanyId(
            @HeaderMap headers: Map<String, @JvmSuppressWildcards Any>,
            @QueryMap queries: Map<String, @JvmSuppressWildcards Any>): Call<JsonObject>

    /**
     * This hits the same path as getGroupDataByCompanyId. Every parameter is non-null, so all nine
     * are always sent: booleans as "true" or "false", and typeId and groupName URL-encoded.
     */
    @GET("cem/lead_group")
    fun getLeadDataByGroup(
            @HeaderMap headers: Map<String, @JvmSuppressWildcards Any>,
            @Query("company_id") companyId: Int,
            @Query("group_by") groupBy: Int,
            @Query("exclude_company") excludeCompany: Boolean,
            @Query("offset") offset: Int,
            @Query("type_id") typeId: String,
            @Query("group_name") groupName: String,
            @Query("limit") limit: Int,
            @Query("is_empty") isEmpty: Boolean,
            @Query("exclude_applicant") excludeApplicant: Boolean
    ): Call<JsonObject>
}
