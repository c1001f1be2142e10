/*
 * Binds a segment action row with a LinearLayout root that holds two image views, a RelativeLayout
 * section, a name text view and a line view. inflate builds the row from its layout and passes it
 * to bind. bind finds the five children by id in order, uses the root itself as the action
 * container, and returns a holder exposing all of them. If any lookup returns null, later lookups
 * are skipped and a NullPointerException naming that id is thrown.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemSegmentActionBinding implements ViewBinding {
  /**
   * Returned by getRoot. The same object is also exposed through llAction, because bind passes the
   * root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgItemSegmentActionIcon;

  @NonNull
  public final ImageView imgItemSegmentSelect;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final RelativeLayout rlItemSegmentAction;

  @NonNull
  public final TextViewCustomView tvItemSegmentActionName;

  @NonNull
  public final View viewItemSegmentActionLine;

  private ItemSegmentActionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgItemSegmentActionIcon, @NonNull ImageView imgItemSegmentSelect,
      @NonNull LinearLayout llAction, @NonNull RelativeLayout rlItemSegmentAction,
      @NonNull TextViewCustomView tvItemSegmentActionName, @NonNull View viewItemSegmentActionLine) {
    this.rootView = rootView;
    this.imgItemSegmentActionIcon = imgItemSegmentActionIcon;
    this.imgItemSegmentSelect = imgItemSegmentSelect;
    this.llAction = llAction;
    this.rlItemSegmentAction = rlItemSegmentAction;
    this.tvItemSegmentActionName = tvItemSegmentActionName;
    this.viewItemSegmentActionLine = viewItemSegmentActionLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSegmentActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSegmentActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params and is not attached here. A true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_segment_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSegmentActionBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set.
    int id;
    missingId: {
      id = R.id.imgItemSegmentActionIcon;
      ImageView imgItemSegmentActionIcon = rootView.findViewById(id);
      if (imgItemSegmentActionIcon == null) {
        break missingId;
      }

      // Reached only when the action icon exists. If this select image is missing, id stays at
      // R.id.imgItemSegmentSelect, and the three lookups below never run.
      id = R.id.imgItemSegmentSelect;
      ImageView imgItemSegmentSelect = rootView.findViewById(id);
      if (imgItemSegmentSelect == null) {
        break missingId;
      }

      // No lookup is needed because the root fills this field. It throws a ClassCastException if
      // the inflated root is not a LinearLayout.
      LinearLayout llAction = (LinearLayout) rootView;

      id = R.id.rlItemSegmentAction;
      // This RelativeLayout is a descendant found by id, unlike llAction, which is the root.
      RelativeLayout rlItemSegmentAction = rootView.findViewById(id);
      if (rlItemSegmentAction == null) {
        break missingId;
      }

      id = R.id.tvItemSegmentActionName;
      TextViewCustomView tvItemSegmentActionName = rootView.findViewById(id);
      if (tvItemSegmentActionName == null) {
        break missingId;
      }

      id = R.id.viewItemSegmentActionLine;
      // Declared as a plain View, so any view class under this id is accepted, and only its
      // absence breaks out.
      View viewItemSegmentActionLine = rootView.findViewById(id);
      if (viewItemSegmentActionLine == null) {
        break missingId;
      }

      // By this point every id has been found. The root is cast again for the private rootView
      // field, which makes rootView and llAction the same object.
      return new ItemSegmentActionBinding((LinearLayout) rootView, imgItemSegmentActionIcon,
          imgItemSegmentSelect, llAction, rlItemSegmentAction, tvItemSegmentActionName,
          viewItemSegmentActionLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name of the first missing id, for example the one
    // for imgItemSegmentActionIcon if that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
