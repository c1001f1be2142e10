/*
 * Finds the company name text view and the permission image view by id in the row view and stores
 * them in the holder's fields; each stays null when its id is missing. unbind clears both fields
 * and throws IllegalStateException if called a second time.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import butterknife.Unbinder
import butterknife.internal.Utils

class `CompanyAdapter$MenuViewHolder_ViewBinding`(target: CompanyAdapter.MenuViewHolder, view: View?) : Unbinder {
    private var target: CompanyAdapter.MenuViewHolder? = null


    init {
        this.target = target
        target.mTvCompanyname = Utils.findOptionalViewAsType(view, R.id.tvCompanyName, "field 'mTvCompanyname'", TextView::class.java)
        target.imgCompanyPermission = Utils.findOptionalViewAsType(view, R.id.imgCompanyPermission, "field 'imgCompanyPermission'", ImageView::class.java)
    }

    override fun unbind() {
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null

        target.mTvCompanyname = null
        target.imgCompanyPermission = null
    }
}
