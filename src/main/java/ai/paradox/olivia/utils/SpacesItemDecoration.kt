package ai.paradox.olivia.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts `space` pixels around each item; with includeTop false the first row gets no top space.
 */
class SpacesItemDecoration(private val space: Int, private val includeTop: Boolean) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = space
        outRect.right = space
        outRect.bottom = space
        outRect.top = if (includeTop || parent.getChildAdapterPosition(view) > 0) space else 0
    }
}
