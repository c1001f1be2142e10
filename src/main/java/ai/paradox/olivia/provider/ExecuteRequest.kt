/*
 * Wraps CandidateService.updateLeadName into a single action request. It builds the form fields
 * from the action arguments, runs the call asynchronously, and passes the outcome to a
 * ListenerRequest. Callers supply the service, the headers and the listener.
 */
package ai.paradox.olivia.provider

import com.google.gson.JsonObject

import org.apache.commons.lang.StringUtils

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ExecuteRequest {
    /**
     * Callback contract: exactly one of these two methods runs per enqueued call.
     */
    interface ListenerRequest {
        fun onRequestSuccess(response: Response<JsonObject>)
        fun onRequestFail(t: Throwable)
    }

    fun updateLead(
        candidateService: CandidateService?,
        actionName: String,
        actionKeyIDParam: String,
        actionType: Int,
        leadId: String,
        idAction: String,
        stageId: String,
        statusId: String,
        headers: HashMap<String, Any>,
        listenerRequest: ListenerRequest
    ) {
        // StringUtils.isNotEmpty treats both null and "" as empty, so blank stage or status ids
        // are simply left out of the form.
        val params = HashMap<String, Any>()
        params["action"] = actionName
        if (StringUtils.isNotEmpty(stageId))
            params["stage_id"] = stageId
        if (StringUtils.isNotEmpty(statusId))
            params["status_id"] = statusId
        // Action types 0..3 and 21 are sent without an action id
        if (!(actionType in 0..3 || actionType == 21) && StringUtils.isNotEmpty(actionKeyIDParam) && StringUtils.isNotEmpty(idAction))
            params[actionKeyIDParam] = idAction

        // If candidateService is null, nothing is sent and the listener is never called.
        candidateService?.updateLeadName(headers, leadId, params)
            ?.enqueue(object : Callback<JsonObject> {
                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    listenerRequest.onRequestFail(t)
                }

                // Retrofit calls onResponse for every HTTP reply, including error statuses.
                // onRequestSuccess therefore also receives non-2xx responses and must check
                // response.isSuccessful itself.
                override fun onResponse(
                    call: Call<JsonObject>,
                    response: Response<JsonObject>
                ) {
                    listenerRequest.onRequestSuccess(response)
                }
            })
    }
}
