/*
 * Shows, in a dialog, a list of recommended jobs decoded from a JSON array string passed as an
 * argument. newInstance(dataJobs) stores the string, onCreate copies it to mDataJobSearch, and
 * onViewCreated sizes the dialog and turns the string into rows through addViewSuggestion.
 * tvCancel closes the screen through the activity's back handling.
 */
package ai.paradox.olivia.fragment.view

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView
import ai.paradox.olivia.fragment.base.BaseDialogFragment
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.ViewUtil

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional

import org.json.JSONArray
import org.json.JSONObject

class JobSearchFragment : BaseDialogFragment() {

    /**
     * Raw JSON text from the JOB_SEARCH argument; the no-argument newInstance leaves it at its
     * initial value.
     */
    private var mDataJobSearch = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            if (it.containsKey(JOB_SEARCH)) {
                mDataJobSearch = it.getString(JOB_SEARCH).orEmpty()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_job_search, container, false)
            .also {
                ButterKnife.bind(this, it)
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stretches the dialog window to full width and lets its height follow the content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Any exception from parsing or from building rows is swallowed, so a malformed payload
        // leaves the list as the layout inflated it, possibly with some rows already added.
        try {
            addViewSuggestion(jsonArray = JSONArray(mDataJobSearch))
        } catch (ignored: Throwable) {
        }
    }

    override fun onResume() {
        super.onResume()
        TrackingUtil.setCurrentScreen(activity, javaClass.simpleName)
    }

    @OnClick(R.id.tvCancel)
    @Optional
    fun close() {
        activity?.onBackPressed()
    }

    private fun addViewSuggestion(jsonArray: JSONArray?) {
        if (jsonArray != null) {
            view?.findViewById<LinearLayout?>(R.id.llJobSearch)?.removeAllViews()

            val size: Int = jsonArray.length()

            // Chooses the header word by count: 0 or 1 item uses _recommended_job, anything above
            // uses _recommended_jobs, so 3 items read as "3 " followed by the plural string.
            val keyword: String = if (size <= 1) {
                ActivityUtil.getString(context = activity, resourceId = R.string._recommended_job)
            } else {
                ActivityUtil.getString(context = activity, resourceId = R.string._recommended_jobs)
            }

            view?.findViewById<TextViewSemiBoldCustomView?>(R.id.tvJobSearch)?.also {
                it.text = "" + size + " " + keyword
            }

            // Each element must be a JSON object, otherwise getJSONObject throws; a missing
            // job_title or location key shows an empty text instead.
            for (i in 0 until size) {
                val jsonObject: JSONObject = jsonArray.getJSONObject(i)

                val job: String = if (jsonObject.has("job_title")) jsonObject.getString("job_title") else ""
                val location: String = if (jsonObject.has("location")) jsonObject.getString("location") else ""

                // Rows are inflated without a parent and attached to llJobSearch through
                // ViewUtil.addView.
                val view: View? = ViewUtil.getLayoutInflaterFragment(this)?.inflate(R.layout.item_job_search, null)

                val tvJobSearchName: TextView? = view?.findViewById(R.id.tvJobSearchName)
                val tvJobSearchTitle: TextView? = view?.findViewById(R.id.tvJobSearchTitle)

                tvJobSearchName?.also {
                    it.text = job
                }

                tvJobSearchTitle?.also {
                    it.text = location
                }

                ViewUtil.addView(viewParent = this@JobSearchFragment.view?.findViewById(R.id.llJobSearch), viewChild = view)
            }
        }
    }

    companion object {
        private val TAG = JobSearchFragment::class.java.simpleName
        private const val JOB_SEARCH = "JOB_SEARCH"

        fun newInstance() = JobSearchFragment()

        fun newInstance(dataJobs: String): JobSearchFragment {
            val jobSearchFragment = JobSearchFragment()

            val bundle = Bundle()

            bundle.putString(JOB_SEARCH, dataJobs)

            jobSearchFragment.arguments = bundle

            return jobSearchFragment
        }
    }
}
