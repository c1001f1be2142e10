package ai.paradox.olivia.model.assist

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * One shift of a job (crew role). isEnabled is 1 when the shift is on, 0 when off.
 */
class Shifts : Serializable {
    @JvmField
    @Expose
    @SerializedName("is_enabled")
    var isEnabled: Int? = null

    @Expose
    @SerializedName("name")
    var name: String? = null

    /**
     * 1 to 5, the shift_N_enabled slot the flag is saved under.
     */
    @Expose
    @SerializedName("order")
    var order: Int? = null

    /**
     * The same flag as isEnabled, under the name some callers write.
     */
    var enabled: Int?
        get() = isEnabled
        set(value) {
            isEnabled = value
        }
}
