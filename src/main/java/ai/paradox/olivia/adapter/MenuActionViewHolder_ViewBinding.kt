/*
 * Fills a MenuActionAdapter.ViewHolder's three view fields by id and clears them again in unbind.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import butterknife.Unbinder
import butterknife.internal.Utils

// ButterKnife finds this binding by the holder's binary class name
class `MenuActionAdapter$ViewHolder_ViewBinding`(target: MenuActionAdapter.ViewHolder, view: View) : Unbinder {
    private var target: MenuActionAdapter.ViewHolder? = target

    init {
        // Each lookup checks the view's class and yields null when the id is missing, which the
        // holder's nullable fields allow.
        target.mTVMenuActionName =
            Utils.findOptionalViewAsType(view, R.id.tvMenuActionName, "field 'mTVMenuActionName'",
                TextView::class.java)
        target.tvMenuActionDes =
            Utils.findOptionalViewAsType(view, R.id.tvMenuActionDes, "field 'tvMenuActionDes'",
                TextView::class.java)
        target.mImgMenuActionName =
            Utils.findOptionalViewAsType(view, R.id.imgMenuActionName, "field 'mImgMenuActionName'",
                ImageView::class.java)
    }

    override fun unbind() {
        // A second unbind throws because target is cleared first. The fields are then nulled so
        // the holder keeps no row views.
        val view = target ?: throw IllegalStateException("Bindings already cleared.")
        target = null
        view.mTVMenuActionName = null
        view.tvMenuActionDes = null
        view.mImgMenuActionName = null
    }
}
