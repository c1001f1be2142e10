/*
 * Binds the EditViewHolder's label, masked and unmasked inputs, error text, and preview save and
 * cancel controls from one row view, then nulls them in unbind. Both inputs are looked up on every
 * construction, and whichever id the layout lacks stays null.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import butterknife.Unbinder
import butterknife.internal.Utils
import com.vicmikhailau.maskededittext.MaskedEditText

class `FormLLXAdapter$EditViewHolder_ViewBinding`(target: FormLLXAdapter.EditViewHolder, view: View) : Unbinder {
    private var target: FormLLXAdapter.EditViewHolder? = null

    init {
        this.target = target

        target.tvFormEditName = Utils.findOptionalViewAsType(view, R.id.tvFormEditName, "field 'tvFormEditName'", TextView::class.java)
        // MaskedEditText is the maskededittext library's widget. If a view with this id is not a
        // MaskedEditText, the lookup throws an error that names the field.
        target.edtFormEditMask = Utils.findOptionalViewAsType(view, R.id.edtFormEditMask, "field 'edtFormEditMask'", MaskedEditText::class.java)
        target.edtFormEditNoMask = Utils.findOptionalViewAsType(view, R.id.edtFormEditNoMask, "field 'edtFormEditNoMask'", EditText::class.java)
        target.tvFormEditError = Utils.findOptionalViewAsType(view, R.id.tvFormEditError, "field 'tvFormEditError'", TextView::class.java)
        target.imgFormPreviewSave = Utils.findOptionalViewAsType(view, R.id.imgFormPreviewSave, "field 'imgFormPreviewSave'", ImageView::class.java)
        target.imgFormPreviewCancel = Utils.findOptionalViewAsType(view, R.id.imgFormPreviewCancel, "field 'imgFormPreviewCancel'", ImageView::class.java)
        // Unlike the lookups above, this one has no field description or class argument, but it
        // still yields null when the id is absent.
        target.layoutFormLLXPreviewAction = view.findViewById(R.id.layoutFormLLXPreviewAction)
    }

    override fun unbind() {
        // A second unbind throws here; the first one nulls target on the next line before clearing
        // the seven fields.
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null

        target.tvFormEditName = null
        target.edtFormEditMask = null
        target.edtFormEditNoMask = null
        target.tvFormEditError = null
        target.imgFormPreviewSave = null
        target.imgFormPreviewCancel = null
        target.layoutFormLLXPreviewAction = null
    }
}
