/*
 * Binds the item_number_phones_detail layout, a LinearLayout root with one required
 * EditTextCustomView and one required TextViewCustomView. inflate builds the hierarchy, and bind
 * finds both children and throws for the first absent one, so a returned instance never holds null
 * fields.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.EditTextCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemNumberPhonesDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextCustomView edtPhoneNumbersPhoneNumber;

  @NonNull
  public final TextViewCustomView tvPhoneNumbersName;

  private ItemNumberPhonesDetailBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextCustomView edtPhoneNumbersPhoneNumber,
      @NonNull TextViewCustomView tvPhoneNumbersName) {
    this.rootView = rootView;
    this.edtPhoneNumbersPhoneNumber = edtPhoneNumbersPhoneNumber;
    this.tvPhoneNumbersName = tvPhoneNumbersName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNumberPhonesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNumberPhonesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached, so a given parent only lends layout parameters; addView
    // attaches it on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_number_phones_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNumberPhonesDetailBinding bind(@NonNull View rootView) {
    // Names the edit field's id until its lookup succeeds, then the text view's, so the exception
    // points at whichever view was missing first.
    int id;
    missingId: {
      id = R.id.edtPhoneNumbersPhoneNumber;
      EditTextCustomView edtPhoneNumbersPhoneNumber = rootView.findViewById(id);
      if (edtPhoneNumbersPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumbersName;
      TextViewCustomView tvPhoneNumbersName = rootView.findViewById(id);
      if (tvPhoneNumbersName == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ItemNumberPhonesDetailBinding((LinearLayout) rootView, edtPhoneNumbersPhoneNumber,
          tvPhoneNumbersName);
    }
    // Builds the message from the resource name of the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
