/*
 * Binds a chat row whose root is a LinearLayout and exposes twelve child views, among them image
 * views, layouts and text views, as final fields. Callers either inflate the layout through one of
 * the two inflate methods or pass an existing root to bind. bind looks up each child by ID in
 * declaration order and constructs the object only if every lookup succeeds. Otherwise it throws,
 * naming the first missing ID. The fields are assigned once in the constructor and never change.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.CircleImageView;
import ai.paradox.olivia.custom.TextViewChatCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;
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

public final class ItemChatActionBinding implements ViewBinding {
  /**
   * Same object passed to bind. It is cast to LinearLayout at construction, so a root of another
   * view type throws ClassCastException once all children are found.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imgActionImageChat;

  @NonNull
  public final ImageView imgChatAction;

  @NonNull
  public final ImageView imgChatActionInterviewCancel;

  @NonNull
  public final ImageView imgChatActionInterviewPending;

  @NonNull
  public final ImageView imgPhotoCustomerChat;

  @NonNull
  public final LinearLayout llActionCustomAvatar;

  @NonNull
  public final LinearLayout llChatAction;

  @NonNull
  public final RelativeLayout rlActionChat;

  @NonNull
  public final TextViewSemiBoldCustomView tvActionImageChat;

  @NonNull
  public final TextViewChatCustomView tvActionMessageChat;

  @NonNull
  public final TextViewCustomView tvChatAction;

  @NonNull
  public final TextViewChatCustomView tvShowDetail;

  /**
   * Private, so the only route to an instance is bind, which checks each view for null first.
   */
  private ItemChatActionBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imgActionImageChat, @NonNull ImageView imgChatAction,
      @NonNull ImageView imgChatActionInterviewCancel,
      @NonNull ImageView imgChatActionInterviewPending, @NonNull ImageView imgPhotoCustomerChat,
      @NonNull LinearLayout llActionCustomAvatar, @NonNull LinearLayout llChatAction,
      @NonNull RelativeLayout rlActionChat, @NonNull TextViewSemiBoldCustomView tvActionImageChat,
      @NonNull TextViewChatCustomView tvActionMessageChat, @NonNull TextViewCustomView tvChatAction,
      @NonNull TextViewChatCustomView tvShowDetail) {
    this.rootView = rootView;
    this.imgActionImageChat = imgActionImageChat;
    this.imgChatAction = imgChatAction;
    this.imgChatActionInterviewCancel = imgChatActionInterviewCancel;
    this.imgChatActionInterviewPending = imgChatActionInterviewPending;
    this.imgPhotoCustomerChat = imgPhotoCustomerChat;
    this.llActionCustomAvatar = llActionCustomAvatar;
    this.llChatAction = llChatAction;
    this.rlActionChat = rlActionChat;
    this.tvActionImageChat = tvActionImageChat;
    this.tvActionMessageChat = tvActionMessageChat;
    this.tvChatAction = tvChatAction;
    this.tvShowDetail = tvShowDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Lets callers add the row to a parent or hand it to a holder when it was inflated without
    // attaching.
    return rootView;
  }

  @NonNull
  public static ItemChatActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the row is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that root is the row itself and never the parent. Attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.item_chat_action, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatActionBinding bind(@NonNull View rootView) {
    // Set before each lookup. After a break it identifies the view that was not found.
    int id;
    // The block exits normally only through the return inside it. Every break leads to the
    // exception below.
    missingId: {
      // Lookups run in this order, and each result is cast to its local type. A view with the
      // right ID but a different class throws ClassCastException rather than being reported
      // missing.
      id = R.id.imgActionImageChat;
      CircleImageView imgActionImageChat = rootView.findViewById(id);
      if (imgActionImageChat == null) {
        break missingId;
      }

      id = R.id.imgChatAction;
      ImageView imgChatAction = rootView.findViewById(id);
      if (imgChatAction == null) {
        break missingId;
      }

      id = R.id.imgChatActionInterviewCancel;
      ImageView imgChatActionInterviewCancel = rootView.findViewById(id);
      if (imgChatActionInterviewCancel == null) {
        break missingId;
      }

      id = R.id.imgChatActionInterviewPending;
      ImageView imgChatActionInterviewPending = rootView.findViewById(id);
      if (imgChatActionInterviewPending == null) {
        break missingId;
      }

      id = R.id.imgPhotoCustomerChat;
      ImageView imgPhotoCustomerChat = rootView.findViewById(id);
      if (imgPhotoCustomerChat == null) {
        break missingId;
      }

      id = R.id.llActionCustomAvatar;
      LinearLayout llActionCustomAvatar = rootView.findViewById(id);
      if (llActionCustomAvatar == null) {
        break missingId;
      }

      id = R.id.llChatAction;
      LinearLayout llChatAction = rootView.findViewById(id);
      if (llChatAction == null) {
        break missingId;
      }

      id = R.id.rlActionChat;
      RelativeLayout rlActionChat = rootView.findViewById(id);
      if (rlActionChat == null) {
        break missingId;
      }

      id = R.id.tvActionImageChat;
      TextViewSemiBoldCustomView tvActionImageChat = rootView.findViewById(id);
      if (tvActionImageChat == null) {
        break missingId;
      }

      id = R.id.tvActionMessageChat;
      TextViewChatCustomView tvActionMessageChat = rootView.findViewById(id);
      if (tvActionMessageChat == null) {
        break missingId;
      }

      id = R.id.tvChatAction;
      TextViewCustomView tvChatAction = rootView.findViewById(id);
      if (tvChatAction == null) {
        break missingId;
      }

      id = R.id.tvShowDetail;
      TextViewChatCustomView tvShowDetail = rootView.findViewById(id);
      if (tvShowDetail == null) {
        break missingId;
      }

      // All twelve children were found. The root is cast here, after the checks, which is the only
      // point where its type matters.
      return new ItemChatActionBinding((LinearLayout) rootView, imgActionImageChat, imgChatAction,
          imgChatActionInterviewCancel, imgChatActionInterviewPending, imgPhotoCustomerChat,
          llActionCustomAvatar, llChatAction, rlActionChat, tvActionImageChat, tvActionMessageChat,
          tvChatAction, tvShowDetail);
    }
    // Resolves the numeric ID left by the failed step into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that lacks a required view, instead of returning a binding with null
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
