/*
 * Wraps the item_company layout, whose RelativeLayout root also serves as llCompany. bind requires
 * two descendants, imgCompanyPermission and then tvCompanyName, and throws naming the first one
 * missing. Both inflate overloads end in bind.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the item_company.xml layout file. Holds references to all views with IDs in the layout file.
 */
public final class ItemCompanyBinding implements ViewBinding {
  @NonNull private final RelativeLayout rootView;

  @NonNull public final ImageView imgCompanyPermission;

  @NonNull public final RelativeLayout llCompany;

  @NonNull public final TextViewCustomView tvCompanyName;

  /**
   * Reached only from bind, once both lookups have returned views.
   */
  private ItemCompanyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgCompanyPermission, @NonNull RelativeLayout llCompany,
      @NonNull TextViewCustomView tvCompanyName) {
    this.rootView = rootView;
    this.imgCompanyPermission = imgCompanyPermission;
    this.llCompany = llCompany;
    this.tvCompanyName = tvCompanyName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of this binding.
   */
  @NonNull
  public static ItemCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of this binding.
   */
  @NonNull
  public static ItemCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params here. The root is added to parent below when asked, and
    // a true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind the views to a specific view root.
   */
  @NonNull
  public static ItemCompanyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgCompanyPermission;
      ImageView imgCompanyPermission = rootView.findViewById(id);
      if (imgCompanyPermission == null) {
        break missingId;
      }

      // Cast, not looked up: despite its name this is a RelativeLayout, and a root of another type
      // throws ClassCastException.
      RelativeLayout llCompany = (RelativeLayout) rootView;

      id = R.id.tvCompanyName;
      TextViewCustomView tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      return new ItemCompanyBinding((RelativeLayout) rootView, imgCompanyPermission, llCompany,
          tvCompanyName);
    }
    // Example: if imgCompanyPermission is absent, tvCompanyName is never looked up, and the
    // message names imgCompanyPermission.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
