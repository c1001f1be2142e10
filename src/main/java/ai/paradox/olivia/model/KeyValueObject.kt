/*
 * A serializable entry built either as a key/value pair or as a spinner item with a display
 * string, tag and typeSpinner. Each constructor leaves the other form's lateinit fields unset.
 */
package ai.paradox.olivia.model

import java.io.Serializable

class KeyValueObject : Serializable {
    lateinit var string: String
    lateinit var tag: Any
    var typeSpinner: Int = 0
    lateinit var key: String
    lateinit var value: String

    constructor(key: String, value: String) {
        this.key = key
        this.value = value
    }

    constructor(string: String, tag: Any, typeSpinner: Int) {
        this.string = string
        this.tag = tag
        this.typeSpinner = typeSpinner
    }

    /**
     * Works only for objects made with the three-argument constructor; otherwise string is unset
     * and access throws UninitializedPropertyAccessException.
     */
    override fun toString(): String = string
}
