/*
 * Shows one form field as a read-only row with its name and answer, bound from an Item through
 * setComponentValue. Binding picks one of three looks: document fields show a description and a
 * View or Incomplete link to a file URL; sensitive fields are masked or shown with a Hide link and
 * a last-viewed line; other fields show the plain answer beside an action trigger. The trigger
 * opens a popup menu on tablets or an action fragment otherwise, and both routes lead to the same
 * copy, edit and view handlers. Viewing a sensitive value requests it through CandidateViewModel,
 * stores the returned last-viewed info on the item, unhides it and passes it to
 * FormSectionListener.editForm. setComponentValue must run before these actions, because it stores
 * the item and the preferences they read.
 */
package ai.paradox.olivia.fragment.form

import ai.paradox.olivia.R
import ai.paradox.olivia.fragment.base.BaseActionFragment
import ai.paradox.olivia.fragment.form.listener.FormSectionListener
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.model.form.Item
import ai.paradox.olivia.model.form.SsnLastViewedInfo
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.AppPreferences
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.PopupMenuUtils
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.viewmodel.CandidateViewModel

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.google.gson.JsonObject

import org.apache.commons.lang.StringUtils
import org.json.JSONObject

class FormSection : BaseFormFiled {

    private var tvFormSectionName: TextView? = null
    private var tvFormSectionValue: TextView? = null
    private var tvFormSectionView: TextView? = null
    private var tvFormSectionViewBy: TextView? = null
    private var llFormSectionAction: LinearLayout? = null
    /**
     * Item from the last bind. While it is null, editAction does nothing and the popup menu hides
     * all three actions.
     */
    private var form: Item? = null
    private var formSectionListener: FormSectionListener? = null
    private var preferences: AppPreferences? = null
    /**
     * Created the first time a value is revealed, then reused for later requests.
     */
    private var candidateViewModel: CandidateViewModel? = null
    private var isFirstLoad = true

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(context)
    }

    /**
     * Inflating comes first because findViewById only finds views once the layout has been
     * attached to this view.
     */
    override fun init(context: Context) {
        View.inflate(context, R.layout.item_form_section_improve, this)
        tvFormSectionName = findViewById(R.id.tvFormSectionName)
        tvFormSectionValue = findViewById(R.id.tvFormSectionValue)
        tvFormSectionView = findViewById(R.id.tvFormSectionView)
        tvFormSectionViewBy = findViewById(R.id.tvFormSectionViewBy)
        llFormSectionAction = findViewById(R.id.llFormSectionAction)
        super.init(context)
    }

    /**
     * A null item leaves every view exactly as the previous bind left it.
     */
    override fun setComponentValue(item: Item?) {
        preferences = AppPreferences.getInstance(context)
        if (item != null) {
            form = item
            var url = item.urlFromAnswer
            var name = if (item.name != null) item.name else ""
            var answer = item.getAnswer()
            val docView = item.isDocView

            // Visibility is reset on every bind, so state from an item bound earlier does not
            // carry over.
            llFormSectionAction?.visibility = View.VISIBLE
            tvFormSectionViewBy?.visibility = View.GONE
            tvFormSectionView?.visibility = View.GONE
            tvFormSectionValue?.visibility = View.VISIBLE

            llFormSectionAction?.setOnClickListener { view ->
                showAction()
            }

            // The password variation makes the TextView mask the answer of a sensitive field.
            if (Util.isTrue(item.isSensitive)) {
                tvFormSectionValue?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            } else {
                tvFormSectionValue?.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            }
            // Only sensitive or document fields get the View/Hide link and its click handler;
            // plain fields keep the action trigger.
            if (Util.isTrue(item.isSensitive) || docView) {
                if (docView) {
                    // The answer of a document field may be a JSON object with a description and a file link
                    var description = answer
                    // If the answer is not JSON, the constructor throws, so the description stays
                    // the raw answer and url stays urlFromAnswer. For example,
                    // {"description":"Resume"} shows "Resume" and keeps the earlier url.
                    try {
                        val obj = JSONObject(answer)
                        description = if (obj.has("description")) {
                            obj.getString("description")
                        } else {
                            answer
                        }
                        try {
                            if (obj.has("file_url")) {
                                url = obj.getString("file_url")
                            }
                        } catch (e: Exception) {
                        }
                    } catch (e: Exception) {
                    }
                    // Document fields hide both the value and the action trigger, and show the
                    // description in the viewed-by text instead.
                    tvFormSectionValue?.visibility = View.GONE
                    val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT)
                    params.setMargins(0, 0, 0, 0)
                    tvFormSectionView?.layoutParams = params
                    Util.checkNullSetText(tvFormSectionViewBy, description)
                    tvFormSectionView?.visibility = View.VISIBLE
                    tvFormSectionView?.text = ActivityUtil.getString(context, R.string.view)
                    llFormSectionAction?.visibility = View.GONE
                    if (StringUtils.isEmpty(url)) {
                        tvFormSectionView?.text = ActivityUtil.getString(context, R.string.incomplete)
                    }
                } else {
                    // A hidden sensitive value is masked and reached through the action menu. A
                    // revealed one is shown in clear text with a Hide link.
                    if (item.isHidden) {
                        tvFormSectionValue?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                        tvFormSectionView?.text = ActivityUtil.getString(context, R.string.view)
                        tvFormSectionView?.visibility = View.GONE
                        llFormSectionAction?.visibility = View.VISIBLE
                    } else {
                        tvFormSectionValue?.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                        tvFormSectionView?.text = ActivityUtil.getString(context, R.string.hide)
                        tvFormSectionView?.visibility = View.VISIBLE
                        llFormSectionAction?.visibility = View.GONE
                    }
                    val ssnLastViewedInfo = item.ssnLastViewedInfo
                    // The last-viewed line appears only once a timestamp has been recorded, for
                    // example by viewSSN.
                    if (!StringUtils.isEmpty(ssnLastViewedInfo?.timestamp)) {
                        Util.checkNullSetText(tvFormSectionViewBy, item.textSeenSensitive(context))
                    }
                }
                // On a sensitive field this is the Hide link: it masks the value again, clears
                // editing and hands the item back through editForm.
                tvFormSectionView?.setOnClickListener {
                    if (docView) {
                        ActivityUtil.callWebBrowser(context, url)
                    } else {
                        if (Util.isTrue(item.isSensitive)) {
                            item.isHidden = true
                            item.isEditing = false
                            formSectionListener?.editForm(item)
                        }
                    }
                }
            }
            // Strips trailing commas and spaces one character at a time: "a, b, " becomes "a, b,"
            // and then "a, b". An empty answer skips the loop.
            while (answer.endsWith(",") || answer.endsWith(" ")) {
                answer = answer.substring(0, answer.length - 1)
            }
            tvFormSectionName?.text = name
            tvFormSectionValue?.text = answer

            val responseType = item.responseType
            // For response type 6, an answerText of "none" in any letter case replaces both the
            // name and the value with the current-employer and yes strings.
            if (responseType == 6) {
                val answerText = item.answerText?.toString()
                if (answerText != null) {
                    if (answerText.equals("none", true)) {
                        tvFormSectionName?.text = ActivityUtil.getString(context, R.string.current_employer)
                        tvFormSectionValue?.text = ActivityUtil.getString(context, R.string.yes)
                    }
                }
            }
            // The ivDCAccepted icon appears only when the item has a non-null dcDescription.
            val dc = findViewById<ImageView>(R.id.ivDCAccepted)
            dc?.visibility = if (item.dcDescription == null) GONE else VISIBLE
        }
    }

    fun setFirstLoad(firstLoad: Boolean) {
        isFirstLoad = firstLoad
    }

    /**
     * Sends the field's name and its answerText. A null answerText becomes an empty string, and a
     * null name becomes the text "null" through toString.
     */
    private fun copyAction(){
        if (formSectionListener != null) {
            val label = form?.name.toString()
            val info = form?.answerText?.toString() ?: ""
            formSectionListener?.copy(label, info)
        }
    }

    /**
     * For a sensitive field, the reveal request starts first and runs asynchronously, so editForm
     * is called here right away and called again when the response arrives.
     */
    private fun editAction(){
        if (form != null) {
            if (Util.isTrue(form?.isSensitive)) {
                viewSSN()
            }
            form?.isEditing = true
            formSectionListener?.editForm(form)
        }
    }

    private fun viewFieldValueAction(){
        viewSSN()
    }

    /**
     * The is_tablet resource decides between a popup menu anchored on the action row and an action
     * fragment built for the item.
     */
    private fun showAction() {
        if (resources.getBoolean(R.bool.is_tablet)) {
            PopupMenuUtils.showPopupMenu(context, llFormSectionAction, R.menu.action_form_menu, object : PopupMenuUtils.PopupMenuListener {
                override fun itemClick(item: MenuItem) {
                    val id = item.itemId
                    when (id) {
                        R.id.actionEditFieldValue -> editAction()
                        R.id.actionViewFieldValue -> viewFieldValueAction()
                        R.id.actionCopyFieldValue -> copyAction()
                    }
                }

            }, { menu: Menu ->
                val viewField: MenuItem? = menu.findItem(R.id.actionViewFieldValue)
                // View is offered only for sensitive fields, edit only for editable ones, and copy
                // only for fields that are not sensitive. A null form hides all three.
                if (viewField != null) {
                    viewField.isVisible = form?.isSensitiveFlag() ?: false
                }

                val editField: MenuItem? = menu.findItem(R.id.actionEditFieldValue)
                if (editField != null) {
                    editField.isVisible = form?.isEditable() ?: false
                }

                val copyFiled: MenuItem? = menu.findItem(R.id.actionCopyFieldValue)
                if (copyFiled != null) {
                    copyFiled.isVisible = !(form?.isSensitiveFlag() ?: true)
                }
            })

        } else {
            // The fragment is not shown here; it is passed to callActionForm, so nothing happens
            // without a listener. Its clicks are matched against FormAction ordinals.
            val formAction = BaseActionFragment.newInstance(form)
            formAction.setActionListener(object : BaseActionFragment.ActionListener {
                override fun onActionClick(commonObject: CommonObject?) {
                    val type = commonObject?.type
                    if (type == AppParams.FormAction.COPY.ordinal) {
                        copyAction()
                    } else if (type == AppParams.FormAction.VIEW_FIELD_VALUE.ordinal) {
                        viewFieldValueAction()
                    } else if (type == AppParams.FormAction.EDIT_FILED.ordinal) {
                        editAction()
                    }
                }

            })
            formSectionListener?.callActionForm(form, formAction)
        }
    }

    override fun getComponentValue(): Item? {
        return form
    }

    override fun setFormSectionListener(formSectionListener: FormSectionListener?) {
        this.formSectionListener = formSectionListener
    }

    /**
     * Builds the request with an empty candidate_id when preferences or the lead id is missing,
     * and with an empty item_index when there is no form.
     */
    private fun viewSSN() {
        val map: HashMap<String, Any> = HashMap()
        map.put("candidate_id", preferences?.currentLeadID ?: "")
        map.put("task_item_id", NumberUtil.convertIntSafe(form?.id.toString().toString()))
        map.put("item_index", form?.itemIndex ?: "")

        val header = preferences?.headers
        // Created on first use and then kept in the field.
        if (candidateViewModel == null) {
            candidateViewModel = CandidateViewModel()
        }
        // Without headers no request is made and no response is observed.
        val liveData = header?.let { candidateViewModel?.viewSSN(it, map) }
        liveData?.observeForever { response: JsonObject? ->
            if (response != null) {
                var last_viewed_text = ""
                var last_viewed_timestamp = ""
                // Missing keys leave both values empty. If reading the text throws, the text is
                // reset to empty and the timestamp is not read. If only reading the timestamp
                // throws, the text is kept.
                try {
                    if (response.has("last_viewed_text")) {
                        last_viewed_text = response["last_viewed_text"].asString
                    } else {
                        last_viewed_text = ""
                    }
                    try {
                        if (response.has("last_viewed_timestamp")) {
                            last_viewed_timestamp = response["last_viewed_timestamp"].asString
                        }
                    } catch (e: Exception) {
                    }
                } catch (e: Exception) {
                    last_viewed_text = ""
                }
                // A fresh info object replaces any earlier one, the item is marked visible and
                // passed to editForm. A null response changes nothing.
                val ssnLastViewedInfo = SsnLastViewedInfo()
                ssnLastViewedInfo.text = last_viewed_text
                ssnLastViewedInfo.timestamp = last_viewed_timestamp
                form?.ssnLastViewedInfo = ssnLastViewedInfo
                form?.isHidden = false
                formSectionListener?.editForm(form)
            }
        }
    }
}
