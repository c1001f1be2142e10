package ai.paradox.olivia.custom

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.google.android.gms.maps.MapView

/**
 * A MapView that keeps its drags: the scrolling parent does not take them over while the map is touched.
 */
class MapCustomView(context: Context, attrs: AttributeSet?) : MapView(context, attrs) {

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        parent?.requestDisallowInterceptTouchEvent(ev.action != MotionEvent.ACTION_UP && ev.action != MotionEvent.ACTION_CANCEL)
        return super.dispatchTouchEvent(ev)
    }
}
