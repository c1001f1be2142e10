/*
 * A serializable settings row with a title, description and on/off switch. It also holds two
 * spinner option maps, each paired with its currently selected item, and an integer setting type.
 */
package ai.paradox.olivia.model

import java.io.Serializable
import java.util.LinkedHashMap

/**
 * LinkedHashMap keeps spinner entries in the order they were inserted.
 */
class AdHocSettingObject(var title: String, var des: String, var onOff: Boolean,
                         var listSpinner1: LinkedHashMap<String, String>, var listSpinner2:
                         LinkedHashMap<String, String>, var itemSpinner1Selected: String,
                         var itemSpinner2Selected: String,
                         var typeAdHocSetting: Int) : Serializable {
    enum class AdHocSettingType {
        TIMELINE,
        LIMIT,
        HAVE_ATTENDEE
    }
}
