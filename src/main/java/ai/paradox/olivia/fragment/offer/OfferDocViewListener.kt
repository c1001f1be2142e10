/*
 * Handles clicks from a docs view for the component at a fixed index by toggling the shared docs
 * container. When opening, it loads the docs fragment into the container and positions it with
 * margins; cancel only hides it.
 */
package ai.paradox.olivia.fragment.offer

import ai.paradox.olivia.R
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.ViewUtil
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

class OfferDocViewListener(
    private val index: Int,
    private val offerFragment: OfferFragment,
    private val listener: OfferComponentSaveListener
) : DocView.DocViewListener {
    override fun clickPositionView(x: Float?, y: Float?, offerDocFragment: OfferDocsFragment) {
        val docsContainer: FrameLayout? = offerFragment.view?.findViewById(R.id.containerOfferDocs)
        // A second click hides the container instead of reopening it.
        if (docsContainer?.visibility == View.VISIBLE) {
            docsContainer?.visibility = View.GONE
        } else {
            docsContainer?.visibility = View.VISIBLE

            FragmentUtil.callFragmentInsideDialog(offerFragment, offerDocFragment, R.id.containerOfferDocs)

            val x = NumberUtil.dp(offerFragment.context, 10f)
            // The offset grows as the index falls: with 5 components and index 2, y is (5 - 2 + 1)
            // = 4 times NumberUtil.dp(context, 80f).
            val y = (offerFragment.offerComponents.size - index + 1) * NumberUtil.dp(offerFragment.context, 80f)


            val viewLinearHisView: LinearLayout? =
                offerFragment.view?.findViewById(R.id.llEmployeeHistory)

            // Without the history layout the lift is y alone; otherwise its current height is
            // added, which is 0 before that layout has been measured.
            var h: Int = y

            viewLinearHisView?.let {
                h = viewLinearHisView.height + y
            }

            // Negative top margin lifts the docs container up to the clicked component row
            ViewUtil.setMargins(
                docsContainer, x, -h, NumberUtil.dp(
                    offerFragment.context,
                    10f
                ), NumberUtil.dp(
                    offerFragment.context,
                    10f
                )
            )
        }
    }

    /**
     * Hides the container without removing the docs fragment placed in it.
     */
    override fun cancel() {
        val docsContainer: FrameLayout? = offerFragment.view?.findViewById(R.id.containerOfferDocs)
        docsContainer?.visibility = View.GONE
    }
}
