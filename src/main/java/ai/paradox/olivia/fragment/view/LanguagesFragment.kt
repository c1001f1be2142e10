/*
 * Shows the company's candidate languages in a dialog with a search box, and reports the tapped
 * language to a LanguageListener before closing. onViewCreated loads the full list from
 * preferences into mList once and renders it. Each edit of the search text filters mList by name
 * and re-renders it through addLangView, which rebuilds every row. Closing always goes through
 * back, which dismisses the dialog on tablets and presses back on phones.
 */
package ai.paradox.olivia.fragment.view

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.EditTextNormalView
import ai.paradox.olivia.fragment.base.BaseDialogFragment
import ai.paradox.olivia.model.companysuper.CandidateLanguage
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.ViewUtil

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional

import org.apache.commons.lang.StringUtils

class LanguagesFragment : BaseDialogFragment() {
    private var mLanguageListener: LanguageListener? = null
    private var mCurrentLang: String = ""
    /**
     * Holds the full, unfiltered list; every search starts from it, so clearing the text brings
     * back all entries.
     */
    private var mList: List<CandidateLanguage> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            if (it.containsKey(CURRENT_LANGUAGE)) {
                // getString with a default gives "" when the stored value is null.
                mCurrentLang = it.getString(CURRENT_LANGUAGE, "")
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view =
            inflater.inflate(ai.paradox.olivia.R.layout.fragment_languages, container, false)
        ButterKnife.bind(this, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = true
        // If any link in the preferences chain is null, the list is empty and no rows are shown.
        mList = preferences()?.companySuper?.companySettings?.candidateLanguages ?: ArrayList()
        addLangView(mList)

        requireView().findViewById<EditTextNormalView>(R.id.edtSearchInput)?.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // A null Editable is treated as an empty search.
                    val search = s?.toString() ?: ""
                    val list: MutableList<CandidateLanguage> = mList
                        .filter {
                            it.name?.contains(
                                search,
                                true
                            ) == true
                        }.toMutableList()
                    addLangView(list)
                    // The clear icon is shown only while the search text is non-empty.
                    requireView().findViewById<ImageView>(R.id.imgSearchClear)
                        ?.visibility = if (StringUtils.isEmpty(search)) View.GONE else View.VISIBLE
                }

                override fun beforeTextChanged(
                    charSequence: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }
            })
        requireView().findViewById<EditTextNormalView>(R.id.edtSearchInput)?.hint =
            ActivityUtil.getString(activity, R.string.search_languages)
    }

    override fun onResume() {
        super.onResume()
        TrackingUtil.setCurrentScreen(activity, this::class.java.simpleName)
        // Setup layout params
        dialog?.window?.setLayout(
            if (isTablet) NumberUtil.dp(
                context,
                600f
            ) else ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    @Optional
    @OnClick(R.id.imgClose)
    fun backClick() {
        back()
    }

    @Optional
    @OnClick(R.id.imgSearchClear)
    fun addNewCampaign() {
        // Clearing the text fires afterTextChanged with an empty search, which re-renders the full
        // list and hides the clear icon.
        requireView().findViewById<EditTextNormalView>(R.id.edtSearchInput)?.text?.clear()
    }

    /**
     * Back navigation
     */
    fun back() {
        // On tablets the dialog is dismissed directly; on phones closing goes through the
        // activity's back handling.
        if (isTablet) {
            FragmentUtil.dismiss(this)
        } else {
            activity?.onBackPressed()
        }
    }

    private fun addLangView(list: List<CandidateLanguage>) {
        // Old rows are removed first, so each call replaces the list instead of adding to it.
        requireView().findViewById<LinearLayout>(R.id.llLanguages)?.removeAllViews()
        list.forEach {
            // Each row reuses the company item layout with its permission icon hidden, and it is
            // inflated without a parent.
            val langView: View? = ViewUtil.getLayoutInflaterFragment(this)
                ?.inflate(R.layout.item_company, null)
            val tvName: TextView? = langView?.findViewById<View>(R.id.tvCompanyName) as? TextView
            val imgCheck: ImageView? = langView?.findViewById<View>(R.id.imgCompanyPermission) as? ImageView
            imgCheck?.visibility = View.GONE
            tvName?.text = it.name

            // The listener is called before closing; if no listener is set, a tap only closes the
            // dialog.
            langView?.setOnClickListener { _ ->
                mLanguageListener?.languageSelect(it)
                back()
            }

            ViewUtil.addView(requireView().findViewById(R.id.llLanguages), langView)
        }
    }

    fun setLanguageListener(languageListener: LanguageListener) {
        mLanguageListener = languageListener
    }

    /**
     * The host gets the chosen CandidateLanguage object itself, not just its name.
     */
    interface LanguageListener {
        fun languageSelect(lang: CandidateLanguage)
    }

    companion object {
        private const val CURRENT_LANGUAGE = "CURRENT_LANGUAGE"

        /**
         * New instance languages fragment
         * @param currentLang current language
         * @return languages fragment
         */
        fun newInstance(currentLang: String): LanguagesFragment {
            // The current language is stored under CURRENT_LANGUAGE and read back in onCreate.
            val args = Bundle()
            args.putString(CURRENT_LANGUAGE, currentLang)
            val fragment = LanguagesFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
