package ai.paradox.olivia.model.formllx.symmetry

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Same next-step fields as NavigationMapping, but with a typed Boolean flag.
 */
class False {
    @Expose
    @SerializedName("hasMoreQuestions")
    var hasMoreQuestions: Boolean? = null

    @Expose
    @SerializedName("nextQuestionSetId")
    var nextQuestionSetId: String? = null
}
