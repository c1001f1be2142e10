/*
 * A shared Observer of Void values whose onChanged does nothing.
 */
package ai.paradox.olivia.activity

import androidx.lifecycle.Observer

object SwitchCompanyObserver : Observer<Void> {
    override fun onChanged(t: Void?) {
    }

}
