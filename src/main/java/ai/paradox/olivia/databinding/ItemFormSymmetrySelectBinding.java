/*
 * Binds a dropdown form row: an AppCompatSpinner, a semi-bold label and an error text view beneath
 * a LinearLayout root. Rows come either from the item layout through inflate or from an existing
 * view through bind, and both return only a fully populated binding. The fields are public and
 * final, so callers reach the spinner and the labels directly but cannot replace them.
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
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;

public final class ItemFormSymmetrySelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatSpinner spinnerFormSelect;

  @NonNull
  public final TextViewSemiBoldCustomView tvFormSelect;

  @NonNull
  public final TextViewCustomView tvFormSelectError;

  private ItemFormSymmetrySelectBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatSpinner spinnerFormSelect,
      @NonNull TextViewSemiBoldCustomView tvFormSelect,
      @NonNull TextViewCustomView tvFormSelectError) {
    this.rootView = rootView;
    this.spinnerFormSelect = spinnerFormSelect;
    this.tvFormSelect = tvFormSelect;
    this.tvFormSelectError = tvFormSelectError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFormSymmetrySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFormSymmetrySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent when one is given, yet the row stays detached unless
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_form_symmetry_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFormSymmetrySelectBinding bind(@NonNull View rootView) {
    int id;
    // Three lookups run in a fixed order. The first absent child ends the block, and its ID, kept
    // in id, feeds the error message below.
    missingId: {
      id = R.id.spinnerFormSelect;
      AppCompatSpinner spinnerFormSelect = rootView.findViewById(id);
      if (spinnerFormSelect == null) {
        break missingId;
      }

      id = R.id.tvFormSelect;
      TextViewSemiBoldCustomView tvFormSelect = rootView.findViewById(id);
      if (tvFormSelect == null) {
        break missingId;
      }

      id = R.id.tvFormSelectError;
      TextViewCustomView tvFormSelectError = rootView.findViewById(id);
      if (tvFormSelectError == null) {
        break missingId;
      }

      return new ItemFormSymmetrySelectBinding((LinearLayout) rootView, spinnerFormSelect,
          tvFormSelect, tvFormSelectError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException even though no null was dereferenced, so
    // callers see a failed binding as that exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
