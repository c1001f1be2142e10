package ai.paradox.olivia.fragment.campaign

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.CampaignAudienceAdapter
import ai.paradox.olivia.custom.TextViewBoldCustomView
import ai.paradox.olivia.custom.TextViewCustomView
import ai.paradox.olivia.custom.WrapContentLinearLayoutManager
import ai.paradox.olivia.fragment.base.BaseFragment
import ai.paradox.olivia.model.campains.AudienceInfo
import ai.paradox.olivia.model.campains.filterdata.FilterDataCampaign
import ai.paradox.olivia.model.campains.filterdata.FilterJson
import ai.paradox.olivia.model.campains.init.Campaign
import ai.paradox.olivia.model.campains.init.ImportedLead
import ai.paradox.olivia.model.campains.init.ToAudience
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.DefaultList
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.SpinnerListener
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.viewmodel.CampaignViewModel

import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import org.apache.commons.lang.StringUtils

class CampaignNewFragment : BaseFragment(), SpinnerListener {

    companion object {
        private val TAG = CampaignNewFragment::class.java.simpleName
    }

    enum class AudienceType(val value: Int) {
        CANDIDATES(1),
        USERS(2)
    }

    /**
     * CAMPAIGN
     */
    @JvmField
    var mCampaign: Campaign = Campaign()
    @JvmField
    var mCampaignId: Long = 0

    @JvmField
    var mCountEnd: Int = 0
    @JvmField
    var mOffSet: Int = 0
    @JvmField
    var mCurrentPage: Int = 1
    @JvmField
    var mIsLoadingMore: Boolean = false
    @JvmField
    var mAudiences: MutableList<ToAudience> = ArrayList()
    private var mFilterDataCampaign = FilterDataCampaign()
    private var mIsLastPage: Boolean = false
    private var mCampaignUserRoleAdapter: CampaignAudienceAdapter? = null
    private var campaignViewModel: CampaignViewModel? = null

    fun getAudiences(offset: Int) {
        Util.hideKeyboard(activity)
        if (!Util.isConnected(context)) {
            Util.showToast(activity, null, ActivityUtil.getString(activity, R.string.you_dont_have_internet_connection), R.color.colorErrortext, R.color.colorWhite, 0, 0)
            return
        }
        mOffSet = offset
        // Offset 0 starts a fresh load, so earlier pages and paging state are dropped.
        if (offset == 0) {
            mAudiences.clear()
            resetPaging()
        }
        mainActivity()?.showLoading()
        val bodyParams = hashMapOf<String, Any>()
        // Sends 0 when there is no current company.
        bodyParams["company_id"] = preferences()?.run {
            this.currentCompany?.id
        } ?: 0L
        bodyParams["is_mobile"] = "1"
        bodyParams["limit"] = 10
        bodyParams["offset"] = offset
        bodyParams["total"] = 1

        // Left as 0 when unset, so roles are only sent for an explicit USERS type, while the
        // request itself falls back to CANDIDATES.
        val audienceType = mCampaign.filter?.audienceType ?: 0
        bodyParams["audience_type"] = mCampaign.filter?.audienceType
                ?: AudienceType.CANDIDATES.value
        bodyParams["campaign_id"] = mCampaignId
        if (audienceType == AudienceType.USERS.value) {
            var roles: MutableList<*> = ArrayList<Any>()
            mCampaign.filter?.run {
                (convertIntType() as? MutableList<*>)?.run {
                    roles = this
                }
            }
            if (roles.isNotEmpty()) {
                bodyParams["audience_roles"] = roles
            }
        }
        // Falls back to "and" when there is no filter or no logical value.
        mFilterDataCampaign.logical = mCampaign.filter?.let {
            it.returnAudienceFilter()?.logical ?: "and"
        } ?: "and"
        val filter = ArrayList<FilterJson>()
        var index: Long = 1
        var isChange = false
        for (i in getFilter()) {
            if (StringUtils.isNotEmpty(i.type)) {
                val filterJson = FilterJson()
                filterJson.field = i.field
                filterJson.id = index++
                filterJson.operator = i.operator
                if (i.convertLongType() == null) {
                    isChange = true
                } else {
                    filterJson.value = i.convertLongType()
                }
                filterJson.type = i.type
                // Skips an entry equal to one already added, as decided by FilterJson equality.
                if (!filter.contains(filterJson)) {
                    filter.add(filterJson)
                }
            }
        }
        // If any typed filter has a value convertLongType cannot produce, no request is sent and
        // the loading indicator is hidden.
        if (isChange) {
            mainActivity()?.hideLoading()
            return
        }
        mFilterDataCampaign.filters = filter
        val filterData = JsonUtil.toJson(mFilterDataCampaign)
        bodyParams["filter_data"] = filterData
        DebugLog.d(TAG, "filter_data $filterData")
        val headers = preferences()?.headers
        if (campaignViewModel == null) {
            campaignViewModel = ViewModelProvider(this).get(CampaignViewModel::class.java)
        }
        val observer = Observer<AudienceInfo?> {
            // The response can arrive after the fragment is detached, and view and activity calls
            // are skipped then.
            if (!isAdded) {
                return@Observer
            }
            mainActivity()?.hideLoading()
            if (it != null) {
                updateAudiences(it, null)
            }
        }

        headers?.let { campaignViewModel!!.getAudiences(it, bodyParams).observeForever(observer) }
    }

    private fun updateAudiences(it: AudienceInfo?, importLeads: List<ImportedLead>?) {
        // With no campaign id set, the campaign is refreshed whenever it has a name; otherwise
        // only while the audience spinner is hidden.
        if (mCampaignId == 0.toLong()) {
            if (StringUtils.isNotEmpty(mCampaign.name)) {
                updateCampaign(false, updateChangeAudienceType = false, changeLang = false)
            } else {
                if (view?.findViewById<TextViewCustomView>(R.id.spinnerCampaignNewAudience)?.visibility != View.VISIBLE) {
                    updateCampaign(false, updateChangeAudienceType = false, changeLang = false)
                }
            }
        }
        var total = it?.total?.toString() ?: ""
        // Imported leads replace the list rather than appending, and the total becomes their
        // count, so the remaining label is hidden.
        if (importLeads !== null) {
            mAudiences.clear()
            view?.findViewById<TextViewCustomView>(R.id.tvCampaignNewCountRemaining)?.visibility = View.GONE
            importLeads.forEach {
                val audiences = ToAudience()
                audiences.name = it.name
                mAudiences.add(audiences)
            }
            total = "${mAudiences.size}"
        } else {
            mAudiences.addAll(it?.audiences ?: listOf())
            // Remaining count is the total minus what is loaded so far, e.g. total 25 with 10
            // loaded gives "15 candidates". It is shown only when the total exceeds one page of
            // 10.
            val number = (it?.total ?: 0L) - mAudiences.size
            view?.findViewById<TextViewCustomView>(R.id.tvCampaignNewCountRemaining)?.run {
                visibility = if (number > 0) {
                    val total = it?.total ?: 0L
                    if (total > 10) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                } else {
                    View.GONE
                }
            }
            view?.findViewById<TextViewCustomView>(R.id.tvCampaignNewCountRemaining)?.run {
                // A count of 0 or 1 uses the singular string.
                this.text = String.format(ActivityUtil.getString(activity, R.string.and_s_like_this), "${NumberUtil.getFormatedNumber("$number")} " + ActivityUtil.getString(activity, if (number <= 1) R.string.candidate else R.string.candidates).lowercase())
            }
        }
        if (mAudiences.size > 0) {
            view?.findViewById<TextViewCustomView>(R.id.tvCampaignNewAudienceTitle)?.run {
                this.setTextColor(ImageUtil.getColor(this@CampaignNewFragment.context, R.color.colorText))
            }
            view?.findViewById<TextViewCustomView>(R.id.tvCampaignNewAudienceError)?.visibility = View.GONE
        }
        view?.findViewById<TextViewBoldCustomView>(R.id.tvCampaignNewCountCandidate)?.run {
            // Any type other than CANDIDATES, including an unset filter, uses the users wording.
            this.text = String.format(ActivityUtil.getString(activity, if (mCampaign.filter?.audienceType != AudienceType.CANDIDATES.value) R.string.s_users_match else R.string.s_candidates_match), NumberUtil.getFormatedNumber(total))
        }
        view?.findViewById<LinearLayout>(R.id.llCampaignNewListCandidate)?.run {
            // The candidate list and the audience spinner are shown as alternatives.
            visibility = if (view?.findViewById<TextViewCustomView>(R.id.spinnerCampaignNewAudience)?.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        // Paging stops after page 10; with a limit of 10 per request that caps the list at about
        // 100 loaded audiences, even if the total is higher.
        mIsLastPage = mCurrentPage >= 10
        if (mCampaignUserRoleAdapter != null) {
            mCampaignUserRoleAdapter?.setDataChange(mAudiences)
        } else {
            context?.run {
                // The adapter is created once, and later calls hand it the updated list through
                // setDataChange.
                mCampaignUserRoleAdapter = CampaignAudienceAdapter(mAudiences, this, 0, isTablet())
                val linearLayoutManager = WrapContentLinearLayoutManager(this, RecyclerView.VERTICAL, false)
                view?.findViewById<RecyclerView>(R.id.rCVCampaignNewCandidates)?.run {
                    layoutManager = linearLayoutManager
                    adapter = mCampaignUserRoleAdapter
                    isNestedScrollingEnabled = false
                }
                view?.findViewById<NestedScrollView>(R.id.sCVCampaign)?.run {
                    // Installed only when the adapter is first created, so importLeads here is the
                    // value from that first call.
                    setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, _ ->
                        // Load the next page once the list has been scrolled to its end
                        if (importLeads == null && !mIsLastPage && mIsLoadingMore
                                && scrollY >= v.getChildAt(0).measuredHeight - v.measuredHeight
                                && linearLayoutManager.findLastVisibleItemPosition() >= mAudiences.size - 1) {
                            mIsLoadingMore = false
                            mCurrentPage++
                            getAudiences(mAudiences.size)
                        }
                    })
                }
            }
        }
        // The scroll listener only fetches while this is true and clears it before requesting, so
        // one response allows exactly one further page request.
        mIsLoadingMore = true
    }

    private fun getConversationLanguages(idConversation: Int, conversationName: String, isForce: Boolean) {
        Util.hideKeyboard(activity)
        if (!Util.isConnected(context)) {
            Util.showToast(activity, null, ActivityUtil.getString(activity, R.string.you_dont_have_internet_connection), R.color.colorErrortext, R.color.colorWhite, 0, 0)
            return
        }
        mainActivity()?.showLoading()
        val bodyParams = hashMapOf<String, Any>()
        bodyParams["company_id"] = preferences()?.run {
            this.currentCompany?.id
        } ?: 0L
        bodyParams["is_mobile"] = "1"
        bodyParams["candidate"] = 1

        val headers = preferences()?.headers
        if (campaignViewModel == null) {
            campaignViewModel = ViewModelProvider(this).get(CampaignViewModel::class.java)
        }
        val observer = Observer<Any?> { result ->
            if (!isAdded) {
                return@Observer
            }
            mainActivity()?.hideLoading()
            if (result != null) {
                updateCampaign(isForce, updateChangeAudienceType = false, changeLang = true)
            }
        }

        // A conversation id of 0 sends no request and only hides the loading indicator.
        headers?.let { if (idConversation != 0) campaignViewModel!!.getConversationLanguages(it, idConversation, bodyParams).observeForever(observer) else mainActivity()?.hideLoading() }
    }

    private fun resetPaging() {
        mOffSet = 0
        mIsLastPage = false
        mCountEnd = 0
        mIsLoadingMore = false
    }

    private fun setDataForSpinnerCampaignType() {
        val type = mCampaign.filter?.audienceType ?: 0
        var map = DefaultList.listCampaignType(context, type, preferences())
        val idConversationType = Util.indexByKeyHashMap(mCampaign.campaignType?.toString()
                ?: "", map)
        // A negative index means the campaign type is not in the list for this audience type, so
        // the spinner is hidden and the intro text cleared.
        if (idConversationType < 0) {
            view?.findViewById<AppCompatSpinner>(R.id.spinnerCampaignNewConversation)?.visibility = View.GONE
            getCampaignIntroView()?.setIntroText("")
        } else {
            view?.findViewById<AppCompatSpinner>(R.id.spinnerCampaignNewConversation)?.visibility = View.VISIBLE
        }
        // Added after the index lookup, so idConversationType is found in the map without this
        // placeholder.
        map["0"] = ActivityUtil.getString(activity, R.string.select_campaign_type)
        Util.setDataFoSpinner(context, view?.findViewById<AppCompatSpinner>(R.id.spinnerCampaignNewType), map as HashMap<String?, String>, idConversationType, AppParams.SpinnerType.SPINNER_TYPE_CAMPAIGN.ordinal, this, true)
    }

}
