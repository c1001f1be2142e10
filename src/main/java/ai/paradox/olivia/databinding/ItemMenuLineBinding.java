/*
 * Binds the item_menu_line layout, which exposes no named children, so the binding carries only
 * its root view.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemMenuLineBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ItemMenuLineBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; addView below does the attaching only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_menu_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuLineBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only failure bind can raise, and it names
    // rootView in the exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemMenuLineBinding(rootView);
  }
}
