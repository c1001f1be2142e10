/*
 * Converts between JSON text, Gson trees, org.json objects and Kotlin values. Most methods catch
 * failures and return null, "", false or an empty list, and some log the error through DebugLog.
 * convertStringToJson is the shared parser: getJsonFromAssert and getStringValueFromJsonByKey both
 * route through it. jsonToMap and its recursive helpers instead declare JSONException. Each call
 * builds its own Gson, and no state is kept between calls.
 */
package ai.paradox.olivia.utils

import ai.paradox.olivia.model.messageschedule.LeadScheduleMessage
import ai.paradox.olivia.model.notes.MentionedUsers
import android.content.Context
import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.io.InputStream
import java.nio.charset.StandardCharsets
import java.util.ArrayList
import java.util.LinkedHashMap
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object JsonUtil {
    /**
     * Returns true only when the "success" key exists and reads as true. A missing key or null
     * object gives false, and a non-primitive value throws, is logged, and gives false.
     */
    fun successJson(jsonObject: JsonObject?): Boolean {
        try {
            if (jsonObject?.has("success") == true) {
                return jsonObject.get("success").asBoolean
            }
        } catch (e: Exception) {
            DebugLog.d("ERROR", e.message ?: "")
        }
        return false
    }

    /**
     * A null context skips reading and returns null through convertStringToJson; an IOException
     * also returns null.
     */
    fun getJsonFromAssert(context: Context?, nameAssert: String): JsonObject? {
        var json: String? = null
        if (context != null) {
            try {
                val `is`: InputStream = context.assets.open(nameAssert)
                // The buffer is sized from available() and filled by one read, then decoded as
                // UTF-8.
                val size = `is`.available()
                val buffer = ByteArray(size)
                `is`.read(buffer)
                `is`.close()
                json = String(buffer, StandardCharsets.UTF_8)
            } catch (ex: IOException) {
                DebugLog.d("Error", ex.message ?: "")
                return null
            }
        }
        return convertStringToJson(json)
    }

    /**
     * Accepts any input convertStringToJson accepts. Null arguments, a missing key, or a nested or
     * JSON-null value (whose asString throws and is caught) all give "".
     */
    fun getStringValueFromJsonByKey(jsonString: Any?, key: String?): String {
        if (key == null || jsonString == null) return ""
        val jsonSt: JsonObject?
        try {
            jsonSt = convertStringToJson(jsonString)
            if (jsonSt != null) {
                if (jsonSt.has(key)) {
                    return jsonSt.get(key)?.asString ?: ""
                }
            }
        } catch (ex: Exception) {
            DebugLog.d("ERROR", ex.message ?: "")
            return ""
        }
        return ""
    }

    /**
     * Empty text gives an empty list, while text Gson cannot parse into the list gives null.
     */
    fun getMsgScheduleFromString(json: String): List<LeadScheduleMessage>? {
        return if (TextUtils.isEmpty(json)) {
            ArrayList()
        } else try {
            Gson().fromJson<List<LeadScheduleMessage>>(
                json,
                object : TypeToken<List<LeadScheduleMessage>>() {}.type
            )
        } catch (ex: java.lang.Exception) {
            null
        }

    }

    /**
     * Same contract as getMsgScheduleFromString, but for mentioned users.
     */
    fun getListFromString(json: String): List<MentionedUsers>? {
        return if (TextUtils.isEmpty(json)) {
            ArrayList()
        } else try {
            Gson().fromJson<List<MentionedUsers>>(
                json,
                object : TypeToken<List<MentionedUsers>>() {}.type
            )
        } catch (ex: java.lang.Exception) {
            null
        }

    }

    /**
     * The function is inline and reified so that T's class is known at the call site. Only
     * T::class.java reaches Gson, so T's type arguments are not seen. Inputs other than
     * JsonElement or String give null.
     */
    inline fun <reified T> fromJson(stringJson: Any?): T? {
        if (stringJson == null) return null
        return try {
            if (stringJson is JsonElement) {
                Gson().fromJson(stringJson, T::class.java)
            } else if (stringJson is String) {
                Gson().fromJson(stringJson, T::class.java)
            } else {
                null
            }
        } catch (ex: Exception) {
            DebugLog.d("ERROR", ex.message ?: "")
            null
        }
    }

    /**
     * Null input or a serialization error gives "".
     */
    fun toJson(any: Any?): String {
        if (any == null) return ""
        try {
            return Gson().toJson(any)
        } catch (ex: Exception) {
        }
        return ""
    }

    /**
     * Null or text org.json cannot parse gives null.
     */
    fun convertStringToJSONObject(jsonObject: String?): JSONObject? {
        if (jsonObject == null) return null
        return try {
            JSONObject(jsonObject)
        } catch (e: java.lang.Exception) {
            null
        }
    }

    fun convertJsonObjectToString(jsonObject: JsonObject?): String {
        return if (jsonObject != null) {
            try {
                Gson().toJson(jsonObject)
            } catch (e: java.lang.Exception) {
                return ""
            }
        } else {
            ""
        }
    }

    fun convertJsonArrayToString(jsonArray: JsonArray?): String {
        return if (jsonArray != null) {
            try {
                Gson().toJson(jsonArray)
            } catch (e: java.lang.Exception) {
                return ""
            }
        } else {
            ""
        }
    }

    /**
     * Tries three conversions in order, each only if the previous one left null: parsing
     * toString() as JSON text, treating the value as a Gson LinkedTreeMap, then as a
     * LinkedHashMap. For an input of neither map type, the cast yields null and Gson builds
     * JsonNull. asJsonObject then throws, the error is logged, and the step is skipped.
     */
    fun convertStringToJson(jsonString: Any?): JsonObject? {
        var jsonObject: JsonObject? = null
        if (jsonString != null) {
            try {
                jsonObject = JsonParser.parseString(jsonString.toString()).asJsonObject
            } catch (ex: Exception) {
                DebugLog.d("ERROR", ex.message ?: "")
            }
            if (jsonObject == null) {
                try {
                    jsonObject = Gson()
                        .toJsonTree(jsonString as? LinkedTreeMap<*, *>?)
                        .asJsonObject
                } catch (ex: Exception) {
                    DebugLog.d("ERROR", ex.message ?: "")
                }
            }
            if (jsonObject == null) {
                try {
                    jsonObject = Gson().toJsonTree(jsonString as? LinkedHashMap<*, *>).asJsonObject
                } catch (ex: Exception) {
                    DebugLog.d("ERROR", ex.message ?: "")
                }
            }
        }
        return jsonObject
    }

    fun convertStringToJsonArray(jsonString: Any?): JsonArray? {
        if (jsonString != null) {
            try {
                // Serializing first handles lists and arrays. A String "[1,2]" serializes to a
                // quoted primitive, so asJsonArray throws and the fallback parses the raw "[1,2]"
                // into an array.
                return JsonParser.parseString(toJson(jsonString)).asJsonArray
            } catch (ex: Throwable) {
                return try {
                    JsonParser.parseString(jsonString.toString()).asJsonArray
                } catch (e: Exception) {
                    DebugLog.d("ERROR", ex.message ?: "")
                    DebugLog.d("ERROR", ex.message ?: "")
                    null
                }
            }
        } else {
            return null
        }
    }

    /**
     * Goes through Gson text and then parses that text with org.json; null input or a parse
     * failure gives null.
     */
    fun convertListToJSONArray(list: List<*>?): JSONArray? {
        if (list == null) return null
        val jsonString: String = Gson().toJson(
            list,
            object : TypeToken<ArrayList<*>?>() {}.getType()
        )
        return try {
            JSONArray(jsonString)
        } catch (e: java.lang.Exception) {
            null
        }
    }

    /**
     * Null or JSONObject.NULL gives an empty map; otherwise keys keep the order returned by
     * keys().
     */
    @Throws(JSONException::class)
    fun jsonToMap(json: JSONObject?): LinkedHashMap<String, Any> {
        var retMap: LinkedHashMap<String, Any> = LinkedHashMap()
        if (json != null && json !== JSONObject.NULL) {
            retMap = toMap(json)
        }
        return retMap
    }

    @Throws(JSONException::class)
    private fun toMap(`object`: JSONObject): LinkedHashMap<String, Any> {
        val map: LinkedHashMap<String, Any> = LinkedHashMap()
        val keysItr: Iterator<String> = `object`.keys()
        while (keysItr.hasNext()) {
            val key = keysItr.next()
            var value = `object`[key]
            if (value is JSONArray) {
                value = toList(value)
            } else if (value is JSONObject) {
                value = toMap(value)
            }
            map[key] = value
        }
        return map
    }

    @Throws(JSONException::class)
    private fun toList(array: JSONArray): List<Any> {
        val list: MutableList<Any> = ArrayList()
        for (i in 0 until array.length()) {
            var value = array[i]
            if (value is JSONArray) {
                value = toList(value)
            } else if (value is JSONObject) {
                value = toMap(value)
            }
            list.add(value)
        }
        return list
    }
}
