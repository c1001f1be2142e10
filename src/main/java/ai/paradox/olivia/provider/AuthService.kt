/*
 * Groups the authentication and user calls. It reads auth/pcrskey, exchanges form fields for an
 * OAuth2 token, logs in and out, requests a login code, looks up an account, reads one user and
 * switches to viewing as another user. Most replies stay raw JsonObject trees, while viewAsUser is
 * mapped into a User. All paths are relative and resolve against the base URL of the Retrofit
 * instance that creates this interface.
 */
package ai.paradox.olivia.provider

import ai.paradox.olivia.model.user.User

import com.google.gson.JsonObject

import retrofit2.Call
import retrofit2.http.DELETE
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface AuthService {
    @GET("auth/pcrskey")
    fun getPcrskey(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any>
        ): Call<JsonObject>

    /**
     * Form fields go in the POST body, so the token request's parameters never appear in the URL.
     */
    @FormUrlEncoded
    @POST("o/oauth2/token")
    fun getTokenAccess(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any>,
        @FieldMap params: HashMap<String, Any>
    ): Call<JsonObject>

    @FormUrlEncoded
    @POST("auth")
    fun login(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any>,
        @FieldMap params: HashMap<String, Any>
    ): Call<JsonObject>

    /**
     * This is a DELETE on the same "auth" path that login POSTs to. Call<Void> makes Retrofit
     * discard the reply body, so only the status is left.
     */
    @DELETE("auth")
    fun logout(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any>)
            : Call<Void>

    /**
     * userID replaces {user_id} in the path, for example 42 becomes "user/42".
     */
    @GET("user/{user_id}")
    fun getDetailUser(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any>,
        @Path("user_id") userID: Long)
            : Call<JsonObject>

    /**
     * The Long userID fills {as_user_id} in the URL, and the form fields travel in the PUT body
     * next to it.
     */
    @FormUrlEncoded
    @PUT("auth/{as_user_id}")
    fun viewAsUser(
            @HeaderMap headers: Map<String, @JvmSuppressWildcards Any>,
            @Path("as_user_id") userID: Long,
            @FieldMap params: HashMap<String, Any>
    ) : Call<User>

    @FormUrlEncoded
    @POST("auth/request_login_code")
    fun twoFACode(
            @HeaderMap headers: Map<String, @JvmSuppressWildcards Any>,
            @FieldMap params: HashMap<String, Any>
    ) : Call<JsonObject>

    @FormUrlEncoded
    @POST("auth/lookup")
    fun lookup(
            @HeaderMap headers: Map<String, @JvmSuppressWildcards Any>,
            @FieldMap params: HashMap<String, Any>
    ) : Call<JsonObject>
}
