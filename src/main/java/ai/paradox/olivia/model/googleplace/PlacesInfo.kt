/*
 * Gson model wrapping the Place list under the places key; null when absent.
 */
package ai.paradox.olivia.model.googleplace

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PlacesInfo {

    @Expose
    @SerializedName("places")
    var places: List<Place>? = null
}
