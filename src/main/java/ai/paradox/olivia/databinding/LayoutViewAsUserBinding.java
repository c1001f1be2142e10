/*
 * Gives typed access to the view-as-user layout: a user photo, an admin image and texts, two
 * RelativeLayout containers, a RecyclerView and a nested app bar binding. inflate creates the tree
 * and delegates to bind. bind walks the children in a fixed order and throws on the first required
 * one that is absent. layoutBar is the only optional child. When it is present it is wrapped by
 * AppBarViewAsUserBinding.bind, and when it is absent the field holds null.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.CircleImageView;
import ai.paradox.olivia.custom.TextViewBoldCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class LayoutViewAsUserBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CircleImageView cImgUserPhoto;

  @NonNull
  public final ImageView imgAdminView;

  /**
   * Null whenever the layout has no view with the layoutBar id, so callers must check it before
   * use.
   */
  @Nullable
  public final AppBarViewAsUserBinding layoutBar;

  @NonNull
  public final RelativeLayout linearLayout2;

  @NonNull
  public final RecyclerView rCVViewAsUser;

  @NonNull
  public final RelativeLayout rlViewAsUserAdmin;

  @NonNull
  public final TextViewCustomView tvAdminDescription;

  @NonNull
  public final TextViewBoldCustomView tvAdminName;

  @NonNull
  public final TextViewCustomView tvMenuSection;

  @NonNull
  public final TextViewBoldCustomView tvUserPhoto;

  private LayoutViewAsUserBinding(@NonNull View rootView, @NonNull CircleImageView cImgUserPhoto,
      @NonNull ImageView imgAdminView, @Nullable AppBarViewAsUserBinding layoutBar,
      @NonNull RelativeLayout linearLayout2, @NonNull RecyclerView rCVViewAsUser,
      @NonNull RelativeLayout rlViewAsUserAdmin, @NonNull TextViewCustomView tvAdminDescription,
      @NonNull TextViewBoldCustomView tvAdminName, @NonNull TextViewCustomView tvMenuSection,
      @NonNull TextViewBoldCustomView tvUserPhoto) {
    this.rootView = rootView;
    this.cImgUserPhoto = cImgUserPhoto;
    this.imgAdminView = imgAdminView;
    this.layoutBar = layoutBar;
    this.linearLayout2 = linearLayout2;
    this.rCVViewAsUser = rCVViewAsUser;
    this.rlViewAsUserAdmin = rlViewAsUserAdmin;
    this.tvAdminDescription = tvAdminDescription;
    this.tvAdminName = tvAdminName;
    this.tvMenuSection = tvMenuSection;
    this.tvUserPhoto = tvUserPhoto;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewAsUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewAsUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation. Attaching happens through
    // addView, which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.layout_view_as_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewAsUserBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId:
    {
      id = R.id.cImgUserPhoto;
      CircleImageView cImgUserPhoto = rootView.findViewById(id);
      if (cImgUserPhoto == null) {
        break missingId;
      }

      id = R.id.imgAdminView;
      ImageView imgAdminView = rootView.findViewById(id);
      if (imgAdminView == null) {
        break missingId;
      }

      // This lookup never breaks out. Its absence produces a null binding instead of an exception,
      // and the id set here is overwritten by the next required lookup.
      id = R.id.layoutBar;
      View layoutBar = rootView.findViewById(id);
      AppBarViewAsUserBinding binding_layoutBar;
      if (layoutBar != null) {
        // Binding the nested view delegates to AppBarViewAsUserBinding, and any exception thrown
        // there propagates out of this method unchanged.
        binding_layoutBar = AppBarViewAsUserBinding.bind(layoutBar);
      } else {
        binding_layoutBar = null;
      }

      id = R.id.linearLayout2;
      RelativeLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.rCVViewAsUser;
      RecyclerView rCVViewAsUser = rootView.findViewById(id);
      if (rCVViewAsUser == null) {
        break missingId;
      }

      id = R.id.rlViewAsUserAdmin;
      RelativeLayout rlViewAsUserAdmin = rootView.findViewById(id);
      if (rlViewAsUserAdmin == null) {
        break missingId;
      }

      id = R.id.tvAdminDescription;
      TextViewCustomView tvAdminDescription = rootView.findViewById(id);
      if (tvAdminDescription == null) {
        break missingId;
      }

      id = R.id.tvAdminName;
      TextViewBoldCustomView tvAdminName = rootView.findViewById(id);
      if (tvAdminName == null) {
        break missingId;
      }

      id = R.id.tvMenuSection;
      TextViewCustomView tvMenuSection = rootView.findViewById(id);
      if (tvMenuSection == null) {
        break missingId;
      }

      id = R.id.tvUserPhoto;
      TextViewBoldCustomView tvUserPhoto = rootView.findViewById(id);
      if (tvUserPhoto == null) {
        break missingId;
      }

      // Unlike the other required views, rootView is passed without a cast, so this step cannot
      // fail on the root's type.
      return new LayoutViewAsUserBinding(rootView, cImgUserPhoto, imgAdminView, binding_layoutBar,
          linearLayout2, rCVViewAsUser, rlViewAsUserAdmin, tvAdminDescription, tvAdminName,
          tvMenuSection, tvUserPhoto);
    }
    // For example, if tvMenuSection is missing, id still equals R.id.tvMenuSection at the break.
    // Its resource name becomes the tail of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
