/*
 * Binds the search bar layout, whose root is a RelativeLayout, to six fields. inflate builds the
 * tree from R.layout.layout_search and hands the root to bind. bind resolves the chip view, two
 * image views, an inner input container and a cancel label by id, and reuses the root as rlSearch.
 * Since the constructor is private, a binding exists only when every lookup in bind has found its
 * view.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.ChipsView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class LayoutSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ChipsView chipView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgSearchClear;

  /**
   * Same object as rootView and getRoot, not a separate child.
   */
  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RelativeLayout rlSearchInput;

  @NonNull
  public final TextViewSemiBoldCustomView tvActionCancel;

  private LayoutSearchBinding(@NonNull RelativeLayout rootView, @NonNull ChipsView chipView,
      @NonNull ImageView imageView, @NonNull ImageView imgSearchClear,
      @NonNull RelativeLayout rlSearch, @NonNull RelativeLayout rlSearchInput,
      @NonNull TextViewSemiBoldCustomView tvActionCancel) {
    this.rootView = rootView;
    this.chipView = chipView;
    this.imageView = imageView;
    this.imgSearchClear = imgSearchClear;
    this.rlSearch = rlSearch;
    this.rlSearchInput = rlSearchInput;
    this.tvActionCancel = tvActionCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false and done manually below, so bind always sees the layout's own
    // root. attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first missing
    // view. The check order is chipView, imageView, imgSearchClear, rlSearchInput, tvActionCancel.
    missingId: {
      id = R.id.chipView;
      // The found view is cast to ChipsView. A different widget class under this id raises
      // ClassCastException rather than the missing-view error.
      ChipsView chipView = rootView.findViewById(id);
      if (chipView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imgSearchClear;
      ImageView imgSearchClear = rootView.findViewById(id);
      if (imgSearchClear == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root of another type fails here before rlSearchInput
      // or tvActionCancel is checked.
      RelativeLayout rlSearch = (RelativeLayout) rootView;

      id = R.id.rlSearchInput;
      RelativeLayout rlSearchInput = rootView.findViewById(id);
      if (rlSearchInput == null) {
        break missingId;
      }

      id = R.id.tvActionCancel;
      TextViewSemiBoldCustomView tvActionCancel = rootView.findViewById(id);
      if (tvActionCancel == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. rootView and rlSearch are passed as the same
      // RelativeLayout.
      return new LayoutSearchBinding((RelativeLayout) rootView, chipView, imageView, imgSearchClear,
          rlSearch, rlSearchInput, tvActionCancel);
    }
    // Only reachable via a break. The message carries the package:type/entry name of the missing
    // id, for example one ending in ":id/tvActionCancel".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
