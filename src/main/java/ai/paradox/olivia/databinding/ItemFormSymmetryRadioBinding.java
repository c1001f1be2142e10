/*
 * Binds a radio-question form row: a notes LinearLayout, a RadioGroup, an error text view and a
 * title view, found under a LinearLayout root. inflate creates the view tree from the row layout
 * and hands it to bind. bind alone checks that each child exists and fills the final fields, which
 * never change afterwards. getRoot returns the same view that was inflated or passed in.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemFormSymmetryRadioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFormRadioNotes;

  @NonNull
  public final RadioGroup rBFormRadio;

  @NonNull
  public final TextViewCustomView tvFormRadioError;

  @NonNull
  public final TextViewSemiBoldCustomView tvFormRadioTitle;

  private ItemFormSymmetryRadioBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llFormRadioNotes, @NonNull RadioGroup rBFormRadio,
      @NonNull TextViewCustomView tvFormRadioError,
      @NonNull TextViewSemiBoldCustomView tvFormRadioTitle) {
    this.rootView = rootView;
    this.llFormRadioNotes = llFormRadioNotes;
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
  public static ItemFormSymmetryRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFormSymmetryRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_form_symmetry_radio, parent, false);
    // Attaching is done by hand after inflation, so bind always receives the row's own root rather
    // than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFormSymmetryRadioBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llFormRadioNotes;
      LinearLayout llFormRadioNotes = rootView.findViewById(id);
      if (llFormRadioNotes == null) {
        break missingId;
      }

      // The RadioGroup is checked second. If the notes container was found but this ID is absent,
      // the exception reports rBFormRadio, not a later child.
      id = R.id.rBFormRadio;
      RadioGroup rBFormRadio = rootView.findViewById(id);
      if (rBFormRadio == null) {
        break missingId;
      }

      id = R.id.tvFormRadioError;
      TextViewCustomView tvFormRadioError = rootView.findViewById(id);
      if (tvFormRadioError == null) {
        break missingId;
      }

      id = R.id.tvFormRadioTitle;
      TextViewSemiBoldCustomView tvFormRadioTitle = rootView.findViewById(id);
      if (tvFormRadioTitle == null) {
        break missingId;
      }

      // The cast assumes the row root is a LinearLayout. Any other root type raises
      // ClassCastException here, after all the children were found.
      return new ItemFormSymmetryRadioBinding((LinearLayout) rootView, llFormRadioNotes,
          rBFormRadio, tvFormRadioError, tvFormRadioTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
