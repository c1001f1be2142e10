package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the item_day_tile.xml layout file. Holds references to all views with IDs in the layout file.
 */
public final class ItemDayTileBinding implements ViewBinding {
  /**
   * Same object as flContent.
   */
  @NonNull private final FrameLayout rootView;

  @NonNull public final FrameLayout flContent;

  private ItemDayTileBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContent) {
    this.rootView = rootView;
    this.flContent = flContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of this binding.
   */
  @NonNull
  public static ItemDayTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of this binding.
   */
  @NonNull
  public static ItemDayTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_day_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind the views to a specific view root.
   */
  @NonNull
  public static ItemDayTileBinding bind(@NonNull View rootView) {
    // A null root is rejected here with message "rootView" before the cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the only bound view, so both fields refer to it. A non-FrameLayout root throws
    // ClassCastException.
    FrameLayout flContent = (FrameLayout) rootView;

    return new ItemDayTileBinding((FrameLayout) rootView, flContent);
  }
}
