/*
 * Hands headers and params unchanged to UserHomePageRepository.setUserHomePage and returns the
 * JsonObject LiveData it produces, keeping no state of its own.
 */
package ai.paradox.olivia.viewmodel

import ai.paradox.olivia.repository.UserHomePageRepository

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.JsonObject

import java.util.HashMap

class UserHomePageViewModel : ViewModel() {

    fun setUserHomePage(
        headers: HashMap<String, Any>,
        params: HashMap<String, Any>
    ): MutableLiveData<JsonObject> {
        return UserHomePageRepository.setUserHomePage(headers, params)
    }
}
