/*
 * Holds menu badge counts and related flags that Gson fills from JSON. It is Serializable so it
 * can be stored in a Bundle or Intent.
 */
package ai.paradox.olivia.model.companysuper

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class MenuData : Serializable {
    @SerializedName("employee_care_total")
    @Expose
    var employeeCareTotal: Int? = null

    /**
     * The JSON keys candidate_care_total and candidate_care fill properties named askconversation,
     * so renaming these properties leaves parsing intact as long as the keys stay.
     */
    @SerializedName("candidate_care_total")
    @Expose
    var askconversationTotal: Int? = null

    @SerializedName("candidate_care")
    @Expose
    var askconversation: Int? = null

    @SerializedName("employee_care")
    @Expose
    var employeeCare: Int? = null

    @SerializedName("unsubscribed")
    @Expose
    var unsubscribed: Int? = null

    @SerializedName("unsubscribed_count")
    @Expose
    var unsubscribedCount: Int? = null

    @SerializedName("job_search")
    @Expose
    var jobSearch: Int? = null
    @SerializedName("source")
    @Expose
    var source: Int? = null

    @SerializedName("keywords")
    @Expose
    var keywords: Int? = null

    @SerializedName("referred_by")
    @Expose
    var referredBy: Int? = null

    @SerializedName("location")
    @Expose
    var location: Int? = null
    @SerializedName("action_needed_candidates")
    @Expose
    var actionNeededCandidates: Int? = null

    @SerializedName("all_candidates")
    @Expose
    var allCandidates: Int? = null

    @SerializedName("jobs")
    @Expose
    var jobs: Int? = null

    /**
     * Typed as Any?, so Gson keeps whatever JSON type arrives, for example a number as Double or
     * an object as a map.
     */
    @SerializedName("interview_total")
    @Expose
    var interviewTotal: Any? = null

    @SerializedName("interview")
    @Expose
    var interview: Any? = null

    @SerializedName("video_link_ads")
    @Expose
    var videoLinkAds: String? = null

    /**
     * Nested per-status counts parsed from the status object.
     */
    @SerializedName("status")
    @Expose
    var status: Status? = null

    @SerializedName("group")
    @Expose
    var group: Int? = null

    @SerializedName("campaign")
    @Expose
    var campaign: Int? = null
}
