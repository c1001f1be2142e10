/*
 * Carries a stores response parsed by Gson: the selected job location, the feed locations and the
 * store list as ListArea items.
 */
package ai.paradox.olivia.model.stores

import ai.paradox.olivia.model.companysuper.ListArea

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Stores {

    /**
     * userStores and isAtsFeedJob are typed Any, so their runtime type follows whatever JSON value
     * arrives.
     */
    @SerializedName("user_stores")
    @Expose
    var userStores: Any? = null

    @SerializedName("selected_ats_job_loc")
    @Expose
    var selectedAtsJobLoc: SelectedAtsJobLoc? = null

    @SerializedName("is_ats_feed_job")
    @Expose
    var isAtsFeedJob: Any? = null

    @SerializedName("list_ats_feed_locs")
    @Expose
    var listAtsFeedLocs: List<ListAtsFeedLoc>? = null

    @SerializedName("stores")
    @Expose
    var stores: List<ListArea>? = null

}
