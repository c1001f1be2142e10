/*
 * Fills the six view fields of RoleChatAdapter.RoleChatViewHolder from a row view and nulls them
 * on unbind. ButterKnife.bind finds this class by the holder's JVM class name with _ViewBinding
 * appended and calls its (holder, View) constructor, so the name and constructor must match that
 * holder. An id missing from the layout leaves its field null, which the adapter's null-safe calls
 * tolerate, and a view of the wrong type throws.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import butterknife.Unbinder
import butterknife.internal.Utils

class `RoleChatAdapter$RoleChatViewHolder_ViewBinding`(
    target: RoleChatAdapter.RoleChatViewHolder,
    source: View
) : Unbinder {
    private var target: RoleChatAdapter.RoleChatViewHolder? = null

    init {
        this.target = target
        target.tvRoleChatRoleChat = Utils.findOptionalViewAsType(
            source, R.id.tvRoleChatRoleChat,
            "field 'tvRoleChatRoleChat'", TextView::class.java
        )
        target.llRoleChatNamePhoto = Utils.findOptionalViewAsType(
            source, R.id.llRoleChatNamePhoto,
            "field 'llRoleChatNamePhoto'", LinearLayout::class.java
        )
        target.tvRoleChatNamePhoto = Utils.findOptionalViewAsType(
            source, R.id.tvRoleChatNamePhoto,
            "field 'tvRoleChatNamePhoto'", TextView::class.java
        )
        target.cImgRoleChatPhoto = Utils.findOptionalViewAsType(
            source, R.id.cImgRoleChatPhoto,
            "field 'cImgRoleChatPhoto'", ImageView::class.java
        )
        target.tvRoleChatPhone = Utils.findOptionalViewAsType(
            source, R.id.tvRoleChatPhone,
            "field 'tvRoleChatPhone'", TextView::class.java
        )
        target.imgRoleChatSelected = Utils.findOptionalViewAsType(
            source, R.id.imgRoleChatSelected,
            "field 'imgRoleChatSelected'", ImageView::class.java
        )
    }

    override fun unbind() {
        // Throws if called again after the bindings were cleared. Target is cleared first, which
        // marks this binder as spent before the fields are nulled.
        val target = target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null
        target.tvRoleChatRoleChat = null
        target.llRoleChatNamePhoto = null
        target.tvRoleChatNamePhoto = null
        target.cImgRoleChatPhoto = null
        target.tvRoleChatPhone = null
        target.imgRoleChatSelected = null
    }
}
