/*
 * Shows interviewers in a search result, with the search key highlighted in the name and in a
 * contact line. Each row shows either an avatar image or a placeholder built from the first
 * character of the name. setDataChange replaces the list and the key together and redraws every
 * row. A row click reports the interviewer at that position to ShareListener. The holder's views
 * are filled by ButterKnife when the holder is created, and every one of them is nullable, so each
 * use checks it for null.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R
import ai.paradox.olivia.model.interviewnew.Interviewer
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
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import org.apache.commons.lang.StringUtils

class ShareAdapter(list: List<Interviewer>, private val context: Context?, private var keySearch: String) : androidx.recyclerview.widget.RecyclerView.Adapter<ShareAdapter.ShareViewHolder>() {
    private var mList: List<Interviewer> = ArrayList()
    /**
     * This can be set either directly or through setShareListener, and both write the same field.
     */
    var mShareListener: ShareListener? = null

    init {
        this.mList = list
    }

    fun setDataChange(list: List<Interviewer>, keySearch: String) {
        this.keySearch = keySearch
        this.mList = list
        notifyDataSetChanged()
    }

    interface ShareListener {
        fun onItemUserClick(interviewer: Interviewer)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShareAdapter.ShareViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_interview, parent, false)
        return ShareViewHolder(view)
    }

    override fun onBindViewHolder(holder: ShareAdapter.ShareViewHolder, positionSelect: Int) {
        // The position is read from the holder instead of the parameter. If the check fails,
        // nothing below runs and a recycled row keeps the content it last showed.
        val position = holder.layoutPosition
        if (Util.checkPositionInList(position, this.mList)) {
            val interviewer = this.mList!![position]
            if (holder.tvInterviewerName != null)
                holder.tvInterviewerName!!.text = WordUtils.highlightText(this.context, keySearch, interviewer.contact?.name ?: "",
                        R.color.colorBlack)
            // When there is an avatar URI, the image is shown and both placeholder views are
            // hidden. Otherwise the image is hidden and the placeholder shows the first character
            // of the contact name.
            if (StringUtils.isNotEmpty(interviewer.avatarUri)) {
                ImageUtil.setImageView(holder.cImgInterViewerPhoto, interviewer.avatarUri)
                if (holder.cImgInterViewerPhoto != null) {
                    holder.cImgInterViewerPhoto!!.visibility = View.VISIBLE
                }
                if (holder.tvInterViewerNamePhoto != null) {
                    holder.tvInterViewerNamePhoto!!.visibility = View.GONE
                }
                if (holder.llInterViewerNamePhoto != null) {
                    holder.llInterViewerNamePhoto!!.visibility = View.GONE
                }
            } else {
                if (holder.cImgInterViewerPhoto != null) {
                    holder.cImgInterViewerPhoto!!.visibility = View.GONE
                }
                if (holder.llInterViewerNamePhoto != null) {
                    holder.llInterViewerNamePhoto!!.visibility = View.VISIBLE
                }
                if (holder.tvInterViewerNamePhoto != null) {
                    holder.tvInterViewerNamePhoto!!.visibility = View.VISIBLE
                }
                if (holder.tvInterViewerNamePhoto != null) {
                    holder.tvInterViewerNamePhoto!!.text = WordUtils.getFirstCharString(interviewer.contact?.name ?: "")
                }
            }
            // The email is preferred, and the phone number is used only when the email is null. A
            // non-null empty email is therefore kept, and the check below then hides the contact
            // line.
            val email = if (interviewer.email != null) interviewer.email else interviewer.contact?.phoneNumber?.toString()
            if (StringUtils.isNotEmpty(email)) {
                if (holder.tvInterviewerGroup != null) {
                    holder.tvInterviewerGroup!!.visibility = View.VISIBLE
                }
                if (holder.tvInterviewerGroup != null) {
                    holder.tvInterviewerGroup!!.text = WordUtils.highlightText(this.context, keySearch, email ?: "", R.color.colorTextCompany)
                }
            } else {
                if (holder.tvInterviewerGroup != null) {
                    holder.tvInterviewerGroup!!.visibility = View.GONE
                }
            }
            // The remove control is hidden on every row of this list.
            if (holder.llRemoveInterviewer != null) {
                holder.llRemoveInterviewer!!.visibility = View.GONE
            }
            // The listener captures the position at bind time but checks it again against the
            // current mList when clicked. This avoids an out-of-range read after setDataChange has
            // swapped in a shorter list.
            holder.itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    if (Util.checkPositionInList(position, mList)) {
                        if (mShareListener != null) {
                            mShareListener!!.onItemUserClick(mList!![position])
                        }
                    }
                }
            })
        }
    }

    /**
     * Item ids are simply the row positions.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemCount(): Int {
        return mList!!.size
    }

    fun setShareListener(shareListener: ShareListener?) {
        this.mShareListener = shareListener
    }

    inner class ShareViewHolder(v: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(v) {

        @JvmField @BindView(R.id.tvInterViewerNamePhoto)
        var tvInterViewerNamePhoto: TextView? = null

        @JvmField @BindView(R.id.imgRobinPhoto)
        var imgRobinPhoto: ImageView? = null

        @JvmField @BindView(R.id.cImgInterViewerPhoto)
        var cImgInterViewerPhoto: ImageView? = null

        @JvmField @BindView(R.id.tvInterviewerName)
        var tvInterviewerName: TextView? = null

        @JvmField @BindView(R.id.tvInterviewerGroup)
        var tvInterviewerGroup: TextView? = null

        @JvmField @BindView(R.id.llRemoveInterviewer)
        var llRemoveInterviewer: LinearLayout? = null

        @JvmField @BindView(R.id.llInterViewerNamePhoto)
        var llInterViewerNamePhoto: LinearLayout? = null

        init {
            ButterKnife.bind(this, itemView)
        }
    }
}
