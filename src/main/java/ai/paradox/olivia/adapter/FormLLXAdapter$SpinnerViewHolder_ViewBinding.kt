/*
 * Wires the SpinnerViewHolder's name label, Spinner, error text, and preview save and cancel icons
 * with their action layout from the row view into the holder. unbind nulls those six fields, and a
 * repeat call throws because target is cleared first.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R
import android.view.View
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import butterknife.Unbinder
import butterknife.internal.Utils

class `FormLLXAdapter$SpinnerViewHolder_ViewBinding`(target: FormLLXAdapter.SpinnerViewHolder, view: View) : Unbinder {
    private var target: FormLLXAdapter.SpinnerViewHolder? = null

    init {
        this.target = target
        target.tvFormSpinnerName = Utils.findOptionalViewAsType(view, R.id.tvFormSpinnerName, "field 'tvFormSpinnerName'", TextView::class.java)
        // If no view has this id the result is null, and if the view is not a Spinner the lookup
        // throws naming spinnerFormSpinner.
        target.spinnerFormSpinner = Utils.findOptionalViewAsType(view, R.id.spinnerFormSpinner, "field 'spinnerFormSpinner'", Spinner::class.java)
        target.tvFormSpinnerError = Utils.findOptionalViewAsType(view, R.id.tvFormSpinnerError, "field 'tvFormSpinnerError'", TextView::class.java)
        target.imgFormPreviewSave = Utils.findOptionalViewAsType(view, R.id.imgFormPreviewSave, "field 'imgFormPreviewSave'", ImageView::class.java)
        target.imgFormPreviewCancel = Utils.findOptionalViewAsType(view, R.id.imgFormPreviewCancel, "field 'imgFormPreviewCancel'", ImageView::class.java)
        // This is the one lookup done with findViewById, so it has no field description and no
        // explicit class check.
        target.layoutFormLLXPreviewAction = view.findViewById(R.id.layoutFormLLXPreviewAction)
    }

    override fun unbind() {
        // The holder is kept in a local so its fields can be cleared below after the binding drops
        // its own reference.
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null

        target.tvFormSpinnerName = null
        target.spinnerFormSpinner = null
        target.tvFormSpinnerError = null
        target.imgFormPreviewSave = null
        target.imgFormPreviewCancel = null
        target.layoutFormLLXPreviewAction = null
    }
}
