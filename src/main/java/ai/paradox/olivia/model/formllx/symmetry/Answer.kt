package ai.paradox.olivia.model.formllx.symmetry

import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.NumberUtil
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Answer {

    var valueTemp: String = ""

    @Expose
    @SerializedName("value")
    var value: Any? = null

    @Expose
    @SerializedName("options")
    var options: Any? = null

    @Expose
    @SerializedName("label")
    var label: String? = null

    @Expose
    @SerializedName("type")
    var type: String? = null

    // Numeric values are normalized to their integer form, lists are serialized as JSON
    val normalizedValue: String?
        get() {
            val value = NumberUtil.convertIntSafe(this.value?.toString())
            // A zero result falls back to the raw value: a list as JSON text, anything else as
            // toString, null as an empty string.
            return if (value == 0) {
                if (this.value is List<*>) {
                    JsonUtil.toJson(this.value)
                } else {
                    this.value?.toString() ?: ""
                }
            } else {
                value.toString()
            }
        }

    /**
     * Values compare through normalizedValue ignoring case. A null type or label on this side matches any
     * type or label on the other.
     */
    override fun equals(other: Any?): Boolean {
        if (javaClass != other?.javaClass) {
            return false
        }
        val answer = other as Answer
        if (options != answer.options) {
            return false
        }
        if (!normalizedValue.equals(answer.normalizedValue, ignoreCase = true)) {
            return false
        }
        if (type != null && type != answer.type) {
            return false
        }
        return if (label != null && label != answer.label) {
            false
        } else true
    }
}
