/*
 * Holds one interviewer entry as Gson maps it from JSON, where the entry may stand for a role, a
 * group or a single user, and it also travels between Android components as a Parcelable. The
 * parcel constructor and writeToParcel must handle the same fields in the same order, and joblocs,
 * contact, userRole, group and users are not written to the parcel. getStringJobLoc turns the raw
 * joblocs into Jobloc objects and lets moveSelectToTop put the highlighted location first. It then
 * builds a short comma list ending in a count of the remaining locations, optionally highlighted.
 */
package ai.paradox.olivia.model.interviewnew

import ai.paradox.olivia.R
import ai.paradox.olivia.model.candidatedetail.UserRole
import ai.paradox.olivia.model.group.Group
import ai.paradox.olivia.model.interviewer.Highlight
import ai.paradox.olivia.model.interviewer.Jobloc
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.WordUtils

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.Gson
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.Locale

class Interviewer() : Serializable, Parcelable {

    /**
     * Number of job locations not included in joblocs; getStringJobLoc adds it to the list size to
     * get the total behind the "+N" suffix.
     */
    @SerializedName("joblocs_rest_count")
    @Expose
    var joblocsRestCount: Long? = null

    /**
     * Elements stay untyped after Gson parsing; getStringJobLoc converts each one to a Jobloc
     * before use.
     */
    @SerializedName("joblocs")
    @Expose
    var joblocs: List<Any>? = null

    @SerializedName("user_id")
    @Expose
    var userId: Long? = null

    @SerializedName("user_type")
    @Expose
    var userType: Int? = null

    @SerializedName("instructions_phone")
    @Expose
    var instructionsPhone: String? = null

    @SerializedName("email")
    @Expose
    var email: String? = null

    @SerializedName("avatar_uri")
    @Expose
    var avatarUri: String? = null

    @SerializedName("instructions_virtual")
    @Expose
    var instructionsVirtual: String? = null

    @SerializedName("contact")
    @Expose
    var contact: Contact? = null

    @SerializedName("instructions")
    @Expose
    var instructions: String? = null

    @SerializedName("company_id")
    @Expose
    var companyId: Long? = null

    @SerializedName("id")
    @Expose
    var id: Long? = null

    @SerializedName("users_count")
    @Expose
    var usersCount: Long? = null

    var last: Boolean = false

    var type = ""
    var error: String? = null
    var stringLocation = ""
    /**
     * Reads values in exactly the order writeToParcel writes them; readValue returns null for
     * fields that were written as null, and the as? casts keep them nullable.
     */
    constructor(parcel: Parcel) : this() {
        joblocsRestCount = parcel.readValue(Long::class.java.classLoader) as? Long
        userId = parcel.readValue(Long::class.java.classLoader) as? Long
        userType = parcel.readValue(Int::class.java.classLoader) as? Int
        instructionsPhone = parcel.readString()
        email = parcel.readString()
        avatarUri = parcel.readString()
        instructionsVirtual = parcel.readString()
        instructions = parcel.readString()
        companyId = parcel.readValue(Long::class.java.classLoader) as? Long
        id = parcel.readValue(Long::class.java.classLoader) as? Long
        usersCount = parcel.readValue(Long::class.java.classLoader) as? Long
        last = parcel.readByte() != 0.toByte()
        type = parcel.readString() ?: ""
        error = parcel.readString() ?: ""
        stringLocation = parcel.readString() ?: ""
    }

    @SerializedName("user_role")
    @Expose
    var userRole: UserRole? = null

    @SerializedName("group")
    @Expose
    var group: Group? = null

    @SerializedName("users")
    @Expose
    var users: List<Any>? = null

    /**
     * Builds a typed key from whichever identity is set, checked in the order role, group, then
     * user. A role with id 5 gives "r_5" even when userId is also set, a userId of 42 alone gives
     * "u_42", and nothing set gives an empty string.
     */
    fun prefixUser(): String {
        return when {
            userRole != null -> {
                return "r_${userRole?.id}"
            }
            group != null -> {
                "g_${NumberUtil.convertLongSafe(group?.id?.toString())}"
            }
            userId != null -> {
                "u_${userId}"
            }
            else -> ""
        }
    }

    /**
     * Joins the job location names of [userInterview], with the one matching [highlight] first.
     * Lists two names when [reset] is true, otherwise three, then the count of the remaining ones.
     */
    fun getStringJobLoc(
        context: Context?,
        highlight: Highlight?,
        reset: Boolean,
        userInterview: Interviewer
    ): CharSequence {
        // Each untyped element is serialized back to JSON and parsed as a Jobloc, so map-shaped
        // entries become typed objects. Nulls are dropped, and the result is a fresh mutable list
        // that moveSelectToTop may reorder.
        val gson = Gson()
        val jobLocList = userInterview.joblocs?.map {
            gson.fromJson<Jobloc>(gson.toJson(it), Jobloc::class.java)
        }?.filterNotNull().orEmpty().toMutableList()
        val movedJobLocList = jobLocList.moveSelectToTop(highlight)

        // Index of the last name shown before the cut: with reset the loop stops after indices 0
        // and 1, otherwise after 0, 1 and 2.
        val length = if (reset) 1 else 2
        var str = ""
        val finalList = movedJobLocList ?: emptyList()
        val name = if (finalList.isEmpty()) "" else finalList[0].name
            ?: ""
        // Total of shown and unshown locations, used for the suffix count.
        val realSize = (userInterview.joblocsRestCount ?: 0L) + finalList.size
        for (k: Int in finalList.indices) {
            str += "${finalList[k].name.orEmpty()}, "
            // Example: reset false, five listed locations and joblocsRestCount 10 give realSize
            // 15. At k = 2, str is "A, B, C, " and the suffix becomes "..., +12".
            if (k == length) {
                str += "..., +${realSize - (length + 1)}"
                // The early return keeps the "..., +N" ending and skips the comma trim below. When
                // a highlight name exists, the first name, lowercased, is what gets passed to
                // WordUtils.highlightText.
                return name.let {
                    if (highlight?.name != null) {
                        WordUtils.highlightText(context, it.toLowerCase(Locale.ROOT), str, R.color.colorHighlight)
                    } else str
                }
            }
        }
        // Drops the final ", " when the list ended before the cut; an empty list leaves str empty.
        if (str.length > 1) {
            str = str.substring(0, str.length - 2)
        }

        return name.let {
            if (highlight?.name != null) {
                WordUtils.highlightText(context, it.toLowerCase(Locale.ROOT), str, R.color.colorHighlight)
            } else str
        }
    }

    /**
     * Moves the job location whose id matches [locSelect] to the front,
     * or inserts [locSelect] as a job location when none matches.
     */
    private fun MutableList<Jobloc>?.moveSelectToTop(locSelect: Highlight?): MutableList<Jobloc>? {
        // When several ids match, the loop keeps the last matching index, so only that entry
        // moves.
        var indexSelect = -1
        val jobLocSelect = Jobloc()
        if (this != null && this.isNotEmpty()) {
            for (i: Int in this.indices) {
                // A null id on either side is compared as 0, so with no highlight id a location
                // without an id counts as a match.
                val idJobLoc = if (this[i].id != null) NumberUtil.convertLongSafe(this[i].id?.toString()) else 0L
                val id = locSelect?.id ?: 0L
                if (idJobLoc == id) {
                    indexSelect = i
                }
            }
            if (indexSelect >= 0) {
                val jobLoc = this[indexSelect]
                this.removeAt(indexSelect)
                this.add(0, jobLoc)
            } else {
                // Nothing is inserted when the highlight has no id.
                locSelect?.id?.apply {
                    jobLocSelect.id = locSelect.id
                    jobLocSelect.name = locSelect.name ?: ""
                    this@moveSelectToTop.add(0, jobLocSelect)
                }
            }
        } else {
            // On an empty list the highlight is appended only when both its name and id are set.
            if (locSelect?.name != null && locSelect.id != null) {
                jobLocSelect.id = locSelect.id

                jobLocSelect.name = locSelect.name
                this!!.add(jobLocSelect)
            }
        }
        return this
    }

    /**
     * A null userType makes both isFullUser and isBasicUser false.
     */
    fun isFullUser() = userType == 0

    fun isBasicUser() = userType == 1

    /**
     * Chooses which instructions text applies to the given type code. Unlisted codes fall back to
     * instructions, and a null choice becomes an empty string.
     */
    fun getInstructionByTypeUser(type: Int): String {
        return when (type) {
            1, 3, 5, 6, 11 -> instructions
            2, 4, 10 -> instructionsPhone
            7, 8, 12 -> instructionsVirtual
            else -> instructions
        } ?: ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(joblocsRestCount)
        parcel.writeValue(userId)
        parcel.writeValue(userType)
        parcel.writeString(instructionsPhone)
        parcel.writeString(email)
        parcel.writeString(avatarUri)
        parcel.writeString(instructionsVirtual)
        parcel.writeString(instructions)
        parcel.writeValue(companyId)
        parcel.writeValue(id)
        parcel.writeValue(usersCount)
        // The Boolean goes out as a byte, 1 or 0, which the parcel constructor turns back by
        // comparing with zero.
        parcel.writeByte(if (last) 1 else 0)
        parcel.writeString(type)
        parcel.writeString(error)
        parcel.writeString(stringLocation)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a static field named CREATOR to rebuild Interviewer objects, and naming the
     * companion CREATOR provides it.
     */
    companion object CREATOR : Parcelable.Creator<Interviewer> {
        override fun createFromParcel(parcel: Parcel): Interviewer {
            return Interviewer(parcel)
        }

        override fun newArray(size: Int): Array<Interviewer?> {
            return arrayOfNulls(size)
        }
    }
}
