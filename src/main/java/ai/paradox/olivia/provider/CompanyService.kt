/*
 * Declares the Retrofit calls for company settings: company lists and detail, states by country,
 * initial data, groups, locations, paginated users, and switching the current company. Each method
 * returns an unexecuted Call with caller-supplied headers. The get_users_pagi path is shared by
 * three methods that differ only in how the response is decoded.
 */
package ai.paradox.olivia.provider

import ai.paradox.olivia.model.State
import ai.paradox.olivia.model.companysuper.Company
import ai.paradox.olivia.model.dropdow.GroupList
import ai.paradox.olivia.model.dropdow.LocationList
import ai.paradox.olivia.model.user.UserDetail

import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface CompanyService {
    /**
     * getUserList and getViewAsUser request this same path too. This one expects a bare JSON
     * number or string, so the caller's queries must produce a response of the matching shape.
     */
    @GET("settings/company/get_users_pagi")
    fun getCountUser(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any>, @QueryMap queries: Map<String, @JvmSuppressWildcards Any>): Call<JsonPrimitive>

    @GET("settings/company")
    fun getCompanies(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any>, @QueryMap queries: Map<String, @JvmSuppressWildcards Any>): Call<List<Company>>

    /**
     * Sends only the single country_cd query parameter.
     */
    @GET("settings/company/get_states")
    fun getListState(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any>, @Query("country_cd") countryCD: String): Call<List<State>>

    @GET("settings/company/init_data")
    fun getInitData(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any>, @QueryMap queries: Map<String, @JvmSuppressWildcards Any>): Call<JsonObject>

    @GET("settings/company/{company_id}")
    fun getCompanyByID(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any>, @Path("company_id") companyId: Long): Call<Company>

    @GET("settings/company/get_users_pagi")
    fun getUserList(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any>, @QueryMap queries: Map<String, @JvmSuppressWildcards Any>): Call<JsonObject>

    /**
     * Here company_id is a query parameter, whereas getCompanyByID and getListLocation put it in
     * the path.
     */
    @GET("settings/group")
    fun getListGroup(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any>, @Query("company_id") companyId: String): Call<GroupList>

    @GET("public/company/{company_id}/list_locations")
    fun getListLocation(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any>, @Path("company_id") companyId: String): Call<LocationList>

    @GET("settings/company/get_users_pagi")
    fun getViewAsUser(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any>, @QueryMap queries: Map<String, @JvmSuppressWildcards Any>): Call<UserDetail>

    /**
     * Call<Void> means the response body is not decoded, so success is judged only from the HTTP
     * status.
     */
    @FormUrlEncoded
    @POST("user/switch_current_company")
    fun switchCurrentCompany(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any>, @FieldMap params: Map<String, @JvmSuppressWildcards Any>): Call<Void>
}
