package ai.paradox.olivia.model.candidatedetail

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The candidate's job location. id is a String because callers use it as text (a JSON number is
 * read into it as its digits).
 */
class Jobloc : Serializable {
    @Expose
    @SerializedName("id")
    var id: String? = null

    @Expose
    @SerializedName("name")
    var name: String? = null

    @Expose
    @SerializedName("company_id")
    var companyId: Int? = null
}
