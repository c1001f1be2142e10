package ai.paradox.olivia.model.assist

import ai.paradox.olivia.utils.DebugLog

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

/**
 * Registered with the app's Gson; no service returns it yet.
 */
class AssistModel {
    /**
     * A plain parse with a fresh Gson (no adapters, so no recursion); a failure gives null.
     */
    class AssistStateDeserializer : JsonDeserializer<AssistModel?> {
        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): AssistModel? {
            return try {
                Gson().fromJson(json, AssistModel::class.java)
            } catch (e: Exception) {
                DebugLog.d("ERROR", e.message ?: "")
                null
            }
        }
    }
}
