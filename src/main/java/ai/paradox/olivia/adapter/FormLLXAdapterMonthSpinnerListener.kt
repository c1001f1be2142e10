/*
 * A spinner callback, created per instance, whose selectedSpinner takes the picked KeyValueObject
 * and ignores it.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.model.KeyValueObject
import ai.paradox.olivia.utils.SpinnerListener

class FormLLXAdapterMonthSpinnerListener: SpinnerListener {
    override fun selectedSpinner(keyValueObject: KeyValueObject) {}
}
