/*
 * Provides typed access to layout_list, a card wrapping a RecyclerView under a RelativeLayout
 * root. inflate delegates to bind, which checks the card and the list, then uses the root itself
 * as the third view. A missing child ends in a NullPointerException that names it.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class LayoutListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cVUsers;

  @NonNull
  public final RecyclerView rCVUsers;

  /**
   * Always the same object as rootView, since bind obtains it by casting the root rather than by
   * searching.
   */
  @NonNull
  public final RelativeLayout rlViewList;

  private LayoutListBinding(@NonNull RelativeLayout rootView, @NonNull CardView cVUsers,
      @NonNull RecyclerView rCVUsers, @NonNull RelativeLayout rlViewList) {
    this.rootView = rootView;
    this.cVUsers = cVUsers;
    this.rCVUsers = rCVUsers;
    this.rlViewList = rlViewList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the parent supply layout parameters for the root.
    View root = inflater.inflate(R.layout.layout_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cVUsers;
      CardView cVUsers = rootView.findViewById(id);
      if (cVUsers == null) {
        break missingId;
      }

      id = R.id.rCVUsers;
      RecyclerView rCVUsers = rootView.findViewById(id);
      if (rCVUsers == null) {
        break missingId;
      }

      // The cast is done inside the block after both lookups, so a root of the wrong type fails
      // with ClassCastException only once the children have been found.
      RelativeLayout rlViewList = (RelativeLayout) rootView;

      return new LayoutListBinding((RelativeLayout) rootView, cVUsers, rCVUsers, rlViewList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
