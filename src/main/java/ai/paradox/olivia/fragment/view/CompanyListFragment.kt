/*
 * Shows a searchable, paged list of companies and lets the user switch the current company. Setup
 * binds the views, attaches a search-field watcher and loads page 1. getCompanies builds the
 * request from the search text and page number, then observes the view model's LiveData for a
 * single reply. updateUI merges that reply with the current company, drops duplicate ids, and
 * either builds the adapter and scroll paging on its first run or passes the new list to the
 * existing adapter. Paging fields are shared by getCompanies, updateUI and the scroll listener,
 * and mLoadGeneration discards replies to requests that a newer page-1 load has superseded.
 */
package ai.paradox.olivia.fragment.view

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.CompanyAdapter
import ai.paradox.olivia.custom.AutoCallAPITextWatcher
import ai.paradox.olivia.custom.EditTextWhiteCustomView
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView
import ai.paradox.olivia.custom.WrapContentLinearLayoutManager
import ai.paradox.olivia.fragment.base.BaseDialogFragment
import ai.paradox.olivia.model.companysuper.Company
import ai.paradox.olivia.provider.AuthService
import ai.paradox.olivia.provider.RequestProvider
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.LanguageUtil
import ai.paradox.olivia.utils.PaginationScrollListener
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.viewmodel.CompanyViewModel

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional

import org.apache.commons.lang.StringUtils

class CompanyListFragment : BaseDialogFragment() {
    private var companyViewModel: CompanyViewModel? = null
    private var mAuthService: AuthService? = null
    private var observerJson: Observer<Void>? = null
    private var isFirstLoad = true
    private var mMenuCompanyAdapter: CompanyAdapter? = null
    /**
     * Holds the rows on screen; it is replaced by new lists in updateUI and after a null reply,
     * not only mutated.
     */
    private var mListCompany: MutableList<Company> = ArrayList()
    private var mCompanyListener: CompanyListener? = null
    private var mKeySearch = ""
    private var mAutoCallAPITextWatcher: AutoCallAPITextWatcher? = null
    var mCurrentPage = 1
    /**
     * Item count seen at the last loadMoreItems call; a repeat call with the same count requests
     * no extra page.
     */
    var mCountEnd = 0
    var mIsLastPage = false
    var mIsLoadingMore = false
    /**
     * Raised on every page-1 load; each request captures it and its reply is applied only if the
     * value is unchanged, so with loads 1 then 2 in flight a late reply from 1 is dropped.
     */
    private var mLoadGeneration = 0
    private var mCandidateIDToken = 0
    private var mReloadOnresume = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are optional; when a key is absent the field keeps its default of 0 or false.
        if (arguments != null) {
            if (arguments!!.containsKey("CANDIDATE_ID_TOKEN_EXTRA")) {
                mCandidateIDToken = arguments!!.getInt("CANDIDATE_ID_TOKEN_EXTRA")
            }
        }
        if (arguments != null) {
            if (arguments!!.containsKey(RELOAD_ONRESUME)) {
                mReloadOnresume = arguments!!.getBoolean(RELOAD_ONRESUME)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.layout_company, container, false)
        ButterKnife.bind(this, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mAuthService = RequestProvider.getAuthService()
        // Reset only on a fresh creation, not when state is restored.
        if (savedInstanceState == null) {
            isFirstLoad = true
        }
        this.view?.findViewById<EditTextWhiteCustomView>(R.id.edtInputMessageSearch)?.hint =
            ActivityUtil.getString(activity, R.string.search)
        this.view?.findViewById<TextViewSemiBoldCustomView>(R.id.tvActionBarViewAsTitle)?.text =
            ActivityUtil.getString(activity, R.string.select_company)
        // Must run after the view exists, since init looks up the search field and list through
        // view.
        init()
    }

    override fun onResume() {
        super.onResume()
        TrackingUtil.setCurrentScreen(activity, javaClass.simpleName)
        // Phones hide the footer of the main activity; tablets leave it unchanged.
        if(!isTablet) {
            mainActivity()?.bringToFrontNoFooter()
        }
    }

    @OnClick(R.id.closeBtn)
    @Optional
    fun closeCompany() {
        activity?.onBackPressed()
    }

    @OnClick(R.id.imgCompanyClear)
    @Optional
    fun clearText() {
        // Clearing edits the field's text, so the watcher registered in addEditTextSearchListener
        // sees it like any typed change.
        view?.findViewById<EditTextWhiteCustomView>(R.id.edtInputMessageSearch)?.text?.clear()
    }

    private fun init() {
        addEditTextSearchListener()
        // The first load is always page 1, using whatever text is already in the search field.
        getCompanies(1)
    }

    private fun addEditTextSearchListener() {
        view?.findViewById<EditTextWhiteCustomView>(R.id.edtInputMessageSearch)?.clearFocus()
        view?.findViewById<EditTextWhiteCustomView>(R.id.edtInputMessageSearch)?.setTypeface(
            Typeface.createFromAsset(
                activity?.assets,
                "fonts/OpenSans-Regular.ttf"
            )
        )
        // One watcher instance is stored in the field, given its listener, then registered on the
        // search field, in that order through the chained also blocks.
        AutoCallAPITextWatcher(
            view?.findViewById<EditTextWhiteCustomView>(R.id.edtInputMessageSearch),
            view?.findViewById<ImageView>(R.id.imgCompanyClear)
        ).also {
            mAutoCallAPITextWatcher = it
        }.also {
            mAutoCallAPITextWatcher?.setAutoCallAPIListener(object : AutoCallAPITextWatcher.AutoCallAPIListener {
                override fun callAPI(isReset: Boolean) {
                    // isAdded keeps a late watcher callback from loading into a detached fragment;
                    // every callback restarts at page 1 whatever isReset says.
                    if (isAdded) {
                        getCompanies(1)
                    }
                }
            })
        }.also {
            view?.findViewById<EditTextWhiteCustomView>(R.id.edtInputMessageSearch)?.addTextChangedListener(it)
        }
    }

    private fun resetPaging() {
        mCurrentPage = 1
        mCountEnd = 0
        mIsLastPage = false
        mIsLoadingMore = false
    }

    /**
     * Page 1 resets paging, empties the list and raises the generation, so earlier outstanding
     * replies are ignored; any other page appends to the list.
     */
    fun getCompanies(pageNumber: Int) {
        if (pageNumber == 1) {
            resetPaging()
            mListCompany.clear()
            mLoadGeneration++
        }
        if(!isTablet) {
            mainActivity()?.showLoading()
        }
        // The search text is read again on every call, so a later page uses the field's current
        // text.
        mKeySearch = view?.findViewById<EditTextWhiteCustomView>(R.id.edtInputMessageSearch)?.text?.toString()?.trim() ?: ""
        // A missing token or company becomes an empty string rather than skipping the request.
        val authToken = preferences()?.loginToken ?: ""
        val companyID = preferences()?.currentCompany?.id?.toString() ?: ""
        val deviceID = Util.deviceID(context)
        val header = LanguageUtil.setHeader(activity, authToken, deviceID, companyID, preferences(), isTablet)
        val jsonObject = HashMap<String, Any>()
        // For page 3 with search text "ab" the body is page=3, limit=20, keyword="ab",
        // is_mobile=1.
        jsonObject["page"] = pageNumber
        jsonObject["limit"] = PER_PAGE
        jsonObject["keyword"] = mKeySearch
        jsonObject["is_mobile"] = 1

        // The view model is created lazily on the first request and scoped to this fragment.
        if (companyViewModel == null) {
            companyViewModel = ViewModelProvider(this)[CompanyViewModel::class.java]
        }
        val generation = mLoadGeneration
        val companiesLiveData = companyViewModel!!.getCompanies(header, jsonObject)
        companiesLiveData
            .observeForever(object : Observer<List<Company>> {
                override fun onChanged(companies: List<Company>?) {
                    // Each request is answered once; the observer is removed so it does not
                    // outlive its reply.
                    companiesLiveData.removeObserver(this)
                    // The reply can arrive after the fragment is detached, when view and
                    // preferences are no longer usable, or after a newer page 1 cleared the list.
                    if (isAdded && generation == mLoadGeneration) {
                        if(!isTablet) {
                            mainActivity()?.hideLoading()
                        }
                        if (companies != null) {
                            // A short page ends paging: 13 rows marks the last page, while exactly
                            // 20 allows one more request that may return none.
                            mIsLastPage = companies.size < PER_PAGE
                            mListCompany.addAll(companies)
                        } else {
                            // A null reply replaces the list with the companies cached in
                            // preferences instead of appending.
                            mListCompany = preferences()?.companySuper?.companies?.companies?.toMutableList() ?: ArrayList()
                        }
                        updateUI()
                    }
                }
            })
    }

    private fun updateUI() {
        view?.findViewById<RecyclerView>(R.id.rCVMenuOptionCompany)?.recycledViewPool?.clear()
        // The current company is put first on every update while the search is empty; the
        // de-duplication below removes its other copy.
        val companySelected = preferences()?.currentCompany
        if (companySelected != null) {
            if(StringUtils.isEmpty(mKeySearch)) {
                mListCompany.add(0, companySelected)
            }
        }
        // eliminate duplicate objects
        val pageUnique = HashSet<Long?>()
        val list: MutableList<Company> = ArrayList()
        for (page in mListCompany) {
            // The first occurrence of each id is kept in order, so [A(5), B(7), A(5)] becomes [A,
            // B] and the pinned current company wins; only the first company with a null id is
            // kept.
            if (pageUnique.add(page.id)) list.add(page)
        }
        mListCompany = list
        // The adapter, layout manager and scroll listener are built once; later updates only push
        // data.
        if (mMenuCompanyAdapter == null) {
            // Without a context nothing is built, and the next update tries again.
            if (context != null) {
                mMenuCompanyAdapter = CompanyAdapter(
                        mListCompany, context!!, preferences()?.currentCompany
                )
                mMenuCompanyAdapter?.setClickListener(object : CompanyAdapter.ItemClickListener {
                    override fun onItemCompanyMenuClick(view: View, company: Company) {
                        // Tablets report the pick to the host listener, phones close the screen;
                        // in both cases the search is cleared, the pick stored as current company
                        // and the menu reloaded.
                        if(isTablet ) {
                            mCompanyListener?.onCompanyClick(company)
                        } else {
                            activity?.onBackPressed()
                        }
                        this@CompanyListFragment.view?.findViewById<EditTextWhiteCustomView>(R.id.edtInputMessageSearch)?.text?.clear()
                        preferences()?.currentCompany = company
                        mainActivity()?.getDataMenu(false, isTablet, false)
                    }
                })
                // Stable ids let the adapter match rows across setDataChange calls.
                mMenuCompanyAdapter?.setHasStableIds(true)
                val mLayoutManager = WrapContentLinearLayoutManager(context!!, LinearLayoutManager.VERTICAL, false)
                view?.findViewById<RecyclerView>(R.id.rCVMenuOptionCompany)?.layoutManager = mLayoutManager
                view?.findViewById<RecyclerView>(R.id.rCVMenuOptionCompany)?.itemAnimator = null
                (view?.findViewById<RecyclerView>(R.id.rCVMenuOptionCompany)?.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
                (view?.findViewById<RecyclerView>(R.id.rCVMenuOptionCompany)?.itemAnimator as? SimpleItemAnimator)?.addDuration = 0
                view?.findViewById<RecyclerView>(R.id.rCVMenuOptionCompany)?.adapter = mMenuCompanyAdapter
                view?.findViewById<RecyclerView>(R.id.rCVMenuOptionCompany)?.addOnScrollListener(object : PaginationScrollListener(mLayoutManager) {
                    override fun onScroll() {
                        mainActivity()?.showLoadingSetValue()
                    }

                    override fun endScroll() {
                        mainActivity()?.hideLoadingSetValue()
                    }

                    // With 21 items and mCountEnd 0, page 2 is requested and mCountEnd becomes 21;
                    // another call at 21 items asks for nothing until the list grows.
                    override fun loadMoreItems() {
                        val endValue = mLayoutManager.itemCount
                        if (mCountEnd != endValue) {
                            mIsLoadingMore = true
                            //Request page update
                            mCurrentPage++
                            getCompanies(mCurrentPage)
                        }
                        mCountEnd = endValue
                    }

                    override fun isLastPage(): Boolean {
                        return mIsLastPage
                    }

                    override fun isLoading(): Boolean {
                        return mIsLoadingMore
                    }

                    // The page size is returned here as the total page count.
                    override fun getTotalPageCount(): Int {
                        return PER_PAGE
                    }
                })
            }

        } else {
            // Later updates pass the rebuilt list and the current company so the adapter can mark
            // the selection.
            mMenuCompanyAdapter?.setDataChange(mListCompany, preferences()?.currentCompany)
        }
        // Cleared after every update so the scroll listener may request the next page.
        mIsLoadingMore = false
    }

    /**
     * The listener is called only on tablets, when a row is picked.
     */
    fun setCompanyListener(mCompanyListener: CompanyListener?) {
        this.mCompanyListener = mCompanyListener
    }

    interface CompanyListener {
        fun onCompanyClick(company: Company)
        fun setCompanySelected(company: Company)
    }

    companion object {
        private val TAG = CompanyListFragment::class.java.simpleName
        /**
         * Sent as the request limit and used as the short-page test for the last page.
         */
        private const val PER_PAGE = 20
        private const val RELOAD_ONRESUME = "RELOAD_ONRESUME_EXTRA"
        /**
         * No arguments are set, so the candidate token and reload flag keep their defaults unless
         * the caller adds arguments.
         */
        fun newInstance(): CompanyListFragment {
            val detailFragment = CompanyListFragment()
            return detailFragment
        }
    }
}
