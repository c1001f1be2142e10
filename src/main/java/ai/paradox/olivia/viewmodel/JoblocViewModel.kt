package ai.paradox.olivia.viewmodel

import ai.paradox.olivia.model.assist.MyJobs
import ai.paradox.olivia.model.location.ListAreaInfo
import ai.paradox.olivia.repository.JoblocRepository

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.JsonObject

import java.util.HashMap

/**
 * Pass-through to JoblocRepository with no state of its own. headers and params reach the
 * repository exactly as the caller built them.
 */
class JoblocViewModel : ViewModel() {

    fun hasManageJobPerm(
        headers: HashMap<String, Any>,
        params: HashMap<String, Any>
    ): MutableLiveData<JsonObject> {
        val data: MutableLiveData<JsonObject>
        data = JoblocRepository.hasManageJobPerm(headers, params)
        return data
    }

    fun validateToggleLiveJob(
        headers: HashMap<String, Any>,
        params: HashMap<String, Any>
    ): MutableLiveData<JsonObject> {
        val data: MutableLiveData<JsonObject>
        data = JoblocRepository.validateToggleLiveJob(headers, params)
        return data
    }

    fun findExternalJobByJobReqId(
        headers: HashMap<String, Any>,
        params: HashMap<String, Any>
    ): MutableLiveData<JsonObject> {
        val data: MutableLiveData<JsonObject>
        data = JoblocRepository.findExternalJobByJobReqId(headers, params)
        return data
    }

    fun getListStore(
        headers: HashMap<String, Any>,
        params: HashMap<String, Any>
    ): MutableLiveData<JsonObject> {
        val data: MutableLiveData<JsonObject>
        data = JoblocRepository.getListStore(headers, params)
        return data
    }

    fun getListJobs(
        headers: HashMap<String, Any>,
        params: HashMap<String, Any>
    ): MutableLiveData<MyJobs> {
        val data: MutableLiveData<MyJobs>
        data = JoblocRepository.getListJobs(headers, params)
        return data
    }

    /**
     * companyID is passed apart from params and is not checked here, so a blank id goes on to the
     * repository as is.
     */
    fun updateJobs(
        headers: HashMap<String, Any>,
        companyID: String,
        params: HashMap<String, Any>
    ): MutableLiveData<JsonObject> {
        val data: MutableLiveData<JsonObject>
        data = JoblocRepository.updateJobs(headers, companyID, params)
        return data
    }

    fun getOpenJobs(
        headers: HashMap<String, Any>,
        params: HashMap<String, Any>
    ): MutableLiveData<MyJobs> {
        val data: MutableLiveData<MyJobs>
        data = JoblocRepository.getOpenJobs(headers, params)
        return data
    }

    fun getListArea(
        headers: HashMap<String, Any>,
        params: HashMap<String, Any>
    ): MutableLiveData<ListAreaInfo> {
        val data: MutableLiveData<ListAreaInfo>
        data = JoblocRepository.getListArea(headers, params)
        return data
    }

    /**
     * This returns the same ListAreaInfo type as getListArea, so one observer can handle both the
     * list and the search results.
     */
    fun searchLocation(
            headers: HashMap<String, Any>,
            params: HashMap<String, Any>
    ): MutableLiveData<ListAreaInfo> {
        val data: MutableLiveData<ListAreaInfo>
        data = JoblocRepository.searchLocation(headers, params)
        return data
    }
}
