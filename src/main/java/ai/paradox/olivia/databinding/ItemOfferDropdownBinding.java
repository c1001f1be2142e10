/*
 * Gives typed access to the item_offer_dropdown layout: an AppCompatSpinner plus error and title
 * labels inside a LinearLayout root. inflate creates the tree and passes it to bind. bind finds
 * the three children once and wraps them, with the root, in a binding whose fields never change.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;

public final class ItemOfferDropdownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatSpinner spinnerDropDown;

  @NonNull
  public final TextViewCustomView tvDropDownError;

  @NonNull
  public final TextViewCustomView tvDropDownTitle;

  private ItemOfferDropdownBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatSpinner spinnerDropDown, @NonNull TextViewCustomView tvDropDownError,
      @NonNull TextViewCustomView tvDropDownTitle) {
    this.rootView = rootView;
    this.spinnerDropDown = spinnerDropDown;
    this.tvDropDownError = tvDropDownError;
    this.tvDropDownTitle = tvDropDownTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfferDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Each call returns a fresh view tree. With attachToParent true, the root is already a child of
   * parent when bind runs.
   */
  @NonNull
  public static ItemOfferDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_offer_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfferDropdownBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn and stops at the first one that is missing.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path; only a full pass
    // reaches the return inside it. For example, a layout lacking spinnerDropDown fails on the
    // first check and never looks for the two labels.
    missingId: {
      id = R.id.spinnerDropDown;
      AppCompatSpinner spinnerDropDown = rootView.findViewById(R.id.spinnerDropDown);
      if (spinnerDropDown == null) {
        break missingId;
      }

      id = R.id.tvDropDownError;
      TextViewCustomView tvDropDownError = rootView.findViewById(R.id.tvDropDownError);
      if (tvDropDownError == null) {
        break missingId;
      }

      id = R.id.tvDropDownTitle;
      TextViewCustomView tvDropDownTitle = rootView.findViewById(R.id.tvDropDownTitle);
      if (tvDropDownTitle == null) {
        break missingId;
      }

      return new ItemOfferDropdownBinding((LinearLayout) rootView, spinnerDropDown, tvDropDownError,
          tvDropDownTitle);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
