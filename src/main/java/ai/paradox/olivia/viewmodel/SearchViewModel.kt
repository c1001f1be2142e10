/*
 * Forwards filter and search requests unchanged to SearchRepository and returns its LiveData; the
 * search list comes back typed as Search.
 */
package ai.paradox.olivia.viewmodel

import ai.paradox.olivia.model.search.Search
import ai.paradox.olivia.repository.SearchRepository

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.JsonObject

import java.util.HashMap

class SearchViewModel : ViewModel() {

    /**
     * params here is HashMap<String, Any?>, unlike the other view models, so a key may carry a
     * null value.
     */
    fun getFilterList(
        headers: HashMap<String, Any>,
        params: HashMap<String, Any?>
    ): MutableLiveData<JsonObject> {
        return SearchRepository.getFilterList(headers, params)
    }

    fun getSearchList(
        headers: HashMap<String, Any>,
        params: HashMap<String, Any?>
    ): MutableLiveData<Search> {
        return SearchRepository.getSearchList(headers, params)
    }


}
