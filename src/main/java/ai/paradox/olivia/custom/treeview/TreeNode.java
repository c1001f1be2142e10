package ai.paradox.olivia.custom.treeview;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * One node of the tree AndroidTreeView shows: a value, its children, and selected / expanded
 * flags. The root (root()) has no value and no view of its own.
 */
public class TreeNode {
    private int mId;
    private int mLastId;
    private TreeNode mParent;
    private boolean mSelected;
    private boolean mExpanded;
    private final Object mValue;
    private final List<TreeNode> children = new ArrayList<>();
    private BaseNodeViewHolder mViewHolder;

    public static TreeNode root() {
        return new TreeNode(null);
    }

    public TreeNode(Object value) {
        mValue = value;
    }

    public TreeNode addChild(TreeNode childNode) {
        childNode.mParent = this;
        childNode.mId = mLastId++;
        children.add(childNode);
        return this;
    }

    public TreeNode addChildren(TreeNode... nodes) {
        return addChildren(Arrays.asList(nodes));
    }

    public TreeNode addChildren(Collection<TreeNode> nodes) {
        for (TreeNode node : nodes) {
            addChild(node);
        }
        return this;
    }

    public List<TreeNode> getChildren() {
        return children;
    }

    public TreeNode getParent() {
        return mParent;
    }

    public Object getValue() {
        return mValue;
    }

    public boolean isSelected() {
        return mSelected;
    }

    public void setSelected(boolean selected) {
        mSelected = selected;
    }

    public boolean isExpanded() {
        return mExpanded;
    }

    public void setExpanded(boolean expanded) {
        mExpanded = expanded;
    }

    public TreeNode setViewHolder(BaseNodeViewHolder viewHolder) {
        mViewHolder = viewHolder;
        if (viewHolder != null) {
            viewHolder.mNode = this;
        }
        return this;
    }

    public BaseNodeViewHolder getViewHolder() {
        return mViewHolder;
    }

    /** The child indexes from the root down, e.g. "0:2:1"; the key of saved expanded state. */
    String getPath() {
        return mParent == null || mParent.mParent == null ? String.valueOf(mId) : mParent.getPath() + ":" + mId;
    }

    /**
     * isCheck is null for a tap on the node, or the new state when a shown node's selection is
     * set; enableSelection tells whether the tree is in checkbox mode.
     */
    public interface TreeNodeClickListener {
        void onClick(TreeNode node, Object value, Boolean isCheck, Boolean enableSelection);
    }

    /** Makes the row of one node; AndroidTreeView puts the children's rows under it. */
    public abstract static class BaseNodeViewHolder<E> {
        protected AndroidTreeView tView;
        protected TreeNode mNode;
        protected Context context;
        View mView;
        LinearLayout mItems;

        public BaseNodeViewHolder(Context context) {
            this.context = context;
        }

        public AndroidTreeView getTreeView() {
            return tView;
        }

        public boolean isInitialized() {
            return mView != null;
        }

        public abstract View createNodeView(TreeNode node, E value);

        public void toggle(boolean active) {
        }

        public void toggleSelectionMode(boolean editModeEnabled) {
        }
    }
}
