/*
 * Routes assist requests from the UI to AssistRepository: each method passes its headers and
 * params maps through untouched and returns the repository's MutableLiveData for observation.
 * initAssist and callAssist yield the typed InitAssist and Assist models, and searchCandidate also
 * yields Assist. schedulingAction and saveCalendar return raw JsonObject. No state is held between
 * calls.
 */
package ai.paradox.olivia.viewmodel

import ai.paradox.olivia.model.assist.Assist
import ai.paradox.olivia.model.assist.InitAssist
import ai.paradox.olivia.repository.AssistRepository

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.JsonObject

import java.util.HashMap

class AssistViewModel : ViewModel() {

    fun initAssist(
        headers: HashMap<String, Any>,
        params: HashMap<String, Any>
    ): MutableLiveData<InitAssist> {
        return AssistRepository.initAssist(headers,params)
    }

    fun callAssist(
        headers: HashMap<String, Any>,
        params: HashMap<String, Any>
    ): MutableLiveData<Assist> {
        return AssistRepository.callAssist(headers,params)
    }

    fun schedulingAction(
        headers: HashMap<String, Any>,
        params: HashMap<String, Any>
    ): MutableLiveData<JsonObject> {
        return AssistRepository.schedulingAction(headers,params)
    }

    fun saveCalendar(
        headers: HashMap<String, Any>,
        params: HashMap<String, Any>
    ): MutableLiveData<JsonObject> {
        return AssistRepository.saveCalendar(headers,params)
    }

    /**
     * Shares the Assist result type with callAssist, so an observer can read both responses with
     * the same model.
     */
    fun searchCandidate(
        headers: HashMap<String, Any>,
        params: HashMap<String, Any>
    ): MutableLiveData<Assist> {
        return AssistRepository.searchCandidate(headers,params)
    }

}
