/*
 * Binds the item_notify_detail layout, whose root is a ConstraintLayout, to nine required child
 * views. inflate builds the hierarchy and passes the root to bind. bind looks each child up in a
 * fixed order and throws on the first one absent, so a returned instance has every field non-null.
 * The fields are final and are set once by the private constructor.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemNotifyDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgNotifyMultiOne;

  @NonNull
  public final ImageView imgNotifyMultiTwo;

  @NonNull
  public final ImageView imgNotifyNext;

  @NonNull
  public final ImageView imgNotifySingle;

  @NonNull
  public final LinearLayout llNotifyContent;

  @NonNull
  public final RelativeLayout rlNotifyIcon;

  @NonNull
  public final TextViewCustomView tvNotifyContent;

  @NonNull
  public final TextViewCustomView tvNotifyDate;

  /**
   * Typed as a plain View, so any view class under this id satisfies the lookup.
   */
  @NonNull
  public final View viewNotifyUnread;

  private ItemNotifyDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgNotifyMultiOne, @NonNull ImageView imgNotifyMultiTwo,
      @NonNull ImageView imgNotifyNext, @NonNull ImageView imgNotifySingle,
      @NonNull LinearLayout llNotifyContent, @NonNull RelativeLayout rlNotifyIcon,
      @NonNull TextViewCustomView tvNotifyContent, @NonNull TextViewCustomView tvNotifyDate,
      @NonNull View viewNotifyUnread) {
    this.rootView = rootView;
    this.imgNotifyMultiOne = imgNotifyMultiOne;
    this.imgNotifyMultiTwo = imgNotifyMultiTwo;
    this.imgNotifyNext = imgNotifyNext;
    this.imgNotifySingle = imgNotifySingle;
    this.llNotifyContent = llNotifyContent;
    this.rlNotifyIcon = rlNotifyIcon;
    this.tvNotifyContent = tvNotifyContent;
    this.tvNotifyDate = tvNotifyDate;
    this.viewNotifyUnread = viewNotifyUnread;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotifyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotifyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so a parent only contributes layout parameters; addView attaches the root
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_notify_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotifyDetailBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup so a break leaves it naming the missing view; if rlNotifyIcon
    // is absent, id is R.id.rlNotifyIcon and the later text and View lookups are skipped.
    int id;
    missingId: {
      id = R.id.imgNotifyMultiOne;
      ImageView imgNotifyMultiOne = rootView.findViewById(id);
      if (imgNotifyMultiOne == null) {
        break missingId;
      }

      id = R.id.imgNotifyMultiTwo;
      ImageView imgNotifyMultiTwo = rootView.findViewById(id);
      if (imgNotifyMultiTwo == null) {
        break missingId;
      }

      id = R.id.imgNotifyNext;
      ImageView imgNotifyNext = rootView.findViewById(id);
      if (imgNotifyNext == null) {
        break missingId;
      }

      id = R.id.imgNotifySingle;
      ImageView imgNotifySingle = rootView.findViewById(id);
      if (imgNotifySingle == null) {
        break missingId;
      }

      id = R.id.llNotifyContent;
      LinearLayout llNotifyContent = rootView.findViewById(id);
      if (llNotifyContent == null) {
        break missingId;
      }

      id = R.id.rlNotifyIcon;
      RelativeLayout rlNotifyIcon = rootView.findViewById(id);
      if (rlNotifyIcon == null) {
        break missingId;
      }

      id = R.id.tvNotifyContent;
      TextViewCustomView tvNotifyContent = rootView.findViewById(id);
      if (tvNotifyContent == null) {
        break missingId;
      }

      id = R.id.tvNotifyDate;
      TextViewCustomView tvNotifyDate = rootView.findViewById(id);
      if (tvNotifyDate == null) {
        break missingId;
      }

      id = R.id.viewNotifyUnread;
      // Unlike the typed lookups above, no cast can fail here, so only absence triggers the break.
      View viewNotifyUnread = rootView.findViewById(id);
      if (viewNotifyUnread == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; any other type throws ClassCastException, but
      // only after all nine lookups succeed.
      return new ItemNotifyDetailBinding((ConstraintLayout) rootView, imgNotifyMultiOne,
          imgNotifyMultiTwo, imgNotifyNext, imgNotifySingle, llNotifyContent, rlNotifyIcon,
          tvNotifyContent, tvNotifyDate, viewNotifyUnread);
    }
    // Converts the failing id to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
