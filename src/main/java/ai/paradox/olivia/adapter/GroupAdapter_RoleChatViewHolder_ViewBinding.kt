/*
 * Binds a group row: the constructor looks up each of seven views by id and stores it in the
 * RoleChatViewHolder, and unbind clears the same fields. findRequiredViewAsType throws when a view
 * is absent or of another type, so every id must be in the row layout.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import butterknife.Unbinder
import butterknife.internal.Utils

// ButterKnife finds this binding class by the holder's binary name plus "_ViewBinding".
class `GroupAdapter$RoleChatViewHolder_ViewBinding`(target: GroupAdapter.RoleChatViewHolder, source: View) : Unbinder {
    /**
     * Nullable so that unbind can mark the binder as cleared.
     */
    private var target: GroupAdapter.RoleChatViewHolder? = target

    init {
        target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tvGroupName, "field 'tvGroupName'", TextView::class.java)
        target.imgGroupSelected = Utils.findRequiredViewAsType(source, R.id.imgGroupSelected, "field 'imgGroupSelected'", ImageView::class.java)
        target.imgGroupIcon = Utils.findRequiredViewAsType(source, R.id.imgGroupIcon, "field 'imgGroupIcon'", ImageView::class.java)
        target.llGroup = Utils.findRequiredViewAsType(source, R.id.llGroup, "field 'llGroup'", LinearLayout::class.java)
        target.tvGroupShortName = Utils.findRequiredViewAsType(source, R.id.tvGroupShortName, "field 'tvGroupShortName'", TextView::class.java)
        target.imgGroupPhoto = Utils.findRequiredViewAsType(source, R.id.imgGroupPhoto, "field 'imgGroupPhoto'", ImageView::class.java)
        target.tvGroupDes = Utils.findRequiredViewAsType(source, R.id.tvGroupDes, "field 'tvGroupDes'", TextView::class.java)
    }

    override fun unbind() {
        // A second unbind throws, because target is cleared before the fields.
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null
        target.tvGroupName = null
        target.imgGroupSelected = null
        target.imgGroupIcon = null
        target.llGroup = null
        target.tvGroupShortName = null
        target.imgGroupPhoto = null
        target.tvGroupDes = null
    }
}
