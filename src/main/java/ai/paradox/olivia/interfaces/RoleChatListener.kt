/*
 * Reports a role click with its position and the mutable role list.
 */
package ai.paradox.olivia.interfaces

import ai.paradox.olivia.model.RoleChatObject

interface RoleChatListener {
    fun onItemRoleClick(position: Int, listRole: MutableList<RoleChatObject>)
}
