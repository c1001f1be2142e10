/*
 * Shows CandidateDetail rows in a RecyclerView. Each row has an initial badge, the decoded name, a
 * phone number or fallback email, and a check mark driven by one adapter-wide selected flag.
 * Incoming lists are copied item by item through clone() before reaching ListAdapter, which diffs
 * them with CandidateDetail.DIFF_CALLBACK. Each holder binds its views through
 * AssistUserHolder_ViewBinding and passes row taps to the listener set by setAssistUserListener.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.WordUtils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import org.apache.commons.lang.StringUtils

class AssistUserAdapter(list: List<CandidateDetail>, private val mContext: Context, private var mIsSelected: Boolean) : ListAdapter<CandidateDetail, AssistUserAdapter.AssistUserHolder>(CandidateDetail.DIFF_CALLBACK) {

    /**
     * Receives the tapped CandidateDetail; while it is null, clicks are ignored.
     */
    internal var mAssistUserListener: AssistUserListener? = null

    init {
        // Cloning means the adapter holds its own objects rather than the caller's instances.
        submitList(cloneList(list))
    }

    interface AssistUserListener {
        fun onUserClick(candidateDetail: CandidateDetail?)
    }

    fun setDataChange(list: List<CandidateDetail>) {
        submitList(cloneList(list))
    }

    /**
     * Sets the check-mark flag for every row and submits the list as given, without cloning. Rows
     * the diff reports as unchanged are not rebound, so they can keep their old check-mark state.
     */
    fun setDataChange(list: List<CandidateDetail>, isSelected: Boolean) {
        mIsSelected = isSelected
        submitList(list)
    }

    /**
     * Any item whose clone() result is not a CandidateDetail is dropped, so 3 items in can give 2
     * out.
     */
    private fun cloneList(list: List<CandidateDetail>): List<CandidateDetail> {

        val clonedList: MutableList<CandidateDetail> = ArrayList()
        for (detail in list) {
            val clonedObj = detail.clone() as? CandidateDetail
            if (clonedObj != null) {
                clonedList.add(clonedObj)
            }
        }
        return clonedList
    }

    /**
     * A fresh ArrayList is needed because ListAdapter ignores a submit of the very list instance
     * it already holds. Null clears the rows.
     */
    override fun submitList(list: List<CandidateDetail>?) {
        super.submitList(if (list != null) ArrayList(list) else null)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AssistUserHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_view_as_user, parent, false)
        return AssistUserHolder(view)
    }

    override fun onBindViewHolder(holder: AssistUserHolder, position: Int) {

        // The bound position is range-checked before indexing
        // currentList.
        if (!Util.checkPositionInList(position, currentList)) {
            return
        }

        val candidateDetail = currentList[position]
        val candidateDetailName = candidateDetail.name

        // The name may contain HTML markup and is decoded to plain text; a null name shows as
        // empty.
        val candidateName = WordUtils.fromHtml(candidateDetailName
                ?: "").toString()

        var candidateNumber = candidateDetail.formattedNumber ?: ""

        // The email is used when the formatted number is null or empty; if both are missing, the
        // description gets "".
        if (StringUtils.isEmpty(candidateNumber)) {
            candidateNumber = candidateDetail.email ?: ""
        }

        holder.llViewAsUserNamePhoto?.background = ImageUtil.getDrawable(mContext, R.drawable.bg_circle)

        if (Util.isEmpty("")) {
            holder.tvViewAsUserNamePhoto?.visibility = View.VISIBLE
            holder.cImgViewAsUserPhoto?.visibility = View.GONE
            holder.tvViewAsUserNamePhoto?.text = WordUtils.getFirstCharString(candidateName)
        } else {
            holder.tvViewAsUserNamePhoto?.visibility = View.GONE
            holder.cImgViewAsUserPhoto?.visibility = View.VISIBLE
            ImageUtil.setImageView(holder.cImgViewAsUserPhoto, "")
        }

        holder.tvViewAsUserName?.text = candidateName

        // The flag covers all rows at once, not single items.
        if (mIsSelected) {
            holder.imgViewAsUserView?.setImageResource(R.drawable.ic_check_location)
            holder.imgViewAsUserView?.visibility = View.VISIBLE
        } else {
            holder.imgViewAsUserView?.visibility = View.GONE
        }

        Util.checkNullSetText(holder.tvViewAsUserDescription, candidateNumber)
    }

    /**
     * Ids equal positions, so a row's id changes whenever rows shift.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * This can lag a just-submitted list until its diff has been applied.
     */
    override fun getItemCount(): Int {
        return currentList.size
    }

    fun setAssistUserListener(assistUserListener: AssistUserAdapter.AssistUserListener) {
        mAssistUserListener = assistUserListener
    }

    inner class AssistUserHolder(v: View) : RecyclerView.ViewHolder(v) {
        @JvmField
        @BindView(R.id.tvViewAsUserName)
        var tvViewAsUserName: TextView? = null

        @JvmField
        @BindView(R.id.tvViewAsUserDescription)
        var tvViewAsUserDescription: TextView? = null

        @JvmField
        @BindView(R.id.imgViewAsUserView)
        var imgViewAsUserView: ImageView? = null

        @JvmField
        @BindView(R.id.tvViewAsUserNamePhoto)
        var tvViewAsUserNamePhoto: TextView? = null

        @JvmField
        @BindView(R.id.imgViewAsUserPhoto)
        var imgViewAsUserPhoto: ImageView? = null

        @JvmField
        @BindView(R.id.cImgViewAsUserPhoto)
        var cImgViewAsUserPhoto: ImageView? = null

        @JvmField
        @BindView(R.id.llViewAsUserNamePhoto)
        var llViewAsUserNamePhoto: LinearLayout? = null

        init {
            // Fills the nullable view fields; an id missing from the layout leaves its field null,
            // which is why every bind uses ?.
            AssistUserHolder_ViewBinding(this, v)

            itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // A click can arrive after the row has left the layout, when layoutPosition is
                    // -1; the range check drops such clicks.
                    val pos = layoutPosition
                    if (Util.checkPositionInList(pos, currentList)) {
                        if (mAssistUserListener != null) {
                            mAssistUserListener!!.onUserClick(currentList[pos])
                        }
                    }
                }
            })
        }

    }

}
