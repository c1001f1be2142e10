/*
 * Sends two kinds of event check-in request with the same flow: check connectivity, enqueue the
 * call, and return the LiveData straight away, filling it only when the server answers with
 * success. Here an HTTP error passes the whole Response to onFailCodeJson, so the listener can
 * read the error body, and a transport failure passes the exception message.
 */
package ai.paradox.olivia.repository

import ai.paradox.olivia.MyApplication
import ai.paradox.olivia.provider.RequestProvider
import ai.paradox.olivia.utils.Util
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object EventRepository {

    fun eventCheckIn(headers: HashMap<String, Any>, params: HashMap<String, Any>): MutableLiveData<JsonObject> {
        // The returned LiveData stays empty on every failure path, so callers observing it hear
        // about errors only through the listener.
        val data = MutableLiveData<JsonObject>()
        if (!Util.isConnected(MyApplication.context)){
            RepositoryImplement.mListener?.checkConnection()
            return data
        }
        RequestProvider.eventService.eventCheckIn(headers, params).enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                if (response.isSuccessful){
                    data.postValue(response.body())
                    RepositoryImplement.mListener?.onSuccess()
                }else{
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
     * Same flow as eventCheckIn, differing only in the service endpoint called.
     */
    fun candidateEventCheckIn(headers: HashMap<String, Any>, params: HashMap<String, Any>): MutableLiveData<JsonObject> {
        val data = MutableLiveData<JsonObject>()
        if (!Util.isConnected(MyApplication.context)){
            RepositoryImplement.mListener?.checkConnection()
            return data
        }
        RequestProvider.eventService.candidateEventCheckIn(headers, params).enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                if (response.isSuccessful){
                    data.postValue(response.body())
                    RepositoryImplement.mListener?.onSuccess()
                }else{
                    RepositoryImplement.mListener?.onFailCodeJson(response)
                }
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                RepositoryImplement.mListener?.onFailMessageError(t.message)
            }
        })
        return data
    }
}
