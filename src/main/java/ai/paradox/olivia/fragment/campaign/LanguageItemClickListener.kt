/*
 * Click handler for a language chip that switches the campaign's intro language. It works only
 * when the current intro passes validation.
 */
package ai.paradox.olivia.fragment.campaign

import ai.paradox.olivia.model.campains.init.Content
import ai.paradox.olivia.model.companysuper.CandidateLanguage

import android.view.View

class LanguageItemClickListener(private val item : CandidateLanguage, private val fragment : CampaignNewFragment) :
    View.OnClickListener {
    override fun onClick(view: View) {
        fragment.getCampaignIntroView()?.let {
            // The intro text is stored and the campaign updated before mCurrentLanguages changes,
            // so the content saves under the old language code.
            if (it.validateIntro()) {
                fragment.setIntroMessage(fragment.mCurrentLanguages, fragment.mCampaign.content ?: Content());
                fragment.updateCampaign(isForce = true, updateChangeAudienceType = false, changeLang = true)
                // A language without a code falls back to "en".
                fragment.mCurrentLanguages = item.code ?: "en"
                (fragment.mCampaign.content ?: Content()).languageCode = fragment.mCurrentLanguages

                // Add language view again
                fragment.addLanguagesView();
            }
        }
    }
}
