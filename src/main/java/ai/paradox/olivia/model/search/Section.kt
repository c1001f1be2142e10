package ai.paradox.olivia.model.search

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One group of search suggestions (e.g. locations): its filter key, its place in the list and its values.
 */
class Section {
    @SerializedName("key")
    @Expose
    var key: String? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("order")
    @Expose
    var order: Int? = null

    @SerializedName("items")
    @Expose
    var items: List<Item>? = null
}
