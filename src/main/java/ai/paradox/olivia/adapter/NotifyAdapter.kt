/*
 * Binds the alert list from mList, which setDataChange replaces as a whole. getItemViewType maps
 * header rows to 0 and alert rows to 1, and onCreateViewHolder inflates the matching binding.
 * onBindViewHolder gives header rows their time-type title and fills alert rows with text built
 * from the meta JSON, a day-and-time line, icons and the unread dot. A row tap hands its
 * NotifyData to the listener set through setOnNotifyClick.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R
import ai.paradox.olivia.databinding.ItemNotifyBinding
import ai.paradox.olivia.databinding.ItemNotifyDetailBinding
import ai.paradox.olivia.model.notify.NotifyData
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.Util

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

/**
 * The alert list: section header rows (isHeader, titled by time type) and alert rows. A stack row
 * shows a double icon, its count wording and a chevron; an unread row (empty readAt, or a stack
 * with unread items) shows the unread dot.
 */
class NotifyAdapter(private val mContext: Context?, private var mList: MutableList<NotifyData>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var mListener: NotifyListener? = null

    interface NotifyListener {
        fun notifyClick(notifyData: NotifyData)
    }

    fun setOnNotifyClick(listener: NotifyListener?) {
        mListener = listener
    }

    fun setDataChange(list: MutableList<NotifyData>) {
        mList = list
        // The whole list is new, so every row is rebound.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = mList.size

    override fun getItemViewType(position: Int): Int = if (mList[position].isHeader) 0 else 1

    /**
     * Rows are updated in place and stack rows have no id, so the row object itself is the id.
     */
    override fun getItemId(position: Int): Long = System.identityHashCode(mList[position]).toLong()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == 0) HeaderHolder(ItemNotifyBinding.inflate(inflater, parent, false))
        else ItemHolder(ItemNotifyDetailBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = mList[position]
        if (holder is HeaderHolder) {
            holder.binding.tvNotifyTile.text = data.timeTypeString(mContext)
            return
        }
        val binding = (holder as ItemHolder).binding
        // Parsed on each bind; with no meta, the name, keyword and company fall back to empty
        // strings.
        val meta = Util.getMetaObjectByGson(data.meta)
        binding.tvNotifyContent.text = data.notifyTypeString(
            mContext,
            meta?.name ?: "",
            meta?.smartAlertKeyword ?: "",
            data.alertTypeStack?.companyName ?: meta?.companyName ?: ""
        )
        val date = data.createdAt ?: ""
        // Today and yesterday get their words, and other days are formatted from createdAt. The
        // day and the time then fill the _at_ format, in that order.
        val day = when (data.timeType) {
            AppParams.AlertTimeType.TODAY.value -> ActivityUtil.getString(mContext, R.string.today)
            AppParams.AlertTimeType.YESTERDAY.value -> ActivityUtil.getString(mContext, R.string.yesterday)
            else -> DateParser.convertDateToStringNotify(mContext, date)
        }
        binding.tvNotifyDate.text = String.format(
            ActivityUtil.getString(mContext, R.string._at_), day, DateParser.convertFormatTime(mContext, date, false)
        )
        val icon = data.notifyTypeIcon(mContext)
        val color = data.nofityTypeIconColor(mContext)
        // All three images get the icon, so a recycled holder shows the right one whether the row
        // is a stack or not.
        for (image in listOf(binding.imgNotifySingle, binding.imgNotifyMultiOne, binding.imgNotifyMultiTwo)) {
            setIcon(image, icon, color)
        }
        // Each visibility is set both ways because holders are recycled between single and stack
        // rows.
        binding.imgNotifySingle.visibility = if (data.isStack) View.GONE else View.VISIBLE
        binding.imgNotifyMultiOne.visibility = if (data.isStack) View.VISIBLE else View.GONE
        binding.imgNotifyMultiTwo.visibility = if (data.isStack) View.VISIBLE else View.GONE
        binding.imgNotifyNext.visibility = if (data.isStack) View.VISIBLE else View.GONE
        // A stack with totalUnreadItems 3 shows the dot, and a null count counts as 0. A single
        // alert with readAt null yields an empty string and also shows the dot.
        val isUnread = if (data.isStack) (data.alertTypeStack?.totalUnreadItems ?: 0L) > 0L
        else (data.readAt?.toString() ?: "").isEmpty()
        // INVISIBLE keeps the dot's space, so read and unread rows stay aligned.
        binding.viewNotifyUnread.visibility = if (isUnread) View.VISIBLE else View.INVISIBLE
        // mListener is read at tap time, so a listener set after binding still gets the click.
        binding.root.setOnClickListener { mListener?.notifyClick(data) }
    }

    private fun setIcon(image: ImageView, icon: Int, color: Int) {
        // Icon 0 clears the image so a recycled view keeps no old icon; color 0 leaves the tint as
        // it was.
        if (icon != 0) image.setImageResource(icon) else image.setImageDrawable(null)
        if (color != 0) ActivityUtil.fillColorImageView(mContext, image, color)
    }

    class HeaderHolder(val binding: ItemNotifyBinding) : RecyclerView.ViewHolder(binding.root)

    class ItemHolder(val binding: ItemNotifyDetailBinding) : RecyclerView.ViewHolder(binding.root)
}
