/*
 * Gson parses the nested JSON into this class and its two nested classes, from a country down
 * through its states to their cities. Each node holds only parsed values, and no state is shared
 * between them.
 */
package ai.paradox.olivia.model.stores

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A country of the ATS job feed with its states and their cities; type is the tree level (1
 * country, 2 state, 3 city).
 */
class ListAtsFeedLoc {

    @SerializedName("type")
    @Expose
    var type: Int? = null

    @SerializedName("country_code")
    @Expose
    var countryCode: String? = null

    @SerializedName("country_name")
    @Expose
    var countryName: String? = null

    /**
     * Null when the key is missing; an empty JSON array gives an empty list.
     */
    @SerializedName("states")
    @Expose
    var states: List<State>? = null

    class State {
        @SerializedName("type")
        @Expose
        var type: Int? = null

        /**
         * Read from the JSON key admin1_code but exposed as stateCode.
         */
        @SerializedName("admin1_code")
        @Expose
        var stateCode: String? = null

        @SerializedName("state_name")
        @Expose
        var stateName: String? = null

        @SerializedName("cities")
        @Expose
        var cities: List<City>? = null
    }

    class City {
        @SerializedName("type")
        @Expose
        var type: Int? = null

        /**
         * The city name itself, read from the JSON key city.
         */
        @SerializedName("city")
        @Expose
        var city: String? = null
    }
}
