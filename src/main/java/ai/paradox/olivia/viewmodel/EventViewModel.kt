/*
 * Forwards check-in requests to EventRepository and returns the JsonObject LiveData it produces,
 * holding no state.
 */
package ai.paradox.olivia.viewmodel

import ai.paradox.olivia.repository.EventRepository

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.JsonObject

import java.util.HashMap

class EventViewModel : ViewModel() {
    fun eventCheckIn(headers: HashMap<String, Any>, params: HashMap<String, Any>)
            : MutableLiveData<JsonObject> {
        return EventRepository.eventCheckIn(headers, params)
    }

    /**
     * Same argument shape as eventCheckIn; the two differ only in which repository call they
     * reach.
     */
    fun candidateEventCheckIn(headers: HashMap<String, Any>, params: HashMap<String, Any>)
            : MutableLiveData<JsonObject> {
        return EventRepository.candidateEventCheckIn(headers, params)
    }
}
