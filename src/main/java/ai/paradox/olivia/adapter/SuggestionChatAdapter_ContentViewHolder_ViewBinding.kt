/*
 * Binds and unbinds the two text fields of a SuggestionChatAdapter.ContentViewHolder, looking each
 * up by id in source with an optional lookup that leaves the field null when absent.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R

import android.view.View
import android.widget.TextView

import butterknife.Unbinder
import butterknife.internal.Utils

class `SuggestionChatAdapter$ContentViewHolder_ViewBinding`(target: SuggestionChatAdapter.ContentViewHolder, source: View) : Unbinder {
    private var target: SuggestionChatAdapter.ContentViewHolder? = target

    init {
        target.let {
            it.mTvSuggestionAction =  Utils.findOptionalViewAsType(source, R.id.tvSuggestionAction, "field 'mTvSuggestionAction'", TextView::class.java)
            it.mTvSuggestionMessage = Utils.findOptionalViewAsType(source, R.id.tvSuggestionMessage, "field 'mTvSuggestionMessage'", TextView::class.java)
        }
    }

    override fun unbind() {
        // Calling unbind twice throws, since target is nulled on the first call before the fields
        // are cleared.
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null
        target.let {
            it.mTvSuggestionAction = null
            it.mTvSuggestionMessage = null
        }
    }
}
