/*
 * Calls the setUserHomePage endpoint once and returns a LiveData at once, filled with the body
 * only on HTTP success. Offline, only checkConnection fires and nothing is sent.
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

object UserHomePageRepository {
    fun setUserHomePage(headers: HashMap<String, Any>, params: HashMap<String, Any>): MutableLiveData<JsonObject> {
        val data = MutableLiveData<JsonObject>()
        if (!Util.isConnected(MyApplication.context)) {
            RepositoryImplement.mListener?.checkConnection()
            return data
        }
        RequestProvider.getUserHomePageService().setUserHomePage(headers, params).enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                if (response.isSuccessful) {
                    data.postValue(response.body())
                    RepositoryImplement.mListener?.onSuccess()
                } else {
                    // Non-2xx responses reach the listener whole, so its error body can be read.
                    RepositoryImplement.mListener?.onFailCodeJson(response)
                }
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                // Covers transport or conversion failure; t.message may be null.
                RepositoryImplement.mListener?.onFailMessageError(t.message)
            }
        })
        return data
    }
}
