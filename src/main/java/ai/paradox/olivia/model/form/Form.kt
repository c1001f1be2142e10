/*
 * Models a form for one job application and stage, with its tasks and digital consent, as Gson
 * reads it from JSON. It can pass between Android components as a Parcelable, but the parcel
 * carries only the six scalar fields, so tasks and digitalConsent come back null after
 * unparcelling. For a full copy, clone sends the object through JSON instead.
 */
package ai.paradox.olivia.model.form

import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.JsonUtil

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Form() : Serializable, Parcelable {
    @Expose
    @SerializedName("id")
    var id: Long? = null

    @Expose
    @SerializedName("name")
    var name: String? = null

    @Expose
    @SerializedName("stage_id")
    var stageId: Long? = null

    @Expose
    @SerializedName("job_application_id")
    var jobApplicationId: Long? = null

    @Expose
    @SerializedName("candidate_name")
    var candidateName: String? = null

    @Expose
    @SerializedName("job_loc_name")
    var jobLocName: String? = null

    @Expose
    @SerializedName("tasks")
    var tasks: List<Task>? = null

    @Expose
    @SerializedName("digital_consent")
    var digitalConsent: DigitalConsent? = null

    /**
     * Reads must follow writeToParcel's order exactly: name, id, candidateName, stageId,
     * jobLocName, jobApplicationId. The as? Long cast turns a written null back into null.
     */
    constructor(parcel: Parcel) : this() {
        name = parcel.readString()
        id = parcel.readValue(Long::class.java.classLoader) as? Long
        candidateName = parcel.readString()
        stageId = parcel.readValue(Long::class.java.classLoader) as? Long
        jobLocName = parcel.readString()
        jobApplicationId = parcel.readValue(Long::class.java.classLoader) as? Long
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeValue(id)
        parcel.writeString(candidateName)
        parcel.writeValue(stageId)
        parcel.writeString(jobLocName)
        parcel.writeValue(jobApplicationId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Serializes with JsonUtil.toJson and parses the result with a fresh Gson into a new Form. It
     * returns null when toJson gives null, or when parsing throws, in which case it logs the
     * exception message.
     */
    fun clone(): Form? {
        val json = JsonUtil.toJson(this)
        if (json != null) {
            try {
                val value: Any = json
                return if (value is JsonElement) {
                    Gson().fromJson(value, Form::class.java)
                } else {
                    Gson().fromJson(json, Form::class.java)
                }
            } catch (e: Exception) {
                DebugLog.d("ERROR", e.message ?: "")
            }
        }

        return null
    }

    companion object CREATOR : Parcelable.Creator<Form> {
        override fun createFromParcel(parcel: Parcel): Form {
            return Form(parcel)
        }

        override fun newArray(size: Int): Array<Form?> {
            return arrayOfNulls(size)
        }
    }
}
