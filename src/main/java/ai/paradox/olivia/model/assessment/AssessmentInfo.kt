/*
 * Gson wrapper for an assessments response, holding a success flag and a list of Assessment
 * records.
 */
package ai.paradox.olivia.model.assessment

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AssessmentInfo {
    @SerializedName("success")
    @Expose
    var success: Boolean? = null

    @SerializedName("assessments")
    @Expose
    var assessments: List<Assessment>? = null
}
