/*
 * Acts as the UI's entry point for campaign work: listing, details, creation, update, deletion,
 * duplication, audiences, messaging, languages and filters. Each method hands its headers, an
 * optional campaign or conversation id, and its params straight to a CampaignRepository method and
 * returns the MutableLiveData that method produces, so observers see the repository's result. The
 * view model stores nothing between calls. Methods scoped to one campaign take campaignID as a
 * Long placed between headers and params.
 */
package ai.paradox.olivia.viewmodel

import ai.paradox.olivia.model.campaigndetail.CampaignDetail
import ai.paradox.olivia.model.campains.AudienceInfo
import ai.paradox.olivia.model.campains.Campaigns
import ai.paradox.olivia.model.campains.audience.InitAudience
import ai.paradox.olivia.model.campains.init.Campaign
import ai.paradox.olivia.model.campains.init.EventInfo
import ai.paradox.olivia.model.campains.init.Init
import ai.paradox.olivia.repository.CampaignRepository

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.JsonObject

import java.util.HashMap

class CampaignViewModel : ViewModel() {

    fun deleteCampaign(
        headers: HashMap<String, Any>,
        campaignID: Long,
        params: HashMap<String, Any>
    ): MutableLiveData<JsonObject> {
        return CampaignRepository.deleteCampaign(headers, campaignID,params)
    }

    fun getCountSegmentCampaign(
        headers: HashMap<String, Any>,
        params: HashMap<String, Any>
    ): MutableLiveData<JsonObject> {
        return CampaignRepository.getCountSegmentCampaign(headers,params)
    }

    fun getCampaigns(
        headers: HashMap<String, Any>,
        params: HashMap<String, Any>
    ): MutableLiveData<Campaigns> {
        return CampaignRepository.getCampaigns(headers,params)
    }

    fun getDetailCampaigns(
        headers: HashMap<String, Any>,
        campaignID: Long,
        params: HashMap<String, Any>
    ): MutableLiveData<CampaignDetail> {
        return CampaignRepository.getDetailCampaigns(headers,campaignID,params)
    }

    fun changeNameCampaign(
        headers: HashMap<String, Any>,
        campaignID: Long,
        params: HashMap<String, Any>
    ): MutableLiveData<JsonObject> {
        return CampaignRepository.changeNameCampaign(headers,campaignID,params)
    }

    /**
     * Delegates to CampaignRepository.getUnreadCampaign rather than to a repository method of the
     * same name, so anyone tracing the count back should look there.
     */
    fun getCountCampaign(
        headers: HashMap<String, Any>,
        campaignID: Long,
        params: HashMap<String, Any>
    ): MutableLiveData<JsonObject> {
        return CampaignRepository.getUnreadCampaign(headers,campaignID,params)
    }

    /**
     * Returns the Init model from the campains.init package, not the calendar Init that shares its
     * simple name; getConversationLanguages returns this same type.
     */
    fun getInitCampaign(
        headers: HashMap<String, Any>,
        params: HashMap<String, Any>
    ): MutableLiveData<Init> {
        return CampaignRepository.getInitCampaign(headers,params)
    }

    fun createCampaign(
        headers: HashMap<String, Any>,
        params: HashMap<String, Any>
    ): MutableLiveData<JsonObject> {
        return CampaignRepository.createCampaign(headers,params)
    }

    fun updateCampaign(
        headers: HashMap<String, Any>,
        campaignID: Long,
        params: HashMap<String, Any>
    ): MutableLiveData<JsonObject> {
        return CampaignRepository.updateCampaign(headers,campaignID,params)
    }

    /**
     * The result is typed as the init-package Campaign model rather than CampaignDetail, which
     * getDetailCampaigns uses.
     */
    fun getMetricInfo(
        headers: HashMap<String, Any>,
        campaignID: Long,
        params: HashMap<String, Any>
    ): MutableLiveData<Campaign> {
        return CampaignRepository.getMetricInfo(headers,campaignID,params)
    }

    fun getInitAudience(
        headers: HashMap<String, Any>,
        params: HashMap<String, Any>
    ): MutableLiveData<InitAudience> {
        return CampaignRepository.getInitAudience(headers,params)
    }

    fun sendMessageAudiences(
        headers: HashMap<String, Any>,
        campaignID: Long,
        params: HashMap<String, Any>
    ): MutableLiveData<JsonObject> {
        return CampaignRepository.sendMessageAudiences(headers,campaignID,params)
    }

    /**
     * Typed as AudienceInfo, while getInitAudience returns InitAudience; both take only headers
     * and params.
     */
    fun getAudiences(
        headers: HashMap<String, Any>,
        params: HashMap<String, Any>
    ): MutableLiveData<AudienceInfo> {
        return CampaignRepository.getAudiences(headers,params)
    }

    fun sendTestMessage(
        headers: HashMap<String, Any>,
        campaignID: Long,
        params: HashMap<String, Any>
    ): MutableLiveData<JsonObject> {
        return CampaignRepository.sendTestMessage(headers,campaignID,params)
    }

    /**
     * The result is typed Any, so observers must check or cast the value before they use it.
     */
    fun saveCampaignLanguages(
        headers: HashMap<String, Any>,
        campaignID: Long,
        params: HashMap<String, Any>
    ): MutableLiveData<Any> {
        return CampaignRepository.saveCampaignLanguages(headers,campaignID,params)
    }

    /**
     * Emits a list of untyped elements, so callers decide how to read each entry.
     */
    fun searchFilterData(
        headers: HashMap<String, Any>,
        params: HashMap<String, Any>
    ): MutableLiveData<List<Any>> {
        return CampaignRepository.searchFilterData(headers,params)
    }

    fun initLocationFilter(
        headers: HashMap<String, Any>,
        params: HashMap<String, Any>
    ): MutableLiveData<JsonObject> {
        return CampaignRepository.initLocationFilter(headers,params)
    }

    /**
     * Unlike the per-campaign actions, this takes no campaignID argument, so the campaign to copy
     * can only be identified through params or headers.
     */
    fun duplicateCampaign(
        headers: HashMap<String, Any>,
        params: HashMap<String, Any>
    ): MutableLiveData<JsonObject> {
        return CampaignRepository.duplicateCampaign(headers,params)
    }

    fun getAssociationEvents(
        headers: HashMap<String, Any>,
        params: HashMap<String, Any>
    ) : MutableLiveData<EventInfo> {
        return CampaignRepository.getAssociationEvents(headers,params)
    }


    fun saveIntroMessages(
        headers: HashMap<String, Any>,
        params: HashMap<String, Any>
    ): MutableLiveData<JsonObject> {
        return CampaignRepository.saveIntroMessages(headers,params)
    }

    fun getListCampaigns(
        headers: HashMap<String, Any>,
        params: HashMap<String, Any>
    ): MutableLiveData<JsonObject> {
        return CampaignRepository.getListCampaigns(headers,params)
    }

    /**
     * Takes the conversation id as an Int, unlike the Long campaign ids elsewhere in this class.
     */
    fun getConversationLanguages(
        headers: HashMap<String, Any>,
        convoID: Int,
        params: HashMap<String, Any>) : MutableLiveData<Init> {
        return CampaignRepository.getConversationLanguages(headers, convoID, params)
    }


}
