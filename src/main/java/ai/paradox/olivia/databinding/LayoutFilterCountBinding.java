/*
 * Gives typed access to the views of layout_filter_count, an image and a bold custom text badge
 * under a RelativeLayout root. Callers create it through inflate, which delegates to bind, or call
 * bind directly on an existing tree. bind looks up both children in order and throws on the first
 * one it cannot find.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class LayoutFilterCountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgAppBarTitleCEMFilterTablet;

  @NonNull
  public final TextViewBoldCustomView tvAppBarBadgeTablet;

  private LayoutFilterCountBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgAppBarTitleCEMFilterTablet,
      @NonNull TextViewBoldCustomView tvAppBarBadgeTablet) {
    this.rootView = rootView;
    this.imgAppBarTitleCEMFilterTablet = imgAppBarTitleCEMFilterTablet;
    this.tvAppBarBadgeTablet = tvAppBarBadgeTablet;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's own top view
    // instead of the parent, which bind needs; the optional addView then attaches it.
    View root = inflater.inflate(R.layout.layout_filter_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterCountBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id naming
    // that view.
    missingId: {
      id = R.id.imgAppBarTitleCEMFilterTablet;
      ImageView imgAppBarTitleCEMFilterTablet = rootView.findViewById(id);
      if (imgAppBarTitleCEMFilterTablet == null) {
        break missingId;
      }

      id = R.id.tvAppBarBadgeTablet;
      TextViewBoldCustomView tvAppBarBadgeTablet = rootView.findViewById(id);
      if (tvAppBarBadgeTablet == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, for example when
      // bind is called on an unrelated tree.
      return new LayoutFilterCountBinding((RelativeLayout) rootView, imgAppBarTitleCEMFilterTablet,
          tvAppBarBadgeTablet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
