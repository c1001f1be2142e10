/*
 * Loads the change history of one form for the current candidate and company and lists it.
 * onViewCreated runs init, which sets up the adapter and reads FORM_PAY from the arguments, before
 * getFormHistory, which builds the request from that form and the stored preferences.
 */
package ai.paradox.olivia.fragment.form.pager

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.FormHistoryAdapter
import ai.paradox.olivia.fragment.base.BaseFragment
import ai.paradox.olivia.model.form.history.FormHistoryResponse
import ai.paradox.olivia.model.pay.FormPay
import ai.paradox.olivia.viewmodel.CandidateViewModel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class FormImproveHistoryFragment : BaseFragment() {

    private var formPay: FormPay? = null
    private lateinit var formHistoryAdapter: FormHistoryAdapter

    private lateinit var candidateViewModel: CandidateViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_form_improve_history, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        init()

        getFormHistory()
    }

    private fun getFormHistory() {
        val headers = preferences()?.headers
        val map = HashMap<String, Any>()
        map["candidate_id"] = preferences()?.currentLeadID ?: ""
        map["company_id"] = preferences()?.currentCompany?.id ?: ""
        // A null form or id is sent as an empty string instead of skipping the request.
        map["form_id"] = formPay?.id ?: ""

        // Without headers no request is made and the list stays empty.
        headers?.run {
            candidateViewModel.formHistory(this, map)
                .observeForever(object : Observer<FormHistoryResponse> {
                    override fun onChanged(t: FormHistoryResponse) {
                        // Results that arrive after the fragment is detached are dropped.
                        if (isAdded) {
                            formHistoryAdapter.updateData(t.getFormHistories() as MutableList)
                        }
                    }
                })
        }
    }

    private fun init(){
        candidateViewModel = ViewModelProvider(this)[CandidateViewModel::class.java]

        formHistoryAdapter = FormHistoryAdapter()

        requireView().findViewById<RecyclerView>(R.id.rvFormHistoryList).run {
            layoutManager = LinearLayoutManager(null)
            // Tells the RecyclerView that adapter changes do not alter its own size, so it need
            // not re-measure itself when items change.
            setHasFixedSize(true)
            adapter = formHistoryAdapter
        }

        arguments?.run {
            // FORM_PAY is read without a key check, so a missing key leaves formPay null.
            formPay = getSerializable("FORM_PAY") as FormPay?
        }
    }

    companion object {

        fun newInstance(formPay: FormPay?) = FormImproveHistoryFragment().apply {
            arguments = Bundle().apply {
                putSerializable("FORM_PAY", formPay)
            }
        }
    }
}
