/*
 * Builds a tree of nested vertical LinearLayouts inside a ScrollView. Each node's holder makes a
 * row once; the row is wrapped together with a container (mItems) for the child rows. Expanding
 * refills that container from the node's children and shows it. Collapsing only hides it. Expanded
 * state round-trips as a string of node paths. Selection state lives on the nodes and is read back
 * recursively. getView must run before any expand, because it creates the root container.
 */
package ai.paradox.olivia.custom.treeview;

import ai.paradox.olivia.holder.IconTreeItemHolder;
import ai.paradox.olivia.model.companysuper.ListArea;

import android.animation.LayoutTransition;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Shows the nodes under a root as an indented, scrollable list. A tap on a row goes to the click
 * listener and then opens or closes the node; rows of children are made when a node opens.
 */
public class AndroidTreeView {
    private final Context mContext;
    private final TreeNode mRoot;
    /**
     * Holds the root's child rows; null until getView runs.
     */
    private LinearLayout mRootItems;
    private boolean mSelectionModeEnabled;
    private boolean mUseDefaultAnimation;
    /**
     * Style resource for child containers; 0 means no style.
     */
    private int mContainerStyle;
    private TreeNode.TreeNodeClickListener mNodeClickListener;

    public AndroidTreeView(Context context, TreeNode root) {
        mContext = context;
        mRoot = root;
    }

    public void setDefaultAnimation(boolean defaultAnimation) {
        mUseDefaultAnimation = defaultAnimation;
    }

    public void setDefaultContainerStyle(int style) {
        mContainerStyle = style;
    }

    public void setDefaultNodeClickListener(TreeNode.TreeNodeClickListener listener) {
        mNodeClickListener = listener;
    }

    public void setSelectionModeEnabled(boolean selectionModeEnabled) {
        mSelectionModeEnabled = selectionModeEnabled;
    }

    /**
     * Each call makes a new ScrollView and a new root container; rows already built are moved into
     * it by nodeView.
     */
    public View getView() {
        ScrollView view = new ScrollView(mContext);
        mRootItems = newItems(0);
        view.addView(mRootItems, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        expandNode(mRoot);
        return view;
    }

    /** Sets a node's selection in checkbox mode; a node on screen shows it and reports it. */
    public void selectNode(TreeNode node, boolean selected) {
        if (!mSelectionModeEnabled) {
            return;
        }
        node.setSelected(selected);
        TreeNode.BaseNodeViewHolder holder = node.getViewHolder();
        // Only a node whose row is built shows the change and reports it, with isCheck set to the
        // new state and enableSelection set to true.
        if (holder != null && holder.isInitialized()) {
            holder.toggleSelectionMode(true);
            if (mNodeClickListener != null) {
                mNodeClickListener.onClick(node, node.getValue(), selected, true);
            }
        }
    }

    /** The areas of the selected nodes, empty unless selectionMode. */
    public List<ListArea> getSelectedValues(boolean selectionMode) {
        ArrayList<ListArea> result = new ArrayList<>();
        if (selectionMode) {
            addSelected(mRoot, result);
        }
        return result;
    }

    private void addSelected(TreeNode node, List<ListArea> result) {
        for (TreeNode child : node.getChildren()) {
            // Only values of type IconTreeItem count; the recursion also visits collapsed
            // subtrees.
            if (child.isSelected() && child.getValue() instanceof IconTreeItemHolder.IconTreeItem) {
                result.add(((IconTreeItemHolder.IconTreeItem) child.getValue()).getListArea());
            }
            addSelected(child, result);
        }
    }

    /** The paths of the expanded nodes, separated by ";". */
    public String getSaveState() {
        StringBuilder builder = new StringBuilder();
        addExpanded(mRoot, builder);
        return builder.toString();
    }

    private void addExpanded(TreeNode node, StringBuilder builder) {
        for (TreeNode child : node.getChildren()) {
            // Descends only into expanded nodes. Example: root child 0 expanded, with its child 1
            // also expanded, gives "0;0:1;".
            if (child.isExpanded()) {
                builder.append(child.getPath()).append(';');
                addExpanded(child, builder);
            }
        }
    }

    public void restoreState(String saveState) {
        // String.split drops the trailing empty piece. An empty state gives one empty path, which
        // matches no node.
        restoreState(mRoot, new HashSet<>(Arrays.asList(saveState.split(";"))));
    }

    private void restoreState(TreeNode node, Set<String> openNodes) {
        for (TreeNode child : node.getChildren()) {
            boolean open = openNodes.contains(child.getPath());
            // Nodes with rows change on screen. Others only get the flag, which expandNode honors
            // when their parent opens.
            if (child.getViewHolder() != null && child.getViewHolder().isInitialized()) {
                if (open) {
                    expandNode(child);
                } else {
                    collapseNode(child);
                }
            } else {
                child.setExpanded(open);
            }
            restoreState(child, openNodes);
        }
    }

    private LinearLayout newItems(int style) {
        LinearLayout items = new LinearLayout(mContext, null, 0, style);
        items.setOrientation(LinearLayout.VERTICAL);
        if (mUseDefaultAnimation) {
            items.setLayoutTransition(new LayoutTransition());
        }
        return items;
    }

    private LinearLayout itemsOf(TreeNode node) {
        // A non-root node needs its row built (nodeView) before it can expand, since the container
        // comes from its holder.
        return node == mRoot ? mRootItems : node.getViewHolder().mItems;
    }

    private void toggleNode(TreeNode node) {
        if (node.isExpanded()) {
            collapseNode(node);
        } else {
            expandNode(node);
        }
    }

    private void expandNode(TreeNode node) {
        node.setExpanded(true);
        LinearLayout items = itemsOf(node);
        // The rows are rebuilt in order; holders reuse their existing views.
        items.removeAllViews();
        for (TreeNode child : node.getChildren()) {
            items.addView(nodeView(child));
            // Children that were left open are reopened, so reopening a parent restores its open
            // subtree.
            if (child.isExpanded()) {
                expandNode(child);
            }
        }
        items.setVisibility(View.VISIBLE);
        // The root has no holder of its own.
        if (node != mRoot) {
            node.getViewHolder().toggle(true);
        }
    }

    private void collapseNode(TreeNode node) {
        node.setExpanded(false);
        // The rows stay built, so reopening reuses them.
        itemsOf(node).setVisibility(View.GONE);
        node.getViewHolder().toggle(false);
    }

    @SuppressWarnings("unchecked")
    private View nodeView(final TreeNode node) {
        TreeNode.BaseNodeViewHolder holder = node.getViewHolder();
        // The holder can reach the tree through getTreeView().
        holder.tView = this;
        if (holder.mView == null) {
            View row = holder.createNodeView(node, node.getValue());
            // The listener sees the tap (isCheck null) before the node opens or closes.
            row.setOnClickListener(v -> {
                if (mNodeClickListener != null) {
                    mNodeClickListener.onClick(node, node.getValue(), null, mSelectionModeEnabled);
                }
                toggleNode(node);
            });
            holder.mItems = newItems(mContainerStyle);
            // Hidden until the node expands.
            holder.mItems.setVisibility(View.GONE);
            LinearLayout wrapper = new LinearLayout(mContext);
            wrapper.setOrientation(LinearLayout.VERTICAL);
            wrapper.addView(row);
            wrapper.addView(holder.mItems);
            holder.mView = wrapper;
        } else if (holder.mView.getParent() != null) {
            ((ViewGroup) holder.mView.getParent()).removeView(holder.mView);
        }
        // Rows made or re-added in selection mode are put into checkbox mode each time.
        if (mSelectionModeEnabled) {
            holder.toggleSelectionMode(true);
        }
        return holder.mView;
    }
}
