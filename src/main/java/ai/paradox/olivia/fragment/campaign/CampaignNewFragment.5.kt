package ai.paradox.olivia.fragment.campaign

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView
import ai.paradox.olivia.fragment.base.BaseFragment
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.model.campains.init.Campaign
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DefaultList
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.SpinnerListener
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import org.apache.commons.lang.StringUtils

class CampaignNewFragment : BaseFragment(), SpinnerListener {

    var mCampaign: Campaign = Campaign()

    private var mStatusCampaign: MutableList<CommonObject> = ArrayList()
    private var mCurrentStatus: Int = 0

    private var mIsAddAudience: Boolean = false

    @SuppressLint("InflateParams")
    private fun addStatusCampaignView(currentStatus: Int) {
        mCurrentStatus = currentStatus

        val addStatus: LinearLayout? = requireView().findViewById(R.id.llCampaignNewStatus)
        // Clears old rows so a rebuild doesn't append a second set.
        addStatus?.removeAllViews()

        for ((i, item) in mStatusCampaign.withIndex()) {

            // Inflated with no parent, which is why InflateParams is suppressed; the row's root
            // layout params are not applied.
            val getStatus = ViewUtil.getLayoutInflaterFragment(this)?.inflate(R.layout.item_campaign_status, null)

            var llCampaignStatus: LinearLayout?
            var imgCampaignStatusSelect: View?
            var tvCampaignStatusNoSelect: TextView?
            var tvCampaignStatus: TextView?
            var viewCampaignStatus: View?
            var imgCampaignStatusError: View?

            if (!isTablet()) {
                viewCampaignStatus = getStatus?.findViewById(R.id.viewCampaignStatusLine)
                imgCampaignStatusError = getStatus?.findViewById(R.id.viewCampaignStatusCircle)

                context?.let {

                    // On phone, every step up to and including the current one is drawn as
                    // reached.
                    viewCampaignStatus?.setBackgroundColor(ContextCompat.getColor(it,
                            if (item.type <= currentStatus) R.color.colorMenuInbox else R.color.colore2e2e2))
                    imgCampaignStatusError?.background = ContextCompat.getDrawable(it,
                            if (item.type <= currentStatus) R.drawable.bg_circle_color_blue else R.drawable.bg_circle_colore2e2e2)
                }
            } else {
                llCampaignStatus = getStatus?.findViewById<View>(R.id.llCampaignStatus) as? LinearLayout
                imgCampaignStatusSelect = getStatus?.findViewById(R.id.imgCampaignStatusSelect)
                tvCampaignStatusNoSelect = getStatus?.findViewById<View>(R.id.tvCampaignStatusNoSelect) as? TextView
                tvCampaignStatus = getStatus?.findViewById<View>(R.id.tvCampaignStatus) as? TextView
                viewCampaignStatus = getStatus?.findViewById(R.id.viewCampaignStatus)
                imgCampaignStatusError = getStatus?.findViewById(R.id.imgCampaignStatusError)

                if (mCurrentStatus == item.type) {
                    llCampaignStatus?.setBackgroundColor(ImageUtil.getColor(context, R.color.colorf3f3f3))
                    viewCampaignStatus?.visibility = View.VISIBLE
                    tvCampaignStatusNoSelect?.setTextColor(ImageUtil.getColor(context, R.color.colorWhite))
                    tvCampaignStatusNoSelect?.background = ImageUtil.getDrawable(context, R.drawable.bg_circle_color_blue)
                } else {
                    llCampaignStatus?.setBackgroundColor(ImageUtil.getColor(context, R.color.colorWhite))
                    viewCampaignStatus?.visibility = View.INVISIBLE
                    tvCampaignStatusNoSelect?.setTextColor(ImageUtil.getColor(context, R.color.colorNoChat))
                    tvCampaignStatusNoSelect?.background = ImageUtil.getDrawable(context, R.drawable.bg_border_circle)
                }

                // A finished step shows the check image in place of its number.
                if (mStatusCampaign[i].selected) {
                    imgCampaignStatusSelect?.visibility = View.VISIBLE
                    tvCampaignStatusNoSelect?.visibility = View.GONE
                } else {
                    imgCampaignStatusSelect?.visibility = View.GONE
                    tvCampaignStatusNoSelect?.visibility = View.VISIBLE
                }

                // A non-empty des marks the step as failed, with the error icon and a red title.
                if (StringUtils.isNotEmpty(item.des)) {
                    imgCampaignStatusError?.visibility = View.VISIBLE
                    tvCampaignStatus?.setTextColor(ImageUtil.getColor(context, R.color.colorRed))
                } else {
                    imgCampaignStatusError?.visibility = View.GONE
                    tvCampaignStatus?.setTextColor(ImageUtil.getColor(context, R.color.colorText))
                }

                tvCampaignStatus?.text = item.name
                // Step numbers are 1-based for display: type 0 shows "1".
                tvCampaignStatusNoSelect?.text = (item.type + 1).toString()
            }

            getStatus?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // Only the next step or an earlier one can be opened
                    if (item.type - currentStatus == 1 || item.type - currentStatus < 0) {

                        // Checks the step being left, not the one clicked.
                        val isValidCampaign = validateCampaign(currentStatus, null)

                        if (isTablet()) {

                            // status change
                            if (!mStatusCampaign[i].selected) {
                                // On tablet, opening an unfinished step first checks the step
                                // before it. Valid marks that step done and moves on. Invalid
                                // flags it with an error and stays there.
                                if (Util.checkPositionInList(i - 1, mStatusCampaign)) {
                                    if (isValidCampaign) {
                                        mStatusCampaign[i - 1].selected = true
                                        // An empty des clears the red error state on the next
                                        // rebuild.
                                        mStatusCampaign[i - 1].des = ""
                                        addStatusCampaignView(item.type)
                                    } else {
                                        mStatusCampaign[i - 1].des = "Error"
                                        // Passes the list index as the status, so this relies on
                                        // each item's type matching its position.
                                        addStatusCampaignView(i - 1)
                                    }
                                }
                            } else {
                                addStatusCampaignView(item.type)
                            }
                            // On tablet the campaign is saved even when validation failed; on
                            // phone only a valid step change saves.
                            updateCampaign(isForce = false, updateChangeAudienceType = false, changeLang = false)

                        } else if (isValidCampaign) {
                            addStatusCampaignView(item.type)

                            viewStatusCampaign(item.type)

                            updateCampaign(isForce = false, updateChangeAudienceType = false, changeLang = false)
                        }
                    }
                }
            })

            ViewUtil.addView(requireView().findViewById(R.id.llCampaignNewStatus), getStatus)

        }

        // Runs after the loop so the content matches mCurrentStatus.
        viewStatusCampaign(mCurrentStatus)

        requireView().findViewById<ImageView>(R.id.imgCampaignNewLanguage)?.visibility =
                if ((currentStatus == DefaultList.StatusType.COMPOSE.ordinal && Util.isTrue(preferences()?.companySuper?.companySettings?.candidateLanguageOn)))
                    View.VISIBLE else View.GONE

        // Conversation campaigns always hide the language icon, overriding the check above.
        if (mCampaign.campaignType != null && mCampaign.campaignType == AppParams.CampaignType.CONVERSATION.value)
            requireView().findViewById<ImageView>(R.id.imgCampaignNewLanguage)?.visibility = View.GONE

        // On the schedule step the button reads "send" once an audience is added, otherwise
        // "schedule".
        requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvCampaignNewNext)?.text =
                if (currentStatus == DefaultList.StatusType.SCHEDULE.ordinal) {
                    if (mIsAddAudience)
                        ActivityUtil.getString(activity, R.string.send)
                    else
                        ActivityUtil.getString(activity, R.string.schedule)
                } else {
                    ActivityUtil.getString(activity, R.string.next)
                }
    }
}
