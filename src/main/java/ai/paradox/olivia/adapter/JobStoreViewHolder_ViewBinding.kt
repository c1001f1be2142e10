/*
 * Fills a JobStoreAdapter row holder's view fields by id and clears them again in unbind.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import butterknife.Unbinder
import butterknife.internal.Utils

// ButterKnife finds this binding by the holder's binary class name
class `JobStoreAdapter$JobStoreViewHolder_ViewBinding`(target: JobStoreAdapter.JobStoreViewHolder, viewSource: View) :
    Unbinder {
    private var target: JobStoreAdapter.JobStoreViewHolder? = target

    init {
        // The three typed lookups check each view's class and yield null when the id is absent.
        // viewStore below is found without a type check.
        target.tvStoreItemName =
            Utils.findOptionalViewAsType(viewSource, R.id.tvStoreItemName, "field 'tvStoreItemName'",
                TextView::class.java)
        target.tvStoreSelected =
            Utils.findOptionalViewAsType(viewSource, R.id.tvStoreSelected, "field 'tvStoreSelected'",
                TextView::class.java)
        target.imgStoreSelected =
            Utils.findOptionalViewAsType(viewSource, R.id.imgStoreSelected, "field 'imgStoreSelected'",
                ImageView::class.java)
        target.viewStore = viewSource.findViewById<View>(R.id.viewStore)
    }

    override fun unbind() {
        // unbind works once: it drops target first, so a second call throws. It then nulls every
        // field, so the holder no longer references the row views.
        val view = target ?: throw IllegalStateException("Bindings already cleared.")
        target = null
        view.tvStoreItemName = null
        view.tvStoreSelected = null
        view.imgStoreSelected = null
        view.viewStore = null
    }
}
