/*
 * Wraps one inflated form row that holds a MaskedEditText, two TextViewCustomView labels and a
 * semi-bold title, giving typed, non-null references to each. Callers either inflate the row
 * layout through one of the two inflate overloads or pass an already inflated view to bind. Both
 * paths end in bind, which looks up every child by ID and builds the object only when all of them
 * are found. The row's root must be a LinearLayout, because bind casts it.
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

import com.vicmikhailau.maskededittext.MaskedEditText;

public final class ItemFormSymmetryInputMaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaskedEditText edtFormInputMask;

  @NonNull
  public final TextViewCustomView tvFormInputMaskDollar;

  @NonNull
  public final TextViewCustomView tvFormInputMaskError;

  @NonNull
  public final TextViewSemiBoldCustomView tvInputMaskTitle;

  private ItemFormSymmetryInputMaskBinding(@NonNull LinearLayout rootView,
      @NonNull MaskedEditText edtFormInputMask, @NonNull TextViewCustomView tvFormInputMaskDollar,
      @NonNull TextViewCustomView tvFormInputMaskError,
      @NonNull TextViewSemiBoldCustomView tvInputMaskTitle) {
    this.rootView = rootView;
    this.edtFormInputMask = edtFormInputMask;
    this.tvFormInputMaskDollar = tvFormInputMaskDollar;
    this.tvFormInputMaskError = tvFormInputMaskError;
    this.tvInputMaskTitle = tvInputMaskTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFormSymmetryInputMaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFormSymmetryInputMaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater build layout parameters that suit parent,
    // and attaching is then done separately. So attachToParent true needs a non-null parent, or
    // addView fails.
    View root = inflater.inflate(R.layout.item_form_symmetry_input_mask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFormSymmetryInputMaskBinding bind(@NonNull View rootView) {
    // id always holds the ID of the last lookup tried, so after a break it names the first child
    // that was not found.
    int id;
    missingId: {
      id = R.id.edtFormInputMask;
      MaskedEditText edtFormInputMask = rootView.findViewById(id);
      if (edtFormInputMask == null) {
        break missingId;
      }

      id = R.id.tvFormInputMaskDollar;
      TextViewCustomView tvFormInputMaskDollar = rootView.findViewById(id);
      if (tvFormInputMaskDollar == null) {
        break missingId;
      }

      id = R.id.tvFormInputMaskError;
      TextViewCustomView tvFormInputMaskError = rootView.findViewById(id);
      if (tvFormInputMaskError == null) {
        break missingId;
      }

      id = R.id.tvInputMaskTitle;
      TextViewSemiBoldCustomView tvInputMaskTitle = rootView.findViewById(id);
      if (tvInputMaskTitle == null) {
        break missingId;
      }

      return new ItemFormSymmetryInputMaskBinding((LinearLayout) rootView, edtFormInputMask,
          tvFormInputMaskDollar, tvFormInputMaskError, tvInputMaskTitle);
    }
    // For example, if the first two lookups succeed and tvFormInputMaskError is absent, id still
    // holds R.id.tvFormInputMaskError, and its resource name is what the message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
