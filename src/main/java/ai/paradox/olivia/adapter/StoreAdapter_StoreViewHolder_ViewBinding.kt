/*
 * Binds and unbinds the view fields of a StoreAdapter.StoreViewHolder: the constructor looks up
 * each view in source and stores it on the holder, and unbind clears them again.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import butterknife.Unbinder
import butterknife.internal.Utils

class `StoreAdapter$StoreViewHolder_ViewBinding`(target: StoreAdapter.StoreViewHolder, source: View) : Unbinder {
    private var target: StoreAdapter.StoreViewHolder? = target

    init {
        target.let {
            // Optional lookups leave a field null when the layout lacks that id instead of
            // failing.
            it.tvStoreItemName =  Utils.findOptionalViewAsType(source, R.id.tvStoreItemName, "field 'tvStoreItemName'", TextView::class.java)
            it.tvStoreSelected = Utils.findOptionalViewAsType(source, R.id.tvStoreSelected, "field 'tvStoreSelected'", TextView::class.java)
            it.imgStoreSelected = Utils.findOptionalViewAsType(source, R.id.imgStoreSelected, "field 'imgStoreSelected'", ImageView::class.java)
            it.viewStore = source.findViewById(R.id.viewStore)
        }
    }

    override fun unbind() {
        // A second unbind throws because target was already cleared.
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null
        target.let {
            it.tvStoreItemName = null
            it.tvStoreSelected = null
            it.imgStoreSelected = null
            it.viewStore = null
        }
    }
}
