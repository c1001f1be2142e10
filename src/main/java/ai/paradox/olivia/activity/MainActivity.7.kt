package ai.paradox.olivia.activity

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.TextViewCustomView
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView
import ai.paradox.olivia.fragment.dialog.ConfirmErrorFragment
import ai.paradox.olivia.fragment.view.ViewAsUserFragment
import ai.paradox.olivia.interfaces.SearchListener
import ai.paradox.olivia.model.MenuObject
import ai.paradox.olivia.repository.RepositoryInterface
import ai.paradox.olivia.utils.AppParams.MenuItem
import ai.paradox.olivia.utils.AppPreferences
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.WordUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import org.apache.commons.lang.StringUtils

class MainActivity : BaseActivity(), ViewAsUserFragment.OnClickItemViewAs, ConfirmErrorFragment.ConfirmActionListener, SearchListener, RepositoryInterface {


    private var mIsTablet = false
    private var mPreferences: AppPreferences? = null

    fun setToolBarShow(menuObject: MenuObject?, inboxType: Int) {
        findViewById<LinearLayout>(R.id.llRightBar)?.setVisibility(View.VISIBLE)
        // The count badge is hidden first and shown again only by the badge branch below, so a
        // menu with no count never keeps a stale badge.
        findViewById<LinearLayout>(R.id.llNumberCountBar)?.setVisibility(View.GONE)
        if(menuObject != null) {
            if (inboxType == MenuItem.MENU_LOCATION.value
                || inboxType == MenuItem.MENU_GROUP.value
                || inboxType == MenuItem.MENU_START_KEY.value
                || inboxType == MenuItem.MENU_SOURCE.value
                || inboxType == MenuItem.MENU_REFERREDBY.value
                || inboxType == MenuItem.MENU_VIEW_BY_JOB.value
                || inboxType == MenuItem.MENU_STAGE.value
                || inboxType == MenuItem.MENU_CAMPAIGNS.value
            ) {
                findViewById<TextViewCustomView>(R.id.tvShowNameMenu)?.setVisibility(View.GONE)
                findViewById<LinearLayout>(R.id.llShowFilter)?.setVisibility(View.VISIBLE)
                findViewById<TextViewCustomView>(R.id.tvShowNameMenuFilter)?.setVisibility(View.VISIBLE)
                findViewById<TextViewCustomView>(R.id.tvShowNameMenuFilterSub)?.setVisibility(View.VISIBLE)
                // Splits the label on "-" and drops trailing empty pieces, e.g. "Location-Boston-"
                // gives ["Location", "Boston"].
                val mListStringSplit : Array<String>? = menuObject.name?.split("-".toRegex())?.dropLastWhile { it.isEmpty() }?.toTypedArray()

                // Two parts show as "Location - " plus "Boston". With three or more, only the
                // first three parts are shown. A null or one-part name falls back to the
                // single-label view.
                if(mListStringSplit != null && mListStringSplit.size == 2){
                    findViewById<TextViewCustomView>(R.id.tvShowNameMenuFilter)?.setText(mListStringSplit[0] + " - ")
                    findViewById<TextViewCustomView>(R.id.tvShowNameMenuFilterSub)?.setText(mListStringSplit[1])
                }else if(mListStringSplit != null && mListStringSplit.size > 2){
                    findViewById<TextViewCustomView>(R.id.tvShowNameMenuFilter)?.setText(mListStringSplit[0] + " - " + mListStringSplit[1] + " - ")
                    findViewById<TextViewCustomView>(R.id.tvShowNameMenuFilterSub)?.setText(mListStringSplit[2])
                }else{
                    findViewById<LinearLayout>(R.id.llShowFilter)?.setVisibility(View.GONE)
                    findViewById<TextViewCustomView>(R.id.tvShowNameMenuFilter)?.setVisibility(View.GONE)
                    findViewById<TextViewCustomView>(R.id.tvShowNameMenuFilterSub)?.setVisibility(View.GONE)
                    findViewById<TextViewCustomView>(R.id.tvShowNameMenu)?.setVisibility(View.VISIBLE)
                }
            }else {
                findViewById<LinearLayout>(R.id.llShowFilter)?.setVisibility(View.GONE)
                findViewById<TextViewCustomView>(R.id.tvShowNameMenuFilter)?.setVisibility(View.GONE)
                findViewById<TextViewCustomView>(R.id.tvShowNameMenuFilterSub)?.setVisibility(View.GONE)
                findViewById<TextViewCustomView>(R.id.tvShowNameMenu)?.setVisibility(View.VISIBLE)
                findViewById<TextViewCustomView>(R.id.tvShowNameMenu)?.text = menuObject.name
            }
            // The badge shows only for menus outside the filter types above, and only with a
            // positive count.
            if (inboxType != MenuItem.MENU_LOCATION.value
                && inboxType != MenuItem.MENU_GROUP.value
                && inboxType != MenuItem.MENU_START_KEY.value
                && inboxType != MenuItem.MENU_SOURCE.value
                && inboxType != MenuItem.MENU_REFERREDBY.value
                && inboxType != MenuItem.MENU_VIEW_BY_JOB.value
                && inboxType != MenuItem.MENU_STAGE.value
                && inboxType != MenuItem.MENU_CAMPAIGNS.value
                && menuObject.count > 0
            ) {
                findViewById<LinearLayout>(R.id.llNumberCountBar)?.setBackgroundResource(menuObject.typeMenu)
                // Single-digit counts get a space on each side, e.g. 7 becomes " 7 ". Larger
                // counts are shown without padding.
                if (menuObject.count < 10) {
                    findViewById<TextViewCustomView>(R.id.tvMenuNumberBar)?.setText(" " + NumberUtil.getFormatedNumber(menuObject.count.toString()) + " ")
                }else{
                    findViewById<TextViewCustomView>(R.id.tvMenuNumberBar)?.setText(NumberUtil.getFormatedNumber(menuObject.count.toString()))
                }
                findViewById<LinearLayout>(R.id.llNumberCountBar)?.setVisibility(View.VISIBLE)
            }
        }
        // Runs even when menuObject is null, so the visibility resets above are always followed by
        // this call.
        setTextComponent()
    }

    /**
     * Only tablets update the badge here. A null number leaves it unchanged, and zero or a
     * negative number hides it.
     */
    fun setCountNumber(number: Int?) {
        if (mIsTablet) {
            if (number != null) {
                if (number > 0) {
                    findViewById<LinearLayout>(R.id.llNumberCountBar)?.setVisibility(View.VISIBLE)
                    if (number < 10) {
                        findViewById<TextViewCustomView>(R.id.tvMenuNumberBar)?.setText(" " + NumberUtil.getFormatedNumber(number.toString()) + " ")
                    }else{
                        findViewById<TextViewCustomView>(R.id.tvMenuNumberBar)?.setText(NumberUtil.getFormatedNumber(number.toString()))
                    }
                } else {
                    findViewById<LinearLayout>(R.id.llNumberCountBar)?.setVisibility(View.GONE)
                }
            }
        }
    }

    fun setTitleToolbarName(titleToolbarName: String?, logoCompany: String?) {
        if (Util.isEmpty(titleToolbarName))return

        // With no preferences or company list, this is an empty list, so the arrow below is
        // hidden.
        val companies = mPreferences?.companySuper?.companies?.companies ?: ArrayList()

        findViewById<LinearLayout>(R.id.llRightBarMain)?.setVisibility(View.VISIBLE)
        findViewById<TextViewSemiBoldCustomView>(R.id.tvShowNameMenuMain)?.visibility = View.VISIBLE
        findViewById<TextViewSemiBoldCustomView>(R.id.tvShowNameMenuMain)?.text = if (StringUtils.isEmpty(titleToolbarName)) companies.firstOrNull()?.name.orEmpty() else titleToolbarName
        // Length of the text actually displayed, which drives the phone title layout below.
        val countNameTitle = if (Util.isNotNull(findViewById<TextViewSemiBoldCustomView>(R.id.tvShowNameMenuMain)?.text)) findViewById<TextViewSemiBoldCustomView>(R.id.tvShowNameMenuMain)?.text.toString().length else 0
        findViewById<ImageView>(R.id.imgArrowDown)?.visibility = (View.VISIBLE)
        // On phones, a logo replaces the title. The title shows only when there is no logo.
        if (!mIsTablet) {
            if (logoCompany != null && !"".equals(logoCompany, ignoreCase = true)) {
                findViewById<ImageView>(R.id.imgCompanyLogo)?.visibility = View.VISIBLE
                findViewById<TextViewSemiBoldCustomView>(R.id.tvShowNameMenuMain)?.visibility = View.GONE
                ImageUtil.setImageView(findViewById<ImageView>(R.id.imgCompanyLogo), logoCompany)
            } else if (countNameTitle > 0) {
                findViewById<ImageView>(R.id.imgCompanyLogo)?.visibility = View.GONE
                findViewById<TextViewSemiBoldCustomView>(R.id.tvShowNameMenuMain)?.visibility = (View.VISIBLE)
                // Long titles are split over two lines, the second one shortened with an ellipsis
                if (countNameTitle >= 22) {
                    findViewById<TextViewSemiBoldCustomView>(R.id.tvShowNameMenuMain)?.let {
                        // A title of at least 22 characters is split after character 21, so the
                        // second line is never empty. E.g. a 50-character title gives 21
                        // characters on line one and 29 left over. The leftover is cut to 21
                        // characters plus "...".
                        val stringLineOneTitle = it.text.toString().substring(0, 21)
                        var stringLineTwoTitle = it.text.toString().substring(21, countNameTitle)
                        if (stringLineTwoTitle.length >= 21) {
                            stringLineTwoTitle = stringLineTwoTitle.substring(0, 21) + "..."
                        }
                        findViewById<TextViewSemiBoldCustomView>(R.id.tvShowNameMenuMain)?.text = String.format(getString(R.string.concat_text), stringLineOneTitle, stringLineTwoTitle)
                        findViewById<TextViewSemiBoldCustomView>(R.id.tvShowNameMenuMain)?.maxLines = 2
                    }
                }
                findViewById<TextViewSemiBoldCustomView>(R.id.tvShowNameMenuMain)?.isClickable = true
            } else {
                findViewById<ImageView>(R.id.imgCompanyLogo)?.visibility = View.GONE
            }
        } else {
            // Tablets show the logo and the title side by side. The divider line appears only when
            // a logo is present.
            findViewById<ImageView>(R.id.imgCompanyLogo)?.visibility = View.VISIBLE
            findViewById<TextViewSemiBoldCustomView>(R.id.tvShowNameMenuMain)?.visibility = View.VISIBLE

            if (logoCompany != null && !"".equals(logoCompany, ignoreCase = true)) {
                findViewById<View>(R.id.viewLineBarLogo)?.visibility = View.VISIBLE
                findViewById<ImageView>(R.id.imgCompanyLogo)?.let {
                    // On a load failure, Glide shows the image_error_load placeholder instead of
                    // leaving the view empty.
                    Glide.with(applicationContext)
                            .load(WordUtils.urlMedia(logoCompany))
                            .apply(RequestOptions().error(R.mipmap.image_error_load))
                            .into(it)
                }
            } else {
                findViewById<View>(R.id.viewLineBarLogo)?.visibility = View.GONE
                findViewById<ImageView>(R.id.imgCompanyLogo)?.visibility = View.GONE
            }

            if (countNameTitle > 0) {
                findViewById<TextViewSemiBoldCustomView>(R.id.tvShowNameMenuMain)?.setVisibility(View.VISIBLE)
                findViewById<TextViewSemiBoldCustomView>(R.id.tvShowNameMenuMain)?.setClickable(true)
            }
        }

        // With zero or one company there is nothing to switch to, so the dropdown arrow is hidden.
        if (companies.size <= 1) {
            findViewById<ImageView>(R.id.imgArrowDown)?.visibility = (View.GONE)
        }

        findViewById<LinearLayout>(R.id.llNumberCountBarMain)?.setVisibility(View.GONE)
        // INVISIBLE, unlike GONE, keeps the list's layout space while hiding it.
        findViewById<LinearLayout>(R.id.llMenuOptionListCompany)?.visibility = View.INVISIBLE
    }

}
