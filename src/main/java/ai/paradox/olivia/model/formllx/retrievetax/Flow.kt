/*
 * Gson model for a flow record; has_flow_questions arrives as a JSON number and is held in a
 * nullable Long.
 */
package ai.paradox.olivia.model.formllx.retrievetax

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Flow {
    /**
     * Has no annotations, so a Gson set to require Expose leaves it at false.
     */
    var isExist : Boolean = false
    @Expose
    @SerializedName("has_flow_questions")
    var hasFlowQuestions: Long? = null

    @Expose
    @SerializedName("flow_id")
    var flowId: String? = null

    @Expose
    @SerializedName("locality_full_name")
    var localityFullName: String? = null

    @Expose
    @SerializedName("initial_question_set_id")
    var initialQuestionSetId: String? = null

    @Expose
    @SerializedName("locality")
    var locality: String? = null
}
