/*
 * Observes hire pay JSON for the lead screen and parses it into a Pay stored on the fragment. When
 * isSetView is true, it then rebuilds the hire tab from that pay, the current candidate and
 * formId. Updates that arrive after the fragment is detached are dropped. A null update keeps the
 * earlier pay. A parse failure is logged and replaced by an empty Pay.
 */
package ai.paradox.olivia.fragment.lead

import ai.paradox.olivia.R
import ai.paradox.olivia.model.pay.Pay
import ai.paradox.olivia.utils.DebugLog
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject

class HireDetailObserver(val leadFragment: LeadDetailFragment, private val isSetView: Boolean, private val formId: Long, val resId: Int?) : Observer<JsonObject> {
    override fun onChanged(t: JsonObject?) {
        if (!leadFragment.isAdded) return
        t?.let {
            val source: Any = it
            var parsed: Pay? = null
            try {
                parsed = if (source is JsonElement) {
                    Gson().fromJson(source, Pay::class.java)
                } else if (source is String) {
                    Gson().fromJson(source, Pay::class.java)
                } else {
                    null
                }
            } catch (e: Exception) {
                DebugLog.d("ERROR", e.message ?: "")
            }
            leadFragment.pay = parsed ?: Pay()
        }
        // This step also runs for a null update, using whatever pay the fragment already holds.
        if (isSetView) {
            //clear old fragment detail
            val container = leadFragment.requireView().findViewById<FrameLayout>(R.id.layoutHireNoteResumeTab)
            // Old views are cleared from the tab container first, so repeated updates leave only
            // the newest hire tab there.
            container?.removeAllViews()
            HireTabFragment.newInstance(
                leadFragment.pay,
                leadFragment.candidateDetail,
                formId
            ).apply {
                setOfferListener(HireOfferListener(this@HireDetailObserver))
                leadFragment.addFragmentToView(resId, this)
            }
        }
    }
}
