/*
 * Gives typed access to the item_alert layout, a LinearLayout root holding a name text and a phone
 * text. bind checks both children in that order and throws naming the first one missing. Both
 * inflate overloads end in bind.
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
import androidx.viewbinding.ViewBinding;

public final class ItemAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewCustomView tvAlertName;

  @NonNull
  public final TextViewCustomView tvAlertPhone;

  /**
   * Private, so instances come only from bind, once both texts are found.
   */
  private ItemAlertBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewCustomView tvAlertName, @NonNull TextViewCustomView tvAlertPhone) {
    this.rootView = rootView;
    this.tvAlertName = tvAlertName;
    this.tvAlertPhone = tvAlertPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching is done by hand so the root is
    // returned. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlertBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tvAlertName;
      TextViewCustomView tvAlertName = rootView.findViewById(id);
      if (tvAlertName == null) {
        break missingId;
      }

      id = R.id.tvAlertPhone;
      TextViewCustomView tvAlertPhone = rootView.findViewById(id);
      if (tvAlertPhone == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups pass; another root type throws a
      // ClassCastException, not the missing-view error.
      return new ItemAlertBinding((LinearLayout) rootView, tvAlertName, tvAlertPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
