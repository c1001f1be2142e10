/*
 * Feeds a RecyclerView from a list of EnvironmentObject rows, using each row's id as its view
 * type: -1 rows use a section layout, -2 rows a line layout, and every other id an environment
 * row. The highlighted environment is held in mCurrentEnvironmentId; setDataChange replaces it and
 * redraws all rows, and binding colours the matching row turquoise and the others dark gray. Taps
 * on environment rows go to the ItemClickListener given through setClickListener.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R
import ai.paradox.olivia.model.EnvironmentObject
import ai.paradox.olivia.utils.Util
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife

/**
 * The list is stored by reference as mList, so later changes to it appear only after a notify
 * call.
 */
class EnvironmentAdapter(list: List<EnvironmentObject>, private val mContext: Context, private var mCurrentEnvironmentId: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var mList: List<EnvironmentObject> = ArrayList()
    private var mClickListener: ItemClickListener? = null

    init {
        mList = list
    }

    /**
     * notifyDataSetChanged rebinds every row, because the positions of the old and new highlighted
     * rows are not tracked.
     */
    fun setDataChange(currentEnvironmentId: Int) {
        mCurrentEnvironmentId = currentEnvironmentId
        notifyDataSetChanged()
    }

    // View types are the item ids: -1 is a section header, -2 a separator line
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v: View = LayoutInflater.from(parent.context).inflate(R.layout.item_environment, parent, false)
        val holder: RecyclerView.ViewHolder
        when(viewType) {
            -1 -> {
                val vSection = LayoutInflater.from(parent.context).inflate(R.layout.item_menu_section, parent, false)
                holder = SectionViewHolder(vSection)
            }
            -2 -> {
                val vLine = LayoutInflater.from(parent.context).inflate(R.layout.item_menu_line, parent, false)
                holder = LineViewHolder(vLine)
            }
            else -> holder = EnvironmentViewHolder(v)
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Uses layoutPosition instead of the position argument, and returns early when
        // Util.checkPositionInList returns false, so mList is not indexed with that position.
        val pos: Int = holder.layoutPosition
        if (!Util.checkPositionInList(pos, mList)) {
            return
        }
        val item: EnvironmentObject = mList[pos]
        // Branches on item.id, the same value getItemViewType returned, so each branch matches the
        // holder created for that id.
        when(item.id) {
            -2 -> {
                val viewHolder: SectionViewHolder? = holder as? SectionViewHolder
                viewHolder?.mTvMenuSection?.text = item.name
            }
            -1 -> {
                //section
                val viewHolder: SectionViewHolder? = holder as? SectionViewHolder
                viewHolder?.mTvMenuSection?.text = item.name
            }
            else -> {
                val viewHolder: EnvironmentViewHolder? = holder as? EnvironmentViewHolder
                viewHolder?.mTvEnvironment?.text = mList[pos].name
                // Example: with mCurrentEnvironmentId = 5, the row with id 5 turns turquoise and
                // every other environment row dark gray. Both branches set a colour so a recycled
                // view does not keep its previous one.
                if (mCurrentEnvironmentId == item.id) {
                    viewHolder?.mTvEnvironment?.setTextColor(ContextCompat.getColor(mContext, R.color.colorTurquoise))
                } else {
                    viewHolder?.mTvEnvironment?.setTextColor(ContextCompat.getColor(mContext, R.color.colorDarkerGray))
                }
                // A new listener is attached on each bind and captures this row's item, so a
                // recycled view reports the item it currently shows.
                viewHolder?.itemView?.setOnClickListener(object: View.OnClickListener{
                    override fun onClick(v: View) {
                        if (item.id != -1) {
                            // mClickListener is nullable, so taps made before setClickListener is
                            // called are ignored.
                            mClickListener?.onItemEnvironmentClick(v, item)
                        }
                    }
                })
            }
        }

    }

    override fun getItemViewType(position: Int): Int {
        // Positions that Util.checkPositionInList rejects get type 0, which onCreateViewHolder
        // treats as an environment row.
        var type = 0
        if (Util.checkPositionInList(position, mList)) {
            type = mList[position].id
        }
        return type
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    fun setClickListener(itemClickListener: ItemClickListener) {
        mClickListener = itemClickListener
    }

    interface ItemClickListener {
        fun onItemEnvironmentClick(view: View, environmentObject: EnvironmentObject)
    }

    inner class SectionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @BindView(R.id.tvMenuSection)
        @JvmField
        var mTvMenuSection: TextView? = null

        init {
            // Fills mTvMenuSection from itemView by R.id.tvMenuSection; the field is null until
            // this runs.
            ButterKnife.bind(this, itemView)
        }

    }

    /**
     * Separator rows bind no views.
     */
    class LineViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    inner class EnvironmentViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        @BindView(R.id.tvEnvironment)
        @JvmField
        var mTvEnvironment: TextView? = null

        init {
            ButterKnife.bind(this, itemView)
        }
    }

}
