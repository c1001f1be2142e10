/*
 * Binds the item_form_llx_spinner layout, exposing an AppCompatSpinner, two text views and a
 * nested preview-action binding under a LinearLayout root. Both inflate overloads funnel into
 * bind, which looks the ids up in declaration order. bind returns only when all four are present,
 * so a returned binding always has every field set. The labeled block makes any failed lookup skip
 * to one shared throw.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewErrorCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;

public final class ItemFormLlxSpinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemFormLlxPreviewActionBinding layoutFormLLXPreviewAction;

  @NonNull
  public final AppCompatSpinner spinnerFormSpinner;

  @NonNull
  public final TextViewErrorCustomView tvFormSpinnerError;

  @NonNull
  public final TextViewSemiBoldCustomView tvFormSpinnerName;

  private ItemFormLlxSpinnerBinding(@NonNull LinearLayout rootView,
      @NonNull ItemFormLlxPreviewActionBinding layoutFormLLXPreviewAction,
      @NonNull AppCompatSpinner spinnerFormSpinner,
      @NonNull TextViewErrorCustomView tvFormSpinnerError,
      @NonNull TextViewSemiBoldCustomView tvFormSpinnerName) {
    this.rootView = rootView;
    this.layoutFormLLXPreviewAction = layoutFormLLXPreviewAction;
    this.spinnerFormSpinner = spinnerFormSpinner;
    this.tvFormSpinnerError = tvFormSpinnerError;
    this.tvFormSpinnerName = tvFormSpinnerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFormLlxSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFormLlxSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams; the view is attached on the next lines, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_form_llx_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFormLlxSpinnerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.layoutFormLLXPreviewAction;
      // findViewById searches rootView itself and its descendants, so the included layout may sit
      // at any depth in the tree.
      View layoutFormLLXPreviewAction = rootView.findViewById(id);
      if (layoutFormLLXPreviewAction == null) {
        break missingId;
      }
      ItemFormLlxPreviewActionBinding binding_layoutFormLLXPreviewAction = ItemFormLlxPreviewActionBinding.bind(layoutFormLLXPreviewAction);

      id = R.id.spinnerFormSpinner;
      // The result is cast to AppCompatSpinner on assignment, so a view with this id but another
      // type throws ClassCastException instead of taking the missing-view path.
      AppCompatSpinner spinnerFormSpinner = rootView.findViewById(id);
      if (spinnerFormSpinner == null) {
        break missingId;
      }

      id = R.id.tvFormSpinnerError;
      TextViewErrorCustomView tvFormSpinnerError = rootView.findViewById(id);
      if (tvFormSpinnerError == null) {
        break missingId;
      }

      id = R.id.tvFormSpinnerName;
      TextViewSemiBoldCustomView tvFormSpinnerName = rootView.findViewById(id);
      if (tvFormSpinnerName == null) {
        break missingId;
      }

      return new ItemFormLlxSpinnerBinding((LinearLayout) rootView,
          binding_layoutFormLLXPreviewAction, spinnerFormSpinner, tvFormSpinnerError,
          tvFormSpinnerName);
    }
    // getResourceName turns the numeric id into a readable name; for a missing spinner the message
    // reads "Missing required view with ID: " followed by package:id/spinnerFormSpinner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
