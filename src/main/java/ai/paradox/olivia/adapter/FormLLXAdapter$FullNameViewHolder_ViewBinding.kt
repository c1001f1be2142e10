/*
 * Connects the FullNameViewHolder to its row: a label, the first-name, MI and last-name inputs, an
 * error TextView, the content LinearLayout, and the preview save and cancel icons with their
 * action layout. The constructor assigns all nine holder fields from the given view. unbind sets
 * the same nine back to null and can be used only once.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import butterknife.Unbinder
import butterknife.internal.Utils

class `FormLLXAdapter$FullNameViewHolder_ViewBinding`(target: FormLLXAdapter.FullNameViewHolder, view: View) : Unbinder {
    private var target: FormLLXAdapter.FullNameViewHolder? = null

    init {
        this.target = target
        target.tvFormFulNameName = Utils.findOptionalViewAsType(view, R.id.tvFormFulNameName, "field 'tvFormFulNameName'", TextView::class.java)
        // The three name inputs are separate EditText lookups, and each is null if its id is not
        // in this layout.
        target.edtFormFulNameFirstName = Utils.findOptionalViewAsType(view, R.id.edtFormFulNameFirstName, "field 'edtFormFulNameFirstName'", EditText::class.java)
        target.edtFormFulNameMI = Utils.findOptionalViewAsType(view, R.id.edtFormFulNameMI, "field 'edtFormFulNameMI'", EditText::class.java)
        target.edtFormFulNameLastName = Utils.findOptionalViewAsType(view, R.id.edtFormFulNameLastName, "field 'edtFormFulNameLastName'", EditText::class.java)
        target.tvFormFulNameError = Utils.findOptionalViewAsType(view, R.id.tvFormFulNameError, "field 'tvFormFulNameError'", TextView::class.java)
        target.llFormFullNameContent = Utils.findOptionalViewAsType(view, R.id.llFormFullNameContent, "field 'llFormFullNameContent'", LinearLayout::class.java)
        target.imgFormPreviewSave = Utils.findOptionalViewAsType(view, R.id.imgFormPreviewSave, "field 'imgFormPreviewSave'", ImageView::class.java)
        target.imgFormPreviewCancel = Utils.findOptionalViewAsType(view, R.id.imgFormPreviewCancel, "field 'imgFormPreviewCancel'", ImageView::class.java)
        // Found with findViewById directly, so its type comes from the holder field instead of
        // being checked against a class passed in.
        target.layoutFormLLXPreviewAction = view.findViewById(R.id.layoutFormLLXPreviewAction)
    }

    override fun unbind() {
        // Reading target into a local before clearing it lets the lines below null the holder's
        // fields, while any later unbind throws.
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null

        target.tvFormFulNameName = null
        target.edtFormFulNameFirstName = null
        target.edtFormFulNameMI = null
        target.edtFormFulNameLastName = null
        target.tvFormFulNameError = null
        target.llFormFullNameContent = null
        target.imgFormPreviewSave = null
        target.imgFormPreviewCancel = null
        target.layoutFormLLXPreviewAction = null
    }
}
