/*
 * Wraps FragmentManager work for the app's screens and dialogs, and builds data for candidate and
 * campaign views. Activity-level navigation goes through the AppCompatActivity's support manager.
 * It first tries commit and, when that throws IllegalStateException, tries again with
 * commitAllowingStateLoss. Dialog-level navigation goes through a parent fragment's child manager
 * and only logs failures. initCampaign turns one campaign's counts into summary rows, visible
 * labels and a card position. getDataMenuAction turns a candidate's flags and status into an
 * ordered action list, using inboxType to map the status to a menu screen, while the remaining
 * lookups return list positions or localized names for numeric codes.
 */
package ai.paradox.olivia.utils

import ai.paradox.olivia.R
import ai.paradox.olivia.activity.MainActivity
import ai.paradox.olivia.adapter.RoleChatAdapter
import ai.paradox.olivia.model.CampaignTypeObject
import ai.paradox.olivia.model.MenuActionObject
import ai.paradox.olivia.model.RoleChatObject
import ai.paradox.olivia.model.campaigndetail.CampaignDetail
import ai.paradox.olivia.model.campains.init.Campaign
import ai.paradox.olivia.model.candidatedetail.CandidateDetail

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import org.apache.commons.lang.StringUtils

/**
 * Stateless singleton: every method works only on its arguments, so the methods may be called in
 * any order.
 */
object FragmentUtil {
    /**
     * Searches the parent's child manager, so it finds fragments placed with the InsideDialog
     * helpers below, not those in the activity's manager; a null parent yields null.
     */
    fun getFragmentInsideDialogFromResID(parentFrag: Fragment?, resID: Int): Fragment? {
        return if (parentFrag != null) parentFrag.childFragmentManager.findFragmentById(resID) else null
    }

    /**
     * Activity-level counterpart: looks resId up in the support manager that the callFragment
     * helpers commit into; a null activity yields null.
     */
    fun getFragmentFromResID(mainActivity: MainActivity?, resId: Int): Fragment? {
        return if (mainActivity != null) mainActivity.supportFragmentManager.findFragmentById(resId) else null
    }

    /**
     * Tries a normal dismiss first. If that throws, it falls back to dismissAllowingStateLoss, and
     * a second failure is only logged, so callers never see an exception. A null argument does
     * nothing.
     */
    fun dismiss(dialogFragment: DialogFragment?) {
        if (dialogFragment != null) {
            try {
                dialogFragment.dismiss()
            } catch (e: Exception) {
                if (dialogFragment != null) {
                    try {
                        dialogFragment.dismissAllowingStateLoss()
                    } catch (e2: Exception) {
                        DebugLog.d("ERROR", e2.message ?: "")
                    }

                }
            }

        }
    }

    /**
     * Fills items with four summary rows in a fixed order (sent, not responded, declined,
     * engaged), flags which rows are shown, sets icons, text and visibility on the count labels,
     * and aligns cardCampaign within its RelativeLayout parent. items must start empty, because
     * the flags are written by index using the view ordinals, and those only line up with the rows
     * appended here. A null context returns before any of this, leaving items and every view
     * untouched.
     */
    fun initCampaign(context: Context?, isTablet: Boolean, cardCampaign: CardView?, campaignType: Int, campaignDetail: CampaignDetail?, items: MutableList<CampaignTypeObject>, selectedCampaign: Campaign?, tvNumSent: TextView?, tvNumNotResponded: TextView?, tvNumDeclined: TextView?, tvNumEngaged: TextView?, tvNumAll: TextView?, ivAdd: ImageView?) {
        if (context == null) return

        //check is rating
        val isRating = selectedCampaign?.campaignType == AppParams.CampaignType.RATING.value
        // A null campaignDetail makes every count 0, which later hides all the count labels and
        // the All label, except that engaged still shows for a rating campaign.
        var notResponded = campaignDetail?.countPending ?: 0L
        var totalSent = campaignDetail?.totalSent ?: 0L
        val totalEngaged = campaignDetail?.totalEngaged ?: 0L
        val totalCandidateResponded = campaignDetail?.countResponsed ?: 0L
        var totalDeclined = campaignDetail?.totalCompleted ?: 0L

        // For non-rating campaigns, the sent total is rebuilt from its parts and declined switches
        // from totalCompleted to countDeclined. Example: countResponsed 5, countPending 3,
        // totalCompleted 2 and countDeclined 1 give totalSent 10, notResponded 10 - 2 - 5 = 3 and
        // totalDeclined 1. Because the subtraction still uses totalCompleted, notResponded always
        // ends equal to countPending.
        if (!isRating) {
            totalSent = totalCandidateResponded + notResponded + totalDeclined
            notResponded = totalSent - totalDeclined - totalCandidateResponded
            totalDeclined = campaignDetail?.countDeclined ?: 0L
        }

        // Row order must stay in step with the ordinal indexing below. These rows hold the raw
        // resource strings, whereas the sent label shown later uses sent_to_ as a format pattern.
        items.add(CampaignTypeObject(AppParams.CampaignTypeView.RESPONSE.ordinal, totalSent, ActivityUtil.getString(context, R.string.sent_to_), 0))
        items.add(CampaignTypeObject(AppParams.CampaignTypeView.PENDING.ordinal, notResponded, ActivityUtil.getString(context, R.string.not_responded), 0))
        items.add(CampaignTypeObject(AppParams.CampaignTypeView.DECLINED.ordinal, totalDeclined, ActivityUtil.getString(context, R.string.declined), 0))
        items.add(CampaignTypeObject(AppParams.CampaignTypeView.ENGAGED.ordinal, totalEngaged, WordUtils.capitalize(ActivityUtil.getString(context, R.string.engaged).trim()), 0))

        // Each icon goes on the left of its label, with a padding computed by NumberUtil.dp from
        // 10f.
        val drawablePending = Util.setVectorForPreLollipop(context, R.drawable.ic_pending)
        val drawableSent = Util.setVectorForPreLollipop(context, R.drawable.ic_sent_green)
        val drawableDeclined = Util.setVectorForPreLollipop(context, R.drawable.ic_declined)
        val drawableEngaged = Util.setVectorForPreLollipop(context, R.drawable.ic_engaged)

        //padding icon with text
        val paddingIcon = NumberUtil.dp(context, 10f)
        tvNumSent?.setCompoundDrawablesWithIntrinsicBounds(drawableSent, null, null, null)
        tvNumSent?.compoundDrawablePadding = paddingIcon

        tvNumNotResponded?.setCompoundDrawablesWithIntrinsicBounds(drawablePending, null, null, null)
        tvNumNotResponded?.compoundDrawablePadding = paddingIcon

        tvNumDeclined?.setCompoundDrawablesWithIntrinsicBounds(drawableDeclined, null, null, null)
        tvNumDeclined?.compoundDrawablePadding = paddingIcon

        tvNumEngaged?.setCompoundDrawablesWithIntrinsicBounds(drawableEngaged, null, null, null)
        tvNumEngaged?.compoundDrawablePadding = paddingIcon

        //mark which campaign types are shown
        if (campaignType == AppParams.CampaignTypeView.RESPONSE.ordinal) {
            // A specific campaignType flags only its own row, and ENGAGED is flagged only for
            // rating campaigns. Any other value, including ALL, takes the else branch. That branch
            // flags every row whose count is positive, never flags not-responded for rating
            // campaigns, and flags engaged only for rating campaigns, even when its count is 0.
            items[campaignType].isShow = 1
        } else if (campaignType == AppParams.CampaignTypeView.PENDING.ordinal) {
            items[campaignType].isShow = 1
        } else if (campaignType == AppParams.CampaignTypeView.DECLINED.ordinal) {
            items[campaignType].isShow = 1
        } else if (campaignType == AppParams.CampaignTypeView.ENGAGED.ordinal) {
            if (isRating) {
                items[campaignType].isShow = 1
            }
        } else {
            if (totalSent > 0) {
                items[AppParams.CampaignTypeView.RESPONSE.ordinal].isShow = 1
            }

            if (notResponded > 0 && !isRating) {
                items[AppParams.CampaignTypeView.PENDING.ordinal].isShow = 1
            }

            if (totalDeclined > 0) {
                items[AppParams.CampaignTypeView.DECLINED.ordinal].isShow = 1
            }
            if (isRating) {
                items[AppParams.CampaignTypeView.ENGAGED.ordinal].isShow = 1
            }
        }

        // All labels are hidden first, so that labels left visible by an earlier call with other
        // counts disappear. The checks below re-show only those that apply, using the same
        // conditions as the else branch above, and count how many are shown.
        tvNumAll?.visibility = View.GONE
        tvNumSent?.visibility = View.GONE
        tvNumNotResponded?.visibility = View.GONE
        tvNumDeclined?.visibility = View.GONE
        tvNumEngaged?.visibility = View.GONE

        var count = 0
        if (totalSent > 0) {
            tvNumSent?.visibility = View.VISIBLE
            // sent_to_ is used as a format pattern with totalSent as its argument, whereas the
            // other labels simply prefix the count to their string.
            tvNumSent?.text = java.lang.String.format(ActivityUtil.getString(context, R.string.sent_to_), totalSent)
            count++
        }

        if (notResponded > 0 && !isRating) {
            tvNumNotResponded?.visibility = View.VISIBLE
            tvNumNotResponded?.text = "$notResponded ${ActivityUtil.getString(context, R.string.not_responded)}"
            count++
        }

        if (totalDeclined > 0) {
            tvNumDeclined?.visibility = View.VISIBLE
            tvNumDeclined?.text = "$totalDeclined ${ActivityUtil.getString(context, R.string.declined)}"
            count++
        }

        if (isRating) {
            tvNumEngaged?.visibility = View.VISIBLE
            tvNumEngaged?.text = "$totalEngaged ${WordUtils.capitalize(ActivityUtil.getString(context, R.string.engaged).trim())}"
            count++
        }

        //set position for All
        val params = cardCampaign?.layoutParams as? RelativeLayout.LayoutParams
        // The params are only changed when the card sits in a RelativeLayout; otherwise params is
        // null and every rule call is skipped. Both alignment rules are cleared first, so that a
        // rule left from an earlier call cannot combine with the new one.
        params?.removeRule(RelativeLayout.ALIGN_PARENT_START)

        params?.removeRule(RelativeLayout.ALIGN_PARENT_END)

        // With ALL selected, more than two visible labels push the card to the parent's end, and
        // two or fewer keep it at the start; a single selected type always starts. Example: sent
        // 10, not responded 3 and declined 1 on a non-rating campaign give count 3, so the card
        // aligns to the end.
        if (campaignType == AppParams.CampaignTypeView.ALL.ordinal) {
            if (count > 2) params?.addRule(RelativeLayout.ALIGN_PARENT_END)
            else params?.addRule(RelativeLayout.ALIGN_PARENT_START)
        } else {
            params?.addRule(RelativeLayout.ALIGN_PARENT_START)
        }

        // On tablets the card is aligned to the end, whatever the count or the type.
        if (isTablet) {
            params?.removeRule(RelativeLayout.ALIGN_PARENT_START)
            params?.removeRule(RelativeLayout.ALIGN_PARENT_END)
            params?.addRule(RelativeLayout.ALIGN_PARENT_END)
        }

        ivAdd?.visibility = View.GONE

        // Reassigning the params makes the view pick up the changed rules.
        cardCampaign?.layoutParams = params
        // All is shown only when more than one count label is visible.
        if (count > 1) {
            tvNumAll?.visibility = View.VISIBLE
        }
    }


    /**
     * Pops back to a back-stack entry, including that entry itself, and a non-null id wins over
     * tag. Nothing happens when the manager is null or has already saved its state, which avoids
     * the IllegalStateException a pop raises then. Any other exception is logged.
     */
    fun popBackStack(manager: FragmentManager?, tag: String?, id: Int?) {
        try {
            if (manager != null && !manager.isStateSaved) {
                if (id != null)
                    manager.popBackStack(id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                else manager.popBackStack(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            }
        } catch (e: Exception) {
            DebugLog.d("ERROR", e.message ?: "")
        }

    }

    /**
     * Pops only the top entry, under the same saved-state guard and logging as the overload above.
     */
    fun popBackStack(manager: FragmentManager?) {
        try {
            if (manager != null && !manager.isStateSaved) {
                manager.popBackStack()
            }
        } catch (e: Exception) {
            DebugLog.d("ERROR", e.message ?: "")
        }

    }

    /**
     * Removes frg from the activity's support manager. When commit throws, it retries with
     * commitAllowingStateLoss, and a failure of that retry is only logged. Null arguments do
     * nothing.
     */
    fun removeFragment(activity: MainActivity?, frg: Fragment?) {
        if (frg != null && activity != null) {
            try {
                val ft = activity.supportFragmentManager.beginTransaction()
                ft.remove(frg).commit()
            } catch (e: Exception) {
                DebugLog.d("ERROR", e.message ?: "")
                if (frg != null && activity != null) {
                    try {
                        val ft = activity.supportFragmentManager.beginTransaction()
                        ft.remove(frg).commitAllowingStateLoss()
                    } catch (e1: Exception) {
                        DebugLog.d("ERROR", e1.message ?: "")
                    }

                }
            }

        }
    }

    /**
     * Replaces whatever sits in resID with toFragment and adds nothing to the back stack, so Back
     * will not return to the replaced fragment. The context must be an AppCompatActivity, or the
     * call does nothing. The four animations are enter, exit, pop enter and pop exit. Only
     * IllegalStateException is caught: it triggers one retry, and a failure of that retry is
     * dropped silently.
     */
    fun callFragmentByResIdNoBack(context: Context?, toFragment: Fragment, resID: Int) {
        if (context != null) {
            try {
                val fm = (context as? AppCompatActivity)?.supportFragmentManager
                if (fm != null) {
                    val transaction = fm.beginTransaction()
                    transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
                    transaction.replace(resID, toFragment)
                    transaction.commit()
                }
            } catch (e: IllegalStateException) {
                // commit throws IllegalStateException once the activity has saved its state. The
                // retry accepts that the transaction may be lost if the activity is restored.
                try {
                    val fm = (context as? AppCompatActivity)?.supportFragmentManager
                    if (fm != null) {
                        val transaction = fm.beginTransaction()
                        transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
                        transaction.replace(resID, toFragment)
                        transaction.commitAllowingStateLoss()
                    }
                } catch (e1: IllegalStateException) {
                }

            }

        }
    }

    /**
     * Adds toFragment on top of resID's contents rather than replacing them, and records the
     * transaction on the back stack without a name. popBackStack(manager) therefore undoes it, and
     * the earlier fragment stays underneath. Failure handling matches callFragmentByResIdNoBack.
     */
    fun callFragmentByResId(context: Context?, toFragment: Fragment, resID: Int) {
        if (context != null) {
            try {
                val fm = (context as? AppCompatActivity)?.supportFragmentManager
                if (fm != null) {
                    val transaction = fm.beginTransaction()
                    transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
                    transaction.add(resID, toFragment)
                    transaction.addToBackStack(null)
                    transaction.commit()
                }
            } catch (e: IllegalStateException) {
                try {
                    val fm = (context as? AppCompatActivity)?.supportFragmentManager
                    if (fm != null) {
                        val transaction = fm.beginTransaction()
                        transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
                        transaction.add(resID, toFragment)
                        transaction.addToBackStack(null)
                        transaction.commitAllowingStateLoss()
                    }
                } catch (e1: IllegalStateException) {
                }

            }

        }
    }

    /**
     * Same add and back-stack behaviour as callFragmentByResId, but entry and pop both use
     * bottom_up and bottom_down, so the fragment slides vertically both ways.
     */
    fun callSlideUpFragmentByResId(context: Context?, toFragment: Fragment, resID: Int) {
        if (context != null) {
            try {
                val fm = (context as? AppCompatActivity)?.supportFragmentManager
                if (fm != null) {
                    val transaction = fm.beginTransaction()
                    transaction.setCustomAnimations(R.anim.bottom_up, R.anim.bottom_down, R.anim.bottom_up, R.anim.bottom_down)
                    transaction.add(resID, toFragment)
                    transaction.addToBackStack(null)
                    transaction.commit()
                }
            } catch (e: IllegalStateException) {
                try {
                    val fm = (context as? AppCompatActivity)?.supportFragmentManager
                    if (fm != null) {
                        val transaction = fm.beginTransaction()
                        transaction.setCustomAnimations(R.anim.bottom_up, R.anim.bottom_down, R.anim.bottom_up, R.anim.bottom_down)
                        transaction.add(resID, toFragment)
                        transaction.addToBackStack(null)
                        transaction.commitAllowingStateLoss()
                    }
                } catch (e1: IllegalStateException) {
                }

            }

        }
    }

    /**
     * Adds with a back-stack entry like callFragmentByResId, but with the horizontal animations
     * mirrored, so a forward add plays as a move back; popping it plays the forward-style pair.
     */
    fun callFragmentBackByResID(context: Context?, toFragment: Fragment, resID: Int) {
        if (context != null) {
            try {
                val fm = (context as? AppCompatActivity)?.supportFragmentManager
                if (fm != null) {
                    val transaction = fm.beginTransaction()
                    transaction.setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_right, R.anim.enter_from_right, R.anim.exit_to_left)
                    transaction.add(resID, toFragment)
                    transaction.addToBackStack(null)
                    transaction.commit()
                }
            } catch (e: IllegalStateException) {
                try {
                    val fm = (context as? AppCompatActivity)?.supportFragmentManager
                    if (fm != null) {
                        val transaction = fm.beginTransaction()
                        transaction.setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_right, R.anim.enter_from_right, R.anim.exit_to_left)
                        transaction.add(resID, toFragment)
                        transaction.addToBackStack(null)
                        transaction.commitAllowingStateLoss()
                    }
                } catch (e1: IllegalStateException) {
                }

            }

        }
    }

    /**
     * A plain add with no animations and no back-stack entry, so the fragment stays until it is
     * removed, for example through removeFragment. It uses the same context cast and the same
     * single commitAllowingStateLoss retry.
     */
    fun callFragmentNoBackByResID(context: Context?, toFragment: Fragment, resID: Int) {
        if (context != null) {
            try {
                val fm = (context as? AppCompatActivity)?.supportFragmentManager
                if (fm != null) {
                    val ft = fm.beginTransaction()
                    ft.add(resID, toFragment)
                    ft.commit()
                }
            } catch (e: IllegalStateException) {
                try {
                    val fm = (context as? AppCompatActivity)?.supportFragmentManager
                    if (fm != null) {
                        val transaction = fm.beginTransaction()
                        transaction.add(resID, toFragment)
                        transaction.commitAllowingStateLoss()
                    }
                } catch (e1: IllegalStateException) {
                }

            }

        }
    }

    /**
     * The InsideDialog helpers use parentFrag's child manager, so the added fragment follows
     * parentFrag's lifecycle and can be found with getFragmentInsideDialogFromResID. They add no
     * back-stack entry, make no retry, and catch every exception type, only logging it. This one
     * slides in from the right.
     */
    fun callRightLeftFragmentInsideDialog(parentFrag: Fragment, frg: Fragment, resID: Int) {
        try {
            val ft = parentFrag.childFragmentManager.beginTransaction()
            ft.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
            ft.add(resID, frg).commit()
        } catch (e: Exception) {
            DebugLog.d("TAG", e.message ?: "")
        }

    }

    /**
     * Same as above, with no animation.
     */
    fun callFragmentInsideDialog(parentFrag: Fragment, frg: Fragment, resID: Int) {
        try {
            val ft = parentFrag.childFragmentManager.beginTransaction()
            ft.add(resID, frg).commit()
        } catch (e: Exception) {
            DebugLog.d("TAG", e.message ?: "")
        }

    }

    /**
     * zoom_in fills all four animation slots, so entering, exiting and popping all play the same
     * animation.
     */
    fun callZoomInOutFragmentInsideDialog(parentFrag: Fragment, frg: Fragment, resID: Int) {
        try {
            val ft = parentFrag.childFragmentManager.beginTransaction()
            ft.setCustomAnimations(R.anim.zoom_in, R.anim.zoom_in, R.anim.zoom_in, R.anim.zoom_in)
            ft.add(resID, frg).commit()
        } catch (e: Exception) {
            DebugLog.d("TAG", e.message ?: "")
        }

    }

    /**
     * The vertical slide counterpart inside the parent fragment.
     */
    fun callSlideUpFragmentInsideDialog(parentFrag: Fragment, frg: Fragment, resID: Int) {
        try {
            val ft = parentFrag.childFragmentManager.beginTransaction()
            ft.setCustomAnimations(R.anim.bottom_up, R.anim.bottom_down, R.anim.bottom_up, R.anim.bottom_down)
            ft.add(resID, frg).commit()
        } catch (e: Exception) {
            DebugLog.d("TAG", e.message ?: "")
        }

    }

    //Builds the action menu entries for a candidate
    fun getDataMenuAction(activity: Activity?, isAdmin: Int, candidateDetail: CandidateDetail, preferences: AppPreferences?): ArrayList<MenuActionObject>? {
        // Returns null only when activity is null; otherwise it returns a list that always starts
        // with edit and attributes. Each entry carries a label, an icon and a numeric action code,
        // and a given code always comes with the same label here. isAdmin 1 relabels the call
        // entry as phone number and leaves out the entries inside the isAdmin != 1 checks.
        if (activity == null) return null

        // The position of the stored default menu item, or 0 when there are no preferences or none
        // is saved. It is compared only with the spam screen value below.
        val defaultSelectMenu = preferences?.defaultMenuItem?.position ?: 0

        var number = candidateDetail.formattedNumber ?: ""

        val email = candidateDetail.email
        val name = candidateDetail.preAttendees

        val isUnsubscribed = candidateDetail.unsubscribed
        var isLiveH = candidateDetail.isLive
        val status = candidateDetail.status


        // A missing status becomes -1, which inboxType maps to 2 unless the candidate is
        // unsubscribed.
        var tempActionType = status ?: -1

        val scheduleDate = candidateDetail.scheduledAt
        val showScreeningQuestions = candidateDetail.showScreenBtn

        // viewType steers only the not-unsubscribed branch; unsubscribed candidates map to
        // MENU_INBOX anyway.
        var viewType = inboxType(tempActionType, Util.isTrue(isUnsubscribed))

        val showShare = Util.isTrue(candidateDetail.company?.sharingOn)
        
        val list = ArrayList<MenuActionObject>()
        val nameCall = if(isAdmin == 1) ActivityUtil.getString(activity, R.string.phone_number) else ActivityUtil.getString(activity, R.string.call)
        list.add(MenuActionObject(ActivityUtil.getString(activity, R.string.edit), R.drawable.ic_edit_campaign, 4, ""))
        list.add(MenuActionObject(ActivityUtil.getString(activity, R.string.attributes), R.drawable.ic_attribute, 27, ""))

        // Live candidates get call, lookup, mark unread and spam for non-admins, then share.
        // Status, subscription and screening flags are not consulted in this branch.
        if (Util.isTrue(isLiveH)) {
            // The call entry needs a non-empty number and a passing ActivityUtil.hasCallPhone
            // check; the number travels as the entry's last argument.
            if (!"".equals(number, true) && ActivityUtil.hasCallPhone(activity)) { list.add(MenuActionObject(nameCall, R.mipmap.action_phone, 0, number)) }
            list.add(MenuActionObject(ActivityUtil.getString(activity, R.string.lookup), R.mipmap.action_lookup, 11, ""))

            if (isAdmin != 1) {
                list.add(MenuActionObject(ActivityUtil.getString(activity, R.string.mark_unread), R.mipmap.ic_unread, 10, ""))
                list.add(MenuActionObject(ActivityUtil.getString(activity, R.string.mark_as_spam), R.drawable.ic_spam, 9, ""))
            }

            if(showShare){
                list.add(MenuActionObject(ActivityUtil.getString(activity, R.string.share), R.drawable.ic_share, 24, ""))
            }

        } else {

            // For non-live candidates, a non-admin gets the state-dependent entries below, while
            // an admin gets only call, lookup and share.
            if (StringUtils.isNotEmpty(number) && ActivityUtil.hasCallPhone(activity)) { list.add(MenuActionObject(nameCall, R.mipmap.action_phone, 0, number)) }
            list.add(MenuActionObject(ActivityUtil.getString(activity, R.string.lookup), R.mipmap.action_lookup, 11, ""))
            if (isAdmin != 1) {
                list.add(MenuActionObject(ActivityUtil.getString(activity, R.string.mark_unread), R.mipmap.ic_unread, 10, ""))
                // For unsubscribed candidates, like and archive appear only while the company's
                // candidate journey is off, and resubscribe is always offered. Spam is hidden when
                // the saved default menu is the spam screen.
                if (Util.isTrue(isUnsubscribed)) {

                    if (!Util.isTrue(candidateDetail.company?.candidateJourneyOn ?: "")) {
                        list.add(MenuActionObject(ActivityUtil.getString(activity, R.string.like), R.mipmap.action_like, 7, ""))
                        list.add(MenuActionObject(ActivityUtil.getString(activity, R.string.archive), R.mipmap.action_archive, 8, ""))
                    }
                    list.add(MenuActionObject(ActivityUtil.getString(activity, R.string.resubscribe), R.mipmap.action_resubscribe, 13, ""))
                    if (defaultSelectMenu != AppParams.MenuItem.MENU_SPAM.value) {
                        list.add(MenuActionObject(ActivityUtil.getString(activity, R.string.mark_as_spam), R.drawable.ic_spam, 9, ""))
                    }
                } else {
                    list.add(MenuActionObject(ActivityUtil.getString(activity, R.string.unsubscribe), R.mipmap.action_unsubscribe, 12, ""))

                    // Like and archive entries follow the current screen: a liked candidate gets
                    // unlike instead of like, and an archived one gets unarchive instead of
                    // archive. The candidate journey flag hides all of them. Example: status 3,
                    // subscribed and journey off give unsubscribe, like, unarchive, then mark as
                    // spam.
                    if (!Util.isTrue(candidateDetail.company?.candidateJourneyOn ?: "")) {

                        if (viewType == AppParams.MenuItem.MENU_INBOX.value || viewType == AppParams.MenuItem.MENU_INCOMPLETE.value) {
                            list.add(MenuActionObject(ActivityUtil.getString(activity, R.string.like), R.mipmap.action_like, 7, ""))
                            list.add(MenuActionObject(ActivityUtil.getString(activity, R.string.archive), R.mipmap.action_archive, 8, ""))

                        } else if (viewType == AppParams.MenuItem.MENU_LIKE.value) {
                            list.add(MenuActionObject(ActivityUtil.getString(activity, R.string.archive), R.mipmap.action_archive, 8, ""))
                            list.add(MenuActionObject(ActivityUtil.getString(activity, R.string.unlike), R.mipmap.action_like, 22, ""))

                        } else if (viewType == AppParams.MenuItem.MENU_ARCHIVE.value) {
                            list.add(MenuActionObject(ActivityUtil.getString(activity, R.string.like), R.mipmap.action_like, 7, ""))
                            list.add(MenuActionObject(ActivityUtil.getString(activity, R.string.unarchive), R.mipmap.action_archive, 23, ""))

                        } else if (viewType == AppParams.MenuItem.MENU_SPAM.value) {
                            list.add(MenuActionObject(ActivityUtil.getString(activity, R.string.like), R.mipmap.action_like, 7, ""))
                            list.add(MenuActionObject(ActivityUtil.getString(activity, R.string.archive), R.mipmap.action_archive, 8, ""))

                        } else if (viewType == AppParams.MenuItem.MENU_UNSUBSCRIBED.value) {
                            list.add(MenuActionObject(ActivityUtil.getString(activity, R.string.like), R.mipmap.action_like, 7, ""))
                            list.add(MenuActionObject(ActivityUtil.getString(activity, R.string.archive), R.mipmap.action_archive, 8, ""))
                        }
                    }

                    // The spam screen offers unspam, the listed screens and the unsubscribed
                    // screen offer mark as spam, and any other viewType gets neither.
                    if (viewType == AppParams.MenuItem.MENU_SCHEDULE.value || viewType == AppParams.MenuItem.MENU_INBOX.value || viewType == AppParams.MenuItem.MENU_LIKE.value || viewType == AppParams.MenuItem.MENU_ARCHIVE.value || viewType == AppParams.MenuItem.MENU_INCOMPLETE.value) {
                        list.add(MenuActionObject(ActivityUtil.getString(activity, R.string.mark_as_spam), R.drawable.ic_spam, 9, ""))
                    } else if (viewType == AppParams.MenuItem.MENU_UNSUBSCRIBED.value) {
                        list.add(MenuActionObject(ActivityUtil.getString(activity, R.string.mark_as_spam), R.drawable.ic_spam, 9, ""))
                    } else if (viewType == AppParams.MenuItem.MENU_SPAM.value) {
                        list.add(MenuActionObject(ActivityUtil.getString(activity, R.string.unspam), R.drawable.ic_spam, 16, ""))
                    }

                }

                // Share and screen close the non-admin list, in that order, each only when its
                // flag holds.
                if(showShare){
                    list.add(MenuActionObject(ActivityUtil.getString(activity, R.string.share), R.drawable.ic_share, 24, ""))
                }

                if (Util.isTrue(showScreeningQuestions)) {
                    list.add(MenuActionObject(ActivityUtil.getString(activity, R.string.screen), R.drawable.ic_filter, 19, ""))
                }

            } else {

                if(showShare){
                    list.add(MenuActionObject(ActivityUtil.getString(activity, R.string.share), R.drawable.ic_share, 24, ""))
                }

            }

        }

        return list
    }

    /**
     * Returns the index of the first candidate whose candidateProfileId equals the given id, or
     * -1. A null or 0 id returns -1 without scanning. List entries with a null id are read as 0,
     * so they can never match.
     */
    fun positionByCandidateProfileID(list: List<CandidateDetail>, candidateProfileID: Long?): Int {
        val candidateJID = candidateProfileID ?: 0L
        if (candidateJID != 0L) {

            for (i in list.indices) {
                val contactJID = list[i].candidateProfileId ?: 0L

                if (candidateProfileID != null && contactJID == candidateProfileID) {
                    return i
                }
            }
            return -1
        }

        return -1
    }

    /**
     * Returns the index of the first candidate whose id, converted by NumberUtil.convertLongSafe,
     * equals currentLeadId. It returns -1 when none does or the list is empty.
     */
    fun positionByLeadID(list: List<CandidateDetail>, currentLeadId: Long): Int {
        for (i in list.indices) {
            val leadID = list[i].id

            if (NumberUtil.convertLongSafe(leadID) == currentLeadId) {
                return i
            }
        }
        return -1
    }

    /**
     * Returns the index of the first role whose userID equals roleChatObject's. It returns 0, not
     * -1, when nothing matches or roleChatObject is null, so a miss and a match at the first
     * position give the same result.
     */
    fun positionRoleChatByID(list: List<RoleChatObject>, roleChatObject: RoleChatObject?): Int {
        for (i in list.indices) {
            val userID = list[i].userID

            if (roleChatObject != null && userID == roleChatObject.userID) {
                return i
            }
        }
        return 0
    }

    /**
     * Gives the list a vertical, non-reversed linear layout, then attaches roleAdapter; a null
     * rvContact leaves both untouched.
     */
    fun loadRoleChat(context: Context, rvContact: RecyclerView?, roleAdapter: RoleChatAdapter) {
        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        rvContact?.layoutManager = layoutManager

        //Bind Data to View
        rvContact?.adapter = roleAdapter
    }

    /**
     * Maps a candidate status to a menu screen value, and unsubscribed candidates always map to
     * MENU_INBOX whatever the status. Statuses 1, 2, 3, 4, 5 and 8 map to like, inbox, archive,
     * incomplete, spam and schedule. Any other value, including the -1 used for a missing status,
     * returns the literal 2.
     */
    fun inboxType(status: Int, isUnsubcribed: Boolean) : Int{
        if(isUnsubcribed) return AppParams.MenuItem.MENU_INBOX.value

        return when (status) {
            1 -> AppParams.MenuItem.MENU_LIKE.value
            2 -> AppParams.MenuItem.MENU_INBOX.value
            3 -> AppParams.MenuItem.MENU_ARCHIVE.value
            4 -> AppParams.MenuItem.MENU_INCOMPLETE.value
            5 -> AppParams.MenuItem.MENU_SPAM.value
            8 -> AppParams.MenuItem.MENU_SCHEDULE.value
            else -> 2
        }
    }

    /**
     * Uses the same status numbering as inboxType to pick a localized screen name. A null context,
     * or an unmapped status such as 6, gives an empty string.
     */
    fun inboxTypeName(context: Context?, status: Int) : String{
        if(context == null) return ""

        return when (status) {
            1 -> ActivityUtil.getString(context, R.string.like)
            2 -> ActivityUtil.getString(context, R.string.inbox)
            3 -> ActivityUtil.getString(context, R.string.archived)
            4 -> ActivityUtil.getString(context, R.string.incomplete)
            5 -> ActivityUtil.getString(context, R.string.spam)
            8 -> ActivityUtil.getString(context, R.string.schedule)
            else -> ""
        }
    }

    /**
     * Maps a candidate source code to its localized name. 11, 12 and anything outside 1 to 14 give
     * an empty string. Unlike inboxTypeName, it passes a null context straight to
     * ActivityUtil.getString.
     */
    fun sourceNameByType(context: Context?, source: Int): String {
        return when (source) {
            1 -> ActivityUtil.getString(context, R.string.text_messaging)
            2 -> ActivityUtil.getString(context, R.string.conversation_widget)
            3 -> ActivityUtil.getString(context, R.string.personal_site)
            4 -> ActivityUtil.getString(context, R.string.company_site)
            5 -> ActivityUtil.getString(context, R.string.embedded_conversation)
            6 -> ActivityUtil.getString(context, R.string.knowledge_base_widget)
            7 -> ActivityUtil.getString(context, R.string.schedule_site)
            8 -> ActivityUtil.getString(context, R.string.employee_referral_program)
            9 -> ActivityUtil.getString(context, R.string.manually_added)
            10 -> ActivityUtil.getString(context, R.string.facebook)
            13 -> ActivityUtil.getString(context, R.string.outbound)
            14 -> ActivityUtil.getString(context, R.string.wechat)
            else -> ""
        }
    }
}
