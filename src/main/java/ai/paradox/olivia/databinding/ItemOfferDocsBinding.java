/*
 * Binds the item_offer_docs layout, whose LinearLayout root holds a drop-down icon, a
 * RelativeLayout value box and labels for the value, the title and an error. Both inflate
 * overloads end in bind, which resolves each child id beneath the given root once and stores the
 * result in a public final field. A missing child stops binding with a NullPointerException that
 * names its id.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemOfferDocsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDropDown;

  @NonNull
  public final RelativeLayout rlDocsValue;

  @NonNull
  public final TextViewCustomView tvDocsError;

  @NonNull
  public final TextViewCustomView tvDocsTitle;

  @NonNull
  public final TextViewCustomView tvDocsValue;

  private ItemOfferDocsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDropDown,
      @NonNull RelativeLayout rlDocsValue, @NonNull TextViewCustomView tvDocsError,
      @NonNull TextViewCustomView tvDocsTitle, @NonNull TextViewCustomView tvDocsValue) {
    this.rootView = rootView;
    this.imgDropDown = imgDropDown;
    this.rlDocsValue = rlDocsValue;
    this.tvDocsError = tvDocsError;
    this.tvDocsTitle = tvDocsTitle;
    this.tvDocsValue = tvDocsValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload that passes a null parent and no attachment to the three-argument
   * inflate.
   */
  @NonNull
  public static ItemOfferDocsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and the root is added here afterwards, so the
   * returned binding is the same whether or not attachToParent is set. A null parent with
   * attachToParent true fails at addView.
   */
  @NonNull
  public static ItemOfferDocsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_offer_docs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfferDocsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn and stops at the first one that is missing.
    int id;
    // Lookups run in field order, so if both tvDocsTitle and tvDocsValue are absent, the message
    // names tvDocsTitle, the first one checked.
    missingId: {
      id = R.id.imgDropDown;
      ImageView imgDropDown = rootView.findViewById(R.id.imgDropDown);
      if (imgDropDown == null) {
        break missingId;
      }

      id = R.id.rlDocsValue;
      RelativeLayout rlDocsValue = rootView.findViewById(R.id.rlDocsValue);
      if (rlDocsValue == null) {
        break missingId;
      }

      id = R.id.tvDocsError;
      TextViewCustomView tvDocsError = rootView.findViewById(R.id.tvDocsError);
      if (tvDocsError == null) {
        break missingId;
      }

      id = R.id.tvDocsTitle;
      TextViewCustomView tvDocsTitle = rootView.findViewById(R.id.tvDocsTitle);
      if (tvDocsTitle == null) {
        break missingId;
      }

      id = R.id.tvDocsValue;
      TextViewCustomView tvDocsValue = rootView.findViewById(R.id.tvDocsValue);
      if (tvDocsValue == null) {
        break missingId;
      }

      // Each field's type comes from the generic findViewById. A view of another class at one of
      // these ids therefore fails with ClassCastException at its own lookup, not here; this cast
      // checks only the root.
      return new ItemOfferDocsBinding((LinearLayout) rootView, imgDropDown, rlDocsValue,
          tvDocsError, tvDocsTitle, tvDocsValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
