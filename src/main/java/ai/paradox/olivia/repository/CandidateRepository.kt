/*
 * Most public calls go through one of two wrappers that both end in request: json hands an HTTP
 * error response to onFailCodeJson, while typed leaves onFail null, so only the status code
 * reaches onFailCode. chatMessage calls request directly to add a list conversion. request checks
 * connectivity, builds the Retrofit call from RequestProvider.getCandidateService(), enqueues it
 * and returns the empty LiveData at once; the callback later posts the converted body. The only
 * shared state is RepositoryImplement.mListener, which is read each time a callback fires, so
 * whichever listener is set at that moment hears the result.
 */
package ai.paradox.olivia.repository

import ai.paradox.olivia.MyApplication
import ai.paradox.olivia.model.candidatedetail.Applicant
import ai.paradox.olivia.model.form.Form
import ai.paradox.olivia.model.form.history.FormHistoryResponse
import ai.paradox.olivia.model.messageschedule.MessageScheduleInfo
import ai.paradox.olivia.model.notes.Notes
import ai.paradox.olivia.model.notes.Result
import ai.paradox.olivia.model.statusjourney.NextStepInfo
import ai.paradox.olivia.provider.CandidateService
import ai.paradox.olivia.provider.RequestProvider
import ai.paradox.olivia.utils.Util

import androidx.lifecycle.MutableLiveData

import com.google.gson.JsonArray
import com.google.gson.JsonObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The candidate endpoints for CandidateViewModel. Every call returns at once with a LiveData that
 * is filled only on HTTP success. Offline, only checkConnection fires and nothing is sent. An HTTP
 * error goes to the listener as the whole response for JsonObject endpoints (so the server's
 * message can be shown) and as the status code for typed ones; a transport failure as its message.
 */
object CandidateRepository {

    /**
     * The full url is passed through to the service. The body is raw JSON, but this call goes
     * through typed, so an HTTP error reaches the listener only as its status code, not as the
     * response.
     */
    fun getAttributeFilterData(url: String, headers: Map<String, Any>, params: Map<String, Any>): MutableLiveData<JsonArray> =
        typed { it.getAttributeFilterData(url, headers, params) }

    /**
     * Delegates to the service method getListCandidateCompany; the names differ but nothing else
     * is added.
     */
    fun getListCandidateData(headers: Map<String, Any>, params: Map<String, Any>): MutableLiveData<JsonObject> =
        json { it.getListCandidateCompany(headers, params) }

    fun countCandidateWithFilter(headers: Map<String, Any>, params: Map<String, Any>): MutableLiveData<JsonObject> =
        json { it.countCandidateWithFilter(headers, params) }

    fun deleteFormUpload(headers: HashMap<String, Any>, candidateId: Long, params: HashMap<String, Any>): MutableLiveData<JsonObject> =
        json { it.deleteFormUpload(headers, candidateId, params) }

    fun getAttributeLocationData(headers: Map<String, Any>, params: Map<String, Any>): MutableLiveData<JsonObject> =
        json { it.getAttributeLocationData(headers, params) }

    fun shareCandidates(headers: HashMap<String, Any>, params: HashMap<String, Any>): MutableLiveData<JsonObject> =
        json { it.shareCandidates(headers, params) }

    fun addCandidate(headers: HashMap<String, Any>, params: HashMap<String, Any>): MutableLiveData<JsonObject> =
        json { it.addCandidate(headers, params) }

    fun updateCandidate(headers: HashMap<String, Any>, leadID: String, params: HashMap<String, Any>): MutableLiveData<JsonObject> =
        json { it.updateCandidate(headers, leadID, params) }

    /**
     * Typed body: on an HTTP error the listener gets only the status code, so the server's error
     * text is not available here.
     */
    fun getFormDetail(headers: HashMap<String, Any>, params: HashMap<String, Any>): MutableLiveData<Form> =
        typed { it.getFormDetail(headers, params) }

    fun getAssessments(headers: HashMap<String, Any>, idLead: Long, params: HashMap<String, Any>): MutableLiveData<JsonObject> =
        json { it.getAssessments(headers, idLead, params) }

    fun getAssessmentStatus(headers: HashMap<String, Any>, idLead: Long, params: HashMap<String, Any>): MutableLiveData<JsonObject> =
        json { it.getAssessmentStatus(headers, idLead, params) }

    fun uploadForm(headers: HashMap<String, Any>, idLead: Long, params: HashMap<String, Any>): MutableLiveData<JsonObject> =
        json { it.uploadForm(headers, idLead, params) }

    fun deleteResume(headers: HashMap<String, Any>, idLead: Long, params: HashMap<String, Any>): MutableLiveData<JsonObject> =
        json { it.deleteResume(headers, idLead, params) }

    fun viewSSN(headers: HashMap<String, Any>, params: HashMap<String, Any>): MutableLiveData<JsonObject> =
        json { it.viewSSN(headers, params) }

    /**
     * The note reads and writes that return model objects go through typed; deleteNote returns
     * JsonObject and so reports errors as the whole response.
     */
    fun getNoteDetail(headers: HashMap<String, Any>, params: HashMap<String, Any>): MutableLiveData<Notes> =
        typed { it.getNoteDetail(headers, params) }

    fun createNote(headers: HashMap<String, Any>, params: HashMap<String, Any>): MutableLiveData<Result> =
        typed { it.createNote(headers, params) }

    fun updateNote(headers: HashMap<String, Any>, noteID: Long, params: HashMap<String, Any>): MutableLiveData<Result> =
        typed { it.updateNote(headers, noteID, params) }

    fun deleteNote(headers: HashMap<String, Any>, noteID: Long, params: HashMap<String, Any>): MutableLiveData<JsonObject> =
        json { it.deleteNote(headers, noteID, params) }

    fun getNote(headers: HashMap<String, Any>, noteID: Long, params: HashMap<String, Any>): MutableLiveData<Result> =
        typed { it.getNote(headers, noteID, params) }

    fun uploadResume(headers: HashMap<String, Any>, leadID: String, params: HashMap<String, Any>): MutableLiveData<JsonObject> =
        json { it.uploadResume(headers, leadID, params) }

    fun updateHire(headers: HashMap<String, Any>, leadID: String, params: HashMap<String, Any>): MutableLiveData<JsonObject> =
        json { it.updateHire(headers, leadID, params) }

    fun getHireDetail(headers: HashMap<String, Any>, params: HashMap<String, Any>): MutableLiveData<JsonObject> =
        json { it.getHireDetail(headers, params) }

    fun uploadImages(headers: HashMap<String, Any>, params: HashMap<String, Any>): MutableLiveData<JsonObject> =
        json { it.uploadImages(headers, params) }

    fun getNewMessage(headers: HashMap<String, Any>, params: HashMap<String, Any>): MutableLiveData<JsonObject> =
        json { it.getNewMessage(headers, params) }

    /**
     * This is the only call with a real conversion: toMutableList copies the successful body list
     * into a new MutableList, and a null body stays null. Its error path is the typed one, with
     * the status code only.
     */
    fun chatMessage(headers: HashMap<String, Any>, params: HashMap<String, Any>): MutableLiveData<MutableList<Applicant>> =
        request({ it.chatMessage(headers, params) }, { body -> body?.toMutableList() }, null)

    fun getSendForm(headers: HashMap<String, Any>, idLead: Long, params: HashMap<String, Any>): MutableLiveData<JsonObject> =
        json { it.getSendForm(headers, idLead, params) }

    fun formHistory(headers: HashMap<String, Any>, params: HashMap<String, Any>): MutableLiveData<FormHistoryResponse> =
        typed { it.formHistory(headers, params) }

    fun getLeads(headers: Map<String, Any>, params: Map<String, Any>): MutableLiveData<JsonObject> =
        json { it.getLeads(headers, params) }

    /**
     * Delegates to the service method getLeadDataById.
     */
    fun getDataLeadDetail(headers: HashMap<String, Any>, idLead: Long, params: HashMap<String, Any>): MutableLiveData<JsonObject> =
        json { it.getLeadDataById(headers, idLead, params) }

    fun getCandidateJourneyNextSteps(headers: HashMap<String, Any>, idLead: Long, params: HashMap<String, Any>): MutableLiveData<NextStepInfo> =
        typed { it.getCandidateJourneyNextSteps(headers, idLead, params) }

    fun updateLeadName(headers: HashMap<String, Any>, leadID: String, params: HashMap<String, Any>): MutableLiveData<JsonObject> =
        json { it.updateLeadName(headers, leadID, params) }

    fun updateOrderSetting(headers: HashMap<String, Any>, params: HashMap<String, Any>): MutableLiveData<JsonObject> =
        json { it.updateOrderSetting(headers, params) }

    fun getCandidateAttributesByLead(headers: HashMap<String, Any>, params: HashMap<String, Any>): MutableLiveData<JsonObject> =
        json { it.getCandidateAttributesByLead(headers, params) }

    fun getCandidatesByProfile(headers: HashMap<String, Any>, params: HashMap<String, Any>): MutableLiveData<JsonObject> =
        json { it.getCandidatesByProfile(headers, params) }

    fun getCountNewCandidate(headers: HashMap<String, Any>, params: HashMap<String, Any>): MutableLiveData<JsonObject> =
        json { it.getCountNewCandidate(headers, params) }

    fun updateFormInfo(headers: HashMap<String, Any>, params: HashMap<String, Any>): MutableLiveData<JsonObject> =
        json { it.updateFormInfo(headers, params) }

    fun getLeadScheduleMessage(headers: HashMap<String, Any>, params: HashMap<String, Any>): MutableLiveData<MessageScheduleInfo> =
        typed { it.getLeadScheduleMessage(headers, params) }

    fun createScheduleMessage(headers: HashMap<String, Any>, params: HashMap<String, Any>): MutableLiveData<JsonObject> =
        json { it.createScheduleMessage(headers, params) }

    fun updateScheduleMessage(headers: HashMap<String, Any>, id: Long, params: HashMap<String, Any>): MutableLiveData<JsonObject> =
        json { it.updateScheduleMessage(headers, id, params) }

    fun deleteScheduleMessage(headers: HashMap<String, Any>, id: Long, params: HashMap<String, Any>): MutableLiveData<JsonObject> =
        json { it.deleteScheduleMessage(headers, id, params) }

    fun createMeeting(headers: HashMap<String, Any>, params: HashMap<String, Any>): MutableLiveData<JsonObject> =
        json { it.createMeeting(headers, params) }

    /**
     * The identity convert passes the body through unchanged. The trailing lambda is the onFail
     * that forwards the whole error response, so the listener can read the server's message from
     * its error body.
     */
    private fun json(call: (CandidateService) -> Call<JsonObject>): MutableLiveData<JsonObject> =
        request(call, { it }) { RepositoryImplement.mListener?.onFailCodeJson(it) }

    /**
     * Identity convert with no onFail, so request falls back to onFailCode with the bare status
     * code.
     */
    private fun <T> typed(call: (CandidateService) -> Call<T>): MutableLiveData<T> = request(call, { it }, null)

    /**
     * onFail handles an HTTP error response; when it is null the listener gets the status code.
     */
    private fun <T, R> request(
        call: (CandidateService) -> Call<T>, convert: (T?) -> R?, onFail: ((Response<T>) -> Unit)?
    ): MutableLiveData<R> {
        val data = MutableLiveData<R>()
        // This check runs before the call is built: offline, no request is created or sent, no
        // callback will fire and the returned LiveData never receives a value.
        if (!Util.isConnected(MyApplication.context)) {
            RepositoryImplement.mListener?.checkConnection()
            return data
        }
        // enqueue runs the request asynchronously and returns at once. The callbacks arrive later
        // on Retrofit's callback executor, which on Android is the main thread by default.
        call(RequestProvider.getCandidateService()).enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                // isSuccessful means a status from 200 to 299; any other status takes one of the
                // two error branches below.
                if (response.isSuccessful) {
                    // A successful response can have a null body (for example 204). convert then
                    // receives null, and postValue delivers null to observers.
                    data.postValue(convert(response.body()))
                    // postValue only schedules the value on the main thread. When this callback
                    // runs on the main thread, onSuccess is therefore called before observers see
                    // the new value.
                    RepositoryImplement.mListener?.onSuccess()
                } else if (onFail != null) {
                    onFail(response)
                } else {
                    RepositoryImplement.mListener?.onFailCode(response.code())
                }
            }

            // Reached for transport errors such as a timeout or an unreachable host, and when the
            // body cannot be converted; t.message can be null and is passed on as is.
            override fun onFailure(call: Call<T>, t: Throwable) {
                RepositoryImplement.mListener?.onFailMessageError(t.message)
            }
        })
        // Returned before any response, so callers must observe it. Each call gets its own
        // LiveData, and repeating a call never reuses an earlier one.
        return data
    }
}
