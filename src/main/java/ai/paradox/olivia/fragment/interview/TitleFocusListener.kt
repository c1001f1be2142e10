/*
 * Switches a title field between editable on focus and read-only, end-ellipsized display when
 * focus leaves.
 */
package ai.paradox.olivia.fragment.interview

import android.text.TextUtils
import android.text.method.TextKeyListener
import android.view.View
import android.widget.EditText

/**
 * Makes the title editable while focused and ellipsized otherwise.
 */
internal class TitleFocusListener(private val edtPrepDetailTitle: EditText) : View.OnFocusChangeListener {
	override fun onFocusChange(v: View?, hasFocus: Boolean) {
		if (hasFocus) {
			// The ellipsis is dropped while editing so the full text shows. A key listener without
			// auto-text enables typing.
			edtPrepDetailTitle.ellipsize = null
			edtPrepDetailTitle.keyListener = TextKeyListener(TextKeyListener.Capitalize.NONE, false)
		} else {
			// With no key listener, the field takes no keyboard input while unfocused.
			edtPrepDetailTitle.keyListener = null
			edtPrepDetailTitle.ellipsize = TextUtils.TruncateAt.END
		}
	}
}
