/*
 * Models a response whose intro_alert value arrives as either a JSON object or a bare boolean.
 * NewMessageStateDeserializer maps the other fields by reflection, then reads intro_alert by hand
 * and stores an IntroAlert or a Boolean in introAlert, so readers must check its runtime type.
 */
package ai.paradox.olivia.model.candidatedetail

import ai.paradox.olivia.utils.DebugLog

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.lang.reflect.Type

class NewMessage : Serializable {

    @Expose
    @SerializedName("age")
    var age: String? = null

    /**
     * Gson writes this through reflection despite the private setter; without a candidate_long_id
     * key it keeps 0 rather than null.
     */
    @Expose
    @SerializedName("candidate_long_id")
    var candidateLongId: Long = 0
        private set

    @Expose
    @SerializedName("candidates")
    var candidates: List<Any>? = null

    @Expose
    @SerializedName("count")
    var count: Int? = null

    @Expose
    @SerializedName("error")
    var error: String? = null

    @Expose
    @SerializedName("group")
    var group: String? = null

    @Expose
    @SerializedName("interview_type")
    var interviewType: Int? = null

    // Either an IntroAlert object or a plain Boolean, set by NewMessageStateDeserializer
    var introAlert: Any? = null


    @Expose
    @SerializedName("lead")
    var lead: CandidateDetail? = null

    @Expose
    @SerializedName("location")
    var location: String? = null

    @Expose
    @SerializedName("messages")
    var messages: List<Applicant>? = null

    @Expose
    @SerializedName("note_mentions")
    var noteMentions: Any? = null

    class NewMessageStateDeserializer : JsonDeserializer<NewMessage> {
        override fun deserialize(
            json: JsonElement, typeOfT: Type,
            context: JsonDeserializationContext
        ): NewMessage? {
            // A fresh Gson has no adapter for NewMessage, so this maps fields by reflection rather
            // than re-entering this deserializer; on a parse error it logs and yields null, and
            // the intro_alert steps below then change nothing.
            val newMessage =try {  Gson().fromJson(json, NewMessage::class.java) }  catch (e: Exception) {
                DebugLog.d("ERROR", e.message ?: "")
                null
            }


            try {
                val jsonObject = json.asJsonObject
                if (jsonObject.has("intro_alert")) {
                    val jsonGroups = jsonObject.get("intro_alert")
                    if (jsonGroups != null && !jsonGroups.isJsonNull) {

                        if (jsonGroups.isJsonObject){
                            val introAlert = Gson().fromJson(jsonGroups, IntroAlert::class.java)
                            newMessage?.introAlert = introAlert
                        }else{
                            // A value that cannot be read as a boolean throws and is swallowed
                            // below, leaving introAlert unchanged.
                            val introAlert = jsonGroups.asBoolean
                            newMessage?.introAlert = introAlert
                        }
                    }
                }
            }catch (e: Exception) {
            }

            return newMessage
        }
    }


}
