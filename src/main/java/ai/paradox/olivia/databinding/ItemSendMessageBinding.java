/*
 * Holds typed references to the views of the item_send_message layout, so callers reach them
 * without repeated lookups. Either inflate overload builds the layout's view tree and hands its
 * root to bind. bind finds each required child by id, casts it to its field type and passes it to
 * the private constructor; it can also be called directly on a root inflated elsewhere. The root
 * must be a LinearLayout and fills both rootView and llSendMessage. If any required child is
 * absent, bind throws a NullPointerException naming that child's resource id instead of returning
 * a partial binding.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.CircleImageView;
import ai.paradox.olivia.custom.EditTextRoundCustomView;
import ai.paradox.olivia.custom.TextViewBoldCustomView;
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

public final class ItemSendMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnSendMessage;

  @NonNull
  public final ImageView btnSendWhatsApp;

  @NonNull
  public final TextViewBoldCustomView btnSuggestion;

  @NonNull
  public final EditTextRoundCustomView edtInputMessageChat;

  @NonNull
  public final CircleImageView imgImageAdmin;

  @NonNull
  public final ImageView imgImageRoleChatAdmin;

  @NonNull
  public final ImageView imgSelectMedia;

  @NonNull
  public final RelativeLayout llInboxDetailAvatar;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout llSendMessage;

  @NonNull
  public final LinearLayout llSuggestionWhatsapp;

  /**
   * Typed as LinearLayout, so the view with id rlButtonSent must be a LinearLayout, or bind's
   * assignment from findViewById throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rlButtonSent;

  @NonNull
  public final TextViewSemiBoldCustomView tvImageAdmin;

  /**
   * Only bind calls this, after every lookup has come back non-null, so each public field is set
   * once and never holds null.
   */
  private ItemSendMessageBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnSendMessage,
      @NonNull ImageView btnSendWhatsApp, @NonNull TextViewBoldCustomView btnSuggestion,
      @NonNull EditTextRoundCustomView edtInputMessageChat, @NonNull CircleImageView imgImageAdmin,
      @NonNull ImageView imgImageRoleChatAdmin, @NonNull ImageView imgSelectMedia,
      @NonNull RelativeLayout llInboxDetailAvatar, @NonNull LinearLayout llSendMessage,
      @NonNull LinearLayout llSuggestionWhatsapp, @NonNull LinearLayout rlButtonSent,
      @NonNull TextViewSemiBoldCustomView tvImageAdmin) {
    this.rootView = rootView;
    this.btnSendMessage = btnSendMessage;
    this.btnSendWhatsApp = btnSendWhatsApp;
    this.btnSuggestion = btnSuggestion;
    this.edtInputMessageChat = edtInputMessageChat;
    this.imgImageAdmin = imgImageAdmin;
    this.imgImageRoleChatAdmin = imgImageRoleChatAdmin;
    this.imgSelectMedia = imgSelectMedia;
    this.llInboxDetailAvatar = llInboxDetailAvatar;
    this.llSendMessage = llSendMessage;
    this.llSuggestionWhatsapp = llSuggestionWhatsapp;
    this.rlButtonSent = rlButtonSent;
    this.tvImageAdmin = tvImageAdmin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSendMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's XML layout params are not applied and the view stays
    // unattached; the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSendMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it, and attaching
    // is left to the next step. When attachToParent is true, parent must be non-null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.item_send_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSendMessageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnSendMessage;
      // findViewById matches rootView itself as well as all its descendants, and returns null when
      // no view carries the id.
      ImageView btnSendMessage = rootView.findViewById(id);
      if (btnSendMessage == null) {
        break missingId;
      }

      id = R.id.btnSendWhatsApp;
      ImageView btnSendWhatsApp = rootView.findViewById(id);
      if (btnSendWhatsApp == null) {
        break missingId;
      }

      id = R.id.btnSuggestion;
      TextViewBoldCustomView btnSuggestion = rootView.findViewById(id);
      if (btnSuggestion == null) {
        break missingId;
      }

      id = R.id.edtInputMessageChat;
      EditTextRoundCustomView edtInputMessageChat = rootView.findViewById(id);
      if (edtInputMessageChat == null) {
        break missingId;
      }

      id = R.id.imgImageAdmin;
      CircleImageView imgImageAdmin = rootView.findViewById(id);
      if (imgImageAdmin == null) {
        break missingId;
      }

      id = R.id.imgImageRoleChatAdmin;
      ImageView imgImageRoleChatAdmin = rootView.findViewById(id);
      if (imgImageRoleChatAdmin == null) {
        break missingId;
      }

      id = R.id.imgSelectMedia;
      ImageView imgSelectMedia = rootView.findViewById(id);
      if (imgSelectMedia == null) {
        break missingId;
      }

      id = R.id.llInboxDetailAvatar;
      RelativeLayout llInboxDetailAvatar = rootView.findViewById(id);
      if (llInboxDetailAvatar == null) {
        break missingId;
      }

      // Takes the root rather than doing a lookup, so this step cannot break out and id keeps its
      // previous value. The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout llSendMessage = (LinearLayout) rootView;

      id = R.id.llSuggestionWhatsapp;
      LinearLayout llSuggestionWhatsapp = rootView.findViewById(id);
      if (llSuggestionWhatsapp == null) {
        break missingId;
      }

      id = R.id.rlButtonSent;
      LinearLayout rlButtonSent = rootView.findViewById(id);
      if (rlButtonSent == null) {
        break missingId;
      }

      id = R.id.tvImageAdmin;
      TextViewSemiBoldCustomView tvImageAdmin = rootView.findViewById(id);
      if (tvImageAdmin == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast to LinearLayout again for the
      // rootView field.
      return new ItemSendMessageBinding((LinearLayout) rootView, btnSendMessage, btnSendWhatsApp,
          btnSuggestion, edtInputMessageChat, imgImageAdmin, imgImageRoleChatAdmin, imgSelectMedia,
          llInboxDetailAvatar, llSendMessage, llSuggestionWhatsapp, rlButtonSent, tvImageAdmin);
    }
    // id still holds the last id tried, so the message names the first missing view. For example,
    // if btnSuggestion is absent, the two earlier views were found and id is R.id.btnSuggestion
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
