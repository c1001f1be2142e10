/*
 * Loads talent-community data through Retrofit and hands each result back as a MutableLiveData
 * that the caller observes. Both methods follow the same path. A fresh LiveData is created, and if
 * the device is offline the shared RepositoryImplement.mListener gets checkConnection and the
 * LiveData is returned with no value ever posted. Otherwise the listener gets startLoading and the
 * call is enqueued asynchronously. endLoading is reported on every outcome, followed by either the
 * posted body, onFailCode with the HTTP status, or onFailMessageError with the throwable's
 * message. Every listener call is null-safe, so with no listener registered only the LiveData
 * carries results.
 */
package ai.paradox.olivia.repository

import ai.paradox.olivia.MyApplication
import ai.paradox.olivia.model.talentcommunity.MenuTalent
import ai.paradox.olivia.provider.RequestProvider
import ai.paradox.olivia.utils.Util

import androidx.lifecycle.MutableLiveData

import com.google.gson.JsonObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object TalentCommunityRepository {

    fun getTalentCommunityMenu(
            headers: HashMap<String,Any>,
            params: HashMap<String,Any>
    ):MutableLiveData<List<MenuTalent>>
    {
        // Created before the connectivity check so that both branches return the same object;
        // callers must observe it because the value arrives later, or never when offline.
        val data = MutableLiveData<List<MenuTalent>>()
        if (!Util.isConnected(MyApplication.getContext())) {
            RepositoryImplement.mListener?.checkConnection()
            return data
        }
        else {
            RepositoryImplement.mListener?.startLoading()

            // The two !! operators throw a NullPointerException synchronously if the service
            // provider or the generated call returns null, before any callback runs.
            RequestProvider.getTalentCommunityService()!!.getTalentCommunityMenu(headers,params)!!.enqueue(object : Callback<List<MenuTalent>> {
                override fun onResponse(call: Call<List<MenuTalent>>, response: Response<List<MenuTalent>>) {
                    // endLoading comes first in both callbacks, so every startLoading is matched
                    // once a response or failure arrives.
                    RepositoryImplement.mListener?.endLoading()
                    if(response.isSuccessful){
                        // postValue can be called from any thread and delivers to observers on the
                        // main thread; a successful response with an empty body posts null.
                        data.postValue(response.body())
                    }
                    else{
                        // Non-2xx responses, e.g. 401 or 500, post nothing, so observers see no
                        // value and only the listener learns the status code.
                        RepositoryImplement.mListener?.onFailCode(response.code())
                    }

                }

                // Reached for transport or conversion errors, with no HTTP code; the message may
                // be null.
                override fun onFailure(call: Call<List<MenuTalent>>, t: Throwable) {
                    RepositoryImplement.mListener?.endLoading()
                    RepositoryImplement.mListener?.onFailMessageError(t.message)
                }
            })
        }
        return data
    }

    /**
     * Same offline, loading and error flow as getTalentCommunityMenu, but the body stays as a raw
     * JsonObject for the caller to parse.
     */
    fun getCandidates(
            headers: HashMap<String, Any>,
            params: HashMap<String, Any>
    ): MutableLiveData<JsonObject?> {

        val data: MutableLiveData<JsonObject?> = MutableLiveData()
        if (!Util.isConnected(MyApplication.getContext())) {
            RepositoryImplement.mListener?.checkConnection()
            return data
        }
        else {
            RepositoryImplement.mListener?.startLoading()

            RequestProvider.getTalentCommunityService()!!.getCandidates(headers,params)!!.enqueue(object : Callback<JsonObject?> {
                override fun onResponse(call: Call<JsonObject?>, response: Response<JsonObject?>) {
                    RepositoryImplement.mListener?.endLoading()
                    if(response.isSuccessful){
                        data.postValue(response.body())
                    }
                    else{
                        RepositoryImplement.mListener?.onFailCode(response.code())
                    }

                }

                override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                    RepositoryImplement.mListener?.endLoading()
                    RepositoryImplement.mListener?.onFailMessageError(t.message)
                }
            })
        }
        return data
    }
}
