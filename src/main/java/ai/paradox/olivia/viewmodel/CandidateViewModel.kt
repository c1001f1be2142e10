/*
 * Gives screens one ViewModel through which to make candidate requests: lists, counts and filters,
 * lead edits, resumes, forms, assessments, notes, hire data, messages, scheduled messages and
 * meetings. Every method passes its header map, parameter map and any id straight to the matching
 * CandidateRepository call. It returns the MutableLiveData that call produces, with no mapping,
 * caching or checks in between. The class keeps no reference to those LiveData objects, so a
 * caller must observe the returned one to get the result, and calling again asks the repository
 * again.
 */
package ai.paradox.olivia.viewmodel

import ai.paradox.olivia.model.candidatedetail.Applicant
import ai.paradox.olivia.model.form.Form
import ai.paradox.olivia.model.form.history.FormHistoryResponse
import ai.paradox.olivia.model.messageschedule.MessageScheduleInfo
import ai.paradox.olivia.model.notes.Notes
import ai.paradox.olivia.model.notes.Result
import ai.paradox.olivia.model.statusjourney.NextStepInfo
import ai.paradox.olivia.repository.CandidateRepository

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.JsonArray
import com.google.gson.JsonObject

import java.util.HashMap

class CandidateViewModel : ViewModel() {

    /**
     * Public mutable flag that starts false; being a ViewModel field, it keeps its value across
     * configuration changes until the ViewModel is cleared.
     */
    var mIsInacticve :Boolean =false
   /**
    * The only method here that takes a url as well as the two maps; all three go to the repository
    * unchanged, and the result is a JsonArray rather than the JsonObject most other methods
    * return.
    */
   fun getAttributeFilterData(url: String, headers : Map<String,Any>, params : Map<String,Any> ) : MutableLiveData<JsonArray>{
       return CandidateRepository.getAttributeFilterData(url,headers,params)
   }

    /**
     * Forwards to CandidateRepository.getListCandidateData, so the repository name differs from
     * this one. Headers and params are read-only Map types here, while most methods below require
     * java.util.HashMap.
     */
    fun getCandidates(headers: Map<String, Any>, params: Map<String, Any>): MutableLiveData<JsonObject> {
        return CandidateRepository.getListCandidateData(headers, params)
    }

    /**
     * Same argument shape as getCandidates but routed to countCandidateWithFilter; both results
     * arrive as raw JsonObject, so callers read the fields themselves.
     */
    fun countCandidateWithFilter(headers: Map<String, Any>, params: Map<String, Any>): MutableLiveData<JsonObject> {
        return CandidateRepository.countCandidateWithFilter(headers, params)
    }

   /**
    * candidateId is a Long passed as its own argument, separate from params, and is handed to the
    * repository as is.
    */
   fun deleteFormUpload(headers : HashMap<String,Any>, candidateId:Long, params: HashMap<String,Any>): MutableLiveData<JsonObject>{
       return CandidateRepository.deleteFormUpload(headers,candidateId,params)
   }

    fun getAttributeLocationData( headers: Map<String, Any>, params : Map<String,Any>) : MutableLiveData<JsonObject>{
        return CandidateRepository.getAttributeLocationData(headers,params)
    }

    fun shareCandidates(headers: HashMap<String, Any>, params: HashMap<String, Any>): MutableLiveData<JsonObject> {
        return CandidateRepository.shareCandidates(headers, params)
    }

   fun addCandidate(headers: HashMap<String, Any>, params: HashMap<String, Any>) : MutableLiveData<JsonObject>{
       return CandidateRepository.addCandidate(headers,params)
   }

    /**
     * Lead ids are Strings in updateCandidate, uploadResume, updateHire and updateLeadName but
     * Longs in getAssessments, uploadForm, deleteResume, getSendForm and others, so callers must
     * convert to the type each method asks for.
     */
    fun updateCandidate(headers: HashMap<String, Any>,leadID:String, params: HashMap<String, Any>) : MutableLiveData<JsonObject>{
        return CandidateRepository.updateCandidate(headers,leadID,params)
    }

    /**
     * Returns a typed Form instead of JsonObject, so parsing happens in the repository; the note,
     * journey, schedule-message, form-history and chat methods below also return typed models.
     */
    fun getFormDetail(headers: HashMap<String, Any>,  params: HashMap<String, Any>): MutableLiveData<Form> {
        return CandidateRepository.getFormDetail(headers,params)
    }
    /**
     * getAssessments and getAssessmentStatus take identical arguments and differ only in the
     * repository method they reach.
     */
    fun getAssessments(headers: HashMap<String, Any>, idLead: Long, params: HashMap<String, Any>) : MutableLiveData<JsonObject>{
        return CandidateRepository.getAssessments(headers,idLead,params)
    }

    fun getAssessmentStatus(headers: HashMap<String, Any>, idLead: Long, params: HashMap<String, Any>) : MutableLiveData<JsonObject>{
        return CandidateRepository.getAssessmentStatus(headers,idLead,params)
    }
    fun uploadForm(headers: HashMap<String, Any>, idLead: Long, params: HashMap<String, Any>): MutableLiveData<JsonObject> {
        return CandidateRepository.uploadForm(headers, idLead, params)
    }
    fun deleteResume(headers: HashMap<String, Any>, idLead: Long, params: HashMap<String, Any>): MutableLiveData<JsonObject> {
        return CandidateRepository.deleteResume(headers, idLead, params)
    }
    fun viewSSN(headers: HashMap<String, Any>, params: HashMap<String, Any>) : MutableLiveData<JsonObject>{
       return CandidateRepository.viewSSN(headers,params)
   }
   /**
    * getNoteDetail takes only the two maps, while updateNote, deleteNote and getNote also need a
    * Long noteID. createNote and updateNote both yield a Result model, but deleteNote yields a raw
    * JsonObject.
    */
   fun getNoteDetail(headers: HashMap<String, Any>, params: HashMap<String, Any>) : MutableLiveData<Notes> {
       return CandidateRepository.getNoteDetail(headers,params)
   }
    fun createNote(headers: HashMap<String, Any>, params: HashMap<String, Any>) : MutableLiveData<Result> {
       return CandidateRepository.createNote(headers,params)
   }
    fun updateNote(headers: HashMap<String, Any>,noteID: Long, params: HashMap<String, Any>) : MutableLiveData<Result> {
       return CandidateRepository.updateNote(headers,noteID,params)
   }
    fun deleteNote(headers: HashMap<String, Any>,noteID: Long, params: HashMap<String, Any>) : MutableLiveData<JsonObject> {
       return CandidateRepository.deleteNote(headers,noteID,params)
   }

    fun getNote(headers: HashMap<String, Any>,noteID: Long, params: HashMap<String, Any>) : MutableLiveData<Result> {
       return CandidateRepository.getNote(headers,noteID,params)
   }
    fun uploadResume(headers: HashMap<String, Any>,leadID: String, params: HashMap<String, Any>) : MutableLiveData<JsonObject> {
       return CandidateRepository.uploadResume(headers,leadID,params)
   }
   fun updateHire(headers: HashMap<String, Any>,leadID: String, params: HashMap<String, Any>) : MutableLiveData<JsonObject> {
       return CandidateRepository.updateHire(headers,leadID,params)
   }
    fun getHireDetail(headers: HashMap<String, Any>, params: HashMap<String, Any>) : MutableLiveData<JsonObject> {
       return CandidateRepository.getHireDetail(headers,params)
   }
    fun uploadImages(headers: HashMap<String, Any>, params: HashMap<String, Any>) : MutableLiveData<JsonObject> {
       return CandidateRepository.uploadImages(headers,params)
   }
    fun getNewMessage(headers: HashMap<String, Any>, params: HashMap<String, Any>) : MutableLiveData<JsonObject> {
       return CandidateRepository.getNewMessage(headers,params)
   }
    /**
     * The only method in this class whose LiveData carries a Kotlin list, so an observer receives
     * the whole MutableList<Applicant> as one value.
     */
    fun chatMessage(headers: HashMap<String, Any>, params: HashMap<String, Any>) : MutableLiveData<MutableList<Applicant>> {
       return CandidateRepository.chatMessage(headers,params)
   }
    fun getSendForm(headers: HashMap<String, Any>, idLead: Long, params: HashMap<String, Any>) : MutableLiveData<JsonObject> {
       return CandidateRepository.getSendForm(headers,idLead,params)
   }
    fun formHistory(headers: HashMap<String, Any>,  params: HashMap<String, Any>) : MutableLiveData<FormHistoryResponse> {
       return CandidateRepository.formHistory(headers,params)
   }
    fun getLeads(headers: Map<String, Any>, params: Map<String, Any>)
            : MutableLiveData<JsonObject> {
        return CandidateRepository.getLeads(headers, params)
    }
    /**
     * Named getCandidateDetail but forwards to CandidateRepository.getDataLeadDetail; renaming
     * either side must keep this pairing.
     */
    fun getCandidateDetail(headers: HashMap<String, Any>, idLead: Long, params: HashMap<String, Any>)
            : MutableLiveData<JsonObject> {
        return CandidateRepository.getDataLeadDetail(headers, idLead, params)
    }
    fun getCandidateJourneyNextSteps(headers: HashMap<String, Any>, idLead:Long, params: HashMap<String, Any>)
            : MutableLiveData<NextStepInfo> {
        return CandidateRepository.getCandidateJourneyNextSteps(headers, idLead, params)
    }
   fun updateLeadName(headers: HashMap<String, Any>, leadID: String, params: HashMap<String, Any>)
            : MutableLiveData<JsonObject> {
        return CandidateRepository.updateLeadName(headers, leadID, params)
    }
    fun updateOrderSetting(headers: HashMap<String, Any>, params: HashMap<String, Any>)
            : MutableLiveData<JsonObject> {
        return CandidateRepository.updateOrderSetting(headers, params)
    }

    fun getCandidateAttributesByLead(headers: HashMap<String, Any>, params: HashMap<String, Any>)
            : MutableLiveData<JsonObject> {
        return CandidateRepository.getCandidateAttributesByLead(headers, params)
    }
    fun getCandidatesByProfile(headers: HashMap<String, Any>, params: HashMap<String, Any>): MutableLiveData<JsonObject> {
        return CandidateRepository.getCandidatesByProfile(headers,params)
    }
    fun getCountNewCandidate(headers: HashMap<String, Any>, params: HashMap<String, Any>)
            : MutableLiveData<JsonObject> {
        return CandidateRepository.getCountNewCandidate(headers, params)
    }

    fun updateFormInfo(headers: HashMap<String, Any>, params: HashMap<String, Any>): MutableLiveData<JsonObject> {
        return CandidateRepository.updateFormInfo(headers, params)
    }

    /**
     * getLeadScheduleMessage takes the two maps only and returns a typed MessageScheduleInfo.
     * updateScheduleMessage and deleteScheduleMessage also need the entry's Long id, while
     * createScheduleMessage does not take one.
     */
    fun getLeadScheduleMessage( headers: HashMap<String, Any>, params: HashMap<String, Any>): MutableLiveData<MessageScheduleInfo> {
        return CandidateRepository.getLeadScheduleMessage( headers, params)
    }
    fun createScheduleMessage(headers: HashMap<String, Any>, params: HashMap<String, Any>): MutableLiveData<JsonObject> {
        return CandidateRepository.createScheduleMessage(headers, params)
    }
    fun updateScheduleMessage(headers: HashMap<String, Any>, id: Long, params: HashMap<String, Any>): MutableLiveData<JsonObject> {
        return CandidateRepository.updateScheduleMessage(headers, id, params)
    }
    fun deleteScheduleMessage(headers: HashMap<String, Any>, id: Long, params: HashMap<String, Any>): MutableLiveData<JsonObject> {
        return CandidateRepository.deleteScheduleMessage(headers, id, params)
    }
    /**
     * As elsewhere in the class, nothing here catches errors, so any request failure can reach the
     * caller only through the returned LiveData or the repository.
     */
    fun createMeeting(headers: HashMap<String, Any>, params: HashMap<String, Any>): MutableLiveData<JsonObject> {
        return CandidateRepository.createMeeting(headers, params)
    }
}
