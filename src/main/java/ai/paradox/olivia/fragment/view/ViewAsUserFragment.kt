/*
 * Shows a searchable, paged list of users that the signed-in person can switch to, plus an entry
 * that switches back to the admin identity. Each new view calls getDataMenu, which requests page 1
 * through getUserAsView and fills the admin header. Responses reach setDataUser, which appends
 * rows and creates the adapter and scroll pager on the first data. Search edits and scrolling
 * request more pages, and the paging fields plus mLoadGeneration are shared between those paths.
 * Choosing a row or the admin entry calls viewAsUser, whose response goes to updateViewAsUser to
 * store the new identity and token.
 */
package ai.paradox.olivia.fragment.view

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.ViewAsUserAdapter
import ai.paradox.olivia.custom.AutoCallAPITextWatcher
import ai.paradox.olivia.custom.WrapContentLinearLayoutManager
import ai.paradox.olivia.fragment.base.BaseFragment
import ai.paradox.olivia.fragment.dialog.ConfirmErrorFragment
import ai.paradox.olivia.model.companysuper.Users
import ai.paradox.olivia.model.user.User
import ai.paradox.olivia.model.user.UserDetail
import ai.paradox.olivia.provider.AuthService
import ai.paradox.olivia.provider.RequestProvider
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.LanguageUtil
import ai.paradox.olivia.utils.PaginationScrollListener
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.viewmodel.AuthViewModel
import ai.paradox.olivia.viewmodel.CompanyViewModel

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional

import com.google.gson.Gson
import com.google.gson.JsonObject

import kotlinx.android.synthetic.main.layout_view_as_user.*
import kotlinx.android.synthetic.main.fragment_view_as_user.*

import org.apache.commons.lang.StringUtils

/**
 * Acts as the adapter's row-click listener and as the confirm dialog's action listener, so the
 * dialog's retry comes back here.
 */
class ViewAsUserFragment : BaseFragment(),
    ViewAsUserAdapter.ItemClickListener, ConfirmErrorFragment.ConfirmActionListener {

    companion object {
        private val TAG: String = ViewAsUserFragment::class.java.simpleName
        private const val RELOAD_ONRESUME = "RELOAD_ONRESUME_EXTRA"
        /**
         * Sent as the page limit, and also the threshold for the last page: a response with fewer
         * rows than this ends paging.
         */
        private const val PER_PAGE : Int = 20
        // notified after a user is chosen on tablet
        private var mViewAsOnClick: OnClickItemViewAs? = null

        /**
         * The listener lives in the companion object, so one listener is shared by every instance
         * and stays until it is replaced.
         */
        fun setOnClickItemViewAs(onClickItemViewAs: OnClickItemViewAs) {
            mViewAsOnClick = onClickItemViewAs
        }

        /**
         * No arguments are set, so onCreate leaves the candidate token at 0 and the reload flag at
         * false.
         */
        fun newInstance(): ViewAsUserFragment {
            return ViewAsUserFragment()
        }
    }

    // view model, auth service
    private var authViewModel: AuthViewModel? = null
    /**
     * Created lazily in getUserAsView with this fragment as owner, then reused for every page
     * request.
     */
    private var companyViewModel: CompanyViewModel? = null
    /**
     * showConfirmDialog creates and shows a dialog only while this is null.
     */
    private var dialog: ConfirmErrorFragment? = null
    private var mAuthService: AuthService? = null

    // auto call api check
    private var mAutoCallAPITextWatcher: AutoCallAPITextWatcher? = null

    // current token
    private var mCandidateIDToken: Int = 0

    // on scroll listener
    var mCountEnd = 0
    /**
     * Read by the scroll listener through isLastPage; set from the size of each response.
     */
    var mIsLastPage = false
    /**
     * Read by the scroll listener through isLoading; set before a next-page request and cleared
     * once any response is handled.
     */
    var mIsLoadingMore = false
    /**
     * Incremented on every page-1 request; each observer keeps the value it started with and
     * ignores its data once this has moved on.
     */
    private var mLoadGeneration = 0

    // reload on resume, is back
    private var mReloadOnresume: Boolean = false
    private var mIsBack: Boolean = false

    // adapter
    private var mViewAsUserAdapter: ViewAsUserAdapter? = null
    private var isFirstLoad = true
    /**
     * The adapter is built on this same list, so rows are cleared here on page 1 and appended here
     * on later pages.
     */
    private val mListViewAsUser = mutableListOf<UserDetail>()

    // page request
    var mCurrentPage = 1
    // search text
    private var mKeySearch = ""
    /**
     * Role of the last tapped row, or -1 when that row has no role.
     */
    private var mRole = -1

    /**
     * Called by the confirm dialog: logout wins, tablets rebuild the menu, and phones reload page
     * 1 and the header.
     */
    override fun retry(isLogout: Boolean) {
        when {
            isLogout -> mainActivity()?.logout()
            isTablet -> mainActivity()?.replaceMenu()
            else -> getDataMenu()
        }
    }

    /**
     * Both arguments are optional; a missing key or a null argument bundle keeps the field's
     * default.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // get id candidate if exits
            if (arguments?.containsKey("CANDIDATE_ID_TOKEN_EXTRA") == true) {
                mCandidateIDToken = arguments?.getInt("CANDIDATE_ID_TOKEN_EXTRA") ?: mCandidateIDToken
            }
            // check re load on resume or not
            if (arguments?.containsKey(RELOAD_ONRESUME) == true) {
                mReloadOnresume = arguments?.getBoolean(RELOAD_ONRESUME) ?: mReloadOnresume
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.layout_view_as_user, container, false)
        // bind butter knife
        ButterKnife.bind(this, view)
        return view
    }

    /**
     * getDataMenu runs on every view creation, so a recreated view always starts again from page
     * 1.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mAuthService = RequestProvider.getAuthService()
        // The list is loaded on every view creation; the watcher is attached in
        // onViewStateRestored.
        if (savedInstanceState == null) {
            isFirstLoad = true
        }
        edtSearchInput?.hint = ActivityUtil.getString(activity, R.string.search)
        getDataMenu()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Attached to every new view once its saved text is back, so putting that text back does
        // not request the first page a second time.
        // set listener search text
        setListenerEditText()
    }

    /**
     * Switches to the tapped user: the menu is hidden and viewAdmin set to 0 before the request. A
     * row without a userId gives 0, which viewAsUser treats as no request.
     */
    override fun onItemViewAsUserClick(userDetail: UserDetail) {
        mRole = userDetail.role ?: -1
        Util.hideKeyboard(activity)
        layoutMenuViewAsUser?.visibility = View.GONE

        preferences()?.viewAdmin = 0
        imgAdminView?.visibility = View.GONE
        mIsBack = true
        viewAsUser(userDetail.userId ?: 0L, false)
        edtSearchInput?.text?.clear()
        // The stored company is read, changed and written back, so the new avatar is saved through
        // the preferences setter.
        val current = preferences()?.currentCompany
        current?.recruiterAvatar = userDetail.avatarUri
        current?.let { preferences()?.currentCompany = it }
    }

    @Optional
    @OnClick(R.id.tvCloseViewAsUser)
    fun closeViewAsUser() {
        activity?.onBackPressed()

    }

    /**
     * Switches back to the admin view. A user who is a company admin but not an admin is sent to
     * their own id with viewAdmin 0; anyone else goes to adminId with viewAdmin 1. For example, a
     * company admin with id 42 leads to viewAsUser(42, true). With isAdmin true, updateViewAsUser
     * then stores viewAsUser as null.
     */
    @Optional
    @OnClick(R.id.layoutViewAsAdmin)
    fun viewAsAdmin() {
        preferences()?.viewAsUser = null
        var idSelected = preferences()?.adminId ?: 0L
        val user = preferences()?.currentUser?.user
        if ((user != null) && !user.isAdmin(preferences()) && user.isCompanyAdmin()) {
            preferences()?.viewAdmin = 0
            idSelected = user.id ?: 0L
        } else {
            preferences()?.viewAdmin = 1
        }
        Util.hideKeyboard(activity)
        layoutMenuViewAsUser?.visibility = View.GONE

        imgAdminView?.visibility = View.VISIBLE
        rCVViewAsUser?.recycledViewPool?.clear()
        // The adapter is refreshed in mode 1, the admin mode also used when viewAsUser is null,
        // before the switch request is sent.
        mViewAsUserAdapter?.setDataChange(mListViewAsUser, 1)
        mIsBack = true
        viewAsUser(idSelected, true)
    }

    @Optional
    @OnClick(R.id.imgSearchClear)
    fun clearText() {
        edtSearchInput?.text?.clear()
    }

    /**
     * When the activity is gone the call returns before show, but dialog is already set, so later
     * calls do nothing.
     */
    fun showConfirmDialog(strError: String) {
        if (dialog == null) {
            dialog = ConfirmErrorFragment.newInstance(strError)
            dialog?.setConfirmAction(this)
            dialog?.show(activity?.supportFragmentManager ?: return, "")
        }
    }

    /**
     * Requests page 1 first, then fills the admin header from the stored current user.
     */
    private fun getDataMenu() {
        getUserAsView(1)
        val prefer = preferences()
        val user = prefer?.currentUser?.user
        if (prefer?.viewAsUser == null) {
            // The admin marker shows only while no other user is being viewed.
            imgAdminView?.visibility = View.VISIBLE
        } else {
            imgAdminView?.visibility = View.GONE
        }
        // The company-admin label is used when the user is missing, is not an admin, or is a
        // company admin, and the company lacks the admin-permission setting. In that case the
        // company's userRole is also copied into the user's profile type and role.
        if ((user == null || !user.isAdmin(preferences()) || user.isCompanyAdmin()) &&
            !Util.isTrue(preferences()?.companySuper?.companySettings?.hasAdminPermission?.toString())
        ) {
            if (!Util.isTrue(preferences()?.companySuper?.companySettings?.hasAdminPermission?.toString())) {
                val profile = user?.profile
                profile?.userType = preferences()?.companySuper?.userRole
                user?.profile = profile
                user?.role = preferences()?.companySuper?.userRole
            }
            tvAdminDescription?.text = ActivityUtil.getString(activity, R.string.company_admin) ?: ""
        } else {
            tvAdminDescription?.text = ActivityUtil.getString(activity, R.string.admin)
        }

        // Name, initials and avatar all tolerate a missing user by falling back to empty text.
        tvAdminName?.text = StringUtils.capitalize(user?.name ?: "")
        tvUserPhoto?.text = user?.shortName ?: ""
        ImageUtil.setAvatar(user?.avatarUri, tvUserPhoto, cImgUserPhoto)
    }

    /**
     * Page 1 resets paging, empties the list and starts a new generation; later pages only append.
     * For example, page 3 with "an" typed gives company_id, page 3, limit 20, keyword "an" and
     * is_mobile "1". The keyword is the trimmed search text, and without a search box the previous
     * keyword is kept.
     */
    fun getUserAsView(page: Int) {
        if (page == 1) {
            resetPaging()
            mListViewAsUser.clear()
            mLoadGeneration++
        }
        edtSearchInput?.let { mKeySearch = it.text.toString().trim() }
        val token = preferences()?.loginToken ?: ""
        val deviceId = Util.deviceID(context)
        val companyID = preferences()?.currentCompany?.id?.toString() ?: ""
        val headerParam = LanguageUtil.setHeader(activity, token, deviceId, companyID, preferences(), isTablet)
        val view = HashMap<String, Any>()
        view["company_id"] = companyID
        view["page"] = page
        view["limit"] = PER_PAGE
        view["keyword"] = mKeySearch
        view["is_mobile"] = "1"
        if (companyViewModel == null) {
            companyViewModel = ViewModelProvider(this).get(CompanyViewModel::class.java)
        }
        val generation = mLoadGeneration
        // observeForever is not tied to this fragment's lifecycle, so a response can arrive after
        // detach; the isAdded check drops it then, and the generation check drops a page asked
        // before a newer page 1. Data that is null or fails to parse leaves the list unchanged.
        companyViewModel?.getUserList(headerParam, view)?.observeForever { data: JsonObject? ->
            if (isAdded && generation == mLoadGeneration) {
                var users: Users? = null
                if (data != null) {
                    try {
                        users = Gson().fromJson(data, Users::class.java)
                    } catch (e: Exception) {
                        DebugLog.d("ERROR", e.message ?: "")
                    }
                }
                users?.let { setDataUser(it) }
            }
        }
    }

    /**
     * A response with a null list only refreshes the adapter. Otherwise it sets the last-page
     * flag: 13 rows means last, 20 rows means more may follow. Rows matching the selected user's
     * id are dropped from the page, and that id is 0 when there is no selected user.
     */
    private fun setDataUser(data: Users) {
        val tempData = data.list
        if (tempData != null) {
            mIsLastPage = tempData.size < PER_PAGE
            val idSelected = data.selected?.userID ?: 0L
            val dataNoSelected = tempData.filter { it.userID != idSelected
            }
            mListViewAsUser.addAll(dataNoSelected)

            // check if view allow
            if ((preferences()?.viewAdmin == 0) && data.selected != null) {
                val currentUser = preferences()?.currentUser?.user
                val setBack = (
                        (currentUser?.isCompanyAdmin() == true) &&
                                imgAdminView?.visibility == View.VISIBLE
                        )
                val listNoSelected = mListViewAsUser.filter {
                    it.userID != data.selected?.userID
                }
                val distinctList = mListViewAsUser.distinctBy {
                    Pair(it.userID, it.userID)
                }
                // The selected user is put at the top only when viewAdmin is 0, the setBack case
                // does not hold, and the selected name contains the keyword ignoring case. For
                // example, keyword "ann" matches "Joanne".
                if (!setBack && data.selected?.userID != null && data.selected?.name?.contains(mKeySearch, true) == true) {
                    val item = mListViewAsUser.filter {
                        it.userID  == data.selected?.userID
                    }
                    // A selected user placed at the top by an earlier page is moved to the front
                    // again instead of being added twice.
                    if (item.isNotEmpty()) {
                        val index: Int = mListViewAsUser.indexOf(item[0])
                        if (index >= 0) {
                            mListViewAsUser.removeAt(index)
                            mListViewAsUser.add(0, data.selected!!)
                        }
                    } else {
                        mListViewAsUser.add(0, data.selected!!)
                    }
                }
            }
            // The selected user from each response is saved into the stored company data.
            val companySuper = preferences()?.companySuper
            companySuper?.users?.selected = data.selected
            preferences()?.companySuper = companySuper
        }
        // Mode 1 while not viewing as another user, 0 otherwise; the adapter gets the same mode on
        // creation and on later refreshes.
        val onView = preferences()?.viewAsUser == null
        rCVViewAsUser?.recycledViewPool?.clear()
        // Only the first response with a context builds the adapter, layout manager and scroll
        // listener; later responses just hand over the list. Without a context nothing is built,
        // and the next response tries again.
        if (mViewAsUserAdapter != null) {
            mViewAsUserAdapter?.setDataChange(mListViewAsUser, if (onView) 1 else 0)
        } else {
            val ctx = context
            if (ctx != null) {
                mViewAsUserAdapter = ViewAsUserAdapter(mListViewAsUser, ctx, if (onView) 1 else 0)
                mViewAsUserAdapter?.setHasStableIds(true)
                mViewAsUserAdapter?.setClickListener(this)
                val layoutManager = WrapContentLinearLayoutManager(ctx, RecyclerView.VERTICAL, false)
                rCVViewAsUser?.layoutManager = layoutManager
                rCVViewAsUser?.itemAnimator = null
                (rCVViewAsUser?.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
                (rCVViewAsUser?.itemAnimator as? SimpleItemAnimator)?.addDuration = 0
                rCVViewAsUser?.adapter = mViewAsUserAdapter
                // pagination recycler view
                rCVViewAsUser?.addOnScrollListener(object : PaginationScrollListener(layoutManager) {
                    // A next page is requested only when the item count has changed since the last
                    // trigger. For example, with 20 rows and mCountEnd at 0, page 2 is requested
                    // and mCountEnd becomes 20. A second trigger while still at 20 asks for
                    // nothing.
                    override fun loadMoreItems() {
                        val total = layoutManager.itemCount
                        if (mCountEnd != total) {
                            mIsLoadingMore = true
                            mCurrentPage++
                            getUserAsView(mCurrentPage)
                        }
                        mCountEnd = total
                    }

                    override fun isLastPage(): Boolean {
                        return mIsLastPage
                    }

                    override fun isLoading(): Boolean {
                        return mIsLoadingMore
                    }

                    override fun onScroll() {
                        mainActivity()?.showLoadingSetValue()
                    }

                    override fun endScroll() {
                        mainActivity()?.hideLoadingSetValue()
                    }

                    override fun getTotalPageCount(): Int {
                        return PER_PAGE
                    }
                })
            }
        }
        // Cleared after every response, including one with no list, so a failed page does not stop
        // further paging.
        mIsLoadingMore = false
    }

    /**
     * Saves the switched identity. viewAsUser is null for the admin switch, and the returned
     * user's language (defaulting to "en"), ids and staff flags are copied into the current user.
     * Then the token and language are applied. Phones go back and refresh the header and menu;
     * tablets notify the shared listener instead.
     */
    private fun updateViewAsUser(data: User, isAdmin: Boolean) {
        preferences()?.viewAsUser = if (isAdmin) null else data
        val currentUser = preferences()?.currentUser
        val detail = currentUser?.user
        detail?.currentLanguage = data.user?.currentLanguage ?: "en"
        detail?.userId = data.user?.userID
        detail?.id = data.user?.userID
        detail?.isStaff = data.user?.isStaff
        detail?.isSuperuser = data.user?.isSuperuser
        currentUser?.token = data.token
        currentUser?.user = detail
        preferences()?.currentUser = currentUser
        preferences()?.setLoginToken(data)
        LanguageUtil.setLanguage(activity, preferences(), false)
        if (!isTablet) {
            activity?.onBackPressed()
            mainActivity()?.setHeaderMcHire()
            mainActivity()?.getDataMenu(false, false, false)
        } else {
            mViewAsOnClick?.viewAsItemtemClick()
        }
    }

    /**
     * Returns the pager to page 1 with a zero count so the next scroll trigger counts as new.
     */
    private fun resetPaging() {
        mCurrentPage = 1
        mCountEnd = 0
        mIsLastPage = false
        mIsLoadingMore = false
    }

    /**
     * Sends the switch request for userId. On phones the loading indicator is shown only when
     * connected, and it is hidden again by the response or by the zero-id branch.
     */
    private fun viewAsUser(userId: Long, isAdmin: Boolean) {
        resetPaging()
        if (!Util.isConnected(context)) {
            Util.showToast(
                    activity,
                    null,
                    ActivityUtil.getString(activity, R.string.you_dont_have_internet_connection),
                    R.color.colorErrortext,
                    R.color.colorWhite, 0, 0)
            mainActivity()?.hideLoading()
        } else {
            if (!isTablet) {
                mainActivity()?.showLoading()
            }
        }
        // A missing value is sent as an empty registration_id.
        val value = activity?.getSharedPreferences("ah_firebase_ai.paradox.olivia", Context.MODE_PRIVATE)?.getString("regId", "")
        val view = HashMap<String, Any>()
        view["registration_id"] = value ?: ""
        view["mobile_type"] = 0
        view["is_mobile"] = "1"
        val mail = preferences()?.loginToken ?: ""
        val address = preferences()?.deviceID ?: ""
        val headerParam = LanguageUtil.setHeader(activity, mail, address, preferences()?.currentCompany?.id?.toString()
                ?: "", preferences(), isTablet)
        if (authViewModel == null) {
            authViewModel = ViewModelProvider(this).get(AuthViewModel::class.java)
        }
        // An id of 0 sends no request and only hides the loading indicator.
        if (userId != 0L) {
            authViewModel?.viewAsUser(headerParam, userId, view)?.observeForever { data: User? ->
                if (isAdded) {
                    mainActivity()?.hideLoading()

                    // Data is applied on phones only while the no-footer container still holds a
                    // ViewAsUserFragment; on tablets it is always applied.
                    val fragment = activity?.supportFragmentManager?.findFragmentById(R.id.containerNoFooter)

                    if (fragment is ViewAsUserFragment || isTablet) {
                        if (data != null) {
                            updateViewAsUser(data, isAdmin)
                        }
                    }
                }
            }
        } else {
            mainActivity()?.hideLoading()
        }
    }

    // search text listener
    private fun setListenerEditText() {
        // Each search change the watcher reports reloads page 1, but only while the fragment is
        // added.
        mAutoCallAPITextWatcher = AutoCallAPITextWatcher(edtSearchInput, imgSearchClear)
        mAutoCallAPITextWatcher?.setAutoCallAPIListener(object : AutoCallAPITextWatcher.AutoCallAPIListener {
            override fun callAPI(isReset: Boolean) {
                if (isAdded) {
                    getUserAsView(1)
                }
            }
        })
        mAutoCallAPITextWatcher?.let { edtSearchInput?.addTextChangedListener(it) }
    }

    /**
     * Records the screen for tracking. On phones it also brings the no-footer container to the
     * front.
     */
    override fun onResume() {
        super.onResume()
        if (isAdded) {
            TrackingUtil.setCurrentScreen(activity, this::class.java.simpleName)
            // Paging restarts on resume while no rows are loaded, so the next scroll trigger
            // starts from a zero count.
            if (mListViewAsUser.isEmpty()) resetPaging()
            if (!isTablet) mainActivity()?.bringToFrontNoFooter()
        }
    }

    /**
     * Implemented by the tablet host, which receives it after a switch instead of the back
     * navigation used on phones.
     */
    interface OnClickItemViewAs {
        fun viewAsItemtemClick()
    }
}
