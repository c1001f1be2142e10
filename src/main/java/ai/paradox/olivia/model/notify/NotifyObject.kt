/*
 * Top-level notification payload: a flat NotifyData list plus StackData, which groups alerts into
 * time buckets.
 */
package ai.paradox.olivia.model.notify

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class NotifyObject {
    @SerializedName("data")
    @Expose
    var data: List<NotifyData>? = null

    @SerializedName("stack_data")
    @Expose
    var stackData: StackData? = null
}
