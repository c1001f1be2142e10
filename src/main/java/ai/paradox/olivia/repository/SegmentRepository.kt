/*
 * Each segment call builds its Retrofit Call and passes it to request. That helper surrounds the
 * network call with startLoading and endLoading on the listener. The public functions have
 * inferred return types, all MutableLiveData<JsonObject>, and HTTP errors reach the listener as
 * status codes only.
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

object SegmentRepository {

    /**
     * Sends call with the loading indicator and posts a successful body into a new LiveData; offline
     * state, error codes and failures go to RepositoryImplement.mListener.
     */
    private fun request(call: Call<JsonObject>): MutableLiveData<JsonObject> {
        val data = MutableLiveData<JsonObject>()
        if (!Util.isConnected(MyApplication.getContext())) {
            // Offline returns before startLoading, so no loading indicator is shown and none needs
            // ending.
            RepositoryImplement.mListener?.checkConnection()
            return data
        }
        // Started only when the request is about to be enqueued; each callback path below ends it
        // exactly once.
        RepositoryImplement.mListener?.startLoading()
        call.enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                // Ended before onSuccess or onFailCode, so the indicator is gone before the
                // listener handles the result. mListener is read again here, so if it was replaced
                // during the request, the new listener gets endLoading, not the one that got
                // startLoading.
                RepositoryImplement.mListener?.endLoading()
                if (response.isSuccessful) {
                    data.postValue(response.body())
                    RepositoryImplement.mListener?.onSuccess()
                } else {
                    RepositoryImplement.mListener?.onFailCode(response.code())
                }
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                // Also ended on transport failure, so a timeout or lost connection does not leave
                // loading running.
                RepositoryImplement.mListener?.endLoading()
                RepositoryImplement.mListener?.onFailMessageError(t.message)
            }
        })
        return data
    }

    fun getSegments(headers: HashMap<String, Any>, params: HashMap<String, Any>) =
        request(RequestProvider.getSegmentService().getSegments(headers, params))

    fun createSegment(headers: HashMap<String, Any>, params: HashMap<String, Any>) =
        request(RequestProvider.getSegmentService().createSegment(headers, params))

    fun updateSegment(headers: HashMap<String, Any>, segmentID: Long, params: HashMap<String, Any>) =
        request(RequestProvider.getSegmentService().updateSegment(headers, segmentID, params))

    fun reorderSegment(headers: HashMap<String, Any>, params: HashMap<String, Any>) =
        request(RequestProvider.getSegmentService().reorderSegment(headers, params))

    fun deleteSegment(headers: HashMap<String, Any>, segmentID: Long, params: HashMap<String, Any>) =
        request(RequestProvider.getSegmentService().deleteSegment(headers, segmentID, params))

    fun renameSegment(headers: HashMap<String, Any>, segmentID: Long, params: HashMap<String, Any>) =
        request(RequestProvider.getSegmentService().renameSegment(headers, segmentID, params))

    fun getSegmentDetail(headers: HashMap<String, Any>, segmentID: Long, params: HashMap<String, Any>) =
        request(RequestProvider.getSegmentService().getSegmentDetail(headers, segmentID, params))

    fun validateSegment(headers: HashMap<String, Any>, params: HashMap<String, Any>) =
        request(RequestProvider.getSegmentService().validateSegment(headers, params))
}
