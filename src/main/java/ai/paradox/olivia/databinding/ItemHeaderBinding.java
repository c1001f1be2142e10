/*
 * Binds a header row with two ImageViews and a name text view under a LinearLayout root. inflate
 * creates the row, and bind finds each child or throws NullPointerException naming the first
 * absent ID. Field names are camelCase, but the IDs looked up use underscores: item_arrow_close,
 * item_arrow_open and item_header_name.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemArrowClose;

  @NonNull
  public final ImageView itemArrowOpen;

  @NonNull
  public final TextViewCustomView itemHeaderName;

  private ItemHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemArrowClose,
      @NonNull ImageView itemArrowOpen, @NonNull TextViewCustomView itemHeaderName) {
    this.rootView = rootView;
    this.itemArrowClose = itemArrowClose;
    this.itemArrowOpen = itemArrowOpen;
    this.itemHeaderName = itemHeaderName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups go close arrow, open arrow, then name. If item_arrow_close exists but
      // item_arrow_open does not, id still holds R.id.item_arrow_open when the block exits.
      id = R.id.item_arrow_close;
      ImageView itemArrowClose = rootView.findViewById(id);
      if (itemArrowClose == null) {
        break missingId;
      }

      id = R.id.item_arrow_open;
      ImageView itemArrowOpen = rootView.findViewById(id);
      if (itemArrowOpen == null) {
        break missingId;
      }

      id = R.id.item_header_name;
      TextViewCustomView itemHeaderName = rootView.findViewById(id);
      if (itemHeaderName == null) {
        break missingId;
      }

      return new ItemHeaderBinding((LinearLayout) rootView, itemArrowClose, itemArrowOpen,
          itemHeaderName);
    }
    // The resource name contains the underscored entry name, such as item_header_name, not the
    // field name itemHeaderName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
