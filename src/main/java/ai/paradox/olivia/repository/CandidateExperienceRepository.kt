/*
 * Wraps each endpoint of the candidate-experience service in a function that returns a new
 * MutableLiveData right away and fills it later from an asynchronous Retrofit callback. Every
 * function follows the same path: it builds the service call from the caller's headers and params,
 * enqueues it, and posts the body when the response is 2xx. Success, HTTP error and transport
 * error are reported only through the shared RepositoryImplement.mListener. Callers must observe
 * the returned LiveData for data and watch the listener for outcomes, since a failure leaves the
 * LiveData with no value.
 */
package ai.paradox.olivia.repository

import ai.paradox.olivia.MyApplication
import ai.paradox.olivia.model.formllx.retrievetax.Flow
import ai.paradox.olivia.provider.RequestProvider
import ai.paradox.olivia.utils.Util
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The object keeps no state of its own. Each request reports to whichever listener is set on
 * RepositoryImplement when its callback runs, and if that listener is null at that moment the
 * outcome is not reported.
 */
object CandidateExperienceRepository {
    /**
     * This is the only function here that checks connectivity before sending. The returned
     * LiveData receives the parsed JSON body only on a 2xx response.
     */
    fun initCandidateExp(
        headers: HashMap<String, Any>,
        params: HashMap<String, Any>
    ): MutableLiveData<JsonObject> {
        // A new LiveData is made for each call, so observers of an earlier call's instance never
        // see this call's result.
        val data: MutableLiveData<JsonObject> = MutableLiveData()
        // When there is no connection, no request is made and the listener gets checkConnection.
        // The returned LiveData then never receives a value.
        if (!Util.isConnected(MyApplication.context)) {
            RepositoryImplement.mListener?.checkConnection()
            return data
        }

        // The !! throws NullPointerException if the provider returns no service. enqueue returns
        // at once and the request runs in the background, so the data returned below is still
        // empty at that point.
        RequestProvider.getCandidateExperienceService()!!.initCandidateExp(headers, params)
            .enqueue(object : Callback<JsonObject> {
                override fun onResponse(
                    call: Call<JsonObject>,
                    response: Response<JsonObject>
                ) {

                    // isSuccessful is true only for status codes 200 to 299. For example, a 201
                    // posts the body, while a 404 or 500 takes the else branch.
                    if (response.isSuccessful) {
                        // postValue hands the value to the main thread, so it works from whatever
                        // thread runs the callback. The body can be null on success, for example
                        // with a 204, and observers then receive null.
                        data.postValue(response.body())
                        // onSuccess runs right after postValue, before the posted value reaches
                        // observers, so the listener may react before the data is visible.
                        RepositoryImplement.mListener?.onSuccess()
                    } else {
                        // The whole Response is passed, so the listener can read both the status
                        // code and the error body.
                        RepositoryImplement.mListener?.onFailCodeJson(response)

                    }

                }

                // This runs when no HTTP response was obtained, such as after a network error or a
                // body that could not be converted. t.message can be null and is passed on
                // unchanged.
                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    RepositoryImplement.mListener?.onFailMessageError(t.message)
                }
            })
        // This returns before either callback fires; the value, if any, arrives later.
        return data
    }

    /**
     * Same flow as initCandidateExp but with no connectivity check. When offline, the request is
     * still enqueued and the failure arrives through onFailure instead of checkConnection.
     */
    fun submitPdf(
        headers: HashMap<String, Any>,
        params: HashMap<String, Any>
    ): MutableLiveData<JsonObject> {
        val data: MutableLiveData<JsonObject> = MutableLiveData()
        RequestProvider.getCandidateExperienceService()!!.submitPdf(headers, params)
            .enqueue(object : Callback<JsonObject> {
                override fun onResponse(
                    call: Call<JsonObject>,
                    response: Response<JsonObject>
                ) {

                    if (response.isSuccessful) {
                        data.postValue(response.body())
                        RepositoryImplement.mListener?.onSuccess()
                    } else {
                        RepositoryImplement.mListener?.onFailCodeJson(response)

                    }

                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    RepositoryImplement.mListener?.onFailMessageError(t.message)
                }
            })
        return data
    }

    /**
     * Sends submitApplication with the headers and params passed through unchanged. A 2xx posts
     * the body and calls onSuccess; any other status goes to onFailCodeJson with the full
     * response.
     */
    fun submitApplication(
        headers: HashMap<String, Any>,
        params: HashMap<String, Any>
    ): MutableLiveData<JsonObject> {
        val data: MutableLiveData<JsonObject> = MutableLiveData()
        RequestProvider.getCandidateExperienceService()!!.submitApplication(headers, params)
            .enqueue(object : Callback<JsonObject> {
                override fun onResponse(
                    call: Call<JsonObject>,
                    response: Response<JsonObject>
                ) {

                    if (response.isSuccessful) {
                        data.postValue(response.body())
                        RepositoryImplement.mListener?.onSuccess()
                    } else {
                        RepositoryImplement.mListener?.onFailCodeJson(response)

                    }

                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    RepositoryImplement.mListener?.onFailMessageError(t.message)
                }
            })
        return data
    }

    /**
     * Sends submitDigitalConsent. On a transport failure the LiveData gets no value, so an
     * observer alone cannot tell a failure from a pending request and must rely on the listener.
     */
    fun submitDigitalConsent(
        headers: HashMap<String, Any>,
        params: HashMap<String, Any>
    ): MutableLiveData<JsonObject> {
        val data: MutableLiveData<JsonObject> = MutableLiveData()
        RequestProvider.getCandidateExperienceService()!!.submitDigitalConsent(headers, params)
            .enqueue(object : Callback<JsonObject> {
                override fun onResponse(
                    call: Call<JsonObject>,
                    response: Response<JsonObject>
                ) {

                    if (response.isSuccessful) {
                        data.postValue(response.body())
                        RepositoryImplement.mListener?.onSuccess()
                    } else {
                        RepositoryImplement.mListener?.onFailCodeJson(response)

                    }

                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    RepositoryImplement.mListener?.onFailMessageError(t.message)
                }
            })
        return data
    }

    /**
     * Sends submitTask. Calls are independent, so calling twice enqueues two requests and returns
     * two separate LiveData objects, each receiving only its own response.
     */
    fun submitTask(
        headers: HashMap<String, Any>,
        params: HashMap<String, Any>
    ): MutableLiveData<JsonObject> {
        val data: MutableLiveData<JsonObject> = MutableLiveData()
        RequestProvider.getCandidateExperienceService()!!.submitTask(headers, params)
            .enqueue(object : Callback<JsonObject> {
                override fun onResponse(
                    call: Call<JsonObject>,
                    response: Response<JsonObject>
                ) {

                    if (response.isSuccessful) {
                        data.postValue(response.body())
                        RepositoryImplement.mListener?.onSuccess()
                    } else {
                        RepositoryImplement.mListener?.onFailCodeJson(response)

                    }

                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    RepositoryImplement.mListener?.onFailMessageError(t.message)
                }
            })
        return data
    }

    /**
     * Sends formQuestionSet with the same JsonObject handling: the body is posted on 2xx, and the
     * full response goes to onFailCodeJson otherwise.
     */
    fun formQuestionSet(
        headers: HashMap<String, Any>,
        params: HashMap<String, Any>
    ): MutableLiveData<JsonObject> {
        val data: MutableLiveData<JsonObject> = MutableLiveData()
        RequestProvider.getCandidateExperienceService()!!.formQuestionSet(headers, params)
            .enqueue(object : Callback<JsonObject> {
                override fun onResponse(
                    call: Call<JsonObject>,
                    response: Response<JsonObject>
                ) {

                    if (response.isSuccessful) {
                        data.postValue(response.body())
                        RepositoryImplement.mListener?.onSuccess()
                    } else {
                        RepositoryImplement.mListener?.onFailCodeJson(response)

                    }

                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    RepositoryImplement.mListener?.onFailMessageError(t.message)
                }
            })
        return data
    }

    /**
     * Sends fillPdf. Like the other functions after initCandidateExp, it does not check
     * connectivity first, so being offline surfaces only through onFailMessageError.
     */
    fun fillPdf(
        headers: HashMap<String, Any>,
        params: HashMap<String, Any>
    ): MutableLiveData<JsonObject> {
        val data: MutableLiveData<JsonObject> = MutableLiveData()
        RequestProvider.getCandidateExperienceService()!!.fillPdf(headers, params)
            .enqueue(object : Callback<JsonObject> {
                override fun onResponse(
                    call: Call<JsonObject>,
                    response: Response<JsonObject>
                ) {

                    if (response.isSuccessful) {
                        data.postValue(response.body())
                        RepositoryImplement.mListener?.onSuccess()
                    } else {
                        RepositoryImplement.mListener?.onFailCodeJson(response)

                    }

                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    RepositoryImplement.mListener?.onFailMessageError(t.message)
                }
            })
        return data
    }

    /**
     * Unlike the other functions, this response is typed as a list of Flow, so the converter
     * builds Flow objects instead of a raw JsonObject. An error status is also reported
     * differently, as shown below.
     */
    fun createSymmetryTaxForms(
        headers: HashMap<String, Any>,
        params: HashMap<String, Any>
    ): MutableLiveData<List<Flow>> {
        val data: MutableLiveData<List<Flow>> = MutableLiveData()
        RequestProvider.getCandidateExperienceService()!!.createSymmetryTaxForms(headers, params)
            .enqueue(object : Callback<List<Flow>> {
                override fun onResponse(
                    call: Call<List<Flow>>,
                    response: Response<List<Flow>>
                ) {

                    if (response.isSuccessful) {
                        // The posted list can be null on a 2xx response with no body, so observers
                        // should handle null as well as an empty list.
                        data.postValue(response.body())
                        RepositoryImplement.mListener?.onSuccess()
                    } else {
                        // Only the status code is passed; for example, a 500 gives
                        // onFailCode(500). Unlike the onFailCodeJson branches, the error body is
                        // not handed to the listener here.
                        RepositoryImplement.mListener?.onFailCode(response.code())

                    }

                }

                override fun onFailure(call: Call<List<Flow>>, t: Throwable) {
                    RepositoryImplement.mListener?.onFailMessageError(t.message)
                }
            })
        return data
    }

    /**
     * Sends flowQuestionSet; a 2xx posts the JSON body and any other status passes the full
     * response to onFailCodeJson.
     */
    fun flowQuestionSet(
        headers: HashMap<String, Any>,
        params: HashMap<String, Any>
    ): MutableLiveData<JsonObject> {
        val data: MutableLiveData<JsonObject> = MutableLiveData()
        RequestProvider.getCandidateExperienceService()!!.flowQuestionSet(headers, params)
            .enqueue(object : Callback<JsonObject> {
                override fun onResponse(
                    call: Call<JsonObject>,
                    response: Response<JsonObject>
                ) {

                    if (response.isSuccessful) {
                        data.postValue(response.body())
                        RepositoryImplement.mListener?.onSuccess()
                    } else {
                        RepositoryImplement.mListener?.onFailCodeJson(response)

                    }

                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    RepositoryImplement.mListener?.onFailMessageError(t.message)
                }
            })
        return data
    }

    /**
     * Runs getAssessmentData with the caller's headers and params map, the same kind of arguments
     * the submit functions take, and handles the response the same way.
     */
    fun getAssessmentData(
        headers: HashMap<String, Any>,
        params: HashMap<String, Any>
    ): MutableLiveData<JsonObject> {
        val data: MutableLiveData<JsonObject> = MutableLiveData()
        RequestProvider.getCandidateExperienceService()!!.getAssessmentData(headers, params)
            .enqueue(object : Callback<JsonObject> {
                override fun onResponse(
                    call: Call<JsonObject>,
                    response: Response<JsonObject>
                ) {

                    if (response.isSuccessful) {
                        data.postValue(response.body())
                        RepositoryImplement.mListener?.onSuccess()
                    } else {
                        RepositoryImplement.mListener?.onFailCodeJson(response)

                    }

                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    RepositoryImplement.mListener?.onFailMessageError(t.message)
                }
            })
        return data
    }

    /**
     * Runs getSymmetryBlankForm and follows the shared pattern: immediate return, a value posted
     * on 2xx, onFailCodeJson on other statuses, and onFailMessageError on transport errors.
     */
    fun getSymmetryBlankForm(
        headers: HashMap<String, Any>,
        params: HashMap<String, Any>
    ): MutableLiveData<JsonObject> {
        val data: MutableLiveData<JsonObject> = MutableLiveData()
        RequestProvider.getCandidateExperienceService()!!.getSymmetryBlankForm(headers, params)
            .enqueue(object : Callback<JsonObject> {
                override fun onResponse(
                    call: Call<JsonObject>,
                    response: Response<JsonObject>
                ) {

                    if (response.isSuccessful) {
                        data.postValue(response.body())
                        RepositoryImplement.mListener?.onSuccess()
                    } else {
                        RepositoryImplement.mListener?.onFailCodeJson(response)

                    }

                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    // As in every function here, a transport failure posts nothing to the
                    // LiveData, so the listener call is the only signal the caller gets.
                    RepositoryImplement.mListener?.onFailMessageError(t.message)
                }
            })
        return data
    }
}
