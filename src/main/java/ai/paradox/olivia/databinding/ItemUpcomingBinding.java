/*
 * Binds the item_upcoming layout, whose root is a CardView. inflate builds the tree, and bind
 * pulls out an image, a LinearLayout container and two text views by id, throwing on the first one
 * that is absent. The root is exposed twice, through getRoot and through the public cvLogin field,
 * and both hold the same object. The private constructor sets every field once, and none changes
 * afterwards.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewBoldCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class ItemUpcomingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same CardView as rootView; it comes from casting the root, not from a lookup by
   * id.
   */
  @NonNull
  public final CardView cvLogin;

  @NonNull
  public final ImageView imgUpcomingIcon;

  /**
   * bind checks only that this container exists; it does not inspect or require any children
   * inside it.
   */
  @NonNull
  public final LinearLayout llUpcomingTimes;

  @NonNull
  public final TextViewCustomView tvUpcomingName;

  @NonNull
  public final TextViewBoldCustomView tvUpcomingStatus;

  private ItemUpcomingBinding(@NonNull CardView rootView, @NonNull CardView cvLogin,
      @NonNull ImageView imgUpcomingIcon, @NonNull LinearLayout llUpcomingTimes,
      @NonNull TextViewCustomView tvUpcomingName, @NonNull TextViewBoldCustomView tvUpcomingStatus) {
    this.rootView = rootView;
    this.cvLogin = cvLogin;
    this.imgUpcomingIcon = imgUpcomingIcon;
    this.llUpcomingTimes = llUpcomingTimes;
    this.tvUpcomingName = tvUpcomingName;
    this.tvUpcomingStatus = tvUpcomingStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUpcomingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpcomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so this returns the item's root; attaching happens below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_upcoming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpcomingBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Needs no null check because it is the root passed to bind. A root that is not a CardView
      // throws ClassCastException here, before any child lookup. No id is assigned for it, but
      // every break below follows an id assignment, so id is always set when the exception path
      // runs.
      CardView cvLogin = (CardView) rootView;

      id = R.id.imgUpcomingIcon;
      ImageView imgUpcomingIcon = rootView.findViewById(id);
      if (imgUpcomingIcon == null) {
        break missingId;
      }

      id = R.id.llUpcomingTimes;
      LinearLayout llUpcomingTimes = rootView.findViewById(id);
      if (llUpcomingTimes == null) {
        break missingId;
      }

      id = R.id.tvUpcomingName;
      TextViewCustomView tvUpcomingName = rootView.findViewById(id);
      if (tvUpcomingName == null) {
        break missingId;
      }

      // The two text views have different classes, TextViewCustomView and TextViewBoldCustomView,
      // so each id must resolve to a view assignable to its own declared type.
      id = R.id.tvUpcomingStatus;
      TextViewBoldCustomView tvUpcomingStatus = rootView.findViewById(id);
      if (tvUpcomingStatus == null) {
        break missingId;
      }

      // rootView is cast again and passed alongside cvLogin, so both constructor arguments are the
      // same object.
      return new ItemUpcomingBinding((CardView) rootView, cvLogin, imgUpcomingIcon, llUpcomingTimes,
          tvUpcomingName, tvUpcomingStatus);
    }
    // Runs only after a break, naming whichever of the four ids was not found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
