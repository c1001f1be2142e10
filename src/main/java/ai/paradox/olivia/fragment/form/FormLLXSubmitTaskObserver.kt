/*
 * Observes the server response to a form submit and updates the form fragment according to the
 * submit type it was built with. For any type other than a full application submit, it records the
 * last-saved time, refreshes the WOTC task from the submitted answers, and starts fetching the I9
 * link when the I9 task has items. For an application submit, it shows the congratulations banner,
 * closes the screen after one second and reports success to the listener. Any exception during
 * handling is logged and swallowed.
 */
package ai.paradox.olivia.fragment.form

import ai.paradox.olivia.R
import ai.paradox.olivia.model.formllx.Item
import ai.paradox.olivia.model.formllx.Task
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.Util

import android.view.View
import android.widget.RelativeLayout

import androidx.lifecycle.Observer

import com.google.gson.JsonObject

import java.util.Timer
import java.util.TimerTask

class FormLLXSubmitTaskObserver<T>(
    private val fragment: FormLLXFragment, private val typeSubmit: Int,
    private val item: Item?, private val i9Task: Task?
) : Observer<JsonObject?> {
    override fun onChanged(response: JsonObject?) {
        // A detached fragment gets nothing, not even hideLoading. A null response still hides
        // loading before it is dropped.
        if (!fragment.isAdded) return
        fragment.hideLoading()
        response?.let {
            try {
                if (typeSubmit != FormLLXFragment.SubmitType.SUBMIT_APPLICATION.ordinal) {
                    if (response.has("updated_at")) {
                        fragment.updateLastSaved(response.get("updated_at").asString)
                    }
                    item?.let { itemWotc ->
                        if (itemWotc.isWOTC()) {
                            val wotcTask = FormLLXFragment.getTaskFromItem(itemWotc, fragment.tasks)
                            // Only the first answer whose parsed job app item id equals this
                            // item's id is used to mark the task complete.
                            val jobJSONS = fragment.answersSubmit.filter {
                                NumberUtil.convertLongSafe(
                                    it.jobAppItemId
                                ) == itemWotc.id
                            }
                            if (jobJSONS.isNotEmpty()) {
                                fragment.markAsComplete(jobJSONS[0].answerText.toString(), wotcTask)
                                // replace the task at its position with the updated one
                                val index = fragment.tasks.indexOf(wotcTask)
                                // The bounds check keeps removeAt away from an index outside the
                                // list, such as -1 from indexOf.
                                if (Util.checkPositionInList(index, fragment.tasks)) {
                                    fragment.tasks.removeAt(index)
                                }
                                if (wotcTask != null) {
                                    fragment.tasks.add(index, wotcTask)
                                }
                                // The adapter is given the updated tasks before it redraws the
                                // items.
                                fragment.formLLXAdapter?.updateTasks(fragment.tasks)
                                fragment.formLLXAdapter?.notifyDataChanged(fragment.items)
                            }
                        }
                    }
                    i9Task?.let { it ->
                        it.items?.let {
                            // A null or empty items list skips the I9 link request.
                            if (it.isNotEmpty())
                                fragment.startGetI9Link(i9Task, FormLLXFragment.ProviderType.I9.value)
                        }
                    }
                } else {
                    fragment.requireView().findViewById<View>(R.id.viewLineActionBar)
                        .visibility = View.VISIBLE
                    fragment.requireView().findViewById<RelativeLayout>(R.id.llFormLLXCongrat)
                        .visibility = View.VISIBLE
                    // One-shot timer: it cancels itself inside run, then hops to the UI thread for
                    // back, because the timer thread must not touch views.
                    val closeTimer = Timer()
                    closeTimer.schedule(object : TimerTask() {
                        override fun run() {
                            closeTimer.cancel()
                            fragment.activity?.runOnUiThread { fragment.back() }
                        }
                    }, 1000L)
                    // toString gives the JSON text of the value, e.g. true for a boolean or "true"
                    // with quotes for a string, which Util.isTrue then judges. A missing key
                    // counts as failure.
                    val isSuccess = if (response.has("success")) {
                        Util.isTrue(
                            response.get("success").toString()
                        )
                    } else false
                    fragment.formLLXListener?.onSubmitted(isSuccess)
                }
            } catch (e: Exception) {
                DebugLog.d(FormLLXFragment.TAG, e.message ?: "")
            }
        }
    }
}
