/*
 * Finds the section title by id as a TextViewCustomView, allowing it to be absent, and stores it
 * in the holder's field. unbind clears the field and the holder reference, so any later unbind
 * throws IllegalStateException.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.TextViewCustomView
import android.view.View
import butterknife.Unbinder
import butterknife.internal.Utils

class `SearchAdapter$SectionViewHolder_ViewBinding`(
    target: SearchAdapter.SectionViewHolder,
    source: View
) : Unbinder {
    private var target: SearchAdapter.SectionViewHolder? = null

    init {
        this.target = target
        target.mTvMenuSection = Utils.findOptionalViewAsType(
            source, R.id.tvMenuSection, "field 'mTvMenuSection'",
            TextViewCustomView::class.java
        )
    }

    override fun unbind() {
        val target = this.target
            ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null
        target.mTvMenuSection = null
    }
}
