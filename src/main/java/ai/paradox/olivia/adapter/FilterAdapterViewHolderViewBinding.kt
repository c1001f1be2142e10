/*
 * Fills and clears the four view fields of FilterAdapter.ViewHolder. The constructor looks each id
 * up in the row view as an optional view of the stated type, so a missing view leaves its field
 * null. unbind sets them all back to null.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import butterknife.Unbinder
import butterknife.internal.Utils

class `FilterAdapter$ViewHolder_ViewBinding` : Unbinder {
    /**
     * Non-null from construction until unbind. unbind clears it, so a second call finds null and
     * throws.
     */
    private var target: FilterAdapter.ViewHolder? = null

    constructor(target: FilterAdapter.ViewHolder, view: View) {
        this.target = target

        target.mTvCandidateFilterName = Utils.findOptionalViewAsType(view, R.id.tvCandidateFilterName,
            "field 'mTvCandidateFilterName'", TextView::class.java)
        target.mTvCandidateFilterLocation = Utils.findOptionalViewAsType(view, R.id.tvCandidateFilterLocation,
            "field 'mTvCandidateFilterLocation'", TextView::class.java)
        target.mLlFilterNumberCount = Utils.findOptionalViewAsType(view, R.id.llFilterNumberCount,
            "field 'mLlFilterNumberCount'", LinearLayout::class.java)
        target.mTvFilterNumberCount = Utils.findOptionalViewAsType(view, R.id.tvFilterNumberCount,
            "field 'mTvFilterNumberCount'", TextView::class.java)
    }

    override fun unbind() {
        val target = this.target
        if (target == null) throw IllegalStateException("Bindings already cleared.")
        this.target = null

        target.mTvCandidateFilterName = null
        target.mTvCandidateFilterLocation = null
        target.mLlFilterNumberCount = null
        target.mTvFilterNumberCount = null
    }
}
