package ai.paradox.olivia.fragment.campaign

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.CheckBoxCustomView
import ai.paradox.olivia.custom.FlowLayout
import ai.paradox.olivia.custom.TextViewCustomView
import ai.paradox.olivia.fragment.base.BaseFragment
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.model.campains.init.Campaign
import ai.paradox.olivia.model.campains.init.ToAudience
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DefaultList
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.SpinnerListener
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible

/**
 * New campaign form. validateCampaign checks the step given by a StatusType ordinal, and
 * typeSpinner is either a SpinnerType ordinal that relaxes the matching field or null for a full
 * check.
 */
class CampaignNewFragment : BaseFragment(), SpinnerListener {

    var mCampaign: Campaign = Campaign()
    /**
     * Whether this is empty decides the audience error while the filter layout is visible.
     */
    var mAudiences: MutableList<ToAudience> = mutableListOf()
    private var mIsAddAudience = false
    private var mChanelTypes: MutableList<CommonObject> = mutableListOf()

    // Shows or hides the error state of each form field for the current step;
    // returns true when no error text is visible and the intro step is valid.
    private fun validateCampaign(currentStatus: Int, typeSpinner: Int?): Boolean {
        // Only the intro check can turn this false. Every other check works through error view
        // visibility.
        var isScreenValidatorValid = true
        // currentStatus is compared with enum ordinals, so callers must pass an ordinal.
        // Reordering StatusType changes which branch runs.
        if (currentStatus == DefaultList.StatusType.TITLE_AUDIENCE.ordinal) {
            if (!mCampaign.validationName()) {
                view?.findViewById<TextViewCustomView>(R.id.tvCampaignNewTitleError)
                    ?.visibility = View.VISIBLE
            } else {
                view?.findViewById<TextViewCustomView>(R.id.tvCampaignNewTitleError)
                    ?.visibility = View.GONE
            }

            //audience details
            if (view?.findViewById<FlowLayout>(R.id.layoutAudienceFilter)?.isVisible == true) {
                if (mAudiences.isNotEmpty()) {
                    view?.findViewById<TextViewCustomView>(R.id.tvCampaignNewAudienceTitle)
                        ?.setTextColor(ImageUtil.getColor(context, R.color.colorText))
                    view?.findViewById<TextViewCustomView>(R.id.tvCampaignNewAudienceError)?.visibility = View.GONE
                } else {
                    view?.findViewById<TextViewCustomView>(R.id.tvCampaignNewAudienceTitle)
                        ?.setTextColor(ImageUtil.getColor(context, R.color.colora94442))
                    view?.findViewById<TextViewCustomView>(R.id.tvCampaignNewAudienceError)
                        ?.visibility = View.VISIBLE
                    // The error view becomes visible with empty text, and it still counts as an
                    // error in the final scan.
                    view?.findViewById<TextViewCustomView>(R.id.tvCampaignNewAudienceError)
                        ?.text = ""
                }
            } else {
                // With the filter layout hidden, the audience is always flagged as required,
                // whatever mAudiences holds.
                view?.findViewById<TextViewCustomView>(R.id.tvCampaignNewAudienceTitle)
                    ?.setTextColor(ImageUtil.getColor(context, R.color.colora94442))
                view?.findViewById<TextViewCustomView>(R.id.tvCampaignNewAudienceError)?.visibility = View.VISIBLE
                view?.findViewById<TextViewCustomView>(R.id.tvCampaignNewAudienceError)
                    ?.text = ActivityUtil.getString(activity, R.string.this_field_is_required)
                ImageUtil.setDrawable(
                    context,
                    R.drawable.bg_spinner_error,
                    view?.findViewById(R.id.spinnerCampaignNewAudience)
                )
            }
        } else if (currentStatus == DefaultList.StatusType.COMPOSE.ordinal) {
            // While mIsAddAudience is true, the compose step checks nothing, so the result rests
            // on error views left from earlier calls.
            if (!mIsAddAudience) {
                // At least one channel must be selected, so an empty channel list is an error.
                if (!mChanelTypes.any { it.selected }) {
                    view?.findViewById<TextViewCustomView>(R.id.tvCampaignNewSelectChanel)
                        ?.setTextColor(ImageUtil.getColor(context, R.color.colora94442))
                    view?.findViewById<TextViewCustomView>(R.id.tvCampaignNewChanelError)
                        ?.visibility = View.VISIBLE
                } else {
                    view?.findViewById<TextViewCustomView>(R.id.tvCampaignNewSelectChanel)
                        ?.setTextColor(ImageUtil.getColor(context, R.color.colorText))
                    view?.findViewById<TextViewCustomView>(R.id.tvCampaignNewChanelError)
                        ?.visibility = View.GONE
                }
                // The type error is hidden first and shown again only for campaignType 0. A type
                // that matches no branch leaves the type and conversation views as they were.
                view?.findViewById<TextViewCustomView>(R.id.tvCampaignNewTypeError)?.visibility = View.GONE

                //campaign details
                when (mCampaign.campaignType) {
                    // A message campaign needs no conversation, so its error and spinner
                    // background are reset.
                    AppParams.CampaignType.MESSAGE.value -> {
                        view?.findViewById<TextViewCustomView>(R.id.tvCampaignNewCampaignType)
                            ?.setTextColor(ImageUtil.getColor(context, R.color.colorText))
                        view?.findViewById<TextViewCustomView>(R.id.tvCampaignNewConversationError)
                            ?.visibility = View.GONE

                        ImageUtil.setDrawable(
                            context,
                            R.drawable.bg_spinner,
                            view?.findViewById(R.id.spinnerCampaignNewConversation)
                        )
                    }

                    AppParams.CampaignType.CONVERSATION.value -> {
                        // A call with SPINNER_CONVERSATION passes even while conversationId is
                        // null or zero. Any other call needs a positive id.
                        if ((mCampaign.conversationId ?: 0) > 0 || typeSpinner == AppParams.SpinnerType.SPINNER_CONVERSATION.ordinal) {

                            view?.findViewById<TextViewCustomView>(R.id.tvCampaignNewCampaignType)
                                ?.setTextColor(ImageUtil.getColor(context, R.color.colorText))
                            view?.findViewById<TextViewCustomView>(R.id.tvCampaignNewConversationError)
                                ?.visibility = View.GONE
                            ImageUtil.setDrawable(
                                context,
                                R.drawable.bg_spinner,
                                view?.findViewById(R.id.spinnerCampaignNewConversation)
                            )
                        } else {
                            view?.findViewById<TextViewCustomView>(R.id.tvCampaignNewCampaignType)
                                ?.setTextColor(ImageUtil.getColor(context, R.color.colora94442))
                            view?.findViewById<TextViewCustomView>(R.id.tvCampaignNewConversationError)
                                ?.visibility = View.VISIBLE
                            ImageUtil.setDrawable(
                                context,
                                R.drawable.bg_spinner_error,
                                view?.findViewById(R.id.spinnerCampaignNewConversation)
                            )
                        }
                    }

                    AppParams.CampaignType.RATING.value -> {
                        // Same rule as for a conversation, with ratingId and SPINNER_RATING. The
                        // rating reuses the conversation spinner and error views.
                        if ((mCampaign.ratingId ?: 0) > 0 || typeSpinner == AppParams.SpinnerType.SPINNER_RATING.ordinal) {

                            view?.findViewById<TextViewCustomView>(R.id.tvCampaignNewCampaignType)
                                ?.setTextColor(ImageUtil.getColor(context, R.color.colorText))
                            view?.findViewById<TextViewCustomView>(R.id.tvCampaignNewConversationError)
                                ?.visibility = View.GONE
                            ImageUtil.setDrawable(
                                context,
                                R.drawable.bg_spinner,
                                view?.findViewById(R.id.spinnerCampaignNewConversation)
                            )
                        } else {
                            view?.findViewById<TextViewCustomView>(R.id.tvCampaignNewCampaignType)
                                ?.setTextColor(ImageUtil.getColor(context, R.color.colora94442))
                            view?.findViewById<TextViewCustomView>(R.id.tvCampaignNewConversationError)
                                ?.visibility = View.VISIBLE
                            ImageUtil.setDrawable(
                                context,
                                R.drawable.bg_spinner_error,
                                view?.findViewById(R.id.spinnerCampaignNewConversation)
                            )
                        }
                    }

                    0 -> {
                        view?.findViewById<TextViewCustomView>(R.id.tvCampaignNewCampaignType)
                            ?.setTextColor(ImageUtil.getColor(context, R.color.colora94442))
                        view?.findViewById<TextViewCustomView>(R.id.tvCampaignNewTypeError)
                            ?.visibility = View.VISIBLE
                    }
                }

                // event details
                if (view?.findViewById<CheckBoxCustomView>(R.id.cBCampaignNewEvent)?.isChecked == true) {
                    // This is checked only when the event box is ticked, and a null eventId counts
                    // as 0 and is an error. When the box is unticked, the event error keeps its
                    // last visibility.
                    if ((mCampaign.eventId ?: 0L) > 0L) {
                        view?.findViewById<TextViewCustomView>(R.id.tvCampaignNewEventTitle)
                            ?.setTextColor(ImageUtil.getColor(context, R.color.colorText))
                        view?.findViewById<TextViewCustomView>(R.id.tvCampaignNewEventError)?.visibility = View.GONE
                        ImageUtil.setDrawable(
                            context,
                            R.drawable.bg_spinner,
                            view?.findViewById(R.id.spinnerCampaignNewEvent)
                        )
                    } else {
                        view?.findViewById<TextViewCustomView>(R.id.tvCampaignNewEventTitle)
                            ?.setTextColor(ImageUtil.getColor(context, R.color.colora94442))
                        view?.findViewById<TextViewCustomView>(R.id.tvCampaignNewEventError)
                            ?.visibility = View.VISIBLE
                        ImageUtil.setDrawable(
                            context,
                            R.drawable.bg_spinner_error,
                            view?.findViewById(R.id.spinnerCampaignNewEvent)
                        )
                    }
                }

                //interview details
                if (view?.findViewById<LinearLayout>(R.id.llCampaignNewInterview)?.isVisible == true) {
                    // Elvis binds tighter than <=, so this reads (interviewType ?: 0) <= 0. A null
                    // interviewParams or type counts as missing unless typeSpinner is
                    // SPINNER_INTERVIEW_TYPE.
                    if (mCampaign.interviewParams?.interviewType ?: 0 <= 0 && typeSpinner != AppParams.SpinnerType.SPINNER_INTERVIEW_TYPE.ordinal) {
                        view?.findViewById<TextViewCustomView>(R.id.tvCampaignNewInterviewTypeTitle)
                            ?.setTextColor(ImageUtil.getColor(context, R.color.colora94442))
                        view?.findViewById<TextViewCustomView>(R.id.tvCampaignNewInterviewTypeError)
                            ?.visibility = View.VISIBLE
                        ImageUtil.setDrawable(
                            context,
                            R.drawable.bg_spinner_error,
                            view?.findViewById(R.id.spinnerCampaignNewInterviewType)
                        )
                    } else {
                        view?.findViewById<TextViewCustomView>(R.id.tvCampaignNewInterviewTypeTitle)
                            ?.setTextColor(ImageUtil.getColor(context, R.color.colorText))
                        view?.findViewById<TextViewCustomView>(R.id.tvCampaignNewInterviewTypeError)
                            ?.visibility = View.GONE
                        ImageUtil.setDrawable(
                            context,
                            R.drawable.bg_spinner,
                            view?.findViewById(R.id.spinnerCampaignNewInterviewType)
                        )
                    }

                    // This parses as (size ?: 0) <= 0, so a null or empty attendee list is an
                    // error unless typeSpinner is SPINNER_ATTENDEES.
                    if (mCampaign.interviewParams?.attendingIds?.size ?: 0 <= 0 && typeSpinner != AppParams.SpinnerType.SPINNER_ATTENDEES.ordinal) {
                        view?.findViewById<TextViewCustomView>(R.id.tvCampaignNewAttendeesTitle)
                            ?.setTextColor(ImageUtil.getColor(context, R.color.colora94442))
                        view?.findViewById<TextViewCustomView>(R.id.tvCampaignNewAttendeesError)
                            ?.visibility = View.VISIBLE
                        ImageUtil.setDrawable(
                            context,
                            R.drawable.bg_spinner_error,
                            view?.findViewById(R.id.spinnerCampaignNewAttendee)
                        )
                    } else {
                        view?.findViewById<TextViewCustomView>(R.id.tvCampaignNewAttendeesTitle)
                            ?.setTextColor(ImageUtil.getColor(context, R.color.colorText))
                        view?.findViewById<TextViewCustomView>(R.id.tvCampaignNewAttendeesError)
                            ?.visibility = View.GONE
                        ImageUtil.setDrawable(
                            context,
                            R.drawable.bg_spinner,
                            view?.findViewById(R.id.spinnerCampaignNewAttendee)
                        )
                    }

                    // Passing either SPINNER_INTERVIEW_HOURS or SPINNER_MINUTES clears the
                    // duration error even with no stored duration. Both spinners share one error
                    // state.
                    if ((mCampaign.interviewParams?.interviewDuration
                            ?: 0L) <= 0 && typeSpinner != AppParams.SpinnerType.SPINNER_INTERVIEW_HOURS.ordinal && typeSpinner != AppParams.SpinnerType.SPINNER_MINUTES.ordinal
                    ) {
                        view?.findViewById<TextViewCustomView>(R.id.tvCampaignNewAttendeesDurationTitle)
                            ?.setTextColor(ImageUtil.getColor(context, R.color.colora94442))
                        view?.findViewById<TextViewCustomView>(R.id.tvCampaignNewDurationError)
                            ?.visibility = View.VISIBLE
                        ImageUtil.setDrawable(
                            context,
                            R.drawable.bg_spinner_error,
                            view?.findViewById(R.id.spinnerCampaignNewHour)
                        )
                        ImageUtil.setDrawable(
                            context,
                            R.drawable.bg_spinner_error,
                            view?.findViewById(R.id.spinnerCampaignNewMinute)
                        )
                    } else {
                        view?.findViewById<TextViewCustomView>(R.id.tvCampaignNewAttendeesDurationTitle)
                            ?.setTextColor(ImageUtil.getColor(context, R.color.colorText))
                        view?.findViewById<TextViewCustomView>(R.id.tvCampaignNewDurationError)
                            ?.visibility = View.GONE
                        ImageUtil.setDrawable(
                            context,
                            R.drawable.bg_spinner,
                            view?.findViewById(R.id.spinnerCampaignNewHour)
                        )
                        ImageUtil.setDrawable(
                            context,
                            R.drawable.bg_spinner,
                            view?.findViewById(R.id.spinnerCampaignNewMinute)
                        )
                    }
                }
                // The intro check runs only when typeSpinner is null. If getCampaignIntroView()
                // returns null, this step counts as valid.
                if (typeSpinner == null) {
                    isScreenValidatorValid = getCampaignIntroView()?.validateIntro() ?: true
                }
            }
        }

        // Every listed error view is scanned, not only the ones this call updated. An error left
        // visible by an earlier call or another step therefore still fails validation. A view
        // missing from the layout is null and is skipped.
        val isError = listOf(
            view?.findViewById<TextViewCustomView>(R.id.tvCampaignNewTitleError),
            view?.findViewById<TextViewCustomView>(R.id.tvCampaignNewAudienceError),
            view?.findViewById<TextViewCustomView>(R.id.tvCampaignNewChanelError),
            view?.findViewById<TextViewCustomView>(R.id.tvCampaignNewConversationError),
            view?.findViewById<TextViewCustomView>(R.id.tvCampaignNewEventError),
            view?.findViewById<TextViewCustomView>(R.id.tvCampaignNewInterviewTypeError),
            view?.findViewById<TextViewCustomView>(R.id.tvCampaignNewAttendeesError),
            view?.findViewById<TextViewCustomView>(R.id.tvCampaignNewDurationError),
            view?.findViewById<TextViewCustomView>(R.id.tvCampaignNewTypeError)
        ).any { it != null && it.visibility == View.VISIBLE }

        return !isError && isScreenValidatorValid
    }
}
