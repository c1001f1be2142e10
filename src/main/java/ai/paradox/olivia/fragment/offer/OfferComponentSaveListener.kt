/*
 * Merges a saved component back into the fragment's component list and refreshes the offer screen.
 * The list is sorted by order first, then the saved component replaces the entry that shares its
 * id or its non-empty candidate attribute key. For docs components the docs container is hidden,
 * then the offer detail receives the list, and the apply button and preview are refreshed in that
 * order.
 */
package ai.paradox.olivia.fragment.offer

import ai.paradox.olivia.R
import ai.paradox.olivia.model.offer.OfferComponent
import ai.paradox.olivia.utils.Util
import android.view.View
import android.widget.FrameLayout
import org.apache.commons.lang.StringUtils

class OfferComponentSaveListener(
    private val fragment: OfferFragment
) : OfferComponentListener {

    override fun onSave(offerComponent : OfferComponent?) {
        val offerComponents = fragment.offerComponents
        if(offerComponents.size > 1){
            offerComponents.sortBy { it.order }
        }

        var position = -1
        if (offerComponent != null) {

            offerComponents.forEachIndexed { index, offerComponentLocal ->
                if (offerComponentLocal.id == offerComponent.id || (
                            StringUtils.isNotEmpty(offerComponentLocal.candidateAttributeKeyName) &&
                                    offerComponentLocal.candidateAttributeKeyName.equals(offerComponent.candidateAttributeKeyName)
                            )
                ) {
                    // The scan does not stop at a match, so with duplicates the last matching
                    // index wins; with no match or a null component, position stays -1.
                    position = index
                }
            }

            if (Util.checkPositionInList(position, offerComponents)) {
                offerComponents.set(position, offerComponent)
            }

        }


        (if(offerComponent?.isDocs() == true)
            fragment.view?.findViewById(R.id.containerOfferDocs) as FrameLayout? else null)?.also {
            it.visibility = View.GONE
        }
        fragment.offerDetail?.offerComponents = offerComponents
        fragment.controlButtonApply()
        fragment.setPreView()
    }
}
