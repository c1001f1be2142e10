/*
 * Declares two Retrofit GET calls that read a company's conversations and a single conversation by
 * id as raw JsonObject.
 */
package ai.paradox.olivia.provider

import com.google.gson.JsonObject

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 * Putting the annotation on the interface applies it to every parameter type declared inside.
 */
@JvmSuppressWildcards
interface ConversationService {
    @GET("settings/company/{company_id}/get_company_conversations")
    fun getConversations(@HeaderMap headers: HashMap<String, Any>, @Path("company_id") id: Long, @QueryMap params: HashMap<String, Any>): Call<JsonObject>

    @GET("settings/conversation/{conversation_id}")
    fun getConversationById(@HeaderMap headers: HashMap<String, Any>, @Path("conversation_id") id: Long, @QueryMap params: HashMap<String, Any>): Call<JsonObject>
}
