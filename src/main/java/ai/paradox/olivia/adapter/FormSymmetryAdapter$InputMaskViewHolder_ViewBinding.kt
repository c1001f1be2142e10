/*
 * Looks up four views of an input-mask row inside the given item view and stores them on the
 * holder's fields as soon as the binding is constructed, and unbind() later clears those same
 * fields. The binding keeps the holder in a nullable field, which is how it detects a second
 * unbind.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R
import android.view.View
import android.widget.TextView
import butterknife.Unbinder
import butterknife.internal.Utils
import com.vicmikhailau.maskededittext.MaskedEditText

/**
 * Constructing this performs the binding, and passing a null holder throws NullPointerException at
 * the first !! in init.
 */
class `FormSymmetryAdapter$InputMaskViewHolder_ViewBinding`(private var target: FormSymmetryAdapter.InputMaskViewHolder?, view: View) : Unbinder {

    init {
        target!!.tvInputMaskTitle = Utils.findOptionalViewAsType<TextView>(view, R.id.tvInputMaskTitle, "field 'tvInputMaskTitle'", TextView::class.java)
        target!!.edtFormInputMask = Utils.findOptionalViewAsType<MaskedEditText>(view, R.id.edtFormInputMask, "field 'edtFormInputMask'", MaskedEditText::class.java)
        target!!.tvFormInputMaskDollar = Utils.findOptionalViewAsType<TextView>(view, R.id.tvFormInputMaskDollar, "field 'tvFormInputMaskDollar'", TextView::class.java)
        target!!.tvFormInputMaskError = Utils.findOptionalViewAsType<TextView>(view, R.id.tvFormInputMaskError, "field 'tvFormInputMaskError'", TextView::class.java)
    }

    override fun unbind() {
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null

        target.tvInputMaskTitle = null
        target.edtFormInputMask = null
        target.tvFormInputMaskDollar = null
        target.tvFormInputMaskError = null
    }
}
