/*
 * One navigation outcome. hasMoreQuestions and perjuryStatement stay untyped, because Navigation
 * passes the first to Util.isTrue and turns the second into text.
 */
package ai.paradox.olivia.model.formllx.symmetry

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class NavigationMapping {

    @Expose
    @SerializedName("hasMoreQuestions")
    var hasMoreQuestions: Any? = null

    @Expose
    @SerializedName("nextQuestionSetId")
    var nextQuestionSetId: String? = null

    @Expose
    @SerializedName("perjuryStatement")
    var perjuryStatement: Any? = null
}
