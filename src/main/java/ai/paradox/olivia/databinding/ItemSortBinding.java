/*
 * Binds the item_sort layout: a RelativeLayout root with two ImageViews, a TextViewCustomView
 * title and a plain View. bind looks up four children by id and takes rlAddEvent from the root
 * itself, so rlAddEvent and getRoot() are the same RelativeLayout. Any absent child ends bind with
 * a NullPointerException naming its id.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemSortBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgSortCheck;

  @NonNull
  public final ImageView imgSortIcon;

  /**
   * Set from the root cast in bind, not from a lookup.
   */
  @NonNull
  public final RelativeLayout rlAddEvent;

  @NonNull
  public final TextViewCustomView tvSortTitle;

  @NonNull
  public final View viewLine;

  private ItemSortBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgSortCheck,
      @NonNull ImageView imgSortIcon, @NonNull RelativeLayout rlAddEvent,
      @NonNull TextViewCustomView tvSortTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.imgSortCheck = imgSortCheck;
    this.imgSortIcon = imgSortIcon;
    this.rlAddEvent = rlAddEvent;
    this.tvSortTitle = tvSortTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params; when attachToParent is true it must be non-null for
    // addView below.
    View root = inflater.inflate(R.layout.item_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSortBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.imgSortCheck;
      ImageView imgSortCheck = rootView.findViewById(id);
      if (imgSortCheck == null) {
        break missingId;
      }

      id = R.id.imgSortIcon;
      ImageView imgSortIcon = rootView.findViewById(id);
      if (imgSortIcon == null) {
        break missingId;
      }

      // A cast rather than a lookup, so id still equals R.id.imgSortIcon and this step cannot
      // break out. A root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout rlAddEvent = (RelativeLayout) rootView;

      id = R.id.tvSortTitle;
      TextViewCustomView tvSortTitle = rootView.findViewById(id);
      if (tvSortTitle == null) {
        break missingId;
      }

      // viewLine is typed as View, so only its absence, not its class, can fail this step.
      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemSortBinding((RelativeLayout) rootView, imgSortCheck, imgSortIcon, rlAddEvent,
          tvSortTitle, viewLine);
    }
    // Example: a root lacking tvSortTitle leaves id at R.id.tvSortTitle, and getResourceName turns
    // it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
