/*
 * Binds the item_form_symmetry_input layout: an EditTextWhiteCustomView, a nested LinearLayout and
 * three text views under a LinearLayout root. inflate builds the tree and always delegates to
 * bind, which checks the five ids in a fixed order. When all exist, bind wraps them in a new
 * instance. Otherwise it throws a NullPointerException naming the first id it could not find.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.EditTextWhiteCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemFormSymmetryInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextWhiteCustomView edtFormInput;

  @NonNull
  public final LinearLayout llInputInfo;

  @NonNull
  public final TextViewCustomView tvFormInputDollar;

  @NonNull
  public final TextViewCustomView tvFormInputError;

  @NonNull
  public final TextViewSemiBoldCustomView tvInputTitle;

  /**
   * The constructor is private, so an instance can only come from bind, which passes only non-null
   * views found in the same tree.
   */
  private ItemFormSymmetryInputBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextWhiteCustomView edtFormInput, @NonNull LinearLayout llInputInfo,
      @NonNull TextViewCustomView tvFormInputDollar, @NonNull TextViewCustomView tvFormInputError,
      @NonNull TextViewSemiBoldCustomView tvInputTitle) {
    this.rootView = rootView;
    this.edtFormInput = edtFormInput;
    this.llInputInfo = llInputInfo;
    this.tvFormInputDollar = tvFormInputDollar;
    this.tvFormInputError = tvFormInputError;
    this.tvInputTitle = tvInputTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFormSymmetryInputBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes yield no LayoutParams and the view is
    // not attached; a caller adding it later supplies its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFormSymmetryInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_form_symmetry_input, parent, false);
    // attachToParent true with a null parent throws NullPointerException here; a null parent is
    // only usable when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFormSymmetryInputBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.edtFormInput;
      EditTextWhiteCustomView edtFormInput = rootView.findViewById(id);
      if (edtFormInput == null) {
        break missingId;
      }

      id = R.id.llInputInfo;
      LinearLayout llInputInfo = rootView.findViewById(id);
      if (llInputInfo == null) {
        break missingId;
      }

      id = R.id.tvFormInputDollar;
      TextViewCustomView tvFormInputDollar = rootView.findViewById(id);
      if (tvFormInputDollar == null) {
        break missingId;
      }

      id = R.id.tvFormInputError;
      // tvFormInputError is typed TextViewCustomView here, so whatever class the layout declares
      // under this id must be assignable to it or the assignment throws ClassCastException.
      TextViewCustomView tvFormInputError = rootView.findViewById(id);
      if (tvFormInputError == null) {
        break missingId;
      }

      id = R.id.tvInputTitle;
      TextViewSemiBoldCustomView tvInputTitle = rootView.findViewById(id);
      if (tvInputTitle == null) {
        break missingId;
      }

      return new ItemFormSymmetryInputBinding((LinearLayout) rootView, edtFormInput, llInputInfo,
          tvFormInputDollar, tvFormInputError, tvInputTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
