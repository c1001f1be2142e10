/*
 * Represents one answer choice with a label, a loosely typed value and an optional forms list.
 * normalizedValue gives the value as text, and valueFlow gives the forms list as JSON, or "[]"
 * when it is absent.
 */
package ai.paradox.olivia.model.formllx.symmetry

import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.NumberUtil

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class QuestionOption {
    @SerializedName("value")
    @Expose
    var value: Any? = null

    @SerializedName("formsToComplete")
    @Expose
    var formsToComplete: Any? = null

    /**
     * If NumberUtil.convertIntSafe yields 0, the raw value string is returned, or "" when value is
     * null; otherwise the result is the integer as a string.
     */
    val normalizedValue:String get() {
        val idValue = NumberUtil.convertIntSafe(value?.toString())
        return if (idValue == 0) value?.toString() ?: "" else idValue.toString()
    }

    @SerializedName("label")
    @Expose
    var label: String? = null

    val valueFlow: String
        get() {
            return if (formsToComplete != null) JsonUtil.toJson(formsToComplete) else "[]"
        }

}
