/*
 * Binds the JSON keys "true", "false", "3" and "2" to separate NavigationMapping fields, while
 * Navigation reads navigationMappings as an untyped map and matches any key.
 */
package ai.paradox.olivia.model.formllx.symmetry

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class NavigationMappings {
    @Expose
    @SerializedName("true")
    var trueCase: NavigationMapping? = null

    @Expose
    @SerializedName("false")
    var falseCase: NavigationMapping? = null

    @Expose
    @SerializedName("3")
    var case3: NavigationMapping? = null

    @Expose
    @SerializedName("2")
    var case2: NavigationMapping? = null

}
