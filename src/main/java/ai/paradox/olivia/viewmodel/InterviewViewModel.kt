/*
 * Gives interview screens one ViewModel through which every interview call goes. Each method hands
 * its arguments, unchanged, to the function of the same name on InterviewRepository and returns
 * the MutableLiveData that call yields, so the caller observes that LiveData for the result. No
 * method reads or writes the interviewers field, and no method needs another to be called first.
 * Most results are raw JsonObject; a few are typed models such as InterviewUser, MyCalendar,
 * ScheduleEvent or RoomInfo.
 */
package ai.paradox.olivia.viewmodel

import ai.paradox.olivia.model.calendar.MyCalendar
import ai.paradox.olivia.model.googleplace.PlacesInfo
import ai.paradox.olivia.model.interviewer.InterviewUser
import ai.paradox.olivia.model.interviewevent.ScheduleEvent
import ai.paradox.olivia.model.interviewnew.Interviewer
import ai.paradox.olivia.model.interviewnew.PrepInterview
import ai.paradox.olivia.model.interviewnew.RecordedItvsData
import ai.paradox.olivia.model.interviewnew.RoomInfo
import ai.paradox.olivia.repository.InterviewRepository

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.JsonObject

import java.util.HashMap

class InterviewViewModel : ViewModel() {

    /**
     * Nullable and starts as null; nothing in this class assigns it, so it holds a value only
     * after a caller sets it. A ViewModel obtained through ViewModelProvider outlives
     * configuration changes, so a list stored here survives them too.
     */
    var interviewers : List<Interviewer>? = null

    /**
     * Both maps are typed HashMap<String, Any>, so no value may be null; a caller must leave a key
     * out rather than put null into it. The same holds for every other method in this class.
     */
    fun cancelOrientationEvent(
        headers: HashMap<String, Any>,
        params: HashMap<String, Any>
    ): MutableLiveData<JsonObject> {
        return InterviewRepository.cancelOrientationEvent(headers, params)
    }

    fun selectEvent(
        headers: HashMap<String, Any>,
        params: HashMap<String, Any>
    ): MutableLiveData<JsonObject> {
        return InterviewRepository.selectEvent(headers, params)
    }

    fun getInterviewDetail(
        headers: HashMap<String, Any>,
        params: HashMap<String, Any>
    ): MutableLiveData<JsonObject> {
        return InterviewRepository.getInterviewDetail(headers, params)
    }

    fun schedule(
        headers: HashMap<String, Any>,
        params: HashMap<String, Any>
    ): MutableLiveData<JsonObject> {
        return InterviewRepository.schedule(headers, params)
    }

    /**
     * Observers receive an InterviewUser rather than a JsonObject; any conversion from the raw
     * reply happens inside InterviewRepository, not here.
     */
    fun getInterviewUser(
        headers: HashMap<String, Any>,
        params: HashMap<String, Any>
    ):MutableLiveData<InterviewUser> {
        return InterviewRepository.getInterviewUser(headers, params)
    }

    fun getCalendar(
        headers: HashMap<String, Any>,
        params: HashMap<String, Any>
    ):MutableLiveData<MyCalendar> {
        return InterviewRepository.getCalendar(headers, params)
    }

    fun getInitInterviewReview(
        headers: HashMap<String, Any>,
        params: HashMap<String, Any>
    ): MutableLiveData<JsonObject> {
        return InterviewRepository.getInitInterviewReview(headers, params)
    }

    fun getSettingInterviewNew(
        headers: HashMap<String, Any>,
        params: HashMap<String, Any>
    ): MutableLiveData<JsonObject> {
        return InterviewRepository.getSettingInterviewNew(headers, params)
    }

    fun getGooglePlaces(
        headers: HashMap<String, Any>,
        params: HashMap<String, Any>
    ): MutableLiveData<PlacesInfo> {
        return InterviewRepository.getGooglePlaces(headers, params)
    }

    fun scheduleNew(
        headers: HashMap<String, Any>,
        params: HashMap<String, Any>
    ): MutableLiveData<JsonObject> {
        return InterviewRepository.scheduleNew(headers, params)
    }

    /**
     * getEventSchedule, getOrientationEvent and getEventSession all yield ScheduleEvent, so one
     * observer type can consume any of the three; they differ only in which repository function is
     * called.
     */
    fun getEventSchedule(
        headers: HashMap<String, Any>,
        params: HashMap<String, Any>
    ): MutableLiveData<ScheduleEvent> {
        return InterviewRepository.getEventSchedule(headers, params)
    }

    fun getOrientationEvent(
        headers: HashMap<String, Any>,
        params: HashMap<String, Any>
    ): MutableLiveData<ScheduleEvent> {
        return InterviewRepository.getOrientationEvent(headers, params)
    }

    fun getEventSession(
        headers: HashMap<String, Any>,
        params: HashMap<String, Any>
    ): MutableLiveData<ScheduleEvent> {
        return InterviewRepository.getEventSession(headers, params)
    }

    fun editItvDetail(
        headers: HashMap<String, Any>,
        params: HashMap<String, Any>
    ): MutableLiveData<JsonObject> {
        return InterviewRepository.editItvDetail(headers, params)
    }

    fun cancelRequest(
        headers: HashMap<String, Any>,
        params: HashMap<String, Any>
    ): MutableLiveData<JsonObject> {
        return InterviewRepository.cancelRequest(headers, params)
    }

    fun reschedule(
        headers: HashMap<String, Any>,
        params: HashMap<String, Any>
    ): MutableLiveData<JsonObject> {
        return InterviewRepository.reschedule(headers, params)
    }

    fun cancelInterview(
        headers: HashMap<String, Any>,
        params: HashMap<String, Any>
    ): MutableLiveData<JsonObject> {
        return InterviewRepository.cancelInterview(headers, params)
    }

    fun getSlots(
        headers: HashMap<String, Any>,
        params: HashMap<String, Any>
    ): MutableLiveData<JsonObject> {
        return InterviewRepository.getSlots(headers, params)
    }

    fun checkAttendees(
        headers: HashMap<String, Any>,
        params: HashMap<String, Any>
    ): MutableLiveData<JsonObject> {
        return InterviewRepository.checkAttendees(headers, params)
    }

    /**
     * The LiveData carries a whole List<PrepInterview>, not a wrapper object.
     */
    fun getPrepInterview(
        headers: HashMap<String, Any>,
        params: HashMap<String, Any>
    ):MutableLiveData<List<PrepInterview>> {
        return InterviewRepository.getPrepInterview(headers, params)
    }

    fun getRecordedInterview(
        headers: HashMap<String, Any>,
        params: HashMap<String, Any>
    ) : MutableLiveData<RecordedItvsData> {
        return InterviewRepository.getRecordedInterview(headers, params)
    }

    fun getJobLocRooms(
        headers: HashMap<String, Any>,
        params: HashMap<String, Any>
    ) : MutableLiveData<RoomInfo> {
        return InterviewRepository.getJobLocRooms(headers, params)
    }

    /**
     * prepId is passed as its own Long argument, ahead of params, and reaches the repository in
     * that same position rather than inside the params map.
     */
    fun getInterviewPrepDetail(
        headers: HashMap<String, Any>,
        prepId: Long,
        params: HashMap<String, Any>
        ) : MutableLiveData<JsonObject> {
        return InterviewRepository.getInterviewPrepDetail(headers, prepId, params)
    }

    /**
     * Takes a PrepInterview model instead of a params map, so the fields to save travel as that
     * object; there is no id argument here, unlike updateInterviewPrep, which also takes prepId.
     */
    fun saveInterviewPrep(
        headers: HashMap<String, Any>,
        prepInterview: PrepInterview
    ) :MutableLiveData<JsonObject> {
        return InterviewRepository.saveInterviewPrep(headers, prepInterview)
    }

    fun updateInterviewPrep(
        headers: HashMap<String, Any>,
        prepId: Long,
        prepInterview: PrepInterview
    ) :MutableLiveData<JsonObject> {
        return InterviewRepository.updateInterviewPrep(headers, prepId, prepInterview)
    }

    /**
     * Same pass-through shape as the rest: headers and params go to
     * InterviewRepository.assignSchedulingTask and its LiveData comes back untouched.
     */
    fun assignSchedulingTask(
        headers: HashMap<String, Any>,
        params: HashMap<String, Any>
    ) :MutableLiveData<JsonObject> {
        return InterviewRepository.assignSchedulingTask(headers, params)
    }
}
