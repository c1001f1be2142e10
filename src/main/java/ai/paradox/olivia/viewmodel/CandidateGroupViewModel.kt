/*
 * Passes a headers and params pair straight to CandidateGroupRepository.getGroupDataByCompanyId
 * and returns its MutableLiveData of raw JSON. The view model holds no state.
 */
package ai.paradox.olivia.viewmodel

import ai.paradox.olivia.repository.CandidateGroupRepository

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.JsonObject

import java.util.HashMap

class CandidateGroupViewModel : ViewModel() {

    fun getGroupDataByCompanyId(
        headers: HashMap<String, Any>,
        params: HashMap<String, Any>
    ): MutableLiveData<JsonObject> {
        return CandidateGroupRepository.getGroupDataByCompanyId(headers,params)
    }

}
