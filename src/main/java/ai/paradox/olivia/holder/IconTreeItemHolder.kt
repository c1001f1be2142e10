/*
 * Builds the row view for one node of a tree of areas, with an optional selection checkbox.
 * createNodeView inflates and binds the row, fills the label, picks an icon from the node type and
 * active flag, and wires the checkbox. A checkbox click pushes the new state down to every
 * descendant and recomputes each ancestor. toggle and toggleSelectionMode later reuse the views
 * bound here, so createNodeView must run first.
 */
package ai.paradox.olivia.holder

import ai.paradox.olivia.R
import ai.paradox.olivia.custom.treeview.TreeNode
import ai.paradox.olivia.model.companysuper.ListArea
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.utils.ViewUtil
import ai.paradox.olivia.utils.WordUtils

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import org.apache.commons.lang.StringUtils

class IconTreeItemHolder(
    activity: Activity?,
    private val isShowCheckbox: Boolean,
    private val nodeListener: NodeListener?
) : TreeNode.BaseNodeViewHolder<IconTreeItemHolder.IconTreeItem>(activity) {

    @JvmField
    @BindView(R.id.node_value)
    var mTvValue: TextView? = null

    @JvmField
    @BindView(R.id.arrow_icon)
    var mArrowView: ImageView? = null

    @JvmField
    @BindView(R.id.cBLocation)
    var cBLocation: CheckBox? = null

    @JvmField
    @BindView(R.id.node_selected)
    var nodeSelected:ImageView ?= null

    @JvmField
    @BindView(R.id.node_value_temp)
    var mTvValueTemp: TextView? = null

    override fun createNodeView(node: TreeNode?, value: IconTreeItem?): View {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.tree_view_icon_node, null, false)
        ButterKnife.bind(this, view)
        // The hidden text holds the node type number; the icon checks here and in toggle match
        // ordinals against it as substrings.
        mTvValueTemp?.text = value?.nameTemp?.toString() ?: ""
        if (StringUtils.isNotEmpty(value?.keySearch)){
            mTvValue?.setText(WordUtils.highlightText(context, value?.keySearch!!, value?.name ?: "", R.color.colorMenuInbox), TextView.BufferType.SPANNABLE)
        }else{
            mTvValue?.text = value?.name ?: ""
        }
        // A missing isActiveJobloc counts as active. Only an explicit value is passed to
        // Util.isTrue.
        val active = value?.listArea?.isActiveJobloc != null
        val status = if (active) Util.isTrue(value!!.listArea.isActiveJobloc) else true
        ViewUtil.enDisable(mTvValue, status)
        ViewUtil.enDisable(mArrowView, status)
        // Icons are chosen in order: location type, then unassigned, then remote. Any other node
        // keeps the layout's arrow until toggle sets it.
        if (value != null && value.type == AppParams.LocationNode.LOCATION_NODE.ordinal) {
            mArrowView?.setImageResource(R.mipmap.location_tree_view)
        }else if (mTvValueTemp?.text.toString().contains(AppParams.LocationNode.UNASSIGNED_NODE.ordinal.toString(), true)){
            mArrowView?.setImageResource(R.drawable.ic_unassign)
        }else if (mTvValueTemp?.text.toString().contains(AppParams.LocationNode.REMOTE_NODE.ordinal.toString(), true)){
            mArrowView?.setImageResource(R.drawable.ic_remote)
        }


        // An inactive node always shows the lock, replacing any type icon chosen above.
        if(!status){
            mArrowView?.setImageResource(R.drawable.ic_locked)
        }


        // The clicked node is marked first, because selectParent reads the siblings' flags. With
        // more than 30 children, the listener is told before the children are selected.
        cBLocation?.setOnClickListener {
            val isCheck = cBLocation?.isChecked ?: false
            node?.isSelected = isCheck
            val hasParent = node?.parent?.value != null
            if (hasParent){
                selectParent(node)
            }
            if (node?.children != null && node.children?.size!! > 0) {
                if (node.children?.size!! > 30){
                    nodeListener?.clickNode(node)
                }
                selectChildren(node, isCheck)
            }
        }
        cBLocation?.visibility = if (isShowCheckbox) View.VISIBLE else View.GONE
        // The selected marker only stands in for the checkbox when the checkbox is hidden.
        if (node != null && node.isSelected && !isShowCheckbox){
            nodeSelected?.visibility = View.VISIBLE
        }else{
            nodeSelected?.visibility = View.GONE
        }
        return view
    }

    /**
     * Depth-first, so every descendant takes the same state, not only the direct children.
     */
    private fun selectChildren(node: TreeNode?, isSelect: Boolean) {
        if ((node?.children?.size ?: 0) > 0) {
            for (n in node?.children!!) {
                treeView?.selectNode(n, isSelect)
                selectChildren(n, isSelect)
            }
        }

    }

    /**
     * A parent is selected only if all its children are. For example, with 2 of 3 selected, the
     * parent is cleared. Its own parent then sees a cleared child too. This recurses upward until
     * a parent has no value.
     */
    private fun selectParent(node: TreeNode?) {
        if (node?.parent?.value != null) {
            var isCheckAll = true
            for (n in node.parent?.children ?: ArrayList()) {
                if (!n.isSelected) {
                    isCheckAll = false
                    break
                }
            }
            val parent = node.parent
            if (parent != null) {
                treeView?.selectNode(parent, isCheckAll)
            }
            selectParent(node.parent)
        }
    }

    /**
     * Nodes with a type icon keep it. The others show an open or closed arrow depending on
     * expansion.
     */
    override fun toggle(active: Boolean) {
        if (mTvValueTemp?.text?.toString()?.contains(AppParams.LocationNode.LOCATION_NODE.ordinal.toString()) == false
            &&
            mTvValueTemp?.text?.toString()?.contains(AppParams.LocationNode.UNASSIGNED_NODE.ordinal.toString()) == false
            &&
            mTvValueTemp?.text?.toString()?.contains(AppParams.LocationNode.REMOTE_NODE.ordinal.toString()) == false)
        {
            mArrowView?.setImageResource(if (active) R.mipmap.ic_open_tree else R.mipmap.ic_close_tree)
        }
    }

    override fun toggleSelectionMode(editModeEnabled: Boolean) {
        // The checkbox mirrors the node's flag whatever editModeEnabled is.
        cBLocation?.isChecked = mNode?.isSelected ?: false
    }

    class IconTreeItem(_listArea: ListArea, _keySearch: String) {
        var name: String? = _listArea.name
        /**
         * nameTemp and type both copy the area type, with 0 when it is null. isSelected is read
         * once, at construction.
         */
        var nameTemp:Int = _listArea.type ?: 0
        var type = _listArea.type ?: 0
        var listArea = _listArea
        var keySearch = _keySearch
        var isSelected = _listArea.isSelected
    }

    /**
     * Called for nodes with more than 30 children when their checkbox is clicked.
     */
    interface NodeListener{
        fun clickNode(treeNode: TreeNode?)
    }
}
