package ai.paradox.olivia.custom

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

/**
 * Vertical stack of rows for ChipsView (and ChipsCampaignView): each chip goes on the current row while it fits the width,
 * otherwise on a new row; rows are verticalSpacing px apart.
 */
open class ChipsVerticalLinearLayout(context: Context, private val verticalSpacing: Int) : LinearLayout(context) {
    private val lines = ArrayList<LinearLayout>()

    /**
     * Lays the chips out again. Returns null while this view has no width yet (the caller retries
     * later); otherwise the row the text goes on, the width taken on that row and the chip count.
     */
    fun onChipsChanged(chips: List<ChipsView.Chip>) = layOutChips(chips.map { it.view })

    /** Lays out the chips' views (a chip without a view takes no place but still counts). */
    protected fun layOutChips(views: List<View?>): TextLineParams? {
        clearChipsViews()
        val width = width
        if (width == 0) return null
        var widthSum = 0
        var row = 0
        var line = createHorizontalView()
        for (chipView in views) {
            val view = chipView ?: continue
            (view.parent as? ViewGroup)?.removeView(view)
            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            if (widthSum > 0 && widthSum + view.measuredWidth > width) {
                row++
                widthSum = 0
                line = createHorizontalView()
            }
            widthSum += view.measuredWidth
            line.addView(view)
        }
        // Less than a tenth of the width left: the text starts on the next row.
        if (width - widthSum < width * 0.1f) {
            widthSum = 0
            row++
        }
        return TextLineParams(row, widthSum, views.size)
    }

    private fun createHorizontalView(): LinearLayout {
        val line = LinearLayout(context)
        line.orientation = HORIZONTAL
        val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        if (lines.isNotEmpty()) params.topMargin = verticalSpacing
        addView(line, params)
        lines.add(line)
        return line
    }

    private fun clearChipsViews() {
        for (line in lines) line.removeAllViews()
        lines.clear()
        removeAllViews()
    }

    class TextLineParams(val row: Int, val lineMargin: Int, val chipsCount: Int)
}
