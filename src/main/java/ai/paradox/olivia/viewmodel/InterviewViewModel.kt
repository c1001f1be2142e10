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

/**
 * Thin pass-through to InterviewRepository. Every method hands its arguments on unchanged and
 * returns the repository's LiveData, so request building, threading and error handling all happen
 * in the repository.
 */
class InterviewViewModel : ViewModel() {

    /**
     * This is the only state the class holds, and nothing here assigns it. It stays null until a
     * caller sets it. Because it is a ViewModel field, it outlives configuration changes of the
     * owning screen.
     */
    var interviewers : List<Interviewer>? = null

    /**
     * The returned LiveData is not kept here. A caller that drops it loses the result. Calling
     * again goes back to the repository rather than reusing an earlier result.
     */
    fun cancelOrientationEvent(
        headers: HashMap<String, Any>,
        params: HashMap<String, Any>
    ): MutableLiveData<JsonObject> {
        val data: MutableLiveData<JsonObject>
        data = InterviewRepository.cancelOrientationEvent(headers, params)
        return data
    }

    fun selectEvent(
        headers: HashMap<String, Any>,
        params: HashMap<String, Any>
    ): MutableLiveData<JsonObject> {
        val data: MutableLiveData<JsonObject>
        data = InterviewRepository.selectEvent(headers, params)
        return data
    }

    fun getInterviewDetail(
        headers: HashMap<String, Any>,
        params: HashMap<String, Any>
    ): MutableLiveData<JsonObject> {
        val data: MutableLiveData<JsonObject>
        data = InterviewRepository.getInterviewDetail(headers, params)
        return data
    }

    fun schedule(
        headers: HashMap<String, Any>,
        params: HashMap<String, Any>
    ): MutableLiveData<JsonObject> {
        val data: MutableLiveData<JsonObject>
        data = InterviewRepository.schedule(headers, params)
        return data
    }

    /**
     * Unlike most methods here, this one yields a typed InterviewUser instead of a raw JsonObject,
     * so observers read fields directly rather than parsing JSON.
     */
    fun getInterviewUser(
        headers: HashMap<String, Any>,
        params: HashMap<String, Any>
    ):MutableLiveData<InterviewUser> {
        val data: MutableLiveData<InterviewUser>
        data = InterviewRepository.getInterviewUser(headers, params)
        return data
    }

    fun getCalendar(
        headers: HashMap<String, Any>,
        params: HashMap<String, Any>
    ):MutableLiveData<MyCalendar> {
        val data: MutableLiveData<MyCalendar>
        data = InterviewRepository.getCalendar(headers, params)
        return data
    }

    fun getInitInterviewReview(
        headers: HashMap<String, Any>,
        params: HashMap<String, Any>
    ): MutableLiveData<JsonObject> {
        val data: MutableLiveData<JsonObject>
        data = InterviewRepository.getInitInterviewReview(headers, params)
        return data
    }

    fun getSettingInterviewNew(
        headers: HashMap<String, Any>,
        params: HashMap<String, Any>
    ): MutableLiveData<JsonObject> {
        val data: MutableLiveData<JsonObject>
        data = InterviewRepository.getSettingInterviewNew(headers, params)
        return data
    }

    fun getGooglePlaces(
        headers: HashMap<String, Any>,
        params: HashMap<String, Any>
    ): MutableLiveData<PlacesInfo> {
        val data: MutableLiveData<PlacesInfo>
        data = InterviewRepository.getGooglePlaces(headers, params)
        return data
    }

    fun scheduleNew(
        headers: HashMap<String, Any>,
        params: HashMap<String, Any>
    ): MutableLiveData<JsonObject> {
        val data: MutableLiveData<JsonObject>
        data = InterviewRepository.scheduleNew(headers, params)
        return data
    }

    fun getEventSchedule(
        headers: HashMap<String, Any>,
        params: HashMap<String, Any>
    ): MutableLiveData<ScheduleEvent> {
        val data: MutableLiveData<ScheduleEvent>
        data = InterviewRepository.getEventSchedule(headers, params)
        return data
    }

    fun getOrientationEvent(
        headers: HashMap<String, Any>,
        params: HashMap<String, Any>
    ): MutableLiveData<ScheduleEvent> {
        val data: MutableLiveData<ScheduleEvent>
        data = InterviewRepository.getOrientationEvent(headers, params)
        return data
    }

    fun getEventSession(
        headers: HashMap<String, Any>,
        params: HashMap<String, Any>
    ): MutableLiveData<ScheduleEvent> {
        val data: MutableLiveData<ScheduleEvent>
        data = InterviewRepository.getEventSession(headers, params)
        return data
    }

    fun editItvDetail(
        headers: HashMap<String, Any>,
        params: HashMap<String, Any>
    ): MutableLiveData<JsonObject> {
        val data: MutableLiveData<JsonObject>
        data = InterviewRepository.editItvDetail(headers, params)
        return data
    }

    fun cancelRequest(
        headers: HashMap<String, Any>,
        params: HashMap<String, Any>
    ): MutableLiveData<JsonObject> {
        val data: MutableLiveData<JsonObject>
        data = InterviewRepository.cancelRequest(headers, params)
        return data
    }

    fun reschedule(
        headers: HashMap<String, Any>,
        params: HashMap<String, Any>
    ): MutableLiveData<JsonObject> {
        val data: MutableLiveData<JsonObject>
        data = InterviewRepository.reschedule(headers, params)
        return data
    }

    fun cancelInterview(
        headers: HashMap<String, Any>,
        params: HashMap<String, Any>
    ): MutableLiveData<JsonObject> {
        val data: MutableLiveData<JsonObject>
        data = InterviewRepository.cancelInterview(headers, params)
        return data
    }

    fun getSlots(
        headers: HashMap<String, Any>,
        params: HashMap<String, Any>
    ): MutableLiveData<JsonObject> {
        val data: MutableLiveData<JsonObject>
        data = InterviewRepository.getSlots(headers, params)
        return data
    }

    fun checkAttendees(
        headers: HashMap<String, Any>,
        params: HashMap<String, Any>
    ): MutableLiveData<JsonObject> {
        val data: MutableLiveData<JsonObject>
        data = InterviewRepository.checkAttendees(headers, params)
        return data
    }

    /**
     * The result is a list, so an empty response shows up as an empty list rather than as a
     * missing object. Any null handling is up to the repository.
     */
    fun getPrepInterview(
        headers: HashMap<String, Any>,
        params: HashMap<String, Any>
    ):MutableLiveData<List<PrepInterview>> {
        val data: MutableLiveData<List<PrepInterview>>
        data = InterviewRepository.getPrepInterview(headers, params)
        return data
    }

    fun getRecordedInterview(
        headers: HashMap<String, Any>,
        params: HashMap<String, Any>
    ) : MutableLiveData<RecordedItvsData> {
        val data: MutableLiveData<RecordedItvsData>
        data = InterviewRepository.getRecordedInterview(headers, params)
        return data
    }

    fun getJobLocRooms(
        headers: HashMap<String, Any>,
        params: HashMap<String, Any>
    ) : MutableLiveData<RoomInfo> {
        val data: MutableLiveData<RoomInfo>
        data = InterviewRepository.getJobLocRooms(headers, params)
        return data
    }

    /**
     * prepId travels as its own argument next to params, and this method does not check that the
     * two agree.
     */
    fun getInterviewPrepDetail(
        headers: HashMap<String, Any>,
        prepId: Long,
        params: HashMap<String, Any>
        ) : MutableLiveData<JsonObject> {
        return InterviewRepository.getInterviewPrepDetail(headers, prepId, params)
    }

    /**
     * The request body is a whole PrepInterview object rather than a params map. Nothing is
     * validated or copied here before it is handed on.
     */
    fun saveInterviewPrep(
        headers: HashMap<String, Any>,
        prepInterview: PrepInterview
    ) :MutableLiveData<JsonObject> {
        return InterviewRepository.saveInterviewPrep(headers, prepInterview)
    }

    /**
     * The id and the body are passed separately, with no check here that prepId matches anything
     * inside prepInterview.
     */
    fun updateInterviewPrep(
        headers: HashMap<String, Any>,
        prepId: Long,
        prepInterview: PrepInterview
    ) :MutableLiveData<JsonObject> {
        return InterviewRepository.updateInterviewPrep(headers, prepId, prepInterview)
    }

    /**
     * Unlike the older methods above, this and the prep methods return the repository call
     * directly instead of going through a local variable. The behaviour is the same.
     */
    fun assignSchedulingTask(
        headers: HashMap<String, Any>,
        params: HashMap<String, Any>
    ) :MutableLiveData<JsonObject> {
        return InterviewRepository.assignSchedulingTask(headers, params)
    }
}
