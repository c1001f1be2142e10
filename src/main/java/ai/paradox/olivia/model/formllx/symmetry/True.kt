/*
 * Gson model holding the id of the next question set and whether more questions follow; both stay
 * null when their keys are absent.
 */
package ai.paradox.olivia.model.formllx.symmetry

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class True {
    @Expose
    @SerializedName("nextQuestionSetId")
    var nextQuestionSetId: String? = null

    @Expose
    @SerializedName("hasMoreQuestions")
    var hasMoreQuestions: Boolean? = null
}
