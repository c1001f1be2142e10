/*
 * Attaches the two view fields of a TimeZoneAdapter.ViewHolder to the views with matching ids
 * inside source, and clears them again on unbind. The lookups are optional, so a field stays null
 * when its id is absent from the layout.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import butterknife.Unbinder
import butterknife.internal.Utils

class `TimeZoneAdapter$ViewHolder_ViewBinding`(target: TimeZoneAdapter.ViewHolder, source: View) : Unbinder {
    private var target: TimeZoneAdapter.ViewHolder? = target

    init {
        target.tvCompanyName = Utils.findOptionalViewAsType(source, R.id.tvCompanyName, "field 'tvCompanyName'", TextView::class.java)
        target.imgCompanyPermission = Utils.findOptionalViewAsType(source, R.id.imgCompanyPermission, "field 'imgCompanyPermission'", ImageView::class.java)
    }

    override fun unbind() {
        // target is set to null at the end of the first unbind, so a second call throws.
        if (target == null) throw IllegalStateException("Bindings already cleared.")
        target!!.tvCompanyName = null
        target!!.imgCompanyPermission = null

        target = null
    }
}
