/*
 * agreeAcknowledgement is the only endpoint here. It sends headers and params through Retrofit and
 * returns a LiveData right away, which the response fills later.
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

/**
 * Acknowledgement of the mobile-app statement. The LiveData is filled only on HTTP success;
 * offline only checkConnection fires; an HTTP error goes to the listener as the whole response.
 */
object StatementRepository {

    fun agreeAcknowledgement(headers: HashMap<String, Any>, params: HashMap<String, Any>): MutableLiveData<JsonObject> {
        val data = MutableLiveData<JsonObject>()
        // Offline, the request is never built, so the acknowledgement is not sent and the LiveData
        // stays empty.
        if (!Util.isConnected(MyApplication.context)) {
            RepositoryImplement.mListener?.checkConnection()
            return data
        }
        RequestProvider.getStatementService().agreeAcknowledgement(headers, params).enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                if (response.isSuccessful) {
                    // A 2xx response with no body posts null, and observers still receive that
                    // emission as the success.
                    data.postValue(response.body())
                    RepositoryImplement.mListener?.onSuccess()
                } else {
                    RepositoryImplement.mListener?.onFailCodeJson(response)
                }
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                // Covers transport or conversion failure; the message may be null.
                RepositoryImplement.mListener?.onFailMessageError(t.message)
            }
        })
        return data
    }
}
