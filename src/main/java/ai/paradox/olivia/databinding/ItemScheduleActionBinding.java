/*
 * Inflates or wraps the item_schedule_action layout and holds its LinearLayout root plus six
 * descendant views, found once in bind and kept as final references. The inflate overloads differ
 * only in the parent used and whether the view is attached, and both hand the result to bind. bind
 * checks the views in declaration order and throws a NullPointerException with the resource name
 * of the first one missing, so no instance is ever built with a null field.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemScheduleActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgItemSchedule;

  @NonNull
  public final ImageView imgItemScheduleAction;

  @NonNull
  public final RelativeLayout rlScheduleActionBg;

  @NonNull
  public final TextViewCustomView tvItemScheduleDes;

  @NonNull
  public final TextViewSemiBoldCustomView tvItemScheduleName;

  /**
   * Typed as plain View, so bind accepts any kind of view under this ID; only its presence is
   * checked.
   */
  @NonNull
  public final View viewItemScheduleLine;

  private ItemScheduleActionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgItemSchedule, @NonNull ImageView imgItemScheduleAction,
      @NonNull RelativeLayout rlScheduleActionBg,
      @NonNull TextViewCustomView tvItemScheduleDes,
      @NonNull TextViewSemiBoldCustomView tvItemScheduleName, @NonNull View viewItemScheduleLine) {
    this.rootView = rootView;
    this.imgItemSchedule = imgItemSchedule;
    this.imgItemScheduleAction = imgItemScheduleAction;
    this.rlScheduleActionBg = rlScheduleActionBg;
    this.tvItemScheduleDes = tvItemScheduleDes;
    this.tvItemScheduleName = tvItemScheduleName;
    this.viewItemScheduleLine = viewItemScheduleLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduleActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduleActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true; addView below does
    // that, so the method returns the layout's own root rather than parent, and a true flag needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_schedule_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduleActionBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its ID.
    int id;
    // Example: if only tvItemScheduleName is absent, the first four lookups succeed, id ends as
    // R.id.tvItemScheduleName, and the break skips the constructor and goes straight to the
    // exception.
    missingId: {
      id = R.id.imgItemSchedule;
      ImageView imgItemSchedule = rootView.findViewById(id);
      if (imgItemSchedule == null) {
        break missingId;
      }

      id = R.id.imgItemScheduleAction;
      ImageView imgItemScheduleAction = rootView.findViewById(id);
      if (imgItemScheduleAction == null) {
        break missingId;
      }

      id = R.id.rlScheduleActionBg;
      RelativeLayout rlScheduleActionBg = rootView.findViewById(id);
      if (rlScheduleActionBg == null) {
        break missingId;
      }

      id = R.id.tvItemScheduleDes;
      TextViewCustomView tvItemScheduleDes = rootView.findViewById(id);
      if (tvItemScheduleDes == null) {
        break missingId;
      }

      id = R.id.tvItemScheduleName;
      TextViewSemiBoldCustomView tvItemScheduleName = rootView.findViewById(id);
      if (tvItemScheduleName == null) {
        break missingId;
      }

      id = R.id.viewItemScheduleLine;
      View viewItemScheduleLine = rootView.findViewById(id);
      if (viewItemScheduleLine == null) {
        break missingId;
      }

      // Runs only when all six lookups returned non-null; the cast fails with ClassCastException
      // if the bound root is not a LinearLayout.
      return new ItemScheduleActionBinding((LinearLayout) rootView, imgItemSchedule,
          imgItemScheduleAction, rlScheduleActionBg, tvItemScheduleDes, tvItemScheduleName,
          viewItemScheduleLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
