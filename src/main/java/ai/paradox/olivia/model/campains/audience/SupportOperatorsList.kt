/*
 * A Gson-mapped set of the operators a list field supports, with each slot left null when its key
 * is absent from the JSON.
 */
package ai.paradox.olivia.model.campains.audience

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SupportOperatorsList {

    @SerializedName("has_any_value")
    @Expose
    var hasAnyValue: HasAnyValueList? = null

    /**
     * The backticks are needed because is is a Kotlin keyword, and the JSON key stays "is".
     */
    @SerializedName("is")
    @Expose
    var `is`: IsList? = null

    @SerializedName("is_not")
    @Expose
    var isNot: IsNotList? = null

    @SerializedName("is_unknown")
    @Expose
    var isUnknown: IsUnknownList? = null

}
