/*
 * Sends a menu customization request and returns a LiveData that receives the server's JSON on
 * success. It brackets the call with startLoading and endLoading on the shared listener.
 * endLoading runs first in both callbacks, so the loading state is closed before any error is
 * reported. No onSuccess call is made.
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

object MenuRepository {
    fun customizeMenu(headers: HashMap<String, Any>, params: HashMap<String, Any>): MutableLiveData<JsonObject> {
        val data = MutableLiveData<JsonObject>()
        if (!Util.isConnected(MyApplication.context)){
            RepositoryImplement.mListener?.checkConnection()
            return data
        }
        // startLoading comes after the connectivity check, so an offline call never starts loading
        // and needs no matching endLoading.
        RepositoryImplement.mListener?.startLoading()
        RequestProvider.menuService.customizeMenu(headers, params).enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                RepositoryImplement.mListener?.endLoading()
                if (response.isSuccessful){
                    data.postValue(response.body())
                }else{
                    RepositoryImplement.mListener?.onFailCodeJson(response)
                }
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                RepositoryImplement.mListener?.endLoading()
                RepositoryImplement.mListener?.onFailMessageError(t.message)
            }
        })
        return data
    }
}
