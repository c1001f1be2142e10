/*
 * Fills a RoleChatViewHolder's three view fields from its item view when ButterKnife creates this
 * binder, and clears them on unbind. imgTabIcon and tvTabConversationName go through
 * findOptionalViewAsType, so a missing id leaves the field null. viewLineTab is looked up directly
 * with findViewById.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import butterknife.Unbinder
import butterknife.internal.Utils

// ButterKnife finds this binding class by the holder's binary name plus "_ViewBinding"
class `TabAdapter$RoleChatViewHolder_ViewBinding`(target: TabAdapter.RoleChatViewHolder, view: View) : Unbinder {
    private var target: TabAdapter.RoleChatViewHolder? = null

    init {
        this.target = target
        target.imgTabIcon = Utils.findOptionalViewAsType(view, R.id.imgTabIcon, "field 'imgTabIcon'", ImageView::class.java)
        target.viewLineTab = view.findViewById(R.id.viewLineTab)
        target.tvTabConversationName = Utils.findOptionalViewAsType(view, R.id.tvTabConversationName, "field 'tvTabConversationName'", TextView::class.java)
    }

    override fun unbind() {
        // unbind works once. A second call finds target null and throws.
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null

        target.imgTabIcon = null
        target.viewLineTab = null
        target.tvTabConversationName = null
    }
}
