/*
 * Receives the user's answer from MultiAppDuplicateFragment after EditCandidateCallback found a
 * conflicting application, and acts on that callback's CandidateUpdateFragment. Applying an action
 * stores it in mergeAction and resubmits through addCandidate. Declining leaves the form in place
 * with its save and add controls disabled, choosing the controls by phone or tablet layout.
 */
package ai.paradox.olivia.fragment.lead

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.TextViewCustomView
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView
import ai.paradox.olivia.fragment.multiapplication.MultiAppDuplicateFragment
import ai.paradox.olivia.utils.ViewUtil

import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.google.gson.JsonObject

import retrofit2.Response

class EditCandidateDuplicateListener(private val callback: EditCandidateCallback, private val response: Response<JsonObject>) : MultiAppDuplicateFragment.MultiAppDuplicateListener {
    override fun actionApply(action: Int) {
            // Stored before addCandidate is called, so the chosen action is already on the
            // fragment while that submission runs.
            callback.fragment.mergeAction = action
            callback.fragment.addCandidate()
    }

    override fun dontMerge() {
        //Not merging, so update the save and add actions
        if (!callback.fragment.isTablet) {
            if (callback.fragment.context != null) {
                // The context check guards requireContext, which throws without a context; the
                // disable below runs either way.
                callback.fragment.requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvActionBarAction)?.setTextColor(ContextCompat.getColor(callback.fragment.requireContext(), R.color.colorNoChat))
            }
            ViewUtil.enDisable(callback.fragment.requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvActionBarAction), false)
        } else {
            ViewUtil.enDisable(callback.fragment.requireView().findViewById<TextViewCustomView>(R.id.tvEditSave), false)
            ViewUtil.enDisable(callback.fragment.requireView().findViewById<TextViewCustomView>(R.id.tvActionCandidateAdd), false)
            ViewUtil.enDisable(callback.fragment.requireView().findViewById<LinearLayout>(R.id.llCandidateShowSchedule), false)
        }
    }
}
