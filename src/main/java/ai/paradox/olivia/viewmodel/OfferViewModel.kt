/*
 * Forwards offer calls unchanged to OfferRepository and returns the JsonObject LiveData each call
 * yields; no state is kept.
 */
package ai.paradox.olivia.viewmodel

import ai.paradox.olivia.repository.OfferRepository

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.JsonObject

import java.util.HashMap

class OfferViewModel : ViewModel() {

    fun getDetailOffer(
        headers: HashMap<String, Any>,
        params: HashMap<String, Any>
    ): MutableLiveData<JsonObject> {
        return OfferRepository.getDetailOffer(headers, params)
    }

    /**
     * leadID is a separate String argument placed between headers and params, matching the
     * repository call.
     */
    fun updateOffer(
        headers: HashMap<String, Any>,
        leadID: String,
        params: HashMap<String, Any>
    ): MutableLiveData<JsonObject> {
        return OfferRepository.updateOffer(headers, leadID, params)
    }

}
