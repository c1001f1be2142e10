/*
 * Passes conversation requests to ConversationRepository and hands back its JsonObject LiveData
 * unchanged, holding no state.
 */
package ai.paradox.olivia.viewmodel

import ai.paradox.olivia.repository.ConversationRepository

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.JsonObject

import java.util.HashMap

class ConversationViewModel : ViewModel() {

    /**
     * Both methods take the same headers, Long id and params; only the repository method they call
     * differs.
     */
    fun getConversations(headers: HashMap<String, Any>, id: Long, params: HashMap<String, Any>)
            : MutableLiveData<JsonObject> {
        return ConversationRepository.getConversations(headers, id, params)
    }

    fun getConversationById(headers: HashMap<String, Any>, id: Long, params: HashMap<String, Any>)
            : MutableLiveData<JsonObject> {
        return ConversationRepository.getConversationById( headers, id, params)
    }

}
