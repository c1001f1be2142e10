/*
 * Attaches the four view fields of UserSearchAdapter.ViewHolder to the views with matching ids
 * inside source. On unbind it sets them to null, so the holder stops referencing those views. Each
 * lookup is optional and leaves a field null when the layout lacks its id, which is why the
 * adapter null-checks every field.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import butterknife.Unbinder
import butterknife.internal.Utils

class `UserSearchAdapter$ViewHolder_ViewBinding`(target: UserSearchAdapter.ViewHolder, source: View) : Unbinder {
    private var target: UserSearchAdapter.ViewHolder? = target

    init {
        target.tvUserNamePhoto = Utils.findOptionalViewAsType(source, R.id.tvUserNamePhoto, "field 'tvUserNamePhoto'", TextView::class.java)
        target.tvUserName = Utils.findOptionalViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView::class.java)
        target.cImgUserPhoto = Utils.findOptionalViewAsType(source, R.id.cImgUserPhoto, "field 'cImgUserPhoto'", ImageView::class.java)
        target.llUserNamePhoto = Utils.findOptionalViewAsType(source, R.id.llUserNamePhoto, "field 'llUserNamePhoto'", LinearLayout::class.java)
    }

    override fun unbind() {
        // target is cleared at the end of the first unbind, so calling it again throws.
        if (target == null) {
            throw IllegalStateException("Bindings already cleared.")
        }
        target!!.tvUserNamePhoto = null
        target!!.tvUserName = null
        target!!.cImgUserPhoto = null
        target!!.llUserNamePhoto = null

        target = null
    }
}
