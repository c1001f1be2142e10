/*
 * Loads one form's detail for the current candidate and company, fills a task list with its tasks,
 * and shows who accepted the form's digital consent and when. onViewCreated runs init first, which
 * builds the adapter and resolves the arguments and listener, and then getFormDetail, which
 * depends on both. TaskAdapter's item events reach this fragment through FormSectionListener and
 * are forwarded to the SavedFormListener. On tablets, saves, copies and edits also hide the bottom
 * sheet.
 */
package ai.paradox.olivia.fragment.form.pager

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.TaskAdapter
import ai.paradox.olivia.custom.TextViewCustomView
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView
import ai.paradox.olivia.custom.comons.BottomSheetFragment
import ai.paradox.olivia.fragment.base.BaseFragment
import ai.paradox.olivia.fragment.form.listener.FormSectionListener
import ai.paradox.olivia.fragment.form.listener.SavedFormListener
import ai.paradox.olivia.model.form.Form
import ai.paradox.olivia.model.form.Item
import ai.paradox.olivia.model.pay.FormPay
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.viewmodel.CandidateViewModel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import org.apache.commons.lang.StringUtils

/**
 * Shows a form's task list and digital-consent status, and passes saves, edits and sheet requests
 * to the SavedFormListener given to newInstance, or after a restore to the host that implements it.
 */
class FormImproveDetailFragment : BaseFragment(), FormSectionListener {

    /**
     * Supplies the form id and job application id for the detail request; a null value or an id of
     * 0 skips the request.
     */
    private var formPay: FormPay? = null

    private var candidateId: String? = null

    private lateinit var candidateViewModel: CandidateViewModel

    private lateinit var taskAdapter: TaskAdapter

    /**
     * newInstance may set this before init runs; init replaces it only when a SAVE_FORM argument
     * exists, and fills it from the host only while it is still null.
     */
    private var savedFormListener: SavedFormListener? = null

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_form_improve_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        init()

        getFormDetail()
    }

    private fun init() {
        // Scoped to this fragment, so the view model lives only as long as the fragment does.
        candidateViewModel = ViewModelProvider(this)[CandidateViewModel::class.java]

        taskAdapter = TaskAdapter()
        // Registers this fragment so TaskAdapter's item events arrive as FormSectionListener
        // calls.
        taskAdapter.setItemListener(this)

        val rvList = requireView().findViewById<RecyclerView>(R.id.rvFormDetailList)
        rvList.layoutManager = LinearLayoutManager(null)
        rvList.adapter = taskAdapter

        // Each argument is read only if its key is present, so absent keys leave the current
        // values.
        arguments?.let {
            if (it.containsKey("FORM_PAY")) {
                formPay = it.getSerializable("FORM_PAY") as FormPay?
            }

            if (it.containsKey("CANDIDATE_ID")) {
                candidateId = it.getString("CANDIDATE_ID")
            }

            if (it.containsKey("SAVE_FORM")) {
                savedFormListener = it.getSerializable("SAVE_FORM") as SavedFormListener?
            }
        }
        // The parent fragment is tried before the activity; if neither implements
        // SavedFormListener, the field stays null and every forward below is skipped by the safe
        // calls.
        if (savedFormListener == null) {
            savedFormListener = parentFragment as? SavedFormListener ?: activity as? SavedFormListener
        }

    }

    override fun onStart() {
        Util.hideKeyboard(activity)
        super.onStart()
    }

    /**
     * Forwards first and only then hides the sheet, so on tablets the host gets the saved item
     * before the sheet closes.
     */
    override fun onSave(item: Item?, changeIndex: Int) {
        savedFormListener?.onSave(item, changeIndex)
        if (isTablet) {
            savedFormListener?.onHideBottomSheet()
        }
    }

    override fun callActionForm(item: Item?, fragment: BottomSheetFragment?) {
        Util.hideKeyboard(activity)
        savedFormListener?.onShowBottomSheet(fragment)
    }

    override fun copy(name: String, string: String) {
        if (isTablet) {
            savedFormListener?.onHideBottomSheet()
        }
        // The sheet is hidden on tablets even when the text is empty, but an empty value copies
        // nothing; the label is the name, then the copied string resource, padded with spaces.
        if (string.isNotEmpty()) {
            ViewUtil.copyToClipBoard(
                    activity,
                    this,
                    string,
                    "  $name ${
                        ActivityUtil.getString(
                                activity,
                                R.string.copied
                        )
                    }   "
            )
        }
    }

    override fun editForm(item: Item?) {
        // Refreshes the changed row in the adapter; a null item only triggers the tablet sheet
        // hide.
        item?.let { taskAdapter.updateItem(it) }
        if (isTablet) {
            savedFormListener?.onHideBottomSheet()
        }
    }

    private fun getFormDetail() {
        // The elvis turns a null form or id into 0L before the comparison, so an id of 42 goes on
        // to the request while a null id or 0 returns at once.
        if (formPay?.id?:0L == 0L)
            return
        val data = HashMap<String, Any>()
        // These values come from stored preferences; any that are missing are sent as empty
        // strings.
        data["candidate_id"] = preferences()?.currentLeadID ?: ""
        data["company_id"] = preferences()?.currentCompany?.id ?: ""
        data["form_id"] = formPay?.id ?: ""
        // application_id is added only for a nonzero job application id; with null or 0 the key is
        // left out.
        if (formPay?.jobApplicationId?: 0L != 0L)
            data["application_id"] = formPay?.jobApplicationId ?: ""

        // Without headers no request is made, so the list stays empty and loading is never ended
        // here.
        preferences()?.headers?.let { headers ->
            candidateViewModel.getFormDetail(headers, data)
                    .observeForever(object : Observer<Form> {
                        override fun onChanged(t: Form) {
                            // Results that arrive after the fragment is detached are ignored.
                            if (isAdded) {
                                taskAdapter.updateData(t.tasks)
                                savedFormListener?.getFormDetailSuccess(t)

                                // The accepted banner shows only when the consent has a non-empty
                                // accepted time; otherwise it is removed from layout.
                                requireView().findViewById<RelativeLayout>(R.id.rlFormAccepted)
                                        ?.visibility =
                                        if (StringUtils.isNotEmpty(t.digitalConsent?.dcAcceptedTime)) View.VISIBLE else View.GONE

                                requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvFormAccepted)
                                        ?.text = listOf(
                                        t.candidateName,
                                        ActivityUtil.getString(activity, R.string.accepted),
                                        t.digitalConsent?.dcTitle
                                ).joinToString(" ")
                                requireView().findViewById<TextViewCustomView>(R.id.tvFormAcceptedDate)
                                        ?.text = t.digitalConsent?.dcAcceptedTime

                                // Loading ends only when a result is applied while the fragment is
                                // added.
                                savedFormListener?.endLoading()
                            }
                        }
                    })
        }

    }

    companion object {

        /**
         * These keys must match the ones init reads; the listener is held in a field, not in the
         * arguments.
         */
        fun newInstance(
                formPay: FormPay?,
                candidateId: String?,
                savedFormListener: SavedFormListener?
        ) =
                FormImproveDetailFragment().apply {
                    arguments = Bundle().apply {
                        putSerializable("FORM_PAY", formPay)
                        putString("CANDIDATE_ID", candidateId)
                    }
                    this.savedFormListener = savedFormListener
                }
    }

    override fun itemOnClickListener(position: Int) {
    }
}
