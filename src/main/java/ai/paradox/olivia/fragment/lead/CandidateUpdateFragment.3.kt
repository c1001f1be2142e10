package ai.paradox.olivia.fragment.lead

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.EditTextCustomView
import ai.paradox.olivia.custom.TextViewCustomView
import ai.paradox.olivia.fragment.base.BaseDialogFragment
import ai.paradox.olivia.fragment.dialog.ConfirmDialogNotSaveFragment
import ai.paradox.olivia.fragment.multiapplication.MultiAppDuplicateFragment
import ai.paradox.olivia.fragment.view.LocationFragment
import ai.paradox.olivia.interfaces.GroupListener
import ai.paradox.olivia.model.assist.Job
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.companysuper.ListArea
import ai.paradox.olivia.model.stores.Stores
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.viewmodel.JoblocViewModel

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.google.gson.Gson
import com.google.gson.JsonObject

import java.io.IOException
import org.apache.commons.lang.StringUtils
import org.json.JSONException

/**
 * Dialog for editing a lead's job and location. Stores come first, then the matching area, then
 * that area's open jobs.
 */
class CandidateUpdateFragment : BaseDialogFragment(), GroupListener, LocationFragment.LocationListener {

    companion object

    private var jobLocViewModel: JoblocViewModel? = null
    private var leadSelected: CandidateDetail? = null
    private var listArea: ArrayList<ListArea> = ArrayList()
    internal var leadChange: CandidateDetail? = null
    internal var listJob: MutableList<Job> = ArrayList()
    private var areaID: Long = 0
    /**
     * The default is "0".
     */
    internal var jobID = "0"
    /**
     * Empty means no location has been picked yet on this screen.
     */
    private var locationID = ""
    internal var mergeAction = -1
    private var colorNormal = 0
    internal var colorError = 0
    internal var bgNormal = 0
    internal var bgError = 0
    internal var isAdd = false


    internal fun back() {
        Util.hideKeyboard(activity)
        val isEqual = isEqual(leadSelected, leadChange)
        val isBack = mergeAction == MultiAppDuplicateFragment.ActionType.SEPERATE.ordinal
        // The unsaved-changes prompt appears only when the lead was edited, this is not an add,
        // and the merge action is not SEPERATE. mergeAction -1 never equals an ordinal.
        if (!isEqual && !isAdd && !isBack) {
            showConfirmNotSave()
        } else {
            // On tablet the editor is a dialog and is dismissed. On phone the back stack is popped
            // instead.
            if (isTablet()) {
                FragmentUtil.dismiss(this)
            } else {
                activity?.onBackPressed()
                preferences()?.setIsReloadMenu(false)
            }
        }
    }

    internal fun hasJobInLoc(): String? {
        var jobName: String? = null
        for (item in listJob) {
            // Ids are compared as numbers, not strings.
            if (NumberUtil.convertLongSafe(item.id) == NumberUtil.convertLongSafe(jobID)) {
                jobName = item.name
                break
            }
        }

        return jobName
    }

    private fun findExternalJobByJobReqId() {
        val externalJobId =
            view!!.findViewById<EditTextCustomView>(R.id.edtActionEditJobReqID)?.text?.toString() ?: ""
        // An empty request id sends no request and shows no loading.
        if (StringUtils.isEmpty(externalJobId)) {
            return
        }
        showLoading()
        val params = HashMap<String, Any>()
        params["company_id"] = preferences()?.currentCompany?.id ?: ""
        params["external_job_req_id"] = externalJobId

        val headerMap = preferences()?.headers
        if (jobLocViewModel == null) {
            jobLocViewModel = ViewModelProvider(this).get(JoblocViewModel::class.java)
        }
        val observer = Observer<JsonObject> { jsonObject ->
            if (isAdded) {
                hideLoading()
                try {
                    // If several errors are returned, the last message is the one shown.
                    var error = ""
                    if (jsonObject.has("errors")) {
                        val errors = jsonObject["errors"].asJsonArray
                        errors?.forEach {
                            val errorObj = it.asJsonObject
                            if (errorObj != null && errorObj.has("message")) {
                                error = errorObj["message"].asString
                            }
                        }
                    }
                    // An error takes precedence over job_title, even if both are present.
                    if (StringUtils.isNotEmpty(error)) {
                        view!!.findViewById<TextViewCustomView>(R.id.tvCandidateJobReqIDError)?.visibility = View.VISIBLE
                        view!!.findViewById<TextViewCustomView>(R.id.tvActionEditJobReqID)?.setTextColor(colorError)
                        view!!.findViewById<TextViewCustomView>(R.id.tvCandidateJobReqIDError)?.text = error
                        view!!.findViewById<EditTextCustomView>(R.id.edtActionEditJobReqID)?.setBackgroundResource(bgError)
                    } else if (jsonObject.has("job_title")) {
                        val edtActionEditJobTitle =
                            view!!.findViewById<EditTextCustomView>(R.id.edtActionEditJobTitle)
                        edtActionEditJobTitle?.setText(jsonObject["job_title"].asString)
                        view!!.findViewById<TextViewCustomView>(R.id.tvCandidateJobReqIDError)?.visibility = View.GONE
                        view!!.findViewById<TextViewCustomView>(R.id.tvActionEditJobReqID)?.setTextColor(colorNormal)
                        view!!.findViewById<EditTextCustomView>(R.id.edtActionEditJobReqID)?.setBackgroundResource(bgNormal)
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }
        // Without headers no request is sent.
        if (headerMap != null) {
            jobLocViewModel!!.findExternalJobByJobReqId(headerMap, params).observeForever(observer)
        }
    }

    private fun getListStore() {
        showLoading()
        val params = HashMap<String, Any?>()
        params["company_id"] = preferences()?.currentCompany?.id ?: ""
        params["published_only"] = "1"
        // A location picked on this screen takes priority over the lead's saved location.
        params["selected_jobloc_id"] = if (StringUtils.isNotEmpty(locationID)) {
            locationID
        } else {
            leadSelected?.jobLocId ?: ""
        }

        val headerMap = preferences()?.headers
        if (jobLocViewModel == null) {
            jobLocViewModel = ViewModelProvider(this).get(JoblocViewModel::class.java)
        }

        val observer = Observer<JsonObject> { jsonObject ->
            if (isAdded) {
                hideLoading()
                val store: Stores? = if (jsonObject != null) {
                    try {
                        Gson().fromJson(jsonObject, Stores::class.java)
                    } catch (e: Exception) {
                        DebugLog.d("ERROR", e.message ?: "")
                        null
                    }
                } else {
                    null
                }
                // If the response is missing or fails to parse, the company's cached area list is
                // used.
                if (store?.stores == null) {
                    listArea = (preferences()?.companySuper?.listAreas as? ArrayList<ListArea>) ?: ArrayList()
                } else {
                    // Gson reads untyped JSON numbers as Double, so store ids are turned into
                    // Double before comparing. For example, id 42 is compared as 42.0.
                    val userStores = store.userStores as? ArrayList<*>
                    // Only non-admin users are limited to the stores assigned to them
                    if (preferences()?.viewAdmin != 1 && preferences()?.viewAsUser?.user?.isCompanyAdmin == false && preferences()?.viewAsUser == null
                        && preferences()?.currentUser?.user?.isCompanyAdmin == false && userStores != null && userStores.size > 0) {

                        for (item in store.stores!!) {
                            var check = false
                            for (userStore in userStores) {
                                // Entries with no parentId are always kept, whatever the user's
                                // assigned stores are.
                                if (item.parentId == null || item.id?.toDouble() == userStore) {
                                    check = true
                                    break
                                }
                            }
                            if (check) {
                                listArea.add(item)
                            }
                        }
                    } else {
                        for (item in store.stores!!) {
                            listArea.add(item)
                        }
                    }
                }
                // The first area whose jobLocId matches, ignoring case, sets areaID. If none
                // matches, areaID keeps its previous value, which starts at 0.
                for (item in listArea) {
                    if (item.jobLocId != null && item.jobLocId.equals(locationID, ignoreCase = true)) {
                        areaID = item.id ?: 0
                        view!!.findViewById<TextViewCustomView>(R.id.spinnerActionEditLocation)?.text = item.name
                        break
                    }
                }

                // Jobs are requested for whatever areaID holds at this point.
                getListJobs(areaID)

                // On tablet the location picker is embedded in this dialog rather than opened
                // separately.
                if (isTablet()) {
                    FragmentUtil.callFragmentInsideDialog(
                        this,
                        LocationFragment.newInstance(3, "", listArea, true),
                        R.id.containerJobLoc
                    )
                }
            }
        }
        if (headerMap != null) {
            jobLocViewModel!!.getListStore(headerMap, params).observeForever(observer)
        }
    }

    private fun getListJobs(id: Long) {
        showLoading()
        // Cleared before the request so that hasJobInLoc never sees jobs from a previously
        // selected area.
        listJob.clear()
        val params = HashMap<String, Any?>()
        params["company_id"] = preferences()?.currentCompany?.id ?: ""
        params["area_id"] = id
        params["only_open_jobs"] = 1
        params["is_new_response"] = 1

        val headerMap = preferences()?.headers
        if (jobLocViewModel == null) {
            jobLocViewModel = ViewModelProvider(this).get(JoblocViewModel::class.java)
        }
        val observer = object : Observer<JsonObject> {
            override fun onChanged(jsonObject: JsonObject) {
                if (isAdded) {
                    hideLoading()
                    try {
                        val gson = Gson()
                        val listJobTemp = gson.fromJson(jsonObject, Array<Job>::class.java)
                        listJob.addAll(listJobTemp)

                        var jobTitle = ""
                        for (item in listJob) {
                            if (StringUtils.isNotEmpty(jobID)) {
                                // jobID is normalised through Double, so "7" becomes "7.0", and it
                                // only matches job ids written that way. A non-numeric jobID
                                // throws, the catch below handles it, and the title field is left
                                // as it was. There is no break, so the last matching job wins.
                                if (jobID.toDouble().toString().equals(item.id, ignoreCase = true)) {
                                    jobTitle = item.name ?: ""
                                }
                            }
                        }
                        val edtActionEditJobTitle = view?.findViewById<EditTextCustomView>(R.id.edtActionEditJobTitle)
                        edtActionEditJobTitle?.setText(jobTitle)
                    } catch (error: Exception) {
                        DebugLog.d("ERROR", error.message ?: "")
                    }
                }
            }
        }
        if (headerMap != null) {
            jobLocViewModel!!.getOpenJobs(headerMap, params).observeForever(observer)
        }
    }

    private fun showConfirmNotSave() {
        val dialogConfirm = ConfirmDialogNotSaveFragment.newInstance(
            ActivityUtil.getString(activity, R.string.unsaved_changes),
            ActivityUtil.getString(activity, R.string.you_have_unsaved_changes_would_you_like_to_save_them_now),
            ActivityUtil.getString(activity, R.string.discard),
            ActivityUtil.getString(activity, R.string.keep_editing)
        )
        dialogConfirm.setOnListenerActionDialog(object : ConfirmDialogNotSaveFragment.OnListenerActionDialog {
            // Discard closes the editor without saving.
            override fun actionNo() {
                if (isTablet()) {
                    FragmentUtil.dismiss(this@CandidateUpdateFragment)
                } else {
                    activity?.onBackPressed()
                }
            }

            // Keep editing closes only the prompt and leaves the editor open.
            override fun actionYes() {
                FragmentUtil.dismiss(dialogConfirm)
            }
        })
        activity?.supportFragmentManager?.let {
            dialogConfirm.show(it, "")
        }
    }
}
