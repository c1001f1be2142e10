/*
 * Displays a candidate form inside a dialog fragment and keeps its answers saved as they change.
 * It loads the form for the application id and current lead through CandidateExperienceViewModel,
 * turns the returned tasks into one flat list of Item rows for FormLLXAdapter, and sends answers
 * back as JobJson entries through the same view model. Control starts at onViewCreated, which
 * calls init, then getFormLLXDetail, updateFormLLXView and initData; edits from the adapter
 * listener go through autoSaveTask or submitWOTCData to submitTask. The fields items, tasks and
 * answersSubmit are shared state that these methods rebuild or patch. I9 link and status polls run
 * on main-looper Handlers until data arrives or the view is destroyed.
 */
package ai.paradox.olivia.fragment.form

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.FormLLXAdapter
import ai.paradox.olivia.custom.AVLoadingIndicatorView
import ai.paradox.olivia.custom.TextViewCustomView
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView
import ai.paradox.olivia.fragment.dialog.ConfirmDialogNotSaveFragment
import ai.paradox.olivia.fragment.dialog.FullCenterDialogFragment
import ai.paradox.olivia.model.formllx.CandidateFormData
import ai.paradox.olivia.model.formllx.InitCandidateExp
import ai.paradox.olivia.model.formllx.Item
import ai.paradox.olivia.model.formllx.JobJson
import ai.paradox.olivia.model.formllx.Task
import ai.paradox.olivia.stickyheader.StickyHeadersLinearLayoutManager
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams.Direction
import ai.paradox.olivia.utils.AppParams.ItemType
import ai.paradox.olivia.utils.AppParams.ResponseType
import ai.paradox.olivia.utils.AppParams.SectionForm
import ai.paradox.olivia.utils.AppParams.TaskType
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.utils.WordUtils
import ai.paradox.olivia.viewmodel.CandidateExperienceViewModel
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.widget.ContentLoadingProgressBar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.util.Calendar
import java.util.Date
import java.util.Timer
import kotlin.concurrent.schedule
import kotlin.math.roundToInt
import org.apache.commons.lang.StringUtils

/**
 * Needs the arguments set by newInstance(applicationID, formName); without them applicationID
 * stays 0, so every request method returns before sending anything.
 */
class FormLLXFragment : FullCenterDialogFragment() {

    //region VARIABLE
    private var applicationID: Long = 0
    /**
     * Shown as the action bar title, and substituted for "#form-name" in the declined-consent
     * message; empty when the bundle has no name.
     */
    private var formName: String = ""
    /**
     * Each handler is paired with the runnable below it; both are non-null only while that poll is
     * running, and the stop methods clear them together.
     */
    private var handlerLink: Handler? = null
    private var runnableAutoLink: Runnable? = null
    private var handlerStatus: Handler? = null
    private var runnableAutoStatus: Runnable? = null
    /**
     * Created once, on the first successful load; before that, the position lookups in
     * clickBannerError and toastRequiredField fall back to 0.
     */
    private var linearLayoutManager: StickyHeadersLinearLayoutManager<FormLLXAdapter>? = null
    private var candidateExperienceViewModel: CandidateExperienceViewModel? = null
    /**
     * Queue of answers for the next request. autoSaveTask clears and rebuilds it, submitWOTCData
     * appends to it, and submitTask sends it as JSON under "answers".
     */
    internal var answersSubmit: MutableList<JobJson> = mutableListOf()
    /**
     * Tasks from the last load; I9 and WOTC updates put a changed task back at its own index so
     * the adapter gets the list in the same order.
     */
    internal var tasks: MutableList<Task> = mutableListOf()
    /**
     * Flat rows built by initData: one header row for each task that has items, followed by that
     * task's rows. Validation, saving, progress and the preview all read this list.
     */
    internal var items: MutableList<Item> = mutableListOf()

    internal var formLLXAdapter: FormLLXAdapter? = null

    internal var formLLXListener: FormLLXListener? = null

    /**
     * Parsed load response; null when the JSON fails to parse, and read again later for the
     * consent accepted time when documents are saved.
     */
    internal var initCandidateExp: InitCandidateExp? = null

    /**
     * False while the list is being dragged or is settling; setProgress then leaves the bar
     * unchanged, and the scroll listener hides the error banner.
     */
    private var isSetProgress = true

    //endregion

    //region INTERFACE
    interface FormLLXListener {
        /**
         * Within this class it is only called with true, after submitApplication returns a
         * non-null response.
         */
        fun onSubmitted(isSuccess: Boolean)
    }

    /**
     * Passed around as its ordinal in typeSubmit. SUBMIT_TASK saves one item with on_final_submit
     * 0, REVIEW_SUBMIT saves all items with on_final_submit 1, and SUBMIT_APPLICATION saves all
     * items with is_submit 1 through submitApplication.
     */
    enum class SubmitType {
        SUBMIT_TASK,
        REVIEW_SUBMIT,
        SUBMIT_APPLICATION;
    }

    /**
     * value is sent as the "provider_type" request field when I9 data is fetched.
     */
    enum class ProviderType(val value: Int) {
        I9(1),
        WOTC(2)
    }

    enum class ProviderStatus {
        INCOMPLETE
    }

    /**
     * COMPLETE is the text markAsComplete writes when no answer is given.
     */
    enum class DefaultAnswer(val value: String) {
        COMPLETE("complete"),
        INCOMPLETE("incomplete"),
        SKIPPED("skipped")
    }

    //endregion

    //region STATE FRAGMENT
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the application id when present; the form name is read only when the bundle also
        // carries an application id, and it falls back to an empty string.
        arguments?.let {
            if (it.containsKey(APPLICATION_ID)) {
                applicationID = it.getLong(APPLICATION_ID)
            }
            if (arguments != null && requireArguments().containsKey(APPLICATION_ID)) {
                formName = requireArguments().getString(FORM_NAME) ?: ""
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_form_llx, container, false)
        // Binding connects the @OnClick methods below to views in this layout; @Optional lets
        // binding skip an id that the layout does not contain.
        ButterKnife.bind(this, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init reads views through requireView, so it has to run after the view exists rather than
        // in onCreate.
        init()
    }

    override fun onResume() {
        super.onResume()
        TrackingUtil.setCurrentScreen(activity, javaClass.simpleName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes pending poll runnables so no further I9 requests are posted after the view is
        // gone; the runnables also check isAdded themselves.
        stopGetI9DataLink()
        stopGetI9DataStatus()
    }

    //endregion

    //region CUSTOM CLICK
    @OnClick(R.id.tvFormLLXReview)
    @Optional
    fun review() {
        Util.hideKeyboard(activity)
        // Returns true only when no required item fails; otherwise the banner and error line are
        // shown and nothing is saved or opened.
        if (toastRequiredField()) {
            // Passing a null item together with REVIEW_SUBMIT makes autoSaveTask queue every row,
            // including the grouped experience answers, and send them with on_final_submit 1
            // before the preview appears.
            autoSaveTask(null, SubmitType.REVIEW_SUBMIT.ordinal, false)
            // The preview receives a new ArrayList holding the same Item objects as items.
            val fragment = FormLLXPreviewFragment.newInstance(ArrayList(items))
            fragment.setFormLLXPreviewListener(object : FormLLXPreviewFragment.FormLLXPreviewListener {
                override fun editView(item: Item?, isSuccess: Boolean) {
                    // isSuccess true means the user confirmed in the preview, so everything is
                    // sent as the final submission. Otherwise an edited item comes back: its
                    // answer is copied onto the row with the same id, only that item is saved, and
                    // the list is redrawn.
                    if (isSuccess) {
                        autoSaveTask(item, SubmitType.SUBMIT_APPLICATION.ordinal, false)
                    } else {
                        if (item != null) {
                            items.forEach {
                                if (it.id == item.id) {
                                    it.answerText = item.answerText
                                }
                            }
                            autoSaveTask(item, SubmitType.SUBMIT_TASK.ordinal, false)
                            formLLXAdapter?.notifyDataChanged(items)
                        }
                    }
                }
            })
            // Phones slide the preview into containerNoFooter; tablets show it as a dialog over
            // this one.
            if (!isTablet) {
                FragmentUtil.callSlideUpFragmentByResId(context, fragment, R.id.containerNoFooter)
            } else {
                activity?.supportFragmentManager?.let { fragment.show(it, "") }
            }
        }
    }

    @OnClick(R.id.tvFormLLXBannerError)
    @Optional
    fun clickBannerError() {
        val view = requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvFormLLXBannerError)
        view?.visibility = View.GONE
        // Scroll to the first required item with an error
        Timer().schedule(500) {
            // Runs after 500 ms on a Timer thread and switches back to the UI thread; the
            // try/catch covers the view being gone by then, because requireView throws in that
            // case.
            activity?.runOnUiThread {
                try {
                    val recyclerView = requireView().findViewById<RecyclerView>(R.id.rCVFormLLX)
                    // If the first visible row is at or above the error, the list scrolls straight
                    // to the error; otherwise it scrolls one row past it. Example: first visible
                    // row 10 and error at 3 leads to scrollToPosition(4).
                    if ((linearLayoutManager?.findFirstVisibleItemPosition() ?: 0) <= mPositionFirstError) {
                        recyclerView?.scrollToPosition(mPositionFirstError)
                    } else {
                        recyclerView?.scrollToPosition(mPositionFirstError + 1)
                    }
                } catch (e: Exception) {
                    DebugLog.d(TAG, e.message ?: "")
                }
            }
        }
    }

    @OnClick(R.id.imgActionBarClose)
    @Optional
    fun close() {
        back()
    }

    //endregion
    fun showLoading() {
        // Tablets also show the loading view inside this layout, because the form sits in a
        // dialog; phones use only the activity's loader.
        if (isTablet) {
            val activity = mainActivity()
            activity?.showLoadingSetValue()
            Util.showLoading(requireView().findViewById<LinearLayout>(R.id.llLoadingView), requireView().findViewById<AVLoadingIndicatorView>(R.id.loadingView))
        } else {
            val activity = mainActivity()
            activity?.showLoading()
        }
    }

    fun hideLoading() {
        if (isTablet) {
            val activity = mainActivity()
            activity?.hideLoadingSetValue()
            Util.hideLoading(requireView().findViewById<LinearLayout>(R.id.llLoadingView), requireView().findViewById<AVLoadingIndicatorView>(R.id.loadingView))
        } else {
            val activity = mainActivity()
            activity?.hideLoading()
        }
    }

    private fun init() {
        // Shows the read-only notice in yellow with a warning icon each time the view is set up.
        Util.showToast(null, this, ActivityUtil.getString(activity, R.string.this_form_is_read_only), R.color.colorYellowBg, R.color.colorYellowText, 0, R.drawable.ic_warning)
        requireView().findViewById<View>(R.id.viewLineActionBar)?.visibility = View.GONE
        requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvActionBarTabHireTitle)?.text = formName
        requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvActionBarAction)?.visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.imgActionBarClose)?.setImageResource(R.drawable.remove)
        // Puts an up-arrow icon of size 20 on the left side of the error banner.
        Util.setVectorForPreLollipopTextView(requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvFormLLXBannerError), R.drawable.ic_arrow_up, context, Direction.LEFT.ordinal, 20, true)

        WordUtils.setErrorTextView(context, requireView().findViewById<TextViewCustomView>(R.id.tvFormLLXError), ActivityUtil.getString(context, R.string.you_must_complete_all_required_items), R.drawable.ic_warning_red)
        // Starts the load; the list and adapter are only created when the response arrives.
        getFormLLXDetail()
    }

    /**
     * Shows "Last saved" followed by the time between updateAt and now as formatted by WordUtils;
     * if the date parses to null, the current time is used for both sides.
     */
    internal fun updateLastSaved(updateAt: String?) {
        requireView().findViewById<TextViewCustomView>(R.id.tvActionBarLeadName)?.visibility = View.VISIBLE
        requireView().findViewById<TextViewCustomView>(R.id.tvActionBarLeadName)?.text = StringBuilder().append(ActivityUtil.getString(context, R.string.last_saved)).append(" ").append(WordUtils.showTimeLastSaved(context, DateParser.convertStringDateToDate(updateAt) ?: Date(), Date())).toString()
    }

    /**
     * Returns silently, before any loading indicator appears, when there is no current lead or no
     * application id.
     */
    internal fun getFormLLXDetail() {
        val map: HashMap<String, Any> = hashMapOf()
        val currentLeadID = preferences()?.currentLeadID ?: 0L
        if (currentLeadID == 0L || applicationID == 0L) return
        map["candidate_id"] = currentLeadID
        map["company_id"] = preferences()?.currentCompany?.id ?: ""
        map["form_id"] = applicationID
        map["form_token"] = ""

        // Staff users send 1 for no_update_lead_status, and everyone else sends 0.
        map["no_update_lead_status"] = if (preferences()?.currentUser?.user?.isStaff == true) 1 else 0

        showLoading()
        val headers = preferences()?.headers
        // The view model is created on first use and then shared by the load, submit and I9
        // requests.
        if (candidateExperienceViewModel == null) candidateExperienceViewModel = ViewModelProvider(this).get(CandidateExperienceViewModel::class.java)

        // The observer is registered with observeForever, so it is not tied to the fragment
        // lifecycle; the isAdded check drops results that arrive after the fragment is detached.
        val callbackApply = Observer<JsonObject> {
            if (isAdded) {
                hideLoading()
                if (it != null) {
                    updateFormLLXView(it)
                }
            }
        }
        headers?.let {
            candidateExperienceViewModel?.initCandidateExp(it, map)?.observeForever(callbackApply)
        }
    }

    private fun updateFormLLXView(jsonString: JsonObject?) {
        DebugLog.d(TAG, jsonString.toString())
        // A parse failure is logged and leaves initCandidateExp null, so the list is built from an
        // empty task list.
        initCandidateExp = if (jsonString != null) {
            try {
                Gson().fromJson(jsonString, InitCandidateExp::class.java)
            } catch (e: Exception) {
                DebugLog.d("ERROR", e.message ?: "")
                null
            }
        } else {
            null
        }
        // Opens the consent dialog when consent is required and no accepted time has been recorded
        // yet.
        if (Util.isTrue(initCandidateExp?.candidateFormData?.requireDigitalConsent) && StringUtils.isEmpty(initCandidateExp?.candidateFormData?.dcAcceptedTime)) {
            showDialogConfirmLLX(initCandidateExp?.candidateFormData, false)
        }
        updateLastSaved(initCandidateExp?.jobAppData?.updatedAt)

        // Replaces the task list and rebuilds items from it; progress is recalculated inside
        // initData.
        tasks = initCandidateExp?.jobAppData?.tasks ?: mutableListOf()
        initData(tasks)
        // Later loads only push the new rows into the existing adapter; the first load also
        // creates the adapter, the sticky-header layout manager and the scroll listener.
        formLLXAdapter?.let {
            formLLXAdapter?.notifyDataChanged(items)
        } ?: run {
            context?.let {
                formLLXAdapter = FormLLXAdapter(context, items, true, false, tasks)
                formLLXAdapter?.setFormLLXListener(FormLLXFragmentListener(this))
                linearLayoutManager = StickyHeadersLinearLayoutManager<FormLLXAdapter>(context)
                requireView().findViewById<RecyclerView>(R.id.rCVFormLLX)?.layoutManager = linearLayoutManager
                // Animations are turned off, change animations disabled and addDuration set to 0,
                // so frequent notifyDataChanged calls redraw rows without animating them.
                requireView().findViewById<RecyclerView>(R.id.rCVFormLLX)?.setAnimation(null)
                requireView().findViewById<RecyclerView>(R.id.rCVFormLLX)?.setHasFixedSize(true)
                val simpleItemAnimator = requireView().findViewById<RecyclerView>(R.id.rCVFormLLX)?.itemAnimator as? SimpleItemAnimator
                simpleItemAnimator?.supportsChangeAnimations = false
                (requireView().findViewById<RecyclerView>(R.id.rCVFormLLX)?.itemAnimator as? SimpleItemAnimator)?.addDuration = 0
                requireView().findViewById<RecyclerView>(R.id.rCVFormLLX)?.adapter = formLLXAdapter
                requireView().findViewById<RecyclerView>(R.id.rCVFormLLX)?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        // Idle turns progress updates back on; dragging or settling turns them off
                        // and hides the banner.
                        when (newState) {
                            RecyclerView.SCROLL_STATE_IDLE -> isSetProgress = true
                            RecyclerView.SCROLL_STATE_DRAGGING -> isSetProgress = false
                            RecyclerView.SCROLL_STATE_SETTLING -> isSetProgress = false
                        }
                        if (!isSetProgress) {
                            val view = requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvFormLLXBannerError)
                            view?.visibility = View.GONE
                        }
                    }
                })
            }
        }
    }

    /**
     * Stores a WOTC answer on the item and, when the item has no id, borrows the id of the task's
     * first row. It then queues and saves the answer, marks the task's second row with the answer
     * text, and hands the updated task list to the adapter.
     */
    internal fun submitWOTCData(item: Item, task: Task?, answerText: JsonObject?) {
        item.answerText = answerText
        if (item.id == null && task != null && !task.items.isNullOrEmpty()) {
            task.items?.get(0)?.id?.let {
                item.id = it
            }
        }
        val json = JobJson()
        json.jobAppItemId = item.id?.toString() ?: ""
        json.answerText = answerText
        // The contains check keeps an equal JobJson from being queued twice.
        if (!answersSubmit.contains(json)) {
            answersSubmit.add(json)
        }
        // Sent as SUBMIT_TASK with a loader shown, since isAutoSave is false.
        submitTask(item, SubmitType.SUBMIT_TASK.ordinal, false)
        markAsComplete(answerText?.toString(), task)

        // The task is removed and reinserted at the same index so the list keeps its order when
        // passed to updateTasks.
        val position = tasks.indexOf(task)
        if (Util.checkPositionInList(position, tasks)) tasks.removeAt(position)
        task?.let {
            tasks.add(position, task)
        }
        formLLXAdapter?.updateTasks(tasks)
    }

    /**
     * getStatus chooses between fetching the assessment status (only while it is 0) and fetching
     * the link (only while it is empty). When the value is already known, the matching poll is
     * stopped instead. When offline, a toast is shown and the poll keeps running.
     */
    internal fun getI9Data(task: Task?, providerType: Int, getStatus: Boolean) {
        val isEmpty = if (getStatus) {
            (task?.assessmentStatus ?: -1) == 0
        } else {
            // A null task or a null link counts as empty, so the link is requested.
            StringUtils.isEmpty(task?.assessmentLink?.toString())
        }
        if (isEmpty) {
            if (!Util.isConnected(context)) {
                Util.showToast(null, this, ActivityUtil.getString(activity, R.string.you_dont_have_internet_connection), R.color.colorErrortext, R.color.colorWhite, 0, 0)
                return
            }
            val map: HashMap<String, Any> = hashMapOf()
            val currentLeadID = preferences()?.currentLeadID ?: 0L
            if (currentLeadID == 0L || applicationID == 0L) return
            map["candidate_id"] = currentLeadID
            map["company_id"] = preferences()?.currentCompany?.id ?: ""
            map["form_token"] = ""
            // A status request adds get_status and form_id, while a link request adds only
            // get_link.
            if (getStatus) {
                map["get_status"] = 1
                map["form_id"] = applicationID
            } else {
                map["get_link"] = 1
            }
            map["provider_type"] = providerType
            map["job_app_item_id"] = ""

            val headers = preferences()?.headers
            if (candidateExperienceViewModel == null) candidateExperienceViewModel = ViewModelProvider(this).get(CandidateExperienceViewModel::class.java)
            val callbackApply = Observer<JsonObject> {
                if (isAdded && it != null) {
                    try {
                        task?.let { taskItem ->
                            if (getStatus) {
                                // A response without assessment_status is read as 0, which leaves
                                // the status poll running.
                                val status: Int = if (it.has("assessment_status")) it["assessment_status"].asInt else 0
                                taskItem.assessmentStatus = status
                                val position = tasks.indexOf(taskItem)
                                if (Util.checkPositionInList(position, tasks)) tasks.removeAt(position)
                                tasks.add(position, taskItem)
                                formLLXAdapter?.updateTasks(tasks)
                                // Status 1 ends the status poll, enables the review button and
                                // clears the I9 loading flags.
                                if (status == 1) {
                                    stopGetI9DataStatus()
                                    ViewUtil.enDisable(requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvFormLLXReview), true)
                                    removeLoadingI9()
                                }
                            } else {
                                // A response without assessment_link gives an empty link, so the
                                // link poll keeps going until a non-empty one arrives.
                                val link: String = if (it.has("assessment_link")) it["assessment_link"].asString else ""
                                taskItem.assessmentLink = link
                                val position = tasks.indexOf(taskItem)
                                if (Util.checkPositionInList(position, tasks)) tasks.removeAt(position)
                                tasks.add(position, taskItem)
                                formLLXAdapter?.updateTasks(tasks)

                                if (StringUtils.isNotEmpty(link)) {
                                    stopGetI9DataLink()
                                    removeLoadingI9()
                                }
                            }
                        }
                    } catch (e: Exception) {
                        DebugLog.d(TAG, e.message ?: "")
                    }
                }
            }
            headers?.let {
                candidateExperienceViewModel?.getAssessmentData(it, map)?.observeForever(callbackApply)
            }
        } else {
            // Already known: the status or link poll stops, so the next run does not reschedule
            // itself.
            if (getStatus) {
                stopGetI9DataStatus()
            } else {
                stopGetI9DataLink()
            }
        }
    }

    /**
     * Clears the I9 loading flag on every row, not only on I9 rows, then redraws the list.
     */
    private fun removeLoadingI9() {
        items.forEach {
            it.isI9Loading = false
        }
        formLLXAdapter?.notifyDataChanged(items)
    }

    /**
     * Only the row at index 1 is changed, and only when it exists. Example: a task with three rows
     * and a null valueAnswer ends with rows[1].answerText = "complete". The same task object is
     * returned.
     */
    internal fun markAsComplete(valueAnswer: String?, task: Task?): Task? {
        val value = valueAnswer ?: DefaultAnswer.COMPLETE.value
        task?.let {
            val position = 1
            if (Util.checkPositionInList(position, it.items)) it.items?.get(position)?.answerText = value
        }
        return task
    }

    /**
     * Groups experience rows by numberHistory, ignoring 0, and keeps insertion order because the
     * map is a LinkedHashMap. A group opens only with a row that is visible and not a TEXT or
     * ADD_MORE section; once a group exists, later rows with that number join it without those
     * checks. A history whose rows are all hidden gets no group.
     */
    private fun convertHashMapHistoryAnswer(items: List<Item>): Map<Int, MutableList<Item>> {
        val map: HashMap<Int, MutableList<Item>> = linkedMapOf()
        for (item in items) {
            if (item.taskType == TaskType.EXPERIENCE.value && item.numberHistory > 0) {
                if (map.containsKey(item.numberHistory)) {
                    map[item.numberHistory]?.add(item)
                } else {
                    val listItem = mutableListOf<Item>()
                    if (item.typeSection() != SectionForm.TEXT.ordinal && !item.isHide && item.typeSection() != SectionForm.ADD_MORE.ordinal) {
                        listItem.add(item)
                        map[item.numberHistory] = listItem
                    }
                }
            }
        }
        return map
    }

    /**
     * Rebuilds answersSubmit and sends it. submitAll is true for REVIEW_SUBMIT and
     * SUBMIT_APPLICATION, which queue every row; other types queue only the row whose id matches
     * item. Experience answers are added per question across all histories.
     */
    internal fun autoSaveTask(item: Item?, typeSubmit: Int, isAutoSave: Boolean) {
        val submitAll = typeSubmit == SubmitType.SUBMIT_APPLICATION.ordinal || typeSubmit == SubmitType.REVIEW_SUBMIT.ordinal
        var isError = false
        // Nothing to send when the same answer for this item is already queued
        val canSubmit = answersSubmit.isNotEmpty() && answersSubmit.any {
            item?.id == NumberUtil.convertLongSafe(it.jobAppItemId) && item?.answerText?.equals(it.answerText) == true
        }
        // Example: item id 42 with answer "x", while the queue already holds jobAppItemId "42"
        // with answer "x", returns here without a request.
        if (canSubmit) return

        // The queue is rebuilt from scratch each time, so answers from the previous call are
        // dropped.
        answersSubmit.clear()
        for (item_ in items) {
            // Experience rows and headers are skipped here because experience answers are sent
            // separately below.
            if (item_.taskType != TaskType.EXPERIENCE.value && !item_.isHeader) {
                if (!submitAll && item_.id != item?.id) continue
                // A date answer in three "-" parts counts as an error if any part converts to 0.
                // Example: "2020-00-15" gives a 0 month and sets isError.
                if (item_.typeSection() == SectionForm.DATE.ordinal) {
                    val strings = item_.answerText.toString().split("-")
                    if (strings.size == 3) {
                        val isEmpty = strings.any { s ->
                            NumberUtil.convertLongSafe(s) == 0L
                        }
                        if (isEmpty) isError = true
                    }
                }
                val jobJson = JobJson()
                // A row is sent only when its id string is non-empty and shorter than 17
                // characters.
                if (StringUtils.isNotEmpty(item_.id.toString()) && item_.id.toString().length < 17) {
                    jobJson.jobAppItemId = item_.id.toString()
                    // A required row with an empty answer sets isError. From then on, the !isError
                    // check below keeps every later row in this pass out of the queue.
                    if (Util.isTrue(item_.required) && StringUtils.isEmpty(item_.answerText.toString()))
                        isError = true
                    // Full-name answers are sent as a JSON object built from the answer string;
                    // all other answers are sent as clearAnswerDate() returns them.
                    jobJson.answerText = if (item_.typeSection() == SectionForm.FULL_NAME.ordinal) {
                        JsonUtil.convertStringToJson(item_.answerText.toString())
                    } else {
                        item_.clearAnswerDate()
                    }
                    // Document rows also carry the view time and the form-level consent accepted
                    // time, and are flagged dcRequired.
                    if (item_.isDocument()) {
                        jobJson.viewedDocumentTime = item_.viewedDocumentTime ?: ""
                        jobJson.dcAcceptedTime = initCandidateExp?.candidateFormData?.dcAcceptedTime ?: ""
                        jobJson.dcRequired = true
                    }
                    if (!answersSubmit.contains(jobJson) && !isError) {
                        answersSubmit.add(jobJson)
                    }

                }
            }
        }

        // Experience answers are built only for full submits, or when the edited item belongs to
        // the experience task.
        if (submitAll || (item != null && item.taskType == TaskType.EXPERIENCE.value)) {
            val hashMap: Map<Int, MutableList<Item>> = convertHashMapHistoryAnswer(items)
            if (hashMap.isNotEmpty()) {
                // Group 1 sets the questions. For each question index, the answer at that index is
                // collected from every history group into one array, sent under the id of group
                // 1's row. Example: histories 1 and 2 give ["2019-01-01","2021-03-01"] for the
                // start-date question.
                hashMap[1]?.forEachIndexed { index, itemExperience ->
                    val listValue: MutableList<String> = mutableListOf()
                    val jobJson = JobJson()
                    jobJson.jobAppItemId = itemExperience.id?.toString() ?: ""
                    if (StringUtils.isNotEmpty(itemExperience.id?.toString() ?: "") && (itemExperience.id?.toString()?.length
                                    ?: 0) < 17) {
                        for ((_, value) in hashMap) {
                            if (Util.checkPositionInList(index, value)) {
                                // An invalid date counts as an error during a full submit, or when
                                // the edited item is visible.
                                if (value[index].typeSection() == SectionForm.DATE.ordinal &&
                                        (value[index].invalidDate()) && (submitAll || (item != null && !item.isHide))) {
                                    isError = true
                                }
                                val answer = value[index].clearAnswerDate()
                                if (StringUtils.isNotEmpty(answer)) {
                                    listValue.add(answer)
                                } else {
                                    // An empty answer still takes its slot, so array position i
                                    // matches history i+1.
                                    listValue.add("")
                                }
                            }
                        }
                        jobJson.answerText = JsonUtil.toJson(listValue)

                        if (itemExperience.isDocument()) {
                            jobJson.viewedDocumentTime = itemExperience.viewedDocumentTime ?: ""
                            // Experience documents stamp the current time as consent accepted,
                            // rather than using the form-level time used above.
                            jobJson.dcAcceptedTime = DateParser.convertDateToStringYYYYMMddTHHmmssSSSZ(Date())
                            jobJson.dcRequired = true
                        }
                        if (!answersSubmit.contains(jobJson)) {
                            // Full submits queue experience answers even when isError is set.
                            if (!isError || submitAll)
                                answersSubmit.add(jobJson)
                        }
                    }
                }
            }
        }
        // A single-item save with an error sends nothing; full submits are sent even when
        // validation failed, and the server gets whatever was queued.
        if (isError && !submitAll) return
        submitTask(item, typeSubmit, isAutoSave)
    }

    /**
     * Sends answersSubmit. Offline shows a toast and sends nothing, and missing ids return
     * silently. Auto saves skip the loader.
     */
    private fun submitTask(item: Item?, typeSubmit: Int, isAutoSave: Boolean) {
        if (!Util.isConnected(context)) {
            Util.showToast(null, this, ActivityUtil.getString(activity, R.string.you_dont_have_internet_connection), R.color.colorErrortext, R.color.colorWhite, 0, 0)
            return
        }
        val map: HashMap<String, Any> = hashMapOf()
        val currentLeadID = preferences()?.currentLeadID ?: 0L
        if (currentLeadID == 0L || applicationID == 0L) return
        if (!isAutoSave) showLoading()
        map["candidate_id"] = currentLeadID
        map["company_id"] = preferences()?.currentCompany?.id ?: ""
        // The queue is serialized at call time, so it must be filled before this method runs.
        map["answers"] = JsonUtil.toJson(answersSubmit)
        map["form_token"] = ""
        map["job_app_id"] = applicationID

        // SUBMIT_APPLICATION sends is_submit 1; the other types send on_final_submit 1 for review
        // and 0 for a single task.
        if (typeSubmit == SubmitType.SUBMIT_APPLICATION.ordinal) {
            map["is_submit"] = 1
        } else {
            if (typeSubmit == SubmitType.REVIEW_SUBMIT.ordinal) {
                map["on_final_submit"] = 1
            } else {
                map["on_final_submit"] = 0
            }
        }

        // Only the first I9 task is used. create_i9_url is requested when that task has no
        // assessment link and its first row is not marked as loading.
        val taskItem = tasks.firstOrNull { task ->
            task.taskType == TaskType.I9.value
        }
        if (taskItem != null && !taskItem.items.isNullOrEmpty()) {
            val createI9URL = if (taskItem.hasAssessmentLink()) false else taskItem.items?.get(0)?.isI9Loading == false
            if (createI9URL) map["create_i9_url"] = 1
        }

        val headers = preferences()?.headers
        if (candidateExperienceViewModel == null) candidateExperienceViewModel = ViewModelProvider(this).get(CandidateExperienceViewModel::class.java)

        // A final submission closes the form and notifies the listener. After other saves, if the
        // I9 task's first row is loading, the link poll starts when the task has no link, or the
        // status poll starts when its status is still 0.
        val callbackApply = Observer<JsonObject> {
            if (isAdded) {
                hideLoading()
                if (it != null) {
                    if (typeSubmit == SubmitType.SUBMIT_APPLICATION.ordinal) {
                        back()
                        formLLXListener?.onSubmitted(true)
                    } else {
                        taskItem?.let { task ->
                            if (task.items?.getOrNull(0)?.isI9Loading == true) {
                                if (!task.hasAssessmentLink()) {
                                    startGetI9Link(task, ProviderType.I9.value)
                                } else if (task.assessmentStatus == 0) {
                                    startGetI9Status(task, ProviderType.I9.value)
                                }
                            }
                        }
                    }
                }
            }
        }
        headers?.let {
            // Final submissions go to submitApplication and all other saves to submitTask; both
            // use the same map and observer.
            if (typeSubmit == SubmitType.SUBMIT_APPLICATION.ordinal) {
                candidateExperienceViewModel?.submitApplication(it, map)?.observeForever(callbackApply)
            } else {
                candidateExperienceViewModel?.submitTask(it, map)?.observeForever(callbackApply)
            }
        }
    }

    /**
     * Flattens tasks into rows, assigns the result to items and returns it. count goes up for
     * every task, including tasks without rows, which get no header. Experience tasks expand into
     * history slots; payroll and tax tasks get their own visibility rules; other tasks add their
     * visible rows, each followed by a consent checkbox row when dcRequired.
     */
    private fun initData(tasks: MutableList<Task>): MutableList<Item> {
        // Always true; it is used as the required flag of every consent checkbox row built below.
        val responseHistory = true
        val listItem = mutableListOf<Item>()
        var countItem = 1
        tasks.forEachIndexed { index, task ->
            val taskItem = Item()
            taskItem.count = countItem
            taskItem.isHeader = !task.items.isNullOrEmpty()
            taskItem.name = tasks[index].name
            countItem++

            val taskType = tasks[index].taskType ?: 0
            val symmetryStatus = tasks[index].symmetryStatus ?: 0
            val symmetryFlows = tasks[index].symmetryFlows?.toString() ?: ""
            taskItem.taskType = taskType

            val taskInsideList = tasks[index].items
            var sizeItemsHistory = 0
            val maxResponseAllow = tasks[index].maxResponseAllow ?: 0

            if ((taskInsideList?.size ?: 0) > 0) {

                listItem.add(taskItem)
                if (taskType == TaskType.EXPERIENCE.value) {
                    val taskInsideItem = taskInsideList?.get(0)
                    // The number of saved histories is the size of the first row's JSON answer
                    // array. Example: ["a","b"] with maxResponseAllow 3 gives slots 1 and 2 shown
                    // and slot 3 hidden.
                    val json = JsonUtil.convertStringToJsonArray(taskInsideItem?.answerText?.toString())
                    sizeItemsHistory = json?.size() ?: 0
                    for (i in 0 until maxResponseAllow) {
                        val numberHistory = i + 1
                        var isHideItem = numberHistory > sizeItemsHistory
                        // With a single allowed response, the slot is hidden only when every row
                        // of the task is hidden.
                        if (taskInsideList != null && taskInsideList.isNotEmpty() && 1 == maxResponseAllow) {
                            val haveItemDisplay = taskInsideList.any {
                                !it.isHide
                            }
                            isHideItem = !haveItemDisplay
                        }

                        val item = Item()
                        item.name = ActivityUtil.getString(context, R.string.employment_history) + " " + numberHistory
                        item.isHeader = false
                        item.isHide = isHideItem
                        item.numberHistory = numberHistory
                        item.itemType = ItemType.TEXT.value
                        item.taskType = taskType
                        item.responseType = ResponseType.SHORT.value
                        listItem.add(item)
                        taskInsideList?.forEach { taskInsideData ->
                            if (!Util.isTrue(taskInsideData.isHidden)) {
                                // The literal null is replaced with an empty JSON string so the
                                // array can be read as strings. Example: [null,"x"] becomes
                                // ["","x"].
                                val inputResponse = taskInsideData.answerText?.toString()?.replace("null", "\"\"")
                                val questionResponseCheck = JsonUtil.convertStringToJsonArray(inputResponse)
                                val taskInsideDataClone: Item = (taskInsideData.clone() as? Item) ?: Item()
                                taskInsideDataClone.isHeader = false
                                try {
                                    // Slot i takes the i-th element of the row's answer array, or
                                    // "" when the array is shorter.
                                    taskInsideDataClone.answerText = if ((questionResponseCheck?.size()
                                                    ?: 0) - 1 >= i) questionResponseCheck?.get(i)?.asString
                                            ?: "" else ""
                                    taskInsideDataClone.taskType = taskType
                                    taskInsideDataClone.isHide = isHideItem
                                    taskInsideDataClone.numberHistory = numberHistory
                                    taskInsideDataClone.maxResponseAllow = maxResponseAllow
                                    listItem.add(taskInsideDataClone)
                                    if (Util.isTrue(taskInsideDataClone.dcRequired)) {
                                        val itemDCLLX = Item()
                                        itemDCLLX.isCheckBox = true
                                        itemDCLLX.required = responseHistory
                                        itemDCLLX.isAddMore = false
                                        itemDCLLX.isHide = false
                                        itemDCLLX.taskType = taskType
                                        listItem.add(itemDCLLX)
                                    }
                                } catch (e: Exception) {
                                    DebugLog.d(TAG, e.message ?: "")
                                }
                            }
                        }
                    }
                    // An add-more row is added only when more than one response is allowed and
                    // fewer are saved; its numberHistory is the saved count.
                    if (sizeItemsHistory < maxResponseAllow && maxResponseAllow > 1) {
                        val item = Item()
                        item.isHeader = false
                        item.isAddMore = true
                        item.numberHistory = sizeItemsHistory
                        item.taskType = taskType
                        item.maxResponseAllow = maxResponseAllow
                        listItem.add(item)
                    }
                } else {
                    // Rows of non-experience tasks are the original Item objects, so the flags set
                    // below change the task data in place.
                    var haveItemDisplay = false
                    taskInsideList?.forEachIndexed { indexTaskItem, taskInsideItem ->
                        taskInsideItem.isHeader = false
                        taskInsideItem.taskType = taskType
                        if (taskType == TaskType.PAYROLL_INFORMATION.value) {
                            // Row 0 always sets haveItemDisplay from its own answer, and any later
                            // row answering "Direct Deposit" sets it to true. Example: row 0
                            // answered "Direct Deposit" makes the following rows visible and
                            // required; any other answer hides them and makes them optional.
                            if (taskInsideItem.answerText == "Direct Deposit" || indexTaskItem == 0) {
                                haveItemDisplay = taskInsideItem.answerText == "Direct Deposit"
                            }
                            if (indexTaskItem != 0) {
                                taskInsideItem.isHidden = !haveItemDisplay
                                taskInsideItem.isHide = !haveItemDisplay
                                taskInsideItem.required = haveItemDisplay
                            }
                            listItem.add(taskInsideItem)
                            if (Util.isTrue(taskInsideItem.dcRequired)) {
                                val itemDCLLX = Item()
                                itemDCLLX.isCheckBox = true
                                itemDCLLX.isHide = false
                                itemDCLLX.required = responseHistory
                                itemDCLLX.isAddMore = false
                                itemDCLLX.taskType = taskType
                                // The checkbox row gets an id made by converting
                                // ImageUtil.uniqueName() to a Long.
                                itemDCLLX.id = NumberUtil.convertLongSafe(ImageUtil.uniqueName())
                                listItem.add(itemDCLLX)
                            }
                        } else if (taskType == TaskType.TAX_WITHHOLDING.value) {
                            // A tax row with a body that is not a TEXT section is expanded from
                            // that body: first read as a JSON array, and if that fails, as a
                            // single object.
                            if (StringUtils.isNotEmpty(taskInsideItem.body?.toString()) && taskInsideItem.typeSection() != SectionForm.TEXT.ordinal) {
                                try {
                                    when (val element = JsonUtil.convertStringToJsonArray(taskInsideItem.body)) {
                                        // For a single object, a required result of clone() is
                                        // added, taking file_uri as both its answer and its body
                                        // when the key is present.
                                        null -> {
                                            val taxWithHoldingError = JsonUtil.convertStringToJson(taskInsideItem.body)
                                            if (taxWithHoldingError != null) {
                                                (taskInsideItem.clone() as? Item)?.let { clone ->
                                                    clone.required = true
                                                    if (taxWithHoldingError.has("file_uri")) {
                                                        clone.answerText = taxWithHoldingError["file_uri"].asString
                                                        clone.body = taxWithHoldingError
                                                    }
                                                    if (!Util.isTrue(clone.isHidden)) listItem.add(clone)
                                                }
                                            }
                                        }
                                        else -> {
                                            // Each array element with form_id becomes a required
                                            // clone named after that id; each element with
                                            // symmetry_form_id becomes a required clone whose file
                                            // uri is resolved below.
                                            element.forEach {
                                                val json = it.asJsonObject
                                                if (json.has("form_id")) {
                                                    (taskInsideItem.clone() as? Item)?.let { clone ->
                                                        clone.name = json["form_id"].asString
                                                        clone.required = true
                                                        clone.body = json
                                                        if (!Util.isTrue(clone.isHidden)) listItem.add(clone)
                                                    }
                                                } else if (json.has("symmetry_form_id")) {
                                                    (taskInsideItem.clone() as? Item)?.let { clone ->
                                                        clone.required = true
                                                        var uri = ""
                                                        var isError = false
                                                        // A non-empty file_uri becomes the answer. When it
                                                        // is empty, the uri is taken from the entry in the
                                                        // clone's answer array whose symmetry_form_id
                                                        // matches this element.
                                                        if (json.has("file_uri")) {
                                                            uri = json["file_uri"].asString
                                                            if (StringUtils.isNotEmpty(uri)) {
                                                                clone.answerText = uri
                                                            } else {
                                                                val itemAnswers = JsonUtil.convertStringToJsonArray(clone.answerText)
                                                                itemAnswers?.forEach { itemAnswer ->
                                                                    val answerFormID = itemAnswer.asJsonObject
                                                                    if (answerFormID.has("symmetry_form_id")) {
                                                                        val formID = answerFormID["symmetry_form_id"].asString
                                                                        if (formID != null && formID == json["symmetry_form_id"].asString) {
                                                                            if (answerFormID.has("uri")) {
                                                                                uri = answerFormID["uri"].asString
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        } else {
                                                            // An element without file_uri keeps the body it had
                                                            // before this step and gets no view time.
                                                            isError = true
                                                        }

                                                        if (!isError) {
                                                            // Builds the body as a JSON string and stamps the
                                                            // current time as viewed. Example: symmetry_form_id
                                                            // "abc" gives file_name "abc Form".
                                                            clone.body = "{\"file_name\": \"${json["symmetry_form_id"].asString} Form\", " +
                                                                    "\"file_uri\": \"$uri\", \"symmetry_form_id\": \"${json["symmetry_form_id"].asString}\"}"
                                                            clone.viewedDocumentTime = DateParser.convertDateToStringYYYYMMddTHHmmssSSSZ(Date())
                                                        }
                                                        if (!Util.isTrue(clone.isHidden)) listItem.add(clone)
                                                    }
                                                }
                                            }
                                        }
                                    }
                                } catch (e: Exception) {
                                    DebugLog.d(TAG, e.message ?: "")
                                }
                            } else {
                                if (StringUtils.isNotEmpty(taskInsideItem.name)) {
                                    // The retrieve-tax flag is set when symmetryStatus is not 2
                                    // and symmetryFlows is non-empty; errorRequiredField counts
                                    // each flagged row as an error in a full check.
                                    taskInsideItem.isShowRetrieveFormTax = symmetryStatus != 2 && StringUtils.isNotEmpty(symmetryFlows)
                                    if (!Util.isTrue(taskInsideItem.isHidden)) {
                                        listItem.add(taskInsideItem)
                                        if (Util.isTrue(taskInsideItem.dcRequired)) {
                                            val itemDCLLX = Item()
                                            itemDCLLX.isCheckBox = true
                                            itemDCLLX.isHide = false
                                            itemDCLLX.required = responseHistory
                                            itemDCLLX.isAddMore = false
                                            itemDCLLX.taskType = taskType
                                            itemDCLLX.id = NumberUtil.convertLongSafe(ImageUtil.uniqueName())
                                            listItem.add(itemDCLLX)
                                        }
                                    }
                                }
                            }
                        } else {
                            // Document rows are always made required; hidden rows are left out
                            // unless they are diversity questions.
                            if (taskInsideItem.itemType == ItemType.DOCUMENT.value) {
                                taskInsideItem.required = true
                            }

                            if (!Util.isTrue(taskInsideItem.isHidden) || taskInsideItem.isDiversityQuestion()) {
                                listItem.add(taskInsideItem)
                                if (Util.isTrue(taskInsideItem.dcRequired)) {
                                    val itemDCLLX = Item()
                                    itemDCLLX.isCheckBox = true
                                    itemDCLLX.isHide = false
                                    itemDCLLX.required = responseHistory
                                    itemDCLLX.isAddMore = false
                                    itemDCLLX.taskType = taskType
                                    itemDCLLX.id = NumberUtil.convertLongSafe(ImageUtil.uniqueName())
                                    listItem.add(itemDCLLX)
                                }
                            }
                        }
                    }
                }
            }
        }
        // Progress is computed from the new list before it replaces items.
        setProgress(listItem)
        items = listItem
        return listItem
    }

    /**
     * Sets the bar to the share of completed rows, leaving out headers and TEXT sections. A row
     * counts as completed when it has an answer, a view time, or is not required; I9 rows follow
     * their own check on uriI9(). Example: 3 of 4 completed gives 75.
     */
    internal fun setProgress(items: List<Item>) {
        if (isSetProgress) {
            val itemNotHeader = items.filter { !Util.isTrue(it.isHeader) && it.typeSection() != SectionForm.TEXT.ordinal }
            val itemCompleted = itemNotHeader.filter {
                if (it.isI9())
                    StringUtils.isEmpty(it.uriI9())
                else
                    StringUtils.isNotEmpty(it.answerText?.toString()) || StringUtils.isNotEmpty(it.viewedDocumentTime) || !Util.isTrue(it.required)
            }.size.toFloat()
            if (itemNotHeader.isNotEmpty()) {
                try {
                    requireView().findViewById<ContentLoadingProgressBar>(R.id.pBFormLLX).progress = ((itemCompleted / itemNotHeader.size.toFloat()) * 100).roundToInt()

                } catch (e: Exception) {
                    DebugLog.d(TAG, e.message ?: "")
                }
            }
        }
    }

    private fun showDialogConfirmLLX(candidateFormData: CandidateFormData?, consentRequired: Boolean) {
        var fragment = ConfirmDialogNotSaveFragment.newInstance(candidateFormData?.dcTitle ?: "", candidateFormData?.dcContent
                ?: "", ActivityUtil.getString(activity, R.string.cancel), ActivityUtil.getString(activity, R.string.i_agree))
        if (consentRequired) {
            fragment = ConfirmDialogNotSaveFragment.newInstance(ActivityUtil.getString(context, R.string.action_required), candidateFormData?.dcDeclinedMessage?.replace(
                    "#form-name", formName
            ) ?: "", ActivityUtil.getString(activity, R.string.exit_form), ActivityUtil.getString(activity, R.string.review_consent))
        }
        // Not cancelable, so the user has to pick one of the two buttons.
        fragment.isCancelable = false
        fragment.setOnListenerActionDialog(object : ConfirmDialogNotSaveFragment.OnListenerActionDialog {
            // Cancel on the consent dialog opens the declined dialog; Exit form on the declined
            // dialog closes the whole form.
            override fun actionNo() {
                if (consentRequired) {
                    back()
                } else {
                    showDialogConfirmLLX(candidateFormData, true)
                }
            }

            override fun actionYes() {
                if (consentRequired) {
                    showDialogConfirmLLX(candidateFormData, false)
                }
            }
        })
        activity?.supportFragmentManager?.let {
            fragment.show(it, "")
        }
    }

    private fun toastRequiredField(): Boolean {
        // Checks every row (a null item) against all tasks; the same pass sets
        // mPositionFirstError.
        val countErrorRequired = errorRequiredField(context, items, null, tasks)
        if (countErrorRequired > 0) {
            // The banner says "above" when the first fully visible row is past the first error,
            // and "below" otherwise; the singular or plural string is chosen from the count, which
            // is formatted after an empty first argument.
            if ((linearLayoutManager?.findFirstCompletelyVisibleItemPosition() ?: 0) > mPositionFirstError) {
                requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvFormLLXBannerError).text = String.format(ActivityUtil.getString(context, if (countErrorRequired == 1) R.string.s_s_required_item_above else R.string.s_s_required_items_above), "", countErrorRequired)
            } else {
                requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvFormLLXBannerError).text = String.format(ActivityUtil.getString(context, if (countErrorRequired == 1) R.string.s_s_required_item_bellow else R.string.s_s_required_items_bellow), "", countErrorRequired)
            }
            requireView().findViewById<TextViewCustomView>(R.id.tvFormLLXError).visibility = View.VISIBLE
            formLLXAdapter?.notifyDataChanged(items)
            requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvFormLLXBannerError).visibility = View.VISIBLE
        } else {
            requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvFormLLXBannerError).visibility = View.GONE
            requireView().findViewById<TextViewCustomView>(R.id.tvFormLLXError).visibility = View.GONE
        }
        // True means no errors, which lets review() continue.
        return countErrorRequired <= 0
    }

    /**
     * Tablets dismiss the dialog; phones go back through the activity.
     */
    internal fun back() {
        if (isTablet) {
            FragmentUtil.dismiss(this)
        } else {
            activity?.onBackPressed()
        }
    }

    internal fun startGetI9Status(task: Task?, providerType: Int) {
        // Cancels any running status poll first, so only one chain exists at a time.
        stopGetI9DataStatus()
        handlerStatus = Handler(Looper.getMainLooper())
        val runnable = Runnable {
            if (isAdded) {
                DebugLog.d(TAG, "Run GetI9Data")
                getI9Data(task, providerType, true)
                // Each run posts itself again after I9_STATUS_XHR_FREQ. If getI9Data stopped the
                // poll during this run, runnableAutoStatus is null and the chain ends; the chain
                // also ends once the fragment is no longer added.
                runnableAutoStatus?.let { handlerStatus?.postDelayed(it, I9_STATUS_XHR_FREQ) }
            }
        }
        runnableAutoStatus = runnable
        // The first check runs 2000 ms after the start, not immediately.
        handlerStatus?.postDelayed(runnable, I9_STATUS_XHR_FREQ)
    }

    private fun stopGetI9DataStatus() {
        // Removes the pending run and clears both fields; it does nothing when no poll is running.
        handlerStatus?.let {
            runnableAutoStatus?.let { runnable -> handlerStatus?.removeCallbacks(runnable) }
            runnableAutoStatus = null
            handlerStatus = null
        }
    }

    internal fun startGetI9Link(task: Task?, providerType: Int) {
        // Works the same way as startGetI9Status, but fetches the assessment link on the link
        // handler.
        stopGetI9DataLink()
        handlerLink = Handler(Looper.getMainLooper())
        val runnable = Runnable {
            if (isAdded) {
                DebugLog.d(TAG, "Run GetI9Data")
                getI9Data(task, providerType, false)
                runnableAutoLink?.let { handlerLink?.postDelayed(it, I9_STATUS_XHR_FREQ) }
            }
        }
        runnableAutoLink = runnable
        handlerLink?.postDelayed(runnable, I9_STATUS_XHR_FREQ)
    }

    private fun stopGetI9DataLink() {
        handlerLink?.let {
            runnableAutoLink?.let { runnable -> handlerLink?.removeCallbacks(runnable) }
            runnableAutoLink = null
            handlerLink = null
        }
    }

    fun setFormLLXListener(formLLXListener: FormLLXListener?) {
        this.formLLXListener = formLLXListener
    }

    companion object {
        /**
         * Kept in the companion, so it is shared by every instance. It holds the row position of
         * the first error found by the most recent validation pass that found at least one error.
         */
        var mPositionFirstError = 0
        internal val TAG = FormLLXFragment::class.java.simpleName
        private const val APPLICATION_ID = "APPLICATION_ID"
        private const val FORM_NAME = "FORM_NAME"
        private const val DEFAULT_XHR_FREQ = 5000L
        /**
         * Interval in milliseconds between I9 link and status polls.
         */
        private const val I9_STATUS_XHR_FREQ = 2000L

        /**
         * Stores the position only when the running count is 1, which means the first error of the
         * current pass.
         */
        private fun setPositionFirstError(totalErrorRequired: Int, position: Int) {
            if (totalErrorRequired == 1) mPositionFirstError = position
        }

        /**
         * Leaves applicationID at 0, so the form does not load.
         */
        fun newInstance(): FormLLXFragment {
            return FormLLXFragment()
        }

        fun newInstance(applicationID: Long, formName: String): FormLLXFragment {
            val fragment = FormLLXFragment()
            val args = Bundle()
            args.putLong(APPLICATION_ID, applicationID)
            args.putString(FORM_NAME, formName)
            fragment.arguments = args
            return fragment
        }

        /**
         * Returns the first task with the same taskType as the item, or null when there is none.
         */
        fun getTaskFromItem(item: Item, tasks: List<Task>): Task? {
            val tasksAfter = tasks.filter {
                item.taskType == it.taskType
            }
            return if (tasksAfter.isNotEmpty()) tasksAfter[0] else null
        }

        /**
         * Counts failing rows. A null item checks the whole list; otherwise only rows with the
         * same id are checked. Start and end dates are carried across rows, so each experience end
         * date is compared with the last start date seen before it.
         */
        fun errorRequiredField(context: Context?, items: List<Item>, item: Item?, tasks: List<Task>): Int {
            var errorRequiredField = 0
            var startDate: Calendar? = null
            var endDate: Calendar? = null
            items.forEachIndexed { position, itemCheck ->
                if (item == null && itemCheck.isShowRetrieveFormTax) {
                    // Only full checks count retrieve-tax rows, each as one error.
                    errorRequiredField++
                    setPositionFirstError(errorRequiredField, position)
                }

                // A row is checked when it is a visible, non-header row that is required or part
                // of experience, and not an ADD_MORE section. Checkbox rows are always checked. In
                // both cases the row must also match item when one is given.
                if ((!Util.isTrue(itemCheck.isHeader) && (Util.isTrue(itemCheck.required) || itemCheck.isExperience()) && !itemCheck.isHide && (itemCheck.typeSection()) != SectionForm.ADD_MORE.ordinal || itemCheck.isCheckBox) && (item == null || itemCheck.id == item.id)) {
                    if (itemCheck.isEmptyAnswer()) {
                        // An empty document or tax row fails only if it has not been viewed; other
                        // empty rows fail unless they are TEXT, ADD_MORE or experience rows.
                        if (itemCheck.isDocument() || itemCheck.isTax()) {
                            if (StringUtils.isEmpty(itemCheck.viewedDocumentTime)) {
                                errorRequiredField++
                                setPositionFirstError(errorRequiredField, position)
                            }
                        } else {
                            if (itemCheck.typeSection() != SectionForm.TEXT.ordinal && itemCheck.typeSection() != SectionForm.ADD_MORE.ordinal && !itemCheck.isExperience()) {
                                errorRequiredField++
                                setPositionFirstError(errorRequiredField, position)
                            }
                        }
                    } else if (itemCheck.isDate()) {
                        // The answer is split into parts, and the first three are joined back to
                        // parse the date.
                        val answerDate = itemCheck.answerText?.toString()?.split("-") ?: mutableListOf()
                        if (!itemCheck.invalidDate()) {
                            if (itemCheck.isExperience()) {
                                // A valid start date replaces the stored start date; a valid end
                                // date of a row that is not current work is compared with it.
                                if (itemCheck.isStartDate()) {
                                    // Check start date
                                    val date = DateParser.convertStringToDateTabHire(answerDate[0] + "-" + answerDate[1] + "-" + answerDate[2])
                                    date?.let {
                                        if (startDate == null) {
                                            startDate = Calendar.getInstance()
                                        }
                                        startDate?.time = it
                                    }
                                } else if (itemCheck.isEndDate() && !itemCheck.isCurrentWork) {
                                    // Check end date
                                    val parsedEndDate = DateParser.convertStringToDateTabHire(answerDate[0] + "-" + answerDate[1] + "-" + answerDate[2])
                                    parsedEndDate?.let {
                                        if (endDate == null) {
                                            endDate = Calendar.getInstance()
                                        }
                                        endDate?.time = it
                                    }
                                    // A missing end date counts only when a start date was stored
                                    // earlier in this pass.
                                    if (startDate != null && endDate == null) {
                                        errorRequiredField++
                                        setPositionFirstError(errorRequiredField, position)
                                    } else if (startDate != null && endDate != null) {
                                        // A negative result from compareTwoDate(end, start) counts
                                        // as an error.
                                        val result = DateParser.compareTwoDate(endDate!!, startDate!!)
                                        if (result < 0) {
                                            errorRequiredField++
                                            setPositionFirstError(errorRequiredField, position)
                                        }
                                    }
                                }
                            }
                        } else {
                            // An invalid date fails unless the row is current work and is not the
                            // start date.
                            if (!itemCheck.isCurrentWork || itemCheck.isStartDate()) {
                                errorRequiredField++
                                setPositionFirstError(errorRequiredField, position)
                            }
                        }
                    } else if (itemCheck.typeSection() == SectionForm.FULL_NAME.ordinal) {
                        // A non-empty message from checkFullNameError counts as one error.
                        val error = itemCheck.checkFullNameError(context)
                        if (StringUtils.isNotEmpty(error)) {
                            errorRequiredField++
                            setPositionFirstError(errorRequiredField, position)
                        }
                    } else {
                        // When one I9 or WOTC item is being checked, it fails only if its task is
                        // complete and flagged with an error; other rows are checked by
                        // validationField.
                        if (item != null && item.isI9() || item != null && item.isWOTC()) {
                            val task = getTaskFromItem(item, tasks)
                            if (task != null) {
                                if (task.isComplete && Util.isTrue(task.error)) {
                                    errorRequiredField++
                                    setPositionFirstError(errorRequiredField, position)
                                }
                            }
                        } else {
                            val error = itemCheck.validationField(context)
                            if (StringUtils.isNotEmpty(error)) {
                                errorRequiredField++
                                setPositionFirstError(errorRequiredField, position)
                            }
                        }
                    }
                }
            }
            return errorRequiredField
        }

    }
}
