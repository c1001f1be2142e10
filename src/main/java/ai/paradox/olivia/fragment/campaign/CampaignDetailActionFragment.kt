/*
 * Shows a bottom sheet for a campaign detail whose action opens the lead screen for one candidate.
 * newInstance stores the campaign and lead id as arguments, and onCreate reads them back.
 * viewInInbox dismisses the sheet before building a LeadFragment with both values, placing it in
 * the inbox container on tablets or through FragmentUtil on phones.
 */
package ai.paradox.olivia.fragment.campaign

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.comons.BottomSheetFragment
import ai.paradox.olivia.fragment.lead.LeadFragment
import ai.paradox.olivia.model.campains.init.Campaign
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.FragmentUtil

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup


import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional

class CampaignDetailActionFragment : BottomSheetFragment() {

    private var mCampaign: Campaign? = null
    /**
     * Zero means no lead: it is the value kept when the argument is missing, and viewInInbox then
     * only dismisses the sheet.
     */
    private var mLeadID: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            if (containsKey(CAMPAIGN)) {
                mCampaign = getSerializable(CAMPAIGN) as? Campaign
            }
            if (containsKey(CANDIDATE_ID)) {
                mLeadID = getLong(CANDIDATE_ID)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_campaign_detail_action, container, false)
        ButterKnife.bind(this, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Colours the action image with R.color.colorNoChat through
        // ActivityUtil.fillColorImageView.
        ActivityUtil.fillColorImageView(context, view.findViewById(R.id.imgCampaignDetailAction), R.color.colorNoChat)
    }

    @Optional
    @OnClick(R.id.btnXBottomSheet)
    fun closeBottomSheet() {
        dismiss()
    }

    @Optional
    @OnClick(R.id.tvViewInInbox)
    fun viewInInbox() {
        dismiss()
        // hidden all control when go to the inbox screen
        if (mLeadID != 0L) {
            // Tablets show the lead screen inside R.id.containerInbox after hiding the
            // add-campaign control and the filter; phones open it in R.id.containerNoFooter
            // instead.
            if (isTablet) {
                mainActivity()?.hideAddCampaign()
                mainActivity()?.showFilter(false)
                mainActivity()?.replaceFragment(R.id.containerInbox, LeadFragment.newInstance(mCampaign, mLeadID), false)
            } else {
                preferences()?.run {
                    // On phones, navigation happens only when preferences exist and hold a default
                    // menu item; otherwise the tap just closes the sheet.
                    if (defaultMenuItem != null) {
                        FragmentUtil.callFragmentByResId(this@CampaignDetailActionFragment.context, LeadFragment.newInstance(mCampaign, mLeadID), R.id.containerNoFooter)
                    }
                }
            }
        }
    }

    companion object {
        private val TAG = CampaignDetailActionFragment::class.java.simpleName
        private const val CAMPAIGN = "CAMPAIGN"
        private const val CANDIDATE_ID = "CANDIDATE_ID"
        fun newInstance(campaign: Campaign?, leadID: Long): CampaignDetailActionFragment {
            val fragment = CampaignDetailActionFragment()
            val args = Bundle()
            args.putSerializable(CAMPAIGN, campaign)
            args.putLong(CANDIDATE_ID, leadID)
            fragment.arguments = args
            return fragment
        }
    }
}
