/*
 * Fills the four view fields of a RoleChatViewHolder from its item view when constructed and nulls
 * them on unbind. A second unbind throws because target is already cleared.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import butterknife.Unbinder
import butterknife.internal.Utils

class `ScheduleTypeAdapter$RoleChatViewHolder_ViewBinding`(target: ScheduleTypeAdapter.RoleChatViewHolder, source: View) : Unbinder {
    private var target: ScheduleTypeAdapter.RoleChatViewHolder? = null

    override fun unbind() {
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null
        target.imgGroupIcon = null
        target.tvGroupName = null
        target.imgGroupDelete = null
        target.viewLine = null
    }

    init {
        this.target = target
        target.imgGroupIcon = Utils.findOptionalViewAsType(source, R.id.imgGroupIcon, "field 'imgGroupIcon'", ImageView::class.java)
        target.tvGroupName = Utils.findOptionalViewAsType(source, R.id.tvGroupName, "field 'tvGroupName'", TextView::class.java)
        target.imgGroupDelete = Utils.findOptionalViewAsType(source, R.id.imgGroupDelete, "field 'imgGroupDelete'", ImageView::class.java)
        // viewLine is a plain View, so it is looked up directly with no type check; it is null
        // when the layout lacks that id.
        target.viewLine = source.findViewById(R.id.viewLine)
    }
}
