/*
 * Binds eleven DateViewHolder views from one row view: the name label, the month, day and year
 * spinners, the error text, the current-work row and switch, the date container, and the preview
 * save and cancel icons with their action layout. Every lookup runs in the constructor, so all
 * fields are set before it returns. unbind nulls the same eleven fields and throws if the binding
 * was already unbound.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import butterknife.Unbinder
import butterknife.internal.Utils

class `FormLLXAdapter$DateViewHolder_ViewBinding`(target: FormLLXAdapter.DateViewHolder, view: View) : Unbinder {
    private var target: FormLLXAdapter.DateViewHolder? = null

    init {
        this.target = target
        target.tvFormDateName = Utils.findOptionalViewAsType(view, R.id.tvFormDateName, "field 'tvFormDateName'", TextView::class.java)
        // The three spinners are looked up independently, and any of them is null if the inflated
        // layout omits its id.
        target.spinnerFormDateMonth = Utils.findOptionalViewAsType(view, R.id.spinnerFormDateMonth, "field 'spinnerFormDateMonth'", Spinner::class.java)
        target.spinnerFormDateDay = Utils.findOptionalViewAsType(view, R.id.spinnerFormDateDay, "field 'spinnerFormDateDay'", Spinner::class.java)
        target.spinnerFormDateYear = Utils.findOptionalViewAsType(view, R.id.spinnerFormDateYear, "field 'spinnerFormDateYear'", Spinner::class.java)
        target.tvFormDateError = Utils.findOptionalViewAsType(view, R.id.tvFormDateError, "field 'tvFormDateError'", TextView::class.java)
        target.rlFormDateCurrentWork = Utils.findOptionalViewAsType(view, R.id.rlFormDateCurrentWork, "field 'rlFormDateCurrentWork'", RelativeLayout::class.java)
        target.switchFormDateCurrentWork = Utils.findOptionalViewAsType(view, R.id.switchFormDateCurrentWork, "field 'switchFormDateCurrentWork'", SwitchCompat::class.java)
        target.llFormDate = Utils.findOptionalViewAsType(view, R.id.llFormDate, "field 'llFormDate'", LinearLayout::class.java)
        target.imgFormPreviewSave = Utils.findOptionalViewAsType(view, R.id.imgFormPreviewSave, "field 'imgFormPreviewSave'", ImageView::class.java)
        target.imgFormPreviewCancel = Utils.findOptionalViewAsType(view, R.id.imgFormPreviewCancel, "field 'imgFormPreviewCancel'", ImageView::class.java)
        // This uses plain findViewById rather than findOptionalViewAsType. A missing id still
        // gives null, but there is no class argument or field description, and Kotlin infers the
        // result type from the holder field's declared type.
        target.layoutFormLLXPreviewAction = view.findViewById(R.id.layoutFormLLXPreviewAction)
    }

    override fun unbind() {
        // The local copy keeps the holder reachable for the clearing below, even though the field
        // is nulled on the next line. Any later call throws IllegalStateException.
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null

        target.tvFormDateName = null
        target.spinnerFormDateMonth = null
        target.spinnerFormDateDay = null
        target.spinnerFormDateYear = null
        target.tvFormDateError = null
        target.rlFormDateCurrentWork = null
        target.switchFormDateCurrentWork = null
        target.llFormDate = null
        target.imgFormPreviewSave = null
        target.imgFormPreviewCancel = null
        target.layoutFormLLXPreviewAction = null
    }
}
