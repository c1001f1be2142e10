/*
 * Binds the item_spinner layout, a RelativeLayout root holding a RadioButton and a
 * TextViewCustomView label. inflate creates the tree and calls bind, which finds the two children
 * by id and reuses the root as rlMenuLayoutContent. A missing child ends in a NullPointerException
 * naming its id.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemSpinnerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton rBSpinnerSelect;

  /**
   * Same object as the root and getRoot(); bind assigns it without a lookup.
   */
  @NonNull
  public final RelativeLayout rlMenuLayoutContent;

  @NonNull
  public final TextViewCustomView tvSpinnerName;

  private ItemSpinnerBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton rBSpinnerSelect, @NonNull RelativeLayout rlMenuLayoutContent,
      @NonNull TextViewCustomView tvSpinnerName) {
    this.rootView = rootView;
    this.rBSpinnerSelect = rBSpinnerSelect;
    this.rlMenuLayoutContent = rlMenuLayoutContent;
    this.tvSpinnerName = tvSpinnerName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; addView needs it non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // This is the first lookup. If it fails, id holds R.id.rBSpinnerSelect and the label is
      // never searched.
      id = R.id.rBSpinnerSelect;
      RadioButton rBSpinnerSelect = rootView.findViewById(id);
      if (rBSpinnerSelect == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a RelativeLayout, and it does not
      // change id.
      RelativeLayout rlMenuLayoutContent = (RelativeLayout) rootView;

      id = R.id.tvSpinnerName;
      TextViewCustomView tvSpinnerName = rootView.findViewById(id);
      if (tvSpinnerName == null) {
        break missingId;
      }

      return new ItemSpinnerBinding((RelativeLayout) rootView, rBSpinnerSelect, rlMenuLayoutContent,
          tvSpinnerName);
    }
    // id names whichever of the two lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
