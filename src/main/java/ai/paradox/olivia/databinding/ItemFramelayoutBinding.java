/*
 * Binds a layout whose root FrameLayout is also the named flItem view, so getRoot and flItem
 * return the same object. Both inflate paths end in bind, which only checks for null and casts.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemFramelayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flItem;

  private ItemFramelayoutBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flItem) {
    this.rootView = rootView;
    this.flItem = flItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFramelayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFramelayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_framelayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFramelayoutBinding bind(@NonNull View rootView) {
    // Without this check, a null rootView would pass the cast and be stored, leaving both fields
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findViewById is needed here, and a root that is not a FrameLayout fails this cast.
    FrameLayout flItem = (FrameLayout) rootView;

    return new ItemFramelayoutBinding((FrameLayout) rootView, flItem);
  }
}
