/*
 * Models a form-flow task read from JSON by Gson. isComplete decides from the required, synergi,
 * error and assessment fields whether the task is done, and showError reuses it to choose a
 * message. Parcelling carries only the id, name and numeric fields. The Any? fields and items are
 * not written, so a Task rebuilt from a parcel has them null.
 */
package ai.paradox.olivia.model.formllx

import ai.paradox.olivia.R
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.Util

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

import org.apache.commons.lang.StringUtils

class Task : Serializable, Parcelable {

    /**
     * @return The id
     */
    /**
     * @param id The id
     */
    @SerializedName("id")
    @Expose
    var id: Long? = null

    /**
     * @return The name
     */
    /**
     * @param name The name
     */
    @SerializedName("name")
    @Expose
    var name: String? = null

    /**
     * @return The taskType
     */
    /**
     * @param taskType The task_type
     */
    @SerializedName("task_type")
    @Expose
    var taskType: Int? = null
    @SerializedName("order_number")
    @Expose
    var orderNumber: Long? = null
    @SerializedName("max_response_allow")
    @Expose
    var maxResponseAllow: Int? = null
    @SerializedName("total_items")
    @Expose
    var totalItems: Long? = null
    @SerializedName("total_required_items")
    @Expose
    var totalRequiredItems: Long? = null
    /**
     * The Any? fields that this class reads are used only through Util.isTrue, toString() or a
     * null check.
     */
    @SerializedName("symmetry_flows")
    @Expose
    var symmetryFlows: Any? = null
    @SerializedName("symmetry_personal_info")
    @Expose
    var symmetryPersonalInfo: Any? = null
    @SerializedName("symmetry_status")
    @Expose
    var symmetryStatus: Int? = null
    @SerializedName("assessment_status")
    @Expose
    var assessmentStatus: Int? = null
    @SerializedName("assessment_link")
    @Expose
    var assessmentLink: Any? = null
    @SerializedName("error")
    @Expose
    var error: Any? = null
    @SerializedName("required")
    @Expose
    var required: Any? = null

    @SerializedName("is_adp_wotc_task")
    @Expose
    var isAdpWotcTask: Any? = null

    /**
     * @return The items
     */
    /**
     * @param items The items
     */
    @SerializedName("items")
    @Expose
    var items: List<Item>? = null

    @SerializedName("is_synergi_task")
    @Expose
    var isSynergiTask: Any? = null

    /**
     * When required is not true, the task is done only if the second item, at index 1, has a
     * non-empty answer. For items [a, b] with b answered it is done; with a single item it is not.
     */
    val isComplete: Boolean
        get() {
            var hasAllFlow = true
            if (!Util.isTrue(required)) {
                hasAllFlow = items != null && items!!.size > 1 && StringUtils.isNotEmpty(
                    items!![1].answerText?.toString()
                )
            } else if (Util.isTrue(isSynergiTask)) {
                // For a required synergi task, a null list fails. An empty or single-item list
                // passes, because item 0 is never checked. For three items with the third
                // unanswered, invalidFlows holds one entry and the result is false.
                if (items == null) {
                    return false
                }
                // every item after the first one needs an answer
                val invalidFlows = items!!.withIndex().filter { (index, item) ->
                    return@filter if (index != 0) {
                        StringUtils.isEmpty(item.answerText?.toString())
                    } else {
                        false
                    }
                }
                hasAllFlow = invalidFlows.isEmpty()
            } else if (!StringUtils.isNotEmpty(error?.toString()) && !Util.isTrue(error)) {
                // A required task with no error needs a non-empty assessment link and a status
                // above 0.
                if (!StringUtils.isNotEmpty(assessmentLink?.toString())) {
                    hasAllFlow = false
                } else if (assessmentStatus?:0 <= 0) {
                    hasAllFlow = false
                }
            }

            // A required non-synergi task whose error is set falls through every branch and counts
            // as done. This matches the showError text that says to skip the step.
            return hasAllFlow
        }

    /**
     * Returns false only when error is true and the link is null or empty. With no error it
     * returns true even without a link.
     */
    fun hasAssessmentLink(): Boolean {
        var hasLink = true
        if (Util.isTrue(error) && (assessmentLink == null || !StringUtils.isNotEmpty(
                assessmentLink!!.toString()
            ))
        ) {
            hasLink = false
        }
        return hasLink
    }

    constructor() {}

    /**
     * Reads the values in exactly the order writeToParcel writes them. Changing one side alone
     * shifts every later field. The safe cast yields null for a stored null.
     */
    constructor(`in`: Parcel) {
        this.id = `in`.readValue(Long::class.java.classLoader) as? Long
        this.name = `in`.readString()
        this.taskType = `in`.readValue(Int::class.java.classLoader) as? Int
        this.orderNumber = `in`.readValue(Long::class.java.classLoader) as? Long
        this.maxResponseAllow = `in`.readValue(Int::class.java.classLoader) as? Int
        this.totalItems = `in`.readValue(Long::class.java.classLoader) as? Long
        this.totalRequiredItems = `in`.readValue(Long::class.java.classLoader) as? Long
        this.symmetryStatus = `in`.readValue(Int::class.java.classLoader) as? Int
        this.assessmentStatus = `in`.readValue(Int::class.java.classLoader) as? Int
    }

    /**
     * A true error takes precedence. Otherwise, a non-empty link on an incomplete task gives the
     * required-task text. With no error and no link, the generic text remains.
     */
    fun showError(context: Context?): String {
        var message = ActivityUtil.getString(
            context,
            R.string.before_starting_your_i_9_form_please_complete_all_required_items_above
        )
        if (Util.isTrue(error)) {
            message = ActivityUtil.getString(
                    context,
                    R.string.there_was_an_issue_creating_your_i_9_link_please_skip_this_step_and_continue
            )
        } else if (assessmentLink != null && StringUtils.isNotEmpty(assessmentLink!!.toString()) && !isComplete) {
            message = ActivityUtil.getString(
                context,
                R.string.this_is_a_required_task
            )
        }
        return message
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(this.id)
        dest.writeString(this.name)
        dest.writeValue(this.taskType)
        dest.writeValue(this.orderNumber)
        dest.writeValue(this.maxResponseAllow)
        dest.writeValue(this.totalItems)
        dest.writeValue(this.totalRequiredItems)
        dest.writeValue(this.symmetryStatus)
        dest.writeValue(this.assessmentStatus)
    }

    companion object {
        const val INCOMPLETE = 0
        const val FORM_IN_PROGRESS = 2

        @JvmField
        val CREATOR: Parcelable.Creator<Task> = object : Parcelable.Creator<Task> {
            override fun createFromParcel(source: Parcel): Task {
                return Task(source)
            }

            override fun newArray(size: Int): Array<Task?> {
                return arrayOfNulls(size)
            }
        }
    }
}
