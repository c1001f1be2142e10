/*
 * Gives typed access to a layout whose root view is itself the only text view. inflate builds the
 * view from the layout resource, adds it to the parent only when asked, and passes it to bind.
 * bind searches for no children: it casts the root and stores that same object as both the root
 * and tvDescription.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class LayoutTravelTipBinding implements ViewBinding {
  @NonNull
  private final TextViewCustomView rootView;

  @NonNull
  public final TextViewCustomView tvDescription;

  private LayoutTravelTipBinding(@NonNull TextViewCustomView rootView,
      @NonNull TextViewCustomView tvDescription) {
    this.rootView = rootView;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public TextViewCustomView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTravelTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTravelTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout parameters apply to the new root, and attaching
    // happens separately below. If attachToParent is true while parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_travel_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTravelTipBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens, so a root that is not a TextViewCustomView fails right here with
    // ClassCastException.
    TextViewCustomView tvDescription = (TextViewCustomView) rootView;

    return new LayoutTravelTipBinding((TextViewCustomView) rootView, tvDescription);
  }
}
