/*
 * Two calendar requests each return a MutableLiveData that is filled asynchronously, and only when
 * the request succeeds. Both methods follow one path: check connectivity, enqueue the Retrofit
 * call, then post the body. Every outcome is also reported to the shared
 * RepositoryImplement.mListener as checkConnection, onFailMessageError, onSuccess or onFailCode.
 */
package ai.paradox.olivia.repository

import ai.paradox.olivia.MyApplication
import ai.paradox.olivia.model.calendar.Init
import ai.paradox.olivia.provider.RequestProvider
import ai.paradox.olivia.utils.Util
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object CalendarRepository {
    fun getInit(
        headers: HashMap<String, Any>,
        params: HashMap<String, Any>
    ): MutableLiveData<Init> {
        val data = MutableLiveData<Init>()
        if (!Util.isConnected(MyApplication.context)) {
            RepositoryImplement.mListener?.checkConnection()
            // When offline, the returned LiveData never receives a value, so callers learn the
            // reason only through the listener.
            return data
        }
        RequestProvider.calendarService.getInit(headers, params)
            .enqueue(object : Callback<Init> {
                override fun onFailure(call: Call<Init>, t: Throwable) {
                    RepositoryImplement.mListener?.onFailMessageError(t.message)
                }

                override fun onResponse(
                    call: Call<Init>, response: Response<Init>
                ) {
                    if (response.isSuccessful) {
                        // A successful response with an empty body still posts null and still
                        // reports onSuccess.
                        data.postValue(response.body())
                        RepositoryImplement.mListener?.onSuccess()
                    } else {
                        // A non-2xx status leaves the LiveData unset and reports only the status
                        // code.
                        RepositoryImplement.mListener?.onFailCode(response.code())
                    }
                }
            })
        return data
    }

    fun saveCalendar(
        headers: HashMap<String, Any>,
        params: HashMap<String, Any>
    ): MutableLiveData<JsonObject> {
        val data = MutableLiveData<JsonObject>()
        if (!Util.isConnected(MyApplication.context)) {
            RepositoryImplement.mListener?.checkConnection()
            return data
        }
        // This follows the same flow as getInit, but the body stays a raw JsonObject.
        RequestProvider.calendarService.saveCalendar(headers, params)
            .enqueue(object : Callback<JsonObject> {
                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    RepositoryImplement.mListener?.onFailMessageError(t.message)
                }

                override fun onResponse(
                    call: Call<JsonObject>, response: Response<JsonObject>
                ) {
                    if (response.isSuccessful) {
                        data.postValue(response.body())
                        RepositoryImplement.mListener?.onSuccess()
                    } else {
                        RepositoryImplement.mListener?.onFailCode(response.code())
                    }
                }
            })
        return data
    }


}
