/*
 * Fetches filter options and search results with a connectivity check, an enqueued Retrofit call,
 * and a LiveData returned immediately and filled on success. getFilterList yields raw JSON, while
 * getSearchList has the converter build a Search model directly. In both, success posts the body
 * and then calls onSuccess. An HTTP error reports only the status code, and a transport failure
 * reports the exception message.
 */
package ai.paradox.olivia.repository

import ai.paradox.olivia.MyApplication
import ai.paradox.olivia.model.search.Search
import ai.paradox.olivia.provider.RequestProvider
import ai.paradox.olivia.utils.Util
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object SearchRepository {

    /**
     * params is typed to allow null values, unlike the params maps in the other repositories.
     */
    fun getFilterList(headers: HashMap<String, Any>, params: HashMap<String, Any?>): MutableLiveData<JsonObject> {
        val data = MutableLiveData<JsonObject>()
        if (!Util.isConnected(MyApplication.context)){
            RepositoryImplement.mListener?.checkConnection()
            return data
        }
        RequestProvider.searchService.getFilterList(headers, params).enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                if (response.isSuccessful){
                    data.postValue(response.body())
                    RepositoryImplement.mListener?.onSuccess()
                }else{
                    RepositoryImplement.mListener?.onFailCode(response.code())
                }
            }
            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                RepositoryImplement.mListener?.onFailMessageError(t.message)
            }
        })
        return data
    }

    fun getSearchList(headers: HashMap<String, Any>, params: HashMap<String, Any?>): MutableLiveData<Search> {
        val data = MutableLiveData<Search>()
        if (!Util.isConnected(MyApplication.context)){
            RepositoryImplement.mListener?.checkConnection()
            return data
        }
        RequestProvider.searchService.getSearchList(headers, params).enqueue(object : Callback<Search> {
            override fun onResponse(call: Call<Search>, response: Response<Search>) {
                if (response.isSuccessful){
                    // postValue only schedules delivery, so onSuccess may run before observers
                    // receive the Search, which is null if the body was empty.
                    data.postValue(response.body())
                    RepositoryImplement.mListener?.onSuccess()
                }else{
                    RepositoryImplement.mListener?.onFailCode(response.code())
                }
            }
            override fun onFailure(call: Call<Search>, t: Throwable) {
                RepositoryImplement.mListener?.onFailMessageError(t.message)
            }
        })
        return data
    }
}
