/*
 * Shows a list of headers in a RecyclerView whose following non-header items can be expanded and
 * collapsed. setItems keeps the full list and shows only the headers. Toggling a header copies the
 * items after it, up to the next header, into or out of visibleItems. indexList maps each visible
 * position to its index in allItems, and expandMap keys expanded headers by that allItems index.
 * Every insert, removal, expand or collapse must keep both in step with visibleItems before the
 * RecyclerView is notified.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R
import ai.paradox.olivia.model.interviewnew.Interviewer
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.Util

import android.content.Context
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

abstract class ExpandableRecyclerUserAdapter<T : ExpandableRecyclerUserAdapter.ListItem>(private val mContext: Context) : RecyclerView.Adapter<ExpandableRecyclerUserAdapter<T>.ViewHolder>() {

    /**
     * Full list of headers and children; a header's children are the items that follow it up to
     * the next header.
     */
    private var allItems: MutableList<T> = mutableListOf()
    /**
     * Same length as visibleItems; entry i is the allItems index of the item shown at position i.
     */
    private var indexList: MutableList<Int> = mutableListOf()
    var mOnClickHeader : OnClickHeader?= null

    fun setOnClickHeader(onClickHeader: OnClickHeader?) {
        mOnClickHeader = onClickHeader
    }

    var visibleItems: MutableList<T>? = mutableListOf()
    /**
     * Keys are allItems indexes of expanded headers; the stored value is always 1, so only a key's
     * presence matters.
     */
    private var expandMap: SparseIntArray = SparseIntArray()

    private var mode: Int = 0

    open inner class ViewHolder (view : View) : RecyclerView.ViewHolder(view)

    inner class StaticViewHolder (view : View) : ViewHolder(view)

    override fun getItemCount(): Int {
        return if (visibleItems == null) 0 else visibleItems!!.size
    }

    protected fun inflate(resourceID: Int, viewGroup: ViewGroup): View {
        return (LayoutInflater.from(mContext)).inflate(resourceID, viewGroup, false)
    }

    /**
     * Returns true if the header is now expanded. With notify false the header row is not
     * re-bound, so the caller can update its arrows directly.
     */
    fun toggleExpandedItems(position: Int, notify: Boolean): Boolean {
        return if (isExpanded(position)) {
            collapseItems(position, notify)
            false
        }
        else {
            expandItems(position, notify)
            true
        }
    }

    /**
     * Example: allItems [H0, a, b, H3], visible [H0, H3], indexList [0, 3]; expanding position 0
     * inserts a and b at positions 1 and 2, giving indexList [0, 1, 2, 3] and a range insert of 2
     * rows at position 1.
     */
    private fun expandItems(position: Int, notify: Boolean) {
        var next = indexList[position] + 1
        var offset = 0
        var currentPosition = position
        while (next < this.allItems.size) {
            val item = allItems[next]
            if (item.itemType == TYPE_HEADER) {
                break
            }
            ++currentPosition
            ++offset
            if (this.visibleItems != null) {
                this.visibleItems!!.add(currentPosition, this.allItems[next])
            }
            indexList.add(currentPosition, next)
            ++next
        }
        // A header with no children inserts a range of 0 rows but is still marked as expanded.
        notifyItemRangeInserted(position + 1, offset)

        //set header expand in map
        expandMap.put(indexList[position], 1)
        if (notify)
            notifyItemChanged(position)
    }

    /**
     * Removes as many rows after the header as it has children in allItems, so it relies on those
     * children being visible.
     */
    private fun collapseItems(position: Int, notify: Boolean) {
        var next = indexList[position] + 1
        var offset = 0
        while (next < this.allItems.size) {
            val item = allItems[next]
            if (item.itemType == TYPE_HEADER) {
                break
            }
            ++offset
            if (this.visibleItems != null) {
                // Always removing at position + 1 works because each removal shifts the next child
                // into that slot.
                this.visibleItems!!.removeAt(position + 1)
            }
            indexList.removeAt(position + 1)
            ++next
        }
        notifyItemRangeRemoved(position +1, offset)

        //set header collapse in map
        expandMap.delete(indexList[position])
        if (notify)
            notifyItemChanged(position)
    }

    protected fun isExpanded(position: Int): Boolean {
        // Missing keys return -1 and stored values are 1, so any key that is present counts as
        // expanded.
        return expandMap.get(indexList[position], -1) >= 0
    }

    override fun getItemViewType(position: Int): Int {
        if (visibleItems == null) return 0
        // A null list or an out-of-range position gives type 0.
        return if (Util.checkPositionInList(position, visibleItems!!)) visibleItems!![position].itemType else 0
    }

    /**
     * After this call only headers are shown and all are collapsed. The list passed in is kept
     * rather than copied, so removeItemAt also changes the caller's list.
     */
    fun setItems(items: MutableList<T>) {
        allItems = items
        val visible = mutableListOf<T>()
        expandMap.clear()
        indexList.clear()
        val size = items.size
        for (i in 0 until size) {
            if (this.allItems[i].itemType != TYPE_HEADER)
                continue
            indexList.add(i)
            visible.add(this.allItems[i])
        }
        visibleItems = visible
        notifyDataSetChanged()
    }

    /**
     * Only shifts the bookkeeping for an item the caller has already put into allItems at
     * allItemsPos and, if it is visible, into visibleItems at filteredItemPos. A negative
     * filteredItemPos means the new item is hidden, and no row is inserted.
     */
    protected fun notifyItemInserted(allItemsPos: Int, filteredItemPos: Int) {
        incrementIndexList(allItemsPos, filteredItemPos, 1)
        incrementExpandMapAfter(allItemsPos, 1)
        if (filteredItemPos >= 0) this.notifyItemInserted(filteredItemPos)
    }

    protected fun removeItemAt(filteredItemPos: Int) {
        // Read before anything is removed, while indexList still describes the old layout.
        val allItemsPos = this.indexList[filteredItemPos]
        this.allItems.removeAt(allItemsPos)
        if (this.visibleItems != null) {
            this.visibleItems!!.removeAt(filteredItemPos)
        }
        this.incrementIndexList(allItemsPos, filteredItemPos, -1)
        this.incrementExpandMapAfter(allItemsPos, -1)
        this.notifyItemRemoved(filteredItemPos)
    }

    /**
     * Rebuilds the map, moving each expanded header at or after allItemsPos by inc so its key
     * follows it after an insert (+1) or a removal (-1).
     */
    private fun incrementExpandMapAfter(allItemsPos: Int, inc: Int) {
        val newMap = SparseIntArray()
        var i = 0
        val size = expandMap.size()
        while (i < size) {
            val pos = expandMap.keyAt(i)
            newMap.put(if (pos >= allItemsPos) pos + inc else pos, 1)
            ++i
        }
        expandMap = newMap
    }

    /**
     * Example: indexList [0, 1, 2, 3], with allItemsPos 2, filteredItemPos 2 and inc 1, gives [0,
     * 1, 2, 3, 4]: the new entry 2 goes before the old third entry, which shifts to 3 like every
     * later one. With inc < 0 the entry at filteredItemPos is dropped instead.
     */
    private fun incrementIndexList(allItemsPos: Int, filteredItemPos: Int, inc: Int) {
        val newList : MutableList<Int> = mutableListOf()
        val size = indexList.size
        for (i in 0 until size) {
            if (i == filteredItemPos && inc > 0) newList.add(allItemsPos)
            if (i == filteredItemPos && inc < 0) continue
            newList.add(if (indexList[i] >= allItemsPos) indexList[i] + inc else indexList[i])
        }
        // Covers an insertion at the end of the visible list, which the loop never reaches.
        if (filteredItemPos == size && inc > 0) newList.add(allItemsPos)
        indexList = newList
    }

    fun collapseAll() {
        this.collapseAllExcept(-1)
    }

    /**
     * Walks from the last row down so that rows removed after i don't shift the positions still to
     * be visited.
     */
    private fun collapseAllExcept(position: Int) {
        if (visibleItems != null) {
            for (i in this.visibleItems!!.size - 1 downTo 0) {
                if (`i` == position || this.getItemViewType(`i`) != TYPE_HEADER
                    || !this.isExpanded(`i`)
                ) {
                    continue
                }
                this.collapseItems(`i`, true)
            }
        }
    }

    fun expandAll() {
        if (visibleItems != null) {
            // Walks downward so that rows inserted after i leave the lower positions unchanged.
            for (i in this.visibleItems!!.size -1 downTo 0) {
                if (this.getItemViewType(`i`) != TYPE_HEADER || this.isExpanded(`i`))
                    continue
                this.expandItems(`i`, true)
            }
        }
    }

    override fun getItemId(position: Int): Long {
        // IDs equal positions, so they change whenever rows are inserted or removed above.
        return position.toLong()
    }

    interface OnClickHeader {
        fun onClickHeader()
    }


    /**
     * The header/child split relies only on itemType. Items built from an Interviewer keep type 0,
     * and items built from a type get an empty Interviewer.
     */
    open class ListItem {
        var interviewer: Interviewer = Interviewer()
        var itemType = 0

        constructor(itemType: Int) {
            this.itemType = itemType
        }

        constructor(interviewer: Interviewer) {
            this.interviewer = interviewer
        }
    }

    open inner class HeaderViewHolder(view: View, arrowOpen: ImageView?, arrowClose: ImageView?) : ViewHolder(view) {
        private var arrowOpen: ImageView? = arrowOpen
        private var arrowClose: ImageView? = arrowClose
        /**
         * A new header row shows the open arrow until bind sets its real state.
         */
        init {
            ActivityUtil.fillColorImageView(mContext, arrowOpen, R.color.colorNoChat)
            ActivityUtil.fillColorImageView(mContext, arrowClose, R.color.colorNoChat)
            openArrow(arrowOpen, arrowClose)
            view.setOnClickListener { handleClick() }
        }

        fun handleClick()
        {
            mOnClickHeader?.onClickHeader()
            // Because notify is false the header is not re-bound, so the arrows are switched here
            // to match the returned state.
            if (toggleExpandedItems(layoutPosition, false)) {
                openArrow(arrowOpen, arrowClose)
            } else {
                closeArrow(arrowOpen, arrowClose)
            }
        }

        open fun bind(position: Int) {
            if (isExpanded(position)) {
                openArrow(arrowOpen, arrowClose)
            } else {
                closeArrow(arrowOpen, arrowClose)
            }
        }
    }

    inner class ItemViewHolder(view: View) : ViewHolder(view)

    companion object {
        private const val ARROW_ROTATION_DURATION = 150
        const val TYPE_HEADER = 1000
        private const val MODE_ACCORDION = 1
        private const val MODE_NORMAL = 0

        /**
         * The open arrow is the one shown for an expanded header.
         */
        fun openArrow(imageViewOpen: ImageView?, imageViewClose: ImageView?) {
            imageViewOpen?.visibility = View.VISIBLE
            imageViewClose?.visibility = View.GONE
        }

        fun closeArrow(imageViewOpen: ImageView?, imageViewClose: ImageView?) {
            imageViewOpen?.visibility = View.GONE
            imageViewClose?.visibility = View.VISIBLE
        }
    }
}
