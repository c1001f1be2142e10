/*
 * Fetches a company's group data over the network and returns a LiveData that is filled later,
 * while outcomes go to the single listener held in RepositoryImplement. With no connection, the
 * listener's checkConnection runs and the LiveData comes back empty. Otherwise the Retrofit call
 * is queued and the LiveData is returned at once.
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

object CandidateGroupRepository {

    fun getGroupDataByCompanyId(headers: HashMap<String, Any>, params: HashMap<String, Any>): MutableLiveData<JsonObject> {
        val data = MutableLiveData<JsonObject>()
        if (!Util.isConnected(MyApplication.context)){
            RepositoryImplement.mListener?.checkConnection()
            return data
        }
        RequestProvider.candidateGroupService.getGroupDataByCompanyId(headers, params).enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                if (response.isSuccessful){
                    // postValue schedules delivery to observers on the main thread, so onSuccess
                    // can run before they receive the body. A successful response with no body
                    // posts null.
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
}
