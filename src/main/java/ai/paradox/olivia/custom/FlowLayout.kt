/*
 * Measuring and layout apply the same wrapping rule separately: onMeasure adds up row heights to
 * size the group, and onLayout regroups the visible children into rows using the final width and
 * positions them. GONE children are skipped in both passes. Every child's params must be
 * MarginLayoutParams, which the generate and check overrides ensure.
 */
package ai.paradox.olivia.custom

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

/**
 * Lays its children out left to right and starts a new row when the next child does not fit.
 * gravity places each child vertically within its row (top by default, or center_vertical /
 * bottom).
 */
class FlowLayout(context: Context, attrs: AttributeSet?) : ViewGroup(context, attrs) {
    var gravity: Int = Gravity.TOP
        set(value) {
            field = value
            // Only child positions depend on gravity, but requestLayout also reruns measure.
            requestLayout()
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val maxWidth = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        // An UNSPECIFIED width spec measures all children onto a single row.
        val unbounded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
        var x = 0
        var rowHeight = 0
        var height = 0
        var width = 0
        forEachShown { child, lp ->
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0)
            val w = child.measuredWidth + lp.leftMargin + lp.rightMargin
            val h = child.measuredHeight + lp.topMargin + lp.bottomMargin
            // The x > 0 test puts a child wider than maxWidth on its own row instead of leaving an
            // empty row before it. With maxWidth 300 and widths 120, 120, 120, the third child
            // wraps (360 > 300).
            if (!unbounded && x > 0 && x + w > maxWidth) {
                height += rowHeight
                x = 0
                rowHeight = 0
            }
            x += w
            rowHeight = maxOf(rowHeight, h)
            width = maxOf(width, x)
        }
        // The last row is still open after the loop, so its height is added here.
        height += rowHeight
        setMeasuredDimension(
            resolveSize(width + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(height + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val maxWidth = r - l - paddingLeft - paddingRight
        val rows = ArrayList<MutableList<View>>()
        var row = ArrayList<View>()
        var x = 0
        forEachShown { child, lp ->
            val w = child.measuredWidth + lp.leftMargin + lp.rightMargin
            // This is the same wrap test as in onMeasure, applied to the width actually assigned
            // in layout.
            if (x > 0 && x + w > maxWidth) {
                rows.add(row)
                row = ArrayList()
                x = 0
            }
            row.add(child)
            x += w
        }
        rows.add(row)
        var top = paddingTop
        for (children in rows) {
            val rowHeight = children.maxOfOrNull { it.measuredHeight + params(it).topMargin + params(it).bottomMargin } ?: 0
            var left = paddingLeft
            for (child in children) {
                val lp = params(child)
                // free is the row's spare height beside this child. A 60 px row holding a 40 px
                // child with no margins gives 20, so center_vertical offsets it by 10 and bottom
                // by 20.
                val free = rowHeight - child.measuredHeight - lp.topMargin - lp.bottomMargin
                val offset = when (gravity and Gravity.VERTICAL_GRAVITY_MASK) {
                    Gravity.CENTER_VERTICAL -> free / 2
                    Gravity.BOTTOM -> free
                    else -> 0
                }
                val childTop = top + lp.topMargin + offset
                val childLeft = left + lp.leftMargin
                child.layout(childLeft, childTop, childLeft + child.measuredWidth, childTop + child.measuredHeight)
                left = childLeft + child.measuredWidth + lp.rightMargin
            }
            top += rowHeight
        }
    }

    private inline fun forEachShown(action: (View, MarginLayoutParams) -> Unit) {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility != View.GONE) action(child, params(child))
        }
    }

    private fun params(child: View) = child.layoutParams as MarginLayoutParams

    /**
     * When this returns false, addView replaces the params through generateLayoutParams(p), so the
     * cast in params() holds.
     */
    override fun checkLayoutParams(p: LayoutParams?) = p is MarginLayoutParams

    override fun generateDefaultLayoutParams(): LayoutParams =
        MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams = MarginLayoutParams(context, attrs)

    override fun generateLayoutParams(p: LayoutParams?): LayoutParams = MarginLayoutParams(p)
}
