/*
 * Shows a list of UserDetail rows, each with an avatar image or a text badge, a capitalized name,
 * a role description and a marker icon. Every list given to the constructor or setDataChange is
 * rebuilt from each item's clone() and then wrapped in a new ArrayList before it reaches
 * ListAdapter's diffing with UserDetail.DIFF_CALLBACK. mIsSelected and the view-as user stored in
 * AppPreferences together decide whether the marker shows on the first row. Row clicks go to the
 * ItemClickListener last passed to setClickListener, and are dropped while none is set.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R
import ai.paradox.olivia.model.user.UserDetail
import ai.paradox.olivia.utils.AppPreferences
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.WordUtils
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife

class ViewAsUserAdapter(list: MutableList<UserDetail>, private val mContext: Context, isSelected: Int) : ListAdapter<UserDetail, ViewAsUserAdapter.ViewAsUserHolder>(UserDetail.DIFF_CALLBACK) {

    private val mPreferences: AppPreferences? = AppPreferences.getInstance(mContext)
    /**
     * Replaced along with each new list; only the value 0 lets the marker appear on row 0.
     */
    private var mIsSelected: Int = 0
    private var mClickListener: ItemClickListener? = null


    init {
        mIsSelected = isSelected
        submitList(cloneList(list))
    }

    fun setDataChange(list: MutableList<UserDetail>, isSelected: Int) {
        mIsSelected = isSelected
        notifyDataChanged(list)
    }

    private fun notifyDataChanged(list: MutableList<UserDetail>) {
        submitList(cloneList(list))
    }

    /**
     * A null list gives an empty result, and an item whose clone() is not a UserDetail is skipped,
     * so the result can be shorter than the input.
     */
    private fun cloneList(list: MutableList<UserDetail>?): MutableList<UserDetail> =
        mutableListOf<UserDetail>().apply {
            list?.forEach {
                (it.clone() as? UserDetail)?.let { u:UserDetail -> add(u) }
            }
        }

    /**
     * AsyncListDiffer ignores a submission that is the same instance as its current list, so each
     * list is wrapped in a new ArrayList; a null list passes through and clears the rows.
     */
    override fun submitList(list: MutableList<UserDetail>?) {
        super.submitList(list?.let { ArrayList(it) })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewAsUserHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_view_as_user, parent, false)
        return ViewAsUserHolder(view)
    }

    override fun onBindViewHolder(holder: ViewAsUserHolder, positionS: Int) {
        // Reads layoutPosition rather than the position argument, and returns early when it is
        // outside currentList, which leaves the row as it was last bound.
        val position: Int = holder.layoutPosition
        if (!Util.checkPositionInList(position, currentList)) return

        val userDetail: UserDetail = currentList.get(position)

        val imgUrl: String = userDetail.avatarUri ?: ""
        val shortName: String = userDetail.shortName ?: ""
        val name: String = userDetail.name ?: ""

        // Example: avatarUri null gives imgUrl "", so the text badge is shown with shortName, or,
        // if shortName is empty, with WordUtils.getFirstCharString(name).
        if (Util.isEmpty(imgUrl)) {

            holder.mTvViewAsUserNamePhoto?.visibility = View.VISIBLE
            holder.mImgViewAsUserPhoto?.visibility = View.GONE
            if (!Util.isEmpty(shortName)) {

                holder.mTvViewAsUserNamePhoto?.text = shortName
            } else {

                holder.mTvViewAsUserNamePhoto?.text = WordUtils.getFirstCharString(name)
            }
        } else {

            holder.mTvViewAsUserNamePhoto?.visibility = View.GONE
            holder.mImgViewAsUserPhoto?.visibility = View.VISIBLE
            ImageUtil.setImageView(holder.mImgViewAsUserPhoto, imgUrl)
        }

        holder.mTvViewAsUserName?.text = WordUtils.wordFirstCap(name)

        // The run block yields null when any link in the preference chain is null, and the
        // comparison with true treats that case as no match.
        if (mIsSelected == 0 &&
            position == 0 &&
            mPreferences?.viewAsUser?.user?.userID?.run {
                this == userDetail.userID
            } == true) {
            holder.mImgViewAsUserView?.visibility = View.VISIBLE
        } else {
            holder.mImgViewAsUserView?.visibility = View.GONE
        }

        holder.mTvViewAsUserDescription?.text = userDetail.nameRole(mContext)

        // The listener keeps the position from bind time, checks it against currentList at click
        // time, and passes whatever item is at that position then.
        holder.itemView.setOnClickListener {
            if (Util.checkPositionInList(position, currentList) && mClickListener != null) {
                mClickListener?.onItemViewAsUserClick(currentList.get(position))
            }
        }
    }

    override fun getItemCount(): Int {
        return currentList.size
    }

    interface ItemClickListener {
        fun onItemViewAsUserClick(userDetail: UserDetail)
    }

    fun setClickListener(itemClickListener: ItemClickListener) {
        mClickListener = itemClickListener
    }

    /**
     * Ids are row positions, so an item's id changes when the item moves.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * The fields start null and are filled by ButterKnife.bind in init; onBindViewHolder reaches
     * each one through a safe call, so a view missing from the layout is skipped.
     */
    inner class ViewAsUserHolder(v: View) : RecyclerView.ViewHolder(v) {
        @JvmField
        @BindView(R.id.tvViewAsUserName)
        var mTvViewAsUserName: TextView? = null

        @JvmField
        @BindView(R.id.tvViewAsUserDescription)
        var mTvViewAsUserDescription: TextView? = null

        @JvmField
        @BindView(R.id.imgViewAsUserView)
        var mImgViewAsUserView: ImageView? = null

        @JvmField
        @BindView(R.id.tvViewAsUserNamePhoto)
        var mTvViewAsUserNamePhoto: TextView? = null

        @JvmField
        @BindView(R.id.imgViewAsUserPhoto)
        var mImgViewAsUserPhoto: ImageView? = null

        init {
            ButterKnife.bind(this, v)
        }
    }
}
