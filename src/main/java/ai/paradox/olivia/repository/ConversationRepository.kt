/*
 * Both calls share one request helper that reports every HTTP error through onFailCodeJson with
 * the whole response; there is no status-code-only path here. The service is fetched from
 * RequestProvider when each request is made, and the listener is read when each callback fires.
 */
package ai.paradox.olivia.repository

import ai.paradox.olivia.MyApplication
import ai.paradox.olivia.provider.ConversationService
import ai.paradox.olivia.provider.RequestProvider
import ai.paradox.olivia.utils.Util
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The company conversation endpoints. The LiveData is filled only on HTTP success; offline only
 * checkConnection fires, an HTTP error goes to the listener as the whole response.
 */
object ConversationRepository {

    fun getConversations(headers: HashMap<String, Any>, id: Long, params: HashMap<String, Any>): MutableLiveData<JsonObject> =
        request { it.getConversations(headers, id, params) }

    fun getConversationById(headers: HashMap<String, Any>, id: Long, params: HashMap<String, Any>): MutableLiveData<JsonObject> =
        request { it.getConversationById(headers, id, params) }

    private fun request(call: (ConversationService) -> Call<JsonObject>): MutableLiveData<JsonObject> {
        val data = MutableLiveData<JsonObject>()
        // Offline, nothing is built or sent and the returned LiveData stays empty.
        if (!Util.isConnected(MyApplication.context)) {
            RepositoryImplement.mListener?.checkConnection()
            return data
        }
        call(RequestProvider.getConversationService()).enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                if (response.isSuccessful) {
                    // A successful response with no body posts null.
                    data.postValue(response.body())
                    RepositoryImplement.mListener?.onSuccess()
                } else {
                    // Any non-2xx status goes here with the full response, including its unread
                    // error body.
                    RepositoryImplement.mListener?.onFailCodeJson(response)
                }
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                RepositoryImplement.mListener?.onFailMessageError(t.message)
            }
        })
        // Returned at once, before the response arrives.
        return data
    }
}
