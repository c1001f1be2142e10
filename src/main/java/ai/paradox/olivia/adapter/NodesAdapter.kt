/*
 * Displays a tree of Node objects flattened into one list, indenting each row by its nestingLevel.
 * Tapping a row's action area expands a node by inserting its childList right after it, or
 * collapses it by removing every following row that is nested deeper. The adapter mutates the list
 * it was given in place and reports changes to RecyclerView with range notifications. Tapping the
 * row itself only passes the node to NodeListener.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.TextViewCustomView
import ai.paradox.olivia.fragment.locationtree.Node
import ai.paradox.olivia.utils.ActivityUtil
import ai.paradox.olivia.utils.NumberUtil

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

class NodesAdapter(
        private val context: Context?,
        private var dataset: ArrayList<Node>,
        private val listener: NodeListener?
) : RecyclerView.Adapter<NodesAdapter.ViewHolder>() {

    interface NodeListener {
        fun nodeClick(node: Node)
    }

    override fun getItemCount(): Int = dataset.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_node, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The holder's node must be assigned before bind(), because bind and both click handlers
        // read the lateinit field.
        holder.node = dataset[position]
        holder.bind()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var node: Node

        init {
            itemView.findViewById<LinearLayout>(R.id.llNodeAction)?.setOnClickListener {
                // A leaf node has nothing to expand or collapse, so the tap is ignored.
                if (node.childList.isEmpty()) {
                    return@setOnClickListener
                }
                val index = dataset.indexOf(node)
                val nextIndex = index + 1
                if (node.isExpanded) {
                    var removeCount = 0
                    val removeList = arrayListOf<Node>()
                    var i = nextIndex
                    // Collapse every descendant that directly follows this node
                    while(i < dataset.size && dataset[i].nestingLevel > node.nestingLevel) {
                        // Resetting isExpanded means a later expand shows only direct children
                        // again. Example: take a level-0 node at index 2 with an expanded child at
                        // 3, that child's two children at 4 and 5, and a second child at 6.
                        // Collapsing removes indices 3 to 6, so removeCount is 4.
                        dataset[i].isExpanded = false
                        removeList.add(dataset[i])
                        removeCount += 1
                        i++
                    }
                    dataset.removeAll(removeList)
                    notifyItemRangeRemoved(nextIndex, removeCount)
                    node.isExpanded = false
                } else {
                    // Inserts direct children only; grandchildren appear only when each child is
                    // expanded in turn.
                    dataset.addAll(nextIndex, node.childList)
                    notifyItemRangeInserted(nextIndex, node.childList.size)
                    node.isExpanded = true
                }
                // The arrow is redrawn after isExpanded flips, so it shows the new state without a
                // rebind.
                updateArrow(itemView.findViewById(R.id.imgNodeExpand))
            }
            itemView.setOnClickListener {
                listener?.nodeClick(node)
            }
        }

        fun bind() {
            itemView.findViewById<TextViewCustomView>(R.id.tvNodeName)?.text = node.valueString()
            val padding = NumberUtil.dp(context, 10f)
            // Left padding grows by 15dp per nesting level, so level 2 gives 30dp, while the other
            // three sides stay at 10dp.
            itemView.setPadding(
                    node.nestingLevel * NumberUtil.dp(context, 15f),
                    padding,
                    padding,
                    padding)

            updateArrow(itemView.findViewById(R.id.imgNodeExpand))
            itemView.findViewById<ImageView>(R.id.imgNodeExpand)?.visibility =  if (node.childList.isEmpty()) View.GONE else View.VISIBLE
            itemView.findViewById<ImageView>(R.id.imgNodeSelected)?.visibility =  if (node.selected) View.VISIBLE else View.GONE
        }

        fun updateArrow(arrow: ImageView?) {
            // action_unsubscribe marks an expanded node and action_resubscribe a collapsed one;
            // both are then tinted colorNoChat.
            if (node.isExpanded) {
                arrow?.setImageResource(R.mipmap.action_unsubscribe)
            } else {
                arrow?.setImageResource(R.mipmap.action_resubscribe)
            }
            ActivityUtil.fillColorImageView(context, arrow, R.color.colorNoChat)
        }
    }

    fun notifyDataChange(dataset: ArrayList<Node>) {
        // Replaces the list reference, so later expand and collapse taps mutate the new list.
        this.dataset = dataset
        notifyDataSetChanged()
    }
}
