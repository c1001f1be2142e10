/*
 * Binds the item_node layout, whose root is a RelativeLayout, to five typed child-view fields, all
 * required. inflate builds the hierarchy and passes its root to bind, which looks the children up
 * in a fixed order and throws on the first one missing, so a returned instance always has every
 * field non-null.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemNodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgNodeExpand;

  @NonNull
  public final ImageView imgNodeLoc;

  @NonNull
  public final ImageView imgNodeSelected;

  @NonNull
  public final LinearLayout llNodeAction;

  @NonNull
  public final TextViewCustomView tvNodeName;

  private ItemNodeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgNodeExpand,
      @NonNull ImageView imgNodeLoc, @NonNull ImageView imgNodeSelected,
      @NonNull LinearLayout llNodeAction, @NonNull TextViewCustomView tvNodeName) {
    this.rootView = rootView;
    this.imgNodeExpand = imgNodeExpand;
    this.imgNodeLoc = imgNodeLoc;
    this.imgNodeSelected = imgNodeSelected;
    this.llNodeAction = llNodeAction;
    this.tvNodeName = tvNodeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, so a parent only provides layout parameters; addView attaches
    // it when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_node, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNodeBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that after a break it still names the view just found missing;
    // when imgNodeLoc is absent, id equals R.id.imgNodeLoc and later views are not searched.
    int id;
    missingId: {
      id = R.id.imgNodeExpand;
      ImageView imgNodeExpand = rootView.findViewById(id);
      if (imgNodeExpand == null) {
        break missingId;
      }

      id = R.id.imgNodeLoc;
      ImageView imgNodeLoc = rootView.findViewById(id);
      if (imgNodeLoc == null) {
        break missingId;
      }

      id = R.id.imgNodeSelected;
      ImageView imgNodeSelected = rootView.findViewById(id);
      if (imgNodeSelected == null) {
        break missingId;
      }

      id = R.id.llNodeAction;
      LinearLayout llNodeAction = rootView.findViewById(id);
      if (llNodeAction == null) {
        break missingId;
      }

      id = R.id.tvNodeName;
      TextViewCustomView tvNodeName = rootView.findViewById(id);
      if (tvNodeName == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other type throws
      // ClassCastException here even after all children were found.
      return new ItemNodeBinding((RelativeLayout) rootView, imgNodeExpand, imgNodeLoc,
          imgNodeSelected, llNodeAction, tvNodeName);
    }
    // Reached only by a break; builds the message from the resource name of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
