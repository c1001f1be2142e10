/*
 * A single callback that hands back the clicked dropdown group item.
 */
package ai.paradox.olivia.interfaces

import ai.paradox.olivia.model.dropdow.Group

interface GroupListener {
    fun onItemGroupClick(item: Group)
}
