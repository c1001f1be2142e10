/*
 * Gson model of an assistant's display name and logo URI. It can be serialized, or passed through
 * a Parcel with a CREATOR that rebuilds it by reading the same two strings. Both fields may be
 * null after parsing or unparceling.
 */
package ai.paradox.olivia.model.interviewnew

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class AiInfo() : Serializable, Parcelable {
    @SerializedName("ai_logo_uri")
    @Expose
    var aiLogoUri: String? = null
    @SerializedName("ai_name")
    @Expose
    var aiName: String? = null

    constructor(parcel: Parcel) : this() {
        // Reads the name first and then the logo, matching the order in writeToParcel.
        aiName = parcel.readString()
        aiLogoUri = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(aiName)
        parcel.writeString(aiLogoUri)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AiInfo> {
        override fun createFromParcel(parcel: Parcel): AiInfo {
            return AiInfo(parcel)
        }

        override fun newArray(size: Int): Array<AiInfo?> {
            return arrayOfNulls(size)
        }
    }


}
