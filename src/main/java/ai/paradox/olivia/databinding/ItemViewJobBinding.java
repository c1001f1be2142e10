/*
 * Wraps the item_view_job layout, whose root is a single TextViewSemiBoldCustomView, and exposes
 * that one view both as the root and as tvShowButton. Callers can inflate a fresh copy through
 * either inflate overload, and both end in bind, or they can call bind on a view that was already
 * inflated elsewhere.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemViewJobBinding implements ViewBinding {
  @NonNull
  private final TextViewSemiBoldCustomView rootView;

  @NonNull
  public final TextViewSemiBoldCustomView tvShowButton;

  private ItemViewJobBinding(@NonNull TextViewSemiBoldCustomView rootView,
      @NonNull TextViewSemiBoldCustomView tvShowButton) {
    this.rootView = rootView;
    this.tvShowButton = tvShowButton;
  }

  @Override
  @NonNull
  public TextViewSemiBoldCustomView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, so parent only supplies layout
    // params. Attachment is done explicitly below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_view_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewJobBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout has no child views, so the root itself is the button. A root of any other class
    // fails this cast with ClassCastException.
    TextViewSemiBoldCustomView tvShowButton = (TextViewSemiBoldCustomView) rootView;

    return new ItemViewJobBinding((TextViewSemiBoldCustomView) rootView, tvShowButton);
  }
}
