/*
 * Envelope whose "data" key holds a single Data record.
 */
package ai.paradox.olivia.model.location

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LocationUser {
    @SerializedName("data")
    @Expose
    var data: Data? = null
}
