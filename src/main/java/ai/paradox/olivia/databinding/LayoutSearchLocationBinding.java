/*
 * Binds the location search layout. inflate builds the tree from R.layout.layout_search_location
 * and passes the root to bind. bind finds a text input and two image views by id, then reuses the
 * root as rlSearchLocation. getRoot and rlSearchLocation therefore return the same RelativeLayout.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.EditTextNormalView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class LayoutSearchLocationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditTextNormalView edtSearchInput;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgSearchClear;

  /**
   * Alias of rootView. bind takes it from the root by cast, not by lookup.
   */
  @NonNull
  public final RelativeLayout rlSearchLocation;

  private LayoutSearchLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull EditTextNormalView edtSearchInput, @NonNull ImageView imageView,
      @NonNull ImageView imgSearchClear, @NonNull RelativeLayout rlSearchLocation) {
    this.rootView = rootView;
    this.edtSearchInput = edtSearchInput;
    this.imageView = imageView;
    this.imgSearchClear = imgSearchClear;
    this.rlSearchLocation = rlSearchLocation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation and is done explicitly below, so the returned binding
    // always wraps the layout root. attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_search_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchLocationBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    // Each lookup first records its id, so a break leaves id naming the first missing view among
    // edtSearchInput, imageView and imgSearchClear.
    missingId: {
      id = R.id.edtSearchInput;
      EditTextNormalView edtSearchInput = rootView.findViewById(id);
      if (edtSearchInput == null) {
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

      // No lookup is needed because the root plays this role. A root that is not a RelativeLayout
      // throws ClassCastException here.
      RelativeLayout rlSearchLocation = (RelativeLayout) rootView;

      return new LayoutSearchLocationBinding((RelativeLayout) rootView, edtSearchInput, imageView,
          imgSearchClear, rlSearchLocation);
    }
    // Reached only via a break. The message ends with the entry name of the missing id, such as
    // ":id/imgSearchClear".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
