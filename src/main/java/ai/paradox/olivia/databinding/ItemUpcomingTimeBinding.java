/*
 * Binds the item_upcoming_time layout: a checkbox, an image, two text views and a plain view under
 * a LinearLayout root. inflate creates the tree, optionally adds it to a parent, and then calls
 * bind. bind resolves the five ids in order and builds the binding only when every one is present.
 * getRoot returns the root that bind was given.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemUpcomingTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only a reference is held; the binding sets no listener or checked state on this CheckBox.
   */
  @NonNull
  public final CheckBox cbUpcomingTime;

  @NonNull
  public final ImageView imgUpcomingTime;

  @NonNull
  public final TextViewCustomView tvUpcomingTime;

  @NonNull
  public final TextViewCustomView tvUpcomingTimeContent;

  /**
   * Typed as plain View, so any view class with this id satisfies bind.
   */
  @NonNull
  public final View viewDot;

  private ItemUpcomingTimeBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbUpcomingTime, @NonNull ImageView imgUpcomingTime,
      @NonNull TextViewCustomView tvUpcomingTime,
      @NonNull TextViewCustomView tvUpcomingTimeContent, @NonNull View viewDot) {
    this.rootView = rootView;
    this.cbUpcomingTime = cbUpcomingTime;
    this.imgUpcomingTime = imgUpcomingTime;
    this.tvUpcomingTime = tvUpcomingTime;
    this.tvUpcomingTimeContent = tvUpcomingTimeContent;
    this.viewDot = viewDot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUpcomingTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToParent false, leaving the returned root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpcomingTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_upcoming_time, parent, false);
    if (attachToParent) {
      // Runs before bind, so when a child is missing, the root is already inside parent when the
      // exception is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpcomingTimeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.cbUpcomingTime;
      CheckBox cbUpcomingTime = rootView.findViewById(id);
      if (cbUpcomingTime == null) {
        break missingId;
      }

      id = R.id.imgUpcomingTime;
      ImageView imgUpcomingTime = rootView.findViewById(id);
      if (imgUpcomingTime == null) {
        break missingId;
      }

      id = R.id.tvUpcomingTime;
      TextViewCustomView tvUpcomingTime = rootView.findViewById(id);
      if (tvUpcomingTime == null) {
        break missingId;
      }

      // tvUpcomingTime and tvUpcomingTimeContent share a type but have separate ids, and each is
      // checked on its own; finding one says nothing about the other.
      id = R.id.tvUpcomingTimeContent;
      TextViewCustomView tvUpcomingTimeContent = rootView.findViewById(id);
      if (tvUpcomingTimeContent == null) {
        break missingId;
      }

      id = R.id.viewDot;
      View viewDot = rootView.findViewById(id);
      if (viewDot == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here; any other root type throws ClassCastException,
      // after all five children were found.
      return new ItemUpcomingTimeBinding((LinearLayout) rootView, cbUpcomingTime, imgUpcomingTime,
          tvUpcomingTime, tvUpcomingTimeContent, viewDot);
    }
    // Runs only after a break, when id holds the first of the five ids that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
