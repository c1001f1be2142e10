/*
 * Binds the item_menu_version layout, whose root is itself a single custom text view. That view is
 * exposed both as the root and as tvMenuVersion. bind performs no id lookups.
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

public final class ItemMenuVersionBinding implements ViewBinding {
  @NonNull
  private final TextViewCustomView rootView;

  /**
   * The same object returned by getRoot; bind passes the root for both.
   */
  @NonNull
  public final TextViewCustomView tvMenuVersion;

  private ItemMenuVersionBinding(@NonNull TextViewCustomView rootView,
      @NonNull TextViewCustomView tvMenuVersion) {
    this.rootView = rootView;
    this.tvMenuVersion = tvMenuVersion;
  }

  @Override
  @NonNull
  public TextViewCustomView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_menu_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuVersionBinding bind(@NonNull View rootView) {
    // The only check in bind; with no lookups, it is the only NullPointerException bind throws
    // itself.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casts the root rather than searching for a child, so the layout root must be a
    // TextViewCustomView or a ClassCastException follows.
    TextViewCustomView tvMenuVersion = (TextViewCustomView) rootView;

    return new ItemMenuVersionBinding((TextViewCustomView) rootView, tvMenuVersion);
  }
}
