/*
 * Declares the talent-community calls: a GET for the menu, parsed as a list of MenuTalent, and a
 * PATCH named getCandidates.
 */
package ai.paradox.olivia.provider

import ai.paradox.olivia.model.talentcommunity.MenuTalent

import com.google.gson.JsonObject

import java.util.HashMap

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.PATCH
import retrofit2.http.QueryMap

@JvmSuppressWildcards
interface TalentCommunityService {
    @GET("settings/talent-community/talent-community-menu")
    fun getTalentCommunityMenu(@HeaderMap headers: Map<String, Any>, @QueryMap params: HashMap<String, Any>): Call<List<MenuTalent>>
    @PATCH("settings/talent-community/candidates")
    fun getCandidates(@HeaderMap headers: Map<String, Any>, @Body params: HashMap<String, Any>) : Call<JsonObject>
}
