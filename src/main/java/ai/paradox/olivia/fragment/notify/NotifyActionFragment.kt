/*
 * Bottom sheet that offers three notification actions and shows a header reflecting the company's
 * alertSilentMode setting, read from preferences when the view is created. ButterKnife wires the
 * three row clicks to handlers. Each handler sends a fixed action code to actionClick, which
 * closes the sheet on phones and forwards the code to the listener given through
 * setNotifyActionListener.
 */
package ai.paradox.olivia.fragment.notify

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.TextViewCustomView
import ai.paradox.olivia.custom.comons.BottomSheetFragment
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.Util

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional

class NotifyActionFragment : BottomSheetFragment() {

    /**
     * Optional callback. While it is unset, taps still dismiss the sheet but report nothing.
     */
    private var mNotifyActionListener: NotifyActionListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_notify_action, container, false)
        // Binding here is what connects the @OnClick handlers below to the inflated rows.
        ButterKnife.bind(this, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val companySuper = preferences()?.companySuper
        val companySettings = companySuper?.companySettings
        // Any missing link in the preferences chain yields "", which does not read as true, so the
        // quiet-delivery header is shown.
        val alertSilentMode = companySettings?.alertSilentMode ?: ""
        // The true branch shows the active icon with the "deliver normally" texts. Every other
        // value shows the notifications-off icon with the "deliver quietly" texts.
        if (Util.isTrue(alertSilentMode.toString())) {
            requireView().findViewById<ImageView>(R.id.imgNotifyStatus)?.apply {
                setImageResource(R.drawable.ic_notify_active)
            }
            requireView().findViewById<TextViewCustomView>(R.id.tvNotifyStatus)?.apply {
                text = ActivityUtil.getString(activity, R.string.deliver_notifications_normally)
            }
            requireView().findViewById<TextViewCustomView>(R.id.tvNotifyStatusDes)?.apply {
                text = ActivityUtil.getString(activity,
                        R.string.the_notifications_icon_will_display_a_red_dot_when_there_are_new_updates)
            }
        } else {
            requireView().findViewById<ImageView>(R.id.imgNotifyStatus)?.apply {
                setImageResource(R.drawable.ic_notifications_off)
            }
            requireView().findViewById<TextViewCustomView>(R.id.tvNotifyStatus)?.apply {
                text = ActivityUtil.getString(activity, R.string.deliver_notifications_quietly)
            }
            requireView().findViewById<TextViewCustomView>(R.id.tvNotifyStatusDes)?.apply {
                text = ActivityUtil.getString(activity,
                        R.string.your_notifications_will_still_show_here_but_we_wont_highlight_them)
            }
        }
    }

    @OnClick(R.id.rlMarkUnread)
    @Optional
    fun markUnread() {
        actionClick(MARK_UNREAD)
    }

    @OnClick(R.id.rlDeliver)
    @Optional
    fun deliver() {
        actionClick(DELIVER)
    }

    @OnClick(R.id.rlLooking)
    @Optional
    fun looking() {
        actionClick(LOOKING)
    }

    /**
     * On tablets the sheet stays open after a tap. Dismissal happens before the listener is
     * called.
     */
    private fun actionClick(action: Int) {
        if (!isTablet) {
            this.dismiss()
        }
        if (mNotifyActionListener != null) {
            mNotifyActionListener!!.actionClick(action)
        }
    }

    fun setNotifyActionListener(notifyActionListener: NotifyActionListener) {
        this.mNotifyActionListener = notifyActionListener
    }

    interface NotifyActionListener {
        fun actionClick(action: Int)
    }

    companion object {

        /**
         * Action codes passed to NotifyActionListener.actionClick: 0 mark unread, 1 deliver, 2
         * looking.
         */
        const val MARK_UNREAD = 0
        const val DELIVER = 1
        const val LOOKING = 2
        private val TAG = NotifyActionFragment::class.java.simpleName

        fun newInstance(): NotifyActionFragment = NotifyActionFragment()
    }
}
