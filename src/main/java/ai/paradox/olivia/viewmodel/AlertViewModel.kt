/*
 * Exposes alert operations to the UI layer by forwarding each call's headers and params unchanged
 * to the matching AlertRepository method and returning the MutableLiveData that method gives back.
 * The class keeps no fields, so any request or result state lives in the repository, and every
 * result arrives as a raw JsonObject.
 */
package ai.paradox.olivia.viewmodel

import ai.paradox.olivia.repository.AlertRepository

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.JsonObject

import java.util.HashMap

class AlertViewModel : ViewModel() {

    fun getAlert(headers: HashMap<String, Any>,params: HashMap<String, Any>): MutableLiveData<JsonObject> {
        return AlertRepository.getAlert(headers,params)
    }

    fun markAsRead(headers: HashMap<String, Any>,params: HashMap<String, Any>): MutableLiveData<JsonObject> {
        return AlertRepository.markAsRead(headers,params)
    }

    fun markAsReadAll(headers: HashMap<String, Any>,params: HashMap<String, Any>): MutableLiveData<JsonObject> {
        return AlertRepository.markAsReadAll(headers,params)
    }

    fun updateSilentMode(headers: HashMap<String, Any>,params: HashMap<String, Any>): MutableLiveData<JsonObject> {
        return AlertRepository.updateSilentMode(headers,params)
    }

}
