/*
 * Binds the item_load_more row, a RelativeLayout holding a text view and a plain View named as a
 * section line. inflate builds the row and calls bind. bind requires both children by id and
 * reports the first missing one by resource name in a NullPointerException.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemLoadMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextViewCustomView tvLoadMore;

  /**
   * Typed as View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View viewSectionLine;

  private ItemLoadMoreBinding(@NonNull RelativeLayout rootView,
      @NonNull TextViewCustomView tvLoadMore, @NonNull View viewSectionLine) {
    this.rootView = rootView;
    this.tvLoadMore = tvLoadMore;
    this.viewSectionLine = viewSectionLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the row root itself for bind. Attaching is done below only on request and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoadMoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // tvLoadMore is checked before viewSectionLine, so if both are absent only tvLoadMore is
    // named.
    missingId: {
      id = R.id.tvLoadMore;
      TextViewCustomView tvLoadMore = rootView.findViewById(R.id.tvLoadMore);
      if (tvLoadMore == null) {
        break missingId;
      }

      id = R.id.viewSectionLine;
      View viewSectionLine = rootView.findViewById(R.id.viewSectionLine);
      if (viewSectionLine == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and throws ClassCastException for any other type.
      return new ItemLoadMoreBinding((RelativeLayout) rootView, tvLoadMore, viewSectionLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
