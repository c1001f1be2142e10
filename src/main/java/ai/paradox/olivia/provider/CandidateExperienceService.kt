/*
 * Drives the candidate application steps: initial data, a blank form, assessment data, flow and
 * form question sets, PDF filling and submission, and final submission of the application, tasks
 * and digital consent. GETs write their map into the query string. The plain POSTs pass the map
 * named queries as a converter-serialized body. The form-encoded POSTs send it as body fields.
 * Only createSymmetryTaxForms is mapped into a model, a List<Flow>; every other reply stays a raw
 * JsonObject tree.
 */
package ai.paradox.olivia.provider

import ai.paradox.olivia.model.formllx.retrievetax.Flow

import com.google.gson.JsonObject

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface CandidateExperienceService {
    @GET("job-app/candidate-experience/init_candidate_exp")
    fun initCandidateExp(
            @HeaderMap headers: Map<String, @JvmSuppressWildcards Any>,
            @QueryMap queries: HashMap<String, @JvmSuppressWildcards Any>
    ): Call<JsonObject>

    @GET("job-app/candidate-experience/get_symmetry_blank_form")
    fun getSymmetryBlankForm(
            @HeaderMap headers: Map<String, @JvmSuppressWildcards Any>,
            @QueryMap queries: HashMap<String, @JvmSuppressWildcards Any>
    ): Call<JsonObject>

    /**
     * The reply is deserialized directly into a List<Flow>, so the converter has to be able to
     * read it as a list.
     */
    @POST("job-app/candidate-experience/create_symmetry_tax_forms")
    fun createSymmetryTaxForms(
            @HeaderMap headers: Map<String, @JvmSuppressWildcards Any>,
            @Body queries: HashMap<String, @JvmSuppressWildcards Any>
    ): Call<List<Flow>>

    @GET("job-app/candidate-experience/get_assessment_data")
    fun getAssessmentData(
            @HeaderMap headers: Map<String, @JvmSuppressWildcards Any>,
            @QueryMap queries: HashMap<String, @JvmSuppressWildcards Any>
    ): Call<JsonObject>

    /**
     * Despite the name queries, this map becomes the request body, so nested answers keep their
     * structure.
     */
    @POST("job-app/candidate-experience/flow_question_set")
    fun flowQuestionSet(
            @HeaderMap headers: Map<String, @JvmSuppressWildcards Any>,
            @Body queries: HashMap<String, @JvmSuppressWildcards Any>
    ): Call<JsonObject>

    @POST("job-app/candidate-experience/form_question_set")
    fun formQuestionSet(
            @HeaderMap headers: Map<String, @JvmSuppressWildcards Any>,
            @Body queries: HashMap<String, @JvmSuppressWildcards Any>
    ): Call<JsonObject>

    /**
     * submitPdf sends a serialized body while fillPdf sends form fields. Structured values survive
     * only in submitPdf; in fillPdf they become their string form.
     */
    @POST("job-app/candidate-experience/submit_pdf")
    fun submitPdf(
            @HeaderMap headers: Map<String, @JvmSuppressWildcards Any>,
            @Body queries: HashMap<String, @JvmSuppressWildcards Any>
    ): Call<JsonObject>

    @POST("job-app/candidate-experience/fill_pdf")
    @FormUrlEncoded
    fun fillPdf(
            @HeaderMap headers: Map<String, @JvmSuppressWildcards Any>,
            @FieldMap queries: HashMap<String, @JvmSuppressWildcards Any>
    ): Call<JsonObject>

    /**
     * Each field value is written using its string form, and a null value makes Retrofit throw
     * before the request is sent.
     */
    @POST("job-app/candidate-experience/submit_application")
    @FormUrlEncoded
    fun submitApplication(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any>,
        @FieldMap queries: HashMap<String, @JvmSuppressWildcards Any>
    ): Call<JsonObject>

    @POST("job-app/candidate-experience/submit_task")
    @FormUrlEncoded
    fun submitTask(
            @HeaderMap headers: Map<String, @JvmSuppressWildcards Any>,
            @FieldMap queries: HashMap<String, @JvmSuppressWildcards Any>
    ): Call<JsonObject>
    /**
     * It uses the same form encoding as submitTask, so values follow the same string-conversion
     * rule.
     */
    @POST("job-app/candidate-experience/submit_digital_consent")
    @FormUrlEncoded
    fun submitDigitalConsent(
            @HeaderMap headers: Map<String, @JvmSuppressWildcards Any>,
            @FieldMap queries: HashMap<String, @JvmSuppressWildcards Any>
    ): Call<JsonObject>

}
