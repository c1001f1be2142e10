/*
 * Gson model for interview data: body and text strings plus a processed integer, each left null
 * when its key is missing.
 */
package ai.paradox.olivia.model.assist

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class InterviewData {
    @Expose
    @SerializedName("body")
    var body: String? = null

    @Expose
    @SerializedName("processed")
    var processed: Int? = null

    @Expose
    @SerializedName("text")
    var text: String? = null
}
