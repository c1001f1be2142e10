/*
 * Each public method here turns one asynchronous request on RequestProvider.interviewService into
 * a new MutableLiveData that the caller observes for the reply. Most methods first ask
 * Util.isConnected and, when it reports no connection, call checkConnection and return an empty
 * LiveData. Otherwise they enqueue the call. On a 2xx status they post the body and call
 * onSuccess; on any other status they report the code, and when no reply arrives they report the
 * throwable's message. The only shared state is RepositoryImplement.mListener, read inside each
 * callback, so the listener set when a reply arrives is the one told, and a null listener leaves
 * the LiveData as the only outcome. getSlots is the one method that posts a value for an error
 * status, by parsing the error body.
 */
package ai.paradox.olivia.repository

import ai.paradox.olivia.MyApplication
import ai.paradox.olivia.model.calendar.MyCalendar
import ai.paradox.olivia.model.googleplace.PlacesInfo
import ai.paradox.olivia.model.interviewer.InterviewUser
import ai.paradox.olivia.model.interviewevent.ScheduleEvent
import ai.paradox.olivia.model.interviewnew.PrepInterview
import ai.paradox.olivia.model.interviewnew.RecordedItvsData
import ai.paradox.olivia.model.interviewnew.RoomInfo
import ai.paradox.olivia.provider.RequestProvider
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.Util

import androidx.lifecycle.MutableLiveData

import com.google.gson.JsonObject

import java.io.IOException

import org.json.JSONException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * As a Kotlin object it has one instance and keeps no fields of its own. All contact with callers
 * runs through the returned LiveData and the shared listener, so no call depends on an earlier one
 * having been made.
 */
object InterviewRepository {
    /**
     * The headers and params maps go to interviewService unchanged. The caller decides every
     * header and request field; this method adds none and checks none.
     */
    fun cancelOrientationEvent(headers: HashMap<String, Any>, params: HashMap<String, Any>): MutableLiveData<JsonObject> {
        // A new LiveData for each call. Only the success branch below sets its value, at most
        // once, and it stays unset on every other outcome.
        val data = MutableLiveData<JsonObject>()
        // When Util.isConnected reports no connection, nothing is sent. checkConnection is the
        // only signal and the returned LiveData never gets a value, so an observer must not rely
        // on it alone.
        if (!Util.isConnected(MyApplication.context)) {
            RepositoryImplement.mListener?.checkConnection()
            return data
        }
        // enqueue runs the request off the calling thread and returns at once, so this method
        // returns its LiveData before any reply exists. Retrofit on Android delivers the callbacks
        // on the main thread.
        RequestProvider.interviewService.cancelOrientationEvent(
            headers = headers,
            params = params
        ).enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>
            ) {
                // isSuccessful covers status codes 200 through 299. Any other status, for example
                // 404, goes to the else branch.
                if (response.isSuccessful) {
                    // body() can be null even on success, for example a 204 with no content, and
                    // that null is posted as the value. postValue hands the value to the main
                    // thread later, so the onSuccess call just below runs before any observer sees
                    // it.
                    data.postValue(response.body())
                    RepositoryImplement.mListener?.onSuccess()
                } else {
                    // Example: a 401 reply calls onFailCode(401). The error body is not read and
                    // the LiveData stays empty.
                    RepositoryImplement.mListener?.onFailCode(response.code())
                }
            }

            // onFailure covers a request that got no usable reply, such as an IOException from a
            // timeout or a lost connection, or a body the converter could not parse. t.message may
            // be null and is passed on as it is.
            override fun onFailure(call: Call<JsonObject>, t: Throwable)
            { RepositoryImplement.mListener?.onFailMessageError(t.message) }
        })

        // The request is usually still in flight here. The caller must observe this instance
        // rather than read its value right away.
        return data
    }

    /**
     * Same steps as cancelOrientationEvent with a different interviewService call. Each method
     * repeats this pattern by hand, so a change to the reporting has to be made in every one of
     * them.
     */
    fun selectEvent(headers: HashMap<String, Any>, params: HashMap<String, Any>): MutableLiveData<JsonObject> {
        val data = MutableLiveData<JsonObject>()
        if (!Util.isConnected(MyApplication.context)) {
            RepositoryImplement.mListener?.checkConnection()
            return data
        }

        RequestProvider.interviewService.selectEvent(
            headers = headers,
            params = params
        ).enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>
            ) {
                if (response.isSuccessful) {
                    data.postValue(response.body())
                    RepositoryImplement.mListener?.onSuccess()
                } else {
                    RepositoryImplement.mListener?.onFailCode(response.code())
                }
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable)
                { RepositoryImplement.mListener?.onFailMessageError(t.message) }
        })

        return data
    }

    /**
     * Returns the raw JsonObject, so field lookups and type checks happen in the caller. A missing
     * field does not fail the request here.
     */
    fun getInterviewDetail(
        headers: HashMap<String, Any>,
        params: HashMap<String, Any>
    ): MutableLiveData<JsonObject> {
        val data = MutableLiveData<JsonObject>()
        if (!Util.isConnected(MyApplication.context)) {
            RepositoryImplement.mListener?.checkConnection()
            return data
        }

        RequestProvider.interviewService.getInterviewDetail(
            headers = headers,
            params = params
        ).enqueue(object : Callback<JsonObject> {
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

            override fun onFailure(call: Call<JsonObject>, t: Throwable)
                { RepositoryImplement.mListener?.onFailMessageError(t.message) }
        })

        return data
    }

    /**
     * Unlike scheduleNew, no Util.isConnected check runs first. An offline attempt is still
     * enqueued and ends in onFailure, so the listener hears onFailMessageError, never
     * checkConnection.
     */
    fun schedule(headers: HashMap<String, Any>, params: HashMap<String, Any>): MutableLiveData<JsonObject> {
        val data = MutableLiveData<JsonObject>()

        RequestProvider.interviewService.schedule(
            headers = headers,
            params = params
        ).enqueue(object : Callback<JsonObject> {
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

            override fun onFailure(call: Call<JsonObject>, t: Throwable)
                { RepositoryImplement.mListener?.onFailMessageError(t.message) }
        })

        return data
    }

    /**
     * Retrofit's converter turns the body straight into InterviewUser. A reply whose JSON cannot
     * become that type reaches onFailure rather than onFailCode, even when its status was 2xx.
     */
    fun getInterviewUser(headers: HashMap<String, Any>, params: HashMap<String, Any>): MutableLiveData<InterviewUser> {
        val data = MutableLiveData<InterviewUser>()
        if (!Util.isConnected(MyApplication.context)) {
            RepositoryImplement.mListener?.checkConnection()
            return data
        }

        RequestProvider.interviewService.getInterviewUser(
            headers = headers,
            params = params
        ).enqueue(object : Callback<InterviewUser> {
            override fun onResponse(
                call: Call<InterviewUser>, response: Response<InterviewUser>
            ) {
                if (response.isSuccessful) {
                    data.postValue(response.body())
                    RepositoryImplement.mListener?.onSuccess()
                } else {
                    RepositoryImplement.mListener?.onFailCode(response.code())
                }
            }

            override fun onFailure(call: Call<InterviewUser>, t: Throwable)
                { RepositoryImplement.mListener?.onFailMessageError(t.message) }
        })

        return data
    }

    /**
     * Typed as MyCalendar, like getInterviewUser. Conversion errors surface through
     * onFailMessageError, while a non-2xx status surfaces as onFailCode with no value posted.
     */
    fun getCalendar(headers: HashMap<String, Any>, params: HashMap<String, Any>): MutableLiveData<MyCalendar> {
        val data = MutableLiveData<MyCalendar>()
        if (!Util.isConnected(MyApplication.context)) {
            RepositoryImplement.mListener?.checkConnection()
            return data
        }

        RequestProvider.interviewService.getCalendar(
            headers = headers,
            params = params
        ).enqueue(object : Callback<MyCalendar> {
            override fun onResponse(
                call: Call<MyCalendar>, response: Response<MyCalendar>
            ) {
                if (response.isSuccessful) {
                    data.postValue(response.body())
                    RepositoryImplement.mListener?.onSuccess()
                } else {
                    RepositoryImplement.mListener?.onFailCode(response.code())
                }
            }

            override fun onFailure(call: Call<MyCalendar>, t: Throwable)
                { RepositoryImplement.mListener?.onFailMessageError(t.message) }
        })

        return data
    }

    /**
     * Plain JsonObject result behind the connectivity check. A 2xx reply with an empty body posts
     * null, which observers have to accept as a possible value.
     */
    fun getInitInterviewReview(headers: HashMap<String, Any>, params: HashMap<String, Any>): MutableLiveData<JsonObject> {
        val data = MutableLiveData<JsonObject>()
        if (!Util.isConnected(MyApplication.context)) {
            RepositoryImplement.mListener?.checkConnection()
            return data
        }

        RequestProvider.interviewService.getInitInterviewReview(
            headers = headers,
            params = params
        ).enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>
            ) {
                if (response.isSuccessful) {
                    data.postValue(response.body())
                    RepositoryImplement.mListener?.onSuccess()
                } else {
                    RepositoryImplement.mListener?.onFailCode(response.code())
                }
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable)
                { RepositoryImplement.mListener?.onFailMessageError(t.message) }
        })

        return data
    }

    /**
     * No connectivity check here, as in schedule. With a null listener, an offline or failed call
     * leaves no trace, since nothing is posted either.
     */
    fun getSettingInterviewNew(
        headers: HashMap<String, Any>,
        params: HashMap<String, Any>
    ): MutableLiveData<JsonObject> {
        val data = MutableLiveData<JsonObject>()
        RequestProvider.interviewService.getSettingInterviewNew(
            headers = headers,
            params = params
        ).enqueue(object : Callback<JsonObject> {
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

            override fun onFailure(call: Call<JsonObject>, t: Throwable)
                { RepositoryImplement.mListener?.onFailMessageError(t.message) }
        })

        return data
    }

    /**
     * Typed as PlacesInfo and, like getSettingInterviewNew, sent without a connectivity check. The
     * caller's headers and params are the whole request, because this method adds nothing to them.
     */
    fun getGooglePlaces(
        headers: HashMap<String, Any>,
        params: HashMap<String, Any>
    ): MutableLiveData<PlacesInfo> {
        val data = MutableLiveData<PlacesInfo>()
        RequestProvider.interviewService.getGooglePlaces(
            headers = headers,
            params = params
        ).enqueue(object : Callback<PlacesInfo> {
            override fun onResponse(
                call: Call<PlacesInfo>, response: Response<PlacesInfo>
            ) {
                if (response.isSuccessful) {
                    data.postValue(response.body())
                    RepositoryImplement.mListener?.onSuccess()
                } else {
                    RepositoryImplement.mListener?.onFailCode(response.code())
                }
            }

            override fun onFailure(call: Call<PlacesInfo>, t: Throwable)
                { RepositoryImplement.mListener?.onFailMessageError(t.message) }
        })

        return data
    }

    /**
     * Guarded by the connectivity check that schedule skips. Apart from that and the service
     * method, the two follow the same steps.
     */
    fun scheduleNew(headers: HashMap<String, Any>, params: HashMap<String, Any>): MutableLiveData<JsonObject> {
        val data = MutableLiveData<JsonObject>()
        if (!Util.isConnected(MyApplication.context)) {
            RepositoryImplement.mListener?.checkConnection()
            return data
        }

        RequestProvider.interviewService.scheduleNew(
            headers = headers,
            params = params
        ).enqueue(object : Callback<JsonObject> {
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

            override fun onFailure(call: Call<JsonObject>, t: Throwable)
                { RepositoryImplement.mListener?.onFailMessageError(t.message) }
        })

        return data
    }

    /**
     * getEventSchedule, getOrientationEvent and getEventSession all yield a ScheduleEvent, but
     * each call builds its own LiveData. An observer of one never sees results fetched by the
     * others.
     */
    fun getEventSchedule(headers: HashMap<String, Any>, params: HashMap<String, Any>): MutableLiveData<ScheduleEvent> {
        val data = MutableLiveData<ScheduleEvent>()
        if (!Util.isConnected(MyApplication.context)) {
            RepositoryImplement.mListener?.checkConnection()
            return data
        }

        RequestProvider.interviewService.getEventSchedule(
            headers = headers,
            params = params
        ).enqueue(object : Callback<ScheduleEvent> {
            override fun onResponse(
                call: Call<ScheduleEvent>, response: Response<ScheduleEvent>
            ) {
                if (response.isSuccessful) {
                    data.postValue(response.body())
                    RepositoryImplement.mListener?.onSuccess()
                } else {
                    RepositoryImplement.mListener?.onFailCode(response.code())
                }
            }

            override fun onFailure(call: Call<ScheduleEvent>, t: Throwable)
                { RepositoryImplement.mListener?.onFailMessageError(t.message) }
        })

        return data
    }

    /**
     * Mirrors getEventSchedule, including a posted null when a 2xx reply has no body, so observers
     * should allow for a null ScheduleEvent.
     */
    fun getOrientationEvent(headers: HashMap<String, Any>, params: HashMap<String, Any>): MutableLiveData<ScheduleEvent> {
        val data = MutableLiveData<ScheduleEvent>()
        if (!Util.isConnected(MyApplication.context)) {
            RepositoryImplement.mListener?.checkConnection()
            return data
        }

        RequestProvider.interviewService.getOrientationEvent(
            headers = headers,
            params = params
        ).enqueue(object : Callback<ScheduleEvent> {
            override fun onResponse(
                call: Call<ScheduleEvent>, response: Response<ScheduleEvent>
            ) {
                if (response.isSuccessful) {
                    data.postValue(response.body())
                    RepositoryImplement.mListener?.onSuccess()
                } else {
                    RepositoryImplement.mListener?.onFailCode(response.code())
                }
            }

            override fun onFailure(call: Call<ScheduleEvent>, t: Throwable)
                { RepositoryImplement.mListener?.onFailMessageError(t.message) }
        })

        return data
    }

    /**
     * None of the listener calls made here (onSuccess, onFailCode, onFailMessageError) says which
     * request finished. When several requests run at once, the listener cannot tell their outcomes
     * apart, and only the LiveData ties a result to its call.
     */
    fun getEventSession(headers: HashMap<String, Any>, params: HashMap<String, Any>): MutableLiveData<ScheduleEvent> {
        val data = MutableLiveData<ScheduleEvent>()
        if (!Util.isConnected(MyApplication.context)) {
            RepositoryImplement.mListener?.checkConnection()
            return data
        }

        RequestProvider.interviewService.getEventSession(
            headers = headers,
            params = params
        ).enqueue(object : Callback<ScheduleEvent> {
            override fun onResponse(
                call: Call<ScheduleEvent>, response: Response<ScheduleEvent>
            ) {
                if (response.isSuccessful) {
                    data.postValue(response.body())
                    RepositoryImplement.mListener?.onSuccess()
                } else {
                    RepositoryImplement.mListener?.onFailCode(response.code())
                }
            }

            override fun onFailure(call: Call<ScheduleEvent>, t: Throwable)
                { RepositoryImplement.mListener?.onFailMessageError(t.message) }
        })

        return data
    }


    /**
     * On a non-2xx status only the code reaches the listener, so any message in the error body
     * goes unread. saveInterviewPrep and updateInterviewPrep pass the whole Response instead.
     */
    fun editItvDetail(headers: HashMap<String, Any>,
                      params: HashMap<String, Any>): MutableLiveData<JsonObject>{
        val data = MutableLiveData<JsonObject>()
        if (!Util.isConnected(MyApplication.context)) {
            RepositoryImplement.mListener?.checkConnection()
            return data
        }
        RequestProvider.interviewService.editItvDetail(
            headers = headers,
            params = params
        ).enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>
            ) {
                if (response.isSuccessful) {
                    data.postValue(response.body())
                    RepositoryImplement.mListener?.onSuccess()
                } else {
                    RepositoryImplement.mListener?.onFailCode(response.code())
                }
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable)
                { RepositoryImplement.mListener?.onFailMessageError(t.message) }
        })

        return data
    }

    /**
     * If two such calls run together, their onSuccess calls both reach the one listener in
     * whatever order the replies arrive.
     */
    fun cancelRequest(headers: HashMap<String, Any>,
                            params: HashMap<String, Any>): MutableLiveData<JsonObject>{
        val data = MutableLiveData<JsonObject>()
        if (!Util.isConnected(MyApplication.context)) {
            RepositoryImplement.mListener?.checkConnection()
            return data
        }
        RequestProvider.interviewService.cancelRequest(
            headers = headers,
            params = params
        ).enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>
            ) {
                if (response.isSuccessful) {
                    data.postValue(response.body())
                    RepositoryImplement.mListener?.onSuccess()
                } else {
                    RepositoryImplement.mListener?.onFailCode(response.code())
                }
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable)
                { RepositoryImplement.mListener?.onFailMessageError(t.message) }
        })

        return data
    }

    /**
     * Connectivity is checked once, before enqueueing. A connection lost after that point shows up
     * only through onFailure as onFailMessageError.
     */
    fun reschedule(headers: HashMap<String, Any>, params: HashMap<String, Any>): MutableLiveData<JsonObject> {
        val data = MutableLiveData<JsonObject>()
        if (!Util.isConnected(MyApplication.context)) {
            RepositoryImplement.mListener?.checkConnection()
            return data
        }
        RequestProvider.interviewService.reschedule(
            headers = headers,
            params = params
        ).enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>
            ) {
                if (response.isSuccessful) {
                    data.postValue(response.body())
                    RepositoryImplement.mListener?.onSuccess()
                } else {
                    RepositoryImplement.mListener?.onFailCode(response.code())
                }
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable)
                { RepositoryImplement.mListener?.onFailMessageError(t.message) }
        })

        return data
    }

    /**
     * The returned LiveData is the only place the reply body lands. onSuccess carries no data, so
     * code that needs the reply must observe this instance.
     */
    fun cancelInterview(headers: HashMap<String, Any>,
                        params: HashMap<String, Any>): MutableLiveData<JsonObject>{
        val data = MutableLiveData<JsonObject>()
        if (!Util.isConnected(MyApplication.context)) {
            RepositoryImplement.mListener?.checkConnection()
            return data
        }
        RequestProvider.interviewService.cancelInterview(
            headers = headers,
            params = params
        ).enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>
            ) {
                if (response.isSuccessful) {
                    data.postValue(response.body())
                    RepositoryImplement.mListener?.onSuccess()
                } else {
                    RepositoryImplement.mListener?.onFailCode(response.code())
                }
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable)
                { RepositoryImplement.mListener?.onFailMessageError(t.message) }
        })

        return data
    }

    /**
     * Example: a 2xx reply gives onSuccess, then the body posted. A 400 whose body parses as JSON
     * gives onSuccess, then the parsed object posted. A 400 whose body cannot be read or parsed
     * gives onSuccess, then onFailCode(400), and nothing is posted.
     */
    fun getSlots(headers: HashMap<String, Any>, params: HashMap<String, Any>): MutableLiveData<JsonObject> {
        val data = MutableLiveData<JsonObject>()
        if (!Util.isConnected(MyApplication.context)) {
            RepositoryImplement.mListener?.checkConnection()
            return data
        }

        RequestProvider.interviewService.getSlots(
            headers = headers,
            params = params
        ).enqueue(object : Callback<JsonObject> {
            override fun onResponse(
                call: Call<JsonObject>, response: Response<JsonObject>
            ) {
                // This reports success for any HTTP response, before the status is checked.
                // Callers tell an error apart from a result by the JSON posted to the LiveData,
                // or by onFailCode when the error body cannot be read or parsed.
                RepositoryImplement.mListener?.onSuccess()

                // On a 2xx reply the converted body, possibly null, is posted and the listener
                // gets no further call, because onSuccess already ran above.
                if (response.isSuccessful) {
                    data.postValue(response.body())
                } else {
                    // The parsed error body is posted so callers can read the error
                    try {
                        // errorBody() may be null, in which case the elvis passes an empty string
                        // to the conversion. string() reads and closes the body, so it can be read
                        // only this once.
                        val obj = JsonUtil.convertStringToJson(response.errorBody()?.string() ?: "")
                        data.postValue(obj)

                    } catch (e: IOException){
                        // If reading the error body fails, the failure is logged and the status
                        // code goes to the listener; the LiveData never receives a value.
                        DebugLog.d("ERROR", e.message ?: "")
                        // The listener has already had onSuccess at this point. It therefore gets
                        // two calls for one request: onSuccess first, then this onFailCode.
                        RepositoryImplement.mListener?.onFailCode(response.code())

                    } catch (e: JSONException){
                        // A malformed error body ends here the same way: the error is logged,
                        // nothing is posted, and the status code goes to the listener.
                        DebugLog.d("ERROR", e.message ?: "")
                        RepositoryImplement.mListener?.onFailCode(response.code())

                    }
                }
            }

            // Apart from the offline return, this is the only outcome of getSlots in which
            // onSuccess is not called.
            override fun onFailure(call: Call<JsonObject>, t: Throwable)
                { RepositoryImplement.mListener?.onFailMessageError(t.message) }
        })

        return data
    }

    /**
     * Back to the common pattern: a value is posted only on a 2xx status, and any other status
     * reaches the listener as a bare code.
     */
    fun checkAttendees(headers: HashMap<String, Any>, params: HashMap<String, Any>): MutableLiveData<JsonObject> {
        val data = MutableLiveData<JsonObject>()
        if (!Util.isConnected(MyApplication.context)) {
            RepositoryImplement.mListener?.checkConnection()
            return data
        }

        RequestProvider.interviewService.checkAttendees(
            headers = headers,
            params = params
        ).enqueue(object : Callback<JsonObject> {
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

            override fun onFailure(call: Call<JsonObject>, t: Throwable)
                { RepositoryImplement.mListener?.onFailMessageError(t.message) }
        })

        return data
    }

    /**
     * Sent without a connectivity check, like schedule and getSettingInterviewNew, so offline use
     * is reported through onFailMessageError.
     */
    fun unchange(headers: HashMap<String, Any>, params: HashMap<String, Any>): MutableLiveData<JsonObject> {
        val data = MutableLiveData<JsonObject>()

        RequestProvider.interviewService.unchange(
            headers = headers,
            params = params
        ).enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>
            ) {
                if (response.isSuccessful) {
                    data.postValue(response.body())
                    RepositoryImplement.mListener?.onSuccess()
                } else {
                    RepositoryImplement.mListener?.onFailCode(response.code())
                }
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable)
                { RepositoryImplement.mListener?.onFailMessageError(t.message) }
        })

        return data
    }

    /**
     * Retrofit converts the body to List<PrepInterview>. An empty JSON array posts an empty list,
     * while a 2xx reply with no body posts null, so observers must handle both cases separately.
     */
    fun getPrepInterview(headers: HashMap<String, Any>,
                         params: HashMap<String, Any>): MutableLiveData<List<PrepInterview>>{
        val data = MutableLiveData<List<PrepInterview>>()
        if (!Util.isConnected(MyApplication.context)) {
            RepositoryImplement.mListener?.checkConnection()
            return data
        }
        RequestProvider.interviewService.getPrepInterview(
            headers = headers,
            params = params
        ).enqueue(object : Callback<List<PrepInterview>> {
            override fun onResponse(
                call: Call<List<PrepInterview>>, response: Response<List<PrepInterview>>
            ) {
                if (response.isSuccessful) {
                    data.postValue(response.body())
                    RepositoryImplement.mListener?.onSuccess()
                } else {
                    RepositoryImplement.mListener?.onFailCode(response.code())
                }
            }

            override fun onFailure(call: Call<List<PrepInterview>>, t: Throwable)
                { RepositoryImplement.mListener?.onFailMessageError(t.message) }
        })

        return data
    }

    /**
     * Typed as RecordedItvsData. A 2xx body that cannot be converted to it goes to onFailure and
     * gives onFailMessageError with the converter's message.
     */
    fun getRecordedInterview(headers: HashMap<String, Any>,
                         params: HashMap<String, Any>): MutableLiveData<RecordedItvsData>{
        val data = MutableLiveData<RecordedItvsData>()
        if (!Util.isConnected(MyApplication.context)) {
            RepositoryImplement.mListener?.checkConnection()
            return data
        }
        RequestProvider.interviewService.getRecordedInterview(
            headers = headers,
            params = params
        ).enqueue(object : Callback<RecordedItvsData> {
            override fun onResponse(
                call: Call<RecordedItvsData>, response: Response<RecordedItvsData>
            ) {
                if (response.isSuccessful) {
                    data.postValue(response.body())
                    RepositoryImplement.mListener?.onSuccess()
                } else {
                    RepositoryImplement.mListener?.onFailCode(response.code())
                }
            }

            override fun onFailure(call: Call<RecordedItvsData>, t: Throwable)
                { RepositoryImplement.mListener?.onFailMessageError(t.message) }
        })

        return data
    }

    /**
     * No connectivity check. The RoomInfo result follows the same path: post the value, then call
     * onSuccess.
     */
    fun getJobLocRooms(headers: HashMap<String, Any>,
                             params: HashMap<String, Any>): MutableLiveData<RoomInfo>{
        val data = MutableLiveData<RoomInfo>()
        RequestProvider.interviewService.getJobLocRooms(
            headers = headers,
            params = params
        ).enqueue(object : Callback<RoomInfo> {
            override fun onResponse(
                call: Call<RoomInfo>, response: Response<RoomInfo>
            ) {
                if (response.isSuccessful) {
                    data.postValue(response.body())
                    RepositoryImplement.mListener?.onSuccess()
                } else {
                    RepositoryImplement.mListener?.onFailCode(response.code())
                }
            }

            override fun onFailure(call: Call<RoomInfo>, t: Throwable)
                { RepositoryImplement.mListener?.onFailMessageError(t.message) }
        })

        return data
    }

    // Fetch the detail of one Interview Prep
    fun getInterviewPrepDetail(headers: HashMap<String, Any>,
                               prepID: Long,
                               params: HashMap<String, Any>): MutableLiveData<JsonObject>{
        // prepID is handed to the service as its own prepId argument beside params. The caller
        // supplies it here rather than inside the map.
        val data = MutableLiveData<JsonObject>()
        if (!Util.isConnected(MyApplication.context)) {
            RepositoryImplement.mListener?.checkConnection()
            return data
        }
        RequestProvider.interviewService.getInterviewPrepDetail(
            headers = headers,
            prepId = prepID,
            params = params
        ).enqueue(object : Callback<JsonObject> {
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

            override fun onFailure(call: Call<JsonObject>, t: Throwable)
                { RepositoryImplement.mListener?.onFailMessageError(t.message) }
        })

        return data
    }

    // Save the Interview Prep
    fun saveInterviewPrep(headers: HashMap<String, Any>,
                          prepInterview: PrepInterview): MutableLiveData<JsonObject>{
        // Sends a PrepInterview object in place of a params map. How its fields are encoded is
        // decided by interviewService, not here.
        val data = MutableLiveData<JsonObject>()
        if(!Util.isConnected(MyApplication.context)) {
            RepositoryImplement.mListener?.checkConnection()
            return data
        }
        RequestProvider.interviewService.saveInterviewPrep(
            headers = headers,
            prepInterview = prepInterview
        ).enqueue(object: Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                if(response.isSuccessful) {
                    data.postValue(response.body())
                    RepositoryImplement.mListener?.onSuccess()
                }else {
                    // On a non-2xx status the whole Response goes to onFailCodeJson. The listener
                    // thus has both the status code and the unread error body, unlike the bare
                    // code that onFailCode gets.
                    RepositoryImplement.mListener?.onFailCodeJson(response)
                }
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                RepositoryImplement.mListener?.onFailMessageError(t.message)
            }
        })
        return data
    }

    // Update the Interview Prep
    fun updateInterviewPrep(headers: HashMap<String, Any>, prepID: Long,
                            prepInterview: PrepInterview): MutableLiveData<JsonObject>{
        // Combines the two shapes above: prepID as a separate argument, as in
        // getInterviewPrepDetail, and a PrepInterview payload, as in saveInterviewPrep.
        val data = MutableLiveData<JsonObject>()
        if(!Util.isConnected(MyApplication.context)) {
            RepositoryImplement.mListener?.checkConnection()
            return data
        }
        RequestProvider.interviewService.updateInterviewPrep(
            headers = headers,
            prepId = prepID,
            prepInterview = prepInterview
        ).enqueue(object: Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                if(response.isSuccessful) {
                    data.postValue(response.body())
                    RepositoryImplement.mListener?.onSuccess()
                }else {
                    // Error handling matches saveInterviewPrep: the full Response, not just its
                    // code, reaches the listener, and nothing is posted.
                    RepositoryImplement.mListener?.onFailCodeJson(response)
                }
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable){
                RepositoryImplement.mListener?.onFailMessageError(t.message)
            }
        })
        return data
    }

    fun assignSchedulingTask(headers: HashMap<String, Any>,
                             params: HashMap<String, Any>): MutableLiveData<JsonObject>{
        // Follows the common pattern: connectivity checked first, a JsonObject posted only on 2xx,
        // and onFailCode with the bare status otherwise.
        val data = MutableLiveData<JsonObject>()
        if(!Util.isConnected(MyApplication.context)) {
            RepositoryImplement.mListener?.checkConnection()
            return data
        }
        RequestProvider.interviewService.assignSchedulingTask(
            headers = headers,
            params = params
        ).enqueue(object : Callback<JsonObject> {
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

            override fun onFailure(call: Call<JsonObject>, t: Throwable)
                { RepositoryImplement.mListener?.onFailMessageError(t.message) }
        })
        return data
    }

}
