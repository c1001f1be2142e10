/*
 * Models one candidate's answer to a question, keyed by form, flow, question-set and question ids,
 * where the answer may be a JSON object, array or primitive. The nested deserializer runs a plain
 * Gson parse, then swaps the answer for a List or a typed Answer. getAnswerObject also accepts the
 * LinkedTreeMap a plain parse leaves for objects, and hasValueAnswer builds on both accessors. In
 * equals, each null field on this side matches anything.
 */
package ai.paradox.olivia.model.formllx.symmetry

import ai.paradox.olivia.utils.DebugLog
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.google.gson.internal.LinkedTreeMap
import org.apache.commons.lang.StringUtils
import java.lang.reflect.Type

class CandidateAnswer {
    constructor() {}

    @Expose
    @SerializedName("form_id")
    var formId: String? = null

    @Expose
    @SerializedName("flow_id")
    var flowId: String? = null

    @Expose
    @SerializedName("question_set_id")
    var questionSetId: String? = null

    @Expose
    @SerializedName("question_id")
    var questionId: String? = null

    /**
     * Untyped and unannotated, so it may hold an Answer, a List, a String, a Gson LinkedTreeMap or
     * another parsed primitive, depending on how the object was filled.
     */
    var answer: Any? = null

    /**
     * Returns an Answer as it is, or builds one from a LinkedTreeMap, where a missing label, value
     * or type becomes "" and value is kept as text, so a Gson number arrives as "2.0". Any other
     * content gives null.
     */
    fun getAnswerObject(): Answer? {
        val answerData = this.answer as? Answer
        if(answerData==null){
            val answerTreeMap =  this.answer as? LinkedTreeMap<String, Any?>
            if(answerTreeMap!=null){
                val mappedAnswer = Answer()
                mappedAnswer.label = answerTreeMap["label"]?.toString() ?: ""
                mappedAnswer.value = answerTreeMap["value"]?.toString() ?: ""
                mappedAnswer.type = answerTreeMap["type"]?.toString() ?: ""
                mappedAnswer.options = answerTreeMap["option"]
                return mappedAnswer
            }
        }
        return answerData
    }

    fun getAnswerArray(): List<*>? {
        return (this.answer as? List<*>)
    }

    /**
     * Checks in order: a single Answer with a non-empty normalizedValue, then a non-empty String, then a
     * non-empty List. Any other type counts as no answer.
     */
    fun hasValueAnswer(): Boolean {
        // The run branch is reached only when getAnswerObject is null, and its returns exit the
        // whole function. An Answer with an empty normalizedValue gives false without trying the
        // other checks. Example: "yes" gives true, while an empty list or a number gives false.
        val hasSingleAnswer = getAnswerObject()?.let { !StringUtils.isEmpty(getAnswerObject()?.normalizedValue ?: "") } ?: run {
            if (this.answer is String) {
                return StringUtils.isNotEmpty(this.answer.toString())
            } else {
                val quizResponsesRaw = getAnswerArray()
                return quizResponsesRaw != null && quizResponsesRaw.isNotEmpty()
            }
        }
        return hasSingleAnswer
    }

    class CandidateAnswerDeserializer : JsonDeserializer<CandidateAnswer>{
        /**
         * Fresh Gson instances have no adapters registered, so parsing CandidateAnswer here does
         * not call back into this deserializer.
         */
        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): CandidateAnswer? {
            var candidateAnswer: CandidateAnswer? = null
            try {
                // A plain parse fills the id fields. If it throws, candidateAnswer stays null and null is
                // returned.
                candidateAnswer = Gson().fromJson(json, CandidateAnswer::class.java)
            } catch (e: Exception) {
                DebugLog.d("ERROR", e.message?:"")
            }
            // getAsJsonObject throws for a non-object element, and this call sits outside both try
            // blocks.
            val jsonObject = json.getAsJsonObject()
            try {
                // Replaces the untyped answer: an array becomes a List, and an object is parsed
                // into an Answer. A primitive keeps whatever the plain parse gave.
                if (jsonObject.has("answer")){
                    jsonObject.get("answer").let {
                        if(it != null && !it.isJsonNull){
                            if(it.isJsonArray){
                                // Elements keep Gson's default types: objects become LinkedTreeMap
                                // rather than Answer, and numbers become Double.
                                candidateAnswer?.answer = Gson().fromJson(it, List::class.java)
                            }else if(it.isJsonObject){
                                val answerTemp = Gson().fromJson(it, Answer::class.java)
                                candidateAnswer?.answer = answerTemp
                            }
                        }
                    }
                }
            } catch (e: Exception) {

            }
            return candidateAnswer
        }
    }
    /**
     * Ids compare ignoring case, answer compares through its own equals, and flowId is never
     * compared. Because nulls act only on this side, a.equals(b) can hold while b.equals(a) does
     * not.
     */
    override fun equals(other: Any?): Boolean {
        if (javaClass != other?.javaClass) {
            return false
        }
        val answer = other as CandidateAnswer
        if (questionSetId != null && !questionSetId.equals(answer.questionSetId, ignoreCase = true)) {
            return false
        }
        if (questionId != null && !questionId.equals(answer.questionId, ignoreCase = true)) {
            return false
        }
        if (this.answer != null && this.answer != answer.answer) {
            return false
        }
        return if (formId != null && !formId.equals(answer.formId, ignoreCase = true)) {
            false
        } else true
    }

    override fun hashCode(): Int {
        return questionSetId?.hashCode() ?: super.hashCode()
    }
}
