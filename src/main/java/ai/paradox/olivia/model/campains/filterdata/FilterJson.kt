package ai.paradox.olivia.model.campains.filterdata

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.Objects

/**
 * One audience filter as the campaign request sends it.
 */
class FilterJson {
    @SerializedName("id")
    @Expose
    var id: Long? = null

    @SerializedName("type")
    @Expose
    var type: String? = null

    @SerializedName("field")
    @Expose
    var field: String? = null

    @SerializedName("operator")
    @Expose
    var operator: String? = null

    @SerializedName("value")
    @Expose
    var value: Any? = null

    /**
     * id is only the running number given while the list is built, so two filters are equal
     * when everything else is.
     */
    override fun equals(other: Any?): Boolean {
        return other is FilterJson && type == other.type && field == other.field && operator == other.operator && value == other.value
    }

    override fun hashCode(): Int {
        return Objects.hash(type, field, operator, value)
    }
}
