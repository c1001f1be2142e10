package ai.paradox.olivia.indicator

import android.graphics.Canvas
import android.graphics.Paint
import android.view.View

import com.nineoldandroids.animation.Animator

/**
 * Draws one loading indicator into a target view and runs its animators. Subclasses start their
 * animators in createAnimation and call postInvalidate on each frame.
 */
abstract class BaseIndicatorController {
    var target: View? = null
    private var animators: List<Animator>? = null

    val width: Int
        get() = target?.width ?: 0

    val height: Int
        get() = target?.height ?: 0

    fun postInvalidate() {
        target?.postInvalidate()
    }

    abstract fun draw(canvas: Canvas, paint: Paint)

    abstract fun createAnimation(): List<Animator>

    /**
     * Starts the animation; the animators are created (and started by createAnimation) on the first
     * call and restarted on later ones.
     */
    fun start() {
        val current = animators
        if (current == null) {
            animators = createAnimation()
        } else {
            current.filter { !it.isRunning }.forEach { it.start() }
        }
    }

    fun stop() {
        animators?.forEach { it.end() }
    }
}
