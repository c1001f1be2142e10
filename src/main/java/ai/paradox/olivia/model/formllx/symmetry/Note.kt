/*
 * Holds one note block parsed by Gson: text, list items, or a table built from header strings and
 * Row cells, plus a label and a placement string. typeSection turns the htmlType string into an
 * ordinal of SymmetryInfo.Section, so callers get an integer code instead of the raw string.
 */
package ai.paradox.olivia.model.formllx.symmetry

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Note {
    @SerializedName("headers")
    @Expose
    var headers: List<String>? = null

    @SerializedName("htmlType")
    @Expose
    var htmlType: String? = null

    @SerializedName("listItems")
    @Expose
    var listItems: List<String>? = null

    @SerializedName("optionalLabel")
    @Expose
    var optionalLabel: String? = null

    @SerializedName("rows")
    @Expose
    var rows: List<Row>? = null

    @SerializedName("suggestedPlacement")
    @Expose
    var suggestedPlacement: String? = null

    @SerializedName("text")
    @Expose
    var text: String? = null

    /**
     * Matches are exact and case-sensitive, so "input", a null htmlType or "TABLE" all give 0. 0
     * is also the ordinal of the first Section constant, so a caller cannot tell these cases apart
     * from that constant.
     */
    fun typeSection():Int {
        if (htmlType != null && htmlType.equals("INPUT")) {
            return SymmetryInfo.Section.INPUT.ordinal
        }

        if (htmlType != null && htmlType.equals("PHARAGRAPH")) {
            return SymmetryInfo.Section.PHARAGRAPH.ordinal
        }
        if (htmlType != null && htmlType.equals("RADIO")) {
            return SymmetryInfo.Section.RADIO.ordinal
        }

        if (htmlType != null && htmlType.equals("SELECT")) {
            return SymmetryInfo.Section.SELECT.ordinal
        }
        if (htmlType != null && htmlType.equals("MULTI_SELECT_CHECKBOX")) {
            return SymmetryInfo.Section.MULTI_SELECT_CHECKBOX.ordinal
        }
        if (htmlType != null && htmlType.equals("IMAGE")) {
            return SymmetryInfo.Section.IMAGE.ordinal
        }
        if (htmlType != null && htmlType.equals("UNORDERED_LIST")) {
            return SymmetryInfo.Section.UNORDERED_LIST.ordinal
        }

        return 0

    }

}
