/*
 * Routes job and location requests from the UI to JoblocRepository. Each method passes its
 * arguments unchanged to the repository function of the same name and returns the MutableLiveData
 * it gets back. The class keeps no state, so calls may come in any order. Job lists arrive as
 * MyJobs, area and location lookups as ListAreaInfo, and everything else as JsonObject.
 */
package ai.paradox.olivia.viewmodel

import ai.paradox.olivia.model.assist.MyJobs
import ai.paradox.olivia.model.location.ListAreaInfo
import ai.paradox.olivia.repository.JoblocRepository

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.JsonObject

import java.util.HashMap

class JoblocViewModel : ViewModel() {

    fun hasManageJobPerm(
        headers: HashMap<String, Any>,
        params: HashMap<String, Any>
    ): MutableLiveData<JsonObject> {
        return JoblocRepository.hasManageJobPerm(headers, params)
    }

    fun validateToggleLiveJob(
        headers: HashMap<String, Any>,
        params: HashMap<String, Any>
    ): MutableLiveData<JsonObject> {
        return JoblocRepository.validateToggleLiveJob(headers, params)
    }

    fun findExternalJobByJobReqId(
        headers: HashMap<String, Any>,
        params: HashMap<String, Any>
    ): MutableLiveData<JsonObject> {
        return JoblocRepository.findExternalJobByJobReqId(headers, params)
    }

    fun getListStore(
        headers: HashMap<String, Any>,
        params: HashMap<String, Any>
    ): MutableLiveData<JsonObject> {
        return JoblocRepository.getListStore(headers, params)
    }

    fun getListJobs(
        headers: HashMap<String, Any>,
        params: HashMap<String, Any>
    ): MutableLiveData<MyJobs> {
        return JoblocRepository.getListJobs(headers, params)
    }

    /**
     * companyID travels as a separate String argument between headers and params, in the same
     * order the repository function takes it.
     */
    fun updateJobs(
        headers: HashMap<String, Any>,
        companyID: String,
        params: HashMap<String, Any>
    ): MutableLiveData<JsonObject> {
        return JoblocRepository.updateJobs(headers, companyID, params)
    }

    fun getOpenJobs(
        headers: HashMap<String, Any>,
        params: HashMap<String, Any>
    ): MutableLiveData<MyJobs> {
        return JoblocRepository.getOpenJobs(headers, params)
    }

    fun getListArea(
        headers: HashMap<String, Any>,
        params: HashMap<String, Any>
    ): MutableLiveData<ListAreaInfo> {
        return JoblocRepository.getListArea(headers, params)
    }

    /**
     * Returns the same ListAreaInfo type as getListArea, so a single observer can render either
     * result.
     */
    fun searchLocation(
            headers: HashMap<String, Any>,
            params: HashMap<String, Any>
    ): MutableLiveData<ListAreaInfo> {
        return JoblocRepository.searchLocation(headers, params)
    }
}
