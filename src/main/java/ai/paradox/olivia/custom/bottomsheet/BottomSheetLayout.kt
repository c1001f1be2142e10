package ai.paradox.olivia.custom.bottomsheet

import ai.paradox.olivia.interfaces.BottomLayoutScrollListener
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

/**
 * Holds the screen's content and shows one sheet view over it: the sheet slides up from the
 * bottom over a dimmed backdrop, and a tap on the backdrop slides it down again. The scroll
 * listener gets the shown fraction (0 hidden, 1 fully shown) while the sheet moves, then onDismiss
 * once it is gone.
 */
class BottomSheetLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private var sheetView: View? = null
    private var dimView: View? = null
    private var viewTransformer: ViewTransformer? = null
    private var onDismissed: (() -> Unit)? = null
    private var scrollListener: BottomLayoutScrollListener? = null
    private var animator: ValueAnimator? = null

    val isSheetShowing: Boolean
        get() = sheetView != null

    fun setBottomLayoutScrollListener(listener: BottomLayoutScrollListener?) {
        scrollListener = listener
    }

    /**
     * Shows sheet over the content, replacing a sheet already shown (which is dismissed first).
     * onDismissed runs once the sheet has left the screen.
     */
    fun showWithSheetView(sheet: View, transformer: ViewTransformer?, onDismissed: (() -> Unit)?) {
        if (sheetView != null) removeSheet()
        val dim = View(context)
        dim.setBackgroundColor(Color.argb(DIM_ALPHA, 0, 0, 0))
        dim.setOnClickListener { dismissSheet() }
        addView(dim, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        (sheet.parent as? android.view.ViewGroup)?.removeView(sheet)
        addView(sheet, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        dimView = dim
        sheetView = sheet
        viewTransformer = transformer
        this.onDismissed = onDismissed
        dim.alpha = 0f
        sheet.visibility = INVISIBLE
        sheet.post {
            sheet.translationY = sheet.height.toFloat()
            sheet.visibility = VISIBLE
            animateTo(sheet, 0f, null)
        }
    }

    /**
     * Slides the sheet down and removes it. Does nothing when no sheet is shown.
     */
    fun dismissSheet() {
        val sheet = sheetView ?: return
        animateTo(sheet, sheet.height.toFloat()) { removeSheet() }
    }

    private fun animateTo(sheet: View, target: Float, end: (() -> Unit)?) {
        animator?.cancel()
        val anim = ValueAnimator.ofFloat(sheet.translationY, target)
        anim.duration = DURATION
        anim.addUpdateListener {
            sheet.translationY = it.animatedValue as Float
            onSheetMoved(sheet)
        }
        if (end != null) {
            anim.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    end()
                }
            })
        }
        animator = anim
        anim.start()
    }

    private fun onSheetMoved(sheet: View) {
        val max = sheet.height.toFloat()
        val shown = if (max > 0) max - sheet.translationY else 0f
        dimView?.alpha = if (max > 0) shown / max else 0f
        getChildAt(0)?.let { content ->
            if (content != dimView) viewTransformer?.transformView(shown, max, this, content)
        }
        scrollListener?.onScroll(if (max > 0) shown / max else 0f)
    }

    private fun removeSheet() {
        val sheet = sheetView ?: return
        animator?.cancel()
        animator = null
        removeView(sheet)
        dimView?.let { removeView(it) }
        sheetView = null
        dimView = null
        viewTransformer = null
        val callback = onDismissed
        onDismissed = null
        scrollListener?.onScroll(0f)
        scrollListener?.onDismiss()
        callback?.invoke()
    }

    companion object {
        private const val DURATION = 250L
        private const val DIM_ALPHA = 100
    }
}
