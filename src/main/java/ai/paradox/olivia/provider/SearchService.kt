/*
 * Declares the two lead-search GET calls. One returns the available filters as raw JSON, the other
 * returns results parsed into Search.
 */
package ai.paradox.olivia.provider

import ai.paradox.olivia.model.search.Search

import com.google.gson.JsonObject

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.QueryMap

interface SearchService {
    @GET("search/lead/list_filters")
    fun getFilterList(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any>, @QueryMap queries: Map<String, @JvmSuppressWildcards Any?>): Call<JsonObject>

    @GET("search/lead")
    fun getSearchList(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any>, @QueryMap queries: Map<String, @JvmSuppressWildcards Any?>): Call<Search>
}
