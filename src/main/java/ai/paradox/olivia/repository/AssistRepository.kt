/*
 * Five assist endpoints share one generic helper: each public method passes enqueue a lambda that
 * builds the Retrofit call. enqueue returns a LiveData at once and fills it when the response
 * arrives. The endpoints differ only in body type: InitAssist, Assist or raw JsonObject. Outcomes
 * go to the shared listener in RepositoryImplement, but an HTTP error reports only its status
 * code, unlike AlertRepository.
 */
package ai.paradox.olivia.repository

import ai.paradox.olivia.MyApplication
import ai.paradox.olivia.model.assist.Assist
import ai.paradox.olivia.model.assist.InitAssist
import ai.paradox.olivia.provider.RequestProvider
import ai.paradox.olivia.utils.Util
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object AssistRepository {

    fun initAssist(headers: HashMap<String, Any>, params: HashMap<String, Any>): MutableLiveData<InitAssist> =
        enqueue { RequestProvider.getAssistService().initAssist(headers, params) }

    fun callAssist(headers: HashMap<String, Any>, params: HashMap<String, Any>): MutableLiveData<Assist> =
        enqueue { RequestProvider.getAssistService().callAssist(headers, params) }

    fun schedulingAction(headers: HashMap<String, Any>, params: HashMap<String, Any>): MutableLiveData<JsonObject> =
        enqueue { RequestProvider.getAssistService().schedulingAction(headers, params) }

    fun saveCalendar(headers: HashMap<String, Any>, params: HashMap<String, Any>): MutableLiveData<JsonObject> =
        enqueue { RequestProvider.getAssistService().saveCalendar(headers, params) }

    fun searchCandidate(headers: HashMap<String, Any>, params: HashMap<String, Any>): MutableLiveData<Assist> =
        enqueue { RequestProvider.getAssistService().searchCandidate(headers, params) }

    /**
     * Offline: checkConnection and an empty LiveData. Otherwise the body is posted on success and
     * the outcome reported to RepositoryImplement.mListener, as the other repositories do.
     */
    private fun <T> enqueue(call: () -> Call<T>): MutableLiveData<T> {
        // A new LiveData per call, so an observer of an earlier call sees none of this call's
        // result.
        val data = MutableLiveData<T>()
        if (!Util.isConnected(MyApplication.context)) {
            RepositoryImplement.mListener?.checkConnection()
            return data
        }
        // The lambda runs only when online, so the service is never fetched offline.
        call().enqueue(object : Callback<T> {
            override fun onFailure(call: Call<T>, t: Throwable) {
                RepositoryImplement.mListener?.onFailMessageError(t.message)
            }

            override fun onResponse(call: Call<T>, response: Response<T>) {
                if (response.isSuccessful) {
                    // A successful response with an empty body posts null to observers.
                    data.postValue(response.body())
                    // Runs before observers get the value, since postValue defers delivery to the
                    // main thread.
                    RepositoryImplement.mListener?.onSuccess()
                } else {
                    // Only the status code reaches the listener; the error body is not read here.
                    RepositoryImplement.mListener?.onFailCode(response.code())
                }
            }
        })
        return data
    }
}
