/*
 * Binds the item_upcoming_filter layout, exposing an image view and a text view alongside the root
 * LinearLayout. Callers get an instance either from inflate, which creates the tree and delegates
 * to bind, or from bind on a tree they already have. bind fails fast with a NullPointerException
 * naming the first id it cannot find.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemUpcomingFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both children are required; bind returns a binding only after both lookups succeeded.
   */
  @NonNull
  public final ImageView imgUpcomingFilterSelected;

  @NonNull
  public final TextViewCustomView tvUpcomingFilterName;

  private ItemUpcomingFilterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgUpcomingFilterSelected,
      @NonNull TextViewCustomView tvUpcomingFilterName) {
    this.rootView = rootView;
    this.imgUpcomingFilterSelected = imgUpcomingFilterSelected;
    this.tvUpcomingFilterName = tvUpcomingFilterName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUpcomingFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created with no parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpcomingFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater but never attached by it; attaching happens only through
    // addView when attachToParent is true.
    View root = inflater.inflate(R.layout.item_upcoming_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpcomingFilterBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // Only two ids are checked. If both are absent, imgUpcomingFilterSelected is reported because
    // its check comes first.
    missingId: {
      id = R.id.imgUpcomingFilterSelected;
      ImageView imgUpcomingFilterSelected = rootView.findViewById(id);
      if (imgUpcomingFilterSelected == null) {
        break missingId;
      }

      id = R.id.tvUpcomingFilterName;
      TextViewCustomView tvUpcomingFilterName = rootView.findViewById(id);
      if (tvUpcomingFilterName == null) {
        break missingId;
      }

      return new ItemUpcomingFilterBinding((LinearLayout) rootView, imgUpcomingFilterSelected,
          tvUpcomingFilterName);
    }
    // Reached after a break, with id holding whichever of the two ids failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
