/*
 * Holds one set of questions parsed by Gson from JSON: its notes, questions, navigation and the
 * candidate's answers. Its lookups pick one answer out of candidateAnswer by question id or by
 * question set id. The object can also pass through an Android Parcel, but only id,
 * breadcrumbTitle and symmetryBlankForm make that trip, so the other fields come back null. equals
 * and DIFF_CALLBACK let a DiffUtil-driven list tell a changed item from an unchanged one.
 */
package ai.paradox.olivia.model.formllx.symmetry

import android.os.Parcel
import android.os.Parcelable

import androidx.recyclerview.widget.DiffUtil

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

import org.apache.commons.lang.StringUtils

class Symmetry : Serializable, Parcelable, Cloneable {
    @Expose
    @SerializedName("notes")
    var notes: List<Note>? = null

    @Expose
    @SerializedName("id")
    var id: String? = null

    @Expose
    @SerializedName("questions")
    var questions: List<Question>? = null

    @Expose
    @SerializedName("candidate_answer")
    var candidateAnswer: MutableList<CandidateAnswer>? = null

    @Expose
    @SerializedName("symmetry_blank_form")
    var symmetryBlankForm: String? = null

    @Expose
    @SerializedName("pdf_url")
    var pdfUrl: Any? = null

    @Expose
    @SerializedName("breadcrumbTitle")
    var breadcrumbTitle: String? = null


    @Expose
    @SerializedName("navigation")
    var navigation: Navigation? = null

    constructor()

    /**
     * Reads the fields in the same order writeToParcel writes them; changing one order without the
     * other shifts every value read.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readString()
        breadcrumbTitle = parcel.readString()
        symmetryBlankForm = parcel.readString()
    }

    /**
     * Returns the first answer whose questionId equals idQuestion exactly; a null or empty
     * idQuestion, a null answer list or no match all give null.
     */
    fun getAnswerByQuestionID(idQuestion: String?):CandidateAnswer? {
        if (StringUtils.isNotEmpty(idQuestion)) {
            val results = candidateAnswer?.filter {it.questionId == idQuestion}
            if (results != null && results.isNotEmpty()) {
                return results[0]
            }
        }
        return null
    }

    /**
     * Same lookup as getAnswerByQuestionID but on questionSetId, so when several answers share a
     * set, the first in list order wins.
     */
    fun getAnswerByQuestionSetID(idQuestion: String?):CandidateAnswer? {
        if (StringUtils.isNotEmpty(idQuestion)) {
            val results = candidateAnswer?.filter {it.questionSetId == idQuestion}
            if (results != null && results.isNotEmpty()) {
                return results[0]
            }
        }

        return null
    }
    /**
     * Finds the answer of the set before idQuestion: it keeps the answers that come before the
     * first case-insensitive set id match, then returns the last of those with a non-null set id
     * different from idQuestion. With set ids A, B, C and idQuestion "c", the kept prefix is A, B
     * and the result is B; with no match the whole list is kept and its last answer from another
     * set is returned.
     */
    fun getBackAnswerByQuestionSetID(idQuestion: String?):CandidateAnswer? {
        val newCandidateAnswer = ArrayList<CandidateAnswer>()
        candidateAnswer?.let {resultList->
            run loop@{
                resultList.forEach {singleResult ->
                    if (singleResult.questionSetId?.equals(idQuestion,true) == true) {
                        // Leaves the whole run block, not just this lambda, so no later answer is
                        // added once the current set is reached.
                        return@loop
                    } else {
                        newCandidateAnswer.add(singleResult)
                    }
                }
            }
        }

        // A null or empty idQuestion gives null even though the prefix was already built.
        if (StringUtils.isNotEmpty(idQuestion)) {
            // This comparison is case-sensitive, unlike the prefix cut above.
            val results = newCandidateAnswer.filter {it.questionSetId != null && it.questionSetId != idQuestion}
            if (results != null && results.isNotEmpty()) {
                return results[results.size - 1]
            }
        }

        return null
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(breadcrumbTitle)
        parcel.writeString(symmetryBlankForm)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Object.clone makes a shallow copy, so the lists and navigation are shared with the original.
     */
    public override fun clone(): Any {
        return super.clone()
    }

    /**
     * Compares id, breadcrumbTitle, navigation, candidateAnswer, symmetryBlankForm and pdfUrl;
     * notes and questions are not compared.
     */
    override fun equals(other: Any?): Boolean {
        if (javaClass != other?.javaClass) return false
        other as Symmetry
        // id is checked only when this object has one, so a null id here matches any id on the
        // other object.
        if (id != null) {
            if (id != other.id) return false
        }
        if (breadcrumbTitle != other.breadcrumbTitle) return false

        if (navigation != other.navigation) return false

        if (candidateAnswer != other.candidateAnswer) return false
        if (symmetryBlankForm != other.symmetryBlankForm) return false

        return if (pdfUrl != other.pdfUrl) {
            false
        } else{
            true
        }

    }
    /**
     * Hashes id alone, giving 0 for a null id.
     */
    override fun hashCode(): Int {
        return id?.hashCode() ?: 0
    }
    companion object CREATOR : Parcelable.Creator<Symmetry> {
        override fun createFromParcel(parcel: Parcel): Symmetry {
            return Symmetry(parcel)
        }

        override fun newArray(size: Int): Array<Symmetry?> {
            return arrayOfNulls(size)
        }

        /**
         * The custom callback to check update UI for equal or not quickly
         */
        val DIFF_CALLBACK: DiffUtil.ItemCallback<Symmetry> = object : DiffUtil.ItemCallback<Symmetry>() {
            /*
                             * Called by the DiffUtil to decide whether two object represent the same Item.
                             *
                             * For example, if your items have unique ids, this method should check their id equality.
                             */
            override fun areItemsTheSame(oldUser: Symmetry, newUser: Symmetry): Boolean {
                return oldUser.id == newUser.id
            }

            /*
                             * Called by the DiffUtil to check whether two items have the same data.
                             *
                             * It is called only if areItemsTheSame returns true for old and new items.
                             */
            override fun areContentsTheSame(oldUser: Symmetry, newUser: Symmetry): Boolean {
                // Uses equals above, so two items that differ only in notes or questions count as
                // having the same content.
                return oldUser == newUser
            }
        }
    }
}
