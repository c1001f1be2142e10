/*
 * Shows interviewers from a search as rows with an avatar or an initials badge, and the contact
 * name with the search key highlighted. setDataChange replaces the results and the key together,
 * then redraws every row. A row click hands that row's Interviewer to the ItemUserClickListener.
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

class UserSearchAdapter(private val mContext: Context, data: List<Interviewer>, searchKey: String) : RecyclerView.Adapter<UserSearchAdapter.ViewHolder>() {

    private val mInflater: LayoutInflater = LayoutInflater.from(mContext)
    private var mData: List<Interviewer> = ArrayList()
    private var mClickListener: ItemUserClickListener? = null
    /**
     * Text highlighted inside each name; it is only set together with mData.
     */
    private var mKey: String = ""

    init {
        mKey = searchKey
        mData = data
    }

    fun setDataChange(data: List<Interviewer>, searchKey: String) {
        mKey = searchKey
        mData = data
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView: View = mInflater.inflate(R.layout.item_user_search, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, positionSelect: Int) {
        val position = holder.layoutPosition
        // Uses layoutPosition for the data and skips binding when it lies outside mData.
        if (!Util.checkPositionInList(position, mData)) {
            return
        }
        val item = getItem(position)
        // isEmpty treats both null and "" as having no avatar, which takes the initials branch.
        if (!StringUtils.isEmpty(item?.avatarUri)) {
            // When an image loads, the photo view is shown and the badge hidden; the else branch
            // does the reverse, so a recycled row never shows both.
            ImageUtil.setImageView(holder.cImgUserPhoto, item?.avatarUri)
            if (holder.llUserNamePhoto != null) {
                holder.llUserNamePhoto!!.visibility = View.GONE
            }
            if (holder.cImgUserPhoto != null) {
                holder.cImgUserPhoto!!.visibility = View.VISIBLE
            }
        } else {
            if (holder.llUserNamePhoto != null) {
                holder.llUserNamePhoto!!.visibility = View.VISIBLE
            }
            if (holder.cImgUserPhoto != null) {
                holder.cImgUserPhoto!!.visibility = View.GONE
            }
            if (holder.llUserNamePhoto != null) {
                holder.llUserNamePhoto!!.setBackgroundResource(R.drawable.bg_circle_interview)
            }
            // tvUserNamePhoto is written only when the contact and its name are both non-null;
            // otherwise its text is left as it was.
            if (item?.contact != null) {
                if (item.contact!!.name != null && holder.tvUserNamePhoto != null) {
                    holder.tvUserNamePhoto!!.text = WordUtils.getFirstCharString(item.contact!!.name!!)
                }
            }
        }
        if (holder.tvUserName != null) {
            // A missing contact or name becomes "", so highlightText always receives a string;
            // SPANNABLE makes the TextView store the text as a Spannable.
            holder.tvUserName!!.setText(WordUtils.highlightText(mContext, mKey, item?.contact?.name ?: "", R.color.colorMenuSpam),
                    TextView.BufferType.SPANNABLE)
        }
        holder.itemView.setOnClickListener {
            // The click uses the index passed to onBindViewHolder, checked against mData at the
            // moment of the click.
            if (Util.checkPositionInList(positionSelect, mData)) {
                if (mClickListener != null) {
                    mClickListener!!.onItemUserClick(mData[positionSelect])
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    fun getItem(id: Int): Interviewer? {
        // No bounds check: an id outside mData throws IndexOutOfBoundsException, so callers check
        // the range first, as onBindViewHolder does.
        return mData[id]
    }

    /**
     * Replaces any earlier listener; with none set, clicks do nothing.
     */
    fun setClickListener(itemClickListener: ItemUserClickListener) {
        mClickListener = itemClickListener
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @BindView(R.id.llUserNamePhoto)
        @JvmField
        var llUserNamePhoto: LinearLayout? = null

        @BindView(R.id.tvUserNamePhoto)
        @JvmField
        var tvUserNamePhoto: TextView? = null

        @BindView(R.id.tvUserName)
        @JvmField
        var tvUserName: TextView? = null

        @BindView(R.id.cImgUserPhoto)
        @JvmField
        var cImgUserPhoto: ImageView? = null

        init {
            ButterKnife.bind(this, itemView)
        }
    }

    interface ItemUserClickListener {
        fun onItemUserClick(item: Interviewer?)
    }
}
