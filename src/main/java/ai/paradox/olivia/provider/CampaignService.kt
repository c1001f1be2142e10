/*
 * Collects the campaign calls: listing and counting, reading one campaign with its metrics and
 * unread counter, loading filter and audience data, and creating, updating, renaming, duplicating,
 * messaging and deleting. It mixes three request styles. GETs and the DELETE write their map into
 * the query string. Form-encoded calls send fields in the body. @Body calls hand the whole map to
 * the configured converter, which keeps nested values structured. Campaign IDs are Long path
 * segments, while getConversationLanguages takes an Int.
 */
package ai.paradox.olivia.provider

import ai.paradox.olivia.model.campaigndetail.CampaignDetail
import ai.paradox.olivia.model.campains.AudienceInfo
import ai.paradox.olivia.model.campains.Campaigns
import ai.paradox.olivia.model.campains.audience.InitAudience
import ai.paradox.olivia.model.campains.init.Campaign
import ai.paradox.olivia.model.campains.init.EventInfo
import ai.paradox.olivia.model.campains.init.Init

import com.google.gson.JsonObject

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface CampaignService {
    /**
     * The reply is mapped into Campaigns, whereas getListCampaigns on its own path returns an
     * untyped JsonObject.
     */
    @GET("campaign")
    fun getCampaigns(
            @HeaderMap headers: Map<String, @JvmSuppressWildcards Any>,
            @QueryMap queries: HashMap<String, @JvmSuppressWildcards Any>
    ) : Call<Campaigns>

    @GET("campaign/get_list_campaigns")
    fun getListCampaigns(
            @HeaderMap headers: Map<String, @JvmSuppressWildcards Any>,
            @QueryMap queries: HashMap<String, @JvmSuppressWildcards Any>
    ) : Call<JsonObject>

    /**
     * The reply is parsed into Campaign from the init package, not into CampaignDetail as
     * getDetailCampaign does.
     */
    @GET("campaign/{id}/metric")
    fun getMetricInfo(
            @HeaderMap headers: Map<String, @JvmSuppressWildcards Any>,
            @Path("id") campaignId: Long,
            @QueryMap queries: HashMap<String, @JvmSuppressWildcards Any>
    ) : Call<Campaign>

    /**
     * The id is substituted into the path and the unread counter comes back as raw JSON.
     */
    @GET("campaign/{id}/get_unread_counter")
    fun getUnreadCampaign(
            @HeaderMap headers: Map<String, @JvmSuppressWildcards Any>,
            @Path("id") campaignId: Long,
            @QueryMap queries: HashMap<String, @JvmSuppressWildcards Any>
    ) : Call<JsonObject>

    /**
     * This is the same URL that deleteCampaign targets. Only the HTTP method decides whether the
     * campaign is read or removed.
     */
    @GET("campaign/{campaign_id}")
    fun getDetailCampaign(
            @HeaderMap headers: Map<String, @JvmSuppressWildcards Any>,
            @Path("campaign_id") campaignId: Long,
            @QueryMap queries: HashMap<String, @JvmSuppressWildcards Any>
    ): Call<CampaignDetail>

    /**
     * This is a POST even though it reads audiences. The filter map is serialized as the body, so
     * lists or nested maps keep their shape; query or form encoding would flatten each of them to
     * its toString.
     */
    @POST("campaign/get_audiences")
    fun getAudiences(
            @HeaderMap headers: Map<String, @JvmSuppressWildcards Any>,
            @Body params: HashMap<String, Any>
    ) : Call<AudienceInfo>

    @GET("campaign/init_audience_filter")
    fun getInitAudience(
            @HeaderMap headers: Map<String, @JvmSuppressWildcards Any>,
            @QueryMap queries: HashMap<String, @JvmSuppressWildcards Any>
    ) : Call<InitAudience>

    @GET("campaign/init")
    fun getInitCampaign(
            @HeaderMap headers: Map<String, @JvmSuppressWildcards Any>,
            @QueryMap queries: HashMap<String, @JvmSuppressWildcards Any>
    ) : Call<Init>

    @GET("campaign/count")
    fun getCountSegmentCampaign(
            @HeaderMap headers: Map<String, @JvmSuppressWildcards Any>,
            @QueryMap queries: HashMap<String, @JvmSuppressWildcards Any>
    ) : Call<JsonObject>

    /**
     * The reply is a bare array, read as List<Any>, so each element takes whatever type the
     * converter picks for Any.
     */
    @GET("campaign/search_filter_data")
    fun searchFilterData(
            @HeaderMap headers: Map<String, @JvmSuppressWildcards Any>,
            @QueryMap queries: HashMap<String, @JvmSuppressWildcards Any>
    ) : Call<List<Any>>

    @GET("campaign/get_association_events")
    fun getAssociationEvents(
            @HeaderMap headers: Map<String, @JvmSuppressWildcards Any>,
            @QueryMap queries: HashMap<String, @JvmSuppressWildcards Any>
    ): Call<EventInfo>

    @GET("campaign/init_location_filter")
    fun initLocationFilter(
            @HeaderMap headers: Map<String, @JvmSuppressWildcards Any>,
            @QueryMap queries: HashMap<String, @JvmSuppressWildcards Any>
    ) : Call<JsonObject>

    /**
     * It uses the same PUT path as updateCampaign. This one sends form-encoded fields, while
     * updateCampaign sends a serialized body, so one URL receives two content types.
     */
    @FormUrlEncoded
    @PUT("campaign/{id}")
    fun changeNameCampaign(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any>,
        @Path("id") campaignId: Long,
        @FieldMap params: HashMap<String, Any>
    ) : Call<JsonObject>

    /**
     * Call<Any> reads the reply without a fixed model.
     */
    @POST("campaign/{id}/languages")
    fun saveCampaignLanguages(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any>,
        @Path("id") campaignId: Long,
        @Body params: HashMap<String, Any>
    ): Call<Any>

    /**
     * The path sits under settings/conversation, not campaign, and the reply is mapped into the
     * same Init model that getInitCampaign returns.
     */
    @GET("settings/conversation/{id}/languages")
    fun getConversationLanguages(
            @HeaderMap headers: Map<String, @JvmSuppressWildcards Any>,
            @Path("id") convoId: Int,
            @QueryMap queries: HashMap<String, @JvmSuppressWildcards Any>
    ) : Call<Init>

    @POST("campaign")
    fun createCampaign(
            @HeaderMap headers: Map<String, @JvmSuppressWildcards Any>,
            @Body params: HashMap<String, Any>
    ): Call<JsonObject>

    @PUT("campaign/{id}")
    fun updateCampaign(
            @HeaderMap headers: Map<String, @JvmSuppressWildcards Any>,
            @Path("id") campaignId: Long,
            @Body params: HashMap<String, Any>
    ): Call<JsonObject>

    @POST("campaign/{id}/send_test_message")
    @FormUrlEncoded
    fun sendTestMessage(
            @HeaderMap headers: Map<String, @JvmSuppressWildcards Any>,
            @Path("id") campaignId: Long,
            @FieldMap params: HashMap<String, Any>
    ): Call<JsonObject>

    @POST("campaign/{id}/send_metric_message")
    @FormUrlEncoded
    fun sendMessageAudiences(
            @HeaderMap headers: Map<String, @JvmSuppressWildcards Any>,
            @Path("id") campaignId: Long,
            @FieldMap params: HashMap<String, Any>
    ): Call<JsonObject>

    /**
     * No ID appears in the path, so the request is described only by the form fields.
     */
    @FormUrlEncoded
    @POST("campaign/duplicate")
    fun duplicateCampaign(
            @HeaderMap headers: Map<String, @JvmSuppressWildcards Any>,
            @FieldMap params: HashMap<String, Any>
    ): Call<JsonObject>

    @POST("campaign/save_intro_messages")
    @FormUrlEncoded
    fun saveIntroMessages(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any>,
        @FieldMap params: HashMap<String, Any>
    ) : Call<JsonObject>

    /**
     * This DELETE carries no body, so any extra parameters travel in the query string.
     */
    @DELETE("campaign/{campaign_id}")
    fun deleteCampaign(
            @HeaderMap headers: Map<String, @JvmSuppressWildcards Any>,
            @Path("campaign_id") campaignId: Long,
            @QueryMap queries: HashMap<String, @JvmSuppressWildcards Any>
    ) : Call<JsonObject>
}
