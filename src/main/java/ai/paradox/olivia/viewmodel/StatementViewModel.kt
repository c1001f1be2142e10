/*
 * Passes acknowledgement agreements unchanged to StatementRepository.agreeAcknowledgement and
 * hands back its JsonObject LiveData for the caller to observe; no state is kept.
 */
package ai.paradox.olivia.viewmodel

import ai.paradox.olivia.repository.StatementRepository

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.JsonObject

import java.util.HashMap

class StatementViewModel : ViewModel() {

    fun agreeAcknowledgement(
        headers: HashMap<String, Any>,
        params: HashMap<String, Any>
    ): MutableLiveData<JsonObject> {
        return StatementRepository.agreeAcknowledgement(headers, params)
    }
}
