/*
 * Holds typed references into a multi-select form row: an inner LinearLayout, a semi-bold text
 * view and an error text view, all under a LinearLayout root. Both inflate overloads route through
 * bind, so child lookup and validation live in one place, and the private constructor leaves no
 * other way to build the object. A layout that lacks any of the three IDs makes bind throw instead
 * of returning a partial binding.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemFormSymmetryMultiSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFormMultiSelect;

  @NonNull
  public final TextViewSemiBoldCustomView tvFormMultiSelect;

  @NonNull
  public final TextViewCustomView tvFormMultiSelectError;

  private ItemFormSymmetryMultiSelectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llFormMultiSelect,
      @NonNull TextViewSemiBoldCustomView tvFormMultiSelect,
      @NonNull TextViewCustomView tvFormMultiSelectError) {
    this.rootView = rootView;
    this.llFormMultiSelect = llFormMultiSelect;
    this.tvFormMultiSelect = tvFormMultiSelect;
    this.tvFormMultiSelectError = tvFormMultiSelectError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFormSymmetryMultiSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument overload reaches the other one with parent null and attachToParent
    // false. So no layout parameters from a parent are applied, and nothing is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFormSymmetryMultiSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_form_symmetry_multi_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFormSymmetryMultiSelectBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null. The labeled block lets every failure
    // share the one error path after it.
    missingId: {
      id = R.id.llFormMultiSelect;
      LinearLayout llFormMultiSelect = rootView.findViewById(id);
      if (llFormMultiSelect == null) {
        break missingId;
      }

      id = R.id.tvFormMultiSelect;
      TextViewSemiBoldCustomView tvFormMultiSelect = rootView.findViewById(id);
      if (tvFormMultiSelect == null) {
        break missingId;
      }

      id = R.id.tvFormMultiSelectError;
      TextViewCustomView tvFormMultiSelectError = rootView.findViewById(id);
      if (tvFormMultiSelectError == null) {
        break missingId;
      }

      return new ItemFormSymmetryMultiSelectBinding((LinearLayout) rootView, llFormMultiSelect,
          tvFormMultiSelect, tvFormMultiSelectError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
