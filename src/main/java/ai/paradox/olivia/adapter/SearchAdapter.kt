/*
 * Feeds a RecyclerView with a flat list of SearchObject rows. Each row's index field picks one of
 * four layouts: section header, search result, load-more toggle or divider line. getItemViewType
 * turns that index into the view type, and onCreateViewHolder inflates the matching layout and
 * wires the click handlers. onBindViewHolder fills the header text or the result icon by lowercase
 * substring matches on the row's name or key. The list is shared by all of these and by the click
 * handlers, is replaced only through setDataChange, and clicks are dropped until an
 * ItemClickListener is set.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.TextViewCustomView
import ai.paradox.olivia.model.SearchObject
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.Util
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import java.util.Locale

class SearchAdapter(
        private val mContext: Context?,
        data: List<SearchObject?>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Starts empty but init replaces it with the constructor list, and setDataChange also takes
     * only non-null lists, so the !! in getItemCount holds.
     */
    private var mData: List<SearchObject?>? = ArrayList()

    private val mInflater: LayoutInflater = LayoutInflater.from(mContext)

    /**
     * Null until setClickListener is called; both click handlers check it and do nothing while it
     * is null.
     */
    private var mClickListener: ItemClickListener? = null

    init {
        mData = data
    }

    fun setDataChange(data: List<SearchObject?>) {
        this.mData = data
        notifyDataSetChanged()
    }

    /**
     * Content and load-more holders attach their click handler once here rather than on every
     * bind, so each handler finds its row by the holder's current layoutPosition at click time. An
     * unknown view type falls back to a section holder over the section layout inflated up front.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var layoutInflater = LayoutInflater.from(parent.context)
        var view = layoutInflater.inflate(R.layout.item_search_section, parent, false)
        when (viewType.toLong()) {
            SearchObject.HEADER -> {
                layoutInflater = LayoutInflater.from(parent.context)
                view = layoutInflater.inflate(R.layout.item_search_section, parent, false)
                return SectionViewHolder(view)
            }
            SearchObject.CONTENT -> {
                layoutInflater = LayoutInflater.from(parent.context)
                view = layoutInflater.inflate(R.layout.item_search, parent, false)
                val holder = ContentViewHolder(view)
                holder.itemView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        if (mClickListener != null) {
                            // Read at click time because the holder may have been rebound to
                            // another row since it was created; the position is checked against
                            // the list before use.
                            val position = holder.layoutPosition
                            if (Util.checkPositionInList(position, mData)) {
                                mClickListener!!.onItemSearchClick(position)
                            }
                        }
                    }
                })

                return holder
            }
            SearchObject.MORE -> {
                layoutInflater = LayoutInflater.from(parent.context)
                view = layoutInflater.inflate(R.layout.item_search_load_more, parent, false)
                val holder = MoreViewHolder(view)
                holder.itemView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        if (mClickListener != null) {
                            val position = holder.layoutPosition
                            if (Util.checkPositionInList(position, mData)) {
                                val searchObject = mData!![position]
                                // Flips the flag on the list's own item before calling the
                                // listener, so the listener sees the new state: false becomes true
                                // on the first tap and false again on the second.
                                searchObject!!.isLoadMore = !searchObject.isLoadMore
                                mClickListener!!.onLoadMoreClick(position, searchObject)
                            }
                        }
                    }
                })
                return holder
            }
            // Divider rows carry no data, so onBindViewHolder has no branch for them.
            SearchObject.LINE -> {
                layoutInflater = LayoutInflater.from(parent.context)
                view = layoutInflater.inflate(R.layout.item_menu_line, parent, false)
                return LineViewHolder(view)
            }
            else -> return SectionViewHolder(view)
        }
    }

    /**
     * Reads the row by the holder's layoutPosition and branches on its index as a Long; each cast
     * assumes onCreateViewHolder built that holder type from the same index. Null rows and
     * out-of-range positions are left untouched.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, positionSelect: Int) {
        val position = holder.layoutPosition
        if (Util.checkPositionInList(position, mData)) {
            val searchObject = mData!![position]
            if (searchObject != null) {
                val index = NumberUtil.convertLongSafe(searchObject.index)
                if (index == SearchObject.HEADER) {
                    val sectionViewHolder = holder as SectionViewHolder
                    // The name must not be null; it is lowercased with Locale.ROOT and the first
                    // matching substring wins, so "Job_Name" becomes "job_name" and takes the job
                    // branch before the plain "job" test.
                    var header = searchObject.name!!.toLowerCase(Locale.ROOT)
                    if (header.contains("message")) {
                        // Message sections show the lowercased name unchanged
                    } else if (header.contains("status") || header.contains("unsubscribed")) {
                        // With no context the label becomes an empty string.
                        header = mContext?.getString(R.string.status) ?: ""
                    } else if (header.contains("settings")) {
                        header = mContext?.getString(R.string.settings) ?: ""
                    } else if (header.contains("group")) {
                        header = mContext?.getString(R.string.group) ?: ""
                    } else if (header.contains("referred")) {
                        header = mContext?.getString(R.string.referred_by) ?: ""
                    } else if (header.contains("keyword")) {
                        header = mContext?.getString(R.string.start_keyword) ?: ""
                    } else if (header.contains("source")) {
                        header = mContext?.getString(R.string.source) ?: ""
                    } else if (header.contains("job_name")) {
                        header = mContext?.getString(R.string.job) ?: ""
                    } else if (header.contains("job")) {
                        // Any other name containing "job" is labelled as location, e.g.
                        // "job_location", since it lacks "job_name".
                        header = mContext?.getString(R.string.location) ?: ""
                    } else if (header.contains("stage_name")) {
                        header = mContext?.getString(R.string.stage) ?: ""
                    }
                    // Names that match no branch keep their lowercased form, e.g. "Tags" shows as
                    // "tags".
                    if (sectionViewHolder.mTvMenuSection != null) {
                        sectionViewHolder.mTvMenuSection!!.text = header
                    }
                } else if (index == SearchObject.CONTENT) {
                    val contentViewHolder = holder as ContentViewHolder
                    if (contentViewHolder.mTvSearchName != null) {
                        contentViewHolder.mTvSearchName!!.text = searchObject.name
                    }
                    // The key must not be null; icons follow the same first-match order, and a key
                    // matching no branch leaves whatever icon the layout or a previous row set.
                    val key = searchObject.key!!.toLowerCase(Locale.ROOT)
                    if (key.contains("job_name")) {
                        if (contentViewHolder.mImgSearchIcon != null) {
                            contentViewHolder.mImgSearchIcon!!.setImageResource(R.drawable.tab_jobs)
                        }
                    } else if (key.contains("stage_name")) {
                        if (contentViewHolder.mImgSearchIcon != null) {
                            contentViewHolder.mImgSearchIcon!!.setImageResource(R.drawable.ic_move_status)
                        }
                    } else if (key.contains("message")) {
                        if (contentViewHolder.mImgSearchIcon != null) {
                            contentViewHolder.mImgSearchIcon!!.setImageResource(R.drawable.message_black)
                        }
                    } else if (key.contains("status") || key.contains("unsubscribed")) {
                        if (contentViewHolder.mImgSearchIcon != null) {
                            // Incomplete is the default, replaced by the first matching
                            // sub-keyword: "status_like" ends on the like icon, while
                            // "status_other" keeps incomplete.
                            contentViewHolder.mImgSearchIcon!!.setImageResource(R.mipmap.incomplete)
                            if (key.contains("inbox")) {
                                contentViewHolder.mImgSearchIcon!!.setImageResource(R.mipmap.inbox)
                            } else if (key.contains("like")) {
                                contentViewHolder.mImgSearchIcon!!.setImageResource(R.mipmap.action_like)
                            } else if (key.contains("archive")) {
                                contentViewHolder.mImgSearchIcon!!.setImageResource(R.mipmap.action_archive)
                            } else if (key.contains("incomplete")) {
                                contentViewHolder.mImgSearchIcon!!.setImageResource(R.mipmap.incomplete)
                            } else if (key.contains("spam")) {
                                contentViewHolder.mImgSearchIcon!!.setImageResource(R.drawable.ic_spam)
                            } else if (key.contains("unsubscribed")) {
                                contentViewHolder.mImgSearchIcon!!.setImageResource(R.mipmap.action_unsubscribe)
                            }
                        }
                    } else if (key.contains("settings")) {
                        if (contentViewHolder.mImgSearchIcon != null) {
                            contentViewHolder.mImgSearchIcon!!.setImageResource(R.drawable.setting)
                        }
                    } else if (key.contains("group")) {
                        if (contentViewHolder.mImgSearchIcon != null) {
                            contentViewHolder.mImgSearchIcon!!.setImageResource(R.mipmap.group)
                        }
                    } else if (key.contains("referred")) {
                        if (contentViewHolder.mImgSearchIcon != null) {
                            contentViewHolder.mImgSearchIcon!!.setImageResource(R.drawable.referred_by)
                        }
                    } else if (key.contains("keyword")) {
                        if (contentViewHolder.mImgSearchIcon != null) {
                            contentViewHolder.mImgSearchIcon!!.setImageResource(R.drawable.startkeyword)
                        }
                    } else if (key.contains("source")) {
                        if (contentViewHolder.mImgSearchIcon != null) {
                            contentViewHolder.mImgSearchIcon!!.setImageResource(R.mipmap.source)
                        }
                    } else if (key.contains("job")) {
                        if (contentViewHolder.mImgSearchIcon != null) {
                            contentViewHolder.mImgSearchIcon!!.setImageResource(R.drawable.location)
                        }
                    }
                    // Runs for every content row whichever branch chose the icon, including when
                    // none did.
                    ActivityUtil.fillColorImageView(mContext, contentViewHolder.mImgSearchIcon, R.color.colorMenuSpam)
                } else if (index == SearchObject.MORE) {
                    val moreViewHolder = holder as MoreViewHolder
                    if (moreViewHolder.mTvLoadMore != null) {
                        // The load-more label comes from the item's value, not its name.
                        moreViewHolder.mTvLoadMore!!.text = searchObject.value
                    }
                }
            }
        }
    }

    /**
     * The item's index is the view type, so index values must match SearchObject's type constants;
     * a null item or a position outside the list yields 0.
     */
    override fun getItemViewType(position: Int): Int {
        if (Util.checkPositionInList(position, mData)) {
            val item = mData!![position]
            if (item != null) {
                return NumberUtil.convertIntSafe(item.index)
            }
        }
        return 0
    }

    override fun getItemCount(): Int {
        return mData!!.size
    }

    fun setClickListener(itemClickListener: ItemClickListener) {
        this.mClickListener = itemClickListener
    }

    /**
     * Fields are nullable, and every use in onBindViewHolder checks them first.
     */
    class ContentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @JvmField
        @BindView(R.id.imgSearchIcon)
        var mImgSearchIcon: ImageView? = null

        @JvmField
        @BindView(R.id.tvSearchName)
        var mTvSearchName: TextView? = null

        init {
            ButterKnife.bind(this, itemView)
        }
    }

    class SectionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @JvmField
        @BindView(R.id.tvMenuSection)
        var mTvMenuSection: TextViewCustomView? = null

        init {
            ButterKnife.bind(this, itemView)
        }
    }

    class MoreViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @JvmField
        @BindView(R.id.tvLoadMore)
        var mTvLoadMore: TextView? = null

        init {
            ButterKnife.bind(this, itemView)
        }
    }

    class LineViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * onItemSearchClick passes only the position, so the receiver reads the row from the list it
     * supplied; onLoadMoreClick gets the item after its isLoadMore flag has already been flipped.
     */
    interface ItemClickListener {
        fun onItemSearchClick(position: Int)
        fun onLoadMoreClick(position: Int, searchObject: SearchObject)
    }
}
