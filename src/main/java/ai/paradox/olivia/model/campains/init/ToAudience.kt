package ai.paradox.olivia.model.campains.init

import androidx.recyclerview.widget.DiffUtil

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * One recipient (candidate or user) of a campaign. isSelected is screen state, set when the row is
 * checked.
 */
class ToAudience : Serializable, Cloneable {
    @Expose
    @SerializedName("id")
    var id: Long? = null

    @Expose
    @SerializedName("name")
    var name: String? = null

    @Expose
    @SerializedName("type")
    var type: String? = null

    /**
     * The user role id; null for a candidate.
     */
    @Expose
    @SerializedName("role")
    var role: Int? = null

    @Expose
    @SerializedName("created_at")
    var createdAt: String? = null

    @Expose
    @SerializedName("updated_at")
    var updatedAt: String? = null

    var isSelected: Boolean = false

    /**
     * Shallow copy; the adapters submit copies so that a changed selection is diffed.
     */
    public override fun clone(): Any {
        return super.clone()
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ToAudience>() {
            override fun areItemsTheSame(oldItem: ToAudience, newItem: ToAudience): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: ToAudience, newItem: ToAudience): Boolean {
                return oldItem.name == newItem.name && oldItem.type == newItem.type && oldItem.role == newItem.role
                        && oldItem.createdAt == newItem.createdAt && oldItem.updatedAt == newItem.updatedAt
                        && oldItem.isSelected == newItem.isSelected
            }
        }
    }
}
