package ai.paradox.olivia.fragment.interview

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.TextViewCustomView
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView
import ai.paradox.olivia.fragment.base.BaseDialogBackupFragment
import ai.paradox.olivia.interfaces.ScheduleListener
import ai.paradox.olivia.model.assist.CalendarAssist
import ai.paradox.olivia.model.interviewnew.InterviewReview
import ai.paradox.olivia.model.interviewnew.ItvSequentialList
import ai.paradox.olivia.model.interviewnew.Slot
import ai.paradox.olivia.model.interviewnew.SlotInfo
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.SpinnerListener
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil

import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat

import com.fenchtose.tooltip.Tooltip
import com.fenchtose.tooltip.TooltipAnimation
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

import org.apache.commons.lang.StringUtils

class ScheduleModalFragment : BaseDialogBackupFragment(), SpinnerListener {

    private val TAG = ScheduleModalFragment::class.java.simpleName

    private var interviewReview: InterviewReview? = null
    private var jsonScheduleError: String? = null

    private var visible = View.VISIBLE
    private val gone = View.GONE

    var itvSequentialList = ArrayList<ItvSequentialList>()

    private var isPickTime = false

    private var attendeesError = false

    private var mHasErrorChooseTime = false

    private var scheduleListener: ScheduleListener? = null


    private fun updateItvDetail(objectJson: JsonObject, isChooseTime: Boolean, isCheckAttendees: Boolean) {
        DebugLog.d(TAG, "" + objectJson.toString())
        val tvScheduleSeqWarning = requireView().findViewById<TextViewCustomView>(R.id.tvScheduleSeqWarning)
        tvScheduleSeqWarning?.visibility = gone
        try {
            var success: JsonPrimitive? = null
            var processed: JsonPrimitive? = null
            // Only one flag is read: "processed" is looked at only when "success" is absent, so a
            // response carrying both is judged by "success" alone.
            if (objectJson.has("success")) success = objectJson.get("success").asJsonPrimitive
            else if (objectJson.has("processed")) processed = objectJson.get("processed").asJsonPrimitive

            // Errors are handled here unless a flag reads true. One exception: a choose-time
            // response with neither flag is sent to the other branch, so slot data without flags
            // opens the time picker.
            if (!(Util.isTrue(success?.toString())
                            || Util.isTrue(processed?.toString())) && !(success == null && processed == null && isChooseTime)) {
                jsonScheduleError = objectJson.toString()
                // Sequential interviews report errors inline and per sub-interview. Other
                // interviews go through the attendee handling below.
                if (isSeqInterviewView()) {
                    if (objectJson.has("error")) {
                        if (StringUtils.isNotEmpty(objectJson.get("error").asString)) {
                            requireView().findViewById<TextViewCustomView>(R.id.tvScheduleSeqWarning)?.visibility = visible
                            val builder = SpannableStringBuilder()
                            builder.append(context?.let {
                                Util.getFilterWithIcon(it, objectJson.get("error").asString, R.drawable.ic_warning_circle)
                            })
                            requireView().findViewById<TextViewCustomView>(R.id.tvScheduleSeqWarning)?.text = builder
                            requireView().findViewById<TextViewCustomView>(R.id.tvScheduleSeqWarning)?.setTextColor(ImageUtil.getColor(context, R.color.colorRed))
                        }
                        // The main action is restyled to "find times in any order" only outside
                        // choose-time, when no time has been picked and the server sets the flag.
                        if (!isChooseTime) {
                            context?.also { ctx ->
                                if (!isPickTime
                                        && objectJson.has("find_sequential_in_any_order")
                                        && objectJson.get("find_sequential_in_any_order").asBoolean) {
                                    requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionMain)?.text = ActivityUtil.getString(activity, R.string.find_times_in_any_order)
                                    requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionMain)?.setTextColor(ContextCompat.getColor(ctx, R.color.colorText))
                                    requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionMain)?.background = ContextCompat.getDrawable(ctx, R.drawable.bg_click_white_button)
                                }
                            }
                        }
                    }
                    if (objectJson.has("sub_itv_errors")) {
                        val jsonObject: JsonObject = objectJson.get("sub_itv_errors").asJsonObject
                        val listSize: Int = itvSequentialList.size
                        // Keys in "sub_itv_errors" are 1-based decimal strings. For a list of 3
                        // items, the keys "1", "2" and "3" are checked.
                        for (i in 1..listSize) {
                            addErrorSeqList(i, jsonObject)
                        }
                        // The sequential views are rebuilt after every item has its jsonError set,
                        // so the errors show in one pass.
                        addViewInterviewTypeSeq(false)
                    }
                } else {
                    // Attendee errors are handled only when the response had a flag that read
                    // false, not when both flags were missing.
                    if (success != null || processed != null) {
                        callAttendees(objectJson.toString())
                        if (isCheckAttendees) {
                            attendeesError(true)
                            invisibleAttendeesError()
                            if (isTablet()){
                                // Posting the click runs it after the current UI work in the
                                // view's queue.
                                requireView().findViewById<TextViewCustomView>(R.id.spinnerScheduleAttendee)?.post {
                                    requireView().findViewById<TextViewCustomView>(R.id.spinnerScheduleAttendee)?.performClick()
                                }
                            }
                        }
                    }
                }
                val fragment = if (parentFragment is ScheduleFragment) parentFragment as ScheduleFragment else null
                fragment?.scrollToBottom()

                // This flag lets a later successful schedule pop the choose-time screen that was
                // opened from this error.
                if (isChooseTime) {
                    mHasErrorChooseTime = true
                    updateChooseTime(objectJson)
                }
            } else {
                if (!isCheckAttendees) {
                    if (isChooseTime) {
                        var message = ""
                        var errors = JsonArray()
                        if (objectJson.has("errors"))
                            errors = objectJson.get("errors").asJsonArray

                        // With errors, messages are joined with a leading space, so "A" and "B"
                        // give " A B". With none, the picker opens and the message stays empty.
                        if (errors.size() > 0) {
                            for (obj in errors) {
                                val error = obj.asJsonObject
                                if (error.has("message")) {
                                    message = message + " " + error.get("message").asString
                                }
                            }
                        } else {
                            updateChooseTime(objectJson)
                        }
                        adHocSettingError(message)
                    } else {
                        var messages = JsonArray()
                        if (objectJson.has("messages"))
                            messages = objectJson.get("messages").asJsonArray

                        scheduleListener?.onCompleted(messages)

                        // This runs only once after an error opened the picker, because the flag
                        // is cleared here.
                        if (mHasErrorChooseTime) {
                            FragmentUtil.popBackStack(activity?.supportFragmentManager)
                            mHasErrorChooseTime = false
                        }
                    }
                }
                // A success or flagless choose-time response clears any stored error, even when
                // isCheckAttendees skips the other handling.
                jsonScheduleError = null
            }
        } catch (e: Exception) {
            // JSON access throws on wrong element types, such as a non-primitive "success". These
            // cases are only logged and leave the UI partly updated.
            DebugLog.d(TAG, e.message ?: "")
        }
    }

    private fun updateChooseTime(objectJson: JsonObject) {
        DebugLog.d(TAG, "" + objectJson.toString())
        try {
            val json = objectJson.toString()
            // If the response can't be parsed into SlotInfo, nothing happens.
            val slotInfo: SlotInfo? = try {
                Gson().fromJson(json, SlotInfo::class.java)
            } catch (e: Exception) {
                DebugLog.d("ERROR", e.message ?: "")
                null
            }
            if (slotInfo != null) {
                // The picker opens only if at least one of slots, busy times or scheduled times is
                // non-empty. `?:` binds tighter than `>`, so each check is (size ?: 0) > 0.
                if ((slotInfo.slots?.size ?: 0 > 0) || (slotInfo.busyTimes?.size ?: 0 > 0) || (slotInfo.scheduledTimes?.size
                                ?: 0 > 0)) {

                    requireView().findViewById<TextViewCustomView>(R.id.tvScheduleModalWarning)?.visibility = View.GONE
                    if (isSeqInterviewView())
                        // Later assignments override this label, so the multiple-days and
                        // any-order texts take priority.
                        requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionSendAllTime)?.text = ActivityUtil.getString(activity, R.string.send_all_inorder_times)
                    if (Util.isTrue(slotInfo.findSequentialInMultipleDays)) {
                        if (isSeqInterviewView())
                            requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionSendAllTime)?.text = ActivityUtil.getString(activity, R.string.send_times_over_multiple_days)
                        if (isPickTime) {
                            if (Util.isTrue(slotInfo.findSequentialInAnyOrder)) {
                                requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionSendAllTime)?.text = ActivityUtil.getString(activity, R.string.send_any_available_times)
                            } else if (Util.isTrue(slotInfo.findSequentialInAnyOrder)) {
                                requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvScheduleActionSendAllTime)?.text = ActivityUtil.getString(activity, R.string.send_times_over_multiple_days)
                            }
                        }
                    }

                    // The slot timezone is stored before the picker is created.
                    preferences()?.currentTimeZone = slotInfo.timezone

                    val scheduleChooseTimeFragment = ScheduleChooseTimeFragment
                            .newInstance(this.interviewReview?.candidate, JsonUtil.toJson(slotInfo), isSeqInterviewView())
                    scheduleChooseTimeFragment.setScheduleChooseTimeListener(object : ScheduleChooseTimeFragment.ScheduleChooseTimeListener {
                        override fun back() {
                            showHideActionButton(true)
                            val scheduleFragment = (if (parentFragment is ScheduleFragment) parentFragment as ScheduleFragment else null)
                            scheduleFragment?.showHideAnythingElse(true)
                        }

                        // The picked slots replace slotInfo.slots entirely, and assists without
                        // slots are dropped. The edited info is then submitted again.
                        override fun schedule(calendarAssist: MutableList<CalendarAssist>?, isOverrideTime: Boolean) {
                            val slots = ArrayList<Slot>()
                            if (calendarAssist != null) {
                                for (assist in calendarAssist) {
                                    if (assist.slots != null)
                                        slots.add(assist.slots!!)
                                }
                            }
                            slotInfo.slots = slots
                            slotInfo.isOverrideTimeToggle = isOverrideTime
                            editItvDetail(false, slotInfo, false, false)
                        }
                    })
                    // On tablets the picker is a dialog, so the action buttons and parent extras
                    // are hidden here. back() restores them.
                    if (isTablet()) {
                        activity?.also {
                            scheduleChooseTimeFragment.show(it.supportFragmentManager, scheduleChooseTimeFragment.tag ?: "")
                        }
                        showHideActionButton(false)
                        val fragment = if (parentFragment is ScheduleFragment) parentFragment as ScheduleFragment else null
                        fragment?.showHideAnythingElse(false)
                    } else {
                        FragmentUtil.callSlideUpFragmentByResId(context, scheduleChooseTimeFragment, R.id.layoutCustomAction)
                    }
                } else {
                    return
                }
            }
        } catch (e: Exception) {
            DebugLog.d(TAG, e.message ?: "")
        }
    }

    private fun addErrorSeqList(index: Int, jsonObject: JsonObject) {
        if (jsonObject.has(index.toString())) {
            var success = false
            val itemJsonObject = jsonObject.get(index.toString()).asJsonObject
            // A missing or non-boolean "success" counts as failure, so the item's error JSON is
            // still recorded.
            try {
                if (itemJsonObject.has("success")) {
                    success = itemJsonObject.get("success").asBoolean
                }
            } catch (e: Exception) {
                DebugLog.d(TAG, e.message ?: "")
            }
            if (!success) {
                // The 1-based index is mapped to a list position, and keys past the list end are
                // ignored.
                if (index - 1 in 0 until itvSequentialList.size) {
                    itvSequentialList[index - 1].apply {
                        jsonError = itemJsonObject?.toString()
                    }
                }
            }
        }
    }

    private fun showTooltip(anchorView: View, position: Int, autoAdjust: Boolean, animation: Int, hideWhenAnimating: Boolean) {
        val inflaterFragment: LayoutInflater? = ViewUtil.getLayoutInflaterFragment(this)
        // The layout is inflated without a parent. If its root isn't a TextView, no tooltip is
        // shown.
        val contentView = inflaterFragment?.inflate(R.layout.layout_travel_tip, null) as? TextView
        context?.also {
            if (contentView != null) {
                showTooltip(anchorView, contentView, position, autoAdjust, animation, hideWhenAnimating, ContextCompat.getColor(it, R.color.colorWhite))
            }
        }
    }

    /**
     * A tooltip appears only under a ScheduleFragment parent with a non-null viewParent. The tip
     * is tip_dimen_small square, or 0 without resources, and it animates for 400 ms.
     */
    private fun showTooltip(anchorView: View, content: View, position: Int, autoAdjust: Boolean, animation: Int, hideWhenAnimating: Boolean, backgroundColor: Int) {
        (if (parentFragment is ScheduleFragment) parentFragment as ScheduleFragment else null)?.also { fragment ->
            fragment.viewParent()?.also { viewParent ->
                context?.also { context ->
                    Tooltip.Builder(context)
                            .anchor(anchorView, position)
                            .animate(TooltipAnimation(animation, 400, hideWhenAnimating))
                            .autoAdjust(autoAdjust)
                            .content(content)
                            .cancelable(true)
                            .withTip(Tooltip.Tip(context.resources?.getDimensionPixelSize(R.dimen.tip_dimen_small)
                                    ?: 0, context.resources?.getDimensionPixelSize(R.dimen.tip_dimen_small)
                                    ?: 0, backgroundColor))
                            .into(viewParent)
                            .debug(true)
                            .show()
                }
            }
        }
    }

}
