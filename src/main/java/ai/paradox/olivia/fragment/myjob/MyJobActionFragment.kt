/*
 * Bottom sheet of actions for one job: closing the sheet and copying the job's posting link. The
 * Job arrives as a serializable argument set by newInstance(job) and is read in onCreate, while
 * the no-argument newInstance leaves it null. ButterKnife binds the click handlers once the view
 * is inflated. Copying builds a link from the environment's SSO URL and two slugs. It then puts
 * the link on the clipboard, or shows an explanatory dialog when a slug is missing, and dismisses
 * the sheet in both cases.
 */
package ai.paradox.olivia.fragment.myjob

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.TextViewCustomView
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView
import ai.paradox.olivia.custom.comons.BottomSheetFragment
import ai.paradox.olivia.fragment.dialog.ConfirmDialogNotSaveFragment
import ai.paradox.olivia.model.assist.Job
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.utils.WordUtils

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional

import org.apache.commons.lang.StringUtils

class MyJobActionFragment : BottomSheetFragment() {
    /**
     * Null when the sheet is created without arguments or when the stored value is not a Job,
     * which sends copyLink to the dialog path.
     */
    private var mJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.apply {
            if (containsKey(JOB)) {
                (getSerializable(JOB) as? Job)?.let {
                    mJob = it
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_my_jobs_action, container, false)
        // Binding connects the @OnClick methods below to views in this layout; @Optional lets a
        // handler be skipped when its view id is absent from the layout.
        ButterKnife.bind(this, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The drawable icons are applied every time the view is created.
        run {
            // Both rows get a left-side vector icon with its own color, the title with colorText
            // and the copy-link row with colorNoChat.
            Util.setVectorForPreLollipopTextView(
                requireView().findViewById<TextViewSemiBoldCustomView>(R.id.tvMyJobTitle),
                R.drawable.ic_dot_more,
                context,
                AppParams.Direction.LEFT.ordinal,
                10,
                true,
                R.color.colorText
            )

            Util.setVectorForPreLollipopTextView(
                requireView().findViewById<TextViewCustomView>(R.id.tvMyJobCopyLink),
                R.drawable.ic_baseline_link,
                context,
                AppParams.Direction.LEFT.ordinal,
                10,
                true,
                R.color.colorNoChat
            )
        }
    }

    @Optional
    @OnClick(R.id.flCloseSlide)
    fun closeSlideBanner() {
        dismiss()
    }

    @Optional
    @OnClick(R.id.llMyJobCopyLink)
    fun copyLink() {
        // The link can only be built when both slugs are present
        val jobLink = if (StringUtils.isNotEmpty(mJob?.externalJobSlug) && StringUtils.isNotEmpty(
                mJob?.jobPostingSlug
            )
        ) {
            // Example: jobPostingSlug "abc" and externalJobSlug "xyz" give the SSO URL followed by
            // co/abc?slug=xyz.
            StringBuilder().apply {
                append(WordUtils.ssoURL(preferences()?.environmentObject)).append("co/")
                append(mJob?.jobPostingSlug).append("?slug=")
                append(mJob?.externalJobSlug)
            }.toString()
        } else {
            ""
        }

        // An empty result means a slug was missing, so the user gets the explanation dialog
        // instead of a clipboard copy.
        if (StringUtils.isNotEmpty(jobLink)) {
            ViewUtil.copyToClipBoard(
                activity,
                null,
                jobLink,
                ActivityUtil.getString(
                    activity,
                    R.string.link_copied_to_clipboard
                )
            )
        } else {
            showDialogConfirmCopy()
        }

        // The sheet closes whether the link was copied or the dialog was shown; the dialog belongs
        // to the activity's fragment manager, so dismissing the sheet does not remove it.
        dismiss()
    }

    private fun showDialogConfirmCopy() {
        val dialogConfirm = ConfirmDialogNotSaveFragment.newInstance(
            ActivityUtil.getString(activity, R.string.cannot_copy_job_link),
            ActivityUtil.getString(
                activity,
                R.string.oops_a_job_posting_site_must_be_created_in_order_to_create_a_job_posting_link_please_contact_paradox_support
            ),
            "",
            ""
        )

        // Both answers are handled as no-ops here.
        dialogConfirm.setOnListenerActionDialog(object :
            ConfirmDialogNotSaveFragment.OnListenerActionDialog {
            override fun actionYes() {
            }

            override fun actionNo() {
            }
        })
        // Without an attached activity the dialog is not shown.
        activity?.supportFragmentManager?.let {
            dialogConfirm.show(it, "")
        }
    }


    companion object {
        private const val JOB = "JOB"
        private val TAG: String? = MyJobActionFragment::class.java.simpleName

        fun newInstance() = MyJobActionFragment()

        fun newInstance(job: Job) =
            MyJobActionFragment()
                .apply {
                    arguments = Bundle().apply {
                        // Stored under the JOB key that onCreate reads back.
                        putSerializable(JOB, job)
                    }
                }
    }
}
