/*
 * Binds the send-communication notice layout: one image, two regular text views and two semibold
 * text views inside a LinearLayout root. Callers either inflate the layout through one of the
 * inflate overloads or pass an existing tree to bind. In both cases bind performs every lookup
 * before the binding is constructed, so a returned binding never holds a null view. A missing
 * child stops construction with a NullPointerException whose message carries the resource name of
 * that child, which makes a mismatch between this class and the layout visible at first use.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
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

public final class LayoutNotifySendCommunicationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgNotifySendCommunication;

  @NonNull
  public final TextViewCustomView tvNotifySendCommunication;

  @NonNull
  public final TextViewCustomView tvNotifySendCommunicationContent;

  @NonNull
  public final TextViewSemiBoldCustomView tvNotifySendCommunicationTitle;

  @NonNull
  public final TextViewSemiBoldCustomView tvNotifySendCommunicationViewLead;

  /**
   * Private, so bind is the only way to obtain an instance; its arguments are the already verified
   * views and are stored unchanged.
   */
  private LayoutNotifySendCommunicationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgNotifySendCommunication,
      @NonNull TextViewCustomView tvNotifySendCommunication,
      @NonNull TextViewCustomView tvNotifySendCommunicationContent,
      @NonNull TextViewSemiBoldCustomView tvNotifySendCommunicationTitle,
      @NonNull TextViewSemiBoldCustomView tvNotifySendCommunicationViewLead) {
    this.rootView = rootView;
    this.imgNotifySendCommunication = imgNotifySendCommunication;
    this.tvNotifySendCommunication = tvNotifySendCommunication;
    this.tvNotifySendCommunicationContent = tvNotifySendCommunicationContent;
    this.tvNotifySendCommunicationTitle = tvNotifySendCommunicationTitle;
    this.tvNotifySendCommunicationViewLead = tvNotifySendCommunicationViewLead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotifySendCommunicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotifySendCommunicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; adding to
    // the parent is done separately below, and needs parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_notify_send_communication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotifySendCommunicationBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing required view.
    int id;
    missingId: {
      // Lookups go image first, then the two regular text views, then the two semibold ones; this
      // order decides which ID is reported when several are missing.
      id = R.id.imgNotifySendCommunication;
      ImageView imgNotifySendCommunication = rootView.findViewById(id);
      if (imgNotifySendCommunication == null) {
        break missingId;
      }

      id = R.id.tvNotifySendCommunication;
      TextViewCustomView tvNotifySendCommunication = rootView.findViewById(id);
      if (tvNotifySendCommunication == null) {
        break missingId;
      }

      id = R.id.tvNotifySendCommunicationContent;
      TextViewCustomView tvNotifySendCommunicationContent = rootView.findViewById(id);
      if (tvNotifySendCommunicationContent == null) {
        break missingId;
      }

      id = R.id.tvNotifySendCommunicationTitle;
      TextViewSemiBoldCustomView tvNotifySendCommunicationTitle = rootView.findViewById(id);
      if (tvNotifySendCommunicationTitle == null) {
        break missingId;
      }

      id = R.id.tvNotifySendCommunicationViewLead;
      TextViewSemiBoldCustomView tvNotifySendCommunicationViewLead = rootView.findViewById(id);
      if (tvNotifySendCommunicationViewLead == null) {
        break missingId;
      }

      // Casting to LinearLayout assumes the layout's root type; a different root throws
      // ClassCastException even after all lookups succeed.
      return new LayoutNotifySendCommunicationBinding((LinearLayout) rootView,
          imgNotifySendCommunication, tvNotifySendCommunication, tvNotifySendCommunicationContent,
          tvNotifySendCommunicationTitle, tvNotifySendCommunicationViewLead);
    }
    // If only tvNotifySendCommunicationViewLead is missing, the four earlier checks pass and id
    // holds its ID when the block is left, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
