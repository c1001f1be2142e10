/*
 * Tells the adapter's shared click callback which chat action row was tapped and whether its
 * action panel should now open, reading the panel's current visibility from the row's binding.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.databinding.ItemChatActionBinding
import ai.paradox.olivia.model.candidatedetail.Applicant
import android.content.Context
import android.view.View

internal class ActionDetailReferClickListener(
    private val binding: ItemChatActionBinding,
    private val applicant: Applicant,
    private val context: Context,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // No callback registered on ChatAdapter means the tap is dropped. Any state other than
        // VISIBLE, including both GONE and INVISIBLE, sends true.
        if (ChatAdapter.mOnClickItemChat != null) {
            // Toggle: collapse when the action panel is shown, expand otherwise
            if (binding.rlActionChat.visibility == View.VISIBLE)
                ChatAdapter.mOnClickItemChat?.clickDetailRefer(position, false)
            else
                ChatAdapter.mOnClickItemChat?.clickDetailRefer(position, true)
        }
    }

}
