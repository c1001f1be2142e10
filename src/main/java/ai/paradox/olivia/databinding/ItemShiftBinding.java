/*
 * Wraps the item_shift layout, whose root is a single TextViewCustomView that serves as both the
 * binding's root and its only named view. The inflate overloads build that view and pass it to
 * bind, which only casts it.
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

public final class ItemShiftBinding implements ViewBinding {
  @NonNull
  private final TextViewCustomView rootView;

  @NonNull
  public final TextViewCustomView tvItemJobMorning;

  private ItemShiftBinding(@NonNull TextViewCustomView rootView,
      @NonNull TextViewCustomView tvItemJobMorning) {
    this.rootView = rootView;
    this.tvItemJobMorning = tvItemJobMorning;
  }

  @Override
  @NonNull
  public TextViewCustomView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShiftBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are dropped and attaching is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShiftBinding bind(@NonNull View rootView) {
    // An explicit guard is needed because no findViewById call would fail first; the message is
    // just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as the root. The cast throws ClassCastException if the layout's root is any
    // other type.
    TextViewCustomView tvItemJobMorning = (TextViewCustomView) rootView;

    return new ItemShiftBinding((TextViewCustomView) rootView, tvItemJobMorning);
  }
}
