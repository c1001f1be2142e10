/*
 * Maps one job application item from JSON. The Any? fields keep whatever JSON type arrives, so
 * callers must check the runtime type before using them.
 */
package ai.paradox.olivia.model.formllx

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class JobJson {

    @SerializedName("job_app_item_id")
    @Expose
    var jobAppItemId: String? = null

    @SerializedName("dc_required")
    @Expose
    var dcRequired: Any? = null

    @SerializedName("dc_accepted_time")
    @Expose
    var dcAcceptedTime: Any? = null

    @SerializedName("answer_text")
    @Expose
    var answerText: Any? = null

    @SerializedName("viewed_document_time")
    @Expose
    var viewedDocumentTime: String? = null
}
