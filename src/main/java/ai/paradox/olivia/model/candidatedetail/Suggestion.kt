package ai.paradox.olivia.model.candidatedetail

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Suggestion : Cloneable, Serializable {
    @SerializedName("list")
    @Expose
    var list: MutableList<List>? = null

    @SerializedName("variables_map")
    @Expose
    var variablesMapMap: Map<String, String>? = null

    /**
     * Shallow copy: the copy shares the same list and variables map as the original.
     */
    public override fun clone(): Any {
        return super.clone()
    }
}
