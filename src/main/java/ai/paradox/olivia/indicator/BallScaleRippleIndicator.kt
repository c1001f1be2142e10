/*
 * Draws a ring that grows from nothing to full size while fading out, repeating without end. Two
 * linear animators run in step over 500 ms, one for scale and one for alpha. They write the shared
 * `scale` and `alpha` fields, which `draw` reads on the next redraw. `createAnimation` starts both
 * animators before it returns them.
 */
package ai.paradox.olivia.indicator

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.animation.LinearInterpolator

import com.nineoldandroids.animation.Animator
import com.nineoldandroids.animation.ValueAnimator

import java.util.ArrayList

class BallScaleRippleIndicator : BaseIndicatorController() {
    private var scale = 1f
    private var alpha = 255
    override fun draw(canvas: Canvas, paint: Paint) {
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 6f

        // Scales about the centre, so the ring grows outward from the middle. For example, at
        // scale 0.5 it fills half the width.
        canvas.scale(scale, scale, (width / 2).toFloat(), (height / 2).toFloat())
        paint.alpha = alpha
        // The 10-pixel inset keeps the 6-pixel stroke inside the bounds at full scale.
        canvas.drawOval(RectF(10f, 10f, width - 10f, height - 10f), paint)
    }

    override fun createAnimation(): List<Animator> {
        val animators = ArrayList<Animator>()

        // The scale goes from 0 to 1 linearly. A repeatCount of -1 repeats it forever.
        val anim = ValueAnimator.ofFloat(0F, 1F)
        anim.interpolator = LinearInterpolator()
        anim.duration = 500
        anim.repeatCount = -1
        anim.addUpdateListener { animation->
            scale = animation.animatedValue as? Float ?: 1f
            postInvalidate()
        }
        anim.start()

        // Same duration as the scale animator, so the fade tracks the growth. Halfway through, the
        // scale is 0.5 and the alpha is 127.
        val animAlpha = ValueAnimator.ofInt(255, 0)
        animAlpha.interpolator = LinearInterpolator()
        animAlpha.duration = 500
        animAlpha.repeatCount = -1
        animAlpha.addUpdateListener { alphaUpdate->
            alpha = alphaUpdate.animatedValue as? Int ?: 0
            postInvalidate()
        }
        animAlpha.start()


        animators.add(anim)
        animators.add(animAlpha)
        return animators
    }
}
