/*
 * Base RecyclerView adapter holding a list of T and an optional item listener. onBindViewHolder
 * only calls bind(), so each subclass holder reads its own data; EmptyViewHolder binds nothing.
 */
package ai.paradox.olivia.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

abstract class BaseAdapter<T> : RecyclerView.Adapter<BaseAdapter<T>.BaseViewHolder>() {

    internal var itemListener: IItemListener?

    protected var dataList: List<T> = mutableListOf()

    init {
        itemListener = null
    }

    open fun setItemListener(itemListener: IItemListener?) {
        this.itemListener = itemListener
    }

    /**
     * A null list is ignored and the old data stays; otherwise every row is redrawn.
     */
    open fun updateData(newList: List<T>?) {
        newList?.let {
            dataList = newList
            notifyDataSetChanged()
        }
    }

    /**
     * The held list must be mutable at runtime; only the removed row is notified.
     */
    fun dataListRemoveAt(adapterPosition: Int) {
        (dataList as MutableList).removeAt(adapterPosition)
        notifyItemRemoved(adapterPosition)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    abstract inner class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind()
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind()
    }

    inner class EmptyViewHolder(itemView: View) : BaseViewHolder(itemView) {

        override fun bind() {}
    }
}
