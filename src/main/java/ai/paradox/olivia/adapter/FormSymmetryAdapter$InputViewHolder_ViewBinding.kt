/*
 * Binds five views of a text-input row onto the holder when constructed and clears them in
 * unbind(): a title TextView, a LinearLayout, an EditText and two more TextViews. Each lookup is
 * optional, so an id missing from the layout leaves that field null instead of failing.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import butterknife.Unbinder
import butterknife.internal.Utils

class `FormSymmetryAdapter$InputViewHolder_ViewBinding`(private var target: FormSymmetryAdapter.InputViewHolder?, view: View) : Unbinder {

    init {
        this.target!!.tvInputTitle = Utils.findOptionalViewAsType<TextView>(view, R.id.tvInputTitle, "field 'tvInputTitle'", TextView::class.java)
        this.target!!.llInputInfo = Utils.findOptionalViewAsType<LinearLayout>(view, R.id.llInputInfo, "field 'llInputInfo'", LinearLayout::class.java)
        this.target!!.edtFormInput = Utils.findOptionalViewAsType<EditText>(view, R.id.edtFormInput, "field 'edtFormInput'", EditText::class.java)
        this.target!!.tvFormInputDollar = Utils.findOptionalViewAsType<TextView>(view, R.id.tvFormInputDollar, "field 'tvFormInputDollar'", TextView::class.java)
        this.target!!.tvFormInputError = Utils.findOptionalViewAsType<TextView>(view, R.id.tvFormInputError, "field 'tvFormInputError'", TextView::class.java)
    }

    /**
     * This may run only once: the first call nulls the stored holder, so a second call finds it
     * null and throws IllegalStateException before touching any field.
     */
    override fun unbind() {
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null

        target.tvInputTitle = null
        target.llInputInfo = null
        target.edtFormInput = null
        target.tvFormInputDollar = null
        target.tvFormInputError = null
    }
}
