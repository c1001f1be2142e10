/*
 * Reserves headerOffset pixels above every section row and draws one shared header view over the
 * list. The header is inflated once and remeasured on each frame. Its ascending or descending
 * arrow follows the callback's order type. The header is drawn above the first visible section row
 * only, and when sticky it is clamped to the top edge.
 */
package ai.paradox.olivia.fragment.talentcommunity

import ai.paradox.olivia.R
import ai.paradox.olivia.fragment.talentcommunity.TalentFragment.OrderType
import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws the item_talent_header row above each section position; when sticky it stays on top while
 * the list scrolls. Its arrows show the callback's order type.
 */
class StickyHeaderDecoration(
    private val context: Context?,
    private val headerOffset: Int,
    private val sticky: Boolean,
    private val sectionCallback: SectionCallback
) : RecyclerView.ItemDecoration() {

    interface SectionCallback {
        fun sorting()
        fun orderType(): Int
        fun isSection(position: Int): Boolean
        fun getSectionHeader(position: Int): CharSequence
    }

    private var headerView: View? = null

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // onDrawOver paints the header into this gap, so both use the same headerOffset.
        if (sectionCallback.isSection(parent.getChildAdapterPosition(view))) outRect.top = headerOffset
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        val header = headerView ?: LayoutInflater.from(context ?: parent.context)
            .inflate(R.layout.item_talent_header, parent, false).also { headerView = it }
        header.findViewById<View>(R.id.imgAscending)?.visibility =
            if (sectionCallback.orderType() == OrderType.ASCENDING.value) View.VISIBLE else View.GONE
        header.findViewById<View>(R.id.imgDescending)?.visibility =
            if (sectionCallback.orderType() == OrderType.DESCENDING.value) View.VISIBLE else View.GONE
        // Width is the list width minus its left and right padding, and height is exactly
        // headerOffset. For example, a list 1080 wide with 16 padding on each side gives 1048.
        header.measure(
            ViewGroup.getChildMeasureSpec(View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY), parent.paddingLeft + parent.paddingRight, ViewGroup.LayoutParams.MATCH_PARENT),
            View.MeasureSpec.makeMeasureSpec(headerOffset, View.MeasureSpec.EXACTLY)
        )
        header.layout(parent.left, 0, parent.right, headerOffset)
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (sectionCallback.isSection(parent.getChildAdapterPosition(child))) {
                c.save()
                // With headerOffset 48, a section row at top 30 puts the header at 0 when sticky,
                // or at -18, partly off screen, when not. A row at top 100 gives 52 in both cases.
                c.translate(0f, if (sticky) Math.max(0, child.top - headerOffset).toFloat() else (child.top - headerOffset).toFloat())
                header.draw(c)
                c.restore()
                return
            }
        }
        // When no visible row is a section, only a sticky header is drawn, at the top.
        if (sticky) header.draw(c)
    }
}
