package ai.paradox.olivia.model.googleplace

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Place {
    /**
     * Place name; the search hit is marked with <em> tags.
     */
    @Expose
    @SerializedName("title")
    var title: String? = null

    @Expose
    @SerializedName("description")
    var description: String? = null
}
