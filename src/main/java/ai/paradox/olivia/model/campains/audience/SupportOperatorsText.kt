/*
 * A Gson-mapped set of the operators a text field supports. Property names mix snake_case and
 * camelCase, but each @SerializedName fixes its JSON key, so renaming a property does not change
 * the wire format.
 */
package ai.paradox.olivia.model.campains.audience

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SupportOperatorsText {

    @SerializedName("contains")
    @Expose
    var contains: Contains? = null

    @SerializedName("end_with")
    @Expose
    var end_with: EndWith? = null

    @SerializedName("has_any_value")
    @Expose
    var hasAnyValue: HasAnyValue? = null

    @SerializedName("is")
    @Expose
    var `is`: Is? = null

    @SerializedName("is_not")
    @Expose
    var is_not: IsNot? = null

    @SerializedName("is_unknown")
    @Expose
    var is_unknown: IsUnknown? = null

    /**
     * Gson reads only the "not_contains" key into this property and stays null when that key is
     * absent.
     */
    @SerializedName("not_contains")
    @Expose
    var not_contains: NotContains? = null

    @SerializedName("start_with")
    @Expose
    var start_with: StartWith? = null

}
