/*
 * Binds the item_short_view_with_mask layout, a LinearLayout root with a MaskedEditText input and
 * three TextViewCustomView labels. The inflate overloads produce the tree and hand it to bind.
 * bind resolves the four children by id in field order and either constructs the binding or throws
 * a NullPointerException naming the first missing one. No public field refers to the root; it is
 * reachable only through getRoot.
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

import com.vicmikhailau.maskededittext.MaskedEditText;

public final class ItemShortViewWithMaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaskedEditText edtShortView;

  @NonNull
  public final TextViewCustomView tvShortViewBy;

  @NonNull
  public final TextViewCustomView tvShortViewError;

  @NonNull
  public final TextViewCustomView tvShortViewTitle;

  private ItemShortViewWithMaskBinding(@NonNull LinearLayout rootView,
      @NonNull MaskedEditText edtShortView, @NonNull TextViewCustomView tvShortViewBy,
      @NonNull TextViewCustomView tvShortViewError, @NonNull TextViewCustomView tvShortViewTitle) {
    this.rootView = rootView;
    this.edtShortView = edtShortView;
    this.tvShortViewBy = tvShortViewBy;
    this.tvShortViewError = tvShortViewError;
    this.tvShortViewTitle = tvShortViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShortViewWithMaskBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's XML layout params are not applied and the view is left unattached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShortViewWithMaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_short_view_with_mask, parent, false);
    // addView is called on parent, so parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShortViewWithMaskBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing the error reports
      // edtShortView before any label.
      id = R.id.edtShortView;
      MaskedEditText edtShortView = rootView.findViewById(id);
      if (edtShortView == null) {
        break missingId;
      }

      id = R.id.tvShortViewBy;
      TextViewCustomView tvShortViewBy = rootView.findViewById(id);
      if (tvShortViewBy == null) {
        break missingId;
      }

      id = R.id.tvShortViewError;
      TextViewCustomView tvShortViewError = rootView.findViewById(id);
      if (tvShortViewError == null) {
        break missingId;
      }

      id = R.id.tvShortViewTitle;
      TextViewCustomView tvShortViewTitle = rootView.findViewById(id);
      if (tvShortViewTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only at construction. A root of another type fails here
      // with ClassCastException even after all children were found.
      return new ItemShortViewWithMaskBinding((LinearLayout) rootView, edtShortView, tvShortViewBy,
          tvShortViewError, tvShortViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
