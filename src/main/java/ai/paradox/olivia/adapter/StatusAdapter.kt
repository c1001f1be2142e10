/*
 * Flattens a list of journey stages into one RecyclerView list, where each stage is a header row
 * followed, while it is expanded, by its visible status rows. initData rebuilds the flat datas
 * list from candidateJourneyStatuses. getItemViewType and onCreateViewHolder then pick a header or
 * detail layout for each row. onBindViewHolder fills rows in one of two modes: a checkbox mode
 * that shows and edits a FilterData selection, or a browse mode that numbers stages, toggles
 * expansion on header taps and marks the current status. Clicks go out through OnItemClick, and
 * header rows also act as sticky headers.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R
import ai.paradox.olivia.model.candidatedetail.CandidateJourneyStatus
import ai.paradox.olivia.model.candidatedetail.StatusJourney
import ai.paradox.olivia.model.cemfilter.FilterData
import ai.paradox.olivia.stickyheader.StickyHeaders
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.WordUtils
import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife

/**
 * mFirstLoad lets initData auto-expand the stage holding currentStatusId, and mIsNextStep hides
 * stage numbers in browse mode.
 */
class StatusAdapter(
    var context: Context?,
    private var candidateJourneyStatuses: List<CandidateJourneyStatus>?,
    currentStatusId: Long,
    var mFirstLoad: Boolean,
    var mIsNextStep: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), StickyHeaders, StickyHeaders.ViewSetup {

    /**
     * Current status id: it drives first-load auto-expansion and the highlighted, disabled detail
     * row.
     */
    private var mCurrentStatusID: Long = currentStatusId
    private var mOnItemClick: OnItemClick? = null
    private var mKeySearch = ""
    /**
     * Rows actually displayed; every adapter position indexes into this list, so initData must
     * rebuild it before each notifyDataSetChanged.
     */
    private val datas: ArrayList<StatusJourney> = ArrayList()

    private var mHasCheckBox: Boolean = false
    /**
     * mFilterData.status holds the selected status ids; when it is null, every checkbox binds
     * unchecked.
     */
    private var mFilterData: FilterData = FilterData()

    init {
        initData()
    }

    fun setOnStatusClick(onItemClick: OnItemClick) {
        this.mOnItemClick = onItemClick
    }

    /**
     * A null filterData becomes an empty FilterData; nothing is redrawn until the next bind or
     * notify.
     */
    fun setHasCheckBox(hasCheckBox: Boolean, filterData: FilterData?) {
        this.mHasCheckBox = hasCheckBox
        mFilterData = filterData ?: FilterData()
    }

    /**
     * The list is copied into a new ArrayList, so later add or remove calls on the caller's list
     * do not change the adapter. The stage objects themselves are shared, so isExpand flags set
     * here also show on the caller's objects.
     */
    fun notifyDataChanged(list: List<CandidateJourneyStatus>, keySearch: String, filterData: FilterData?) {
        val candidateJourneyStatuses = arrayListOf<CandidateJourneyStatus>()
        candidateJourneyStatuses.addAll(list)
        this.candidateJourneyStatuses = candidateJourneyStatuses
        mFilterData = filterData ?: FilterData()
        mKeySearch = keySearch
        initData()
        notifyDataSetChanged()
    }

    /**
     * Example: two stages, the first with statuses A, B and C (B current, C hidden by isShow), on
     * first load. The result is header(index 1), A, B, header(index 2). Header index is the
     * 1-based stage position, not the row position.
     */
    private fun initData() {
        datas.clear()
        var indexStatusHeader: Int

        if (candidateJourneyStatuses != null) {
            for (j in candidateJourneyStatuses!!.indices) {
                val status = StatusJourney()
                status.candidateJourneyStatus = candidateJourneyStatuses!![j]
                status.isHeader = true
                indexStatusHeader = j + 1
                status.index = indexStatusHeader
                datas.add(status)

                val statusRows = candidateJourneyStatuses!![j].statuses
                if (statusRows != null) {
                    // Ds status detail xổ xuống khi vào cha restart
                    val isContainSId = statusRows.any { it.statusId == mCurrentStatusID }
                    // Auto-expansion applies only while mFirstLoad is true, either for a stage
                    // containing the current status or when there is only one stage.
                    if ((isContainSId || candidateJourneyStatuses!!.size <= 1) && mFirstLoad) {
                        candidateJourneyStatuses!![j].isExpand = true
                    }

                    if (candidateJourneyStatuses!![j].isExpand) {
                        // Đã xổ xuống 1 lần rồi thì ko set lại nữa
                        mFirstLoad = false
                        // Every status row is re-linked to its parent stage and marked as a detail
                        // row, but only rows with isShow true are added to datas.
                        var i = 0
                        while (i < statusRows.size) {
                            val statusRow = statusRows[i]
                            statusRow.candidateJourneyStatus = candidateJourneyStatuses!![j]
                            statusRow.isHeader = false
                            if (statusRow.isShow) {
                                datas.add(statusRow)
                            }
                            i++
                        }
                    }
                }
            }
        }
    }

    // Hàm sao chép một list datas từ 1 list khác mà k đụng chạm đến data ngoài
    @Throws(CloneNotSupportedException::class)
    private fun cloneList(statusJourneys: List<StatusJourney>): List<StatusJourney> {
        val list = arrayListOf<StatusJourney>()
        statusJourneys.forEach {
            (it.clone() as? StatusJourney)?.let { clone ->
                list.add(clone)
            }
        }
        return list
    }

    /**
     * Any view type other than HEADER_ITEM gets the detail layout, including the 0 returned for
     * out-of-range positions.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == HEADER_ITEM) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_status, parent, false)
            StatusViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_status_detail, parent, false)
            StatusDetailViewHolder(view)
        }
    }

    override fun onBindViewHolder(holderRV: RecyclerView.ViewHolder, positionNew: Int) {
        // The row is read at the holder's layoutPosition rather than at the passed position, and
        // it is bound only when Util.checkPositionInList accepts it.
        val position = holderRV.layoutPosition
        if (Util.checkPositionInList(position, datas)) {
            val statusRow = datas[position]
            if (statusRow.isHeader) {
                val candidateJourneyStatus = statusRow.candidateJourneyStatus
                val holder: StatusViewHolder = holderRV as? StatusViewHolder ?: return
                var stageName = candidateJourneyStatus?.stageName ?: ""

                if (mHasCheckBox) {
                    // In checkbox mode the header shows "journeyName: stageName"; a null part
                    // prints as "null".
                    stageName = "${candidateJourneyStatus?.journeyName}: ${candidateJourneyStatus?.stageName}"

                    holder.viewStatus?.visibility = GONE
                    holder.cbItemStatus?.visibility = VISIBLE
                    holder.tvStatusNumber?.visibility = GONE
                    holder.imgStatusExpand?.visibility = GONE
                    holder.imgItemStatus?.visibility = VISIBLE
                    context?.let {
                        val typeFaceName = Typeface.createFromAsset(it.assets, "fonts/OpenSans-Semibold.ttf")
                        holder.tvStatusName?.typeface = typeFaceName
                    }
                    val filterStatus = mFilterData.status
                    var isCheck = true
                    // isCheck stays true when any status of the stage is missing from the filter,
                    // or when the stage has no status list. For example, with filter [1,2] and
                    // stage statuses 1,2,3, isCheck is true and the box is unchecked.
                    if (filterStatus != null && candidateJourneyStatus != null) {
                        isCheck = candidateJourneyStatus.statuses?.any {
                            !filterStatus.contains(it.statusId)
                        } != false
                    }

                    holder.cbItemStatus?.isChecked = !isCheck
                    // The listener passes the pre-click isCheck, so true means the stage was not
                    // fully selected.
                    holder.cbItemStatus?.setOnClickListener {
                        mOnItemClick?.onStatusSelectClick(statusRow, isCheck)
                    }
                } else {
                    holder.tvStatusNumber?.visibility = VISIBLE
                    holder.cbItemStatus?.visibility = GONE
                    holder.imgStatusExpand?.visibility = VISIBLE
                    holder.imgItemStatus?.visibility = GONE
                    // The separator above a header is hidden only for the first row.
                    if (position == 0) {
                        holder.viewStatus?.visibility = GONE
                    } else {
                        holder.viewStatus?.visibility = VISIBLE
                    }
                    if (candidateJourneyStatus != null && candidateJourneyStatus.isExpand) {
                        holder.imgStatusExpand?.setImageResource(R.drawable.ic_expand_less)
                    } else {
                        holder.imgStatusExpand?.setImageResource(R.drawable.ic_expand_more)
                    }
                    context?.let {
                        ActivityUtil.fillColorImageView(it, holder.imgStatusExpand, R.color.colorNoChat)
                    }
                    if (mIsNextStep) { // Thay neu next step thi ko hien thi so
                        holder.tvStatusNumber?.visibility = GONE
                    } else {
                        holder.tvStatusNumber?.visibility = VISIBLE
                        holder.tvStatusNumber?.text = statusRow.index.toString()
                    }
                }

                val spannableSection = WordUtils.highlightText(context, mKeySearch, stageName)
                holder.tvStatusName?.setText(spannableSection, TextView.BufferType.SPANNABLE)
                // Tapping a header turns off first-load expansion, so the current stage is no
                // longer forced open. It then toggles isExpand on the last stage with the same
                // stageId and rebuilds the whole list.
                holder.itemView.setOnClickListener {
                    mFirstLoad = false
                    val indexHeader = this.candidateJourneyStatuses?.indexOfLast {
                        it.stageId == statusRow.candidateJourneyStatus?.stageId
                    } ?: -1

                    this.candidateJourneyStatuses?.let {
                        if (indexHeader >= 0 && it.size > 0) {
                            it[indexHeader].isExpand = !it[indexHeader].isExpand
                            ActivityUtil.fillColorImageView(
                                context,
                                holder.imgStatusExpand,
                                R.color.colorNoChat
                            )
                            initData()
                            notifyDataSetChanged()
                        }
                    }
                }
                return
            } else {

                val holder: StatusDetailViewHolder? = holderRV as? StatusDetailViewHolder
                val statusName = statusRow.statusName ?: ""

                if (mHasCheckBox) {
                    holder?.cbItemStatusDetail?.visibility = VISIBLE
                    holder?.imgStatusDetailIcon?.visibility = GONE
                    holder?.imgItemStatusDetail?.visibility = VISIBLE
                    // A detail box is checked only when its statusId is in the filter; the click
                    // passes the opposite value, so true means "not yet selected".
                    val isCheck = mFilterData.status?.contains(statusRow.statusId) == true
                    holder?.cbItemStatusDetail?.isChecked = isCheck
                    holder?.cbItemStatusDetail?.setOnClickListener {
                        mOnItemClick?.onStatusSelectClick(statusRow, !isCheck)
                    }
                } else {
                    holder?.imgItemStatusDetail?.visibility = GONE
                    holder?.imgStatusDetailIcon?.visibility = VISIBLE
                    holder?.cbItemStatusDetail?.visibility = GONE
                    context?.let {
                        // allowManual goes through toString before Util.isTrue. Rows that fail get
                        // gray text, a lock icon and a disabled itemView.
                        val allowManual = statusRow.allowManual?.toString()

                        if (Util.isTrue(allowManual)) {
                            val colorBlack = ContextCompat.getColor(it, R.color.colorText)
                            holder?.tvStatusDetailName?.setTextColor(colorBlack)
                            holder?.itemView?.isEnabled = true
                            holder?.imgStatusDetailIcon?.visibility = View.INVISIBLE
                        } else {
                            val colorGray = ContextCompat.getColor(it, R.color.colorNoChat)
                            holder?.tvStatusDetailName?.setTextColor(colorGray)
                            holder?.itemView?.isEnabled = false
                            holder?.imgStatusDetailIcon?.visibility = VISIBLE
                            holder?.imgStatusDetailIcon?.setImageResource(R.drawable.ic_lock)
                        }
                    }

                    // The current status overrides the allowManual styling. It is drawn with the
                    // line icon and highlight color, disabled, and reported through
                    // onScrollToSeleted every time it is bound.
                    if (statusRow.statusId == mCurrentStatusID) {
                        holder?.imgStatusDetailIcon?.setImageResource(R.drawable.ic_line)
                        holder?.tvStatusDetailName?.setTextColor(ContextCompat.getColor(context!!, R.color.colorMenuInbox))
                        holder?.itemView?.isEnabled = false
                        holder?.imgStatusDetailIcon?.visibility = VISIBLE
                        mOnItemClick?.onScrollToSeleted(position)
                    }
                    // Because disabled views do not fire click listeners, only enabled rows reach
                    // onStatusSelectClick, which always gets false here.
                    holder?.itemView?.setOnClickListener {
                        mFirstLoad = false
                        this.mOnItemClick?.onStatusSelectClick(statusRow, false)
                    }
                }

                // The name text is run through WordUtils.highlightText with mKeySearch and set as
                // spannable text, the same as on headers.
                val spannableSection = WordUtils.highlightText(context, mKeySearch, statusRow.statusName ?: statusName)
                holder?.tvStatusDetailName?.setText(spannableSection, TextView.BufferType.SPANNABLE)

                return
            }
        }
    }


    override fun getItemCount(): Int {
        return this.datas.size
    }

    /**
     * Detail rows return the default type 0 from super. Positions that Util.checkPositionInList
     * rejects also return 0.
     */
    override fun getItemViewType(position: Int): Int {
        return if (Util.checkPositionInList(position, datas)) {
            if (datas[position].isHeader) {
                HEADER_ITEM
            } else {
                super.getItemViewType(position)
            }
        } else 0
    }

    /**
     * Every header row can stick, in both modes.
     */
    override fun isStickyHeader(position: Int): Boolean {
        val viewType = getItemViewType(position)
        return viewType == HEADER_ITEM
    }

    /**
     * A header gets 10 elevation while it is stuck at the top and returns to 0 in
     * teardownStickyHeaderView.
     */
    override fun setupStickyHeaderView(stickyHeader: View?) {
        stickyHeader?.let {
            ViewCompat.setElevation(it, 10F)
        }
    }

    override fun teardownStickyHeaderView(stickyHeader: View?) {
        stickyHeader?.let {
            ViewCompat.setElevation(it, 0F)
        }
    }

    /**
     * Ids are positions, so they shift whenever rows expand or collapse.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }


    // HEADER
    class StatusViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        @JvmField
        @BindView(R.id.tvStatusName)
        var tvStatusName: TextView? = null

        @JvmField
        @BindView(R.id.tvStatusNumber)
        var tvStatusNumber: TextView? = null

        @JvmField
        @BindView(R.id.imgStatusExpand)
        var imgStatusExpand: ImageView? = null

        @JvmField
        @BindView(R.id.viewStatus)
        var viewStatus: View? = null

        @JvmField
        @BindView(R.id.cbItemStatus)
        var cbItemStatus: CheckBox? = null

        @JvmField
        @BindView(R.id.imgItemStatus)
        var imgItemStatus: ImageView? = null

        init {
            ButterKnife.bind(this, itemView)
        }
    }

    // DETAIL
    class StatusDetailViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @JvmField
        @BindView(R.id.tvStatusDetailName)
        var tvStatusDetailName: TextView? = null

        @JvmField
        @BindView(R.id.imgStatusDetailIcon)
        var imgStatusDetailIcon: ImageView? = null

        @JvmField
        @BindView(R.id.cbItemStatusDetail)
        var cbItemStatusDetail: CheckBox? = null

        @JvmField
        @BindView(R.id.imgItemStatusDetail)
        var imgItemStatusDetail: ImageView? = null

        init {
            ButterKnife.bind(this, itemView)
        }
    }

    companion object {
        /**
         * Only needs to differ from the 0 used for detail rows.
         */
        private const val HEADER_ITEM = 123
    }

    /**
     * In both selection modes, isCheck is true when the clicked row or stage was not yet fully
     * selected.
     */
    interface OnItemClick {
        fun onStatusSelectClick(statusJourney: StatusJourney, isCheck: Boolean)
        fun onScrollToSeleted(position: Int)
    }

}
