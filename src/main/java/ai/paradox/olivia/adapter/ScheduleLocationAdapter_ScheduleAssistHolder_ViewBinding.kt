/*
 * Fills the five view fields of a ScheduleAssistHolder from its item view when constructed, and
 * clears them again on unbind. It keeps a reference to the holder only between those two points.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import butterknife.Unbinder
import butterknife.internal.Utils

class `ScheduleLocationAdapter$ScheduleAssistHolder_ViewBinding`(target: ScheduleLocationAdapter.ScheduleAssistHolder, source: View) : Unbinder {
    private var target: ScheduleLocationAdapter.ScheduleAssistHolder? = null

    override fun unbind() {
        // A second unbind finds target already null and throws, so each binding can be cleared
        // only once.
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null
        target.tvScheduleLocationTitle = null
        target.imgScheduleLocExpand = null
        target.rlScheduleLocationOur = null
        target.llScheduleLocationOther = null
        target.llScheduleLocOur = null
    }

    init {
        this.target = target
        // Optional lookups leave a field null when the layout lacks that id, which is why the
        // holder's fields are nullable and are read with ?. in the adapter.
        target.tvScheduleLocationTitle = Utils.findOptionalViewAsType(source, R.id.tvScheduleLocationTitle, "field 'tvScheduleLocationTitle'", TextView::class.java)
        target.imgScheduleLocExpand = Utils.findOptionalViewAsType(source, R.id.imgScheduleLocExpand, "field 'imgScheduleLocExpand'", ImageView::class.java)
        target.rlScheduleLocationOur = Utils.findOptionalViewAsType(source, R.id.rlScheduleLocationOur, "field 'rlScheduleLocationOur'", FrameLayout::class.java)
        target.llScheduleLocationOther = Utils.findOptionalViewAsType(source, R.id.llScheduleLocationOther, "field 'llScheduleLocationOther'", LinearLayout::class.java)
        target.llScheduleLocOur = Utils.findOptionalViewAsType(source, R.id.llScheduleLocOur, "field 'llScheduleLocOur'", LinearLayout::class.java)
    }
}
