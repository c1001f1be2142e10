/*
 * Handles the form list adapter's callbacks by reading and changing the owning fragment's items,
 * then asking the fragment's adapter to redraw them. viewDoc sends a tapped row down one of three
 * paths. WOTC rows may open a WOTC sheet. I9 rows open the assessment link and ask the fragment to
 * fetch I9 status, or toggle a loading flag. Other rows record a first view and then open the url
 * or a symmetry form sheet. The remaining callbacks copy answers into matching rows, hide or show
 * payroll rows, recompute progress, autosave or replace the list, and all state lives on the
 * fragment.
 */
package ai.paradox.olivia.fragment.form

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.FormLLXAdapter
import ai.paradox.olivia.model.formllx.Item
import ai.paradox.olivia.model.formllx.Task
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil

import java.util.ArrayList
import java.util.Date

import org.apache.commons.lang.StringUtils

/**
 * Keeps no state of its own beyond the fragment, and each callback reads fragment.items when it
 * runs, so a list swapped in by updateList is the one that later positions index.
 */
class FormLLXFragmentListener(val fragment: FormLLXFragment) : FormLLXAdapter.FormLLXListener {
    override fun viewDoc(position: Int, url: String, editPdf: Boolean, task: Task?) {
        // Returns without doing anything when checkPositionInList rejects the position, before
        // items[position] is read.
        if (!Util.checkPositionInList(position, fragment.items)) {
            return
        }
        val item = fragment.items[position]
        // For WOTC and I9 rows a non-empty url opens in the browser first, and the branch for that
        // row kind below still runs afterwards.
        if (StringUtils.isNotEmpty(url) && (item.isWOTC() || item.isI9())) {
            ActivityUtil.callWebBrowser(fragment.context, url)
        }

        if (item.isWOTC()) {
            // The sheet opens only when Util.isTrue accepts either task flag; otherwise the WOTC
            // path does nothing beyond the browser call above.
            if (Util.isTrue(task?.isSynergiTask) || Util.isTrue(task?.isAdpWotcTask)) {
                val wofcBottomSheetFragment = FormWOTCFragment.newInstance(task)
                wofcBottomSheetFragment.setFormWOTCListener(FormLLXWotcListener(this, item, task))
                // Phones slide the sheet into container_detail. Tablets show it as a dialog, and
                // nothing is shown once the fragment has no activity.
                if (!fragment.isTablet) {
                    FragmentUtil.callSlideUpFragmentByResId(fragment.context, wofcBottomSheetFragment, R.id.container_detail)
                } else {
                    val manager = fragment.activity
                    if (manager != null) {
                        wofcBottomSheetFragment.show(manager.supportFragmentManager, wofcBottomSheetFragment.getTag().orEmpty())
                    }
                }
            }
        } else {
            if (item.isI9()) {
                // A completed I9 task stops here, while a null task continues.
                if (task != null && task.isComplete) {
                    return
                }
                val assessmentLink = task?.assessmentLink?.toString()
                // With no assessment link the row's loading flag is flipped, so a second tap
                // without a link turns it off again.
                if (StringUtils.isEmpty(assessmentLink)) {
                    fragment.items[position].isI9Loading = !fragment.items[position].isI9Loading
                    if (fragment.formLLXAdapter != null) {
                        fragment.formLLXAdapter!!.notifyDataChanged(fragment.items)
                    }
                } else {
                    ActivityUtil.callWebBrowser(fragment.context, task?.assessmentLink?.toString().orEmpty())
                    // requireView throws if the fragment has no view at this point; the review
                    // view is disabled before the status fetch starts.
                    ViewUtil.enDisable(fragment.requireView().findViewById(R.id.tvFormLLXReview), false)
                    fragment.startGetI9Status(task, FormLLXFragment.ProviderType.I9.value)
                }
            } else {
                if (!item.isTax()) {
                    // A view is recorded only once, while either the viewed time or the answer is
                    // empty. A null answer counts as empty.
                    if (StringUtils.isEmpty(item.viewedDocumentTime) || StringUtils.isEmpty(item.answerText?.toString())) {
                        // The save passes false as its last argument, unlike autoSave below. It
                        // runs before answerText and viewedDocumentTime are set, so it gets the
                        // item in its unviewed state.
                        fragment.autoSaveTask(item, FormLLXFragment.SubmitType.SUBMIT_TASK.ordinal, false)
                        fragment.items[position].answerText = "viewed"
                        fragment.items[position].viewedDocumentTime = DateParser.convertDateToStringYYYYMMddTHHmmssSSSZ(Date())
                        if (fragment.formLLXAdapter != null) {
                            fragment.formLLXAdapter!!.notifyDataChanged(fragment.items)
                        }
                    }
                }
                if (StringUtils.isNotEmpty(url)) {
                    ActivityUtil.callWebBrowser(fragment.context, url)
                } else {
                    // Collects each task that holds an item with this item's id; tasks whose items
                    // are null are skipped, and only the first match is used below.
                    val taskWithItem = ArrayList<Task>().apply {
                        for (item1 in fragment.tasks) {
                            if (item1.items?.any { it.id == item.id } == true) {
                                add(item1)
                            }
                        }
                    }
                    if (StringUtils.isEmpty(url)) {
                        // Resume from the last answered question set, or start from the form's initial one
                        var flowId = ""
                        try {
                            val jsonObject = JsonUtil.convertStringToJson(item.body)
                            if (jsonObject != null && jsonObject.has("form_id")) {
                                val formId = jsonObject["form_id"].asString
                                // Example: when form_id equals the item name and the last
                                // form_answer entry has question_set_id "qs3", flowId is "qs3". An
                                // empty answer array falls back to initial_question_set_id, and a
                                // form_id that does not match leaves flowId empty.
                                if (formId == item.name && jsonObject.has("form_answer")) {
                                    val jsonArray = jsonObject["form_answer"].asJsonArray
                                    val size = jsonArray?.size() ?: 0
                                    if (size > 0) {
                                        val lastJsonObject = jsonArray!!.get(size - 1).asJsonObject
                                        if (lastJsonObject.has("question_set_id")) {
                                            flowId = lastJsonObject["question_set_id"].asString
                                        }
                                    } else {
                                        if (jsonObject.has("initial_question_set_id")) {
                                            flowId = jsonObject["initial_question_set_id"].asString
                                        }
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            // Any parse or type error is logged and resets flowId to empty, so the
                            // sheet still opens.
                            DebugLog.d(FormLLXFragment.TAG, e.message ?: "")
                            flowId = ""
                        }
                        val firstTask = taskWithItem.firstOrNull()
                        val formInstanceId = item.id
                        val formTemplateId = item.name ?: ""
                        val candidateJobId = fragment.initCandidateExp?.jobAppData?.id
                        // With no matching task the task id sent to the sheet is 0.
                        val taskId: Long = firstTask?.id ?: 0L
                        // The state name is the first task's symmetryPersonalInfo text when that
                        // text is non-empty, else the candidate's name, else empty.
                        val stateName = if (StringUtils.isNotEmpty(firstTask?.symmetryPersonalInfo?.toString())) {
                            firstTask?.symmetryPersonalInfo?.toString().orEmpty()
                        } else {
                            fragment.initCandidateExp?.candidateInfo?.name.orEmpty()
                        }
                        val symmetryFragment = FormSymmetryFragment.newInstance(formInstanceId, formTemplateId, flowId, candidateJobId, taskId, stateName, item.isShowRetrieveFormTax)
                        symmetryFragment.setFormSymmetryListener(FormLLXSymmetryListener(this))
                        if (!fragment.isTablet) {
                            FragmentUtil.callSlideUpFragmentByResId(fragment.context, symmetryFragment, R.id.container_detail)
                        } else {
                            val manager = fragment.activity
                            if (manager != null) {
                                symmetryFragment.show(manager.supportFragmentManager, symmetryFragment.getTag().orEmpty())
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Copies the answer into the row with the same id. Every other non-header payroll-information
     * row is hidden unless that answer is null or exactly "Direct Deposit". For example, "Paper
     * Check" hides those rows and "Direct Deposit" shows them.
     */
    override fun updateFormView(item: Item) {
        for (item1 in fragment.items) {
            if (!item1.isHeader) {
                if (item1.id == item.id) {
                    item1.answerText = item.answerText
                } else {
                    if (item1.taskType == AppParams.TaskType.PAYROLL_INFORMATION.value) {
                        item1.isHide = !(item.answerText == null || item.answerText == "Direct Deposit")
                    }
                }
            }
        }
        if (fragment.formLLXAdapter != null) {
            fragment.formLLXAdapter!!.notifyDataChanged(fragment.items)
        }
    }

    /**
     * The position argument is not used: rows are matched by id, then the fragment recomputes
     * progress from the whole list without an adapter redraw.
     */
    override fun updateProgress(position: Int, item: Item) {
        for (item1 in fragment.items) {
            if (!item1.isHeader && item1.id == item.id) {
                item1.answerText = item.answerText
            }
        }
        fragment.setProgress(fragment.items)
    }

    override fun setErrorValues(error: Boolean) { }

    override fun refresh() {
        if (fragment.formLLXAdapter != null) {
            fragment.formLLXAdapter!!.notifyDataChanged(fragment.items)
        }
    }

    override fun autoSave(item: Item) {
        // Passes true as the last argument, unlike the first-view save in viewDoc.
        fragment.autoSaveTask(item, FormLLXFragment.SubmitType.SUBMIT_TASK.ordinal, true)
    }

    override fun updateList(list: MutableList<Item>) {
        // Replaces the list reference without telling the adapter; a later refresh or
        // updateFormView hands it the new list.
        fragment.items = list
    }
}
