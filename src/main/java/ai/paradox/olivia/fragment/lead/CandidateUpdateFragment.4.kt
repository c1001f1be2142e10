package ai.paradox.olivia.fragment.lead

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.TextViewCustomView
import ai.paradox.olivia.fragment.base.BaseDialogFragment
import ai.paradox.olivia.fragment.view.GroupFragment
import ai.paradox.olivia.fragment.view.LocationFragment
import ai.paradox.olivia.interfaces.GroupListener
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.companysuper.CandidateLanguage
import ai.paradox.olivia.model.dropdow.Group
import ai.paradox.olivia.model.dropdow.GroupList
import ai.paradox.olivia.model.dropdow.LocationList
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.viewmodel.CompanyViewModel
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

class CandidateUpdateFragment : BaseDialogFragment(), GroupListener, LocationFragment.LocationListener {

    private val listSpinner: HashMap<String, String> = HashMap()
    private var unassignedGroup = ""
    private var unassignedLocation = ""


    private var groupID = "0"
    private var locationID = ""

    private var leadSelected: CandidateDetail? = null


    private var languages: MutableList<CandidateLanguage> = ArrayList()

    private var mGroupList: GroupList? = null

    private var companyViewModel: CompanyViewModel? = null

    private fun updateSpinner(groupList: GroupList?, locationList: LocationList?) {
        // Cleared on every response so ids from an earlier group list never survive a refresh.
        listSpinner.clear()
        groupList?.let { group ->
            mGroupList = group
            group.groups?.forEach {
                if (org.apache.commons.lang.StringUtils.isNotEmpty(it.id)) {
                    listSpinner[it.id!!] = it.name ?: ""
                }
            }

            // Default for all case
            listSpinner["0"] = unassignedGroup
            val nameGroupSelected = if (org.apache.commons.lang.StringUtils.isEmpty(leadSelected?.groupName))
                unassignedGroup else leadSelected?.groupName ?: ""
            // The lead's current group is appended to mGroupList.groups only when its name matches
            // no listed name and it has a companyGroupId, so GroupFragment can still show and
            // pre-mark it. listSpinner itself is left without it.
            if (Util.indexByNameHashMap(nameGroupSelected, Util.sortByValues(listSpinner) as HashMap<String?, String?>) < 0
                && leadSelected?.companyGroupId != null) {
                // Add group has not in list
                mGroupList?.groups?.let { it ->
                    val newEntry = Group()
                    newEntry.click = true
                    newEntry.name = leadSelected?.groupName ?: ""
                    newEntry.id = leadSelected?.groupId ?: ""
                    mGroupList?.groups?.add(newEntry)
                }
            }
            // update for caller
            groupID = leadSelected?.companyGroupId ?: "0"
            requireView().findViewById<TextViewCustomView>(R.id.spinnerActionEditGroup)?.setText(
                nameGroupSelected(
                    nameGroupSelected
                )
            )
            // Only tablets embed the group list in R.id.container; phones show just the selected
            // name.
            if (isTablet()) {
                FragmentUtil.callFragmentInsideDialog(
                    this,
                    GroupFragment.newInstance(
                        mGroupList?.groups ?: ArrayList(),
                        groupID,
                    ),
                    R.id.container
                )
            }
        }
    }

    private fun nameLocationSelected(candidateDetail: CandidateDetail?): String {
        // A jobLocId that converts to 0 means no location and shows unassignedLocation, even when
        // jobloc carries a name.
        return if (NumberUtil.convertLongSafe(candidateDetail?.jobLocId) != 0L)
            candidateDetail?.jobloc?.name ?: ""
        else
            unassignedLocation
    }

    private fun nameGroupSelected(group: String?): String {
        // The literal "No Group Assigned" label, in any case, is shown as unassignedGroup instead;
        // null becomes an empty string.
        return if (group.equals("No Group Assigned", ignoreCase = true)) {
            unassignedGroup
        } else {
            group ?: ""
        }
    }

    private fun setDataForSpinnerLocation() {
        val nameLocationSelected = nameLocationSelected(leadSelected)

        requireView().findViewById<TextViewCustomView>(R.id.spinnerActionEditLocation)
            ?.setText(nameLocationSelected)
        // Location selected
        locationID = if (org.apache.commons.lang.StringUtils.isNotEmpty(leadSelected?.jobLocId))
             // jobLocId wins when non-empty; otherwise the nested jobloc id is used, or "" when
             // both are absent.
             leadSelected?.jobLocId ?: ""
        else
            leadSelected?.jobloc?.id ?: ""
        getListStore()
    }

    private fun setDataForSpinnerGroup() {
        // The spinner is only shown on phones, and hidden again when there is no account id.
        if (!isTablet()) {
            showLoading()
        }

        val accountId = preferences()?.currentCompany?.id?.toString()
        val headers: HashMap<String, Any>? = preferences()?.headers
        if (companyViewModel == null) {
            companyViewModel = ViewModelProvider(this)[CompanyViewModel::class.java]
        }
        val response: Observer<GroupList> = Observer {
            // observeForever delivers regardless of this fragment's lifecycle, so isAdded guards
            // requireView inside updateSpinner once the dialog is gone.
            if (isAdded && Util.isNotNull(it)) {
                updateSpinner(it, null)
            }
        }
        headers?.let { header ->
            if (org.apache.commons.lang.StringUtils.isNotEmpty(accountId)) {
                companyViewModel!!.getGroups(header, accountId ?: "").observeForever(response)
            } else {
                hideLoading()
            }
        }
    }

    private fun showLanguageFragment() {
        if (isTablet()) {
            // Limit the language container height when there are many languages
            if (languages.size > 6 && context != null) {
                requireView().findViewById<FrameLayout>(R.id.containerLanguage)?.layoutParams?.height = NumberUtil.dp(context, 300f)
                requireView().findViewById<FrameLayout>(R.id.containerLanguage)?.requestLayout()
            }

            // Add language fragment
            requireView().findViewById<FrameLayout>(R.id.containerLanguage)?.removeAllViews()
            FragmentUtil.callFragmentInsideDialog(
                fragment = this,
                callFragment = callLanguageFragment(),
                layout = R.id.containerLanguage
            )
        }
    }

}
