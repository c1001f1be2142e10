/*
 * Binds a radio row's title, RadioGroup, notes container and error text onto the holder as soon as
 * the binding is built, and nulls them again in unbind(). Construction and unbind() are the two
 * ends of the binding's life, and unbind() may run once.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import butterknife.Unbinder
import butterknife.internal.Utils

class `FormSymmetryAdapter$RadioViewHolder_ViewBinding`(private var target: FormSymmetryAdapter.RadioViewHolder?, view: View) : Unbinder {

    /**
     * The holder must be non-null here, because !! throws NullPointerException otherwise before
     * any field is set.
     */
    init {
        target!!.tvFormRadioTitle = Utils.findOptionalViewAsType<TextView>(view, R.id.tvFormRadioTitle, "field 'tvFormRadioTitle'", TextView::class.java)
        target!!.rBFormRadio = Utils.findOptionalViewAsType<RadioGroup>(view, R.id.rBFormRadio, "field 'rBFormRadio'", RadioGroup::class.java)
        target!!.llFormRadioNotes = Utils.findOptionalViewAsType<LinearLayout>(view, R.id.llFormRadioNotes, "field 'llFormRadioNotes'", LinearLayout::class.java)
        target!!.tvFormRadioError = Utils.findOptionalViewAsType<TextView>(view, R.id.tvFormRadioError, "field 'tvFormRadioError'", TextView::class.java)
    }

    override fun unbind() {
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null

        target.tvFormRadioTitle = null
        target.rBFormRadio = null
        target.llFormRadioNotes = null
        target.tvFormRadioError = null
    }
}
