/*
 * Holds the chosen job location read from JSON and turns it into one display string.
 */
package ai.paradox.olivia.model.stores

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import org.apache.commons.lang.StringUtils

class SelectedAtsJobLoc {

    @SerializedName("country_name")
    @Expose
    var countryName: String? = null

    @SerializedName("city")
    @Expose
    var city: String? = null

    @SerializedName("admin1_code")
    @Expose
    var admin1Code: String? = null

    /**
     * Uses the non-empty parts, and a city overrides the earlier forms. For example, Austin, TX,
     * US gives "Austin (TX) US". With no city it gives "(TX) US". With only a country it gives
     * "US", and all null gives "".
     */
    override fun toString(): String {

        var value = countryName

        if (StringUtils.isNotEmpty(admin1Code)) {
            value = "(" + admin1Code + ") " + countryName
        }

        if (StringUtils.isNotEmpty(city)) {
            value = city +
                    (if (StringUtils.isNotEmpty(admin1Code)) " (" + admin1Code + ")" else "") +
                    (if (StringUtils.isNotEmpty(countryName)) " " + countryName else "")
        }

        return value?.toString() ?: ""
    }

}
