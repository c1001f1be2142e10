/*
 * Shows a bottom sheet of actions for one campaign: rename or edit, reschedule and delete. The
 * campaign and its segment ordinal come in through the arguments bundle from newInstance and are
 * read back in onCreate. onViewCreated then picks which rows are shown and enabled, and fills in
 * the owner and date text. Rename and delete report to the listener set with
 * setNotifyActionListener, and delete asks for confirmation first. Reschedule checks the schedule
 * and then opens CampaignNewFragment itself.
 */
package ai.paradox.olivia.fragment.campaign

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.TextViewCustomView
import ai.paradox.olivia.custom.comons.BottomSheetFragment
import ai.paradox.olivia.fragment.dialog.ConfirmDialogNotSaveFragment
import ai.paradox.olivia.model.campains.init.Campaign
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.DefaultList.CampaignTypeSegment
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional

import org.apache.commons.lang.StringUtils

class CampaignActionFragment : BottomSheetFragment() {

    /**
     * Null if the argument was missing or did not cast to Campaign; every later read uses safe
     * calls or falls back to "".
     */
    private var mCampaign: Campaign? = null
    /**
     * Holds a CampaignTypeSegment ordinal; if the argument is absent it stays 0 and matches
     * whichever segment has ordinal 0.
     */
    private var mCampaignType = 0
    /**
     * Only set through setNotifyActionListener; while it is null, rename and confirmed delete do
     * nothing beyond closing the sheet.
     */
    private var mCampaignActionListener: CampaignActionListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        if (bundle != null) {
            // Reading from arguments rather than constructor fields lets the values survive
            // fragment recreation.
            if (bundle.containsKey(KEY_CAMPAIGN)) mCampaign = bundle.getSerializable(KEY_CAMPAIGN) as? Campaign
            if (bundle.containsKey(KEY_CAMPAIGN_TYPE)) mCampaignType = bundle.getInt(KEY_CAMPAIGN_TYPE)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_campaign_action, container, false)
        ButterKnife.bind(this, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attaches the left-side icons before visibility is set, so hidden rows still carry their
        // drawables if shown later.
        Util.setVectorForPreLollipopTextView(requireView().findViewById(R.id.tvCampaignActionRename), R.drawable.ic_edit_campaign, context, AppParams.Direction.LEFT.ordinal, 30, true)
        Util.setVectorForPreLollipopTextView(requireView().findViewById(R.id.tvCampaignActionDelete), R.drawable.ic_delete, context, AppParams.Direction.LEFT.ordinal, 20, true)
        Util.setVectorForPreLollipopTextView(requireView().findViewById(R.id.tvCampaignActionReschedule), R.drawable.interview_ic_neutral_small, context, AppParams.Direction.LEFT.ordinal, 20, true)
        // Any type that is neither DRAFT nor SCHEDULED, such as ACTIVE, shows only rename.
        when (mCampaignType) {
            CampaignTypeSegment.DRAFT.ordinal -> {
                requireView().findViewById<TextViewCustomView>(R.id.tvCampaignActionRename)?.visibility = View.VISIBLE
                requireView().findViewById<TextViewCustomView>(R.id.tvCampaignActionReschedule)?.visibility = View.GONE
                requireView().findViewById<TextViewCustomView>(R.id.tvCampaignActionDelete)?.visibility = View.VISIBLE
            }
            CampaignTypeSegment.SCHEDULED.ordinal -> {
                requireView().findViewById<TextViewCustomView>(R.id.tvCampaignActionRename)?.visibility = View.GONE
                requireView().findViewById<TextViewCustomView>(R.id.tvCampaignActionReschedule)?.visibility = View.VISIBLE
                requireView().findViewById<TextViewCustomView>(R.id.tvCampaignActionDelete)?.visibility = View.VISIBLE
                requireView().findViewById<TextViewCustomView>(R.id.tvCampaignActionReschedule)?.text = ActivityUtil.getString(activity, R.string.reschedule)
                // Actions stay enabled while the schedule is still editable or nothing is scheduled
                val enable = DateParser.validDateCampaignTimeZone(context, mCampaign?.scheduledAt, mCampaign?.tzStr
                        ?: "", false) || StringUtils.isEmpty(mCampaign?.scheduledAt)
                ViewUtil.enDisable(requireView().findViewById(R.id.tvCampaignActionDelete), enable)
                ViewUtil.enDisable(requireView().findViewById(R.id.tvCampaignActionReschedule), enable)
            }
            else -> {
                requireView().findViewById<TextViewCustomView>(R.id.tvCampaignActionRename)?.visibility = View.VISIBLE
                requireView().findViewById<TextViewCustomView>(R.id.tvCampaignActionReschedule)?.visibility = View.GONE
                requireView().findViewById<TextViewCustomView>(R.id.tvCampaignActionDelete)?.visibility = View.GONE
            }
        }
        // Applied after the type switch, so a drip campaign loses rename and reschedule in every
        // segment; only delete can remain.
        if (mCampaign != null && mCampaign!!.isDrip()) {
            requireView().findViewById<TextViewCustomView>(R.id.tvCampaignActionRename)?.visibility = View.GONE
            requireView().findViewById<TextViewCustomView>(R.id.tvCampaignActionReschedule)?.visibility = View.GONE
        }
        // Null dates and time zones become empty strings before formatting, so a missing campaign
        // still renders the labels.
        val lastUpdate = DateParser.convertDateToStringNotify(context, mCampaign?.updatedAt ?: "")
        val updatedAt = DateParser.convertDateToStringCampaignMMMdyyyyTimeZone(context, mCampaign?.updatedAt ?: "", mCampaign?.tzStr ?: "")
        val createdAt = DateParser.convertDateToStringCampaignMMMdyyyyTimeZone(context, mCampaign?.createdAt ?: "", mCampaign?.tzStr ?: "")
        DateParser.convertDateToStringCampaignMMMdyyyyScheduledTimeZone(context, mCampaign?.scheduledAt ?: "", mCampaign?.tzStr ?: "")
        requireView().findViewById<TextViewCustomView>(R.id.tvCampaignActionLastUpdate)?.text = ActivityUtil.getString(activity, R.string.last_updated) + "  " + lastUpdate
        // No else branch, so a segment other than these three keeps the layout's default sent-by
        // text.
        when (mCampaignType) {
            CampaignTypeSegment.ACTIVE.ordinal -> {
                val tvCampaignActionSentBy = requireView().findViewById<TextViewCustomView>(R.id.tvCampaignActionSentBy)
                // ACTIVE shows the update time, while SCHEDULED and DRAFT below show the creation
                // time.
                tvCampaignActionSentBy?.text = String.format(ActivityUtil.getString(activity, R.string.sent_by_owner_names_on_ages),
                        mCampaign?.ownerName, updatedAt)
            }
            CampaignTypeSegment.SCHEDULED.ordinal -> {
                val tvCampaignActionSentBy = requireView().findViewById<TextViewCustomView>(R.id.tvCampaignActionSentBy)
                tvCampaignActionSentBy?.text = String.format(ActivityUtil.getString(activity, R.string.scheduled_by_owner_names_on_ages),
                        mCampaign?.ownerName, createdAt)
            }
            CampaignTypeSegment.DRAFT.ordinal -> {
                val tvCampaignActionSentBy = requireView().findViewById<TextViewCustomView>(R.id.tvCampaignActionSentBy)
                tvCampaignActionSentBy?.text = String.format(ActivityUtil.getString(activity, R.string.created_by_owner_names_on_ages),
                        mCampaign?.ownerName, createdAt)
            }
        }
    }

    @OnClick(R.id.tvCampaignActionReschedule)
    @Optional
    fun rescheduleCampaign() {
        // A false date check has already shown the warning dialog inside showDialogWithin15Mins,
        // so nothing else happens here; an empty scheduledAt skips that check entirely.
        if (StringUtils.isEmpty(mCampaign?.scheduledAt) || showDialogWithin15Mins()) {
            dismiss()
            // This unbraced if covers the whole tablet/phone branch: with a null or zero id the
            // sheet just closes without navigating.
            if ((mCampaign?.id ?: 0L) != 0L)
                // On tablets the editor replaces the main container without a back-stack entry; on
                // phones it goes into the no-footer container.
                if (isTablet) {
                    mainActivity()?.showCampaigns(false)
                    mainActivity()?.callFragmentOnActivityNoBackByResId(CampaignNewFragment.newInstance(mCampaign?.id
                            ?: 0, false), false, R.id.container)
                    mainActivity()?.showFilter(true)
                } else {
                    mainActivity()?.bringToFrontNoFooter()
                    FragmentUtil.callFragmentByResId(context, CampaignNewFragment.newInstance(mCampaign?.id
                            ?: 0, false), R.id.containerNoFooter)
                }
        }
    }

    //  confirm delete
    @OnClick(R.id.tvCampaignActionDelete)
    @Optional
    fun deleteCampaign() {
        // The sheet closes first, and the confirmation is shown on the activity's fragment
        // manager, so it does not depend on this sheet staying open.
        dismiss()
        showConfirmDelete()
    }

    @OnClick(R.id.ivCampaignActionClose)
    @Optional
    fun closeSlideBanner() {
        // On non-tablet layouts this click is ignored.
        if (isTablet) dismiss()
    }

    @OnClick(R.id.tvCampaignActionRename)
    @Optional
    fun renameCampaign() {
        dismiss()
        // The same row means edit for drafts and rename for every other segment; for example,
        // mCampaignType equal to DRAFT.ordinal sends EDIT (2).
        mCampaignActionListener?.actionClick(if (mCampaignType == CampaignTypeSegment.DRAFT.ordinal) CampaignActionFragment.EDIT else CampaignActionFragment.RENAME, mCampaign)
    }

    /**
     * Only the positive button reports DELETE; the listener field is read when the user confirms,
     * not when the dialog is built.
     */
    private fun showConfirmDelete() {
        val confirmDialogNotSaveFragment = ConfirmDialogNotSaveFragment.newInstance(ActivityUtil.getString(activity, R.string.delete_campaign),
                ActivityUtil.getString(activity, R.string.are_you_sure_you_want_to_delete_the_scheduled_campaign_all_content_will_be_deleted_for_this_campaign),
                ActivityUtil.getString(activity, R.string.cancel), ActivityUtil.getString(activity, R.string.delete))
        confirmDialogNotSaveFragment.setOnListenerActionDialog(object : ConfirmDialogNotSaveFragment.OnListenerActionDialog {
            override fun actionYes() {
                mCampaignActionListener?.actionClick(CampaignActionFragment.DELETE, mCampaign)
            }

            override fun actionNo() {
                // Cancel routes through the activity's back handling.
                activity?.onBackPressed()
            }
        })
        activity?.let {
            confirmDialogNotSaveFragment.show(it.supportFragmentManager, "")
        }
    }

    /**
     * Returns the date check unchanged: true lets the caller continue; false also pops a
     * one-button warning that the campaign is too close to its scheduled time.
     */
    private fun showDialogWithin15Mins(): Boolean {
        val isLess15Mins = DateParser.validDateCampaignTimeZone(context, mCampaign?.scheduledAt, mCampaign?.tzStr
                ?: "", false)
        if (!isLess15Mins) {
            val confirmDialogNotSaveFragment = ConfirmDialogNotSaveFragment.newInstance(ActivityUtil.getString(activity, R.string.warning),
                    ActivityUtil.getString(activity, R.string.campaign_is_within_15_minutes_of_scheduled_time_and_cannot_be_modified), "",
                    ActivityUtil.getString(activity, R.string.ok))
            confirmDialogNotSaveFragment.setOnListenerActionDialog(object : ConfirmDialogNotSaveFragment.OnListenerActionDialog {
                override fun actionYes() {
                    confirmDialogNotSaveFragment.close()
                }

                override fun actionNo() {

                }
            })
            activity?.let {
                confirmDialogNotSaveFragment.show(it.supportFragmentManager, "")
            }
        }
        return isLess15Mins
    }

    /**
     * Must be called before the user taps an action, otherwise rename and delete results are
     * dropped.
     */
    fun setNotifyActionListener(campaignActionListener: CampaignActionListener) {
        mCampaignActionListener = campaignActionListener
    }

    interface CampaignActionListener {
        /**
         * action is one of RENAME, DELETE or EDIT from the companion; campaign may be null.
         */
        fun actionClick(action: Int, campaign: Campaign?)
    }

    companion object {
        private val TAG = CampaignActionFragment::class.java.simpleName
        private const val KEY_CAMPAIGN = "CAMPAIGN"
        private const val KEY_CAMPAIGN_TYPE = "CAMPAIGN_TYPE"
        /**
         * Action codes passed to CampaignActionListener.actionClick.
         */
        const val RENAME = 0
        const val DELETE = 1
        const val EDIT = 2

        /**
         * campaignType is expected to be a CampaignTypeSegment ordinal; campaign is stored as a
         * Serializable, so it must be serializable.
         */
        fun newInstance(campaign: Campaign?, campaignType: Int): CampaignActionFragment {
            val fragment = CampaignActionFragment()
            val bundle = Bundle()
            bundle.putSerializable(KEY_CAMPAIGN, campaign)
            bundle.putInt(KEY_CAMPAIGN_TYPE, campaignType)
            fragment.arguments = bundle
            return fragment
        }
    }
}
