/*
 * Wraps the item_checkbox_on layout, whose root LinearLayout is exposed both as llCheckBox and
 * through getRoot(). inflate creates the view, adds it to the parent only when asked, and
 * delegates to bind. bind does no id lookups, so its only failures are a null root or a root of
 * another class.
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

public final class ItemCheckboxOnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCheckBox;

  private ItemCheckboxOnBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCheckBox) {
    this.rootView = rootView;
    this.llCheckBox = llCheckBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckboxOnBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckboxOnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so a null parent together with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.item_checkbox_on, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckboxOnBinding bind(@NonNull View rootView) {
    // An explicit null check gives the error the message "rootView" instead of failing later
    // inside the cast path.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // llCheckBox and rootView end up as the same object; the cast fails if the root is not a
    // LinearLayout.
    LinearLayout llCheckBox = (LinearLayout) rootView;

    return new ItemCheckboxOnBinding((LinearLayout) rootView, llCheckBox);
  }
}
