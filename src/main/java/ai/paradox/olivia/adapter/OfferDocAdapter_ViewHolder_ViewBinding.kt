/*
 * Fills the view fields of OfferDocAdapter.ViewHolder from a row view and nulls them again on
 * unbind. ButterKnife.bind finds this class by the holder's JVM class name plus _ViewBinding and
 * calls its (holder, View) constructor, so the backticked name and the constructor shape must stay
 * as they are. Each lookup is optional: a missing id leaves the field null, and a view of the
 * wrong type throws an error naming the quoted field.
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

class `OfferDocAdapter$ViewHolder_ViewBinding`(
    target: OfferDocAdapter.ViewHolder,
    source: View
) : Unbinder {
    private var target: OfferDocAdapter.ViewHolder? = null

    init {
        this.target = target
        target.cbCEMFilter = Utils.findOptionalViewAsType(
            source, R.id.cbCEMFilter, "field 'cbCEMFilter'",
            CheckBox::class.java
        )
        target.llCEMFilterAvatar = Utils.findOptionalViewAsType(
            source, R.id.llCEMFilterAvatar,
            "field 'llCEMFilterAvatar'", LinearLayout::class.java
        )
        target.tvCEMFilterShortName = Utils.findOptionalViewAsType(
            source, R.id.tvCEMFilterShortName,
            "field 'tvCEMFilterShortName'", TextView::class.java
        )
        target.cImgCEMFilterPhoto = Utils.findOptionalViewAsType(
            source, R.id.cImgCEMFilterPhoto,
            "field 'cImgCEMFilterPhoto'", ImageView::class.java
        )
        target.imgCEMFilter = Utils.findOptionalViewAsType(
            source, R.id.imgCEMFilter, "field 'imgCEMFilter'",
            ImageView::class.java
        )
        target.tvCEMFilterName = Utils.findOptionalViewAsType(
            source, R.id.tvCEMFilterName, "field 'tvCEMFilterName'",
            TextView::class.java
        )
        target.tvCEMFilterDes = Utils.findOptionalViewAsType(
            source, R.id.tvCEMFilterDes, "field 'tvCEMFilterDes'",
            TextView::class.java
        )
    }

    override fun unbind() {
        // A second unbind throws because target was cleared by the first. After unbind the holder
        // no longer references its views.
        val target = target ?: throw IllegalStateException("Bindings already cleared.")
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
