/*
 * Applies the languages chosen in the languages picker to the campaign screen. It stores the list
 * on mInitCampaign.languages, rebuilds the strip, asks for confirmation when new languages were
 * added, and saves the list for mCampaignId. It then sets the strip's scroll, the right arrow and
 * the row gravity the same way the forced path of the conversation-languages observer does.
 */
package ai.paradox.olivia.fragment.campaign

import ai.paradox.olivia.R
import ai.paradox.olivia.model.companysuper.CandidateLanguage

import android.view.Gravity
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.view.isVisible

import java.util.ArrayList

class LanguageSelectListener(private val fragment: CampaignNewFragment) :
    CampaignLanguagesFragment.LanguageListener {
    override fun languageSelect(list: ArrayList<CandidateLanguage>, langCountNew: Int) {
        // The whole list is stored and saved, not only the languages added in this step.
        fragment.mInitCampaign?.languages = list

        // Add language view again
        fragment.addLanguagesView()
        // langCountNew counts only added languages; zero skips the confirmation, but the save
        // below still runs.
        if (langCountNew > 0) {
            fragment.showConfirmLanguageSelect(langCountNew)
        }

        // Save campaign language
        fragment.saveCampaignLanguage(fragment.mCampaignId, list)

        // The 500 ms delay lets the rebuilt strip lay out before it is scrolled fully right.
        fragment.requireView().findViewById<HorizontalScrollView>(R.id.hSCVCampaignNewLanguages)
            ?.postDelayed({
                fragment.requireView()
                    .findViewById<HorizontalScrollView>(R.id.hSCVCampaignNewLanguages)
                    ?.fullScroll(View.FOCUS_RIGHT)
            }, 500)
        // This visibility is decided before the delayed scroll runs, using whether content still
        // extends to the right.
        fragment.requireView().findViewById<ImageView>(R.id.imgCampaignNewNext)
            ?.let {
                it.visibility =
                    if (fragment.requireView()
                            .findViewById<HorizontalScrollView>(R.id.hSCVCampaignNewLanguages)
                            .canScrollHorizontally(1)
                    ) View.VISIBLE else View.GONE
            }

        fragment.requireView().findViewById<LinearLayout>(R.id.llCampaignNewLanguages)
            ?.let {
                // Either visible arrow gives START; the row is centred only when both arrows are
                // hidden.
                val gravity =
                    if (fragment.requireView().findViewById<ImageView>(R.id.imgCampaignNewNext)
                            ?.isVisible == true
                    ) Gravity.START else if (fragment.requireView()
                            .findViewById<ImageView>(R.id.imgCampaignNewPre)?.isVisible == true
                    ) Gravity.START else Gravity.CENTER
                it.gravity = gravity
            }
    }
}
