/*
 * Loads an offer's details and updates an offer for a lead, each returning a LiveData filled when
 * the enqueued Retrofit call completes, after the usual connectivity check. They differ in how
 * HTTP errors surface. getDetailOffer reports only the status code to the listener, while
 * updateOffer posts the parsed error body into the same LiveData as successful results, so its
 * observers must tell success from error by the JSON contents. Neither method calls onSuccess.
 */
package ai.paradox.olivia.repository

import ai.paradox.olivia.MyApplication
import ai.paradox.olivia.provider.RequestProvider
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.Util
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object OfferRepository {

    fun getDetailOffer(headers: HashMap<String, Any>, params: HashMap<String, Any>): MutableLiveData<JsonObject> {
        var data = MutableLiveData<JsonObject>()
        if (!Util.isConnected(MyApplication.context)) {
            RepositoryImplement.mListener?.checkConnection()
            return data
        }
        RequestProvider.offerService.getDetailOffer(headers, params).enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                // The body is posted only for successful responses; HTTP errors go to the listener.
                if (response.isSuccessful) {
                    data.postValue(response.body())
                } else {
                    RepositoryImplement.mListener?.onFailCode(response.code())
                }
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                RepositoryImplement.mListener?.onFailMessageError(t.message)
            }
        })
        return data
    }

    /**
     * leadID is passed to the service as its own argument, between the headers and the params map.
     */
    fun updateOffer(headers: HashMap<String, Any>, leadID : String, params: HashMap<String, Any>): MutableLiveData<JsonObject> {
        val data = MutableLiveData<JsonObject>()
        if (!Util.isConnected(MyApplication.context)) {
            RepositoryImplement.mListener?.checkConnection()
            return data
        }
        RequestProvider.offerService.updateOffer(headers, leadID, params).enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                if (response.isSuccessful) {
                    data.postValue(response.body())
                } else {
                    // The error body is read as a string, which is null when there is no error
                    // body, and whatever JsonUtil.convertStringToJson returns for it is posted
                    // as-is.
                    data.postValue(JsonUtil.convertStringToJson(response.errorBody()?.string()))
                }
            }

            // Transport failures still go to the listener and leave the LiveData empty.
            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                RepositoryImplement.mListener?.onFailMessageError(t.message)
            }
        })
        return data
    }

}
