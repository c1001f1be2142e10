/*
 * Maps interview scheduling, interview prep, orientation event registration, user search,
 * calendar, room and place lookups onto Retrofit HTTP calls. Every method takes a header map and
 * returns a Call that sends nothing until the caller executes or enqueues it, and each Call can
 * run only once. Reads use GET with query maps, and most changes use form-encoded PUT or POST
 * field maps. Interview prep is the exception: it is sent as a converted body. Responses are
 * either typed models or raw Gson JsonObject values that callers parse themselves.
 */
package ai.paradox.olivia.provider

import ai.paradox.olivia.model.calendar.MyCalendar
import ai.paradox.olivia.model.googleplace.PlacesInfo
import ai.paradox.olivia.model.interviewer.InterviewUser
import ai.paradox.olivia.model.interviewevent.ScheduleEvent
import ai.paradox.olivia.model.interviewnew.PrepInterview
import ai.paradox.olivia.model.interviewnew.RecordedItvsData
import ai.paradox.olivia.model.interviewnew.RoomInfo
import com.google.gson.JsonObject
import org.json.JSONArray
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

@JvmSuppressWildcards
interface InterviewService {

    /**
     * Returns the same ScheduleEvent model as getEventSession and getOrientationEvent, so a change
     * to that model affects the parsing of all three endpoints.
     */
    @GET("cem/itv_scheduling/events")
    fun getEventSchedule(@HeaderMap headers: Map<String, Any>,
                            @QueryMap params : HashMap<String, Any>) : Call<ScheduleEvent>

    @GET("cem/itv_scheduling/event_sessions")
    fun getEventSession(@HeaderMap headers: Map<String, Any>,
                         @QueryMap params : HashMap<String, Any>) : Call<ScheduleEvent>

    /**
     * In a form-encoded PUT, each map entry becomes a body field with its value converted to a
     * string. Retrofit throws while building the request if a key or value is null.
     */
    @FormUrlEncoded
    @PUT("public/interview/alerts")
    fun schedule(@HeaderMap headers: Map<String, Any>,
                 @FieldMap params: HashMap<String, Any>) : Call<JsonObject>

    /**
     * This overload uses the same path and verb but also puts interviewer_ids in the URL query,
     * while the other fields stay in the form body. Kotlin picks the overload by whether a list is
     * passed.
     */
    @FormUrlEncoded
    @PUT("public/interview/alerts")
    fun schedule(@HeaderMap headers: Map<String, Any>,
                 @FieldMap params: HashMap<String, Any>,
                 @Query(value = "interviewer_ids") listInterviewers : JSONArray) : Call<JsonObject>

    @GET("geo/gg_places_search")
    fun getGooglePlaces(@HeaderMap headers: Map<String, Any>, @QueryMap params: HashMap<String, Any>): Call<PlacesInfo>

    /**
     * Unlike the field-map calls, this sends the whole PrepInterview as the request body,
     * serialized by the Retrofit instance's converter. updateInterviewPrep below sends the same
     * body with PUT.
     */
    @POST("settings/interview_prep")
    fun saveInterviewPrep(@HeaderMap headers: Map<String, Any>, @Body prepInterview: PrepInterview): Call<JsonObject>

    /**
     * prepId fills {prep_id} after URL encoding, so 42 gives settings/interview_prep/42. The map
     * entries are appended after it as query parameters.
     */
    @GET("settings/interview_prep/{prep_id}")
    fun getInterviewPrepDetail(@HeaderMap headers: Map<String, Any>, @Path("prep_id") prepId : Long, @QueryMap params: HashMap<String, Any>): Call<JsonObject>

    @PUT("settings/interview_prep/{prep_id}")
    fun updateInterviewPrep(@HeaderMap headers: Map<String, Any>, @Path("prep_id") prepId : Long, @Body prepInterview: PrepInterview): Call<JsonObject>

    @GET("search/user")
    fun getInterviewUser(@HeaderMap headers: Map<String, Any>, @QueryMap params: HashMap<String, Any>): Call<InterviewUser>

    @GET("user/calendar")
    fun getCalendar(@HeaderMap headers: Map<String, Any>, @QueryMap params: HashMap<String, Any>): Call<MyCalendar>

    @GET("cem/interview/get_job_loc_rooms")
    fun getJobLocRooms(@HeaderMap headers: Map<String, Any>, @QueryMap params: HashMap<String, Any>): Call<RoomInfo>

    /**
     * The converter must find a top-level JSON array in the response body to map it into a List of
     * PrepInterview.
     */
    @GET("cem/itv_scheduling/itv_preps")
    fun getPrepInterview (@HeaderMap headers: Map<String, Any>, @QueryMap params: HashMap<String, Any>): Call<List<PrepInterview>>

    @GET("cem/itv_scheduling/get_settings")
    fun getSettingInterviewNew (@HeaderMap headers: Map<String, Any>,
                            @QueryMap params : HashMap<String, Any>) : Call<JsonObject>

    /**
     * This form-encoded PUT goes to the itv_scheduling path, which is separate from the public
     * alerts path used by both schedule overloads.
     */
    @FormUrlEncoded
    @PUT("cem/itv_scheduling/schedule")
    fun scheduleNew(@HeaderMap headers: Map<String, Any>, @FieldMap params: HashMap<String, Any>): Call<JsonObject>

    @GET("cem/itv_scheduling/start")
    fun getInitInterviewReview(@HeaderMap headers: Map<String, Any>, @QueryMap params: HashMap<String, Any>): Call<JsonObject>

    /**
     * Although named as a read, slot lookup is a form-encoded PUT, so its parameters travel in the
     * request body and not in the URL.
     */
    @FormUrlEncoded
    @PUT("cem/itv_scheduling/get_slots")
    fun getSlots(@HeaderMap headers: Map<String, Any>, @FieldMap params: HashMap<String, Any>): Call<JsonObject>

    @FormUrlEncoded
    @PUT("cem/itv_scheduling/edit_itv_details")
    fun editItvDetail(@HeaderMap headers: Map<String, Any>, @FieldMap params: HashMap<String, Any>): Call<JsonObject>

    /**
     * API check attendees
     */
    @FormUrlEncoded
    @PUT("cem/itv_scheduling/check_attendee")
    fun checkAttendees(@HeaderMap headers: Map<String, Any>,
                       @FieldMap params: HashMap<String, Any>): Call<JsonObject>

    @GET("cem/itv_scheduling/interview-detail")
    fun getInterviewDetail(@HeaderMap headers: Map<String, Any>,
                           @QueryMap params: HashMap<String, Any>): Call<JsonObject>

    /**
     * Uses POST, while the other scheduling changes nearby use PUT. The annotation verb is sent
     * exactly as written, and Retrofit does not check it against the server.
     */
    @FormUrlEncoded
    @POST("cem/itv_scheduling/assign_scheduling_task")
    fun assignSchedulingTask(@HeaderMap headers: Map<String, Any>,
                             @FieldMap params: HashMap<String, Any>): Call<JsonObject>

    /**
     * Like cancelInterview, reschedule and unchange below, this is a form-encoded PUT whose only
     * distinguishing detail is its path.
     */
    @FormUrlEncoded
    @PUT("cem/itv_scheduling/cancel_request")
    fun cancelRequest(@HeaderMap headers: Map<String, Any>,
                      @FieldMap params: HashMap<String, Any>): Call<JsonObject>

    @FormUrlEncoded
    @PUT("cem/itv_scheduling/cancel")
    fun cancelInterview(@HeaderMap headers: Map<String, Any>,
                      @FieldMap params: HashMap<String, Any>): Call<JsonObject>

    @FormUrlEncoded
    @PUT("cem/itv_scheduling/reschedule")
    fun reschedule(@HeaderMap headers: Map<String, Any>,
                        @FieldMap params: HashMap<String, Any>): Call<JsonObject>

    @FormUrlEncoded
    @PUT("cem/itv_scheduling/unchange")
    fun unchange(@HeaderMap headers: Map<String, Any>,
                   @FieldMap params: HashMap<String, Any>): Call<JsonObject>

    /**
     * Parsed into the typed RecordedItvsData model, unlike the JsonObject replies of the
     * scheduling actions above.
     */
    @GET("cem/itv_scheduling/recorded_itvs")
    fun getRecordedInterview(@HeaderMap headers: Map<String, Any>, @QueryMap params: HashMap<String, Any>): Call<RecordedItvsData>

    @GET("cem/event_registration/events")
    fun getOrientationEvent(@HeaderMap headers: Map<String, Any>, @QueryMap params: HashMap<String, Any>): Call<ScheduleEvent>

    /**
     * Registration changes are form-encoded POSTs under event_registration, while the event list
     * above uses GET with a query map.
     */
    @FormUrlEncoded
    @POST("cem/event_registration/select_event")
    fun selectEvent(@HeaderMap headers: Map<String, Any>,
                 @FieldMap params: HashMap<String, Any>): Call<JsonObject>

    @FormUrlEncoded
    @POST("cem/event_registration/cancel_event")
    fun cancelOrientationEvent(@HeaderMap headers: Map<String, Any>,
                    @FieldMap params: HashMap<String, Any>): Call<JsonObject>
}
