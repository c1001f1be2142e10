/*
 * Referred-by filter entry with plain mutable fields and no JSON annotations.
 */
package ai.paradox.olivia.model.cemfilter.referredby

class ReferredBy {
    var name: String? = null
    var groupId: String? = null
    var ids: MutableList<*>? = null
    var updatedAt: String? = null
    var check = false
}
