package ai.paradox.olivia.custom.bottomsheet

import android.view.View

/**
 * Changes the content behind a sheet as the sheet moves. translation runs from 0 (hidden) to
 * maxTranslation (fully shown).
 */
interface ViewTransformer {
    fun transformView(translation: Float, maxTranslation: Float, parent: BottomSheetLayout, view: View)
}
