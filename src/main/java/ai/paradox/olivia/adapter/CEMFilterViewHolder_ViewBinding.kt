/*
 * Fills the view fields of a CEMFilterViewHolder from its row view and clears them again.
 * ButterKnife.bind in the holder's init finds this class by the holder's binary name plus
 * _ViewBinding. The constructor then looks up every id under the given view.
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

class `CEMFilterAdapter$CEMFilterViewHolder_ViewBinding`(target: CEMFilterAdapter.CEMFilterViewHolder, view: View) : Unbinder {
    /**
     * Nullable so unbind can mark the bindings as cleared.
     */
    private var target: CEMFilterAdapter.CEMFilterViewHolder? = target

    init {
        // Optional lookups: a missing id leaves the field null instead of failing. The quoted text
        // names the field in a type-mismatch error.
        target.cbCEMFilter = Utils.findOptionalViewAsType(view, R.id.cbCEMFilter, "field 'cbCEMFilter'", CheckBox::class.java)
        target.llCEMFilterAvatar = Utils.findOptionalViewAsType(view, R.id.llCEMFilterAvatar, "field 'llCEMFilterAvatar'", LinearLayout::class.java)
        target.tvCEMFilterShortName = Utils.findOptionalViewAsType(view, R.id.tvCEMFilterShortName, "field 'tvCEMFilterShortName'", TextView::class.java)
        target.cImgCEMFilterPhoto = Utils.findOptionalViewAsType(view, R.id.cImgCEMFilterPhoto, "field 'cImgCEMFilterPhoto'", ImageView::class.java)
        target.imgCEMFilter = Utils.findOptionalViewAsType(view, R.id.imgCEMFilter, "field 'imgCEMFilter'", ImageView::class.java)
        target.tvCEMFilterName = Utils.findOptionalViewAsType(view, R.id.tvCEMFilterName, "field 'tvCEMFilterName'", TextView::class.java)
        target.tvCEMFilterDes = Utils.findOptionalViewAsType(view, R.id.tvCEMFilterDes, "field 'tvCEMFilterDes'", TextView::class.java)
    }

    override
    fun unbind() {
        val target = this.target
        if (target == null) throw IllegalStateException("Bindings already cleared.")
        // target is cleared first, so a repeated unbind hits the null check and throws.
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
