/*
 * Maps a company from JSON and defines the equality used for list diffing. Identity is the id,
 * with null treated as 0. Content equality compares id, name and accountName ignoring case, and
 * hasPermission.
 */
package ai.paradox.olivia.model.companysuper

import ai.paradox.olivia.utils.WordUtils
import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Company : Cloneable {
    @SerializedName("id")
    @Expose
    var id: Long? = null

    @SerializedName("phone_number")
    @Expose
    var phoneNumber: String? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("ai_name")
    @Expose
    var aiName: String? = null

    @SerializedName("logo_uri")
    @Expose
    var logoUri: String? = null

    @SerializedName("ai_logo_uri")
    @Expose
    var aiLogoUri: String? = null

    @SerializedName("tz_str")
    @Expose
    var tzStr: String? = null

    @SerializedName("bh_start")
    @Expose
    var bhStart: String? = null

    @SerializedName("bh_end")
    @Expose
    var bhEnd: String? = null

    @SerializedName("location")
    @Expose
    var location: Location? = null

    @SerializedName("account_name")
    @Expose
    var accountName: String? = null

    @SerializedName("kb_on")
    @Expose
    var kbOn: Any? = null

    @SerializedName("user_id")
    @Expose
    var userId: Int? = null

    @SerializedName("status")
    @Expose
    var status: Int? = null

    @SerializedName("created_at")
    @Expose
    var createdAt: String? = null

    @SerializedName("updated_at")
    @Expose
    var updatedAt: String? = null

    /**
     * Keeps the string "true" when the key is absent. equals compares this field with ==, so the
     * string "true" and a parsed Boolean true differ.
     */
    @SerializedName("has_permission")
    @Expose
    var hasPermission: Any? = "true"

    /**
     * Not bound to any JSON key and not compared by equals or hashCode.
     */
    var recruiterAvatar: String? = null

    /**
     * Object.clone copies fields shallowly, so the copy shares the same Location instance.
     */
    public override fun clone(): Any {
        return super.clone()
    }

    /**
     * Elvis binds tighter than &&, so each name check falls back to false on its own. A null name,
     * accountName or hasPermission on this side therefore makes equals false unless it is the same
     * instance. Ids compare with null as 0, so a null id equals an id of 0.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (this === other) return true
        val company = other as? Company

        return (id ?: 0L) == (company?.id ?: 0L) && name?.equals(company?.name, true)
                ?: false && accountName?.equals(company?.accountName, true)
                ?: false && (hasPermission != null && hasPermission == company?.hasPermission)
    }

    /**
     * Hashes the same fields equals compares, with name and accountName hashed ignoring case.
     */
    override fun hashCode(): Int {
        var result = (id ?: 0L).hashCode()
        result = 31 * result + WordUtils.ignoreCaseHash(name)
        result = 31 * result + WordUtils.ignoreCaseHash(accountName)
        result = 31 * result + (hasPermission?.hashCode() ?: 0)
        return result
    }

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<Company> = object : DiffUtil.ItemCallback<Company>() {
            override fun areItemsTheSame(oldUser: Company, newUser: Company): Boolean {
                // A null id counts as 0, so all companies without an id are treated as the same
                // item.
                return oldUser.id ?: 0L == newUser.id ?: 0L
            }

            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldUser: Company, newUser: Company): Boolean {
                return oldUser == newUser
            }
        }
    }

}
