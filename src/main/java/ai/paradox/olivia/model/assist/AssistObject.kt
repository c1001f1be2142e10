/*
 * Models one chat or assist entry as a bag of mutable fields; each constructor fills a different
 * subset and leaves the rest at their defaults. Equality looks only at the display fields (text,
 * image, name, chat type, loading, update and action flags, plus the nested assist), comparing
 * strings ignoring case. DIFF_CALLBACK hands that same test to RecyclerView's DiffUtil, and clone
 * gives a shallow copy.
 */
package ai.paradox.olivia.model.assist

import ai.paradox.olivia.utils.WordUtils
import androidx.recyclerview.widget.DiffUtil

class AssistObject : Cloneable {
    var type = 0
    var text = ""
    var imageUrl = ""
    var nameChat = ""
    var textMessage = ""
    var assist: Assist? = null
    var isLoading = false
    var candidateId = 0
    var companyId: Long = 0
    var userTz = ""
    var userId = ""
    var name = ""
    var phoneNumber = ""
    var email = ""
    var isInterview = 0
    var typeChat = 0

    var updateJobs = false
    var userAction = 0

    var resID = 0
    var timeSlots = ""

    constructor(typeChat: Int, text: String, imageUrl: String, nameChat: String) {
        this.typeChat = typeChat
        this.text = text
        this.imageUrl = imageUrl
        this.nameChat = nameChat
    }

    constructor(typeChat: Int, text: String, imageUrl: String, nameChat: String, assist: Assist?, isLoading: Boolean) {
        this.typeChat = typeChat
        this.text = text
        this.imageUrl = imageUrl
        this.nameChat = nameChat
        this.assist = assist
        this.isLoading = isLoading
    }

    /**
     * Fills only fields that equal ignores, so two objects built here compare equal whenever their
     * updateJobs, userAction and assist match, because text, imageUrl, nameChat and typeChat all
     * stay at their defaults.
     */
    constructor(textMessage: String, candidateId: Int, companyId: Long, userTz: String, userId: String, name: String, phoneNumber: String, email: String, isInterview: Int, type: Int) {
        this.textMessage = textMessage
        this.candidateId = candidateId
        this.companyId = companyId
        this.userTz = userTz
        this.userId = userId
        this.name = name
        this.phoneNumber = phoneNumber
        this.email = email
        this.isInterview = isInterview
        this.type = type
    }

    /**
     * Object.clone copies each field's value, so the nested assist reference is shared between
     * original and copy; implementing Cloneable is what keeps super.clone from throwing
     * CloneNotSupportedException.
     */
    public override fun clone(): Any {
        return super.clone()
    }

    /**
     * A non-AssistObject becomes null through the safe cast, and equal returns false for null.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        return equal(other as? AssistObject)
    }

    /**
     * Standard 31-multiplier fold over the fields compared by equal, with strings folded
     * ignoring case. Int overflow wraps silently.
     */
    override fun hashCode(): Int {
        var result = typeChat
        result = 31 * result + WordUtils.ignoreCaseHash(text)
        result = 31 * result + WordUtils.ignoreCaseHash(imageUrl)
        result = 31 * result + WordUtils.ignoreCaseHash(nameChat)
        result = 31 * result + isLoading.hashCode()
        result = 31 * result + updateJobs.hashCode()
        result = 31 * result + userAction
        return result
    }

    /**
     * Strings match ignoring case, so "Hi" equals "hi". A null assist on either side is replaced
     * by a new Assist() before Assist.equal runs, so null matches any assist that Assist.equal
     * deems equal to a default one.
     */
    fun equal(objectCompare: AssistObject?): Boolean {
        return (objectCompare != null && text.equals(objectCompare.text, true)
                && updateJobs == objectCompare.updateJobs
                && imageUrl.equals(objectCompare.imageUrl, true)
                && nameChat.equals(objectCompare.nameChat, true) && text.equals(
            objectCompare.text, true)
                && userAction == objectCompare.userAction
                && isLoading == objectCompare.isLoading
                && typeChat == objectCompare.typeChat
                && updateJobs == objectCompare.updateJobs
                && (assist ?: Assist()).equal(objectCompare.assist ?: Assist()) == true)
    }

    companion object {
        val RIGHT_CHAT = 0
        val LEFT_CHAT = 1

        /**
         * Both callbacks end in equal, so DiffUtil treats an item as the same only when its shown
         * contents also match, and an edited entry pairs with no old item.
         */
        val DIFF_CALLBACK: DiffUtil.ItemCallback<AssistObject> = object : DiffUtil.ItemCallback<AssistObject>() {
            override fun areItemsTheSame(oldUser: AssistObject, newUser: AssistObject): Boolean {
                return oldUser.equal(newUser)
            }

            override fun areContentsTheSame(oldUser: AssistObject, newUser: AssistObject): Boolean {
                return oldUser.equals(newUser)
            }
        }
    }
}
