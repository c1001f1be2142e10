package ai.paradox.olivia.custom.chipcampaign

import android.content.Context
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection

import androidx.appcompat.widget.AppCompatEditText

/**
 * The text field of ChipsCampaignView; its input connection is wrapped by the host so that keys
 * can be intercepted.
 */
class ChipsCampaign(context: Context, private val mInputConnectionWrapperInterface: InputConnectionWrapperInterface?) : AppCompatEditText(context) {

    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection? {
        val target = super.onCreateInputConnection(outAttrs) ?: return null
        return mInputConnectionWrapperInterface?.getInputConnection(target) ?: target
    }

    interface InputConnectionWrapperInterface {
        fun getInputConnection(target: InputConnection): InputConnection
    }
}
