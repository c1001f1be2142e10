/*
 * Holds typed references to every view of the item_chat_admin_user layout, so callers can reach
 * them as fields instead of looking each one up by ID. Callers get an instance from one of the
 * inflate methods, which build the view tree from that layout, or from bind, which takes a tree
 * that is already inflated. Both paths end in bind. It finds each required child by ID, throws at
 * the first one that is absent, and otherwise passes all references to the private constructor.
 * Nothing is looked up again later: the fields keep the references found at bind time.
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

public final class ItemChatAdminUserBinding implements ViewBinding {
  /**
   * Top view of the layout and the value getRoot returns. bind fills it by casting the view it is
   * given, so the layout's root element must be a RelativeLayout or a ClassCastException follows.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is final and set only in the constructor. bind calls the constructor
   * only after all 27 lookups return non-null, so a caller never sees a null here.
   */
  @NonNull
  public final CircleImageView imgImageAdmin;

  @NonNull
  public final CircleImageView imgImageAdminRecruiter;

  @NonNull
  public final CircleImageView imgImageAdminRecruiterCustomer;

  @NonNull
  public final AspectRatioImageView imgPhotoAdminChat;

  @NonNull
  public final ImageView imgPhotoCustomerChat;

  @NonNull
  public final AspectRatioImageView imgPhotoCustomerMediaChat;

  @NonNull
  public final ImageView imgVideoAdminChat;

  @NonNull
  public final ImageView imgVideoCustomerMediaChat;

  @NonNull
  public final LinearLayout llAdminChat;

  @NonNull
  public final LinearLayout llAvatarRecruiter;

  /**
   * Typed FrameLayout, as is llInboxDetailAdminAvatar, while the other ll fields are LinearLayout.
   * bind looks up each view with its declared type, so changing the XML element means changing the
   * field, the constructor parameter and the local in bind together.
   */
  @NonNull
  public final FrameLayout llAvatarRecruiterCustomer;

  @NonNull
  public final LinearLayout llChatView;

  @NonNull
  public final LinearLayout llDeliveryAdminList;

  @NonNull
  public final LinearLayout llDeliveryCustomList;

  @NonNull
  public final FrameLayout llInboxDetailAdminAvatar;

  @NonNull
  public final LinearLayout llTimeDeliveryTypeAdmin;

  @NonNull
  public final LinearLayout llTimeDeliveryTypeCustom;

  @NonNull
  public final RelativeLayout rlLeftChat;

  @NonNull
  public final RelativeLayout rlRightChat;

  @NonNull
  public final TextViewSemiBoldCustomView tvImageAdmin;

  @NonNull
  public final TextViewCustomView tvImageAdminRecruiter;

  @NonNull
  public final TextViewCustomView tvImageAdminRecruiterCustomer;

  @NonNull
  public final TextViewCustomView tvInboxDetailAdminTimeChat;

  @NonNull
  public final TextViewCustomView tvInboxDetailCustomTimeChat;

  @NonNull
  public final TextViewChatCustomView tvMessageAdminChat;

  @NonNull
  public final TextViewChatCustomView tvMessageCustomerChat;

  @NonNull
  public final TextViewCustomView tvMessageDelivered;

  /**
   * Private, so bind is the only way to build an instance. Its 28 parameters are positional and
   * must stay in the same order as the argument list in bind; many share a type, so a swap would
   * still compile.
   */
  private ItemChatAdminUserBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView imgImageAdmin, @NonNull CircleImageView imgImageAdminRecruiter,
      @NonNull CircleImageView imgImageAdminRecruiterCustomer,
      @NonNull AspectRatioImageView imgPhotoAdminChat, @NonNull ImageView imgPhotoCustomerChat,
      @NonNull AspectRatioImageView imgPhotoCustomerMediaChat, @NonNull ImageView imgVideoAdminChat,
      @NonNull ImageView imgVideoCustomerMediaChat, @NonNull LinearLayout llAdminChat,
      @NonNull LinearLayout llAvatarRecruiter, @NonNull FrameLayout llAvatarRecruiterCustomer,
      @NonNull LinearLayout llChatView, @NonNull LinearLayout llDeliveryAdminList,
      @NonNull LinearLayout llDeliveryCustomList,
      @NonNull FrameLayout llInboxDetailAdminAvatar,
      @NonNull LinearLayout llTimeDeliveryTypeAdmin,
      @NonNull LinearLayout llTimeDeliveryTypeCustom, @NonNull RelativeLayout rlLeftChat,
      @NonNull RelativeLayout rlRightChat, @NonNull TextViewSemiBoldCustomView tvImageAdmin,
      @NonNull TextViewCustomView tvImageAdminRecruiter,
      @NonNull TextViewCustomView tvImageAdminRecruiterCustomer,
      @NonNull TextViewCustomView tvInboxDetailAdminTimeChat,
      @NonNull TextViewCustomView tvInboxDetailCustomTimeChat,
      @NonNull TextViewChatCustomView tvMessageAdminChat,
      @NonNull TextViewChatCustomView tvMessageCustomerChat,
      @NonNull TextViewCustomView tvMessageDelivered) {
    this.rootView = rootView;
    this.imgImageAdmin = imgImageAdmin;
    this.imgImageAdminRecruiter = imgImageAdminRecruiter;
    this.imgImageAdminRecruiterCustomer = imgImageAdminRecruiterCustomer;
    this.imgPhotoAdminChat = imgPhotoAdminChat;
    this.imgPhotoCustomerChat = imgPhotoCustomerChat;
    this.imgPhotoCustomerMediaChat = imgPhotoCustomerMediaChat;
    this.imgVideoAdminChat = imgVideoAdminChat;
    this.imgVideoCustomerMediaChat = imgVideoCustomerMediaChat;
    this.llAdminChat = llAdminChat;
    this.llAvatarRecruiter = llAvatarRecruiter;
    this.llAvatarRecruiterCustomer = llAvatarRecruiterCustomer;
    this.llChatView = llChatView;
    this.llDeliveryAdminList = llDeliveryAdminList;
    this.llDeliveryCustomList = llDeliveryCustomList;
    this.llInboxDetailAdminAvatar = llInboxDetailAdminAvatar;
    this.llTimeDeliveryTypeAdmin = llTimeDeliveryTypeAdmin;
    this.llTimeDeliveryTypeCustom = llTimeDeliveryTypeCustom;
    this.rlLeftChat = rlLeftChat;
    this.rlRightChat = rlRightChat;
    this.tvImageAdmin = tvImageAdmin;
    this.tvImageAdminRecruiter = tvImageAdminRecruiter;
    this.tvImageAdminRecruiterCustomer = tvImageAdminRecruiterCustomer;
    this.tvInboxDetailAdminTimeChat = tvInboxDetailAdminTimeChat;
    this.tvInboxDetailCustomTimeChat = tvInboxDetailCustomTimeChat;
    this.tvMessageAdminChat = tvMessageAdminChat;
    this.tvMessageCustomerChat = tvMessageCustomerChat;
    this.tvMessageDelivered = tvMessageDelivered;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers can use RelativeLayout
   * methods on the root without a cast.
   */
  @Override

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes have no container to build layout
   * params from and are dropped. Use the three-argument form when the view goes into a known
   * container.
   */
  @NonNull
  public static ItemChatAdminUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatAdminUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params from it.
    // attachToRoot is false so that attaching is decided only by the attachToParent check below.
    // When attachToParent is true, the parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_chat_admin_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so when a required view is missing, the exception is thrown with
    // root already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all 27 IDs, searching from rootView downwards. rootView
   * itself must be a RelativeLayout for the final cast.
   */
  @NonNull
  public static ItemChatAdminUserBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its resource name.
    int id;
    // Labelled block used as a single exit. Each failed lookup breaks out with id still set to the
    // ID that was not found; only a full pass reaches the return inside.
    missingId: {
      id = R.id.imgImageAdmin;
      // findViewById infers its result type from this local, so a view of an unrelated class under
      // this ID fails here with ClassCastException, not with the missing-view error.
      CircleImageView imgImageAdmin = rootView.findViewById(id);
      if (imgImageAdmin == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of ID names. If imgImageAdmin is found but this view is
      // not, id equals R.id.imgImageAdminRecruiter when the block is left, and later views are
      // never searched.
      id = R.id.imgImageAdminRecruiter;
      CircleImageView imgImageAdminRecruiter = rootView.findViewById(id);
      if (imgImageAdminRecruiter == null) {
        break missingId;
      }

      id = R.id.imgImageAdminRecruiterCustomer;
      CircleImageView imgImageAdminRecruiterCustomer = rootView.findViewById(id);
      if (imgImageAdminRecruiterCustomer == null) {
        break missingId;
      }

      id = R.id.imgPhotoAdminChat;
      AspectRatioImageView imgPhotoAdminChat = rootView.findViewById(id);
      if (imgPhotoAdminChat == null) {
        break missingId;
      }

      id = R.id.imgPhotoCustomerChat;
      ImageView imgPhotoCustomerChat = rootView.findViewById(id);
      if (imgPhotoCustomerChat == null) {
        break missingId;
      }

      id = R.id.imgPhotoCustomerMediaChat;
      AspectRatioImageView imgPhotoCustomerMediaChat = rootView.findViewById(id);
      if (imgPhotoCustomerMediaChat == null) {
        break missingId;
      }

      id = R.id.imgVideoAdminChat;
      ImageView imgVideoAdminChat = rootView.findViewById(id);
      if (imgVideoAdminChat == null) {
        break missingId;
      }

      id = R.id.imgVideoCustomerMediaChat;
      ImageView imgVideoCustomerMediaChat = rootView.findViewById(id);
      if (imgVideoCustomerMediaChat == null) {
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

      id = R.id.llAvatarRecruiterCustomer;
      FrameLayout llAvatarRecruiterCustomer = rootView.findViewById(id);
      if (llAvatarRecruiterCustomer == null) {
        break missingId;
      }

      id = R.id.llChatView;
      LinearLayout llChatView = rootView.findViewById(id);
      if (llChatView == null) {
        break missingId;
      }

      id = R.id.llDeliveryAdminList;
      LinearLayout llDeliveryAdminList = rootView.findViewById(id);
      if (llDeliveryAdminList == null) {
        break missingId;
      }

      id = R.id.llDeliveryCustomList;
      LinearLayout llDeliveryCustomList = rootView.findViewById(id);
      if (llDeliveryCustomList == null) {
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

      id = R.id.llTimeDeliveryTypeCustom;
      LinearLayout llTimeDeliveryTypeCustom = rootView.findViewById(id);
      if (llTimeDeliveryTypeCustom == null) {
        break missingId;
      }

      id = R.id.rlLeftChat;
      RelativeLayout rlLeftChat = rootView.findViewById(id);
      if (rlLeftChat == null) {
        break missingId;
      }

      id = R.id.rlRightChat;
      RelativeLayout rlRightChat = rootView.findViewById(id);
      if (rlRightChat == null) {
        break missingId;
      }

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

      id = R.id.tvImageAdminRecruiterCustomer;
      TextViewCustomView tvImageAdminRecruiterCustomer = rootView.findViewById(id);
      if (tvImageAdminRecruiterCustomer == null) {
        break missingId;
      }

      id = R.id.tvInboxDetailAdminTimeChat;
      TextViewCustomView tvInboxDetailAdminTimeChat = rootView.findViewById(id);
      if (tvInboxDetailAdminTimeChat == null) {
        break missingId;
      }

      id = R.id.tvInboxDetailCustomTimeChat;
      TextViewCustomView tvInboxDetailCustomTimeChat = rootView.findViewById(id);
      if (tvInboxDetailCustomTimeChat == null) {
        break missingId;
      }

      id = R.id.tvMessageAdminChat;
      TextViewChatCustomView tvMessageAdminChat = rootView.findViewById(id);
      if (tvMessageAdminChat == null) {
        break missingId;
      }

      id = R.id.tvMessageCustomerChat;
      TextViewChatCustomView tvMessageCustomerChat = rootView.findViewById(id);
      if (tvMessageCustomerChat == null) {
        break missingId;
      }

      id = R.id.tvMessageDelivered;
      TextViewCustomView tvMessageDelivered = rootView.findViewById(id);
      if (tvMessageDelivered == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. rootView is cast rather than searched because
      // it is the layout's root, not a child with its own ID.
      return new ItemChatAdminUserBinding((RelativeLayout) rootView, imgImageAdmin,
          imgImageAdminRecruiter, imgImageAdminRecruiterCustomer, imgPhotoAdminChat,
          imgPhotoCustomerChat, imgPhotoCustomerMediaChat, imgVideoAdminChat,
          imgVideoCustomerMediaChat, llAdminChat, llAvatarRecruiter, llAvatarRecruiterCustomer,
          llChatView, llDeliveryAdminList, llDeliveryCustomList, llInboxDetailAdminAvatar,
          llTimeDeliveryTypeAdmin, llTimeDeliveryTypeCustom, rlLeftChat, rlRightChat, tvImageAdmin,
          tvImageAdminRecruiter, tvImageAdminRecruiterCustomer, tvInboxDetailAdminTimeChat,
          tvInboxDetailCustomTimeChat, tvMessageAdminChat, tvMessageCustomerChat,
          tvMessageDelivered);
    }
    // Turns the numeric ID left by the failing break into its full resource name in
    // package:id/entry form; for the case traced above it ends in id/imgImageAdminRecruiter.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces at bind time as a NullPointerException carrying that name, and no
    // partial binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
