/*
 * Holds an icon, name, type and group flag for one addable calendar event, and is Serializable for
 * Java serialization.
 */
package ai.paradox.olivia.model.calendar

import java.io.Serializable

class AddEventObject(var icon: Int, var name: String,var type: Int,var isGroup: Boolean):Serializable {

    init {
        this.icon = icon
        this.name = name
        this.type=type
        this.isGroup=isGroup;
    }

}
