package ai.paradox.olivia.fragment.campaign

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.CheckBoxCustomView
import ai.paradox.olivia.fragment.base.BaseFragment
import ai.paradox.olivia.model.campains.audience.InitAudience
import ai.paradox.olivia.model.campains.init.Campaign
import ai.paradox.olivia.model.campains.init.Content
import ai.paradox.olivia.model.campains.init.Filter
import ai.paradox.olivia.model.campains.init.InterviewParams
import ai.paradox.olivia.model.companysuper.CandidateLanguage
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.SpinnerListener
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.viewmodel.CampaignViewModel

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.gson.JsonObject

import org.apache.commons.lang.StringUtils

class CampaignNewFragment : BaseFragment() , SpinnerListener {
    companion object{
        private val TAG = CampaignNewFragment::class.java.simpleName
    }
    private var campaignViewModel: CampaignViewModel? = null

    private var mCampaignId: Long = 0
    private var mCampaignOrigin: String? = null
    private var mCurrentStatus: Int = 0
    private var mInitAudience: InitAudience? = null
    private var mIsAddAudience: Boolean = false
    private var mCampaign: Campaign? = Campaign()
    private var mCurrentLanguages = "en"
    /**
     * The values match the filter's audience type; 0 there means no audience.
     */
    enum class AudienceType(val value : Int){
        CANDIDATES(1),
        USERS(2)
    }

    private fun saveCampaignLanguage(campaignID: Long, list: ArrayList<CandidateLanguage>?) {

        Util.hideKeyboard(activity)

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
                    0, 0
            )
            return
        }
        mainActivity()?.showLoading()

        val body = HashMap<String, Any?>()
        // Sends 0 when there is no current company.
        body["company_id"] = preferences()?.currentCompany?.id ?: 0L

        // Only languages marked active are sent; a missing code is sent as "".
        val newList = ArrayList<CandidateLanguage>()
        list?.forEach { item ->
            if (Util.isTrue(item.active?.toString())) {
                newList.add(item)
            }
        }
        val languagesStr = ArrayList<String>()
        newList.forEach { item ->
            languagesStr.add(item.code ?: "")
        }
        body["is_mobile"] = 1
        body["languages"] = languagesStr
        body["is_clear_translations"] = false

        val headers = preferences()?.headers

        if (campaignViewModel == null) campaignViewModel = ViewModelProvider(this).get(CampaignViewModel::class.java)
        // observeForever is not tied to the fragment lifecycle, so the callback can arrive after
        // detach; isAdded guards the mainActivity call.
        val observer = Observer<Any> {
            if (isAdded) {
                mainActivity()?.hideLoading()
            }
        }
        if (headers != null) {
            // The request is sent only when campaignID is non-zero, but it posts mCampaignId; if
            // headers are null, the loading indicator is never hidden.
            if (campaignID != 0L) campaignViewModel?.saveCampaignLanguages(headers,mCampaignId,body)?.observeForever(observer) else mainActivity()?.hideLoading()
        }
    }
    private fun updateCampaign(isForce: Boolean, updateChangeAudienceType: Boolean, changeLang: Boolean) {
        // Drafts skip validation, so an incomplete draft can still be saved.
        val isCampaignValidate = if (!Util.isTrue(mCampaign?.isDraft())) validateCampaign(mCurrentStatus, null) else true
        // Forced saves always go through; otherwise a save happens only when not adding an
        // audience and the campaign differs from the mCampaignOrigin JSON snapshot.
        val updated = isForce || (!mIsAddAudience && mCampaign?.isEquals(mCampaignOrigin ?: "") == false) // true: create/update, false: equal

        if (updated && isCampaignValidate) {
            DebugLog.d(TAG, "Updated")
            preferences()?.refreshCampaign = true

            // Autosave stays stopped while this save is pending; the success path restarts it
            // unless the schedule button triggered the save.
            stopAutoSave()

            Util.hideKeyboard(activity)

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
                        0, 0
                )
                return
            }
            mainActivity()?.showLoading()

            val body = HashMap<String, Any?>()
            body["company_id"] = preferences()?.currentCompany?.id ?: 0L
            body["content"] = mCampaign?.getContent() ?: Content()
            val filter = mCampaign?.getFilter() ?: Filter()
            val isNew = (mCampaignId == 0L)

            val audienceFilter = filter.returnAudienceFilter()
            // Filter values are converted to Long before the filter is serialized into the
            // request.
            audienceFilter?.filters?.forEach { item ->
                item.setValue(item.convertLongType())
            }
            // An audience type of 0 means no audience, so the filter is cleared and the type and
            // roles are nulled.
            if (filter.getAudienceType() != 0) {
                if (filter.getAudienceType() == AudienceType.USERS.value) {
                    val roleList = filter.convertIntType()
                    // Roles are joined with commas, e.g. [1, 3] gives "1,3". An empty or failed
                    // cast gives an empty result, which is sent as "".
                    val roles = StringUtils.join(roleList as? MutableList<*>, ",")
                    // add request roles
                    if(StringUtils.isEmpty(roles)) {
                        filter.setAudienceRoles("")
                    } else {
                        filter.setAudienceRoles(roles)
                    }
                } else {
                    filter.setAudienceRoles("")
                }
                // The audience filter is sent as a JSON string, not as a nested object.
                filter.setAudienceFilter(if(audienceFilter != null) JsonUtil.toJson(audienceFilter) else "")
            } else {
                filter.setAudienceFilter("")
                filter.setAudienceType(null)
                filter.setAudienceRoles(null)
            }
            // A campaign without an id is always created as a draft.
            if (isNew) {
                mCampaign?.setDraft(true)
            }
            // The snapshot is taken before the request is sent. Any edit made while it is pending
            // still counts as a change on the next call, and an early return below does not undo
            // it.
            mCampaignOrigin = JsonUtil.toJson(mCampaign)
            body["filter"] = filter

            body["name"] = mCampaign?.getName() ?: ""
            body["intro_message_sms"] = mCampaign?.getContent()?.getIntroMessageSms() ?: ""
            body["intro_message_email"] = mCampaign?.getContent()?.getIntroMessageEmail() ?: ""

            body["name"] = mCampaign?.getName() ?: ""
            body["intro_message"] = mCampaign?.getIntroMessage() ?: ""

            body["date_str"] = mCampaign?.getDateStr() ?: ""
            body["time_str"] = mCampaign?.getTimeStr() ?: ""
            body["tz_str"] = mCampaign?.getTzStr() ?: ""

            body["conversation_id"] = mCampaign?.getConversationId() ?: ""
            body["rating_id"] = mCampaign?.getRatingId() ?: ""
            body["event_id"] = mCampaign?.getEventId() ?: ""
            body["is_active"] = Util.isTrue(mCampaign?.isActive()?.toString())
            body["is_draft"] = Util.isTrue(mCampaign?.isDraft()?.toString())
            body["is_scheduled"] = Util.isTrue(mCampaign?.isScheduled()?.toString())

            body["file_uri"] = mCampaign?.getMassImport()?.getFileUri()  ?: ""
            body["file_name"] =mCampaign?.getMassImport()?.getFileName()  ?: ""
            body["campaign_type"] = mCampaign?.getCampaignType()  ?: ""

            val campaignTypePost = mCampaign?.getCampaignType()
            if (campaignTypePost == AppParams.CampaignType.SCHEDULING.value) {
                // requireView throws if the view has not been created yet.
                val eventCheckbox = requireView().findViewById(R.id.cBCampaignNewEvent) as CheckBoxCustomView?
                if (eventCheckbox != null) {
                    // For scheduling campaigns without an event, at least one attending id is
                    // required. With none, the save is dropped without a message, after the
                    // snapshot is already updated.
                    if (!eventCheckbox.isChecked) {
                        val interviewParams = mCampaign?.getInterviewParams() ?: InterviewParams()
                        val attendingIds = interviewParams.getAttendingIds() ?: ArrayList()
                        val hasValues = attendingIds.size > 0
                        if (hasValues) {
                            // interview_params is sent only in this branch; when the event box is
                            // checked, it is left out.
                            body["interview_params"] = mCampaign?.getInterviewParams()  ?: ""

                        } else {
                            mainActivity()?.hideLoading()
                            return
                        }
                    }
                }

            }
            val headers = preferences()?.headers

            if (campaignViewModel == null) campaignViewModel = ViewModelProvider(this).get(CampaignViewModel::class.java)
            val observer = Observer<JsonObject> {

                if (isAdded) {
                    mainActivity()?.hideLoading()
                    try {
                        if (it != null) {
                            // add errors process
                            if (it.has("errors")) {
                                val jsonArray = it.getAsJsonArray("errors")
                                var errorMsg = ""
                                // Each error message is prefixed with a newline, e.g. two errors A
                                // and B give "\nA\nB".
                                for (item in jsonArray) {
                                    val jsonObject = item.asJsonObject
                                    if (jsonObject.has("message")) {
                                        errorMsg += "\n" + jsonObject.get("message").asString
                                    }
                                }
                                Util.showToast(
                                        activity,
                                        null,
                                        errorMsg,
                                        R.color.colorErrortext,
                                        R.color.colorWhite,
                                        0, 0
                                )
                            } else {
                                // A save started by the schedule button leaves the screen and
                                // resets the flag instead of restarting autosave.
                                if ((mCampaign?.getMIsScheduleClick() == true)) {
                                    stopAutoSave()
                                    preferences()?.refreshCampaign = true
                                    back()
                                    mCampaign?.setMIsScheduleClick(false)
                                } else {
                                    startAutoSave()
                                    // The id from a create response is stored so later saves
                                    // update this campaign instead of creating another.
                                    if (isNew) {
                                        if (it.has("campaign")) {
                                            val campaign = it.getAsJsonObject("campaign")
                                            if (campaign.has("id")) {
                                                val value = campaign.get("id").asLong
                                                mCampaignId = value
                                                mCampaign?.setId(mCampaignId)
                                            }
                                        }
                                    }
                                }
                            }
                        }

                    } catch (e: Exception) {
                        // Parse failures in the response are only logged; the user sees nothing.
                        DebugLog.d(TAG, e.message ?: "")
                    }

                }
            }
            if (headers != null) {

                if (!isNew) {
                    if (mCampaignId != 0L) {
                        campaignViewModel?.updateCampaign(headers, mCampaignId, body)?.observeForever(observer)
                    }
                } else {
                    campaignViewModel?.createCampaign(headers, body)?.observeForever(observer)

                }

            }

            // These reloads start as soon as the save is issued, not after it completes. An
            // audience-type change takes precedence over a language change.
            if(updateChangeAudienceType){
                getInitAudience()
            }else if(changeLang){
                getInitCampaign(mCurrentLanguages)
            }
        }
    }

    private fun getInitAudience() {
        Util.hideKeyboard(activity)

        if (!Util.isConnected(context)) {
            Util.showToast(
                    activity,
                    null,
                    ActivityUtil.getString(
                            activity, R.string.you_dont_have_internet_connection
                    ),
                    R.color.colorErrortext,
                    R.color.colorWhite,
                    0,
                    0
            )
            return
        }
        mainActivity()?.showLoading()

        val companyId = preferences()?.currentCompany?.id ?: 0L
        val body = HashMap<String, Any?>()
        body["company_id"] = companyId
        body["is_mobile"] = "1"
        // Falls back to candidates when the campaign has no filter or audience type.
        body["audience_type"] = mCampaign?.getFilter()?.getAudienceType() ?: AudienceType.CANDIDATES.value

        val headers = preferences()?.headers
        if (campaignViewModel == null) campaignViewModel = ViewModelProvider(this).get(CampaignViewModel::class.java)
        val observer = Observer<InitAudience> {

            if (isAdded) {
                mainActivity()?.hideLoading()

                if (it != null) {

                    updateInitAudience(it)

                }
            }
        }
        if (headers != null) {

            campaignViewModel?.getInitAudience(headers, body)?.observeForever(observer)
        }
    }

    private fun updateInitAudience(initAudience: InitAudience) {
        mInitAudience = initAudience
        addAudienceFilterView()

    }

}
