/*
 * Maps the app_bar_event_view layout onto a LinearLayout root and three required children.
 * `inflate` builds the tree from the layout resource, can add it to a parent, and always returns
 * through `bind`. `bind` resolves the children by ID in a fixed order and builds the instance only
 * when none is null. The first absent view ends the search with an exception naming its ID.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class AppBarEventViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgActionBarClose;

  @NonNull
  public final TextViewSemiBoldCustomView tvActionBarAction;

  /**
   * Declared as TextViewCustomView, so the view found under this ID must be that class or a
   * subclass, or the assignment in `bind` throws ClassCastException.
   */
  @NonNull
  public final TextViewCustomView tvActionBarTitle;

  /**
   * Only `bind` calls this, after confirming all three children exist.
   */
  private AppBarEventViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgActionBarClose,
      @NonNull TextViewSemiBoldCustomView tvActionBarAction,
      @NonNull TextViewCustomView tvActionBarTitle) {
    this.rootView = rootView;
    this.imgActionBarClose = imgActionBarClose;
    this.tvActionBarAction = tvActionBarAction;
    this.tvActionBarTitle = tvActionBarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarEventViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root that belongs to no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarEventViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is decided by the flag below.
    View root = inflater.inflate(R.layout.app_bar_event_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarEventViewBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to report its ID.
    int id;
    // The first of the three lookups to return null causes a break with `id` still set to that
    // view's ID. For example, if `tvActionBarAction` is missing, the error names it and
    // `tvActionBarTitle` is skipped.
    missingId: {
      id = R.id.imgActionBarClose;
      ImageView imgActionBarClose = rootView.findViewById(id);
      if (imgActionBarClose == null) {
        break missingId;
      }

      id = R.id.tvActionBarAction;
      TextViewSemiBoldCustomView tvActionBarAction = rootView.findViewById(id);
      if (tvActionBarAction == null) {
        break missingId;
      }

      id = R.id.tvActionBarTitle;
      TextViewCustomView tvActionBarTitle = rootView.findViewById(id);
      if (tvActionBarTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new AppBarEventViewBinding((LinearLayout) rootView, imgActionBarClose,
          tvActionBarAction, tvActionBarTitle);
    }
    // Resolves the leftover ID to a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
