/*
 * Binds the item_offer_open_text_with_mask layout: a MaskedEditText from the maskededittext
 * library and two labels under a LinearLayout root. It uses the same view ids as the plain
 * open-text item, but the edit field is typed as MaskedEditText. inflate builds the tree and
 * passes it to bind, which looks up each child once.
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

public final class ItemOfferOpenTextWithMaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaskedEditText edtOpenText;

  @NonNull
  public final TextViewCustomView tvOpenTextError;

  @NonNull
  public final TextViewCustomView tvOpenTextTitle;

  private ItemOfferOpenTextWithMaskBinding(@NonNull LinearLayout rootView,
      @NonNull MaskedEditText edtOpenText, @NonNull TextViewCustomView tvOpenTextError,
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

  @NonNull
  public static ItemOfferOpenTextWithMaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, the root is added to parent before bind runs, so parent must be
   * non-null in that case.
   */
  @NonNull
  public static ItemOfferOpenTextWithMaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_offer_open_text_with_mask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfferOpenTextWithMaskBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn and stops at the first one that is missing.
    int id;
    // The edit field is looked up first. If the layout places a view of another class at
    // edtOpenText, the generic findViewById assignment throws ClassCastException instead of
    // reaching the missing-view path.
    missingId: {
      id = R.id.edtOpenText;
      MaskedEditText edtOpenText = rootView.findViewById(R.id.edtOpenText);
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

      return new ItemOfferOpenTextWithMaskBinding((LinearLayout) rootView, edtOpenText,
          tvOpenTextError, tvOpenTextTitle);
    }
    // Reached only through a break, when id holds the first id that was not found under the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
