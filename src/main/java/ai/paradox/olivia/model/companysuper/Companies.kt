/*
 * Maps a JSON response holding a count, a company id and a list of Company entries; each stays
 * null when its key is absent.
 */
package ai.paradox.olivia.model.companysuper

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Companies {
    @SerializedName("count")
    @Expose
    var count: Int? = null

    @SerializedName("company_id")
    @Expose
    var companyId: Int? = null

    @SerializedName("companies")
    @Expose
    var companies: List<Company>? = null
}
