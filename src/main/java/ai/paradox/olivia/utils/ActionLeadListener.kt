/*
 * Reports success, with reset flag, action code and changed value, or failure.
 */
package ai.paradox.olivia.utils

internal interface ActionLeadListener {
    fun onSuccess(isReset: Boolean, action: Int, valueChange: String?)
    fun onFail()
}
