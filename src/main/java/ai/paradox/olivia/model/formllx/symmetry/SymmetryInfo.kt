/*
 * Wraps the reply that Gson maps from JSON: the Symmetry under data and the success flag. Section
 * is a plain enum with nine constants and no data of its own.
 */
package ai.paradox.olivia.model.formllx.symmetry

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SymmetryInfo {
    @Expose
    @SerializedName("data")
    var data: Symmetry? = null

    @Expose
    @SerializedName("success")
    var success: Boolean? = null

    enum class Section {
        PHARAGRAPH,
        INPUT,
        INPUT_MASK,
        RADIO,
        SELECT,
        MULTI_SELECT_CHECKBOX,
        IMAGE,
        UNORDERED_LIST,
        TABLE_VIEW
    }
}
