/*
 * A form field that shows a labelled selection, opens a selection fragment when its value row is
 * tapped, and writes the chosen names back into the bound Item. setComponentValue binds the Item,
 * wires the tap handler and draws the current selection through setText. The fragment's callbacks
 * update answerText and isChange, redraw the value and report the Item through the
 * FormSectionListener's onSave. setText shows a placeholder when nothing is chosen, validates
 * unless the view is still in its first load, and after layout swaps a clipped tail for a count of
 * hidden items.
 */
package ai.paradox.olivia.fragment.form

import ai.paradox.olivia.R
import ai.paradox.olivia.fragment.base.BaseSelectFragment
import ai.paradox.olivia.fragment.form.listener.FormSectionListener
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.model.form.Item
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.WordUtils
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import org.apache.commons.lang.StringUtils

class SelectView : BaseFormFiled {

    private lateinit var tvSelectView: TextView
    private lateinit var tvSelectViewValue: TextView
    private lateinit var tvSelectViewError: TextView
    private lateinit var tvSelectViewBy: TextView

    private var formSectionListener: FormSectionListener? = null

    /**
     * The bound Item; it starts null, and every read of it is null-safe.
     */
    internal var form: Item? = null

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
     * Called from every constructor, so all four lateinit views are assigned before any other
     * method uses them.
     */
    override fun init(context: Context) {
        View.inflate(context, R.layout.item_select_view, this)
        tvSelectView = findViewById(R.id.tvSelectView)
        tvSelectViewValue = findViewById(R.id.tvSelectViewValue)
        tvSelectViewError = findViewById(R.id.tvSelectViewError)
        tvSelectViewBy = findViewById(R.id.tvSelectViewBy)
        super.init(context)
    }

    override fun setComponentValue(form: Item?) {
        this.form = form
        if (form != null && form.isSensitiveFlag()) {
            Util.checkNullSetText(tvSelectViewBy, form.textSeenSensitive(context))
        } else {
            tvSelectViewBy.visibility = View.GONE
        }
        tvSelectView.text = form?.name ?: ""
        tvSelectViewValue.text = form?.answerText?.toString() ?: ""
        // Each bind sets a new click listener on the value row, replacing the one set by an
        // earlier bind.
        findViewById<LinearLayout>(R.id.rlSelectViewValue).setOnClickListener {
            val listBody = this.form?.getListBody()
            // Marks an option as selected when any current selection with a non-null name matches
            // it, ignoring case; for example, option "Red" is marked when "red" is selected.
            listBody
                ?.forEach { answerItem ->
                    answerItem.selected = (form?.getListSelect()
                        ?.firstOrNull { it.name != null && answerItem.name.equals(it.name, true) } != null)
                }

            val multi = this.form?.isDropDown == true


            val selectFragment = BaseSelectFragment.newInstance(listBody ?: arrayListOf(), this.form?.isCheckbox == true, multi)

            selectFragment.setSelectFragmentListener(object : BaseSelectFragment.SelectFragmentListener {
                override fun itemSelect(selects: ArrayList<CommonObject>) {

                    // Only entries flagged as selected count; for example, A (selected), B (not)
                    // and C (selected) give answerText "A, C".
                    val list = selects.filter { it.selected }
                    form?.answerText = WordUtils.join(selects.filter { it.selected }.map { it.name ?: "" }, ", ")
                    // isChange is true only when the new answer differs from originAnswer, as
                    // judged by Item.isChange.
                    form?.isChange = form != null && form.isChange(form.originAnswer)
                    setText(list)
                    formSectionListener?.onSave(form)

                }

                // On cancel, the given answer is restored and the value is redrawn from the Item's
                // own selection list.
                override fun cancel(answer: String) {
                    form?.answerText = answer
                    form?.isChange = form != null && form.isChange(form.originAnswer)
                    setText(form?.getListSelect() ?: arrayListOf<CommonObject>())

                    formSectionListener?.onSave(form)
                }
            })

            formSectionListener?.callActionForm(this.form, selectFragment)
        }
        setText(this.form?.getListSelect() ?: arrayListOf<CommonObject>())


    }

    /**
     * While this is true, setText skips validation; setFirstLoad(false) turns validation on.
     */
    private var isFirstLoad = true

    internal fun setText(selected: List<CommonObject>) {
        var text = WordUtils.join(selected.map { it.name ?: "" }, ", ")
        // A blank joined text shows the select placeholder instead of an empty value.
        tvSelectViewValue.text = if (StringUtils.isEmpty(text.trim())) ActivityUtil.getString(context, R.string.select) else text
        if (!isFirstLoad) {
            setError(form)
        }

        // Once laid out, replace the ellipsized tail with a "...+N" count of hidden items
        tvSelectViewValue.post(object : Runnable {
            override fun run() {
                try {

                    // Cuts the text at the point where the first line's ellipsis begins. For
                    // example, with four items and the ellipsis starting at 12, the text becomes
                    // "Alpha, Beta,", which splits into 2 parts.
                    val c = tvSelectViewValue.layout.getEllipsisStart(0)
                    text = text.subSequence(0, c).toString()


                    val selectTexts = text.split(", ").filter { StringUtils.isNotEmpty(it) }
                    val size = selectTexts.size

                    // Continuing the example: 2 of the 4 items are visible, so the suffix is
                    // "...+2".
                    val more = if (selected.size > 1 && size < selected.size) "...+${selected.size - size}" else ""

                    if (StringUtils.isNotEmpty(more)) {
                        // Drops as many trailing characters as the suffix is long, giving "Alpha,
                        // " and then the shown value "Alpha,  ...+2".
                        text = text.substring(0, text.length - more.length)
                        tvSelectViewValue.text = String.format("%s %s", text, more)
                    }

                } catch (ex: Exception) {
                    // Any failure here leaves the full joined text that was already set.
                    ex.printStackTrace()

                }
            }
        })

    }

    fun setFirstLoad(firstLoad: Boolean) {
        isFirstLoad = firstLoad
    }

    /**
     * The error state comes from the given component's selection, but the isError flag is always
     * written to the bound form.
     */
    fun setError(component: Item?) {
        val size = component?.getListSelect() ?: arrayListOf<CommonObject>()
        if (size.isEmpty() && component != null && component.isRequired()) {
            form?.isError = true
            tvSelectViewError.visibility = View.VISIBLE
            tvSelectViewError.text = ActivityUtil.getString(context, R.string.this_field_is_required)
            tvSelectViewValue.background = ImageUtil.getDrawable(context, R.drawable.bg_spinner_error)

        } else {
            form?.isError = false
            tvSelectViewError.visibility = View.GONE
            tvSelectViewValue.background = ImageUtil.getDrawable(context, R.drawable.bg_spinner)

        }
    }

    override fun getComponentValue(): Item? {
        return form
    }

    override fun setFormSectionListener(formSectionListener: FormSectionListener?) {
        this.formSectionListener = formSectionListener
    }
}
