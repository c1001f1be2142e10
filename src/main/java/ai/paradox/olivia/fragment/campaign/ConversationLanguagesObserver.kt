/*
 * Handles a new Init result for the campaign screen by keeping only its active languages and
 * updating the screen to match. With more than one active language, a forced run stores the list
 * on the fragment, rebuilds and saves the language strip, and then sets the scroll position, the
 * right arrow and the row gravity. An unforced run only asks the fragment for confirmation. With
 * zero or one active language, the language row is hidden.
 */
package ai.paradox.olivia.fragment.campaign

import ai.paradox.olivia.R
import ai.paradox.olivia.model.campains.init.Init
import ai.paradox.olivia.utils.Util

import android.view.Gravity
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.core.view.isVisible
import androidx.lifecycle.Observer

import java.util.ArrayList

/**
 * The type parameter T is never used; the observer always receives Init, and isForce picks between
 * applying the languages right away and asking first.
 */
class ConversationLanguagesObserver<T>(private val fragment: CampaignNewFragment, private val isForce: Boolean, private val conversationName: String) : Observer<Init> {
    override fun onChanged(init: Init?) {
        // Results can arrive after the fragment is detached, and the requireView calls below would
        // then throw, so the observer stops here.
        if (!fragment.isAdded) {
            return
        }
        // The loader is hidden before the null check, so a null Init still clears it.
        fragment.mainActivity()?.hideLoading()
        init?.let {
            // The list keeps only languages whose active flag passes Util.isTrue; if Init has no
            // language list, the result is empty and goes to the hidden-row branch.
            val languages =
                ArrayList(it.languages?.asSequence()?.filter { lang -> Util.isTrue(lang.active) }
                    ?.toList() ?: emptyList())
            // Has more than one language
            if (languages.size > 1) {
                if (isForce) {
                    fragment.mInitCampaign?.languagesConversation = languages
                    // Add languages view
                    fragment.addLanguagesView()

                    // Save campaign language
                    fragment.saveCampaignLanguage(
                        fragment.mCampaignId,
                        languages
                    )

                    // The scroll is posted 500 ms later so it runs after the rebuilt strip has
                    // laid out, which moves it to the newest, rightmost language.
                    fragment.requireView()
                        .findViewById<HorizontalScrollView>(R.id.hSCVCampaignNewLanguages)
                        ?.postDelayed({
                            fragment.requireView()
                                .findViewById<HorizontalScrollView>(R.id.hSCVCampaignNewLanguages)
                                ?.fullScroll(View.FOCUS_RIGHT)
                        }, 500)
                    // The arrow check runs now, not after the delayed scroll;
                    // canScrollHorizontally(1) asks whether content still lies to the right.
                    fragment.requireView().findViewById<ImageView>(R.id.imgCampaignNewNext)
                        ?.let {
                            it.visibility =
                                if (fragment.requireView()
                                        .findViewById<HorizontalScrollView>(R.id.hSCVCampaignNewLanguages)
                                        .canScrollHorizontally(1)
                                ) View.VISIBLE else View.GONE
                        }

                    fragment.requireView()
                        .findViewById<LinearLayout>(R.id.llCampaignNewLanguages)?.let {
                            // Both arrow checks lead to START, so the row is centred only when
                            // neither the next arrow nor the previous arrow is visible.
                            val gravity =
                                if (fragment.requireView()
                                        .findViewById<ImageView>(R.id.imgCampaignNewNext)?.isVisible == true
                                ) Gravity.START else if (fragment.requireView()
                                        .findViewById<ImageView>(R.id.imgCampaignNewPre)?.isVisible == true
                                ) Gravity.START else Gravity.CENTER
                            it.gravity = gravity
                        }
                } else {
                    // This path gets Init's full language list, including inactive entries, not
                    // the filtered one.
                    fragment.showConfirmLanguageConversation(conversationName, it.languages ?: ArrayList())
                }
            } else {
                // At most one active language
                fragment.requireView().findViewById<RelativeLayout>(R.id.rlCampaignNewLanguage)
                    ?.let {
                        // A single language needs no picker, so the whole language row is removed
                        // from the layout.
                        it.visibility = View.GONE
                    }
            }
        }
    }
}
