/*
 * Models a saved segment or list entry as Gson reads it, alongside fields with no JSON mapping
 * such as menuPage and countUserSegment. Its helper methods turn these into UI text and flags.
 * menuPage chooses between talent-community and candidate behavior, key marks the built-in
 * entries, and the loosely typed Any? flags are read through Util.isTrue. The Parcel round trip
 * carries only nine of the server fields, so menuPage, countUserSegment and the Any? flags come
 * back as their defaults. The order of reads in the Parcel constructor must match writeToParcel
 * exactly.
 */
package ai.paradox.olivia.model.segment

import ai.paradox.olivia.R
import ai.paradox.olivia.model.cemfilter.FilterData
import ai.paradox.olivia.model.companysuper.UserHomePage
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.WordUtils
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class SegmentDetail : Serializable, Parcelable{

    /* ------- CUSTOM FIELD ------- */
    var menuPage = 0
    /**
     * Number of users the segment is shared with. It is shown in the delete dialog and in
     * valueAssignSegment.
     */
    var countUserSegment = 0
    var isSelected = false

    @Expose
    @SerializedName("name")
    var name: String? = null
    @Expose
    @SerializedName("id")
    var id: Long? = null
    @Expose
    @SerializedName("status")
    var status: Int? = null
    @Expose
    @SerializedName("key")
    var key: Int? = null
    @Expose
    @SerializedName("type")
    var type: Int? = null
    @Expose
    @SerializedName("filter_data")
    var filterData: String? = null
    /**
     * Typed Any? so Gson keeps whatever JSON type arrives. The default true only applies until
     * JSON or code overwrites it.
     */
    @Expose
    @SerializedName("visible_creator_only")
    var visibleCreatorOnly: Any? = true
    @Expose
    @SerializedName("company_id")
    var companyId: Long? = null
    @Expose
    @SerializedName("created_by")
    var createdBy: Any? = null
    @Expose
    @SerializedName("is_segment")
    var isSegment: Any? = null
    @Expose
    @SerializedName("is_home_default")
    var isHomeDefault: Any? = null
    @Expose
    @SerializedName("folder_type")
    var folderType: String? = null
    @Expose
    @SerializedName("count")
    var count: Int? = null
    @Expose
    @SerializedName("user_id")
    var userId: Long? = null
    @Expose
    @SerializedName("candidates_count")
    var candidatesCount: Int? = null
    @Expose
    @SerializedName("group_by")
    var groupBy: Int? = null

    /* ------- CUSTOM FIELD ------- */
    enum class MenuType (val value: Int) {
        LABEL(-1),
        LINE(-2)
    }

    /**
     * Unless visibleCreatorOnly reads as true, this adds an HTML line break and a notice with
     * countUserSegment, formatted into all_users_count and wrapped in strong text.
     */
    fun titleDialogDelete(context: Context?): String {
        return if (!Util.isTrue(visibleCreatorOnly)) {
            ActivityUtil.getString(context, R.string.are_you_sure_you_want_to_delete_this_segment) + "<br/>" + ActivityUtil.getString(context, R.string.this_segment_will_be_removed_for) + " " +
                    WordUtils.addStrongText(String.format(ActivityUtil.getString(context, R.string.all_users_count), countUserSegment))
        } else
            ActivityUtil.getString(context, R.string.are_you_sure_you_want_to_delete_this_segment)
    }

    fun isTalentSegment(): Boolean {
        return menuPage == AppParams.MenuPage.TALENT_COMMUNITY.ordinal
    }

    fun groupByValue(): Int {
        // A server-sent groupBy always wins. When groupBy is null, it falls back to 40 on the
        // talent community menu page and 99 elsewhere, so a null groupBy with menuPage equal to
        // TALENT_COMMUNITY.ordinal gives 40.
        return groupBy?: if (menuPage == AppParams.MenuPage.TALENT_COMMUNITY.ordinal) 40 else 99
    }

    fun segmentType(): Int {
        return if (isTalentSegment()) AppParams.SegmentType.TALENT_COMMUNITY.ordinal else AppParams.SegmentType.CANDIDATE.ordinal
    }

    fun leadType(): String {
        // Non-talent segments get an empty string, not null.
        return if (isTalentSegment()) AppParams.StringType.TYPE_TALENT_COMMUNITY.value else ""
    }

    /**
     * Tablet and phone titles differ only for non-talent segments. Talent segments use the same
     * string on both.
     */
    fun titleFilter(context: Context?, isTablet: Boolean): String {
        return if (isTablet) {
            if (isTalentSegment()) ActivityUtil.getString(context, R.string.filter_your_talent_community)
            else ActivityUtil.getString(context, R.string.what_type_of_candidates_do_you_want_to_see)
        } else {
            if (isTalentSegment()) ActivityUtil.getString(context, R.string.filter_your_talent_community)
            else ActivityUtil.getString(context, R.string.filter)
        }
    }

    /**
     * Compares names only, case-sensitively, and two null names count as equal.
     */
    fun equalData(childOrigin: SegmentDetail?): Boolean {
        return name.equals(childOrigin?.name, false)
    }

    /**
     * Segment entries match on homePageId against this id. Otherwise the all-candidates entry (key
     * 16) follows isDefault and every other entry follows isActionNeed. A null userHomePage gives
     * false in those last two branches.
     */
    fun isHomePage(userHomePage: UserHomePage?): Boolean {
        return if (isSegmentFlag()) {
            userHomePage?.homePageId == this.id
        } else {
            if (isAllCandidate()) {
                userHomePage != null && userHomePage.isDefault
            } else {
                userHomePage != null && userHomePage.isActionNeed
            }
        }
    }

    constructor()

    /**
     * Parses filterData again on each access. A null or malformed JSON string gives 0, and a parse
     * error is logged.
     */
    val countFilter: Int get() {
        val json = filterData
        var filter: FilterData? = null
        if (json != null) {
            try {
                filter = Gson().fromJson(json, FilterData::class.java)
            } catch (e: Exception) {
                DebugLog.d("ERROR", e.message ?: "")
            }
        }
        return filter?.getTotalFilter() ?: 0
    }

    /**
     * Builds userName followed by the localized you string in parentheses. When the segment is
     * shared, it appends the all-users string with countUserSegment in parentheses.
     */
    fun valueAssignSegment(context: Context?, userName: String): String {
        var result: String = userName + " (" + ActivityUtil.getString(context, R.string.you) +  ")"
        if (!visibleCreatorOnly()) {
            result += ", ${ActivityUtil.getString(context, R.string.all_users)} ($countUserSegment)"
        }
        return result
    }

    fun visibleCreatorOnly(): Boolean {
        // A null value counts as creator-only here.
        return visibleCreatorOnly == null || Util.isTrue(visibleCreatorOnly)
    }

    fun isSegmentFlag(): Boolean {
        return Util.isTrue(isSegment)
    }

    /**
     * The setter stores a Boolean into isSegment, and the getter reads it back through
     * Util.isTrue.
     */
    var segment: Boolean
        get() = isSegmentFlag()
        set(value) { isSegment = value }
    val isSegment_2 get() = segment
    var homeDefault = false

    fun iconMenu(): Int {
        return if (isSegmentFlag()) {
            R.drawable.ic_menu_segment
        } else {
            0
        }
    }

    fun isAllCandidate(): Boolean {
        // A null key never matches, so neither this nor isActionNeeded is true before key is set.
        return key != null && key == 16
    }

    fun isActionNeeded(): Boolean {
        return key != null && key == 11
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. readValue returns a boxed value
     * or null, and the safe cast keeps a null as null.
     */
    constructor(parcel: Parcel) : this() {
        groupBy = parcel.readValue(Int::class.java.classLoader) as? Int
        count = parcel.readValue(Int::class.java.classLoader) as? Int
        status = parcel.readValue(Int::class.java.classLoader) as? Int
        key = parcel.readValue(Int::class.java.classLoader) as? Int
        name = parcel.readString()
        id = parcel.readValue(Long::class.java.classLoader) as? Long
        filterData = parcel.readString()
        folderType = parcel.readString()
        type = parcel.readValue(Int::class.java.classLoader) as? Int
    }

    /**
     * writeValue stores a type tag with each value, so null Int and Long fields round-trip as
     * null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(groupBy)
        parcel.writeValue(count)
        parcel.writeValue(status)
        parcel.writeValue(key)
        parcel.writeString(name)
        parcel.writeValue(id)
        parcel.writeString(filterData)
        parcel.writeString(folderType)
        parcel.writeValue(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Android's Parcel
     * machinery looks up.
     */
    companion object CREATOR : Parcelable.Creator<SegmentDetail> {
        override fun createFromParcel(parcel: Parcel): SegmentDetail {
            return SegmentDetail(parcel)
        }

        override fun newArray(size: Int): Array<SegmentDetail?> {
            return arrayOfNulls(size)
        }
    }


}
