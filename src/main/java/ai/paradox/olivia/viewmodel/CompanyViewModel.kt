/*
 * Forwards company, user, location and group requests to CompanyRepository and returns its
 * MutableLiveData unchanged, keeping no state. Results come in several shapes: typed
 * List<Company>, LocationList and GroupList, raw JsonObject, a JsonPrimitive count and a Void
 * signal.
 */
package ai.paradox.olivia.viewmodel

import ai.paradox.olivia.model.companysuper.Company
import ai.paradox.olivia.model.dropdow.GroupList
import ai.paradox.olivia.model.dropdow.LocationList
import ai.paradox.olivia.repository.CompanyRepository

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

class CompanyViewModel : ViewModel() {

    fun getCompanies(headers: Map<String, Any>, params: Map<String, Any>)
            :MutableLiveData<List<Company>> {
        return CompanyRepository.getCompanies(headers, params)
    }
    /**
     * clearListener is passed through untouched; its effect is decided inside
     * CompanyRepository.getInitData.
     */
    fun getInitData(headers: Map<String, Any>, params: Map<String, Any>,clearListener:Boolean)
            :MutableLiveData<JsonObject> {
        return CompanyRepository.getInitData(headers, params,clearListener)
    }
    fun getCountUser(headers: Map<String, Any>, params: Map<String, Any>)
            :MutableLiveData<JsonPrimitive> {
        return CompanyRepository.getCountUser(headers, params)
    }
    fun getUserList(headers: Map<String, Any>, params: Map<String, Any>)
            :MutableLiveData<JsonObject> {
        return CompanyRepository.getUserList(headers, params)
    }
    /**
     * Takes a companyID String instead of a params map and forwards to getListLocation; getGroups
     * follows the same pattern with getListGroup.
     */
    fun getLocations(headers: Map<String, Any>, companyID: String)
            :MutableLiveData<LocationList> {
        return CompanyRepository.getListLocation(headers, companyID)
    }
    fun getGroups(headers: Map<String, Any>, companyID: String)
            :MutableLiveData<GroupList> {
        return CompanyRepository.getListGroup(headers, companyID)
    }
    /**
     * java.lang.Void has no instances, so any value set on this LiveData can only be null and
     * marks that the call finished rather than carrying data.
     */
    fun switchCurrentCompany(headers: Map<String, Any>, params: Map<String, Any>)
    :MutableLiveData<Void>{
        return  CompanyRepository.switchCurrentCompany(headers, params)
    }


}
