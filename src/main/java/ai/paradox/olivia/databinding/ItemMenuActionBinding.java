/*
 * Inflates or wraps a menu action row from the item_menu_action layout and exposes its icon and
 * two text views as final fields. Both inflate overloads end in bind, which looks each child up by
 * id in a fixed order. bind either builds the binding from every view it found or throws for the
 * first one that is absent. The layout's root must be a LinearLayout, because bind casts it to
 * one.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemMenuActionBinding implements ViewBinding {
  /**
   * Handed out only through getRoot; bind stores the very view it was given, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgMenuActionName;

  @NonNull
  public final TextView tvMenuActionDes;

  @NonNull
  public final TextViewCustomView tvMenuActionName;

  private ItemMenuActionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgMenuActionName, @NonNull TextView tvMenuActionDes,
      @NonNull TextViewCustomView tvMenuActionName) {
    this.rootView = rootView;
    this.imgMenuActionName = imgMenuActionName;
    this.tvMenuActionDes = tvMenuActionDes;
    this.tvMenuActionName = tvMenuActionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated detached and gets no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the view, so the parent's layout params still apply; the
    // row joins the parent only through addView below, and only when attachToParent is set.
    View root = inflater.inflate(R.layout.item_menu_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuActionBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Lookups run in field order and the first null breaks out, so later views are not searched;
    // only a full set reaches the constructor.
    missingId: {
      id = R.id.imgMenuActionName;
      ImageView imgMenuActionName = rootView.findViewById(id);
      if (imgMenuActionName == null) {
        break missingId;
      }

      id = R.id.tvMenuActionDes;
      TextView tvMenuActionDes = rootView.findViewById(id);
      if (tvMenuActionDes == null) {
        break missingId;
      }

      id = R.id.tvMenuActionName;
      TextViewCustomView tvMenuActionName = rootView.findViewById(id);
      if (tvMenuActionName == null) {
        break missingId;
      }

      return new ItemMenuActionBinding((LinearLayout) rootView, imgMenuActionName, tvMenuActionDes,
          tvMenuActionName);
    }
    // Converts the numeric id into its package:type/entry name so the message points at the layout
    // entry that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
