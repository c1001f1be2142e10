package ai.paradox.olivia.utils

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.ExpandCollapseExtention
import android.content.Context
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.CycleInterpolator
import android.view.animation.TranslateAnimation

/**
 * View animations. The showing ones make the view visible first; the hiding ones hide it at once,
 * and the animation still plays because a parent draws a child while it is animated.
 */
object EffectUtil {
    private const val FADE_DURATION = 300L

    /** Shows the view sliding up from the bottom. */
    fun slideFromBottom(view: View?, context: Context?) {
        show(view, context, R.anim.bottom_up)
    }

    /** Hides the view sliding down out of the bottom. */
    fun slideFromTop(view: View?, context: Context?) {
        hide(view, context, R.anim.bottom_down)
    }

    /** Slides the view in from the right edge. */
    fun slideFromRightSearch(view: View?, context: Context?) {
        show(view, context, R.anim.enter_from_right)
    }

    /** Slides the view out to the right edge. */
    fun slideFromLeftSearch(view: View?, context: Context?) {
        hide(view, context, R.anim.exit_to_right)
    }

    fun fadeIn(view: View?, context: Context?) {
        view ?: return
        view.visibility = View.VISIBLE
        view.startAnimation(AlphaAnimation(0f, 1f).apply { duration = FADE_DURATION })
    }

    fun fadeOut(view: View?, context: Context?) {
        view ?: return
        view.startAnimation(AlphaAnimation(1f, 0f).apply { duration = FADE_DURATION })
        view.visibility = View.GONE
    }

    /** Shows the view growing from 0 to the height its content needs at its parent's width. */
    fun expand(view: View?) {
        view ?: return
        val width = (view.parent as? View)?.width ?: 0
        view.measure(
            View.MeasureSpec.makeMeasureSpec(width, if (width > 0) View.MeasureSpec.EXACTLY else View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        ExpandCollapseExtention.expand(view, view.context, view.measuredHeight)
    }

    /** Shrinks the view to 0 and hides it. */
    fun collapse(view: View?) {
        ExpandCollapseExtention.collapse(view)
    }

    /** A short sideways shake, for a wrong entry. */
    fun shakeError(): Animation {
        val shake = TranslateAnimation(0f, 10f, 0f, 0f)
        shake.duration = 500
        shake.interpolator = CycleInterpolator(7f)
        return shake
    }

    private fun show(view: View?, context: Context?, anim: Int) {
        view ?: return
        view.visibility = View.VISIBLE
        view.startAnimation(AnimationUtils.loadAnimation(context ?: view.context, anim))
    }

    private fun hide(view: View?, context: Context?, anim: Int) {
        view ?: return
        view.startAnimation(AnimationUtils.loadAnimation(context ?: view.context, anim))
        view.visibility = View.GONE
    }
}
