/*
 * Fills a CEMFilterViewHolder's view fields from a row view and clears them again. The constructor
 * looks up each id in source with Utils.findOptionalViewAsType, so a missing view leaves its field
 * null instead of failing. It keeps the holder so that unbind can null every field afterward.
 * unbind works once; a second call throws IllegalStateException because target is already null.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import butterknife.Unbinder
import butterknife.internal.Utils

class `CEMFilterHashMapAdapter$CEMFilterViewHolder_ViewBinding`(target: CEMFilterHashMapAdapter.CEMFilterViewHolder?, source: View) : Unbinder {
    private var target: CEMFilterHashMapAdapter.CEMFilterViewHolder? = null

    init {

        this.target = target
        // target must be non-null; otherwise the !! throws NullPointerException before any view is
        // looked up.
        target!!.cbCEMFilter = Utils.findOptionalViewAsType(source, R.id.cbCEMFilter, "field 'cbCEMFilter'", CheckBox::class.java)
        target.llCEMFilterAvatar = Utils.findOptionalViewAsType(source, R.id.llCEMFilterAvatar, "field 'llCEMFilterAvatar'", LinearLayout::class.java)
        target.tvCEMFilterShortName = Utils.findOptionalViewAsType(source, R.id.tvCEMFilterShortName, "field 'tvCEMFilterShortName'", TextView::class.java)
        target.cImgCEMFilterPhoto = Utils.findOptionalViewAsType(source, R.id.cImgCEMFilterPhoto, "field 'cImgCEMFilterPhoto'", ImageView::class.java)
        target.imgCEMFilter = Utils.findOptionalViewAsType(source, R.id.imgCEMFilter, "field 'imgCEMFilter'", ImageView::class.java)
        target.tvCEMFilterName = Utils.findOptionalViewAsType(source, R.id.tvCEMFilterName, "field 'tvCEMFilterName'", TextView::class.java)
        target.tvCEMFilterDes = Utils.findOptionalViewAsType(source, R.id.tvCEMFilterDes, "field 'tvCEMFilterDes'", TextView::class.java)
    }

    override fun unbind() {
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")

        // Clearing target first makes any later unbind call fail at the check above.
        this.target = null
        target.cbCEMFilter = null
        target.llCEMFilterAvatar = null
        target.tvCEMFilterShortName = null
        target.cImgCEMFilterPhoto = null
        target.imgCEMFilter = null
        target.tvCEMFilterName = null
        target.tvCEMFilterDes = null
    }
}
