/*
 * Reads a question's navigation data to decide whether more questions follow and which perjury
 * statement applies. A typed navigationMapping wins when present. Otherwise navigationMappings is
 * taken as a Gson LinkedTreeMap keyed by answer value, whose entries are nested maps or JSON text.
 * isMoreQuestion uses the entry that matches the first candidate answer, while perjuryStatement
 * scans every entry regardless of the answer.
 */
package ai.paradox.olivia.model.formllx.symmetry

import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.Util
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import org.apache.commons.lang.StringUtils

class Navigation {
    @Expose
    @SerializedName("questionId")
    var questionId: String? = null

    @Expose
    @SerializedName("navigationType")
    var navigationType: String? = null

    @Expose
    @SerializedName("navigationMapping")
    var navigationMapping: NavigationMapping? = null

    @Expose
    @SerializedName("navigationMappings")
    var navigationMappings: Any? = null


    /**
     * Only candidateAnswer[0] is consulted. The result is true whenever nothing decides: no
     * mappings, a null or empty list, an empty questionSetId, no key equal to the normalizedValue,
     * or a matching entry without hasMoreQuestions.
     */
    fun isMoreQuestion(candidateAnswer: List<CandidateAnswer>?): Boolean {
        if (navigationMapping != null) {
            return Util.isTrue(navigationMapping?.hasMoreQuestions)
        } else {
            (navigationMappings as? LinkedTreeMap<*, *>)?.let {
                for (mapElement in it.entries) {
                    val key = mapElement.key?.toString() ?: ""
                    val value = mapElement.value
                    if (candidateAnswer != null && candidateAnswer.isNotEmpty()) {
                        candidateAnswer.get(0)?.let { oAnswer ->
                            if (StringUtils.isNotEmpty(oAnswer.questionSetId)) {
                                val answer = oAnswer.getAnswerObject()
                                val currentAnswer = answer?.normalizedValue ?: ""
                                // Exact case-sensitive text match, so a key "true" matches the
                                // normalized value "true" but not "True".
                                if (key.equals(currentAnswer, ignoreCase = false)) {
                                    val oLinkedTreeMap: LinkedTreeMap<*, *>? = value as? LinkedTreeMap<*, *>
                                    if (oLinkedTreeMap != null) {
                                        for (mapElements in oLinkedTreeMap.entries) {
                                            val keys = mapElements.key?.toString() ?: ""
                                            if (keys.equals("hasMoreQuestions", ignoreCase = true)) {
                                                // Gson parses a JSON boolean as Boolean, so its text
                                                // here is "true" or "false".
                                                val valueTemp = mapElements.value?.toString() ?: ""
                                                return Util.isTrue(valueTemp)
                                            }
                                        }
                                    } else {
                                        // An entry that is not a map is parsed from its text. If
                                        // convertStringToJson returns null or the key is missing,
                                        // the loop moves on and the method ends at the default
                                        // true.
                                        val jsonString = value?.toString() ?: ""
                                        val oJsonObject = JsonUtil.convertStringToJson(jsonString)
                                        if (oJsonObject != null) {
                                            if (oJsonObject.has("hasMoreQuestions")) {
                                                val oJsonElement = oJsonObject["hasMoreQuestions"]
                                                return Util.isTrue(oJsonElement.asString)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        return true
    }

    /**
     * Gives the typed mapping's statement as text, or "" when it is null. Otherwise it gives the
     * first non-empty perjuryStatement in entry order, which LinkedTreeMap keeps as insertion
     * order, and "" when no entry has one.
     */
    val perjuryStatement: String
        get() {
            if (navigationMapping != null) {
                return navigationMapping!!.perjuryStatement?.toString() ?: ""
            } else {
                (navigationMappings as? LinkedTreeMap<*, *>)?.let {
                    for (mapElement in it.entries) {
                        val jsonString = mapElement.value?.toString() ?: ""
                        val oJsonObject = JsonUtil.convertStringToJson(jsonString)
                        if (oJsonObject != null) {
                            if (oJsonObject.has("perjuryStatement")) {
                                val oJsonElement = oJsonObject["perjuryStatement"]
                                if(StringUtils.isNotEmpty(oJsonElement.asString)){
                                    return oJsonElement.asString
                                }
                            }
                        }
                    }
                }
            }
            return ""
        }
}
