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

    /**
     * One suggested message: the action shown as "#suggestion", and its text, whose variables are
     * filled from variablesMapMap before it is sent.
     */
    class List : Serializable {
        @SerializedName("suggestion")
        @Expose
        var suggestion: String? = null

        @SerializedName("text")
        @Expose
        var text: String? = null
    }
}
