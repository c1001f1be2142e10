/*
 * A Gson-mapped set of the operators a multi-select field supports. It uses the same four keys as
 * the list variant but its own value types, and each slot is null when its key is missing.
 */
package ai.paradox.olivia.model.campains.audience

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SupportOperatorsMultiSelect {

    @SerializedName("has_any_value")
    @Expose
    var hasAnyValue: HasAnyValueMultiSelect? = null

    @SerializedName("is")
    @Expose
    var `is`: IsMultiSelect? = null

    @SerializedName("is_not")
    @Expose
    var isNot: IsNotMultiSelect? = null

    @SerializedName("is_unknown")
    @Expose
    var isUnknown: IsUnknownMultiSelect? = null

}
