/*
 * Models a user record parsed from JSON by Gson and derives the user's role and admin rights from
 * it. The role is read from role, falling back to profile.userType, and isCompanyAdmin, isAdmin,
 * isAdminHeader and nameRole all build on that result. updateAvatarRole copies a company's role
 * and its selected user's details into AppPreferences, then sets the admin view flag from the
 * updated state. Instances can also travel through a Parcel, are compared by name, id, avatar,
 * short name and email, and are diffed in RecyclerView lists through DIFF_CALLBACK.
 */
package ai.paradox.olivia.model.user

import ai.paradox.olivia.R
import ai.paradox.olivia.model.companysuper.InitCompany
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams.UserRole
import ai.paradox.olivia.utils.AppPreferences
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.Util

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import androidx.recyclerview.widget.DiffUtil

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.lang.reflect.Type

class UserDetail : Serializable, Parcelable, Cloneable {
    @SerializedName("profile")
    @Expose
    var profile: UserProfile? = null

    /**
     * Typed Any? so Gson keeps whatever JSON type arrives, whether boolean, number or string,
     * without failing.
     */
    @SerializedName("is_active")
    @Expose
    var isActive: Any? = null
    var isVerified: Any? = null

    var logo: String? = ""

    // if role = -1, or null must be get profile
    @SerializedName("role")
    @Expose
    var role: Int? = -1
    var currentLanguage: String = "en"

    @SerializedName("id")
    @Expose
    var id: Long? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("shortname")
    @Expose
    var shortName: String? = null

    @SerializedName("email")
    @Expose
    var email: String? = null

    @SerializedName("is_staff")
    @Expose
    var isStaff: Boolean? = null

    @SerializedName("is_superuser")
    @Expose
    var isSuperuser: Boolean? = null

    @SerializedName("avatar_uri")
    @Expose
    var avatarUri: String? = null

    @SerializedName("user_id")
    @Expose
    var userId: Long? = null

    /**
     * Prefers user_id and uses id only when user_id is null.
     */
    val userID: Long?
        get() = userId ?: id

    /**
     * Only null falls back to the profile, so a role left at its default -1 is returned as -1;
     * with role null and profile.userType 3 the result is 3, and with both null it is 0.
     */
    val roleUser: Int
        get() {
            var role = role
            if (role == null)
                role = profile?.userType
            return role ?: 0
        }

    fun isCompanyAdmin(): Boolean {
        return roleUser == UserRole.COMPANY_ADMIN.value
    }

    fun isStaffSupper(): Boolean {
        return (isStaff == true || isSuperuser == true)
    }

    /**
     * Staff, superusers and company admins always get the header; anyone else gets it only while a
     * view-as user is stored in preferences.
     */
    fun isAdminHeader(preferences: AppPreferences?): Boolean {
        return if (isStaffSupper()) {
            true
        } else if (isCompanyAdmin()) {
            true
        } else {
            preferences?.viewAsUser != null
        }
    }

    fun isAdmin(preferences: AppPreferences?): Boolean {
        val hasAdminPermission = Util.isTrue(
            preferences?.companySuper?.companySettings?.hasAdminPermission?.toString()
        )
        // Staff status alone is not enough: a superuser always passes, but a plain staff user also
        // needs hasAdminPermission from the company settings.
        return if (isStaffSupper() && (isSuperuser == true || hasAdminPermission)) {
            true
        } else if (isCompanyAdmin()) {
            true
        } else {
            false
        }
    }

    /**
     * Two paths: while impersonating, the selected company user's details go onto the view-as
     * user; otherwise only the role goes onto the current user. Each modified object is assigned
     * back into preferences so its setter receives the change.
     */
    fun updateAvatarRole(preferences: AppPreferences?, companySuper: InitCompany?) {
        val roleFree = companySuper?.userRole
        val currentAvatar = companySuper?.users?.selected?.avatarUri
        val user = preferences?.currentUser
        val viewUser = preferences?.viewAsUser
        val userID = companySuper?.users?.selected?.userID
        // A selected user id and a stored view-as user are both required; if either is missing,
        // the current user is updated instead.
        if (userID != null && viewUser != null) {
            var u = viewUser.user
            u?.name = companySuper?.users?.selected?.name
            u?.shortName = companySuper?.users?.selected?.shortName
            u?.avatarUri = currentAvatar
            u?.role = roleFree
            val p = u?.profile
            p?.userType = roleFree
            u?.profile = p
            viewUser.user = u
            preferences?.viewAsUser = viewUser

        } else {
            var u = user?.user
            u?.role = roleFree
            val p = u?.profile
            p?.userType = roleFree
            u?.profile = p
            user?.user = u
            preferences?.currentUser = user
        }

        // Reads viewAsUser again after the update above. An isStaff of null counts as staff here,
        // because only an explicit false blocks the flag.
        if (user?.user?.isAdmin(preferences) == true && user.user?.isStaff != false && preferences?.viewAsUser == null) {
            preferences?.setViewAdmin(1)
        } else {
            preferences?.setViewAdmin(0)
        }
    }

    /**
     * Fields must be read in exactly the order writeToParcel writes them. profile, isActive and
     * isVerified are not in the parcel, so they come back null.
     */
    private constructor(parcel: Parcel) : super() {
        logo = ""
        currentLanguage = "en"
        id = parcel.readValue(Long::class.java.classLoader) as? Long
        name = parcel.readString()
        shortName = parcel.readString()
        email = parcel.readString()
        isStaff = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        isSuperuser = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        role = parcel.readValue(Int::class.java.classLoader) as? Int
        avatarUri = parcel.readString()
        userId = parcel.readValue(Long::class.java.classLoader) as? Long
        logo = parcel.readString()
        // A null language string becomes "", not the field default "en".
        currentLanguage = parcel.readString() ?: ""
    }

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other == null)
            return false
        val user = other as? UserDetail
        // Each of name, avatarUri, shortName and email must be non-null and equal, and a null id
        // counts as 0L. Two users with the same data but a null email are therefore unequal unless
        // they are the same instance.
        return if (name != null && name == user?.name && id ?: 0L == user?.id ?: 0L) {
            if (avatarUri != null && avatarUri == user?.avatarUri) {
                if (shortName != null && shortName == user?.shortName) {
                    if (email != null && email == user?.email) {
                        true
                    } else
                        false
                } else
                    false
            } else
                false
        } else
            false
    }

    /**
     * Hashes the same five fields as equals, using the same null-as-0L rule for id, so equal
     * objects hash alike.
     */
    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (id ?: 0L).hashCode()
        result = 31 * result + (avatarUri?.hashCode() ?: 0)
        result = 31 * result + (shortName?.hashCode() ?: 0)
        result = 31 * result + (email?.hashCode() ?: 0)
        return result
    }

    /**
     * Uses Object.clone, which is allowed because the class implements Cloneable; the copy is
     * shallow, so profile is shared with the original.
     */
    public override fun clone(): Any {
        return super.clone()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(id)
        dest.writeString(name)
        dest.writeString(shortName)
        dest.writeString(email)
        dest.writeValue(isStaff)
        dest.writeValue(isSuperuser)
        dest.writeValue(role)
        dest.writeString(avatarUri)
        dest.writeValue(userId)
        dest.writeString(logo)
        dest.writeString(currentLanguage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserDetail> {
        override fun createFromParcel(parcel: Parcel): UserDetail {
            return UserDetail(parcel)
        }

        override fun newArray(size: Int): Array<UserDetail?> {
            return arrayOfNulls(size)
        }

        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<UserDetail>() {
            override fun areItemsTheSame(oldItem: UserDetail, newItem: UserDetail): Boolean {
                // Identity is the id alone, with null read as 0L, so any two items without an id
                // count as the same item.
                return oldItem.id ?: 0L == newItem.id ?: 0L
            }

            override fun areContentsTheSame(oldItem: UserDetail, newItem: UserDetail): Boolean {
                return oldItem == newItem
            }
        }
    }

    class UserDetailStateDeserializer : JsonDeserializer<UserDetail?> {
        override fun deserialize(
            json: JsonElement, typeOfT: Type, context: JsonDeserializationContext
        ): UserDetail? {

            // A new Gson has no adapters registered, so this parse does not call back into this
            // deserializer; any parse error is logged and leads to a null result.
            var result = try {
                Gson().fromJson(json, UserDetail::class.java)
            } catch (e: Exception) {
                DebugLog.d("ERROR", e.message ?: "")
                null
            }
            try {
                val asJsonObject = json.asJsonObject
                // A non-primitive value or a non-numeric string throws inside asJsonPrimitive or
                // asInt; the empty catch then leaves isVerified unset and still returns the parsed
                // user.
                if (asJsonObject.has("is_verified")) {
                    val ele = asJsonObject.get("is_verified")
                    if (ele != null && ele.isJsonNull == false) {
                        if (ele.asJsonPrimitive.isBoolean) {
                            result?.isVerified = ele.asBoolean
                        } else {
                            result?.isVerified = ele.asInt
                        }
                    }
                }
            } catch (e: Exception) {
            }
            return result
        }
    }

    fun nameRole(context: Context): String {
        var role = role
        // Unlike roleUser, this treats -1 as missing too, so it uses the profile's userType
        // whenever a profile exists.
        if (profile != null && (role == null || role == -1)) {
            role = profile?.userType
        }
        // A value matching none of the listed UserRole values, including null, gets the generic
        // admin label.
        return when (role) {
            UserRole.EDIT_NOTHING.value -> ActivityUtil.getString(context, R.string.full_user__edit_nothing)
            UserRole.EDIT_ANYTHING.value -> ActivityUtil.getString(context, R.string.full_user__edit_everything)
            UserRole.COMPANY_ADMIN.value -> ActivityUtil.getString(context, R.string.company_admin)
            UserRole.FRANCHISE_OWNER.value -> ActivityUtil.getString(context, R.string.franchise_owner)
            UserRole.FULL_USER.value -> ActivityUtil.getString(context, R.string.full_users)
            UserRole.STORE_MANAGER.value -> ActivityUtil.getString(context, R.string.store_managers)
            UserRole.FRANCHISE_STAFF.value -> ActivityUtil.getString(context, R.string.franchise_staff)
            UserRole.RECRUITER.value -> ActivityUtil.getString(context, R.string.recruiter)
            UserRole.SUPERVISOR.value -> ActivityUtil.getString(context, R.string.supervisor)
            UserRole.HIRING_MANAGE.value -> ActivityUtil.getString(context, R.string.hiring_manager)
            UserRole.BASIC_USER.value -> ActivityUtil.getString(context, R.string.basic_user)
            else -> ActivityUtil.getString(context, R.string.admin)
        }
    }
}
