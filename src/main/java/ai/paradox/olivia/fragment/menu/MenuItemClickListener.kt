/*
 * Handles taps from the menu list and its segment rows, sending each choice to a screen.
 * onItemSelectClick works out the menu type, saves the selection in preferences, and then opens
 * the matching fragment. On phones the fragment goes into a full-screen container. On tablets the
 * menu is dismissed, the toolbar is updated and the fragment goes into the main content area. The
 * segment callbacks open an action sheet or a settings dialog, or page in more segments.
 */
package ai.paradox.olivia.fragment.menu

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.MenuAdapter
import ai.paradox.olivia.fragment.calendar.CalendarFragment
import ai.paradox.olivia.fragment.campaign.CampaignsFragment
import ai.paradox.olivia.fragment.filter.FilterFragment
import ai.paradox.olivia.fragment.lead.LeadFragment
import ai.paradox.olivia.fragment.myjob.MyJobFragment
import ai.paradox.olivia.fragment.segementimprove.SegmentLayoutSettingFragment
import ai.paradox.olivia.fragment.segment.SegmentActionFragment
import ai.paradox.olivia.fragment.segment.SegmentActionFragment.SegmentActionType
import ai.paradox.olivia.fragment.talentcommunity.MenuTalentFragment
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.model.MenuObject
import ai.paradox.olivia.model.companysuper.MenuData
import ai.paradox.olivia.model.segment.SegmentDetail
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams.MenuItem
import ai.paradox.olivia.utils.AppParams.MenuPage
import ai.paradox.olivia.utils.EffectUtil
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.Util

import android.os.SystemClock
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout

import com.google.android.material.R as MaterialR

import java.util.Locale

/**
 * menuStats is held but not read by the code here; all state goes through the owning MenuFragment
 * and its activity.
 */
class MenuItemClickListener(
    private val fragment: MenuFragment,
    private val menuStats: MenuData?
) : MenuAdapter.OnItemClick {
    override fun onItemSelectClick(position: Int, menuObjectParam: MenuObject?, typeMenu: Int) {
        var menuObject = menuObjectParam
        // An out-of-range position is ignored before anything is indexed, so a stale adapter
        // position cannot throw here.
        if (!Util.checkPositionInList(position, fragment.mListMenu)) return
        // The type comes from the list row unless a menuObject is passed in, in which case that
        // object's own position decides the screen.
        var menuType = fragment.mListMenu[position].position
        val item = fragment.mListMenu[position]
        if(menuObject != null) {
            menuType = menuObject.position
            fragment.mainActivity()?.tabSelect(R.id.navMenu)
        } else {
            menuObject = item
            fragment.mainActivity()?.tabSelect(R.id.navMenu)
        }
        if (fragment.isTablet) {
            FragmentUtil.dismiss(fragment)
            // On tablets, names of the filter-style menus are lowercased and cut at the first
            // hyphen, so "Location-North" is stored as "location". This changes the shared object
            // that is saved and passed on below.
            val menuNameCom = (menuObject!!.name ?: "").toLowerCase(Locale.ROOT)
            if (menuNameCom.contains("referred") || menuNameCom.contains("location")
                || menuNameCom.contains("group") || menuNameCom.contains("start") ||
                menuNameCom.contains("source")
            ) {
                val menuName = menuNameCom.split("-")
                if (menuName.isNotEmpty()) {
                    menuObject.name = menuName[0]
                }
            }

        } else {
            fragment.mainActivity()?.bringToFrontNoHeader()
        }
        // Help and Logout are neither saved as the current menu nor subject to the double-click
        // guard.
        if (menuType != MenuItem.MENU_HELP.value
            && menuType != MenuItem.MENU_LOGOUT.value
        ) {
            // The selection is saved before the guard runs, so a second tap within a second still
            // updates preferences even though no screen is opened.
            fragment.preferences()?.defaultMenuItem = menuObject
            fragment.preferences()?.inboxType = menuObject.position
            fragment.preferences()?.countMenu = menuObject.count
            fragment.preferences()?.curentMenuPosition = position
            //Prevent double click
            if (SystemClock.elapsedRealtime() - fragment.mLastClickTime < 1000) {
                return
            }
            fragment.mLastClickTime = SystemClock.elapsedRealtime()
            if (!fragment.isTablet) {
                MenuItem.MENU_INBOX.value
            }
        }
        // Filter menus are grouped by type here: location, group, start key, source, referred by,
        // view by job and stage. Each opens a FilterFragment with the saved filter position reset
        // to 0.
        if (menuType == MenuItem.MENU_LOCATION.value || menuType == MenuItem.MENU_GROUP.value
            || menuType == MenuItem.MENU_START_KEY.value || menuType == MenuItem.MENU_SOURCE.value
            || menuType == MenuItem.MENU_REFERREDBY.value
            || menuType == MenuItem.MENU_VIEW_BY_JOB.value
            || menuType == MenuItem.MENU_STAGE.value
        ) {
            fragment.preferences()?.postionFilter = 0
            fragment.mainActivity()?.getDataMenu(false, false, true)
            if (!fragment.isTablet) {
                // Phones show the filter in the full-screen container without a header. Tablets
                // hide campaigns, set the toolbar and place it in the main container, with the
                // filter shown.
                FragmentUtil.callFragmentByResId(
                    fragment.context,
                    FilterFragment.newInstance(menuObject, menuType), R.id.containerNoHeader
                )
            } else {
                fragment.mainActivity()?.showCampaigns(false)
                fragment.mainActivity()?.setToolBarShow(menuObject, menuType)
                fragment.mainActivity()?.callFragmentOnActivityNoBackByResId(
                    FilterFragment.newInstance(menuObject, menuType),
                    false, MaterialR.id.container
                )
                fragment.mainActivity()?.showFilter(true)
            }
        } else if (menuType == MenuItem.MENU_HELP.value) {
            // When there is no current user or help URL, an empty string is passed to the browser
            // call.
            ActivityUtil.callWebBrowser(
                fragment.activity,
                fragment.preferences()?.currentUser?.helpUrl ?: ""
            )
        } else if (menuType == MenuItem.MENU_SCHEDULE.value
            || menuType == MenuItem.MENU_ASK_CONVENTION.value
            || menuType == MenuItem.MENU_EMPLOYEE_CARE.value
            || menuType == MenuItem.MENU_INBOX.value
            || menuType == MenuItem.MENU_LIKE.value
            || menuType == MenuItem.MENU_ARCHIVE.value
            || menuType == MenuItem.MENU_INCOMPLETE.value
            || menuType == MenuItem.MENU_SPAM.value
            || menuType == MenuItem.MENU_UNSUBSCRIBED.value
            || menuType == MenuItem.MENU_JOB_SEARCH.value
            || menuType == MenuItem.MENU_ACTION_NEEDED.value
            || menuType == MenuItem.MENU_SEGMENTS.value
        ) {

            // Inbox-style lists all open the lead screen, with the menu's filterData passed on as
            // a JSON string.
            fragment.mainActivity()?.getDataMenu(false, false, true)
            val filterData = JsonUtil.toJson(menuObject.filterData)
            if (!fragment.isTablet) {

                FragmentUtil.callFragmentByResId(
                    fragment.context,
                    LeadFragment.newInstance(menuObject, menuType, filterData),
                    R.id.containerNoHeader
                )
            } else {
                fragment.mainActivity()?.showCampaigns(false)
                fragment.mainActivity()?.setToolBarShow(menuObject, menuType)
                if (fragment.activity != null) {
                    // On tablets the inbox view is replaced only while the fragment is attached to
                    // an activity. The third argument is passed as an empty string.
                    fragment.mainActivity()?.replaceViewInbox(
                        menuObject,
                        menuType,
                        "",
                        filterData
                    )
                }
            }
        } else if (menuType == MenuItem.MENU_CAMPAIGNS.value) {
            fragment.mainActivity()?.getDataMenu(false, false, true)
            if (!fragment.isTablet) {
                FragmentUtil.callFragmentByResId(
                    fragment.context,
                    CampaignsFragment.newInstance(menuObject, menuType),
                    R.id.containerNoHeader
                )
            } else {
                // Campaigns is the only tablet branch that turns showCampaigns on.
                fragment.mainActivity()?.showCampaigns(true)
                fragment.mainActivity()?.setToolBarShow(menuObject, menuType)
                fragment.mainActivity()?.showFilter(true)
                fragment.mainActivity()?.callFragmentOnActivityNoBackByResId(
                    CampaignsFragment.newInstance(menuObject, menuType),
                    false, MaterialR.id.container
                )
            }
        } else if (menuType == MenuItem.MENU_MC_JOBS.value) {
            // The jobs screen is built without the menu object, so its content does not depend on
            // which row was tapped.
            if (!fragment.isTablet) {
                FragmentUtil.callFragmentByResId(
                    fragment.context,
                    MyJobFragment.newInstance(),
                    R.id.containerNoHeader
                )

            } else {
                fragment.mainActivity()?.showCampaigns(false)
                fragment.mainActivity()?.setToolBarShow(menuObject, menuType)
                fragment.mainActivity()?.callFragmentOnActivityNoBackByResId(
                    MyJobFragment.newInstance(),
                    false, MaterialR.id.container
                )
                fragment.mainActivity()?.showFilter(true)
            }
        } else if (menuType == MenuItem.MENU_MY_CALENDAR.value) {
            // The calendar opens only on tablets, where the is-my-calendar flag is set first. On
            // phones this type does nothing.
            if (!fragment.isTablet) {
                return
            } else {
                fragment.mainActivity()?.showCampaigns(false)
                fragment.mainActivity()?.setToolBarShow(menuObject, menuType)
                fragment.preferences()?.setIsMyCalendar(true)
                fragment.mainActivity()?.callFragmentOnActivityNoBackByResId(
                    CalendarFragment.newInstance(),
                    false, MaterialR.id.container
                )
                fragment.mainActivity()?.showFilter(true)
            }
        } else if (menuType == MenuItem.MENU_LOGOUT.value) {
            fragment.logout()
        } else if (menuType == MenuItem.MENU_TALENT_COMMUNITY.value) {
            // Phones place the talent community screen in the container without a footer. Tablets
            // put it in the inbox container and hide the filter.
            if (!fragment.isTablet) {
                FragmentUtil.callFragmentByResId(
                    fragment.context,
                    MenuTalentFragment.newInstance(),
                    R.id.containerNoFooter
                )
            } else {
                fragment.mainActivity()?.showCampaigns(false)
                fragment.mainActivity()?.setToolBarShow(menuObject, menuType)
                fragment.mainActivity()?.showFilter(false)
                fragment.mainActivity()?.replaceFragment(
                    R.id.containerInbox,
                    MenuTalentFragment.newInstance(), false
                )
            }

        }
    }

    /**
     * Builds the segment action sheet from the loaded segments and the tapped segment. Its
     * callbacks are wired to delete the segment or set it as home, matched by action ordinal.
     */
    override fun onActionClick(menuObject: MenuObject?) {
        val segmentActionFragment =
            SegmentActionFragment.newInstance(fragment.mSegments, menuObject?.segmentDetail)
        segmentActionFragment.setSegmentActionListener(object :
            SegmentActionFragment.SegmentActionListener {
            override fun closeActionBanner() {
                if (fragment.isTablet) {
                    // Closing the banner only does something on tablets, where the sheet lives in
                    // the menu's own panel rather than a bottom sheet.
                    fragment.closeMenuAction()
                }
            }

            override fun onSegmentActionClick(commonObject: CommonObject) {
                if (commonObject.type == SegmentActionType.DELETE.ordinal) {
                    fragment.deleteSegment(menuObject?.segmentDetail)
                } else if (commonObject.type == SegmentActionType.SET_AS_HOME.ordinal) {
                    fragment.setAtHome(menuObject)
                }
            }
        })

        if (!fragment.isTablet) {
            fragment.mainActivity()?.showBottomSheet(segmentActionFragment, R.id.containerBottom)
        } else {
            val rlMenuAction = fragment.view!!.findViewById<RelativeLayout>(R.id.rlMenuAction)
            // The panel is opened only when it is missing or hidden, so tapping again while it is
            // showing does nothing. It slides up and is marked visible before the fragment is
            // added to it.
            if (rlMenuAction == null || rlMenuAction.visibility != View.VISIBLE) {
                EffectUtil.slideFromBottom(
                    fragment.view!!.findViewById<FrameLayout>(R.id.containerMenuAction),
                    fragment.context
                )
                fragment.view!!.findViewById<RelativeLayout>(R.id.rlMenuAction)?.visibility =
                    View.VISIBLE
                FragmentUtil.callSlideUpFragmentInsideDialog(
                    fragment,
                    segmentActionFragment,
                    R.id.containerMenuAction
                )
            }
        }
    }

    override fun onLoadMoreSegment(menuObject: MenuObject?) {
        // The offset for the next page is the number of segments already loaded, or 0 if none are.
        // For example, with 20 loaded this requests from 20.
        fragment.getSegments((fragment.mSegments?.data?.size ?: 0))
    }

    override fun onActionMenuClick(menuObject: MenuObject?, action: Int) {
        if (action == SegmentActionType.DELETE.ordinal) {
            // Delete from the row menu first asks for confirmation through the fragment.
            fragment.showConfirmDelete(menuObject)
        } else if (action == SegmentActionType.SET_AS_HOME.ordinal) {
            fragment.setAtHome(menuObject)
        } else {
            // Any other action opens the layout settings dialog with the user's home page and the
            // loaded segments. If the data is not an ArrayList, an empty list is used instead.
            val segmentSettingFragment = SegmentLayoutSettingFragment.newInstance(
                fragment.preferences()?.companySuper?.userHomePage,
                fragment.mSegments?.data as? ArrayList<SegmentDetail> ?: ArrayList(), menuObject?.segmentDetail,
                MenuPage.CEM.ordinal
            )
            // The dialog is shown only when the activity is available. A null tag is replaced by
            // an empty string.
            fragment.activity?.supportFragmentManager?.let {
                segmentSettingFragment.show(
                    it,
                    segmentSettingFragment.tag ?: ""
                )
            }
        }
    }
}
