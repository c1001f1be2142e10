/*
 * Binds the header_app layout, whose root is a RelativeLayout, to eleven public fields. Ten come
 * from id lookups and one, rlMenuBottomBanner, is the root itself. inflate builds the tree and
 * passes it to bind. bind checks every lookup in declaration order and throws a
 * NullPointerException naming the first id it cannot find, so the binding only ever exists with
 * all fields set. getRoot() and rlMenuBottomBanner return the same object.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.CircleImageView;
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

public final class HeaderAppBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgHeaderLogo;

  @NonNull
  public final ImageView imgHeaderNotification;

  /**
   * Typed as the project's CircleImageView, so the view carrying this id in the layout must be of
   * that class for the lookup in bind to succeed.
   */
  @NonNull
  public final CircleImageView imgHeaderUserName;

  @NonNull
  public final CircleImageView imgHeaderViewAsUserPhoto;

  /**
   * Declared as a RelativeLayout despite its prefix, so the layout element with this id must be a
   * RelativeLayout. Changing that element to a LinearLayout would make bind throw
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout llHeaderViewAsUser;

  @NonNull
  public final LinearLayout llHeaderViewAsUserPhoto;

  @NonNull
  public final LinearLayout llSave;

  /**
   * This field and rootView hold the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlMenuBottomBanner;

  @NonNull
  public final TextViewSemiBoldCustomView tvHeaderUserName;

  @NonNull
  public final TextViewSemiBoldCustomView tvHeaderViewAsUserPhoto;

  @NonNull
  public final TextViewSemiBoldCustomView tvSave;

  private HeaderAppBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgHeaderLogo,
      @NonNull ImageView imgHeaderNotification, @NonNull CircleImageView imgHeaderUserName,
      @NonNull CircleImageView imgHeaderViewAsUserPhoto,
      @NonNull RelativeLayout llHeaderViewAsUser,
      @NonNull LinearLayout llHeaderViewAsUserPhoto, @NonNull LinearLayout llSave,
      @NonNull RelativeLayout rlMenuBottomBanner,
      @NonNull TextViewSemiBoldCustomView tvHeaderUserName,
      @NonNull TextViewSemiBoldCustomView tvHeaderViewAsUserPhoto,
      @NonNull TextViewSemiBoldCustomView tvSave) {
    this.rootView = rootView;
    this.imgHeaderLogo = imgHeaderLogo;
    this.imgHeaderNotification = imgHeaderNotification;
    this.imgHeaderUserName = imgHeaderUserName;
    this.imgHeaderViewAsUserPhoto = imgHeaderViewAsUserPhoto;
    this.llHeaderViewAsUser = llHeaderViewAsUser;
    this.llHeaderViewAsUserPhoto = llHeaderViewAsUserPhoto;
    this.llSave = llSave;
    this.rlMenuBottomBanner = rlMenuBottomBanner;
    this.tvHeaderUserName = tvHeaderUserName;
    this.tvHeaderViewAsUserPhoto = tvHeaderViewAsUserPhoto;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Attachment is done by the
    // explicit addView so that the returned root is the layout's own top view.
    View root = inflater.inflate(R.layout.header_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderAppBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup relies on findViewById inferring its type from the local declaration. A null
      // result takes the break, while a view of the wrong class throws ClassCastException at the
      // assignment.
      id = R.id.imgHeaderLogo;
      ImageView imgHeaderLogo = rootView.findViewById(id);
      if (imgHeaderLogo == null) {
        break missingId;
      }

      id = R.id.imgHeaderNotification;
      ImageView imgHeaderNotification = rootView.findViewById(id);
      if (imgHeaderNotification == null) {
        break missingId;
      }

      id = R.id.imgHeaderUserName;
      CircleImageView imgHeaderUserName = rootView.findViewById(id);
      if (imgHeaderUserName == null) {
        break missingId;
      }

      id = R.id.imgHeaderViewAsUserPhoto;
      CircleImageView imgHeaderViewAsUserPhoto = rootView.findViewById(id);
      if (imgHeaderViewAsUserPhoto == null) {
        break missingId;
      }

      id = R.id.llHeaderViewAsUser;
      RelativeLayout llHeaderViewAsUser = rootView.findViewById(id);
      if (llHeaderViewAsUser == null) {
        break missingId;
      }

      id = R.id.llHeaderViewAsUserPhoto;
      LinearLayout llHeaderViewAsUserPhoto = rootView.findViewById(id);
      if (llHeaderViewAsUserPhoto == null) {
        break missingId;
      }

      id = R.id.llSave;
      LinearLayout llSave = rootView.findViewById(id);
      if (llSave == null) {
        break missingId;
      }

      // Taken from the root by cast, between lookups, without touching id, so it never sets which
      // id the exit message reports.
      RelativeLayout rlMenuBottomBanner = (RelativeLayout) rootView;

      id = R.id.tvHeaderUserName;
      TextViewSemiBoldCustomView tvHeaderUserName = rootView.findViewById(id);
      if (tvHeaderUserName == null) {
        break missingId;
      }

      id = R.id.tvHeaderViewAsUserPhoto;
      TextViewSemiBoldCustomView tvHeaderViewAsUserPhoto = rootView.findViewById(id);
      if (tvHeaderViewAsUserPhoto == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextViewSemiBoldCustomView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Swapping any two that share a
      // type, such as the three semi-bold text views, would compile but bind the wrong views.
      return new HeaderAppBinding((RelativeLayout) rootView, imgHeaderLogo, imgHeaderNotification,
          imgHeaderUserName, imgHeaderViewAsUserPhoto, llHeaderViewAsUser,
          llHeaderViewAsUserPhoto, llSave, rlMenuBottomBanner, tvHeaderUserName,
          tvHeaderViewAsUserPhoto, tvSave);
    }
    // Reports the id of the first failed lookup. For example, if tvSave is the only view absent,
    // all nine earlier lookups pass and the message names tvSave.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
