/*
 * Shows a candidate's hire tab: offers, forms and manager tasks taken from a Pay object, each
 * drawn as a row inflated from item_hire_tab into its own list container. onCreate reads the pay,
 * candidate detail and a form id from the arguments, and onViewCreated calls init once the view
 * exists. init fills the empty-state texts, builds the three lists, then shows or hides the upload
 * entry points from a company setting. Tapping a row opens an offer or form screen, as a dialog on
 * tablets or inside container_detail on phones. Callbacks from those child screens are passed on
 * to the OfferListener given through setOfferListener, and a successful form submit edits mPay in
 * place and redraws the form list.
 */
package ai.paradox.olivia.fragment.lead

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.TextViewCustomView
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView
import ai.paradox.olivia.fragment.base.BaseDialogFragment
import ai.paradox.olivia.fragment.form.FormImproveFragment
import ai.paradox.olivia.fragment.form.FormLLXFragment
import ai.paradox.olivia.fragment.lead.tabs.ResumeTabFragment
import ai.paradox.olivia.fragment.offer.OfferFragment
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.pay.FormPay
import ai.paradox.olivia.model.pay.ManagerTask
import ai.paradox.olivia.model.pay.Pay
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.FragmentUtil
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.PermissionUtil
import ai.paradox.olivia.utils.TrackingUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional

import java.io.File
import java.util.Date
import java.util.TimeZone

import org.apache.commons.lang.StringUtils

/**
 * All state lives in the three nullable fields below and is filled only from arguments in
 * onCreate, so a fragment made by the no-argument newInstance shows the empty state: no offers, no
 * forms, no manager tasks.
 */
class HireTabFragment : BaseDialogFragment()
{
    /**
     * Source of every list on the tab; the form-submit callback in addFormView changes entries of
     * its forms list in place and then redraws from it.
     */
    private var mPay: Pay? = null
    /**
     * Handed to child screens and to reloadDetail; its id is the lead id given to
     * FormImproveFragment, with an empty string when this is null.
     */
    private var mCandidateDetail: CandidateDetail? = null
    /**
     * Receives forwarded child callbacks; every call on it uses a safe call, so while it is null
     * those callbacks are dropped without error.
     */
    private var mOfferListener: OfferListener? = null
    /**
     * A form row whose id equals this is clicked automatically while addFormView builds it.
     * It is cleared after that click, so later rebuilds do not repeat it.
     */
    private var formId: Long = 0

    companion object
    {
        private const val CANDIDATE_DETAIL = "CANDIDATE_DETAIL"
        private const val FORM_ID = "FORM_ID"
        private const val PAY = "PAY"
        private val TAG = HireTabFragment::class.java.simpleName

        // Puts all three values into the arguments bundle under the keys above; formID picks the
        // form row that addFormView opens by itself on the first build that contains it.
        fun newInstance(pay: Pay?, candidateDetail: CandidateDetail?, formID: Long): HireTabFragment
        {
            val fragment = HireTabFragment()
            val args = Bundle()
            args.putSerializable(PAY, pay)
            args.putSerializable(CANDIDATE_DETAIL, candidateDetail)
            args.putLong(FORM_ID, formID)
            fragment.arguments = args
            return fragment
        }

        // No arguments are stored, so onCreate leaves mPay and mCandidateDetail null and formId at
        // 0.
        fun newInstance(): HireTabFragment
        {
            return HireTabFragment()
        }
    }

    /**
     * Each key is checked on its own, and the safe casts leave a field null rather than throwing
     * if the stored value has another type.
     */
    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        if (bundle != null)
        {
            if (bundle.containsKey(PAY))
            {
                mPay = bundle.getSerializable(PAY) as? Pay
            }
            if (bundle.containsKey(CANDIDATE_DETAIL))
            {
                mCandidateDetail = bundle.getSerializable(CANDIDATE_DETAIL) as? CandidateDetail
            }
            if (bundle.containsKey(FORM_ID))
            {
                formId = bundle.getLong(FORM_ID)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {
        val view = inflater.inflate(R.layout.fragment_hire_tab, container, false)
        ButterKnife.bind(this, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /**
     * Runs on every resume, so the tracked screen name and the white status bar are applied again
     * each time the tab comes back into view.
     */
    override fun onResume()
    {
        super.onResume()
        TrackingUtil.setCurrentScreen(activity, this::class.java.simpleName)

        ActivityUtil.setAppStatusColor(activity, R.color.colorWhite, false)
    }

    @Optional
    @OnClick(R.id.tvAddDocument, R.id.tvHireTabAddDoc)
    fun uploadForm()
    {
        // Adapter for the upload picker: uploads, previews and detail reloads go on to
        // mOfferListener, while reload, loading and message callbacks are ignored.
        val listener = object : ResumeTabFragment.ResumeListener
        {
            override fun uploadFile(bitmap: Bitmap?, file: File?, uploadType: Int)
            {
                mOfferListener?.uploadFile(bitmap, file, uploadType)
            }

            override fun previewPhoto(uri: Uri?, file: File?, uploadType: Int)
            {
                mOfferListener?.previewPhoto(uri, file, uploadType)
            }

            override fun reload(s: String?)
            {

            }

            override fun showUploadLoading(isLoading: Boolean)
            {

            }

            override fun startGetMessage(isStart: Boolean)
            {

            }

            override fun reloadDetail(key: String?, mCandidateDetail: CandidateDetail?)
            {
                mOfferListener?.reloadDetail(key, mCandidateDetail)
            }

            // Warns only when the picked file is not an image: a document gets the fixed
            // unsupported-type text, any other case the supplied message. When isNotImage is false
            // nothing is shown.
            override fun showErrorFromLeadDetailInvalid(isNotImage: Boolean, isDocument: Boolean, message: String)
            {
                if (isNotImage)
                {
                    Util.showToast(
                            null,
                            this@HireTabFragment,
                            if (isDocument) ActivityUtil.getString(
                                    context,
                                    R.string.you_can_t_upload_files_of_this_type
                            ) else message,
                            R.color.colorErrortext,
                            R.color.colorWhite,
                            0,
                            R.drawable.ic_warning
                    )
                }
            }
        }

        // Opens the picker in FORM mode for the current candidate, with an empty first argument.
        val fragment = ResumeTabFragment.newInstance("", mCandidateDetail, ResumeTabFragment.Type.FORM.ordinal)
        fragment.setResumeListener(listener)
        if (isTablet())
        {
            if (activity != null)
            {
                // A fragment's tag is null until it is added, so an empty tag is passed in that
                // case.
                fragment.show(activity!!.supportFragmentManager, fragment.tag ?: "")
            }
        } else
        {
            // Phones slide the picker up into container_detail instead of showing a dialog.
            FragmentUtil.callSlideUpFragmentByResId(context, fragment, R.id.container_detail)
        }
    }

    /**
     * Needs the fragment's view to exist, since every lookup uses view!!; it labels the empty
     * state, then builds offers, forms and manager tasks.
     */
    private fun init()
    {
        val tvNoDataContent = view!!.findViewById<TextViewSemiBoldCustomView>(R.id.tvNoDataContent)
        tvNoDataContent?.text = ActivityUtil.getString(context, R.string.hire_details)

        val imgNoData = view!!.findViewById<ImageView>(R.id.imgNoData)
        imgNoData?.setImageResource(R.drawable.ic_hire_tab)

        val tvNoData = view!!.findViewById<TextViewCustomView>(R.id.tvNoData)
        tvNoData?.text = ActivityUtil.getString(context, R.string.there_s_nothing_here_yet)

        val tvNoDataAction = view!!.findViewById<TextViewSemiBoldCustomView>(R.id.tvNoDataAction)
        tvNoDataAction?.text = ActivityUtil.getString(context, R.string.add_forms)

        addOfferView()

        addFormView()

        addManageTaskView()

        // The header upload link and the empty-state action are shown or hidden together, driven
        // by the company's formUploadOn setting.
        if (Util.isTrue(preferences()?.companySuper?.companySettings?.formUploadOn))
        {
            val tvAddDoc = view!!.findViewById<TextViewSemiBoldCustomView>(R.id.tvHireTabAddDoc)
            tvAddDoc?.visibility = View.VISIBLE

            val tv = view!!.findViewById<TextViewSemiBoldCustomView>(R.id.tvNoDataAction)
            tv?.visibility = View.VISIBLE
        } else
        {
            val tvAddDoc = view!!.findViewById<TextViewSemiBoldCustomView>(R.id.tvHireTabAddDoc)
            tvAddDoc?.visibility = View.GONE

            val tv = view!!.findViewById<TextViewSemiBoldCustomView>(R.id.tvNoDataAction)
            tv?.visibility = View.GONE
        }
    }

    /**
     * Chooses between the content area and the empty state from the form and offer counts, a null
     * list counting as 0. Example: 0 forms and 2 offers shows sCVHireTab but hides the form
     * section and rlHireTab; 0 and 0 shows only llHireNoData.
     */
    private fun showNoDataForm()
    {
        val formSize = mPay?.forms?.size ?: 0
        val offerSize = mPay?.offers?.size ?: 0

        if (formSize > 0 || offerSize > 0)
        {
            val layoutCV = view!!.findViewById<LinearLayout>(R.id.sCVHireTab)
            layoutCV?.visibility = View.VISIBLE

            val llForms = view!!.findViewById<LinearLayout>(R.id.llHireTabForm)
            llForms?.visibility = if (formSize <= 0) View.GONE else View.VISIBLE

            val llNoData = view!!.findViewById<View>(R.id.llHireNoData)
            llNoData?.visibility = View.GONE

            // rlHireTab is made visible and then hidden again when there are no forms, so its
            // final state matches the form section's.
            val rlForm = view!!.findViewById<RelativeLayout>(R.id.rlHireTab)
            rlForm?.visibility = View.VISIBLE
            if (formSize <= 0)
            {
                rlForm?.visibility = View.GONE
            }
        } else
        {
            val layoutCV = view!!.findViewById<LinearLayout>(R.id.sCVHireTab)
            layoutCV?.visibility = View.GONE

            val llForms = view!!.findViewById<LinearLayout>(R.id.llHireTabForm)
            llForms?.visibility = View.GONE

            val llNoData = view!!.findViewById<View>(R.id.llHireNoData)
            llNoData?.visibility = View.VISIBLE

            val rlForm = view!!.findViewById<RelativeLayout>(R.id.rlHireTab)
            rlForm?.visibility = View.GONE
        }
    }

    /**
     * Rebuilds the offer list from scratch: removeAllViews runs first so repeated calls do not
     * duplicate rows, and a null or empty offer list just hides the offer section.
     */
    private fun addOfferView()
    {
        val llOfferList = view!!.findViewById<LinearLayout>(R.id.llHireTabOfferList)
        llOfferList?.removeAllViews()

        val offers = mPay?.offers
        if (offers != null && offers.isNotEmpty())
        {
            val llOffer = view!!.findViewById<LinearLayout>(R.id.llHireTabOffer)
            llOffer?.visibility = View.VISIBLE
            for (detail in offers)
            {

                // Rows are inflated with no parent, so layout params are set explicitly further
                // down before the row is added.
                val inflaterFragment = ViewUtil.getLayoutInflaterFragment(this)
                val view = inflaterFragment?.inflate(R.layout.item_hire_tab, null)

                val tvCandidateName = view?.findViewById<TextView>(R.id.tvContentName)
                val tvDateAge = view?.findViewById<TextView>(R.id.tvContentAddress)
                val imgOffer = view?.findViewById<ImageView>(R.id.imgHireTabOffer)
                val rlIconStatus = view?.findViewById<RelativeLayout>(R.id.rlIconStatus)
                val imgItemIconStatus = view?.findViewById<ImageView>(R.id.cImgHireTabPhoto)
                val tvHireStatus = view?.findViewById<TextView>(R.id.tvItemHireStatusText)
                val rlMoreAction = (view?.findViewById<View>(R.id.llMoreAction) as? RelativeLayout) != null
                val imgNext = view?.findViewById<ImageView>(R.id.imgNext)

                imgOffer?.setImageResource(R.drawable.ic_offers)
                ActivityUtil.fillColorImageView(context, imgOffer, R.color.colorMenuInbox)

                rlIconStatus?.visibility = View.VISIBLE
                // Background, icon and label all come from the offer's own status getters; the
                // icon is tinted white to stand out on that background.
                rlIconStatus?.setBackgroundResource(detail.getBackgroundStatus())
                imgItemIconStatus?.setImageResource(detail.getIconStatus())
                ActivityUtil.fillColorImageView(context, imgItemIconStatus, R.color.colorWhite)
                val statusString = detail.getNameStatus(context, isTablet())
                // Tablets show the status in its own coloured text view; phones fold it into the
                // name line as HTML after shortening the name. Example: a 20-character name keeps
                // its first 15 characters plus "..." and then the status string.
                if (isTablet())
                {
                    tvHireStatus?.setTextColor(ImageUtil.getColor(context, detail.getColorStatus()))
                    tvHireStatus?.visibility = View.VISIBLE
                    tvHireStatus?.text = statusString
                    tvCandidateName?.text = detail.name ?: ""
                } else
                {
                    val name = detail.name ?: ""
                    val nameCandidate = if (name.length > 15) name.substring(0, 15) + "..." else name
                    tvCandidateName?.setText(ActivityUtil.fromHtml("$nameCandidate $statusString"), TextView.BufferType.SPANNABLE)
                }

                // Fills the _at_ pattern with the date and the time of sendAt; a null sendAt is
                // passed to both parsers as an empty string.
                val dateTime = String.format(
                        ActivityUtil.getString(activity, R.string._at_),
                        DateParser.convertDateToStringTabOffer(context, detail.sendAt ?: ""),
                        DateParser.convertFormatTime(context, detail.sendAt ?: "", true)
                )

                // offerUpdated picks the "updated" or the "sent" wording; both patterns take the
                // date-time text and the sender's user name.
                tvDateAge?.text = if (Util.isTrue(detail.offerUpdated)) String.format(
                        ActivityUtil.getString(activity, R.string.updated_dates_by_users),
                        dateTime, detail.sendByUserName
                ) else String.format(ActivityUtil.getString(activity, R.string.sent_dates_by_users), dateTime, detail.sendByUserName)

                // With no access to the offer's journey stage, the whole row goes through
                // disableAllView and its arrow is hidden.
                if (PermissionUtil.getJourneyStageAccessLevel(preferences(), detail.stageId) == AppParams.AccessLevel.NOTHING.value)
                {
                    ViewUtil.disableAllView(view)
                    imgNext?.visibility = View.GONE
                }

                // Opens OfferFragment for this offer, marked as coming from the hire tab; its
                // upload, preview and offer-sent callbacks go straight to mOfferListener.
                view?.setOnClickListener{

                    val fragment = OfferFragment.newInstance(
                            mPay, OfferFragment.OfferFrom.HIRE_TAB.ordinal, mCandidateDetail, detail
                    )

                    val listener: OfferFragment.OfferListener = object : OfferFragment.OfferListener
                    {
                        override fun uploadFile(bitmap: Bitmap?, file: File?, type: Int)
                        {
                            mOfferListener?.uploadFile(bitmap, file, type)
                        }

                        override fun previewPhoto(uri: Uri?, file: File?, type: Int)
                        {
                            mOfferListener?.previewPhoto(uri, file, type)
                        }

                        override fun onOfferSend()
                        {
                            mOfferListener?.onOfferSend()
                        }
                    }

                    fragment.setOfferListener(listener)

                    // Phones place the offer screen in container_detail; tablets show it as a
                    // dialog, and nothing opens if the fragment has no activity.
                    if (!isTablet())
                    {
                        FragmentUtil.callFragmentByResId(context, fragment, R.id.container_detail)
                    } else
                    {
                        if (activity != null)
                        {
                            fragment.show(activity!!.supportFragmentManager, "")
                        }
                    }
                }

                // A 15dp top margin between rows, converted to pixels for the current screen
                // density.
                val px15 = NumberUtil.dp(context, 15f)
                val layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                layoutParams.setMargins(0, px15, 0, 0)
                view?.layoutParams = layoutParams

                // this.view is the fragment's root view; the local view inside the loop is the row
                // and hides the property of the same name.
                ViewUtil.addView(this.view!!.findViewById<LinearLayout>(R.id.llHireTabOfferList), view)
            }
        } else
        {
            val llOffer = view!!.findViewById<LinearLayout>(R.id.llHireTabOffer)
            llOffer?.visibility = View.GONE
        }
    }

    /**
     * Internal, so other code in the module can redraw the list, and it calls itself after a
     * successful submit. It clears the list, refreshes the empty/content state, then adds one row
     * per form, skipping null entries.
     */
    internal fun addFormView()
    {
        val llFormList = view!!.findViewById<LinearLayout>(R.id.llHireTabFormList)
        llFormList?.removeAllViews()
        showNoDataForm()
        val forms = mPay?.forms
        if (forms != null && forms.isNotEmpty())
        {
            val size = forms.size
            for (i in 0 until size)
            {
                val pay = forms[i] ?: continue
                val inflaterFragment = ViewUtil.getLayoutInflaterFragment(this)
                val view = inflaterFragment?.inflate(R.layout.item_hire_tab, null)

                val tvCandidateName = view?.findViewById<TextView>(R.id.tvContentName)
                val tvDateAge = view?.findViewById<TextView>(R.id.tvContentAddress)
                val imgHireTab = view?.findViewById<ImageView>(R.id.imgHireTabOffer)
                val rlIconStatus = view?.findViewById<RelativeLayout>(R.id.rlIconStatus)
                val cImgHireTabPhoto = view?.findViewById<ImageView>(R.id.cImgHireTabPhoto)
                val rlMoreAction = view?.findViewById<RelativeLayout>(R.id.llMoreAction)
                val tvHireStatus = view?.findViewById<TextView>(R.id.tvItemHireStatusText)
                val imgNext = view?.findViewById<ImageView>(R.id.imgNext)

                // Recruiter uploads get the upload icon; every other form type gets the hire-tab
                // icon.
                imgHireTab?.setImageResource(
                        when (pay.type)
                        {
                            FormPay.FormType.RECRUITER_UPLOAD.value ->
                            {
                                R.drawable.ic_upload
                            }
                            else ->
                            {
                                R.drawable.ic_hire_tab
                            }
                        }
                )
                ActivityUtil.fillColorImageView(context, imgHireTab, R.color.colorMenuInbox)
                // The status badge is INVISIBLE on phones, so it still keeps its space, and GONE
                // on tablets; unsubmitted forms make it visible again further down.
                if (!isTablet())
                {
                    rlIconStatus?.visibility = View.INVISIBLE
                } else
                {
                    rlIconStatus?.visibility = View.GONE
                }
                tvCandidateName?.text = pay.name ?: ""
                // Subtitle text: uploads show completedDate and the uploader, unsubmitted forms
                // show createdAt as the sent date with the creator, and submitted forms show only
                // the completion date.
                tvDateAge?.text = when (pay.type)
                {
                    FormPay.FormType.RECRUITER_UPLOAD.value ->
                    {
                        String.format(
                                ActivityUtil.getString(activity, R.string.uploaded_date_s_by_author_s),
                                DateParser.convertDateToStringFormHireForm(context, pay.completedDate ?: "", ","),
                                pay.createdBy
                        )
                    }
                    else ->
                    {
                        if (Util.isTrue(pay.unsubmited))
                        {
                            String.format(
                                    ActivityUtil.getString(activity, R.string.sent_date_s_by_author_s),
                                    DateParser.convertDateToStringFormHireForm(context, pay.createdAt ?: "", ","),
                                    pay.createdBy
                            )
                        }
                        else
                        {
                            String.format(
                                    ActivityUtil.getString(activity, R.string.completed_s),
                                    DateParser.convertDateToStringFormHireForm(context, pay.completedDate ?: "", ",")
                            )
                        }
                    }
                }

                // Unsubmitted forms open FormLLXFragment to be filled in, the rest open
                // FormImproveFragment; this listener is removed further down when the row may not
                // be opened.
                view?.setOnClickListener {
                    if (Util.isTrue(pay.unsubmited))
                    {
                        // A missing application id is sent as 0L and a missing name as an empty
                        // string.
                        val jobApplicationId = pay.jobApplicationId ?: 0L
                        val name = pay.name
                        val fragment = FormLLXFragment.newInstance(jobApplicationId, name ?: "")

                        val listener: FormLLXFragment.FormLLXListener = object : FormLLXFragment.FormLLXListener
                        {
                            // On success, each form whose id matches is marked submitted and
                            // stamped with the current time, then the list is redrawn, so the row
                            // switches to the completed wording without a network reload. Each
                            // matching id triggers its own redraw.
                            override fun onSubmitted(isSuccess: Boolean)
                            {
                                val forms = mPay?.forms
                                if (isSuccess && forms != null)
                                {
                                    val size = forms.size
                                    for (i in 0 until size)
                                    {
                                        if (forms[i]?.id == pay.id)
                                        {
                                            forms[i]?.unsubmited = false

                                            val currentDateTime = Date()
                                            // Formatted in GMT so that the literal Z suffix in the
                                            // pattern is correct.
                                            val dateFormat = DateParser.format(currentDateTime, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", false, TimeZone.getTimeZone("GMT"))
                                            forms[i]?.completedDate = dateFormat
                                            addFormView()
                                        }
                                    }
                                }
                            }
                        }

                        fragment.setFormLLXListener(listener)

                        if (!isTablet())
                        {
                            // On phones the form slides up through the main activity into
                            // container_detail; if mainActivity() returns null, nothing opens.
                            val mainActivity = mainActivity()
                            mainActivity?.callFragmentSlideUpOnActivityByResId(fragment, true, R.id.container_detail, true, null)
                        } else
                        {
                            if (activity != null)
                            {
                                fragment.show(activity!!.supportFragmentManager, "")
                            }
                        }
                    } else
                    {
                        val leadId = mCandidateDetail?.id ?: ""
                        val fragment = FormImproveFragment.newInstance(pay, leadId)
                        fragment.setFormListener(object : FormImproveFragment.FormListener
                        {
                            // Deleting a form asks the host to reload the candidate detail with an
                            // empty key, rather than removing the form from mPay here.
                            override fun deleteForm()
                            {
                                mOfferListener?.reloadDetail("", mCandidateDetail)
                            }
                        })

                        if (!isTablet())
                        {
                            FragmentUtil.callFragmentByResId(context, fragment, R.id.container_detail)
                        } else
                        {
                            if (activity != null)
                            {
                                fragment.show(activity!!.supportFragmentManager, "")
                            }
                        }
                    }
                }

                // Form rows always show the more-action area and hide the status text, unless the
                // unsubmitted branch below turns it on for tablets.
                rlMoreAction?.visibility = View.VISIBLE
                tvHireStatus?.visibility = View.GONE

                // Uploads always open; unsubmitted forms only for staff; others depend on stage access
                val canOpen = if (Util.isTrue(pay.type == FormPay.FormType.RECRUITER_UPLOAD.value))
                {
                    true
                } else if (Util.isTrue(pay.unsubmited))
                {
                    if (isTablet())
                    {
                        tvHireStatus?.visibility = View.VISIBLE
                    }

                    // An unsubmitted form shows its badge with a white send icon, whether or not
                    // it can be opened.
                    rlIconStatus?.visibility = View.VISIBLE
                    cImgHireTabPhoto?.setImageResource(R.drawable.ic_send)
                    ActivityUtil.fillColorImageView(context, cImgHireTabPhoto, R.color.colorWhite)
                    Util.isTrue(pay.isParadoxStaff)
                } else
                {
                    PermissionUtil.getJourneyStageAccessLevel(preferences(), pay.stageId) != AppParams.AccessLevel.NOTHING.value
                }

                // A row that may not be opened loses the click listener set above and its arrow,
                // so tapping it does nothing.
                if (!canOpen)
                {
                    view?.setOnClickListener(null)
                    imgNext?.visibility = View.GONE
                } else
                {
                    imgNext?.visibility = View.VISIBLE
                }

                val px15 = NumberUtil.dp(context, 15f)
                val layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                layoutParams.setMargins(0, px15, 0, 0)
                view?.layoutParams = layoutParams

                // performClick runs the listener set above, so a matching row that may not be
                // opened does nothing; the click runs before the row is added to the list.
                if (pay.id != null && formId == pay.id && view != null)
                {
                    formId = 0
                    view.performClick()
                }

                // Rows are appended in the order of mPay.forms.
                ViewUtil.addView(this.view!!.findViewById<LinearLayout>(R.id.llHireTabFormList), view)
            }
        }
    }

    /**
     * A null task list becomes an empty one and null entries are dropped, so the section is hidden
     * when nothing is left.
     */
    private fun addManageTaskView()
    {
        val managerTasks: List<ManagerTask>? = mPay?.managerTasks?.filterNotNull() ?: ArrayList()

        val llManageTasks = view!!.findViewById<LinearLayout>(R.id.llHireTabManageTasks)
        llManageTasks?.visibility = if (managerTasks?.isNotEmpty() == true) View.VISIBLE else View.GONE

        val llManageTaskList = view!!.findViewById<LinearLayout>(R.id.llHireTabManageTasksList)
        llManageTaskList?.removeAllViews()

        if (managerTasks != null)
        {
            for (task in managerTasks)
            {
                val inflaterFragment = ViewUtil.getLayoutInflaterFragment(this)
                val view = inflaterFragment?.inflate(R.layout.item_hire_tab, null)

                val tvCandidateName = view?.findViewById<TextView>(R.id.tvContentName)
                val tvDateAge = view?.findViewById<TextView>(R.id.tvContentAddress)
                val imgHireTab = view?.findViewById<ImageView>(R.id.imgHireTabOffer)
                val rlIconStatus = view?.findViewById<RelativeLayout>(R.id.rlIconStatus)
                val rlMoreAction = view?.findViewById<RelativeLayout>(R.id.llMoreAction)
                val tvHireStatus = view?.findViewById<TextView>(R.id.tvHireTabStatus)
                val tvHireView = view?.findViewById<TextView>(R.id.tvHireTabView)

                // A status above 1 is drawn as completed with the like icon; 0, 1 or a null status
                // (counted as 0) shows a red warning and a View label.
                if ((task.status ?: 0) > 1)
                {
                    imgHireTab?.setImageResource(R.drawable.like)
                    tvHireView?.text = ActivityUtil.getString(context, R.string.completed)
                } else
                {
                    imgHireTab?.setImageResource(R.drawable.ic_warning_red)
                    tvHireView?.text = ActivityUtil.getString(context, R.string.view)
                }
                rlIconStatus?.visibility = View.GONE
                tvCandidateName?.text = task.getName(context)
                tvDateAge?.text = task.statusLabel ?: ""

                // Opens managerLink in a browser only when it is non-empty; otherwise the tap does
                // nothing.
                view?.setOnClickListener{

                    if (StringUtils.isNotEmpty(task.managerLink))
                    {
                        ActivityUtil.callWebBrowser(context, task.managerLink)
                    }
                }
                // Task rows hide the more-action and status areas and show the tvHireTabView label
                // instead.
                rlMoreAction?.visibility = View.GONE
                tvHireView?.visibility = View.VISIBLE
                tvHireStatus?.visibility = View.GONE

                val px15 = NumberUtil.dp(context, 15f)
                val layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                layoutParams.setMargins(0, px15, 0, 0)
                view?.layoutParams = layoutParams

                ViewUtil.addView(this.view!!.findViewById<LinearLayout>(R.id.llHireTabManageTasksList), view)
            }
        }

    }

    /**
     * The adapters built in this class read mOfferListener when a callback fires, not when the
     * adapter is made, so a listener set after the rows are built still receives later callbacks.
     */
    fun setOfferListener(offerListener: OfferListener?)
    {
        mOfferListener = offerListener
    }

    /**
     * Implemented by the host to handle what this tab passes up: reloading candidate detail,
     * uploading or previewing a file, and reacting to a sent offer.
     */
    interface OfferListener
    {
        fun reloadDetail(key: String?, mCandidateDetail: CandidateDetail?)

        fun uploadFile(bitmap: Bitmap?, file: File?, type: Int)

        fun previewPhoto(uri: Uri?, file: File?, type: Int)

        fun onOfferSend()
    }
}
