/*
 * Binds the item_form_llx_radio layout: a LinearLayout root with a nested preview-action layout, a
 * RadioGroup and two text views. Inflation always goes through bind. bind resolves the four ids in
 * a fixed order and wraps the nested layout in its own binding. It then either builds the instance
 * or throws for the first id it cannot find.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewErrorCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemFormLlxRadioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemFormLlxPreviewActionBinding layoutFormLLXPreviewAction;

  @NonNull
  public final RadioGroup rBFormRadio;

  @NonNull
  public final TextViewErrorCustomView tvFormRadioError;

  @NonNull
  public final TextViewSemiBoldCustomView tvFormRadioTitle;

  private ItemFormLlxRadioBinding(@NonNull LinearLayout rootView,
      @NonNull ItemFormLlxPreviewActionBinding layoutFormLLXPreviewAction,
      @NonNull RadioGroup rBFormRadio, @NonNull TextViewErrorCustomView tvFormRadioError,
      @NonNull TextViewSemiBoldCustomView tvFormRadioTitle) {
    this.rootView = rootView;
    this.layoutFormLLXPreviewAction = layoutFormLLXPreviewAction;
    this.rBFormRadio = rBFormRadio;
    this.tvFormRadioError = tvFormRadioError;
    this.tvFormRadioTitle = tvFormRadioTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFormLlxRadioBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root layout_ attributes are not turned into LayoutParams;
    // callers that need them should use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFormLlxRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_form_llx_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFormLlxRadioBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.layoutFormLLXPreviewAction;
      View layoutFormLLXPreviewAction = rootView.findViewById(id);
      if (layoutFormLLXPreviewAction == null) {
        break missingId;
      }
      // The included layout is handed to ItemFormLlxPreviewActionBinding.bind, so its child views
      // are reached through layoutFormLLXPreviewAction rather than through fields here; this runs
      // before the RadioGroup lookup, so its outcome comes first.
      ItemFormLlxPreviewActionBinding binding_layoutFormLLXPreviewAction = ItemFormLlxPreviewActionBinding.bind(layoutFormLLXPreviewAction);

      id = R.id.rBFormRadio;
      RadioGroup rBFormRadio = rootView.findViewById(id);
      if (rBFormRadio == null) {
        break missingId;
      }

      id = R.id.tvFormRadioError;
      TextViewErrorCustomView tvFormRadioError = rootView.findViewById(id);
      if (tvFormRadioError == null) {
        break missingId;
      }

      id = R.id.tvFormRadioTitle;
      TextViewSemiBoldCustomView tvFormRadioTitle = rootView.findViewById(id);
      if (tvFormRadioTitle == null) {
        break missingId;
      }

      return new ItemFormLlxRadioBinding((LinearLayout) rootView,
          binding_layoutFormLLXPreviewAction, rBFormRadio, tvFormRadioError, tvFormRadioTitle);
    }
    // Example: if the RadioGroup and title exist but tvFormRadioError does not, id still holds
    // R.id.tvFormRadioError from its assignment, and the message ends with a resource name of the
    // form package:id/tvFormRadioError.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
