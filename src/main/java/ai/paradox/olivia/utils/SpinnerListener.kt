package ai.paradox.olivia.utils

import ai.paradox.olivia.model.KeyValueObject
import android.widget.Spinner

/**
 * Told by Util.setDataFoSpinner when the user picks a row: selectedSpinner with the row's
 * KeyValueObject (label, key as tag, spinner type), then onItemSelected with the spinner, position,
 * key and label. A listener overrides the calls it needs; the others do nothing.
 */
interface SpinnerListener {
    fun selectedSpinner(keyValueObject: KeyValueObject) {
        // Listeners that only need the spinner view override onItemSelected instead.
    }

    fun onItemSelected(view: Spinner, position: Int, data: Any, value: String) {
        // Most listeners only need selectedSpinner.
    }

    fun onNothingSelected() {
        // Most listeners only need selectedSpinner.
    }
}
