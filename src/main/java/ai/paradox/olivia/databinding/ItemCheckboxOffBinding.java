/*
 * Binds the item_checkbox_off layout, whose only exposed view is its root LinearLayout, available
 * both as llCheckBox and through getRoot(). inflate creates the view, optionally attaches it to
 * the parent, and then hands it to bind. bind performs no child lookups, so it cannot fail for a
 * missing id.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemCheckboxOffBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCheckBox;

  private ItemCheckboxOffBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCheckBox) {
    this.rootView = rootView;
    this.llCheckBox = llCheckBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckboxOffBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckboxOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params, so it must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_checkbox_off, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckboxOffBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message "rootView" before the cast is
    // reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not a LinearLayout.
    LinearLayout llCheckBox = (LinearLayout) rootView;

    return new ItemCheckboxOffBinding((LinearLayout) rootView, llCheckBox);
  }
}
