/*
 * Fetches app version information for a given version string. On success it posts the JsonObject
 * to the returned LiveData and then signals RepositoryImplement.mListener.onSuccess. Unlike the
 * talent-community requests it reports no loading start or end, and it only calls checkConnection
 * when offline, returning a LiveData that never gets a value.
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

object VersionRepository {

    fun getVersionApp(
            headers: HashMap<String, Any>,
            version: String
    ): MutableLiveData<JsonObject> {

        val data: MutableLiveData<JsonObject> = MutableLiveData()
        if (!Util.isConnected(MyApplication.getContext())) {
            RepositoryImplement.mListener?.checkConnection()
            return data
        }else {

            // The !! operators throw immediately if the service or the call is null; the callback
            // types the body as nullable while the LiveData is declared non-null.
            RequestProvider.getVersionService()!!.getVersionApp(headers,version)!!.enqueue(object : Callback<JsonObject?> {
                override fun onResponse(call: Call<JsonObject?>, response: Response<JsonObject?>) {
                    if(response.isSuccessful){
                        data.postValue(response.body())
                        // postValue only schedules delivery on the main thread, so onSuccess can
                        // run before observers receive the version data.
                        RepositoryImplement.mListener?.onSuccess()
                    }
                    else{
                        // HTTP error codes go only to the listener; the LiveData stays empty.
                        RepositoryImplement.mListener?.onFailCode(response.code())
                    }

                }

                override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                    RepositoryImplement.mListener?.onFailMessageError(t.message)
                }
            })
        }
        return data
    }
}
