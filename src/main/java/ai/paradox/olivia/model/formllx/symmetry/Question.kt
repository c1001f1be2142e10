/*
 * Models one form question read by Gson, with its notes, options and requirement rule, and sorts
 * it into a display kind. typeSection and isRequire read htmlType, displayType and required to
 * pick a Section ordinal or to decide whether an answer is needed. isError, isMask and hint are
 * plain properties with no JSON name. The Parcel pair carries only the scalar fields, and equals
 * with DIFF_CALLBACK lets a list diff match questions by id and compare their content.
 */
package ai.paradox.olivia.model.formllx.symmetry

import android.os.Parcel
import android.os.Parcelable

import androidx.recyclerview.widget.DiffUtil

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Question : Serializable, Parcelable, Cloneable {
    /**
     * Has no SerializedName or Expose annotation, unlike notes, and is left out of both equals and
     * the Parcel form.
     */
    var note: Note? = null

    @SerializedName("multiSelectQuestionOptions")
    @Expose
    var multiSelectQuestionOptions: List<MultiSelectQuestionOptions>? = null

    @SerializedName("notes")
    @Expose
    var notes: List<Note>? = null

    @SerializedName("questionOptions")
    @Expose
    var questionOptions: List<QuestionOption>? = null

    @SerializedName("required")
    @Expose
    var required: Required? = null

    @SerializedName("id")
    @Expose
    var id: String? = null

    @SerializedName("questionText")
    @Expose
    var questionText: String? = null

    @SerializedName("validationRegex")
    @Expose
    var validationRegex: String? = null

    @SerializedName("validationErrorMessage")
    @Expose
    var validationErrorMessage: String? = null

    @SerializedName("htmlType")
    @Expose
    var htmlType: String? = null

    @SerializedName("displayType")
    @Expose
    var displayType: String? = null

    @SerializedName("isCalculated")
    @Expose
    var isCalculated: Any? = null

    /**
     * Compared in equals, so changing it makes areContentsTheSame report a change.
     */
    var isError: Boolean = false

    /**
     * When true, an INPUT question maps to INPUT_MASK instead of INPUT in typeSection; it is
     * neither compared in equals nor written to a Parcel.
     */
    var isMask: Boolean = false

    var hint: String = ""

    constructor()

    /**
     * Required when whenRequired is present and is anything but "NEVER", ignoring case. Otherwise
     * the result falls back to isRadio, so a radio question with whenRequired "never", or with no
     * rule at all, still counts as required.
     */
    fun isRequire() : Boolean{
        if (required != null && required?.whenRequired != null && !required?.whenRequired!!.equals("NEVER",true)) {
            return true
        }

        return isRadio()
    }

    fun isDollar() : Boolean{
        return displayType != null && displayType?.equals("DOLLAR", true) == true

    }

    fun isRadio() : Boolean {
        return displayType != null && displayType?.equals("RADIO", true) == true
    }

    /**
     * displayType is compared ignoring case, but htmlType must be exactly "MULTI_SELECT_CHECKBOX".
     */
    fun isMultiSelectCheckbox() : Boolean {
        return displayType != null && displayType?.equals("MULTI_SELECT_CHECKBOX", true) == true ||
            htmlType != null && htmlType?.equals("MULTI_SELECT_CHECKBOX") == true
    }

    /**
     * Checks run in priority order: multi-select first, then radio from either field, then
     * htmlType alone. So htmlType "INPUT" with displayType "radio" yields RADIO. Unmatched or null
     * types give 0, and that includes "UNORDERED_LIST", which Note does map.
     */
    fun typeSection():Int {

        if (isMultiSelectCheckbox()) {
            return SymmetryInfo.Section.MULTI_SELECT_CHECKBOX.ordinal
        }

        if (htmlType != null && htmlType.equals("RADIO") || isRadio()) {
            return SymmetryInfo.Section.RADIO.ordinal
        }

        if (htmlType != null && htmlType.equals("INPUT")) {
            return if(isMask) SymmetryInfo.Section.INPUT_MASK.ordinal else SymmetryInfo.Section.INPUT.ordinal
        }

        if (htmlType != null && htmlType.equals("PHARAGRAPH")) {
            return SymmetryInfo.Section.PHARAGRAPH.ordinal
        }

        if (htmlType != null && htmlType.equals("SELECT")) {
            return SymmetryInfo.Section.SELECT.ordinal
        }
        if (htmlType != null && htmlType.equals("IMAGE")) {
            return SymmetryInfo.Section.IMAGE.ordinal
        }
        if (htmlType != null && htmlType.equals("TABLE")) {
            return SymmetryInfo.Section.TABLE_VIEW.ordinal
        }
        return 0

    }

    /**
     * Reads the six strings and isCalculated in exactly the order writeToParcel writes them. A
     * non-Boolean isCalculated comes back as null, and notes, options, required and the local
     * flags stay at their defaults.
     */
    constructor(`in`: Parcel) {
        this.id = `in`.readString()
        this.questionText = `in`.readString()
        this.validationRegex = `in`.readString()
        this.validationErrorMessage = `in`.readString()
        this.htmlType = `in`.readString()
        this.displayType = `in`.readString()
        this.isCalculated = `in`.readValue(Boolean::class.java.classLoader) as? Boolean
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(questionText)
        dest.writeString(validationRegex)
        dest.writeString(validationErrorMessage)
        dest.writeString(htmlType)
        dest.writeString(displayType)
        dest.writeValue(isCalculated)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Question> {
        override fun createFromParcel(parcel: Parcel): Question {
            return Question(parcel)
        }

        override fun newArray(size: Int): Array<Question?> {
            return arrayOfNulls(size)
        }

        /**
         * Items match by id, and a null id is replaced by 0, so two questions without ids count as
         * the same item.
         */
        val DIFF_CALLBACK: DiffUtil.ItemCallback<Question> = object : DiffUtil.ItemCallback<Question>() {

            override fun areItemsTheSame(oldUser: Question, newUser: Question): Boolean {
                return oldUser.id ?: 0 == newUser.id ?: 0
            }

            override fun areContentsTheSame(oldUser: Question, newUser: Question): Boolean {
                return oldUser.equals(newUser)
            }
        }
    }

    /**
     * Compares the parsed fields plus isError and ignores note, multiSelectQuestionOptions, isMask
     * and hint. hashCode uses only id, which agrees with equals because equal questions share an
     * id.
     */
    override fun equals(other: Any?): Boolean {
        if (javaClass != other?.javaClass) return false

        other as Question

        if (id != other.id) return false
        if (questionText != other.questionText) return false
        if (notes != other.notes) return false
        if (validationRegex != other.validationRegex) return false
        if (validationErrorMessage != other.validationErrorMessage) return false
        if (htmlType != other.htmlType) return false
        if (displayType != other.displayType) return false
        if (required != other.required) return false
        if (questionOptions != other.questionOptions) return false
        if (isCalculated != other.isCalculated) return false
        if (isError != other.isError) return false

        return true
    }

    override fun hashCode(): Int {
        return id?.hashCode() ?: 0
    }

    /**
     * Object.clone makes a shallow copy, so the clone shares its lists and nested objects with the
     * original.
     */
    public override fun clone(): Any {
        return super.clone()
    }
}
