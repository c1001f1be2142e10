/*
 * Binds the item_user_search layout, exposing a circular photo view, three layout containers and
 * two text views beside the root LinearLayout. Both inflate overloads end in bind, which looks up
 * the six ids in field order and throws a NullPointerException naming the first one absent. A
 * successful bind passes every view to the private constructor, which stores them in final fields.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.CircleImageView;
import ai.paradox.olivia.custom.TextViewBoldCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemUserSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind requires all six children to exist, including both the photo view and the name-photo
   * container with its text; the binding itself sets no visibility on any of them.
   */
  @NonNull
  public final CircleImageView cImgUserPhoto;

  @NonNull
  public final LinearLayout llAvatar;

  /**
   * Declared as RelativeLayout, so the view under this id must be a RelativeLayout or subclass for
   * bind to succeed.
   */
  @NonNull
  public final RelativeLayout llUserBanner;

  @NonNull
  public final LinearLayout llUserNamePhoto;

  @NonNull
  public final TextViewSemiBoldCustomView tvUserName;

  @NonNull
  public final TextViewBoldCustomView tvUserNamePhoto;

  private ItemUserSearchBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView cImgUserPhoto, @NonNull LinearLayout llAvatar,
      @NonNull RelativeLayout llUserBanner, @NonNull LinearLayout llUserNamePhoto,
      @NonNull TextViewSemiBoldCustomView tvUserName,
      @NonNull TextViewBoldCustomView tvUserNamePhoto) {
    this.rootView = rootView;
    this.cImgUserPhoto = cImgUserPhoto;
    this.llAvatar = llAvatar;
    this.llUserBanner = llUserBanner;
    this.llUserNamePhoto = llUserNamePhoto;
    this.tvUserName = tvUserName;
    this.tvUserNamePhoto = tvUserNamePhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the item root; parent must be non-null
    // when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.item_user_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserSearchBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // Six lookups in field order. For example, if llAvatar and tvUserName are both absent, the
    // break after llAvatar ends the block first, so llAvatar is the id reported.
    missingId: {
      id = R.id.cImgUserPhoto;
      CircleImageView cImgUserPhoto = rootView.findViewById(id);
      if (cImgUserPhoto == null) {
        break missingId;
      }

      id = R.id.llAvatar;
      LinearLayout llAvatar = rootView.findViewById(id);
      if (llAvatar == null) {
        break missingId;
      }

      id = R.id.llUserBanner;
      // The generic findViewById result is cast to RelativeLayout on assignment, so a different
      // view class under this id throws ClassCastException instead of taking the missing-id path.
      RelativeLayout llUserBanner = rootView.findViewById(id);
      if (llUserBanner == null) {
        break missingId;
      }

      id = R.id.llUserNamePhoto;
      LinearLayout llUserNamePhoto = rootView.findViewById(id);
      if (llUserNamePhoto == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextViewSemiBoldCustomView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvUserNamePhoto;
      TextViewBoldCustomView tvUserNamePhoto = rootView.findViewById(id);
      if (tvUserNamePhoto == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views; the root must be a
      // LinearLayout, or the cast throws.
      return new ItemUserSearchBinding((LinearLayout) rootView, cImgUserPhoto, llAvatar,
          llUserBanner, llUserNamePhoto, tvUserName, tvUserNamePhoto);
    }
    // id still holds the id from the failed check, because each assignment precedes its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
