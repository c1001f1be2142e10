/*
 * Wraps the recorded_itvs JSON array; recordedItvs stays null when Gson finds no such key.
 */
package ai.paradox.olivia.model.interviewnew

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RecordedItvsData {
    @SerializedName("recorded_itvs")
    @Expose
    var recordedItvs : List<RecordedItv>? = null

}
