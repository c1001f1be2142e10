/*
 * Renders a navigation menu in a RecyclerView from a list of MenuObject rows, choosing a layout
 * and holder class from each row's type field. getItemViewType reports the row's type,
 * onCreateViewHolder inflates the matching layout and attaches click handlers, and
 * onBindViewHolder fills in names, count badges, icon colors and per-row action controls. Tag rows
 * keep their expanded state in the MenuObject's isExpand flag and draw their child tags through
 * addMoreTags. User actions reach the host through OnItemClick, and each callback runs only after
 * setOnItemClick has supplied a listener.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R
import ai.paradox.olivia.fragment.segment.SegmentActionFragment
import ai.paradox.olivia.model.MenuObject
import ai.paradox.olivia.model.companysuper.MenuData
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.NumberUtil
import ai.paradox.olivia.utils.PopupMenuUtils
import ai.paradox.olivia.utils.Util
import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife

/**
 * Holds the rows as a nullable list; a null list gives zero items, and every read of a row is
 * guarded by a position check against it.
 */
class MenuAdapter(
    private val mContext: Context,
    private var mList: List<MenuObject>?,
    private var mMenuData: MenuData?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Stays null until setOnItemClick is called; every click path checks it first, so clicks made
     * before then do nothing.
     */
    private var mOnItemClick: OnItemClick? = null
    private var mIsViewAll = true

    /**
     * Swaps the rows and the menu data together, then rebinds everything, because the adapter
     * keeps no diff of old and new rows.
     */
    fun setDataChange(list: List<MenuObject>,menuData: MenuData?) {
        mList = list
        this.mMenuData = menuData
        notifyDataSetChanged()
    }

    /**
     * Rebinds all rows without changing data; the tag click handler calls this after flipping a
     * row's isExpand flag in place.
     */
    fun setDataChange(){
        notifyDataSetChanged()
    }

    fun setDataChange(isViewAll: Boolean) {
        this.mIsViewAll = isViewAll
        notifyDataSetChanged()

    }

    fun setOnItemClick(onItemClick: OnItemClick) {
        mOnItemClick = onItemClick
    }


    /**
     * The section holder is created first as a default, so a viewType that matches none of the
     * branches below still gets a holder, such as the 0 that getItemViewType returns for an
     * out-of-range position.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var viewHolder: RecyclerView.ViewHolder
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_menu_section, parent, false)
        viewHolder = SectionViewHolder(view)
        if (viewType == MenuObject.TypeMenu.VERSION.ordinal) {
            val viewItem = LayoutInflater.from(parent.context).inflate(R.layout.item_menu_version, parent, false)
            viewHolder = VersionViewHolder(viewItem)
        } else if (viewType == MenuObject.TypeMenu.LINE_TYPE.ordinal) {
            val viewItem = LayoutInflater.from(parent.context).inflate(R.layout.item_menu_line, parent, false)
            viewHolder = LineViewHolder(viewItem)
        } else if (viewType == MenuObject.TypeMenu.CONTENT_TYPE.ordinal) {
            val viewItem = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_menu_content, parent, false)
            viewHolder = ContentViewHolder(viewItem)
            // Set once per holder; layoutPosition is read at click time, so it reports the row's
            // current position. No MenuObject is passed, so the listener must look the row up by
            // position.
            viewHolder.itemView.setOnClickListener {
                if (mOnItemClick != null) {
                    mOnItemClick!!.onItemSelectClick(
                        viewHolder.layoutPosition,
                        null,
                        AppParams.TypeMenu.CONTENT.ordinal
                    )
                }
            }
        } else if (viewType == MenuObject.TypeMenu.CONTENT_TAG.ordinal) {
            val viewItem = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_menu_tag, parent, false)
            viewHolder = TagViewHolder(viewItem)
            viewHolder.itemView.setOnClickListener {
                // The check keeps a stale or out-of-range layoutPosition from indexing into the
                // list.
                if (mList != null && Util.checkPositionInList(viewHolder.layoutPosition, mList!!)) {
                    val item = mList!![viewHolder.layoutPosition]
                    // A null tag list counts as size 0. A row with tags flips its expansion. A row
                    // with none, for example tags = null, asks the listener to load more segments.
                    if (item.tags?.size ?: 0 != 0) {

                        // The flag is stored on the model, so it survives view recycling and is
                        // read back in onBindViewHolder.
                        mList!![viewHolder.layoutPosition].isExpand =
                            !mList!![viewHolder.layoutPosition].isExpand
                        setDataChange()

                    } else {
                        if (mOnItemClick != null) {
                            mOnItemClick!!.onLoadMoreSegment(item)
                        }
                    }
                }
            }
        } else if (viewType == MenuObject.TypeMenu.SECTION_TYPE.ordinal) {
            val viewItem = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_menu_section, parent, false)
            viewHolder = SectionViewHolder(viewItem)
        }
        return viewHolder
    }

    /**
     * Binding reads the holder's layoutPosition instead of the position argument; a position
     * outside the list leaves the holder as it was.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val positionSelect = holder.layoutPosition
        if (Util.checkPositionInList(positionSelect, mList)) {
            val `object` = mList!![positionSelect]
            // Types are matched against the same TypeMenu ordinals used in onCreateViewHolder. The
            // casts are as? casts, so a holder of the wrong class becomes null and its fields are
            // skipped.
            if (`object`.type == MenuObject.TypeMenu.VERSION.ordinal) {
                val versionViewHolder = holder as? VersionViewHolder
                versionViewHolder?.tvMenuVersion?.text = `object`.name
            } else if (`object`.type == MenuObject.TypeMenu.LINE_TYPE.ordinal) {

            } else if (`object`.type == MenuObject.TypeMenu.CONTENT_TYPE.ordinal) {

                // The typeface is loaded from assets again on every bind of a content row.
                val tf = Typeface.createFromAsset(mContext.assets, "fonts/OpenSans-Semibold.ttf")
                val contentViewHolder = if (holder is ContentViewHolder) holder else null
                contentViewHolder?.mTVMenuName?.setTypeface(tf, Typeface.BOLD)

                contentViewHolder?.mTVMenuName?.text = `object`.name
                // The count badge appears only for positive counts. A count of 0 or less hides the
                // badge, and that GONE must be set here because holders are reused between rows.
                if (`object`.count > 0) {
                    val llContentViewHolder = if (holder is ContentViewHolder) holder else null
                    llContentViewHolder?.mLLNumberCount?.visibility = VISIBLE
                    // Single-digit counts get a space on each side of the formatted number, so a
                    // count of 7 is padded while a count of 12 is not.
                    if (`object`.count < 10) {
                        contentViewHolder?.mTvMenuNumber?.text =
                            " " + NumberUtil.getFormatedNumber(`object`.count.toString()) + " "
                    } else {
                        contentViewHolder?.mTvMenuNumber?.text =
                            NumberUtil.getFormatedNumber(`object`.count.toString())
                    }
                    // The row's typeMenu value is used as the badge's background drawable
                    // resource.
                    contentViewHolder?.mLLNumberCount?.setBackgroundResource(`object`.typeMenu)
                } else {
                    contentViewHolder?.mLLNumberCount?.visibility = GONE
                }
                // The icon is set first and then recolored by fillColorImageView, with a color
                // picked from the row's position value.
                contentViewHolder?.mImgIconMenu?.setImageResource(`object`.icon)
                if (`object`.position == AppParams.MenuItem.MENU_SCHEDULE.value) {
                    ActivityUtil.fillColorImageView(
                        mContext,
                        contentViewHolder?.mImgIconMenu,
                        R.color.colorIconCalendar
                    )
                } else if (`object`.position == AppParams.MenuItem.MENU_TALENT_COMMUNITY.value) {
                    ActivityUtil.fillColorImageView(
                        mContext,
                        contentViewHolder?.mImgIconMenu,
                        R.color.colorc961aa
                    )
                } else if (`object`.position == AppParams.MenuItem.MENU_MC_HOME.value
                    || `object`.position == AppParams.MenuItem.MENU_ACTION_NEEDED.value
                    || `object`.position == AppParams.MenuItem.MENU_INBOX.value
                ) {

                    ActivityUtil.fillColorImageView(
                        mContext,
                        contentViewHolder?.mImgIconMenu,
                        R.color.colorMenuInbox
                    )
                } else if (`object`.position == AppParams.MenuItem.MENU_MC_JOBS.value) {
                    ActivityUtil.fillColorImageView(
                        mContext,
                        contentViewHolder?.mImgIconMenu,
                        R.color.colorRed
                    )
                } else if (`object`.position == AppParams.MenuItem.MENU_LIKE.value) {
                    ActivityUtil.fillColorImageView(
                        mContext,
                        contentViewHolder?.mImgIconMenu,
                        R.color.colorMenuLike
                    )
                } else if (`object`.position == AppParams.MenuItem.MENU_ARCHIVE.value) {
                    ActivityUtil.fillColorImageView(
                        mContext,
                        contentViewHolder?.mImgIconMenu,
                        R.color.colorMenuArchive
                    )
                } else if (`object`.position == AppParams.MenuItem.MENU_INCOMPLETE.value
                    || `object`.position == AppParams.MenuItem.MENU_CAMPAIGNS.value
                ) {

                } else {
                    // Positions not matched above get colorText. Incomplete and campaigns rows are
                    // left out of this fallback and get no color call at all.
                    ActivityUtil.fillColorImageView(
                        mContext,
                        contentViewHolder?.mImgIconMenu,
                        R.color.colorText
                    )
                }

                // Segments, inbox and action-needed rows show a dots icon as an action control.
                // What a tap does depends on the is_tablet resource: tablets get a popup menu
                // here, and other devices hand the row to onActionClick.
                if (`object`.position == AppParams.MenuItem.MENU_SEGMENTS.value || `object`.position == AppParams.MenuItem.MENU_INBOX.value || `object`.position == AppParams.MenuItem.MENU_ACTION_NEEDED.value) {
                    contentViewHolder?.imgRemove?.setImageResource(R.drawable.ic_dot_more)
                    contentViewHolder?.imgRemove?.visibility = VISIBLE
                    contentViewHolder?.llActionView?.setOnClickListener {
                        if (mContext.resources.getBoolean(R.bool.is_tablet)) {
                            // The popup's delete and set-as-home items are passed to
                            // onActionMenuClick as SegmentActionType ordinals. Other items are
                            // ignored.
                            PopupMenuUtils.showPopupMenu(
                                mContext,
                                it,
                                R.menu.action_menu_segment,
                                object : PopupMenuUtils.PopupMenuListener {
                                    override fun itemClick(menuItem: MenuItem) {
                                        when (menuItem.itemId) {
                                            R.id.actionDelete -> {
                                                if (mOnItemClick != null) {
                                                    mOnItemClick?.onActionMenuClick(
                                                        `object`,
                                                        SegmentActionFragment.SegmentActionType.DELETE.ordinal
                                                    )
                                                }
                                            }
                                            R.id.actionHome -> {
                                                if (mOnItemClick != null) {
                                                    mOnItemClick?.onActionMenuClick(
                                                        `object`,
                                                        SegmentActionFragment.SegmentActionType.SET_AS_HOME.ordinal
                                                    )
                                                }
                                            }
                                            else -> {

                                            }
                                        }
                                    }
                                },
                                {
                                    // Delete is only offered for segments that have an id
                                    val actionMenuItem = it.findItem(R.id.actionDelete)
                                    actionMenuItem?.let {
                                        val segmentDetail = `object`.segmentDetail
                                        // A missing segmentDetail or id falls back to 0L. For
                                        // example, a row without segmentDetail gets id 0 and the
                                        // delete item is hidden.
                                        val id = segmentDetail?.id ?: 0L
                                        it.isVisible = id != 0L
                                    }
                                })
                        } else {
                            if (mOnItemClick != null) {
                                mOnItemClick?.onActionClick(`object`)
                            }
                        }
                    }

                    // isHomeDefault is turned into a string, or null when segmentDetail or the
                    // flag is null, and Util.isTrue decides whether the home marker is shown.
                    contentViewHolder?.imgSetAsHome?.apply {
                        visibility = if (Util.isTrue(`object`.segmentDetail?.isHomeDefault?.toString()))
                            VISIBLE
                        else GONE
                    }
                } else {
                    // All three controls are reset here because a recycled holder may have last
                    // shown a segment, inbox or action-needed row. Otherwise its dots icon, home
                    // marker and click listener would carry over to this row.
                    contentViewHolder?.imgRemove?.visibility = GONE
                    contentViewHolder?.imgSetAsHome?.visibility = GONE
                    contentViewHolder?.llActionView?.setOnClickListener(null)
                    contentViewHolder?.llActionView?.isClickable = false
                }
            } else if (`object`.type == MenuObject.TypeMenu.CONTENT_TAG.ordinal) {

                val tf = Typeface.createFromAsset(mContext.assets, "fonts/OpenSans-Semibold.ttf")
                val tagViewHolder = holder as? TagViewHolder
                tagViewHolder?.tvMenuNameTag?.setTypeface(tf, Typeface.BOLD)
                tagViewHolder?.tvMenuNameTag?.text = `object`.name
                tagViewHolder?.imgIconMenuTag?.setImageResource(`object`.icon)
                // Tag rows never show a count badge.
                tagViewHolder?.llNumberCountTag?.visibility = GONE
                if (`object`.isExpand) {
                    tagViewHolder?.llMenuTagList?.visibility = VISIBLE
                    // This arrow replaces the object.icon set a few lines above, so the tag icon
                    // shows expanded or collapsed state rather than the row's own icon.
                    tagViewHolder?.imgIconMenuTag?.setImageResource(R.drawable.ic_menu_more_up)
                } else {
                    tagViewHolder?.imgIconMenuTag?.setImageResource(R.drawable.ic_menu_more_down)
                    tagViewHolder?.llMenuTagList?.visibility = GONE
                }

                // Only rows without tags get the down-arrow drawable on the name text, placed on
                // the left through Util.setVectorForPreLollipopTextView.
                if (`object`.tags?.size?:0 > 0) {
                } else {
                    Util.setVectorForPreLollipopTextView(
                        tagViewHolder?.tvMenuNameTag,
                        R.drawable.ic_menu_more_down,
                        mContext,
                        AppParams.Direction.LEFT.ordinal,
                        5,
                        false
                    )
                }
                // The segments tag row clears its child container instead of building it. Other
                // tag rows rebuild their child views on every bind, whether expanded or not.
                if (`object`.position != AppParams.MenuItem.MENU_SEGMENTS.value) {
                    addMoreTags(mContext, `object`, tagViewHolder?.llMenuTagList)
                } else {
                    tagViewHolder?.llMenuTagList?.removeAllViews()
                }
                // The arrow icon is always recolored with colorText, after the arrow drawable is
                // set above.
                ActivityUtil.fillColorImageView(mContext,
                    tagViewHolder?.imgIconMenuTag, R.color.colorText)
            } else if (`object`.type == MenuObject.TypeMenu.SECTION_TYPE.ordinal) {
                val sectionViewHolder = holder as? SectionViewHolder
                sectionViewHolder?.mTvMenuSection?.text = `object`.name
            }
        }
    }

    override fun getItemCount(): Int {
        // A null list counts as empty.
        return mList?.size?:0
    }

    override fun getItemId(position: Int): Long {
        // The id is the position itself, so ids shift whenever rows are inserted or removed.
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // The view type comes straight from each MenuObject's type field; an out-of-range position
        // yields 0.
        if (mList != null && Util.checkPositionInList(position, mList!!)) {
            return mList!![position].type
        }
        return 0
    }

    class ContentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @JvmField
        @BindView(R.id.imgIconMenu)
        var mImgIconMenu: ImageView? = null

        @JvmField
        @BindView(R.id.tvMenuName)
        var mTVMenuName: TextView? = null

        @JvmField
        @BindView(R.id.llNumberCount)
        var mLLNumberCount: LinearLayout? = null

        @JvmField
        @BindView(R.id.tvMenuNumber)
        var mTvMenuNumber: TextView? = null

        @JvmField
        @BindView(R.id.imgRemove)
        var imgRemove: ImageView? = null

        @JvmField
        @BindView(R.id.imgSetAsHome)
        var imgSetAsHome: ImageView? = null

        @JvmField
        @BindView(R.id.llActionView)
        var llActionView: LinearLayout? = null

        init {
            ButterKnife.bind(this, itemView)

        }
    }

    /**
     * Holds a section header row, whose only bound view is the title text.
     */
    class SectionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @JvmField
        @BindView(R.id.tvMenuSection)
        var mTvMenuSection: TextView? = null

        init {
            ButterKnife.bind(this, itemView)

        }
    }

    /**
     * Holds the row that shows the version text, which comes from the MenuObject's name.
     */
    class VersionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @JvmField
        @BindView(R.id.tvMenuVersion)
        var tvMenuVersion: TextView? = null

        init {
            ButterKnife.bind(this, itemView)
        }
    }

    /**
     * A divider row has no views to bind, and onBindViewHolder does nothing for it.
     */
    class LineViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Holds an expandable tag row: the name, the arrow icon, an unused badge and the container
     * that addMoreTags fills with child rows.
     */
    class TagViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        @JvmField
        @BindView(R.id.tvMenuNameTag)
        var tvMenuNameTag: TextView? = null

        @JvmField
        @BindView(R.id.imgIconMenuTag)
        var imgIconMenuTag: ImageView? = null

        @JvmField
        @BindView(R.id.llNumberCountTag)
        var llNumberCountTag: LinearLayout? = null

        @JvmField
        @BindView(R.id.tvMenuNumberTag)
        var tvMenuNumberTag: TextView? = null


        @JvmField
        @BindView(R.id.llMenuTagList)
        var llMenuTagList: LinearLayout? = null

        init {
            ButterKnife.bind(this, itemView)

        }
    }

    // Inflates one content row per tag into the given container
    private fun addMoreTags(context: Context, `object`: MenuObject, view: LinearLayout?) {
        val tags = `object`.tags
        // With null tags the container is neither cleared nor filled, so it keeps whatever
        // children it already had.
        if (tags != null) {
            // Clearing first keeps repeated binds from stacking duplicate child rows.
            view?.removeAllViews()
            val itemMenuSize = tags.size
            for (j in 0 until itemMenuSize) {
                val item = tags[j]
                val layoutInflater = LayoutInflater.from(context)
                // Inflated without a parent, so the root's layout_ attributes are ignored and
                // addView gives the child the container's default layout params.
                val viewMenu = layoutInflater.inflate(R.layout.item_menu_content, null)

                // The padding indents child rows: 25dp on the left, 17dp at top and bottom, none
                // on the right.
                viewMenu.setPadding(NumberUtil.dp(context,25f),NumberUtil.dp(context,17f),0,NumberUtil.dp(context,17f))

                val tvMenuName = viewMenu.findViewById<View>(R.id.tvMenuName) as? TextView
                val llNumberCount = viewMenu.findViewById<View>(R.id.llNumberCount) as? LinearLayout
                val tvMenuNumber = viewMenu.findViewById<View>(R.id.tvMenuNumber) as? TextView
                val imgIconMenu = viewMenu.findViewById<View>(R.id.imgIconMenu) as? ImageView
                // A fresh typeface is loaded from assets for every tag view.
                val tf =
                    Typeface.createFromAsset(mContext.assets, "fonts/OpenSans-Semibold.ttf")
                tvMenuName?.setTypeface(tf, Typeface.BOLD)
                tvMenuName?.gravity = Gravity.START
                tvMenuName?.text = item.name
                // Uses the same badge rule as content rows: the badge is hidden at 0 or below, and
                // single-digit counts get a space on each side.
                if (item.count > 0) {
                    llNumberCount?.visibility = VISIBLE
                    if (item.count < 10) {
                        tvMenuNumber?.text =
                            " " + NumberUtil.getFormatedNumber(item.count.toString()) + " "
                    } else {
                        tvMenuNumber?.text = NumberUtil.getFormatedNumber(item.count.toString())
                    }
                    llNumberCount?.setBackgroundResource(item.typeMenu)
                } else {
                    llNumberCount?.visibility = GONE
                }
                imgIconMenu?.setImageResource(item.icon)
                // This color chain is shorter than the one in onBindViewHolder. Talent community,
                // like and archive positions fall through to colorText here, and incomplete and
                // campaigns again get no color call.
                if (item.position == AppParams.MenuItem.MENU_SCHEDULE.value) {
                    ActivityUtil.fillColorImageView(
                        mContext,
                        imgIconMenu,
                        R.color.colorIconCalendar
                    )
                } else if (item.position == AppParams.MenuItem.MENU_MC_HOME.value
                    || item.position == AppParams.MenuItem.MENU_ACTION_NEEDED.value
                    || item.position == AppParams.MenuItem.MENU_INBOX.value
                ) {
                    ActivityUtil.fillColorImageView(
                        mContext,
                        imgIconMenu, R.color.colorMenuInbox
                    )
                } else if (item.position == AppParams.MenuItem.MENU_MC_JOBS.value) {
                    ActivityUtil.fillColorImageView(
                        mContext,
                        imgIconMenu,
                        R.color.colorRed
                    )
                } else if (item.position == AppParams.MenuItem.MENU_INCOMPLETE.value
                    || item.position == AppParams.MenuItem.MENU_CAMPAIGNS.value
                ) {

                } else {
                    ActivityUtil.fillColorImageView(mContext, imgIconMenu, R.color.colorText)
                }
                // Child rows always report position 0 with type MORE, so the listener must tell
                // them apart by the MenuObject passed.
                viewMenu?.setOnClickListener {
                    if (mOnItemClick != null) {
                        mOnItemClick?.onItemSelectClick(0, item, AppParams.TypeMenu.MORE.ordinal)
                    }
                }
                view?.addView(viewMenu)
            }
        }
    }

    /**
     * Callbacks through which the adapter reports taps to its host; every call site checks that a
     * listener is set.
     */
    interface OnItemClick {
        /**
         * Called when a tag row without child tags is tapped, with that row's MenuObject.
         */
        fun onLoadMoreSegment(menuObject: MenuObject?)
        /**
         * Called on non-tablet devices when the action control of a segments, inbox or
         * action-needed row is tapped.
         */
        fun onActionClick(menuObject: MenuObject?)
        /**
         * Content rows pass their adapter position with a null object and type CONTENT; tag
         * children pass 0 with the child object and type MORE.
         */
        fun onItemSelectClick(position: Int, menuObject: MenuObject?, typeMenu: Int)
        /**
         * Called from the tablet popup with the row and a SegmentActionType ordinal, either DELETE
         * or SET_AS_HOME.
         */
        fun onActionMenuClick(menuObject: MenuObject?, action: Int)
    }
}
