/*
 * Declares one Retrofit GET that fetches group settings with caller headers and query values,
 * returning a lazy Call of GroupSetting.
 */
package ai.paradox.olivia.provider

import ai.paradox.olivia.model.group.GroupSetting
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.QueryMap

@JvmSuppressWildcards
interface GroupService {

    @GET("settings/group")
    fun getListGroup(@HeaderMap headers: Map<String, Any>, @QueryMap params: HashMap<String, Any>): Call<GroupSetting>

}
