/*
 * Forwards talent community calls unchanged to TalentCommunityRepository and returns the LiveData
 * each yields; the menu arrives as a List<MenuTalent>.
 */
package ai.paradox.olivia.viewmodel

import ai.paradox.olivia.model.talentcommunity.MenuTalent
import ai.paradox.olivia.repository.TalentCommunityRepository

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.JsonObject

import java.util.HashMap

class TalentCommunityViewModel : ViewModel() {

    fun getTalentCommunityMenu(
        headers: HashMap<String, Any>,
        params: HashMap<String, Any>
    ): MutableLiveData<List<MenuTalent>> {
        return TalentCommunityRepository.getTalentCommunityMenu(headers, params)
    }

    /**
     * The LiveData is typed JsonObject?, so observers must handle a null value being delivered.
     */
    fun getCandidates(
        headers: HashMap<String, Any>,
        params: HashMap<String, Any>
    ): MutableLiveData<JsonObject?> {
        return TalentCommunityRepository.getCandidates(headers, params)
    }

}
