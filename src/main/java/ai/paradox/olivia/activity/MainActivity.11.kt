package ai.paradox.olivia.activity

import ai.paradox.olivia.R
import ai.paradox.olivia.fragment.dialog.ConfirmErrorFragment
import ai.paradox.olivia.fragment.lead.LeadFragment
import ai.paradox.olivia.fragment.view.UpdateAppFragment
import ai.paradox.olivia.fragment.view.ViewAsUserFragment
import ai.paradox.olivia.interfaces.SearchListener
import ai.paradox.olivia.model.MenuObject
import ai.paradox.olivia.model.cemfilter.FilterData
import ai.paradox.olivia.model.segment.SegmentDetail
import ai.paradox.olivia.repository.RepositoryInterface
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.AppPreferences
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.LanguageUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.viewmodel.SegmentViewModel
import ai.paradox.olivia.viewmodel.VersionViewModel
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.google.gson.JsonObject

// This file shows part of the MainActivity class: the container click helpers, the
// version check and update dialog, and the segment validation and detail loading.
// Members used here but declared in other parts of the class:
//   fun replaceViewInbox(menuObject: MenuObject, inboxType: Int, key: String, filterData: String)
//   fun replaceViewInbox()
//   fun replaceFragment(idRes: Int, fragment: Fragment, isEffect: Boolean)
//   fun replaceFragment(idRes: Int, fragment: Fragment, isEffect: Boolean, tag: String)
//   fun setToolBarShow(menuObject: MenuObject, inboxType: Int)
//   fun showCampaigns(isShow: Boolean)
//   fun showLoading()
//   fun hideLoading()
//   fun showLoading(linearLayout: LinearLayout, loadingView: AVLoadingIndicatorView)
//   fun hideLoading(linearLayout: LinearLayout, loadingView: AVLoadingIndicatorView)
class MainActivity : BaseActivity(), ViewAsUserFragment.OnClickItemViewAs,
    ConfirmErrorFragment.ConfirmActionListener, SearchListener,
    RepositoryInterface {

    private var mPreferences: AppPreferences? = null

    private var mSegmentViewModel: SegmentViewModel? = null
    private var mDialogUpdate: BottomSheetDialogFragment? = null

    private var mCadidateID: Long = 0

    private var mIsTablet = false

    fun setFrameClickAble(isSet: Boolean) {
        val frameLayout = findViewById<FrameLayout>(R.id.containerNoFooter)
        frameLayout?.isClickable = isSet
    }

    fun setFrameNoHeaderClickAble(isSet: Boolean) {
        val frameLayout = findViewById<FrameLayout>(R.id.containerNoHeader)
        frameLayout?.isClickable = isSet
    }

    private fun getVersionApp() {
        val viewModel = ViewModelProvider(this).get(VersionViewModel::class.java)
        // Errors while building the update dialog are only logged, so a bad response never stops
        // the activity.
        val observer = Observer<JsonObject> {
            if (it != null) {
                try {
                    showUpdateApp(it)
                } catch (ex: Exception) {
                    DebugLog.d(TAG, ex.message ?: "")
                }
            }
        }

        val deviceToken = mPreferences?.getDeviceID() ?: ""
        val token = mPreferences?.getLoginToken() ?: ""

        val header: HashMap<String, Any> = LanguageUtil.setHeader(this, token, deviceToken, "", mPreferences, mIsTablet)

        // This literal is sent as the installed app version for the update check.
        val versionApp = "1.2.9"
        viewModel.getVersionApp(header, versionApp).observeForever(observer)
    }

    private fun showUpdateApp(jsonObject: JsonObject) {
        var isShow = false
        var isForcedUpdate = false

        // Missing keys or non-boolean values leave both flags false, so a malformed response shows
        // no dialog.
        try {
            if (jsonObject.has("is_show")) {
                isShow = jsonObject.get("is_show").asBoolean
            }

            if (jsonObject.has("is_force_updated")) {
                isForcedUpdate = jsonObject.get("is_force_updated").asBoolean
            }

        } catch (e: Exception) {
            DebugLog.d(TAG, e.message ?: "")
        }

        // A forced update clears any earlier skip choice, so the dialog shows again even after the
        // user skipped it.
        if (isForcedUpdate) {
            mPreferences?.setIsSkipUpdate(false)
        }

        val isSkipUpdate = mPreferences?.isSkipUpdate() ?: false

        if (isShow && !isSkipUpdate) {
            Util.hideKeyboard(this)
            // The dialog is built once and reused, so later responses keep the JSON from the first
            // one shown.
            if (mDialogUpdate == null) {
                mDialogUpdate = UpdateAppFragment.newInstance(jsonObject.toString())
            }

            // Showing a fragment that is already added throws, so a repeat response while the
            // dialog is open does nothing.
            if (mDialogUpdate != null && !mDialogUpdate!!.isAdded) {
                mDialogUpdate?.show(supportFragmentManager, mDialogUpdate?.tag ?: "")
            }
        }
    }

    private fun validateSegment(idSegment: Long) {
        showLoading()
        val params = HashMap<String, Any>()
        val headers = mPreferences?.getHeaders()
        // Without a current company, an empty string is sent as the company id.
        params["company_id"] = mPreferences?.getCurrentCompany()?.id ?: ""

        // A segment id of 0 skips the network call and opens the lead view directly.
        if (idSegment != 0L) {
            params["segment_id"] = idSegment
            if (mSegmentViewModel == null) {
                mSegmentViewModel = ViewModelProvider(this).get(SegmentViewModel::class.java)
            }

            val observer = Observer<JsonObject> {
                // Loading is hidden before the null check, so the spinner clears even when the
                // response is null.
                hideLoading()
                if (it != null) {
                    var isValid = false
                    try {
                        if (it.has("is_valid")) {
                            isValid = it.get("is_valid").asBoolean
                        }
                    } catch (ex: Exception) {
                        DebugLog.d(TAG, ex.message ?: "")
                    }

                    // A missing or unreadable "is_valid" counts as invalid, which falls back to
                    // the lead view.
                    if (isValid) {
                        getSegmentDetail(idSegment)
                    } else {
                        replaceFragment(R.id.containerInbox, LeadFragment.newInstance(mCadidateID), false)
                    }
                }
            }

            if (headers != null) {
                mSegmentViewModel?.validateSegment(headers, params)?.observeForever(observer)
            }
        } else {
            replaceFragment(R.id.containerInbox, LeadFragment.newInstance(mCadidateID), false)
        }
    }

    private fun getSegmentDetail(idSegment: Long) {
        showLoading()
        val params = HashMap<String, Any>()
        val headers = mPreferences?.getHeaders()
        params["company_id"] = mPreferences?.getCurrentCompany()?.id ?: ""
        params["with_filter_tooltip"] = 0

        if (mSegmentViewModel == null) {
            mSegmentViewModel = ViewModelProvider(this).get(SegmentViewModel::class.java)
        }

        val observer = Observer<JsonObject> {
            hideLoading()
            var response: SegmentDetail? = null
            if (it != null) {
                try {
                    val gson = Gson()
                    response = gson.fromJson(it, SegmentDetail::class.java)
                } catch (ex: Exception) {
                    DebugLog.d("ERROR", ex.message ?: "")
                }
            }

            if (response != null) {
                val menuItemData: MenuObject = mPreferences?.getDefaultMenuItem() ?: MenuObject()
                // The filter JSON is parsed separately. If parsing fails, the filter stays null
                // and the menu item is still updated.
                val filterString = response.filterData ?: ""
                var filterData: FilterData? = null
                try {
                    val gson = Gson()
                    filterData = gson.fromJson(filterString, FilterData::class.java)
                } catch (ex: Exception) {
                    DebugLog.d("ERROR", ex.message ?: "")
                }
                menuItemData.setFilterData(filterData)
                menuItemData.setSegmentDetail(response)
                // This position is also passed as the inbox type to the toolbar and the inbox view
                // below.
                menuItemData.setPosition(AppParams.MenuItem.MENU_SEGMENTS.value)
                menuItemData.setName(response.name)
                menuItemData.setKeyString(response.name ?: "")
                // Saving the item makes it the default that later reads at the start of this
                // observer start from.
                mPreferences?.setDefaultMenuItem(menuItemData)
                showCampaigns(false)
                setToolBarShow(menuItemData, menuItemData.position)
                replaceViewInbox(menuItemData, menuItemData.position, "", response.filterData ?: "")
            }
        }

        if (headers != null) {
            // An id of 0 hides the loading indicator shown at the start and makes no request.
            if (idSegment != 0L) {
                mSegmentViewModel?.getSegmentDetail(headers, idSegment, params)?.observeForever(observer)
            } else {
                hideLoading()
            }
        }
    }

    override fun onSuccess() {
    }

    companion object {
        internal val TAG = MainActivity::class.java.simpleName
    }
}
