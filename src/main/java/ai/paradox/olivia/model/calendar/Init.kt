/*
 * Gson wrapper whose only content is the init_data object, which is null if the key is missing.
 */
package ai.paradox.olivia.model.calendar

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Init {
    @SerializedName("init_data")
    @Expose
    var initData: InitData? = null
}
