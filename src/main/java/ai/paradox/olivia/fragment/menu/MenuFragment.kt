/*
 * Builds the side navigation menu of candidate views from the company configuration cached in
 * preferences and shows it in a RecyclerView through MenuAdapter. getDataMenu_2 turns company
 * settings and counts into MenuObject rows. As a side effect it stores the default and per-status
 * menu items in preferences, where other screens read them. getSegments loads the user's saved
 * segments into mSegments, countCandidateWithFilter then asks for each segment's candidate count,
 * and once every count is in, loadMenuData rebuilds the list. Setting a row as home and deleting a
 * segment go through view models and end in reloadSegment, while tablets show the menu as a narrow
 * dialog on the left with extra help, logout and version rows.
 */
package ai.paradox.olivia.fragment.menu

import ai.paradox.olivia.R
import ai.paradox.olivia.activity.LoginActivity
import ai.paradox.olivia.activity.MainActivity
import ai.paradox.olivia.adapter.MenuAdapter
import ai.paradox.olivia.custom.EditTextWhiteCustomView
import ai.paradox.olivia.custom.WrapContentLinearLayoutManager
import ai.paradox.olivia.fragment.dialog.ConfirmDialogNotSaveFragment
import ai.paradox.olivia.fragment.dialog.ConfirmErrorFragment
import ai.paradox.olivia.fragment.dialog.FullCenterDialogFragment
import ai.paradox.olivia.fragment.lead.CandidateUpdateFragment
import ai.paradox.olivia.fragment.lead.LeadDetailFragment
import ai.paradox.olivia.fragment.view.SearchFragment
import ai.paradox.olivia.model.MenuObject
import ai.paradox.olivia.model.MenuObject.TypeMenu
import ai.paradox.olivia.model.cemfilter.FilterData
import ai.paradox.olivia.model.companysuper.Company
import ai.paradox.olivia.model.companysuper.InitCompany
import ai.paradox.olivia.model.companysuper.MenuData
import ai.paradox.olivia.model.segment.SegmentDetail
import ai.paradox.olivia.model.segment.Segments
import ai.paradox.olivia.provider.AuthService
import ai.paradox.olivia.provider.CompanyService
import ai.paradox.olivia.provider.RequestProvider
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.AppParams.Direction
import ai.paradox.olivia.utils.AppParams.MenuItem
import ai.paradox.olivia.utils.AppParams.MenuStatus
import ai.paradox.olivia.utils.AppParams.UserHomePageType
import ai.paradox.olivia.utils.AppPreferenceManager
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.EffectUtil
import ai.paradox.olivia.utils.EnvironmentUtil
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.LanguageUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.TimeZoneUtils
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.viewmodel.CandidateViewModel
import ai.paradox.olivia.viewmodel.SegmentViewModel
import ai.paradox.olivia.viewmodel.UserHomePageViewModel

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.google.gson.JsonObject

import java.util.Locale
import java.util.Timer

import org.apache.commons.lang.StringUtils

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Receives retry callbacks from ConfirmErrorFragment, so an error dialog can either log the user
 * out or reload segments and menu through this fragment.
 */
class MenuFragment : FullCenterDialogFragment(), ConfirmErrorFragment.ConfirmActionListener {
    /**
     * Created once, by the first loadMenuData call that has a context. Later calls only pass new
     * rows through setDataChange, so the RecyclerView keeps this adapter, its layout manager and
     * its click listener.
     */
    private var mMenuAdapter: MenuAdapter? = null
    private var mCompanyService: CompanyService? = null
    private var mAuthService: AuthService? = null
    /**
     * Read from the arguments in onCreate. When true, onViewCreated leaves the stored menu
     * position alone, so loadMenuData scrolls back to where the user was; when false the position
     * is reset to 0.
     */
    private var mReloadOnresume = false
    /**
     * Holds the rows last built by getDataMenu_2 inside loadMenuData; the adapter receives this
     * same list, either at creation or through setDataChange.
     */
    var mListMenu: MutableList<MenuObject> = ArrayList()
    /**
     * Candidate ID passed by newInstance(Long), where 0 means none. updateUI copies it to
     * preferences and, when it is nonzero, opens that candidate's lead detail, then sets it back
     * to 0 so a later updateUI on this fragment does not open it again.
     */
    private var mCandidateIDToken = 0L
    var mLastClickTime: Long = 0
    /**
     * Makes getDataMenu_2 call replaceViewInbox at most once per fragment on a tablet. It is
     * cleared early when a tablet already has a stored default menu item, so a stored choice is
     * not replaced by the inbox view.
     */
    private var mFirstLoad = true

    /**
     * Called from the error dialog: true logs out through MainActivity, false refetches the first
     * page of segments and refreshes the menu the same way setAtHome and deleteSegment do.
     */
    override fun retry(isLogout: Boolean) {
        if (isLogout)
            mainActivity()?.logout()
        else
            reloadSegment()
    }

    /**
     * Both arguments are optional; null arguments or a missing key keep the defaults of 0 for the
     * candidate ID and false for the reload flag. This runs before onViewCreated, which depends on
     * mReloadOnresume.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            if (it.containsKey(CANDIDATE_ID_TOKEN_EXTRA)) {
                mCandidateIDToken = it.getLong(CANDIDATE_ID_TOKEN_EXTRA)
            }
            if (it.containsKey(RELOAD_ONRESUME_EXTRA)) {
                mReloadOnresume = it.getBoolean(RELOAD_ONRESUME_EXTRA)
            }
        }
    }

    /** The Talent community row of the Candidates menu, shown when the company has it on. */
    private fun talentCommunityMenu() = MenuObject(
        R.drawable.ic_talent_community_stage,
        R.drawable.bg_menu_ask_convention,
        ActivityUtil.getString(activity, R.string.talent_community),
        0,
        TypeMenu.CONTENT_TYPE.ordinal,
        MenuItem.MENU_TALENT_COMMUNITY.value,
        MenuStatus.MENU_TALENT_COMMUNITY_STATUS.value,
        "talent_community"
    )

    companion object {
        private const val CANDIDATE_ID_TOKEN_EXTRA = "CANDIDATE_ID_TOKEN_EXTRA"
        private const val RELOAD_ONRESUME_EXTRA = "RELOAD_ONRESUME_EXTRA"
        private val TAG = MenuFragment::class.java.simpleName
        // Holds the same string as RELOAD_ONRESUME_EXTRA, so the flag stored by
        // newInstance(Boolean) under this key is the one onCreate reads.
        private const val RELOAD_ONRESUME = "RELOAD_ONRESUME_EXTRA"
        private const val MENU_DATA = "MENU_DATA_EXTRA"

        // No arguments: onCreate keeps its defaults, so the menu position is reset to 0 and no
        // lead detail is opened.
        fun newInstance(): MenuFragment {
            return MenuFragment()
        }

        // A nonzero candidateIDToken makes updateUI open LeadDetailFragment for that candidate
        // once the menu rows have been built.
        fun newInstance(candidateIDToken: Long): MenuFragment {
            val fragment = MenuFragment()
            val args = Bundle()
            args.putLong(CANDIDATE_ID_TOKEN_EXTRA, candidateIDToken)
            fragment.arguments = args
            return fragment
        }

        // Passing true keeps the stored menu scroll position when the view is created.
        fun newInstance(isReload: Boolean): MenuFragment {
            val fragment = MenuFragment()
            val args = Bundle()
            args.putBoolean(RELOAD_ONRESUME, isReload)
            fragment.arguments = args
            return fragment
        }

        fun newInstance(menuData: MenuData): MenuFragment {
            val fragment = MenuFragment()
            val args = Bundle()
            args.putSerializable(MENU_DATA, menuData)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view: View = inflater.inflate(R.layout.fragment_menu, container, false)
        ButterKnife.bind(this, view)
        return view
    }

    /**
     * The company service is set before getDataMenu runs, because getDataMenu can reach updateUI,
     * which can call getCompanyDetailForAdmin, and that call uses mCompanyService.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pull-to-refresh is switched off here; the menu is refreshed from onResume and from the
        // segment callbacks instead.
        requireView().findViewById<SwipeRefreshLayout?>(R.id.sRLMenu)?.isRefreshing = false
        requireView().findViewById<SwipeRefreshLayout?>(R.id.sRLMenu)?.isEnabled = false
        mCompanyService = RequestProvider.getCompanyService()
        // A fresh menu starts at the top: loadMenuData later scrolls the list to
        // currentMenuPosition, which stays as stored only when this fragment was created with the
        // reload flag.
        if (!mReloadOnresume) {
            preferences()?.setCurentMenuPosition(0)
        }
        mAuthService = RequestProvider.getAuthService()
        if (savedInstanceState == null) {
            isFirstLoad = true
        }

        val longValue = preferences()?.currentCompany?.id ?: 0L
        this.whiteLabelLogo(longValue)
        // The menu is built at once from the company data cached in preferences, with no request
        // made here; segment rows and their counts arrive later through getSegments, which
        // onResume starts.
        this.getDataMenu(preferences()?.companySuper)
        // Phones hide the banner and clear the selected lead ID; tablets give the menu container a
        // white background instead.
        if (!isTablet) {
            requireView().findViewById<RelativeLayout?>(R.id.rlMenuBanner)?.visibility =
                RelativeLayout.GONE
            preferences()?.currentLeadID = 0
        } else {
            requireView().findViewById<RelativeLayout?>(R.id.rlMenu)?.setBackgroundColor(
                ImageUtil.getColor(context, R.color.colorWhite)
            )
        }
        // Nested scrolling is off, so the list does not hand its scroll gestures to a scrolling
        // parent.
        requireView().findViewById<RecyclerView?>(R.id.rCVMenuList)?.isNestedScrollingEnabled = false
    }

    /**
     * Each resume reloads segments from offset 0, which clears mSegments and starts the segment
     * and count chain again. java.util.Timer runs the scheduled task on its own background thread
     * after 500 ms, and a new Timer is made on every resume.
     */
    override fun onResume() {
        super.onResume()
        if (isAdded) {
            getSegments(0)
            Timer().schedule(ResumeTimerTask(this), 500L)
        }
    }

    var isFirstLoad: Boolean = true

    /**
     * On a tablet the dialog window gets 30% of the screen width and the full height and is
     * anchored to the start edge; for a screen 1280 px wide, 0.30 * 1280 gives 384 px. Phones
     * leave the window as it is here.
     */
    override fun onStart() {
        super.onStart()
        if (isTablet) {
            val width: Double = 0.30 * ViewUtil.getScreenWidth(activity).toDouble()
            dialog?.window?.setLayout(width.toInt(), WindowManager.LayoutParams.MATCH_PARENT)
            dialog?.window?.setWindowAnimations(R.style.AppThemeDialog_SlideFromLeft)
            dialog?.window?.setGravity(Gravity.START or Gravity.BOTTOM)
        }
    }

    /**
     * Only phones open the settings screen, as a slide-up fragment; on a tablet this click does
     * nothing.
     */
    @OnClick(R.id.mcHireSetting)
    @Optional
    fun menuSetting() {
        val smFragment = MenuSettingFragment.newInstance()
        if (!isTablet) {
            FragmentUtil.callSlideUpFragmentByResId(
                context,
                smFragment,
                R.id.containerFullCenterDialogView
            )
        }
    }

    /**
     * Phones only: bringToFrontNoFooter runs before the candidate form opens in the same
     * full-screen container the other buttons use.
     */
    @OnClick(R.id.mcHireOpenCandidate, R.id.imgCreateCandidate)
    @Optional
    fun addCandidate() {
        if (!isTablet) {
            mainActivity()?.bringToFrontNoFooter()
            val smFragment = CandidateUpdateFragment.newInstance()
            FragmentUtil.callSlideUpFragmentByResId(
                context,
                smFragment,
                R.id.containerFullCenterDialogView
            )
        }
    }

    /**
     * The search is scoped by the default menu item that getDataMenu_2 stores in preferences;
     * while that item is null, for example before any menu has been built, the click does nothing.
     */
    @OnClick(R.id.mcHireOpenCandidateSearch, R.id.imgMcHireCandidateSearch)
    @Optional
    fun searchMcHire() {
        if (!isTablet) {
            val menuObtions = preferences()?.defaultMenuItem
            if (menuObtions != null) {
                val smFragment = SearchFragment.newInstance(menuObtions)
                FragmentUtil.callSlideUpFragmentByResId(
                    context,
                    smFragment,
                    R.id.containerFullCenterDialogView
                )
            }
        }
    }

    @OnClick(R.id.cVVideoNotify)
    @Optional
    fun clickVideoNotify() {
        // The card is shown only when the video link is non-empty, as getDataMenu decides; the
        // fallback applies when the link or any object on its path is null.
        val videoLinkAds: String? =
            preferences()?.companySuper?.menuData?.videoLinkAds
                ?: "https://www.company.example/video"
        ActivityUtil.callWebBrowser(context, videoLinkAds)
    }

    @OnClick(R.id.rlMenuAction)
    @Optional
    fun menuAction() {
        closeMenuAction()
    }

    /**
     * Slides the action container with EffectUtil.slideFromTop and then hides the overlay that
     * takes the click; menuAction calls this.
     */
    fun closeMenuAction() {
        EffectUtil.slideFromTop(
            requireView().findViewById<FrameLayout?>(R.id.containerMenuAction),
            context
        )
        requireView().findViewById<RelativeLayout?>(R.id.rlMenuAction)?.visibility =
            RelativeLayout.GONE
    }

    /**
     * Applies a company configuration. It sets the video card and the search hint, hands a
     * non-null companySuper to updateUI, which saves it and builds the menu, and sets calendar,
     * jobs and assist visibility on MainActivity. The video link is read from preferences, not
     * from the argument.
     */
    fun getDataMenu(companySuper: InitCompany?) {
        val cardView = requireView().findViewById<CardView?>(R.id.cVVideoNotify)
        // The video card needs both the environment check in EnvironmentUtil and a non-empty video
        // link; in every other case it is gone.
        cardView?.visibility =
            if (EnvironmentUtil.isParadox)
                if (StringUtils.isNotEmpty(preferences()?.companySuper?.menuData?.videoLinkAds))
                    View.VISIBLE
                else
                    View.GONE
            else
                View.GONE

        requireView().findViewById<EditTextWhiteCustomView?>(R.id.edtSearchInput)?.hint =
            ActivityUtil.getString(activity, R.string.search)
        // A missing setting becomes an empty string, and that is what Util.isTrue receives below
        // when companySuper or its settings are null.
        val oliviaAssistOn = companySuper?.companySettings?.oliviaAssistOn ?: ""
        if (Util.isNotNull(companySuper)) {
            companySuper?.let { updateUI(it) }
            // Calendar and jobs visibility on MainActivity is refreshed only when the company data
            // carries a users object.
            if (companySuper?.users != null) {
                mainActivity()?.showHideMyCalendar()
                mainActivity()?.showHideMyJob()
            }

            // get avatar Olivia Assist
            mainActivity()?.setOliviaAssistAvatar()

            // Util.isTrue on the setting's string form decides between showing and hiding the
            // assist entry.
            if (!Util.isTrue(oliviaAssistOn.toString())) {
                mainActivity()?.showHideAssist(false)
            } else {
                mainActivity()?.showHideAssist(true)
            }
        }
        // On a tablet the assist visibility is set a second time, and also when companySuper is
        // null, using the same setting value as above.
        if (isTablet) {
            if (!Util.isTrue(oliviaAssistOn.toString())) {
                mainActivity()?.showHideAssist(false)
            } else {
                mainActivity()?.showHideAssist(true)
            }
        }
    }

    /**
     * Saves the configuration first, so everything reached from here that reads companySuper from
     * preferences sees the new value. A configuration whose companies list is null or empty clears
     * all app preferences and opens LoginActivity, passing true to ActivityUtil.callActivity.
     */
    fun updateUI(companySuper: InitCompany) {
        preferences()?.companySuper = companySuper
        if (companySuper.companies != null && companySuper.companies?.companies != null && !companySuper.companies?.companies.isNullOrEmpty()) {
            // menuData is stored only for a configuration that has companies.
            preferences()?.menuData = companySuper.menuData
            if (!isTablet) {
                // A superuser on a phone also refreshes currentCompany from the server; that
                // request runs in the background while the menu is being built.
                val isSuperUser = preferences()?.currentUser?.user?.isSuperuser ?: false
                if (isSuperUser) {
                    getCompanyDetailForAdmin()
                }
            }
            // The menu is built before the push check below because getDataMenu_2 is what stores
            // defaultMenuItem, and the lead detail is opened with that item.
            loadMenuData(companySuper)
            if (!isTablet) {
                mainActivity()?.hideLoading()
            }
            //#region load check push notification
            preferences()?.candidateIDPushToken = mCandidateIDToken
            if (preferences()?.candidateIDPushToken != 0L) {
                val mainMenuObj = preferences()?.defaultMenuItem
                mainMenuObj?.let {
                    // Opens the candidate's lead detail in the full-screen container over the
                    // menu; nothing opens when no default menu item has been stored.
                    mainActivity()?.callFragmentOnActivityByResId(
                        LeadDetailFragment.newInstance(
                            it,
                            1,
                            0,
                            mCandidateIDToken,
                            true,
                        ),
                        true,
                        R.id.containerFullCenterDialogView
                    )
                }
                // Cleared so that a later updateUI call on this fragment does not open the same
                // candidate again.
                mCandidateIDToken = 0
            }
            //#endregion
        } else {
            mainActivity()?.hideLoading()
            AppPreferenceManager.removeAppPreferences(context)
            ActivityUtil.callActivity(activity, LoginActivity::class.java, true)
        }
    }


    //#region whiteLabelLogo
    private fun whiteLabelLogo(companyID: Long) {
        var imgLink = ""
        if (AppParams.PEOPLE_SCOUT.toList().contains(companyID)) {
            imgLink = preferences()?.environmentObject?.amazonUrl + "client_a_logo.png"
        } else if (AppParams.AMERICA_EXPRESS.toList().contains(companyID)) {
            imgLink = preferences()?.environmentObject?.amazonUrl + "client_b_logo_2018.jpg"
        } else if (AppParams.SMASH_FLY.toList().contains(companyID)) {
            imgLink = preferences()?.environmentObject?.amazonUrl + "client_c_logo.png"
        }
        if (!imgLink.equals("", ignoreCase = true)) {
            // Glide needs a context here, and the lookup check covers a layout without the logo
            // view.
            if (requireView().findViewById<ImageView?>(R.id.imgLogoMenu) != null && context != null) {
                Glide.with(requireContext())
                    .load(imgLink)
                    .apply(RequestOptions().error(R.mipmap.image_error))
                    .into(requireView().findViewById<ImageView>(R.id.imgLogoMenu))
            }
        } else {
            requireView().findViewById<ImageView?>(R.id.imgLogoMenu)
                ?.setImageResource(R.mipmap.logo)
        }
    }

    //#endregion

    private fun getCompanyDetailForAdmin() {
        // showLoadingSetValue is paired with hideLoadingSetValue in both callbacks, so the
        // indicator is cleared on success, on an HTTP error and on failure, as long as the
        // fragment is still added.
        mainActivity()?.showLoadingSetValue()
        val loginToken = preferences()?.loginToken ?: ""
        val deviceID = preferences()?.deviceID ?: ""
        // The ID is converted through NumberUtil.convertLongSafe, and the same value goes into the
        // header and into the request.
        val companyID = preferences()?.currentCompany?.id?.toString()
        val companyIDLongSafe: Long = NumberUtil.convertLongSafe(companyID)
        val map =
            LanguageUtil.setHeader(
                activity,
                loginToken,
                deviceID,
                companyIDLongSafe.toString(),
                preferences(),
                isTablet
            )
        // Retrofit runs the call asynchronously; both callbacks check isAdded because they can
        // arrive after the fragment has been removed.
        val call: Call<Company>? = mCompanyService?.getCompanyByID(map, companyIDLongSafe)
        call?.enqueue(object : Callback<Company?> {
            override fun onResponse(call: Call<Company?>, response: Response<Company?>) {
                if (isAdded) {
                    mainActivity()?.hideLoadingSetValue()
                    // Only a successful response replaces currentCompany; an HTTP error or a
                    // failure keeps the stored company.
                    if (response.isSuccessful) {
                        preferences()?.currentCompany = response.body()
                    }
                }
            }

            override fun onFailure(call: Call<Company?>, t: Throwable) {
                if (isAdded) {
                    mainActivity()?.hideLoadingSetValue()
                }
            }
        })
    }


    //region methods
    fun isVisibleScreen(): Boolean {
        val container: Fragment? =
            FragmentUtil.getFragmentFromResID(mainActivity(), R.id.container)
        val fullFragment: Fragment? =
            FragmentUtil.getFragmentFromResID(
                mainActivity(),
                R.id.containerFullCenterDialogView
            )
        val objectAdd: Fragment? =
            FragmentUtil.getFragmentFromResID(
                mainActivity(),
                R.id.containerFullCenterDialogAddView
            )
        return container is MenuFragment && fullFragment == null && objectAdd == null
    }

    fun logout() {
        mainActivity()?.logout()
    }

    //#endregion
    private fun loadMenuData(companySuper: InitCompany) {
        val menuData: MenuData? = companySuper.menuData
        // Rows are rebuilt from the given configuration and the current mSegments each time, so
        // segment rows show whatever counts countCandidateWithFilter has written so far.
        mListMenu = this.getDataMenu_2(companySuper)
        val context = context
        if (context != null) {
            if (mMenuAdapter != null) {
                mMenuAdapter?.setDataChange(mListMenu, menuData)
            } else {
                mMenuAdapter = MenuAdapter(context, mListMenu, menuData)
                mMenuAdapter?.setHasStableIds(true)
                val linearLayoutManager =
                    WrapContentLinearLayoutManager(
                        context,
                        RecyclerView.VERTICAL,
                        false
                    )
                requireView().findViewById<RecyclerView?>(R.id.rCVMenuList)?.layoutManager =
                    linearLayoutManager
                // A null item animator stops change animations when setDataChange swaps the rows
                // on each refresh.
                requireView().findViewById<RecyclerView?>(R.id.rCVMenuList)?.itemAnimator = null
                requireView().findViewById<RecyclerView?>(R.id.rCVMenuList)?.adapter =
                    mMenuAdapter
                // Restores the saved menu position, which onViewCreated sets to 0 unless the
                // reload flag was passed.
                val position: Int? = preferences()?.currentMenuPosition
                requireView().findViewById<RecyclerView?>(R.id.rCVMenuList)
                    ?.scrollToPosition(position ?: 0)
                // MenuItemClickListener gets the fragment and the menuData of this first build;
                // later builds pass new menuData only to the adapter.
                val menuItemClick = MenuItemClickListener(this, menuData)
                mMenuAdapter?.setOnItemClick(menuItemClick)
            }
        }
    }

    /**
     * Asks before deleting a segment row; only the Yes action calls deleteSegment, with the row's
     * segment detail, which may be null.
     */
    fun showConfirmDelete(item: MenuObject?) {
        val dialogConfirm = ConfirmDialogNotSaveFragment.newInstance(
            ActivityUtil.getString(activity, R.string.delete_segment),
            ActivityUtil.getString(activity, R.string.are_you_sure_you_want_to_delete_this_segment),
            ActivityUtil.getString(activity, R.string.do_nothing),
            ActivityUtil.getString(activity, R.string.delete)
        )
        dialogConfirm.setOnListenerActionDialog(object : ConfirmDialogNotSaveFragment.OnListenerActionDialog {
            override fun actionNo() {
                dialogConfirm.dismiss()
            }

            override fun actionYes() {
                deleteSegment(item?.segmentDetail)
            }
        })
        activity?.supportFragmentManager?.let { dialogConfirm.show(it, "") }
    }

    /**
     * Marks a row as the user's home page. Segment rows send SEGMENT with the segment ID as
     * home_page_id, the action needed row sends ACTION_NEEDED, and any other row sends DEFAULT
     * without an ID. For example a segment row with ID 42 sends home_page_type SEGMENT.ordinal and
     * home_page_id 42.
     */
    fun setAtHome(item: MenuObject?) {
        if (item == null) {
            return
        }
        mainActivity()?.showLoading()
        // A missing company ID is sent as an empty string in the same map.
        val companyID: Any = preferences()?.currentCompany?.id ?: ""
        val params = HashMap<String, Any>()
        params["company_id"] = companyID
        params["action"] = "set_as_home"

        var pageTypeValue = UserHomePageType.DEFAULT.ordinal
        if (item.position == MenuItem.MENU_SEGMENTS.value) {
            pageTypeValue = UserHomePageType.SEGMENT.ordinal
            val idSegment: Any = item.segmentDetail?.id ?: ""
            params["home_page_id"] = idSegment
        } else if (item.position == MenuItem.MENU_ACTION_NEEDED.value) {
            pageTypeValue = UserHomePageType.ACTION_NEEDED.ordinal
        }
        params["home_page_type"] = pageTypeValue
        val header = preferences()?.headers
        // ViewModelProvider(this) scopes the view model to this fragment, so repeated calls reuse
        // one instance.
        if (userHomePageViewModel == null) {
            userHomePageViewModel =
                ViewModelProvider(this).get(UserHomePageViewModel::class.java)
        }
        // On the response the toast names the row, the loading started above is hidden, and
        // segments and menu are reloaded.
        val result = Observer<JsonObject> {
            if (isAdded) {
                Util.showToast(
                    activity,
                    null,
                    String.format(
                        ActivityUtil.getString(activity, R.string.s_set_as_home), item.name
                    ),
                    R.color.colorIconCalendar,
                    R.color.colorWhite,
                    Direction.BOTTOM.ordinal,
                    0
                )
                mainActivity()?.hideLoading()
                reloadSegment()
            }
        }
        if (header != null) {
            // observeForever is not tied to this fragment's lifecycle, so the callback checks
            // isAdded before touching the UI.
            userHomePageViewModel?.setUserHomePage(header, params)?.observeForever(result)
        }
    }

    /**
     * Refetches segments from offset 0, then asks MainActivity to refresh: a tablet replaces its
     * menu, and a phone reloads menu data through MainActivity.getDataMenu.
     */
    private fun reloadSegment() {
        getSegments(0)
        if (isTablet) {
            mainActivity()?.replaceMenu()
        } else {
            mainActivity()?.getDataMenu(false, false, false)
        }
    }

    /**
     * The delete request is sent only when the headers, the detail and a nonzero segment ID are
     * all present. Every other case hides the loading shown at the start so the spinner does not
     * stay up.
     */
    fun deleteSegment(segDetail: SegmentDetail?) {
        mainActivity()?.showLoading()
        val companyID: Any = preferences()?.currentCompany?.id ?: ""
        val params = HashMap<String, Any>()
        params["company_id"] = companyID
        val header = preferences()?.headers
        if (segmentViewModel == null) {
            segmentViewModel =
                ViewModelProvider(this).get(SegmentViewModel::class.java)
        }
        // Any response, whatever it contains, hides the loading and reloads segments and menu, so
        // the deleted segment drops out on the next build.
        val result = Observer<JsonObject> {
            if (isAdded) {
                mainActivity()?.hideLoading()
                reloadSegment()
            }
        }
        if (header != null && segDetail != null) {
            val segmentID = segDetail.id
            if (segmentID != null) {
                if (segmentID != 0L) {
                    segmentViewModel?.deleteSegment(header, segmentID, params)
                        ?.observeForever(result)
                } else {
                    mainActivity()?.hideLoading()
                }
            } else {
                mainActivity()?.hideLoading()
            }
        } else {
            mainActivity()?.hideLoading()
        }
    }

    /**
     * Builds the rows from one of two layouts. With the hire setting on, it lists All candidates,
     * stage, job and location views and gathers secondary views into one More row. Otherwise it
     * lists each status with its count, then a filter section. Both layouts add segment rows,
     * store default and per-status items in preferences and then insert feature rows at the top,
     * and without a context only a tablet's version row can be added.
     */
    private fun getDataMenu_2(companySuper: InitCompany): MutableList<MenuObject> {
        // A tablet that already has a stored default menu item does not force the inbox view at
        // the end of this method.
        if (isTablet && preferences()?.defaultMenuItem != null) {
            mFirstLoad = false
        }
        val listMenu: MutableList<MenuObject> = ArrayList()
        val context = context
        if (context != null) {
            val companySettings = companySuper.companySettings
            val menuData = companySuper.menuData
            // The interview count goes through toString and NumberUtil.convertIntSafe; the other
            // counts fall back to 0 when menuData or the field is null.
            val inteviewString = menuData?.interview?.toString()
            val inteviewInt: Int = NumberUtil.convertIntSafe(inteviewString)
            val askConvnVal = menuData?.askconversation ?: 0
            val employeeCareVal = menuData?.employeeCare ?: 0
            val inbox = menuData?.status?.inbox ?: 0
            val liked = menuData?.status?.liked ?: 0
            val archived = menuData?.status?.archived ?: 0
            val incomplete = menuData?.status?.incomplete ?: 0
            val spam = menuData?.status?.spam ?: 0
            val unsub = menuData?.unsubscribedCount ?: 0
            val referBy = menuData?.referredBy ?: 0
            val location = menuData?.location ?: 0
            val group = menuData?.group ?: 0
            val keyword = menuData?.keywords ?: 0
            val source = menuData?.source ?: 0
            // The feature switches go through Util.isTrue, some after toString, and each one
            // decides whether its row is added.
            val kboolean = companySettings?.kbOn?.toString()
            val hasKb: Boolean = Util.isTrue(kboolean)
            val campaignOn: Boolean =
                Util.isTrue(companySettings?.campaignOn?.toString())
            val interviewEC: Boolean =
                Util.isTrue(companySettings?.ecOn?.toString())
            val gtcOn: Boolean =
                Util.isTrue(companySettings?.globalTalentCommunityOn)
            val interviewStringTotal = menuData?.interviewTotal?.toString()
            val inteviewIntTotal: Int = NumberUtil.convertIntSafe(interviewStringTotal)
            val askConvnValTotal = menuData?.askconversationTotal ?: 0
            val employeeCareValTotal = menuData?.employeeCareTotal ?: 0
            val campaignTotalOn = menuData?.campaign ?: 0
            val jobSearchTotalOn: Int = menuData?.jobSearch ?: 0

            val jsOn = companySettings?.jsOn ?: ""
            val isMyJobOn = companySettings?.isMyJobOn ?: false
            val erpOn: Boolean =
                Util.isTrue(companySettings?.erpOn)
            val nextStepsOn = companySettings?.nextStepsOn?.toString() ?: ""
            val hasNextStep = Util.isTrue(nextStepsOn)
            val allCandidates = menuData?.allCandidates ?: 0
            val actionNeededCandidates = menuData?.actionNeededCandidates ?: 0
            // Phones never show the calendar row. A tablet hides it when viewAdmin is 1 and no
            // viewAsUser is set, and otherwise shows it only when the cached company settings have
            // isShowCalendar true.
            val isCalendarOn =
                if (!isTablet)
                    0
                else if (preferences()?.viewAdmin == 1 && preferences()?.viewAsUser == null) 0
                else if (preferences()?.companySuper?.companySettings?.isShowCalendar == true) 1
                else 0

            val isOpenHire: Boolean = Util.isTrue(companySettings?.oliviaHireOn)
            // When present, it marks which of the action needed and inbox rows is the user's home
            // page, through the homeDefault of a fresh SegmentDetail.
            var userHomePage = preferences()?.companySuper?.userHomePage
            //#region olivia hire
            if (isOpenHire) {
                // Index 0 of both layouts is this Candidates section header, and the default-item
                // indices below count from it.
                val stateSection = 0
                listMenu.add(
                    MenuObject(
                        0,
                        -1,
                        ActivityUtil.getString(activity, R.string.candidates),
                        stateSection,
                        TypeMenu.SECTION_TYPE.ordinal,
                        MenuItem.MENU_NO_ITEM.value,
                        -1,
                        "candidates"
                    )
                )

                //#region action needed
                var countPositionCommand = 0
                // The counter records whether the action needed row takes index 1, which pushes
                // the inbox row to index 2.
                if (hasNextStep) {
                    countPositionCommand++
                    val actionNeededMenu: MenuObject = MenuObject(
                        R.mipmap.reminder_alert,
                        R.drawable.bg_menu_inboxs,
                        ActivityUtil.getString(activity, R.string.action_needed),
                        actionNeededCandidates,
                        TypeMenu.CONTENT_TYPE.ordinal,
                        MenuItem.MENU_ACTION_NEEDED.value,
                        MenuStatus.MENU_ACTION_NEEDED_STATUS.value,
                        "action_needed"
                    )
                    if (userHomePage != null) {
                        val detail = SegmentDetail()
                        detail.homeDefault = userHomePage.isActionNeed
                        actionNeededMenu.segmentDetail = detail
                    }
                    listMenu.add(actionNeededMenu)
                }
                //#endregion

                //#region inbox
                val inboxMenu: MenuObject = MenuObject(
                    R.mipmap.inbox_blue,
                    R.drawable.bg_menu_inboxs,
                    ActivityUtil.getString(activity, R.string.all_candidates),
                    allCandidates,
                    TypeMenu.CONTENT_TYPE.ordinal,
                    MenuItem.MENU_INBOX.value,
                    MenuStatus.MENU_INBOX_STATUS.value,
                    "all_candidates"
                )
                // The inbox row of this layout uses the all_candidates title and the allCandidates
                // count; its home flag comes from userHomePage.isDefault.
                if (userHomePage != null) {
                    val detail = SegmentDetail()
                    detail.homeDefault = userHomePage.isDefault
                    inboxMenu.segmentDetail = detail
                }
                listMenu.add(inboxMenu)
                //#endregion

                listMenu.add(
                    MenuObject(
                        R.drawable.ic_move_status,
                        R.drawable.bg_menu_others,
                        ActivityUtil.getString(activity, R.string.view_by_stage),
                        0,
                        TypeMenu.CONTENT_TYPE.ordinal,
                        MenuItem.MENU_STAGE.value,
                        MenuStatus.MENU_STAGE_STATUS.value,
                        "view_by_stage"
                    )
                )
                listMenu.add(
                    MenuObject(
                        R.drawable.tab_jobs,
                        R.drawable.bg_menu_others,
                        ActivityUtil.getString(activity, R.string.view_by_job),
                        0,
                        TypeMenu.CONTENT_TYPE.ordinal,
                        MenuItem.MENU_VIEW_BY_JOB.value,
                        MenuStatus.MENU_VIEW_BY_JOB_STATUS.value,
                        "view_by_job"
                    )
                )
                listMenu.add(
                    MenuObject(
                        R.mipmap.location,
                        R.drawable.bg_menu_others,
                        ActivityUtil.getString(activity, R.string.view_by_location),
                        0,
                        TypeMenu.CONTENT_TYPE.ordinal,
                        MenuItem.MENU_LOCATION.value,
                        MenuStatus.MENU_LOCATION_STATUS.value,
                        "view_by_location"
                    )
                )
                // Secondary views of the hire layout go into this list and become the children of
                // the More row; all their counts are 0 here.
                val more: MutableList<MenuObject> = ArrayList()

                // Referred by is offered only with erpOn; candidate care, employee care and job
                // search below need their own switches as well, and the two care rows also need a
                // nonzero total.
                if (erpOn) {
                    more.add(
                        MenuObject(
                            R.drawable.referred_by,
                            R.drawable.bg_menu_others,
                            ActivityUtil.getString(activity, R.string.referred_by),
                            0,
                            TypeMenu.CONTENT_TYPE.ordinal,
                            MenuItem.MENU_REFERREDBY.value,
                            MenuStatus.MENU_REFERREDBY_STATUS.value,
                            "referred_by"
                        )
                    )
                }
                //#region spam
                more.add(
                    MenuObject(
                        R.drawable.ic_spam,
                        R.drawable.bg_menu_spam,
                        ActivityUtil.getString(activity, R.string.spam),
                        0,
                        TypeMenu.CONTENT_TYPE.ordinal,
                        MenuItem.MENU_SPAM.value,
                        MenuStatus.MENU_SPAM_STATUS.value,
                        "spam"
                    )
                )
                //#endregion
                //#region incomplete
                more.add(
                    MenuObject(
                        R.drawable.incomplete,
                        R.drawable.bg_menu_incomplete,
                        ActivityUtil.getString(activity, R.string.incomplete),
                        0,
                        TypeMenu.CONTENT_TYPE.ordinal,
                        MenuItem.MENU_INCOMPLETE.value,
                        MenuStatus.MENU_INCOMPLETE_STATUS.value,
                        "incomplete"
                    )
                )
                //#endregion

                //#region unsubscribed
                more.add(
                    MenuObject(
                        R.mipmap.action_unsubscribe,
                        R.drawable.bg_menu_others,
                        ActivityUtil.getString(activity, R.string.unsubscribed),
                        0,
                        TypeMenu.CONTENT_TYPE.ordinal,
                        MenuItem.MENU_UNSUBSCRIBED.value,
                        MenuStatus.MENU_UNSUBSCRIBED_STATUS.value,
                        "unsubscribed"
                    )
                )
                //#endregion

                //#region source
                more.add(
                    MenuObject(
                        R.mipmap.source,
                        R.drawable.bg_menu_others,
                        ActivityUtil.getString(activity, R.string.view_by_source),
                        0,
                        TypeMenu.CONTENT_TYPE.ordinal,
                        MenuItem.MENU_SOURCE.value,
                        MenuStatus.MENU_SOURCE_STATUS.value,
                        "view_by_source"
                    )
                )
                //#endregion

                //#region ask convention
                if (hasKb && askConvnValTotal > 0) {
                    more.add(
                        MenuObject(
                            R.mipmap.combined_shape,
                            R.drawable.bg_menu_others,
                            ActivityUtil.getString(activity, R.string.candidate_care),
                            0,
                            TypeMenu.CONTENT_TYPE.ordinal,
                            MenuItem.MENU_ASK_CONVENTION.value,
                            MenuStatus.MENU_ASK_CONVENTION_STATUS.value,
                            "candidate_care"
                        )
                    )
                }
                //#endregion

                //#region interview  employee care
                if (interviewEC && employeeCareValTotal > 0) {
                    more.add(
                        MenuObject(
                            R.mipmap.combined_shape,
                            R.drawable.bg_menu_others,
                            ActivityUtil.getString(activity, R.string.employee_care),
                            0,
                            TypeMenu.CONTENT_TYPE.ordinal,
                            MenuItem.MENU_EMPLOYEE_CARE.value,
                            MenuStatus.MENU_EMPLOYEE_CARE_STATUS.value,
                            "employee_care"
                        )
                    )
                }
                //#endregion

                //#region joborder search
                if (Util.isTrue(jsOn.toString())) {
                    more.add(
                        MenuObject(
                            R.drawable.ic_job_search,
                            R.drawable.bg_menu_others,
                            ActivityUtil.getString(activity, R.string.job_search),
                            0,
                            TypeMenu.CONTENT_TYPE.ordinal,
                            MenuItem.MENU_JOB_SEARCH.value,
                            MenuStatus.MENU_JOB_SEARCH_STATUS.value,
                            "job_search"
                        )
                    )
                }
                //#endregion

                listMenu.add(
                    MenuObject(
                        R.drawable.ic_menu_more_down,
                        -1,
                        ActivityUtil.getString(activity, R.string.more),
                        0,
                        TypeMenu.CONTENT_TAG.ordinal,
                        MenuItem.MENU_NO_ITEM.value,
                        -1,
                        more
                    )
                )
                // Add segment menu
                addSegmentsMenu(context, listMenu)
                //#region help and logout
                if (isTablet) {
                    // Tablets close this block with a divider, help and logout; on phones the list
                    // has no such rows.
                    listMenu.add(
                        MenuObject(
                            0,
                            -1,
                            "",
                            0,
                            TypeMenu.LINE_TYPE.ordinal,
                            MenuItem.MENU_NO_ITEM.value
                        )
                    )
                    listMenu.add(
                        MenuObject(
                            R.mipmap.help,
                            R.drawable.bg_menu_others,
                            ActivityUtil.getString(activity, R.string.help),
                            0,
                            TypeMenu.CONTENT_TYPE.ordinal,
                            MenuItem.MENU_HELP.value,
                            -1,
                            "help"
                        )
                    )
                    listMenu.add(
                        MenuObject(
                            R.mipmap.logout,
                            R.drawable.bg_menu_others,
                            ActivityUtil.getString(activity, R.string.logout),
                            0,
                            TypeMenu.CONTENT_TYPE.ordinal,
                            MenuItem.MENU_LOGOUT.value,
                            -1,
                            "logout"
                        )
                    )
                }
                //#endregion

                //#region set default menu
                countPositionCommand++
                if (Util.checkPositionInList(countPositionCommand, listMenu)) {
                    // The counter is now 1, or 2 when action needed comes first, which is the
                    // inbox row's index. It is saved before the feature rows are inserted at the
                    // top, because those inserts shift every index.
                    preferences()?.setInboxMenuItem(
                        listMenu[countPositionCommand]
                    )
                }
                //#endregion

                countPositionCommand = 0
                // Feature rows are inserted from index 0 in this order, so they appear above the
                // Candidates section as My jobs, My calendar, Campaigns and Talent community, and
                // the counter ends as the number inserted.
                if (isTablet) {
                    if (isMyJobOn) {
                        listMenu.add(
                            countPositionCommand,
                            MenuObject(
                                R.drawable.tab_jobs,
                                R.drawable.bg_menu_interview,
                                ActivityUtil.getString(activity, R.string.my_jobs),
                                0,
                                TypeMenu.CONTENT_TYPE.ordinal,
                                MenuItem.MENU_MC_JOBS.value,
                                MenuStatus.MENU_MC_JOBS_STATUS.value,
                                "my_jobs"
                            )
                        )
                        countPositionCommand++
                    }
                }
                if (isCalendarOn != 0) {
                    listMenu.add(
                        countPositionCommand,
                        MenuObject(
                            R.drawable.interview_ic_neutral,
                            R.drawable.bg_menu_interview,
                            ActivityUtil.getString(activity, R.string.my_calendar),
                            0,
                            TypeMenu.CONTENT_TYPE.ordinal,
                            MenuItem.MENU_MY_CALENDAR.value,
                            MenuStatus.MENU_MY_CALENDAR_STATUS.value,
                            "my_calendar"
                        )
                    )
                    countPositionCommand++
                }
                if (campaignOn) {
                    listMenu.add(
                        countPositionCommand,
                        MenuObject(
                            R.drawable.menu_campaign,
                            R.drawable.bg_menu_ask_convention,
                            ActivityUtil.getString(activity, R.string.campaigns),
                            0,
                            TypeMenu.CONTENT_TYPE.ordinal,
                            MenuItem.MENU_CAMPAIGNS.value,
                            MenuStatus.MENU_CAMPAIGNS_STATUS.value,
                            "campaigns"
                        )
                    )
                    countPositionCommand++
                }
                if (gtcOn) {
                    listMenu.add(
                        countPositionCommand,
                        talentCommunityMenu()
                    )
                    countPositionCommand++
                }

                //#region Check defaultMenuItem
                val isFolderMenu =
                    (preferences()?.defaultMenuItem?.name
                        ?: "").lowercase(Locale.ROOT).contains("referred") ||
                            (preferences()?.defaultMenuItem?.name
                                ?: "").lowercase(Locale.ROOT)
                                .contains("location") ||
                            (preferences()?.defaultMenuItem?.name
                                ?: "").lowercase(Locale.ROOT)
                                .contains("group") ||
                            (preferences()?.defaultMenuItem?.name
                                ?: "").lowercase(Locale.ROOT)
                                .contains("start") ||
                            (preferences()?.defaultMenuItem?.name
                                ?: "").lowercase(Locale.ROOT)
                                .contains("source")
                //#endregion

                if (countPositionCommand > 0) {
                    // A divider follows the feature rows, and adding 2 skips the divider and the
                    // Candidates section to reach the first content row. For example with calendar
                    // and campaigns on, the counter goes from 2 to 4: action needed when
                    // hasNextStep is true, All candidates otherwise. A stored default is replaced
                    // only when none exists or isFolderMenu is true.
                    listMenu.add(
                        countPositionCommand,
                        MenuObject(
                            0,
                            -1,
                            "",
                            0,
                            TypeMenu.LINE_TYPE.ordinal,
                            MenuItem.MENU_NO_ITEM.value,
                            -1,
                            ""
                        )
                    )
                    countPositionCommand = countPositionCommand + 2
                    if (Util.checkPositionInList(countPositionCommand, listMenu)) {
                        if (preferences()?.defaultMenuItem == null || isFolderMenu) {
                            preferences()?.setDefaultMenuItem(
                                listMenu[countPositionCommand]
                            )
                        }
                    }
                } else {
                    // Without feature rows the default is index 1, right after the section header:
                    // action needed when hasNextStep is true, the inbox row otherwise. An inbox
                    // type of 0 is first set to MENU_INBOX.
                    if (preferences() != null && preferences()?.getInboxType() == 0) {
                        preferences()?.setInboxType(MenuItem.MENU_INBOX.value)
                    }
                    if (Util.checkPositionInList(1, listMenu)) {
                        if (preferences()?.defaultMenuItem == null || isFolderMenu) {
                            preferences()?.setDefaultMenuItem(listMenu[1])
                        }
                    }
                }
            } //#endregion
            else {
                // Status layout, used when the hire setting is off: each status row shows its own
                // count from menuData.status.
                listMenu.add(
                    MenuObject(
                        0,
                        -1,
                        ActivityUtil.getString(activity, R.string.candidates),
                        0,
                        TypeMenu.SECTION_TYPE.ordinal,
                        MenuItem.MENU_NO_ITEM.value,
                        -1,
                        "candidates"
                    )
                )
                //#region action needed
                var countPositionCommand = 0
                if (hasNextStep) {
                    countPositionCommand++
                    val actionNeededMenu: MenuObject = MenuObject(
                        R.mipmap.reminder_alert,
                        R.drawable.bg_menu_inboxs,
                        ActivityUtil.getString(activity, R.string.action_needed),
                        actionNeededCandidates,
                        TypeMenu.CONTENT_TYPE.ordinal,
                        MenuItem.MENU_ACTION_NEEDED.value,
                        MenuStatus.MENU_ACTION_NEEDED_STATUS.value,
                        "action_needed"
                    )
                    // Same home flag rule as in the hire layout.
                    if (userHomePage != null) {
                        val detail = SegmentDetail()
                        detail.homeDefault = userHomePage.isActionNeed
                        actionNeededMenu.segmentDetail = detail
                    }
                    listMenu.add(actionNeededMenu)
                }
                //#endregion

                //#region inbox
                val inboxMenu: MenuObject = MenuObject(
                    R.mipmap.inbox_blue,
                    R.drawable.bg_menu_inboxs,
                    ActivityUtil.getString(activity, R.string.inbox),
                    inbox,
                    TypeMenu.CONTENT_TYPE.ordinal,
                    MenuItem.MENU_INBOX.value,
                    MenuStatus.MENU_INBOX_STATUS.value,
                    "inbox"
                )
                if (userHomePage != null) {
                    val detail = SegmentDetail()
                    detail.homeDefault = userHomePage.isDefault
                    inboxMenu.segmentDetail = detail
                }
                listMenu.add(inboxMenu)
                //#endregion
                //#region liked
                listMenu.add(
                    MenuObject(
                        R.drawable.like,
                        R.drawable.bg_menu_like,
                        ActivityUtil.getString(activity, R.string.liked),
                        liked,
                        TypeMenu.CONTENT_TYPE.ordinal,
                        MenuItem.MENU_LIKE.value,
                        MenuStatus.MENU_LIKE_STATUS.value,
                        "liked"
                    )
                )
                //#endregion
                //#region archived
                listMenu.add(
                    MenuObject(
                        R.drawable.archive,
                        R.drawable.bg_menu_archive,
                        ActivityUtil.getString(activity, R.string.archived),
                        archived,
                        TypeMenu.CONTENT_TYPE.ordinal,
                        MenuItem.MENU_ARCHIVE.value,
                        MenuStatus.MENU_ARCHIVE_STATUS.value,
                        "archived"
                    )
                )
                //#endregion

                //#region inteview
                if (inteviewIntTotal > 0) {
                    // Shown only when the interview total is above 0, yet the badge carries the
                    // interview count. When this row exists, the per-status indices below shift by
                    // one.
                    listMenu.add(
                        MenuObject(
                            R.drawable.interview_ic_pending,
                            R.drawable.bg_menu_interview,
                            ActivityUtil.getString(activity, R.string.scheduling),
                            inteviewInt,
                            TypeMenu.CONTENT_TYPE.ordinal,
                            MenuItem.MENU_SCHEDULE.value,
                            MenuStatus.MENU_SCHEDULE_STATUS.value,
                            "scheduling"
                        )
                    )
                }
                //#endregion
                //#region incomplete
                listMenu.add(
                    MenuObject(
                        R.drawable.incomplete,
                        R.drawable.bg_menu_incomplete,
                        ActivityUtil.getString(activity, R.string.incomplete),
                        incomplete,
                        TypeMenu.CONTENT_TYPE.ordinal,
                        MenuItem.MENU_INCOMPLETE.value,
                        MenuStatus.MENU_INCOMPLETE_STATUS.value,
                        "incomplete"
                    )
                )
                //#endregion
                //#region spam
                listMenu.add(
                    MenuObject(
                        R.drawable.ic_spam,
                        R.drawable.bg_menu_spam,
                        ActivityUtil.getString(activity, R.string.spam),
                        spam,
                        TypeMenu.CONTENT_TYPE.ordinal,
                        MenuItem.MENU_SPAM.value,
                        MenuStatus.MENU_SPAM_STATUS.value,
                        "spam"
                    )
                )
                //#endregion

                //#region unsubscribed
                listMenu.add(
                    MenuObject(
                        R.mipmap.action_unsubscribe,
                        R.drawable.bg_menu_others,
                        ActivityUtil.getString(activity, R.string.unsubscribed),
                        unsub,
                        TypeMenu.CONTENT_TYPE.ordinal,
                        MenuItem.MENU_UNSUBSCRIBED.value,
                        MenuStatus.MENU_UNSUBSCRIBED_STATUS.value,
                        "unsubscribed"
                    )
                )
                //#endregion

                //#region ask convention
                if (hasKb && askConvnValTotal > 0) {
                    // Candidate care needs the knowledge base switch and a nonzero total, and
                    // shows askconversation as its count; employee care below follows the same
                    // rule with its own values.
                    listMenu.add(
                        MenuObject(
                            R.mipmap.combined_shape,
                            R.drawable.bg_menu_others,
                            ActivityUtil.getString(activity, R.string.candidate_care),
                            askConvnVal,
                            TypeMenu.CONTENT_TYPE.ordinal,
                            MenuItem.MENU_ASK_CONVENTION.value,
                            MenuStatus.MENU_ASK_CONVENTION_STATUS.value,
                            "candidate_care"
                        )
                    )
                }
                //#endregion

                //#region interview  employee care
                if (interviewEC && employeeCareValTotal > 0) {
                    listMenu.add(
                        MenuObject(
                            R.mipmap.combined_shape,
                            R.drawable.bg_menu_others,
                            ActivityUtil.getString(activity, R.string.employee_care),
                            employeeCareVal,
                            TypeMenu.CONTENT_TYPE.ordinal,
                            MenuItem.MENU_EMPLOYEE_CARE.value,
                            MenuStatus.MENU_EMPLOYEE_CARE_STATUS.value,
                            "employee_care"
                        )
                    )
                }
                //#endregion

                //#region joborder search
                if (Util.isTrue(jsOn.toString())) {
                    listMenu.add(
                        MenuObject(
                            R.drawable.ic_job_search,
                            R.drawable.bg_menu_others,
                            ActivityUtil.getString(activity, R.string.job_search),
                            jobSearchTotalOn,
                            TypeMenu.CONTENT_TYPE.ordinal,
                            MenuItem.MENU_JOB_SEARCH.value,
                            MenuStatus.MENU_JOB_SEARCH_STATUS.value,
                            "job_search"
                        )
                    )
                }
                //#endregion

                // Add segment menu
                addSegmentsMenu(context, listMenu)
                // A divider and the Filter section header come after the segment rows.
                listMenu.add(
                    MenuObject(
                        0,
                        -1,
                        "",
                        0,
                        TypeMenu.LINE_TYPE.ordinal,
                        MenuItem.MENU_NO_ITEM.value,
                        -1,
                        ""
                    )
                )
                //#region filter search
                listMenu.add(
                    MenuObject(
                        0,
                        -1,
                        ActivityUtil.getString(activity, R.string.filter),
                        0,
                        TypeMenu.SECTION_TYPE.ordinal,
                        MenuItem.MENU_NO_ITEM.value
                    )
                )
                // Each filter row carries its own count from menuData; referred by appears only
                // with erpOn.
                if (erpOn) {
                    listMenu.add(
                        MenuObject(
                            R.drawable.referred_by,
                            R.drawable.bg_menu_others,
                            ActivityUtil.getString(activity, R.string.referred_by),
                            referBy,
                            TypeMenu.CONTENT_TYPE.ordinal,
                            MenuItem.MENU_REFERREDBY.value,
                            MenuStatus.MENU_REFERREDBY_STATUS.value,
                            "referred_by"
                        )
                    )
                }
                listMenu.add(
                    MenuObject(
                        R.mipmap.location,
                        R.drawable.bg_menu_others,
                        ActivityUtil.getString(activity, R.string.locations),
                        location,
                        TypeMenu.CONTENT_TYPE.ordinal,
                        MenuItem.MENU_LOCATION.value,
                        MenuStatus.MENU_LOCATION_STATUS.value,
                        "locations"
                    )
                )
                listMenu.add(
                    MenuObject(
                        R.mipmap.group,
                        R.drawable.bg_menu_others,
                        ActivityUtil.getString(activity, R.string.groups),
                        group,
                        TypeMenu.CONTENT_TYPE.ordinal,
                        MenuItem.MENU_GROUP.value,
                        MenuStatus.MENU_GROUP_STATUS.value,
                        "groups"
                    )
                )
                listMenu.add(
                    MenuObject(
                        R.mipmap.tag,
                        R.drawable.bg_menu_others,
                        ActivityUtil.getString(activity, R.string.start_keywords),
                        keyword,
                        TypeMenu.CONTENT_TYPE.ordinal,
                        MenuItem.MENU_START_KEY.value,
                        MenuStatus.MENU_START_KEYWORD_STATUS.value,
                        "start_keywords"
                    )
                )
                // The source row is set apart from the other filter rows by its own divider.
                listMenu.add(
                    MenuObject(
                        0,
                        -1,
                        "",
                        0,
                        TypeMenu.LINE_TYPE.ordinal,
                        MenuItem.MENU_NO_ITEM.value
                    )
                )
                listMenu.add(
                    MenuObject(
                        R.mipmap.source,
                        R.drawable.bg_menu_others,
                        ActivityUtil.getString(activity, R.string.source),
                        source,
                        TypeMenu.CONTENT_TYPE.ordinal,
                        MenuItem.MENU_SOURCE.value,
                        MenuStatus.MENU_SOURCE_STATUS.value,
                        "source"
                    )
                )
                //#endregion

                //#region help and logout

                if (isTablet) {
                    // Same tablet-only divider, help and logout rows as in the hire layout.
                    listMenu.add(
                        MenuObject(
                            0,
                            -1,
                            "",
                            0,
                            TypeMenu.LINE_TYPE.ordinal,
                            MenuItem.MENU_NO_ITEM.value
                        )
                    )
                    listMenu.add(
                        MenuObject(
                            R.mipmap.help,
                            R.drawable.bg_menu_others,
                            ActivityUtil.getString(activity, R.string.help),
                            0,
                            TypeMenu.CONTENT_TYPE.ordinal,
                            MenuItem.MENU_HELP.value,
                            -1,
                            "help"
                        )
                    )
                    listMenu.add(
                        MenuObject(
                            R.mipmap.logout,
                            R.drawable.bg_menu_others,
                            ActivityUtil.getString(activity, R.string.logout),
                            0,
                            TypeMenu.CONTENT_TYPE.ordinal,
                            MenuItem.MENU_LOGOUT.value,
                            -1,
                            "logout"
                        )
                    )
                }
                //#endregion

                //#region set default menu
                try {
                    // At least 14 rows have been added above in this layout, so both size checks
                    // pass. They are the section, inbox, liked, archived, incomplete, spam,
                    // unsubscribed, two dividers, the filter section, locations, groups, start
                    // keywords and source. Indices 1 to 7 therefore exist for the direct reads in
                    // the else branch.
                    if (listMenu.size > 6) {
                        // With hasNextStep the counter is already 1 because of the action needed
                        // row, so the pre-increments start at index 2. Without it the reads start
                        // at index 1. In both cases the rows taken are inbox, liked, archived,
                        // incomplete, spam and unsubscribed, stepping over a scheduling row.
                        if (hasNextStep && listMenu.size > 7) {
                            countPositionCommand++
                            if (Util.checkPositionInList(countPositionCommand, listMenu)) {
                                preferences()?.setInboxMenuItem(
                                    listMenu[countPositionCommand]
                                )
                            }
                            countPositionCommand++
                            if (Util.checkPositionInList(countPositionCommand, listMenu)) {
                                preferences()?.setLikeMenuItem(
                                    listMenu[countPositionCommand]
                                )
                            }
                            countPositionCommand++
                            if (Util.checkPositionInList(countPositionCommand, listMenu)) {
                                preferences()?.setArchiveMenuItem(
                                    listMenu[countPositionCommand]
                                )
                            }
                            if (inteviewIntTotal > 0) countPositionCommand++
                            countPositionCommand++
                            if (Util.checkPositionInList(countPositionCommand, listMenu)) {
                                preferences()?.setIncompleteMenuItem(
                                    listMenu[countPositionCommand]
                                )
                            }
                            countPositionCommand++
                            if (Util.checkPositionInList(countPositionCommand, listMenu)) {
                                preferences()?.setSpamMenuItem(
                                    listMenu[countPositionCommand]
                                )
                            }
                            countPositionCommand++
                            if (Util.checkPositionInList(countPositionCommand, listMenu)) {
                                preferences()?.setUnsubMenuItem(
                                    listMenu[countPositionCommand]
                                )
                            }
                        } else {
                            // When hasNextStep is false the reads use fixed indices, and a
                            // scheduling row shifts the last three by one; for example with that
                            // row, incomplete is read at 5 instead of 4.
                            countPositionCommand = 1
                            preferences()?.setInboxMenuItem(listMenu[countPositionCommand])
                            countPositionCommand = 2
                            preferences()?.setLikeMenuItem(listMenu[countPositionCommand])
                            countPositionCommand = 3
                            preferences()?.setArchiveMenuItem(
                                listMenu[countPositionCommand]
                            )
                            countPositionCommand = if (inteviewIntTotal > 0) 5 else 4
                            preferences()?.setIncompleteMenuItem(
                                listMenu[countPositionCommand]
                            )
                            countPositionCommand = if (inteviewIntTotal > 0) 6 else 5
                            preferences()?.setSpamMenuItem(
                                listMenu[countPositionCommand]
                            )
                            countPositionCommand = if (inteviewIntTotal > 0) 7 else 6
                            preferences()?.setUnsubMenuItem(
                                listMenu[countPositionCommand]
                            )
                        }
                    }
                } catch (e: Exception) {
                    // An exception from the reads above is logged and the method goes on; items
                    // stored before it stay in preferences.
                    DebugLog.d(
                        TAG,
                        e.message
                            ?: ""
                    )
                }

                //#endregion
                var count = 0
                // Feature rows are inserted at the top as in the hire layout, after the per-status
                // items were saved, so these inserts do not change what was stored. This layout
                // has no My jobs row, and its Campaigns row shows the campaign count.
                if (isCalendarOn != 0) {
                    listMenu.add(
                        count,
                        MenuObject(
                            R.drawable.interview_ic_neutral,
                            R.drawable.bg_menu_interview,
                            ActivityUtil.getString(activity, R.string.my_calendar),
                            0,
                            TypeMenu.CONTENT_TYPE.ordinal,
                            MenuItem.MENU_MY_CALENDAR.value,
                            MenuStatus.MENU_MY_CALENDAR_STATUS.value,
                            "my_calendar"
                        )
                    )
                    count += 1
                }
                if (campaignOn) {
                    listMenu.add(
                        count,
                        MenuObject(
                            R.drawable.menu_campaign,
                            R.drawable.bg_menu_ask_convention,
                            ActivityUtil.getString(activity, R.string.campaigns),
                            campaignTotalOn,
                            TypeMenu.CONTENT_TYPE.ordinal,
                            MenuItem.MENU_CAMPAIGNS.value,
                            MenuStatus.MENU_CAMPAIGNS_STATUS.value,
                            "campaigns"
                        )
                    )
                    count += 1
                }
                if (gtcOn) {
                    listMenu.add(
                        count,
                        talentCommunityMenu()
                    )
                    count += 1
                }

                //#region Check defaultMenuItem
                val isFolderMenu = (preferences()?.defaultMenuItem?.name
                    ?: "").lowercase(Locale.ROOT)
                    .contains("referred") ||
                        (preferences()?.defaultMenuItem?.name
                            ?: "").lowercase(Locale.ROOT).contains("location") ||
                        (preferences()?.defaultMenuItem?.name
                            ?: "").lowercase(Locale.ROOT).contains("group") ||
                        (preferences()?.defaultMenuItem?.name
                            ?: "").lowercase(Locale.ROOT).contains("start") ||
                        (preferences()?.defaultMenuItem?.name
                            ?: "").lowercase(Locale.ROOT).contains("source")
                //#endregion

                if (count > 0) {
                    // Same rule as in the hire layout: a divider after the feature rows, then the
                    // row two places further on becomes the default when none is stored or
                    // isFolderMenu is true.
                    listMenu.add(
                        count,
                        MenuObject(
                            0,
                            -1,
                            "",
                            0,
                            TypeMenu.LINE_TYPE.ordinal,
                            MenuItem.MENU_NO_ITEM.value,
                            -1,
                            ""
                        )
                    )
                    count = count + 2
                    if (Util.checkPositionInList(count, listMenu)) {
                        if (preferences()?.defaultMenuItem == null ||
                            isFolderMenu
                        ) {
                            preferences()?.setDefaultMenuItem(
                                listMenu[count]
                            )
                        }
                    }
                } else {
                    // Without feature rows, index 1 becomes the default under the same conditions.
                    if (preferences() != null && preferences()?.getInboxType() == 0) {
                        preferences()?.setInboxType(MenuItem.MENU_INBOX.value)
                    }
                    if (Util.checkPositionInList(1, listMenu)) {
                        if (preferences()?.defaultMenuItem == null ||
                            isFolderMenu
                        ) {
                            preferences()?.setDefaultMenuItem(listMenu[1])
                        }
                    }
                }
            }
        }

        //#region set default fragment home
        if (isTablet && mFirstLoad) {
            // A tablet's first build opens the inbox view once; mFirstLoad then stays false for
            // the life of the fragment.
            mainActivity()?.replaceViewInbox()
            mFirstLoad = false
        }
        //#endregion

        if (isTablet) {
            // The version row is added after the defaults are chosen, so it shifts none of the
            // stored indices.
            listMenu.add(
                MenuObject(
                    0, 0, Util.getVersionName(
                        context,
                        preferences()
                    ), 0, TypeMenu.VERSION.ordinal, 0, -1, ""
                )
            )
        }
        return listMenu
    }

    /**
     * Adds nothing when no segments are loaded, which includes the time before the first
     * getSegments response. Otherwise it adds a divider, a Segments header and one row per loaded
     * segment, plus an empty More row while fewer are loaded than the server total. For example, a
     * total of 12 with 5 loaded gives 12 - 5 = 7, so the More row shows; 5 of 5 gives 0 and no
     * More row.
     */
    private fun addSegmentsMenu(context: Context, listMenu: MutableList<MenuObject>) {
        //#region Add Segment
        val totalSegments = mSegments?.totalSegments ?: 0L
        val countSegmentData = mSegments?.data?.size ?: 0
        val hasLoadMoreSegment = totalSegments - countSegmentData != 0L
        val dataSegment = mSegments?.data ?: ArrayList<SegmentDetail?>()
        if (dataSegment.size > 0) {
            listMenu.add(
                MenuObject(
                    0,
                    -1,
                    "",
                    0,
                    TypeMenu.LINE_TYPE.ordinal,
                    MenuItem.MENU_NO_ITEM.value
                )
            )
            listMenu.add(
                MenuObject(
                    0,
                    -1,
                    ActivityUtil.getString(activity, R.string.segments),
                    0,
                    TypeMenu.SECTION_TYPE.ordinal,
                    MenuItem.MENU_NO_ITEM.value,
                    -1,
                    "segments"
                )
            )
            for (detail: SegmentDetail? in dataSegment) {
                // A null entry still gets a row, with an empty name and a count of 0.
                val segmentMenuData = MenuObject(
                    R.drawable.ic_segment,
                    R.drawable.bg_menu_inboxs,
                    detail?.name ?: "",
                    detail?.candidatesCount ?: 0,
                    TypeMenu.CONTENT_TYPE.ordinal,
                    MenuItem.MENU_SEGMENTS.value,
                    MenuStatus.MENU_SEGMENTS_STATUS.value,
                    detail?.name ?: ""
                )
                // The segment's filter JSON is parsed for the row, and JSON that cannot be parsed
                // leaves filterData null. The raw detail is kept as well, because setAtHome and
                // showConfirmDelete read it from the row.
                segmentMenuData.filterData = convertStringJsonToFilterData(
                    detail?.filterData
                        ?: ""
                )
                segmentMenuData.segmentDetail = detail
                DebugLog.d(TAG, "count segment set menu: " + detail?.candidatesCount)
                listMenu.add(segmentMenuData)
            }
            //#region Load More Segment
            if (hasLoadMoreSegment) {

                listMenu.add(
                    MenuObject(
                        R.drawable.ic_menu_more_down,
                        -1,
                        ActivityUtil.getString(activity, R.string.more),
                        0,
                        TypeMenu.CONTENT_TAG.ordinal,
                        MenuItem.MENU_NO_ITEM.value,
                        -1,
                        ArrayList<MenuObject>()
                    )
                )
            }
            //#endregion
        }
        //#endregion
    }

    /**
     * Returns null for null input and for JSON that Gson cannot parse, logging the error in the
     * latter case.
     */
    private fun convertStringJsonToFilterData(strJson: String?): FilterData? {
        var data: FilterData? =
            null
        if (strJson != null) {
            data =
                try {
                    Gson().fromJson(strJson, FilterData::class.java)
                } catch (e: Exception) {
                    DebugLog.d(
                        "ERROR",
                        e.message
                            ?: ""
                    )
                    null
                }
        }
        return data
    }

    /**
     * Offset 0 starts over: mSegments is cleared, so the response replaces the list. Any other
     * offset asks for a page of 5 from that offset, and the response is added after the segments
     * already loaded; for example, 5 loaded plus a page of 5 from offset 5 gives 10.
     */
    fun getSegments(offset: Int) {
        val params = HashMap<String, Any>()
        val companyID = preferences()?.currentCompany?.id ?: ""
        val userID = preferences()?.currentUser?.user?.id ?: ""
        params["company_id"] = companyID
        params["user_id"] = userID
        params["with_total"] = 1
        // The hire and event settings are sent as 1 or 0.
        params["olivia_hire_on"] =
            if (Util.isTrue(preferences()?.companySuper?.companySettings?.oliviaHireOn)) 1 else 0
        params["event_on"] =
            if (Util.isTrue(preferences()?.companySuper?.companySettings?.eventOn)) 1 else 0
        if (offset != 0) {
            params["offset"] = offset
            params["limit"] = 5
            params["stop_load"] = false
        } else {
            mSegments = null
        }


        val header = preferences()?.headers
        if (mSegmentViewModel == null) {
            mSegmentViewModel =
                ViewModelProvider(this).get(SegmentViewModel::class.java)
        }
        val result = Observer<JsonObject> {
            if (isAdded) {
                var values: Segments? = null
                if (it != null) {
                    // A response Gson cannot map is logged and ignored, leaving mSegments as it
                    // was, which after an offset 0 request is null.
                    try {
                        values = Gson().fromJson(it, Segments::class.java)
                    } catch (e: Exception) {
                        DebugLog.d(
                            "ERROR",
                            e.message
                                ?: ""
                        )
                    }
                }
                if (values != null) {
                    // Merges the previous data with the new page, then keeps the response object,
                    // so totalSegments comes from the latest reply while data holds the merged
                    // list.
                    val data: MutableList<SegmentDetail> = mSegments?.data?.toMutableList() ?: ArrayList()
                    data.addAll(values.data ?: ArrayList())
                    mSegments = values
                    mSegments?.data = data
                    // The returned rows are dropped here. The call still rewrites the default and
                    // per-status items in preferences and may open the inbox on a tablet's first
                    // build, and the adapter is refreshed later by loadMenuData from the count
                    // callbacks.
                    this.getDataMenu_2(preferences()?.companySuper ?: InitCompany())
                    // The tally restarts before this round's count requests go out, so only this
                    // round's responses are counted.
                    mCountSetData = 0
                    // values.data is now the merged list, so every loaded segment that has an id
                    // gets a count request again, and the tally above can reach the merged size.
                    // With no such segment no request is made, so the menu is not rebuilt through
                    // the count path.
                    for (m in values.data ?: ArrayList()) {
                        if (m.id != null) {
                            countCandidateWithFilter(m)
                        }
                    }
                }
            }
        }
        if (header != null) {
            mSegmentViewModel?.getSegments(header, params)?.observeForever(result)
        }
    }

    /**
     * Number of count responses matched to a loaded segment in the current round; it is compared
     * with the number of loaded segments to decide when to rebuild.
     */
    private var mCountSetData = 0
    var mSegments: Segments? = null
    /**
     * Both SegmentViewModel fields come from ViewModelProvider(this) with the same class and
     * default key, so they resolve to one instance; this field serves the list request, and
     * segmentViewModel serves the delete.
     */
    private var mSegmentViewModel: SegmentViewModel? = null
    private var segmentViewModel: SegmentViewModel? = null
    private var candidateViewModel: CandidateViewModel? = null
    private var userHomePageViewModel: UserHomePageViewModel? = null
    /**
     * Asks the server how many candidates match one segment's filter and writes the answer into
     * the matching entry of mSegments.data. filter_data carries the segment's filter string, or an
     * empty string, and the device's default time zone goes with it.
     */
    private fun countCandidateWithFilter(segmentDetail: SegmentDetail) {
        val userID = preferences()?.currentUser?.user?.id ?: ""
        val companyID = preferences()?.currentCompany?.id ?: ""
        val params = HashMap<String, Any>()
        params["company_id"] = companyID
        params["user_id"] = userID
        params["group_by"] = 99
        params["with_candidate_total"] = 1
        params["filter_data"] = segmentDetail.filterData ?: ""
        params["include_ui_filter"] = 1
        params["tz_zone"] = TimeZoneUtils.getDefaultTimezone()
        val header = preferences()?.headers
        if (candidateViewModel == null) {
            candidateViewModel =
                ViewModelProvider(this).get(CandidateViewModel::class.java)
        }
        val result = Observer<JsonObject> {
            // A null response is ignored and does not count toward the tally.
            if (isAdded && it != null) {
                val members = mSegments?.data ?: ArrayList()
                try {
                    if (it.has("count")) {
                        // A count that is not a number makes asInt throw; the exception is logged
                        // and no entry is updated.
                        val count: Int = it.get("count").asInt
                        for (member in members) {
                            // Each entry with this ID gets the count and adds one to the tally, so
                            // two entries sharing an ID make one response add two.
                            if (member.id == segmentDetail.id) {
                                member.candidatesCount = count
                                mCountSetData += 1
                            }
                        }
                        mSegments?.data = members
                    }
                } catch (e: Exception) {
                    DebugLog.d(
                        TAG,
                        e.message
                            ?: ""
                    )
                }
                // Rebuild the menu once every segment count has been received
                if (mCountSetData == members.size) {
                    DebugLog.d(TAG, "Load data")
                    // With three loaded segments, the third matched response brings the tally to 3
                    // and the menu is rebuilt with all three counts. A response without a count
                    // leaves the tally below the size, and that round ends without a rebuild.
                    loadMenuData(preferences()?.companySuper ?: InitCompany())
                }
            }
        }
        if (header != null) {
            // Without headers no request is made, and then the menu is not rebuilt through this
            // path.
            candidateViewModel?.countCandidateWithFilter(header, params)?.observeForever(result)
        }
    }
}
