/*
 * Holds a campaign's audience settings, whose filter and roles arrive from Gson in loose shapes
 * typed as Any?, and turns them into typed forms on request. convertIntType normalises the roles
 * into longs, and returnAudienceFilter reparses the filter as an AudienceFilter; neither changes
 * the stored fields.
 */
package ai.paradox.olivia.model.campains.init

import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.NumberUtil

import com.google.gson.Gson
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Filter {
    /**
     * audience_filter : [{"id":3003985,"type":"text","field":"phone","operator":"begins_with","value":"6"},{"id":3003984,"type":"text","field":"location","operator":"contains","value":"in-is","location":{"center":[0,0],"country":1,"street":3,"locality":6}},{"id":"1eab6e13-1ec0-42c0-29fa-03915ac976d2","type":"list_multi_select","field":"user","operator":"has_any_value","value":[]},{"id":"f7256e8d-2fa3-4c07-6540-355cb6e3a238","type":"list_multi_select","field":"interview_attendee","operator":"has_any_value","value":[]},{"id":92700516,"type":"list_multi_select","field":"interview_scheduled_date","operator":"within","value":["next_7_days"]}]
     * audience_type : 3
     * audience_roles : []
     */

    @Expose
    @SerializedName("audience_filter")
    var audienceFilter: Any? = null

    @Expose
    @SerializedName("audience_roles")
    var audienceRoles: Any? = null

    @Expose
    @SerializedName("audience_type")
    var audienceType: Int? = null

    /**
     * A list whose conversion is non-empty goes through convertListObjectToListLong twice. A
     * String such as "3, 7" is first split on commas and trimmed to ["3", "7"]. Anything else,
     * including an empty list, is passed to convertLongSafe as its toString form, e.g. "[]", or as
     * null.
     */
    fun convertIntType(): Any? {
        /**
         * 값이 String인 경우 ,구분자로 List 형식으로 바꿔주고 long타입의 값만 파싱해준다.
         */
        return if (audienceRoles is MutableList<*> && NumberUtil.convertListObjectToListLong(audienceRoles as? List<Any>)?.isNotEmpty() == true) {
            NumberUtil.convertListObjectToListLong(NumberUtil.convertListObjectToListLong(audienceRoles as? List<Any>))
        } else if (audienceRoles is String) {
            val keywords = audienceRoles?.toString()?.split(",")?.map { return@map it.trim() }?.toMutableList() ?: mutableListOf()
            NumberUtil.convertListObjectToListLong(keywords)
        } else {
            NumberUtil.convertLongSafe(audienceRoles?.toString())
        }
    }

    fun returnAudienceFilter(): AudienceFilter? {
        var audienceFilter: AudienceFilter? = null
        // A String is parsed as JSON text directly; other values, such as the map Gson builds for
        // a JSON object, are first serialised by JsonUtil.toJson. Any exception is swallowed and
        // the result stays null.
        try {
            audienceFilter = if (this.audienceFilter is String) {
                Gson().fromJson(this.audienceFilter?.toString() ?: "", AudienceFilter::class.java)
            } else {
                Gson().fromJson(JsonUtil.toJson(this.audienceFilter), AudienceFilter::class.java)
            }
        } catch (e: Exception) {
        }
        return audienceFilter
    }

}
