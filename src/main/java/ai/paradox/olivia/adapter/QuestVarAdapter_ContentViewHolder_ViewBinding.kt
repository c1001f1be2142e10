/*
 * Binds and releases the single message TextView of QuestVarAdapter.ContentViewHolder.
 * ButterKnife.bind finds this class by the holder's JVM name plus _ViewBinding, and a missing view
 * leaves the field null.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R

import android.view.View
import android.widget.TextView

import butterknife.Unbinder
import butterknife.internal.Utils

class `QuestVarAdapter$ContentViewHolder_ViewBinding`(
    target: QuestVarAdapter.ContentViewHolder,
    source: View
) : Unbinder {
    private var target: QuestVarAdapter.ContentViewHolder? = null

    init {
        this.target = target
        target.tvQuestVarMessage = Utils.findOptionalViewAsType(
            source, R.id.tvQuestVarMessage,
            "field 'tvQuestVarMessage'", TextView::class.java
        )
    }

    override fun unbind() {
        // A second call throws because target is already null.
        val target = target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null
        target.tvQuestVarMessage = null
    }
}
