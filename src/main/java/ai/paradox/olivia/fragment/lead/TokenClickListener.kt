/*
 * Handles a tap on a chat token chip, choosing by the token's type between three paths:
 * suggestion, image, and, for any other type, message scheduling. The suggestion path focuses the
 * chat input, and the image path reuses the media picker's click handler. The scheduling path
 * opens MessageScheduleFragment, and its create callback writes the returned schedules back into
 * the fragment.
 */
package ai.paradox.olivia.fragment.lead

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.EditTextRoundCustomView
import ai.paradox.olivia.fragment.interview.MessageScheduleFragment
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.model.messageschedule.LeadScheduleMessage
import ai.paradox.olivia.model.messageschedule.MessageScheduleInfo
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DefaultList
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.Util

import android.view.View
import android.widget.HorizontalScrollView
import android.widget.ImageView

import java.util.Timer
import java.util.TimerTask

internal class TokenClickListener(private val item: CommonObject, private val leadFragment: LeadDetailFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        // The keyboard is hidden for every type except suggestion. Because of view!!, this throws
        // if the fragment has no view.
        if (item.type != DefaultList.TokenType.SUGGESTION.ordinal)
            Util.hideSoftKeyboard(leadFragment.activity, leadFragment.view!!.findViewById(R.id.edtInputMessageChat))
        if (item.type == DefaultList.TokenType.SUGGESTION.ordinal) {
            // After suggestionClick, the input is focused 50 ms later on the UI thread, and the
            // timer cancels itself after that single run.
            leadFragment.suggestionClick()
            val timer = Timer()
            timer.schedule(
                object : TimerTask() {
                    override fun run() {
                        timer.cancel()
                        leadFragment.activity?.runOnUiThread {
                            val edtInputMessageChat = leadFragment.view?.findViewById<EditTextRoundCustomView>(R.id.edtInputMessageChat)
                            edtInputMessageChat?.requestFocus()
                        }
                    }

                },
                50
            )
        } else if (item.type == DefaultList.TokenType.IMAGE.ordinal) {
            // Here the header is shown, then the existing imgSelectMedia button is clicked so its
            // handler opens media selection.
            leadFragment.showHeader()
            leadFragment.activity?.runOnUiThread {
                val imgSelectMedia = leadFragment.view!!.findViewById<ImageView>(R.id.imgSelectMedia)
                imgSelectMedia?.performClick()
            }
        } else {// schedule
            leadFragment.showHeader()
            // A missing role falls back to 0. Role 0 or OLIVIA_ID sets isforAdmin to 1, and any other
            // role leaves it 0.
            val role = leadFragment.preferences()?.roleChat?.userID ?: 0
            var isforAdmin = 0
            if (AppParams.OLIVIA_ID == role || role == 0) isforAdmin = 1
            val edtInputMessageChat = leadFragment.view!!.findViewById<EditTextRoundCustomView>(R.id.edtInputMessageChat)
            // Any draft already typed in the input becomes the scheduled message text, with an
            // empty string when there is none.
            val text = edtInputMessageChat?.text?.toString() ?: ""
            val detail = leadFragment.candidateDetail
            // IDs go through NumberUtil.convertLongSafe, and a missing lastMessageId is passed to
            // it as an empty string.
            val messageSchedule = MessageScheduleFragment.newInstance(
                text,
                NumberUtil.convertLongSafe(detail?.id),
                NumberUtil.convertLongSafe(leadFragment.preferences()?.lastItemObject?.lastMessageId ?: ""), isforAdmin)
            // On create, the input is cleared, the token bar is hidden and the send button is
            // reset.
            messageSchedule.messageScheduleListener = object: MessageScheduleFragment.MessageScheduleListener {
                override fun create(message: MessageScheduleInfo?) {
                    leadFragment.view!!.findViewById<EditTextRoundCustomView>(R.id.edtInputMessageChat)?.text?.clear()
                    leadFragment.view!!.findViewById<HorizontalScrollView>(R.id.hSCVTokens)?.visibility = View.GONE
                    if (message?.leadScheduleMessages != null && message.leadScheduleMessages?.isNotEmpty() == true) {
                        // If the list is not an ArrayList, msgSchedules becomes an empty list,
                        // while updateSendMessage still receives the returned list.
                        leadFragment.msgSchedules = (message.leadScheduleMessages as? ArrayList<LeadScheduleMessage>) ?: ArrayList()
                        leadFragment.updateSendMessage(message.leadScheduleMessages ?: ArrayList())
                    }
                    // The send button is reset whether or not any schedules came back.
                    leadFragment.showSendButton("", false)
                }
            }
            // Phones slide the scheduler up into layoutTermsOfUse, while tablets show it as a
            // dialog.
            if (!leadFragment.isTablet)
                FragmentUtil.callSlideUpFragmentByResId(leadFragment.context, messageSchedule, R.id.layoutTermsOfUse)
            else
                leadFragment.activity?.supportFragmentManager?.let { messageSchedule.show(it, messageSchedule.tag) }
        }
    }

}
