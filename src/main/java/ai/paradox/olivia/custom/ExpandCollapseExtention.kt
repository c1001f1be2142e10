package ai.paradox.olivia.custom

import android.animation.ValueAnimator
import android.content.Context
import android.view.View

/**
 * Height animations for rows that open and close.
 */
object ExpandCollapseExtention {
    private const val DURATION = 200L

    /**
     * Shows the view and grows it from 0 to targetHeight px.
     */
    fun expand(view: View?, context: Context?, targetHeight: Int) {
        view ?: return
        view.layoutParams.height = 0
        view.visibility = View.VISIBLE
        animateHeight(view, 0, targetHeight, false)
    }

    /**
     * Shrinks the view from its current height to 0, then hides it.
     */
    fun collapse(view: View?) {
        view ?: return
        animateHeight(view, view.measuredHeight, 0, true)
    }

    private fun animateHeight(view: View, from: Int, to: Int, hideAtEnd: Boolean) {
        val animator = ValueAnimator.ofInt(from, to)
        animator.duration = DURATION
        animator.addUpdateListener {
            view.layoutParams.height = it.animatedValue as Int
            view.requestLayout()
            if (hideAtEnd && it.animatedFraction >= 1f) view.visibility = View.GONE
        }
        animator.start()
    }
}
