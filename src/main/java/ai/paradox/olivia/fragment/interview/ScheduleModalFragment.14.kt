package ai.paradox.olivia.fragment.interview

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.TextViewCustomView
import ai.paradox.olivia.fragment.base.BaseDialogBackupFragment
import ai.paradox.olivia.model.interviewnew.InterviewReview
import ai.paradox.olivia.model.interviewnew.InterviewSetting
import ai.paradox.olivia.model.interviewnew.ItvSequentialList
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.SpinnerListener
import ai.paradox.olivia.utils.ViewUtil

import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat

import org.apache.commons.lang.StringUtils

class ScheduleModalFragment : BaseDialogBackupFragment(), SpinnerListener {
    var itvSequentialList = ArrayList<ItvSequentialList>()
    private var interviewReview: InterviewReview? = null
    var interviewSetting: InterviewSetting? = null
    var isCancelSeqMultiDays = false

    // Rebuilds the sequence column and the numbered column beside it.
    fun addViewInterviewTypeSeq(isEnd: Boolean) {
        // Both columns are cleared first because this method is called again after every change.
        // Without it, each rebuild would append a duplicate set of rows.
        requireView().findViewById<LinearLayout>(R.id.llScheduleSeq)?.removeAllViews()
        requireView().findViewById<LinearLayout>(R.id.llScheduleSeqNumber)?.removeAllViews()
        // An empty list is replaced by the default sequence before any row is built, so at least
        // those rows always render.
        if (itvSequentialList.size <= 0) {
            itvSequentialList = defaultSeq()
        }
        // A trailing add-section entry is appended only when none exists and isEnd is false. Its
        // order is size + 1, so with 3 entries it gets order 4.
        if (!hasAddSection() && !isEnd) {
            val itvSeq = ItvSequentialList()
            itvSeq.order = (itvSequentialList.size + 1).toLong()
            itvSeq.isAddSection = true
            itvSeq.interviewDuration = 30
            itvSeq.interviewType = AppParams.InterviewType.PHONE_INTERVIEW.value
            itvSequentialList.add(itvSeq)
        }
        // The warning is only hidden here, when no entry carries a jsonError. It is never shown by
        // this method.
        val checkErr = itvSequentialList.any { StringUtils.isNotEmpty(it.jsonError) }
        if (!checkErr) {
            requireView().findViewById<TextViewCustomView>(R.id.tvScheduleSeqWarning)?.visibility = View.GONE
        }
        for (index in 0 until itvSequentialList.size) {
            context?.let {
                val itvSeq = itvSequentialList[index]
                // This value is the same for every row. It is used only by the number column.
                val isReschedule = interviewSetting != null
                        && interviewSetting!!.isItvSequentInMultipleDays
                        && interviewSetting!!.actionViewType == InterviewSetting.InterviewTypeAction.RESCHEDULE.ordinal

                val viewSeq = ViewUtil.getLayoutInflaterFragment(this)?.inflate(R.layout.item_interview_seq, null)
                val tvInterviewName = viewSeq?.findViewById<View>(R.id.tvInterviewSeqName) as? TextView
                val imgNext = viewSeq?.findViewById<View>(R.id.imgInterviewSeqNext) as? ImageView
                val imgError = viewSeq?.findViewById<View>(R.id.imgInterviewSeqError) as? ImageView
                viewSeq?.layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, NumberUtil.dp(it, 40f)
                )
                // Unless isEnd, the last row is the "add an interview" row rather than a real
                // entry, and it never opens entry details.
                if (index == itvSequentialList.size - 1 && !isEnd) {
                    val isCancel = (interviewReview != null &&
                            interviewReview!!.hasSlotsInterview() &&
                            interviewSetting != null &&
                            interviewSetting!!.actionViewType == InterviewSetting.InterviewTypeAction.EDIT_DETAIL.ordinal)
                    if (isCancel || isCancelSeqMultiDays) {
                        // The add row is collapsed to zero size rather than skipped. This keeps
                        // one row per index in both columns, so the two columns stay aligned.
                        ViewUtil.setWidthHeight(viewSeq, 0, 0)
                    } else {
                        val seqPhoneInterview = itvSequentialList.filter { !it.isAddSection }
                        // The add row is offered only while fewer than 6 entries are not add
                        // sections.
                        if (seqPhoneInterview.size < 6) {
                            imgNext?.visibility = View.GONE
                            tvInterviewName?.text = ActivityUtil.getString(activity, R.string.add_an_interview)
                            tvInterviewName?.typeface = Typeface.createFromAsset(it.assets, "fonts/OpenSans-Bold.ttf")
                            viewSeq?.setOnClickListener {
                                resetSeqSection()
                                // The size counted here includes the trailing add-section entry.
                                // For example, 4 entries plus the add row gives 5, so a new entry
                                // is appended with order 6 and the list is rebuilt. At 6 or more,
                                // the rebuild runs with isEnd so no trailing add row is appended.
                                if (itvSequentialList.size <= 5) {
                                    val itvSeq = ItvSequentialList()
                                    itvSeq.order = (itvSequentialList.size + 1).toLong()
                                    itvSeq.interviewDuration = 30
                                    itvSeq.isAddSection = true
                                    itvSeq.interviewType = AppParams.InterviewType.PHONE_INTERVIEW.value
                                    itvSequentialList.add(itvSeq)
                                    setTextWarningSeqMultiDays()
                                    addViewInterviewTypeSeq(false)
                                } else {
                                    addViewInterviewTypeSeq(true)
                                }
                                disEnableUpdateButton(true)
                            }
                        } else {
                            ViewUtil.setWidthHeight(viewSeq, 0, 0)
                        }
                    }
                } else {
                    // An entry with no name, null only, shows the "add details" placeholder. An
                    // empty name shows as blank.
                    tvInterviewName?.let {
                        it.text = itvSeq.interviewName
                                ?: ActivityUtil.getString(activity, R.string.add_interview_details)
                    }
                    imgNext?.visibility = View.VISIBLE
                    if (StringUtils.isNotEmpty(itvSeq.jsonError)) {
                        imgError?.visibility = View.VISIBLE
                        context?.let { tvInterviewName?.setTextColor(ContextCompat.getColor(it, R.color.colorRed)) }
                    } else {
                        imgError?.visibility = View.GONE
                        context?.let { tvInterviewName?.setTextColor(ContextCompat.getColor(it, R.color.colorText)) }
                    }
                    viewSeq?.setOnClickListener(
                            ItvSequenceClickListener(
                                    itvSequentialList = itvSeq,
                                    seqListener = this,
                                    index = index,
                                    isEnd = isEnd
                            )
                    )
                }
                // The row is added even when collapsed to zero size, to keep indexes aligned.
                ViewUtil.addView(requireView().findViewById(R.id.llScheduleSeq), viewSeq)

                val viewSeqNumber = ViewUtil.getLayoutInflaterFragment(this)?.inflate(R.layout.item_interview_seq_number, null)
                val tvIndexSeqNumber = viewSeqNumber?.findViewById<View>(R.id.tvInterviewSeqNumber) as? TextView
                val viewLineSeqNumber = viewSeqNumber?.findViewById<View>(R.id.viewLineSeqNumber)
                val imgIndexSeqNumber = viewSeqNumber?.findViewById<View>(R.id.imgInterviewSeqNumber) as? ImageView
                // The number column repeats the row-type and limit checks from the sequence
                // column, so both columns produce the same rows.
                if (index == itvSequentialList.size - 1 && !isEnd) {
                    val isCancel = (interviewReview != null
                            && interviewReview!!.hasSlotsInterview()
                            && interviewSetting != null
                            && interviewSetting!!.actionViewType == InterviewSetting.InterviewTypeAction.EDIT_DETAIL.ordinal)
                    if (isCancel || isCancelSeqMultiDays) {
                        tvIndexSeqNumber?.visibility = View.GONE
                        ViewUtil.setMargins(viewLineSeqNumber, 0, 0, 0, 0)
                    } else {
                        val itvSequentialListFilter = itvSequentialList.filter { !it.isAddSection }
                        if (itvSequentialListFilter.size < 6) {
                            tvIndexSeqNumber?.text = "+"
                            context?.let { tvIndexSeqNumber?.setTextColor(ContextCompat.getColor(it, R.color.colorWhite)) }
                            tvIndexSeqNumber?.textSize = 15f
                            context?.let { tvIndexSeqNumber?.typeface = Typeface.createFromAsset(it.assets, "fonts/OpenSans-Semibold.ttf") }
                            context?.let { tvIndexSeqNumber?.background = ContextCompat.getDrawable(it, R.drawable.bg_circle_unread) }
                        } else {
                            tvIndexSeqNumber?.visibility = View.GONE
                            ViewUtil.setMargins(viewLineSeqNumber, 0, 0, 0, 0)
                        }
                    }
                } else {
                    tvIndexSeqNumber?.textSize = 10f
                    tvIndexSeqNumber?.text = "${index + 1}"
                    if (StringUtils.isNotEmpty(itvSeq.jsonError)) {
                        context?.let { tvIndexSeqNumber?.background = ContextCompat.getDrawable(it, R.drawable.bg_circle_red) }
                        context?.let { tvIndexSeqNumber?.setTextColor(ContextCompat.getColor(it, R.color.colorWhite)) }
                    } else {
                        context?.let { tvIndexSeqNumber?.background = ContextCompat.getDrawable(it, R.drawable.bg_circle_e7ebeb) }
                        context?.let { tvIndexSeqNumber?.setTextColor(ContextCompat.getColor(it, R.color.colorText)) }
                    }
                    // When rescheduling a named entry, the number is blanked and given an outlined
                    // circle. Entries selected for multiple days show a white check image in place
                    // of the number.
                    if (isReschedule && StringUtils.isNotEmpty(itvSeq.interviewName)) {
                        if (itvSeq.isSelectedMultiDays) {
                            tvIndexSeqNumber?.visibility = View.GONE
                            imgIndexSeqNumber?.visibility = View.VISIBLE
                            ActivityUtil.fillColorImageView(getContext(), imgIndexSeqNumber, R.color.colorWhite)
                        } else {
                            tvIndexSeqNumber?.visibility = View.VISIBLE
                            imgIndexSeqNumber?.visibility = View.GONE
                        }

                        tvIndexSeqNumber?.background = ImageUtil.getDrawable(context,
                                R.drawable.bg_circle_e7ebeb_radius_stoke)

                        tvIndexSeqNumber?.text = ""
                    }
                }

                // The last number row is taller than the others. Its base is 40dp in EDIT_DETAIL
                // with slots and no multi-day cancel, otherwise 80dp. It then gets 60dp more while
                // tvScheduleSeqWarning is visible, and 20dp or 60dp more while the warning text is
                // visible. Example: 80 + 60 + 60 = 200dp. This row gets no click listener.
                if (index == itvSequentialList.size - 1) {
                    val tvWarningSeqMultiDays = requireView().findViewById<TextViewCustomView>(R.id.tvScheduleSeqWarning)
                    val marginWarning = if (tvWarningSeqMultiDays != null && tvWarningSeqMultiDays.visibility == View.VISIBLE) {
                        NumberUtil.dp(it, 60f)
                    } else {
                        0
                    }
                    val tvScheduleSeqWarningText = requireView().findViewById<TextViewCustomView>(R.id.tvScheduleSeqWarningText)
                    val marginWarningAssign = if (tvScheduleSeqWarningText != null && tvScheduleSeqWarningText.visibility == View.VISIBLE) {
                        NumberUtil.dp(it, if (isCancelSeqMultiDays) 20f else 60f)
                    } else {
                        0
                    }
                    viewSeqNumber?.layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, NumberUtil.dp(it,
                            if (interviewReview != null &&
                                    interviewReview!!.hasSlotsInterview() &&
                                    interviewSetting != null &&
                                    interviewSetting!!.actionViewType == InterviewSetting.InterviewTypeAction.EDIT_DETAIL.ordinal &&
                                    !isCancelSeqMultiDays) 40f else 80f)
                            + marginWarning + marginWarningAssign
                    )

                } else {
                    viewSeqNumber?.layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, NumberUtil.dp(it, 40f)
                    )
                    viewSeqNumber?.setOnClickListener(
                            ItvNumberClickListener(
                                    isReschedule = isReschedule,
                                    seqListener = this,
                                    index = index,
                                    isEnd = isEnd
                            )
                    )
                }
                ViewUtil.addView(requireView().findViewById(R.id.llScheduleSeqNumber), viewSeqNumber)
            }
        }
        // These updates run after the list may have gained an add-section entry, so they see the
        // final list.
        disableButtonForSeq()
        setCounterInterview()
    }
}
