package ai.paradox.olivia.custom.chipcampaign

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

/**
 * Vertical stack of rows for ChipsCampaignView: each chip goes on the current row while it fits
 * the width, otherwise on a new row; rows are verticalSpacing px apart.
 */
class ChipsVerticalCampaignLinearLayout(context: Context, private val verticalSpacing: Int) : LinearLayout(context) {
    private val lines = ArrayList<LinearLayout>()

    /**
     * Lays the chips out again. Returns null while this view has no width yet (the caller retries
     * later); otherwise the row the text goes on, the width taken on that row and the chip count.
     */
    fun onChipsChanged(chips: List<ChipsCampaignView.Chip>): TextLineParams? {
        for (line in lines) line.removeAllViews()
        lines.clear()
        removeAllViews()
        val width = width
        if (width == 0) return null
        var widthSum = 0
        var row = 0
        var line = createHorizontalView()
        for (chip in chips) {
            val view = chip.view ?: continue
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
        return TextLineParams(row, widthSum, chips.size)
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

    class TextLineParams(val row: Int, val lineMargin: Int, val chipsCount: Int)
}
