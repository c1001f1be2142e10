package ai.paradox.olivia.model

import java.io.Serializable
import java.util.LinkedHashMap

class AdHocSettingObject(title: String, des: String, onOff: Boolean,
                         listSpinner1: LinkedHashMap<String, String>, listSpinner2:
                         LinkedHashMap<String, String>, itemSpinner1Selected: String,
                         itemSpinner2Selected: String,
                         typeAdHocSetting: Int) : Serializable {
    /**
     * Ordinals follow declaration order, so new kinds belong at the end to keep earlier values.
     */
    enum class AdHocSettingType {
        TIMELINE,
        LIMIT,
        HAVE_ATTENDEE
    }
}
