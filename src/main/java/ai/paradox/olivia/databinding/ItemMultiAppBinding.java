/*
 * Gives typed access to the views of the item_multi_app layout so callers avoid repeated lookups.
 * Either inflate overload builds the hierarchy and hands its root to bind. bind looks up each
 * child by id, throws on the first required one that is absent, and otherwise builds an instance
 * whose final fields hold the found views. Only flRight may be null; every other field is non-null
 * once bind returns.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemMultiAppBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Null when the bound hierarchy has no view with the flRight id, so test it before use.
   */
  @Nullable
  public final FrameLayout flRight;

  @NonNull
  public final ImageView imgMultiAppIcon;

  @NonNull
  public final ImageView imgMultiAppNext;

  /**
   * Same object that getRoot returns, because bind stores the cast root view here.
   */
  @NonNull
  public final RelativeLayout rlMultiAppRoot;

  @NonNull
  public final TextViewCustomView tvMultiAppDes;

  @NonNull
  public final TextViewCustomView tvMultiAppExternal;

  @NonNull
  public final TextViewSemiBoldCustomView tvMultiAppName;

  @NonNull
  public final TextViewCustomView tvMultiAppTime;

  private ItemMultiAppBinding(@NonNull RelativeLayout rootView, @Nullable FrameLayout flRight,
      @NonNull ImageView imgMultiAppIcon, @NonNull ImageView imgMultiAppNext,
      @NonNull RelativeLayout rlMultiAppRoot, @NonNull TextViewCustomView tvMultiAppDes,
      @NonNull TextViewCustomView tvMultiAppExternal,
      @NonNull TextViewSemiBoldCustomView tvMultiAppName, @NonNull TextViewCustomView tvMultiAppTime) {
    this.rootView = rootView;
    this.flRight = flRight;
    this.imgMultiAppIcon = imgMultiAppIcon;
    this.imgMultiAppNext = imgMultiAppNext;
    this.rlMultiAppRoot = rlMultiAppRoot;
    this.tvMultiAppDes = tvMultiAppDes;
    this.tvMultiAppExternal = tvMultiAppExternal;
    this.tvMultiAppName = tvMultiAppName;
    this.tvMultiAppTime = tvMultiAppTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultiAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultiAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets a parent supply layout parameters without attaching the root, so
    // attachment happens only once, below; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_multi_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultiAppBinding bind(@NonNull View rootView) {
    // Holds the id of the required view looked up most recently, so a break out of the block names
    // exactly the view that was missing.
    int id;
    missingId: {
      // Optional view: not present in every layout variant
      FrameLayout flRight = rootView.findViewById(R.id.flRight);

      // Required views are checked in this order, and the first missing one stops the search; if
      // imgMultiAppIcon exists but imgMultiAppNext does not, id is R.id.imgMultiAppNext when the
      // message is built.
      id = R.id.imgMultiAppIcon;
      ImageView imgMultiAppIcon = rootView.findViewById(id);
      if (imgMultiAppIcon == null) {
        break missingId;
      }

      id = R.id.imgMultiAppNext;
      ImageView imgMultiAppNext = rootView.findViewById(id);
      if (imgMultiAppNext == null) {
        break missingId;
      }

      // The root itself fills this field, so the root must be a RelativeLayout or the cast throws
      // ClassCastException.
      RelativeLayout rlMultiAppRoot = (RelativeLayout) rootView;

      id = R.id.tvMultiAppDes;
      TextViewCustomView tvMultiAppDes = rootView.findViewById(id);
      if (tvMultiAppDes == null) {
        break missingId;
      }

      id = R.id.tvMultiAppExternal;
      TextViewCustomView tvMultiAppExternal = rootView.findViewById(id);
      if (tvMultiAppExternal == null) {
        break missingId;
      }

      id = R.id.tvMultiAppName;
      TextViewSemiBoldCustomView tvMultiAppName = rootView.findViewById(id);
      if (tvMultiAppName == null) {
        break missingId;
      }

      id = R.id.tvMultiAppTime;
      TextViewCustomView tvMultiAppTime = rootView.findViewById(id);
      if (tvMultiAppTime == null) {
        break missingId;
      }

      return new ItemMultiAppBinding((RelativeLayout) rootView, flRight, imgMultiAppIcon,
          imgMultiAppNext, rlMultiAppRoot, tvMultiAppDes, tvMultiAppExternal, tvMultiAppName,
          tvMultiAppTime);
    }
    // Reached only through a break; turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
