/*
 * Inflates the item_role_chat layout, or wraps an already inflated copy of it, and exposes its
 * LinearLayout root and six child views as typed final fields. Both inflate overloads end in bind,
 * which is the only caller of the private constructor. An instance therefore exists only once
 * every view was found under its expected ID; otherwise bind throws a NullPointerException naming
 * the first absent one.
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
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemRoleChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView cImgRoleChatPhoto;

  @NonNull
  public final ImageView imgRoleChatSelected;

  @NonNull
  public final LinearLayout llRoleChatNamePhoto;

  @NonNull
  public final TextViewBoldCustomView tvRoleChatNamePhoto;

  @NonNull
  public final TextViewCustomView tvRoleChatPhone;

  @NonNull
  public final TextViewCustomView tvRoleChatRoleChat;

  private ItemRoleChatBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView cImgRoleChatPhoto, @NonNull ImageView imgRoleChatSelected,
      @NonNull LinearLayout llRoleChatNamePhoto, @NonNull TextViewBoldCustomView tvRoleChatNamePhoto,
      @NonNull TextViewCustomView tvRoleChatPhone, @NonNull TextViewCustomView tvRoleChatRoleChat) {
    this.rootView = rootView;
    this.cImgRoleChatPhoto = cImgRoleChatPhoto;
    this.imgRoleChatSelected = imgRoleChatSelected;
    this.llRoleChatNamePhoto = llRoleChatNamePhoto;
    this.tvRoleChatNamePhoto = tvRoleChatNamePhoto;
    this.tvRoleChatPhone = tvRoleChatPhone;
    this.tvRoleChatRoleChat = tvRoleChatRoleChat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes produce no container LayoutParams,
   * and the view comes back detached for the caller to add.
   */
  @NonNull
  public static ItemRoleChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent only so the root gets LayoutParams of the parent's type. It inflates unattached
   * and adds the view itself afterwards, so the returned root is the inflated view rather than
   * parent. attachToParent true with a null parent throws a NullPointerException at addView.
   */
  @NonNull
  public static ItemRoleChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_role_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root: the cast below throws ClassCastException unless it is a
   * LinearLayout, and each lookup searches rootView and its descendants.
   */
  @NonNull
  public static ItemRoleChatBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its ID.
    int id;
    // id is assigned before each lookup, so after a break it still holds the failing ID. Lookups
    // run in field order, so if imgRoleChatSelected and tvRoleChatPhone are both absent, only
    // imgRoleChatSelected is reported.
    missingId: {
      id = R.id.cImgRoleChatPhoto;
      CircleImageView cImgRoleChatPhoto = rootView.findViewById(id);
      if (cImgRoleChatPhoto == null) {
        break missingId;
      }

      id = R.id.imgRoleChatSelected;
      ImageView imgRoleChatSelected = rootView.findViewById(id);
      if (imgRoleChatSelected == null) {
        break missingId;
      }

      id = R.id.llRoleChatNamePhoto;
      LinearLayout llRoleChatNamePhoto = rootView.findViewById(id);
      if (llRoleChatNamePhoto == null) {
        break missingId;
      }

      id = R.id.tvRoleChatNamePhoto;
      TextViewBoldCustomView tvRoleChatNamePhoto = rootView.findViewById(id);
      if (tvRoleChatNamePhoto == null) {
        break missingId;
      }

      id = R.id.tvRoleChatPhone;
      TextViewCustomView tvRoleChatPhone = rootView.findViewById(id);
      if (tvRoleChatPhone == null) {
        break missingId;
      }

      id = R.id.tvRoleChatRoleChat;
      TextViewCustomView tvRoleChatRoleChat = rootView.findViewById(id);
      if (tvRoleChatRoleChat == null) {
        break missingId;
      }

      return new ItemRoleChatBinding((LinearLayout) rootView, cImgRoleChatPhoto,
          imgRoleChatSelected, llRoleChatNamePhoto, tvRoleChatNamePhoto, tvRoleChatPhone,
          tvRoleChatRoleChat);
    }
    // getResourceName turns the integer ID into a name of the form package:id/entry, which keeps
    // the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
