/*
 * Binds a chat message row whose root is a RelativeLayout. It holds fifteen views: avatar images
 * and their text, a photo and video view, delivery and time views, and the message text. bind
 * looks each view up by ID in a fixed order and stops at the first that is missing. The one
 * exception is rlRightChat, which is the root itself and needs no lookup. The inflate overloads
 * inflate the layout and delegate to bind, and once built the binding's fields never change.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.AspectRatioImageView;
import ai.paradox.olivia.custom.CircleImageView;
import ai.paradox.olivia.custom.TextViewChatCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;
import ai.paradox.olivia.custom.TextViewSemiBoldCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemChatAdminBinding implements ViewBinding {
  /**
   * Refers to the same object as rlRightChat, because bind passes the cast root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView imgImageAdmin;

  @NonNull
  public final CircleImageView imgImageAdminRecruiter;

  @NonNull
  public final AspectRatioImageView imgPhotoAdminChat;

  @NonNull
  public final ImageView imgVideoAdminChat;

  @NonNull
  public final LinearLayout llAdminChat;

  @NonNull
  public final LinearLayout llAvatarRecruiter;

  @NonNull
  public final LinearLayout llDeliveryAdminList;

  /**
   * Declared as a FrameLayout, and bind looks it up with that type.
   */
  @NonNull
  public final FrameLayout llInboxDetailAdminAvatar;

  @NonNull
  public final LinearLayout llTimeDeliveryTypeAdmin;

  /**
   * Not looked up by ID. bind assigns the root view itself, so it and getRoot return the same
   * object.
   */
  @NonNull
  public final RelativeLayout rlRightChat;

  @NonNull
  public final TextViewSemiBoldCustomView tvImageAdmin;

  @NonNull
  public final TextViewCustomView tvImageAdminRecruiter;

  @NonNull
  public final TextViewCustomView tvInboxDetailAdminTimeChat;

  @NonNull
  public final TextViewChatCustomView tvMessageAdminChat;

  @NonNull
  public final TextViewCustomView tvMessageDelivered;

  /**
   * Reachable only from bind, after every looked-up view has been found.
   */
  private ItemChatAdminBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView imgImageAdmin, @NonNull CircleImageView imgImageAdminRecruiter,
      @NonNull AspectRatioImageView imgPhotoAdminChat, @NonNull ImageView imgVideoAdminChat,
      @NonNull LinearLayout llAdminChat, @NonNull LinearLayout llAvatarRecruiter,
      @NonNull LinearLayout llDeliveryAdminList, @NonNull FrameLayout llInboxDetailAdminAvatar,
      @NonNull LinearLayout llTimeDeliveryTypeAdmin, @NonNull RelativeLayout rlRightChat,
      @NonNull TextViewSemiBoldCustomView tvImageAdmin,
      @NonNull TextViewCustomView tvImageAdminRecruiter,
      @NonNull TextViewCustomView tvInboxDetailAdminTimeChat,
      @NonNull TextViewChatCustomView tvMessageAdminChat,
      @NonNull TextViewCustomView tvMessageDelivered) {
    this.rootView = rootView;
    this.imgImageAdmin = imgImageAdmin;
    this.imgImageAdminRecruiter = imgImageAdminRecruiter;
    this.imgPhotoAdminChat = imgPhotoAdminChat;
    this.imgVideoAdminChat = imgVideoAdminChat;
    this.llAdminChat = llAdminChat;
    this.llAvatarRecruiter = llAvatarRecruiter;
    this.llDeliveryAdminList = llDeliveryAdminList;
    this.llInboxDetailAdminAvatar = llInboxDetailAdminAvatar;
    this.llTimeDeliveryTypeAdmin = llTimeDeliveryTypeAdmin;
    this.rlRightChat = rlRightChat;
    this.tvImageAdmin = tvImageAdmin;
    this.tvImageAdminRecruiter = tvImageAdminRecruiter;
    this.tvInboxDetailAdminTimeChat = tvInboxDetailAdminTimeChat;
    this.tvMessageAdminChat = tvMessageAdminChat;
    this.tvMessageDelivered = tvMessageDelivered;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatAdminBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root stands alone until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the row root and not the parent. The parent, if any,
    // only supplies layout parameters.
    View root = inflater.inflate(R.layout.item_chat_admin, parent, false);
    // A true flag needs a non-null parent, since the root is added with addView on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatAdminBinding bind(@NonNull View rootView) {
    // Tracks the ID under test so the error path can name it.
    int id;
    // A failed lookup breaks out to the exception, and only full success returns from within.
    missingId: {
      // Each result is cast to its variable's type, so a view found under this ID but of another
      // class throws ClassCastException instead of the missing-view error.
      id = R.id.imgImageAdmin;
      CircleImageView imgImageAdmin = rootView.findViewById(id);
      if (imgImageAdmin == null) {
        break missingId;
      }

      id = R.id.imgImageAdminRecruiter;
      CircleImageView imgImageAdminRecruiter = rootView.findViewById(id);
      if (imgImageAdminRecruiter == null) {
        break missingId;
      }

      id = R.id.imgPhotoAdminChat;
      AspectRatioImageView imgPhotoAdminChat = rootView.findViewById(id);
      if (imgPhotoAdminChat == null) {
        break missingId;
      }

      id = R.id.imgVideoAdminChat;
      ImageView imgVideoAdminChat = rootView.findViewById(id);
      if (imgVideoAdminChat == null) {
        break missingId;
      }

      id = R.id.llAdminChat;
      LinearLayout llAdminChat = rootView.findViewById(id);
      if (llAdminChat == null) {
        break missingId;
      }

      id = R.id.llAvatarRecruiter;
      LinearLayout llAvatarRecruiter = rootView.findViewById(id);
      if (llAvatarRecruiter == null) {
        break missingId;
      }

      id = R.id.llDeliveryAdminList;
      LinearLayout llDeliveryAdminList = rootView.findViewById(id);
      if (llDeliveryAdminList == null) {
        break missingId;
      }

      id = R.id.llInboxDetailAdminAvatar;
      FrameLayout llInboxDetailAdminAvatar = rootView.findViewById(id);
      if (llInboxDetailAdminAvatar == null) {
        break missingId;
      }

      id = R.id.llTimeDeliveryTypeAdmin;
      LinearLayout llTimeDeliveryTypeAdmin = rootView.findViewById(id);
      if (llTimeDeliveryTypeAdmin == null) {
        break missingId;
      }

      // The root cast happens here, partway through the sequence. A root that is not a
      // RelativeLayout throws ClassCastException before the later text views are checked.
      RelativeLayout rlRightChat = (RelativeLayout) rootView;

      // Lookups resume after the root assignment. A missing view from here on is still reported by
      // its own ID.
      id = R.id.tvImageAdmin;
      TextViewSemiBoldCustomView tvImageAdmin = rootView.findViewById(id);
      if (tvImageAdmin == null) {
        break missingId;
      }

      id = R.id.tvImageAdminRecruiter;
      TextViewCustomView tvImageAdminRecruiter = rootView.findViewById(id);
      if (tvImageAdminRecruiter == null) {
        break missingId;
      }

      id = R.id.tvInboxDetailAdminTimeChat;
      TextViewCustomView tvInboxDetailAdminTimeChat = rootView.findViewById(id);
      if (tvInboxDetailAdminTimeChat == null) {
        break missingId;
      }

      id = R.id.tvMessageAdminChat;
      TextViewChatCustomView tvMessageAdminChat = rootView.findViewById(id);
      if (tvMessageAdminChat == null) {
        break missingId;
      }

      id = R.id.tvMessageDelivered;
      TextViewCustomView tvMessageDelivered = rootView.findViewById(id);
      if (tvMessageDelivered == null) {
        break missingId;
      }

      // All fourteen lookups succeeded. The root is cast again for the rootView argument and
      // yields the same object already stored as rlRightChat.
      return new ItemChatAdminBinding((RelativeLayout) rootView, imgImageAdmin,
          imgImageAdminRecruiter, imgPhotoAdminChat, imgVideoAdminChat, llAdminChat,
          llAvatarRecruiter, llDeliveryAdminList, llInboxDetailAdminAvatar, llTimeDeliveryTypeAdmin,
          rlRightChat, tvImageAdmin, tvImageAdminRecruiter, tvInboxDetailAdminTimeChat,
          tvMessageAdminChat, tvMessageDelivered);
    }
    // Maps the ID of the failed lookup to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown whenever a required child is absent, so bind never returns a binding with null
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
