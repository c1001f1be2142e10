/*
 * Maps location details from JSON: city, country, admin1 code and name, a nearby string and an Int
 * id.
 */
package ai.paradox.olivia.model.filter

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Geo {
    @SerializedName("admin1_code")
    @Expose
    var admin1Code: String? = null

    @SerializedName("admin1_name")
    @Expose
    var admin1Name: String? = null

    @SerializedName("city")
    @Expose
    var city: String? = null

    @SerializedName("country")
    @Expose
    var country: String? = null

    @SerializedName("id")
    @Expose
    var id: Int? = null

    /**
     * latitude, longitude and weight are typed Any, so Gson keeps whatever JSON type arrives. A
     * JSON number becomes a Double, so callers must cast before doing arithmetic.
     */
    @SerializedName("latitude")
    @Expose
    var latitude: Any? = null

    @SerializedName("longitude")
    @Expose
    var longitude: Any? = null

    @SerializedName("nearby")
    @Expose
    var nearby: String? = null

    @SerializedName("weight")
    @Expose
    var weight: Any? = null

}
