/*
 * Each public call asks RequestProvider.getJoblocService() for a Retrofit Call and passes it to
 * request. request returns a fresh LiveData at once and posts the body only on HTTP success.
 * Errors here reach the listener as bare status codes, even for endpoints with JSON bodies.
 */
package ai.paradox.olivia.repository

import ai.paradox.olivia.MyApplication
import ai.paradox.olivia.model.assist.MyJobs
import ai.paradox.olivia.model.location.ListAreaInfo
import ai.paradox.olivia.provider.RequestProvider
import ai.paradox.olivia.utils.Util
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object JoblocRepository {

    /**
     * Sends call and posts a successful body into a new LiveData; offline state, error codes and
     * failures go to RepositoryImplement.mListener.
     */
    private fun <T> request(call: Call<T>): MutableLiveData<T> {
        val data = MutableLiveData<T>()
        // Captured at request time, so the callbacks report to whichever listener was set when the
        // call started, even if RepositoryImplement.mListener has changed or been cleared since;
        // null means nothing is reported.
        val listener = RepositoryImplement.mListener
        if (!Util.isConnected(MyApplication.context)) {
            listener?.checkConnection()
            // The caller's argument has already created the Call, but it is never enqueued here,
            // so no request is sent and no callback fires.
            return data
        }
        call.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                if (response.isSuccessful) {
                    // A 2xx response with an empty body posts null to observers.
                    data.postValue(response.body())
                    listener?.onSuccess()
                } else {
                    // Only the code is passed on; the server's error body is dropped.
                    listener?.onFailCode(response.code())
                }
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                // Covers transport and conversion errors; t.message may be null.
                listener?.onFailMessageError(t.message)
            }
        })
        return data
    }

    fun hasManageJobPerm(headers: HashMap<String, Any>, params: HashMap<String, Any>): MutableLiveData<JsonObject> =
        request(RequestProvider.getJoblocService().hasManageJobPerm(headers, params))

    fun validateToggleLiveJob(headers: HashMap<String, Any>, params: HashMap<String, Any>): MutableLiveData<JsonObject> =
        request(RequestProvider.getJoblocService().validateToggleLiveJob(headers, params))

    fun findExternalJobByJobReqId(headers: HashMap<String, Any>, params: HashMap<String, Any>): MutableLiveData<JsonObject> =
        request(RequestProvider.getJoblocService().findExternalJobByJobReqId(headers, params))

    fun getListStore(headers: HashMap<String, Any>, params: HashMap<String, Any>): MutableLiveData<JsonObject> =
        request(RequestProvider.getJoblocService().getListStore(headers, params))

    fun getListJobs(headers: HashMap<String, Any>, params: HashMap<String, Any>): MutableLiveData<MyJobs> =
        request(RequestProvider.getJoblocService().getListJobs(headers, params))

    /**
     * companyID goes to the service as its own argument, separate from params.
     */
    fun updateJobs(headers: HashMap<String, Any>, companyID: String, params: HashMap<String, Any>): MutableLiveData<JsonObject> =
        request(RequestProvider.getJoblocService().updateJobs(headers, companyID, params))

    fun getOpenJobs(headers: HashMap<String, Any>, params: HashMap<String, Any>): MutableLiveData<MyJobs> =
        request(RequestProvider.getJoblocService().getOpenJobs(headers, params))

    fun getListArea(headers: HashMap<String, Any>, params: HashMap<String, Any>): MutableLiveData<ListAreaInfo> =
        request(RequestProvider.getJoblocService().getListArea(headers, params))

    fun searchLocation(headers: HashMap<String, Any>, params: HashMap<String, Any>): MutableLiveData<ListAreaInfo> =
        request(RequestProvider.getJoblocService().searchLocation(headers, params))
}
