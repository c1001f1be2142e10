/*
 * Wires the four detail-row views of a StatusDetailViewHolder by id and clears them again on
 * unbind. Each lookup is optional, so a view missing from the layout leaves its field null instead
 * of failing.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import butterknife.Unbinder
import butterknife.internal.Utils

// ButterKnife looks this class up by the holder's binary name plus "_ViewBinding"
class `StatusAdapter$StatusDetailViewHolder_ViewBinding` : Unbinder {
    /**
     * Holder being bound; null once unbind has run.
     */
    private var target: StatusAdapter.StatusDetailViewHolder? = null

    constructor(target: StatusAdapter.StatusDetailViewHolder, source: View) {
        this.target = target

        target.cbItemStatusDetail = Utils.findOptionalViewAsType(source, R.id.cbItemStatusDetail,
          "field 'cbItemStatusDetail'", CheckBox::class.java)
        target.tvStatusDetailName = Utils.findOptionalViewAsType(source, R.id.tvStatusDetailName,
          "field 'tvStatusDetailName'", TextView::class.java)
        target.imgStatusDetailIcon = Utils.findOptionalViewAsType(source, R.id.imgStatusDetailIcon,
          "field 'imgStatusDetailIcon'", ImageView::class.java)
        target.imgItemStatusDetail = Utils.findOptionalViewAsType(source, R.id.imgItemStatusDetail,
          "field 'imgItemStatusDetail'", ImageView::class.java)
    }

    override fun unbind() {
        // A second unbind throws, because the target is cleared first.
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null

        target.cbItemStatusDetail = null
        target.tvStatusDetailName = null
        target.imgStatusDetailIcon = null
        target.imgItemStatusDetail = null
    }
}
