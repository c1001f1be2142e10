/*
 * Runs a step-by-step form in a full-center dialog. Each step is a question set (Symmetry) that
 * comes from CandidateExperienceViewModel, is shown in a RecyclerView through FormSymmetryAdapter,
 * and collects its answers in its candidateAnswer list. The footer buttons call formQuestionSet,
 * which reuses a set already held in symmetries or sends the answers with next_question_set_id to
 * request the next set. The footer label drives the flow: Next, then Review (a preview list), then
 * the finish_sign label, which calls fillPdf and reports back through FormSymmetryListener. In
 * retrieve mode the first sets come from personalInfo; after the last of them,
 * createSymmetryTaxForms loads flows, which are then walked with the get_flow_question_set action.
 */
package ai.paradox.olivia.fragment.form

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.FormSymmetryAdapter
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView
import ai.paradox.olivia.custom.WrapContentLinearLayoutManager
import ai.paradox.olivia.fragment.dialog.ConfirmDialogNotSaveFragment
import ai.paradox.olivia.fragment.dialog.FullCenterDialogFragment
import ai.paradox.olivia.model.formllx.retrievetax.Flow
import ai.paradox.olivia.model.formllx.symmetry.Answer
import ai.paradox.olivia.model.formllx.symmetry.CandidateAnswer
import ai.paradox.olivia.model.formllx.symmetry.Question
import ai.paradox.olivia.model.formllx.symmetry.Symmetry
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.CandidateUtil
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.InternalStorage
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.utils.WordUtils
import ai.paradox.olivia.viewmodel.CandidateExperienceViewModel

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.internal.LinkedTreeMap

import java.util.regex.Pattern

import org.apache.commons.lang.StringUtils

/**
 * A dialog fragment whose navigation state lives in mutable fields shared by the click handlers,
 * the network callbacks and the adapter callbacks. Every handler reads the current footer text,
 * action and symmetry, so the order in which they run matters.
 */
class FormSymmetryFragment : FullCenterDialogFragment() {

    /**
     * Set through setFormSymmetryListener. Each call through it uses ?., so the form still works
     * with no listener and nothing is reported.
     */
    private var mFormSymmetryListener: FormSymmetryListener? = null
    /**
     * Callbacks to the host: one after the signed PDF comes back from fillPdf, and one when a flow
     * walk ends in formQuestionSet.
     */
    interface FormSymmetryListener {
        /**
         * fillPdf passes the whole response, the itemId argument, the response's pdf string as
         * fileName and its form string as symmetryFormId. Both strings are empty when the key is
         * absent.
         */
        fun doneSubmitPdf(jsonObject: JsonObject?, itemId: Long, fileName: String, symmetryFormId: String)
        /**
         * Called right after back() when a request was sent while isEndFlow was true.
         */
        fun doneFlowQuestion()
    }

    /**
     * Created lazily with ViewModelProvider(this) before each request, so the fragment owns its
     * scope.
     */
    private var candidateExperienceViewModel: CandidateExperienceViewModel? = null
    /**
     * Sent as form_id and shown in the title and the exit dialog. An empty value stops
     * getSymmetryBlankForm before any request.
     */
    private var formId = ""
    /**
     * Id of the question set to request next. The navigation code rewrites it before each request,
     * and every request stops early while it is empty.
     */
    private var lastQuestionID = ""
    /**
     * Sent as job_app_id. fillPdf and formQuestionSet send it as text; createSymmetryTaxForms
     * sends the Long itself.
     */
    private var jobAppId = 0L
    private var jobAppItemId = 0L
    /**
     * Passed back unchanged in doneSubmitPdf so the host can tell which row the signed form
     * belongs to.
     */
    private var itemId = 0L
    /**
     * Retrieve mode. It is read from the arguments and cleared when createSymmetryTaxForms gets
     * its flows, which switches the screen to walking flows.
     */
    private var isRetrieve = false
    private var formSymmetryAdapter: FormSymmetryAdapter? = null

    /**
     * Flows returned by createSymmetryTaxForms. The code moves currentFlow along this list by
     * index as the user goes next or back.
     */
    private var flows: List<Flow> = ArrayList()
    private var currentFlow: Flow? = null
    /**
     * The question set on screen. It is always one of symmetries, or a freshly parsed response, or
     * null after a failed parse.
     */
    private var symmetry: Symmetry? = null
    /**
     * Rows given to the adapter: one text-only Question per note, followed by the set's real
     * questions.
     */
    private var currentQuestions: MutableList<Question> = mutableListOf()
    /**
     * Sets already visited, in order. Next and Back reuse these instead of making a request,
     * unless isReload is set.
     */
    private var symmetries: MutableList<Symmetry> = mutableListOf()
    /**
     * Reset to true at the start of each formQuestionSet call. It becomes false only when a
     * navigationMappings entry that matches the answer says so, and then no request is sent unless
     * the footer shows Review.
     */
    private var hasMoreQuestions = true
    private var personalInfo = ""
    /**
     * Either get_form_question_set or get_flow_question_set. isGetFlowQuestion reads it to choose
     * the endpoint, the answer payload and how index moves work.
     */
    internal var action = ""

    /**
     * Set by the adapter callbacks. The next Next or Back then skips the cached set and goes to
     * the server; formQuestionSet clears the flag again before its request checks.
     */
    private var isReload = false

    /**
     * Reads the arguments that newInstance writes. A missing key leaves the field at its default,
     * and a null string becomes "".
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            if (containsKey(JOB_APP_ID)) {
                jobAppId = getLong(JOB_APP_ID)
            }

            if (containsKey(JOB_APP_ITEM_ID)) {
                jobAppItemId = getLong(JOB_APP_ITEM_ID)
            }

            if (containsKey(FORM_ID)) {
                formId = getString(FORM_ID) ?: ""
            }
            if (containsKey(LAST_QUESTION_ID)) {
                lastQuestionID = getString(LAST_QUESTION_ID) ?: ""
            }

            if (containsKey(PERSONAL_INFO)) {
                personalInfo = getString(PERSONAL_INFO) ?: ""
            }

            if (containsKey(IS_RETRIEVE)) {
                isRetrieve = getBoolean(IS_RETRIEVE)
            }

            if (containsKey(ITEM_ID)) {
                itemId = getLong(ITEM_ID)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // ButterKnife binds the @OnClick handlers below; @Optional lets a layout omit any of those
        // views.
        val root = inflater.inflate(R.layout.fragment_form_symmetry, container, false)
        ButterKnife.bind(this, root)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init needs the inflated view because it calls requireView for every widget.
        init()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the key listener is attached again whenever the screen comes
        // back.
        TrackingUtil.setCurrentScreen(activity, this::class.java.simpleName)
        view?.isFocusableInTouchMode = true
        view?.requestFocus()
        // Focus is needed for the view's key listener to get the back key.
        view?.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // Back is sent to the close icon, so the hardware back key and the close icon
                // follow the same close() path.
                requireView().findViewById<ImageView>(R.id.imgActionBarClose)?.performClick()
                true
            } else {
                false
            }
        }
    }

    /**
     * Bound to the view-tax-form text; it only starts the blank-form request.
     */
    @Optional
    @OnClick(R.id.tvFormSymmetryViewTaxForm)
    fun viewTaxForm() {
        getSymmetryBlankForm()
    }

    @Optional
    @OnClick(R.id.tvFooterCEMFilterApply)
    fun nextQuestion() {
        // The footer label picks the action. After Review, the label is finish_sign and the button
        // signs the PDF. In retrieve mode the last cached set starts createSymmetryTaxForms. Every
        // other press moves forward.
        if (isFinishAndSign()) {
            fillPdf()
        } else if (isRetrieve) {
            // With symmetries empty and symmetry null, indexOf gives -1 and size - 1 is also -1,
            // so that case also goes to createSymmetryTaxForms.
            if (symmetries.indexOf(symmetry) == symmetries.size - 1)
                createSymmetryTaxForms()
            else {
                formQuestionSet(true, action = action)
            }
        } else {
            formQuestionSet(true, action = action)
        }
    }

    @Optional
    @OnClick(R.id.tvFooterCEMFilterCancel)
    fun backQuestion() {
        // On the preview screen, Back only swaps the preview for the question list and sets the
        // label back to Review, with no request. The cached sets are left as they are.
        if (isFinishAndSign()) {
            requireView().findViewById<RecyclerView>(R.id.rCVFormSymmetry)?.visibility = View.VISIBLE
            requireView().findViewById<NestedScrollView>(R.id.sCVFormSymmetryPreview)?.visibility =
                View.GONE
            requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvFooterCEMFilterApply)
                ?.text = ActivityUtil.getString(context, R.string.review)
        } else {
            formQuestionSet(false, action = action)
        }
    }

    @Optional
    @OnClick(R.id.imgActionBarClose)
    fun close() {
        // In form mode, leaving asks for confirmation. In flow mode, including retrieve, back()
        // closes the screen at once.
        if (!isGetFlowQuestion()) {
            showDialogConfirmSymmetry()
        } else {
            back()
        }

    }

    /**
     * Requests the blank form for formId. It needs a connection, a non-zero currentLeadID from
     * preferences and a non-empty formId; otherwise it returns before the loading indicator
     * appears.
     */
    private fun getSymmetryBlankForm() {
        if (!Util.isConnected(context)) {
            Util.showToast(
                null, this,
                ActivityUtil.getString(activity, R.string.you_dont_have_internet_connection),
                R.color.colorErrortext,
                R.color.colorWhite, 0, 0
            )

            return
        }
        val map: HashMap<String, Any> = HashMap()
        val candidateId = preferences()?.currentLeadID ?: 0L
        // This takes the candidate id from preferences, while the other requests use
        // InternalStorage.getCandidateDetail.
        if (candidateId == 0L || StringUtils.isEmpty(formId)) {
            return
        }

        showLoading()
        map["candidate_id"] = candidateId
        map["company_id"] = preferences()?.currentCompany?.id ?: ""
        map["form_id"] = formId

        val headers = preferences()?.headers
        if (candidateExperienceViewModel == null) {
            candidateExperienceViewModel =
                ViewModelProvider(this).get(CandidateExperienceViewModel::class.java)
        }
        // With no headers nothing is sent, and showLoading has already run, so the indicator stays
        // up.
        if (headers != null) {
            val resultGetDataCourseLive = candidateExperienceViewModel?.getSymmetryBlankForm(
                headers,
                map
            )
            resultGetDataCourseLive?.observeForever(object : Observer<JsonObject?> {
                override fun onChanged(result: JsonObject?) {
                    // A result that arrives after the fragment is detached is ignored, including
                    // hideLoading.
                    if (isAdded) {
                        hideLoading()
                        try {
                            if (result != null) {
                                result.has("symmetry_blank_form")
                            }
                        } catch (e: Exception) {
                            DebugLog.d(TAG, e.message ?: "")
                        }
                    }
                }
            } as Observer<JsonObject?>)
        }
    }

    /**
     * The footer text is the screen's mode flag. Review means the preview should open on the next
     * response.
     */
    private fun isReviewClick(): Boolean {
        return requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvFooterCEMFilterApply)
            ?.text?.toString() == ActivityUtil.getString(context, R.string.review)
    }

    /**
     * True when the current set has navigation, its isMoreQuestion reports no more questions for
     * the RADIO answers of lastQuestionID, and the screen is not in flow mode. Without navigation
     * the result is false.
     */
    private fun isReview(): Boolean {
        val result = (symmetry?.navigation?.let { navigation ->
            val answerList =
                symmetry?.candidateAnswer?.filter { it.getAnswerObject()?.type.equals("RADIO", true) && it.questionSetId.equals(lastQuestionID, true)  }
            val isMore = navigation.isMoreQuestion(answerList)
            !isMore
        } ?: false) && !isGetFlowQuestion()
        return result
    }

    /**
     * The finish_sign label is set only by updateSymmetryView when it builds the preview.
     */
    private fun isFinishAndSign(): Boolean {
        return requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvFooterCEMFilterApply)
            ?.text?.toString() == ActivityUtil.getString(context, R.string.finish_sign)
    }

    /**
     * On tablets the indicator is also drawn inside this dialog's own llLoadingView; on other
     * devices only the activity shows it.
     */
    fun showLoading() {
        if (isTablet()) {
            mainActivity()?.showLoadingSetValue()
            Util.showLoading(
                requireView().findViewById(R.id.llLoadingView),
                requireView().findViewById(R.id.loadingView)
            )
        } else {
            mainActivity()?.showLoading()
        }
    }

    /**
     * Mirrors showLoading and uses the same isTablet check, so the two stay paired.
     */
    fun hideLoading() {
        if (isTablet()) {
            mainActivity()?.hideLoadingSetValue()
            Util.hideLoading(
                requireView().findViewById(R.id.llLoadingView),
                requireView().findViewById(R.id.loadingView)
            )
        } else {
            mainActivity()?.hideLoading()
        }
    }

    /**
     * Sets the starting footer and header, then loads the first set. In retrieve mode the set
     * comes from personalInfo with no request; otherwise formQuestionSet is called with no
     * direction.
     */
    private fun init() {
        requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvFooterCEMFilterCancel)?.visibility =
            View.GONE
        requireView().findViewById<ImageView>(R.id.imgActionBarClose)
            ?.setImageResource(R.drawable.remove)
        requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvActionBarAction)?.visibility =
            View.GONE
        Util.setVectorForPreLollipopTextView(
            requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvFormSymmetryViewTaxForm),
            R.drawable.ic_file_document,
            context,
            AppParams.Direction.LEFT.ordinal,
            10,
            true,
            R.color.colorNoChat
        )

        requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvFooterCEMFilterApply)?.text =
            ActivityUtil.getString(context, R.string.next)
        requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvFooterCEMFilterCancel)?.text =
            ActivityUtil.getString(context, R.string.back)
        // Retrieve mode walks flows, so the action is get_flow_question_set from the start, which
        // also makes close() skip the confirm dialog.
        if (isRetrieve) {
            action = "get_flow_question_set"
            symmetries = CandidateUtil.personalInfoListRetrieve(context, personalInfo).toMutableList()
            // An empty personalInfo list leaves symmetry null, so the list starts empty.
            symmetry = if (symmetries.isEmpty()) null else symmetries[0]
            // Unlike the other paths, no note rows are added here.
            currentQuestions.addAll(symmetry?.questions ?: mutableListOf())
            updateSymmetryView()
            requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvActionBarTabHireTitle)
                ?.text =
                "${ActivityUtil.getString(context, R.string.retrieve_tax_forms)}"
        } else {
            action = "get_form_question_set"
            // isNext is null, so no navigation step runs: lastQuestionID from the arguments is
            // requested as it is.
            formQuestionSet(action = "get_form_question_set")
            requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvActionBarTabHireTitle)
                ?.text = ActivityUtil.getString(context, R.string.fill_out_form) + " " + formId
        }
    }

    /**
     * Case-insensitive check, used throughout to choose flow behaviour over form behaviour.
     */
    private fun isGetFlowQuestion() = action.equals("get_flow_question_set", true)

    /**
     * Sets isError on each required question of the current set and returns true if any question
     * in currentQuestions is flagged. Note rows have no id and are skipped. Answers are looked up
     * with symmetry.getAnswerByQuestionID.
     */
    private fun inValidationField(): Boolean {
        currentQuestions.forEach { question ->
            if (StringUtils.isNotEmpty(question.id)) {

                //lấy câu trả lời hiện tại của câu hỏi
                val currentAnswer = symmetry?.getAnswerByQuestionID(question.id)

                if (question.isRequire()) {

                    if (StringUtils.isNotEmpty(question.validationRegex)) {
                        if (question.isMultiSelectCheckbox()) {
                            // For a multi-select with a regex, the regex is ignored. The answer
                            // text must parse to a JSON array with at least one item: "[]" or text
                            // that cannot be parsed counts as an error.
                            question.isError = (
                                    JsonUtil.convertStringToJsonArray(
                                        currentAnswer?.getAnswerObject()?.normalizedValue ?: ""
                                    )?.size()
                                        ?: 0
                                    ) <= 0
                            // return@forEach only skips to the next question; the loop keeps
                            // going.
                            return@forEach
                        }

                        // matches() needs the whole value to fit, ignoring case. A missing answer
                        // is tested as "", so a regex that accepts empty text lets it pass.
                        question.isError = !Pattern.compile(
                            question.validationRegex ?: "", Pattern.CASE_INSENSITIVE
                        ).matcher(currentAnswer?.getAnswerObject()?.normalizedValue ?: "").matches()
                    } else {

                        if (question.isMultiSelectCheckbox()) {
                            // Without a regex, a multi-select is flagged when the value is empty
                            // or exactly "[]".
                            question.isError =
                                StringUtils.isEmpty(currentAnswer?.getAnswerObject()?.normalizedValue ?: "") || currentAnswer?.getAnswerObject()?.normalizedValue == "[]"
                            return@forEach
                        }

                        // Without a regex, a required question is flagged when it has no answer
                        // or its answer has no value.
                        question.isError = currentAnswer == null || !currentAnswer.hasValueAnswer()
                    }
                }
            }
        }
        // Reads the flags, so a flag set on an earlier pass counts unless this pass reset it.
        return currentQuestions.any { it.isError }
    }

    /*
    * hasMoreQuestions = true -> còn câu hỏi
    * hasMoreQuestions = false -> hết câu hỏi rồi
    * */
    internal fun formQuestionSet(
        isNext: Boolean? = null,
        questionID: String? = null,
        action: String? = null
    ) {
        // Moves to the next set (isNext true), the previous set (false) or reloads (null), then
        // asks the server for lastQuestionID when no cached set applies. Nothing is sent without a
        // connection, a candidate id, a non-empty lastQuestionID and, if the navigation ended the
        // form, a Review label. questionID lets a preview row jump to one set.
        if (!Util.isConnected(context)) {
            Util.showToast(
                null, this,
                ActivityUtil.getString(activity, R.string.you_dont_have_internet_connection),
                R.color.colorErrortext,
                R.color.colorWhite, 0, 0
            )
            return
        }
        val candidate = InternalStorage.getCandidateDetail(context)
        val candidateId = candidate?.longId ?: 0L

        // Worked out before navigation moves currentFlow, so it describes the flow being left, and
        // the response handler uses this same value.
        val isFlowEnded = if (isEndFlow()) 1 else 0

        // -1 when symmetry is not in the list, for example after a fresh parse before it is added.
        val symIndex = symmetries.indexOf(symmetry)
        hasMoreQuestions = true

        if (isNext != null) {
            if (isNext) { // -------------------------> bấm nút next
                // Errors stop the move. Redrawing with isBack true keeps the preview hidden and
                // shows the error flags.
                if (inValidationField()) {
                    updateSymmetryView(true)
                    return
                }

                // Next reuses the set that follows in symmetries. Example: with three sets cached
                // and symIndex 0, set 1 is shown with no request.
                if (Util.checkPositionInList(symIndex + 1, symmetries) && !isReload) {
                    symmetry = symmetries[symIndex + 1]
                    currentQuestions.clear()
                    symmetry?.notes?.forEach { note ->
                        val question = Question()
                        question.htmlType = note.htmlType
                        question.questionText = note.text ?: note.optionalLabel
                        currentQuestions.add(question)
                    }
                    currentQuestions.addAll(symmetry?.questions ?: mutableListOf())
                    // Keeps lastQuestionID in step with the cached set, so later navigation and
                    // isFirstQuestion read the right id.
                    lastQuestionID = symmetry?.id ?: ""
                    if (isGetFlowQuestion()) {
                        // Flow mode moves currentFlow with the set. If there is no next flow,
                        // currentFlow stays where it is.
                        val flowIndex = flows.indexOf(currentFlow) + 1
                        if (Util.checkPositionInList(flowIndex, flows)) {
                            currentFlow = flows[flowIndex]
                        }
                    }
                    // isNext is true here, so this passes false and the list view is drawn.
                    updateSymmetryView(isNext != true)
                    return
                }


                // No cached next set is available, so the next question set id comes from the
                // set's navigation. Only RADIO answers to questions in this set take part. With
                // navigationMappings, each key is a possible answer value and each value is a JSON
                // string that may carry hasMoreQuestions and nextQuestionSetId. Flow mode compares
                // against valueTemp, form mode against normalizedValue, and the comparison is
                // case-sensitive.
                val answerList =
                    symmetry?.candidateAnswer?.filter { it.getAnswerObject()?.type.equals("RADIO", true) && symmetry?.questions?.any { que -> que.id != null && que.id == it.questionId } == true  }
                // A single navigationMapping and the keyed navigationMappings are handled
                // separately. Only when the single one is null are the keyed ones read.
                val navigationMapping = symmetry?.navigation?.navigationMapping
                if (navigationMapping == null) {
                    val navigationMappings =
                        symmetry?.navigation?.navigationMappings as? LinkedTreeMap<*, *>
                    if (navigationMappings != null) {
                        for (navigationMap in navigationMappings) {
                            val key = navigationMap.key?.toString() ?: ""
                            val value = navigationMap.value?.toString() ?: ""
                            // Only the first RADIO answer is used, and only if it names its
                            // question set.
                            if (answerList != null && answerList.isNotEmpty() && StringUtils.isNotEmpty(
                                    answerList[0].questionSetId
                                )
                            ) {
                                if (key.equals(
                                        if (isGetFlowQuestion()) answerList[0].getAnswerObject()?.valueTemp else answerList[0].getAnswerObject()?.normalizedValue
                                            ?: "", false
                                    )
                                ) {
                                    // Example: key "Yes" with a value whose nextQuestionSetId is
                                    // "12" sends the request for set "12" when the answer's value
                                    // is exactly "Yes" and the mapping's hasMoreQuestions is true.
                                    val result = JsonUtil.convertStringToJson(value)
                                    if (result != null) {
                                        try {
                                            if (result.has("hasMoreQuestions")) {
                                                // hasMoreQuestions is reset at the start of each call.
                                                // When it is false, the call returns before the
                                                // request unless Review was pressed.
                                                hasMoreQuestions = Util.isTrue(
                                                    result.get("hasMoreQuestions").asString
                                                )
                                                if (Util.isTrue(result.get("hasMoreQuestions").asString) && result.has(
                                                        "nextQuestionSetId"
                                                    )
                                                ) {
                                                    lastQuestionID = result.get("nextQuestionSetId").asString
                                                }
                                            }
                                        } catch (e: Exception) {
                                            // A malformed mapping only writes to the log;
                                            // lastQuestionID and hasMoreQuestions keep whatever
                                            // they held before.
                                            DebugLog.d(TAG, e.message ?: "")
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // With a single mapping in flow mode, a next flow starts from its
                    // initialQuestionSetId. Otherwise the mapping's nextQuestionSetId is used, and
                    // a null keeps the current id.
                    val flowIndex = flows.indexOf(currentFlow) + 1
                    if (isGetFlowQuestion() && Util.checkPositionInList(flowIndex, flows)) {
                        lastQuestionID = flows[flowIndex].initialQuestionSetId ?: ""
                        currentFlow = flows[flowIndex]
                    } else {
                        lastQuestionID = symmetry?.navigation?.navigationMapping?.nextQuestionSetId ?: lastQuestionID
                    }
                }
            } else { // -------------------------> bấm nút back
                // Back also prefers a cached set: the previous one, or for an explicit questionID
                // passed from a preview row, the cached set with that id. Otherwise it is
                // requested.
                val backIndex = if (StringUtils.isEmpty(questionID)) symIndex - 1 else symmetries.indexOfFirst { it.id == questionID }
                // isReload forces the request even when the previous set is cached.
                if (Util.checkPositionInList(backIndex, symmetries) && !isReload) {
                    symmetry = symmetries[backIndex]
                    currentQuestions.clear()
                    symmetry?.notes?.forEach { note ->
                        val question = Question()
                        question.htmlType = note.htmlType
                        question.questionText = note.text ?: note.optionalLabel
                        currentQuestions.add(question)
                    }

                    currentQuestions.addAll(symmetry?.questions ?: mutableListOf())
                    // Set from the cached set's own id, so a later request or jump starts from
                    // where the user now is.
                    lastQuestionID = symmetry?.id ?: ""
                    if (isGetFlowQuestion()) {
                        // Flow mode steps currentFlow back with the cached set; at the first flow
                        // it stays.
                        val flowIndex = flows.indexOf(currentFlow) - 1
                        if (Util.checkPositionInList(flowIndex, flows)) {
                            currentFlow = flows[flowIndex]
                        }
                    }
                    // isNext is false here, so isBack is true and the preview is not shown.
                    updateSymmetryView(isNext != true)
                    return
                }

                // No cached set in flow mode: request the previous flow's first set. At the first
                // flow nothing changes, and the current id is requested again.
                if (isGetFlowQuestion()) {
                    val flowIndex = flows.indexOf(currentFlow) - 1
                    if (Util.checkPositionInList(flowIndex, flows)) {
                        lastQuestionID = flows[flowIndex].initialQuestionSetId ?: ""
                        currentFlow = flows[flowIndex]
                    }
                } else {
                    if (StringUtils.isEmpty(questionID)) {
                        // In form mode the previous set's id comes from the back answer of the
                        // current set. When none is found, lastQuestionID is left unchanged.
                        symmetry?.getBackAnswerByQuestionSetID(symmetry?.id)?.let { backAnswer ->
                            lastQuestionID = backAnswer.questionSetId ?: ""
                        }
                    } else {
                        // questionID is non-empty in this branch, as checked just above.
                        lastQuestionID = questionID!!
                    }
                }
            }
        }

        // Cleared before the early returns, so a forced reload lasts for one press only.
        isReload = false

        if (StringUtils.isEmpty(lastQuestionID)) {
            return
        }
        if (candidateId == 0L) {
            return
        }

        // The navigation reported no further set. The request still goes out when Review was
        // pressed, and its response opens the preview.
        if (!hasMoreQuestions && !isReviewClick()) {
            return
        }
        // showLoading runs before the header check and the retrieve return; both of those paths
        // call hideLoading or leave it showing.
        showLoading()
        val map: HashMap<String, Any> = HashMap()
        map["candidate_id"] = candidateId
        map["is_mobile"] = "1"
        map["company_id"] = preferences()?.currentCompany?.id ?: ""
        // The initial call passes the action, while the click handlers pass the field. A null
        // action leaves the key out.
        action?.let { map["action"] = it }
        map["job_app_id"] = jobAppId.toString()
        map["job_app_task_item_id"] = ""
        map["next_question_set_id"] = lastQuestionID
        // Always sent, so every response carries the blank form as well.
        map["get_blank_form"] = 1

        if (isGetFlowQuestion()) {
            // Flow mode sends every answer of the current set that has a flowId, together with the
            // flow that is being entered.
            val answerList =
                symmetry?.candidateAnswer?.filter { it.flowId != null && StringUtils.isNotEmpty(it.flowId) } ?: mutableListOf()

            val flowId = currentFlow?.flowId ?: ""
            map["next_flow_id"] = flowId

            if (answerList.isNotEmpty()) {
                val finalAnswerMap = mutableMapOf<String, Any>()
                answerList.forEach { answerItem ->
                    try {
                        if (StringUtils.isNotEmpty(answerItem.flowId)) {
                            // normalizedValue holds a JSON-style list as text. Brackets and quotes are
                            // stripped and the rest is split on commas, so ["W4","I9"] becomes
                            // [W4, I9]. An item that contains a comma is split into two.
                            val mAnswer = answerItem.getAnswerObject()?.normalizedValue?.replace("[", "")?.replace("]", "")
                                ?.replace("\"", "")?.split(",")
                                ?.filter { StringUtils.isNotEmpty(it) }
                            if (mAnswer != null) {
                                // Example: flowId "f1" with normalizedValue "[\"W4\",\"I9\"]" adds
                                // f1 -> [W4, I9] to forms_to_complete_data.
                                finalAnswerMap[answerItem.flowId ?: ""] = mAnswer
                                // When the list is empty, for example "[]", the answer becomes
                                // valueTemp with brackets and quotes stripped; otherwise the
                                // parsed list replaces the answer.
                                if (mAnswer.isEmpty()) {
                                    answerItem.answer = answerItem.getAnswerObject()?.valueTemp?.replace("[", "")
                                        ?.replace("]",
                                        ""
                                    )?.replace("\"", "") ?: ""
                                } else {
                                    answerItem.answer = mAnswer
                                }
                            }
                        }
                    } catch (e: Exception) {
                        DebugLog.d(TAG, e.message ?: "")
                    }
                }
                map["forms_to_complete_data"] = finalAnswerMap
                // answerList holds the same objects as symmetry.candidateAnswer, so the rewritten
                // answers stay in the cached set.
                map["flow_answer_data"] = answerList
                // These three keys are sent only when some answer carries a flowId.
                map["is_flow_ended"] = isFlowEnded
            }
        } else {
            // Form mode sends only answers tagged with a formId, and itemSelected tags them with
            // formId in this mode.
            val answerList =
                symmetry?.candidateAnswer?.filter { it.formId != null && StringUtils.isNotEmpty(it.formId) } ?: mutableListOf()
            map["form_id"] = formId
            if (answerList.isNotEmpty()) {
                map["form_answer_data"] = answerList
            }
        }

        val headers = preferences()?.headers

        if (candidateExperienceViewModel == null) {
            candidateExperienceViewModel =
                ViewModelProvider(this).get(CandidateExperienceViewModel::class.java)
        }
        // Retrieve mode never calls the server here; its sets are already local, so the loading
        // indicator is removed and the call ends.
        if (isRetrieve) {
            hideLoading()
            return
        }

        if (headers != null) {
            // The action chooses the endpoint, and both return the next set as a JsonObject.
            val resultGetDataCourseLive = if (isGetFlowQuestion()) {
                candidateExperienceViewModel?.flowQuestionSet(
                    headers,
                    map
                )
            } else {
                candidateExperienceViewModel?.formQuestionSet(
                    headers,
                    map
                )
            }

            resultGetDataCourseLive?.observeForever(object : Observer<JsonObject?> {
                override fun onChanged(result: JsonObject?) {
                    if (isAdded) {
                        hideLoading()

                        if (result != null) {
                            // Cleared before parsing, so a failed parse leaves an empty list.
                            currentQuestions.clear()
                            val symmetry: Symmetry? = try {
                                Gson().fromJson(result.toString(), Symmetry::class.java)
                            } catch (e: Exception) {
                                DebugLog.d("ERROR", e.message ?: "")
                                null
                            }
                            // The parsed set replaces the current one even when it is null.
                            this@FormSymmetryFragment.symmetry = symmetry
                            // When the flow being left was the last one, the response is not
                            // shown. The screen closes and the host is told the flow finished.
                            if (isFlowEnded == 1) {
                                back()
                                mFormSymmetryListener?.doneFlowQuestion()
                            } else {
                                if (isGetFlowQuestion()) {
                                    if (this@FormSymmetryFragment.symmetry != null) {
                                        // Flow mode appends every response without checking for an
                                        // existing id, so the same set can be cached twice.
                                        symmetry?.let { symmetries.add(it) }
                                    }
                                } else {
                                    // Form mode adds a set only when its id is new and keeps the
                                    // cache sorted by id as text, so Back's index lookups follow
                                    // id order.
                                    if (symmetries.any { sym -> sym.id != null && sym.id == this@FormSymmetryFragment.symmetry?.id }.not()) {
                                        symmetry?.let { symmetries.add(it) }
                                        if (symmetries.size > 1) {
                                            symmetries.sortBy { it.id }
                                        }
                                    }
                                }
                                symmetry?.notes?.forEach { note ->
                                    val question = Question()
                                    question.htmlType = note.htmlType
                                    question.questionText = note.text ?: note.optionalLabel

                                    // Only notes whose htmlType is TABLE keep the note object for
                                    // the adapter; other notes show their text only.
                                    if (note.htmlType?.equals("TABLE", true) == true) {
                                        question.note = note
                                    }

                                    currentQuestions.add(question)
                                }
                                currentQuestions.addAll(symmetry?.questions ?: mutableListOf())
                                // A request made from Next or from the initial load opens the
                                // preview if the footer showed Review; from Back it draws the
                                // list.
                                updateSymmetryView(isNext == false, isReviewClick())
                            }
                        }
                    }
                }
            } as Observer<JsonObject?>)
        }
    }

    /**
     * True when currentFlow is the last flow and the current set's RADIO answer says no more
     * questions. With flows empty and currentFlow null, indexOf is -1 and lastIndex is -1, so the
     * position half is true.
     */
    private fun isEndFlow(): Boolean {
        val flowIndex = flows.indexOf(currentFlow)
        val lastIndex = flows.size - 1
        val result = flowIndex == lastIndex

        val answerList =
            symmetry?.candidateAnswer?.filter { it.getAnswerObject()?.type.equals("RADIO", true) && symmetry?.questions?.any { que -> que.id != null && que.id == it.questionId } == true }
        // Stays true with no RADIO answers, which keeps the result false.
        var isNeedSubmit = true
        if (answerList != null && answerList.isNotEmpty()) {
            val navigationMapping = symmetry?.navigation?.navigationMapping
            if (navigationMapping != null) {
                // A single mapping decides from its own hasMoreQuestions, whatever the answer was.
                isNeedSubmit = Util.isTrue(symmetry?.navigation?.navigationMapping?.hasMoreQuestions)
            } else {
                val navigationMappings = symmetry?.navigation?.navigationMappings as? LinkedTreeMap<*, *>
                if (navigationMappings != null) {
                    for (navigationMap in navigationMappings) {
                        val key = navigationMap.key?.toString() ?: ""
                        val value = navigationMap.value?.toString() ?: ""
                        if (StringUtils.isNotEmpty(answerList[0].questionSetId)) {
                            // Unlike formQuestionSet, this always compares against
                            // normalizedValue, even in flow mode.
                            if (key.equals(answerList[0].getAnswerObject()?.normalizedValue ?: "", false)) {
                                val jsonResult = JsonUtil.convertStringToJson(value)
                                if (jsonResult != null) {
                                    try {
                                        if (jsonResult.has("hasMoreQuestions")) {
                                            isNeedSubmit = Util.isTrue(jsonResult["hasMoreQuestions"].asString)
                                        }
                                    } catch (e: Exception) {
                                        DebugLog.d(TAG, e.message ?: "")
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Example: with two flows, currentFlow at index 1 and a matching mapping whose
        // hasMoreQuestions is false, the result is true.
        return !isNeedSubmit && result
    }

    /**
     * Sends the request that signs the PDF for formId, then hands the response to the host and
     * closes. It needs a connection and a non-zero candidate id from InternalStorage.
     */
    private fun fillPdf() {
        if (!Util.isConnected(context)) {
            Util.showToast(
                null,
                this,
                ActivityUtil.getString(activity, R.string.you_dont_have_internet_connection),
                R.color.colorErrortext,
                R.color.colorWhite,
                0,
                0
            )
            return
        }

        val candidate = InternalStorage.getCandidateDetail(context)
        val candidateId = candidate?.longId ?: 0L

        if (candidateId == 0L) {
            return
        }

        showLoading()
        val map: HashMap<String, Any> = HashMap()
        map["candidate_id"] = candidateId
        map["is_mobile"] = "1"
        map["company_id"] = preferences()?.currentCompany?.id ?: ""
        // This flag makes the request one for signing.
        map["is_sign_pdf_tax"] = 1
        map["job_app_id"] = jobAppId.toString()
        map["symmetry_form_id"] = formId
        map["form_id"] = formId
        map["job_app_task_item_id"] = ""

        val headers = preferences()?.headers

        if (candidateExperienceViewModel == null) {
            candidateExperienceViewModel =
                ViewModelProvider(this).get(CandidateExperienceViewModel::class.java)
        }
        if (headers != null) {
            val resultGetDataCourseLive = candidateExperienceViewModel?.fillPdf(
                headers,
                map
            )
            resultGetDataCourseLive?.observeForever(object : Observer<JsonObject?> {
                override fun onChanged(result: JsonObject?) {
                    if (isAdded) {
                        hideLoading()
                        try {
                            // A missing key gives "". A value that cannot be read as a string
                            // throws, and after the log entry the listener is not called and the
                            // screen stays open.
                            val pdf = if (result?.has("pdf") == true) {
                                result["pdf"].asString
                            } else {
                                ""
                            }
                            val taxParameters = if (result?.has("taxParameters") == true) {
                                result["taxParameters"].toString()
                            } else {
                                ""
                            }
                            val formType = if (result?.has("form") == true) {
                                result["form"].asString
                            } else {
                                ""
                            }
                            // The signed form goes back to the application's row, and the screen closes.
                            if (result != null) {
                                mFormSymmetryListener?.doneSubmitPdf(result, itemId, pdf, formType)
                                back()
                            }
                        } catch (e: Exception) {
                            DebugLog.d(TAG, e.message ?: "")
                        }
                    }
                }
            } as Observer<JsonObject?>)
        }
    }

    /**
     * Sends the answers collected in retrieve mode as get_tax_forms and takes back the list of
     * flows to walk. After that the screen leaves retrieve mode and loads the first set of the
     * first flow.
     */
    private fun createSymmetryTaxForms() {
        if (!Util.isConnected(context)) {
            Util.showToast(
                null,
                this,
                ActivityUtil.getString(activity, R.string.you_dont_have_internet_connection),
                R.color.colorErrortext,
                R.color.colorWhite,
                0,
                0
            )
            return
        }

        val candidate = InternalStorage.getCandidateDetail(context)
        val candidateId = candidate?.longId ?: 0L

        if (candidateId == 0L) {
            return
        }

        showLoading()
        val map: HashMap<String, Any> = HashMap()
        map["candidate_id"] = candidateId
        map["is_mobile"] = "1"
        map["company_id"] = preferences()?.currentCompany?.id ?: ""
        map["action"] = "get_tax_forms"
        map["job_app_id"] = jobAppId
        map["job_app_task_item_id"] = jobAppItemId

        //Lấy dữ liệu của câu hỏi
        symmetries.forEachIndexed { index, symmetry ->
            val candidateAnswers = symmetry.candidateAnswer ?: mutableListOf()
            // Fields are taken by set position and answer count: set 0 with three answers gives
            // the names, set 1 with one answer the SSN, set 2 with five the address. A set with
            // another count adds no keys, and sets after index 2 are ignored.
            when (index) {
                2 -> {
                    if (candidateAnswers.size == 5) {
                        map["street_address1"] = candidateAnswers[0].getAnswerObject()?.normalizedValue ?: ""
                        map["street_address2"] = candidateAnswers[1].getAnswerObject()?.normalizedValue ?: ""
                        map["city"] = candidateAnswers[2].getAnswerObject()?.normalizedValue ?: ""
                        map["state"] = candidateAnswers[3].getAnswerObject()?.normalizedValue ?: ""
                        map["zip_code"] = candidateAnswers[4].getAnswerObject()?.normalizedValue ?: ""
                    }
                }
                1 -> {
                    if (candidateAnswers.size == 1) {
                        map["social_security_number"] = candidateAnswers[0].getAnswerObject()?.normalizedValue ?: ""
                    }
                }
                0 -> {
                    if (candidateAnswers.size == 3) {
                        map["first_name"] = candidateAnswers[0].getAnswerObject()?.normalizedValue ?: ""
                        map["middle_name"] = candidateAnswers[1].getAnswerObject()?.normalizedValue ?: ""
                        map["last_name"] = candidateAnswers[2].getAnswerObject()?.normalizedValue ?: ""
                    }
                }
            }
        }

        val headers = preferences()?.headers

        if (candidateExperienceViewModel == null) {
            candidateExperienceViewModel =
                ViewModelProvider(this).get(CandidateExperienceViewModel::class.java)
        }
        if (headers != null) {
            val resultGetDataCourseLive = candidateExperienceViewModel?.createSymmetryTaxForms(
                headers,
                map
            )
            resultGetDataCourseLive?.observeForever(object : Observer<List<Flow>?> {
                override fun onChanged(result: List<Flow>?) {
                    if (isAdded) {
                        hideLoading()

                        if (result != null) {
                            // From here on Next goes through formQuestionSet instead of the
                            // retrieve branch.
                            this@FormSymmetryFragment.isRetrieve = false
                            this@FormSymmetryFragment.flows = result
                            if (result.isNotEmpty()) {
                                // An empty list leaves currentFlow null, so lastQuestionID becomes
                                // "" and the call below stops before sending.
                                this@FormSymmetryFragment.currentFlow = result[0]
                            }

                            this@FormSymmetryFragment.lastQuestionID =
                                this@FormSymmetryFragment.currentFlow?.initialQuestionSetId ?: ""

                            // The last retrieve set's answers are cleared, so isEndFlow finds no
                            // RADIO answer. With one flow, 0 equals lastIndex 0, but isNeedSubmit
                            // stays true and is_flow_ended is 0.
                            symmetry?.candidateAnswer?.clear()
                            symmetries.clear()

                            // action is still get_flow_question_set from init, and isNext is null,
                            // so the flow's initial set is requested as it is.
                            formQuestionSet(action = action)
                        }
                    }
                }
            } as Observer<List<Flow>?>)
        }
    }

    /**
     * Builds the fixed preview rows from the personalInfo JSON. The label text goes in questionId
     * and the value text in formId, and answer stays null, so these rows show no edit icon and
     * cannot be tapped.
     */
    private fun personalInfoList(): MutableList<CandidateAnswer> {
        val list: MutableList<CandidateAnswer> = mutableListOf()
        try {
            val result = JsonUtil.convertStringToJSONObject(personalInfo)
            if (result != null) {
                if (result.has("first_name") && result.has("middle_name")) {
                    val response = CandidateAnswer()
                    response.questionId =
                        ActivityUtil.getString(context, R.string.first_name_and_middle_name)
                    // Both keys must be present; each value is turned into text and joined with
                    // one space.
                    response.formId = "${result.get("first_name")} ${result.get("middle_name")}"
                    list.add(response)
                }

                if (result.has("last_name")) {
                    val response = CandidateAnswer()
                    response.questionId = ActivityUtil.getString(context, R.string.last_name)
                    response.formId = "${result.get("last_name")}"
                    list.add(response)
                }

                if (result.has("social_security_number")) {
                    val response = CandidateAnswer()
                    response.questionId =
                        ActivityUtil.getString(context, R.string.social_security_number)
                    response.formId = "${result.get("social_security_number")}"
                    list.add(response)
                }

                // Either key makes a row, and street_address2 wins when its text is neither empty
                // nor "null".
                if (result.has("street_address1") || result.has("street_address2")) {
                    val response = CandidateAnswer()
                    response.questionId =
                        ActivityUtil.getString(context, R.string.first_name_and_middle_name)
                    val streetAddress2 = if (result.has("street_address2")) result.get("street_address2") else null
                    val streetAddress = if (streetAddress2 != null && StringUtils.isNotEmpty(streetAddress2.toString()) && streetAddress2.toString() != "null") {
                        streetAddress2
                    } else if (result.has("street_address1")) {
                        result.get("street_address1")
                    } else {
                        ""
                    }
                    response.formId = "$streetAddress"
                    list.add(response)

                }

                // All three keys must be present, or no city row is added.
                if (result.has("city") && result.has("state") && result.has("zip_code")) {
                    val response = CandidateAnswer()
                    response.questionId =
                        ActivityUtil.getString(context, R.string.city_or_town_state_and_zip_code)
                    response.formId = "${result.get("city")} ${result.get("state")} ${
                        result.get("zip_code")
                    }"

                    list.add(response)
                }
            }
        } catch (e: Exception) {
            DebugLog.d(TAG, e.message ?: "")
        }

        // Any parse error is logged, and the rows built before it are still returned.
        return list
    }

    /**
     * Controls whether the footer shows Next or Review. Flow mode and retrieve mode always keep
     * Next; form mode asks the set's navigation about the RADIO answers of lastQuestionID.
     */
    private fun isMoreQuestion(): Boolean {
        if (isGetFlowQuestion()) {
            return true
        }
        val answerList = symmetry?.candidateAnswer?.filter { it.getAnswerObject()?.type.equals("RADIO", true) && it.questionSetId.equals(lastQuestionID, true) }
        val navigation = symmetry?.navigation
        val result = (navigation?.isMoreQuestion(answerList) == true) || isRetrieve
        return result
    }

    /**
     * Hides Back on the first set. In flow mode that means index 0, or not cached at all. In form
     * mode, a set with no answers counts as first; otherwise the first answer's questionSetId must
     * equal lastQuestionID.
     */
    private fun isFirstQuestion(): Boolean {
        if (isGetFlowQuestion()) {
            val isFirstQuestion = symmetries.indexOf(symmetry) <= 0
            return isFirstQuestion
        }

        val size = symmetry?.candidateAnswer?.size ?: 0
        var result = true
        if (size > 0) {
            result = symmetry?.candidateAnswer?.get(0)?.questionSetId == lastQuestionID
        }
        return result
    }

    /**
     * Draws either the preview list or the question list. The preview is shown only for a Review
     * press that was not a back move; it lists the personalInfo rows and then the current set's
     * answers.
     */
    private fun updateSymmetryView(isBack: Boolean = false, isReviewClick: Boolean = false) {
        if (isReviewClick && !isBack) {
            requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvFooterCEMFilterApply)
                ?.text = ActivityUtil.getString(context, R.string.finish_sign)
            requireView().findViewById<RecyclerView>(R.id.rCVFormSymmetry)?.visibility = View.GONE
            requireView().findViewById<NestedScrollView>(R.id.sCVFormSymmetryPreview)?.visibility =
                View.VISIBLE
            // The preview container is cleared first, so redrawing never duplicates rows.
            requireView().findViewById<LinearLayout>(R.id.llFormSymmetryPreview)?.removeAllViews()

            val mSymmetries = personalInfoList()

            symmetry?.candidateAnswer?.let { mSymmetries.addAll(it) }

            for (response in mSymmetries) {
                val inflaterPreview = ViewUtil.getLayoutInflaterFragment(this)
                val viewPreview = inflaterPreview?.inflate(R.layout.item_form_llx_preview, null)
                val tvFormLLXPreviewName =
                    viewPreview?.findViewById<View>(R.id.tvFormLLXPreviewName) as? TextView
                val tvFormLLXPreviewValue =
                    viewPreview?.findViewById<View>(R.id.tvFormLLXPreviewValue) as? TextView

                // Answer rows have their question id split into words for the label; personalInfo
                // rows already hold label text.
                val title =
                    if (response.answer != null) WordUtils.splitWordFromString(response.questionId ?: "") else response.questionId ?: ""

                tvFormLLXPreviewName?.text = title
                // An answer's label is shown in preference to its raw normalizedValue.
                val value =
                    if (response.answer != null) if (StringUtils.isNotEmpty(response.getAnswerObject()?.label)) response.getAnswerObject()?.label else response.getAnswerObject()?.normalizedValue else response.formId
                        ?: ""
                tvFormLLXPreviewValue?.text = value

                // The edit icon is shown only on real answers, the same rows the click listener
                // acts on.
                Util.setVectorForPreLollipopTextView(
                    tvFormLLXPreviewValue,
                    R.drawable.ic_edit_campaign,
                    context,
                    AppParams.Direction.RIGHT.ordinal,
                    10,
                    response.answer != null,
                    R.color.colorNoChat
                )

                // Editable answers lead back to the question set they belong to
                tvFormLLXPreviewValue?.setOnClickListener {
                    if (response.answer != null) {
                        // Passing false with the row's questionSetId uses the Back path with an
                        // explicit id: the cached set if present, otherwise a request for that id.
                        formQuestionSet(false, response.questionSetId, action)
                    }
                }
                ViewUtil.addView(
                    requireView().findViewById<LinearLayout>(R.id.llFormSymmetryPreview), viewPreview
                )
            }
        } else {
            requireView().findViewById<RecyclerView>(R.id.rCVFormSymmetry)?.visibility =
                View.VISIBLE
            requireView().findViewById<NestedScrollView>(R.id.sCVFormSymmetryPreview)?.visibility =
                View.GONE

            requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvFooterCEMFilterApply)
                ?.text =
                ActivityUtil.getString(context, if (isMoreQuestion()) R.string.next else R.string.review)
            requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvFooterCEMFilterCancel)
                ?.visibility = if (!isFirstQuestion()) View.VISIBLE else View.GONE

            // The adapter field is cleared just before the check, so each call builds a new
            // adapter over currentQuestions and the set's answers.
            requireView().findViewById<RecyclerView>(R.id.rCVFormSymmetry)?.adapter = null
            formSymmetryAdapter = null
            if (formSymmetryAdapter != null) {
                formSymmetryAdapter?.notifyDataChanged(
                    currentQuestions, symmetry?.candidateAnswer ?: mutableListOf()
                )
            } else {
                context?.let { mContext ->
                    formSymmetryAdapter = FormSymmetryAdapter(
                        context,
                        currentQuestions,
                        symmetry?.candidateAnswer ?: mutableListOf(),
                        isGetFlowQuestion()
                    )
                    // The adapter's callbacks write back into this fragment's state, so they must
                    // run while the view exists; both end in updateSymmetryView.
                    formSymmetryAdapter?.setFormSymmetryListener(object :
                        FormSymmetryAdapter.FormSymmetryListener {
                        // Marks the next move as a forced reload and redraws with the same
                        // direction flag.
                        override fun reload() {
                            this@FormSymmetryFragment.isReload = true
                            updateSymmetryView(isBack)
                        }

                        override fun itemSelected(
                            response: Answer,
                            question: Question,
                            isReload: Boolean,
                            isOnlySet: Boolean
                        ) {
                            // Stores the selected value in the matching CandidateAnswer of the
                            // current set, creating one if needed, then redraws unless isOnlySet
                            // and updates the footer label.
                            response?.let { selected ->
                                // tìm câu hỏi trong danh sách hiện tại
                                val currentAnswers = symmetry?.candidateAnswer ?: mutableListOf()
                                var answerIndex = -1
                                var answer = CandidateAnswer()
                                // An answer matches when its questionId equals the question's id
                                // and either its questionSetId equals the current set's id, or it
                                // has no questionSetId while in retrieve mode. If several match,
                                // the last one wins.
                                currentAnswers.forEachIndexed { index, itemAnswer ->
                                    if ((itemAnswer.questionSetId == null && isRetrieve || (itemAnswer.questionSetId != null && itemAnswer.questionSetId == symmetry?.id)) && itemAnswer.questionId != null && itemAnswer.questionId == question.id) {
                                        answer = itemAnswer
                                        answerIndex = index
                                    }
                                }

                                // When nothing matched, this writes to the new CandidateAnswer
                                // created above, which is added at the end below.
                                answer.answer = selected
                                if (isGetFlowQuestion()) {
                                    answer.flowId = currentFlow?.flowId
                                } else {
                                    answer.formId = formId
                                }

                                if (answerIndex >= 0) {
                                    if (Util.checkPositionInList(
                                            answerIndex,
                                            currentAnswers
                                        )
                                    ) {
                                        // Replacing at the same index keeps the answer order,
                                        // which createSymmetryTaxForms and isFirstQuestion depend
                                        // on.
                                        currentAnswers.removeAt(answerIndex)
                                        currentAnswers.add(answerIndex, answer)
                                    }
                                } else {
                                    // New answers are tagged with lastQuestionID and the question
                                    // id, so the lookup above and the navigation filters can find
                                    // them later.
                                    answer.questionSetId = lastQuestionID
                                    answer.questionId = question.id
                                    currentAnswers.add(answer)
                                }
                                symmetry?.candidateAnswer = currentAnswers
                                // isOnlySet stores the value without a redraw, but the footer
                                // label below is updated either way.
                                if (!isOnlySet) {
                                    this@FormSymmetryFragment.isReload = isReload
                                    updateSymmetryView(isBack)
                                }

                                // After each answer the label is recomputed, so a RADIO choice
                                // that ends the navigation switches Next to Review.
                                requireView().findViewById<TextViewSemiBoldCustomView>(
                                    R.id.tvFooterCEMFilterApply
                                )
                                    ?.text =
                                    ActivityUtil.getString(
                                        context,
                                        if (isReview()) R.string.review else R.string.next
                                    )
                            }
                        }
                    })

                    // A new layout manager is set with each new adapter, and item animations are
                    // turned off.
                    requireView().findViewById<RecyclerView>(R.id.rCVFormSymmetry)?.layoutManager =
                        WrapContentLinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
                    requireView().findViewById<RecyclerView>(R.id.rCVFormSymmetry)?.animation = null
                    requireView().findViewById<RecyclerView>(R.id.rCVFormSymmetry)?.adapter =
                        formSymmetryAdapter
                }
            }
        }
    }

    /**
     * Tablets dismiss this dialog; on other devices the activity handles back, which is expected
     * to pop this fragment.
     */
    private fun back() {
        if (isTablet()) {
            FragmentUtil.dismiss(this)
        } else {
            activity?.onBackPressed()
        }
    }

    /**
     * Asks before leaving an unfinished form. The title joins the form string, formId and the
     * not-completed string, and the message joins two strings with an HTML line break.
     */
    private fun showDialogConfirmSymmetry() {
        val dialogConfirm = ConfirmDialogNotSaveFragment.newInstance(
            "${ActivityUtil.getString(this@FormSymmetryFragment.context, R.string.form)} $formId ${
                ActivityUtil.getString(this@FormSymmetryFragment.context, R.string.not_completed)
            }",
            ActivityUtil.getString(
                this@FormSymmetryFragment.context,
                R.string.are_you_sure_you_want_to_leave_this_screen
            )
                    + "<br/>" + ActivityUtil.getString(
                this@FormSymmetryFragment.context,
                R.string.completing_this_form_is_required_to_move_forward_we_ve_saved_your_changes_and_you_can_complete_it_at_a_later_time_if_needed
            ),
            ActivityUtil.getString(activity, R.string.exit_form),
            ActivityUtil.getString(activity, R.string.continue_form)
        )
        dialogConfirm.setOnListenerActionDialog(object :
            ConfirmDialogNotSaveFragment.OnListenerActionDialog {
            // Does nothing, so the dialog closes and the form stays open.
            override fun actionYes() {
            }

            // The other choice runs back(), the same exit close() uses in flow mode.
            override fun actionNo() {
                this@FormSymmetryFragment.back()
            }
        })
        activity?.supportFragmentManager?.run {
            dialogConfirm.show(this, "")
        }
    }

    /**
     * The argument keys are shared by newInstance, which writes them, and onCreate, which reads
     * them.
     */
    companion object {
        private val TAG: String = FormSymmetryFragment::class.java.simpleName

        private const val LAST_QUESTION_ID = "LAST_QUESTION_ID"
        private const val FORM_ID = "FORM_ID"
        private const val JOB_APP_ID = "JOB_APP_ID"
        private const val JOB_APP_ITEM_ID = "JOB_APP_ITEM_ID"
        private const val PERSONAL_INFO = "PERSONAL_INFO"
        private const val IS_RETRIEVE = "IS_RETRIEVE"
        private const val ITEM_ID = "ITEM_ID"

        /**
         * Leaves every field at its default. With lastQuestionID empty, the first formQuestionSet
         * call stops before sending anything.
         */
        fun newInstance() = FormSymmetryFragment()

        /**
         * Packs the arguments that onCreate reads. Null ids are stored as 0, and isShowRetrieve
         * becomes the IS_RETRIEVE flag.
         */
        fun newInstance(
            itemId: Long? = null,
            idForm: String,
            lastQuestionId: String = "",
            jobAppId: Long? = null,
            jobAppItemId: Long? = null,
            personalInfo: String = "",
            isShowRetrieve: Boolean = false
        ): FormSymmetryFragment {
            val fragment = FormSymmetryFragment()
            val bundle = Bundle()
            bundle.putLong(ITEM_ID, itemId ?: 0)
            bundle.putString(FORM_ID, idForm)
            bundle.putString(LAST_QUESTION_ID, lastQuestionId)
            bundle.putLong(JOB_APP_ID, jobAppId ?: 0)
            bundle.putLong(JOB_APP_ITEM_ID, jobAppItemId ?: 0)
            bundle.putString(PERSONAL_INFO, personalInfo)
            bundle.putBoolean(IS_RETRIEVE, isShowRetrieve)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Can be called before or after the fragment is shown, because each callback is looked up only
     * when it fires.
     */
    fun setFormSymmetryListener(formSymmetryListener: FormSymmetryListener?) {
        this.mFormSymmetryListener = formSymmetryListener
    }

    /**
     * Field patterns. NAME allows one or more letters, spaces, periods, apostrophes, hyphens and
     * the listed \x ranges. MIDDLE allows at most one letter. SSN takes 3-2-4 digits with dashes
     * or nine digits. STATE lists two-letter codes plus FEDERAL. ZIPCODE takes 5, 5-4 or 9 digits.
     */
    enum class Regex(val value: String) {
        NAME("^[A-Za-z.\\'\\- \\xC0-\\xD6\\xD8-\\xF6\\xF8-\\xFF]{1,}$"),
        MIDDLE("^[A-Za-z\\xC0-\\xD6\\xD8-\\xF6\\xF8-\\xFF]{0,1}$"),
        SSN("^[0-9]{3}-[0-9]{2}-[0-9]{4}$|^[0-9]{9}$"),
        ADDRESS("^[A-Za-z0-9#,.&\\'\\- \\xC0-\\xD6\\xD8-\\xF6\\xF8-\\xFF]+$"),
        CITY("^[A-Za-z.&\\'\\- \\xC0-\\xD6\\xD8-\\xF6\\xF8-\\xFF]+$"),
        STATE("^(FEDERAL|AL|AK|AZ|AR|AS|CA|CO|CT|DE|DC|FM|FL|GA|GU|HI|ID|IL|IN|IA|KS|KY|LA|ME|MH|MD|MA|MI|MN|MS|MO|MT|NE|NV|NH|NJ|NM|NY|NC|ND|MP|OH|OK|OR|PW|PA|PR|RI|SC|SD|TN|TX|UT|VT|VA|VI|WA|WV|WI|WY)$"),
        ZIPCODE("^[0-9]{5}$|^[0-9]{5}-[0-9]{4}$|^[0-9]{9}$")
    }
}
