package ai.paradox.olivia.model.formllx.symmetry

import ai.paradox.olivia.utils.NumberUtil
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MultiSelectQuestionOptions {
    @Expose
    @SerializedName("label")
    var label: String? = null

    @Expose
    @SerializedName("id")
    var id: Any? = null
    var isSelected: Boolean = false

    /**
     * Same rule as Answer.normalizedValue. A nonzero integer form wins; otherwise the raw text is used, or
     * "" for null.
     */
    fun getNormalizedId(): String {
        val iId = NumberUtil.convertIntSafe(id?.toString())
        return if (iId == 0) {
            id?.toString() ?: ""
        } else {
            iId.toString()
        }
    }
}
