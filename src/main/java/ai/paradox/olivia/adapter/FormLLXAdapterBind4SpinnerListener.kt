/*
 * A spinner callback whose selectedSpinner receives the chosen KeyValueObject and does nothing
 * with it.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.model.KeyValueObject
import ai.paradox.olivia.utils.SpinnerListener

class FormLLXAdapterBind4SpinnerListener : SpinnerListener {
    override fun selectedSpinner(keyValueObject: KeyValueObject) {}
}
