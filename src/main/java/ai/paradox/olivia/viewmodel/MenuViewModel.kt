/*
 * Hands headers and params unchanged to MenuRepository.customizeMenu and returns its JsonObject
 * LiveData for the caller to observe; keeps no state.
 */
package ai.paradox.olivia.viewmodel

import ai.paradox.olivia.repository.MenuRepository

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.JsonObject

import java.util.HashMap

class MenuViewModel : ViewModel() {

    fun customizeMenu(
        headers: HashMap<String, Any>,
        params: HashMap<String, Any>
    ): MutableLiveData<JsonObject> {
        return MenuRepository.customizeMenu(headers, params)
    }

}
