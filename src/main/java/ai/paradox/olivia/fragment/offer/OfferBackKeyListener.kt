/*
 * Both key-down and key-up of the back key are consumed, and every other key passes through.
 */
package ai.paradox.olivia.fragment.offer

import android.view.KeyEvent
import android.view.View

/**
 * Consumes back key presses.
 */
object OfferBackKeyListener : View.OnKeyListener {

    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        return (keyCode == KeyEvent.KEYCODE_BACK)
    }
}
