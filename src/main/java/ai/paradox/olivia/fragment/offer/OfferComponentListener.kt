/*
 * Callback through which offer field views report an edited component for saving.
 */
package ai.paradox.olivia.fragment.offer

import ai.paradox.olivia.model.offer.OfferComponent

interface OfferComponentListener {
    fun onSave(component: OfferComponent?)
}
