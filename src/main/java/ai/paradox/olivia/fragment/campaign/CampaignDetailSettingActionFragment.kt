/*
 * Shows a bottom sheet of actions for one campaign passed in through the fragment arguments:
 * adding audience to it or duplicating it. The campaign is read once in onCreate, and its id
 * drives both actions. A missing or zero id makes either action skip the campaign editor. Adding
 * audience opens the editor straight away. Duplicating first sends a request through the view
 * model and then opens the editor on the id the server returns. On tablets the editor goes into
 * the Material container in place of the campaign list; on phones it goes into the no-footer
 * container.
 */
package ai.paradox.olivia.fragment.campaign

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.comons.BottomSheetFragment
import ai.paradox.olivia.model.campains.init.Campaign
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.viewmodel.CampaignViewModel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional

import com.google.gson.JsonObject

@Suppress("PrivatePropertyName")
class CampaignDetailSettingActionFragment : BottomSheetFragment() {

    /**
     * Set only in onCreate from the arguments; stays null if the key is missing or the stored
     * value is not a Campaign.
     */
    private var mCampaign: Campaign? = null

    companion object {
        private val TAG = CampaignDetailSettingActionFragment::class.java.simpleName
        private const val CAMPAIGN = "CAMPAIGN"

        /**
         * A null campaign is still stored under the key, so onCreate finds the key, the safe cast
         * yields null, and both actions then skip the editor.
         */
        fun newInstance(campaign: Campaign?): CampaignDetailSettingActionFragment {
            val fragment = CampaignDetailSettingActionFragment()
            val args = Bundle()
            args.putSerializable(CAMPAIGN, campaign)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null && arguments!!.containsKey(CAMPAIGN)) {
            mCampaign = arguments!!.getSerializable(CAMPAIGN) as? Campaign
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_campaign_detail_setting_action, container, false)
        // Binds the click handlers below to views in this layout; @Optional on each lets a layout
        // that lacks one of these ids still bind.
        ButterKnife.bind(this, rootView!!)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    @Optional
    @OnClick(R.id.fragment_sn_close_bottom_sheet)
    fun closeBottomSheet() {
        // On phones this handler does nothing; only tablets dismiss the sheet from here.
        if (this.isTablet) {
            dismiss()
        }
    }

    @Optional
    @OnClick(R.id.fragment_campaign_detail_setting_action_add_audience)
    fun addAudienceClick() {
        // The sheet is dismissed before the id check, so a campaign with a null or zero id just
        // closes the sheet.
        dismiss()
        // A null campaign or id falls back to 0, which the next check treats as no campaign.
        val campaigId = mCampaign?.id ?: 0
        if (campaigId != 0L) {
            if (isTablet){
                // The tablet path hides the campaign list, swaps the editor into the container,
                // then shows the filter. The duplicate flow below uses the same order.
                mainActivity()?.showCampaigns(false)
                mainActivity()?.callFragmentOnActivityNoBackByResId(
                    CampaignNewFragment.newInstance(
                        campaigId,
                        isAddCandidate = false,
                        isAddAudience = true,
                        isDuplication = false
                    ), false,
                    com.google.android.material.R.id.container
                )
                mainActivity()?.showFilter(true)
            }else{
                FragmentUtil.callFragmentByResId(
                    context,
                    CampaignNewFragment.newInstance(
                        campaigId,
                        isAddCandidate = false,
                        isAddAudience = true,
                        isDuplication = false
                    ), R.id.containerNoFooter
                )
            }
        }

    }

    @Optional
    @OnClick(R.id.fragment_campaign_detail_setting_action_duplicate_campaign)
    fun duplicateCampaignClick() {
        duplicateCampaign()
    }

    /**
     * Created lazily on the first duplicate and reused afterwards; ViewModelProvider(this) scopes
     * it to this fragment.
     */
    private var campaignViewModel: CampaignViewModel? = null

    private fun duplicateCampaign() {
        Util.hideKeyboard(activity)
        // Without a connection a toast is shown before any loading indicator starts, so there is
        // nothing to hide.
        if (!Util.isConnected(context)) {
            Util.showToast(
                activity,
                null,
                ActivityUtil.getString(
                    activity,
                    R.string.you_dont_have_internet_connection
                ),
                R.color.colorErrortext,
                R.color.colorWhite,
                0,
                0
            )
            return
        }
        mainActivity()?.showLoading()

        // A missing company falls back to 0 and is still sent; only the campaign id is checked
        // before the request.
        val company_id: Long = preferences()?.currentCompany?.id ?: 0

        val campaign_id = mCampaign?.id ?: 0

        if (campaign_id != 0L) {
            // Fields sent with the duplicate request. For example, campaign 42 in company 7 gives
            // company_id=7, is_mobile="1", campaign_id=42, is_drip=0.
            val form = HashMap<String, Any>()
            form["company_id"] = company_id
            form["is_mobile"] = "1"
            form["campaign_id"] = campaign_id
            form["is_drip"] = 0

            val headers = preferences()?.headers


            if (campaignViewModel == null) {
                campaignViewModel = ViewModelProvider(this).get(CampaignViewModel::class.java)
            }
            campaignViewModel?.let {
                val observer = object : Observer<JsonObject> {
                    override fun onChanged(response: JsonObject?) {
                        // A response that arrives after the fragment is no longer added is
                        // ignored, and the loading indicator is left as it is.
                        if (!isAdded) {
                            return
                        }
                        // The sheet is dismissed and loading hidden for every response handled
                        // here, even one without new_campaign_id. In that case the sheet just
                        // closes.
                        dismiss()
                        mainActivity()?.hideLoading()
                        try {
                            if (response != null && response.has("new_campaign_id")) {
                                mainActivity()?.bringToFrontNoFooter()

                                // The editor opens on the new copy's id, not on mCampaign; a
                                // returned id of 0 opens nothing.
                                val campaignId = response.get("new_campaign_id").asLong
                                if (campaignId != 0L) {
                                    if (isTablet){
                                        mainActivity()?.showCampaigns(false)
                                        mainActivity()?.callFragmentOnActivityNoBackByResId(
                                            CampaignNewFragment.newInstance(
                                                campaignId,
                                                isAddCandidate = false,
                                                isAddAudience = false,
                                                isDuplication = true
                                            ), false,
                                            com.google.android.material.R.id.container
                                        )
                                        mainActivity()?.showFilter(true)
                                    }else{
                                        FragmentUtil.callFragmentByResId(
                                            context,
                                            CampaignNewFragment.newInstance(
                                                campaignId,
                                                isAddCandidate = false,
                                                isAddAudience = false,
                                                isDuplication = true
                                            ), R.id.containerNoFooter
                                        )
                                    }

                                }
                            }
                        } catch (e: Exception) {
                            // Errors while reading the response, such as a new_campaign_id that is
                            // not a number, are only logged; the sheet is already closed and
                            // loading hidden.
                            DebugLog.d(TAG, e.message ?: "")
                        }
                    }
                }

                // observeForever returns Unit, so the elvis branch runs only when no headers are
                // stored. In that case no request is made and the loader is hidden at once.
                headers?.let { storedHeaders -> it.duplicateCampaign(storedHeaders, form).observeForever(observer) }
                    ?: mainActivity()?.hideLoading()
            }
        } else {
            // With a zero campaign id the loader is hidden but the sheet stays open.
            mainActivity()?.hideLoading()
        }


    }
}
