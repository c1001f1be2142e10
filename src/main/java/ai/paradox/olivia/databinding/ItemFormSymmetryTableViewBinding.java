/*
 * Binds a layout whose only named part, llTableViews, is the LinearLayout root itself, so both
 * fields refer to the same object. inflate builds that layout and passes its root to bind, which
 * does no child lookups.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemFormSymmetryTableViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTableViews;

  private ItemFormSymmetryTableViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTableViews) {
    this.rootView = rootView;
    this.llTableViews = llTableViews;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFormSymmetryTableViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFormSymmetryTableViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_form_symmetry_table_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFormSymmetryTableViewBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this check is what stops a binding with null fields.
    // The @NonNull annotation alone does not reject null at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    LinearLayout llTableViews = (LinearLayout) rootView;

    return new ItemFormSymmetryTableViewBinding((LinearLayout) rootView, llTableViews);
  }
}
