/*
 * Wraps campaign-related calls from RequestProvider.campaignService so each one runs
 * asynchronously and returns an empty MutableLiveData at once. When Retrofit invokes the callback,
 * a successful response's body is posted into that LiveData and RepositoryImplement.mListener gets
 * onSuccess. A non-2xx response reports its status code instead, and a transport failure reports
 * the throwable's message. No failure path ever gives the LiveData a value, so callers learn about
 * errors only through the shared listener. The listener is read when each callback fires, so
 * outcomes go to whatever listener is set at that moment, and none are delivered while it is null.
 */
package ai.paradox.olivia.repository

import ai.paradox.olivia.MyApplication
import ai.paradox.olivia.model.campaigndetail.CampaignDetail
import ai.paradox.olivia.model.campains.AudienceInfo
import ai.paradox.olivia.model.campains.Campaigns
import ai.paradox.olivia.model.campains.audience.InitAudience
import ai.paradox.olivia.model.campains.init.Campaign
import ai.paradox.olivia.model.campains.init.EventInfo
import ai.paradox.olivia.model.campains.init.Init
import ai.paradox.olivia.provider.RequestProvider
import ai.paradox.olivia.utils.Util
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * A singleton with no fields, so the only shared state is RepositoryImplement.mListener. Each
 * function builds a new LiveData per call, so calling a method twice makes two network requests
 * and returns two unrelated LiveData objects.
 */
object CampaignRepository {

    /**
     * Deletes by id. campaignId is passed to the service apart from params, so params carries only
     * extra fields, and the reply is kept as an untyped JsonObject for the caller to read.
     */
    fun deleteCampaign(
        headers: HashMap<String, Any>,
        campaignId: Long,
        params: HashMap<String, Any>
    ): MutableLiveData<JsonObject> {
        // Created empty and returned before the request finishes. It stays valueless until a
        // successful response arrives and is never set on any failure path.
        val data = MutableLiveData<JsonObject>()
        // enqueue runs the call asynchronously, so this function returns at once. The callback
        // below runs later, possibly after the caller has stopped observing.
        RequestProvider.campaignService.deleteCampaign(headers, campaignId, params)
            .enqueue(object : Callback<JsonObject> {
                // isSuccessful is true for status 200 to 299. For example, a 404 takes the else
                // branch: the listener gets 404 through onFailCode and the LiveData stays empty.
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    if (response.isSuccessful) {
                        // postValue hands the body over asynchronously rather than setting it
                        // inline, so observers may see it after onSuccess below has already run. A
                        // successful reply with no body, such as a 204, posts null, which
                        // observers must tolerate.
                        data.postValue(response.body())
                        // mListener is read now, when the response arrives, not when the request
                        // was made. The outcome therefore goes to whatever listener is set at this
                        // moment, and a null listener means the notification is skipped.
                        RepositoryImplement.mListener?.onSuccess()
                    } else {
                        RepositoryImplement.mListener?.onFailCode(response.code())
                    }
                }

                // Reached when no HTTP response was obtained, such as a timeout or an unreachable
                // host. t.message can be null and is passed on unchanged.
                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    RepositoryImplement.mListener?.onFailMessageError(t.message)
                }
            })
        // Returned before any result exists, so callers must observe it to receive the body.
        return data
    }

    /**
     * Fetches a segment count. There is no id argument, so every filter value travels in params,
     * and the reply stays as raw JSON.
     */
    fun getCountSegmentCampaign(
        headers: HashMap<String, Any>,
        params: HashMap<String, Any>
    ): MutableLiveData<JsonObject> {
        val data = MutableLiveData<JsonObject>()
        RequestProvider.campaignService.getCountSegmentCampaign(headers, params)
            .enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    if (response.isSuccessful) {
                        data.postValue(response.body())
                        RepositoryImplement.mListener?.onSuccess()
                    } else {
                        RepositoryImplement.mListener?.onFailCode(response.code())
                    }
                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    RepositoryImplement.mListener?.onFailMessageError(t.message)
                }
            })
        return data
    }

    /**
     * Loads the campaign list parsed into Campaigns. It follows the same flow as deleteCampaign,
     * so a failing request leaves the returned LiveData empty and only the listener learns of it.
     */
    fun getCampaigns(
        headers: HashMap<String, Any>,
        params: HashMap<String, Any>
    ): MutableLiveData<Campaigns> {
        val data = MutableLiveData<Campaigns>()
        RequestProvider.campaignService.getCampaigns(headers, params)
            .enqueue(object : Callback<Campaigns> {
                override fun onResponse(call: Call<Campaigns>, response: Response<Campaigns>) {
                    if (response.isSuccessful) {
                        data.postValue(response.body())
                        RepositoryImplement.mListener?.onSuccess()
                    } else {
                        RepositoryImplement.mListener?.onFailCode(response.code())
                    }
                }

                override fun onFailure(call: Call<Campaigns>, t: Throwable) {
                    RepositoryImplement.mListener?.onFailMessageError(t.message)
                }
            })
        return data
    }

    /**
     * Loads one campaign's detail, parsed into CampaignDetail, through the service's
     * getDetailCampaign call, with the id kept separate from params.
     */
    fun getDetailCampaigns(
        headers: HashMap<String, Any>,
        campaignId: Long,
        params: HashMap<String, Any>
    ): MutableLiveData<CampaignDetail> {
        val data = MutableLiveData<CampaignDetail>()
        RequestProvider.campaignService.getDetailCampaign(headers, campaignId, params)
            .enqueue(object : Callback<CampaignDetail> {
                override fun onResponse(call: Call<CampaignDetail>, response: Response<CampaignDetail>) {
                    if (response.isSuccessful) {
                        data.postValue(response.body())
                        RepositoryImplement.mListener?.onSuccess()
                    } else {
                        RepositoryImplement.mListener?.onFailCode(response.code())
                    }
                }

                override fun onFailure(call: Call<CampaignDetail>, t: Throwable) {
                    RepositoryImplement.mListener?.onFailMessageError(t.message)
                }
            })
        return data
    }

    /**
     * Renames campaign campaignId. The new value goes in params, and the raw JSON reply is posted
     * as is.
     */
    fun changeNameCampaign(
        headers: HashMap<String, Any>,
        campaignId: Long,
        params: HashMap<String, Any>
    ): MutableLiveData<JsonObject> {
        val data = MutableLiveData<JsonObject>()
        RequestProvider.campaignService.changeNameCampaign(headers, campaignId, params)
            .enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    if (response.isSuccessful) {
                        data.postValue(response.body())
                        RepositoryImplement.mListener?.onSuccess()
                    } else {
                        RepositoryImplement.mListener?.onFailCode(response.code())
                    }
                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    RepositoryImplement.mListener?.onFailMessageError(t.message)
                }
            })
        return data
    }

    /**
     * Requests unread data for one campaign as raw JSON. For example, a 401 reply reaches the
     * listener as onFailCode(401) and posts nothing.
     */
    fun getUnreadCampaign(
        headers: HashMap<String, Any>,
        campaignId: Long,
        params: HashMap<String, Any>
    ): MutableLiveData<JsonObject> {
        val data = MutableLiveData<JsonObject>()
        RequestProvider.campaignService.getUnreadCampaign(headers, campaignId, params)
            .enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    if (response.isSuccessful) {
                        data.postValue(response.body())
                        RepositoryImplement.mListener?.onSuccess()
                    } else {
                        RepositoryImplement.mListener?.onFailCode(response.code())
                    }
                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    RepositoryImplement.mListener?.onFailMessageError(t.message)
                }
            })
        return data
    }

    /**
     * Fetches Init data. getConversationLanguages posts the same Init type, so observers of either
     * can share handling code.
     */
    fun getInitCampaign(
        headers: HashMap<String, Any>,
        params: HashMap<String, Any>
    ): MutableLiveData<Init> {
        val data = MutableLiveData<Init>()
        RequestProvider.campaignService.getInitCampaign(headers, params)
            .enqueue(object : Callback<Init> {
                override fun onResponse(call: Call<Init>, response: Response<Init>) {
                    if (response.isSuccessful) {
                        data.postValue(response.body())
                        RepositoryImplement.mListener?.onSuccess()
                    } else {
                        RepositoryImplement.mListener?.onFailCode(response.code())
                    }
                }

                override fun onFailure(call: Call<Init>, t: Throwable) {
                    RepositoryImplement.mListener?.onFailMessageError(t.message)
                }
            })
        return data
    }

    /**
     * Differs from the other methods only on the error path: the whole Response goes to
     * onFailCodeJson, not just its status code.
     */
    fun createCampaign(
        headers: HashMap<String, Any>,
        params: HashMap<String, Any>
    ): MutableLiveData<JsonObject> {
        val data = MutableLiveData<JsonObject>()
        RequestProvider.campaignService.createCampaign(headers, params)
            .enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    if (response.isSuccessful) {
                        data.postValue(response.body())
                        RepositoryImplement.mListener?.onSuccess()
                    } else {
                        // The status code is not extracted here, so the listener must take the
                        // code, and any error body, from the Response itself.
                        RepositoryImplement.mListener?.onFailCodeJson(response)
                    }
                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    RepositoryImplement.mListener?.onFailMessageError(t.message)
                }
            })
        return data
    }

    /**
     * Updates campaign campaignId with the fields in params. Errors report only the status code,
     * unlike createCampaign, which passes the whole Response.
     */
    fun updateCampaign(
        headers: HashMap<String, Any>,
        campaignId: Long,
        params: HashMap<String, Any>
    ): MutableLiveData<JsonObject> {
        val data = MutableLiveData<JsonObject>()
        RequestProvider.campaignService.updateCampaign(headers, campaignId, params)
            .enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    if (response.isSuccessful) {
                        data.postValue(response.body())
                        RepositoryImplement.mListener?.onSuccess()
                    } else {
                        RepositoryImplement.mListener?.onFailCode(response.code())
                    }
                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    RepositoryImplement.mListener?.onFailMessageError(t.message)
                }
            })
        return data
    }

    /**
     * Fetches metric info for one campaign, parsed into the Campaign model rather than a separate
     * metrics type.
     */
    fun getMetricInfo(
        headers: HashMap<String, Any>,
        campaignId: Long,
        params: HashMap<String, Any>
    ): MutableLiveData<Campaign> {
        val data = MutableLiveData<Campaign>()
        RequestProvider.campaignService.getMetricInfo(headers, campaignId, params)
            .enqueue(object : Callback<Campaign> {
                override fun onResponse(call: Call<Campaign>, response: Response<Campaign>) {
                    if (response.isSuccessful) {
                        data.postValue(response.body())
                        RepositoryImplement.mListener?.onSuccess()
                    } else {
                        RepositoryImplement.mListener?.onFailCode(response.code())
                    }
                }

                override fun onFailure(call: Call<Campaign>, t: Throwable) {
                    RepositoryImplement.mListener?.onFailMessageError(t.message)
                }
            })
        return data
    }

    /**
     * Loads InitAudience data, sending nothing but headers and params.
     */
    fun getInitAudience(
        headers: HashMap<String, Any>,
        params: HashMap<String, Any>
    ): MutableLiveData<InitAudience> {
        val data = MutableLiveData<InitAudience>()
        RequestProvider.campaignService.getInitAudience(headers, params)
            .enqueue(object : Callback<InitAudience> {
                override fun onResponse(call: Call<InitAudience>, response: Response<InitAudience>) {
                    if (response.isSuccessful) {
                        data.postValue(response.body())
                        RepositoryImplement.mListener?.onSuccess()
                    } else {
                        RepositoryImplement.mListener?.onFailCode(response.code())
                    }
                }

                override fun onFailure(call: Call<InitAudience>, t: Throwable) {
                    RepositoryImplement.mListener?.onFailMessageError(t.message)
                }
            })
        return data
    }

    /**
     * Fetches audiences parsed into AudienceInfo. All query options come in params, since there is
     * no id argument.
     */
    fun getAudiences(
        headers: HashMap<String, Any>,
        params: HashMap<String, Any>
    ): MutableLiveData<AudienceInfo> {
        val data = MutableLiveData<AudienceInfo>()
        RequestProvider.campaignService.getAudiences(headers, params)
            .enqueue(object : Callback<AudienceInfo> {
                override fun onResponse(call: Call<AudienceInfo>, response: Response<AudienceInfo>) {
                    if (response.isSuccessful) {
                        data.postValue(response.body())
                        RepositoryImplement.mListener?.onSuccess()
                    } else {
                        RepositoryImplement.mListener?.onFailCode(response.code())
                    }
                }

                override fun onFailure(call: Call<AudienceInfo>, t: Throwable) {
                    RepositoryImplement.mListener?.onFailMessageError(t.message)
                }
            })
        return data
    }

    /**
     * Sends a message to the audiences of campaign campaignId. The caller sees the outcome only
     * through the listener and the raw JSON reply.
     */
    fun sendMessageAudiences(
        headers: HashMap<String, Any>,
        campaignId: Long,
        params: HashMap<String, Any>
    ): MutableLiveData<JsonObject> {
        val data = MutableLiveData<JsonObject>()
        RequestProvider.campaignService.sendMessageAudiences(headers, campaignId, params)
            .enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    if (response.isSuccessful) {
                        data.postValue(response.body())
                        RepositoryImplement.mListener?.onSuccess()
                    } else {
                        RepositoryImplement.mListener?.onFailCode(response.code())
                    }
                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    RepositoryImplement.mListener?.onFailMessageError(t.message)
                }
            })
        return data
    }

    /**
     * The only method here that checks connectivity before sending. When offline, the listener
     * hears checkConnection, not onFailMessageError.
     */
    fun sendTestMessage(
        headers: HashMap<String, Any>,
        campaignId: Long,
        params: HashMap<String, Any>
    ): MutableLiveData<JsonObject> {
        val data = MutableLiveData<JsonObject>()
        // Util.isConnected is checked against the application context. When it returns false, no
        // request is created at all.
        if (!Util.isConnected(MyApplication.context)) {
            RepositoryImplement.mListener?.checkConnection()
            // Returns the empty LiveData early. It never receives a value, so observers get
            // nothing and only checkConnection signals the outcome.
            return data
        }
        RequestProvider.campaignService.sendTestMessage(headers, campaignId, params)
            .enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    if (response.isSuccessful) {
                        data.postValue(response.body())
                        RepositoryImplement.mListener?.onSuccess()
                    } else {
                        // The connectivity check ran only at call time. Losing the connection
                        // after enqueue still ends in onFailure below, not checkConnection.
                        RepositoryImplement.mListener?.onFailCode(response.code())
                    }
                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    RepositoryImplement.mListener?.onFailMessageError(t.message)
                }
            })
        return data
    }

    /**
     * Typed as Any, so the shape of the body is left to the converter. Observers must check or
     * cast it before use.
     */
    fun saveCampaignLanguages(
        headers: HashMap<String, Any>,
        campaignId: Long,
        params: HashMap<String, Any>
    ): MutableLiveData<Any> {
        val data = MutableLiveData<Any>()
        RequestProvider.campaignService.saveCampaignLanguages(headers, campaignId, params)
            .enqueue(object : Callback<Any> {
                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                    if (response.isSuccessful) {
                        // Posts whatever object the converter produced, or null for an empty
                        // successful body.
                        data.postValue(response.body())
                        RepositoryImplement.mListener?.onSuccess()
                    } else {
                        RepositoryImplement.mListener?.onFailCode(response.code())
                    }
                }

                override fun onFailure(call: Call<Any>, t: Throwable) {
                    RepositoryImplement.mListener?.onFailMessageError(t.message)
                }
            })
        return data
    }

    /**
     * Returns search results as List<Any>, so observers must cast each element. A successful reply
     * without a body posts null, not an empty list.
     */
    fun searchFilterData(
        headers: HashMap<String, Any>,
        params: HashMap<String, Any>
    ): MutableLiveData<List<Any>> {
        val data = MutableLiveData<List<Any>>()
        RequestProvider.campaignService.searchFilterData(headers, params)
            .enqueue(object : Callback<List<Any>> {
                override fun onResponse(call: Call<List<Any>>, response: Response<List<Any>>) {
                    if (response.isSuccessful) {
                        // An empty JSON array arrives as an empty list, which is distinct from the
                        // null posted when there is no body.
                        data.postValue(response.body())
                        RepositoryImplement.mListener?.onSuccess()
                    } else {
                        RepositoryImplement.mListener?.onFailCode(response.code())
                    }
                }

                override fun onFailure(call: Call<List<Any>>, t: Throwable) {
                    RepositoryImplement.mListener?.onFailMessageError(t.message)
                }
            })
        return data
    }

    /**
     * Loads initial location filter data as raw JSON. There is no id argument, so everything
     * travels in params.
     */
    fun initLocationFilter(
        headers: HashMap<String, Any>,
        params: HashMap<String, Any>
    ): MutableLiveData<JsonObject> {
        val data = MutableLiveData<JsonObject>()
        RequestProvider.campaignService.initLocationFilter(headers, params)
            .enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    if (response.isSuccessful) {
                        data.postValue(response.body())
                        RepositoryImplement.mListener?.onSuccess()
                    } else {
                        RepositoryImplement.mListener?.onFailCode(response.code())
                    }
                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    RepositoryImplement.mListener?.onFailMessageError(t.message)
                }
            })
        return data
    }

    /**
     * Duplicates a campaign. Unlike deleteCampaign, this call takes no id argument, so the source
     * campaign can only be identified through params.
     */
    fun duplicateCampaign(
        headers: HashMap<String, Any>,
        params: HashMap<String, Any>
    ): MutableLiveData<JsonObject> {
        val data = MutableLiveData<JsonObject>()
        RequestProvider.campaignService.duplicateCampaign(headers, params)
            .enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    if (response.isSuccessful) {
                        data.postValue(response.body())
                        RepositoryImplement.mListener?.onSuccess()
                    } else {
                        RepositoryImplement.mListener?.onFailCode(response.code())
                    }
                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    RepositoryImplement.mListener?.onFailMessageError(t.message)
                }
            })
        return data
    }

    /**
     * Fetches association events parsed into EventInfo, with the usual success and failure
     * routing.
     */
    fun getAssociationEvents(
        headers: HashMap<String, Any>,
        params: HashMap<String, Any>
    ): MutableLiveData<EventInfo> {
        val data = MutableLiveData<EventInfo>()
        RequestProvider.campaignService.getAssociationEvents(headers, params)
            .enqueue(object : Callback<EventInfo> {
                override fun onResponse(call: Call<EventInfo>, response: Response<EventInfo>) {
                    if (response.isSuccessful) {
                        data.postValue(response.body())
                        RepositoryImplement.mListener?.onSuccess()
                    } else {
                        RepositoryImplement.mListener?.onFailCode(response.code())
                    }
                }

                override fun onFailure(call: Call<EventInfo>, t: Throwable) {
                    RepositoryImplement.mListener?.onFailMessageError(t.message)
                }
            })
        return data
    }

    /**
     * Saves intro messages. All content travels in params, since this call has no id argument, and
     * the reply stays raw JSON.
     */
    fun saveIntroMessages(
        headers: HashMap<String, Any>,
        params: HashMap<String, Any>
    ): MutableLiveData<JsonObject> {
        val data = MutableLiveData<JsonObject>()
        RequestProvider.campaignService.saveIntroMessages(headers, params)
            .enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    if (response.isSuccessful) {
                        data.postValue(response.body())
                        RepositoryImplement.mListener?.onSuccess()
                    } else {
                        RepositoryImplement.mListener?.onFailCode(response.code())
                    }
                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    RepositoryImplement.mListener?.onFailMessageError(t.message)
                }
            })
        return data
    }

    /**
     * Returns a campaign list as a raw JsonObject, while getCampaigns returns the typed Campaigns
     * model, so observers here must read the fields themselves.
     */
    fun getListCampaigns(
        headers: HashMap<String, Any>,
        params: HashMap<String, Any>
    ): MutableLiveData<JsonObject> {
        val data = MutableLiveData<JsonObject>()
        RequestProvider.campaignService.getListCampaigns(headers, params)
            .enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    if (response.isSuccessful) {
                        data.postValue(response.body())
                        RepositoryImplement.mListener?.onSuccess()
                    } else {
                        RepositoryImplement.mListener?.onFailCode(response.code())
                    }
                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    RepositoryImplement.mListener?.onFailMessageError(t.message)
                }
            })
        return data
    }

    /**
     * convoId is an Int, unlike the Long campaign ids elsewhere. The reply is parsed into the same
     * Init type that getInitCampaign yields.
     */
    fun getConversationLanguages(
        headers: HashMap<String, Any>,
        convoId: Int,
        params: HashMap<String, Any>
    ): MutableLiveData<Init> {
        val data = MutableLiveData<Init>()
        RequestProvider.campaignService.getConversationLanguages(headers, convoId, params)
            .enqueue(object : Callback<Init> {
                override fun onResponse(call: Call<Init>, response: Response<Init>) {
                    if (response.isSuccessful) {
                        data.postValue(response.body())
                        RepositoryImplement.mListener?.onSuccess()
                    } else {
                        RepositoryImplement.mListener?.onFailCode(response.code())
                    }
                }

                override fun onFailure(call: Call<Init>, t: Throwable) {
                    RepositoryImplement.mListener?.onFailMessageError(t.message)
                }
            })
        // Returned immediately, like every method here; the value arrives later, and only on
        // success.
        return data
    }
}
