/*
 * Shows a list of jobs as RecyclerView rows, each with a title, an optional requisition id, a
 * posted on/off switch, an action icon and a strip of shift cells built at bind time. The host
 * swaps data through the two setDataChange overloads and gets every user action back through
 * JobListener.jobClick, tagged with an ActionType ordinal. onCreateViewHolder stores the parent in
 * viewGroup, which bind later uses to inflate the shift cells, so a row can only be bound after a
 * holder has been created. The shiftClick flag, set by the second setDataChange, changes how every
 * later bind expands a posted row.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.ExpandCollapseExtention
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView
import ai.paradox.olivia.model.assist.Job
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView

class JobAdapter(private var list: MutableList<Job>, private val context: Context?, private val isAstFeedJob: Boolean, val listener: JobListener?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Ordinals are what jobClick receives as type: SHIFT is 0, JOB_ACTION is 1 and ON_OFF is 2, so
     * reordering these constants changes the values listeners see.
     */
    enum class ActionType {
        SHIFT, JOB_ACTION, ON_OFF
    }

    /**
     * Stays at its last value until the three-argument setDataChange is called again, so it keeps
     * skipping the expand animation for every posted row bound afterwards, not only the changed
     * one.
     */
    private var shiftClick = false
    private lateinit var viewGroup: ViewGroup

    interface JobListener {
        /**
         * switchOn is the requested posted state for SHIFT, the new switch state for ON_OFF, and
         * null for JOB_ACTION, where indexShift is always 0.
         */
        fun jobClick(position: Int, indexShift: Int, switchOn: Boolean?, type: Int)
    }

    fun setDataChange(list: MutableList<Job>) {
        this.list = list
        notifyDataSetChanged()
    }

    /**
     * Only the row at position is redrawn, even though the whole list reference is replaced.
     */
    fun setDataChange(list: MutableList<Job>, position: Int, shiftClick: Boolean) {
        this.list = list
        this.shiftClick = shiftClick
        notifyItemChanged(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JobStoreViewHolder {
        viewGroup = parent
        return JobStoreViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_job, parent, false))
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Ids equal adapter positions, so a row's id moves with it when items are inserted or removed.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Binds by layoutPosition rather than the position argument and skips the row when
        // Util.checkPositionInList rejects that index. The click listeners set in bind capture
        // this value.
        val layoutPosition = holder.layoutPosition
        if (!Util.checkPositionInList(layoutPosition, list))
            return
        (holder as? JobStoreViewHolder)?.bind(layoutPosition)
    }

    inner class JobStoreViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(position: Int) {
            val job = list[position]

            itemView.findViewById<TextViewSemiBoldCustomView>(R.id.tvJobRequisitionId)?.visibility = if (Util.isTrue(isAstFeedJob)) View.VISIBLE else View.GONE

            itemView.findViewById<TextViewSemiBoldCustomView>(R.id.tvJobRequisitionId)?.text = job.requisitionId ?: ""

            ActivityUtil.fillColorImageView(context, itemView.findViewById(R.id.imgItemJobAction), R.color.colorText)
            ViewUtil.enDisable(itemView.findViewById(R.id.imgItemJobAction), Util.isTrue(job.isPosted))

            itemView.findViewById<TextViewSemiBoldCustomView>(R.id.tvItemJobName)?.text = job.name

            // The old listener is removed before isChecked is set, so filling a recycled row does
            // not report an ON_OFF change for another row's position.
            itemView.findViewById<SwitchCompat>(R.id.switchOnOff)?.setOnCheckedChangeListener(null)
            itemView.findViewById<SwitchCompat>(R.id.switchOnOff)?.isChecked = Util.isTrue(job.isPosted)

            // A negative padding of 15 dp, handed to every shift cell's top icon.
            val padding: Int = NumberUtil.dp(context, -15f)

            job.shifts?.apply {
                // The strip is cleared before refilling, so a recycled row never keeps the
                // previous job's shifts.
                itemView.findViewById<LinearLayout>(R.id.llJobShifts)?.removeAllViews()

                for (i in indices) {
                    val view: View? = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_shift, viewGroup, false)

                    val tv = view?.findViewById<TextView>(R.id.tvItemJobMorning)

                    tv?.text = job.shifts!![i].name ?: ""

                    // 1 marks an enabled shift
                    if (this[i].isEnabled == 1) {
                        tv?.setTextColor(ImageUtil.getColor(context, R.color.colorText))
                        Util.setVectorForPreLollipopTextView(tv, R.drawable.ic_check_green, context, AppParams.Direction.TOP.ordinal, padding, true)
                    } else {
                        Util.setVectorForPreLollipopTextView(tv, R.drawable.ic_check_green, context, AppParams.Direction.TOP.ordinal, padding, false)
                        tv?.setTextColor(ImageUtil.getColor(context, R.color.colorNoChat))
                    }

                    view?.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            // The shift click asks for the opposite of the job's current posted
                            // state.
                            listener?.jobClick(position, i, !Util.isTrue(job.isPosted), JobAdapter.ActionType.SHIFT.ordinal)
                        }
                    })

                    // Only the last cell gets the transparent border. With three shifts, cells 0
                    // and 1 get the bordered background and cell 2 does not.
                    if (i == size - 1) {
                        tv?.setBackgroundResource(R.drawable.bg_border_transparent)
                    } else {
                        tv?.setBackgroundResource(R.drawable.bg_border_no_radius_top_left_bottom)
                    }

                    // A width of zero with weight 1 splits the strip evenly, so three shifts each
                    // take a third.
                    val layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT)
                    layoutParams.weight = 1f
                    view?.layoutParams = layoutParams

                    ViewUtil.addView(itemView.findViewById<LinearLayout>(R.id.llJobShifts), view)
                }
            }

            // Expands posted rows with shifts unless shiftClick is set and collapses unposted
            // ones. The visibility set here can still be overridden further down.
            if (job.shifts != null && job.shifts!!.size > 0) {
                itemView.findViewById<LinearLayout>(R.id.llJItemJob)?.visibility = View.VISIBLE
                if (Util.isTrue(job.isPosted)) {
                    if (!shiftClick)
                        ExpandCollapseExtention.expand(itemView.findViewById(R.id.llJItemJob), context, context?.resources?.getDimensionPixelSize(R.dimen.dp60) ?: 0)
                } else {
                    ExpandCollapseExtention.collapse(itemView.findViewById(R.id.llJItemJob))
                }
            } else {
                itemView.findViewById<LinearLayout>(R.id.llJItemJob)?.visibility = View.GONE
            }

            // Runs after the earlier enDisable call, so job.actionEnable decides the action icon's
            // final state.
            ViewUtil.enDisable(itemView.findViewById(R.id.imgItemJobAction), job.actionEnable)

            itemView.findViewById<ImageView>(R.id.imgItemJobAction)?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    listener?.jobClick(position, 0, null, JobAdapter.ActionType.JOB_ACTION.ordinal)
                }
            })

            itemView.findViewById<SwitchCompat>(R.id.switchOnOff)?.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
                override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
                    listener?.jobClick(position, 0, isChecked, JobAdapter.ActionType.ON_OFF.ordinal)
                }
            })

            // Decides final visibility: an unposted job is hidden even with shifts, a posted job
            // with an empty list is hidden, and a posted job with null shifts keeps GONE from
            // above.
            if (!Util.isTrue(job.isPosted)) {
                itemView.findViewById<LinearLayout>(R.id.llJItemJob)?.visibility = View.GONE
            } else if (job.shifts != null) {
                if (job.shifts!!.size > 0) {
                    itemView.findViewById<LinearLayout>(R.id.llJItemJob)?.visibility = View.VISIBLE
                } else {
                    itemView.findViewById<LinearLayout>(R.id.llJItemJob)?.visibility = View.GONE
                }
            }


            // A new params object on each bind resets the content block to full width and wrap
            // height with a 24 dp top margin.
            val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            layoutParams.topMargin = NumberUtil.dp(context, 24f)

            itemView.findViewById<LinearLayout>(R.id.llJobContent)?.layoutParams = layoutParams
        }
    }
}
