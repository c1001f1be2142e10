/*
 * Wraps the item_date_view layout, which has a LinearLayout root and six required descendants of
 * custom and platform view types. Unlike the chip bindings, every field other than the root is
 * found by ID, and none of them refers to the root. bind checks them in field order and throws
 * naming the first absent ID. inflate always finishes by calling bind on the new root.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.EditTextWhiteCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the item_date_view.xml layout file. Holds references to all views with IDs in the layout file.
 */
public final class ItemDateViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; unlike the chip bindings, no public field here refers to this root.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final EditTextWhiteCustomView edtDateValue;

  @NonNull public final ImageView imgDateIcon;

  @NonNull public final LinearLayout llDateContent;

  @NonNull public final TextViewCustomView tvDateError;

  @NonNull public final TextViewCustomView tvDateTitle;

  @NonNull public final TextViewCustomView tvDateViewBy;

  /**
   * Called only by bind after all six lookups succeed; it stores the references unchanged.
   */
  private ItemDateViewBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextWhiteCustomView edtDateValue, @NonNull ImageView imgDateIcon,
      @NonNull LinearLayout llDateContent, @NonNull TextViewCustomView tvDateError,
      @NonNull TextViewCustomView tvDateTitle, @NonNull TextViewCustomView tvDateViewBy) {
    this.rootView = rootView;
    this.edtDateValue = edtDateValue;
    this.imgDateIcon = imgDateIcon;
    this.llDateContent = llDateContent;
    this.tvDateError = tvDateError;
    this.tvDateTitle = tvDateTitle;
    this.tvDateViewBy = tvDateViewBy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of this binding.
   */
  @NonNull
  public static ItemDateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of this binding.
   */
  @NonNull
  public static ItemDateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached; parent, if non-null, only provides layout params until the
    // optional addView below.
    View root = inflater.inflate(R.layout.item_date_view, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind the views to a specific view root.
   */
  @NonNull
  public static ItemDateViewBinding bind(@NonNull View rootView) {
    // Holds the most recent lookup ID; the error path reads it after a break.
    int id;
    missingId: {
      id = R.id.edtDateValue;
      EditTextWhiteCustomView edtDateValue = rootView.findViewById(id);
      if (edtDateValue == null) {
        break missingId;
      }

      id = R.id.imgDateIcon;
      ImageView imgDateIcon = rootView.findViewById(id);
      if (imgDateIcon == null) {
        break missingId;
      }

      // Found by ID, not cast from the root, so a missing llDateContent is reported like any other
      // view.
      id = R.id.llDateContent;
      LinearLayout llDateContent = rootView.findViewById(id);
      if (llDateContent == null) {
        break missingId;
      }

      id = R.id.tvDateError;
      TextViewCustomView tvDateError = rootView.findViewById(id);
      if (tvDateError == null) {
        break missingId;
      }

      id = R.id.tvDateTitle;
      TextViewCustomView tvDateTitle = rootView.findViewById(id);
      if (tvDateTitle == null) {
        break missingId;
      }

      id = R.id.tvDateViewBy;
      TextViewCustomView tvDateViewBy = rootView.findViewById(id);
      if (tvDateViewBy == null) {
        break missingId;
      }

      // The cast is the only check on the root type; a root that is not a LinearLayout throws
      // ClassCastException here, after all lookups pass.
      return new ItemDateViewBinding((LinearLayout) rootView, edtDateValue, imgDateIcon,
          llDateContent, tvDateError, tvDateTitle, tvDateViewBy);
    }
    // Example: if tvDateError and tvDateTitle are both missing, the lookup order stops at
    // tvDateError, so only that ID appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
