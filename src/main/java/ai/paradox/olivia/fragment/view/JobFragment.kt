/*
 * Shows a searchable, single-choice list of jobs passed in as fragment arguments and reports the
 * tapped job to a JobListener. newInstance stores the selected job id and the job list in a
 * Bundle, onCreate reads them back into mIdSeleted and mJobs, and onViewCreated wires the search
 * box and builds the rows. Every rebuild goes through addViewJobs, which clears llJobs and
 * inflates one row per job; the search watcher calls it again with a filtered copy of mJobs or
 * with the full list. A row tap closes the screen on non-tablets and then calls the listener.
 */
package ai.paradox.olivia.fragment.view

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.EditTextNormalView
import ai.paradox.olivia.custom.TextViewBoldCustomView
import ai.paradox.olivia.fragment.base.BaseFragment
import ai.paradox.olivia.model.assist.Job
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional

import org.apache.commons.lang.StringUtils

class JobFragment : BaseFragment() {

    /**
     * Id of the job to mark as selected; only set from the ID_SELETED argument.
     */
    private var mIdSeleted = ""
    /**
     * Full job list from the JOBS argument; it is never filtered in place, so search results are
     * always derived from it.
     */
    private var mJobs: ArrayList<Job> ?= null
    /**
     * Receives row taps; it can be assigned directly or through setJobListener, and taps reach no
     * one while it is null.
     */
    var mJobListener: JobListener?= null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            if (it.containsKey(JOBS)) {
                mJobs = it.getParcelableArrayList(JOBS)
            }
            if (it.containsKey(ID_SELETED)) {
                mIdSeleted = it.getString(ID_SELETED).orEmpty()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_jobs, container, false)
            .also {
                // Binds the @OnClick handlers below to views in the inflated layout; @Optional
                // lets a handler stay unbound when its view is absent.
                ButterKnife.bind(this, it)
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<EditTextNormalView?>(R.id.edtSearchInput)?.also {
            it.hint = ActivityUtil.getString(context = activity, resourceId = R.string.find_a_job)
        }

        view.findViewById<TextViewBoldCustomView?>(R.id.tvActionBarTitle)?.also {
            it.text = ActivityUtil.getString(context = activity, resourceId = R.string.select) + " " + ActivityUtil.getString(context = activity, resourceId = R.string.job)
        }

        // Runs here rather than in onCreateView because both helpers look views up through the
        // fragment's view, which is set by now.
        setListenerEditText()
        addViewJobs(jobs = mJobs)
    }

    override fun onResume() {
        super.onResume()
        TrackingUtil.setCurrentScreen(activity, javaClass.simpleName)
    }

    @OnClick(R.id.flBack)
    @Optional
    fun backClick() {
        back()
    }

    @OnClick(R.id.imgSearchClear)
    @Optional
    fun clearText() {
        view?.findViewById<EditTextNormalView?>(R.id.edtSearchInput)?.also {
            it.text?.clear()
        }
    }

    internal fun back() {
        Util.hideKeyboard(activity = activity)
        activity?.onBackPressed()
    }

    /**
     * Rebuilds llJobs from scratch: clears it, then inflates one item_group_edit row per job, so a
     * shorter list removes rows that no longer match. A null list leaves the container empty.
     */
    private fun addViewJobs(jobs: ArrayList<Job>?) {
        view?.findViewById<LinearLayout?>(R.id.llJobs)?.removeAllViews()
        if (jobs != null) {
            for(job in jobs) {
                val view: View? = ViewUtil.getLayoutInflaterFragment(this)?.inflate(R.layout.item_group_edit, null)

                val tvGroupName: TextView? = view?.findViewById(R.id.tvGroupName)
                val imgGroupIcon: ImageView? = view?.findViewById(R.id.imgGroupIcon)
                val imgGroupSelected: ImageView? = view?.findViewById(R.id.imgGroupSelected)

                // Marks the row whose id equals mIdSeleted; both sides go through
                // NumberUtil.convertLongSafe, so the results of that call are compared rather than
                // the raw strings.
                if (NumberUtil.convertLongSafe(job.id) == NumberUtil.convertLongSafe(mIdSeleted)) {
                    imgGroupSelected?.also {
                        it.visibility = View.VISIBLE
                    }
                } else {
                    imgGroupSelected?.also {
                        it.visibility = View.GONE
                    }
                }

                // The shared row layout's icon is hidden, and the name is kept to one line ending
                // in an ellipsis.
                imgGroupIcon?.also {
                    it.visibility = View.GONE
                }

                tvGroupName?.also {
                    it.maxLines = 1
                }

                tvGroupName?.also {
                    it.ellipsize = TextUtils.TruncateAt.END
                }

                val llCompany: LinearLayout? = view?.findViewById(R.id.llCompany)

                context?.also { context ->
                    llCompany?.also {
                        it.setBackgroundColor(ContextCompat.getColor(context, R.color.colorWhite))
                    }
                }

                // On non-tablets the fragment closes itself before notifying the listener; on
                // tablets it stays open and only the listener is called.
                view?.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        if (!isTablet) {
                            back()
                        }
                        mJobListener?.onItemJobClick(job = job)
                    }
                })

                tvGroupName?.also {
                    it.text = job.name
                }

                ViewUtil.addView(viewParent = this@JobFragment.view?.findViewById(R.id.llJobs), viewChild = view)
            }
        }
    }

    /**
     * Filters on every edit: non-empty text keeps the jobs whose name contains it ignoring case,
     * e.g. typing "dev" keeps "Developer" and "Web Developer"; clearing the text restores the full
     * list.
     */
    private fun setListenerEditText() {
        view?.findViewById<EditTextNormalView?>(R.id.edtSearchInput)?.also {
            it.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable) {
                    if (s.toString().isNotEmpty()) {

                        // The filter always starts from mJobs, so deleting characters widens the
                        // results again; jobs with a null name never match.
                        if (mJobs != null) {
                            val jobs: ArrayList<Job> = ArrayList<Job>()

                            for (job in mJobs!!) {
                                if (job.name != null && job.name!!.contains(s.toString(), true)) {
                                    jobs.add(job)
                                }
                            }
                            addViewJobs(jobs = jobs)
                        }
                    } else {
                        addViewJobs(jobs = mJobs)
                    }
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                // The clear icon is hidden for blank or whitespace-only text, while
                // afterTextChanged filters on the untrimmed text, so typing only spaces filters
                // the list without showing the icon.
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    if (StringUtils.isEmpty(s.toString().trim())) {
                        view?.findViewById<ImageView?>(R.id.imgSearchClear)?.also {
                            it.visibility = View.INVISIBLE
                        }
                    } else {
                        view?.findViewById<ImageView?>(R.id.imgSearchClear)?.also {
                            it.visibility = View.VISIBLE
                        }
                    }
                }
            })
        }
    }

    fun setJobListener(jobListener: JobListener) {
        this.mJobListener = jobListener
    }

    companion object {
        private const val JOBS = "JOBS"
        private const val ID_SELETED = "ID_SELETED"

        /**
         * Packs the selected id and the list into the arguments Bundle that onCreate reads, so
         * they are kept when the fragment is re-created.
         */
        fun newInstance(
            idSelected: String,
            list: ArrayList<Job>?
        ): JobFragment {
            val jobFragment: JobFragment = JobFragment()
            val bundle: Bundle = Bundle()

            bundle.putString(ID_SELETED, idSelected)
            bundle.putParcelableArrayList(JOBS, list)

            jobFragment.arguments = bundle

            return jobFragment
        }
    }

    interface JobListener {
        fun onItemJobClick(job: Job?)
    }

}
