/*
 * Binds the item_view_as_user layout: a circular image, two plain images, two LinearLayout
 * containers and three text views of different styles, under a LinearLayout root. inflate creates
 * the tree and optionally attaches it, then hands the root to bind. bind checks the eight ids in
 * field order and constructs the binding only if all are present. Otherwise it throws a
 * NullPointerException whose message names the first missing id. The fields are final, and getRoot
 * returns the root that bind received.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.CircleImageView;
import ai.paradox.olivia.custom.TextViewBoldCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemViewAsUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * cImgViewAsUserPhoto and imgViewAsUserPhoto are distinct ids with different types,
   * CircleImageView and ImageView, and bind requires both of them.
   */
  @NonNull
  public final CircleImageView cImgViewAsUserPhoto;

  @NonNull
  public final ImageView imgViewAsUserPhoto;

  @NonNull
  public final ImageView imgViewAsUserView;

  /**
   * Typed as LinearLayout, so a different container class under this id fails bind with
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final LinearLayout llInterviewBanner;

  @NonNull
  public final LinearLayout llViewAsUserNamePhoto;

  @NonNull
  public final TextViewCustomView tvViewAsUserDescription;

  @NonNull
  public final TextViewSemiBoldCustomView tvViewAsUserName;

  @NonNull
  public final TextViewBoldCustomView tvViewAsUserNamePhoto;

  /**
   * Only stores references. Every null check happens in bind before this runs, which is why all
   * parameters can be treated as non-null.
   */
  private ItemViewAsUserBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView cImgViewAsUserPhoto, @NonNull ImageView imgViewAsUserPhoto,
      @NonNull ImageView imgViewAsUserView, @NonNull LinearLayout llInterviewBanner,
      @NonNull LinearLayout llViewAsUserNamePhoto,
      @NonNull TextViewCustomView tvViewAsUserDescription,
      @NonNull TextViewSemiBoldCustomView tvViewAsUserName,
      @NonNull TextViewBoldCustomView tvViewAsUserNamePhoto) {
    this.rootView = rootView;
    this.cImgViewAsUserPhoto = cImgViewAsUserPhoto;
    this.imgViewAsUserPhoto = imgViewAsUserPhoto;
    this.imgViewAsUserView = imgViewAsUserView;
    this.llInterviewBanner = llInterviewBanner;
    this.llViewAsUserNamePhoto = llViewAsUserNamePhoto;
    this.tvViewAsUserDescription = tvViewAsUserDescription;
    this.tvViewAsUserName = tvViewAsUserName;
    this.tvViewAsUserNamePhoto = tvViewAsUserNamePhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewAsUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewAsUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for inflation but attachToRoot is always false, so the return value is
    // the item root itself.
    View root = inflater.inflate(R.layout.item_view_as_user, parent, false);
    // Attaching needs a non-null parent; with attachToParent true and parent null, addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewAsUserBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // Eight lookups in field order. For example, if only tvViewAsUserNamePhoto is missing, seven
    // checks pass and the eighth break leaves id as R.id.tvViewAsUserNamePhoto.
    missingId: {
      id = R.id.cImgViewAsUserPhoto;
      CircleImageView cImgViewAsUserPhoto = rootView.findViewById(id);
      if (cImgViewAsUserPhoto == null) {
        break missingId;
      }

      id = R.id.imgViewAsUserPhoto;
      ImageView imgViewAsUserPhoto = rootView.findViewById(id);
      if (imgViewAsUserPhoto == null) {
        break missingId;
      }

      id = R.id.imgViewAsUserView;
      ImageView imgViewAsUserView = rootView.findViewById(id);
      if (imgViewAsUserView == null) {
        break missingId;
      }

      id = R.id.llInterviewBanner;
      LinearLayout llInterviewBanner = rootView.findViewById(id);
      if (llInterviewBanner == null) {
        break missingId;
      }

      id = R.id.llViewAsUserNamePhoto;
      LinearLayout llViewAsUserNamePhoto = rootView.findViewById(id);
      if (llViewAsUserNamePhoto == null) {
        break missingId;
      }

      id = R.id.tvViewAsUserDescription;
      TextViewCustomView tvViewAsUserDescription = rootView.findViewById(id);
      if (tvViewAsUserDescription == null) {
        break missingId;
      }

      // The three text views use three different classes, TextViewCustomView,
      // TextViewSemiBoldCustomView and TextViewBoldCustomView, so each id must match its own
      // declared type.
      id = R.id.tvViewAsUserName;
      TextViewSemiBoldCustomView tvViewAsUserName = rootView.findViewById(id);
      if (tvViewAsUserName == null) {
        break missingId;
      }

      id = R.id.tvViewAsUserNamePhoto;
      TextViewBoldCustomView tvViewAsUserNamePhoto = rootView.findViewById(id);
      if (tvViewAsUserNamePhoto == null) {
        break missingId;
      }

      // Runs only after all eight children were found. The root is cast to LinearLayout here, and
      // any other root type throws ClassCastException.
      return new ItemViewAsUserBinding((LinearLayout) rootView, cImgViewAsUserPhoto,
          imgViewAsUserPhoto, imgViewAsUserView, llInterviewBanner, llViewAsUserNamePhoto,
          tvViewAsUserDescription, tvViewAsUserName, tvViewAsUserNamePhoto);
    }
    // Reached only through a break. The resource name of the failed id makes the message readable
    // where the raw integer would not be.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
