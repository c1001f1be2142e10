/*
 * Wires the header-row views of a StatusViewHolder by id and clears them all on unbind. Five views
 * use typed optional lookups that leave a field null when the id is absent. viewStatus uses plain
 * findViewById, which checks no type.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import butterknife.Unbinder
import butterknife.internal.Utils

// ButterKnife looks this class up by the holder's binary name plus "_ViewBinding"
class `StatusAdapter$StatusViewHolder_ViewBinding` : Unbinder {
    /**
     * Holder being bound; set in the constructor and nulled by unbind.
     */
    private var target: StatusAdapter.StatusViewHolder? = null

    constructor(target: StatusAdapter.StatusViewHolder, source: View) {
        this.target = target

        target.cbItemStatus = Utils.findOptionalViewAsType(source, R.id.cbItemStatus, "field 'cbItemStatus'",
          CheckBox::class.java)
        target.tvStatusNumber = Utils.findOptionalViewAsType(source, R.id.tvStatusNumber,
          "field 'tvStatusNumber'", TextView::class.java)
        target.tvStatusName = Utils.findOptionalViewAsType(source, R.id.tvStatusName, "field 'tvStatusName'",
          TextView::class.java)
        target.imgStatusExpand = Utils.findOptionalViewAsType(source, R.id.imgStatusExpand,
          "field 'imgStatusExpand'", ImageView::class.java)
        target.imgItemStatus = Utils.findOptionalViewAsType(source, R.id.imgItemStatus, "field 'imgItemStatus'",
          ImageView::class.java)
        target.viewStatus = source.findViewById(R.id.viewStatus)
    }

    override fun unbind() {
        // Calling unbind twice throws IllegalStateException, since the target reference is
        // released before the view fields.
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null

        target.cbItemStatus = null
        target.tvStatusNumber = null
        target.tvStatusName = null
        target.imgStatusExpand = null
        target.imgItemStatus = null
        target.viewStatus = null
    }
}
