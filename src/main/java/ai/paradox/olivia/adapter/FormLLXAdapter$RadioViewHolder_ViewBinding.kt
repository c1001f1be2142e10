/*
 * Attaches the RadioViewHolder's title, error text, RadioGroup, and preview save and cancel icons
 * with their action layout from one row view. unbind detaches all six. The lookups happen only in
 * the constructor, and unbind may follow once.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R
import android.view.View
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import butterknife.Unbinder
import butterknife.internal.Utils

class `FormLLXAdapter$RadioViewHolder_ViewBinding`(target: FormLLXAdapter.RadioViewHolder, view: View) : Unbinder {
    private var target: FormLLXAdapter.RadioViewHolder? = null

    init {
        this.target = target
        target.tvFormRadioTitle = Utils.findOptionalViewAsType(view, R.id.tvFormRadioTitle, "field 'tvFormRadioTitle'", TextView::class.java)
        target.tvFormRadioError = Utils.findOptionalViewAsType(view, R.id.tvFormRadioError, "field 'tvFormRadioError'", TextView::class.java)
        // Only the RadioGroup container is bound here; no individual buttons inside it are looked
        // up.
        target.rBFormRadio = Utils.findOptionalViewAsType(view, R.id.rBFormRadio, "field 'rBFormRadio'", RadioGroup::class.java)
        target.imgFormPreviewSave = Utils.findOptionalViewAsType(view, R.id.imgFormPreviewSave, "field 'imgFormPreviewSave'", ImageView::class.java)
        target.imgFormPreviewCancel = Utils.findOptionalViewAsType(view, R.id.imgFormPreviewCancel, "field 'imgFormPreviewCancel'", ImageView::class.java)
        // Plain findViewById without a class argument, which yields null when the layout lacks the
        // id.
        target.layoutFormLLXPreviewAction = view.findViewById(R.id.layoutFormLLXPreviewAction)
    }

    override fun unbind() {
        // Once target is null, every further unbind ends here with an IllegalStateException.
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null

        target.tvFormRadioTitle = null
        target.tvFormRadioError = null
        target.rBFormRadio = null
        target.imgFormPreviewSave = null
        target.imgFormPreviewCancel = null
        target.layoutFormLLXPreviewAction = null
    }
}
