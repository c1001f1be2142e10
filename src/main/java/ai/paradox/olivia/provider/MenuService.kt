/*
 * Posts the user's menu customization as form fields along with caller headers, returning the
 * server's reply as an untyped Gson JsonObject.
 */
package ai.paradox.olivia.provider

import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.HeaderMap
import retrofit2.http.POST

@JvmSuppressWildcards
interface MenuService {

    @FormUrlEncoded
    @POST("settings/menu/customize-menu")
    fun customizeMenu(@HeaderMap headers: Map<String, Any>, @FieldMap params: HashMap<String, Any>): Call<JsonObject>

}
