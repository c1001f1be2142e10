/*
 * Gson model holding the Interviewer list under search together with the Pages and Highlight
 * objects under pages and highlight; each stays null when its key is missing.
 */
package ai.paradox.olivia.model.interviewer

import ai.paradox.olivia.model.interviewnew.Interviewer

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class InterviewUser  {

    @Expose
    @SerializedName("pages")
    var pages: Pages? = null

    @Expose
    @SerializedName("highlight")
    var highlight: Highlight? = null

    @Expose
    @SerializedName("search")
    var search: List<Interviewer>? = null
}
