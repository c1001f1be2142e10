package ai.paradox.olivia.fragment.campaign

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.TextViewCustomView
import ai.paradox.olivia.fragment.base.BaseFragment
import ai.paradox.olivia.model.campains.init.Campaign
import ai.paradox.olivia.model.campains.init.Conversation
import ai.paradox.olivia.model.campains.init.Init
import ai.paradox.olivia.model.campains.init.Rating
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DefaultList
import ai.paradox.olivia.utils.SpinnerListener
import ai.paradox.olivia.utils.Util

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout

class CampaignNewFragment : BaseFragment(),SpinnerListener {

    /**
     * Each constant carries an explicit value, so reordering the constants does not change it.
     */
    enum class ChanelType(val value: Int) {
        SMS(1),
        EMAIL(2)
    }
    enum class AudienceType(val value: Int) {
        CANDIDATES(1),
        USERS(2)
    }
    var mInitCampaign: Init? = null
    var mCampaign = Campaign()

    companion object {
        private const val CAMPAIGN_ID = "CAMPAIGN_ID"
        private const val NEW_CANDIDATE = "NEW_CANDIDATE"
        private const val ADD_AUDIENCE = "ADD_AUDIENCE"
        private const val DUPLICATION = "DUPLICATION"
        // ADD_AUDIENCE and DUPLICATION are not set here, so reading them from the Bundle with
        // getBoolean gives false.
        fun newInstance(campaignID: Long, isAddCandidate: Boolean): CampaignNewFragment {
            val fragment = CampaignNewFragment()
            val args = Bundle()
            args.putLong(CAMPAIGN_ID, campaignID)
            args.putBoolean(NEW_CANDIDATE, isAddCandidate)
            fragment.arguments = args
            return fragment
        }

        fun newInstance(
            campaignID: Long,
            isAddCandidate: Boolean,
            isAddAudience: Boolean,
            isDuplication: Boolean
        ): CampaignNewFragment {
            val fragment = CampaignNewFragment()
            val args = Bundle()
            args.putLong(CAMPAIGN_ID, campaignID)
            args.putBoolean(NEW_CANDIDATE, isAddCandidate)
            args.putBoolean(ADD_AUDIENCE, isAddAudience)
            args.putBoolean(DUPLICATION, isDuplication)
            fragment.arguments = args
            return fragment
        }
    }

    override fun setDataFoSpinner(indexSelected: Int, spinnerType: Int) {
        when (spinnerType) {
            // Spinners are matched by SpinnerType ordinal, the same value each setDataFoSpinner
            // call registers with.
            AppParams.SpinnerType.SPINNER_CONVERSATION.ordinal -> {
                // Index 0 is the placeholder entry, so it clears the conversation instead of
                // storing 0.
                mCampaign.conversationId = if (indexSelected != 0)
                    indexSelected else null
                setDataFoSpinnerConversation(indexSelected)
            }
            AppParams.SpinnerType.SPINNER_RATING.ordinal -> {
                mCampaign.ratingId = indexSelected
            }
            AppParams.SpinnerType.SPINNER_INTERVIEW_TYPE.ordinal -> {
                mCampaign.interviewParams!!.interviewType = indexSelected
                setDataForSpinnerInterview()
            }
            AppParams.SpinnerType.SPINNER_ATTENDEES.ordinal -> setDataForSpinnerAttendees()
            AppParams.SpinnerType.SPINNER_SELECT_EVENT.ordinal -> setDataForSpinnerEvent()
            AppParams.SpinnerType.SPINNER_INTERVIEW_HOURS.ordinal -> {
                // Keeps the minutes part and replaces the hours, treating the selected index as
                // the hour count. For example, 95 with index 2 gives 2*60 + 35 = 155. Throws if
                // interviewParams or interviewDuration is null.
                mCampaign.interviewParams!!.interviewDuration =  (indexSelected * 60) + mCampaign.interviewParams!!.interviewDuration!!%60
                setDataForSpinnerHours()
            }
            AppParams.SpinnerType.SPINNER_MINUTES.ordinal -> {
                // Keeps the whole hours and replaces the minutes with the selected index. For
                // example, 155 with index 10 gives 10 + 2*60 = 130.
                mCampaign.interviewParams!!.interviewDuration = (indexSelected ) + (mCampaign.interviewParams!!.interviewDuration!!/60)*60
                setDataForSpinnerMinutes()
            }
        }

    }
    private fun setDataForSpinnerConversation() {
        requireView().findViewById<LinearLayout>(R.id.llCampaignNewInterview)?.visibility = View.GONE
        val cand = 0
        val conversationsList = LinkedHashMap<String, String>()
        var indexSelectedConversation = -1
        // A null conversationId is treated as 0, the no-selection id.
        val id = mCampaign.conversationId ?: 0
        var nameConversation = ""
        mInitCampaign?.conversations?.let { conversations ->
            if (conversations.isNotEmpty()) {
                for (temp in conversations) {
                    val idTemp = temp.id ?: 0
                    val name = temp.label ?: ""
                    conversationsList[idTemp.toString()] = name
                    if (idTemp == id)
                        nameConversation = name
                }
            }
        }
        // Id 0 means no conversation, so the language row is hidden and nothing is preselected.
        indexSelectedConversation = if (id != 0) {
            getConversationLanguages(id, nameConversation, true)
            Util.indexByKeyHashMap(id.toString(), conversationsList)
        } else {
            requireView().findViewById<RelativeLayout>(R.id.rlCampaignNewLanguage)?.visibility = View.GONE
            -1
        }
        // The placeholder goes in after the selected index is computed. A new key lands last in
        // the LinkedHashMap, so the index stays valid. A conversation with id 0, including one
        // with a null id, keeps its position but its label becomes the placeholder text.
        conversationsList["$cand"] = ActivityUtil.getString(activity as Activity,R.string.select_a_conversation)
        Util.setDataFoSpinner(
            context,
            requireView().findViewById(R.id.spinnerCampaignNewConversation),
            conversationsList,
            indexSelectedConversation,
            AppParams.SpinnerType.SPINNER_CONVERSATION.ordinal,
            this,
            true

        )

    }
    private fun setDataFoSpinnerConversation(indexSelected: Int) {
        getConversationLanguages(indexSelected, "",false)
    }
    private fun getConversationLanguages(
        idConversation: Int,
        conversationName: String,
        isForce: Boolean
    ) {
    }

    private fun setDataForSpinnerRating() {
        requireView().findViewById<LinearLayout>(R.id.llCampaignNewInterview)?.visibility = View.GONE

        val cand = 0
        val listRatingList = LinkedHashMap<String, String>()
        mInitCampaign?.ratings?.let { listRating ->
            if (listRating.isNotEmpty()) {
                for (temp in listRating) {
                    // Lists only ratings for the filter's audience type. A null audience counts as
                    // 0, and a missing filter compares against -1.
                    if ((temp.audience ?: 0) == mCampaign.filter?.audienceType ?: -1) {
                        val idTemp = temp.id ?: 0
                        val name = temp.name ?: ""
                        listRatingList[idTemp.toString()] = name
                    }
                }
            }
        }
        val selectedIndexRating = if ((mCampaign.ratingId ?: 0) != 0) Util.indexByKeyHashMap(
            (mCampaign.ratingId ?: 0).toString(),
            listRatingList
        ) else {
            -1
        }
        listRatingList["$cand"] = ActivityUtil.getString(activity as Activity,R.string.select_a_rating)
        Util.setDataFoSpinner(
            context,
            requireView().findViewById(R.id.spinnerCampaignNewConversation),
            listRatingList,
            selectedIndexRating,
            AppParams.SpinnerType.SPINNER_RATING.ordinal,
            this,
            true
        )

    }
    private fun setDataForSpinnerInterview() {

        val interviewTypeList = LinkedHashMap<String, String>()
        mInitCampaign?.interviewTypes?.let {
            if (it.isNotEmpty())
                interviewTypeList.putAll(it)
        }
        val interviewType = mCampaign.interviewParams?.interviewType ?:0
        val selectedIndexInterviewType = if (interviewType != 0)
                                            Util.indexByKeyHashMap(
            interviewType.toString(),
            interviewTypeList
        )
                                        else -1

        // The placeholder is appended after the lookup so the computed index is unaffected. If
        // interviewTypes already has key "0", that entry's text is replaced in place.
        interviewTypeList["${0}"] = ActivityUtil.getString(activity as Activity,R.string.select)+" "+
                                    ActivityUtil.getString(activity as Activity,R.string.interview_type)
        Util.setDataFoSpinner(
            context,
            requireView().findViewById(R.id.spinnerCampaignNewInterviewType),
            interviewTypeList,
            selectedIndexInterviewType,
            AppParams.SpinnerType.SPINNER_INTERVIEW_TYPE.ordinal,
            this,
            true
        )

    }
    private fun setDataForSpinnerAttendees() {
        val attendeesList = LinkedHashMap<String, String>()
        mInitCampaign?.recruiters?.let { recruiters ->
            if (recruiters.isNotEmpty())
                for (recruiter in recruiters) {
                        val id = (recruiter.userId ?: 0L)
                        val name = recruiter.name ?: ""
                        attendeesList[id.toString()] = name
                }
        }
        mInitCampaign?.rrGroups?.let { rrGroup ->
            for (g in rrGroup) {
                // Key "0" is reserved for the placeholder added below, so a group with id 0 is
                // skipped. A null id is kept under the key "null".
                if (g.id == null || g.id != 0L)//id ==  0 is for default select that we put later
                    attendeesList[g.id.toString()] =
                        ActivityUtil.getString(activity as Activity,R.string.round_robin) + ": " + g.name
            }
        }
        val idAttendees = mCampaign.interviewParams?.attendingIds ?: ArrayList()
        // Only the first attending id is preselected. An empty list selects nothing.
        val selectedIndexAttendees =
            if (idAttendees.size > 0) Util.indexByKeyHashMap(
                idAttendees[0],
                attendeesList
            ) else -1

        attendeesList["${0}"] = ActivityUtil.getString(activity as Activity,R.string.select)+" "+
                ActivityUtil.getString(activity as Activity,R.string.attendee)

        Util.setDataFoSpinner(
            context,
            requireView().findViewById(R.id.spinnerCampaignNewAttendee),
            attendeesList,
            selectedIndexAttendees,
            AppParams.SpinnerType.SPINNER_ATTENDEES.ordinal,
            this,
            true
        )
    }
    private fun setDataForSpinnerEvent(){
        requireView().findViewById<TextViewCustomView>(R.id.spinnerCampaignNewEvent)?.let { tv ->
            tv.text = if (mCampaign.eventId == null || mCampaign.eventId != 0L)
                mCampaign.event?.name
            else
                ActivityUtil.getString(activity as Activity,R.string.select_an_event)
        }
    }
    private fun setDataForSpinnerHours() {
        val hourList = DefaultList.getHours()
        var selectedItemValue = 0
        mCampaign.interviewParams?.interviewDuration?.let {
            // Looks up the whole-hour part as a key, e.g. 95 -> "1". Index 0 is kept when there is
            // no duration.
            selectedItemValue = Util.indexByKeyHashMap(
                (it / 60).toString(), hourList)

        }

        Util.setDataFoSpinner(
            context,
            requireView().findViewById(R.id.spinnerCampaignNewHour),
            hourList,
            selectedItemValue,
            AppParams.SpinnerType.SPINNER_INTERVIEW_HOURS.ordinal,
            this,
            false
        )
    }
    private fun setDataForSpinnerMinutes() {
        val minuteList = DefaultList.getMinutes()
        var selectedItemValue = 0
        mCampaign.interviewParams?.interviewDuration?.let {
            // Looks up the minute remainder as a key, e.g. 95 -> "35".
            selectedItemValue = Util.indexByKeyHashMap(
                 (it % 60).toString(), minuteList)

        }

        Util.setDataFoSpinner(
            context,
            requireView().findViewById(R.id.spinnerCampaignNewMinute),
            minuteList,
            selectedItemValue,
            AppParams.SpinnerType.SPINNER_MINUTES.ordinal,
            this,
            false
        )
    }
    private fun getMessageFromConversation(idConversation: Int): String {
        val conversationsList: List<Conversation> = mInitCampaign?.conversations ?: ArrayList()
        // A conversation with a null id matches id 0. Uses the first match and gives an empty
        // string when none match or its message is null.
        val conversations = conversationsList.filter { v -> (v.id ?: 0) == idConversation }
        return conversations.firstOrNull()?.message ?: ""
    }

    private fun getMessageFromRating(idRating: Int): String {
        val ratingsList: List<Rating> = mInitCampaign?.ratings ?: ArrayList()
        // A rating with a null id matches id 0. Uses the first match and gives an empty string
        // when none match or its introductionMessage is null.
        val ratings = ratingsList.filter { v -> (v.id ?: 0) == idRating }
        return ratings.firstOrNull()?.introductionMessage ?: ""
    }


}
