/*
 * Shows notes in a RecyclerView, one row per Result, with the recruiter's avatar or short name,
 * the recruiter's name, a time text built from createdAt, and the note body with mentions
 * highlighted. Incoming lists pass through cloneList and then submitList, which wraps them in a
 * fresh ArrayList before ListAdapter diffs them with Result.DIFF_CALLBACK. Row views are found by
 * ButterKnife when each ViewHolder is built. Both a row tap and the "more" link report the bound
 * Result to the single listener set through setClickListener.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.ShowMoreTextView
import ai.paradox.olivia.model.notes.Result
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppPreferences
import ai.paradox.olivia.utils.DateParser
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

class NotesAdapter @Throws(CloneNotSupportedException::class) constructor(
    private val mContext: Context,
    data: List<Result>,
    private val mPreference: AppPreferences?
) : ListAdapter<Result, NotesAdapter.ViewHolder>(Result.DIFF_CALLBACK) {
    init {
        // The first list is diffed like any later one, so rows appear once ListAdapter has applied
        // it.
        submitList(cloneList(data))
    }

    @Throws(CloneNotSupportedException::class)
    fun setDataChange(data: List<Result>) {
        submitList(cloneList(data))
    }

    // Items whose clone is not a Result are skipped; the kept ones are cloned again for the list.
    @Throws(CloneNotSupportedException::class)
    private fun cloneList(list: List<Result>): List<Result> {
        // Each item's clone() is called twice, and the second result is the one stored. For
        // example, three notes where one clone is not a Result give a two-item list.
        return list.mapNotNull { if (it.clone() as? Result != null) it.clone() as Result else null }
    }

    override fun submitList(list: List<Result>?) {
        // A new ArrayList is always a new instance, so ListAdapter never ignores a submission as
        // the same list it already holds. A null list stays null and clears the adapter.
        super.submitList(list?.let { ArrayList(it) })
    }

    /**
     * This field is assigned in the init block at the end of the class, after the constructor
     * properties it reads.
     */
    private val mInflater: LayoutInflater
    private var mClickListener: ItemClickListener? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = mInflater.inflate(R.layout.item_note_detail, parent, false)
        return ViewHolder(view)
    }

    /**
     * The holder's layoutPosition is used instead of the passed index. The row is only filled when
     * Util.checkPositionInList accepts that position against currentList; otherwise the holder
     * keeps what it showed before.
     */
    override fun onBindViewHolder(holder: ViewHolder, positionNew: Int) {
        val position = holder.layoutPosition
        if (Util.checkPositionInList(position, currentList)) {
            var data = getItem(position)
            val recruiter = data?.recruiter

            // StringUtils.isEmpty treats both null and an empty string as empty. Both branches set
            // both visibilities because recycled holders may still carry the other state.
            if (!StringUtils.isEmpty(recruiter?.avatarUri)) {
                holder.imgNoteItemAvatar?.visibility = View.VISIBLE
                holder.tvNoteItemShortName?.visibility = View.GONE
                ImageUtil.setImageView(holder.imgNoteItemAvatar, recruiter?.avatarUri)

            } else {
                holder.imgNoteItemAvatar?.visibility = View.GONE
                holder.tvNoteItemShortName?.visibility = View.VISIBLE
                holder.tvNoteItemShortName?.text = WordUtils.getFirstCharString(recruiter?.name?:"")
            }
            holder.tvNoteItemName?.text = recruiter?.name ?: ""
            holder.tvNoteItemTime?.text = DateParser.convertDateToStringFormHire(
                mContext,
                data?.createdAt ?: ""
            )
            colorText(holder.tvNoteDes, data)
            ActivityUtil.fillColorImageView(mContext, holder.imgNoteItemDetail, R.color.colorNoChat)
            // The lambda captures this row's Result but reads mClickListener only on tap, so a
            // listener set after binding still receives clicks.
            holder.itemView.setOnClickListener {
                mClickListener?.onItemNoteClick(data)
            }
        }

    }
    private fun colorText(tv: ShowMoreTextView?, note: Result){

            var des = note.note?:""

            val userList = note.mentionedUsers
            if (userList != null) {
                for (mentionedUser in userList) {
                    val mention = "<font color=\"#25C9D0\"><b>@" + mentionedUser.name + "</b></font>"
                    des = des.replace("@[" + (mentionedUser.userId ?:"").toString() + "]", mention)
                }
            }
        tv?.text = ActivityUtil.fromHtml(des)
        // The text is cut to three lines with a "more" label, and tapping that label reports the
        // same note as a row tap.
        tv?.setShowingLine(3)
        tv?.setShowMoreTextColor(ImageUtil.getColor(mContext, R.color.colorNoChat))
        tv?.addShowMoreText(ActivityUtil.getString(mContext,R.string.more).toString())
        tv?.setTextMoreListener(object : ShowMoreTextView.TextMoreListener {
            override fun onClickText() {
                mClickListener?.onItemNoteClick(note)
            }
        })

    }

    override fun getItemCount(): Int {
        return currentList.size
    }

    /**
     * Every view field starts null and stays null when ButterKnife's optional lookup finds no view
     * with that id.
     */
    inner class ViewHolder : RecyclerView.ViewHolder {
        @JvmField
        @BindView(R.id.tvNoteItemShortName)
        var tvNoteItemShortName: TextView? = null

        @JvmField
        @BindView(R.id.tvNoteItemName)
        var tvNoteItemName: TextView? = null

        @JvmField
        @BindView(R.id.tvNoteItemTime)
        var tvNoteItemTime: TextView? = null

        @JvmField
        @BindView(R.id.imgNoteItemDetail)
        var imgNoteItemDetail: ImageView? = null

        @JvmField
        @BindView(R.id.tvNoteDes)
        var tvNoteDes: ShowMoreTextView? = null

        @JvmField
        @BindView(R.id.imgNoteItemAvatar)
        var imgNoteItemAvatar: ImageView? = null

        @JvmField
        @BindView(R.id.llNoteItemContent)
        var llNoteItemContent: LinearLayout? = null

        @JvmField
        @BindView(R.id.llNoteItem)
        var llNoteItem: LinearLayout? = null

        constructor(itemView: View) : super(itemView) {
            ButterKnife.bind(this, itemView)
        }
    }

    interface ItemClickListener {
        fun onItemNoteClick(note: Result)
    }

    fun setClickListener(itemClickListener: ItemClickListener) {
        mClickListener = itemClickListener
    }

    /**
     * Property initializers and init blocks run in declaration order, so this runs once the whole
     * constructor has finished, before any call to onCreateViewHolder.
     */
    init {
        mInflater = LayoutInflater.from(mContext)
    }
}
