/*
 * Passes the version String and headers unchanged to VersionRepository.getVersionApp and returns
 * its JsonObject LiveData; unlike the other view models, it takes no params map.
 */
package ai.paradox.olivia.viewmodel

import ai.paradox.olivia.repository.VersionRepository

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.JsonObject

import java.util.HashMap

class VersionViewModel : ViewModel() {

    fun getVersionApp(
        headers: HashMap<String, Any>,
        version: String
    ): MutableLiveData<JsonObject> {
        return VersionRepository.getVersionApp(headers, version)
    }

}
