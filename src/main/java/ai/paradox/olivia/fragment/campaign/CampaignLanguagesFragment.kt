/*
 * Shows a bottom sheet that lists candidate languages, lets the user switch each one's active
 * flag, filter the list by name, or switch them all at once, and hands the edited list back when
 * the view is torn down. onCreate reads the list from the arguments and records which languages
 * were already active. onViewCreated draws the rows through addLanguageView, which rebuilds the
 * whole row container on every change. Row taps and select-all change the shared CandidateLanguage
 * objects in place and then redraw. onDestroyView reports the list and a count of newly activated
 * languages to the listener registered through setLanguageListener.
 */
package ai.paradox.olivia.fragment.campaign

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.CheckBoxScaleCustomView
import ai.paradox.olivia.custom.EditTextNormalView
import ai.paradox.olivia.custom.TextViewCustomView
import ai.paradox.olivia.custom.comons.BottomSheetFragment
import ai.paradox.olivia.model.companysuper.CandidateLanguage
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.Util
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional
import org.apache.commons.lang.StringUtils

class CampaignLanguagesFragment : BottomSheetFragment() {
    private var mLanguages = ArrayList<CandidateLanguage>()
    /**
     * Languages active when the sheet opened; addLanguageView compares against it to decide which
     * activations count as new.
     */
    private var mLanguageSelected = ArrayList<CandidateLanguage>()
    /**
     * Collects languages that are active during a redraw but were not active at the start; the
     * same language can be added on several redraws, so only its distinct size is reported.
     */
    private val mNewLanguage = ArrayList<CandidateLanguage>()
    private var mLanguageListener: LanguageListener? = null

    interface LanguageListener {
        fun languageSelect(languages: ArrayList<CandidateLanguage>, langCountNew: Int)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without the LANGUAGES argument both lists stay empty and no rows are drawn.
        if (arguments != null && arguments?.containsKey(LANGUAGES) == true) {
            val arrLanguages = arguments?.getParcelableArrayList<CandidateLanguage>(LANGUAGES) ?: ArrayList()
            mLanguages = arrLanguages
            mLanguageSelected = arrLanguages.filter { Util.isTrue(it.active) } as ArrayList<CandidateLanguage>
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        return inflater.inflate(R.layout.fragment_campaign_languages, container, false).apply {
            ButterKnife.bind(this@CampaignLanguagesFragment, this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        addLanguageView(mLanguages)

        // Each text change rebuilds the rows from languages whose name contains the text, ignoring
        // case; for example "en" keeps both "English" and "French". Empty text matches every
        // language with a name, and languages with a null name never appear.
        view.findViewById<EditTextNormalView>(R.id.edtSearchInput)?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val text = s?.toString() ?: ""
                val arrTempLanguage = ArrayList<CandidateLanguage>()
                mLanguages.forEach { language ->
                    language.name?.also {
                        if (it.contains(text, true)) {
                            arrTempLanguage.add(language)
                        }
                    }
                }
                addLanguageView(arrTempLanguage)
                // The clear icon is shown only while there is search text.
                view.findViewById<ImageView>(R.id.imgSearchClear)?.also {
                    it.visibility = if (StringUtils.isEmpty(text)) View.GONE else View.VISIBLE
                }
            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

            }
        })

        view.findViewById<EditTextNormalView>(R.id.edtSearchInput)?.setHint(ActivityUtil.getString(activity, R.string.search_languages))
        view.findViewById<View>(R.id.layoutLanguageSelectAll)?.also {
            it.visibility = View.VISIBLE
        }

        view.findViewById<TextViewCustomView>(R.id.tvCampaignFilterDetailName)?.apply {
            text = ActivityUtil.getString(activity, R.string.select_all)
        }
        view.findViewById<CheckBoxScaleCustomView>(R.id.cbCampaignFilterDetail)?.apply {

            setOnClickListener(object : View.OnClickListener {

                // The checkbox has already toggled itself when this runs, so its new state is read
                // and copied to every language, including locked ones and any hidden by the
                // search; the full list is then redrawn, not the filtered subset.
                override fun onClick(v: View?) {
                    val checked = view.findViewById<CheckBoxScaleCustomView>(R.id.cbCampaignFilterDetail)?.isChecked == true
                    view.findViewById<CheckBoxScaleCustomView>(R.id.cbCampaignFilterDetail)?.also {
                        it.isChecked = checked
                    }
                    for (language in mLanguages) {
                        language.active = checked
                    }
                    addLanguageView(mLanguages)
                }
            })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Reporting happens on teardown, so any way of closing the sheet delivers the edits;
        // nothing is sent if no listener was set.
        mLanguageListener?.languageSelect(mLanguages, mNewLanguage.distinct().size)
    }

    @Optional
    @OnClick(R.id.imgCampaignNewClose)
    fun closeBottomSheet() {
        dismiss()
    }

    @Optional
    @OnClick(R.id.tvCampaignFilterDetailName)
    fun selectAll() {
        // Tapping the label forwards to the checkbox so both go through the same click logic.
        this.view?.findViewById<CheckBoxScaleCustomView>(R.id.cbCampaignFilterDetail)?.also {
            it.performClick()
        }
    }

    @Optional
    @OnClick(R.id.btnCampaignBack)
    fun backClick() {
        activity?.onBackPressed()
    }

    @Optional
    @OnClick(R.id.btnCampaignNewSave)
    fun addNewCampaign() {
        // Clearing the text fires the TextWatcher with empty text, which redraws every named
        // language.
        this.view?.findViewById<EditTextNormalView>(R.id.edtSearchInput)?.also {
            it.text?.clear()
        }
    }

    @SuppressLint("InflateParams")
    private fun addLanguageView(arrLanguages: ArrayList<CandidateLanguage>) {
        // "Select all" is checked only when no shown language is inactive
        val hasInactive = arrLanguages.any { !Util.isTrue(it.active?.toString()) }
        // An empty list has no inactive entry, so select-all shows as checked, for example when a
        // search matches nothing.
        this.view?.findViewById<CheckBoxScaleCustomView>(R.id.cbCampaignFilterDetail)?.also {
            it.isChecked = !hasInactive
        }
        this.view?.findViewById<LinearLayout>(R.id.llLanguages)?.also {
            it.removeAllViews()
        }
        for (j in 0 until arrLanguages.size) {
            val language = arrLanguages[j]
            // Each redraw inflates fresh rows; old rows were removed above.
            val theInflatedView = layoutInflater.inflate(R.layout.item_campaign_filter_detail, null)
            val tvLanguageName = theInflatedView?.findViewById<View>(R.id.tvCampaignFilterDetailName) as? TextView
            val imgSelect = theInflatedView?.findViewById<View>(R.id.imgCampaignFilterDetailSelect) as? ImageView
            val cbSelect = theInflatedView?.findViewById<View>(R.id.cbCampaignFilterDetail) as? CheckBox
            val imgLock = theInflatedView?.findViewById<View>(R.id.imgCampaignFilterDetailLock) as? ImageView


            imgSelect?.visibility = View.GONE

            // Locked rows show a lock icon instead of a checkbox and skip the new-language
            // bookkeeping.
            if (Util.isTrue(language.lock?.toString())) {
                cbSelect?.visibility = View.GONE
                imgLock?.visibility = View.VISIBLE
            } else {
                cbSelect?.visibility = View.VISIBLE
                imgLock?.visibility = View.GONE
                // The checkbox ignores direct taps, so the row's own click listener below handles
                // every toggle.
                cbSelect?.isClickable = false
                if (Util.isTrue(language.active?.toString())) {
                    // Active now but absent from the starting snapshot, so it counts as newly
                    // added.
                    if (!checkExistLang(language, mLanguageSelected)) {
                        mNewLanguage.add(language)
                    }
                    cbSelect?.isChecked = true
                } else {
                    cbSelect?.isChecked = false
                    mNewLanguage.remove(language)
                }
            }

            // Label reads like "English (en)"; a null name or code is printed as "null".
            tvLanguageName?.text = language.name + " (" + language.code + ")"

            theInflatedView?.setOnClickListener {
                // Inverts the state currently drawn in the row's checkbox, then redraws the same
                // list that was passed in, so a filtered view stays filtered.
                language.active = cbSelect != null && !cbSelect.isChecked
                addLanguageView(arrLanguages)
            }

            this.view?.findViewById<LinearLayout>(R.id.llLanguages)?.also {
                it.addView(theInflatedView)
            }
        }
    }

    private fun checkExistLang(language: CandidateLanguage, langs: java.util.ArrayList<CandidateLanguage>): Boolean {
        // Matching follows CandidateLanguage's equality, through contains.
        return langs.contains(language)
    }

    fun setLanguageListener(languageListener: LanguageListener) {
        mLanguageListener = languageListener
    }

    companion object {

        private const val LANGUAGES = "LANGUAGES"

        /**
         * Stores the list in the arguments so that onCreate can read it back.
         */
        fun newInstance(languages: ArrayList<CandidateLanguage>) = CampaignLanguagesFragment().apply {
            arguments = Bundle().apply {
                putParcelableArrayList(LANGUAGES, languages)
            }
        }

    }
}
