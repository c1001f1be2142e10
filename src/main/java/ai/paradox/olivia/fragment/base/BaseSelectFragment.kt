/*
 * Shows a bottom sheet of CommonObject choices, one row each, with checkboxes in multi-select mode
 * or radio buttons in single-select mode, plus an optional search box that filters rows by name.
 * The factory puts the options into the arguments bundle, onCreate reads them into fields, and
 * onViewCreated calls init, which draws the rows through updateUI and attaches the search watcher.
 * A row tap changes the selected flags on the items in list and redraws the rows. Apply returns
 * that changed list to the listener, while cancel returns the selection string captured in
 * onCreate; both do nothing for the caller unless setSelectFragmentListener was called first.
 */
package ai.paradox.olivia.fragment.base

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.EditTextNormalView
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView
import ai.paradox.olivia.custom.comons.BottomSheetFragment
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.utils.WordUtils

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView

import androidx.core.content.ContextCompat

import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional

class BaseSelectFragment : BottomSheetFragment() {
    private var isDropDown = false
    private var isMultiSelect = false
    private var selectFragmentListener: SelectFragmentListener? = null
    /**
     * Working list. Row taps change the selected flags of its items, and apply passes it back as
     * it is.
     */
    private var list = ArrayList<CommonObject>()

    /**
     * Names of the items selected when the arguments were read, joined by filterSelectedItem.
     * Cancel returns it, and updateUI compares against it to decide whether the apply footer is
     * enabled.
     */
    private var listOrigin=""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            if (containsKey(MULTI_SELECT)) {
                isMultiSelect = getBoolean(MULTI_SELECT)
            }
            if (containsKey(IS_DROPDOWN)) {
                isDropDown = getBoolean(IS_DROPDOWN)
            }
            if (containsKey(ARRAY_LIST)) {
                // A missing list value falls back to an empty list, so no rows are drawn and
                // listOrigin becomes "".
                list = getParcelableArrayList(ARRAY_LIST) ?: ArrayList()
                listOrigin = filterSelectedItem(list)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflate the layout for this fragment
        val v = inflater.inflate(R.layout.fragment_select, container, false)
        ButterKnife.bind(this, v)
        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Skipped when saved state exists, so the rows and the search watcher are built only on
        // the first creation of the view.
        if (savedInstanceState == null) {
            init()
        }
    }

    @Optional
    @OnClick(R.id.btSubmitCEMAnswerCancel)
    fun cancel() {
        // Reports the selection string from creation time, even if row taps have already changed
        // the flags in list.
        selectFragmentListener?.let {
            it.cancel(listOrigin)
        }
        back()
    }

    @Optional
    @OnClick(R.id.btSubmitCEMAnswerApply)
    fun apply() {
        selectFragmentListener?.let {
            it.itemSelect(list)
        }
        back()
    }

    @Optional
    @OnClick(R.id.ibCEMAnswerClose)
    fun closeSlideBanner() {
        back()
    }

    private fun back() {
        dismiss()
    }

    /**
     * Rebuilds every row from scratch. The parameter can be a search-filtered subset, but taps
     * always update the full fragment list. A null argument leaves the current rows untouched.
     */
    fun updateUI(list: ArrayList<CommonObject>?) {
        list?.let {
            view?.findViewById<LinearLayout>(R.id.llSelects)?.run {
                removeAllViews()
            }

            list.forEachIndexed { index, item ->
                val v = ViewUtil.getLayoutInflaterFragment(this)?.inflate(R.layout.item_select, null)
                val cbSelect = v?.findViewById<CheckBox>(R.id.cbSelect)
                val rbSelect = v?.findViewById<RadioButton>(R.id.rbSelect)
                val tvSelectName = v?.findViewById<TextView>(R.id.tvSelectName)
                tvSelectName?.text = item.name ?:""
                if (isMultiSelect) {
                    cbSelect?.visibility = View.VISIBLE
                    rbSelect?.visibility = View.GONE
                    cbSelect?.isChecked = item.selected
                } else {
                    cbSelect?.visibility = View.GONE
                    rbSelect?.visibility = View.VISIBLE
                    rbSelect?.isChecked = item.selected
                }

                // Enables the apply footer only when the current selection string differs from
                // listOrigin, ignoring case; for example, origin "A" with current "A, B" enables
                // it. This runs once per row with the same result, and it does not run at all for
                // an empty list.
                ViewUtil.enDisable(
                    view?.findViewById<TextViewSemiBoldCustomView>(R.id.tvFooterCEMFilterApply),
                    !listOrigin.equals(filterSelectedItem(this@BaseSelectFragment.list),true)
                )

                context?.run {
                    // The first row gets the rounded-top background and the rest are plain white.
                    if (index == 0) {
                        v?.background = ContextCompat.getDrawable(
                            this,
                            R.drawable.bg_top_radius_white_no_padding
                        )
                    } else {
                        v?.setBackgroundColor(ContextCompat.getColor(this, R.color.colorWhite))
                    }
                }

                v?.run {
                    // Single select keeps only the tapped item selected; multi select toggles it
                    setOnClickListener {
                        // Items are matched by name ignoring case, so items with the same name
                        // change together. Single select sets every matching item true and all
                        // others false, while multi select gives every match the opposite of the
                        // tapped item's current flag.
                        if (!isMultiSelect) {
                            this@BaseSelectFragment.list.forEach { obj ->
                                obj.selected = obj.name?.equals(item.name,true)?:false
                            }
                        } else {
                            val newSelected = !item.selected
                            this@BaseSelectFragment.list.forEach { obj ->
                                if (obj.name?.equals(item.name,true)?:false) {
                                    obj.selected = newSelected
                                }
                            }
                        }
                        // Here list is updateUI's parameter, not the field, so the redraw keeps
                        // the rows the search filter was showing.
                        updateUI(list)
                    }
                }

                ViewUtil.addView(view?.findViewById<LinearLayout>(R.id.llSelects), v)
            }
        }
    }

    private fun init() {
        view?.run {
            // The search area is shown only in dropdown mode.
            findViewById<View>(R.id.layoutCEMFilterJobsSearch)?.visibility =
                if (isDropDown) View.VISIBLE else View.GONE
            findViewById<EditTextNormalView>(R.id.edtSearchInput)?.setHint(
                ActivityUtil.getString(
                    this@BaseSelectFragment.context,
                    R.string.search
                )
            )
        }
        updateUI(list)

        view?.findViewById<EditTextNormalView>(R.id.edtSearchInput)?.run {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Keeps the items whose name contains the typed text, ignoring case; for
                    // example, "an" matches "Dan" and "ANNA". Empty text keeps every named item,
                    // and items with a null name are always left out.
                    updateUI(ArrayList<CommonObject>().apply {
                        list.forEach {
                            if (it.name?.contains(s?.toString() ?: "",true) == true) {
                                add(it)
                            }
                        }
                    })
                }
            })
        }
    }

    fun setSelectFragmentListener(selectFragmentListener: SelectFragmentListener) {
        this.selectFragmentListener = selectFragmentListener
    }

    /**
     * Joins the names of the selected items with ", ", using "" for a null name. It returns ""
     * when the list is null.
     */
    private fun filterSelectedItem(list: ArrayList<CommonObject>?): String {
        list?.let {
            return WordUtils.join(list.filter { it.selected }.map { it.name ?:"" },", ")
        }?: return ""
    }

    /**
     * Receives the result: the working list on apply, or the creation-time selection string on
     * cancel.
     */
    interface SelectFragmentListener {
        fun itemSelect(selects: ArrayList<CommonObject>)
        fun cancel(answer: String)
    }

    companion object {
        private val TAG = BaseSelectFragment::class.java.simpleName
        private const val MULTI_SELECT = "MULTI_SELECT"
        private const val IS_DROPDOWN = "IS_DROPDOWN"
        private const val ARRAY_LIST = "ARRAY_LIST"
        private const val ORIGIN_LIST = "ORIGIN_LIST"

        /**
         * No arguments are set, so the sheet uses single select, hides the search box and shows an
         * empty list.
         */
        fun newInstance(): BaseSelectFragment {
            return BaseSelectFragment()
        }

        fun newInstance(
            list: ArrayList<CommonObject>,
            multiSelect: Boolean,
            isDropdown: Boolean
        ): BaseSelectFragment {
            val fragment = BaseSelectFragment()
            val args = Bundle()
            args.putBoolean(MULTI_SELECT, multiSelect)
            args.putBoolean(IS_DROPDOWN, isDropdown)
            args.putParcelableArrayList(ARRAY_LIST, list)
            args.putParcelableArrayList(ORIGIN_LIST, list)

            fragment.arguments = args
            return fragment
        }
    }
}
