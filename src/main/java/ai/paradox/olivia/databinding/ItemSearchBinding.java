/*
 * Wraps a search row layout in a holder with typed references to its icon, its name text and its
 * root container, so callers reach these views without further lookups. Both inflate overloads
 * build the view tree from the layout resource and pass it to bind. bind looks up each child by id
 * in a fixed order and builds the holder only when every lookup succeeds; otherwise it throws an
 * exception naming the first id that was not found.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgSearchIcon;

  @NonNull
  public final RelativeLayout rlMenuLayoutContent;

  @NonNull
  public final TextViewCustomView tvSearchName;

  private ItemSearchBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgSearchIcon,
      @NonNull RelativeLayout rlMenuLayoutContent, @NonNull TextViewCustomView tvSearchName) {
    this.rootView = rootView;
    this.imgSearchIcon = imgSearchIcon;
    this.rlMenuLayoutContent = rlMenuLayoutContent;
    this.tvSearchName = tvSearchName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it, and attaching is left to
    // the next step. When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set.
    int id;
    missingId: {
      id = R.id.imgSearchIcon;
      ImageView imgSearchIcon = rootView.findViewById(id);
      if (imgSearchIcon == null) {
        break missingId;
      }

      // The root itself fills this field, so no lookup is needed and it can never be missing. The
      // root must be a RelativeLayout, or this cast throws a ClassCastException.
      RelativeLayout rlMenuLayoutContent = (RelativeLayout) rootView;

      id = R.id.tvSearchName;
      TextViewCustomView tvSearchName = rootView.findViewById(id);
      if (tvSearchName == null) {
        break missingId;
      }

      return new ItemSearchBinding((RelativeLayout) rootView, imgSearchIcon, rlMenuLayoutContent,
          tvSearchName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a row without the name text view reaches here with id still R.id.tvSearchName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
