/*
 * Binds the item_notify layout, a LinearLayout root holding a required tvNotifyTile text view.
 * bind throws when that view is absent, and llNotify is simply the root.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemNotifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout llNotify;

  @NonNull
  public final TextViewSemiBoldCustomView tvNotifyTile;

  private ItemNotifyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llNotify,
      @NonNull TextViewSemiBoldCustomView tvNotifyTile) {
    this.rootView = rootView;
    this.llNotify = llNotify;
    this.tvNotifyTile = tvNotifyTile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches with addView only on request, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotifyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast fails with ClassCastException if the root is not a LinearLayout.
      LinearLayout llNotify = (LinearLayout) rootView;

      id = R.id.tvNotifyTile;
      TextViewSemiBoldCustomView tvNotifyTile = rootView.findViewById(id);
      if (tvNotifyTile == null) {
        break missingId;
      }

      // The same root view is passed both as the binding root and as llNotify.
      return new ItemNotifyBinding((LinearLayout) rootView, llNotify, tvNotifyTile);
    }
    // id can only hold the tvNotifyTile id here, because that is the single required lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
