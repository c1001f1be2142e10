/*
 * Wraps the item_offer_open_text layout: a LinearLayout root with an EditTextNormalView field and
 * two labels for the title and an error. inflate produces the tree and delegates to bind, which
 * resolves the three children under the root and returns them in public final fields. bind also
 * works on a tree inflated elsewhere, as long as its root is a LinearLayout.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.EditTextNormalView;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemOfferOpenTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextNormalView edtOpenText;

  @NonNull
  public final TextViewCustomView tvOpenTextError;

  @NonNull
  public final TextViewCustomView tvOpenTextTitle;

  private ItemOfferOpenTextBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextNormalView edtOpenText, @NonNull TextViewCustomView tvOpenTextError,
      @NonNull TextViewCustomView tvOpenTextTitle) {
    this.rootView = rootView;
    this.edtOpenText = edtOpenText;
    this.tvOpenTextError = tvOpenTextError;
    this.tvOpenTextTitle = tvOpenTextTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument inflate with a null parent and attachToParent false.
   */
  @NonNull
  public static ItemOfferOpenTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfferOpenTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_offer_open_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfferOpenTextBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn and stops at the first one that is missing.
    int id;
    // findViewById searches the root and its descendants, so these ids only need to be unique
    // within the inflated tree. The first one not found sets up the exception below.
    missingId: {
      id = R.id.edtOpenText;
      EditTextNormalView edtOpenText = rootView.findViewById(R.id.edtOpenText);
      if (edtOpenText == null) {
        break missingId;
      }

      id = R.id.tvOpenTextError;
      TextViewCustomView tvOpenTextError = rootView.findViewById(R.id.tvOpenTextError);
      if (tvOpenTextError == null) {
        break missingId;
      }

      id = R.id.tvOpenTextTitle;
      TextViewCustomView tvOpenTextTitle = rootView.findViewById(R.id.tvOpenTextTitle);
      if (tvOpenTextTitle == null) {
        break missingId;
      }

      // Built only once all three lookups have returned non-null views, so the binding's fields
      // are never null.
      return new ItemOfferOpenTextBinding((LinearLayout) rootView, edtOpenText, tvOpenTextError,
          tvOpenTextTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
