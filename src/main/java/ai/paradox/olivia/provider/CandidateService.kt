/*
 * Declares the Retrofit HTTP calls for candidate records under the cem/lead paths, plus their
 * notes, scheduled messages, hire-detail forms, assessments, offers and meetings. Each method
 * returns an unexecuted Call that the caller runs with execute or enqueue.
 * ExecuteRequest.updateLead is one such caller. Every method takes a header map whose entries
 * become request headers. Other values travel in one of three ways: query parameters (@QueryMap),
 * url-encoded form fields (@FieldMap with @FormUrlEncoded), or a converter-serialised body
 * (@Body). Most responses arrive as raw Gson JsonObject, and a few are decoded into model classes.
 */
package ai.paradox.olivia.provider

import ai.paradox.olivia.model.candidatedetail.Applicant
import ai.paradox.olivia.model.form.Form
import ai.paradox.olivia.model.form.history.FormHistoryResponse
import ai.paradox.olivia.model.messageschedule.MessageScheduleInfo
import ai.paradox.olivia.model.notes.Notes
import ai.paradox.olivia.model.notes.Result
import ai.paradox.olivia.model.statusjourney.NextStepInfo

import com.google.gson.JsonArray
import com.google.gson.JsonObject

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface CandidateService {

    /**
     * Each entry of queries is appended as a query parameter, and its value is turned into text by
     * Retrofit's string conversion.
     */
    @GET("cem/lead")
    fun getListCandidateCompany(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any>, @QueryMap queries: Map<String, @JvmSuppressWildcards Any>): Call<JsonObject>

    /**
     * Sends the filter map as a PATCH body instead of a query string, so list or map values keep
     * their structure rather than being flattened to text.
     */
    @PATCH("cem/lead/get-leads")
    fun getLeads(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any>, @Body queries: Map<String, @JvmSuppressWildcards Any>): Call<JsonObject>

    @FormUrlEncoded
    @PUT("cem/lead/{pk}")
    fun updateLeadName(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any>, @Path("pk") leadId: String, @FieldMap params: HashMap<String, @JvmSuppressWildcards Any>): Call<JsonObject>

    /**
     * Builds the same PUT URL as updateLeadName; only the placeholder name differs.
     */
    @FormUrlEncoded
    @PUT("cem/lead/{lead_id}")
    fun updateCandidate(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any>, @Path("lead_id") leadId: String, @FieldMap params: HashMap<String, @JvmSuppressWildcards Any>): Call<JsonObject>

    /**
     * The Long id is written into the path as decimal text; for example, 42 gives cem/lead/42.
     */
    @GET("cem/lead/{lead_id}")
    fun getLeadDataById(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any>, @Path("lead_id") leadId: Long, @QueryMap queries: HashMap<String, @JvmSuppressWildcards Any>): Call<JsonObject>

    /**
     * The path carries no lead id, so any identifier has to travel inside params.
     */
    @FormUrlEncoded
    @PUT("cem/lead/action")
    fun getLeadDataViewById(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any>, @FieldMap params: HashMap<String, @JvmSuppressWildcards Any>): Call<JsonObject>

    @GET("cem/lead_message/xhr")
    fun getNewMessage(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any>, @QueryMap queries: HashMap<String, @JvmSuppressWildcards Any>): Call<JsonObject>

    /**
     * Uses the same collection path as getListCandidateCompany, but as a form POST.
     */
    @FormUrlEncoded
    @POST("cem/lead")
    fun addCandidate(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any>, @FieldMap params: HashMap<String, @JvmSuppressWildcards Any>): Call<JsonObject>

    /**
     * Pairs with getAssessmentStatus: both take the lead id in the path and extra options as query
     * parameters.
     */
    @GET("cem/lead/{lead_id}/get_assessments")
    fun getAssessments(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any>,
                       @Path("lead_id") leadId: Long,
                       @QueryMap queries: HashMap<String, @JvmSuppressWildcards Any>): Call<JsonObject>

    @GET("cem/lead/{lead_id}/get_assessment_status")
    fun getAssessmentStatus(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any>,
                            @Path("lead_id") leadId: Long,
                            @QueryMap queries: HashMap<String, @JvmSuppressWildcards Any>): Call<JsonObject>

    /**
     * Path values are bound by the annotation name, so the argument named noteId fills the lead_id
     * placeholder.
     */
    @GET("cem/lead/{lead_id}/get_form_status")
    fun getSendForm(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any>, @Path("lead_id") noteId: Long, @QueryMap queries: HashMap<String, @JvmSuppressWildcards Any>): Call<JsonObject>

    /**
     * This is the only offer call here, and its path lives under settings rather than cem.
     */
    @GET("settings/offer/{offer_id}")
    fun getDetailOffer(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any>, @Path("offer_id") noteId: Long, @QueryMap queries: HashMap<String, @JvmSuppressWildcards Any>): Call<JsonObject>

    @GET("cem/candidate_hire_detail")
    fun getHireDetail(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any>, @QueryMap queries: HashMap<String, @JvmSuppressWildcards Any>): Call<JsonObject>

    @FormUrlEncoded
    @POST("cem/candidate_hire_detail/update_form_info")
    fun updateFormInfo(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any>, @FieldMap params: HashMap<String, @JvmSuppressWildcards Any>): Call<JsonObject>

    @FormUrlEncoded
    @PUT("cem/lead/update_user_inbox_setting")
    fun updateOrderSetting(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any>, @FieldMap queries: HashMap<String, @JvmSuppressWildcards Any>): Call<JsonObject>

    @GET("cem/lead/get_candidates_by_profile")
    fun getCandidatesByProfile(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any>, @QueryMap queries: HashMap<String, @JvmSuppressWildcards Any>): Call<JsonObject>

    /**
     * The converter decodes the body straight into NextStepInfo instead of a JsonObject.
     */
    @GET("cem/lead/{lead_id}/check_journey_next_steps")
    fun getCandidateJourneyNextSteps(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any>, @Path("lead_id") noteId: Long, @QueryMap queries: HashMap<String, @JvmSuppressWildcards Any>): Call<NextStepInfo>

    /**
     * Reads decode into MessageScheduleInfo. Create and update send a serialised body, while
     * delete sends its options only as query parameters because a DELETE here has no body.
     */
    @GET("cem/lead_schedule_message")
    fun getLeadScheduleMessage(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any>, @QueryMap queries: HashMap<String, @JvmSuppressWildcards Any>): Call<MessageScheduleInfo>

    @POST("cem/lead_schedule_message")
    fun createScheduleMessage(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any>, @Body queries: HashMap<String, @JvmSuppressWildcards Any>): Call<JsonObject>

    @DELETE("cem/lead_schedule_message/{msg_schedule_id}")
    fun deleteScheduleMessage(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any>, @Path("msg_schedule_id") id: Long, @QueryMap queries: HashMap<String, @JvmSuppressWildcards Any>): Call<JsonObject>

    @PUT("cem/lead_schedule_message/{msg_schedule_id}")
    fun updateScheduleMessage(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any>, @Path("msg_schedule_id") id: Long, @Body queries: HashMap<String, @JvmSuppressWildcards Any>): Call<JsonObject>

    /**
     * Hits the same path as countCandidateWithFilterGet; this variant sends the filter as a PATCH
     * body and the other as query parameters.
     */
    @PATCH("cem/lead/count_candidate_with_filter")
    fun countCandidateWithFilter(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any>, @Body queries: Map<String, @JvmSuppressWildcards Any>): Call<JsonObject>

    @GET("cem/lead/count_candidate_with_filter")
    fun countCandidateWithFilterGet(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any>, @QueryMap queries: Map<String, @JvmSuppressWildcards Any>): Call<JsonObject>

    /**
     * Same path as getAttributeLocationData; the two differ only in GET with query parameters
     * versus PATCH with a body.
     */
    @GET("cem/lead/get_attribute_location_data")
    fun getAttributeLocationDataGet(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any>, @QueryMap queries: Map<String, @JvmSuppressWildcards Any>): Call<JsonObject>

    @PATCH("cem/lead/get_attribute_location_data")
    fun getAttributeLocationData(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any>, @Body queries: Map<String, @JvmSuppressWildcards Any>): Call<JsonObject>

    @GET
    fun getAttributeFilterDataGet(@Url url: String, @HeaderMap headers: Map<String, @JvmSuppressWildcards Any>, @QueryMap queries: Map<String, @JvmSuppressWildcards Any>): Call<JsonArray>

    /**
     * PATCH twin of getAttributeFilterDataGet: it sends the filter as a body to the
     * caller-supplied URL.
     */
    @PATCH
    fun getAttributeFilterData(@Url url: String, @HeaderMap headers: Map<String, @JvmSuppressWildcards Any>, @Body queries: Map<String, @JvmSuppressWildcards Any>): Call<JsonArray>

    /**
     * Decodes into the Form model, and formHistory decodes into FormHistoryResponse.
     */
    @GET("cem/candidate_hire_detail/form_detail")
    fun getFormDetail(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any>, @QueryMap queries: HashMap<String, Any>): Call<Form>

    @GET("cem/candidate_hire_detail/form_history")
    fun formHistory(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any>, @QueryMap queries: HashMap<String, Any>): Call<FormHistoryResponse>

    @GET("cem/lead_note")
    fun getNoteDetail(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any>, @QueryMap queries: HashMap<String, Any>): Call<Notes>

    /**
     * Posts a serialised body to meeting, a path outside the cem prefix.
     */
    @POST("meeting")
    fun createMeeting(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any>, @Body queries: HashMap<String, Any>): Call<JsonObject>

    /**
     * Note create, fetch and update decode into Result. deleteNote decodes into a plain
     * JsonObject.
     */
    @FormUrlEncoded
    @POST("cem/lead_note")
    fun createNote(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any>, @FieldMap queries: HashMap<String, Any>): Call<Result>

    @GET("cem/lead_note/{lead_note_id}")
    fun getNote(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any>, @Path("lead_note_id") noteId: Long, @QueryMap queries: HashMap<String, Any>): Call<Result>

    @FormUrlEncoded
    @PUT("cem/lead_note/{lead_note_id}")
    fun updateNote(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any>, @Path("lead_note_id") noteId: Long, @FieldMap queries: HashMap<String, Any>): Call<Result>

    @DELETE("cem/lead_note/{lead_note_id}")
    fun deleteNote(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any>, @Path("lead_note_id") noteId: Long, @QueryMap queries: HashMap<String, Any>): Call<JsonObject>

    @GET("cem/cem_candidate_attribute/get_candidate_attributes_by_lead")
    fun getCandidateAttributesByLead(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any>, @QueryMap queries: HashMap<String, Any>): Call<JsonObject>

    /**
     * The response must be a top-level JSON array of Applicant. Any other shape makes conversion
     * fail, and the call then reports a failure instead of a response.
     */
    @FormUrlEncoded
    @POST("cem/lead_message/recruiter_text")
    fun chatMessage(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any>, @FieldMap params: HashMap<String, Any>): Call<List<Applicant>>

    @GET("cem/lead/count_new_candidate")
    fun getCountNewCandidate(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any>, @QueryMap queries: HashMap<String, Any>): Call<JsonObject>

    @FormUrlEncoded
    @POST("cem/lead/share_candidates")
    fun shareCandidates(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any>, @FieldMap params: HashMap<String, Any>): Call<JsonObject>

    /**
     * Posts the form fields to cem/candidate_hire_detail/view_sensitive_info.
     */
    @FormUrlEncoded
    @POST("cem/candidate_hire_detail/view_sensitive_info")
    fun viewSSN(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any>, @FieldMap params: HashMap<String, Any>): Call<JsonObject>

    /**
     * The interface has no multipart encoding, so whatever upload data the caller places in params
     * goes out as url-encoded text fields.
     */
    @FormUrlEncoded
    @POST("public/users/upload")
    fun uploadImages(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any>, @FieldMap params: HashMap<String, Any>): Call<JsonObject>

    @FormUrlEncoded
    @POST("cem/lead/{lead_id}/upload_resume")
    fun uploadResume(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any>, @Path("lead_id") leadId: String, @FieldMap params: HashMap<String, Any>): Call<JsonObject>

    /**
     * The argument named campaignId fills the lead_id placeholder.
     */
    @DELETE("cem/lead/{lead_id}/delete_resume")
    fun deleteResume(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any>, @Path("lead_id") campaignId: Long, @QueryMap queries: HashMap<String, Any>): Call<JsonObject>

    /**
     * The formId argument fills the lead_id placeholder. deleteFormUpload uses the same binding,
     * and its delete is sent as a form POST.
     */
    @FormUrlEncoded
    @POST("cem/candidate_hire_detail/{lead_id}/upload_form")
    fun uploadForm(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any>, @Path("lead_id") formId: Long, @FieldMap params: HashMap<String, Any>): Call<JsonObject>

    @FormUrlEncoded
    @POST("cem/candidate_hire_detail/{lead_id}/delete_form")
    fun deleteFormUpload(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any>, @Path("lead_id") formId: Long, @FieldMap params: HashMap<String, Any>): Call<JsonObject>

    /**
     * Takes the lead id as a String, so the caller's text is placed in the path as given after
     * URL-encoding.
     */
    @FormUrlEncoded
    @PUT("cem/candidate_hire_detail/{lead_id}/employment")
    fun updateHire(@HeaderMap headers: Map<String, @JvmSuppressWildcards Any>, @Path("lead_id") leadId: String, @FieldMap params: HashMap<String, Any>): Call<JsonObject>
}
