/*
 * Four alert endpoints share one helper: each public method hands request a lambda that picks the
 * AlertService call. request returns a LiveData at once while Retrofit runs the call
 * asynchronously. The body comes back through that LiveData and the outcome through the shared
 * listener in RepositoryImplement. Each call makes a new LiveData, so callers must observe the one
 * returned for that call.
 */
package ai.paradox.olivia.repository

import ai.paradox.olivia.MyApplication
import ai.paradox.olivia.provider.AlertService
import ai.paradox.olivia.provider.RequestProvider
import ai.paradox.olivia.utils.Util

import androidx.lifecycle.MutableLiveData

import com.google.gson.JsonObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * In-app notification (alert) endpoints for AlertViewModel. Same contract as AuthRepository: the
 * LiveData is filled only on HTTP success; offline only checkConnection fires; an HTTP error goes
 * to the listener as the whole response, a transport failure as its message.
 */
object AlertRepository {

    fun getAlert(headers: HashMap<String, Any>, params: HashMap<String, Any>): MutableLiveData<JsonObject> =
        request { it.getAlert(headers, params) }

    fun markAsRead(headers: HashMap<String, Any>, params: HashMap<String, Any>): MutableLiveData<JsonObject> =
        request { it.markAsRead(headers, params) }

    fun markAsReadAll(headers: HashMap<String, Any>, params: HashMap<String, Any>): MutableLiveData<JsonObject> =
        request { it.markAsReadAll(headers, params) }

    fun updateSilentMode(headers: HashMap<String, Any>, params: HashMap<String, Any>): MutableLiveData<JsonObject> =
        request { it.updateSilentMode(headers, params) }

    private fun request(call: (AlertService) -> Call<JsonObject>): MutableLiveData<JsonObject> {
        val data = MutableLiveData<JsonObject>()
        // Checked before any request is built; the LiveData returned here never receives a value.
        if (!Util.isConnected(MyApplication.context)) {
            RepositoryImplement.mListener?.checkConnection()
            return data
        }
        call(RequestProvider.getAlertSercive()).enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                if (response.isSuccessful) {
                    // A successful response with no body posts null.
                    data.postValue(response.body())
                    // Fires right after posting, before observers are handed the value, since
                    // postValue defers delivery to the main thread.
                    RepositoryImplement.mListener?.onSuccess()
                } else {
                    RepositoryImplement.mListener?.onFailCodeJson(response)
                }
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                // Throwable.message may be null, and it is passed on as is.
                RepositoryImplement.mListener?.onFailMessageError(t.message)
            }
        })
        return data
    }
}
