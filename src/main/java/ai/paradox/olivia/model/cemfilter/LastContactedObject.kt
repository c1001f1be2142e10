/*
 * A selectable filter option whose type string decides whether its value is a date comparison.
 */
package ai.paradox.olivia.model.cemfilter

class LastContactedObject(var name: String, var value: String, var type: String, var isSelect: Boolean) {
    /**
     * Matching ignores case, so "Before" counts as a date comparison; any other type, including an
     * empty string, gives false.
     */
    val isDateValue: Boolean get() {
        return type.equals("before", ignoreCase = true) ||
                type.equals("after", ignoreCase = true) ||
                type.equals("equal", ignoreCase = true) ||
                type.equals("between", ignoreCase = true)
    }

    val isDateBetween: Boolean get() {
        return type.equals("between", ignoreCase = true)
    }
}
