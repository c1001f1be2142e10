package ai.paradox.olivia.activity

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.CircleImageView
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView
import ai.paradox.olivia.fragment.dialog.ConfirmErrorFragment
import ai.paradox.olivia.fragment.menu.MenuFragment
import ai.paradox.olivia.fragment.view.SearchFragment
import ai.paradox.olivia.fragment.view.ViewAsUserFragment
import ai.paradox.olivia.interfaces.SearchListener
import ai.paradox.olivia.model.MenuObject
import ai.paradox.olivia.repository.RepositoryInterface
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.AppPreferences
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.WordUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.FragmentManager
import me.leolin.shortcutbadger.ShortcutBadger

/**
 * Hosts the footer tabs and the header for both layouts; mIsTablet picks which view ids each
 * method touches.
 */
class MainActivity : BaseActivity(), ViewAsUserFragment.OnClickItemViewAs,
        ConfirmErrorFragment.ConfirmActionListener,
        SearchListener, RepositoryInterface {

    private var mIsTablet: Boolean = false
    private var mPreferences: AppPreferences? = null
    /**
     * Starts below every ordinal, so the first tabSelect always counts as moving forward and
     * slides in from the right.
     */
    private var mCurrentNavigation: Int = -1
    private var mDirectionNavigation = AppParams.Direction.RIGHT.ordinal

    private fun initBottomBar() {
        // reset badge
        if (mPreferences?.candidateIDPush == 0L) {
            ShortcutBadger.applyCount(applicationContext, 0)
        }

        showNotification(false)

        // A null anywhere on the settings chain becomes an empty string before the check. The tab
        // is only ever hidden here, never shown.
        val oliviaAssistOn: String = (mPreferences?.companySuper?.companySettings?.oliviaAssistOn ?: "").toString()
        if (!Util.isTrue(oliviaAssistOn)) {
            showHideAssist(false)
        }

        /*
         Vector drawables for the footer tabs on pre-Lollipop devices
         */
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        Util.setVectorForPreLollipopTextView(
                findViewById<TextViewSemiBoldCustomView>(R.id.tvFooterMyCalendar), R.drawable.tab_inbox,
                applicationContext, AppParams.Direction.TOP.ordinal, 0, true
        )
        Util.setVectorForPreLollipopTextView(
                findViewById<TextViewSemiBoldCustomView>(R.id.tvFooterMyJob), R.drawable.tab_jobs,
                applicationContext, AppParams.Direction.TOP.ordinal, 0, true
        )
        Util.setVectorForPreLollipopTextView(
                findViewById<TextViewSemiBoldCustomView>(R.id.tvFooterCandidates), R.drawable.tab_menu,
                applicationContext, AppParams.Direction.TOP.ordinal, 0, true
        )
    }

    /**
     * Phone and tablet layouts hold the assist entry under different ids. A view missing from the
     * current layout is skipped by the safe call.
     */
    fun showHideAssist(isShow: Boolean) {
        if (!mIsTablet) {
            if (isShow) {
                findViewById<LinearLayout>(R.id.llFooterAssist)?.visibility = View.VISIBLE
            } else {
                findViewById<LinearLayout>(R.id.llFooterAssist)?.visibility = View.GONE
            }
        } else {
            if (isShow) {
                findViewById<LinearLayout>(R.id.llOliviaAssist)?.visibility = View.VISIBLE
            } else {
                findViewById<LinearLayout>(R.id.llOliviaAssist)?.visibility = View.GONE
            }
        }
    }

    fun showHideMyCalendar() {
        if (!mIsTablet) {
            // && binds tighter than ||, so the tab is hidden when an admin (viewAdmin == 1) is not
            // viewing as another user, or when the calendar setting is false or anywhere null on
            // the chain. Without preferences it is always hidden. Tablets are never changed here.
            if (mPreferences != null && mPreferences!!.viewAdmin == 1 && mPreferences!!.viewAsUser == null || !(mPreferences != null && mPreferences!!.companySuper != null && mPreferences!!.companySuper!!.companySettings != null && mPreferences!!.companySuper!!.companySettings!!.isShowCalendar)) {
                findViewById<TextViewSemiBoldCustomView>(R.id.tvFooterMyCalendar)?.visibility = View.GONE
            } else {
                findViewById<TextViewSemiBoldCustomView>(R.id.tvFooterMyCalendar)?.visibility = View.VISIBLE
            }
        }
    }

    fun showHideMyJob() {
        if (!mIsTablet) {
            // Shown only when the whole settings chain is present and isMyJobOn is true; any null
            // hides it. Tablets are left as they are.
            if (mPreferences != null && mPreferences!!.companySuper != null && mPreferences!!.companySuper!!.companySettings != null && mPreferences!!.companySuper!!.companySettings!!.isMyJobOn) {
                findViewById<TextViewSemiBoldCustomView>(R.id.tvFooterMyJob)?.visibility = View.VISIBLE
            } else {
                findViewById<TextViewSemiBoldCustomView>(R.id.tvFooterMyJob)?.visibility = View.GONE
            }
        }
    }

    /**
     * tabInt is a view id. An unmatched id leaves mCurrentNavigation unchanged but still updates
     * the direction and calls setFrameNoHeaderClickAble.
     */
    fun tabSelect(tabInt: Int) {
        val previousNavigation = mCurrentNavigation
        when (tabInt) {
            R.id.tvFooterMyCalendar -> {
                mCurrentNavigation = AppParams.TabNavigation.MY_CALENDAR.ordinal
                hightLightTab(findViewById<TextViewSemiBoldCustomView>(R.id.tvFooterMyCalendar), R.drawable.tab_inbox, true)
                hightLightTab(findViewById<TextViewSemiBoldCustomView>(R.id.tvFooterCandidates), R.drawable.tab_menu, false)
                hightLightTab(findViewById<TextViewSemiBoldCustomView>(R.id.tvFooterAssist), R.drawable.tab_assist, false)
                hightLightTab(findViewById<TextViewSemiBoldCustomView>(R.id.tvFooterMyJob), R.drawable.tab_jobs, false)
            }
            R.id.tvFooterCandidates -> {
                mCurrentNavigation = AppParams.TabNavigation.CANDIDATE.ordinal
                hightLightTab(findViewById<TextViewSemiBoldCustomView>(R.id.tvFooterMyCalendar), R.drawable.tab_inbox, false)
                hightLightTab(findViewById<TextViewSemiBoldCustomView>(R.id.tvFooterCandidates), R.drawable.tab_menu, true)
                hightLightTab(findViewById<TextViewSemiBoldCustomView>(R.id.tvFooterAssist), R.drawable.tab_assist, false)
                hightLightTab(findViewById<TextViewSemiBoldCustomView>(R.id.tvFooterMyJob), R.drawable.tab_jobs, false)
            }
            R.id.tvFooterAssist -> {
                mCurrentNavigation = AppParams.TabNavigation.ASSIST.ordinal
                hightLightTab(findViewById<TextViewSemiBoldCustomView>(R.id.tvFooterMyCalendar), R.drawable.tab_inbox, false)
                hightLightTab(findViewById<TextViewSemiBoldCustomView>(R.id.tvFooterCandidates), R.drawable.tab_menu, false)
                hightLightTab(findViewById<TextViewSemiBoldCustomView>(R.id.tvFooterAssist), R.drawable.tab_assist, true)
                hightLightTab(findViewById<TextViewSemiBoldCustomView>(R.id.tvFooterMyJob), R.drawable.tab_jobs, false)
            }
            R.id.tvFooterMyJob -> {
                mCurrentNavigation = AppParams.TabNavigation.MY_JOB.ordinal
                hightLightTab(findViewById<TextViewSemiBoldCustomView>(R.id.tvFooterMyCalendar), R.drawable.tab_inbox, false)
                hightLightTab(findViewById<TextViewSemiBoldCustomView>(R.id.tvFooterCandidates), R.drawable.tab_menu, false)
                hightLightTab(findViewById<TextViewSemiBoldCustomView>(R.id.tvFooterAssist), R.drawable.tab_assist, false)
                hightLightTab(findViewById<TextViewSemiBoldCustomView>(R.id.tvFooterMyJob), R.drawable.tab_jobs, true)
            }
        }
        // Navigating to a tab further along slides in from the right
        mDirectionNavigation = if (previousNavigation < mCurrentNavigation) {
            AppParams.Direction.RIGHT.ordinal
        } else {
            // Equal ordinals also land here, so reselecting the same tab or an unmatched id gives
            // LEFT.
            AppParams.Direction.LEFT.ordinal
        }
        setFrameNoHeaderClickAble(false)

    }

    /**
     * Puts the signed-in user's name in the header (phone) or menu (tablet). While viewing as
     * another user, it also shows that user's photo or a text badge.
     */
    fun setHeaderMcHire() {
        val user = mPreferences?.currentUser?.user
        val viewAsUser = mPreferences?.viewAsUser?.user
        val isViewAsUser = viewAsUser != null

        if (mIsTablet) {
            // Hidden first so that only the view-as branch below makes it visible again.
            findViewById<LinearLayout>(R.id.llMenuViewAsUserPhoto)?.visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.llHeaderViewAsUserPhoto)?.visibility = View.GONE
        }
        val userName = user?.shortName ?: ""

        if (mIsTablet) {
            findViewById<TextViewSemiBoldCustomView>(R.id.tvMenuUserName)?.text = userName
        } else {
            findViewById<TextViewSemiBoldCustomView>(R.id.tvHeaderUserName)?.text = userName
        }

        if (isViewAsUser) {
            if (mIsTablet) {
                findViewById<LinearLayout>(R.id.llMenuViewAsUserPhoto)?.visibility = View.VISIBLE
            } else {
                findViewById<LinearLayout>(R.id.llHeaderViewAsUserPhoto)?.visibility = View.VISIBLE
            }
            // Without an avatar the text badge shows the short name, or the first character of the
            // full name when the short name is empty.
            if (Util.isEmpty(viewAsUser?.avatarUri)) {
                if (mIsTablet) {
                    findViewById<TextViewSemiBoldCustomView>(R.id.tvViewAsUserPhoto)?.visibility = View.VISIBLE
                    findViewById<CircleImageView>(R.id.imgViewAsUserPhoto)?.visibility = View.GONE
                } else {
                    findViewById<TextViewSemiBoldCustomView>(R.id.tvHeaderViewAsUserPhoto)?.visibility = View.VISIBLE
                    findViewById<CircleImageView>(R.id.imgHeaderViewAsUserPhoto)?.visibility = View.GONE
                }
                if (!Util.isEmpty(viewAsUser?.shortName)) {
                    if (mIsTablet) {
                        findViewById<TextViewSemiBoldCustomView>(R.id.tvViewAsUserPhoto)?.text = viewAsUser?.shortName ?: ""
                    } else {
                        findViewById<TextViewSemiBoldCustomView>(R.id.tvHeaderViewAsUserPhoto)?.text = viewAsUser?.shortName ?: ""
                    }
                } else {
                    if (mIsTablet) {
                        findViewById<TextViewSemiBoldCustomView>(R.id.tvViewAsUserPhoto)?.text = WordUtils.getFirstCharString(viewAsUser?.name ?: "")
                    } else {
                        findViewById<TextViewSemiBoldCustomView>(R.id.tvHeaderViewAsUserPhoto)?.text = WordUtils.getFirstCharString(viewAsUser?.name ?: "")
                    }
                }
            } else {
                if (mIsTablet) {
                    findViewById<TextViewSemiBoldCustomView>(R.id.tvViewAsUserPhoto)?.visibility = View.GONE
                    findViewById<CircleImageView>(R.id.imgViewAsUserPhoto)?.visibility = View.VISIBLE
                    ImageUtil.setImageView(findViewById<CircleImageView>(R.id.imgViewAsUserPhoto), viewAsUser?.avatarUri)
                } else {
                    findViewById<TextViewSemiBoldCustomView>(R.id.tvHeaderViewAsUserPhoto)?.visibility = View.GONE
                    findViewById<CircleImageView>(R.id.imgHeaderViewAsUserPhoto)?.visibility = View.VISIBLE
                    ImageUtil.setImageView(findViewById<CircleImageView>(R.id.imgHeaderViewAsUserPhoto), viewAsUser?.avatarUri)
                }
            }
        } else {
            val username: String = user?.shortName ?: ""
            if (mIsTablet) {
                findViewById<LinearLayout>(R.id.llMenuViewAsUserPhoto)?.visibility = View.GONE
                findViewById<TextViewSemiBoldCustomView>(R.id.tvMenuUserName)?.text = username
            } else {
                findViewById<LinearLayout>(R.id.llHeaderViewAsUserPhoto)?.visibility = View.GONE
                findViewById<TextViewSemiBoldCustomView>(R.id.tvHeaderUserName)?.text = username
            }
        }

        if (!mIsTablet) {
            ImageUtil.setAvatar(user?.avatarUri, findViewById<TextViewSemiBoldCustomView>(R.id.tvHeaderUserName), findViewById<CircleImageView>(R.id.imgHeaderUserName))
            showNotification(false)
        } else {
            // The role and profile userType are overwritten with the company role before the
            // isAdmin check below, so that check sees the company role.
            if (!Util.isTrue(mPreferences?.companySuper?.companySettings?.hasAdminPermission?.toString())) {
                if (user?.profile != null) {
                    val userProfile = user.profile
                    userProfile?.userType = mPreferences?.companySuper?.userRole
                    user.profile = userProfile
                }
                user?.role = mPreferences?.companySuper?.userRole
            }
            // The view-as icon is hidden only when nobody is being viewed as and the user is
            // missing or not an admin.
            if (mPreferences?.viewAsUser == null && (user == null || !user.isAdmin(mPreferences))) {
                findViewById<ImageView>(R.id.imgMenuViewAsUser)?.visibility = View.GONE
            } else {
                findViewById<ImageView>(R.id.imgMenuViewAsUser)?.visibility = View.VISIBLE
            }
        }
    }

    fun showSlideMenu() {
        val fragmentManager: FragmentManager? = supportFragmentManager ?: null
        fragmentManager?.let {
            val menuFragment: MenuFragment = MenuFragment.newInstance()
            // The dialog is shown under an empty tag.
            menuFragment.show(it, "")
        }
    }

    fun showSearchMenu(){
		// With no default menu item the search dialog is not opened at all.
		val defaultMenuItem: MenuObject? = mPreferences?.defaultMenuItem
        defaultMenuItem?.let {
            val searchFragment: SearchFragment = SearchFragment.Companion.newInstance(defaultMenuItem)
            // The listener is set on SearchFragment itself rather than on this instance, before
            // the dialog is shown.
            SearchFragment.setSearchListener(this)
            searchFragment.show(supportFragmentManager, searchFragment.tag)
        }
    }


}
