/*
 * Holds the cell strings of one table row, which Note lists in rows.
 */
package ai.paradox.olivia.model.formllx.symmetry

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Row {
    @SerializedName("cells")
    @Expose
    var cells: List<String>? = null

}
