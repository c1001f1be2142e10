package ai.paradox.olivia.custom

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * An input that hands Paste to its listeners instead of inserting the clip, so the OTP screen can
 * spread the pasted digits over its boxes.
 */
class EditTextCopyPaste(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {
    private val listeners = mutableListOf<GoEditTextListener>()

    fun addListener(listener: GoEditTextListener) {
        listeners.add(listener)
    }

    override fun onTextContextMenuItem(id: Int): Boolean {
        if (id == android.R.id.paste || id == android.R.id.pasteAsPlainText) {
            listeners.forEach { it.onUpdate() }
            return true
        }
        return super.onTextContextMenuItem(id)
    }
}
